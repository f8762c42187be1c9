/*
 * Holds the applications tab's component tree for the page to bind, building it from
 * ApplicationsTab only when no container is held yet.
 */
package com.ibm.itme.console.welcome.apps;

import javax.faces.component.UIComponent;

/**
 * The session bean of the applications tab page (managed bean "applicationsPageBean"): the page
 * binds its container, the tab content ApplicationsTab builds (one box for each application with
 * its status and its start, stop and restart links), made on first use.
 */
public class ApplicationsPageBean
{
    private transient UIComponent m_container;

    public UIComponent getApplicationsPageContainer() {
        if (m_container == null) {
            // The field is transient, so it is not serialized; a null container, including one set
            // by the setter, is rebuilt on the next read.
            m_container = new ApplicationsTab().getWelcomeTabComponent().getTabContent();
        }
        return m_container;
    }

    public void setApplicationsPageContainer(UIComponent container) {
        m_container = container;
    }
}
