/* Stand-in for the management server's console navigation (/ibm/console): the start page lists the
 * console's portlets, each a link to its portlet window, and holds the console's log-on form (the host's
 * form log-on, j_security_check), after which the portlet windows of the browser session run for that user;
 * it holds no other page under /ibm/console. */
package com.ibm.usmi.server;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ConsoleServlet extends HttpServlet {

    private static final List<String> s_portlets = new CopyOnWriteArrayList<String>();

    static void addPortlet(String name) {
        s_portlets.add(name);
    }

    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        // the start page only: other addresses under it (e.g. the standby log-on page's images) are none of its pages
        if (req.getPathInfo() != null && !req.getPathInfo().equals("/")) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        resp.setContentType("text/html; charset=UTF-8");
        PrintWriter out = resp.getWriter();
        out.println("<html><head><title>Console</title></head><body><h1>Console</h1><ul>");
        for (String name : s_portlets) {
            out.println("<li><a href=\"" + req.getContextPath() + "/" + name + "/portletwindow\">" + name + "</a></li>");
        }
        out.println("</ul><form method=\"post\" action=\"" + req.getContextPath() + "/j_security_check\">User ID <input name=\"j_username\">"
                + " Password <input type=\"password\" name=\"j_password\"> <input type=\"submit\" id=\"logIn\" value=\"Log in\"></form>");
        // after the log-on the browser comes back here
        req.getSession().setAttribute(org.eclipse.jetty.security.authentication.FormAuthenticator.__J_URI, req.getRequestURL().toString());
        out.println("</body></html>");
    }
}
