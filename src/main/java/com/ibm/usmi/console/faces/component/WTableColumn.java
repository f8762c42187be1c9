package com.ibm.usmi.console.faces.component;

import java.util.Comparator;

/**
 * Interface to define a JSF table column.  This is for use in the JSF tables
 * for determining sorting and filtering.
 */
public interface WTableColumn
{
    /**
     * Get the sort comparator for this column.
     */
    public Comparator getComparator();


    /**
     * Is the column filterable.
     */
    public Boolean isFilterable();


    /**
     * Is the column sortable.
     */
    public Boolean isSortable();


    /**
     * Get the standard filter.
     * @see UITableFilter
     */
    public UITableFilter getFilter();


    /**
     * Get the quick filter.
     * @see ITableQuickFilter
     */
    public ITableQuickFilter getQuickFilter();


    /**
     * If this is sorted return the current order.
     */
    public boolean isSortedAscending();


    /**
     * Get the index into an underlying table's model of this column.
     * @return the index into an underlying table's model of this column.
     */
    public int getModelIndex();


    /**
     * Does this column contain values of the specified type.
     * @return true if this column contains values of the specified type.
     */
    public boolean isOfType(int type);
 

    /**
     * Set the comparator for this column.
     * @param comparator the comparator
     */
    public void setComparator(Comparator comparator);


    /**
     * Set the filterable state for this column.
     * @param filterable the filterable state
     */
    public void setFilterable(Boolean filterable);


    /**
     * Set the sortable state for this column.
     * @param sortable the sortable state 
     */
    public void setSortable(Boolean sortable);


    /**
     * Set the filter for this column.
     * @param filter the filter
     */
    public void setFilter(UITableFilter filter);


    /**
     * If this is sorted record the current order.
     * @param state the sort state
     */
    public void setSortedAscending(boolean state);


    /**
     * Set the model index for this column.
     * @param index the model index
     */
    public void setModelIndex(int index);
}
