/* Stand-in for the management server API com.ibm.usmi.console.security.tab.RolesTab (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.security.tab;
import com.ibm.usmi.console.faces.model.*;
import javax.faces.component.UIComponent;
import javax.portlet.PortletSession;

public class RolesTab implements com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public RolesTab(PortletSession arg0) { m_values.put("arg0", arg0); }
    /** The server's roles table (navigator collection USMI_ROLES). */
    public UIComponent getPage() {
        com.ibm.usmi.console.widgets.UINavigator navigator = new com.ibm.usmi.console.widgets.UINavigator();
        navigator.setId("RolesNavWidget");
        navigator.setModelID("USMI");
        navigator.setHomeID("USMI_ROLES");
        navigator.setSelectionPolicy("multiple");
        return navigator;
    }
    public String getPropertiesDescription() { return (String) m_values.get("PropertiesDescription"); }
    public String getPropertiesTitle() { return (String) m_values.get("PropertiesTitle"); }
    public String getPropertiesTabTitle() { return "Roles"; }
    public String getIconImage() { return (String) m_values.get("IconImage"); }
    public boolean isIconRendered() { return false; }
    public boolean isHidden() { return false; }
    public PageStatus validate(boolean doFullValidation) { return PageStatus.VALID; }
    public void performPostProcessing() {  }
    public void performPreProcessing() {  }
    public void reset() {  }
    /** The name the security console's page set knows the tab by. */
    public String getPageName() { return "Roles"; }
}
