/* Stand-in for the management server console's navigator and task launch addresses:
 *  - /ibm/console/navigator?collection=<id>[&parm=name=value...] opens the console's navigator page (the
 *    Navigator portlet, NavigatorPage) on the contributed collection; without a collection it lists them;
 *  - /ibm/console/navigator/task?id=<task id> launches a registered task as the console does: a page task
 *    opens the portlet of its page (portlets/<name>.properties key navigationElement names the page, or
 *    navigationElement.<page id>=<page path> each page of a portlet of several), a
 *    non-interactive task runs and its status is answered, a Dojo dialog task's REST call (executeFromRest) is made
 *    with the launch and its answer given; parameters parm=name=value are the launch's data,
 *    target=<oid> its targets; the launch runs as the user of its HTTP Basic log-on. */
package com.ibm.usmi.server;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.TaskRegistry;

public class NavigatorServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /** The window of the portlet that shows the console page, null when no portlet declares it. */
    public static String pageURL(String pageUID) {
        try {
            for (Map.Entry<String, URL> e : ClasspathResources.list("portlets").entrySet()) {
                if (!e.getKey().endsWith(".properties") || e.getKey().contains("/")) continue;
                Properties p = Launcher.load(e.getValue());
                if (pageUID != null && pageUID.equals(p.getProperty("navigationElement", "").trim())) {
                    return "/" + e.getKey().substring(0, e.getKey().length() - ".properties".length()) + "/portletwindow";
                }
                // a portlet of several pages names each: navigationElement.<page id>=<page path>
                if (pageUID != null && p.getProperty("navigationElement." + pageUID) != null) {
                    return "/" + e.getKey().substring(0, e.getKey().length() - ".properties".length())
                            + "/portletwindow?javax.servlet.include.path_info=" + p.getProperty("navigationElement." + pageUID).trim();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("portlets not readable", e);
        }
        return null;
    }

    /** A task launch posted as a form (a dialog's REST call with its fields) is the same launch. */
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        doGet(req, resp);
    }

    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String ctx = req.getContextPath();
        if (!"/task".equals(req.getPathInfo()) && req.getParameter("collection") == null) {
            resp.setContentType("text/html; charset=UTF-8");
            resp.getWriter().println("<html><head><title>Navigator</title></head><body><h1>Collections</h1><ul>");
            for (String id : com.ibm.usmi.console.navigator.model.NavCollectionRegistry.getCollectionIds()) {
                resp.getWriter().println("<li><a href=\"" + ctx + "/ibm/console/navigator?collection=" + URLEncoder.encode(id, "UTF-8") + "\">" + id + "</a></li>");
            }
            resp.getWriter().println("</ul></body></html>");
            return;
        }
        if (!"/task".equals(req.getPathInfo())) {
            StringBuilder url = new StringBuilder(ctx + "/Navigator/portletwindow?collection=");
            url.append(URLEncoder.encode(req.getParameter("collection"), "UTF-8"));
            String[] parms = req.getParameterValues("parm");
            if (parms != null) url.append("&parms=").append(URLEncoder.encode(String.join("&", parms), "UTF-8"));
            resp.sendRedirect(url.toString());
            return;
        }
        // the launch runs as the user of the request's HTTP Basic log-on, whose password the server keeps, as the
        // console does for its signed-in user
        String user = null;
        String auth = req.getHeader("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String[] up = new String(java.util.Base64.getDecoder().decode(auth.substring(6).trim()), "UTF-8").split(":", 2);
            user = up[0];
            String password = up.length > 1 ? up[1] : "";
            try {
                CommandDispatcher.authenticate(user, password);
            } catch (javax.naming.NamingException e) {
                resp.sendError(HttpServletResponse.SC_UNAUTHORIZED, "the user or password is not valid");
                return;
            }
            CommandDispatcher.keepCredentials(user, password);
        }
        com.ibm.sysmgmt.utils.SecurityContext.setCurrent(user);
        com.ibm.usmi.server.security.cts.impl.CTSImpl.setCurrentPrincipal(user);
        try {
            launch(req, resp);
        } finally {
            com.ibm.sysmgmt.utils.SecurityContext.setCurrent(null);
            com.ibm.usmi.server.security.cts.impl.CTSImpl.setCurrentPrincipal(null);
        }
    }

    /** Launches the task the request names with its data and targets. */
    private void launch(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String ctx = req.getContextPath();
        String id = req.getParameter("id");
        ITask task = id == null ? null : UsmiService.Task.getByTaskID(id);
        // the launch hands its data (parm=name=value) and targets (target=<oid>) to the task, as the console does
        java.util.List<com.ibm.sysmgmt.resource.collection.Property> data = new java.util.ArrayList<com.ibm.sysmgmt.resource.collection.Property>();
        for (String p : req.getParameterValues("parm") == null ? new String[0] : req.getParameterValues("parm")) {
            int eq = p.indexOf('=');
            if (eq > 0) data.add(new com.ibm.sysmgmt.resource.collection.Property(p.substring(0, eq), p.substring(eq + 1)));
        }
        java.util.List<Object> targets = new java.util.ArrayList<Object>();
        for (String oid : req.getParameterValues("target") == null ? new String[0] : req.getParameterValues("target")) {
            targets.add(com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance().getByID(Long.parseLong(oid)));
        }
        TaskRegistry.Activation activation = task instanceof DefaultISCPageTask ? ((TaskRegistry) UsmiService.Task).activate(task, targets, data) : null;
        String page = activation != null ? pageURL(((DefaultISCPageTask) task).getPageUID(activation)) : null;
        if (page != null) {
            // the console keeps the launch for the page's portlet (its session's ACTIVATION_CONTEXT_KEY)
            new com.ibm.usmi.server.portlet.PortletSessionImpl(req.getSession(), page.substring(1, page.indexOf('/', 1)), null)
                    .setAttribute("ACTIVATION_CONTEXT_KEY", activation);
            for (com.ibm.sysmgmt.resource.collection.Property p : data) {
                page += (page.contains("?") ? "&" : "?") + URLEncoder.encode(p.getName(), "UTF-8") + "=" + URLEncoder.encode(p.getValue(), "UTF-8");
            }
            resp.sendRedirect(ctx + page);
        } else if (task instanceof DefaultNoninteractiveTask) {
            TaskRegistry.Activation run = ((TaskRegistry) UsmiService.Task).runNoninteractive(task, targets, data);
            resp.setContentType("text/plain; charset=UTF-8");
            resp.getWriter().println("task " + id + " status " + run.getStatus());
            for (String line : run.getLog()) resp.getWriter().println(line);
        } else if (task instanceof com.ibm.usmi.console.utils.IDojoDialogTask) {
            // a Dojo dialog task: its dialog's REST call hands the fields (the launch's data) to executeFromRest
            resp.setContentType("text/plain; charset=UTF-8");
            try {
                ((com.ibm.usmi.console.utils.IDojoDialogTask) task).executeFromRest(((TaskRegistry) UsmiService.Task).activate(task, targets, data));
                resp.getWriter().println("task " + id + " done");
            } catch (com.ibm.sysmgmt.utils.MessageException e) {
                resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                resp.getWriter().println("task " + id + " failed: " + e.getLocalizedMessage());
            }
        } else {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "no console page or action for task " + id);
        }
    }
}
