/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavNodeId: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public class NavNodeId implements INavNodeId {
    private final String m_type;
    private final String m_id;
    public NavNodeId(String type, String id) { m_type = type; m_id = id; }
    public String getNodeType() { return m_type; }
    public String getUniqueId() { return m_id; }
    public boolean equals(Object o) {
        return o instanceof INavNodeId && m_type.equals(((INavNodeId) o).getNodeType()) && String.valueOf(m_id).equals(String.valueOf(((INavNodeId) o).getUniqueId()));
    }
    public int hashCode() { return (m_type + "/" + m_id).hashCode(); }
    public String toString() { return m_type + "/" + m_id; }
}
