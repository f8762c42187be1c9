/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlPanelMenu: the hx:panelMenu component: a menu panel holding its items in a div */
package com.ibm.faces.component.html;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;
import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

public class HtmlPanelMenu extends javax.faces.component.UIPanel {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public HtmlPanelMenu() {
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

	public void setFlyOpen(String value) {
		setProp("flyOpen", value);
	}

	public String getFlyOpen() {
		return (String) prop("flyOpen");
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

	public boolean getRendersChildren() {
		return true;
	}

	public void encodeBegin(FacesContext context) throws IOException {
	}

	public void encodeChildren(FacesContext context) throws IOException {
	}

	protected void encodeChild(FacesContext context, UIComponent child) throws IOException {
		if (!child.isRendered()) {
			return;
		}
		child.encodeBegin(context);
		if (child.getRendersChildren()) {
			child.encodeChildren(context);
		} else {
			for (Object kid : child.getChildren()) {
				encodeChild(context, (UIComponent) kid);
			}
		}
		child.encodeEnd(context);
	}

	protected void writeCommon(FacesContext context, ResponseWriter writer) throws IOException {
		writer.writeAttribute("id", getClientId(context), "id");
		if (getStyleClass() != null) {
			writer.writeAttribute("class", getStyleClass(), "styleClass");
		}
		if (getStyle() != null) {
			writer.writeAttribute("style", getStyle(), "style");
		}
	}

	public void encodeEnd(FacesContext context) throws IOException {
		if (!isRendered()) {
			return;
		}
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("div", this);
		writeCommon(context, writer);
		for (Object o : getChildren()) {
			encodeChild(context, (UIComponent) o);
		}
		writer.endElement("div");
	}
}
