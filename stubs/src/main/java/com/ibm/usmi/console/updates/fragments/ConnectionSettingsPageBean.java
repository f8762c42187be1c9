/* Stand-in for the management server API com.ibm.usmi.console.updates.fragments.ConnectionSettingsPageBean (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.updates.fragments;

public class ConnectionSettingsPageBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    private static final ConnectionSettingsPageBean INSTANCE = new ConnectionSettingsPageBean();
    public static ConnectionSettingsPageBean getInstance() { return INSTANCE; }
    @SuppressWarnings("unchecked")
    public void setRadioSelection(String arg0) { m_values.put("RadioSelection", arg0); }
    @SuppressWarnings("unchecked")
    /** The settings last written (the update manager's connection to the update site). */
    private static final java.util.Map<String, Object> WRITTEN = new java.util.concurrent.ConcurrentHashMap<String, Object>();
    public static java.util.Map<String, Object> getWrittenSettings() { return WRITTEN; }
    /** Saves the settings as the update manager's connection. */
    public boolean write() { WRITTEN.clear(); for (java.util.Map.Entry<String, Object> e : m_values.entrySet()) if (e.getValue() != null) WRITTEN.put(e.getKey(), e.getValue()); return true; }
    @SuppressWarnings("unchecked")
    public void setAuthenticating(Object arg0) { m_values.put("Authenticating", arg0); }
    @SuppressWarnings("unchecked")
    public void setProxyHostname(Object arg0) { m_values.put("ProxyHostname", arg0); }
    @SuppressWarnings("unchecked")
    public void setProxyPort(Object arg0) { m_values.put("ProxyPort", arg0); }
    @SuppressWarnings("unchecked")
    public void setProxyUsername(Object arg0) { m_values.put("ProxyUsername", arg0); }
    @SuppressWarnings("unchecked")
    public void setProxyPassword(Object arg0) { m_values.put("ProxyPassword", arg0); }
}
