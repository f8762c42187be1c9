/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.JspPanelTag: the JSP tag
 * hx:jspPanel (a body tag); it makes an HtmlJspPanel and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib.html_extended;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentBodyTag;

public class JspPanelTag extends UIComponentBodyTag {

	public String getComponentType() {
		return "com.ibm.faces.HtmlJspPanel";
	}

	public String getRendererType() {
		return null;
	}


	protected void setProperties(UIComponent component) {
		super.setProperties(component);
	}

	public void release() {
		super.release();
	}
}
