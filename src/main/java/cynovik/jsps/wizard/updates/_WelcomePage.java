/*
 * Answers each HTTP request with a fixed text/html welcome panel: a panel box holding several text
 * outputs and one command link. _jspService gets a page context from the default JspFactory, takes
 * its buffered writer and writes three constant char arrays in order. Failures go back through the
 * page context, except skip-page signals, which end the request quietly. The page context is
 * released whether the request succeeds or fails, and the service method keeps nothing between
 * requests.
 */
package cynovik.jsps.wizard.updates;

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

public final class _WelcomePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


    /**
     * Nothing in this class assigns this field, so getDependants returns null.
     */
    private static java.lang.String _jspx_dependants[];
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }
    private static java.lang.String _jspx_classVersion=new java.lang.String("unknown");
    private static boolean _jspx_isDebugClassFile=false;
    /**
     * Both accessors return fixed values set at class load: the text "unknown" and false.
     */
    public java.lang.String getVersionInformation(){return _jspx_classVersion;}
    public boolean isDebugClassFile(){return _jspx_isDebugClassFile;}

	/**
	 * Four characters, two CRLF line breaks, written before the panel markup.
	 */
	private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
	/**
	 * Written out character for character, so each #{...} expression and each h: or hx: tag
	 * reaches the response as plain text; this class evaluates none of them.
	 */
	private static final char _jsp_string2[] = "\r\n\r\n<hx:panelBox id=\"welcomeTextPanelBox\" layout=\"pageDirection\">\r\n    <h:outputText id=\"welcomeText\" \r\n    \ttitle=\"#{updatesWelcomePageBean.welcomeDescription}\"\r\n    \tvalue=\"#{updatesWelcomePageBean.welcomeDescription}\" />\r\n    <h:outputText id=\"welcomeTextA\"\r\n    \ttitle=\"#{MRI.UPDATES_WIZARD_WELCOME_DESCRIPTION_A}\"\r\n    \tvalue=\"#{MRI.UPDATES_WIZARD_WELCOME_DESCRIPTION_A}\" />\r\n    <h:outputText id=\"welcomeTextB\" \r\n   \t\ttitle=\"#{MRI.UPDATES_WIZARD_WELCOME_DESCRIPTION_B}\"\r\n    \tvalue=\"#{MRI.UPDATES_WIZARD_WELCOME_DESCRIPTION_B}\" />\r\n    <h:outputText id=\"welcomeTextC\" \r\n   \t\ttitle=\"#{MRI.UPDATES_WIZARD_WELCOME_DESCRIPTION_C}\"\r\n   \t\tvalue=\"#{MRI.UPDATES_WIZARD_WELCOME_DESCRIPTION_C}\" />\r\n    <h:outputText id=\"welcomeTextD\" \r\n    \ttitle=\"#{MRI.UPDATES_WIZARD_WELCOME_DESCRIPTION_D}\"\r\n    \tvalue=\"#{MRI.UPDATES_WIZARD_WELCOME_DESCRIPTION_D}\" />\r\n    <h:commandLink id=\"welcomeTextLink\" \r\n    \t\tstyleClass=\"outputLink\"\r\n    \t\taction=\"#{updatesWelcomePageBean.learnMoreLink}\">\r\n    \t<h:outputText id=\"welcomeTextLinkText\" \r\n    \ttitle=\"#{MRI.UPDATES_WIZARD_WELCOME_LINK_DESCRIPTION}\" \r\n    \tvalue=\"#{MRI.UPDATES_WIZARD_WELCOME_LINK_DESCRIPTION}\" />\r\n    </h:commandLink>\r\n</hx:panelBox>\r\n\r\n".toCharArray();
	private static final char _jsp_string3[] = "\r\n".toCharArray();
	
	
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
        // The content type is set before the page context and its writer exist, so it is in place
        // before any output.
        response.setContentType("text/html");
        // Arguments: no error page URL, a session is needed, an 8192-char buffer and auto-flush
        // on. The three strings total well under 8192 chars, so a failure during these writes
        // still leaves the whole page in the buffer, where it can be cleared.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out;

        out.write(_jsp_string1);
        out.write(_jsp_string2);
        out.write(_jsp_string3);
      } catch (Throwable t) {
		// SkipPageException asks to stop rendering without an error, so it skips the buffer
		// clearing and error reporting below.
		if (!(t instanceof SkipPageException)){
		    out = _jspx_out;
		    // Drops buffered but unsent output so that a half-written panel does not come before
		    // the error report. A writer with a buffer size of 0 has nothing to clear.
		    if (out != null && out.getBufferSize() != 0)
		      out.clearBuffer();
		    // Reporting needs a page context. If getPageContext itself threw, pageContext is still
		    // null and nothing further happens here.
		    if (pageContext != null) pageContext.handlePageException(t);
		}
		else {
            if (t instanceof WsSkipPageException)
              ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        } 
    } finally {
     // Runs on both success and failure, so each page context that was obtained is given back. The
     // guard checks only the factory, so pageContext can be null here when getPageContext threw.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext); 
    }
  }
}
