package com.ibm.itme.console.welcome.iscpages;

public class AdministrationPageBean extends com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public AdministrationPageBean(AdministrationPage arg0) { m_values.put("arg0", arg0); }
}
