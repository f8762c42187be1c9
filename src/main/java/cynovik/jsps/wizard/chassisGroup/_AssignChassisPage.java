/*
 * Serves the chassis-group wizard page for assigning chassis by writing three fixed chunks through
 * a JSP page context. The chunks hold a message box wired to messageBoxBean listeners, a
 * description, a rediscover button and a navigator widget that lists unmanaged chassis with
 * multiple selection. The chunks must be written in order because the second one leaves a panel
 * box open for the third to close.
 */
package cynovik.jsps.wizard.chassisGroup;

import javax.servlet.jsp.JspWriter;

public final class _AssignChassisPage
 extends com.ibm.ws.jsp.runtime.HttpJspBase
 implements com.ibm.ws.jsp.runtime.JspClassInformation{
 

    /**
     * Never assigned in this class, so getDependants always returns null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }
    private static String _jspx_classVersion = new String("unknown");

    /**
     * Constant false, so isDebugClassFile always answers false.
     */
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
    private static final char[] _jsp_string3;
    static {
        _jsp_string1 = "\r\n\r\n".toCharArray();
        // Ends inside assignChassisAvailableListPanelBox, right after the navigator widget. The
        // command button's action is the fixed outcome "rediscover", and the widget turns off
        // refresh, map, properties and history views.
        _jsp_string2 = "\r\n\r\n<hx:panelBox id=\"assignChassisMessageBoxPanelBox\" layout=\"pageDirection\">\r\n  <usmc:messageBox id=\"assignChassisMessageBox\"\r\n      messageCollection=\"#{messageBoxBean.messages}\"\r\n      styleClass=\"taskInfo\"\r\n      immediate=\"true\"\r\n      closeLinkVisible=\"true\"\r\n      helpListener=\"#{messageBoxBean.handleHelp}\"\r\n      closeListener=\"#{messageBoxBean.handleClose}\"\r\n      responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"assignChassisDescriptionPanelBox\" layout=\"pageDirection\">\r\n  <h:outputText id=\"assignChassisAdditionalDescriptionLabel\" styleClass=\"outputText\" value=\"#{assignChassisPageBean.additionalDescription}\" />\r\n</hx:panelBox>\r\n<hx:panelBox id=\"assignChassisReDiscoverPanelBox\" layout=\"lineDirection\">\r\n  <h:outputText id=\"assignChassisReDiscoverLabel\" styleClass=\"wizheader outputText\" value=\"#{MRI.DISCOVERED_CHASSIS_TEXT}\" />\r\n  <h:commandButton value=\"#{MRI.REDISCOVER}\" action=\"rediscover\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"assignChassisAvailableListPanelBox\" layout=\"pageDirection\">\r\n  <usmc:navigatorWidget id=\"assignChassisNavWidget\" modelID=\"USMI\"\r\n        homeID=\"CHASSIS_GROUP_WIZARD_UNMANAGED_CHASSIS_COLLECTION\" width=\"100%\"\r\n        includeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n        includePropertiesView=\"false\" navigationPolicy=\"none\" \r\n        includeEmptyRows=\"false\" selectionPolicy=\"multiple\"\r\n        includeNavigationalHistory=\"false\" />\r\n      \r\n".toCharArray();
        // Closes the panel box that the previous chunk left open. Writing it out of order would
        // break the tag nesting.
        _jsp_string3 = "\r\n</hx:panelBox>\r\n\r\n".toCharArray();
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
            // An 8192-character buffer with autoflush, a session, and no error page URL.
            pageContext = factory.getPageContext(this,request, response, null, true , 8192, true);

		    javax.servlet.ServletContext application = pageContext.getServletContext();
		    javax.servlet.ServletConfig config= pageContext.getServletConfig();
            javax.servlet.http.HttpSession session = pageContext.getSession();

            out = pageContext.getOut();
        
            // The writes must run in sequence: chunk one, then the body, then the closing tag.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string3);
        }
        catch (Throwable t) {
            // For real errors, any unflushed output is cleared so that error handling starts from
            // an empty buffer.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
                if ( out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
           else{
                // Skip-page signals from the runtime's own type are traced only when tracing is
                // enabled. Other skip signals are ignored.
                if( t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException ) {
                com.ibm.ws.jsp.runtime.WsSkipPageException e = ( com.ibm.ws.jsp.runtime.WsSkipPageException)t;
                e.printStackTraceIfTraceEnabled();
           }
        }
        } finally {
            // The release runs in finally, so it happens on every path. The null check covers a
            // failure in getDefaultFactory.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }
}
