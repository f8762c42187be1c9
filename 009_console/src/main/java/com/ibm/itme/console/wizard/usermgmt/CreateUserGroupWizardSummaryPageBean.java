package com.ibm.itme.console.wizard.usermgmt;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.console.wizard.usermgmt.data.GroupScopeSummaryCollection;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;

/**
 * This class represents the summary page of the Create User Group wizard: the roles on the
 * resources the scope pages chose (GroupScopeSummaryCollection, which registers itself here).
 */
public class CreateUserGroupWizardSummaryPageBean extends ITMEUserMgmtBaseBean implements IWizardPage {

    public static final String PAGE_NAME = "CreateUserGroupWizardSummaryPage";

    private GroupScopeSummaryCollection m_scopeSummaryCollection;

    public CreateUserGroupWizardSummaryPageBean() {
    }

    public static CreateUserGroupWizardSummaryPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserGroupWizardSummaryPageBean) fc.getApplication().createValueBinding("#{createUserGroupWizardSummaryPageBean}").getValue(fc);
    }

    public GroupScopeSummaryCollection getScopeSummaryCollection() {
        return m_scopeSummaryCollection;
    }

    public void setScopeSummaryCollection(GroupScopeSummaryCollection collection) {
        m_scopeSummaryCollection = collection;
    }

    public String getWizardTOCTitle() {
        return ITMEConsoleStringFetcher.getString("SUMMARY_TITLE", ITMEConsoleUtils.getLocale());
    }

    public String getWizardTitle() {
        return getWizardTOCTitle();
    }

    public String getWizardDescription() {
        return ITMEConsoleStringFetcher.getString("USERGROUP_SUMMARY_HEADING", ITMEConsoleUtils.getLocale());
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public void reset() {
    }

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
