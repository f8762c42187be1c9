/*
 * Sets the selected flag of every row bean in an enhanced data table to one fixed Boolean, chosen
 * at construction and false by default. An action event leads to the table found from the event's
 * component, and doSelection then walks the rows from index 0 until no row is available. The flag
 * is saved and restored as JSF state, so the listener keeps its value across requests.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.model.IViewBean;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Listener for the select/unselect buttons on an editable table.
 */
public class SelectionListener extends AbstractSimpleDataListener 
							implements StateHolder 
{

	/**
	 * Value written to each row; a null passed to the one-argument constructor is stored as is.
	 */
	private Boolean selected = null;
	
	public SelectionListener()
	{
		this.selected = Boolean.FALSE;
	}

	/**
	 * Constructor. Specify whether this listener is to select or deselect all rows.
	 *
	 * @param selected true/false
	 */
	public SelectionListener(Boolean selected)
	{
		this.selected = selected;
	}
	
	@Override
	public void processAction(ActionEvent event) 
							 throws AbortProcessingException 
	{
		HtmlEnhancedDataTable dataTable = getTableComponent(event.getComponent());
		if (null != dataTable)
		{
			doSelection(dataTable);
		}
	}	
	
	public void doSelection(HtmlEnhancedDataTable dataTable)
	{
		int i = 0;
		// Rows are visited 0, 1, 2 and so on: with three rows, indices 0 to 2 are updated and
		// index 3 is unavailable, so the loop stops; an empty table stops at index 0 with no bean
		// changed.
		do {
			dataTable.setRowIndex(i);
			
			if( !dataTable.isRowAvailable() )
			{
				// Resetting to -1 leaves the table with no current row after the walk.
				dataTable.setRowIndex(-1);
				break;
			}
				
			// Each row's data must be an IViewBean, or the cast throws.
			IViewBean bean = (IViewBean)dataTable.getRowData();
			bean.setSelected(this.selected);

			++i;
		} while( true );
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#isTransient()
	 */
	public boolean isTransient() {
		return false;
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {
		// State is the one-element array built by saveState, so index 0 holds the flag; the order
		// must match saveState.
		Object[] values = (Object[])state;
		
		int i=0;
		this.selected = (Boolean)values[i++];
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
		ArrayList<Object> values = new ArrayList<Object>();
		
		values.add(this.selected);
		
		return values.toArray();
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#setTransient(boolean)
	 */
	public void setTransient(boolean newTransientValue) {
	}
	
}
