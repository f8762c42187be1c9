/* Stand-in for the portal's portlet container (part of the launcher's console): the action response;
 * it keeps the render parameters, mode and window state for the render that follows, or a redirect. */
package com.ibm.usmi.server.portlet;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.ActionResponse;
import javax.portlet.PortletMode;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

public class ActionResponseImpl extends PortletResponseImpl implements ActionResponse {

    private final Map<String, String[]> m_renderParams = new HashMap<String, String[]>();
    private PortletMode m_mode;
    private WindowState m_state;
    private String m_redirect;

    public ActionResponseImpl(HttpServletResponse response, PortletWindowServlet window, PortletMode mode, WindowState state) {
        super(response, window);
        m_mode = mode;
        m_state = state;
    }

    /** Where the action asked to send the browser, or null. */
    public String getRedirect() { return m_redirect; }

    public void setWindowState(WindowState state) { m_state = state; }
    public void setPortletMode(PortletMode mode) { m_mode = mode; }

    public void setRenderParameters(Map<String, String[]> params) {
        m_renderParams.clear();
        m_renderParams.putAll(params);
    }

    public void setRenderParameter(String key, String value) {
        if (value == null) m_renderParams.remove(key);
        else m_renderParams.put(key, new String[] { value });
    }

    public void setRenderParameter(String key, String[] values) { m_renderParams.put(key, values); }

    /**
     * An action that publishes an event gets UnsupportedOperationException here, where a Portlet
     * 2.0 container would deliver the event to the portlets that process it.
     */
    public void setEvent(QName name, Serializable value) {
        throw new UnsupportedOperationException("portlet events are not supported by this container");
    }

    public void setEvent(String name, Serializable value) {
        throw new UnsupportedOperationException("portlet events are not supported by this container");
    }

    public Map<String, String[]> getRenderParameterMap() { return m_renderParams; }
    public PortletMode getPortletMode() { return m_mode; }
    public WindowState getWindowState() { return m_state; }
    public void removePublicRenderParameter(String name) { m_renderParams.remove(name); }

    /**
     * The location is only stored for the servlet to redirect to. Unlike the Portlet API, setting
     * render parameters, mode or state afterwards is not refused with IllegalStateException.
     */
    public void sendRedirect(String location) throws IOException { m_redirect = location; }
    /**
     * renderUrlParamName is ignored, so no render URL of the portlet is appended to the location
     * as the Portlet API does.
     */
    public void sendRedirect(String location, String renderUrlParamName) throws IOException { m_redirect = location; }
}
