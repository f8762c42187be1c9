/*
 * Serves the general step of a user-group creation wizard: four constant character arrays are
 * written to the response in a fixed order inside a per-request page context, which is released in
 * finally. The markup binds a required name field and an optional description field to
 * createUserGroupWizardGeneralPageBean, and a message box to messageBoxBean. The class writes that
 * text without evaluating it. Failure handling matches the other wizard page classes here.
 */
package cynovik.jsps.wizard.usermgmt;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CreateUserGroupGeneralPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
  /**
   * Opens the panel and the message box. The panel is closed only by the last array, so all four
   * writes must stay in order for the nesting to hold.
   */
  private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"general_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"general_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    ".toCharArray();
  /**
   * Name field: required, limited to 128 characters both by maxlength and by a StringLength
   * validator with minLength 1 and maxLength 128. It is disabled when the bean's disabled flag is
   * set and receives initial focus.
   */
  private static final char[] _jsp_string3 = "\r\n    <usmc:outputLabel id=\"general_nameFieldLabel\" styleClass=\"outputLabel\" for=\"general_nameField\" value=\"#{MRI.USERGROUP_GENERAL_NAME_FIELD}\"/>\r\n    <h:inputText id=\"general_nameField\" styleClass=\"inputText\" value=\"#{createUserGroupWizardGeneralPageBean.name}\" required=\"true\" disabled=\"#{createUserGroupWizardGeneralPageBean.disabled}\" maxlength=\"128\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"128\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.USERGROUP_GENERAL_NAME_FIELD}\"/> \r\n          <exfaces:autoFocus id=\"createUserGroupNameField_AutoFocus\"/>\r\n    </h:inputText>   \r\n    ".toCharArray();
  /**
   * Description field, limited to 256 characters by maxlength only, with no validator. This array
   * also closes the panel opened in the first markup array.
   */
  private static final char[] _jsp_string4 = "\r\n    <usmc:outputLabel id=\"general_descriptionLabel\" styleClass=\"outputLabel\" for=\"general_descriptionField\" value=\"#{MRI.USER_DESCRIPTION_FIELD}\"/>\r\n    <h:inputText id=\"general_descriptionField\" styleClass=\"inputText\" value=\"#{createUserGroupWizardGeneralPageBean.description}\" maxlength=\"256\" size=\"40\">\r\n    </h:inputText>\r\n    \r\n</hx:panelBox>\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    javax.servlet.jsp.JspWriter out = null;
    try {
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = factory.getPageContext(
          this,    // Servlet
          request, // ServletRequest
          response, // ServletResponse
          null,    // String errorPageURL
          true,    // boolean needsSession
          8192,    // int buffer
          true);   // boolean autoflush
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      // Written in declaration order; swapping any two writes would break the markup's nesting.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string4);
    } catch (Throwable t) {
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        // Discards text not yet flushed, so a panel opened but never closed does not come before
        // the error output, unless autoflush has already sent it.
        if (out != null && out.getBufferSize() != 0) {
          out.clearBuffer();
        }
        if (pageContext != null) {
          pageContext.handlePageException(t);
        }
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Releases the context on success and on failure alike.
      if (factory != null) {
        factory.releasePageContext(pageContext);
      }
    }
  }
}
