/*
 * Serves the frequency step of the backup wizard by writing a fixed sequence of tag markup to the
 * response. The markup covers a message box, required start date and time fields, a
 * repeat-frequency menu with a day-of-week menu, and a duration choice with two initially hidden
 * option panels. Fourteen prebuilt character arrays are written in a set order, with some written
 * more than once. That order keeps the nested panel and input tags balanced. Request handling,
 * error handling and release of the page context follow the same steps as the backup-type page.
 */
package cynovik.jsps.wizard.backup;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

public final class _FrequencyPage extends HttpJspBase
    implements JspClassInformation {

	/**
	 * Never assigned here, so getDependants returns null.
	 */
	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Built once in the static initializer; several arrays hold only open tags whose closing tags
	 * sit in a later array, so they are meaningful only in the write order used by _jspService.
	 */
	private static final char[] _jsp_string1;

	private static final char[] _jsp_string2;

	private static final char[] _jsp_string3;

	private static final char[] _jsp_string4;
	
	private static final char[] _jsp_string5;

	
	private static final char[] _jsp_string6;
	
	private static final char[] _jsp_string7;
	
	private static final char[] _jsp_string8;
	
	private static final char[] _jsp_string9;
	
	private static final char[] _jsp_string10;
	
	private static final char[] _jsp_string11;
	
	private static final char[] _jsp_string12;
	
	private static final char[] _jsp_string13;
	
	private static final char[] _jsp_string14;
	static {
		_jsp_string1 = "\r\n\r\n".toCharArray();
		// Opens frequencyPanelBox, which stays open until the final closing tag at the end of
		// _jsp_string14.
		_jsp_string2 = "\r\n\r\n<hx:panelBox id=\"frequencyPanelBox\" layout=\"pageDirection\">\r\n\r\n\t"
				.toCharArray();
		// The message box draws its messages from messageBoxBean.messages and routes its help,
		// close and response events to handlers on the same bean.
		_jsp_string3 = "\r\n\t<usmc:messageBox id=\"frequencyMessageBox\"\r\n\t      messageCollection=\"#{messageBoxBean.messages}\"\r\n\t      styleClass=\"taskInfo\"\r\n\t      immediate=\"true\"\r\n\t      closeLinkVisible=\"true\"\r\n\t      helpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t      closeListener=\"#{messageBoxBean.handleClose}\"\r\n\t      responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n\r\n\t"
				.toCharArray();
		// The start date is required and passes through the converter with id UsmiDateTimeWrapper
		// before reaching backupSchedulerFrequencyPageBean.startDate.
		_jsp_string4 = "\r\n\t<usmc:outputLabel id=\"startDateLabel\" for=\"startDateInputText\">\r\n\t\t<h:outputText id=\"startDateText\" value=\"#{MRI.BACKUP_SCHEDULER_START_DATE}\" />\r\n\t</usmc:outputLabel>\r\n    <h:inputText id=\"startDateInputText\" style=\"margin-bottom: 20px;\" styleClass=\"inputText\" required=\"true\" value=\"#{backupSchedulerFrequencyPageBean.startDate}\">\r\n        <f:converter converterId=\"UsmiDateTimeWrapper\"/>\r\n        <hx:inputHelperDatePicker id=\"backupFrequencyDatePicker\"/>\r\n    </h:inputText>\r\n    \r\n    "
				.toCharArray();
		// Leaves the timeOfDayInputText element open; its converter and closing tag are in
		// _jsp_string6, so the two arrays must be written one after the other.
		_jsp_string5 = "\r\n\t<usmc:outputLabel id=\"timeOfDayLabel\" for=\"timeOfDayInputText\">\r\n\t\t<h:outputText id=\"timeOfDayText\" value=\"#{MRI.BACKUP_SCHEDULER_TIME_OF_DAY}\" />\r\n\t</usmc:outputLabel>\r\n    <h:inputText id=\"timeOfDayInputText\" styleClass=\"inputText\" required=\"true\" value=\"#{backupSchedulerFrequencyPageBean.startTime}\">\r\n        "
				.toCharArray();
		_jsp_string6 = "\r\n        <f:converter converterId=\"UsmiTimeWrapper\" />\r\n        <hx:inputHelperDatePicker positional=\"true\" deltaHours=\"1\" deltaMinutes=\"5\" deltaMinutes=\"30\" />\r\n    </h:inputText>\r\n    \r\n    <hx:outputSeparator id=\"separator\" style=\"width: 100%\" />\r\n    \r\n    "
				.toCharArray();
		_jsp_string7 = "\r\n    "
				.toCharArray();
		// Opens frequencyOptionsPanel, closed at the end of _jsp_string10; a change in the
		// frequency menu calls the client function frequencyChanged().
		_jsp_string8 = "\r\n    <hx:panelBox id=\"frequencyOptionsPanel\" layout=\"pageDirection\">\r\n\t    <h:outputText id=\"repeatOptionsOutputText\" value=\"#{MRI.BACKUP_SCHEDULER_REPEAT_OPTIONS}\" />\r\n\t    \r\n\t    "
				.toCharArray();
		_jsp_string9 = "\r\n\t    <h:selectOneMenu styleClass=\"selectOneMenu\" id=\"frequencyMenu\" value=\"#{backupSchedulerFrequencyPageBean.frequencyMenuValue}\" onchange=\"frequencyChanged()\">\r\n\t        <f:selectItems value=\"#{backupSchedulerFrequencyPageBean.frequencyMenuItems}\" />\r\n\t    </h:selectOneMenu>\r\n\t    \r\n\t    "
				.toCharArray();
		_jsp_string10 = "\r\n\t    <h:panelGroup id=\"dayOfWeekPanel\">\r\n\t\t    <h:selectOneMenu styleClass=\"selectOneMenu\" id=\"dayOfWeekMenu\" value=\"#{backupSchedulerFrequencyPageBean.dayOfWeekMenuValue}\">\r\n\t\t        <f:selectItems value=\"#{backupSchedulerFrequencyPageBean.dayOfWeekMenuItems}\" />\r\n\t\t    </h:selectOneMenu>\r\n\t\t</h:panelGroup>\r\n\t</hx:panelBox>\r\n\t\t\r\n    "
				.toCharArray();
		// Opens durationOptionsPanel, which is closed near the end of _jsp_string14, before the
		// onload behavior and the outer panel's closing tag.
		_jsp_string11 = "\r\n    <hx:panelBox id=\"durationOptionsPanel\" style=\"margin-top: 20px;\" layout=\"pageDirection\">\r\n        <h:outputText id=\"durationOutputText\" value=\"#{MRI.BACKUP_SCHEDULER_DURATION}\" />\r\n        \r\n        "
				.toCharArray();
		// Three choices, "for", "until" and "unlimited", are bound to durationRadioSelection, and
		// each click calls durationChanged().
		_jsp_string12 = "\r\n        <exfaces:selectOneRadio id=\"durationRadioGroup\" \r\n                                    disabledClass=\"selectOneRadio_Disabled\"\r\n                                    styleClass=\"selectOneRadio\"\r\n                                    layout=\"pageDirection\"\r\n                                    value=\"#{backupSchedulerFrequencyPageBean.durationRadioSelection}\" \r\n                                    title=\"#{MRI.BACKUP_SCHEDULER_DURATION_TITLE}\"\r\n                                    onclick=\"durationChanged()\">\r\n                <f:selectItem id=\"forItem\" itemValue=\"for\" itemLabel=\"#{MRI.BACKUP_SCHEDULER_FOR}\" />\r\n                <f:selectItem id=\"untilItem\" itemValue=\"until\" itemLabel=\"#{MRI.BACKUP_SCHEDULER_UNTIL}\" />\r\n                <f:selectItem id=\"unlimitedItem\" itemValue=\"unlimited\" itemLabel=\"#{MRI.BACKUP_SCHEDULER_UNLIMITED}\" />\r\n        </exfaces:selectOneRadio>\r\n        \r\n        "
				.toCharArray();
		// Starts with display: none, so it stays hidden unless client script changes its style;
		// its count field is required and three characters wide.
		_jsp_string13 = "\r\n        <hx:panelBox id=\"forOptionsPanel\" layout=\"lineDirection\" style=\"display: none\">\r\n            <usmc:outputLabel id=\"repeatForLabel\" for=\"repeatForInputText\">\r\n                <h:outputText id=\"repeatForText\" value=\"#{MRI.BACKUP_SCHEDULER_REPEAT_FOR}\" />\r\n            </usmc:outputLabel>\r\n            <h:inputText id=\"repeatForInputText\" styleClass=\"inputText\" size=\"3\" required=\"true\" value=\"#{backupSchedulerFrequencyPageBean.repeatForInputText}\" />\r\n            \r\n            <h:selectOneMenu styleClass=\"selectOneMenu\" id=\"repeatForMenu\" value=\"#{backupSchedulerFrequencyPageBean.repeatForMenuValue}\">\r\n                <f:selectItems value=\"#{backupSchedulerFrequencyPageBean.repeatForMenuItems}\" />\r\n            </h:selectOneMenu>\r\n        </hx:panelBox>\r\n        \r\n        "
				.toCharArray();
				// The until panel also starts hidden; after the panels close, an onload behavior
				// calls initializeFrequencyPage() and the outer frequencyPanelBox is closed.
				_jsp_string14 = "\r\n        <hx:panelBox id=\"untilOptionsPanel\" layout=\"lineDirection\" style=\"display: none\">\r\n            <usmc:outputLabel id=\"untilOptionsLabel\" for=\"untilOptionsInputText\">\r\n                <h:outputText id=\"untilOptionsText\" value=\"#{MRI.BACKUP_SCHEDULER_REPEAT_UNTIL}\" />\r\n            </usmc:outputLabel>\r\n            <h:inputText id=\"untilOptionsInputText\" styleClass=\"inputText\" required=\"true\" value=\"#{backupSchedulerFrequencyPageBean.repeatUntilDate}\">\r\n                <hx:convertDateTime />\r\n                <hx:inputHelperDatePicker />\r\n            </h:inputText>\r\n        </hx:panelBox>\r\n\r\n    </hx:panelBox>\r\n\r\n    <hx:behavior id=\"frequencyPageOnLoadEvent\" event=\"onload\" onActionFunction=\"initializeFrequencyPage();\" />\r\n</hx:panelBox>"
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
			// Same settings as the backup-type page: no error page URL, a session, an
			// 8192-character buffer and autoflush.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);

			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

					// Example of the output order: _jsp_string1 twice gives four line breaks
					// before the outer panel opens, and _jsp_string7 is written in pairs around
					// the frequency options panel as extra whitespace only.
					out.write(_jsp_string1);
					out.write(_jsp_string1);
					out.write(_jsp_string2);
					out.write(_jsp_string3);
					out.write(_jsp_string4);
					out.write(_jsp_string5);
					out.write(_jsp_string6);
					out.write(_jsp_string7);
					out.write(_jsp_string7);
					out.write(_jsp_string8);
					out.write(_jsp_string9);
					out.write(_jsp_string10);
					out.write(_jsp_string7);
					out.write(_jsp_string7);
					out.write(_jsp_string11);
					out.write(_jsp_string12);
					out.write(_jsp_string13);
					out.write(_jsp_string14);


		}
		// discard buffered output and let the page context report the error
		catch (Throwable e) {
			// A skip-page signal is not reported; every other Throwable, including Errors, goes to
			// the page context.
			if (!(e instanceof javax.servlet.jsp.SkipPageException)) {
				out = _jspx_out;
				// Clearing discards only unflushed output, so markup already sent before the
				// failure stays with the client.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(e);
			} else if (e instanceof WsSkipPageException) {
				((WsSkipPageException) e).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Returned to the factory whether the writes succeed or fail.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}


}
