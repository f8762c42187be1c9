/*
 * Writes a single line of markup: an outputText whose value is the expression
 * #{MRI.CHASSIS_GROUP_WIZARD_WELCOME_TEXT}, preceded by three CRLF pairs. The text is built once
 * in the static initializer and written unchanged on each request, without reading the request.
 */
package cynovik.jsps.wizard.chassisGroup;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class _WelcomePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Never assigned here, so it stays null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }

  // Implementation info
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  /* (non-Java-doc)
   * @see com.ibm.ws.jsp.runtime.JspClassInformation#getVersionInformation()
   */
  public String getVersionInformation(){
      return _jspx_classVersion;
  }

  /* (non-Java-doc)
   * @see com.ibm.ws.jsp.runtime.JspClassInformation#isDebugClassFile()
   */
  public boolean isDebugClassFile(){
      return _jspx_isDebugClassFile;
  }



  // Static template text of the page, kept as char arrays.
  private static final char[] _jsp_string1;

  static {
    char[] _jsp_char_array;
    // The value attribute is written as literal text. The expression inside it is not resolved by
    // this class.
    _jsp_char_array = "\r\n\r\n\r\n<h:outputText styleClass=\"outputText\" value=\"#{MRI.CHASSIS_GROUP_WIZARD_WELCOME_TEXT}\" />\r\n".toCharArray();
    _jsp_string1 = _jsp_char_array;
  }

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Obtains the factory and a session-bound PageContext with an 8192-byte autoflushing buffer,
   * writes the one array, and releases the context in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

	
      // no custom tags or beans to call
      out.write(_jsp_string1);

    } catch (Throwable t) {

      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) {
          // A zero buffer size means there is nothing to clear, so the call is skipped.
          out.clearBuffer();
        }
        // With a null context, meaning setup failed before the context existed, the Throwable is
        // not reported and the method returns normally.
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Releases the context on every exit path, because later requests obtain a fresh PageContext
      // each time.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
