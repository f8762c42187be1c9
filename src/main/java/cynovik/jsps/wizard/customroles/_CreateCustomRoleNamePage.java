/*
 * Serves the name step of a create-custom-role wizard by writing a fixed block of JSF-style markup
 * as text/html on every request. The markup consists of a message box, a name field and a
 * description field, all inside one panel. _jspService writes the four static character arrays in
 * order inside a page context that it gets from the default JspFactory and releases in finally. It
 * catches any Throwable: a skip is left silent, and other errors go to the page context's handler.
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

public final class _CreateCustomRoleNamePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  private static String _jspx_dependants[];

  public String[] getDependants(){ return _jspx_dependants; }
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  public String getVersionInformation(){ return _jspx_classVersion; }
  public boolean isDebugClassFile(){ return _jspx_isDebugClassFile; }
  private static final char _jsp_string1[] = "\r\n\r\n".toCharArray();
  /**
   * Opens the outer panel and leaves it open until the end of _jsp_string4, so the arrays must be
   * written in numeric order.
   */
  private static final char _jsp_string2[] = "\r\n<hx:panelBox id=\"createCustomRoleNamePage_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"createCustomRoleNamePage_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    ".toCharArray();
  /**
   * The name is always required and limited to 128 characters twice: by the browser maxlength and
   * by the StringLength validator with minLength 1. Whether the field is disabled comes from
   * nameDisabled, and the autoFocus child puts the cursor here.
   */
  private static final char _jsp_string3[] = "\r\n    <usmc:outputLabel id=\"createCustomRoleNamePage_nameFieldLabel\" styleClass=\"outputLabel\" for=\"createCustomRoleNamePage_nameField\" value=\"#{MRI.CUSTOM_ROLE_NAME_PROMPT}\"/>\r\n    <h:inputText id=\"createCustomRoleNamePage_nameField\" styleClass=\"inputText\" value=\"#{createCustomRoleWizardNamePageBean.name}\" required=\"true\" disabled=\"#{createCustomRoleWizardNamePageBean.nameDisabled}\" maxlength=\"128\" size=\"40\">\r\n          <f:validator validatorId=\"StringLength\"/> \r\n          <f:attribute name=\"minLength\" value=\"1\"/>\r\n          <f:attribute name=\"maxLength\" value=\"128\"/> \r\n          <f:attribute name=\"fieldName\" value=\"#{MRI.CUSTOM_ROLE_NAME_PROMPT}\"/> \r\n          <exfaces:autoFocus id=\"createCustomRoleNameField_AutoFocus\"/>\r\n    </h:inputText>   \r\n    ".toCharArray();
  /**
   * The description allows up to 256 characters in the browser and has no length validator.
   * Whether it is required comes from the bean's descriptionRequired rather than a fixed value.
   */
  private static final char _jsp_string4[] = "\r\n    <usmc:outputLabel id=\"createCustomRoleNamePage_descriptionLabel\" styleClass=\"outputLabel\" for=\"createCustomRoleNamePage_descriptionField\" value=\"#{MRI.CUSTOM_ROLE_DESCRIPTION_PROMPT}\"/>\r\n    <h:inputText id=\"createCustomRoleNamePage_descriptionField\" styleClass=\"inputText\" value=\"#{createCustomRoleWizardNamePageBean.description}\" required=\"#{createCustomRoleWizardNamePageBean.descriptionRequired}\" maxlength=\"256\" size=\"40\">\r\n    </h:inputText>\r\n    \r\n</hx:panelBox>\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Same write-and-release flow as the other page services: obtain the context, write the arrays
   * in order, handle failures, release the context.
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
      // Held outside the try block's scope so the catch block can reach the writer.
      writer = out;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string4);
    } catch (Throwable ex) {
      // Non-skip failures clear any buffered output and are then passed to handlePageException. A
      // WsSkipPageException only prints its stack trace when tracing is enabled.
      if (! (ex instanceof SkipPageException)) {
        JspWriter lclWriter = writer;
        // Clearing happens only when a buffer exists, so partial markup does not come before the
        // error output.
        if (lclWriter != null && lclWriter.getBufferSize() != 0) lclWriter.clearBuffer();
        if (context != null) context.handlePageException(ex);
      } else if (ex instanceof WsSkipPageException) {
        ((WsSkipPageException) ex).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Executes whether the write succeeded, skipped or failed, so each request's page context is
      // released.
      if (factory != null) factory.releasePageContext(context);
    }
  }
}
