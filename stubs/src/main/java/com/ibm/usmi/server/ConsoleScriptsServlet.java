/* Stand-in for the management server console's script area /ui/js/: the Dojo toolkit the console ships
 * (/ui/js/dojo/..., served from the org.webjars.npm:dojo package) and the console's own page scripts
 * (/ui/js/console/..., classpath resources ui/js/console/); also the JSF widget library's resource area
 * /.ibmjsfres/ (classpath resources .ibmjsfres/, e.g. the usmi/faces/ scripts of 052's renderers), the web content of
 * plug-ins the console serves under /<plug-in>/ (classpath resources <plug-in>/, e.g. com.ibm.sysmgt.managetime/scripts/)
 * and the console plug-in's page scripts /scripts/ (classpath resources scripts/). */
package com.ibm.usmi.server;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ConsoleScriptsServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;
    private static final String DOJO = "META-INF/resources/webjars/dojo/1.17.3/";

    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1);
        String resource = path.startsWith("dojo/") ? DOJO + path.substring(5) : req.getServletPath().substring(1) + "/" + path;
        InputStream in = path.contains("..") ? null : getClass().getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, path);
            return;
        }
        String type = getServletContext().getMimeType(path);
        resp.setContentType(type == null ? "application/octet-stream" : type);
        try {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0;) resp.getOutputStream().write(b, 0, n);
        } finally {
            in.close();
        }
    }
}
