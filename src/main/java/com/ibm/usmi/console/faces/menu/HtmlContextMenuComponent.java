/*
 * Adds one attribute, for, to the hidden input. getFor prefers the set field, then a value
 * binding, then null; saveState and restoreState keep it in slot 1, after the parent's state in
 * slot 0.
 */
package com.ibm.usmi.console.faces.menu;

import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The context menu: a hidden field that receives the chosen command, rendered by
 * ContextMenuRenderer. "for" names the component the menu belongs to (default: the parent).
 */
public class HtmlContextMenuComponent extends HtmlInputHidden {
	public static final String COMPONENT_TYPE = HtmlContextMenuComponent.class.getName();

	private String m_for;

	public HtmlContextMenuComponent() {
		// The renderer type comes from ContextMenuRenderer.RENDERER_TYPE, so the two stay in step
		// if it changes.
		setRendererType(ContextMenuRenderer.RENDERER_TYPE);
	}

	public String getFor() {
		if (m_for != null) {
			return m_for;
		}
		ValueBinding vb = getValueBinding("for");
		return vb != null ? (String) vb.getValue(getFacesContext()) : null;
	}

	public void setFor(String forId) {
		m_for = forId;
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_for };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_for = (String) values[1];
	}
}
