/* Stand-in for the management server API com.ibm.usmi.services.task.IUserInterfaceTask (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.task;

public class IUserInterfaceTask {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getTaskID() { return (String) m_values.get("TaskID"); }
    @SuppressWarnings("unchecked")
    public void execute(IUserInterfaceActivationContext arg0) {  }
}
