/*
 * Writes one fixed block of JSF page markup as the response body of an HTTP request. The markup is
 * the servers step of an LDAP setup form: an authentication method menu, a choice between DNS and
 * pre-configured servers, hidden forest and domain name boxes, and four server and port rows.
 * _jspService gets a page context from the default JSP factory and writes five static character
 * arrays in a fixed order. The tags and #{...} expressions are written verbatim, because this
 * class evaluates none of them. Errors are cleared and passed to the page context, and the context
 * is always released in the finally block.
 */
package cynovik.jsps.wizard.cmmLdapConfig;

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

/**
 * Final page servlet whose only state is static and set at class load, so one instance can serve
 * concurrent requests without per-request fields.
 */
public final class _CmmLdapConfigServersPage extends HttpJspBase implements JspClassInformation {


    /* (non-Java-doc)
     * @see com.ibm.ws.jsp.runtime.JspClassInformation#getDependants()
     */
    public String[] getDependants() {
        // Returns the shared static array as it stands; nothing in this class assigns it, so
        // callers should be ready for null.
        return dependants;
    }
    private static java.lang.String[] dependants;
    
    /* (non-Java-doc)
     * @see com.ibm.ws.jsp.runtime.JspClassInformation#getVersionInformation()
     */
    public String getVersionInformation() {
        return classVersion;    
    }

    /**
     * Built with new String, so it is a distinct object from the interned literal and must be
     * compared with equals rather than ==.
     */
    private static java.lang.String classVersion = new java.lang.String("unknown");
    
    /* (non-Java-doc)
     * @see com.ibm.ws.jsp.runtime.JspClassInformation#isDebugClassFile()
     */
    public boolean isDebugClassFile() {
        return debugClassFile;
    }

    /**
     * Reported through isDebugClassFile; it is fixed at class load and never changed.
     */
    private static boolean debugClassFile = false;
    
    /**
     * Two CRLF line breaks written before any markup.
     */
    private static final char [] part1 = "\r\n\r\n".toCharArray();

	/**
	 * Opens the outer panel box, which stays open until the closing tag at the end of part5. Then
	 * come the message box, bound to four messageBoxBean expressions, and the authentication
	 * method label.
	 */
	private static final char [] part2 = "\r\n<hx:panelBox id=\"cmmServers_panelBox\" layout=\"pageDirection\">\r\n\r\n	<usmc:messageBox id=\"cmmServers_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n   	<h:outputText id=\"cmmServers_authenticationMethodFieldLabel\" value=\"#{MRI.CMM_LDAP_SERVERS_AUTHENTICATION_METHOD_LABEL}\" />\r\n	".toCharArray();

	/**
	 * The menu's onchange and the radio group's onclick both call serversChanged(), and the radio
	 * items submit the values DNS or PreConfigured. This part ends by opening the forest panel box
	 * with display none, which part4 closes.
	 */
	private static final char [] part3 = "\r\n	<h:selectOneMenu styleClass=\"selectOneMenu\" id=\"cmmServers_authenticationMethodMenu\" value=\"#{cmmLdapConfigWizardServersPageBean.authenticationMethodMenuValue}\" disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\" onchange=\"serversChanged()\">\r\n	    <f:selectItems value=\"#{cmmLdapConfigWizardServersPageBean.authenticationMethodMenuItems}\" />\r\n    </h:selectOneMenu>\r\n	    \r\n	<h:panelGrid id=\"cmmServers_serversOptionsRadioPanelGrid\"\r\n                 columns=\"1\" \r\n                 cellpadding=\"4\">\r\n        <exfaces:selectOneRadio id=\"cmmServers_serversOptionsRadioGroup\" \r\n                                disabledClass=\"selectOneRadio_Disabled\"\r\n                                styleClass=\"selectOneRadio\"\r\n                                layout=\"pageDirection\"\r\n                                disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\"\r\n                                value=\"#{cmmLdapConfigWizardServersPageBean.serversRadioSelection}\"\r\n                                onclick=\"serversChanged();\">\r\n            <f:selectItem id=\"cmmLdapConfigServersPageBean_dns\" itemValue=\"DNS\" itemLabel=\"#{MRI.CMM_LDAP_SERVERS_DNS_LABEL}\" />\r\n            <f:selectItem id=\"cmmLdapConfigServersPageBean_preconfigured\" itemValue=\"PreConfigured\" itemLabel=\"#{MRI.CMM_LDAP_SERVERS_PRECONFIGURED_LABEL}\" />\r\n        </exfaces:selectOneRadio>\r\n    </h:panelGrid>\r\n    \r\n    <hx:panelBox id=\"cmmServers_forestPanelBox\" layout=\"pageDirection\" style=\"display: none; margin-left:25px\">\r\n       ".toCharArray();

	/**
	 * The forest name field allows 1 to 128 characters, both as the maxlength attribute and as
	 * validator attributes. This part closes the forest box and opens the domain box, also with
	 * display none, which part5 closes.
	 */
	private static final char [] part4 = "\r\n       <usmc:outputLabel id=\"cmmServers_forestNameFieldLabel\" styleClass=\"outputLabel\" for=\"cmmServers_forestNameField\" value=\"#{MRI.CMM_LDAP_SERVERS_FOREST_NAME_LABEL}\"/>\r\n       <h:inputText id=\"cmmServers_forestNameField\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.forestName}\" maxlength=\"128\" size=\"40\">\r\n             <f:validator validatorId=\"StringLength\"/> \r\n             <f:attribute name=\"minLength\" value=\"1\"/>\r\n             <f:attribute name=\"maxLength\" value=\"128\"/> \r\n             <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_SERVERS_FOREST_NAME_LABEL}\"/> \r\n       </h:inputText>   \r\n    </hx:panelBox> \r\n    \r\n    <hx:panelBox id=\"cmmServers_domainPanelBox\" layout=\"pageDirection\" style=\"display: none; margin-left:25px\">\r\n       ".toCharArray();

	/**
	 * The list grid has 3 columns, so its 3 header texts plus four rows of number, server and port
	 * make 15 cells, laid out as 5 rows of 3. Server fields allow 1 to 128 characters and port
	 * fields 1 to 5. The onload behavior calls initializeServersPage(), and the final tag closes
	 * the box opened in part2.
	 */
	private static final char [] part5 = "\r\n       <usmc:outputLabel id=\"cmmServers_domainNameFieldLabel\" styleClass=\"outputLabel\" for=\"cmmServers_domainNameField\" value=\"#{MRI.CMM_LDAP_SERVERS_DOMAIN_NAME_LABEL}\"/>\r\n       <h:inputText id=\"cmmServers_domainNameField\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.domainName}\" maxlength=\"128\" size=\"40\">\r\n             <f:validator validatorId=\"StringLength\"/> \r\n             <f:attribute name=\"minLength\" value=\"1\"/>\r\n             <f:attribute name=\"maxLength\" value=\"128\"/> \r\n             <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_SERVERS_DOMAIN_NAME_LABEL}\"/> \r\n       </h:inputText>   \r\n    </hx:panelBox> \r\n       \r\n    <hx:panelBox id=\"cmmServers_listPanelBox\" layout=\"pageDirection\" style=\"margin-left:25px\">\r\n	   <h:panelGrid id=\"cmmServers_serversListPanelGrid\"\r\n                    columns=\"3\" \r\n                    cellpadding=\"4\"\r\n                    cellspacing=\"5\">\r\n                 \r\n	      <h:outputText styleClass=\"outputText\" value=\"#{MRI.CMM_LDAP_SERVERS_SERVER_LABEL}\"/>\r\n	      <h:outputText styleClass=\"outputText\" value=\"#{MRI.CMM_LDAP_SERVERS_HOSTNAME_OR_IP_LABEL}\"/>\r\n	      <h:outputText styleClass=\"outputText\" value=\"#{MRI.CMM_LDAP_SERVERS_PORT_LABEL}\"/>\r\n	      <h:outputText styleClass=\"outputText\" value=\"1.\"/>\r\n          <h:inputText id=\"cmmServers_server1Field\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.server1}\" disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\" maxlength=\"128\" size=\"60\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"128\"/> \r\n                <f:attribute name=\"fieldName\" value=\"Server1\"/> \r\n          </h:inputText>   \r\n          <h:inputText id=\"cmmServers_Port1Field\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.port1}\" disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\" maxlength=\"5\" size=\"10\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"5\"/> \r\n                <f:attribute name=\"fieldName\" value=\"Port1\"/> \r\n          </h:inputText>   \r\n       \r\n	      <h:outputText styleClass=\"outputText\" value=\"2.\"/>\r\n          <h:inputText id=\"cmmServers_server2Field\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.server2}\" disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\" maxlength=\"128\" size=\"60\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"128\"/> \r\n                <f:attribute name=\"fieldName\" value=\"Server2\"/> \r\n          </h:inputText>   \r\n          <h:inputText id=\"cmmServers_Port2Field\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.port2}\" disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\" maxlength=\"5\" size=\"10\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"5\"/> \r\n                <f:attribute name=\"fieldName\" value=\"Port2\"/> \r\n          </h:inputText>   \r\n       \r\n	      <h:outputText styleClass=\"outputText\" value=\"3.\"/>\r\n          <h:inputText id=\"cmmServers_server3Field\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.server3}\" disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\" maxlength=\"128\" size=\"60\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"128\"/> \r\n                <f:attribute name=\"fieldName\" value=\"Server3\"/> \r\n          </h:inputText>   \r\n          <h:inputText id=\"cmmServers_Port3Field\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.port3}\" disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\" maxlength=\"5\" size=\"10\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"5\"/> \r\n                <f:attribute name=\"fieldName\" value=\"Port3\"/> \r\n          </h:inputText>   \r\n       \r\n	      <h:outputText styleClass=\"outputText\" value=\"4.\"/>\r\n          <h:inputText id=\"cmmServers_server4Field\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.server4}\" disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\" maxlength=\"128\" size=\"60\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"128\"/> \r\n                <f:attribute name=\"fieldName\" value=\"Server4\"/> \r\n          </h:inputText>   \r\n          <h:inputText id=\"cmmServers_Port4Field\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardServersPageBean.port4}\" disabled=\"#{cmmLdapConfigWizardServersPageBean.fieldDisabled}\" maxlength=\"5\" size=\"10\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"5\"/> \r\n                <f:attribute name=\"fieldName\" value=\"Port4\"/> \r\n          </h:inputText>   \r\n                 \r\n       </h:panelGrid>\r\n    </hx:panelBox> \r\n            \r\n    <hx:behavior id=\"serversPageOnLoadEvent\" event=\"onload\" onActionFunction=\"initializeServersPage();\" />\r\n</hx:panelBox>".toCharArray();

    /* (non-Javadoc)
     * @see javax.servlet.jsp.HttpJspPage#_jspService(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        
        // Declared outside the try and set to null so that the catch and finally blocks can test
        // which objects were actually obtained before a failure.
        JspFactory factory = null;
        PageContext pageContext = null;
        JspWriter out = null; 
        Object page = null;
        JspWriter _jspx_out = null;


        try {
            factory = JspFactory.getDefaultFactory();
            // Set before the page context and writer are created, so the content type is already
            // in place when output starts.
            response.setContentType( "text/html" );
            // The arguments give no error page URL, a session required, an 8192 character buffer
            // and autoflush on. Output is therefore held in the buffer and flushed automatically
            // whenever it fills.
            pageContext = factory.getPageContext( this, request, response, null, true, 8192, true );

            // These three calls discard their results and write nothing to the response.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            // A second reference to the writer, which the catch block uses to discard buffered
            // output after a failure.
            _jspx_out = out;

            ////////////////////////////////////////////////////////////////////////////////////
            // Begin JSP page content
            ////////////////////////////////////////////////////////////////////////////////////

            			out.write(part1);
			
			// The five writes must stay in this order, because tags opened in one part are closed
			// in a later one, so reordering them would produce broken nesting.
			out.write(part2);
			
			
			out.write(part3);
			
			
			out.write(part4);
			
			
			// Last write; after it every tag opened by earlier parts is closed.
			out.write(part5);

            ////////////////////////////////////////////////////////////////////////////////////
            // End JSP page content
            ////////////////////////////////////////////////////////////////////////////////////


        } catch (Throwable e) {
                
                // A SkipPageException only ends the page early, so it skips clearing and error
                // handling. The WsSkipPageException subtype just prints its stack trace when
                // tracing is enabled.
                if (!(e instanceof SkipPageException)) {
                    // A buffer size of 0 means the writer is unbuffered, so there is nothing held
                    // back to discard. Otherwise, partial markup is cleared so the error output
                    // does not follow half a page.
                    if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                        _jspx_out.clearBuffer();
                    // When getPageContext itself failed, pageContext is still null, and nothing
                    // more is done with the throwable here.
                    if (pageContext != null)
                        pageContext.handlePageException( e );
                } else if (e instanceof WsSkipPageException) { ((WsSkipPageException)e).printStackTraceIfTraceEnabled(); }      
            
        } finally {
            // Runs on success, on skip and on error, so every page context obtained from the
            // factory is handed back to it. It is skipped only when getting the factory itself
            // failed.
            if (factory != null) { factory.releasePageContext(pageContext); }
        }
    }

	private static ProtectedFunctionMapper functionMapper = null;
	
}
