/*
 * Keeps the member choice of the user group wizard on top of the generic name table page. The
 * inherited name list holds the chosen user names. getMemberNames exposes that list to finish and
 * to the summary, and setPredefinedUserMembers seeds it from an existing group.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This class represents the membership page of the Create User Group wizard: the users that are
 * members of the group, chosen in a table of the server's users (an edited group's members are
 * chosen to start with).
 */
public class CreateUserGroupWizardMembershipPageBean extends NameTableWizardPageBean {

    public static final String PAGE_NAME = "CreateUserGroupWizardMembershipPage";

    public CreateUserGroupWizardMembershipPageBean() {
        super(PAGE_NAME, "USERGROUP_MEMBERSHIP_TITLE", "USERGROUP_MEMBERSHIP_HEADING", "addUsersToGroup", "ADD_USERS_TO_NEW_GROUP");
    }

    public static CreateUserGroupWizardMembershipPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserGroupWizardMembershipPageBean) fc.getApplication().createValueBinding("#{createUserGroupWizardMembershipPageBean}").getValue(fc);
    }

    /** The names of the group's members. */
    public String[] getMemberNames() {
        return names();
    }

    /** The members chosen to start with. */
    public void setPredefinedUserMembers(List users) {
        // Replaces any earlier choice with a fresh list. Null entries are skipped, a user gives
        // its name and anything else gives its string form; for example, a user named joe, the
        // string ann and null give [joe, ann].
        m_names = new ArrayList<String>();
        for (Object u : users) {
            if (u != null) {
                m_names.add(u instanceof IUser ? ((IUser) u).getName() : String.valueOf(u));
            }
        }
    }
}
