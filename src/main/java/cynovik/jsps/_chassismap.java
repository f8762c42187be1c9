/*
 * Renders the chassis map part of a JavaServer Faces page as a servlet. _jspService writes fixed
 * markup from the static char arrays, reads the view root's client id from the current
 * FacesContext, and drives nested JSF component tags through their start, body and end calls. An
 * outer panel box holds an inner panel box, a navigator widget and a second verbatim block; the
 * inner box's verbatim block emits a placeholder div and a script that passes the id to
 * loadChassisMap. The inner box and the widget read chassisMapBean.renderTableView with opposite
 * sense. A helper returning true, or SKIP_PAGE from any doEndTag, ends output at once, and the
 * finally block returns the page context to its factory.
 */
package cynovik.jsps;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.faces.context.FacesContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;

/**
 * Meets JspClassInformation through accessors that only return static fields.
 */
public final class _chassismap
  extends com.ibm.ws.jsp.runtime.HttpJspBase
  implements com.ibm.ws.jsp.runtime.JspClassInformation
  {
    /**
     * Nothing in this class assigns it, so getDependants returns null.
     */
    private static String[] _jspx_dependants;
    
    public String[] getDependants()
    {
      return _jspx_dependants;
    }

  private static String _jspx_classVersion = new String("unknown");
  /**
   * Nothing reassigns it, so isDebugClassFile reports false.
   */
  private static boolean _jspx_isDebugClassFile = false;
  
  
  
  
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }
  
  
 
  /**
   * Markup is held as char arrays built once at class load, so each write passes an array straight
   * to the JspWriter; most fragments are only whitespace and line breaks between tags.
   */
  private static final char[] _jsp_string1 = "\r\n\r\n\t\t    \r\n".toCharArray();
  private static final char[] _jsp_string2 = "\r\n".toCharArray();
  private static final char[] _jsp_string3 = "\r\n\r\n".toCharArray();
  private static final char[] _jsp_string4 = "            \r\n   \r\n\t\t".toCharArray();
  private static final char[] _jsp_string5 = "\r\n             ".toCharArray();
  private static final char[] _jsp_string6 = "\r\n              <div id=\"fakeChas\" style=\"height:418px;width:892px;\">\r\n              ".toCharArray();
  private static final char[] _jsp_string7 = "<!-- home sweet home -->".toCharArray();
  private static final char[] _jsp_string8 = "\t\t\t\t\t \r\n              </div>\r\n              ".toCharArray();
  private static final char[] _jsp_string9 = "<!-- put in my scripts that will be called when this frame gets rendered.. .which is on chassis selection -->".toCharArray();
  /**
   * The client id printed after this fragment lands inside the quotes of the chassisMapViewID
   * assignment, and _jsp_string11 closes the quote and calls loadChassisMap.
   */
  private static final char[] _jsp_string10 = "\r\n              <script>\r\n                // view id : form id : subview id : panelBox id :\r\n\r\n                var chassisMapViewID = \"".toCharArray();
  private static final char[] _jsp_string11 = "\";\r\n\r\n                loadChassisMap();\r\n                \r\n              </script>\r\n              ".toCharArray();
  /**
   * This fragment and _jsp_string13 together wrap a link in an HTML comment, so the browser gets
   * it but does not show it.
   */
  private static final char[] _jsp_string12 = "<!--   ".toCharArray();
  private static final char[] _jsp_string13 = "<a href='javascript:tmpMakeItSo(\"ChassisMap\")'>RenderMap</a> -->\r\n            ".toCharArray();
  private static final char[] _jsp_string14 = "\r\n            \r\n        ".toCharArray();
  private static final char[] _jsp_string15 = "\r\n        ".toCharArray();
  private static final char[] _jsp_string16 = " \r\n        \t".toCharArray();
  private static final char[] _jsp_string17 = "\r\n              <div id=\"TheChassisMapIsRendered\">\r\n              </div>\r\n            ".toCharArray();
  private static final char[] _jsp_string18 = "\t\t   \r\n            ".toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  
  
  
  
    
  /**
   * The writer is buffered at 8192 characters with auto flush, and out is swapped for a body
   * buffer while a verbatim tag evaluates its body, then restored.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
      JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      JspWriter out = null;
      JspWriter _jspx_out = null;
      
      
      try
      {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html");
        // Arguments: no error page URL, a session is required, an 8192-character buffer and auto
        // flush, so output past the buffer is sent rather than raising an overflow.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        pageContext.getSession();
        out = pageContext.getOut();
        // Keeps the page-level writer so the catch block can clear it even if out points at a
        // pushed body buffer at that moment.
        _jspx_out = out;
        out.write(_jsp_string1);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string3);
        out.write(_jsp_string2);

          // Requires a current FacesContext with a view root; the id is read once, before any tag
          // runs, and reused in the script body.
          FacesContext ctx= FacesContext.getCurrentInstance();

          // client id of the view root, handed to the chassis map script
          String formID = ctx.getViewRoot().getClientId(ctx);

        out.write(_jsp_string2);
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_ibmext_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        // set up the tag's parent
        _jspx_th_ibmext_panelBox_0.setPageContext(pageContext);
        // A null parent makes this box the root of the tag tree; the inner box, the widget and the
        // second verbatim block all name it as parent.
        _jspx_th_ibmext_panelBox_0.setParent( null );
        _jspx_th_ibmext_panelBox_0.setId("chassisMapBox");
        _jspx_th_ibmext_panelBox_0.setLayout("pageDirection");
        // Passed as an expression string, so the tag resolves it; here the box is meant to show
        // when chassisListBean.chassisListRendered is false.
        _jspx_th_ibmext_panelBox_0.setRendered("#{!chassisListBean.chassisListRendered}");
        int _jspx_eval_ibmext_panelBox_0 = _jspx_th_ibmext_panelBox_0.doStartTag();
        // A start result of zero is SKIP_BODY, so the whole body, widget and second verbatim block
        // included, is skipped and only doEndTag runs.
        if (_jspx_eval_ibmext_panelBox_0 != 0)
        {
          out.write(_jsp_string4);
          com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_ibmext_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
          // set up the tag's parent
          _jspx_th_ibmext_panelBox_1.setPageContext(pageContext);
          _jspx_th_ibmext_panelBox_1.setParent( _jspx_th_ibmext_panelBox_0);
          _jspx_th_ibmext_panelBox_1.setId("hardwareViewBox");
          _jspx_th_ibmext_panelBox_1.setLayout("pageDirection");
          _jspx_th_ibmext_panelBox_1.setRendered("#{!chassisMapBean.renderTableView}");
          int _jspx_eval_ibmext_panelBox_1 = _jspx_th_ibmext_panelBox_1.doStartTag();
          if (_jspx_eval_ibmext_panelBox_1 != 0)
          {
            out.write(_jsp_string5);

              
              com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_0 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
              // set up the tag's parent
              _jspx_th_f_verbatim_0.setPageContext(pageContext);
              _jspx_th_f_verbatim_0.setParent( _jspx_th_ibmext_panelBox_1);
              int _jspx_eval_f_verbatim_0 = _jspx_th_f_verbatim_0.doStartTag();
              if (_jspx_eval_f_verbatim_0 != 0)
              {
                // The other nonzero result, EVAL_BODY_BUFFERED, sends the body into a fresh
                // BodyContent that the tag reads instead of straight to the page.
                if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_f_verbatim_0.setBodyContent((BodyContent) out);
                  _jspx_th_f_verbatim_0.doInitBody();
                }
                // The body is written once, then again only while doAfterBody returns
                // EVAL_BODY_AGAIN; each pass appends the same div and script.
                do {
                  out.write(_jsp_string6);
                  out.write(_jsp_string7);
                  out.write(_jsp_string8);
                  out.write(_jsp_string9);
                  out.write(_jsp_string10);
                  // print goes through String.valueOf, so a null id would appear as the text null.
                  out.print( formID );
                  out.write(_jsp_string11);
                  out.write(_jsp_string12);
                  out.write(_jsp_string13);
                  int evalDoAfterBody = _jspx_th_f_verbatim_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Pops only when a body was pushed, restoring out to the enclosing writer; without
                // it later writes would go into the verbatim tag's buffer.
                if (_jspx_eval_f_verbatim_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              // On SKIP_PAGE the tag is released and the method returns without the rest of the
              // page; the finally block still releases the page context.
              if (_jspx_th_f_verbatim_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_th_f_verbatim_0.release();
                return;
              }
              _jspx_th_f_verbatim_0.release();
              out.write(_jsp_string14);
          }
          if (_jspx_th_ibmext_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          {
            _jspx_th_ibmext_panelBox_1.release();
            return;
          }
          _jspx_th_ibmext_panelBox_1.release();
          out.write(_jsp_string15);
          // The helper writes through pageContext.getOut(), which after the pop is the same writer
          // as out; true means the widget's doEndTag asked to skip the page.
          if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_ibmext_panelBox_0, pageContext))
          {
            return;
          }
          out.write(_jsp_string16);
          if (_jspx_meth_f_verbatim_1(_jspx_th_ibmext_panelBox_0, pageContext))
          {
            return;
          }
          out.write(_jsp_string18);
        }
        if (_jspx_th_ibmext_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_ibmext_panelBox_0.release();
          return;
        }
        _jspx_th_ibmext_panelBox_0.release();
      }
      catch (Throwable t)
      {
        // SkipPageException is a requested stop, so only other throwables clear the buffered
        // output and go to handlePageException; a WsSkipPageException only prints its trace when
        // tracing is on.
        if (!(t instanceof SkipPageException))
        {
          // An exception thrown mid-body can leave out pointing at a pushed BodyContent, so the
          // page writer is restored before clearing.
          out = _jspx_out;
          // A buffer size of zero means unbuffered output, which has nothing to clear.
          if ((out != null) && (out.getBufferSize() != 0))
            out.clearBuffer();
          if (pageContext != null)
            pageContext.handlePageException(t);
        }
        else if ((t instanceof WsSkipPageException))
        {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      }
      finally
      {
        // Runs after normal completion, early returns and handled exceptions alike.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
        
/**
 * Runs the bodiless navigator widget under the outer box and returns true when its doEndTag asks
 * to skip the page, which makes _jspService return at once; the rows, model and home ids are fixed
 * strings, while the rendered and binding values stay expressions for the tag to resolve.
 */
private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_ibmext_panelBox_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
      {
        pageContext.getOut();
        
        com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
        
        _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
        _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_ibmext_panelBox_0);
        _jspx_th_usmc_navigatorWidget_0.setRendered("#{chassisMapBean.renderTableView}");
        _jspx_th_usmc_navigatorWidget_0.setBinding("#{chassisMapBean.tableViewBinding}");
        _jspx_th_usmc_navigatorWidget_0.setId("chassisMapTableView");
        _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
        _jspx_th_usmc_navigatorWidget_0.setRows("18");
        _jspx_th_usmc_navigatorWidget_0.setHomeID("TABLE_VIEW_OF_CHASSIS_MAP");
        // The start result is ignored because the widget has no body; only the end result is
        // checked.
        _jspx_th_usmc_navigatorWidget_0.doStartTag();
        if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
          _jspx_th_usmc_navigatorWidget_0.release();
          return true;
        }
        _jspx_th_usmc_navigatorWidget_0.release();
        return false;
      }
      
/**
 * Follows the same start, body and end steps as the first verbatim block, but its body is only the
 * empty TheChassisMapIsRendered div; returns true on SKIP_PAGE so the caller stops.
 */
private boolean _jspx_meth_f_verbatim_1(JspTag _jspx_th_ibmext_panelBox_0, javax.servlet.jsp.PageContext pageContext)
        throws Throwable
      {
        // This local out is swapped for a pushed body only inside this method, so the caller's out
        // is untouched.
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
              
              
              com.sun.faces.taglib.jsf_core.VerbatimTag _jspx_th_f_verbatim_1 = new com.sun.faces.taglib.jsf_core.VerbatimTag();
              // set up the tag's parent
              _jspx_th_f_verbatim_1.setPageContext(pageContext);
              _jspx_th_f_verbatim_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ibmext_panelBox_0);
              int _jspx_eval_f_verbatim_1 = _jspx_th_f_verbatim_1.doStartTag();
              if (_jspx_eval_f_verbatim_1 != 0)
              {
                if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_f_verbatim_1.setBodyContent((BodyContent) out);
                  _jspx_th_f_verbatim_1.doInitBody();
                }
                do {
                  out.write(_jsp_string17);
                  int evalDoAfterBody = _jspx_th_f_verbatim_1.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Popping before return puts the writer back, so the caller's write of
                // _jsp_string18 lands in the page output.
                if (_jspx_eval_f_verbatim_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_f_verbatim_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              {
                _jspx_th_f_verbatim_1.release();
                return true;
              }
              _jspx_th_f_verbatim_1.release();
              return false;
            }
    
}
