package com.ibm.itme.console.model;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;

public class IOModulesSNMPStatus {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public IOModulesSNMPStatus(int arg0) { m_values.put("arg0", arg0); }
    @SuppressWarnings("unchecked")
    public void setTask(UsmiTask arg0) { m_values.put("Task", arg0); }
}
