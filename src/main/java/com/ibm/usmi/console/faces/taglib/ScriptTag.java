package com.ibm.usmi.console.faces.taglib;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

/**
 * Script Tag.
 */
public class ScriptTag extends UIComponentTag {

	/** Declare variables corresponding to the passed in attributes of the tag. */
	private String m_value = null;
	
	private String m_type = null;
	
	private String m_charset = null;

	private String m_defer = null;

	private String m_src = null;

	/** 
	 * Returns the component type for the component to render.
	 * 
	 * @return the component type.
	 */
	public String getComponentType() {
		return "com.ibm.usmi.console.faces.Script";
	}

	/**
	 * Returns the type of renderer to use for rendering the component in the JSP.
	 * 
	 * @return the renderer type.
	 */
	public String getRendererType() {
		// A null renderer type means the component renders itself.
		return null;
	}
	
	/**
	 * Sets the component properties.
	 * 
	 * @param pComponent The component.
	 */
	public void setProperties(UIComponent pComponent) {
		super.setProperties(pComponent);
		
        // Every script attribute, defer included, is stored as a string, and a binding expression
        // becomes a ValueBinding.
        this.setString(pComponent, "value", m_value);
        this.setString(pComponent, "type", m_type);
        this.setString(pComponent, "charset", m_charset);
        this.setString(pComponent, "defer", m_defer);
        this.setString(pComponent, "src", m_src);
	}
	
	/**
	 * Releases/nulls all of this components instance properties.
	 */
	public void release()
	{
		// Fields are cleared after the parent releases, so a reused tag starts empty.
		super.release();
        m_value = null;
        m_type = null;
        m_charset = null;
        m_defer = null;
        m_src = null;
	}
	
	/**
	 * Set the String value on either the component or as a ValueBinding 
	 * depending on what the value is - a static value or an EL binding expression.
	 * 
	 * @param pComponent The UIComponent to use.
	 * @param pAttributeName The Attribute name to set for the component.
	 * @param pAttributeValue The Attribute value to set for the component.
	 */
	private void setString(UIComponent pComponent,
			               String pAttributeName,
			               String pAttributeValue)
	{
		// Return if no value is available.
		if (pAttributeValue == null) {
			// A null value leaves the component untouched; an empty string is still stored as an
			// attribute.
			return;
		}
			
		// Check if value may be an expression.		
		if (UIComponentTag.isValueReference(pAttributeValue) == true) {
			this.setValueBinding(pComponent, pAttributeName, pAttributeValue);
		} else {
			pComponent.getAttributes().put(pAttributeName, pAttributeValue);
		}
	}
	
	/**
	 * Set the EL binding expression on the component as a ValueBinding.
	 * 
	 * @param pComponent The UIComponent to use.
	 * @param pAttributeName The Attribute name to set for the component.
	 * @param pAttributeValue The Attribute value to set for the component.
	 */
	private void setValueBinding(UIComponent pComponent,
			                     String pAttributeName,
			                     String pAttributeValue)
	{
		FacesContext context = FacesContext.getCurrentInstance();
		Application app      = context.getApplication();
		// The binding is created from the current FacesContext, so this has to run during request
		// processing.
		ValueBinding vb      = app.createValueBinding(pAttributeValue);			
		
		pComponent.setValueBinding(pAttributeName, vb);	
	}
	
	/**
	 * Return the charset attribute value.
	 * 
	 * @return the charset attribute value.
	 */
	public String getCharset() {
		return m_charset;
	}

	/**
	 * Set the charset value.
	 * 
	 * @param pCharset The charset value.
	 */
	public void setCharset(String pCharset) {
		m_charset = pCharset;
	}

	/**
	 * Return the defer value.
	 * 
	 * @return the defer value.
	 */
	public String getDefer() {
		return m_defer;
	}

	/**
	 * Set the defer value.
	 * 
	 * @param pDefer The defer value.
	 */
	public void setDefer(String pDefer) {
		m_defer = pDefer;
	}

	/**
	 * Return the script src attribute value.
	 * 
	 * @return the script src attribute value.
	 */
	public String getSrc() {
		return m_src;
	}

	/**
	 * Set the script src attribute.
	 * 
	 * @param pSrc The script src attribute.
	 */
	public void setSrc(String pSrc) {
		m_src = pSrc;
	}

	/**
	 * Return the type attribute value.
	 * 
	 * @return the script type attribute value.
	 */
	public String getType() {
		return m_type;
	}

	/**
	 * Set the script type attribute.
	 * 
	 * @param pType The script type attribute.
	 */
	public void setType(String pType) {
		m_type = pType;
	}
	
	/**
	 * Return the script value attribute.
	 * 
	 * @return the script value attribute value.
	 */
	public String getValue() {
		return m_value;
	}

	/**
	 * Set the script value attribute.
	 * 
	 * @param pValue The script value attribute.
	 */
	public void setValue(String pValue) {
		m_value = pValue;
	}
}
