/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.UIColumnEx: an extended data table column with HTML cell attributes */
package com.ibm.faces.component;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;

public class UIColumnEx extends javax.faces.component.UIColumn {
	private Map<String, Object> m_props = new HashMap<String, Object>();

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

	public void setAlign(String value) {
		setProp("align", value);
	}

	public String getAlign() {
		return (String) prop("align");
	}

	public void setAxis(String value) {
		setProp("axis", value);
	}

	public String getAxis() {
		return (String) prop("axis");
	}

	public void setBackground(String value) {
		setProp("background", value);
	}

	public String getBackground() {
		return (String) prop("background");
	}

	public void setBgcolor(String value) {
		setProp("bgcolor", value);
	}

	public String getBgcolor() {
		return (String) prop("bgcolor");
	}

	public void setDir(String value) {
		setProp("dir", value);
	}

	public String getDir() {
		return (String) prop("dir");
	}

	public void setFooterClass(String value) {
		setProp("footerClass", value);
	}

	public String getFooterClass() {
		return (String) prop("footerClass");
	}

	public void setHeaderClass(String value) {
		setProp("headerClass", value);
	}

	public String getHeaderClass() {
		return (String) prop("headerClass");
	}

	public void setHeight(String value) {
		setProp("height", value);
	}

	public String getHeight() {
		return (String) prop("height");
	}

	public void setNowrap(String value) {
		setProp("nowrap", value);
	}

	public String getNowrap() {
		return (String) prop("nowrap");
	}

	public void setScope(String value) {
		setProp("scope", value);
	}

	public String getScope() {
		return (String) prop("scope");
	}

	public void setStyle(String value) {
		setProp("style", value);
	}

	public String getStyle() {
		return (String) prop("style");
	}

	public void setValign(String value) {
		setProp("valign", value);
	}

	public String getValign() {
		return (String) prop("valign");
	}

	public void setWidth(String value) {
		setProp("width", value);
	}

	public String getWidth() {
		return (String) prop("width");
	}

}
