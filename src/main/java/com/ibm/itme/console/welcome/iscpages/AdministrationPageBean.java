/*
 * Keeps one AdministrationPage component per bean for the page's binding, either given at
 * construction or built on first read.
 */
package com.ibm.itme.console.welcome.iscpages;

import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;

/**
 * The session bean of the administration tab (managed bean "administrationPageBean"): it holds
 * the tab's AdministrationPage component, which the page binds as its container, so the tab keeps
 * its links and pending-restart state over the session.
 */
public class AdministrationPageBean extends NavBaseUIComponentBean
{
    private static final long serialVersionUID = 1L;

    private transient AdministrationPage m_container;

    /** The managed bean. */
    public AdministrationPageBean() {
        super();
    }

    /** The bean behind one AdministrationPage component. */
    public AdministrationPageBean(AdministrationPage page) {
        // The page is handed to the base class and also held, so the getter returns this page
        // instead of building one.
        super(page);
        m_container = page;
    }

    /** The tab's component, made on first use. */
    public AdministrationPage getAdministrationPageContainer() {
        if (m_container == null) {
            // The field is transient, so it is dropped from serialized state; a null value,
            // whether from that or from the setter, is replaced here.
            m_container = new AdministrationPage();
        }
        return m_container;
    }

    public void setAdministrationPageContainer(AdministrationPage container) {
        m_container = container;
    }
}
