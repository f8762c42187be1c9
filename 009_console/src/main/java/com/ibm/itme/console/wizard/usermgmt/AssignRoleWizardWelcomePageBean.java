package com.ibm.itme.console.wizard.usermgmt;

public class AssignRoleWizardWelcomePageBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static AssignRoleWizardWelcomePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (AssignRoleWizardWelcomePageBean) context.getApplication().createValueBinding("#{assignRoleWizardWelcomePageBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public boolean isShowWelcomeSelected() { Object v = m_values.get("ShowWelcomeSelected"); return v == null ? false : (Boolean) v; }
    @SuppressWarnings("unchecked")
    public boolean getWizardMode() { Object v = m_values.get("WizardMode"); return v == null ? false : (Boolean) v; }
}
