package com.ibm.itme.console.task;
import com.ibm.itme.console.model.ChassisNode;
import java.util.List;

public class InternalNavNodeTask {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public InternalNavNodeTask(String arg0, ChassisNode arg1, List<Object> arg2) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); }
}
