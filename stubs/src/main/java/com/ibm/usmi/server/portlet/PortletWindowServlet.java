/* Stand-in for the portal's portlet container (part of the launcher's console). One servlet per
 * portlet declared in portlets/<name>.properties, mapped to /<name>/*, runs the portlet (by default
 * the project's com.ibm.faces.portlet.FacesPortlet; key portletClass names another):
 * a POST (or a URL with _action) is an action request with the posted parameters, answered by a
 * redirect to the window; a GET renders the window with its render parameters (those of the URL, else
 * the ones the last action set, kept in the HTTP session; the console's dynamic refresh, _redraw, keeps them and
 * hands the page _redraw too). While a portlet runs, the request holds
 * the attributes javax.portlet.config, javax.portlet.request and javax.portlet.response, the
 * console's ConsoleThreadContext holds the portlet request and the thread context the user signed in
 * to the console (the session's form log-on; none without it) and the console's
 * INavGuiService of the page: its closePage closes the window as the console closes a page (the
 * window's portlet session and render state end; an action then returns to the console), and its
 * launchPage opens a console page as the navigator's task address does: the action is answered by a
 * redirect to the window of the portlet declaring the page (navigationElement), the id naming the page
 * or a page task, the launch parameters as its render parameters; its launchBrowser opens an address in a new browser
 * window (the window's next page opens it). */
package com.ibm.usmi.server.portlet;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.faces.component.UIComponent;
import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.WindowState;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import com.ibm.usmi.console.navigator.model.INavGuiService;

public class PortletWindowServlet extends HttpServlet {

    public static final String DEFAULT_PORTLET_CLASS = "com.ibm.faces.portlet.FacesPortlet";

    private final String m_name;
    private final Properties m_props;
    private PortletContextImpl m_portletContext;
    private PortletConfigImpl m_portletConfig;
    private Portlet m_portlet;

    public PortletWindowServlet(String name, Properties props) {
        m_name = name;
        m_props = props;
    }

    public void init() throws ServletException {
        m_portletContext = new PortletContextImpl(getServletContext());
        m_portletConfig = new PortletConfigImpl(m_name, m_portletContext, m_props);
        String cls = m_props.getProperty("portletClass", DEFAULT_PORTLET_CLASS).trim();
        try {
            m_portlet = (Portlet) Class.forName(cls).getDeclaredConstructor().newInstance();
            m_portlet.init(m_portletConfig);
        } catch (PortletException e) {
            throw new ServletException("portlet " + m_name + " cannot start", e);
        } catch (ReflectiveOperationException e) {
            throw new ServletException("portlet " + m_name + ": no class " + cls, e);
        }
    }

    public void destroy() {
        if (m_portlet != null) m_portlet.destroy();
    }

    public String getPortletName() { return m_name; }
    public PortletContextImpl getPortletContext() { return m_portletContext; }
    /** The window's namespace, ns_<portlet>_<window>_ (the pages' scripts name viewns_SWPortlet_portletwindow_:form2), or the
     *  portlet's property namespace (empty for a page the host shows outside a portlet, e.g. the standby log-on page). */
    public String getNamespace() { return m_props.getProperty("namespace", "ns_" + m_name.replaceAll("\\W", "_") + "_portletwindow_"); }

    /** The address of this portlet's window. */
    public String getWindowURL() {
        return getServletContext().getContextPath() + "/" + m_name + "/portletwindow";
    }

    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        req.setCharacterEncoding("UTF-8");
        HttpSession session = req.getSession(true);
        String key = PortletWindowServlet.class.getName() + "." + m_name;
        WindowData data = (WindowData) session.getAttribute(key);
        if (data == null) data = new WindowData();
        if (req.getParameter("_pm") != null) data.m_mode = new PortletMode(req.getParameter("_pm"));
        if (req.getParameter("_ws") != null) data.m_state = new WindowState(req.getParameter("_ws"));
        if (req.getParameter("_refresh") != null) {
            // the console's dynamic refresh: whether the window's code marked a container of its page for redraw
            // (UsmcUIUtils.dynamicRefreshContainer) since the last ask; the page's script then shows the page again
            boolean marked = false;
            for (String name : java.util.Collections.list(session.getAttributeNames())) {
                if (name.startsWith("javax.portlet.p." + m_name + "?usmc.refresh.")) { session.removeAttribute(name); marked = true; }
            }
            resp.setContentType("text/plain");
            resp.getWriter().print(marked);
            return;
        }
        PageGui gui = new PageGui();
        com.ibm.sysmgmt.utils.ThreadContextService.getCurrent().setAttribute(INavGuiService.class.getName(), gui);
        // the window runs for the user signed in to the console (the session's form log-on), as smcli's log-on runs its command
        String user = req.getRemoteUser();
        com.ibm.sysmgmt.utils.ThreadContextService.getCurrent().setAttribute("user", user);
        com.ibm.sysmgmt.utils.SecurityContext.setCurrent(user);
        com.ibm.usmi.server.security.cts.impl.CTSImpl.setCurrentPrincipal(user);
        Map<String, String[]> params = new HashMap<String, String[]>(req.getParameterMap());
        params.remove("_action");
        params.remove("_pm");
        params.remove("_ws");
        boolean redraw = params.remove("_redraw") != null; // the console's dynamic refresh shows the window's page again
        try {
            // Only actions and renders reach the portlet: unlike a portlet container, this one
            // never calls serveResource or processEvent.
            if ("POST".equals(req.getMethod()) || req.getParameter("_action") != null) {
                ActionRequestImpl areq = new ActionRequestImpl(req, this, params, data.m_mode, data.m_state);
                ActionResponseImpl aresp = new ActionResponseImpl(resp, this, data.m_mode, data.m_state);
                setPortletAttributes(areq, areq, aresp);
                m_portlet.processAction(areq, aresp);
                if (gui.m_browser != null) session.setAttribute(key + ".browser", gui.m_browser);
                if (gui.m_closed) {
                    resp.sendRedirect(req.getContextPath() + com.ibm.usmi.server.Launcher.CONSOLE_PATH);
                    return;
                }
                if (gui.m_launched != null) {
                    resp.sendRedirect(req.getContextPath() + gui.m_launched);
                    return;
                }
                if (aresp.getRedirect() != null) {
                    resp.sendRedirect(aresp.getRedirect());
                    return;
                }
                data.m_renderParams = new HashMap<String, String[]>(aresp.getRenderParameterMap());
                data.m_mode = aresp.getPortletMode();
                data.m_state = aresp.getWindowState();
                session.setAttribute(key, data);
                resp.sendRedirect(getWindowURL());
                return;
            }
            if (!params.isEmpty()) {
                // another page of the window (a page launch): the view the last action saved is not this page's
                String[] was = data.m_renderParams.get("javax.servlet.include.path_info"), now = params.get("javax.servlet.include.path_info");
                if (now != null && (was == null || !now[0].equals(was[0]))) session.removeAttribute("javax.portlet.p." + m_name + "?com.ibm.faces.VIEW_STATE");
                data.m_renderParams = params;
            }
            Map<String, String[]> renderParams = data.m_renderParams;
            if (redraw) {
                renderParams = new HashMap<String, String[]>(renderParams);
                renderParams.put("_redraw", new String[] { "1" });
            }
            String pageState = "javax.portlet.p." + m_name + "?com.ibm.faces.VIEW_STATE";
            Object windowState = session.getAttribute(pageState);
            boolean page = req.getPathInfo() != null && req.getPathInfo().endsWith(".jsf");
            if (page) {
                // a page of the portlet opened at its own address beside the window (e.g. the licence's lapPrint.jsf):
                // rendered once, the window's page and view stay
                renderParams = new HashMap<String, String[]>(params);
                renderParams.put("javax.servlet.include.path_info", new String[] { req.getPathInfo().replaceAll("\\.jsf$", ".jsp") });
                session.removeAttribute(pageState);
            }
            session.setAttribute(key, data);
            RenderRequestImpl rreq = new RenderRequestImpl(req, this, renderParams, data.m_mode, data.m_state);
            RenderResponseImpl rresp = new RenderResponseImpl(resp, this);
            setPortletAttributes(rreq, rreq, rresp);
            resp.setContentType("text/html; charset=UTF-8");
            // the console page around the portlet loads the console's scripts
            resp.getWriter().println("<script type=\"text/javascript\" src=\"" + req.getContextPath() + "/ui/js/console/console.js\"></script>");
            resp.getWriter().println("<script type=\"text/javascript\">consoleDynamicRefresh('" + getWindowURL() + "');</script>");
            // the address the last action opened in a new browser window (launchBrowser)
            Object browser = session.getAttribute(key + ".browser");
            if (browser != null) {
                session.removeAttribute(key + ".browser");
                resp.getWriter().println("<script type=\"text/javascript\">window.open('" + String.valueOf(browser).replace("\\", "\\\\").replace("'", "\\'") + "');</script>");
            }
            // and the console theme's rule the pages' beans rely on to hide a part (e.g. the add-agent wizard's "no systems" text)
            resp.getWriter().println("<style type=\"text/css\">.hidden { display: none; }</style>");
            // the console's message area: the messages the portlet's code left for the session (in its message box, or as the
            // list a page leaves under PORTLET_MESSAGES, e.g. a date it could not read), each shown once; those its page's
            // code leaves while it renders (e.g. a table whose data could not be read) are shown below it
            writeMessages(session, resp);
            m_portlet.render(rreq, rresp);
            if (page) session.setAttribute(pageState, windowState);
            writeMessages(session, resp);
        } catch (PortletException e) {
            throw new ServletException("portlet " + m_name + " failed", e);
        } finally {
            com.ibm.usmi.console.utils.ConsoleThreadContext.setCurrent(null);
            com.ibm.sysmgmt.utils.ThreadContextService.getCurrent().setAttribute(INavGuiService.class.getName(), null);
            com.ibm.sysmgmt.utils.ThreadContextService.getCurrent().setAttribute("user", null);
            com.ibm.sysmgmt.utils.SecurityContext.setCurrent(null);
            com.ibm.usmi.server.security.cts.impl.CTSImpl.setCurrentPrincipal(null);
            if (gui.m_closed) {
                for (String name : java.util.Collections.list(session.getAttributeNames())) {
                    if (name.equals(key) || name.startsWith("javax.portlet.p." + m_name + "?")) session.removeAttribute(name);
                }
            }
        }
    }

    private void writeMessages(HttpSession session, HttpServletResponse resp) throws IOException {
        java.util.Set<Object> messages = new java.util.LinkedHashSet<Object>();
        for (String name : new String[] { "javax.portlet.p." + m_name + "?" + com.ibm.usmi.console.portlet.ErrorMessageHelper.BEAN,
                com.ibm.usmi.console.portlet.ErrorMessageHelper.BEAN }) {
            Object box = session.getAttribute(name);
            if (!(box instanceof com.ibm.usmi.console.widgets.messagebox.MessageBoxBean)) continue;
            messages.addAll(((com.ibm.usmi.console.widgets.messagebox.MessageBoxBean) box).getMessages());
            ((com.ibm.usmi.console.widgets.messagebox.MessageBoxBean) box).removeAllMessages();
        }
        Object list = session.getAttribute("javax.portlet.p." + m_name + "?PORTLET_MESSAGES");
        if (list instanceof java.util.List) {
            messages.addAll((java.util.List<?>) list);
            session.removeAttribute("javax.portlet.p." + m_name + "?PORTLET_MESSAGES");
        }
        for (Object m : messages) {
            if (!(m instanceof com.ibm.usmi.console.widgets.messagebox.ActionMessage)) continue;
            resp.getWriter().write("<div class=\"consoleMessage\">" + String.valueOf(((com.ibm.usmi.console.widgets.messagebox.ActionMessage) m).getMessageText()).replace("&", "&amp;").replace("<", "&lt;") + "</div>\n");
        }
    }

    private void setPortletAttributes(HttpServletRequest req, Object portletRequest, Object portletResponse) {
        req.setAttribute("javax.portlet.config", m_portletConfig);
        req.setAttribute("javax.portlet.request", portletRequest);
        req.setAttribute("javax.portlet.response", portletResponse);
        // the console's thread context: the portlet request this thread serves
        com.ibm.usmi.console.utils.ConsoleThreadContext.setCurrent(
                new com.ibm.usmi.console.utils.ConsoleThreadContext((javax.portlet.PortletRequest) portletRequest));
    }

    /** The console's gui service of the page a request of the window shows; pages show no dialogs of their own. */
    private static class PageGui implements INavGuiService {
        boolean m_closed;
        public void showDialog(String title, UIComponent dialog) { throw new UnsupportedOperationException("no dialog outside a navigator"); }
        public void hideDialog() { }
        public void closePage() { m_closed = true; }
        String m_launched, m_browser;
        public void launchBrowser(String url) { m_browser = url; }
        public void launchPage(String id, Map parameters) {
            com.ibm.usmi.services.task.ITask task = com.ibm.usmi.console.navigator.model.ext.UsmiService.Task.getByTaskID(id);
            String page = task instanceof com.ibm.usmi.console.utils.DefaultISCPageTask
                    ? ((com.ibm.usmi.console.utils.DefaultISCPageTask) task).getPageUID(null) : id;
            String window = com.ibm.usmi.server.NavigatorServlet.pageURL(page);
            if (window == null) {
                java.util.logging.Logger.getLogger(PortletWindowServlet.class.getName()).warning("no console page " + id + " to open");
                return;
            }
            StringBuilder url = new StringBuilder(window);
            char sep = window.contains("?") ? '&' : '?';
            for (Object e : parameters == null ? java.util.Collections.emptySet() : parameters.entrySet()) {
                Map.Entry<?, ?> p = (Map.Entry<?, ?>) e;
                if (p.getValue() == null) continue;
                url.append(sep).append(encode(p.getKey())).append('=').append(encode(p.getValue()));
                sep = '&';
            }
            m_launched = url.toString();
        }
        private static String encode(Object value) {
            return java.net.URLEncoder.encode(String.valueOf(value), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The render state of one portlet window in one HTTP session. */
    private static class WindowData {
        Map<String, String[]> m_renderParams = new HashMap<String, String[]>();
        PortletMode m_mode = PortletMode.VIEW;
        WindowState m_state = WindowState.NORMAL;
    }
}
