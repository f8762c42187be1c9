package com.ibm.usmi.console.faces.model;

/**
 * A wizard step page that is a substep of a wizard step.
 * @see IWizardDynamicPage
 * @see IWizardPage
 */
public interface IWizardSubstepPage extends IWizardPage {
	/**
	 * True marks the final substep within its parent step.
	 */
	public boolean isLastSubstep();
}
