/* Stand-in for the management server API com.ibm.director.services.metric.DirectorMetricProvider: names metrics of the agent. */
package com.ibm.director.services.metric;

public class DirectorMetricProvider {
    /** The metric id of the definition "provider,monitor,number". */
    public static String createMetricId(String definition) { return "metric:" + definition; }
}
