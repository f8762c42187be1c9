/*
 * Reuses the user creation welcome page for the role assignment wizard and changes only its page
 * name, its persistence id and its help link.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;

import javax.faces.context.FacesContext;

/**
 * This class represents the welcome page of the Assign Role wizard.
 */
public class AssignRoleWizardWelcomePageBean extends CreateUserWizardWelcomePageBean {

    public static final String PAGE_NAME = "AssignRoleWizardWelcomePage";

    public AssignRoleWizardWelcomePageBean() {
    }

    public static AssignRoleWizardWelcomePageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (AssignRoleWizardWelcomePageBean) fc.getApplication().createValueBinding("#{assignRoleWizardWelcomePageBean}").getValue(fc);
    }

    /**
     * Overrides the inherited key, so anything the welcome page stores under it is kept apart for
     * this wizard.
     */
    protected String getPersistenceId() {
        return "ITME_ASSIGN_ROLE_WIZARD";
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Built on every call with the label in the current locale; the help target is the
     * assign-role-to-user navigation element.
     */
    public HtmlPanelBox getHelpLink() {
        String label = ITMEConsoleStringFetcher.getString("USERS_AND_GROUPS_LEARN_MORE", getLocale());
        return getHelpLink("AssignRoleWelcomePageHelpLink", label, "com.ibm.itme.console.wizard.usermgmt.assignRoleToUser.navigationElement", true);
    }
}
