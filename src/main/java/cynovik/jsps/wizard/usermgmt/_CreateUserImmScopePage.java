/*
 * Writes the scope step of the user wizard as fixed text/html markup. The markup is a message box,
 * then a row of three panels: a resource list, a role menu with add and remove buttons, and an
 * assigned-role list. For each request it gets a page context from the default factory, writes
 * three constant character arrays in a fixed order through the buffered writer, and routes any
 * failure to the context. The context is released in a finally block. Nothing is read from the
 * request, and the #{...} expressions in the text are written out as plain characters.
 */
package cynovik.jsps.wizard.usermgmt;

public final class _CreateUserImmScopePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {
  /**
   * Private and never set in this class, so it stays null.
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
   * Two CR LF pairs, four characters, that lead the output.
   */
  private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
  /**
   * Ends partway through the role-list panel. It leaves immScopeRoleListPanelBox and its two
   * enclosing boxes open, so the markup is only well formed once _jsp_string3 follows. Both
   * navigators list 8 rows and keep empty rows, which gives the side-by-side lists a fixed height.
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"immScope_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"ImmScope_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                \r\n      <hx:panelBox id=\"immScopePagePanelBox\" layout=\"lineDirection\">\r\n      \r\n          <hx:panelBox id=\"immScope_resourceListPanelBox\" layout=\"pageDirection\" width=\"100px\">\r\n\t\t  <usmc:outputLabel id=\"immScope_resourceLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{MRI.RESOURCES_TITLE}\"/>\r\n\t      <usmc:navigatorWidget id=\"immResourceSelectionNavWidget\" modelID=\"USMI\"\r\n\t\t\t    \thomeID=\"CREATE_USER_WIZARD_IMM_RESOURCES_LIST_OID\"\r\n\t\t\t    \tincludeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n\t\t\t    \tincludePropertiesView=\"false\" navigationPolicy=\"none\" \r\n\t\t    \t\tincludeEmptyRows=\"true\" nonNavigationActionsAllowed=\"false\"\t\t\t\t\r\n\t\t\t    \tincludeNavigationalHistory=\"false\" rows=\"8\" />\r\n\r\n\t      </hx:panelBox>\r\n\t      \r\n          <hx:panelBox id=\"immScopePagePanelBox2\" layout=\"pageDirection\">\r\n              <hx:panelBox id=\"immScopeRoleListPanelBox\" layout=\"pageDirection\">\r\n              ".toCharArray();
  /**
   * Continues inside the role-list box that _jsp_string2 opened and closes it. The role menu's
   * required flag comes from roleRequired, so whether a role must be chosen is decided by the
   * bean. The add and remove buttons call onAddAction and onRemoveAction on that same bean.
   */
  private static final char _jsp_string3[] = "\r\n              <usmc:outputLabel id=\"ImmScope_roleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{MRI.USER_ROLE_PROMPT}\"/>\r\n              <h:selectOneMenu id=\"immScope_roleField\" styleClass=\"selectOneMenu\" style=\"width: 100px\" value=\"#{createUserWizardImmScopePageBean.userRole}\" required=\"#{createUserWizardImmScopePageBean.roleRequired}\"> \r\n    \t      <f:selectItems value=\"#{createUserWizardImmScopePageBean.choiceList}\"/>\r\n\t          </h:selectOneMenu> \r\n\t\t      </hx:panelBox>\r\n\t          \r\n              <hx:panelBox id=\"immScopePanelBox2\" width=\"100px\" layout=\"pageDirection\">\r\n              <hx:commandExButton id=\"immAddResource\" style=\"width: 100px\" title=\"#{MRI.ADD}\" value=\"#{MRI.ADDARROW}\" action=\"#{createUserWizardImmScopePageBean.onAddAction}\" />\r\n              </hx:panelBox>\r\n          \r\n              <hx:panelBox id=\"immScopePanelBox3\" width=\"100px\" layout=\"pageDirection\">\r\n              <hx:commandExButton id=\"immRemoveResource\" style=\"width: 100px\" title=\"#{MRI.REMOVE}\" value=\"#{MRI.REMOVEARROW}\" action=\"#{createUserWizardImmScopePageBean.onRemoveAction}\" />\r\n              </hx:panelBox>\r\n          </hx:panelBox>\r\n          \r\n          <hx:panelBox id=\"immScopeListPanelBox\" layout=\"pageDirection\">\r\n          <usmc:outputLabel id=\"immScope_assignroleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{MRI.ASSIGNED_ROLE_PROMPT_LABEL}\"/>        \r\n\t      <usmc:navigatorWidget id=\"immScopeSelectionNavWidget\" modelID=\"USMI\"\r\n\t    \t\t\thomeID=\"CREATE_USER_WIZARD_IMM_SCOPE_LIST_OID\"\r\n\t    \t\t\tincludeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n\t\t    \t\tincludePropertiesView=\"false\" navigationPolicy=\"none\" \r\n\t\t    \t\tincludeEmptyRows=\"true\" nonNavigationActionsAllowed=\"false\"\t\t\t\t\r\n\t\t    \t\tincludeNavigationalHistory=\"false\" rows=\"8\" />\r\n          </hx:panelBox>\r\n          \r\n      </hx:panelBox>\r\n\r\n</hx:panelBox>\r\n".toCharArray();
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
      // Requests a session, an 8192-character buffer and auto-flush, with no error page URL.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      // The three writes must stay in this order, because the second array opens panels that only
      // the third closes.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
    } catch (java.lang.Throwable t) {
      // Non-skip throwables take the error path; a skip only logs, and only for the container's
      // own subtype with tracing on.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        // Pending output is discarded so a half-written panel is not sent; clearing is skipped
        // when the writer has no buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled(); } 
      } finally {
      // The context is released on every path once the factory was obtained, including after a
      // failed write.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
