/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.PanelDialogTag: the JSP tag
 * hx:panelDialog; it makes an HtmlPanelDialog and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class PanelDialogTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.faces.HtmlPanelDialog";
	}

	public String getRendererType() {
		return null;
	}

	public void setAlign(String v) { m_attrs.put("align", v); }
	public void setFor(String v) { m_attrs.put("for", v); }
	public void setInitiallyShow(String v) { m_attrs.put("initiallyShow", v); }
	public void setMovable(String v) { m_attrs.put("movable", v); }
	public void setShowTitleBar(String v) { m_attrs.put("showTitleBar", v); }
	public void setShowTitleCloseButton(String v) { m_attrs.put("showTitleCloseButton", v); }
	public void setStyleClass(String v) { m_attrs.put("styleClass", v); }
	public void setTitle(String v) { m_attrs.put("title", v); }
	public void setType(String v) { m_attrs.put("type", v); }
	public void setValign(String v) { m_attrs.put("valign", v); }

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
