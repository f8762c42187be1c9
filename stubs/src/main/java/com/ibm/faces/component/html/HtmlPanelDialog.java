/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlPanelDialog: the hx:panelDialog component: a dialog (a div shown and hidden by script) with an optional title bar */
package com.ibm.faces.component.html;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;

public class HtmlPanelDialog extends javax.faces.component.UIPanel {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public HtmlPanelDialog() {
		setRendererType("com.ibm.faces.Dialog");
	}

	/** A property set on the component, else its value binding, else null. */
	protected Object prop(String name) {
		if (m_props.containsKey(name)) {
			return m_props.get(name);
		}
		ValueBinding vb = getValueBinding(name);
		return vb == null ? null : vb.getValue(getFacesContext());
	}

	protected void setProp(String name, Object value) {
		m_props.put(name, value);
	}

	protected boolean boolProp(String name, boolean dflt) {
		Object v = prop(name);
		return v == null ? dflt : (v instanceof Boolean ? ((Boolean) v).booleanValue() : Boolean.valueOf(v.toString()).booleanValue());
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), new HashMap<String, Object>(m_props) };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_props = (Map<String, Object>) values[1];
	}

	public void setAlign(String value) {
		setProp("align", value);
	}

	public String getAlign() {
		return (String) prop("align");
	}

	public void setValign(String value) {
		setProp("valign", value);
	}

	public String getValign() {
		return (String) prop("valign");
	}

	public void setStyleClass(String value) {
		setProp("styleClass", value);
	}

	public String getStyleClass() {
		return (String) prop("styleClass");
	}

	public void setStyle(String value) {
		setProp("style", value);
	}

	public String getStyle() {
		return (String) prop("style");
	}

	public void setTitle(String value) {
		setProp("title", value);
	}

	public String getTitle() {
		return (String) prop("title");
	}

	public void setType(String value) {
		setProp("type", value);
	}

	public String getType() {
		return (String) prop("type");
	}

	public void setInitiallyShow(boolean value) {
		setProp("initiallyShow", Boolean.valueOf(value));
	}

	public boolean isInitiallyShow() {
		return boolProp("initiallyShow", false);
	}

	public void setMovable(boolean value) {
		setProp("movable", Boolean.valueOf(value));
	}

	public boolean isMovable() {
		return boolProp("movable", false);
	}

	public void setNoKeybindings(boolean value) {
		setProp("noKeybindings", Boolean.valueOf(value));
	}

	public boolean isNoKeybindings() {
		return boolProp("noKeybindings", false);
	}

	public void setRelativeTo(String value) {
		setProp("relativeTo", value);
	}

	public String getRelativeTo() {
		return (String) prop("relativeTo");
	}

	public void setShowTitleCloseButton(boolean value) {
		setProp("showTitleCloseButton", Boolean.valueOf(value));
	}

	public boolean isShowTitleCloseButton() {
		return boolProp("showTitleCloseButton", false);
	}

	public void setFor(String value) {
		setProp("for", value);
	}

	public String getFor() {
		return (String) prop("for");
	}

	public void setOnpopup(String value) {
		setProp("onpopup", value);
	}

	public String getOnpopup() {
		return (String) prop("onpopup");
	}

	public void setOnclose(String value) {
		setProp("onclose", value);
	}

	public String getOnclose() {
		return (String) prop("onclose");
	}

	public void setShowTitleBar(boolean value) {
		setProp("showTitleBar", Boolean.valueOf(value));
	}

	public boolean isShowTitleBar() {
		return boolProp("showTitleBar", true);
	}
}
