package com.ibm.itme.console.welcome.apps;
import com.ibm.itme.apps.common.Application;

public class ApplicationMethodBinding {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public ApplicationMethodBinding(ApplicationsBean arg0, String arg1, Application arg2, String arg3) { m_values.put("arg0", arg0); m_values.put("arg1", arg1); m_values.put("arg2", arg2); m_values.put("arg3", arg3); }
}
