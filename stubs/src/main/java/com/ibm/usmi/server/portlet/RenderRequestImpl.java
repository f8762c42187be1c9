/* Stand-in for the portal's portlet container (part of the launcher's console): the render request
 * of a portlet window; its parameters are the window's render parameters. */
package com.ibm.usmi.server.portlet;

import java.util.Map;

import javax.portlet.PortletMode;
import javax.portlet.RenderRequest;
import javax.portlet.WindowState;
import javax.servlet.http.HttpServletRequest;

public class RenderRequestImpl extends PortletRequestImpl implements RenderRequest {

    public RenderRequestImpl(HttpServletRequest request, PortletWindowServlet window, Map<String, String[]> params,
                             PortletMode mode, WindowState state) {
        super(request, window, params, mode, state);
        setAttribute(LIFECYCLE_PHASE, RENDER_PHASE);
    }

    public String getETag() { return null; }
}
