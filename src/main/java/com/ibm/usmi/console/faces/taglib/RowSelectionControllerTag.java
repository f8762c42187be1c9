package com.ibm.usmi.console.faces.taglib;

/**
 * RowSelectionController Tag.
 */
public class RowSelectionControllerTag extends UIComponentBodyTagSupport {

	/** 
	 * Returns the component type for the component to render.
	 * 
	 * @return the component type.
	 */
	public String getComponentType() {
		// The tag has no attributes of its own; only the inherited ones are applied.
		return "com.ibm.usmi.console.faces.RowSelectionController";
	}

	/**
	 * Returns the type of renderer to use for rendering the component in the JSP.
	 * 
	 * @return the renderer type.
	 */
	public String getRendererType() {
		// The renderer type uses the same string as the component type.
		return "com.ibm.usmi.console.faces.RowSelectionController";
	}
	
}
