/* Stand-in for the management server API com.ibm.usmi.services.metric.ILiveDataMetricListener (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.metric;

public interface ILiveDataMetricListener {
    /** A monitored metric changed. */
    void liveDataMetricChanged();
}
