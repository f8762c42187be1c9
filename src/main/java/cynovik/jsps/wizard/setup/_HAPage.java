/*
 * Writes the HA step of a setup wizard as one fixed block of markup bound to frmSetupHAPageBean
 * and MRI. The block shows a requirements grid and a warning when renderRequirementsFailed holds.
 * Under renderPanel it shows a primary/secondary radio group, a dropdown of eligible entries and a
 * help link, and it ends with a learn-more panel. _jspService opens a page context and writes the
 * leading blank lines, then the block. On failure it clears the buffer before passing the
 * throwable to the page context.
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

public final class _HAPage extends HttpJspBase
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

  /**
   * Converted from string literals once when the class loads, so each request writes the shared
   * arrays directly. They are final and nothing here modifies their contents, so concurrent
   * requests share the same characters.
   */
  private static final char[]_jspx_html0 =  
"\r\n\r\n".toCharArray();
  /**
   * The primary radio option can be disabled through disablePrimary, while the secondary option
   * carries no such condition. Each help link's behavior clicks a hidden submit button
   * (display:none), whose actionListener runs on the bean and whose own behavior targets
   * helpLinkTargetAction. The learn-more panel at the end carries no rendered condition, so it
   * appears whichever flags are set.
   */
  private static final char[]_jspx_html1 =  
"\r\n<hx:panelBox layout=\"pageDirection\" id=\"haMainPagePB\">\r\n<h:outputText rendered=\"#{frmSetupHAPageBean.renderRequirementsFailed}\" id=\"haRequirements\" value=\"#{MRI.FRM_SETUP_WIZARD_HA_SETUP_REQUIREMENTS}\"/>\r\n<h:panelGrid rendered=\"#{frmSetupHAPageBean.renderRequirementsFailed}\" columns=\"2\" id=\"requirementsGrid\">\r\n<h:outputText id=\"licenseLabel\" value=\"#{MRI.FRM_SETUP_WIZARD_HA_SETUP_LICENSE}\"/>\r\n<h:outputText id=\"licenseValue\" value=\"#{frmSetupHAPageBean.licenseValue}\"/>\r\n<h:outputText id=\"eligibleLabel\" value=\"#{frmSetupHAPageBean.eligibleLabel}\"/>\r\n<h:outputText id=\"eligibleValue\" value=\"#{frmSetupHAPageBean.elegibleFrmsForHACount}\"/>\r\n\r\n</h:panelGrid>\r\n\r\n<hx:panelBox id=\"haFailedRequirements\" styleClass=\"panelMargin\" rendered=\"#{frmSetupHAPageBean.renderRequirementsFailed}\" \r\n\t\t\t layout=\"lineDirection\" valign=\"top\">\r\n<h:graphicImage id=\"warningImage\" value=\"/images/status-old/statusWarning_obj16.gif\"></h:graphicImage>\r\n<h:outputText id=\"haRequirementsFailed\"  value=\"#{frmSetupHAPageBean.requirementFailedText}\"/>\r\n</hx:panelBox>\r\n<h:outputText id=\"haBackupHeader\" rendered=\"#{frmSetupHAPageBean.renderPanel}\"  value=\"#{MRI.FRM_SETUP_WIZARD_HA_SETUP_HA}\"/>\r\n</hx:panelBox>\r\n\r\n<hx:panelBox rendered=\"#{frmSetupHAPageBean.renderPanel}\" id=\"haLinkBox\" layout=\"lineDirection\" valign=\"top\">\r\n <exfaces:selectOneRadio id=\"haRadioGroup\" \r\n                                disabledClass=\"selectOneRadio_Disabled\"\r\n                                styleClass=\"selectOneRadio\"\r\n                                layout=\"pageDirection\"\r\n                                value=\"#{frmSetupHAPageBean.haOption}\" \r\n                                title=\"need title\">\r\n            <f:selectItem id=\"haRadioSecondary\" itemValue=\"secondary\" itemLabel=\"#{frmSetupHAPageBean.secondaryLabel}\" />\r\n            <f:selectItem itemDisabled=\"#{frmSetupHAPageBean.disablePrimary}\" id=\"haRadioPrimary\" itemValue=\"primary\" itemLabel=\"#{frmSetupHAPageBean.primaryLabel}\" />\r\n        </exfaces:selectOneRadio>\r\n<h:selectOneMenu id=\"haElegibleFrmsList\" styleClass=\"selectOneMenuWithMargin\" title=\"#{MRI.FRM_SETUP_WIZARD_HA_DROPDOWN_TITLE}\" \r\n\t\t\t\t value=\"#{frmSetupHAPageBean.elegibleHaSelection}\">\r\n\t<f:selectItems id=\"haItemsList\" value=\"#{frmSetupHAPageBean.elegibleHaList}\" />\r\n</h:selectOneMenu>\r\n</hx:panelBox>\r\n<h:panelGroup rendered=\"#{frmSetupHAPageBean.renderPanel}\" styleClass=\"panelMargin\" id=\"wizTextMargin\">\r\n<h:outputText id=\"haImportant1\" value=\"#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT}\"/>\r\n<hx:outputLinkEx id=\"ha_terminologyLink\" styleClass=\"outputLink\">\r\n   \t\t\t<h:outputText style=\"margin-left:3px;\" id=\"ha_terminologyText\" value=\"#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT_LINK}\" />\r\n   \t\t\t<hx:behavior id=\"ha_terminologyLink_beh\" behaviorAction=\"CLICK;STOP\" targetAction=\"ha_terminologyButton\" event=\"onclick\" />\r\n   \t\t</hx:outputLinkEx>\r\n<h:outputText id=\"haImportant2\" value=\"#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT_END}\"/>\r\n<hx:commandExButton type=\"submit\" style=\"display:none\"\r\n   \t\t\t\tid=\"ha_terminologyButton\"\r\n   \t\t\t\tactionListener=\"#{frmSetupHAPageBean.highAvailabilityOverviewHandler}\">\r\n   \t\t\t<hx:behavior id=\"ha_terminologyButton_button_beh\" behaviorAction=\"GET;STOP\" targetAction=\"#{frmSetupHAPageBean.helpLinkTargetAction}\" event=\"onclick\" />\r\n   \t\t</hx:commandExButton>\r\n</h:panelGroup>\r\n<hx:panelBox id=\"ha_LearnMorePanelBox\" styleClass=\"panelMargin\" layout=\"lineDirection\">\r\n\t\t<h:graphicImage id=\"nodeB_eua_graphic_id\" styleClass=\"graphicImage\"\r\n\t\t\t\turl=\"#{frmSetupHAPageBean.helpLinkUrl}\" />\r\n   \t\t\t<h:outputText id=\"ha_LearnMoreText\" value=\"#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT2}\" />\r\n   \t\t<hx:outputLinkEx id=\"nodeB_LearnMoreLink\" styleClass=\"outputLink\">\r\n   \t\t\t<h:outputText id=\"ha_LearnMoreText2\" value=\"#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT2_LINK}\" />\r\n   \t\t\t<hx:behavior id=\"ha_LearnMoreText_beh\" behaviorAction=\"CLICK;STOP\" targetAction=\"ha_learnMoreButton\" event=\"onclick\" />\r\n   \t\t</hx:outputLinkEx>   \t\t\r\n   \t\t<h:outputText id=\"ha_LearnMoreText3\" value=\"#{MRI.FRM_SETUP_WIZARD_HA_NOTE_TEXT2_END}\" />\r\n   \t\t<hx:commandExButton type=\"submit\" style=\"display:none\"\r\n   \t\t\t\tid=\"ha_learnMoreButton\"\r\n   \t\t\t\tactionListener=\"#{frmSetupHAPageBean.learnMoreHighAvailabilityHandler}\">\r\n   \t\t\t<hx:behavior id=\"ha_LearnMoreText_button_beh\" behaviorAction=\"GET;STOP\" targetAction=\"#{frmSetupHAPageBean.helpLinkTargetAction}\" event=\"onclick\" />\r\n   \t\t</hx:commandExButton>\r\n   \t\t\r\n   \t</hx:panelBox>\r\n\r\n\r\n\r\n      \r\n\r\n".toCharArray();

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
      // Set before the page context fetches the writer, since the servlet API applies a content
      // type's character encoding only to a writer obtained afterwards.
      response.setContentType("text/html");
      

      // With autoFlush true, writing past the 8192-character buffer flushes it to the client
      // instead of throwing. After such a flush, clearBuffer can no longer withdraw what was
      // already sent.
      PageContext _jspx_page_context = pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
application = _jspx_page_context.getServletContext();
config = _jspx_page_context.getServletConfig();
session = _jspx_page_context.getSession();
out = _jspx_page_context.getOut();
_jspx_out = out;

      out.write(_jspx_html0);
      out.write(_jspx_html1);
      
    } catch (Throwable t) {
      // Every throwable other than SkipPageException, including Errors, is treated as a page
      // failure.
      if (!(t instanceof SkipPageException)){
        // Resets out to the writer the page context supplied, so the buffer being cleared is the
        // page's own.
        out = _jspx_out;
        if (out != null) {
          // A buffer size of zero means the writer is unbuffered and holds nothing to clear.
          // Otherwise any unflushed markup is dropped, so a half-written page does not reach the
          // client ahead of the error output.
          if (out.getBufferSize() != 0)
            out.clearBuffer();
        }
        // Null when the failure happened before or inside getPageContext, which leaves no context
        // to report through.
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
      // The runtime's own subclass prints its stack trace, and only when tracing is enabled. Any
      // other SkipPageException ends the request quietly with its output kept.
      if (t instanceof WsSkipPageException)
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }

      } finally {
        // Releasing here, after both paths, returns the context to the factory that issued it.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
