/*
 * Shows the custom role wizard's summary by reading the choices held in the name, permissions and
 * scope page beans. Each of those beans is looked up through its own getInstance call, so the
 * summary always shows their current state and keeps no copy. The only state this page holds is an
 * optional description override, and reset clears it. Validation always passes and the pre- and
 * post-processing hooks do nothing, so this page never stops the wizard from finishing.
 */
package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * This class represents the summary page of the custom role wizards: what the other pages chose.
 */
public class CreateCustomRoleWizardSummaryPageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "CreateCustomRoleWizardSummaryPage";

    private String m_wizardDescription;

    public CreateCustomRoleWizardSummaryPageBean() {
    }

    /**
     * Resolves the managed bean named createCustomRoleWizardSummaryPageBean through the current
     * FacesContext, so it must run inside a JSF request. The cast fails if that name is bound to
     * another type.
     */
    public static CreateCustomRoleWizardSummaryPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateCustomRoleWizardSummaryPageBean) fc.getApplication().createValueBinding("#{createCustomRoleWizardSummaryPageBean}").getValue(fc);
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("SUMMARY_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        // A description set through setWizardDescription takes precedence. After reset the field
        // is null again, and the localized default heading is used.
        return m_wizardDescription != null ? m_wizardDescription
                : ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_SUMMARY_PAGE_HEADING", ITMEConsoleUtils.getLocale());
    }

    public void setWizardDescription(String description) {
        m_wizardDescription = description;
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public void reset() {
        m_wizardDescription = null;
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
    }

    public PageStatus validate(boolean displayMessages) {
        return PageStatus.VALID;
    }

    public boolean isValuesDisplayed() {
        return true;
    }

    public String getRoleTypeText() {
        return CreateCustomRoleWizardNamePageBean.getInstance().getRoleTypeSelection();
    }

    /**
     * The "ALL" constant's equals is called, so a null current choice gives false and the
     * permission list is shown.
     */
    public boolean isAllPermissions() {
        return "ALL".equals(CreateCustomRoleWizardPermissionsPageBean.getInstance().getCurrentChoice());
    }

    public boolean isListPermEnabled() {
        return !isAllPermissions();
    }

    public List<SelectItem> getSelectedPermissions() {
        return CreateCustomRoleWizardPermissionsPageBean.getInstance().getSelectedPermissions();
    }

    /** Resources are chosen for CMM roles only (the IMM wizard hides the scope page). */
    public boolean isAllResources() {
        return "ALL".equals(CreateCustomRoleWizardScopePageBean.getInstance().getCurrentChoice());
    }

    public boolean isListResourcesEnabled() {
        // The resource list shows only when the scope page is not hidden and its choice is not
        // "ALL". For example, a hidden scope page gives false even when its choice is null.
        return !CreateCustomRoleWizardScopePageBean.getInstance().isHidden() && !isAllResources();
    }

    /** An IMM role has none: its page's list of them stays empty. */
    public List<SelectItem> getSelectedResources() {
        List<SelectItem> resources = CreateCustomRoleWizardScopePageBean.getInstance().getSelectedResources();
        // A fresh empty list takes the place of null, so the page's list rendering never receives
        // null.
        return resources != null ? resources : new java.util.ArrayList<SelectItem>();
    }
}
