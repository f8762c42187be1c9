/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.PanelBoxTag: the JSP tag
 * hx:panelBox; it makes an HtmlPanelBox and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class PanelBoxTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.faces.HtmlPanelBox";
	}

	public String getRendererType() {
		return null;
	}

	public void setAlign(String v) { m_attrs.put("align", v); }
	public void setBorder(String v) { m_attrs.put("border", v); }
	public void setCellpadding(String v) { m_attrs.put("cellpadding", v); }
	public void setCellspacing(String v) { m_attrs.put("cellspacing", v); }
	public void setHeight(String v) { m_attrs.put("height", v); }
	public void setLayout(String v) { m_attrs.put("layout", v); }
	public void setStyle(String v) { m_attrs.put("style", v); }
	public void setStyleClass(String v) { m_attrs.put("styleClass", v); }
	public void setValign(String v) { m_attrs.put("valign", v); }
	public void setWidth(String v) { m_attrs.put("width", v); }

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
