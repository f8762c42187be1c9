/* Stand-in for the management server API com.ibm.usmi.console.security.task.RefreshUserCollection (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.security.task;
import javax.faces.component.UIComponent;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;

public class RefreshUserCollection {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public RefreshUserCollection(UsmiAbstractCollection arg0) { m_values.put("arg0", arg0); }
    @SuppressWarnings("unchecked")
    public String getLabel() { return (String) m_values.get("Label"); }
    @SuppressWarnings("unchecked")
    public UIComponent getUIComponent() { return (UIComponent) m_values.get("UIComponent"); }
}
