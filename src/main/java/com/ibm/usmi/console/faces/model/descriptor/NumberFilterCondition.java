package com.ibm.usmi.console.faces.model.descriptor;

/**
 * This enumeration provides the number filter conditions that can be used
 * to filter a column. Enumeration values are returned by
 * {@link IColumnNumberFilterDescriptor#getFilterCondition()}.
 */
public enum NumberFilterCondition {
    /**
     * A condition that matches all values.
     */
    ANY,
    /**
     * A condition that matches values greater than the value that is
     * specified in the descriptor.
     */
    GREATER_THAN,
    /**
     * A condition that matches values less than the value that is specified
     * in the descriptor.
     */
    LESS_THAN,
    /**
     * A condition that matches values not equal to the value that is
     * specified in the descriptor.
     */
    NOT_EQUAL_TO,
    /**
     * A condition that matches values equal to the value that is
     * specified in the descriptor.
     */
    EQUAL_TO,
    /**
     * A condition that matches values that lie between the first value and
     * second value specified in the descriptor.
     */
    BETWEEN
}
