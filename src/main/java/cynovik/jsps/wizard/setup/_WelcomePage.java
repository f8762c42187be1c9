/*
 * Renders the setup wizard's welcome fragment. Each request takes a page context from the default
 * JSP factory, writes one fixed block of markup through that context's buffered writer, and
 * returns the context in a finally block. The markup holds two text elements and an empty panel
 * box whose values are #{...} expressions on frmSetupWelcomePageBean; the characters go out as
 * they stand, and nothing in this class evaluates them.
 */
package cynovik.jsps.wizard.setup;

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

public final class _WelcomePage extends HttpJspBase implements
		JspClassInformation {

	/**
	 * No code in the class assigns this array, so getDependants returns null.
	 */
	static private String[] dependants;

	public String[] getDependants() {
		return _WelcomePage.dependants;
	}

	private static String classVersion = new String("unknown");

	private static boolean isDebugClass = false;

	public String getVersionInformation() {
		return _WelcomePage.classVersion;
	}

	public boolean isDebugClassFile() {
		return _WelcomePage.isDebugClass;
	}

	private static final char text1[] = "\r\n\r\n\r\n<h:outputText id=\"setupWizardWelcomeText1\" styleClass=\"setupWizardWelcomeText\" value=\"#{frmSetupWelcomePageBean.welcomeText1}\" />\r\n<h:outputText id=\"setupWizardWelcomeText2\" styleClass=\"verticalSpacingText\" value=\"#{frmSetupWelcomePageBean.welcomeText2}\" />\r\n<hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n    \r\n</hx:panelBox>\r\n"
			.toCharArray();

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// The arguments ask for no error page URL, a session for the page, an 8192-character
			// output buffer and auto-flush once that buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);

			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			JspWriter out = pageContext.getOut();
			_jspx_out = out;

			out.write(text1);

		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)) {
				// Buffered output is dropped before the error is handed on, so a partial fragment
				// does not precede the error handling; a buffer size of zero means an unbuffered
				// writer with nothing to clear.
				if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
					_jspx_out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException)
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
		} finally {
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	private static ProtectedFunctionMapper _jspx_fnmap = null;

}
