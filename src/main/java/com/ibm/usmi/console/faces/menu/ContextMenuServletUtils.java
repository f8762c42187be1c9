package com.ibm.usmi.console.faces.menu;

import com.ibm.faces.component.UIBehavior;
import com.ibm.faces.util.StringUtil;
import com.ibm.usmi.console.faces.builder.ToolbarAction;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Utility class that contains common methods for context menu dynamic
 * resources.
 */
public class ContextMenuServletUtils {
	/**
	 * Used as the toolbar id for every toolbar behavior copied into the context menu, so table
	 * actions target the same toolbar the view renders.
	 */
	public static final String VIEW_MAIN_TOOLBAR_ID = "toolbarGrid";

	
	/**
	 * Only static helpers; no instances are created.
	 */
	private ContextMenuServletUtils() {
	}

	/**
	 * Renders the viewMenuModel out to script.
	 * 
	 * @param menuModel
	 *            - the menu model
	 * @return the script code used to render the menu on the client.
	 */
	public static String renderPopupMenuModel(IMenuModel menuModel, String containerClientId, String contextMenuId) {

		// Collects the generated functions of nested submenus so they are appended after the
		// parent function rather than inside it.
		List<String> submenuList = new ArrayList<String>();
		IMenuItem root = (IMenuItem) menuModel.getRoot();
		// The root's own function comes first in the script, followed by every submenu function in
		// the order the recursion added them.
		StringBuilder sb = new StringBuilder(renderPopupMenuModel(root, menuModel.getDefaultMenuItem(),
				containerClientId, contextMenuId, submenuList));

		for (String str : submenuList) {
			sb.append(str);
		}

		return sb.toString();

	}

	/**
	 * Emits one script function per non-leaf item, named "buildMenu_" plus its identity-based id.
	 * The generated function caches the menu per popup and direction, so it is built on the client
	 * only once.
	 */
	private static String renderPopupMenuModel(IMenuItem model, IMenuItem defaultItem, String containerClientId,
			String contextMenuId, List<String> submenuList) {

		// Leaves and a missing model produce no function, so a leaf root yields an empty script.
		if (model == null || model.isLeaf())
			return "";

		String modelID = getMenuItemID(model);
		StringBuilder sb = new StringBuilder();
		StringBuilder iconBuffer = new StringBuilder();

		sb.append("function buildMenu_");
		sb.append(modelID);
		sb.append("( popupID, triggerURL, isLTR, formName ) { ");

		sb.append("var menuID = \"" + modelID + "_\" + popupID; ");
		// Left-to-right and right-to-left menus are cached under different ids, so switching
		// direction builds a second menu instead of reusing the first.
		sb.append("if (!isLTR) menuID += \"_RTL\"; ");
		sb.append("var menu = getContextMenu( menuID ); ");
		sb.append("if (menu == null) { ");
		sb.append("menu = createContextMenu( menuID, isLTR ); ");

		IMenuItem mi = null;
		String miAction = null;
		String miClientAction = null;
		String miIcon = null;
		String miText = null;
		String submodelID = null;

		for (int i = 0; i < model.getChildCount(); i++) {
			mi = model.getChild(i);

			// Disabled items get no command and no onclick script, so only enabled items can act.
			miAction = (mi.isEnabled() ? mi.getCommandName() : null);
			// generate the client side onclick javascript for this menu item.
			miClientAction = (mi.isEnabled() ? mi.getOnClick(containerClientId, contextMenuId) : null);

			miText = mi.getText();
			if (!StringUtil.isEmpty(miText)) {
				// escape the text and strip the surrounding quotes
				miText = StringUtil.QuoteDoubleAndEscape(miText, false, false);
				// QuoteDoubleAndEscape returns the text wrapped in quotes; removing the first and
				// last characters leaves only the escaped body, which is then placed inside the
				// script's own quotes.
				miText = miText.substring(1, miText.length() - 1);
			}
			miIcon = mi.getIconURL();

			// A leaf with no text, icon, command, action function or behavior action is treated as
			// a separator.
			if (mi.isLeaf() && miText == null && miIcon == null && miAction == null
					&& mi.getOnActionFunction() == null && mi.getBehaviorAction() == null) {
				sb.append("menu.addSeparator(); ");
			} else if (!mi.isLeaf()) {
				submodelID = getMenuItemID(mi);
				sb.append("menu.add( new UilMenuItem(\"");
				sb.append(convertHTMLtoASCII(miText));
				sb.append("\", ");
				sb.append(mi.isEnabled());
				sb.append(", null, null, ");
				// The submenu is passed as the result of calling its build function, so the
				// submenu function must also be defined in the emitted script.
				sb.append("buildMenu_" + submodelID + "( popupID, triggerURL, isLTR, formName ), ");
				if (miIcon != null) {
					sb.append("\"");
					sb.append(miIcon);
					sb.append("\"");
					iconBuffer.append("contextMenuPreloadImage(\"");
					iconBuffer.append(miIcon);
					iconBuffer.append("\");");
				} else {
					sb.append("null");
				}
				sb.append(", false ) ); ");
				// Recursion shares submenuList, so deeper submenus are added before their parent's
				// entry is added to the list.
				submenuList.add(renderPopupMenuModel(mi, defaultItem, containerClientId, contextMenuId, submenuList));
			} else {
				sb.append("menu.add( new UilMenuItem(\"");
				sb.append(convertHTMLtoASCII(miText));
				sb.append("\", ");
				sb.append(mi.isEnabled());
				sb.append(", ");

				// commandname
				if (miAction != null) {
					// Both branches emit null, so the command name is never passed to the client.
					// The command is applied instead through the onclick script, which sets it on
					// the element with the context menu id.
					sb.append("null");
				} else {
					sb.append("null");
				}
				sb.append(", ");

				// on click
				if (miClientAction != null) {
					sb.append("\"");
					sb.append(miClientAction);
					sb.append("\"");
				} else {
					sb.append("null");
				}
				sb.append(", ");
				sb.append("null, ");

				// icon url
				if (miIcon != null) {
					sb.append("\"");
					sb.append(miIcon);
					sb.append("\"");
					iconBuffer.append("contextMenuPreloadImage(\"");
					iconBuffer.append(miIcon);
					iconBuffer.append("\");");
				} else {
					sb.append("null");
				}
				sb.append(", ");
				// Marks the model's default item; equals with a null default is false for a
				// non-null item.
				sb.append(mi.equals(defaultItem));
				sb.append(") ); ");
			}
		}

		sb.append("} ");
		sb.append("return menu; ");
		sb.append("} ");

		return sb.toString();
	}

	/**
	 * Returns the unique id for the menu item. Used to connect parent and
	 * children menu items.
	 * 
	 * @param item
	 *            - the menu item.
	 * @return the unique id for the menu item.
	 */
	public static String getMenuItemID(IMenuItem item) {
		// The id is based on object identity, not content, so two equal items get different ids.
		// The ids are unique only among items that are alive at the same time, which makes them
		// valid only for a single render.
		return ("M" + Integer.toHexString(System.identityHashCode(item)));

	}

	/**
	 * Replaces the characters in the supplied string that could break the
	 * generated script with HTML character references.
	 * 
	 * @param htmlStr
	 *            - the text to convert.
	 * @return string the converted text, or null if htmlStr is null.
	 */

	private static String convertHTMLtoASCII(String htmlStr) {

		if (htmlStr != null) {
			StringBuilder sb = new StringBuilder(htmlStr);

			// Walks backwards so that replacing one character with a longer entity does not shift
			// the indices still to be visited. Inserted '&' and '#' characters are never seen
			// again, so they are not escaped twice.
			for (int i = sb.length() - 1; i >= 0; i--) {
				if (sb.charAt(i) == '\'')        // '
					sb.replace(i, i + 1, "&#039;");
				else if (sb.charAt(i) == '\"')   // "
					sb.replace(i, i + 1, "&#034;");
				else if (sb.charAt(i) == '<')    // <
					sb.replace(i, i + 1, "&#060;");
				else if (sb.charAt(i) == '>')    // >
					sb.replace(i, i + 1, "&#062;");
				else if (sb.charAt(i) == '&')    // &
					sb.replace(i, i + 1, "&#038;");
			}

			return sb.toString();
		}
		return null;
	}
	/**
	 * Add toolbar entries to a context menu.
	 * 
	 * @param menuModel
	 * @param containerClientId
	 * @param viewId
	 * @param sourceClientId
	 * @param useAjax
	 * @param selectionPolicy
	 * @param includeFilter
	 * @param filterRowShown
	 * @param includeSort
	 * @param includeConfigureColumns
	 * @param locale
	 */
	public static void addTableActionsMenu(IMenuModel menuModel, String containerClientId, String viewId,
			String sourceClientId, boolean useAjax, String selectionPolicy, boolean includeFilter,
			boolean filterRowShown, boolean includeSort, boolean includeConfigureColumns, Locale locale) {

		// the tableClientId is used as the behavior client id of the toolbar actions.
		String tableClientId = UIFacesUtils.combineJSFIDs(containerClientId, viewId);

		// Table actions call the container-namespaced request function so that several containers
		// on one page do not collide.
		String nameSpacedRequestMenu = ContextMenuRenderer.getJsRequestContextMenuFunctionName(containerClientId);
		MenuInfo mi = (MenuInfo) menuModel.getRoot();
		// The separator divides the table actions from the items already in the menu. It is added
		// even when no table action follows.
		mi.addSeparator();

		MenuItemInfo mii = null;

		String toolbarId = ContextMenuServletUtils.VIEW_MAIN_TOOLBAR_ID;

		// add select all and de-select all if the table allows multiple selection.
		if (selectionPolicy.equals("multiple")) {

				mii = new MenuItemInfo();
				mii.setText(DataTableMessages.getString("EnhancedDataTableRenderer.selectAllText", locale));
				mii.setOnActionFunction(nameSpacedRequestMenu + "(event, 'selectAll', '"
						+ convertHTMLtoASCII(sourceClientId) + "'); return false;");
				mi.addChild(mii);

				mii = new MenuItemInfo();
				mii.setText(DataTableMessages.getString("EnhancedDataTableRenderer.deselectAllText", locale));
				mii.setOnActionFunction(nameSpacedRequestMenu + "(event, 'deselectAll', '"
						+ convertHTMLtoASCII(sourceClientId) + "'); return false;");
				mi.addChild(mii);

		}

		
		if (includeFilter) {
			String hideOrShowLabel = null;

			if (filterRowShown)
				hideOrShowLabel = DataTableMessages.getString("EnhancedDataTableRenderer.hideFilterRowText", locale);
			else
				hideOrShowLabel = DataTableMessages.getString("EnhancedDataTableRenderer.showFilterRowText", locale);

			// The label reflects the current state: "hide" when the filter row is shown, "show"
			// otherwise. Both labels map to the same SHOW_FILTER action.
			mi.addChild(createTableActionMenuItem(hideOrShowLabel, ToolbarAction.SHOW_FILTER, containerClientId,
					tableClientId, useAjax, toolbarId));
			
			mi.addChild(createTableActionMenuItem(
					DataTableMessages.getString("EnhancedDataTableRenderer.clearAllFiltesText", locale),
					ToolbarAction.CLEAR_FILTERS, containerClientId, tableClientId, useAjax, toolbarId));
		}

		if (includeSort) {
			mi.addChild(createTableActionMenuItem(
					DataTableMessages.getString("EnhancedDataTableRenderer.editSortText", locale),
					ToolbarAction.SHOW_SORT, containerClientId, tableClientId, useAjax, toolbarId));
			mi.addChild(createTableActionMenuItem(
					DataTableMessages.getString("EnhancedDataTableRenderer.clearAllSortsText", locale),
					ToolbarAction.CLEAR_SORT, containerClientId, tableClientId, useAjax, toolbarId));
		}

		if (includeConfigureColumns)
			mi.addChild(createTableActionMenuItem(
					DataTableMessages.getString("EnhancedDataTableRenderer.columnsText", locale),
					ToolbarAction.SHOW_COLS, containerClientId, tableClientId, useAjax, toolbarId));

	}

	/**
	 * Returns a menu item with the text for the action and the behavior of the toolbar action.
	 * @param text
	 * @param action
	 * @param containerClientId
	 * @param tableClientId
	 * @param useAjax indicates whether the framework is using ajax or full submits
	 * @param toolbarId the id of the toolbar containing the actions.
	 * @return the menu item
	 */
	private static MenuItemInfo createTableActionMenuItem(String text, ToolbarAction action, String containerClientId,
			String tableClientId, boolean useAjax, String toolbarId) {

		// copy the behavior associated with the toolbar action to the menu item.
		UIBehavior be = action.getBehavior(tableClientId, toolbarId, useAjax);
		// The item copies the target, behavior action and function from the toolbar behavior, so
		// the menu entry acts exactly like the toolbar button.
		MenuItemInfo mii = new MenuItemInfo();
		mii.setText(text);
		mii.setTarget(be.getTarget());
		mii.setBehaviorAction(be.getBehaviorAction());
		mii.setOnActionFunction(be.getOnActionFunction());

		return mii;
	}

}
