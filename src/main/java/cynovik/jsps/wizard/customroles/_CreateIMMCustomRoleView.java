/*
 * Renders a portlet page that runs a five-step JSF wizard for creating a custom role, with
 * welcome, name, permissions, scope and summary steps. _jspService sets up the page context, lets
 * the portlet defineObjects tag publish the render request and response, writes a stylesheet link,
 * and then calls viewRender, which nests a bundle load, a script collector, a form and the wizard.
 * Each private helper builds one tag, sets its attributes, runs it inside the parent it is given,
 * and returns true only when that tag or one of its children asks to skip the rest of the page.
 * Every caller returns true at once when a child does, so that signal climbs back to _jspService.
 * Each step's subview is rendered only when the matching flag on the
 * createIMMCustomRoleWizardStateMachine bean is true. The static character arrays hold the
 * whitespace and link markup written between the tags.
 */
package cynovik.jsps.wizard.customroles;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.DualListChooserTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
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
import com.sun.faces.taglib.html_basic.SelectManyListboxTag;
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
 * Servlet for one page whose state lives only in static data and per-request locals. Each request
 * builds fresh tag instances down the call chain that starts at _jspService, so no tag object is
 * shared between requests.
 */
public final class _CreateIMMCustomRoleView
    extends HttpJspBase
    implements JspClassInformation
{

    /**
     * Paths of the five step pages that this class renders together. The static block fills it
     * with exactly five entries, and getDependants hands it out.
     */
    private static String dependants[];
    /**
     * Stays "unknown" because nothing in this class assigns it again. getVersionInformation
     * returns it.
     */
    private static String classVersion = "unknown";
    /**
     * Always false here. isDebugClassFile reports it.
     */
    private static boolean debugClassFile = false;

    /**
     * Holds no per-instance state. All of the work happens per request in _jspService and the
     * helpers it reaches.
     */
    public _CreateIMMCustomRoleView()
    {
    }

    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes what every later caller sees.
     */
    public String[] getDependants()
    {
        return dependants;
    }

    /**
     * Returns the static classVersion string, which this class leaves at "unknown".
     */
    public String getVersionInformation()
    {
        return classVersion;
    }

    /**
     * Reports the static debugClassFile flag, which this class leaves false.
     */
    public boolean isDebugClassFile()
    {
        return debugClassFile;
    }

    /**
     * Entry point for each request. It acquires a PageContext, publishes the portlet objects,
     * writes the stylesheet link and renders the JSF view. A SkipPageException ends the page
     * quietly. Any other failure clears the buffered output and goes to the page context's
     * exception handling. The finally block always hands the page context back to the factory, so
     * every path through the method, including the early returns, releases it.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        // These are declared before the try block so that the catch and finally blocks can still
        // reach whatever was acquired before a failure.
        JspFactory jspxFactory = null;
        PageContext pageContext = null;
        JspWriter _jspx_out = null;
        try
        {
            // The content type is set before the page context is created, so the writer it
            // supplies encodes text as UTF-8.
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Requests no error page, no session, an 8192-character output buffer and auto-flush.
            // Because of the buffer, the catch block can still discard output that has not yet
            // been sent.
            pageContext = jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            // The results of these two calls are discarded; nothing below uses them.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            javax.servlet.jsp.JspWriter out = pageContext.getOut();
            // Kept in an outer variable so that the catch block can clear this writer's buffer
            // after a failure.
            _jspx_out = out;
            // Writes the blank lines that come before the portlet tag, keeping the output spacing
            // intact.
            out.write(whitespace1);
            out.write(whitespace2);
            out.write(whitespace2);
            out.write(whitespace2);
            out.write(whitespace2);
            out.write(whitespace2);
            out.write(whitespace2);
            out.write(whitespace2);
            out.write(whitespace1);
            // The defineObjects tag runs first and has no parent. It places renderRequest,
            // renderResponse and portletConfig in the page scope, which the stylesheet link below
            // depends on.
            DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
            _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
            _jspx_th_portlet_defineObjects_0.setParent(null);
            _jspx_th_portlet_defineObjects_0.doStartTag();
            // These attributes are read once between doStartTag and doEndTag, and read again in
            // the else branch after the end tag has run.
            RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            // 5 is Tag.SKIP_PAGE. When the tag returns it, the tag is released and the try block
            // ends, so nothing else is written for this request.
            if(_jspx_th_portlet_defineObjects_0.doEndTag() == 5)
            {
                _jspx_th_portlet_defineObjects_0.release();
            } else
            {
                // The attributes are re-read after doEndTag, so the stylesheet URL uses whatever
                // values the tag has left in page scope.
                renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
                renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
                portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
                _jspx_th_portlet_defineObjects_0.release();
                // Writes the opening of a stylesheet LINK element; the encoded URL follows and
                // stylesheetLinkEnd closes the element.
                out.write(stylesheetLinkStart);
                // Builds the stylesheet path from the request's context path and passes it through
                // encodeURL so that the portlet container can rewrite it. For example, a context
                // path of "/console" gives "/console/theme/usermgmtstyles.css" before encoding.
                out.print(renderResponse.encodeURL((new StringBuilder()).append(renderRequest.getContextPath()).append("/theme/usermgmtstyles.css").toString()));
                out.write(stylesheetLinkEnd);
                // viewRender returns true when some nested tag asked to skip the page. In that
                // case the trailing whitespace is not written.
                if(viewRender(pageContext))
                {
                    return;
                }
                // Trailing whitespace after the view, written only when rendering finished
                // normally.
                out.write(whitespace64);
                return;
            }
        }
        catch(Throwable throwable)
        {
            // SkipPageException means a tag ended the page on purpose. It produces no error
            // output; the container-specific subclass only prints its stack trace when tracing is
            // enabled.
            if(throwable instanceof SkipPageException)
            {
                if(throwable instanceof WsSkipPageException)
                {
                    ((WsSkipPageException)throwable).printStackTraceIfTraceEnabled();
                }
            } else
            {
                // For any other throwable, output that is still buffered is discarded first, so
                // that a half-built page is not sent ahead of the error handling.
                JspWriter out = _jspx_out;
                // A buffer size of 0 means the writer is unbuffered and there is nothing to clear.
                // A null writer means the failure happened before the page context supplied one.
                if(out != null && out.getBufferSize() != 0)
                {
                    out.clearBuffer();
                }
                // pageContext is still null if getPageContext itself failed. In that case the
                // throwable is swallowed here, and only the finally block runs.
                if(pageContext != null)
                {
                    pageContext.handlePageException(throwable);
                }
            }
        }
        finally
        {
            // The page context is released even after an exception or an early return. The null
            // check on the factory covers a failure inside getDefaultFactory.
            if(jspxFactory != null)
            {
                jspxFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Loads the resource bundle under the page variable "MRI". Every later #{MRI.…} expression in
     * this page resolves against it, which is why viewRender runs this tag before the script
     * collector and the wizard. Returns true only if the tag asks to skip the page.
     */
    private boolean loadBundle(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        // The writer is fetched and discarded; this leaf tag has no body and no whitespace to
        // write around it.
        pageContext.getOut();
        LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent((Tag)parent);
        // The basename is a literal class name passed through PageExpressions.value as a String.
        // It is not an expression.
        _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
        // The variable name "MRI" must match the prefix used in the value expressions throughout
        // the step panels.
        _jspx_th_f_loadBundle_0.setVar("MRI");
        _jspx_th_f_loadBundle_0.doStartTag();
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
     * Outputs the welcome description text from the bundle key
     * CREATE_CUSTOM_ROLE_WELCOME_DESCRIPTION inside the welcome panel box. Returns true only when
     * the text tag asks to skip the page.
     */
    private boolean welcomeText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((Tag)parent);
        // A fixed id gives the component a predictable client id inside the welcomePanel subview.
        _jspx_th_h_outputText_0.setId("createCustomRoleWelcomePage_welcomeText");
        _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.CREATE_CUSTOM_ROLE_WELCOME_DESCRIPTION}", java.lang.Object.class));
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
     * Renders the checkbox bound to the welcome page bean's showWelcomeSelected property. On
     * submit, JSF writes the checked state back into that property. Returns true only on a
     * skip-page result from the tag.
     */
    private boolean showWelcomeCheckbox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
        _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)parent);
        _jspx_th_h_selectBooleanCheckbox_0.setId("createCustomRoleWelcomePage_showWelcome");
        // The bound value is converted to Boolean, matching the checkbox's true or false state.
        _jspx_th_h_selectBooleanCheckbox_0.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardWelcomePageBean.showWelcomeSelected}", java.lang.Boolean.class));
        // Access key "s" and tab index "1" are passed as String values; with tab index 1 the
        // checkbox is placed early in keyboard order.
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
     * Outputs the label text for the checkbox from the WELCOME_SHOW_WELCOME bundle key. No id is
     * set, so JSF assigns one to this component.
     */
    private boolean showWelcomeLabel(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((Tag)parent);
        _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.WELCOME_SHOW_WELCOME}", java.lang.Object.class));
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
     * Groups the show-welcome checkbox and its label in one panel box, checkbox first and label
     * second, so they appear next to each other. Returns true if either child or the box itself
     * asks to skip the page.
     */
    private boolean showWelcomePanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_2 = new PanelBoxTag();
        _jspx_th_pb_panelBox_2.setPageContext(pageContext);
        _jspx_th_pb_panelBox_2.setParent((Tag)parent);
        _jspx_th_pb_panelBox_2.setId("createCustomRoleWelcomePagePanelBoxShowWelcome");
        // The layout is set to lineDirection, unlike the pageDirection layout of the enclosing
        // welcome panel box.
        _jspx_th_pb_panelBox_2.setLayout("lineDirection");
        // 0 is Tag.SKIP_BODY. Any other result means the box wants its body, so the children are
        // built inside it.
        if(_jspx_th_pb_panelBox_2.doStartTag() != 0)
        {
            out.write(whitespace15);
            // The panel box is passed as the parent, so the checkbox becomes a child component of
            // this box.
            if(showWelcomeCheckbox(_jspx_th_pb_panelBox_2, pageContext))
            {
                return true;
            }
            out.write(whitespace15);
            if(showWelcomeLabel(_jspx_th_pb_panelBox_2, pageContext))
            {
                return true;
            }
            // This whitespace is written only when the body was evaluated, and the end tag runs in
            // either case.
            out.write(whitespace16);
        }
        // doEndTag is checked for SKIP_PAGE (5) even when the body was skipped, and the tag is
        // released on both branches.
        if(_jspx_th_pb_panelBox_2.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_2.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_2.release();
            return false;
        }
    }

    /**
     * The outer welcome panel box, laid out in pageDirection with zero cell spacing and padding.
     * It holds the description text and then the checkbox row. A true result from either child is
     * passed straight up without running this box's end tag.
     */
    private boolean welcomePanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_1 = new PanelBoxTag();
        _jspx_th_pb_panelBox_1.setPageContext(pageContext);
        _jspx_th_pb_panelBox_1.setParent((Tag)parent);
        _jspx_th_pb_panelBox_1.setId("createCustomRoleWelcomePagePanelBox");
        // pageDirection stacks the description above the checkbox row. The zero spacing and
        // padding keep the stacked rows tight.
        _jspx_th_pb_panelBox_1.setLayout("pageDirection");
        _jspx_th_pb_panelBox_1.setCellspacing("0");
        _jspx_th_pb_panelBox_1.setCellpadding("0");
        if(_jspx_th_pb_panelBox_1.doStartTag() != 0)
        {
            out.write(whitespace13);
            if(welcomeText(_jspx_th_pb_panelBox_1, pageContext))
            {
                return true;
            }
            out.write(whitespace14);
            // Runs only after welcomeText returned false, so a skip request from the text stops
            // the row from being built.
            if(showWelcomePanelBox(_jspx_th_pb_panelBox_1, pageContext))
            {
                return true;
            }
            out.write(whitespace17);
        }
        if(_jspx_th_pb_panelBox_1.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_1.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_1.release();
            return false;
        }
    }

    /**
     * Wraps the welcome content in a naming container with id "welcomePanel". The subview is
     * rendered only while the state machine reports the welcome step as selected, so just one
     * step's content shows at a time.
     */
    private boolean welcomeSubview(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
        _jspx_th_f_subview_0.setPageContext(pageContext);
        _jspx_th_f_subview_0.setParent((Tag)parent);
        _jspx_th_f_subview_0.setId("welcomePanel");
        // The Boolean flag welcomeStepSelected on createIMMCustomRoleWizardStateMachine controls
        // whether the whole welcome step is rendered.
        _jspx_th_f_subview_0.setRendered(cynovik.PageExpressions.value("#{createIMMCustomRoleWizardStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
        if(_jspx_th_f_subview_0.doStartTag() != 0)
        {
            // These three whitespace runs fall between the subview start and the panel box,
            // keeping the output layout as the page lays it out.
            out.write(whitespace10);
            out.write(whitespace11);
            out.write(whitespace12);
            if(welcomePanelBox(_jspx_th_f_subview_0, pageContext))
            {
                return true;
            }
            out.write(whitespace18);
            out.write(whitespace9);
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
     * Registers the welcome subview as the facet named "welcomePanelFacet" of the enclosing wizard
     * component. Returns true if the subview or the facet's end tag asks to skip the page.
     */
    private boolean welcomeFacet(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_0 = new FacetTag();
        _jspx_th_f_facet_0.setPageContext(pageContext);
        _jspx_th_f_facet_0.setParent((Tag)parent);
        _jspx_th_f_facet_0.setName("welcomePanelFacet");
        if(_jspx_th_f_facet_0.doStartTag() != 0)
        {
            // The body is run at least once and repeated while doAfterBody returns 2, which is
            // IterationTag.EVAL_BODY_AGAIN. Any other result leaves the loop.
            do
            {
                out.write(whitespace9);
                // The facet tag is passed as the parent so that the subview becomes the facet's
                // content.
                if(welcomeSubview(_jspx_th_f_facet_0, pageContext))
                {
                    return true;
                }
                out.write(whitespace19);
            } while(_jspx_th_f_facet_0.doAfterBody() == 2);
        }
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
     * Message area at the top of the name step, bound to the messageBoxBean's message collection.
     * Its help, close and response listeners are all methods on that same bean. Returns true only
     * on a skip-page result.
     */
    private boolean nameMessageBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        MessageBoxTag _jspx_th_usmc_messagebox_1 = new MessageBoxTag();
        _jspx_th_usmc_messagebox_1.setPageContext(pageContext);
        _jspx_th_usmc_messagebox_1.setParent((Tag)parent);
        _jspx_th_usmc_messagebox_1.setId("createCustomRoleNamePage_messagebox");
        // The message collection and the three listeners are passed as raw expression strings,
        // without going through PageExpressions.value.
        _jspx_th_usmc_messagebox_1.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messagebox_1.setStyleClass("taskInfo");
        // "true" for immediate, a close link that is shown, and the taskInfo style class; all
        // three are given as plain strings.
        _jspx_th_usmc_messagebox_1.setImmediate("true");
        _jspx_th_usmc_messagebox_1.setCloseLinkVisible("true");
        _jspx_th_usmc_messagebox_1.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messagebox_1.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messagebox_1.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usmc_messagebox_1.doStartTag();
        if(_jspx_th_usmc_messagebox_1.doEndTag() == 5)
        {
            _jspx_th_usmc_messagebox_1.release();
            return true;
        } else
        {
            _jspx_th_usmc_messagebox_1.release();
            return false;
        }
    }

    /**
     * Label for the name field, with text from the CUSTOM_ROLE_NAME_PROMPT bundle key. Returns
     * true only when the label tag asks to skip the page.
     */
    private boolean nameLabel(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_0.setParent((Tag)parent);
        _jspx_th_usmc_outputLabel_0.setId("createCustomRoleNamePage_nameFieldLabel");
        _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
        // The for target must equal nameField's id, "createCustomRoleNamePage_nameField". Renaming
        // either id without the other breaks the link between the label and the field.
        _jspx_th_usmc_outputLabel_0.setFor("createCustomRoleNamePage_nameField");
        _jspx_th_usmc_outputLabel_0.setValue("#{MRI.CUSTOM_ROLE_NAME_PROMPT}");
        _jspx_th_usmc_outputLabel_0.doStartTag();
        if(_jspx_th_usmc_outputLabel_0.doEndTag() == 5)
        {
            _jspx_th_usmc_outputLabel_0.release();
            return true;
        } else
        {
            _jspx_th_usmc_outputLabel_0.release();
            return false;
        }
    }

    /**
     * Attaches the validator registered as "StringLength" to the enclosing name input. It is
     * created as a child of that input, so it applies to that field only. Returns true only on a
     * skip-page result.
     */
    private boolean stringLengthValidator(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        ValidatorTag _jspx_th_f_validator_0 = new ValidatorTag();
        _jspx_th_f_validator_0.setPageContext(pageContext);
        _jspx_th_f_validator_0.setParent((Tag)parent);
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
     * Puts the attribute minLength="1" on the enclosing name input component, next to the
     * StringLength validator. Returns true only on a skip-page result.
     */
    private boolean minLengthAttribute(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        AttributeTag _jspx_th_f_attribute_0 = new AttributeTag();
        _jspx_th_f_attribute_0.setPageContext(pageContext);
        _jspx_th_f_attribute_0.setParent((Tag)parent);
        _jspx_th_f_attribute_0.setName("minLength");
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
     * Puts the attribute maxLength="128" on the name input. This matches the field's own maxlength
     * of 128, so the typing limit and this attribute agree; changing one without the other makes
     * them differ.
     */
    private boolean maxLengthAttribute(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        AttributeTag _jspx_th_f_attribute_1 = new AttributeTag();
        _jspx_th_f_attribute_1.setPageContext(pageContext);
        _jspx_th_f_attribute_1.setParent((Tag)parent);
        _jspx_th_f_attribute_1.setName("maxLength");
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
     * Puts the attribute fieldName on the name input. Its value is the same expression string the
     * label uses, #{MRI.CUSTOM_ROLE_NAME_PROMPT}.
     */
    private boolean fieldNameAttribute(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        AttributeTag _jspx_th_f_attribute_2 = new AttributeTag();
        _jspx_th_f_attribute_2.setPageContext(pageContext);
        _jspx_th_f_attribute_2.setParent((Tag)parent);
        _jspx_th_f_attribute_2.setName("fieldName");
        _jspx_th_f_attribute_2.setValue("#{MRI.CUSTOM_ROLE_NAME_PROMPT}");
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
     * Adds the auto-focus tag with id "createCustomRoleNameField_AutoFocus" as a child of the name
     * input. Returns true only on a skip-page result.
     */
    private boolean nameAutoFocus(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        AutoFocusTag _jspx_th_usmc_autoFocus_0 = new AutoFocusTag();
        _jspx_th_usmc_autoFocus_0.setPageContext(pageContext);
        _jspx_th_usmc_autoFocus_0.setParent((Tag)parent);
        _jspx_th_usmc_autoFocus_0.setId("createCustomRoleNameField_AutoFocus");
        _jspx_th_usmc_autoFocus_0.doStartTag();
        if(_jspx_th_usmc_autoFocus_0.doEndTag() == 5)
        {
            _jspx_th_usmc_autoFocus_0.release();
            return true;
        } else
        {
            _jspx_th_usmc_autoFocus_0.release();
            return false;
        }
    }

    /**
     * Text input bound to the name page bean's name property. It is required, has a maxlength of
     * 128 and a display size of 40, and is disabled whenever nameDisabled is true. Its children,
     * in order, are the StringLength validator, the minLength, maxLength and fieldName attributes,
     * and the auto-focus tag. A skip request from any of them returns true immediately.
     */
    private boolean nameField(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
        _jspx_th_h_inputText_1.setPageContext(pageContext);
        _jspx_th_h_inputText_1.setParent((Tag)parent);
        _jspx_th_h_inputText_1.setId("createCustomRoleNamePage_nameField");
        _jspx_th_h_inputText_1.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        _jspx_th_h_inputText_1.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardNamePageBean.name}", java.lang.Object.class));
        // The string "true" is converted to a boolean, so an empty submission fails the required
        // check.
        _jspx_th_h_inputText_1.setRequired(cynovik.PageExpressions.value("true", boolean.class));
        // A disabled input is not submitted by the browser, so the bound name stays as it was
        // while nameDisabled is true.
        _jspx_th_h_inputText_1.setDisabled(cynovik.PageExpressions.value("#{createCustomRoleWizardNamePageBean.nameDisabled}", boolean.class));
        // With maxlength 128, a user can type at most 128 characters; for example, a 129th
        // keystroke is refused by the browser.
        _jspx_th_h_inputText_1.setMaxlength(cynovik.PageExpressions.value("128", int.class));
        _jspx_th_h_inputText_1.setSize(cynovik.PageExpressions.value("40", int.class));
        // The validator and attribute children are built only if the input asks for its body.
        if(_jspx_th_h_inputText_1.doStartTag() != 0)
        {
            out.write(whitespace23);
            // The children run in a fixed order, and the first one to request a page skip stops
            // the rest.
            if(stringLengthValidator(_jspx_th_h_inputText_1, pageContext))
            {
                return true;
            }
            out.write(whitespace24);
            if(minLengthAttribute(_jspx_th_h_inputText_1, pageContext))
            {
                return true;
            }
            out.write(whitespace23);
            if(maxLengthAttribute(_jspx_th_h_inputText_1, pageContext))
            {
                return true;
            }
            out.write(whitespace24);
            if(fieldNameAttribute(_jspx_th_h_inputText_1, pageContext))
            {
                return true;
            }
            out.write(whitespace24);
            if(nameAutoFocus(_jspx_th_h_inputText_1, pageContext))
            {
                return true;
            }
            out.write(whitespace13);
        }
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
     * Label for the description field, with text from the CUSTOM_ROLE_DESCRIPTION_PROMPT bundle
     * key. Its for value must match descriptionField's id. Returns true only on a skip-page
     * result.
     */
    private boolean descriptionLabel(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_1.setParent((Tag)parent);
        _jspx_th_usmc_outputLabel_1.setId("createCustomRoleNamePage_descriptionLabel");
        _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
        _jspx_th_usmc_outputLabel_1.setFor("createCustomRoleNamePage_descriptionField");
        _jspx_th_usmc_outputLabel_1.setValue("#{MRI.CUSTOM_ROLE_DESCRIPTION_PROMPT}");
        _jspx_th_usmc_outputLabel_1.doStartTag();
        if(_jspx_th_usmc_outputLabel_1.doEndTag() == 5)
        {
            _jspx_th_usmc_outputLabel_1.release();
            return true;
        } else
        {
            _jspx_th_usmc_outputLabel_1.release();
            return false;
        }
    }

    /**
     * Text input bound to the name page bean's description property. It has a maxlength of 256,
     * twice the name limit, and a size of 40, and it has no child tags. Returns true only when its
     * end tag asks to skip the page.
     */
    private boolean descriptionField(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
        _jspx_th_h_inputText_2.setPageContext(pageContext);
        _jspx_th_h_inputText_2.setParent((Tag)parent);
        _jspx_th_h_inputText_2.setId("createCustomRoleNamePage_descriptionField");
        _jspx_th_h_inputText_2.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        _jspx_th_h_inputText_2.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardNamePageBean.description}", java.lang.Object.class));
        // Whether the description is required comes from the bean's descriptionRequired flag
        // rather than a fixed value, so the same field can be optional or mandatory.
        _jspx_th_h_inputText_2.setRequired(cynovik.PageExpressions.value("#{createCustomRoleWizardNamePageBean.descriptionRequired}", boolean.class));
        _jspx_th_h_inputText_2.setMaxlength(cynovik.PageExpressions.value("256", int.class));
        _jspx_th_h_inputText_2.setSize(cynovik.PageExpressions.value("40", int.class));
        if(_jspx_th_h_inputText_2.doStartTag() != 0)
        {
            out.write(whitespace13);
        }
        if(_jspx_th_h_inputText_2.doEndTag() == 5)
        {
            _jspx_th_h_inputText_2.release();
            return true;
        } else
        {
            _jspx_th_h_inputText_2.release();
            return false;
        }
    }

    /**
     * Panel box for the name step, in pageDirection. It holds, in order, the message box, the name
     * label, the name field, the description label and the description field. A skip request from
     * any child returns true before the box's end tag runs.
     */
    private boolean namePanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_0 = new PanelBoxTag();
        _jspx_th_pb_panelBox_0.setPageContext(pageContext);
        _jspx_th_pb_panelBox_0.setParent((Tag)parent);
        _jspx_th_pb_panelBox_0.setId("createCustomRoleNamePage_panelBox");
        _jspx_th_pb_panelBox_0.setLayout("pageDirection");
        if(_jspx_th_pb_panelBox_0.doStartTag() != 0)
        {
            out.write(whitespace21);
            // The message box comes first, so messages show above the input fields.
            if(nameMessageBox(_jspx_th_pb_panelBox_0, pageContext))
            {
                return true;
            }
            out.write(whitespace22);
            out.write(whitespace13);
            if(nameLabel(_jspx_th_pb_panelBox_0, pageContext))
            {
                return true;
            }
            out.write(whitespace13);
            if(nameField(_jspx_th_pb_panelBox_0, pageContext))
            {
                return true;
            }
            out.write(whitespace25);
            out.write(whitespace13);
            if(descriptionLabel(_jspx_th_pb_panelBox_0, pageContext))
            {
                return true;
            }
            out.write(whitespace13);
            if(descriptionField(_jspx_th_pb_panelBox_0, pageContext))
            {
                return true;
            }
            out.write(whitespace26);
        }
        if(_jspx_th_pb_panelBox_0.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_0.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_0.release();
            return false;
        }
    }

    /**
     * Naming container "namePanel", rendered only while the state machine's nameStepSelected flag
     * is true. It wraps the name panel box. Returns true on a skip request from the box or from
     * its own end tag.
     */
    private boolean nameSubview(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
        _jspx_th_f_subview_1.setPageContext(pageContext);
        _jspx_th_f_subview_1.setParent((Tag)parent);
        _jspx_th_f_subview_1.setId("namePanel");
        _jspx_th_f_subview_1.setRendered(cynovik.PageExpressions.value("#{createIMMCustomRoleWizardStateMachine.nameStepSelected}", java.lang.Boolean.class));
        if(_jspx_th_f_subview_1.doStartTag() != 0)
        {
            out.write(whitespace20);
            out.write(whitespace11);
            out.write(whitespace12);
            if(namePanelBox(_jspx_th_f_subview_1, pageContext))
            {
                return true;
            }
            out.write(whitespace12);
            out.write(whitespace9);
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
     * Registers the name subview as the wizard facet named "namePanelFacet". The body repeats
     * while doAfterBody returns EVAL_BODY_AGAIN (2).
     */
    private boolean nameFacet(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_1 = new FacetTag();
        _jspx_th_f_facet_1.setPageContext(pageContext);
        _jspx_th_f_facet_1.setParent((Tag)parent);
        _jspx_th_f_facet_1.setName("namePanelFacet");
        if(_jspx_th_f_facet_1.doStartTag() != 0)
        {
            do
            {
                out.write(whitespace9);
                if(nameSubview(_jspx_th_f_facet_1, pageContext))
                {
                    return true;
                }
                out.write(whitespace27);
            } while(_jspx_th_f_facet_1.doAfterBody() == 2);
        }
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
     * Message area for the permissions step. It is bound to the same messageBoxBean collection and
     * listeners as the other steps, but has its own id, so each step's box is a separate
     * component. Returns true only on a skip-page result.
     */
    private boolean permissionsMessageBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        MessageBoxTag _jspx_th_usmc_messagebox_2 = new MessageBoxTag();
        _jspx_th_usmc_messagebox_2.setPageContext(pageContext);
        _jspx_th_usmc_messagebox_2.setParent((Tag)parent);
        _jspx_th_usmc_messagebox_2.setId("createCustomRolePermissionsPage_messagebox");
        _jspx_th_usmc_messagebox_2.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messagebox_2.setStyleClass("taskInfo");
        _jspx_th_usmc_messagebox_2.setImmediate("true");
        _jspx_th_usmc_messagebox_2.setCloseLinkVisible("true");
        _jspx_th_usmc_messagebox_2.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messagebox_2.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messagebox_2.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usmc_messagebox_2.doStartTag();
        if(_jspx_th_usmc_messagebox_2.doEndTag() == 5)
        {
            _jspx_th_usmc_messagebox_2.release();
            return true;
        } else
        {
            _jspx_th_usmc_messagebox_2.release();
            return false;
        }
    }

    /**
     * Supplies the radio options from the permissions page bean's choiceList. The choices are read
     * from the bean rather than listed in the page. Returns true only on a skip-page result.
     */
    private boolean choiceItems(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
        _jspx_th_f_selectItems_0.setPageContext(pageContext);
        _jspx_th_f_selectItems_0.setParent((Tag)parent);
        _jspx_th_f_selectItems_0.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardPermissionsPageBean.choiceList}", java.lang.Object.class));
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
     * Radio group bound to the permissions page bean's currentChoice, laid out in pageDirection
     * with no border, with its options supplied by choiceItems. Returns true if the options tag or
     * the radio's end tag asks to skip the page.
     */
    private boolean permissionsRadio(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        AccessibleSelectOneRadioTag _jspx_th_usmc_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
        _jspx_th_usmc_selectOneRadio_0.setPageContext(pageContext);
        _jspx_th_usmc_selectOneRadio_0.setParent((Tag)parent);
        // The behavior tag in permissionsBehavior targets this exact id, so a click on these
        // radios triggers the refresh. Renaming it breaks that link.
        _jspx_th_usmc_selectOneRadio_0.setId("createCustomRolePermissionsPage_listPermissions_selectRadio");
        _jspx_th_usmc_selectOneRadio_0.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
        _jspx_th_usmc_selectOneRadio_0.setStyleClass(cynovik.PageExpressions.value("noborder", java.lang.String.class));
        _jspx_th_usmc_selectOneRadio_0.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardPermissionsPageBean.currentChoice}", java.lang.Object.class));
        if(_jspx_th_usmc_selectOneRadio_0.doStartTag() != 0)
        {
            out.write(whitespace30);
            if(choiceItems(_jspx_th_usmc_selectOneRadio_0, pageContext))
            {
                return true;
            }
            out.write(whitespace31);
        }
        if(_jspx_th_usmc_selectOneRadio_0.doEndTag() == 5)
        {
            _jspx_th_usmc_selectOneRadio_0.release();
            return true;
        } else
        {
            _jspx_th_usmc_selectOneRadio_0.release();
            return false;
        }
    }

    /**
     * Writes four non-breaking spaces into the first cell of the indent grid, so the permission
     * list sits indented under the radio buttons. Returns true only on a skip-page result.
     */
    private boolean permissionIndentText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((Tag)parent);
        _jspx_th_h_outputText_2.setId("createCustomRolePermissionsPage_listPermissionIndentText");
        _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
        // With escape set to false, the entities reach the browser as markup. If it were true, the
        // page would show the literal characters "&nbsp;" four times instead of blank space.
        _jspx_th_h_outputText_2.setEscape(cynovik.PageExpressions.value("false", boolean.class));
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
     * Supplies the entries of the available list from the permissions page bean's
     * availablePermissions, with a fixed id. Returns true only on a skip-page result.
     */
    private boolean availablePermissionItems(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
        _jspx_th_f_selectItems_1.setPageContext(pageContext);
        _jspx_th_f_selectItems_1.setParent((Tag)parent);
        _jspx_th_f_selectItems_1.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardPermissionsPageBean.availablePermissions}", java.lang.Object.class));
        _jspx_th_f_selectItems_1.setId("createCustomRolePermissionsPage_permListId");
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
     * Two-list chooser bound to the permissions page bean's selectedPermissions. The available and
     * selected sides are labelled from bundle keys, each list is 15 rows high, the add type is
     * "move" and the sort type is "none". Its options come from availablePermissionItems. Returns
     * true on any skip request.
     */
    private boolean permissionsDualList(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        DualListChooserTag _jspx_th_usmc_dualListChooser_0 = new DualListChooserTag();
        _jspx_th_usmc_dualListChooser_0.setPageContext(pageContext);
        _jspx_th_usmc_dualListChooser_0.setParent((Tag)parent);
        _jspx_th_usmc_dualListChooser_0.setId("createCustomRolePermissionsPage_PermissionsList");
        _jspx_th_usmc_dualListChooser_0.setAddType("move");
        _jspx_th_usmc_dualListChooser_0.setSize("15");
        _jspx_th_usmc_dualListChooser_0.setAvailableLabel("#{MRI.AVAILABLE_PERMISSIONS_FIELD}");
        _jspx_th_usmc_dualListChooser_0.setSelectedLabel("#{MRI.SELECTED_PERMISSIONS_FIELD}");
        _jspx_th_usmc_dualListChooser_0.setSortType("none");
        // The value is a plain expression string for selectedPermissions. This is where the chosen
        // permissions end up when the form is submitted.
        _jspx_th_usmc_dualListChooser_0.setValue("#{createCustomRoleWizardPermissionsPageBean.selectedPermissions}");
        if(_jspx_th_usmc_dualListChooser_0.doStartTag() != 0)
        {
            out.write(whitespace36);
            if(availablePermissionItems(_jspx_th_usmc_dualListChooser_0, pageContext))
            {
                return true;
            }
            out.write(whitespace35);
        }
        if(_jspx_th_usmc_dualListChooser_0.doEndTag() == 5)
        {
            _jspx_th_usmc_dualListChooser_0.release();
            return true;
        } else
        {
            _jspx_th_usmc_dualListChooser_0.release();
            return false;
        }
    }

    /**
     * One-column scrollable grid holding the permissions chooser. Its enabled state comes from the
     * permissions page bean's listEnabled. Returns true if the chooser or the grid asks to skip
     * the page.
     */
    private boolean permissionsScrollGrid(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag _jspx_th_usmc_scrollablePanelGrid_0 = new ScrollablePanelGridTag();
        _jspx_th_usmc_scrollablePanelGrid_0.setPageContext(pageContext);
        _jspx_th_usmc_scrollablePanelGrid_0.setParent((Tag)parent);
        _jspx_th_usmc_scrollablePanelGrid_0.setId("createCustomRolePermissionsPage_listPermsPanelGrid");
        _jspx_th_usmc_scrollablePanelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
        // The enabled value is passed as an expression string, so the bean decides at render time
        // whether the list can be used.
        _jspx_th_usmc_scrollablePanelGrid_0.setEnabled("#{createCustomRoleWizardPermissionsPageBean.listEnabled}");
        if(_jspx_th_usmc_scrollablePanelGrid_0.doStartTag() != 0)
        {
            out.write(whitespace35);
            if(permissionsDualList(_jspx_th_usmc_scrollablePanelGrid_0, pageContext))
            {
                return true;
            }
            out.write(whitespace33);
        }
        if(_jspx_th_usmc_scrollablePanelGrid_0.doEndTag() == 5)
        {
            _jspx_th_usmc_scrollablePanelGrid_0.release();
            return true;
        } else
        {
            _jspx_th_usmc_scrollablePanelGrid_0.release();
            return false;
        }
    }

    /**
     * Two-column grid at 100% width. The first cell holds the indent text and the second holds the
     * scrollable chooser, which is what offsets the list to the right. Returns true on any skip
     * request from the two cells or the grid.
     */
    private boolean permissionsIndentGrid(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((Tag)parent);
        _jspx_th_h_panelGrid_0.setId("createCustomRolePermissionsPage_listPermissionsIndent_panelGrid");
        // Two columns keep exactly two children side by side. A third child would wrap onto a new
        // row.
        _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("2", int.class));
        _jspx_th_h_panelGrid_0.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
        if(_jspx_th_h_panelGrid_0.doStartTag() != 0)
        {
            out.write(whitespace33);
            if(permissionIndentText(_jspx_th_h_panelGrid_0, pageContext))
            {
                return true;
            }
            out.write(whitespace34);
            if(permissionsScrollGrid(_jspx_th_h_panelGrid_0, pageContext))
            {
                return true;
            }
            out.write(whitespace37);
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
     * Ajax refresh-submit tag for the permissions list panel. It calls the page script
     * waitState(true) when a request starts and waitState(false) when it completes. Returns true
     * only on a skip-page result.
     */
    private boolean permissionsAjaxRefresh(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)parent);
        _jspx_th_hx_ajaxRefreshSubmit_0.setId("createCustomRolePermissionsPage_ajRefreshSubmit");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
        _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if(_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == 5)
        {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        } else
        {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return false;
        }
    }

    /**
     * Client behavior on the permissions radio group. On click it runs the actions "get;stop" and
     * names the permissions list panel box as the target action. Returns true only on a skip-page
     * result.
     */
    private boolean permissionsBehavior(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
        _jspx_th_hx_behavior_0.setPageContext(pageContext);
        _jspx_th_hx_behavior_0.setParent((Tag)parent);
        _jspx_th_hx_behavior_0.setId("createCustomRolePermissionsPage_ajBehavior");
        // Must equal permissionsRadio's id, or the click handler is bound to nothing.
        _jspx_th_hx_behavior_0.setTarget("createCustomRolePermissionsPage_listPermissions_selectRadio");
        _jspx_th_hx_behavior_0.setEvent("onclick");
        _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
        // Names the panel box built by permissionsListPanelBox, which contains both this behavior
        // and the refresh-submit tag, so that box is the region the click acts on.
        _jspx_th_hx_behavior_0.setTargetAction("createCustomRolePermissionsPage_listpermissions_panelBox");
        _jspx_th_hx_behavior_0.doStartTag();
        if(_jspx_th_hx_behavior_0.doEndTag() == 5)
        {
            _jspx_th_hx_behavior_0.release();
            return true;
        } else
        {
            _jspx_th_hx_behavior_0.release();
            return false;
        }
    }

    /**
     * Panel box at 100% width, in pageDirection, whose id is the behavior's target action. It
     * holds, in order, the radio group, the indented chooser grid, the ajax refresh-submit and the
     * click behavior. Returns true as soon as any child asks to skip the page.
     */
    private boolean permissionsListPanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_3 = new PanelBoxTag();
        _jspx_th_pb_panelBox_3.setPageContext(pageContext);
        _jspx_th_pb_panelBox_3.setParent((Tag)parent);
        // This id is referenced by the target action set in permissionsBehavior; the two strings
        // must stay identical.
        _jspx_th_pb_panelBox_3.setId("createCustomRolePermissionsPage_listpermissions_panelBox");
        _jspx_th_pb_panelBox_3.setLayout("pageDirection");
        _jspx_th_pb_panelBox_3.setWidth("100%");
        if(_jspx_th_pb_panelBox_3.doStartTag() != 0)
        {
            out.write(whitespace29);
            if(permissionsRadio(_jspx_th_pb_panelBox_3, pageContext))
            {
                return true;
            }
            out.write(whitespace32);
            if(permissionsIndentGrid(_jspx_th_pb_panelBox_3, pageContext))
            {
                return true;
            }
            out.write(whitespace38);
            if(permissionsAjaxRefresh(_jspx_th_pb_panelBox_3, pageContext))
            {
                return true;
            }
            out.write(whitespace39);
            if(permissionsBehavior(_jspx_th_pb_panelBox_3, pageContext))
            {
                return true;
            }
            out.write(whitespace21);
        }
        if(_jspx_th_pb_panelBox_3.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_3.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_3.release();
            return false;
        }
    }

    /**
     * Outer panel box of the permissions step. It puts the step's message box above the list
     * panel. Returns true on a skip request from either child or from its own end tag.
     */
    private boolean permissionsPanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_2 = new PanelBoxTag();
        _jspx_th_pb_panelBox_2.setPageContext(pageContext);
        _jspx_th_pb_panelBox_2.setParent((Tag)parent);
        _jspx_th_pb_panelBox_2.setId("createCustomRolePermissionsPage_panelBox");
        _jspx_th_pb_panelBox_2.setLayout("pageDirection");
        if(_jspx_th_pb_panelBox_2.doStartTag() != 0)
        {
            out.write(whitespace21);
            if(permissionsMessageBox(_jspx_th_pb_panelBox_2, pageContext))
            {
                return true;
            }
            out.write(whitespace28);
            if(permissionsListPanelBox(_jspx_th_pb_panelBox_2, pageContext))
            {
                return true;
            }
            out.write(whitespace40);
        }
        if(_jspx_th_pb_panelBox_2.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_2.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_2.release();
            return false;
        }
    }

    /**
     * Naming container "permissionsPanel", rendered only while the state machine's
     * permissionsStepSelected flag is true. It wraps the permissions panel box.
     */
    private boolean permissionsSubview(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
        _jspx_th_f_subview_2.setPageContext(pageContext);
        _jspx_th_f_subview_2.setParent((Tag)parent);
        _jspx_th_f_subview_2.setId("permissionsPanel");
        _jspx_th_f_subview_2.setRendered(cynovik.PageExpressions.value("#{createIMMCustomRoleWizardStateMachine.permissionsStepSelected}", java.lang.Boolean.class));
        if(_jspx_th_f_subview_2.doStartTag() != 0)
        {
            out.write(whitespace20);
            out.write(whitespace11);
            out.write(whitespace12);
            if(permissionsPanelBox(_jspx_th_f_subview_2, pageContext))
            {
                return true;
            }
            out.write(whitespace12);
            out.write(whitespace9);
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
     * Registers the permissions subview as the wizard facet named "permissionsPanelFacet". The
     * body repeats while doAfterBody returns EVAL_BODY_AGAIN (2).
     */
    private boolean permissionsFacet(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_2 = new FacetTag();
        _jspx_th_f_facet_2.setPageContext(pageContext);
        _jspx_th_f_facet_2.setParent((Tag)parent);
        _jspx_th_f_facet_2.setName("permissionsPanelFacet");
        if(_jspx_th_f_facet_2.doStartTag() != 0)
        {
            do
            {
                out.write(whitespace9);
                if(permissionsSubview(_jspx_th_f_facet_2, pageContext))
                {
                    return true;
                }
                out.write(whitespace27);
            } while(_jspx_th_f_facet_2.doAfterBody() == 2);
        }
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
     * Message area for the scope step, bound to the shared messageBoxBean collection and listeners
     * under the id "createCustomRoleScopePage_messagebox". Returns true only on a skip-page
     * result.
     */
    private boolean scopeMessageBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        MessageBoxTag _jspx_th_usmc_messagebox_3 = new MessageBoxTag();
        _jspx_th_usmc_messagebox_3.setPageContext(pageContext);
        _jspx_th_usmc_messagebox_3.setParent((Tag)parent);
        _jspx_th_usmc_messagebox_3.setId("createCustomRoleScopePage_messagebox");
        _jspx_th_usmc_messagebox_3.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messagebox_3.setStyleClass("taskInfo");
        _jspx_th_usmc_messagebox_3.setImmediate("true");
        _jspx_th_usmc_messagebox_3.setCloseLinkVisible("true");
        _jspx_th_usmc_messagebox_3.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messagebox_3.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messagebox_3.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usmc_messagebox_3.doStartTag();
        if(_jspx_th_usmc_messagebox_3.doEndTag() == 5)
        {
            _jspx_th_usmc_messagebox_3.release();
            return true;
        } else
        {
            _jspx_th_usmc_messagebox_3.release();
            return false;
        }
    }

    /**
     * Supplies the scope radio options from the scope page bean's choiceList. Returns true only on
     * a skip-page result.
     */
    private boolean scopeChoiceItems(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_2 = new SelectItemsTag();
        _jspx_th_f_selectItems_2.setPageContext(pageContext);
        _jspx_th_f_selectItems_2.setParent((Tag)parent);
        _jspx_th_f_selectItems_2.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardScopePageBean.choiceList}", java.lang.Object.class));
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
     * Radio group bound to the scope page bean's currentChoice, in pageDirection with no border.
     * Its id is the one scopeBehavior attaches its click handler to. Returns true on any skip
     * request.
     */
    private boolean scopeRadio(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        AccessibleSelectOneRadioTag _jspx_th_usmc_selectOneRadio_1 = new AccessibleSelectOneRadioTag();
        _jspx_th_usmc_selectOneRadio_1.setPageContext(pageContext);
        _jspx_th_usmc_selectOneRadio_1.setParent((Tag)parent);
        _jspx_th_usmc_selectOneRadio_1.setId("createCustomRoleScopePage_listResources_selectRadio");
        _jspx_th_usmc_selectOneRadio_1.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
        _jspx_th_usmc_selectOneRadio_1.setStyleClass(cynovik.PageExpressions.value("noborder", java.lang.String.class));
        _jspx_th_usmc_selectOneRadio_1.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardScopePageBean.currentChoice}", java.lang.Object.class));
        if(_jspx_th_usmc_selectOneRadio_1.doStartTag() != 0)
        {
            out.write(whitespace43);
            if(scopeChoiceItems(_jspx_th_usmc_selectOneRadio_1, pageContext))
            {
                return true;
            }
            out.write(whitespace23);
        }
        if(_jspx_th_usmc_selectOneRadio_1.doEndTag() == 5)
        {
            _jspx_th_usmc_selectOneRadio_1.release();
            return true;
        } else
        {
            _jspx_th_usmc_selectOneRadio_1.release();
            return false;
        }
    }

    /**
     * Four non-breaking spaces with escaping turned off, written into the first cell of the scope
     * indent grid. This offsets the resource chooser in the same way as on the permissions step.
     */
    private boolean scopeIndentText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
        _jspx_th_h_outputText_4.setPageContext(pageContext);
        _jspx_th_h_outputText_4.setParent((Tag)parent);
        // The id keeps the name it has, and it stays distinct from the permissions step's id
        // because of the createCustomRoleScopePage prefix.
        _jspx_th_h_outputText_4.setId("createCustomRoleScopePage_listPermissionIndentText");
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
     * Supplies the available resources from the scope page bean's availableResources, with a fixed
     * id. Returns true only on a skip-page result.
     */
    private boolean availableResourceItems(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_3 = new SelectItemsTag();
        _jspx_th_f_selectItems_3.setPageContext(pageContext);
        _jspx_th_f_selectItems_3.setParent((Tag)parent);
        _jspx_th_f_selectItems_3.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardScopePageBean.availableResources}", java.lang.Object.class));
        _jspx_th_f_selectItems_3.setId("createCustomRoleScopePage_resourcesListId");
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
     * Two-list chooser bound to the scope page bean's selectedResources, 15 rows high, with add
     * type "move", sort type "none" and bundle labels for both sides. It mirrors the permissions
     * chooser but uses resource data. Returns true on any skip request.
     */
    private boolean scopeDualList(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        DualListChooserTag _jspx_th_usmc_dualListChooser_1 = new DualListChooserTag();
        _jspx_th_usmc_dualListChooser_1.setPageContext(pageContext);
        _jspx_th_usmc_dualListChooser_1.setParent((Tag)parent);
        _jspx_th_usmc_dualListChooser_1.setId("createCustomRoleScopePage_ScopeList");
        _jspx_th_usmc_dualListChooser_1.setAddType("move");
        _jspx_th_usmc_dualListChooser_1.setSize("15");
        _jspx_th_usmc_dualListChooser_1.setAvailableLabel("#{MRI.AVAILABLE_RESOURCES_FIELD}");
        _jspx_th_usmc_dualListChooser_1.setSelectedLabel("#{MRI.SELECTED_RESOURCES_FIELD}");
        _jspx_th_usmc_dualListChooser_1.setSortType("none");
        _jspx_th_usmc_dualListChooser_1.setValue("#{createCustomRoleWizardScopePageBean.selectedResources}");
        if(_jspx_th_usmc_dualListChooser_1.doStartTag() != 0)
        {
            out.write(whitespace48);
            if(availableResourceItems(_jspx_th_usmc_dualListChooser_1, pageContext))
            {
                return true;
            }
            out.write(whitespace49);
        }
        if(_jspx_th_usmc_dualListChooser_1.doEndTag() == 5)
        {
            _jspx_th_usmc_dualListChooser_1.release();
            return true;
        } else
        {
            _jspx_th_usmc_dualListChooser_1.release();
            return false;
        }
    }

    /**
     * One-column scrollable grid around the resource chooser. Its enabled state comes from the
     * scope page bean's listEnabled. Returns true on any skip request.
     */
    private boolean scopeScrollGrid(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag _jspx_th_usmc_scrollablePanelGrid_1 = new ScrollablePanelGridTag();
        _jspx_th_usmc_scrollablePanelGrid_1.setPageContext(pageContext);
        _jspx_th_usmc_scrollablePanelGrid_1.setParent((Tag)parent);
        _jspx_th_usmc_scrollablePanelGrid_1.setId("createCustomRoleScopePage_listPermsPanelGrid");
        _jspx_th_usmc_scrollablePanelGrid_1.setColumns(cynovik.PageExpressions.value("1", int.class));
        _jspx_th_usmc_scrollablePanelGrid_1.setEnabled("#{createCustomRoleWizardScopePageBean.listEnabled}");
        if(_jspx_th_usmc_scrollablePanelGrid_1.doStartTag() != 0)
        {
            out.write(whitespace47);
            if(scopeDualList(_jspx_th_usmc_scrollablePanelGrid_1, pageContext))
            {
                return true;
            }
            out.write(whitespace45);
        }
        if(_jspx_th_usmc_scrollablePanelGrid_1.doEndTag() == 5)
        {
            _jspx_th_usmc_scrollablePanelGrid_1.release();
            return true;
        } else
        {
            _jspx_th_usmc_scrollablePanelGrid_1.release();
            return false;
        }
    }

    /**
     * Two-column, full-width grid that puts the indent text beside the scrollable resource grid.
     * Returns true on any skip request from either cell or the grid.
     */
    private boolean scopeIndentGrid(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
        _jspx_th_h_panelGrid_1.setPageContext(pageContext);
        _jspx_th_h_panelGrid_1.setParent((Tag)parent);
        _jspx_th_h_panelGrid_1.setId("createCustomRoleScopePage_listPermissionsIndent_panelGrid");
        _jspx_th_h_panelGrid_1.setColumns(cynovik.PageExpressions.value("2", int.class));
        _jspx_th_h_panelGrid_1.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
        if(_jspx_th_h_panelGrid_1.doStartTag() != 0)
        {
            out.write(whitespace45);
            if(scopeIndentText(_jspx_th_h_panelGrid_1, pageContext))
            {
                return true;
            }
            out.write(whitespace46);
            if(scopeScrollGrid(_jspx_th_h_panelGrid_1, pageContext))
            {
                return true;
            }
            out.write(whitespace50);
        }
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
     * Ajax refresh-submit for the scope list panel. It calls waitState(true) when a request starts
     * and waitState(false) when it completes, the same as on the permissions step. Returns true
     * only on a skip-page result.
     */
    private boolean scopeAjaxRefresh(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_1.setParent((Tag)parent);
        _jspx_th_hx_ajaxRefreshSubmit_1.setId("createCustomRoleScopePage_ajRefreshSubmit");
        _jspx_th_hx_ajaxRefreshSubmit_1.setOnstart("waitState(true);");
        _jspx_th_hx_ajaxRefreshSubmit_1.setOncomplete("waitState(false);");
        _jspx_th_hx_ajaxRefreshSubmit_1.doStartTag();
        if(_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == 5)
        {
            _jspx_th_hx_ajaxRefreshSubmit_1.release();
            return true;
        } else
        {
            _jspx_th_hx_ajaxRefreshSubmit_1.release();
            return false;
        }
    }

    /**
     * Click behavior on the scope radio group, with actions "get;stop". Returns true only on a
     * skip-page result.
     */
    private boolean scopeBehavior(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
        _jspx_th_hx_behavior_1.setPageContext(pageContext);
        _jspx_th_hx_behavior_1.setParent((Tag)parent);
        _jspx_th_hx_behavior_1.setId("createCustomRoleScopePage_ajBehavior");
        // Must equal scopeRadio's id for the click handler to be bound.
        _jspx_th_hx_behavior_1.setTarget("createCustomRoleScopePage_listResources_selectRadio");
        _jspx_th_hx_behavior_1.setEvent("onclick");
        _jspx_th_hx_behavior_1.setBehaviorAction("get;stop");
        // Equals the id of the box built by scopeListPanelBox, which holds the radios, the chooser
        // and this behavior.
        _jspx_th_hx_behavior_1.setTargetAction("createCustomRoleScopePage_listpermissions_panelBox");
        _jspx_th_hx_behavior_1.doStartTag();
        if(_jspx_th_hx_behavior_1.doEndTag() == 5)
        {
            _jspx_th_hx_behavior_1.release();
            return true;
        } else
        {
            _jspx_th_hx_behavior_1.release();
            return false;
        }
    }

    /**
     * Full-width panel box, in pageDirection, whose id is scopeBehavior's target action. It holds
     * the radio group, the indented chooser grid, the refresh-submit and the behavior, in that
     * order. Returns true as soon as any child asks to skip the page.
     */
    private boolean scopeListPanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_4 = new PanelBoxTag();
        _jspx_th_pb_panelBox_4.setPageContext(pageContext);
        _jspx_th_pb_panelBox_4.setParent((Tag)parent);
        _jspx_th_pb_panelBox_4.setId("createCustomRoleScopePage_listpermissions_panelBox");
        _jspx_th_pb_panelBox_4.setLayout("pageDirection");
        _jspx_th_pb_panelBox_4.setWidth("100%");
        if(_jspx_th_pb_panelBox_4.doStartTag() != 0)
        {
            out.write(whitespace42);
            if(scopeRadio(_jspx_th_pb_panelBox_4, pageContext))
            {
                return true;
            }
            out.write(whitespace44);
            if(scopeIndentGrid(_jspx_th_pb_panelBox_4, pageContext))
            {
                return true;
            }
            out.write(whitespace38);
            if(scopeAjaxRefresh(_jspx_th_pb_panelBox_4, pageContext))
            {
                return true;
            }
            out.write(whitespace39);
            if(scopeBehavior(_jspx_th_pb_panelBox_4, pageContext))
            {
                return true;
            }
            out.write(whitespace29);
        }
        if(_jspx_th_pb_panelBox_4.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_4.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_4.release();
            return false;
        }
    }

    /**
     * Outer panel box of the scope step. The message box is placed above the list panel. Returns
     * true on a skip request from either child or from its own end tag.
     */
    private boolean scopePanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_3 = new PanelBoxTag();
        _jspx_th_pb_panelBox_3.setPageContext(pageContext);
        _jspx_th_pb_panelBox_3.setParent((Tag)parent);
        _jspx_th_pb_panelBox_3.setId("createCustomRoleScopePage_panelBox");
        _jspx_th_pb_panelBox_3.setLayout("pageDirection");
        if(_jspx_th_pb_panelBox_3.doStartTag() != 0)
        {
            out.write(whitespace21);
            if(scopeMessageBox(_jspx_th_pb_panelBox_3, pageContext))
            {
                return true;
            }
            out.write(whitespace41);
            if(scopeListPanelBox(_jspx_th_pb_panelBox_3, pageContext))
            {
                return true;
            }
            out.write(whitespace11);
        }
        if(_jspx_th_pb_panelBox_3.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_3.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_3.release();
            return false;
        }
    }

    /**
     * Naming container "scopePanel", rendered only while the state machine's scopeStepSelected
     * flag is true. It wraps the scope panel box.
     */
    private boolean scopeSubview(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_3 = new SubviewTag();
        _jspx_th_f_subview_3.setPageContext(pageContext);
        _jspx_th_f_subview_3.setParent((Tag)parent);
        _jspx_th_f_subview_3.setId("scopePanel");
        _jspx_th_f_subview_3.setRendered(cynovik.PageExpressions.value("#{createIMMCustomRoleWizardStateMachine.scopeStepSelected}", java.lang.Boolean.class));
        if(_jspx_th_f_subview_3.doStartTag() != 0)
        {
            out.write(whitespace20);
            out.write(whitespace11);
            out.write(whitespace12);
            if(scopePanelBox(_jspx_th_f_subview_3, pageContext))
            {
                return true;
            }
            out.write(whitespace12);
            out.write(whitespace9);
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
     * Registers the scope subview as the wizard facet named "scopePanelFacet". The body repeats
     * while doAfterBody returns EVAL_BODY_AGAIN (2).
     */
    private boolean scopeFacet(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_3 = new FacetTag();
        _jspx_th_f_facet_3.setPageContext(pageContext);
        _jspx_th_f_facet_3.setParent((Tag)parent);
        _jspx_th_f_facet_3.setName("scopePanelFacet");
        if(_jspx_th_f_facet_3.doStartTag() != 0)
        {
            do
            {
                out.write(whitespace9);
                if(scopeSubview(_jspx_th_f_facet_3, pageContext))
                {
                    return true;
                }
                out.write(whitespace27);
            } while(_jspx_th_f_facet_3.doAfterBody() == 2);
        }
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
     * Ajax refresh-submit placed first in the summary panel. It calls waitState(true) when a
     * request starts and waitState(false) when it completes. Returns true only on a skip-page
     * result.
     */
    private boolean summaryAjaxRefresh(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_2 = new AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_2.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_2.setParent((Tag)parent);
        _jspx_th_hx_ajaxRefreshSubmit_2.setId("createCustomRoleSummaryPage_ajRefreshSubmit");
        _jspx_th_hx_ajaxRefreshSubmit_2.setOnstart("waitState(true);");
        _jspx_th_hx_ajaxRefreshSubmit_2.setOncomplete("waitState(false);");
        _jspx_th_hx_ajaxRefreshSubmit_2.doStartTag();
        if(_jspx_th_hx_ajaxRefreshSubmit_2.doEndTag() == 5)
        {
            _jspx_th_hx_ajaxRefreshSubmit_2.release();
            return true;
        } else
        {
            _jspx_th_hx_ajaxRefreshSubmit_2.release();
            return false;
        }
    }

    /**
     * Message area of the summary step, with id "dn_messagebox" and bound to the shared
     * messageBoxBean. Returns true only on a skip-page result.
     */
    private boolean summaryMessageBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        MessageBoxTag _jspx_th_usmc_messagebox_4 = new MessageBoxTag();
        _jspx_th_usmc_messagebox_4.setPageContext(pageContext);
        _jspx_th_usmc_messagebox_4.setParent((Tag)parent);
        _jspx_th_usmc_messagebox_4.setId("dn_messagebox");
        _jspx_th_usmc_messagebox_4.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messagebox_4.setStyleClass("taskInfo");
        _jspx_th_usmc_messagebox_4.setImmediate("true");
        _jspx_th_usmc_messagebox_4.setCloseLinkVisible("true");
        _jspx_th_usmc_messagebox_4.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messagebox_4.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messagebox_4.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usmc_messagebox_4.doStartTag();
        if(_jspx_th_usmc_messagebox_4.doEndTag() == 5)
        {
            _jspx_th_usmc_messagebox_4.release();
            return true;
        } else
        {
            _jspx_th_usmc_messagebox_4.release();
            return false;
        }
    }

    /**
     * Read-only line showing the name prompt followed by the name entered on the name step. It
     * reads the same createCustomRoleWizardNamePageBean.name that nameField writes.
     */
    private boolean summaryNameText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
        _jspx_th_h_outputText_5.setPageContext(pageContext);
        _jspx_th_h_outputText_5.setParent((Tag)parent);
        _jspx_th_h_outputText_5.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        // Two expressions joined with a space give one string. For example, if the prompt were
        // "Name:" and the name "Auditors", the output would be "Name: Auditors".
        _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{MRI.CUSTOM_ROLE_NAME_PROMPT} #{createCustomRoleWizardNamePageBean.name}", java.lang.Object.class));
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
     * Read-only line showing the description prompt and the description from the name page bean,
     * built the same way as the name line.
     */
    private boolean summaryDescriptionText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
        _jspx_th_h_outputText_6.setPageContext(pageContext);
        _jspx_th_h_outputText_6.setParent((Tag)parent);
        _jspx_th_h_outputText_6.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("#{MRI.CUSTOM_ROLE_DESCRIPTION_PROMPT} #{createCustomRoleWizardNamePageBean.description}", java.lang.Object.class));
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
     * Read-only line showing the role-type prompt and the summary bean's roleTypeText.
     */
    private boolean summaryTypeText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
        _jspx_th_h_outputText_7.setPageContext(pageContext);
        _jspx_th_h_outputText_7.setParent((Tag)parent);
        _jspx_th_h_outputText_7.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("#{MRI.CUSTOM_ROLE_TYPE_PROMPT} #{createCustomRoleWizardSummaryPageBean.roleTypeText}", java.lang.Object.class));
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
     * Outputs the ALL_PERMS_SELECTED_TEXT bundle text. The value ends with a space, which keeps a
     * gap before the next text in the same row.
     */
    private boolean allPermsSelectedText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
        _jspx_th_h_outputText_8.setPageContext(pageContext);
        _jspx_th_h_outputText_8.setParent((Tag)parent);
        _jspx_th_h_outputText_8.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("#{MRI.ALL_PERMS_SELECTED_TEXT} ", java.lang.Object.class));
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
     * Outputs the summary bean's allPermissions, with a leading space in the value.
     */
    private boolean allPermissionsText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
        _jspx_th_h_outputText_9.setPageContext(pageContext);
        _jspx_th_h_outputText_9.setParent((Tag)parent);
        _jspx_th_h_outputText_9.setId("createCustomRoleSummaryPageAllPermissions_outputText");
        _jspx_th_h_outputText_9.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value(" #{createCustomRoleWizardSummaryPageBean.allPermissions}", java.lang.Object.class));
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
     * A lineDirection box that puts the all-permissions label and its value in one row. Returns
     * true on any skip request.
     */
    private boolean allPermissionsTextPanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_5 = new PanelBoxTag();
        _jspx_th_pb_panelBox_5.setPageContext(pageContext);
        _jspx_th_pb_panelBox_5.setParent((Tag)parent);
        _jspx_th_pb_panelBox_5.setId("createCustomRoleSummaryPageAllPermissionsTextPanelBox");
        _jspx_th_pb_panelBox_5.setLayout("lineDirection");
        if(_jspx_th_pb_panelBox_5.doStartTag() != 0)
        {
            out.write(whitespace31);
            if(allPermsSelectedText(_jspx_th_pb_panelBox_5, pageContext))
            {
                return true;
            }
            out.write(whitespace31);
            if(allPermissionsText(_jspx_th_pb_panelBox_5, pageContext))
            {
                return true;
            }
            out.write(whitespace13);
        }
        if(_jspx_th_pb_panelBox_5.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_5.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_5.release();
            return false;
        }
    }

    /**
     * Prompt text shown above the selected-permissions list box, from the
     * CUSTOM_ROLE_PERMISSIONS_PROMPT bundle key.
     */
    private boolean permissionsPromptText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
        _jspx_th_h_outputText_10.setPageContext(pageContext);
        _jspx_th_h_outputText_10.setParent((Tag)parent);
        _jspx_th_h_outputText_10.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_10.setValue(cynovik.PageExpressions.value("#{MRI.CUSTOM_ROLE_PERMISSIONS_PROMPT}", java.lang.Object.class));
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
     * Fills the summary list box from the summary bean's selectedPermissions.
     */
    private boolean selectedPermissionItems(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_4 = new SelectItemsTag();
        _jspx_th_f_selectItems_4.setPageContext(pageContext);
        _jspx_th_f_selectItems_4.setParent((Tag)parent);
        _jspx_th_f_selectItems_4.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.selectedPermissions}", java.lang.Object.class));
        _jspx_th_f_selectItems_4.doStartTag();
        if(_jspx_th_f_selectItems_4.doEndTag() == 5)
        {
            _jspx_th_f_selectItems_4.release();
            return true;
        } else
        {
            _jspx_th_f_selectItems_4.release();
            return false;
        }
    }

    /**
     * Display-only list box of the selected permissions. It is 15 rows high, 400 pixels wide, and
     * both disabled and read-only, so the user can see the entries but cannot change them. Returns
     * true on any skip request.
     */
    private boolean selectedPermissionsListBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectManyListboxTag _jspx_th_h_selectManyListbox_0 = new SelectManyListboxTag();
        _jspx_th_h_selectManyListbox_0.setPageContext(pageContext);
        _jspx_th_h_selectManyListbox_0.setParent((Tag)parent);
        _jspx_th_h_selectManyListbox_0.setId("createCustomRoleSummaryPageSelectedPermissions_listBox");
        _jspx_th_h_selectManyListbox_0.setStyleClass(cynovik.PageExpressions.value("usermgmt_displayBox", java.lang.String.class));
        _jspx_th_h_selectManyListbox_0.setSize(cynovik.PageExpressions.value("15", int.class));
        // A disabled select is not submitted by the browser, so this list does not send values
        // back on a form post.
        _jspx_th_h_selectManyListbox_0.setDisabled(cynovik.PageExpressions.value("true", boolean.class));
        _jspx_th_h_selectManyListbox_0.setReadonly(cynovik.PageExpressions.value("true", boolean.class));
        _jspx_th_h_selectManyListbox_0.setStyle(cynovik.PageExpressions.value("width:400px", java.lang.String.class));
        if(_jspx_th_h_selectManyListbox_0.doStartTag() != 0)
        {
            out.write(whitespace56);
            if(selectedPermissionItems(_jspx_th_h_selectManyListbox_0, pageContext))
            {
                return true;
            }
            out.write(whitespace55);
        }
        if(_jspx_th_h_selectManyListbox_0.doEndTag() == 5)
        {
            _jspx_th_h_selectManyListbox_0.release();
            return true;
        } else
        {
            _jspx_th_h_selectManyListbox_0.release();
            return false;
        }
    }

    /**
     * One-column scrollable grid that stacks the permissions prompt above the list box. Its
     * enabled state comes from the summary bean's listPermEnabled. Returns true on any skip
     * request.
     */
    private boolean listPermissionsScrollGrid(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag _jspx_th_usmc_scrollablePanelGrid_2 = new ScrollablePanelGridTag();
        _jspx_th_usmc_scrollablePanelGrid_2.setPageContext(pageContext);
        _jspx_th_usmc_scrollablePanelGrid_2.setParent((Tag)parent);
        _jspx_th_usmc_scrollablePanelGrid_2.setId("createCustomRoleSummaryPageListPermPanelGrid");
        _jspx_th_usmc_scrollablePanelGrid_2.setColumns(cynovik.PageExpressions.value("1", int.class));
        _jspx_th_usmc_scrollablePanelGrid_2.setEnabled("#{createCustomRoleWizardSummaryPageBean.listPermEnabled}");
        if(_jspx_th_usmc_scrollablePanelGrid_2.doStartTag() != 0)
        {
            out.write(whitespace55);
            if(permissionsPromptText(_jspx_th_usmc_scrollablePanelGrid_2, pageContext))
            {
                return true;
            }
            out.write(whitespace55);
            if(selectedPermissionsListBox(_jspx_th_usmc_scrollablePanelGrid_2, pageContext))
            {
                return true;
            }
            out.write(whitespace57);
        }
        if(_jspx_th_usmc_scrollablePanelGrid_2.doEndTag() == 5)
        {
            _jspx_th_usmc_scrollablePanelGrid_2.release();
            return true;
        } else
        {
            _jspx_th_usmc_scrollablePanelGrid_2.release();
            return false;
        }
    }

    /**
     * All-resources label text. It is rendered only while the summary bean's valuesDisplayed is
     * true, as are the other resource parts of the summary.
     */
    private boolean allResourcesSelectedText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
        _jspx_th_h_outputText_11.setPageContext(pageContext);
        _jspx_th_h_outputText_11.setParent((Tag)parent);
        _jspx_th_h_outputText_11.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_11.setValue(cynovik.PageExpressions.value("#{MRI.ALL_RESOURCES_SELECTED_TEXT} ", java.lang.Object.class));
        // valuesDisplayed controls the resource label, the resource value, the resource prompt and
        // the resource list box. None of the permissions parts of the summary depend on it.
        _jspx_th_h_outputText_11.setRendered(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.valuesDisplayed}", boolean.class));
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
     * Outputs the summary bean's allResources, with a leading space, under the same
     * valuesDisplayed condition.
     */
    private boolean allResourcesText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
        _jspx_th_h_outputText_12.setPageContext(pageContext);
        _jspx_th_h_outputText_12.setParent((Tag)parent);
        _jspx_th_h_outputText_12.setId("createCustomRoleSummaryPageAllresources_outputText");
        _jspx_th_h_outputText_12.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_12.setValue(cynovik.PageExpressions.value(" #{createCustomRoleWizardSummaryPageBean.allResources}", java.lang.Object.class));
        _jspx_th_h_outputText_12.setRendered(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.valuesDisplayed}", boolean.class));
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
     * A lineDirection box that puts the all-resources label and value in one row. Returns true on
     * any skip request.
     */
    private boolean allResourcesPanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_6 = new PanelBoxTag();
        _jspx_th_pb_panelBox_6.setPageContext(pageContext);
        _jspx_th_pb_panelBox_6.setParent((Tag)parent);
        _jspx_th_pb_panelBox_6.setId("createCustomRoleSummaryPageAllResourcesPanelBox");
        _jspx_th_pb_panelBox_6.setLayout("lineDirection");
        if(_jspx_th_pb_panelBox_6.doStartTag() != 0)
        {
            out.write(whitespace31);
            if(allResourcesSelectedText(_jspx_th_pb_panelBox_6, pageContext))
            {
                return true;
            }
            out.write(whitespace31);
            if(allResourcesText(_jspx_th_pb_panelBox_6, pageContext))
            {
                return true;
            }
            out.write(whitespace13);
        }
        if(_jspx_th_pb_panelBox_6.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_6.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_6.release();
            return false;
        }
    }

    /**
     * Prompt from the RESOURCES_FIELD bundle key, above the resource list box. It is hidden when
     * valuesDisplayed is false.
     */
    private boolean resourcesPromptText(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
        _jspx_th_h_outputText_13.setPageContext(pageContext);
        _jspx_th_h_outputText_13.setParent((Tag)parent);
        _jspx_th_h_outputText_13.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_13.setValue(cynovik.PageExpressions.value("#{MRI.RESOURCES_FIELD}", java.lang.Object.class));
        _jspx_th_h_outputText_13.setRendered(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.valuesDisplayed}", boolean.class));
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
     * Fills the summary resource list box from the summary bean's selectedResources.
     */
    private boolean selectedResourceItems(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        SelectItemsTag _jspx_th_f_selectItems_5 = new SelectItemsTag();
        _jspx_th_f_selectItems_5.setPageContext(pageContext);
        _jspx_th_f_selectItems_5.setParent((Tag)parent);
        _jspx_th_f_selectItems_5.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.selectedResources}", java.lang.Object.class));
        _jspx_th_f_selectItems_5.doStartTag();
        if(_jspx_th_f_selectItems_5.doEndTag() == 5)
        {
            _jspx_th_f_selectItems_5.release();
            return true;
        } else
        {
            _jspx_th_f_selectItems_5.release();
            return false;
        }
    }

    /**
     * Display-only list box of the selected resources, 15 rows high and 400 pixels wide, disabled
     * and read-only. It is rendered only while valuesDisplayed is true. Returns true on any skip
     * request.
     */
    private boolean selectedResourcesListBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SelectManyListboxTag _jspx_th_h_selectManyListbox_1 = new SelectManyListboxTag();
        _jspx_th_h_selectManyListbox_1.setPageContext(pageContext);
        _jspx_th_h_selectManyListbox_1.setParent((Tag)parent);
        _jspx_th_h_selectManyListbox_1.setId("createCustomRoleSummaryPageSelectedResources_listBox");
        _jspx_th_h_selectManyListbox_1.setStyleClass(cynovik.PageExpressions.value("usermgmt_displayBox", java.lang.String.class));
        _jspx_th_h_selectManyListbox_1.setRendered(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        _jspx_th_h_selectManyListbox_1.setSize(cynovik.PageExpressions.value("15", int.class));
        _jspx_th_h_selectManyListbox_1.setDisabled(cynovik.PageExpressions.value("true", boolean.class));
        _jspx_th_h_selectManyListbox_1.setReadonly(cynovik.PageExpressions.value("true", boolean.class));
        _jspx_th_h_selectManyListbox_1.setStyle(cynovik.PageExpressions.value("width:400px", java.lang.String.class));
        if(_jspx_th_h_selectManyListbox_1.doStartTag() != 0)
        {
            out.write(whitespace56);
            if(selectedResourceItems(_jspx_th_h_selectManyListbox_1, pageContext))
            {
                return true;
            }
            out.write(whitespace55);
        }
        if(_jspx_th_h_selectManyListbox_1.doEndTag() == 5)
        {
            _jspx_th_h_selectManyListbox_1.release();
            return true;
        } else
        {
            _jspx_th_h_selectManyListbox_1.release();
            return false;
        }
    }

    /**
     * One-column scrollable grid that stacks the resource prompt above the resource list box. Its
     * enabled state comes from the summary bean's listResourcesEnabled. Returns true on any skip
     * request.
     */
    private boolean listResourcesScrollGrid(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScrollablePanelGridTag _jspx_th_usmc_scrollablePanelGrid_3 = new ScrollablePanelGridTag();
        _jspx_th_usmc_scrollablePanelGrid_3.setPageContext(pageContext);
        _jspx_th_usmc_scrollablePanelGrid_3.setParent((Tag)parent);
        _jspx_th_usmc_scrollablePanelGrid_3.setId("createCustomRoleSummaryPageListResourcesPanelGrid");
        _jspx_th_usmc_scrollablePanelGrid_3.setColumns(cynovik.PageExpressions.value("1", int.class));
        _jspx_th_usmc_scrollablePanelGrid_3.setEnabled("#{createCustomRoleWizardSummaryPageBean.listResourcesEnabled}");
        if(_jspx_th_usmc_scrollablePanelGrid_3.doStartTag() != 0)
        {
            out.write(whitespace55);
            if(resourcesPromptText(_jspx_th_usmc_scrollablePanelGrid_3, pageContext))
            {
                return true;
            }
            out.write(whitespace55);
            if(selectedResourcesListBox(_jspx_th_usmc_scrollablePanelGrid_3, pageContext))
            {
                return true;
            }
            out.write(whitespace57);
        }
        if(_jspx_th_usmc_scrollablePanelGrid_3.doEndTag() == 5)
        {
            _jspx_th_usmc_scrollablePanelGrid_3.release();
            return true;
        } else
        {
            _jspx_th_usmc_scrollablePanelGrid_3.release();
            return false;
        }
    }

    /**
     * Summary panel at 45% width, in pageDirection. It builds, in order, the refresh-submit, the
     * message box, the name, description and type lines, the all-permissions row, the permissions
     * list, the all-resources row and the resources list. The first child to request a page skip
     * stops the rest.
     */
    private boolean summaryPanelBox(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_pb_panelBox_7 = new PanelBoxTag();
        _jspx_th_pb_panelBox_7.setPageContext(pageContext);
        _jspx_th_pb_panelBox_7.setParent((Tag)parent);
        _jspx_th_pb_panelBox_7.setId("createCustomRoleSummaryPage_panelBox");
        _jspx_th_pb_panelBox_7.setLayout("pageDirection");
        _jspx_th_pb_panelBox_7.setWidth("45%");
        if(_jspx_th_pb_panelBox_7.doStartTag() != 0)
        {
            out.write(whitespace51);
            if(summaryAjaxRefresh(_jspx_th_pb_panelBox_7, pageContext))
            {
                return true;
            }
            out.write(whitespace52);
            if(summaryMessageBox(_jspx_th_pb_panelBox_7, pageContext))
            {
                return true;
            }
            out.write(whitespace21);
            if(summaryNameText(_jspx_th_pb_panelBox_7, pageContext))
            {
                return true;
            }
            out.write(whitespace13);
            if(summaryDescriptionText(_jspx_th_pb_panelBox_7, pageContext))
            {
                return true;
            }
            out.write(whitespace13);
            if(summaryTypeText(_jspx_th_pb_panelBox_7, pageContext))
            {
                return true;
            }
            out.write(whitespace53);
            if(allPermissionsTextPanelBox(_jspx_th_pb_panelBox_7, pageContext))
            {
                return true;
            }
            out.write(whitespace54);
            if(listPermissionsScrollGrid(_jspx_th_pb_panelBox_7, pageContext))
            {
                return true;
            }
            out.write(whitespace58);
            if(allResourcesPanelBox(_jspx_th_pb_panelBox_7, pageContext))
            {
                return true;
            }
            out.write(whitespace54);
            if(listResourcesScrollGrid(_jspx_th_pb_panelBox_7, pageContext))
            {
                return true;
            }
            out.write(whitespace59);
        }
        if(_jspx_th_pb_panelBox_7.doEndTag() == 5)
        {
            _jspx_th_pb_panelBox_7.release();
            return true;
        } else
        {
            _jspx_th_pb_panelBox_7.release();
            return false;
        }
    }

    /**
     * Naming container "summaryPanel", rendered only while the state machine's summaryStepSelected
     * flag is true. It wraps the summary panel box.
     */
    private boolean summarySubview(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        SubviewTag _jspx_th_f_subview_4 = new SubviewTag();
        _jspx_th_f_subview_4.setPageContext(pageContext);
        _jspx_th_f_subview_4.setParent((Tag)parent);
        _jspx_th_f_subview_4.setId("summaryPanel");
        _jspx_th_f_subview_4.setRendered(cynovik.PageExpressions.value("#{createIMMCustomRoleWizardStateMachine.summaryStepSelected}", java.lang.Boolean.class));
        if(_jspx_th_f_subview_4.doStartTag() != 0)
        {
            out.write(whitespace20);
            out.write(whitespace11);
            out.write(whitespace12);
            if(summaryPanelBox(_jspx_th_f_subview_4, pageContext))
            {
                return true;
            }
            out.write(whitespace60);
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
     * Registers the summary subview as the wizard facet named "summaryPanelFacet". The body
     * repeats while doAfterBody returns EVAL_BODY_AGAIN (2).
     */
    private boolean summaryFacet(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        FacetTag _jspx_th_f_facet_4 = new FacetTag();
        _jspx_th_f_facet_4.setPageContext(pageContext);
        _jspx_th_f_facet_4.setParent((Tag)parent);
        _jspx_th_f_facet_4.setName("summaryPanelFacet");
        if(_jspx_th_f_facet_4.doStartTag() != 0)
        {
            do
            {
                out.write(whitespace9);
                if(summarySubview(_jspx_th_f_facet_4, pageContext))
                {
                    return true;
                }
                out.write(whitespace8);
            } while(_jspx_th_f_facet_4.doAfterBody() == 2);
        }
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
     * Builds the wizard component with the state machine bean and adds the five step facets:
     * welcome, name, permissions, scope and summary. Each facet's subview checks its own step
     * flag, so the bean decides which step is rendered. Returns true if any facet or the wizard's
     * end tag asks to skip the page.
     */
    private boolean wizard(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        // Starts as the page writer. If the wizard buffers its body, this variable is switched to
        // the BodyContent pushed below.
        Object page = pageContext.getOut();
        WizardTag _jspx_th_usmc_wizard_0 = new WizardTag();
        _jspx_th_usmc_wizard_0.setPageContext(pageContext);
        _jspx_th_usmc_wizard_0.setParent((Tag)parent);
        _jspx_th_usmc_wizard_0.setId("createIMMCustomRoleWizard_wizard");
        // The state machine is given as an expression string. It is the same bean whose step flags
        // the five subviews read.
        _jspx_th_usmc_wizard_0.setStateMachine("#{createIMMCustomRoleWizardStateMachine}");
        int _jspx_eval_usmc_wizard_0 = _jspx_th_usmc_wizard_0.doStartTag();
        if(_jspx_eval_usmc_wizard_0 != 0)
        {
            // 1 is EVAL_BODY_INCLUDE, which writes the body straight to the current writer. Any
            // other non-zero result, namely EVAL_BODY_BUFFERED, requires a pushed BodyContent and
            // a doInitBody call before the body runs.
            if(_jspx_eval_usmc_wizard_0 != 1)
            {
                // After pushBody, pageContext.getOut() returns the new buffer, so the facet
                // helpers also write into it and not into the page.
                page = pageContext.pushBody();
                _jspx_th_usmc_wizard_0.setBodyContent((BodyContent)page);
                _jspx_th_usmc_wizard_0.doInitBody();
            }
            // The facets are built in fixed order, and the body repeats while doAfterBody returns
            // EVAL_BODY_AGAIN (2).
            do
            {
                ((JspWriter) (page)).write(whitespace8);
                if(welcomeFacet(_jspx_th_usmc_wizard_0, pageContext))
                {
                    return true;
                }
                ((JspWriter) (page)).write(whitespace19);
                if(nameFacet(_jspx_th_usmc_wizard_0, pageContext))
                {
                    return true;
                }
                ((JspWriter) (page)).write(whitespace19);
                if(permissionsFacet(_jspx_th_usmc_wizard_0, pageContext))
                {
                    return true;
                }
                ((JspWriter) (page)).write(whitespace27);
                if(scopeFacet(_jspx_th_usmc_wizard_0, pageContext))
                {
                    return true;
                }
                ((JspWriter) (page)).write(whitespace19);
                if(summaryFacet(_jspx_th_usmc_wizard_0, pageContext))
                {
                    return true;
                }
                ((JspWriter) (page)).write(whitespace61);
            } while(_jspx_th_usmc_wizard_0.doAfterBody() == 2);
            // popBody runs only if pushBody ran, restoring the outer writer before doEndTag.
            if(_jspx_eval_usmc_wizard_0 != 1)
            {
                pageContext.popBody();
            }
        }
        if(_jspx_th_usmc_wizard_0.doEndTag() == 5)
        {
            _jspx_th_usmc_wizard_0.release();
            return true;
        } else
        {
            _jspx_th_usmc_wizard_0.release();
            return false;
        }
    }

    /**
     * The form that contains the wizard, with id "createIMMCustomRoleWizard_form1" and style class
     * "form". Returns true if the wizard or the form's end tag asks to skip the page.
     */
    private boolean form(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((Tag)parent);
        _jspx_th_usmc_form_0.setId("createIMMCustomRoleWizard_form1");
        _jspx_th_usmc_form_0.setStyleClass("form");
        // "false" turns off the form's own error message widget; messages are shown by the message
        // boxes inside each step instead.
        _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
        if(_jspx_th_usmc_form_0.doStartTag() != 0)
        {
            out.write(whitespace7);
            if(wizard(_jspx_th_usmc_form_0, pageContext))
            {
                return true;
            }
            out.write(whitespace62);
        }
        if(_jspx_th_usmc_form_0.doEndTag() == 5)
        {
            _jspx_th_usmc_form_0.release();
            return true;
        } else
        {
            _jspx_th_usmc_form_0.release();
            return false;
        }
    }

    /**
     * Script collector that wraps the form, the outermost tag below the view. Returns true if the
     * form or the collector's end tag asks to skip the page.
     */
    private boolean scriptCollector(JspTag parent, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((Tag)parent);
        _jspx_th_hx_scriptCollector_0.setId("createIMMCustomRoleWizard_scriptCollector");
        if(_jspx_th_hx_scriptCollector_0.doStartTag() != 0)
        {
            out.write(whitespace6);
            if(form(_jspx_th_hx_scriptCollector_0, pageContext))
            {
                return true;
            }
            out.write(whitespace63);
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
     * Top-level JSF view with no parent tag. Inside it, the bundle is loaded and then the script
     * collector builds the rest of the page. The body is buffered when the view's doStartTag asks
     * for it, and the method returns true if any nested tag asks to skip the page.
     */
    private boolean viewRender(PageContext pageContext)
        throws Throwable
    {
        // Starts as the page writer and is switched to a pushed BodyContent when the view requests
        // buffering.
        Object page = pageContext.getOut();
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if(_jspx_eval_f_view_0 != 0)
        {
            // Any non-zero result other than EVAL_BODY_INCLUDE (1) needs a buffer. It is pushed
            // and then popped after the loop.
            if(_jspx_eval_f_view_0 != 1)
            {
                page = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent)page);
                _jspx_th_f_view_0.doInitBody();
            }
            do
            {
                ((JspWriter) (page)).write(whitespace5);
                // loadBundle must run before scriptCollector, because the tags nested under the
                // collector resolve #{MRI.…} expressions against the variable it defines.
                if(loadBundle(_jspx_th_f_view_0, pageContext))
                {
                    return true;
                }
                ((JspWriter) (page)).write(whitespace5);
                if(scriptCollector(_jspx_th_f_view_0, pageContext))
                {
                    return true;
                }
                ((JspWriter) (page)).write(whitespace2);
            } while(_jspx_th_f_view_0.doAfterBody() == 2);
            // popBody matches the pushBody done above, so later output goes back to the page
            // writer.
            if(_jspx_eval_f_view_0 != 1)
            {
                pageContext.popBody();
            }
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
     * Whitespace runs written between tags, so the rendered HTML keeps the line breaks and
     * indentation laid out in the page. The static block fills them once.
     */
    private static final char whitespace1[];
    private static final char whitespace2[];
    /**
     * Markup pieces written around the encoded stylesheet URL: this one opens the LINK element up
     * to the href quote, and stylesheetLinkEnd closes the quote and the element.
     */
    private static final char stylesheetLinkStart[];
    private static final char stylesheetLinkEnd[];
    private static final char whitespace5[];
    private static final char whitespace6[];
    private static final char whitespace7[];
    private static final char whitespace8[];
    private static final char whitespace9[];
    private static final char whitespace10[];
    private static final char whitespace11[];
    private static final char whitespace12[];
    private static final char whitespace13[];
    private static final char whitespace14[];
    private static final char whitespace15[];
    private static final char whitespace16[];
    private static final char whitespace17[];
    private static final char whitespace18[];
    private static final char whitespace19[];
    private static final char whitespace20[];
    private static final char whitespace21[];
    private static final char whitespace22[];
    private static final char whitespace23[];
    private static final char whitespace24[];
    private static final char whitespace25[];
    private static final char whitespace26[];
    private static final char whitespace27[];
    private static final char whitespace28[];
    private static final char whitespace29[];
    private static final char whitespace30[];
    private static final char whitespace31[];
    private static final char whitespace32[];
    private static final char whitespace33[];
    private static final char whitespace34[];
    private static final char whitespace35[];
    private static final char whitespace36[];
    private static final char whitespace37[];
    private static final char whitespace38[];
    private static final char whitespace39[];
    private static final char whitespace40[];
    private static final char whitespace41[];
    private static final char whitespace42[];
    private static final char whitespace43[];
    private static final char whitespace44[];
    private static final char whitespace45[];
    private static final char whitespace46[];
    private static final char whitespace47[];
    private static final char whitespace48[];
    private static final char whitespace49[];
    private static final char whitespace50[];
    private static final char whitespace51[];
    private static final char whitespace52[];
    private static final char whitespace53[];
    private static final char whitespace54[];
    private static final char whitespace55[];
    private static final char whitespace56[];
    private static final char whitespace57[];
    private static final char whitespace58[];
    private static final char whitespace59[];
    private static final char whitespace60[];
    private static final char whitespace61[];
    private static final char whitespace62[];
    private static final char whitespace63[];
    private static final char whitespace64[];
    private static ProtectedFunctionMapper functionMapper = null;

    /**
     * Runs once when the class is loaded. It fills the dependants list and converts each literal
     * into a char array, so each request writes the stored arrays without building new strings.
     */
    static 
    {
        // Sized to hold exactly the five step pages below.
        dependants = new String[5];
        dependants[0] = "/jsps/wizard/customroles/CreateCustomRoleWelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[1] = "/jsps/wizard/customroles/CreateCustomRoleNamePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[2] = "/jsps/wizard/customroles/CreateCustomRolePermissionsPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[3] = "/jsps/wizard/customroles/CreateCustomRoleScopePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[4] = "/jsps/wizard/customroles/CreateCustomRoleSummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        // Whitespace and markup literals follow. The runs used inside the step panels contain
        // "\r\n" breaks, while those around the view and wizard use "\n"; each is written exactly
        // as stored.
        whitespace1 = "\n\n".toCharArray();
        whitespace2 = "\n".toCharArray();
        // Uses single quotes around the href value, which the closing array ends with "'>".
        stylesheetLinkStart = "\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
        stylesheetLinkEnd = "'>\n".toCharArray();
        whitespace5 = "\n    ".toCharArray();
        whitespace6 = "\n\t    ".toCharArray();
        whitespace7 = "  \n\t        ".toCharArray();
        whitespace8 = " \n\t\t\t\t".toCharArray();
        whitespace9 = "\n\t\t\t\t\t".toCharArray();
        whitespace10 = "\n\t\t\t\t\t\t".toCharArray();
        whitespace11 = "\r\n\r\n".toCharArray();
        whitespace12 = "\r\n".toCharArray();
        whitespace13 = "\r\n    ".toCharArray();
        whitespace14 = "\t\t     \r\n    ".toCharArray();
        whitespace15 = "\r\n        ".toCharArray();
        whitespace16 = "\t\t\t  \t\r\n    ".toCharArray();
        whitespace17 = "  \r\n".toCharArray();
        whitespace18 = "\t".toCharArray();
        whitespace19 = "\n\t\t\t\t".toCharArray();
        whitespace20 = "\n\t\t\t\t\t    ".toCharArray();
        whitespace21 = "\r\n\r\n\t".toCharArray();
        whitespace22 = "\r\n\r\n    ".toCharArray();
        whitespace23 = "\r\n          ".toCharArray();
        whitespace24 = " \r\n          ".toCharArray();
        whitespace25 = "   \r\n    ".toCharArray();
        whitespace26 = "\r\n    \r\n".toCharArray();
        whitespace27 = "\n    \t\t\t".toCharArray();
        whitespace28 = "\r\n\r\n   \t".toCharArray();
        whitespace29 = "\r\n\r\n      ".toCharArray();
        whitespace30 = "\t \t\t\r\n\t    ".toCharArray();
        whitespace31 = "\r\n      ".toCharArray();
        whitespace32 = "\r\n\r\n\t  ".toCharArray();
        whitespace33 = "\r\n\t    ".toCharArray();
        whitespace34 = "\r\n\t    \r\n\t    ".toCharArray();
        whitespace35 = "\r\n\t\t\t\t".toCharArray();
        whitespace36 = "\r\n\t\t\t\t\t     ".toCharArray();
        whitespace37 = "\r\n\t\t\t\t\r\n      ".toCharArray();
        whitespace38 = "\r\n      \r\n   \t  ".toCharArray();
        whitespace39 = "\r\n   \t  \r\n\t  ".toCharArray();
        whitespace40 = "\r\n\r\n\r\n".toCharArray();
        whitespace41 = "\r\n                \r\n                \r\n      ".toCharArray();
        whitespace42 = "\r\n\r\n          ".toCharArray();
        whitespace43 = "\t \t\t\r\n\t               ".toCharArray();
        whitespace44 = "\r\n\t\r\n      \r\n      \t  ".toCharArray();
        whitespace45 = "\r\n\t         ".toCharArray();
        whitespace46 = "\r\n\t    \r\n\t         ".toCharArray();
        whitespace47 = "\r\n                      ".toCharArray();
        whitespace48 = "\r\n\t\t\t\t\t          ".toCharArray();
        whitespace49 = "\r\n\t\t\t\t      ".toCharArray();
        whitespace50 = "\r\n\t\t\t\t\r\n          ".toCharArray();
        whitespace51 = "\r\n   \t  ".toCharArray();
        whitespace52 = "\r\n   \t  \r\n\t".toCharArray();
        whitespace53 = "\r\n        \r\n    ".toCharArray();
        whitespace54 = "\r\n        \r\n\t".toCharArray();
        whitespace55 = "\r\n       ".toCharArray();
        whitespace56 = "\r\n                             ".toCharArray();
        whitespace57 = "\r\n\t".toCharArray();
        whitespace58 = "\r\n    \r\n    ".toCharArray();
        whitespace59 = "\r\n        \r\n".toCharArray();
        whitespace60 = " \n\t\t\t\t\t".toCharArray();
        whitespace61 = "\n\t\t\t".toCharArray();
        whitespace62 = "\t\n\t\t".toCharArray();
        whitespace63 = "\t \n    ".toCharArray();
        whitespace64 = "\n\t\t    ".toCharArray();
    }
}
