/*
 * Turns what the user entered on the wizard's page beans into a directory user, and then registers
 * that user with the console's user store. finish reads the name, permissions, scope, groups and
 * summary beans. It builds a User from resource/role pairs and group names, and creates or
 * modifies it through OpenLdapInteractiveTask depending on the name page's mode. Only if that
 * succeeds does it call UserManagementRefreshUtility with the group list and role map, and then
 * close the page. reset records the launching task's properties and adds the fixed page set to the
 * steps model. The is...StepSelected methods let the view render the page that matches
 * m_currentStep.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.task.IFRMUserTask;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.usermgmt.data.ScopeNode;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.utils.common.Password;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;

@SuppressWarnings( { "deprecation" })
public class CreateUserWizardStateMachine extends AbstractWizardStateMachine {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n" + "(C) COPYRIGHT 2011\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n\n";
    // Built once in the constructor and handed to m_stepsModel on each reset; the pages themselves
    // never change.
    private CreateUserWizardPageSet m_steps;
    // Starts as the create title and is swapped for the modify title when the name page is in edit
    // mode. getWizardTitle returns it.
    private String m_title;
    private static final String CLASS = CreateUserWizardStateMachine.class.getName();
    private static final String FSM_SUPERVISOR_ROLE = "SMAdministrator";
    private static final String FSM_OPERATOR_ROLE = "SMUser";

    /**
     * Properties of the launching task, stored when the wizard is reset.
     */
    private List<Property> m_launchingPortletProps;

    public CreateUserWizardStateMachine() {
        m_title = ITMEConsoleStringFetcher.getString("CREATE_USER_WIZARD_TITLE", ITMEConsoleUtils.getLocale());
        m_launchingPortletProps = null;
        m_steps = new CreateUserWizardPageSet();

        // The mode is read from the shared name page bean when the wizard is built, so the title
        // reflects the mode at that moment.
        CreateUserWizardNamePageBean namePageBean = CreateUserWizardNamePageBean.getInstance();
        int iWizardMode = namePageBean.getWizardMode();
        if (iWizardMode == ITMEConsoleConstants.EDIT_MODE) {
            m_title = ITMEConsoleStringFetcher.getString("MODIFY_USER_WIZARD_TITLE", ITMEConsoleUtils.getLocale());

        }
        // Runs last so that the title and m_steps are set before the base wizard resets and
        // possibly advances past the welcome page.
        resetWizard();
    }

    // Always returns true. A failure is shown through displayMessageFromException and leaves the
    // page open, so the caller cannot tell success from the return value.
    @Override
    protected boolean finish() {
        LocalizedMessage messages = null;
        boolean success = true;

        CreateUserWizardNamePageBean namePageBean = CreateUserWizardNamePageBean.getInstance();
        CreateUserWizardPermissionsPageBean permissionsPageBean = CreateUserWizardPermissionsPageBean.getInstance();
        CreateUserWizardGroupsPageBean groupsPageBean = CreateUserWizardGroupsPageBean.getInstance();
        CreateUserWizardFsmScopePageBean fsmScopePageBean = CreateUserWizardFsmScopePageBean.getInstance();
        CreateUserWizardCmmScopePageBean cmmScopePageBean = CreateUserWizardCmmScopePageBean.getInstance();
        CreateUserWizardImmScopePageBean immScopePageBean = CreateUserWizardImmScopePageBean.getInstance();
        CreateUserWizardSummaryPageBean summaryPageBean = CreateUserWizardSummaryPageBean.getInstance();

        String userName = namePageBean.getName();
        String userDescription = namePageBean.getDescription();
        String userPassword = namePageBean.getUserPassword();
        String userRole = cmmScopePageBean.getUserRole();
        String userSshTimeout=namePageBean.getSshTimeout();
        // An empty description becomes null, so an empty string is never sent to the directory
        // task or to the refresh utility.
        if (userDescription.equals(""))
        {
        	userDescription=null;
        }

        int iWizardMode = namePageBean.getWizardMode();

        // Stays null when Custom is chosen but neither scope collection holds entries, or when no
        // summary node produces a row. A null value is passed to User as is.
        String[][] userResourcesAndRoles = null;

        // For any choice except Custom there is one pair whose resource is "FSM". Supervisor
        // yields {{"FSM","Supervisor"}}. Any other non-Custom choice keeps the role read from the
        // CMM scope page.
        if (!permissionsPageBean.getPermissionRadioSelection().equals("Custom")) {
            if (permissionsPageBean.getPermissionRadioSelection().equals("Supervisor")) {
                ITMEHomePageActivator.finest(CLASS, "finish", "Supervisor Value selected");
                userRole = new String("Supervisor");
                
            } else if (permissionsPageBean.getPermissionRadioSelection().equals("Operator")){
            	ITMEHomePageActivator.finest(CLASS, "finish", "Operator Value selected");
            	userRole = new String("Operator");
            }
            userResourcesAndRoles = new String[][] { { "FSM", userRole } };
            String sResource = userResourcesAndRoles[0][0];
            String sRole = userResourcesAndRoles[0][1];
            ITMEHomePageActivator.finest(CLASS, "finish", " Resource is: " + sResource + " and Role is: " + sRole);
        } else if (cmmScopePageBean.getCmmScopeCollection() != null && immScopePageBean.getImmScopeCollection() != null
                && (!cmmScopePageBean.getCmmScopeCollection().isEmpty() || !immScopePageBean.getImmScopeCollection().isEmpty())) {
            // Counts the rows actually filled, so it also serves as the next free row index.
            int userResourcesCount = 0;
            String[][] userResourcesAndRolesincludingFSMRoles = null;
            List lstSummaryNodes = summaryPageBean.getScopeSummaryCollection().getAllNodes();
            if (lstSummaryNodes != null) {
                // Sized for every summary node, including FSM nodes that are skipped later, so the
                // array may have spare rows at the end.
                userResourcesAndRolesincludingFSMRoles = new String[lstSummaryNodes.size()][2];
                ITMEHomePageActivator.fine(CLASS, "finish", "Number of nodes in summary collection: " + lstSummaryNodes.size());
            }
            Iterator itNodes = lstSummaryNodes.iterator();
            while (itNodes.hasNext()) {
                INavNode iNavNode = (INavNode) itNodes.next();
                ScopeNode sNode = (ScopeNode) iNavNode;
                ITMEHomePageActivator.fine(CLASS, "finish", "Node found in summary collection: " + sNode.getLabel());
                // FSM nodes add no row and do not advance the counter. Nodes of any type other
                // than the four checked still get a row with a role but no resource.
                if (sNode.getType() == "FSM_NODE") {
                    continue; // FSM nodes are skipped
                } else if (sNode.getType().equals("CHASSIS_NODE_TYPE")) {
                    ITMEHomePageActivator.fine(CLASS, "finish", "Node is Chassis Type with UUID: " + sNode.getSystemBoardUUID());
                    userResourcesAndRolesincludingFSMRoles[userResourcesCount][0] = sNode.getSystemBoardUUID();
                } else if (sNode.getType().equals("Bay")) {
                    ITMEHomePageActivator.fine(CLASS, "finish", "Node is Resource (IMM) Bay Type with UUID: " + sNode.getSystemBoardUUID());
                    // The bay number and board UUID are joined into the resource: bay 3 with UUID
                    // U gives "bay3,U".
                    userResourcesAndRolesincludingFSMRoles[userResourcesCount][0] = "bay" + sNode.getBayNumber() + "," + sNode.getSystemBoardUUID();
                } else if (sNode.getType().equals("IObay")) {
                    ITMEHomePageActivator.fine(CLASS, "finish", "Node is Resource (IMM) IOBay Type with UUID: " + sNode.getSystemBoardUUID());
                    // IO bays follow the same form: bay 2 with UUID U gives "iobay2,U".
                    userResourcesAndRolesincludingFSMRoles[userResourcesCount][0] = "iobay" + sNode.getBayNumber() + "," + sNode.getSystemBoardUUID();
                }

                ITMEHomePageActivator.fine(CLASS, "finish", "Node role is: " + sNode.getRole());

                userRole = sNode.getRole();
                // The node holds a localized display label. The supervisor and operator labels map
                // to "super" and "operator", and any other text is stored unchanged.
                if (userRole.equals(ITMEConsoleStringFetcher.getString("SUPERVISOR_ROLE", ITMEConsoleUtils.getLocale()))) {
                    userRole = new String("super");

                } else if (userRole.equals(ITMEConsoleStringFetcher.getString("OPERATOR_ROLE", ITMEConsoleUtils.getLocale()))) {
                    userRole = new String("operator");
                }
                userResourcesAndRolesincludingFSMRoles[userResourcesCount][1] = userRole;

                userResourcesCount++;

            }
            // Trims the array to the filled rows. For example, 5 summary nodes of which 2 are FSM
            // give an array of 5 with a count of 3, so 3 rows are copied. A count of 0 leaves the
            // result null.
            if (userResourcesCount > 0) {
                ITMEHomePageActivator.fine(CLASS, "finish", "Number of nodes in ResourcesAndRoles array: " + userResourcesCount);
                // We need to cut the array since it was sized to include FSM nodes
                userResourcesAndRoles = new String[userResourcesCount][2];
                System.arraycopy(userResourcesAndRolesincludingFSMRoles, 0, userResourcesAndRoles, 0, userResourcesCount);
            }
        }

        String[] groups = null;
        // An empty selection leaves groups null rather than an empty array.
        String[] list_of_roles = groupsPageBean.getSelectedRoleNames();
        int iGroupCnt = list_of_roles.length;
        if (iGroupCnt > 0) {
            groups = new String[iGroupCnt];
            System.arraycopy(list_of_roles, 0, groups, 0, iGroupCnt);
        }

        // The password from the name page is wrapped before being placed on the User.
        Password pass = new Password(userPassword);
        try {
        	//roles and resources are set from above arrays configured
            User nUser = new User(userName, null, pass, userDescription, User.RoleTask.replaceRoles, userResourcesAndRoles, User.GroupTask.replaceGroups, groups, null, null,userSshTimeout);

            // The User replaces the user's existing roles and groups (replaceRoles, replaceGroups)
            // instead of merging with them.
            OpenLdapInteractiveTask opnLdapTask = new OpenLdapInteractiveTask();

            // Only CREATE_MODE creates a user; every other mode modifies an existing one.
            if (iWizardMode == ITMEConsoleConstants.CREATE_MODE) {
                opnLdapTask.createUserInLdap(nUser);

            } else {
                opnLdapTask.modifyUserInLdap(nUser);
            }
        } catch (ItmeUserMgmtException e) {
            // On failure, the message is shown to the user and both registration with the refresh
            // utility and closing the page are skipped.
            success = false;
            ITMEConsoleUtils.displayMessageFromException(e);
        }

        if (success) {
            // The success text is built with the user name as its argument and marked displayable.
            messages = new LocalizedMessage(ITMEConsoleStringFetcher.getString("ID_MESSAGE_1001", ITMEConsoleUtils.getLocale(), userName));
            messages.m_isDisplayable = true;

            ConsoleThreadContext ctxt = ConsoleThreadContext.getCurrent();
            ctxt.getPortletRequest();

            String[] update_list_of_roles = null;
            // Copies the selected groups into a growable list so that default and permission
            // groups can be appended.
            List<String> renumbered_list_of_roles = new ArrayList<String>();
            if (groups != null) {
                for (int i = 0; i < groups.length; i++) {
                    renumbered_list_of_roles.add(groups[i]);
                }
            }

            // the default group needs to be added
            if (!renumbered_list_of_roles.contains("smdefault")) {
                // smdefault is added once, even when the user also selected it.
                renumbered_list_of_roles.add("smdefault");
            }

            HashMap<String, List<String>> resourcesAndRoles = null;
            // In Custom mode the role/resource map comes from the FSM scope page and may be null.
            // Otherwise the map is empty and the choice is expressed only as a group: smadmin for
            // Supervisor, smuser for Operator, each added once.
            if (permissionsPageBean.getPermissionRadioSelection().equals("Custom")) {                
                resourcesAndRoles = fsmScopePageBean.getRoleAndResourceMap();
                if (resourcesAndRoles == null)
                	ITMEHomePageActivator.finest(CLASS, "finish", " roleAndResourceMap is null... ");
                else
                ITMEHomePageActivator.finest(CLASS, "finish", " roleAndResourceMap is not null... Size is: "+ resourcesAndRoles.size());
            } else {
                resourcesAndRoles = new HashMap<String, List<String>>();
                if (permissionsPageBean.getPermissionRadioSelection().equals("Supervisor")) {
                    if (!renumbered_list_of_roles.contains("smadmin")) {
                        renumbered_list_of_roles.add("smadmin");
                    }

                } else if (permissionsPageBean.getPermissionRadioSelection().equals("Operator")){
                	if (!renumbered_list_of_roles.contains("smuser")) {
                        renumbered_list_of_roles.add("smuser");
                    }
                }
            }

            // For example, groups {"g1"} with Supervisor become {"g1","smdefault","smadmin"}.
            update_list_of_roles = renumbered_list_of_roles.toArray(new String[renumbered_list_of_roles.size()]);
            // Follows the same mode rule as the directory call above: create only in CREATE_MODE,
            // otherwise update.
            if (iWizardMode == ITMEConsoleConstants.CREATE_MODE)
            {
            	ITMEHomePageActivator.fine(CLASS, "finish", " Create User mode... ");
            	// The user name is passed both as the name and as the third argument, and the
            	// unused fields are null.
            	UserManagementRefreshUtility.getInstance().createUser(userName, userDescription, userName, null, null, null, null, null, null, update_list_of_roles,resourcesAndRoles);
            }
            else
            {
            	ITMEHomePageActivator.fine(CLASS, "finish", " Edit User mode... ");
            	UserManagementRefreshUtility.getInstance().updateUser(userName, userDescription, userName, null, null, null, null, null, null, update_list_of_roles,resourcesAndRoles);
            }
            // the server keeps the SSH timeout with the user (the directory's schema has none), where lsuser reads it
            if (userSshTimeout != null && userSshTimeout.length() > 0)
            	UserManagementRefreshUtility.getInstance().getUsers().get(userName).put("SSHTimeout", userSshTimeout);
            
         }

        // close the wizard page when the user was saved
        if (success) {
            // The page is closed only after both the directory call and the registration have run.
            closePage();
        }

        return true;
    }

    /**
     * Closes the wizard page.
     */
    private void closePage() {
        // The navigation service is looked up on the current thread context under its interface's
        // class name.
        INavGuiService navGuiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        navGuiService.closePage();
    }

    // No work is done before or after individual steps; all processing happens in finish.
    protected void performPostProcessing(String step) {

    }

    protected void performPreProcessing(String step) {

    }

    @Override
    public void resetWizard() {
        // When the welcome page is hidden, nextAction moves to the next step right after the base
        // reset. In edit mode the wizard stays on its first step even if the welcome page is
        // hidden.
        super.resetWizard();

        // the very first step depends on the visibility of the Welcome page
        CreateUserWizardWelcomePageBean welcomePageBean = CreateUserWizardWelcomePageBean.getInstance();
        if (!welcomePageBean.isShowWelcomeSelected()) {
        	
            // skip the Welcome page, except in edit mode
            if (welcomePageBean.getWizardMode() != ITMEConsoleConstants.EDIT_MODE) {
                nextAction();
            }

        }

    }

    // Adds the same m_steps set each time; the launching properties are only captured when a
    // matching task is found.
    protected void reset() {
        // the steps do not change.
        // m_launchingPortletProps stores information about the launching task (if any)

        IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext
                .getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        ITMEHomePageActivator.finest(CLASS, "reset", " Entering... ");
        
        // With no activation context, or with a task that is not an IFRMUserTask,
        // m_launchingPortletProps keeps its previous value, which is null when it was never set.
        if (activContext != null)
        {
        	ITMEHomePageActivator.finest(CLASS, "reset", " Activation context not null... ");
        	ITask task = activContext.getTask();        	
        	if (task instanceof IFRMUserTask)
            {
        		ITMEHomePageActivator.finest(CLASS, "reset", " It is a task of IFRMUserTask... ");
        		m_launchingPortletProps = ((IFRMUserTask) task).getPropsList();
            }
        }

        m_stepsModel.addSteps(m_steps);
    }

    // Closes the page and returns null, so JSF navigation stays on the current view.
    protected String yesAction() {

        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        gui.closePage();
        return null;
    }

    // The title input is never stored: the getter returns null and the setter ignores its
    // argument.
    public String getTitleInput() {
        return null;
    }

    public void setTitleInput(String input) {

    }

    // Set in the constructor according to the mode; later mode changes do not update it.
    public String getWizardTitle() {
        return m_title;
    }

    /* Boolean methods for rendering */
    public boolean isWelcomeStepSelected() {
        // Each of these checks compares the inherited m_currentStep with a fixed page id, so at
        // most one of them is true at a time.
        return m_currentStep.equals("CreateUserWizardWelcomePage");
    }

    public boolean isNameStepSelected() {
        return m_currentStep.equals("CreateUserWizardNamePage");
    }

    public boolean isPermissionsStepSelected() {
        return m_currentStep.equals("CreateUserWizardPermissionsPage");
    }

    public boolean isFsmScopeStepSelected() {
        return m_currentStep.equals("CreateUserWizardFsmScopePage");
    }

    public boolean isCmmScopeStepSelected() {
        return m_currentStep.equals("CreateUserWizardCmmScopePage");
    }

    public boolean isImmScopeStepSelected() {
        return m_currentStep.equals("CreateUserWizardImmScopePage");
    }

    public boolean isGroupsStepSelected() {
        return m_currentStep.equals("CreateUserWizardGroupsPage");    
    }

    public boolean isSummaryStepSelected() {
        return m_currentStep.equals("CreateUserWizardSummaryPage");
    }

}
