/*
 * Maps a JSP tag to the AutoFocus component, which renders itself with a null renderer type.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.webapp.UIComponentTag;

public class AutoFocusTag extends UIComponentTag {

	public String getComponentType() {
		return "com.ibm.usmi.console.faces.component.AutoFocus";
	}
	
	public String getRendererType() {
		return null;
	}
}
