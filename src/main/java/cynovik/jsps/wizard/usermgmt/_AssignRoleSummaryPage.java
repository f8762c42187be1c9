/*
 * Writes one fixed text/html summary panel per request. The panel holds an AJAX refresh control, a
 * message box bound to messageBoxBean and a navigator list widget with navigation, selection,
 * toolbar, search and filter all turned off. _jspService opens a page context, writes two constant
 * char arrays through its buffered writer and always releases the context afterwards. Skip-page
 * exceptions end the request quietly, and any other throwable is first stripped of unsent output
 * and then handed to the page context.
 */
package cynovik.jsps.wizard.usermgmt;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class _AssignRoleSummaryPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


    /**
     * Nothing in this class assigns this field, so callers of getDependants get null.
     */
    private static java.lang.String _jspx_dependants[];
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }
    /**
     * Held as class-wide statics, so every instance reports the same "unknown" version and a
     * non-debug flag.
     */
    private static java.lang.String _jspx_classVersion=new java.lang.String("unknown");
    private static boolean _jspx_isDebugClassFile=false;
    public java.lang.String getVersionInformation(){return _jspx_classVersion;}
    public boolean isDebugClassFile(){return _jspx_isDebugClassFile;}

	/**
	 * Two CRLF pairs, four characters, that lead the response.
	 */
	private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
	/**
	 * The last string; the response ends at the closing panel tag with no trailing line break. The
	 * markup, including each #{...} binding, is written exactly as it appears here.
	 */
	private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"summary_panelBox\" layout=\"pageDirection\" width=\"45%\">\r\n   \t  <hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n   \t  \r\n\t<usmc:messageBox id=\"summary_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    <hx:panelBox id=\"scopeListPanelBox\" layout=\"pageDirection\">\r\n\t    <usmc:navigatorWidget id=\"summarySelectionNavWidget\" modelID=\"USMI\"\r\n\t    \t\thomeID=\"ASSIGN_ROLE_WIZARD_SCOPE_SUMMARY_LIST_OID\"\r\n\t    \t\tincludeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n\t\t    \tincludePropertiesView=\"false\" navigationPolicy=\"none\" \r\n\t\t    \tincludeEmptyRows=\"false\" nonNavigationActionsAllowed=\"false\"\t\t\t\t\r\n\t\t    \tincludeNavigationalHistory=\"false\" includeFilter=\"false\" \r\n\t\t    \tincludeSearch=\"false\" includeToolbar=\"false\"\r\n\t\t    \tselectionPolicy=\"none\"/>\r\n    </hx:panelBox>\r\n          \r\n</hx:panelBox>".toCharArray();

	
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

	
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session =  null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
	

    try {
        _jspxFactory = JspFactory.getDefaultFactory();
        // Must come before any write so the response is declared text/html.
        response.setContentType("text/html");
        // The 8192-char buffer with auto-flush means output is sent only when the buffer fills or
        // the request ends. The markup here is far shorter, so until then a failure can still
        // erase all of it.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out;

        out.write(_jsp_string1);
        out.write(_jsp_string2);
      } catch (Throwable t) {
		// A skip-page signal is a deliberate stop, not an error, so it is not reported.
		if (!(t instanceof SkipPageException)){
		    out = _jspx_out;
		    // The zero-size check skips clearing when the writer is unbuffered, since then it
		    // holds nothing to drop.
		    if (out != null && out.getBufferSize() != 0)
		      out.clearBuffer();
		    if (pageContext != null) pageContext.handlePageException(t);
		}
		else {
            // The WebSphere subtype can print its stack trace, but only when tracing is enabled;
            // any other skip-page exception is ignored silently.
            if (t instanceof WsSkipPageException)
              ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        } 
    } finally {
     // Pairs the release with getPageContext on every path. It is guarded by the factory alone, so
     // pageContext may be null if its creation failed.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext); 
    }
  }
}
