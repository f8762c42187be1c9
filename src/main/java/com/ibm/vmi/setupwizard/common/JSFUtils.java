/*
 * Builds JSF component subtrees in code for the setup wizard pages: a message box with its refresh
 * wrapper, modal dialogs with OK and Cancel wiring, enhanced table columns, and a help-link
 * script. It also provides helpers that search, reset or filter key presses across an existing
 * component tree. The dialog builders derive every child id from the caller's id plus a fixed
 * suffix, and behaviors find their targets by those derived ids, so the suffixes in different
 * methods must stay in step. Bindings are built from a bean name string, so that bean must expose
 * title, renderDialog, showDialog, doOKDialogAction and doCancleDialogAction. The dialog builders
 * read FacesContext.getCurrentInstance(), so they must run during a faces request; the only
 * mutable shared state is the cached help plugin name.
 */
package com.ibm.vmi.setupwizard.common;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlBehaviorKeyPress;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.usmi.console.faces.component.HtmlEnhancedColumnHeader;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.HtmlMessageBox;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class JSFUtils {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n\n";
	
	// Passed as the source class name in every log record written by getMessageLinkHelp.
	private static final String CLASSNAME = JSFUtils.class.getName();
	// Help plugin name cached across calls; null until the first getMessageLinkHelp call, and
	// never null afterwards because that method falls back to a default name.
	private static String helpPlugin = null;
	private static final Logger m_logger = SetupWizardActivator.getLogger();

	/**
	 * to add a message box
	 * 
	 * @param context
	 * @param parentContainer
	 */
	public static void enableMessagebox(FacesContext context,
			UIComponent parentContainer) {
		// The wrapper box's id is the parent id plus a suffix, e.g. parent "page1" gives
		// "page1_FORM_MESSAGEBOX_ID"; the refresh submit below targets this id.
		HtmlPanelBox mBoxGrid = new HtmlPanelBox();
		mBoxGrid.setStyleClass("updatePanelNoPadding");
		mBoxGrid.setId(parentContainer.getId() + "_FORM_MESSAGEBOX_ID");
		mBoxGrid.setWidth("100%");
		mBoxGrid.setCellpadding("0");
		mBoxGrid.setCellspacing("0");
		HtmlMessageBox messageBox = new HtmlMessageBox();
		messageBox.setId(parentContainer.getId() + "_messagebox1");
		// the wizard's own renderer: its parts take the box's id, so each page's box keeps unique ids
		messageBox.setRendererType("com.ibm.vmi.setupwizard.faces.renderkit.html_extended.UsmcMessageBoxRender");
		// Every box built here reads the same facesMessageBoxBean.messages collection, so all
		// pages show messages from that one bean.
		ValueBinding messageColBinding = context.getApplication()
				.createValueBinding("#{facesMessageBoxBean.messages}");
		messageBox.setValueBinding("messageCollection", messageColBinding);
		// response event
		Class[] rArgs = { ResponseEvent.class };
		// The parameter type array says the bound handleResponse method takes one ResponseEvent;
		// the bean method's signature must match it.
		MethodBinding responseListenerBinding = context.getApplication()
				.createMethodBinding(
						"#{" + "facesMessageBoxBean" + ".handleResponse}",
						rArgs);
		messageBox.setResponseListener(responseListenerBinding);
		messageBox.setStyleClass("taskInfo");
		messageBox.setImmediate(true);
		messageBox.setCloseLinkVisible(true);
		mBoxGrid.getChildren().add(messageBox);
		// The refresh submit sits beside the message box inside the wrapper and targets the
		// wrapper, so a partial refresh redraws the box together with its current messages.
		HtmlAjaxRefreshSubmit submit = new HtmlAjaxRefreshSubmit();
		submit.setId(parentContainer.getId() + "_ajaxSumbit");
		submit.setTarget(mBoxGrid.getId());
		mBoxGrid.getChildren().add(submit);
		parentContainer.getChildren().add(mBoxGrid);
	}

	/**
	 * create a dialog button and a dialog
	 * 
	 * @param parentContainer
	 * @param dialogContent
	 * @param buttonDes
	 * @param dialogBean
	 */
	public static void createDialogueButton(UIComponent parentContainer,
			UIComponent dialogContent, String buttonDes, String dialogBean) {

		// createDialogue uses this value as its panel group id, so the dialog itself ends up with
		// the id id + "_dialogID_Dialog".
		String id = parentContainer.getId();
		String dialogid = id + "_dialogID";
		HtmlCommandButton button = new HtmlCommandButton();
		button.setId(id + "_dialogCommandButton");
		button.setValue(buttonDes);
		button.setImmediate(true);
		button.setStyleClass("commandExButton");
		button.setType("submit");
		// Null parameter types bind a no-argument showDialog method, which runs as the button's
		// action when the form is submitted.
		MethodBinding mb = FacesContext.getCurrentInstance().getApplication()
				.createMethodBinding("#{" + dialogBean + ".showDialog}", null);
		button.setAction(mb);
		// The onclick behavior targets dialogid, the panel group that createDialogue builds around
		// the dialog.
		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(id + "_buttonBehavior");
		behavior.setEvent("onclick");
		behavior.setBehaviorAction("get;stop");
		behavior.setTargetAction(dialogid);
		button.getChildren().add(behavior);
		// The button id set above, parent id + "_dialogCommandButton", is the exact anchor that
		// createDialogue uses for relative positioning, so both suffixes must stay equal.
		parentContainer.getChildren().add(button);
		createDialogue(parentContainer, dialogContent, dialogid, dialogBean);
	}

	/**
	 * create a dialog button
	 * 
	 * @param targetDialogueID
	 * @param buttonDes
	 * @param dialogBean
	 */
	public static HtmlCommandButton createDialogueButton(
			String targetDialogueID, String buttonDes,
			String dialogBean) {

		// Unlike the overload above, this one binds no action, attaches the button to no parent
		// and builds no dialog; the caller adds the button and must create the component whose id
		// is targetDialogueID.
		String id = targetDialogueID;
		
		HtmlCommandButton button = new HtmlCommandButton();
		button.setId(id + "_dialogCommandButton");
		button.setValue(buttonDes);
		button.setImmediate(true);
		button.setStyleClass("commandExButton");
		button.setType("submit");
		
		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(id + "_buttonBehavior");
		behavior.setEvent("onclick");
		behavior.setBehaviorAction("get;stop");
		behavior.setTargetAction(targetDialogueID);
		button.getChildren().add(behavior);
		
		return button;
	}

	/**
	 * create a dialog and dialog container
	 * 
	 * @param dialogContent
	 * @param id
	 * @param dialogBean
	 * @return
	 */
	public static HtmlPanelBox createDialogueContainer(
			UIComponent dialogContent, String id, String dialogBean) {

		// Builds the same structure as createDialogue but returns it in a new box instead of
		// adding it to a caller's container; it adds no message box, uses no relative positioning,
		// and its hidden Cancel button is not immediate.
		HtmlPanelBox parentContainer = new HtmlPanelBox();
		parentContainer.setId(id + "_parentContainer");

		HtmlPanelGroup panelGroup = new HtmlPanelGroup();
		panelGroup.setId(id);

		// createModalPanelDialog appends "_Dialog", so the dialog's id is id + "_Dialog", which
		// dialogSubmit below targets.
		HtmlPanelDialog modalDialog = createModalPanelDialog(id, true);

		FacesContext fc = FacesContext.getCurrentInstance();

		ValueBinding titlevb = fc.getApplication().createValueBinding(
				"#{" + dialogBean + ".title}");
		if (titlevb != null) {
			modalDialog.setValueBinding("title", titlevb);
		}

		ValueBinding rendervb = fc.getApplication().createValueBinding(
				"#{" + dialogBean + ".renderDialog}");
		// Whether the dialog is emitted at all depends on the bean's renderDialog value; with
		// initiallyShow true it appears as soon as it is rendered.
		modalDialog.setValueBinding("rendered", rendervb);

		HtmlPanelGrid modalDialogContainer = new HtmlPanelGrid();
		modalDialogContainer.setCellspacing("0");
		modalDialogContainer.setCellpadding("0");
		modalDialogContainer.setId(id + "_sub_dialog_container");
		if (dialogContent != null) {
			modalDialogContainer.getChildren().add(dialogContent);
		}

		modalDialog.getChildren().add(modalDialogContainer);

		// Both bindings pass null parameter types, so the bean's OK and cancel methods take no
		// arguments.
		MethodBinding okMB = null;
		okMB = fc.getApplication().createMethodBinding(
				"#{" + dialogBean + ".doOKDialogAction}", null);

		MethodBinding cancelMB = null;
		cancelMB = fc.getApplication().createMethodBinding(
				"#{" + dialogBean + ".doCancleDialogAction}", null);

		HtmlPanelGroup buttonGroup = new HtmlPanelGroup();
		buttonGroup.setId(id + "_buttonGroup");

		// The visible OK button carries no action; its behavior forwards the click to id +
		// "_hiddenOKButton", the hidden button that holds the bean action, so this suffix must
		// match the hidden button's id.
		HtmlCommandExButton ok = new HtmlCommandExButton();
		ok.setId(id + "_OK_button");
		ok.setType("submit");
		ok.setValue(Utils.getResouceString("valueok"));
		ok.setTitle(Utils.getResouceString("valueok"));
		HtmlBehavior okbehavior = new HtmlBehavior();
		okbehavior.setId(id + "_OK_behaviour");
		okbehavior.setEvent("onclick");
		okbehavior.setBehaviorAction("click;stop");
		okbehavior.setTargetAction(id + "_hiddenOKButton");
		ok.getChildren().add(okbehavior);

		HtmlCommandExButton cancel = new HtmlCommandExButton();
		cancel.setId(id + "_Cancel_button");
		cancel.setType("submit");
		cancel.setValue(Utils.getResouceString("valuecancel"));
		cancel.setTitle(Utils.getResouceString("valuecancel"));
		HtmlBehavior cancelbehavior = new HtmlBehavior();
		cancelbehavior.setId(id + "_Cancel_behaviour");
		cancelbehavior.setEvent("onclick");
		cancelbehavior.setBehaviorAction("click;stop");
		cancelbehavior.setTargetAction(id + "_hiddenCancelButton");
		cancel.getChildren().add(cancelbehavior);

		buttonGroup.getChildren().add(ok);
		buttonGroup.getChildren().add(cancel);
		modalDialog.getChildren().add(buttonGroup);
		// Two refresh submits are made: this one, inside the panel group, targets the dialog (id +
		// "_Dialog"); the one below, in the outer box, targets the panel group itself (id).
		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		dialogSubmit.setId(id + "_Dialog_submit");
		dialogSubmit.setTarget(id + "_Dialog");
		panelGroup.getChildren().add(modalDialog);
		panelGroup.getChildren().add(dialogSubmit);

		HtmlAjaxRefreshSubmit groupSubmit = new HtmlAjaxRefreshSubmit();
		groupSubmit.setId(id + "_DialogGroup_submit");
		groupSubmit.setTarget(id);
		parentContainer.getChildren().add(groupSubmit);

		// The hidden buttons are styled display:none and carry the bean actions; they sit outside
		// the dialog, so the dialog's rendered binding does not remove them from the page.
		HtmlCommandExButton hiddenOK = new HtmlCommandExButton();
		hiddenOK.setId(id + "_hiddenOKButton");
		hiddenOK.setType("submit");
		hiddenOK.setStyle("display:none;");
		hiddenOK.setValue(Utils.getResouceString("valueok"));
		hiddenOK.setTitle(Utils.getResouceString("valueok"));
		if (okMB != null) {
			hiddenOK.setAction(okMB);
		}
		HtmlBehavior hiddenOKbehavior = new HtmlBehavior();
		hiddenOKbehavior.setId(id + "_hiddenOKbehavior");
		hiddenOKbehavior.setEvent("onclick");
		hiddenOKbehavior.setBehaviorAction("hide;get;stop");
		hiddenOKbehavior.setTargetAction(id);
		hiddenOK.getChildren().add(hiddenOKbehavior);

		HtmlCommandExButton hiddenCancel = new HtmlCommandExButton();
		hiddenCancel.setId(id + "_hiddenCancelButton");
		hiddenCancel.setType("submit");
		hiddenCancel.setStyle("display:none;");
		hiddenCancel.setValue(Utils.getResouceString("valuecancel"));
		hiddenCancel.setTitle(Utils.getResouceString("valuecancel"));
		if (cancelMB != null) {
			hiddenCancel.setAction(cancelMB);
		}
		HtmlBehavior hiddenCancelbehavior = new HtmlBehavior();
		hiddenCancelbehavior.setId(id + "_hiddenCancelbehavior");
		hiddenCancelbehavior.setEvent("onclick");
		hiddenCancelbehavior.setBehaviorAction("hide;get;stop");
		hiddenCancelbehavior.setTargetAction(id);
		hiddenCancel.getChildren().add(hiddenCancelbehavior);

		// The final child order of the box is groupSubmit, panel group, hidden OK, hidden Cancel.
		parentContainer.getChildren().add(panelGroup);
		parentContainer.getChildren().add(hiddenOK);
		parentContainer.getChildren().add(hiddenCancel);

		return parentContainer;
	}

	/**
	 * create a dialog panel
	 * 
	 * @param parentContainer
	 * @param dialogContent
	 * @param id
	 * @param dialogBean
	 */
	public static void createDialogue(UIComponent parentContainer,
			UIComponent dialogContent, String id, String dialogBean) {

		// This variant adds everything to the caller's container instead of returning a new box.
		HtmlPanelGroup panelGroup = new HtmlPanelGroup();
		panelGroup.setId(id);

		HtmlPanelDialog modalDialog = createModalPanelDialog(id, true);
		// Overrides the "middle" alignment set by createModalPanelDialog, and anchors the dialog
		// to parent id + "_dialogCommandButton", the button that createDialogueButton creates for
		// the same parent.
		modalDialog.setValign("relative");
		
		modalDialog.setRelativeTo(parentContainer.getId() + "_dialogCommandButton");
		
		FacesContext fc = FacesContext.getCurrentInstance();

		ValueBinding titlevb = fc.getApplication().createValueBinding(
				"#{" + dialogBean + ".title}");
		if (titlevb != null) {
			modalDialog.setValueBinding("title", titlevb);
		}

		ValueBinding rendervb = fc.getApplication().createValueBinding(
				"#{" + dialogBean + ".renderDialog}");
		modalDialog.setValueBinding("rendered", rendervb);

		HtmlPanelGrid modalDialogContainer = new HtmlPanelGrid();
		modalDialogContainer.setCellspacing("0");
		modalDialogContainer.setCellpadding("0");
		modalDialogContainer.setId(id + "_sub_dialog_container");
		// The message box is added before the content, so it comes first in the grid; its ids
		// derive from the grid id, e.g. "p_dialogID" gives
		// "p_dialogID_sub_dialog_container_FORM_MESSAGEBOX_ID".
		enableMessagebox(fc, modalDialogContainer);
		if (dialogContent != null) {
			modalDialogContainer.getChildren().add(dialogContent);
		}

		modalDialog.getChildren().add(modalDialogContainer);

		MethodBinding okMB = null;
		okMB = fc.getApplication().createMethodBinding(
				"#{" + dialogBean + ".doOKDialogAction}", null);

		MethodBinding cancelMB = null;
		cancelMB = fc.getApplication().createMethodBinding(
				"#{" + dialogBean + ".doCancleDialogAction}", null);

		HtmlPanelGroup buttonGroup = new HtmlPanelGroup();
		buttonGroup.setId(id + "_buttonGroup");

		HtmlCommandExButton ok = new HtmlCommandExButton();
		ok.setId(id + "_OK_button");
		ok.setType("submit");
		ok.setValue(Utils.getResouceString("valueok"));
		ok.setTitle(Utils.getResouceString("valueok"));
		HtmlBehavior okbehavior = new HtmlBehavior();
		okbehavior.setId(id + "_OK_behaviour");
		okbehavior.setEvent("onclick");
		okbehavior.setBehaviorAction("click;stop");
		okbehavior.setTargetAction(id + "_hiddenOKButton");
		ok.getChildren().add(okbehavior);

		HtmlCommandExButton cancel = new HtmlCommandExButton();
		cancel.setId(id + "_Cancel_button");
		cancel.setType("submit");
		cancel.setValue(Utils.getResouceString("valuecancel"));
		cancel.setTitle(Utils.getResouceString("valuecancel"));
		HtmlBehavior cancelbehavior = new HtmlBehavior();
		cancelbehavior.setId(id + "_Cancel_behaviour");
		cancelbehavior.setEvent("onclick");
		cancelbehavior.setBehaviorAction("click;stop");
		cancelbehavior.setTargetAction(id + "_hiddenCancelButton");
		cancel.getChildren().add(cancelbehavior);

		buttonGroup.getChildren().add(ok);
		buttonGroup.getChildren().add(cancel);
		modalDialog.getChildren().add(buttonGroup);
		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		dialogSubmit.setId(id + "_Dialog_submit");
		dialogSubmit.setTarget(id + "_Dialog");
		panelGroup.getChildren().add(modalDialog);
		panelGroup.getChildren().add(dialogSubmit);

		HtmlAjaxRefreshSubmit groupSubmit = new HtmlAjaxRefreshSubmit();
		groupSubmit.setId(id + "_DialogGroup_submit");
		groupSubmit.setTarget(id);
		parentContainer.getChildren().add(groupSubmit);

		HtmlCommandExButton hiddenOK = new HtmlCommandExButton();
		hiddenOK.setId(id + "_hiddenOKButton");
		hiddenOK.setType("submit");
		hiddenOK.setStyle("display:none;");
		hiddenOK.setValue(Utils.getResouceString("valueok"));
		hiddenOK.setTitle(Utils.getResouceString("valueok"));
		if (okMB != null) {
			hiddenOK.setAction(okMB);
		}
		HtmlBehavior hiddenOKbehavior = new HtmlBehavior();
		hiddenOKbehavior.setId(id + "_hiddenOKbehavior");
		hiddenOKbehavior.setEvent("onclick");
		hiddenOKbehavior.setBehaviorAction("hide;get;stop");
		hiddenOKbehavior.setTargetAction(id);
		hiddenOK.getChildren().add(hiddenOKbehavior);

		HtmlCommandExButton hiddenCancel = new HtmlCommandExButton();
		hiddenCancel.setId(id + "_hiddenCancelButton");
		hiddenCancel.setType("submit");
		hiddenCancel.setStyle("display:none;");
		// An immediate command runs its action in the apply request values phase, skipping
		// validation and model update, so Cancel still works when inputs in the dialog are
		// invalid.
		hiddenCancel.setImmediate(true);
		hiddenCancel.setValue(Utils.getResouceString("valuecancel"));
		hiddenCancel.setTitle(Utils.getResouceString("valuecancel"));
		if (cancelMB != null) {
			hiddenCancel.setAction(cancelMB);
		}
		HtmlBehavior hiddenCancelbehavior = new HtmlBehavior();
		hiddenCancelbehavior.setId(id + "_hiddenCancelbehavior");
		hiddenCancelbehavior.setEvent("onclick");
		hiddenCancelbehavior.setBehaviorAction("hide;get;stop");
		hiddenCancelbehavior.setTargetAction(id);
		hiddenCancel.getChildren().add(hiddenCancelbehavior);

		parentContainer.getChildren().add(panelGroup);
		parentContainer.getChildren().add(hiddenOK);
		parentContainer.getChildren().add(hiddenCancel);

	}

	/**
	 * create a modal panel dialog
	 * 
	 * @param id
	 * @param initiallyShow
	 * @return
	 */
	public static HtmlPanelDialog createModalPanelDialog(String id,
			boolean initiallyShow) {
		// The id suffix "_Dialog" is what the dialog builders rely on when they target the dialog
		// for refresh.
		HtmlPanelDialog modalDialog = new HtmlPanelDialog();
		modalDialog.setId(id + "_Dialog");
		modalDialog.setType("modal");
		modalDialog.setInitiallyShow(initiallyShow);
		modalDialog.setAlign("center");
		modalDialog.setValign("middle");
		modalDialog.setStyleClass("panelDialog");
		modalDialog.setShowTitleBar(true);
		modalDialog.setShowTitleCloseButton(false);
		modalDialog.setMovable(true);
		// noKeybindings goes into the generic attribute map rather than through a setter call.
		modalDialog.getAttributes().put("noKeybindings", true);
		
		return modalDialog;
	}

	/**
	 * get java script setting focus for dialog.
	 * 
	 * @param dialog
	 * @return
	 */
	private static UIScript getJavascriptForDialogFocus(UIComponent dialog) {

		// Builds a script that defines DialogFocus(), which focuses the element with the dialog's
		// client id; the client id is computed now and depends on naming container ancestors, so
		// the dialog should already be in its final place in the tree.
		UIScript javascript = new UIScript();
		javascript.getAttributes().put("language", "javascript");
		StringBuilder script = new StringBuilder();
		script.append("\n\nfunction DialogFocus() {");
		script.append("\t\t\t document.getElementById('")
				.append(dialog.getClientId(FacesContext.getCurrentInstance()))
				.append("').focus();\n");
		script.append("\t}\n");
		javascript.setValue(script.toString());
		return javascript;
	}

	/**
	 * remove all form object's values
	 * 
	 * @param uiComponents
	 * @param clearAll
	 */
	public static void clearFormObjects(List uiComponents, boolean clearAll) {
		// With clearAll false, the method walks the list and every descendant depth first, and
		// resets the submitted value of each editable holder so that inputs redisplay from their
		// values instead of the last submitted text; facets are not visited. With clearAll true,
		// it only empties the given list, which removes those components from it.
		if (!clearAll) {
			for (int i = 0; i < uiComponents.size(); i++) {
				UIComponent component = (UIComponent) uiComponents.get(i);
				if (component instanceof EditableValueHolder) {
					UIInput input = (UIInput) component;
					input.setSubmittedValue(null);
				}
				List uiComponentChildren = component.getChildren();
				clearFormObjects(uiComponentChildren, clearAll);
			}
		} else {
			uiComponents.clear();
		}
	}

	/**
	 * create a customized table column
	 * 
	 * @param table
	 * @param modelIndex
	 * @param columnIdSuffix
	 * @param columnLabel
	 * @param columnCellComponent
	 */
	public static UIEnhancedTableColumn createColumn(
			HtmlEnhancedDataTable table, int modelIndex, String columnIdSuffix,
			String columnLabel, UIComponent columnCellComponent) {
		// The short form uses the id suffix as the column value too, passes false for sortable,
		// and passes null for searchable, forcedFixedOrder and width.
		return createColumn(table, modelIndex, columnIdSuffix, columnIdSuffix,
				columnLabel, Boolean.valueOf(false), null, null, null,
				columnCellComponent);
	}

	/**
	 * create a customized table column
	 * 
	 * @param table
	 * @param modelIndex
	 * @param columnIdSuffix
	 * @param columnValue
	 * @param columnLabel
	 * @param sortable
	 * @param searchable
	 * @param forcedFixedOrder
	 * @param width
	 * @param columnCellComponent
	 */
	public static UIEnhancedTableColumn createColumn(
			HtmlEnhancedDataTable table, int modelIndex, String columnIdSuffix,
			Object columnValue, Object columnLabel, Object sortable,
			Object searchable, Object forcedFixedOrder, Object width,
			UIComponent columnCellComponent) {
		UIEnhancedTableColumn tableColumn = new UIEnhancedTableColumn();
		tableColumn.setModelIndex(modelIndex);

		// The column id is a fixed prefix plus the suffix, e.g. suffix "name" gives
		// "table_column_id_Prefixname".
		tableColumn.setId(new StringBuilder("table_column_id_Prefix").append(
				columnIdSuffix).toString());
		tableColumn.setNowrap("true");
		tableColumn.setHeaderClass("newFaceDataTableColumnHeader");

		UIFacesUtils.setAttribute(tableColumn, "sortable", sortable);
		UIFacesUtils.setAttribute(tableColumn, "searchable", searchable);

		tableColumn.setResizable(true);

		// headerValue must be set before createColumnHeader runs, because the header text reads
		// column.getHeaderValue() at that moment.
		UIFacesUtils.setAttribute(tableColumn, "headerValue", columnLabel);
		UIFacesUtils.setAttribute(tableColumn, "forcedFixedOrder",
				forcedFixedOrder);
		UIFacesUtils.setAttribute(tableColumn, "width", width);
		UIFacesUtils.setAttribute(tableColumn, "value", columnValue);
		UIFacesUtils.setAttribute(tableColumn, "oncontextmenu",
				"return onColumnContextMenu(event);");

		createColumnHeader(tableColumn, columnIdSuffix);

		// The column joins the table first; the cell component then becomes the column's only
		// child added here.
		table.getChildren().add(tableColumn);
		tableColumn.getChildren().add(columnCellComponent);

		return tableColumn;
	}

	/**
	 * create a customized table column header
	 * 
	 * @param column
	 * @param idSuffix
	 */
	private static HtmlEnhancedColumnHeader createColumnHeader(
			UIEnhancedTableColumn column, String idSuffix) {
		// The header text id is built by constructIdForChild from "colHeaderText" and the suffix;
		// the header itself gets "colHeader" plus the suffix, e.g. "colHeadername".
		HtmlOutputText outputText = new HtmlOutputText();
		outputText.setStyleClass("newFaceDataTableColumnHeaderText");
		outputText.setId(UIFacesUtils.constructIdForChild("colHeaderText",
				idSuffix));
		outputText.setValue(column.getHeaderValue());

		HtmlEnhancedColumnHeader sortHeader = new HtmlEnhancedColumnHeader();
		sortHeader.setId(new StringBuilder("colHeader").append(idSuffix)
				.toString());
		sortHeader.setDefaultSortOrder("sortbi");
		sortHeader.setStyleClass("sortHeader");
		sortHeader.getChildren().add(outputText);

		column.setHeader(sortHeader);

		return sortHeader;
	}

	/**
	 * find out a component in a container
	 * 
	 * @param base
	 * @param id
	 */
	public static UIComponent findComponent(UIComponent base, String id) {
		// Is the "base" component itself the match we are looking for?
		if (id.equals(base.getId())) {
			return base;
		}

		// Search through our facets and children
		UIComponent kid = null;
		UIComponent result = null;
		// Depth-first search in pre-order over facets and then children; it compares plain
		// component ids, not client ids, so when two components in different naming containers
		// share an id, the first one met is returned. A null id throws NullPointerException at the
		// first equals call.
		Iterator kids = base.getFacetsAndChildren();
		while (kids.hasNext() && (result == null)) {
			kid = (UIComponent) kids.next();
			if (id.equals(kid.getId())) {
				result = kid;
				break;
			}
			result = findComponent(kid, id);
			if (result != null) {
				break;
			}
		}
		return result;
	}

	/**
	 * find out the component in the top container
	 * 
	 * @param id
	 * @return
	 */
	public static UIComponent findComponentInRoot(String id) {
		// Returns null when there is no current faces context, for example outside a request, or
		// when no component has the id.
		UIComponent ret = null;

		FacesContext context = FacesContext.getCurrentInstance();

		if (context != null) {
			UIComponent root = context.getViewRoot();
			ret = findComponent(root, id);
		}

		return ret;
	}

	/**
	 * 
	 * redirect to eclipse help
	 * 
	 * @param topic
	 * @return
	 */
	public static synchronized String getMessageLinkHelp(String topic) {

		// Used as the source method name in log records.
		final String METHOD = "getMessageLinkHelp"; //$NON-NLS-1$

		if (helpPlugin == null) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(
						"/opt/ibm/director/vmi/data/conf/overrides/setupwizard/helpplugin.properties"); //$NON-NLS-1$
				Properties props = new Properties();
				props.load(fis);
				// A missing key yields "" after trim, which the check below also replaces with the
				// default.
				helpPlugin =
						props.getProperty("com.ibm.director.vmi.help.plugin", "") //$NON-NLS-1$ //$NON-NLS-2$
								.trim();
			} catch (Exception exc) {
				if (m_logger.isLoggable(Level.SEVERE)) {
					m_logger.logp(Level.SEVERE, CLASSNAME, METHOD, exc.getMessage());
				}
			} finally {
				try {
					if (fis != null) {
						fis.close();
					}
				} catch (IOException ioexc) {
					if (m_logger.isLoggable(Level.SEVERE)) {
						m_logger.logp(Level.SEVERE, CLASSNAME, METHOD, ioexc.getMessage());
					}
				}
			}
		}

		if ((helpPlugin == null) || (helpPlugin.length() == 0)) {
			helpPlugin = "com.ibm.csda.setupwizard.helps.doc"; //$NON-NLS-1$
		}

		String helpUrl = ""; //$NON-NLS-1$
		if (helpPlugin != null) {
			// With topic "intro" the path is plugin + "/intro.html"; with a null topic it is
			// plugin + ".html".
			if (topic != null) {
				helpUrl =
						helpPlugin + "/" + topic + ".html"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			} else {
				helpUrl =
						helpPlugin + ".html"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}

		String script = ""; //$NON-NLS-1$

		// Add the suffix to prevent frames being rendered
		String fullUrl =
				getEclipseHelpBase() + helpUrl + "?noframes=true"; //$NON-NLS-1$

		// Use JavaScript window.showModalDialog to display the help in
		// a window.
		script =
				"return window.showModalDialog(" + "\"" + fullUrl + "\", " + "\"PortletHelpWindow\", " + "\"resizable=yes;scroll=yes;dialogWidth=600px;dialogHeight=650px;dialogLeft=60px;dialogTop=45px\");"; //$NON-NLS-1$

		// Returns a JavaScript statement, "return window.showModalDialog(...)", with a fixed
		// window size; the URL is, e.g., "/help/topic/" + plugin + "/intro.html?noframes=true"
		// when the LWI property is set.
		return script;
	}

	/**
	 * get the help plugin's base URL
	 * 
	 * @return
	 */
	private static String getEclipseHelpBase() {
		String helpBase = null;
		// The help path prefix depends only on whether the LWI property is present; see
		// isPlatformLWI.
		if (isPlatformLWI()) {
			helpBase = "/help/topic/"; //$NON-NLS-1$
		} else {
			helpBase = "/ibm/help/topic/"; //$NON-NLS-1$
		}
		return helpBase;
	}

	/**
	 * checks whether the lwi jvm property com.ibm.lwi.installArea exists,
	 * i.e. whether running in an lwi instance or not
	 * 
	 * @return
	 */
	private static boolean isPlatformLWI() {
		// Only the property's presence counts; any value, even an empty one, returns true.
		String lwiInstall = System.getProperty("com.ibm.lwi.installArea"); //$NON-NLS-1$
		if (lwiInstall != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 'nuke' the enter key from any of the input text fields underneath the passed in UIComponent
	 * 
	 * @param context
	 * @param component
	 */
	public static void nukeEnterKey(FacesContext context, UIComponent component) {
		// Recursion stops at each UIInput: the input gets a key press behavior and its own
		// children are not visited, while other components pass the call to their children; facets
		// are never visited. Each call adds another behavior with the id component id +
		// "NukeEnterBehavior", so it should run once per tree.
		if (component instanceof UIInput) {
			// now create/add keypress nuke_enter behavior to text input field.
			HtmlBehaviorKeyPress keyPressBehavior = new HtmlBehaviorKeyPress();
			keyPressBehavior.setId(component.getId() + "NukeEnterBehavior"); //$NON-NLS-1$
			keyPressBehavior.setBehaviorAction("STOP"); //$NON-NLS-1$
			keyPressBehavior.setKey("ENTER"); //$NON-NLS-1$

			component.getChildren().add(keyPressBehavior);
		} else {
			Iterator kids = component.getChildren().iterator();
			while (kids.hasNext()) {
				UIComponent kid = (UIComponent) kids.next();
				nukeEnterKey(context, kid);
			}
		}
	}
}
