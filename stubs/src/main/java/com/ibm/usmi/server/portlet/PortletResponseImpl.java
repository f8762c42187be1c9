/* Stand-in for the portal's portlet container (part of the launcher's console): a portlet response
 * that is also the HTTP response (so servlets, JSPs and JSF can be handed it). */
package com.ibm.usmi.server.portlet;

import javax.portlet.PortletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

public abstract class PortletResponseImpl extends HttpServletResponseWrapper implements PortletResponse {

    private final PortletWindowServlet m_window;

    protected PortletResponseImpl(HttpServletResponse response, PortletWindowServlet window) {
        super(response);
        m_window = window;
    }

    protected PortletWindowServlet getWindow() { return m_window; }

    public void addProperty(String key, String value) { addHeader(key, value); }
    public void setProperty(String key, String value) { setHeader(key, value); }
    public String getNamespace() { return m_window.getNamespace(); }
    public void addProperty(Cookie cookie) { addCookie(cookie); }

    public void addProperty(String key, Element element) {
        throw new UnsupportedOperationException("markup head elements are not supported by this container");
    }

    /**
     * This throws here, where the portlet API returns a new DOM element for addProperty.
     */
    public Element createElement(String tagName) throws DOMException {
        throw new UnsupportedOperationException("markup head elements are not supported by this container");
    }
}
