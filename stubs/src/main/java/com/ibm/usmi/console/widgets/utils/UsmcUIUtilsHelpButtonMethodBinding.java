/* Stand-in for the management server API com.ibm.usmi.console.widgets.utils.UsmcUIUtilsHelpButtonMethodBinding (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.utils;
import com.ibm.usmi.console.navigator.model.INavHelpId;

public class UsmcUIUtilsHelpButtonMethodBinding extends javax.faces.el.MethodBinding implements javax.faces.component.StateHolder {
    /** As the view's saved state restores it. */
    public UsmcUIUtilsHelpButtonMethodBinding() { }
    public Object saveState(javax.faces.context.FacesContext context) { return null; }
    public void restoreState(javax.faces.context.FacesContext context, Object state) { }
    public boolean isTransient() { return false; }
    public void setTransient(boolean t) { }
    /** The help link's action: the help topic is opened by the browser from the link; nothing is navigated. */
    public Object invoke(javax.faces.context.FacesContext context, Object[] params) { return null; }
    public Class getType(javax.faces.context.FacesContext context) { return String.class; }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public UsmcUIUtilsHelpButtonMethodBinding(INavHelpId arg0) { m_values.put("arg0", arg0); }
}
