/*
 * Renders the IOM configuration summary page as text/html. _jspService writes blank lines, then a
 * top-level panel box holding a message box, then a second panel box holding a description text, a
 * spacer, an IPv4 navigator widget, a second spacer and an IPv6 navigator widget, in that order.
 * Each helper builds one tag handler bound to the PageContext passed down from _jspService and to
 * its parent tag, runs its start and end steps, and releases it. A true return means SKIP_PAGE and
 * makes every caller up the chain return with no further output. Both navigators use selection
 * policy none and switch off sort, filter, search and the toolbar.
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

public final class _SummaryPage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation
{


/**
 * Returns the static dependants field, which nothing here assigns, so callers get null.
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
   * Whitespace runs placed between tags; assigned once in the static block and shared by every
   * request.
   */
  static private final char[] _jsp_text1;
  static private final char[] _jsp_text2;
  static private final char[] _jsp_text3;
  static private final char[] _jsp_text4;
  static private final char[] _jsp_text5;
  static private final char[] _jsp_text6;
  
  static private org.apache.jasper.runtime.ProtectedFunctionMapper	_jspx_fnmap_0= null;
  
  
static{
  _jsp_text1 = "\n\n".toCharArray();
  _jsp_text2 = "\n".toCharArray();
  _jsp_text3 = "\n\t".toCharArray();
  _jsp_text4 = "\n\n\t".toCharArray();
  _jsp_text5 = "\n\t\t\t\n\t".toCharArray();
  _jsp_text6 = "\n\t\t\t\n".toCharArray();
  
}


  /**
   * Per-request entry point; nothing is written after the main panel, so a normal run ends with
   * the main panel's own output.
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
      response.setContentType("text/html");
      // No error page, a session required, and an 8192-character autoflushed buffer, in
      // JspFactory.getPageContext argument order.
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
 // Stops the page when the message box panel reports SKIP_PAGE; the main panel is then never
 // built.
 if( messageBoxPanel( pageContext ) ) return; 
         out.write(_jsp_text1);
         out.write(_jsp_text2);
 if( mainPanel( pageContext ) ) return; 
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clears only unflushed output: with autoflush, anything past the 8192-character buffer
        // may already have been sent, and a size of 0 means there is no buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else{
        // A skip is an expected stop, so it is only traced, for the WebSphere subtype, when
        // tracing is enabled.
        if( t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException ) ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit path, including the early returns in the try block.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

 
  /**
   * The messages and the help, close and response listeners are #{...} strings bound to
   * messageBoxBean, left for the tag to resolve; options are strings such as "true".
   */
  private boolean messageBoxTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();        com.ibm.usmi.console.faces.taglib.MessageBoxTag tag = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
        // Major Attributes 
        tag.setId("summaryPage_messageBox");   
        tag.setMessageCollection("#{messageBoxBean.messages}");   
        tag.setStyleClass("taskInfo");   
        tag.setImmediate("true");   
        tag.setCloseLinkVisible("true");   
        tag.setHelpListener("#{messageBoxBean.handleHelp}");   
        tag.setCloseListener("#{messageBoxBean.handleClose}");   
        tag.setResponseListener("#{messageBoxBean.handleResponse}");   
        // No body content is written for this tag, so the start result is not checked.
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
   * Top-level panel with a null parent, laid out in page direction. The message box is written
   * only if doStartTag allows a body; if it reports SKIP_PAGE, this method returns true before its
   * own doEndTag.
   */
  private boolean messageBoxPanel( PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();  
        com.ibm.faces.taglib.html_extended.PanelBoxTag tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent(null);
        // Major Attributes 
        tag.setId("summaryPage_messageBoxPanelBox");   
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
  private boolean headerTextTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();        com.sun.faces.taglib.html_basic.OutputTextTag tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
        // Major Attributes 
        tag.setId("summaryPage_headerText");   
        // The description is resolved now through cynovik.PageExpressions.value, requested as an
        // Object, and the result is handed to the tag.
        tag.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_SUMMARY_DESCRIPTION}", java.lang.Object.class));   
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
        tag.setId("summaryPage_spacer");   
        // Same margin class as spacer2TextTag; neither spacer sets a value, so each only adds the
        // styled gap.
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
   * IPv4 listing rooted at IOM_CONFIG_IPV4_COLLECTION at full width, with map view, empty rows,
   * history, sort, filter, search and toolbar all set to "false".
   */
  private boolean ipv4NavigatorTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();        com.ibm.usmi.console.widgets.NavigatorTag tag = new com.ibm.usmi.console.widgets.NavigatorTag();
        tag.setPageContext(pageContext);
        tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
        // Major Attributes 
        tag.setId("summaryPage_ipv4NavWidget");   
        tag.setModelID("USMI");   
        tag.setHomeID("IOM_CONFIG_IPV4_COLLECTION");   
        tag.setWidth("100%");   
        // Only the IPv4 navigator sets includeEditableTable; ipv6NavigatorTag leaves it at the
        // tag's own default.
        tag.setIncludeEditableTable("false");   
        tag.setIncludeMapView("false");   
        tag.setNavigationPolicy("launch");   
        tag.setIncludeEmptyRows("false");   
        tag.setIncludeNavigationalHistory("false");   
        tag.setIncludeSort("false");   
        tag.setIncludeFilter("false");   
        tag.setIncludeSearch("false");   
        tag.setIncludeToolbar("false");   
        tag.setSelectionPolicy("none");   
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
   * Separate id, summaryPage_spacer2, for the gap placed between the two navigators.
   */
  private boolean spacer2TextTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();        com.sun.faces.taglib.html_basic.OutputTextTag tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
        tag.setPageContext(pageContext);
        tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
        // Major Attributes 
        tag.setId("summaryPage_spacer2");   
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
   * IPv6 counterpart of ipv4NavigatorTag, rooted at IOM_CONFIG_IPV6_COLLECTION with the same
   * options except includeEditableTable.
   */
  private boolean ipv6NavigatorTag(javax.servlet.jsp.tagext.JspTag parent, PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();        com.ibm.usmi.console.widgets.NavigatorTag tag = new com.ibm.usmi.console.widgets.NavigatorTag();
        tag.setPageContext(pageContext);
        tag.setParent((javax.servlet.jsp.tagext.Tag)parent);
        // Major Attributes 
        tag.setId("summaryPage_ipv6NavWidget");   
        tag.setModelID("USMI");   
        tag.setHomeID("IOM_CONFIG_IPV6_COLLECTION");   
        tag.setWidth("100%");   
        tag.setIncludeMapView("false");   
        tag.setNavigationPolicy("launch");   
        tag.setIncludeEmptyRows("false");   
        tag.setIncludeNavigationalHistory("false");   
        tag.setIncludeSort("false");   
        tag.setIncludeFilter("false");   
        tag.setIncludeSearch("false");   
        tag.setIncludeToolbar("false");   
        tag.setSelectionPolicy("none");   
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
   * The first child returning true ends the method before later children are built: a SKIP_PAGE
   * from ipv4NavigatorTag, for example, means neither spacer2 nor the IPv6 navigator is written.
   */
  private boolean mainPanel( PageContext pageContext )
        throws Throwable
  {
        JspWriter out = pageContext.getOut();  
        com.ibm.faces.taglib.html_extended.PanelBoxTag tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        tag.setPageContext(pageContext);
        tag.setParent(null);
        // Major Attributes 
        tag.setId("summaryPage_mainPanel");   
        tag.setLayout("pageDirection");   
        if (tag.doStartTag() != tag.SKIP_BODY) 
          {
          // tag body 
        out.write(_jsp_text4);
 if( headerTextTag( tag, pageContext ) ) return true; 
        out.write(_jsp_text3);
 if( spacerTextTag( tag, pageContext ) ) return true; 
        out.write(_jsp_text4);
        out.write(_jsp_text3);
 if( ipv4NavigatorTag( tag, pageContext ) ) return true; 
        out.write(_jsp_text5);
 if( spacer2TextTag( tag, pageContext ) ) return true; 
        out.write(_jsp_text5);
        out.write(_jsp_text3);
 if( ipv6NavigatorTag( tag, pageContext ) ) return true; 
        out.write(_jsp_text6);
          }
        // Reached whether or not the body ran; SKIP_PAGE here is passed up so _jspService returns.
        if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
          {
            tag.release();
            return true;
          }
         tag.release();
        
    return false;
  }
}
