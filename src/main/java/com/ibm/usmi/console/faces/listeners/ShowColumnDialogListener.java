package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;

/**
 * Listener to show the column list on a sortable data table.
 */
public class ShowColumnDialogListener extends AbstractToolbarDialogListener {

	@Override
	public void processToolbarAction(HtmlDataTableToolbar toolbar) {
		// Shows only the column dialog; the toolbar's other dialog flags are left unchanged.
		toolbar.setShowColumnDialog(true);
	}
}
