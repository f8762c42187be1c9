/* Stand-in for the management server console's navigator page (a compiled JSP page): the console's
 * f:view > usmc:form > usmc:navigator on a collection, then the console's messages. The collection is the request's
 * parameter collection (or homeID of a page launch; kept for the portlet session's later requests, with parms), else the portlet's init
 * parameters navigator.homeID / navigator.modelID / navigator.homeParms ("#{...}" bindings allowed);
 * navigator.include names a page fragment written first (a plug-in's header page). The navigator reads
 * them through bindings, so a restored page shows the collection of the request. */
package com.ibm.usmi.server;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.sun.faces.taglib.jsf_core.ViewTag;

public class NavigatorPage extends HttpJspBase {

    private static final long serialVersionUID = 1L;

    private interface Body {
        void write() throws Exception;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory factory = JspFactory.getDefaultFactory();
        response.setContentType("text/html; charset=UTF-8");
        PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
        try {
            PortletConfig config = (PortletConfig) request.getAttribute("javax.portlet.config");
            HttpSession session = request.getSession(true);
            String key = NavigatorPage.class.getName() + "." + (config == null ? "" : config.getPortletName());
            if (request.getParameter("collection") != null) {
                session.setAttribute(key, new String[] { request.getParameter("collection"), request.getParameter("parms") });
            } else if (request.getParameter("homeID") != null) {
                // a console page launched with the navigator's home (e.g. the quick find's results)
                session.setAttribute(key, new String[] { request.getParameter("homeID"), request.getParameter("homeParms") });
            }
            String[] chosen = (String[]) session.getAttribute(key);
            String homeID = chosen != null ? chosen[0] : param(config, "navigator.homeID");
            String parms = chosen != null ? chosen[1] : param(config, "navigator.homeParms");
            String include = param(config, "navigator.include");
            if (include != null) pageContext.include(include);
            JspWriter out = pageContext.getOut();
            final PageContext pc = pageContext;
            final ViewTag view = new ViewTag();
            final UsmcFormTag form = new UsmcFormTag();
            final NavigatorTag navigator = new NavigatorTag();
            form.setId("navigatorForm");
            navigator.setId("navigator");
            navigator.setModelID(param(config, "navigator.modelID") == null ? "USMI" : param(config, "navigator.modelID"));
            // bound, so that the page's navigator shows the collection of this request even when restored
            navigator.setHomeID(bound(request, "homeID", homeID));
            navigator.setHomeParms(bound(request, "homeParms", parms));
            navigator.setSelectionPolicy("multiple");
            tag(pc, view, null, () -> tag(pc, form, view, () -> tag(pc, navigator, form, null)));
            // after the form, whose tasks add them while it runs; kept in the portlet session
            javax.portlet.PortletRequest portletRequest = (javax.portlet.PortletRequest) request.getAttribute("javax.portlet.request");
            MessageBoxBean messages = (MessageBoxBean) (portletRequest != null
                    ? portletRequest.getPortletSession(true).getAttribute(ErrorMessageHelper.BEAN) : session.getAttribute(ErrorMessageHelper.BEAN));
            if (messages != null) {
                for (ActionMessage m : messages.getMessages()) {
                    out.write("<div class=\"consoleMessage\">" + escape((m.getTitle() == null ? "" : m.getTitle() + " ") + m.getMessageText()) + "</div>\n");
                }
                messages.removeAllMessages();
            }
        } catch (Throwable t) {
            pageContext.handlePageException(t);
        } finally {
            factory.releasePageContext(pageContext);
        }
    }

    /** A "#{...}" binding as given, else a binding of the value kept as a request attribute. */
    private static String bound(HttpServletRequest request, String name, String value) {
        if (value != null && value.startsWith("#{")) return value;
        request.setAttribute(NavigatorPage.class.getName() + "." + name, value);
        return "#{requestScope['" + NavigatorPage.class.getName() + "." + name + "']}";
    }

    private static String param(PortletConfig config, String name) {
        return config == null ? null : config.getInitParameter(name);
    }

    /** Runs a tag with its body as the compiled pages do. */
    private static void tag(PageContext pc, Tag tag, Tag parent, Body body) throws Exception {
        tag.setPageContext(pc);
        tag.setParent(parent);
        int start = tag.doStartTag();
        if (start != Tag.SKIP_BODY && body != null) {
            boolean buffered = start != Tag.EVAL_BODY_INCLUDE && tag instanceof BodyTag;
            if (buffered) {
                ((BodyTag) tag).setBodyContent(pc.pushBody());
                ((BodyTag) tag).doInitBody();
            }
            body.write();
            // doAfterBody runs once here and its result is ignored, so the body is never evaluated
            // again. Compiled JSP pages repeat the body for as long as doAfterBody returns
            // EVAL_BODY_AGAIN.
            if (tag instanceof IterationTag) ((IterationTag) tag).doAfterBody();
            if (buffered) pc.popBody();
        }
        // The result of doEndTag is ignored here, so the rest of the page still runs after
        // SKIP_PAGE. Compiled JSP pages stop the page on SKIP_PAGE.
        tag.doEndTag();
        tag.release();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
