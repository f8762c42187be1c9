/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.DataTableExTag: the JSP tag
 * hx:dataTableEx; it makes an HtmlDataTableEx and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

public class DataTableExTag extends UIComponentTag {
	private final Map<String, String> m_attrs = new LinkedHashMap<String, String>();

	public String getComponentType() {
		return "com.ibm.faces.HtmlDataTableEx";
	}

	public String getRendererType() {
		return null;
	}

	/**
	 * Only these ten attributes have setters here; the library's tag also takes other table
	 * attributes such as rows, first and rowClasses.
	 */
	public void setBorder(String v) { m_attrs.put("border", v); }
	public void setCellpadding(String v) { m_attrs.put("cellpadding", v); }
	public void setCellspacing(String v) { m_attrs.put("cellspacing", v); }
	public void setColumnClasses(String v) { m_attrs.put("columnClasses", v); }
	public void setFooterClass(String v) { m_attrs.put("footerClass", v); }
	public void setHeaderClass(String v) { m_attrs.put("headerClass", v); }
	public void setStyleClass(String v) { m_attrs.put("styleClass", v); }
	public void setValue(String v) { m_attrs.put("value", v); }
	public void setVar(String v) { m_attrs.put("var", v); }
	public void setWidth(String v) { m_attrs.put("width", v); }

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
