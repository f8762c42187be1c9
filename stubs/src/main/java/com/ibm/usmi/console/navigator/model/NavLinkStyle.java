/* Stand-in for the management server API com.ibm.usmi.console.navigator.model.NavLinkStyle (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public class NavLinkStyle extends com.ibm.usmi.console.navigator.model.INavLinkStyle {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public NavLinkStyle(String arg0, Object arg1, int arg2, int arg3, ClassLoader arg4, String arg5) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); m_values.put("arg3", arg3); m_values.put("arg4", arg4); m_values.put("arg5", arg5); }
}
