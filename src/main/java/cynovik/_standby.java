/*
 * Renders the standby page for each request. _jspService writes the stylesheet links and no-cache
 * headers, then hands off to _jspx_meth_f_view_0, which builds the JSF view and writes the rest of
 * the HTML document. Beneath the view, each _jspx_meth_ helper creates one tag handler, gives it
 * the page context and its parent, sets its attributes and calls doStartTag. It then writes its
 * body by calling child helpers in document order and finishes with doEndTag and release. Helpers
 * receive only the PageContext and their parent tag, and write to whichever writer the context
 * currently holds, which changes when a buffering tag pushes a BodyContent.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.JspPanelTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.PanelDialogTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectOneRadioTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Serves the standby page: a JSF view with a form offering restart, shutdown and switchover, plus
 * a hidden confirmation dialog tied to the OK button. Every _jspx_meth_ helper returns true only
 * when a tag's doEndTag asked to skip the rest of the page, and each caller then returns at once
 * so no further output is written.
 */
public final class _standby
        extends HttpJspBase
        implements JspClassInformation
{
    /**
     * A null dependants array tells the runtime there are no included files to watch for
     * recompilation.
     */
    private static String _jspx_dependants[] = null;
    /**
     * Returns the static array itself rather than a copy, so every caller receives the same
     * reference, which is null here.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Built with new String, so this is a separate instance equal to the literal unknown.
     * getVersionInformation hands it out as the version text, and nothing in this class changes
     * it.
     */
    private static String _jspx_classVersion = new String( "unknown" );
    /**
     * Read only by isDebugClassFile. No code in this class assigns it after initialisation, so
     * that method always reports false.
     */
    private static boolean _jspx_isDebugClassFile = false;

    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * The char arrays below hold the fixed template text of the page. They are built once when the
     * class loads and shared by every request, and each is written with JspWriter.write at a fixed
     * position between tag helpers. Most contain only line breaks and tabs, so changing them
     * alters the indentation of the HTML, not what the browser shows. The few that carry markup
     * are described where they are defined.
     */
    private final static char[] _jsp_string1 = "\r\n\r\n".toCharArray();
    private final static char[] _jsp_string2 = "\r\n".toCharArray();
    /**
     * This text and _jsp_string4 are the two halves of the standby.css link. The request's context
     * path is printed between them, so they must always be written as a pair with nothing else in
     * between.
     */
    private final static char[] _jsp_string3 = "\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"".toCharArray();
    private final static char[] _jsp_string4 = "/theme/standby.css\" />\r\n".toCharArray();
    /**
     * This is the same split as above for iestandby.css, starting on a new indented line.
     * _jspService writes this pair only inside its User-Agent check, after the general link.
     */
    private final static char[] _jsp_string5 = "\r\n\t\t<link rel=\"stylesheet\" type=\"text/css\" href=\"".toCharArray();
    private final static char[] _jsp_string6 = "/theme/iestandby.css\" />\r\n".toCharArray();
    /**
     * Opens html, head and title. Together with _jsp_string8, which closes the title and opens
     * body and the bodyDiv container, it brackets the title text written by
     * _jspx_meth_h_outputText_0, so those three writes have to stay in that order.
     */
    private final static char[] _jsp_string7 = "\r\n\r\n<html>\r\n<head>\r\n<title>".toCharArray();
    private final static char[] _jsp_string8 = "</title>\r\n</head>\r\n\r\n<body>\r\n\r\n<div class=\"bodyDiv\">\r\n\t".toCharArray();
    private final static char[] _jsp_string9 = "\r\n\t\r\n\t\t".toCharArray();
    private final static char[] _jsp_string10 = "\r\n\t\t\r\n\t\t\t".toCharArray();
    private final static char[] _jsp_string11 = "\r\n\t\t\t".toCharArray();
    private final static char[] _jsp_string12 = "\r\n\t\t\t\r\n\t\t\t\t".toCharArray();
    private final static char[] _jsp_string13 = "\r\n\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string14 = "\r\n\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string15 = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string16 = "\r\n\t\t\t\t        ".toCharArray();
    private final static char[] _jsp_string17 = "\r\n\t\t\t\t    ".toCharArray();
    private final static char[] _jsp_string18 = "\r\n\t\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string19 = "\r\n\t\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string20 = "\r\n\t\t\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string21 = "\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
    /**
     * This is the only template text with visible content: a non-breaking space entity between
     * line breaks. Both spacer panels write it as their entire body, and without it those panels
     * would contain nothing but whitespace.
     */
    private final static char[] _jsp_string22 = "\r\n\t\t\t\t\t\t\t\t&nbsp;\r\n\t\t\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string23 = "\r\n\t\r\n\t\t\t\t".toCharArray();
    private final static char[] _jsp_string24 = "\r\n\t\r\n\t\t\t".toCharArray();
    private final static char[] _jsp_string25 = "\r\n\t\t\t\r\n\t\t".toCharArray();
    private final static char[] _jsp_string26 = "\r\n\t\t\r\n\t\t".toCharArray();
    private final static char[] _jsp_string27 = "\r\n\t\t".toCharArray();
    private final static char[] _jsp_string28 = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
    private final static char[] _jsp_string29 = "\r\n\r\n\t\t\t\t".toCharArray();
    private final static char[] _jsp_string30 = "\r\n\t\t\t\t".toCharArray();
    private final static char[] _jsp_string31 = "\t\t\t\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private final static char[] _jsp_string32 = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    /**
     * _jsp_string33, _jsp_string34 and _jsp_string35 supply the ol markup for the switchover
     * steps. The first opens the list and its first item, the second closes that item and opens
     * the next, and the third closes the last item and the list.
     */
    private final static char[] _jsp_string33 = "\r\n\t\t\t\t\t<ol>\r\n\t\t\t\t\t\t<li>\r\n\t\t\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string34 = "\r\n\t\t\t\t\t\t</li>\r\n\t\t\t\t\t\t<li>\r\n\t\t\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string35 = "\r\n\t\t\t\t\t\t</li>\r\n\t\t\t\t\t</ol>\r\n\t\t\t\t".toCharArray();
    private final static char[] _jsp_string36 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
    private final static char[] _jsp_string37 = "\r\n\t\t\r\n    ".toCharArray();
    /**
     * Closes bodyDiv, body and html. It is the last write inside the view body, so the document
     * only ends properly when every helper called before it returned false.
     */
    private final static char[] _jsp_string38 = "\r\n</div>\r\n\r\n</body>\r\n</html>\r\n\r\n".toCharArray();

    private static ProtectedFunctionMapper _jspx_fnmap = null;


    /**
     * Handles every request for the page. It writes directly to the page writer up to the
     * stylesheet links and then delegates the whole document to the view helper. Every helper
     * declares throws Throwable, so any exception or error raised inside the tag tree arrives in
     * the catch block below.
     */
    public void _jspService( HttpServletRequest request, HttpServletResponse response )
            throws java.io.IOException, ServletException {

        // These are declared before the try so the catch and finally blocks can reach them. Each
        // stays null if the step that assigns it never ran, which is why those blocks test for
        // null before use.
        JspFactory factory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        // This is a second reference to the page writer, kept so the catch block can read it back
        // and clear its buffer.
        JspWriter _jspx_out = null;


        try {
            // The factory is obtained first because the finally block releases the page context
            // through this same factory.
            factory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context and its writer exist.
            // This lets the output written afterwards be encoded as the declared UTF-8.
            response.setContentType( "text/html; charset=UTF-8" );

            // No error page, no session, an 8192-character buffer and auto-flush. The response
            // headers set further down only take effect because the whitespace written before them
            // still sits in this buffer. If that early output ever grows past 8192 characters, the
            // buffer flushes, the response commits, and the no-cache headers are silently ignored.
            pageContext = factory.getPageContext(this, request, response,
                    null, false, 8192, true);

            pageContext.getServletContext();
            pageContext.getServletConfig();
            // The writer comes from the page context, so it only exists after getPageContext has
            // returned. All direct writes in this method go through it.
            out = pageContext.getOut();
            _jspx_out = out;


            // These writes emit only line breaks. They stay in the writer's buffer ahead of the
            // header calls below, so the response is still uncommitted when the headers are set.
            out.write( _jsp_string1 );
            out.write( _jsp_string2 );
            out.write( _jsp_string2 );
            out.write( _jsp_string1 );
            out.write( _jsp_string1 );
            out.write( _jsp_string2 );
            out.write( _jsp_string2 );
            out.write( _jsp_string2 );

    // keep the browser from caching this page
    response.setHeader("Cache-Control", "no-cache");
     response.setHeader("Pragma", "no-cache");


            out.write( _jsp_string1 );
            out.write( _jsp_string2 );
            out.write( _jsp_string2 );
            // The link tags are written before the view starts. In the response they therefore
            // come ahead of the html, head and title markup that the view writes later.
            out.write( _jsp_string3 );
            // The context path keeps the stylesheet link valid whatever path the application is
            // deployed under.
            out.print( request.getContextPath() );
            out.write( _jsp_string4 );
            // This is null when the client sends no User-Agent header, which the condition below
            // tests before searching the string.
            String userAgent = request.getHeader("User-Agent");
            // A missing User-Agent header is treated as a browser other than Internet Explorer.
            // The IE sheet is linked after the general one so its rules override it.
            if (userAgent != null && userAgent.indexOf("MSIE") != -1) {
            // Example: a User-Agent containing MSIE 8.0 makes indexOf return a position of zero or
            // more, so both links are written. A header without the token, or no header at all,
            // gets only standby.css.
            out.write( _jsp_string5 );
            out.print( request.getContextPath() );
            out.write( _jsp_string6 );
            }
            // From here the view helper produces the rest of the document, including the html
            // element and everything inside it.
            out.write( _jsp_string1 );

            // A true result means a tag requested SKIP_PAGE. The page stops here without further
            // output, and the finally block still releases the page context.
            if (_jspx_meth_f_view_0(pageContext))
                return;

        } catch( Throwable t ) {
            // SkipPageException is a deliberate stop, not an error, so it is neither cleared nor
            // reported. The WebSphere subtype only logs its trace when tracing is enabled.
            if (!(t instanceof SkipPageException )){
                out = _jspx_out;
                // clearBuffer is only legal on a buffered writer. It discards partial HTML so the
                // error page does not render below half a page. Once the buffer has flushed, the
                // client has already received that output.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // This is guarded because a failure inside getPageContext leaves pageContext null.
                // Otherwise the context is handed the exception to report, with no error page,
                // since none was given to getPageContext above.
                if (pageContext != null) pageContext.handlePageException(t);
            } else if (t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // The page context is released on every path, including exceptions and the early
            // return. Without this, pooled contexts and writers leak.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }


    /**
     * The bundle is exposed as MRI in request scope. It must run before any tag whose value uses
     * #{MRI...}, so it comes first inside the view. Moving it later would leave those expressions
     * empty.
     */
    private boolean _jspx_meth_f_loadBundle_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            // The writer is fetched but not kept, because this tag has no body and writes no
            // template text. The same call appears in each helper whose tag takes no body.
            pageContext.getOut();

            //  f:loadBundle
            LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
            // Following the tag handler contract, page context and parent are set before any
            // attribute and before doStartTag. The tag can then reach request data and its
            // enclosing view.
            _jspx_th_f_loadBundle_0.setPageContext(pageContext);
            _jspx_th_f_loadBundle_0.setParent((Tag) parent);
            // The base name must match the resource bundle on the classpath. A wrong name makes
            // the tag fail when the page loads, not when it compiles.
            _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.standby.mri.StandbyResources", java.lang.String.class));
            // With MRI as the variable name, expressions such as #{MRI.OK} or #{MRI.CANCEL} later
            // in the view resolve keys of this bundle.
            _jspx_th_f_loadBundle_0.setVar("MRI");
            // The start result is ignored because this tag has no body in the page, so no child
            // helper depends on it.
            _jspx_th_f_loadBundle_0.doStartTag();
            // SKIP_PAGE from doEndTag means the page must stop. release still runs before true is
            // returned, and the caller then returns at once. Any other result releases the handler
            // and returns false, and the caller carries on writing.
            if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_f_loadBundle_0.release();
                return true;
            }
            _jspx_th_f_loadBundle_0.release();
            return false;
    }


    /**
     * Supplies the text of the title element. Unlike the visible labels, it sets neither id nor
     * style class. It uses the same bundle key as the page heading, so the browser title and the
     * heading read the same.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
            _jspx_th_h_outputText_0.setPageContext(pageContext);
            _jspx_th_h_outputText_0.setParent((Tag) parent);
            // This sets the browser title text. It is written between the title tags by the view
            // body.
            _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.MAIN_WELCOME_HEADING}", java.lang.Object.class));
            _jspx_th_h_outputText_0.doStartTag();
            if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_0.release();
                return true;
            }
            _jspx_th_h_outputText_0.release();
            return false;
    }


    /**
     * The visible heading at the top of the content group, in the headingLabel class. Its id
     * standbyHeadingLabel is set explicitly, so its client id is fixed rather than assigned by the
     * framework.
     */
    private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
            _jspx_th_h_outputText_1.setPageContext(pageContext);
            _jspx_th_h_outputText_1.setParent((Tag) parent);
            _jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("headingLabel", java.lang.String.class));
            _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.MAIN_WELCOME_HEADING}", java.lang.Object.class));
            _jspx_th_h_outputText_1.setId("standbyHeadingLabel");
            _jspx_th_h_outputText_1.doStartTag();
            if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_1.release();
                return true;
            }
            _jspx_th_h_outputText_1.release();
            return false;
    }


    /**
     * Unlike the neighbouring labels, this text comes from a standbyBean property and not from the
     * bundle, so it can differ between renders. The expression has to match the bean's property
     * name letter for letter. A mismatch only shows up when the page renders.
     */
    private boolean _jspx_meth_h_outputText_2(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
            _jspx_th_h_outputText_2.setPageContext(pageContext);
            _jspx_th_h_outputText_2.setParent((Tag) parent);
            _jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{standbyBean.briefExplaination}", java.lang.Object.class));
            _jspx_th_h_outputText_2.setId("briefExplainationLabel");
            _jspx_th_h_outputText_2.doStartTag();
            if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_2.release();
                return true;
            }
            _jspx_th_h_outputText_2.release();
            return false;
    }


    /**
     * Fixed explanation text from the bundle, in the same standbyParagraph class as the
     * explanation before it, so the two read as consecutive paragraphs.
     */
    private boolean _jspx_meth_h_outputText_3(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
            _jspx_th_h_outputText_3.setPageContext(pageContext);
            _jspx_th_h_outputText_3.setParent((Tag) parent);
            _jspx_th_h_outputText_3.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_3.setId("funcExplainationLabel");
            _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{MRI.FUNCTIONAL_EXPLAINATION}", java.lang.Object.class));
            _jspx_th_h_outputText_3.doStartTag();
            if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_3.release();
                return true;
            }
            _jspx_th_h_outputText_3.release();
            return false;
    }


    /**
     * The label is written immediately before the radio group inside the content group, as the
     * heading for the three options.
     */
    private boolean _jspx_meth_h_outputText_4(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
            _jspx_th_h_outputText_4.setPageContext(pageContext);
            _jspx_th_h_outputText_4.setParent((Tag) parent);
            _jspx_th_h_outputText_4.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_4.setId("optionsLabel");
            _jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{MRI.OPTIONS_HEADING}", java.lang.Object.class));
            _jspx_th_h_outputText_4.doStartTag();
            if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_4.release();
                return true;
            }
            _jspx_th_h_outputText_4.release();
            return false;
    }


    /**
     * The three select item helpers run in the order restart, shutdown, switchover, and the radio
     * buttons appear in that order. Reordering their calls in the radio helper reorders the
     * options.
     */
    private boolean _jspx_meth_f_selectItem_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  f:selectItem
            SelectItemTag _jspx_th_f_selectItem_0 = new SelectItemTag();
            _jspx_th_f_selectItem_0.setPageContext(pageContext);
            _jspx_th_f_selectItem_0.setParent((Tag) parent);
            _jspx_th_f_selectItem_0.setItemLabel(cynovik.PageExpressions.value("#{MRI.RESTART}", java.lang.String.class));
            // Item values are the strings the bean receives as selectedOption. They have to stay
            // in step with whatever standbyBean compares them against.
            _jspx_th_f_selectItem_0.setItemValue(cynovik.PageExpressions.value("restart", java.lang.Object.class));
            _jspx_th_f_selectItem_0.doStartTag();
            if (_jspx_th_f_selectItem_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_f_selectItem_0.release();
                return true;
            }
            _jspx_th_f_selectItem_0.release();
            return false;
    }


    /**
     * Second option. Example: when the user clicks it, the radio's onclick submits standbyForm
     * with the value shutdown, which is written into standbyBean.selectedOption.
     */
    private boolean _jspx_meth_f_selectItem_1(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  f:selectItem
            SelectItemTag _jspx_th_f_selectItem_1 = new SelectItemTag();
            _jspx_th_f_selectItem_1.setPageContext(pageContext);
            _jspx_th_f_selectItem_1.setParent((Tag) parent);
            _jspx_th_f_selectItem_1.setItemLabel(cynovik.PageExpressions.value("#{MRI.SHUTDOWN}", java.lang.String.class));
            _jspx_th_f_selectItem_1.setItemValue(cynovik.PageExpressions.value("shutdown", java.lang.Object.class));
            _jspx_th_f_selectItem_1.doStartTag();
            if (_jspx_th_f_selectItem_1.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_f_selectItem_1.release();
                return true;
            }
            _jspx_th_f_selectItem_1.release();
            return false;
    }


    /**
     * Third option, posting switchover. In the dialog, switchOverPanel with its step list is the
     * panel named for this choice.
     */
    private boolean _jspx_meth_f_selectItem_2(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  f:selectItem
            SelectItemTag _jspx_th_f_selectItem_2 = new SelectItemTag();
            _jspx_th_f_selectItem_2.setPageContext(pageContext);
            _jspx_th_f_selectItem_2.setParent((Tag) parent);
            _jspx_th_f_selectItem_2.setItemLabel(cynovik.PageExpressions.value("#{MRI.SWITCH_OVER}", java.lang.String.class));
            _jspx_th_f_selectItem_2.setItemValue(cynovik.PageExpressions.value("switchover", java.lang.Object.class));
            _jspx_th_f_selectItem_2.doStartTag();
            if (_jspx_th_f_selectItem_2.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_f_selectItem_2.release();
                return true;
            }
            _jspx_th_f_selectItem_2.release();
            return false;
    }


    /**
     * The radio group submits its form on every click. The value change listener therefore runs on
     * selection, without waiting for the OK button. The chosen item value is bound to
     * standbyBean.selectedOption.
     */
    private boolean _jspx_meth_h_selectOneRadio_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            // The radio group never pushes a body, so out stays whatever writer the context held
            // when this helper started. The whitespace between items goes straight there.
            JspWriter out = pageContext.getOut();

            //  h:selectOneRadio
            SelectOneRadioTag _jspx_th_h_selectOneRadio_0 = new SelectOneRadioTag();
            _jspx_th_h_selectOneRadio_0.setPageContext(pageContext);
            _jspx_th_h_selectOneRadio_0.setParent((Tag) parent);
            _jspx_th_h_selectOneRadio_0.setId("optionRadioGroup");
            // Without this submit, a selection only reaches the bean when OK is pressed. The
            // rendered flags on the dialog panels would then still show the previous choice.
            _jspx_th_h_selectOneRadio_0.setOnclick(cynovik.PageExpressions.value("this.form.submit()", java.lang.String.class));
            // pageDirection lays the options out one per line rather than in a row.
            _jspx_th_h_selectOneRadio_0.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
            // The listener is bound as a method expression returning void and taking one
            // ValueChangeEvent. standbyBean.selectedOptionChanged must keep exactly that
            // signature, or the binding fails.
            _jspx_th_h_selectOneRadio_0.setValueChangeListener(cynovik.PageExpressions.method("#{standbyBean.selectedOptionChanged}", void.class, javax.faces.event.ValueChangeEvent.class));
            _jspx_th_h_selectOneRadio_0.setStyleClass(cynovik.PageExpressions.value("optionRadioGroup", java.lang.String.class));
            // The binding works in both directions. On render, selectedOption decides which radio
            // is checked. On submit, the chosen item value is written back to it.
            _jspx_th_h_selectOneRadio_0.setValue(cynovik.PageExpressions.value("#{standbyBean.selectedOption}", java.lang.Object.class));
            int _jspx_eval_h_selectOneRadio_0 = _jspx_th_h_selectOneRadio_0.doStartTag();
            // The select items are only created when the group evaluates its body. If doStartTag
            // returns SKIP_BODY, the group has no options.
            if (_jspx_eval_h_selectOneRadio_0 != Tag.SKIP_BODY) {
                out.write( _jsp_string16 );
                // Each item helper gets this radio tag as its parent. That is how the items become
                // options of this group rather than of the enclosing panel.
                if (_jspx_meth_f_selectItem_0(_jspx_th_h_selectOneRadio_0, pageContext))
                    return true;
                out.write( _jsp_string16 );
                if (_jspx_meth_f_selectItem_1(_jspx_th_h_selectOneRadio_0, pageContext))
                    return true;
                out.write( _jsp_string16 );
                if (_jspx_meth_f_selectItem_2(_jspx_th_h_selectOneRadio_0, pageContext))
                    return true;
                out.write( _jsp_string17 );
            }
            // doEndTag runs after the body, by which point the three items have been added under
            // this group.
            if (_jspx_th_h_selectOneRadio_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_selectOneRadio_0.release();
                return true;
            }
            _jspx_th_h_selectOneRadio_0.release();
            return false;
    }


    /**
     * This is the main OK button. It submits standbyForm to okAction, and its id is the one the
     * dialog's for attribute names.
     */
    private boolean _jspx_meth_hx_commandExButton_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  hx:commandExButton
            CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
            _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
            _jspx_th_hx_commandExButton_0.setParent((Tag) parent);
            // Attributes on the hx tags are set as plain strings, expressions included. The h and
            // f tags instead receive their values through PageExpressions.value. Keep the form
            // each tag already uses when adding attributes.
            _jspx_th_hx_commandExButton_0.setValue("#{MRI.OK}");
            // The same okAction is bound here and on the dialog's OK button. Both submits
            // therefore run one action method.
            _jspx_th_hx_commandExButton_0.setAction("#{standbyBean.okAction}");
            // A submit button posts the whole standbyForm, so the current radio value is sent
            // along with the action.
            _jspx_th_hx_commandExButton_0.setType("submit");
            _jspx_th_hx_commandExButton_0.setStyleClass("buttons");
            // The id okButton is referenced by the dialog's for attribute. Renaming it detaches
            // the confirmation dialog from this button.
            _jspx_th_hx_commandExButton_0.setId("okButton");
            _jspx_th_hx_commandExButton_0.doStartTag();
            if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_commandExButton_0.release();
                return true;
            }
            _jspx_th_hx_commandExButton_0.release();
            return false;
    }


    /**
     * Wraps the main OK button under the id okPanelGroup, as the first slot of the main button
     * row.
     */
    private boolean _jspx_meth_hx_jspPanel_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:jspPanel
            JspPanelTag _jspx_th_hx_jspPanel_0 = new JspPanelTag();
            _jspx_th_hx_jspPanel_0.setPageContext(pageContext);
            _jspx_th_hx_jspPanel_0.setParent((Tag) parent);
            _jspx_th_hx_jspPanel_0.setId("okPanelGroup");
            int _jspx_eval_hx_jspPanel_0 = _jspx_th_hx_jspPanel_0.doStartTag();
            // The body is included directly or buffered, depending on what doStartTag returns.
            // With EVAL_BODY_BUFFERED, output goes to a pushed BodyContent that must be popped
            // again after the loop so later writes reach the page writer.
            if (_jspx_eval_hx_jspPanel_0 != Tag.SKIP_BODY) {
                // Example: EVAL_BODY_INCLUDE writes the button markup straight into the enclosing
                // writer and pushes nothing. EVAL_BODY_BUFFERED sends it into a new BodyContent,
                // which the panel receives through setBodyContent.
                if (_jspx_eval_hx_jspPanel_0 != Tag.EVAL_BODY_INCLUDE) {
                    // pushBody makes a new BodyContent the context's current writer and returns
                    // it. out is reassigned so that this helper's own writes land there too.
                    out = pageContext.pushBody();
                    _jspx_th_hx_jspPanel_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    // doInitBody runs once, before the first pass through the body, and only when
                    // a body buffer was pushed.
                    _jspx_th_hx_jspPanel_0.doInitBody();
                }
                // The body runs at least once. Each doAfterBody that returns EVAL_BODY_AGAIN
                // repeats it, which would create and write the button a second time.
                do {
                    out.write( _jsp_string20 );
                    if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_jspPanel_0, pageContext))
                        return true;
                    out.write( _jsp_string19 );
                } while (_jspx_th_hx_jspPanel_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_hx_jspPanel_0 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            if (_jspx_th_hx_jspPanel_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_jspPanel_0.release();
                return true;
            }
            _jspx_th_hx_jspPanel_0.release();
            return false;
    }


    /**
     * This unnamed panel only emits a non-breaking space. It keeps the spacer group from
     * collapsing, giving a gap between the OK and Logout buttons.
     */
    private boolean _jspx_meth_hx_jspPanel_1(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:jspPanel
            JspPanelTag _jspx_th_hx_jspPanel_1 = new JspPanelTag();
            _jspx_th_hx_jspPanel_1.setPageContext(pageContext);
            _jspx_th_hx_jspPanel_1.setParent((Tag) parent);
            // No id is set, so the framework assigns one. Nothing else in the page refers to this
            // panel.
            int _jspx_eval_hx_jspPanel_1 = _jspx_th_hx_jspPanel_1.doStartTag();
            if (_jspx_eval_hx_jspPanel_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_hx_jspPanel_1 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_hx_jspPanel_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    _jspx_th_hx_jspPanel_1.doInitBody();
                }
                do {
                    // The body is template text only, with no child helper, so nothing inside this
                    // loop can return early.
                    out.write( _jsp_string22 );
                } while (_jspx_th_hx_jspPanel_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_hx_jspPanel_1 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            if (_jspx_th_hx_jspPanel_1.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_jspPanel_1.release();
                return true;
            }
            _jspx_th_hx_jspPanel_1.release();
            return false;
    }


    /**
     * The spacer group sits between the OK and Logout panels. Its style class carries the width of
     * the gap.
     */
    private boolean _jspx_meth_h_panelGroup_2(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  h:panelGroup
            PanelGroupTag _jspx_th_h_panelGroup_2 = new PanelGroupTag();
            _jspx_th_h_panelGroup_2.setPageContext(pageContext);
            _jspx_th_h_panelGroup_2.setParent((Tag) parent);
            _jspx_th_h_panelGroup_2.setStyleClass(cynovik.PageExpressions.value("spacer", java.lang.String.class));
            // Any start result other than SKIP_BODY is treated as include. Unlike the jspPanel
            // helpers, this group pushes no BodyContent and has no doAfterBody loop, so its body
            // runs exactly once.
            int _jspx_eval_h_panelGroup_2 = _jspx_th_h_panelGroup_2.doStartTag();
            if (_jspx_eval_h_panelGroup_2 != Tag.SKIP_BODY) {
                out.write( _jsp_string20 );
                if (_jspx_meth_hx_jspPanel_1(_jspx_th_h_panelGroup_2, pageContext))
                    return true;
                out.write( _jsp_string19 );
            }
            if (_jspx_th_h_panelGroup_2.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_panelGroup_2.release();
                return true;
            }
            _jspx_th_h_panelGroup_2.release();
            return false;
    }


    /**
     * The Logout button is the last slot of the main button row, labelled from the bundle key
     * LOGOUT.
     */
    private boolean _jspx_meth_hx_commandExButton_1(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  hx:commandExButton
            CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
            _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
            _jspx_th_hx_commandExButton_1.setParent((Tag) parent);
            _jspx_th_hx_commandExButton_1.setValue("#{MRI.LOGOUT}");
            _jspx_th_hx_commandExButton_1.setType("submit");
            _jspx_th_hx_commandExButton_1.setStyleClass("buttons");
            // Only okButton is named by the dialog's for attribute. This button submits to logout
            // without involving the confirmation dialog.
            _jspx_th_hx_commandExButton_1.setId("logoutButton");
            // Logout submits the same form, so the currently selected radio value is posted along
            // with it.
            _jspx_th_hx_commandExButton_1.setAction("#{standbyBean.logout}");
            _jspx_th_hx_commandExButton_1.doStartTag();
            if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_commandExButton_1.release();
                return true;
            }
            _jspx_th_hx_commandExButton_1.release();
            return false;
    }


    /**
     * Uses the same buffered-body handling as okPanelGroup, here holding the Logout button under
     * the id logoutPanelGroup.
     */
    private boolean _jspx_meth_hx_jspPanel_2(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:jspPanel
            JspPanelTag _jspx_th_hx_jspPanel_2 = new JspPanelTag();
            _jspx_th_hx_jspPanel_2.setPageContext(pageContext);
            _jspx_th_hx_jspPanel_2.setParent((Tag) parent);
            _jspx_th_hx_jspPanel_2.setId("logoutPanelGroup");
            int _jspx_eval_hx_jspPanel_2 = _jspx_th_hx_jspPanel_2.doStartTag();
            if (_jspx_eval_hx_jspPanel_2 != Tag.SKIP_BODY) {
                if (_jspx_eval_hx_jspPanel_2 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_hx_jspPanel_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    _jspx_th_hx_jspPanel_2.doInitBody();
                }
                do {
                    out.write( _jsp_string20 );
                    if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_jspPanel_2, pageContext))
                        return true;
                    out.write( _jsp_string19 );
                } while (_jspx_th_hx_jspPanel_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_hx_jspPanel_2 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            if (_jspx_th_hx_jspPanel_2.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_jspPanel_2.release();
                return true;
            }
            _jspx_th_hx_jspPanel_2.release();
            return false;
    }


    /**
     * This holds the OK, spacer and Logout panels in that order. The dialog's button group repeats
     * the same layout and style class so both rows line up.
     */
    private boolean _jspx_meth_h_panelGroup_1(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  h:panelGroup
            PanelGroupTag _jspx_th_h_panelGroup_1 = new PanelGroupTag();
            _jspx_th_h_panelGroup_1.setPageContext(pageContext);
            _jspx_th_h_panelGroup_1.setParent((Tag) parent);
            _jspx_th_h_panelGroup_1.setId("mainButtonPanelGroup");
            _jspx_th_h_panelGroup_1.setStyleClass(cynovik.PageExpressions.value("mainButtonPanelGroup", java.lang.String.class));
            int _jspx_eval_h_panelGroup_1 = _jspx_th_h_panelGroup_1.doStartTag();
            if (_jspx_eval_h_panelGroup_1 != Tag.SKIP_BODY) {
                // The three slots are written in call order, separated by _jsp_string21, so the
                // row reads OK, gap, Logout.
                out.write( _jsp_string19 );
                if (_jspx_meth_hx_jspPanel_0(_jspx_th_h_panelGroup_1, pageContext))
                    return true;
                out.write( _jsp_string21 );
                if (_jspx_meth_h_panelGroup_2(_jspx_th_h_panelGroup_1, pageContext))
                    return true;
                out.write( _jsp_string21 );
                if (_jspx_meth_hx_jspPanel_2(_jspx_th_h_panelGroup_1, pageContext))
                    return true;
                out.write( _jsp_string14 );
            }
            if (_jspx_th_h_panelGroup_1.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_panelGroup_1.release();
                return true;
            }
            _jspx_th_h_panelGroup_1.release();
            return false;
    }


    private boolean _jspx_meth_h_outputText_5(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
            _jspx_th_h_outputText_5.setPageContext(pageContext);
            _jspx_th_h_outputText_5.setParent((Tag) parent);
            _jspx_th_h_outputText_5.setStyleClass(cynovik.PageExpressions.value("errorLabel", java.lang.String.class));
            // The error message comes from the bean. When the bean holds no message, the label
            // shows nothing, and its place in the layout is kept.
            _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{standbyBean.errorMessage}", java.lang.Object.class));
            _jspx_th_h_outputText_5.setId("errorLabel");
            _jspx_th_h_outputText_5.doStartTag();
            if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_5.release();
                return true;
            }
            _jspx_th_h_outputText_5.release();
            return false;
    }


    /**
     * The order of children here is the visual order on the page: heading, explanations, options
     * label, radio group, buttons, then the error line.
     */
    private boolean _jspx_meth_h_panelGroup_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  h:panelGroup
            PanelGroupTag _jspx_th_h_panelGroup_0 = new PanelGroupTag();
            _jspx_th_h_panelGroup_0.setPageContext(pageContext);
            _jspx_th_h_panelGroup_0.setParent((Tag) parent);
            _jspx_th_h_panelGroup_0.setId("mainPanelBox");
            _jspx_th_h_panelGroup_0.setStyleClass(cynovik.PageExpressions.value("contentPanelGroup", java.lang.String.class));
            int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
            if (_jspx_eval_h_panelGroup_0 != Tag.SKIP_BODY) {
                // Only whitespace is written between the children, with no markup. Any separation
                // on screen between heading, paragraphs and controls comes from the components'
                // own output and their classes.
                out.write( _jsp_string13 );
                if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGroup_0, pageContext))
                    return true;
                out.write( _jsp_string14 );
                if (_jspx_meth_h_outputText_2(_jspx_th_h_panelGroup_0, pageContext))
                    return true;
                out.write( _jsp_string14 );
                if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGroup_0, pageContext))
                    return true;
                out.write( _jsp_string15 );
                if (_jspx_meth_h_outputText_4(_jspx_th_h_panelGroup_0, pageContext))
                    return true;
                out.write( _jsp_string15 );
                if (_jspx_meth_h_selectOneRadio_0(_jspx_th_h_panelGroup_0, pageContext))
                    return true;
                out.write( _jsp_string18 );
                // The button row follows the radio group and comes before the error label, so an
                // error message appears beneath the buttons.
                if (_jspx_meth_h_panelGroup_1(_jspx_th_h_panelGroup_0, pageContext))
                    return true;
                out.write( _jsp_string15 );
                if (_jspx_meth_h_outputText_5(_jspx_th_h_panelGroup_0, pageContext))
                    return true;
                out.write( _jsp_string23 );
            }
            if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_panelGroup_0.release();
                return true;
            }
            _jspx_th_h_panelGroup_0.release();
            return false;
    }


    /**
     * The outer centred box wraps the main content group. Its style class sets the page frame.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:panelBox
            PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
            _jspx_th_hx_panelBox_0.setPageContext(pageContext);
            _jspx_th_hx_panelBox_0.setParent((Tag) parent);
            _jspx_th_hx_panelBox_0.setId("containerPanelBox");
            // Centre alignment and pageDirection layout stack the box's children vertically and
            // centre them. The only child here is the content group.
            _jspx_th_hx_panelBox_0.setAlign("center");
            _jspx_th_hx_panelBox_0.setLayout("pageDirection");
            _jspx_th_hx_panelBox_0.setStyleClass("standbyContainerPanelBox");
            int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
            if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
                out.write( _jsp_string12 );
                if (_jspx_meth_h_panelGroup_0(_jspx_th_hx_panelBox_0, pageContext))
                    return true;
                out.write( _jsp_string24 );
            }
            if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_panelBox_0.release();
                return true;
            }
            _jspx_th_hx_panelBox_0.release();
            return false;
    }


    /**
     * This is the main form. It carries the radio group and the OK and Logout buttons, so one
     * submit posts both the selection and the action.
     */
    private boolean _jspx_meth_h_form_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  h:form
            FormTag _jspx_th_h_form_0 = new FormTag();
            _jspx_th_h_form_0.setPageContext(pageContext);
            _jspx_th_h_form_0.setParent((Tag) parent);
            // As a naming container, the form prefixes the client ids of its children. The OK
            // button's client id therefore takes the form standbyForm:okButton.
            _jspx_th_h_form_0.setId("standbyForm");
            _jspx_th_h_form_0.setStyleClass(cynovik.PageExpressions.value("standbyForm", java.lang.String.class));
            int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
            // The whitespace writes before the panel box carry no markup. Only the box produces
            // visible output inside the form.
            if (_jspx_eval_h_form_0 != Tag.SKIP_BODY) {
                out.write( _jsp_string10 );
                out.write( _jsp_string11 );
                out.write( _jsp_string11 );
                out.write( _jsp_string11 );
                if (_jspx_meth_hx_panelBox_0(_jspx_th_h_form_0, pageContext))
                    return true;
                out.write( _jsp_string25 );
            }
            if (_jspx_th_h_form_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_form_0.release();
                return true;
            }
            _jspx_th_h_form_0.release();
            return false;
    }


    /**
     * This is the heading of the confirmation dialog, written first inside dialogPanelBox. It is
     * styled with headingLabel, like the page heading.
     */
    private boolean _jspx_meth_h_outputText_6(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
            _jspx_th_h_outputText_6.setPageContext(pageContext);
            _jspx_th_h_outputText_6.setParent((Tag) parent);
            _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("#{MRI.CONFIRM_OPERATION}", java.lang.Object.class));
            _jspx_th_h_outputText_6.setStyleClass(cynovik.PageExpressions.value("headingLabel", java.lang.String.class));
            _jspx_th_h_outputText_6.setId("dialogHeading");
            _jspx_th_h_outputText_6.doStartTag();
            if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_6.release();
                return true;
            }
            _jspx_th_h_outputText_6.release();
            return false;
    }


    /**
     * Heading line of the restart confirmation. It is styled as a paragraph, unlike the dialog
     * heading written before it.
     */
    private boolean _jspx_meth_h_outputText_7(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
            _jspx_th_h_outputText_7.setPageContext(pageContext);
            _jspx_th_h_outputText_7.setParent((Tag) parent);
            _jspx_th_h_outputText_7.setId("restartHeadingLabel");
            _jspx_th_h_outputText_7.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("#{MRI.RESTART_CONFIRM_HEADING}", java.lang.Object.class));
            _jspx_th_h_outputText_7.doStartTag();
            if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_7.release();
                return true;
            }
            _jspx_th_h_outputText_7.release();
            return false;
    }


    /**
     * Description of the restart confirmation, written after its heading inside restartPanel.
     */
    private boolean _jspx_meth_h_outputText_8(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
            _jspx_th_h_outputText_8.setPageContext(pageContext);
            _jspx_th_h_outputText_8.setParent((Tag) parent);
            _jspx_th_h_outputText_8.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_8.setId("restartConfirmLabel");
            _jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("#{MRI.RESTART_CONFIRM_DESC}", java.lang.Object.class));
            _jspx_th_h_outputText_8.doStartTag();
            if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_8.release();
                return true;
            }
            _jspx_th_h_outputText_8.release();
            return false;
    }


    /**
     * Restart confirmation text: a heading and a description. Both are children of this panel, so
     * they show or hide together with it.
     */
    private boolean _jspx_meth_hx_jspPanel_3(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:jspPanel
            JspPanelTag _jspx_th_hx_jspPanel_3 = new JspPanelTag();
            _jspx_th_hx_jspPanel_3.setPageContext(pageContext);
            _jspx_th_hx_jspPanel_3.setParent((Tag) parent);
            _jspx_th_hx_jspPanel_3.setId("restartPanel");
            // The panel renders only when the bean reports restart as the selected option. Exactly
            // one of the three confirmation panels is expected to show, according to the current
            // selection.
            _jspx_th_hx_jspPanel_3.setRendered("#{standbyBean.restartSelected}");
            int _jspx_eval_hx_jspPanel_3 = _jspx_th_hx_jspPanel_3.doStartTag();
            if (_jspx_eval_hx_jspPanel_3 != Tag.SKIP_BODY) {
                if (_jspx_eval_hx_jspPanel_3 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_hx_jspPanel_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    _jspx_th_hx_jspPanel_3.doInitBody();
                }
                // The two labels are written in order, each preceded by whitespace, using the same
                // push and loop handling as the other jspPanel helpers.
                do {
                    out.write( _jsp_string14 );
                    if (_jspx_meth_h_outputText_7(_jspx_th_hx_jspPanel_3, pageContext))
                        return true;
                    out.write( _jsp_string14 );
                    if (_jspx_meth_h_outputText_8(_jspx_th_hx_jspPanel_3, pageContext))
                        return true;
                    out.write( _jsp_string30 );
                } while (_jspx_th_hx_jspPanel_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_hx_jspPanel_3 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            if (_jspx_th_hx_jspPanel_3.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_jspPanel_3.release();
                return true;
            }
            _jspx_th_hx_jspPanel_3.release();
            return false;
    }


    /**
     * Shutdown confirmation heading. It has its own bundle key and id but the same class as the
     * restart heading.
     */
    private boolean _jspx_meth_h_outputText_9(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
            _jspx_th_h_outputText_9.setPageContext(pageContext);
            _jspx_th_h_outputText_9.setParent((Tag) parent);
            _jspx_th_h_outputText_9.setId("shutdownHeadingLabel");
            _jspx_th_h_outputText_9.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value("#{MRI.SHUTDOWN_CONFIRM_HEADING}", java.lang.Object.class));
            _jspx_th_h_outputText_9.doStartTag();
            if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_9.release();
                return true;
            }
            _jspx_th_h_outputText_9.release();
            return false;
    }


    /**
     * Shutdown description, shown under its heading within shutdownPanel.
     */
    private boolean _jspx_meth_h_outputText_10(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
            _jspx_th_h_outputText_10.setPageContext(pageContext);
            _jspx_th_h_outputText_10.setParent((Tag) parent);
            _jspx_th_h_outputText_10.setValue(cynovik.PageExpressions.value("#{MRI.SHUTDOWN_CONFIRM_DESC}", java.lang.Object.class));
            _jspx_th_h_outputText_10.setId("shutdownConfirmLabel");
            _jspx_th_h_outputText_10.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_10.doStartTag();
            if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_10.release();
                return true;
            }
            _jspx_th_h_outputText_10.release();
            return false;
    }


    /**
     * Shutdown confirmation panel, built like restartPanel but with the id shutdownPanel and the
     * shutdownSelected flag.
     */
    private boolean _jspx_meth_hx_jspPanel_4(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:jspPanel
            JspPanelTag _jspx_th_hx_jspPanel_4 = new JspPanelTag();
            _jspx_th_hx_jspPanel_4.setPageContext(pageContext);
            _jspx_th_hx_jspPanel_4.setParent((Tag) parent);
            _jspx_th_hx_jspPanel_4.setId("shutdownPanel");
            // This is shown only for a shutdown selection. It is evaluated against the bean state
            // at the time the page renders.
            _jspx_th_hx_jspPanel_4.setRendered("#{standbyBean.shutdownSelected}");
            int _jspx_eval_hx_jspPanel_4 = _jspx_th_hx_jspPanel_4.doStartTag();
            if (_jspx_eval_hx_jspPanel_4 != Tag.SKIP_BODY) {
                if (_jspx_eval_hx_jspPanel_4 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_hx_jspPanel_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    _jspx_th_hx_jspPanel_4.doInitBody();
                }
                do {
                    out.write( _jsp_string14 );
                    if (_jspx_meth_h_outputText_9(_jspx_th_hx_jspPanel_4, pageContext))
                        return true;
                    out.write( _jsp_string14 );
                    if (_jspx_meth_h_outputText_10(_jspx_th_hx_jspPanel_4, pageContext))
                        return true;
                    out.write( _jsp_string30 );
                } while (_jspx_th_hx_jspPanel_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_hx_jspPanel_4 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            if (_jspx_th_hx_jspPanel_4.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_jspPanel_4.release();
                return true;
            }
            _jspx_th_hx_jspPanel_4.release();
            return false;
    }


    /**
     * Heading above the numbered switchover steps, written before the ol opens.
     */
    private boolean _jspx_meth_h_outputText_11(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
            _jspx_th_h_outputText_11.setPageContext(pageContext);
            _jspx_th_h_outputText_11.setParent((Tag) parent);
            _jspx_th_h_outputText_11.setValue(cynovik.PageExpressions.value("#{MRI.STEPS_HEADING}", java.lang.Object.class));
            _jspx_th_h_outputText_11.setId("dialogLabel");
            _jspx_th_h_outputText_11.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_11.doStartTag();
            if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_11.release();
                return true;
            }
            _jspx_th_h_outputText_11.release();
            return false;
    }


    /**
     * Step one: fixed text from the bundle, written inside the first li.
     */
    private boolean _jspx_meth_h_outputText_12(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
            _jspx_th_h_outputText_12.setPageContext(pageContext);
            _jspx_th_h_outputText_12.setParent((Tag) parent);
            _jspx_th_h_outputText_12.setId("stepOneLabel");
            _jspx_th_h_outputText_12.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_12.setValue(cynovik.PageExpressions.value("#{MRI.SWITCH_STEP_ONE}", java.lang.Object.class));
            _jspx_th_h_outputText_12.doStartTag();
            if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_12.release();
                return true;
            }
            _jspx_th_h_outputText_12.release();
            return false;
    }


    /**
     * Step two, written inside the second li, with the id stepTwoLabel and the value of the bean
     * property stepTwo.
     */
    private boolean _jspx_meth_h_outputText_13(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  h:outputText
            OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
            _jspx_th_h_outputText_13.setPageContext(pageContext);
            _jspx_th_h_outputText_13.setParent((Tag) parent);
            _jspx_th_h_outputText_13.setId("stepTwoLabel");
            _jspx_th_h_outputText_13.setStyleClass(cynovik.PageExpressions.value("standbyParagraph", java.lang.String.class));
            _jspx_th_h_outputText_13.setValue(cynovik.PageExpressions.value("#{standbyBean.stepTwo}", java.lang.Object.class));
            _jspx_th_h_outputText_13.doStartTag();
            if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_outputText_13.release();
                return true;
            }
            _jspx_th_h_outputText_13.release();
            return false;
    }


    /**
     * Switchover confirmation panel, made of one heading followed by a two-item ordered list.
     */
    private boolean _jspx_meth_hx_jspPanel_5(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:jspPanel
            JspPanelTag _jspx_th_hx_jspPanel_5 = new JspPanelTag();
            _jspx_th_hx_jspPanel_5.setPageContext(pageContext);
            _jspx_th_hx_jspPanel_5.setParent((Tag) parent);
            _jspx_th_hx_jspPanel_5.setId("switchOverPanel");
            // This is shown only for a switchover selection. Step two comes from the bean, not the
            // bundle, so its text can depend on runtime state.
            _jspx_th_hx_jspPanel_5.setRendered("#{standbyBean.switchOverSelected}");
            int _jspx_eval_hx_jspPanel_5 = _jspx_th_hx_jspPanel_5.doStartTag();
            if (_jspx_eval_hx_jspPanel_5 != Tag.SKIP_BODY) {
                if (_jspx_eval_hx_jspPanel_5 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_hx_jspPanel_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    _jspx_th_hx_jspPanel_5.doInitBody();
                }
                do {
                    out.write( _jsp_string14 );
                    if (_jspx_meth_h_outputText_11(_jspx_th_hx_jspPanel_5, pageContext))
                        return true;
                    // These steps are written as an ordered list. Step one and step two each fill
                    // one list item.
                    out.write( _jsp_string33 );
                    if (_jspx_meth_h_outputText_12(_jspx_th_hx_jspPanel_5, pageContext))
                        return true;
                    out.write( _jsp_string34 );
                    if (_jspx_meth_h_outputText_13(_jspx_th_hx_jspPanel_5, pageContext))
                        return true;
                    // Closes both the last item and the list. Without it the ol would stay open
                    // inside the dialog box.
                    out.write( _jsp_string35 );
                } while (_jspx_th_hx_jspPanel_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_hx_jspPanel_5 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            if (_jspx_th_hx_jspPanel_5.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_jspPanel_5.release();
                return true;
            }
            _jspx_th_hx_jspPanel_5.release();
            return false;
    }


    /**
     * This button has no id, so its client id is assigned by the framework. It runs the same
     * okAction as the main OK button, which confirms the chosen operation.
     */
    private boolean _jspx_meth_hx_commandExButton_2(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  hx:commandExButton
            CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
            _jspx_th_hx_commandExButton_2.setPageContext(pageContext);
            _jspx_th_hx_commandExButton_2.setParent((Tag) parent);
            // Uses the same label key as the main OK button, so both read the same text.
            _jspx_th_hx_commandExButton_2.setValue("#{MRI.OK}");
            _jspx_th_hx_commandExButton_2.setType("submit");
            _jspx_th_hx_commandExButton_2.setAction("#{standbyBean.okAction}");
            _jspx_th_hx_commandExButton_2.setStyleClass("buttons");
            _jspx_th_hx_commandExButton_2.doStartTag();
            if (_jspx_th_hx_commandExButton_2.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_commandExButton_2.release();
                return true;
            }
            _jspx_th_hx_commandExButton_2.release();
            return false;
    }


    /**
     * First slot of the dialog button row, holding the dialog's OK button under the id
     * okPanelGroupDialog.
     */
    private boolean _jspx_meth_hx_jspPanel_6(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:jspPanel
            JspPanelTag _jspx_th_hx_jspPanel_6 = new JspPanelTag();
            _jspx_th_hx_jspPanel_6.setPageContext(pageContext);
            _jspx_th_hx_jspPanel_6.setParent((Tag) parent);
            _jspx_th_hx_jspPanel_6.setId("okPanelGroupDialog");
            int _jspx_eval_hx_jspPanel_6 = _jspx_th_hx_jspPanel_6.doStartTag();
            if (_jspx_eval_hx_jspPanel_6 != Tag.SKIP_BODY) {
                if (_jspx_eval_hx_jspPanel_6 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_hx_jspPanel_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    _jspx_th_hx_jspPanel_6.doInitBody();
                }
                do {
                    out.write( _jsp_string20 );
                    if (_jspx_meth_hx_commandExButton_2(_jspx_th_hx_jspPanel_6, pageContext))
                        return true;
                    out.write( _jsp_string19 );
                } while (_jspx_th_hx_jspPanel_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_hx_jspPanel_6 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            if (_jspx_th_hx_jspPanel_6.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_jspPanel_6.release();
                return true;
            }
            _jspx_th_hx_jspPanel_6.release();
            return false;
    }


    /**
     * This is a spacer body, like the one in the main button row. The non-breaking space keeps the
     * gap between OK and Cancel.
     */
    private boolean _jspx_meth_hx_jspPanel_7(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:jspPanel
            JspPanelTag _jspx_th_hx_jspPanel_7 = new JspPanelTag();
            _jspx_th_hx_jspPanel_7.setPageContext(pageContext);
            _jspx_th_hx_jspPanel_7.setParent((Tag) parent);
            // No id is set, so one is assigned automatically, as with the spacer panel in the main
            // row.
            int _jspx_eval_hx_jspPanel_7 = _jspx_th_hx_jspPanel_7.doStartTag();
            if (_jspx_eval_hx_jspPanel_7 != Tag.SKIP_BODY) {
                if (_jspx_eval_hx_jspPanel_7 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_hx_jspPanel_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    _jspx_th_hx_jspPanel_7.doInitBody();
                }
                do {
                    out.write( _jsp_string22 );
                } while (_jspx_th_hx_jspPanel_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_hx_jspPanel_7 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            if (_jspx_th_hx_jspPanel_7.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_jspPanel_7.release();
                return true;
            }
            _jspx_th_hx_jspPanel_7.release();
            return false;
    }


    /**
     * Spacer group of the dialog row. It shares the spacer class with the main row's gap, so both
     * gaps follow the same stylesheet rule.
     */
    private boolean _jspx_meth_h_panelGroup_4(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  h:panelGroup
            PanelGroupTag _jspx_th_h_panelGroup_4 = new PanelGroupTag();
            _jspx_th_h_panelGroup_4.setPageContext(pageContext);
            _jspx_th_h_panelGroup_4.setParent((Tag) parent);
            _jspx_th_h_panelGroup_4.setStyleClass(cynovik.PageExpressions.value("spacer", java.lang.String.class));
            int _jspx_eval_h_panelGroup_4 = _jspx_th_h_panelGroup_4.doStartTag();
            if (_jspx_eval_h_panelGroup_4 != Tag.SKIP_BODY) {
                out.write( _jsp_string20 );
                if (_jspx_meth_hx_jspPanel_7(_jspx_th_h_panelGroup_4, pageContext))
                    return true;
                out.write( _jsp_string19 );
            }
            if (_jspx_th_h_panelGroup_4.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_panelGroup_4.release();
                return true;
            }
            _jspx_th_h_panelGroup_4.release();
            return false;
    }


    /**
     * On click, the behaviour hides the dialog whose id is confirmDialog and stops the event. The
     * Cancel button therefore closes the dialog without submitting. The target string must match
     * the panelDialog id.
     */
    private boolean _jspx_meth_hx_behavior_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            pageContext.getOut();

            //  hx:behavior
            BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
            _jspx_th_hx_behavior_0.setPageContext(pageContext);
            _jspx_th_hx_behavior_0.setParent((Tag) parent);
            // The behaviour is created with the Cancel button as its parent tag. The click it
            // reacts to is that button's click.
            _jspx_th_hx_behavior_0.setEvent("onclick");
            _jspx_th_hx_behavior_0.setBehaviorAction("HIDE;STOP");
            _jspx_th_hx_behavior_0.setTargetAction("confirmDialog");
            _jspx_th_hx_behavior_0.doStartTag();
            if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_behavior_0.release();
                return true;
            }
            _jspx_th_hx_behavior_0.release();
            return false;
    }


    /**
     * Cancel button. It is the only button here with a body, and that body's sole child is the
     * behaviour that hides the dialog.
     */
    private boolean _jspx_meth_hx_commandExButton_3(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:commandExButton
            CommandExButtonTag _jspx_th_hx_commandExButton_3 = new CommandExButtonTag();
            _jspx_th_hx_commandExButton_3.setPageContext(pageContext);
            _jspx_th_hx_commandExButton_3.setParent((Tag) parent);
            _jspx_th_hx_commandExButton_3.setStyleClass("buttons");
            // A reset type never submits on its own. With the STOP behaviour, Cancel only closes
            // the dialog and resets fields on the client.
            _jspx_th_hx_commandExButton_3.setType("reset");
            _jspx_th_hx_commandExButton_3.setValue("#{MRI.CANCEL}");
            // Whether the hide behaviour is attached depends on this result. With SKIP_BODY the
            // behaviour helper is never called, and Cancel gets no hide action.
            int _jspx_eval_hx_commandExButton_3 = _jspx_th_hx_commandExButton_3.doStartTag();
            if (_jspx_eval_hx_commandExButton_3 != Tag.SKIP_BODY) {
                out.write( _jsp_string36 );
                // The behaviour helper receives this button as its parent tag, which ties the
                // click handling to this button.
                if (_jspx_meth_hx_behavior_0(_jspx_th_hx_commandExButton_3, pageContext))
                    return true;
                out.write( _jsp_string20 );
            }
            if (_jspx_th_hx_commandExButton_3.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_commandExButton_3.release();
                return true;
            }
            _jspx_th_hx_commandExButton_3.release();
            return false;
    }


    /**
     * Last slot of the dialog button row, holding Cancel under the id cancelPanelGroupDialog.
     */
    private boolean _jspx_meth_hx_jspPanel_8(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:jspPanel
            JspPanelTag _jspx_th_hx_jspPanel_8 = new JspPanelTag();
            _jspx_th_hx_jspPanel_8.setPageContext(pageContext);
            _jspx_th_hx_jspPanel_8.setParent((Tag) parent);
            _jspx_th_hx_jspPanel_8.setId("cancelPanelGroupDialog");
            int _jspx_eval_hx_jspPanel_8 = _jspx_th_hx_jspPanel_8.doStartTag();
            if (_jspx_eval_hx_jspPanel_8 != Tag.SKIP_BODY) {
                if (_jspx_eval_hx_jspPanel_8 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_hx_jspPanel_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    _jspx_th_hx_jspPanel_8.doInitBody();
                }
                do {
                    out.write( _jsp_string20 );
                    if (_jspx_meth_hx_commandExButton_3(_jspx_th_hx_jspPanel_8, pageContext))
                        return true;
                    out.write( _jsp_string19 );
                } while (_jspx_th_hx_jspPanel_8.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_hx_jspPanel_8 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            if (_jspx_th_hx_jspPanel_8.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_jspPanel_8.release();
                return true;
            }
            _jspx_th_hx_jspPanel_8.release();
            return false;
    }


    /**
     * Dialog button row. Its children are OK, spacer and Cancel in that call order, and it carries
     * the mainButtonPanelGroup class even though it sits inside the dialog.
     */
    private boolean _jspx_meth_h_panelGroup_3(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  h:panelGroup
            PanelGroupTag _jspx_th_h_panelGroup_3 = new PanelGroupTag();
            _jspx_th_h_panelGroup_3.setPageContext(pageContext);
            _jspx_th_h_panelGroup_3.setParent((Tag) parent);
            _jspx_th_h_panelGroup_3.setId("dialogButtonPanelGroup");
            _jspx_th_h_panelGroup_3.setStyleClass(cynovik.PageExpressions.value("mainButtonPanelGroup", java.lang.String.class));
            int _jspx_eval_h_panelGroup_3 = _jspx_th_h_panelGroup_3.doStartTag();
            if (_jspx_eval_h_panelGroup_3 != Tag.SKIP_BODY) {
                out.write( _jsp_string19 );
                if (_jspx_meth_hx_jspPanel_6(_jspx_th_h_panelGroup_3, pageContext))
                    return true;
                out.write( _jsp_string21 );
                if (_jspx_meth_h_panelGroup_4(_jspx_th_h_panelGroup_3, pageContext))
                    return true;
                out.write( _jsp_string21 );
                if (_jspx_meth_hx_jspPanel_8(_jspx_th_h_panelGroup_3, pageContext))
                    return true;
                out.write( _jsp_string14 );
            }
            if (_jspx_th_h_panelGroup_3.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_panelGroup_3.release();
                return true;
            }
            _jspx_th_h_panelGroup_3.release();
            return false;
    }


    /**
     * The dialog's buttons use their own form, standbyOkForm. Its submit is separate from
     * standbyForm and does not repost the radio group.
     */
    private boolean _jspx_meth_h_form_1(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  h:form
            FormTag _jspx_th_h_form_1 = new FormTag();
            _jspx_th_h_form_1.setPageContext(pageContext);
            _jspx_th_h_form_1.setParent((Tag) parent);
            // This id gives the dialog buttons client ids under standbyOkForm, distinct from the
            // standbyForm ids of the main buttons.
            _jspx_th_h_form_1.setId("standbyOkForm");
            _jspx_th_h_form_1.setStyleClass(cynovik.PageExpressions.value("standbyForm", java.lang.String.class));
            int _jspx_eval_h_form_1 = _jspx_th_h_form_1.doStartTag();
            if (_jspx_eval_h_form_1 != Tag.SKIP_BODY) {
                out.write( _jsp_string14 );
                if (_jspx_meth_h_panelGroup_3(_jspx_th_h_form_1, pageContext))
                    return true;
                out.write( _jsp_string30 );
            }
            if (_jspx_th_h_form_1.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_h_form_1.release();
                return true;
            }
            _jspx_th_h_form_1.release();
            return false;
    }


    /**
     * This box holds the dialog heading, the three operation-specific panels, and the dialog's
     * button form. Only the panel whose rendered flag is true adds text.
     */
    private boolean _jspx_meth_hx_panelBox_1(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:panelBox
            PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
            _jspx_th_hx_panelBox_1.setPageContext(pageContext);
            _jspx_th_hx_panelBox_1.setParent((Tag) parent);
            _jspx_th_hx_panelBox_1.setId("dialogPanelBox");
            _jspx_th_hx_panelBox_1.setAlign("center");
            _jspx_th_hx_panelBox_1.setLayout("pageDirection");
            _jspx_th_hx_panelBox_1.setStyleClass("dialogContentBox");
            int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
            if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
                out.write( _jsp_string29 );
                if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_1, pageContext))
                    return true;
                out.write( _jsp_string23 );
                out.write( _jsp_string30 );
                out.write( _jsp_string30 );
                out.write( _jsp_string30 );
                // The panels are called in the order restart, shutdown, switchover. If more than
                // one flag were true, their texts would appear in that order, one after another.
                if (_jspx_meth_hx_jspPanel_3(_jspx_th_hx_panelBox_1, pageContext))
                    return true;
                out.write( _jsp_string31 );
                out.write( _jsp_string30 );
                out.write( _jsp_string30 );
                out.write( _jsp_string30 );
                if (_jspx_meth_hx_jspPanel_4(_jspx_th_hx_panelBox_1, pageContext))
                    return true;
                out.write( _jsp_string32 );
                out.write( _jsp_string30 );
                out.write( _jsp_string30 );
                out.write( _jsp_string30 );
                if (_jspx_meth_hx_jspPanel_5(_jspx_th_hx_panelBox_1, pageContext))
                    return true;
                out.write( _jsp_string32 );
                out.write( _jsp_string30 );
                out.write( _jsp_string30 );
                out.write( _jsp_string30 );
                // The button form comes after all three panels, so OK and Cancel always sit below
                // the confirmation text.
                if (_jspx_meth_h_form_1(_jspx_th_hx_panelBox_1, pageContext))
                    return true;
                out.write( _jsp_string28 );
            }
            if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_panelBox_1.release();
                return true;
            }
            _jspx_th_hx_panelBox_1.release();
            return false;
    }


    /**
     * The dialog opens for the component with id okButton. Title bar and close button are hidden,
     * so the dialog's own OK and Cancel are the only ways out. Its id confirmDialog is what the
     * Cancel behaviour targets.
     */
    private boolean _jspx_meth_hx_panelDialog_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:panelDialog
            PanelDialogTag _jspx_th_hx_panelDialog_0 = new PanelDialogTag();
            _jspx_th_hx_panelDialog_0.setPageContext(pageContext);
            _jspx_th_hx_panelDialog_0.setParent((Tag) parent);
            _jspx_th_hx_panelDialog_0.setId("confirmDialog");
            // The title bar flags are passed as the string false, in the same plain-string form as
            // the other hx attributes in this class.
            _jspx_th_hx_panelDialog_0.setShowTitleBar("false");
            _jspx_th_hx_panelDialog_0.setShowTitleCloseButton("false");
            // This must name the id set on the main OK button. Otherwise the dialog never opens.
            _jspx_th_hx_panelDialog_0.setFor("okButton");
            _jspx_th_hx_panelDialog_0.setStyleClass("dialog");
            int _jspx_eval_hx_panelDialog_0 = _jspx_th_hx_panelDialog_0.doStartTag();
            if (_jspx_eval_hx_panelDialog_0 != Tag.SKIP_BODY) {
                // The panel box is the dialog's only child, with whitespace alone around it.
                out.write( _jsp_string28 );
                if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelDialog_0, pageContext))
                    return true;
                out.write( _jsp_string27 );
            }
            if (_jspx_th_hx_panelDialog_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_panelDialog_0.release();
                return true;
            }
            _jspx_th_hx_panelDialog_0.release();
            return false;
    }


    /**
     * The script collector gathers the client scripts of the extended components inside it,
     * including the dialog and the behaviour. Both the form and the dialog must stay inside it for
     * those scripts to be emitted.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  hx:scriptCollector
            ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
            _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
            _jspx_th_hx_scriptCollector_0.setParent((Tag) parent);
            // The id loginScriptCollector is not referenced anywhere else in this class.
            _jspx_th_hx_scriptCollector_0.setId("loginScriptCollector");
            int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
            if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
                out.write( _jsp_string9 );
                // The main form is written first and the dialog after it as a sibling. The dialog
                // therefore sits outside standbyForm, and its content is not posted with that
                // form.
                if (_jspx_meth_h_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
                    return true;
                out.write( _jsp_string26 );
                out.write( _jsp_string27 );
                out.write( _jsp_string27 );
                out.write( _jsp_string27 );
                if (_jspx_meth_hx_panelDialog_0(_jspx_th_hx_scriptCollector_0, pageContext))
                    return true;
                out.write( _jsp_string37 );
            }
            if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_hx_scriptCollector_0.release();
                return true;
            }
            _jspx_th_hx_scriptCollector_0.release();
            return false;
    }


    /**
     * This is the root of the JSF component tree. It has no parent tag. The whole HTML document,
     * from the head to the closing html tag, is written inside its body, so nothing after this
     * call reaches the client except through it.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext)
                throws Throwable
    {
            JspWriter out = pageContext.getOut();

            //  f:view
            ViewTag _jspx_th_f_view_0 = new ViewTag();
            _jspx_th_f_view_0.setPageContext(pageContext);
            // A null parent marks this as the top-level tag. The loadBundle and script collector
            // tags find it as their ancestor through the parent chain.
            _jspx_th_f_view_0.setParent(null);
            // This start result decides the rest of the page. With SKIP_BODY, nothing after the
            // stylesheet links is written, not even the html element or the closing tags.
            int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
            if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
                // If the view buffers its body, everything written inside goes to the pushed
                // BodyContent. The view then writes it out itself at end tag, after the component
                // tree has been built.
                if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                    _jspx_th_f_view_0.doInitBody();
                }
                do {
                    out.write( _jsp_string2 );
                    // The bundle loads before the title and body output, because every #{MRI...}
                    // value below depends on it.
                    if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
                        return true;
                    out.write( _jsp_string7 );
                    if (_jspx_meth_h_outputText_0(_jspx_th_f_view_0, pageContext))
                        return true;
                    out.write( _jsp_string8 );
                    // The script collector holds all visible content. Only the closing markup in
                    // _jsp_string38 follows it.
                    if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                        return true;
                    out.write( _jsp_string38 );
                } while (_jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                }
            }
            // In the buffered case, popBody has already restored the outer writer before doEndTag
            // runs.
            if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_f_view_0.release();
                return true;
            }
            _jspx_th_f_view_0.release();
            return false;
    }
}
