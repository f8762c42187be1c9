package com.ibm.usmi.console.faces.model.descriptor;

/**
 * This enumeration provides the string filter conditions that can be used
 * to filter a column. Enumeration values are returned by
 * {@link IColumnStringFilterDescriptor#getFilterCondition()}.
 */
public enum StringFilterCondition {
    /**
     * A condition that matches any value that contains the string value
     * specified in the descriptor.
     */
    CONTAINS,
    /**
     * A condition that matches any value that has a prefix that matches the
     * string value specified in the descriptor.
     */
    PREFIX,
    /**
     * A condition that matches any value that has a suffix that matches the
     * string value specified in the descriptor.
     */
    SUFFIX
}
