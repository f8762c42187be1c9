/*
 * Renders a portlet page as HTML: a stylesheet link, then a JSF view with a heading, a
 * description, an info link and four numbered steps, each pairing an image with an action link and
 * text. _jspService gets a page context, runs the portlet define-objects tag, reads the render
 * request and response from scope, prints the encoded stylesheet URL, then calls loadBundle and
 * view. view descends through private helpers; each creates one tag, gives it the page context and
 * its parent tag, drives doStartTag, any body and doEndTag, and releases it. A helper returns true
 * when its tag answers SKIP_PAGE, and each caller returns at once on true, so one skip unwinds the
 * whole tree back to _jspService. The helpers share only the page context, whose current writer
 * moves with pushBody and popBody, and loadBundle must run before view because the value
 * expressions read the "MRI" variable it registers.
 */
package cynovik.jsps;

/**
 * The class has no instance fields. Every per-request value lives in locals of _jspService and the
 * helpers, and the static fields are set once when the class is initialized and only read
 * afterwards.
 */
public final class _OSDeployDiscover
  extends com.ibm.ws.jsp.runtime.HttpJspBase
  implements com.ibm.ws.jsp.runtime.JspClassInformation
{
  /**
   * This keeps its default of null, so getDependants yields null rather than an empty array, and a
   * caller must handle that case.
   */
  private static String[] _jspx_dependants;

  /**
   * The returned array is whatever is held in the static field, which is never assigned in this
   * class.
   */
  public String[] getDependants() {
      return _jspx_dependants;
  }

  /**
   * The version text is fixed at "unknown", and it is the only value getVersionInformation can
   * return. Using new String makes it a separate object from the interned literal, which matters
   * only to identity comparisons.
   */
  private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");

  public java.lang.String getVersionInformation() {
      return _jspx_classVersion;
  }

  /**
   * No code in this class writes the field, so isDebugClassFile reports false on each call.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public boolean isDebugClassFile() {
      return _jspx_isDebugClassFile;
  }



  /**
   * Each array holds one fixed run of template text, mostly line breaks and indentation, which
   * _jspService or a helper copies out with out.write(array, 0, length). The writes read the
   * arrays directly, so changing an element would change the output of every later request.
   */
  private static final char[] _jsp_string_1;
  private static final char[] _jsp_string_2;
  private static final char[] _jsp_string_3;
  private static final char[] _jsp_string_4;
  private static final char[] _jsp_string_5;
  private static final char[] _jsp_string_6;
  private static final char[] _jsp_string_7;
  private static final char[] _jsp_string_8;
  private static final char[] _jsp_string_9;
  private static final char[] _jsp_string_10;
  private static final char[] _jsp_string_11;
  private static final char[] _jsp_string_12;
  private static final char[] _jsp_string_13;
  private static final char[] _jsp_string_14;
  private static final char[] _jsp_string_15;
  private static final char[] _jsp_string_16;
  private static final char[] _jsp_string_17;
  private static final char[] _jsp_string_18;
  private static final char[] _jsp_string_19;
  private static final char[] _jsp_string_20;
  private static final char[] _jsp_string_21;
  private static final char[] _jsp_string_22;
  private static final char[] _jsp_string_23;
  private static final char[] _jsp_string_24;
  private static final char[] _jsp_string_25;
  private static final char[] _jsp_string_26;
  private static final char[] _jsp_string_27;
  private static final char[] _jsp_string_28;
  private static final char[] _jsp_string_29;
  private static final char[] _jsp_string_30;
  private static final char[] _jsp_string_31;
  static {
    // These arrays are filled once during class initialization, before any request can reach
    // _jspService. Worked size: _jsp_string_1 is 14 chars, made of two line breaks of 2 chars
    // each, 8 spaces, and one more 2-char line break.
    _jsp_string_1 = "\r\n\r\n        \r\n".toCharArray();
    _jsp_string_2 = "\r\n".toCharArray();
    _jsp_string_3 = "\r\n\r\n".toCharArray();
    // _jsp_string_4 ends inside a single-quoted href value, and _jsp_string_5 starts by closing
    // that quote and the link element. The URL printed between them therefore becomes the
    // attribute value, and the two writes must stay on either side of that print.
    _jsp_string_4 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jsp_string_5 = "' />\r\n\r\n".toCharArray();
    _jsp_string_6 = "\r\n  \r\n".toCharArray();
    _jsp_string_7 = "\r\n  ".toCharArray();
    _jsp_string_8 = "\r\n    ".toCharArray();
    _jsp_string_9 = "\r\n      ".toCharArray();
    _jsp_string_10 = "\r\n        ".toCharArray();
    _jsp_string_11 = "\r\n          ".toCharArray();
    _jsp_string_12 = "\r\n          \r\n          ".toCharArray();
    _jsp_string_13 = "\r\n             ".toCharArray();
    _jsp_string_14 = "\r\n\t         ".toCharArray();
    _jsp_string_15 = "\r\n\t           ".toCharArray();
    _jsp_string_16 = "\r\n        \r\n          ".toCharArray();
    _jsp_string_17 = "\r\n            ".toCharArray();
    _jsp_string_18 = "\r\n \r\n               ".toCharArray();
    _jsp_string_19 = "\r\n                ".toCharArray();
    _jsp_string_20 = "\r\n              ".toCharArray();
    _jsp_string_21 = "\r\n\t            ".toCharArray();
    _jsp_string_22 = "\r\n\t              ".toCharArray();
    _jsp_string_23 = "           \r\n               \r\n            ".toCharArray();
    _jsp_string_24 = "\r\n            \r\n              ".toCharArray();
    _jsp_string_25 = "\r\n\t          ".toCharArray();
    _jsp_string_26 = "\r\n\r\n            ".toCharArray();
    _jsp_string_27 = "\r\n\r\n          ".toCharArray();
    _jsp_string_28 = "           \r\n            \r\n            ".toCharArray();
    _jsp_string_29 = "\r\n       \r\n        ".toCharArray();
    _jsp_string_30 = "  \r\n    ".toCharArray();
    _jsp_string_31 = " \r\n".toCharArray();
  }

  /**
   * This function mapper is never assigned or read in this class.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;


  /**
   * Handles one request. It gets a page context from the default factory, runs the define-objects
   * tag so the portlet objects are in scope, writes the leading text and stylesheet link, then
   * calls loadBundle and view. Any throwable from those steps, including the Throwable the helpers
   * declare, lands in the catch block. The finally block returns the page context to the factory
   * on each path once the factory is known, including the early returns after a SKIP_PAGE.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {


    // All six locals start as null because the catch and finally blocks can be reached after any
    // step. Those blocks test the values before using them.
    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;


    try {

      // The default factory both hands out the page context below and takes it back in the finally
      // block, so the same factory reference must be kept for the release.
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context and writer are obtained, so
      // the writer encodes as UTF-8.
      response.setContentType("text/html; charset=UTF-8");

      // The arguments are: no error page URL, no HTTP session for this page, an 8192 character
      // output buffer, and automatic flushing when that buffer fills.
      pageContext = factory.getPageContext(this, request, response,
                  null, false, 8192, true);

      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();

      out = pageContext.getOut();
      // A separate reference to the top-level writer is kept. Tag helpers may leave "out" pointing
      // at a pushed body buffer, and the error path needs the page writer.
      _jspx_out = out;

      // These eight writes emit the line breaks and indentation that come before the stylesheet
      // link. Worked total: 14 chars from _jsp_string_1, six times 2 from _jsp_string_2 and 4 from
      // _jsp_string_3, which gives 30 chars. That is far below the 8192-char buffer, so nothing
      // has been sent yet and a later failure can still clear it.
      out.write(_jsp_string_1, 0, _jsp_string_1.length);
      out.write(_jsp_string_2, 0, _jsp_string_2.length);
      out.write(_jsp_string_2, 0, _jsp_string_2.length);
      out.write(_jsp_string_2, 0, _jsp_string_2.length);
      out.write(_jsp_string_2, 0, _jsp_string_2.length);
      out.write(_jsp_string_2, 0, _jsp_string_2.length);
      out.write(_jsp_string_3, 0, _jsp_string_3.length);
      out.write(_jsp_string_2, 0, _jsp_string_2.length);


    javax.servlet.jsp.tagext.BodyContent portletsSetupInclude_body0 = null;


    // A null parent makes the define-objects tag top level, outside any other tag on the page.
    javax.servlet.jsp.tagext.Tag portletsSetupInclude_parent = null;


    // A new tag instance is built for this request and dropped after release, so no tag state
    // carries from one request to the next.
    com.ibm.ws.portletcontainer.tags.DefineObjectsTag internal0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
    internal0.setPageContext(pageContext);
    internal0.setParent(portletsSetupInclude_parent);
    // The start result is not examined because the tag is used without a body. The code after it
    // depends only on the attributes found in scope once the tag has ended.
    internal0.doStartTag();
    // These first lookups run between doStartTag and doEndTag. The values actually used later are
    // read again after doEndTag, on lines 152 to 154.
    javax.portlet.PortletRequest renderRequestA = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
    javax.portlet.RenderResponse renderResponseA = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
    javax.portlet.PortletConfig portletConfigA = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");

    // SKIP_PAGE from the define-objects tag ends the request with nothing further written. The tag
    // is released before returning.
    if (internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        // Returning from inside the try still runs the finally block, so the page context goes
        // back to the factory on this exit too. At this point only the 30 leading chars have been
        // written.
        internal0.release();
        return;
    }


    // The attributes "renderRequest", "renderResponse" and "portletConfig" are expected to have
    // been placed in scope by the define-objects tag. If they are absent, findAttribute yields
    // null and the encodeURL call below throws. That throwable is then handled by the catch block.
    javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
    javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
    javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");

    // The tag is released only after its scoped attributes have been read, so releasing it does
    // not affect the references already held.
    internal0.release(); internal0 = null;

      // A line break is written first, then the start of the link element. Its href value is
      // completed by the print that follows.
      out.write(_jsp_string_2, 0, _jsp_string_2.length);
      out.write(_jsp_string_4, 0, _jsp_string_4.length);
      // The stylesheet URL is built from the portlet context path and passed through encodeURL.
      // This keeps the link valid for the portlet's URL scheme rather than pointing at a raw
      // servlet path.
      out.print( renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/systemsDirectorstyles.css"));
      out.write(_jsp_string_5, 0, _jsp_string_5.length);
      // The bundle must be loaded before the view is rendered. Every "#{MRI...}" expression used
      // by the tag helpers below resolves against the variable "MRI" that this tag registers.
      if (loadBundle (pageContext)) return;
      // Between the bundle and the view, this class writes only the whitespace in _jsp_string_6.
      out.write(_jsp_string_6, 0, _jsp_string_6.length);
      // view renders the whole component tree. When it reports a skip, returning here leaves the
      // finally block to reclaim the page context. On a normal finish the method ends here as
      // well, because no text follows the view.
      if (view (pageContext)) return;
    }catch (Throwable th) {
        // A SkipPageException is a deliberate stop, not an error, so it is not passed to the page
        // exception handler.
        if (!(th instanceof javax.servlet.jsp.SkipPageException)){
            // The writer is reset to the top-level page writer before clearing. "out" may still
            // point at a pushed body buffer when a helper threw partway through.
            out = _jspx_out;
            // Output that is already buffered but not yet sent is discarded so that the error
            // handling does not follow partial markup. With a zero-size buffer there is nothing to
            // clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // If the failure happened before the page context existed, the throwable is dropped
            // here with nothing passed on.
            if (pageContext != null) pageContext.handlePageException(th);
        } else if (th instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
            ((com.ibm.ws.jsp.runtime.WsSkipPageException) th).printStackTraceIfTraceEnabled();
        }
    } finally {
      // The page context is always returned to the factory, whether the page finished, skipped or
      // failed. The check covers a failure before the factory was obtained.
      if (factory != null) factory.releasePageContext(pageContext);
    }

  }


  // Each tag helper returns true when its tag asked to skip the rest of the page.
  private boolean loadBundle (javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    // Like each helper, this one builds a new tag for the call and drops it after release.
	    com.sun.faces.taglib.jsf_core.LoadBundleTag internal0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
	    internal0.setPageContext(pageContext);
	    // A null parent places the bundle tag at top level, outside the view tag. By call order it
	    // runs before any component tag is created.
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) null);
	    // This is the base name of the resource bundle. It is exposed to the page under the
	    // variable name set on the next line, and every "MRI." key used on this page must exist in
	    // that bundle.
	    internal0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
	    // The variable name "MRI" is referenced by many value expressions in this class. Renaming
	    // it here means changing all of them.
	    internal0.setVar("MRI");
	    // The start result is ignored because the bundle tag has no body. The "MRI" variable it
	    // registers is what the later helpers depend on.
	    internal0.doStartTag();
	    // The tag is released on both branches, so a tag instance is never reused or left holding
	    // the page context after this method.
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    // False tells _jspService to go on and render the view.
	    return false;
  }

 

  /**
   * The heading's text comes from the bundle key DEPLOY_AND_DISCOVER_LINK_TEXT. Its inline style
   * overrides the styleClass for size and weight.
   */
  private boolean headingText (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    // Component ids must be unique within the enclosing naming container. Each literal id
	    // passed to setId in this class differs from the others, so a new helper needs an id not
	    // yet used.
	    internal0.setId("OSDeployDiscoverHeadingText");
	    // Literal styles and #{...} expressions both go through PageExpressions.value with a
	    // target type. That type is String for the style attributes and Object for the displayed
	    // value.
	    internal0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("font-size:150%; font-weight:bold; text-decoration:none;", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.DEPLOY_AND_DISCOVER_LINK_TEXT}", java.lang.Object.class));
	    // The output text tag has no body, so its start result is ignored and doEndTag follows at
	    // once.
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Writes the extended description under the heading from the bundle key
   * DEPLOY_AND_DISCOVER_LINK_EXTENDED_DESCRIPTION. It has no style class or inline style of its
   * own, and its parent is the header panel that headerPanel passes in.
   */
  private boolean infoText (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("OSDeployDiscoverInfoText");
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.DEPLOY_AND_DISCOVER_LINK_EXTENDED_DESCRIPTION}", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Emits the informational icon at the start of the power-blade row. The image path is set
   * through url here, while the step images set theirs through value. Because powerBladeInfoPanel
   * calls this before powerBladeInfoLink, the icon comes first in the row.
   */
  private boolean powerBladeInfoImage (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.GraphicImageTag internal0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("PowerBladeInfoLinkImage");
	    internal0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
	    internal0.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders the title output inside the power-blade link's body, with style class StepTitle. It is
   * called once per pass of that link's body loop, so each extra pass creates and emits it again.
   */
  private boolean powerBladeInfoTitle (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("PowerBladeInfoLinkTitle");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is a command link whose click invokes osDeployDiscoverBean.onPowerBladeInfoClick. Its
   * label comes from the bundle key POWER_BLADE_INFO_LINK_DESCRIPTION.
   */
  private boolean powerBladeInfoLink (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.CommandLinkTag internal0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("PowerBladeInfoLink");
	    internal0.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.POWER_BLADE_INFO_LINK_DESCRIPTION}", java.lang.Object.class));
	    internal0.setAction(cynovik.PageExpressions.method("#{osDeployDiscoverBean.onPowerBladeInfoClick}", java.lang.Object.class));
	    // The start result selects one of three cases. SKIP_BODY skips the body. EVAL_BODY_INCLUDE
	    // writes the body straight to the current writer. Any other value, such as
	    // EVAL_BODY_BUFFERED, sends the body into a pushed BodyContent that the tag receives.
	    int _jspx_eval_tag0 = internal0.doStartTag();
	    if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            // The same push/pop rule as in view applies: the link's body text is buffered only
	            // when doStartTag returned something other than EVAL_BODY_INCLUDE, and is popped
	            // under the same condition at the end.
	            out = pageContext.pushBody();
	            internal0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	            // doInitBody runs once, only in the buffered case, after the body content is set
	            // and before the first pass of the loop.
	            internal0.doInitBody();
	        }
	        // The body loop repeats while the tag answers EVAL_BODY_AGAIN from doAfterBody. Each
	        // pass writes the body again, so the body writes must stay inside the loop.
	        do {
	            out.write(_jsp_string_15, 0, _jsp_string_15.length);
	            if (powerBladeInfoTitle (internal0, pageContext)) return true;
	            out.write(_jsp_string_14, 0, _jsp_string_14.length);
	            int tmp_tag0 = internal0.doAfterBody();
	            // Any result other than EVAL_BODY_AGAIN ends the loop. SKIP_BODY, for example,
	            // stops it after a single pass.
	            if (tmp_tag0 != com.sun.faces.taglib.html_basic.CommandLinkTag.EVAL_BODY_AGAIN) {
	                break;
	            }
	        } while (true);
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.popBody();
	        }
	    }
	    // doEndTag runs whether or not the body ran. In the buffered case it comes after popBody,
	    // so the enclosing writer is current again by then.
	    if (internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This row places an info icon beside the power-blade info link, with no cell padding or
   * spacing.
   */
  private boolean powerBladeInfoPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("PowerBladeInfoLinkPanelBox");
	    // Panel attributes are set as plain strings without PageExpressions. The padding and
	    // spacing are passed as the text "0", and the margin as a literal style.
	    internal0.setLayout("lineDirection");
	    internal0.setCellpadding("0");
	    internal0.setCellspacing("0");
	    internal0.setStyle("margin-left: 9px");
	    int tmp_tag0 = internal0.doStartTag();
	    // With SKIP_BODY, neither the icon nor the link is created, but doEndTag and release still
	    // run for the panel.
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_13, 0, _jsp_string_13.length);
	          if (powerBladeInfoImage (internal0, pageContext)) return true;
	          out.write(_jsp_string_14, 0, _jsp_string_14.length);
	          if (powerBladeInfoLink (internal0, pageContext)) return true;
	          out.write(_jsp_string_11, 0, _jsp_string_11.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the header: the heading text, the extended description, and the power-blade info row,
   * stacked vertically.
   */
  private boolean headerPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("HeaderPanelBox");
	    internal0.setLayout("pageDirection");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_11, 0, _jsp_string_11.length);
	          // The three children are created in output order: heading, description, then the
	          // icon-and-link row. Reordering these calls reorders the components on the page.
	          if (headingText (internal0, pageContext)) return true;
	          out.write(_jsp_string_11, 0, _jsp_string_11.length);
	          if (infoText (internal0, pageContext)) return true;
	          out.write(_jsp_string_12, 0, _jsp_string_12.length);
	          if (powerBladeInfoPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_10, 0, _jsp_string_10.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * The image's alt and title both use the bundle key STEP_1, so the step number is shown in the
   * page language.
   */
  private boolean step1Image (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.GraphicImageTag internal0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("step1Image");
	    // Alt and title both read STEP_1. The step images differ from one another only in id,
	    // bundle key and file number, 01 through 04.
	    internal0.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("/images/homepage/Step01.png", java.lang.Object.class));
	    internal0.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders the StepTitle output inside the discover link's body. Because it is called inside that
   * link's body loop, each pass creates a new tag with this id.
   */
  private boolean discoverTitle (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("DiscoverTitle");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the step 1 action link, which invokes osDeployDiscoverBean.onDiscoverClick.
   */
  private boolean discoverLink (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.CommandLinkTag internal0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("DiscoverLink");
	    internal0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
	    // The inline style sets the link text to 140% and removes the underline. The other three
	    // step links use the same style string, while the header heading uses 150%.
	    internal0.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.DISCOVER_OS}", java.lang.Object.class));
	    // The action is a method expression on osDeployDiscoverBean, built with
	    // PageExpressions.method. The method runs when the link is activated and the enclosing
	    // form posts back, not during this render.
	    internal0.setAction(cynovik.PageExpressions.method("#{osDeployDiscoverBean.onDiscoverClick}", java.lang.Object.class));
	    int _jspx_eval_tag0 = internal0.doStartTag();
	    if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.pushBody();
	            internal0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	            internal0.doInitBody();
	        }
	        do {
	            out.write(_jsp_string_19, 0, _jsp_string_19.length);
	            if (discoverTitle (internal0, pageContext)) return true;
	            out.write(_jsp_string_20, 0, _jsp_string_20.length);
	            int tmp_tag0 = internal0.doAfterBody();
	            if (tmp_tag0 != com.sun.faces.taglib.html_basic.CommandLinkTag.EVAL_BODY_AGAIN) {
	                break;
	            }
	        } while (true);
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.popBody();
	        }
	    }
	    if (internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders step 1's description from the bundle key DISCOVER_STEP_DESCRIPTION. It uses the
   * StepDescription class, which the descriptions of steps 2 to 4 also use.
   */
  private boolean discoverDescription (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("DiscoverDescription");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.DISCOVER_STEP_DESCRIPTION}", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * The help icon has its own image path, but shares the graphicImage class and 5px right margin
   * with the info icons in the power-blade and status rows.
   */
  private boolean discoverHelpImage (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.GraphicImageTag internal0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("DiscoverHelpLinkImage");
	    internal0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
	    internal0.setUrl(cynovik.PageExpressions.value("/images/HelpIcon.gif", java.lang.String.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders the StepTitle output nested in the discover help link's body, created again on each
   * pass of that link's loop.
   */
  private boolean discoverHelpTitle (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("DiscoverHelpTitle");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This help link invokes osDeployDiscoverBean.onDiscoverLearnMoreClick. Its label comes from the
   * bundle key DISCOVER_STEP_HELP_DESCRIPTION.
   */
  private boolean discoverHelpLink (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.CommandLinkTag internal0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("DiscoverHelpLink");
	    internal0.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.DISCOVER_STEP_HELP_DESCRIPTION}", java.lang.Object.class));
	    internal0.setAction(cynovik.PageExpressions.method("#{osDeployDiscoverBean.onDiscoverLearnMoreClick}", java.lang.Object.class));
	    int _jspx_eval_tag0 = internal0.doStartTag();
	    if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.pushBody();
	            internal0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	            internal0.doInitBody();
	        }
	        do {
	            out.write(_jsp_string_22, 0, _jsp_string_22.length);
	            // Example of a skip: if this title's tag returns SKIP_PAGE, discoverHelpTitle
	            // returns true and so does this method. The true then passes up through
	            // discoverHelpPanel, step1DetailsPanel, step1Panel, stepsPanel, subview, mainForm,
	            // scriptCollector and view. _jspService then returns with steps 2 to 4 never
	            // created.
	            if (discoverHelpTitle (internal0, pageContext)) return true;
	            out.write(_jsp_string_21, 0, _jsp_string_21.length);
	            int tmp_tag0 = internal0.doAfterBody();
	            if (tmp_tag0 != com.sun.faces.taglib.html_basic.CommandLinkTag.EVAL_BODY_AGAIN) {
	                break;
	            }
	        } while (true);
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.popBody();
	        }
	    }
	    if (internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This row places a help icon beside the discover help link.
   */
  private boolean discoverHelpPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("DiscoverHelpLinkPanelBox");
	    // lineDirection keeps the icon and link on one line, and zero padding and spacing keep
	    // them close. The 9px left margin matches the power-blade and both status rows.
	    internal0.setLayout("lineDirection");
	    internal0.setCellpadding("0");
	    internal0.setCellspacing("0");
	    internal0.setStyle("margin-left: 9px");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_19, 0, _jsp_string_19.length);
	          if (discoverHelpImage (internal0, pageContext)) return true;
	          out.write(_jsp_string_21, 0, _jsp_string_21.length);
	          if (discoverHelpLink (internal0, pageContext)) return true;
	          out.write(_jsp_string_20, 0, _jsp_string_20.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the details column for step 1: the discover link, its description, and the help row.
   */
  private boolean step1DetailsPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step1DetailsPanelBox");
	    internal0.setLayout("pageDirection");
	    // Cell padding "2" and a 2px left margin are shared by all four details columns, so
	    // changing one column alone shifts it out of line with the rest.
	    internal0.setCellpadding("2");
	    internal0.setStyle("margin-left: 2px");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_18, 0, _jsp_string_18.length);
	          if (discoverLink (internal0, pageContext)) return true;
	          out.write(_jsp_string_20, 0, _jsp_string_20.length);
	          if (discoverDescription (internal0, pageContext)) return true;
	          out.write(_jsp_string_20, 0, _jsp_string_20.length);
	          if (discoverHelpPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_23, 0, _jsp_string_23.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Builds the step 1 row: the step image beside the details column. The top valign keeps the
   * image level with the first line of a taller details column.
   */
  private boolean step1Panel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step1PanelBox");
	    internal0.setLayout("lineDirection");
	    internal0.setCellpadding("2");
	    internal0.setValign("top");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_17, 0, _jsp_string_17.length);
	          if (step1Image (internal0, pageContext)) return true;
	          out.write(_jsp_string_17, 0, _jsp_string_17.length);
	          if (step1DetailsPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_11, 0, _jsp_string_11.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Built like step1Image, but with the STEP_2 key and the Step02 image. This id starts with a
   * capital S while step 1's does not, and lookups must match the case exactly.
   */
  private boolean step2Image (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.GraphicImageTag internal0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step2Image");
	    internal0.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("/images/homepage/Step02.png", java.lang.Object.class));
	    internal0.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders the StepTitle output inside the request-access link's body, created again on each pass
   * of that link's loop.
   */
  private boolean requestAccessTitle (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("RequestAccessTitle");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the step 2 action link, which invokes osDeployDiscoverBean.onRequestAccessClick.
   */
  private boolean requestAccessLink (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.CommandLinkTag internal0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("RequestAccessLink");
	    internal0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.REQUEST_ACCESS}", java.lang.Object.class));
	    internal0.setAction(cynovik.PageExpressions.method("#{osDeployDiscoverBean.onRequestAccessClick}", java.lang.Object.class));
	    int _jspx_eval_tag0 = internal0.doStartTag();
	    if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.pushBody();
	            internal0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	            internal0.doInitBody();
	        }
	        do {
	            out.write(_jsp_string_19, 0, _jsp_string_19.length);
	            if (requestAccessTitle (internal0, pageContext)) return true;
	            out.write(_jsp_string_20, 0, _jsp_string_20.length);
	            int tmp_tag0 = internal0.doAfterBody();
	            if (tmp_tag0 != com.sun.faces.taglib.html_basic.CommandLinkTag.EVAL_BODY_AGAIN) {
	                break;
	            }
	        } while (true);
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.popBody();
	        }
	    }
	    if (internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders below the request-access link with the StepDescription class that all step
   * descriptions share.
   */
  private boolean requestAccessDescription (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("RequestAccessDescription");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
	    // Unlike the other step descriptions, this text comes from a bean property rather than the
	    // resource bundle, so it can change per request.
	    internal0.setValue(cynovik.PageExpressions.value("#{osDeployDiscoverBean.requestAccessDescriptionText}", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Uses the same icon path, class and margin as powerBladeInfoImage and
   * powerNodeAccessStatusImage. The three differ only in their ids.
   */
  private boolean requestAccessStatusImage (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.GraphicImageTag internal0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("RequestAccessStatusImage");
	    internal0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
	    internal0.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Shows the bean's request-access status with no style class. Neither this tag nor its panel
   * sets a rendered attribute, so this row appears whenever step 2's details column renders its
   * body.
   */
  private boolean requestAccessStatusText (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    // The component id is spelled "RequstAccessStatusText". Anything that looks this component
	    // up by id must use that exact spelling.
	    internal0.setId("RequstAccessStatusText");
	    internal0.setValue(cynovik.PageExpressions.value("#{osDeployDiscoverBean.requestAccessStatusText}", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This row places an info icon beside the request-access status text, which is read from the
   * bean.
   */
  private boolean requestAccessStatusPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("RequestAccessStatusPanelBox");
	    internal0.setLayout("lineDirection");
	    internal0.setCellpadding("0");
	    internal0.setCellspacing("0");
	    internal0.setStyle("margin-left: 9px");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_19, 0, _jsp_string_19.length);
	          if (requestAccessStatusImage (internal0, pageContext)) return true;
	          out.write(_jsp_string_19, 0, _jsp_string_19.length);
	          if (requestAccessStatusText (internal0, pageContext)) return true;
	          out.write(_jsp_string_25, 0, _jsp_string_25.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Emits the informational icon for the power-node status row, shown or hidden together with its
   * parent panel.
   */
  private boolean powerNodeAccessStatusImage (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.GraphicImageTag internal0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("PowerNodeAccessStatusImage");
	    internal0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
	    internal0.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Shows the bean's power-node status text. It has no rendered attribute of its own, so it
   * depends on the displayPowerNodeStatus check on its parent panel.
   */
  private boolean powerNodeAccessStatusText (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("PowerNodeAccessStatusText");
	    internal0.setValue(cynovik.PageExpressions.value("#{osDeployDiscoverBean.powerNodeAccessStatusText}", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Builds the optional second status row in step 2, laid out like the request-access status row
   * with the same zero padding and 9px margin.
   */
  private boolean powerNodeAccessStatusPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("PowerNodeAccessStatusPanelBox");
	    internal0.setLayout("lineDirection");
	    internal0.setCellpadding("0");
	    internal0.setCellspacing("0");
	    internal0.setStyle("margin-left: 9px");
	    // This panel and its children render only when the bean property displayPowerNodeStatus
	    // evaluates true. When it is false, the status image and text are not shown.
	    internal0.setRendered("#{osDeployDiscoverBean.displayPowerNodeStatus}");
	    int tmp_tag0 = internal0.doStartTag();
	    // The body writes and child calls run only when doStartTag did not return SKIP_BODY.
	    // doEndTag and release still run in either case.
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_19, 0, _jsp_string_19.length);
	          if (powerNodeAccessStatusImage (internal0, pageContext)) return true;
	          out.write(_jsp_string_19, 0, _jsp_string_19.length);
	          if (powerNodeAccessStatusText (internal0, pageContext)) return true;
	          out.write(_jsp_string_25, 0, _jsp_string_25.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is step 2. It holds the request-access link, a description taken from the bean, the
   * request-access status row, and the conditional power-node status row.
   */
  private boolean step2DetailsPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step2DetailsPanelBox");
	    internal0.setLayout("pageDirection");
	    internal0.setCellpadding("2");
	    internal0.setStyle("margin-left: 2px");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_24, 0, _jsp_string_24.length);
	          // The four children are created in a fixed order with the conditional power-node row
	          // last, so hiding that row removes only the bottom entry of the column.
	          if (requestAccessLink (internal0, pageContext)) return true;
	          out.write(_jsp_string_20, 0, _jsp_string_20.length);
	          if (requestAccessDescription (internal0, pageContext)) return true;
	          out.write(_jsp_string_20, 0, _jsp_string_20.length);
	          if (requestAccessStatusPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_20, 0, _jsp_string_20.length);
	          if (powerNodeAccessStatusPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_17, 0, _jsp_string_17.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Builds the step 2 row like step1Panel, with a top-aligned image next to the column that
   * step2DetailsPanel builds.
   */
  private boolean step2Panel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step2PanelBox");
	    internal0.setLayout("lineDirection");
	    internal0.setCellpadding("2");
	    internal0.setValign("top");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_17, 0, _jsp_string_17.length);
	          if (step2Image (internal0, pageContext)) return true;
	          out.write(_jsp_string_17, 0, _jsp_string_17.length);
	          if (step2DetailsPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_11, 0, _jsp_string_11.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Built like the other step images, with the STEP_3 key for alt and title and the Step03 image.
   */
  private boolean step3Image (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.GraphicImageTag internal0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step3Image");
	    internal0.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("/images/homepage/Step03.png", java.lang.Object.class));
	    internal0.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders the StepTitle output inside the collect-inventory link's body, created again on each
   * pass of that link's loop.
   */
  private boolean collectInventoryTitle (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("CollectInventoryTitle");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the step 3 action link, which invokes osDeployDiscoverBean.onCollectInventoryClick.
   */
  private boolean collectInventoryLink (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.CommandLinkTag internal0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("CollectInventoryLink");
	    internal0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.COLLECT_INVENTORY}", java.lang.Object.class));
	    // The action binds osDeployDiscoverBean.onCollectInventoryClick. It is invoked on postback
	    // of the enclosing form, not while this tag renders.
	    internal0.setAction(cynovik.PageExpressions.method("#{osDeployDiscoverBean.onCollectInventoryClick}", java.lang.Object.class));
	    int _jspx_eval_tag0 = internal0.doStartTag();
	    if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.pushBody();
	            internal0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	            internal0.doInitBody();
	        }
	        do {
	            out.write(_jsp_string_19, 0, _jsp_string_19.length);
	            if (collectInventoryTitle (internal0, pageContext)) return true;
	            out.write(_jsp_string_20, 0, _jsp_string_20.length);
	            int tmp_tag0 = internal0.doAfterBody();
	            if (tmp_tag0 != com.sun.faces.taglib.html_basic.CommandLinkTag.EVAL_BODY_AGAIN) {
	                break;
	            }
	        } while (true);
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.popBody();
	        }
	    }
	    if (internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders step 3's description from COLLECT_INVENTORY_STEP_DESCRIPTION with the shared
   * StepDescription class.
   */
  private boolean collectInventoryDescription (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("CollectInventoryDescription");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.COLLECT_INVENTORY_STEP_DESCRIPTION}", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the details column for step 3: the collect-inventory link and its description.
   */
  private boolean step3DetailsPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step3DetailsPanelBox");
	    internal0.setLayout("pageDirection");
	    internal0.setCellpadding("2");
	    internal0.setStyle("margin-left: 2px");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_24, 0, _jsp_string_24.length);
	          if (collectInventoryLink (internal0, pageContext)) return true;
	          out.write(_jsp_string_20, 0, _jsp_string_20.length);
	          if (collectInventoryDescription (internal0, pageContext)) return true;
	          out.write(_jsp_string_26, 0, _jsp_string_26.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Builds the step 3 row like the other step rows, with a top-aligned image beside the column
   * from step3DetailsPanel.
   */
  private boolean step3Panel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step3PanelBox");
	    internal0.setLayout("lineDirection");
	    internal0.setCellpadding("2");
	    internal0.setValign("top");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_17, 0, _jsp_string_17.length);
	          if (step3Image (internal0, pageContext)) return true;
	          out.write(_jsp_string_17, 0, _jsp_string_17.length);
	          if (step3DetailsPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_11, 0, _jsp_string_11.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Built like the other step images, with the STEP_4 key for alt and title and the Step04 image.
   */
  private boolean step4Image (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.GraphicImageTag internal0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step4Image");
	    internal0.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_4}", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("/images/homepage/Step04.png", java.lang.Object.class));
	    internal0.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_4}", java.lang.String.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders the StepTitle output inside the check-for-updates link's body, created again on each
   * pass of that link's loop.
   */
  private boolean checkForUpdatesTitle (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("CheckForUpdatesTitle");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the step 4 action link, which invokes osDeployDiscoverBean.onCheckForUpdatesClick.
   */
  private boolean checkForUpdatesLink (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.CommandLinkTag internal0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("CheckForUpdatesLink");
	    internal0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
	    internal0.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.CHECK_FOR_UPDATES}", java.lang.Object.class));
	    // The action binds osDeployDiscoverBean.onCheckForUpdatesClick, which runs on postback of
	    // the enclosing form.
	    internal0.setAction(cynovik.PageExpressions.method("#{osDeployDiscoverBean.onCheckForUpdatesClick}", java.lang.Object.class));
	    int _jspx_eval_tag0 = internal0.doStartTag();
	    if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.pushBody();
	            internal0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	            internal0.doInitBody();
	        }
	        do {
	            out.write(_jsp_string_19, 0, _jsp_string_19.length);
	            if (checkForUpdatesTitle (internal0, pageContext)) return true;
	            out.write(_jsp_string_20, 0, _jsp_string_20.length);
	            int tmp_tag0 = internal0.doAfterBody();
	            if (tmp_tag0 != com.sun.faces.taglib.html_basic.CommandLinkTag.EVAL_BODY_AGAIN) {
	                break;
	            }
	        } while (true);
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.popBody();
	        }
	    }
	    if (internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Renders step 4's description from CHECK_FOR_UPDATES_STEP_DESCRIPTION with the shared
   * StepDescription class.
   */
  private boolean checkForUpdatesDescription (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.html_basic.OutputTextTag internal0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("CheckForUpdatesDescription");
	    internal0.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
	    internal0.setValue(cynovik.PageExpressions.value("#{MRI.CHECK_FOR_UPDATES_STEP_DESCRIPTION}", java.lang.Object.class));
	    internal0.doStartTag();
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the details column for step 4: the check-for-updates link and its description.
   */
  private boolean step4DetailsPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step4DetailsPanelBox");
	    internal0.setLayout("pageDirection");
	    internal0.setCellpadding("2");
	    internal0.setStyle("margin-left: 2px");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_18, 0, _jsp_string_18.length);
	          if (checkForUpdatesLink (internal0, pageContext)) return true;
	          out.write(_jsp_string_20, 0, _jsp_string_20.length);
	          if (checkForUpdatesDescription (internal0, pageContext)) return true;
	          // _jsp_string_28 closes this column's body with trailing indentation. The step 3
	          // column uses _jsp_string_26 at the same place.
	          out.write(_jsp_string_28, 0, _jsp_string_28.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * Builds the step 4 row like the other step rows, with a top-aligned image beside the column
   * from step4DetailsPanel.
   */
  private boolean step4Panel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("Step4PanelBox");
	    internal0.setLayout("lineDirection");
	    internal0.setCellpadding("2");
	    internal0.setValign("top");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          out.write(_jsp_string_17, 0, _jsp_string_17.length);
	          if (step4Image (internal0, pageContext)) return true;
	          out.write(_jsp_string_17, 0, _jsp_string_17.length);
	          if (step4DetailsPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_11, 0, _jsp_string_11.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * These are the four step panels, stacked vertically in the order 1, 2, 3, 4. Each row is an
   * image next to a details column.
   */
  private boolean stepsPanel (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.PanelBoxTag internal0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("StepsPanelBox");
	    internal0.setLayout("pageDirection");
	    // The 8px left and 3px top margins offset the whole step list from the header above it.
	    internal0.setStyle("margin-left: 8px; margin-top: 3px");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          // The whitespace strings between children are part of the output. Swapping them
	          // changes the emitted markup, though not which components are rendered.
	          out.write(_jsp_string_16, 0, _jsp_string_16.length);
	          if (step1Panel (internal0, pageContext)) return true;
	          out.write(_jsp_string_16, 0, _jsp_string_16.length);
	          if (step2Panel (internal0, pageContext)) return true;
	          out.write(_jsp_string_16, 0, _jsp_string_16.length);
	          if (step3Panel (internal0, pageContext)) return true;
	          // Only the whitespace before step 4 differs: _jsp_string_27 is written there instead
	          // of _jsp_string_16.
	          out.write(_jsp_string_27, 0, _jsp_string_27.length);
	          if (step4Panel (internal0, pageContext)) return true;
	          out.write(_jsp_string_29, 0, _jsp_string_29.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the subview that scopes the component ids beneath it. It holds the header panel
   * followed by the steps panel.
   */
  private boolean subview (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      // This writer is whichever one the page context holds now. That is the page writer, or the
      // view's BodyContent if view pushed one, so body text from each nested helper goes to the
      // buffer its nearest body-processing ancestor opened.
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.jsf_core.SubviewTag internal0 = new com.sun.faces.taglib.jsf_core.SubviewTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("OSDeployDiscoverSubview");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          // The header is created before the steps panel, so the heading and description come
	          // first inside the subview.
	          out.write(_jsp_string_10, 0, _jsp_string_10.length);
	          if (headerPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_10, 0, _jsp_string_10.length);
	          if (stepsPanel (internal0, pageContext)) return true;
	          out.write(_jsp_string_9, 0, _jsp_string_9.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the main form. All command links on the page sit inside it, which is what lets their
   * actions be posted back.
   */
  private boolean mainForm (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.usmi.console.widgets.UsmcFormTag internal0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    internal0.setId("OSDeployDiscover_mainForm");
	    // The style class and refresh flag are set as plain strings rather than through
	    // PageExpressions.
	    internal0.setStyleClass("ITME_form");
	    // Dynamic refresh is switched off for this form through the string "false". The attribute
	    // is passed as text, not as a boolean.
	    internal0.setIncludeDynamicRefresh("false");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          // The subview is this form's only child, so each command link below sits inside this
	          // form.
	          out.write(_jsp_string_9, 0, _jsp_string_9.length);
	          if (subview (internal0, pageContext)) return true;
	          out.write(_jsp_string_30, 0, _jsp_string_30.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the script collector that wraps the main form. Its pre- and post-render bindings call
   * bean methods around the rendering of its contents.
   */
  private boolean scriptCollector (javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.ibm.faces.taglib.html_extended.ScriptCollectorTag internal0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) parent);
	    // The post-render and pre-render actions are method bindings on the bean
	    // "osDeployDiscoverBean". They run at the start and end of rendering this subtree, not on
	    // a user click.
	    internal0.setPostRender("#{osDeployDiscoverBean.onPageLoadEnd}");
	    internal0.setPreRender("#{osDeployDiscoverBean.onPageLoadBegin}");
	    // The id is used as written and does not follow the OSDeployDiscover naming of the other
	    // ids. Anything that looks up this component must use this exact text.
	    internal0.setId("groupMgmtBean_scriptCollector");
	    int tmp_tag0 = internal0.doStartTag();
	    if (tmp_tag0  != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	          // The main form is the collector's only child, so the pre- and post-render bindings
	          // bracket the rendering of the whole form.
	          out.write(_jsp_string_8, 0, _jsp_string_8.length);
	          if (mainForm (internal0, pageContext)) return true;
	          out.write(_jsp_string_7, 0, _jsp_string_7.length);
	    }
	    if(internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else
	    {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }

 

  /**
   * This is the root of the rendered tag tree. It holds the view tag, then the script collector,
   * form, subview, header and the four step panels, in that order. A true return from any nested
   * helper stops the whole page.
   */
  private boolean view (javax.servlet.jsp.PageContext pageContext) throws java.lang.Throwable {
      javax.servlet.jsp.JspWriter out = pageContext.getOut();


	    com.sun.faces.taglib.jsf_core.ViewTag internal0 = new com.sun.faces.taglib.jsf_core.ViewTag();
	    internal0.setPageContext(pageContext);
	    internal0.setParent((javax.servlet.jsp.tagext.Tag) null);
	    // doStartTag decides whether the view's body is written directly or buffered. The push,
	    // loop and pop below follow the same three-case rule as the command links.
	    int _jspx_eval_tag0 = internal0.doStartTag();
	    if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            // When the view tag asks for buffered body evaluation, "out" is redirected to a
	            // new BodyContent. Every pushBody must be matched by the popBody below, or later
	            // writes keep going into the nested buffer instead of the page.
	            out = pageContext.pushBody();
	            internal0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	            internal0.doInitBody();
	        }
	        do {
	            out.write(_jsp_string_7, 0, _jsp_string_7.length);
	            // A true result is returned at once. The tags that are still open, including this
	            // view tag, then get no doEndTag or release call, and a pushed body is not popped.
	            if (scriptCollector (internal0, pageContext)) return true;
	            // Text between child tags is written to whichever writer "out" currently is. After
	            // a pushBody it lands in the view tag's body content, not the page, so the order
	            // of writes and child calls here is the order of the output.
	            out.write(_jsp_string_31, 0, _jsp_string_31.length);
	            int tmp_tag0 = internal0.doAfterBody();
	            // The loop ends on any result other than EVAL_BODY_AGAIN. A repeat would run
	            // scriptCollector again, creating the script collector and everything beneath it
	            // with new tag instances.
	            if (tmp_tag0 != com.sun.faces.taglib.jsf_core.ViewTag.EVAL_BODY_AGAIN) {
	                break;
	            }
	        } while (true);
	        // The popBody restores the enclosing writer. The condition must be the same one that
	        // guarded the pushBody, so the push and pop stay paired.
	        if (_jspx_eval_tag0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
	            out = pageContext.popBody();
	        }
	    }
	    // The view's doEndTag runs after the enclosing writer is restored. A SKIP_PAGE here still
	    // releases the tag before returning true to _jspService.
	    if (internal0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	        internal0.release();
	        internal0 = null;
	        return true;
	    }
	    else {
	        internal0.release();
	        internal0 = null;
	    }
	    return false;
  }
 
}
