package com.ibm.usmi.console.faces.listeners;

import com.ibm.faces.component.UIPager;
import com.ibm.faces.event.PagerEvent;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.model.DataTableModelState;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * The PagerDeluxeListener listens for paging events in the HtmlEnhancedDataTablePagerDeluxe pager.
 */
public class PagerDeluxeListener implements ActionListener
{

	/**
	 * Default constructor.
	 */
	public PagerDeluxeListener() 
	{
		super();
	}

	/**
	 * Handle the pager action events.
	 */
	public void processAction(ActionEvent ae) throws AbortProcessingException 
	{
		// Plain action events are ignored; only pager events change the table state.
		if( ae instanceof PagerEvent )
		{
			PagerEvent pe = (PagerEvent) ae;
			UIPager pager = (UIPager)pe.getSource();
			
			// Go from the pager to the parent table
			HtmlEnhancedDataTable editTable = getDataTable(pager);

			// Tells the model the page changed so it can update its view of the table;
			// getDataTable returns null when the pager is not inside a table, which fails here.
			editTable.getEnhancedDataModel().tableStateChanged(DataTableModelState.PAGE_STATE, editTable);
		}
	}
	
	/**
	 * Find the HtmlEnhancedDataTable that is the parent of the passed component.
	 */
	private HtmlEnhancedDataTable getDataTable(UIPager pager)
	{
		UIComponent component = pager;
		// Walks up the ancestors, starting with the pager itself, and stops at the first enhanced
		// data table.
		while( component != null && !(component instanceof HtmlEnhancedDataTable)){
			component = component.getParent();
		}
		
		// Null when no ancestor is an HtmlEnhancedDataTable.
		return( (HtmlEnhancedDataTable)component );
	}
}
