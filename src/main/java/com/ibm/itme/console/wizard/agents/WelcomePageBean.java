/*
 * Supplies the add-agent wizard's welcome page texts from the console bundle, plus two help
 * actions that open different help topics. The show-welcome flag starts checked and is only stored
 * and returned here.
 */
package com.ibm.itme.console.wizard.agents;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Welcome page of the add-agent wizard (managed bean "agentWelcomePageBean"): the description,
 * the help links and whether the page shows next time.
 */
public class WelcomePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "WelcomePage";

    private boolean m_showWelcomeSelected = true;

    public static WelcomePageBean getInstance() {
        return (WelcomePageBean) lookupBean("agentWelcomePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("WELCOME_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("ADD_AGENT_WIZARD_TITLE"); }
    public String getWizardDescription() { return fetchString("ADD_AGENT_WIZARD_PREREQ_HEADER"); }

    public String getWelcomeDescription() {
        // Fetched with the page's locale through the string fetcher directly, unlike the wizard
        // texts above, which go through fetchString.
        return ITMEConsoleStringFetcher.getString("ADD_AGENT_WIZARD_WELCOME_DESCRIPTION", getLocale());
    }

    public boolean isShowWelcomeSelected() { return m_showWelcomeSelected; }
    public void setShowWelcomeSelected(boolean show) { m_showWelcomeSelected = show; }

    public String onLearnMoreClick() {
        // Both actions return launchHelp's result as their navigation outcome; only the help id
        // differs.
        return launchHelp("com.ibm.itme.console.wizard.agents.navigationElement");
    }

    public String onRequirementsLearnMoreClick() {
        return launchHelp("com.ibm.itme.console.wizard.agents.requirements.navigationElement");
    }
}
