/* Stand-in for the management server API com.ibm.usmi.services.localsystem.IComponentActivationService (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.localsystem;
import java.util.List;

public class IComponentActivationService {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public List getAll() { return (List) m_values.get("All"); }
}
