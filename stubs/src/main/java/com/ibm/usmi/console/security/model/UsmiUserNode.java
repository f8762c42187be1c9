/* Stand-in for the management server API com.ibm.usmi.console.security.model.UsmiUserNode (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.security.model;

public class UsmiUserNode {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getUser() { return (String) m_values.get("User"); }
    @SuppressWarnings("unchecked")
    public String getStatus() { return (String) m_values.get("Status"); }
    @SuppressWarnings("unchecked")
    public String getLabel() { return (String) m_values.get("Label"); }
    @SuppressWarnings("unchecked")
    public Object getNodeId() { return (Object) m_values.get("NodeId"); }
}
