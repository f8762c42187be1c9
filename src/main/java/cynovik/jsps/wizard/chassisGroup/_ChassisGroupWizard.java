/*
 * Renders a five-step chassis-group wizard page inside a portlet by driving JSF and console tag
 * handlers directly from Java. _jspService sets up the page context, looks up the portlet render
 * objects and writes a stylesheet link. It then calls viewTag, which opens a chain of private
 * helpers: bundle load, script collector, form, main panel, wizard, and one facet per step, each
 * holding a subview of panels and widgets. Each helper builds one tag, gives it the shared
 * PageContext and its enclosing tag as parent, runs its start, body and end callbacks, and
 * releases it. A helper returns true only when its tag's doEndTag yields SKIP_PAGE (5) or a child
 * returned true, and every caller then returns true at once.
 */
package cynovik.jsps.wizard.chassisGroup;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.context.FacesContext;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Extends HttpJspBase so the container calls _jspService for each request. The JspClassInformation
 * methods expose the dependant list, a version string and a debug flag, all read from the static
 * fields below.
 */
public final class _ChassisGroupWizard extends HttpJspBase implements JspClassInformation {

    /**
     * Sized for exactly the five step pages filled in by the static block; adding a step page
     * means growing this array as well.
     */
    private static String[] dependants = new String[5];
    /**
     * Returned as is by getVersionInformation; nothing in this class changes it.
     */
    private static String classVersion = new String("unknown");
    /**
     * Returned by isDebugClassFile and never set to true in this class.
     */
    private static boolean debugClassFile = false;
    /**
     * The char arrays from here down are the fixed whitespace and markup written between tags, so
     * the response keeps the page template's layout. Indents inside a buffered tag body go into
     * that tag's body content instead of straight to the response.
     */
    private static final char[] NEWLINES_2 = "\r\n\r\n".toCharArray();
    private static final char[] NEWLINE = "\r\n".toCharArray();
    /**
     * Opening half of the stylesheet link; _jspService prints the encoded stylesheet URL between
     * this and STYLESHEET_LINK_END, inside the single-quoted href.
     */
    private static final char[] STYLESHEET_LINK_START = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    /**
     * Closes the href quote and the self-closing link element opened by STYLESHEET_LINK_START.
     */
    private static final char[] STYLESHEET_LINK_END = "' />\r\n\r\n".toCharArray();
    private static final char[] NEWLINE_INDENT1 = "\r\n\t".toCharArray();
    private static final char[] NEWLINE_INDENT2 = "\r\n\t\t".toCharArray();
    private static final char[] NEWLINE_INDENT3 = "\r\n\t\t\t".toCharArray();
    private static final char[] FORM_OPEN_WS = " \r\n\t\t\t\t".toCharArray();
    private static final char[] PANEL_BOX_OPEN_WS = "  \r\n\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] WIZARD_OPEN_WS = "\t\r\n\t\t    \r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] FACET_OPEN_WS = "\r\n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] SUBVIEW_OPEN_WS = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
    private static final char[] SUBVIEW_BODY_WS = "\r\n\r\n\r\n".toCharArray();
    private static final char[] FACET_CLOSE_WS = "\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] WIZARD_FACET_WS1 = "\r\n\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] PANEL_INDENT = "\r\n  ".toCharArray();
    private static final char[] WIZARD_FACET_WS2 = "\r\n  \t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] CHECKBOX_INDENT = "\r\n      ".toCharArray();
    private static final char[] WIZARD_FACET_WS3 = "\r\n\t\t\t   \r\n\t\t\t\t\t\t".toCharArray();
    private static final char[] NAVIGATOR_CLOSE_WS = "\r\n      \r\n".toCharArray();
    private static final char[] WIZARD_FACET_WS4 = "\r\n\r\n            ".toCharArray();
    private static final char[] SUMMARY_INDENT = "\r\n              ".toCharArray();
    private static final char[] SUMMARY_SUBVIEW_INDENT = "\r\n                ".toCharArray();
    private static final char[] FACET_CLOSE_INDENT = "\r\n            ".toCharArray();
    private static final char[] WIZARD_FACET_WS5 = "\r\n            \r\n\t\t\t\t\t".toCharArray();
    private static final char[] MAIN_PANEL_CLOSE_WS = "\r\n\t\t\t\t".toCharArray();
    private static final char[] SCRIPT_CLOSE_WS = "\t\r\n\t".toCharArray();
    private static final char[] VIEW_CLOSE_WS = "\t\r\n".toCharArray();

    static {
        // One entry per step page, in the same order as the wizard facets. Each entry is a path
        // followed by two fields separated by '^', and the slots are filled by index 0 to 4.
        dependants[0] = "/jsps/wizard/chassisGroup/WelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[1] = "/jsps/wizard/chassisGroup/GroupNamePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[2] = "/jsps/wizard/chassisGroup/PrimaryGroupPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[3] = "/jsps/wizard/chassisGroup/AssignChassisPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[4] = "/jsps/wizard/chassisGroup/SummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
    }

    /**
     * Hands out the static array itself, not a copy, so a caller that writes into it changes what
     * every later call sees.
     */
    public String[] getDependants() {
        return dependants;
    }
    
    private static ProtectedFunctionMapper functionMapper = null;
 
    /**
     * Always the "unknown" string set at class load.
     */
    public String getVersionInformation() {
        return classVersion;
    }

    /**
     * Always false, because debugClassFile is only assigned at its declaration.
     */
    public boolean isDebugClassFile() {
        return debugClassFile;
    }

    /**
     * Request entry point. It writes the leading template whitespace, runs the portlet
     * DefineObjectsTag and, unless that tag asks to skip the page, emits the stylesheet link and
     * renders the JSF view through viewTag. Any Throwable from these steps is caught.
     * SkipPageException variants end the page quietly, and everything else goes to the page
     * context's error handling. The finally block returns the page context to the factory on every
     * path, including the early return after viewTag.
     */
    public void _jspService(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
            throws IOException, ServletException {
        JspFactory jspfactory = null;
        PageContext pagecontext = null;
        JspWriter jspwriter = null;
        Object obj = null;
        try {
            // The default factory is fetched first; the finally block keys its release on this
            // variable, so a failure before this point skips releasePageContext.
            jspfactory = JspFactory.getDefaultFactory();
            // Set before the page context and its writer exist, because a charset set after the
            // response writer has been obtained no longer applies to the output.
            httpservletresponse.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, no session needed, an 8192-character buffer, and
            // autoflush on, so output past 8192 characters is flushed rather than raising an
            // overflow.
            pagecontext = jspfactory.getPageContext(this, httpservletrequest, httpservletresponse, null, false, 8192, true);
            pagecontext.getServletContext();
            pagecontext.getServletConfig();
            jspwriter = pagecontext.getOut();
            JspWriter jspwriter1 = jspwriter;
            // Blank lines standing in for the template's directive lines; they reach the client
            // before any markup.
            jspwriter1.write(NEWLINES_2);
            jspwriter1.write(NEWLINE);
            jspwriter1.write(NEWLINE);
            jspwriter1.write(NEWLINE);
            jspwriter1.write(NEWLINE);
            jspwriter1.write(NEWLINE);
            jspwriter1.write(NEWLINE);
            jspwriter1.write(NEWLINE);
            jspwriter1.write(NEWLINE);
            jspwriter1.write(NEWLINE);
            obj = null;
            obj = null;
            DefineObjectsTag defineobjectstag = null;
            // DefineObjectsTag is the standard portlet tag that publishes renderRequest,
            // renderResponse and portletConfig as page attributes. It has no parent because it
            // sits at the top level of the page.
            defineobjectstag = new DefineObjectsTag();
            defineobjectstag.setPageContext(pagecontext);
            defineobjectstag.setParent(null);
            int i = defineobjectstag.doStartTag();
            // findAttribute searches page, request, session and application scope in that order
            // and returns null when no scope holds the name.
            PortletRequest renderrequest = (PortletRequest) pagecontext.findAttribute("renderRequest");
            RenderResponse renderresponse = (RenderResponse) pagecontext.findAttribute("renderResponse");
            PortletConfig portletconfig = (PortletConfig) pagecontext.findAttribute("portletConfig");
            i = defineobjectstag.doEndTag();
            // 5 is Tag.SKIP_PAGE. In that case the tag is released and nothing else is rendered;
            // the try block ends and only the finally block runs.
            if (i == 5) {
                defineobjectstag.release();
            } 
            else {
        		// The three objects are looked up again after doEndTag. If renderRequest or
        		// renderResponse is missing, the encodeURL line below throws a
        		// NullPointerException, which the catch block hands to handlePageException.
        		PortletRequest renderrequest2 = (PortletRequest) pagecontext.findAttribute("renderRequest");
        		RenderResponse renderresponse2 = (RenderResponse) pagecontext.findAttribute("renderResponse");
        		PortletConfig portletconfig2 = (PortletConfig) pagecontext.findAttribute("portletConfig");
        		defineobjectstag.release();
        		jspwriter1.write(NEWLINE);
        		jspwriter1.write(STYLESHEET_LINK_START);
              	// Builds the context path plus "/theme/wizard.css" and lets the render response
              	// encode it. With a context path of "/console", the encoded form of
              	// "/console/theme/wizard.css" is printed. A null context path becomes the text
              	// "null" through String.valueOf.
              	jspwriter1.print(renderresponse2.encodeURL(new StringBuffer(String.valueOf(renderrequest2.getContextPath())).append("/theme/wizard.css").toString()));
              	jspwriter1.write(STYLESHEET_LINK_END);
              	// Takes the FacesContext bound to the current thread. If none is bound,
              	// getViewRoot throws a NullPointerException and the page goes to the error
              	// handler.
              	FacesContext facescontext2 = FacesContext.getCurrentInstance();
        		FacesContext context = facescontext2;
        		context.getViewRoot().getClientId(context);
        		jspwriter1.write(NEWLINES_2);
                // true means some tag in the view returned SKIP_PAGE. The method returns without
                // writing the trailing newlines, and the finally block still releases the page
                // context.
                if(viewTag(pagecontext)) {
                    return;
                }
                jspwriter1.write(NEWLINES_2);
            }
        } catch(Throwable throwable) {
            // A SkipPageException is a normal early end of the page, not an error, so it bypasses
            // the buffer clearing and error handling below.
            if(!(throwable instanceof SkipPageException)) {
                // Discards any markup still held in the 8192-character buffer so the error output
                // does not follow half a page. Output that autoflush already sent cannot be taken
                // back.
                if((jspwriter != null) && (jspwriter.getBufferSize() != 0)) {
                    jspwriter.clearBuffer();
                }
                // pagecontext is still null if getPageContext itself failed. In that case the
                // throwable is swallowed here, and releasePageContext below receives null.
                if(pagecontext != null) {
                    pagecontext.handlePageException(throwable);
                }
            } else {
                // WsSkipPageException is a SkipPageException subclass. It prints its own stack
                // trace only when tracing is enabled, and any other skip is dropped silently.
                if(throwable instanceof WsSkipPageException) {
                    ((WsSkipPageException)throwable).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // Runs after both normal completion and early returns, so every request that got a
            // factory gives its page context back exactly once.
            if(jspfactory != null) {
                jspfactory.releasePageContext(pagecontext);
            }
        }
    }

    /**
     * Loads the console resource bundle under the variable name MRI. Every "#{MRI.…}" value used
     * by the labels and texts below resolves against this variable, so the call must come before
     * scriptCollector in viewTag. It has no body, so only start and end callbacks run.
     */
    private boolean loadBundle(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		LoadBundleTag loadbundletag = new LoadBundleTag();
		loadbundletag.setPageContext(pagecontext);
		loadbundletag.setParent((Tag) jsptag);
		// The basename passes through PageExpressions.value as a String, the same way as the other
		// literal attributes in this class.
		loadbundletag.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
		loadbundletag.setVar("MRI");
		int i = loadbundletag.doStartTag();
		i = loadbundletag.doEndTag();
		// 5 is Tag.SKIP_PAGE. Every helper in this class follows the same contract: release the
		// tag, then report false to carry on or true to stop the whole page.
		if (i != 5) {
			loadbundletag.release();
			return false;
		} else {
			loadbundletag.release();
			return true;
		}



    }

    /**
     * Outputs the localized welcome text with the outputText style class. It is a leaf tag, so
     * only doStartTag and doEndTag run.
     */
    private boolean welcomeText(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		OutputTextTag outputtexttag = new OutputTextTag();
		outputtexttag.setPageContext(pagecontext);
		outputtexttag.setParent((Tag) jsptag);
		outputtexttag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputtexttag.setValue(cynovik.PageExpressions.value("#{MRI.CHASSIS_GROUP_WIZARD_WELCOME_TEXT}", java.lang.Object.class));
		int i = outputtexttag.doStartTag();
		i = outputtexttag.doEndTag();
		if (i != 5) {
			outputtexttag.release();
			return false;
		} else {
			outputtexttag.release();
			return true;
		}
    }

    /**
     * Wraps the welcome text in a subview with a fixed id. Its rendered attribute follows the
     * state machine's welcome-step flag, so the text only shows while that step is active.
     */
    private boolean welcomeSubview(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		SubviewTag subviewtag = new SubviewTag();
		subviewtag.setPageContext(pagecontext);
		subviewtag.setParent((Tag) jsptag);
		subviewtag.setId("chassisGroupWizardWelcomePanel");
		// All five step subviews bind rendered to a different flag of the same
		// chassisGroupWizardStateMachine bean that chassisGroupWizard hands to the wizard tag.
		subviewtag.setRendered(cynovik.PageExpressions.value("#{chassisGroupWizardStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
		int i = subviewtag.doStartTag();
		// 0 is Tag.SKIP_BODY. For any other value, the body whitespace and the child tag are
		// produced, writing straight to the current out.
		if (i != 0) {
			jspwriter.write(SUBVIEW_OPEN_WS);
			jspwriter.write(SUBVIEW_BODY_WS);
			// A true result from a child means SKIP_PAGE somewhere below. Returning at once leaves
			// the remaining whitespace and this tag's doEndTag unrun.
			if (welcomeText(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
			jspwriter.write(FACET_OPEN_WS);
		}
		i = subviewtag.doEndTag();
		if (i != 5) {
			subviewtag.release();
			return false;
		} else {
			subviewtag.release();
			return true;
		}
    }

    /**
     * Registers the welcome subview as the "welcomePanelFacet" facet of the wizard. This name is
     * how the wizard component finds this step's content among its facets.
     */
    private boolean welcomeFacet(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
        FacetTag facettag = new FacetTag();
        	facettag.setPageContext(pagecontext);
        	facettag.setParent((Tag) jsptag);
        	facettag.setName("welcomePanelFacet");
        int j = facettag.doStartTag();
        // Unlike the subview helpers, a facet body can repeat. The do-while reruns the whitespace
        // and child as long as doAfterBody returns 2 (EVAL_BODY_AGAIN), and runs them exactly once
        // for any other value.
        if (j != 0) {
            do {    		
            	jspwriter.write(FACET_OPEN_WS);
                if (welcomeSubview(facettag, pagecontext))
                    return true;
                jspwriter.write(FACET_CLOSE_WS);
                j = facettag.doAfterBody();
            } while (j == 2);
        }
        j = facettag.doEndTag();
        if (j != 5) {
            facettag.release();
            return false;
        } else {
            facettag.release();
            return true;
        }
    }

    /**
     * Message box for the group-name step. Its messages and listener bindings come from
     * messageBoxBean, and all four step message boxes use the same settings, differing only in id.
     * Here the attribute strings are passed as given, without going through PageExpressions.
     */
    private boolean groupNameMessageBox(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		MessageBoxTag messageboxtag = new MessageBoxTag();
		messageboxtag.setPageContext(pagecontext);
		messageboxtag.setParent((Tag) jsptag);
		messageboxtag.setId("groupNameMessageBox");
		messageboxtag.setMessageCollection("#{messageBoxBean.messages}");
		messageboxtag.setStyleClass("taskInfo");
		// Immediate is set, so the box's listeners are meant to run ahead of the normal form
		// processing, letting the close and help links work even when the step's fields would not
		// validate.
		messageboxtag.setImmediate("true");
		messageboxtag.setCloseLinkVisible("true");
		messageboxtag.setHelpListener("#{messageBoxBean.handleHelp}");
		messageboxtag.setCloseListener("#{messageBoxBean.handleClose}");
		messageboxtag.setResponseListener("#{messageBoxBean.handleResponse}");
		int i = messageboxtag.doStartTag();
		i = messageboxtag.doEndTag();
		if (i != 5) {
			messageboxtag.release();
			return false;
		} else {
			messageboxtag.release();
			return true;
		}
    }

    /**
     * Holds the group-name message box in its own pageDirection panel with a fixed id, placed
     * above the name field inside the subview.
     */
    private boolean groupNameMessageBoxPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("groupNameMessageBoxPanelBox");
		panelboxtag.setLayout("pageDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(NEWLINE_INDENT1);
			if (groupNameMessageBox(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Label for the group-name input. Its text comes from the bundle key GROUP_NAME_INPUT through
     * the MRI variable set up by loadBundle.
     */
    private boolean groupNameLabel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		UsmcOutputLabelTag usmcoutputlabeltag = new UsmcOutputLabelTag();
		usmcoutputlabeltag.setPageContext(pagecontext);
		usmcoutputlabeltag.setParent((Tag) jsptag);
		usmcoutputlabeltag.setId("groupNameLabel");
		usmcoutputlabeltag.setStyleClass("outputLabel");
		// Must match the id given to the input in groupNameInput ("groupNameInputBox"); renaming
		// one without the other breaks the label's link to its field.
		usmcoutputlabeltag.setFor("groupNameInputBox");
		usmcoutputlabeltag.setValue("#{MRI.GROUP_NAME_INPUT}");
		int i = usmcoutputlabeltag.doStartTag();
		i = usmcoutputlabeltag.doEndTag();
		if (i != 5) {
			usmcoutputlabeltag.release();
			return false;
		} else {
			usmcoutputlabeltag.release();
			return true;
		}
    }

    /**
     * Text field for the new group's name, styled with inputText.
     */
    private boolean groupNameInput(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		InputTextTag inputtexttag = new InputTextTag();
		inputtexttag.setPageContext(pagecontext);
		inputtexttag.setParent((Tag) jsptag);
		inputtexttag.setId("groupNameInputBox");
		inputtexttag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
		// The field's value is bound to groupNamePageBean.groupName, the property that the entered
		// name is read from and written back to.
		inputtexttag.setValue(cynovik.PageExpressions.value("#{groupNamePageBean.groupName}", java.lang.Object.class));
		int i = inputtexttag.doStartTag();
		i = inputtexttag.doEndTag();
		if (i != 5) {
			inputtexttag.release();
			return false;
		} else {
			inputtexttag.release();
			return true;
		}
    }

    /**
     * Despite its id, this panel holds the group-name label and the input field, stacked with
     * pageDirection. The label is emitted before the input, which fixes their order on the page.
     */
    private boolean systemSummaryLabelPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("systemSummaryLabelPanelBox");
		panelboxtag.setLayout("pageDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (groupNameLabel(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE_INDENT1);
			if (groupNameInput(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Subview for the group-name step, shown while the state machine's groupNameStepSelected flag
     * is set. It places the message box panel above the label-and-input panel, with blank lines
     * written between them.
     */
    private boolean groupNameSubview(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		SubviewTag subviewtag = new SubviewTag();
		subviewtag.setPageContext(pagecontext);
		subviewtag.setParent((Tag) jsptag);
		subviewtag.setId("chassisGroupWizardNamePanel");
		subviewtag.setRendered(cynovik.PageExpressions.value("#{chassisGroupWizardStateMachine.groupNameStepSelected}", java.lang.Boolean.class));
		int i = subviewtag.doStartTag();
		if (i != 0) {
            jspwriter.write(SUBVIEW_OPEN_WS);
			jspwriter.write(NEWLINES_2);
			if (groupNameMessageBoxPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			if (systemSummaryLabelPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(SUBVIEW_BODY_WS);
			jspwriter.write(FACET_OPEN_WS);
		}
		i = subviewtag.doEndTag();
		if (i != 5) {
			subviewtag.release();
			return false;
		} else {
			subviewtag.release();
			return true;
		}
    }

    /**
     * Registers the group-name subview as the "groupNamePanelFacet" facet of the wizard, repeating
     * its body while doAfterBody returns 2 (EVAL_BODY_AGAIN).
     */
    private boolean groupNameFacet(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
        FacetTag facettag = new FacetTag();
        	facettag.setPageContext(pagecontext);
        	facettag.setParent((Tag) jsptag);
        	facettag.setName("groupNamePanelFacet");
        int j = facettag.doStartTag();
        if (j != 0) {
            do {    		
            	jspwriter.write(FACET_OPEN_WS);
                if (groupNameSubview(facettag, pagecontext))
                    return true;
                jspwriter.write(FACET_CLOSE_WS);
                j = facettag.doAfterBody();
            } while (j == 2);
        }
        j = facettag.doEndTag();
        if (j != 5) {
            facettag.release();
            return false;
        } else {
            facettag.release();
            return true;
        }
    }

    /**
     * Message box for the primary-group step, set up like the other step message boxes apart from
     * its id "primaryGroupMessageBox".
     */
    private boolean primaryGroupMessageBox(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		MessageBoxTag messageboxtag = new MessageBoxTag();
		messageboxtag.setPageContext(pagecontext);
		messageboxtag.setParent((Tag) jsptag);
		messageboxtag.setId("primaryGroupMessageBox");
		messageboxtag.setMessageCollection("#{messageBoxBean.messages}");
		messageboxtag.setStyleClass("taskInfo");
		messageboxtag.setImmediate("true");
		messageboxtag.setCloseLinkVisible("true");
		messageboxtag.setHelpListener("#{messageBoxBean.handleHelp}");
		messageboxtag.setCloseListener("#{messageBoxBean.handleClose}");
		messageboxtag.setResponseListener("#{messageBoxBean.handleResponse}");
		int i = messageboxtag.doStartTag();
		i = messageboxtag.doEndTag();
		if (i != 5) {
			messageboxtag.release();
			return false;
		} else {
			messageboxtag.release();
			return true;
		}
    }

    /**
     * Panel around the primary-group message box, placed first in the primary-group subview.
     */
    private boolean primaryGroupMessageBoxPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("primaryGroupMessageBoxPanelBox");
		panelboxtag.setLayout("pageDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (primaryGroupMessageBox(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Shows the primaryGroupPageBean.additionalDescription text under the message box. Its content
     * comes from the bean at render time, not from the resource bundle.
     */
    private boolean primaryGroupDescription(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		OutputTextTag outputtexttag = new OutputTextTag();
		outputtexttag.setPageContext(pagecontext);
		outputtexttag.setParent((Tag) jsptag);
		outputtexttag.setId("primaryGroupAdditionalDescriptionLabel");
		outputtexttag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputtexttag.setValue(cynovik.PageExpressions.value("#{primaryGroupPageBean.additionalDescription}", java.lang.Object.class));
		int i = outputtexttag.doStartTag();
		i = outputtexttag.doEndTag();
		if (i != 5) {
			outputtexttag.release();
			return false;
		} else {
			outputtexttag.release();
			return true;
		}
    }

    /**
     * pageDirection panel holding only the additional description text of the primary-group step.
     */
    private boolean primaryGroupDescriptionPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("primaryGroupDescriptionPanelBox");
		panelboxtag.setLayout("pageDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (primaryGroupDescription(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * AutoFocusTag nested as a child of the make-primary checkbox, given the id
     * "makePrimaryCheckbox". It is a leaf tag, so only its start and end callbacks run.
     */
    private boolean makePrimaryAutoFocus(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		AutoFocusTag autofocustag = new AutoFocusTag();
		autofocustag.setPageContext(pagecontext);
		autofocustag.setParent((Tag) jsptag);
		autofocustag.setId("makePrimaryCheckbox");
		int i = autofocustag.doStartTag();
		i = autofocustag.doEndTag();
		if (i != 5) {
			autofocustag.release();
			return false;
		} else {
			autofocustag.release();
			return true;
		}
    }

    /**
     * Checkbox bound to primaryGroupPageBean.primaryGroup as a Boolean. It has a body: when
     * doStartTag does not return 0, the AutoFocus child is produced inside it before doEndTag.
     */
    private boolean makePrimaryCheckbox(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		SelectBooleanCheckboxTag selectbooleancheckboxtag = new SelectBooleanCheckboxTag();
		selectbooleancheckboxtag.setPageContext(pagecontext);
		selectbooleancheckboxtag.setParent((Tag) jsptag);
		selectbooleancheckboxtag.setId("makePrimaryGroup");
		// The Boolean type passed here matches a true/false bean property; the other attributes go
		// through as Strings.
		selectbooleancheckboxtag.setValue(cynovik.PageExpressions.value("#{primaryGroupPageBean.primaryGroup}", java.lang.Boolean.class));
		selectbooleancheckboxtag.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
		selectbooleancheckboxtag.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
		int i = selectbooleancheckboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(CHECKBOX_INDENT);
			if (makePrimaryAutoFocus(selectbooleancheckboxtag, pagecontext))
				return true;
			jspwriter.write(PANEL_INDENT);
		}
		i = selectbooleancheckboxtag.doEndTag();
		if (i != 5) {
			selectbooleancheckboxtag.release();
			return false;
		} else {
			selectbooleancheckboxtag.release();
			return true;
		}
    }

    /**
     * Label for the make-primary checkbox, taking its text from the MAKE_PRIMARY_GROUP bundle key.
     */
    private boolean makePrimaryLabel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		UsmcOutputLabelTag usmcoutputlabeltag = new UsmcOutputLabelTag();
		usmcoutputlabeltag.setPageContext(pagecontext);
		usmcoutputlabeltag.setParent((Tag) jsptag);
		usmcoutputlabeltag.setId("makePrimaryGroupLabel");
		usmcoutputlabeltag.setStyleClass("outputLabel");
		// Points at the checkbox id "makePrimaryGroup" set in makePrimaryCheckbox, so the two ids
		// must stay the same.
		usmcoutputlabeltag.setFor("makePrimaryGroup");
		usmcoutputlabeltag.setValue("#{MRI.MAKE_PRIMARY_GROUP}");
		int i = usmcoutputlabeltag.doStartTag();
		i = usmcoutputlabeltag.doEndTag();
		if (i != 5) {
			usmcoutputlabeltag.release();
			return false;
		} else {
			usmcoutputlabeltag.release();
			return true;
		}
    }

    /**
     * Places the checkbox and its label together using lineDirection, unlike the pageDirection
     * panels around it. The checkbox is written before the label.
     */
    private boolean primaryGroupSelectionPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("primaryGroupSelectionPanelBox");
		panelboxtag.setLayout("lineDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (makePrimaryCheckbox(panelboxtag, pagecontext))
				return true;
			jspwriter.write(PANEL_INDENT);
			if (makePrimaryLabel(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Subview for the primary-group step, rendered by primaryGroupStepSelected. It emits, in
     * order, the message box panel, the description panel and the checkbox-and-label panel, and
     * stops if any of them returns true.
     */
    private boolean primaryGroupSubview(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		SubviewTag subviewtag = new SubviewTag();
		subviewtag.setPageContext(pagecontext);
		subviewtag.setParent((Tag) jsptag);
		subviewtag.setId("primaryGroupPanel");
		subviewtag.setRendered(cynovik.PageExpressions.value("#{chassisGroupWizardStateMachine.primaryGroupStepSelected}", java.lang.Boolean.class));
		int i = subviewtag.doStartTag();
		if (i != 0) {
            jspwriter.write(SUBVIEW_OPEN_WS);
			jspwriter.write(NEWLINES_2);
			if (primaryGroupMessageBoxPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			if (primaryGroupDescriptionPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
			if (primaryGroupSelectionPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
			jspwriter.write(FACET_OPEN_WS);
		}
		i = subviewtag.doEndTag();
		if (i != 5) {
			subviewtag.release();
			return false;
		} else {
			subviewtag.release();
			return true;
		}
    }

    /**
     * Registers the primary-group subview as the "primaryGroupPanelFacet" facet of the wizard,
     * using the same repeat loop as the other facets.
     */
    private boolean primaryGroupFacet(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
        FacetTag facettag = new FacetTag();
        	facettag.setPageContext(pagecontext);
        	facettag.setParent((Tag) jsptag);
        	facettag.setName("primaryGroupPanelFacet");
        int j = facettag.doStartTag();
        if (j != 0) {
            do {    		
            	jspwriter.write(FACET_OPEN_WS);
                if (primaryGroupSubview(facettag, pagecontext))
                    return true;
                jspwriter.write(FACET_CLOSE_WS);
                j = facettag.doAfterBody();
            } while (j == 2);
        }
        j = facettag.doEndTag();
        if (j != 5) {
            facettag.release();
            return false;
        } else {
            facettag.release();
            return true;
        }
    }

    /**
     * Message box for the chassis-assignment step, set up like the other step message boxes apart
     * from its id "assignChassisMessageBox".
     */
    private boolean assignChassisMessageBox(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
 		MessageBoxTag messageboxtag = new MessageBoxTag();
		messageboxtag.setPageContext(pagecontext);
		messageboxtag.setParent((Tag) jsptag);
		messageboxtag.setId("assignChassisMessageBox");
		messageboxtag.setMessageCollection("#{messageBoxBean.messages}");
		messageboxtag.setStyleClass("taskInfo");
		messageboxtag.setImmediate("true");
		messageboxtag.setCloseLinkVisible("true");
		messageboxtag.setHelpListener("#{messageBoxBean.handleHelp}");
		messageboxtag.setCloseListener("#{messageBoxBean.handleClose}");
		messageboxtag.setResponseListener("#{messageBoxBean.handleResponse}");
		int i = messageboxtag.doStartTag();
		i = messageboxtag.doEndTag();
		if (i != 5) {
			messageboxtag.release();
			return false;
		} else {
			messageboxtag.release();
			return true;
		}
    }

    /**
     * Panel around the assignment-step message box, emitted first in the assignment subview.
     */
    private boolean assignChassisMessageBoxPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("assignChassisMessageBoxPanelBox");
		panelboxtag.setLayout("pageDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (assignChassisMessageBox(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Shows assignChassisPageBean.additionalDescription text for the assignment step. The text
     * comes from the bean, not from the bundle.
     */
    private boolean assignChassisDescription(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		OutputTextTag outputtexttag = new OutputTextTag();
		outputtexttag.setPageContext(pagecontext);
		outputtexttag.setParent((Tag) jsptag);
		outputtexttag.setId("assignChassisAdditionalDescriptionLabel");
		outputtexttag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputtexttag.setValue(cynovik.PageExpressions.value("#{assignChassisPageBean.additionalDescription}", java.lang.Object.class));
		int i = outputtexttag.doStartTag();
		i = outputtexttag.doEndTag();
		if (i != 5) {
			outputtexttag.release();
			return false;
		} else {
			outputtexttag.release();
			return true;
		}
    }

    /**
     * pageDirection panel that holds only the assignment-step description text.
     */
    private boolean assignChassisDescriptionPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("assignChassisDescriptionPanelBox");
		panelboxtag.setLayout("pageDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (assignChassisDescription(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Heading-style text, with classes wizheader and outputText, that introduces the
     * discovered-chassis list. Its text comes from the DISCOVERED_CHASSIS_TEXT bundle key.
     */
    private boolean assignChassisReDiscoverText(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		OutputTextTag outputtexttag = new OutputTextTag();
		outputtexttag.setPageContext(pagecontext);
		outputtexttag.setParent((Tag) jsptag);
		outputtexttag.setId("assignChassisReDiscoverLabel");
		outputtexttag.setStyleClass(cynovik.PageExpressions.value("wizheader outputText", java.lang.String.class));
		outputtexttag.setValue(cynovik.PageExpressions.value("#{MRI.DISCOVERED_CHASSIS_TEXT}", java.lang.Object.class));
		int i = outputtexttag.doStartTag();
		i = outputtexttag.doEndTag();
		if (i != 5) {
			outputtexttag.release();
			return false;
		} else {
			outputtexttag.release();
			return true;
		}
    }

    /**
     * Button labelled from the REDISCOVER bundle key. Its action is built from the string
     * "rediscover" through PageExpressions.method rather than PageExpressions.value, so it is set
     * as a method binding and not as a value.
     */
    private boolean rediscoverButton(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		CommandButtonTag commandbuttontag = new CommandButtonTag();
		commandbuttontag.setPageContext(pagecontext);
		commandbuttontag.setParent((Tag) jsptag);
		commandbuttontag.setValue(cynovik.PageExpressions.value("#{MRI.REDISCOVER}", java.lang.Object.class));
		commandbuttontag.setAction(cynovik.PageExpressions.method("rediscover", java.lang.Object.class));
		int i = commandbuttontag.doStartTag();
		i = commandbuttontag.doEndTag();
		if (i != 5) {
			commandbuttontag.release();
			return false;
		} else {
			commandbuttontag.release();
			return true;
		}
    }

    /**
     * Puts the discovered-chassis heading and the rediscover button side by side using
     * lineDirection, heading first.
     */
    private boolean assignChassisReDiscoverPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("assignChassisReDiscoverPanelBox");
		panelboxtag.setLayout("lineDirection");
		int i1 = panelboxtag.doStartTag();
		if (i1 != 0) {
			jspwriter.write(PANEL_INDENT);
			if (assignChassisReDiscoverText(panelboxtag, pagecontext))
				return true;
			jspwriter.write(PANEL_INDENT);
			if (rediscoverButton(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i1 = panelboxtag.doEndTag();
		if (i1 != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Navigator widget that lists the collection with home id
     * CHASSIS_GROUP_WIZARD_UNMANAGED_CHASSIS_COLLECTION in the USMI model, 100% wide. Refresh, map
     * view, properties view, empty rows, navigation and history are all switched off.
     */
    private boolean assignChassisNavigator(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		NavigatorTag navigatortag = new NavigatorTag();
		navigatortag.setPageContext(pagecontext);
		navigatortag.setParent((Tag) jsptag);
		navigatortag.setId("assignChassisNavWidget");
		navigatortag.setModelID("USMI");
		navigatortag.setHomeID("CHASSIS_GROUP_WIZARD_UNMANAGED_CHASSIS_COLLECTION");
		navigatortag.setWidth("100%");
		navigatortag.setIncludeDynamicRefresh("false");
		navigatortag.setIncludeMapView("false");
		navigatortag.setIncludePropertiesView("false");
		navigatortag.setNavigationPolicy("none");
		navigatortag.setIncludeEmptyRows("false");
		// Multiple selection is what lets the user pick several chassis for the new group in one
		// pass. The summary navigator, by contrast, uses selection policy none.
		navigatortag.setSelectionPolicy("multiple");
		navigatortag.setIncludeNavigationalHistory("false");
		int i = navigatortag.doStartTag();
		i = navigatortag.doEndTag();
		if (i != 5) {
			navigatortag.release();
			return false;
		} else {
			navigatortag.release();
			return true;
		}
    }

    /**
     * pageDirection panel that holds only the assignment navigator, followed by extra blank-line
     * whitespace after it.
     */
    private boolean assignChassisAvailablePanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("assignChassisAvailableListPanelBox");
		panelboxtag.setLayout("pageDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (assignChassisNavigator(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NAVIGATOR_CLOSE_WS);
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Subview for the assignment step, rendered by assignChassisStepSelected. It emits, in order,
     * the message box, the description, the rediscover row and the navigator panel, and returns at
     * once if any of them reports SKIP_PAGE.
     */
    private boolean assignChassisSubview(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		SubviewTag subviewtag = new SubviewTag();
		subviewtag.setPageContext(pagecontext);
		subviewtag.setParent((Tag) jsptag);
		subviewtag.setId("assignChassisPanel");
		subviewtag.setRendered(cynovik.PageExpressions.value("#{chassisGroupWizardStateMachine.assignChassisStepSelected}", java.lang.Boolean.class));
		int i = subviewtag.doStartTag();
		if (i != 0) {
            jspwriter.write(SUBVIEW_OPEN_WS);
			jspwriter.write(NEWLINES_2);
			jspwriter.write(NEWLINES_2);
			if (assignChassisMessageBoxPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			if (assignChassisDescriptionPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
			if (assignChassisReDiscoverPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			if (assignChassisAvailablePanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			jspwriter.write(FACET_OPEN_WS);
		}
		i = subviewtag.doEndTag();
		if (i != 5) {
			subviewtag.release();
			return false;
		} else {
			subviewtag.release();
			return true;
		}
    }

    /**
     * Registers the assignment subview as the "assignChassisPanelFacet" facet of the wizard,
     * repeating while doAfterBody returns 2 (EVAL_BODY_AGAIN).
     */
    private boolean assignChassisFacet(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
    	JspWriter jspwriter = pagecontext.getOut();
        FacetTag facettag = new FacetTag();
        	facettag.setPageContext(pagecontext);
        	facettag.setParent((Tag) jsptag);
        	facettag.setName("assignChassisPanelFacet");
        int j = facettag.doStartTag();
        if (j != 0) {
            do {    		
            	jspwriter.write(FACET_OPEN_WS);
                if (assignChassisSubview(facettag, pagecontext))
                    return true;
                jspwriter.write(FACET_CLOSE_WS);
                j = facettag.doAfterBody();
            } while (j == 2);
        }
        j = facettag.doEndTag();
        if (j != 5) {
            facettag.release();
            return false;
        } else {
            facettag.release();
            return true;
        }
    }

    /**
     * Message box for the summary step, set up like the other step message boxes apart from its id
     * "summaryMessageBox".
     */
    private boolean summaryMessageBox(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		MessageBoxTag messageboxtag = new MessageBoxTag();
		messageboxtag.setPageContext(pagecontext);
		messageboxtag.setParent((Tag) jsptag);
		messageboxtag.setId("summaryMessageBox");
		messageboxtag.setMessageCollection("#{messageBoxBean.messages}");
		messageboxtag.setStyleClass("taskInfo");
		messageboxtag.setImmediate("true");
		messageboxtag.setCloseLinkVisible("true");
		messageboxtag.setHelpListener("#{messageBoxBean.handleHelp}");
		messageboxtag.setCloseListener("#{messageBoxBean.handleClose}");
		messageboxtag.setResponseListener("#{messageBoxBean.handleResponse}");
		int i = messageboxtag.doStartTag();
		i = messageboxtag.doEndTag();
		if (i != 5) {
			messageboxtag.release();
			return false;
		} else {
			messageboxtag.release();
			return true;
		}
    }

    /**
     * Panel around the summary message box, emitted first inside the summary subview.
     */
    private boolean summaryMessageBoxPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("summaryMessageBoxPanelBox");
		panelboxtag.setLayout("pageDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (summaryMessageBox(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Shows chassisGroupSummaryPageBean.groupName in the heading style, echoing the name from the
     * group-name step on the summary page.
     */
    private boolean summaryGroupName(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		OutputTextTag outputtexttag = new OutputTextTag();
		outputtexttag.setPageContext(pagecontext);
		outputtexttag.setParent((Tag) jsptag);
		outputtexttag.setId("summaryGroupNameLabel");
		outputtexttag.setStyleClass(cynovik.PageExpressions.value("wizheader outputText", java.lang.String.class));
		outputtexttag.setValue(cynovik.PageExpressions.value("#{chassisGroupSummaryPageBean.groupName}", java.lang.Object.class));
		int i = outputtexttag.doStartTag();
		i = outputtexttag.doEndTag();
		if (i != 5) {
			outputtexttag.release();
			return false;
		} else {
			outputtexttag.release();
			return true;
		}
    }

    /**
     * lineDirection panel that holds only the summary group-name heading.
     */
    private boolean summaryGroupNamePanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("summaryGroupNamePanelBox");
		panelboxtag.setLayout("lineDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (summaryGroupName(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Read-only listing of the collection with home id
     * CHASSIS_GROUP_WIZARD_SELECTED_CHASSIS_COLLECTION, with the toolbar shown and search,
     * refresh, map, properties, empty rows and history all off.
     */
    private boolean summaryChassisNavigator(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		NavigatorTag navigatortag = new NavigatorTag();
		navigatortag.setPageContext(pagecontext);
		navigatortag.setParent((Tag) jsptag);
		navigatortag.setId("summaryChassisNavWidget");
		navigatortag.setModelID("USMI");
		navigatortag.setHomeID("CHASSIS_GROUP_WIZARD_SELECTED_CHASSIS_COLLECTION");
		navigatortag.setWidth("100%");
		navigatortag.setIncludeDynamicRefresh("false");
		navigatortag.setIncludeMapView("false");
		navigatortag.setIncludePropertiesView("false");
		navigatortag.setNavigationPolicy("none");
		navigatortag.setIncludeEmptyRows("false");
		// Selection policy none, so nothing can be picked in the summary list, unlike the
		// multiple-selection navigator on the assignment step.
		navigatortag.setSelectionPolicy("none");
		navigatortag.setIncludeToolbar("true");
		navigatortag.setIncludeSearch("false");
		navigatortag.setIncludeNavigationalHistory("false");
		int i = navigatortag.doStartTag();
		i = navigatortag.doEndTag();
		if (i != 5) {
			navigatortag.release();
			return false;
		} else {
			navigatortag.release();
			return true;
		}
    }

    /**
     * Shows chassisGroupSummaryPageBean.finalMessage under the chassis list. The text comes from
     * the bean, not from the bundle.
     */
    private boolean summaryMessage(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		OutputTextTag outputtexttag = new OutputTextTag();
		outputtexttag.setPageContext(pagecontext);
		outputtexttag.setParent((Tag) jsptag);
		outputtexttag.setId("summaryMessageLabel");
		outputtexttag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputtexttag.setValue(cynovik.PageExpressions.value("#{chassisGroupSummaryPageBean.finalMessage}", java.lang.Object.class));
		int i = outputtexttag.doStartTag();
		i = outputtexttag.doEndTag();
		if (i != 5) {
			outputtexttag.release();
			return false;
		} else {
			outputtexttag.release();
			return true;
		}
    }

    /**
     * lineDirection panel that holds only the final summary message.
     */
    private boolean summaryMessagePanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("summaryMessagePanelBox");
		panelboxtag.setLayout("lineDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (summaryMessage(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * AutoFocusTag nested inside the launch-task checkbox with id "launchTaskCheckbox", set up the
     * same way as the one on the primary-group step.
     */
    private boolean launchTaskAutoFocus(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		AutoFocusTag autofocustag = new AutoFocusTag();
		autofocustag.setPageContext(pagecontext);
		autofocustag.setParent((Tag) jsptag);
		autofocustag.setId("launchTaskCheckbox");
		int i = autofocustag.doStartTag();
		i = autofocustag.doEndTag();
		if (i != 5) {
			autofocustag.release();
			return false;
		} else {
			autofocustag.release();
			return true;
		}
    }

    /**
     * Checkbox bound to chassisGroupSummaryPageBean.launchTask as a Boolean. Its body produces the
     * nested AutoFocus tag when doStartTag does not return 0.
     */
    private boolean launchTaskCheckbox(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		SelectBooleanCheckboxTag selectbooleancheckboxtag = new SelectBooleanCheckboxTag();
		selectbooleancheckboxtag.setPageContext(pagecontext);
		selectbooleancheckboxtag.setParent((Tag) jsptag);
		selectbooleancheckboxtag.setId("launchTask");
		selectbooleancheckboxtag.setValue(cynovik.PageExpressions.value("#{chassisGroupSummaryPageBean.launchTask}", java.lang.Boolean.class));
		selectbooleancheckboxtag.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
		selectbooleancheckboxtag.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
		int i = selectbooleancheckboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(CHECKBOX_INDENT);
			if (launchTaskAutoFocus(selectbooleancheckboxtag, pagecontext))
				return true;
			jspwriter.write(PANEL_INDENT);
		}
		i = selectbooleancheckboxtag.doEndTag();
		if (i != 5) {
			selectbooleancheckboxtag.release();
			return false;
		} else {
			selectbooleancheckboxtag.release();
			return true;
		}
    }

    /**
     * Text shown beside the launch-task checkbox, taken from the LAUNCH_GROUP_MANAGEMENT_TASK
     * bundle key. It is plain output text, not a label tied to the checkbox id.
     */
    private boolean summaryLaunchTaskLabel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		OutputTextTag outputtexttag = new OutputTextTag();
		outputtexttag.setPageContext(pagecontext);
		outputtexttag.setParent((Tag) jsptag);
		outputtexttag.setId("summaryLaunchTaskLabel");
		outputtexttag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputtexttag.setValue(cynovik.PageExpressions.value("#{MRI.LAUNCH_GROUP_MANAGEMENT_TASK}", java.lang.Object.class));
		int i = outputtexttag.doStartTag();
		i = outputtexttag.doEndTag();
		if (i != 5) {
			outputtexttag.release();
			return false;
		} else {
			outputtexttag.release();
			return true;
		}
    }

    /**
     * Places the launch-task checkbox and its text in one lineDirection row, checkbox first.
     */
    private boolean summaryLaunchTaskPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("summaryLaunchTaskPanelBox");
		panelboxtag.setLayout("lineDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (launchTaskCheckbox(panelboxtag, pagecontext))
				return true;
			jspwriter.write(PANEL_INDENT);
			if (summaryLaunchTaskLabel(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * pageDirection panel that stacks the selected-chassis navigator, the final message panel and
     * the launch-task row, with blank lines between them. It returns at once if any child reports
     * SKIP_PAGE.
     */
    private boolean summaryChosenChassisPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("summaryChosenChassisListPanelBox");
		panelboxtag.setLayout("pageDirection");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_INDENT);
			if (summaryChassisNavigator(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			if (summaryMessagePanel(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			if (summaryLaunchTaskPanel(panelboxtag, pagecontext))
				return true;
			jspwriter.write(NAVIGATOR_CLOSE_WS);
			jspwriter.write(NEWLINE);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Subview for the summary step, rendered by summaryStepSelected. It emits the message box, the
     * group-name heading and the chosen-chassis panel, in that order.
     */
    private boolean summarySubview(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		SubviewTag subviewtag = new SubviewTag();
		subviewtag.setPageContext(pagecontext);
		subviewtag.setParent((Tag) jsptag);
		subviewtag.setId("summaryPanel");
		subviewtag.setRendered(cynovik.PageExpressions.value("#{chassisGroupWizardStateMachine.summaryStepSelected}", java.lang.Boolean.class));
		int i = subviewtag.doStartTag();
		if (i != 0) {
			// The summary step uses deeper indents (SUMMARY_SUBVIEW_INDENT, SUMMARY_INDENT) than
			// the other steps, matching its place in the template. This changes only whitespace,
			// not structure.
			jspwriter.write(SUMMARY_SUBVIEW_INDENT);
			jspwriter.write(NEWLINES_2);
			jspwriter.write(NEWLINES_2);
			if (summaryMessageBoxPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			if (summaryGroupNamePanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			if (summaryChosenChassisPanel(subviewtag, pagecontext))
				return true;
			jspwriter.write(NEWLINES_2);
			jspwriter.write(SUMMARY_INDENT);
		}
		i = subviewtag.doEndTag();
		if (i != 5) {
			subviewtag.release();
			return false;
		} else {
			subviewtag.release();
			return true;
		}
    }

    /**
     * Registers the summary subview as the "summaryPanelFacet" facet of the wizard. Its loop works
     * like the other facets but writes the summary indents around the child.
     */
    private boolean summaryFacet(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
        FacetTag facettag = new FacetTag();
        	facettag.setPageContext(pagecontext);
        	facettag.setParent((Tag) jsptag);
        	facettag.setName("summaryPanelFacet");
        int j = facettag.doStartTag();
        if (j != 0) {
            do {    		
            	jspwriter.write(SUMMARY_INDENT);
                if (summarySubview(facettag, pagecontext))
                    return true;
                jspwriter.write(FACET_CLOSE_INDENT);
                j = facettag.doAfterBody();
            } while (j == 2);
        }
        j = facettag.doEndTag();
        if (j != 5) {
            facettag.release();
            return false;
        } else {
            facettag.release();
            return true;
        }
    }

    /**
     * Builds the wizard tag, binds it to chassisGroupWizardStateMachine and emits the five step
     * facets in order: welcome, group name, primary group, assign chassis, summary. Facet order
     * here is the order in which the tag body produces them; the state machine's step flags decide
     * which subview is shown.
     */
    private boolean chassisGroupWizard(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		JspWriter jspwriter1;
		WizardTag wizardtag = new WizardTag();
		wizardtag.setPageContext(pagecontext);
		wizardtag.setParent((Tag) jsptag);
		wizardtag.setId("chassisGroupWizard_wizard");
		// The same state-machine bean whose step flags drive each subview's rendered attribute, so
		// the wizard and its steps share one source of truth for the current step.
		wizardtag.setStateMachine("#{chassisGroupWizardStateMachine}");
		// The wizard is rendered only while onCloseAndLaunchBean.launched is false; once it turns
		// true, the tag is told not to render.
		wizardtag.setRendered("#{!onCloseAndLaunchBean.launched}");
		int i = wizardtag.doStartTag();
		if (i != 0) {
			// 1 is EVAL_BODY_INCLUDE: the body writes straight to the current out. Any other
			// non-zero result, such as 2 (EVAL_BODY_BUFFERED), takes the branch below.
			if (i == 1) {
				jspwriter1 = jspwriter;
			} else {
				// pushBody makes a BodyContent the page's current out. Because every child helper
				// calls pagecontext.getOut() itself, their output lands in this buffer, which the
				// wizard tag receives through setBodyContent before doInitBody.
				jspwriter1 = pagecontext.pushBody();
				wizardtag.setBodyContent((BodyContent)jspwriter1);
				wizardtag.doInitBody();
			}
			// The body runs once and is repeated while doAfterBody returns 2 (EVAL_BODY_AGAIN).
			// Each pass writes all five facets again into the same out.
			do {
				jspwriter1.write(WIZARD_OPEN_WS);
				if (welcomeFacet(wizardtag, pagecontext))
					return true;
				jspwriter1.write(WIZARD_FACET_WS1);
				if (groupNameFacet(wizardtag, pagecontext))
					return true;
				jspwriter1.write(WIZARD_FACET_WS2);
				if (primaryGroupFacet(wizardtag, pagecontext))
					return true;
				jspwriter1.write(WIZARD_FACET_WS3);
				if (assignChassisFacet(wizardtag, pagecontext))
					return true;
				jspwriter1.write(WIZARD_FACET_WS4);
				if (summaryFacet(wizardtag, pagecontext))
					return true;
				jspwriter1.write(WIZARD_FACET_WS5);
			} while (wizardtag.doAfterBody() == 2);
			// Only the buffered path pushed a body, so only that path pops it, restoring the
			// enclosing writer before doEndTag. Popping on the include path would unbalance the
			// page context's writer stack.
			if (i != 1)
				jspwriter1 = pagecontext.popBody();
		}
		i = wizardtag.doEndTag();
		if (i != 5) {
			wizardtag.release();
			return false;
		} else {
			wizardtag.release();
			return true;
		}
    }

    /**
     * Full-width pageDirection panel holding the wizard. It sits between the form and the wizard
     * in the tag chain.
     */
    private boolean mainPanel(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		PanelBoxTag panelboxtag = new PanelBoxTag();
		panelboxtag.setPageContext(pagecontext);
		panelboxtag.setParent((Tag) jsptag);
		panelboxtag.setId("mainPanelBox");
		panelboxtag.setLayout("pageDirection");
		panelboxtag.setWidth("100%");
		int i = panelboxtag.doStartTag();
		if (i != 0) {
			jspwriter.write(PANEL_BOX_OPEN_WS);
			if (chassisGroupWizard(panelboxtag, pagecontext))
				return true;
			jspwriter.write(MAIN_PANEL_CLOSE_WS);
		}
		i = panelboxtag.doEndTag();
		if (i != 5) {
			panelboxtag.release();
			return false;
		} else {
			panelboxtag.release();
			return true;
		}
    }

    /**
     * Form that encloses the whole wizard, with the id "chassisGroupWizard_form" and the "form"
     * style class. Its body produces the main panel between the two whitespace writes.
     */
    private boolean wizardForm(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {

        JspWriter jspwriter = pagecontext.getOut();
		UsmcFormTag usmcformtag = new UsmcFormTag();
		usmcformtag.setPageContext(pagecontext);
		usmcformtag.setParent((Tag) jsptag);
		usmcformtag.setId("chassisGroupWizard_form");
		usmcformtag.setStyleClass("form");
		int i = usmcformtag.doStartTag();
		if (i != 0) {
			jspwriter.write(FORM_OPEN_WS);
			if (mainPanel(usmcformtag, pagecontext))
				return true;
			jspwriter.write(NEWLINE_INDENT2);
		}
		i = usmcformtag.doEndTag();
		if (i != 5) {
			usmcformtag.release();
			return false;
		} else {
			usmcformtag.release();
			return true;
		}
    }

    /**
     * Script collector wrapped around the form with the id "chassisGroupWizard_scriptCollector".
     * It is the outermost child of the view that viewTag calls after the bundle load.
     */
    private boolean scriptCollector(javax.servlet.jsp.tagext.JspTag jsptag, PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
		ScriptCollectorTag scriptcollectortag = new ScriptCollectorTag();
		scriptcollectortag.setPageContext(pagecontext);
		scriptcollectortag.setParent((Tag) jsptag);
		scriptcollectortag.setId("chassisGroupWizard_scriptCollector");
		int i1 = scriptcollectortag.doStartTag();
		if (i1 != 0) {
			jspwriter.write(NEWLINE_INDENT3);
			if (wizardForm(scriptcollectortag, pagecontext))
				return true;
			jspwriter.write(SCRIPT_CLOSE_WS);
		}
		i1 = scriptcollectortag.doEndTag();
		if (i1 != 5) {
			scriptcollectortag.release();
			return false;
		} else {
			scriptcollectortag.release();
			return true;
		}
    }

    /**
     * Root of the JSF tag tree for this page; it has a null parent. Its body loads the MRI bundle
     * first and then the script collector, so every bundle expression below it can resolve. It
     * returns true, which _jspService treats as the end of the page, when the view's doEndTag or
     * any nested tag reports SKIP_PAGE.
     */
    private boolean viewTag(PageContext pagecontext)
            throws Throwable {
        JspWriter jspwriter = pagecontext.getOut();
        JspWriter jspwriter1;
        ViewTag viewtag = new ViewTag();
        viewtag.setPageContext(pagecontext);
        viewtag.setParent(null);
        int j = viewtag.doStartTag();
        if (j != 0) {
            // 1 is EVAL_BODY_INCLUDE, so the body goes straight to the page writer; otherwise the
            // body is buffered through pushBody, as in chassisGroupWizard.
            if (j == 1) {
                jspwriter1 = jspwriter;
            } else {
                // After this call, getOut() returns the BodyContent, so loadBundle,
                // scriptCollector and everything under them write into the view's buffer. The view
                // tag then receives that buffer through setBodyContent.
                jspwriter1 = pagecontext.pushBody();
                viewtag.setBodyContent((BodyContent) jspwriter1);
                viewtag.doInitBody();
            }
            // loadBundle must run before scriptCollector on each pass, because the labels and
            // texts below read the MRI variable it defines. The body repeats while doAfterBody
            // returns 2 (EVAL_BODY_AGAIN).
            do {
            	jspwriter1.write(NEWLINE_INDENT1);
            	if(loadBundle(viewtag, pagecontext)) {
                    return true;
                }
                jspwriter1.write(NEWLINE_INDENT2);
                if(scriptCollector(viewtag, pagecontext)) {
                    return true;
                }
                jspwriter1.write(VIEW_CLOSE_WS);
            } while(viewtag.doAfterBody() == 2);
            // Pops only when a body was pushed, so the page writer is restored before doEndTag
            // runs.
            if(j != 1) {
                jspwriter1 = pagecontext.popBody();
            }
        }
        // 5 (SKIP_PAGE) from the view makes this method return true, and _jspService then returns
        // without writing the trailing newlines.
        j = viewtag.doEndTag();
        if (j != 5) {
            viewtag.release();
            return false;
        } else {
            viewtag.release();
            return true;
        }
    }

}
