/*
 * Renders a setup wizard fragment offering a Yes/No radio choice. Each request gets a page context
 * from the default JSP factory, writes two fixed text blocks in order through its buffered writer,
 * and releases the context in a finally block. The radio group is bound by expression to
 * frmSetupChooseHAPageBean.haOption, but this class writes the markup as plain characters and
 * evaluates none of its #{...} expressions.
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

public final class _chooseHAPage extends HttpJspBase implements
		JspClassInformation {

	static private String[] dependants;

	public String[] getDependants() {
		return _chooseHAPage.dependants;
	}

	private static String classVersion = new String("unknown");

	private static boolean isDebugClass = false;

	public String getVersionInformation() {
		return _chooseHAPage.classVersion;
	}

	public boolean isDebugClassFile() {
		return _chooseHAPage.isDebugClass;
	}

	/**
	 * Only line breaks; because it is written ahead of text2, the fragment starts with blank
	 * lines.
	 */
	private static final char text1[] = "\r\n\r\n".toCharArray();

	/**
	 * The item values Yes and No are fixed text, whereas the header and both item labels are given
	 * as #{MRI...} expressions.
	 */
	private static final char text2[] = "\r\n\r\n<h:outputText id=\"haBackupHeader\" value=\"#{MRI.FRM_SETUP_WIZARD_CHOOSE_HA_TEXT}\"/>\r\n <exfaces:selectOneRadio id=\"haRadioGroup\" \r\n                                disabledClass=\"selectOneRadio_Disabled\"\r\n                                styleClass=\"selectOneRadio\"\r\n                                layout=\"pageDirection\"\r\n                                value=\"#{frmSetupChooseHAPageBean.haOption}\" \r\n                                title=\"need title\">\r\n            <f:selectItem id=\"haRadioYes\" itemValue=\"Yes\" itemLabel=\"#{MRI.FRM_SETUP_WIZARD_CHOOSE_HA_YES}\" />\r\n            <f:selectItem id=\"haRadioNo\" itemValue=\"No\" itemLabel=\"#{MRI.FRM_SETUP_WIZARD_CHOOSE_HA_NO}\" />\r\n        </exfaces:selectOneRadio>      \r\n\r\n"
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
			// The arguments mean no error page URL, a session for the page, an 8192-character
			// buffer, and auto-flush when that buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);

			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			JspWriter out = pageContext.getOut();
			_jspx_out = out;

			out.write(text1);
			out.write(text2);

		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)) {
				// Any throwable other than SkipPageException clears unflushed output and goes to
				// handlePageException. A WsSkipPageException only prints its stack trace when
				// tracing is on, and a plain SkipPageException ends the request quietly.
				if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
					_jspx_out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException)
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
		} finally {
			// The context goes back to the factory on success, skip and error alike; the null
			// check covers a throw before the factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	private static ProtectedFunctionMapper _jspx_fnmap = null;

}
