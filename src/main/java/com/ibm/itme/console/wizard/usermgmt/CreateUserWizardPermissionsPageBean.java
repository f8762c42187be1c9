package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;

/**
 * This class represents the permissions page of the Create User wizard: the user is a
 * "Supervisor", an "Operator", or gets "Custom" roles on chosen resources (then the scope pages
 * are shown).
 */
public class CreateUserWizardPermissionsPageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "CreateUserWizardPermissionsPage";

    public static final String CUSTOM = "Custom";

    private String m_permissionRadioSelection = "Operator";

    /** The group this page chose for the role (null when none or when it was chosen already). */
    private String m_roleGroup;

    public CreateUserWizardPermissionsPageBean() {
    }

    public static CreateUserWizardPermissionsPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserWizardPermissionsPageBean) fc.getApplication().createValueBinding("#{createUserWizardPermissionsPageBean}").getValue(fc);
    }

    public String getPermissionRadioSelection() {
        return m_permissionRadioSelection;
    }

    public void setPermissionRadioSelection(String selection) {
        m_permissionRadioSelection = selection;
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("PERMISSIONS_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("PERMISSIONS_ROLES_TEXT", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public void reset() {
    }

    public void performPreProcessing() {
    }

    /**
     * The scope pages are shown only for custom permissions; a supervisor or operator is a member
     * of the group the directory requires for the role (smadmin, smuser), and no longer of the one
     * this page chose for a role chosen before.
     */
    public void performPostProcessing() {
        clearDisplayMessages();
        CreateUserWizardGroupsPageBean.getInstance().removeSelectedGroup(m_roleGroup);
        m_roleGroup = null;
        if ("Supervisor".equals(m_permissionRadioSelection)) {
            m_roleGroup = CreateUserWizardGroupsPageBean.getInstance().addSelectedGroup("smadmin");
        } else if ("Operator".equals(m_permissionRadioSelection)) {
            m_roleGroup = CreateUserWizardGroupsPageBean.getInstance().addSelectedGroup("smuser");
        }
        boolean hideScopes = !CUSTOM.equals(m_permissionRadioSelection);
        CreateUserWizardFsmScopePageBean.getInstance().setHidden(hideScopes);
        CreateUserWizardCmmScopePageBean.getInstance().setHidden(hideScopes);
        CreateUserWizardImmScopePageBean.getInstance().setHidden(hideScopes);
    }

    /** One of the three choices is always selected. */
    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }

    /** The page binds the help link; it is built on demand, nothing is stored. */
    public void setHelpLink(HtmlPanelBox panelBox) {
    }

    public HtmlPanelBox getHelpLink() {
        String label = ITMEConsoleStringFetcher.getString("USERS_AND_GROUPS_LEARN_MORE", getLocale());
        return CreateUserWizardWelcomePageBean.getInstance().getHelpLink("CreateUserPermissionsPageHelpLink", label,
                "com.ibm.itme.console.wizard.usermgmt.createUser.navigationElement", true);
    }
}
