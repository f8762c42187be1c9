/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlInputHelperAssist: the hx:inputHelperAssist component: client-side input assistance of its parent field; it writes nothing */
package com.ibm.faces.component.html;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;
import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

public class HtmlInputHelperAssist extends javax.faces.component.UIComponentBase {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public HtmlInputHelperAssist() {
		setRendererType(null);
	}

	public String getFamily() {
		return "com.ibm.faces.InputHelper";
	}

	/** A property set on the component, else its value binding, else null. */
	protected Object prop(String name) {
		if (m_props.containsKey(name)) {
			return m_props.get(name);
		}
		ValueBinding vb = getValueBinding(name);
		return vb == null ? null : vb.getValue(getFacesContext());
	}

	protected void setProp(String name, Object value) {
		m_props.put(name, value);
	}

	protected boolean boolProp(String name, boolean dflt) {
		Object v = prop(name);
		return v == null ? dflt : (v instanceof Boolean ? ((Boolean) v).booleanValue() : Boolean.valueOf(v.toString()).booleanValue());
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), new HashMap<String, Object>(m_props) };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_props = (Map<String, Object>) values[1];
	}

	public void setErrorClass(String value) {
		setProp("errorClass", value);
	}

	public String getErrorClass() {
		return (String) prop("errorClass");
	}

	public void setOnerror(String value) {
		setProp("onerror", value);
	}

	public String getOnerror() {
		return (String) prop("onerror");
	}

	public void setOnfocusSuccessAction(String value) {
		setProp("onfocusSuccessAction", value);
	}

	public String getOnfocusSuccessAction() {
		return (String) prop("onfocusSuccessAction");
	}

	public void setOnfocusSuccessClass(String value) {
		setProp("onfocusSuccessClass", value);
	}

	public String getOnfocusSuccessClass() {
		return (String) prop("onfocusSuccessClass");
	}

	public void setOnsuccess(String value) {
		setProp("onsuccess", value);
	}

	public String getOnsuccess() {
		return (String) prop("onsuccess");
	}

	public void setSuccessClass(String value) {
		setProp("successClass", value);
	}

	public String getSuccessClass() {
		return (String) prop("successClass");
	}

	public void setValidation(String value) {
		setProp("validation", value);
	}

	public String getValidation() {
		return (String) prop("validation");
	}

	public void encodeBegin(FacesContext context) throws IOException {
	}

	public void encodeEnd(FacesContext context) throws IOException {
	}
}
