/*
 * Sort contract for a model: it keeps the list of sorted columns and receives sort and clear-sort
 * actions from an enhanced data table.
 */
package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;

import java.util.List;

public interface ISortModel {
	public void doClearSortAction(HtmlEnhancedDataTable table);
	public void doSortAction(HtmlEnhancedDataTable table, List<UIEnhancedTableColumn> sortedColumns);
	public List<UIEnhancedTableColumn> getSortedColumns();
	public void setSortedColumns(List<UIEnhancedTableColumn> columns);
}
