/*
 * Writes the groups step of the user wizard: a panel with a message box, a description text and
 * help link bound to the groups page bean, and a navigator whose setup comes entirely from that
 * bean's binding. Each request gets a page context, writes two constant arrays in order through
 * its 8192-character buffered writer, and releases the context in a finally block. Failures other
 * than a skip request clear pending output and go to the context's page-exception handling.
 */
package cynovik.jsps.wizard.usermgmt;

public final class _CreateUserGroupsPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {
  /**
   * Left null because no code in this class sets it; getDependants returns that null.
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
   * Unlike the summary and scope pages, the navigator here has no homeID or display attributes. It
   * takes its configuration only from the binding, so changes to its contents belong in
   * createUserWizardGroupsPageBean, not in this text.
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"groups_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"ApplicationPermissions_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                \r\n    <hx:panelBox id=\"createUserGroupsPagePanelBoxLearnMore\" layout=\"pageDirection\">\r\n\t    <h:outputText styleClass=\"outputText\" id=\"groupsText\" value=\"#{createUserWizardGroupsPageBean.addGroupsToUserText}\" />\r\n    \t<hx:panelBox id=\"createUserGroupsPageHelpLink\" binding=\"#{createUserWizardGroupsPageBean.helpLink}\" />\r\n    </hx:panelBox>  \r\n    \t     \r\n\t<usmc:navigatorWidget rendered=\"true\" \r\n\t\t\tid=\"addGroupsToUser\" \r\n\t\t\tmodelID=\"USMI\" \r\n        \tbinding=\"#{createUserWizardGroupsPageBean.navigator}\">\t\r\n\t</usmc:navigatorWidget>\r\n\r\n\r\n</hx:panelBox>\r\n".toCharArray();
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
      // The arguments are no error page, session required, 8192-character buffer, and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    } catch (java.lang.Throwable t) {
      // A SkipPageException ends the page without further output.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        // Only buffered writers are cleared. The clear fails if earlier output was already
        // flushed, but this page writes its text only after the context exists.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled(); } 
      } finally {
      // Releasing in finally keeps the context from leaking when a write throws.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
