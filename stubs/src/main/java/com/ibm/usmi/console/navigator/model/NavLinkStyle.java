/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavLinkStyle: a line style (colour, width, dash) with its label from a bundle. */
package com.ibm.usmi.console.navigator.model;

public class NavLinkStyle implements INavLinkStyle {
    private final String m_type;
    private final Object m_color;
    private final int m_width;
    private final int m_dash;
    private final ClassLoader m_loader;
    private final String m_bundle;
    public NavLinkStyle(String type, Object color, int width, int dash, ClassLoader loader, String bundle) {
        m_type = type; m_color = color; m_width = width; m_dash = dash; m_loader = loader; m_bundle = bundle;
    }
    public String getType() { return m_type; }
    public Object getColor() { return m_color; }
    public int getWidth() { return m_width; }
    public int getDash() { return m_dash; }
    public ClassLoader getClassLoader() { return m_loader; }
    public String getBundle() { return m_bundle; }
}
