package com.ibm.itme.console.wizard.config.iom;

import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Summary page of the I/O module IP wizard (managed bean "iomConfigSummaryPageBean"): the chosen
 * modules with the IPv4 and IPv6 settings the wizard applies on Finish.
 */
public class SummaryPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "SummaryPage";

    public static SummaryPageBean getInstance() {
        return (SummaryPageBean) lookupBean("iomConfigSummaryPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("SUMMARY_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("IOM_CONFIG_SUMMARY_TITLE"); }
    public String getWizardDescription() { return fetchString("IOM_CONFIG_SUMMARY_DESCRIPTION"); }
}
