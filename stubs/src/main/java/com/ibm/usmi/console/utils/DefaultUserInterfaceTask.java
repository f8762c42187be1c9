/* Stand-in for the management server API com.ibm.usmi.console.utils.DefaultUserInterfaceTask (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.utils;
import com.ibm.usmi.console.navigator.model.INavGuiService;

public class DefaultUserInterfaceTask {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    /** The console's gui service of the page the current request shows (the thread context's). */
    public static INavGuiService getGuiService() {
        return (INavGuiService) com.ibm.sysmgmt.utils.ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
    }
    @SuppressWarnings("unchecked")
    public boolean isTaskMapEntry() { return Boolean.TRUE.equals(m_values.get("TaskMapEntry")); }
}
