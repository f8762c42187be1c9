package com.ibm.itme.console.model;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;

public class ChassisDataWithStatus {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public ChassisDataWithStatus(int arg0, String arg1, boolean arg2) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); }
    @SuppressWarnings("unchecked")
    public String getLabel() { return (String) m_values.get("Label"); }
    @SuppressWarnings("unchecked")
    public void setTask(UsmiTask arg0) { m_values.put("Task", arg0); }
}
