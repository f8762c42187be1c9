/* Stand-in for the management server console's widget library com.ibm.usmi.console.widgets.UsmcOutputLabelTag: the JSP tag
 * usmc:outputLabel; it makes a UIUsmcOutputLabel and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.usmi.console.widgets;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

import com.ibm.faces.taglib.html_extended.TagSupportUtil;

public class UsmcOutputLabelTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.usmi.console.widgets.UsmcOutputLabel";
	}

	public String getRendererType() {
		return "javax.faces.Label";
	}

	public void setFor(String v) { m_attrs.put("for", v); }
	public void setStyle(String v) { m_attrs.put("style", v); }
	public void setStyleClass(String v) { m_attrs.put("styleClass", v); }
	public void setTitle(String v) { m_attrs.put("title", v); }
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
