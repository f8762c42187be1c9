/*
 * Holds the FacesContext and the component that a builder reads from and adds children to, and
 * subclasses supply build(). The setters let one builder instance be pointed at another component
 * or context.
 */
package com.ibm.usmi.console.faces.builder;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

abstract public class Builder implements IBuilder {
	private FacesContext context;
	private UIComponent component;

	public Builder(FacesContext context, UIComponent component) {
		this.context = context;
		this.component = component;
	}

	public UIComponent getComponent() {
		return component;
	}

	public FacesContext getContext() {
		return context;
	}
	
	/**
	 * Returns the ID of our current component
	 * @return the component's ID
	 */
	protected String getId() {
		return component.getId();
	}

	public void setComponent(UIComponent component) {
		this.component = component;
	}

	public void setContext(FacesContext context) {
		this.context = context;
	}
}
