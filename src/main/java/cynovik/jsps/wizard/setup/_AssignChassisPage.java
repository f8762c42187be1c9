/*
 * Writes one fixed step of a setup wizard into the response: a message box bound to
 * messageBoxBean, description text, a navigator widget that lists the unmanaged chassis collection
 * with multiple selection, and a checkbox row bound to frmSetupAssignChassisPageBean. _jspService
 * takes a page context from the default JspFactory, writes three static character blocks in order
 * through that context's buffered writer, hands any failure to the page context and releases the
 * context in a finally block. Nothing in the request changes the text written.
 */
package cynovik.jsps.wizard.setup;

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

public final class _AssignChassisPage extends HttpJspBase
    implements JspClassInformation
{
 
    /**
     * Nothing in this class assigns it, so it stays null. Together with the two fields below, it
     * answers the JspClassInformation queries with fixed values.
     */
    static private String[] dependants ;
  
  public String[] getDependants() {
    return dependants;
  }
   private static String classVersion = new String("unknown");
   private static boolean debugClassFile=false;

   public String getVersionInformation() {
     return classVersion;
   }

   public boolean isDebugClassFile() {
     return debugClassFile;
   }

  private static final char[]_jspx_html0 =  
"\r\n\r\n".toCharArray();
  /**
   * Ends inside an open panel box, and _jspx_html2 begins with that box's closing tag, so the two
   * blocks are well formed only when written back to back in this order.
   */
  private static final char[]_jspx_html1 =  
"\r\n\r\n<hx:panelBox id=\"assignChassisMessageBoxPanelBox\" layout=\"pageDirection\">\r\n  <usmc:messageBox id=\"assignChassisMessageBox\"\r\n      messageCollection=\"#{messageBoxBean.messages}\"\r\n      styleClass=\"taskInfo\"\r\n      immediate=\"true\"\r\n      closeLinkVisible=\"true\"\r\n      helpListener=\"#{messageBoxBean.handleHelp}\"\r\n      closeListener=\"#{messageBoxBean.handleClose}\"\r\n      responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n</hx:panelBox>\r\n\r\n<hx:panelBox id=\"assignChassisDescriptionPanelBox\" layout=\"pageDirection\">\r\n  <h:outputText id=\"assignChassisAdditionalDescriptionLabel\" styleClass=\"outputText\" value=\"#{frmSetupAssignChassisPageBean.descriptionText1}\" />\r\n</hx:panelBox>\r\n\r\n\r\n<hx:panelBox id=\"assignChassisAvailableListPanelBox\" layout=\"pageDirection\">\r\n  <h:outputText id=\"assignChassisUnmanagedChassisTableLabel\" styleClass=\"verticalSpacingText\" value=\"#{MRI.UNMANAGED_CHASSIS_TABLE_LABEL}\"/>\r\n  <usmc:navigatorWidget id=\"assignChassisNavWidget\" modelID=\"USMI\"\r\n        homeID=\"CHASSIS_GROUP_WIZARD_UNMANAGED_CHASSIS_COLLECTION\" width=\"100%\"\r\n        includeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n        includePropertiesView=\"false\" navigationPolicy=\"none\" \r\n        includeEmptyRows=\"false\" selectionPolicy=\"multiple\"\r\n        includeNavigationalHistory=\"false\" />\r\n      \r\n".toCharArray();     
         
   /**
    * The checkbox row renders only when renderCentralized is true, while the second description
    * line after it has no such condition.
    */
   private static final char[]_jspx_html2 =  
"\r\n</hx:panelBox>\r\n<hx:panelBox id=\"assignChassisReDiscoverPanelBox\" rendered=\"#{frmSetupAssignChassisPageBean.renderCentralized}\" layout=\"lineDirection\">\r\n  <h:selectBooleanCheckbox id=\"assignChassisCentralizedcheckbox\" value=\"#{frmSetupAssignChassisPageBean.centralized}\" />\r\n  \r\n  <h:outputLabel id=\"assignChassisCentralizedLabel\" for=\"assignChassisCentralizedcheckbox\" styleClass=\"wizheader outputText\" value=\"#{frmSetupAssignChassisPageBean.centralizedManageText}\" />\r\n</hx:panelBox>\r\n<h:outputText id=\"assignChassisAdditionalDescriptionLabel2\" value=\"#{frmSetupAssignChassisPageBean.descriptionText2}\" />\r\n  \r\n".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap_0= null;
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      

      // The arguments give no error page URL, require a session (joined or created), set an
      // 8192-character buffer and turn on auto-flush. A page shorter than 8192 characters
      // therefore stays entirely in the buffer while this method runs, which is what lets the
      // catch block below discard it.
      PageContext _jspx_page_context = pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
application = _jspx_page_context.getServletContext();
config = _jspx_page_context.getServletConfig();
session = _jspx_page_context.getSession();
out = _jspx_page_context.getOut();
_jspx_out = out;

      out.write(_jspx_html0);
      out.write(_jspx_html1);
      out.write(_jspx_html2);
      
    } catch (Throwable t) {
      // A SkipPageException marks a deliberate stop rather than an error, so it bypasses both the
      // buffer clearing and the error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null) {
          if (out.getBufferSize() != 0)
            out.clearBuffer();
        }
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
      if (t instanceof WsSkipPageException)
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }

      } finally {
        // Runs after success and failure alike. The guard covers the case where no factory was
        // obtained, where no context was ever handed out.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
