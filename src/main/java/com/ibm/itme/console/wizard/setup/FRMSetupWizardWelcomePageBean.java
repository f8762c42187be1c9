/*
 * Supplies the setup wizard's first page with its title, table-of-contents title, description and
 * two paragraphs of text, each looked up in the string bundle on every call.
 */
package com.ibm.itme.console.wizard.setup;

import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Welcome page of the appliance setup wizard (managed bean "frmSetupWelcomePageBean").
 */
public class FRMSetupWizardWelcomePageBean extends AbstractWizardBean {

    /**
     * The state machine compares its current step with this name to tell whether the welcome step
     * is selected.
     */
    public static final String PAGE_NAME = "WelcomePage";

    public static FRMSetupWizardWelcomePageBean getInstance() {
        return (FRMSetupWizardWelcomePageBean) lookupBean("frmSetupWelcomePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("FRM_SETUP_WIZARD_WELCOME_TITLE"); }
    public String getWizardTitle() { return fetchString("FRM_SETUP_WIZARD_TITLE"); }
    public String getWizardDescription() { return fetchString("FRM_SETUP_WIZARD_WELCOME_DESCRIPTION"); }
    public String getWelcomeText1() { return fetchString("FRM_SETUP_WIZARD_WELCOME_TEXT1"); }
    public String getWelcomeText2() { return fetchString("FRM_SETUP_WIZARD_WELCOME_TEXT2"); }
}
