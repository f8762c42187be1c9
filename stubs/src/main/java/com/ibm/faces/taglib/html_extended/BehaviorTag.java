/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.BehaviorTag: the JSP tag
 * hx:behavior; it makes an HtmlBehavior and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class BehaviorTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.faces.HtmlBehavior";
	}

	public String getRendererType() {
		return null;
	}

	public void setBehaviorAction(String v) { m_attrs.put("behaviorAction", v); }
	public void setEvent(String v) { m_attrs.put("event", v); }
	public void setOnActionFunction(String v) { m_attrs.put("onActionFunction", v); }
	public void setTarget(String v) { m_attrs.put("target", v); }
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
