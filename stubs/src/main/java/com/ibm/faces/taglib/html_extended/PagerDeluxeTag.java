/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.PagerDeluxeTag: the JSP tag
 * hx:pagerDeluxe; it makes an HtmlPagerDeluxe and sets the given attributes on it (a "#{...}" value as a
 * value binding). */
package com.ibm.faces.taglib.html_extended;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class PagerDeluxeTag extends UIComponentTag {
	private static final String[] NAMES = { "style", "styleClass", "title", "tabindex", "srcFirst", "srcLast",
			"srcNext", "srcPrevious", "useButtons", "showOnlyNextPrevious", "hideDisabledButtons", "for" };
	private final String[] m_values = new String[NAMES.length];

	public String getComponentType() {
		return "com.ibm.faces.HtmlPagerDeluxe";
	}

	public String getRendererType() {
		return "com.ibm.faces.PagerDeluxe";
	}

	public void setStyle(String v) { m_values[0] = v; }
	public void setStyleClass(String v) { m_values[1] = v; }
	public void setTitle(String v) { m_values[2] = v; }
	public void setTabindex(String v) { m_values[3] = v; }
	public void setSrcFirst(String v) { m_values[4] = v; }
	public void setSrcLast(String v) { m_values[5] = v; }
	public void setSrcNext(String v) { m_values[6] = v; }
	public void setSrcPrevious(String v) { m_values[7] = v; }
	public void setUseButtons(String v) { m_values[8] = v; }
	public void setShowOnlyNextPrevious(String v) { m_values[9] = v; }
	public void setHideDisabledButtons(String v) { m_values[10] = v; }
	public void setFor(String v) { m_values[11] = v; }

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		TagSupportUtil.setProperties(component, NAMES, m_values);
	}

	public void release() {
		super.release();
		java.util.Arrays.fill(m_values, null);
	}
}
