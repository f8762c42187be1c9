package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.console.wizard.usermgmt.data.AssignRoleScopeSummaryCollection;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;

/**
 * This class represents the summary page of the Assign Role wizard: the roles on the resources
 * the scope pages chose (AssignRoleScopeSummaryCollection, which registers itself here).
 */
public class AssignRoleWizardSummaryPageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "AssignRoleWizardSummaryPage";

    private AssignRoleScopeSummaryCollection m_scopeSummaryCollection;

    public AssignRoleWizardSummaryPageBean() {
    }

    public static AssignRoleWizardSummaryPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (AssignRoleWizardSummaryPageBean) fc.getApplication().createValueBinding("#{assignRoleWizardSummaryPageBean}").getValue(fc);
    }

    public AssignRoleScopeSummaryCollection getScopeSummaryCollection() {
        return m_scopeSummaryCollection;
    }

    public void setScopeSummaryCollection(AssignRoleScopeSummaryCollection collection) {
        m_scopeSummaryCollection = collection;
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("SUMMARY_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("ASSIGN_ROLE_SUMMARY_HEADING", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public void reset() {
    }

    /** The summary shows the scope pages' current choices. */
    public void performPreProcessing() {
        if (m_scopeSummaryCollection != null) {
            m_scopeSummaryCollection.refreshData();
        }
    }

    public void performPostProcessing() {
    }

    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }
}
