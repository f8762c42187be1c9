/*
 * Answers each request by writing two fixed blocks of markup as text/html. The second block lays
 * out agentSummaryPageBean's compliance and summary messages above a navigator widget with every
 * optional view turned off. _jspService gets a page context from the default JspFactory, writes
 * through its buffered writer, and passes any failure other than a skip-page exception to the page
 * context's error handling. The page context is released in the finally block.
 */
package cynovik.jsps.wizard.agents;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _SummaryPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {

    // <dependants>
    private static java.lang.String[] _jspx_dependants;
    /**
     * _jspx_dependants is never assigned in this class, so this returns null.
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
    // Holds "unknown", set once when the class loads.
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

    private static final char _jspx_static_text1[] = "\r\n\r\n"
        .toCharArray();
    /**
     * The text is copied to the response character for character; its tags and #{...} expressions
     * are not evaluated by this class.
     */
    private static final char _jspx_static_text2[] = "\r\n\r\n<hx:panelBox id=\"summaryLabelPanelBox\" layout=\"pageDirection\">\r\n\t<h:outputText id=\"complianceLabel\" styleClass=\"outputText\" value=\"#{agentSummaryPageBean.complianceMessage}\" />\r\n\t<h:outputText id=\"spacing1\" styleClass=\"wizTextMargin\" value=\"\" />\r\n\t<h:outputText id=\"summaryLabel\" styleClass=\"outputText\" value=\"#{agentSummaryPageBean.summaryMessage}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"summaryTablePanelBox\" layout=\"pageDirection\">\r\n\t<usmc:navigatorWidget id=\"summaryNavWidget\" \r\n\t\t\t\tmodelID=\"USMI\"\r\n\t\t\t\thomeID=\"ADD_AGENT_WIZARD_SUMMARY_COLLECTION\" \r\n\t\t\t\twidth=\"100%\"\r\n\t\t\t\tincludeDynamicRefresh=\"false\" \r\n\t\t\t\tincludeMapView=\"false\" \r\n\t\t\t\tincludePropertiesView=\"false\" \r\n\t\t\t\tincludeToolbar=\"false\"\r\n\t\t\t\tincludeSearch=\"false\"\r\n\t\t\t\tnavigationPolicy=\"none\" \r\n\t\t\t\tselectionPolicy=\"none\" \r\n\t\t\t\tincludeEmptyRows=\"false\"\t\t\t\t\r\n\t\t\t\tincludeNavigationalHistory=\"false\" />\r\n</hx:panelBox>\t"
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
        // The arguments are no error page URL, a context that takes part in the HTTP session, an
        // 8192-character buffer and auto-flush on.
        _jspx_out = factory.getPageContext(this, request, response, null, true, 8192, true);
        javax.servlet.ServletContext application = _jspx_out.getServletContext();
        javax.servlet.ServletConfig config = _jspx_out.getServletConfig();
        javax.servlet.http.HttpSession session = _jspx_out.getSession();
        out = _jspx_out.getOut();
        
    out.write(_jspx_static_text1);

    out.write(_jspx_static_text2);

      }
      catch (java.lang.Throwable _jspx_t)
      {
        // SkipPageException means page processing stopped on purpose, so it is not treated as an
        // error.
        if (!(_jspx_t instanceof javax.servlet.jsp.SkipPageException))
        {
          if (_jspx_out != null)
          {
            // Throws away output not yet sent, so the error output does not follow half-written
            // markup. clearBuffer, unlike clear, does not throw when the buffer was already
            // flushed.
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            _jspx_out.handlePageException(_jspx_t);
          }
        }
        else if (     _jspx_t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
          ((com.ibm.ws.jsp.runtime.WsSkipPageException)_jspx_t).printStackTraceIfTraceEnabled();
        }


      }
      finally
      {
        // factory is null when getDefaultFactory threw or returned null; otherwise the context
        // goes back to the factory even after an error.
        if (factory != null)
          factory.releasePageContext(_jspx_out);
      }
    }
  }
