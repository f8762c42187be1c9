/* Stand-in for the management server API com.ibm.usmi.console.navigator.model.ext.UsmiAccessState (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model.ext;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

public class UsmiAccessState {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    /** The access state of an endpoint: its label, and, while the server lacks full access, the Request Access task as its link. */
    public UsmiAccessState(IManageableEndpoint arg0) {
        m_values.put("arg0", arg0);
        m_values.put("component", arg0);
        m_values.put("Label", isFullAccess() ? "Full access" : isPartialAccess() ? "Partial access" : "No access");
        if (!isFullAccess()) m_values.put("Task", new UsmiTask(UsmiService.Task.getByTaskID(com.ibm.usmi.console.tasks.BasicRequestAccess.TASK_ID)));
    }
    @SuppressWarnings("unchecked")
    public String getLabel() { return (String) m_values.get("Label"); }
    @SuppressWarnings("unchecked")
    public UsmiTask getTask() { return (UsmiTask) m_values.get("Task"); }

    /** The access state of a component, from its AccessState property (Unlocked, PartiallyLocked, Locked, Offline, ...). */
    public UsmiAccessState(com.ibm.usmi.services.manageablecomponent.IManageableComponent component) { m_values.put("component", component); }
    private String accessState() {
        Object c = m_values.get("component");
        com.ibm.sysmgmt.resource.collection.Property p = c == null ? null
                : ((com.ibm.usmi.services.manageableelement.IManageableElement) c).getProperty(com.ibm.usmi.properties.AccessStateProperty.NAME, java.util.Locale.getDefault());
        return p == null || p.getValue() == null ? "Unknown" : p.getValue();
    }
    public boolean isFullAccess() { return "Unlocked".equalsIgnoreCase(accessState()); }
    public boolean isPartialAccess() { return "PartiallyLocked".equalsIgnoreCase(accessState()); }
    public boolean isOnline() { String s = accessState(); return !"Offline".equalsIgnoreCase(s) && !"Unknown".equalsIgnoreCase(s); }
}
