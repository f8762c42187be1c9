/*
 * Keeps a list of Row entries, each holding a position in the wrapped DataModel, so the table can
 * show a filtered, searched and sorted view without copying the underlying data. The action
 * methods route through tableStateChanged, which picks the rebuild steps for each
 * DataTableModelState. A full rebuild runs reindex, then drops rows that fail a column filter,
 * then drops rows that fail the search, then sorts what remains. setRowIndex translates a view
 * position into a model position, while row data and availability come straight from the wrapped
 * model. Cell values are read by moving the parent table's row index, so filtering and searching
 * move the table cursor and reset it to -1 afterwards when a FacesContext exists.
 */
package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.HtmlSearch;
import com.ibm.usmi.console.faces.component.ITableQuickFilter;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.component.UISearch;
import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;
import com.ibm.usmi.console.faces.utils.UIFacesTimer;
import com.ibm.usmi.console.faces.utils.UIFacesTimerLogUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.model.DataModel;

/**
 * List based data model implementing sorting, filtering and searching functionality
 *  
 */
public class ListEnhancedDataModel extends EnhancedDataModel {

	private static final String CLASS_NAME = ListEnhancedDataModel.class.getName(); //$NON-NLS-1$

	/**
	 * The current view in display order; each Row holds a wrapped-model index, and getRowCount
	 * reports this list's size rather than the wrapped model's count.
	 */
	private List<Row> listModel;

	/**
	 * The last view position given to setRowIndex; remove uses it, and it is -1 after
	 * setRowIndexPassThru or after an out-of-range position.
	 */
	private int rowIndex;

	protected ListEnhancedDataModel(DataModel model) {
		super(model);
		listModel = new ArrayList<Row>();
		reindex();
	}

	private void applyFilterForColumn(HtmlEnhancedDataTable dataTable, UIColumn column, Locale locale) {

		/*
		 * The following logic is reverting the order to avoid incorrect index
		 * when deleting values.
		 */
		int lastListlistModelIndex = listModel.size() - 1;
		// Going backwards means a removal only shifts entries already visited: with five rows,
		// removing position 3 leaves positions 0 to 2 still to check at their original places.
		for (int currentRowIndex = lastListlistModelIndex; currentRowIndex >= 0; currentRowIndex--) {
			removeRow((UIEnhancedTableColumn) column, currentRowIndex, locale);
		}
		if (FacesContext.getCurrentInstance() != null) {
			// getCellValue left the table positioned on the last row it examined, so the cursor is
			// cleared here.
			dataTable.setRowIndex(-1);
		}
	}

	private void applyFilters(HtmlEnhancedDataTable dataTable) {
		final String methodName = "applyFilters"; //$NON-NLS-1$
		UIFacesTimer timer = null;
		// The timer is created only when FINER is loggable, and it is stopped under the same
		// check, so it is never stopped while still null.
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		tableStateChanged(DataTableModelState.FILTER_STATE, dataTable);
		if (Log.logger.isLoggable(Level.FINER)) {
			UIFacesTimerLogUtils.stopLogTimer(Log.logger, Level.FINER,
					CLASS_NAME, methodName, timer);
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}

	private void applySearch(HtmlEnhancedDataTable dataTable) {
		final String methodName = "applySearch"; //$NON-NLS-1$
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		tableStateChanged(DataTableModelState.SEARCH_STATE, dataTable);
		if (Log.logger.isLoggable(Level.FINER)) {
			UIFacesTimerLogUtils.stopLogTimer(Log.logger, Level.FINER,
					CLASS_NAME, methodName, timer);
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}

	private void applySearchFilterForTable(HtmlEnhancedDataTable dataTable, Locale locale) {

		// Does nothing when the table has no search component or the input is empty, so searching
		// only ever narrows the list.
		HtmlSearch searchComponent = UIUtils.findHtmlSearchComponent(dataTable);

		if (null == searchComponent) {
			return;
		}

		String userInput = searchComponent.getUserInput();

		if (null == userInput || userInput.length() == 0) {
			return;
		}

		// The input is upper-cased with the given locale before the quick filters see it.
		userInput = userInput.toUpperCase(locale);

		List<UIEnhancedTableColumn> searchableColumns = dataTable.getSearchableColumns();
		/*
		 * The following logic is reverting the order to avoid incorrect index
		 * when deleting values.
		 */
		int lastListlistModelIndex = listModel.size() - 1;

		for (int currentRowIndex = lastListlistModelIndex; currentRowIndex >= 0; currentRowIndex--) {

			removeRowSearch(searchableColumns, userInput, currentRowIndex, locale);
		}

		if (FacesContext.getCurrentInstance() != null) {
			dataTable.setRowIndex(-1);
		}
	}

	private void applySort(HtmlEnhancedDataTable dataTable) {
		final String methodName = "applySort"; //$NON-NLS-1$
		UIFacesTimer timer = null;
		if (Log.logger.isLoggable(Level.FINER)) {
			timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
			Log.logger.entering(CLASS_NAME, methodName);
		}
		tableStateChanged(DataTableModelState.SORT_STATE, dataTable);
		if (Log.logger.isLoggable(Level.FINER)) {
			UIFacesTimerLogUtils.stopLogTimer(Log.logger, Level.FINER,
					CLASS_NAME, methodName, timer);
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}

	@Override
	public void tableStateChanged(DataTableModelState modelState, HtmlEnhancedDataTable dataTable) {
		// getLocale dereferences the current FacesContext, so this overload needs an active faces
		// request.
		Locale locale = getLocale();
		tableStateChanged(modelState, dataTable, locale);
	}

	/**
	 * @return the locale to be used for tableStateChanged().
	 * Override this method to change the locale.
	 */
	protected Locale getLocale() {
		Locale locale = FacesContext.getCurrentInstance().getExternalContext()
				.getRequestLocale();
		return locale;
	}

	@Override
	public void tableStateChanged(DataTableModelState modelState,
			HtmlEnhancedDataTable dataTable, Locale locale) {

		List<UIEnhancedTableColumn> filterColumns = null;

		switch (modelState) {
		case MODEL_STATE:
			// Every state except ROWS_STATE starts again from the identity mapping, so each filter
			// and the search re-narrow the full model rather than the previous result.
			reindex();
			filterColumns = dataTable.getFilteredColumns();
			for (UIEnhancedTableColumn column : filterColumns) {
				applyFilterForColumn(dataTable, column, locale);
			}
			applySearchFilterForTable(dataTable, locale);
			doSort(locale);
			break;
		case FILTER_STATE:
		case SEARCH_STATE:

			reindex();
			filterColumns = null;
			filterColumns = dataTable.getFilteredColumns();
			for (UIEnhancedTableColumn column : filterColumns) {
				applyFilterForColumn(dataTable, column, locale);
			}
			applySearchFilterForTable(dataTable, locale);
			doSort(locale);
			// Content changed, so paging goes back to the first page, because the old first row
			// may no longer exist.
			dataTable.setFirst(0);
			break;

		case SORT_STATE:
		   // If there is no active sorting we need to re-index AND re-filter
		   // otherwise the index doesn't reflect the active filters (which may have changed).
			if(activeSorts.isEmpty()){
				reindex();
				filterColumns = null;
				filterColumns = dataTable.getFilteredColumns();
				for (UIEnhancedTableColumn column : filterColumns) {
					applyFilterForColumn(dataTable, column, locale);
				}
				applySearchFilterForTable(dataTable, locale);
			} else {			
				// The list is sorted where it stands, so its current filter and search results are
				// kept without reindexing.
				doSort(locale);
			}
			break;

		case ROWS_STATE:
			int rows = dataTable.getRows();
			int newFirst = 0;
			// don't divide by zero (rows could be reset to 0)
			if (rows != 0) {
				int first = dataTable.getFirst();

				// recompute "first" based on the new rows value
				newFirst = (first / rows) * rows;
			}

			dataTable.setFirst(newFirst);
			break;

		default:
			break;

		}
	}

	private void clearSorts() {
		// nothing in the underlying model has changed so don't reindex.
		activeSorts.clear();
	}

	@Override
	public void reindex() {
		reindex(false);
	}

	@Override
	public void reindex(boolean sort) {
		// A wrapped model that reports -1 for an unknown row count leaves the current list
		// unchanged; otherwise the list becomes positions 0 to n-1 in model order.
		int rowCount = getModel().getRowCount();

		if (rowCount != -1) {
			listModel = new ArrayList<Row>(rowCount);
			for (int i = 0; i < rowCount; i++) {
				listModel.add(new Row(i));
			}
		}
		if (sort) {
			// Sorting here goes through getLocale, so it also needs a FacesContext.
			doSort(getLocale());
		}
	}

	@Override
	public boolean isRowAvailable() {
		return getModel().isRowAvailable();
	}

	@Override
	public int getRowCount() {
		return listModel.size();
	}

	@Override
	public Object getRowData() {
		return getModel().getRowData();
	}

	@Override
	public int getRowIndex() {
		return getModel().getRowIndex();
	}

	public int getModelRowIndex(int viewRowIndex) {
		// The argument is a view position; ArrayList.get throws for a position outside the current
		// list.
		Row row = listModel.get(viewRowIndex);
		return row.getIndex();
	}

	@Override
	public Object getWrappedData() {
		return getModel().getWrappedData();
	}

	@Override
	public void setRowIndex(int rowIndex) {

		this.rowIndex = rowIndex;
		DataModel model = getModel();

		// Example with rows holding model indices [4, 1, 3] over a five-row model: 0 maps to model
		// row 4, 3 is at least the list size of 3 and clears both indexes to -1, and 5 passes
		// straight to the model.
		if (rowIndex == -1 || rowIndex >= model.getRowCount()) {
			model.setRowIndex(rowIndex);
		} else {
			if (rowIndex >= listModel.size()) {
				/*
				 * An error occurred, so clear the rowIndex
				 */
				model.setRowIndex(-1);
				this.rowIndex = -1;
			} else {
				Row row = listModel.get(rowIndex);
				model.setRowIndex(row.getIndex());
			}
		}
	}

	@Override
	public void setRowIndexPassThru(int rowIndex) {
		// Sets the wrapped model's cursor directly, so the stored view position no longer applies
		// and is cleared.
		this.rowIndex = -1;
		getModel().setRowIndex(rowIndex);
	}

	/**
	 * Return the view row index corresponding to the model index
	 * 
	 * @param modelIndex
	 * @return the index
	 */
	@Override
	public int getViewRowIndex(int modelIndex, int first, int rows) {
		// Rows of 0 means the window runs from first to the end of the list.
		if (rows == 0) {
			rows = listModel.size() - first;
		}
		for (int i = first; i < (first + rows) && i < listModel.size(); i++) {
			Row row = listModel.get(i);
			if (row.getIndex() == modelIndex) {
				// Returns the offset inside the page window: with first 10 and rows 10, a match at
				// position 13 gives 3.
				return (i % rows);
			}
		}
		return -1;
	}

	@Override
	public void setWrappedData(Object data) {
		getModel().setWrappedData(data);
		// New data resets the view to model order; earlier filter, search and sort results are
		// dropped until the next state change.
		reindex();
	}

	/**
	 * Remove the row of data that corresponds to the position of the cursor.
	 * 
	 * @return The data removed
	 */
	@Override
	public Object remove() {
		// Removes the Row entry at the stored view position from the view list only; the wrapped
		// data is untouched, and the returned object is that Row.
		return listModel.remove(rowIndex);
	}

	/**
	 * Determine whether a row is removable
	 * 
	 * @return true if the row is removable
	 */
	private boolean isCellValueRemovable(UIEnhancedTableColumn column, Object cellValue, Locale defaultLocale) {
		UITableFilter filter = column.getFilter();
		// A row is removable exactly when the column's filter does not match its cell value.
		if (filter.matches(cellValue, defaultLocale)) {
			return false;
		}
		return true;
	}

	private boolean isCellValueNonRemovableSearch(UIEnhancedTableColumn column, String userInput, Object cellValue,
			Locale defaultLocale) {

		ITableQuickFilter quickFilter = column.getQuickFilter();
		boolean result = false;

		// A null cell value never matches, so it can never keep a row.
		if (null != cellValue) {
			result = quickFilter.matches(userInput, cellValue, defaultLocale);
		}
		return result;
	}

	/**
	 * This method removes a row from the model if the value in a cell in that
	 * row in the filtered column does not match the filter pattern.
	 * 
	 * @param cellRowIndex
	 *            the row the cell is in
	 * @param DefaultLocale
	 * @return true if the row was removed
	 */
	private boolean removeRow(UIEnhancedTableColumn column, int cellRowIndex,
			Locale DefaultLocale) {

		boolean rowWasRemoved = false;
		Object cellValue = getCellValue(cellRowIndex, column);
		if (isCellValueRemovable(column, cellValue, DefaultLocale)) {
			listModel.remove(cellRowIndex);
			rowWasRemoved = true;
		}
		return rowWasRemoved;
	}

	private boolean removeRowSearch(List<UIEnhancedTableColumn> columnList,
			String userInput, int cellRowIndex, Locale DefaultLocale) {

		// A row is kept if any rendered searchable column matches; columns that are not rendered
		// are skipped, so with no rendered columns every row is removed.
		boolean removeRow = true;
		for (UIEnhancedTableColumn column : columnList) {

			if (!column.isRendered())
				continue;
			Object cellValue = getCellValue(cellRowIndex, column);
			if (isCellValueNonRemovableSearch(column, userInput, cellValue, DefaultLocale)) {
				removeRow = false;
				break;
			}
		}
		if (removeRow) {
			listModel.remove(cellRowIndex);
		}
		return removeRow;
	}

	protected Object getCellValue(int rowIndex, UIEnhancedTableColumn column) {

		// The column's parent must be an HtmlEnhancedDataTable; positioning it as a side effect is
		// what makes column.getValue return this row's cell.
		HtmlEnhancedDataTable table = (HtmlEnhancedDataTable) column.getParent();
		table.setRowIndex(rowIndex);
		return column.getValue();
	}

	/**
	 * @return a comparator instance
	 */
	protected RowComparator getRowComparator(List activeSortFilterList) {
		return new RowComparator(activeSortFilterList);
	}

	/**
	 * @return a Map containing key/value pairs of columns ids and the columns
	 */
	protected Map<String,UIColumn> getColumnsIdsMap(UIData table) {
		final String ATTR_HEADER_VALUE = "headerValue";
		// LinkedHashMap keeps the table's child order, and only columns with a headerValue binding
		// or attribute are included; every child is cast to UIColumn.
		Map<String,UIColumn> map = new LinkedHashMap<String,UIColumn>();
		if(null == table) {
			return map;
		}
		Iterator<UIComponent> colsIterator = table.getChildren().iterator();
		while (colsIterator.hasNext()) {
			UIColumn column = (UIColumn) colsIterator.next();
			if (null != column.getValueBinding(ATTR_HEADER_VALUE)
					|| null != column.getAttributes().get(ATTR_HEADER_VALUE) ) {
			map.put(column.getId(), column);
			}
		}
		return map;
	}

	protected void doSort(Locale locale) {
		// The reverse flag is consumed once, so a later sort compares rows again. Reversing relies
		// on the list already being ordered by the same single column.
		if (sortByReversing) {
			sortByReversing = false;
			Collections.reverse(listModel);
		} else {
			// With no active sorts, the list is left in its current order.
			if (activeSorts.size() > 0) {

				long startTime = System.currentTimeMillis();

				RowComparator rowComparator = getRowComparator(activeSorts);
				rowComparator.setLocale(locale); 
				Collections.sort(listModel, rowComparator);
				rowComparator = null;
				long endTime = System.currentTimeMillis();
				UIUtils.logTime(endTime, startTime, "sorting");
			}
		}
	}

	@Override
	public int[] getPosition(int rowIndex, int columnIndex) {
		Iterator<Row> modelCopyIterator = listModel.iterator();
		boolean rowFound = false;
		int currentRowIndex = -1;
		int listModelSize = listModel.size();
		for (currentRowIndex = 0; currentRowIndex < listModelSize; currentRowIndex++) {
			Row currentRow = modelCopyIterator.next();
			if (currentRow.getIndex() == rowIndex) {
				rowFound = true;
				break;
			}
		}
		int[] position = new int[2];
		return position;
	}

	public void doSearchAction(UISearch searchComponent) {
		// Resolves the target table from the search component's data id; if that is not an
		// HtmlEnhancedDataTable, nothing happens.
		HtmlEnhancedDataTable dataTable = getCommandTableWrapper(searchComponent);
		if (null != dataTable) {
			applySearch(dataTable);
		}
		return;
	}

	private UIData getUIDataFromUISearch(UISearch searchComponent) {

		String dataId = searchComponent.getDataId();
		FacesContext context = FacesContext.getCurrentInstance();
		UIComponent component = HtmlRenderer.getComponentFromID(context,
				searchComponent, dataId);
		if (null != component && component instanceof UIData) {
			return (UIData) component;
		}
		return null;
	}

	private HtmlEnhancedDataTable getCommandTableWrapper(UISearch searchComponent) {
		UIData data = getUIDataFromUISearch(searchComponent);
		if (data instanceof HtmlEnhancedDataTable) {
			return (HtmlEnhancedDataTable) data;
		}
		return null;
	}

	@Override
	public int getTotalRowCount() {
		// This is the unfiltered count of the wrapped model, unlike getRowCount, which counts the
		// current view.
		return getModel().getRowCount();
	}

	@Override
	public List<Object> getFilteredRows() {
		List<Object> filteredRows = new ArrayList<Object>();
		int listModelSize = listModel.size();
		DataModel model = getModel();
		for (int i = 0; i < listModelSize; i++) {
			Row row = listModel.get(i);
			// Walks the wrapped model's cursor through the view in display order and leaves it on
			// the last row visited; unavailable rows are skipped.
			model.setRowIndex(row.getIndex());
			if (model.isRowAvailable()) {
				filteredRows.add(model.getRowData());
			}
		}
		return filteredRows;
	}

	public void doClearFiltersAction(HtmlEnhancedDataTable dataTable) {
		List<UIEnhancedTableColumn> filterColumns = dataTable
				.getFilteredColumns();
		for (UIEnhancedTableColumn column : filterColumns) {
			// With every column filter cleared, the reapply leaves only the search narrowing the
			// list.
			column.getFilter().clear();
		}
		applyFilters(dataTable);
	}

	public void doFilterAction(HtmlEnhancedDataTable dataTable) {
		applyFilters(dataTable);
	}

	public void doClearSortAction(HtmlEnhancedDataTable dataTable) {
		clearSorts();
		applySort(dataTable);
	}

   	/**
   	 * Set by doSortAction when the same single column is sorted again, and cleared by the next
   	 * doSort.
   	 */
   	private boolean sortByReversing = false;

	public void doSortAction(HtmlEnhancedDataTable dataTable,
			List<UIEnhancedTableColumn> sortedColumns) {
		// With activeSorts [A] and sortedColumns [A], the list is just reversed; with [B], or with
		// more than one column, a full comparator sort runs.
		if (sortedColumns.size() == 1 && activeSorts.size() == 1
				&& activeSorts.get(0).getId().equals(sortedColumns.get(0).getId())) {
			sortByReversing = true;
		}
		activeSorts.clear();
		activeSorts.addAll(sortedColumns);
		// An empty sortedColumns list leaves activeSorts empty, so applySort rebuilds in model
		// order instead of sorting.
		applySort(dataTable);
	}
}
