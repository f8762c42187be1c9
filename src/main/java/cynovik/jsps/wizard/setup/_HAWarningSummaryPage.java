/*
 * Writes a short summary step of a setup wizard: a label from MRI beside the haSummaryValue of
 * frmSetupHASummaryPageBean, followed by that bean's haWarningText. _jspService follows the same
 * sequence as the other wizard pages. It writes two fixed blocks through a page context's buffered
 * writer and releases the context afterwards.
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

public final class _HAWarningSummaryPage extends HttpJspBase
    implements JspClassInformation
{
 
    static private String[] dependants ;
  
  public String[] getDependants() {
    return dependants;
  }
   /**
    * Holds a String equal to "unknown" and is never reassigned, so getVersionInformation always
    * returns that text.
    */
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
   * The text shown comes from the two bean bindings; the characters written here are the same on
   * every request.
   */
  private static final char[]_jspx_html1 =  
"\r\n<hx:panelBox layout=\"lineDirection\" id=\"haSummarySelectionText\">\r\n<h:outputText id=\"haSummaryTextLabel\" value=\"#{MRI.FRM_SETUP_WIZARD_HA_SUMMARY_LABEL}\"/>\r\n<h:outputText id=\"haSummaryTextValue\" value=\"#{frmSetupHASummaryPageBean.haSummaryValue}\"/>\r\n</hx:panelBox>\r\n<h:outputText styleClass=\"wizTextMargin\" id=\"haBackupHeader\" value=\"#{frmSetupHASummaryPageBean.haWarningText}\"/>\r\n\r\n\r\n\r\n      \r\n\r\n".toCharArray();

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
      

      // Requires a session, so a request without one gets a new session before any markup is
      // written.
      PageContext _jspx_page_context = pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
application = _jspx_page_context.getServletContext();
config = _jspx_page_context.getServletConfig();
session = _jspx_page_context.getSession();
out = _jspx_page_context.getOut();
_jspx_out = out;

      // The leading block holds only line breaks and is written first, so the blank lines come
      // before the summary markup.
      out.write(_jspx_html0);
      out.write(_jspx_html1);
      
    } catch (Throwable t) {
      // Failures other than SkipPageException clear unflushed output and are passed to the page
      // context; a SkipPageException keeps what was already written.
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
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
