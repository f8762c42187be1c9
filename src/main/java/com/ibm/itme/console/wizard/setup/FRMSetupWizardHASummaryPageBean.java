/*
 * Shows the HA choices by asking the HA page bean for its summary text on every call, so the
 * summary always matches the current selections; this bean holds no state of its own.
 */
package com.ibm.itme.console.wizard.setup;

import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Summary of the high availability choices in the appliance setup wizard (managed bean
 * "frmSetupHASummaryPageBean"), with the warning that Finish starts the HA setup.
 */
public class FRMSetupWizardHASummaryPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "HASummaryPage";

    public static FRMSetupWizardHASummaryPageBean getInstance() {
        return (FRMSetupWizardHASummaryPageBean) lookupBean("frmSetupHASummaryPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("FRM_SETUP_WIZARD_HA_SUMMARY_TITLE"); }
    public String getWizardTitle() { return fetchString("FRM_SETUP_WIZARD_HA_SUMMARY_TITLE"); }
    public String getWizardDescription() { return fetchString("FRM_SETUP_WIZARD_HA_SUMMARY_DESCRIPTION"); }

    /**
     * Reaches the HA bean through its getInstance, so the summary depends on that bean being
     * registered.
     */
    public String getHaSummaryValue() { return FRMSetupWizardHAPageBean.getInstance().getSummaryText(); }
    public String getHaWarningText() { return fetchString("FRM_SETUP_WIZARD_HA_WARNING_TEXT"); }
}
