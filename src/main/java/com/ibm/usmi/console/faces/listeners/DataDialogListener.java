/*
 * Routes both plain action events and token-carrying request actions to the UIDataDialog that
 * encloses the event's component, and subclasses handle each kind through actionDataDialog or
 * actionRequestDataDialog. The dialog is looked up once and cached on the listener, so later
 * events on the same instance reuse the first dialog found. getColumnsIdsMap gives subclasses an
 * id-to-column lookup over the table's children.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.UIDataDialog;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Provides common dialog helper methods required by DataDialogs
 * 
 */
public abstract class DataDialogListener extends DataListener{

	/**
	 * Stays null until a lookup finds a UIDataDialog, so a failed lookup is retried on the next
	 * event.
	 */
	private UIDataDialog dialog;

	/**
	 * returns the map of columns id to columns objects.
	 * @param table
	 * @return
	 */
	protected static Map<String, UIEnhancedTableColumn> getColumnsIdsMap(UIData table) {
		String ATTR_HEADER_VALUE = "headerValue";
		Map <String, UIEnhancedTableColumn> map = new HashMap<String, UIEnhancedTableColumn>();

		// A null table gives an empty map, so callers can still do lookups that return null.
		if (null == table) {
			return map;
		}

		// Only columns with a header value are mapped
		Iterator colsIterator = table.getChildren().iterator();
		while (colsIterator.hasNext()) {
			// Every child of the table must be a UIEnhancedTableColumn, or this cast throws
			// ClassCastException.
			UIEnhancedTableColumn col = (UIEnhancedTableColumn) colsIterator.next();

			// The header value counts whether it is bound or set as a plain attribute; columns
			// with neither are left out, so lookups by their id return null.
			if (null != col.getValueBinding(ATTR_HEADER_VALUE) || null != col.getAttributes().get(ATTR_HEADER_VALUE)) {
				map.put(col.getId(), col);
			}
		}

		return map;
	}

	protected abstract void actionDataDialog(UIDataDialog dialog);

	protected abstract void actionRequestDataDialog(UIDataDialog dialog, String[] tokens);

	private UIDataDialog getDataDialog(ActionEvent event) {

		if(null == dialog) {
			UIComponent component = event.getComponent();
			UIComponent panelDialog = UIUtils.findPanelDialog(component);
			// An enclosing panel dialog of another type leaves the cache null, and the event is
			// then ignored.
			if (null != panelDialog && panelDialog instanceof UIDataDialog) {
				this.dialog = (UIDataDialog) panelDialog;
			}
		}

		return this.dialog;
	}

	public void processAction(ActionEvent event) throws AbortProcessingException {
		UIDataDialog dialog = getDataDialog(event);
		
		if (null != dialog) {
			actionDataDialog(dialog);
		}
	}

	public void processRequestAction(ActionEvent e, String[] tokens) {
		UIDataDialog dialog = getDataDialog(e);
		
		if (null != dialog) {

			actionRequestDataDialog(dialog, tokens);
		}
	}

}
