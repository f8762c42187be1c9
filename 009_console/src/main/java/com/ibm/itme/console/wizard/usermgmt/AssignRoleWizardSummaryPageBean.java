package com.ibm.itme.console.wizard.usermgmt;
import com.ibm.itme.console.wizard.usermgmt.data.AssignRoleScopeSummaryCollection;
import java.util.List;

public class AssignRoleWizardSummaryPageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static AssignRoleWizardSummaryPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (AssignRoleWizardSummaryPageBean) context.getApplication().createValueBinding("#{assignRoleWizardSummaryPageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public com.ibm.itme.console.wizard.usermgmt.data.AssignRoleScopeSummaryCollection getScopeSummaryCollection() { return (com.ibm.itme.console.wizard.usermgmt.data.AssignRoleScopeSummaryCollection) m_values.get("ScopeSummaryCollection"); }
    @SuppressWarnings("unchecked")
    public void setScopeSummaryCollection(AssignRoleScopeSummaryCollection arg0) { m_values.put("ScopeSummaryCollection", arg0); }
}
