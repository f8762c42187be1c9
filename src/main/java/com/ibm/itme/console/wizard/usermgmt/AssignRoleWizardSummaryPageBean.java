/*
 * Gives the role assignment wizard a summary step built on the generic scope summary page, with
 * its own page name and heading key.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.wizard.usermgmt.data.AssignRoleScopeSummaryCollection;

import javax.faces.context.FacesContext;

/**
 * This class represents the summary page of the Assign Role wizard: the roles on the resources
 * the scope pages chose (AssignRoleScopeSummaryCollection, which registers itself here).
 */
public class AssignRoleWizardSummaryPageBean extends ScopeSummaryWizardPageBean<AssignRoleScopeSummaryCollection> {

    public static final String PAGE_NAME = "AssignRoleWizardSummaryPage";

    public AssignRoleWizardSummaryPageBean() {
        // PAGE_NAME is the step's identity in the wizard, and the second key picks the heading
        // string.
        super(PAGE_NAME, "ASSIGN_ROLE_SUMMARY_HEADING");
    }

    public static AssignRoleWizardSummaryPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (AssignRoleWizardSummaryPageBean) fc.getApplication().createValueBinding("#{assignRoleWizardSummaryPageBean}").getValue(fc);
    }

    /**
     * Reloading is left entirely to the collection's refreshData; this bean adds nothing of its
     * own.
     */
    protected void refresh(AssignRoleScopeSummaryCollection collection) {
        collection.refreshData();
    }
}
