/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavHelpId: a help topic (plug-in, key). */
package com.ibm.usmi.console.navigator.model;

public class NavHelpId implements INavHelpId, java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final String m_pluginId;
    private final String m_helpKey;
    public NavHelpId(String pluginId, String helpKey) { m_pluginId = pluginId; m_helpKey = helpKey; }
    public String getPluginId() { return m_pluginId; }
    public String getHelpKey() { return m_helpKey; }
}
