/*
 * Serves one page fragment by writing four fixed blocks of tag markup to the response, in order: a
 * blank spacer, an outer panel with a message box, a panel with an SSL checkbox, and a panel with
 * a certificate path field, a hidden refresh button and a help link. The markup is held in static
 * char arrays built once when the class loads. _jspService gets a buffered page context from the
 * default JspFactory, writes the arrays through its writer, passes failures to the page's
 * exception handling, and releases the context in a finally block.
 */
package cynovik.jsps.wizard.ldapConfig;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _LdapConfigSSLPage extends HttpJspBase implements JspClassInformation {
    /**
     * Nothing in this class assigns this array, so getDependants returns null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * getVersionInformation reports this fixed text "unknown".
     */
    private static String _jspx_classVersion = new String("unknown");

    private static boolean _jspx_isDebugClassFile = false;

    public java.lang.String getVersionInformation() {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    private static final char[] _jsp_string1;
    private static final char[] _jsp_string2;
    private static final char[] _jsp_string3;
    private static final char[] _jsp_string4;
    private static ProtectedFunctionMapper _jspx_fnmap;
    static {
        // Each block is converted to a char array once here, so a request only copies the arrays
        // into the output buffer.
        _jsp_string1 = "\r\n\r\n".toCharArray();
        _jsp_string2 = "\r\n<hx:panelBox id=\"SSLPage_panelBox\" layout=\"pageDirection\">\r\n\r\n\t<usmc:messageBox id=\"SSLPage_messagebox\"\r\n                messageCollection=\"#{messageBoxBean.messages}\"\r\n                styleClass=\"taskInfo\"\r\n                immediate=\"true\"\r\n                closeLinkVisible=\"true\"\r\n                helpListener=\"#{messageBoxBean.handleHelp}\"\r\n                closeListener=\"#{messageBoxBean.handleClose}\"\r\n                responseListener=\"#{messageBoxBean.handleResponse}\"\r\n                />\r\n\r\n    ".toCharArray();
        // This checkbox panel renders only when the bean's sslEnabledRendered is true, and each
        // click runs the page script sslEnabled().
        _jsp_string3 = "\r\n\t<hx:panelBox id=\"SSLPage_sslEnabledPanelBox\" layout=\"lineDirection\" rendered=\"#{ldapConfigWizardSSLPageBean.sslEnabledRendered}\">\r\n\t   \t<h:selectBooleanCheckbox id=\"SSLPage_sslEnabledCheckbox\" \r\n\t   \t\t\t\t\t\t\t value=\"#{ldapConfigWizardSSLPageBean.sslEnabled}\" \r\n\t   \t\t\t\t\t\t\t onclick=\"sslEnabled();\"/>\r\n\t\t\r\n\t\t<h:outputLabel id=\"SSLPage_sslEnabledLabel\" for=\"SSLPage_sslEnabledCheckbox\">\r\n\t\t\t<h:outputText id=\"SSLPage_sslEnabledText\" value=\"#{MRI.LDAP_SSL_ENABLED}\" />\r\n\t\t</h:outputLabel>\r\n\t</hx:panelBox>\r\n    \r\n    ".toCharArray();
        // The StringLength validator requires a path of 1 to 1024 characters, and maxlength stops
        // the browser taking more than 1024. The hidden button's click behaviour targets the path
        // panel box with the get;stop action.
        _jsp_string4 = "\r\n\t<hx:panelBox id=\"SSLPage_sslCertificatePathPanelBox\" layout=\"pageDirection\" style=\"margin-left:20px\">\r\n\t    <usmc:outputLabel id=\"SSLPage_sslCertificatePathFieldLabel\" styleClass=\"outputLabel\" for=\"SSLPage_sslCertificatePathField\" value=\"#{MRI.LDAP_SSL_PATH_PROMPT}\"/>\r\n    \t<h:inputText id=\"SSLPage_sslCertificatePathField\" styleClass=\"inputText\" value=\"#{ldapConfigWizardSSLPageBean.sslCertificatePath}\" disabled=\"false\" maxlength=\"1024\" size=\"80\">\r\n        \t  <f:validator validatorId=\"StringLength\"/> \r\n\t\t\t  <f:attribute name=\"minLength\" value=\"1\"/>\r\n     \t      <f:attribute name=\"maxLength\" value=\"1024\"/> \r\n\t          <f:attribute name=\"fieldName\" value=\"#{MRI.LDAP_SSL_PATH_PROMPT}\"/> \r\n\t    </h:inputText>   \r\n\t    \r\n\t    <hx:commandExButton id=\"SSLPage_hiddenAjaxRefreshRequestButton\"\r\n\t\t\t  type=\"button\"\r\n              style=\"display:none\">\r\n              <hx:behavior id=\"SSLPage_hiddenAjaxRefreshRequestButtonBehavior\" \r\n                             event=\"onclick\"\r\n                             targetAction=\"SSLPage_sslCertificatePathPanelBox\"\r\n                             behaviorAction=\"get;stop\">\r\n              </hx:behavior> \r\n        </hx:commandExButton>\r\n        \r\n\t</hx:panelBox>\r\n    \r\n    <h:outputText id=\"ldapConfigSSLPage_space\" escape=\"false\" value=\"</br></br>\"/>\t\t\r\n\t\t\t\t\r\n    <hx:panelBox id=\"ldapConfigSSLPageHelpLink\" binding=\"#{ldapConfigWizardSSLPageBean.helpLink}\" />\r\n    \r\n</hx:panelBox>\r\n\r\n".toCharArray();
        _jspx_fnmap = null;
    }

    public void _jspService(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
            throws java.io.IOException, ServletException {
        JspFactory jspFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        Object page = null;
        JspWriter toClient = null;
        PageContext initPageContext = null;
        try {
            jspFactory = JspFactory.getDefaultFactory();
            httpservletresponse.setContentType("text/html");
            // No error page is given, a session is required, and the writer buffers 8192
            // characters with autoflush. While that buffer has not been flushed, the catch block
            // can still clear partial output.
            pageContext = jspFactory.getPageContext(this, httpservletrequest, httpservletresponse, null, true, 8192,
                    true);
            // This is set only after getPageContext succeeds. The catch block uses it to skip
            // handlePageException when no context was ever obtained.
            initPageContext = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            toClient = pageContext.getOut();
            JspWriter out = toClient;
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string3);
            out.write(_jsp_string4);
        } catch (java.lang.Throwable ex) {
            // A SkipPageException ends the page without an error. Any other throwable clears
            // unflushed output first, so the error handling does not follow half a fragment.
            if (!(ex instanceof SkipPageException)) {
                JspWriter out = toClient;
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (initPageContext != null) {
                    pageContext.handlePageException(ex);
                }
            } else if (ex instanceof WsSkipPageException) {
                // A WsSkipPageException prints its stack trace only when tracing is enabled, and
                // otherwise ends the page silently.
                Object wsSkipPageExObj = ex;
                ((WsSkipPageException) wsSkipPageExObj).printStackTraceIfTraceEnabled();
            }
        } finally {
            // The context is released only if the factory lookup succeeded, even when
            // getPageContext failed and pageContext is still null.
            if (jspFactory != null) {
                jspFactory.releasePageContext(pageContext);
            }
        }
    }
}
