/*
 * Drives the custom role wizards. Subclasses fill in the page set and title, the page beans hold
 * what the user entered, and finish reads those beans to create or change the role through
 * OpenLdapInteractiveTask. The *StepSelected getters compare the inherited current step with each
 * page name, so the page shows one step at a time. After a successful store or a confirmed cancel,
 * the console page is closed through the INavGuiService found in the current thread context.
 */
package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.OpenLdapInteractiveTask;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.itme.usermgmt.util.PermissionUtility;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the CMM and IMM custom role wizards: the page set, the title the mode chose, the
 * launching portlet's properties, which step is shown (the pages bind *StepSelected), and the
 * finish that stores the role in the local directory.
 */
public abstract class AbstractCreateCustomRoleWizardStateMachine extends UsmcAbstractWizardStateMachine
{
    private static final String CLASS = AbstractCreateCustomRoleWizardStateMachine.class.getName();

    protected CreateCustomRoleWizardPageSet m_steps;
    protected String m_title;
    /**
     * Starts as an empty list rather than null, so it can be iterated before any property is
     * added.
     */
    protected List<Property> m_launchingPortletProps = new ArrayList<Property>();

    public String getWizardTitle() {
        return m_title;
    }

    private boolean isStep(String pageName) {
        // A null current step selects no page.
        return m_currentStep != null && m_currentStep.equals(pageName);
    }

    public boolean isWelcomeStepSelected() { return isStep("CreateCustomRoleWizardWelcomePage"); }
    public boolean isNameStepSelected() { return isStep("CreateCustomRoleWizardNamePage"); }
    public boolean isPermissionsStepSelected() { return isStep("CreateCustomRoleWizardPermissionsPage"); }
    public boolean isScopeStepSelected() { return isStep("CreateCustomRoleWizardScopePage"); }
    public boolean isSummaryStepSelected() { return isStep("CreateCustomRoleWizardSummaryPage"); }

    /**
     * Creates the role (or, in edit mode, changes it) with the name, permissions and, for a CMM
     * role, the resources the pages hold; the page closes when it was stored.
     */
    protected boolean finish() {
        CreateCustomRoleWizardNamePageBean namePage = CreateCustomRoleWizardNamePageBean.getInstance();
        CreateCustomRoleWizardScopePageBean scopePage = CreateCustomRoleWizardScopePageBean.getInstance();
        String type = namePage.getRoleTypeSelection();
        // The name is trimmed, matching the trimmed name that the name page validated.
        String name = namePage.getName().trim();
        String[] permissions = CreateCustomRoleWizardPermissionsPageBean.getInstance().getRolePermissions();
        String[] resources = null;
        // Only a CMM role gets resources: an ALL scope takes every CMM resource, otherwise the
        // scope page's selection is converted by values(). An IMM role keeps resources null.
        if ("CMM".equals(type)) {
            resources = "ALL".equals(scopePage.getCurrentChoice()) ? PermissionUtility.getCMMListOfResources()
                    : CreateCustomRoleWizardPermissionsPageBean.values(scopePage.getSelectedResources());
        }
        String description = namePage.getDescription();
        boolean edit = CreateCustomRoleWizardWelcomePageBean.getInstance().getWizardMode() == ITMEConsoleConstants.EDIT_MODE;
        try {
            OpenLdapInteractiveTask task = new OpenLdapInteractiveTask();
            if (edit) {
                // In edit mode the permissions are always replaced, and the scope is replaced only
                // when resources exist, so an IMM edit passes null for both the scope task and the
                // resources.
                task.modifyRoleInLdap(new UserRole(name, null, UserRole.PermissionTask.replacePerms, permissions,
                        resources == null ? null : UserRole.ScopeTask.replaceScope, resources, description, type));
            } else {
                task.createRoleInLdap(new UserRole(name, null, permissions, resources, description, type));
            }
        } catch (ItmeUserMgmtException iume) {
            ITMEHomePageActivator.warning(CLASS, "finish", "Custom role " + name + " not stored: " + iume.getMessage());
            ITMEConsoleUtils.displayMessageFromException(iume);
            return false;
        }
        ITMEConsoleUtils.displayMessage(true, edit ? "CUSTOM_ROLE_CHANGED_MESSAGE" : "CUSTOM_ROLE_CREATED_MESSAGE", name);
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        // Without a GUI service on the thread, the success message still shows and finish still
        // returns true, but the page is not closed.
        if (gui != null) {
            gui.closePage();
        }
        return true;
    }

    /** Cancel confirmed: the page closes without storing anything. */
    protected String yesAction() {
        // If the thread carries no GUI service, nothing is closed.
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
        return null;
    }

    /**
     * Page transitions need no extra work at this level.
     */
    protected void performPreProcessing(String page) {
    }

    protected void performPostProcessing(String page) {
    }
}
