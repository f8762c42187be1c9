/* Stand-in for the management server API com.ibm.usmi.console.utils.DefaultUserInterfaceTask (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.utils;
import com.ibm.usmi.console.navigator.model.INavGuiService;

public class DefaultUserInterfaceTask {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static INavGuiService getGuiService() { return (INavGuiService) M_STATIC_VALUES.get("GuiService"); }
    @SuppressWarnings("unchecked")
    public boolean isTaskMapEntry() { return Boolean.TRUE.equals(m_values.get("TaskMapEntry")); }
}
