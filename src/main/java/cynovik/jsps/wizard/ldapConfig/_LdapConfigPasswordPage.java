/*
 * Renders the password prompt step of the wizard as a short static fragment, written in three
 * pieces on each request. It holds a message box and one required secret field bound to
 * ldapConfigWizardPasswordPageBean.userPassword, limited to 1 to 1024 characters. The page context
 * supplies a session and an 8192-character auto-flushing writer. Other failures clear buffered
 * output and go to handlePageException, and the context is released in finally.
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

public final class _LdapConfigPasswordPage extends HttpJspBase implements JspClassInformation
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
	 * Opens passwordPage_panelBox, which is closed only at the end of textChunk3.
	 */
	private static final char[] textChunk2 = "\r\n<hx:panelBox id=\"passwordPage_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"passwordPage_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    ".toCharArray();
	/**
	 * With redisplay="false", the entered password is not written back when the page is shown
	 * again. The required flag and StringLength bounds of 1 and 1024 reject an empty entry and
	 * anything over 1024 characters.
	 */
	private static final char[] textChunk3 = "\r\n    <usmc:outputLabel id=\"passwordPage_userPasswordFieldLabel\" styleClass=\"outputLabel\" for=\"passwordPage_UserPasswordField\" value=\"#{MRI.PASSWORD_PROMPT}\"/>\r\n    <h:inputSecret id=\"passwordPage_UserPasswordField\" styleClass=\"inputSecret\" value=\"#{ldapConfigWizardPasswordPageBean.userPassword}\" redisplay=\"false\" required=\"true\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.PASSWORD_PROMPT}\"/> \r\n    </h:inputSecret>   \r\n    \r\n</hx:panelBox>\r\n".toCharArray();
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
			// auto-flush.
			pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// textChunk2 must precede textChunk3 because the panel it opens closes in textChunk3.
			out.write( textChunk1 );
			out.write( textChunk2 );
			out.write( textChunk3 );
		}
		catch (Throwable t) {
			// Skip-page exceptions bypass error handling; a WsSkipPageException only gets
			// printStackTraceIfTraceEnabled.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Discards only text not yet flushed; a zero buffer size skips the clear.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// A null pageContext, left when getPageContext threw, means the throwable is not
				// forwarded.
				if (pageContext != null) pageContext.handlePageException(t);
			}
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
		}
		finally {
			// Executes on every path once the factory exists, passing pageContext even when it is
			// null.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
