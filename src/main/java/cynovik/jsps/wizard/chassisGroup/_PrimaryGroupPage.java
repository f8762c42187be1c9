/*
 * Serves one step of a chassis-group wizard by writing a fixed block of markup: a message box
 * bound to messageBoxBean, a text line from primaryGroupPageBean.additionalDescription, and a
 * labelled checkbox bound to primaryGroupPageBean.primaryGroup. The static initializer builds the
 * text once when the class loads, and _jspService writes it to the page's JspWriter on each
 * request. Nothing in the text is evaluated here, so the tags and #{...} expressions reach the
 * response as literal characters. A failure clears any buffered output and is passed to the
 * PageContext, and the context is released in finally.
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

public final class _PrimaryGroupPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Nothing in this class assigns it, so it stays null and getDependants reports null.
   */
  private static String[] _jspx_dependants;

  /**
   * Returns the shared static array itself, not a copy, so a caller could see changes to it.
   */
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
    // The three panel boxes appear in this order: message box, description, checkbox row. The
    // label's for attribute names the checkbox id makePrimaryGroup, so renaming one of them means
    // renaming the other.
    _jsp_char_array = "\r\n\r\n<hx:panelBox id=\"primaryGroupMessageBoxPanelBox\" layout=\"pageDirection\">\r\n  <usmc:messageBox id=\"primaryGroupMessageBox\"\r\n      messageCollection=\"#{messageBoxBean.messages}\"\r\n      styleClass=\"taskInfo\"\r\n      immediate=\"true\"\r\n      closeLinkVisible=\"true\"\r\n      helpListener=\"#{messageBoxBean.handleHelp}\"\r\n      closeListener=\"#{messageBoxBean.handleClose}\"\r\n      responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"primaryGroupDescriptionPanelBox\" layout=\"pageDirection\">\r\n  <h:outputText id=\"primaryGroupAdditionalDescriptionLabel\" styleClass=\"outputText\" value=\"#{primaryGroupPageBean.additionalDescription}\" />\r\n</hx:panelBox>\r\n<hx:panelBox id=\"primaryGroupSelectionPanelBox\" layout=\"lineDirection\">\r\n  <h:selectBooleanCheckbox id=\"makePrimaryGroup\" value=\"#{primaryGroupPageBean.primaryGroup}\" accesskey=\"s\" tabindex=\"1\">\r\n      <exfaces:autoFocus id=\"makePrimaryCheckbox\" />\r\n  </h:selectBooleanCheckbox>\r\n  <usmc:outputLabel id=\"makePrimaryGroupLabel\" styleClass=\"outputLabel\" for=\"makePrimaryGroup\" value=\"#{MRI.MAKE_PRIMARY_GROUP}\"/>\r\n</hx:panelBox>\r\n".toCharArray();
    _jsp_string1 = _jsp_char_array;
  }

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Writes the same bytes on every call, because no request data or bean value is read here.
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
      // By the JspFactory.getPageContext signature, these arguments mean no error page URL, the
      // page takes part in an HTTP session, an 8192-byte buffer, and autoflush on. Output larger
      // than the buffer is therefore flushed to the client rather than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      // Copied to a variable declared before the try so that the catch block can still reach the
      // writer.
      _jspx_out = out;

	
      // no custom tags or beans to call
      out.write(_jsp_string1);

    } catch (Throwable t) {

      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) {
          // Drops only what is still buffered. Any part already sent by autoflush stays with the
          // client.
          out.clearBuffer();
        }
        // If the failure came before getPageContext returned, pageContext is null and the
        // Throwable ends here without being rethrown.
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
