/*
 * Renders a portlet page that hosts a Faces setup wizard for HA and chassis setup. _jspService
 * gets a page context, publishes the portlet request objects, writes a stylesheet link and an
 * inline script that defines checkButtons, then hands control to view, which walks a fixed tree of
 * private helpers. Each helper creates one tag handler, attaches it to the page context and its
 * parent tag, runs doStartTag, then its body, then doEndTag, and releases it. A helper answers
 * true only when doEndTag returns SKIP_PAGE, and its caller returns at once. The helpers share
 * only the page context and the static text arrays.
 */
package cynovik.jsps.wizard.setup;

/*
 * jsps/wizard/setup/WelcomePage.jsp 	1384411926000	Thu Nov 14 00:52:06 CST 2013
 * jsps/wizard/setup/chooseHAPage.jsp 	1384411926000	Thu Nov 14 00:52:06 CST 2013
 * jsps/wizard/setup/HAPage.jsp 	1384411926000	Thu Nov 14 00:52:06 CST 2013
 * jsps/wizard/setup/AssignChassisPage.jsp 	1384411926000	Thu Nov 14 00:52:06 CST 2013
 * jsps/wizard/setup/ProgressPage.jsp 	1384411926000	Thu Nov 14 00:52:06 CST 2013
 * jsps/wizard/setup/HAWarningSummaryPage.jsp 	1384411926000	Thu Nov 14 00:52:06 CST 2013
 */

public final class _FrmSetupWizard extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {

    /**
     * Lists the six included page sources with their timestamps. The container can compare these
     * entries to decide whether this class is stale. Keep the array in step with the pages this
     * class renders.
     */
    private static String[] _jspx_dependants;
    /**
     * Fills the dependency list once, when the class loads. Each entry joins a page path and two
     * stamps for that page with '^' separators. The index order matches the header list of
     * included pages, so a new included page needs both a new entry here and a larger array.
     */
    static
    {
      // The size must equal the number of assignments that follow. If a seventh index were
      // assigned without raising it, ArrayIndexOutOfBoundsException would be thrown during static
      // initialization and the class would fail to load.
      _jspx_dependants = new String[6];
      _jspx_dependants[0] = "/jsps/wizard/setup/WelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
      _jspx_dependants[1] = "/jsps/wizard/setup/chooseHAPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
      _jspx_dependants[2] = "/jsps/wizard/setup/HAPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
      _jspx_dependants[3] = "/jsps/wizard/setup/AssignChassisPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
      _jspx_dependants[4] = "/jsps/wizard/setup/ProgressPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
      _jspx_dependants[5] = "/jsps/wizard/setup/HAWarningSummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
    }

    /**
     * Returns the shared static array rather than a copy, so a caller can change it for every
     * instance.
     */
    public String[] getDependants()
    {
      return _jspx_dependants;
    }

    /**
     * Reported as version information. It is fixed at "unknown" and never changes.
     */
    private static String classVersion = new String("unknown");
    /**
     * Read only through isDebugClassFile. Nothing in this class assigns it after initialization,
     * so that method answers false for the life of the class.
     */
    private static boolean isDebugClassFile = false;

    /**
     * Implements the version query of the class-information interface by returning the shared
     * static value, which no code in this class reassigns.
     */
    public String getVersionInformation()
    {
      return classVersion;
    }

    /**
     * Implements the debug query of the class-information interface by reporting the static flag
     * above.
     */
    public boolean isDebugClassFile()
    {
      return isDebugClassFile;
    }

    /**
     * Renders the whole setup wizard in this order: the portlet objects, the stylesheet link, the
     * progress script, then the JSF view tree. The later steps depend on what the earlier ones set
     * up.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request,
        final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException,
          javax.servlet.ServletException
    {
      // All six locals start as null so that the catch and finally blocks can test how far the
      // method got before a failure. For example, if getDefaultFactory throws, _jspxFactory stays
      // null and finally skips releasePageContext, which would otherwise be called with a null
      // context.
      javax.servlet.jsp.JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      javax.servlet.ServletContext application = null;
      javax.servlet.ServletConfig config = null;
      javax.servlet.jsp.JspWriter out = null;
      javax.servlet.jsp.JspWriter _jspx_out = null;

      try
      {
        // The default factory supplies the page context used for the whole request, and the
        // finally block hands that context back to the same factory.
        _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

        // The content type is set before the page context, and with it the writer, is created. The
        // UTF-8 charset is therefore in force before any character is encoded; setting it after
        // the writer exists would not change the encoding.
        response.setContentType("text/html; charset=UTF-8");

        // Arguments are: no error page, no HTTP session, an 8192-character buffer, and auto-flush
        // on. Because no session is requested, nothing here may rely on the implicit session
        // object.
        pageContext = _jspxFactory.getPageContext(this, request, response,
            null, false, 8192, true);

        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();

        out = pageContext.getOut();
        // The writer is kept in a second variable so the catch block can clear the original page
        // buffer. By the time an exception arrives, out may point at a nested body.
        _jspx_out = out;

        // These line breaks go out before any tag runs. While they sit in the 8192-character
        // buffer, the catch block can still discard them if a later step fails. Once more than one
        // buffer's worth has been written, auto-flush may already have sent the earlier part to
        // the client.
        out.write(NEWLINES_PAIR);
        out.write(NEWLINE);
        out.write(NEWLINE);
        out.write(NEWLINE);
        out.write(NEWLINE);
        out.write(NEWLINE);
        out.write(NEWLINE);
        out.write(NEWLINE);
        out.write(NEWLINE);
        out.write(NEWLINE);

        /*
         * The portlet defineObjects tag exposes the render request, render
         * response and portlet config as page attributes.
         */
        com.ibm.ws.portletcontainer.tags.DefineObjectsTag dynaPDDefineObjectsTag = null;
        javax.portlet.PortletRequest renderRequest = null;
        javax.portlet.RenderResponse renderResponse = null;
        javax.portlet.PortletConfig portletConfig = null;

        // A new handler is created for each request and never shared. Its fields therefore carry
        // nothing over from an earlier render, and no other thread touches it.
        dynaPDDefineObjectsTag = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
        // setPageContext must come before doStartTag, because the tag publishes its objects into
        // this page context. A null parent marks it as a top-level tag that is not nested in any
        // other.
        dynaPDDefineObjectsTag.setPageContext(pageContext);
        dynaPDDefineObjectsTag.setParent(null);

        // doStartTag publishes renderRequest, renderResponse and portletConfig as page attributes.
        // The lookups below find nothing until it has run.
        dynaPDDefineObjectsTag.doStartTag();

        // findAttribute looks through the page, request, session and application scopes in that
        // order and returns null when no scope holds the name. Casting null succeeds, so a missing
        // attribute does not fail here; it shows up only when the value is used.
        renderRequest = (javax.portlet.PortletRequest) pageContext
            .findAttribute("renderRequest");
        renderResponse = (javax.portlet.RenderResponse) pageContext
            .findAttribute("renderResponse");
        portletConfig = (javax.portlet.PortletConfig) pageContext
            .findAttribute("portletConfig");

        // SKIP_PAGE from the tag means nothing else on the page may be written. The tag is
        // released first so it is not left holding the page context.
        if (dynaPDDefineObjectsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          dynaPDDefineObjectsTag.release();
          return;
        }

        // The attributes are read again after doEndTag. These are the values the rest of the page
        // uses; the earlier set is not read again.
        javax.portlet.PortletRequest renderRequestInPage = (javax.portlet.PortletRequest) pageContext
            .findAttribute("renderRequest");
        // Each lookup is independent. For example, if the response attribute were absent,
        // renderResponseInPage would be null while renderRequestInPage still held a value, and
        // only the stylesheet step that uses both would fail.
        javax.portlet.RenderResponse renderResponseInPage = (javax.portlet.RenderResponse) pageContext
            .findAttribute("renderResponse");
        javax.portlet.PortletConfig portletConfigInPage = (javax.portlet.PortletConfig) pageContext
            .findAttribute("portletConfig");

        // The tag is released before any output depends on it. The page-scope attributes remain
        // available after the release.
        dynaPDDefineObjectsTag.release();

        out.write(NEWLINE);

        // Example: with a context path of "/console", the text passed to encodeURL is
        // "/console/theme/wizard.css", and the encoded result is printed between the quotes that
        // this array opens and STYLESHEET_LINK_END closes. If either portlet object was not found,
        // the print throws NullPointerException after this opening markup is buffered, and the
        // catch block clears the buffer.
        out.write(STYLESHEET_LINK_START);
        // The stylesheet URL is built from the portlet context path and passed through encodeURL.
        // This lets the portal rewrite it, so the link still resolves when the page is served
        // through a portal.
        out
            .print(renderResponseInPage
                .encodeURL(renderRequestInPage.getContextPath()
                    + "/theme/wizard.css"));

        out.write(STYLESHEET_LINK_END);

        /*
         * The view root client id prefixes the element ids looked up by the
         * progress page script.
         */
        final String formId = javax.faces.context.FacesContext
            .getCurrentInstance().getViewRoot().getClientId(
                javax.faces.context.FacesContext.getCurrentInstance());

        // The script is written in four pieces with the view root id between them. Every id path
        // inside those pieces must match the id set on the matching tag: frmSetupWizard_form,
        // frmSetupWizard_wizard, progressPanel, progressAjaxButton and processingDone. Renaming
        // any of those tags silently breaks the script lookups.
        out.write(PROGRESS_SCRIPT_HEAD);
        // formId is printed at three points, each directly before a fixed id path that begins with
        // a colon. Example: with a view root client id of "v", the button lookup becomes
        // 'v:frmSetupWizard_form:frmSetupWizard_wizard:progressPanel:progressAjaxButton'. The id
        // was read before any script text was written. A request with no current FacesContext,
        // where getCurrentInstance returns null, therefore fails before the script starts.
        out.print(formId);
        out.write(PROGRESS_SCRIPT_MIDDLE);
        // This print completes the Finish button id, whose last segment is the wizard id followed
        // by "_finishButton". If the wizard component renders its Finish button under any other
        // id, getElementById returns null there and checkButtons leaves the button unchanged.
        out.print(formId);
        out.write(CHECK_BUTTONS_FINISH_SUFFIX);
        // This print completes the id of the hidden processingDone input inside the progress
        // subview. While the progress step is not rendered, that element is absent from the
        // document, so checkButtons finds nothing and does not change the Finish button.
        out.print(formId);
        out.write(CHECK_BUTTONS_TAIL);

        // The JSF view is rendered last, after the script, so checkButtons is already defined when
        // the timer and Ajax callbacks inside the view call it. A true result means a nested tag
        // asked to skip the rest of the page.
        if (view(pageContext))
          return;
        // This line is reached only when view finished without a skip. These closing line breaks
        // are the last page output before finally releases the context.
        out.write(NEWLINES_PAIR);
      }
      catch (Throwable t)
      {
        // A SkipPageException is a normal way to stop the page, so it is not reported as an error.
        // Any other Throwable clears the partly written buffer and goes to the page's error
        // handling.
        if (!(t instanceof javax.servlet.jsp.SkipPageException))
        {

          out = _jspx_out;
          // A zero buffer size means output is unbuffered and may already be sent, so there is
          // nothing to clear.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // pageContext is null only when the failure came before getPageContext returned, for
          // example in the factory call. In that case the throwable is not passed on here, and the
          // method returns after finally runs.
          if (pageContext != null)
          {
            // getPageContext was given no error page URL. How the throwable then surfaces to the
            // container is left to the page context implementation.
            pageContext.handlePageException(t);
          }
          return;
        }
        else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
          ((com.ibm.ws.jsp.runtime.WsSkipPageException) t)
              .printStackTraceIfTraceEnabled();
      }
      finally
      {
        // The page context is always returned to the factory, whether the page ended normally,
        // skipped or failed. The factory check covers a failure before the factory was obtained.
        if (_jspxFactory != null)
          _jspxFactory.releasePageContext(pageContext);
      }
    }

    /**
     * Makes the resource bundle available to later expressions under the variable MRI. Every
     * "#{MRI.…}" expression on the page depends on it. view() calls this before scriptCollector
     * for that reason.
     */
    private boolean loadBundle(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      // Each helper builds its own handler in the same way, so no attribute set for one tag can
      // leak into another tag or another request.
      final com.sun.faces.taglib.jsf_core.LoadBundleTag loadBundleTag = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      loadBundleTag.setPageContext(pageContext);
      loadBundleTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // The basename names the bundle that supplies every MRI key on the page, for example
      // FRM_SETUP_WIZARD_CHOOSE_HA_TEXT and CLOSE. Changing it changes the source of every
      // localized label, header and note in all six steps and in the status box.
      loadBundleTag
          .setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
      // The name "MRI" must match the prefix in every "#{MRI.…}" value expression below.
      loadBundleTag.setVar("MRI");

      // This tag takes no child content, so its start result is not branched on; only the doEndTag
      // result decides whether the caller continues. Every helper without children below follows
      // the same shape.
      int loadBundleTagStartRetVal = loadBundleTag.doStartTag();

      // Every tag helper here follows the same rule. It returns true only when doEndTag answers
      // SKIP_PAGE, and each caller then returns true at once, so a skip travels all the way up to
      // _jspService. The tag is released on both paths.
      if (loadBundleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        loadBundleTag.release();
        return true;
      }
      else
      {
        loadBundleTag.release();
        return false;
      }
    }

    /**
     * Shows the first welcome line from the welcome page bean.
     */
    private boolean welcomeText1Output(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // The id only has to be unique within the welcome subview. When Faces renders the tag, it
      // puts the enclosing naming-container ids in front of it, so any script lookup must use the
      // full client id and not this short id.
      outputTextTag.setId("setupWizardWelcomeText1");
      // The style class and the value both pass through PageExpressions.value with the expected
      // type, String for the class and Object for the value, and the result is handed to the tag
      // setter.
      outputTextTag.setStyleClass(cynovik.PageExpressions.value("setupWizardWelcomeText", java.lang.String.class));
      // The text is read from frmSetupWelcomePageBean each time the view renders, so it follows
      // the bean's state and is not fixed when the page is built.
      outputTextTag.setValue(cynovik.PageExpressions.value("#{frmSetupWelcomePageBean.welcomeText1}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Shows the second welcome line from the same bean as welcomeText1Output, under the
     * verticalSpacingText class. welcomeSubview calls it right after the first line, so the two
     * appear in that order.
     */
    private boolean welcomeText2Output(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("setupWizardWelcomeText2");
      outputTextTag.setStyleClass(cynovik.PageExpressions.value("verticalSpacingText", java.lang.String.class));
      outputTextTag.setValue(cynovik.PageExpressions.value("#{frmSetupWelcomePageBean.welcomeText2}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * An empty panel box whose body is only whitespace. It adds spacing under the welcome text.
     */
    private boolean welcomePanelBox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setId("panelBoxShowWelcome");
      panelBoxTag.setLayout("lineDirection");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      // The body is written only when the tag did not answer SKIP_BODY. Otherwise the end tag
      // follows the start tag directly.
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(PANEL_BOX_SPACER);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * The welcome step. frmSetupStateMachine.welcomeStepSelected decides whether it renders. Each
     * step's subview has its own flag, so the state machine controls which step shows.
     */
    private boolean welcomeSubview(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SubviewTag subviewTag = new com.sun.faces.taglib.jsf_core.SubviewTag();
      subviewTag.setPageContext(pageContext);
      subviewTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      subviewTag.setId("frmSetupWizardWelcomePanel");
      // The subview is a JSF naming container. Ids inside it, such as "haRadioGroup" and
      // "haBackupHeader", can repeat in other step subviews without clashing, because each gets a
      // different client id prefix.
      subviewTag.setRendered(cynovik.PageExpressions.value("#{frmSetupStateMachine.welcomeStepSelected}", java.lang.Boolean.class));

      int subviewTagStartRetVal = subviewTag.doStartTag();
      if (subviewTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TABS8);
        out.write(NEWLINES_TRIPLE);

        // The three children are added in order: first line, second line, spacer box. Their
        // position in the subview follows these calls. If a child returns true, this method
        // returns before its own doEndTag and release run; the same holds in every container
        // helper.
        if (welcomeText1Output(subviewTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (welcomeText2Output(subviewTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (welcomePanelBox(subviewTag, pageContext))
          return true;
        out.write(NEWLINE);
        out.write(NEWLINE_TABS7);

      }
      if (subviewTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        subviewTag.release();
        return true;
      }
      else
      {
        subviewTag.release();
        return false;
      }
    }

    /**
     * Registers the welcome subview as the facet "welcomePanelFacet" of the enclosing wizard tag.
     * The facet name is the key the wizard component uses to find this step's content.
     */
    private boolean welcomePanelFacet(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final javax.faces.webapp.FacetTag facetTag = new javax.faces.webapp.FacetTag();
      facetTag.setPageContext(pageContext);
      facetTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      facetTag.setName("welcomePanelFacet");

      int facetTagStartRetVal = facetTag.doStartTag();
      // The body is repeated while doAfterBody asks for EVAL_BODY_BUFFERED. The loop stops as soon
      // as the tag returns anything else, so normally the body runs once.
      if (facetTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        do
        {
          out.write(NEWLINE_TABS7);

          // A Faces facet holds a single component. The subview is that one child, and it groups
          // all of the welcome step's content under the facet name.
          if (welcomeSubview(facetTag, pageContext))
            return true;
          out.write(NEWLINE_TABS6);
        }
        while (facetTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

      if (facetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        facetTag.release();
        return true;
      }
      else
      {
        facetTag.release();
        return false;
      }
    }

    /**
     * Header for the choose-HA step. The id "haBackupHeader" is also used in the HA and summary
     * subviews. That is allowed only because each of these sits in a different subview.
     */
    private boolean chooseHaHeaderText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("haBackupHeader");
      // The header is a bundle key, so it depends on loadBundle having registered MRI earlier in
      // view. Without that, the expression has nothing named MRI to resolve.
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_CHOOSE_HA_TEXT}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * The option value is the literal "Yes". frmSetupChooseHAPageBean.haOption receives exactly
     * this string, so the bean and this value must change together.
     */
    private boolean haYesItem(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SelectItemTag selectItemTag = new com.sun.faces.taglib.jsf_core.SelectItemTag();
      selectItemTag.setPageContext(pageContext);
      selectItemTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      selectItemTag.setId("haRadioYes");
      selectItemTag.setItemValue(cynovik.PageExpressions.value("Yes", java.lang.Object.class));
      // The label comes from the bundle and the value is fixed. Translating the label therefore
      // leaves the submitted value "Yes" unchanged in every locale.
      selectItemTag.setItemLabel(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_CHOOSE_HA_YES}", java.lang.String.class));

      int selectItemTagStartRetVal = selectItemTag.doStartTag();

      if (selectItemTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        selectItemTag.release();
        return true;
      }
      else
      {
        selectItemTag.release();
        return false;
      }
    }

    /**
     * The option value is the literal "No". It must match what frmSetupChooseHAPageBean.haOption
     * compares against.
     */
    private boolean haNoItem(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SelectItemTag selectItemTag = new com.sun.faces.taglib.jsf_core.SelectItemTag();
      selectItemTag.setPageContext(pageContext);
      selectItemTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      selectItemTag.setId("haRadioNo");
      selectItemTag.setItemValue(cynovik.PageExpressions.value("No", java.lang.Object.class));
      // As with the Yes option, only the label is localized. The value posted for this choice
      // stays "No" whatever language the bundle supplies.
      selectItemTag.setItemLabel(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_CHOOSE_HA_NO}", java.lang.String.class));

      int selectItemTagStartRetVal = selectItemTag.doStartTag();

      if (selectItemTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        selectItemTag.release();
        return true;
      }
      else
      {
        selectItemTag.release();
        return false;
      }
    }

    /**
     * Radio group for the HA choice, laid out vertically ("pageDirection"). Its two items are
     * added in order, Yes then No, which is their display order.
     */
    private boolean chooseHaRadioGroup(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag radioGroupTag = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
      radioGroupTag.setPageContext(pageContext);
      radioGroupTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      radioGroupTag.setId("haRadioGroup");
      radioGroupTag.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
      radioGroupTag.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
      radioGroupTag.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
      // On submit, the chosen item value, "Yes" or "No", is written back to
      // frmSetupChooseHAPageBean.haOption. On render, the current property value decides which
      // option is checked. A value that matches neither item leaves both unchecked.
      radioGroupTag.setValue(cynovik.PageExpressions.value("#{frmSetupChooseHAPageBean.haOption}", java.lang.Object.class));
      radioGroupTag.setTitle(cynovik.PageExpressions.value("need title", java.lang.String.class));

      int radioGroupTagStartRetVal = radioGroupTag.doStartTag();
      if (radioGroupTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        // The radio items are child components of the group, which is why each item helper gets
        // radioGroupTag as its parent rather than the subview. An item attached to any other
        // parent would not become one of this group's options.
        out.write(NEWLINE_INDENT12);
        if (haYesItem(radioGroupTag, pageContext))
          return true;
        out.write(NEWLINE_INDENT12);
        if (haNoItem(radioGroupTag, pageContext))
          return true;
        out.write(NEWLINE_INDENT8);

      }
      if (radioGroupTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        radioGroupTag.release();
        return true;
      }
      else
      {
        radioGroupTag.release();
        return false;
      }
    }

    /**
     * The choose-HA step. It renders only while frmSetupStateMachine.chooseHaStepSelected is true.
     */
    private boolean chooseHaSubview(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SubviewTag subviewTag = new com.sun.faces.taglib.jsf_core.SubviewTag();
      subviewTag.setPageContext(pageContext);
      subviewTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      subviewTag.setId("frmSetupWizardChooseHaPanel");
      subviewTag.setRendered(cynovik.PageExpressions.value("#{frmSetupStateMachine.chooseHaStepSelected}", java.lang.Boolean.class));

      int subviewTagStartRetVal = subviewTag.doStartTag();
      if (subviewTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TABS_SPACES_WIDE);
        out.write(NEWLINES_PAIR);
        out.write(NEWLINES_PAIR);

        // The header is added before the group. Child order fixes the header above the two choices
        // when the step renders.
        if (chooseHaHeaderText(subviewTag, pageContext))
          return true;
        out.write(NEWLINE_SPACE);
        if (chooseHaRadioGroup(subviewTag, pageContext))
          return true;
        out.write(SPACES_NEWLINES);
        out.write(NEWLINE_TABS_SPACES);

      }
      if (subviewTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        subviewTag.release();
        return true;
      }
      else
      {
        subviewTag.release();
        return false;
      }
    }

    /**
     * Registers the choose-HA subview as facet "chooseHaPanelFacet" of the wizard.
     */
    private boolean chooseHaPanelFacet(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final javax.faces.webapp.FacetTag facetTag = new javax.faces.webapp.FacetTag();
      facetTag.setPageContext(pageContext);
      facetTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      facetTag.setName("chooseHaPanelFacet");

      int facetTagStartRetVal = facetTag.doStartTag();
      if (facetTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        do
        {
          out.write(NEWLINE_TABS_SPACES);

          if (chooseHaSubview(facetTag, pageContext))
            return true;
          out.write(NEWLINE_TABS_INDENT);
        }
        while (facetTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

      if (facetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        facetTag.release();
        return true;
      }
      else
      {
        facetTag.release();
        return false;
      }
    }

    /**
     * This requirements text, the requirements grid and the failed-requirements box all use
     * frmSetupHAPageBean.renderRequirementsFailed. They appear or disappear together.
     */
    private boolean haRequirementsText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // The flag is read as a primitive boolean, while the step subviews read their flags as
      // Boolean. The text, the requirements grid and the failure box all name
      // renderRequirementsFailed.
      outputTextTag.setRendered(cynovik.PageExpressions.value("#{frmSetupHAPageBean.renderRequirementsFailed}", boolean.class));
      outputTextTag.setId("haRequirements");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_SETUP_REQUIREMENTS}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * First cell of the requirements grid: the bundle text that labels the license value in the
     * next cell.
     */
    private boolean licenseLabelText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("licenseLabel");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_SETUP_LICENSE}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Second cell of the first grid row: the license value from frmSetupHAPageBean, paired with
     * the label before it because the grid has two columns.
     */
    private boolean licenseValueText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("licenseValue");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{frmSetupHAPageBean.licenseValue}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Third cell, so it starts the second grid row. Unlike the license label, its text comes from
     * the page bean and not from the bundle.
     */
    private boolean eligibleLabelText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("eligibleLabel");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{frmSetupHAPageBean.eligibleLabel}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Fourth cell: the count from frmSetupHAPageBean.elegibleFrmsForHACount. The expression names
     * the bean property exactly as written, so renaming either the property or this expression
     * breaks the binding.
     */
    private boolean eligibleValueText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("eligibleValue");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{frmSetupHAPageBean.elegibleFrmsForHACount}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Two columns, so the four children fill two rows in order: license label and value, then
     * eligible label and value. Adding or removing one child shifts every later cell.
     */
    private boolean requirementsGrid(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.PanelGridTag panelGridTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
      panelGridTag.setPageContext(pageContext);
      panelGridTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelGridTag.setRendered(cynovik.PageExpressions.value("#{frmSetupHAPageBean.renderRequirementsFailed}", boolean.class));
      // Example: four children over 2 columns give two rows. A fifth child would start a third
      // row, alone in the first column.
      panelGridTag.setColumns(cynovik.PageExpressions.value("2", int.class));
      panelGridTag.setId("requirementsGrid");

      int panelGridTagStartRetVal = panelGridTag.doStartTag();
      if (panelGridTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE);

        if (licenseLabelText(panelGridTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (licenseValueText(panelGridTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (eligibleLabelText(panelGridTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (eligibleValueText(panelGridTag, pageContext))
          return true;
        out.write(NEWLINES_PAIR);

      }
      if (panelGridTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelGridTag.release();
        return true;
      }
      else
      {
        panelGridTag.release();
        return false;
      }
    }

    /**
     * The warning icon is a fixed path under the web application root.
     */
    private boolean warningImage(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.GraphicImageTag graphicImageTag = new com.sun.faces.taglib.html_basic.GraphicImageTag();
      graphicImageTag.setPageContext(pageContext);
      graphicImageTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      graphicImageTag.setId("warningImage");
      graphicImageTag.setValue(cynovik.PageExpressions.value("/images/status-old/statusWarning_obj16.gif", java.lang.Object.class));

      int graphicImageTagStartRetVal = graphicImageTag.doStartTag();

      if (graphicImageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        graphicImageTag.release();
        return true;
      }
      else
      {
        graphicImageTag.release();
        return false;
      }
    }

    /**
     * The failure wording comes from frmSetupHAPageBean.requirementFailedText and appears to the
     * right of the warning icon. This text has no rendered flag of its own; the enclosing failure
     * box decides whether it shows.
     */
    private boolean haRequirementsFailedText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("haRequirementsFailed");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{frmSetupHAPageBean.requirementFailedText}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Shows the warning icon and the bean's failure text side by side ("lineDirection"), aligned
     * at the top.
     */
    private boolean haFailedRequirementsPanelBox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setId("haFailedRequirements");
      panelBoxTag.setStyleClass("panelMargin");
      // Here the rendered value is set as a raw expression string, while sibling tags pass theirs
      // through PageExpressions.value. Both forms name the same renderRequirementsFailed flag.
      panelBoxTag.setRendered("#{frmSetupHAPageBean.renderRequirementsFailed}");
      panelBoxTag.setLayout("lineDirection");
      panelBoxTag.setValign("top");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE);

        if (warningImage(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (haRequirementsFailedText(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * The HA header appears only when frmSetupHAPageBean.renderPanel is true, the same flag that
     * drives the link panel and the margin text group.
     */
    private boolean haSetupHeaderText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("haBackupHeader");
      outputTextTag.setRendered(cynovik.PageExpressions.value("#{frmSetupHAPageBean.renderPanel}", boolean.class));
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_SETUP_HA}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Holds the requirements block and the HA header stacked vertically. The box itself has no
     * rendered condition; its children each carry their own.
     */
    private boolean haMainPanelBox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setLayout("pageDirection");
      panelBoxTag.setId("haMainPagePB");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE);

        // Top to bottom, the box stacks the requirements text, the grid, the failure box and the
        // HA header. When renderRequirementsFailed is false, only the header can appear, and it
        // appears only if renderPanel is true.
        if (haRequirementsText(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (requirementsGrid(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINES_PAIR);
        if (haFailedRequirementsPanelBox(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (haSetupHeaderText(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * The option value is the literal "secondary", bound to frmSetupHAPageBean.haOption together
     * with "primary" below.
     */
    private boolean haSecondaryItem(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SelectItemTag selectItemTag = new com.sun.faces.taglib.jsf_core.SelectItemTag();
      selectItemTag.setPageContext(pageContext);
      selectItemTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      selectItemTag.setId("haRadioSecondary");
      // Only the item values are fixed. Both labels come from the bean, so their wording can
      // change with the bean's state while the posted values stay "secondary" and "primary".
      selectItemTag.setItemValue(cynovik.PageExpressions.value("secondary", java.lang.Object.class));
      selectItemTag
          .setItemLabel(cynovik.PageExpressions.value("#{frmSetupHAPageBean.secondaryLabel}", java.lang.String.class));

      int selectItemTagStartRetVal = selectItemTag.doStartTag();

      if (selectItemTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        selectItemTag.release();
        return true;
      }
      else
      {
        selectItemTag.release();
        return false;
      }
    }

    /**
     * frmSetupHAPageBean.disablePrimary can disable this option while leaving it visible. The
     * group's disabledClass styles it.
     */
    private boolean haPrimaryItem(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SelectItemTag selectItemTag = new com.sun.faces.taglib.jsf_core.SelectItemTag();
      selectItemTag.setPageContext(pageContext);
      selectItemTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // The disabled flag is set before the id. The order of setter calls does not matter, because
      // the tag reads all of its attributes when doStartTag runs.
      selectItemTag.setItemDisabled(cynovik.PageExpressions.value("#{frmSetupHAPageBean.disablePrimary}", java.lang.Boolean.class));
      selectItemTag.setId("haRadioPrimary");
      selectItemTag.setItemValue(cynovik.PageExpressions.value("primary", java.lang.Object.class));
      selectItemTag.setItemLabel(cynovik.PageExpressions.value("#{frmSetupHAPageBean.primaryLabel}", java.lang.String.class));

      int selectItemTagStartRetVal = selectItemTag.doStartTag();

      if (selectItemTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        selectItemTag.release();
        return true;
      }
      else
      {
        selectItemTag.release();
        return false;
      }
    }

    /**
     * Uses the same id as the choose-HA group. This is allowed only because it sits in a different
     * subview. Its value binds to frmSetupHAPageBean, not frmSetupChooseHAPageBean.
     */
    private boolean haRadioGroup(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag radioGroupTag = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
      radioGroupTag.setPageContext(pageContext);
      radioGroupTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      radioGroupTag.setId("haRadioGroup");
      radioGroupTag.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
      radioGroupTag.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
      radioGroupTag.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
      // On submit, the chosen value, "secondary" or "primary", goes to
      // frmSetupHAPageBean.haOption. A browser does not let a user pick a disabled radio option,
      // so while disablePrimary is true only "secondary" can be chosen from this group.
      radioGroupTag.setValue(cynovik.PageExpressions.value("#{frmSetupHAPageBean.haOption}", java.lang.Object.class));
      radioGroupTag.setTitle(cynovik.PageExpressions.value("need title", java.lang.String.class));

      int radioGroupTagStartRetVal = radioGroupTag.doStartTag();
      if (radioGroupTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_INDENT12);
        // Secondary is added first, so it is listed above primary in the vertical layout.
        if (haSecondaryItem(radioGroupTag, pageContext))
          return true;
        out.write(NEWLINE_INDENT12);
        if (haPrimaryItem(radioGroupTag, pageContext))
          return true;
        out.write(NEWLINE_INDENT8);

      }
      if (radioGroupTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        radioGroupTag.release();
        return true;
      }
      else
      {
        radioGroupTag.release();
        return false;
      }
    }

    /**
     * The menu's options come from frmSetupHAPageBean.elegibleHaList. An empty list gives an empty
     * menu.
     */
    private boolean haItems(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SelectItemsTag selectItemsTag = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
      selectItemsTag.setPageContext(pageContext);
      selectItemsTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      selectItemsTag.setId("haItemsList");
      // A Faces selectItems value may be a SelectItem, an array or a collection of them, or a map.
      // Each entry becomes one option in the parent menu.
      selectItemsTag.setValue(cynovik.PageExpressions.value("#{frmSetupHAPageBean.elegibleHaList}", java.lang.Object.class));

      int selectItemsTagStartRetVal = selectItemsTag.doStartTag();

      if (selectItemsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        selectItemsTag.release();
        return true;
      }
      else
      {
        selectItemsTag.release();
        return false;
      }
    }

    /**
     * The menu's selection is stored in frmSetupHAPageBean.elegibleHaSelection.
     */
    private boolean haEligibleFrmsMenu(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.SelectOneMenuTag selectOneMenuTag = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
      selectOneMenuTag.setPageContext(pageContext);
      selectOneMenuTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      selectOneMenuTag.setId("haElegibleFrmsList");
      selectOneMenuTag.setStyleClass(cynovik.PageExpressions.value("selectOneMenuWithMargin", java.lang.String.class));
      selectOneMenuTag.setTitle(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_DROPDOWN_TITLE}", java.lang.String.class));
      // On submit, the chosen option's value is written to elegibleHaSelection. A posted value
      // that matches none of the current options fails the standard Faces check on single-select
      // input, and the write is skipped.
      selectOneMenuTag.setValue(cynovik.PageExpressions.value("#{frmSetupHAPageBean.elegibleHaSelection}", java.lang.Object.class));

      int selectOneMenuTagStartRetVal = selectOneMenuTag.doStartTag();
      if (selectOneMenuTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TAB1);

        // The items tag is the menu's only child, so the menu lists exactly the options that the
        // bean's list supplies.
        if (haItems(selectOneMenuTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (selectOneMenuTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        selectOneMenuTag.release();
        return true;
      }
      else
      {
        selectOneMenuTag.release();
        return false;
      }
    }

    /**
     * Shows the role radio group and the eligible-system menu on one line. It renders only while
     * frmSetupHAPageBean.renderPanel is true.
     */
    private boolean haLinkPanelBox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setRendered("#{frmSetupHAPageBean.renderPanel}");
      panelBoxTag.setId("haLinkBox");
      panelBoxTag.setLayout("lineDirection");
      panelBoxTag.setValign("top");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_SPACE);
        // Left to right: the vertical radio group, then the menu. The group is taller, so the top
        // alignment keeps the menu level with the first radio option.
        if (haRadioGroup(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (haEligibleFrmsMenu(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * The first part of a note sentence. The sentence is built from three outputs in order: this
     * text, the terminology link text, then haImportantText2.
     */
    private boolean haImportantText1(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("haImportant1");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Middle part of the note sentence. It sits inside the terminology link, so these words are
     * the clickable part. The 3px left margin separates it from the text before it.
     */
    private boolean terminologyText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setStyle(cynovik.PageExpressions.value("margin-left:3px;", java.lang.String.class));
      outputTextTag.setId("ha_terminologyText");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT_LINK}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * A click on the visible link clicks the hidden button "ha_terminologyButton" and stops the
     * event. The target id must equal the id set in terminologyButton.
     */
    private boolean terminologyLinkBehavior(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.BehaviorTag behaviorTag = new com.ibm.faces.taglib.html_extended.BehaviorTag();
      behaviorTag.setPageContext(pageContext);
      behaviorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      behaviorTag.setId("ha_terminologyLink_beh");
      behaviorTag.setBehaviorAction("CLICK;STOP");
      behaviorTag.setTargetAction("ha_terminologyButton");
      behaviorTag.setEvent("onclick");

      int behaviorTagStartRetVal = behaviorTag.doStartTag();

      if (behaviorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        behaviorTag.release();
        return true;
      }
      else
      {
        behaviorTag.release();
        return false;
      }
    }

    /**
     * A visible link whose only job is to forward a click to the hidden terminology button through
     * its behavior.
     */
    private boolean terminologyLink(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.OutputLinkExTag outputLinkExTag = new com.ibm.faces.taglib.html_extended.OutputLinkExTag();
      outputLinkExTag.setPageContext(pageContext);
      outputLinkExTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputLinkExTag.setId("ha_terminologyLink");
      outputLinkExTag.setStyleClass("outputLink");

      int outputLinkExTagStartRetVal = outputLinkExTag.doStartTag();
      if (outputLinkExTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_MIXED3);

        if (terminologyText(outputLinkExTag, pageContext))
          return true;
        out.write(NEWLINE_MIXED3);
        if (terminologyLinkBehavior(outputLinkExTag, pageContext))
          return true;
        out.write(NEWLINE_MIXED2);

      }
      if (outputLinkExTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputLinkExTag.release();
        return true;
      }
      else
      {
        outputLinkExTag.release();
        return false;
      }
    }

    /**
     * Closing part of the note sentence, written after the link. Its text comes from the bundle
     * key that ends in _END.
     */
    private boolean haImportantText2(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("haImportant2");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT_END}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * When the hidden button is clicked, this issues a GET to
     * frmSetupHAPageBean.helpLinkTargetAction and stops further processing.
     */
    private boolean terminologyButtonBehavior(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.BehaviorTag behaviorTag = new com.ibm.faces.taglib.html_extended.BehaviorTag();
      behaviorTag.setPageContext(pageContext);
      behaviorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      behaviorTag.setId("ha_terminologyButton_button_beh");
      behaviorTag.setBehaviorAction("GET;STOP");
      behaviorTag
          .setTargetAction("#{frmSetupHAPageBean.helpLinkTargetAction}");
      behaviorTag.setEvent("onclick");

      int behaviorTagStartRetVal = behaviorTag.doStartTag();

      if (behaviorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        behaviorTag.release();
        return true;
      }
      else
      {
        behaviorTag.release();
        return false;
      }
    }

    /**
     * Hidden submit button ("display:none"). The visible link clicks it, and it then runs
     * highAvailabilityOverviewHandler. Its id is the target named in terminologyLinkBehavior.
     */
    private boolean terminologyButton(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.CommandExButtonTag commandExButtonTag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
      commandExButtonTag.setPageContext(pageContext);
      commandExButtonTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // The submit type makes the forwarded click post the form. That post is what lets
      // highAvailabilityOverviewHandler run on the server.
      commandExButtonTag.setType("submit");
      commandExButtonTag.setStyle("display:none");
      commandExButtonTag.setId("ha_terminologyButton");
      commandExButtonTag
          .setActionListener("#{frmSetupHAPageBean.highAvailabilityOverviewHandler}");

      int commandExButtonTagStartRetVal = commandExButtonTag.doStartTag();
      if (commandExButtonTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_MIXED3);

        // The behavior is a child of the button, so it is tied to the button's own click event.
        // That event is the one the link's behavior produces when it clicks the button.
        if (terminologyButtonBehavior(commandExButtonTag, pageContext))
          return true;
        out.write(NEWLINE_MIXED2);

      }
      if (commandExButtonTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        commandExButtonTag.release();
        return true;
      }
      else
      {
        commandExButtonTag.release();
        return false;
      }
    }

    /**
     * Groups the note text with its link and hidden button under the panelMargin style. It renders
     * only while frmSetupHAPageBean.renderPanel is true.
     */
    private boolean wizTextMarginGroup(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.PanelGroupTag panelGroupTag = new com.sun.faces.taglib.html_basic.PanelGroupTag();
      panelGroupTag.setPageContext(pageContext);
      panelGroupTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelGroupTag.setRendered(cynovik.PageExpressions.value("#{frmSetupHAPageBean.renderPanel}", boolean.class));
      panelGroupTag.setStyleClass(cynovik.PageExpressions.value("panelMargin", java.lang.String.class));
      panelGroupTag.setId("wizTextMargin");

      int panelGroupTagStartRetVal = panelGroupTag.doStartTag();
      if (panelGroupTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE);

        // Children in sentence order: first text, link, closing text. The hidden button comes last
        // and adds nothing visible.
        if (haImportantText1(panelGroupTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (terminologyLink(panelGroupTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (haImportantText2(panelGroupTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (terminologyButton(panelGroupTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (panelGroupTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelGroupTag.release();
        return true;
      }
      else
      {
        panelGroupTag.release();
        return false;
      }
    }

    /**
     * The image source comes from frmSetupHAPageBean.helpLinkUrl and not from a fixed path.
     */
    private boolean helpLinkImage(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.GraphicImageTag graphicImageTag = new com.sun.faces.taglib.html_basic.GraphicImageTag();
      graphicImageTag.setPageContext(pageContext);
      graphicImageTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      graphicImageTag.setId("nodeB_eua_graphic_id");
      graphicImageTag.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
      // The source is set through url and not value. It is bound to
      // frmSetupHAPageBean.helpLinkUrl, so the image can change with the bean's state.
      graphicImageTag.setUrl(cynovik.PageExpressions.value("#{frmSetupHAPageBean.helpLinkUrl}", java.lang.String.class));

      int graphicImageTagStartRetVal = graphicImageTag.doStartTag();

      if (graphicImageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        graphicImageTag.release();
        return true;
      }
      else
      {
        graphicImageTag.release();
        return false;
      }
    }

    /**
     * Lead text of the learn-more sentence, from the bundle key FRM_SETUP_WIZARD_HA_NOTE_TEXT2. It
     * sits to the right of the help image.
     */
    private boolean learnMoreText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("ha_LearnMoreText");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT2}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Clickable part of the learn-more sentence. It is placed inside learnMoreLink so the whole
     * phrase acts as the link.
     */
    private boolean learnMoreLinkText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("ha_LearnMoreText2");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT2_LINK}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Forwards a click to the hidden button "ha_learnMoreButton". The target must equal the id set
     * in learnMoreButton.
     */
    private boolean learnMoreTextBehavior(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.BehaviorTag behaviorTag = new com.ibm.faces.taglib.html_extended.BehaviorTag();
      behaviorTag.setPageContext(pageContext);
      behaviorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      behaviorTag.setId("ha_LearnMoreText_beh");
      behaviorTag.setBehaviorAction("CLICK;STOP");
      behaviorTag.setTargetAction("ha_learnMoreButton");
      behaviorTag.setEvent("onclick");

      int behaviorTagStartRetVal = behaviorTag.doStartTag();

      if (behaviorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        behaviorTag.release();
        return true;
      }
      else
      {
        behaviorTag.release();
        return false;
      }
    }

    /**
     * Visible link for the learn-more sentence. Like terminologyLink, it holds its text first and
     * then a behavior that forwards clicks to the hidden ha_learnMoreButton.
     */
    private boolean learnMoreLink(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.OutputLinkExTag outputLinkExTag = new com.ibm.faces.taglib.html_extended.OutputLinkExTag();
      outputLinkExTag.setPageContext(pageContext);
      outputLinkExTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputLinkExTag.setId("nodeB_LearnMoreLink");
      outputLinkExTag.setStyleClass("outputLink");

      int outputLinkExTagStartRetVal = outputLinkExTag.doStartTag();
      if (outputLinkExTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_MIXED3);

        if (learnMoreLinkText(outputLinkExTag, pageContext))
          return true;
        out.write(NEWLINE_MIXED3);
        if (learnMoreTextBehavior(outputLinkExTag, pageContext))
          return true;
        out.write(NEWLINE_MIXED2);

      }
      if (outputLinkExTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputLinkExTag.release();
        return true;
      }
      else
      {
        outputLinkExTag.release();
        return false;
      }
    }

    /**
     * Closing text of the learn-more sentence, written after the link so the three parts read as
     * one sentence.
     */
    private boolean learnMoreText3(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("ha_LearnMoreText3");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT2_END}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Issues a GET to the same helpLinkTargetAction as the terminology button, then stops.
     */
    private boolean learnMoreButtonBehavior(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.BehaviorTag behaviorTag = new com.ibm.faces.taglib.html_extended.BehaviorTag();
      behaviorTag.setPageContext(pageContext);
      behaviorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      behaviorTag.setId("ha_LearnMoreText_button_beh");
      behaviorTag.setBehaviorAction("GET;STOP");
      behaviorTag
          .setTargetAction("#{frmSetupHAPageBean.helpLinkTargetAction}");
      behaviorTag.setEvent("onclick");

      int behaviorTagStartRetVal = behaviorTag.doStartTag();

      if (behaviorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        behaviorTag.release();
        return true;
      }
      else
      {
        behaviorTag.release();
        return false;
      }
    }

    /**
     * Hidden submit button that runs learnMoreHighAvailabilityHandler when the "learn more" link
     * forwards a click to it.
     */
    private boolean learnMoreButton(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.CommandExButtonTag commandExButtonTag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
      commandExButtonTag.setPageContext(pageContext);
      commandExButtonTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // As with terminologyButton, the submit type lets the forwarded click reach the server-side
      // listener. The two hidden buttons differ only in id, listener and behavior id.
      commandExButtonTag.setType("submit");
      commandExButtonTag.setStyle("display:none");
      commandExButtonTag.setId("ha_learnMoreButton");
      commandExButtonTag
          .setActionListener("#{frmSetupHAPageBean.learnMoreHighAvailabilityHandler}");

      int commandExButtonTagStartRetVal = commandExButtonTag.doStartTag();
      if (commandExButtonTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_MIXED3);

        if (learnMoreButtonBehavior(commandExButtonTag, pageContext))
          return true;
        out.write(NEWLINE_MIXED2);

      }
      if (commandExButtonTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        commandExButtonTag.release();
        return true;
      }
      else
      {
        commandExButtonTag.release();
        return false;
      }
    }

    /**
     * Shows the help image, lead text, link, closing text and hidden button on one line, in that
     * order, so the sentence reads correctly.
     */
    private boolean learnMorePanelBox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setId("ha_LearnMorePanelBox");
      panelBoxTag.setStyleClass("panelMargin");
      panelBoxTag.setLayout("lineDirection");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TAB2);

        if (helpLinkImage(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE_MIXED3);
        if (learnMoreText(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE_MIXED2);
        if (learnMoreLink(panelBoxTag, pageContext))
          return true;
        out.write(MIXED_BREAK);
        if (learnMoreText3(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE_MIXED2);
        if (learnMoreButton(panelBoxTag, pageContext))
          return true;
        out.write(MIXED_BREAK_END);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * The HA step. It stacks the main box, the link panel, the margin text group and the
     * learn-more box. Only haStepSelected controls whether it renders; the children carry their
     * own conditions.
     */
    private boolean haSubview(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SubviewTag subviewTag = new com.sun.faces.taglib.jsf_core.SubviewTag();
      subviewTag.setPageContext(pageContext);
      subviewTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      subviewTag.setId("frmSetupWizardHaPanel");
      subviewTag.setRendered(cynovik.PageExpressions.value("#{frmSetupStateMachine.haStepSelected}", java.lang.Boolean.class));

      int subviewTagStartRetVal = subviewTag.doStartTag();
      if (subviewTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TABS_SPACES_WIDE);
        out.write(NEWLINES_PAIR);
        out.write(NEWLINE);

        if (haMainPanelBox(subviewTag, pageContext))
          return true;
        out.write(NEWLINES_PAIR);
        if (haLinkPanelBox(subviewTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (wizTextMarginGroup(subviewTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (learnMorePanelBox(subviewTag, pageContext))
          return true;
        out.write(NEWLINES_FOUR_SPACED);
        out.write(NEWLINE_TABS_SPACES);

      }
      if (subviewTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        subviewTag.release();
        return true;
      }
      else
      {
        subviewTag.release();
        return false;
      }
    }

    /**
     * Registers the HA subview as facet "haPanelFacet" of the wizard.
     */
    private boolean haPanelFacet(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final javax.faces.webapp.FacetTag facetTag = new javax.faces.webapp.FacetTag();
      facetTag.setPageContext(pageContext);
      facetTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      facetTag.setName("haPanelFacet");

      int facetTagStartRetVal = facetTag.doStartTag();
      if (facetTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        do
        {
          out.write(NEWLINE_TABS_SPACES);

          if (haSubview(facetTag, pageContext))
            return true;
          out.write(NEWLINE_TABS_INDENT);
        }
        while (facetTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

      if (facetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        facetTag.release();
        return true;
      }
      else
      {
        facetTag.release();
        return false;
      }
    }

    /**
     * The message box takes its messages and its help, close and response listeners from
     * messageBoxBean. immediate="true" makes its events run before validation of the rest of the
     * form. The progress step has an identical box with the same id, which is allowed only because
     * it sits in a different subview.
     */
    private boolean assignChassisMessageBox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.usmi.console.faces.taglib.MessageBoxTag messageBoxTag = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
      messageBoxTag.setPageContext(pageContext);
      messageBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      messageBoxTag.setId("assignChassisMessageBox");
      messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
      messageBoxTag.setStyleClass("taskInfo");
      messageBoxTag.setImmediate("true");
      messageBoxTag.setCloseLinkVisible("true");
      messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
      messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
      messageBoxTag
          .setResponseListener("#{messageBoxBean.handleResponse}");

      int messageBoxTagStartRetVal = messageBoxTag.doStartTag();

      if (messageBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        messageBoxTag.release();
        return true;
      }
      else
      {
        messageBoxTag.release();
        return false;
      }
    }

    /**
     * Vertical box whose only child is the message box. It keeps the messages on their own row at
     * the top of the assign-chassis step.
     */
    private boolean assignChassisMessageBoxPanel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setId("assignChassisMessageBoxPanelBox");
      panelBoxTag.setLayout("pageDirection");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TWO_SPACES);

        if (assignChassisMessageBox(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * First description of the assign-chassis step, from
     * frmSetupAssignChassisPageBean.descriptionText1, styled with the outputText class.
     */
    private boolean assignChassisDescriptionText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("assignChassisAdditionalDescriptionLabel");
      outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
      outputTextTag
          .setValue(cynovik.PageExpressions.value("#{frmSetupAssignChassisPageBean.descriptionText1}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Vertical box around the first description. It places that text on its own row below the
     * message box.
     */
    private boolean assignChassisDescriptionPanel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setId("assignChassisDescriptionPanelBox");
      panelBoxTag.setLayout("pageDirection");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TWO_SPACES);

        if (assignChassisDescriptionText(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * Heading for the unmanaged-chassis table. Its text is a bundle key, and it is the first child
     * of the vertical box that holds the table.
     */
    private boolean unmanagedChassisTableLabel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("assignChassisUnmanagedChassisTableLabel");
      outputTextTag.setStyleClass(cynovik.PageExpressions.value("verticalSpacingText", java.lang.String.class));
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.UNMANAGED_CHASSIS_TABLE_LABEL}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Lists the collection "CHASSIS_GROUP_WIZARD_UNMANAGED_CHASSIS_COLLECTION" from model "USMI".
     * Multiple selection is allowed, and navigation, history, refresh, map and properties views
     * are all turned off.
     */
    private boolean assignChassisNavigator(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.usmi.console.widgets.NavigatorTag navigatorTag = new com.ibm.usmi.console.widgets.NavigatorTag();
      navigatorTag.setPageContext(pageContext);
      navigatorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      navigatorTag.setId("assignChassisNavWidget");
      navigatorTag.setModelID("USMI");
      navigatorTag.setHomeID("CHASSIS_GROUP_WIZARD_UNMANAGED_CHASSIS_COLLECTION");
      navigatorTag.setWidth("100%");
      navigatorTag.setIncludeDynamicRefresh("false");
      navigatorTag.setIncludeMapView("false");
      navigatorTag.setIncludePropertiesView("false");
      navigatorTag.setNavigationPolicy("none");
      navigatorTag.setIncludeEmptyRows("false");
      // "multiple" allows several chassis to be selected at once. The in-progress table on the
      // progress step uses "none" instead.
      navigatorTag.setSelectionPolicy("multiple");
      navigatorTag.setIncludeNavigationalHistory("false");

      int navigatorTagStartRetVal = navigatorTag.doStartTag();

      if (navigatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        navigatorTag.release();
        return true;
      }
      else
      {
        navigatorTag.release();
        return false;
      }
    }

    /**
     * Vertical box that stacks the table heading above the navigator table, so the two always
     * appear together.
     */
    private boolean assignChassisAvailablePanel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setId("assignChassisAvailableListPanelBox");
      panelBoxTag.setLayout("pageDirection");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TWO_SPACES);

        if (unmanagedChassisTableLabel(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE_TWO_SPACES);
        if (assignChassisNavigator(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE_SPACES_NEWLINE);
        out.write(NEWLINE);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * The checked state reads and writes frmSetupAssignChassisPageBean.centralized; on submit, an
     * unchecked box sets it to false. Its id is the target of the label's for attribute in
     * centralizedLabel.
     */
    private boolean centralizedCheckbox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag selectBooleanCheckboxTag = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
      selectBooleanCheckboxTag.setPageContext(pageContext);
      selectBooleanCheckboxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      selectBooleanCheckboxTag.setId("assignChassisCentralizedcheckbox");
      selectBooleanCheckboxTag
          .setValue(cynovik.PageExpressions.value("#{frmSetupAssignChassisPageBean.centralized}", java.lang.Boolean.class));

      int selectBooleanCheckboxTagStartRetVal = selectBooleanCheckboxTag
          .doStartTag();

      if (selectBooleanCheckboxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        selectBooleanCheckboxTag.release();
        return true;
      }
      else
      {
        selectBooleanCheckboxTag.release();
        return false;
      }
    }

    /**
     * Label text from the page bean, placed after the checkbox on the same line. Because of the
     * for link, clicking the label toggles the checkbox in the browser.
     */
    private boolean centralizedLabel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputLabelTag outputLabelTag = new com.sun.faces.taglib.html_basic.OutputLabelTag();
      outputLabelTag.setPageContext(pageContext);
      outputLabelTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputLabelTag.setId("assignChassisCentralizedLabel");
      // "for" must equal the checkbox id set in centralizedCheckbox, so the label stays attached
      // to that checkbox.
      outputLabelTag.setFor(cynovik.PageExpressions.value("assignChassisCentralizedcheckbox", java.lang.String.class));
      // Two class names in one space-separated string, so both apply to the label.
      outputLabelTag.setStyleClass(cynovik.PageExpressions.value("wizheader outputText", java.lang.String.class));
      outputLabelTag
          .setValue(cynovik.PageExpressions.value("#{frmSetupAssignChassisPageBean.centralizedManageText}", java.lang.Object.class));

      int outputLabelTagStartRetVal = outputLabelTag.doStartTag();

      if (outputLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputLabelTag.release();
        return true;
      }
      else
      {
        outputLabelTag.release();
        return false;
      }
    }

    /**
     * The centralized-management checkbox and its label render only while
     * frmSetupAssignChassisPageBean.renderCentralized is true.
     */
    private boolean reDiscoverPanel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setId("assignChassisReDiscoverPanelBox");
      panelBoxTag
          .setRendered("#{frmSetupAssignChassisPageBean.renderCentralized}");
      panelBoxTag.setLayout("lineDirection");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TWO_SPACES);

        // Checkbox first, label second, left to right in the lineDirection layout.
        if (centralizedCheckbox(panelBoxTag, pageContext))
          return true;
        out.write(SPACED_NEWLINES);
        if (centralizedLabel(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * Second description, from descriptionText2, shown at the end of the assign-chassis step.
     * Unlike the first description, no style class is set.
     */
    private boolean assignChassisDescriptionText2(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("assignChassisAdditionalDescriptionLabel2");
      outputTextTag
          .setValue(cynovik.PageExpressions.value("#{frmSetupAssignChassisPageBean.descriptionText2}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * The assign-chassis step: message box, description, available-chassis table, the optional
     * centralized option, then the second description.
     */
    private boolean assignChassisSubview(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SubviewTag subviewTag = new com.sun.faces.taglib.jsf_core.SubviewTag();
      subviewTag.setPageContext(pageContext);
      subviewTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      subviewTag.setId("assignChassisPanel");
      // Rendered only while assignChassisStepSelected is true. Its id "assignChassisPanel" is
      // placed in front of the client id of every child inside it.
      subviewTag.setRendered(cynovik.PageExpressions.value("#{frmSetupStateMachine.assignChassisStepSelected}", java.lang.Boolean.class));

      int subviewTagStartRetVal = subviewTag.doStartTag();
      if (subviewTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TABS8);
        out.write(NEWLINES_PAIR);
        out.write(NEWLINES_PAIR);

        if (assignChassisMessageBoxPanel(subviewTag, pageContext))
          return true;
        out.write(NEWLINES_PAIR);
        if (assignChassisDescriptionPanel(subviewTag, pageContext))
          return true;
        out.write(NEWLINES_TRIPLE);
        if (assignChassisAvailablePanel(subviewTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (reDiscoverPanel(subviewTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (assignChassisDescriptionText2(subviewTag, pageContext))
          return true;
        out.write(NEWLINE_SPACES_END);
        out.write(NEWLINE_TABS7);

      }
      if (subviewTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        subviewTag.release();
        return true;
      }
      else
      {
        subviewTag.release();
        return false;
      }
    }

    /**
     * Registers the assign-chassis subview as facet "assignChassisPanelFacet" of the wizard.
     */
    private boolean assignChassisPanelFacet(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final javax.faces.webapp.FacetTag facetTag = new javax.faces.webapp.FacetTag();
      facetTag.setPageContext(pageContext);
      facetTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      facetTag.setName("assignChassisPanelFacet");

      int facetTagStartRetVal = facetTag.doStartTag();
      if (facetTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        do
        {
          out.write(NEWLINE_TABS7);

          if (assignChassisSubview(facetTag, pageContext))
            return true;
          out.write(NEWLINE_TABS6);
        }
        while (facetTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

      if (facetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        facetTag.release();
        return true;
      }
      else
      {
        facetTag.release();
        return false;
      }
    }

    /**
     * The body is whitespace only. The box acts as a spacer above the progress content.
     */
    private boolean progressMessageBoxPanel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setId("progressMessageBoxPanelBox");
      panelBoxTag.setLayout("pageDirection");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_SPACES_END);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * Shown in place of the progress table when renderTable is false. No id is set, so Faces
     * assigns one automatically.
     */
    private boolean noChassisSelectedText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag
          .setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_PROGRESS_PAGE_NO_CHASSIS_SELECTED}", java.lang.Object.class));
      // This uses the negation of the flag that shows the in-progress label and table, so exactly
      // one of the two appears.
      outputTextTag.setRendered(cynovik.PageExpressions.value("#{!frmSetupProgressPageBean.renderTable}", boolean.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * When an Ajax refresh of "ajaxProgressBox" completes, it calls checkButtons, which is defined
     * in the head script. The target must equal the id set in ajaxProgressPanel.
     */
    private boolean ajaxRefreshSubmit(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag ajaxRefreshSubmitTag = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
      ajaxRefreshSubmitTag.setPageContext(pageContext);
      ajaxRefreshSubmitTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // The script runs checkButtons and then returns true. Each refresh therefore recomputes the
      // Finish button state from the processingDone value that was just rendered.
      ajaxRefreshSubmitTag
          .setOncomplete("checkButtons(); return true;");
      ajaxRefreshSubmitTag.setId("submit2");
      ajaxRefreshSubmitTag.setTarget("ajaxProgressBox");

      int ajaxRefreshSubmitTagStartRetVal = ajaxRefreshSubmitTag.doStartTag();

      if (ajaxRefreshSubmitTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        ajaxRefreshSubmitTag.release();
        return true;
      }
      else
      {
        ajaxRefreshSubmitTag.release();
        return false;
      }
    }

    /**
     * Same settings as assignChassisMessageBox, reading the same messageBoxBean collection. It
     * sits inside ajaxProgressBox, so each refresh redraws the current messages.
     */
    private boolean progressMessageBox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.usmi.console.faces.taglib.MessageBoxTag messageBoxTag = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
      messageBoxTag.setPageContext(pageContext);
      messageBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      messageBoxTag.setId("assignChassisMessageBox");
      messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
      messageBoxTag.setStyleClass("taskInfo");
      messageBoxTag.setImmediate("true");
      messageBoxTag.setCloseLinkVisible("true");
      messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
      messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
      messageBoxTag
          .setResponseListener("#{messageBoxBean.handleResponse}");

      int messageBoxTagStartRetVal = messageBoxTag.doStartTag();

      if (messageBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        messageBoxTag.release();
        return true;
      }
      else
      {
        messageBoxTag.release();
        return false;
      }
    }

    /**
     * Label above the in-progress table, from the page bean. It shares the renderTable flag with
     * the table, while noChassisSelectedText uses the negated flag.
     */
    private boolean chassisInProgressText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag
          .setValue(cynovik.PageExpressions.value("#{frmSetupProgressPageBean.chassisInProgressLabel}", java.lang.Object.class));
      outputTextTag.setRendered(cynovik.PageExpressions.value("#{frmSetupProgressPageBean.renderTable}", boolean.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Hidden input ("display:none") carrying frmSetupProgressPageBean.processingDone. checkButtons
     * reads it by the id "processingDone". The value 'false' disables the Finish button; any other
     * value enables it.
     */
    private boolean processingDoneInput(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.InputTextTag inputTextTag = new com.sun.faces.taglib.html_basic.InputTextTag();
      inputTextTag.setPageContext(pageContext);
      inputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      // This is an input, not an output, so its value also posts back with the form. On submit,
      // Faces writes the posted text into processingDone.
      inputTextTag.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
      inputTextTag.setValue(cynovik.PageExpressions.value("#{frmSetupProgressPageBean.processingDone}", java.lang.Object.class));
      inputTextTag.setId("processingDone");

      int inputTextTagStartRetVal = inputTextTag.doStartTag();

      if (inputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        inputTextTag.release();
        return true;
      }
      else
      {
        inputTextTag.release();
        return false;
      }
    }

    /**
     * The in-progress table lists "ChassisInProgressCollection" with no selection. It renders
     * under the same renderTable flag as its label.
     */
    private boolean nextStepInProgressNavigator(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.usmi.console.widgets.NavigatorTag navigatorTag = new com.ibm.usmi.console.widgets.NavigatorTag();
      navigatorTag.setPageContext(pageContext);
      navigatorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      navigatorTag.setId("nextStepInProgressNav");
      navigatorTag.setModelID("USMI");
      navigatorTag.setRendered("#{frmSetupProgressPageBean.renderTable}");
      navigatorTag.setHomeID("ChassisInProgressCollection");
      navigatorTag.setWidth("100%");
      navigatorTag.setIncludeDynamicRefresh("false");
      navigatorTag.setIncludeMapView("false");
      navigatorTag.setIncludePropertiesView("false");
      navigatorTag.setNavigationPolicy("none");
      navigatorTag.setIncludeEmptyRows("false");
      // "none" turns selection off in this status table, whereas the assign-chassis table uses
      // "multiple".
      navigatorTag.setSelectionPolicy("none");
      navigatorTag.setIncludeNavigationalHistory("false");

      int navigatorTagStartRetVal = navigatorTag.doStartTag();

      if (navigatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        navigatorTag.release();
        return true;
      }
      else
      {
        navigatorTag.release();
        return false;
      }
    }

    /**
     * The id "ajaxProgressBox" is the region that the Ajax submit and progressAjaxBehavior
     * refresh. Everything inside it, including the processingDone input, is re-rendered on each
     * refresh.
     */
    private boolean ajaxProgressPanel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setLayout("pageDirection");
      panelBoxTag.setId("ajaxProgressBox");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE);

        // The Ajax submit comes first, ahead of the content it refreshes. The hidden input sits
        // between the in-progress label and the table.
        if (ajaxRefreshSubmit(panelBoxTag, pageContext))
          return true;
        out.write(SPACES_NEWLINE);
        if (progressMessageBox(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (chassisInProgressText(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (processingDoneInput(panelBoxTag, pageContext))
          return true;
        out.write(SPACE_NEWLINE);
        if (nextStepInProgressNavigator(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * On click it GETs a fresh "ajaxProgressBox" and then stops, so the click refreshes the region
     * and nothing more.
     */
    private boolean progressAjaxBehavior(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.BehaviorTag behaviorTag = new com.ibm.faces.taglib.html_extended.BehaviorTag();
      behaviorTag.setPageContext(pageContext);
      behaviorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      behaviorTag.setEvent("onclick");
      behaviorTag.setTargetAction("ajaxProgressBox");
      behaviorTag.setBehaviorAction("GET;STOP");

      int behaviorTagStartRetVal = behaviorTag.doStartTag();

      if (behaviorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        behaviorTag.release();
        return true;
      }
      else
      {
        behaviorTag.release();
        return false;
      }
    }

    /**
     * Hidden plain button (type "button", so it does not submit the form). The head script's
     * doProgressPageAjax looks it up by id "progressAjaxButton" and clicks it to trigger a
     * refresh.
     */
    private boolean progressAjaxButton(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.CommandExButtonTag commandExButtonTag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
      commandExButtonTag.setPageContext(pageContext);
      commandExButtonTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      commandExButtonTag.setId("progressAjaxButton");
      commandExButtonTag.setTitle("ajaxrefresh");
      commandExButtonTag.setValue("ajaxrefresh");
      commandExButtonTag.setStyle("display:none;");
      commandExButtonTag.setType("button");

      int commandExButtonTagStartRetVal = commandExButtonTag.doStartTag();
      if (commandExButtonTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TWO_SPACES);

        if (progressAjaxBehavior(commandExButtonTag, pageContext))
          return true;
        // After the behavior, a space and an HTML comment are written into the button's body text.
        out.write(SPACE);
        out.write(STOP_COMMENT);
        out.write(NEWLINE);

      }
      if (commandExButtonTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        commandExButtonTag.release();
        return true;
      }
      else
      {
        commandExButtonTag.release();
        return false;
      }
    }

    /**
     * The progress step. Its id "progressPanel" appears in the head script paths, so the two must
     * match.
     */
    private boolean progressSubview(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SubviewTag subviewTag = new com.sun.faces.taglib.jsf_core.SubviewTag();
      subviewTag.setPageContext(pageContext);
      subviewTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      subviewTag.setId("progressPanel");
      subviewTag.setRendered(cynovik.PageExpressions.value("#{frmSetupStateMachine.progressStepSelected}", java.lang.Boolean.class));

      int subviewTagStartRetVal = subviewTag.doStartTag();
      if (subviewTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TABS8);
        out.write(NEWLINES_PAIR);
        out.write(NEWLINES_PAIR);

        // Children in order: spacer box, no-selection text, refreshable box, hidden button. The
        // button sits outside ajaxProgressBox, so a refresh of that box does not replace it.
        if (progressMessageBoxPanel(subviewTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (noChassisSelectedText(subviewTag, pageContext))
          return true;
        out.write(SPACE_NEWLINES);
        if (ajaxProgressPanel(subviewTag, pageContext))
          return true;
        out.write(NEWLINES_SPACE_NEWLINE);
        if (progressAjaxButton(subviewTag, pageContext))
          return true;
        out.write(NEWLINES_PAIR);
        out.write(NEWLINE_TABS_BLOCK);

      }
      if (subviewTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        subviewTag.release();
        return true;
      }
      else
      {
        subviewTag.release();
        return false;
      }
    }

    /**
     * Registers the progress subview as facet "progressPanelFacet" of the wizard.
     */
    private boolean progressPanelFacet(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final javax.faces.webapp.FacetTag facetTag = new javax.faces.webapp.FacetTag();
      facetTag.setPageContext(pageContext);
      facetTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      facetTag.setName("progressPanelFacet");

      int facetTagStartRetVal = facetTag.doStartTag();
      if (facetTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        do
        {
          out.write(NEWLINE_TABS7);

          if (progressSubview(facetTag, pageContext))
            return true;
          out.write(NEWLINE_TABS6);
        }
        while (facetTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

      if (facetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        facetTag.release();
        return true;
      }
      else
      {
        facetTag.release();
        return false;
      }
    }

    /**
     * Label half of the summary line, from the bundle key FRM_SETUP_WIZARD_HA_SUMMARY_LABEL.
     */
    private boolean haSummaryLabel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("haSummaryTextLabel");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_SUMMARY_LABEL}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Value half of the summary line, from frmSetupHASummaryPageBean.haSummaryValue, shown to the
     * right of the label.
     */
    private boolean haSummaryValue(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("haSummaryTextValue");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{frmSetupHASummaryPageBean.haSummaryValue}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Side-by-side box that puts the summary label and its value on one line.
     */
    private boolean haSummarySelectionPanel(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setLayout("lineDirection");
      panelBoxTag.setId("haSummarySelectionText");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE);

        if (haSummaryLabel(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (haSummaryValue(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * Uses the id "haBackupHeader" again. This is allowed only because it sits inside the summary
     * subview.
     */
    private boolean haSummaryWarningText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
      outputTextTag.setId("haBackupHeader");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{frmSetupHASummaryPageBean.haWarningText}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * The HA summary step. It renders only while frmSetupStateMachine.haSummaryStepSelected is
     * true.
     */
    private boolean haSummarySubview(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.SubviewTag subviewTag = new com.sun.faces.taglib.jsf_core.SubviewTag();
      subviewTag.setPageContext(pageContext);
      subviewTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      subviewTag.setId("haSummaryPanel");
      subviewTag.setRendered(cynovik.PageExpressions.value("#{frmSetupStateMachine.haSummaryStepSelected}", java.lang.Boolean.class));

      int subviewTagStartRetVal = subviewTag.doStartTag();
      if (subviewTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TABS8);
        out.write(NEWLINES_PAIR);
        out.write(NEWLINE);

        // The selection line comes first, with the warning text below it.
        if (haSummarySelectionPanel(subviewTag, pageContext))
          return true;
        out.write(NEWLINE);
        if (haSummaryWarningText(subviewTag, pageContext))
          return true;
        out.write(NEWLINES_FOUR_SPACED);
        out.write(NEWLINE_TABS_BLOCK);

      }
      if (subviewTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        subviewTag.release();
        return true;
      }
      else
      {
        subviewTag.release();
        return false;
      }
    }

    /**
     * Registers the summary subview as facet "haSummaryPanelFacet" of the wizard.
     */
    private boolean haSummaryPanelFacet(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final javax.faces.webapp.FacetTag facetTag = new javax.faces.webapp.FacetTag();
      facetTag.setPageContext(pageContext);
      facetTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      facetTag.setName("haSummaryPanelFacet");

      int facetTagStartRetVal = facetTag.doStartTag();
      if (facetTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        do
        {
          out.write(NEWLINE_TABS7);

          if (haSummarySubview(facetTag, pageContext))
            return true;
          out.write(NEWLINE_TABS6);
        }
        while (facetTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

      if (facetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        facetTag.release();
        return true;
      }
      else
      {
        facetTag.release();
        return false;
      }
    }

    /**
     * Emits, as raw markup, a script that calls checkButtons after 600 ms. Because it is part of
     * the wizard body, the Finish button state is corrected after each full render, not only after
     * Ajax refreshes.
     */
    private boolean progressScriptVerbatim(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.VerbatimTag verbatimTag = new com.sun.faces.taglib.jsf_core.VerbatimTag();
      verbatimTag.setPageContext(pageContext);
      verbatimTag.setParent((javax.servlet.jsp.tagext.Tag) parent);

      int verbatimTagStartRetVal = verbatimTag.doStartTag();
      if (verbatimTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {

        // Any start result other than EVAL_BODY_INCLUDE means the tag wants its body buffered.
        // Output then goes into a pushed BodyContent until the matching popBody restores the outer
        // writer.
        if (verbatimTagStartRetVal != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        {
          out = pageContext.pushBody();
          verbatimTag
              .setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          verbatimTag.doInitBody();

        }
        do
        {
          // After pushBody, out is the tag's body content, so the script text is buffered there.
          // The verbatim tag then passes it to the output unchanged, and the script reaches the
          // browser as written.
          out.write(CHECK_BUTTONS_SCRIPT);
        }
        // The loop repeats only while doAfterBody asks for EVAL_BODY_BUFFERED. Each extra pass
        // would write the script again.
        while (verbatimTag
            .doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

        if (verbatimTagStartRetVal != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();

      }
      // doEndTag runs after popBody, so the tag already holds its complete body when it ends.
      if (verbatimTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        verbatimTag.release();
        return true;
      }
      else
      {
        verbatimTag.release();
        return false;
      }
    }

    /**
     * The wizard component that holds the six step facets and is driven by frmSetupStateMachine.
     * It is hidden once launchedHaWizard is true, and the status box shows instead.
     */
    private boolean wizard(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.usmi.console.faces.taglib.WizardTag wizardTag = new com.ibm.usmi.console.faces.taglib.WizardTag();
      wizardTag.setPageContext(pageContext);
      wizardTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      wizardTag.setId("frmSetupWizard_wizard");
      // Ajax is turned off on the wizard. Progress refreshes go through the separate
      // ajaxRefreshSubmit and behavior tags.
      wizardTag.setIncludeAjax("false");
      // The whole state machine bean is passed, not one property. The same bean's step flags drive
      // each subview's rendered value, so it decides which facet shows.
      wizardTag.setStateMachine("#{frmSetupStateMachine}");
      // Negated flag: when launchedHaWizard is true, this expression is false, so the wizard and
      // its wrapper box hide while statusPanelBox shows.
      wizardTag.setRendered("#{!frmSetupStateMachine.launchedHaWizard}");

      int wizardTagStartRetVal = wizardTag.doStartTag();
      if (wizardTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {

        // The same buffered-body handling as progressScriptVerbatim. Every facet written below
        // goes into the wizard's BodyContent when the tag buffers.
        if (wizardTagStartRetVal != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        {
          out = pageContext.pushBody();
          wizardTag
              .setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          // doInitBody runs once, before the first pass, after the body content has been attached
          // to the tag.
          wizardTag.doInitBody();

        }
        do
        {
          out.write(WIZARD_OPEN_WHITESPACE);

          // The facets are added in this order: welcome, choose HA, HA, assign chassis, progress,
          // summary, then the checkButtons script.
          if (welcomePanelFacet(wizardTag, pageContext))
            return true;
          out.write(NEWLINE_TABS6);
          if (chooseHaPanelFacet(wizardTag, pageContext))
            return true;
          out.write(NEWLINE_TABS_INDENT);
          if (haPanelFacet(wizardTag, pageContext))
            return true;
          out.write(FACET_SEPARATOR);
          if (assignChassisPanelFacet(wizardTag, pageContext))
            return true;
          out.write(NEWLINE_TABS6);
          if (progressPanelFacet(wizardTag, pageContext))
            return true;
          out.write(NEWLINE_TABS6);
          if (haSummaryPanelFacet(wizardTag, pageContext))
            return true;
          out.write(NEWLINE_TABS_SPACES_MID);
          if (progressScriptVerbatim(wizardTag, pageContext))
            return true;
          out.write(WIZARD_TAIL);
        }
        // A second pass would add every facet again. It happens only while doAfterBody returns
        // EVAL_BODY_BUFFERED.
        while (wizardTag
            .doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

        if (wizardTagStartRetVal != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();

      }
      // The wizard ends after its body has been popped, so it sees all six facets and the script
      // when it ends.
      if (wizardTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        wizardTag.release();
        return true;
      }
      else
      {
        wizardTag.release();
        return false;
      }
    }

    /**
     * Full-width wrapper for the wizard, under the same condition (not launchedHaWizard) as the
     * wizard itself.
     */
    private boolean mainPanelBox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setRendered("#{!frmSetupStateMachine.launchedHaWizard}");
      panelBoxTag.setId("mainPanelBox");
      panelBoxTag.setLayout("pageDirection");
      // Width 100% lets the wizard inside stretch across the form.
      panelBoxTag.setWidth("100%");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(SPACES_NEWLINE_TABS);

        if (wizard(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE_TABS4);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * Launched message from the bundle key FRM_SETUP_WIZARD_HA_LAUNCHED, shown first in the status
     * box.
     */
    private boolean statusPageText(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
      outputTextTag.setPageContext(pageContext);
      outputTextTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      outputTextTag.setId("statusPagePoxText");
      outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SETUP_WIZARD_HA_LAUNCHED}", java.lang.Object.class));

      int outputTextTagStartRetVal = outputTextTag.doStartTag();

      if (outputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        outputTextTag.release();
        return true;
      }
      else
      {
        outputTextTag.release();
        return false;
      }
    }

    /**
     * Button labelled by the bundle key CLOSE. Unlike the hidden buttons, it uses action rather
     * than actionListener, so the outcome returned by frmSetupStateMachine.closeWizard can drive
     * Faces navigation.
     */
    private boolean closeWizardButton(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.CommandExButtonTag commandExButtonTag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
      commandExButtonTag.setPageContext(pageContext);
      commandExButtonTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      commandExButtonTag.setValue("#{MRI.CLOSE}");
      commandExButtonTag
          .setAction("#{frmSetupStateMachine.closeWizard}");
      commandExButtonTag.setId("closeWizardbutton");

      int commandExButtonTagStartRetVal = commandExButtonTag.doStartTag();

      if (commandExButtonTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        commandExButtonTag.release();
        return true;
      }
      else
      {
        commandExButtonTag.release();
        return false;
      }
    }

    /**
     * Shown instead of the wizard when launchedHaWizard is true. It has the launched message and a
     * Close button that runs frmSetupStateMachine.closeWizard.
     */
    private boolean statusPanelBox(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      panelBoxTag.setPageContext(pageContext);
      panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      panelBoxTag.setRendered("#{frmSetupStateMachine.launchedHaWizard}");
      panelBoxTag.setLayout("pageDirection");
      panelBoxTag.setId("statusPagePox");

      int panelBoxTagStartRetVal = panelBoxTag.doStartTag();
      if (panelBoxTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TABS4_PAIR);

        if (statusPageText(panelBoxTag, pageContext))
          return true;
        out.write(NEWLINE_TABS4);
        if (closeWizardButton(panelBoxTag, pageContext))
          return true;
        out.write(SPACE_NEWLINE_TAB4);

      }
      if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        panelBoxTag.release();
        return true;
      }
      else
      {
        panelBoxTag.release();
        return false;
      }
    }

    /**
     * The form id "frmSetupWizard_form" is the second segment of every id path in the head script,
     * so the two must match. The main box and the status box are both inside it, and exactly one
     * renders at a time.
     */
    private boolean wizardForm(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.usmi.console.widgets.UsmcFormTag usmcFormTag = new com.ibm.usmi.console.widgets.UsmcFormTag();
      usmcFormTag.setPageContext(pageContext);
      usmcFormTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      usmcFormTag.setId("frmSetupWizard_form");
      usmcFormTag.setStyleClass("form");
      usmcFormTag.setIncludeErrorMessageWidget("false");

      int usmcFormTagStartRetVal = usmcFormTag.doStartTag();
      if (usmcFormTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(SPACE_NEWLINE_TAB4);

        if (mainPanelBox(usmcFormTag, pageContext))
          return true;
        out.write(NEWLINE_TABS4);
        if (statusPanelBox(usmcFormTag, pageContext))
          return true;
        out.write(NEWLINE_TAB2);

      }
      if (usmcFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        usmcFormTag.release();
        return true;
      }
      else
      {
        usmcFormTag.release();
        return false;
      }
    }

    /**
     * Wraps the form in a script collector. It is the view's second child, after loadBundle, and
     * the only path from view into the form.
     */
    private boolean scriptCollector(final javax.servlet.jsp.tagext.JspTag parent,
        final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      final javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.ibm.faces.taglib.html_extended.ScriptCollectorTag scriptCollectorTag = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
      scriptCollectorTag.setPageContext(pageContext);
      scriptCollectorTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
      scriptCollectorTag.setId("frmSetupWizard_scriptCollector");

      int scriptCollectorTagStartRetVal = scriptCollectorTag.doStartTag();
      if (scriptCollectorTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        out.write(NEWLINE_TAB3);

        if (wizardForm(scriptCollectorTag, pageContext))
          return true;
        out.write(TAB_NEWLINE_TAB);

      }
      if (scriptCollectorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        scriptCollectorTag.release();
        return true;
      }
      else
      {
        scriptCollectorTag.release();
        return false;
      }
    }

    /**
     * The root of the JSF view. It loads the bundle first, so MRI exists before any tag in the
     * script collector evaluates an "#{MRI.…}" expression.
     */
    private boolean view(final javax.servlet.jsp.PageContext pageContext) throws Throwable
    {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();

      final com.sun.faces.taglib.jsf_core.ViewTag viewTag = new com.sun.faces.taglib.jsf_core.ViewTag();
      viewTag.setPageContext(pageContext);
      // A null parent makes the view tag the outermost tag of the Faces tree; every other tag
      // nests under it.
      viewTag.setParent(null);

      int viewTagStartRetVal = viewTag.doStartTag();
      if (viewTagStartRetVal != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {

        // The same buffered-body handling as the wizard. popBody runs only on the same condition
        // as pushBody, so the writer stack stays balanced.
        if (viewTagStartRetVal != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        {
          out = pageContext.pushBody();
          viewTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          viewTag.doInitBody();

        }
        do
        {
          out.write(NEWLINE_TAB1);

          if (loadBundle(viewTag, pageContext))
            return true;
          out.write(NEWLINE_TAB2);
          if (scriptCollector(viewTag, pageContext))
            return true;
          out.write(TAB_NEWLINE);
        }
        while (viewTag
            .doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

        if (viewTagStartRetVal != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();

      }
      // The view ends after its body has been popped, so the whole tree below it has been built
      // when doEndTag runs.
      if (viewTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        viewTag.release();
        return true;
      }
      else
      {
        viewTag.release();
        return false;
      }
    }

    /**
     * The fixed markup and whitespace are kept as character arrays built once, so each write
     * copies them as they are, with no per-request string work.
     */
    private static final char NEWLINES_PAIR[] = "\r\n\r\n".toCharArray();
    /**
     * Shared line break, written between most sibling tags.
     */
    private static final char NEWLINE[] = "\r\n".toCharArray();
    /**
     * Opens the link element and its href quote; _jspService prints the encoded URL right after
     * this text.
     */
    private static final char STYLESHEET_LINK_START[] = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char STYLESHEET_LINK_END[] = "' />\r\n\r\n".toCharArray();
    /**
     * doProgressPageAjax and initProgressPageAjax are defined here. The timer call in
     * initProgressPageAjax sits inside a script comment, so nothing schedules doProgressPageAjax.
     */
    private static final char PROGRESS_SCRIPT_HEAD[] = "\r\n<script type=\"text/javascript\">\r\n\tfunction initProgressPageAjax() {\r\n\t\t//window.setTimeout(\"doProgressPageAjax()\", 8000);\r\n\t}\r\n\tfunction doProgressPageAjax() {\r\n\t\talert('shouldnt be here');\r\n\t\twindow.setTimeout(\"doProgressPageAjax()\", 8000);\t\t\t\r\n\t\tvar button = document.getElementById('"
        .toCharArray();
    /**
     * Ends the button id path begun in PROGRESS_SCRIPT_HEAD, closes doProgressPageAjax, and opens
     * checkButtons up to the point where the Finish button id starts.
     */
    private static final char PROGRESS_SCRIPT_MIDDLE[] = ":frmSetupWizard_form:frmSetupWizard_wizard:progressPanel:progressAjaxButton');\r\n        \r\n        if(button) {     \t\r\n        \tbutton.click();\r\n        }       \r\n\t}\r\n\tfunction checkButtons() {\r\n\t\t\tvar finishButton = document.getElementById('"
        .toCharArray();
    /**
     * Ends the Finish button id path and starts the processingDone lookup, leaving that id open
     * for the next formId print.
     */
    private static final char CHECK_BUTTONS_FINISH_SUFFIX[] = ":frmSetupWizard_form:frmSetupWizard_wizard:frmSetupWizard_wizard_finishButton');\r\n\t\t\tvar processingDone = document.getElementById('"
        .toCharArray();
    /**
     * checkButtons disables the Finish button only when the processingDone value is exactly
     * 'false'. If either element is missing, it does nothing.
     */
    private static final char CHECK_BUTTONS_TAIL[] = ":frmSetupWizard_form:frmSetupWizard_wizard:progressPanel:processingDone');\r\n       \t\tif(finishButton && processingDone) {\r\n\t\t\t\tif (processingDone.value == 'false') {\r\n        \t\t\tfinishButton.disabled = true;\r\n        \t\t} else {\r\n        \t\t\tfinishButton.disabled = false;\r\n        \t\t\treturn;\r\n        \t\t}\r\n        \t}        \t\r\n\t}\r\n\tinitProgressPageAjax();\r\n</script>\r\n"
        .toCharArray();
    /**
     * Whitespace runs named after what they contain. Each is written between particular sibling
     * tags and affects only spacing in the page source.
     */
    private static final char NEWLINE_TAB1[] = "\r\n\t".toCharArray();
    private static final char NEWLINE_TAB2[] = "\r\n\t\t".toCharArray();
    private static final char NEWLINE_TAB3[] = "\r\n\t\t\t".toCharArray();
    private static final char SPACE_NEWLINE_TAB4[] = " \r\n\t\t\t\t".toCharArray();
    private static final char SPACES_NEWLINE_TABS[] = "  \r\n\t\r\n\t\t\t\t\t".toCharArray();
    private static final char WIZARD_OPEN_WHITESPACE[] = "\t\r\n\t\t\t\t\t\t\t\r\n\t\t    \r\n\t\t\t\t\t\t".toCharArray();
    private static final char NEWLINE_TABS7[] = "\r\n\t\t\t\t\t\t\t".toCharArray();
    private static final char NEWLINE_TABS8[] = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
    private static final char NEWLINES_TRIPLE[] = "\r\n\r\n\r\n".toCharArray();
    private static final char PANEL_BOX_SPACER[] = "\r\n    \r\n".toCharArray();
    private static final char NEWLINE_TABS6[] = "\r\n\t\t\t\t\t\t".toCharArray();
    private static final char NEWLINE_TABS_SPACES[] = "\r\n\t\t\t              ".toCharArray();
    private static final char NEWLINE_TABS_SPACES_WIDE[] = "\r\n\t\t\t                ".toCharArray();
    private static final char NEWLINE_SPACE[] = "\r\n ".toCharArray();
    private static final char NEWLINE_INDENT12[] = "\r\n            ".toCharArray();
    private static final char NEWLINE_INDENT8[] = "\r\n        ".toCharArray();
    private static final char SPACES_NEWLINES[] = "      \r\n\r\n".toCharArray();
    private static final char NEWLINE_TABS_INDENT[] = "\r\n\t\t\t            ".toCharArray();
    private static final char NEWLINE_MIXED3[] = "\r\n   \t\t\t".toCharArray();
    private static final char NEWLINE_MIXED2[] = "\r\n   \t\t".toCharArray();
    private static final char MIXED_BREAK[] = "   \t\t\r\n   \t\t".toCharArray();
    private static final char MIXED_BREAK_END[] = "\r\n   \t\t\r\n   \t".toCharArray();
    private static final char NEWLINES_FOUR_SPACED[] = "\r\n\r\n\r\n\r\n      \r\n\r\n".toCharArray();
    private static final char FACET_SEPARATOR[] = "\r\n\t\t\t           \t\t\t\t\r\n\t\t\t            ".toCharArray();
    private static final char NEWLINE_TWO_SPACES[] = "\r\n  ".toCharArray();
    private static final char NEWLINE_SPACES_NEWLINE[] = "\r\n      \r\n".toCharArray();
    private static final char SPACED_NEWLINES[] = "\r\n  \r\n  ".toCharArray();
    private static final char NEWLINE_SPACES_END[] = "\r\n  \r\n".toCharArray();
    private static final char SPACE_NEWLINES[] = " \r\n\r\n".toCharArray();
    private static final char SPACES_NEWLINE[] = "   \r\n".toCharArray();
    private static final char SPACE_NEWLINE[] = " \r\n".toCharArray();
    private static final char NEWLINES_SPACE_NEWLINE[] = "\r\n\r\n\r\n \r\n".toCharArray();
    private static final char SPACE[] = " ".toCharArray();
    /**
     * Written after the hidden button's behavior.
     */
    private static final char STOP_COMMENT[] = "<!-- get stop = refresh and stop processing -->".toCharArray();
    private static final char NEWLINE_TABS_BLOCK[] = "\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t".toCharArray();
    private static final char NEWLINE_TABS_SPACES_MID[] = "\r\n\t\t\t           ".toCharArray();
    /**
     * 600 ms after this script runs, checkButtons updates the Finish button.
     */
    private static final char CHECK_BUTTONS_SCRIPT[] = "\r\n\t\t\t\t\t\t\t\t<script>\t\t\t\r\n\t\t\t\t\t\t\t\t\tsetTimeout('checkButtons()', 600);\t\r\n\t\t\t\t\t\t\t\t</script>\r\n\t\t\t\t\t\t\t\t".toCharArray();
    private static final char WIZARD_TAIL[] = "\r\n\t\t\t            \r\n            \r\n\t\t\t\t\t".toCharArray();
    private static final char NEWLINE_TABS4[] = "\r\n\t\t\t\t".toCharArray();
    private static final char NEWLINE_TABS4_PAIR[] = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final char TAB_NEWLINE_TAB[] = "\t\r\n\t".toCharArray();
    private static final char TAB_NEWLINE[] = "\t\r\n".toCharArray();

    /**
     * No EL function mapper is used, so this stays null.
     */
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0;

    static
    {
      _jspx_fnmap_0 = null;
    }
  }
