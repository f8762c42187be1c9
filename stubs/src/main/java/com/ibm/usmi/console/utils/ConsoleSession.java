/* Stand-in for the management server console API com.ibm.usmi.console.utils.ConsoleSession: the console session of a portlet request. */
package com.ibm.usmi.console.utils;

import javax.portlet.PortletRequest;

import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.SessionService;

public class ConsoleSession {
    /** The console session of the request's portlet session (one per HTTP session). */
    public static ISession getSession(PortletRequest request) {
        ISession session = SessionService.getInstance().getSession(request.getPortletSession(true).getId());
        SessionService.getInstance().setCurrentSession(session);
        return session;
    }
}
