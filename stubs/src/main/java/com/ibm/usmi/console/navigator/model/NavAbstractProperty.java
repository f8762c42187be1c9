/* Stand-in for the management server API com.ibm.usmi.console.navigator.model.NavAbstractProperty (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;

public class NavAbstractProperty {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void setTask(UsmiTask arg0) { setTask((INavTask) arg0); }
    /** The task the property's link opens. */
    public void setTask(INavTask task) { m_values.put("Task", task); }
}
