package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This class represents the groups page of the Create User wizard: the user groups the user
 * becomes a member of, chosen in a table of the server's user groups (the groups the user is in
 * already, or smdefault for a new user, are chosen to start with).
 */
public class CreateUserWizardGroupsPageBean extends NameTableWizardPageBean {

    public static final String PAGE_NAME = "CreateUserWizardGroupsPage";

    public CreateUserWizardGroupsPageBean() {
        super(PAGE_NAME, "GROUPS_TITLE", "GROUPS_HEADING", "addGroupsToUser", "ADD_GROUPS_TO_NEW_USER");
    }

    public static CreateUserWizardGroupsPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserWizardGroupsPageBean) fc.getApplication().createValueBinding("#{createUserWizardGroupsPageBean}").getValue(fc);
    }

    /** The names of the groups the user becomes a member of. */
    public String[] getSelectedRoleNames() {
        return names();
    }

    /** The groups chosen to start with. */
    public void setPredefinedGroups(List groups) {
        m_names = new ArrayList<String>();
        for (Object g : groups) {
            m_names.add(g instanceof IUser ? ((IUser) g).getName() : String.valueOf(g));
        }
    }

    /** The groups chosen in the table join those chosen to start with (the table does not show those as chosen). */
    public void performPostProcessing() {
        List<String> before = m_names;
        super.performPostProcessing();
        for (String group : before) {
            if (!m_names.contains(group)) {
                m_names.add(group);
            }
        }
    }

    /** Chooses the group too (the user's role requires it); the group when it was not chosen yet, else null. */
    public String addSelectedGroup(String group) {
        if (!m_names.contains(group)) {
            m_names.add(group);
            return group;
        }
        return null;
    }

    /** Unchooses a group that addSelectedGroup chose (none when null). */
    public void removeSelectedGroup(String group) {
        m_names.remove(group);
    }

    public String getAddGroupsToUserText() {
        return ITMEConsoleStringFetcher.getString("ADD_GROUPS_TO_USER_INITIAL_TEXT", ITMEConsoleUtils.getLocale());
    }

    /** The page binds the help link; it is built on demand, nothing is stored. */
    public void setHelpLink(HtmlPanelBox panelBox) {
    }

    public HtmlPanelBox getHelpLink() {
        String label = ITMEConsoleStringFetcher.getString("GROUPS_LEARN_MORE_LABEL", getLocale());
        return CreateUserWizardWelcomePageBean.getInstance().getHelpLink("CreateUserGroupsPageHelpLink", label,
                "com.ibm.itme.console.wizard.usermgmt.createUser.navigationElement", true);
    }
}
