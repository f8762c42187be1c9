/*
 * Receives the filter action of an enhanced data table, given that table.
 */
package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;

public interface IFilterModel {
	public void doFilterAction(HtmlEnhancedDataTable table);
}
