package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.faces.component.html.HtmlPanelBox;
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
 * This class represents the groups page of the Create User wizard: the user groups the user
 * becomes a member of, chosen in a table of the server's user groups (the groups the user is in
 * already, or smdefault for a new user, are chosen to start with).
 */
public class CreateUserWizardGroupsPageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "CreateUserWizardGroupsPage";

    private UINavigator m_navigator;
    private List<String> m_selectedGroupNames = new ArrayList<String>();

    public CreateUserWizardGroupsPageBean() {
    }

    public static CreateUserWizardGroupsPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserWizardGroupsPageBean) fc.getApplication().createValueBinding("#{createUserWizardGroupsPageBean}").getValue(fc);
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("GROUPS_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("GROUPS_HEADING", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public void reset() {
        m_selectedGroupNames = new ArrayList<String>();
    }

    public void performPreProcessing() {
    }

    /** Keeps the groups chosen in the table. */
    public void performPostProcessing() {
        clearDisplayMessages();
        if (m_navigator != null) {
            INavController controller = (INavController) m_navigator.getNavController();
            List<String> chosen = ITMEAddGroupsToUserBaseBean.selectedGroupNames(controller);
            if (!chosen.isEmpty()) {
                m_selectedGroupNames = chosen;
            }
        }
    }

    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }

    /** The names of the groups the user becomes a member of. */
    public String[] getSelectedRoleNames() {
        return m_selectedGroupNames.toArray(new String[m_selectedGroupNames.size()]);
    }

    /** The groups chosen to start with. */
    public void setPredefinedGroups(List groups) {
        m_selectedGroupNames = new ArrayList<String>();
        for (Object g : groups) {
            m_selectedGroupNames.add(g instanceof IUser ? ((IUser) g).getName() : String.valueOf(g));
        }
    }

    /** Chooses the group too (the user's role requires it). */
    public void addSelectedGroup(String group) {
        if (!m_selectedGroupNames.contains(group)) {
            m_selectedGroupNames.add(group);
        }
    }

    public String getAddGroupsToUserText() {
        return ITMEConsoleStringFetcher.getString("ADD_GROUPS_TO_USER_INITIAL_TEXT", ITMEConsoleUtils.getLocale());
    }

    /** The table of the server's user groups. */
    public UINavigator getNavigator() {
        if (m_navigator == null) {
            m_navigator = new UINavigator();
            m_navigator.setId("addGroupsToUser");
            m_navigator.setModelID("USMI");
            m_navigator.setHomeID("ADD_GROUPS_TO_NEW_USER");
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

    /** The page binds the help link; it is built on demand, nothing is stored. */
    public void setHelpLink(HtmlPanelBox panelBox) {
    }

    public HtmlPanelBox getHelpLink() {
        String label = ITMEConsoleStringFetcher.getString("GROUPS_LEARN_MORE_LABEL", getLocale());
        return CreateUserWizardWelcomePageBean.getInstance().getHelpLink("CreateUserGroupsPageHelpLink", label,
                "com.ibm.itme.console.wizard.usermgmt.createUser.navigationElement", true);
    }
}
