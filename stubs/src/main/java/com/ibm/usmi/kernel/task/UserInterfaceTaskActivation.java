/* Stand-in for the management server API com.ibm.usmi.kernel.task.UserInterfaceTaskActivation (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.kernel.task;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceTask;
import java.util.List;

public class UserInterfaceTaskActivation implements com.ibm.usmi.services.task.IUserInterfaceActivationContext {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public UserInterfaceTaskActivation(com.ibm.usmi.services.task.ITask arg0, IManageableElement arg1, List<IManageableElement> arg2, List<Property> arg3) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); m_values.put("arg3", arg3); }
    public UserInterfaceTaskActivation(IUserInterfaceTask arg0, IManageableElement arg1, List<IManageableElement> arg2, List<Property> arg3) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); m_values.put("arg3", arg3); }
    /** The targets the task was activated on. */
    public List getTargets() { return m_values.get("arg2") == null ? new java.util.ArrayList() : (List) m_values.get("arg2"); }
}
