/*
 * Builds the FSM roles summary tab. The tab is a full-width panel grid holding a summary page, a
 * panel box with an output text, and a navigator widget listing roles from the USMI model under
 * the USMI_ROLES home. The grid is then registered for Ajax refresh submits. getPage is the only
 * method here that sets the navigator and monitortext fields, and it creates new instances on each
 * call. getRefreshAjaxClientId finds a grid by id in the view root rather than reading a field.
 */
package com.ibm.itme.console.manageRoles;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.summary.component.UISummaryPage;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

public class FSMRolesTab extends AbstractSummaryTab {
    // ~ Static fields ---------------------------------------------------------------------------

    static final Class<FSMRolesTab> CLASS = FSMRolesTab.class;
    static final String CLASS_NAME = CLASS.getName();

    /**
     * Null until getPage runs; each call to getPage replaces it with a new navigator.
     */
    UINavigator navigator;

    /**
     * getPage creates this text with an id but never sets a value on it.
     */
    HtmlOutputText monitortext;
    // ~ Static fields ---------------------------------------------------------------------------

    /** <code>PAGE_ID</code> string constant. */
    public static final String PAGE_ID = "FSMRoles_AllRoles";

    /** <code>ID</code> string constant . */
    public static final String FSMRolesTabID = "FSMRolesSummaryComponent";

    // ~ Create Methods
    // --------------------------------------------------------------

    /**
     * Construct a FSMRolesTab object.
     * @param portletSession the portlet session
     */
    public FSMRolesTab(final PortletSession portletSession) {
        super(portletSession);

        navigator = null;
        monitortext = null;
    }

    // ~ Methods --------------------------------------------------------

    /**
     * Checks to see if this page supports refresh.
     */
    @Override
    public boolean supportsRefresh() {

        return false;
    }

    /**
     * Gets the refreshAjaxClientId
     * @return the refreshAjaxClientId
     */
    @Override
    public String getRefreshAjaxClientId() {
        // A null client id is returned when the view root holds no component with this id. A
        // component of another type makes the cast throw ClassCastException.
        final HtmlPanelGrid rolesTabPage = (HtmlPanelGrid) PageCodeBase.findComponentInRoot("allRoles_tab_panelGrid");
        if (rolesTabPage != null) {
            return rolesTabPage.getClientId(FacesContext.getCurrentInstance());
        }

        return null;
    }

    /**
     * @return the page name
     */
    public String getPageName() {
        return PAGE_ID;
    }

    /**
     * @return the properties tab title
     */
    public String getPropertiesTabTitle() {

        // The title is a literal, not fetched from localized resources.
        return "FSM Roles";

    }

    /**
     * Builds the roles tab page.
     * @return the page component
     */
    public UIComponent getPage() {

        final FacesContext facesContext = FacesContext.getCurrentInstance();

        // create the base panel grid.
        final HtmlPanelGrid rolesTabPage = new HtmlPanelGrid();
        rolesTabPage.setStyleClass("panelGrid");
        rolesTabPage.setWidth("100%");
        // The composed input is "FSMRoles_AllRoles_panelGrid", passed through makeVariableName
        // before use as the component id.
        rolesTabPage.setId(UIFacesUtils.makeVariableName(PAGE_ID + "_panelGrid"));

        rolesTabPage.setCellpadding("0");
        rolesTabPage.setCellspacing("0");

        // Create the summary page.
        final UISummaryPage summaryPage = new UISummaryPage();
        summaryPage.setId(FSMRolesTabID);
        summaryPage.setPageID(PAGE_ID);

        summaryPage.setWidth("100%");

        // The grid keeps its default single column, so each child added takes its own row: summary
        // page, monitor text box, then navigator.
        rolesTabPage.getChildren().add(summaryPage);
        // Create the summary container holding the monitor text
        final HtmlPanelBox FSMRolesSummaryContainer = new HtmlPanelBox();
        FSMRolesSummaryContainer.setId("fsmmRolesSummaryWorkloadpanelbox_2");
        FSMRolesSummaryContainer.setStyleClass("panelBox");

        // A new text component is created on every call, replacing whatever the field held.
        this.monitortext = new HtmlOutputText();
        this.monitortext.setId("fsmmRolesSummaryMonitortextworkload");

        FSMRolesSummaryContainer.getChildren().add(this.monitortext);
        rolesTabPage.getChildren().add(FSMRolesSummaryContainer);
        // create and add the navigation widget.
        this.navigator = new UINavigator();
        this.navigator.setId("FSMRolesNavWidget");
        this.navigator.setModelID("USMI");
        this.navigator.setHomeID("USMI_ROLES");
        this.navigator.setIncludeDynamicRefresh(true);
        this.navigator.setNavigationPolicy("launch");
        // The navigator shows 10 rows at a time and allows several rows to be selected together.
        this.navigator.setRows(10);
        this.navigator.setSelectionPolicy("multiple");

        rolesTabPage.getChildren().add(this.navigator);

        // Called after all three children are in place, so the Ajax refresh is registered on the
        // completed grid.
        UIFacesUtils.addAjaxRefreshSubmit(facesContext, rolesTabPage);

        return rolesTabPage;
    }
}
