package com.ibm.usmi.console.faces.model.descriptor;

/**
 * Descriptors are constructed from the user interface to represent the currently
 * specified criteria for a column of a USMiResourceTableVC. This interface defines
 * the descriptor needed for all column descriptors.
 */
public interface IColumnDescriptor {
    /**
     * @return Returns the ID of the column that the descriptor is for.
     */
    String getColumnId();

    /**
     * Sets the ID of the column that the descriptor is for.
     *
     */
    void setColumnId(String id);
}
