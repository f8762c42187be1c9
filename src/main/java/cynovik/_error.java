/*
 * Renders an error panel as an HTML response. _jspService obtains a session-enabled PageContext,
 * writes whitespace and calls renderSubview, the root of the tree. Inside it sits a script
 * collector, then a full-size panel box holding a message box and an Ajax refresh submit. Each
 * render method creates, configures, runs and releases one tag handler, passing itself as the
 * parent of its children. A true result, meaning a doEndTag answered SKIP_PAGE, makes every caller
 * return immediately, so nothing more is written for the request.
 */
package cynovik;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

public final class _error extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {
    static private String[] dependants;

    public String[] getDependants() { return dependants; }

  // Class Version Information

    static private String classVersion = new String("unknown");
    /**
     * Reported through isDebugClassFile; together with the "unknown" version string it answers the
     * JspClassInformation queries.
     */
    static private boolean debugClassFile = false;

    public String getVersionInformation() { return classVersion; }
    public boolean isDebugClassFile() { return debugClassFile; }

    /**
     * Whitespace written verbatim between tags to keep the output's layout; built once and shared
     * by all requests.
     */
    static private final char[] LINE_BREAK = "\n".toCharArray();
    static private final char[] DOUBLE_LINE_BREAK = "\n\n".toCharArray();
    static private final char[] LINE_TAB = "\n\t".toCharArray();
    static private final char[] LINE_TABS_2 = "\n\t\t".toCharArray();
    static private final char[] LINE_TABS_MIXED = "\n\t\t\n\t\t".toCharArray();
    static private final char[] LINE_SPACES_TAB = "\n    \t".toCharArray();
    static private final char[] TAB_LINE_SPACES_TAB = "\t\n    \t".toCharArray();
    static private final char[] LINE_SPACE_TAB = "\n \t".toCharArray();
    static private org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {
        // Kept null until set, so the catch and finally blocks act only on what was actually
        // obtained.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = null;
        JspWriter out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Only the content type is set, with no charset parameter; it is set before any output
            // is written.
            response.setContentType("text/html");

            // Unlike the welcome page, this passes true for the session flag, so the page context
            // takes part in the HTTP session; the buffer is 8192 characters with autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();

            out = pageContext.getOut();

            out.write(LINE_BREAK);
            out.write(DOUBLE_LINE_BREAK);
            out.write(LINE_BREAK);
            out.write(LINE_BREAK);
            out.write(DOUBLE_LINE_BREAK);
            // True means a nested tag answered SKIP_PAGE; returning skips the trailing newline,
            // while finally still releases the context.
            if (renderSubview(pageContext))
                return;
            
            out.write(LINE_BREAK);
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                // Buffered partial output is dropped before the error is handed on; a buffer size
                // of 0 leaves nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
                ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
        } finally {
            // Runs on every exit path so the page context always goes back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Leaf message-box tag with the same literal attributes as the welcome page's, but under its
     * own id. Returns true only on SKIP_PAGE from doEndTag.
     */
    private boolean renderMessageBox(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmi_MessageBox_0_MessageBox = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
        _jspx_th_usmi_MessageBox_0_MessageBox.setPageContext(pageContext);
        _jspx_th_usmi_MessageBox_0_MessageBox.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_usmi_MessageBox_0_MessageBox.setId("VMI_setupwizard_messagebox");
        _jspx_th_usmi_MessageBox_0_MessageBox.setMessageCollection("#{facesMessageBoxBean.messages}");
        _jspx_th_usmi_MessageBox_0_MessageBox.setStyleClass("taskInfo");
        _jspx_th_usmi_MessageBox_0_MessageBox.setImmediate("true");
        _jspx_th_usmi_MessageBox_0_MessageBox.setCloseLinkVisible("true");
        _jspx_th_usmi_MessageBox_0_MessageBox.setHelpListener("#{facesMessageBoxBean.handleHelp}");
        _jspx_th_usmi_MessageBox_0_MessageBox.setCloseListener("#{facesMessageBoxBean.handleClose}");
        _jspx_th_usmi_MessageBox_0_MessageBox.setResponseListener("#{facesMessageBoxBean.handleResponse}");
        int _jspx_eval_usmi_MessageBox_0 = _jspx_th_usmi_MessageBox_0_MessageBox.doStartTag();
        if (_jspx_th_usmi_MessageBox_0_MessageBox.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmi_MessageBox_0_MessageBox.release();
            return true;
        } else {
            _jspx_th_usmi_MessageBox_0_MessageBox.release();
        }return false;
    }

    /**
     * Leaf Ajax submit tag; its oncomplete attribute is a literal script call string.
     */
    private boolean renderAjaxRefreshSubmit(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_0_AjaxRefresh = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_h_ajaxRefreshSubmit_0_AjaxRefresh.setPageContext(pageContext);
        _jspx_th_h_ajaxRefreshSubmit_0_AjaxRefresh.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_ajaxRefreshSubmit_0_AjaxRefresh.setId("VMI_setupwizard_AjaxRefresh");
        _jspx_th_h_ajaxRefreshSubmit_0_AjaxRefresh.setOncomplete("defaultAjaxOnComplete();");
        int _jspx_eval_h_ajaxRefreshSubmit_0 = _jspx_th_h_ajaxRefreshSubmit_0_AjaxRefresh.doStartTag();
        if (_jspx_th_h_ajaxRefreshSubmit_0_AjaxRefresh.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_ajaxRefreshSubmit_0_AjaxRefresh.release();
            return true;
        } else {
            _jspx_th_h_ajaxRefreshSubmit_0_AjaxRefresh.release();
        }return false;
    }

    /**
     * Panel box sized to 100% width and height that holds the message box and then the Ajax submit
     * as its children.
     */
    private boolean renderGlobalMessagePanelBox(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_0_gldmsg = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_h_panelBox_0_gldmsg.setPageContext(pageContext);
        _jspx_th_h_panelBox_0_gldmsg.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelBox_0_gldmsg.setStyleClass("panelBox");
        _jspx_th_h_panelBox_0_gldmsg.setId("VMI_setupwizard_gldmsg");
        _jspx_th_h_panelBox_0_gldmsg.setWidth("100%");
        _jspx_th_h_panelBox_0_gldmsg.setHeight("100%");
        int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0_gldmsg.doStartTag();
        // When doStartTag answers SKIP_BODY, both children and their whitespace are skipped, but
        // doEndTag still runs.
        if (_jspx_eval_h_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(LINE_TABS_MIXED);
            if (renderMessageBox(_jspx_th_h_panelBox_0_gldmsg, pageContext))
                return true;
            out.write(LINE_SPACES_TAB);
            if (renderAjaxRefreshSubmit(_jspx_th_h_panelBox_0_gldmsg, pageContext))
                return true;
            out.write(TAB_LINE_SPACES_TAB);
        }
        if (_jspx_th_h_panelBox_0_gldmsg.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelBox_0_gldmsg.release();
            return true;
        } else {
            _jspx_th_h_panelBox_0_gldmsg.release();
        }return false;
    }

    /**
     * Script collector wrapping the global message panel; the panel is its only child.
     */
    private boolean renderScriptCollector(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_h_scriptCollector_0_errorScriptCollector1 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_h_scriptCollector_0_errorScriptCollector1.setPageContext(pageContext);
        _jspx_th_h_scriptCollector_0_errorScriptCollector1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_scriptCollector_0_errorScriptCollector1.setId("errorScriptCollector1");
        int _jspx_eval_h_scriptCollector_0 = _jspx_th_h_scriptCollector_0_errorScriptCollector1.doStartTag();
        if (_jspx_eval_h_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(LINE_TABS_2);
            if (renderGlobalMessagePanelBox(_jspx_th_h_scriptCollector_0_errorScriptCollector1, pageContext))
                return true;
            out.write(LINE_SPACE_TAB);
        }
        if (_jspx_th_h_scriptCollector_0_errorScriptCollector1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_scriptCollector_0_errorScriptCollector1.release();
            return true;
        } else {
            _jspx_th_h_scriptCollector_0_errorScriptCollector1.release();
        }return false;
    }

    /**
     * Root of this page's tag tree, with a null parent and the id "errorPanelSV". It renders the
     * script collector inside its body.
     */
    private boolean renderSubview(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_0_errorPanelSV = new com.sun.faces.taglib.jsf_core.SubviewTag();
        _jspx_th_f_subview_0_errorPanelSV.setPageContext(pageContext);
        _jspx_th_f_subview_0_errorPanelSV.setParent(null);
        _jspx_th_f_subview_0_errorPanelSV.setId("errorPanelSV");
        int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0_errorPanelSV.doStartTag();
        if (_jspx_eval_f_subview_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(LINE_TAB);
            if (renderScriptCollector(_jspx_th_f_subview_0_errorPanelSV, pageContext))
                return true;
            out.write(LINE_BREAK);
        }
        // Its end tag runs last; SKIP_PAGE here likewise stops _jspService from writing the final
        // newline.
        if (_jspx_th_f_subview_0_errorPanelSV.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_subview_0_errorPanelSV.release();
            return true;
        } else {
            _jspx_th_f_subview_0_errorPanelSV.release();
        }return false;
    }
}
