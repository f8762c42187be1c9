/*
 * Renders the distinguished-name step of the wizard as a static fragment, written in five pieces
 * on each request. The fragment holds a message box and three inputs bound to
 * ldapConfigWizardDNPageBean: the default DN, the bind DN and the bind password. A spacer and a
 * help-link panel, taken from a bean binding, follow them. The request flow matches the
 * registry-type page: a page context with a session and an 8192-character auto-flushing buffer,
 * then verbatim writes. On other failures, buffered text is cleared, the throwable goes to
 * handlePageException, and the context is released in finally.
 */
package cynovik.jsps.wizard.ldapConfig;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _LdapConfigDNPage extends HttpJspBase implements JspClassInformation
{
	/**
	 * This field is never assigned, so getDependants returns null.
	 */
	private static String[] _jspx_dependants; 
	public String[] getDependants() { return _jspx_dependants; }
	/**
	 * Static and never reassigned, so every instance reports "unknown".
	 */
	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;
	public String getVersionInformation() { return _jspx_classVersion; }
	public boolean isDebugClassFile() { return _jspx_isDebugClassFile; }
	private static final char[] textChunk1 = "\r\n\r\n".toCharArray();
	/**
	 * Opens the outer panelBox and leaves it open; it closes only at the end of textChunk5. All
	 * four markup arrays must therefore be written, in order, for the tags to nest.
	 */
	private static final char[] textChunk2 = "\r\n<hx:panelBox id=\"dn_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"dn_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    ".toCharArray();
	/**
	 * The default DN is required, with maxlength 1024 and a StringLength validator set to
	 * minLength 1 and maxLength 1024. An entry of 1 to 1024 characters fits, while 0 or 1025 falls
	 * outside. This field also carries autoFocus.
	 */
	private static final char[] textChunk3 = "\r\n    <usmc:outputLabel id=\"dn_defaultDNFieldLabel\" styleClass=\"outputLabel\" for=\"dn_defaultDNField\" value=\"#{MRI.LDAP_DEFAULT_DN_LABEL}\"/>\r\n    <h:inputText id=\"dn_defaultDNField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardDNPageBean.defaultDN}\" required=\"true\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_DEFAULT_DN_LABEL}\"/> \r\n          <exfaces:autoFocus id=\"ldapConfigDefaultDNNameField_AutoFocus\"/>\r\n    </h:inputText>   \r\n    ".toCharArray();
	/**
	 * The bind DN has the 1024 maxlength but neither a required flag nor a validator, so the
	 * markup itself lets an empty value through.
	 */
	private static final char[] textChunk4 = "\r\n    <usmc:outputLabel id=\"dn_bindDNLabel\" styleClass=\"outputLabel\" for=\"dn_bindDNField\" value=\"#{MRI.LDAP_DN_LABEL}\"/>\r\n    <h:inputText id=\"dn_bindDNField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardDNPageBean.bindDN}\" maxlength=\"1024\" size=\"40\">\r\n    </h:inputText>\r\n    ".toCharArray();
	/**
	 * With redisplay="true", the bound password value is written back into the field when the page
	 * is shown again. It is not marked required but still has a StringLength minimum of 1. The
	 * spacer uses escape="false" so its value is emitted as markup, and the outer panelBox closes
	 * here.
	 */
	private static final char[] textChunk5 = "\r\n    <usmc:outputLabel id=\"dn_bindDNPasswordFieldLabel\" styleClass=\"outputLabel\" for=\"dn_bindDNPasswordField\" value=\"#{MRI.LDAP_DN_PASSWORD_LABEL}\"/>\r\n    <h:inputSecret id=\"dn_bindDNPasswordField\" styleClass=\"inputSecret\" value=\"#{ldapConfigWizardDNPageBean.bindDNPassword}\" redisplay=\"true\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_DN_PASSWORD_LABEL}\"/> \r\n    </h:inputSecret>   \r\n    \r\n    <h:outputText id=\"ldapConfigDNPage_space\" escape=\"false\" value=\"</br></br>\"/>\t\t\r\n\t\t\t\t\r\n    <hx:panelBox id=\"ldapConfigDNPageHelpLink\" binding=\"#{ldapConfigWizardDNPageBean.helpLink}\" />\r\n    \r\n</hx:panelBox>\r\n".toCharArray();
	private static ProtectedFunctionMapper _jspx_fnmap = null;
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		JspFactory factory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		try
		{
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// Session required, no error page, an 8192-character buffer and auto-flush on
			// overflow.
			pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// Order matters because textChunk2 opens the panel that textChunk5 closes.
			out.write( textChunk1 );
			out.write( textChunk2 );
			out.write( textChunk3 );
			out.write( textChunk4 );
			out.write( textChunk5 );
		}
		catch (Throwable t) {
			// Skip-page exceptions bypass error handling; a WsSkipPageException only gets
			// printStackTraceIfTraceEnabled.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Restores the writer from the saved reference. Only text still in the buffer is
				// dropped; text already auto-flushed stays sent.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// When getPageContext failed, pageContext is null and the throwable is not
				// forwarded.
				if (pageContext != null) pageContext.handlePageException(t);
			}
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
		}
		finally {
			// Pairs with getPageContext. It is skipped only when getDefaultFactory produced no
			// factory.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
