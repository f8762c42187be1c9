/*
 * Renders the wizard page for choosing a managed item: a message box panel, then a main panel with
 * a header, a spacer and a navigator widget. _jspService opens a page context and writes fixed
 * whitespace fragments between two top-level panel helpers, messageBoxPanel and mainPanel. Each
 * panel helper builds its child tag handlers and passes itself as their parent. A true result from
 * any helper means the tag asked to skip the rest of the page, and that result travels back up to
 * _jspService, which stops writing.
 */
package cynovik.jsps.wizard.mcConfig;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.OutputTextTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _SelectMCPage extends HttpJspBase implements JspClassInformation {

  /**
   * Stays null, because nothing in this class assigns it, so getDependants returns null.
   */
  private static String[] _jspx_dependants;

  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }

  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  private static final char[] _ibm_characters_5_0;
  private static final char[] _ibm_characters_0_0;
  private static final char[] _ibm_characters_6_0;
  private static final char[] _ibm_characters_8_0;
  private static final char[] _ibm_characters_3_0;
  private static final char[] _ibm_characters_2_0;
  private static final char[] _ibm_characters_1_0;
  private static final char[] _ibm_characters_4_0;
  private static final char[] _ibm_characters_7_0;
  private static ProtectedFunctionMapper _jspx_fnmap_0 = null;
  static {
    // Whitespace fragments written between the tags. One array can be written many times;
    // _ibm_characters_5_0 is written seven times in a row below.
    _ibm_characters_5_0 = "\n".toCharArray();
    _ibm_characters_0_0 = "\n\n".toCharArray();
    _ibm_characters_6_0 = "\n\t".toCharArray();
    _ibm_characters_8_0 = "\n    ".toCharArray();
    _ibm_characters_3_0 = "\n    \n    ".toCharArray();
    _ibm_characters_2_0 = "\n   \t".toCharArray();
    _ibm_characters_1_0 = "\n\n".toCharArray();
    _ibm_characters_4_0 = "\n".toCharArray();
    _ibm_characters_7_0 = "\n".toCharArray();
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory=null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    try {
      // The page context is opened with no error page, a session, an 8192-character buffer and
      // auto-flush on; every later write and tag handler goes through it.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      // These three results are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
       _jspx_out = out;
      out.write(_ibm_characters_1_0);
      out.write(_ibm_characters_5_0);
      out.write(_ibm_characters_5_0);
      out.write(_ibm_characters_5_0);
      out.write(_ibm_characters_5_0);
      out.write(_ibm_characters_5_0);
      out.write(_ibm_characters_5_0);
      out.write(_ibm_characters_5_0);
      out.write(_ibm_characters_0_0);
      out.write(_ibm_characters_4_0);
      // A true result means a tag returned SKIP_PAGE, so nothing more is written; the finally
      // block still releases the page context.
      if(messageBoxPanel(pageContext)){
        return;
      }
      out.write(_ibm_characters_0_0);
      out.write(_ibm_characters_4_0);
      if(mainPanel(pageContext)){
        return;
      }
      out.write(_ibm_characters_7_0);
    } catch (Throwable t) {
      // A SkipPageException is a normal way to end the page and is not reported; any other
      // throwable is passed to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Buffered but unsent output is dropped first, so a partial page is not mixed with the
        // error output; clearBuffer does not throw if part of the buffer was already flushed.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException){
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on normal return, on early return and after an exception, so the page context is
      // released exactly once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // Each tag helper returns true when the rest of the page must be skipped.
  private boolean systemSelectionMessageBox(JspTag _jspx_th_PanelBox_1, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  usmc:messageBox
    MessageBoxTag _jspx_th_MessageBox_1 = new MessageBoxTag();
    // The page context and parent must be set before the attributes and before doStartTag, because
    // the tag reads them while it runs.
    _jspx_th_MessageBox_1.setPageContext(pageContext);
    _jspx_th_MessageBox_1.setParent((Tag)_jspx_th_PanelBox_1);
    _jspx_th_MessageBox_1.setId("selectMCPage_systemSelectionMessageBox");
    // These expressions go to the tag as plain strings; the tag resolves them against
    // messageBoxBean, not this method.
    _jspx_th_MessageBox_1.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_MessageBox_1.setStyleClass("taskInfo");
    _jspx_th_MessageBox_1.setImmediate("true");
    _jspx_th_MessageBox_1.setCloseLinkVisible("true");
    _jspx_th_MessageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_MessageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_MessageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
    // The start result is ignored because this tag has no body here; only doEndTag can stop the
    // page.
    _jspx_th_MessageBox_1.doStartTag();
    // release is called on both paths, so the handler is always reset before the method returns.
    if (_jspx_th_MessageBox_1.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_MessageBox_1.release();
      return true;
    }
    _jspx_th_MessageBox_1.release();
    return false;
  }

  /**
   * Renders the top-level panel that holds the message box. Its body runs only when doStartTag
   * does not return SKIP_BODY; if the child asks to skip the page, this method returns true at
   * once, without calling this panel's doEndTag or release.
   */
  private boolean messageBoxPanel(PageContext pageContext)
                   throws Throwable {
     JspWriter out = pageContext.getOut();
     //  hx:panelBox
    PanelBoxTag _jspx_th_PanelBox_2 = new PanelBoxTag();
    _jspx_th_PanelBox_2.setPageContext(pageContext);
    // A null parent marks this panel as a top-level tag.
    _jspx_th_PanelBox_2.setParent(null);
    _jspx_th_PanelBox_2.setId("selectMCPage_messageBoxPanelBox");
    _jspx_th_PanelBox_2.setLayout("pageDirection");
    int _jspx_eval_PanelBox_2 = _jspx_th_PanelBox_2.doStartTag();
    if (_jspx_eval_PanelBox_2 != Tag.SKIP_BODY){
      out.write(_ibm_characters_6_0);
      if(systemSelectionMessageBox(_jspx_th_PanelBox_2, pageContext)){
        return true;
      }
      out.write(_ibm_characters_7_0);
    }
    if (_jspx_th_PanelBox_2.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_PanelBox_2.release();
      return true;
    }
    _jspx_th_PanelBox_2.release();
    return false;
  }

  /**
   * Renders the header text under the main panel; the value comes from PageExpressions.value with
   * Object as the expected type, unlike the raw strings given to the message box.
   */
  private boolean headerText(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  h:outputText
    OutputTextTag _jspx_th_OutputText_1 = new OutputTextTag();
    _jspx_th_OutputText_1.setPageContext(pageContext);
    _jspx_th_OutputText_1.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_OutputText_1.setId("selectMCPage_headerText");
    _jspx_th_OutputText_1.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_SELECT_MC_HEADER}", java.lang.Object.class));
    _jspx_th_OutputText_1.doStartTag();
    if (_jspx_th_OutputText_1.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_OutputText_1.release();
      return true;
    }
    _jspx_th_OutputText_1.release();
    return false;
  }

  private boolean spacer(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  h:outputText
    OutputTextTag _jspx_th_OutputText_2 = new OutputTextTag();
    _jspx_th_OutputText_2.setPageContext(pageContext);
    _jspx_th_OutputText_2.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_OutputText_2.setId("selectMCPage_spacer");
    // "wizTextMargin" is a plain string, not an expression, and is passed through
    // PageExpressions.value as a String.
    _jspx_th_OutputText_2.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_OutputText_2.doStartTag();
    if (_jspx_th_OutputText_2.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_OutputText_2.release();
      return true;
    }
    _jspx_th_OutputText_2.release();
    return false;
  }

  /**
   * Renders the navigator the user picks from, under the main panel. All of its settings are
   * passed as strings, including the booleans.
   */
  private boolean mcSelectionNavWidget(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  usmc:navigatorWidget
    NavigatorTag _jspx_th_Navigator_2 = new NavigatorTag();
    _jspx_th_Navigator_2.setPageContext(pageContext);
    _jspx_th_Navigator_2.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_Navigator_2.setId("selectMCPage_mcSelectionNavWidget");
    _jspx_th_Navigator_2.setModelID("USMI");
    _jspx_th_Navigator_2.setHomeID("MC_CONFIG_MC_COLLECTION");
    _jspx_th_Navigator_2.setWidth("100%");
    _jspx_th_Navigator_2.setIncludeDynamicRefresh("true");
    _jspx_th_Navigator_2.setIncludeMapView("false");
    _jspx_th_Navigator_2.setNavigationPolicy("launch");
    _jspx_th_Navigator_2.setIncludeEmptyRows("false");
    _jspx_th_Navigator_2.setIncludeNavigationalHistory("false");
    // The first selected row is taken from mcConfigSelectMCPageBean.initialSelection.
    _jspx_th_Navigator_2.setInitialSelection("#{mcConfigSelectMCPageBean.initialSelection}");
    _jspx_th_Navigator_2.doStartTag();
    if (_jspx_th_Navigator_2.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_Navigator_2.release();
      return true;
    }
    _jspx_th_Navigator_2.release();
    return false;
  }

  /**
   * Renders the main panel in this order: header, spacer, navigator. A skip from any child ends
   * the page before the later children and before this panel's own doEndTag.
   */
  private boolean mainPanel(PageContext pageContext)
                   throws Throwable {
     JspWriter out = pageContext.getOut();
     //  hx:panelBox
    PanelBoxTag _jspx_th_PanelBox_6 = new PanelBoxTag();
    _jspx_th_PanelBox_6.setPageContext(pageContext);
    _jspx_th_PanelBox_6.setParent(null);
    _jspx_th_PanelBox_6.setId("selectMCPage_mainPanel");
    _jspx_th_PanelBox_6.setLayout("pageDirection");
    int _jspx_eval_PanelBox_6 = _jspx_th_PanelBox_6.doStartTag();
    if (_jspx_eval_PanelBox_6 != Tag.SKIP_BODY){
      out.write(_ibm_characters_8_0);
      if(headerText(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      out.write(_ibm_characters_8_0);
      if(spacer(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      // Two fragments are written back to back here, between the spacer and the navigator.
      out.write(_ibm_characters_3_0);
      out.write(_ibm_characters_2_0);
      if(mcSelectionNavWidget(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      out.write(_ibm_characters_0_0);
    }
    if (_jspx_th_PanelBox_6.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_PanelBox_6.release();
      return true;
    }
    _jspx_th_PanelBox_6.release();
    return false;
  }

}
