/*
 * Holds what the user enters on the name page and checks it before the wizard moves on. The state
 * machine's finish later reads the name, description and role type, trims the name and stores the
 * role. The role type also decides which permission list the permissions page builds. reset
 * prepares a fresh run by clearing the text fields and returning to create mode.
 */
package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;

/**
 * This class represents the name page of the custom role wizards: the role's name, its
 * description and its type ("CMM" or "IMM", chosen by the wizard that was launched).
 */
public class CreateCustomRoleWizardNamePageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "CreateCustomRoleWizardNamePage";

    private String m_name = "";
    private String m_description = "";
    /**
     * Defaults to CMM; reset does not change it, so a later run keeps whichever type was last set.
     */
    private String m_roleTypeSelection = "CMM";
    /**
     * Boolean object bound by the page; reset sets it back to FALSE.
     */
    private Boolean m_nameDisabled = Boolean.FALSE;

    public CreateCustomRoleWizardNamePageBean() {
    }

    public static CreateCustomRoleWizardNamePageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the managed bean through a value binding, so it returns the instance the JSF
        // context holds under that name, not a new one.
        return (CreateCustomRoleWizardNamePageBean) fc.getApplication().createValueBinding("#{createCustomRoleWizardNamePageBean}").getValue(fc);
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_NAME_PAGE_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_NAME_PAGE_HEADING", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    /** A new wizard run starts from an empty name (an edit or create-like run sets it again). */
    public void reset() {
        m_name = "";
        m_description = "";
        m_nameDisabled = Boolean.FALSE;
        // In create mode, validate applies the role-name rules to the name.
        setWizardMode(ITMEConsoleConstants.CREATE_MODE);
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
        // Messages shown on this page are cleared when the user leaves it.
        clearDisplayMessages();
    }

    /** The name must be a valid role name (an edited role keeps its name). */
    public PageStatus validate(boolean displayMessages) {
        // A null, empty or all-blank name fails first; for example "  " trims to length 0.
        if (m_name == null || m_name.trim().length() == 0) {
            ITMEConsoleUtils.displayMessage(displayMessages, "NAME_REQUIRED_MESSAGE");
            return PageStatus.ERROR;
        }
        // Outside edit mode, the trimmed name must also pass UserRole.ValidateRoleName; in edit
        // mode a non-blank name is accepted without that check.
        if (getWizardMode() != ITMEConsoleConstants.EDIT_MODE) {
            try {
                UserRole.ValidateRoleName(m_name.trim());
            } catch (ItmeUserMgmtException iume) {
                // The reason for a rejected name is shown only when messages are requested; ERROR
                // is returned either way.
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

    public boolean isDescriptionRequired() {
        // The description may be left empty.
        return false;
    }

    public String getRoleTypeSelection() {
        return m_roleTypeSelection;
    }

    public void setRoleTypeSelection(String roleType) {
        m_roleTypeSelection = roleType;
    }

    public Boolean getNameDisabled() {
        return m_nameDisabled;
    }

    public void setNameDisabled(Boolean disabled) {
        m_nameDisabled = disabled;
    }
}
