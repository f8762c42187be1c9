package com.ibm.itme.console.wizard.usermgmt.data;
import java.util.List;

public class CustomAccessCollection {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public List getAllNodes() { return (List) m_values.get("AllNodes"); }
}
