/*
 * Adds to the page contract an icon and a properties tab title, title and description.
 */
package com.ibm.usmi.console.faces.model;

public interface ITabbedPanelPage extends IPage {
	public boolean isIconRendered();
	public String getIconImage();
	public String getPropertiesTabTitle();
	public String getPropertiesTitle();
	public String getPropertiesDescription();
}
