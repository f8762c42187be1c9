/*
 * Serves the backup scheduler welcome fragment by writing two fixed chunks through a JSP page
 * context. One chunk holds a description bound to the welcome bean, and the other holds a
 * show-welcome checkbox. The error handling and release steps match those of the other wizard
 * pages.
 */
package cynovik.jsps.wizard.backup;

import javax.servlet.jsp.JspWriter;

public final class _WelcomePage
 extends com.ibm.ws.jsp.runtime.HttpJspBase
 implements com.ibm.ws.jsp.runtime.JspClassInformation{
 

    /**
     * Never assigned, so getDependants always returns null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }
    /**
     * Fixed for the class, so getVersionInformation always answers "unknown".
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
    private static final char[] _jsp_string1;
    private static final char[] _jsp_string2;
    static {
        _jsp_string1 = "\r\n\r\n".toCharArray();
        // The checkbox binds showWelcomeSelected, takes tabindex 1 and access key s, and carries
        // an autoFocus tag. The empty spacing2 text only adds margin through its style class.
        _jsp_string2 = "\r\n\r\n<hx:panelBox id=\"welcomeTextPanelBox\" layout=\"pageDirection\">\r\n    <h:outputText id=\"welcomeText\" value=\"#{backupSchedulerWelcomePageBean.descriptionTop}\" />\r\n</hx:panelBox>\r\n\r\n<h:outputText id=\"spacing2\" styleClass=\"wizTextMargin\" value=\"\" />\r\n\r\n<hx:panelBox id=\"panelBoxShowWelcome\" layout=\"lineDirection\">\r\n    <h:selectBooleanCheckbox id=\"showWelcomeAutoFocus\" value=\"#{backupSchedulerWelcomePageBean.showWelcomeSelected}\" accesskey=\"s\" tabindex=\"1\">\r\n        <exfaces:autoFocus id=\"showWelcomeCheckbox\" />\r\n    </h:selectBooleanCheckbox>\r\n    <h:outputText value=\"#{MRI.WELCOME_SHOW_WELCOME}\" />\r\n</hx:panelBox>\r\n".toCharArray();
    }
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.jsp.JspFactory factory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        Object page = null;
        JspWriter out = null;

        try {
            factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // No error page, a session is required, the buffer holds 8192 characters, and
            // autoflush is on.
            pageContext = factory.getPageContext(this,request, response, null, true , 8192, true);

		    javax.servlet.ServletContext application = pageContext.getServletContext();
		    javax.servlet.ServletConfig config= pageContext.getServletConfig();
            javax.servlet.http.HttpSession session = pageContext.getSession();

            out = pageContext.getOut();
        
            // The leading blank lines are written first, then the single markup block.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
        }
        catch (Throwable t) {
            // Buffered text is dropped only for real errors. Text already flushed stays sent, and
            // skip-page signals are not reported as errors.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
                if ( out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
           else{
                if( t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException ) {
                com.ibm.ws.jsp.runtime.WsSkipPageException e = ( com.ibm.ws.jsp.runtime.WsSkipPageException)t;
                e.printStackTraceIfTraceEnabled();
           }
        }
        } finally {
            // The page context is released on every path, including after an exception.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }
}
