/*
 * Renders a welcome page as an HTML response by driving a nested tree of JSF tag handlers.
 * _jspService obtains a PageContext, writes layout whitespace and calls renderMainPanelBox. That
 * method nests the message, description and task panels, and each panel calls its child render
 * methods between whitespace writes. Every render method creates a fresh tag handler, gives it the
 * page context, a parent and literal attributes, runs doStartTag and doEndTag, and releases it. A
 * render method returns true when a tag's doEndTag answers SKIP_PAGE, and every caller returns at
 * once on true, so one skip stops all further output. All methods share the one PageContext and
 * its JspWriter.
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

public final class _WelcomePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {
    /**
     * Private and assigned nowhere in this class, so getDependants returns null.
     */
    static private String[] dependants;

    public String[] getDependants() { return dependants; }

  // Class Version Information

    static private String classVersion = new String("unknown");
    /**
     * Reported through isDebugClassFile as part of JspClassInformation, alongside the fixed
     * "unknown" version string.
     */
    static private boolean debugClassFile = false;

    public String getVersionInformation() { return classVersion; }
    public boolean isDebugClassFile() { return debugClassFile; }

    /**
     * Whitespace runs written verbatim between tags so the HTML keeps the page's line breaks and
     * indentation; they are built once as char arrays and reused on every request.
     */
    static private final char[] LINE_BREAK = "\n".toCharArray();
    static private final char[] DOUBLE_LINE_BREAK = "\n\n".toCharArray();
    static private final char[] LINE_TABS_2 = "\n\t\t".toCharArray();
    static private final char[] LINE_TABS_4 = "\n\t\t\t\t".toCharArray();
    static private final char[] LINE_TABS_MIXED = "\n\t\t\n\t\t\t\n\t\t\t".toCharArray();
    static private final char[] LINE_TABS_3 = "\n\t\t\t".toCharArray();
    static private final char[] LINE_TABS_MIXED_2 = "\n\t\t\t\n\t\t\t".toCharArray();
    static private final char[] DOUBLE_LINE_TABS_4 = "\n\n\t\t\t\t".toCharArray();
    static private final char[] LINE_SPACE = "\n ".toCharArray();
    static private org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {
        // Every local starts as null so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = null;
        JspWriter out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before anything is written, because the response's charset is fixed once its
            // writer is obtained.
            response.setContentType("text/html; charset=UTF-8");

            // Arguments: no error page URL, no session (false), an 8192-character output buffer,
            // and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();

            out = pageContext.getOut();

            // These writes reproduce the page text that comes before the main panel; they land in
            // the buffer, not yet on the wire.
            out.write(LINE_BREAK);
            out.write(DOUBLE_LINE_BREAK);
            out.write(LINE_BREAK);
            out.write(LINE_BREAK);
            out.write(LINE_BREAK);
            out.write(LINE_BREAK);
            out.write(LINE_BREAK);
            out.write(LINE_TABS_2);
            // True means some nested tag answered SKIP_PAGE, so the trailing whitespace is not
            // written; the finally block still releases the context.
            if (renderMainPanelBox(pageContext))
                return;
            
            out.write(LINE_SPACE);
        } catch (Throwable t) {
            // A SkipPageException is a normal stop and gets no error handling; anything else is
            // handed to the page context.
            if (!(t instanceof SkipPageException)){
                // Buffered output is discarded so partial markup is not sent ahead of the error
                // handling; a buffer size of 0 means unbuffered, with nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
                ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
        } finally {
            // Runs on every path, including the early return and the exception paths, so the
            // context obtained from the factory is handed back once per request.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Renders the leaf message-box tag with no body. Its listener and collection attributes are
     * passed as literal expression strings, and "true" flags are passed as strings. Returns true
     * only when doEndTag answers SKIP_PAGE.
     */
    private boolean renderMessageBox(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmi_MessageBox_0_msgBox = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
        _jspx_th_usmi_MessageBox_0_msgBox.setPageContext(pageContext);
        _jspx_th_usmi_MessageBox_0_msgBox.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_usmi_MessageBox_0_msgBox.setId("VMI_glblMsgBox_ex");
        _jspx_th_usmi_MessageBox_0_msgBox.setMessageCollection("#{facesMessageBoxBean.messages}");
        _jspx_th_usmi_MessageBox_0_msgBox.setStyleClass("taskInfo");
        _jspx_th_usmi_MessageBox_0_msgBox.setImmediate("true");
        _jspx_th_usmi_MessageBox_0_msgBox.setCloseLinkVisible("true");
        _jspx_th_usmi_MessageBox_0_msgBox.setHelpListener("#{facesMessageBoxBean.handleHelp}");
        _jspx_th_usmi_MessageBox_0_msgBox.setCloseListener("#{facesMessageBoxBean.handleClose}");
        _jspx_th_usmi_MessageBox_0_msgBox.setResponseListener("#{facesMessageBoxBean.handleResponse}");
        int _jspx_eval_usmi_MessageBox_0 = _jspx_th_usmi_MessageBox_0_msgBox.doStartTag();
        // The handler is released on both branches, so it is reset whether or not the page
        // continues.
        if (_jspx_th_usmi_MessageBox_0_msgBox.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmi_MessageBox_0_msgBox.release();
            return true;
        } else {
            _jspx_th_usmi_MessageBox_0_msgBox.release();
        }return false;
    }

    /**
     * Leaf tag whose target is "VMI_MessagePanelBox", the same id that renderMessagePanelBox gives
     * the panel enclosing this tag.
     */
    private boolean renderAjaxRefreshSubmit(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_0_faces_ajaxsumbitformessage = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_h_ajaxRefreshSubmit_0_faces_ajaxsumbitformessage.setPageContext(pageContext);
        _jspx_th_h_ajaxRefreshSubmit_0_faces_ajaxsumbitformessage.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_ajaxRefreshSubmit_0_faces_ajaxsumbitformessage.setId("ajaxsumbitformessage");
        _jspx_th_h_ajaxRefreshSubmit_0_faces_ajaxsumbitformessage.setTarget("VMI_MessagePanelBox");
        int _jspx_eval_h_ajaxRefreshSubmit_0 = _jspx_th_h_ajaxRefreshSubmit_0_faces_ajaxsumbitformessage.doStartTag();
        if (_jspx_th_h_ajaxRefreshSubmit_0_faces_ajaxsumbitformessage.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_ajaxRefreshSubmit_0_faces_ajaxsumbitformessage.release();
            return true;
        } else {
            _jspx_th_h_ajaxRefreshSubmit_0_faces_ajaxsumbitformessage.release();
        }return false;
    }

    /**
     * Panel that holds the message box followed by the Ajax refresh submit. It passes itself as
     * the parent of both, so they are nested inside it.
     */
    private boolean renderMessagePanelBox(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox.setPageContext(pageContext);
        _jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox.setId("VMI_MessagePanelBox");
        _jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox.setLayout("pageDirection");
        int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox.doStartTag();
        // If doStartTag answers SKIP_BODY, neither child is rendered and no whitespace is written,
        // but doEndTag still runs below.
        if (_jspx_eval_h_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(LINE_TABS_4);
            // A true result from a child stops the page, so this method returns true straight away
            // and skips the rest of its body.
            if (renderMessageBox(_jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox, pageContext))
                return true;
            out.write(LINE_TABS_2);
            if (renderAjaxRefreshSubmit(_jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox, pageContext))
                return true;
            out.write(LINE_TABS_2);
        }
        if (_jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox.release();
            return true;
        } else {
            _jspx_th_h_panelBox_0_faces_VMI_MessagePanelBox.release();
        }return false;
    }

    /**
     * Leaf text tag. Unlike the literal attributes elsewhere, the style class and the value go
     * through PageExpressions.value with their expected types, String for the style class and
     * Object for the value, and the tag gets whatever that returns.
     */
    private boolean renderDescription(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0_faces_welcome_Description = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_0_faces_welcome_Description.setPageContext(pageContext);
        _jspx_th_h_outputText_0_faces_welcome_Description.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_0_faces_welcome_Description.setId("description");
        _jspx_th_h_outputText_0_faces_welcome_Description.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_0_faces_welcome_Description.setValue(cynovik.PageExpressions.value("#{msgs.setupWizardWelcome_Introduction}", java.lang.Object.class));
        int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0_faces_welcome_Description.doStartTag();
        if (_jspx_th_h_outputText_0_faces_welcome_Description.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0_faces_welcome_Description.release();
            return true;
        } else {
            _jspx_th_h_outputText_0_faces_welcome_Description.release();
        }return false;
    }

    /**
     * Panel with page-direction layout whose only child is the introduction text from
     * renderDescription.
     */
    private boolean renderDescriptionPanelBox(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_1_faces_descriptionPanelBox = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_h_panelBox_1_faces_descriptionPanelBox.setPageContext(pageContext);
        _jspx_th_h_panelBox_1_faces_descriptionPanelBox.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelBox_1_faces_descriptionPanelBox.setId("descriptionPanelBox");
        _jspx_th_h_panelBox_1_faces_descriptionPanelBox.setLayout("pageDirection");
        int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1_faces_descriptionPanelBox.doStartTag();
        if (_jspx_eval_h_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(LINE_TABS_4);
            // The child is given this panel's handler as its parent; on true the rest of the page
            // is skipped.
            if (renderDescription(_jspx_th_h_panelBox_1_faces_descriptionPanelBox, pageContext))
                return true;
            out.write(LINE_TABS_3);
        }
        if (_jspx_th_h_panelBox_1_faces_descriptionPanelBox.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelBox_1_faces_descriptionPanelBox.release();
            return true;
        } else {
            _jspx_th_h_panelBox_1_faces_descriptionPanelBox.release();
        }return false;
    }

    /**
     * Leaf image tag with a literal relative path as its value and a fixed style class.
     */
    private boolean renderGraphicImage(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.GraphicImageExTag _jspx_th_h_graphicImageEx_0_faces_imageEx1 = new com.ibm.faces.taglib.html_extended.GraphicImageExTag();
        _jspx_th_h_graphicImageEx_0_faces_imageEx1.setPageContext(pageContext);
        _jspx_th_h_graphicImageEx_0_faces_imageEx1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_graphicImageEx_0_faces_imageEx1.setStyleClass("graphicImageEx");
        _jspx_th_h_graphicImageEx_0_faces_imageEx1.setId("imageEx1");
        _jspx_th_h_graphicImageEx_0_faces_imageEx1.setValue("theme/img/treeleaf.gif");
        int _jspx_eval_h_graphicImageEx_0 = _jspx_th_h_graphicImageEx_0_faces_imageEx1.doStartTag();
        if (_jspx_th_h_graphicImageEx_0_faces_imageEx1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_graphicImageEx_0_faces_imageEx1.release();
            return true;
        } else {
            _jspx_th_h_graphicImageEx_0_faces_imageEx1.release();
        }return false;
    }

    /**
     * Same as renderDescription, but with the id "task1_desc" and the task-one message expression.
     */
    private boolean renderTask1Description(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1_faces_welcome_Description = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_1_faces_welcome_Description.setPageContext(pageContext);
        _jspx_th_h_outputText_1_faces_welcome_Description.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_1_faces_welcome_Description.setId("task1_desc");
        _jspx_th_h_outputText_1_faces_welcome_Description.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_1_faces_welcome_Description.setValue(cynovik.PageExpressions.value("#{msgs.setupWizardWelcome_Introduction_task1}", java.lang.Object.class));
        int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1_faces_welcome_Description.doStartTag();
        if (_jspx_th_h_outputText_1_faces_welcome_Description.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1_faces_welcome_Description.release();
            return true;
        } else {
            _jspx_th_h_outputText_1_faces_welcome_Description.release();
        }return false;
    }

    /**
     * Task panel using "lineDirection" layout where every other panel here uses "pageDirection".
     * It renders the image first and the task-one text second, both as its children.
     */
    private boolean renderTask1PanelBox(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1.setPageContext(pageContext);
        _jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1.setId("descriptionPanelBox_task1");
        _jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1.setLayout("lineDirection");
        int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1.doStartTag();
        if (_jspx_eval_h_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(DOUBLE_LINE_TABS_4);
            // Order matters: the image is written before the text, so it comes first inside the
            // panel.
            if (renderGraphicImage(_jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1, pageContext))
                return true;
            out.write(LINE_TABS_4);
            if (renderTask1Description(_jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1, pageContext))
                return true;
            out.write(LINE_TABS_3);
        }
        if (_jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1.release();
            return true;
        } else {
            _jspx_th_h_panelBox_2_faces_descriptionPanelBox_task1.release();
        }return false;
    }

    /**
     * Root of the tag tree: its parent is null because no enclosing tag exists. It renders the
     * message panel, the description panel and the task panel in that order, writing whitespace
     * between them.
     */
    private boolean renderMainPanelBox(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_3_faces_mainPanelBox = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_h_panelBox_3_faces_mainPanelBox.setPageContext(pageContext);
        _jspx_th_h_panelBox_3_faces_mainPanelBox.setParent(null);
        _jspx_th_h_panelBox_3_faces_mainPanelBox.setId("mainPanelBox");
        _jspx_th_h_panelBox_3_faces_mainPanelBox.setLayout("pageDirection");
        int _jspx_eval_h_panelBox_3 = _jspx_th_h_panelBox_3_faces_mainPanelBox.doStartTag();
        if (_jspx_eval_h_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(LINE_TABS_2);
            // Each child returning true propagates straight up to _jspService, which then writes
            // nothing more.
            if (renderMessagePanelBox(_jspx_th_h_panelBox_3_faces_mainPanelBox, pageContext))
                return true;
            out.write(LINE_TABS_MIXED);
            if (renderDescriptionPanelBox(_jspx_th_h_panelBox_3_faces_mainPanelBox, pageContext))
                return true;
            out.write(LINE_TABS_MIXED_2);
            if (renderTask1PanelBox(_jspx_th_h_panelBox_3_faces_mainPanelBox, pageContext))
                return true;
            out.write(LINE_TABS_2);
        }
        // Its doEndTag is the final one to run, after all three children have rendered.
        if (_jspx_th_h_panelBox_3_faces_mainPanelBox.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelBox_3_faces_mainPanelBox.release();
            return true;
        } else {
            _jspx_th_h_panelBox_3_faces_mainPanelBox.release();
        }return false;
    }
}
