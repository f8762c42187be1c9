package com.ibm.usmi.console.faces.model.descriptor;

import java.util.List;

/**
 * This interface describes a table search.
 */
public interface ITableSearchDescriptor {
    /**
     * @return Returns the text that was used to search for a row.
     */
    String getText();

    /**
     * Set the text to use when searching for a row in the table.
     *
     * @param text
     */
    void setText(String text);

    /**
     * @return Returns the column identifiers that should be searched.
     */
    List<String> getSearchableColumnIds();
}
