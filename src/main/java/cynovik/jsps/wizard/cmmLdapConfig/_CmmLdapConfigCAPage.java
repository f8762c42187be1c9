/*
 * Renders a configuration form as fixed markup inside one outer panel box. The form has a message
 * box and a root DN text field, and a binding-method menu followed by a nested panel with client
 * DN, password and confirm-password fields. It ends with a uid search field, an SSL menu and an
 * onload behavior. The fields bind to cmmLdapConfigWizardCAPageBean. Nine static character arrays
 * are built once per class load and written in numeric order on each request. Several arrays open
 * tags that a later one closes, so the order is part of the markup's correctness. Nothing here
 * evaluates the tags or #{...} expressions.
 */
package cynovik.jsps.wizard.cmmLdapConfig;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class _CmmLdapConfigCAPage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * No code in this class assigns it, so getDependants returns null.
   */
  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }

  // Implementation info
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  /* (non-Java-doc)
   * @see com.ibm.ws.jsp.runtime.JspClassInformation#getVersionInformation()
   */
  public String getVersionInformation(){
      return _jspx_classVersion;
  }

  /* (non-Java-doc)
   * @see com.ibm.ws.jsp.runtime.JspClassInformation#isDebugClassFile()
   */
  public boolean isDebugClassFile(){
      return _jspx_isDebugClassFile;
  }



  // Static template text of the page, kept as char arrays.
  private static final char[] _jsp_string1;

  /**
   * Opens the outer cmmCA_panelBox, which stays open until the end of _jsp_string9.
   */
  private static final char[] _jsp_string2;

  private static final char[] _jsp_string3;

  /**
   * Ends just after the binding-method label, so the menu itself comes from _jsp_string4.
   */
  private static final char[] _jsp_string4;

  /**
   * Opens cmmCA_bindingMethodPanelBox. _jsp_string7 closes it, which nests the client DN and both
   * password fields inside it.
   */
  private static final char[] _jsp_string5;

  private static final char[] _jsp_string6;

  private static final char[] _jsp_string7;

  /**
   * Starts after the nested panel is closed, so the uid search field and SSL menu sit directly in
   * the outer panel box.
   */
  private static final char[] _jsp_string8;

  /**
   * Carries the closing tag of the outer panel box opened in _jsp_string2.
   */
  private static final char[] _jsp_string9;

  static {
    char[] _jsp_char_array;
    // Two CRLF pairs written before the form.
    _jsp_char_array = "\r\n\r\n".toCharArray();
    _jsp_string1 = _jsp_char_array;

    _jsp_char_array = "\r\n<hx:panelBox id=\"cmmCA_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"cmmCA_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    ".toCharArray();
    _jsp_string2 = _jsp_char_array;

    // The StringLength validator gets minLength 1 and maxLength 1024. The maximum matches the
    // input's maxlength of 1024, so a value typed into the field cannot exceed it, while an empty
    // value fails the minimum. The field's disabled state comes from fieldDisabled, the same flag
    // that _jsp_string9 uses for the SSL menu.
    _jsp_char_array = "\r\n    <usmc:outputLabel id=\"cmmCA_rootDNFieldLabel\" styleClass=\"outputLabel\" for=\"cmmCA_rootDNField\" value=\"#{MRI.CMM_LDAP_CA_ROOT_DN_LABEL}\"/>\r\n    <h:inputText id=\"cmmCA_rootDNField\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardCAPageBean.rootDN}\" disabled=\"#{cmmLdapConfigWizardCAPageBean.fieldDisabled}\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_CA_ROOT_DN_LABEL}\"/> \r\n          <exfaces:autoFocus id=\"cmmCA_userSearchFilterField_AutoFocus\"/>\r\n    </h:inputText>   \r\n    \r\n\t<h:outputText id=\"cmmCA_bindingMethodFieldLabel\" value=\"#{MRI.CMM_LDAP_CA_BINDING_METHOD_LABEL}\" />\r\n\t".toCharArray();
    _jsp_string3 = _jsp_char_array;

    // The onchange attribute calls bindingMethodChanged(), a script function that none of these
    // arrays defines, so the page depends on it being supplied elsewhere.
    _jsp_char_array = "\r\n\t<h:selectOneMenu styleClass=\"selectOneMenu\" id=\"cmmCA_bindingMethodMenu\" value=\"#{cmmLdapConfigWizardCAPageBean.bindingMethodMenuValue}\" onchange=\"bindingMethodChanged()\">\r\n\t    <f:selectItems value=\"#{cmmLdapConfigWizardCAPageBean.bindingMethodMenuItems}\" />\r\n    </h:selectOneMenu>\r\n\t    \r\n    <hx:panelBox id=\"cmmCA_bindingMethodPanelBox\" layout=\"pageDirection\">\r\n    \r\n       ".toCharArray();
    _jsp_string4 = _jsp_char_array;

    _jsp_char_array = "\r\n       <usmc:outputLabel id=\"cmmCA_clientDNFieldLabel\" styleClass=\"outputLabel\" for=\"cmmCA_clientDNField\" value=\"#{MRI.CMM_LDAP_CA_CLIENT_DN_LABEL}\"/>\r\n       <h:inputText id=\"cmmCA_clientDNField\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardCAPageBean.clientDN}\" maxlength=\"1024\" size=\"40\">\r\n             <f:validator validatorId=\"StringLength\"/> \r\n             <f:attribute name=\"minLength\" value=\"1\"/>\r\n             <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n             <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_CA_CLIENT_DN_LABEL}\"/> \r\n       </h:inputText>   \r\n    \r\n       ".toCharArray();
    _jsp_string5 = _jsp_char_array;

    // With redisplay="true", the password's current value is written back into the field when the
    // form is shown again, for example after a validation error. The same 1-to-1024 length rule
    // applies.
    _jsp_char_array = "\r\n       <usmc:outputLabel id=\"cmmCA_passwordFieldLabel\" styleClass=\"outputLabel\" for=\"cmmCA_passwordField\" value=\"#{MRI.CMM_LDAP_CA_PASSWORD_LABEL}\"/>\r\n       <h:inputSecret id=\"cmmCA_passwordField\" styleClass=\"inputSecret\" value=\"#{cmmLdapConfigWizardCAPageBean.password}\" redisplay=\"true\" maxlength=\"1024\" size=\"40\">\r\n             <f:validator validatorId=\"StringLength\"/> \r\n             <f:attribute name=\"minLength\" value=\"1\"/>\r\n             <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n             <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_CA_PASSWORD_LABEL}\"/> \r\n       </h:inputSecret>   \r\n    \r\n       ".toCharArray();
    _jsp_string6 = _jsp_char_array;

    // The confirm field has its own bean property and the same length rule. Nothing in this markup
    // compares it with the password field.
    _jsp_char_array = "\r\n       <usmc:outputLabel id=\"cmmCA_confirmPasswordFieldLabel\" styleClass=\"outputLabel\" for=\"cmmCA_confirmPasswordField\" value=\"#{MRI.CMM_LDAP_CA_CONFIRM_PASSWORD_LABEL}\"/>\r\n       <h:inputSecret id=\"cmmCA_confirmPasswordField\" styleClass=\"inputSecret\" value=\"#{cmmLdapConfigWizardCAPageBean.confirmPassword}\" redisplay=\"true\" maxlength=\"1024\" size=\"40\">\r\n             <f:validator validatorId=\"StringLength\"/> \r\n             <f:attribute name=\"minLength\" value=\"1\"/>\r\n             <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n             <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_CA_CONFIRM_PASSWORD_LABEL}\"/> \r\n       </h:inputSecret>   \r\n    \r\n    </hx:panelBox>    \r\n\r\n    ".toCharArray();
    _jsp_string7 = _jsp_char_array;

    // Same 1-to-1024 length rule as the other text inputs, but unlike the root DN field it has no
    // disabled binding.
    _jsp_char_array = "\r\n    <usmc:outputLabel id=\"cmmCA_uidSearchAttributeFieldLabel\" styleClass=\"outputLabel\" for=\"cmmCA_uidSearchAttributeField\" value=\"#{MRI.CMM_LDAP_CA_UID_SEARCH_LABEL}\"/>\r\n    <h:inputText id=\"cmmCA_uidSearchAttributeField\" styleClass=\"inputText\" value=\"#{cmmLdapConfigWizardCAPageBean.uidSearch}\" maxlength=\"1024\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.CMM_LDAP_CA_UID_SEARCH_LABEL}\"/> \r\n    </h:inputText>   \r\n       \r\n\t<h:outputText id=\"cmmCA_sslFieldLabel\" value=\"#{MRI.CMM_LDAP_CA_SSL_LABEL}\" />\r\n\t".toCharArray();
    _jsp_string8 = _jsp_char_array;

    // The onload behavior calls initializeCAPage(), which is also defined in none of these arrays.
    // The final tag closes the outer panel box, and no CRLF follows it.
    _jsp_char_array = "\r\n\t<h:selectOneMenu styleClass=\"selectOneMenu\" id=\"cmmCA_sslMenu\" value=\"#{cmmLdapConfigWizardCAPageBean.sslMenuValue}\" disabled=\"#{cmmLdapConfigWizardCAPageBean.fieldDisabled}\">\r\n\t    <f:selectItems value=\"#{cmmLdapConfigWizardCAPageBean.sslMenuItems}\" />\r\n    </h:selectOneMenu>\r\n\t    \r\n    <hx:behavior id=\"caPageOnLoadEvent\" event=\"onload\" onActionFunction=\"initializeCAPage();\" />\r\n\r\n</hx:panelBox>".toCharArray();
    _jsp_string9 = _jsp_char_array;
  }

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Writes the nine arrays in sequence; a reordering or a skipped write would leave a panel box
   * unclosed or close one early.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Session required, an 8192-byte buffer with autoflush, and no error page URL, so output is
      // held in the buffer until it fills and exceptions go to handlePageException.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

	
      // no custom tags or beans to call
      out.write(_jsp_string1);

	
      // no custom tags or beans to call
      out.write(_jsp_string2);

	
      // no custom tags or beans to call
      out.write(_jsp_string3);
      // The remaining writes follow with no per-step comment, but the order 4 through 9 is needed
      // just as much, because _jsp_string7 and _jsp_string9 close tags opened in _jsp_string4 and
      // _jsp_string2.
      out.write(_jsp_string4);
      out.write(_jsp_string5);
      out.write(_jsp_string6);
      out.write(_jsp_string7);
      out.write(_jsp_string8);
      out.write(_jsp_string9);
    } catch (Throwable t) {

      // Any Throwable other than a skip-page signal counts as a page error, including an
      // IOException from a write partway through the form.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) {
          // Clears partial form markup still in the buffer. Output already flushed by autoflush
          // cannot be taken back.
          out.clearBuffer();
        }
        // Hands the Throwable to the PageContext. When the context was never created, the error is
        // dropped and the method returns normally.
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Returns the PageContext to the factory whether the writes succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
