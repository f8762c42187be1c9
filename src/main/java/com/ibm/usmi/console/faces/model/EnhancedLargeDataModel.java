package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.model.descriptor.IColumnDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.IColumnSortDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.ITableSearchDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;

/**
 * <p>Data model that shows one page ("partial data") of a larger set of values at a time.
 * Filter, search and sort criteria are handed to the subclass, which supplies the data
 * for the requested page.
 */
public abstract class EnhancedLargeDataModel extends ListEnhancedDataModel {
	@Override
	public abstract int getTotalRowCount();
	public abstract LargeDataModelStatus getModelStatus();
	public abstract List getPartialData(int first);
	public abstract void setFilterCriteria(List<? extends IColumnDescriptor> searchDescriptors);
	public abstract void setSortCriteria(List<IColumnSortDescriptor> sortDescriptors);
	public abstract void setSearchCriteria(ITableSearchDescriptor searchDescriptor);
	public abstract int getPartialDataSize();
	public abstract int getFilteredRowCount();
	
	private int cursorIndex;
	private Integer limitValue;

	public EnhancedLargeDataModel(){
		this(null);
	}
	
	public EnhancedLargeDataModel(Integer limitValue){
		super(new ListDataModel());
		this.limitValue = limitValue;
		this.cursorIndex = 0;
	}

	@Override
	public int getRowCount() {
		return getFilteredRowCount();
	}
	
	public boolean isSizeLimited(){
		return this.limitValue != null;
	}

	@Override
	public Object getRowData() {
		return getPartialDataModel().getRowData();
	}

	@Override
	public int getRowIndex() {
		int partialIndex = getPartialDataModel().getRowIndex();
		// The partial model's index is relative to the loaded page, so the page start is added
		// back; e.g. page start 50 plus partial index 3 gives 53.
		return cursorIndex + partialIndex;
	}

	@Override
	public Object getWrappedData() {
		return getPartialDataModel().getWrappedData();
	}

	@Override
	public boolean isRowAvailable() {
		return getPartialDataModel().isRowAvailable();
	}

	@Override
	public void setRowIndex(int rowIndex) {
		// the row index is given in terms of the total data, so map it
		// onto the currently loaded partial data
		getPartialDataModel().setRowIndex(rowIndex %  getPartialDataSize());
	}
	
	public void setRealRowIndex(int index){
	}

	@Override
	public void setWrappedData(Object data) {
		getModel().setWrappedData(data);
		// New wrapped data starts a fresh set, so the page start is reset to match.
		cursorIndex = 0;
	}
	

	/**
	 * <p>Reloads the partial data according to the kind of change made to the table.
	 * @param state The state of the table model at this time.
	 * @param uiDataTable The data table.
	 * @param locale The locale for messages.
	 */
	@Override
	public void tableStateChanged(DataTableModelState state, HtmlEnhancedDataTable uiDataTable,
			Locale locale) {
		switch (state){
		case FILTER_STATE:
			handleFilterStateChange(uiDataTable);
			break;
		case SEARCH_STATE:
			handleSearchStateChange(uiDataTable);
			break;
		case SORT_STATE:
			handleSortStateChange(uiDataTable);
			break;
		case PAGE_STATE:
			handlePageStateChange(uiDataTable);
			break;
		case ROWS_STATE:
			handleRowStateChange(uiDataTable);
			break;
		case MODEL_STATE:
			handleModelStateChange(uiDataTable);
			break;
		default:
			break;
		}
	}
	
	private void handleRowStateChange(HtmlEnhancedDataTable uiDataTable){
		int first = uiDataTable.getFirst();
		// ensure that we re-page get data on an interval
		// that is a multiple of the row chunk size
		first = (first / getPartialDataSize())  * getPartialDataSize();
		refreshPartialDataModel(first);
		uiDataTable.setFirst(first);
	}
	
	private void handlePageStateChange(HtmlEnhancedDataTable uiDataTable){
		int firstElement = uiDataTable.getFirst();
		// first index lies at or beyond the limit value: move to the last page within the limit
		if (isSizeLimited() && firstElement >= this.limitValue){
			int dataSize = getPartialDataSize();
			int pageNumber = this.limitValue / dataSize;
			int excess = this.limitValue % dataSize;
			// When the limit is an exact multiple of the page size, the page starting at the limit
			// would be empty, so step back one page; limit 100 with size 25 gives first row 75,
			// while limit 110 gives 100.
			if (pageNumber > 0 && excess == 0) {pageNumber = pageNumber - 1;}
			firstElement = pageNumber * getPartialDataSize();
			uiDataTable.setFirst(firstElement);
		}
		refreshPartialDataModel(firstElement);
	}
	
	private void handleSortStateChange(HtmlEnhancedDataTable uiDataTable){
		List<UIEnhancedTableColumn> sortCriteria = getSortedColumns();
		// The sorted columns are copied into a descriptor list, so the subclass does not receive
		// the column list itself.
		List<IColumnSortDescriptor> sortDescriptors = new ArrayList<IColumnSortDescriptor>(sortCriteria.size());
		for (UIEnhancedTableColumn sortColumn:sortCriteria){
			sortDescriptors.add(sortColumn);
		}
		setSortCriteria(sortDescriptors);
		// Any sort change invalidates the current page, so loading restarts at row 0 and the table
		// is moved there too.
		refreshPartialDataModel(0);
		uiDataTable.setFirst(0);
	}
	
	private void handleFilterStateChange(HtmlEnhancedDataTable uiDataTable){
		List<UIEnhancedTableColumn> filterColumns = uiDataTable.getFilteredColumns();
		List<IColumnDescriptor> filterList = new ArrayList<IColumnDescriptor>(filterColumns.size());
		for (UIEnhancedTableColumn filterColumn:filterColumns){
			// Each filtered column adds its filter descriptor as given, one per column and in
			// column order.
			IColumnDescriptor selectedFilter = filterColumn.getFilter();
			filterList.add(selectedFilter);
		}
		setFilterCriteria(filterList);
		refreshPartialDataModel(0);
		uiDataTable.setFirst(0);
	}
	
	private void handleSearchStateChange(HtmlEnhancedDataTable uiDataTable){
		ITableSearchDescriptor searchDescriptor = uiDataTable;
		// Empty or null search text clears the search, so the subclass sees null rather than an
		// empty search.
		if (searchDescriptor.getText() == null || searchDescriptor.getText().length() == 0){
			setSearchCriteria(null);
		} else {
			setSearchCriteria(searchDescriptor);
		}
		refreshPartialDataModel(0);
		uiDataTable.setFirst(0);
	}
	
	private void handleModelStateChange(HtmlEnhancedDataTable uiDataTable){
		refreshPartialDataModel(0);
		uiDataTable.setFirst(0);
	}	
	
	private void refreshPartialDataModel(int first){
		DataModel partialModel = getPartialDataModel();
		// The cursor is updated only after the data has been fetched, so a failing fetch leaves
		// the previous page start in place.
		List partialData = getPartialData(first);
		cursorIndex = first;
		partialModel.setWrappedData(partialData);
	}
	
	/**
	 * The wrapped list model holds only the currently loaded page, never the full data.
	 */
	private DataModel getPartialDataModel(){
		return getModel();
	}
	
	/**
	 * True only for COMPLETE; INCOMPLETE and NOT_AVAILABLE both count as not complete.
	 */
	public boolean isDataModelComplete(){
		LargeDataModelStatus currentStatus = getModelStatus();
		return currentStatus == LargeDataModelStatus.COMPLETE;
	}
	
	@Override
	public List<Object> getFilteredRows() {
		return null;
	}

	@Override
	public int[] getPosition(int id, int depth) {
		return null;
	}
	
	@Override
	public int getViewRowIndex(int row, int first, int rows) {
		// Row numbers are already absolute, so they are returned unchanged.
		return row;
	}

	@Override
	public void setRowIndexPassThru(int rowIndex) {}

	@Override
	public void reindex() {}

	@Override
	public void reindex(boolean sort) {}

	@Override
	public Object remove() {return null;}
	public Integer getLimitValue() {
		return limitValue;
	}
	/**
	 * A null limit turns off size limiting for paging.
	 */
	public void setLimitValue(Integer limitValue) {
		this.limitValue = limitValue;
	}
}
