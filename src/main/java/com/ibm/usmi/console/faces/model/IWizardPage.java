/*
 * Adds wizard table-of-contents title, title and description text to the page contract.
 */
package com.ibm.usmi.console.faces.model;

public interface IWizardPage extends IPage {
	public String getWizardTOCTitle();
	public String getWizardTitle();
	public String getWizardDescription();
}
