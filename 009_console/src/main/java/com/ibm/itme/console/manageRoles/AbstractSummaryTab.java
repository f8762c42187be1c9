package com.ibm.itme.console.manageRoles;
import javax.faces.context.FacesContext;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.UIComponent;
import com.ibm.usmi.console.widgets.summary.component.UISummaryPage;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.faces.component.html.HtmlPanelBox;
import javax.portlet.PortletSession;

public class AbstractSummaryTab {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public AbstractSummaryTab(PortletSession arg0) { m_values.put("arg0", arg0); }
    public boolean supportsRefresh() { return false; }
    public String getRefreshAjaxClientId() { return null; }
}
