/*
 * Shared base of the All Roles tabs. It answers the tabbed panel's page questions with fixed
 * defaults: never hidden, always valid, no refresh and no icon. It builds each tab's component
 * tree in rolesPage, which subclasses call from getPage with their own ids.
 */
package com.ibm.itme.console.manageRoles;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.summary.component.UISummaryPage;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * A tab of the All Roles page: a summary page and a table of roles, in the portlet session it
 * was made for.
 */
public abstract class AbstractSummaryTab implements ITabbedPanelDynamicPage {

    protected final PortletSession m_portletSession;

    public AbstractSummaryTab(PortletSession portletSession) {
        m_portletSession = portletSession;
    }

    /** Whether the console refreshes the tab on its own. */
    public boolean supportsRefresh() {
        return false;
    }

    /** The client id the refresh updates; null when the tab is not refreshed. */
    public String getRefreshAjaxClientId() {
        return null;
    }

    public boolean isIconRendered() {
        return false;
    }

    public String getIconImage() {
        return null;
    }

    public String getPropertiesTitle() {
        // Uses the subclass's tab title, so the tab and the properties heading always read the
        // same.
        return getPropertiesTabTitle();
    }

    public String getPropertiesDescription() {
        return null;
    }

    public boolean isHidden() {
        return false;
    }

    public PageStatus validate(boolean doFullValidation) {
        // Nothing on these tabs can be invalid, so the panel never stops on them.
        return PageStatus.VALID;
    }

    public void reset() {
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
    }

    /** The tab's page: its summary, then the table of the roles of the collection. */
    protected HtmlPanelGrid rolesPage(String pageId, String summaryId, String navigatorId, String homeId) {
        HtmlPanelGrid page = new HtmlPanelGrid();
        page.setStyleClass("panelGrid");
        page.setWidth("100%");
        // The grid id is derived from the page id plus _panelGrid, so each tab's grid gets a
        // different id.
        page.setId(UIFacesUtils.makeVariableName(pageId + "_panelGrid"));
        UISummaryPage summaryPage = new UISummaryPage();
        summaryPage.setId(summaryId);
        summaryPage.setPageID(pageId);
        summaryPage.setWidth("100%");
        page.getChildren().add(summaryPage);
        HtmlPanelBox box = new HtmlPanelBox();
        box.setId(summaryId + "_panelbox");
        box.setStyleClass("panelBox");
        page.getChildren().add(box);
        UINavigator navigator = new UINavigator();
        navigator.setId(navigatorId);
        navigator.setModelID("USMI");
        // The home id names the collection the navigator shows; the subclasses pass ids that
        // ITMEExtension.getCollection turns into role collections.
        navigator.setHomeID(homeId);
        navigator.setIncludeDynamicRefresh(true);
        navigator.setNavigationPolicy("launch");
        // Shows ten rows per page. Multiple selection lets the multi-targeted delete task act on
        // several roles at once.
        navigator.setRows(10);
        navigator.setSelectionPolicy("multiple");
        page.getChildren().add(navigator);
        // Needs a current FacesContext, so rolesPage works only within a faces request.
        UIFacesUtils.addAjaxRefreshSubmit(FacesContext.getCurrentInstance(), page);
        return page;
    }
}
