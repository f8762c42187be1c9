/* Stand-in for the management server console's widget library com.ibm.usmi.console.widgets.UsmcFormTag: the JSP tag
 * usmc:form; it makes an HtmlForm and sets the given attributes on it ("#{...}" as bindings), with the console's
 * error message widget (the faces messages of the form) as its first child. */
package com.ibm.usmi.console.widgets;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

import com.ibm.faces.taglib.html_extended.TagSupportUtil;

public class UsmcFormTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "javax.faces.HtmlForm";
	}

	public String getRendererType() {
		return "javax.faces.Form";
	}

	public void setIncludeDynamicRefresh(String v) { m_attrs.put("includeDynamicRefresh", v); }
	public void setIncludeErrorMessageWidget(String v) { m_attrs.put("includeErrorMessageWidget", v); }
	public void setOnsubmit(String v) { m_attrs.put("onsubmit", v); }
	public void setStyleClass(String v) { m_attrs.put("styleClass", v); }

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		for (Map.Entry<String, String> e : m_attrs.entrySet()) {
			TagSupportUtil.setProperty(component, e.getKey(), e.getValue());
		}
		// the console form's error message widget: the messages of the form's fields and of the page
		javax.faces.component.html.HtmlMessages messages = new javax.faces.component.html.HtmlMessages();
		messages.setId("usmcErrorMessages");
		messages.setStyleClass("consoleMessage");
		component.getChildren().add(0, messages);
	}

	public void release() {
		super.release();
		m_attrs.clear();
	}
}
