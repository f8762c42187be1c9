package com.ibm.usmi.console.faces.model.descriptor;

import java.util.List;

import javax.faces.component.UISelectItem;

/**
 * This interface describes an enum filter on a column. Implementations of this
 * interface are used to describe an enum filter for a column of a
 * USMiResourceTableVC.
 */
public interface IColumnEnumFilterDescriptor {
    /**
     * Get the list of selected items to filter the column with. The item's
     * unique identifier list should contain the identifiers for each item of
     * the list. The selected items must also be included in the list of
     * available items.
     *
     * @return a list of the selected items that will be used to filter the
     *         column.
     * @see IColumnEnumFilterDescriptor#getAvailableFilterItems()
     */
    public List<UISelectItem> getSelectedFilterItems();

    /**
     * Set the list of selected items to filter the column with. The item's
     * unique identifier list should contain the identifiers for each item of
     * the list. The selected items must also be included in the list of
     * available items.
     *
     * @param items
     * @see IColumnEnumFilterDescriptor#setAvailableFilterItems(List)
     */
    public void setSelectedFilterItems(List<UISelectItem> items);

    /**
     * Get the list of items that are available to filter the column with. This
     * list should contain all of the possible values that the column can have.
     * The selected items should be included in this list. The item's unique
     * identifier list should contain the identifiers for each item of the list.
     *
     * @return a list of the enumerated values that are available for filtering
     *         the column.
     */
    public List<UISelectItem> getAvailableFilterItems();

    /**
     * Set the list of items that are available to filter the column with. This
     * list should contain all of the possible values that the column can have.
     * The selected items should be included in this list. The item's unique
     * identifier list should contain the identifiers for each item of the list.
     *
     * @param items
     */
    public void setAvailableFilterItems(List<UISelectItem> items);
}
