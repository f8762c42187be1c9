/* Stand-in for the management server API com.ibm.usmi.console.navigator.model.NavRelationship (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public class NavRelationship extends com.ibm.usmi.console.navigator.model.INavRelationship {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public NavRelationship(Object arg0, Object arg1, String arg2, INavLinkStyle arg3) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); m_values.put("arg3", arg3); }
}
