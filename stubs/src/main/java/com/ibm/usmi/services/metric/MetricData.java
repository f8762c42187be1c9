/* Stand-in for the management server API com.ibm.usmi.services.metric.MetricData (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.metric;

public class MetricData {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public double getNumericData() { Object v = m_values.get("NumericData"); return v instanceof Number ? ((Number) v).doubleValue() : Double.NaN; }
    public void setNumericData(double value) { m_values.put("NumericData", value); }
}
