package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Default listener for handling the clear filters button
 * 
 */
public class ClearFiltersListener extends DataListener {

	public void processAction(ActionEvent event) throws AbortProcessingException {
		
		UIComponent component = event.getComponent();
		// If the component is not inside a table, nothing happens.
		HtmlEnhancedDataTable table = UIUtils.findTableWrapper(component);
		if (null != table) {
			clearFilters(table);
		}

	}

	/**
	 * Empties the filter text fields on each filtered column, then uses the model
	 * to restore the data to an unfiltered state.
	 * 
	 * @param component - Needed to get access to the column list.
	 */
	private void clearFilters(HtmlEnhancedDataTable component) {
		List<UIEnhancedTableColumn> columns = component.getAllFilteredColumns();
		for (UIEnhancedTableColumn column: columns){
			// Every filter is emptied before doFilterAction, so the model filters again with empty
			// criteria and restores the full data.
			column.getFilter().clear();
		}
		component.getEnhancedDataModel().doFilterAction(component);
	}
	
	public void processRequestAction(ActionEvent e, String[] tokens) {
		processAction(e);
	}

}
