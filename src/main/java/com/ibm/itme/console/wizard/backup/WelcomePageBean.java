/*
 * Supplies the backup scheduler's welcome page texts from the console bundle and keeps the
 * show-welcome checkbox state, which starts checked. The state machine compares its PAGE_NAME with
 * the current step to detect the welcome step.
 */
package com.ibm.itme.console.wizard.backup;

import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Welcome page of the backup scheduler (managed bean "backupSchedulerWelcomePageBean").
 */
public class WelcomePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "WelcomePage";

    private boolean m_showWelcomeSelected = true;

    public static WelcomePageBean getInstance() {
        return (WelcomePageBean) lookupBean("backupSchedulerWelcomePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("WELCOME_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("BACKUP_SCHEDULER_TITLE"); }
    public String getWizardDescription() { return fetchString("BACKUP_SCHEDULER_WELCOME_DESCRIPTION"); }

    /**
     * Uses the same bundle key as the wizard description, so both show the same text.
     */
    public String getDescriptionTop() { return fetchString("BACKUP_SCHEDULER_WELCOME_DESCRIPTION"); }
    public boolean isShowWelcomeSelected() { return m_showWelcomeSelected; }
    public void setShowWelcomeSelected(boolean show) { m_showWelcomeSelected = show; }
}
