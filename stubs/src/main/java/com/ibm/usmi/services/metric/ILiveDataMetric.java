/* Stand-in for the management server API com.ibm.usmi.services.metric.ILiveDataMetric (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.metric;

public class ILiveDataMetric {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void unregisterMetricListener(Object arg0) {  }
    @SuppressWarnings("unchecked")
    public void registerMetricListener(Object arg0) {  }
    @SuppressWarnings("unchecked")
    public String getProgramPath() { return (String) m_values.get("ProgramPath"); }
    @SuppressWarnings("unchecked")
    public String getName() { return (String) m_values.get("Name"); }
    @SuppressWarnings("unchecked")
    public MetricData getMetricData() { return (MetricData) m_values.get("MetricData"); }
}
