/*
 * The class name, lower-case first letter included, is what DataTableMessages.BUNDLE_NAME resolves
 * to, so ResourceBundle.getBundle finds this table by that exact name. Renaming the class without
 * changing BUNDLE_NAME turns every lookup into the "!key!" marker. Keys are prefixed with a
 * component class name, which keeps equal words used in different places apart.
 */
package com.ibm.usmi.console.faces.mri;

import java.util.ListResourceBundle;

/**
 * Texts of the enhanced data table, its toolbar, dialogs, pager and search (DataTableMessages).
 */
public class dataTableMessages extends ListResourceBundle {
	/**
	 * Called by ListResourceBundle when the table is first needed; each row must be a two-element
	 * array of a String key and a non-null value.
	 */
	protected Object[][] getContents() {
		// The same text can sit under several keys, such as "OK", "Cancel" and "Then by:", so each
		// place can be reworded alone. Through DataTableMessages, "HtmlSearch.searchButton"
		// becomes "Search" and an unknown key such as "HtmlSearch.other" becomes
		// "!HtmlSearch.other!".
		return new Object[][] {
			{ "DataDialogSortsRenderer.firstSort", "Sort by:" },
			{ "DataDialogSortsRenderer.secondSort", "Then by:" },
			{ "DataDialogSortsRenderer.thirdSort", "Then by:" },
			{ "EnhancedDataTableRenderer.actionMenuTitle", "Actions" },
			{ "EnhancedDataTableRenderer.actionsMenuText", "Actions" },
			{ "EnhancedDataTableRenderer.actionsMenuTitle", "Table actions" },
			{ "EnhancedDataTableRenderer.clearAllFiltesText", "Clear All Filters" },
			{ "EnhancedDataTableRenderer.clearAllSortsText", "Clear All Sorts" },
			{ "EnhancedDataTableRenderer.columnsText", "Columns..." },
			{ "EnhancedDataTableRenderer.selectAllText", "Select All" },
			{ "EnhancedDataTableRenderer.deselectAllText", "Deselect All" },
			{ "EnhancedDataTableRenderer.editSortText", "Edit Sort..." },
			{ "EnhancedDataTableRenderer.showFilterRowText", "Show Filter Row" },
			{ "EnhancedDataTableRenderer.hideFilterRowText", "Hide Filter Row" },
			{ "EnhancedDataTableRenderer.noDisplayData", "No items to display" },
			{ "EnhancedDeluxePagerRenderer.incompleteData", "Not all data is available" },
			{ "HtmlEnhancedDataTable.Available", "Available" },
			{ "HtmlEnhancedDataTable.ascendingText", "Sorted ascending" },
			{ "HtmlEnhancedDataTable.descendingText", "Sorted descending" },
			{ "HtmlEnhancedDataTable.editSortText", "Click to sort" },
			{ "HtmlEnhancedDataTable.firstAscendingText", "First sort, ascending" },
			{ "HtmlEnhancedDataTable.firstDescendingText", "First sort, descending" },
			{ "HtmlEnhancedDataTable.secondAscendingText", "Second sort, ascending" },
			{ "HtmlEnhancedDataTable.secondDescendingText", "Second sort, descending" },
			{ "HtmlEnhancedDataTable.thirdAscendingText", "Third sort, ascending" },
			{ "HtmlEnhancedDataTable.thridDescendingText", "Third sort, descending" },
			{ "HtmlEnhancedDataTable.availableColumnsText", "Available columns:" },
			{ "HtmlEnhancedDataTable.selectedColumnsText", "Selected columns:" },
			{ "HtmlEnhancedDataTable.configureColumnsDialogTitle", "Configure Columns" },
			{ "HtmlEnhancedDataTable.editSortsDialogTitle", "Edit Sort" },
			{ "HtmlEnhancedDataTable.okButtonText", "OK" },
			{ "HtmlEnhancedDataTable.cancelButtonText", "Cancel" },
			{ "HtmlEnhancedDataTable.sortLabelText", "Sort" },
			{ "HtmlEnhancedDataTable.sortLabels1", "Sort by:" },
			{ "HtmlEnhancedDataTable.sortLabels2", "Then by:" },
			{ "HtmlEnhancedDataTable.sortLabels3", "Then by:" },
			{ "HtmlSearch.searchButton", "Search" },
			{ "HtmlSearch.searchTheTable", "Search the table" },
			{ "SearchRenderer.clearTableSearch", "Clear search" },
			{ "UITableFilter.filterHeader", "Filter" },
			{ "UITableFilter.filterPanelTitle", "Filter" },
			{ "UITableFilter.okButton", "OK" },
			{ "UITableFilter.cancelButton", "Cancel" }
		};
	}
}
