/*
 * Serves the permissions step of a create-custom-role wizard by writing one fixed block of
 * JSF-style markup as text/html on every request. The markup offers a radio choice and a two-list
 * permission chooser, and wires a click on the radio to an Ajax refresh of the surrounding panel.
 * _jspService writes the two static character arrays in order inside a page context that it gets
 * from the default JspFactory and releases in finally. A SkipPageException stops output quietly,
 * and any other Throwable clears the buffer and goes to handlePageException.
 */
package cynovik.jsps.wizard.customroles;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CreateCustomRolePermissionsPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  private static String _jspx_dependants[];

  public String[] getDependants(){ return _jspx_dependants; }
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation(){ return _jspx_classVersion; }
  public boolean isDebugClassFile(){ return _jspx_isDebugClassFile; }
  private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
  /**
   * The radio's value is bound to currentChoice with options from choiceList. Clicking it fires
   * the behavior with action get;stop, targeted at
   * createCustomRolePermissionsPage_listpermissions_panelBox, and the ajaxRefreshSubmit around
   * that request calls waitState(true) at the start and waitState(false) on completion. The dual
   * list moves items instead of copying them, shows 15 rows, and keeps the order given by
   * availablePermissions because sortType is none. Its enclosing scrollable grid is enabled by
   * listEnabled.
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"createCustomRolePermissionsPage_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"createCustomRolePermissionsPage_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n   \t<hx:panelBox id=\"createCustomRolePermissionsPage_listpermissions_panelBox\" layout=\"pageDirection\" width=\"100%\">\r\n\r\n      <exfaces:selectOneRadio id=\"createCustomRolePermissionsPage_listPermissions_selectRadio\" \r\n\t    layout=\"pageDirection\"\r\n\t    styleClass=\"noborder\" \t\t\t\r\n\t    value=\"#{createCustomRoleWizardPermissionsPageBean.currentChoice}\">\t \t\t\r\n\t    <f:selectItems value=\"#{createCustomRoleWizardPermissionsPageBean.choiceList}\"/>\r\n      </exfaces:selectOneRadio>\r\n\r\n\t  <h:panelGrid id=\"createCustomRolePermissionsPage_listPermissionsIndent_panelGrid\" columns=\"2\" width=\"100%\">\r\n\t    <h:outputText id=\"createCustomRolePermissionsPage_listPermissionIndentText\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\t    \r\n\t    <exfaces:scrollablePanelGrid id=\"createCustomRolePermissionsPage_listPermsPanelGrid\" columns=\"1\" enabled=\"#{createCustomRoleWizardPermissionsPageBean.listEnabled}\">\r\n\t\t\t\t<exfaces:dualListChooser id=\"createCustomRolePermissionsPage_PermissionsList\" addType=\"move\" size=\"15\"\r\n                      \t availableLabel=\"#{MRI.AVAILABLE_PERMISSIONS_FIELD}\"\r\n\t\t\t             selectedLabel=\"#{MRI.SELECTED_PERMISSIONS_FIELD}\"\t\t\t\t\r\n\t\t\t\t\t     sortType=\"none\" value=\"#{createCustomRoleWizardPermissionsPageBean.selectedPermissions}\">\r\n\t\t\t\t\t     <f:selectItems value=\"#{createCustomRoleWizardPermissionsPageBean.availablePermissions}\"\r\n\t\t\t\t\t\t    id=\"createCustomRolePermissionsPage_permListId\" />\r\n\t\t\t\t</exfaces:dualListChooser>\r\n\t    </exfaces:scrollablePanelGrid>\r\n\t\t\t\t\r\n      </h:panelGrid>\r\n      \r\n   \t  <hx:ajaxRefreshSubmit id=\"createCustomRolePermissionsPage_ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n   \t  \r\n\t  <hx:behavior id=\"createCustomRolePermissionsPage_ajBehavior\" target=\"createCustomRolePermissionsPage_listPermissions_selectRadio\" event=\"onclick\"\r\n\t\t\t\t\t\t behaviorAction=\"get;stop\" targetAction=\"createCustomRolePermissionsPage_listpermissions_panelBox\"/>\r\n\r\n\t</hx:panelBox>\r\n\r\n\r\n</hx:panelBox>\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * The whole page is written by a single out.write call, so any failure comes from context setup
   * or that one write.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    javax.servlet.jsp.JspFactory factory = null;
    PageContext context = null;
    Object page = null;
    javax.servlet.jsp.JspWriter writer = null;

    try {
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on.
      context = factory.getPageContext(this, request, response, null, true, 8192, true);
      context.getServletContext();
      context.getServletConfig();
      context.getSession();
      javax.servlet.jsp.JspWriter out = context.getOut();
      // Kept in writer so the catch block can clear what was buffered.
      writer = out;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    } catch (Throwable ex) {
      // Skips are deliberate stops, so only other Throwables clear output and reach the page
      // context's error handling.
      if (! (ex instanceof SkipPageException)) {
        JspWriter lclWriter = writer;
        // Without clearing, buffered markup from the failed render would be sent ahead of the
        // error output. The check avoids calling clearBuffer when there is no buffer.
        if (lclWriter != null && lclWriter.getBufferSize() != 0) lclWriter.clearBuffer();
        if (context != null) context.handlePageException(ex);
      } else if (ex instanceof WsSkipPageException) {
        ((WsSkipPageException) ex).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Always runs, so the context obtained above goes back to the factory on every path.
      if (factory != null) factory.releasePageContext(context);
    }
  }
}
