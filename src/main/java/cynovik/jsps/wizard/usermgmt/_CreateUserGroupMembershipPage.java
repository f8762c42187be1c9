/*
 * Serves the membership step of a user-group creation wizard by writing two constant character
 * arrays, in order, to the response inside a per-request page context released in finally. The
 * markup holds a message box bound to messageBoxBean and a navigator widget bound through
 * createUserGroupWizardMembershipPageBean.navigator. This class only writes that text and does not
 * evaluate it.
 */
package cynovik.jsps.wizard.usermgmt;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CreateUserGroupMembershipPage extends com.ibm.ws.jsp.runtime.HttpJspBase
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
   * The navigator tag sets only rendered, id, modelID and a binding expression. The rows and home
   * ID set on the scope page's widget are absent here.
   */
  private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"membership_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"membership_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n\t<usmc:navigatorWidget rendered=\"true\" \r\n\t\t\tid=\"addUsersToGroup\" \r\n\t\t\tmodelID=\"USMI\" \r\n        \tbinding=\"#{createUserGroupWizardMembershipPageBean.navigator}\">\t\r\n\t</usmc:navigatorWidget>\r\n\r\n</hx:panelBox>\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    javax.servlet.jsp.JspWriter out = null;
    try {
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before the page context is acquired, so the type comes before any buffered output.
      response.setContentType("text/html");
      // With needsSession true, getSession below returns the request's session and creates one if
      // needed. The 8192-character buffer flushes automatically when full.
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
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    } catch (Throwable t) {
      // Skip-page signals bypass the error path; only a WsSkipPageException has its trace printed,
      // and only when tracing is enabled.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        if (out != null && out.getBufferSize() != 0) {
          out.clearBuffer();
        }
        if (pageContext != null) {
          // Passes the failure to the page context's error handling; no error page URL was given
          // when the context was created.
          pageContext.handlePageException(t);
        }
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      if (factory != null) {
        factory.releasePageContext(pageContext);
      }
    }
  }
}
