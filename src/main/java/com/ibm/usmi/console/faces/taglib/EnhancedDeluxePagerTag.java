/*
 * Reuses the deluxe pager tag unchanged, except that it creates the enhanced pager component and
 * draws it with the enhanced pager renderer.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.faces.taglib.html_extended.PagerDeluxeTag;

public class EnhancedDeluxePagerTag extends PagerDeluxeTag {

	@Override
	public String getRendererType() {
		
		return "com.ibm.usmi.console.faces.renderkit.EnhancedDeluxePagerRenderer";
	}

	@Override
	public String getComponentType() {
		
		return "com.ibm.usmi.console.faces.component.HtmlEnhancedDeluxePager";
	}
	
}
