/* Stand-in for the management server console's widget library com.ibm.usmi.console.widgets.summary.taglib.SummaryPageTag: the JSP tag
 * usmc:summaryPage; it makes a panel group holding the summary page of the given pageID and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.usmi.console.widgets.summary.taglib;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

import com.ibm.faces.taglib.html_extended.TagSupportUtil;

public class SummaryPageTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "javax.faces.HtmlPanelGroup";
	}

	public String getRendererType() {
		return "javax.faces.Group";
	}

	public void setPageID(String v) { m_attrs.put("pageID", v); }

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
