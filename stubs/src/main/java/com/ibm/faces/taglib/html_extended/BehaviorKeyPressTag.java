/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.BehaviorKeyPressTag: the JSP tag
 * hx:behaviorKeyPress; it makes an HtmlBehaviorKeyPress and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class BehaviorKeyPressTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.faces.HtmlBehaviorKeyPress";
	}

	public String getRendererType() {
		return null;
	}

	public void setBehaviorAction(String v) { m_attrs.put("behaviorAction", v); }
	public void setKey(String v) { m_attrs.put("key", v); }
	public void setTargetAction(String v) { m_attrs.put("targetAction", v); }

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
