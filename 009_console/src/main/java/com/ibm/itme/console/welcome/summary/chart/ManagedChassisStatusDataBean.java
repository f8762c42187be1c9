package com.ibm.itme.console.welcome.summary.chart;

public class ManagedChassisStatusDataBean {
    private static final java.util.Map<String, Object> M_STATIC_VALUES = new java.util.HashMap<String, Object>();
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public static ManagedChassisStatusDataBean getSessionInstance() { return (ManagedChassisStatusDataBean) M_STATIC_VALUES.get("SessionInstance"); }
    @SuppressWarnings("unchecked")
    public int getInformationalSystemsCount() { Object v = m_values.get("InformationalSystemsCount"); return v == null ? 0 : (Integer) v; }
}
