package com.ibm.usmi.console.faces.model.descriptor;

import java.util.Date;

/**
 * This interface describes a date filter on a column. Implementers of this interface are
 * constructed from the user interface to represent the currently specified
 * values for a date filter on a column of a USMiResourceTableVC.
 */
public interface IColumnDateFilterDescriptor extends IColumnDescriptor {
    /**
     * Get the first date that made up part of the filter. Some date filter conditions
     * do not have a first value so this method returns null.
     *
     * @return The first date value that is part of the filter or null if the
     *         current filter condition does not have a first value.
     */
    Date getFirstDate();

    /**
     * Set the first date that made up part of the filter. Some date filter conditions
     * do not have a first value.
     *
     * @param firstDate
     */
    void setFirstDate(Date firstDate);

    /**
     * Get the second date that will be used in a filter. Some date filter conditions
     * do not have a second value so this method will return null.
     *
     * @return the second value in the filter or null if the current filter condition
     *         does not have a second value.
     */
    Date getSecondDate();

    /**
     * Set the second date that will be used in the filter. Some date filter conditions
     * do not have a second value.
     *
     * @param secondDate
     */
    void setSecondDate(Date secondDate);

    /**
     * Get the condition in which the date filter is applied, i.e. Before, After,
     * Between, etc.
     *
     * @return the condition that this filter will use to filter the column's date
     *         values.
     */
    DateFilterCondition getFilterCondition();

    /**
     * Set the condition in which the date filter is applied, i.e. Before, After,
     * Between, etc.
     *
     * @param condition
     */
    void setFilterCondition(DateFilterCondition condition);

    /**
     * Get the DateFilterType that this filter descriptor will use to filter the
     * columns date values.
     *
     * @return the DateFilterType that this filter descriptor will use to filter
     * the columns date values.
     */
    DateFilterType getType();
}
