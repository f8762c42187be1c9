package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.faces.model.ArrayDataModel;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.ResultDataModel;
import javax.faces.model.ResultSetDataModel;
import javax.faces.model.ScalarDataModel;
import javax.servlet.jsp.jstl.sql.Result;

/**
 * An enhanced tables implementation of DataModel class that of-course extends
 * the javax.faces.model.DataModel
 * <p>
 * 
 * Enhanced tables support sorting, filtering, search and paging
 * operations; all these operations need specific logic to be implemented in the
 * model to provide the desired results for example, search could be a SQL LIKE
 * query, a LDAP wildcard search, a search within a bean property name, etc. The
 * list of operation based methods are defined in the following interfaces;
 * </p>
 * <ul>
 * <li>
 * {@link ISearchModel#search(HtmlEnhancedDataTable)} : executes the search operation
 * <li>
 * {@link ISortModel#sort(UIEnhancedTableColumn, boolean)} : executes the sort operation
 * <li>
 * {@link IFilterModel#applyColumnFilter(String)} : executes the filter operation
 * </ul>
 * <p>
 * {@link EnhancedDataModel}'s also map the user visible view index to the
 * backing data storage index through
 * {@link EnhancedDataModel#getViewRowIndex(int, int, int)}.
 * </p>
 * 
 * 
 */
public abstract class EnhancedDataModel extends DataModel implements
		ISearchModel, ISortModel, IFilterModel {

	/**
	 * The decorated model; also replaced by getDataModel when wrapped data is converted.
	 */
	private DataModel model;

	/**
	 * Track the active sorts.
	 */
	protected List<UIEnhancedTableColumn> activeSorts;

	/**
	 * Constructor for this model. The passed in <code>model</code> is
	 * the one this model will decorate.
	 * 
	 * @param model
	 *            - decorated model.
	 */
	public EnhancedDataModel(DataModel model) {
		this.model = model;
		activeSorts = new ArrayList<UIEnhancedTableColumn>();
	}

	/**
	 * Clean up any dirty data, and reindex all of the data to display properly.
	 */
	public abstract void reindex();

	/**
	 * Clean up any dirty data, and reindex all of the data to display properly.
	 * 
	 * @param resetIndexes
	 *            - boolean to allow external calls to reindex without resetting
	 *            any row indexes in the backing data.
	 */
	public abstract void reindex(boolean resetIndexes);

	/**
	 * Return the row index in the app data model for the given view position.
	 *  
	 * @param jClientRow - the logical row (view).
	 * @param jClientCol - the logical col (view).
	 * @param numCols - number of columns (view).
	 * 
	 * @return - the row index in the model.
	 */
	public abstract int getViewRowIndex(int jClientRow, int jClientCol,
			int numCols);

	/**
	 * @return the decorated DataModel's object.
	 */
	public DataModel getModel() {
		return model;
	}

	/**
	 * Remove the current row indicated by <code>getRowIndex()</code> from the
	 * model.
	 * 
	 * @return the object that was removed from the data model.
	 */
	public abstract Object remove();

	/**
	 * Only set the row index, don't do any filtering etc.
	 * 
	 * @param rowIndex
	 *            - index to pay attention to
	 */
	public abstract void setRowIndexPassThru(int rowIndex);

	/**
	 * Return the total number of rows before any filtering is applied.
	 * 
	 * @return int - total number of rows in the model.
	 */
	public abstract int getTotalRowCount();

	/**
	 * Return an int array of length 2, that maps the top left corner index
	 * position in the part of the model that is shown in the table to the index
	 * position of the model.
	 * 
	 * @param row
	 * @param col
	 * @return
	 */
	public abstract int[] getPosition(int row, int col);

	/**
	 * This is the boolean list of all the rows; displayable are true and non
	 * displayable are false.
	 * 
	 * @return
	 */
	public abstract List<Object> getFilteredRows();

	/**
	 * Notification that the state of a table has changed. It is expected that
	 * subclass register to listen for these changes as needed to properly react.
	 * 
	 * @param stateType
	 *            - the data model state type.
	 * @param table
	 *            - the table that has changed.
	 */
	public abstract void tableStateChanged(DataTableModelState stateType,
			HtmlEnhancedDataTable table);

	/**
	 * Notification that the state of a table has changed. It is expected that
	 * subclass register to listen for these changes as needed to properly react.
	 * 
	 * @param stateType
	 *            - the data model state type.
	 * @param table
	 *            - the table that has changed.
	 * @param locale
	 *            - the locale to use
	 */
	public abstract void tableStateChanged(DataTableModelState stateType,
			HtmlEnhancedDataTable table, Locale locale);

	/**
	 * the model can be only be specific types of data...
	 * 
	 * @param current
	 * 
	 * @see DataModel.setWrappedData
	 */
	private DataModel getDataModel(Object current) {
		// Converts wrapped data the way JSF's DataModel types do: null becomes an empty list, and
		// any unknown object becomes a single-row scalar model.
		if (current == null) {
			model = new ListDataModel(Collections.EMPTY_LIST);
		} else if (current instanceof DataModel) {
			model = (DataModel) current;
		} else if (current instanceof List) {
			model = new ListDataModel((List) current);
		} else if (Object[].class.isAssignableFrom(current.getClass())) {
			model = new ArrayDataModel((Object[]) current);
		} else if (current instanceof ResultSet) {
			model = new ResultSetDataModel((ResultSet) current);
		} else if (current instanceof Result) {
			model = new ResultDataModel((Result) current);
		} else {
			model = new ScalarDataModel(current);
		}
		return model;
	}

	/**
	 * Return the current columns that are currently sorted.
	 * 
	 * @return List - a list of enhancedtablecolumn instances that reflect the
	 *         active sorted columns.
	 * 
	 * @see UIEnhancedTableColumn.setForceModelSort
	 * @see UIEnhancedTableColumn.setSorted
	 */
	public List<UIEnhancedTableColumn> getSortedColumns() {
		// Returns a copy so callers can change the list without changing the active sort order.
		List<UIEnhancedTableColumn> sortedColumnsCopy = new ArrayList<UIEnhancedTableColumn>(
				activeSorts.size());
		sortedColumnsCopy.addAll(activeSorts);
		return sortedColumnsCopy;
	}

	/**
	 * Set the current columns that are currently sorted. This is mostly used
	 * when HTMLEnhancedDataTable#setModel is set.
	 * 
	 * @param sortedColumns
	 *            - a list of enhancedtablecolumn instances that reflect the
	 *            active sorted columns.
	 * @see UIEnhancedTableColumn.setForceModelSort
	 * @see UIEnhancedTableColumn.setSorted
	 * @see HTMLEnhancedDataTable#setModel
	 */
	public void setSortedColumns(List<UIEnhancedTableColumn> sortedColumns) {

		// Stores the caller's list itself, so later changes by the caller alter activeSorts;
		// passing null breaks isSortActive.
		activeSorts = sortedColumns;
	}

	/**
	 * Return the current columns indexes that are currently sorted. This is
	 * mostly used when HTMLEnhancedDataTable#setModel is set.
	 * 
	 * <p>
	 * 
	 * Note: This does NOT return the current sort, but instead the order in
	 * which the sorts where applied. The zeroth term indicates the first sort
	 * applied. first column that was sorted.
	 * 
	 * @return the model column indexes that are sorted, in the order in which
	 *         they were sorted
	 */
	public List<Integer> getSortedColumnsIndexes() {
		List<Integer> indexes = new LinkedList<Integer>();

		List sortedColsList = getSortedColumns();
		if (!sortedColsList.isEmpty()) {

			for (Object component : sortedColsList) {
				UIEnhancedTableColumn columnEx = (UIEnhancedTableColumn) component;
				// Model indexes are kept in the order the sorts were applied, not the display
				// order.
				indexes.add(new Integer(columnEx.getModelIndex()));
			}
		}
		return indexes;
	}

	/**
	 * Check to see if a sort or filter is currently active. This method
	 * evaluates to true if any of <code>isSortActive</code>,
	 * <code>isFilterActive</code> or <code>isQuickFilterActive</code> is true.
	 * 
	 * @return true if either sort or filter logic has been engaged, or filter
	 *         active.
	 */
	public boolean isSortFilterActive(HtmlEnhancedDataTable tableComp) {
		// Short-circuits on an active sort, so the table is only asked about filters when there is
		// no sort.
		return isSortActive() || isFilterActive(tableComp)
				|| isQuickFilterActive(tableComp);
	}

	/**
	 * Check to see if there's any columns that are currently sorted
	 * 
	 * <p>
	 * 
	 * Note: The sort implementation determines if the sort is active.
	 * <code>ISortModel</code> has no concept of how to track active sorts.
	 * 
	 * @return boolean true if and only if there is a sort active
	 */
	public boolean isSortActive() {
		return !activeSorts.isEmpty();
	}

	/**
	 * Check to see if there's any columns that are currently filtered
	 * 
	 * <p>
	 * 
	 * Note: The filter implementation determines if the filter is active by the
	 * current state of that filter. <code>IFilterModel</code> does not care how
	 * the filter is active/inactive, it is up to the implementation to
	 * interpret that logic.
	 * 
	 * @return boolean true if and only if there is a filter active
	 */
	public boolean isFilterActive(HtmlEnhancedDataTable tableComp) {
		return !getFilteredColumns(tableComp).isEmpty();
	}

	/**
	 * Check to see if the table has a non-empty quick filter text
	 * 
	 * @return boolean true if and only if there is a text filter active
	 */
	public boolean isQuickFilterActive(HtmlEnhancedDataTable tableComp) {
		
		String searchText = tableComp.getText();
		
		// Whitespace-only text counts as active, since it is not trimmed.
		return searchText != null && !searchText.equals("");
	}

	/**
	 * Returns the active quick filter string input from the table component.
	 * 
	 * @param tableComp
	 * @return
	 */
	public String getActiveQuickFilterInput(HtmlEnhancedDataTable tableComp) {
		return tableComp.getText();
	}

	public void setQuickFilterInput(HtmlEnhancedDataTable tableComp,
			String userInputStr) {
		tableComp.setText(userInputStr);
	}

	/**
	 * Get the current columns that are filtered.
	 * 
	 * @param tableComp
	 * 
	 * @return List&lt;UIEnhancedTableColumn&gt; - the list of active filter columns.
	 */
	public List<UIEnhancedTableColumn> getFilteredColumns(
			HtmlEnhancedDataTable tableComp) {
		return tableComp.getFilteredColumns();
	}

	/**
	 * Gives model implementation a final chance to release any caches or other
	 * resources.
	 */
	public void destroy() {
	}

	/**
	 * Checks to see if a column has an active sort.
	 * 
	 * @param column
	 * @return
	 */
	public boolean isInActiveSort(UIEnhancedTableColumn column) {
		boolean inActiveSorts = false;

		if (!activeSorts.isEmpty()) {
			int size = activeSorts.size();
			String columnId = column.getId();
			for (int i = 0; i < size; i++) {
				// Matches by component id, not identity, so a recreated column with the same id
				// still counts as sorted.
				if (activeSorts.get(i).getId().equals(columnId)) {
					inActiveSorts = true;
					break;
				}
			}
		}

		return inActiveSorts;
	}
}
