/*
 * Renders a portlet page that lists six configuration steps. Each step has an image, a title or
 * action link, a description, and in some steps status lines and help links. _jspService obtains
 * the page context, defines the portlet objects and writes a stylesheet link encoded through the
 * render response. It then loads the MRI message bundle and calls _wff_view0, which descends
 * through a fixed tree of private helpers: view, script collector, form, subview, heading box,
 * steps box, Ajax box and the six step rows. Each helper builds one tag handler, sets its parent
 * and attributes, runs its callbacks and releases it, returning true only when its subtree asked
 * to skip the page; callers pass that true straight up and stop. The page context is the only
 * state the helpers share, and the bundle must be loaded before the view so the #{MRI...}
 * expressions resolve.
 */
package cynovik.jsps.steps;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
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

/**
 * The container invokes _jspService once per request through the standard JSP page contract. The
 * three JspClassInformation methods below only report static values fixed in the static blocks, so
 * they return the same result for every request and every instance.
 */
@SuppressWarnings("restriction")
public final class _ConfigChassisCompStep extends HttpJspBase implements JspClassInformation {

    /**
   * Return dependents between JSPs and non-JSP files 
   */
  public String[] getDependants() {
      // The static block below leaves this array null, so callers receive null rather than an
      // empty array and must check for it before iterating.
      return _ConfigChassisCompStep.dependants;
  }


  /**
   * Stays null; the page reports no dependants.
   */
  private static String[] dependants;
    
  /**
   * Runs once when the class is loaded, before any request is served; the dependants array is
   * never reassigned afterwards.
   */
  static
   {
      _ConfigChassisCompStep.dependants = null;
    }
  
  
  /**
   * Return the class version information
   */
  public String getVersionInformation() {
      // Returns the single string instance created at class load; the value does not depend on the
      // request.
      return _ConfigChassisCompStep.classVersion;
    }
  
  /**
   * Reported as "unknown".
   */
  private static String classVersion;
  
  static
   {
      // new String creates a distinct instance equal to "unknown", so callers comparing it must
      // use equals rather than reference identity.
      _ConfigChassisCompStep.classVersion = new String("unknown");
    }
  
  
  /**
   * Return whether class file debug is enabled
   */
  public boolean isDebugClassFile() {
      // Returns the value fixed at class load, which the static block below sets to false.
      return _ConfigChassisCompStep.debugClassFile;
    }

  /**
   * Always false here.
   */
  private static boolean debugClassFile;
  
  static
   {
      _ConfigChassisCompStep.debugClassFile = false;
    }
  
  /**
   * These character chunks are written verbatim between tags. Only the chunks holding markup, the
   * stylesheet link on lines 94 and 95, change what the browser sees; the rest carry only
   * whitespace and line breaks.
   */
  private static final char[] _wff_text0 = "\n\n        \n".toCharArray();
  /**
   * Chunks with identical contents are kept as separate constants, one for each position in the
   * page where text sits between tags. Editing one constant changes only the whitespace at the
   * places that write that constant.
   */
  private static final char[] _wff_text1 = "\n".toCharArray();
  private static final char[] _wff_text2 = "\n".toCharArray();
  private static final char[] _wff_text3 = "\n".toCharArray();
  private static final char[] _wff_text4 = "\n".toCharArray();
  private static final char[] _wff_text5 = "\n".toCharArray();
  private static final char[] _wff_text6 = "\n\n".toCharArray();
  private static final char[] _wff_text7 = "\n".toCharArray();
  private static final char[] _wff_text8 = "\n".toCharArray();
  /**
   * This chunk is written only on the branch where the define-objects tag did not end the page, so
   * the stylesheet link appears only when rendering continues past that tag.
   */
  private static final char[] _wff_text10 = "\n\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _wff_text11 = "' />\n\n".toCharArray();
  private static final char[] _wff_text12 = "\n  \n".toCharArray();
  private static final char[] _wff_text13 = "\n  ".toCharArray();
  private static final char[] _wff_text14 = "\n    ".toCharArray();
  private static final char[] _wff_text15 = "\n      ".toCharArray();
  private static final char[] _wff_text16 = "\n        ".toCharArray();
  /**
   * _wff_text17 is shared by many places: around both heading texts, after each step row's details
   * box, and around the Ajax box inside the steps box. Changing it shifts the whitespace at all of
   * those places at once.
   */
  private static final char[] _wff_text17 = "\n          ".toCharArray();
  private static final char[] _wff_text18 = "\n                \n        ".toCharArray();
  private static final char[] _wff_text19 = "\n            ".toCharArray();
  /**
   * Written inside the Ajax box, between the refresh-submit tag and the first step row.
   */
  private static final char[] _wff_text20 = "\n        \n        \n          ".toCharArray();
  private static final char[] _wff_text21 = "\n                  ".toCharArray();
  private static final char[] _wff_text22 = "\n                        ".toCharArray();
  private static final char[] _wff_text23 = "\n\t              ".toCharArray();
  private static final char[] _wff_text24 = "\n                \t\t".toCharArray();
  private static final char[] _wff_text25 = " \n              \t  ".toCharArray();
  private static final char[] _wff_text26 = "\n              \t\t ".toCharArray();
  private static final char[] _wff_text27 = "\n\t          \t\t ".toCharArray();
  private static final char[] _wff_text28 = "\n\t           \t\t ".toCharArray();
  private static final char[] _wff_text29 = "\n\t          \t  ".toCharArray();
  private static final char[] _wff_text30 = "\n          \t  ".toCharArray();
  private static final char[] _wff_text31 = " \t              \n            ".toCharArray();
  private static final char[] _wff_text32 = "\n        \n          ".toCharArray();
  private static final char[] _wff_text33 = "\n            \n              ".toCharArray();
  private static final char[] _wff_text34 = "\n                ".toCharArray();
  private static final char[] _wff_text35 = "\n              ".toCharArray();
  private static final char[] _wff_text36 = "\n\t          ".toCharArray();
  private static final char[] _wff_text37 = "               \n              \n            ".toCharArray();
  private static final char[] _wff_text38 = "\n\n            ".toCharArray();
  private static final char[] _wff_text39 = "\n\n          ".toCharArray();
  private static final char[] _wff_text40 = "          \n \n              ".toCharArray();
  private static final char[] _wff_text41 = "                                \n\t              ".toCharArray();
  private static final char[] _wff_text42 = " \n\t              ".toCharArray();
  private static final char[] _wff_text43 = " \t                                    \n            ".toCharArray();
  private static final char[] _wff_text44 = "\n\n              ".toCharArray();
  private static final char[] _wff_text45 = "                          \n              ".toCharArray();
  private static final char[] _wff_text46 = "\n              \t".toCharArray();
  private static final char[] _wff_text47 = "\n\t          \t".toCharArray();
  private static final char[] _wff_text48 = "\n\t           \t ".toCharArray();
  private static final char[] _wff_text49 = "           \t                             \n              \n            ".toCharArray();
  /**
   * Written inside the Ajax box, between the fifth and sixth step rows.
   */
  private static final char[] _wff_text50 = "\n                \n                \n          ".toCharArray();
  private static final char[] _wff_text51 = "\n           \t  ".toCharArray();
  private static final char[] _wff_text52 = " \n           \t  ".toCharArray();
  private static final char[] _wff_text53 = "                \n                   \n          ".toCharArray();
  private static final char[] _wff_text54 = "  \n    ".toCharArray();
  /**
   * Closes each pass of the view tag's body, after the script collector's output.
   */
  private static final char[] _wff_text55 = " \n".toCharArray();
  
  /**
   * Never assigned beyond null in this class.
   */
  private static ProtectedFunctionMapper functionMapper = null;
  
/**
   * Interface method to serve the page 
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException
    {         
      // Declared before the try block so the catch block can still clear buffered output and the
      // finally block can release the context, even when setup fails partway through.
      JspWriter out = null;
     
      // The factory stays null if getDefaultFactory throws; the finally block tests for that
      // before releasing anything.
      JspFactory factory = null;
      PageContext pageContext = null;
      
      try {
        // The default factory is process-wide. The page context it hands out must be returned to
        // it through releasePageContext, which the finally block does.
        factory = JspFactory.getDefaultFactory(); 

        // Set before the page context and its writer exist. Under the servlet API, a charset given
        // after a writer is obtained does not apply to that writer.
        response.setContentType("text/html; charset=UTF-8");
        
        // The arguments are: no error page URL, no session required, an 8192-character output
        // buffer, and auto-flush on. The buffer is what lets line 212 discard output after a
        // failure.
        pageContext = factory.getPageContext(this, request ,response,null,false,8192,true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        
        // Only the writes made directly in _jspService use this reference. Each helper reads
        // pageContext.getOut() again on entry, because a command link or the view tag can push a
        // BodyContent that becomes the current writer for nested tags.
        out = pageContext.getOut();
        // The leading whitespace is written before the portlet objects are defined, so it is
        // emitted even when a later tag skips the rest of the page.
        out.write(_wff_text0);
        out.write(_wff_text1);
        out.write(_wff_text2);
        out.write(_wff_text3);
        out.write(_wff_text4);
        out.write(_wff_text5);
        out.write(_wff_text6);
        out.write(_wff_text7);
        
        // This tag has no parent and is released on both end-tag outcomes before any other tag
        // runs.
        final DefineObjectsTag _wffTag0 = new DefineObjectsTag();
        
        // The page context must be set before doStartTag, because the tag works against that
        // context. A null parent marks it as a top-level tag outside any JSF view.
        _wffTag0.setPageContext(pageContext);
        _wffTag0.setParent(null);
        
        // The start result is ignored because this tag has no body here; only the doEndTag result
        // decides whether the page continues.
        _wffTag0.doStartTag();
        // These first lookups are read before doEndTag. Only the second set read on lines 185 to
        // 187 is used.
        final PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
        final RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
        final PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
       // doEndTag() returning 5 is Tag.SKIP_PAGE. In that case nothing after this point is
       // rendered; the tag is only released and the method falls through to the finally block.
       if (_wffTag0.doEndTag() == 5) {
           _wffTag0.release();
       }
       else {
           // The portlet objects are read again after doEndTag() because the define-objects tag
           // publishes them as page attributes. This branch uses these copies, not the ones read
           // before the end tag.
           final PortletRequest renderRequest2 = (PortletRequest)pageContext.findAttribute("renderRequest");
            final RenderResponse renderResponse2 = (RenderResponse)pageContext.findAttribute("renderResponse");
            final PortletConfig portletConfig2 = (PortletConfig)pageContext.findAttribute("portletConfig");
           // The handler is released as soon as the portlet attributes have been read a second
           // time, because nothing later in the request uses it.
           _wffTag0.release();
            out.write(_wff_text8);
    // This chunk opens an href attribute with a single quote, and the chunk written after the URL
    // closes it. The encoded URL therefore must not contain a single quote.
    out.write(_wff_text10);
      // The stylesheet URL is passed through the portlet response's encodeURL so the container can
      // rewrite it. String.valueOf turns a null context path into the text "null" instead of
      // throwing.
      out.print(renderResponse2.encodeURL(new StringBuffer(String.valueOf(renderRequest2.getContextPath())).append("/theme/systemsDirectorstyles.css").toString()));
      // Closes the single-quoted href and the link element. The following chunk starts the JSF
      // portion of the page.
      out.write(_wff_text11);
    
    // Every _wff_ helper returns true only when some tag asked for SKIP_PAGE. The page body is
    // written only when loading the bundle did not request that.
    if (!_wff_LoadBundle0(pageContext)) {
        // Written only after the bundle loaded without a skip request, so this whitespace never
        // appears on a page that stops at the bundle tag.
        out.write(_wff_text12);
        // A true result means a nested tag ended the page. Returning here stops all further
        // output, and the finally block still releases the page context.
        if (_wff_view0(null,pageContext,out)) {
            return;
        }
    }
       }
            
        }
        catch (Throwable e) {
            // A SkipPageException is a normal early end of the page, not a failure. It returns
            // without clearing output or invoking the error page. The container-specific subtype
            // only prints its trace when tracing is enabled.
            if (e instanceof SkipPageException) {
                if (e instanceof WsSkipPageException)
                    ((WsSkipPageException)e).printStackTraceIfTraceEnabled();

                return;
            }
            // Partial output is discarded before error handling, so the error page does not follow
            // half a page. A buffer size of zero means there is nothing to clear.
            if (out != null && out.getBufferSize() != 0)
            {
              // Under the JSP API, clearBuffer throws an IOException when buffered output has
              // already been flushed. With auto-flush on, that happens once more than 8192
              // characters have been written before the failure.
              out.clearBuffer();
            }
            
            // The page context is null if obtaining it failed. The exception is then swallowed
            // rather than forwarded to the error page.
            if(pageContext!=null)
              pageContext.handlePageException(e);
            return;
        }
        finally {
            
            // This runs on every path, including the early returns and the exception path, so the
            // page context is always handed back to the factory once one was requested.
            if(factory!=null)
              factory.releasePageContext(pageContext);
        }
    }
  
  /**
   * Returns true only when the bundle tag's end requests SKIP_PAGE. The tag is released on both
   * outcomes.
   */
  private final boolean _wff_LoadBundle0(final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      // A fresh handler is built on each call and released before returning, so no tag state
      // carries over between requests or between the separate tags of this page.
      final LoadBundleTag _wffTag1 = new LoadBundleTag();
      
      _wffTag1.setPageContext(pageContext);
      // Null parent: the bundle is loaded at top level, before and outside the JSF view tag.
      _wffTag1.setParent(null);
      
      // The bundle is exposed under the variable name "MRI". Every #{MRI.*} expression in the view
      // depends on this load happening before _wff_view0 runs, which is why it is called first at
      // line 194.
      _wffTag1.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
      _wffTag1.setVar("MRI");
      
      // The start result is ignored because this tag has no body. Only doEndTag decides whether
      // the helper reports a skip.
      _wffTag1.doStartTag();
      if (_wffTag1.doEndTag() == 5) {
        _wffTag1.release();
        return true;
      }
      _wffTag1.release();
      return false;
    
    }
  
  /**
   * Renders the page heading from the bundle with inline bold styling. Returns true only on
   * SKIP_PAGE.
   */
  private final boolean _wff_OutputText0(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag2 = new OutputTextTag();
      
      _wffTag2.setPageContext(pageContext);
      // The parent is received as a JspTag and cast to Tag, because setParent accepts only a
      // classic Tag. Every caller in this class passes a classic tag handler, so the cast holds
      // for the shown call paths.
      _wffTag2.setParent((Tag)_wff_parent);
      
      // JSF requires component ids to be unique within their naming container. Here that container
      // is the subview, so this id must not repeat anywhere else inside it.
      _wffTag2.setId("ConfigChassisCompStep_HeadingText");
      _wffTag2.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
      _wffTag2.setStyle(cynovik.PageExpressions.value("font-size:150%; font-weight:bold; text-decoration:none;", java.lang.String.class));
      // Resolves against the bundle that _wff_LoadBundle0 stored under the variable MRI. If that
      // tag had not run first, this expression would have no MRI to read from.
      _wffTag2.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_LANDING_PAGE_HEADING}", java.lang.Object.class));
      
      _wffTag2.doStartTag();
      if (_wffTag2.doEndTag() == 5) {
        _wffTag2.release();
        return true;
      }
      _wffTag2.release();
      return false;
    
    }
  
  /**
   * Renders the landing page description directly under the heading inside the heading box. Unlike
   * the heading, it sets no style class or inline style. It returns true only when its own end tag
   * requests SKIP_PAGE; the start result is ignored because it has no body.
   */
  private final boolean _wff_OutputText1(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag3 = new OutputTextTag();
      
      _wffTag3.setPageContext(pageContext);
      _wffTag3.setParent((Tag)_wff_parent);
      
      _wffTag3.setId("ConfigChassisCompStep_InfoText");
      _wffTag3.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_LANDING_PAGE_DESCRIPTION}", java.lang.Object.class));
      
      _wffTag3.doStartTag();
      if (_wffTag3.doEndTag() == 5) {
        _wffTag3.release();
        return true;
      }
      _wffTag3.release();
      return false;
    
    }
  
  /**
   * Renders the heading and description stacked vertically. Returns true if either child or this
   * tag ends the page.
   */
  private final boolean _wff_PanelBox0(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag4 = new PanelBoxTag();
      
      _wffTag4.setPageContext(pageContext);
      _wffTag4.setParent((Tag)_wff_parent);
      
      _wffTag4.setId("ConfigChassisCompStep_HeaderPanelBox");
      // pageDirection places each child in its own row, which is why the description appears below
      // the heading rather than beside it.
      _wffTag4.setLayout("pageDirection");
      
      int _wff_eval = _wffTag4.doStartTag();
      // A doStartTag() result of 0 is Tag.SKIP_BODY. The heading and description are then omitted,
      // but doEndTag still runs.
      if (_wff_eval != 0) {
        // The out reference read on entry stays valid for the whole method, because nothing in
        // this method pushes a body that would replace the current writer.
        out.write(_wff_text17);
        // The true-propagation pattern: once any child reports SKIP_PAGE, each enclosing level
        // returns true at once. The remaining children are not rendered, and the enclosing tags'
        // doEndTag and release are not called.
        if (_wff_OutputText0(_wffTag4,pageContext)) return true;
        out.write(_wff_text17);
        if (_wff_OutputText1(_wffTag4,pageContext)) return true;
        out.write(_wff_text16);
      }
        
      // Reached both when the children were rendered and when doStartTag returned SKIP_BODY. The
      // box's end callback and release therefore run in both cases, unless a child already
      // returned true.
      if (_wffTag4.doEndTag() == 5) {
        _wffTag4.release();
        return true;
      }
      _wffTag4.release();
      return false;
    
    }
  
  /**
   * Sets up the refresh-submit tag as the first child of the Ajax box, giving it client-side
   * handlers and a refresh target. It has no body, so its start result is ignored. It returns true
   * only when its end tag asks for SKIP_PAGE.
   */
  private final boolean _wff_AjaxRefreshSubmit0(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final AjaxRefreshSubmitTag _wffTag5 = new AjaxRefreshSubmitTag();
      
      _wffTag5.setPageContext(pageContext);
      _wffTag5.setParent((Tag)_wff_parent);
      
      // Like every id here, this must stay unique inside the subview. The id of the box it
      // refreshes is set separately in _wff_PanelBox2.
      _wffTag5.setId("ConfigChassisComp_submit");
      // The start and completion handlers toggle the same client function with true and false, so
      // both must stay in place to undo the wait state. The error handler's return value is passed
      // back to the caller of the handler.
      _wffTag5.setOnstart("waitState(true);");
      // The completion handler is given separately from the error handler. A failed request
      // therefore runs the error handler in addition to, not instead of, this one, whenever the
      // tag fires both.
      _wffTag5.setOncomplete("waitState(false);");
      _wffTag5.setOnerror("return doError(this, event);");
      // The target must equal the id of the panel box built in _wff_PanelBox2,
      // "ConfigChassisComp_AjaxBox". Renaming either one without the other breaks the partial
      // refresh.
      _wffTag5.setTarget("ConfigChassisComp_AjaxBox");
      
      // This tag has no nested content, so the SKIP_BODY versus EVAL_BODY choice does not matter
      // and the result is dropped.
      _wffTag5.doStartTag();
      if (_wffTag5.doEndTag() == 5) {
        _wffTag5.release();
        return true;
      }
      _wffTag5.release();
      return false;
    
    }
  
  /**
   * Builds the first step's image, the left cell of the step one row. Its title and alternative
   * text both come from the STEP_1 bundle key. It returns true only on a SKIP_PAGE from its own
   * end tag.
   */
  private final boolean _wff_GraphicImage0(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag6 = new GraphicImageTag();
      
      _wffTag6.setPageContext(pageContext);
      _wffTag6.setParent((Tag)_wff_parent);
      
      _wffTag6.setId("ConfigChassisComp_step1Image");
      _wffTag6.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
      // The padding keeps the image's top edge roughly level with the bold link text in the
      // details box beside it, which the row aligns to the top.
      _wffTag6.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
      // The step images are set through value, and alt and title use the same bundle key.
      _wffTag6.setValue(cynovik.PageExpressions.value("/images/homepage/Step01.png", java.lang.Object.class));
      _wffTag6.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
      
      _wffTag6.doStartTag();
      if (_wffTag6.doEndTag() == 5) {
        _wffTag6.release();
        return true;
      }
      _wffTag6.release();
      return false;
    
    }
  
  /**
   * Builds the only child of the step one action link, so it renders once per pass of that link's
   * body loop. With EVAL_BODY_INCLUDE it writes straight to the page; otherwise it writes into the
   * link's pushed BodyContent.
   */
  private final boolean _wff_OutputText2(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag7 = new OutputTextTag();
      
      _wffTag7.setPageContext(pageContext);
      _wffTag7.setParent((Tag)_wff_parent);
      
      _wffTag7.setId("ConfigChassisComp_RequestAccessTitle");
      _wffTag7.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
      // The link title is rendered with an empty value. The visible link text comes from the
      // command link's own value, not from this child.
      _wffTag7.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
      
      _wffTag7.doStartTag();
      if (_wffTag7.doEndTag() == 5) {
        _wffTag7.release();
        return true;
      }
      _wffTag7.release();
      return false;
    
    }
  
  /**
   * Step one's main action link bound to onRequestAccessClick. Returns true on SKIP_PAGE from
   * itself or its body.
   */
  private final boolean _wff_CommandLink0(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      // Not final, because when the link asks for a buffered body this variable is reassigned to
      // the pushed BodyContent. The body chunks and the nested title then go into that buffer.
      JspWriter out = pageContext.getOut();
      
      final CommandLinkTag _wffTag8 = new CommandLinkTag();
      
      _wffTag8.setPageContext(pageContext);
      _wffTag8.setParent((Tag)_wff_parent);
      
      _wffTag8.setId("ConfigChassisComp_RequestAccessLink");
      _wffTag8.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag8.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
      _wffTag8.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_REQUEST_ACCESS}", java.lang.Object.class));
      // method is used instead of value because the action is a bean method to invoke when the
      // link is activated, not a value read while rendering. The other attributes go through
      // value.
      _wffTag8.setAction(cynovik.PageExpressions.method("#{configChassisCompStepBean.onRequestAccessClick}", java.lang.Object.class));
      
      // Example: a start result of 0 skips straight to doEndTag; a result of 1 runs the loop on
      // the page writer; any other non-zero result, such as 2, pushes a BodyContent first.
      int _wff_eval = _wffTag8.doStartTag();
      if (_wff_eval != 0) {
        // A result of 1 is EVAL_BODY_INCLUDE, where the body is written straight to the current
        // writer. Any other non-zero value means the body is buffered: a BodyContent is pushed so
        // the tag receives the body text, and it is popped after the loop.
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag8.setBodyContent((BodyContent)out);
          _wffTag8.doInitBody();
        }
        // A do-while: the body is written at least once, and repeats while doAfterBody returns 2,
        // the standard EVAL_BODY_AGAIN. Any other result ends the loop after the current pass.
        do {
          out.write(_wff_text22);
          // An early return here ends this method without calling popBody, doEndTag or release on
          // the link, and the caller stops at once as well.
          if (_wff_OutputText2(_wffTag8,pageContext)) return true;
          out.write(_wff_text21);
        } while (_wffTag8.doAfterBody() == 2);
        // This must mirror the pushBody condition above. Popping without a matching push, or
        // pushing without popping, leaves the page writer pointing at the wrong stream.
        if (_wff_eval != 1) {
          pageContext.popBody();
        }
      }
      
      // Called only after popBody, in the standard tag lifecycle order, so the page writer is back
      // to the outer stream before the link's end callback runs.
      if (_wffTag8.doEndTag() == 5) {
        _wffTag8.release();
        return true;
      }
      _wffTag8.release();
      return false;
    
    }
  
  /**
   * Builds step one's description, shown under the action link in the details box. The text comes
   * from the bundle and uses the StepDescription class shared with the other step descriptions. It
   * has no body and returns true only on its own SKIP_PAGE.
   */
  private final boolean _wff_OutputText3(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag9 = new OutputTextTag();
      
      _wffTag9.setPageContext(pageContext);
      _wffTag9.setParent((Tag)_wff_parent);
      
      _wffTag9.setId("ConfigChassisComp_RequestAccessDescription");
      _wffTag9.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
      _wffTag9.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_REQUEST_ACCESS_DESCRIPTION}", java.lang.Object.class));
      
      _wffTag9.doStartTag();
      if (_wffTag9.doEndTag() == 5) {
        _wffTag9.release();
        return true;
      }
      _wffTag9.release();
      return false;
    
    }
  
  /**
   * Builds the icon at the start of step one's status line. It carries no alt or title, unlike the
   * step images, so the status text beside it stands on its own.
   */
  private final boolean _wff_GraphicImage1(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag10 = new GraphicImageTag();
      
      _wffTag10.setPageContext(pageContext);
      _wffTag10.setParent((Tag)_wff_parent);
      
      _wffTag10.setId("ConfigChassisComp_ConfigureNodesStatusImage");
      _wffTag10.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
      _wffTag10.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
      // The icon uses the url attribute, while the step images use value.
      _wffTag10.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
      
      _wffTag10.doStartTag();
      if (_wffTag10.doEndTag() == 5) {
        _wffTag10.release();
        return true;
      }
      _wffTag10.release();
      return false;
    
    }
  
  /**
   * Builds the text half of step one's status line, placed after the icon in _wff_PanelBox5. It
   * has no style class or inline style of its own.
   */
  private final boolean _wff_OutputText4(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag11 = new OutputTextTag();
      
      _wffTag11.setPageContext(pageContext);
      _wffTag11.setParent((Tag)_wff_parent);
      
      _wffTag11.setId("ConfigChassisComp_ConfigureNodesStatusText");
      // The status message is read from the bean on each render. The image beside it always uses
      // the same informational icon, whatever the message says.
      _wffTag11.setValue(cynovik.PageExpressions.value("#{configChassisCompStepBean.accessComputeNodesStatusMessage}", java.lang.Object.class));
      
      _wffTag11.doStartTag();
      if (_wffTag11.doEndTag() == 5) {
        _wffTag11.release();
        return true;
      }
      _wffTag11.release();
      return false;
    
    }
  
  /**
   * The status line is laid out horizontally with zero padding and spacing, so the icon and text
   * sit together.
   */
  private final boolean _wff_PanelBox5(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag12 = new PanelBoxTag();
      
      _wffTag12.setPageContext(pageContext);
      _wffTag12.setParent((Tag)_wff_parent);
      
      _wffTag12.setId("ConfigChassisComp_ConfigureNodesStatusPanelBox");
      _wffTag12.setLayout("lineDirection");
      _wffTag12.setCellpadding("0");
      _wffTag12.setCellspacing("0");
      _wffTag12.setStyle("margin-left: 9px");
      
      int _wff_eval = _wffTag12.doStartTag();
      if (_wff_eval != 0) {
        // The same chunk is written before the icon and between icon and text, so both gaps in the
        // source whitespace match.
        out.write(_wff_text24);
        if (_wff_GraphicImage1(_wffTag12,pageContext)) return true;
        out.write(_wff_text24);
        if (_wff_OutputText4(_wffTag12,pageContext)) return true;
        out.write(_wff_text23);
      }
        
      if (_wffTag12.doEndTag() == 5) {
        _wffTag12.release();
        return true;
      }
      _wffTag12.release();
      return false;
    
    }
  
  /**
   * Builds the help icon that precedes the request-access learn-more link. It is shaped like the
   * status icons, with the same class and margin, but points to a different image file.
   */
  private final boolean _wff_GraphicImage2(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag13 = new GraphicImageTag();
      
      _wffTag13.setPageContext(pageContext);
      _wffTag13.setParent((Tag)_wff_parent);
      
      _wffTag13.setId("ConfigureChassisComp_ReqAccessHelpLinkImage");
      _wffTag13.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
      _wffTag13.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
      _wffTag13.setUrl(cynovik.PageExpressions.value("/images/HelpIcon.gif", java.lang.String.class));
      
      _wffTag13.doStartTag();
      if (_wffTag13.doEndTag() == 5) {
        _wffTag13.release();
        return true;
      }
      _wffTag13.release();
      return false;
    
    }
  
  /**
   * Builds the only child in the body of the request-access help link. It renders once per pass of
   * that link's body loop, into whatever writer is current at that moment.
   */
  private final boolean _wff_OutputText5(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag14 = new OutputTextTag();
      
      _wffTag14.setPageContext(pageContext);
      _wffTag14.setParent((Tag)_wff_parent);
      
      // The title is rendered empty here too, so the help link shows only its bundle text.
      _wffTag14.setId("ConfigureChassisComp_ReqAccessHelpTitle");
      _wffTag14.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
      _wffTag14.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
      
      _wffTag14.doStartTag();
      if (_wffTag14.doEndTag() == 5) {
        _wffTag14.release();
        return true;
      }
      _wffTag14.release();
      return false;
    
    }
  
  /**
   * Builds the help link for step one. It is bound to onRequestAccessLearnMoreClick and sets no
   * inline font style, unlike the bold step action links. Its body handling follows the same
   * pushBody and popBody pairing as _wff_CommandLink0, and it returns true on a SKIP_PAGE from its
   * body or its own end tag.
   */
  private final boolean _wff_CommandLink1(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      JspWriter out = pageContext.getOut();
      
      final CommandLinkTag _wffTag15 = new CommandLinkTag();
      
      _wffTag15.setPageContext(pageContext);
      _wffTag15.setParent((Tag)_wff_parent);
      
      _wffTag15.setId("ConfigureChassisComp_ReqAccessHelpLink");
      _wffTag15.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag15.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMPONENTS_REQUEST_ACCESS_HELP_DESCRIPTION}", java.lang.Object.class));
      // As with the other links, method marks a bean method to invoke on activation, not a value
      // to display.
      _wffTag15.setAction(cynovik.PageExpressions.method("#{configChassisCompStepBean.onRequestAccessLearnMoreClick}", java.lang.Object.class));
      
      int _wff_eval = _wffTag15.doStartTag();
      if (_wff_eval != 0) {
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag15.setBodyContent((BodyContent)out);
          _wffTag15.doInitBody();
        }
        do {
          // These body chunks go to the pushed BodyContent when the link buffered its body, and to
          // the page writer when doStartTag returned 1.
          out.write(_wff_text28);
          if (_wff_OutputText5(_wffTag15,pageContext)) return true;
          out.write(_wff_text29);
        } while (_wffTag15.doAfterBody() == 2);
        if (_wff_eval != 1) {
          pageContext.popBody();
        }
      }
      
      if (_wffTag15.doEndTag() == 5) {
        _wffTag15.release();
        return true;
      }
      _wffTag15.release();
      return false;
    
    }
  
  /**
   * Lays out the help icon and help link side by side. It uses the same zero padding, zero spacing
   * and 9px left margin as the status line above it, so both rows start at the same offset inside
   * step one's details.
   */
  private final boolean _wff_PanelBox6(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag16 = new PanelBoxTag();
      
      _wffTag16.setPageContext(pageContext);
      _wffTag16.setParent((Tag)_wff_parent);
      
      _wffTag16.setId("ConfigureChassisComp_ReqAccessHelpLinkPanelBox");
      _wffTag16.setLayout("lineDirection");
      _wffTag16.setCellpadding("0");
      _wffTag16.setCellspacing("0");
      _wffTag16.setStyle("margin-left: 9px");
      
      int _wff_eval = _wffTag16.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text26);
        if (_wff_GraphicImage2(_wffTag16,pageContext)) return true;
        out.write(_wff_text27);
        if (_wff_CommandLink1(_wffTag16,pageContext)) return true;
        out.write(_wff_text30);
      }
        
      if (_wffTag16.doEndTag() == 5) {
        _wffTag16.release();
        return true;
      }
      _wffTag16.release();
      return false;
    
    }
  
  /**
   * Step one's details in order: action link, description, status line, then help link.
   */
  private final boolean _wff_PanelBox4(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag17 = new PanelBoxTag();
      
      _wffTag17.setPageContext(pageContext);
      _wffTag17.setParent((Tag)_wff_parent);
      
      _wffTag17.setId("ConfigChassisComp_Step1DetailsPanelBox");
      _wffTag17.setLayout("pageDirection");
      // A 2-pixel cell padding separates the stacked link, description, status line and help link
      // rows. The nested line boxes use 0 instead.
      _wffTag17.setCellpadding("2");
      _wffTag17.setStyle("margin-left: 2px");
      
      int _wff_eval = _wffTag17.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text21);
        if (_wff_CommandLink0(_wffTag17,pageContext)) return true;
        out.write(_wff_text23);
        if (_wff_OutputText3(_wffTag17,pageContext)) return true;
        out.write(_wff_text23);
        if (_wff_PanelBox5(_wffTag17,pageContext)) return true;
        out.write(_wff_text25);
        if (_wff_PanelBox6(_wffTag17,pageContext)) return true;
        out.write(_wff_text31);
      }
        
      if (_wffTag17.doEndTag() == 5) {
        _wffTag17.release();
        return true;
      }
      _wffTag17.release();
      return false;
    
    }
  
  /**
   * One step row: the image on the left and the details box on the right, top-aligned.
   */
  private final boolean _wff_PanelBox3(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag18 = new PanelBoxTag();
      
      _wffTag18.setPageContext(pageContext);
      _wffTag18.setParent((Tag)_wff_parent);
      
      _wffTag18.setId("ConfigChassisComp_Step1PanelBox");
      _wffTag18.setLayout("lineDirection");
      _wffTag18.setCellpadding("2");
      _wffTag18.setValign("top");
      
      // With SKIP_BODY neither the image nor the details box is rendered, but the row's end tag
      // still runs.
      int _wff_eval = _wffTag18.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text19);
        if (_wff_GraphicImage0(_wffTag18,pageContext)) return true;
        out.write(_wff_text19);
        if (_wff_PanelBox4(_wffTag18,pageContext)) return true;
        out.write(_wff_text17);
      }
        
      if (_wffTag18.doEndTag() == 5) {
        _wffTag18.release();
        return true;
      }
      _wffTag18.release();
      return false;
    
    }
  
  /**
   * Builds step two's image, following the same pattern as the step one image but with the Step02
   * file and the STEP_2 key for alt and title.
   */
  private final boolean _wff_GraphicImage3(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag19 = new GraphicImageTag();
      
      _wffTag19.setPageContext(pageContext);
      _wffTag19.setParent((Tag)_wff_parent);
      
      _wffTag19.setId("ConfigChassisComp_Step2Image");
      _wffTag19.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
      _wffTag19.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
      _wffTag19.setValue(cynovik.PageExpressions.value("/images/homepage/Step02.png", java.lang.Object.class));
      _wffTag19.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
      
      _wffTag19.doStartTag();
      if (_wffTag19.doEndTag() == 5) {
        _wffTag19.release();
        return true;
      }
      _wffTag19.release();
      return false;
    
    }
  
  /**
   * Builds the empty StepTitle output nested in step two's action link body. Its visible effect
   * depends only on its style class, since its value is empty.
   */
  private final boolean _wff_OutputText6(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag20 = new OutputTextTag();
      
      _wffTag20.setPageContext(pageContext);
      _wffTag20.setParent((Tag)_wff_parent);
      
      _wffTag20.setId("ConfigChassisComp_RequestSwitchAccessTitle");
      _wffTag20.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
      _wffTag20.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
      
      _wffTag20.doStartTag();
      if (_wffTag20.doEndTag() == 5) {
        _wffTag20.release();
        return true;
      }
      _wffTag20.release();
      return false;
    
    }
  
  /**
   * Builds step two's action link, bound to onRequestAccessSwitchClick, with the same bold 140%
   * style as step one's link. It returns true if its body or its own end tag requests SKIP_PAGE;
   * otherwise it releases the handler and returns false.
   */
  private final boolean _wff_CommandLink2(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      JspWriter out = pageContext.getOut();
      
      final CommandLinkTag _wffTag21 = new CommandLinkTag();
      
      _wffTag21.setPageContext(pageContext);
      _wffTag21.setParent((Tag)_wff_parent);
      
      _wffTag21.setId("ConfigChassisComp_RequestSwitchAccessLink");
      _wffTag21.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag21.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
      _wffTag21.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_REQUEST_ACCESS_SWITCH}", java.lang.Object.class));
      _wffTag21.setAction(cynovik.PageExpressions.method("#{configChassisCompStepBean.onRequestAccessSwitchClick}", java.lang.Object.class));
      
      // As in the other links, a result of 0 skips the body, 1 writes it directly, and any other
      // non-zero result buffers it.
      int _wff_eval = _wffTag21.doStartTag();
      if (_wff_eval != 0) {
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag21.setBodyContent((BodyContent)out);
          _wffTag21.doInitBody();
        }
        do {
          // The body chunks here differ from step one's link only in indentation whitespace.
          out.write(_wff_text34);
          if (_wff_OutputText6(_wffTag21,pageContext)) return true;
          out.write(_wff_text35);
        } while (_wffTag21.doAfterBody() == 2);
        if (_wff_eval != 1) {
          pageContext.popBody();
        }
      }
      
      if (_wffTag21.doEndTag() == 5) {
        _wffTag21.release();
        return true;
      }
      _wffTag21.release();
      return false;
    
    }
  
  /**
   * Builds step two's description from the bundle, styled with StepDescription like the other step
   * descriptions.
   */
  private final boolean _wff_OutputText7(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag22 = new OutputTextTag();
      
      _wffTag22.setPageContext(pageContext);
      _wffTag22.setParent((Tag)_wff_parent);
      
      _wffTag22.setId("ConfigChassisComp_RequestSwitchAccessDescription");
      _wffTag22.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
      _wffTag22.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_REQUEST_ACCESS_SWITCH_DESCRIPTION}", java.lang.Object.class));
      
      _wffTag22.doStartTag();
      if (_wffTag22.doEndTag() == 5) {
        _wffTag22.release();
        return true;
      }
      _wffTag22.release();
      return false;
    
    }
  
  /**
   * Builds the icon for step two's status line. It uses the same informational image as every
   * other status icon on the page.
   */
  private final boolean _wff_GraphicImage4(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag23 = new GraphicImageTag();
      
      _wffTag23.setPageContext(pageContext);
      _wffTag23.setParent((Tag)_wff_parent);
      
      _wffTag23.setId("ConfigChassisComp_ConfigureIOMStatusImage");
      _wffTag23.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
      _wffTag23.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
      _wffTag23.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
      
      _wffTag23.doStartTag();
      if (_wffTag23.doEndTag() == 5) {
        _wffTag23.release();
        return true;
      }
      _wffTag23.release();
      return false;
    
    }
  
  /**
   * Builds the text of step two's status line from the bean's IOM status message. The bean is read
   * on each render, so the line shows whatever the bean holds at that moment.
   */
  private final boolean _wff_OutputText8(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag24 = new OutputTextTag();
      
      _wffTag24.setPageContext(pageContext);
      _wffTag24.setParent((Tag)_wff_parent);
      
      _wffTag24.setId("ConfigChassisComp_ConfigureIOMStatusText");
      _wffTag24.setValue(cynovik.PageExpressions.value("#{configChassisCompStepBean.accessIOMStatusMessage}", java.lang.Object.class));
      
      _wffTag24.doStartTag();
      if (_wffTag24.doEndTag() == 5) {
        _wffTag24.release();
        return true;
      }
      _wffTag24.release();
      return false;
    
    }
  
  /**
   * Step two's status line box, with the same zero padding, zero spacing and 9px margin as step
   * one's. The only difference is the whitespace chunks, which use _wff_text34 and _wff_text36.
   */
  private final boolean _wff_PanelBox9(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag25 = new PanelBoxTag();
      
      _wffTag25.setPageContext(pageContext);
      _wffTag25.setParent((Tag)_wff_parent);
      
      _wffTag25.setId("ConfigChassisComp_ConfigureIOMStatusPanelBox");
      _wffTag25.setLayout("lineDirection");
      _wffTag25.setCellpadding("0");
      _wffTag25.setCellspacing("0");
      _wffTag25.setStyle("margin-left: 9px");
      
      int _wff_eval = _wffTag25.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text34);
        if (_wff_GraphicImage4(_wffTag25,pageContext)) return true;
        out.write(_wff_text34);
        if (_wff_OutputText8(_wffTag25,pageContext)) return true;
        out.write(_wff_text36);
      }
        
      if (_wffTag25.doEndTag() == 5) {
        _wffTag25.release();
        return true;
      }
      _wffTag25.release();
      return false;
    
    }
  
  /**
   * Builds step two's details: action link, description, then one status line. It has no help
   * link. Children render top to bottom in that order, and a skip from any child stops the later
   * ones.
   */
  private final boolean _wff_PanelBox8(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag26 = new PanelBoxTag();
      
      _wffTag26.setPageContext(pageContext);
      _wffTag26.setParent((Tag)_wff_parent);
      
      _wffTag26.setId("ConfigChassisComp_Step2DetailsPanelBox");
      _wffTag26.setLayout("pageDirection");
      _wffTag26.setCellpadding("2");
      _wffTag26.setStyle("margin-left: 2px");
      
      int _wff_eval = _wffTag26.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text33);
        if (_wff_CommandLink2(_wffTag26,pageContext)) return true;
        out.write(_wff_text35);
        if (_wff_OutputText7(_wffTag26,pageContext)) return true;
        out.write(_wff_text35);
        if (_wff_PanelBox9(_wffTag26,pageContext)) return true;
        out.write(_wff_text37);
      }
        
      if (_wffTag26.doEndTag() == 5) {
        _wffTag26.release();
        return true;
      }
      _wffTag26.release();
      return false;
    
    }
  
  /**
   * Builds the step two row, with the image on the left and the details box on the right, both
   * top-aligned with 2-pixel cell padding.
   */
  private final boolean _wff_PanelBox7(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag27 = new PanelBoxTag();
      
      _wffTag27.setPageContext(pageContext);
      _wffTag27.setParent((Tag)_wff_parent);
      
      _wffTag27.setId("ConfigChassisComp_Step2PanelBox");
      _wffTag27.setLayout("lineDirection");
      _wffTag27.setCellpadding("2");
      _wffTag27.setValign("top");
      
      int _wff_eval = _wffTag27.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text19);
        if (_wff_GraphicImage3(_wffTag27,pageContext)) return true;
        out.write(_wff_text19);
        if (_wff_PanelBox8(_wffTag27,pageContext)) return true;
        out.write(_wff_text17);
      }
        
      if (_wffTag27.doEndTag() == 5) {
        _wffTag27.release();
        return true;
      }
      _wffTag27.release();
      return false;
    
    }
  
  /**
   * Builds step three's image with the Step03 file, using the STEP_3 key for both alt and title.
   */
  private final boolean _wff_GraphicImage5(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag28 = new GraphicImageTag();
      
      _wffTag28.setPageContext(pageContext);
      _wffTag28.setParent((Tag)_wff_parent);
      
      _wffTag28.setId("ConfigChassisComp_Step3Image");
      _wffTag28.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
      _wffTag28.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
      _wffTag28.setValue(cynovik.PageExpressions.value("/images/homepage/Step03.png", java.lang.Object.class));
      _wffTag28.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
      
      _wffTag28.doStartTag();
      if (_wffTag28.doEndTag() == 5) {
        _wffTag28.release();
        return true;
      }
      _wffTag28.release();
      return false;
    
    }
  
  /**
   * Builds the empty StepTitle output inside step three's inventory link body.
   */
  private final boolean _wff_OutputText9(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag29 = new OutputTextTag();
      
      _wffTag29.setPageContext(pageContext);
      _wffTag29.setParent((Tag)_wff_parent);
      
      _wffTag29.setId("ConfigChassisComp_InventoryTitle");
      _wffTag29.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
      _wffTag29.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
      
      _wffTag29.doStartTag();
      if (_wffTag29.doEndTag() == 5) {
        _wffTag29.release();
        return true;
      }
      _wffTag29.release();
      return false;
    
    }
  
  /**
   * Builds step three's action link, bound to onCollectInventoryClick and styled like the other
   * step action links. It returns true on a SKIP_PAGE from the link or its nested title.
   */
  private final boolean _wff_CommandLink3(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      JspWriter out = pageContext.getOut();
      
      final CommandLinkTag _wffTag30 = new CommandLinkTag();
      
      _wffTag30.setPageContext(pageContext);
      _wffTag30.setParent((Tag)_wff_parent);
      
      _wffTag30.setId("ConfigChassisComp_InventoryLink");
      _wffTag30.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag30.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
      _wffTag30.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_INVENTORY}", java.lang.Object.class));
      _wffTag30.setAction(cynovik.PageExpressions.method("#{configChassisCompStepBean.onCollectInventoryClick}", java.lang.Object.class));
      
      int _wff_eval = _wffTag30.doStartTag();
      if (_wff_eval != 0) {
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag30.setBodyContent((BodyContent)out);
          _wffTag30.doInitBody();
        }
        do {
          out.write(_wff_text34);
          if (_wff_OutputText9(_wffTag30,pageContext)) return true;
          out.write(_wff_text35);
        } while (_wffTag30.doAfterBody() == 2);
        if (_wff_eval != 1) {
          pageContext.popBody();
        }
      }
      
      if (_wffTag30.doEndTag() == 5) {
        _wffTag30.release();
        return true;
      }
      _wffTag30.release();
      return false;
    
    }
  
  /**
   * Builds step three's description from the bundle, under the inventory link.
   */
  private final boolean _wff_OutputText10(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag31 = new OutputTextTag();
      
      _wffTag31.setPageContext(pageContext);
      _wffTag31.setParent((Tag)_wff_parent);
      
      _wffTag31.setId("ConfigChassisComp_InventoryDescription");
      _wffTag31.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
      _wffTag31.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_INVENTORY_DESCRIPTION}", java.lang.Object.class));
      
      _wffTag31.doStartTag();
      if (_wffTag31.doEndTag() == 5) {
        _wffTag31.release();
        return true;
      }
      _wffTag31.release();
      return false;
    
    }
  
  /**
   * Builds step three's details, which hold only the action link and description, with no status
   * line or help link. That is why it is the shortest of the details boxes.
   */
  private final boolean _wff_PanelBox11(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag32 = new PanelBoxTag();
      
      _wffTag32.setPageContext(pageContext);
      _wffTag32.setParent((Tag)_wff_parent);
      
      _wffTag32.setId("ConfigChassisComp_Step3DetailsPanelBox");
      _wffTag32.setLayout("pageDirection");
      _wffTag32.setCellpadding("2");
      _wffTag32.setStyle("margin-left: 2px");
      
      int _wff_eval = _wffTag32.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text33);
        if (_wff_CommandLink3(_wffTag32,pageContext)) return true;
        out.write(_wff_text35);
        if (_wff_OutputText10(_wffTag32,pageContext)) return true;
        out.write(_wff_text38);
      }
        
      if (_wffTag32.doEndTag() == 5) {
        _wffTag32.release();
        return true;
      }
      _wffTag32.release();
      return false;
    
    }
  
  /**
   * Builds the step three row, pairing the Step03 image with the details box.
   */
  private final boolean _wff_PanelBox10(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag33 = new PanelBoxTag();
      
      _wffTag33.setPageContext(pageContext);
      _wffTag33.setParent((Tag)_wff_parent);
      
      _wffTag33.setId("ConfigChassisComp_Step3PanelBox");
      _wffTag33.setLayout("lineDirection");
      _wffTag33.setCellpadding("2");
      _wffTag33.setValign("top");
      
      int _wff_eval = _wffTag33.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text19);
        if (_wff_GraphicImage5(_wffTag33,pageContext)) return true;
        out.write(_wff_text19);
        if (_wff_PanelBox11(_wffTag33,pageContext)) return true;
        out.write(_wff_text17);
      }
        
      if (_wffTag33.doEndTag() == 5) {
        _wffTag33.release();
        return true;
      }
      _wffTag33.release();
      return false;
    
    }
  
  /**
   * Builds step four's image with the Step04 file and the STEP_4 key.
   */
  private final boolean _wff_GraphicImage6(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag34 = new GraphicImageTag();
      
      _wffTag34.setPageContext(pageContext);
      _wffTag34.setParent((Tag)_wff_parent);
      
      _wffTag34.setId("ConfigChassisComp_Step4Image");
      _wffTag34.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_4}", java.lang.String.class));
      _wffTag34.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
      _wffTag34.setValue(cynovik.PageExpressions.value("/images/homepage/Step04.png", java.lang.Object.class));
      _wffTag34.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_4}", java.lang.String.class));
      
      _wffTag34.doStartTag();
      if (_wffTag34.doEndTag() == 5) {
        _wffTag34.release();
        return true;
      }
      _wffTag34.release();
      return false;
    
    }
  
  /**
   * Builds the empty StepTitle output nested in step four's configure-components link.
   */
  private final boolean _wff_OutputText11(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag35 = new OutputTextTag();
      
      _wffTag35.setPageContext(pageContext);
      _wffTag35.setParent((Tag)_wff_parent);
      
      _wffTag35.setId("ConfigChassisComp_ConfigureCompTitle");
      _wffTag35.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
      _wffTag35.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
      
      _wffTag35.doStartTag();
      if (_wffTag35.doEndTag() == 5) {
        _wffTag35.release();
        return true;
      }
      _wffTag35.release();
      return false;
    
    }
  
  /**
   * Builds step four's action link, bound to onConfigComponentsClick. Body buffering and the skip
   * rules match the other command links.
   */
  private final boolean _wff_CommandLink4(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      JspWriter out = pageContext.getOut();
      
      final CommandLinkTag _wffTag36 = new CommandLinkTag();
      
      _wffTag36.setPageContext(pageContext);
      _wffTag36.setParent((Tag)_wff_parent);
      
      _wffTag36.setId("ConfigChassisComp_ConfigureCompLink");
      _wffTag36.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag36.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
      _wffTag36.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_CONFIGURE_COMPONENTS}", java.lang.Object.class));
      _wffTag36.setAction(cynovik.PageExpressions.method("#{configChassisCompStepBean.onConfigComponentsClick}", java.lang.Object.class));
      
      int _wff_eval = _wffTag36.doStartTag();
      if (_wff_eval != 0) {
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag36.setBodyContent((BodyContent)out);
          _wffTag36.doInitBody();
        }
        do {
          out.write(_wff_text34);
          if (_wff_OutputText11(_wffTag36,pageContext)) return true;
          out.write(_wff_text35);
        } while (_wffTag36.doAfterBody() == 2);
        if (_wff_eval != 1) {
          pageContext.popBody();
        }
      }
      
      if (_wffTag36.doEndTag() == 5) {
        _wffTag36.release();
        return true;
      }
      _wffTag36.release();
      return false;
    
    }
  
  /**
   * Builds step four's description from the bundle, shown above the two status lines.
   */
  private final boolean _wff_OutputText12(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag37 = new OutputTextTag();
      
      _wffTag37.setPageContext(pageContext);
      _wffTag37.setParent((Tag)_wff_parent);
      
      _wffTag37.setId("ConfigChassisComp_ConfigureCompDescription");
      _wffTag37.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
      _wffTag37.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_CONFIGURE_COMPONENTS_DESCRIPTION}", java.lang.Object.class));
      
      _wffTag37.doStartTag();
      if (_wffTag37.doEndTag() == 5) {
        _wffTag37.release();
        return true;
      }
      _wffTag37.release();
      return false;
    
    }
  
  /**
   * Builds the icon of step four's first status line, the nodes line. It has the same image, class
   * and margin as the other status icons.
   */
  private final boolean _wff_GraphicImage7(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag38 = new GraphicImageTag();
      
      _wffTag38.setPageContext(pageContext);
      _wffTag38.setParent((Tag)_wff_parent);
      
      _wffTag38.setId("ConfigChassisComp_ConfigPatternsNodeStatusImage");
      _wffTag38.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
      _wffTag38.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
      _wffTag38.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
      
      _wffTag38.doStartTag();
      if (_wffTag38.doEndTag() == 5) {
        _wffTag38.release();
        return true;
      }
      _wffTag38.release();
      return false;
    
    }
  
  /**
   * Builds the text of step four's nodes status line from the bean's
   * configPatternsNodesStatusMessage.
   */
  private final boolean _wff_OutputText13(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag39 = new OutputTextTag();
      
      _wffTag39.setPageContext(pageContext);
      _wffTag39.setParent((Tag)_wff_parent);
      
      _wffTag39.setId("ConfigChassisComp_ConfigPatternsNodesStatusText1");
      _wffTag39.setValue(cynovik.PageExpressions.value("#{configChassisCompStepBean.configPatternsNodesStatusMessage}", java.lang.Object.class));
      
      _wffTag39.doStartTag();
      if (_wffTag39.doEndTag() == 5) {
        _wffTag39.release();
        return true;
      }
      _wffTag39.release();
      return false;
    
    }
  
  /**
   * Builds step four's nodes status line, with the icon and text side by side using zero padding,
   * zero spacing and a 9px margin.
   */
  private final boolean _wff_PanelBox14(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag40 = new PanelBoxTag();
      
      _wffTag40.setPageContext(pageContext);
      _wffTag40.setParent((Tag)_wff_parent);
      
      _wffTag40.setId("ConfigChassisComp_ConfigPatternsNodesStatusPanelBox");
      _wffTag40.setLayout("lineDirection");
      _wffTag40.setCellpadding("0");
      _wffTag40.setCellspacing("0");
      _wffTag40.setStyle("margin-left: 9px");
      
      int _wff_eval = _wffTag40.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text24);
        if (_wff_GraphicImage7(_wffTag40,pageContext)) return true;
        out.write(_wff_text24);
        if (_wff_OutputText13(_wffTag40,pageContext)) return true;
        out.write(_wff_text23);
      }
        
      if (_wffTag40.doEndTag() == 5) {
        _wffTag40.release();
        return true;
      }
      _wffTag40.release();
      return false;
    
    }
  
  /**
   * Builds the icon of step four's second status line, the CMM line.
   */
  private final boolean _wff_GraphicImage8(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag41 = new GraphicImageTag();
      
      _wffTag41.setPageContext(pageContext);
      _wffTag41.setParent((Tag)_wff_parent);
      
      _wffTag41.setId("ConfigChassisComp_ConfigPatternsCMMStatusImage");
      _wffTag41.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
      _wffTag41.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
      _wffTag41.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
      
      _wffTag41.doStartTag();
      if (_wffTag41.doEndTag() == 5) {
        _wffTag41.release();
        return true;
      }
      _wffTag41.release();
      return false;
    
    }
  
  /**
   * Builds the text of step four's CMM status line from the bean's configPatternsCMMStatusMessage.
   */
  private final boolean _wff_OutputText14(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag42 = new OutputTextTag();
      
      _wffTag42.setPageContext(pageContext);
      _wffTag42.setParent((Tag)_wff_parent);
      
      _wffTag42.setId("ConfigChassisComp_ConfigPatternsCMMStatusText");
      _wffTag42.setValue(cynovik.PageExpressions.value("#{configChassisCompStepBean.configPatternsCMMStatusMessage}", java.lang.Object.class));
      
      _wffTag42.doStartTag();
      if (_wffTag42.doEndTag() == 5) {
        _wffTag42.release();
        return true;
      }
      _wffTag42.release();
      return false;
    
    }
  
  /**
   * Builds step four's CMM status line, laid out exactly like the nodes line above it so the two
   * align.
   */
  private final boolean _wff_PanelBox15(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag43 = new PanelBoxTag();
      
      _wffTag43.setPageContext(pageContext);
      _wffTag43.setParent((Tag)_wff_parent);
      
      _wffTag43.setId("ConfigChassisComp_ConfigPatternsCMMStatusPanelBox");
      _wffTag43.setLayout("lineDirection");
      _wffTag43.setCellpadding("0");
      _wffTag43.setCellspacing("0");
      _wffTag43.setStyle("margin-left: 9px");
      
      int _wff_eval = _wffTag43.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text24);
        if (_wff_GraphicImage8(_wffTag43,pageContext)) return true;
        out.write(_wff_text24);
        if (_wff_OutputText14(_wffTag43,pageContext)) return true;
        out.write(_wff_text23);
      }
        
      if (_wffTag43.doEndTag() == 5) {
        _wffTag43.release();
        return true;
      }
      _wffTag43.release();
      return false;
    
    }
  
  /**
   * Step four's details carry two status lines, for nodes and for CMM, each with its own icon.
   */
  private final boolean _wff_PanelBox13(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag44 = new PanelBoxTag();
      
      _wffTag44.setPageContext(pageContext);
      _wffTag44.setParent((Tag)_wff_parent);
      
      _wffTag44.setId("ConfigChassisComp_Step4DetailsPanelBox");
      _wffTag44.setLayout("pageDirection");
      _wffTag44.setCellpadding("2");
      _wffTag44.setStyle("margin-left: 2px");
      
      int _wff_eval = _wffTag44.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text40);
        if (_wff_CommandLink4(_wffTag44,pageContext)) return true;
        out.write(_wff_text35);
        if (_wff_OutputText12(_wffTag44,pageContext)) return true;
        out.write(_wff_text41);
        // The nodes line is written before the CMM line. A skip raised inside the nodes line
        // prevents the CMM line from being written at all.
        if (_wff_PanelBox14(_wffTag44,pageContext)) return true;
        out.write(_wff_text42);
        if (_wff_PanelBox15(_wffTag44,pageContext)) return true;
        out.write(_wff_text43);
      }
        
      if (_wffTag44.doEndTag() == 5) {
        _wffTag44.release();
        return true;
      }
      _wffTag44.release();
      return false;
    
    }
  
  /**
   * Builds the step four row, pairing the Step04 image with the details box that carries the two
   * status lines.
   */
  private final boolean _wff_PanelBox12(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag45 = new PanelBoxTag();
      
      _wffTag45.setPageContext(pageContext);
      _wffTag45.setParent((Tag)_wff_parent);
      
      _wffTag45.setId("ConfigChassisComp_Step4PanelBox");
      _wffTag45.setLayout("lineDirection");
      _wffTag45.setCellpadding("2");
      _wffTag45.setValign("top");
      
      int _wff_eval = _wffTag45.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text19);
        if (_wff_GraphicImage6(_wffTag45,pageContext)) return true;
        out.write(_wff_text19);
        if (_wff_PanelBox13(_wffTag45,pageContext)) return true;
        out.write(_wff_text17);
      }
        
      if (_wffTag45.doEndTag() == 5) {
        _wffTag45.release();
        return true;
      }
      _wffTag45.release();
      return false;
    
    }
  
  /**
   * Builds step five's image with the Step05 file and the STEP_5 key.
   */
  private final boolean _wff_GraphicImage9(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag46 = new GraphicImageTag();
      
      _wffTag46.setPageContext(pageContext);
      _wffTag46.setParent((Tag)_wff_parent);
      
      _wffTag46.setId("ConfigChassisComp_Step5Image");
      _wffTag46.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_5}", java.lang.String.class));
      _wffTag46.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
      _wffTag46.setValue(cynovik.PageExpressions.value("/images/homepage/Step05.png", java.lang.Object.class));
      _wffTag46.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_5}", java.lang.String.class));
      
      _wffTag46.doStartTag();
      if (_wffTag46.doEndTag() == 5) {
        _wffTag46.release();
        return true;
      }
      _wffTag46.release();
      return false;
    
    }
  
  /**
   * Builds the empty StepTitle output inside step five's configure-IOM link body.
   */
  private final boolean _wff_OutputText15(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag47 = new OutputTextTag();
      
      _wffTag47.setPageContext(pageContext);
      _wffTag47.setParent((Tag)_wff_parent);
      
      _wffTag47.setId("ConfigChassisComp_ConfigureIOMTitle");
      _wffTag47.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
      _wffTag47.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
      
      _wffTag47.doStartTag();
      if (_wffTag47.doEndTag() == 5) {
        _wffTag47.release();
        return true;
      }
      _wffTag47.release();
      return false;
    
    }
  
  /**
   * Builds step five's action link, bound to onConfigIOMsClick and styled like the other step
   * action links. It returns true on a SKIP_PAGE from itself or its nested title.
   */
  private final boolean _wff_CommandLink5(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      JspWriter out = pageContext.getOut();
      
      final CommandLinkTag _wffTag48 = new CommandLinkTag();
      
      _wffTag48.setPageContext(pageContext);
      _wffTag48.setParent((Tag)_wff_parent);
      
      _wffTag48.setId("ConfigChassisComp_ConfigureIOMLink");
      _wffTag48.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag48.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
      _wffTag48.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_CONFIGURE_IOM}", java.lang.Object.class));
      _wffTag48.setAction(cynovik.PageExpressions.method("#{configChassisCompStepBean.onConfigIOMsClick}", java.lang.Object.class));
      
      int _wff_eval = _wffTag48.doStartTag();
      if (_wff_eval != 0) {
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag48.setBodyContent((BodyContent)out);
          _wffTag48.doInitBody();
        }
        do {
          out.write(_wff_text34);
          if (_wff_OutputText15(_wffTag48,pageContext)) return true;
          out.write(_wff_text35);
        } while (_wffTag48.doAfterBody() == 2);
        if (_wff_eval != 1) {
          pageContext.popBody();
        }
      }
      
      if (_wffTag48.doEndTag() == 5) {
        _wffTag48.release();
        return true;
      }
      _wffTag48.release();
      return false;
    
    }
  
  /**
   * Builds step five's description from the bundle, under the action link.
   */
  private final boolean _wff_OutputText16(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag49 = new OutputTextTag();
      
      _wffTag49.setPageContext(pageContext);
      _wffTag49.setParent((Tag)_wff_parent);
      
      _wffTag49.setId("ConfigChassisComp_ConfigureIOMDescription");
      _wffTag49.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
      _wffTag49.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_CONFIGURE_IOM_DESCRIPTION}", java.lang.Object.class));
      
      _wffTag49.doStartTag();
      if (_wffTag49.doEndTag() == 5) {
        _wffTag49.release();
        return true;
      }
      _wffTag49.release();
      return false;
    
    }
  
  /**
   * Builds the help icon that precedes step five's learn-more link.
   */
  private final boolean _wff_GraphicImage10(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag50 = new GraphicImageTag();
      
      _wffTag50.setPageContext(pageContext);
      _wffTag50.setParent((Tag)_wff_parent);
      
      _wffTag50.setId("ConfigureChassisComp_IOMHelpLinkImage");
      _wffTag50.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
      _wffTag50.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
      _wffTag50.setUrl(cynovik.PageExpressions.value("/images/HelpIcon.gif", java.lang.String.class));
      
      _wffTag50.doStartTag();
      if (_wffTag50.doEndTag() == 5) {
        _wffTag50.release();
        return true;
      }
      _wffTag50.release();
      return false;
    
    }
  
  /**
   * Builds the empty StepTitle output nested in step five's help link.
   */
  private final boolean _wff_OutputText17(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag51 = new OutputTextTag();
      
      _wffTag51.setPageContext(pageContext);
      _wffTag51.setParent((Tag)_wff_parent);
      
      _wffTag51.setId("ConfigureChassisComp_IOMHelpTitle");
      _wffTag51.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
      _wffTag51.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
      
      _wffTag51.doStartTag();
      if (_wffTag51.doEndTag() == 5) {
        _wffTag51.release();
        return true;
      }
      _wffTag51.release();
      return false;
    
    }
  
  /**
   * Builds step five's help link, bound to onConfigIOMsLearnMoreClick, with no inline font style.
   * Its body chunks are _wff_text48 and _wff_text47, the same pair used by step six's help links.
   */
  private final boolean _wff_CommandLink6(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      JspWriter out = pageContext.getOut();
      
      final CommandLinkTag _wffTag52 = new CommandLinkTag();
      
      _wffTag52.setPageContext(pageContext);
      _wffTag52.setParent((Tag)_wff_parent);
      
      _wffTag52.setId("ConfigureChassisComp_IOMHelpLink");
      _wffTag52.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag52.setValue(cynovik.PageExpressions.value("#{MRI.CONFIGURE_IOM_ADVANCED_HELP_DESCRIPTION}", java.lang.Object.class));
      _wffTag52.setAction(cynovik.PageExpressions.method("#{configChassisCompStepBean.onConfigIOMsLearnMoreClick}", java.lang.Object.class));
      
      int _wff_eval = _wffTag52.doStartTag();
      if (_wff_eval != 0) {
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag52.setBodyContent((BodyContent)out);
          _wffTag52.doInitBody();
        }
        do {
          out.write(_wff_text48);
          if (_wff_OutputText17(_wffTag52,pageContext)) return true;
          out.write(_wff_text47);
        } while (_wffTag52.doAfterBody() == 2);
        if (_wff_eval != 1) {
          pageContext.popBody();
        }
      }
      
      if (_wffTag52.doEndTag() == 5) {
        _wffTag52.release();
        return true;
      }
      _wffTag52.release();
      return false;
    
    }
  
  /**
   * Builds step five's help line, with the icon and link side by side, zero padding and spacing,
   * and a 9px margin.
   */
  private final boolean _wff_PanelBox18(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag53 = new PanelBoxTag();
      
      _wffTag53.setPageContext(pageContext);
      _wffTag53.setParent((Tag)_wff_parent);
      
      _wffTag53.setId("ConfigureChassisComp_IOMHelpLinkPanelBox");
      _wffTag53.setLayout("lineDirection");
      _wffTag53.setCellpadding("0");
      _wffTag53.setCellspacing("0");
      _wffTag53.setStyle("margin-left: 9px");
      
      int _wff_eval = _wffTag53.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text46);
        if (_wff_GraphicImage10(_wffTag53,pageContext)) return true;
        out.write(_wff_text47);
        if (_wff_CommandLink6(_wffTag53,pageContext)) return true;
        out.write(_wff_text30);
      }
        
      if (_wffTag53.doEndTag() == 5) {
        _wffTag53.release();
        return true;
      }
      _wffTag53.release();
      return false;
    
    }
  
  /**
   * Step five's details: action link, description, then a single help link.
   */
  private final boolean _wff_PanelBox17(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag54 = new PanelBoxTag();
      
      _wffTag54.setPageContext(pageContext);
      _wffTag54.setParent((Tag)_wff_parent);
      
      _wffTag54.setId("ConfigChassisComp_Step5DetailsPanelBox");
      _wffTag54.setLayout("pageDirection");
      _wffTag54.setCellpadding("2");
      _wffTag54.setStyle("margin-left: 2px");
      
      int _wff_eval = _wffTag54.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text44);
        if (_wff_CommandLink5(_wffTag54,pageContext)) return true;
        out.write(_wff_text35);
        if (_wff_OutputText16(_wffTag54,pageContext)) return true;
        out.write(_wff_text45);
        if (_wff_PanelBox18(_wffTag54,pageContext)) return true;
        out.write(_wff_text49);
      }
        
      if (_wffTag54.doEndTag() == 5) {
        _wffTag54.release();
        return true;
      }
      _wffTag54.release();
      return false;
    
    }
  
  /**
   * Builds the step five row, pairing the Step05 image with its details box.
   */
  private final boolean _wff_PanelBox16(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag55 = new PanelBoxTag();
      
      _wffTag55.setPageContext(pageContext);
      _wffTag55.setParent((Tag)_wff_parent);
      
      _wffTag55.setId("ConfigChassisComp_Step5PanelBox");
      _wffTag55.setLayout("lineDirection");
      _wffTag55.setCellpadding("2");
      _wffTag55.setValign("top");
      
      int _wff_eval = _wffTag55.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text19);
        if (_wff_GraphicImage9(_wffTag55,pageContext)) return true;
        out.write(_wff_text19);
        if (_wff_PanelBox17(_wffTag55,pageContext)) return true;
        out.write(_wff_text17);
      }
        
      if (_wffTag55.doEndTag() == 5) {
        _wffTag55.release();
        return true;
      }
      _wffTag55.release();
      return false;
    
    }
  
  /**
   * Builds step six's image with the Step06 file and the STEP_6 key.
   */
  private final boolean _wff_GraphicImage11(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag56 = new GraphicImageTag();
      
      _wffTag56.setPageContext(pageContext);
      _wffTag56.setParent((Tag)_wff_parent);
      
      _wffTag56.setId("ConfigChassisComp_Step6Image");
      _wffTag56.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_6}", java.lang.String.class));
      _wffTag56.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
      _wffTag56.setValue(cynovik.PageExpressions.value("/images/homepage/Step06.png", java.lang.Object.class));
      _wffTag56.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_6}", java.lang.String.class));
      
      _wffTag56.doStartTag();
      if (_wffTag56.doEndTag() == 5) {
        _wffTag56.release();
        return true;
      }
      _wffTag56.release();
      return false;
    
    }
  
  /**
   * Builds step six's title as plain output text. It has no body and no action, and returns true
   * only when its own end tag requests SKIP_PAGE.
   */
  private final boolean _wff_OutputText18(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag57 = new OutputTextTag();
      
      _wffTag57.setPageContext(pageContext);
      _wffTag57.setParent((Tag)_wff_parent);
      
      // Step six has no command link. Its title is plain output text given the link style class
      // and the same font settings as the other step titles, so it looks like them without
      // triggering an action.
      _wffTag57.setId("ConfigChassisComp_ConfigureAdditionalTitle");
      _wffTag57.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag57.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
      _wffTag57.setValue(cynovik.PageExpressions.value("#{MRI.CONFIG_CHASSIS_COMP_STEP_CONFIGURE_ADDITIONAL}", java.lang.Object.class));
      
      _wffTag57.doStartTag();
      if (_wffTag57.doEndTag() == 5) {
        _wffTag57.release();
        return true;
      }
      _wffTag57.release();
      return false;
    
    }
  
  /**
   * Builds step six's description with the StepDescription class, placed between the title and the
   * two help lines.
   */
  private final boolean _wff_OutputText19(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag58 = new OutputTextTag();
      
      _wffTag58.setPageContext(pageContext);
      _wffTag58.setParent((Tag)_wff_parent);
      
      _wffTag58.setId("ConfigChassisComp_ConfigureAdditionalDescription");
      _wffTag58.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
      // Unlike the other step descriptions, this text comes from the backing bean rather than from
      // the MRI bundle.
      _wffTag58.setValue(cynovik.PageExpressions.value("#{configChassisCompStepBean.additionalComponentsDescription}", java.lang.Object.class));
      
      _wffTag58.doStartTag();
      if (_wffTag58.doEndTag() == 5) {
        _wffTag58.release();
        return true;
      }
      _wffTag58.release();
      return false;
    
    }
  
  /**
   * Builds the help icon for step six's storage help line.
   */
  private final boolean _wff_GraphicImage12(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag59 = new GraphicImageTag();
      
      _wffTag59.setPageContext(pageContext);
      _wffTag59.setParent((Tag)_wff_parent);
      
      _wffTag59.setId("ConfigureChassisComp_StorageHelpLinkImage");
      _wffTag59.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
      _wffTag59.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
      _wffTag59.setUrl(cynovik.PageExpressions.value("/images/HelpIcon.gif", java.lang.String.class));
      
      _wffTag59.doStartTag();
      if (_wffTag59.doEndTag() == 5) {
        _wffTag59.release();
        return true;
      }
      _wffTag59.release();
      return false;
    
    }
  
  /**
   * Builds the empty StepTitle output nested in the storage help link.
   */
  private final boolean _wff_OutputText20(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag60 = new OutputTextTag();
      
      _wffTag60.setPageContext(pageContext);
      _wffTag60.setParent((Tag)_wff_parent);
      
      _wffTag60.setId("ConfigureChassisComp_StorageHelpTitle");
      _wffTag60.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
      _wffTag60.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
      
      _wffTag60.doStartTag();
      if (_wffTag60.doEndTag() == 5) {
        _wffTag60.release();
        return true;
      }
      _wffTag60.release();
      return false;
    
    }
  
  /**
   * Builds the storage help link, bound to onConfigStorageLearnMoreClick. Body handling and skip
   * propagation match the other command links.
   */
  private final boolean _wff_CommandLink7(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      JspWriter out = pageContext.getOut();
      
      final CommandLinkTag _wffTag61 = new CommandLinkTag();
      
      _wffTag61.setPageContext(pageContext);
      _wffTag61.setParent((Tag)_wff_parent);
      
      _wffTag61.setId("ConfigureChassisComp_StorageHelpLink");
      _wffTag61.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag61.setValue(cynovik.PageExpressions.value("#{MRI.CONFIGURE_STORAGE_HELP_DESCRIPTION}", java.lang.Object.class));
      _wffTag61.setAction(cynovik.PageExpressions.method("#{configChassisCompStepBean.onConfigStorageLearnMoreClick}", java.lang.Object.class));
      
      int _wff_eval = _wffTag61.doStartTag();
      if (_wff_eval != 0) {
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag61.setBodyContent((BodyContent)out);
          _wffTag61.doInitBody();
        }
        do {
          out.write(_wff_text48);
          if (_wff_OutputText20(_wffTag61,pageContext)) return true;
          out.write(_wff_text47);
        } while (_wffTag61.doAfterBody() == 2);
        if (_wff_eval != 1) {
          pageContext.popBody();
        }
      }
      
      if (_wffTag61.doEndTag() == 5) {
        _wffTag61.release();
        return true;
      }
      _wffTag61.release();
      return false;
    
    }
  
  /**
   * Builds step six's storage help line, with the icon and link side by side using the shared
   * help-line layout values.
   */
  private final boolean _wff_PanelBox21(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag62 = new PanelBoxTag();
      
      _wffTag62.setPageContext(pageContext);
      _wffTag62.setParent((Tag)_wff_parent);
      
      _wffTag62.setId("ConfigureChassisComp_StorageHelpLinkPanelBox");
      _wffTag62.setLayout("lineDirection");
      _wffTag62.setCellpadding("0");
      _wffTag62.setCellspacing("0");
      _wffTag62.setStyle("margin-left: 9px");
      
      int _wff_eval = _wffTag62.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text46);
        if (_wff_GraphicImage12(_wffTag62,pageContext)) return true;
        out.write(_wff_text47);
        if (_wff_CommandLink7(_wffTag62,pageContext)) return true;
        out.write(_wff_text30);
      }
        
      if (_wffTag62.doEndTag() == 5) {
        _wffTag62.release();
        return true;
      }
      _wffTag62.release();
      return false;
    
    }
  
  /**
   * Builds the help icon for step six's second help line, the PNodes line.
   */
  private final boolean _wff_GraphicImage13(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final GraphicImageTag _wffTag63 = new GraphicImageTag();
      
      _wffTag63.setPageContext(pageContext);
      _wffTag63.setParent((Tag)_wff_parent);
      
      _wffTag63.setId("ConfigureChassisComp_PNodesHelpLinkImage");
      _wffTag63.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
      _wffTag63.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
      _wffTag63.setUrl(cynovik.PageExpressions.value("/images/HelpIcon.gif", java.lang.String.class));
      
      _wffTag63.doStartTag();
      if (_wffTag63.doEndTag() == 5) {
        _wffTag63.release();
        return true;
      }
      _wffTag63.release();
      return false;
    
    }
  
  /**
   * Builds the empty StepTitle output nested in the PNodes help link.
   */
  private final boolean _wff_OutputText21(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final OutputTextTag _wffTag64 = new OutputTextTag();
      
      _wffTag64.setPageContext(pageContext);
      _wffTag64.setParent((Tag)_wff_parent);
      
      _wffTag64.setId("ConfigureChassisComp_PNodesHelpTitle");
      _wffTag64.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
      _wffTag64.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
      
      _wffTag64.doStartTag();
      if (_wffTag64.doEndTag() == 5) {
        _wffTag64.release();
        return true;
      }
      _wffTag64.release();
      return false;
    
    }
  
  /**
   * Builds the PNodes help link, bound to onConfigPNodesLearnMoreClick. It returns true if its
   * body or end tag ends the page.
   */
  private final boolean _wff_CommandLink8(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      JspWriter out = pageContext.getOut();
      
      final CommandLinkTag _wffTag65 = new CommandLinkTag();
      
      _wffTag65.setPageContext(pageContext);
      _wffTag65.setParent((Tag)_wff_parent);
      
      _wffTag65.setId("ConfigureChassisComp_PNodesHelpLink");
      _wffTag65.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
      _wffTag65.setValue(cynovik.PageExpressions.value("#{MRI.CONFIGURE_PNODES_HELP_DESCRIPTION}", java.lang.Object.class));
      _wffTag65.setAction(cynovik.PageExpressions.method("#{configChassisCompStepBean.onConfigPNodesLearnMoreClick}", java.lang.Object.class));
      
      int _wff_eval = _wffTag65.doStartTag();
      if (_wff_eval != 0) {
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag65.setBodyContent((BodyContent)out);
          _wffTag65.doInitBody();
        }
        do {
          out.write(_wff_text48);
          if (_wff_OutputText21(_wffTag65,pageContext)) return true;
          out.write(_wff_text47);
        } while (_wffTag65.doAfterBody() == 2);
        if (_wff_eval != 1) {
          pageContext.popBody();
        }
      }
      
      if (_wffTag65.doEndTag() == 5) {
        _wffTag65.release();
        return true;
      }
      _wffTag65.release();
      return false;
    
    }
  
  /**
   * Builds step six's PNodes help line, laid out like the storage help line above it.
   */
  private final boolean _wff_PanelBox22(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag66 = new PanelBoxTag();
      
      _wffTag66.setPageContext(pageContext);
      _wffTag66.setParent((Tag)_wff_parent);
      
      _wffTag66.setId("ConfigureChassisComp_PNodesHelpLinkPanelBox");
      _wffTag66.setLayout("lineDirection");
      _wffTag66.setCellpadding("0");
      _wffTag66.setCellspacing("0");
      _wffTag66.setStyle("margin-left: 9px");
      
      int _wff_eval = _wffTag66.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text46);
        if (_wff_GraphicImage13(_wffTag66,pageContext)) return true;
        out.write(_wff_text47);
        if (_wff_CommandLink8(_wffTag66,pageContext)) return true;
        out.write(_wff_text30);
      }
        
      if (_wffTag66.doEndTag() == 5) {
        _wffTag66.release();
        return true;
      }
      _wffTag66.release();
      return false;
    
    }
  
  /**
   * Step six's details: title, bean-supplied description, then the storage and nodes help links.
   */
  private final boolean _wff_PanelBox20(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag67 = new PanelBoxTag();
      
      _wffTag67.setPageContext(pageContext);
      _wffTag67.setParent((Tag)_wff_parent);
      
      _wffTag67.setId("ConfigChassisComp_Step6DetailsPanelBox");
      _wffTag67.setLayout("pageDirection");
      _wffTag67.setCellpadding("2");
      _wffTag67.setStyle("margin-left: 2px");
      
      int _wff_eval = _wffTag67.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text44);
        if (_wff_OutputText18(_wffTag67,pageContext)) return true;
        out.write(_wff_text35);
        if (_wff_OutputText19(_wffTag67,pageContext)) return true;
        out.write(_wff_text51);
        if (_wff_PanelBox21(_wffTag67,pageContext)) return true;
        out.write(_wff_text52);
        // The storage help line is written before this one, so a skip from the storage line leaves
        // this line unrendered.
        if (_wff_PanelBox22(_wffTag67,pageContext)) return true;
        out.write(_wff_text49);
      }
        
      if (_wffTag67.doEndTag() == 5) {
        _wffTag67.release();
        return true;
      }
      _wffTag67.release();
      return false;
    
    }
  
  /**
   * Builds the step six row, pairing the Step06 image with the details box holding the title,
   * description and two help lines.
   */
  private final boolean _wff_PanelBox19(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag68 = new PanelBoxTag();
      
      _wffTag68.setPageContext(pageContext);
      _wffTag68.setParent((Tag)_wff_parent);
      
      _wffTag68.setId("ConfigChassisComp_Step6PanelBox");
      _wffTag68.setLayout("lineDirection");
      _wffTag68.setCellpadding("2");
      _wffTag68.setValign("top");
      
      int _wff_eval = _wffTag68.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text19);
        if (_wff_GraphicImage11(_wffTag68,pageContext)) return true;
        out.write(_wff_text19);
        if (_wff_PanelBox20(_wffTag68,pageContext)) return true;
        out.write(_wff_text17);
      }
        
      if (_wffTag68.doEndTag() == 5) {
        _wffTag68.release();
        return true;
      }
      _wffTag68.release();
      return false;
    
    }
  
  /**
   * Builds the box stacking the refresh-submit tag and the six step rows vertically. It returns
   * true as soon as any of them ends the page, leaving the later rows, the closing chunk and its
   * own end callback unrun.
   */
  private final boolean _wff_PanelBox2(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag69 = new PanelBoxTag();
      
      _wffTag69.setPageContext(pageContext);
      _wffTag69.setParent((Tag)_wff_parent);
      
      // This id is the Ajax refresh target named in _wff_AjaxRefreshSubmit0. Both must change
      // together.
      _wffTag69.setId("ConfigChassisComp_AjaxBox");
      _wffTag69.setLayout("pageDirection");
      
      int _wff_eval = _wffTag69.doStartTag();
      if (_wff_eval != 0) {
        // The refresh-submit tag is the first child, so it is rendered before any step row.
        out.write(_wff_text19);
        // The refresh-submit tag is placed inside the box it refreshes, before the step rows.
        if (_wff_AjaxRefreshSubmit0(_wffTag69,pageContext)) return true;
        out.write(_wff_text20);
        // The six step rows are written in display order, Step01 through Step06. Each row pairs a
        // step image with a details box. Reordering these calls reorders the steps on the page,
        // but not their images or ids.
        if (_wff_PanelBox3(_wffTag69,pageContext)) return true;
        out.write(_wff_text32);
        if (_wff_PanelBox7(_wffTag69,pageContext)) return true;
        out.write(_wff_text32);
        if (_wff_PanelBox10(_wffTag69,pageContext)) return true;
        out.write(_wff_text39);
        // Example: if step four's CMM status text ends with SKIP_PAGE, _wff_OutputText14,
        // _wff_PanelBox15, _wff_PanelBox13 and _wff_PanelBox12 return true in turn. This call then
        // returns true, and steps five and six and the closing chunk are never written.
        if (_wff_PanelBox12(_wffTag69,pageContext)) return true;
        out.write(_wff_text39);
        if (_wff_PanelBox16(_wffTag69,pageContext)) return true;
        out.write(_wff_text50);
        if (_wff_PanelBox19(_wffTag69,pageContext)) return true;
        out.write(_wff_text53);
      }
        
      // Reached only when all six rows finished without a skip, or when doStartTag skipped the
      // body entirely.
      if (_wffTag69.doEndTag() == 5) {
        _wffTag69.release();
        return true;
      }
      _wffTag69.release();
      return false;
    
    }
  
  /**
   * Builds the box around the Ajax box. Its only child is _wff_PanelBox2, and it returns true when
   * that child or its own end tag ends the page.
   */
  private final boolean _wff_PanelBox1(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final PanelBoxTag _wffTag70 = new PanelBoxTag();
      
      _wffTag70.setPageContext(pageContext);
      _wffTag70.setParent((Tag)_wff_parent);
      
      // This is the outer box around the Ajax box. Its margins shift the whole step list.
      _wffTag70.setId("ConfigChassisComp_StepsPanelBox");
      _wffTag70.setLayout("pageDirection");
      _wffTag70.setStyle("margin-left: 8px; margin-top: 3px");
      
      int _wff_eval = _wffTag70.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text17);
        // The Ajax box is the sole child here. The margins on this box apply to the refresh-submit
        // tag and all six step rows together.
        if (_wff_PanelBox2(_wffTag70,pageContext)) return true;
        out.write(_wff_text16);
      }
        
      if (_wffTag70.doEndTag() == 5) {
        _wffTag70.release();
        return true;
      }
      _wffTag70.release();
      return false;
    
    }
  
  /**
   * This renders the heading box and then the steps box, in that order, inside the subview.
   */
  private final boolean _wff_Subview0(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final SubviewTag _wffTag71 = new SubviewTag();
      
      _wffTag71.setPageContext(pageContext);
      _wffTag71.setParent((Tag)_wff_parent);
      
      // The subview id becomes part of the client ids of the components nested inside it.
      _wffTag71.setId("ConfigChassisCompStep_Subview");
      
      // A SKIP_BODY result drops both the heading and the steps, but the subview's end callback
      // still runs.
      int _wff_eval = _wffTag71.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text16);
        // The heading box comes first so the heading and description appear above the step list.
        if (_wff_PanelBox0(_wffTag71,pageContext)) return true;
        out.write(_wff_text18);
        if (_wff_PanelBox1(_wffTag71,pageContext)) return true;
        out.write(_wff_text15);
      }
        
      if (_wffTag71.doEndTag() == 5) {
        _wffTag71.release();
        return true;
      }
      _wffTag71.release();
      return false;
    
    }
  
  /**
   * The form wraps the subview, so every command link in the steps must stay inside it to post
   * back.
   */
  private final boolean _wff_UsmcForm0(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final UsmcFormTag _wffTag72 = new UsmcFormTag();
      
      _wffTag72.setPageContext(pageContext);
      _wffTag72.setParent((Tag)_wff_parent);
      
      _wffTag72.setId("ConfigChassisCompStep_mainForm");
      _wffTag72.setStyleClass("ITME_form");
      // The flag is passed as the string "true", as tag attributes are set from text.
      _wffTag72.setIncludeDynamicRefresh("true");
      
      // With a zero start result the subview is not rendered, so the page shows an empty form with
      // no heading or steps.
      int _wff_eval = _wffTag72.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text15);
        // The subview is the form's only child, so every id-bearing component on the page lies
        // inside this form.
        if (_wff_Subview0(_wffTag72,pageContext)) return true;
        out.write(_wff_text54);
      }
        
      if (_wffTag72.doEndTag() == 5) {
        _wffTag72.release();
        return true;
      }
      _wffTag72.release();
      return false;
    
    }
  
  /**
   * The script collector encloses the form. Its hooks therefore run around the form's rendering.
   */
  private final boolean _wff_ScriptCollector0(final JspTag _wff_parent, final PageContext pageContext) 
    throws Throwable
    {
      final JspWriter out = pageContext.getOut();
      
      final ScriptCollectorTag _wffTag73 = new ScriptCollectorTag();
      
      _wffTag73.setPageContext(pageContext);
      _wffTag73.setParent((Tag)_wff_parent);
      
      _wffTag73.setId("ConfigChassisCompStep_scriptCollector");
      // The backing bean's pre-render and post-render methods bracket the rendering of everything
      // inside the script collector, including the status messages read from the same bean.
      _wffTag73.setPreRender("#{configChassisCompStepBean.onPageLoadBegin}");
      _wffTag73.setPostRender("#{configChassisCompStepBean.onPageLoadEnd}");
      
      // A SKIP_BODY result skips the whole form but still runs the collector's end callback.
      int _wff_eval = _wffTag73.doStartTag();
      if (_wff_eval != 0) {
        out.write(_wff_text14);
        // The form is the collector's only child. Whatever the collector gathers while rendering
        // therefore comes from the form and its subtree.
        if (_wff_UsmcForm0(_wffTag73,pageContext)) return true;
        out.write(_wff_text13);
      }
        
      if (_wffTag73.doEndTag() == 5) {
        _wffTag73.release();
        return true;
      }
      _wffTag73.release();
      return false;
    
    }
  
/**
 * The out parameter is overwritten immediately with the page context's current writer, so the
 * value passed in by the caller has no effect.
 */
private final boolean _wff_view0(final JspTag _wff_parent, final PageContext pageContext, JspWriter out) 
    throws Throwable
    {
      out = pageContext.getOut();
      
      final ViewTag _wffTag74 = new ViewTag();
        
      _wffTag74.setPageContext(pageContext);
      _wffTag74.setParent((Tag)_wff_parent);
      
      // Unlike the panel boxes, the view tag may buffer its body. The same 0, 1 or other rule as
      // the command links decides whether pushBody is called.
      int _wff_eval = _wffTag74.doStartTag();
      if (_wff_eval != 0) {
        // The JSF view tag may ask for its body to be buffered. In that case everything the nested
        // tags write goes into the pushed BodyContent until popBody.
        if (_wff_eval != 1) {
          out = pageContext.pushBody();
          _wffTag74.setBodyContent((BodyContent)out);
          _wffTag74.doInitBody();
        }
        do {
          out.write(_wff_text13);
          // The script collector is the view's only child, so the view's body loop renders the
          // whole page tree on each pass. A true result skips popBody and the view's end callback
          // and goes straight back to _jspService.
          if (_wff_ScriptCollector0(_wffTag74,pageContext)) return true;
          out.write(_wff_text55);
        } while (_wffTag74.doAfterBody() == 2);
        if (_wff_eval != 1) {
          // Popped only when it was pushed above, which restores the page writer before the view's
          // end callback runs.
          pageContext.popBody();
        }
      }
      
      // The view tag's own SKIP_PAGE is reported to _jspService like any nested one.
      if (_wffTag74.doEndTag() == 5) {
        _wffTag74.release();
        return true;
      }
      _wffTag74.release();
      return false;
    
    }
  
}
