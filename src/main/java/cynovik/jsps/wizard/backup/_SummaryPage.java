/*
 * Serves the backup scheduler summary fragment by writing ten fixed text chunks, in order, to the
 * response through a JSP page context. The chunks hold JSF-style tags bound to summary bean
 * properties and MRI message keys. One grid is tagged for the disabled case and one for the
 * enabled case, each with its own rendered expression. The static initializer fills the chunk
 * arrays at class load, before _jspService can run, and each request borrows a page context that
 * is released in finally.
 */
package cynovik.jsps.wizard.backup;

import javax.servlet.jsp.JspWriter;

public final class _SummaryPage
 extends com.ibm.ws.jsp.runtime.HttpJspBase
 implements com.ibm.ws.jsp.runtime.JspClassInformation{
 

    /**
     * Never assigned in this class, so getDependants always returns null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }
    /**
     * The version and debug values are fixed for the class, so every instance reports "unknown"
     * and false.
     */
    private static String _jspx_classVersion = new String("unknown");

    private static boolean _jspx_isDebugClassFile = false;

    public String getVersionInformation()
    {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile()
    {
        return _jspx_isDebugClassFile;
    }
    /**
     * The markup is held as char arrays built once at class load, so requests write them without
     * building strings again.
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
    static {
        _jsp_string1 = "\r\n\r\n".toCharArray();
        // Opens summaryPanelBox, which stays open until the last chunk closes it.
        _jsp_string2 = "\r\n\r\n<hx:panelBox id=\"summaryPanelBox\" layout=\"pageDirection\">\r\n    <h:outputText id=\"summaryText\" value=\"#{backupSchedulerSummaryPageBean.summaryHeader}\" style=\"margin-bottom: 50px;\" />\r\n    \r\n    ".toCharArray();
        _jsp_string3 = "\r\n    <h:panelGrid styleClass=\"panelGrid\" id=\"disableSummaryPanelGrid\" columns=\"2\" cellpadding=\"8\" cellspacing=\"0\" rendered=\"#{backupSchedulerSummaryPageBean.disabledPanelRendered}\">\r\n    \t<usmc:outputLabel id=\"disableBackupTypeLabel\" for=\"disableBackupTypeText\" style=\"font-weight: bold;\">\r\n\t\t\t<h:outputText id=\"disableBackupTypeLabelText\" value=\"#{MRI.BACKUP_SCHEDULER_BACKUP_TYPE_TITLE}\" />\r\n\t\t</usmc:outputLabel>\r\n    \t<h:outputText id=\"disableBackupTypeText\" value=\"#{MRI.BACKUP_SCHEDULER_DISABLE_SCHEDULED_BACKUPS}\" />\r\n    </h:panelGrid>\r\n    \r\n    ".toCharArray();
        // Opens enableSummaryPanelGrid. Chunks five to ten each add one label and value pair to
        // its two columns, and chunk ten also closes this grid and the panel box.
        _jsp_string4 = "\r\n    <h:panelGrid styleClass=\"panelGrid\" id=\"enableSummaryPanelGrid\" columns=\"2\" cellpadding=\"8\" cellspacing=\"0\" rendered=\"#{backupSchedulerSummaryPageBean.enabledPanelRendered}\">\r\n    \t\r\n    \t".toCharArray();
        _jsp_string5 = "\r\n    \t<usmc:outputLabel id=\"enableBackupTypeLabel\" for=\"enableBackupTypeText\" style=\"font-weight: bold;\">\r\n\t\t\t<h:outputText id=\"enableBackupTypeLabelText\" value=\"#{MRI.BACKUP_SCHEDULER_BACKUP_TYPE_TITLE}\" />\r\n\t\t</usmc:outputLabel>\r\n    \t<h:outputText id=\"enableBackupTypeText\" value=\"#{MRI.BACKUP_SCHEDULER_ENABLE_SCHEDULED_BACKUPS}\" />\r\n    \t\r\n    \t".toCharArray();
        _jsp_string6 = "\r\n    \t<usmc:outputLabel id=\"summaryBackupLocationLabel\" for=\"summaryBackupLocationText\" style=\"font-weight: bold;\">\r\n\t\t\t<h:outputText id=\"summaryBackupLocationLabelText\" value=\"#{MRI.BACKUP_SCHEDULER_BACKUP_LOCATION_NO_COLON}\" />\r\n\t\t</usmc:outputLabel>\r\n    \t<h:outputText id=\"summaryBackupLocationText\" value=\"#{backupSchedulerSummaryPageBean.backupPath}\" />\r\n    \t\r\n    \t".toCharArray();
        // The start date value goes through a date-time converter tag, while the time in the next
        // chunk goes through the converter whose id is UsmiTimeWrapper.
        _jsp_string7 = "\r\n    \t<usmc:outputLabel id=\"summaryStartDateLabel\" for=\"summaryStartDateText\" style=\"font-weight: bold;\">\r\n\t\t\t<h:outputText id=\"summaryStartDateLabelText\" value=\"#{MRI.BACKUP_SCHEDULER_START_DATE_NO_COLON}\" />\r\n\t\t</usmc:outputLabel>\r\n    \t<h:outputText id=\"summaryStartDateText\" value=\"#{backupSchedulerSummaryPageBean.startDate}\">\r\n    \t\t<hx:convertDateTime />\r\n    \t</h:outputText>\r\n    \t\r\n    \t".toCharArray();
        _jsp_string8 = "\r\n    \t<usmc:outputLabel id=\"summaryStartTimeLabel\" for=\"summaryStartTimeText\" style=\"font-weight: bold;\">\r\n\t\t\t<h:outputText id=\"summaryStartTimeLabelText\" value=\"#{MRI.BACKUP_SCHEDULER_TIME_OF_DAY_NO_COLON}\" />\r\n\t\t</usmc:outputLabel>\r\n    \t<h:outputText id=\"summaryStartTimeText\" value=\"#{backupSchedulerSummaryPageBean.startTime}\">\r\n    \t\t<f:converter converterId=\"UsmiTimeWrapper\" />\r\n    \t</h:outputText>\r\n    \t\r\n    \t".toCharArray();
        _jsp_string9 = "\r\n    \t<usmc:outputLabel id=\"summaryRepeatOptionsLabel\" for=\"summaryRepeatOptionsText\" style=\"font-weight: bold;\">\r\n\t\t\t<h:outputText id=\"summaryRepeatOptionsLabelText\" value=\"#{MRI.BACKUP_SCHEDULER_REPEAT_OPTIONS_NO_COLON}\" />\r\n\t\t</usmc:outputLabel>\r\n    \t<h:outputText id=\"summaryRepeatOptionsText\" value=\"#{backupSchedulerSummaryPageBean.repeatOptions}\" />\r\n    \t\r\n    \t".toCharArray();
        _jsp_string10 = "\r\n    \t<usmc:outputLabel id=\"summaryDurationLabel\" for=\"summaryDurationText\" style=\"font-weight: bold;\">\r\n\t\t\t<h:outputText id=\"summaryDurationLabelText\" value=\"#{MRI.BACKUP_SCHEDULER_DURATION}\" />\r\n\t\t</usmc:outputLabel>\r\n    \t<h:outputText id=\"summaryDurationText\" value=\"#{backupSchedulerSummaryPageBean.durationOptions}\" />\r\n    \t\r\n    </h:panelGrid>\r\n</hx:panelBox>".toCharArray();
    }
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Gets a page context for each request, writes the chunks, and sends any failure to the page
     * context's error handling.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.jsp.JspFactory factory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        Object page = null;
        JspWriter out = null;

        try {
            factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // The content type is set before the page context and writer exist, so it is in place
            // before any body text is written.
            response.setContentType("text/html");
            // The arguments mean no error page URL, a session that is joined or created, a buffer
            // of 8192 characters, and autoflush turned on.
            pageContext = factory.getPageContext(this,request, response, null, true , 8192, true);

		    javax.servlet.ServletContext application = pageContext.getServletContext();
		    javax.servlet.ServletConfig config= pageContext.getServletConfig();
            javax.servlet.http.HttpSession session = pageContext.getSession();

            out = pageContext.getOut();
        
            // The writes must keep this order because the chunks split nested tags. The panel box
            // opened in chunk two and the grid opened in chunk four are both closed only in chunk
            // ten.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string3);
            out.write(_jsp_string4);
            out.write(_jsp_string5);
            out.write(_jsp_string6);
            out.write(_jsp_string7);
            out.write(_jsp_string8);
            out.write(_jsp_string9);
            out.write(_jsp_string10);
        }
        catch (Throwable t) {
            // Any throwable other than a skip-page signal clears the text still in the buffer and
            // passes the error to the page context. Output that autoflush already sent once 8192
            // characters filled the buffer cannot be taken back.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
                // out is still null if the failure came before getOut returned.
                if ( out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
           else{
                // A skip-page signal ends the page without an error. Only the runtime's own
                // subclass prints its stack trace, and only when tracing is on.
                if( t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException ) {
                com.ibm.ws.jsp.runtime.WsSkipPageException e = ( com.ibm.ws.jsp.runtime.WsSkipPageException)t;
                e.printStackTraceIfTraceEnabled();
           }
        }
        } finally {
            // This runs in finally so the page context is returned to the factory even after an
            // error. factory is still null if the failure came before it was obtained.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }
}
