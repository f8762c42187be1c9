/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag: the JSP tag
 * hx:inputHelperDatePicker; it makes an HtmlInputHelperDatePicker and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class InputHelperDatePickerTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.faces.HtmlInputHelperDatePicker";
	}

	public String getRendererType() {
		return null;
	}

	public void setDeltaHours(String v) { m_attrs.put("deltaHours", v); }
	public void setDeltaMinutes(String v) { m_attrs.put("deltaMinutes", v); }
	public void setPositional(String v) { m_attrs.put("positional", v); }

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
