/*
 * Writes the fixed markup for the permissions step of the create-user wizard. After setting
 * text/html and getting a page context from the default JSP factory, the request handler writes
 * two character arrays: a pair of line breaks, then one complete panel. The panel holds a message
 * box on messageBoxBean, explanatory text, a help-link panel bound to
 * createUserWizardPermissionsPageBean, and a radio group whose choice is stored in that bean's
 * permissionRadioSelection. Skip signals end the request quietly; other throwables clear buffered
 * output and go to the page context, which is released in finally.
 */
package cynovik.jsps.wizard.usermgmt;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CreateUserPermissionsPage
  extends HttpJspBase
  implements JspClassInformation
{   
  public _CreateUserPermissionsPage( ) {
  }

  /**
   * Never assigned in this class, so getDependants returns null.
   */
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
   * The radio item values are the literal strings Supervisor, Operator and Custom, so
   * permissionRadioSelection receives one of these rather than the translated MRI labels. The
   * help-link panel uses binding, so the bean supplies the component instance itself rather than a
   * value.
   */
  private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"permissions_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"permissions_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    <hx:panelBox id=\"panelBoxLearnMore\" layout=\"pageDirection\">\r\n    \t<h:outputText id=\"permissionsPageRolesText\" value=\"#{MRI.PERMISSIONS_ROLES_TEXT}\"></h:outputText>\t\r\n    \t<hx:panelBox id=\"permissionsPageHelpLink\" binding=\"#{createUserWizardPermissionsPageBean.helpLink}\" />\r\n    </hx:panelBox>  \r\n    \r\n\t<h:panelGrid id=\"createUserPermissionsPage_permissionOptionsRadioPanelGrid\"\r\n                 columns=\"1\" \r\n                 cellpadding=\"4\">\r\n        <exfaces:selectOneRadio id=\"createUserPermissionsPage_permissionOptionsRadioGroup\" \r\n                                disabledClass=\"selectOneRadio_Disabled\"\r\n                                styleClass=\"selectOneRadio\"\r\n                                layout=\"pageDirection\"\r\n                                value=\"#{createUserWizardPermissionsPageBean.permissionRadioSelection}\"> \r\n            <f:selectItem id=\"createUserWizardPermissionsPageBean_supervisor\" itemValue=\"Supervisor\" itemLabel=\"#{MRI.PERMISSIONS_SUPERVISOR_LABEL}\" />\r\n            <f:selectItem id=\"createUserWizardPermissionsPageBean_operator\" itemValue=\"Operator\" itemLabel=\"#{MRI.PERMISSIONS_OPERATOR_LABEL}\" />\r\n            <f:selectItem id=\"createUserWizardPermissionsPageBean_custom\" itemValue=\"Custom\" itemLabel=\"#{MRI.PERMISSIONS_CUSTOM_LABEL}\" />\r\n        </exfaces:selectOneRadio>\r\n    </h:panelGrid>\r\n    \r\n</hx:panelBox>\r\n"
      .toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  // Handle request
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared before the try so the catch and finally blocks can test which setup steps
    // completed.
    JspFactory _jspxFactory = null;
    // initialize page context
    PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter _jspx_page_out = null;
    HttpSession session  = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // This uses no error page, requires a session, an 8192-character buffer and autoflush, so
      // only output not yet flushed can be discarded on error.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_page_out = out;

      out.write(_jsp_string1);
      // The whole panel is in one array, so its opening and closing tags go out in a single write.
      out.write(_jsp_string2);
    } catch(Throwable ex) {
      // A skip signal is not an error here: nothing is cleared or forwarded, and the runtime
      // subtype logs its trace only when tracing is on.
      if (ex instanceof SkipPageException) {
          Throwable t = ex;
      
    if ( t instanceof WsSkipPageException) {
       ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
    }
} else {
        // Discards unflushed output before error handling, skipping unbuffered writers.
        if (_jspx_page_out != null && _jspx_page_out.getBufferSize() != 0)
          _jspx_page_out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(ex);
      }
    } finally {
      // Returns the page context to the factory whether the write succeeded, was skipped or
      // failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
