/* Stand-in for the management server API com.ibm.usmi.datamodel.system.ComputerSystem (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.datamodel.system;

public class ComputerSystem {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String[] getHostName() { return (String[]) m_values.get("HostName"); }
}
