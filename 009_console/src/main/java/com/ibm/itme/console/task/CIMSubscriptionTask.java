package com.ibm.itme.console.task;

public class CIMSubscriptionTask {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getUser() { return (String) m_values.get("User"); }
    @SuppressWarnings("unchecked")
    public String getPassword() { return (String) m_values.get("Password"); }
    @SuppressWarnings("unchecked")
    public String getUuid() { return (String) m_values.get("Uuid"); }
    @SuppressWarnings("unchecked")
    public String getChassisName() { return (String) m_values.get("ChassisName"); }
}
