/* Stand-in for the management server API com.ibm.usmi.services.localsystem.IDirectorComponent (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.localsystem;
import java.util.Locale;

public class IDirectorComponent {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getComponentName() { return (String) m_values.get("ComponentName"); }
    @SuppressWarnings("unchecked")
    public ComponentState getComponentState() { Object v = m_values.get("ComponentState"); return v == null ? ComponentState.Unknown : (ComponentState) v; }
    public void setComponentState(ComponentState state) { m_values.put("ComponentState", state); }
    /** The state of a server component. */
    public enum ComponentState { Activated, Deactivated, Unknown }
    @SuppressWarnings("unchecked")
    public String getComponentStateStr(Locale locale) { return getComponentState().name(); }
}
