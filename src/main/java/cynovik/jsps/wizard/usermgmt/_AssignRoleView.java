/*
 * Renders a user-management wizard page inside a portlet by driving JSF and console tag handlers
 * directly in nested order. _jspService sets up the page context, exposes the portlet request
 * objects and writes a stylesheet link. It then calls renderView, which descends through a chain
 * of private renderers, one per tag: each creates its tag, sets the attributes, writes the
 * whitespace between children, calls the child renderers and ends the tag. The wizard tag holds
 * five facets, one per step, and each step's subview takes its rendered flag from a property of
 * the assignRoleWizardStateMachine bean. A true return carries a page skip upward, so once any
 * doEndTag asks to skip, every caller returns at once and _jspService writes nothing further.
 */
package cynovik.jsps.wizard.usermgmt;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.FacetTag;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Page servlet class. HttpJspBase routes each request into _jspService, and the three
 * JspClassInformation getters below just return the static fields set in the static block.
 */
public final class _AssignRoleView extends HttpJspBase implements JspClassInformation
{

    /**
     * Paths of five pages whose names match the five wizard steps. They are filled once at class
     * load, and getDependants returns this same array, so anything a caller writes into it is seen
     * by later calls.
     */
    private static String[] dependants;
    private static String   classVersion;
    private static boolean  debugClassFile;

    static
    {
        // Each entry joins a page path and two further fields with '^'; getDependants hands out
        // these raw strings unparsed.
        dependants = new String[5];
        dependants[0] = "/jsps/wizard/usermgmt/AssignRoleWelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[1] = "/jsps/wizard/usermgmt/CreateUserFsmScopePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[2] = "/jsps/wizard/usermgmt/CreateUserCmmScopePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[3] = "/jsps/wizard/usermgmt/CreateUserImmScopePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[4] = "/jsps/wizard/usermgmt/AssignRoleSummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        // new String makes a distinct instance equal to "unknown"; getVersionInformation returns
        // it unchanged.
        classVersion = new String("unknown");
        debugClassFile = false;
    }

    public String[] getDependants()
    {
        return dependants;
    }

    public String getVersionInformation()
    {
        return classVersion;
    }

    public boolean isDebugClassFile()
    {
        return debugClassFile;
    }

    /**
     * The textN arrays hold the fixed template text written between tags, almost all of it line
     * breaks and indentation. They are turned into char[] once at class load, so each request
     * writes them with JspWriter.write(char[]) without building new strings. Many are written from
     * several renderers, so editing one changes the whitespace at every place it is used.
     */
    private final static char[] text1 = "\r\n\r\n".toCharArray(); //$NON-NLS-1$

    private final static char[] text2 = "\r\n".toCharArray(); //$NON-NLS-1$

    /**
     * Opens a stylesheet link element. _jspService prints the encoded stylesheet URL right after
     * it, and text4 then closes the single-quoted href and the element.
     */
    private final static char[] text3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray(); //$NON-NLS-1$

    private final static char[] text4 = "'>\r\n".toCharArray(); //$NON-NLS-1$

    private final static char[] text5 = "\r\n    ".toCharArray(); //$NON-NLS-1$

    private final static char[] text6 = "\r\n\t    ".toCharArray(); //$NON-NLS-1$

    private final static char[] text7 = "  \r\n\t        ".toCharArray(); //$NON-NLS-1$

    private final static char[] text8 = " \r\n\t\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text9 = "\r\n\t\t\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text10 = "\r\n\t\t\t\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text11 = "\t\t     \r\n    ".toCharArray(); //$NON-NLS-1$

    private final static char[] text12 = "\r\n        ".toCharArray(); //$NON-NLS-1$

    private final static char[] text13 = "\t\t\t  \t\r\n    ".toCharArray(); //$NON-NLS-1$

    private final static char[] text14 = "  \r\n".toCharArray(); //$NON-NLS-1$

    private final static char[] text15 = "\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text16 = "\r\n\t\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text17 = "\r\n    \t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text18 = "\r\n\t\t\t\t\t    ".toCharArray(); //$NON-NLS-1$

    private final static char[] text19 = "\r\n\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text20 = "\r\n\t\r\n    \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text21 = "\r\n\r\n    \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text22 = "\r\n\r\n\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text23 = "\t\r\n\t \t\r\n\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text24 = "\t\t\t\r\n\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text25 = "\r\n\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text26 = "\t \t\t\r\n\t  \t\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text27 = "\t\r\n\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text28 = "      \r\n         \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text29 = "\r\n\t\t      \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text30 = "\r\n\t      \t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text31 = "    \r\n\t      \r\n          ".toCharArray(); //$NON-NLS-1$

    private final static char[] text32 = "\r\n          \t\t\r\n          \t  ".toCharArray(); //$NON-NLS-1$

    private final static char[] text33 = "\r\n            \r\n              ".toCharArray(); //$NON-NLS-1$

    private final static char[] text34 = "\r\n\r\n         \t  ".toCharArray(); //$NON-NLS-1$

    private final static char[] text35 = "\r\n\r\n              ".toCharArray(); //$NON-NLS-1$

    private final static char[] text36 = " \r\n    \t      ".toCharArray(); //$NON-NLS-1$

    private final static char[] text37 = "\r\n\t          ".toCharArray(); //$NON-NLS-1$

    private final static char[] text38 = " \r\n\t\t      ".toCharArray(); //$NON-NLS-1$

    private final static char[] text39 = "\r\n\t\t                    \r\n              ".toCharArray(); //$NON-NLS-1$

    private final static char[] text40 = "\r\n              ".toCharArray(); //$NON-NLS-1$

    private final static char[] text41 = "\r\n          \r\n\t\t\t  ".toCharArray(); //$NON-NLS-1$

    private final static char[] text42 = "\r\n              \r\n\t\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text43 = "\r\n\t              \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text44 = "\r\n    \t          \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text45 = "\r\n        \t      \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text46 = "\r\n            \t  \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text47 = "              \r\n\t\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text48 = "\r\n              \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text49 = "\r\n              \t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text50 = "              \r\n              \t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text51 = "\r\n              \r\n          ".toCharArray(); //$NON-NLS-1$

    private final static char[] text52 = "\r\n          \r\n      \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text53 = "\r\n         ".toCharArray(); //$NON-NLS-1$

    private final static char[] text54 = "        \r\n         ".toCharArray(); //$NON-NLS-1$

    private final static char[] text55 = "\r\n\t      ".toCharArray(); //$NON-NLS-1$

    private final static char[] text56 = "\r\n      \t".toCharArray(); //$NON-NLS-1$

    private final static char[] text57 = "          \r\n    ".toCharArray(); //$NON-NLS-1$

    private final static char[] text58 = "\r\n\r\n\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text59 = "\r\n                \r\n      ".toCharArray(); //$NON-NLS-1$

    private final static char[] text60 = "\r\n      \r\n          ".toCharArray(); //$NON-NLS-1$

    private final static char[] text61 = "\r\n\t\t  ".toCharArray(); //$NON-NLS-1$

    private final static char[] text62 = "\r\n\r\n\t      ".toCharArray(); //$NON-NLS-1$

    private final static char[] text63 = "\r\n\t      \r\n          ".toCharArray(); //$NON-NLS-1$

    private final static char[] text64 = "\r\n\t          \r\n              ".toCharArray(); //$NON-NLS-1$

    private final static char[] text65 = "\r\n          \r\n              ".toCharArray(); //$NON-NLS-1$

    private final static char[] text66 = "\r\n          ".toCharArray(); //$NON-NLS-1$

    private final static char[] text67 = "\r\n          \r\n          ".toCharArray(); //$NON-NLS-1$

    private final static char[] text68 = "        \r\n\t      ".toCharArray(); //$NON-NLS-1$

    private final static char[] text69 = "\r\n          \r\n      ".toCharArray(); //$NON-NLS-1$

    private final static char[] text70 = "\r\n   \t  ".toCharArray(); //$NON-NLS-1$

    private final static char[] text71 = "\r\n   \t  \r\n\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text72 = "\r\n\r\n    ".toCharArray(); //$NON-NLS-1$

    private final static char[] text73 = "\r\n          \r\n".toCharArray(); //$NON-NLS-1$

    private final static char[] text74 = " \r\n\t\t\t\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text75 = "\t\r\n\t\t".toCharArray(); //$NON-NLS-1$

    private final static char[] text76 = "\t \r\n    ".toCharArray(); //$NON-NLS-1$

    /**
     * Closing whitespace, which _jspService writes only when renderView finishes without a page
     * skip.
     */
    private final static char[] text77 = "\r\n\t\t    ".toCharArray(); //$NON-NLS-1$

    /**
     * No-argument constructor for the servlet container. All state is either static or local to a
     * request, so there is nothing to set up here.
     */
    public _AssignRoleView()
    {
    }

    /**
     * Handles one request. The page context obtained here is the shared state that every renderer
     * reads its writer from. It is released in the finally block whether rendering completes,
     * skips or fails. Any Throwable from the tag tree reaches the catch below. That includes a
     * null renderRequest or renderResponse, which would fail on the stylesheet line.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
            ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;

        JspWriter out = null;

        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8"); //$NON-NLS-1$
            // Arguments are: no error page URL, no session required, an 8192-character buffer and
            // autoflush on. Having a buffer is what lets the catch block discard partial output
            // before error handling.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

            pageContext.getServletContext();
            pageContext.getServletConfig();
            JspWriter out1 = pageContext.getOut();
            out = out1;

            // This leading whitespace is written before any tag runs. It goes into the same
            // buffer, so it is discarded too if an error later clears the buffer.
            out1.write(text1);
            out1.write(text2);
            out1.write(text2);
            out1.write(text2);
            out1.write(text2);
            out1.write(text2);
            out1.write(text2);
            out1.write(text2);
            out1.write(text1);
            // DefineObjectsTag places the portlet renderRequest, renderResponse and portletConfig
            // into scope. The lookups use findAttribute, which searches the page, request, session
            // and application scopes in that order and returns the first match.
            DefineObjectsTag defineObjects = new DefineObjectsTag();
            defineObjects.setPageContext(pageContext);
            defineObjects.setParent(null);
            defineObjects.doStartTag();
            PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
            RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
            PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
            // A SKIP_PAGE from the end tag stops the request here, before the stylesheet link or
            // any view output. The finally block still releases the page context.
            if (defineObjects.doEndTag() == Tag.SKIP_PAGE)
            {
                defineObjects.release();
                return;
            }
            // Read again after doEndTag, so the variables hold whatever the tag left in scope once
            // it ended rather than what was there after its start.
            renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
            renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
            portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
            defineObjects.release();

            // The href is the portlet context path plus "/theme/usermgmtstyles.css", passed
            // through renderResponse.encodeURL. With a context path of "/console", encodeURL
            // receives "/console/theme/usermgmtstyles.css", and whatever it returns is printed
            // between the href quotes.
            out1.write(text3);
            out1.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
                    .append("/theme/usermgmtstyles.css").toString())); //$NON-NLS-1$
            out1.write(text4);

            // renderView returns true when some tag asked to skip the page; in that case the
            // closing whitespace is not written.
            if (!renderView(pageContext))
            {
                out1.write(text77);
            }
        }
        catch (Throwable t)
        {
            // SkipPageException means a tag ended the page on purpose, so it bypasses error
            // handling. Every other Throwable is treated as a page error.
            if (!(t instanceof SkipPageException))
            {
                // Partial markup is discarded before the error is handed on, so error output is
                // not mixed with a half-written page. With a buffer size of zero there is nothing
                // to clear, and the call is skipped.
                if (out != null && out.getBufferSize() != 0)
                {
                    out.clearBuffer();
                }
                // The Throwable goes to the page context's error handling, which needs a page
                // context, so this runs only when one was obtained.
                if (pageContext != null)
                    pageContext.handlePageException(t);
            }
            else
            {
                // The runtime's own skip exception can print its stack trace when tracing is on. A
                // plain SkipPageException ends the request with no output about it.
                if (t instanceof WsSkipPageException)
                    ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        }
        finally
        {
            // The page context is released even after a skip or error. _jspxFactory is null only
            // when the factory was never obtained, and then there is nothing to release.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    // Each render method returns true when the rest of the page must be skipped.
    private boolean renderView(PageContext pageContext) throws Throwable
    {
        // The writer captured here is the page writer. If the view tag asks for a buffered body,
        // out1 becomes the pushed BodyContent. Every child renderer fetches pageContext.getOut()
        // afresh, so children then write into that body instead of straight to the page.
        final JspWriter out = pageContext.getOut();
        ViewTag tag = new ViewTag();
        tag.setPageContext(pageContext);
        tag.setParent(null);
        int eval = tag.doStartTag();
        if (eval != Tag.SKIP_BODY)
        {
            JspWriter out1;
            // When the start result is neither SKIP_BODY nor EVAL_BODY_INCLUDE, it is the
            // remaining standard value, EVAL_BODY_BUFFERED. The body is then collected in a
            // BodyContent, which is handed to the tag before doInitBody.
            if (eval != Tag.EVAL_BODY_INCLUDE)
            {
                out1 = pageContext.pushBody();
                tag.setBodyContent((BodyContent) out1);
                tag.doInitBody();
            }
            else
            {
                out1 = out;
            }
            // In each pass the bundle must load before the script collector, because the labels,
            // buttons and texts below read their strings through the MRI variable it defines. The
            // body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN.
            do
            {
                out1.write(text5);
                if (renderLoadBundle(tag, pageContext))
                    return true;
                out1.write(text5);
                if (renderScriptCollector(tag, pageContext))
                    return true;
                out1.write(text2);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            // popBody restores the page writer only when a body was pushed. It runs before
            // doEndTag, so the tag's end processing sees the enclosing writer as current again.
            if (eval != Tag.EVAL_BODY_INCLUDE)
            {
                pageContext.popBody();
            }
        }
        // On SKIP_PAGE the tag is released and true is returned, so _jspService skips its closing
        // output.
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Runs the core loadBundle tag, which has no body. The basename is the bundle class name
     * passed through cynovik.PageExpressions.value as a String. var "MRI" names the result for
     * every #{MRI.…} expression used further down the tree. Renaming the var would require
     * changing all of those expressions.
     */
    private boolean renderLoadBundle(JspTag parent, PageContext pageContext) throws Throwable
    {
        LoadBundleTag tag = new LoadBundleTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
        tag.setVar("MRI");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Wraps the whole form in a script collector with a fixed id. Its body goes straight to the
     * current writer without pushBody, so any start result other than SKIP_BODY causes the form to
     * be written.
     */
    private boolean renderScriptCollector(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        ScriptCollectorTag tag = new ScriptCollectorTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("assignRoleWizard_scriptCollector");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text6);
            if (renderForm(tag, pageContext))
                return true;
            out.write(text76);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Emits the form that holds the wizard. Every input, menu, radio and button of the steps lies
     * inside it, so they are posted back together on any submit. The form's own error message
     * widget is switched off with "false", and the step panels carry message boxes bound to
     * messageBoxBean.
     */
    private boolean renderForm(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        UsmcFormTag tag = new UsmcFormTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("assignRoleWizard_form1");
        tag.setStyleClass("form");
        tag.setIncludeErrorMessageWidget("false");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text7);
            if (renderWizard(tag, pageContext))
                return true;
            out.write(text75);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Creates the wizard component. The state machine expression is passed as a raw string, not
     * through cynovik.PageExpressions.value, so the tag receives "#{assignRoleWizardStateMachine}"
     * exactly as written. Its body builds five facets in a fixed order on every pass: welcome,
     * fsmScope, cmmScope, immScope and summary. Which one actually shows depends on the rendered
     * flags that their subviews read from the same bean.
     */
    private boolean renderWizard(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        WizardTag tag = new WizardTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("assignRoleWizard_wizard");
        tag.setStateMachine("#{assignRoleWizardStateMachine}");
        // As in renderView, a buffered body is pushed here so the facet renderers write into the
        // tag's BodyContent instead of the page.
        int eval = tag.doStartTag();
        if (eval != Tag.SKIP_BODY)
        {
            JspWriter out1;
            if (eval != Tag.EVAL_BODY_INCLUDE)
            {
                out1 = pageContext.pushBody();
                tag.setBodyContent((BodyContent) out1);
                tag.doInitBody();
            }
            else
            {
                out1 = out;
            }
            // The order of these calls fixes the order of the facets in the body. A true from any
            // of them ends this method at once, so the skip reaches renderView without later
            // facets being built.
            do
            {
                out1.write(text8);
                if (renderWelcomePanelFacet(tag, pageContext))
                    return true;
                out1.write(text17);
                if (renderFsmScopePanelFacet(tag, pageContext))
                    return true;
                out1.write(text17);
                if (renderCmmScopePanelFacet(tag, pageContext))
                    return true;
                out1.write(text17);
                if (renderImmScopePanelFacet(tag, pageContext))
                    return true;
                out1.write(text16);
                if (renderSummaryPanelFacet(tag, pageContext))
                    return true;
                out1.write(text25);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE)
            {
                pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Attaches the welcome step to its wizard parent under the facet name "welcomePanelFacet". The
     * facet name is the key under which the parent holds this content. The body is written to the
     * current writer and repeated while doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean renderWelcomePanelFacet(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setName("welcomePanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            do
            {
                out.write(text9);
                if (renderWelcomePanel(tag, pageContext))
                    return true;
                out.write(text16);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Subview "welcomePanel", whose rendered flag is the Boolean from
     * #{assignRoleWizardStateMachine.welcomeStepSelected}. When that is false, the children are
     * still built but produce no markup. As a naming container, the subview prefixes its
     * children's client ids, so an id such as panelBox does not clash with ids in other steps.
     */
    private boolean renderWelcomePanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("welcomePanel");
        tag.setRendered(cynovik.PageExpressions.value("#{assignRoleWizardStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text10);
            out.write(text1);
            out.write(text2);
            if (renderPanelBox(tag, pageContext))
                return true;
            out.write(text15);
            out.write(text9);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Vertical box with zero cellspacing and cellpadding. It stacks the welcome description above
     * the show-welcome row, in that order. A skip from the first child prevents the second from
     * being built.
     */
    private boolean renderPanelBox(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("panelBox");
        tag.setLayout("pageDirection");
        tag.setCellspacing("0");
        tag.setCellpadding("0");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text5);
            if (renderWelcomeText(tag, pageContext))
                return true;
            out.write(text11);
            if (renderPanelBoxShowWelcome(tag, pageContext))
                return true;
            out.write(text14);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Outputs the bundle text under MRI key CREATE_USER_GROUP_WELCOME_DESCRIPTION. The value is
     * requested as Object, and escaping stays at its default, so any markup characters in the text
     * are shown literally. The indent texts elsewhere on the page turn escaping off instead.
     */
    private boolean renderWelcomeText(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("welcomeText");
        tag.setValue(cynovik.PageExpressions.value("#{MRI.CREATE_USER_GROUP_WELCOME_DESCRIPTION}", java.lang.Object.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Horizontal box that places the checkbox and its text side by side, separated only by the
     * whitespace written between them.
     */
    private boolean renderPanelBoxShowWelcome(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("panelBoxShowWelcome");
        tag.setLayout("lineDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text12);
            if (renderShowWelcomeCheckbox(tag, pageContext))
                return true;
            out.write(text12);
            if (renderShowWelcomeLabel(tag, pageContext))
                return true;
            out.write(text13);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Checkbox bound to #{assignRoleWizardWelcomePageBean.showWelcomeSelected} as a Boolean
     * expression, so its state reaches that bean when the form is submitted. Access key "s" gives
     * it a keyboard shortcut. A positive tab index of 1 puts it ahead of all elements without a
     * tab index in the tab order.
     */
    private boolean renderShowWelcomeCheckbox(JspTag parent, PageContext pageContext) throws Throwable
    {
        SelectBooleanCheckboxTag tag = new SelectBooleanCheckboxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("showWelcome");
        tag.setValue(cynovik.PageExpressions.value("#{assignRoleWizardWelcomePageBean.showWelcomeSelected}", java.lang.Boolean.class));
        tag.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
        tag.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Text beside the checkbox, taken from MRI key WELCOME_SHOW_WELCOME. No id is set, so the
     * component gets a generated id.
     */
    private boolean renderShowWelcomeLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setValue(cynovik.PageExpressions.value("#{MRI.WELCOME_SHOW_WELCOME}", java.lang.Object.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Attaches the second step under facet name "fsmScopePanelFacet". It uses the same body loop
     * as the welcome facet and delegates to renderFsmScopeSubview.
     */
    private boolean renderFsmScopePanelFacet(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setName("fsmScopePanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            do
            {
                out.write(text9);
                if (renderFsmScopeSubview(tag, pageContext))
                    return true;
                out.write(text17);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * This subview renders only when #{assignRoleWizardStateMachine.fsmScopeStepSelected} is true.
     * Its help link, radio, tree, role menu and add and remove buttons all read or write
     * createUserWizardFsmScopePageBean, not a bean named for role assignment.
     */
    private boolean renderFsmScopeSubview(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopePanel");
        tag.setRendered(cynovik.PageExpressions.value("#{assignRoleWizardStateMachine.fsmScopeStepSelected}", java.lang.Boolean.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text18);
            out.write(text1);
            out.write(text2);
            if (renderFsmScopePanel(tag, pageContext))
                return true;
            out.write(text2);
            out.write(text9);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Vertical content area for this step, with style class contentArea. It stacks three parts in
     * order: the message box, the help link box and the controls grid. The static text between
     * them is whitespace only.
     */
    private boolean renderFsmScopePanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScope_panelBox");
        tag.setStyleClass("contentArea");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text19);
            if (renderFsmScopeMessageBox(tag, pageContext))
                return true;
            out.write(text20);
            if (renderFsmScopeHelpLink(tag, pageContext))
                return true;
            out.write(text21);
            if (renderControlsPanelGrid(tag, pageContext))
                return true;
            out.write(text2);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Shows the messages in #{messageBoxBean.messages}, with help, close and response listeners on
     * the same bean. The page has four message boxes with these same bindings under different ids.
     * Only the one inside the subview whose step is selected produces output.
     */
    private boolean renderFsmScopeMessageBox(JspTag parent, PageContext pageContext) throws Throwable
    {
        MessageBoxTag tag = new MessageBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScope_messagebox");
        tag.setMessageCollection("#{messageBoxBean.messages}");
        tag.setStyleClass("taskInfo");
        tag.setImmediate("true");
        tag.setCloseLinkVisible("true");
        tag.setHelpListener("#{messageBoxBean.handleHelp}");
        tag.setCloseListener("#{messageBoxBean.handleClose}");
        tag.setResponseListener("#{messageBoxBean.handleResponse}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Empty panel box whose component instance is tied to
     * createUserWizardFsmScopePageBean.helpLink through binding. The bean can therefore supply the
     * component or receive it and fill it in code. No children are written here. Neither the
     * cmmScope nor the immScope step has an equivalent.
     */
    private boolean renderFsmScopeHelpLink(JspTag parent, PageContext pageContext) throws Throwable
    {
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopePageHelpLink");
        tag.setBinding("#{createUserWizardFsmScopePageBean.helpLink}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Grid with three columns and cellpadding and cellspacing of 2. The column count goes through
     * cynovik.PageExpressions.value as int.class. The grid holds a single child component,
     * treeFsmScope_panelBox, so the whole step layout sits in one cell of the grid.
     */
    private boolean renderControlsPanelGrid(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelGridTag tag = new PanelGridTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("controlsPanelGrid");
        tag.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
        tag.setColumns(cynovik.PageExpressions.value("3", int.class));
        tag.setCellpadding(cynovik.PageExpressions.value("2", java.lang.String.class));
        tag.setCellspacing(cynovik.PageExpressions.value("2", java.lang.String.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text22);
            if (renderTreeFsmScopePanel(tag, pageContext))
                return true;
            out.write(text5);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Horizontal box, treeFsmScope_panelBox, which renderAjBehavior names as its targetAction. It
     * lays out three columns side by side in this order: the resource selector, the role and
     * button column, and the assigned list. Changing its id requires the same change in
     * renderAjBehavior.
     */
    private boolean renderTreeFsmScopePanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("treeFsmScope_panelBox");
        tag.setLayout("lineDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text23);
            if (renderSubPanelBox2(tag, pageContext))
                return true;
            out.write(text31);
            if (renderFsmScopePagePanelBox2(tag, pageContext))
                return true;
            out.write(text52);
            if (renderFsmScopeAssignRolePanel(tag, pageContext))
                return true;
            out.write(text57);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Vertical resource column. It holds, in this order: the ajax refresh tag, the click behavior,
     * the label, the scope radio, an indent and the scrollable tree. The behavior is built before
     * the radio it refers to, and it finds the radio by id, not by position.
     */
    private boolean renderSubPanelBox2(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("sub_spanelBox_2");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text24);
            if (renderAjRefreshSubmit(tag, pageContext))
                return true;
            out.write(text25);
            if (renderAjBehavior(tag, pageContext))
                return true;
            out.write(text25);
            if (renderFsmScopeResourceLabel(tag, pageContext))
                return true;
            out.write(text25);
            if (renderTreeFsmScopeRadio(tag, pageContext))
                return true;
            out.write(text27);
            if (renderFsmScopeIndent(tag, pageContext))
                return true;
            out.write(text28);
            if (renderFsmScopeResourceListPanel(tag, pageContext))
                return true;
            out.write(text12);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Ajax refresh tag with id ajRefreshSubmit. Its onstart and oncomplete scripts call
     * waitState(true) and waitState(false) around each request. The summary step builds another
     * tag with the same id. Each sits in its own subview, a naming container, so their client ids
     * differ.
     */
    private boolean renderAjRefreshSubmit(JspTag parent, PageContext pageContext) throws Throwable
    {
        AjaxRefreshSubmitTag tag = new AjaxRefreshSubmitTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("ajRefreshSubmit");
        tag.setOnstart("waitState(true);");
        tag.setOncomplete("waitState(false);");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    // Clicking the scope radio buttons refreshes the tree panel box via ajax
    private boolean renderAjBehavior(JspTag parent, PageContext pageContext) throws Throwable
    {
        // target names the radio by its component id, and targetAction names the box to update.
        // Both strings must match the ids set in renderTreeFsmScopeRadio and
        // renderTreeFsmScopePanel. behaviorAction "get;stop" is passed through unchanged as a
        // plain string.
        BehaviorTag tag = new BehaviorTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("ajBehavior");
        tag.setTarget("treeFsmScope_selectRadio");
        tag.setEvent("onclick");
        tag.setBehaviorAction("get;stop");
        tag.setTargetAction("treeFsmScope_panelBox");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Bold prompt from MRI key RESOURCE_PROMPT_LABEL, passed to setValue as a raw expression
     * string. Where the inline font settings and the outputLabel class conflict, CSS gives the
     * inline style precedence. The other labels on this page use the same inline style.
     */
    private boolean renderFsmScopeResourceLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScope_resourceLabel");
        tag.setStyleClass("outputLabel");
        tag.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        tag.setValue("#{MRI.RESOURCE_PROMPT_LABEL}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Vertical radio group with style class noborder. Its selected value is
     * #{createUserWizardFsmScopePageBean.currentChoice}, and its options come from the nested
     * selectItems. The id treeFsmScope_selectRadio is the one the onclick behavior looks up.
     */
    private boolean renderTreeFsmScopeRadio(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        AccessibleSelectOneRadioTag tag = new AccessibleSelectOneRadioTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("treeFsmScope_selectRadio");
        tag.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
        tag.setStyleClass(cynovik.PageExpressions.value("noborder", java.lang.String.class));
        tag.setValue(cynovik.PageExpressions.value("#{createUserWizardFsmScopePageBean.currentChoice}", java.lang.Object.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text26);
            if (renderFsmScopeChoiceItems(tag, pageContext))
                return true;
            out.write(text25);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Supplies the radio's options from createUserWizardFsmScopePageBean.choiceList. If the list
     * is empty, the radio group has no buttons.
     */
    private boolean renderFsmScopeChoiceItems(JspTag parent, PageContext pageContext) throws Throwable
    {
        SelectItemsTag tag = new SelectItemsTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setValue(cynovik.PageExpressions.value("#{createUserWizardFsmScopePageBean.choiceList}", java.lang.Object.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Writes four non-breaking spaces as an indent. With escape set to "false", the entities reach
     * the browser as markup and show as spaces. With escaping on, "&nbsp;" would be written as
     * "&amp;nbsp;" and appear as literal text.
     */
    private boolean renderFsmScopeIndent(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopeIndent_0");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Scrollable container, 100px wide, around the resource tree. Its enabled state comes from
     * resourceTableEnabled, which is separate from the treeEnabled flag that governs the add,
     * remove and assigned-list containers.
     */
    private boolean renderFsmScopeResourceListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag tag = new ScrollablePanelGridTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopeResourceListPanelBox");
        tag.setWidth(cynovik.PageExpressions.value("100px", java.lang.String.class));
        tag.setEnabled("#{createUserWizardFsmScopePageBean.resourceTableEnabled}");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text29);
            if (renderFsmScopeTree(tag, pageContext))
                return true;
            out.write(text30);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Tree bound to createUserWizardFsmScopePageBean.availableTreeRoot, with height 200 and width
     * 250. showRoot "false" hides the root node, so its children appear as the top level. The
     * value is a raw expression string.
     */
    private boolean renderFsmScopeTree(JspTag parent, PageContext pageContext) throws Throwable
    {
        TreeTag tag = new TreeTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopeTree");
        tag.setValue("#{createUserWizardFsmScopePageBean.availableTreeRoot}");
        tag.setHeight("200");
        tag.setWidth("250");
        tag.setShowRoot("false");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Middle column of the step, stacked vertically. From top to bottom it holds: the role panel,
     * an indent, the add button box, another indent, the remove button box and two spacer panels.
     * The indents and spacer panels only add blank space between the working parts.
     */
    private boolean renderFsmScopePagePanelBox2(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopePagePanelBox2");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text32);
            if (renderFsmScopeRoleListPanel(tag, pageContext))
                return true;
            out.write(text39);
            if (renderUserPanelBox2Indent(tag, pageContext))
                return true;
            out.write(text35);
            if (renderFsmScopePanelBox2(tag, pageContext))
                return true;
            out.write(text41);
            if (renderResourceAddIndent(tag, pageContext))
                return true;
            out.write(text35);
            if (renderFsmScopePanelBox3(tag, pageContext))
                return true;
            out.write(text42);
            if (renderFsmScopeRoleListDummy1(tag, pageContext))
                return true;
            out.write(text48);
            if (renderFsmScopeRoleListDummy2(tag, pageContext))
                return true;
            out.write(text51);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Groups the role prompt, an indent and the role menu, top to bottom.
     */
    private boolean renderFsmScopeRoleListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopeRoleListPanelBox");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text33);
            if (renderFsmScopeRoleLabel(tag, pageContext))
                return true;
            out.write(text34);
            if (renderScopeRoleLabelIndent(tag, pageContext))
                return true;
            out.write(text35);
            if (renderFsmScopeRoleField(tag, pageContext))
                return true;
            out.write(text38);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Role prompt from MRI key USER_ROLE_PROMPT, using the same inline font as the other labels on
     * the page.
     */
    private boolean renderFsmScopeRoleLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("FsmScope_roleLabel");
        tag.setStyleClass("outputLabel");
        tag.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        tag.setValue("#{MRI.USER_ROLE_PROMPT}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Four unescaped non-breaking spaces placed between the role prompt and the role menu.
     */
    private boolean renderScopeRoleLabelIndent(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("Scope_roleLabelIndent");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Drop-down bound to createUserWizardFsmScopePageBean.userRole, with its options from
     * rolesChoiceList. required is the constant true, so a submit from this step without a
     * selected role fails validation. The cmmScope and immScope menus instead take required from
     * their beans' roleRequired.
     */
    private boolean renderFsmScopeRoleField(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        SelectOneMenuTag tag = new SelectOneMenuTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScope_roleField");
        tag.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
        tag.setStyle(cynovik.PageExpressions.value("width: 150px", java.lang.String.class));
        tag.setRequired(cynovik.PageExpressions.value("true", boolean.class));
        tag.setValue(cynovik.PageExpressions.value("#{createUserWizardFsmScopePageBean.userRole}", java.lang.Object.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text36);
            if (renderRolesChoiceItems(tag, pageContext))
                return true;
            out.write(text37);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Role options come from rolesChoiceList, which is distinct from the choiceList that feeds the
     * scope radio.
     */
    private boolean renderRolesChoiceItems(JspTag parent, PageContext pageContext) throws Throwable
    {
        SelectItemsTag tag = new SelectItemsTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setValue(cynovik.PageExpressions.value("#{createUserWizardFsmScopePageBean.rolesChoiceList}", java.lang.Object.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Spacer between the role panel and the add button box.
     */
    private boolean renderUserPanelBox2Indent(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("userPanelBox2Indent");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Button that invokes createUserWizardFsmScopePageBean.onAddAction. It posts the whole form
     * and has no immediate attribute, so the required role menu is validated before the action
     * runs. Its tooltip comes from MRI key ADD and its face from ADDARROW, both passed as raw
     * expression strings.
     */
    private boolean renderFsmAddResource(JspTag parent, PageContext pageContext) throws Throwable
    {
        CommandExButtonTag tag = new CommandExButtonTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmAddResource");
        tag.setStyle("width: 100px");
        tag.setTitle("#{MRI.ADD}");
        tag.setValue("#{MRI.ADDARROW}");
        tag.setAction("#{createUserWizardFsmScopePageBean.onAddAction}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Scrollable container for the add button, 100px wide and enabled by treeEnabled.
     */
    private boolean renderFsmScopePanelBox2(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag tag = new ScrollablePanelGridTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopePanelBox2");
        tag.setWidth(cynovik.PageExpressions.value("100px", java.lang.String.class));
        tag.setEnabled("#{createUserWizardFsmScopePageBean.treeEnabled}");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            if (renderFsmAddResource(tag, pageContext))
                return true;
            out.write(text40);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Spacer between the add and remove button boxes.
     */
    private boolean renderResourceAddIndent(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Button that invokes createUserWizardFsmScopePageBean.onRemoveAction. Like the add button, it
     * posts the whole form, so the same validation runs before the action. Its tooltip comes from
     * MRI key REMOVE.
     */
    private boolean renderFsmRemoveResource(JspTag parent, PageContext pageContext) throws Throwable
    {
        CommandExButtonTag tag = new CommandExButtonTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmRemoveResource");
        tag.setStyle("width: 100px");
        tag.setTitle("#{MRI.REMOVE}");
        tag.setValue("< #{MRI.REMOVEARROW}");
        tag.setAction("#{createUserWizardFsmScopePageBean.onRemoveAction}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Scrollable container for the remove button. It shares the treeEnabled expression with the
     * add box, so both are enabled or disabled together.
     */
    private boolean renderFsmScopePanelBox3(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag tag = new ScrollablePanelGridTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopePanelBox3");
        tag.setWidth(cynovik.PageExpressions.value("100px", java.lang.String.class));
        tag.setEnabled("#{createUserWizardFsmScopePageBean.treeEnabled}");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            if (renderFsmRemoveResource(tag, pageContext))
                return true;
            out.write(text40);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * First of ten indent spacers, resourceAddIndent_1 through resourceAddIndent_10. Each has its
     * own numbered id because component ids must be unique within the enclosing subview.
     */
    private boolean renderResourceAddIndent1(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_1");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Second spacer of the first dummy panel.
     */
    private boolean renderResourceAddIndent2(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_2");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Third spacer of the first dummy panel.
     */
    private boolean renderResourceAddIndent3(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_3");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Fourth and last spacer of the first dummy panel.
     */
    private boolean renderResourceAddIndent4(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_4");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Vertical spacer panel holding indents _1 to _4 in order. It adds blank space below the
     * remove button box and has no inputs.
     */
    private boolean renderFsmScopeRoleListDummy1(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopeRoleListPanelBox_dummy_1");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text43);
            if (renderResourceAddIndent1(tag, pageContext))
                return true;
            out.write(text44);
            if (renderResourceAddIndent2(tag, pageContext))
                return true;
            out.write(text45);
            if (renderResourceAddIndent3(tag, pageContext))
                return true;
            out.write(text46);
            if (renderResourceAddIndent4(tag, pageContext))
                return true;
            out.write(text47);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * First spacer of the second dummy panel.
     */
    private boolean renderResourceAddIndent5(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_5");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Second spacer of the second dummy panel.
     */
    private boolean renderResourceAddIndent6(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_6");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Third spacer of the second dummy panel. The whitespace written before it, text50, differs
     * from that of its neighbours, but only in spacing.
     */
    private boolean renderResourceAddIndent7(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_7");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Fourth spacer of the second dummy panel.
     */
    private boolean renderResourceAddIndent8(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_8");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Fifth spacer of the second dummy panel.
     */
    private boolean renderResourceAddIndent9(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_9");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Last of the ten spacers, written after text49 and followed by text48.
     */
    private boolean renderResourceAddIndent10(JspTag parent, PageContext pageContext) throws Throwable
    {
        OutputTextTag tag = new OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("resourceAddIndent_10");
        tag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Second spacer panel, with indents _5 to _10. Together with the first panel it writes ten
     * runs of four non-breaking spaces, forty in all.
     */
    private boolean renderFsmScopeRoleListDummy2(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopeRoleListPanelBox_dummy_2");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text49);
            if (renderResourceAddIndent5(tag, pageContext))
                return true;
            out.write(text49);
            if (renderResourceAddIndent6(tag, pageContext))
                return true;
            out.write(text50);
            if (renderResourceAddIndent7(tag, pageContext))
                return true;
            out.write(text49);
            if (renderResourceAddIndent8(tag, pageContext))
                return true;
            out.write(text49);
            if (renderResourceAddIndent9(tag, pageContext))
                return true;
            out.write(text49);
            if (renderResourceAddIndent10(tag, pageContext))
                return true;
            out.write(text48);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Heading for the assigned list, from MRI key ASSIGNED_ROLE_PROMPT_LABEL.
     */
    private boolean renderFsmScopeAssignRoleLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScope_assignroleLabel");
        tag.setStyleClass("outputLabel");
        tag.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        tag.setValue("#{MRI.ASSIGNED_ROLE_PROMPT_LABEL}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * List widget for this step's assigned entries, addressed by model id USMI and home id
     * CREATE_USER_WIZARD_FSM_SCOPE_LIST_OID. Navigation policy is none; dynamic refresh, map view,
     * properties view and history are off; non-navigation actions are disallowed. It shows 8 rows
     * with empty rows included. All values are plain strings.
     */
    private boolean renderFsmScopeNavigator(JspTag parent, PageContext pageContext) throws Throwable
    {
        NavigatorTag tag = new NavigatorTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopeSelectionNavWidget");
        tag.setModelID("USMI");
        tag.setHomeID("CREATE_USER_WIZARD_FSM_SCOPE_LIST_OID");
        tag.setIncludeDynamicRefresh("false");
        tag.setIncludeMapView("false");
        tag.setIncludePropertiesView("false");
        tag.setNavigationPolicy("none");
        tag.setIncludeEmptyRows("true");
        tag.setNonNavigationActionsAllowed("false");
        tag.setIncludeNavigationalHistory("false");
        tag.setRows("8");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Scrollable container for the assigned list, enabled by treeEnabled. Unlike the other
     * scrollable containers in this step, it has no width set.
     */
    private boolean renderFsmScopeListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag tag = new ScrollablePanelGridTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScopeListPanelBox");
        tag.setEnabled("#{createUserWizardFsmScopePageBean.treeEnabled}");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text55);
            if (renderFsmScopeNavigator(tag, pageContext))
                return true;
            out.write(text53);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Right-hand column of the step, with the heading above the scrollable assigned list.
     */
    private boolean renderFsmScopeAssignRolePanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("fsmScope_assignrolePanelBox");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text53);
            if (renderFsmScopeAssignRoleLabel(tag, pageContext))
                return true;
            out.write(text54);
            if (renderFsmScopeListPanel(tag, pageContext))
                return true;
            out.write(text56);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Attaches the third step under facet name "cmmScopePanelFacet", using the same body loop as
     * the other facets.
     */
    private boolean renderCmmScopePanelFacet(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setName("cmmScopePanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            do
            {
                out.write(text9);
                if (renderCmmScopeSubview(tag, pageContext))
                    return true;
                out.write(text17);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * This subview renders only when #{assignRoleWizardStateMachine.cmmScopeStepSelected} is true.
     * Its inputs bind to createUserWizardCmmScopePageBean.
     */
    private boolean renderCmmScopeSubview(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScopePanel");
        tag.setRendered(cynovik.PageExpressions.value("#{assignRoleWizardStateMachine.cmmScopeStepSelected}", java.lang.Boolean.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text18);
            out.write(text1);
            out.write(text2);
            if (renderCmmScopePanel(tag, pageContext))
                return true;
            out.write(text2);
            out.write(text9);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Vertical panel for this step: a message box above a three-column row. Unlike the fsmScope
     * step, it has no help link, controls grid or tree.
     */
    private boolean renderCmmScopePanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScope_panelBox");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text58);
            if (renderCmmScopeMessageBox(tag, pageContext))
                return true;
            out.write(text59);
            if (renderCmmScopePagePanelBox(tag, pageContext))
                return true;
            out.write(text1);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Message box CmmScope_messagebox, with the same bean bindings as the other three message
     * boxes.
     */
    private boolean renderCmmScopeMessageBox(JspTag parent, PageContext pageContext) throws Throwable
    {
        MessageBoxTag tag = new MessageBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("CmmScope_messagebox");
        tag.setMessageCollection("#{messageBoxBean.messages}");
        tag.setStyleClass("taskInfo");
        tag.setImmediate("true");
        tag.setCloseLinkVisible("true");
        tag.setHelpListener("#{messageBoxBean.handleHelp}");
        tag.setCloseListener("#{messageBoxBean.handleClose}");
        tag.setResponseListener("#{messageBoxBean.handleResponse}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Horizontal row holding three parts side by side in this order: the resource list, the role
     * and button column, and the assigned list.
     */
    private boolean renderCmmScopePagePanelBox(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScopePagePanelBox");
        tag.setLayout("lineDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text60);
            if (renderCmmScopeResourceListPanel(tag, pageContext))
                return true;
            out.write(text63);
            if (renderCmmScopePagePanelBox2(tag, pageContext))
                return true;
            out.write(text67);
            if (renderCmmScopeListPanel(tag, pageContext))
                return true;
            out.write(text69);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Heading for the resource list, from MRI key RESOURCES_TITLE.
     */
    private boolean renderCmmScopeResourceLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScope_resourceLabel");
        tag.setStyleClass("outputLabel");
        tag.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        tag.setValue("#{MRI.RESOURCES_TITLE}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Resource list widget with home id CREATE_USER_WIZARD_CMM_RESOURCES_LIST_OID. In this step
     * resources are picked from a list rather than the tree used by the fsmScope step. The other
     * settings match the assigned-list widgets: 8 rows, empty rows included, navigation off.
     */
    private boolean renderCmmResourceNavigator(JspTag parent, PageContext pageContext) throws Throwable
    {
        NavigatorTag tag = new NavigatorTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmResourceSelectionNavWidget");
        tag.setModelID("USMI");
        tag.setHomeID("CREATE_USER_WIZARD_CMM_RESOURCES_LIST_OID");
        tag.setIncludeDynamicRefresh("false");
        tag.setIncludeMapView("false");
        tag.setIncludePropertiesView("false");
        tag.setNavigationPolicy("none");
        tag.setIncludeEmptyRows("true");
        tag.setNonNavigationActionsAllowed("false");
        tag.setIncludeNavigationalHistory("false");
        tag.setRows("8");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Plain 100px vertical panel holding the resource heading and list. It is not scrollable and
     * has no enabled flag.
     */
    private boolean renderCmmScopeResourceListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScope_resourceListPanelBox");
        tag.setLayout("pageDirection");
        tag.setWidth("100px");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text61);
            if (renderCmmScopeResourceLabel(tag, pageContext))
                return true;
            out.write(text55);
            if (renderCmmResourceNavigator(tag, pageContext))
                return true;
            out.write(text62);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Role prompt for this step, from MRI key USER_ROLE_PROMPT.
     */
    private boolean renderCmmScopeRoleLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("CmmScope_roleLabel");
        tag.setStyleClass("outputLabel");
        tag.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        tag.setValue("#{MRI.USER_ROLE_PROMPT}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Role options come from createUserWizardCmmScopePageBean.choiceList. In the fsmScope step,
     * choiceList fed the radio and rolesChoiceList fed the roles.
     */
    private boolean renderCmmScopeChoiceItems(JspTag parent, PageContext pageContext) throws Throwable
    {
        SelectItemsTag tag = new SelectItemsTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setValue(cynovik.PageExpressions.value("#{createUserWizardCmmScopePageBean.choiceList}", java.lang.Object.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Drop-down 100px wide, bound to createUserWizardCmmScopePageBean.userRole. required is the
     * boolean from roleRequired, so the bean decides whether an empty selection fails validation.
     * The value is set before required here, the reverse of the fsmScope menu; both are plain
     * attribute setters.
     */
    private boolean renderCmmScopeRoleField(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        SelectOneMenuTag tag = new SelectOneMenuTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScope_roleField");
        tag.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
        tag.setStyle(cynovik.PageExpressions.value("width: 100px", java.lang.String.class));
        tag.setValue(cynovik.PageExpressions.value("#{createUserWizardCmmScopePageBean.userRole}", java.lang.Object.class));
        tag.setRequired(cynovik.PageExpressions.value("#{createUserWizardCmmScopePageBean.roleRequired}", boolean.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text36);
            if (renderCmmScopeChoiceItems(tag, pageContext))
                return true;
            out.write(text37);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Role panel. It begins with text40 twice, then writes the prompt and the menu.
     */
    private boolean renderCmmScopeRoleListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScopeRoleListPanelBox");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            out.write(text40);
            if (renderCmmScopeRoleLabel(tag, pageContext))
                return true;
            out.write(text40);
            if (renderCmmScopeRoleField(tag, pageContext))
                return true;
            out.write(text38);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Add button for this step, invoking createUserWizardCmmScopePageBean.onAddAction after the
     * form posts and validates.
     */
    private boolean renderCmmAddResource(JspTag parent, PageContext pageContext) throws Throwable
    {
        CommandExButtonTag tag = new CommandExButtonTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmAddResource");
        tag.setStyle("width: 100px");
        tag.setTitle("#{MRI.ADD}");
        tag.setValue("#{MRI.ADDARROW}");
        tag.setAction("#{createUserWizardCmmScopePageBean.onAddAction}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Plain 100px panel around the add button. It has no enabled expression, unlike the scrollable
     * containers of the fsmScope step.
     */
    private boolean renderCmmScopePanelBox2(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScopePanelBox2");
        tag.setWidth("100px");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            if (renderCmmAddResource(tag, pageContext))
                return true;
            out.write(text40);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Remove button for this step. Its face is the MRI REMOVEARROW expression alone, and it
     * invokes onRemoveAction on the cmmScope bean.
     */
    private boolean renderCmmRemoveResource(JspTag parent, PageContext pageContext) throws Throwable
    {
        CommandExButtonTag tag = new CommandExButtonTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmRemoveResource");
        tag.setStyle("width: 100px");
        tag.setTitle("#{MRI.REMOVE}");
        tag.setValue("#{MRI.REMOVEARROW}");
        tag.setAction("#{createUserWizardCmmScopePageBean.onRemoveAction}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Plain 100px panel around the remove button.
     */
    private boolean renderCmmScopePanelBox3(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScopePanelBox3");
        tag.setWidth("100px");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            if (renderCmmRemoveResource(tag, pageContext))
                return true;
            out.write(text40);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Middle column: the role panel, the add box and the remove box, stacked vertically with
     * whitespace only between them.
     */
    private boolean renderCmmScopePagePanelBox2(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScopePagePanelBox2");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            if (renderCmmScopeRoleListPanel(tag, pageContext))
                return true;
            out.write(text64);
            if (renderCmmScopePanelBox2(tag, pageContext))
                return true;
            out.write(text65);
            if (renderCmmScopePanelBox3(tag, pageContext))
                return true;
            out.write(text66);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Heading for this step's assigned list, from ASSIGNED_ROLE_PROMPT_LABEL.
     */
    private boolean renderCmmScopeAssignRoleLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScope_assignroleLabel");
        tag.setStyleClass("outputLabel");
        tag.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        tag.setValue("#{MRI.ASSIGNED_ROLE_PROMPT_LABEL}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Assigned-list widget with home id CREATE_USER_WIZARD_CMM_SCOPE_LIST_OID and the same 8-row,
     * no-navigation settings as the other step lists.
     */
    private boolean renderCmmScopeNavigator(JspTag parent, PageContext pageContext) throws Throwable
    {
        NavigatorTag tag = new NavigatorTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScopeSelectionNavWidget");
        tag.setModelID("USMI");
        tag.setHomeID("CREATE_USER_WIZARD_CMM_SCOPE_LIST_OID");
        tag.setIncludeDynamicRefresh("false");
        tag.setIncludeMapView("false");
        tag.setIncludePropertiesView("false");
        tag.setNavigationPolicy("none");
        tag.setIncludeEmptyRows("true");
        tag.setNonNavigationActionsAllowed("false");
        tag.setIncludeNavigationalHistory("false");
        tag.setRows("8");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Plain vertical panel with the heading above the assigned list. It is not scrollable and has
     * no enabled flag.
     */
    private boolean renderCmmScopeListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("cmmScopeListPanelBox");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text53);
            if (renderCmmScopeAssignRoleLabel(tag, pageContext))
                return true;
            out.write(text68);
            if (renderCmmScopeNavigator(tag, pageContext))
                return true;
            out.write(text66);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Attaches the fourth step under facet name "immScopePanelFacet".
     */
    private boolean renderImmScopePanelFacet(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setName("immScopePanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            do
            {
                out.write(text9);
                if (renderImmScopeSubview(tag, pageContext))
                    return true;
                out.write(text17);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * This subview renders only when #{assignRoleWizardStateMachine.immScopeStepSelected} is true.
     * Its inputs bind to createUserWizardImmScopePageBean and mirror the cmmScope step part for
     * part.
     */
    private boolean renderImmScopeSubview(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScopePanel");
        tag.setRendered(cynovik.PageExpressions.value("#{assignRoleWizardStateMachine.immScopeStepSelected}", java.lang.Boolean.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text18);
            out.write(text1);
            out.write(text2);
            if (renderImmScopePanel(tag, pageContext))
                return true;
            out.write(text2);
            out.write(text9);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Vertical panel: a message box above the three-column row, as in the cmmScope step.
     */
    private boolean renderImmScopePanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScope_panelBox");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text58);
            if (renderImmScopeMessageBox(tag, pageContext))
                return true;
            out.write(text59);
            if (renderImmScopePagePanelBox(tag, pageContext))
                return true;
            out.write(text1);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Message box ImmScope_messagebox, which shares the messageBoxBean collection and listeners.
     */
    private boolean renderImmScopeMessageBox(JspTag parent, PageContext pageContext) throws Throwable
    {
        MessageBoxTag tag = new MessageBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("ImmScope_messagebox");
        tag.setMessageCollection("#{messageBoxBean.messages}");
        tag.setStyleClass("taskInfo");
        tag.setImmediate("true");
        tag.setCloseLinkVisible("true");
        tag.setHelpListener("#{messageBoxBean.handleHelp}");
        tag.setCloseListener("#{messageBoxBean.handleClose}");
        tag.setResponseListener("#{messageBoxBean.handleResponse}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Horizontal row with the resource list, the role and button column, and the assigned list
     * side by side.
     */
    private boolean renderImmScopePagePanelBox(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScopePagePanelBox");
        tag.setLayout("lineDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text60);
            if (renderImmScopeResourceListPanel(tag, pageContext))
                return true;
            out.write(text63);
            if (renderImmScopePagePanelBox2(tag, pageContext))
                return true;
            out.write(text67);
            if (renderImmScopeListPanel(tag, pageContext))
                return true;
            out.write(text69);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Resource heading for this step, from MRI key RESOURCES_TITLE.
     */
    private boolean renderImmScopeResourceLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScope_resourceLabel");
        tag.setStyleClass("outputLabel");
        tag.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        tag.setValue("#{MRI.RESOURCES_TITLE}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Resource list widget with home id CREATE_USER_WIZARD_IMM_RESOURCES_LIST_OID. It has 8 rows,
     * empty rows included and navigation off.
     */
    private boolean renderImmResourceNavigator(JspTag parent, PageContext pageContext) throws Throwable
    {
        NavigatorTag tag = new NavigatorTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immResourceSelectionNavWidget");
        tag.setModelID("USMI");
        tag.setHomeID("CREATE_USER_WIZARD_IMM_RESOURCES_LIST_OID");
        tag.setIncludeDynamicRefresh("false");
        tag.setIncludeMapView("false");
        tag.setIncludePropertiesView("false");
        tag.setNavigationPolicy("none");
        tag.setIncludeEmptyRows("true");
        tag.setNonNavigationActionsAllowed("false");
        tag.setIncludeNavigationalHistory("false");
        tag.setRows("8");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Plain 100px panel with the heading above the resource list.
     */
    private boolean renderImmScopeResourceListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScope_resourceListPanelBox");
        tag.setLayout("pageDirection");
        tag.setWidth("100px");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text61);
            if (renderImmScopeResourceLabel(tag, pageContext))
                return true;
            out.write(text55);
            if (renderImmResourceNavigator(tag, pageContext))
                return true;
            out.write(text62);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Role prompt, from USER_ROLE_PROMPT.
     */
    private boolean renderImmScopeRoleLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("ImmScope_roleLabel");
        tag.setStyleClass("outputLabel");
        tag.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        tag.setValue("#{MRI.USER_ROLE_PROMPT}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Role options from createUserWizardImmScopePageBean.choiceList.
     */
    private boolean renderImmScopeChoiceItems(JspTag parent, PageContext pageContext) throws Throwable
    {
        SelectItemsTag tag = new SelectItemsTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setValue(cynovik.PageExpressions.value("#{createUserWizardImmScopePageBean.choiceList}", java.lang.Object.class));
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Drop-down 100px wide, bound to immScope userRole. Whether it is required comes from
     * roleRequired on the same bean.
     */
    private boolean renderImmScopeRoleField(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        SelectOneMenuTag tag = new SelectOneMenuTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScope_roleField");
        tag.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
        tag.setStyle(cynovik.PageExpressions.value("width: 100px", java.lang.String.class));
        tag.setValue(cynovik.PageExpressions.value("#{createUserWizardImmScopePageBean.userRole}", java.lang.Object.class));
        tag.setRequired(cynovik.PageExpressions.value("#{createUserWizardImmScopePageBean.roleRequired}", boolean.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text36);
            if (renderImmScopeChoiceItems(tag, pageContext))
                return true;
            out.write(text37);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Role panel: two runs of text40, then the prompt and the menu.
     */
    private boolean renderImmScopeRoleListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScopeRoleListPanelBox");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            out.write(text40);
            if (renderImmScopeRoleLabel(tag, pageContext))
                return true;
            out.write(text40);
            if (renderImmScopeRoleField(tag, pageContext))
                return true;
            out.write(text38);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Add button invoking createUserWizardImmScopePageBean.onAddAction once the posted form passes
     * validation.
     */
    private boolean renderImmAddResource(JspTag parent, PageContext pageContext) throws Throwable
    {
        CommandExButtonTag tag = new CommandExButtonTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immAddResource");
        tag.setStyle("width: 100px");
        tag.setTitle("#{MRI.ADD}");
        tag.setValue("#{MRI.ADDARROW}");
        tag.setAction("#{createUserWizardImmScopePageBean.onAddAction}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Plain 100px panel around the immScope add button.
     */
    private boolean renderImmScopePanelBox2(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScopePanelBox2");
        tag.setWidth("100px");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            if (renderImmAddResource(tag, pageContext))
                return true;
            out.write(text40);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Remove button invoking onRemoveAction on the immScope bean.
     */
    private boolean renderImmRemoveResource(JspTag parent, PageContext pageContext) throws Throwable
    {
        CommandExButtonTag tag = new CommandExButtonTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immRemoveResource");
        tag.setStyle("width: 100px");
        tag.setTitle("#{MRI.REMOVE}");
        tag.setValue("#{MRI.REMOVEARROW}");
        tag.setAction("#{createUserWizardImmScopePageBean.onRemoveAction}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Plain 100px panel around the immScope remove button.
     */
    private boolean renderImmScopePanelBox3(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScopePanelBox3");
        tag.setWidth("100px");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            if (renderImmRemoveResource(tag, pageContext))
                return true;
            out.write(text40);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Middle column with the role panel, the add box and the remove box, top to bottom.
     */
    private boolean renderImmScopePagePanelBox2(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScopePagePanelBox2");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text40);
            if (renderImmScopeRoleListPanel(tag, pageContext))
                return true;
            out.write(text64);
            if (renderImmScopePanelBox2(tag, pageContext))
                return true;
            out.write(text65);
            if (renderImmScopePanelBox3(tag, pageContext))
                return true;
            out.write(text66);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Heading for the immScope assigned list.
     */
    private boolean renderImmScopeAssignRoleLabel(JspTag parent, PageContext pageContext) throws Throwable
    {
        UsmcOutputLabelTag tag = new UsmcOutputLabelTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScope_assignroleLabel");
        tag.setStyleClass("outputLabel");
        tag.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        tag.setValue("#{MRI.ASSIGNED_ROLE_PROMPT_LABEL}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Assigned-list widget with home id CREATE_USER_WIZARD_IMM_SCOPE_LIST_OID, configured like the
     * other step lists.
     */
    private boolean renderImmScopeNavigator(JspTag parent, PageContext pageContext) throws Throwable
    {
        NavigatorTag tag = new NavigatorTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScopeSelectionNavWidget");
        tag.setModelID("USMI");
        tag.setHomeID("CREATE_USER_WIZARD_IMM_SCOPE_LIST_OID");
        tag.setIncludeDynamicRefresh("false");
        tag.setIncludeMapView("false");
        tag.setIncludePropertiesView("false");
        tag.setNavigationPolicy("none");
        tag.setIncludeEmptyRows("true");
        tag.setNonNavigationActionsAllowed("false");
        tag.setIncludeNavigationalHistory("false");
        tag.setRows("8");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Plain panel with the heading above the immScope assigned list. It opens with text66, where
     * the cmmScope version opens with text53; both are whitespace only.
     */
    private boolean renderImmScopeListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("immScopeListPanelBox");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text66);
            if (renderImmScopeAssignRoleLabel(tag, pageContext))
                return true;
            out.write(text68);
            if (renderImmScopeNavigator(tag, pageContext))
                return true;
            out.write(text66);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Attaches the last step under facet name "summaryPanelFacet".
     */
    private boolean renderSummaryPanelFacet(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        FacetTag tag = new FacetTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setName("summaryPanelFacet");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            do
            {
                out.write(text9);
                if (renderSummarySubview(tag, pageContext))
                    return true;
                out.write(text8);
            } while (tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * This subview renders only when #{assignRoleWizardStateMachine.summaryStepSelected} is true.
     * It holds no inputs, only an ajax tag, a message box and a list.
     */
    private boolean renderSummarySubview(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        SubviewTag tag = new SubviewTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("summaryPanel");
        tag.setRendered(cynovik.PageExpressions.value("#{assignRoleWizardStateMachine.summaryStepSelected}", java.lang.Boolean.class));
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text18);
            out.write(text1);
            out.write(text2);
            if (renderSummaryPanel(tag, pageContext))
                return true;
            out.write(text74);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Vertical panel at 45% width. It stacks an ajax refresh tag, the message box and the summary
     * list, in that order.
     */
    private boolean renderSummaryPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("summary_panelBox");
        tag.setLayout("pageDirection");
        tag.setWidth("45%");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text70);
            if (renderSummaryAjRefreshSubmit(tag, pageContext))
                return true;
            out.write(text71);
            if (renderSummaryMessageBox(tag, pageContext))
                return true;
            out.write(text72);
            if (renderScopeListPanel(tag, pageContext))
                return true;
            out.write(text73);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Second ajRefreshSubmit with the same waitState scripts. Its client id stays distinct from
     * the fsmScope one because the two sit in different subviews.
     */
    private boolean renderSummaryAjRefreshSubmit(JspTag parent, PageContext pageContext) throws Throwable
    {
        AjaxRefreshSubmitTag tag = new AjaxRefreshSubmitTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("ajRefreshSubmit");
        tag.setOnstart("waitState(true);");
        tag.setOncomplete("waitState(false);");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Summary message box with the same messageBoxBean bindings as the step boxes.
     */
    private boolean renderSummaryMessageBox(JspTag parent, PageContext pageContext) throws Throwable
    {
        MessageBoxTag tag = new MessageBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("summary_messagebox");
        tag.setMessageCollection("#{messageBoxBean.messages}");
        tag.setStyleClass("taskInfo");
        tag.setImmediate("true");
        tag.setCloseLinkVisible("true");
        tag.setHelpListener("#{messageBoxBean.handleHelp}");
        tag.setCloseListener("#{messageBoxBean.handleClose}");
        tag.setResponseListener("#{messageBoxBean.handleResponse}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Summary list with home id ASSIGN_ROLE_WIZARD_SCOPE_SUMMARY_LIST_OID. It differs from the
     * step lists: no row count is set, empty rows are off, filter, search and toolbar are off, and
     * selection policy is none.
     */
    private boolean renderSummaryNavigator(JspTag parent, PageContext pageContext) throws Throwable
    {
        NavigatorTag tag = new NavigatorTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("summarySelectionNavWidget");
        tag.setModelID("USMI");
        tag.setHomeID("ASSIGN_ROLE_WIZARD_SCOPE_SUMMARY_LIST_OID");
        tag.setIncludeDynamicRefresh("false");
        tag.setIncludeMapView("false");
        tag.setIncludePropertiesView("false");
        tag.setNavigationPolicy("none");
        tag.setIncludeEmptyRows("false");
        tag.setNonNavigationActionsAllowed("false");
        tag.setIncludeNavigationalHistory("false");
        tag.setIncludeFilter("false");
        tag.setIncludeSearch("false");
        tag.setIncludeToolbar("false");
        tag.setSelectionPolicy("none");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

    /**
     * Vertical panel wrapping the summary list.
     */
    private boolean renderScopeListPanel(JspTag parent, PageContext pageContext) throws Throwable
    {
        final JspWriter out = pageContext.getOut();
        PanelBoxTag tag = new PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((Tag) parent);
        tag.setId("scopeListPanelBox");
        tag.setLayout("pageDirection");
        if (tag.doStartTag() != Tag.SKIP_BODY)
        {
            out.write(text6);
            if (renderSummaryNavigator(tag, pageContext))
                return true;
            out.write(text5);
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE)
        {
            tag.release();
            return true;
        }
        tag.release();
        return false;
    }

}
