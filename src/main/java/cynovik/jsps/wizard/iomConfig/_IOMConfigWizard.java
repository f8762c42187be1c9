/*
 * Renders the IOM configuration wizard inside a portlet. _jspService opens a buffered page
 * context, reads the portlet render objects and writes a stylesheet link and a client script keyed
 * to the portlet namespace. It then calls view(), which builds the JSF component tree. The private
 * boolean helpers follow the tag nesting from view through scriptCollector, form, mainPanelBox and
 * wizard, down to one facet per step, one subview per facet, and the panels, labels, inputs and
 * navigators inside each. Each helper receives its parent tag and the shared PageContext, creates
 * a fresh tag, and runs its start, any body and its end. The char-array constants supply the
 * whitespace, link pieces and script placed between tags, and the script's fixed element ids
 * depend on the JSF ids set by the helpers.
 */
package cynovik.jsps.wizard.iomConfig;

import javax.faces.context.FacesContext;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * JSP page class for the IOM configuration wizard. It writes the portlet markup and the client
 * script, then builds a JSF view whose wizard shows one step at a time: welcome, IOM selection,
 * IPv4, IPv6 and summary.
 */
public final class _IOMConfigWizard extends com.ibm.ws.jsp.runtime.HttpJspBase    implements com.ibm.ws.jsp.runtime.JspClassInformation {
    /**
     * Array size must equal the number of entries filled in the static block below, which is five.
     * A larger size would leave null entries, and a smaller one would throw on the extra
     * assignments.
     */
    private static java.lang.String[] dependants = new String[5];

    /**
     * Both values are fixed when the class initializes, and nothing in this class reassigns them.
     * getVersionInformation therefore returns "unknown" and isDebugClassFile returns false on
     * every call.
     */
    private static java.lang.String classVersion = new String("unknown"); private static boolean debugClassFile = false;
    
    /**
     * Returns the static dependants array itself rather than a copy, so callers must only read it.
     * A write by one caller would change what every later caller sees and what this class reports.
     */
    public java.lang.String[] getDependants() {
        return dependants;
    }

    public java.lang.String getVersionInformation() {
        return classVersion;
    }

    public boolean isDebugClassFile() {
        return debugClassFile;
    }



   static {
        
        // Each entry holds a dependent page path, a timestamp in milliseconds and a readable date,
        // separated by '^'. The order of entries carries no meaning.
        dependants[0] = "/jsps/wizard/iomConfig/WelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        
        // The five paths match the five wizard steps that the helpers below build as facets, in
        // the same order: welcome, IOM selection, IPv4, IPv6 and summary. Every entry carries the
        // same timestamp value, so all five dependent pages are recorded with one modification
        // time.
        dependants[1] = "/jsps/wizard/iomConfig/SelectIOMPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        
        dependants[2] = "/jsps/wizard/iomConfig/IPv4Page.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        
        dependants[3] = "/jsps/wizard/iomConfig/IPv6Page.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        
        dependants[4] = "/jsps/wizard/iomConfig/SummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        
    }

    /**
     * Renders one request. The portlet objects must be resolved before the script block, because
     * the script embeds the portlet namespace. The JSF view is written last, and any SKIP_PAGE
     * signal ends the request without further output.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
          throws java.io.IOException, javax.servlet.ServletException {
        // Stays null until getDefaultFactory returns. The finally block checks it, so
        // releasePageContext is called only when there is a factory to call it on, and a failure
        // in getDefaultFactory skips the release entirely.
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        // Declared outside the try so the catch and finally blocks can reach it. If getPageContext
        // throws, it remains null: the catch block then skips handlePageException, while the
        // finally block still calls releasePageContext with a null argument.
        javax.servlet.jsp.PageContext pageContext = null;
        // Holds the same writer as out once getOut returns. It is kept at method scope because out
        // is declared inside the try block and cannot be seen from the catch block.
        JspWriter _jspx_out = null;

        try {
            
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before any text is written, so the UTF-8 charset is in place when the page
            // writer starts encoding. Moving it after the first write could leave the response in
            // a different encoding.
            response.setContentType("text/html; charset=UTF-8");
            // No session is requested, the buffer is 8192 characters and autoflush is on. Because
            // the output is buffered, the error path below can still discard partial output before
            // the error page is produced.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // Every later write in this request goes through this writer, including those made by
            // the helpers through pageContext.getOut(), unless a tag has pushed a body buffer on
            // top of it.
            JspWriter out = pageContext.getOut();
            _jspx_out = out;

            
            // text1 followed by eight text2 writes adds exactly ten newlines, two plus eight, at
            // the top of the response. They come before any markup and do not change how the page
            // renders.
            out.write(text1);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            //  portletcontainer:defineObjects
            com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portletcontainer_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
            _jspx_th_portletcontainer_defineObjects_0.setPageContext(pageContext);
            _jspx_th_portletcontainer_defineObjects_0.setParent(null);
            _jspx_th_portletcontainer_defineObjects_0.doStartTag();
            // Read once after doStartTag, but the values are not used before they are read again
            // after doEndTag.
            javax.portlet.PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            javax.portlet.RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            javax.portlet.PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            // Despite its name, this variable holds the doEndTag result. No body is evaluated
            // between start and end, so the value doStartTag returned is never consulted.
            int evalDoAfterBody = _jspx_th_portletcontainer_defineObjects_0.doEndTag();
            // A SKIP_PAGE result ends the page here. The tag is still released, and nothing more
            // is written.
            if (evalDoAfterBody == Tag.SKIP_PAGE)  {
                _jspx_th_portletcontainer_defineObjects_0.release();
                return;
            }
            // Re-read after doEndTag, since the tag may replace the attributes when it ends. These
            // values are the ones used below.
            renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            // Released only after the final reads, so the attributes are looked up while the tag
            // is still live. Between this call and the one on the skip path above, the tag is
            // released on both ways out of this block.
            _jspx_th_portletcontainer_defineObjects_0.release();
            // The link markup is written only after the portlet objects are known, because the
            // href value printed just after it needs both renderRequest and renderResponse.
            out.write(text2);
            // text3 leaves the href value open inside single quotes. The encoded URL printed next
            // fills it, and text4 closes the quote and the element, so these three writes must
            // stay together and in this order.
            out.write(text3);
            // The stylesheet path is resolved against the portlet context path and passed through
            // encodeURL, so the link works inside the portal. A plain relative path would resolve
            // against the portal page instead.
            out.print( renderResponse.encodeURL (renderRequest.getContextPath()+"/theme/wizard.css") );
            // The href now holds what encodeURL returned. For example, with a context path of
            // /console, the string passed to encodeURL was /console/theme/wizard.css. This write
            // closes the attribute and the link element.
            out.write(text4);
            // getCurrentInstance returns the FacesContext of the current request. A null result
            // here would throw before any view markup is written.
            FacesContext context = FacesContext.getCurrentInstance();
            // Reaches the view root through the context. If getViewRoot returns null, this line
            // throws before text5 is written, so no script reaches the client, and the catch block
            // then clears whatever the buffer holds.
            context.getViewRoot().getClientId(context);
            out.write(text5);
            // The portlet namespace is written inside the JavaScript string that begins in text5,
            // which prefixes it with "view" and follows it with ':'. The resulting ns prefix must
            // match the client ids that JSF renders for the form controls, or getElementById in
            // the script returns null.
            out.print( renderResponse.getNamespace() );
            // Worked example: if getNamespace returns abc, the script reads var ns='viewabc:'. The
            // IPv4 subnet checkbox is then looked up as
            // viewabc:iomConfigWizard_form:iomConfigWizard_Wizard:ipv4Panel:ipv4Page_sameSubnetCheckbox.
            // text6 closes that string literal and then defines six functions, two toggles and one
            // initializer for each address family.
            out.write(text6);
            // A true result means some tag requested SKIP_PAGE. The rest of the page is then
            // dropped, and the trailing text is not written.
            if (view(pageContext)) {
                return;
            }
            // Reached only when every tag in the view finished without SKIP_PAGE. These two
            // newlines are the last output of the request before the finally block releases the
            // page context.
            out.write(text1);
        } catch (java.lang.Throwable t) {
            // SkipPageException is a normal end of the page, not an error. Only other throwables
            // are routed to the error handling below.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
                // This is the writer saved before the tag tree ran. If a body buffer was pushed
                // and an exception left it unpopped, this is still the outer page writer, so
                // clearing it drops what had reached the page buffer.
                JspWriter out = _jspx_out;
                // The buffer is cleared only when buffering is on. Calling clearBuffer on an
                // unbuffered writer would throw.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // When pageContext is null, the failure happened before setup finished. The
                // throwable is then dropped silently.
                if (pageContext != null) pageContext.handlePageException(t);
                // Returning here keeps an error away from the skip handling below. Control still
                // passes through the finally block, so the page context is released on this path
                // too.
                return;
            }
            // The WebSphere variant only logs its stack trace when tracing is enabled. Any other
            // SkipPageException is ignored.
            if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
            // Only the container-specific subclass is cast, and the instanceof check just above
            // guarantees the cast succeeds. A plain SkipPageException falls through and produces
            // no output or log.
            com.ibm.ws.jsp.runtime.WsSkipPageException wsSkipPage = (com.ibm.ws.jsp.runtime.WsSkipPageException) t;
            wsSkipPage.printStackTraceIfTraceEnabled();
            }
        } finally {
            // The page context is always released, including on error or skip, so it can be
            // reused.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Exposes the console resource bundle to the view as the variable MRI. It must run before any
     * child that evaluates #{MRI.*}, which is why view() calls it before scriptCollector.
     */
    private boolean loadBundle(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_0, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_jsf_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jspx_th_jsf_loadBundle_0.setPageContext(_jspx_page_context);
        _jspx_th_jsf_loadBundle_0.setParent((Tag)_jspx_th_parent_0);
        // The bundle name is handed to PageExpressions.value with String as the requested type
        // before it is set. The bundle it names supplies every #{MRI.*} key in this page: the
        // close label, welcome text and caption, selection header, four apply-to-all captions and
        // summary description.
        _jspx_th_jsf_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
        // MRI is the first segment of every #{MRI.*} expression below. Changing it here alone
        // leaves those expressions naming a variable this tag no longer defines.
        _jspx_th_jsf_loadBundle_0.setVar("MRI");
        // No body runs between start and end, so the result of doStartTag is not examined. The
        // same holds for every helper below whose tag has no children.
        _jspx_th_jsf_loadBundle_0.doStartTag();
        // Every child tag helper follows the same contract. It returns true only when doEndTag
        // returns SKIP_PAGE, and each caller then returns true at once. A skip therefore unwinds
        // the whole tag tree, and the enclosing tags are not released.
        if (_jspx_th_jsf_loadBundle_0.doEndTag() == Tag.SKIP_PAGE)  {
            // Release comes before the return, so the tag is cleaned up even when the page is
            // being skipped. The normal path below releases it the same way.
            _jspx_th_jsf_loadBundle_0.release();
            return true;
        }
        _jspx_th_jsf_loadBundle_0.release();
        return false;
    }

    /**
     * Sets up AJAX submission for the wizard. The onstart and oncomplete handlers name functions
     * that are not defined in this page's script block, so they must be supplied by the
     * surrounding page.
     */
    private boolean ajaxRefreshSubmit(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_1, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)_jspx_th_parent_1);
        _jspx_th_hx_ajaxRefreshSubmit_0.setId("iomConfigWizardAjaxRefreshSubmit");
        // Both handlers are plain script strings, not value expressions. onstart calls
        // waitState(true) as an AJAX request begins, and oncomplete calls defaultAjaxOnComplete
        // when the response has been handled.
        _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
        _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * Message box shown next to the close button once the task has launched. It shares the
     * messageBoxBean listeners with the message boxes of each wizard step.
     */
    private boolean dnsMessageBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_2, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usm_messageBox_0 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
        _jspx_th_usm_messageBox_0.setPageContext(_jspx_page_context);
        _jspx_th_usm_messageBox_0.setParent((Tag)_jspx_th_parent_2);
        _jspx_th_usm_messageBox_0.setId("dnsPage_systemSelectionMessageBox");
        // All five message boxes in this page bind this same collection. A message added to
        // messageBoxBean can therefore show in every box rendered in the same response, for
        // example this box and the current step's box together once the task has launched.
        _jspx_th_usm_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usm_messageBox_0.setStyleClass("taskInfo");
        // With immediate set, the box's events are handled before validation. Closing a message
        // therefore works even while the form holds invalid input.
        _jspx_th_usm_messageBox_0.setImmediate("true");
        _jspx_th_usm_messageBox_0.setCloseLinkVisible("true");
        // The help, close and response events of every box go to the same three messageBoxBean
        // methods, so the bean handles all five boxes through one set of listeners.
        _jspx_th_usm_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usm_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usm_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usm_messageBox_0.doStartTag();
        if (_jspx_th_usm_messageBox_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_messageBox_0.release();
            return true;
        }
        _jspx_th_usm_messageBox_0.release();
        return false;
    }

    /**
     * The action is bound to iomConfigFinishTaskLaunchBean.onClose. The label comes from the MRI
     * bundle, so loadBundle must already have run.
     */
    private boolean closeButton(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_3, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_commandExButton_0.setParent((Tag)_jspx_th_parent_3);
        _jspx_th_hx_commandExButton_0.setId("iomConfigWizardCloseButton");
        // Passed to setValue as a plain string. The output texts in this page instead pass their
        // values through PageExpressions.value with a requested type.
        _jspx_th_hx_commandExButton_0.setValue("#{MRI.CLOSE}");
        // A click submits the enclosing form and invokes onClose. The outcome that method returns
        // decides the JSF navigation that follows, and this page defines no navigation of its own.
        _jspx_th_hx_commandExButton_0.setAction("#{iomConfigFinishTaskLaunchBean.onClose}");
        _jspx_th_hx_commandExButton_0.doStartTag();
        if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_commandExButton_0.release();
            return true;
        }
        _jspx_th_hx_commandExButton_0.release();
        return false;
    }

    /**
     * This panel is rendered only when iomConfigFinishTaskLaunchBean.launched is true. It holds
     * the message box and the close button.
     */
    private boolean buttonsPanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_4, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_1.setParent((Tag)_jspx_th_parent_4);
        _jspx_th_hx_panelBox_1.setId("iomConfigWizardButtonsPanelBox");
        _jspx_th_hx_panelBox_1.setLayout("pageDirection");
        _jspx_th_hx_panelBox_1.setRendered("#{iomConfigFinishTaskLaunchBean.launched}");
        // No body buffer is pushed here. Whatever non-SKIP_BODY value comes back, the children
        // write straight to the current writer and the body runs once, with no doAfterBody call.
        // Every panel box, label and grid helper in this page follows this pattern.
        int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
        // When the panel box skips its body, the child tags are neither created nor evaluated.
        // Only doEndTag runs.
        if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
            // text13, text14 and text15 hold only newlines and tabs. They put the message box and
            // the button on separate indented lines in the markup and carry no content.
            out.write(text13);
            if (dnsMessageBox(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(text14);
            if (closeButton(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(text15);
        }
        if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_1.release();
            return true;
        }
        _jspx_th_hx_panelBox_1.release();
        return false;
    }

    /**
     * Leaf output for the welcome step's description. Its MRI key goes through
     * PageExpressions.value with Object as the requested type, the form every output text in this
     * page uses when it sets a value.
     */
    private boolean welcomeText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_5, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_parent_5);
        _jspx_th_h_outputText_0.setId("welcomeText");
        _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_WELCOME_HEADER_DESCRIPTION}", java.lang.Object.class));
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * Panel that holds the welcome description text of the welcome step.
     */
    private boolean welcomeTextPanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_6, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_2.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_2.setParent((Tag)_jspx_th_parent_6);
        _jspx_th_hx_panelBox_2.setId("welcomeTextPanelBox");
        _jspx_th_hx_panelBox_2.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
        if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
            // The panel has a single child, so the whitespace around it only indents the markup.
            // The description gets its own vertical box above the spacer and the checkbox line.
            out.write(text22);
            if (welcomeText(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(text2);
        }
        if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_2.release();
            return true;
        }
        _jspx_th_hx_panelBox_2.release();
        return false;
    }

    /**
     * Spacer output with an empty value. It contributes only the wizTextMargin style between the
     * welcome text and the checkbox.
     */
    private boolean spacer2(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_7, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_parent_7);
        // The id spacing2 is not used by the client script. The element exists only to carry its
        // margin class.
        _jspx_th_h_outputText_1.setId("spacing2");
        _jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
        _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_1.release();
            return true;
        }
        _jspx_th_h_outputText_1.release();
        return false;
    }

    /**
     * Focus helper nested inside the show-welcome checkbox. Its id is "showWelcomeCheckbox" while
     * the checkbox id is "showWelcomeAutoFocus". The two ids are swapped relative to their names,
     * so any client-side lookup must use the ids exactly as written.
     */
    private boolean autoFocus(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_8, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_usm_autoFocus_0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
        _jspx_th_usm_autoFocus_0.setPageContext(_jspx_page_context);
        _jspx_th_usm_autoFocus_0.setParent((Tag)_jspx_th_parent_8);
        _jspx_th_usm_autoFocus_0.setId("showWelcomeCheckbox");
        _jspx_th_usm_autoFocus_0.doStartTag();
        if (_jspx_th_usm_autoFocus_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_autoFocus_0.release();
            return true;
        }
        _jspx_th_usm_autoFocus_0.release();
        return false;
    }

    /**
     * Checkbox bound to iomConfigWelcomePageBean.showWelcomeSelected. Its access key is "s" and
     * its tab index is 1, so it is the first tab stop.
     */
    private boolean showWelcomeCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_9, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_0.setPageContext(_jspx_page_context);
        _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)_jspx_th_parent_9);
        _jspx_th_h_selectBooleanCheckbox_0.setId("showWelcomeAutoFocus");
        _jspx_th_h_selectBooleanCheckbox_0.setValue(cynovik.PageExpressions.value("#{iomConfigWelcomePageBean.showWelcomeSelected}", java.lang.Boolean.class));
        _jspx_th_h_selectBooleanCheckbox_0.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
        _jspx_th_h_selectBooleanCheckbox_0.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
        // The checkbox has a body because the autoFocus tag is nested in it. The start result is
        // checked so the focus helper is built as the checkbox's child, and if the checkbox skips
        // its body, no focus helper is created.
        int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
        if (_jspx_eval_h_selectBooleanCheckbox_0 != Tag.SKIP_BODY) {
            out.write(text23);
            if (autoFocus(_jspx_th_h_selectBooleanCheckbox_0, pageContext)) {
                return true;
            }
            out.write(text22);
        }
        if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_selectBooleanCheckbox_0.release();
            return true;
        }
        _jspx_th_h_selectBooleanCheckbox_0.release();
        return false;
    }

    /**
     * This caption is the only output text in the page created without an id. JSF then assigns it
     * a client id itself, so no script can look it up by a fixed name.
     */
    private boolean showWelcomeText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_10, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_parent_10);
        _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.WELCOME_SHOW_WELCOME}", java.lang.Object.class));
        _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_2.release();
            return true;
        }
        _jspx_th_h_outputText_2.release();
        return false;
    }

    /**
     * Places the checkbox and its caption on one line, using the lineDirection layout.
     */
    private boolean showWelcomePanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_11, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_3.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_3.setParent((Tag)_jspx_th_parent_11);
        _jspx_th_hx_panelBox_3.setId("panelBoxShowWelcome");
        _jspx_th_hx_panelBox_3.setLayout("lineDirection");
        int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
        if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
            out.write(text22);
            // The checkbox is built before its caption, so in the lineDirection layout the box
            // appears first and the caption follows on the same line.
            if (showWelcomeCheckbox(_jspx_th_hx_panelBox_3, pageContext)) {
                return true;
            }
            out.write(text22);
            if (showWelcomeText(_jspx_th_hx_panelBox_3, pageContext)) {
                return true;
            }
            out.write(text2);
        }
        if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_3.release();
            return true;
        }
        _jspx_th_hx_panelBox_3.release();
        return false;
    }

    /**
     * Subview for the welcome step. It is rendered only while
     * iomConfigStateMachine.welcomeStepSelected is true, so the wizard shows each step only when
     * it is selected.
     */
    private boolean welcomeSubview(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_12, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_3 = new com.sun.faces.taglib.jsf_core.SubviewTag();
        _jspx_th_f_subview_3.setPageContext(_jspx_page_context);
        _jspx_th_f_subview_3.setParent((Tag)_jspx_th_parent_12);
        _jspx_th_f_subview_3.setId("welcomePanel");
        // Requested as Boolean through PageExpressions.value. The flag is read from
        // iomConfigStateMachine, the same bean wizard() passes as the state machine, so the step
        // flags and the wizard share one source of state.
        _jspx_th_f_subview_3.setRendered(cynovik.PageExpressions.value("#{iomConfigStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_3 = _jspx_th_f_subview_3.doStartTag();
        if (_jspx_eval_f_subview_3 != Tag.SKIP_BODY) {
            // text21 and the two text1 writes add only whitespace before the step's first panel.
            out.write(text21);
            out.write(text1);
            out.write(text1);
            // Children are built in this order: description panel, spacer, checkbox line.
            // Reordering these calls reorders the step's markup and its tab flow.
            if (welcomeTextPanelBox(_jspx_th_f_subview_3, pageContext)) {
                return true;
            }
            out.write(text1);
            if (spacer2(_jspx_th_f_subview_3, pageContext)) {
                return true;
            }
            out.write(text1);
            if (showWelcomePanelBox(_jspx_th_f_subview_3, pageContext)) {
                return true;
            }
            out.write(text2);
            out.write(text20);
        }
        if (_jspx_th_f_subview_3.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_subview_3.release();
            return true;
        }
        _jspx_th_f_subview_3.release();
        return false;
    }

    /**
     * Names the facet "welcomePanelFacet". The name is how the wizard tag finds this step, so
     * renaming it here alone detaches the step from the wizard.
     */
    private boolean welcomeFacet(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_13, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        javax.faces.webapp.FacetTag _jspx_th_f_facet_0 = new javax.faces.webapp.FacetTag();
        _jspx_th_f_facet_0.setPageContext(_jspx_page_context);
        _jspx_th_f_facet_0.setParent((Tag)_jspx_th_parent_13);
        _jspx_th_f_facet_0.setName("welcomePanelFacet");
        // A facet tag attaches the one component it wraps to its parent under a name. Here that
        // component is the welcome subview built inside the loop below.
        int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
        if (_jspx_eval_f_facet_0 != Tag.SKIP_BODY) {
            // The facet body is repeated for as long as doAfterBody returns EVAL_BODY_AGAIN. Any
            // other result ends the loop.
            do {
                out.write(text20);
                if (welcomeSubview(_jspx_th_f_facet_0, pageContext)) {
                    return true;
                }
                out.write(text13);
                // Worked example: when doAfterBody returns SKIP_BODY after the first pass, text20,
                // the subview and text13 are written once and the loop breaks. Only
                // EVAL_BODY_AGAIN starts another pass, which builds the subview tag again from
                // scratch.
                int evalDoAfterBody = _jspx_th_f_facet_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_facet_0.release();
            return true;
        }
        _jspx_th_f_facet_0.release();
        return false;
    }

    /**
     * Configured like dnsMessageBox apart from its id. It shows the same shared messages with the
     * same immediate close behavior, but only while the selection step's subview is rendered.
     */
    private boolean selectIomMessageBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_14, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usm_messageBox_1 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
        _jspx_th_usm_messageBox_1.setPageContext(_jspx_page_context);
        _jspx_th_usm_messageBox_1.setParent((Tag)_jspx_th_parent_14);
        _jspx_th_usm_messageBox_1.setId("selectIOMPage_systemSelectionMessageBox");
        _jspx_th_usm_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usm_messageBox_1.setStyleClass("taskInfo");
        _jspx_th_usm_messageBox_1.setImmediate("true");
        _jspx_th_usm_messageBox_1.setCloseLinkVisible("true");
        _jspx_th_usm_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usm_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usm_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usm_messageBox_1.doStartTag();
        if (_jspx_th_usm_messageBox_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_messageBox_1.release();
            return true;
        }
        _jspx_th_usm_messageBox_1.release();
        return false;
    }

    /**
     * Wraps the selection step's message box in its own vertical panel. selectSubview places this
     * panel above the step's main panel.
     */
    private boolean selectIomMessageBoxPanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_15, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_4.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_4.setParent((Tag)_jspx_th_parent_15);
        _jspx_th_hx_panelBox_4.setId("selectIOMPage_messageBoxPanelBox");
        _jspx_th_hx_panelBox_4.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
        if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
            out.write(text7);
            if (selectIomMessageBox(_jspx_th_hx_panelBox_4, pageContext)) {
                return true;
            }
            out.write(text2);
        }
        if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_4.release();
            return true;
        }
        _jspx_th_hx_panelBox_4.release();
        return false;
    }

    private boolean selectIomHeaderText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_16, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_3.setParent((Tag)_jspx_th_parent_16);
        _jspx_th_h_outputText_3.setId("selectIOMPage_headerText");
        _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_SELECT_IOM_HEADER}", java.lang.Object.class));
        _jspx_th_h_outputText_3.doStartTag();
        if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_3.release();
            return true;
        }
        _jspx_th_h_outputText_3.release();
        return false;
    }

    /**
     * Unlike spacer2, this spacer sets no value at all. It contributes only its wizTextMargin
     * class, between the header and the navigator.
     */
    private boolean selectIomSpacer(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_17, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_4.setParent((Tag)_jspx_th_parent_17);
        _jspx_th_h_outputText_4.setId("selectIOMPage_spacer");
        _jspx_th_h_outputText_4.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        _jspx_th_h_outputText_4.doStartTag();
        if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_4.release();
            return true;
        }
        _jspx_th_h_outputText_4.release();
        return false;
    }

    /**
     * Navigator for choosing IOMs. It is rooted at the IOM_CONFIG_IOM_COLLECTION home in the USMI
     * model, and its initial selection comes from iomConfigSelectIOMPageBean.
     */
    private boolean selectIomNavigator(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_18, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usm_navigator_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_usm_navigator_0.setPageContext(_jspx_page_context);
        _jspx_th_usm_navigator_0.setParent((Tag)_jspx_th_parent_18);
        _jspx_th_usm_navigator_0.setId("selectIOMPage_iomSelectionNavWidget");
        // The model id and the home id together choose what the navigator lists. The other four
        // navigators in this page use the same USMI model with their own homes.
        _jspx_th_usm_navigator_0.setModelID("USMI");
        _jspx_th_usm_navigator_0.setHomeID("IOM_CONFIG_IOM_COLLECTION");
        // Dynamic refresh is turned on for this navigator only. The IPv4, IPv6 and both summary
        // navigators do not set it.
        _jspx_th_usm_navigator_0.setIncludeDynamicRefresh("true");
        _jspx_th_usm_navigator_0.setIncludeMapView("false");
        // A launch navigation policy, no empty rows, no navigational history and no map view are
        // shared by all five navigators in this page.
        _jspx_th_usm_navigator_0.setNavigationPolicy("launch");
        _jspx_th_usm_navigator_0.setIncludeEmptyRows("false");
        _jspx_th_usm_navigator_0.setIncludeNavigationalHistory("false");
        // Passed as an expression string, so the rows selected at first come from
        // iomConfigSelectIOMPageBean and not from anything set in this page.
        _jspx_th_usm_navigator_0.setInitialSelection("#{iomConfigSelectIOMPageBean.initialSelection}");
        _jspx_th_usm_navigator_0.doStartTag();
        if (_jspx_th_usm_navigator_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_navigator_0.release();
            return true;
        }
        _jspx_th_usm_navigator_0.release();
        return false;
    }

    private boolean selectIomMainPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_19, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_5.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_5.setParent((Tag)_jspx_th_parent_19);
        _jspx_th_hx_panelBox_5.setId("selectIOMPage_mainPanel");
        _jspx_th_hx_panelBox_5.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
        if (_jspx_eval_hx_panelBox_5 != Tag.SKIP_BODY) {
            out.write(text22);
            if (selectIomHeaderText(_jspx_th_hx_panelBox_5, pageContext)) {
                return true;
            }
            out.write(text22);
            if (selectIomSpacer(_jspx_th_hx_panelBox_5, pageContext)) {
                return true;
            }
            // text24 and text25 are whitespace only. They place the navigator on its own indented
            // line after the spacer.
            out.write(text24);
            out.write(text25);
            if (selectIomNavigator(_jspx_th_hx_panelBox_5, pageContext)) {
                return true;
            }
            out.write(text26);
        }
        if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_5.release();
            return true;
        }
        _jspx_th_hx_panelBox_5.release();
        return false;
    }

    /**
     * Subview for the IOM selection step. It is rendered only while
     * iomConfigStateMachine.selectStepSelected is true.
     */
    private boolean selectSubview(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_20, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_4 = new com.sun.faces.taglib.jsf_core.SubviewTag();
        _jspx_th_f_subview_4.setPageContext(_jspx_page_context);
        _jspx_th_f_subview_4.setParent((Tag)_jspx_th_parent_20);
        _jspx_th_f_subview_4.setId("selectPanel");
        // Each step subview reads its own flag from iomConfigStateMachine, so which of the five
        // steps appear in a response depends on those five flags alone.
        _jspx_th_f_subview_4.setRendered(cynovik.PageExpressions.value("#{iomConfigStateMachine.selectStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_4 = _jspx_th_f_subview_4.doStartTag();
        if (_jspx_eval_f_subview_4 != Tag.SKIP_BODY) {
            // The text21, text1 and text2 writes emit only tabs and newlines, thirteen newlines in
            // all: one, two, seven times one, two and one. They come before the message box panel.
            out.write(text21);
            out.write(text1);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text1);
            out.write(text2);
            // The message panel is built before the main panel, so any messages sit above the
            // header and the IOM navigator.
            if (selectIomMessageBoxPanelBox(_jspx_th_f_subview_4, pageContext)) {
                return true;
            }
            out.write(text1);
            out.write(text2);
            if (selectIomMainPanel(_jspx_th_f_subview_4, pageContext)) {
                return true;
            }
            out.write(text2);
            out.write(text20);
        }
        if (_jspx_th_f_subview_4.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_subview_4.release();
            return true;
        }
        _jspx_th_f_subview_4.release();
        return false;
    }

    /**
     * Wraps the selection subview in the facet named selectPanelFacet. As with the other step
     * facets, the name is how the wizard tag finds this step, and the loop repeats only on
     * EVAL_BODY_AGAIN.
     */
    private boolean selectFacet(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_21, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        javax.faces.webapp.FacetTag _jspx_th_f_facet_1 = new javax.faces.webapp.FacetTag();
        _jspx_th_f_facet_1.setPageContext(_jspx_page_context);
        _jspx_th_f_facet_1.setParent((Tag)_jspx_th_parent_21);
        _jspx_th_f_facet_1.setName("selectPanelFacet");
        int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
        if (_jspx_eval_f_facet_1 != Tag.SKIP_BODY) {
            do {
                out.write(text20);
                if (selectSubview(_jspx_th_f_facet_1, pageContext)) {
                    return true;
                }
                out.write(text13);
                int evalDoAfterBody = _jspx_th_f_facet_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_f_facet_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_facet_1.release();
            return true;
        }
        _jspx_th_f_facet_1.release();
        return false;
    }

    /**
     * Message box for the IPv4 step, bound to the shared messageBoxBean like the others. It
     * appears only while ipv4Panel is rendered.
     */
    private boolean ipv4MessageBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_22, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usm_messageBox_2 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
        _jspx_th_usm_messageBox_2.setPageContext(_jspx_page_context);
        _jspx_th_usm_messageBox_2.setParent((Tag)_jspx_th_parent_22);
        _jspx_th_usm_messageBox_2.setId("ipv4Page_systemSelectionMessageBox");
        _jspx_th_usm_messageBox_2.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usm_messageBox_2.setStyleClass("taskInfo");
        _jspx_th_usm_messageBox_2.setImmediate("true");
        _jspx_th_usm_messageBox_2.setCloseLinkVisible("true");
        _jspx_th_usm_messageBox_2.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usm_messageBox_2.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usm_messageBox_2.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usm_messageBox_2.doStartTag();
        if (_jspx_th_usm_messageBox_2.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_messageBox_2.release();
            return true;
        }
        _jspx_th_usm_messageBox_2.release();
        return false;
    }

    /**
     * Vertical panel that holds the IPv4 message box. ipv4Subview places it before ipv4MainPanel.
     */
    private boolean ipv4MessageBoxPanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_23, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_6.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_6.setParent((Tag)_jspx_th_parent_23);
        _jspx_th_hx_panelBox_6.setId("ipv4Page_messageBoxPanelBox");
        _jspx_th_hx_panelBox_6.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
        if (_jspx_eval_hx_panelBox_6 != Tag.SKIP_BODY) {
            out.write(text7);
            if (ipv4MessageBox(_jspx_th_hx_panelBox_6, pageContext)) {
                return true;
            }
            out.write(text2);
        }
        if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_6.release();
            return true;
        }
        _jspx_th_hx_panelBox_6.release();
        return false;
    }

    /**
     * The id "ipv4Page_sameSubnetCheckbox" is referenced three times: by the label's "for"
     * attribute, by ipv4SubnetChanged in the script block, and through the onclick handler set
     * here. Renaming it means changing all three.
     */
    private boolean ipv4SameSubnetCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_24, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_1.setPageContext(_jspx_page_context);
        _jspx_th_h_selectBooleanCheckbox_1.setParent((Tag)_jspx_th_parent_24);
        _jspx_th_h_selectBooleanCheckbox_1.setId("ipv4Page_sameSubnetCheckbox");
        _jspx_th_h_selectBooleanCheckbox_1.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
        // Clicking the box enables or disables the same-subnet input on the client. The server
        // value still comes from the allIOMSameSubnet binding.
        _jspx_th_h_selectBooleanCheckbox_1.setOnclick(cynovik.PageExpressions.value("ipv4SubnetChanged()", java.lang.String.class));
        // The checked state is read from allIOMSameSubnet when the page renders. On load,
        // initializeIPv4Page calls ipv4SubnetChanged, which reads that state and sets the input's
        // disabled flag to match. Example: a false value renders the box unchecked, so the input
        // starts disabled.
        _jspx_th_h_selectBooleanCheckbox_1.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.allIOMSameSubnet}", java.lang.Boolean.class));
        _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
        if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_selectBooleanCheckbox_1.release();
            return true;
        }
        _jspx_th_h_selectBooleanCheckbox_1.release();
        return false;
    }

    /**
     * Caption for the same-subnet checkbox, taken from the MRI bundle and styled with the
     * outputText class. ipv4SameSubnetLabel wraps it.
     */
    private boolean ipv4SameSubnetLabelText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_25, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_5.setParent((Tag)_jspx_th_parent_25);
        _jspx_th_h_outputText_5.setId("ipv4Page_sameSubnetLabelText");
        _jspx_th_h_outputText_5.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_IPV4_ALL_IOMS_SAME_SUBNET}", java.lang.Object.class));
        _jspx_th_h_outputText_5.doStartTag();
        if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_5.release();
            return true;
        }
        _jspx_th_h_outputText_5.release();
        return false;
    }

    private boolean ipv4SameSubnetLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_26, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
        _jspx_th_h_outputLabel_0.setPageContext(_jspx_page_context);
        _jspx_th_h_outputLabel_0.setParent((Tag)_jspx_th_parent_26);
        _jspx_th_h_outputLabel_0.setId("ipv4Page_sameSubnetLabel");
        // Must equal the checkbox id above, or the label is no longer tied to the checkbox.
        _jspx_th_h_outputLabel_0.setFor(cynovik.PageExpressions.value("ipv4Page_sameSubnetCheckbox", java.lang.String.class));
        int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
        if (_jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY) {
            // The caption is the label's body, so clicking the text also clicks the checkbox named
            // in for. That click runs ipv4SubnetChanged just as a direct click on the box does.
            out.write(text30);
            if (ipv4SameSubnetLabelText(_jspx_th_h_outputLabel_0, pageContext)) {
                return true;
            }
            out.write(text9);
        }
        if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputLabel_0.release();
            return true;
        }
        _jspx_th_h_outputLabel_0.release();
        return false;
    }

    /**
     * Puts the subnet checkbox and its label side by side. This whole panel is the first cell of
     * the grid's first row.
     */
    private boolean ipv4SameSubnetPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_27, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_7.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_7.setParent((Tag)_jspx_th_parent_27);
        _jspx_th_hx_panelBox_7.setId("ipv4Page_sameSubnetPanel");
        _jspx_th_hx_panelBox_7.setLayout("lineDirection");
        int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
        if (_jspx_eval_hx_panelBox_7 != Tag.SKIP_BODY) {
            out.write(text9);
            if (ipv4SameSubnetCheckbox(_jspx_th_hx_panelBox_7, pageContext)) {
                return true;
            }
            out.write(text29);
            if (ipv4SameSubnetLabel(_jspx_th_hx_panelBox_7, pageContext)) {
                return true;
            }
            out.write(text8);
        }
        if (_jspx_th_hx_panelBox_7.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_7.release();
            return true;
        }
        _jspx_th_hx_panelBox_7.release();
        return false;
    }

    /**
     * The script looks up this input by its id under the ipv4Panel and form naming containers. The
     * initial enabled state is set on load by initializeIPv4Page.
     */
    private boolean ipv4SameSubnetInput(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_28, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(_jspx_page_context);
        _jspx_th_h_inputText_0.setParent((Tag)_jspx_th_parent_28);
        _jspx_th_h_inputText_0.setId("ipv4Page_sameSubnetInput");
        _jspx_th_h_inputText_0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        // When ipv4SubnetChanged disables this input, the browser leaves it out of the submitted
        // form. While the box is unchecked, no new value for sameSubnetInput arrives from the
        // client.
        _jspx_th_h_inputText_0.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.sameSubnetInput}", java.lang.Object.class));
        _jspx_th_h_inputText_0.doStartTag();
        if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_inputText_0.release();
            return true;
        }
        _jspx_th_h_inputText_0.release();
        return false;
    }

    /**
     * Same pattern as the subnet checkbox. The id is matched by the label and by
     * ipv4GatewayChanged, and the onclick handler toggles the gateway input.
     */
    private boolean ipv4SameGatewayCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_29, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_2 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_2.setPageContext(_jspx_page_context);
        _jspx_th_h_selectBooleanCheckbox_2.setParent((Tag)_jspx_th_parent_29);
        _jspx_th_h_selectBooleanCheckbox_2.setId("ipv4Page_sameGatewayCheckbox");
        _jspx_th_h_selectBooleanCheckbox_2.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
        _jspx_th_h_selectBooleanCheckbox_2.setOnclick(cynovik.PageExpressions.value("ipv4GatewayChanged()", java.lang.String.class));
        // Read from allIOMSameGateway at render time. initializeIPv4Page calls ipv4GatewayChanged
        // on load, so an unchecked box starts with the gateway input disabled.
        _jspx_th_h_selectBooleanCheckbox_2.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.allIOMSameGateway}", java.lang.Boolean.class));
        _jspx_th_h_selectBooleanCheckbox_2.doStartTag();
        if (_jspx_th_h_selectBooleanCheckbox_2.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_selectBooleanCheckbox_2.release();
            return true;
        }
        _jspx_th_h_selectBooleanCheckbox_2.release();
        return false;
    }

    private boolean ipv4SameGatewayLabelText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_30, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_6.setParent((Tag)_jspx_th_parent_30);
        _jspx_th_h_outputText_6.setId("ipv4Page_sameGatewayLabelText");
        _jspx_th_h_outputText_6.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_IPV4_ALL_IOMS_SAME_GATEWAY}", java.lang.Object.class));
        _jspx_th_h_outputText_6.doStartTag();
        if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_6.release();
            return true;
        }
        _jspx_th_h_outputText_6.release();
        return false;
    }

    private boolean ipv4SameGatewayLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_31, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_1 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
        _jspx_th_h_outputLabel_1.setPageContext(_jspx_page_context);
        _jspx_th_h_outputLabel_1.setParent((Tag)_jspx_th_parent_31);
        _jspx_th_h_outputLabel_1.setId("ipv4Page_sameGatewayLabel");
        // Must equal the gateway checkbox id.
        _jspx_th_h_outputLabel_1.setFor(cynovik.PageExpressions.value("ipv4Page_sameGatewayCheckbox", java.lang.String.class));
        int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
        if (_jspx_eval_h_outputLabel_1 != Tag.SKIP_BODY) {
            out.write(text30);
            if (ipv4SameGatewayLabelText(_jspx_th_h_outputLabel_1, pageContext)) {
                return true;
            }
            out.write(text9);
        }
        if (_jspx_th_h_outputLabel_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputLabel_1.release();
            return true;
        }
        _jspx_th_h_outputLabel_1.release();
        return false;
    }

    /**
     * First cell of the grid's second row: the gateway checkbox and its label side by side.
     */
    private boolean ipv4SameGatewayPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_32, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_8 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_8.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_8.setParent((Tag)_jspx_th_parent_32);
        _jspx_th_hx_panelBox_8.setId("ipv4Page_sameGatewayPanel");
        _jspx_th_hx_panelBox_8.setLayout("lineDirection");
        int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
        if (_jspx_eval_hx_panelBox_8 != Tag.SKIP_BODY) {
            out.write(text9);
            if (ipv4SameGatewayCheckbox(_jspx_th_hx_panelBox_8, pageContext)) {
                return true;
            }
            out.write(text29);
            if (ipv4SameGatewayLabel(_jspx_th_hx_panelBox_8, pageContext)) {
                return true;
            }
            out.write(text8);
        }
        if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_8.release();
            return true;
        }
        _jspx_th_hx_panelBox_8.release();
        return false;
    }

    /**
     * The script looks up this input by its id "ipv4Page_sameGatewayInput".
     */
    private boolean ipv4SameGatewayInput(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_33, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_1.setPageContext(_jspx_page_context);
        _jspx_th_h_inputText_1.setParent((Tag)_jspx_th_parent_33);
        _jspx_th_h_inputText_1.setId("ipv4Page_sameGatewayInput");
        _jspx_th_h_inputText_1.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        // Like the subnet input, this field is left out of the submission while it is disabled, so
        // sameGatewayInput then receives nothing from the client.
        _jspx_th_h_inputText_1.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.sameGatewayInput}", java.lang.Object.class));
        _jspx_th_h_inputText_1.doStartTag();
        if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_inputText_1.release();
            return true;
        }
        _jspx_th_h_inputText_1.release();
        return false;
    }

    /**
     * A two-column grid, so each row holds one checkbox panel followed by its input. The children
     * must stay in panel, input, panel, input order to keep the pairs on the same row.
     */
    private boolean ipv4ApplyToAllGrid(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_34, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
        _jspx_th_h_panelGrid_0.setParent((Tag)_jspx_th_parent_34);
        _jspx_th_h_panelGrid_0.setId("ipv4Page_applyToAllGrid");
        // Worked example: with two columns, the four children fill two rows. Row one holds the
        // subnet panel and subnet input, row two the gateway panel and gateway input. A fifth
        // child would open a third row with a single cell.
        _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("2", int.class));
        // The cell spacing of 5 is requested as a String, while the column count above is
        // requested as int. Both literals pass through PageExpressions.value.
        _jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
            out.write(text28);
            out.write(text8);
            out.write(text8);
            if (ipv4SameSubnetPanel(_jspx_th_h_panelGrid_0, pageContext)) {
                return true;
            }
            out.write(text31);
            if (ipv4SameSubnetInput(_jspx_th_h_panelGrid_0, pageContext)) {
                return true;
            }
            out.write(text8);
            out.write(text32);
            out.write(text8);
            out.write(text8);
            if (ipv4SameGatewayPanel(_jspx_th_h_panelGrid_0, pageContext)) {
                return true;
            }
            out.write(text33);
            if (ipv4SameGatewayInput(_jspx_th_h_panelGrid_0, pageContext)) {
                return true;
            }
            out.write(text8);
            out.write(text7);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }

    private boolean ipv4Spacer(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_35, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_7.setParent((Tag)_jspx_th_parent_35);
        _jspx_th_h_outputText_7.setId("ipv4Page_spacer");
        // Gap between the apply-to-all grid and the IPv4 table, formed only by the wizTextMargin
        // class, since no value is set.
        _jspx_th_h_outputText_7.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        _jspx_th_h_outputText_7.doStartTag();
        if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_7.release();
            return true;
        }
        _jspx_th_h_outputText_7.release();
        return false;
    }

    /**
     * Editable table of IPv4 settings for each IOM. Selection, sorting, filtering, search and the
     * toolbar are all turned off, so the table can only be edited in place.
     */
    private boolean ipv4NavWidget(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_36, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usm_navigator_1 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_usm_navigator_1.setPageContext(_jspx_page_context);
        _jspx_th_usm_navigator_1.setParent((Tag)_jspx_th_parent_36);
        _jspx_th_usm_navigator_1.setId("iom_ipv4Page_ipv4NavWidget");
        _jspx_th_usm_navigator_1.setModelID("USMI");
        _jspx_th_usm_navigator_1.setHomeID("IOM_CONFIG_IPV4_COLLECTION");
        // Full width lets the table fill the main panel. All four table navigators in this page,
        // two on the steps and two on the summary, use 100 percent.
        _jspx_th_usm_navigator_1.setWidth("100%");
        _jspx_th_usm_navigator_1.setIncludeEditableTable("true");
        _jspx_th_usm_navigator_1.setIncludeMapView("false");
        _jspx_th_usm_navigator_1.setNavigationPolicy("launch");
        _jspx_th_usm_navigator_1.setIncludeEmptyRows("false");
        _jspx_th_usm_navigator_1.setIncludeNavigationalHistory("false");
        _jspx_th_usm_navigator_1.setIncludeSort("false");
        _jspx_th_usm_navigator_1.setIncludeFilter("false");
        _jspx_th_usm_navigator_1.setIncludeSearch("false");
        _jspx_th_usm_navigator_1.setIncludeToolbar("false");
        _jspx_th_usm_navigator_1.setSelectionPolicy("none");
        _jspx_th_usm_navigator_1.doStartTag();
        if (_jspx_th_usm_navigator_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_navigator_1.release();
            return true;
        }
        _jspx_th_usm_navigator_1.release();
        return false;
    }

    /**
     * Hidden output that carries navWidgetHelper to the page. It is present in the DOM but not
     * displayed.
     */
    private boolean ipv4NavWidgetHelperText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_37, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_8.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_8.setParent((Tag)_jspx_th_parent_37);
        _jspx_th_h_outputText_8.setId("iom_ipv4Page_navWidgetHelperText");
        _jspx_th_h_outputText_8.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
        _jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.navWidgetHelper}", java.lang.Object.class));
        _jspx_th_h_outputText_8.doStartTag();
        if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_8.release();
            return true;
        }
        _jspx_th_h_outputText_8.release();
        return false;
    }

    /**
     * On load, this sets the enabled state of the two "same for all" inputs from their checkboxes,
     * then runs tableOnLoadFunc. tableOnLoadFunc is not defined in this page's script.
     */
    private boolean ipv4OnLoadBehavior(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_38, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_hx_behavior_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_behavior_0.setParent((Tag)_jspx_th_parent_38);
        _jspx_th_hx_behavior_0.setId("ipv4Page_onLoadEvent");
        _jspx_th_hx_behavior_0.setEvent("onload");
        // initializeIPv4Page is defined in the script that _jspService writes before the view, so
        // it already exists when the load event fires. It sets both IPv4 inputs from their
        // checkboxes before tableOnLoadFunc runs.
        _jspx_th_hx_behavior_0.setOnActionFunction("initializeIPv4Page();tableOnLoadFunc();");
        _jspx_th_hx_behavior_0.doStartTag();
        if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_behavior_0.release();
            return true;
        }
        _jspx_th_hx_behavior_0.release();
        return false;
    }

    /**
     * Lays out the IPv4 step from top to bottom: the two-row apply-to-all grid, a spacer, the
     * editable table, its hidden helper text, and last the onload behavior, which comes after the
     * controls it acts on in the markup.
     */
    private boolean ipv4MainPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_39, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_9 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_9.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_9.setParent((Tag)_jspx_th_parent_39);
        _jspx_th_hx_panelBox_9.setId("ipv4Page_mainPanel");
        _jspx_th_hx_panelBox_9.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9.doStartTag();
        if (_jspx_eval_hx_panelBox_9 != Tag.SKIP_BODY) {
            out.write(text27);
            if (ipv4ApplyToAllGrid(_jspx_th_hx_panelBox_9, pageContext)) {
                return true;
            }
            out.write(text27);
            if (ipv4Spacer(_jspx_th_hx_panelBox_9, pageContext)) {
                return true;
            }
            out.write(text27);
            out.write(text7);
            if (ipv4NavWidget(_jspx_th_hx_panelBox_9, pageContext)) {
                return true;
            }
            out.write(text24);
            if (ipv4NavWidgetHelperText(_jspx_th_hx_panelBox_9, pageContext)) {
                return true;
            }
            out.write(text27);
            if (ipv4OnLoadBehavior(_jspx_th_hx_panelBox_9, pageContext)) {
                return true;
            }
            out.write(text1);
        }
        if (_jspx_th_hx_panelBox_9.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_9.release();
            return true;
        }
        _jspx_th_hx_panelBox_9.release();
        return false;
    }

    /**
     * Subview for the IPv4 step. The id "ipv4Panel" appears in the client ids built by the script,
     * so renaming it breaks the element lookups.
     */
    private boolean ipv4Subview(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_40, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_5 = new com.sun.faces.taglib.jsf_core.SubviewTag();
        _jspx_th_f_subview_5.setPageContext(_jspx_page_context);
        _jspx_th_f_subview_5.setParent((Tag)_jspx_th_parent_40);
        _jspx_th_f_subview_5.setId("ipv4Panel");
        // Rendered only while ipv4StepSelected is true on the shared state machine.
        _jspx_th_f_subview_5.setRendered(cynovik.PageExpressions.value("#{iomConfigStateMachine.ipv4StepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_5 = _jspx_th_f_subview_5.doStartTag();
        if (_jspx_eval_f_subview_5 != Tag.SKIP_BODY) {
            // The same thirteen newlines of spacing as in selectSubview, written before the
            // message panel.
            out.write(text21);
            out.write(text1);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text1);
            out.write(text2);
            if (ipv4MessageBoxPanelBox(_jspx_th_f_subview_5, pageContext)) {
                return true;
            }
            out.write(text1);
            out.write(text2);
            if (ipv4MainPanel(_jspx_th_f_subview_5, pageContext)) {
                return true;
            }
            out.write(text20);
        }
        if (_jspx_th_f_subview_5.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_subview_5.release();
            return true;
        }
        _jspx_th_f_subview_5.release();
        return false;
    }

    /**
     * The facet name "ipv4PanelFacet" is how the wizard locates this step.
     */
    private boolean ipv4Facet(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_41, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        javax.faces.webapp.FacetTag _jspx_th_f_facet_2 = new javax.faces.webapp.FacetTag();
        _jspx_th_f_facet_2.setPageContext(_jspx_page_context);
        _jspx_th_f_facet_2.setParent((Tag)_jspx_th_parent_41);
        _jspx_th_f_facet_2.setName("ipv4PanelFacet");
        int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
        if (_jspx_eval_f_facet_2 != Tag.SKIP_BODY) {
            do {
                out.write(text20);
                if (ipv4Subview(_jspx_th_f_facet_2, pageContext)) {
                    return true;
                }
                out.write(text13);
                int evalDoAfterBody = _jspx_th_f_facet_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_f_facet_2.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_facet_2.release();
            return true;
        }
        _jspx_th_f_facet_2.release();
        return false;
    }

    /**
     * Message box of the IPv6 step. It shares the messageBoxBean messages and listeners with every
     * other box in this page.
     */
    private boolean ipv6MessageBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_42, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usm_messageBox_3 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
        _jspx_th_usm_messageBox_3.setPageContext(_jspx_page_context);
        _jspx_th_usm_messageBox_3.setParent((Tag)_jspx_th_parent_42);
        _jspx_th_usm_messageBox_3.setId("ipv6Page_systemSelectionMessageBox");
        _jspx_th_usm_messageBox_3.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usm_messageBox_3.setStyleClass("taskInfo");
        _jspx_th_usm_messageBox_3.setImmediate("true");
        _jspx_th_usm_messageBox_3.setCloseLinkVisible("true");
        _jspx_th_usm_messageBox_3.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usm_messageBox_3.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usm_messageBox_3.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usm_messageBox_3.doStartTag();
        if (_jspx_th_usm_messageBox_3.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_messageBox_3.release();
            return true;
        }
        _jspx_th_usm_messageBox_3.release();
        return false;
    }

    /**
     * Holds the IPv6 message box in a vertical panel that ipv6Subview places ahead of
     * ipv6MainPanel.
     */
    private boolean ipv6MessageBoxPanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_43, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_10 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_10.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_10.setParent((Tag)_jspx_th_parent_43);
        _jspx_th_hx_panelBox_10.setId("ipv6Page_messageBoxPanelBox");
        _jspx_th_hx_panelBox_10.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
        if (_jspx_eval_hx_panelBox_10 != Tag.SKIP_BODY) {
            out.write(text7);
            if (ipv6MessageBox(_jspx_th_hx_panelBox_10, pageContext)) {
                return true;
            }
            out.write(text2);
        }
        if (_jspx_th_hx_panelBox_10.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_10.release();
            return true;
        }
        _jspx_th_hx_panelBox_10.release();
        return false;
    }

    /**
     * The id is matched by the label's "for" attribute and by ipv6PrefixLengthChanged in the
     * script, and the onclick handler set here toggles the prefix length input.
     */
    private boolean ipv6SamePrefixLengthCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_44, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_3 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_3.setPageContext(_jspx_page_context);
        _jspx_th_h_selectBooleanCheckbox_3.setParent((Tag)_jspx_th_parent_44);
        _jspx_th_h_selectBooleanCheckbox_3.setId("ipv6Page_samePrefixLengthCheckbox");
        _jspx_th_h_selectBooleanCheckbox_3.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
        // ipv6PrefixLengthChanged looks the checkbox up under ipv6Panel. The checkbox must stay
        // inside the subview with that id for the handler to find it.
        _jspx_th_h_selectBooleanCheckbox_3.setOnclick(cynovik.PageExpressions.value("ipv6PrefixLengthChanged()", java.lang.String.class));
        // The initial checked state comes from allIOMSamePrefixLength. On load, initializeIPv6Page
        // runs ipv6PrefixLengthChanged, so the input's enabled state matches the box before the
        // user clicks anything.
        _jspx_th_h_selectBooleanCheckbox_3.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.allIOMSamePrefixLength}", java.lang.Boolean.class));
        _jspx_th_h_selectBooleanCheckbox_3.doStartTag();
        if (_jspx_th_h_selectBooleanCheckbox_3.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_selectBooleanCheckbox_3.release();
            return true;
        }
        _jspx_th_h_selectBooleanCheckbox_3.release();
        return false;
    }

    private boolean ipv6SamePrefixLengthLabelText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_45, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_9.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_9.setParent((Tag)_jspx_th_parent_45);
        _jspx_th_h_outputText_9.setId("ipv6Page_samePrefixLengthLabelText");
        _jspx_th_h_outputText_9.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_IPV6_ALL_IOMS_SAME_PREFIX_LENGTH}", java.lang.Object.class));
        _jspx_th_h_outputText_9.doStartTag();
        if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_9.release();
            return true;
        }
        _jspx_th_h_outputText_9.release();
        return false;
    }

    private boolean ipv6SamePrefixLengthLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_46, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_2 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
        _jspx_th_h_outputLabel_2.setPageContext(_jspx_page_context);
        _jspx_th_h_outputLabel_2.setParent((Tag)_jspx_th_parent_46);
        _jspx_th_h_outputLabel_2.setId("ipv6Page_samePrefixLengthLabel");
        // Must equal the prefix length checkbox id.
        _jspx_th_h_outputLabel_2.setFor(cynovik.PageExpressions.value("ipv6Page_samePrefixLengthCheckbox", java.lang.String.class));
        int _jspx_eval_h_outputLabel_2 = _jspx_th_h_outputLabel_2.doStartTag();
        if (_jspx_eval_h_outputLabel_2 != Tag.SKIP_BODY) {
            // The caption sits inside the label, so clicking it clicks the prefix length checkbox
            // and fires that box's onclick handler as well.
            out.write(text30);
            if (ipv6SamePrefixLengthLabelText(_jspx_th_h_outputLabel_2, pageContext)) {
                return true;
            }
            out.write(text9);
        }
        if (_jspx_th_h_outputLabel_2.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputLabel_2.release();
            return true;
        }
        _jspx_th_h_outputLabel_2.release();
        return false;
    }

    /**
     * First cell of the IPv6 grid's first row: the prefix length checkbox and its label on one
     * line.
     */
    private boolean ipv6SamePrefixLengthPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_47, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_11 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_11.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_11.setParent((Tag)_jspx_th_parent_47);
        _jspx_th_hx_panelBox_11.setId("ipv6Page_samePrefixLengthPanel");
        _jspx_th_hx_panelBox_11.setLayout("lineDirection");
        int _jspx_eval_hx_panelBox_11 = _jspx_th_hx_panelBox_11.doStartTag();
        if (_jspx_eval_hx_panelBox_11 != Tag.SKIP_BODY) {
            out.write(text9);
            if (ipv6SamePrefixLengthCheckbox(_jspx_th_hx_panelBox_11, pageContext)) {
                return true;
            }
            out.write(text29);
            if (ipv6SamePrefixLengthLabel(_jspx_th_hx_panelBox_11, pageContext)) {
                return true;
            }
            out.write(text8);
        }
        if (_jspx_th_hx_panelBox_11.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_11.release();
            return true;
        }
        _jspx_th_hx_panelBox_11.release();
        return false;
    }

    /**
     * The script looks up this input by its id under ipv6Panel.
     */
    private boolean ipv6SamePrefixLengthInput(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_48, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_2 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_2.setPageContext(_jspx_page_context);
        _jspx_th_h_inputText_2.setParent((Tag)_jspx_th_parent_48);
        _jspx_th_h_inputText_2.setId("ipv6Page_samePrefixLengthInput");
        _jspx_th_h_inputText_2.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        // While its checkbox is unchecked, the script disables this field, and a disabled field is
        // not submitted. samePrefixLengthInput then gets no value from the client.
        _jspx_th_h_inputText_2.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.samePrefixLengthInput}", java.lang.Object.class));
        _jspx_th_h_inputText_2.doStartTag();
        if (_jspx_th_h_inputText_2.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_inputText_2.release();
            return true;
        }
        _jspx_th_h_inputText_2.release();
        return false;
    }

    /**
     * The id is matched by the label and by ipv6DefaultRouteChanged, and the onclick handler
     * toggles the default route input.
     */
    private boolean ipv6SameDefaultRouteCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_49, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_4 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_4.setPageContext(_jspx_page_context);
        _jspx_th_h_selectBooleanCheckbox_4.setParent((Tag)_jspx_th_parent_49);
        _jspx_th_h_selectBooleanCheckbox_4.setId("ipv6Page_sameDefaultRouteCheckbox");
        _jspx_th_h_selectBooleanCheckbox_4.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
        _jspx_th_h_selectBooleanCheckbox_4.setOnclick(cynovik.PageExpressions.value("ipv6DefaultRouteChanged()", java.lang.String.class));
        // The initial state is read from allIOMSameDefaultRoute. On load, initializeIPv6Page calls
        // ipv6DefaultRouteChanged to enable or disable the route input to match.
        _jspx_th_h_selectBooleanCheckbox_4.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.allIOMSameDefaultRoute}", java.lang.Boolean.class));
        _jspx_th_h_selectBooleanCheckbox_4.doStartTag();
        if (_jspx_th_h_selectBooleanCheckbox_4.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_selectBooleanCheckbox_4.release();
            return true;
        }
        _jspx_th_h_selectBooleanCheckbox_4.release();
        return false;
    }

    private boolean ipv6SameDefaultRouteLabelText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_50, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_10.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_10.setParent((Tag)_jspx_th_parent_50);
        _jspx_th_h_outputText_10.setId("ipv6Page_sameDefaultRouteLabelText");
        _jspx_th_h_outputText_10.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_10.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_IPV6_ALL_IOMS_SAME_DEFAULT_ROUTE}", java.lang.Object.class));
        _jspx_th_h_outputText_10.doStartTag();
        if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_10.release();
            return true;
        }
        _jspx_th_h_outputText_10.release();
        return false;
    }

    private boolean ipv6SameDefaultRouteLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_51, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_3 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
        _jspx_th_h_outputLabel_3.setPageContext(_jspx_page_context);
        _jspx_th_h_outputLabel_3.setParent((Tag)_jspx_th_parent_51);
        _jspx_th_h_outputLabel_3.setId("ipv6Page_sameDefaultRouteLabel");
        // Must equal the default route checkbox id.
        _jspx_th_h_outputLabel_3.setFor(cynovik.PageExpressions.value("ipv6Page_sameDefaultRouteCheckbox", java.lang.String.class));
        int _jspx_eval_h_outputLabel_3 = _jspx_th_h_outputLabel_3.doStartTag();
        if (_jspx_eval_h_outputLabel_3 != Tag.SKIP_BODY) {
            out.write(text30);
            if (ipv6SameDefaultRouteLabelText(_jspx_th_h_outputLabel_3, pageContext)) {
                return true;
            }
            out.write(text9);
        }
        if (_jspx_th_h_outputLabel_3.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputLabel_3.release();
            return true;
        }
        _jspx_th_h_outputLabel_3.release();
        return false;
    }

    /**
     * First cell of the IPv6 grid's second row: the default route checkbox and its label.
     */
    private boolean ipv6SameDefaultRoutePanel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_52, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_12 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_12.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_12.setParent((Tag)_jspx_th_parent_52);
        _jspx_th_hx_panelBox_12.setId("ipv6Page_sameDefaultRoutePanel");
        _jspx_th_hx_panelBox_12.setLayout("lineDirection");
        int _jspx_eval_hx_panelBox_12 = _jspx_th_hx_panelBox_12.doStartTag();
        if (_jspx_eval_hx_panelBox_12 != Tag.SKIP_BODY) {
            out.write(text9);
            if (ipv6SameDefaultRouteCheckbox(_jspx_th_hx_panelBox_12, pageContext)) {
                return true;
            }
            out.write(text29);
            if (ipv6SameDefaultRouteLabel(_jspx_th_hx_panelBox_12, pageContext)) {
                return true;
            }
            out.write(text8);
        }
        if (_jspx_th_hx_panelBox_12.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_12.release();
            return true;
        }
        _jspx_th_hx_panelBox_12.release();
        return false;
    }

    private boolean ipv6SameDefaultRouteInput(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_53, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_3 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_3.setPageContext(_jspx_page_context);
        _jspx_th_h_inputText_3.setParent((Tag)_jspx_th_parent_53);
        _jspx_th_h_inputText_3.setId("ipv6Page_sameDefaultRouteInput");
        _jspx_th_h_inputText_3.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        // Holds one default route value for all IOMs. The script finds it under ipv6Panel and
        // disables it while its checkbox is clear, which also keeps it out of the submission.
        _jspx_th_h_inputText_3.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.sameDefaultRouteInput}", java.lang.Object.class));
        _jspx_th_h_inputText_3.doStartTag();
        if (_jspx_th_h_inputText_3.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_inputText_3.release();
            return true;
        }
        _jspx_th_h_inputText_3.release();
        return false;
    }

    /**
     * Two-column grid with the same pairing rule as the IPv4 grid. Its id is not referenced by the
     * script.
     */
    private boolean ipv6ApplyToAllGrid(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_54, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
        _jspx_th_h_panelGrid_1.setParent((Tag)_jspx_th_parent_54);
        _jspx_th_h_panelGrid_1.setId("ipv6Page_appyToAllGrid");
        // Worked example as for IPv4: two columns give two rows. Row one holds the prefix length
        // panel and its input, row two the default route panel and its input.
        _jspx_th_h_panelGrid_1.setColumns(cynovik.PageExpressions.value("2", int.class));
        _jspx_th_h_panelGrid_1.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
        int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
        if (_jspx_eval_h_panelGrid_1 != Tag.SKIP_BODY) {
            out.write(text28);
            out.write(text8);
            out.write(text8);
            if (ipv6SamePrefixLengthPanel(_jspx_th_h_panelGrid_1, pageContext)) {
                return true;
            }
            out.write(text31);
            if (ipv6SamePrefixLengthInput(_jspx_th_h_panelGrid_1, pageContext)) {
                return true;
            }
            out.write(text8);
            out.write(text32);
            out.write(text8);
            out.write(text8);
            if (ipv6SameDefaultRoutePanel(_jspx_th_h_panelGrid_1, pageContext)) {
                return true;
            }
            out.write(text33);
            if (ipv6SameDefaultRouteInput(_jspx_th_h_panelGrid_1, pageContext)) {
                return true;
            }
            out.write(text8);
            out.write(text7);
        }
        if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_panelGrid_1.release();
            return true;
        }
        _jspx_th_h_panelGrid_1.release();
        return false;
    }

    private boolean ipv6Spacer(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_55, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_11.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_11.setParent((Tag)_jspx_th_parent_55);
        _jspx_th_h_outputText_11.setId("ipv6Page_spacer");
        _jspx_th_h_outputText_11.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        _jspx_th_h_outputText_11.doStartTag();
        if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_11.release();
            return true;
        }
        _jspx_th_h_outputText_11.release();
        return false;
    }

    private boolean ipv6NavWidget(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_56, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usm_navigator_2 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_usm_navigator_2.setPageContext(_jspx_page_context);
        _jspx_th_usm_navigator_2.setParent((Tag)_jspx_th_parent_56);
        _jspx_th_usm_navigator_2.setId("ipv6Page_ipv6NavWidget");
        _jspx_th_usm_navigator_2.setModelID("USMI");
        // The home selects the IPv6 settings collection. summaryIpv6NavWidget names the same home,
        // so the summary lists the values edited on this step.
        _jspx_th_usm_navigator_2.setHomeID("IOM_CONFIG_IPV6_COLLECTION");
        _jspx_th_usm_navigator_2.setWidth("100%");
        // Editable cells with selection set to none, matching the IPv4 table. Rows can be changed
        // in place but not picked, sorted, filtered or searched.
        _jspx_th_usm_navigator_2.setIncludeEditableTable("true");
        _jspx_th_usm_navigator_2.setIncludeMapView("false");
        _jspx_th_usm_navigator_2.setNavigationPolicy("launch");
        _jspx_th_usm_navigator_2.setIncludeEmptyRows("false");
        _jspx_th_usm_navigator_2.setIncludeNavigationalHistory("false");
        _jspx_th_usm_navigator_2.setIncludeSort("false");
        _jspx_th_usm_navigator_2.setIncludeFilter("false");
        _jspx_th_usm_navigator_2.setIncludeSearch("false");
        _jspx_th_usm_navigator_2.setIncludeToolbar("false");
        _jspx_th_usm_navigator_2.setSelectionPolicy("none");
        _jspx_th_usm_navigator_2.doStartTag();
        if (_jspx_th_usm_navigator_2.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_navigator_2.release();
            return true;
        }
        _jspx_th_usm_navigator_2.release();
        return false;
    }

    private boolean ipv6NavWidgetHelperText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_57, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_12.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_12.setParent((Tag)_jspx_th_parent_57);
        _jspx_th_h_outputText_12.setId("ipv6Page_navWidgetHelperText");
        _jspx_th_h_outputText_12.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
        // Hidden by its inline style but still written into the response. It carries
        // navWidgetHelper from the IPv6 page bean.
        _jspx_th_h_outputText_12.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.navWidgetHelper}", java.lang.Object.class));
        _jspx_th_h_outputText_12.doStartTag();
        if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_12.release();
            return true;
        }
        _jspx_th_h_outputText_12.release();
        return false;
    }

    /**
     * On load, this sets the IPv6 inputs from their checkboxes and then runs tableOnLoadFunc.
     */
    private boolean ipv6OnLoadBehavior(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_58, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_1 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_hx_behavior_1.setPageContext(_jspx_page_context);
        _jspx_th_hx_behavior_1.setParent((Tag)_jspx_th_parent_58);
        _jspx_th_hx_behavior_1.setId("ipv6Page_onLoadEvent");
        _jspx_th_hx_behavior_1.setEvent("onload");
        // initializeIPv6Page is defined in the script written before the view, so it is present
        // when the load event fires. It sets both IPv6 inputs before tableOnLoadFunc runs.
        _jspx_th_hx_behavior_1.setOnActionFunction("initializeIPv6Page();tableOnLoadFunc();");
        _jspx_th_hx_behavior_1.doStartTag();
        if (_jspx_th_hx_behavior_1.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_behavior_1.release();
            return true;
        }
        _jspx_th_hx_behavior_1.release();
        return false;
    }

    /**
     * Same top-to-bottom layout as ipv4MainPanel: grid, spacer, editable table, hidden helper text
     * and onload behavior. Only the whitespace constants between them differ.
     */
    private boolean ipv6MainPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_59, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_13 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_13.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_13.setParent((Tag)_jspx_th_parent_59);
        _jspx_th_hx_panelBox_13.setId("ipv6Page_mainPanel");
        _jspx_th_hx_panelBox_13.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_13 = _jspx_th_hx_panelBox_13.doStartTag();
        if (_jspx_eval_hx_panelBox_13 != Tag.SKIP_BODY) {
            out.write(text27);
            if (ipv6ApplyToAllGrid(_jspx_th_hx_panelBox_13, pageContext)) {
                return true;
            }
            out.write(text27);
            if (ipv6Spacer(_jspx_th_hx_panelBox_13, pageContext)) {
                return true;
            }
            out.write(text27);
            out.write(text7);
            if (ipv6NavWidget(_jspx_th_hx_panelBox_13, pageContext)) {
                return true;
            }
            out.write(text34);
            if (ipv6NavWidgetHelperText(_jspx_th_hx_panelBox_13, pageContext)) {
                return true;
            }
            out.write(text24);
            if (ipv6OnLoadBehavior(_jspx_th_hx_panelBox_13, pageContext)) {
                return true;
            }
            out.write(text26);
        }
        if (_jspx_th_hx_panelBox_13.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_13.release();
            return true;
        }
        _jspx_th_hx_panelBox_13.release();
        return false;
    }

    /**
     * Subview for the IPv6 step. The id "ipv6Panel" is part of the client ids used by the script.
     */
    private boolean ipv6Subview(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_60, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_6 = new com.sun.faces.taglib.jsf_core.SubviewTag();
        _jspx_th_f_subview_6.setPageContext(_jspx_page_context);
        _jspx_th_f_subview_6.setParent((Tag)_jspx_th_parent_60);
        _jspx_th_f_subview_6.setId("ipv6Panel");
        // Rendered only while ipv6StepSelected is true.
        _jspx_th_f_subview_6.setRendered(cynovik.PageExpressions.value("#{iomConfigStateMachine.ipv6StepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_6 = _jspx_th_f_subview_6.doStartTag();
        if (_jspx_eval_f_subview_6 != Tag.SKIP_BODY) {
            out.write(text21);
            out.write(text1);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text1);
            out.write(text2);
            if (ipv6MessageBoxPanelBox(_jspx_th_f_subview_6, pageContext)) {
                return true;
            }
            out.write(text1);
            out.write(text2);
            if (ipv6MainPanel(_jspx_th_f_subview_6, pageContext)) {
                return true;
            }
            out.write(text20);
        }
        if (_jspx_th_f_subview_6.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_subview_6.release();
            return true;
        }
        _jspx_th_f_subview_6.release();
        return false;
    }

    /**
     * The facet name "ipv6PanelFacet" is how the wizard locates this step.
     */
    private boolean ipv6Facet(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_61, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        javax.faces.webapp.FacetTag _jspx_th_f_facet_3 = new javax.faces.webapp.FacetTag();
        _jspx_th_f_facet_3.setPageContext(_jspx_page_context);
        _jspx_th_f_facet_3.setParent((Tag)_jspx_th_parent_61);
        _jspx_th_f_facet_3.setName("ipv6PanelFacet");
        int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
        if (_jspx_eval_f_facet_3 != Tag.SKIP_BODY) {
            do {
                out.write(text20);
                if (ipv6Subview(_jspx_th_f_facet_3, pageContext)) {
                    return true;
                }
                out.write(text13);
                int evalDoAfterBody = _jspx_th_f_facet_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_facet_3.release();
            return true;
        }
        _jspx_th_f_facet_3.release();
        return false;
    }

    /**
     * Message box for the summary step. It is configured like the others and fed by the same
     * messageBoxBean collection.
     */
    private boolean summaryMessageBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_62, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usm_messageBox_4 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
        _jspx_th_usm_messageBox_4.setPageContext(_jspx_page_context);
        _jspx_th_usm_messageBox_4.setParent((Tag)_jspx_th_parent_62);
        _jspx_th_usm_messageBox_4.setId("summaryPage_messageBox");
        _jspx_th_usm_messageBox_4.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usm_messageBox_4.setStyleClass("taskInfo");
        _jspx_th_usm_messageBox_4.setImmediate("true");
        _jspx_th_usm_messageBox_4.setCloseLinkVisible("true");
        _jspx_th_usm_messageBox_4.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usm_messageBox_4.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usm_messageBox_4.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usm_messageBox_4.doStartTag();
        if (_jspx_th_usm_messageBox_4.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_messageBox_4.release();
            return true;
        }
        _jspx_th_usm_messageBox_4.release();
        return false;
    }

    /**
     * Vertical panel for the summary message box. summarySubview places it above summaryMainPanel.
     */
    private boolean summaryMessageBoxPanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_63, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_14 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_14.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_14.setParent((Tag)_jspx_th_parent_63);
        _jspx_th_hx_panelBox_14.setId("summaryPage_messageBoxPanelBox");
        _jspx_th_hx_panelBox_14.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_14 = _jspx_th_hx_panelBox_14.doStartTag();
        if (_jspx_eval_hx_panelBox_14 != Tag.SKIP_BODY) {
            out.write(text7);
            if (summaryMessageBox(_jspx_th_hx_panelBox_14, pageContext)) {
                return true;
            }
            out.write(text2);
        }
        if (_jspx_th_hx_panelBox_14.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_14.release();
            return true;
        }
        _jspx_th_hx_panelBox_14.release();
        return false;
    }

    private boolean summaryHeaderText(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_64, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_13 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_13.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_13.setParent((Tag)_jspx_th_parent_64);
        _jspx_th_h_outputText_13.setId("summaryPage_headerText");
        // The summary description comes from the MRI bundle and heads the two summary tables below
        // it.
        _jspx_th_h_outputText_13.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_SUMMARY_DESCRIPTION}", java.lang.Object.class));
        _jspx_th_h_outputText_13.doStartTag();
        if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_13.release();
            return true;
        }
        _jspx_th_h_outputText_13.release();
        return false;
    }

    /**
     * Spacer between the summary description and the IPv4 table, formed only by its margin class.
     */
    private boolean summarySpacer(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_65, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_14 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_14.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_14.setParent((Tag)_jspx_th_parent_65);
        _jspx_th_h_outputText_14.setId("summaryPage_spacer");
        _jspx_th_h_outputText_14.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        _jspx_th_h_outputText_14.doStartTag();
        if (_jspx_th_h_outputText_14.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_14.release();
            return true;
        }
        _jspx_th_h_outputText_14.release();
        return false;
    }

    /**
     * Read-only view of the same IPv4 collection that is edited on the IPv4 step, because
     * includeEditableTable is false.
     */
    private boolean summaryIpv4NavWidget(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_66, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usm_navigator_3 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_usm_navigator_3.setPageContext(_jspx_page_context);
        _jspx_th_usm_navigator_3.setParent((Tag)_jspx_th_parent_66);
        _jspx_th_usm_navigator_3.setId("summaryPage_ipv4NavWidget");
        _jspx_th_usm_navigator_3.setModelID("USMI");
        _jspx_th_usm_navigator_3.setHomeID("IOM_CONFIG_IPV4_COLLECTION");
        _jspx_th_usm_navigator_3.setWidth("100%");
        _jspx_th_usm_navigator_3.setIncludeEditableTable("false");
        _jspx_th_usm_navigator_3.setIncludeMapView("false");
        _jspx_th_usm_navigator_3.setNavigationPolicy("launch");
        _jspx_th_usm_navigator_3.setIncludeEmptyRows("false");
        _jspx_th_usm_navigator_3.setIncludeNavigationalHistory("false");
        _jspx_th_usm_navigator_3.setIncludeSort("false");
        _jspx_th_usm_navigator_3.setIncludeFilter("false");
        _jspx_th_usm_navigator_3.setIncludeSearch("false");
        _jspx_th_usm_navigator_3.setIncludeToolbar("false");
        // Selection none, with the toolbar, sort, filter and search all off, leaves this table
        // with nothing to act on. It only lists rows.
        _jspx_th_usm_navigator_3.setSelectionPolicy("none");
        _jspx_th_usm_navigator_3.doStartTag();
        if (_jspx_th_usm_navigator_3.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_navigator_3.release();
            return true;
        }
        _jspx_th_usm_navigator_3.release();
        return false;
    }

    /**
     * Spacer between the IPv4 and IPv6 summary tables.
     */
    private boolean summarySpacer2(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_67, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_15 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_15.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_15.setParent((Tag)_jspx_th_parent_67);
        _jspx_th_h_outputText_15.setId("summaryPage_spacer2");
        _jspx_th_h_outputText_15.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        _jspx_th_h_outputText_15.doStartTag();
        if (_jspx_th_h_outputText_15.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_h_outputText_15.release();
            return true;
        }
        _jspx_th_h_outputText_15.release();
        return false;
    }

    /**
     * Shows the IPv6 collection on the summary step. Unlike the IPv4 summary table,
     * includeEditableTable is not set here.
     */
    private boolean summaryIpv6NavWidget(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_68, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usm_navigator_4 = new com.ibm.usmi.console.widgets.NavigatorTag();
        _jspx_th_usm_navigator_4.setPageContext(_jspx_page_context);
        _jspx_th_usm_navigator_4.setParent((Tag)_jspx_th_parent_68);
        _jspx_th_usm_navigator_4.setId("summaryPage_ipv6NavWidget");
        _jspx_th_usm_navigator_4.setModelID("USMI");
        // Same home as ipv6NavWidget, so this table lists the IPv6 collection edited on that step.
        _jspx_th_usm_navigator_4.setHomeID("IOM_CONFIG_IPV6_COLLECTION");
        _jspx_th_usm_navigator_4.setWidth("100%");
        _jspx_th_usm_navigator_4.setIncludeMapView("false");
        _jspx_th_usm_navigator_4.setNavigationPolicy("launch");
        _jspx_th_usm_navigator_4.setIncludeEmptyRows("false");
        _jspx_th_usm_navigator_4.setIncludeNavigationalHistory("false");
        _jspx_th_usm_navigator_4.setIncludeSort("false");
        _jspx_th_usm_navigator_4.setIncludeFilter("false");
        _jspx_th_usm_navigator_4.setIncludeSearch("false");
        _jspx_th_usm_navigator_4.setIncludeToolbar("false");
        _jspx_th_usm_navigator_4.setSelectionPolicy("none");
        _jspx_th_usm_navigator_4.doStartTag();
        if (_jspx_th_usm_navigator_4.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_navigator_4.release();
            return true;
        }
        _jspx_th_usm_navigator_4.release();
        return false;
    }

    /**
     * Lays out the summary step from top to bottom: description, spacer, IPv4 table, second
     * spacer, IPv6 table.
     */
    private boolean summaryMainPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_69, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_15 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_15.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_15.setParent((Tag)_jspx_th_parent_69);
        _jspx_th_hx_panelBox_15.setId("summaryPage_mainPanel");
        _jspx_th_hx_panelBox_15.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_15 = _jspx_th_hx_panelBox_15.doStartTag();
        if (_jspx_eval_hx_panelBox_15 != Tag.SKIP_BODY) {
            out.write(text27);
            if (summaryHeaderText(_jspx_th_hx_panelBox_15, pageContext)) {
                return true;
            }
            out.write(text7);
            if (summarySpacer(_jspx_th_hx_panelBox_15, pageContext)) {
                return true;
            }
            out.write(text27);
            out.write(text7);
            if (summaryIpv4NavWidget(_jspx_th_hx_panelBox_15, pageContext)) {
                return true;
            }
            out.write(text35);
            if (summarySpacer2(_jspx_th_hx_panelBox_15, pageContext)) {
                return true;
            }
            out.write(text35);
            out.write(text7);
            if (summaryIpv6NavWidget(_jspx_th_hx_panelBox_15, pageContext)) {
                return true;
            }
            out.write(text36);
        }
        if (_jspx_th_hx_panelBox_15.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_15.release();
            return true;
        }
        _jspx_th_hx_panelBox_15.release();
        return false;
    }

    /**
     * Subview for the summary step. It is rendered only while
     * iomConfigStateMachine.summaryStepSelected is true.
     */
    private boolean summarySubview(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_70, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_7 = new com.sun.faces.taglib.jsf_core.SubviewTag();
        _jspx_th_f_subview_7.setPageContext(_jspx_page_context);
        _jspx_th_f_subview_7.setParent((Tag)_jspx_th_parent_70);
        _jspx_th_f_subview_7.setId("summaryPanel");
        // Rendered only while summaryStepSelected is true.
        _jspx_th_f_subview_7.setRendered(cynovik.PageExpressions.value("#{iomConfigStateMachine.summaryStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_7 = _jspx_th_f_subview_7.doStartTag();
        if (_jspx_eval_f_subview_7 != Tag.SKIP_BODY) {
            out.write(text21);
            out.write(text1);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text1);
            out.write(text2);
            if (summaryMessageBoxPanelBox(_jspx_th_f_subview_7, pageContext)) {
                return true;
            }
            out.write(text1);
            out.write(text2);
            if (summaryMainPanel(_jspx_th_f_subview_7, pageContext)) {
                return true;
            }
            out.write(text20);
        }
        if (_jspx_th_f_subview_7.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_subview_7.release();
            return true;
        }
        _jspx_th_f_subview_7.release();
        return false;
    }

    /**
     * The facet name "summaryPanelFacet" is how the wizard locates this step.
     */
    private boolean summaryFacet(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_71, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        javax.faces.webapp.FacetTag _jspx_th_f_facet_4 = new javax.faces.webapp.FacetTag();
        _jspx_th_f_facet_4.setPageContext(_jspx_page_context);
        _jspx_th_f_facet_4.setParent((Tag)_jspx_th_parent_71);
        _jspx_th_f_facet_4.setName("summaryPanelFacet");
        int _jspx_eval_f_facet_4 = _jspx_th_f_facet_4.doStartTag();
        if (_jspx_eval_f_facet_4 != Tag.SKIP_BODY) {
            do {
                out.write(text20);
                if (summarySubview(_jspx_th_f_facet_4, pageContext)) {
                    return true;
                }
                out.write(text13);
                int evalDoAfterBody = _jspx_th_f_facet_4.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_f_facet_4.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_facet_4.release();
            return true;
        }
        _jspx_th_f_facet_4.release();
        return false;
    }

    /**
     * The wizard tag bound to iomConfigStateMachine. Its id "iomConfigWizard_Wizard" is a naming
     * container segment in every client id the script builds.
     */
    private boolean wizard(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_72, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.WizardTag _jspx_th_usm_wizard_0 = new com.ibm.usmi.console.faces.taglib.WizardTag();
        _jspx_th_usm_wizard_0.setPageContext(_jspx_page_context);
        _jspx_th_usm_wizard_0.setParent((Tag)_jspx_th_parent_72);
        _jspx_th_usm_wizard_0.setId("iomConfigWizard_Wizard");
        // The expression names the state machine bean itself rather than one of its properties.
        // The five subviews read their step flags from that same bean.
        _jspx_th_usm_wizard_0.setStateMachine("#{iomConfigStateMachine}");
        int _jspx_eval_usm_wizard_0 = _jspx_th_usm_wizard_0.doStartTag();
        if (_jspx_eval_usm_wizard_0 != Tag.SKIP_BODY) {
            // When the tag asks for buffered body content, out is redirected to a pushed
            // BodyContent. The child helpers call pageContext.getOut(), so they write into that
            // buffer as well. Each push must be matched by the pop below.
            if (_jspx_eval_usm_wizard_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_usm_wizard_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_usm_wizard_0.doInitBody();
            }
            do {
                // Each pass builds the five step facets in the order welcome, select, IPv4, IPv6,
                // summary, all as children of the wizard tag.
                out.write(text19);
                if (welcomeFacet(_jspx_th_usm_wizard_0, pageContext)) {
                    return true;
                }
                out.write(text13);
                if (selectFacet(_jspx_th_usm_wizard_0, pageContext)) {
                    return true;
                }
                out.write(text14);
                if (ipv4Facet(_jspx_th_usm_wizard_0, pageContext)) {
                    return true;
                }
                out.write(text14);
                if (ipv6Facet(_jspx_th_usm_wizard_0, pageContext)) {
                    return true;
                }
                out.write(text14);
                if (summaryFacet(_jspx_th_usm_wizard_0, pageContext)) {
                    return true;
                }
                out.write(text37);
                // Another pass would build all five facets again. Any result other than
                // EVAL_BODY_AGAIN stops after one pass.
                int evalDoAfterBody = _jspx_th_usm_wizard_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer. This pop is skipped when a child returns true,
            // because that return exits the method first.
            if (_jspx_eval_usm_wizard_0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_usm_wizard_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_wizard_0.release();
            return true;
        }
        _jspx_th_usm_wizard_0.release();
        return false;
    }

    /**
     * Full-width panel that holds the AJAX submit, the launched-state buttons and the wizard, in
     * that order.
     */
    private boolean mainPanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_73, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_16 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_16.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_16.setParent((Tag)_jspx_th_parent_73);
        _jspx_th_hx_panelBox_16.setId("mainPanelBox");
        _jspx_th_hx_panelBox_16.setLayout("pageDirection");
        _jspx_th_hx_panelBox_16.setWidth("100%");
        int _jspx_eval_hx_panelBox_16 = _jspx_th_hx_panelBox_16.doStartTag();
        if (_jspx_eval_hx_panelBox_16 != Tag.SKIP_BODY) {
            out.write(text11);
            if (ajaxRefreshSubmit(_jspx_th_hx_panelBox_16, pageContext)) {
                return true;
            }
            out.write(text12);
            // The buttons panel renders only after launch. When it does, it appears above the
            // wizard, after the AJAX submit.
            if (buttonsPanelBox(_jspx_th_hx_panelBox_16, pageContext)) {
                return true;
            }
            out.write(text16);
            // text17 is an HTML comment that is sent to the client as written. It has no effect on
            // rendering.
            out.write(text17);
            // text18 is whitespace that places the wizard tag after the HTML comment written just
            // before.
            out.write(text18);
            if (wizard(_jspx_th_hx_panelBox_16, pageContext)) {
                return true;
            }
            out.write(text38);
        }
        if (_jspx_th_hx_panelBox_16.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_panelBox_16.release();
            return true;
        }
        _jspx_th_hx_panelBox_16.release();
        return false;
    }

    /**
     * The form id "iomConfigWizard_form" is the first naming container segment after the namespace
     * in the script's element ids. The built-in error message widget is turned off.
     */
    private boolean form(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_74, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usm_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
        _jspx_th_usm_form_0.setPageContext(_jspx_page_context);
        _jspx_th_usm_form_0.setParent((Tag)_jspx_th_parent_74);
        _jspx_th_usm_form_0.setId("iomConfigWizard_form");
        _jspx_th_usm_form_0.setStyleClass("form");
        // With the form's own error widget off, messages in this page are shown through the
        // message boxes bound to messageBoxBean.
        _jspx_th_usm_form_0.setIncludeErrorMessageWidget("false");
        int _jspx_eval_usm_form_0 = _jspx_th_usm_form_0.doStartTag();
        if (_jspx_eval_usm_form_0 != Tag.SKIP_BODY) {
            // mainPanelBox is the form's only child. The AJAX submit, the close button and every
            // wizard control therefore sit inside this one form and submit through it.
            out.write(text10);
            if (mainPanelBox(_jspx_th_usm_form_0, pageContext)) {
                return true;
            }
            out.write(text8);
        }
        if (_jspx_th_usm_form_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_usm_form_0.release();
            return true;
        }
        _jspx_th_usm_form_0.release();
        return false;
    }

    /**
     * Collects the scripts generated by the components inside the form.
     */
    private boolean scriptCollector(javax.servlet.jsp.tagext.JspTag _jspx_th_parent_75, PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_th_parent_75);
        // Because the form and everything in it are this collector's only child, every component
        // that emits script in this page sits inside the collector.
        _jspx_th_hx_scriptCollector_0.setId("iomConfigWizard_scriptCollector");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
            out.write(text9);
            if (form(_jspx_th_hx_scriptCollector_0, pageContext)) {
                return true;
            }
            out.write(text39);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * The root JSF view. It has no parent tag, and loadBundle must run inside it before
     * scriptCollector. It uses the same buffered-body handling as the wizard tag.
     */
    private boolean view(PageContext pageContext) throws Throwable {
        PageContext _jspx_page_context = pageContext;
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_f_view_0.setPageContext(_jspx_page_context);
        // The view has no enclosing tag. It is the root of the JSF tree built for this request.
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                // When the view asks for buffering, everything under it, the form and wizard
                // included, is written into this pushed BodyContent until the matching pop below.
                out = _jspx_page_context.pushBody();
                _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            do {
                out.write(text7);
                if (loadBundle(_jspx_th_f_view_0, pageContext)) {
                    return true;
                }
                out.write(text8);
                if (scriptCollector(_jspx_th_f_view_0, pageContext)) {
                    return true;
                }
                out.write(text40);
                // The view body is repeated while doAfterBody returns EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE)  {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }

    /**
     * text1 holds two newlines and text2 one. Both are plain separators written between tags
     * throughout the page.
     */
    private static final char[] text1 = "\n\n".toCharArray();
    private static final char[] text2 = "\n".toCharArray();
    /**
     * Opening half of the stylesheet link. It is written once, in _jspService, immediately before
     * the encoded URL.
     */
    private static final char[] text3 = "\n\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] text4 = "' />\n\n".toCharArray();
    /**
     * Ends inside an open JavaScript string literal. The namespace printed next is placed inside
     * it, and text6 begins with the characters that close it.
     */
    private static final char[] text5 = "\n\n<script type=\"text/javascript\">\n\tvar ns='view".toCharArray();
    /**
     * The client script. Each function builds an element id from ns followed by
     * form:wizard:panel:control. These ids must match the JSF ids set in the tags above, and a
     * missing element makes checkbox.checked throw. A checked box enables the matching input, and
     * an unchecked box disables it.
     */
    private static final char[] text6 = ":';\n\n\t/////////////////////////\n\t// IPv4 PAGE           //\n\t/////////////////////////\n\t\n\t// Enables or disables IPv4 same subnet textbox\n    function ipv4SubnetChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'iomConfigWizard_form:iomConfigWizard_Wizard:ipv4Panel:ipv4Page_sameSubnetCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'iomConfigWizard_form:iomConfigWizard_Wizard:ipv4Panel:ipv4Page_sameSubnetInput';\n        var input = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        }\n    }\n    \n    // Enables or disables IPv4 same gateway textbox\n    function ipv4GatewayChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'iomConfigWizard_form:iomConfigWizard_Wizard:ipv4Panel:ipv4Page_sameGatewayCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'iomConfigWizard_form:iomConfigWizard_Wizard:ipv4Panel:ipv4Page_sameGatewayInput';\n        var input = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        }\n    }\n    \n    function initializeIPv4Page() {\n    \tipv4SubnetChanged();\n    \tipv4GatewayChanged();\n    }\n    \n    /////////////////////////\n\t/////////////////////////\n\t\n\t/////////////////////////\n\t// IPv6 PAGE           //\n\t/////////////////////////\n\t\n\t// Enables or disables IPv6 same prefix length textbox\n    function ipv6PrefixLengthChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'iomConfigWizard_form:iomConfigWizard_Wizard:ipv6Panel:ipv6Page_samePrefixLengthCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'iomConfigWizard_form:iomConfigWizard_Wizard:ipv6Panel:ipv6Page_samePrefixLengthInput';\n        var input = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        }\n    }\n    \n    // Enables or disables IPv6 same default route textbox\n    function ipv6DefaultRouteChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'iomConfigWizard_form:iomConfigWizard_Wizard:ipv6Panel:ipv6Page_sameDefaultRouteCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'iomConfigWizard_form:iomConfigWizard_Wizard:ipv6Panel:ipv6Page_sameDefaultRouteInput';\n        var input = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        }\n    }\n    \n    function initializeIPv6Page() {\n    \tipv6PrefixLengthChanged();\n    \tipv6DefaultRouteChanged();\n    }\n    \n\n</script>\n\n".toCharArray();
    /**
     * text7 through text16 and text18 through text40 hold only newlines, tabs and spaces. They
     * shape the layout of the markup between components and carry no content, so editing them
     * changes only whitespace.
     */
    private static final char[] text7 = "\n\t".toCharArray();
    private static final char[] text8 = "\n\t\t".toCharArray();
    private static final char[] text9 = "\n\t\t\t".toCharArray();
    private static final char[] text10 = " \n\t\t\t\t".toCharArray();
    private static final char[] text11 = "  \n\t\t\t\t\n\t\t\t\t\t".toCharArray();
    private static final char[] text12 = "\n\t\n\t\t\t\t\t".toCharArray();
    /**
     * text13 is written after each step subview inside its facet and between the first two facets
     * in the wizard body, keeping those pieces on separate indented lines.
     */
    private static final char[] text13 = "\n\t\t\t\t\t\t".toCharArray();
    private static final char[] text14 = "\n\t\t\t\t\t\t\n\t\t\t\t\t\t".toCharArray();
    private static final char[] text15 = "\n\t\t\t\t\t\t\t\n\t\t\t\t\t".toCharArray();
    private static final char[] text16 = "\n\t\t\t\t     \t    \n\t\t\t\t\t".toCharArray();
    /**
     * Emitted as an HTML comment, so the wizard settings written in it are never evaluated.
     */
    private static final char[] text17 = "<!-- exfaces:wizard id=\"iomConfigWizard_Wizard\" stateMachine=\"#{iomConfigStateMachine}\"  rendered=\"#{!mcConfigFinishTaskLaunchBean.launched}\" -->".toCharArray();
    private static final char[] text18 = "\n\t\t\t\t\t\t\t\n\t\t    \t\t".toCharArray();
    private static final char[] text19 = "\t\n\t\t    \n\t\t\t\t\t\t".toCharArray();
    /**
     * text20 is written before each step subview inside its facet and again at the end of every
     * subview body, so each step's markup is wrapped in the same indentation.
     */
    private static final char[] text20 = "\n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] text21 = "\n\t\t\t\t\t\t\t\t".toCharArray();
    /**
     * A newline and four spaces, used between children of the welcome step's panels and checkbox
     * and of the selection main panel.
     */
    private static final char[] text22 = "\n    ".toCharArray();
    private static final char[] text23 = "\n        ".toCharArray();
    private static final char[] text24 = "\n    \n    ".toCharArray();
    private static final char[] text25 = "\n   \t".toCharArray();
    private static final char[] text26 = "\n    \n".toCharArray();
    private static final char[] text27 = "\n\n\t".toCharArray();
    private static final char[] text28 = "\n\t\n\t\t".toCharArray();
    private static final char[] text29 = "\n\t\t\t\n\t\t\t".toCharArray();
    private static final char[] text30 = "\n\t\t\t\t".toCharArray();
    private static final char[] text31 = "\n\t\t \n\t\t".toCharArray();
    private static final char[] text32 = "\n\t\t\t\t\n\t\t".toCharArray();
    private static final char[] text33 = "\n\t\t\n\t\t".toCharArray();
    private static final char[] text34 = "\n\t\t\t\n    ".toCharArray();
    private static final char[] text35 = "\n\t\t\t\n\t".toCharArray();
    private static final char[] text36 = "\n\t\t\t\n".toCharArray();
    private static final char[] text37 = "\n\t\t\t\t\t".toCharArray();
    private static final char[] text38 = "\n\t\t\t\t\t\n\t\t\t\t".toCharArray();
    private static final char[] text39 = "\t\n\t".toCharArray();
    /**
     * A tab and a newline that close the view body. It is the last constant written inside the
     * view tag on each pass.
     */
    private static final char[] text40 = "\t\n".toCharArray();

    private static ProtectedFunctionMapper functionMapper = null;
}
