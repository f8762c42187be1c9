/*
 * Renders the IOM configuration welcome page as text/html by writing two fixed blocks of
 * characters through the JSP writer. No tag handlers are created and no expressions are evaluated
 * in this class, so every request receives the same output.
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

public final class _WelcomePage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation
{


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

  static private final char[] _jsp_text1;
  static private final char[] _jsp_text2;
  
  static private org.apache.jasper.runtime.ProtectedFunctionMapper	_jspx_fnmap_0= null;
  
  
static{
  _jsp_text1 = "\n\n".toCharArray();
  // Converted to a char array once, when the class loads, and written unchanged on every request.
  _jsp_text2 = "\n\n<hx:panelBox id=\"welcomeTextPanelBox\" layout=\"pageDirection\">\n    <h:outputText id=\"welcomeText\" value=\"#{MRI.IOM_CONFIG_WELCOME_HEADER_DESCRIPTION}\" />\n</hx:panelBox>\n\n<h:outputText id=\"spacing2\" styleClass=\"wizTextMargin\" value=\"\" />\n\n<hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\n    <h:selectBooleanCheckbox id=\"showWelcomeAutoFocus\" value=\"#{iomConfigWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\" tabindex=\"1\">\n        <exfaces:autoFocus id=\"showWelcomeCheckbox\" />\n    </h:selectBooleanCheckbox>\n    <h:outputText value=\"#{MRI.WELCOME_SHOW_WELCOME}\" />\n</hx:panelBox>\n".toCharArray();
  
}


  /**
   * Sets the content type, gets a page context that requires a session and uses an 8192-character
   * autoflushed buffer, writes the two blocks, and releases the context in the finally block.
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
                 null, true, 8192, true);
         application = pageContext.getServletContext();
         config = pageContext.getServletConfig();
         session = pageContext.getSession();
         out = pageContext.getOut();
         _jspx_out = out;
         out.write(_jsp_text1);
         out.write(_jsp_text2);
    } catch (Throwable t) {
      // Any failure other than SkipPageException clears unflushed output and then goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else{
        // Skips are expected stops; only the WebSphere subtype is traced, and only when tracing is
        // on.
        if( t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException ) ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Releases the page context on both normal and exceptional exit, as long as a factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
