package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.utils.UIUtils;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * The listener to toggle the use of a filter row in a data table.
 */
public class ShowFilterRowListener extends AbstractSimpleDataListener {
	
	@Override
	public void processAction(ActionEvent event) 
							  throws AbortProcessingException
	{

		UIComponent sourceCmp = event.getComponent();
		HtmlEnhancedDataTable tableWrapper = UIUtils.findTableWrapper(sourceCmp);
		if (null != tableWrapper)
		{
			Boolean showFilter = tableWrapper.getShowFilter();
			// Unboxing fails if getShowFilter returns null.
			tableWrapper.setShowFilter( !showFilter );
		}
	}
	
	/**
	 * Request version of the action; delegates to processAction.
	 */
	@Override
	public void processRequestAction(ActionEvent e, String[] requestTokens)
	{
		// The request tokens are ignored.
		processAction(e);
	}

}
