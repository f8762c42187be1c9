/* Stand-in for the management server's Remote Control task as its REST callers use it:
 * GET <mapping>/<oid> runs the request the way the server runs a REST request (thread context
 * attribute isRest, console thread context holding the servlet request), asks each extension
 * registered at com.ibm.director.server.rcontrol.remoteControlExtension for the system's launch URL
 * and redirects to the first one given; 404 when no extension has one, 400 for a bad oid. A request with
 * HTTP Basic credentials runs as that user, logged on as smcli's log-on does (401 when the bind fails).
 * Mapped by stubs' web/rcontrol.properties. */
package com.ibm.director.server.rcontrol;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class RemoteControlTaskServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    public static final String EXTENSION_POINT = "com.ibm.director.server.rcontrol.remoteControlExtension";

    private static final Logger m_logger = Logger.getLogger(RemoteControlTaskServlet.class.getName());

    /** The extensions registered at the extension point. */
    public static List<IRemoteControlExtension> getExtensions() {
        List<IRemoteControlExtension> extensions = new ArrayList<IRemoteControlExtension>();
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        if (registry != null) {
            for (IConfigurationElement e : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
                try {
                    extensions.add((IRemoteControlExtension) e.createExecutableExtension("class"));
                } catch (Exception ex) {
                    m_logger.log(Level.WARNING, "remote control extension " + e.getAttribute("class") + " cannot be made", ex);
                }
            }
        }
        return extensions;
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        long oid;
        try {
            oid = Long.parseLong(request.getPathInfo() == null ? "" : request.getPathInfo().substring(1));
        } catch (NumberFormatException e) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, "no system oid");
            return;
        }
        String user = null;
        String auth = request.getHeader("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String[] up = new String(java.util.Base64.getDecoder().decode(auth.substring(6).trim()), "UTF-8").split(":", 2);
            user = up[0];
            String password = up.length > 1 ? up[1] : "";
            try {
                com.ibm.usmi.server.CommandDispatcher.authenticate(user, password);
            } catch (javax.naming.NamingException e) {
                response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "the user or password is not valid");
                return;
            }
            com.ibm.usmi.server.CommandDispatcher.keepCredentials(user, password);
        }
        com.ibm.sysmgmt.utils.SecurityContext.setCurrent(user);
        com.ibm.usmi.server.security.cts.impl.CTSImpl.setCurrentPrincipal(user);
        IThreadContext context = ThreadContextService.getCurrent();
        Object wasRest = context.getAttribute("isRest");
        ConsoleThreadContext wasConsole = ConsoleThreadContext.getCurrent();
        context.setAttribute("isRest", Boolean.TRUE);
        ConsoleThreadContext.setCurrent(new ConsoleThreadContext(request));
        try {
            for (IRemoteControlExtension extension : getExtensions()) {
                URI uri = extension.getURI(oid);
                if (uri != null) {
                    response.sendRedirect(uri.toString());
                    return;
                }
            }
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "no remote control for " + oid);
        } finally {
            context.setAttribute("isRest", wasRest);
            ConsoleThreadContext.setCurrent(wasConsole);
            com.ibm.sysmgmt.utils.SecurityContext.setCurrent(null);
            com.ibm.usmi.server.security.cts.impl.CTSImpl.setCurrentPrincipal(null);
        }
    }
}
