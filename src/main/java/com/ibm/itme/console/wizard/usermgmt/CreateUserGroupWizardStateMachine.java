/*
 * Drives the user group wizard and, on finish, writes the group first to the directory and then to
 * the server's user management. The constructor picks the title from the welcome page's mode,
 * builds the page set and resets to the first step. Finish gathers the name, description and
 * members from their pages and turns the CMM and IMM summary rows into directory resource and role
 * pairs. Only after the directory call succeeds does it create or update the group on the server
 * and assign its appliance roles.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.usermgmt.data.GroupScopeSummaryCollection;
import com.ibm.itme.console.wizard.usermgmt.data.ScopeNode;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Create User Group wizard (also the wizard that edits a group): the group's name,
 * description, members and roles on the appliance, on CMMs and on IMMs. Finish creates (or
 * changes) the group in the local directory and tells the server about it.
 */
public class CreateUserGroupWizardStateMachine extends AbstractWizardStateMachine {

    /**
     * Source name passed to the trace call in finish.
     */
    private static final String CLASS = CreateUserGroupWizardStateMachine.class.getName();

    private CreateUserGroupWizardPageSet m_steps;
    private String m_title;

    public CreateUserGroupWizardStateMachine() {
        m_title = ITMEConsoleStringFetcher.getString("CREATE_USER_GROUP_WIZARD_TITLE", ITMEConsoleUtils.getLocale());
        m_steps = new CreateUserGroupWizardPageSet();
        // The welcome page bean already carries the mode when the wizard is built, so edit mode
        // gets the modify title.
        if (CreateUserGroupWizardWelcomePageBean.getInstance().getWizardMode() == ITMEConsoleConstants.EDIT_MODE) {
            m_title = ITMEConsoleStringFetcher.getString("MODIFY_USER_GROUP_WIZARD_TITLE", ITMEConsoleUtils.getLocale());
        }
        // Called last, once the page set exists, because it can move the wizard to its next step
        // at once.
        resetWizard();
    }

    protected boolean finish() {
        CreateUserGroupWizardGeneralPageBean generalPage = CreateUserGroupWizardGeneralPageBean.getInstance();
        CreateUserGroupWizardMembershipPageBean membershipPage = CreateUserGroupWizardMembershipPageBean.getInstance();
        CreateUserWizardFsmScopePageBean fsmScopePage = CreateUserWizardFsmScopePageBean.getInstance();
        // The mode comes from the welcome page, the same flag that chose the title.
        boolean edit = CreateUserGroupWizardWelcomePageBean.getInstance().getWizardMode() == ITMEConsoleConstants.EDIT_MODE;
        // Trimmed to match validate, which checked only the trimmed name.
        String name = generalPage.getName().trim();
        String description = generalPage.getDescription();
        String[] members = membershipPage.getMemberNames();
        // Null when there is no summary or no chassis or bay rows; the group then receives null in
        // place of a role list.
        String[][] resourcesAndRoles = chassisResourcesAndRoles();
        try {
            UserGroup group = new UserGroup(name, description, UserGroup.RoleTask.replaceRoles, resourcesAndRoles,
                    members.length > 0 ? UserGroup.MemberTask.addMembers : null, members.length > 0 ? members : null);
            OpenLdapInteractiveTask task = new OpenLdapInteractiveTask();
            // Edit mode modifies the existing directory entry; create mode adds a new one.
            if (edit) {
                task.modifyUserGroupInLdap(group);
            } else {
                task.createUserGroupInLdap(group);
            }
        } catch (ItmeUserMgmtException iume) {
            ITMEConsoleUtils.displayMessageFromException(iume);
            return true;
        }
        // The appliance roles come from the FSM scope page as role name to group ids, where an
        // empty list means all resources.
        HashMap<String, List<String>> roles = fsmScopePage.getRoleAndResourceMap();
        if (edit) {
            UserManagementRefreshUtility.getInstance().updateUserGroup(name, description, roles, members);
        } else {
            UserManagementRefreshUtility.getInstance().createUserGroup(name, description, roles, members);
        }
        // Roles are assigned after the create or update call for the same name.
        UserManagementRefreshUtility.getInstance().assignRoles(name, roles, true);
        ITMEHomePageActivator.fine(CLASS, "finish", "user group " + name + " stored");
        // The page closes only after a successful store.
        closePage();
        return true;
    }

    /** The roles on chassis and bays the CMM and IMM scope pages chose, as the directory keeps them. */
    private String[][] chassisResourcesAndRoles() {
        // Reads the rows through the summary page's collection, so the scope pages' choices must
        // already be in it.
        GroupScopeSummaryCollection summary = CreateUserGroupWizardSummaryPageBean.getInstance().getScopeSummaryCollection();
        if (summary == null) {
            return null;
        }
        List<String[]> rows = new ArrayList<String[]>();
        for (INavNode node : summary.getAllNodes()) {
            ScopeNode scope = (ScopeNode) node;
            String resource;
            // A chassis row uses the system board UUID alone, while bay and I/O bay rows put the
            // bay number in front; for example, bay 3 on board U gives "bay3,U" and I/O bay 2
            // gives "iobay2,U".
            if ("CHASSIS_NODE_TYPE".equals(scope.getType())) {
                resource = scope.getSystemBoardUUID();
            } else if ("Bay".equals(scope.getType())) {
                resource = "bay" + scope.getBayNumber() + "," + scope.getSystemBoardUUID();
            } else if ("IObay".equals(scope.getType())) {
                resource = "iobay" + scope.getBayNumber() + "," + scope.getSystemBoardUUID();
            } else {
                continue; // the appliance's own roles go to the server
            }
            String role = scope.getRole();
            // Roles are compared with the localized labels and mapped to the directory names super
            // and operator; any other label is passed on unchanged.
            if (role.equals(ITMEConsoleStringFetcher.getString("SUPERVISOR_ROLE", ITMEConsoleUtils.getLocale()))) {
                role = "super";
            } else if (role.equals(ITMEConsoleStringFetcher.getString("OPERATOR_ROLE", ITMEConsoleUtils.getLocale()))) {
                role = "operator";
            }
            rows.add(new String[] { resource, role });
        }
        // No rows give null rather than an empty array.
        return rows.isEmpty() ? null : rows.toArray(new String[rows.size()][]);
    }

    private void closePage() {
        // The GUI service is taken from the current thread's context; when none is present,
        // closing is skipped silently.
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
    }

    protected void performPostProcessing(String step) {
    }

    protected void performPreProcessing(String step) {
    }

    /** The first step follows the welcome page's show-welcome preference (edit mode never shows it). */
    public void resetWizard() {
        super.resetWizard();
        CreateUserGroupWizardWelcomePageBean welcome = CreateUserGroupWizardWelcomePageBean.getInstance();
        // When the show-welcome preference is off, the wizard moves once past the welcome step;
        // edit mode always starts on it.
        if (!welcome.isShowWelcomeSelected() && welcome.getWizardMode() != ITMEConsoleConstants.EDIT_MODE) {
            nextAction();
        }
    }

    protected void reset() {
        // Each reset loads the page set built by the constructor into the steps model.
        m_stepsModel.addSteps(m_steps);
    }

    /**
     * Closes the page and returns null, so no navigation outcome follows.
     */
    protected String yesAction() {
        closePage();
        return null;
    }

    public String getWizardTitle() {
        return m_title;
    }

    /**
     * The step flags below compare a page name with the current step, one flag for each page the
     * view can show.
     */
    private boolean isStep(String page) {
        return page.equals(m_currentStep);
    }

    public boolean isWelcomeStepSelected() { return isStep(CreateUserGroupWizardWelcomePageBean.PAGE_NAME); }
    public boolean isGeneralStepSelected() { return isStep(CreateUserGroupWizardGeneralPageBean.PAGE_NAME); }
    public boolean isMembershipStepSelected() { return isStep(CreateUserGroupWizardMembershipPageBean.PAGE_NAME); }
    public boolean isFsmScopeStepSelected() { return isStep(CreateUserWizardFsmScopePageBean.PAGE_NAME); }
    public boolean isCmmScopeStepSelected() { return isStep(CreateUserWizardCmmScopePageBean.PAGE_NAME); }
    public boolean isImmScopeStepSelected() { return isStep(CreateUserWizardImmScopePageBean.PAGE_NAME); }
    public boolean isSummaryStepSelected() { return isStep(CreateUserGroupWizardSummaryPageBean.PAGE_NAME); }
}
