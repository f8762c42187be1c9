/*
 * Lets the user give the role every permission or pick some from a list built for the role type
 * set on the name page. On entry in create mode, performPreProcessing builds that list, and
 * rebuilds it and drops earlier picks when the type has changed. validate requires at least one
 * pick in SELECTED mode. getRolePermissions turns the choice into the string array that the state
 * machine's finish stores. The static values helper turns SelectItem lists into their value
 * strings, both for this page and for the scope page's resources.
 */
package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.usermgmt.util.PermissionUtility;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * This class represents the permissions page of the custom role wizards: all permissions (the
 * supervisor permission) or the permissions selected from the list of the role's type.
 */
public class CreateCustomRoleWizardPermissionsPageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "CreateCustomRoleWizardPermissionsPage";

    /**
     * SELECTED by default, so a new run starts with the list enabled and needs at least one pick.
     */
    private String m_currentChoice = "SELECTED";
    private final ArrayList<SelectItem> m_choiceList = new ArrayList<SelectItem>();
    /**
     * Null until performPreProcessing builds it or the page sets it; reset returns it to null so
     * the next entry rebuilds it.
     */
    private List<SelectItem> m_availablePermissions;
    private List<SelectItem> m_selectedPermissions = new ArrayList<SelectItem>();
    /** The role type the available list was made for. */
    private String m_listType;

    public CreateCustomRoleWizardPermissionsPageBean() {
        // ALL and SELECTED are the values that the rest of the bean compares m_currentChoice
        // against; the labels use the locale current when the bean is created.
        m_choiceList.add(new SelectItem("ALL", ITMEConsoleStringFetcher.getString("CUSTOM_ROLE_ALL_PERMISSIONS_RADIO_LABEL", ITMEConsoleUtils.getLocale())));
        m_choiceList.add(new SelectItem("SELECTED", ITMEConsoleStringFetcher.getString("CUSTOM_ROLE_SELECTED_PERMISSIONS_RADIO_LABEL", ITMEConsoleUtils.getLocale())));
    }

    public static CreateCustomRoleWizardPermissionsPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateCustomRoleWizardPermissionsPageBean) fc.getApplication().createValueBinding("#{createCustomRoleWizardPermissionsPageBean}").getValue(fc);
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_PERMISSIONS_PAGE_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_PERMISSIONS_PAGE_HEADING", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public void reset() {
        m_currentChoice = "SELECTED";
        m_selectedPermissions = new ArrayList<SelectItem>();
        m_availablePermissions = null;
        m_listType = null;
    }

    /** A new role starts with every permission of its type available. */
    public void performPreProcessing() {
        String type = CreateCustomRoleWizardNamePageBean.getInstance().getRoleTypeSelection();
        // The list is rebuilt only in create mode, and only when none exists or the type differs.
        // For example, going back and switching from CMM to IMM rebuilds the list and empties the
        // selection, while returning with CMM unchanged keeps the picks. In edit mode the lists
        // stay as they were set.
        if (CreateCustomRoleWizardWelcomePageBean.getInstance().getWizardMode() == ITMEConsoleConstants.CREATE_MODE
                && (m_availablePermissions == null || !type.equals(m_listType))) {
            m_availablePermissions = new ArrayList<SelectItem>();
            // Any type other than IMM gets the CMM list.
            for (String p : "IMM".equals(type) ? PermissionUtility.getIMMListOfPermissions() : PermissionUtility.getCMMListOfPermissions()) {
                m_availablePermissions.add(new SelectItem(p));
            }
            m_selectedPermissions = new ArrayList<SelectItem>();
            m_listType = type;
        }
    }

    public void performPostProcessing() {
        clearDisplayMessages();
    }

    public PageStatus validate(boolean displayMessages) {
        // With ALL chosen the page is always valid; a null or empty selection fails only in
        // SELECTED mode.
        if ("SELECTED".equals(m_currentChoice) && (m_selectedPermissions == null || m_selectedPermissions.isEmpty())) {
            ITMEConsoleUtils.displayMessage(displayMessages, "CUSTOM_ROLE_NO_PERMISSION_SELECTED");
            return PageStatus.ERROR;
        }
        return PageStatus.VALID;
    }

    /** The permissions the role gets: the supervisor permission for all, else the selected ones. */
    public String[] getRolePermissions() {
        String type = CreateCustomRoleWizardNamePageBean.getInstance().getRoleTypeSelection();
        if ("ALL".equals(m_currentChoice)) {
            String[] all = "IMM".equals(type) ? PermissionUtility.getIMMListOfPermissions() : PermissionUtility.getCMMListOfPermissions();
            // ALL yields a one-element array holding the first entry of the type's permission
            // list, where IMM takes the IMM list and any other type takes the CMM list.
            return new String[] { all[0] };
        }
        return values(m_selectedPermissions);
    }

    static String[] values(List<?> items) {
        List<String> values = new ArrayList<String>();
        if (items != null) {
            for (Object o : items) {
                // A SelectItem contributes its value and anything else its own text via
                // String.valueOf; a null items list gives an empty array.
                values.add(String.valueOf(o instanceof SelectItem ? ((SelectItem) o).getValue() : o));
            }
        }
        return values.toArray(new String[values.size()]);
    }

    public String getCurrentChoice() {
        return m_currentChoice;
    }

    public void setCurrentChoice(String choice) {
        m_currentChoice = choice;
    }

    public ArrayList<SelectItem> getChoiceList() {
        return m_choiceList;
    }

    public boolean isListEnabled() {
        // The list is editable only in SELECTED mode.
        return "SELECTED".equals(m_currentChoice);
    }

    public List<SelectItem> getAvailablePermissions() {
        return m_availablePermissions;
    }

    public void setAvailablePermissions(List<SelectItem> availablePermissions) {
        m_availablePermissions = availablePermissions;
    }

    public List<SelectItem> getSelectedPermissions() {
        return m_selectedPermissions;
    }

    public void setSelectedPermissions(List<SelectItem> selectedPermissions) {
        m_selectedPermissions = selectedPermissions;
    }
}
