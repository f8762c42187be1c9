/*
 * Backing bean of the All Roles page. Its constructor asks RoleTaskSPI for the page set and tab
 * pages of the current portlet session and makes the first tab current. The page's bound grid gets
 * a single tabbed panel, without buttons, that calls back into this handler.
 */
package com.ibm.itme.console.manageRoles;

import com.ibm.itme.console.usermgmt.RoleTaskSPI;
import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * The All Roles page: a tabbed panel of the server's roles and, when the appliance manages
 * chassis centrally, the CMM and IMM custom roles (the tabs RoleTaskSPI gives).
 */
public class AllRolesSummaryBean extends AbstractTabbedPanelHandler {

    private static final String TABBED_PANEL_ID = "allRoles_tabbedPanel";

    private final PageSet m_pageSet;
    private final List<ITabbedPanelDynamicPage> m_pages;
    private UIComponent m_grid;

    public AllRolesSummaryBean() {
        PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
        RoleTaskSPI roles = new RoleTaskSPI();
        // Without a portlet request, the page set is requested with a null session.
        m_pageSet = roles.getPageSet(request == null ? null : request.getPortletSession());
        m_pages = roles.getDynamicPages(m_pageSet);
        // The first tab opens first; with no tabs, no tab is current.
        m_currentTab = m_pages.isEmpty() ? null : m_pages.get(0).getPageName();
    }

    public PageSet getBeans() {
        return m_pageSet;
    }

    public List<ITabbedPanelDynamicPage> getDynamicPages() {
        return m_pages;
    }

    /** The page only shows roles. */
    protected boolean finish() {
        return true;
    }

    public String cancelButtonAction() {
        return null;
    }

    /** The panel grid of the page, holding the tabbed panel. */
    public UIComponent getTabbedPanelGrid() {
        if (m_grid == null) {
            // Creates the grid on first read; the setter then adds the panel to it.
            setTabbedPanelGrid(new HtmlPanelGrid());
        }
        return m_grid;
    }

    public void setTabbedPanelGrid(UIComponent grid) {
        m_grid = grid;
        // Adds the panel only to an empty grid, so setting a grid that already holds its panel
        // does not add a second panel with the same id.
        if (grid.getChildren().isEmpty()) {
            UITabbedPanel panel = new UITabbedPanel();
            panel.setId(TABBED_PANEL_ID);
            panel.setHandler(this);
            panel.setIncludeButtons(false);
            setTabbedPanelId(TABBED_PANEL_ID);
            grid.getChildren().add(panel);
        }
    }
}
