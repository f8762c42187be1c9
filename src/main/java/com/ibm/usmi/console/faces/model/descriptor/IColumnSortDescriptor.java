package com.ibm.usmi.console.faces.model.descriptor;

/**
 * This interface describes a sort on a column. Implementers of that interface
 * are constructed from the user interface to represent the currently specified
 * values for a sort on a column of a USMiResourceTableVC.
 */
public interface IColumnSortDescriptor extends IColumnDescriptor {
    /**
     * @return Returns <code>true</code> if the ascending sort is actively
     *  set on the column or <code>false</code> if descending sort is
     *  currently set on the column.
     */
    boolean isAscending();

    /**
     * Set whether or not column should be sorted ascending.
     *
     * @param ascending true if the column should be sorted ascending
     */
    void setAscending(boolean ascending);
}
