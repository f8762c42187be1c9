/*
 * Writes the review step of the create-user wizard as fixed markup. The request handler sets
 * text/html, obtains a page context, writes two character arrays and releases the context in
 * finally. The markup reads back name, description and sshTimeout from
 * createUserWizardNamePageBean, so it depends on that bean still holding what the user entered
 * earlier. It also shows permissions and resources text from createUserWizardSummaryPageBean and a
 * scope list in a navigator widget. Error handling matches the other wizard pages: skip signals
 * pass quietly, and other throwables clear the buffer and go to the page context.
 */
package cynovik.jsps.wizard.usermgmt;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CreateUserSummaryPage
  extends HttpJspBase
  implements JspClassInformation
{   
  public _CreateUserSummaryPage( ) {
  }

  /**
   * Nothing here assigns this array, so getDependants always returns null.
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

  private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
  /**
   * The ajax refresh component calls waitState(true) when a refresh starts and waitState(false)
   * when it completes, so waitState must be defined wherever this fragment is shown. Each summary
   * line joins an MRI label and a bean value in one expression; for example, a label followed by a
   * space and then the user name. The selectedGroupsBox grid has no children in this markup. The
   * navigator widget turns off filter, search, toolbar, history, properties and selection, leaving
   * a read-only list.
   */
  private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"summary_panelBox\" layout=\"pageDirection\" width=\"45%\">\r\n   \t  <hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n   \t  \r\n\t<usmc:messageBox id=\"dn_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n\t<h:outputText styleClass=\"outputText\" value=\"#{MRI.USERNAME_FIELD} #{createUserWizardNamePageBean.name}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{MRI.USER_DESCRIPTION_FIELD} #{createUserWizardNamePageBean.description}\" />\r\n    <h:outputText styleClass=\"outputText\" value=\"#{MRI.USER_SSHTIMEOUT_FIELD} #{createUserWizardNamePageBean.sshTimeout}\" />\r\n        \r\n    <h:outputText styleClass=\"outputText\" value=\"#{MRI.GROUPS_FIELD}\" />\r\n    <hx:panelBox id=\"selectedGroups_panelBox\" styleClass=\"usermgmt_indentBox\">\r\n        <h:panelGrid styleClass=\"usermgmt_displayBox\" id=\"selectedGroupsBox\" />\r\n    </hx:panelBox>\r\n    \r\n    <hx:panelBox id=\"permissionsTextPanelBox\" layout=\"lineDirection\">\r\n      <h:outputText styleClass=\"outputText\" value=\"#{MRI.PERMISSIONS_FIELD}\" />\r\n      <h:outputText id=\"permissions_outputText\" styleClass=\"outputText\" value=\" #{createUserWizardSummaryPageBean.permissionsText}\" />\r\n    </hx:panelBox>\r\n    \r\n    <hx:panelBox id=\"allResourcesTextPanelBox\" layout=\"lineDirection\">\r\n      <h:outputText styleClass=\"outputText\" value=\"#{MRI.RESOURCES_FIELD}\" />\r\n      <h:outputText id=\"allResources_outputText\" styleClass=\"outputText\" value=\" #{createUserWizardSummaryPageBean.allResourcesText}\" />\r\n    </hx:panelBox>\r\n    \r\n    <hx:panelBox id=\"scopeListPanelBox\" layout=\"pageDirection\">\r\n\t    <usmc:navigatorWidget id=\"summarySelectionNavWidget\" modelID=\"USMI\"\r\n\t    \t\thomeID=\"CREATE_USER_WIZARD_SCOPE_SUMMARY_LIST_OID\"\r\n\t    \t\tincludeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n\t\t    \tincludePropertiesView=\"false\" navigationPolicy=\"none\" \r\n\t\t    \tincludeEmptyRows=\"false\" nonNavigationActionsAllowed=\"false\"\t\t\t\t\r\n\t\t    \tincludeNavigationalHistory=\"false\" includeFilter=\"false\" \r\n\t\t    \tincludeSearch=\"false\" includeToolbar=\"false\"\r\n\t\t    \tselectionPolicy=\"none\"/>\r\n    </hx:panelBox>\r\n          \r\n    \r\n    \r\n</hx:panelBox>"
      .toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  // Handle request
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Kept outside the try so that cleanup can check which of them were set.
    JspFactory _jspxFactory = null;
    // initialize page context
    PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter _jspx_page_out = null;
    HttpSession session  = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // This uses no error page, a required session, an 8192-character buffer and autoflush. A
      // fragment longer than the buffer is partly sent before any failure, and that part cannot be
      // cleared.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_page_out = out;

      out.write(_jsp_string1);
      // Unlike the other wizard fragments, this array ends without a trailing line break.
      out.write(_jsp_string2);
    } catch(Throwable ex) {
      // A skip-page signal ends rendering without error handling; the runtime subtype prints its
      // stack trace only if tracing is enabled.
      if (ex instanceof SkipPageException) {
          Throwable t = ex;
      
    if ( t instanceof WsSkipPageException) {
       ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
    }
} else {
        // Clears whatever is still buffered so a partial summary is not sent, skipping writers
        // with no buffer.
        if (_jspx_page_out != null && _jspx_page_out.getBufferSize() != 0)
          _jspx_page_out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(ex);
      }
    } finally {
      // The page context goes back to the factory on every outcome once the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
