package com.ibm.usmi.console.faces.model.descriptor;

/**
 * This enumeration provides the date filter conditions that can be used
 * to filter a column. Enumeration values are returned by
 * {@link IColumnDateFilterDescriptor#getFilterCondition()}.
 */
public enum DateFilterCondition {
    /**
     * A condition that matches all values.
     */
	ALL, 
    /**
     * A condition that matches values before the first value in the descriptor.
     */
    BEFORE, 
    /**
     * A condition that matches values after the first value in the descriptor.
     */
    AFTER,
    /**
     * A condition that matches values falling in between the two dates in
     * the descriptor.
     */
    BETWEEN
}
