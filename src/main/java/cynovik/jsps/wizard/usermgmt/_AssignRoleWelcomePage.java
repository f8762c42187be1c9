/*
 * Writes a fixed text/html welcome panel with a description text and a "show welcome" checkbox
 * bound to assignRoleWizardWelcomePageBean.showWelcomeSelected. Per request, _jspService opens a
 * buffered page context, writes two constant char arrays in order and releases the context on
 * every path. Errors other than skip-page signals clear unsent output and are passed to the page
 * context.
 */
package cynovik.jsps.wizard.usermgmt;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class _AssignRoleWelcomePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


    /**
     * Nothing in this class assigns this field, so it stays null.
     */
    private static java.lang.String _jspx_dependants[];
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }
    private static java.lang.String _jspx_classVersion=new java.lang.String("unknown");
    private static boolean _jspx_isDebugClassFile=false;
    public java.lang.String getVersionInformation(){return _jspx_classVersion;}
    public boolean isDebugClassFile(){return _jspx_isDebugClassFile;}

	private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
	/**
	 * Sent as is. The checkbox's accesskey "s" and tabindex 1 reach the client only as attribute
	 * text inside the tag.
	 */
	private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"panelBox\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{MRI.CREATE_USER_GROUP_WELCOME_DESCRIPTION}\"></h:outputText>\t\t     \r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n        <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{assignRoleWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{MRI.WELCOME_SHOW_WELCOME}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t".toCharArray();

	
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

	
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session =  null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
	

    try {
        _jspxFactory = JspFactory.getDefaultFactory();
        // Set before the writer is obtained and before any write, so the type applies to all
        // output.
        response.setContentType("text/html");
        // An 8192-char buffer with auto-flush. Both strings fit in it, so nothing is sent before
        // the service method finishes unless the container flushes it sooner.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out;

        out.write(_jsp_string1);
        out.write(_jsp_string2);
      } catch (Throwable t) {
		// SkipPageException and its subtypes end the request without error handling.
		if (!(t instanceof SkipPageException)){
		    out = _jspx_out;
		    // Drops unsent output so a partial panel and the error report do not mix. This is
		    // skipped when the buffer size is 0.
		    if (out != null && out.getBufferSize() != 0)
		      out.clearBuffer();
		    if (pageContext != null) pageContext.handlePageException(t);
		}
		else {
            if (t instanceof WsSkipPageException)
              ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        } 
    } finally {
     // Releases the page context on every path. Only the factory is checked, so a null pageContext
     // reaches the release if getPageContext failed.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext); 
    }
  }
}
