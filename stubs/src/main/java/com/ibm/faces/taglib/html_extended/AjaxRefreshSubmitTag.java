/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag: the JSP tag
 * hx:ajaxRefreshSubmit; it makes an HtmlAjaxRefreshSubmit and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class AjaxRefreshSubmitTag extends UIComponentTag {
	protected final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.faces.HtmlAjaxRefreshSubmit";
	}

	public String getRendererType() {
		return null;
	}

	public void setOncomplete(String v) { m_attrs.put("oncomplete", v); }
	public void setOnerror(String v) { m_attrs.put("onerror", v); }
	public void setOnstart(String v) { m_attrs.put("onstart", v); }
	public void setTarget(String v) { m_attrs.put("target", v); }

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
