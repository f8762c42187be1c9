package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectManyCheckbox;
import com.ibm.usmi.console.faces.renderkit.AccessibleSelectManyCheckboxListRenderer;
import com.sun.faces.taglib.html_basic.SelectManyCheckboxTag;

/**
 * <p>
 * Tag for an h:selectManyCheckbox that uses the accessible select-many-checkbox
 * component and its renderer.
 * </p>
 */
public class AccessibleSelectManyCheckboxTag extends
	SelectManyCheckboxTag {
	/**
	 * Component type that the tag creates, so the page gets the accessible checkbox component
	 * instead of the standard one.
	 */
	public String getComponentType() {
		return HtmlAccessibleSelectManyCheckbox.COMPONENT_TYPE;
	}

	/**
	 * Renderer type paired with that component; both overrides are needed for the accessible
	 * renderer to be used.
	 */
	public String getRendererType() { 
		return AccessibleSelectManyCheckboxListRenderer.RENDERER_TYPE;
	}

}
