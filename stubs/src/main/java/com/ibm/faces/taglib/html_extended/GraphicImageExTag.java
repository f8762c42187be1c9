/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.GraphicImageExTag: the JSP tag
 * hx:graphicImageEx; it makes an HtmlGraphicImageEx and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class GraphicImageExTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.faces.HtmlGraphicImageEx";
	}

	public String getRendererType() {
		return null;
	}

	public void setAlt(String v) { m_attrs.put("alt", v); }
	public void setHspace(String v) { m_attrs.put("hspace", v); }
	public void setStyleClass(String v) { m_attrs.put("styleClass", v); }
	public void setUrl(String v) { m_attrs.put("url", v); }
	public void setValue(String v) { m_attrs.put("value", v); }

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		for (Map.Entry<String, String> e : m_attrs.entrySet()) {
			TagSupportUtil.setProperty(component, e.getKey(), e.getValue());
		}
	}

	public void release() {
		super.release();
		m_attrs.clear();
	}
}
