package com.ibm.itme.console.wizard.setup;

public class FRMSetupWizardAssignChassisPageBean {
    public static FRMSetupWizardAssignChassisPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (FRMSetupWizardAssignChassisPageBean) context.getApplication().createValueBinding("#{frmSetupAssignChassisPageBean}").getValue(context); }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public int getNumberOfChassisToManage() { Object v = m_values.get("NumberOfChassisToManage"); return v == null ? 0 : (Integer) v; }
}
