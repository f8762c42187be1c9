/*
 * Both messages are rebuilt on every call from the system-selection page bean, so the summary
 * follows that page's latest choices and this bean keeps no state. When that bean cannot be found,
 * the page reports zero systems and the alert as off.
 */
package com.ibm.itme.console.wizard.agents;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Summary page of the add-agent wizard (managed bean "agentSummaryPageBean"): how many systems get
 * the agent and whether new systems will be watched for it.
 */
public class SummaryPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "SummaryPage";

    public static SummaryPageBean getInstance() {
        // Looked up by the managed-bean name, not by PAGE_NAME.
        return (SummaryPageBean) lookupBean("agentSummaryPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("SUMMARY_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("ADD_AGENT_WIZARD_SUMMARY_TITLE"); }
    public String getWizardDescription() { return fetchString("ADD_AGENT_WIZARD_SUMMARY_DESCRIPTION"); }

    public String getSummaryMessage() {
        SystemSelectionPageBean systems = SystemSelectionPageBean.getInstance();
        // Three selected systems pass 3 as the message argument; a missing selection bean passes
        // 0.
        int count = systems == null ? 0 : systems.getSelectedSystems().length;
        return ITMEConsoleStringFetcher.getString("ADD_AGENT_WIZARD_SUMMARY_SYSTEMS", getLocale(), Integer.valueOf(count));
    }

    public String getComplianceMessage() {
        SystemSelectionPageBean systems = SystemSelectionPageBean.getInstance();
        // The alert-on text is used only when the bean exists and its alert flag is set.
        boolean alert = systems != null && systems.isNewSystemAlert();
        return fetchString(alert ? "ADD_AGENT_WIZARD_SUMMARY_ALERT_ON" : "ADD_AGENT_WIZARD_SUMMARY_ALERT_OFF");
    }
}
