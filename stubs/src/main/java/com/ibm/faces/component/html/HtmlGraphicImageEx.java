/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlGraphicImageEx: the hx:graphicImageEx component: an img with the HTML image attributes */
package com.ibm.faces.component.html;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;
import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.ResponseWriter;

public class HtmlGraphicImageEx extends javax.faces.component.html.HtmlGraphicImage {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public HtmlGraphicImageEx() {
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

	public void setServerRelative(String value) {
		setProp("serverRelative", value);
	}

	public String getServerRelative() {
		return (String) prop("serverRelative");
	}

	public void setAlign(String value) {
		setProp("align", value);
	}

	public String getAlign() {
		return (String) prop("align");
	}

	public void setBorder(String value) {
		setProp("border", value);
	}

	public String getBorder() {
		return (String) prop("border");
	}

	public void setHspace(String value) {
		setProp("hspace", value);
	}

	public String getHspace() {
		return (String) prop("hspace");
	}

	public void setVspace(String value) {
		setProp("vspace", value);
	}

	public String getVspace() {
		return (String) prop("vspace");
	}

	public void encodeEnd(FacesContext context) throws IOException {
		if (!isRendered()) {
			return;
		}
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("img", this);
		writer.writeAttribute("id", getClientId(context), "id");
		Object url = getUrl() != null ? getUrl() : getValue();
		if (url != null) {
			String src = url.toString();
			if (src.startsWith("/") && !"false".equals(getServerRelative())) {
				src = context.getApplication().getViewHandler().getResourceURL(context, src);
			}
			writer.writeURIAttribute("src", context.getExternalContext().encodeResourceURL(src), "url");
		}
		String[][] attrs = { { "alt", getAlt() == null ? "" : getAlt() }, { "title", getTitle() },
				{ "class", getStyleClass() }, { "style", getStyle() }, { "width", getWidth() }, { "height", getHeight() },
				{ "align", getAlign() }, { "border", getBorder() }, { "hspace", getHspace() }, { "vspace", getVspace() },
				{ "onclick", getOnclick() } };
		for (String[] a : attrs) {
			if (a[1] != null) {
				writer.writeAttribute(a[0], a[1], null);
			}
		}
		writer.endElement("img");
	}
}
