/*
 * Serves the backup-type step of the backup wizard by writing a fixed block of tag markup to the
 * response. Nothing in the class evaluates that markup. The request is handled in three stages.
 * First a page context is obtained. Then five prebuilt character arrays are written in a fixed
 * order, with one of them written twice. Finally the context is released. Any error other than a
 * skip-page signal clears unflushed output and is handed to the page context.
 */
package cynovik.jsps.wizard.backup;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

public final class _BackupTypePage extends HttpJspBase
    implements JspClassInformation {

	/**
	 * Never assigned in this class, so it keeps its default of null and getDependants returns
	 * null.
	 */
	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Constant values reported by getVersionInformation and isDebugClassFile; nothing in the class
	 * changes them.
	 */
	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * The markup is converted to char arrays once, in the static initializer, so each request
	 * writes them directly without copying a String.
	 */
	private static final char[] _jsp_string1;

	private static final char[] _jsp_string2;

	private static final char[] _jsp_string3;

	private static final char[] _jsp_string4;
	
	private static final char[] _jsp_string5;

	
	static {
		_jsp_string1 = "\r\n\r\n".toCharArray();
		// Opens the outer backupTypePanelBox and leaves it open; the closing tag is in
		// _jsp_string5, so this array must be written before that one.
		_jsp_string2 = "\r\n\r\n<hx:panelBox id=\"backupTypePanelBox\" layout=\"pageDirection\">\r\n    <exfaces:selectOneRadio id=\"backupTypeRadioGroup\" \r\n                                disabledClass=\"selectOneRadio_Disabled\"\r\n                                styleClass=\"selectOneRadio\"\r\n                                layout=\"pageDirection\"\r\n                                value=\"#{backupSchedulerBackupTypePageBean.backupTypeRadioSelection}\" \r\n                                title=\"#{MRI.BACKUP_SCHEDULER_SCHEDULE_SELECTION}\">\r\n            <f:selectItem id=\"disableBackupsItem\" itemValue=\"disableBackups\" itemLabel=\"#{MRI.BACKUP_SCHEDULER_DISABLE_SCHEDULED_BACKUPS}\" />\r\n            <f:selectItem id=\"enableBackupsItem\" itemValue=\"enableBackups\" itemLabel=\"#{MRI.BACKUP_SCHEDULER_ENABLE_SCHEDULED_BACKUPS}\" />\r\n\t</exfaces:selectOneRadio>\r\n\t\r\n\t"
				.toCharArray();
		_jsp_string3 = "\r\n\t".toCharArray();
		// The whole location panel is rendered only when the bean's enableOptionsRendered is true,
		// and the USB-only text carries rendered="false" while the general location text carries
		// rendered="true".
		_jsp_string4 = "\r\n\t<hx:panelBox id=\"enableOptionsPanelBox\" layout=\"pageDirection\" style=\"margin-left: 40px;\" rendered=\"#{backupSchedulerBackupTypePageBean.enableOptionsRendered}\">\r\n\t\t\t\t<h:outputText id=\"backupLocationTextUSBOnly\" value=\"#{MRI.BACKUP_SCHEDULER_BACKUP_LOCATION_USBONLY}\" rendered=\"false\" />\r\n\t\t<h:outputText id=\"backupLocationText\" value=\"#{MRI.BACKUP_SCHEDULER_BACKUP_LOCATION}\" rendered=\"true\" />\r\n\t\r\n\t\t<hx:panelBox id=\"enableOptionsRadioButtonPanelBox\" layout=\"pageDirection\"  rendered=\"true\" >\r\n\t\t\t<exfaces:selectOneRadio id=\"backupLocationRadioGroup\" \r\n\t                                disabledClass=\"selectOneRadio_Disabled\"\r\n\t                                styleClass=\"selectOneRadio\"\r\n\t                                layout=\"pageDirection\"\r\n\t                                value=\"#{backupSchedulerBackupTypePageBean.backupLocationRadioSelection}\" \r\n\t                                title=\"#{MRI.BACKUP_SCHEDULER_BACKUP_LOCATION_TITLE}\">\r\n\t            <f:selectItem id=\"localItem\" itemValue=\"local\" itemLabel=\"#{backupSchedulerBackupTypePageBean.localOption}\" />\r\n\t            <f:selectItem id=\"usbItem\" itemValue=\"usb\" itemLabel=\"#{backupSchedulerBackupTypePageBean.usbOption}\" />\r\n\t\t\t</exfaces:selectOneRadio>\r\n\t\t</hx:panelBox>\r\n\r\n\t</hx:panelBox>\r\n\t\r\n\t"
				.toCharArray();
		// The behavior listens for clicks on backupTypeRadioGroup from _jsp_string2 and targets
		// backupTypePanelBox for refresh, then closes that outer panel box.
		_jsp_string5 = "\r\n\t<hx:ajaxRefreshSubmit id=\"backupTypePageAjaxRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n\t<hx:behavior id=\"backupTypePageAjaxBehavior\" target=\"backupTypeRadioGroup\" event=\"onclick\" behaviorAction=\"get;stop\" \r\n\t\t\ttargetAction=\"backupTypePanelBox\"/>\r\n\t\t\t\r\n</hx:panelBox>\r\n"
				.toCharArray();
				
	}



	private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			javax.servlet.ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		javax.servlet.jsp.JspWriter out = null;
		Object page = this;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		_jspx_out = null;

		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// Arguments: no error page URL, the page joins or creates a session, an 8192-character
			// buffer, and autoflush on, so output larger than the buffer is flushed as it is
			// written.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);

			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

					// Order keeps the tags balanced, with the outer panel opened in _jsp_string2
					// and closed in _jsp_string5; _jsp_string3 is written twice, giving two extra
					// line breaks before the location panel.
					out.write(_jsp_string1);
					out.write(_jsp_string2);
					out.write(_jsp_string3);
					out.write(_jsp_string3);
					out.write(_jsp_string4);
					out.write(_jsp_string5);


		}
		// discard buffered output and let the page context report the error
		catch (Throwable e) {
			// A SkipPageException ends the page without being treated as an error.
			if (!(e instanceof javax.servlet.jsp.SkipPageException)) {
				out = _jspx_out;
				// Only output still in the buffer can be discarded; anything already autoflushed
				// has reached the client.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(e);
			} else if (e instanceof WsSkipPageException) {
				((WsSkipPageException) e).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs on success and failure alike; the null check covers a failure before the
			// factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}


}
