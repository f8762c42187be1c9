/*
 * Builds the body of a data table's sort dialog: a vertical box with three sort levels, each a
 * heading label followed by a line holding a column combo and an ascending/descending combo. Every
 * combo's value comes from a SortsDialogValueBinding that gets the table's naming-container id
 * list and the level index. The column combo's items come from a SortsContentsValueBinding, and
 * buildSortLabelsItemsList builds such an item list from the table's sortable columns. The OK and
 * Cancel buttons from the parent builder get sort-specific listeners, and init adds the dialog's
 * onshow script and title.
 */
package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.binding.SortsContentsValueBinding;
import com.ibm.usmi.console.faces.binding.SortsDialogValueBinding;
import com.ibm.usmi.console.faces.component.UIAjaxCommand;
import com.ibm.usmi.console.faces.listeners.DataDialogSortsListener;
import com.ibm.usmi.console.faces.listeners.HideSortDialogListener;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;
import com.ibm.usmi.console.faces.utils.NamingContainerUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

public class DataDialogSortsBuilder extends DataDialogBuilder {
	/**
	 * Combo id suffix: getId() + suffix + level index forms each combo's id, and buildSortLabel
	 * rebuilds the same ids for its labels' for attribute.
	 */
	public static String ID_COMBO_LABELS = "_labelsComboBox";
	public static String ID_COMBO_DIRECTION = "_sortOrderComboBox";
	/**
	 * Item values of the direction combo.
	 */
	public static final String ASCENDING = "ascending";
	public static final String DESCENDING = "descending";
	public static final String CONTENT_ID = "_DataDialogSorts";

	public DataDialogSortsBuilder(FacesContext context, UIComponent component) {
		super(context, component);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected UIComponent buildDialogContent(String tableId) {
		// The dialog cannot be built without its table, so a missing table stops the build with a
		// FacesException.
		UIData table = HtmlRenderer.getTableComponent(getContext(), getComponent());
		if(null == table){
			throw new FacesException("DataDialogSortBuilder.buildDialogContent table not found");
		}
		
		// This id list goes to every value binding created below.
		List<String> containerIdList = NamingContainerUtils.build(getContext(), table);

		HtmlPanelBox contentBox = new HtmlPanelBox();
		contentBox.setId(getId() + CONTENT_ID);
		contentBox.setLayout("pageDirection");
		// The length of this array sets the number of sort levels, here three.
		String[] sortLabels = new String[] { DataTableMessages.getString("HtmlEnhancedDataTable.sortLabels1"), DataTableMessages.getString("HtmlEnhancedDataTable.sortLabels2"), DataTableMessages.getString("HtmlEnhancedDataTable.sortLabels3") };
		final String VALUE = "value";
		for (int labelsIndex = 0; labelsIndex < sortLabels.length; labelsIndex++) {
			// The level index as text (level 1 gives "1") is appended to every id in the level, so
			// ids stay unique across levels.
			String orderId = ""+labelsIndex;
			HtmlSelectOneMenu columnHeaderLabelsComboBox = buildLabelsComboBox(orderId, table, containerIdList); 
			HtmlSelectOneMenu sortDirectionComboBox = buildSortDirectionComboBox(orderId);
			
			// Both combos of a level use the same binding class and index; the last argument is
			// false for the column choice and true for the direction choice.
			ValueBinding vb = new SortsDialogValueBinding(containerIdList, labelsIndex, false);
			columnHeaderLabelsComboBox.setValueBinding(VALUE, vb );

			vb = new SortsDialogValueBinding(containerIdList, labelsIndex, true);
			sortDirectionComboBox.setValueBinding(VALUE, vb );
			
			HtmlPanelBox sortBoxLine = new HtmlPanelBox();
			// This id is built from the component's own id rather than getId().
			sortBoxLine.setId(getComponent().getId() + "_sortLine" + labelsIndex);
			sortBoxLine.setLayout("lineDirection");
			sortBoxLine.getChildren().add(columnHeaderLabelsComboBox);
			sortBoxLine.getChildren().add(sortDirectionComboBox);
			sortBoxLine.setStyleClass("sortBoxSpacing");
			
			// The heading is added before its line, so with pageDirection layout it sits above the
			// two combos.
			contentBox.getChildren().add(buildSortLabel(orderId, sortLabels[labelsIndex]));
			contentBox.getChildren().add(sortBoxLine);
		}
		return contentBox;
	}

	/**
	 * build the comboBox listing the columns that can be sorted
	 * @param orderId
	 * @param table
	 * @param containerIdList
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private HtmlSelectOneMenu buildLabelsComboBox(String orderId, UIData table, List containerIdList) {
		HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
		comboBox.setId(getId() + ID_COMBO_LABELS + orderId);
		UISelectItems selectItems = new UISelectItems();
		selectItems.setId(getId() + "_selectItems" + orderId);
		// The items are supplied through the binding, not as a fixed list built here.
		SortsContentsValueBinding vb = new SortsContentsValueBinding(containerIdList);
		selectItems.setValueBinding("value", vb);
		comboBox.getChildren().add(selectItems);
		return comboBox;
	}

	/**
	 * Build a list of {@link SelectItem} corresponding to the columns of the table that are marked as sortable,
	 * preceded by an empty item
	 * 
	 * @param data
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static List buildSortLabelsItemsList(UIData data) {
		List sortLabelsItems = new ArrayList();
		// The leading item has an empty label and the value "emptyLabel", so a level can be left
		// without a column; buildSelecItem takes the label first and the value second.
		sortLabelsItems.add(buildSelecItem("", "emptyLabel"));
		Iterator colsIter = UIUtils.getColumnList(data).iterator();
		while (colsIter.hasNext()) {
			UIColumn column = (UIColumn) colsIter.next();
			@SuppressWarnings("unchecked") 
			Map columnAttributes = column.getAttributes();
			Boolean sortable = (Boolean) columnAttributes.get("sortable");
			// Only columns whose sortable attribute is set and not FALSE are listed; a column with
			// no sortable attribute is skipped.
			if ((null != sortable) && (!sortable.equals(Boolean.FALSE))) {
				String itemLabel = (String) columnAttributes.get("headerValue"); 
				if (null == itemLabel) {
					// The column still appears, with a label that names its id.
					itemLabel = "error: headerValue is not set for column: " + column.getId();
				}
				sortLabelsItems.add(buildSelecItem(itemLabel, column.getId()));
			}

		}
		
		return sortLabelsItems;
	}

	private static SelectItem buildSelecItem(String itemLabel, String itemValue) {
		return new SelectItem(itemValue, itemLabel);
	}

	@Override
	protected UIAjaxCommand buildCancelButton() {
		UIAjaxCommand button = super.buildCancelButton();
		HideSortDialogListener listener = new HideSortDialogListener();
		button.addActionListener(listener);
		// One listener instance serves both as the action listener and as the request listener.
		button.setActionRequestListener(listener);
		return button;
	}

	@Override
	protected UIAjaxCommand buildOkButton() {
		UIAjaxCommand button = super.buildOkButton();
		// For a dialog with client id "f:dlg" this gives getSortsDialogRequestString('f:dlg').
		String onRequestActionFunction = "getSortsDialogRequestString('" + getComponent().getClientId(getContext()) + "')";
		button.setOnRequestActionFunction(onRequestActionFunction);
		DataDialogSortsListener listener = new DataDialogSortsListener(); 
		button.addActionListener(listener);
		button.setActionRequestListener(listener);
		return button;
	}

	/**
	 * build the comboBox for choosing ascending or descending order
	 * @param orderId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private HtmlSelectOneMenu buildSortDirectionComboBox(String orderId) {
		HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
		comboBox.setId(getId() + ID_COMBO_DIRECTION + orderId);
		String itemId = getId() + "_ascending" + orderId;
		String itemLabel = DataTableMessages.getString("HtmlEnhancedDataTable.ascendingText");
		// Ascending is added first, so it is the first choice in the list.
		comboBox.getChildren().add(buildUISelectItem(itemId, itemLabel, ASCENDING));
		itemId = getId() + "_descending" + orderId;
		itemLabel = DataTableMessages.getString("HtmlEnhancedDataTable.descendingText");
		comboBox.getChildren().add(buildUISelectItem(itemId, itemLabel, DESCENDING));
		return comboBox;
	}

	/**
	 * build a label to clarify the content of a sort comboBox 
	 * @param orderId
	 * @param sortLabel
	 * @return
	 */
	private UIComponent buildSortLabel(String orderId, String sortLabel) {
		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(getId() + "_sortLblPnlBox" + orderId);
		box.setLayout("lineDirection");
		box.setCellpadding("0");
		box.setCellspacing("0");
		HtmlOutputLabel label = new HtmlOutputLabel();
		label.setId(getId() + "_sortLabel" + orderId);
		label.setValue(sortLabel + DataTableMessages.getString("HtmlEnhancedDataTable.sortLabelText"));
		// This must match the id composed in buildLabelsComboBox, or the label points at no combo.
		label.setFor(getId() + ID_COMBO_LABELS + orderId);
		box.getChildren().add(label);
		
		// off-screen label for the direction comboBox, for accessibility
		label = new HtmlOutputLabel();
		label.setId(getId() + "_accessibleSortLabel" + orderId);
		label.setValue(sortLabel + DataTableMessages.getString("HtmlEnhancedDataTable.sortLabelText"));
		label.setFor(getId() + ID_COMBO_DIRECTION + orderId);
		// It carries the same text as the visible label but is placed above the visible page, so
		// the direction combo gets a label without a second heading being shown.
		label.setStyle("position:absolute;top:-1000;");
		box.getChildren().add(label);
		return box;
	}

	/**
	 * @param itemId
	 * @param itemLabel
	 * @param itemValue
	 * @return
	 */
	public static UIComponent buildUISelectItem(String itemId, String itemLabel, String itemValue) {
		// The item's description is the same as its id.
		return buildUISelectItem(itemId, itemId, itemLabel, itemValue);
	}
	public static UIComponent buildUISelectItem(String itemId, String itemDescription, String itemLabel, String itemValue) {
		UISelectItem selectItem = new UISelectItem();
		// The final component id is "selectItem" followed by the given id.
		selectItem.setId("selectItem" + itemId);
		selectItem.setItemDescription(itemDescription);
		selectItem.setItemDisabled(false);
		selectItem.setItemLabel(itemLabel);
		selectItem.setItemValue(itemValue);
		return selectItem;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void init() {
		super.init();
		Map componentAttributes = getComponent().getAttributes();
		// Sets the client script run when the dialog is shown, and a localized title.
		componentAttributes.put("onshow", "clearHiddenIds();");
		componentAttributes.put("title", DataTableMessages.getString("HtmlEnhancedDataTable.editSortsDialogTitle"));
	}
}
