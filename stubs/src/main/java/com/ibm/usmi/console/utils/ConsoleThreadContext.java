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
}
