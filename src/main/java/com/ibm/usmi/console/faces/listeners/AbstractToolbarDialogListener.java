/*
 * Turns an action on any component inside an enhanced data table into a call to
 * processToolbarAction, passing the table's "toolbar" facet. Subclasses implement only
 * processToolbarAction, and request actions reach the same path because the inherited
 * processRequestAction calls processAction.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.utils.UIUtils;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Provides common toolbar helper methods required by DataDialogs
 * 
 */
public abstract class AbstractToolbarDialogListener extends AbstractSimpleDataListener {
	
	protected HtmlDataTableToolbar getToolbar(UIComponent component) {
		HtmlEnhancedDataTable table = UIUtils.findTableWrapper(component);
		UIComponent facet = table.getFacets().get("toolbar");

		// A missing facet, or one of another type, yields null, and processAction passes that null
		// on, so processToolbarAction must accept a null toolbar.
		if (facet instanceof HtmlDataTableToolbar) {

			return (HtmlDataTableToolbar) facet;
		} else {

			return null;
		}
	}
	
	public void processAction(ActionEvent event) throws AbortProcessingException {
		UIComponent component = event.getComponent();
		HtmlDataTableToolbar toolbar = getToolbar(component);
		
		processToolbarAction(toolbar);
	}
	/**
	 * Implemented to perform the specific action required for the dialog
	 * @param toolbar
	 */
	public abstract void processToolbarAction(HtmlDataTableToolbar toolbar);

}
