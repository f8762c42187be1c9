/*
 * Serves the welcome page of the wizard by writing two fixed text blocks through a page context.
 * Unlike the other wizard pages, no tag handlers run, so the panel, checkbox and output markup
 * inside the second block goes to the response exactly as written.
 */
package cynovik.jsps.wizard.mcConfig;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _WelcomePage extends HttpJspBase implements JspClassInformation {

  /**
   * Stays null, because nothing in this class assigns it, so getDependants returns null.
   */
  private static String[] _jspx_dependants;

  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }

  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  private static final char[] _ibm_characters_2_0;
  static {
    // The whole welcome body, markup included, is held as one character array and written in a
    // single call.
    _ibm_characters_2_0 = "\n\n<hx:panelBox id=\"welcomeTextPanelBox\" layout=\"pageDirection\">\n    <h:outputText id=\"welcomeText\" value=\"#{MRI.MC_CONFIG_WELCOME_HEADER_DESCRIPTION}\" />\n</hx:panelBox>\n\n<h:outputText id=\"spacing2\" styleClass=\"wizTextMargin\" value=\"\" />\n\n<hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\n    <h:selectBooleanCheckbox id=\"showWelcomeAutoFocus\" value=\"#{mcConfigWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\" tabindex=\"1\">\n        <exfaces:autoFocus id=\"showWelcomeCheckbox\" />\n    </h:selectBooleanCheckbox>\n    <h:outputText value=\"#{MRI.WELCOME_SHOW_WELCOME}\" />\n</hx:panelBox>\n"
            .toCharArray();
  }
  private static final char[] _ibm_characters_0_0;
  static {
    _ibm_characters_0_0 = "\n\n".toCharArray();
  }
  private static ProtectedFunctionMapper _jspx_fnmap_0 = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory=null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The page context is opened with no error page, a session, an 8192-character buffer and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
       _jspx_out = out;
      // The blank-line block is written first, then the welcome block, in that order.
      out.write(_ibm_characters_0_0);
      out.write(_ibm_characters_2_0);
    } catch (Throwable t) {
      // A SkipPageException is not reported; any other throwable clears unsent buffered output and
      // goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException){
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on both normal and failed requests, so the page context is released exactly once.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
