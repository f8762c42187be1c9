package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

/**
 * Tag for the number filter of a table. Its only attribute is an actionListener method binding.
 */
public class DefaultTableNumberFilterTag extends UIComponentBodyTagSupport {

	private String actionListener;
	
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableNumberFilter";
	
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
		 // The listener is applied after the inherited properties, and only when the tag gave one.
		 setActionListenerProperty(component, this.actionListener);
	}
	/*
	 * Sets the actionListener attribute, the method binding expression of the
	 * listener to notify.
	 */
	public void setActionListener(String actionListener) {
		this.actionListener = actionListener;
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
