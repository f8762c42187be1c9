/*
 * Writes a fixed text/html form panel per request. It holds a message box, a resource list widget,
 * a role drop-down bound to createUserWizardCmmScopePageBean, add and remove buttons wired to that
 * bean's onAddAction and onRemoveAction, and a second list widget for assigned scopes. _jspService
 * opens a buffered page context, writes three constant char arrays in a fixed order and releases
 * the context on every path. The markup is split across the second and third arrays, so only
 * writing them in sequence yields balanced tags. Skip-page signals stop quietly, and other
 * throwables clear unsent output and go to the page context.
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

public final class _CreateUserCmmScopePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


    /**
     * Nothing in this class assigns this field, so getDependants returns null.
     */
    private static java.lang.String _jspx_dependants[];
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }
    private static java.lang.String _jspx_classVersion=new java.lang.String("unknown");
    private static boolean _jspx_isDebugClassFile=false;
    /**
     * Constant answers for every instance: version "unknown" and not a debug build.
     */
    public java.lang.String getVersionInformation(){return _jspx_classVersion;}
    public boolean isDebugClassFile(){return _jspx_isDebugClassFile;}

	/**
	 * Four characters, two CRLF pairs, that lead the output.
	 */
	private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
	/**
	 * Ends partway through the markup, inside the open cmmScopeRoleListPanelBox and
	 * cmmScopePagePanelBox2 panels, and the trailing spaces belong to that indentation. It is
	 * complete only when followed by _jsp_string3. Both widgets here show 8 rows and include empty
	 * rows, so each list keeps its full height when it has fewer than 8 entries.
	 */
	private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"cmmScope_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"CmmScope_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n                \r\n      <hx:panelBox id=\"cmmScopePagePanelBox\" layout=\"lineDirection\">\r\n      \r\n          <hx:panelBox id=\"cmmScope_resourceListPanelBox\" layout=\"pageDirection\" width=\"100px\">\r\n\t\t  <usmc:outputLabel id=\"cmmScope_resourceLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{MRI.RESOURCES_TITLE}\"/>\r\n\t      <usmc:navigatorWidget id=\"cmmResourceSelectionNavWidget\" modelID=\"USMI\"\r\n\t\t\t    \thomeID=\"CREATE_USER_WIZARD_CMM_RESOURCES_LIST_OID\"\r\n\t\t\t    \tincludeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n\t\t\t    \tincludePropertiesView=\"false\" navigationPolicy=\"none\" \r\n\t\t    \t\tincludeEmptyRows=\"true\" nonNavigationActionsAllowed=\"false\"\t\t\t\t\r\n\t\t\t    \tincludeNavigationalHistory=\"false\" rows=\"8\" />\r\n\r\n\t      </hx:panelBox>\r\n\t      \r\n          <hx:panelBox id=\"cmmScopePagePanelBox2\" layout=\"pageDirection\">\r\n              <hx:panelBox id=\"cmmScopeRoleListPanelBox\" layout=\"pageDirection\">\r\n              ".toCharArray();
	/**
	 * Closes the panels left open by _jsp_string2 and then closes the outer cmmScope_panelBox. It
	 * ends with one CRLF. The #{...} bindings for role, required flag, choices and button actions
	 * are written out as text and are not evaluated here.
	 */
	private static final char _jsp_string3[] = "\r\n              <usmc:outputLabel id=\"CmmScope_roleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{MRI.USER_ROLE_PROMPT}\"/>\r\n              <h:selectOneMenu id=\"cmmScope_roleField\" styleClass=\"selectOneMenu\" style=\"width: 100px\" value=\"#{createUserWizardCmmScopePageBean.userRole}\" required=\"#{createUserWizardCmmScopePageBean.roleRequired}\"> \r\n    \t      <f:selectItems value=\"#{createUserWizardCmmScopePageBean.choiceList}\"/>\r\n\t          </h:selectOneMenu> \r\n\t\t      </hx:panelBox>\r\n\t          \r\n              <hx:panelBox id=\"cmmScopePanelBox2\" width=\"100px\" layout=\"pageDirection\">\r\n              <hx:commandExButton id=\"cmmAddResource\" style=\"width: 100px\" title=\"#{MRI.ADD}\" value=\"#{MRI.ADDARROW}\" action=\"#{createUserWizardCmmScopePageBean.onAddAction}\" />\r\n              </hx:panelBox>\r\n          \r\n              <hx:panelBox id=\"cmmScopePanelBox3\" width=\"100px\" layout=\"pageDirection\">\r\n              <hx:commandExButton id=\"cmmRemoveResource\" style=\"width: 100px\" title=\"#{MRI.REMOVE}\" value=\"#{MRI.REMOVEARROW}\" action=\"#{createUserWizardCmmScopePageBean.onRemoveAction}\" />\r\n              </hx:panelBox>\r\n          </hx:panelBox>\r\n          \r\n          <hx:panelBox id=\"cmmScopeListPanelBox\" layout=\"pageDirection\">\r\n         <usmc:outputLabel id=\"cmmScope_assignroleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{MRI.ASSIGNED_ROLE_PROMPT_LABEL}\"/>        \r\n\t      <usmc:navigatorWidget id=\"cmmScopeSelectionNavWidget\" modelID=\"USMI\"\r\n\t    \t\t\thomeID=\"CREATE_USER_WIZARD_CMM_SCOPE_LIST_OID\"\r\n\t    \t\t\tincludeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n\t\t    \t\tincludePropertiesView=\"false\" navigationPolicy=\"none\" \r\n\t\t    \t\tincludeEmptyRows=\"true\" nonNavigationActionsAllowed=\"false\"\t\t\t\t\r\n\t\t    \t\tincludeNavigationalHistory=\"false\" rows=\"8\" />\r\n          </hx:panelBox>\r\n          \r\n      </hx:panelBox>\r\n\r\n</hx:panelBox>\r\n".toCharArray();
	
	
	
		

	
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
        // Declared before the page context and writer exist, so no output precedes it.
        response.setContentType("text/html");
        // No error page, a session is needed, an 8192-char buffer and auto-flush. All three
        // strings together stay within one buffer, so until the method ends or the container
        // flushes, a failure can discard the whole form.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out;

        // The order is fixed: swapping _jsp_string2 and _jsp_string3 would put closing panel tags
        // before the panels they close.
        out.write(_jsp_string1);
        out.write(_jsp_string2);
        out.write(_jsp_string3);
      } catch (Throwable t) {
		// A skip-page signal ends rendering without being treated as an error, so the buffer is
		// left as is.
		if (!(t instanceof SkipPageException)){
		    out = _jspx_out;
		    // Clearing is skipped when the writer has no buffer, since then no unsent output is
		    // held. Otherwise it drops whatever part of the three strings was written before the
		    // failure.
		    if (out != null && out.getBufferSize() != 0)
		      out.clearBuffer();
		    if (pageContext != null) pageContext.handlePageException(t);
		}
		else {
            // Only the WebSphere subtype gets a stack trace, printed when tracing is on; a plain
            // SkipPageException leaves no trace.
            if (t instanceof WsSkipPageException)
              ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        } 
    } finally {
     // The finally block gives the page context back on success and failure alike. The test covers
     // only the factory, so the release can receive a null pageContext when getPageContext threw.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext); 
    }
  }
}
