/*
 * A tag handler that collects six attribute strings for a command-history component drawn by the
 * CommandHistoryRenderer renderer type, then hands them to the component in setProperties. Action
 * and actionListener go through the base class's action and listener helpers. The four styling and
 * divider strings go through setStringProperty under their own names. Release clears all six
 * fields, so a reused handler carries no values into its next use.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

public class CommandHistoryTag extends UIComponentBodyTagSupport {

	// Properties
	private String linkClass;
	private String textClass;
	private String dividerClass;
	private String divider;
	private String action;
	private String actionListener;


	// Constructor
	public CommandHistoryTag() {
		super();
	}
	
	
	// Accessors
	public String getComponentType() {
		return "CommandHistory";
	}
	public String getRendererType() {
		return "CommandHistoryRenderer";
	}
	public String getActionListener() {
		return actionListener;
	}
	public void setActionListener(String actionListener) {
		this.actionListener = actionListener;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getDivider() {
		return divider;
	}
	public void setDivider(String divider) {
		this.divider = divider;
	}
	public String getDividerClass() {
		return dividerClass;
	}
	public void setDividerClass(String dividerClass) {
		this.dividerClass = dividerClass;
	}
	public String getLinkClass() {
		return linkClass;
	}
	public void setLinkClass(String linkClass) {
		this.linkClass = linkClass;
	}
	public String getTextClass() {
		return textClass;
	}
	public void setTextClass(String textClass) {
		this.textClass = textClass;
	}

	
	// Override methods from superclass
	public void release() {
		super.release();
		this.linkClass = null;
		this.textClass = null;
		this.dividerClass = null;
		this.divider = null;
		this.actionListener = null;
		this.action = null;
	}
	/**
	 * Fields the page did not set are still passed to each helper, as null, so how null is treated
	 * rests with the base class helpers.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		setActionProperty(component, this.action);
		setActionListenerProperty(component, this.actionListener);
		setStringProperty(component, "linkClass", this.linkClass);
		setStringProperty(component, "textClass", this.textClass);
		setStringProperty(component, "dividerClass", this.dividerClass);
		setStringProperty(component, "divider", this.divider);
	}
	
}
