/*
 * Builds the ordered step list of the role assignment wizard and picks who receives the roles. The
 * constructor fetches the shared page beans, reads the target from the current portlet request,
 * clears the scope pages' hidden flag and registers the pages. The order of the addBean calls is
 * the order of the steps. A named group always wins over a named user, and the two getters hand
 * the chosen target on.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.itme.common.util.RcsUtilities;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * The pages of the Assign Role wizard (welcome, the appliance, CMM and IMM scopes, summary) and
 * the user or user group it assigns roles to, named by the launching request (or, as the user
 * management portlet keeps it, the portlet session).
 */
public class AssignRoleWizardPageSet extends AbstractWizardPageSet {

    /**
     * Set only when no group was named; otherwise it stays null.
     */
    private IUser m_targetUserObject;

    private IUserGroup m_targetUserGroupObject;

    public AssignRoleWizardPageSet() {
        AssignRoleWizardWelcomePageBean welcomePage = AssignRoleWizardWelcomePageBean.getInstance();
        CreateUserWizardFsmScopePageBean fsmScopePage = CreateUserWizardFsmScopePageBean.getInstance();
        CreateUserWizardCmmScopePageBean cmmScopePage = CreateUserWizardCmmScopePageBean.getInstance();
        CreateUserWizardImmScopePageBean immScopePage = CreateUserWizardImmScopePageBean.getInstance();
        AssignRoleWizardSummaryPageBean summaryPage = AssignRoleWizardSummaryPageBean.getInstance();

        // The request comes from the current faces context, so the constructor must run inside a
        // faces request.
        PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
        if (request != null) {
            String user = value(request, "ITME_ASSIGN_ROLE_TO_USER_WIZARD_OID");
            // The edit-role fallback is read only from the request parameters, never from the
            // session.
            if (user == null) {
                user = request.getParameter("editRoleUser");
            }
            String group = value(request, "ITME_ASSIGN_ROLE_TO_GROUP_WIZARD_OID");
            // For example, with group "admins" and user "joe" both present, only the group is
            // looked up and m_targetUserObject stays null.
            if (group != null) {
                m_targetUserGroupObject = UsmiService.Authorization.getUserGroupByName(group);
            } else if (user != null) {
                m_targetUserObject = UsmiService.Authorization.getUserByName(user);
            }
        }
        welcomePage.setWizardMode(ITMEConsoleConstants.CREATE_MODE);
        // These page beans are shared with the user and group wizards, so each one is unhidden
        // here rather than left in whatever state it had.
        fsmScopePage.setHidden(false);
        cmmScopePage.setHidden(false);
        immScopePage.setHidden(false);
        addBean(welcomePage);
        addBean(fsmScopePage);
        // The CMM and IMM scope steps exist only when the CentralizedManagement function is
        // enabled; otherwise the appliance scope step leads straight to the summary.
        if (RcsUtilities.isFunctionEnabled("CentralizedManagement")) {
            addBean(cmmScopePage);
            addBean(immScopePage);
        }
        addBean(summaryPage);
    }

    /**
     * Looks up the request parameter first and falls back to the portlet session attribute of the
     * same name. Passing false means no session is created, so a request without a session yields
     * null.
     */
    private static String value(PortletRequest request, String name) {
        String v = request.getParameter(name);
        if (v == null) {
            PortletSession session = request.getPortletSession(false);
            Object o = session == null ? null : session.getAttribute(name);
            v = o == null ? null : o.toString();
        }
        return v;
    }

    public IUserGroup get_targetUserGroupObject() {
        return m_targetUserGroupObject;
    }

    public IUser get_targetUserObject() {
        return m_targetUserObject;
    }
}
