/*
 * Extends the deluxe pager only so that it uses its own renderer type, which the constructor
 * assigns; all other behavior is inherited.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlPagerDeluxe;

public class HtmlEnhancedDeluxePager extends HtmlPagerDeluxe{
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.component.HtmlEnhancedDeluxePager";
    
	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.renderkit.EnhancedDeluxePagerRenderer";
	
	public HtmlEnhancedDeluxePager(){
		setRendererType(RENDERER_TYPE);
	}
	
	
}
