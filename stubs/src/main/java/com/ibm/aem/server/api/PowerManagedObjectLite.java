/* Stand-in for the management server API com.ibm.aem.server.api.PowerManagedObjectLite (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.aem.server.api;

public class PowerManagedObjectLite {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public Integer getTimeLastPolled() { return (Integer) m_values.get("TimeLastPolled"); }
}
