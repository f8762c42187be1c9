/*
 * Renders the IOM selection wizard page as text/html. _jspService writes blank lines, then a
 * top-level panel box holding a message box, then a second panel box holding a header text, a
 * spacer text and a navigator widget. Each helper creates one tag handler, gives it the
 * PageContext and its parent, sets its id and attributes, runs doStartTag and doEndTag, and
 * releases it. A helper returns true only when a tag reports SKIP_PAGE, and each caller then
 * returns at once, so nothing after that tag is written. The PageContext passed down from
 * _jspService is the only per-request state the helpers share.
 */
package cynovik.jsps.wizard.iomConfig;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class _SelectIOMPage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation
{


/**
 * Returns the static dependants field; no code in this class assigns it, so the result is null.
 */
public String[] getDependants() {
     return dependants;
}
private static String[] dependants;

public String getVersionInformation() {
     return classVersion;
}
private static String classVersion = new String ("unknown");
public boolean isDebugClassFile() {
     return debugClassFile;
}
private static boolean debugClassFile = false;

  /**
   * Whitespace runs written between tags, held as char arrays so each request writes them without
   * converting a String; assigned once in the static block and shared by all requests.
   */
  static private final char[] _jsp_text1;
  static private final char[] _jsp_text2;
  static private final char[] _jsp_text3;
  static private final char[] _jsp_text4;
  static private final char[] _jsp_text5;
  static private final char[] _jsp_text6;
  static private final char[] _jsp_text7;
  
  static private org.apache.jasper.runtime.ProtectedFunctionMapper	_jspx_fnmap_0= null;
  
  
static{
  _jsp_text1 = "\n\n".toCharArray();
  _jsp_text2 = "\n".toCharArray();
  _jsp_text3 = "\n\t".toCharArray();
  _jsp_text4 = "\n    ".toCharArray();
  _jsp_text5 = "\n    \n    ".toCharArray();
  _jsp_text6 = "\n   \t".toCharArray();
  _jsp_text7 = "\n    \n".toCharArray();
  
}


  /**
   * Per-request entry point: sets the content type, obtains a PageContext, writes both panels in
   * order, and releases the context in the finally block on every path, including the early
   * returns.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException 
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    
        
    
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before getPageContext and before any write, so the header is in place before output
      // can be committed.
      response.setContentType("text/html");
      // In JspFactory.getPageContext order: no error page URL, a session is required, an
      // 8192-character buffer, and autoflush on, so output past the buffer is sent as it grows.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                 null, true, 8192, true);
         application = pageContext.getServletContext();
         config = pageContext.getServletConfig();
         session = pageContext.getSession();
         out = pageContext.getOut();
         _jspx_out = out;
         out.write(_jsp_text1);
         out.write(_jsp_text2);
         out.write(_jsp_text2);
         out.write(_jsp_text2);
         out.write(_jsp_text2);
         out.write(_jsp_text2);
         out.write(_jsp_text2);
         out.write(_jsp_text2);
         out.write(_jsp_text1);
         out.write(_jsp_text2);
 // A true result means a tag asked to skip the rest of the page; returning here skips the main
 // panel.
 if( messageBoxPanel( pageContext ) ) return; 
         out.write(_jsp_text1);
         out.write(_jsp_text2);
 if( mainPanel( pageContext ) ) return; 
         out.write(_jsp_text2);
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output still in the buffer so a half-rendered page is not sent ahead of the
        // error handling; text already flushed by autoflush cannot be taken back, and a size of 0
        // means there is no buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else{
        // SkipPageException is a normal stop, not an error; only the WebSphere subtype is traced,
        // and only when tracing is on.
        if( t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException ) ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

 
  /**
   * The message collection and the help, close and response listeners are passed as #{...} strings
   * bound to messageBoxBean, and the boolean options as the string "true"; the tag resolves them
   * itself. No body is written, so the doStartTag result is not checked.
   */
  private boolean messageBoxTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();        com.ibm.usmi.console.faces.taglib.MessageBoxTag tag = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
        // Major Attributes 
        tag.setId("selectIOMPage_systemSelectionMessageBox");   
        tag.setMessageCollection("#{messageBoxBean.messages}");   
        tag.setStyleClass("taskInfo");   
        tag.setImmediate("true");   
        tag.setCloseLinkVisible("true");   
        tag.setHelpListener("#{messageBoxBean.handleHelp}");   
        tag.setCloseListener("#{messageBoxBean.handleClose}");   
        tag.setResponseListener("#{messageBoxBean.handleResponse}");   
        tag.doStartTag();
        if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
          {
            tag.release();
            return true;
          }
         tag.release();
        
    return false;
  }
  /**
   * Top-level panel, so its parent is null. The message box, framed by whitespace, is written only
   * when doStartTag does not return SKIP_BODY; if the message box reports SKIP_PAGE, this method
   * returns true before reaching its own doEndTag.
   */
  private boolean messageBoxPanel( PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();  
        com.ibm.faces.taglib.html_extended.PanelBoxTag tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent(null);
        // Major Attributes 
        tag.setId("selectIOMPage_messageBoxPanelBox");   
        tag.setLayout("pageDirection");   
        if (tag.doStartTag() != tag.SKIP_BODY) 
          {
          // tag body 
        out.write(_jsp_text3);
 if( messageBoxTag( tag, pageContext ) ) return true; 
        out.write(_jsp_text2);
          }
        if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
          {
            tag.release();
            return true;
          }
         tag.release();
        
    return false;
  }
  /**
   * Unlike the message box, the header's value is resolved here through
   * cynovik.PageExpressions.value, requested as an Object, before the tag starts.
   */
  private boolean headerTextTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();        com.sun.faces.taglib.html_basic.OutputTextTag tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
        // Major Attributes 
        tag.setId("selectIOMPage_headerText");   
        tag.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_SELECT_IOM_HEADER}", java.lang.Object.class));   
        tag.doStartTag();
        if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
          {
            tag.release();
            return true;
          }
         tag.release();
        
    return false;
  }
  private boolean spacerTextTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();        com.sun.faces.taglib.html_basic.OutputTextTag tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
        // Major Attributes 
        tag.setId("selectIOMPage_spacer");   
        // A plain class name rather than a #{...} expression goes through PageExpressions.value as
        // a String; no value is set, so the tag carries only the margin style.
        tag.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));   
        tag.doStartTag();
        if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
          {
            tag.release();
            return true;
          }
         tag.release();
        
    return false;
  }
  /**
   * Navigator rooted at IOM_CONFIG_IOM_COLLECTION; its options are strings, and the initial
   * selection is handed over as an expression bound to iomConfigSelectIOMPageBean.
   */
  private boolean navigatorTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();        com.ibm.usmi.console.widgets.NavigatorTag tag = new com.ibm.usmi.console.widgets.NavigatorTag();
        tag.setPageContext(pageContext);
        tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
        // Major Attributes 
        tag.setId("selectIOMPage_iomSelectionNavWidget");   
        tag.setModelID("USMI");   
        tag.setHomeID("IOM_CONFIG_IOM_COLLECTION");   
        tag.setIncludeDynamicRefresh("true");   
        tag.setIncludeMapView("false");   
        tag.setNavigationPolicy("launch");   
        tag.setIncludeEmptyRows("false");   
        tag.setIncludeNavigationalHistory("false");   
        tag.setInitialSelection("#{iomConfigSelectIOMPageBean.initialSelection}");   
        tag.doStartTag();
        if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
          {
            tag.release();
            return true;
          }
         tag.release();
        
    return false;
  }
  /**
   * Body order is header, spacer, then navigator, with whitespace before each. The first child
   * that returns true ends the method, so later children are neither built nor written.
   */
  private boolean mainPanel( PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();  
        com.ibm.faces.taglib.html_extended.PanelBoxTag tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent(null);
        // Major Attributes 
        tag.setId("selectIOMPage_mainPanel");   
        tag.setLayout("pageDirection");   
        if (tag.doStartTag() != tag.SKIP_BODY) 
          {
          // tag body 
        out.write(_jsp_text4);
 if( headerTextTag( tag, pageContext ) ) return true; 
        out.write(_jsp_text4);
 if( spacerTextTag( tag, pageContext ) ) return true; 
        out.write(_jsp_text5);
        out.write(_jsp_text6);
 if( navigatorTag( tag, pageContext ) ) return true; 
        out.write(_jsp_text7);
          }
        // Reached whether or not the body ran; SKIP_PAGE here also makes _jspService return before
        // its final newline.
        if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
          {
            tag.release();
            return true;
          }
         tag.release();
        
    return false;
  }
}
