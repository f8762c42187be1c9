/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.UIAjax: base of the Ajax refresh components; here a refresh is a plain full-page request, so they write nothing */
package com.ibm.faces.component;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;
import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

public class UIAjax extends javax.faces.component.UIComponentBase {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public UIAjax() {
		setRendererType(null);
	}

	public String getFamily() {
		return "com.ibm.faces.Ajax";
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

	public void setOncomplete(String value) {
		setProp("oncomplete", value);
	}

	public String getOncomplete() {
		return (String) prop("oncomplete");
	}

	public void setOnerror(String value) {
		setProp("onerror", value);
	}

	public String getOnerror() {
		return (String) prop("onerror");
	}

	public void setOnstart(String value) {
		setProp("onstart", value);
	}

	public String getOnstart() {
		return (String) prop("onstart");
	}

	public void setParams(String value) {
		setProp("params", value);
	}

	public String getParams() {
		return (String) prop("params");
	}

	public void setTarget(String value) {
		setProp("target", value);
	}

	public String getTarget() {
		return (String) prop("target");
	}

	public void setTitle(String value) {
		setProp("title", value);
	}

	public String getTitle() {
		return (String) prop("title");
	}

	public void encodeBegin(FacesContext context) throws IOException {
	}

	public void encodeEnd(FacesContext context) throws IOException {
	}
}
