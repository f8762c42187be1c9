/*
 * Carries the settings of a menu row selection behavior from a JSP tag to its component: three
 * enable flags for no, single and multiple selection, plus a row selection id and a target. The
 * setters keep the page strings, setProperties copies them onto the component when it is created,
 * and release clears them before the pooled instance is reused.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

/**
 * Menu RowSelection Tag.
 */
public class MenuRowSelectionTag extends UIComponentBodyTagSupport {

	private String enableOnNoSelection;
	private String enableOnSingleSelection;
	private String enableOnMultipleSelection;
	private String rowSelectId;
	private String target;

	@Override
	public String getComponentType() {
		return "com.ibm.usmi.console.faces.MenuRowSelectionBehavior";
	}

	public String getRendererType() {
		return "com.ibm.usmi.console.faces.MenuRowSelection";
	}

	/**
	 * Sets the enableOnMultipleSelection.
	 * 
	 * @param enableOnMultipleSelection
	 */
	public void setEnableOnMultipleSelection(String enableOnMultipleSelection) {
		this.enableOnMultipleSelection = enableOnMultipleSelection;
	}

	/**
	 * Sets the enableOnNoSelection.
	 * 
	 * @param enableOnNoSelection
	 */
	public void setEnableOnNoSelection(String enableOnNoSelection) {
		this.enableOnNoSelection = enableOnNoSelection;
	}

	/**
	 * Sets the enableOnSingleSelection.
	 * 
	 * @param enableOnSingleSelection
	 */
	public void setEnableOnSingleSelection(String enableOnSingleSelection) {
		this.enableOnSingleSelection = enableOnSingleSelection;
	}

	public void setRowSelectId(String rowSelectId) {
		this.rowSelectId = rowSelectId;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * @see javax.faces.webapp.UIComponentTag#release()
	 */
	public void release() {
		super.release();
		// Each field is nulled so that an attribute left out on the next use of the instance is
		// not taken over from the last one.
		this.enableOnMultipleSelection = null;
		this.enableOnNoSelection = null;
		this.enableOnSingleSelection = null;
		this.rowSelectId = null;
		this.target = null;
	}

	/**
	 * @see javax.faces.webapp.UIComponentTag#setProperties(javax.faces.component.UIComponent)
	 */
	protected void setProperties(UIComponent component) {

		// Parent attributes are applied first; the three enable flags then go through the boolean
		// helper and the id and target through the string helper, each under the name given here.
		super.setProperties(component);

		this.setBooleanProperty(component, "enableOnMultipleSelection",
				this.enableOnMultipleSelection);

		this.setBooleanProperty(component, "enableOnNoSelection",
				this.enableOnNoSelection);

		this.setBooleanProperty(component, "enableOnSingleSelection",
				this.enableOnSingleSelection);

		this.setStringProperty(component, "rowSelectId", this.rowSelectId);

		this.setStringProperty(component, "target", this.target);

	}

}
