/*
 * Renders the Flexcat operating-system deploy step of the console. The output has a stylesheet
 * link to the dialog theme under the portlet's context path, the console resource bundle loaded as
 * MRI, and a JSF view with a script collector, a form, a subview and a vertical panel box holding
 * a heading and an info line. _jspService writes leading whitespace, runs the portlet
 * define-objects tag to get the render request and response, then calls _jspx_meth_f_loadBundle_0
 * and _jspx_meth_f_view_0. The view method nests the script collector, form, subview, panel box
 * and both output-text methods in that order. Each method returns true when a tag's doEndTag
 * answers 5 (Tag.SKIP_PAGE), and every caller passes that straight up.
 */
package cynovik.jsps.steps;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _FlexcatOSDeployStep
extends HttpJspBase
implements JspClassInformation {
    /**
     * No assignment exists in this class, so getDependants yields null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * The static initializer sets the version string to "unknown" and the debug flag to false.
     */
    private static String _jspx_classVersion;
    private static boolean _jspx_isDebugClassFile;

    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * Static text fragments, mostly newline-plus-indent runs, written between tag outputs. string4
     * and string5 hold the markup around the stylesheet href.
     */
    private static final char[] _jsp_string1;
    private static final char[] _jsp_string2;
    private static final char[] _jsp_string3;
    private static final char[] _jsp_string4;
    private static final char[] _jsp_string5;
    private static final char[] _jsp_string6;
    private static final char[] _jsp_string7;
    private static final char[] _jsp_string8;
    private static final char[] _jsp_string9;
    private static final char[] _jsp_string10;
    private static final char[] _jsp_string11;
    private static final char[] _jsp_string12;
    private static final char[] _jsp_string13;
    /**
     * Left null by the static initializer.
     */
    private static ProtectedFunctionMapper _jspx_fnmap;

    public _FlexcatOSDeployStep() {
    }

    /**
     * Request entry point. Output goes through a buffered writer from the page context, and the
     * finally block hands that context back to the factory on every exit.
     */
    @Override
    public void _jspService(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws IOException, ServletException {
        JspFactory jspFactory = null;
        PageContext pageContext = null;
        Object pageObject = null;
        JspWriter pageOut = null;
        try {
            jspFactory = JspFactory.getDefaultFactory();
            httpServletResponse.setContentType("text/html; charset=UTF-8");
            // The arguments ask for no error page URL, no session, an 8192-character buffer and
            // auto-flush.
            pageContext = jspFactory.getPageContext(this, httpServletRequest, httpServletResponse, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            JspWriter out = pageContext.getOut();
            pageOut = out;
            // Leading whitespace is written before any tag runs, so a page skipped by the
            // define-objects tag still carries it.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string3);
            out.write(_jsp_string2);
            Object originalServletPath = null;
            Object originalPathInfo = null;
            DefineObjectsTag jspx_th_portletAPI_defineObjects_0 = new DefineObjectsTag();
            jspx_th_portletAPI_defineObjects_0.setPageContext(pageContext);
            jspx_th_portletAPI_defineObjects_0.setParent(null);
            // After doStartTag, the render request, response and config are looked up by name
            // across page, request, session and application scopes.
            jspx_th_portletAPI_defineObjects_0.doStartTag();
            PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            // When doEndTag returns 5 (SKIP_PAGE), only the tag is released and no stylesheet or
            // view is written. Otherwise the three objects are fetched again, since the end tag
            // may have replaced them.
            if (jspx_th_portletAPI_defineObjects_0.doEndTag() == 5) {
                jspx_th_portletAPI_defineObjects_0.release();
            } else {
                renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
                jspx_th_portletAPI_defineObjects_0.release();
                out.write(_jsp_string2);
                out.write(_jsp_string4);
                // Builds the href from the portlet context path plus "/theme/frmDialogs.css" and
                // encodes it. For context path "/console" the raw value is
                // "/console/theme/frmDialogs.css". A missing render request or response throws
                // inside the try and is handled below.
                out.print(renderResponse.encodeURL(String.valueOf(renderRequest.getContextPath()) + "/theme/frmDialogs.css"));
                out.write(_jsp_string5);
                // Stops the page as soon as either the bundle load or the view reports a skip. No
                // text follows the view, unlike the newline written after the view of the generic
                // task page.
                if (this._jspx_meth_f_loadBundle_0(pageContext)) return;
                out.write(_jsp_string6);
                if (this._jspx_meth_f_view_0(pageContext)) return;
            }
        }
        catch (Throwable throwable) {
            // A skip exception returns without clearing the buffer, so output written so far is
            // kept. The subclass may print its trace when tracing is on.
            if (throwable instanceof SkipPageException) {
                if (throwable instanceof WsSkipPageException) {
                    ((WsSkipPageException)throwable).printStackTraceIfTraceEnabled();
                }
                return;
            }
            // Any other throwable first drops unflushed buffered output and then goes to the page
            // context's exception handling. Both steps are guarded, since a failure can occur
            // before the writer or the page context exists.
            JspWriter writer = pageOut;
            if (writer != null && writer.getBufferSize() != 0) {
                writer.clearBuffer();
            }
            if (pageContext != null) {
                pageContext.handlePageException(throwable);
            }
        }
        finally {
            if (jspFactory != null) {
                jspFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Sets the bundle basename and exposes it under the variable name MRI. It returns true only
     * when doEndTag answers SKIP_PAGE, releasing the tag either way.
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext) throws Throwable {
        pageContext.getOut();
        LoadBundleTag loadBundleTag = new LoadBundleTag();
        loadBundleTag.setPageContext(pageContext);
        loadBundleTag.setParent(null);
        loadBundleTag.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
        loadBundleTag.setVar("MRI");
        loadBundleTag.doStartTag();
        if (loadBundleTag.doEndTag() == 5) {
            loadBundleTag.release();
            return true;
        }
        loadBundleTag.release();
        return false;
    }

    /**
     * Heading line of the panel box, with id FlexcatOSDeployStep_HeadingText and its own style
     * class. It has no body, so start and end tag calls are all that run.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setId("FlexcatOSDeployStep_HeadingText");
        outputTextTag.setStyleClass(cynovik.PageExpressions.value("OSDeployPage_PageHeaderClass", java.lang.String.class));
        outputTextTag.setValue(cynovik.PageExpressions.value("Deploy Operating Systems (PAGE UNDER CONSTRUCTION)", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Second text line of the panel box. Unlike the heading it sets no style class.
     */
    private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setId("FlexcatOSDeployStep_InfoText");
        outputTextTag.setValue(cynovik.PageExpressions.value("Deploy operating systems using Flexcat", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Lays out both texts in a pageDirection panel box, with each text preceded by the same indent
     * fragment. If the heading reports a skip, the info text is never rendered.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)parent);
        panelBoxTag.setId("HeaderPanelBox");
        panelBoxTag.setLayout("pageDirection");
        if (panelBoxTag.doStartTag() != 0) {
            out.write(_jsp_string11);
            if (this._jspx_meth_h_outputText_0(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_jsp_string11);
            if (this._jspx_meth_h_outputText_1(panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
        }
        if (panelBoxTag.doEndTag() == 5) {
            panelBoxTag.release();
            return true;
        }
        panelBoxTag.release();
        return false;
    }

    /**
     * The subview with id FlexcatOSDeployStep_Subview groups the panel box. A doStartTag of 0
     * omits the box and its surrounding whitespace, and doEndTag still runs.
     */
    private boolean _jspx_meth_f_subview_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        SubviewTag subviewTag = new SubviewTag();
        subviewTag.setPageContext(pageContext);
        subviewTag.setParent((Tag)parent);
        subviewTag.setId("FlexcatOSDeployStep_Subview");
        if (subviewTag.doStartTag() != 0) {
            out.write(_jsp_string10);
            if (this._jspx_meth_hx_panelBox_0(subviewTag, pageContext)) {
                return true;
            }
            out.write(_jsp_string9);
        }
        if (subviewTag.doEndTag() == 5) {
            subviewTag.release();
            return true;
        }
        subviewTag.release();
        return false;
    }

    /**
     * The form has style class ITME_form and dynamic refresh set to "false", both passed as
     * strings. Its body is the subview, and a true result from that body returns before this tag
     * ends.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        UsmcFormTag formTag = new UsmcFormTag();
        formTag.setPageContext(pageContext);
        formTag.setParent((Tag)parent);
        formTag.setId("FlexcatOSDeployStep_mainForm");
        formTag.setStyleClass("ITME_form");
        formTag.setIncludeDynamicRefresh("false");
        if (formTag.doStartTag() != 0) {
            out.write(_jsp_string9);
            if (this._jspx_meth_f_subview_0(formTag, pageContext)) {
                return true;
            }
            out.write(_jsp_string12);
        }
        if (formTag.doEndTag() == 5) {
            formTag.release();
            return true;
        }
        formTag.release();
        return false;
    }

    /**
     * The script collector wraps the form. The whitespace before and after the form is written
     * only when doStartTag evaluates the body.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ScriptCollectorTag scriptCollectorTag = new ScriptCollectorTag();
        scriptCollectorTag.setPageContext(pageContext);
        scriptCollectorTag.setParent((Tag)parent);
        scriptCollectorTag.setId("FlexcatOSDeployStep_scriptCollector");
        if (scriptCollectorTag.doStartTag() != 0) {
            out.write(_jsp_string8);
            if (this._jspx_meth_usmc_form_0(scriptCollectorTag, pageContext)) {
                return true;
            }
            out.write(_jsp_string7);
        }
        if (scriptCollectorTag.doEndTag() == 5) {
            scriptCollectorTag.release();
            return true;
        }
        scriptCollectorTag.release();
        return false;
    }

    /**
     * The root view tag. With a doStartTag result of 1 the body goes directly to the page writer;
     * any nonzero value other than 1 redirects output into a pushed BodyContent handed to the tag
     * before doInitBody.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ViewTag viewTag = new ViewTag();
        viewTag.setPageContext(pageContext);
        viewTag.setParent(null);
        int startResult = viewTag.doStartTag();
        if (startResult != 0) {
            if (startResult != 1) {
                out = pageContext.pushBody();
                viewTag.setBodyContent((BodyContent)out);
                viewTag.doInitBody();
            }
            // Each pass writes an indent, the script collector subtree and a trailing " \n". The
            // loop repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN).
            do {
                out.write(_jsp_string7);
                if (this._jspx_meth_hx_scriptCollector_0(viewTag, pageContext)) {
                    return true;
                }
                out.write(_jsp_string13);
            } while (viewTag.doAfterBody() == 2);
            // Pops the pushed body only in the buffered case, so later writes go back to the page
            // writer.
            if (startResult != 1) {
                pageContext.popBody();
            }
        }
        if (viewTag.doEndTag() == 5) {
            viewTag.release();
            return true;
        }
        viewTag.release();
        return false;
    }

    static {
        // Fragment contents, from a bare newline up to a newline with ten spaces, match the
        // nesting depth of the tag that writes each one.
        _jspx_isDebugClassFile = false;
        _jspx_classVersion = new String("unknown");
        _jsp_string1 = "\n\n        \n".toCharArray();
        _jsp_string2 = "\n".toCharArray();
        _jsp_string3 = "\n\n".toCharArray();
        _jsp_string4 = "\n\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
        _jsp_string5 = "' />\n\n".toCharArray();
        _jsp_string6 = "\n  \n".toCharArray();
        _jsp_string7 = "\n  ".toCharArray();
        _jsp_string8 = "\n    ".toCharArray();
        _jsp_string9 = "\n      ".toCharArray();
        _jsp_string10 = "\n        ".toCharArray();
        _jsp_string11 = "\n          ".toCharArray();
        _jsp_string12 = "  \n    ".toCharArray();
        _jsp_string13 = " \n".toCharArray();
        _jspx_fnmap = null;
    }
}
