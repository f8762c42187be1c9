/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.CommandExButtonTag: the JSP tag
 * hx:commandExButton; it makes an HtmlCommandExButton and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.webapp.UIComponentTag;

public class CommandExButtonTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();
	private String m_action;
	private String m_actionListener;

	public String getComponentType() {
		return "com.ibm.faces.HtmlCommandExButton";
	}

	public String getRendererType() {
		return null;
	}

	/**
	 * Only these attributes, action and actionListener have setters here; the library's tag also
	 * takes other HTML button attributes such as alt, accesskey and the key events.
	 */
	public void setDisabled(String v) { m_attrs.put("disabled", v); }
	public void setImmediate(String v) { m_attrs.put("immediate", v); }
	public void setOnclick(String v) { m_attrs.put("onclick", v); }
	public void setStyle(String v) { m_attrs.put("style", v); }
	public void setStyleClass(String v) { m_attrs.put("styleClass", v); }
	public void setTabindex(String v) { m_attrs.put("tabindex", v); }
	public void setTitle(String v) { m_attrs.put("title", v); }
	public void setType(String v) { m_attrs.put("type", v); }
	public void setValue(String v) { m_attrs.put("value", v); }
	public void setAction(String v) { m_action = v; }
	public void setActionListener(String v) { m_actionListener = v; }

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		for (Map.Entry<String, String> e : m_attrs.entrySet()) {
			TagSupportUtil.setProperty(component, e.getKey(), e.getValue());
		}
		UICommand command = (UICommand) component;
		if (m_action != null) {
			command.setAction(TagSupportUtil.methodBinding(m_action, null));
		}
		if (m_actionListener != null) {
			command.setActionListener(TagSupportUtil.methodBinding(m_actionListener, new Class[] { ActionEvent.class }));
		}
	}

	public void release() {
		super.release();
		m_attrs.clear();
		m_action = null;
		m_actionListener = null;
	}
}
