package com.ibm.usmi.console.faces.model;

/**
 *  Represents one row of data in the list model
 * 
 */
public class Row
{
	/**
	 * The row index position
	 */
    private int row;

	
	public Row(int pos)
	{
		// Index into the wrapped model, fixed for the life of the Row.
		row = pos;  	
	}
	
	/**
	 * @return the model row index that corresponds to this row of data.
	 */
	public int getIndex()
	{
		return row;
	}
}
