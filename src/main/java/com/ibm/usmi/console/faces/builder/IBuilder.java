package com.ibm.usmi.console.faces.builder;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Basic interface for a class which builds something in a context 
 */
public interface IBuilder {
	/**
	 * get the {@link FacesContext} that holds the data used for building 
	 * @return the context
	 */
	public abstract FacesContext getContext();
	/**
	 * set the {@link FacesContext}
	 * @param context
	 */
	public abstract void setContext(FacesContext context);
	/**
	 * get the {@link UIComponent} that is a basement to build something
	 * @return the component
	 */
	public abstract UIComponent getComponent();

	/**
	 * set the {@link UIComponent} that is a basement to build something
	 * @param component
	 */
	public abstract void setComponent(UIComponent component);
	/**
	 * build something inside a component
	 * @throws IOException
	 */
	public abstract void build() throws IOException;

}
