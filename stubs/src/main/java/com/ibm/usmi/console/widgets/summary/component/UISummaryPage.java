/* Stand-in for the management server API com.ibm.usmi.console.widgets.summary.component.UISummaryPage (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets.summary.component;

public class UISummaryPage extends javax.faces.component.UIPanel {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void setPageID(String arg0) { m_values.put("PageID", arg0); }
    @SuppressWarnings("unchecked")
    public void setWidth(String arg0) { m_values.put("Width", arg0); }
}
