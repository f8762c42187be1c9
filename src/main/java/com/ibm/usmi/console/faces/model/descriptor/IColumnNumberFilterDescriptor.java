package com.ibm.usmi.console.faces.model.descriptor;

/**
 * This interface describes a number filter on a column. Implementers of this
 * interface are constructed from the user interface to represent the currently
 * specified values for a number filter on a column of a USMiResourceTableVC.
 */
public interface IColumnNumberFilterDescriptor extends IColumnDescriptor  {
    /**
     * Get the first number value that will be used in the filter. Some number
     * filter conditions do not have a first value.
     *
     * @return the first value in the filter.
     */
    double getFirstNumber();

    /**
     * Set the first number value that will be used in the filter. Some number
     * filter conditions do not have a first value.
     *
     * @param number
     */
    void setFirstNumber(double number);

    /**
     * Get the second number value that will be used in the filter. Some number
     * filter conditions do not have a second value.
     *
     * @return the second value in the filter.
     */

    double getSecondNumber();

    /**
     * Set the second number value that will be used in the filter. Some number
     * filter conditions do not have a second value.
     *
     * @param number
     */
    void setSecondNumber(double number);

    /**
     * Get the condition in which the number filter is applied, i.e. equals, not
     * equals, greater than, etc.
     *
     * @return the condition that this filter will use to filter the column's
     *         number values.
     */
    NumberFilterCondition getFilterCondition();

    /**
     * Set the condition in which the number filter is applied, i.e. equals, not
     * equals, greater than, etc.
     *
     * @param condition
     */
    void setFilterCondition(NumberFilterCondition condition);

    /**
     * Get whether the filter condition should be inclusive.
     *
     * @return boolean value that indicates whether the filter condition is
     *         inclusive.
     */
    boolean isInclusive();

    /**
     * Set whether the filter condition should be inclusive.
     *
     * @param isInclusive
     */
    void setInclusive(boolean isInclusive);
}
