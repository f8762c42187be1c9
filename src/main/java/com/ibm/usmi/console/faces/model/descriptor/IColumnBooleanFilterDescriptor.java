package com.ibm.usmi.console.faces.model.descriptor;

/**
 * This interface describes a boolean filter on a column. Implementers of that
 * interface are constructed from the user interface to represent the currently
 * specified values for a boolean filter on a column of a USMiResourceTableVC.
 */
public interface IColumnBooleanFilterDescriptor extends IColumnDescriptor {
    /**
     * @return Returns the state of the boolean filter.
     */
    boolean isChecked();

    /**
     * Set the state of the boolean filter.
     *
     * @param checked
     */
    void setChecked(boolean checked);
}
