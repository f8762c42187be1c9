/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.AjaxRefreshRequestTag: the JSP tag
 * hx:ajaxRefreshRequest; it makes an HtmlAjaxRefreshRequest and sets the given attributes on it ("#{...}" as bindings),
 * as hx:ajaxRefreshSubmit does. */
package com.ibm.faces.taglib.html_extended;

public class AjaxRefreshRequestTag extends AjaxRefreshSubmitTag {

	public String getComponentType() {
		return "com.ibm.faces.HtmlAjaxRefreshRequest";
	}

	public void setParams(String v) { m_attrs.put("params", v); }
}
