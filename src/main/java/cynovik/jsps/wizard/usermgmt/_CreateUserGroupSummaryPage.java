/*
 * Serves the summary panel of a user-group wizard by writing fixed markup to the response; it
 * reads no request data, and it does not evaluate anything inside that text. For each request it
 * gets a page context from the default factory and writes two constant character arrays, in order,
 * through the context's buffered writer. Any failure goes to the context's error handling, and a
 * finally block releases the context. The static fields are set once when the class loads and are
 * only read after that, by every request.
 */
package cynovik.jsps.wizard.usermgmt;

public final class _CreateUserGroupSummaryPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {
  /**
   * Nothing in this class assigns this field, so it stays null and getDependants returns null.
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

  /**
   * Four characters, two CR LF line breaks, written first so the output begins with two empty
   * lines.
   */
  private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
  /**
   * Bean references appear only as #{...} text that this class writes out unchanged, so renaming a
   * bean means editing this string. The description text and the scope list share the
   * valuesDisplayed condition, so they show or hide together.
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"summary_panelBox\" layout=\"pageDirection\" width=\"45%\">\r\n   \t  <hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n   \t  \r\n\t<usmc:messageBox id=\"summary_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n\t<h:outputText styleClass=\"outputText\" value=\"#{MRI.USERGROUP_GENERAL_NAME_FIELD} #{createUserGroupWizardGeneralPageBean.name}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{MRI.USER_DESCRIPTION_FIELD} #{createUserGroupWizardGeneralPageBean.description}\" rendered=\"#{createUserGroupWizardGeneralPageBean.valuesDisplayed}\"/>\r\n            \r\n    <h:outputText styleClass=\"outputText\" value=\"#{MRI.USERS_FIELD}\" />\r\n    <hx:panelBox id=\"selectedUsers_panelBox\" styleClass=\"usermgmt_indentBox\">\r\n        <h:panelGrid styleClass=\"usermgmt_displayBox\" id=\"selectedUsersBox\" />\r\n    </hx:panelBox>\r\n    \r\n    <hx:panelBox id=\"scopeListPanelBox\" layout=\"pageDirection\" rendered=\"#{createUserGroupWizardGeneralPageBean.valuesDisplayed}\">\r\n\t    <usmc:navigatorWidget id=\"summarySelectionNavWidget\" modelID=\"USMI\"\r\n\t    \t\thomeID=\"CREATE_USER_GROUP_WIZARD_SCOPE_SUMMARY_LIST_OID\"\r\n\t    \t\tincludeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n\t\t    \tincludePropertiesView=\"false\" navigationPolicy=\"none\" \r\n\t\t    \tincludeEmptyRows=\"false\" nonNavigationActionsAllowed=\"false\"\t\t\t\t\r\n\t\t    \tincludeNavigationalHistory=\"false\" includeFilter=\"false\" \r\n\t\t    \tincludeSearch=\"false\" includeToolbar=\"false\"\r\n\t\t    \tselectionPolicy=\"none\"/>\r\n    </hx:panelBox>\r\n          \r\n</hx:panelBox>".toCharArray();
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
      // No error page URL, a session is required (one is created if absent), an 8192-character
      // buffer, and auto-flush on, so a full buffer is written out instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    } catch (java.lang.Throwable t) {
      // SkipPageException means the page should stop without an error; any other throwable is
      // treated as a failure.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        // Drops output not yet sent so a half-written panel does not precede the error handling;
        // an unbuffered writer (size 0) has nothing to drop.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled(); } 
      } finally {
      // Runs after both success and failure so the context goes back to the factory; the null
      // check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
