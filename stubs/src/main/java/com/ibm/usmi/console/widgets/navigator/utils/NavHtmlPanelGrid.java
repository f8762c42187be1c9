/* Stand-in for the management server console API com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid: a panel grid of the navigator widgets (renders as an HTML table). */
package com.ibm.usmi.console.widgets.navigator.utils;

public class NavHtmlPanelGrid extends javax.faces.component.html.HtmlPanelGrid {
    private boolean m_autoScroll;
    /** Whether the grid scrolls its content when it is too large. */
    public void setAutoScroll(boolean autoScroll) { m_autoScroll = autoScroll; }
    public boolean isAutoScroll() { return m_autoScroll; }
}
