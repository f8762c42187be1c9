/*
 * Renders the login page as HTML: fixed markup chunks are written straight to the response writer,
 * and the dynamic parts come from a nested tree of JSF tag handlers. Each tag handler goes through
 * the same JSP tag steps in order: set the page context, set the parent, set attributes, call
 * doStartTag, write the body, call doEndTag, then release. _jspService drives the outer tags
 * itself and hands each subtree or leaf tag to a private helper. A helper returns true when its
 * tag, or a nested helper, asks to skip the rest of the page, and every caller then returns at
 * once. The page produces a form that posts to the container's j_security_check, with a read-only
 * username, a password field and a submit button, plus a failed-login message when an "error"
 * request parameter is present.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.faces.webapp.FacetTag;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for the login page, run once per request through _jspService; the only per-class state
 * is the set of static constants and JspClassInformation values below, so concurrent requests
 * share nothing they write to.
 */
public final class _login extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
{

  /**
   * Not assigned anywhere in this class, so getDependants returns null.
   */
  static private String _jspx_dependants[];

      public String[] getDependants() {
        return _jspx_dependants;
      }
  /**
   * Reported by getVersionInformation; the value is fixed at class load.
   */
  static private String _jspx_classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile; always false here.
   */
  static private boolean _jspx_isDebugClassFile = false;

      public String getVersionInformation() {
        return _jspx_classVersion;
      }
      public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
      }
 /**
  * Static markup fragments, written by _jspService and the helpers in document order, most of them
  * only line breaks and indentation. Keeping them as char arrays lets each write copy the
  * characters without converting a String on every request.
  */
 static final private char[] _jsp_string1 = "\r\n\r\n".toCharArray();
 static final private char[] _jsp_string2 = "\r\n".toCharArray();
 /**
  * Together with _jsp_string4 this wraps the context path to form the stylesheet URL, e.g. context
  * path "/standby" gives href="/standby/theme/standby.css", and a root application with context
  * path "" gives "/theme/standby.css".
  */
 static final private char[] _jsp_string3 = "\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"".toCharArray();
 static final private char[] _jsp_string4 = "/theme/standby.css\" />\r\n".toCharArray();
 /**
  * Used with _jsp_string6 in the same way, but only for the extra stylesheet written when the
  * User-Agent contains MSIE.
  */
 static final private char[] _jsp_string5 = "\r\n\t\t<link rel=\"stylesheet\" type=\"text/css\" href=\"".toCharArray();
 static final private char[] _jsp_string6 = "/theme/iestandby.css\" />\r\n".toCharArray();
 /**
  * Opens the document and the title element; the title text between this and _jsp_string8 comes
  * from the h:outputText helper, so the resource bundle must already be loaded.
  */
 static final private char[] _jsp_string7 = "\r\n\r\n<html>\r\n<head>\r\n<title>".toCharArray();
 static final private char[] _jsp_string8 = "</title>\r\n</head>\r\n\r\n<body>\r\n\r\n<div class=\"bodyDiv\">\r\n\t".toCharArray();
 /**
  * With _jsp_string10 this builds the form action from the context path, e.g. "/standby" gives
  * action="/standby/j_security_check", posted with method POST to the container's form-login
  * handler.
  */
 static final private char[] _jsp_string9 = "\r\n    \t<form id=\"loginForm\" action=\"".toCharArray();
 static final private char[] _jsp_string10 = "/j_security_check\" method=\"post\">\r\n    \t\t".toCharArray();
 static final private char[] _jsp_string11 = "\r\n    \t\t\r\n    \t\t\t".toCharArray();
 static final private char[] _jsp_string12 = "\r\n    \t\t\t\t".toCharArray();
 static final private char[] _jsp_string13 = "\r\n    \t\t\t".toCharArray();
 static final private char[] _jsp_string14 = "\r\n\t    \t\t\t".toCharArray();
 static final private char[] _jsp_string15 = "\r\n\t    \t\t\t\r\n\t    \t\t\t\t".toCharArray();
 static final private char[] _jsp_string16 = "\r\n\t    \t\t\t\t".toCharArray();
 static final private char[] _jsp_string17 = "\r\n\t    \t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string18 = "\r\n\t    \t\t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string19 = "\r\n\t\r\n\t\t\t\t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string20 = "\r\n\t\t\t\t\t\t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string21 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string22 = "\r\n\t\t\t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string23 = "\r\n\t\t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string24 = "\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string25 = "\r\n\t\t\t\t\t\t\t\t\t".toCharArray();
 /**
  * Literal line break emitted by each f:verbatim helper, placing a field label above its input.
  */
 static final private char[] _jsp_string26 = "<br/>".toCharArray();
 static final private char[] _jsp_string27 = "\r\n\t\r\n\t\t\t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string28 = "\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t".toCharArray();
 static final private char[] _jsp_string29 = "\r\n\t\t    \t\t\t\r\n\t\t    \t\t".toCharArray();
 static final private char[] _jsp_string30 = "\r\n\t\t    \t".toCharArray();
 static final private char[] _jsp_string31 = "\r\n\t    \t\t\r\n\t    \t\t".toCharArray();
 static final private char[] _jsp_string32 = "\r\n\t    \t\t\r\n\t    \t".toCharArray();
 static final private char[] _jsp_string33 = "\r\n    \t</form>\r\n    ".toCharArray();
 static final private char[] _jsp_string34 = "\r\n</div>\r\n\r\n</body>\r\n</html>\r\n\r\n".toCharArray();
  static private ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Writes the whole page: it sets up the page context and writer, writes the head and stylesheet
   * links, and then runs the f:view tag whose body holds the form. Any helper that returns true
   * ends the method at once, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset have to be set before the writer is obtained and before any
      // output is committed, or they would have no effect.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean no error page URL, no session for this page context, an 8192-character
      // buffer and auto-flush on, so output is held in the buffer until it fills or the request
      // ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps the writer at the top level, because out is replaced by a BodyContent when f:view
      // buffers its body; the catch block goes back to this writer to clear pending output.
      _jspx_out = out;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      // getContextPath returns "" for an application deployed at the root, which still yields a
      // valid absolute stylesheet path.
      out.print( request.getContextPath());
      out.write(_jsp_string4);
      // Internet Explorer gets an additional stylesheet
      String userAgent = request.getHeader("User-Agent");
      // The header can be absent, so null is checked before indexOf; a match anywhere in the
      // string, e.g. "Mozilla/4.0 (compatible; MSIE 8.0; ...)", adds the second stylesheet after
      // the first.
      if (userAgent != null && userAgent.indexOf("MSIE") != -1) {
        out.write(_jsp_string5);
        out.print( request.getContextPath());
        out.write(_jsp_string6);
      }
      out.write(_jsp_string1);
      //  f:view
      com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
      _jspx_th_f_view_0.setPageContext(pageContext);
      _jspx_th_f_view_0.setParent(null);
      // SKIP_BODY omits the whole form. EVAL_BODY_INCLUDE writes the body straight to the current
      // writer. Any other result, in practice EVAL_BODY_BUFFERED, sends the body into a pushed
      // BodyContent instead.
      int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // After pushBody, pageContext.getOut() returns the BodyContent, which is why the helpers
          // fetch their writer from pageContext instead of taking one as a parameter.
          out = pageContext.pushBody();
          _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_f_view_0.doInitBody();
        }
        // The body is written at least once and repeated while doAfterBody returns
        // EVAL_BODY_AGAIN; each pass builds fresh instances of every nested tag.
        do {
          out.write(_jsp_string2);
          // Must run before any tag that reads #{MRI...}, since it is the step that makes the
          // bundle available under that name.
          if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
            return;
          out.write(_jsp_string7);
          if (_jspx_meth_h_outputText_0(_jspx_th_f_view_0, pageContext))
            return;
          out.write(_jsp_string8);
          //  hx:scriptCollector
          com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
          _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
          _jspx_th_hx_scriptCollector_0.setParent(_jspx_th_f_view_0);
          _jspx_th_hx_scriptCollector_0.setId("loginScriptCollector");
          // When the script collector skips its body, the form, panels and fields are all left
          // out, but its doEndTag and release still run below.
          if (_jspx_th_hx_scriptCollector_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string9);
            out.print( request.getContextPath());
            out.write(_jsp_string10);
            //  hx:panelBox
            com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
            _jspx_th_hx_panelBox_0.setPageContext(pageContext);
            _jspx_th_hx_panelBox_0.setParent(_jspx_th_hx_scriptCollector_0);
            _jspx_th_hx_panelBox_0.setId("containerPanelBox");
            _jspx_th_hx_panelBox_0.setStyleClass("loginContainerPanelBox");
            _jspx_th_hx_panelBox_0.setLayout("pageDirection");
            _jspx_th_hx_panelBox_0.setAlign("center");
            _jspx_th_hx_panelBox_0.setCellspacing("5");
            if (_jspx_th_hx_panelBox_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(_jsp_string11);
              // The first child of the outer box is the logo panel group built by its own helper;
              // after it, the content group is built in line.
              if (_jspx_meth_h_panelGroup_0(_jspx_th_hx_panelBox_0, pageContext))
                return;
              out.write(_jsp_string11);
              //  h:panelGroup
              com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_1 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
              _jspx_th_h_panelGroup_1.setPageContext(pageContext);
              _jspx_th_h_panelGroup_1.setParent(_jspx_th_hx_panelBox_0);
              _jspx_th_h_panelGroup_1.setId("contentPanelGroup");
              // Literal attribute values are passed through cynovik.PageExpressions.value together
              // with the type the setter expects, here String.
              _jspx_th_h_panelGroup_1.setStyleClass(cynovik.PageExpressions.value("contentPanelGroup", java.lang.String.class));
              if (_jspx_th_h_panelGroup_1.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.write(_jsp_string14);
                //  h:panelGrid
                com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
                _jspx_th_h_panelGrid_0.setPageContext(pageContext);
                _jspx_th_h_panelGrid_0.setParent(_jspx_th_h_panelGroup_1);
                _jspx_th_h_panelGrid_0.setId("contentPanelGrid");
                _jspx_th_h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("contentPanelGrid", java.lang.String.class));
                // Two columns: the header facet is rendered above the grid, and then the two
                // children, the image and the right-column panel box, fill a single row in that
                // order.
                _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("2", int.class));
                if (_jspx_th_h_panelGrid_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  out.write(_jsp_string15);
                  out.write(_jsp_string16);
                  out.write(_jsp_string16);
                  out.write(_jsp_string16);
                  //  f:facet
                  FacetTag _jspx_th_f_facet_0 = new FacetTag();
                  _jspx_th_f_facet_0.setPageContext(pageContext);
                  _jspx_th_f_facet_0.setParent(_jspx_th_h_panelGrid_0);
                  // The facet name "header" tells the enclosing panel grid to render this content
                  // as its header and not as a grid cell.
                  _jspx_th_f_facet_0.setName("header");
                  int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
                  if (_jspx_eval_f_facet_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    // Facet body loop, repeated while doAfterBody returns EVAL_BODY_AGAIN, like
                    // the f:view loop; no BodyContent is pushed for this tag.
                    do {
                      out.write(_jsp_string17);
                      //  h:panelGroup
                      com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_2 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
                      _jspx_th_h_panelGroup_2.setPageContext(pageContext);
                      _jspx_th_h_panelGroup_2.setParent(_jspx_th_f_facet_0);
                      _jspx_th_h_panelGroup_2.setId("headerPanelGroup");
                      _jspx_th_h_panelGroup_2.setStyleClass(cynovik.PageExpressions.value("headerPanelGroup", java.lang.String.class));
                      if (_jspx_th_h_panelGroup_2.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out.write(_jsp_string18);
                        if (_jspx_meth_hx_graphicImageEx_1(_jspx_th_h_panelGroup_2, pageContext))
                          return;
                        out.write(_jsp_string19);
                        // Only presence is tested, so "?error=true" and an empty "?error=" both
                        // show the failed-login text; the parameter's value is never read.
                        if ((request.getParameter("error")) != null) {
                          out.write(_jsp_string20);
                          if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGroup_2, pageContext))
                            return;
                          out.write(_jsp_string21);
                        }
                        out.write(_jsp_string22);
                      }
                      // Each tag is released before an early return as well as on the normal path,
                      // so a SKIP_PAGE from any level still returns its handler to a clean state.
                      if (_jspx_th_h_panelGroup_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_th_h_panelGroup_2.release();
                        return;
                      }
                      _jspx_th_h_panelGroup_2.release();
                      out.write(_jsp_string23);
                    } while (_jspx_th_f_facet_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                  }
                  if (_jspx_th_f_facet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_th_f_facet_0.release();
                    return;
                  }
                  _jspx_th_f_facet_0.release();
                  out.write(_jsp_string24);
                  out.write(_jsp_string23);
                  out.write(_jsp_string23);
                  out.write(_jsp_string23);
                  // Left cell of the grid row: a plain image, with the login fields placed to its
                  // right.
                  if (_jspx_meth_hx_graphicImageEx_2(_jspx_th_h_panelGrid_0, pageContext))
                    return;
                  out.write(_jsp_string24);
                  out.write(_jsp_string23);
                  out.write(_jsp_string23);
                  out.write(_jsp_string23);
                  // Right cell of the grid row: username, password and submit button stacked
                  // vertically.
                  if (_jspx_meth_hx_panelBox_1(_jspx_th_h_panelGrid_0, pageContext))
                    return;
                  out.write(_jsp_string29);
                }
                if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  _jspx_th_h_panelGrid_0.release();
                  return;
                }
                _jspx_th_h_panelGrid_0.release();
                out.write(_jsp_string30);
              }
              if (_jspx_th_h_panelGroup_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_th_h_panelGroup_1.release();
                return;
              }
              _jspx_th_h_panelGroup_1.release();
              out.write(_jsp_string31);
              if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_0, pageContext))
                return;
              out.write(_jsp_string32);
            }
            if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_hx_panelBox_0.release();
              return;
            }
            _jspx_th_hx_panelBox_0.release();
            out.write(_jsp_string33);
          }
          if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return;
          }
          _jspx_th_hx_scriptCollector_0.release();
          // The closing div, body and html markup is written inside the f:view body, so when the
          // view buffers its body this markup goes through the BodyContent too.
          out.write(_jsp_string34);
        } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        // Pops only when a body was pushed, mirroring the test before pushBody, so the writer
        // stack stays balanced in both modes.
        if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          pageContext.popBody();
      }
      // A SKIP_PAGE from the view's end tag skips nothing visible here, because all markup has
      // already been written; the return only bypasses release.
      if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_f_view_0.release();
        return;
      }
      _jspx_th_f_view_0.release();
    } catch (Throwable t) {
      // SkipPageException is the normal way for a tag to stop the page quietly, so it is not
      // treated as an error. Any other Throwable clears the unflushed buffer and is passed to
      // handlePageException, which runs the container's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // clearBuffer throws an IOException on an unbuffered writer, so it is called only when a
        // buffer exists; output already flushed cannot be withdrawn.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if(t instanceof WsSkipPageException){ 
          // The container's own skip exception is still swallowed, but its stack trace is printed
          // when the container's tracing is turned on.
          WsSkipPageException wspe = (WsSkipPageException)t;
          wspe.printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every path, including the early returns after a helper reports SKIP_PAGE, so the
      // page context is always given back to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the resource bundle named by the basename and exposes it under the name MRI, which every
   * #{MRI.KEY} value on the page reads. Returns true only when doEndTag reports SKIP_PAGE, which
   * the caller turns into an immediate return.
   */
  private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.standby.mri.StandbyResources", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("MRI");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Writes the page title text from the MRI bundle's MAIN_WELCOME_HEADING key; the caller places
   * it between the title open and close markup.
   */
  private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_f_view_0);
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.MAIN_WELCOME_HEADING}", java.lang.Object.class));
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Logo image inside the logo panel group. Its URL is a fixed root-relative path and is not built
   * from the context path, unlike the stylesheet links.
   */
  private boolean _jspx_meth_hx_graphicImageEx_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  hx:graphicImageEx
    com.ibm.faces.taglib.html_extended.GraphicImageExTag _jspx_th_hx_graphicImageEx_0 = new com.ibm.faces.taglib.html_extended.GraphicImageExTag();
    _jspx_th_hx_graphicImageEx_0.setPageContext(pageContext);
    _jspx_th_hx_graphicImageEx_0.setParent((Tag) _jspx_th_h_panelGroup_0);
    _jspx_th_hx_graphicImageEx_0.setId("ibmLogoImage");
    _jspx_th_hx_graphicImageEx_0.setAlt("IBM");
    _jspx_th_hx_graphicImageEx_0.setUrl("/ibm/console/images/ibm-logo-white.gif");
    _jspx_th_hx_graphicImageEx_0.doStartTag();
    if (_jspx_th_hx_graphicImageEx_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_graphicImageEx_0.release();
      return true;
    }
    _jspx_th_hx_graphicImageEx_0.release();
    return false;
  }

  /**
   * Panel group holding the logo image, displayed as a block and given the alignRight class. It
   * writes whitespace around the image and stops with true as soon as the image helper does.
   */
  private boolean _jspx_meth_h_panelGroup_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:panelGroup
    com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    _jspx_th_h_panelGroup_0.setPageContext(pageContext);
    _jspx_th_h_panelGroup_0.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_h_panelGroup_0.setId("ibmLogoPanelGroup");
    _jspx_th_h_panelGroup_0.setStyle(cynovik.PageExpressions.value("display: block", java.lang.String.class));
    _jspx_th_h_panelGroup_0.setStyleClass(cynovik.PageExpressions.value("alignRight", java.lang.String.class));
    if (_jspx_th_h_panelGroup_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string12);
      if (_jspx_meth_hx_graphicImageEx_0(_jspx_th_h_panelGroup_0, pageContext))
        return true;
      out.write(_jsp_string13);
    }
    if (_jspx_th_h_panelGroup_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGroup_0.release();
      return true;
    }
    _jspx_th_h_panelGroup_0.release();
    return false;
  }

  /**
   * Heading image in the grid header. The alt text is passed to the setter as the raw "#{MRI...}"
   * string, not through PageExpressions.value like the other bundle values.
   */
  private boolean _jspx_meth_hx_graphicImageEx_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_2, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  hx:graphicImageEx
    com.ibm.faces.taglib.html_extended.GraphicImageExTag _jspx_th_hx_graphicImageEx_1 = new com.ibm.faces.taglib.html_extended.GraphicImageExTag();
    _jspx_th_hx_graphicImageEx_1.setPageContext(pageContext);
    _jspx_th_hx_graphicImageEx_1.setParent((Tag) _jspx_th_h_panelGroup_2);
    _jspx_th_hx_graphicImageEx_1.setAlt("#{MRI.MAIN_WELCOME_HEADING}");
    _jspx_th_hx_graphicImageEx_1.setUrl("/ibm/console/images/ISD_title.png");
    _jspx_th_hx_graphicImageEx_1.doStartTag();
    if (_jspx_th_hx_graphicImageEx_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_graphicImageEx_1.release();
      return true;
    }
    _jspx_th_hx_graphicImageEx_1.release();
    return false;
  }

  /**
   * Failed-login message from the MRI bundle's FAILED_LOGIN key, styled with errorLabel. It is
   * called only when the request carries an "error" parameter.
   */
  private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_2, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_panelGroup_2);
    _jspx_th_h_outputText_1.setId("errorTxt");
    _jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("errorLabel", java.lang.String.class));
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.FAILED_LOGIN}", java.lang.Object.class));
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Image for the grid's left cell. Its parent is the panel grid, which makes it one of the grid's
   * column children.
   */
  private boolean _jspx_meth_hx_graphicImageEx_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  hx:graphicImageEx
    com.ibm.faces.taglib.html_extended.GraphicImageExTag _jspx_th_hx_graphicImageEx_2 = new com.ibm.faces.taglib.html_extended.GraphicImageExTag();
    _jspx_th_hx_graphicImageEx_2.setPageContext(pageContext);
    _jspx_th_hx_graphicImageEx_2.setParent((Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_hx_graphicImageEx_2.setAlt("IBM");
    _jspx_th_hx_graphicImageEx_2.setUrl("/ibm/console/images/systemsDirector.png");
    _jspx_th_hx_graphicImageEx_2.doStartTag();
    if (_jspx_th_hx_graphicImageEx_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_graphicImageEx_2.release();
      return true;
    }
    _jspx_th_hx_graphicImageEx_2.release();
    return false;
  }

  /**
   * Username caption text from the USER_ID bundle key; its parent is the output label, so the text
   * renders inside the label element.
   */
  private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_h_outputLabel_0);
    _jspx_th_h_outputText_2.setId("usernameTitleText");
    _jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("loginFieldLabel", java.lang.String.class));
    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.USER_ID}", java.lang.Object.class));
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Label whose "for" value, j_username, matches the id given to the username input, which ties
   * the caption to that field. Its body holds only the caption text helper.
   */
  private boolean _jspx_meth_h_outputLabel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_3, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(pageContext);
    _jspx_th_h_outputLabel_0.setParent((Tag) _jspx_th_h_panelGroup_3);
    _jspx_th_h_outputLabel_0.setId("usernameTitleLabel");
    _jspx_th_h_outputLabel_0.setFor(cynovik.PageExpressions.value("j_username", java.lang.String.class));
    if (_jspx_th_h_outputLabel_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string25);
      if (_jspx_meth_h_outputText_2(_jspx_th_h_outputLabel_0, pageContext))
        return true;
      out.write(_jsp_string21);
    }
    if (_jspx_th_h_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();
    return false;
  }

  /**
   * Emits a literal <br/> between the username label and input. When the tag asks for a buffered
   * body, a BodyContent is pushed for that body and popped afterwards, in the same way as for
   * f:view.
   */
  private boolean _jspx_meth_f_verbatim_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_3, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:verbatim
    com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_0 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
    _jspx_th_f_verbatim_0.setPageContext(pageContext);
    _jspx_th_f_verbatim_0.setParent((Tag) _jspx_th_h_panelGroup_3);
    int _jspx_eval_f_verbatim_0 = _jspx_th_f_verbatim_0.doStartTag();
    if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_verbatim_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_f_verbatim_0.doInitBody();
      }
      do {
        out.write(_jsp_string26);
      } while (_jspx_th_f_verbatim_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_f_verbatim_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_verbatim_0.release();
      return true;
    }
    _jspx_th_f_verbatim_0.release();
    return false;
  }

  /**
   * Username field, 40 characters wide and read-only, prefilled from standbyBean.sysadminUser. A
   * read-only input, unlike a disabled one, is still sent when the form is submitted, so the login
   * posts that preset user name.
   */
  private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_3, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    _jspx_th_h_inputText_0.setParent((Tag) _jspx_th_h_panelGroup_3);
    _jspx_th_h_inputText_0.setId("j_username");
    _jspx_th_h_inputText_0.setSize(cynovik.PageExpressions.value("40", int.class));
    _jspx_th_h_inputText_0.setReadonly(cynovik.PageExpressions.value("true", boolean.class));
    _jspx_th_h_inputText_0.setValue(cynovik.PageExpressions.value("#{standbyBean.sysadminUser}", java.lang.Object.class));
    _jspx_th_h_inputText_0.doStartTag();
    if (_jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    return false;
  }

  /**
   * Username row: label, line break and input, written in that order and separated by whitespace.
   * Any child returning true stops the row and is passed up unchanged.
   */
  private boolean _jspx_meth_h_panelGroup_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:panelGroup
    com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_3 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    _jspx_th_h_panelGroup_3.setPageContext(pageContext);
    _jspx_th_h_panelGroup_3.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_h_panelGroup_3.setId("usernamePanelGroup");
    _jspx_th_h_panelGroup_3.setStyleClass(cynovik.PageExpressions.value("input_pad", java.lang.String.class));
    if (_jspx_th_h_panelGroup_3.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string21);
      if (_jspx_meth_h_outputLabel_0(_jspx_th_h_panelGroup_3, pageContext))
        return true;
      out.write(_jsp_string21);
      if (_jspx_meth_f_verbatim_0(_jspx_th_h_panelGroup_3, pageContext))
        return true;
      out.write(_jsp_string21);
      if (_jspx_meth_h_inputText_0(_jspx_th_h_panelGroup_3, pageContext))
        return true;
      out.write(_jsp_string22);
    }
    if (_jspx_th_h_panelGroup_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGroup_3.release();
      return true;
    }
    _jspx_th_h_panelGroup_3.release();
    return false;
  }

  /**
   * Password caption text from the PASSWORD bundle key, rendered inside the password label.
   */
  private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_1, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag) _jspx_th_h_outputLabel_1);
    _jspx_th_h_outputText_3.setId("passwordTitleText");
    _jspx_th_h_outputText_3.setStyleClass(cynovik.PageExpressions.value("loginFieldLabel", java.lang.String.class));
    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{MRI.PASSWORD}", java.lang.Object.class));
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Label linked to the password input through the shared id j_password; it mirrors the username
   * label.
   */
  private boolean _jspx_meth_h_outputLabel_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_4, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_1 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_1.setPageContext(pageContext);
    _jspx_th_h_outputLabel_1.setParent((Tag) _jspx_th_h_panelGroup_4);
    _jspx_th_h_outputLabel_1.setId("passwordTitleLabel");
    _jspx_th_h_outputLabel_1.setFor(cynovik.PageExpressions.value("j_password", java.lang.String.class));
    if (_jspx_th_h_outputLabel_1.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string25);
      if (_jspx_meth_h_outputText_3(_jspx_th_h_outputLabel_1, pageContext))
        return true;
      out.write(_jsp_string21);
    }
    if (_jspx_th_h_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_1.release();
      return true;
    }
    _jspx_th_h_outputLabel_1.release();
    return false;
  }

  /**
   * Line break between the password label and input; same buffering rules as the username row's
   * verbatim tag.
   */
  private boolean _jspx_meth_f_verbatim_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_4, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:verbatim
    com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_1 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
    _jspx_th_f_verbatim_1.setPageContext(pageContext);
    _jspx_th_f_verbatim_1.setParent((Tag) _jspx_th_h_panelGroup_4);
    int _jspx_eval_f_verbatim_1 = _jspx_th_f_verbatim_1.doStartTag();
    if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_verbatim_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_f_verbatim_1.doInitBody();
      }
      do {
        out.write(_jsp_string26);
      } while (_jspx_th_f_verbatim_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_f_verbatim_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_verbatim_1.release();
      return true;
    }
    _jspx_th_f_verbatim_1.release();
    return false;
  }

  /**
   * Password input, 40 characters wide and given the id j_password. No value is bound, so the
   * field renders empty and the user must type the password.
   */
  private boolean _jspx_meth_h_inputSecret_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_4, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputSecret
    com.sun.faces.taglib.html_basic.InputSecretTag _jspx_th_h_inputSecret_0 = new com.sun.faces.taglib.html_basic.InputSecretTag();
    _jspx_th_h_inputSecret_0.setPageContext(pageContext);
    _jspx_th_h_inputSecret_0.setParent((Tag) _jspx_th_h_panelGroup_4);
    _jspx_th_h_inputSecret_0.setId("j_password");
    _jspx_th_h_inputSecret_0.setSize(cynovik.PageExpressions.value("40", int.class));
    _jspx_th_h_inputSecret_0.doStartTag();
    if (_jspx_th_h_inputSecret_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputSecret_0.release();
      return true;
    }
    _jspx_th_h_inputSecret_0.release();
    return false;
  }

  /**
   * Password row, built in the same order and way as the username row: label, line break, input.
   */
  private boolean _jspx_meth_h_panelGroup_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:panelGroup
    com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_4 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    _jspx_th_h_panelGroup_4.setPageContext(pageContext);
    _jspx_th_h_panelGroup_4.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_h_panelGroup_4.setId("passwordPanelGroup");
    _jspx_th_h_panelGroup_4.setStyleClass(cynovik.PageExpressions.value("input_pad", java.lang.String.class));
    if (_jspx_th_h_panelGroup_4.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string21);
      if (_jspx_meth_h_outputLabel_1(_jspx_th_h_panelGroup_4, pageContext))
        return true;
      out.write(_jsp_string21);
      if (_jspx_meth_f_verbatim_1(_jspx_th_h_panelGroup_4, pageContext))
        return true;
      out.write(_jsp_string21);
      if (_jspx_meth_h_inputSecret_0(_jspx_th_h_panelGroup_4, pageContext))
        return true;
      out.write(_jsp_string22);
    }
    if (_jspx_th_h_panelGroup_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGroup_4.release();
      return true;
    }
    _jspx_th_h_panelGroup_4.release();
    return false;
  }

  /**
   * Submit button. Its type is submit, so a click posts the enclosing HTML form to
   * j_security_check; the label is passed as the raw "#{MRI.LOGIN}" text, as with the heading
   * image's alt.
   */
  private boolean _jspx_meth_hx_commandExButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_5, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_h_panelGroup_5);
    _jspx_th_hx_commandExButton_0.setId("loginButton");
    _jspx_th_hx_commandExButton_0.setType("submit");
    _jspx_th_hx_commandExButton_0.setValue("#{MRI.LOGIN}");
    _jspx_th_hx_commandExButton_0.setStyleClass("buttons");
    _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Container for the submit button, displayed as a block with right alignment and button padding
   * classes, so the button sits under the input fields on the right.
   */
  private boolean _jspx_meth_h_panelGroup_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:panelGroup
    com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_5 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    _jspx_th_h_panelGroup_5.setPageContext(pageContext);
    _jspx_th_h_panelGroup_5.setParent((Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_h_panelGroup_5.setId("loginButtonPanelGroup");
    _jspx_th_h_panelGroup_5.setStyle(cynovik.PageExpressions.value("display: block", java.lang.String.class));
    _jspx_th_h_panelGroup_5.setStyleClass(cynovik.PageExpressions.value("alignRight button_pad", java.lang.String.class));
    if (_jspx_th_h_panelGroup_5.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string21);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_h_panelGroup_5, pageContext))
        return true;
      out.write(_jsp_string22);
    }
    if (_jspx_th_h_panelGroup_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGroup_5.release();
      return true;
    }
    _jspx_th_h_panelGroup_5.release();
    return false;
  }

  /**
   * Right grid cell, laid out vertically: username row, password row, then the button row. Each
   * helper's true result ends this method at once and is passed up.
   */
  private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_hx_panelBox_1.setId("rightColumn");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_1.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string22);
      if (_jspx_meth_h_panelGroup_3(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string27);
      if (_jspx_meth_h_panelGroup_4(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string28);
      if (_jspx_meth_h_panelGroup_5(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string23);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_4.setId("copyrightLabel");
    _jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{MRI.COPYRIGHT_TEXT}", java.lang.Object.class));
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }
}
