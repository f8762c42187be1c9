package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.usermgmt.ITMEAddGroupsToUserBaseBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * This class represents the membership page of the Create User Group wizard: the users that are
 * members of the group, chosen in a table of the server's users (an edited group's members are
 * chosen to start with).
 */
public class CreateUserGroupWizardMembershipPageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "CreateUserGroupWizardMembershipPage";

    private UINavigator m_navigator;
    private List<String> m_memberNames = new ArrayList<String>();

    public CreateUserGroupWizardMembershipPageBean() {
    }

    public static CreateUserGroupWizardMembershipPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserGroupWizardMembershipPageBean) fc.getApplication().createValueBinding("#{createUserGroupWizardMembershipPageBean}").getValue(fc);
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("USERGROUP_MEMBERSHIP_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("USERGROUP_MEMBERSHIP_HEADING", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public void reset() {
        m_memberNames = new ArrayList<String>();
    }

    public void performPreProcessing() {
    }

    /** Keeps the users chosen in the table. */
    public void performPostProcessing() {
        clearDisplayMessages();
        if (m_navigator != null) {
            List<String> chosen = ITMEAddGroupsToUserBaseBean.selectedGroupNames((INavController) m_navigator.getNavController());
            if (!chosen.isEmpty()) {
                m_memberNames = chosen;
            }
        }
    }

    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }

    /** The names of the group's members. */
    public String[] getMemberNames() {
        return m_memberNames.toArray(new String[m_memberNames.size()]);
    }

    /** The members chosen to start with. */
    public void setPredefinedUserMembers(List users) {
        m_memberNames = new ArrayList<String>();
        for (Object u : users) {
            if (u != null) {
                m_memberNames.add(u instanceof IUser ? ((IUser) u).getName() : String.valueOf(u));
            }
        }
    }

    /** The table of the server's users. */
    public UINavigator getNavigator() {
        if (m_navigator == null) {
            m_navigator = new UINavigator();
            m_navigator.setId("addUsersToGroup");
            m_navigator.setModelID("USMI");
            m_navigator.setHomeID("ADD_USERS_TO_NEW_GROUP");
            m_navigator.setIncludeAjax(true);
            m_navigator.setIncludeContextChooser(false);
            m_navigator.setIncludeMapView(false);
            m_navigator.setIncludePropertiesView(false);
            m_navigator.setIncludeToolbar(false);
            m_navigator.setNavigationPolicy("none");
            m_navigator.setSelectionPolicy("multiple");
            m_navigator.setNonNavigationTasksAllowed(false);
            m_navigator.setWidth("100%");
        }
        return m_navigator;
    }

    public void setNavigator(UINavigator navigator) {
        m_navigator = navigator;
    }
}
