/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.OutputSeparatorTag: the JSP tag
 * hx:outputSeparator; it makes an HtmlOutputSeparator and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class OutputSeparatorTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.faces.HtmlOutputSeparator";
	}

	public String getRendererType() {
		return null;
	}

	public void setStyle(String v) { m_attrs.put("style", v); }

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
