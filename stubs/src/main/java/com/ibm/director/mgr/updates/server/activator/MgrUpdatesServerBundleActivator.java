/* Stand-in for the management server API com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.director.mgr.updates.server.activator;

public class MgrUpdatesServerBundleActivator {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static Object getDefault() { return (Object) M_STATIC_VALUES.get("Default"); }
}
