package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;

/**
 * Listener to show the sort list on a sortable data table.
 */
public class ShowSortDialogListener extends AbstractToolbarDialogListener {

	@Override
	public void processToolbarAction(HtmlDataTableToolbar toolbar) {
		// Shows only the sort dialog; the toolbar's other dialog flags are left unchanged.
		toolbar.setShowSortDialog(true);
	}
}
