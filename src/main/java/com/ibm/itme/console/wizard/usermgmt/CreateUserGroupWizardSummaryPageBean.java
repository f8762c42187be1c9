/*
 * Summarizes the user group wizard before finish: the chosen scopes come through the group
 * collection, and the selected members are listed in the view.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.wizard.usermgmt.data.GroupScopeSummaryCollection;

import javax.faces.context.FacesContext;

/**
 * This class represents the summary page of the Create User Group wizard: the roles on the
 * resources the scope pages chose (GroupScopeSummaryCollection, which registers itself here).
 */
public class CreateUserGroupWizardSummaryPageBean extends ScopeSummaryWizardPageBean<GroupScopeSummaryCollection> {

    public static final String PAGE_NAME = "CreateUserGroupWizardSummaryPage";

    public CreateUserGroupWizardSummaryPageBean() {
        super(PAGE_NAME, "USERGROUP_SUMMARY_HEADING");
    }

    public static CreateUserGroupWizardSummaryPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserGroupWizardSummaryPageBean) fc.getApplication().createValueBinding("#{createUserGroupWizardSummaryPageBean}").getValue(fc);
    }

    public void performPreProcessing() {
        // The base preparation runs first and the members box is filled afterwards from the
        // membership page, so the list shows the latest choice each time the page opens.
        super.performPreProcessing();
        list("selectedUsersBox", CreateUserGroupWizardMembershipPageBean.getInstance().getMemberNames());
    }

    protected void refresh(GroupScopeSummaryCollection collection) {
        // Reloading is left entirely to the collection.
        collection.refreshData();
    }
}
