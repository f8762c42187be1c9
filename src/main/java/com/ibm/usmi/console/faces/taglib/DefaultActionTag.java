/*
 * Maps a JSP tag to the DefaultAction component, which has a null renderer type and declares no
 * attributes of its own.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.webapp.UIComponentTag;

public class DefaultActionTag extends UIComponentTag {

	public DefaultActionTag() {
		super();
	}
	
	public String getComponentType() {
		return "com.ibm.usmi.console.faces.component.DefaultAction";
	}
	
	public String getRendererType() {
		return null;
	}
}
