/*
 * Renders the search-filter step of the wizard as a static fragment, written in seven pieces on
 * each request. Inside one outer panel it emits a message box and five required text inputs bound
 * to ldapConfigWizardFiltersPageBean: user search filter, user group object filter, user object
 * filter, login attribute and member attribute. A spacer and a bean-bound help-link panel close
 * the fragment. Each input is limited to 1024 characters by maxlength and by a StringLength
 * validator whose minimum is 1. A page context with a session and an 8192-character auto-flushing
 * buffer supplies the writer. Other failures clear buffered text and go to handlePageException,
 * and the context is released in finally.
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

public final class _LdapConfigFiltersPage extends HttpJspBase implements JspClassInformation
{
	/**
	 * This field is never assigned, so getDependants returns null.
	 */
	private static String[] _jspx_dependants; 
	public String[] getDependants() { return _jspx_dependants; }
	/**
	 * Static and never reassigned, so getVersionInformation always yields "unknown".
	 */
	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;
	public String getVersionInformation() { return _jspx_classVersion; }
	public boolean isDebugClassFile() { return _jspx_isDebugClassFile; }
	/**
	 * Leading CRLF pairs that come before the panel markup.
	 */
	private static final char[] textChunk1 = "\r\n\r\n".toCharArray();
	/**
	 * Opens the ldapConfigFiltersPage_panelBox, which stays open until the end of textChunk7. The
	 * message box here uses the id "dn_messagebox" and binds its messages and its help, close and
	 * response listeners to messageBoxBean.
	 */
	private static final char[] textChunk2 = "\r\n<hx:panelBox id=\"ldapConfigFiltersPage_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"dn_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    ".toCharArray();
	/**
	 * Only the user search filter gets autoFocus. Like the other four inputs, it passes the
	 * StringLength validator only at 1 to 1024 characters, so an empty string fails both required
	 * and minLength.
	 */
	private static final char[] textChunk3 = "\r\n    <usmc:outputLabel id=\"ldapConfigFiltersPage_userSearchFilterFieldLabel\" styleClass=\"outputLabel\" for=\"ldapConfigFiltersPage_userSearchFilterField\" value=\"#{MRI.LDAP_USER_SEARCH_FILTER_LABEL}\"/>\r\n    <h:inputText id=\"ldapConfigFiltersPage_userSearchFilterField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardFiltersPageBean.userSearchFilter}\" required=\"true\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_USER_SEARCH_FILTER_LABEL}\"/> \r\n          <exfaces:autoFocus id=\"ldapConfigUserSearchFilterField_AutoFocus\"/>\r\n    </h:inputText>   \r\n    \r\n    ".toCharArray();
	/**
	 * The user group object filter is required, with the same 1 to 1024 bounds. The fieldName
	 * attribute reuses the label key so validation messages can name the field.
	 */
	private static final char[] textChunk4 = "\r\n    <usmc:outputLabel id=\"ldapConfigFiltersPage_userGroupObjectFilterFieldLabel\" styleClass=\"outputLabel\" for=\"ldapConfigFiltersPage_userGroupObjectFilterField\" value=\"#{MRI.LDAP_USER_GROUP_OBJECT_FILTER_LABEL}\"/>\r\n    <h:inputText id=\"ldapConfigFiltersPage_userGroupObjectFilterField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardFiltersPageBean.userGroupObjectFilter}\" required=\"true\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_USER_GROUP_OBJECT_FILTER_LABEL}\"/> \r\n    </h:inputText>   \r\n    \r\n    ".toCharArray();
	/**
	 * The user object filter has the same rules, bound to userObjectFilter.
	 */
	private static final char[] textChunk5 = "\r\n    <usmc:outputLabel id=\"ldapConfigFiltersPage_userObjectFilterFieldLabel\" styleClass=\"outputLabel\" for=\"ldapConfigFiltersPage_userObjectFilterField\" value=\"#{MRI.LDAP_USER_OBJECT_FILTER_LABEL}\"/>\r\n    <h:inputText id=\"ldapConfigFiltersPage_userObjectFilterField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardFiltersPageBean.userObjectFilter}\" required=\"true\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_USER_OBJECT_FILTER_LABEL}\"/> \r\n    </h:inputText>   \r\n    \r\n    ".toCharArray();
	/**
	 * The login attribute follows the same required, 1 to 1024 pattern, bound to loginAttribute.
	 */
	private static final char[] textChunk6 = "\r\n    <usmc:outputLabel id=\"ldapConfigFiltersPage_loginAttributeFieldLabel\" styleClass=\"outputLabel\" for=\"ldapConfigFiltersPage_loginAttributeField\" value=\"#{MRI.LDAP_LOGIN_ATTRIBUTE_LABEL}\"/>\r\n    <h:inputText id=\"ldapConfigFiltersPage_loginAttributeField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardFiltersPageBean.loginAttribute}\" required=\"true\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_LOGIN_ATTRIBUTE_LABEL}\"/> \r\n    </h:inputText>   \r\n    \r\n    ".toCharArray();
	/**
	 * The member attribute is the last required field. It is followed by an unescaped spacer, the
	 * help-link panel bound to helpLink, and the closing tag of the outer panelBox opened in
	 * textChunk2.
	 */
	private static final char[] textChunk7 = "\r\n    <usmc:outputLabel id=\"ldapConfigFiltersPage_memberAttributeFieldLabel\" styleClass=\"outputLabel\" for=\"ldapConfigFiltersPage_memberAttributeField\" value=\"#{MRI.LDAP_MEMBER_ATTRIBUTE_LABEL}\"/>\r\n    <h:inputText id=\"ldapConfigFiltersPage_memberAttributeField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardFiltersPageBean.memberAttribute}\" required=\"true\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_MEMBER_ATTRIBUTE_LABEL}\"/> \r\n    </h:inputText>   \r\n    \r\n    <h:outputText id=\"ldapConfigFiltersPage_space\" escape=\"false\" value=\"</br></br>\"/>\t\t\r\n\t\t\t\t\r\n    <hx:panelBox id=\"ldapConfigFiltersPageHelpLink\" binding=\"#{ldapConfigWizardFiltersPageBean.helpLink}\" />\r\n    \r\n</hx:panelBox>\r\n".toCharArray();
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
			// The arguments are: no error page, session required, an 8192-character buffer and
			// auto-flush. With auto-flush, a full buffer is sent rather than raising an overflow.
			pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// The seven arrays must go out in this exact order because textChunk2 opens the outer
			// panel and textChunk7 closes it. Dropping or reordering any of them breaks the tag
			// nesting.
			out.write( textChunk1 );
			out.write( textChunk2 );
			out.write( textChunk3 );
			out.write( textChunk4 );
			out.write( textChunk5 );
			out.write( textChunk6 );
			out.write( textChunk7 );
		}
		catch (Throwable t) {
			// Skip-page exceptions are not treated as errors; a WsSkipPageException only has
			// printStackTraceIfTraceEnabled called.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Resets out to the saved writer and clears only unflushed text. A zero buffer
				// size means there is nothing to clear.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// The throwable is forwarded only when a page context was obtained; otherwise it
				// goes no further.
				if (pageContext != null) pageContext.handlePageException(t);
			}
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
		}
		finally {
			// Frees the page context in both success and failure paths once the factory exists,
			// even if pageContext is null.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
