package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.builder.DataDialogSortsBuilder;
import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIDataDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectOneMenu;

/**
 * Default listener handles showing the sorts dialog and sets the current sort applies to the data table. 
 * 
 */
public class DataDialogSortsListener extends DataDialogListener {
	private static final String CLASS_NAME  = DataDialogSortsListener.class.getName();
	
	@Override
	protected void actionDataDialog(UIDataDialog dialog) {

		//Read which columns are selected for sorting
		List<String> sortedColumnsIds = new ArrayList<String>();
		//Read what direction each column is sorted by
		List<Boolean> sortDirection = new ArrayList<Boolean>();
		//Find where to find the input components.
		String labelPrefix = dialog.getId() + DataDialogSortsBuilder.ID_COMBO_LABELS;
		String directionPrefix = dialog.getId() + DataDialogSortsBuilder.ID_COMBO_DIRECTION;

		//Read 3 columns by index number
		for (int sortNumber=0; sortNumber < 3; sortNumber ++) {
			// Read the column id and sort direction values that were read from the UIInputs
			String columnId = getColumnId(dialog, labelPrefix, sortNumber);
			String direction = getSortDirection(dialog, directionPrefix, sortNumber);
			sortedColumnsIds.add(columnId);
			sortDirection.add(convertToBoolean(direction));
		}

		// Pass the information to the actionSortColumns method
		actionSortColumns(dialog, sortedColumnsIds, sortDirection);	
		hideDialog(dialog);	
	}

	/**
	 * Applies the sorts passed in the request tokens as column id / direction pairs starting at index 2.
	 * @param dialog
	 * @param tokens
	 */
	@Override
	protected void actionRequestDataDialog(UIDataDialog dialog, String[] tokens) {
		final String methodName = "actionRequestDataDialog";
		if (Log.logger.isLoggable(Level.FINER)){
            Log.logger.entering(CLASS_NAME, methodName);
        }
		
		// This is the placeholder a client sends for an unused sort level. Levels that use it are
		// skipped.
		final String EMPTY = "emptyLabel";
		//Read which columns are selected for sorting
		List<String> sortedColumnsIds = new ArrayList<String>();
		//Read what direction each column is sorted by
		List<Boolean> sortDirection = new ArrayList<Boolean>();
		
		// Tokens come in id/direction pairs from index 2. An odd number of tokens makes tokens[i +
		// 1] go out of bounds. For example, [x, y, c1, ascending, emptyLabel, descending] sorts by
		// c1 ascending only.
		for (int i=2; i < tokens.length; i=i+2) {
			String columnId = tokens[i];
            String direction = tokens[i + 1];
            
            if (!EMPTY.equals(columnId)) {
	            sortedColumnsIds.add(columnId);
				sortDirection.add(convertToBoolean(direction));
            }
		}
		// Pass the information to the actionSortColumns method
		actionSortColumns(dialog, sortedColumnsIds, sortDirection);
		// The dialog is hidden even when no table was found.
		hideDialog(dialog);
		if (Log.logger.isLoggable(Level.FINER)){
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}
	
	/**
	 * Sorts the columns by the ID values passed in with the sort direction passed
	 * @param dialog - The dialog is passed in for context about which dataTable to sort
	 * @param sortedColumnsIds - A list of Strings giving column IDs to sort by, prioritized by their position.
	 * @param sortedDirection - A list of Booleans to specify which column is sorted in which direction.
	 */
	private void actionSortColumns(UIDataDialog dialog, List<String> sortedColumnsIds, List<Boolean> sortedDirection) {
		String methodName ="actionSortColumns";
		HtmlEnhancedDataTable dataTable = getTableComponent(dialog);
		if (null == dataTable) {
            if (Log.logger.isLoggable(Level.SEVERE)){
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "actionSortColumns table not found");
            }
            return;
        }
		
		//Remove all sorts and reset the sort columns to what the user requested.
		dataTable.setSortedColumns(sortedColumnsIds, sortedDirection);
	}

	/**
	 * Looks up the submitted value for the column ID UIInput in this dialog.
	 * @param dialog - This UIDataDialog contains the selection data from the user
	 * @param labelPrefix - Everything before the ":0" in the first input ID
	 * @param sortNumber - 0-2, the column's priority for sorting 
	 * @return The value that was submitted into the combo box it identifies the column name.
	 */
	private String getColumnId(UIComponent dialog, String labelPrefix, int sortNumber) {
		// The id is the prefix followed directly by the level number, 0 to 2. A missing component
		// makes the cast succeed on null and the getter throw.
		HtmlSelectOneMenu comboboxLabel = (HtmlSelectOneMenu) dialog.findComponent(labelPrefix + sortNumber);
		return (String) comboboxLabel.getSubmittedValue();
	}

	/**
	 * Looks up the submitted value for the sort direction UIInput in this dialog.
	 * @param dialog - This UIDataDialog contains the selection data from the user
	 * @param directionPrefix - Everything before the ":0" in the first input ID
	 * @param sortNumber - 0-2, the column's priority for sorting 
	 * @return The value that was submitted into the combo box it identifies the direction to go.
	 */
	private String getSortDirection(UIComponent dialog, String directionPrefix, int sortNumber) {
		HtmlSelectOneMenu comboboxDirection = (HtmlSelectOneMenu) dialog.findComponent(directionPrefix + sortNumber);
		return (String) comboboxDirection.getSubmittedValue();
	}

	/**
	 * Converts from the String value into a boolean value. 
	 * @param direction - A value that the user submitted from the sort direction combo-box
	 * @return true if direction equals "ascending" false otherwise.
	 */
	private Boolean convertToBoolean(String direction) {
		Boolean sortDirection = Boolean.FALSE;
		// Any value other than "ascending", including null, counts as descending.
		if ("ascending".equals(direction)) sortDirection = Boolean.TRUE;
		return sortDirection;
	}

	/**
	 * Hides the popup
	 * @param dialog
	 */
	private void hideDialog(UIDataDialog dialog) {
		UIComponent parent = dialog.getParent();

		if (parent instanceof HtmlDataTableToolbar) {
			((HtmlDataTableToolbar) parent).setShowSortDialog(false);
		}
	}
}
