/*
 * Holds the welcome page of the I/O module IP wizard: its page name, its localized titles and
 * description, and whether the welcome page is shown.
 */
package com.ibm.itme.console.wizard.config.iom;

import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Welcome page of the I/O module IP wizard (managed bean "iomConfigWelcomePageBean").
 */
public class WelcomePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "WelcomePage";

    /**
     * Starts true, so the welcome page is shown until it is set false through
     * setShowWelcomeSelected.
     */
    private boolean m_showWelcomeSelected = true;

    public static WelcomePageBean getInstance() {
        return (WelcomePageBean) lookupBean("iomConfigWelcomePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("WELCOME_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("IOM_CONFIG_WIZARD_TITLE"); }
    public String getWizardDescription() { return fetchString("IOM_CONFIG_WELCOME_HEADER_DESCRIPTION"); }

    public boolean isShowWelcomeSelected() { return m_showWelcomeSelected; }
    public void setShowWelcomeSelected(boolean show) { m_showWelcomeSelected = show; }
}
