package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

/**
 * Tag for the string filter of a table. It passes an actionListener method binding and a rowValue
 * string.
 */
public class DefaultTableStringFilterTag extends UIComponentBodyTagSupport {

	private String actionListener;
	private String rowValue;
	
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableStringFilter";
	
	/**
	 * Returns the component type for this tag.
	 */
	public String getComponentType() {
		return COMPONENT_TYPE;
	}
	/**
	 * Returns the renderer type for this tag.
	 * A null value indicates that the component renders itself. 
	 */
	public String getRendererType() {
		return null;
	}
	
	/**
	 * Set the component properties depending on the values passed in from the current tag.
	 * 
	 * @param component the component associated with the current tag
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		setActionListenerProperty(component, this.actionListener);
		// rowValue is passed as a string property, so it can be either a literal or a value
		// reference handled by the helper.
		setStringProperty(component, "rowValue", this.rowValue);
		
	}
	/*
	 * Sets the actionListener attribute, the method binding expression of the
	 * listener to notify.
	 */
	public void setActionListener(String actionListener) {
		this.actionListener = actionListener;
	}	

	public void setRowValue(String rowValue) {
		this.rowValue = rowValue;
	}	
	
	/**
	 * Builds "id: <id> class: <full class name>" for log output. A tag with no id gives "id:
	 * null".
	 */
	public String getDebugString() {
		String result = "id: " + getId() +
						" class: " + this.getClass().getName();
		return result;
	}

	
}
