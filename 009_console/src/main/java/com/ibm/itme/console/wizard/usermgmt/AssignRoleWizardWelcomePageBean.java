package com.ibm.itme.console.wizard.usermgmt;

public class AssignRoleWizardWelcomePageBean extends com.ibm.itme.console.utils.ITMEUserMgmtBaseBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static AssignRoleWizardWelcomePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (AssignRoleWizardWelcomePageBean) context.getApplication().createValueBinding("#{assignRoleWizardWelcomePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public boolean isShowWelcomeSelected() { Object v = m_values.get("ShowWelcomeSelected"); return v == null ? false : (Boolean) v; }
}
