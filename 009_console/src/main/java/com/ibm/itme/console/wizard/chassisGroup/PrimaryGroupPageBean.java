package com.ibm.itme.console.wizard.chassisGroup;

public class PrimaryGroupPageBean {
    public static PrimaryGroupPageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (PrimaryGroupPageBean) context.getApplication().createValueBinding("#{primaryGroupPageBean}").getValue(context); }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public boolean isPrimaryGroup() { Object v = m_values.get("PrimaryGroup"); return v == null ? false : (Boolean) v; }
}
