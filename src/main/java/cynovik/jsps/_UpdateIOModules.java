/*
 * Renders a portlet page made of a stylesheet link, a message bundle loaded under the name MRI,
 * and a JavaServer Faces view that holds a heading block and three numbered steps, each step
 * carrying an action link bound to updateIOModulesBean. _jspService writes the leading template
 * text, then runs the bundle method and the view method in that order. Each tag method creates one
 * handler, gives it the page context, its parent and its attributes, runs doStartTag, calls the
 * methods for its children in document order with whitespace written between them, then runs
 * doEndTag and release. The only state the methods share is the PageContext, and each one reads
 * the current writer from it afresh, so output goes into whatever body buffer an enclosing tag has
 * pushed. A true return means some tag asked to skip the rest of the page; each caller passes it
 * straight up, and _jspService then stops.
 */
package cynovik.jsps;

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
 * Servlet for the page. Through JspClassInformation it also reports its dependency list, a version
 * string and a debug flag to the runtime.
 */
public final class _UpdateIOModules
  extends HttpJspBase
  implements JspClassInformation
{

	
  /**
   * Returned as is by getDependants. No code in this class assigns it, so that call returns null.
   */
  private static String[] _jspx_dependants;
  public String[] getDependants() { return _jspx_dependants; }
  /**
   * Version text reported by getVersionInformation. It is fixed at "unknown" when the class loads.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile and fixed at false.
   */
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation() { return _jspx_classVersion; }
  public boolean isDebugClassFile() { return _jspx_isDebugClassFile; }
  /**
   * Each of these arrays holds a fixed run of template text, mostly CRLF line breaks and
   * indentation, and each is written to the page with out.write(char[]). They are filled once in
   * the static block below, so every request reuses the same arrays.
   */
  private static final char [] _jsp_string1;
  private static final char [] _jsp_string2;
  private static final char [] _jsp_string3;
  private static final char [] _jsp_string4;
  private static final char [] _jsp_string5;
  private static final char [] _jsp_string6;
  private static final char [] _jsp_string7;
  private static final char [] _jsp_string8;
  private static final char [] _jsp_string9;
  private static final char [] _jsp_string10;
  private static final char [] _jsp_string11;
  private static final char [] _jsp_string12;
  private static final char [] _jsp_string13;
  private static final char [] _jsp_string14;
  private static final char [] _jsp_string15;
  private static final char [] _jsp_string16;
  private static final char [] _jsp_string17;
  private static final char [] _jsp_string18;
  private static final char [] _jsp_string19;
  private static final char [] _jsp_string20;
  private static final char [] _jsp_string21;
  private static final char [] _jsp_string22;
  private static final char [] _jsp_string23;
  private static final char [] _jsp_string24;
  private static final char [] _jsp_string25;
  private static final char [] _jsp_string26;
  private static final char [] _jsp_string27;
  private static ProtectedFunctionMapper  _jspx_fnmap = null;
  
  /**
   * Fills the template-text arrays once, when the class loads. _jsp_string4 and _jsp_string5 are
   * the two halves of a stylesheet link element: the encoded URL is printed between them, inside
   * the single-quoted href value.
   */
  static
  {
  	
    _jsp_string1 = "\r\n\r\n        \r\n".toCharArray();
    _jsp_string2 = "\r\n".toCharArray();
    _jsp_string3 = "\r\n\r\n".toCharArray();
    _jsp_string4 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jsp_string5 = "' />\r\n\r\n".toCharArray();
    _jsp_string6 = "\r\n  \r\n".toCharArray();
    _jsp_string7 = "\r\n  ".toCharArray();
    _jsp_string8 = "\r\n    ".toCharArray();
    _jsp_string9 = "\r\n      ".toCharArray();
    _jsp_string10 = "\r\n        ".toCharArray();
    _jsp_string11 = "\r\n          ".toCharArray();
    _jsp_string12 = "\r\n\r\n          ".toCharArray();
    _jsp_string13 = "\r\n             ".toCharArray();
    _jsp_string14 = "\r\n\t         ".toCharArray();
    _jsp_string15 = "\r\n\t           ".toCharArray();
    _jsp_string16 = "\r\n\r\n        ".toCharArray();
    _jsp_string17 = "\r\n        \r\n          ".toCharArray();
    _jsp_string18 = "\r\n            ".toCharArray();
    _jsp_string19 = "\r\n            \r\n              ".toCharArray();
    _jsp_string20 = "\r\n                ".toCharArray();
    _jsp_string21 = "\r\n              ".toCharArray();
    _jsp_string22 = "\r\n\t          ".toCharArray();
    _jsp_string23 = "\r\n            \r\n            ".toCharArray();
    _jsp_string24 = "\r\n               \r\n            ".toCharArray();
    _jsp_string25 = "\r\n        \r\n        ".toCharArray();
    _jsp_string26 = "  \r\n    ".toCharArray();
    _jsp_string27 = " \r\n".toCharArray();
  }

  /**
   * Handles one request. It sets up the page context, writes the leading text, resolves the
   * portlet objects, emits the stylesheet link, loads the MRI bundle and renders the view. Any
   * failure other than a skip-page signal ends in handlePageException. The finally block always
   * returns the page context to the factory, even when a tag method returns early.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
  {
  
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The charset has to be set before the page context asks the response for its writer;
      // otherwise the writer would not use UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, no session, an 8192-character buffer and autoflush
      // on. With autoflush, output past 8192 characters is sent to the client rather than raising
      // an overflow, so the catch block below can only discard what is still buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;
      // Leading template text: _jsp_string1, five single CRLF writes, a double CRLF and one more
      // CRLF, in that order.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string2);
      //  DefineObjectsTag
      DefineObjectsTag _jspx_th_DefineObjectsTag_0 = new DefineObjectsTag();
      _jspx_th_DefineObjectsTag_0.setPageContext(pageContext);
      _jspx_th_DefineObjectsTag_0.setParent(null);
      // The portlet defineObjects tag exposes renderRequest, renderResponse and portletConfig as
      // attributes. Its doStartTag must run before the findAttribute lookups below.
      int _jspx_eval_DefineObjectsTag_0 = _jspx_th_DefineObjectsTag_0.doStartTag();
      PortletRequest renderRequest = null;
      // findAttribute searches the page, request, session and application scopes in turn, and
      // returns null when none of them holds the name.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = null;
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = null;
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // If the tag asks to skip the page, the handler is released and nothing else is written.
      // Control falls through to the finally block, so no stylesheet link, bundle or view is
      // produced.
      if (_jspx_th_DefineObjectsTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_DefineObjectsTag_0.release();
      } else
      {
        // The three objects are looked up again after doEndTag, and these values are the ones the
        // rest of the page uses.
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        _jspx_th_DefineObjectsTag_0.release();
        out.write(_jsp_string2);

        // Builds the stylesheet path from the portlet context path, then lets the render response
        // encode it. For example, a context path of "/console" gives
        // "/console/theme/frmDialogs.css" before encoding. If either portlet attribute was
        // missing, this dereference throws a NullPointerException, which the catch block passes to
        // handlePageException.
        String encodedStyleSheetURL = renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/frmDialogs.css");

        out.write(_jsp_string4);
        // The encoded URL goes between the href quote opened by _jsp_string4 and the one closed by
        // _jsp_string5.
        out.print( encodedStyleSheetURL );
        out.write(_jsp_string5);
        // The bundle must be loaded before the view is built, because the view's attribute
        // expressions read keys from MRI. A true result means the page is to be skipped, so the
        // method returns at once and only the finally block runs.
        if (_jspx_meth_f_loadBundle_0(pageContext))
          return;
        out.write(_jsp_string6);
        // Renders the whole component tree. As with the bundle, a true result ends the request
        // here.
        if (_jspx_meth_f_view_0(pageContext))
          return;
      }
    } catch (Throwable t) {
        // Any throwable other than a skip-page signal counts as a real error: buffered output is
        // discarded, then the page context handles the throwable.
        if (!(t instanceof SkipPageException)){
          JspWriter out = _jspx_out;
          // A buffer size of 0 means the writer is unbuffered and there is nothing to clear.
          // Otherwise, clearing drops whatever has not been flushed yet, so the error output does
          // not follow a half-written page.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        } else { if (t instanceof WsSkipPageException) { ((WsSkipPageException) t).printStackTraceIfTraceEnabled(); return; } }
      } finally {
        // Runs on every path, including the early returns above, so the page context is always
        // handed back to the factory that issued it.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }

  /**
   * Loads the resource bundle and exposes it under the variable name MRI. The tag has no body, so
   * only doEndTag decides the result: true when it returns SKIP_PAGE, false otherwise. The handler
   * is released on both paths.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  f:loadBundle
    LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_1.setParent(null);
    // The basename string goes through PageExpressions.value with String as the requested type;
    // the variable name on the next line is set as a plain literal.
    _jspx_th_f_loadBundle_1.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    _jspx_th_f_loadBundle_1.setVar("MRI");
    int _jspx_eval_f_loadBundle_1 = _jspx_th_f_loadBundle_1.doStartTag();
    // Release comes before returning true, so the handler is freed whether or not the page
    // continues.
    if (_jspx_th_f_loadBundle_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }

  /**
   * Writes the page heading inside the header box: style class outputText, 150% bold text, and the
   * value taken from the MRI key UPDATE_IO_MODULES_TASK_NAME. The parent arrives as a JspTag and
   * is cast to Tag because setParent takes a Tag. Returns true only when doEndTag asks to skip the
   * page.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    // The parent link ties this handler to the header box handler, which is how nested tags find
    // their enclosing tag.
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_0.setId("UpdateIOModulesHeadingText");
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_0.setStyle(cynovik.PageExpressions.value("font-size:150%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_IO_MODULES_TASK_NAME}", java.lang.Object.class));
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Writes the description line under the heading. Its value comes from
   * updateIOModulesBean.descriptionText rather than from MRI, and it sets no style or class. The
   * skip-page return works as in the heading method.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_1.setId("UpdateIOModulesInfoText");
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{updateIOModulesBean.descriptionText}", java.lang.Object.class));
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Places the help icon at the start of the info link row. It has style class graphicImage, a 5px
   * right margin so it does not touch the link, and an image path given through setUrl. This tag
   * has no body, so only doEndTag can return the skip-page signal.
   */
  private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
    _jspx_th_h_graphicImage_0.setPageContext(_jspx_page_context);
    _jspx_th_h_graphicImage_0.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_h_graphicImage_0.setId("IOModulesInfoLinkImage");
    _jspx_th_h_graphicImage_0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_0.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_0.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_help_24.gif", java.lang.String.class));
    int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0.doStartTag();
    if (_jspx_th_h_graphicImage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_graphicImage_0.release();
      return true;
    }
    _jspx_th_h_graphicImage_0.release();
    return false;
  }

  /**
   * Child of the info link. It sets the StepTitle class and passes an empty string through
   * PageExpressions.value as its value. It reads the writer from the page context, so when the
   * link has pushed a body buffer, its output goes into that buffer.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_h_commandLink_0, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_h_commandLink_0);
    _jspx_th_h_outputText_2.setId("IOModulesInfoLinkTitle");
    _jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Renders the info link. Its visible value comes from MRI.IO_MODULES_INFO_LINK_DESCRIPTION, and
   * its action is the method expression updateIOModulesBean.onIOModulesInfoClick. Unlike the panel
   * boxes, this tag can buffer its body and run it more than once, so it uses the full body-tag
   * protocol.
   */
  private boolean _jspx_meth_h_commandLink_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:commandLink
    CommandLinkTag _jspx_th_h_commandLink_0 = new CommandLinkTag();
    _jspx_th_h_commandLink_0.setPageContext(_jspx_page_context);
    _jspx_th_h_commandLink_0.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_h_commandLink_0.setId("IOModulesInfoLink");
    _jspx_th_h_commandLink_0.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_0.setValue(cynovik.PageExpressions.value("#{MRI.IO_MODULES_INFO_LINK_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_commandLink_0.setAction(cynovik.PageExpressions.method("#{updateIOModulesBean.onIOModulesInfoClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_0 = _jspx_th_h_commandLink_0.doStartTag();
    // SKIP_BODY leaves out the body entirely. Any other result means the body is rendered, either
    // straight into the current writer or into a buffer.
    if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any start result other than EVAL_BODY_INCLUDE asks for buffering. pushBody swaps the page
      // context's writer for a new BodyContent, and the local out variable is updated to match, so
      // the body text and the child's output are both captured for the tag.
      if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_h_commandLink_0.setBodyContent((BodyContent) out);
        // doInitBody is called only in the buffered case, after setBodyContent, which is the order
        // the body-tag contract requires.
        _jspx_th_h_commandLink_0.doInitBody();
      }
      // The body is written at least once. It is written again each time doAfterBody returns
      // EVAL_BODY_AGAIN; any other value ends the loop.
      do {
        out.write(_jsp_string15);
        if (_jspx_meth_h_outputText_2(_jspx_th_h_commandLink_0, pageContext))
          return true;
        out.write(_jsp_string14);
      } while (_jspx_th_h_commandLink_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      // popBody runs only when pushBody ran, so the writer stack stays balanced and the enclosing
      // writer becomes current again.
      if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // doEndTag runs whether or not the body was evaluated. SKIP_PAGE here releases the handler and
    // reports true to the row box.
    if (_jspx_th_h_commandLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_commandLink_0.release();
      return true;
    }
    _jspx_th_h_commandLink_0.release();
    return false;
  }

  /**
   * Lays out the info link row: the help icon, then the link, under the id
   * IOModulesInfoLinkPanelBox, with lineDirection layout, zero cell padding and spacing, and a 9px
   * left margin. The box never buffers its body, so the children write into whatever writer is
   * current.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_1.setId("IOModulesInfoLinkPanelBox");
    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    _jspx_th_hx_panelBox_1.setCellpadding("0");
    _jspx_th_hx_panelBox_1.setCellspacing("0");
    _jspx_th_hx_panelBox_1.setStyle("margin-left: 9px");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    // Only SKIP_BODY is checked, because this box renders its body in place without pushing a
    // buffer.
    if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string13);
      // If a child reports a skip-page signal, this method returns true at once. The remaining
      // children and this box's doEndTag are not run.
      if (_jspx_meth_h_graphicImage_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string14);
      if (_jspx_meth_h_commandLink_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Builds the header block as a pageDirection box. In order, it holds the heading text, the
   * description text and the info link row, each preceded by fixed whitespace. Its parent is the
   * subview handler. It returns true as soon as any child, or its own doEndTag, asks to skip the
   * page.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_f_subview_0, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_f_subview_0);
    _jspx_th_hx_panelBox_0.setId("HeaderPanelBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      // _jsp_string12 adds a blank line before the nested link row; _jsp_string11 is used between
      // the two text elements.
      out.write(_jsp_string12);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string16);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Step 1 number image. The alt text and the title both come from MRI.STEP_1. The image path is
   * set through setValue, while the status and help icons use setUrl. A 1px top padding lines the
   * image up with the step details beside it.
   */
  private boolean _jspx_meth_h_graphicImage_1(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_1 = new GraphicImageTag();
    _jspx_th_h_graphicImage_1.setPageContext(_jspx_page_context);
    _jspx_th_h_graphicImage_1.setParent((Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_h_graphicImage_1.setId("Step1Image");
    _jspx_th_h_graphicImage_1.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
    _jspx_th_h_graphicImage_1.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_1.setValue(cynovik.PageExpressions.value("/images/homepage/Step01.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_1.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
    int _jspx_eval_h_graphicImage_1 = _jspx_th_h_graphicImage_1.doStartTag();
    if (_jspx_th_h_graphicImage_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_graphicImage_1.release();
      return true;
    }
    _jspx_th_h_graphicImage_1.release();
    return false;
  }

  /**
   * Title child of the step 1 link. It sets the StepTitle class and an empty value, and writes
   * through the page context's current writer, which may be the link's body buffer.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_h_commandLink_1, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_3.setParent((Tag) _jspx_th_h_commandLink_1);
    _jspx_th_h_outputText_3.setId("RequestAccessTitle");
    _jspx_th_h_outputText_3.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Step 1 action link. Its text comes from MRI.IO_MODULES_ACCESS, it is styled at 140% bold, and
   * its action expression names updateIOModulesBean.onRequestAccessClick. Body handling is the
   * same as the info link: buffer unless EVAL_BODY_INCLUDE, loop on EVAL_BODY_AGAIN, and pop only
   * if a body was pushed.
   */
  private boolean _jspx_meth_h_commandLink_1(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:commandLink
    CommandLinkTag _jspx_th_h_commandLink_1 = new CommandLinkTag();
    _jspx_th_h_commandLink_1.setPageContext(_jspx_page_context);
    _jspx_th_h_commandLink_1.setParent((Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_h_commandLink_1.setId("RequestAccessLink");
    _jspx_th_h_commandLink_1.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_commandLink_1.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    _jspx_th_h_commandLink_1.setValue(cynovik.PageExpressions.value("#{MRI.IO_MODULES_ACCESS}", java.lang.Object.class));
    _jspx_th_h_commandLink_1.setAction(cynovik.PageExpressions.method("#{updateIOModulesBean.onRequestAccessClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_1 = _jspx_th_h_commandLink_1.doStartTag();
    if (_jspx_eval_h_commandLink_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // From here until popBody, the title child's output goes into the link's BodyContent
        // instead of the page writer.
        out = _jspx_page_context.pushBody();
        _jspx_th_h_commandLink_1.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_1.doInitBody();
      }
      do {
        out.write(_jsp_string20);
        if (_jspx_meth_h_outputText_3(_jspx_th_h_commandLink_1, pageContext))
          return true;
        out.write(_jsp_string21);
      } while (_jspx_th_h_commandLink_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_h_commandLink_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_h_commandLink_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_commandLink_1.release();
      return true;
    }
    _jspx_th_h_commandLink_1.release();
    return false;
  }

  /**
   * Step 1 description under the link. Its text comes from
   * updateIOModulesBean.requestAccessDescriptionText, unlike steps 2 and 3, which read fixed MRI
   * keys. It sets the StepDescription class.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_4.setParent((Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_h_outputText_4.setId("RequestAccessDescription");
    _jspx_th_h_outputText_4.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{updateIOModulesBean.requestAccessDescriptionText}", java.lang.Object.class));
    int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * Informational icon at the start of the step 1 status row, with a 5px right margin before the
   * status text. It has no body, so only doEndTag can report a skip.
   */
  private boolean _jspx_meth_h_graphicImage_2(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_2 = new GraphicImageTag();
    _jspx_th_h_graphicImage_2.setPageContext(_jspx_page_context);
    _jspx_th_h_graphicImage_2.setParent((Tag) _jspx_th_hx_panelBox_5);
    _jspx_th_h_graphicImage_2.setId("RequestAccessStatusImage");
    _jspx_th_h_graphicImage_2.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_2.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_2.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
    int _jspx_eval_h_graphicImage_2 = _jspx_th_h_graphicImage_2.doStartTag();
    if (_jspx_th_h_graphicImage_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_graphicImage_2.release();
      return true;
    }
    _jspx_th_h_graphicImage_2.release();
    return false;
  }

  /**
   * Status text beside the informational icon. Its value comes from
   * updateIOModulesBean.requestAccessStatusText, and no style is set.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_5.setParent((Tag) _jspx_th_hx_panelBox_5);
    _jspx_th_h_outputText_5.setId("RequstAccessStatusText");
    _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{updateIOModulesBean.requestAccessStatusText}", java.lang.Object.class));
    int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }

  /**
   * Status row that appears only in step 1: the icon and the status text laid out with
   * lineDirection, zero padding and spacing, and a 9px left margin. The whitespace written around
   * the children is _jsp_string20, then _jsp_string20 again, then _jsp_string22.
   */
  private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_5.setParent((Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_hx_panelBox_5.setId("RequestAccessStatusPanelBox");
    _jspx_th_hx_panelBox_5.setLayout("lineDirection");
    _jspx_th_hx_panelBox_5.setCellpadding("0");
    _jspx_th_hx_panelBox_5.setCellspacing("0");
    _jspx_th_hx_panelBox_5.setStyle("margin-left: 9px");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string20);
      if (_jspx_meth_h_graphicImage_2(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string20);
      if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string22);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * Step 1 details column (pageDirection, cellpadding 2, 2px left margin). Its children are the
   * request-access link, the description and the status row, in that order. Steps 2 and 3 have the
   * same shape but no status row.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_4.setParent((Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_hx_panelBox_4.setId("Step1DetailsPanelBox");
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    _jspx_th_hx_panelBox_4.setCellpadding("2");
    _jspx_th_hx_panelBox_4.setStyle("margin-left: 2px");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string19);
      if (_jspx_meth_h_commandLink_1(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string21);
      if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string21);
      // The status row is the last child, so it renders below both the link and the description.
      if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string18);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * Step 1 row. It puts the number image beside the details column, using lineDirection with top
   * vertical alignment, so the image lines up with the first line of a details column that may be
   * taller.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_hx_panelBox_3.setId("Step1PanelBox");
    _jspx_th_hx_panelBox_3.setLayout("lineDirection");
    _jspx_th_hx_panelBox_3.setCellpadding("2");
    _jspx_th_hx_panelBox_3.setValign("top");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string18);
      if (_jspx_meth_h_graphicImage_1(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string18);
      if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Step 2 number image. It matches step 1 except for the MRI.STEP_2 alt and title and the Step02
   * image path.
   */
  private boolean _jspx_meth_h_graphicImage_3(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_3 = new GraphicImageTag();
    _jspx_th_h_graphicImage_3.setPageContext(_jspx_page_context);
    _jspx_th_h_graphicImage_3.setParent((Tag) _jspx_th_hx_panelBox_6);
    _jspx_th_h_graphicImage_3.setId("Step2Image");
    _jspx_th_h_graphicImage_3.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
    _jspx_th_h_graphicImage_3.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_3.setValue(cynovik.PageExpressions.value("/images/homepage/Step02.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_3.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
    int _jspx_eval_h_graphicImage_3 = _jspx_th_h_graphicImage_3.doStartTag();
    if (_jspx_th_h_graphicImage_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_graphicImage_3.release();
      return true;
    }
    _jspx_th_h_graphicImage_3.release();
    return false;
  }

  /**
   * Title child of the step 2 link. It sets the StepTitle class and an empty value, and writes
   * into whichever writer the link left current.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_h_commandLink_2, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_6.setParent((Tag) _jspx_th_h_commandLink_2);
    _jspx_th_h_outputText_6.setId("CollectInventoryTitle");
    _jspx_th_h_outputText_6.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }

  /**
   * Step 2 action link. Its text comes from MRI.UPDATE_IO_MODULES_COLLECT_INVENTORY, and its
   * action expression names updateIOModulesBean.onCollectInventoryClick. Styling and body handling
   * match the step 1 link.
   */
  private boolean _jspx_meth_h_commandLink_2(JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:commandLink
    CommandLinkTag _jspx_th_h_commandLink_2 = new CommandLinkTag();
    _jspx_th_h_commandLink_2.setPageContext(_jspx_page_context);
    _jspx_th_h_commandLink_2.setParent((Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_h_commandLink_2.setId("CollectInventoryLink");
    _jspx_th_h_commandLink_2.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_commandLink_2.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    _jspx_th_h_commandLink_2.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_IO_MODULES_COLLECT_INVENTORY}", java.lang.Object.class));
    _jspx_th_h_commandLink_2.setAction(cynovik.PageExpressions.method("#{updateIOModulesBean.onCollectInventoryClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_2 = _jspx_th_h_commandLink_2.doStartTag();
    if (_jspx_eval_h_commandLink_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // Buffered case: the title child writes into this BodyContent, which popBody later removes
        // from the writer stack.
        out = _jspx_page_context.pushBody();
        _jspx_th_h_commandLink_2.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_2.doInitBody();
      }
      do {
        out.write(_jsp_string20);
        if (_jspx_meth_h_outputText_6(_jspx_th_h_commandLink_2, pageContext))
          return true;
        out.write(_jsp_string21);
      } while (_jspx_th_h_commandLink_2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_h_commandLink_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_h_commandLink_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_commandLink_2.release();
      return true;
    }
    _jspx_th_h_commandLink_2.release();
    return false;
  }

  /**
   * Step 2 description. Its text is the fixed key
   * MRI.UPDATE_IO_MODULES_COLLECT_INVENTORY_STEP_DESCRIPTION rather than a bean property.
   */
  private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_7.setParent((Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_h_outputText_7.setId("CollectInventoryDescription");
    _jspx_th_h_outputText_7.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_IO_MODULES_COLLECT_INVENTORY_STEP_DESCRIPTION}", java.lang.Object.class));
    int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }

  /**
   * Step 2 details column. It holds only the link and the description, closed by _jsp_string23
   * instead of the status row that step 1 adds. A skip signal from either child stops the method
   * before its own doEndTag.
   */
  private boolean _jspx_meth_hx_panelBox_7(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_7.setParent((Tag) _jspx_th_hx_panelBox_6);
    _jspx_th_hx_panelBox_7.setId("Step2DetailsPanelBox");
    _jspx_th_hx_panelBox_7.setLayout("pageDirection");
    _jspx_th_hx_panelBox_7.setCellpadding("2");
    _jspx_th_hx_panelBox_7.setStyle("margin-left: 2px");
    int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
    if (_jspx_eval_hx_panelBox_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string19);
      if (_jspx_meth_h_commandLink_2(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(_jsp_string21);
      if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(_jsp_string23);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }

  /**
   * Step 2 row: the number image beside the details column, top-aligned with cellpadding 2, set up
   * the same way as step 1.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_6.setParent((Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_hx_panelBox_6.setId("Step2PanelBox");
    _jspx_th_hx_panelBox_6.setLayout("lineDirection");
    _jspx_th_hx_panelBox_6.setCellpadding("2");
    _jspx_th_hx_panelBox_6.setValign("top");
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_eval_hx_panelBox_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string18);
      if (_jspx_meth_h_graphicImage_3(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(_jsp_string18);
      if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * Step 3 number image, using the MRI.STEP_3 alt and title and the Step03 image path.
   */
  private boolean _jspx_meth_h_graphicImage_4(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_4 = new GraphicImageTag();
    _jspx_th_h_graphicImage_4.setPageContext(_jspx_page_context);
    _jspx_th_h_graphicImage_4.setParent((Tag) _jspx_th_hx_panelBox_8);
    _jspx_th_h_graphicImage_4.setId("Step3Image");
    _jspx_th_h_graphicImage_4.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
    _jspx_th_h_graphicImage_4.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_4.setValue(cynovik.PageExpressions.value("/images/homepage/Step03.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_4.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
    int _jspx_eval_h_graphicImage_4 = _jspx_th_h_graphicImage_4.doStartTag();
    if (_jspx_th_h_graphicImage_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_graphicImage_4.release();
      return true;
    }
    _jspx_th_h_graphicImage_4.release();
    return false;
  }

  /**
   * Title child of the step 3 link. It has the StepTitle class and an empty value, and output goes
   * to the writer the link left current.
   */
  private boolean _jspx_meth_h_outputText_8(JspTag _jspx_th_h_commandLink_3, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_8.setParent((Tag) _jspx_th_h_commandLink_3);
    _jspx_th_h_outputText_8.setId("CheckForUpdatesTitle");
    _jspx_th_h_outputText_8.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
  }

  /**
   * Step 3 action link. Its text comes from MRI.UPDATE_IO_MODULES_CHECK_FOR_UPDATES, and its
   * action expression names updateIOModulesBean.onCheckForUpdatesClick. Styling and body handling
   * match the other step links.
   */
  private boolean _jspx_meth_h_commandLink_3(JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:commandLink
    CommandLinkTag _jspx_th_h_commandLink_3 = new CommandLinkTag();
    _jspx_th_h_commandLink_3.setPageContext(_jspx_page_context);
    _jspx_th_h_commandLink_3.setParent((Tag) _jspx_th_hx_panelBox_9);
    _jspx_th_h_commandLink_3.setId("CheckForUpdatesLink");
    _jspx_th_h_commandLink_3.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_commandLink_3.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    _jspx_th_h_commandLink_3.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_IO_MODULES_CHECK_FOR_UPDATES}", java.lang.Object.class));
    _jspx_th_h_commandLink_3.setAction(cynovik.PageExpressions.method("#{updateIOModulesBean.onCheckForUpdatesClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_3 = _jspx_th_h_commandLink_3.doStartTag();
    if (_jspx_eval_h_commandLink_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_h_commandLink_3.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_3.doInitBody();
      }
      // The loop writes the title child once and repeats only while doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        out.write(_jsp_string20);
        if (_jspx_meth_h_outputText_8(_jspx_th_h_commandLink_3, pageContext))
          return true;
        out.write(_jsp_string21);
      } while (_jspx_th_h_commandLink_3.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_h_commandLink_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_h_commandLink_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_commandLink_3.release();
      return true;
    }
    _jspx_th_h_commandLink_3.release();
    return false;
  }

  /**
   * Step 3 description. Its text is the fixed key
   * MRI.UPDATE_IO_MODULES_CHECK_FOR_UPDATES_STEP_DESCRIPTION, and it uses the StepDescription
   * class.
   */
  private boolean _jspx_meth_h_outputText_9(JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_9.setParent((Tag) _jspx_th_hx_panelBox_9);
    _jspx_th_h_outputText_9.setId("CheckForUpdatesDescription");
    _jspx_th_h_outputText_9.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_IO_MODULES_CHECK_FOR_UPDATES_STEP_DESCRIPTION}", java.lang.Object.class));
    int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_h_outputText_9.release();
      return true;
    }
    _jspx_th_h_outputText_9.release();
    return false;
  }

  /**
   * Step 3 details column: the link, then the description, closed by _jsp_string24. Its layout
   * settings match the other details columns.
   */
  private boolean _jspx_meth_hx_panelBox_9(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_9 = new PanelBoxTag();
    _jspx_th_hx_panelBox_9.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_9.setParent((Tag) _jspx_th_hx_panelBox_8);
    _jspx_th_hx_panelBox_9.setId("Step3DetailsPanelBox");
    _jspx_th_hx_panelBox_9.setLayout("pageDirection");
    _jspx_th_hx_panelBox_9.setCellpadding("2");
    _jspx_th_hx_panelBox_9.setStyle("margin-left: 2px");
    int _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9.doStartTag();
    if (_jspx_eval_hx_panelBox_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string19);
      if (_jspx_meth_h_commandLink_3(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(_jsp_string21);
      if (_jspx_meth_h_outputText_9(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(_jsp_string24);
    }
    if (_jspx_th_hx_panelBox_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_9.release();
      return true;
    }
    _jspx_th_hx_panelBox_9.release();
    return false;
  }

  /**
   * Step 3 row: the number image beside the details column, top-aligned, set up like the other
   * step rows.
   */
  private boolean _jspx_meth_hx_panelBox_8(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_8.setParent((Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_hx_panelBox_8.setId("Step3PanelBox");
    _jspx_th_hx_panelBox_8.setLayout("lineDirection");
    _jspx_th_hx_panelBox_8.setCellpadding("2");
    _jspx_th_hx_panelBox_8.setValign("top");
    int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
    if (_jspx_eval_hx_panelBox_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string18);
      if (_jspx_meth_h_graphicImage_4(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(_jsp_string18);
      if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_hx_panelBox_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_8.release();
      return true;
    }
    _jspx_th_hx_panelBox_8.release();
    return false;
  }

  /**
   * Container for the three steps (pageDirection, with 8px left and 3px top margins). It renders
   * step rows 1, 2 and 3 in that fixed order, separated by _jsp_string12. If any row reports a
   * skip, the later rows are not rendered.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_f_subview_0, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_f_subview_0);
    _jspx_th_hx_panelBox_2.setId("StepsPanelBox");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    _jspx_th_hx_panelBox_2.setStyle("margin-left: 8px; margin-top: 3px");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string12);
      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string12);
      if (_jspx_meth_hx_panelBox_8(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string25);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Subview with id UpdateIOModulesSubview that holds the page content: first the header box, then
   * the steps container. Its parent is the form handler. A skip from either child returns true
   * before the subview's doEndTag runs.
   */
  private boolean _jspx_meth_f_subview_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  f:subview
    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(_jspx_page_context);
    _jspx_th_f_subview_0.setParent((Tag) _jspx_th_usmc_form_0);
    _jspx_th_f_subview_0.setId("UpdateIOModulesSubview");
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string10);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string10);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  /**
   * Form with id UpdateIOModules_mainForm and style class ITME_form that wraps the subview, so
   * every command link on the page sits inside this form. The includeDynamicRefresh attribute is
   * passed as the string "false". Returns true when the subview or the form's own doEndTag asks to
   * skip the page.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  usmc:form
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId("UpdateIOModules_mainForm");
    _jspx_th_usmc_form_0.setStyleClass("ITME_form");
    _jspx_th_usmc_form_0.setIncludeDynamicRefresh("false");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_f_subview_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string26);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Script collector directly under the view, wrapping the form. Its pre-render and post-render
   * attributes name updateIOModulesBean.onPageLoadBegin and onPageLoadEnd, and they are set as
   * plain strings rather than through PageExpressions.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  hx:scriptCollector
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setPostRender("#{updateIOModulesBean.onPageLoadEnd}");
    _jspx_th_hx_scriptCollector_0.setPreRender("#{updateIOModulesBean.onPageLoadBegin}");
    _jspx_th_hx_scriptCollector_0.setId("groupMgmtBean_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string8);
      // The form is this tag's only child; _jsp_string8 and _jsp_string7 are the whitespace
      // written around it.
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string7);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the component tree, so its parent is null. It is called from _jspService only after
   * the MRI bundle has been loaded. It follows the same body-tag protocol as the command links,
   * which means the entire script collector subtree may be written into the view's BodyContent and
   * not straight to the page.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
    throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    //  f:view
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // When buffering is requested, the script collector and everything under it write into
        // this BodyContent until popBody restores the page writer.
        out = _jspx_page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string7);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        // Trailing template text inside the view body, written after the script collector on each
        // pass through the loop.
        out.write(_jsp_string27);
      } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // doEndTag runs after the buffer has been popped, so the page writer is current again at this
    // point. SKIP_PAGE makes _jspService return without writing anything more.
    if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
