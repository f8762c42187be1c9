package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.itme.console.wizard.usermgmt.data.GroupScopeSummaryCollection;
import com.ibm.usmi.console.faces.model.*;

public class CreateUserGroupWizardSummaryPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean implements com.ibm.usmi.console.faces.model.IPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static CreateUserGroupWizardSummaryPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (CreateUserGroupWizardSummaryPageBean) context.getApplication().createValueBinding("#{createUserGroupWizardSummaryPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public void setScopeSummaryCollection(GroupScopeSummaryCollection arg0) { m_values.put("ScopeSummaryCollection", arg0); }
    public PageStatus validate(boolean doFullValidation) { return null; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    public String getPageName() { return (String) m_values.get("PageName"); }
}
