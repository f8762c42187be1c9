/* Stand-in for the management server API com.ibm.usmi.console.chart.birt.BirtPieChart (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.chart.birt;

public class BirtPieChart {
    public static final String CHART_ID = "CHART_ID";
}
