/*
 * Writes the progress step of a setup wizard: a message box, a navigator widget over
 * ChassisInProgressCollection, a notice for the case with no chassis, and a hidden processingDone
 * field. The widget shows only when frmSetupProgressPageBean.renderTable is true, and the notice
 * only when it is false. The widget sits in ajaxProgressBox, which an ajaxRefreshSubmit and a
 * hidden button both target, so that box can be refreshed on its own. _jspService writes four
 * fixed blocks in order through a page context and releases the context afterwards.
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

public final class _ProgressPage extends HttpJspBase
    implements JspClassInformation
{
 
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
   * Exactly one of the two renderTable-dependent parts shows, because the no-chassis notice uses
   * the negated expression and the label and widget use the plain one. The block ends inside an
   * open commandExButton, so the next two blocks must follow it.
   */
  private static final char[]_jspx_html1 =  
"\r\n\r\n<hx:panelBox id=\"progressMessageBoxPanelBox\" layout=\"pageDirection\">\r\n  \r\n</hx:panelBox>\r\n<h:outputText value=\"#{MRI.FRM_SETUP_WIZARD_PROGRESS_PAGE_NO_CHASSIS_SELECTED}\" rendered=\"#{!frmSetupProgressPageBean.renderTable}\"/> \r\n\r\n<hx:panelBox layout=\"pageDirection\" id=\"ajaxProgressBox\">\r\n<hx:ajaxRefreshSubmit oncomplete=\"checkButtons(); return true;\" id=\"submit2\" target=\"ajaxProgressBox\"/>   \r\n<usmc:messageBox id=\"assignChassisMessageBox\"\r\n      messageCollection=\"#{messageBoxBean.messages}\"\r\n      styleClass=\"taskInfo\"\r\n      immediate=\"true\"\r\n      closeLinkVisible=\"true\"\r\n      helpListener=\"#{messageBoxBean.handleHelp}\"\r\n      closeListener=\"#{messageBoxBean.handleClose}\"\r\n      responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n<h:outputText value=\"#{frmSetupProgressPageBean.chassisInProgressLabel}\" rendered=\"#{frmSetupProgressPageBean.renderTable}\"/>\r\n<h:inputText style=\"display:none;\" value=\"#{frmSetupProgressPageBean.processingDone}\" id=\"processingDone\" /> \r\n<usmc:navigatorWidget id=\"nextStepInProgressNav\" modelID=\"USMI\"\r\n       rendered=\"#{frmSetupProgressPageBean.renderTable}\" homeID=\"ChassisInProgressCollection\" width=\"100%\"\r\n        includeDynamicRefresh=\"false\" includeMapView=\"false\" \r\n        includePropertiesView=\"false\" navigationPolicy=\"none\" \r\n        includeEmptyRows=\"false\" selectionPolicy=\"none\"\r\n        includeNavigationalHistory=\"false\" />\r\n</hx:panelBox>\r\n\r\n\r\n \r\n<hx:commandExButton id=\"progressAjaxButton\" title=\"ajaxrefresh\" value=\"ajaxrefresh\" style=\"display:none;\" type=\"button\">\r\n  <hx:behavior event=\"onclick\" targetAction=\"ajaxProgressBox\" behaviorAction=\"GET;STOP\"/> ".toCharArray();
   /**
    * An HTML comment, not a JSP comment, so it is sent to the client as part of the hidden
    * button's body.
    */
   private static final char[]_jspx_html2 =  
"<!-- get stop = refresh and stop processing -->".toCharArray();
   /**
    * Closes the hidden button opened at the end of _jspx_html1; writing it out of order would
    * leave the markup unbalanced.
    */
   private static final char[]_jspx_html3 =  
"\r\n</hx:commandExButton>\r\n\r\n".toCharArray();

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
      

      // The following lines copy this context's servlet context, config, session and writer into
      // locals.
      PageContext _jspx_page_context = pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
application = _jspx_page_context.getServletContext();
config = _jspx_page_context.getServletConfig();
session = _jspx_page_context.getSession();
out = _jspx_page_context.getOut();
_jspx_out = out;

      out.write(_jspx_html0);
      out.write(_jspx_html1);
      out.write(_jspx_html2);
      out.write(_jspx_html3);
      
    } catch (Throwable t) {
      // A skip exception leaves the progress markup already written in the buffer, while any other
      // failure clears that buffer first.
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
        // Guarded because _jspxFactory stays null if getDefaultFactory threw or returned null, and
        // releasePageContext could not then be called on it.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
