/* Stand-in for the management server API com.ibm.usmi.console.welcome.WelcomeTabComponent (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.welcome;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;

public class WelcomeTabComponent {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public void setTabOrder(int arg0) { m_values.put("TabOrder", arg0); }
    @SuppressWarnings("unchecked")
    public void setDisplayed(boolean arg0) { m_values.put("Displayed", arg0); }
    @SuppressWarnings("unchecked")
    public void setTabIcon(Object arg0) { m_values.put("TabIcon", arg0); }
    @SuppressWarnings("unchecked")
    public void setTabTitle(String arg0) { m_values.put("TabTitle", arg0); }
    @SuppressWarnings("unchecked")
    public void setTabContent(NavHtmlPanelGrid arg0) { m_values.put("TabContent", arg0); }
    /** The component the tab shows. */
    public NavHtmlPanelGrid getTabContent() { return (NavHtmlPanelGrid) m_values.get("TabContent"); }
}
