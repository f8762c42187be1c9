package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.renderkit.AccessibleRadioRenderer;
import com.sun.faces.taglib.html_basic.SelectOneRadioTag;

/**
 * <p>
 * Tag for an h:selectOneRadio that uses the accessible select-one-radio
 * component and its renderer.
 * </p>
 */
public class AccessibleSelectOneRadioTag extends
		SelectOneRadioTag {
	/**
	 * Component type that the tag creates, so the page gets the accessible radio component instead
	 * of the standard one.
	 */
	public String getComponentType() {
		return HtmlAccessibleSelectOneRadio.COMPONENT_TYPE;
	}

	/**
	 * Renderer type paired with that component so the accessible radio renderer draws it.
	 */
	public String getRendererType() {
		return AccessibleRadioRenderer.RENDERER_TYPE;
	}

}
