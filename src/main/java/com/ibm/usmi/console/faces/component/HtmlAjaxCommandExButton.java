/*
 * Adds one piece of state, dialogId, to UIAjaxCommand and reports itself as a button through
 * getAjaxCommandType. saveState returns an array holding the parent's state and then dialogId, and
 * restoreState reads it back by the same indexes.
 */
package com.ibm.usmi.console.faces.component;

/**
 * The Command Button Object.
 * 
 * <p>The HtmlAjaxCommandExButton is a control that displays an
 * "ajax" button on the JSP page.
 */
public class HtmlAjaxCommandExButton extends UIAjaxCommand {
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.HtmlAjaxCommandExButton";

	/** Id of the dialog the button belongs to (read by AjaxCommandBuilder as attribute "dialogId"). */
	private String dialogId;

	public HtmlAjaxCommandExButton() {
		super();
	}

	public String getDialogId() {
		return dialogId;
	}

	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}

	public Object saveState(javax.faces.context.FacesContext context) {
		return new Object[] { super.saveState(context), dialogId };
	}

	public void restoreState(javax.faces.context.FacesContext context, Object state) {
		// Index 0 must stay the parent state and index 1 dialogId; a new field needs a new slot
		// written and read in both methods.
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		dialogId = (String) values[1];
	}

	/**
	 * This method returns the command type, which is a button.
	 * @see com.ibm.usmi.console.faces.component.UIAjaxCommand#getAjaxCommandType()
	 */
	public int getAjaxCommandType() {
		return AJAX_COMMAND_TYPE_BUTTON;
	}
}
