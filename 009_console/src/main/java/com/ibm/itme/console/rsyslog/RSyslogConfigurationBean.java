package com.ibm.itme.console.rsyslog;

public class RSyslogConfigurationBean {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static RSyslogConfigurationBean getInstance() { javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance(); return (RSyslogConfigurationBean) context.getApplication().createValueBinding("#{rSyslogConfigurationBean}").getValue(context); }
    @SuppressWarnings("unchecked")
    public com.ibm.usmi.console.widgets.UINavigator getNavWidget() { return (com.ibm.usmi.console.widgets.UINavigator) m_values.get("NavWidget"); }
    public void setNavWidget(com.ibm.usmi.console.widgets.UINavigator nav) { m_values.put("NavWidget", nav); }
    @SuppressWarnings("unchecked")
    public void initialize(Object arg0) {  }
}
