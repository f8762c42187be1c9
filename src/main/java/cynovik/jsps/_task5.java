/*
 * Renders a generic task page as a portlet fragment. The output links the chassis table stylesheet
 * under the portlet's context path, loads the console resource bundle as MRI, and draws a JSF view
 * that holds a script collector, a form, a one-column panel grid and a title text. _jspService
 * writes leading whitespace and runs the portlet define-objects tag to get the render request and
 * response. It then calls _jspx_meth_f_loadBundle_0 and _jspx_meth_f_view_0, and the view method
 * nests the script collector, form, grid and text methods in that order. Each tag method returns
 * true when its tag's doEndTag answers 5 (Tag.SKIP_PAGE), and every caller returns at once on
 * true, so a skip anywhere ends the whole response.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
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

public final class _task5
extends HttpJspBase
implements JspClassInformation {
    /**
     * Never assigned in this class, so getDependants returns null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Set to "unknown" in the static initializer and handed out by getVersionInformation.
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
     * Fixed fragments written between tag outputs with JspWriter.write(char[]). Their contents are
     * set once in the static initializer and shared by all requests.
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
    /**
     * Only ever set to null, in the static initializer.
     */
    private static ProtectedFunctionMapper _jspx_fnmap;

    public _task5() {
    }

    /**
     * Per-request entry point. Every exit path, including the early returns on a skipped page,
     * passes through the finally block that releases the page context.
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
            // The page context is requested with no error page URL, no session, an 8192-character
            // buffer and auto-flush on.
            pageContext = jspFactory.getPageContext(this, httpServletRequest, httpServletResponse, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            JspWriter out = pageContext.getOut();
            pageOut = out;
            // Writes seven single newlines between two double newlines as leading whitespace,
            // before the portlet objects are known.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            Object originalServletPath = null;
            Object originalPathInfo = null;
            DefineObjectsTag jspx_th_portletAPI_defineObjects_0 = new DefineObjectsTag();
            jspx_th_portletAPI_defineObjects_0.setPageContext(pageContext);
            jspx_th_portletAPI_defineObjects_0.setParent(null);
            // doStartTag makes the render request, response and config available. findAttribute
            // searches page, request, session and application scope in that order, so a value in a
            // narrower scope wins.
            jspx_th_portletAPI_defineObjects_0.doStartTag();
            PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            // A doEndTag result of 5 (SKIP_PAGE) releases the tag and writes nothing more, leaving
            // only the leading whitespace in the response. Otherwise the three objects are read
            // again, because the end tag may have replaced them.
            if (jspx_th_portletAPI_defineObjects_0.doEndTag() == 5) {
                jspx_th_portletAPI_defineObjects_0.release();
            } else {
                renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
                jspx_th_portletAPI_defineObjects_0.release();
                out.write(_jsp_string3);
                // The href is the context path plus the theme path, run through encodeURL. With
                // context path "/console" it is the encoded form of
                // "/console/theme/chassis_table.css". If either portlet object is absent, the
                // NullPointerException lands in the catch block.
                out.print(renderResponse.encodeURL(String.valueOf(renderRequest.getContextPath()) + "/theme/chassis_table.css"));
                out.write(_jsp_string4);
                // A true result means some nested tag asked to skip the page, so nothing after it
                // is written.
                if (this._jspx_meth_f_loadBundle_0(pageContext)) return;
                out.write(_jsp_string1);
                if (this._jspx_meth_f_view_0(pageContext)) return;
                out.write(_jsp_string2);
            }
        }
        catch (Throwable throwable) {
            // A skip exception ends the page quietly and keeps what was already written. The
            // subclass may print its stack trace when tracing is enabled.
            if (throwable instanceof SkipPageException) {
                if (throwable instanceof WsSkipPageException) {
                    ((WsSkipPageException)throwable).printStackTraceIfTraceEnabled();
                }
                return;
            }
            // For any other failure, buffered output is discarded before the throwable goes to
            // handlePageException. pageOut is still null if the failure came before the writer was
            // obtained.
            JspWriter writer = pageOut;
            if (writer != null && writer.getBufferSize() != 0) {
                writer.clearBuffer();
            }
            if (pageContext != null) {
                pageContext.handlePageException(throwable);
            }
        }
        finally {
            // jspFactory is null only if getDefaultFactory itself failed; otherwise the page
            // context always goes back to the factory.
            if (jspFactory != null) {
                jspFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Loads the bundle named by the basename under the variable name MRI for later expressions.
     * The tag has no body, is released on both paths, and the method returns true only on
     * SKIP_PAGE.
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
     * Renders the title text with id genericTask5_title under the given parent tag. There is no
     * body, so only doStartTag and doEndTag run.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)parent);
        outputTextTag.setId("genericTask5_title");
        outputTextTag.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));
        outputTextTag.setValue(cynovik.PageExpressions.value("Generic Task 5", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Builds a one-column, full-width grid with cell padding 5 and spacing 0 around the title. A
     * doStartTag result of 0 (SKIP_BODY) leaves out both the whitespace and the child. A true
     * result from the child returns at once, without running this tag's doEndTag.
     */
    private boolean _jspx_meth_h_panelGrid_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelGridTag panelGridTag = new PanelGridTag();
        panelGridTag.setPageContext(pageContext);
        panelGridTag.setParent((Tag)parent);
        panelGridTag.setId("genericTask5_grid");
        panelGridTag.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
        panelGridTag.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
        panelGridTag.setColumns(cynovik.PageExpressions.value("1", int.class));
        panelGridTag.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
        panelGridTag.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
        if (panelGridTag.doStartTag() != 0) {
            out.write(_jsp_string8);
            if (this._jspx_meth_h_outputText_0(panelGridTag, pageContext)) {
                return true;
            }
            out.write(_jsp_string9);
        }
        if (panelGridTag.doEndTag() == 5) {
            panelGridTag.release();
            return true;
        }
        panelGridTag.release();
        return false;
    }

    /**
     * Wraps the grid in a console form with style class "form", following the same start, body and
     * end pattern as the grid.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        UsmcFormTag formTag = new UsmcFormTag();
        formTag.setPageContext(pageContext);
        formTag.setParent((Tag)parent);
        formTag.setStyleClass("form");
        formTag.setId("genericTask5_form1");
        if (formTag.doStartTag() != 0) {
            out.write(_jsp_string7);
            if (this._jspx_meth_h_panelGrid_0(formTag, pageContext)) {
                return true;
            }
            out.write(_jsp_string6);
        }
        if (formTag.doEndTag() == 5) {
            formTag.release();
            return true;
        }
        formTag.release();
        return false;
    }

    /**
     * Collects page scripts around the form. The two whitespace writes bracket the form only when
     * the body is evaluated.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ScriptCollectorTag scriptCollectorTag = new ScriptCollectorTag();
        scriptCollectorTag.setPageContext(pageContext);
        scriptCollectorTag.setParent((Tag)parent);
        scriptCollectorTag.setId("genericTask5_scriptCollector1");
        if (scriptCollectorTag.doStartTag() != 0) {
            out.write(_jsp_string6);
            if (this._jspx_meth_usmc_form_0(scriptCollectorTag, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
        }
        if (scriptCollectorTag.doEndTag() == 5) {
            scriptCollectorTag.release();
            return true;
        }
        scriptCollectorTag.release();
        return false;
    }

    /**
     * The root JSF view is the only tag here that handles a buffered body. A doStartTag of 0 skips
     * the body, 1 (EVAL_BODY_INCLUDE) writes straight to the page writer, and any other value
     * pushes a BodyContent that the tag receives before doInitBody.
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
            // The body repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN), and each pass writes
            // the whole script collector subtree again.
            do {
                out.write(_jsp_string5);
                if (this._jspx_meth_hx_scriptCollector_0(viewTag, pageContext)) {
                    return true;
                }
                out.write(_jsp_string2);
            } while (viewTag.doAfterBody() == 2);
            // The outer writer is restored only when a body was pushed. Without this, later output
            // would keep going into the body content.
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
        // All fragments are whitespace except string3 and string4, which open and close the LINK
        // element around the encoded href printed between them.
        _jspx_isDebugClassFile = false;
        _jspx_classVersion = new String("unknown");
        _jsp_string1 = "\n\n".toCharArray();
        _jsp_string2 = "\n".toCharArray();
        _jsp_string3 = "\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
        _jsp_string4 = "'>\n".toCharArray();
        _jsp_string5 = "    \n\n\t".toCharArray();
        _jsp_string6 = "\n\t\t".toCharArray();
        _jsp_string7 = "\n\t\t\t".toCharArray();
        _jsp_string8 = "\n\t\t\t\t".toCharArray();
        _jsp_string9 = "\n\t\t\t\t\n\t\t\t".toCharArray();
        _jsp_string10 = "\n\t".toCharArray();
        _jspx_fnmap = null;
    }
}
