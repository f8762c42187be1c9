/* Stand-in for the portal's portlet container (part of the launcher's console): render, action and
 * resource URLs of a portlet window: <context>/<portlet>/portletwindow?params, with the reserved
 * parameters _action (an action URL), _pm (portlet mode) and _ws (window state). */
package com.ibm.usmi.server.portlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.PortletMode;
import javax.portlet.PortletURL;
import javax.portlet.ResourceURL;
import javax.portlet.WindowState;

public class PortletURLImpl implements PortletURL, ResourceURL {

    private final PortletWindowServlet m_window;
    private final boolean m_action;
    private final Map<String, String[]> m_params = new LinkedHashMap<String, String[]>();
    private PortletMode m_mode;
    private WindowState m_state;
    private String m_cacheability = FULL;

    public PortletURLImpl(PortletWindowServlet window, boolean action) {
        m_window = window;
        m_action = action;
    }

    public void setWindowState(WindowState state) { m_state = state; }
    public void setPortletMode(PortletMode mode) { m_mode = mode; }
    public PortletMode getPortletMode() { return m_mode; }
    public WindowState getWindowState() { return m_state; }
    public void removePublicRenderParameter(String name) { m_params.remove(name); }
    public void setParameter(String name, String value) { m_params.put(name, new String[] { value }); }
    public void setParameter(String name, String[] values) { m_params.put(name, values); }
    public void setParameters(Map<String, String[]> params) { m_params.clear(); m_params.putAll(params); }
    /**
     * The flag is ignored, so the URL never switches to a secure scheme as the Portlet API asks.
     */
    public void setSecure(boolean secure) { /* the console is served on one connector */ }
    public Map<String, String[]> getParameterMap() { return m_params; }
    public void write(Writer out) throws IOException { out.write(toString()); }
    /**
     * Only '&' is escaped, whereas the Portlet API escapes all of the XML characters, including
     * '<', '>' and quotes.
     */
    public void write(Writer out, boolean escapeXML) throws IOException { out.write(escapeXML ? toString().replace("&", "&amp;") : toString()); }
    public void addProperty(String key, String value) { /* URL properties are not sent by this container */ }
    public void setProperty(String key, String value) { /* URL properties are not sent by this container */ }
    /**
     * The resource ID travels as an ordinary _rid parameter, and nothing in the URL marks it as a
     * resource request.
     */
    public void setResourceID(String resourceID) { setParameter("_rid", resourceID); }
    public String getCacheability() { return m_cacheability; }
    public void setCacheability(String cacheLevel) { m_cacheability = cacheLevel; }

    public String toString() {
        StringBuilder sb = new StringBuilder(m_window.getWindowURL());
        char sep = '?';
        try {
            if (m_action) { sb.append(sep).append("_action=1"); sep = '&'; }
            if (m_mode != null) { sb.append(sep).append("_pm=").append(URLEncoder.encode(m_mode.toString(), "UTF-8")); sep = '&'; }
            if (m_state != null) { sb.append(sep).append("_ws=").append(URLEncoder.encode(m_state.toString(), "UTF-8")); sep = '&'; }
            for (Map.Entry<String, String[]> e : m_params.entrySet()) {
                for (String v : e.getValue()) {
                    sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(v, "UTF-8"));
                    sep = '&';
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
