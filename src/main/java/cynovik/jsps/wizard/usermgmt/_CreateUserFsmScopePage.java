/*
 * Serves the scope-selection step of a user-creation wizard by writing two constant character
 * arrays to the response, in order, inside a page context obtained for each request. The markup
 * names view components and expression bindings on createUserWizardFsmScopePageBean,
 * messageBoxBean and MRI, but this class only writes that text and evaluates none of it. Every
 * request runs the same sequence: get the default factory, acquire a page context that joins or
 * creates a session, write, then release the context in finally, whether writing succeeded or
 * threw.
 */
package cynovik.jsps.wizard.usermgmt;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CreateUserFsmScopePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * Fixed literal returned by getVersionInformation, the same for every instance.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Always false here; isDebugClassFile returns it as is.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Two CRLF line breaks written ahead of the markup, so the fragment starts with blank lines.
   */
  private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
  /**
   * Markup written as one block. Its behavior tag ties a click on treeFsmScope_selectRadio to an
   * ajax get that refreshes treeFsmScope_panelBox, calling waitState(true) at the start and
   * waitState(false) on completion. The radio group binds currentChoice to choiceList. The role
   * menu is required and bound to userRole. The add and remove buttons call onAddAction and
   * onRemoveAction. The resource tree is enabled by resourceTableEnabled, and the buttons and
   * assigned-role list by treeEnabled. The navigator widget shows 8 rows, empty rows included.
   */
  private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"fsmScope_panelBox\" styleClass=\"contentArea\" layout=\"pageDirection\">\r\n\t<usmc:messageBox id=\"fsmScope_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"/>\r\n\t\r\n    \t<hx:panelBox id=\"fsmScopePageHelpLink\" binding=\"#{createUserWizardFsmScopePageBean.helpLink}\" />\r\n\r\n    \t<h:panelGrid id=\"controlsPanelGrid\" styleClass=\"panelGrid\" columns=\"3\" cellpadding=\"2\" cellspacing=\"2\">\r\n\r\n\t\t<hx:panelBox id=\"treeFsmScope_panelBox\" layout=\"lineDirection\">\t\r\n\t \t\r\n\t\t<hx:panelBox id=\"sub_spanelBox_2\" layout=\"pageDirection\">\t\t\t\r\n\t\t\t<hx:ajaxRefreshSubmit id=\"ajRefreshSubmit\" onstart=\"waitState(true);\" oncomplete=\"waitState(false);\"/>\r\n\t\t\t<hx:behavior id=\"ajBehavior\" target=\"treeFsmScope_selectRadio\" event=\"onclick\"\r\n\t\t\t\t\t\t\t behaviorAction=\"get;stop\" targetAction=\"treeFsmScope_panelBox\"/>\r\n\t\t\t<usmc:outputLabel id=\"fsmScope_resourceLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{MRI.RESOURCE_PROMPT_LABEL}\"/>\r\n\t\t\t<exfaces:selectOneRadio id=\"treeFsmScope_selectRadio\" \r\n\t    \t\t\tlayout=\"pageDirection\"\r\n\t    \t\t\tstyleClass=\"noborder\" \t\t\t\r\n\t    \t\t\tvalue=\"#{createUserWizardFsmScopePageBean.currentChoice}\">\t \t\t\r\n\t  \t\t\t\t<f:selectItems value=\"#{createUserWizardFsmScopePageBean.choiceList}\"/>\r\n\t\t\t</exfaces:selectOneRadio>\t\r\n\t\t\t<h:outputText id=\"fsmScopeIndent_0\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>      \r\n         \t<exfaces:scrollablePanelGrid id=\"fsmScopeResourceListPanelBox\" width=\"100px\" enabled=\"#{createUserWizardFsmScopePageBean.resourceTableEnabled}\">\r\n\t\t      \t<exfaces:tree id=\"fsmScopeTree\" \r\n\t\t   \t\t \t\t\t  value=\"#{createUserWizardFsmScopePageBean.availableTreeRoot}\" \r\n\t\t   \t\t \t\t\t  height=\"200\" \r\n\t\t    \t \t\t\t  width=\"250\" \r\n\t\t    \t \t\t\t  showRoot=\"false\" />\r\n\t      \t\t</exfaces:scrollablePanelGrid>\r\n        </hx:panelBox>    \r\n\t      \r\n          <hx:panelBox id=\"fsmScopePagePanelBox2\" layout=\"pageDirection\">\r\n          \t\t\r\n          \t  <hx:panelBox id=\"fsmScopeRoleListPanelBox\" layout=\"pageDirection\">\r\n            \r\n              <usmc:outputLabel id=\"FsmScope_roleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{MRI.USER_ROLE_PROMPT}\"/>\r\n\r\n         \t  <h:outputText id=\"Scope_roleLabelIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\r\n              <h:selectOneMenu id=\"fsmScope_roleField\" styleClass=\"selectOneMenu\" style=\"width: 150px\" required=\"true\" value=\"#{createUserWizardFsmScopePageBean.userRole}\"> \r\n    \t      <f:selectItems value=\"#{createUserWizardFsmScopePageBean.rolesChoiceList}\"/>\r\n\t          </h:selectOneMenu> \r\n\t\t      </hx:panelBox>\r\n\t\t                    \r\n              <h:outputText id=\"userPanelBox2Indent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\r\n              <exfaces:scrollablePanelGrid id=\"fsmScopePanelBox2\" width=\"100px\" enabled=\"#{createUserWizardFsmScopePageBean.treeEnabled}\">\r\n              <hx:commandExButton id=\"fsmAddResource\" style=\"width: 100px\" title=\"#{MRI.ADD}\" value=\"#{MRI.ADDARROW}\" action=\"#{createUserWizardFsmScopePageBean.onAddAction}\" />\r\n              </exfaces:scrollablePanelGrid>\r\n          \r\n\t\t\t  <h:outputText id=\"resourceAddIndent\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n\r\n              <exfaces:scrollablePanelGrid id=\"fsmScopePanelBox3\" width=\"100px\" enabled=\"#{createUserWizardFsmScopePageBean.treeEnabled}\">\r\n              <hx:commandExButton id=\"fsmRemoveResource\" style=\"width: 100px\" title=\"#{MRI.REMOVE}\" value=\"< #{MRI.REMOVEARROW}\" action=\"#{createUserWizardFsmScopePageBean.onRemoveAction}\" />\r\n              </exfaces:scrollablePanelGrid>\r\n              \r\n\t\t\t\t<hx:panelBox id=\"fsmScopeRoleListPanelBox_dummy_1\" layout=\"pageDirection\">\r\n\t              \t<h:outputText id=\"resourceAddIndent_1\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n    \t          \t<h:outputText id=\"resourceAddIndent_2\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n        \t      \t<h:outputText id=\"resourceAddIndent_3\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n            \t  \t<h:outputText id=\"resourceAddIndent_4\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \r\n\t\t\t\t</hx:panelBox>\r\n              \t<hx:panelBox id=\"fsmScopeRoleListPanelBox_dummy_2\" layout=\"pageDirection\">\r\n              \t\t<h:outputText id=\"resourceAddIndent_5\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              \t\t<h:outputText id=\"resourceAddIndent_6\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>              \r\n              \t\t<h:outputText id=\"resourceAddIndent_7\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              \t\t<h:outputText id=\"resourceAddIndent_8\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              \t\t<h:outputText id=\"resourceAddIndent_9\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              \t\t<h:outputText id=\"resourceAddIndent_10\" value=\"&nbsp;&nbsp;&nbsp;&nbsp;\" escape=\"false\"/>\r\n              \t</hx:panelBox>\r\n              \r\n          </hx:panelBox>\r\n          \r\n      \t<hx:panelBox id=\"fsmScope_assignrolePanelBox\" layout=\"pageDirection\">\r\n         <usmc:outputLabel id=\"fsmScope_assignroleLabel\" styleClass=\"outputLabel\" style=\"font-family: Verdana; font-size: 12px; font-weight: bold; font-style: normal\" value=\"#{MRI.ASSIGNED_ROLE_PROMPT_LABEL}\"/>        \r\n         <exfaces:scrollablePanelGrid id=\"fsmScopeListPanelBox\" enabled=\"#{createUserWizardFsmScopePageBean.treeEnabled}\">\r\n\t      <usmc:navigatorWidget id=\"fsmScopeSelectionNavWidget\" modelID=\"USMI\"\r\n\t    \t\t\thomeID=\"CREATE_USER_WIZARD_FSM_SCOPE_LIST_OID\"\r\n\t    \t\t\tincludeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n\t\t    \t\tincludePropertiesView=\"false\" navigationPolicy=\"none\" \r\n\t\t    \t\tincludeEmptyRows=\"true\" nonNavigationActionsAllowed=\"false\"\t\t\t\t\r\n\t\t    \t\tincludeNavigationalHistory=\"false\" rows=\"8\" />\r\n         </exfaces:scrollablePanelGrid>\r\n      \t</hx:panelBox>          \r\n    </hx:panelBox>\r\n    </h:panelGrid>\r\n</hx:panelBox>\r\n"
      .toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Per-request entry point: it writes the fixed text and leaves every outcome, success or
   * throwable, to the catch and finally blocks below.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {
    // Declared outside the try so the catch and finally blocks can test them for null when a
    // failure comes before they are set.
    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    javax.servlet.jsp.JspWriter out = null;
    try {
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before the page context exists, so the type is in place before any output is buffered.
      response.setContentType("text/html");
      // No error page URL, a required session, and an 8192-character buffer with autoflush. When
      // the buffer fills, its contents are sent to the client instead of raising an overflow
      // error, so a later failure can discard only what is still buffered.
      pageContext = factory.getPageContext(
          this,    // Servlet
          request, // ServletRequest
          response, // ServletResponse
          null,    // String errorPageURL
          true,    // boolean needsSession
          8192,    // int buffer
          true);   // boolean autoflush
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      // The blank lines must come before the markup in the response, so these two writes keep this
      // order.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    } catch (Throwable t) {
      // A SkipPageException means the page chose to stop, so it bypasses the error path below.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        // Discards unflushed output so a partial fragment does not come before the error output.
        // The size check skips this for an unbuffered writer, and text already auto-flushed cannot
        // be recalled.
        if (out != null && out.getBufferSize() != 0) {
          out.clearBuffer();
        }
        // Null only when getPageContext itself failed; in that case nothing here receives the
        // throwable.
        if (pageContext != null) {
          pageContext.handlePageException(t);
        }
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on success and on every caught throwable, returning the page context to the factory
      // that issued it. It is skipped only when the factory lookup never completed.
      if (factory != null) {
        factory.releasePageContext(pageContext);
      }
    }
  }
}
