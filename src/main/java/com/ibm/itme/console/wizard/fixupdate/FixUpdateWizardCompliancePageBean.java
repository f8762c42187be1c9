/*
 * Holds the compliance page's single radio choice and turns it into a boolean on the shared update
 * data object. The initial choice mirrors whether the compliance policy is set at the moment the
 * bean is created, so the page opens on the current state.
 */
package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.itme.console.CompliancePolicySetup;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Compliance page of the updates wizard (managed bean "fixUpdateWizardCompliancePageBean"):
 * whether the appliance's update compliance policy is in force.
 */
public class FixUpdateWizardCompliancePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "fixUpdateWizardCompliancePageName";

    /** The page's two choices (its radio items' values). */
    public static final String CREATE_COMPLIANCE = "CREATE_COMPLIANCE";
    public static final String DELETE_COMPLIANCE = "DELETE_COMPLIANCE";

    /**
     * This is read once, when the instance is constructed. A policy changed later shows only in a
     * new instance.
     */
    private String m_complianceSelection = CompliancePolicySetup.getCompliancePolicyUtils().isCompliancePolicySet() ? CREATE_COMPLIANCE : DELETE_COMPLIANCE;

    public static FixUpdateWizardCompliancePageBean getInstance() {
        return (FixUpdateWizardCompliancePageBean) lookupBean("fixUpdateWizardCompliancePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("FIX_UPDATE_WIZARD_COMPLIANCE_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("FIX_UPDATE_WIZARD_COMPLIANCE_TITLE"); }
    public String getWizardDescription() { return fetchString("FIX_UPDATE_WIZARD_COMPLIANCE_DESCRIPTION"); }

    public String getComplianceSelection() { return m_complianceSelection; }
    public void setComplianceSelection(String selection) { m_complianceSelection = selection; }

    public void fillInUIDataObject(FixUpdateWizardUIDataObject data) {
        // Only CREATE_COMPLIANCE gives true; DELETE_COMPLIANCE, null and any other value give
        // false.
        data.setCompliancePolicySelected(CREATE_COMPLIANCE.equals(m_complianceSelection));
    }
}
