/* Stand-in for the management server console's widget library com.ibm.usmi.console.widgets.NavigatorTag: the JSP tag
 * usmc:navigator (a body tag); it makes a UINavigator and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.usmi.console.widgets;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentBodyTag;

import com.ibm.faces.taglib.html_extended.TagSupportUtil;

public class NavigatorTag extends UIComponentBodyTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();
	private String m_binding;

	public String getComponentType() {
		return "com.ibm.usmi.console.widgets.Navigator";
	}

	public String getRendererType() {
		return null;
	}

	public void setBinding(String v) throws javax.servlet.jsp.JspException { super.setBinding(v); m_binding = v; }
	public void setHomeID(String v) { m_attrs.put("homeID", v); }
	public void setHomeParms(String v) { m_attrs.put("homeParms", v); }
	public void setHyperlinkNavigationalHistory(String v) { m_attrs.put("hyperlinkNavigationalHistory", v); }
	public void setIncludeAjax(String v) { m_attrs.put("includeAjax", v); }
	public void setIncludeContextChooser(String v) { m_attrs.put("includeContextChooser", v); }
	public void setIncludeDynamicRefresh(String v) { m_attrs.put("includeDynamicRefresh", v); }
	public void setIncludeEditableTable(String v) { m_attrs.put("includeEditableTable", v); }
	public void setIncludeEmptyRows(String v) { m_attrs.put("includeEmptyRows", v); }
	public void setIncludeFilter(String v) { m_attrs.put("includeFilter", v); }
	public void setIncludeFooter(String v) { m_attrs.put("includeFooter", v); }
	public void setIncludeMapView(String v) { m_attrs.put("includeMapView", v); }
	public void setIncludeNavigationalHistory(String v) { m_attrs.put("includeNavigationalHistory", v); }
	public void setIncludePropertiesView(String v) { m_attrs.put("includePropertiesView", v); }
	public void setIncludeSearch(String v) { m_attrs.put("includeSearch", v); }
	public void setIncludeSort(String v) { m_attrs.put("includeSort", v); }
	public void setIncludeToolbar(String v) { m_attrs.put("includeToolbar", v); }
	public void setInitialSelection(String v) { m_attrs.put("initialSelection", v); }
	public void setModelID(String v) { m_attrs.put("modelID", v); }
	public void setNavigationPolicy(String v) { m_attrs.put("navigationPolicy", v); }
	public void setNonNavigationActionsAllowed(String v) { m_attrs.put("nonNavigationActionsAllowed", v); }
	public void setRows(String v) { m_attrs.put("rows", v); }
	public void setSelectionPolicy(String v) { m_attrs.put("selectionPolicy", v); }
	public void setWidth(String v) { m_attrs.put("width", v); }

	/** The binding's component, as UIComponentTag makes it; but one that already stands in this view (restored there, its
	 * bean given it back) stays: a tag that did not find it builds a second tree (a wizard's page facet, which the wizard
	 * drops), and this tag then takes a component of its own. */
	protected UIComponent createComponent(FacesContext context, String newId) {
		UIComponent bound = m_binding == null ? null : (UIComponent) context.getApplication().createValueBinding(m_binding).getValue(context);
		UIComponent root = bound;
		while (root != null && root.getParent() != null) root = root.getParent();
		if (root != context.getViewRoot()) return super.createComponent(context, newId);
		UIComponent component = context.getApplication().createComponent(getComponentType());
		component.setId(newId);
		setProperties(component);
		return component;
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		for (Map.Entry<String, String> e : m_attrs.entrySet()) {
			TagSupportUtil.setProperty(component, e.getKey(), e.getValue());
		}
	}

	public void release() {
		super.release();
		m_attrs.clear();
		m_binding = null;
	}
}
