package com.ibm.itme.console.wizard.chassisGroup;

public class GroupNamePageBean {
    public static GroupNamePageBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (GroupNamePageBean) context.getApplication().createValueBinding("#{groupNamePageBean}").getValue(context); }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getGroupName() { return (String) m_values.get("GroupName"); }
}
