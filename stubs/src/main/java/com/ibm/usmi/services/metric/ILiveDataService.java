/* Stand-in for the management server's live data (metric monitoring) service: the members the project calls. */
package com.ibm.usmi.services.metric;

public interface ILiveDataService {
    /** Starts monitoring the metrics of the objects; returns the metrics being monitored. */
    ILiveDataMetric[] startMonitoring(long[] oids, String[] metricIds, java.util.Locale locale);

    void stopMonitoring(long[] oids, String[] metricIds, java.util.Locale locale);

    /** A property of the metric's description (its name, unit, ...). */
    com.ibm.sysmgmt.resource.collection.Property getMetricMetadata(String metricId, String propertyName, java.util.Locale locale);
}
