package com.ibm.itme.console.wizard.mcConfig;

import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Summary page of the management controller IP wizard (managed bean "mcConfigSummaryPageBean"):
 * the chosen controllers with the settings the wizard applies on Finish.
 */
public class SummaryPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "SummaryPage";

    public static SummaryPageBean getInstance() {
        return (SummaryPageBean) lookupBean("mcConfigSummaryPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("SUMMARY_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("MC_CONFIG_SUMMARY_TITLE"); }
    public String getWizardDescription() { return fetchString("MC_CONFIG_SUMMARY_DESCRIPTION"); }
}
