package com.ibm.usmi.console.faces.model.descriptor;

/**
 * This interface describes a string filter on a column. Implementers of that
 * interface are constructed from the user interface to represent the currently
 * specified values for a string filter on a column of a USMiResourceTableVC.
 */
public interface IColumnStringFilterDescriptor extends IColumnDescriptor  {
    /**
     * @return Returns the text to filter the column content on.
     */
    String getText();

    /**
     * @param text Set the text to filter the column content on.
     */
    void setText(String text);

    /**
     * Returns the condition that decides where getText() must occur in a column value: anywhere,
     * at the start or at the end.
     */
    StringFilterCondition getFilterCondition();

    /**
     * Sets that condition; see StringFilterCondition for the values.
     */
    void setFilterCondition(StringFilterCondition condition);

    /**
     * @return Returns <code>true</code> if the text specified in the filter
     *  should be matched exactly or <code>false</code> if the filter
     *  condition is not case sensitive.
     */
    boolean isMatchCase();

    /**
     * @param matchCase Whether or not this filter should match the case of
     *  a value exactly when trying to match values.
     */
    void setMatchCase(boolean matchCase);
}
