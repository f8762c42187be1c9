/*
 * Holds the name and description that a user group is created or edited with, and checks them
 * before the wizard moves on. The fields start empty in create mode, reset restores those
 * defaults, and validate is where a name is refused. The name is checked against the group naming
 * rules only when creating, because an edited group keeps its existing name.
 */
package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.services.security.IUserGroup;

import javax.faces.context.FacesContext;

/**
 * This class represents the general page of the Create User Group wizard: the group's name and
 * description (an edited group keeps its name).
 */
public class CreateUserGroupWizardGeneralPageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "CreateUserGroupWizardGeneralPage";

    /**
     * Kept untrimmed, as entered; validate and the state machine's finish both trim it.
     */
    private String m_name = "";
    private String m_description = "";
    /**
     * View flags for the form; reset puts them back to enabled and shown.
     */
    private Boolean m_disabled = Boolean.FALSE;
    private Boolean m_valuesDisplayed = Boolean.TRUE;
    /**
     * Cleared by reset and otherwise kept only for callers, through get_targetUserGroup and
     * set_targetUserGroup.
     */
    private IUserGroup m_targetUserGroup;

    public CreateUserGroupWizardGeneralPageBean() {
    }

    public static CreateUserGroupWizardGeneralPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserGroupWizardGeneralPageBean) fc.getApplication().createValueBinding("#{createUserGroupWizardGeneralPageBean}").getValue(fc);
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("USERGROUP_GENERAL_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("USERGROUP_GENERAL_HEADING", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Must run before a new create pass, otherwise the values and the edit mode of an earlier run
     * would carry over.
     */
    public void reset() {
        m_name = "";
        m_description = "";
        m_disabled = Boolean.FALSE;
        m_valuesDisplayed = Boolean.TRUE;
        m_targetUserGroup = null;
        setWizardMode(ITMEConsoleConstants.CREATE_MODE);
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
        // Leaving the page drops any validation messages so they do not show on the next step.
        clearDisplayMessages();
    }

    public PageStatus validate(boolean displayMessages) {
        // A null, empty or blank name such as "   " fails first, before any naming-rule check.
        if (m_name == null || m_name.trim().length() == 0) {
            ITMEConsoleUtils.displayMessage(displayMessages, "NAME_REQUIRED_MESSAGE");
            return PageStatus.ERROR;
        }
        // In edit mode the name is not checked again, so an existing group whose name fails the
        // current rules can still be saved.
        if (getWizardMode() != ITMEConsoleConstants.EDIT_MODE) {
            try {
                UserGroup.ValidateUserGroupName(m_name.trim());
            } catch (ItmeUserMgmtException iume) {
                // With displayMessages false the check runs silently, and only the returned status
                // reports the failure.
                if (displayMessages) {
                    ITMEConsoleUtils.displayMessageFromException(iume);
                }
                return PageStatus.ERROR;
            }
        }
        return PageStatus.VALID;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getDescription() {
        return m_description;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public Boolean getDisabled() {
        return m_disabled;
    }

    public void setDisabled(Boolean disabled) {
        m_disabled = disabled;
    }

    public Boolean getValuesDisplayed() {
        return m_valuesDisplayed;
    }

    public void setValuesDisplayed(Boolean valuesDisplayed) {
        m_valuesDisplayed = valuesDisplayed;
    }

    public IUserGroup get_targetUserGroup() {
        return m_targetUserGroup;
    }

    public void set_targetUserGroup(IUserGroup group) {
        m_targetUserGroup = group;
    }
}
