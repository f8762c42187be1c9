package com.ibm.usmi.console.faces.model;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * The PageSet object contains all of the IPage objects.
 */

public class PageSet 
{
	// Hashmap of all the added beans, the key is the page name and the the value is the IPage object.
	private HashMap<String,IPage> m_map = null;
	
	// Vector of all the added beans
	private Vector<IPage> m_pages = null;
	
	public PageSet()
	{
		m_map = new HashMap<String,IPage>();
		m_pages = new Vector<IPage>();
	}
	
	public void addBean(IPage bean)
	{
		// A second page with the same name replaces the first in the map, but both stay in the
		// list.
		m_map.put(bean.getPageName(), bean);
		m_pages.add(bean);
	}
	
	public String resetBeans(boolean performValidation)
	{
		String firstError = null;
		
		// Reset all of the beans so that they can query the model again.
		Enumeration enumeration = m_pages.elements();
		PageStatus status = null;
		while (enumeration.hasMoreElements())
		{
			IPage page = (IPage)enumeration.nextElement();
			page.reset();
			
			if(performValidation){
				
				// Pages are validated silently; the first page in insertion order whose severity
				// is above valid is returned.
				status = page.validate(false);
				if(firstError == null && status.getSeverity() > PageStatus.SEVERITY_VAL_VALID){
					firstError = page.getPageName();
				}
			}
		}
		
		return firstError;
	}
	/**
	 * This method validates all of the pages and returns the page that is required
	 * if requested. Only the current page is validated for messages and the others
	 * are just validated for success. If the return value is not null that is the
	 * page name of the page which should be displayed.
	 */
	public String validateBeansForCompletion(String curPageName)
	{
		String rc = null;
		IPage curPage = getBean(curPageName);
		PageStatus status = null;
		
		// Validate the current page, if all is OK perform the post
		// processing for the current page.
		if(curPage != null)
		{
			status = curPage.validate(false);
			if(status.isAllowCompletion()){
				curPage.performPostProcessing();
			}else{
				// An incomplete current page is returned before any other page.
				rc = curPageName;
			}
		}
		
		// Validate all of the other pages and determine which page needs to
		// be displayed.
		Iterator<IPage> iter = m_pages.iterator();
		while (iter.hasNext())
		{
			IPage page = iter.next();
			
			// If we've already validated the current page, don't
			// go through it again.
			if(page != curPage)
				status = page.validate(false);
			
			// If we found one that was not successful and we have not found another 
			// unsuccessful page then save it and keep looking (in case there is another
			// one prior that we need to display).
			if(rc == null && !status.isAllowCompletion())
			{
				rc = page.getPageName();
			}
		}
		
		return rc;
	}
	
	/**
	 * This method validates all of the pages and returns the page that is required
	 * if requested. Only the current page is validated for messages and the others
	 * are just validated for success. If the return value is not null that is the
	 * page name of the page which should be displayed.
	 */
	public String validateBeansForPageChange(String curPageName, String newPageName)
	{
		IPage curPage = getBean(curPageName);
		
		// Validate the current page, if all is OK then perform the post processing for
		// the current page before changing the tab.
		PageStatus status = curPage.validate(false);
		if(!status.isAllowPageChange()){	
			// Validated again with messages so the user can see why they have to stay on the page.
			curPage.validate(true);
			
			// Validate all the other pages without messages
			Iterator<IPage> iter = m_pages.iterator();
			while (iter.hasNext())
			{
				IPage page = iter.next();
				
				// If we've already validated the current page, don't
				// go through it again.
				if(page != curPage)
					page.validate(false);
			}
		
			// We are returning to the current page so we do not want to 
			// perform any post processing for the current page.
			return curPageName;
		}
		
		curPage.performPostProcessing();
		
		// Validate all of the other pages and determine which page needs to
		// be displayed.
		Iterator<IPage> iter = m_pages.iterator();
		// An unknown newPageName gives null, so no page shows messages.
		IPage newPage = getBean(newPageName);
		while (iter.hasNext())
		{				
			IPage page = iter.next();
			
			// If we've already validated the current page, don't
			// go through it again.
			if(page != curPage)
			{
				// If this one is the one we'll display, then save the 
				// messages				
				boolean displayMessages = (page == newPage);
				status = page.validate(displayMessages);
			}
		}
		
		return null;
	}

	public IPage getBean(String tabName)
	{
		return m_map.get(tabName);
	}
	
	public Iterator<IPage> getPagesIter()
	{
		return m_pages.iterator();
	}
	
	public Vector<IPage> getPages()
	{
		// A copy, so callers cannot change the page order.
		return new Vector<IPage>(m_pages);
	}
	
	public int getPageCount()
	{
		return m_pages.size();
	}	
}
