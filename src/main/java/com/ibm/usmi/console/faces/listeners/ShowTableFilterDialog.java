/*
 * When an action fires inside a table column, switches that column's filter from its header view
 * to its filter panel by flipping their rendered flags. The request-token variant ignores its
 * tokens and delegates to the same action.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.component.UITableFilter;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * When the filter link on the table heading is clicked, show the panel for
 * filtering this column.
 */
public class ShowTableFilterDialog implements ActionListener, IActionRequestListener 
{
	/**
	 * Get request version of the process action.
	 */
	public void processRequestAction(ActionEvent e, String[] requestTokens) 
	{
		processAction(e);
	}

	public void processAction(ActionEvent e) throws AbortProcessingException 
	{
		// If there is no enclosing column, or the column has no filter, the event is ignored
		// without error.
		UIEnhancedTableColumn columnHeader = getColumnParent(e);
		if (null == columnHeader)
		{
			return;
		}
		
		UITableFilter columnFilter = columnHeader.getFilter();
		if (null != columnFilter)
		{
			columnFilter.getFilterHeader().setRendered(false);
			columnFilter.getFilterPanel().setRendered(true);
		}
	}
	
	/**
	 * Walks up the parent chain from the event's component, which may itself be the column, and
	 * returns the nearest UIEnhancedTableColumn, or null once the root is passed.
	 */
	protected UIEnhancedTableColumn getColumnParent(ActionEvent event)
	{
		UIComponent comp = event.getComponent();
		while( null != comp )
		{
			if( comp instanceof UIEnhancedTableColumn )
			{
				return( (UIEnhancedTableColumn)comp );
			}
			comp = comp.getParent();
		}
		
		return( null );
	}
	
}
