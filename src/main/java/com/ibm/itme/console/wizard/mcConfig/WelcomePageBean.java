/*
 * Supplies the mcConfig wizard's first page with its titles and description from the string
 * bundle, and holds one checkbox value for that page.
 */
package com.ibm.itme.console.wizard.mcConfig;

import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Welcome page of the management controller IP wizard (managed bean "mcConfigWelcomePageBean").
 */
public class WelcomePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "WelcomePage";

    /**
     * Starts true, and nothing in this class resets it, so it keeps whatever the user last set.
     */
    private boolean m_showWelcomeSelected = true;

    public static WelcomePageBean getInstance() {
        return (WelcomePageBean) lookupBean("mcConfigWelcomePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("WELCOME_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("MC_CONFIG_WIZARD_TITLE"); }
    public String getWizardDescription() { return fetchString("MC_CONFIG_WIZARD_WELCOME_DESCRIPTION"); }

    public boolean isShowWelcomeSelected() { return m_showWelcomeSelected; }
    public void setShowWelcomeSelected(boolean show) { m_showWelcomeSelected = show; }
}
