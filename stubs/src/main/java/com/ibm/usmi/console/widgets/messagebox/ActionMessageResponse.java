/* Stand-in for the management server API com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.messagebox;

public class ActionMessageResponse {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public ActionMessageResponse(String arg0, String arg1) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); }
    @SuppressWarnings("unchecked")
    public void setListener(Object arg0) { m_values.put("Listener", arg0); }
}
