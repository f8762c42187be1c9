/*
 * Drives a console wizard that replaces the roles of a single user group or a single user. The
 * constructor builds the page set and title, then calls resetWizard, which may advance past the
 * first step. finish reads the target from the page set and turns the summary page's scope nodes
 * into a resource/role array. It writes that array to LDAP with replaceRoles. On success it pushes
 * the FSM scope bean's role map through the refresh utility and closes the page. reset keeps the
 * launching task's properties and attaches the page set to the steps model, and the
 * is...StepSelected getters let pages test the current step name.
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
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * AssignRoleWizardStateMachine class re-assigns role(s) to the selected ITME
 * user group or user.
 */
public class AssignRoleWizardStateMachine extends AbstractWizardStateMachine {
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\nAll Rights Reserved.\n\n";
  /**
   * Page set shared by the steps model and finish; finish reads the chosen target group or user
   * objects from it.
   */
  private AssignRoleWizardPageSet m_steps;
  private String m_title;

  private final static String CLASS = AssignRoleWizardStateMachine.class
      .getName();

  // Target of the role assignment
  private String m_targetUserGroup;
  /**
   * The name fields are filled from the matching objects in finish. The group name takes
   * precedence whenever it is non-null.
   */
  private String m_targetUser;
  private IUserGroup m_targetUserGroupObject;
  private IUser m_targetUserObject;
  IUser m_user;

  // Properties handed over to the task by the launching portlet
  private List<Property> m_launchingPortletProps;

  public AssignRoleWizardStateMachine() {
    m_title = ITMEConsoleStringFetcher.getString("ASSIGN_ROLE_WIZARD_TITLE",
        ITMEConsoleUtils.getLocale());
    m_targetUserGroup = null;
    m_targetUser = null;
    m_targetUserGroupObject = null;
    m_targetUserObject = null;
    m_launchingPortletProps = null;
    m_steps = new AssignRoleWizardPageSet();

    // Reads the mode from the welcome page bean singleton; in edit mode the title is fetched again
    // with the same key.
    int mode = AssignRoleWizardWelcomePageBean.getInstance().getWizardMode();
    if (mode == ITMEConsoleConstants.EDIT_MODE) {
      m_title = ITMEConsoleStringFetcher.getString(
          "ASSIGN_ROLE_WIZARD_TITLE", ITMEConsoleUtils.getLocale());
    }

    // Runs after m_steps and the title are set, so a reset that attaches steps or advances finds
    // them in place.
    resetWizard();
  }

  /**
   * Returns true in every path. A failed LDAP write is reported through
   * displayMessageFromException and skips the FSM role push and the page close.
   */
  protected boolean finish() {
    LocalizedMessage resultMessage = null;
    boolean success = true;

    CreateUserWizardFsmScopePageBean fsmScopeBean = CreateUserWizardFsmScopePageBean
        .getInstance();
    CreateUserWizardCmmScopePageBean cmmScopeBean = CreateUserWizardCmmScopePageBean
        .getInstance();
    CreateUserWizardImmScopePageBean immScopeBean = CreateUserWizardImmScopePageBean
        .getInstance();
    AssignRoleWizardSummaryPageBean summaryBean = AssignRoleWizardSummaryPageBean
        .getInstance();

    // This value is replaced by each node's own role inside the loop, so it only matters if the
    // loop is never entered.
    String userRole = cmmScopeBean.getUserRole();

    // If a group object is present its name is used below, even when a user object is also set.
    m_targetUserGroupObject = m_steps.get_targetUserGroupObject();
    if (m_targetUserGroupObject != null) {
      m_targetUserGroup = m_targetUserGroupObject.getName();
    }

    m_targetUserObject = m_steps.get_targetUserObject();

    if (m_targetUserObject != null) {
      m_targetUser = m_targetUserObject.getName();
    }

    // Stays null when either scope collection is null, when both are empty, or when every summary
    // node is an FSM node. The LDAP write then receives null resources.
    String[][] userResourcesAndRoles = null;
    // Check CMM Scope and IMM Scope dont have a NULL as there could have been
    // a NPE from previous screen that might
    // end up here.
    if ((cmmScopeBean.getCmmScopeCollection() != null)
        && (immScopeBean.getImmScopeCollection() != null)
        && ((!cmmScopeBean.getCmmScopeCollection().isEmpty()) || (!immScopeBean
            .getImmScopeCollection().isEmpty()))) {
      String[][] userResourcesAndRolesincludingFSMRoles = null;
      List listOfNodes = summaryBean.getScopeSummaryCollection()
          .getAllNodes();
      if (listOfNodes != null) {
        // Sized for every summary node, FSM nodes included. Because FSM rows are skipped, trailing
        // rows stay unused until the trim below.
        userResourcesAndRolesincludingFSMRoles = new String[listOfNodes
            .size()][2];
      }

      int index = 0;
      Iterator iterator = (listOfNodes != null) ? listOfNodes.iterator() : null;
      while (iterator != null && iterator.hasNext()) {
        INavNode singleNodeFromListOfNodes = (INavNode) iterator.next();
        ScopeNode scopeNode = (ScopeNode) singleNodeFromListOfNodes;
        ITMEHomePageActivator.finest(CLASS, "finish",
            "Node found in summary collection: " + scopeNode.getLabel());
        ITMEHomePageActivator.fine(CLASS, "finish",
            "Node type in summary collection: " + scopeNode.getType());
        // FSM nodes get no LDAP row; their roles go through the refresh utility's role map after a
        // successful write.
        if (scopeNode.getType().equals("FSM_NODE")) {
          continue;
        }
        // Typical line in this array would be
        // a) systemboard UUID, role
        // b) bay1,systemboard UUID, role; or
        // c) iobay1,systemboard UUID, role
        if (scopeNode.getType().equals("CHASSIS_NODE_TYPE")) {
          userResourcesAndRolesincludingFSMRoles[index][0] = scopeNode
              .getSystemBoardUUID();
        } else if (scopeNode.getType().equals("Bay")) {
          userResourcesAndRolesincludingFSMRoles[index][0] = "bay"
              + scopeNode.getBayNumber() + ","
              + scopeNode.getSystemBoardUUID();
        } else if (scopeNode.getType().equals("IObay")) {
          userResourcesAndRolesincludingFSMRoles[index][0] = "iobay"
              + scopeNode.getBayNumber() + ","
              + scopeNode.getSystemBoardUUID();
        }
        userRole = scopeNode.getRole();
        // Compares against localized labels, so the mapping depends on the current locale. Roles
        // matching neither label pass through unchanged.
        if (userRole.equals(ITMEConsoleStringFetcher.getString(
            "SUPERVISOR_ROLE", ITMEConsoleUtils.getLocale()))) {
          userRole = new String("super");
        } else if (userRole.equals(ITMEConsoleStringFetcher.getString(
            "OPERATOR_ROLE", ITMEConsoleUtils.getLocale()))) {
          userRole = new String("operator");
        }
        userResourcesAndRolesincludingFSMRoles[index][1] = userRole;
        index++;
      }

      // Example: five summary nodes with two FSM nodes leave index at 3, so rows 0 to 2 are copied
      // into a 3x2 array. The copy shares the row arrays rather than duplicating them.
      if (index > 0) {
        ITMEHomePageActivator.fine(CLASS, "finish",
            "Number of nodes in ResourcesAndRoles array: " + String.valueOf(index));
        userResourcesAndRoles = new String[index][2];
        System.arraycopy(userResourcesAndRolesincludingFSMRoles,
            0, userResourcesAndRoles, 0, index);
      }
    }

    try {
      // With no group name, the user path runs with m_targetUser, which may still be null if the
      // page set had no user.
      if (m_targetUserGroup != null) {
        UserGroup newUserGroup = new UserGroup(m_targetUserGroup,
            null, 
            UserGroup.RoleTask.replaceRoles, 
            userResourcesAndRoles, 
            null, null);


        OpenLdapInteractiveTask createUserGroupTask = new OpenLdapInteractiveTask();
        createUserGroupTask.modifyUserGroupInLdap(newUserGroup);
      } else {
        User newUser = new User(m_targetUser, null, null,
            null, User.RoleTask.replaceRoles, userResourcesAndRoles, null,
            null, null, null, null);
        OpenLdapInteractiveTask createUserTask = new OpenLdapInteractiveTask();
        createUserTask.modifyUserInLdap(newUser);
      }
    } catch (ItmeUserMgmtException iume) {
      success = false;
      ITMEConsoleUtils.displayMessageFromException(iume);
    }

    // The FSM role push happens only after the LDAP write succeeds. The boolean argument tells the
    // utility whether the name is a group (true) or a user (false).
    if (success == true) {
      HashMap roleAndResourceMap = fsmScopeBean.getRoleAndResourceMap();
      if (m_targetUserGroup != null) {
        UserManagementRefreshUtility.getInstance().assignRoles(
            m_targetUserGroup, roleAndResourceMap, true);
      } else if (m_targetUser != null) {
        UserManagementRefreshUtility.getInstance().assignRoles(
            m_targetUser, roleAndResourceMap, false);
      }
    }

    if (success == true) {
      if (m_targetUserGroup != null) {
        // Message ID_MESSAGE_1073 is formatted with whichever target name was written.
        resultMessage = new LocalizedMessage(
            ITMEConsoleStringFetcher.getString("ID_MESSAGE_1073",
                ITMEConsoleUtils.getLocale(), m_targetUserGroup));
      } else {
        resultMessage = new LocalizedMessage(
            ITMEConsoleStringFetcher.getString("ID_MESSAGE_1073",
                ITMEConsoleUtils.getLocale(), m_targetUser));
      }
      resultMessage.m_isDisplayable = true;

      ConsoleThreadContext ctxt = ConsoleThreadContext.getCurrent();
      ctxt.getPortletRequest();
      // The page closes only on success, so after a failure the wizard stays open with the error
      // shown.
      closePage();
    }
    return true;
  }

  /**
   * Closes the current page in the console.
   */
  private void closePage() {
    // The GUI service is looked up from the thread context under the interface's class name; a
    // missing attribute would fail on the next line.
    INavGuiService guiService = (INavGuiService) ThreadContextService
        .getCurrent().getAttribute(INavGuiService.class.getName());
    guiService.closePage();
  }

  protected void performPostProcessing(String step) {
  }

  protected void performPreProcessing(String step) {
  }

  @Override
  public void resetWizard() {
    super.resetWizard();
    AssignRoleWizardWelcomePageBean welcomeBean = AssignRoleWizardWelcomePageBean
        .getInstance();
    // When the welcome page is not requested and the wizard is not in edit mode, it moves one step
    // forward at once.
    if (welcomeBean.isShowWelcomeSelected() == false
        && welcomeBean.getWizardMode() != ITMEConsoleConstants.EDIT_MODE) {
      nextAction();
    }
  }

  /**
   * Reads the activation context from the JSF session under "ACTIVATION_CONTEXT_KEY". Properties
   * are kept only for IFRMUserTask tasks, while the page set is always attached, even with no
   * context.
   */
  protected void reset() {
    IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils
        .getSessionAttribute(FacesContext.getCurrentInstance(),
            "ACTIVATION_CONTEXT_KEY");
    ITMEHomePageActivator.finest(CLASS, "reset", " Entering... ");

    if (activContext != null) {
      ITMEHomePageActivator.finest(CLASS, "reset",
          " Activation context not null... ");
      ITask task = activContext.getTask();
      if (task instanceof IFRMUserTask) {
        ITMEHomePageActivator.finest(CLASS, "reset",
            " It is a task of IFRMUserTask... ");
        // Keep the properties the launching portlet handed over to the task
        m_launchingPortletProps = ((IFRMUserTask) task).getPropsList();
      } 
    }
    // Attach all the steps to the model
    m_stepsModel.addSteps(m_steps);
  }

  /**
   * Closes the current page instead of finishing.
   */
  protected String yesAction() {
    // Uses the same thread-context lookup as closePage. Returning null keeps JSF navigation on the
    // current view.
    INavGuiService gui = (INavGuiService) ThreadContextService
        .getCurrent().getAttribute(INavGuiService.class.getName());
    gui.closePage();
    return null;
  }

  /**
   * Always null, and the setter ignores its input, so title binding has no effect.
   */
  public String getTitleInput() {
    return null;
  }

  public void setTitleInput(String input) {
    // The title input is not used
  }

  public String getWizardTitle() {
    return this.m_title;
  }

  public boolean isWelcomeStepSelected() {
    // Each of these getters compares the current step name with a fixed page id. The FSM, CMM and
    // IMM scope pages use the create-user wizard's page ids.
    return this.m_currentStep
        .equals("AssignRoleWizardWelcomePage");
  }

  public boolean isFsmScopeStepSelected() {
    return this.m_currentStep
        .equals("CreateUserWizardFsmScopePage");
  }

  public boolean isCmmScopeStepSelected() {
    return this.m_currentStep
        .equals("CreateUserWizardCmmScopePage");
  }

  public boolean isImmScopeStepSelected() {
    return this.m_currentStep
        .equals("CreateUserWizardImmScopePage");
  }

  public boolean isSummaryStepSelected() {
    return this.m_currentStep.equals("AssignRoleWizardSummaryPage");
  }

}
