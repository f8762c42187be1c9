/*
 * Serves the agent wizard's system selection step by writing fixed markup as text/html. The markup
 * holds a message box wired to messageBoxBean's listeners and a panel for the case where no
 * systems exist, with a discovery-task button. A third panel holds a new-system alert checkbox, a
 * summary line and a navigator widget with dynamic refresh over the ADD_AGENT_WIZARD_OS_LIST home.
 * Which of the last two panels shows depends on the style classes that
 * agentSystemSelectionPageBean supplies. _jspService obtains and releases a page context around
 * the two writes, and passes real failures to that context.
 */
package cynovik.jsps.wizard.agents;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _SystemSelectionPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {

    // <dependants>
    private static java.lang.String[] _jspx_dependants;
    /**
     * Returns null, since _jspx_dependants is declared without a value and nothing here assigns
     * it.
     */
    public java.lang.String[] getDependants() {
      return _jspx_dependants;
    }
    // </dependants>

    // <classVersion>
    private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");
    // </classVersion>
    // <debug>
    private static boolean	debugClassFile = false;
    // </debug>

  public java.lang.String getVersionInformation() {
    // Reports the fixed string "unknown".
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    // False unless something changes the static field; nothing in this class does.
    return debugClassFile;
  }

    private static final char _jspx_static_text1[] = "\r\n\r\n"
        .toCharArray();
    /**
     * Sent verbatim: the #{...} bindings, such as the systemsNotAvailableStyle and
     * systemsAvailableStyle switches, stay literal text in the output written here.
     */
    private static final char _jspx_static_text2[] = "\r\n<portlet:defineObjects />\r\n\r\n<hx:panelBox id=\"agentSelectionMessageBoxPanelBox\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"systemSelectionMessageBox\"\r\n\t\t\tmessageCollection=\"#{messageBoxBean.messages}\"\r\n\t\t\tstyleClass=\"taskInfo\"\r\n\t\t\timmediate=\"true\"\r\n\t\t\tcloseLinkVisible=\"true\"\r\n\t\t\thelpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t\t\tcloseListener=\"#{messageBoxBean.handleClose}\"\r\n\t\t\tresponseListener=\"#{messageBoxBean.handleResponse}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"noSystemsAvailablePanelBox\" layout=\"pageDirection\" styleClass=\"#{agentSystemSelectionPageBean.systemsNotAvailableStyle}\">\r\n\t<h:outputText value=\"#{agentSystemSelectionPageBean.noOSFoundText}\" />\r\n\t<h:outputText value=\" \" />\r\n\t\r\n\t<h:outputText value=\"#{agentSystemSelectionPageBean.noOSFoundDetailsText}\" />\r\n\t<h:outputText value=\" \" />\r\n\t\r\n\t<hx:commandExButton id=\"discoveryTaskButton\" title=\"#{MRI.SYSTEM_DISCOVERY_TASK}\" value=\"#{MRI.SYSTEM_DISCOVERY_TASK}\" action=\"#{agentSystemSelectionPageBean.onSystemDiscoveryTask}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"systemSelectionPanelBox\" layout=\"pageDirection\" styleClass=\"#{agentSystemSelectionPageBean.systemsAvailableStyle}\">\r\n\t\r\n\t<hx:panelBox id=\"newSystemsAlertPanelBox\" layout=\"lineDirection\">\r\n\t\t<h:selectBooleanCheckbox id=\"newSystemAlertCheckbox\" value=\"#{agentSystemSelectionPageBean.newSystemAlert}\" />\r\n\t\t\r\n\t\t<h:outputLabel id=\"newSystemsAlertLabel\" for=\"newSystemAlertCheckbox\">\r\n\t\t\t<h:outputText id=\"newSystemAlertText\" value=\"#{MRI.NEW_SYSTEM_NO_AGENT_ALERT}\" />\r\n\t\t</h:outputLabel>\r\n\t</hx:panelBox>\r\n\t\r\n\t<h:outputText id=\"spacing1\" styleClass=\"wizTextMargin\" value=\"\" />\r\n\r\n\t<h:outputText id=\"systemSummaryLabel\" styleClass=\"outputText\" value=\"#{agentSystemSelectionPageBean.summaryMessage}\" />\r\n\r\n\t<usmc:navigatorWidget id=\"systemSelectionNavWidget\" modelID=\"USMI\"\r\n\t\t\t\thomeID=\"ADD_AGENT_WIZARD_OS_LIST\" width=\"100%\"\r\n\t\t\t\tincludeDynamicRefresh=\"true\" includeMapView=\"false\" \r\n\t\t\t\tincludePropertiesView=\"false\" navigationPolicy=\"none\" \r\n\t\t\t\tincludeEmptyRows=\"false\"\t\t\t\t\r\n\t\t\t\tincludeNavigationalHistory=\"false\" />\r\n\t\r\n</hx:panelBox>\r\n\r\n"
        .toCharArray();
	
    private static ProtectedFunctionMapper fnmap = null;

	
    // -- _jspService
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.jsp.JspFactory factory = null;
      javax.servlet.jsp.PageContext _jspx_out = null;
      javax.servlet.jsp.JspWriter out = null;
      java.lang.Object page = null;
	
      try
      {
        factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        response.setContentType("text/html");
        // Requests a session-aware page context with no error page, an 8192-character buffer and
        // automatic flushing when it fills.
        _jspx_out = factory.getPageContext(this, request, response, null, true, 8192, true);
        javax.servlet.ServletContext application = _jspx_out.getServletContext();
        javax.servlet.ServletConfig config = _jspx_out.getServletConfig();
        javax.servlet.http.HttpSession session = _jspx_out.getSession();
        out = _jspx_out.getOut();
        
    // Both writes go into the page context's buffer; with auto-flush on, the buffer is sent to the
    // client each time its 8192 characters fill.
    out.write(_jspx_static_text1);

      out.write(_jspx_static_text2);

      }
      catch (java.lang.Throwable _jspx_t)
      {
        // A skip-page exception is a normal early stop, so only other throwables reach the error
        // path.
        if (!(_jspx_t instanceof javax.servlet.jsp.SkipPageException))
        {
          // If the page context was never created, there is nothing to report through, and the
          // throwable is not passed on.
          if (_jspx_out != null)
          {
            // Discards whatever is still buffered. If part of the page was already flushed, that
            // part stays sent and only the rest is dropped.
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            // Passes the failure to the container's page-level error handling for this context.
            _jspx_out.handlePageException(_jspx_t);
          }
        }
        else if (     _jspx_t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
          ((com.ibm.ws.jsp.runtime.WsSkipPageException)_jspx_t).printStackTraceIfTraceEnabled();
        }


      }
      finally
      {
        // Runs on success and on failure; the factory check covers a failure while the default
        // factory was being fetched.
        if (factory != null)
          factory.releasePageContext(_jspx_out);
      }
    }
  }
