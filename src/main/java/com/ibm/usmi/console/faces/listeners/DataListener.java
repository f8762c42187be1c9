package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.model.ISortModel;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionListener;

/**
 * Base class for ActionListeners that plug in to data tables and data dialogs. 
 * 
 */
public abstract class DataListener implements ActionListener, IActionRequestListener {
	
	private HtmlEnhancedDataTable dataTable;
	private ISortModel sortModel;
	
	/**
	 * figure out which is the table component for the given component
	 * @param clientComponent
	 * @return the table component
	 */
	protected HtmlEnhancedDataTable getTableComponent(UIComponent clientComponent){
		// The first table found is cached for the life of this listener. Later calls with other
		// components return the same table.
		if (null == dataTable) {
			dataTable = HtmlRenderer.getTableComponent(FacesContext.getCurrentInstance(), clientComponent);
		}

		return dataTable;
	}
	
	/**
	 * Get the client model from the enhanced Data Table
	 * @return the sort model or null if not found.
	 * 
	 */
	protected ISortModel getSortModel(UIComponent component) {
		if (null != sortModel) {
			return sortModel;
		}

		HtmlEnhancedDataTable dataTable = getTableComponent(component);
		if (null == dataTable) {
			return null;
		}
		
		Object value = dataTable.getValue();
		// A non-model value is not cached, so each call looks it up again.
		if (null != value && value instanceof ISortModel) {
			if (value instanceof ISortModel) {
				this.sortModel = (ISortModel) value;
			}		
			
			return this.sortModel;
		}
		
		return null;
	}

}
