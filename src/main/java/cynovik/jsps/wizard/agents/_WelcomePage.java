/*
 * Writes the agent wizard's welcome step as fixed text/html markup. The markup has a description
 * bound to agentWelcomePageBean, two learn-more command links that share the bean's help icon URL,
 * and a prerequisites grid. Below these sits a show-welcome checkbox that carries an autoFocus
 * child. _jspService fetches a page context from the default JspFactory, writes two character
 * blocks through its buffered writer, sends any error other than a skip-page exception to that
 * context, and gives the context back in a finally block. The other methods return constant class
 * metadata.
 */
package cynovik.jsps.wizard.agents;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _WelcomePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {

    // <dependants>
    private static java.lang.String[] _jspx_dependants;
    public java.lang.String[] getDependants() {
      // Gives back the static _jspx_dependants, which stays null because it is never assigned.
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
    // The value is the literal "unknown", set in the static initializer.
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    // Reads the static flag, initialised to false.
    return debugClassFile;
  }

    private static final char _jspx_static_text1[] = "\r\n\r\n"
        .toCharArray();
    /**
     * The prerequisites grid has two columns and eight children, so each dash pairs with its text:
     * 8 / 2 gives four rows, PREREQ_0 to PREREQ_3. Adding a prerequisite needs a dash and a text
     * together, or every later row shifts by one cell. The whole block is written unchanged, so
     * its tags and expressions are not evaluated here.
     */
    private static final char _jspx_static_text2[] = "\r\n\r\n<hx:panelBox id=\"welcomeTextPanelBox\" layout=\"pageDirection\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{agentWelcomePageBean.welcomeDescription}\" />\r\n\r\n\t<hx:panelBox id=\"learnMorePanelBox\" styleClass=\"panelMargin\" layout=\"lineDirection\">\r\n\t\t<h:graphicImage id=\"nodeB_eua_graphic_id\" styleClass=\"graphicImage\" url=\"#{agentWelcomePageBean.helpIconUrl}\" />\r\n\t\t<h:commandLink id=\"learnMoreLink\" styleClass=\"outputLink\" action=\"#{agentWelcomePageBean.onLearnMoreClick}\" >\r\n\t\t\t<h:outputText id=\"linkText\" value=\"#{MRI.DEPLOY_AGENTS_LEARN_MORE_LABEL}\"/>\r\n\t\t</h:commandLink>\r\n\t</hx:panelBox>\r\n    \r\n    <h:outputText id=\"spacing\" styleClass=\"wizTextMargin\" value=\"\" />\r\n    <h:outputText id=\"requirementsHeading\" value=\"#{MRI.ADD_AGENT_WIZARD_PREREQ_HEADER}\" />\r\n    \r\n    <h:panelGrid id=\"prereqGrid\" columns=\"2\" cellpadding=\"2\" cellspacing=\"0\">\r\n    \t<h:outputText id=\"dash0\" styleClass=\"wizLeftIndent\" value=\"-\" />\r\n    \t<h:outputText id=\"bullet0\" value=\"#{MRI.ADD_AGENT_WIZARD_PREREQ_0}\" />\r\n    \r\n    \t<h:outputText id=\"dash1\" styleClass=\"wizLeftIndent\" value=\"-\" />\r\n    \t<h:outputText id=\"bullet1\" value=\"#{MRI.ADD_AGENT_WIZARD_PREREQ_1}\" />\r\n    \t\r\n    \t<h:outputText id=\"dash2\" styleClass=\"wizLeftIndent\" value=\"-\" />\r\n    \t<h:outputText id=\"bullet2\" value=\"#{MRI.ADD_AGENT_WIZARD_PREREQ_2}\" />\r\n    \t\r\n    \t<h:outputText id=\"dash3\" styleClass=\"wizLeftIndent\" value=\"-\" />\r\n    \t<h:outputText id=\"bullet3\" value=\"#{MRI.ADD_AGENT_WIZARD_PREREQ_3}\" />\r\n    </h:panelGrid>\r\n    \r\n    <hx:panelBox id=\"learnMorePanelBox2\" layout=\"lineDirection\">\r\n\t\t<h:graphicImage id=\"nodeB_eua_graphic_id2\" styleClass=\"graphicImage\" url=\"#{agentWelcomePageBean.helpIconUrl}\" />\r\n\t\t<h:commandLink id=\"learnMoreLink2\" styleClass=\"outputLink\" action=\"#{agentWelcomePageBean.onRequirementsLearnMoreClick}\" >\r\n\t\t\t<h:outputText id=\"linkText2\" value=\"#{MRI.DEPLOY_AGENTS_REQUIREMENTS_LEARN_MORE_LABEL}\"/>\r\n\t\t</h:commandLink>\r\n\t</hx:panelBox>\r\n</hx:panelBox>\r\n\r\n<h:outputText id=\"spacing2\" styleClass=\"wizTextMargin\" value=\"\" />\r\n\r\n<hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n    <h:selectBooleanCheckbox id=\"showWelcomeAutoFocus\" value=\"#{agentWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\" tabindex=\"1\">\r\n        <exfaces:autoFocus id=\"showWelcomeCheckbox\" />\r\n    </h:selectBooleanCheckbox>\r\n    <h:outputText value=\"#{MRI.WELCOME_SHOW_WELCOME}\" />\r\n</hx:panelBox>\r\n"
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
        // The page context owns the writer and scope objects for this request only, and must be
        // released once the request ends.
        _jspx_out = factory.getPageContext(this, request, response, null, true, 8192, true);
        javax.servlet.ServletContext application = _jspx_out.getServletContext();
        javax.servlet.ServletConfig config = _jspx_out.getServletConfig();
        javax.servlet.http.HttpSession session = _jspx_out.getSession();
        out = _jspx_out.getOut();
        
    out.write(_jspx_static_text1);

    // Any IOException from these writes goes to the catch below, like any other failure.
    out.write(_jspx_static_text2);

      }
      catch (java.lang.Throwable _jspx_t)
      {
        // A SkipPageException stops processing without an error report; among those, only a
        // WsSkipPageException gets its trace-printing call.
        if (!(_jspx_t instanceof javax.servlet.jsp.SkipPageException))
        {
          if (_jspx_out != null)
          {
            // A zero buffer size means output went straight to the response and there is nothing
            // to clear. Otherwise the unsent markup is dropped before the error is handled.
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            // Lets the page context handle the throwable, for example by forwarding to an error
            // page or rethrowing it as a servlet exception.
            _jspx_out.handlePageException(_jspx_t);
          }
        }
        else if (     _jspx_t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
          ((com.ibm.ws.jsp.runtime.WsSkipPageException)_jspx_t).printStackTraceIfTraceEnabled();
        }


      }
      finally
      {
        // If getDefaultFactory failed, there is no factory to give a context back to, so the
        // release is skipped.
        if (factory != null)
          factory.releasePageContext(_jspx_out);
      }
    }
  }
