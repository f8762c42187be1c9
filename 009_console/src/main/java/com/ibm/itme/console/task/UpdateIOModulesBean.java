package com.ibm.itme.console.task;

public class UpdateIOModulesBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getRequestAccessStatusText() { return (String) m_values.get("RequestAccessStatusText"); }
    @SuppressWarnings("unchecked")
    public int getNumIOMsDiscovered() { return (int) m_values.get("NumIOMsDiscovered"); }
}
