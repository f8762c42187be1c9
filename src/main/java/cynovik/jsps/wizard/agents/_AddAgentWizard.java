/*
 * Renders the add-agent wizard as a portlet JSP servlet: _jspService writes the page head, a
 * stylesheet link and an inline script, then builds a JSF view whose form holds a post-launch
 * panel and a three-step wizard, each shown under opposite conditions. Each tag handler normally
 * goes through setPageContext, setParent, its attribute setters, doStartTag, an optional body,
 * doEndTag and release, in document order, and the static whitespace and markup between tags is
 * written from the char arrays. The private render helpers each build one subtree and fetch their
 * writer from pageContext.getOut() on entry, so they write into whatever body buffer an enclosing
 * tag has pushed. A true result from any helper, or SKIP_PAGE from any end call, makes every
 * caller return at once, and the finally block in _jspService then releases the page context. The
 * welcome, system-selection and summary steps share the agentWizardStateMachine bean, whose
 * selected flags drive each step subview's rendered attribute.
 */
package cynovik.jsps.wizard.agents;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet generated from a JSP page: it renders the add-agent wizard by driving each JSF and
 * portlet tag handler through its start, body and end calls in document order, and writes the
 * static markup between tags from the char arrays at the bottom.
 */
public final class _AddAgentWizard extends HttpJspBase implements JspClassInformation
{
    /**
     * Reports the included page files this servlet was built from, so the container can check
     * whether it is stale.
     */
    public String[] getDependants()
    {
       // Hands back the static dependants array itself rather than a copy, so every instance and
       // every caller sees the same three entries filled in by the static block below.
       return dependants;
    }
    /**
     * Always returns classVersion, which is set once, to the literal unknown, when the class
     * initializes; no method in this class assigns it again.
     */
    public String getVersionInformation()
    {
        return classVersion;
    }
    /**
     * Always false: debugClassFile gets false at its declaration and no code in this class changes
     * it.
     */
    public boolean isDebugClassFile()
    {
        return debugClassFile;
    }
    /**
     * Renders the whole page. Each nested tag is created, given the page context and its parent,
     * started, possibly iterated, ended and released; a SKIP_PAGE from any end call, or a true
     * from any render helper, returns at once and leaves the rest of the page unwritten.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        // The four locals start as null so the catch and finally blocks can tell how far setup
        // got; for example, if getDefaultFactory throws, factory stays null and finally skips
        // releasePageContext, and _originalOut stays null so no buffer is cleared.
        PageContext pageContext = null;
        JspFactory factory = null;
        JspWriter out = null;
        JspWriter _originalOut = null;
        try {
            // The same factory reference serves getPageContext below and releasePageContext in the
            // finally block, so the page context goes back to the factory that created it.
            factory = JspFactory.getDefaultFactory();
            // The content type and its UTF-8 charset are set before the page context opens the
            // response writer, so that writer encodes the page as UTF-8; under the servlet rules a
            // charset set after the writer is obtained no longer changes the encoding.
            response.setContentType("text/html; charset=UTF-8");
            // Asks for an 8192-character buffer with autoflush on and no session. The buffer lets
            // the error path below clear partial output before an error page is sent.
            pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            // Keeps the first writer separately, because out is swapped for body-content writers
            // while the view and wizard tags are open, and the catch block must clear the real
            // response buffer, not a body buffer.
            _originalOut = out = pageContext.getOut();
            // Writes eleven line breaks in total, two from text1 and one from each of the nine
            // text2 writes below, before any tag runs; they add only whitespace to the top of the
            // page.
            out.write(text1);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            out.write(text2);
            // The define-objects tag exposes renderRequest, renderResponse and portletConfig as
            // page attributes; they are looked up once after the start call and again after the
            // end call, so whichever call sets them is covered.
            DefineObjectsTag defineObjectsTag = new DefineObjectsTag();
            // This define-objects tag is the outermost tag, so its parent is null, and it is given
            // no attributes beyond the page context.
            defineObjectsTag.setPageContext(pageContext);
            defineObjectsTag.setParent(null);
            // The start result is ignored because no body is written between this start call and
            // the end call; the portlet objects are read right after it.
            defineObjectsTag.doStartTag();
            PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
            RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
            PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
            // Only SKIP_PAGE stops the page; EVAL_PAGE and any other value fall through to the
            // default branch, which rereads the three attributes and releases the tag. The same
            // two-way switch closes every tag in this class.
            switch (defineObjectsTag.doEndTag()) {
            case Tag.SKIP_PAGE:
                defineObjectsTag.release();
                return;
            case Tag.EVAL_PAGE:
            default:
                // Rereading after the end call picks up any attribute the tag set or replaced in
                // doEndTag; findAttribute searches page, request, session and application scope in
                // that order and yields null when no scope holds the name.
                renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                defineObjectsTag.release();
            }
            // Writes the line break after the define-objects tag, then text3 opens the stylesheet
            // link up to the quote that starts its href value.
            out.write(text2);
            out.write(text3);
            // Builds the stylesheet URL from the portlet context path and passes it through
            // encodeURL so the portlet container can rewrite it. renderRequest and renderResponse
            // must be set by now, or this line throws.
            out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/wizard.css").toString()));
            // text4 closes the href quote and the link element. For a context path of /console,
            // the value handed to encodeURL just before is /console/theme/wizard.css.
            out.write(text4);
            // The view root's client id prefixes the element ids in the inline script, which are
            // written as formId + ":addAgentWizard_form:addAgentWizard_wizard:...". Renaming the
            // form or wizard ids breaks the script lookups.
            String formId = FacesContext.getCurrentInstance().getViewRoot().getClientId(FacesContext.getCurrentInstance());
            // text5 opens the script block and the addAgentWizardProcessChange function up to the
            // opening quote of the first getElementById argument, so formId is printed straight
            // into a JavaScript string literal.
            out.write(text5);
            out.print(formId);
            // text6 completes the first element id, collects the drop-down values and stops inside
            // the second getElementById call so formId can be printed again; with a view client id
            // of v, the first lookup becomes
            // v:addAgentWizard_form:addAgentWizard_wizard:agentSelectionPanel:hiddenTotalNodesValue.
            out.write(text6);
            out.print(formId);
            // text7 completes the hidden selection field id and stores the joined string there;
            // when the total-row value is 0 the loop never runs, so the field is set to the empty
            // string.
            out.write(text7);
            // f:view
            ViewTag viewTag = new ViewTag();
            // The view tag is the outermost JSF tag and so gets a null parent; every JSF tag below
            // names its enclosing tag as parent, which is how the component tree is nested.
            viewTag.setPageContext(pageContext);
            viewTag.setParent(null);
            // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means the tag wants
            // buffered body content, so a body writer is pushed and must be popped again after the
            // loop.
            int viewStart = viewTag.doStartTag();
            if (viewStart != Tag.SKIP_BODY) {
                if (viewStart != Tag.EVAL_BODY_INCLUDE) {
                    // pushBody returns a fresh BodyContent and makes it the page context's current
                    // writer, so every helper that calls pageContext.getOut() from here on writes
                    // into the view's buffer rather than the response.
                    out = pageContext.pushBody();
                    viewTag.setBodyContent((BodyContent) out);
                    // doInitBody runs once, after setBodyContent and before the first body pass;
                    // the body content has to be set first because the tag may read it here.
                    viewTag.doInitBody();
                }
                // The body repeats as long as doAfterBody asks for EVAL_BODY_AGAIN; every child
                // tag is rebuilt on each pass.
                do {
                    // text8 goes to out, which is the view's body buffer when one was pushed and
                    // the response writer when the start call returned EVAL_BODY_INCLUDE.
                    out.write(text8);
                    // The resource bundle is loaded as MRI before anything that uses #{MRI...}
                    // expressions, such as the close button and the labels; moving it later leaves
                    // those values unresolved.
                    if (renderLoadBundle(viewTag, pageContext))
                        return;
                    out.write(text9);
                    ScriptCollectorTag scriptCollectorTag = new ScriptCollectorTag();
                    scriptCollectorTag.setPageContext(pageContext);
                    scriptCollectorTag.setParent(viewTag);
                    scriptCollectorTag.setId("addAgentWizard_scriptCollector");
                    // If the script collector's start returns SKIP_BODY, the form and everything
                    // inside it are left out, yet the collector's end call below still runs.
                    if (scriptCollectorTag.doStartTag() != Tag.SKIP_BODY) {
                        out.write(text10);
                        // The form id addAgentWizard_form is the second segment of the element ids
                        // the inline script builds after formId; the form's error-message widget
                        // is switched off with the string false.
                        UsmcFormTag formTag = new UsmcFormTag();
                        formTag.setPageContext(pageContext);
                        formTag.setParent(scriptCollectorTag);
                        formTag.setId("addAgentWizard_form");
                        formTag.setStyleClass("form");
                        formTag.setIncludeErrorMessageWidget("false");
                        if (formTag.doStartTag() != Tag.SKIP_BODY) {
                            out.write(text11);
                            // The main panel box holds, in order, the ajax refresh-submit tag, the
                            // buttons panel and the wizard; its width, like every attribute of the
                            // box, is passed as a string.
                            PanelBoxTag mainPanelBox = new PanelBoxTag();
                            mainPanelBox.setPageContext(pageContext);
                            mainPanelBox.setParent(formTag);
                            mainPanelBox.setId("mainPanelBox");
                            mainPanelBox.setLayout("pageDirection");
                            mainPanelBox.setWidth("100%");
                            if (mainPanelBox.doStartTag() != Tag.SKIP_BODY) {
                                // text12 starts the main panel box body, which is written only
                                // when the box's start call returns something other than
                                // SKIP_BODY.
                                out.write(text12);
                                // The ajax refresh-submit tag is placed inside the main panel box,
                                // ahead of the buttons panel and the wizard.
                                if (renderAjaxRefreshSubmit(mainPanelBox, pageContext))
                                    return;
                                // text13 is only a blank line and indentation between the ajax tag
                                // and the buttons panel; none of the text pieces carry markup
                                // inside the view.
                                out.write(text13);
                                // The buttons panel renders only when
                                // finishTaskLaunchBean.launched is true, and the wizard below only
                                // when it is false, so just one of the two shows in any response.
                                if (renderButtonsPanel(mainPanelBox, pageContext))
                                    return;
                                out.write(text17);
                                // The wizard id addAgentWizard_wizard is the third segment of the
                                // element ids in the inline script, after the view's client id and
                                // the form id.
                                WizardTag wizardTag = new WizardTag();
                                wizardTag.setPageContext(pageContext);
                                wizardTag.setParent(mainPanelBox);
                                wizardTag.setId("addAgentWizard_wizard");
                                // The wizard is bound to the agentWizardStateMachine bean; each
                                // step subview below reads its own selected flag from the same
                                // bean to decide whether it renders.
                                wizardTag.setStateMachine("#{agentWizardStateMachine}");
                                wizardTag.setRendered("#{!finishTaskLaunchBean.launched}");
                                // The start result decides body handling as for the view:
                                // SKIP_BODY leaves out all three facets, EVAL_BODY_INCLUDE writes
                                // them straight to the current writer, and any other value pushes
                                // a buffer for the wizard.
                                int wizardStart = wizardTag.doStartTag();
                                if (wizardStart != Tag.SKIP_BODY) {
                                    if (wizardStart != Tag.EVAL_BODY_INCLUDE) {
                                        out = pageContext.pushBody();
                                        wizardTag.setBodyContent((BodyContent) out);
                                        wizardTag.doInitBody();
                                    }
                                    do {
                                        // text18 comes before the welcome facet on each pass of
                                        // the wizard body, and the three facets are written in the
                                        // same order on every pass.
                                        out.write(text18);
                                        // The welcome, system-selection and summary facets are
                                        // emitted in this order, and each subview renders only
                                        // when its step is the selected one.
                                        if (renderWelcomeFacet(wizardTag, pageContext))
                                            return;
                                        out.write(text27);
                                        // f:facet
                                        FacetTag systemSelectionFacet = new FacetTag();
                                        systemSelectionFacet.setPageContext(pageContext);
                                        systemSelectionFacet.setParent(wizardTag);
                                        // Like welcomePanelFacet and summaryPanelFacet, this facet
                                        // name is how the subview inside it is attached to the
                                        // wizard component.
                                        systemSelectionFacet.setName("systemSelectionPanelFacet");
                                        if (systemSelectionFacet.doStartTag() != Tag.SKIP_BODY) {
                                            do {
                                                out.write(text15);
                                                // f:subview
                                                SubviewTag systemSelectionSubview = new SubviewTag();
                                                systemSelectionSubview.setPageContext(pageContext);
                                                systemSelectionSubview.setParent(systemSelectionFacet);
                                                // A JSF subview is a naming container, so the id
                                                // systemSelectionPanel becomes a prefix segment and
                                                // component ids inside it only have to be unique
                                                // within this step.
                                                systemSelectionSubview.setId("systemSelectionPanel");
                                                // The rendered flag goes through
                                                // PageExpressions.value with Boolean as the expected
                                                // type, while the wizard's own rendered expression
                                                // is passed as a raw string.
                                                systemSelectionSubview.setRendered(cynovik.PageExpressions.value("#{agentWizardStateMachine.systemSelectionStepSelected}", java.lang.Boolean.class));
                                                if (systemSelectionSubview.doStartTag() != Tag.SKIP_BODY) {
                                                    // text19, text1 and text2 reproduce the leading
                                                    // whitespace of the included selection page, ahead
                                                    // of its own define-objects tag.
                                                    out.write(text19);
                                                    out.write(text1);
                                                    out.write(text2);
                                                    // The included selection page declares its own
                                                    // define-objects tag, so the portlet objects are
                                                    // fetched again under the subview; the local copies
                                                    // are not read afterwards.
                                                    DefineObjectsTag subviewObjectsTag = new DefineObjectsTag();
                                                    subviewObjectsTag.setPageContext(pageContext);
                                                    // This define-objects tag hangs under the subview
                                                    // rather than at the top, so its parent is the
                                                    // subview tag; otherwise it runs the same start,
                                                    // lookup, end and release sequence as the tag at the
                                                    // top of the page.
                                                    subviewObjectsTag.setParent(systemSelectionSubview);
                                                    subviewObjectsTag.doStartTag();
                                                    PortletRequest renderRequest2 = (PortletRequest) pageContext.findAttribute("renderRequest");
                                                    RenderResponse renderResponse2 = (RenderResponse) pageContext.findAttribute("renderResponse");
                                                    PortletConfig portletConfig2 = (PortletConfig) pageContext.findAttribute("portletConfig");
                                                    // SKIP_PAGE from this nested tag ends the whole
                                                    // response, just as it would at the top level.
                                                    switch (subviewObjectsTag.doEndTag()) {
                                                    case Tag.SKIP_PAGE:
                                                        subviewObjectsTag.release();
                                                        return;
                                                    case Tag.EVAL_PAGE:
                                                    default:
                                                        renderRequest2 = (PortletRequest) pageContext.findAttribute("renderRequest");
                                                        renderResponse2 = (RenderResponse) pageContext.findAttribute("renderResponse");
                                                        portletConfig2 = (PortletConfig) pageContext.findAttribute("portletConfig");
                                                        subviewObjectsTag.release();
                                                    }
                                                    // text1 separates the define-objects tag from the
                                                    // message panel; the three panels that follow are
                                                    // written in a fixed order: messages, no-systems,
                                                    // then systems.
                                                    out.write(text1);
                                                    // Both the no-systems and the systems panels are
                                                    // emitted; their style classes come from bean
                                                    // expressions, which is what lets only one of them
                                                    // show.
                                                    if (renderAgentSelectionMessagePanel(systemSelectionSubview, pageContext))
                                                        return;
                                                    out.write(text1);
                                                    if (renderNoSystemsPanel(systemSelectionSubview, pageContext))
                                                        return;
                                                    out.write(text1);
                                                    if (renderSystemSelectionPanel(systemSelectionSubview, pageContext))
                                                        return;
                                                    out.write(text1);
                                                    out.write(text15);
                                                }
                                                // The subview's end call runs whether or not its
                                                // body was written, so a subview whose start
                                                // returned SKIP_BODY is still ended and released
                                                // before the facet body goes on.
                                                switch (systemSelectionSubview.doEndTag()) {
                                                case Tag.SKIP_PAGE:
                                                    systemSelectionSubview.release();
                                                    return;
                                                case Tag.EVAL_PAGE:
                                                default:
                                                    systemSelectionSubview.release();
                                                }
                                                // text14 closes the facet body; after it,
                                                // doAfterBody decides whether the subview is built
                                                // again on another pass.
                                                out.write(text14);
                                            } while (systemSelectionFacet.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        }
                                        switch (systemSelectionFacet.doEndTag()) {
                                        case Tag.SKIP_PAGE:
                                            systemSelectionFacet.release();
                                            return;
                                        case Tag.EVAL_PAGE:
                                        default:
                                            systemSelectionFacet.release();
                                        }
                                        // text31 separates the system-selection facet from the
                                        // summary facet, the last of the three steps.
                                        out.write(text31);
                                        if (renderSummaryFacet(wizardTag, pageContext))
                                            return;
                                        out.write(text33);
                                    } while (wizardTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    // The body writer is popped only if one was pushed, so out
                                    // goes back to the enclosing writer before the end call and
                                    // the text that follows.
                                    if (wizardStart != Tag.EVAL_BODY_INCLUDE) {
                                        out = pageContext.popBody();
                                    }
                                }
                                // The wizard's end call comes only after any body buffer was
                                // popped above, so out here is again the writer that encloses the
                                // wizard.
                                switch (wizardTag.doEndTag()) {
                                case Tag.SKIP_PAGE:
                                    wizardTag.release();
                                    return;
                                case Tag.EVAL_PAGE:
                                default:
                                    wizardTag.release();
                                }
                                // text34 is written after the wizard, as the last piece inside the
                                // main panel box body.
                                out.write(text34);
                            }
                            // Closes the main panel box; a SKIP_PAGE from the wizard or the
                            // buttons panel, both inside it, has already returned before this
                            // point.
                            switch (mainPanelBox.doEndTag()) {
                            case Tag.SKIP_PAGE:
                                mainPanelBox.release();
                                return;
                            case Tag.EVAL_PAGE:
                            default:
                                mainPanelBox.release();
                            }
                            out.write(text9);
                        }
                        // The form is ended after the panel box and before the script collector,
                        // the reverse of the order they were started in; each end call comes after
                        // those of all the tag's children.
                        switch (formTag.doEndTag()) {
                        case Tag.SKIP_PAGE:
                            formTag.release();
                            return;
                        case Tag.EVAL_PAGE:
                        default:
                            formTag.release();
                        }
                        // text35 is whitespace after the form, still inside the script collector's
                        // body.
                        out.write(text35);
                    }
                    switch (scriptCollectorTag.doEndTag()) {
                    case Tag.SKIP_PAGE:
                        scriptCollectorTag.release();
                        return;
                    case Tag.EVAL_PAGE:
                    default:
                        scriptCollectorTag.release();
                    }
                    // text36 is the last text of each view body pass, so a second pass would start
                    // again with text8 and the load-bundle tag.
                    out.write(text36);
                } while (viewTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                // Same rule as the wizard: restore the outer writer only when the view body was
                // buffered.
                if (viewStart != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            // The view's end call runs once, after every body pass and after the buffer pop,
            // whatever the start call returned.
            switch (viewTag.doEndTag()) {
            case Tag.SKIP_PAGE:
                viewTag.release();
                return;
            case Tag.EVAL_PAGE:
            default:
                viewTag.release();
            }
            // Trailing blank lines after the view; when the view's buffer was pushed and popped,
            // out is back to the writer the page started with.
            out.write(text1);
        }
        catch (Throwable t) {
            // Any throwable other than a SkipPageException is treated as a failure: buffered
            // output is cleared where possible, the page context's error handling takes over, and
            // the method returns. A SkipPageException, which a tag throws to stop the page on
            // purpose, is not reported as an error.
            if (!(t instanceof SkipPageException)) {
                // The buffer was requested as 8192 characters above; a size of 0 means an
                // unbuffered writer with nothing to clear, so the clear is skipped.
                if (_originalOut != null && _originalOut.getBufferSize() != 0)
                    _originalOut.clearBuffer();
                // pageContext is null only if the failure came before getPageContext returned, for
                // example from setContentType; in that case this line does nothing and the method
                // returns.
                if (pageContext != null) pageContext.handlePageException(t);
                return;
            }
            // The container's own skip exception prints its stack trace only when tracing is
            // enabled.
            if (t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        }
        finally {
            // The page context is released on every exit path, including the early returns after
            // SKIP_PAGE, because those also pass through finally.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }
    // Each render method returns true when the rest of the page must be skipped.
    private boolean renderLoadBundle( JspTag parent , PageContext pageContext ) throws Throwable
    {
        // The writer is fetched but not used here; the tag writes through the page context itself.
        pageContext.getOut();
        // Called once per view body pass with the view tag as parent; the cast to Tag is needed
        // because setParent takes a Tag while every helper receives a JspTag.
        LoadBundleTag loadBundleTag = new LoadBundleTag();
        loadBundleTag.setPageContext(pageContext);
        loadBundleTag.setParent((Tag) parent);
        // Registers the bundle under the name MRI, which every #{MRI.KEY} expression on this page
        // depends on.
        loadBundleTag.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
        loadBundleTag.setVar("MRI");
        // The start result is ignored, as in every leaf helper here, because no body is written
        // between the start and end calls.
        loadBundleTag.doStartTag();
        // Returns true only when the end call gives SKIP_PAGE; any other value, including
        // EVAL_PAGE, yields false so the view body carries on.
        switch (loadBundleTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            loadBundleTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            loadBundleTag.release();
            return false;
        }
    }
    private boolean renderAjaxRefreshSubmit( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Placed first in the main panel box with the explicit id addAgentWizardAjaxRefreshSubmit;
        // the tag has no body, so its start result is not checked.
        AjaxRefreshSubmitTag ajaxTag = new AjaxRefreshSubmitTag();
        ajaxTag.setPageContext(pageContext);
        ajaxTag.setParent((Tag) parent);
        ajaxTag.setId("addAgentWizardAjaxRefreshSubmit");
        // Client-side hooks: waitState(true) runs when a partial refresh starts and
        // defaultAjaxOnComplete() when it ends; both functions have to exist in script on the
        // page.
        ajaxTag.setOnstart("waitState(true);");
        ajaxTag.setOncomplete("defaultAjaxOnComplete();");
        ajaxTag.doStartTag();
        switch (ajaxTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            ajaxTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            ajaxTag.release();
            return false;
        }
    }
    /**
     * Message box shown after the task is launched, bound to the shared messageBoxBean list and
     * listeners; immediate is set so its events run before validation.
     */
    private boolean renderFinishMessageBox( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The finish message box is the only child of finishMessageBoxPanelBox, which sits inside
        // the buttons panel, so it is written only on the launched side of the page.
        MessageBoxTag messageBox = new MessageBoxTag();
        messageBox.setPageContext(pageContext);
        messageBox.setParent((Tag) parent);
        messageBox.setId("finishMessageBox");
        // All of its attributes, the listeners included, are passed as raw strings rather than
        // through PageExpressions; apart from the id they match the system-selection message box
        // attribute for attribute.
        messageBox.setMessageCollection("#{messageBoxBean.messages}");
        messageBox.setStyleClass("taskInfo");
        messageBox.setImmediate("true");
        messageBox.setCloseLinkVisible("true");
        messageBox.setHelpListener("#{messageBoxBean.handleHelp}");
        messageBox.setCloseListener("#{messageBoxBean.handleClose}");
        messageBox.setResponseListener("#{messageBoxBean.handleResponse}");
        messageBox.doStartTag();
        switch (messageBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            messageBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            messageBox.release();
            return false;
        }
    }
    private boolean renderFinishMessageBoxPanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Wraps the finish message box in a pageDirection box; its body, text15, the message box
        // and text14, is written once, with no doAfterBody loop.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("finishMessageBoxPanelBox");
        panelBox.setLayout("pageDirection");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text15);
            if (renderFinishMessageBox(panelBox, pageContext))
                return true;
            out.write(text14);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderCloseButton( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The label comes from the MRI key CLOSE, so it depends on renderLoadBundle having run
        // earlier in the same view body; the action finishTaskLaunchBean.onClose is on the same
        // bean whose launched flag decides whether this panel shows.
        CommandExButtonTag button = new CommandExButtonTag();
        button.setPageContext(pageContext);
        button.setParent((Tag) parent);
        button.setId("addAgentWizardCloseButton");
        button.setValue("#{MRI.CLOSE}");
        button.setAction("#{finishTaskLaunchBean.onClose}");
        button.doStartTag();
        switch (button.doEndTag()) {
        case Tag.SKIP_PAGE:
            button.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            button.release();
            return false;
        }
    }
    /**
     * Panel shown only once the task has been launched; it holds the finish message box and the
     * close button.
     */
    private boolean renderButtonsPanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Builds the post-launch panel: the message-box panel first, then the close button, each
        // preceded by text14, with text16 closing the body.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("addAgentWizardButtonsPanelBox");
        panelBox.setLayout("pageDirection");
        // The opposite condition of the wizard's rendered expression, so the panels swap once
        // launched changes.
        panelBox.setRendered("#{finishTaskLaunchBean.launched}");
        // A true from either child is returned at once, before this panel's own end call runs.
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text14);
            if (renderFinishMessageBoxPanel(panelBox, pageContext))
                return true;
            out.write(text14);
            if (renderCloseButton(panelBox, pageContext))
                return true;
            out.write(text16);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderWelcomeText( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The welcome description is read from agentWelcomePageBean.welcomeDescription with Object
        // as the expected type and becomes the first child of the welcome text panel.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("welcomeText");
        textTag.setValue(cynovik.PageExpressions.value("#{agentWelcomePageBean.welcomeDescription}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderHelpIcon( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The style class and image URL both go through PageExpressions.value as strings; the URL
        // comes from agentWelcomePageBean.helpIconUrl, the same property the second help icon
        // reads.
        GraphicImageTag imageTag = new GraphicImageTag();
        imageTag.setPageContext(pageContext);
        imageTag.setParent((Tag) parent);
        // This id must differ from the one in the second help icon, because the two images share a
        // view and JSF requires unique ids within a naming container.
        imageTag.setId("nodeB_eua_graphic_id");
        imageTag.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
        imageTag.setUrl(cynovik.PageExpressions.value("#{agentWelcomePageBean.helpIconUrl}", java.lang.String.class));
        imageTag.doStartTag();
        switch (imageTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            imageTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            imageTag.release();
            return false;
        }
    }
    private boolean renderLinkText( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The link caption comes from the MRI key DEPLOY_AGENTS_LEARN_MORE_LABEL and is the only
        // child of the learn-more command link.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("linkText");
        textTag.setValue(cynovik.PageExpressions.value("#{MRI.DEPLOY_AGENTS_LEARN_MORE_LABEL}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderLearnMoreLink( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        CommandLinkTag linkTag = new CommandLinkTag();
        linkTag.setPageContext(pageContext);
        linkTag.setParent((Tag) parent);
        linkTag.setId("learnMoreLink");
        linkTag.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
        // The action is built with PageExpressions.method rather than value, because a command
        // link's action is a method binding, here agentWelcomePageBean.onLearnMoreClick, invoked
        // when the link is clicked.
        linkTag.setAction(cynovik.PageExpressions.method("#{agentWelcomePageBean.onLearnMoreClick}", java.lang.Object.class));
        // The command link can ask for buffered body content; if it does, the pushed writer is
        // popped after the loop. The popped result is not stored, since out is a local variable
        // that is not used again.
        int linkStart = linkTag.doStartTag();
        if (linkStart != Tag.SKIP_BODY) {
            if (linkStart != Tag.EVAL_BODY_INCLUDE) {
                // Only a start result other than SKIP_BODY and EVAL_BODY_INCLUDE takes this
                // branch; the pushed buffer becomes both the link's body content and the local
                // out, so text10, the link text and text9 are written into it.
                out = pageContext.pushBody();
                linkTag.setBodyContent((BodyContent) out);
                linkTag.doInitBody();
            }
            // The link body repeats while doAfterBody returns EVAL_BODY_AGAIN, each pass building
            // the link text tag again.
            do {
                out.write(text10);
                if (renderLinkText(linkTag, pageContext))
                    return true;
                out.write(text9);
            } while (linkTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (linkStart != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        switch (linkTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            linkTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            linkTag.release();
            return false;
        }
    }
    private boolean renderLearnMorePanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Wraps the first help icon and learn-more link in a lineDirection box with style class
        // panelMargin; the requirements version of this panel sets no style class.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("learnMorePanelBox");
        panelBox.setStyleClass("panelMargin");
        panelBox.setLayout("lineDirection");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text9);
            if (renderHelpIcon(panelBox, pageContext))
                return true;
            out.write(text9);
            if (renderLearnMoreLink(panelBox, pageContext))
                return true;
            out.write(text8);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderSpacing( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Like spacing1 and spacing2, this spacer has style class wizTextMargin and an empty
        // value; the id spacing differs from spacing2, which sits in the same welcome subview.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("spacing");
        textTag.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        // An empty value with a margin style class works as a vertical spacer.
        textTag.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderRequirementsHeading( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The heading above the prerequisite grid comes from the MRI key
        // ADD_AGENT_WIZARD_PREREQ_HEADER.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("requirementsHeading");
        textTag.setValue(cynovik.PageExpressions.value("#{MRI.ADD_AGENT_WIZARD_PREREQ_HEADER}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderDash0( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("dash0");
        textTag.setStyleClass(cynovik.PageExpressions.value("wizLeftIndent", java.lang.String.class));
        // Each dash and bullet pair fills one row of the two-column prerequisite grid, so the
        // calls must stay in dash-then-bullet order or the columns shift.
        textTag.setValue(cynovik.PageExpressions.value("-", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderBullet0( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The first prerequisite, from MRI key ADD_AGENT_WIZARD_PREREQ_0, fills the second column
        // of the grid's first row.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("bullet0");
        textTag.setValue(cynovik.PageExpressions.value("#{MRI.ADD_AGENT_WIZARD_PREREQ_0}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderDash1( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Same as renderDash0 apart from the id dash1: a left-indented hyphen in the first column
        // of the grid's second row.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("dash1");
        textTag.setStyleClass(cynovik.PageExpressions.value("wizLeftIndent", java.lang.String.class));
        textTag.setValue(cynovik.PageExpressions.value("-", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderBullet1( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The second prerequisite, from MRI key ADD_AGENT_WIZARD_PREREQ_1, fills the second column
        // of row two.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("bullet1");
        textTag.setValue(cynovik.PageExpressions.value("#{MRI.ADD_AGENT_WIZARD_PREREQ_1}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderDash2( JspTag parent , PageContext pageContext ) throws Throwable
    {
        // Hyphen with id dash2, first column of the third grid row.
        pageContext.getOut();
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("dash2");
        textTag.setStyleClass(cynovik.PageExpressions.value("wizLeftIndent", java.lang.String.class));
        textTag.setValue(cynovik.PageExpressions.value("-", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderBullet2( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The third prerequisite, from MRI key ADD_AGENT_WIZARD_PREREQ_2, fills the second column
        // of row three.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("bullet2");
        textTag.setValue(cynovik.PageExpressions.value("#{MRI.ADD_AGENT_WIZARD_PREREQ_2}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderDash3( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Hyphen with id dash3, first column of the fourth and last grid row.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("dash3");
        textTag.setStyleClass(cynovik.PageExpressions.value("wizLeftIndent", java.lang.String.class));
        textTag.setValue(cynovik.PageExpressions.value("-", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderBullet3( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The fourth prerequisite, from MRI key ADD_AGENT_WIZARD_PREREQ_3, closes the grid's last
        // row.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("bullet3");
        textTag.setValue(cynovik.PageExpressions.value("#{MRI.ADD_AGENT_WIZARD_PREREQ_3}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderPrereqGrid( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PanelGridTag gridTag = new PanelGridTag();
        gridTag.setPageContext(pageContext);
        gridTag.setParent((Tag) parent);
        gridTag.setId("prereqGrid");
        // Two columns: the dash goes in the first cell of a row and the prerequisite text in the
        // second.
        gridTag.setColumns(cynovik.PageExpressions.value("2", int.class));
        gridTag.setCellpadding(cynovik.PageExpressions.value("2", java.lang.String.class));
        // Cell padding 2 and spacing 0 are passed with String as the expected type, while the
        // column count above is passed with int.
        gridTag.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
        // With 2 columns the eight children fill four rows: dash0 and bullet0 make row one, dash1
        // and bullet1 row two, through dash3 and bullet3 in row four; an odd number of children
        // would leave the last row with a single cell.
        if (gridTag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text23);
            if (renderDash0(gridTag, pageContext))
                return true;
            out.write(text23);
            if (renderBullet0(gridTag, pageContext))
                return true;
            out.write(text24);
            if (renderDash1(gridTag, pageContext))
                return true;
            out.write(text23);
            if (renderBullet1(gridTag, pageContext))
                return true;
            out.write(text25);
            if (renderDash2(gridTag, pageContext))
                return true;
            out.write(text23);
            if (renderBullet2(gridTag, pageContext))
                return true;
            out.write(text25);
            if (renderDash3(gridTag, pageContext))
                return true;
            out.write(text23);
            if (renderBullet3(gridTag, pageContext))
                return true;
            // text20 ends the grid body; text23, text24 and text25 between the children only vary
            // the whitespace between cells.
            out.write(text20);
        }
        switch (gridTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            gridTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            gridTag.release();
            return false;
        }
    }
    private boolean renderHelpIcon2( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Second help icon, next to the requirements learn-more link; apart from its id it is set
        // up exactly like the first icon.
        GraphicImageTag imageTag = new GraphicImageTag();
        imageTag.setPageContext(pageContext);
        imageTag.setParent((Tag) parent);
        imageTag.setId("nodeB_eua_graphic_id2");
        imageTag.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
        imageTag.setUrl(cynovik.PageExpressions.value("#{agentWelcomePageBean.helpIconUrl}", java.lang.String.class));
        imageTag.doStartTag();
        switch (imageTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            imageTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            imageTag.release();
            return false;
        }
    }
    private boolean renderLinkText2( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Caption for the second learn-more link, from MRI key
        // DEPLOY_AGENTS_REQUIREMENTS_LEARN_MORE_LABEL.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("linkText2");
        textTag.setValue(cynovik.PageExpressions.value("#{MRI.DEPLOY_AGENTS_REQUIREMENTS_LEARN_MORE_LABEL}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderRequirementsLearnMoreLink( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        CommandLinkTag linkTag = new CommandLinkTag();
        linkTag.setPageContext(pageContext);
        linkTag.setParent((Tag) parent);
        linkTag.setId("learnMoreLink2");
        linkTag.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
        // Mirrors renderLearnMoreLink, including the optional body buffer, but its action is
        // onRequirementsLearnMoreClick and its child is linkText2; the id learnMoreLink2 keeps the
        // two links apart within the welcome subview.
        linkTag.setAction(cynovik.PageExpressions.method("#{agentWelcomePageBean.onRequirementsLearnMoreClick}", java.lang.Object.class));
        int linkStart = linkTag.doStartTag();
        if (linkStart != Tag.SKIP_BODY) {
            if (linkStart != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                linkTag.setBodyContent((BodyContent) out);
                linkTag.doInitBody();
            }
            do {
                out.write(text10);
                if (renderLinkText2(linkTag, pageContext))
                    return true;
                out.write(text9);
            } while (linkTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (linkStart != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        switch (linkTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            linkTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            linkTag.release();
            return false;
        }
    }
    private boolean renderRequirementsLearnMorePanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Same box as renderLearnMorePanel except for the id learnMorePanelBox2 and the missing
        // panelMargin style class; it holds the second icon and link.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("learnMorePanelBox2");
        panelBox.setLayout("lineDirection");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text9);
            if (renderHelpIcon2(panelBox, pageContext))
                return true;
            out.write(text9);
            if (renderRequirementsLearnMoreLink(panelBox, pageContext))
                return true;
            out.write(text8);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderWelcomeTextPanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Holds the welcome step's main content in this order: description, first learn-more
        // panel, spacer, requirements heading, prerequisite grid, then the requirements learn-more
        // panel.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("welcomeTextPanelBox");
        panelBox.setLayout("pageDirection");
        // A true from any of the six children returns at once; the text pieces between them are
        // only whitespace.
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text20);
            if (renderWelcomeText(panelBox, pageContext))
                return true;
            out.write(text21);
            if (renderLearnMorePanel(panelBox, pageContext))
                return true;
            out.write(text22);
            if (renderSpacing(panelBox, pageContext))
                return true;
            out.write(text20);
            if (renderRequirementsHeading(panelBox, pageContext))
                return true;
            out.write(text22);
            if (renderPrereqGrid(panelBox, pageContext))
                return true;
            out.write(text22);
            if (renderRequirementsLearnMorePanel(panelBox, pageContext))
                return true;
            out.write(text2);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderSpacing2( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Spacer placed directly under the welcome subview, between the welcome text panel and the
        // show-welcome panel.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("spacing2");
        textTag.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        textTag.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderAutoFocus( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The auto-focus tag is nested inside the checkbox tag, so its parent is the checkbox
        // passed in rather than a panel.
        AutoFocusTag autoFocusTag = new AutoFocusTag();
        autoFocusTag.setPageContext(pageContext);
        autoFocusTag.setParent((Tag) parent);
        // The auto-focus id names the welcome checkbox, but the checkbox below is given the id
        // showWelcomeAutoFocus; focus works only if these two ids line up.
        autoFocusTag.setId("showWelcomeCheckbox");
        autoFocusTag.doStartTag();
        switch (autoFocusTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            autoFocusTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            autoFocusTag.release();
            return false;
        }
    }
    private boolean renderShowWelcomeCheckbox( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // The checkbox is bound to agentWelcomePageBean.showWelcomeSelected with Boolean as the
        // expected type and has a body: the auto-focus tag is written between its start and end
        // calls, straight to the current writer with no body buffer.
        SelectBooleanCheckboxTag checkboxTag = new SelectBooleanCheckboxTag();
        checkboxTag.setPageContext(pageContext);
        checkboxTag.setParent((Tag) parent);
        checkboxTag.setId("showWelcomeAutoFocus");
        checkboxTag.setValue(cynovik.PageExpressions.value("#{agentWelcomePageBean.showWelcomeSelected}", java.lang.Boolean.class));
        // Alt+S accelerator, and tab index 1 makes this checkbox the first stop in the tab order.
        checkboxTag.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
        checkboxTag.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
        if (checkboxTag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text26);
            if (renderAutoFocus(checkboxTag, pageContext))
                return true;
            out.write(text20);
        }
        switch (checkboxTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            checkboxTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            checkboxTag.release();
            return false;
        }
    }
    private boolean renderShowWelcomeText( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The checkbox caption comes from the MRI key WELCOME_SHOW_WELCOME; unlike most tags here
        // it is given no id.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setValue(cynovik.PageExpressions.value("#{MRI.WELCOME_SHOW_WELCOME}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderShowWelcomePanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Puts the checkbox and its caption in one lineDirection box with id panelBoxShowWelcome,
        // the checkbox first.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("panelBoxShowWelcome");
        panelBox.setLayout("lineDirection");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text20);
            if (renderShowWelcomeCheckbox(panelBox, pageContext))
                return true;
            out.write(text20);
            if (renderShowWelcomeText(panelBox, pageContext))
                return true;
            out.write(text2);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    /**
     * Welcome step, shown only while welcomeStepSelected is true.
     */
    private boolean renderWelcomeSubview( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Its body writes three children in fixed order, each preceded by text1 whitespace; the
        // subview id welcomePanel scopes child ids such as spacing2 and showWelcomeAutoFocus.
        SubviewTag subviewTag = new SubviewTag();
        subviewTag.setPageContext(pageContext);
        subviewTag.setParent((Tag) parent);
        subviewTag.setId("welcomePanel");
        subviewTag.setRendered(cynovik.PageExpressions.value("#{agentWizardStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
        if (subviewTag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text19);
            out.write(text1);
            out.write(text1);
            // Welcome text
            if (renderWelcomeTextPanel(subviewTag, pageContext))
                return true;
            out.write(text1);
            // Spacing
            if (renderSpacing2(subviewTag, pageContext))
                return true;
            out.write(text1);
            // Show welcome checkbox and its text
            if (renderShowWelcomePanel(subviewTag, pageContext))
                return true;
            out.write(text2);
            out.write(text15);
        }
        // The subview is ended and released whether or not its body ran, and only a SKIP_PAGE here
        // makes the method return true.
        switch (subviewTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            subviewTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            subviewTag.release();
            return false;
        }
    }
    /**
     * Registers the welcome subview as the wizard's welcomePanelFacet, the facet name the wizard
     * component looks up.
     */
    private boolean renderWelcomeFacet( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // The facet body is written straight to the current writer for any start result other than
        // SKIP_BODY and repeats while doAfterBody returns EVAL_BODY_AGAIN.
        FacetTag facetTag = new FacetTag();
        facetTag.setPageContext(pageContext);
        facetTag.setParent((Tag) parent);
        facetTag.setName("welcomePanelFacet");
        if (facetTag.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(text15);
                if (renderWelcomeSubview(facetTag, pageContext))
                    return true;
                out.write(text14);
            } while (facetTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        }
        switch (facetTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            facetTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            facetTag.release();
            return false;
        }
    }
    private boolean renderSystemSelectionMessageBox( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Message box for the selection step, placed in agentSelectionMessageBoxPanelBox; its id
        // systemSelectionMessageBox is the only attribute that differs from the finish message
        // box.
        MessageBoxTag messageBox = new MessageBoxTag();
        messageBox.setPageContext(pageContext);
        messageBox.setParent((Tag) parent);
        messageBox.setId("systemSelectionMessageBox");
        // Uses the same messageBoxBean as the finish message box, so both show the same message
        // list.
        messageBox.setMessageCollection("#{messageBoxBean.messages}");
        messageBox.setStyleClass("taskInfo");
        messageBox.setImmediate("true");
        messageBox.setCloseLinkVisible("true");
        messageBox.setHelpListener("#{messageBoxBean.handleHelp}");
        messageBox.setCloseListener("#{messageBoxBean.handleClose}");
        messageBox.setResponseListener("#{messageBoxBean.handleResponse}");
        messageBox.doStartTag();
        switch (messageBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            messageBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            messageBox.release();
            return false;
        }
    }
    private boolean renderAgentSelectionMessagePanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Wraps the selection-step message box in a pageDirection box, with text8 before and text2
        // after it.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("agentSelectionMessageBoxPanelBox");
        panelBox.setLayout("pageDirection");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text8);
            if (renderSystemSelectionMessageBox(panelBox, pageContext))
                return true;
            out.write(text2);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderNoOSFoundText( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // First item in the no-systems panel: the bean's noOSFoundText, read with Object as the
        // expected type and given no id.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setValue(cynovik.PageExpressions.value("#{agentSystemSelectionPageBean.noOSFoundText}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderSpaceText( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        // A single-space value used as a separator between the no-OS messages.
        textTag.setValue(cynovik.PageExpressions.value(" ", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderNoOSFoundDetails( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Detail text from agentSystemSelectionPageBean.noOSFoundDetailsText, written between the
        // two single-space separators.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setValue(cynovik.PageExpressions.value("#{agentSystemSelectionPageBean.noOSFoundDetailsText}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderSpaceText2( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Second single-space separator, between the details text and the discovery task button.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setValue(cynovik.PageExpressions.value(" ", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderDiscoveryTaskButton( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The MRI key SYSTEM_DISCOVERY_TASK supplies both the title and the label, so the button's
        // tooltip repeats its text; clicking runs
        // agentSystemSelectionPageBean.onSystemDiscoveryTask.
        CommandExButtonTag button = new CommandExButtonTag();
        button.setPageContext(pageContext);
        button.setParent((Tag) parent);
        button.setId("discoveryTaskButton");
        button.setTitle("#{MRI.SYSTEM_DISCOVERY_TASK}");
        button.setValue("#{MRI.SYSTEM_DISCOVERY_TASK}");
        button.setAction("#{agentSystemSelectionPageBean.onSystemDiscoveryTask}");
        button.doStartTag();
        switch (button.doEndTag()) {
        case Tag.SKIP_PAGE:
            button.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            button.release();
            return false;
        }
    }
    private boolean renderNoSystemsPanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Builds the no-systems panel in the fixed order text, space, details, space, button, with
        // text8 and text28 as the whitespace between them.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("noSystemsAvailablePanelBox");
        panelBox.setLayout("pageDirection");
        // The style class is computed by a bean, so this panel is always emitted and its
        // visibility is left to CSS.
        panelBox.setStyleClass("#{agentSystemSelectionPageBean.systemsNotAvailableStyle}");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text8);
            if (renderNoOSFoundText(panelBox, pageContext))
                return true;
            out.write(text8);
            if (renderSpaceText(panelBox, pageContext))
                return true;
            out.write(text28);
            if (renderNoOSFoundDetails(panelBox, pageContext))
                return true;
            out.write(text8);
            if (renderSpaceText2(panelBox, pageContext))
                return true;
            out.write(text28);
            if (renderDiscoveryTaskButton(panelBox, pageContext))
                return true;
            out.write(text2);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderNewSystemAlertCheckbox( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The id newSystemAlertCheckbox is the one the label below refers to; the value is bound
        // to agentSystemSelectionPageBean.newSystemAlert with Boolean as the expected type.
        SelectBooleanCheckboxTag checkboxTag = new SelectBooleanCheckboxTag();
        checkboxTag.setPageContext(pageContext);
        checkboxTag.setParent((Tag) parent);
        checkboxTag.setId("newSystemAlertCheckbox");
        checkboxTag.setValue(cynovik.PageExpressions.value("#{agentSystemSelectionPageBean.newSystemAlert}", java.lang.Boolean.class));
        checkboxTag.doStartTag();
        switch (checkboxTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            checkboxTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            checkboxTag.release();
            return false;
        }
    }
    private boolean renderNewSystemAlertText( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The alert text is the label's only child, so it is written inside the label's body.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("newSystemAlertText");
        textTag.setValue(cynovik.PageExpressions.value("#{MRI.NEW_SYSTEM_NO_AGENT_ALERT}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderNewSystemsAlertLabel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Unlike the learn-more links, the label does not check for a buffered body: any start
        // result other than SKIP_BODY writes text10, the alert text and text9 straight to the
        // current writer.
        OutputLabelTag labelTag = new OutputLabelTag();
        labelTag.setPageContext(pageContext);
        labelTag.setParent((Tag) parent);
        labelTag.setId("newSystemsAlertLabel");
        // Must match the checkbox id newSystemAlertCheckbox so the label is tied to that input.
        labelTag.setFor(cynovik.PageExpressions.value("newSystemAlertCheckbox", java.lang.String.class));
        if (labelTag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text10);
            if (renderNewSystemAlertText(labelTag, pageContext))
                return true;
            out.write(text9);
        }
        switch (labelTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            labelTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            labelTag.release();
            return false;
        }
    }
    private boolean renderNewSystemsAlertPanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Holds the alert checkbox and its label in a lineDirection box, the checkbox first,
        // separated by text29.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("newSystemsAlertPanelBox");
        panelBox.setLayout("lineDirection");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text9);
            if (renderNewSystemAlertCheckbox(panelBox, pageContext))
                return true;
            out.write(text29);
            if (renderNewSystemsAlertLabel(panelBox, pageContext))
                return true;
            out.write(text8);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderSpacing1( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Spacer between the alert panel and the system summary label; it shares the id spacing1
        // with the summary step's spacer.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("spacing1");
        textTag.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        textTag.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderSystemSummaryLabel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Shows agentSystemSelectionPageBean.summaryMessage with style class outputText, just
        // above the navigator.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("systemSummaryLabel");
        textTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        textTag.setValue(cynovik.PageExpressions.value("#{agentSystemSelectionPageBean.summaryMessage}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderSystemSelectionNav( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Both navigators on this page use model id USMI and differ in home id and options; this
        // one leaves the selection policy, toolbar and search unset, all three of which the
        // summary navigator sets explicitly.
        NavigatorTag navigatorTag = new NavigatorTag();
        navigatorTag.setPageContext(pageContext);
        navigatorTag.setParent((Tag) parent);
        navigatorTag.setId("systemSelectionNavWidget");
        // Tree or table view of systems rooted at the ADD_AGENT_WIZARD_OS_LIST model entry, with
        // dynamic refresh on and without map, properties, history or empty rows.
        navigatorTag.setModelID("USMI");
        navigatorTag.setHomeID("ADD_AGENT_WIZARD_OS_LIST");
        navigatorTag.setWidth("100%");
        navigatorTag.setIncludeDynamicRefresh("true");
        navigatorTag.setIncludeMapView("false");
        navigatorTag.setIncludePropertiesView("false");
        navigatorTag.setNavigationPolicy("none");
        navigatorTag.setIncludeEmptyRows("false");
        navigatorTag.setIncludeNavigationalHistory("false");
        navigatorTag.doStartTag();
        switch (navigatorTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            navigatorTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            navigatorTag.release();
            return false;
        }
    }
    private boolean renderSystemSelectionPanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Builds the panel for when systems exist: alert panel, spacer, summary label and
        // navigator in that order, with text30 closing the body.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("systemSelectionPanelBox");
        panelBox.setLayout("pageDirection");
        // The pairing style class to the no-systems panel; the bean decides which one is visible.
        panelBox.setStyleClass("#{agentSystemSelectionPageBean.systemsAvailableStyle}");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text28);
            if (renderNewSystemsAlertPanel(panelBox, pageContext))
                return true;
            out.write(text28);
            if (renderSpacing1(panelBox, pageContext))
                return true;
            out.write(text21);
            if (renderSystemSummaryLabel(panelBox, pageContext))
                return true;
            out.write(text21);
            if (renderSystemSelectionNav(panelBox, pageContext))
                return true;
            out.write(text30);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderComplianceLabel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // First line of the summary step, read from agentSummaryPageBean.complianceMessage with
        // style class outputText.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("complianceLabel");
        textTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        textTag.setValue(cynovik.PageExpressions.value("#{agentSummaryPageBean.complianceMessage}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderSummarySpacing( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        // Reuses the id spacing1, which also appears in the selection panel. That is allowed only
        // because the two are in different subviews, which act as separate naming containers.
        textTag.setId("spacing1");
        textTag.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        textTag.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderSummaryLabel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // Last text in the summary label panel, from agentSummaryPageBean.summaryMessage; the
        // selection step reads a property of the same name from a different bean.
        OutputTextTag textTag = new OutputTextTag();
        textTag.setPageContext(pageContext);
        textTag.setParent((Tag) parent);
        textTag.setId("summaryLabel");
        textTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        textTag.setValue(cynovik.PageExpressions.value("#{agentSummaryPageBean.summaryMessage}", java.lang.Object.class));
        textTag.doStartTag();
        switch (textTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            textTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            textTag.release();
            return false;
        }
    }
    private boolean renderSummaryLabelPanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Puts the compliance label, a spacer and the summary label in a pageDirection box, each
        // preceded by text8.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("summaryLabelPanelBox");
        panelBox.setLayout("pageDirection");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text8);
            if (renderComplianceLabel(panelBox, pageContext))
                return true;
            out.write(text8);
            if (renderSummarySpacing(panelBox, pageContext))
                return true;
            out.write(text8);
            if (renderSummaryLabel(panelBox, pageContext))
                return true;
            out.write(text2);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    private boolean renderSummaryNav( JspTag parent , PageContext pageContext ) throws Throwable
    {
        pageContext.getOut();
        // The summary navigator uses the same model id as the selection navigator but lists the
        // ADD_AGENT_WIZARD_SUMMARY_COLLECTION entry.
        NavigatorTag navigatorTag = new NavigatorTag();
        navigatorTag.setPageContext(pageContext);
        navigatorTag.setParent((Tag) parent);
        navigatorTag.setId("summaryNavWidget");
        navigatorTag.setModelID("USMI");
        // A read-only summary table: no toolbar, search, navigation or selection, and no dynamic
        // refresh.
        navigatorTag.setHomeID("ADD_AGENT_WIZARD_SUMMARY_COLLECTION");
        navigatorTag.setWidth("100%");
        navigatorTag.setIncludeDynamicRefresh("false");
        navigatorTag.setIncludeMapView("false");
        navigatorTag.setIncludePropertiesView("false");
        navigatorTag.setIncludeToolbar("false");
        navigatorTag.setIncludeSearch("false");
        navigatorTag.setNavigationPolicy("none");
        navigatorTag.setSelectionPolicy("none");
        navigatorTag.setIncludeEmptyRows("false");
        navigatorTag.setIncludeNavigationalHistory("false");
        navigatorTag.doStartTag();
        switch (navigatorTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            navigatorTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            navigatorTag.release();
            return false;
        }
    }
    private boolean renderSummaryTablePanel( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Wraps only the summary navigator, with text8 before and text2 after it.
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(pageContext);
        panelBox.setParent((Tag) parent);
        panelBox.setId("summaryTablePanelBox");
        panelBox.setLayout("pageDirection");
        if (panelBox.doStartTag() != Tag.SKIP_BODY) {
            out.write(text8);
            if (renderSummaryNav(panelBox, pageContext))
                return true;
            out.write(text2);
        }
        switch (panelBox.doEndTag()) {
        case Tag.SKIP_PAGE:
            panelBox.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            panelBox.release();
            return false;
        }
    }
    /**
     * Summary step, shown only while summaryStepSelected is true; the compliance message comes
     * before the summary message and the table.
     */
    private boolean renderSummarySubview( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Builds the summary step under the subview id summaryPanel: the label panel first, then
        // the table panel, with text32 and text15 closing the body.
        SubviewTag subviewTag = new SubviewTag();
        subviewTag.setPageContext(pageContext);
        subviewTag.setParent((Tag) parent);
        subviewTag.setId("summaryPanel");
        // The rendered flag is summaryStepSelected on the same agentWizardStateMachine bean the
        // wizard tag is bound to, read with Boolean as the expected type.
        subviewTag.setRendered(cynovik.PageExpressions.value("#{agentWizardStateMachine.summaryStepSelected}", java.lang.Boolean.class));
        if (subviewTag.doStartTag() != Tag.SKIP_BODY) {
            out.write(text19);
            out.write(text1);
            out.write(text1);
            if (renderSummaryLabelPanel(subviewTag, pageContext))
                return true;
            out.write(text1);
            if (renderSummaryTablePanel(subviewTag, pageContext))
                return true;
            out.write(text32);
            out.write(text15);
        }
        switch (subviewTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            subviewTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            subviewTag.release();
            return false;
        }
    }
    private boolean renderSummaryFacet( JspTag parent , PageContext pageContext ) throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // Same shape as renderWelcomeFacet but attaches the summary subview under
        // summaryPanelFacet; it is the last of the three facets written in each wizard body pass.
        FacetTag facetTag = new FacetTag();
        facetTag.setPageContext(pageContext);
        facetTag.setParent((Tag) parent);
        facetTag.setName("summaryPanelFacet");
        if (facetTag.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write(text15);
                if (renderSummarySubview(facetTag, pageContext))
                    return true;
                out.write(text14);
            } while (facetTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        }
        switch (facetTag.doEndTag()) {
        case Tag.SKIP_PAGE:
            facetTag.release();
            return true;
        case Tag.EVAL_PAGE:
        default:
            facetTag.release();
            return false;
        }
    }
    /**
     * Static markup pieces, filled once by the second static block when the class initializes and
     * only read afterwards, so every request and thread shares the same arrays.
     */
    private static char[] text1;
    private static char[] text2;
    private static char[] text3;
    private static char[] text4;
    private static char[] text5;
    private static char[] text6;
    private static char[] text7;
    private static char[] text8;
    private static char[] text9;
    private static char[] text10;
    private static char[] text11;
    private static char[] text12;
    private static char[] text13;
    private static char[] text14;
    private static char[] text15;
    private static char[] text16;
    private static char[] text17;
    private static char[] text18;
    private static char[] text19;
    private static char[] text20;
    private static char[] text21;
    private static char[] text22;
    private static char[] text23;
    private static char[] text24;
    private static char[] text25;
    private static char[] text26;
    private static char[] text27;
    private static char[] text28;
    private static char[] text29;
    private static char[] text30;
    private static char[] text31;
    private static char[] text32;
    private static char[] text33;
    private static char[] text34;
    private static char[] text35;
    private static char[] text36;
    private static ProtectedFunctionMapper _fnMap = null;
    /**
     * Included page paths, each followed by a timestamp separated by '^', which the container
     * compares to decide whether to regenerate this page.
     */
    private static java.lang.String[] dependants = new java.lang.String[3];
    /**
     * Runs after the array above has been created, because static initializers run in textual
     * order; each of the three slots holds one included page entry.
     */
    static
    {
        dependants[0] = "/jsps/wizard/agents/WelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[1] = "/jsps/wizard/agents/SystemSelectionPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
        dependants[2] = "/jsps/wizard/agents/SummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
    }
    /**
     * Set here and returned by getVersionInformation; no method changes it.
     */
    private static java.lang.String classVersion = new String("unknown");
    private static boolean debugClassFile = false;
    /**
     * Runs during class initialization, before any request can reach _jspService, so none of the
     * text arrays is null when it is written.
     */
    static
    {
         // Static markup pieces written between the tags; several are shared across places, so
         // editing one changes whitespace at every place that writes it.
         text1 = "\r\n\r\n".toCharArray();
         // text2, a single CRLF, is shared by the page head, the define-objects tag, several panel
         // bodies and the selection subview.
         text2 = "\r\n".toCharArray();
         // text3 ends with an open single quote, so the stylesheet URL printed next lands inside
         // the href attribute; text4 supplies the closing quote.
         text3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
         text4 = "' />\r\n\r\n".toCharArray();
         // text5 through text7 surround the two printed formId values to form the inline script;
         // the script reads the hidden total-row count and joins each agentToAddDropBox_i value
         // followed by '&'. For example, 2 rows with values a and b give "a&b&".
         text5 = "\r\n\r\n<script type=\"text/javascript\">\r\n\t/* Processes the drop down box selections */\r\n\tfunction addAgentWizardProcessChange(id) {\r\n\t\tvar totalRows = document.getElementById('".toCharArray();
         // The loop in text6 runs for i from 0 up to one less than the total-row value, reading
         // agentToAddDropBox_0, agentToAddDropBox_1 and so on by plain element id, without the
         // formId prefix that the two hidden fields use.
         text6 = ":addAgentWizard_form:addAgentWizard_wizard:agentSelectionPanel:hiddenTotalNodesValue').value;\r\n\t\tvar newVal = \"\";\r\n\t\tfor (i=0; i < totalRows; i++) {\r\n\t\t\tnewVal = newVal + document.getElementById(\"agentToAddDropBox_\" + i).value + \"&\";\r\n\t\t}\r\n\t\tdocument.getElementById('".toCharArray();
         // text7 writes the joined string into the hidden selection field and closes both the
         // function and the script element.
         text7 = ":addAgentWizard_form:addAgentWizard_wizard:agentSelectionPanel:hiddenSelectionValue').value = newVal;\r\n\t}\r\n</script>\r\n\r\n".toCharArray();
         // text8, text9, text10, text14, text15 and text19 are a CRLF followed by one, two, three,
         // six, seven and eight tabs; text16 and text34 are the five-tab and four-tab forms.
         text8 = "\r\n\t".toCharArray();
         text9 = "\r\n\t\t".toCharArray();
         text10 = "\r\n\t\t\t".toCharArray();
         text11 = " \r\n\t\t\t\t".toCharArray();
         text12 = "  \r\n\t\t\t\t\t".toCharArray();
         text13 = "\r\n\t\r\n\t\t\t\t\t".toCharArray();
         text14 = "\r\n\t\t\t\t\t\t".toCharArray();
         text15 = "\r\n\t\t\t\t\t\t\t".toCharArray();
         text16 = "\r\n\t\t\t\t\t".toCharArray();
         text17 = "\r\n\t\t\t\t     \t    \r\n\t\t\t\t\t".toCharArray();
         text18 = "\t\r\n\t\t    \r\n\t\t\t\t\t\t".toCharArray();
         text19 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
         // text20 and text26 use spaces instead of tabs, a CRLF then four and eight spaces; text23
         // through text25 mix spaces and a tab for the prerequisite grid.
         text20 = "\r\n    ".toCharArray();
         text21 = "\r\n\r\n\t".toCharArray();
         text22 = "\r\n    \r\n    ".toCharArray();
         text23 = "\r\n    \t".toCharArray();
         text24 = "\r\n    \r\n    \t".toCharArray();
         text25 = "\r\n    \t\r\n    \t".toCharArray();
         text26 = "\r\n        ".toCharArray();
         text27 = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
         text28 = "\r\n\t\r\n\t".toCharArray();
         text29 = "\r\n\t\t\r\n\t\t".toCharArray();
         text30 = "\r\n\t\r\n".toCharArray();
         text31 = "\r\n\r\n\t\t\t\t\t\t".toCharArray();
         // text32 is a lone tab, written at the end of the summary subview body before text15.
         text32 = "\t".toCharArray();
         text33 = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
         text34 = "\r\n\t\t\t\t".toCharArray();
         text35 = "\t\r\n\t".toCharArray();
         text36 = "\t\r\n".toCharArray();
    }
}
