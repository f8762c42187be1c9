package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.itme.console.CompliancePolicySetup;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Compliance page of the updates wizard (managed bean "fixUpdateWizardCompliancePageBean"):
 * whether the appliance's update compliance policy is in force.
 */
public class FixUpdateWizardCompliancePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "FixUpdateWizardCompliancePage";

    private boolean m_complianceSelection = CompliancePolicySetup.getCompliancePolicyUtils().isCompliancePolicySet();

    public static FixUpdateWizardCompliancePageBean getInstance() {
        return (FixUpdateWizardCompliancePageBean) lookupBean("fixUpdateWizardCompliancePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("FIX_UPDATE_WIZARD_COMPLIANCE_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("FIX_UPDATE_WIZARD_COMPLIANCE_TITLE"); }
    public String getWizardDescription() { return fetchString("FIX_UPDATE_WIZARD_COMPLIANCE_DESCRIPTION"); }

    public boolean isComplianceSelection() { return m_complianceSelection; }
    public void setComplianceSelection(boolean selected) { m_complianceSelection = selected; }

    public void fillInUIDataObject(FixUpdateWizardUIDataObject data) {
        data.setCompliancePolicySelected(m_complianceSelection);
    }
}
