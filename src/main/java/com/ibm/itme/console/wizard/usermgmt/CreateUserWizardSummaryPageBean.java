/*
 * Fills the create-user summary page from the state of the other wizard pages. Before the page
 * shows, the inherited pre-processing refreshes the registered scope summary collection, and then
 * the chosen group names are listed in the selectedGroupsBox component. The permissions label and
 * the resource-role text are recomputed on every read, from the permissions page bean and the
 * collection.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.usermgmt.data.ScopeNode;
import com.ibm.itme.console.wizard.usermgmt.data.ScopeSummaryCollection;
import com.ibm.usmi.console.navigator.model.INavNode;

import javax.faces.context.FacesContext;

/**
 * This class represents the summary page of the Create User wizard: the permissions and the
 * roles on resources chosen (ScopeSummaryCollection, which registers itself here).
 */
public class CreateUserWizardSummaryPageBean extends ScopeSummaryWizardPageBean<ScopeSummaryCollection> {

    public static final String PAGE_NAME = "CreateUserWizardSummaryPage";

    public CreateUserWizardSummaryPageBean() {
        super(PAGE_NAME, "SUMMARY_HEADING");
    }

    public static CreateUserWizardSummaryPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserWizardSummaryPageBean) fc.getApplication().createValueBinding("#{createUserWizardSummaryPageBean}").getValue(fc);
    }

    public void performPreProcessing() {
        // Refreshes the summary collection first, and only if one has registered.
        super.performPreProcessing();
        // Replaces the box's contents with one text per group name, so repeated visits do not pile
        // up entries.
        list("selectedGroupsBox", CreateUserWizardGroupsPageBean.getInstance().getSelectedRoleNames());
    }

    protected void refresh(ScopeSummaryCollection collection) {
        // The collection rereads the scope pages' current choices.
        collection.refreshData();
    }

    /** Supervisor, Operator or Custom, as the permissions page labels them. */
    public String getPermissionsText() {
        String choice = CreateUserWizardPermissionsPageBean.getInstance().getPermissionRadioSelection();
        // Anything other than Supervisor or Operator, including null, gets the Custom label.
        String key = "Supervisor".equals(choice) ? "PERMISSIONS_SUPERVISOR_LABEL"
                : "Operator".equals(choice) ? "PERMISSIONS_OPERATOR_LABEL" : "PERMISSIONS_CUSTOM_LABEL";
        return ITMEConsoleStringFetcher.getString(key, ITMEConsoleUtils.getLocale());
    }

    /** Each resource with its role ("resource: role"), one after the other. */
    public String getAllResourcesText() {
        StringBuilder text = new StringBuilder();
        // Returns an empty string when no collection has registered.
        if (m_scopeSummaryCollection != null) {
            for (INavNode node : m_scopeSummaryCollection.getAllNodes()) {
                // The cast assumes every node is a ScopeNode, and any other node type throws a
                // ClassCastException.
                ScopeNode scope = (ScopeNode) node;
                // Puts the separator only between entries. For example, nodes (chassis1, admin)
                // and (chassis2, operator) give "chassis1: admin, chassis2: operator".
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(scope.getResource()).append(": ").append(scope.getRole());
            }
        }
        return text.toString();
    }
}
