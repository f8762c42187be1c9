package com.ibm.itme.console.wizard.chassisGroup;

public class AssignChassisPageBean {
    public static AssignChassisPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (AssignChassisPageBean) context.getApplication().createValueBinding("#{assignChassisPageBean}").getValue(context); }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public Object getSelectedChassis() { return (Object) m_values.get("SelectedChassis"); }
}
