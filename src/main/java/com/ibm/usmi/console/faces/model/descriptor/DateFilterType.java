package com.ibm.usmi.console.faces.model.descriptor;

/**
 * This enumeration provides the date filter types that can be used
 * to filter a column. Enumeration values are returned by
 * {@link IColumnDateFilterDescriptor#getType()}.
 */
public enum DateFilterType {
    /**
     * A filter that filters by date only, not by time
     */
    DATE,
    /**
     * A filter that filters by time only, not date
     */
    TIME,
    /**
     * A filter that filters by date and time
     */
    DATE_AND_TIME

}
