/*
 * Builds the contents of a table dialog: a page-direction panel holding subclass-supplied content,
 * followed by OK and Cancel AJAX buttons. build() requires the tableId attribute, sets dialog
 * attributes through init(), then adds the panel to the component. Subclasses provide
 * buildDialogContent and can override init and the button factories to add listeners or
 * attributes.
 */
package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.component.HtmlAjaxCommandExButton;
import com.ibm.usmi.console.faces.component.UIAjaxCommand;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;

abstract public class DataDialogBuilder extends Builder {

	protected DataDialogBuilder(FacesContext context, UIComponent component) {
		super(context, component);
	}

	@Override
	public void build() throws IOException {
		String tableId = (String)getComponent().getAttributes().get("tableId");
		// Without tableId nothing is built; the FacesException is thrown before any attribute is
		// changed.
		if (null == tableId) {
			throw new FacesException("tableId is a required attribute");
		}
		init();
		UIComponent dialog = buildDialog(tableId);
		getComponent().getChildren().add(dialog);
	}

	private UIAjaxCommand buildButton(String id, String label) {
		HtmlAjaxCommandExButton button = new HtmlAjaxCommandExButton();
		button.setId(id);
		button.setValue(label);
		// Immediate buttons fire their actions during apply request values, so OK and Cancel skip
		// validation of the dialog's inputs.
		button.setImmediate(true);
		button.setTarget(TargetUtils.getTargetAttribute(getComponent()));
		button.setAjaxRefreshRequest(TargetUtils.isAjaxRefreshRequestSet(getComponent()));
		// Both buttons carry this dialog's id along with the dialog's target and refresh setting.
		button.setDialogId(getComponent().getId());
		return button;
	}

	protected UIAjaxCommand buildCancelButton() {
		String buttonLabel = DataTableMessages.getString("HtmlEnhancedDataTable.cancelButtonText");
		return buildButton(getId()+"_cancelButton", buttonLabel);
	}

	protected UIAjaxCommand buildOkButton() {
		String buttonLabel = DataTableMessages.getString("HtmlEnhancedDataTable.okButtonText");
		return buildButton(getId()+"_okButton", buttonLabel);
	}

	private UIComponent buildDialog(String tableId) throws IOException {
		// init() also ran in build(), so it runs twice per build, and overrides must allow being
		// called again.
		init();
		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(getId()+"_contentPanel");
		box.setLayout("pageDirection");

		// Add content
		UIComponent content = buildDialogContent(tableId);
        UIUtils.nukeEnterKey(FacesContext.getCurrentInstance(), content);
		box.getChildren().add(content);

		// Add OK / cancel buttons.
		box.getChildren().add(buildOkCancelPanel());

		return box;
	}

	protected void init() {
        Map componentAttributes = getComponent().getAttributes();
        componentAttributes.put("showTitleCloseButton", Boolean.FALSE);
        // Hides the title close button and turns off key bindings; subclasses call super.init()
        // and then add their own attributes.
        componentAttributes.put("noKeybindings", Boolean.TRUE);
	}


	/**
	 * Builds the dialog content
	 * @param tableId the ID of the table that we are working with.
	 * @return The component to be added to the dialog.
	 */
	protected abstract UIComponent buildDialogContent(String tableId);

	
	private UIInput buildInputHidden() throws IOException {
		HtmlInputHidden inputHidden = new HtmlInputHidden();
		inputHidden.setId(getId()+TargetUtils.HIDDEN_ACTION);
		return inputHidden;
	}





	private UIPanel buildOkCancelPanel() throws IOException {
		HtmlPanelBox okCancelPanel = new HtmlPanelBox();
		okCancelPanel.setId(getId()+"_okCancelPanel");
		
		// OK is added before Cancel, which sets their order in the panel.
		okCancelPanel.getChildren().add(buildOkButton());
		okCancelPanel.getChildren().add(buildCancelButton());
		
		return okCancelPanel;
	}

}
