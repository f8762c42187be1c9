package com.ibm.usmi.console.faces.model;

/**
 * The states that can be reported to the EnhancedDataTableModel.
 * 
 * 
 * 
 */
public enum DataTableModelState {
	/**
	 * Indicates that the state of the original DataModel has changed, caused by 
	 * adding or removing values in the model.
	 */
	MODEL_STATE,
	/**
	 * Indicates a change in the state of the sorted rows.
	 */
	SORT_STATE,
	/**
	 * Indicates that the state of the filter has changed.
	 */
	FILTER_STATE,
	/**
	 * Indicates that the search results have changed.
	 */
	SEARCH_STATE,
	/**
	 * Indicates a change in page index or size.
	 */
	PAGE_STATE,
	/**
	 * Indicates a change in the column visibility.
	 */
	COLS_STATE,
	/**
	 * Indicates a change in the row visibility.
	 */
	ROWS_STATE
}
