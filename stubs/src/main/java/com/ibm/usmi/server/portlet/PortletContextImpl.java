/* Stand-in for the portal's portlet container (part of the launcher's console): the PortletContext
 * of the console's portlets, over the servlet context of the console's web context. */
package com.ibm.usmi.server.portlet;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;

import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PortletContextImpl implements PortletContext {

    private final ServletContext m_servletContext;

    public PortletContextImpl(ServletContext servletContext) {
        m_servletContext = servletContext;
    }

    public String getServerInfo() { return m_servletContext.getServerInfo(); }
    public PortletRequestDispatcher getRequestDispatcher(String path) { return dispatcher(m_servletContext.getRequestDispatcher(path)); }
    public PortletRequestDispatcher getNamedDispatcher(String name) { return dispatcher(m_servletContext.getNamedDispatcher(name)); }
    public InputStream getResourceAsStream(String path) { return m_servletContext.getResourceAsStream(path); }
    public int getMajorVersion() { return 2; }
    public int getMinorVersion() { return 0; }
    public String getMimeType(String file) { return m_servletContext.getMimeType(file); }
    public String getRealPath(String path) { return m_servletContext.getRealPath(path); }
    public Set<String> getResourcePaths(String path) { return m_servletContext.getResourcePaths(path); }
    public URL getResource(String path) throws MalformedURLException { return m_servletContext.getResource(path); }
    public Object getAttribute(String name) { return m_servletContext.getAttribute(name); }
    public Enumeration<String> getAttributeNames() { return m_servletContext.getAttributeNames(); }
    public String getInitParameter(String name) { return m_servletContext.getInitParameter(name); }
    public Enumeration<String> getInitParameterNames() { return m_servletContext.getInitParameterNames(); }
    public void log(String msg) { m_servletContext.log(msg); }
    public void log(String msg, Throwable t) { m_servletContext.log(msg, t); }
    public void removeAttribute(String name) { m_servletContext.removeAttribute(name); }
    public void setAttribute(String name, Object value) { m_servletContext.setAttribute(name, value); }
    public String getPortletContextName() { return m_servletContext.getServletContextName(); }
    /**
     * No container runtime options are ever offered, so the enumeration is always empty.
     */
    public Enumeration<String> getContainerRuntimeOptions() { return Collections.emptyEnumeration(); }

    /** Portlet requests and responses of this container are servlet requests and responses too. */
    private static PortletRequestDispatcher dispatcher(final RequestDispatcher rd) {
        if (rd == null) return null;
        return new PortletRequestDispatcher() {
            public void include(RenderRequest request, RenderResponse response) throws PortletException, IOException {
                include((PortletRequest) request, (PortletResponse) response);
            }
            // The casts only succeed for this container's own request and response objects, which
            // are servlet wrappers. A portlet request or response of any other class fails with
            // ClassCastException, where a Portlet API dispatcher accepts any.
            public void include(PortletRequest request, PortletResponse response) throws PortletException, IOException {
                try {
                    rd.include((HttpServletRequest) request, (HttpServletResponse) response);
                } catch (ServletException e) {
                    throw new PortletException(e.getMessage(), e);
                }
            }
            public void forward(PortletRequest request, PortletResponse response) throws PortletException, IOException {
                try {
                    rd.forward((HttpServletRequest) request, (HttpServletResponse) response);
                } catch (ServletException e) {
                    throw new PortletException(e.getMessage(), e);
                }
            }
        };
    }
}
