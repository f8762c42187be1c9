/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlOutputStatistics: the hx:outputStatistics component: the row statistics of a data table */
package com.ibm.faces.component.html;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;

public class HtmlOutputStatistics extends javax.faces.component.UIOutput {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public HtmlOutputStatistics() {
		setRendererType("com.ibm.faces.Statistics");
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

	public void setFiltered(String value) {
		setProp("filtered", value);
	}

	public String getFiltered() {
		return (String) prop("filtered");
	}

	public void setPaging(String value) {
		setProp("paging", value);
	}

	public String getPaging() {
		return (String) prop("paging");
	}

	public void setSelected(String value) {
		setProp("selected", value);
	}

	public String getSelected() {
		return (String) prop("selected");
	}

	public void setShown(String value) {
		setProp("shown", value);
	}

	public String getShown() {
		return (String) prop("shown");
	}

	public void setStatusText(String value) {
		setProp("statusText", value);
	}

	public String getStatusText() {
		return (String) prop("statusText");
	}

	public void setStyle(String value) {
		setProp("style", value);
	}

	public String getStyle() {
		return (String) prop("style");
	}

	public void setStyleClass(String value) {
		setProp("styleClass", value);
	}

	public String getStyleClass() {
		return (String) prop("styleClass");
	}

	public void setTitle(String value) {
		setProp("title", value);
	}

	public String getTitle() {
		return (String) prop("title");
	}

	public void setTotal(String value) {
		setProp("total", value);
	}

	public String getTotal() {
		return (String) prop("total");
	}

	public void setFor(String value) {
		setProp("for", value);
	}

	public String getFor() {
		return (String) prop("for");
	}

}
