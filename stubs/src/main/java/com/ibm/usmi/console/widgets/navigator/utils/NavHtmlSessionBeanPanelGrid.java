/* Stand-in for the management server console API com.ibm.usmi.console.widgets.navigator.utils.NavHtmlSessionBeanPanelGrid: a navigator panel grid whose state lives in a session bean made by constructBackingBean; init builds it once. */
package com.ibm.usmi.console.widgets.navigator.utils;

import javax.faces.context.FacesContext;

public abstract class NavHtmlSessionBeanPanelGrid extends NavHtmlPanelGrid {
    private NavBaseUIComponentBean m_bean;
    private boolean m_initialized;
    /** Makes the bean that holds the component's state. */
    public abstract NavBaseUIComponentBean constructBackingBean();
    public NavBaseUIComponentBean getNavBaseUIComponentBean() {
        if (m_bean == null) m_bean = constructBackingBean();
        return m_bean;
    }
    public boolean isInitialized() { return m_initialized; }
    /** Called before the component renders; subclasses build their children, then call this. */
    public void init(FacesContext context) {
        getNavBaseUIComponentBean();
        m_initialized = true;
    }
    public void encodeBegin(FacesContext context) throws java.io.IOException {
        if (!m_initialized) init(context);
        super.encodeBegin(context);
    }
}
