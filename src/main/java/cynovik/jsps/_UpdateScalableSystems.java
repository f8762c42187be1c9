/*
 * Renders a portlet page for updating scalable systems. _jspService writes template text, runs the
 * portlet DefineObjects tag, prints a stylesheet link and loads the MRI message bundle, then hands
 * off to a chain of private helpers that build a JSF component tree. The helpers nest the same way
 * the tags do: the view holds a script collector, which holds the form, then the subview, then a
 * header panel, a warnings panel and a steps panel with six step rows. Each helper sets the page
 * context, then the parent tag, then the attributes, then runs doStartTag, any body, doEndTag and
 * release. It returns true only when its own doEndTag or a nested helper reported SKIP_PAGE. The
 * helpers share no mutable fields; the page context and its current writer are the only state
 * passed down.
 */
package cynovik.jsps;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet generated from a JSP page that renders the update-scalable-systems portlet view as a
 * nested JSF component tree. Each private _jspf_render* method drives one tag through the classic
 * tag lifecycle and returns true when the tag asked to skip the rest of the page. Every caller
 * then returns at once, so the skip request reaches _jspService.
 */
public final class _UpdateScalableSystems extends HttpJspBase
    implements JspClassInformation {

  /**
   * Never assigned in this class, so getDependants returns null. That means no dependent files are
   * reported for recompilation checks.
   */
  private static String[] _jspx_dependants;

  /**
   * Part of the JspClassInformation contract, which lets the runtime ask a loaded page class about
   * itself. The answer comes from a static field, so every instance of this page reports the same
   * dependants.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * Reported by getVersionInformation. It stays "unknown" because nothing in this class sets it.
   */
  private static String version = new String("unknown");
  /**
   * Always false here, so isDebugClassFile reports that this class was built without debug
   * information.
   */
  private static boolean debugEnabled = false;

  /**
   * Returns the static version string. Nothing in the class reassigns it after class
   * initialization, so repeated calls always return the same reference.
   */
  public String getVersionInformation() {
    return version;
  }

  /**
   * Like getVersionInformation, this reads a static field. The answer is fixed for each loaded
   * class, not worked out per request.
   */
  public boolean isDebugClassFile() {
    return debugEnabled;
  }
  /**
   * Template text is held as char arrays so each write copies characters without converting a
   * String on every request. Only whitespace and markup are stored here; everything else is
   * printed by tags or expressions.
   */
  private static final char[] _jsp_literal1 = "\n\n        \n".toCharArray();
  /**
   * A single newline. _jspService writes it five times in a row near the top of the page, once
   * more after _jsp_literal3, and again right after the DefineObjects tag. Each write adds one
   * line break of the page's leading whitespace.
   */
  private static final char[] _jsp_literal2 = "\n".toCharArray();
  private static final char[] _jsp_literal3 = "\n\n".toCharArray();
  /**
   * Ends with the opening single quote of the href value. _jspService prints the encoded
   * stylesheet URL right after it and then writes _jsp_literal5, which holds the closing quote and
   * the end of the link element. These three writes must stay together and in this order, or the
   * markup is broken.
   */
  private static final char[] _jsp_literal4 = "\n\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_literal5 = "' />\n\n".toCharArray();
  private static final char[] _jsp_literal6 = "\n  \n".toCharArray();
  private static final char[] _jsp_literal7 = "\n  ".toCharArray();
  private static final char[] _jsp_literal8 = "\n    ".toCharArray();
  private static final char[] _jsp_literal9 = "\n      ".toCharArray();
  private static final char[] _jsp_literal10 = "\n        ".toCharArray();
  private static final char[] _jsp_literal11 = "\n          ".toCharArray();
  private static final char[] _jsp_literal12 = "\n          \n        ".toCharArray();
  private static final char[] _jsp_literal13 = "\n        \n        ".toCharArray();
  /**
   * Literals such as this one differ only in their mix of spaces, tabs and newlines. Each is
   * reused wherever the template had exactly that run of characters. For example, _jsp_literal15
   * is written before the first child of every warning row, every status row, the help row and
   * every step link body.
   */
  private static final char[] _jsp_literal14 = "\n        \t".toCharArray();
  private static final char[] _jsp_literal15 = "\n                ".toCharArray();
  private static final char[] _jsp_literal16 = "\n\t    \t".toCharArray();
  private static final char[] _jsp_literal17 = "\n\t    ".toCharArray();
  private static final char[] _jsp_literal18 = "\n\t    \n        ".toCharArray();
  private static final char[] _jsp_literal19 = "\n        \n          ".toCharArray();
  private static final char[] _jsp_literal20 = "\n            ".toCharArray();
  private static final char[] _jsp_literal21 = "\n \n               ".toCharArray();
  private static final char[] _jsp_literal22 = "\n              ".toCharArray();
  private static final char[] _jsp_literal23 = "\n\t            ".toCharArray();
  private static final char[] _jsp_literal24 = "\n\t              ".toCharArray();
  private static final char[] _jsp_literal25 = "           \n               \n            ".toCharArray();
  private static final char[] _jsp_literal26 = "\n            \n              ".toCharArray();
  private static final char[] _jsp_literal27 = "\n\t          ".toCharArray();
  private static final char[] _jsp_literal28 = "\n\n            ".toCharArray();
  private static final char[] _jsp_literal29 = "\n\n          ".toCharArray();
  private static final char[] _jsp_literal30 = "           \n            \n            ".toCharArray();
  private static final char[] _jsp_literal31 = "\n          \n          ".toCharArray();
  private static final char[] _jsp_literal32 = "           \n            \n              ".toCharArray();
  private static final char[] _jsp_literal33 = "\n                         \n              ".toCharArray();
  private static final char[] _jsp_literal34 = "\t          \t          \n            ".toCharArray();
  private static final char[] _jsp_literal35 = "\n       \n        ".toCharArray();
  /**
   * Written inside the form body after the subview helper returns. It is the last template text
   * before the form tag's doEndTag runs.
   */
  private static final char[] _jsp_literal36 = "  \n    ".toCharArray();
  /**
   * Written inside the f:view body after the script collector helper returns. It is the last text
   * of each body pass before doAfterBody is called.
   */
  private static final char[] _jsp_literal37 = " \n".toCharArray();
  /**
   * Unused by this page because it contains no EL functions. It stays null.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Renders one request. Writing order matters: the stylesheet link must be emitted before the JSF
   * view, and the bundle must be loaded before any #{MRI...} expression inside the view is
   * evaluated.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    // All three start as null so the catch and finally blocks can tell how far setup got. A null
    // pageContext means getPageContext never returned, and a null _jspx_out means no writer was
    // obtained, so there is no buffer to clear.
    PageContext    pageContext = null;
    JspWriter      out = null;
    JspWriter      _jspx_out = null;

    // Declared outside the try so the finally block can see it. It stays null only if
    // getDefaultFactory did not complete, and in that case finally skips releasePageContext
    // because nothing was borrowed.
    JspFactory _jspFactory = null;
    try {
      // The default factory is the one the JSP container installs. It creates the page contexts
      // this method borrows for the length of one request and takes them back through
      // releasePageContext.
      _jspFactory = JspFactory.getDefaultFactory();
      // The content type has to be set before getPageContext creates the writer, so that the UTF-8
      // charset applies to everything written.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page, no session, an 8192-character buffer, and autoflush. The
      // buffer is what lets the catch block discard partial output before handling an error.
      pageContext = _jspFactory.getPageContext(this, request, response, null, false, 8192, true);
      // Results are discarded. These calls only keep the same sequence of steps as pages that use
      // the implicit application and config objects.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // This is the page-level writer. The render helpers never receive it as a parameter; each
      // one calls pageContext.getOut itself. A helper invoked while a tag body is pushed therefore
      // writes into that body, not into this writer.
      out = pageContext.getOut();
      // Kept separately from out because tag bodies can replace out with a pushed BodyContent. The
      // error path must clear the page-level writer, not a nested body buffer.
      _jspx_out = out;
      // Template text before the portlet tag is copied verbatim. Every write lands in the
      // 8192-character page buffer first. Because autoflush is on, a full buffer is sent to the
      // response instead of raising an overflow error.
      out.write(_jsp_literal1);
      out.write(_jsp_literal2);
      out.write(_jsp_literal2);
      out.write(_jsp_literal2);
      out.write(_jsp_literal2);
      out.write(_jsp_literal2);
      out.write(_jsp_literal3);
      out.write(_jsp_literal2);
      // Start as null and are filled from page attributes that the DefineObjects tag publishes.
      // Any use before that tag runs would see null.
      javax.portlet.PortletRequest renderRequest = null;
      javax.portlet.RenderResponse renderResponse = null;
      javax.portlet.PortletConfig portletConfig = null;
      //  DefineObjects
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_DefineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_th_DefineObjects_0.setPageContext(pageContext);
      _jspx_th_DefineObjects_0.setParent(null);
      // The start result is not checked. DefineObjects has no body on this page, so only the end
      // result can change the control flow.
      _jspx_th_DefineObjects_0.doStartTag();
      // Read once after doStartTag and again after doEndTag, because the tag may publish or
      // replace the attributes in either phase.
      renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
      // If the tag asks to skip the page, the tag is released and rendering stops. The finally
      // block still releases the page context.
      if (_jspx_th_DefineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_DefineObjects_0.release();
        return;
      }
      renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
      _jspx_th_DefineObjects_0.release();
      // One newline of template text, then _jsp_literal4 opens the stylesheet link element. Its
      // href value is printed next, from the portlet objects read above.
      out.write(_jsp_literal2);
      out.write(_jsp_literal4);
      // encodeURL lets the portlet container rewrite the stylesheet URL. The path is built from
      // the portlet context path, so the CSS resolves inside this web module. If DefineObjects
      // found no renderRequest or renderResponse, this line throws, and the catch block handles
      // it.
      out.print(renderResponse.encodeURL(renderRequest.getContextPath()+"/theme/systemsDirectorstyles.css"));
      // Closes the href quote opened by _jsp_literal4. Example: with a context path of "/app",
      // encodeURL receives "/app/theme/systemsDirectorstyles.css", and whatever it returns is
      // printed between the two quotes.
      out.write(_jsp_literal5);
      // Must run before renderView, so that the MRI variable exists when the view's value
      // expressions are evaluated.
      if (_jspf_renderLoadBundle( pageContext )) return;
      // Whitespace between the bundle and the view. It goes to the page writer, since no tag body
      // has been pushed at this point.
      out.write(_jsp_literal6);
      // Produces the whole JSF tree. A true return means some nested tag asked to skip the page,
      // and no further output is written.
      if (_jspf_renderView( pageContext )) return;
    } catch(Throwable e) {
      // A skip-page exception is a normal stop, not an error. It returns without clearing the
      // buffer, so output already written is kept.
      if (e instanceof SkipPageException){
          if (e instanceof WsSkipPageException) {
              ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
          }
          return;
      }
      // Discards buffered but unflushed output so the error page does not follow half-rendered
      // markup. A buffer size of 0 means nothing is buffered and there is nothing to clear.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0) _jspx_out.clearBuffer();
      // pageContext is null when getPageContext itself failed. In that case the throwable is
      // swallowed here, because there is no context to delegate it to.
      if (pageContext != null) pageContext.handlePageException(e); 
    } finally {
      // Runs on every exit path, including early returns after SKIP_PAGE, so the pooled page
      // context is always handed back.
      if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    }
  }
  /**
   * Loads the console resource bundle and exposes it as the request-scope variable MRI, which
   * every #{MRI.KEY} expression on the page reads. Returns true only when the tag asks to skip the
   * page.
   */
  private boolean _jspf_renderLoadBundle(PageContext pageContext) throws Throwable {
    // Unlike the view helpers, this one takes no parent argument, because the bundle tag is not
    // nested in any other tag. Its parent is set to null below for the same reason.
    JspWriter out = pageContext.getOut();
    //  LoadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_LoadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_LoadBundle_0.setPageContext(pageContext);
    _jspx_th_LoadBundle_0.setParent(null);
    // The base name is written as a fully qualified class-style name. Like the style and value
    // attributes of the JSF tags below, it is passed through PageExpressions.value with String as
    // the target type.
    _jspx_th_LoadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    // The name "MRI" is the prefix every message expression in this page depends on. Renaming it
    // here breaks all of those lookups.
    _jspx_th_LoadBundle_0.setVar("MRI");
    // The start result is ignored because this tag has no body on the page. Only doEndTag can stop
    // the page here.
    _jspx_th_LoadBundle_0.doStartTag();
    // A true return makes _jspService return before f:view is reached. No JSF markup at all is
    // then written for this request.
    if (_jspx_th_LoadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_LoadBundle_0.release();
      return true;
    }
    // Release is called on both paths, each just before its return, so the handler is reset
    // whether or not the page continues.
    _jspx_th_LoadBundle_0.release();
    return false;
  }

  /**
   * Page heading. The id is fixed so the component keeps the same client id across requests.
   * Returns true when the tag requests SKIP_PAGE.
   */
  private boolean _jspf_renderOutputText0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    // setPageContext and setParent both run before any attribute setter and before doStartTag.
    // Together they let the handler find its enclosing component tag when it starts. Every helper
    // below keeps this same order.
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    // The parent must be the enclosing JSF component tag, so that the component is attached under
    // the header panel in the view tree.
    _jspx_th_h_outputText_0.setParent((Tag)parent);
    // Component ids must be unique among the children of a naming container. Both texts here sit
    // in the subview's namespace, so the heading and the description need distinct ids.
    _jspx_th_h_outputText_0.setId("UpdateScalableSystemsHeadingText");
    // Both a style class and an inline style are set. Inline CSS wins over the class for the
    // properties it names, so the heading is 150% size, bold and not underlined, whatever the
    // outputText class defines.
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_0.setStyle(cynovik.PageExpressions.value("font-size:150%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    // The #{MRI...} expression is resolved against the variable the LoadBundle tag registered
    // under the name MRI. This text therefore depends on _jspf_renderLoadBundle having run earlier
    // in the same request.
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_SCALABLE_SYSTEMS_TASK}", java.lang.Object.class));
    // Not checked, because outputText has no body here. There is nothing for the start result to
    // control, and doEndTag alone decides whether the page continues.
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    // Reached only when the page continues; the SKIP_PAGE branch above calls release on its own
    // path before returning true.
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Page description text shown under the heading, inside the header panel.
   */
  private boolean _jspf_renderOutputText1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag)parent);
    // Unlike the heading, the description gets no style class and no inline style. It takes only
    // whatever styling the surrounding markup gives it.
    _jspx_th_h_outputText_1.setId("UpdateScalableSystemsInfoText");
    // Resolved through the MRI variable, like the heading, so both texts read keys from the same
    // bundle.
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_SCALABLE_SYSTEMS_PAGE_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Header panel stacking the heading and the description vertically ("pageDirection"). A
   * doStartTag result of 0 (SKIP_BODY) leaves the body, and with it both texts, unrendered.
   * doEndTag still runs in that case.
   */
  private boolean _jspf_renderPanelBox0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_0.setPageContext(pageContext);
    // The parent passed in is the subview tag. This panel then passes itself as the parent of its
    // two texts, so the order and depth of helper calls match the nesting of components in the
    // view.
    _jspx_th_h_extended_panelBox_0.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_0.setId("HeaderPanelBox");
    // pageDirection stacks the children top to bottom. The warning and status rows use
    // lineDirection to place their children side by side instead.
    _jspx_th_h_extended_panelBox_0.setLayout("pageDirection");
    if (_jspx_th_h_extended_panelBox_0.doStartTag() != 0) {
      // Whitespace is written before each child and after the last one, matching the template's
      // indentation. It goes to the writer that was current when this helper started.
      out.write(_jsp_literal11);
      // Propagates a skip request upward. The panel tag is not released on this path.
      if (_jspf_renderOutputText0(_jspx_th_h_extended_panelBox_0, pageContext)) return true;
      out.write(_jsp_literal11);
      // If the heading helper has already returned true, this call is never reached. A skip
      // request from the heading therefore also stops the description.
      if (_jspf_renderOutputText1(_jspx_th_h_extended_panelBox_0, pageContext)) return true;
      out.write(_jsp_literal12);
    }
    // doEndTag runs whether or not the body was evaluated. A panel whose start skipped the body
    // can still end the page with SKIP_PAGE (value 5).
    if (_jspx_th_h_extended_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_0.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_0.release();
    return false;
  }

  /**
   * Info icon shown beside the "no complex" warning. setUrl takes a context-relative image path.
   */
  private boolean _jspf_renderGraphicImage0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_0 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_0.setPageContext(pageContext);
    _jspx_th_h_graphicImage_0.setParent((Tag)parent);
    // Each warning row pairs an image id ending in Image with a text id ending in Text under the
    // same number. For example, ScalableUpdateWarning1Image goes with ScalableUpdateWarning1Text.
    _jspx_th_h_graphicImage_0.setId("ScalableUpdateWarning1Image");
    _jspx_th_h_graphicImage_0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    // In the one-line row, this 5px right margin is the only gap between the icon and the warning
    // text, because the row's cellpadding and cellspacing are both "0".
    _jspx_th_h_graphicImage_0.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_0.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st22_info_24.png", java.lang.String.class));
    // As with the text tags, the image has no body, so only the end result below is tested.
    _jspx_th_h_graphicImage_0.doStartTag();
    if (_jspx_th_h_graphicImage_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_0.release();
      return true;
    }
    _jspx_th_h_graphicImage_0.release();
    return false;
  }

  /**
   * Text of the "no complex" warning, taken from the MRI bundle.
   */
  private boolean _jspf_renderOutputText2(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag)parent);
    // The text sits in the same row as the info icon and is shown or hidden together with it.
    // Visibility is decided on the enclosing panel, not on this component.
    _jspx_th_h_outputText_2.setId("ScalableUpdateWarning1Text");
    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_SCALABLE_NO_COMPLEX_WARNING}", java.lang.Object.class));
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Warning row for the no-complex case, laid out on one line ("lineDirection") with no cell
   * padding or spacing. Whether it appears is decided by the bean's showNoComplexMessage value,
   * through the rendered attribute.
   */
  private boolean _jspf_renderPanelBox2(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_2.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_2.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_2.setId("ScalableUpdateWarning1PanelBox");
    // lineDirection places the icon and the text next to each other in one row. With zero padding
    // and spacing they sit tight, separated only by the icon's margin.
    _jspx_th_h_extended_panelBox_2.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_2.setCellpadding("0");
    _jspx_th_h_extended_panelBox_2.setCellspacing("0");
    // Evaluated by JSF at render time. When false, the component and its children produce no
    // markup, although their tags are still executed here and their components created.
    _jspx_th_h_extended_panelBox_2.setRendered("#{updateScalableSystemsBean.showNoComplexMessage}");
    // If doStartTag returns SKIP_BODY (0), neither child helper runs and the body whitespace is
    // not written either. Only doEndTag and release follow.
    if (_jspx_th_h_extended_panelBox_2.doStartTag() != 0) {
      out.write(_jsp_literal15);
      if (_jspf_renderGraphicImage0(_jspx_th_h_extended_panelBox_2, pageContext)) return true;
      out.write(_jsp_literal15);
      if (_jspf_renderOutputText2(_jspx_th_h_extended_panelBox_2, pageContext)) return true;
      // _jsp_literal16 contains a tab, matching the template indentation after the last child of
      // each warning row.
      out.write(_jsp_literal16);
    }
    if (_jspx_th_h_extended_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_2.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_2.release();
    return false;
  }

  /**
   * Minor-warning icon for the orphan-node warning row.
   */
  private boolean _jspf_renderGraphicImage1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_1 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_1.setPageContext(pageContext);
    _jspx_th_h_graphicImage_1.setParent((Tag)parent);
    _jspx_th_h_graphicImage_1.setId("ScalableUpdateWarning2Image");
    _jspx_th_h_graphicImage_1.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_1.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_1.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/ac22_WarningMinor_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_1.doStartTag();
    if (_jspx_th_h_graphicImage_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_1.release();
      return true;
    }
    _jspx_th_h_graphicImage_1.release();
    return false;
  }

  /**
   * Orphan-node warning text from the MRI bundle.
   */
  private boolean _jspf_renderOutputText3(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag)parent);
    _jspx_th_h_outputText_3.setId("ScalableUpdateWarning2Text");
    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_SCALABLE_ORPHAN_NODE_WARNING}", java.lang.Object.class));
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Warning row shown only when showOrphanNodesMessage is true. It uses the same one-line,
   * zero-padding layout as the other warning rows.
   */
  private boolean _jspf_renderPanelBox3(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_3.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_3.setParent((Tag)parent);
    // Same shape as the no-complex row: the same layout, padding and spacing. Only the id, the
    // child helpers and the bean flag change.
    _jspx_th_h_extended_panelBox_3.setId("ScalableUpdateWarning2PanelBox");
    _jspx_th_h_extended_panelBox_3.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_3.setCellpadding("0");
    _jspx_th_h_extended_panelBox_3.setCellspacing("0");
    _jspx_th_h_extended_panelBox_3.setRendered("#{updateScalableSystemsBean.showOrphanNodesMessage}");
    if (_jspx_th_h_extended_panelBox_3.doStartTag() != 0) {
      out.write(_jsp_literal15);
      // The orphan-node row uses the same minor-warning icon file as the standalone row. The two
      // rows differ only in their ids, flag and text key.
      if (_jspf_renderGraphicImage1(_jspx_th_h_extended_panelBox_3, pageContext)) return true;
      out.write(_jsp_literal15);
      if (_jspf_renderOutputText3(_jspx_th_h_extended_panelBox_3, pageContext)) return true;
      out.write(_jsp_literal16);
    }
    if (_jspx_th_h_extended_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_3.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_3.release();
    return false;
  }

  /**
   * Minor-warning icon for the standalone-mode warning row.
   */
  private boolean _jspf_renderGraphicImage2(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_2 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_2.setPageContext(pageContext);
    _jspx_th_h_graphicImage_2.setParent((Tag)parent);
    _jspx_th_h_graphicImage_2.setId("ScalableUpdateWarning3Image");
    _jspx_th_h_graphicImage_2.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_2.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_2.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/ac22_WarningMinor_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_2.doStartTag();
    if (_jspx_th_h_graphicImage_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_2.release();
      return true;
    }
    _jspx_th_h_graphicImage_2.release();
    return false;
  }

  /**
   * Standalone-mode warning text from the MRI bundle.
   */
  private boolean _jspf_renderOutputText4(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((Tag)parent);
    _jspx_th_h_outputText_4.setId("ScalableUpdateWarning3Text");
    _jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_SCALABLE_STANDALONE_MODE_WARNING}", java.lang.Object.class));
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * Warning row shown only when showStandAloneModeMessage is true. The same flag also controls the
   * step 5 and step 6 status rows further down.
   */
  private boolean _jspf_renderPanelBox4(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_4.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_4.setParent((Tag)parent);
    // The ids follow the Warning1, Warning2, Warning3 sequence used by the three rows, so the rows
    // can be told apart in the generated client ids.
    _jspx_th_h_extended_panelBox_4.setId("ScalableUpdateWarning3PanelBox");
    _jspx_th_h_extended_panelBox_4.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_4.setCellpadding("0");
    _jspx_th_h_extended_panelBox_4.setCellspacing("0");
    _jspx_th_h_extended_panelBox_4.setRendered("#{updateScalableSystemsBean.showStandAloneModeMessage}");
    if (_jspx_th_h_extended_panelBox_4.doStartTag() != 0) {
      out.write(_jsp_literal15);
      // Icon first, then text, as in the other two warning rows.
      if (_jspf_renderGraphicImage2(_jspx_th_h_extended_panelBox_4, pageContext)) return true;
      out.write(_jsp_literal15);
      if (_jspf_renderOutputText4(_jspx_th_h_extended_panelBox_4, pageContext)) return true;
      out.write(_jsp_literal16);
    }
    if (_jspx_th_h_extended_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_4.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_4.release();
    return false;
  }

  /**
   * Container that stacks the three conditional warning rows vertically, aligned to the top. It is
   * always rendered; only the rows inside it are conditional. With none of them visible, it
   * renders as an empty table.
   */
  private boolean _jspf_renderPanelBox1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_1.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_1.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_1.setId("ScalableUpdatesAllWarningsPanelBox");
    _jspx_th_h_extended_panelBox_1.setLayout("pageDirection");
    // A cellpadding of "2" gives each warning row a little room inside this container. The rows
    // themselves use "0" so that their icon and text stay tight.
    _jspx_th_h_extended_panelBox_1.setCellpadding("2");
    // valign top aligns the rows to the top of their cells, so rows of different heights all start
    // at the same top line.
    _jspx_th_h_extended_panelBox_1.setValign("top");
    if (_jspx_th_h_extended_panelBox_1.doStartTag() != 0) {
      out.write(_jsp_literal14);
      // Row order is: no complex, orphan nodes, standalone mode. Each row can stop the page
      // independently through SKIP_PAGE.
      if (_jspf_renderPanelBox2(_jspx_th_h_extended_panelBox_1, pageContext)) return true;
      out.write(_jsp_literal16);
      if (_jspf_renderPanelBox3(_jspx_th_h_extended_panelBox_1, pageContext)) return true;
      out.write(_jsp_literal16);
      if (_jspf_renderPanelBox4(_jspx_th_h_extended_panelBox_1, pageContext)) return true;
      // _jsp_literal17 closes the body whitespace after the last warning row.
      out.write(_jsp_literal17);
    }
    // This end test runs even when all three rows will render nothing. Their visibility is decided
    // by JSF at render time, not here.
    if (_jspx_th_h_extended_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_1.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_1.release();
    return false;
  }

  /**
   * Step 1 number image. alt and title use the same MRI key, so screen readers and tooltips show
   * the same label. This one uses setValue, while the warning icons use setUrl.
   */
  private boolean _jspf_renderGraphicImage3(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_3 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_3.setPageContext(pageContext);
    _jspx_th_h_graphicImage_3.setParent((Tag)parent);
    // The step 1 id is spelled Scalablestep1Image with a lower-case s, while steps 2 to 6 use
    // ScalableStepNImage. Anything that looks these components up by id must match each spelling
    // exactly.
    _jspx_th_h_graphicImage_3.setId("Scalablestep1Image");
    _jspx_th_h_graphicImage_3.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
    // padding-top: 1px shifts the number image down one pixel inside its top-aligned cell. All six
    // step images use the same value.
    _jspx_th_h_graphicImage_3.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    // The image path goes to setValue as an Object. Steps 1 to 6 use /images/homepage/Step01.png
    // through Step06.png in the same way.
    _jspx_th_h_graphicImage_3.setValue(cynovik.PageExpressions.value("/images/homepage/Step01.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_3.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
    _jspx_th_h_graphicImage_3.doStartTag();
    if (_jspx_th_h_graphicImage_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_3.release();
      return true;
    }
    _jspx_th_h_graphicImage_3.release();
    return false;
  }

  /**
   * Empty title text placed inside the step 1 link body. The visible link label comes from the
   * link's own value, not from this component.
   */
  private boolean _jspf_renderOutputText5(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((Tag)parent);
    _jspx_th_h_outputText_5.setId("ScalableOSDiscoverTitle");
    // StepTitle is the style class of every empty link title on the page. The step links
    // themselves use outputText.
    _jspx_th_h_outputText_5.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }

  /**
   * Step 1 command link that posts the form and calls onDiscoverClick on the bean. CommandLinkTag
   * is a body tag, so its body may be buffered before the component decides where to place it.
   */
  private boolean _jspf_renderCommandLink0(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:commandLink
    com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
    _jspx_th_h_commandLink_0.setPageContext(pageContext);
    _jspx_th_h_commandLink_0.setParent((Tag)parent);
    _jspx_th_h_commandLink_0.setId("ScalableOSDiscoverLink");
    _jspx_th_h_commandLink_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    // The inline style makes each step link 140% size, bold and not underlined. All six step links
    // share this exact style string, while the page heading uses 150%.
    _jspx_th_h_commandLink_0.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    _jspx_th_h_commandLink_0.setValue(cynovik.PageExpressions.value("#{MRI.DISCOVER_OS}", java.lang.Object.class));
    // The action is the result of PageExpressions.method, with java.lang.Object.class given as the
    // expected return type of onDiscoverClick. JSF calls it when this link submits the form.
    _jspx_th_h_commandLink_0.setAction(cynovik.PageExpressions.method("#{updateScalableSystemsBean.onDiscoverClick}", java.lang.Object.class));
    // The start result is kept because three later tests depend on it: whether to process the
    // body, whether to push a buffer and whether to pop one. Example: EVAL_BODY_BUFFERED (2)
    // passes both inequality tests, so the body is pushed before the loop and popped after it.
    // EVAL_BODY_INCLUDE (1) processes the body with neither a push nor a pop.
    int _jspx_eval_h_commandLink_0 = _jspx_th_h_commandLink_0.doStartTag();
    // With SKIP_BODY, the body, and the nested title text with it, is not processed at all.
    if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than EVAL_BODY_INCLUDE means the tag wants the body buffered. The writer
      // is pushed, and out now points at the BodyContent until popBody.
      if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        // pushBody returns a BodyContent, so the cast holds. Handing it to the tag lets
        // doAfterBody and doEndTag read what the body wrote.
        _jspx_th_h_commandLink_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        // doInitBody runs once, after the buffer exists and before the first body pass. With
        // EVAL_BODY_INCLUDE, neither it nor setBodyContent is called.
        _jspx_th_h_commandLink_0.doInitBody();
      }
      // Repeats as long as doAfterBody returns EVAL_BODY_AGAIN. A tag that always returned that
      // value would never end this loop.
      do {
        // out may now be the BodyContent, so this whitespace and the nested title go into the
        // buffer instead of straight to the page.
        out.write(_jsp_literal15);
        // Returning here skips popBody, which leaves the pushed body on the page context's writer
        // stack.
        if (_jspf_renderOutputText5(_jspx_th_h_commandLink_0, pageContext)) return true;
        out.write(_jsp_literal22);
        // Called after each body pass. EVAL_BODY_AGAIN repeats the body; any other value ends the
        // loop.
        int evalDoAfterBody = _jspx_th_h_commandLink_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Must mirror the push above exactly. Popping without a matching push would unbalance the
      // writer stack.
      if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // popBody returns the writer that was current before the push, so out again points at the
        // enclosing writer for the rest of this helper.
        out = pageContext.popBody();
      }
    }
    // doEndTag runs after the pop, so by this point the tag holds its complete body content.
    if (_jspx_th_h_commandLink_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_0.release();
      return true;
    }
    _jspx_th_h_commandLink_0.release();
    return false;
  }

  /**
   * Step 1 description text from the MRI bundle, styled as StepDescription.
   */
  private boolean _jspf_renderOutputText6(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pageContext);
    _jspx_th_h_outputText_6.setParent((Tag)parent);
    _jspx_th_h_outputText_6.setId("ScalableOSDiscoverDescription");
    _jspx_th_h_outputText_6.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("#{MRI.DISCOVER_STEP_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }

  /**
   * Help icon placed before the step 1 "learn more" link.
   */
  private boolean _jspf_renderGraphicImage4(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_4 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_4.setPageContext(pageContext);
    _jspx_th_h_graphicImage_4.setParent((Tag)parent);
    _jspx_th_h_graphicImage_4.setId("ScalableOSDiscoverHelpLinkImage");
    _jspx_th_h_graphicImage_4.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_4.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_4.setUrl(cynovik.PageExpressions.value("/images/HelpIcon.gif", java.lang.String.class));
    _jspx_th_h_graphicImage_4.doStartTag();
    if (_jspx_th_h_graphicImage_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_4.release();
      return true;
    }
    _jspx_th_h_graphicImage_4.release();
    return false;
  }

  /**
   * Empty title text inside the step 1 help link body. The link's own value supplies the label.
   */
  private boolean _jspf_renderOutputText7(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pageContext);
    _jspx_th_h_outputText_7.setParent((Tag)parent);
    // The help link title follows the same empty StepTitle pattern as the titles inside the step
    // links.
    _jspx_th_h_outputText_7.setId("ScalableOSDiscoverHelpTitle");
    _jspx_th_h_outputText_7.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }

  /**
   * Step 1 help link. The action calls onDiscoverLearnMoreClick on the bean. The link uses the
   * outputLink style class rather than the bold step-heading style.
   */
  private boolean _jspf_renderCommandLink1(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:commandLink
    com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_1 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
    _jspx_th_h_commandLink_1.setPageContext(pageContext);
    _jspx_th_h_commandLink_1.setParent((Tag)parent);
    _jspx_th_h_commandLink_1.setId("ScalableOSDiscoverHelpLink");
    _jspx_th_h_commandLink_1.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_1.setValue(cynovik.PageExpressions.value("#{MRI.DISCOVER_STEP_HELP_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_commandLink_1.setAction(cynovik.PageExpressions.method("#{updateScalableSystemsBean.onDiscoverLearnMoreClick}", java.lang.Object.class));
    // Same body protocol as the step links: push when the tag asks for a buffer, run the body once
    // per pass, and pop only when a push happened.
    int _jspx_eval_h_commandLink_1 = _jspx_th_h_commandLink_1.doStartTag();
    if (_jspx_eval_h_commandLink_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_h_commandLink_1.doInitBody();
      }
      do {
        // The whitespace around the title differs from the step links (_jsp_literal24 before,
        // _jsp_literal23 after) only in its characters. The body structure is the same.
        out.write(_jsp_literal24);
        if (_jspf_renderOutputText7(_jspx_th_h_commandLink_1, pageContext)) return true;
        out.write(_jsp_literal23);
        int evalDoAfterBody = _jspx_th_h_commandLink_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_h_commandLink_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_1.release();
      return true;
    }
    _jspx_th_h_commandLink_1.release();
    return false;
  }

  /**
   * One-line row holding the help icon and the help link, indented 9px to line up with the status
   * rows used in later steps.
   */
  private boolean _jspf_renderPanelBox8(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_8 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_8.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_8.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_8.setId("ScalableOSDiscoverHelpLinkPanelBox");
    // The icon and link sit side by side with no padding or spacing, like the warning and status
    // rows.
    _jspx_th_h_extended_panelBox_8.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_8.setCellpadding("0");
    _jspx_th_h_extended_panelBox_8.setCellspacing("0");
    _jspx_th_h_extended_panelBox_8.setStyle("margin-left: 9px");
    if (_jspx_th_h_extended_panelBox_8.doStartTag() != 0) {
      out.write(_jsp_literal15);
      // The help icon comes before the link. If the icon's helper returns true, the link is never
      // created.
      if (_jspf_renderGraphicImage4(_jspx_th_h_extended_panelBox_8, pageContext)) return true;
      out.write(_jsp_literal23);
      if (_jspf_renderCommandLink1(_jspx_th_h_extended_panelBox_8, pageContext)) return true;
      out.write(_jsp_literal22);
    }
    if (_jspx_th_h_extended_panelBox_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_8.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_8.release();
    return false;
  }

  /**
   * Stacks step 1's link, description and help row vertically, with a 2px left margin next to the
   * step number image.
   */
  private boolean _jspf_renderPanelBox7(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_7.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_7.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_7.setId("ScalableStep1DetailsPanelBox");
    // pageDirection stacks the link, the description and the help row, and cellpadding "2" spaces
    // them apart.
    _jspx_th_h_extended_panelBox_7.setLayout("pageDirection");
    _jspx_th_h_extended_panelBox_7.setCellpadding("2");
    _jspx_th_h_extended_panelBox_7.setStyle("margin-left: 2px");
    if (_jspx_th_h_extended_panelBox_7.doStartTag() != 0) {
      out.write(_jsp_literal21);
      // The link is rendered first, so the step title appears above its description.
      if (_jspf_renderCommandLink0(_jspx_th_h_extended_panelBox_7, pageContext)) return true;
      out.write(_jsp_literal22);
      if (_jspf_renderOutputText6(_jspx_th_h_extended_panelBox_7, pageContext)) return true;
      out.write(_jsp_literal22);
      // The help row is nested inside the details panel, so its 9px margin is added inside the
      // details column, not next to the step image.
      if (_jspf_renderPanelBox8(_jspx_th_h_extended_panelBox_7, pageContext)) return true;
      out.write(_jsp_literal25);
    }
    if (_jspx_th_h_extended_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_7.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_7.release();
    return false;
  }

  /**
   * Step 1 row: the number image on the left and the details panel on the right, top-aligned so
   * the image stays level with the link.
   */
  private boolean _jspf_renderPanelBox6(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_6.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_6.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_6.setId("ScalableStep1PanelBox");
    _jspx_th_h_extended_panelBox_6.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_6.setCellpadding("2");
    _jspx_th_h_extended_panelBox_6.setValign("top");
    if (_jspx_th_h_extended_panelBox_6.doStartTag() != 0) {
      out.write(_jsp_literal20);
      // The image helper runs before the details helper, so in the lineDirection layout the number
      // image sits to the left of the details.
      if (_jspf_renderGraphicImage3(_jspx_th_h_extended_panelBox_6, pageContext)) return true;
      out.write(_jsp_literal20);
      if (_jspf_renderPanelBox7(_jspx_th_h_extended_panelBox_6, pageContext)) return true;
      out.write(_jsp_literal11);
    }
    if (_jspx_th_h_extended_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_6.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_6.release();
    return false;
  }

  /**
   * Step 2 number image, using the same alt/title pattern as the other step images.
   */
  private boolean _jspf_renderGraphicImage5(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_5 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_5.setPageContext(pageContext);
    _jspx_th_h_graphicImage_5.setParent((Tag)parent);
    _jspx_th_h_graphicImage_5.setId("ScalableStep2Image");
    // alt and title both come from MRI.STEP_2. Each step image uses its own STEP_N key for both
    // attributes.
    _jspx_th_h_graphicImage_5.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
    _jspx_th_h_graphicImage_5.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_5.setValue(cynovik.PageExpressions.value("/images/homepage/Step02.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_5.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
    _jspx_th_h_graphicImage_5.doStartTag();
    if (_jspx_th_h_graphicImage_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_5.release();
      return true;
    }
    _jspx_th_h_graphicImage_5.release();
    return false;
  }

  /**
   * Empty title text inside the step 2 link body.
   */
  private boolean _jspf_renderOutputText8(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(pageContext);
    _jspx_th_h_outputText_8.setParent((Tag)parent);
    _jspx_th_h_outputText_8.setId("ScalableRequestAccessTitle");
    _jspx_th_h_outputText_8.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
  }

  /**
   * Step 2 command link. The action calls onRequestAccessClick on the bean.
   */
  private boolean _jspf_renderCommandLink2(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:commandLink
    com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_2 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
    _jspx_th_h_commandLink_2.setPageContext(pageContext);
    _jspx_th_h_commandLink_2.setParent((Tag)parent);
    _jspx_th_h_commandLink_2.setId("ScalableRequestAccessLink");
    _jspx_th_h_commandLink_2.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_commandLink_2.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    // The label comes from MRI.REQUEST_ACCESS. The description under this link comes from the bean
    // instead.
    _jspx_th_h_commandLink_2.setValue(cynovik.PageExpressions.value("#{MRI.REQUEST_ACCESS}", java.lang.Object.class));
    // As with every step link, the action is a bean method expression passed through
    // PageExpressions.method, with Object as the expected return type.
    _jspx_th_h_commandLink_2.setAction(cynovik.PageExpressions.method("#{updateScalableSystemsBean.onRequestAccessClick}", java.lang.Object.class));
    // The three tests on this value below follow the same push, loop and pop rules as the step 1
    // link.
    int _jspx_eval_h_commandLink_2 = _jspx_th_h_commandLink_2.doStartTag();
    if (_jspx_eval_h_commandLink_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_h_commandLink_2.doInitBody();
      }
      do {
        out.write(_jsp_literal15);
        if (_jspf_renderOutputText8(_jspx_th_h_commandLink_2, pageContext)) return true;
        out.write(_jsp_literal22);
        int evalDoAfterBody = _jspx_th_h_commandLink_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_h_commandLink_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_2.release();
      return true;
    }
    _jspx_th_h_commandLink_2.release();
    return false;
  }

  /**
   * Step 2 description. Unlike the other step descriptions, it comes from the bean's
   * requestAccessDescriptionText, not from a fixed MRI key, so the text can vary with bean state.
   */
  private boolean _jspf_renderOutputText9(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(pageContext);
    _jspx_th_h_outputText_9.setParent((Tag)parent);
    _jspx_th_h_outputText_9.setId("ScalableRequestAccessDescription");
    _jspx_th_h_outputText_9.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value("#{updateScalableSystemsBean.requestAccessDescriptionText}", java.lang.Object.class));
    _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_9.release();
      return true;
    }
    _jspx_th_h_outputText_9.release();
    return false;
  }

  /**
   * Informational icon in the step 2 status row.
   */
  private boolean _jspf_renderGraphicImage6(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_6 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_6.setPageContext(pageContext);
    _jspx_th_h_graphicImage_6.setParent((Tag)parent);
    _jspx_th_h_graphicImage_6.setId("ScalableRequestAccessStatusImage");
    _jspx_th_h_graphicImage_6.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_6.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    // This informational icon path is shared by the step 2, step 5 and step 6 status rows.
    _jspx_th_h_graphicImage_6.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_6.doStartTag();
    if (_jspx_th_h_graphicImage_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_6.release();
      return true;
    }
    _jspx_th_h_graphicImage_6.release();
    return false;
  }

  /**
   * Step 2 status text from requestAccessStatusText on the bean. The component id is spelled
   * "Requst", and anything looking the component up by client id must use that exact spelling.
   */
  private boolean _jspf_renderOutputText10(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_10.setPageContext(pageContext);
    _jspx_th_h_outputText_10.setParent((Tag)parent);
    _jspx_th_h_outputText_10.setId("ScalableRequstAccessStatusText");
    _jspx_th_h_outputText_10.setValue(cynovik.PageExpressions.value("#{updateScalableSystemsBean.requestAccessStatusText}", java.lang.Object.class));
    _jspx_th_h_outputText_10.doStartTag();
    if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_10.release();
      return true;
    }
    _jspx_th_h_outputText_10.release();
    return false;
  }

  /**
   * Step 2 status row. It has no rendered condition, so the icon always appears, even when the
   * status text is empty.
   */
  private boolean _jspf_renderPanelBox11(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_11 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_11.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_11.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_11.setId("ScalableRequestAccessStatusPanelBox");
    _jspx_th_h_extended_panelBox_11.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_11.setCellpadding("0");
    _jspx_th_h_extended_panelBox_11.setCellspacing("0");
    // The 9px left margin is the same as the step 1 help row's, so the status and help rows line
    // up in the details column.
    _jspx_th_h_extended_panelBox_11.setStyle("margin-left: 9px");
    // With SKIP_BODY (0), the icon and status text helpers are not called, but doEndTag still
    // runs.
    if (_jspx_th_h_extended_panelBox_11.doStartTag() != 0) {
      out.write(_jsp_literal15);
      if (_jspf_renderGraphicImage6(_jspx_th_h_extended_panelBox_11, pageContext)) return true;
      out.write(_jsp_literal15);
      if (_jspf_renderOutputText10(_jspx_th_h_extended_panelBox_11, pageContext)) return true;
      out.write(_jsp_literal27);
    }
    if (_jspx_th_h_extended_panelBox_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_11.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_11.release();
    return false;
  }

  /**
   * Stacks step 2's link, description and status row vertically.
   */
  private boolean _jspf_renderPanelBox10(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_10 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_10.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_10.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_10.setId("ScalableStep2DetailsPanelBox");
    _jspx_th_h_extended_panelBox_10.setLayout("pageDirection");
    _jspx_th_h_extended_panelBox_10.setCellpadding("2");
    // The 2px left margin and cellpadding "2" are the same for all six details panels.
    _jspx_th_h_extended_panelBox_10.setStyle("margin-left: 2px");
    if (_jspx_th_h_extended_panelBox_10.doStartTag() != 0) {
      // _jsp_literal26 opens the step 2 and step 3 details bodies. Steps 1, 4, 5 and 6 start with
      // _jsp_literal21 instead.
      out.write(_jsp_literal26);
      if (_jspf_renderCommandLink2(_jspx_th_h_extended_panelBox_10, pageContext)) return true;
      out.write(_jsp_literal22);
      if (_jspf_renderOutputText9(_jspx_th_h_extended_panelBox_10, pageContext)) return true;
      out.write(_jsp_literal22);
      // The status row is the last child of the step 2 details. Unlike steps 5 and 6, step 2 has
      // no conditional rows.
      if (_jspf_renderPanelBox11(_jspx_th_h_extended_panelBox_10, pageContext)) return true;
      out.write(_jsp_literal20);
    }
    if (_jspx_th_h_extended_panelBox_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_10.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_10.release();
    return false;
  }

  /**
   * Step 2 row: number image beside the details panel.
   */
  private boolean _jspf_renderPanelBox9(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_9 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_9.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_9.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_9.setId("ScalableStep2PanelBox");
    _jspx_th_h_extended_panelBox_9.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_9.setCellpadding("2");
    // valign top keeps the number image level with the top of the details column, however many
    // rows the details contain.
    _jspx_th_h_extended_panelBox_9.setValign("top");
    if (_jspx_th_h_extended_panelBox_9.doStartTag() != 0) {
      out.write(_jsp_literal20);
      if (_jspf_renderGraphicImage5(_jspx_th_h_extended_panelBox_9, pageContext)) return true;
      out.write(_jsp_literal20);
      if (_jspf_renderPanelBox10(_jspx_th_h_extended_panelBox_9, pageContext)) return true;
      out.write(_jsp_literal11);
    }
    if (_jspx_th_h_extended_panelBox_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_9.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_9.release();
    return false;
  }

  /**
   * Step 3 number image.
   */
  private boolean _jspf_renderGraphicImage7(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_7 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_7.setPageContext(pageContext);
    _jspx_th_h_graphicImage_7.setParent((Tag)parent);
    _jspx_th_h_graphicImage_7.setId("ScalableStep3Image");
    // Step 3's image comes from _jspf_renderGraphicImage7 and its row from _jspf_renderPanelBox12.
    // The helper numbers do not match the step numbers.
    _jspx_th_h_graphicImage_7.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
    _jspx_th_h_graphicImage_7.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_7.setValue(cynovik.PageExpressions.value("/images/homepage/Step03.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_7.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
    _jspx_th_h_graphicImage_7.doStartTag();
    if (_jspx_th_h_graphicImage_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_7.release();
      return true;
    }
    _jspx_th_h_graphicImage_7.release();
    return false;
  }

  /**
   * Empty title text inside the step 3 link body.
   */
  private boolean _jspf_renderOutputText11(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_11.setPageContext(pageContext);
    _jspx_th_h_outputText_11.setParent((Tag)parent);
    _jspx_th_h_outputText_11.setId("ScalableCollectInventoryTitle");
    _jspx_th_h_outputText_11.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_11.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_11.doStartTag();
    if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_11.release();
      return true;
    }
    _jspx_th_h_outputText_11.release();
    return false;
  }

  /**
   * Step 3 command link. The action calls onCollectInventoryClick on the bean.
   */
  private boolean _jspf_renderCommandLink3(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:commandLink
    com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_3 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
    _jspx_th_h_commandLink_3.setPageContext(pageContext);
    _jspx_th_h_commandLink_3.setParent((Tag)parent);
    _jspx_th_h_commandLink_3.setId("ScalableCollectInventoryLink");
    _jspx_th_h_commandLink_3.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_commandLink_3.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    _jspx_th_h_commandLink_3.setValue(cynovik.PageExpressions.value("#{MRI.COLLECT_INVENTORY}", java.lang.Object.class));
    _jspx_th_h_commandLink_3.setAction(cynovik.PageExpressions.method("#{updateScalableSystemsBean.onCollectInventoryClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_3 = _jspx_th_h_commandLink_3.doStartTag();
    if (_jspx_eval_h_commandLink_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_h_commandLink_3.doInitBody();
      }
      do {
        out.write(_jsp_literal15);
        if (_jspf_renderOutputText11(_jspx_th_h_commandLink_3, pageContext)) return true;
        out.write(_jsp_literal22);
        int evalDoAfterBody = _jspx_th_h_commandLink_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_h_commandLink_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_3.release();
      return true;
    }
    _jspx_th_h_commandLink_3.release();
    return false;
  }

  /**
   * Step 3 description from the MRI bundle.
   */
  private boolean _jspf_renderOutputText12(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_12.setPageContext(pageContext);
    _jspx_th_h_outputText_12.setParent((Tag)parent);
    _jspx_th_h_outputText_12.setId("ScalableCollectInventoryDescription");
    _jspx_th_h_outputText_12.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    // This key uses the SCALABLE_UPDATES prefix, as step 4's description key does, while the step
    // 5 and step 6 descriptions use UPDATE_SCALABLE keys.
    _jspx_th_h_outputText_12.setValue(cynovik.PageExpressions.value("#{MRI.SCALABLE_UPDATES_INVENTORY_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_outputText_12.doStartTag();
    if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_12.release();
      return true;
    }
    _jspx_th_h_outputText_12.release();
    return false;
  }

  /**
   * Step 3 details: link and description only. This step has no status or help row.
   */
  private boolean _jspf_renderPanelBox13(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_13 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_13.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_13.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_13.setId("ScalableStep3DetailsPanelBox");
    _jspx_th_h_extended_panelBox_13.setLayout("pageDirection");
    _jspx_th_h_extended_panelBox_13.setCellpadding("2");
    _jspx_th_h_extended_panelBox_13.setStyle("margin-left: 2px");
    if (_jspx_th_h_extended_panelBox_13.doStartTag() != 0) {
      out.write(_jsp_literal26);
      // Link first, then description. With no status row, the body ends with _jsp_literal28 right
      // after the description.
      if (_jspf_renderCommandLink3(_jspx_th_h_extended_panelBox_13, pageContext)) return true;
      out.write(_jsp_literal22);
      if (_jspf_renderOutputText12(_jspx_th_h_extended_panelBox_13, pageContext)) return true;
      out.write(_jsp_literal28);
    }
    if (_jspx_th_h_extended_panelBox_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_13.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_13.release();
    return false;
  }

  /**
   * Step 3 row: number image beside the details panel.
   */
  private boolean _jspf_renderPanelBox12(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_12 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_12.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_12.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_12.setId("ScalableStep3PanelBox");
    _jspx_th_h_extended_panelBox_12.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_12.setCellpadding("2");
    _jspx_th_h_extended_panelBox_12.setValign("top");
    if (_jspx_th_h_extended_panelBox_12.doStartTag() != 0) {
      out.write(_jsp_literal20);
      if (_jspf_renderGraphicImage7(_jspx_th_h_extended_panelBox_12, pageContext)) return true;
      out.write(_jsp_literal20);
      if (_jspf_renderPanelBox13(_jspx_th_h_extended_panelBox_12, pageContext)) return true;
      out.write(_jsp_literal11);
    }
    if (_jspx_th_h_extended_panelBox_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_12.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_12.release();
    return false;
  }

  /**
   * Step 4 number image.
   */
  private boolean _jspf_renderGraphicImage8(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_8 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_8.setPageContext(pageContext);
    _jspx_th_h_graphicImage_8.setParent((Tag)parent);
    _jspx_th_h_graphicImage_8.setId("ScalableStep4Image");
    _jspx_th_h_graphicImage_8.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_4}", java.lang.String.class));
    _jspx_th_h_graphicImage_8.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_8.setValue(cynovik.PageExpressions.value("/images/homepage/Step04.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_8.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_4}", java.lang.String.class));
    _jspx_th_h_graphicImage_8.doStartTag();
    if (_jspx_th_h_graphicImage_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_8.release();
      return true;
    }
    _jspx_th_h_graphicImage_8.release();
    return false;
  }

  /**
   * Empty title text inside the step 4 link body.
   */
  private boolean _jspf_renderOutputText13(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_13 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_13.setPageContext(pageContext);
    _jspx_th_h_outputText_13.setParent((Tag)parent);
    _jspx_th_h_outputText_13.setId("ScalableCheckForUpdatesTitle");
    _jspx_th_h_outputText_13.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_13.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_13.doStartTag();
    if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_13.release();
      return true;
    }
    _jspx_th_h_outputText_13.release();
    return false;
  }

  /**
   * Step 4 command link. The action calls onCheckForUpdatesClick on the bean.
   */
  private boolean _jspf_renderCommandLink4(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:commandLink
    com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_4 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
    _jspx_th_h_commandLink_4.setPageContext(pageContext);
    _jspx_th_h_commandLink_4.setParent((Tag)parent);
    _jspx_th_h_commandLink_4.setId("ScalableCheckForUpdatesLink");
    _jspx_th_h_commandLink_4.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_commandLink_4.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    _jspx_th_h_commandLink_4.setValue(cynovik.PageExpressions.value("#{MRI.CHECK_FOR_UPDATES}", java.lang.Object.class));
    _jspx_th_h_commandLink_4.setAction(cynovik.PageExpressions.method("#{updateScalableSystemsBean.onCheckForUpdatesClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_4 = _jspx_th_h_commandLink_4.doStartTag();
    if (_jspx_eval_h_commandLink_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_h_commandLink_4.doInitBody();
      }
      do {
        out.write(_jsp_literal15);
        if (_jspf_renderOutputText13(_jspx_th_h_commandLink_4, pageContext)) return true;
        out.write(_jsp_literal22);
        int evalDoAfterBody = _jspx_th_h_commandLink_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_h_commandLink_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_4.release();
      return true;
    }
    _jspx_th_h_commandLink_4.release();
    return false;
  }

  /**
   * Step 4 description from the MRI bundle.
   */
  private boolean _jspf_renderOutputText14(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_14 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_14.setPageContext(pageContext);
    _jspx_th_h_outputText_14.setParent((Tag)parent);
    _jspx_th_h_outputText_14.setId("ScalableCheckForUpdatesDescription");
    _jspx_th_h_outputText_14.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_14.setValue(cynovik.PageExpressions.value("#{MRI.SCALABLE_UPDATES_CHECK_FOR_UPDATES_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_outputText_14.doStartTag();
    if (_jspx_th_h_outputText_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_14.release();
      return true;
    }
    _jspx_th_h_outputText_14.release();
    return false;
  }

  /**
   * Step 4 details: link and description, with no status row.
   */
  private boolean _jspf_renderPanelBox15(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_15 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_15.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_15.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_15.setId("ScalableStep4DetailsPanelBox");
    _jspx_th_h_extended_panelBox_15.setLayout("pageDirection");
    _jspx_th_h_extended_panelBox_15.setCellpadding("2");
    _jspx_th_h_extended_panelBox_15.setStyle("margin-left: 2px");
    if (_jspx_th_h_extended_panelBox_15.doStartTag() != 0) {
      out.write(_jsp_literal21);
      if (_jspf_renderCommandLink4(_jspx_th_h_extended_panelBox_15, pageContext)) return true;
      out.write(_jsp_literal22);
      if (_jspf_renderOutputText14(_jspx_th_h_extended_panelBox_15, pageContext)) return true;
      // _jsp_literal30 closes the step 4 details body directly after the description, since step 4
      // has no status row.
      out.write(_jsp_literal30);
    }
    if (_jspx_th_h_extended_panelBox_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_15.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_15.release();
    return false;
  }

  /**
   * Step 4 row: number image beside the details panel.
   */
  private boolean _jspf_renderPanelBox14(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_14 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_14.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_14.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_14.setId("ScalableStep4PanelBox");
    _jspx_th_h_extended_panelBox_14.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_14.setCellpadding("2");
    _jspx_th_h_extended_panelBox_14.setValign("top");
    if (_jspx_th_h_extended_panelBox_14.doStartTag() != 0) {
      out.write(_jsp_literal20);
      if (_jspf_renderGraphicImage8(_jspx_th_h_extended_panelBox_14, pageContext)) return true;
      out.write(_jsp_literal20);
      if (_jspf_renderPanelBox15(_jspx_th_h_extended_panelBox_14, pageContext)) return true;
      out.write(_jsp_literal11);
    }
    if (_jspx_th_h_extended_panelBox_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_14.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_14.release();
    return false;
  }

  /**
   * Step 5 number image.
   */
  private boolean _jspf_renderGraphicImage9(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_9 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_9.setPageContext(pageContext);
    _jspx_th_h_graphicImage_9.setParent((Tag)parent);
    _jspx_th_h_graphicImage_9.setId("ScalableStep5Image");
    _jspx_th_h_graphicImage_9.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_5}", java.lang.String.class));
    _jspx_th_h_graphicImage_9.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_9.setValue(cynovik.PageExpressions.value("/images/homepage/Step05.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_9.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_5}", java.lang.String.class));
    _jspx_th_h_graphicImage_9.doStartTag();
    if (_jspx_th_h_graphicImage_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_9.release();
      return true;
    }
    _jspx_th_h_graphicImage_9.release();
    return false;
  }

  /**
   * Empty title text inside the step 5 link body.
   */
  private boolean _jspf_renderOutputText15(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_15 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_15.setPageContext(pageContext);
    _jspx_th_h_outputText_15.setParent((Tag)parent);
    _jspx_th_h_outputText_15.setId("ScalableUpdateComplexesTitle");
    _jspx_th_h_outputText_15.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_15.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_15.doStartTag();
    if (_jspx_th_h_outputText_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_15.release();
      return true;
    }
    _jspx_th_h_outputText_15.release();
    return false;
  }

  /**
   * Step 5 command link. The action calls onUpdateComplexesClick on the bean.
   */
  private boolean _jspf_renderCommandLink5(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:commandLink
    com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_5 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
    _jspx_th_h_commandLink_5.setPageContext(pageContext);
    _jspx_th_h_commandLink_5.setParent((Tag)parent);
    _jspx_th_h_commandLink_5.setId("ScalableUpdateComplexesLink");
    _jspx_th_h_commandLink_5.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_commandLink_5.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    // The label key UPDATE_SCALABLE_COMPLEXES_STEP is separate from the
    // UPDATE_SCALABLE_COMPLEXES_DESCRIPTION key used for the description just below.
    _jspx_th_h_commandLink_5.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_SCALABLE_COMPLEXES_STEP}", java.lang.Object.class));
    _jspx_th_h_commandLink_5.setAction(cynovik.PageExpressions.method("#{updateScalableSystemsBean.onUpdateComplexesClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_5 = _jspx_th_h_commandLink_5.doStartTag();
    if (_jspx_eval_h_commandLink_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_5 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_h_commandLink_5.doInitBody();
      }
      do {
        out.write(_jsp_literal15);
        if (_jspf_renderOutputText15(_jspx_th_h_commandLink_5, pageContext)) return true;
        out.write(_jsp_literal22);
        int evalDoAfterBody = _jspx_th_h_commandLink_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_h_commandLink_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_5.release();
      return true;
    }
    _jspx_th_h_commandLink_5.release();
    return false;
  }

  /**
   * Step 5 description from the MRI bundle.
   */
  private boolean _jspf_renderOutputText16(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_16 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_16.setPageContext(pageContext);
    _jspx_th_h_outputText_16.setParent((Tag)parent);
    _jspx_th_h_outputText_16.setId("ScalableUpdatesComplexesDescription");
    _jspx_th_h_outputText_16.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_16.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_SCALABLE_COMPLEXES_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_outputText_16.doStartTag();
    if (_jspx_th_h_outputText_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_16.release();
      return true;
    }
    _jspx_th_h_outputText_16.release();
    return false;
  }

  /**
   * Informational icon for the step 5 status row, which is always rendered.
   */
  private boolean _jspf_renderGraphicImage10(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_10 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_10.setPageContext(pageContext);
    _jspx_th_h_graphicImage_10.setParent((Tag)parent);
    _jspx_th_h_graphicImage_10.setId("ScalableUpdatesComplexesStatusImage");
    _jspx_th_h_graphicImage_10.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_10.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_10.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_10.doStartTag();
    if (_jspx_th_h_graphicImage_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_10.release();
      return true;
    }
    _jspx_th_h_graphicImage_10.release();
    return false;
  }

  /**
   * Step 5 status text from updateComplexesStatusText on the bean.
   */
  private boolean _jspf_renderOutputText17(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_17 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_17.setPageContext(pageContext);
    _jspx_th_h_outputText_17.setParent((Tag)parent);
    _jspx_th_h_outputText_17.setId("ScalableUpdatesComplexesStatusText");
    // Read from the bean when the component renders. The icon beside it is fixed and does not
    // change with the text.
    _jspx_th_h_outputText_17.setValue(cynovik.PageExpressions.value("#{updateScalableSystemsBean.updateComplexesStatusText}", java.lang.Object.class));
    _jspx_th_h_outputText_17.doStartTag();
    if (_jspx_th_h_outputText_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_17.release();
      return true;
    }
    _jspx_th_h_outputText_17.release();
    return false;
  }

  /**
   * Step 5 status row. It is not conditional, so it always appears below the description.
   */
  private boolean _jspf_renderPanelBox18(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_18 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_18.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_18.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_18.setId("ScalableUpdatesComplexesStatusPanelBox");
    _jspx_th_h_extended_panelBox_18.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_18.setCellpadding("0");
    _jspx_th_h_extended_panelBox_18.setCellspacing("0");
    _jspx_th_h_extended_panelBox_18.setStyle("margin-left: 9px");
    if (_jspx_th_h_extended_panelBox_18.doStartTag() != 0) {
      out.write(_jsp_literal15);
      if (_jspf_renderGraphicImage10(_jspx_th_h_extended_panelBox_18, pageContext)) return true;
      out.write(_jsp_literal15);
      if (_jspf_renderOutputText17(_jspx_th_h_extended_panelBox_18, pageContext)) return true;
      out.write(_jsp_literal27);
    }
    if (_jspx_th_h_extended_panelBox_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_18.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_18.release();
    return false;
  }

  /**
   * Minor-warning icon for the step 5 standalone-mode row.
   */
  private boolean _jspf_renderGraphicImage11(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_11 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_11.setPageContext(pageContext);
    _jspx_th_h_graphicImage_11.setParent((Tag)parent);
    _jspx_th_h_graphicImage_11.setId("ScalableUpdatesComplexesStatusImage2");
    _jspx_th_h_graphicImage_11.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_11.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    // This row uses the ac16 minor-warning image file, while the top-level warning rows use the
    // ac22 one. The two are separate files, and changing one does not change the other.
    _jspx_th_h_graphicImage_11.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/ac16_WarningMinor_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_11.doStartTag();
    if (_jspx_th_h_graphicImage_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_11.release();
      return true;
    }
    _jspx_th_h_graphicImage_11.release();
    return false;
  }

  /**
   * Shows standAloneModeMessage. The step 6 standalone row below binds to the same property, so
   * both rows always show the same text.
   */
  private boolean _jspf_renderOutputText18(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_18 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_18.setPageContext(pageContext);
    _jspx_th_h_outputText_18.setParent((Tag)parent);
    _jspx_th_h_outputText_18.setId("ScalableUpdatesComplexesStatusText2");
    _jspx_th_h_outputText_18.setValue(cynovik.PageExpressions.value("#{updateScalableSystemsBean.standAloneModeMessage}", java.lang.Object.class));
    _jspx_th_h_outputText_18.doStartTag();
    if (_jspx_th_h_outputText_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_18.release();
      return true;
    }
    _jspx_th_h_outputText_18.release();
    return false;
  }

  /**
   * Step 5 standalone-mode row, shown only when showStandAloneModeMessage is true. That flag also
   * controls the top-level standalone warning.
   */
  private boolean _jspf_renderPanelBox19(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_19 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_19.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_19.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_19.setId("ScalableUpdatesComplexesStatusPanelBox2");
    _jspx_th_h_extended_panelBox_19.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_19.setCellpadding("0");
    _jspx_th_h_extended_panelBox_19.setCellspacing("0");
    _jspx_th_h_extended_panelBox_19.setStyle("margin-left: 9px");
    _jspx_th_h_extended_panelBox_19.setRendered("#{updateScalableSystemsBean.showStandAloneModeMessage}");
    if (_jspx_th_h_extended_panelBox_19.doStartTag() != 0) {
      out.write(_jsp_literal15);
      if (_jspf_renderGraphicImage11(_jspx_th_h_extended_panelBox_19, pageContext)) return true;
      out.write(_jsp_literal15);
      if (_jspf_renderOutputText18(_jspx_th_h_extended_panelBox_19, pageContext)) return true;
      out.write(_jsp_literal27);
    }
    if (_jspx_th_h_extended_panelBox_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_19.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_19.release();
    return false;
  }

  /**
   * Step 5 details: link, description, the always-shown status row, then the conditional
   * standalone row.
   */
  private boolean _jspf_renderPanelBox17(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_17 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_17.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_17.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_17.setId("ScalableStep5DetailsPanelBox");
    _jspx_th_h_extended_panelBox_17.setLayout("pageDirection");
    _jspx_th_h_extended_panelBox_17.setCellpadding("2");
    _jspx_th_h_extended_panelBox_17.setStyle("margin-left: 2px");
    if (_jspx_th_h_extended_panelBox_17.doStartTag() != 0) {
      out.write(_jsp_literal21);
      if (_jspf_renderCommandLink5(_jspx_th_h_extended_panelBox_17, pageContext)) return true;
      out.write(_jsp_literal22);
      if (_jspf_renderOutputText16(_jspx_th_h_extended_panelBox_17, pageContext)) return true;
      // _jsp_literal32 follows the description and leads into the first status row. Step 6 uses
      // _jsp_literal33 at the same point.
      out.write(_jsp_literal32);
      // The status row is unconditional and comes before the conditional standalone row. When the
      // flag is false, the details end with this status row.
      if (_jspf_renderPanelBox18(_jspx_th_h_extended_panelBox_17, pageContext)) return true;
      out.write(_jsp_literal27);
      if (_jspf_renderPanelBox19(_jspx_th_h_extended_panelBox_17, pageContext)) return true;
      out.write(_jsp_literal20);
    }
    if (_jspx_th_h_extended_panelBox_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_17.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_17.release();
    return false;
  }

  /**
   * Step 5 row: number image beside the details panel.
   */
  private boolean _jspf_renderPanelBox16(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_16 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_16.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_16.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_16.setId("ScalableStep5PanelBox");
    _jspx_th_h_extended_panelBox_16.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_16.setCellpadding("2");
    _jspx_th_h_extended_panelBox_16.setValign("top");
    if (_jspx_th_h_extended_panelBox_16.doStartTag() != 0) {
      out.write(_jsp_literal20);
      if (_jspf_renderGraphicImage9(_jspx_th_h_extended_panelBox_16, pageContext)) return true;
      out.write(_jsp_literal20);
      if (_jspf_renderPanelBox17(_jspx_th_h_extended_panelBox_16, pageContext)) return true;
      out.write(_jsp_literal11);
    }
    if (_jspx_th_h_extended_panelBox_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_16.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_16.release();
    return false;
  }

  /**
   * Step 6 number image.
   */
  private boolean _jspf_renderGraphicImage12(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_12 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_12.setPageContext(pageContext);
    _jspx_th_h_graphicImage_12.setParent((Tag)parent);
    _jspx_th_h_graphicImage_12.setId("ScalableStep6Image");
    _jspx_th_h_graphicImage_12.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_6}", java.lang.String.class));
    _jspx_th_h_graphicImage_12.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_12.setValue(cynovik.PageExpressions.value("/images/homepage/Step06.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_12.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_6}", java.lang.String.class));
    _jspx_th_h_graphicImage_12.doStartTag();
    if (_jspx_th_h_graphicImage_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_12.release();
      return true;
    }
    _jspx_th_h_graphicImage_12.release();
    return false;
  }

  /**
   * Empty title text inside the step 6 link body.
   */
  private boolean _jspf_renderOutputText19(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_19 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_19.setPageContext(pageContext);
    _jspx_th_h_outputText_19.setParent((Tag)parent);
    _jspx_th_h_outputText_19.setId("ScalableUpdatePartitionsTitle");
    _jspx_th_h_outputText_19.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_19.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_19.doStartTag();
    if (_jspx_th_h_outputText_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_19.release();
      return true;
    }
    _jspx_th_h_outputText_19.release();
    return false;
  }

  /**
   * Step 6 command link. The action calls onUpdatePartitionsClick on the bean.
   */
  private boolean _jspf_renderCommandLink6(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:commandLink
    com.sun.faces.taglib.html_basic.CommandLinkTag _jspx_th_h_commandLink_6 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
    _jspx_th_h_commandLink_6.setPageContext(pageContext);
    _jspx_th_h_commandLink_6.setParent((Tag)parent);
    _jspx_th_h_commandLink_6.setId("ScalableUpdatePartitionsLink");
    _jspx_th_h_commandLink_6.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_commandLink_6.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    _jspx_th_h_commandLink_6.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_SCALABLE_PARTITIONS_STEP}", java.lang.Object.class));
    _jspx_th_h_commandLink_6.setAction(cynovik.PageExpressions.method("#{updateScalableSystemsBean.onUpdatePartitionsClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_6 = _jspx_th_h_commandLink_6.doStartTag();
    if (_jspx_eval_h_commandLink_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_6 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_h_commandLink_6.doInitBody();
      }
      do {
        out.write(_jsp_literal15);
        if (_jspf_renderOutputText19(_jspx_th_h_commandLink_6, pageContext)) return true;
        out.write(_jsp_literal22);
        int evalDoAfterBody = _jspx_th_h_commandLink_6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_h_commandLink_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_6.release();
      return true;
    }
    _jspx_th_h_commandLink_6.release();
    return false;
  }

  /**
   * Step 6 description from the MRI bundle.
   */
  private boolean _jspf_renderOutputText20(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_20 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_20.setPageContext(pageContext);
    _jspx_th_h_outputText_20.setParent((Tag)parent);
    _jspx_th_h_outputText_20.setId("ScalableUpdatePartitionsDescription");
    _jspx_th_h_outputText_20.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_20.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_SCALABLE_PARTITIONS_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_outputText_20.doStartTag();
    if (_jspx_th_h_outputText_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_20.release();
      return true;
    }
    _jspx_th_h_outputText_20.release();
    return false;
  }

  /**
   * Informational icon for the step 6 status row, which is always rendered.
   */
  private boolean _jspf_renderGraphicImage13(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_13 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_13.setPageContext(pageContext);
    _jspx_th_h_graphicImage_13.setParent((Tag)parent);
    _jspx_th_h_graphicImage_13.setId("ScalableUpdatesPartitionsStatusImage");
    _jspx_th_h_graphicImage_13.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_13.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_13.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_13.doStartTag();
    if (_jspx_th_h_graphicImage_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_13.release();
      return true;
    }
    _jspx_th_h_graphicImage_13.release();
    return false;
  }

  /**
   * Step 6 status text from updatePartitionsStatusText on the bean.
   */
  private boolean _jspf_renderOutputText21(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_21 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_21.setPageContext(pageContext);
    _jspx_th_h_outputText_21.setParent((Tag)parent);
    _jspx_th_h_outputText_21.setId("ScalableUpdatesPartitionsStatusText");
    _jspx_th_h_outputText_21.setValue(cynovik.PageExpressions.value("#{updateScalableSystemsBean.updatePartitionsStatusText}", java.lang.Object.class));
    _jspx_th_h_outputText_21.doStartTag();
    if (_jspx_th_h_outputText_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_21.release();
      return true;
    }
    _jspx_th_h_outputText_21.release();
    return false;
  }

  /**
   * Step 6 status row. It is not conditional.
   */
  private boolean _jspf_renderPanelBox22(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_22 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_22.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_22.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_22.setId("ScalableUpdatesPartitionsStatusPanelBox");
    _jspx_th_h_extended_panelBox_22.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_22.setCellpadding("0");
    _jspx_th_h_extended_panelBox_22.setCellspacing("0");
    _jspx_th_h_extended_panelBox_22.setStyle("margin-left: 9px");
    if (_jspx_th_h_extended_panelBox_22.doStartTag() != 0) {
      out.write(_jsp_literal15);
      // The step 6 status row has the same layout as the step 2 and step 5 rows: the informational
      // icon, then a status text from the bean.
      if (_jspf_renderGraphicImage13(_jspx_th_h_extended_panelBox_22, pageContext)) return true;
      out.write(_jsp_literal15);
      if (_jspf_renderOutputText21(_jspx_th_h_extended_panelBox_22, pageContext)) return true;
      out.write(_jsp_literal27);
    }
    if (_jspx_th_h_extended_panelBox_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_22.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_22.release();
    return false;
  }

  /**
   * Minor-warning icon for the step 6 orphan-node row.
   */
  private boolean _jspf_renderGraphicImage14(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_14 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_14.setPageContext(pageContext);
    _jspx_th_h_graphicImage_14.setParent((Tag)parent);
    _jspx_th_h_graphicImage_14.setId("ScalableUpdatesPartitionsStatusImage2");
    _jspx_th_h_graphicImage_14.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_14.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_14.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/ac16_WarningMinor_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_14.doStartTag();
    if (_jspx_th_h_graphicImage_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_14.release();
      return true;
    }
    _jspx_th_h_graphicImage_14.release();
    return false;
  }

  /**
   * Shows orphanNodesMessage from the bean, controlled by the same flag as the top-level orphan
   * warning.
   */
  private boolean _jspf_renderOutputText22(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_22 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_22.setPageContext(pageContext);
    _jspx_th_h_outputText_22.setParent((Tag)parent);
    _jspx_th_h_outputText_22.setId("ScalableUpdatesPartitionsStatusText2");
    // The text is the bean's orphanNodesMessage, while the top-level orphan warning uses the fixed
    // key UPDATE_SCALABLE_ORPHAN_NODE_WARNING. Under the same flag, the two rows can therefore
    // show different wording.
    _jspx_th_h_outputText_22.setValue(cynovik.PageExpressions.value("#{updateScalableSystemsBean.orphanNodesMessage}", java.lang.Object.class));
    _jspx_th_h_outputText_22.doStartTag();
    if (_jspx_th_h_outputText_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_22.release();
      return true;
    }
    _jspx_th_h_outputText_22.release();
    return false;
  }

  /**
   * Step 6 orphan-node row, shown only when showOrphanNodesMessage is true.
   */
  private boolean _jspf_renderPanelBox23(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_23 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_23.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_23.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_23.setId("ScalableUpdatesPartitionsStatusPanelBox2");
    _jspx_th_h_extended_panelBox_23.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_23.setCellpadding("0");
    _jspx_th_h_extended_panelBox_23.setCellspacing("0");
    _jspx_th_h_extended_panelBox_23.setStyle("margin-left: 9px");
    _jspx_th_h_extended_panelBox_23.setRendered("#{updateScalableSystemsBean.showOrphanNodesMessage}");
    if (_jspx_th_h_extended_panelBox_23.doStartTag() != 0) {
      out.write(_jsp_literal15);
      if (_jspf_renderGraphicImage14(_jspx_th_h_extended_panelBox_23, pageContext)) return true;
      out.write(_jsp_literal15);
      if (_jspf_renderOutputText22(_jspx_th_h_extended_panelBox_23, pageContext)) return true;
      out.write(_jsp_literal27);
    }
    if (_jspx_th_h_extended_panelBox_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_23.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_23.release();
    return false;
  }

  /**
   * Minor-warning icon for the step 6 standalone-mode row.
   */
  private boolean _jspf_renderGraphicImage15(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:graphicImage
    com.sun.faces.taglib.html_basic.GraphicImageTag _jspx_th_h_graphicImage_15 = new com.sun.faces.taglib.html_basic.GraphicImageTag();
    _jspx_th_h_graphicImage_15.setPageContext(pageContext);
    _jspx_th_h_graphicImage_15.setParent((Tag)parent);
    _jspx_th_h_graphicImage_15.setId("ScalableUpdatesPartitionsStatusImage3");
    _jspx_th_h_graphicImage_15.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_15.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_15.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/ac16_WarningMinor_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_15.doStartTag();
    if (_jspx_th_h_graphicImage_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_15.release();
      return true;
    }
    _jspx_th_h_graphicImage_15.release();
    return false;
  }

  /**
   * Same standAloneModeMessage binding as the step 5 standalone row.
   */
  private boolean _jspf_renderOutputText23(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_23 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_23.setPageContext(pageContext);
    _jspx_th_h_outputText_23.setParent((Tag)parent);
    _jspx_th_h_outputText_23.setId("ScalableUpdatesPartitionsStatusText3");
    _jspx_th_h_outputText_23.setValue(cynovik.PageExpressions.value("#{updateScalableSystemsBean.standAloneModeMessage}", java.lang.Object.class));
    _jspx_th_h_outputText_23.doStartTag();
    if (_jspx_th_h_outputText_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_23.release();
      return true;
    }
    _jspx_th_h_outputText_23.release();
    return false;
  }

  /**
   * Step 6 standalone-mode row, shown only when showStandAloneModeMessage is true.
   */
  private boolean _jspf_renderPanelBox24(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_24 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_24.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_24.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_24.setId("ScalableUpdatesPartitionsStatusPanelBox3");
    _jspx_th_h_extended_panelBox_24.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_24.setCellpadding("0");
    _jspx_th_h_extended_panelBox_24.setCellspacing("0");
    _jspx_th_h_extended_panelBox_24.setStyle("margin-left: 9px");
    _jspx_th_h_extended_panelBox_24.setRendered("#{updateScalableSystemsBean.showStandAloneModeMessage}");
    if (_jspx_th_h_extended_panelBox_24.doStartTag() != 0) {
      out.write(_jsp_literal15);
      if (_jspf_renderGraphicImage15(_jspx_th_h_extended_panelBox_24, pageContext)) return true;
      out.write(_jsp_literal15);
      if (_jspf_renderOutputText23(_jspx_th_h_extended_panelBox_24, pageContext)) return true;
      out.write(_jsp_literal27);
    }
    if (_jspx_th_h_extended_panelBox_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_24.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_24.release();
    return false;
  }

  /**
   * Step 6 details: link, description, then three status rows. The first status row is always
   * shown; the orphan-node and standalone rows are conditional.
   */
  private boolean _jspf_renderPanelBox21(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_21 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_21.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_21.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_21.setId("ScalableStep6DetailsPanelBox");
    _jspx_th_h_extended_panelBox_21.setLayout("pageDirection");
    _jspx_th_h_extended_panelBox_21.setCellpadding("2");
    _jspx_th_h_extended_panelBox_21.setStyle("margin-left: 2px");
    if (_jspx_th_h_extended_panelBox_21.doStartTag() != 0) {
      out.write(_jsp_literal21);
      if (_jspf_renderCommandLink6(_jspx_th_h_extended_panelBox_21, pageContext)) return true;
      out.write(_jsp_literal22);
      if (_jspf_renderOutputText20(_jspx_th_h_extended_panelBox_21, pageContext)) return true;
      out.write(_jsp_literal33);
      // The status rows follow in a fixed order: the unconditional status, then the orphan-node
      // row, then the standalone row. When both flags are true, all three show, stacked in that
      // order.
      if (_jspf_renderPanelBox22(_jspx_th_h_extended_panelBox_21, pageContext)) return true;
      out.write(_jsp_literal22);
      if (_jspf_renderPanelBox23(_jspx_th_h_extended_panelBox_21, pageContext)) return true;
      out.write(_jsp_literal22);
      if (_jspf_renderPanelBox24(_jspx_th_h_extended_panelBox_21, pageContext)) return true;
      // _jsp_literal34 starts with tabs and closes the step 6 details body after the last
      // conditional row.
      out.write(_jsp_literal34);
    }
    if (_jspx_th_h_extended_panelBox_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_21.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_21.release();
    return false;
  }

  /**
   * Step 6 row: number image beside the details panel.
   */
  private boolean _jspf_renderPanelBox20(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_20 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_20.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_20.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_20.setId("ScalableStep6PanelBox");
    _jspx_th_h_extended_panelBox_20.setLayout("lineDirection");
    _jspx_th_h_extended_panelBox_20.setCellpadding("2");
    _jspx_th_h_extended_panelBox_20.setValign("top");
    if (_jspx_th_h_extended_panelBox_20.doStartTag() != 0) {
      out.write(_jsp_literal20);
      if (_jspf_renderGraphicImage12(_jspx_th_h_extended_panelBox_20, pageContext)) return true;
      out.write(_jsp_literal20);
      if (_jspf_renderPanelBox21(_jspx_th_h_extended_panelBox_20, pageContext)) return true;
      out.write(_jsp_literal11);
    }
    if (_jspx_th_h_extended_panelBox_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_20.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_20.release();
    return false;
  }

  /**
   * Stacks the six step rows vertically in order 1 to 6. The order written here is the order shown
   * on the page.
   */
  private boolean _jspf_renderPanelBox5(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_extended_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_extended_panelBox_5.setPageContext(pageContext);
    _jspx_th_h_extended_panelBox_5.setParent((Tag)parent);
    _jspx_th_h_extended_panelBox_5.setId("ScalableStepsPanelBox");
    _jspx_th_h_extended_panelBox_5.setLayout("pageDirection");
    // The 8px left margin and 3px top margin offset the whole list of steps from the warnings
    // panel above it.
    _jspx_th_h_extended_panelBox_5.setStyle("margin-left: 8px; margin-top: 3px");
    if (_jspx_th_h_extended_panelBox_5.doStartTag() != 0) {
      out.write(_jsp_literal19);
      // Step rows are rendered in order 1 to 6. A true return from any row skips every later row
      // along with the rest of the page.
      if (_jspf_renderPanelBox6(_jspx_th_h_extended_panelBox_5, pageContext)) return true;
      out.write(_jsp_literal19);
      if (_jspf_renderPanelBox9(_jspx_th_h_extended_panelBox_5, pageContext)) return true;
      out.write(_jsp_literal19);
      if (_jspf_renderPanelBox12(_jspx_th_h_extended_panelBox_5, pageContext)) return true;
      out.write(_jsp_literal29);
      if (_jspf_renderPanelBox14(_jspx_th_h_extended_panelBox_5, pageContext)) return true;
      out.write(_jsp_literal31);
      if (_jspf_renderPanelBox16(_jspx_th_h_extended_panelBox_5, pageContext)) return true;
      out.write(_jsp_literal31);
      if (_jspf_renderPanelBox20(_jspx_th_h_extended_panelBox_5, pageContext)) return true;
      out.write(_jsp_literal35);
    }
    if (_jspx_th_h_extended_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_panelBox_5.release();
      return true;
    }
    _jspx_th_h_extended_panelBox_5.release();
    return false;
  }

  /**
   * JSF subview that namespaces the ids of its children under UpdateScalableSystemsSubview. It
   * holds the header, the warnings panel and the steps panel, in that order.
   */
  private boolean _jspf_renderSubview(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_0 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((Tag)parent);
    // The subview is a naming container. Every id set in the helpers below needs to be unique only
    // within it, and their client ids are prefixed with this id.
    _jspx_th_f_subview_0.setId("UpdateScalableSystemsSubview");
    // The same test as in the panels: SKIP_BODY is 0, so any other start result evaluates the
    // three child panels.
    if (_jspx_th_f_subview_0.doStartTag() != 0) {
      out.write(_jsp_literal10);
      // Header first, warnings second, steps third. This call order fixes the order of the
      // components in the tree and on the page.
      if (_jspf_renderPanelBox0(_jspx_th_f_subview_0, pageContext)) return true;
      out.write(_jsp_literal13);
      if (_jspf_renderPanelBox1(_jspx_th_f_subview_0, pageContext)) return true;
      out.write(_jsp_literal18);
      if (_jspf_renderPanelBox5(_jspx_th_f_subview_0, pageContext)) return true;
      out.write(_jsp_literal9);
    }
    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  /**
   * Console form wrapping the subview. It is the form every command link submits. Dynamic refresh
   * is turned off for this form.
   */
  private boolean _jspf_renderForm(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  usmc:form
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag)parent);
    _jspx_th_usmc_form_0.setId("UpdateScalableSystems_mainForm");
    // ITME_form styles the form as a whole; each component inside sets its own style class or
    // inline style where needed.
    _jspx_th_usmc_form_0.setStyleClass("ITME_form");
    // The value is passed as the string "false" because the tag attribute is declared as a String.
    _jspx_th_usmc_form_0.setIncludeDynamicRefresh("false");
    // A non-zero start result renders the form's body, and with it the whole subview. With 0, no
    // subview or step rows are built, but doEndTag still runs.
    if (_jspx_th_usmc_form_0.doStartTag() != 0) {
      out.write(_jsp_literal9);
      // The subview is the only child of the form, so its three panels are the form's entire
      // content.
      if (_jspf_renderSubview(_jspx_th_usmc_form_0, pageContext)) return true;
      out.write(_jsp_literal36);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Wraps the form and binds the bean's onPageLoadBegin and onPageLoadEnd as pre- and post-render
   * hooks. The bean can therefore prepare its flags and status texts before any rendered or value
   * expression below is evaluated.
   */
  private boolean _jspf_renderScriptCollector(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_h_extended_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_h_extended_scriptCollector_0.setPageContext(pageContext);
    // The parent is the f:view tag, which makes the script collector the first component inside
    // the view.
    _jspx_th_h_extended_scriptCollector_0.setParent((Tag)parent);
    _jspx_th_h_extended_scriptCollector_0.setPreRender("#{updateScalableSystemsBean.onPageLoadBegin}");
    _jspx_th_h_extended_scriptCollector_0.setPostRender("#{updateScalableSystemsBean.onPageLoadEnd}");
    // The id is set after the render hooks. Setter order does not matter as long as every setter
    // runs before doStartTag.
    _jspx_th_h_extended_scriptCollector_0.setId("scalableSystemsBean_scriptCollector");
    // With a start result of 0, the form helper is never called, so no form, subview or step rows
    // are built for this request.
    if (_jspx_th_h_extended_scriptCollector_0.doStartTag() != 0) {
      out.write(_jsp_literal8);
      if (_jspf_renderForm(_jspx_th_h_extended_scriptCollector_0, pageContext)) return true;
      out.write(_jsp_literal7);
    }
    if (_jspx_th_h_extended_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_extended_scriptCollector_0.release();
      return true;
    }
    _jspx_th_h_extended_scriptCollector_0.release();
    return false;
  }

  /**
   * Root f:view. It is a body tag, so its content may be buffered through pushBody. A true return
   * means the page must stop.
   */
  private boolean _jspf_renderView(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    // f:view is the root of the JSF tree on this page, so it has no parent tag. Every component
    // created below is attached under it.
    _jspx_th_f_view_0.setParent(null);
    // The result drives the same three tests as in the command links: body or not, push or not,
    // and pop or not.
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When the tag asks for buffering, every later write in this body goes to the BodyContent
      // until popBody restores the page writer.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        // This write may go to a pushed BodyContent. In that case the buffered text reaches the
        // page only if the view tag writes its body out when it ends.
        out.write(_jsp_literal7);
        // Returning here leaves the pushed body in place. The caller then stops rendering the
        // page.
        if (_jspf_renderScriptCollector(_jspx_th_f_view_0, pageContext)) return true;
        out.write(_jsp_literal37);
        // Any value other than EVAL_BODY_AGAIN ends the loop. The body is written again only when
        // the view tag asks for another pass.
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops exactly when a body was pushed, keeping the writer stack balanced for the page.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // After the pop, out is again the writer that was current when this helper started, which
        // is the page writer from _jspService.
        out = pageContext.popBody();
      }
    }
    // doEndTag runs after the pop, so the view tag has its finished body before it decides whether
    // the page ends.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    // When this returns false, the try block in _jspService completes normally and the finally
    // block releases the page context.
    _jspx_th_f_view_0.release();
    return false;
  }
}
