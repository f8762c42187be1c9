package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;

/**
 * Listener to hide the sort list on a sortable data table.
 */
public class HideSortDialogListener extends AbstractToolbarDialogListener {

	@Override
	public void processToolbarAction(HtmlDataTableToolbar toolbar) {
		// Hides only the sort dialog; the toolbar's other dialog flags are left unchanged.
		toolbar.setShowSortDialog(false);
	}
}
