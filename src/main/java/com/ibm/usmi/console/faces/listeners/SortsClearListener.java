package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedColumnHeader;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Listener to clear sorted columns on a data table.
 */
public class SortsClearListener extends AbstractSimpleDataListener {

	@Override
	public void processAction(ActionEvent ae)
							 throws AbortProcessingException {
		UIComponent sourceCmp = ae.getComponent();
		HtmlEnhancedDataTable tableWrapper = UIUtils.findTableWrapper(sourceCmp);
		if (null != tableWrapper) {
			// Nothing happens when the source is outside an enhanced data table.
			clearSorts(tableWrapper);
		}
	}

	/**
	 * Clear the sort state for all of the columns prior to resorting the data.
	 *
	 */
	private void clearSorts(HtmlEnhancedDataTable tableWrapper) {
		
		// clear the sort icons from the columns header
		actionClearSortsIcons(tableWrapper);

		EnhancedDataModel dataModel = tableWrapper.getEnhancedDataModel();
		dataModel.doClearSortAction(tableWrapper);		
		
	}// private clearSorts() {

	/**
	 * Clear the clear sort icons for this table.
	 *
	 */
	private void actionClearSortsIcons(UIData tableFormWrapper) {

		// the column headers of the sortable columns
		Iterator sortHeadersIterator = UIUtils
				.getAllColumnsSortHeaders(tableFormWrapper).iterator();
		while (sortHeadersIterator.hasNext()) {

			UIEnhancedColumnHeader eColumnHeader = (UIEnhancedColumnHeader) sortHeadersIterator
					.next();
			// A null state marks the header as unsorted.
			eColumnHeader.setState(null);

		}// while (sortHeadersIterator.hasNext()){

	}// private void actionClearSortsIcons(UIData tableFormWrapper) {

}
