/*
 * Writes the opening step of the create-user wizard: a welcome description, a help-link panel
 * whose component comes from createUserWizardWelcomePageBean, a line break, and a checkbox stored
 * in that bean's showWelcomeSelected. The request handler sets text/html, gets a page context with
 * an 8192-character autoflushing buffer, writes two character arrays in order and returns the
 * context to the factory in finally. Skip signals end the request quietly; other throwables clear
 * the buffer and go to the page context.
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

public final class _CreateUserWelcomePage
  extends HttpJspBase
  implements JspClassInformation
{   
  public _CreateUserWelcomePage( ) {
  }

  /**
   * No code in the class sets this array, so getDependants returns null.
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
   * The break output sets escape to false, so its value is emitted as raw markup instead of
   * visible text. The checkbox has accesskey s and tabindex 1, which puts it ahead of elements
   * with no positive tabindex in keyboard order.
   */
  private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"panelBox\" layout=\"pageDirection\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{MRI.WELCOME_DESCRIPTION}\"></h:outputText>\t\r\n    \r\n    <hx:panelBox id=\"createUserHelpLink\" binding=\"#{createUserWizardWelcomePageBean.helpLink}\" />\r\n    \t     \r\n    <h:outputText id=\"createUser_space\" escape=\"false\" value=\"</br>\"/>\t\t\r\n\t\t\t\t\r\n    <hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n        <h:selectBooleanCheckbox id=\"showWelcome\"\r\n\t        value=\"#{createUserWizardWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\"\r\n\t        tabindex=\"1\"></h:selectBooleanCheckbox>\r\n        <h:outputText value=\"#{MRI.WELCOME_SHOW_WELCOME}\"></h:outputText>\t\t\t  \t\r\n    </hx:panelBox>  \r\n</hx:panelBox>\t"
      .toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  // Handle request
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared before the try so that cleanup can see which setup steps finished.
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
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_page_out = out;

      out.write(_jsp_string1);
      // The leading line breaks must go out before the panel, matching the order used by the other
      // wizard pages.
      out.write(_jsp_string2);
    } catch(Throwable ex) {
      // A skip signal is swallowed without clearing output; the runtime subtype logs its trace
      // only under tracing.
      if (ex instanceof SkipPageException) {
          Throwable t = ex;
      
    if ( t instanceof WsSkipPageException) {
       ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
    }
} else {
        // Drops unflushed output before handing the error on, skipping writers with no buffer.
        if (_jspx_page_out != null && _jspx_page_out.getBufferSize() != 0)
          _jspx_page_out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(ex);
      }
    } finally {
      // Always returns the page context to the factory once the factory was fetched, whatever the
      // outcome.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
