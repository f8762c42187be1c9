package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.utils.ChooserUtils;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

/**
 * OutputHeader Tag.
 */
public class OutputHeaderTag extends UIComponentTag {

	/**
	 * level and styleClass are stored as strings, and either one may be a binding expression that
	 * ChooserUtils handles.
	 */
	private String level = null;
	private String styleClass = null;

	/** 
	 * Returns the component type for the component to render.
	 * 
	 * @return the component type.
	 */
	public String getComponentType() {
		return "com.ibm.usmi.console.faces.OutputHeader";
	}

	/**
	 * Returns the type of renderer to use for rendering the component in the JSP.
	 * 
	 * @return the renderer type.
	 */
	public String getRendererType() {
		return "com.ibm.usmi.console.faces.OutputHeader";
	}

	/**
	 * Resets the instance variables.
	 */
	public void release() {
		// Both fields are reset so a pooled tag does not carry values into the next use.
		super.release();
		level = null;
		styleClass = null;
	}

	/**
	 * Loads the component and sets its properties.
	 * 
	 * @param component The UIComponent to set the properties of.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		// level is passed as a string, not as a number, so a literal such as "2" reaches the
		// component as text.
		ChooserUtils.setString(component, "level", level);
		ChooserUtils.setString(component, "styleClass", styleClass);
	}

	/**
	 * Gets the level for the component.
	 * 
	 * @return the level.
	 */
	public String getLevel() {
		return level;
	}

	/**
	 * Sets the level for the component.
	 * 
	 * @param level The component level.
	 */
	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * Gets the styleClass for the component.
	 * 
	 * @return the styleClass.
	 */
	public String getStyleClass() {
		return styleClass;
	}

	/**
	 * Sets the styleClass for the component.
	 * 
	 * @param styleClass The component styleClass.
	 */
	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}
}
