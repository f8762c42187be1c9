/*
 * Renders the head fragment of a portlet page. It writes fixed markup, then runs the portlet
 * define-objects tag to expose the render request, response and config as page attributes. Next it
 * emits a script block that embeds the portlet namespace, plus a script tag whose URL starts with
 * the web context path. It ends by running the JSF loadBundle tag, which binds a resource bundle
 * to the variable msg. All output goes through one page context per request, which the finally
 * block releases.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _head extends HttpJspBase implements JspClassInformation
{
  /**
   * Never assigned in this class, so getDependants returns null.
   */
  static private java.lang.String[] _jspx_dependants;
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }

  private static java.lang.String _jspx_classVersion = new String("unknown");
  static private boolean _jspx_isDebugClassFile = false;

  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }
  /**
   * Markup fragments are built once in the static initializer, so each request passes ready char
   * arrays to the writer.
   */
  static private final char[] _jsp_string1;
  static private final char[] _jsp_string2;
  static private final char[] _jsp_string3;
  static private final char[] _jsp_string4;
  static private final char[] _jsp_string5;
  static private final char[] _jsp_string6;
  static private final char[] _jsp_string7;
  static private final char[] _jsp_string8;
  static private final char[] _jsp_string9;
  static private final char[] _jsp_string10;
  static private final char[] _jsp_string11;
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  static
  {
    _jsp_string1 = "<!--\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697NFD00\r\n\r\n(C) Copyright IBM Corp. 1999, 2009 All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplicate or\r\ndisclosure restricted by GSA ADP Schedule Contract with\r\nIBM Corp.\r\n\r\nHistory\r\nyyyy-mm-dd                ID                         Comment\r\n2010-10-28            devuser                  initial created\r\n\r\n-->".toCharArray();
    _jsp_string2 = "\r\n".toCharArray();
    _jsp_string3 = "\r\n\r\n".toCharArray();
    _jsp_string4 = "<!-- The namespace and a lot of common constants were initialized here -->".toCharArray();
    _jsp_string5 = "\r\n<script type=\"text/javascript\">\r\n".toCharArray();
    _jsp_string6 = "<!--\r\n".toCharArray();
    _jsp_string7 = "<!-- var namespace = \"view\"+'".toCharArray();
    _jsp_string8 = "'+\":\"; -->\r\n//-->\r\n</script>\r\n".toCharArray();
    _jsp_string9 = "<!-- The css file -->".toCharArray();
    _jsp_string10 = "<!-- The page functions of the dialogs -->\r\n<script type=\"text/javascript\" src=\"".toCharArray();
    _jsp_string11 = "/com.ibm.sysmgt.managetime/scripts/managetime.js\"></script>\r\n".toCharArray();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments give no error page URL, no required session, an 8192-character buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string3);

    {
      DefineObjectsTag _jspx_th_portletExt_defineObjects_0 = null;
      _jspx_th_portletExt_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portletExt_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portletExt_defineObjects_0.setParent(null);
      // doStartTag publishes renderRequest, renderResponse and portletConfig as attributes;
      // findAttribute then searches the page, request, session and application scopes in that
      // order.
      _jspx_th_portletExt_defineObjects_0.doStartTag();
      PortletRequest renderRequest = null;
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = null;
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = null;
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE the tag is only released, so neither the script block nor the bundle tag is
      // written.
      if (_jspx_th_portletExt_defineObjects_0.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_portletExt_defineObjects_0.release();
      }
      else 
      {
          // The objects are looked up again after doEndTag, so any attribute the tag set or
          // replaced while ending is the one used.
          renderRequest = null;
          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
          renderResponse = null;
          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
          portletConfig = null;
          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
          _jspx_th_portletExt_defineObjects_0.release();
          out.write(_jsp_string2);
          out.write(_jsp_string4);
          out.write(_jsp_string5);
          out.write(_jsp_string6);
          out.write(_jsp_string7);
          // If the renderResponse attribute is absent, this throws a NullPointerException, which
          // the catch block hands to handlePageException.
          out.print(renderResponse.getNamespace());
          out.write(_jsp_string8);
          out.write(_jsp_string10);
          // The context path prefixes the script URL; for example, a context path of /app makes
          // src start with /app/.
          out.print(request.getContextPath());
          out.write(_jsp_string11);
          out.write(_jsp_string9);
          out.write(_jsp_string3);
          out.write(_jsp_string2);

      if (!_jspx_meth_f_loadBundle_0(pageContext))
        return;

}

    }



 
    }
    catch (java.lang.Throwable t) 
    {
      // A SkipPageException ends the request without error handling. Any other throwable discards
      // buffered output and goes to handlePageException.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // clearBuffer is called only when the writer buffers; with a zero-size buffer the output
        // has already been sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null)
          pageContext.handlePageException(t);
      } else {
       // The container's own skip exception prints its stack trace only when tracing is enabled.
       if(t instanceof WsSkipPageException){
       ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
       }
       return;

      }
    }
    finally {
      // Runs on every exit, including the early returns, whenever the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Configures the JSF loadBundle tag with a basename from PageExpressions.value and the var msg,
   * then runs it. Returns true when doEndTag answers SKIP_PAGE and false otherwise, releasing the
   * tag in both cases.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _pageContext)
    throws Throwable
  {
    _pageContext.getOut();
    //  f:loadBundle
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.sysmgt.managetime.nls.ManageTimeResources", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }
}
