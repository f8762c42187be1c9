/*
 * Holds a Yes/No choice as a string; when this page is left, the state machine reads isSetUpHA to
 * show or hide the two HA pages.
 */
package com.ibm.itme.console.wizard.setup;

import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Page of the appliance setup wizard on which the user chooses whether to set up high
 * availability (managed bean "frmSetupChooseHAPageBean"): "Yes" shows the HA steps.
 */
public class FRMSetupWizardChooseHAPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "ChooseHAPage";
    public static final String YES = "Yes";
    public static final String NO = "No";

    /**
     * Starts as NO, so the HA pages stay hidden unless the user picks Yes.
     */
    private String m_haOption = NO;

    public static FRMSetupWizardChooseHAPageBean getInstance() {
        return (FRMSetupWizardChooseHAPageBean) lookupBean("frmSetupChooseHAPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("FRM_SETUP_WIZARD_CHOOSE_HA_TITLE"); }
    public String getWizardTitle() { return fetchString("FRM_SETUP_WIZARD_CHOOSE_HA_TITLE"); }
    public String getWizardDescription() { return fetchString("FRM_SETUP_WIZARD_CHOOSE_HA_DESCRIPTION"); }

    public String getHaOption() { return m_haOption; }
    public void setHaOption(String haOption) { m_haOption = haOption; }

    /**
     * Only the exact string YES counts; null or any other value means no HA.
     */
    public boolean isSetUpHA() { return YES.equals(m_haOption); }

    public void reset() {
        // Back to NO whenever the wizard resets.
        m_haOption = NO;
    }
}
