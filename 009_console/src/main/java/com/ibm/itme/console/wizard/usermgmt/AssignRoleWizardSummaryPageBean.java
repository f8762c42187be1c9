package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.itme.console.wizard.usermgmt.data.AssignRoleScopeSummaryCollection;
import java.util.List;

public class AssignRoleWizardSummaryPageBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public AssignRoleWizardSummaryPageBean getInstance() { return (AssignRoleWizardSummaryPageBean) m_values.get("Instance"); }
    @SuppressWarnings("unchecked")
    public List getScopeSummaryCollection() { return (List) m_values.get("ScopeSummaryCollection"); }
    @SuppressWarnings("unchecked")
    public void setScopeSummaryCollection(AssignRoleScopeSummaryCollection arg0) { m_values.put("ScopeSummaryCollection", arg0); }
}
