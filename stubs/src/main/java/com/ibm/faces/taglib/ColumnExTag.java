/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.ColumnExTag: the JSP tag
 * hx:columnEx; it makes a UIColumnEx and sets the given attributes on it ("#{...}" as bindings). */
package com.ibm.faces.taglib;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentTag;

import com.ibm.faces.taglib.html_extended.TagSupportUtil;

public class ColumnExTag extends UIComponentTag {

	public String getComponentType() {
		return "com.ibm.faces.Column";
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
