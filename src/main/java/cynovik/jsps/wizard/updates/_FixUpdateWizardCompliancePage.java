/*
 * Serves one fixed page fragment: a panel box holding a message box, a label and a two-choice
 * radio group bound to complianceSelection, with the item values CREATE_COMPLIANCE and
 * DELETE_COMPLIANCE. The markup is built once into a static char array, and each request writes it
 * unchanged. The #{...} expressions are sent as literal text. _jspService gets a page context from
 * the default factory, writes through its writer and releases the context in finally, and errors
 * other than skip-page go to the context's error handling.
 */
package cynovik.jsps.wizard.updates;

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

public final class _FixUpdateWizardCompliancePage extends HttpJspBase
    implements JspClassInformation
				
{

	private static java.lang.String[] _jspx_dependants;

	/**
	 * Returns the static array, which nothing in this class assigns, so the result is null.
	 */
	public java.lang.String[] getDependants() {
		return _jspx_dependants;
	}

  private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");
  /**
   * Always returns "unknown", fixed at class load.
   */
  public java.lang.String getVersionInformation()
  {
	return _jspx_classVersion;
  }
	
  private static boolean _jspx_isDebugClassFile = 
false;		
  
  public boolean isDebugClassFile(){
    return _jspx_isDebugClassFile;
  }
  
  
	/**
	 * Filled once in the static block and then shared read-only by every request, so no markup is
	 * rebuilt per call.
	 */
	private static final char[] _jsp_string1;
	private static final ProtectedFunctionMapper _jspx_fnmap;
	static {
		_jsp_string1 = "\r\n\r\n<hx:panelBox id=\"fixUpdateWizardCompliancePage_mainPanelBox\" \r\n             layout=\"pageDirection\">\r\n  <usmc:messageBox id=\"complianceMessageBox\"\r\n      messageCollection=\"#{messageBoxBean.messages}\"\r\n      styleClass=\"taskInfo\"\r\n      immediate=\"true\"\r\n      closeLinkVisible=\"true\"\r\n      helpListener=\"#{messageBoxBean.handleHelp}\"\r\n      closeListener=\"#{messageBoxBean.handleClose}\"\r\n      responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n    <usmc:outputLabel id=\"complianceRadioButtonLabel\" \r\n                                      for=\"complianceRadioButton\" \r\n                                      styleClass=\"outputLabel\"\r\n                                      value=\"#{MRI.UPDATES_WIZARD_COMPLIANCE_LABEL}\" \r\n                                      title=\"#{MRI.UPDATES_WIZARD_COMPLIANCE_LABEL}\"> </usmc:outputLabel>\r\n   \r\n        <exfaces:selectOneRadio id=\"complianceRadioButton\" \r\n                                styleClass=\"selectOneRadio\"\r\n                                layout=\"pageDirection\"\r\n                                value=\"#{fixUpdateWizardCompliancePageBean.complianceSelection}\" \r\n                                title=\"#{MRI.UPDATES_WIZARD_COMPLIANCE_RADIO}\">             \r\n            <f:selectItem id=\"fixUpdateWizardUpdatePageBean_noCheck\" itemValue=\"CREATE_COMPLIANCE\" itemLabel=\"#{MRI.UPDATES_WIZARD_COMPLIANCE_CREATE}\"/>           \r\n            <f:selectItem id=\"fixUpdateWizardUpdatePageBean_runNow\" itemValue=\"DELETE_COMPLIANCE\" itemLabel=\"#{MRI.UPDATES_WIZARD_COMPLIANCE_DELETE}\" />\r\n        </exfaces:selectOneRadio>    \r\n</hx:panelBox>        \r\n".toCharArray();
		// No function mapper is used; nothing in the output is evaluated by this class.
		_jspx_fnmap = null;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = null;
		JspWriter out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the writer is fetched so the response carries text/html.
			response.setContentType("text/html");
			// Arguments in order: no error page URL, session participation on, an 8192-character
			// buffer, and auto-flush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			out.write(_jsp_string1);

		} catch (Throwable t) {
			// A SkipPageException ends the page quietly; other failures first drop any buffered
			// partial markup, and a buffer size of 0 means there is nothing to clear.
			if (!(t instanceof SkipPageException)){
				if (out != null && out.getBufferSize() != 0) out.clearBuffer();
				if (pageContext!= null) pageContext.handlePageException(t);
			}
			else if (t instanceof WsSkipPageException)
				((WsSkipPageException)t).printStackTraceIfTraceEnabled();
		} finally {
			// Runs on success and failure alike; the null check covers a failure before the
			// factory was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
