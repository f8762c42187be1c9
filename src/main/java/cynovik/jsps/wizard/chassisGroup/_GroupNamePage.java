/*
 * Serves the chassis-group name step by writing one fixed markup block through a JSP page context.
 * The block holds a message box wired to messageBoxBean and a text input bound to
 * groupNamePageBean.groupName. With a single chunk, no ordering constraint exists. The other steps
 * are the usual setup, error handling and release.
 */
package cynovik.jsps.wizard.chassisGroup;

import javax.servlet.jsp.JspWriter;

public final class _GroupNamePage
 extends com.ibm.ws.jsp.runtime.HttpJspBase
 implements com.ibm.ws.jsp.runtime.JspClassInformation{
 

    /**
     * Never assigned here, so getDependants returns null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }
    /**
     * A fixed class value, so getVersionInformation always returns "unknown".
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
    static {
        // The label's for attribute points at groupNameInputBox, the input field defined just
        // after it in the same block.
        _jsp_string1 = "\r\n\r\n<hx:panelBox id=\"groupNameMessageBoxPanelBox\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"groupNameMessageBox\"\r\n\t\t\tmessageCollection=\"#{messageBoxBean.messages}\"\r\n\t\t\tstyleClass=\"taskInfo\"\r\n\t\t\timmediate=\"true\"\r\n\t\t\tcloseLinkVisible=\"true\"\r\n\t\t\thelpListener=\"#{messageBoxBean.handleHelp}\"\r\n\t\t\tcloseListener=\"#{messageBoxBean.handleClose}\"\r\n\t\t\tresponseListener=\"#{messageBoxBean.handleResponse}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"systemSummaryLabelPanelBox\" layout=\"pageDirection\">\r\n  <usmc:outputLabel id=\"groupNameLabel\" styleClass=\"outputLabel\" for=\"groupNameInputBox\" value=\"#{MRI.GROUP_NAME_INPUT}\"/>\r\n\t<h:inputText id=\"groupNameInputBox\" styleClass=\"inputText\" value=\"#{groupNamePageBean.groupName}\" />\r\n</hx:panelBox>\r\n\r\n\r\n".toCharArray();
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
            // Same settings as the other wizard pages: no error page, a session, an 8192-character
            // buffer and autoflush.
            pageContext = factory.getPageContext(this,request, response, null, true , 8192, true);

		    javax.servlet.ServletContext application = pageContext.getServletContext();
		    javax.servlet.ServletConfig config= pageContext.getServletConfig();
            javax.servlet.http.HttpSession session = pageContext.getSession();

            out = pageContext.getOut();
        
            // The whole page is this one write, so a failure can only come from setup or from this
            // call.
            out.write(_jsp_string1);
        }
        catch (Throwable t) {
            // Real errors clear whatever is still buffered and go to the page context's handler.
            // Skip-page signals end the request quietly.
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
            // The page context is always handed back in finally, unless the factory was never
            // obtained.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }
}
