/*
 * Renders the create-user-group wizard page. _jspService prepares the response and page context,
 * writes a stylesheet link from the portlet request, then calls view, which builds the component
 * tree through helper methods, one per tag. Each helper creates a tag handler under the parent tag
 * its caller passes, sets attributes, and runs the start tag. When the body is evaluated it writes
 * its children and whitespace, then ends and releases the tag. The seven step facets sit under the
 * wizard tag in step order. Shared state is static: the dependency list and the whitespace arrays;
 * the one instance field names the state machine that the three scope steps consult.
 */
package cynovik.jsps.wizard.usermgmt;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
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
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.FacetTag;
import javax.faces.webapp.ValidatorTag;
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

/**
 * Final, so no subclass can change how a request is rendered. Through JspClassInformation the
 * container reads the dependants list, the version string and the debug flag from the three public
 * getters below. All three read static fields, so every instance of the page reports the same
 * values no matter which constructor built it.
 */
public final class _CreateUserGroupView extends HttpJspBase implements JspClassInformation
{

    /**
     * Seven entries, one per included wizard page, filled in the static initializer; the container
     * compares them with the files on disk to decide whether the page is stale.
     */
    private static String dependants[] = new String[7];
    /**
     * Built with new String, so this is a separate object equal to "unknown" rather than the
     * interned literal. getVersionInformation hands out this object, so a caller must compare it
     * with equals; a test with == against the literal would be false.
     */
    private static String classVersion = new String("unknown");
    /**
     * Assigned only here and never changed afterwards, so isDebugClassFile reports false for every
     * instance and on every call.
     */
    private static boolean debugClassFile = false;
    private static ProtectedFunctionMapper functionMapper = null;

    /**
     * Returns the shared array itself, so a caller that changes an element changes it for every
     * later call.
     */
    public String[] getDependants()
    {
        return dependants;
    }

    /**
     * Returns the classVersion text. Nothing in this class writes that field after class
     * initialization, so every call gets the same object, equal to "unknown".
     */
    public String getVersionInformation()
    {
        return classVersion;
    }

    /**
     * Returns the static debugClassFile flag. Only its declaration sets it, so the answer is false
     * on every call and for every instance.
     */
    public boolean isDebugClassFile()
    {
        return debugClassFile;
    }

    /**
     * Renders the create-user-group wizard: writes the stylesheet link, then builds the JSF view
     * tree that holds all seven wizard steps. Every helper below returns true when a tag asked to
     * skip the rest of the page, and each caller returns at once on true so no further output is
     * written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        // The factory, page context and writer are declared outside the try block because the
        // catch and finally clauses read them. Each starts as null, and those clauses test for
        // null to tell how far setup got before a failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter _jspx_out = null;
label0:
        {
            try
            {
                // The default factory hands out page contexts for the container. If this call or
                // the next fails, the later variables stay null and the cleanup code below skips
                // whatever was never obtained.
                _jspxFactory = JspFactory.getDefaultFactory();
                // The content type must be set before the page context and writer exist, so the
                // UTF-8 charset applies to every character written.
                response.setContentType("text/html; charset=UTF-8");
                // The page uses no session (false), a buffer of 8192 characters and auto-flush
                // (true); the error page argument is null, so page exceptions go to the
                // container's default handling.
                pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
                pageContext.getServletContext();
                pageContext.getServletConfig();
                // The writer is also stored in _jspx_out so the catch clause reaches the same
                // buffered writer without asking the page context again, which would not exist if
                // setup failed part way.
                JspWriter out = pageContext.getOut();
                _jspx_out = out;
                // Whitespace goes out before any tag runs. text1 holds two CRLF pairs and text2
                // holds one, so these nine writes give 4 + 7 × 2 + 4 = 22 characters, all of which
                // sit in the 8192-character buffer at this point.
                out.write(text1);
                out.write(text2);
                out.write(text2);
                out.write(text2);
                out.write(text2);
                out.write(text2);
                out.write(text2);
                out.write(text2);
                out.write(text1);
                Object _jspx_th_portlet_defineObjects_0 = null;
                Object _jspx_th_portlet_defineObjects_0x1 = null;
                // The defineObjects handler gets a null parent because it sits at page level,
                // outside the view. It must run before the lookups that follow, because those read
                // the portlet objects by name from the page context scopes.
                DefineObjectsTag _jspx_th_portlet_defineObjects_x0 = new DefineObjectsTag();
                _jspx_th_portlet_defineObjects_x0.setPageContext(pageContext);
                _jspx_th_portlet_defineObjects_x0.setParent(null);
                int _jspx_eval_portlet_defineObjects_x0 = _jspx_th_portlet_defineObjects_x0.doStartTag();
                PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
                RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
                PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
                // A result of 5 is Tag.SKIP_PAGE: the tag asked that the rest of the page be
                // skipped, so nothing after it is written and the portlet objects read below are
                // never used.
                if(_jspx_th_portlet_defineObjects_x0.doEndTag() == 5)
                {
                    // On the skip path the handler is released and nothing more is written.
                    // Control reaches the end of the try block, finally releases the page context,
                    // and the method returns with only the leading whitespace in the response.
                    _jspx_th_portlet_defineObjects_x0.release();
                } else
                {
                    // The portlet objects are looked up again after doEndTag because the tag
                    // publishes renderRequest, renderResponse and portletConfig as page
                    // attributes, and only these later lookups feed the stylesheet link.
                    PortletRequest renderRequest1 = (PortletRequest)pageContext.findAttribute("renderRequest");
                    RenderResponse renderResponse1 = (RenderResponse)pageContext.findAttribute("renderResponse");
                    PortletConfig portletConfig1 = (PortletConfig)pageContext.findAttribute("portletConfig");
                    // The handler is released only after its three objects have been read into
                    // locals. Those locals are ordinary references, so they stay usable for
                    // building the stylesheet link below.
                    _jspx_th_portlet_defineObjects_x0.release();
                    out.write(text3);
                    // The stylesheet URL is built from the portlet context path and passed through
                    // encodeURL, so the link resolves inside the portal and carries any session
                    // encoding the portal adds.
                    out.print(renderResponse1.encodeURL(new StringBuffer(String.valueOf(renderRequest1.getContextPath()))
                            .append("/theme/usermgmtstyles.css").toString()));
                    // text3 opens a LINK element and ends right after href=', and text4 closes the
                    // quote and the element, so the printed URL lands inside the attribute. For
                    // example, a context path of /app gives href='/app/theme/usermgmtstyles.css',
                    // plus whatever encodeURL adds to it.
                    out.write(text4);
                    // view returns true when some nested tag returned SKIP_PAGE; breaking out of
                    // the labelled block ends the response without writing the trailing text.
                    if(view(pageContext))
                        break label0;
                    // Reached only when view returned false, meaning no tag asked to skip the
                    // page. text85 holds only a line break and whitespace, so it adds no markup
                    // after the view.
                    out.write(text85);
                }
            } catch(Throwable t)
            {
                // SkipPageException is the normal way a tag stops the page, so it is not reported
                // as an error; any other Throwable discards buffered output and goes to the page's
                // error handling.
                if(!(t instanceof SkipPageException))
                {
                    // Uses the writer captured during setup rather than asking the page context,
                    // because the page context is null when the failure came from getPageContext
                    // itself. In that case _jspx_out is null too, and the buffer step is skipped.
                    JspWriter out = _jspx_out;
                    // The buffer is cleared only when one exists, because clearBuffer on an
                    // unbuffered writer with content already sent would throw.
                    if(out != null && out.getBufferSize() != 0)
                        out.clearBuffer();
                    // When the failure came before a page context existed, no handler is called
                    // here and control goes on to the return below.
                    if(pageContext != null)
                        pageContext.handlePageException(t);
                }
                // A WsSkipPageException is still a skip, not a failure; its stack trace is printed
                // only when tracing is enabled.
                if(t instanceof WsSkipPageException)
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                // Every catch path ends with this return. The finally block still runs before the
                // method leaves, so the page context is released on the error path as well.
                return;
            }
            finally
            {
                // The page context is always released, including after an exception or a skip, so
                // the factory can reclaim it; the null check covers failure before the factory was
                // obtained.
                if(_jspxFactory != null)
                    _jspxFactory.releasePageContext(pageContext);
            }
            // Normal completion ends here after finally has run. A break out of label0, taken
            // after a skipped view, jumps past this statement to the end of the method, and
            // finally runs on that path too.
            return;
        }
    }

    /**
     * Publishes the resource bundle under the name MRI; it must run before scriptCollector,
     * because every later #{MRI...} expression reads this variable.
     */
    private boolean loadBundle(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // A new handler is made on each call, as in every helper here, so no tag state carries
        // over between requests or between two renderings of the page.
        LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent((Tag)_parent);
        // Changing this base name changes where every MRI key in the page is looked up. The new
        // bundle must then hold every key used here, including
        // CREATE_USER_GROUP_WELCOME_DESCRIPTION, USERGROUP_GENERAL_NAME_FIELD, ADDARROW,
        // REMOVEARROW and USERS_FIELD.
        _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
        _jspx_th_f_loadBundle_0.setVar("MRI");
        // The start result is ignored because this tag has no body here. Only the end tag's result
        // decides whether rendering goes on.
        _jspx_th_f_loadBundle_0.doStartTag();
        // In every helper, 5 is Tag.SKIP_PAGE; the tag is released on both paths before the result
        // goes back up the call chain.
        if(_jspx_th_f_loadBundle_0.doEndTag() == 5)
        {
            _jspx_th_f_loadBundle_0.release();
            return true;
        } else
        {
            _jspx_th_f_loadBundle_0.release();
            return false;
        }
    }

    /**
     * Writes the welcome description as an output text component inside the welcome panel box. Its
     * value names the bundle key CREATE_USER_GROUP_WELCOME_DESCRIPTION. Its id welcomeText must
     * stay unique inside the welcome subview, because the subview is the naming container the id
     * is resolved in.
     */
    private boolean welcomeTextOutput(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((Tag)_parent);
        _jspx_th_h_outputText_0.setId("welcomeText");
        // The text comes from the MRI bundle, so loadBundle must already have run in the same
        // view.
        _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.CREATE_USER_GROUP_WELCOME_DESCRIPTION}", java.lang.Object.class));
        _jspx_th_h_outputText_0.doStartTag();
        if(_jspx_th_h_outputText_0.doEndTag() == 5)
        {
            _jspx_th_h_outputText_0.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_0.release();
            return false;
        }
    }

    /**
     * Places the welcome step's help link between the description and the line break. The id
     * createUserGroupHelpLink is applied to the bound component as well, so it must not clash with
     * any other id in the welcome subview. The method returns true only when the end tag asks to
     * skip the page.
     */
    private boolean helpLinkPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_0 = new PanelBoxTag();
        _jspx_th_f_panelBox_0.setPageContext(pageContext);
        _jspx_th_f_panelBox_0.setParent((Tag)_parent);
        _jspx_th_f_panelBox_0.setId("createUserGroupHelpLink");
        // The panel is bound to a bean property, so the bean supplies the component and its
        // contents; nothing is written inside it here.
        _jspx_th_f_panelBox_0.setBinding("#{createUserGroupWizardWelcomePageBean.helpLink}");
        _jspx_th_f_panelBox_0.doStartTag();
        if(_jspx_th_f_panelBox_0.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_0.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_0.release();
            return false;
        }
    }

    /**
     * Emits one line-break element between the help link and the show-welcome row. The value is
     * raw markup written without escaping, so any replacement must be valid HTML. Plain text
     * placed here would also reach the page unescaped, and any angle brackets in it would be read
     * as tags.
     */
    private boolean spaceOutput(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((Tag)_parent);
        _jspx_th_h_outputText_1.setId("createUserGroup_space");
        // Escaping is off so the markup in the value reaches the browser as a tag rather than as
        // literal text.
        _jspx_th_h_outputText_1.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
        _jspx_th_h_outputText_1.doStartTag();
        if(_jspx_th_h_outputText_1.doEndTag() == 5)
        {
            _jspx_th_h_outputText_1.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_1.release();
            return false;
        }
    }

    /**
     * Binds the show-welcome checkbox to showWelcomeSelected on the welcome page bean, typed as
     * Boolean. The property's value decides whether the box is ticked when the page renders, and
     * the submitted state is written back into that same property.
     */
    private boolean showWelcomeCheckbox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
        _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)_parent);
        _jspx_th_h_selectBooleanCheckbox_0.setId("showWelcome");
        _jspx_th_h_selectBooleanCheckbox_0.setValue(cynovik.PageExpressions.value("#{createUserGroupWizardWelcomePageBean.showWelcomeSelected}", java.lang.Boolean.class));
        // Access key "s" and tab index 1 put this checkbox first in keyboard order on the welcome
        // step.
        _jspx_th_h_selectBooleanCheckbox_0.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
        _jspx_th_h_selectBooleanCheckbox_0.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
        _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
        if(_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == 5)
        {
            _jspx_th_h_selectBooleanCheckbox_0.release();
            return true;
        } else
        {
            _jspx_th_h_selectBooleanCheckbox_0.release();
            return false;
        }
    }

    /**
     * Writes the show-welcome text beside the checkbox. No id is given, so the faces framework
     * assigns one on its own. A script or test that must find this text by id needs an explicit id
     * set here first.
     */
    private boolean showWelcomeLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((Tag)_parent);
        _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.WELCOME_SHOW_WELCOME}", java.lang.Object.class));
        _jspx_th_h_outputText_2.doStartTag();
        if(_jspx_th_h_outputText_2.doEndTag() == 5)
        {
            _jspx_th_h_outputText_2.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_2.release();
            return false;
        }
    }

    /**
     * Lays the checkbox and its label out on one line; the label has no for attribute, so clicking
     * the text does not toggle the box.
     */
    private boolean showWelcomePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_1 = new PanelBoxTag();
        _jspx_th_f_panelBox_1.setPageContext(pageContext);
        _jspx_th_f_panelBox_1.setParent((Tag)_parent);
        _jspx_th_f_panelBox_1.setId("panelBoxShowWelcome");
        _jspx_th_f_panelBox_1.setLayout("lineDirection");
        int _jspx_eval_f_panelBox_1 = _jspx_th_f_panelBox_1.doStartTag();
        // A start-tag result of 0 is SKIP_BODY; only a nonzero result lets the children and the
        // whitespace between them be written.
        if(_jspx_eval_f_panelBox_1 != 0)
        {
            out.write(text14);
            // A true result returns before this panel's doEndTag and release. It travels straight
            // up through welcomePanelBox, welcomeSubview, welcomeFacet, wizard, form,
            // scriptCollector and view to _jspService, which breaks out and writes nothing more.
            if(showWelcomeCheckbox(_jspx_th_f_panelBox_1, pageContext))
                return true;
            out.write(text14);
            if(showWelcomeLabel(_jspx_th_f_panelBox_1, pageContext))
                return true;
            out.write(text15);
        }
        // doEndTag is called whether or not the start tag let the body run. The panel is closed in
        // both cases; when the body was skipped, the checkbox and label are simply never added.
        if(_jspx_th_f_panelBox_1.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_1.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_1.release();
            return false;
        }
    }

    /**
     * The welcome step content, stacked vertically with no cell spacing or padding: description,
     * help link, a line break, then the show-welcome choice.
     */
    private boolean welcomePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_2 = new PanelBoxTag();
        _jspx_th_f_panelBox_2.setPageContext(pageContext);
        _jspx_th_f_panelBox_2.setParent((Tag)_parent);
        _jspx_th_f_panelBox_2.setId("panelBox");
        _jspx_th_f_panelBox_2.setLayout("pageDirection");
        // Zero cellspacing and cellpadding keep the stacked rows flush. No other panel box in this
        // class sets either value, so only the welcome step is laid out this tightly.
        _jspx_th_f_panelBox_2.setCellspacing("0");
        _jspx_th_f_panelBox_2.setCellpadding("0");
        int _jspx_eval_f_panelBox_2 = _jspx_th_f_panelBox_2.doStartTag();
        if(_jspx_eval_f_panelBox_2 != 0)
        {
            // The whitespace written before each child (text5, text11, text12, text13) differs
            // only in tabs, spaces and line breaks, and none of it carries markup. Reordering the
            // children therefore only needs the helper calls moved.
            out.write(text5);
            if(welcomeTextOutput(_jspx_th_f_panelBox_2, pageContext))
                return true;
            out.write(text11);
            if(helpLinkPanelBox(_jspx_th_f_panelBox_2, pageContext))
                return true;
            out.write(text12);
            if(spaceOutput(_jspx_th_f_panelBox_2, pageContext))
                return true;
            out.write(text13);
            if(showWelcomePanelBox(_jspx_th_f_panelBox_2, pageContext))
                return true;
            out.write(text16);
        }
        if(_jspx_th_f_panelBox_2.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_2.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_2.release();
            return false;
        }
    }

    /**
     * The rendered expression asks the wizard state machine whether the welcome step is current,
     * so only the active step's subview produces output.
     */
    private boolean welcomeSubview(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
        _jspx_th_f_subview_0.setPageContext(pageContext);
        _jspx_th_f_subview_0.setParent((Tag)_parent);
        // The subview is a naming container, so welcomePanel becomes part of the client ids of
        // welcomeText, createUserGroupHelpLink, showWelcome and the other components inside it.
        // Renaming it changes every one of those ids.
        _jspx_th_f_subview_0.setId("welcomePanel");
        _jspx_th_f_subview_0.setRendered(cynovik.PageExpressions.value("#{createUserGroupWizardStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
        if(_jspx_eval_f_subview_0 != 0)
        {
            // text10, text1 and text2 before the panel, and text17 and text9 after it, are
            // whitespace only. The panel box is the subview's single component child.
            out.write(text10);
            out.write(text1);
            out.write(text2);
            if(welcomePanelBox(_jspx_th_f_subview_0, pageContext))
                return true;
            out.write(text17);
            out.write(text9);
        }
        if(_jspx_th_f_subview_0.doEndTag() == 5)
        {
            _jspx_th_f_subview_0.release();
            return true;
        } else
        {
            _jspx_th_f_subview_0.release();
            return false;
        }
    }

    /**
     * The facet name is the key the wizard uses to find this step's content; renaming it breaks
     * the link between the step and its panel.
     */
    private boolean welcomeFacet(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_0 = new FacetTag();
        _jspx_th_f_facet_0.setPageContext(pageContext);
        _jspx_th_f_facet_0.setParent((Tag)_parent);
        _jspx_th_f_facet_0.setName("welcomePanelFacet");
        int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
        // The facet body runs once and repeats while doAfterBody returns 2, which is
        // EVAL_BODY_AGAIN. No body content is pushed, so each pass writes straight to the page
        // writer.
        if(_jspx_eval_f_facet_0 != 0)
            do
            {
                out.write(text9);
                // On a skip this returns from inside the loop, so neither doAfterBody nor this
                // facet's doEndTag runs. The true result goes on up to the wizard.
                if(welcomeSubview(_jspx_th_f_facet_0, pageContext))
                    return true;
                out.write(text18);
            } while(_jspx_th_f_facet_0.doAfterBody() == 2);
        if(_jspx_th_f_facet_0.doEndTag() == 5)
        {
            _jspx_th_f_facet_0.release();
            return true;
        } else
        {
            _jspx_th_f_facet_0.release();
            return false;
        }
    }

    /**
     * All six message boxes share one messageBoxBean message collection and the same listeners;
     * only the id differs, so the ids must stay unique within the form.
     */
    private boolean generalMessageBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageBoxTag _jspx_th_utilMo_messageBox_0 = new MessageBoxTag();
        _jspx_th_utilMo_messageBox_0.setPageContext(pageContext);
        _jspx_th_utilMo_messageBox_0.setParent((Tag)_parent);
        // The id is the one setting that tells the six message boxes apart. The others are
        // membership_messagebox, fsmScope_messagebox, CmmScope_messagebox, ImmScope_messagebox and
        // summary_messagebox. Their capitals differ, so any lookup by id must match case exactly.
        _jspx_th_utilMo_messageBox_0.setId("general_messagebox");
        _jspx_th_utilMo_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_utilMo_messageBox_0.setStyleClass("taskInfo");
        // Immediate is on, so close, help and response events are handled before the other inputs
        // are validated; a required but empty name does not block closing a message.
        _jspx_th_utilMo_messageBox_0.setImmediate("true");
        // The visible close link, the taskInfo style class and the three listeners are set the
        // same way on every message box here. Changing the look or the handling of one box means
        // editing all six helpers.
        _jspx_th_utilMo_messageBox_0.setCloseLinkVisible("true");
        _jspx_th_utilMo_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_utilMo_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_utilMo_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_utilMo_messageBox_0.doStartTag();
        if(_jspx_th_utilMo_messageBox_0.doEndTag() == 5)
        {
            _jspx_th_utilMo_messageBox_0.release();
            return true;
        } else
        {
            _jspx_th_utilMo_messageBox_0.release();
            return false;
        }
    }

    /**
     * Label for the group name input, using the key USERGROUP_GENERAL_NAME_FIELD. The same key is
     * the validator's fieldName and the prefix of the name line in the summary, so changing its
     * text changes all three places together.
     */
    private boolean generalNameLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_0 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_0.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_0.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_0.setId("general_nameFieldLabel");
        _jspx_th_utilMo_outputLabel_0.setStyleClass("outputLabel");
        // The for value must match the id of the name input, or the label is not tied to the
        // field.
        _jspx_th_utilMo_outputLabel_0.setFor("general_nameField");
        _jspx_th_utilMo_outputLabel_0.setValue("#{MRI.USERGROUP_GENERAL_NAME_FIELD}");
        _jspx_th_utilMo_outputLabel_0.doStartTag();
        if(_jspx_th_utilMo_outputLabel_0.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_0.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_0.release();
            return false;
        }
    }

    /**
     * Added first among the name input's children. The id StringLength must match a validator that
     * the faces application has registered, because the tag creates the validator by looking up
     * that id.
     */
    private boolean nameValidator(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        // The StringLength validator reads its limits from the attribute tags that follow; they
        // are attached to the same parent input, not to the validator.
        JspWriter out = pageContext.getOut();
        ValidatorTag _jspx_th_f_validator_0 = new ValidatorTag();
        _jspx_th_f_validator_0.setPageContext(pageContext);
        _jspx_th_f_validator_0.setParent((Tag)_parent);
        _jspx_th_f_validator_0.setValidatorId("StringLength");
        _jspx_th_f_validator_0.doStartTag();
        if(_jspx_th_f_validator_0.doEndTag() == 5)
        {
            _jspx_th_f_validator_0.release();
            return true;
        } else
        {
            _jspx_th_f_validator_0.release();
            return false;
        }
    }

    /**
     * Attaches minLength to the name input as the string "1". For example, a one-character name
     * such as "a" is the shortest value that meets this minimum.
     */
    private boolean nameMinLengthAttribute(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        AttributeTag _jspx_th_f_attribute_0 = new AttributeTag();
        _jspx_th_f_attribute_0.setPageContext(pageContext);
        _jspx_th_f_attribute_0.setParent((Tag)_parent);
        _jspx_th_f_attribute_0.setName("minLength");
        // A minimum of 1 rejects an empty name in the validator as well as through required.
        _jspx_th_f_attribute_0.setValue("1");
        _jspx_th_f_attribute_0.doStartTag();
        if(_jspx_th_f_attribute_0.doEndTag() == 5)
        {
            _jspx_th_f_attribute_0.release();
            return true;
        } else
        {
            _jspx_th_f_attribute_0.release();
            return false;
        }
    }

    /**
     * Attaches maxLength to the name input as the string "128". For example, a name of exactly 128
     * characters is at the limit, and one of 129 characters is over it.
     */
    private boolean nameMaxLengthAttribute(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        AttributeTag _jspx_th_f_attribute_1 = new AttributeTag();
        _jspx_th_f_attribute_1.setPageContext(pageContext);
        _jspx_th_f_attribute_1.setParent((Tag)_parent);
        _jspx_th_f_attribute_1.setName("maxLength");
        // The maximum of 128 matches the input's maxlength, so the browser limit and the server
        // check agree; change both together.
        _jspx_th_f_attribute_1.setValue("128");
        _jspx_th_f_attribute_1.doStartTag();
        if(_jspx_th_f_attribute_1.doEndTag() == 5)
        {
            _jspx_th_f_attribute_1.release();
            return true;
        } else
        {
            _jspx_th_f_attribute_1.release();
            return false;
        }
    }

    /**
     * Attaches fieldName to the name input. Unlike the two limits, which are plain number strings,
     * its value is an expression string that names a bundle key.
     */
    private boolean nameFieldNameAttribute(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        AttributeTag _jspx_th_f_attribute_2 = new AttributeTag();
        _jspx_th_f_attribute_2.setPageContext(pageContext);
        _jspx_th_f_attribute_2.setParent((Tag)_parent);
        _jspx_th_f_attribute_2.setName("fieldName");
        // The field name comes from the same bundle key as the visible label, so validation
        // messages name the field as the user sees it.
        _jspx_th_f_attribute_2.setValue("#{MRI.USERGROUP_GENERAL_NAME_FIELD}");
        _jspx_th_f_attribute_2.doStartTag();
        if(_jspx_th_f_attribute_2.doEndTag() == 5)
        {
            _jspx_th_f_attribute_2.release();
            return true;
        } else
        {
            _jspx_th_f_attribute_2.release();
            return false;
        }
    }

    /**
     * The last child of the name input, added after the validator and its three attributes. The id
     * createUserGroupNameField_AutoFocus must stay unique within the general subview.
     */
    private boolean nameAutoFocus(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        AutoFocusTag _jspx_th_utilMo_autoFocus_0 = new AutoFocusTag();
        _jspx_th_utilMo_autoFocus_0.setPageContext(pageContext);
        _jspx_th_utilMo_autoFocus_0.setParent((Tag)_parent);
        // Nested in the name input, so focus goes to the name field when the general step opens.
        _jspx_th_utilMo_autoFocus_0.setId("createUserGroupNameField_AutoFocus");
        _jspx_th_utilMo_autoFocus_0.doStartTag();
        if(_jspx_th_utilMo_autoFocus_0.doEndTag() == 5)
        {
            _jspx_th_utilMo_autoFocus_0.release();
            return true;
        } else
        {
            _jspx_th_utilMo_autoFocus_0.release();
            return false;
        }
    }

    /**
     * The group name input: required, at most 128 characters, and disabled whenever the general
     * page bean says so. It carries its validator, limits and autofocus as children, which is why
     * it has a body.
     */
    private boolean nameInput(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(pageContext);
        _jspx_th_h_inputText_0.setParent((Tag)_parent);
        _jspx_th_h_inputText_0.setId("general_nameField");
        // Each typed attribute goes through PageExpressions.value with the setter's type: String
        // for the style class, Object for the value, boolean for required and disabled, and int
        // for maxlength and size.
        _jspx_th_h_inputText_0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        _jspx_th_h_inputText_0.setValue(cynovik.PageExpressions.value("#{createUserGroupWizardGeneralPageBean.name}", java.lang.Object.class));
        _jspx_th_h_inputText_0.setRequired(cynovik.PageExpressions.value("true", boolean.class));
        // A disabled input is not submitted, so the bean keeps its stored name.
        _jspx_th_h_inputText_0.setDisabled(cynovik.PageExpressions.value("#{createUserGroupWizardGeneralPageBean.disabled}", boolean.class));
        // maxlength 128 stops typing past 128 characters in the browser, while size 40 only sets
        // the visible width. A name of 41 to 128 characters therefore scrolls inside the box.
        _jspx_th_h_inputText_0.setMaxlength(cynovik.PageExpressions.value("128", int.class));
        _jspx_th_h_inputText_0.setSize(cynovik.PageExpressions.value("40", int.class));
        int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
        if(_jspx_eval_h_inputText_0 != 0)
        {
            // The children run in a fixed order: validator, minLength, maxLength, fieldName, then
            // autofocus. A true result from any of them returns before the input's doEndTag and
            // release.
            out.write(text22);
            if(nameValidator(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(text23);
            if(nameMinLengthAttribute(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(text22);
            if(nameMaxLengthAttribute(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(text23);
            if(nameFieldNameAttribute(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(text23);
            if(nameAutoFocus(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(text5);
        }
        if(_jspx_th_h_inputText_0.doEndTag() == 5)
        {
            _jspx_th_h_inputText_0.release();
            return true;
        } else
        {
            _jspx_th_h_inputText_0.release();
            return false;
        }
    }

    /**
     * Label for the description input, tied to it by the id general_descriptionField. The key
     * USER_DESCRIPTION_FIELD also begins the description line in the summary.
     */
    private boolean descriptionLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_1 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_1.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_1.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_1.setId("general_descriptionLabel");
        _jspx_th_utilMo_outputLabel_1.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_1.setFor("general_descriptionField");
        _jspx_th_utilMo_outputLabel_1.setValue("#{MRI.USER_DESCRIPTION_FIELD}");
        _jspx_th_utilMo_outputLabel_1.doStartTag();
        if(_jspx_th_utilMo_outputLabel_1.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_1.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_1.release();
            return false;
        }
    }

    /**
     * Description input on the general step, bound to the description property of the general page
     * bean. It has the same size, 40, as the name field. Unlike the name, it sets neither required
     * nor disabled, so it stays editable even when the bean disables the name.
     */
    private boolean descriptionInput(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
        _jspx_th_h_inputText_1.setPageContext(pageContext);
        _jspx_th_h_inputText_1.setParent((Tag)_parent);
        _jspx_th_h_inputText_1.setId("general_descriptionField");
        _jspx_th_h_inputText_1.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        _jspx_th_h_inputText_1.setValue(cynovik.PageExpressions.value("#{createUserGroupWizardGeneralPageBean.description}", java.lang.Object.class));
        // The description is optional and capped at 256 characters in the browser only; no
        // server-side length validator is attached.
        _jspx_th_h_inputText_1.setMaxlength(cynovik.PageExpressions.value("256", int.class));
        _jspx_th_h_inputText_1.setSize(cynovik.PageExpressions.value("40", int.class));
        int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
        // Only the text5 whitespace forms the body, written when the start tag lets it run. There
        // are no child tags to call.
        if(_jspx_eval_h_inputText_1 != 0)
            out.write(text5);
        if(_jspx_th_h_inputText_1.doEndTag() == 5)
        {
            _jspx_th_h_inputText_1.release();
            return true;
        } else
        {
            _jspx_th_h_inputText_1.release();
            return false;
        }
    }

    /**
     * Message box, name label and input, then description label and input, stacked vertically.
     */
    private boolean generalPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_3 = new PanelBoxTag();
        _jspx_th_f_panelBox_3.setPageContext(pageContext);
        _jspx_th_f_panelBox_3.setParent((Tag)_parent);
        _jspx_th_f_panelBox_3.setId("general_panelBox");
        _jspx_th_f_panelBox_3.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_3 = _jspx_th_f_panelBox_3.doStartTag();
        if(_jspx_eval_f_panelBox_3 != 0)
        {
            // The message box is the first child, so messages from messageBoxBean appear above the
            // name and description rows.
            out.write(text20);
            if(generalMessageBox(_jspx_th_f_panelBox_3, pageContext))
                return true;
            out.write(text21);
            out.write(text5);
            if(generalNameLabel(_jspx_th_f_panelBox_3, pageContext))
                return true;
            out.write(text5);
            if(nameInput(_jspx_th_f_panelBox_3, pageContext))
                return true;
            // text24 ends the name row. The description label and input follow, each preceded by
            // text5, matching the name pair above.
            out.write(text24);
            out.write(text5);
            if(descriptionLabel(_jspx_th_f_panelBox_3, pageContext))
                return true;
            out.write(text5);
            if(descriptionInput(_jspx_th_f_panelBox_3, pageContext))
                return true;
            out.write(text25);
        }
        if(_jspx_th_f_panelBox_3.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_3.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_3.release();
            return false;
        }
    }

    /**
     * Rendered only while the state machine reports the general step as current.
     */
    private boolean generalSubview(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
        _jspx_th_f_subview_1.setPageContext(pageContext);
        _jspx_th_f_subview_1.setParent((Tag)_parent);
        _jspx_th_f_subview_1.setId("generalPanel");
        // This rendered check names createUserGroupWizardStateMachine directly, as the welcome,
        // membership and summary steps also do. Only the three scope steps build their check from
        // the stateMachine field.
        _jspx_th_f_subview_1.setRendered(cynovik.PageExpressions.value("#{createUserGroupWizardStateMachine.generalStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_1 = _jspx_th_f_subview_1.doStartTag();
        if(_jspx_eval_f_subview_1 != 0)
        {
            out.write(text19);
            out.write(text1);
            out.write(text2);
            if(generalPanelBox(_jspx_th_f_subview_1, pageContext))
                return true;
            out.write(text2);
            out.write(text9);
        }
        if(_jspx_th_f_subview_1.doEndTag() == 5)
        {
            _jspx_th_f_subview_1.release();
            return true;
        } else
        {
            _jspx_th_f_subview_1.release();
            return false;
        }
    }

    /**
     * Puts the general subview into the wizard's facet named generalPanelFacet, the second facet
     * the wizard writes. The body repeats while doAfterBody returns 2, and each pass runs
     * generalSubview again.
     */
    private boolean generalFacet(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_1 = new FacetTag();
        _jspx_th_f_facet_1.setPageContext(pageContext);
        _jspx_th_f_facet_1.setParent((Tag)_parent);
        _jspx_th_f_facet_1.setName("generalPanelFacet");
        int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
        if(_jspx_eval_f_facet_1 != 0)
            do
            {
                out.write(text9);
                if(generalSubview(_jspx_th_f_facet_1, pageContext))
                    return true;
                out.write(text26);
            } while(_jspx_th_f_facet_1.doAfterBody() == 2);
        if(_jspx_th_f_facet_1.doEndTag() == 5)
        {
            _jspx_th_f_facet_1.release();
            return true;
        } else
        {
            _jspx_th_f_facet_1.release();
            return false;
        }
    }

    /**
     * Message box for the membership step, set up like the others with the shared messageBoxBean
     * collection and handlers. It is the first child of membershipPanelBox, above the add-users
     * navigator.
     */
    private boolean membershipMessageBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageBoxTag _jspx_th_utilMo_messageBox_1 = new MessageBoxTag();
        _jspx_th_utilMo_messageBox_1.setPageContext(pageContext);
        _jspx_th_utilMo_messageBox_1.setParent((Tag)_parent);
        _jspx_th_utilMo_messageBox_1.setId("membership_messagebox");
        _jspx_th_utilMo_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_utilMo_messageBox_1.setStyleClass("taskInfo");
        _jspx_th_utilMo_messageBox_1.setImmediate("true");
        _jspx_th_utilMo_messageBox_1.setCloseLinkVisible("true");
        _jspx_th_utilMo_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_utilMo_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");

        _jspx_th_utilMo_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_utilMo_messageBox_1.doStartTag();
        if(_jspx_th_utilMo_messageBox_1.doEndTag() == 5)
        {
            _jspx_th_utilMo_messageBox_1.release();
            return true;
        } else
        {
            _jspx_th_utilMo_messageBox_1.release();
            return false;
        }
    }

    /**
     * The navigator's contents come from the bean binding; this tag renders only whitespace as its
     * body.
     */
    private boolean addUsersNavigator(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        // Typed as Object because it changes from the page writer to a BodyContent when the tag
        // asks for a buffered body.
        Object out = pageContext.getOut();
        NavigatorTag _jspx_th_itmeW_navigator_0 = new NavigatorTag();
        _jspx_th_itmeW_navigator_0.setPageContext(pageContext);
        _jspx_th_itmeW_navigator_0.setParent((Tag)_parent);
        // rendered is the fixed string "true", so this navigator is never hidden by its own
        // setting. Whether it appears depends on the membership subview and the panel around it.
        _jspx_th_itmeW_navigator_0.setRendered("true");
        _jspx_th_itmeW_navigator_0.setId("addUsersToGroup");
        // ModelID USMI is shared by all seven navigators in this class. This is the only navigator
        // that sets no HomeID and the only one with a binding.
        _jspx_th_itmeW_navigator_0.setModelID("USMI");
        _jspx_th_itmeW_navigator_0.setBinding("#{createUserGroupWizardMembershipPageBean.navigator}");
        int _jspx_eval_itmeW_navigator_0 = _jspx_th_itmeW_navigator_0.doStartTag();
        if(_jspx_eval_itmeW_navigator_0 != 0)
        {
            // A start-tag result of 1 is EVAL_BODY_INCLUDE and writes straight to the page; any
            // other nonzero value buffers the body, so pushBody and popBody must run as a pair.
            if(_jspx_eval_itmeW_navigator_0 != 1)
            {
                out = pageContext.pushBody();
                _jspx_th_itmeW_navigator_0.setBodyContent((BodyContent)out);
                _jspx_th_itmeW_navigator_0.doInitBody();
            }
            // The body is only text27 whitespace. It is written once, and again each time
            // doAfterBody returns 2, into whichever writer out holds at that point.
            do
                ((JspWriter) (out)).write(text27);
            while(_jspx_th_itmeW_navigator_0.doAfterBody() == 2);
            // The original writer is restored under the same condition that pushed the body, so
            // later output goes to the page rather than into the tag's buffer.
            if(_jspx_eval_itmeW_navigator_0 != 1)
                out = pageContext.popBody();
        }
        if(_jspx_th_itmeW_navigator_0.doEndTag() == 5)
        {
            _jspx_th_itmeW_navigator_0.release();
            return true;
        } else
        {
            _jspx_th_itmeW_navigator_0.release();
            return false;
        }
    }

    /**
     * The membership step: the shared message box above the add-users navigator.
     */
    private boolean membershipPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_4 = new PanelBoxTag();
        _jspx_th_f_panelBox_4.setPageContext(pageContext);
        _jspx_th_f_panelBox_4.setParent((Tag)_parent);
        _jspx_th_f_panelBox_4.setId("membership_panelBox");
        _jspx_th_f_panelBox_4.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_4 = _jspx_th_f_panelBox_4.doStartTag();
        if(_jspx_eval_f_panelBox_4 != 0)
        {
            out.write(text20);
            if(membershipMessageBox(_jspx_th_f_panelBox_4, pageContext))
                return true;
            // The same text20 whitespace comes before both children, and text1 closes the body
            // after the navigator.
            out.write(text20);
            if(addUsersNavigator(_jspx_th_f_panelBox_4, pageContext))
                return true;
            out.write(text1);
        }
        if(_jspx_th_f_panelBox_4.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_4.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_4.release();
            return false;
        }
    }

    /**
     * Rendered only while the membership step is current.
     */
    private boolean membershipSubview(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
        _jspx_th_f_subview_2.setPageContext(pageContext);
        _jspx_th_f_subview_2.setParent((Tag)_parent);
        _jspx_th_f_subview_2.setId("membershipPanel");
        // Reads membershipStepSelected from the fixed createUserGroupWizardStateMachine name
        // rather than from the stateMachine field.
        _jspx_th_f_subview_2.setRendered(cynovik.PageExpressions.value("#{createUserGroupWizardStateMachine.membershipStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_2 = _jspx_th_f_subview_2.doStartTag();
        if(_jspx_eval_f_subview_2 != 0)
        {
            out.write(text19);
            out.write(text1);
            out.write(text2);
            if(membershipPanelBox(_jspx_th_f_subview_2, pageContext))
                return true;
            out.write(text2);
            out.write(text9);
        }
        if(_jspx_th_f_subview_2.doEndTag() == 5)
        {
            _jspx_th_f_subview_2.release();
            return true;
        } else
        {
            _jspx_th_f_subview_2.release();
            return false;
        }
    }

    /**
     * The third facet the wizard writes, named membershipPanelFacet. It repeats the membership
     * subview while doAfterBody returns 2 and passes any skip straight up to the wizard.
     */
    private boolean membershipFacet(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_2 = new FacetTag();
        _jspx_th_f_facet_2.setPageContext(pageContext);
        _jspx_th_f_facet_2.setParent((Tag)_parent);
        _jspx_th_f_facet_2.setName("membershipPanelFacet");
        int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
        if(_jspx_eval_f_facet_2 != 0)
            do
            {
                out.write(text9);
                if(membershipSubview(_jspx_th_f_facet_2, pageContext))
                    return true;
                out.write(text26);
            } while(_jspx_th_f_facet_2.doAfterBody() == 2);
        if(_jspx_th_f_facet_2.doEndTag() == 5)
        {
            _jspx_th_f_facet_2.release();
            return true;
        } else
        {
            _jspx_th_f_facet_2.release();
            return false;
        }
    }

    /**
     * Message box for the fsm scope step, the first child of fsmScopePanelBox and placed above the
     * help link. Its id is fsmScope_messagebox.
     */
    private boolean fsmScopeMessageBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageBoxTag _jspx_th_utilMo_messageBox_2 = new MessageBoxTag();
        _jspx_th_utilMo_messageBox_2.setPageContext(pageContext);
        _jspx_th_utilMo_messageBox_2.setParent((Tag)_parent);
        _jspx_th_utilMo_messageBox_2.setId("fsmScope_messagebox");
        _jspx_th_utilMo_messageBox_2.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_utilMo_messageBox_2.setStyleClass("taskInfo");
        _jspx_th_utilMo_messageBox_2.setImmediate("true");
        _jspx_th_utilMo_messageBox_2.setCloseLinkVisible("true");
        _jspx_th_utilMo_messageBox_2.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_utilMo_messageBox_2.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_utilMo_messageBox_2.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_utilMo_messageBox_2.doStartTag();
        if(_jspx_th_utilMo_messageBox_2.doEndTag() == 5)
        {
            _jspx_th_utilMo_messageBox_2.release();
            return true;
        } else
        {
            _jspx_th_utilMo_messageBox_2.release();
            return false;
        }
    }

    private boolean fsmScopeHelpLinkPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_5 = new PanelBoxTag();
        _jspx_th_f_panelBox_5.setPageContext(pageContext);
        _jspx_th_f_panelBox_5.setParent((Tag)_parent);
        _jspx_th_f_panelBox_5.setId("fsmScopePageHelpLink");
        // The help link is bound to a bean of the create-user wizard, not the group wizard, so the
        // two wizards share this scope page's beans.
        _jspx_th_f_panelBox_5.setBinding("#{createUserWizardFsmScopePageBean.helpLink}");
        _jspx_th_f_panelBox_5.doStartTag();
        if(_jspx_th_f_panelBox_5.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_5.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_5.release();
            return false;
        }
    }

    /**
     * Shows the wait state on the client while a partial refresh runs and clears it when the
     * refresh completes.
     */
    private boolean fsmAjaxRefreshSubmit(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        AjaxRefreshSubmitTag _jspx_th_aj_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
        _jspx_th_aj_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_aj_ajaxRefreshSubmit_0.setParent((Tag)_parent);
        // The summary step uses the same id; both exist in the tree only because a subview renders
        // just for its current step.
        _jspx_th_aj_ajaxRefreshSubmit_0.setId("ajRefreshSubmit");
        // Both handlers call the client-side function waitState, with true when a refresh starts
        // and false when it completes. The wait state is therefore switched on and off as a pair,
        // and renaming that function means changing both strings here and in the summary step.
        _jspx_th_aj_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
        _jspx_th_aj_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
        _jspx_th_aj_ajaxRefreshSubmit_0.doStartTag();
        if(_jspx_th_aj_ajaxRefreshSubmit_0.doEndTag() == 5)
        {
            _jspx_th_aj_ajaxRefreshSubmit_0.release();
            return true;
        } else
        {
            _jspx_th_aj_ajaxRefreshSubmit_0.release();
            return false;
        }
    }

    /**
     * Clicking the scope radio buttons fetches and replaces only the treeFsmScope_panelBox region;
     * "get;stop" stops the click from also submitting the whole form.
     */
    private boolean fsmBehavior(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        BehaviorTag _jspx_th_aj_behavior_0 = new BehaviorTag();
        _jspx_th_aj_behavior_0.setPageContext(pageContext);
        _jspx_th_aj_behavior_0.setParent((Tag)_parent);
        _jspx_th_aj_behavior_0.setId("ajBehavior");
        // The target and the refreshed panel are found by id, so both ids must stay the same as
        // the radio and panel ids used below.
        _jspx_th_aj_behavior_0.setTarget("treeFsmScope_selectRadio");
        _jspx_th_aj_behavior_0.setEvent("onclick");
        _jspx_th_aj_behavior_0.setBehaviorAction("get;stop");
        _jspx_th_aj_behavior_0.setTargetAction("treeFsmScope_panelBox");
        _jspx_th_aj_behavior_0.doStartTag();
        if(_jspx_th_aj_behavior_0.doEndTag() == 5)
        {
            _jspx_th_aj_behavior_0.release();
            return true;
        } else
        {
            _jspx_th_aj_behavior_0.release();
            return false;
        }
    }

    /**
     * Resource prompt over the scope radio. The inline style, bold 12px Verdana, is repeated word
     * for word on all nine scope-step labels, so a style change must be made in each of them.
     */
    private boolean fsmResourceLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_2 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_2.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_2.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_2.setId("fsmScope_resourceLabel");
        _jspx_th_utilMo_outputLabel_2.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_2.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        _jspx_th_utilMo_outputLabel_2.setValue("#{MRI.RESOURCE_PROMPT_LABEL}");
        _jspx_th_utilMo_outputLabel_2.doStartTag();
        if(_jspx_th_utilMo_outputLabel_2.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_2.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_2.release();
            return false;
        }
    }

    /**
     * Options for the scope radio come from choiceList on the fsm scope page bean. A button shows
     * as selected only when its item value equals the bean's currentChoice.
     */
    private boolean fsmChoiceSelectItems(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
        _jspx_th_f_selectItems_0.setPageContext(pageContext);
        _jspx_th_f_selectItems_0.setParent((Tag)_parent);
        _jspx_th_f_selectItems_0.setValue(cynovik.PageExpressions.value("#{createUserWizardFsmScopePageBean.choiceList}", java.lang.Object.class));
        _jspx_th_f_selectItems_0.doStartTag();
        if(_jspx_th_f_selectItems_0.doEndTag() == 5)
        {
            _jspx_th_f_selectItems_0.release();
            return true;
        } else
        {
            _jspx_th_f_selectItems_0.release();
            return false;
        }
    }

    /**
     * The scope choice radio: its options come from choiceList and its value is currentChoice; its
     * id is the one the behavior above listens on.
     */
    private boolean fsmChoiceRadio(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        AccessibleSelectOneRadioTag _jspx_th_utilMo_accessibleSelectOneRadio_0 = new AccessibleSelectOneRadioTag();
        _jspx_th_utilMo_accessibleSelectOneRadio_0.setPageContext(pageContext);
        _jspx_th_utilMo_accessibleSelectOneRadio_0.setParent((Tag)_parent);
        _jspx_th_utilMo_accessibleSelectOneRadio_0.setId("treeFsmScope_selectRadio");
        // pageDirection stacks the buttons vertically, one per item from choiceList, and the
        // noborder style class is applied to the group.
        _jspx_th_utilMo_accessibleSelectOneRadio_0.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
        _jspx_th_utilMo_accessibleSelectOneRadio_0.setStyleClass(cynovik.PageExpressions.value("noborder", java.lang.String.class));
        _jspx_th_utilMo_accessibleSelectOneRadio_0.setValue(cynovik.PageExpressions.value("#{createUserWizardFsmScopePageBean.currentChoice}", java.lang.Object.class));
        int _jspx_eval_utilMo_accessibleSelectOneRadio_0 = _jspx_th_utilMo_accessibleSelectOneRadio_0.doStartTag();
        if(_jspx_eval_utilMo_accessibleSelectOneRadio_0 != 0)
        {
            out.write(text35);
            if(fsmChoiceSelectItems(_jspx_th_utilMo_accessibleSelectOneRadio_0, pageContext))
                return true;
            out.write(text34);
        }
        if(_jspx_th_utilMo_accessibleSelectOneRadio_0.doEndTag() == 5)
        {
            _jspx_th_utilMo_accessibleSelectOneRadio_0.release();
            return true;
        } else
        {
            _jspx_th_utilMo_accessibleSelectOneRadio_0.release();
            return false;
        }
    }

    /**
     * Escaping is off so the non-breaking spaces render as spacing; with escaping on the entity
     * text would show literally.
     */
    private boolean fsmIndent(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(pageContext);
        _jspx_th_h_outputText_3.setParent((Tag)_parent);
        _jspx_th_h_outputText_3.setId("fsmScopeIndent_0");
        // Four non-breaking-space entities, so the gap is four space widths. Unlike ordinary
        // spaces, these are not collapsed by the browser.
        _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_3.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_3.doStartTag();
        if(_jspx_th_h_outputText_3.doEndTag() == 5)
        {
            _jspx_th_h_outputText_3.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_3.release();
            return false;
        }
    }

    /**
     * The tree root itself is hidden, so only its children are shown, in a 250 by 200 box.
     */
    private boolean fsmTree(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        TreeTag _jspx_th_utilMo_tree_0 = new TreeTag();
        _jspx_th_utilMo_tree_0.setPageContext(pageContext);
        _jspx_th_utilMo_tree_0.setParent((Tag)_parent);
        _jspx_th_utilMo_tree_0.setId("fsmScopeTree");
        _jspx_th_utilMo_tree_0.setValue("#{createUserWizardFsmScopePageBean.availableTreeRoot}");
        _jspx_th_utilMo_tree_0.setHeight("200");
        _jspx_th_utilMo_tree_0.setWidth("250");
        _jspx_th_utilMo_tree_0.setShowRoot("false");
        _jspx_th_utilMo_tree_0.doStartTag();
        if(_jspx_th_utilMo_tree_0.doEndTag() == 5)
        {
            _jspx_th_utilMo_tree_0.release();
            return true;
        } else
        {
            _jspx_th_utilMo_tree_0.release();
            return false;
        }
    }

    /**
     * Enabled only when the page bean allows the resource table; the tree inside follows that
     * state.
     */
    private boolean fsmResourceListGrid(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag _jspx_th_utilMo_scrollablePanelGrid_0 = new ScrollablePanelGridTag();
        _jspx_th_utilMo_scrollablePanelGrid_0.setPageContext(pageContext);
        _jspx_th_utilMo_scrollablePanelGrid_0.setParent((Tag)_parent);
        _jspx_th_utilMo_scrollablePanelGrid_0.setId("fsmScopeResourceListPanelBox");
        // The grid is enabled by resourceTableEnabled, not by the treeEnabled flag that the add,
        // remove and list grids use. The tree can therefore be enabled or disabled apart from
        // those controls.
        _jspx_th_utilMo_scrollablePanelGrid_0.setWidth(cynovik.PageExpressions.value("100px", java.lang.String.class));
        _jspx_th_utilMo_scrollablePanelGrid_0.setEnabled("#{createUserWizardFsmScopePageBean.resourceTableEnabled}");
        int _jspx_eval_utilMo_scrollablePanelGrid_0 = _jspx_th_utilMo_scrollablePanelGrid_0.doStartTag();
        if(_jspx_eval_utilMo_scrollablePanelGrid_0 != 0)
        {
            out.write(text38);
            if(fsmTree(_jspx_th_utilMo_scrollablePanelGrid_0, pageContext))
                return true;
            out.write(text39);
        }
        if(_jspx_th_utilMo_scrollablePanelGrid_0.doEndTag() == 5)
        {
            _jspx_th_utilMo_scrollablePanelGrid_0.release();
            return true;
        } else
        {
            _jspx_th_utilMo_scrollablePanelGrid_0.release();
            return false;
        }
    }

    /**
     * One column of the scope controls: the refresh hook, the click behavior, the resource label,
     * the choice radio, and the resource tree.
     */
    private boolean fsmChoicePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_6 = new PanelBoxTag();
        _jspx_th_f_panelBox_6.setPageContext(pageContext);
        _jspx_th_f_panelBox_6.setParent((Tag)_parent);
        _jspx_th_f_panelBox_6.setId("sub_spanelBox_2");
        _jspx_th_f_panelBox_6.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_6 = _jspx_th_f_panelBox_6.doStartTag();
        if(_jspx_eval_f_panelBox_6 != 0)
        {
            out.write(text33);
            // The refresh hook and the click behavior are the first two children, ahead of the
            // label, radio, indent and tree grid that they serve.
            if(fsmAjaxRefreshSubmit(_jspx_th_f_panelBox_6, pageContext))
                return true;
            out.write(text34);
            if(fsmBehavior(_jspx_th_f_panelBox_6, pageContext))
                return true;
            out.write(text34);
            if(fsmResourceLabel(_jspx_th_f_panelBox_6, pageContext))
                return true;
            out.write(text34);
            if(fsmChoiceRadio(_jspx_th_f_panelBox_6, pageContext))
                return true;
            out.write(text36);
            if(fsmIndent(_jspx_th_f_panelBox_6, pageContext))
                return true;
            out.write(text37);
            if(fsmResourceListGrid(_jspx_th_f_panelBox_6, pageContext))
                return true;
            out.write(text14);
        }
        if(_jspx_th_f_panelBox_6.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_6.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_6.release();
            return false;
        }
    }

    /**
     * Role prompt for the fsm step. Its id FsmScope_roleLabel starts with a capital F, unlike the
     * fsmScope_ ids around it, so lookups must match case.
     */
    private boolean fsmRoleLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_3 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_3.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_3.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_3.setId("FsmScope_roleLabel");
        _jspx_th_utilMo_outputLabel_3.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_3.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        _jspx_th_utilMo_outputLabel_3.setValue("#{MRI.USER_ROLE_PROMPT}");
        _jspx_th_utilMo_outputLabel_3.doStartTag();
        if(_jspx_th_utilMo_outputLabel_3.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_3.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_3.release();
            return false;
        }
    }

    /**
     * Spacer below the role label. It is one of fourteen spacers in this class, all writing the
     * same four unescaped non-breaking spaces and differing only in id.
     */
    private boolean fsmRoleLabelIndent(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
        _jspx_th_h_outputText_4.setPageContext(pageContext);
        _jspx_th_h_outputText_4.setParent((Tag)_parent);
        _jspx_th_h_outputText_4.setId("Scope_roleLabelIndent");
        _jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_4.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_4.doStartTag();
        if(_jspx_th_h_outputText_4.doEndTag() == 5)
        {
            _jspx_th_h_outputText_4.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_4.release();
            return false;
        }
    }

    /**
     * Role options come from rolesChoiceList, which is a different property from the choiceList
     * that feeds the scope radio on the same bean. The selected role is stored in userRole.
     */
    private boolean fsmRoleSelectItems(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
        _jspx_th_f_selectItems_1.setPageContext(pageContext);
        _jspx_th_f_selectItems_1.setParent((Tag)_parent);
        _jspx_th_f_selectItems_1.setValue(cynovik.PageExpressions.value("#{createUserWizardFsmScopePageBean.rolesChoiceList}", java.lang.Object.class));
        _jspx_th_f_selectItems_1.doStartTag();
        if(_jspx_th_f_selectItems_1.doEndTag() == 5)
        {
            _jspx_th_f_selectItems_1.release();
            return true;
        } else
        {
            _jspx_th_f_selectItems_1.release();
            return false;
        }
    }

    /**
     * The role menu is always required on this page, while on the cmm and imm pages it depends on
     * a bean value.
     */
    private boolean fsmRoleMenu(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
        _jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
        _jspx_th_h_selectOneMenu_0.setParent((Tag)_parent);
        _jspx_th_h_selectOneMenu_0.setId("fsmScope_roleField");
        _jspx_th_h_selectOneMenu_0.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
        _jspx_th_h_selectOneMenu_0.setStyle(cynovik.PageExpressions.value("width: 150px", java.lang.String.class));
        // Required is fixed to true here, so a submit from this step with no role chosen fails
        // validation, and the add or remove action does not run.
        _jspx_th_h_selectOneMenu_0.setRequired(cynovik.PageExpressions.value("true", boolean.class));
        _jspx_th_h_selectOneMenu_0.setValue(cynovik.PageExpressions.value("#{createUserWizardFsmScopePageBean.userRole}", java.lang.Object.class));
        int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
        if(_jspx_eval_h_selectOneMenu_0 != 0)
        {
            out.write(text45);
            if(fsmRoleSelectItems(_jspx_th_h_selectOneMenu_0, pageContext))
                return true;
            out.write(text46);
        }
        if(_jspx_th_h_selectOneMenu_0.doEndTag() == 5)
        {
            _jspx_th_h_selectOneMenu_0.release();
            return true;
        } else
        {
            _jspx_th_h_selectOneMenu_0.release();
            return false;
        }
    }

    /**
     * Role label, indent, and the required role menu stacked vertically.
     */
    private boolean fsmRoleListPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_7 = new PanelBoxTag();
        _jspx_th_f_panelBox_7.setPageContext(pageContext);
        _jspx_th_f_panelBox_7.setParent((Tag)_parent);
        _jspx_th_f_panelBox_7.setId("fsmScopeRoleListPanelBox");
        _jspx_th_f_panelBox_7.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_7 = _jspx_th_f_panelBox_7.doStartTag();
        if(_jspx_eval_f_panelBox_7 != 0)
        {
            out.write(text42);
            if(fsmRoleLabel(_jspx_th_f_panelBox_7, pageContext))
                return true;
            out.write(text43);
            if(fsmRoleLabelIndent(_jspx_th_f_panelBox_7, pageContext))
                return true;
            out.write(text44);
            if(fsmRoleMenu(_jspx_th_f_panelBox_7, pageContext))
                return true;
            out.write(text47);
        }
        if(_jspx_th_f_panelBox_7.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_7.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_7.release();
            return false;
        }
    }

    /**
     * Spacer between the role list and the add grid in the middle column, with id
     * userPanelBox2Indent.
     */
    private boolean userPanelIndent(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
        _jspx_th_h_outputText_5.setPageContext(pageContext);
        _jspx_th_h_outputText_5.setParent((Tag)_parent);
        _jspx_th_h_outputText_5.setId("userPanelBox2Indent");
        _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_5.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_5.doStartTag();
        if(_jspx_th_h_outputText_5.doEndTag() == 5)
        {
            _jspx_th_h_outputText_5.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_5.release();
            return false;
        }
    }

    /**
     * Pressing the button runs the bean's add action in a full submit, so the required role must
     * be chosen first or validation stops it.
     */
    private boolean fsmAddButton(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_0.setParent((Tag)_parent);
        _jspx_th_hx_commandExButton_0.setId("fsmAddResource");
        _jspx_th_hx_commandExButton_0.setStyle("width: 100px");
        _jspx_th_hx_commandExButton_0.setTitle("#{MRI.ADD}");
        // The button text comes from ADDARROW and its tooltip from ADD. Both are plain expression
        // strings set on the tag.
        _jspx_th_hx_commandExButton_0.setValue("#{MRI.ADDARROW}");
        _jspx_th_hx_commandExButton_0.setAction("#{createUserWizardFsmScopePageBean.onAddAction}");
        _jspx_th_hx_commandExButton_0.doStartTag();
        if(_jspx_th_hx_commandExButton_0.doEndTag() == 5)
        {
            _jspx_th_hx_commandExButton_0.release();
            return true;
        } else
        {
            _jspx_th_hx_commandExButton_0.release();
            return false;
        }
    }

    /**
     * The add and remove grids are enabled by treeEnabled, the same flag as the assigned-role
     * list, so they change state together.
     */
    private boolean fsmAddGrid(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag _jspx_th_utilMo_scrollablePanelGrid_1 = new ScrollablePanelGridTag();
        _jspx_th_utilMo_scrollablePanelGrid_1.setPageContext(pageContext);
        _jspx_th_utilMo_scrollablePanelGrid_1.setParent((Tag)_parent);
        _jspx_th_utilMo_scrollablePanelGrid_1.setId("fsmScopePanelBox2");
        // The 100px width is the same as the add button's own style width, so the grid is exactly
        // as wide as the button it holds.
        _jspx_th_utilMo_scrollablePanelGrid_1.setWidth(cynovik.PageExpressions.value("100px", java.lang.String.class));
        _jspx_th_utilMo_scrollablePanelGrid_1.setEnabled("#{createUserWizardFsmScopePageBean.treeEnabled}");
        int _jspx_eval_utilMo_scrollablePanelGrid_1 = _jspx_th_utilMo_scrollablePanelGrid_1.doStartTag();
        if(_jspx_eval_utilMo_scrollablePanelGrid_1 != 0)
        {
            out.write(text49);
            if(fsmAddButton(_jspx_th_utilMo_scrollablePanelGrid_1, pageContext))
                return true;
            out.write(text49);
        }
        if(_jspx_th_utilMo_scrollablePanelGrid_1.doEndTag() == 5)
        {
            _jspx_th_utilMo_scrollablePanelGrid_1.release();
            return true;
        } else
        {
            _jspx_th_utilMo_scrollablePanelGrid_1.release();
            return false;
        }
    }

    /**
     * Spacer between the add grid and the remove grid. Its id, resourceAddIndent, has no number,
     * unlike the ten numbered spacers in the padding panels.
     */
    private boolean resourceAddIndent(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
        _jspx_th_h_outputText_6.setPageContext(pageContext);
        _jspx_th_h_outputText_6.setParent((Tag)_parent);
        _jspx_th_h_outputText_6.setId("resourceAddIndent");
        _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_6.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_6.doStartTag();
        if(_jspx_th_h_outputText_6.doEndTag() == 5)
        {
            _jspx_th_h_outputText_6.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_6.release();
            return false;
        }
    }

    /**
     * Unlike the other remove buttons, this label puts a literal "< " before the bundle text.
     */
    private boolean fsmRemoveButton(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_1.setParent((Tag)_parent);
        _jspx_th_hx_commandExButton_1.setId("fsmRemoveResource");
        _jspx_th_hx_commandExButton_1.setStyle("width: 100px");
        _jspx_th_hx_commandExButton_1.setTitle("#{MRI.REMOVE}");
        _jspx_th_hx_commandExButton_1.setValue("< #{MRI.REMOVEARROW}");
        // Remove runs onRemoveAction on the same fsm scope page bean whose onAddAction the add
        // button calls.
        _jspx_th_hx_commandExButton_1.setAction("#{createUserWizardFsmScopePageBean.onRemoveAction}");
        _jspx_th_hx_commandExButton_1.doStartTag();
        if(_jspx_th_hx_commandExButton_1.doEndTag() == 5)
        {
            _jspx_th_hx_commandExButton_1.release();
            return true;
        } else
        {
            _jspx_th_hx_commandExButton_1.release();
            return false;
        }
    }

    /**
     * Counterpart of fsmAddGrid for the remove button, with the same 100px width and text49
     * whitespace on each side, under the id fsmScopePanelBox3.
     */
    private boolean fsmRemoveGrid(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag _jspx_th_utilMo_scrollablePanelGrid_2 = new ScrollablePanelGridTag();
        _jspx_th_utilMo_scrollablePanelGrid_2.setPageContext(pageContext);
        _jspx_th_utilMo_scrollablePanelGrid_2.setParent((Tag)_parent);
        _jspx_th_utilMo_scrollablePanelGrid_2.setId("fsmScopePanelBox3");
        _jspx_th_utilMo_scrollablePanelGrid_2.setWidth(cynovik.PageExpressions.value("100px", java.lang.String.class));
        _jspx_th_utilMo_scrollablePanelGrid_2.setEnabled("#{createUserWizardFsmScopePageBean.treeEnabled}");
        int _jspx_eval_utilMo_scrollablePanelGrid_2 = _jspx_th_utilMo_scrollablePanelGrid_2.doStartTag();
        if(_jspx_eval_utilMo_scrollablePanelGrid_2 != 0)
        {
            out.write(text49);
            if(fsmRemoveButton(_jspx_th_utilMo_scrollablePanelGrid_2, pageContext))
                return true;
            out.write(text49);
        }
        if(_jspx_th_utilMo_scrollablePanelGrid_2.doEndTag() == 5)
        {
            _jspx_th_utilMo_scrollablePanelGrid_2.release();
            return true;
        } else
        {
            _jspx_th_utilMo_scrollablePanelGrid_2.release();
            return false;
        }
    }

    /**
     * First spacer in the first padding panel. The ids resourceAddIndent_1 to _10 follow the order
     * in which the two padding panels call them.
     */
    private boolean resourceAddIndent1(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
        _jspx_th_h_outputText_7.setPageContext(pageContext);
        _jspx_th_h_outputText_7.setParent((Tag)_parent);
        _jspx_th_h_outputText_7.setId("resourceAddIndent_1");
        _jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_7.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_7.doStartTag();
        if(_jspx_th_h_outputText_7.doEndTag() == 5)
        {
            _jspx_th_h_outputText_7.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_7.release();
            return false;
        }
    }

    /**
     * Second spacer of the first padding panel, written after text53.
     */
    private boolean resourceAddIndent2(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
        _jspx_th_h_outputText_8.setPageContext(pageContext);
        _jspx_th_h_outputText_8.setParent((Tag)_parent);
        _jspx_th_h_outputText_8.setId("resourceAddIndent_2");
        _jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_8.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_8.doStartTag();
        if(_jspx_th_h_outputText_8.doEndTag() == 5)
        {
            _jspx_th_h_outputText_8.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_8.release();
            return false;
        }
    }

    /**
     * Third spacer of the first padding panel, written after text54.
     */
    private boolean resourceAddIndent3(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
        _jspx_th_h_outputText_9.setPageContext(pageContext);
        _jspx_th_h_outputText_9.setParent((Tag)_parent);
        _jspx_th_h_outputText_9.setId("resourceAddIndent_3");
        _jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_9.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_9.doStartTag();
        if(_jspx_th_h_outputText_9.doEndTag() == 5)
        {
            _jspx_th_h_outputText_9.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_9.release();
            return false;
        }
    }

    /**
     * Fourth and last spacer of the first padding panel, followed by text56.
     */
    private boolean resourceAddIndent4(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
        _jspx_th_h_outputText_10.setPageContext(pageContext);
        _jspx_th_h_outputText_10.setParent((Tag)_parent);
        _jspx_th_h_outputText_10.setId("resourceAddIndent_4");
        _jspx_th_h_outputText_10.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_10.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_10.doStartTag();
        if(_jspx_th_h_outputText_10.doEndTag() == 5)
        {
            _jspx_th_h_outputText_10.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_10.release();
            return false;
        }
    }

    /**
     * Only indent spacers, used to pad the layout column; the ids must stay unique because each
     * becomes a component.
     */
    private boolean fsmRoleDummyPanelBox1(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_8 = new PanelBoxTag();
        _jspx_th_f_panelBox_8.setPageContext(pageContext);
        _jspx_th_f_panelBox_8.setParent((Tag)_parent);
        _jspx_th_f_panelBox_8.setId("fsmScopeRoleListPanelBox_dummy_1");
        _jspx_th_f_panelBox_8.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_8 = _jspx_th_f_panelBox_8.doStartTag();
        if(_jspx_eval_f_panelBox_8 != 0)
        {
            // Four spacers separated by the whitespace chunks text52 to text56. The panel shows
            // nothing except this padding.
            out.write(text52);
            if(resourceAddIndent1(_jspx_th_f_panelBox_8, pageContext))
                return true;
            out.write(text53);
            if(resourceAddIndent2(_jspx_th_f_panelBox_8, pageContext))
                return true;
            out.write(text54);
            if(resourceAddIndent3(_jspx_th_f_panelBox_8, pageContext))
                return true;
            out.write(text55);
            if(resourceAddIndent4(_jspx_th_f_panelBox_8, pageContext))
                return true;
            out.write(text56);
        }
        if(_jspx_th_f_panelBox_8.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_8.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_8.release();
            return false;
        }
    }

    /**
     * First of the six spacers in the second padding panel, which use the ids resourceAddIndent_5
     * to _10.
     */
    private boolean resourceAddIndent5(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
        _jspx_th_h_outputText_11.setPageContext(pageContext);
        _jspx_th_h_outputText_11.setParent((Tag)_parent);
        _jspx_th_h_outputText_11.setId("resourceAddIndent_5");
        _jspx_th_h_outputText_11.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_11.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_11.doStartTag();
        if(_jspx_th_h_outputText_11.doEndTag() == 5)
        {
            _jspx_th_h_outputText_11.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_11.release();
            return false;
        }
    }

    /**
     * Second spacer of the second padding panel, with id resourceAddIndent_6.
     */
    private boolean resourceAddIndent6(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
        _jspx_th_h_outputText_12.setPageContext(pageContext);
        _jspx_th_h_outputText_12.setParent((Tag)_parent);
        _jspx_th_h_outputText_12.setId("resourceAddIndent_6");
        _jspx_th_h_outputText_12.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_12.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_12.doStartTag();
        if(_jspx_th_h_outputText_12.doEndTag() == 5)
        {
            _jspx_th_h_outputText_12.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_12.release();
            return false;
        }
    }

    /**
     * Third spacer of the second padding panel. It follows text59, where the other five follow
     * text58.
     */
    private boolean resourceAddIndent7(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
        _jspx_th_h_outputText_13.setPageContext(pageContext);
        _jspx_th_h_outputText_13.setParent((Tag)_parent);
        _jspx_th_h_outputText_13.setId("resourceAddIndent_7");
        _jspx_th_h_outputText_13.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_13.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_13.doStartTag();
        if(_jspx_th_h_outputText_13.doEndTag() == 5)
        {
            _jspx_th_h_outputText_13.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_13.release();
            return false;
        }
    }

    /**
     * Fourth spacer of the second padding panel, with id resourceAddIndent_8.
     */
    private boolean resourceAddIndent8(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_14 = new OutputTextTag();
        _jspx_th_h_outputText_14.setPageContext(pageContext);
        _jspx_th_h_outputText_14.setParent((Tag)_parent);
        _jspx_th_h_outputText_14.setId("resourceAddIndent_8");
        _jspx_th_h_outputText_14.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_14.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_14.doStartTag();
        if(_jspx_th_h_outputText_14.doEndTag() == 5)
        {
            _jspx_th_h_outputText_14.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_14.release();
            return false;
        }
    }

    /**
     * Fifth spacer of the second padding panel, with id resourceAddIndent_9.
     */
    private boolean resourceAddIndent9(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_15 = new OutputTextTag();
        _jspx_th_h_outputText_15.setPageContext(pageContext);
        _jspx_th_h_outputText_15.setParent((Tag)_parent);
        _jspx_th_h_outputText_15.setId("resourceAddIndent_9");
        _jspx_th_h_outputText_15.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_15.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_15.doStartTag();
        if(_jspx_th_h_outputText_15.doEndTag() == 5)
        {
            _jspx_th_h_outputText_15.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_15.release();
            return false;
        }
    }

    /**
     * Sixth and last spacer of the second padding panel. text57 closes the panel body after it.
     */
    private boolean resourceAddIndent10(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_16 = new OutputTextTag();
        _jspx_th_h_outputText_16.setPageContext(pageContext);
        _jspx_th_h_outputText_16.setParent((Tag)_parent);
        _jspx_th_h_outputText_16.setId("resourceAddIndent_10");
        _jspx_th_h_outputText_16.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        _jspx_th_h_outputText_16.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_16.doStartTag();
        if(_jspx_th_h_outputText_16.doEndTag() == 5)
        {
            _jspx_th_h_outputText_16.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_16.release();
            return false;
        }
    }

    /**
     * Six more spacers padding the layout under the buttons.
     */
    private boolean fsmRoleDummyPanelBox2(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_9 = new PanelBoxTag();
        _jspx_th_f_panelBox_9.setPageContext(pageContext);
        _jspx_th_f_panelBox_9.setParent((Tag)_parent);
        _jspx_th_f_panelBox_9.setId("fsmScopeRoleListPanelBox_dummy_2");
        _jspx_th_f_panelBox_9.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_9 = _jspx_th_f_panelBox_9.doStartTag();
        if(_jspx_eval_f_panelBox_9 != 0)
        {
            // text58 precedes every spacer except the third, which follows text59, and text57 ends
            // the body.
            out.write(text58);
            if(resourceAddIndent5(_jspx_th_f_panelBox_9, pageContext))
                return true;
            out.write(text58);
            if(resourceAddIndent6(_jspx_th_f_panelBox_9, pageContext))
                return true;
            out.write(text59);
            if(resourceAddIndent7(_jspx_th_f_panelBox_9, pageContext))
                return true;
            out.write(text58);
            if(resourceAddIndent8(_jspx_th_f_panelBox_9, pageContext))
                return true;
            out.write(text58);
            if(resourceAddIndent9(_jspx_th_f_panelBox_9, pageContext))
                return true;
            out.write(text58);
            if(resourceAddIndent10(_jspx_th_f_panelBox_9, pageContext))
                return true;
            out.write(text57);
        }
        if(_jspx_th_f_panelBox_9.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_9.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_9.release();
            return false;
        }
    }

    /**
     * The middle column: role list, add and remove buttons, and the padding panels.
     */
    private boolean fsmRolePagePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_10 = new PanelBoxTag();
        _jspx_th_f_panelBox_10.setPageContext(pageContext);
        _jspx_th_f_panelBox_10.setParent((Tag)_parent);
        _jspx_th_f_panelBox_10.setId("fsmScopePagePanelBox2");
        _jspx_th_f_panelBox_10.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_10 = _jspx_th_f_panelBox_10.doStartTag();
        if(_jspx_eval_f_panelBox_10 != 0)
        {
            // Children run top to bottom: role list, indent, add grid, indent, remove grid, then
            // both padding panels. A true result from any of them returns before this panel ends.
            out.write(text41);
            if(fsmRoleListPanelBox(_jspx_th_f_panelBox_10, pageContext))
                return true;
            out.write(text48);
            if(userPanelIndent(_jspx_th_f_panelBox_10, pageContext))
                return true;
            out.write(text44);
            if(fsmAddGrid(_jspx_th_f_panelBox_10, pageContext))
                return true;
            out.write(text50);
            if(resourceAddIndent(_jspx_th_f_panelBox_10, pageContext))
                return true;
            out.write(text44);
            if(fsmRemoveGrid(_jspx_th_f_panelBox_10, pageContext))
                return true;
            out.write(text51);
            if(fsmRoleDummyPanelBox1(_jspx_th_f_panelBox_10, pageContext))
                return true;
            out.write(text57);
            if(fsmRoleDummyPanelBox2(_jspx_th_f_panelBox_10, pageContext))
                return true;
            out.write(text60);
        }
        if(_jspx_th_f_panelBox_10.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_10.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_10.release();
            return false;
        }
    }

    /**
     * Label over the assigned-role list, using ASSIGNED_ROLE_PROMPT_LABEL as the cmm and imm steps
     * also do.
     */
    private boolean fsmAssignRoleLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_4 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_4.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_4.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_4.setId("fsmScope_assignroleLabel");
        _jspx_th_utilMo_outputLabel_4.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_4.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        _jspx_th_utilMo_outputLabel_4.setValue("#{MRI.ASSIGNED_ROLE_PROMPT_LABEL}");
        _jspx_th_utilMo_outputLabel_4.doStartTag();
        if(_jspx_th_utilMo_outputLabel_4.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_4.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_4.release();
            return false;
        }
    }

    /**
     * A fixed list of 8 rows with empty rows kept, so its height does not change as entries are
     * added; navigation, history and extra views are turned off.
     */
    private boolean fsmSelectionNavigator(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        NavigatorTag _jspx_th_itmeW_navigator_1 = new NavigatorTag();
        _jspx_th_itmeW_navigator_1.setPageContext(pageContext);
        _jspx_th_itmeW_navigator_1.setParent((Tag)_parent);
        _jspx_th_itmeW_navigator_1.setId("fsmScopeSelectionNavWidget");
        _jspx_th_itmeW_navigator_1.setModelID("USMI");
        // Each of the six navigators that set a HomeID uses a different string, here
        // CREATE_USER_WIZARD_FSM_SCOPE_LIST_OID, so no two of them share one.
        _jspx_th_itmeW_navigator_1.setHomeID("CREATE_USER_WIZARD_FSM_SCOPE_LIST_OID");
        _jspx_th_itmeW_navigator_1.setIncludeDynamicRefresh("false");
        _jspx_th_itmeW_navigator_1.setIncludeMapView("false");
        _jspx_th_itmeW_navigator_1.setIncludePropertiesView("false");
        _jspx_th_itmeW_navigator_1.setNavigationPolicy("none");
        _jspx_th_itmeW_navigator_1.setIncludeEmptyRows("true");
        _jspx_th_itmeW_navigator_1.setNonNavigationActionsAllowed("false");
        _jspx_th_itmeW_navigator_1.setIncludeNavigationalHistory("false");
        _jspx_th_itmeW_navigator_1.setRows("8");
        _jspx_th_itmeW_navigator_1.doStartTag();
        if(_jspx_th_itmeW_navigator_1.doEndTag() == 5)
        {
            _jspx_th_itmeW_navigator_1.release();
            return true;
        } else
        {
            _jspx_th_itmeW_navigator_1.release();
            return false;
        }
    }

    /**
     * Grid around the assigned-role navigator. Unlike the add and remove grids it sets no width,
     * but it shares their treeEnabled flag.
     */
    private boolean fsmListGrid(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag _jspx_th_utilMo_scrollablePanelGrid_3 = new ScrollablePanelGridTag();
        _jspx_th_utilMo_scrollablePanelGrid_3.setPageContext(pageContext);
        _jspx_th_utilMo_scrollablePanelGrid_3.setParent((Tag)_parent);
        _jspx_th_utilMo_scrollablePanelGrid_3.setId("fsmScopeListPanelBox");
        _jspx_th_utilMo_scrollablePanelGrid_3.setEnabled("#{createUserWizardFsmScopePageBean.treeEnabled}");
        int _jspx_eval_utilMo_scrollablePanelGrid_3 = _jspx_th_utilMo_scrollablePanelGrid_3.doStartTag();
        if(_jspx_eval_utilMo_scrollablePanelGrid_3 != 0)
        {
            out.write(text64);
            if(fsmSelectionNavigator(_jspx_th_utilMo_scrollablePanelGrid_3, pageContext))
                return true;
            out.write(text62);
        }
        if(_jspx_th_utilMo_scrollablePanelGrid_3.doEndTag() == 5)
        {
            _jspx_th_utilMo_scrollablePanelGrid_3.release();
            return true;
        } else
        {
            _jspx_th_utilMo_scrollablePanelGrid_3.release();
            return false;
        }
    }

    /**
     * The third column of the fsm layout: the assigned-role label above the list grid.
     */
    private boolean fsmAssignRolePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_11 = new PanelBoxTag();
        _jspx_th_f_panelBox_11.setPageContext(pageContext);
        _jspx_th_f_panelBox_11.setParent((Tag)_parent);
        _jspx_th_f_panelBox_11.setId("fsmScope_assignrolePanelBox");
        _jspx_th_f_panelBox_11.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_11 = _jspx_th_f_panelBox_11.doStartTag();
        if(_jspx_eval_f_panelBox_11 != 0)
        {
            out.write(text62);
            if(fsmAssignRoleLabel(_jspx_th_f_panelBox_11, pageContext))
                return true;
            out.write(text63);
            if(fsmListGrid(_jspx_th_f_panelBox_11, pageContext))
                return true;
            out.write(text65);
        }
        if(_jspx_th_f_panelBox_11.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_11.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_11.release();
            return false;
        }
    }

    /**
     * Three columns side by side: choices and tree, role and add/remove controls, assigned-role
     * list; its id is the region the click behavior refreshes.
     */
    private boolean fsmTreePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_12 = new PanelBoxTag();
        _jspx_th_f_panelBox_12.setPageContext(pageContext);
        _jspx_th_f_panelBox_12.setParent((Tag)_parent);
        _jspx_th_f_panelBox_12.setId("treeFsmScope_panelBox");
        _jspx_th_f_panelBox_12.setLayout("lineDirection");
        int _jspx_eval_f_panelBox_12 = _jspx_th_f_panelBox_12.doStartTag();
        if(_jspx_eval_f_panelBox_12 != 0)
        {
            out.write(text32);
            if(fsmChoicePanelBox(_jspx_th_f_panelBox_12, pageContext))
                return true;
            out.write(text40);
            if(fsmRolePagePanelBox(_jspx_th_f_panelBox_12, pageContext))
                return true;
            out.write(text61);
            if(fsmAssignRolePanelBox(_jspx_th_f_panelBox_12, pageContext))
                return true;
            out.write(text66);
        }
        if(_jspx_th_f_panelBox_12.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_12.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_12.release();
            return false;
        }
    }

    /**
     * A three-column grid holding a single panel; that panel lays its three parts out itself.
     */
    private boolean fsmControlsGrid(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((Tag)_parent);
        _jspx_th_h_panelGrid_0.setId("controlsPanelGrid");
        _jspx_th_h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
        // With three columns and a single child, the grid fills only the first cell of its first
        // row. Any further children would fill the next cells from left to right.
        _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("3", int.class));
        _jspx_th_h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("2", java.lang.String.class));
        _jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("2", java.lang.String.class));
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if(_jspx_eval_h_panelGrid_0 != 0)
        {
            out.write(text31);
            if(fsmTreePanelBox(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(text5);
        }
        if(_jspx_th_h_panelGrid_0.doEndTag() == 5)
        {
            _jspx_th_h_panelGrid_0.release();
            return true;
        } else
        {
            _jspx_th_h_panelGrid_0.release();
            return false;
        }
    }

    /**
     * Outer panel of the fsm scope step, and the only step panel with the contentArea style class.
     * It stacks the message box, the help link and the controls grid.
     */
    private boolean fsmScopePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_13 = new PanelBoxTag();
        _jspx_th_f_panelBox_13.setPageContext(pageContext);
        _jspx_th_f_panelBox_13.setParent((Tag)_parent);
        _jspx_th_f_panelBox_13.setId("fsmScope_panelBox");
        _jspx_th_f_panelBox_13.setStyleClass("contentArea");
        _jspx_th_f_panelBox_13.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_13 = _jspx_th_f_panelBox_13.doStartTag();
        if(_jspx_eval_f_panelBox_13 != 0)
        {
            out.write(text28);
            if(fsmScopeMessageBox(_jspx_th_f_panelBox_13, pageContext))
                return true;
            out.write(text29);
            if(fsmScopeHelpLinkPanelBox(_jspx_th_f_panelBox_13, pageContext))
                return true;
            out.write(text30);
            if(fsmControlsGrid(_jspx_th_f_panelBox_13, pageContext))
                return true;
            out.write(text2);
        }
        if(_jspx_th_f_panelBox_13.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_13.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_13.release();
            return false;
        }
    }

    /**
     * Rendered only while the fsm scope step is current.
     */
    private boolean fsmScopeSubview(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_3 = new SubviewTag();
        _jspx_th_f_subview_3.setPageContext(pageContext);
        _jspx_th_f_subview_3.setParent((Tag)_parent);
        _jspx_th_f_subview_3.setId("fsmScopePanel");
        // The expression is built from the stateMachine field. With the public constructor it
        // reads #{createUserGroupWizardStateMachine.fsmScopeStepSelected}, and with a field of
        // myMachine it reads #{myMachine.fsmScopeStepSelected}. A null field would give
        // #{null.fsmScopeStepSelected}, because string concatenation turns null into the text
        // null.
        _jspx_th_f_subview_3.setRendered(cynovik.PageExpressions.value("#{" + stateMachine + ".fsmScopeStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_3 = _jspx_th_f_subview_3.doStartTag();
        if(_jspx_eval_f_subview_3 != 0)
        {
            out.write(text19);
            out.write(text1);
            out.write(text2);
            if(fsmScopePanelBox(_jspx_th_f_subview_3, pageContext))
                return true;
            out.write(text2);
            out.write(text9);
        }
        if(_jspx_th_f_subview_3.doEndTag() == 5)
        {
            _jspx_th_f_subview_3.release();
            return true;
        } else
        {
            _jspx_th_f_subview_3.release();
            return false;
        }
    }

    /**
     * Not private, so other code in this package can call it with its own parent tag and page
     * context; cmmScopeFacet and immScopeFacet are declared the same way. Within this class, only
     * wizard calls it, as the fourth facet.
     */
    boolean fsmScopeFacet(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_3 = new FacetTag();
        _jspx_th_f_facet_3.setPageContext(pageContext);
        _jspx_th_f_facet_3.setParent((Tag)_parent);
        _jspx_th_f_facet_3.setName("fsmScopePanelFacet");
        int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
        if(_jspx_eval_f_facet_3 != 0)
            do
            {
                out.write(text9);
                if(fsmScopeSubview(_jspx_th_f_facet_3, pageContext))
                    return true;
                out.write(text26);
            } while(_jspx_th_f_facet_3.doAfterBody() == 2);
        if(_jspx_th_f_facet_3.doEndTag() == 5)
        {
            _jspx_th_f_facet_3.release();
            return true;
        } else
        {
            _jspx_th_f_facet_3.release();
            return false;
        }
    }

    /**
     * Message box for the cmm scope step, the first child of cmmPanelBox. Its id
     * CmmScope_messagebox starts with a capital C.
     */
    private boolean cmmMessageBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageBoxTag _jspx_th_utilMo_messageBox_3 = new MessageBoxTag();
        _jspx_th_utilMo_messageBox_3.setPageContext(pageContext);
        _jspx_th_utilMo_messageBox_3.setParent((Tag)_parent);
        _jspx_th_utilMo_messageBox_3.setId("CmmScope_messagebox");
        _jspx_th_utilMo_messageBox_3.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_utilMo_messageBox_3.setStyleClass("taskInfo");
        _jspx_th_utilMo_messageBox_3.setImmediate("true");
        _jspx_th_utilMo_messageBox_3.setCloseLinkVisible("true");
        _jspx_th_utilMo_messageBox_3.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_utilMo_messageBox_3.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_utilMo_messageBox_3.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_utilMo_messageBox_3.doStartTag();
        if(_jspx_th_utilMo_messageBox_3.doEndTag() == 5)
        {
            _jspx_th_utilMo_messageBox_3.release();
            return true;
        } else
        {
            _jspx_th_utilMo_messageBox_3.release();
            return false;
        }
    }

    /**
     * Title over the cmm resource list, from RESOURCES_TITLE. The fsm step instead uses
     * RESOURCE_PROMPT_LABEL over its radio and tree.
     */
    private boolean cmmResourceLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_5 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_5.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_5.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_5.setId("cmmScope_resourceLabel");
        _jspx_th_utilMo_outputLabel_5.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_5.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        _jspx_th_utilMo_outputLabel_5.setValue("#{MRI.RESOURCES_TITLE}");
        _jspx_th_utilMo_outputLabel_5.doStartTag();
        if(_jspx_th_utilMo_outputLabel_5.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_5.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_5.release();
            return false;
        }
    }

    /**
     * Resource list for the cmm step, set up like the assigned-role list beside it: eight rows,
     * empty rows kept, and no navigation, history, map or properties views.
     */
    private boolean cmmResourceNavigator(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        NavigatorTag _jspx_th_itmeW_navigator_2 = new NavigatorTag();
        _jspx_th_itmeW_navigator_2.setPageContext(pageContext);
        _jspx_th_itmeW_navigator_2.setParent((Tag)_parent);
        _jspx_th_itmeW_navigator_2.setId("cmmResourceSelectionNavWidget");
        _jspx_th_itmeW_navigator_2.setModelID("USMI");
        _jspx_th_itmeW_navigator_2.setHomeID("CREATE_USER_WIZARD_CMM_RESOURCES_LIST_OID");
        _jspx_th_itmeW_navigator_2.setIncludeDynamicRefresh("false");
        _jspx_th_itmeW_navigator_2.setIncludeMapView("false");
        _jspx_th_itmeW_navigator_2.setIncludePropertiesView("false");
        _jspx_th_itmeW_navigator_2.setNavigationPolicy("none");
        _jspx_th_itmeW_navigator_2.setIncludeEmptyRows("true");
        _jspx_th_itmeW_navigator_2.setNonNavigationActionsAllowed("false");
        _jspx_th_itmeW_navigator_2.setIncludeNavigationalHistory("false");
        _jspx_th_itmeW_navigator_2.setRows("8");
        _jspx_th_itmeW_navigator_2.doStartTag();
        if(_jspx_th_itmeW_navigator_2.doEndTag() == 5)
        {
            _jspx_th_itmeW_navigator_2.release();
            return true;
        } else
        {
            _jspx_th_itmeW_navigator_2.release();
            return false;
        }
    }

    /**
     * Resource list for this scope: a title over an 8-row navigator.
     */
    private boolean cmmResourceListPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_14 = new PanelBoxTag();
        _jspx_th_f_panelBox_14.setPageContext(pageContext);
        _jspx_th_f_panelBox_14.setParent((Tag)_parent);
        _jspx_th_f_panelBox_14.setId("cmmScope_resourceListPanelBox");
        _jspx_th_f_panelBox_14.setLayout("pageDirection");
        // A fixed 100px width, the same width the imm step's resource column uses.
        _jspx_th_f_panelBox_14.setWidth("100px");
        int _jspx_eval_f_panelBox_14 = _jspx_th_f_panelBox_14.doStartTag();
        if(_jspx_eval_f_panelBox_14 != 0)
        {
            out.write(text69);
            if(cmmResourceLabel(_jspx_th_f_panelBox_14, pageContext))
                return true;
            out.write(text64);
            if(cmmResourceNavigator(_jspx_th_f_panelBox_14, pageContext))
                return true;
            out.write(text70);
        }
        if(_jspx_th_f_panelBox_14.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_14.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_14.release();
            return false;
        }
    }

    /**
     * Role prompt on the cmm step. Its id CmmScope_roleLabel starts with a capital C.
     */
    private boolean cmmRoleLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_6 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_6.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_6.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_6.setId("CmmScope_roleLabel");
        _jspx_th_utilMo_outputLabel_6.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_6.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        _jspx_th_utilMo_outputLabel_6.setValue("#{MRI.USER_ROLE_PROMPT}");
        _jspx_th_utilMo_outputLabel_6.doStartTag();
        if(_jspx_th_utilMo_outputLabel_6.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_6.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_6.release();
            return false;
        }
    }

    /**
     * On this step the role menu's options come from choiceList on the cmm page bean, whereas the
     * fsm role menu reads rolesChoiceList.
     */
    private boolean cmmRoleSelectItems(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_2 = new SelectItemsTag();
        _jspx_th_f_selectItems_2.setPageContext(pageContext);
        _jspx_th_f_selectItems_2.setParent((Tag)_parent);
        _jspx_th_f_selectItems_2.setValue(cynovik.PageExpressions.value("#{createUserWizardCmmScopePageBean.choiceList}", java.lang.Object.class));
        _jspx_th_f_selectItems_2.doStartTag();
        if(_jspx_th_f_selectItems_2.doEndTag() == 5)
        {
            _jspx_th_f_selectItems_2.release();
            return true;
        } else
        {
            _jspx_th_f_selectItems_2.release();
            return false;
        }
    }

    /**
     * Required depends on a bean value, so a role can be left empty when the bean says it is not
     * needed.
     */
    private boolean cmmRoleMenu(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectOneMenuTag _jspx_th_h_selectOneMenu_1 = new SelectOneMenuTag();
        _jspx_th_h_selectOneMenu_1.setPageContext(pageContext);
        _jspx_th_h_selectOneMenu_1.setParent((Tag)_parent);
        _jspx_th_h_selectOneMenu_1.setId("cmmScope_roleField");
        _jspx_th_h_selectOneMenu_1.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
        // Width 100px, narrower than the 150px fsm role menu.
        _jspx_th_h_selectOneMenu_1.setStyle(cynovik.PageExpressions.value("width: 100px", java.lang.String.class));
        _jspx_th_h_selectOneMenu_1.setValue(cynovik.PageExpressions.value("#{createUserWizardCmmScopePageBean.userRole}", java.lang.Object.class));
        _jspx_th_h_selectOneMenu_1.setRequired(cynovik.PageExpressions.value("#{createUserWizardCmmScopePageBean.roleRequired}", boolean.class));
        int _jspx_eval_h_selectOneMenu_1 = _jspx_th_h_selectOneMenu_1.doStartTag();
        if(_jspx_eval_h_selectOneMenu_1 != 0)
        {
            out.write(text45);
            if(cmmRoleSelectItems(_jspx_th_h_selectOneMenu_1, pageContext))
                return true;
            out.write(text46);
        }
        if(_jspx_th_h_selectOneMenu_1.doEndTag() == 5)
        {
            _jspx_th_h_selectOneMenu_1.release();
            return true;
        } else
        {
            _jspx_th_h_selectOneMenu_1.release();
            return false;
        }
    }

    /**
     * Role label above the role menu. text49 is written twice before the label and once before the
     * menu.
     */
    private boolean cmmRoleListPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_15 = new PanelBoxTag();
        _jspx_th_f_panelBox_15.setPageContext(pageContext);
        _jspx_th_f_panelBox_15.setParent((Tag)_parent);
        _jspx_th_f_panelBox_15.setId("cmmScopeRoleListPanelBox");
        _jspx_th_f_panelBox_15.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_15 = _jspx_th_f_panelBox_15.doStartTag();
        if(_jspx_eval_f_panelBox_15 != 0)
        {
            out.write(text49);
            out.write(text49);
            if(cmmRoleLabel(_jspx_th_f_panelBox_15, pageContext))
                return true;
            out.write(text49);
            if(cmmRoleMenu(_jspx_th_f_panelBox_15, pageContext))
                return true;
            out.write(text47);
        }
        if(_jspx_th_f_panelBox_15.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_15.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_15.release();
            return false;
        }
    }

    /**
     * Add button for the cmm step. It runs onAddAction on the cmm page bean, and its title and
     * text use the ADD and ADDARROW keys.
     */
    private boolean cmmAddButton(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_2.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_2.setParent((Tag)_parent);
        _jspx_th_hx_commandExButton_2.setId("cmmAddResource");
        _jspx_th_hx_commandExButton_2.setStyle("width: 100px");
        _jspx_th_hx_commandExButton_2.setTitle("#{MRI.ADD}");
        _jspx_th_hx_commandExButton_2.setValue("#{MRI.ADDARROW}");
        _jspx_th_hx_commandExButton_2.setAction("#{createUserWizardCmmScopePageBean.onAddAction}");
        _jspx_th_hx_commandExButton_2.doStartTag();
        if(_jspx_th_hx_commandExButton_2.doEndTag() == 5)
        {
            _jspx_th_hx_commandExButton_2.release();
            return true;
        } else
        {
            _jspx_th_hx_commandExButton_2.release();
            return false;
        }
    }

    /**
     * Holds the add button in a plain 100px panel with no enabled flag, where the fsm step uses a
     * treeEnabled scrollable grid. This button is therefore not switched by that flag.
     */
    private boolean cmmAddPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_16 = new PanelBoxTag();
        _jspx_th_f_panelBox_16.setPageContext(pageContext);
        _jspx_th_f_panelBox_16.setParent((Tag)_parent);
        _jspx_th_f_panelBox_16.setId("cmmScopePanelBox2");
        _jspx_th_f_panelBox_16.setWidth("100px");
        _jspx_th_f_panelBox_16.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_16 = _jspx_th_f_panelBox_16.doStartTag();
        if(_jspx_eval_f_panelBox_16 != 0)
        {
            out.write(text49);
            if(cmmAddButton(_jspx_th_f_panelBox_16, pageContext))
                return true;
            out.write(text49);
        }
        if(_jspx_th_f_panelBox_16.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_16.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_16.release();
            return false;
        }
    }

    /**
     * Label from REMOVEARROW alone, without the "< " prefix the fsm remove button puts in front.
     */
    private boolean cmmRemoveButton(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        CommandExButtonTag _jspx_th_hx_commandExButton_3 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_3.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_3.setParent((Tag)_parent);
        _jspx_th_hx_commandExButton_3.setId("cmmRemoveResource");
        _jspx_th_hx_commandExButton_3.setStyle("width: 100px");
        _jspx_th_hx_commandExButton_3.setTitle("#{MRI.REMOVE}");
        _jspx_th_hx_commandExButton_3.setValue("#{MRI.REMOVEARROW}");
        _jspx_th_hx_commandExButton_3.setAction("#{createUserWizardCmmScopePageBean.onRemoveAction}");
        _jspx_th_hx_commandExButton_3.doStartTag();
        if(_jspx_th_hx_commandExButton_3.doEndTag() == 5)
        {
            _jspx_th_hx_commandExButton_3.release();
            return true;
        } else
        {
            _jspx_th_hx_commandExButton_3.release();
            return false;
        }
    }

    /**
     * Remove-button panel with the same width, layout and whitespace as cmmAddPanelBox, under the
     * id cmmScopePanelBox3.
     */
    private boolean cmmRemovePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_17 = new PanelBoxTag();
        _jspx_th_f_panelBox_17.setPageContext(pageContext);
        _jspx_th_f_panelBox_17.setParent((Tag)_parent);
        _jspx_th_f_panelBox_17.setId("cmmScopePanelBox3");
        _jspx_th_f_panelBox_17.setWidth("100px");
        _jspx_th_f_panelBox_17.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_17 = _jspx_th_f_panelBox_17.doStartTag();
        if(_jspx_eval_f_panelBox_17 != 0)
        {
            out.write(text49);
            if(cmmRemoveButton(_jspx_th_f_panelBox_17, pageContext))
                return true;
            out.write(text49);
        }
        if(_jspx_th_f_panelBox_17.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_17.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_17.release();
            return false;
        }
    }

    /**
     * Role list, then the add and remove panels, stacked vertically.
     */
    private boolean cmmRolePagePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_18 = new PanelBoxTag();
        _jspx_th_f_panelBox_18.setPageContext(pageContext);
        _jspx_th_f_panelBox_18.setParent((Tag)_parent);
        _jspx_th_f_panelBox_18.setId("cmmScopePagePanelBox2");
        _jspx_th_f_panelBox_18.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_18 = _jspx_th_f_panelBox_18.doStartTag();
        if(_jspx_eval_f_panelBox_18 != 0)
        {
            out.write(text49);
            if(cmmRoleListPanelBox(_jspx_th_f_panelBox_18, pageContext))
                return true;
            out.write(text72);
            if(cmmAddPanelBox(_jspx_th_f_panelBox_18, pageContext))
                return true;
            out.write(text73);
            if(cmmRemovePanelBox(_jspx_th_f_panelBox_18, pageContext))
                return true;
            out.write(text22);
        }
        if(_jspx_th_f_panelBox_18.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_18.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_18.release();
            return false;
        }
    }

    /**
     * Label over the cmm assigned-role list, with the same key and style as the fsm and imm
     * labels.
     */
    private boolean cmmAssignRoleLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_7 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_7.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_7.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_7.setId("cmmScope_assignroleLabel");
        _jspx_th_utilMo_outputLabel_7.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_7.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        _jspx_th_utilMo_outputLabel_7.setValue("#{MRI.ASSIGNED_ROLE_PROMPT_LABEL}");
        _jspx_th_utilMo_outputLabel_7.doStartTag();
        if(_jspx_th_utilMo_outputLabel_7.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_7.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_7.release();
            return false;
        }
    }

    /**
     * Assigned-role list for the cmm step, under HomeID CREATE_USER_WIZARD_CMM_SCOPE_LIST_OID,
     * with eight rows and empty rows kept.
     */
    private boolean cmmSelectionNavigator(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        NavigatorTag _jspx_th_itmeW_navigator_3 = new NavigatorTag();
        _jspx_th_itmeW_navigator_3.setPageContext(pageContext);
        _jspx_th_itmeW_navigator_3.setParent((Tag)_parent);
        _jspx_th_itmeW_navigator_3.setId("cmmScopeSelectionNavWidget");
        _jspx_th_itmeW_navigator_3.setModelID("USMI");
        _jspx_th_itmeW_navigator_3.setHomeID("CREATE_USER_WIZARD_CMM_SCOPE_LIST_OID");
        _jspx_th_itmeW_navigator_3.setIncludeDynamicRefresh("false");
        _jspx_th_itmeW_navigator_3.setIncludeMapView("false");
        _jspx_th_itmeW_navigator_3.setIncludePropertiesView("false");
        _jspx_th_itmeW_navigator_3.setNavigationPolicy("none");
        _jspx_th_itmeW_navigator_3.setIncludeEmptyRows("true");
        _jspx_th_itmeW_navigator_3.setNonNavigationActionsAllowed("false");
        _jspx_th_itmeW_navigator_3.setIncludeNavigationalHistory("false");
        _jspx_th_itmeW_navigator_3.setRows("8");
        _jspx_th_itmeW_navigator_3.doStartTag();
        if(_jspx_th_itmeW_navigator_3.doEndTag() == 5)
        {
            _jspx_th_itmeW_navigator_3.release();
            return true;
        } else
        {
            _jspx_th_itmeW_navigator_3.release();
            return false;
        }
    }

    /**
     * Assigned-role column. Here the navigator sits in a plain panel, not in a treeEnabled grid as
     * on the fsm step.
     */
    private boolean cmmListPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_19 = new PanelBoxTag();
        _jspx_th_f_panelBox_19.setPageContext(pageContext);
        _jspx_th_f_panelBox_19.setParent((Tag)_parent);
        _jspx_th_f_panelBox_19.setId("cmmScopeListPanelBox");
        _jspx_th_f_panelBox_19.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_19 = _jspx_th_f_panelBox_19.doStartTag();
        if(_jspx_eval_f_panelBox_19 != 0)
        {
            out.write(text62);
            if(cmmAssignRoleLabel(_jspx_th_f_panelBox_19, pageContext))
                return true;
            out.write(text75);
            if(cmmSelectionNavigator(_jspx_th_f_panelBox_19, pageContext))
                return true;
            out.write(text22);
        }
        if(_jspx_th_f_panelBox_19.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_19.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_19.release();
            return false;
        }
    }

    /**
     * Resource list, role controls and assigned-role list side by side.
     */
    private boolean cmmPagePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_20 = new PanelBoxTag();
        _jspx_th_f_panelBox_20.setPageContext(pageContext);
        _jspx_th_f_panelBox_20.setParent((Tag)_parent);
        _jspx_th_f_panelBox_20.setId("cmmScopePagePanelBox");
        _jspx_th_f_panelBox_20.setLayout("lineDirection");
        int _jspx_eval_f_panelBox_20 = _jspx_th_f_panelBox_20.doStartTag();
        if(_jspx_eval_f_panelBox_20 != 0)
        {
            out.write(text68);
            if(cmmResourceListPanelBox(_jspx_th_f_panelBox_20, pageContext))
                return true;
            out.write(text71);
            if(cmmRolePagePanelBox(_jspx_th_f_panelBox_20, pageContext))
                return true;
            out.write(text74);
            if(cmmListPanelBox(_jspx_th_f_panelBox_20, pageContext))
                return true;
            out.write(text76);
        }
        if(_jspx_th_f_panelBox_20.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_20.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_20.release();
            return false;
        }
    }

    /**
     * Outer panel of the cmm step: the message box, then the three-column page panel.
     */
    private boolean cmmPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_21 = new PanelBoxTag();
        _jspx_th_f_panelBox_21.setPageContext(pageContext);
        _jspx_th_f_panelBox_21.setParent((Tag)_parent);
        _jspx_th_f_panelBox_21.setId("cmmScope_panelBox");
        _jspx_th_f_panelBox_21.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_21 = _jspx_th_f_panelBox_21.doStartTag();
        if(_jspx_eval_f_panelBox_21 != 0)
        {
            out.write(text20);
            if(cmmMessageBox(_jspx_th_f_panelBox_21, pageContext))
                return true;
            out.write(text67);
            if(cmmPagePanelBox(_jspx_th_f_panelBox_21, pageContext))
                return true;
            out.write(text1);
        }
        if(_jspx_th_f_panelBox_21.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_21.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_21.release();
            return false;
        }
    }

    /**
     * Rendered only while the cmm scope step is current.
     */
    private boolean cmmScopeSubview(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_4 = new SubviewTag();
        _jspx_th_f_subview_4.setPageContext(pageContext);
        _jspx_th_f_subview_4.setParent((Tag)_parent);
        _jspx_th_f_subview_4.setId("cmmScopePanel");
        // Built from the stateMachine field as on the fsm step. With the public constructor it
        // reads #{createUserGroupWizardStateMachine.cmmScopeStepSelected}.
        _jspx_th_f_subview_4.setRendered(cynovik.PageExpressions.value("#{" + stateMachine + ".cmmScopeStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_4 = _jspx_th_f_subview_4.doStartTag();
        if(_jspx_eval_f_subview_4 != 0)
        {
            out.write(text19);
            out.write(text1);
            out.write(text2);
            if(cmmPanelBox(_jspx_th_f_subview_4, pageContext))
                return true;
            out.write(text2);
            out.write(text9);
        }
        if(_jspx_th_f_subview_4.doEndTag() == 5)
        {
            _jspx_th_f_subview_4.release();
            return true;
        } else
        {
            _jspx_th_f_subview_4.release();
            return false;
        }
    }

    /**
     * The fifth facet the wizard writes, named cmmScopePanelFacet. It is package-private like
     * fsmScopeFacet and repeats its subview while doAfterBody returns 2.
     */
    boolean cmmScopeFacet(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_4 = new FacetTag();
        _jspx_th_f_facet_4.setPageContext(pageContext);
        _jspx_th_f_facet_4.setParent((Tag)_parent);
        _jspx_th_f_facet_4.setName("cmmScopePanelFacet");
        int _jspx_eval_f_facet_4 = _jspx_th_f_facet_4.doStartTag();
        if(_jspx_eval_f_facet_4 != 0)
            do
            {
                out.write(text9);
                if(cmmScopeSubview(_jspx_th_f_facet_4, pageContext))
                    return true;
                out.write(text26);
            } while(_jspx_th_f_facet_4.doAfterBody() == 2);
        if(_jspx_th_f_facet_4.doEndTag() == 5)
        {
            _jspx_th_f_facet_4.release();
            return true;
        } else
        {
            _jspx_th_f_facet_4.release();
            return false;
        }
    }

    /**
     * Message box for the imm scope step, the first child of immPanelBox. Its id
     * ImmScope_messagebox starts with a capital I.
     */
    private boolean immMessageBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageBoxTag _jspx_th_utilMo_messageBox_4 = new MessageBoxTag();
        _jspx_th_utilMo_messageBox_4.setPageContext(pageContext);
        _jspx_th_utilMo_messageBox_4.setParent((Tag)_parent);
        _jspx_th_utilMo_messageBox_4.setId("ImmScope_messagebox");
        _jspx_th_utilMo_messageBox_4.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_utilMo_messageBox_4.setStyleClass("taskInfo");
        _jspx_th_utilMo_messageBox_4.setImmediate("true");
        _jspx_th_utilMo_messageBox_4.setCloseLinkVisible("true");
        _jspx_th_utilMo_messageBox_4.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_utilMo_messageBox_4.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_utilMo_messageBox_4.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_utilMo_messageBox_4.doStartTag();
        if(_jspx_th_utilMo_messageBox_4.doEndTag() == 5)
        {
            _jspx_th_utilMo_messageBox_4.release();
            return true;
        } else
        {
            _jspx_th_utilMo_messageBox_4.release();
            return false;
        }
    }

    /**
     * Title over the imm resource list, from RESOURCES_TITLE, the same key the cmm step uses.
     */
    private boolean immResourceLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_8 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_8.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_8.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_8.setId("immScope_resourceLabel");
        _jspx_th_utilMo_outputLabel_8.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_8.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        _jspx_th_utilMo_outputLabel_8.setValue("#{MRI.RESOURCES_TITLE}");
        _jspx_th_utilMo_outputLabel_8.doStartTag();
        if(_jspx_th_utilMo_outputLabel_8.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_8.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_8.release();
            return false;
        }
    }

    /**
     * Resource list for the imm step under HomeID CREATE_USER_WIZARD_IMM_RESOURCES_LIST_OID, set
     * up like the cmm resource list with eight rows and empty rows kept.
     */
    private boolean immResourceNavigator(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        NavigatorTag _jspx_th_itmeW_navigator_4 = new NavigatorTag();
        _jspx_th_itmeW_navigator_4.setPageContext(pageContext);
        _jspx_th_itmeW_navigator_4.setParent((Tag)_parent);
        _jspx_th_itmeW_navigator_4.setId("immResourceSelectionNavWidget");
        _jspx_th_itmeW_navigator_4.setModelID("USMI");
        _jspx_th_itmeW_navigator_4.setHomeID("CREATE_USER_WIZARD_IMM_RESOURCES_LIST_OID");
        _jspx_th_itmeW_navigator_4.setIncludeDynamicRefresh("false");
        _jspx_th_itmeW_navigator_4.setIncludeMapView("false");
        _jspx_th_itmeW_navigator_4.setIncludePropertiesView("false");
        _jspx_th_itmeW_navigator_4.setNavigationPolicy("none");
        _jspx_th_itmeW_navigator_4.setIncludeEmptyRows("true");
        _jspx_th_itmeW_navigator_4.setNonNavigationActionsAllowed("false");
        _jspx_th_itmeW_navigator_4.setIncludeNavigationalHistory("false");
        _jspx_th_itmeW_navigator_4.setRows("8");
        _jspx_th_itmeW_navigator_4.doStartTag();
        if(_jspx_th_itmeW_navigator_4.doEndTag() == 5)
        {
            _jspx_th_itmeW_navigator_4.release();
            return true;
        } else
        {
            _jspx_th_itmeW_navigator_4.release();
            return false;
        }
    }

    /**
     * Resource column of the imm step: the title over the navigator, with a fixed 100px width.
     */
    private boolean immResourceListPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_22 = new PanelBoxTag();
        _jspx_th_f_panelBox_22.setPageContext(pageContext);
        _jspx_th_f_panelBox_22.setParent((Tag)_parent);
        _jspx_th_f_panelBox_22.setId("immScope_resourceListPanelBox");
        _jspx_th_f_panelBox_22.setLayout("pageDirection");
        _jspx_th_f_panelBox_22.setWidth("100px");
        int _jspx_eval_f_panelBox_22 = _jspx_th_f_panelBox_22.doStartTag();
        if(_jspx_eval_f_panelBox_22 != 0)
        {
            out.write(text69);
            if(immResourceLabel(_jspx_th_f_panelBox_22, pageContext))
                return true;
            out.write(text64);
            if(immResourceNavigator(_jspx_th_f_panelBox_22, pageContext))
                return true;
            out.write(text70);
        }
        if(_jspx_th_f_panelBox_22.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_22.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_22.release();
            return false;
        }
    }

    /**
     * Role prompt on the imm step. Its id ImmScope_roleLabel starts with a capital I.
     */
    private boolean immRoleLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_9 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_9.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_9.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_9.setId("ImmScope_roleLabel");
        _jspx_th_utilMo_outputLabel_9.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_9.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        _jspx_th_utilMo_outputLabel_9.setValue("#{MRI.USER_ROLE_PROMPT}");
        _jspx_th_utilMo_outputLabel_9.doStartTag();
        if(_jspx_th_utilMo_outputLabel_9.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_9.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_9.release();
            return false;
        }
    }

    /**
     * Options for the imm role menu come from choiceList on the imm page bean, the same property
     * name the cmm step reads.
     */
    private boolean immRoleSelectItems(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_3 = new SelectItemsTag();
        _jspx_th_f_selectItems_3.setPageContext(pageContext);
        _jspx_th_f_selectItems_3.setParent((Tag)_parent);
        _jspx_th_f_selectItems_3.setValue(cynovik.PageExpressions.value("#{createUserWizardImmScopePageBean.choiceList}", java.lang.Object.class));
        _jspx_th_f_selectItems_3.doStartTag();
        if(_jspx_th_f_selectItems_3.doEndTag() == 5)
        {
            _jspx_th_f_selectItems_3.release();
            return true;
        } else
        {
            _jspx_th_f_selectItems_3.release();
            return false;
        }
    }

    /**
     * Required depends on a bean value, as on the cmm page.
     */
    private boolean immRoleMenu(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectOneMenuTag _jspx_th_h_selectOneMenu_2 = new SelectOneMenuTag();
        _jspx_th_h_selectOneMenu_2.setPageContext(pageContext);
        _jspx_th_h_selectOneMenu_2.setParent((Tag)_parent);
        _jspx_th_h_selectOneMenu_2.setId("immScope_roleField");
        _jspx_th_h_selectOneMenu_2.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
        _jspx_th_h_selectOneMenu_2.setStyle(cynovik.PageExpressions.value("width: 100px", java.lang.String.class));
        _jspx_th_h_selectOneMenu_2.setValue(cynovik.PageExpressions.value("#{createUserWizardImmScopePageBean.userRole}", java.lang.Object.class));
        _jspx_th_h_selectOneMenu_2.setRequired(cynovik.PageExpressions.value("#{createUserWizardImmScopePageBean.roleRequired}", boolean.class));
        int _jspx_eval_h_selectOneMenu_2 = _jspx_th_h_selectOneMenu_2.doStartTag();
        if(_jspx_eval_h_selectOneMenu_2 != 0)
        {
            out.write(text45);
            if(immRoleSelectItems(_jspx_th_h_selectOneMenu_2, pageContext))
                return true;
            out.write(text46);
        }
        if(_jspx_th_h_selectOneMenu_2.doEndTag() == 5)
        {
            _jspx_th_h_selectOneMenu_2.release();
            return true;
        } else
        {
            _jspx_th_h_selectOneMenu_2.release();
            return false;
        }
    }

    /**
     * Role label above the role menu, with the same text49 whitespace pattern as the cmm role
     * column.
     */
    private boolean immRoleListPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_23 = new PanelBoxTag();
        _jspx_th_f_panelBox_23.setPageContext(pageContext);
        _jspx_th_f_panelBox_23.setParent((Tag)_parent);
        _jspx_th_f_panelBox_23.setId("immScopeRoleListPanelBox");
        _jspx_th_f_panelBox_23.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_23 = _jspx_th_f_panelBox_23.doStartTag();
        if(_jspx_eval_f_panelBox_23 != 0)
        {
            out.write(text49);
            out.write(text49);
            if(immRoleLabel(_jspx_th_f_panelBox_23, pageContext))
                return true;
            out.write(text49);
            if(immRoleMenu(_jspx_th_f_panelBox_23, pageContext))
                return true;
            out.write(text47);
        }
        if(_jspx_th_f_panelBox_23.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_23.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_23.release();
            return false;
        }
    }

    /**
     * Add button for the imm step. It runs onAddAction on the imm page bean, with the ADD and
     * ADDARROW keys for its title and text.
     */
    private boolean immAddButton(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        CommandExButtonTag _jspx_th_hx_commandExButton_4 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_4.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_4.setParent((Tag)_parent);
        _jspx_th_hx_commandExButton_4.setId("immAddResource");
        _jspx_th_hx_commandExButton_4.setStyle("width: 100px");
        _jspx_th_hx_commandExButton_4.setTitle("#{MRI.ADD}");
        _jspx_th_hx_commandExButton_4.setValue("#{MRI.ADDARROW}");
        _jspx_th_hx_commandExButton_4.setAction("#{createUserWizardImmScopePageBean.onAddAction}");
        _jspx_th_hx_commandExButton_4.doStartTag();
        if(_jspx_th_hx_commandExButton_4.doEndTag() == 5)
        {
            _jspx_th_hx_commandExButton_4.release();
            return true;
        } else
        {
            _jspx_th_hx_commandExButton_4.release();
            return false;
        }
    }

    /**
     * Plain 100px panel around the imm add button, with no enabled flag.
     */
    private boolean immAddPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_24 = new PanelBoxTag();
        _jspx_th_f_panelBox_24.setPageContext(pageContext);
        _jspx_th_f_panelBox_24.setParent((Tag)_parent);
        _jspx_th_f_panelBox_24.setId("immScopePanelBox2");
        _jspx_th_f_panelBox_24.setWidth("100px");
        _jspx_th_f_panelBox_24.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_24 = _jspx_th_f_panelBox_24.doStartTag();
        if(_jspx_eval_f_panelBox_24 != 0)
        {
            out.write(text49);
            if(immAddButton(_jspx_th_f_panelBox_24, pageContext))
                return true;
            out.write(text49);
        }
        if(_jspx_th_f_panelBox_24.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_24.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_24.release();
            return false;
        }
    }

    /**
     * Remove button for the imm step, labeled from REMOVEARROW without a prefix and running
     * onRemoveAction on the imm page bean.
     */
    private boolean immRemoveButton(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        CommandExButtonTag _jspx_th_hx_commandExButton_5 = new CommandExButtonTag();
        _jspx_th_hx_commandExButton_5.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_5.setParent((Tag)_parent);
        _jspx_th_hx_commandExButton_5.setId("immRemoveResource");
        _jspx_th_hx_commandExButton_5.setStyle("width: 100px");
        _jspx_th_hx_commandExButton_5.setTitle("#{MRI.REMOVE}");
        _jspx_th_hx_commandExButton_5.setValue("#{MRI.REMOVEARROW}");
        _jspx_th_hx_commandExButton_5.setAction("#{createUserWizardImmScopePageBean.onRemoveAction}");
        _jspx_th_hx_commandExButton_5.doStartTag();
        if(_jspx_th_hx_commandExButton_5.doEndTag() == 5)
        {
            _jspx_th_hx_commandExButton_5.release();
            return true;
        } else
        {
            _jspx_th_hx_commandExButton_5.release();
            return false;
        }
    }

    /**
     * Plain 100px panel around the imm remove button, matching immAddPanelBox.
     */
    private boolean immRemovePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_25 = new PanelBoxTag();
        _jspx_th_f_panelBox_25.setPageContext(pageContext);
        _jspx_th_f_panelBox_25.setParent((Tag)_parent);
        _jspx_th_f_panelBox_25.setId("immScopePanelBox3");
        _jspx_th_f_panelBox_25.setWidth("100px");
        _jspx_th_f_panelBox_25.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_25 = _jspx_th_f_panelBox_25.doStartTag();
        if(_jspx_eval_f_panelBox_25 != 0)
        {
            out.write(text49);
            if(immRemoveButton(_jspx_th_f_panelBox_25, pageContext))
                return true;
            out.write(text49);
        }
        if(_jspx_th_f_panelBox_25.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_25.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_25.release();
            return false;
        }
    }

    /**
     * Middle column of the imm step: role list, then the add and remove panels, stacked
     * vertically.
     */
    private boolean immRolePagePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_26 = new PanelBoxTag();
        _jspx_th_f_panelBox_26.setPageContext(pageContext);
        _jspx_th_f_panelBox_26.setParent((Tag)_parent);
        _jspx_th_f_panelBox_26.setId("immScopePagePanelBox2");
        _jspx_th_f_panelBox_26.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_26 = _jspx_th_f_panelBox_26.doStartTag();
        if(_jspx_eval_f_panelBox_26 != 0)
        {
            out.write(text49);
            if(immRoleListPanelBox(_jspx_th_f_panelBox_26, pageContext))
                return true;
            out.write(text72);
            if(immAddPanelBox(_jspx_th_f_panelBox_26, pageContext))
                return true;
            out.write(text73);
            if(immRemovePanelBox(_jspx_th_f_panelBox_26, pageContext))
                return true;
            out.write(text22);
        }
        if(_jspx_th_f_panelBox_26.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_26.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_26.release();
            return false;
        }
    }

    /**
     * Label over the imm assigned-role list, using ASSIGNED_ROLE_PROMPT_LABEL.
     */
    private boolean immAssignRoleLabel(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_utilMo_outputLabel_10 = new UsmcOutputLabelTag();
        _jspx_th_utilMo_outputLabel_10.setPageContext(pageContext);
        _jspx_th_utilMo_outputLabel_10.setParent((Tag)_parent);
        _jspx_th_utilMo_outputLabel_10.setId("immScope_assignroleLabel");
        _jspx_th_utilMo_outputLabel_10.setStyleClass("outputLabel");
        _jspx_th_utilMo_outputLabel_10.setStyle("font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal");
        _jspx_th_utilMo_outputLabel_10.setValue("#{MRI.ASSIGNED_ROLE_PROMPT_LABEL}");
        _jspx_th_utilMo_outputLabel_10.doStartTag();
        if(_jspx_th_utilMo_outputLabel_10.doEndTag() == 5)
        {
            _jspx_th_utilMo_outputLabel_10.release();
            return true;
        } else
        {
            _jspx_th_utilMo_outputLabel_10.release();
            return false;
        }
    }

    /**
     * Assigned-role list for the imm step under HomeID CREATE_USER_WIZARD_IMM_SCOPE_LIST_OID, with
     * eight rows and empty rows kept.
     */
    private boolean immSelectionNavigator(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        NavigatorTag _jspx_th_itmeW_navigator_5 = new NavigatorTag();
        _jspx_th_itmeW_navigator_5.setPageContext(pageContext);
        _jspx_th_itmeW_navigator_5.setParent((Tag)_parent);
        _jspx_th_itmeW_navigator_5.setId("immScopeSelectionNavWidget");
        _jspx_th_itmeW_navigator_5.setModelID("USMI");
        _jspx_th_itmeW_navigator_5.setHomeID("CREATE_USER_WIZARD_IMM_SCOPE_LIST_OID");
        _jspx_th_itmeW_navigator_5.setIncludeDynamicRefresh("false");
        _jspx_th_itmeW_navigator_5.setIncludeMapView("false");
        _jspx_th_itmeW_navigator_5.setIncludePropertiesView("false");
        _jspx_th_itmeW_navigator_5.setNavigationPolicy("none");
        _jspx_th_itmeW_navigator_5.setIncludeEmptyRows("true");
        _jspx_th_itmeW_navigator_5.setNonNavigationActionsAllowed("false");
        _jspx_th_itmeW_navigator_5.setIncludeNavigationalHistory("false");
        _jspx_th_itmeW_navigator_5.setRows("8");
        _jspx_th_itmeW_navigator_5.doStartTag();
        if(_jspx_th_itmeW_navigator_5.doEndTag() == 5)
        {
            _jspx_th_itmeW_navigator_5.release();
            return true;
        } else
        {
            _jspx_th_itmeW_navigator_5.release();
            return false;
        }
    }

    /**
     * Assigned-role column of the imm step. It opens with text22 whitespace, where the cmm column
     * opens with text62.
     */
    private boolean immListPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_27 = new PanelBoxTag();
        _jspx_th_f_panelBox_27.setPageContext(pageContext);
        _jspx_th_f_panelBox_27.setParent((Tag)_parent);
        _jspx_th_f_panelBox_27.setId("immScopeListPanelBox");
        _jspx_th_f_panelBox_27.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_27 = _jspx_th_f_panelBox_27.doStartTag();
        if(_jspx_eval_f_panelBox_27 != 0)
        {
            out.write(text22);
            if(immAssignRoleLabel(_jspx_th_f_panelBox_27, pageContext))
                return true;
            out.write(text75);
            if(immSelectionNavigator(_jspx_th_f_panelBox_27, pageContext))
                return true;
            out.write(text22);
        }
        if(_jspx_th_f_panelBox_27.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_27.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_27.release();
            return false;
        }
    }

    /**
     * Resource list, role controls and assigned-role list side by side.
     */
    private boolean immPagePanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_28 = new PanelBoxTag();
        _jspx_th_f_panelBox_28.setPageContext(pageContext);
        _jspx_th_f_panelBox_28.setParent((Tag)_parent);
        _jspx_th_f_panelBox_28.setId("immScopePagePanelBox");
        _jspx_th_f_panelBox_28.setLayout("lineDirection");
        int _jspx_eval_f_panelBox_28 = _jspx_th_f_panelBox_28.doStartTag();
        if(_jspx_eval_f_panelBox_28 != 0)
        {
            out.write(text68);
            if(immResourceListPanelBox(_jspx_th_f_panelBox_28, pageContext))
                return true;
            out.write(text71);
            if(immRolePagePanelBox(_jspx_th_f_panelBox_28, pageContext))
                return true;
            out.write(text74);
            if(immListPanelBox(_jspx_th_f_panelBox_28, pageContext))
                return true;
            out.write(text76);
        }
        if(_jspx_th_f_panelBox_28.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_28.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_28.release();
            return false;
        }
    }

    /**
     * Outer panel of the imm step: the message box, then the three-column page panel.
     */
    private boolean immPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_29 = new PanelBoxTag();
        _jspx_th_f_panelBox_29.setPageContext(pageContext);
        _jspx_th_f_panelBox_29.setParent((Tag)_parent);
        _jspx_th_f_panelBox_29.setId("immScope_panelBox");
        _jspx_th_f_panelBox_29.setLayout("pageDirection");
        int _jspx_eval_f_panelBox_29 = _jspx_th_f_panelBox_29.doStartTag();
        if(_jspx_eval_f_panelBox_29 != 0)
        {
            out.write(text20);
            if(immMessageBox(_jspx_th_f_panelBox_29, pageContext))
                return true;
            out.write(text67);
            if(immPagePanelBox(_jspx_th_f_panelBox_29, pageContext))
                return true;
            out.write(text1);
        }
        if(_jspx_th_f_panelBox_29.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_29.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_29.release();
            return false;
        }
    }

    /**
     * Rendered only while the imm scope step is current.
     */
    private boolean immScopeSubview(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_5 = new SubviewTag();
        _jspx_th_f_subview_5.setPageContext(pageContext);
        _jspx_th_f_subview_5.setParent((Tag)_parent);
        _jspx_th_f_subview_5.setId("immScopePanel");
        // Built from the stateMachine field as on the other scope steps. With the public
        // constructor it reads #{createUserGroupWizardStateMachine.immScopeStepSelected}.
        _jspx_th_f_subview_5.setRendered(cynovik.PageExpressions.value("#{" + stateMachine + ".immScopeStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_5 = _jspx_th_f_subview_5.doStartTag();
        if(_jspx_eval_f_subview_5 != 0)
        {
            out.write(text19);
            out.write(text1);
            out.write(text2);
            if(immPanelBox(_jspx_th_f_subview_5, pageContext))
                return true;
            out.write(text2);
            out.write(text9);
        }
        if(_jspx_th_f_subview_5.doEndTag() == 5)
        {
            _jspx_th_f_subview_5.release();
            return true;
        } else
        {
            _jspx_th_f_subview_5.release();
            return false;
        }
    }

    /**
     * The sixth facet the wizard writes, named immScopePanelFacet, and package-private like the
     * other two scope facets.
     */
    boolean immScopeFacet(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_5 = new FacetTag();
        _jspx_th_f_facet_5.setPageContext(pageContext);
        _jspx_th_f_facet_5.setParent((Tag)_parent);
        _jspx_th_f_facet_5.setName("immScopePanelFacet");
        int _jspx_eval_f_facet_5 = _jspx_th_f_facet_5.doStartTag();
        if(_jspx_eval_f_facet_5 != 0)
            do
            {
                out.write(text9);
                if(immScopeSubview(_jspx_th_f_facet_5, pageContext))
                    return true;
                out.write(text26);
            } while(_jspx_th_f_facet_5.doAfterBody() == 2);
        if(_jspx_th_f_facet_5.doEndTag() == 5)
        {
            _jspx_th_f_facet_5.release();
            return true;
        } else
        {
            _jspx_th_f_facet_5.release();
            return false;
        }
    }

    /**
     * Partial-refresh hook for the summary step. It uses the same id ajRefreshSubmit and the same
     * waitState handlers as the fsm step's hook, and it is the first child of the summary panel.
     */
    private boolean ajaxRefreshSubmitSummary(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        AjaxRefreshSubmitTag _jspx_th_aj_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
        _jspx_th_aj_ajaxRefreshSubmit_1.setPageContext(pageContext);
        _jspx_th_aj_ajaxRefreshSubmit_1.setParent((Tag)_parent);
        _jspx_th_aj_ajaxRefreshSubmit_1.setId("ajRefreshSubmit");
        _jspx_th_aj_ajaxRefreshSubmit_1.setOnstart("waitState(true);");
        _jspx_th_aj_ajaxRefreshSubmit_1.setOncomplete("waitState(false);");
        _jspx_th_aj_ajaxRefreshSubmit_1.doStartTag();
        if(_jspx_th_aj_ajaxRefreshSubmit_1.doEndTag() == 5)
        {
            _jspx_th_aj_ajaxRefreshSubmit_1.release();
            return true;
        } else
        {
            _jspx_th_aj_ajaxRefreshSubmit_1.release();
            return false;
        }
    }

    /**
     * Summary message box, placed between the refresh hook and the name line.
     */
    private boolean summaryMessageBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageBoxTag _jspx_th_utilMo_messageBox_5 = new MessageBoxTag();
        _jspx_th_utilMo_messageBox_5.setPageContext(pageContext);
        _jspx_th_utilMo_messageBox_5.setParent((Tag)_parent);
        _jspx_th_utilMo_messageBox_5.setId("summary_messagebox");
        _jspx_th_utilMo_messageBox_5.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_utilMo_messageBox_5.setStyleClass("taskInfo");
        _jspx_th_utilMo_messageBox_5.setImmediate("true");
        _jspx_th_utilMo_messageBox_5.setCloseLinkVisible("true");
        _jspx_th_utilMo_messageBox_5.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_utilMo_messageBox_5.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_utilMo_messageBox_5.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_utilMo_messageBox_5.doStartTag();
        if(_jspx_th_utilMo_messageBox_5.doEndTag() == 5)
        {
            _jspx_th_utilMo_messageBox_5.release();
            return true;
        } else
        {
            _jspx_th_utilMo_messageBox_5.release();
            return false;
        }
    }

    /**
     * For example, label text "Name:" and a bean name of "admins" render as "Name: admins". A null
     * name leaves only the label and the space.
     */
    private boolean summaryNameText(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_17 = new OutputTextTag();
        _jspx_th_h_outputText_17.setPageContext(pageContext);
        _jspx_th_h_outputText_17.setParent((Tag)_parent);
        _jspx_th_h_outputText_17.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        // The label and the entered name are joined in one value expression, giving the label, a
        // space, then the name.
        _jspx_th_h_outputText_17.setValue(cynovik.PageExpressions.value("#{MRI.USERGROUP_GENERAL_NAME_FIELD} #{createUserGroupWizardGeneralPageBean.name}", java.lang.Object.class));
        _jspx_th_h_outputText_17.doStartTag();
        if(_jspx_th_h_outputText_17.doEndTag() == 5)
        {
            _jspx_th_h_outputText_17.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_17.release();
            return false;
        }
    }

    /**
     * Description line of the summary: the USER_DESCRIPTION_FIELD label, a space, then the
     * description from the general page bean.
     */
    private boolean summaryDescriptionText(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_18 = new OutputTextTag();
        _jspx_th_h_outputText_18.setPageContext(pageContext);
        _jspx_th_h_outputText_18.setParent((Tag)_parent);
        _jspx_th_h_outputText_18.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_18.setValue(cynovik.PageExpressions.value("#{MRI.USER_DESCRIPTION_FIELD} #{createUserGroupWizardGeneralPageBean.description}", java.lang.Object.class));
        // The description is shown only when valuesDisplayed is true, like the scope list below;
        // the name line is always shown.
        _jspx_th_h_outputText_18.setRendered(cynovik.PageExpressions.value("#{createUserGroupWizardGeneralPageBean.valuesDisplayed}", boolean.class));
        _jspx_th_h_outputText_18.doStartTag();
        if(_jspx_th_h_outputText_18.doEndTag() == 5)
        {
            _jspx_th_h_outputText_18.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_18.release();
            return false;
        }
    }

    /**
     * Users heading in the summary. No rendered flag is set, so it shows even when valuesDisplayed
     * hides the description and the scope list.
     */
    private boolean summaryUsersText(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_19 = new OutputTextTag();
        _jspx_th_h_outputText_19.setPageContext(pageContext);
        _jspx_th_h_outputText_19.setParent((Tag)_parent);
        _jspx_th_h_outputText_19.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_19.setValue(cynovik.PageExpressions.value("#{MRI.USERS_FIELD}", java.lang.Object.class));
        _jspx_th_h_outputText_19.doStartTag();
        if(_jspx_th_h_outputText_19.doEndTag() == 5)
        {
            _jspx_th_h_outputText_19.release();
            return true;
        } else
        {
            _jspx_th_h_outputText_19.release();
            return false;
        }
    }

    /**
     * Its contents are not set here; the grid is an empty box with this id.
     */
    private boolean selectedUsersGrid(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
        _jspx_th_h_panelGrid_1.setPageContext(pageContext);
        _jspx_th_h_panelGrid_1.setParent((Tag)_parent);
        _jspx_th_h_panelGrid_1.setStyleClass(cynovik.PageExpressions.value("usermgmt_displayBox", java.lang.String.class));
        _jspx_th_h_panelGrid_1.setId("selectedUsersBox");
        _jspx_th_h_panelGrid_1.doStartTag();
        if(_jspx_th_h_panelGrid_1.doEndTag() == 5)
        {
            _jspx_th_h_panelGrid_1.release();
            return true;
        } else
        {
            _jspx_th_h_panelGrid_1.release();
            return false;
        }
    }

    /**
     * Wraps the selected-users grid in a panel with the style class usermgmt_indentBox and no
     * layout attribute.
     */
    private boolean selectedUsersPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_30 = new PanelBoxTag();
        _jspx_th_f_panelBox_30.setPageContext(pageContext);
        _jspx_th_f_panelBox_30.setParent((Tag)_parent);
        _jspx_th_f_panelBox_30.setId("selectedUsers_panelBox");
        _jspx_th_f_panelBox_30.setStyleClass("usermgmt_indentBox");
        int _jspx_eval_f_panelBox_30 = _jspx_th_f_panelBox_30.doStartTag();
        if(_jspx_eval_f_panelBox_30 != 0)
        {
            out.write(text14);
            if(selectedUsersGrid(_jspx_th_f_panelBox_30, pageContext))
                return true;
            out.write(text5);
        }
        if(_jspx_th_f_panelBox_30.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_30.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_30.release();
            return false;
        }
    }

    /**
     * A read-only list with no toolbar, search, filter or selection and no empty rows, so it shows
     * only the scopes actually chosen.
     */
    private boolean summaryNavigator(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        NavigatorTag _jspx_th_itmeW_navigator_6 = new NavigatorTag();
        _jspx_th_itmeW_navigator_6.setPageContext(pageContext);
        _jspx_th_itmeW_navigator_6.setParent((Tag)_parent);
        _jspx_th_itmeW_navigator_6.setId("summarySelectionNavWidget");
        _jspx_th_itmeW_navigator_6.setModelID("USMI");
        // This HomeID begins CREATE_USER_GROUP_WIZARD, while the other five HomeIDs here begin
        // CREATE_USER_WIZARD.
        _jspx_th_itmeW_navigator_6.setHomeID("CREATE_USER_GROUP_WIZARD_SCOPE_SUMMARY_LIST_OID");
        _jspx_th_itmeW_navigator_6.setIncludeDynamicRefresh("false");
        _jspx_th_itmeW_navigator_6.setIncludeMapView("false");
        _jspx_th_itmeW_navigator_6.setIncludePropertiesView("false");
        _jspx_th_itmeW_navigator_6.setNavigationPolicy("none");
        _jspx_th_itmeW_navigator_6.setIncludeEmptyRows("false");
        _jspx_th_itmeW_navigator_6.setNonNavigationActionsAllowed("false");
        _jspx_th_itmeW_navigator_6.setIncludeNavigationalHistory("false");
        _jspx_th_itmeW_navigator_6.setIncludeFilter("false");
        _jspx_th_itmeW_navigator_6.setIncludeSearch("false");
        _jspx_th_itmeW_navigator_6.setIncludeToolbar("false");
        _jspx_th_itmeW_navigator_6.setSelectionPolicy("none");
        _jspx_th_itmeW_navigator_6.doStartTag();
        if(_jspx_th_itmeW_navigator_6.doEndTag() == 5)
        {
            _jspx_th_itmeW_navigator_6.release();
            return true;
        } else
        {
            _jspx_th_itmeW_navigator_6.release();
            return false;
        }
    }

    /**
     * Shown only when valuesDisplayed is true, and its rendered value is a plain expression
     * string. When the panel is hidden, the summary navigator inside it goes with it.
     */
    private boolean scopeListPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_31 = new PanelBoxTag();
        _jspx_th_f_panelBox_31.setPageContext(pageContext);
        _jspx_th_f_panelBox_31.setParent((Tag)_parent);
        _jspx_th_f_panelBox_31.setId("scopeListPanelBox");
        _jspx_th_f_panelBox_31.setLayout("pageDirection");
        _jspx_th_f_panelBox_31.setRendered("#{createUserGroupWizardGeneralPageBean.valuesDisplayed}");
        int _jspx_eval_f_panelBox_31 = _jspx_th_f_panelBox_31.doStartTag();
        if(_jspx_eval_f_panelBox_31 != 0)
        {
            out.write(text6);
            if(summaryNavigator(_jspx_th_f_panelBox_31, pageContext))
                return true;
            out.write(text5);
        }
        if(_jspx_th_f_panelBox_31.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_31.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_31.release();
            return false;
        }
    }

    /**
     * The summary step, 45% wide: name, description, users, and the chosen scopes.
     */
    private boolean summaryPanelBox(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_f_panelBox_32 = new PanelBoxTag();
        _jspx_th_f_panelBox_32.setPageContext(pageContext);
        _jspx_th_f_panelBox_32.setParent((Tag)_parent);
        _jspx_th_f_panelBox_32.setId("summary_panelBox");
        _jspx_th_f_panelBox_32.setLayout("pageDirection");
        _jspx_th_f_panelBox_32.setWidth("45%");
        int _jspx_eval_f_panelBox_32 = _jspx_th_f_panelBox_32.doStartTag();
        if(_jspx_eval_f_panelBox_32 != 0)
        {
            // Children run top to bottom: refresh hook, message box, name, description, users
            // heading, selected users, then the scope list.
            out.write(text77);
            if(ajaxRefreshSubmitSummary(_jspx_th_f_panelBox_32, pageContext))
                return true;
            out.write(text78);
            if(summaryMessageBox(_jspx_th_f_panelBox_32, pageContext))
                return true;
            out.write(text20);
            if(summaryNameText(_jspx_th_f_panelBox_32, pageContext))
                return true;
            out.write(text5);
            if(summaryDescriptionText(_jspx_th_f_panelBox_32, pageContext))
                return true;
            out.write(text79);
            if(summaryUsersText(_jspx_th_f_panelBox_32, pageContext))
                return true;
            out.write(text5);
            if(selectedUsersPanelBox(_jspx_th_f_panelBox_32, pageContext))
                return true;
            out.write(text80);
            if(scopeListPanelBox(_jspx_th_f_panelBox_32, pageContext))
                return true;
            out.write(text81);
        }
        if(_jspx_th_f_panelBox_32.doEndTag() == 5)
        {
            _jspx_th_f_panelBox_32.release();
            return true;
        } else
        {
            _jspx_th_f_panelBox_32.release();
            return false;
        }
    }

    /**
     * Rendered only while the summary step is current.
     */
    private boolean summarySubview(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_6 = new SubviewTag();
        _jspx_th_f_subview_6.setPageContext(pageContext);
        _jspx_th_f_subview_6.setParent((Tag)_parent);
        _jspx_th_f_subview_6.setId("summaryPanel");
        _jspx_th_f_subview_6.setRendered(cynovik.PageExpressions.value("#{createUserGroupWizardStateMachine.summaryStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_6 = _jspx_th_f_subview_6.doStartTag();
        if(_jspx_eval_f_subview_6 != 0)
        {
            out.write(text19);
            out.write(text1);
            out.write(text2);
            if(summaryPanelBox(_jspx_th_f_subview_6, pageContext))
                return true;
            // A single text82 write closes the body, where the other subviews write text2 and
            // text9.
            out.write(text82);
        }
        if(_jspx_th_f_subview_6.doEndTag() == 5)
        {
            _jspx_th_f_subview_6.release();
            return true;
        } else
        {
            _jspx_th_f_subview_6.release();
            return false;
        }
    }

    /**
     * The seventh and last facet the wizard writes. It closes each pass with text8, where the
     * other facets use text18 or text26.
     */
    private boolean summaryFacet(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_6 = new FacetTag();
        _jspx_th_f_facet_6.setPageContext(pageContext);
        _jspx_th_f_facet_6.setParent((Tag)_parent);
        _jspx_th_f_facet_6.setName("summaryPanelFacet");
        int _jspx_eval_f_facet_6 = _jspx_th_f_facet_6.doStartTag();
        if(_jspx_eval_f_facet_6 != 0)
            do
            {
                out.write(text9);
                if(summarySubview(_jspx_th_f_facet_6, pageContext))
                    return true;
                out.write(text8);
            } while(_jspx_th_f_facet_6.doAfterBody() == 2);
        if(_jspx_th_f_facet_6.doEndTag() == 5)
        {
            _jspx_th_f_facet_6.release();
            return true;
        } else
        {
            _jspx_th_f_facet_6.release();
            return false;
        }
    }

    /**
     * The wizard is driven by the createUserGroupWizardStateMachine bean; the seven step facets
     * are written in step order, and each subview's rendered check keeps all but the current step
     * out of the output.
     */
    private boolean wizard(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        // Typed as Object because it may be replaced by a pushed BodyContent while the wizard body
        // is buffered.
        Object out = pageContext.getOut();
        WizardTag _jspx_th_utilMo_wizard_0 = new WizardTag();
        _jspx_th_utilMo_wizard_0.setPageContext(pageContext);
        _jspx_th_utilMo_wizard_0.setParent((Tag)_parent);
        _jspx_th_utilMo_wizard_0.setId("createUserGroupWizard_wizard");
        // The wizard tag always binds to createUserGroupWizardStateMachine. The stateMachine field
        // feeds only the three scope subviews, so a different name there leaves the wizard's own
        // state machine unchanged.
        _jspx_th_utilMo_wizard_0.setStateMachine("#{createUserGroupWizardStateMachine}");
        int _jspx_eval_utilMo_wizard_0 = _jspx_th_utilMo_wizard_0.doStartTag();
        if(_jspx_eval_utilMo_wizard_0 != 0)
        {
            // Buffered body only when the tag did not return EVAL_BODY_INCLUDE (1); the matching
            // popBody below uses the same test.
            if(_jspx_eval_utilMo_wizard_0 != 1)
            {
                out = pageContext.pushBody();
                _jspx_th_utilMo_wizard_0.setBodyContent((BodyContent)out);
                _jspx_th_utilMo_wizard_0.doInitBody();
            }
            // Each pass writes the seven facets in step order, separated by whitespace. Which step
            // actually shows is left to each subview's rendered check.
            do
            {
                ((JspWriter) (out)).write(text8);
                if(welcomeFacet(_jspx_th_utilMo_wizard_0, pageContext))
                    return true;
                ((JspWriter) (out)).write(text18);
                if(generalFacet(_jspx_th_utilMo_wizard_0, pageContext))
                    return true;
                ((JspWriter) (out)).write(text18);
                if(membershipFacet(_jspx_th_utilMo_wizard_0, pageContext))
                    return true;
                ((JspWriter) (out)).write(text26);
                if(fsmScopeFacet(_jspx_th_utilMo_wizard_0, pageContext))
                    return true;
                ((JspWriter) (out)).write(text26);
                if(cmmScopeFacet(_jspx_th_utilMo_wizard_0, pageContext))
                    return true;
                ((JspWriter) (out)).write(text26);
                if(immScopeFacet(_jspx_th_utilMo_wizard_0, pageContext))
                    return true;
                ((JspWriter) (out)).write(text18);
                if(summaryFacet(_jspx_th_utilMo_wizard_0, pageContext))
                    return true;
                ((JspWriter) (out)).write(text34);
            } while(_jspx_th_utilMo_wizard_0.doAfterBody() == 2);
            if(_jspx_eval_utilMo_wizard_0 != 1)
                out = pageContext.popBody();
        }
        if(_jspx_th_utilMo_wizard_0.doEndTag() == 5)
        {
            _jspx_th_utilMo_wizard_0.release();
            return true;
        } else
        {
            _jspx_th_utilMo_wizard_0.release();
            return false;
        }
    }

    /**
     * Wraps the wizard in a form with its own error widget turned off; messages show in the
     * message boxes inside each step.
     */
    private boolean form(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcFormTag _jspx_th_utilMo_form_0 = new UsmcFormTag();
        _jspx_th_utilMo_form_0.setPageContext(pageContext);
        _jspx_th_utilMo_form_0.setParent((Tag)_parent);
        _jspx_th_utilMo_form_0.setId("createUserGroupWizard_form1");
        _jspx_th_utilMo_form_0.setStyleClass("form");
        _jspx_th_utilMo_form_0.setIncludeErrorMessageWidget("false");
        int _jspx_eval_utilMo_form_0 = _jspx_th_utilMo_form_0.doStartTag();
        if(_jspx_eval_utilMo_form_0 != 0)
        {
            // The wizard is the form's only child; text7 before it and text83 after it are
            // whitespace.
            out.write(text7);
            if(wizard(_jspx_th_utilMo_form_0, pageContext))
                return true;
            out.write(text83);
        }
        if(_jspx_th_utilMo_form_0.doEndTag() == 5)
        {
            _jspx_th_utilMo_form_0.release();
            return true;
        } else
        {
            _jspx_th_utilMo_form_0.release();
            return false;
        }
    }

    /**
     * Collects the scripts the nested components register, so it must enclose the form and every
     * component in it.
     */
    private boolean scriptCollector(JspTag _parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((Tag)_parent);
        // The id createUserGroupWizard_scriptCollector is fixed. This tag is the view's second
        // child, after the bundle loader.
        _jspx_th_hx_scriptCollector_0.setId("createUserGroupWizard_scriptCollector");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if(_jspx_eval_hx_scriptCollector_0 != 0)
        {
            out.write(text6);
            if(form(_jspx_th_hx_scriptCollector_0, pageContext))
                return true;
            out.write(text84);
        }
        if(_jspx_th_hx_scriptCollector_0.doEndTag() == 5)
        {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        } else
        {
            _jspx_th_hx_scriptCollector_0.release();
            return false;
        }
    }

    /**
     * The JSF view root: loads the bundle first, then the script collector holding the form, so
     * MRI is defined before any component reads it.
     */
    private boolean view(PageContext pageContext)
        throws Throwable
    {
        // Typed as Object because a buffered view body swaps in a BodyContent.
        Object out = pageContext.getOut();
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        // Null parent: the view tag is the root of the tag tree, and every other handler in the
        // view descends from it through the _parent arguments.
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if(_jspx_eval_f_view_0 != 0)
        {
            if(_jspx_eval_f_view_0 != 1)
            {
                out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent)out);
                _jspx_th_f_view_0.doInitBody();
            }
            do
            {
                ((JspWriter) (out)).write(text5);
                if(loadBundle(_jspx_th_f_view_0, pageContext))
                    return true;
                ((JspWriter) (out)).write(text5);
                if(scriptCollector(_jspx_th_f_view_0, pageContext))
                    return true;
                ((JspWriter) (out)).write(text2);
            } while(_jspx_th_f_view_0.doAfterBody() == 2);
            if(_jspx_eval_f_view_0 != 1)
                out = pageContext.popBody();
        }
        if(_jspx_th_f_view_0.doEndTag() == 5)
        {
            _jspx_th_f_view_0.release();
            return true;
        } else
        {
            _jspx_th_f_view_0.release();
            return false;
        }
    }

    /**
     * The state machine whose current step renders the scope steps, which the create-user wizard's
     * page shares (_CreateUserView).
     */
    private final String stateMachine;

    /**
     * Uses createUserGroupWizardStateMachine as the state-machine name. This is the public
     * no-argument constructor, and the other constructor is not public.
     */
    public _CreateUserGroupView()
    {
        this("createUserGroupWizardStateMachine");
    }

    /**
     * Package-private, so code in this package can build the page with another bean name, which
     * changes only the scope steps' rendered checks. The name is stored as given, with no check
     * for null or empty.
     */
    _CreateUserGroupView(String stateMachine)
    {
        this.stateMachine = stateMachine;
    }

    /**
     * One entry per included JSP, given as path, modification time in milliseconds and the same
     * time as text, separated by "^".
     */
    static 
    {
        // Indices 0 to 6 follow the order in which wizard writes the facets: welcome, general,
        // membership, fsm, cmm, imm, summary. The array has exactly seven slots, so adding an
        // eighth entry needs the size raised, or class initialization fails with an index error.
        dependants[0] = "/jsps/wizard/usermgmt/CreateUserGroupWelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[1] = "/jsps/wizard/usermgmt/CreateUserGroupGeneralPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[2] = "/jsps/wizard/usermgmt/CreateUserGroupMembershipPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[3] = "/jsps/wizard/usermgmt/CreateUserFsmScopePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[4] = "/jsps/wizard/usermgmt/CreateUserCmmScopePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[5] = "/jsps/wizard/usermgmt/CreateUserImmScopePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[6] = "/jsps/wizard/usermgmt/CreateUserGroupSummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
    }

    /**
     * Each array is converted from its string once, at class load, and then written as characters
     * on every request. Several are reused in many places, text2 and text5 above all, so editing
     * one changes the whitespace everywhere it is written.
     */
    private static final char text1[] = "\r\n\r\n".toCharArray();
    private static final char text2[] = "\r\n".toCharArray();
    /**
     * text3 and text4 are the only arrays that contain markup; every other array holds only line
     * breaks, tabs and spaces.
     */
    private static final char text3[] = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char text4[] = "'>\r\n".toCharArray();
    private static final char text5[] = "\r\n    ".toCharArray();
    private static final char text6[] = "\r\n\t    ".toCharArray();
    private static final char text7[] = "  \r\n\t        ".toCharArray();
    private static final char text8[] = " \r\n\t\t\t\t".toCharArray();
    private static final char text9[] = "\r\n\t\t\t\t\t".toCharArray();
    private static final char text10[] = "\r\n\t\t\t\t\t\t".toCharArray();
    private static final char text11[] = "\t\t     \r\n    \r\n    ".toCharArray();
    private static final char text12[] = "\r\n    \t     \r\n    ".toCharArray();
    private static final char text13[] = "\t\t\r\n\t\t\t\t\r\n    ".toCharArray();
    private static final char text14[] = "\r\n        ".toCharArray();
    private static final char text15[] = "\t\t\t  \t\r\n    ".toCharArray();
    private static final char text16[] = "  \r\n".toCharArray();
    private static final char text17[] = "\t".toCharArray();
    private static final char text18[] = "\r\n\t\t\t\t".toCharArray();
    private static final char text19[] = "\r\n\t\t\t\t\t    ".toCharArray();
    private static final char text20[] = "\r\n\r\n\t".toCharArray();
    private static final char text21[] = "\r\n\r\n    ".toCharArray();
    private static final char text22[] = "\r\n          ".toCharArray();
    private static final char text23[] = " \r\n          ".toCharArray();
    private static final char text24[] = "   \r\n    ".toCharArray();
    private static final char text25[] = "\r\n    \r\n".toCharArray();
    private static final char text26[] = "\r\n    \t\t\t".toCharArray();
    private static final char text27[] = "\t\r\n\t".toCharArray();
    private static final char text28[] = "\r\n\t".toCharArray();
    private static final char text29[] = "\r\n\t\r\n    \t".toCharArray();
    private static final char text30[] = "\r\n\r\n    \t".toCharArray();
    private static final char text31[] = "\r\n\r\n\t\t".toCharArray();
    private static final char text32[] = "\t\r\n\t \t\r\n\t\t".toCharArray();
    private static final char text33[] = "\t\t\t\r\n\t\t\t".toCharArray();
    private static final char text34[] = "\r\n\t\t\t".toCharArray();
    private static final char text35[] = "\t \t\t\r\n\t  \t\t\t\t".toCharArray();
    private static final char text36[] = "\t\r\n\t\t\t".toCharArray();
    private static final char text37[] = "      \r\n         \t".toCharArray();
    private static final char text38[] = "\r\n\t\t      \t".toCharArray();
    private static final char text39[] = "\r\n\t      \t\t".toCharArray();
    private static final char text40[] = "    \r\n\t      \r\n          ".toCharArray();
    private static final char text41[] = "\r\n          \t\t\r\n          \t  ".toCharArray();
    private static final char text42[] = "\r\n            \r\n              ".toCharArray();
    private static final char text43[] = "\r\n\r\n         \t  ".toCharArray();
    private static final char text44[] = "\r\n\r\n              ".toCharArray();
    private static final char text45[] = " \r\n    \t      ".toCharArray();
    private static final char text46[] = "\r\n\t          ".toCharArray();
    private static final char text47[] = " \r\n\t\t      ".toCharArray();
    private static final char text48[] = "\r\n\t\t                    \r\n              ".toCharArray();
    private static final char text49[] = "\r\n              ".toCharArray();
    private static final char text50[] = "\r\n          \r\n\t\t\t  ".toCharArray();
    private static final char text51[] = "\r\n              \r\n\t\t\t\t".toCharArray();
    private static final char text52[] = "\r\n\t              \t".toCharArray();
    private static final char text53[] = "\r\n    \t          \t".toCharArray();
    private static final char text54[] = "\r\n        \t      \t".toCharArray();
    private static final char text55[] = "\r\n            \t  \t".toCharArray();
    private static final char text56[] = "              \r\n\t\t\t\t".toCharArray();
    private static final char text57[] = "\r\n              \t".toCharArray();
    private static final char text58[] = "\r\n              \t\t".toCharArray();
    private static final char text59[] = "              \r\n              \t\t".toCharArray();
    private static final char text60[] = "\r\n              \r\n          ".toCharArray();
    private static final char text61[] = "\r\n          \r\n      \t".toCharArray();
    private static final char text62[] = "\r\n         ".toCharArray();
    private static final char text63[] = "        \r\n         ".toCharArray();
    private static final char text64[] = "\r\n\t      ".toCharArray();
    private static final char text65[] = "\r\n      \t".toCharArray();
    private static final char text66[] = "          \r\n    ".toCharArray();
    private static final char text67[] = "\r\n                \r\n      ".toCharArray();
    private static final char text68[] = "\r\n      \r\n          ".toCharArray();
    private static final char text69[] = "\r\n\t\t  ".toCharArray();
    private static final char text70[] = "\r\n\r\n\t      ".toCharArray();
    private static final char text71[] = "\r\n\t      \r\n          ".toCharArray();
    private static final char text72[] = "\r\n\t          \r\n              ".toCharArray();
    private static final char text73[] = "\r\n          \r\n              ".toCharArray();
    private static final char text74[] = "\r\n          \r\n          ".toCharArray();
    private static final char text75[] = "        \r\n\t      ".toCharArray();
    private static final char text76[] = "\r\n          \r\n      ".toCharArray();
    private static final char text77[] = "\r\n   \t  ".toCharArray();
    private static final char text78[] = "\r\n   \t  \r\n\t".toCharArray();
    private static final char text79[] = "\r\n            \r\n    ".toCharArray();
    private static final char text80[] = "\r\n    \r\n    ".toCharArray();
    private static final char text81[] = "\r\n          \r\n".toCharArray();
    private static final char text82[] = " \r\n\t\t\t\t\t".toCharArray();
    private static final char text83[] = "\t\r\n\t\t".toCharArray();
    private static final char text84[] = "\t \r\n    ".toCharArray();
    private static final char text85[] = "\r\n\t\t    ".toCharArray();

}
