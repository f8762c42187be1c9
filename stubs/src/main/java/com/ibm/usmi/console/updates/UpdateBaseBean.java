/* Stand-in for the management server API com.ibm.usmi.console.updates.UpdateBaseBean (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.updates;
import com.ibm.sysmgmt.resource.collection.Property;

public class UpdateBaseBean {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static Property getLocale() { return (Property) M_STATIC_VALUES.get("Locale"); }
}
