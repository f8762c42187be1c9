package com.ibm.usmi.console.faces.model;

import javax.faces.component.UIComponent;

/**
 * A wizard step page.  This interface
 * enables the developer to write the page component.
 * @see IWizardPage
 */
public interface IWizardDynamicPage extends IWizardPage {
	/**
	 * @return Returns the page.
	 */
	public UIComponent getPage();

}
