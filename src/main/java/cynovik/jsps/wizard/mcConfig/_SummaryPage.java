/*
 * Renders the summary page at the end of the wizard: a message box panel, then a main panel that
 * lists three navigator tables, each with a spacer between it and the next. _jspService writes
 * fixed whitespace fragments and calls messageBoxPanel, then mainPanel, through one page context.
 * Each helper creates a tag handler, sets the page context and parent, runs doStartTag and
 * doEndTag, then releases it. A true result from any helper means a tag returned SKIP_PAGE; it
 * goes back up through mainPanel to _jspService, and no more output is written.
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

public final class _SummaryPage extends HttpJspBase implements JspClassInformation {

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

  private static final char[] _ibm_characters_0_0;
  private static final char[] _ibm_characters_1_0;
  private static final char[] _ibm_characters_5_0;
  private static final char[] _ibm_characters_8_0;
  private static final char[] _ibm_characters_3_0;
  private static final char[] _ibm_characters_2_0;
  private static final char[] _ibm_characters_6_0;
  private static final char[] _ibm_characters_4_0;
  private static ProtectedFunctionMapper _jspx_fnmap_0 = null;
  static {
    // Whitespace fragments written between the tags. Some arrays hold the same text, for example
    // _ibm_characters_1_0 and _ibm_characters_5_0 are both one newline.
    _ibm_characters_0_0 = "\n\n".toCharArray();
    _ibm_characters_1_0 = "\n".toCharArray();
    _ibm_characters_5_0 = "\n".toCharArray();
    _ibm_characters_8_0 = "\n\t".toCharArray();
    _ibm_characters_3_0 = "\n\n\t".toCharArray();
    _ibm_characters_2_0 = "\n\t".toCharArray();
    _ibm_characters_6_0 = "\n\t\t\t\n\t".toCharArray();
    _ibm_characters_4_0 = "\n    \n".toCharArray();
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory=null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The page context is opened with no error page, a session, an 8192-character buffer and
      // auto-flush on; every later write and tag handler goes through it.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      // These three results are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
       _jspx_out = out;
      out.write(_ibm_characters_0_0);
      out.write(_ibm_characters_1_0);
      out.write(_ibm_characters_1_0);
      out.write(_ibm_characters_5_0);
      out.write(_ibm_characters_1_0);
      out.write(_ibm_characters_1_0);
      out.write(_ibm_characters_1_0);
      out.write(_ibm_characters_1_0);
      out.write(_ibm_characters_0_0);
      out.write(_ibm_characters_1_0);
      // A true result means a tag returned SKIP_PAGE, so mainPanel is not rendered; the finally
      // block still releases the page context.
      if(messageBoxPanel(pageContext)){
        return;
      }
      out.write(_ibm_characters_0_0);
      out.write(_ibm_characters_1_0);
      // Nothing is written after mainPanel, so the page ends with the main panel's closing output.
      if(mainPanel(pageContext)){
        return;
      }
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
  private boolean messageBox(JspTag _jspx_th_PanelBox_1, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  usmc:messageBox
    MessageBoxTag _jspx_th_MessageBox_1 = new MessageBoxTag();
    // The page context and parent must be set before the attributes and before doStartTag, because
    // the tag reads them while it runs.
    _jspx_th_MessageBox_1.setPageContext(pageContext);
    _jspx_th_MessageBox_1.setParent((Tag)_jspx_th_PanelBox_1);
    _jspx_th_MessageBox_1.setId("summaryPage_messageBox");
    // The collection and the help, close and response listeners are all passed as expression
    // strings bound to messageBoxBean; the tag resolves them.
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
    _jspx_th_PanelBox_2.setId("summaryPage_messageBoxPanelBox");
    _jspx_th_PanelBox_2.setLayout("pageDirection");
    int _jspx_eval_PanelBox_2 = _jspx_th_PanelBox_2.doStartTag();
    if (_jspx_eval_PanelBox_2 != Tag.SKIP_BODY){
      out.write(_ibm_characters_2_0);
      if(messageBox(_jspx_th_PanelBox_2, pageContext)){
        return true;
      }
      out.write(_ibm_characters_5_0);
    }
    if (_jspx_th_PanelBox_2.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_PanelBox_2.release();
      return true;
    }
    _jspx_th_PanelBox_2.release();
    return false;
  }

  /**
   * Renders the summary description as the panel header; the value comes from
   * PageExpressions.value with Object as the expected type.
   */
  private boolean headerText(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  h:outputText
    OutputTextTag _jspx_th_OutputText_2 = new OutputTextTag();
    _jspx_th_OutputText_2.setPageContext(pageContext);
    _jspx_th_OutputText_2.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_OutputText_2.setId("summaryPage_headerText");
    _jspx_th_OutputText_2.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_SUMMARY_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_OutputText_2.doStartTag();
    if (_jspx_th_OutputText_2.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_OutputText_2.release();
      return true;
    }
    _jspx_th_OutputText_2.release();
    return false;
  }

  /**
   * spacer, spacer2 and spacer3 differ only in their ids. Each id must be distinct, so a new
   * spacer needs a new id.
   */
  private boolean spacer(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  h:outputText
    OutputTextTag _jspx_th_OutputText_3 = new OutputTextTag();
    _jspx_th_OutputText_3.setPageContext(pageContext);
    _jspx_th_OutputText_3.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_OutputText_3.setId("summaryPage_spacer");
    // "wizTextMargin" is a plain string, not an expression, and is passed through
    // PageExpressions.value as a String.
    _jspx_th_OutputText_3.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_OutputText_3.doStartTag();
    if (_jspx_th_OutputText_3.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_OutputText_3.release();
      return true;
    }
    _jspx_th_OutputText_3.release();
    return false;
  }

  /**
   * Renders the IPv4 table as a read-only list: selection policy is none, and the toolbar, sort,
   * filter, search, map view and history are all off. Only this widget also turns off the editable
   * table.
   */
  private boolean ipv4NavWidget(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  usmc:navigatorWidget
    NavigatorTag _jspx_th_Navigator_4 = new NavigatorTag();
    _jspx_th_Navigator_4.setPageContext(pageContext);
    _jspx_th_Navigator_4.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_Navigator_4.setId("summaryPage_ipv4NavWidget");
    _jspx_th_Navigator_4.setModelID("USMI");
    // The home id picks which collection the navigator shows; the other two widgets differ from
    // this one mainly here and in their ids.
    _jspx_th_Navigator_4.setHomeID("MC_CONFIG_IPV4_COLLECTION");
    _jspx_th_Navigator_4.setWidth("100%");
    _jspx_th_Navigator_4.setIncludeEditableTable("false");
    _jspx_th_Navigator_4.setIncludeMapView("false");
    _jspx_th_Navigator_4.setNavigationPolicy("launch");
    _jspx_th_Navigator_4.setIncludeEmptyRows("false");
    _jspx_th_Navigator_4.setIncludeNavigationalHistory("false");
    _jspx_th_Navigator_4.setIncludeSort("false");
    _jspx_th_Navigator_4.setIncludeFilter("false");
    _jspx_th_Navigator_4.setIncludeSearch("false");
    _jspx_th_Navigator_4.setIncludeToolbar("false");
    _jspx_th_Navigator_4.setSelectionPolicy("none");
    _jspx_th_Navigator_4.doStartTag();
    if (_jspx_th_Navigator_4.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_Navigator_4.release();
      return true;
    }
    _jspx_th_Navigator_4.release();
    return false;
  }

  private boolean spacer2(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  h:outputText
    OutputTextTag _jspx_th_OutputText_4 = new OutputTextTag();
    _jspx_th_OutputText_4.setPageContext(pageContext);
    _jspx_th_OutputText_4.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_OutputText_4.setId("summaryPage_spacer2");
    _jspx_th_OutputText_4.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_OutputText_4.doStartTag();
    if (_jspx_th_OutputText_4.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_OutputText_4.release();
      return true;
    }
    _jspx_th_OutputText_4.release();
    return false;
  }

  /**
   * Renders the IPv6 table with the same read-only settings as the IPv4 table, except that
   * includeEditableTable is left unset.
   */
  private boolean ipv6NavWidget(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  usmc:navigatorWidget
    NavigatorTag _jspx_th_Navigator_5 = new NavigatorTag();
    _jspx_th_Navigator_5.setPageContext(pageContext);
    _jspx_th_Navigator_5.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_Navigator_5.setId("summaryPage_ipv6NavWidget");
    _jspx_th_Navigator_5.setModelID("USMI");
    _jspx_th_Navigator_5.setHomeID("MC_CONFIG_IPV6_COLLECTION");
    _jspx_th_Navigator_5.setWidth("100%");
    _jspx_th_Navigator_5.setIncludeMapView("false");
    _jspx_th_Navigator_5.setNavigationPolicy("launch");
    _jspx_th_Navigator_5.setIncludeEmptyRows("false");
    _jspx_th_Navigator_5.setIncludeNavigationalHistory("false");
    _jspx_th_Navigator_5.setIncludeSort("false");
    _jspx_th_Navigator_5.setIncludeFilter("false");
    _jspx_th_Navigator_5.setIncludeSearch("false");
    _jspx_th_Navigator_5.setIncludeToolbar("false");
    _jspx_th_Navigator_5.setSelectionPolicy("none");
    _jspx_th_Navigator_5.doStartTag();
    if (_jspx_th_Navigator_5.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_Navigator_5.release();
      return true;
    }
    _jspx_th_Navigator_5.release();
    return false;
  }

  private boolean spacer3(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  h:outputText
    OutputTextTag _jspx_th_OutputText_5 = new OutputTextTag();
    _jspx_th_OutputText_5.setPageContext(pageContext);
    _jspx_th_OutputText_5.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_OutputText_5.setId("summaryPage_spacer3");
    _jspx_th_OutputText_5.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_OutputText_5.doStartTag();
    if (_jspx_th_OutputText_5.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_OutputText_5.release();
      return true;
    }
    _jspx_th_OutputText_5.release();
    return false;
  }

  /**
   * Renders the DNS table with the same read-only settings as the IPv6 table.
   */
  private boolean dnsNavWidget(JspTag _jspx_th_PanelBox_6, PageContext pageContext)
                   throws Throwable {
     pageContext.getOut();
     //  usmc:navigatorWidget
    NavigatorTag _jspx_th_Navigator_6 = new NavigatorTag();
    _jspx_th_Navigator_6.setPageContext(pageContext);
    _jspx_th_Navigator_6.setParent((Tag)_jspx_th_PanelBox_6);
    _jspx_th_Navigator_6.setId("summaryPage_dnsNavWidget");
    _jspx_th_Navigator_6.setModelID("USMI");
    _jspx_th_Navigator_6.setHomeID("MC_CONFIG_DNS_COLLECTION");
    _jspx_th_Navigator_6.setWidth("100%");
    _jspx_th_Navigator_6.setIncludeMapView("false");
    _jspx_th_Navigator_6.setNavigationPolicy("launch");
    _jspx_th_Navigator_6.setIncludeEmptyRows("false");
    _jspx_th_Navigator_6.setIncludeNavigationalHistory("false");
    _jspx_th_Navigator_6.setIncludeSort("false");
    _jspx_th_Navigator_6.setIncludeFilter("false");
    _jspx_th_Navigator_6.setIncludeSearch("false");
    _jspx_th_Navigator_6.setIncludeToolbar("false");
    _jspx_th_Navigator_6.setSelectionPolicy("none");
    _jspx_th_Navigator_6.doStartTag();
    if (_jspx_th_Navigator_6.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_Navigator_6.release();
      return true;
    }
    _jspx_th_Navigator_6.release();
    return false;
  }

  /**
   * Renders the main panel in this order: header, spacer, IPv4 table, spacer2, IPv6 table,
   * spacer3, DNS table. A skip from any child ends the page before the later children and before
   * this panel's own doEndTag.
   */
  private boolean mainPanel(PageContext pageContext)
                   throws Throwable {
     JspWriter out = pageContext.getOut();
     //  hx:panelBox
    PanelBoxTag _jspx_th_PanelBox_6 = new PanelBoxTag();
    _jspx_th_PanelBox_6.setPageContext(pageContext);
    _jspx_th_PanelBox_6.setParent(null);
    _jspx_th_PanelBox_6.setId("summaryPage_mainPanel");
    _jspx_th_PanelBox_6.setLayout("pageDirection");
    int _jspx_eval_PanelBox_6 = _jspx_th_PanelBox_6.doStartTag();
    // The whole body, including the three tables, is left out if the panel's doStartTag returns
    // SKIP_BODY.
    if (_jspx_eval_PanelBox_6 != Tag.SKIP_BODY){
      out.write(_ibm_characters_3_0);
      if(headerText(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      out.write(_ibm_characters_8_0);
      if(spacer(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      // Two fragments are written back to back before each table, for example _3_0 and then _8_0
      // before the IPv4 table.
      out.write(_ibm_characters_3_0);
      out.write(_ibm_characters_8_0);
      if(ipv4NavWidget(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      out.write(_ibm_characters_6_0);
      if(spacer2(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      out.write(_ibm_characters_6_0);
      out.write(_ibm_characters_8_0);
      if(ipv6NavWidget(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      out.write(_ibm_characters_6_0);
      if(spacer3(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      out.write(_ibm_characters_6_0);
      out.write(_ibm_characters_8_0);
      if(dnsNavWidget(_jspx_th_PanelBox_6, pageContext)){
        return true;
      }
      out.write(_ibm_characters_4_0);
    }
    if (_jspx_th_PanelBox_6.doEndTag() == Tag.SKIP_PAGE){
      _jspx_th_PanelBox_6.release();
      return true;
    }
    _jspx_th_PanelBox_6.release();
    return false;
  }

}
