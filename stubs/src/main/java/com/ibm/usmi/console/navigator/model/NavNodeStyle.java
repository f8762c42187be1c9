/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavNodeStyle: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public class NavNodeStyle implements INavNodeStyle {
    private final String m_nodeType;
    private final String[] m_iconIds;
    private final String[] m_overlayIds;
    private final ClassLoader m_loader;
    private final String m_bundle;
    public NavNodeStyle(String nodeType, String[] iconIds, String[] overlayIds, ClassLoader loader, String bundle) {
        m_nodeType = nodeType; m_iconIds = iconIds; m_overlayIds = overlayIds; m_loader = loader; m_bundle = bundle;
    }
    public String getNodeType() { return m_nodeType; }
    public String[] getIconIds() { return m_iconIds; }
    public String[] getOverlayIds() { return m_overlayIds; }
    public ClassLoader getClassLoader() { return m_loader; }
    public String getBundle() { return m_bundle; }
}
