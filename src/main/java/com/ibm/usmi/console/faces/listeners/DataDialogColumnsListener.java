package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIDataDialog;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.usmi.console.faces.model.DataTableModelState;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.model.SelectItem;

/**
 * Default listener handles showing the dialog, applies the current column configuration to a data table. 
 * 
 * If you have more than one table on your page then you must register a column listener for each table
 * 
 */
public class DataDialogColumnsListener extends DataDialogListener {
	private static final String CLASS_NAME  = DataDialogColumnsListener.class.getName();
	
	@Override
	protected void actionDataDialog(UIDataDialog dialog) {

        //Get the dual list chooser so that we can find the selected and non-selected items
		String chooserId = dialog.getId() + "_DualList";
		// The chooser is found by the dialog id plus "_DualList". If the dialog is renamed, the
		// chooser is not found and only the dialog is hidden.
		UIDualListChooser dualListChooser = (UIDualListChooser)dialog.findComponent(chooserId);
		
		if (null != dualListChooser) {
			List availableList = dualListChooser.getAvailableItems();
			// The selected side comes from the submitted value, so this must run before the value
			// is converted and cleared.
			List selectedList = (List) dualListChooser.getSubmittedValue();
			//Give the chooser the known final state to prevent selected items from reappearing
			//on the available side.
			dualListChooser.setValue(selectedList);
			HtmlEnhancedDataTable table = getTableComponent(dialog);
			
			//Send the available list and selected list into the reorder and the hide actions
			doColumnConfiguration(table, selectedList, availableList, false);
			// Called after the columns have been rearranged, so the model sees the final column
			// state.
			table.getEnhancedDataModel().tableStateChanged(DataTableModelState.COLS_STATE, table); 
		}
		
		hideDialog(dialog);	
	}

	/**
	 * go thought the columnsIdsMap and hide every column in the map that found in the hidden list 
	 * @param table
	 * @param the lis of hidden column ids
	 * @param the map of columns id -> col object
	 * @param isRefreshRequest
	 */
	protected static void actionHide(UIData table, List hiddenColumns, Map columnsIdsMap, boolean isRefreshRequest) {
		// hide columns
		Iterator iter = hiddenColumns.iterator();
		while (iter.hasNext()) {
			String columnId = null;
			// In a refresh request the list holds plain id strings. Otherwise it holds SelectItems
			// whose value is the id.
			if (isRefreshRequest) {
				columnId = (String) iter.next();
			} else {
				SelectItem item = (SelectItem) iter.next();
				columnId = (String) item.getValue();
			}
			UIColumn col = (UIColumn) columnsIdsMap.get(columnId);
			// Ids that are not in the map, such as columns without a header value or an empty
			// token left by split, are skipped.
			if (null != col) {
				col.setRendered(false);
				// The cast assumes the table is an HtmlEnhancedDataTable. Any other UIData throws
				// here.
				HtmlEnhancedDataTable dataTable = (HtmlEnhancedDataTable) table;  
				dataTable.removeSortOnColoumn(columnId);
				// A hidden column keeps no sort or filter, so the visible rows do not depend on
				// columns the user cannot see.
				dataTable.removeFilterOnColumn(columnId);
			}
		}
	}
	
	/**
	 * This method is called to update the columns order and visibility in the server data table.  
	 * @param table
	 * @param columns
	 * @param isRefreshRequest
	 */
	protected static void actionReorder(UIData table, List columns, Map columnsIdsMap, boolean isRefreshRequest) {
		// Leading columns counted as unmovable keep their positions. Selected columns are placed
		// after them, in order. For example, with 2 unmovable columns, the first selected column
		// goes to index 2.
		int unmovableColumnCount = UIUtils.getColumnCount(table, true);
		List kids = table.getChildren();
		// Set the order of the columns
		for (int i = 0; i < columns.size(); i++) {
			String columnId = null;
			if (isRefreshRequest) {
				columnId = (String) columns.get(i);
			} else {
				SelectItem item = (SelectItem) columns.get(i);
				columnId = (String) item.getValue();
			}
			// Unlike actionHide, there is no null check. An id missing from the map throws here.
			UIColumn col = (UIColumn) columnsIdsMap.get(columnId);
			col.setRendered(true);

			UITableFilter tableFilter = (UITableFilter) col.getFacet("filter");
			if (tableFilter != null){
				tableFilter.setRendered(true);
			}
			
			// The column is removed before it is inserted so it appears only once among the
			// children.
			kids.remove(col);
			kids.add(i + unmovableColumnCount, col);
		}
		
		// Set the column filters
		Iterator kidsIter = kids.iterator();
		while (kidsIter.hasNext()) {
			// Every child is cast to UIColumn, so any non-column child makes this loop throw.
			UIColumn kid = (UIColumn) kidsIter.next();
			UITableFilter tableFilter = (UITableFilter) kid.getFacet("filter");
			if (tableFilter!= null) {  
				UIComponent filterHeader = tableFilter.createFilterHeader();
				filterHeader.setRendered(true);
			}
		}
	}
	
	/**
	 * This method is called to update the columns order and visibility in the server data table.  
	 * tokens array format is [,,"availableIds","selectedIds"] 
	 * Where tokens[i] is a string separated by "!" to represent the ids that should be hidden/shown and reordered.  
	 * @param dialog
	 * @param tokens
	 */
	@Override
	protected void actionRequestDataDialog(UIDataDialog dialog, String[] tokens) {
		final String methodName = "actionRequestDataDialog";
        if (Log.logger.isLoggable(Level.FINER)){
            Log.logger.entering(CLASS_NAME, methodName);
        }
        // The format needs at least the available ids at index 2. Shorter token arrays are logged
        // and ignored, and the dialog stays open.
        if (tokens.length < 3) {
            if (Log.logger.isLoggable(Level.SEVERE)){
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "tokens length is less than 3");
            }
            if (Log.logger.isLoggable(Level.FINER)){
                Log.logger.exiting(CLASS_NAME, methodName);
            }
            return;
        }
		// parse the url available and selected tokens. 
		List availableList = getAvailableList(tokens);
		List selectedList = null;
		// The selected ids at index 3 are optional. Without them, columns are only hidden and not
		// reordered.
		if (tokens.length == 4) {
			selectedList = getSelectedlist(tokens);
		}
		UIData table = getTableComponent(dialog);
		Map columnsIdsMap = getColumnsIdsMap(table);
		
		if (null != selectedList) {
			// Reordering marks columns as rendered, so it must run before hiding. Otherwise a
			// column listed on both sides would end up visible.
			actionReorder(table, selectedList, columnsIdsMap, true);
		}
		
		actionHide(table, availableList, columnsIdsMap, true);
		
		hideDialog(dialog);	
		
        if (Log.logger.isLoggable(Level.FINER)){
            Log.logger.exiting(CLASS_NAME, methodName);
        }
	}
	/**
	 * Get the hidden columns IDs from the url tokens. The ids are separated by "!"
	 * @param requestTokens the url tokens 
	 * @return the list of hidden columns ids.
	 */
	private List getAvailableList(String[] requestTokens) {
		String columnIds = requestTokens[2];
		// availableItems is in the structure of  "available_item1!available_item2!...!"
		String[] availableItems = columnIds.split("!");
		
		// Arrays.asList returns a fixed-size list backed by the array.
		return Arrays.asList(availableItems);
	}
	/**
	 * Get the selected columns IDs from the url tokens. The ids are separated by "!"
	 * @param requestTokens the url tokens
	 * @return the list of selected columns ids.
	 */
	private List getSelectedlist(String[] requestTokens) {
		String columnIds = requestTokens[3];
		// selectedItems is in the structure of  "selected_item1!selected_item2!...!"
		String[] selectedItems = columnIds.split("!");

        return Arrays.asList(selectedItems);
	}
	/**
	 * Hides the popup
	 * @param dialog
	 */
	private void hideDialog(UIDataDialog dialog) {
		UIComponent parent = dialog.getParent();

		// Only a toolbar parent has a flag to clear. Any other parent leaves the dialog as it is.
		if (parent instanceof HtmlDataTableToolbar) {
			((HtmlDataTableToolbar) parent).setShowColumnDialog(false);
		}
	}

	/**
	 * This static method is called to update the columns order and visibility in the server data table.  
	 * @param dataTable The table component
	 * @param selectedList The list of columns selected by the user (Strings of Column IDs, or SelectItems if not a refresh request)
	 * @param availableList The list of columns not selected by the user (Strings of Column IDs, or SelectItems if not a refresh request)
	 * @param isRefreshRequest Whether the lists hold Strings of Column IDs
	 */
	public static void doColumnConfiguration(UIData dataTable, List selectedList, List availableList, boolean isRefreshRequest){
		Map columnsIdsMap = getColumnsIdsMap(dataTable);
		// Reordering comes before hiding, so a column in both lists ends up hidden.
		actionReorder(dataTable, selectedList, columnsIdsMap, isRefreshRequest);
		actionHide(dataTable, availableList, columnsIdsMap, isRefreshRequest);
	}
}
