/* Stand-in for the management server API com.ibm.usmi.console.widgets.chart.component.UIChart (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.chart.component;

public class UIChart extends javax.faces.component.UIPanel {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void setDataModelId(String arg0) { m_values.put("DataModelId", arg0); }
    @SuppressWarnings("unchecked")
    public void setHeight(String arg0) { m_values.put("Height", arg0); }
    @SuppressWarnings("unchecked")
    public void setWidth(String arg0) { m_values.put("Width", arg0); }
    @SuppressWarnings("unchecked")
    public void setImageFormat(String arg0) { m_values.put("ImageFormat", arg0); }
    @SuppressWarnings("unchecked")
    public void setDisplayAxisTitles(boolean arg0) { m_values.put("DisplayAxisTitles", arg0); }
    @SuppressWarnings("unchecked")
    public void setDisplayChartTitle(boolean arg0) { m_values.put("DisplayChartTitle", arg0); }
    @SuppressWarnings("unchecked")
    public void setDisplayLegend(boolean arg0) { m_values.put("DisplayLegend", arg0); }
    @SuppressWarnings("unchecked")
    public void setChartType(String arg0) { m_values.put("ChartType", arg0); }
}
