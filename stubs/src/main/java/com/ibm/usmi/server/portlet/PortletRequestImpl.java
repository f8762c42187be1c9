/* Stand-in for the portal's portlet container (part of the launcher's console): a portlet request
 * that is also the HTTP request it came in on (so servlets, JSPs and JSF can be handed it); its
 * parameters are the portlet's parameters. */
package com.ibm.usmi.server.portlet;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;

import javax.portlet.PortalContext;
import javax.portlet.PortletContext;
import javax.portlet.PortletMode;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

public abstract class PortletRequestImpl extends HttpServletRequestWrapper implements PortletRequest {

    private final PortletWindowServlet m_window;
    private final Map<String, String[]> m_params;
    private final PortletMode m_mode;
    private final WindowState m_state;

    protected PortletRequestImpl(HttpServletRequest request, PortletWindowServlet window, Map<String, String[]> params,
                                 PortletMode mode, WindowState state) {
        super(request);
        m_window = window;
        m_params = params;
        m_mode = mode;
        m_state = state;
    }

    /**
     * Every window state and portlet mode counts as allowed. A Portlet API container answers false
     * for those the portlet or user may not use.
     */
    public boolean isWindowStateAllowed(WindowState state) { return true; }
    public boolean isPortletModeAllowed(PortletMode mode) { return true; }
    public PortletMode getPortletMode() { return m_mode; }
    public WindowState getWindowState() { return m_state; }

    /**
     * Preferences are refused with UnsupportedOperationException, where the Portlet API always
     * hands a PortletPreferences object.
     */
    public PortletPreferences getPreferences() {
        throw new UnsupportedOperationException("portlet preferences are not kept by this container");
    }

    public PortletSession getPortletSession() { return getPortletSession(true); }

    public PortletSession getPortletSession(boolean create) {
        HttpSession s = getSession(create);
        return s == null ? null : new PortletSessionImpl(s, getWindowID(), m_window.getPortletContext());
    }

    public String getProperty(String name) { return getHeader(name); }
    public Enumeration<String> getProperties(String name) { return getHeaders(name); }
    public Enumeration<String> getPropertyNames() { return getHeaderNames(); }

    public PortalContext getPortalContext() {
        return new PortalContext() {
            public String getProperty(String name) { return null; }
            public Enumeration<String> getPropertyNames() { return Collections.emptyEnumeration(); }
            public Enumeration<PortletMode> getSupportedPortletModes() {
                return Collections.enumeration(java.util.Arrays.asList(PortletMode.VIEW, PortletMode.EDIT, PortletMode.HELP));
            }
            public Enumeration<WindowState> getSupportedWindowStates() {
                return Collections.enumeration(java.util.Arrays.asList(WindowState.NORMAL, WindowState.MAXIMIZED, WindowState.MINIMIZED));
            }
            public String getPortalInfo() { return "usmi-launcher-portlet-container/1.0"; }
        };
    }

    public String getParameter(String name) {
        String[] v = m_params.get(name);
        return v == null || v.length == 0 ? null : v[0];
    }
    public Enumeration<String> getParameterNames() { return Collections.enumeration(m_params.keySet()); }
    public String[] getParameterValues(String name) { return m_params.get(name); }
    public Map<String, String[]> getParameterMap() { return Collections.unmodifiableMap(m_params); }
    public Map<String, String[]> getPrivateParameterMap() { return getParameterMap(); }
    /**
     * Public render parameters do not exist here, so this map is always empty and every parameter
     * is private.
     */
    public Map<String, String[]> getPublicParameterMap() { return Collections.emptyMap(); }

    /**
     * The content type is fixed to text/html rather than taken from the types the portlet
     * declares.
     */
    public String getResponseContentType() { return "text/html"; }
    public Enumeration<String> getResponseContentTypes() { return Collections.enumeration(Collections.singleton("text/html")); }
    public String getWindowID() { return m_window.getPortletName(); }
}
