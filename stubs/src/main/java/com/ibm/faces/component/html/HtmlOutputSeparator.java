/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlOutputSeparator: the hx:outputSeparator component: a horizontal rule */
package com.ibm.faces.component.html;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;
import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

public class HtmlOutputSeparator extends javax.faces.component.UIOutput {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public HtmlOutputSeparator() {
		setRendererType(null);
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

	public void setStyleClass(String value) {
		setProp("styleClass", value);
	}

	public String getStyleClass() {
		return (String) prop("styleClass");
	}

	public void setStyle(String value) {
		setProp("style", value);
	}

	public String getStyle() {
		return (String) prop("style");
	}

	public void setWidth(String value) {
		setProp("width", value);
	}

	public String getWidth() {
		return (String) prop("width");
	}

	public void encodeEnd(FacesContext context) throws IOException {
		if (!isRendered()) {
			return;
		}
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("hr", this);
		writer.writeAttribute("id", getClientId(context), "id");
		if (getStyleClass() != null) {
			writer.writeAttribute("class", getStyleClass(), "styleClass");
		}
		if (getStyle() != null) {
			writer.writeAttribute("style", getStyle(), "style");
		}
		if (getWidth() != null) {
			writer.writeAttribute("width", getWidth(), "width");
		}
		writer.endElement("hr");
	}
}
