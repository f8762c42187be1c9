package com.ibm.usmi.console.faces.builder;

import com.ibm.usmi.console.faces.component.UIAjaxCommand;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.listeners.DataDialogColumnsListener;
import com.ibm.usmi.console.faces.listeners.HideColumnDialogListener;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class DataDialogColumnsBuilder extends DataDialogBuilder {

	public static final String ID_DUALLIST = "_DualList";

	protected DataDialogColumnsBuilder(FacesContext context,
			UIComponent component) {
		super(context, component);
	}

	protected UIComponent buildDialogContent(String tableId) {
		return buildDualListChooser(tableId);
	}

	/**
	 * Builds the dual list chooser based on the columns currently present in
	 * the table.
	 * 
	 * @param tableId
	 *            the ID of the table.
	 * @return the chooser to be put into the table's dialog.
	 */
	private UIComponent buildDualListChooser(String tableId) {
		// The table is found relative to this component; without one the chooser cannot be built.
		UIData table = HtmlRenderer.getTableComponent(getContext(), getComponent());
		if (null == table) {
			throw new FacesException(
					"DataDialogColumnsBuilder.buildDualListChooser table not found");
		}
		UIDualListChooser dualList = initDualListChooser(getId()+ID_DUALLIST);
		List<SelectItem> availableItems = new ArrayList<SelectItem>();
		List<SelectItem> selectedItems = new ArrayList<SelectItem>();
		populateItemsLists(table, selectedItems, availableItems);		

		// Sorts by label with String.compareTo, so ordering is case-sensitive and a null label
		// would throw.
		Comparator<SelectItem> selectItemComparator = new Comparator<SelectItem>() {
			public int compare(SelectItem o1, SelectItem o2) {
				return o1.getLabel().compareTo(o2.getLabel());
			}
		};
		// Only available items are sorted; selected items keep the column order of the table.
		Collections.sort(availableItems, selectItemComparator);
		dualList.setValue(selectedItems);
		dualList.setAvailableItems(availableItems);
		return dualList;
	}


	/**
	 * Sets up the "Cancel" Button.
	 * 
	 * @return the configured button
	 */
	@Override
	protected UIAjaxCommand buildCancelButton() {
		UIAjaxCommand button = super.buildCancelButton();

		// Add closing the dialog as a listener
		HideColumnDialogListener listener = new HideColumnDialogListener();
		button.addActionListener(listener);
		// The same listener handles both the action and the AJAX request.
		button.setActionRequestListener(listener);
		return button;
	}

	/**
	 * Sets up the "OK" Button.
	 * 
	 * @return the configured button
	 */
	@Override
	protected UIAjaxCommand buildOkButton() {
		UIAjaxCommand button = super.buildOkButton();

        // Adds the column selection, read from the dialog by client id, to the value sent on OK.
        String onRequestActionFunction = "getColumnsDialogRequestString('"+getComponent().getClientId(getContext())+"')";
        button.setOnRequestActionFunction(onRequestActionFunction);

		// Add the listener when the button is clicked.
		DataDialogColumnsListener listener = new DataDialogColumnsListener();
		button.addActionListener(listener);
		button.setActionRequestListener(listener);
		return button;
	}

	/**
	 * Initialize the dialog attributes beyond the default init values
	 */
	@Override
	protected void init() {
		super.init();
		Map componentAttributes = getComponent().getAttributes();
        // Clears hidden ids each time the dialog is shown.
        componentAttributes.put("onshow", "clearHiddenIds();");
        componentAttributes.put("title", DataTableMessages.getString("HtmlEnhancedDataTable.configureColumnsDialogTitle"));
	}

	/**
	 * Creates the dual list chooser with its labels and behaviour set.
	 * 
	 * @param id
	 *            the ID of the chooser
	 * @return the new chooser
	 */
	private UIDualListChooser initDualListChooser(String id) {
		UIDualListChooser dualList = new UIDualListChooser();
		dualList.setId(id);
		Map dualListAttributes = dualList.getAttributes();
		// Move mode takes an item out of one list when it is added to the other.
		dualListAttributes.put("sortType", "user");
		dualListAttributes.put("availableLabel", DataTableMessages.getString("HtmlEnhancedDataTable.availableColumnsText"));
		dualListAttributes.put("selectedLabel", DataTableMessages.getString("HtmlEnhancedDataTable.selectedColumnsText"));
		// Let's make it easier for the user to see what's changed and what isn't.
		dualListAttributes.put("addType", "move");
		
		return dualList;
	}

	/**
	 * @param table -
	 *            the table to get the columns from.
	 * @param selectedItems -
	 *            the list of items whose columns are currently rendered.
	 * @param availableItems -
	 *            the leftover list of items whose columns aren't currently
	 *            rendered.
	 */
	public static void populateItemsLists(UIData table,
			List<SelectItem> selectedItems, List<SelectItem> availableItems) {
		// Add the candidates from the table to the dual select list chooser
		Iterator colsIterator = table.getChildren().iterator();
		while (colsIterator.hasNext()) {
			// Every table child is cast to UIColumn; a child of another type throws
			// ClassCastException.
			UIColumn column = (UIColumn) colsIterator.next();
			// If the table is accessible then allow forcedFixedOrder
			boolean accessible = UIFacesUtils.getBooleanAttribute(table, "accessible", false);
			if (!accessible && UIUtils.isAttributeTrueBoolean(column, "forcedFixedOrder")) {
				continue; // Skip columns that have a fixed order
			}
			if (!UIUtils.isAttributeTrueBoolean(column, "configurable")) {
				continue; // Skip columns that are not configurable
			}
			String label = (String) column.getAttributes().get("headerValue");
			if (label == null) {
				// Columns without headerValue are skipped; the assigned message is never used.
				label = "error: headerValue is not set for column: "+column.getId();
				continue;
			}
			// Rendered columns start as selected and hidden ones as available.
			if (column.isRendered()) {
				selectedItems.add(new SelectItem(column.getId(), label));
			} else {
				availableItems.add(new SelectItem(column.getId(), label));
			}

		}
	}


}
