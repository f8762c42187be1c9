/* Stand-in for the portal's portlet container (part of the launcher's console): the action request
 * of a POST to a portlet window; its parameters are the posted ones. */
package com.ibm.usmi.server.portlet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.PortletMode;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServletRequest;

public class ActionRequestImpl extends PortletRequestImpl implements ActionRequest {

    public ActionRequestImpl(HttpServletRequest request, PortletWindowServlet window, Map<String, String[]> params,
                             PortletMode mode, WindowState state) {
        super(request, window, params, mode, state);
        setAttribute(LIFECYCLE_PHASE, ACTION_PHASE);
    }

    public InputStream getPortletInputStream() throws IOException { return getInputStream(); }
}
