package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.utils.UIUtils;

import javax.faces.component.UIComponent;

/**
 * Abstract base class for listeners that work on the toolbar of a data table.
 */
public abstract class ToolbarDialogListener extends DataListener {

	/**
	 * Default constructor.
	 */
	public ToolbarDialogListener() {
		super();
	}

	/**
	 * Get the toolbar facet of the data table containing the given component,
	 * or null if it has none.
	 */
	protected HtmlDataTableToolbar getToolbar(UIComponent uic){
		
		// Assumes the component sits inside an enhanced data table; otherwise this is null and the
		// next line throws.
		HtmlEnhancedDataTable dataTable = UIUtils.findTableWrapper(uic);
		UIComponent comp = dataTable.getFacets().get("toolbar");
		// The instanceof check also yields null when there is no "toolbar" facet.
		if( comp instanceof HtmlDataTableToolbar ){
			return( (HtmlDataTableToolbar)comp );
		}
		else {
			return null;
		}
		
	}	
}
