/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlPagerDeluxe: the hx:pagerDeluxe component (first/previous/next/last) */
package com.ibm.faces.component.html;

import java.util.HashMap;
import java.util.Map;

import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;

public class HtmlPagerDeluxe extends com.ibm.faces.component.UIPager {
	private Map<String, Object> m_props = new HashMap<String, Object>();

	public HtmlPagerDeluxe() {
		setRendererType("com.ibm.faces.PagerDeluxe");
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

	public void setStyle(String value) {
		setProp("style", value);
	}

	public String getStyle() {
		return (String) prop("style");
	}

	public void setStyleClass(String value) {
		setProp("styleClass", value);
	}

	public String getStyleClass() {
		return (String) prop("styleClass");
	}

	public void setTitle(String value) {
		setProp("title", value);
	}

	public String getTitle() {
		return (String) prop("title");
	}

	public void setTabindex(String value) {
		setProp("tabindex", value);
	}

	public String getTabindex() {
		return (String) prop("tabindex");
	}

	public void setSrcFirst(String value) {
		setProp("srcFirst", value);
	}

	public String getSrcFirst() {
		return (String) prop("srcFirst");
	}

	public void setSrcLast(String value) {
		setProp("srcLast", value);
	}

	public String getSrcLast() {
		return (String) prop("srcLast");
	}

	public void setSrcNext(String value) {
		setProp("srcNext", value);
	}

	public String getSrcNext() {
		return (String) prop("srcNext");
	}

	public void setSrcPrevious(String value) {
		setProp("srcPrevious", value);
	}

	public String getSrcPrevious() {
		return (String) prop("srcPrevious");
	}

	public void setUseButtons(Object value) {
		setProp("useButtons", value);
	}

	public Object getUseButtons() {
		return (Object) prop("useButtons");
	}

	public void setShowOnlyNextPrevious(Object value) {
		setProp("showOnlyNextPrevious", value);
	}

	public Object getShowOnlyNextPrevious() {
		return (Object) prop("showOnlyNextPrevious");
	}

	public void setHideDisabledButtons(Object value) {
		setProp("hideDisabledButtons", value);
	}

	public Object getHideDisabledButtons() {
		return (Object) prop("hideDisabledButtons");
	}

}
