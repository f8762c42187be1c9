/*
 * Style and style class are each taken from the field set by the tag, else from a value binding of
 * the same name, else null. saveState stores the parent state, style and style class in a
 * three-slot array that restoreState reads back by the same indexes.
 */
package com.ibm.usmi.console.faces.component;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The message box component of the msgbox tag (MessageBoxTag), rendered by MessageBoxRenderer;
 * adds the HTML style attributes to UIMessageBox.
 */
public class HtmlMessageBox extends UIMessageBox {

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.component.HtmlMessageBox";

	private String m_style;

	private String m_styleClass;

	public HtmlMessageBox() {
		setRendererType("com.ibm.usmi.console.faces.component.MessageBox");
	}

	public String getStyle() {
		return (String) value(m_style, "style");
	}

	public void setStyle(String style) {
		m_style = style;
	}

	public String getStyleClass() {
		return (String) value(m_styleClass, "styleClass");
	}

	public void setStyleClass(String styleClass) {
		m_styleClass = styleClass;
	}

	private Object value(Object local, String name) {
		// Once a setter has stored a value, any binding for that attribute is no longer consulted.
		if (local != null) {
			return local;
		}
		ValueBinding vb = getValueBinding(name);
		return vb == null ? null : vb.getValue(getFacesContext());
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_style, m_styleClass };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_style = (String) values[1];
		m_styleClass = (String) values[2];
	}
}
