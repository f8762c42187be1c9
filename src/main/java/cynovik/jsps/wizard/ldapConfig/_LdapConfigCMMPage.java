/*
 * Serves one wizard step as a fixed HTML fragment that never varies between requests. Each request
 * gets a page context with a session and an auto-flushing 8192-character buffer, then writes two
 * static character arrays in order. The fragment holds a message box, a warning image with an
 * action text, and a required radio group whose value and items come from
 * ldapConfigWizardCMMPageBean expressions. Any failure other than a skip-page exception discards
 * buffered text and goes to the page context's exception handling.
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

public final class _LdapConfigCMMPage extends HttpJspBase implements JspClassInformation
{
	/**
	 * This field is never assigned, so getDependants returns null.
	 */
	private static String[] _jspx_dependants; 
	public String[] getDependants() { return _jspx_dependants; }
	/**
	 * Static and never reassigned, so getVersionInformation reports "unknown" for every instance.
	 */
	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;
	public String getVersionInformation() { return _jspx_classVersion; }
	public boolean isDebugClassFile() { return _jspx_isDebugClassFile; }
	/**
	 * Two CRLF line breaks that go out ahead of the markup as leading whitespace.
	 */
	private static final char[] textChunk1 = "\r\n\r\n".toCharArray();
	/**
	 * Written as plain characters, so the #{...} expressions and tag prefixes inside are not
	 * evaluated here. The outer panelBox opens and closes within this one array.
	 */
	private static final char[] textChunk2 = "\r\n<hx:panelBox id=\"cmm_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"cmm_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    <hx:panelBox id=\"RegistrySettingPanelBox\" layout=\"lineDirection\">\r\n      <h:graphicImage id=\"cmmWarningImage\" value=\"/images/hardwareView/status/st34minorwarning_shad.png\"></h:graphicImage>\r\n      <h:outputText styleClass=\"outputText\" id=\"ldapConfigCMMPage_FrmRegistrySetting\" value=\"#{ldapConfigWizardCMMPageBean.actionText}.\" />\r\n    </hx:panelBox>\r\n\r\n\r\n\t<h:panelGrid id=\"ldapConfigCMMPage_cmmRegistryTypeOptionsRadioPanelGrid\"\r\n                 columns=\"1\" \r\n                 cellpadding=\"4\">\r\n        <exfaces:selectOneRadio id=\"ldapConfigCMMPage_cmmRegistryTypeOptionsRadioGroup\" \r\n                                disabledClass=\"selectOneRadio_Disabled\"\r\n                                styleClass=\"selectOneRadio\"\r\n                                layout=\"pageDirection\"\r\n                                required=\"true\"\r\n                                value=\"#{ldapConfigWizardCMMPageBean.typeRadioSelection}\" \r\n                                title=\"#{ldapConfigWizardCMMPageBean.typeRadioSelectionTitle}\">\r\n\t        <f:selectItems value=\"#{ldapConfigWizardCMMPageBean.userRegistryTypeRadioItems}\" />\r\n        </exfaces:selectOneRadio>\r\n        \r\n    </h:panelGrid>\r\n    \r\n</hx:panelBox>".toCharArray();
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
			// auto-flush. With auto-flush, text beyond the buffer is sent rather than raising an
			// overflow, so later clearing can only undo what is still held.
			pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// The line breaks must precede the panel.
			out.write( textChunk1 );
			out.write( textChunk2 );
		}
		catch (Throwable t) {
			// A skip-page exception ends the page without error handling, and a
			// WsSkipPageException only has printStackTraceIfTraceEnabled called.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// A buffer size of zero means nothing is held, so the clear is skipped.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// If getPageContext itself threw, pageContext is null and the throwable goes no
				// further.
				if (pageContext != null) pageContext.handlePageException(t);
			}
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
		}
		finally {
			// Runs whenever the factory was obtained, even if pageContext is still null.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
