/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlPanelBox: the hx:panelBox component: lays its children out in a table, in a row ("lineDirection", the default) or a column ("pageDirection") */
package com.ibm.faces.component.html;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;
import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

public class HtmlPanelBox extends javax.faces.component.UIPanel {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public HtmlPanelBox() {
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

	public void setAlign(String value) {
		setProp("align", value);
	}

	public String getAlign() {
		return (String) prop("align");
	}

	public void setValign(String value) {
		setProp("valign", value);
	}

	public String getValign() {
		return (String) prop("valign");
	}

	public void setCellpadding(String value) {
		setProp("cellpadding", value);
	}

	public String getCellpadding() {
		return (String) prop("cellpadding");
	}

	public void setCellspacing(String value) {
		setProp("cellspacing", value);
	}

	public String getCellspacing() {
		return (String) prop("cellspacing");
	}

	public void setLayout(String value) {
		setProp("layout", value);
	}

	public String getLayout() {
		return (String) prop("layout");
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

	public void setWidth(String value) {
		setProp("width", value);
	}

	public String getWidth() {
		return (String) prop("width");
	}

	public void setHeight(String value) {
		setProp("height", value);
	}

	public String getHeight() {
		return (String) prop("height");
	}

	public void setTitle(String value) {
		setProp("title", value);
	}

	public String getTitle() {
		return (String) prop("title");
	}

	public void setBorder(String value) {
		setProp("border", value);
	}

	public String getBorder() {
		return (String) prop("border");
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
		boolean vertical = "pageDirection".equals(getLayout());
		writer.startElement("table", this);
		writeCommon(context, writer);
		String[][] attrs = { { "cellpadding", getCellpadding() }, { "cellspacing", getCellspacing() },
				{ "width", getWidth() }, { "height", getHeight() }, { "title", getTitle() }, { "border", getBorder() } };
		for (String[] a : attrs) {
			if (a[1] != null) {
				writer.writeAttribute(a[0], a[1], a[0]);
			}
		}
		if (!vertical) {
			writer.startElement("tr", this);
		}
		for (Object o : getChildren()) {
			UIComponent child = (UIComponent) o;
			if (!child.isRendered()) {
				continue;
			}
			if (vertical) {
				writer.startElement("tr", this);
			}
			writer.startElement("td", this);
			if (getAlign() != null) {
				writer.writeAttribute("align", getAlign(), "align");
			}
			if (getValign() != null) {
				writer.writeAttribute("valign", getValign(), "valign");
			}
			encodeChild(context, child);
			writer.endElement("td");
			if (vertical) {
				writer.endElement("tr");
			}
		}
		if (!vertical) {
			writer.endElement("tr");
		}
		writer.endElement("table");
	}
}
