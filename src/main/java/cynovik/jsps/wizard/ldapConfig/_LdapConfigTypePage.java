/*
 * Serves a page that writes a fixed block of markup for choosing between an internal and an
 * external registry, with host name and port fields shown for the external choice. The markup is
 * held in four static character arrays, which _jspService writes in order to the writer of a
 * per-request page context. Expressions such as #{ldapConfigWizardTypePageBean.hostname} are
 * written out as literal text and are not evaluated here. Any throwable other than a skip-page
 * signal clears buffered output and is passed to the page context's error handling, and the
 * finally block releases the page context whenever a factory was obtained.
 */
package cynovik.jsps.wizard.ldapConfig;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

public final class _LdapConfigTypePage extends HttpJspBase implements JspClassInformation
{
  /**
   * List of dependants found on the last compile of this page
   */
  private static java.lang.String []dependants;

  public java.lang.String [] getDependants() { return dependants; }
  // Version information of this class
  private static java.lang.String classVersion = new String("unknown");
  // Flag for availability of debug information
  private static boolean debugClassFile = false;
  // Method to get build version information
  public java.lang.String getVersionInformation() { return classVersion; }
  public boolean isDebugClassFile() { return debugClassFile; }

  /**
   * The four arrays are written back to back, so the split between them carries no meaning of its
   * own. The tags only balance once all four are written: the outer type_panelBox opened in
   * _jsptext2 closes at the end of _jsptext4.
   */
  private static final char[] _jsptext1 = (
"\r\n"
+ "\r\n").toCharArray();
private static final char[] _jsptext2 = (
"\r\n<hx:panelBox id=\"type_panelBox\" layout=\"pageDirection\">\r\n\r\n"
+ "\t<usmc:messageBox id=\"type_messagebox\"\r\n"
+ "                messageCollection=\"#{messageBoxBean.messages}\"\r\n"
+ "                styleClass=\"taskInfo\"\r\n"
+ "                immediate=\"true\"\r\n"
+ "                closeLinkVisible=\"true\"\r\n"
+ "                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n"
+ "                closeListener=\"#{messageBoxBean.handleClose}\"\r\n"
+ "                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n"
+ "                />\r\n\r\n"
+ "    <hx:panelBox id=\"RegistrySettingPanelBox\" layout=\"lineDirection\">\r\n"
+ "      <h:graphicImage id=\"cmmWarningImage\" value=\"/images/hardwareView/status/st34informational_shad.png\"></h:graphicImage>\r\n"
+ "\t  <h:outputText styleClass=\"usermgmt_Title\" id=\"ldapConfigTypePage_currentSettingLabel\" value=\"#{MRI.LDAP_CURRENT_SETTING_LABEL} \" />\r\n"
+ "\t  <h:outputText styleClass=\"outputText\" id=\"ldapConfigTypePage_currentSettingValue\" value=\"#{ldapConfigWizardTypePageBean.currentTypeSetting}\" />\r\n"
+ "    </hx:panelBox>\r\n\r\n\r\n"
+ "\t<h:panelGrid id=\"ldapConfigTypePage_registryTypeOptionsRadioPanelGrid\"\r\n"
+ "                 columns=\"1\" \r\n"
+ "                 cellpadding=\"4\">\r\n"
+ "        <exfaces:selectOneRadio id=\"ldapConfigTypePage_registryTypeOptionsRadioGroup\" \r\n"
+ "                                disabledClass=\"selectOneRadio_Disabled\"\r\n"
+ "                                styleClass=\"selectOneRadio\"\r\n"
+ "                                layout=\"pageDirection\"\r\n"
+ "                                required=\"true\"\r\n"
+ "                                value=\"#{ldapConfigWizardTypePageBean.typeRadioSelection}\" \r\n"
+ "                                title=\"#{ldapConfigWizardTypePageBean.typeRadioSelectionTitle}\"\r\n"
+ "                                onclick=\"return externalRadioButtonClicked(this, event);\">\r\n"
+ "            <f:selectItem id=\"ldapConfigWizardTypePageBean_internal\" itemValue=\"Internal\" itemLabel=\"#{ldapConfigWizardTypePageBean.LDAPInternalLabel}\" />\r\n"
+ "            <f:selectItem id=\"ldapConfigWizardTypePageBean_external\" itemValue=\"External\" itemLabel=\"#{MRI.LDAP_EXTERNAL_LABEL}\" />\r\n"
+ "        </exfaces:selectOneRadio>\r\n"
+ "        \r\n"
+ "        <hx:panelBox id=\"ldapConfigTypePage_externalRegistryPanelBox\" layout=\"pageDirection\" style=\"margin-left:20px\">\r\n"
+ "           ").toCharArray();
/**
 * The host name limits appear twice, as maxlength 1024 for the browser and as the minLength 1 and
 * maxLength 1024 attributes read by the StringLength validator, so changing one limit means
 * changing both.
 */
private static final char[] _jsptext3 = (
"\r\n"
+ "           <usmc:outputLabel id=\"ldapConfigTypePage_hostname\" styleClass=\"outputLabel\" for=\"ldapConfigTypePage_hostnameField\" value=\"#{MRI.LDAP_HOSTNAME_LABEL}\"/>\r\n"
+ "           <h:inputText id=\"ldapConfigTypePage_hostnameField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardTypePageBean.hostname}\" maxlength=\"1024\" size=\"40\">\r\n"
+ "                 <f:validator validatorId=\"StringLength\"/> \r\n"
+ "                 <f:attribute name=\"minLength\" value=\"1\"/>\r\n"
+ "                 <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n"
+ "                 <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_HOSTNAME_LABEL}\"/> \r\n"
+ "           </h:inputText>   \r\n"
+ "           ").toCharArray();
/**
 * The port field repeats the same pairing with 5 in both places, which bounds only the character
 * count as written here. This text also closes the external panel box and the radio panel grid
 * opened at the end of _jsptext2.
 */
private static final char[] _jsptext4 = (
"\r\n"
+ "           <usmc:outputLabel id=\"ldapConfigTypePage_port\" styleClass=\"outputLabel\" for=\"ldapConfigTypePage_portField\" value=\"#{MRI.LDAP_PORT_LABEL}\"/>\r\n"
+ "           <h:inputText id=\"ldapConfigTypePage_portField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardTypePageBean.port}\" maxlength=\"5\" size=\"5\">\r\n"
+ "                  <f:validator validatorId=\"StringLength\" />\r\n"
+ "                  <f:attribute name=\"minLength\" value=\"1\" />\r\n"
+ "                  <f:attribute name=\"maxLength\" value=\"5\" />\r\n"
+ "                  <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_PORT_LABEL}\" />\r\n"
+ "           </h:inputText>\r\n"
+ "        </hx:panelBox>\r\n"
+ "        \r\n"
+ "    </h:panelGrid>\r\n"
+ "    \r\n"
+ "    <h:outputText id=\"ldapConfig_space\" escape=\"false\" value=\"</br></br>\"/>\t\t\r\n"
+ "\t\t\t\t\r\n"
+ "    <hx:panelBox id=\"ldapConfigHelpLink\" binding=\"#{ldapConfigWizardTypePageBean.helpLink}\" />\r\n"
+ "    \r\n"
+ "</hx:panelBox>").toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;
  /**
   * Handles each request by obtaining a page context, writing the four text blocks, and then
   * releasing the context. Locals such as session, application and config are filled in but not
   * read afterwards.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;

    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;





	try {
		_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		response.setContentType("text/html");
		// The arguments mean no error page URL, a session is required, an 8192-character output
		// buffer is used, and autoflush is on, so output beyond 8192 characters is flushed rather
		// than raising an overflow.
		pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
		application = pageContext.getServletContext();
		config = pageContext.getServletConfig();
		session = pageContext.getSession();
		out = pageContext.getOut();
		// _jspx_out keeps the writer obtained here so that the catch block can restore out from it
		// before clearing.
		_jspx_out = out;


      // The order of these writes is the order of the markup; reordering them would break tag
      // nesting.
      out.write(_jsptext1);
      out.write(_jsptext2);
      out.write(_jsptext3);
      out.write(_jsptext4);
	} catch (java.lang.Throwable t) {
           // A SkipPageException means rendering should stop without an error, so only other
           // throwables reach the error handling below.
           if (!(t instanceof javax.servlet.jsp.SkipPageException))
           {
                out = _jspx_out;
                // Partial output is discarded before error handling, and this step is skipped for
                // an unbuffered writer, whose buffer size is 0.
                if (out != null && out.getBufferSize() != 0)
                     out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
           }
           else
           {
              // The trace is printed only for this runtime-specific subtype; a plain
              // SkipPageException is dropped silently.
              if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
              {
                   ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
              }
           }
	} finally {
           // This runs on success, on handled errors and on skips alike, so each page context
           // obtained is returned to the factory.
           if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }

}
