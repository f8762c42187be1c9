/*
 * Renders a wizard summary step as fixed markup. It contains a message box, the group name from
 * chassisGroupSummaryPageBean, a navigator widget over the selected-chassis collection, a final
 * message, and a launch-task checkbox. Three static character arrays are built once per class
 * load, and _jspService writes them in the order 1, 2, 3 on each request. That order matters
 * because a panel box opened in the second array is closed only by the third. The setup, error
 * handling and release of the PageContext follow the same pattern as the other pages in this
 * package.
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

public final class _SummaryPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * No line in this class sets it, so getDependants always returns null.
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

  /**
   * Leaves summaryChosenChassisListPanelBox open. Its closing tag is the first thing in
   * _jsp_string3.
   */
  private static final char[] _jsp_string2;

  /**
   * Holds the closing tag for the chassis-list panel box that _jsp_string2 opens.
   */
  private static final char[] _jsp_string3;

  static {
    char[] _jsp_char_array;
    // Two CRLF pairs that go out before the main markup.
    _jsp_char_array = "\r\n\r\n".toCharArray();
    _jsp_string1 = _jsp_char_array;

    // The message and launch-task panel boxes are written before the chassis-list box is closed,
    // so they end up nested inside it rather than beside it. The navigator widget turns off
    // search, refresh, map and properties views, and both selection and navigation policies are
    // set to none, so the list can only be viewed.
    _jsp_char_array = "\r\n\r\n<hx:panelBox id=\"summaryMessageBoxPanelBox\" layout=\"pageDirection\">\r\n  <usmc:messageBox id=\"summaryMessageBox\"\r\n      messageCollection=\"#{messageBoxBean.messages}\"\r\n      styleClass=\"taskInfo\"\r\n      immediate=\"true\"\r\n      closeLinkVisible=\"true\"\r\n      helpListener=\"#{messageBoxBean.handleHelp}\"\r\n      closeListener=\"#{messageBoxBean.handleClose}\"\r\n      responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"summaryGroupNamePanelBox\" layout=\"lineDirection\">\r\n  <h:outputText id=\"summaryGroupNameLabel\" styleClass=\"wizheader outputText\" value=\"#{chassisGroupSummaryPageBean.groupName}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"summaryChosenChassisListPanelBox\" layout=\"pageDirection\">\r\n  <usmc:navigatorWidget id=\"summaryChassisNavWidget\" modelID=\"USMI\"\r\n        homeID=\"CHASSIS_GROUP_WIZARD_SELECTED_CHASSIS_COLLECTION\" width=\"100%\"\r\n        includeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n        includePropertiesView=\"false\" navigationPolicy=\"none\" \r\n        includeEmptyRows=\"false\" selectionPolicy=\"none\"\r\n        includeToolbar=\"true\" includeSearch=\"false\" \r\n        includeNavigationalHistory=\"false\" />\r\n\r\n<hx:panelBox id=\"summaryMessagePanelBox\" layout=\"lineDirection\">\r\n  <h:outputText id=\"summaryMessageLabel\" styleClass=\"outputText\" value=\"#{chassisGroupSummaryPageBean.finalMessage}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"summaryLaunchTaskPanelBox\" layout=\"lineDirection\">\r\n  <h:selectBooleanCheckbox id=\"launchTask\" value=\"#{chassisGroupSummaryPageBean.launchTask}\" accesskey=\"s\" tabindex=\"1\">\r\n      <exfaces:autoFocus id=\"launchTaskCheckbox\" />\r\n  </h:selectBooleanCheckbox>\r\n  <h:outputText id=\"summaryLaunchTaskLabel\" styleClass=\"outputText\" value=\"#{MRI.LAUNCH_GROUP_MANAGEMENT_TASK}\" />\r\n</hx:panelBox>\r\n      \r\n".toCharArray();
    _jsp_string2 = _jsp_char_array;

    _jsp_char_array = "\r\n</hx:panelBox>\r\n\r\n".toCharArray();
    _jsp_string3 = _jsp_char_array;
  }

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * The three write calls must stay in this order. Moving _jsp_string3 ahead of _jsp_string2 would
   * emit a closing tag before its opening tag.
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

	
      // no custom tags or beans to call
      out.write(_jsp_string2);

	
      // no custom tags or beans to call
      out.write(_jsp_string3);

    } catch (Throwable t) {

      // A SkipPageException means the page chose to stop, so buffered output is kept and nothing
      // is reported. For the WsSkipPageException subtype, only a stack trace is printed, and only
      // if tracing is on.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) {
          // Discards partial markup still held in the buffer so that an error response does not
          // start with half a page.
          out.clearBuffer();
        }
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on both success and failure, so the PageContext goes back to the factory even after
      // an exception. It is skipped only when no factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
