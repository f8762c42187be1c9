/* Stand-in for the management server console API com.ibm.usmi.console.utils.ConsoleThreadContext: members the project calls, state kept in memory. */
package com.ibm.usmi.console.utils;

import javax.portlet.PortletRequest;

/** The portlet request the console thread serves. */
public class ConsoleThreadContext {
    private static final ThreadLocal<ConsoleThreadContext> CURRENT = new ThreadLocal<ConsoleThreadContext>();
    private final PortletRequest m_request;
    public ConsoleThreadContext(PortletRequest request) { m_request = request; }
    public static ConsoleThreadContext getCurrent() { return CURRENT.get(); }
    public static void setCurrent(ConsoleThreadContext ctx) { CURRENT.set(ctx); }
    public PortletRequest getPortletRequest() { return m_request; }

    private javax.servlet.ServletRequest m_servletRequest;
    /** The context of a request that came in over the web container (REST) rather than a portlet. */
    public ConsoleThreadContext(javax.servlet.ServletRequest request) { m_request = null; m_servletRequest = request; }
    public javax.servlet.ServletRequest getServletRequest() { return m_servletRequest; }
    /** The console user of the request: its authenticated user, else the user the server runs the request as. */
    public String getUser() {
        String user = m_request != null ? m_request.getRemoteUser() : null;
        if (user == null && m_servletRequest instanceof javax.servlet.http.HttpServletRequest)
            user = ((javax.servlet.http.HttpServletRequest) m_servletRequest).getRemoteUser();
        return user != null ? user : com.ibm.sysmgmt.utils.SecurityContext.getCurrent();
    }
    /** The locale of the request the thread serves. */
    public java.util.Locale getLocale() {
        if (m_request != null && m_request.getLocale() != null) return m_request.getLocale();
        if (m_servletRequest != null && m_servletRequest.getLocale() != null) return m_servletRequest.getLocale();
        return java.util.Locale.getDefault();
    }
}
