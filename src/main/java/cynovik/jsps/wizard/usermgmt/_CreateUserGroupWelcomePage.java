/*
 * Writes the fixed welcome panel of the user-group wizard as text/html, using the same request
 * flow as the other wizard pages: get a page context, write two constant arrays in order through
 * its buffered writer, send failures to the context, and release the context at the end. The
 * markup holds a description text, a bound help-link box and a "show welcome" checkbox.
 */
package cynovik.jsps.wizard.usermgmt;

public final class _CreateUserGroupWelcomePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {
  /**
   * Never assigned here, so getDependants always returns null.
   */
  private static java.lang.String[] _jspx_dependants;

  public java.lang.String[] getDependants()
    {
    return _jspx_dependants;
    }
  private static java.lang.String _jspx_classVersion= new java.lang.String("unknown");
  private static boolean _jspx_isDebugClassFile= false;
  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
  /**
   * The "</br>" value carries escape="false", so that tag text is meant to pass through unescaped
   * as a line break. The checkbox value is bound to showWelcomeSelected, with tabindex 1 and
   * access key "s".
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"panelBox\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{MRI.CREATE_USER_GROUP_WELCOME_DESCRIPTION}\"></h:outputText>\t\t     \r\n    \r\n    <hx:panelBox id=\"createUserGroupHelpLink\" binding=\"#{createUserGroupWizardWelcomePageBean.helpLink}\" />\r\n    \t     \r\n    <h:outputText id=\"createUserGroup_space\" escape=\"false\" value=\"</br>\"/>\t\t\r\n\t\t\t\t\r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n        <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{createUserGroupWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{MRI.WELCOME_SHOW_WELCOME}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t".toCharArray();
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
	javax.servlet.jsp.JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	java.lang.Object page = this;
	javax.servlet.jsp.JspWriter out = null;

    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Buffer of 8192 characters with auto-flush; the session flag means a session exists for the
      // page even though this page never uses it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    } catch (java.lang.Throwable t) {
      // Only non-skip throwables reach the error path; a skip subtype from the container only
      // prints its trace when tracing is on.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        // Clears pending output first so only the error handling's response remains.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled(); } 
      } finally {
      // Always attempted once the factory is known, including after an exception, so each
      // request's context is handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
