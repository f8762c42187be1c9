/*
 * Serves the HTML fragment for the user-name step of a create-user wizard. The request handler
 * sets the content type, gets a page context from the default JSP factory and writes seven fixed
 * character arrays to the page writer, in order. The text is JSF tag markup whose expressions
 * point at createUserWizardNamePageBean and messageBoxBean, so field values, visibility and
 * required flags live in those beans. No request data reaches the output. Failures other than a
 * skip-page signal clear unflushed output and go to the page context, and the context goes back to
 * the factory in a finally block once the factory was obtained.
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

public final class _CreateUserNamePage
  extends HttpJspBase
  implements JspClassInformation
{   
  public _CreateUserNamePage( ) {
  }

  /**
   * Nothing in the class assigns this array, so getDependants returns null.
   */
  private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }

  /**
   * Fixed at "unknown" and reported as-is by getVersionInformation.
   */
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Each of the following arrays also starts with a CRLF, so the fragments land on separate lines
   * when written back to back.
   */
  private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
  /**
   * Opens the hx:panelBox that _jsp_string7 closes and puts the message box ahead of the fields.
   * Because the open and close tags sit in different arrays, _jspService must write every array in
   * this order.
   */
  private static final char[] _jsp_string2 = "\r\n<hx:panelBox id=\"name_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"name_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    "
      .toCharArray();
  /**
   * The user-name input is required and capped at 128 characters twice, by maxlength and by the
   * StringLength validator's minLength 1 / maxLength 128. A blank entry fails validation, and a
   * 129-character entry is cut off by the input's maxlength. Whether the field is disabled comes
   * from the bean.
   */
  private static final char[] _jsp_string3 = "\r\n    <usmc:outputLabel id=\"name_nameFieldLabel\" styleClass=\"outputLabel\" for=\"name_nameField\" value=\"#{MRI.USERNAME_FIELD}\"/>\r\n    <h:inputText id=\"name_nameField\" styleClass=\"inputText\" value=\"#{createUserWizardNamePageBean.name}\" required=\"true\" disabled=\"#{createUserWizardNamePageBean.disabled}\" maxlength=\"128\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"128\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.USERNAME_FIELD}\"/> \r\n          <exfaces:autoFocus id=\"createUserNameField_AutoFocus\"/>\r\n    </h:inputText>   \r\n    "
      .toCharArray();
  /**
   * The label, warning and input all depend on passwordRendered. The warning also needs
   * passwordWarningRendered, and required comes from passwordRequired, so the bean controls both
   * visibility and validation. redisplay keeps an entered value when the page is shown again.
   */
  private static final char[] _jsp_string4 = "\r\n    <usmc:outputLabel id=\"name_passwordFieldLabel\" styleClass=\"outputLabel\" for=\"name_passwordField\" value=\"#{MRI.PASSWORD_PROMPT}\" rendered=\"#{createUserWizardNamePageBean.passwordRendered}\"/>\r\n    <h:outputText styleClass=\"outputText\" value=\"#{createUserWizardNamePageBean.passwordWarningString}\" rendered=\"#{createUserWizardNamePageBean.passwordRendered && createUserWizardNamePageBean.passwordWarningRendered}\"/>\r\n    <h:inputSecret id=\"name_passwordField\" styleClass=\"inputSecret\" value=\"#{createUserWizardNamePageBean.userPassword}\" redisplay=\"true\" required=\"#{createUserWizardNamePageBean.passwordRequired}\" rendered=\"#{createUserWizardNamePageBean.passwordRendered}\" maxlength=\"128\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"128\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.PASSWORD_PROMPT}\"/> \r\n    </h:inputSecret>   \r\n    "
      .toCharArray();
  /**
   * Bound to userConfirmationPassword with its own confirmationPasswordRequired flag, but with the
   * same 1–128 length rule and the same passwordRendered condition as the password input.
   */
  private static final char[] _jsp_string5 = "\r\n    <usmc:outputLabel id=\"name_confirmationPasswordFieldLabel\" styleClass=\"outputLabel\" for=\"name_confirmationPasswordField\" value=\"#{MRI.CONFIRMATION_PASSWORD_PROMPT}\" rendered=\"#{createUserWizardNamePageBean.passwordRendered}\"/>\r\n    <h:inputSecret id=\"name_confirmationPasswordField\" styleClass=\"inputSecret\" value=\"#{createUserWizardNamePageBean.userConfirmationPassword}\" required=\"#{createUserWizardNamePageBean.confirmationPasswordRequired}\" rendered=\"#{createUserWizardNamePageBean.passwordRendered}\" redisplay=\"true\" maxlength=\"128\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"128\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.CONFIRMATION_PASSWORD_PROMPT}\"/> \r\n    </h:inputSecret>   \r\n    "
      .toCharArray();
  /**
   * Optional description with no validator; only the 256-character maxlength limits it.
   */
  private static final char[] _jsp_string6 = "\r\n    <usmc:outputLabel id=\"NameDescription_descriptionLabel\" styleClass=\"outputLabel\" for=\"NameDescription_descriptionField\" value=\"#{MRI.USER_DESCRIPTION_FIELD}\"/>\r\n    <h:inputText id=\"NameDescription_descriptionField\" styleClass=\"inputText\" value=\"#{createUserWizardNamePageBean.description}\" maxlength=\"256\" size=\"40\">\r\n    </h:inputText>\r\n    \r\n    "
      .toCharArray();
  /**
   * The SSH timeout input has a maxlength of 10 and no converter or validator in this markup, so
   * any text up to 10 characters is bound to sshTimeout. This array also closes the outer panel.
   */
  private static final char[] _jsp_string7 = "\r\n    <usmc:outputLabel id=\"NameSshTimeout_Label\" styleClass=\"outputLabel\" for=\"NameSshTimeout_Field\" value=\"#{MRI.USER_SSH_TIMEOUT_PROMPT}\"/>\r\n    <h:inputText id=\"NameSshTimeout_Field\" styleClass=\"inputText\" value=\"#{createUserWizardNamePageBean.sshTimeout}\" maxlength=\"10\" size=\"40\">\r\n    </h:inputText>\r\n\r\n</hx:panelBox>\r\n"
      .toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  // Handle request
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These are declared outside the try so the catch and finally blocks can see how far setup
    // got. Each stays null until its step succeeds.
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
      // Arguments are: no error page URL, session required, an 8192-character buffer and autoflush
      // on. Output beyond 8192 characters is flushed to the client as the buffer fills, so later
      // error handling can only discard what is still buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      // Kept in the outer variable so the catch block can reach the writer, since out is scoped to
      // the try.
      _jspx_page_out = out;

      // The arrays concatenate into one fragment, so reordering or dropping a write would leave
      // the panel tags unbalanced.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string4);
      out.write(_jsp_string5);
      out.write(_jsp_string6);
      out.write(_jsp_string7);
    } catch(Throwable ex) {
      // A skip-page signal ends the response without error: the buffer is kept and the page
      // context is not asked to handle it. The runtime subtype prints its stack trace only when
      // tracing is enabled.
      if (ex instanceof SkipPageException) {
          Throwable t = ex;
      
    if ( t instanceof WsSkipPageException) {
       ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
    }
} else {
        // Unflushed output is dropped so that a half-written fragment does not precede the error
        // response. The size check skips writers that have no buffer.
        if (_jspx_page_out != null && _jspx_page_out.getBufferSize() != 0)
          _jspx_page_out.clearBuffer();
        // With no error page passed to getPageContext, the JSP contract hands the exception on to
        // the container's own error handling.
        if (pageContext != null) pageContext.handlePageException(ex);
      }
    } finally {
      // Every page context taken from the factory must be returned to it. The finally block does
      // so on success, skip and error alike, and the null check covers a failure before the
      // factory was fetched.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
