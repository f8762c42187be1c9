package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;

/**
 * Listener to hide the column list on a sortable data table.
 */
public class HideColumnDialogListener extends AbstractToolbarDialogListener {

	@Override
	public void processToolbarAction(HtmlDataTableToolbar toolbar) {
		// Hides only the column dialog; the toolbar's other dialog flags are left unchanged.
		toolbar.setShowColumnDialog(false);
	}
}
