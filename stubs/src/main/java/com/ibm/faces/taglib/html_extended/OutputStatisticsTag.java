/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.OutputStatisticsTag: the JSP
 * tag hx:outputStatistics; it makes an HtmlOutputStatistics and sets the given attributes on it (a "#{...}"
 * value as a value binding). */
package com.ibm.faces.taglib.html_extended;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class OutputStatisticsTag extends UIComponentTag {
	private static final String[] NAMES = { "filtered", "paging", "selected", "shown", "statusText", "style",
			"styleClass", "title", "total", "for", "value" };
	private final String[] m_values = new String[NAMES.length];

	public String getComponentType() {
		return "com.ibm.faces.HtmlOutputStatistics";
	}

	public String getRendererType() {
		return "com.ibm.faces.Statistics";
	}

	public void setFiltered(String v) { m_values[0] = v; }
	public void setPaging(String v) { m_values[1] = v; }
	public void setSelected(String v) { m_values[2] = v; }
	public void setShown(String v) { m_values[3] = v; }
	public void setStatusText(String v) { m_values[4] = v; }
	public void setStyle(String v) { m_values[5] = v; }
	public void setStyleClass(String v) { m_values[6] = v; }
	public void setTitle(String v) { m_values[7] = v; }
	public void setTotal(String v) { m_values[8] = v; }
	public void setFor(String v) { m_values[9] = v; }
	public void setValue(String v) { m_values[10] = v; }

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		TagSupportUtil.setProperties(component, NAMES, m_values);
	}

	public void release() {
		super.release();
		java.util.Arrays.fill(m_values, null);
	}
}
