package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.UITabbedPanel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.faces.component.UIComponent;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

/**
 * Backing handler for a TabbedPanel allowing developers
 * to control the business logic around a TabbedPanel during
 * construction or completion. Commands to create a new instance
 * of a PageSet must be implemented by a subclass
 *
 */
public abstract class AbstractTabbedPanelHandler {
	protected String m_currentTab;
	protected String m_columnClasses;
	
	/**
	 * Caches column classes per page name and set of visible pages so buildColClasses, which
	 * rebuilds the page list, runs once per page and visible set.
	 */
	private final HashMap m_classesMap = new HashMap();
	private List m_pages = new Vector();
	
	private String m_tabbedPanelId = null;
	
	private static final String FINISH = "Finish"; //$NON-NLS-1$

	/**
	 * Get the dynamic tab title
	 * @return
	 */
	public String getTitle() {
		// Assumes m_currentTab names a page in the PageSet; before reset() sets it, getBean gets
		// null here.
		ITabbedPanelPage curPage = (ITabbedPanelPage)getBeans().getBean(m_currentTab);
		return curPage.getPropertiesTitle();
	}

	/**
	 * Get the dynamic tab description
	 * @return
	 */
	public String getSubtitle() {
		ITabbedPanelPage curPage = (ITabbedPanelPage)getBeans().getBean(m_currentTab);
		return curPage.getPropertiesDescription();
	}

	/**
	 * Determines whether the current tab has a non-blank title or description
	 * 
	 * @return true/false
	 */
	public boolean hasHeader() {
		// Calls getTitle and getSubtitle twice each, so each page lookup runs again; a blank or
		// whitespace-only value counts as no header.
		if ((getTitle()!=null  && ! getTitle().trim().equals("")) || //$NON-NLS-1$
				(getSubtitle()!=null && ! getSubtitle().trim().equals(""))) //$NON-NLS-1$ 
				return true;
		else
			return false;
	}
	/**
	 * Sets the ID of the UITabbedPanel being managed by a
	 * TabbedPanel
	 * 
	 * @param id
	 */
	public void setTabbedPanelId(String id)
	{
		m_tabbedPanelId = id;
	}
	
	/**
	 * Get a dynamic page UIComponent from the TabbedPanel
	 * 
	 * @param name
	 * @return a UIComponent or null
	 */
	public UIComponent getDynamicPageComponent(String name) {
		return UITabbedPanel.getTabbedPanel(m_tabbedPanelId).getPage(name);
	}
	
	/**
	 * @return Returns the ColClasses.
	 */
	public String getColClasses() {
		return m_columnClasses;
	}

	/**
	 * @return Returns the column count
	 */
	public int getColCount() {
		// One more column than visible pages, matching the extra trailing "tabFinal" entry built in
		// buildColClasses.
		return getPages().getRowCount()+1;
	}	
	
	/**
	 * Action for the OK button
	 */
	public String okButtonAction() {
		String newPageName = null;
		// Null means every page passed; otherwise the named page is validated with messages shown
		// and becomes the current tab.
		String firstErrorPage = getBeans().validateBeansForCompletion(m_currentTab);
		if (firstErrorPage == null) 
		{
			// Returns null, so JSF stays on the same view, unless finish() succeeds.
			if (finish()) newPageName = FINISH;
		}
		else 
		{
			ITabbedPanelPage errorPage = (ITabbedPanelPage)getBeans().getBean(firstErrorPage);
			errorPage.validate(true);
			changeTab(firstErrorPage);
		}
	    return newPageName;
	}

	/**
	 * Returns the cancel JSF action to the TabbedPanel page
	 * 
	 * @return String action
	 */
	public abstract String cancelButtonAction();

	/**
	 * @return Returns the CurrentTab.
	 */
	public String getCurrentTab() {
		return m_currentTab;
	}

	/**
	 * Sets the tabbed panel to its first page
	 */
	public void reset() {
		// If the reset reports an error page, that page is shown first instead of the first
		// visible page.
		String firstErrorPage = getBeans().resetBeans(true);
		if (firstErrorPage == null) 
		{
			Iterator pages = getBeans().getPages().iterator(); 			
			while (pages.hasNext())
			{
				ITabbedPanelPage page = (ITabbedPanelPage)pages.next();
				// Hidden pages are skipped; if every page is hidden and nothing failed,
				// m_currentTab keeps its old value.
				if (!page.isHidden())
				{
					m_currentTab = page.getPageName();
					break;
				}
			}			
		}
		else m_currentTab = firstErrorPage;
	    ITabbedPanelPage curPage = (ITabbedPanelPage)getBeans().getBean(m_currentTab);
	    if (firstErrorPage != null) curPage.validate(true);
		curPage.performPreProcessing();
		setSelectedTab(m_currentTab);
	}
	
	public void newTab(String newTab) {
		changeTab(newTab);
	}

	public void changeTab(String pageName){
		// The leaving page is post-processed and its dynamic component hidden before the new page
		// is pre-processed.
		ITabbedPanelPage lastPage = (ITabbedPanelPage)getBeans().getBean(m_currentTab);
		lastPage.performPostProcessing();
		if (lastPage instanceof ITabbedPanelDynamicPage)
		{
			UIComponent component = UITabbedPanel.getTabbedPanel(m_tabbedPanelId).getPage(lastPage.getPageName());
			if (component!=null)
			{
				component.setRendered(false);
				// The parent is hidden too so the wrapper around the dynamic page leaves no empty
				// frame.
				component.getParent().setRendered(false);
			}
		}
		m_currentTab = pageName;
		ITabbedPanelPage curPage = (ITabbedPanelPage)getBeans().getBean(pageName);
		curPage.performPreProcessing();
		if (curPage instanceof ITabbedPanelDynamicPage)
		{
			UIComponent component = UITabbedPanel.getTabbedPanel(m_tabbedPanelId).getPage(curPage.getPageName());
			if (component!=null)
			{
				component.setRendered(true);
				component.getParent().setRendered(true);
			}
		}
		setSelectedTab(pageName);
	}

	private String cancelNoAction() {
		return null;
	}
	private void setSelectedTab(String pageName) {
		// A null from buildColClasses (page not visible) is not cached, so it is rebuilt on each
		// call.
		String key = pageName + "|" + visiblePagesKey(); //$NON-NLS-1$
		m_columnClasses = (String)m_classesMap.get(key);
		if (m_columnClasses == null) {
			m_columnClasses = buildColClasses(getBeans(),pageName);
			m_classesMap.put(key,m_columnClasses);
		}
	}

	private String visiblePagesKey() {
		StringBuffer key = new StringBuffer();
		Iterator i = getBeans().getPagesIter();
		while (i.hasNext()) {
			ITabbedPanelPage page = (ITabbedPanelPage)i.next();
			if (!page.isHidden()) key.append(page.getPageName()).append('|');
		}
		return key.toString();
	}
	
	/**
	 * @return Returns the Pages.
	 */
	public DataModel getPages() {
		ListDataModel model = new ListDataModel();
		// Rebuilt on every call so hidden-state changes show at once; each call makes new handler
		// objects.
		m_pages = new Vector(getBeans().getPageCount());
		Iterator i = getBeans().getPagesIter();
		while(i.hasNext())
		{
			ITabbedPanelPage page = (ITabbedPanelPage)i.next();
			if (!page.isHidden()) 
				m_pages.add(new TabbedPanelPageHandler(this, page));
		}
		model.setWrappedData(m_pages);
		return model;
	}
	
	/**
	 * Returns a List of dynamic pages, null if there are none
	 * @return A List of ITabbedPanelDynamicPage or null
	 */
	public List<ITabbedPanelDynamicPage> getDynamicPages()
	{
		return null;
	}
	
	/**
	 * Returns a UIComponent to place in the buttons facet
	 * of the panel
	 * 
	 * @return UIComponent or null if not
	 * 		   using dynamic pages
	 */
	public UIComponent getDynamicButtons()
	{
		return null;
	}
	
	/**
	 * Returns the PageSet backing the TabbedPanel
	 * @return
	 */
	public abstract PageSet getBeans();
	
	/**
	 * Implemented by subclasses to complete the TabbedPanel
	 * 
	 * @return boolean
	 */
	protected abstract boolean finish();

	/**
	 * Construct the column class for the tabs
	 * 
	 * @param beans
	 * @param curPage
	 * @return
	 */
	
	public String buildColClasses(PageSet beans, String curPage) {		
		String colClasses ="";
		
		// Goes through getPages(), so only visible pages count and m_pages is replaced as a side
		// effect.
		Vector pagesVect=(Vector)getPages().getWrappedData();
		int pageCount= pagesVect.size();
		String Name="";
		TabbedPanelPageHandler page;
		Vector pageNames = new Vector();
		
		int curPageIndex=-1;
		
		for(int i=0;i<pageCount;i++){
			page=(TabbedPanelPageHandler)pagesVect.get(i);
			Name=page.getPage().getPageName();
			if (Name.equals(curPage)) curPageIndex=i;
			pageNames.add(Name);
		}
		
		// The requested page is hidden or unknown, so no classes can be built.
		if(curPageIndex<0)
			return null;
		
		
		if(pageCount==1)
			return "tabFirstSelected, tabFinalSelected"; //$NON-NLS-1$
		
	
		// One class per page plus a closing column; with 3 pages and the middle selected the
		// result is "tabFirst, tabRightSelected, tabSelected, tabFinal".
		String[] classes = new String[pageCount + 1];
	
		classes[0]="tabFirst"; //$NON-NLS-1$
			
		for (int i = 1; i < pageCount; i++)
			classes[i]="tabRight"; //$NON-NLS-1$
					
		classes[pageCount]="tabFinal"; //$NON-NLS-1$
				
		// Selection marks two slots: the selected tab's left edge and the following slot, which is
		// why the first and last pages need their own cases.
		if (curPageIndex == 0) {
			classes[0]="tabFirstSelected";	 //$NON-NLS-1$ 
			classes[1]="tabSelected"; //$NON-NLS-1$
		}
		
		else if (curPageIndex == (pageCount - 1)) {
			classes[pageCount - 1]="tabRightSelected"; //$NON-NLS-1$
			classes[pageCount]="tabFinalSelected"; //$NON-NLS-1$ 
		} 
		
		else {
			classes[curPageIndex]="tabRightSelected"; //$NON-NLS-1$
			classes[curPageIndex + 1]="tabSelected"; //$NON-NLS-1$
		}
			
		for (int i = 0; i < (classes.length - 1); i++) {
			colClasses+=classes[i];
			colClasses+=", "; //$NON-NLS-1$
		}
	
		colClasses+= classes[classes.length - 1];		
		
		return colClasses;
	
	}

}
