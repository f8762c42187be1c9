/*
 * Serves a short welcome page that writes one fixed block of markup: a description, a help link
 * panel, a line break and a check box bound to showWelcomeSelected. _jspService obtains a page
 * context, writes the two static text arrays to its writer in order, and releases the context in a
 * finally block. Non-skip throwables clear buffered output and go to the page context's error
 * handling.
 */
package cynovik.jsps.wizard.ldapConfig;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

public final class _LdapConfigWelcomePage extends HttpJspBase implements JspClassInformation
{
  /**
   * List of dependants found on the last compile of this page
   */
  private static java.lang.String []dependants;

  public java.lang.String [] getDependants() { return dependants; }
  // Version information of this class
  private static java.lang.String classVersion = new String("unknown");
  // Flag for availability of debug information
  private static boolean debugClassFile = false;
  // Method to get build version information
  public java.lang.String getVersionInformation() { return classVersion; }
  public boolean isDebugClassFile() { return debugClassFile; }

  private static final char[] _jsptext1 = (
"\r\n"
+ "\r\n").toCharArray();
/**
 * The outer ldapConfigWelcomepanelBox opens and closes within this one array, so _jsptext1
 * contributes only leading line breaks.
 */
private static final char[] _jsptext2 = (
"\r\n<hx:panelBox id=\"ldapConfigWelcomepanelBox\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n"
+ "    <h:outputText id=\"ldapConfigWelcomeText\" value=\"#{ldapConfigWizardWelcomePageBean.welcomeDescription}\"></h:outputText>\t\t     \r\n"
+ "\r\n"
+ "    <hx:panelBox id=\"ldapConfigWelcomeHelpLink\" binding=\"#{ldapConfigWizardWelcomePageBean.helpLink}\" />\r\n"
+ "    \t     \r\n"
+ "    <h:outputText id=\"ldapConfigWelcome_space\" escape=\"false\" value=\"</br>\"/>\t\t\r\n"
+ "\t\t\t\t\r\n"
+ "    <hx:panelBox id=\"ldapConfigPanelBoxShowWelcome\" layout=\"lineDirection\">\r\n"
+ "        <h:selectBooleanCheckbox id=\"ldapConfigShowWelcome\"\r\n"
+ "\t        value=\"#{ldapConfigWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n"
+ "\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n"
+ "        <h:outputText value=\"#{MRI.WELCOME_SHOW_WELCOME}\"></h:outputText>\t\t\t  \t\r\n"
+ "    </hx:panelBox>  \r\n"
+ "</hx:panelBox>\t").toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;
  /**
   * Each request gets its own page context and writer, and only the text arrays are shared across
   * requests.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;

    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;





	try {
		_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		response.setContentType("text/html");
		// No error page, a required session, an 8192-character buffer and autoflush on mean that
		// longer output is flushed early instead of failing.
		pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
		application = pageContext.getServletContext();
		config = pageContext.getServletConfig();
		session = pageContext.getSession();
		out = pageContext.getOut();
		_jspx_out = out;


      // _jsptext1 must precede _jsptext2 to keep the blank lines ahead of the panel.
      out.write(_jsptext1);
      out.write(_jsptext2);
	} catch (java.lang.Throwable t) {
           // SkipPageException ends rendering quietly, and all other throwables are cleared and
           // handed to the page context, provided the context exists.
           if (!(t instanceof javax.servlet.jsp.SkipPageException))
           {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                     out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
           }
           else
           {
              if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
              {
                   ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
              }
           }
	} finally {
           // Releasing in finally returns the page context even after an error or a skip.
           if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }

}
