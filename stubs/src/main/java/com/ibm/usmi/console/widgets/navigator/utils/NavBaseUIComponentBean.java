/* Stand-in for the management server console API com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean: the session bean behind a navigator component. */
package com.ibm.usmi.console.widgets.navigator.utils;

import javax.faces.component.UIComponent;

public class NavBaseUIComponentBean implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final transient UIComponent m_component;
    public NavBaseUIComponentBean(UIComponent component) { m_component = component; }
    /** The component the bean backs. */
    public UIComponent getUIComponent() { return m_component; }
    /** The locale of the current page request. */
    public java.util.Locale getLocale() {
        javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance();
        return context != null && context.getViewRoot() != null ? context.getViewRoot().getLocale() : java.util.Locale.getDefault();
    }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public NavBaseUIComponentBean() { this(null); }
}
