/*
 * Serves the cmmUA page fragment of the cmmLdapConfig wizard by writing one fixed block of
 * JSF-style markup as text/html on every request, with no logic that depends on the request. The
 * markup is held in seven static character arrays built once when the class loads. _jspService
 * writes them in numeric order inside a page context that it gets from the default JspFactory and
 * releases in finally. Bindings such as messageBoxBean, cmmLdapConfigWizardUAPageBean and MRI are
 * only text at this point, because the page itself resolves none of them.
 */
package cynovik.jsps.wizard.cmmLdapConfig;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Requests share no mutable state: every field is static and is set once, where it is declared, so
 * concurrent requests read the same constant data.
 */
public final class _CmmLdapConfigUAPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  private static String _jspx_dependants[];

  public String[] getDependants(){ return _jspx_dependants; }
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation(){ return _jspx_classVersion; }
  public boolean isDebugClassFile(){ return _jspx_isDebugClassFile; }
  private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
  /**
   * The array boundaries fall in the middle of the markup, and only the seven arrays written in
   * order form properly nested tags. Reordering or dropping a write therefore breaks the markup.
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"cmmUA_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"cmmUA_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    <hx:panelBox id=\"cmmUA_securityPanelBox\" layout=\"pageDirection\" style=\"margin-left:25px\">\r\n\r\n   \t   <h:outputText id=\"cmmUA_securityMethodFieldLabel\" value=\"#{MRI.CMM_LDAP_UA_SECURITY_METHOD_LABEL}\" />\r\n\t   ".toCharArray();
  /**
   * The menu's onchange calls the client function securityMethodChanged(). The
   * cmmUA_securityDeactivatedPanelBox opened here is closed only inside _jsp_string6.
   */
  private static final char _jsp_string3[] = "\r\n\t   <h:selectOneMenu styleClass=\"selectOneMenu\" id=\"cmmUA_securityMethodMenu\" value=\"#{cmmLdapConfigWizardUAPageBean.securityMethodMenuValue}\" disabled=\"#{cmmLdapConfigWizardUAPageBean.fieldDisabled}\" onchange=\"securityMethodChanged()\">\r\n\t       <f:selectItems value=\"#{cmmLdapConfigWizardUAPageBean.securityMethodMenuItems}\" />\r\n       </h:selectOneMenu>\r\n\t    \r\n       <hx:panelBox id=\"cmmUA_securityDeactivatedPanelBox\" layout=\"pageDirection\">\r\n\r\n          ".toCharArray();
  /**
   * Each of the three text fields in the deactivated panel pairs a browser maxlength of 1024 with
   * a StringLength validator set to minLength 1 and maxLength 1024. A 1025-character value is
   * stopped by maxlength in the browser, and an empty value fails the validator's minimum.
   */
  private static final char _jsp_string4[] = "\r\n          <usmc:outputLabel id=\"cmmUA_groupFilterFieldLabel\" styleClass=\"outputLabel\" for=\"cmmUA_groupFilterField\" value=\"#{MRI.CMM_LDAP_UA_GROUP_FILTER_LABEL}\"/>\r\n          <h:inputText id=\"cmmUA_groupFilterField\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardUAPageBean.groupFilter}\" maxlength=\"1024\" size=\"40\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n                <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_UA_GROUP_FILTER_LABEL}\"/> \r\n          </h:inputText>    \r\n    \r\n          ".toCharArray();
  private static final char _jsp_string5[] = "\r\n          <usmc:outputLabel id=\"cmmUA_groupSearchFieldLabel\" styleClass=\"outputLabel\" for=\"cmmUA_groupSearchField\" value=\"#{MRI.CMM_LDAP_UA_GROUP_SEARCH_LABEL}\"/>\r\n          <h:inputText id=\"cmmUA_groupSearchField\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardUAPageBean.groupSearch}\" maxlength=\"1024\" size=\"40\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n                <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_UA_GROUP_SEARCH_LABEL}\"/> \r\n          </h:inputText>    \r\n\r\n          ".toCharArray();
  /**
   * Closes the deactivated panel and opens the activated one, so both panels sit side by side
   * inside cmmUA_securityPanelBox.
   */
  private static final char _jsp_string6[] = "\r\n          <usmc:outputLabel id=\"cmmUA_loginPermissionFieldLabel\" styleClass=\"outputLabel\" for=\"cmmUA_loginPermissionField\" value=\"#{MRI.CMM_LDAP_UA_LOGIN_PERMISSION_LABEL}\"/>\r\n          <h:inputText id=\"cmmUA_loginPermissionField\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardUAPageBean.loginPermission}\" maxlength=\"1024\" size=\"40\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n                <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_UA_LOGIN_PERMISSION_LABEL}\"/> \r\n          </h:inputText>    \r\n       \r\n       </hx:panelBox>\r\n\r\n       <hx:panelBox id=\"cmmUA_securityActivatedPanelBox\" layout=\"pageDirection\">\r\n\r\n          ".toCharArray();
  /**
   * Closes the activated panel, the security panel and the outer panel, so this array must be
   * written last. The onload behavior calls initializeUAPage().
   */
  private static final char _jsp_string7[] = "\r\n          <usmc:outputLabel id=\"cmmUA_targetNameFieldLabel\" styleClass=\"outputLabel\" for=\"cmmUA_targetNameField\" value=\"#{MRI.CMM_LDAP_UA_TARGET_NAME_LABEL}\"/>\r\n          <h:inputText id=\"cmmUA_targetNameField\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardUAPageBean.targetName}\" maxlength=\"1024\" size=\"40\">\r\n                <f:validator validatorId=\"StringLength\"/> \r\n                <f:attribute name=\"minLength\" value=\"1\"/>\r\n                <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n                <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_UA_TARGET_NAME_LABEL}\"/> \r\n          </h:inputText>    \r\n    \r\n       </hx:panelBox>\r\n\r\n    </hx:panelBox>\r\n\r\n    <hx:behavior id=\"uaPageOnLoadEvent\" event=\"onload\" onActionFunction=\"initializeUAPage();\" />\r\n\r\n</hx:panelBox>".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Every Throwable is caught here instead of propagating. The declared IOException and
   * ServletException can therefore reach the caller only from handlePageException or from the
   * calls in the catch and finally blocks.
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
      // autoflush on. With autoflush, a full buffer is flushed to the client instead of raising an
      // overflow.
      context = factory.getPageContext(this, request, response, null, true, 8192, true);
      context.getServletContext();
      context.getServletConfig();
      // These return values are discarded. The session was already requested by the needsSession
      // argument passed to getPageContext.
      context.getSession();
      javax.servlet.jsp.JspWriter out = context.getOut();
      // Copied into writer because out is scoped to the try block, and the catch block needs the
      // writer to clear the buffer.
      writer = out;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string4);
      out.write(_jsp_string5);
      out.write(_jsp_string6);
      out.write(_jsp_string7);
    } catch (Throwable ex) {
      // A SkipPageException means rendering was stopped on purpose, so the buffer is left alone
      // and no error page is invoked.
      if (! (ex instanceof SkipPageException)) {
        JspWriter lclWriter = writer;
        // Discards buffered partial markup so that error output does not follow half a page. This
        // runs only when the writer has a buffer.
        if (lclWriter != null && lclWriter.getBufferSize() != 0) lclWriter.clearBuffer();
        // context is still null only when the failure happened before getPageContext returned. In
        // that case nothing more is done with the exception.
        if (context != null) context.handlePageException(ex);
      } else if (ex instanceof WsSkipPageException) {
        ((WsSkipPageException) ex).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every path, including normal completion, skips and errors, so the page context is
      // returned to the factory once per request.
      if (factory != null) factory.releasePageContext(context);
    }
  }
}
