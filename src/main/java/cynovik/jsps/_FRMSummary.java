/*
 * Renders a portlet summary page as HTML. _jspService sets the UTF-8 content type, obtains a
 * PageContext, writes two stylesheet links built from the request context path, loads a message
 * bundle as MRI, then renders a nested tree of tag handlers: view, script collector, form, and two
 * panel boxes holding a title grid, description, summary page and navigator widget. Each private
 * method builds one handler, links it to the shared PageContext and its parent, sets attributes
 * and runs its start/end lifecycle. A method returns true when its tag reports skip-page, and
 * every caller passes that true upward so output stops.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.summary.taglib.SummaryPageTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * The container calls _jspService once per request through HttpJspBase; JspClassInformation
 * exposes the dependency list, version string and debug flag held in the static fields below.
 */
public final class _FRMSummary
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * No code in this class assigns it, so getDependants returns null.
   */
  private static String[] _jspx_dependants;
  
  
  public String[] getDependants() {
   return _jspx_dependants; }
  
  
  /**
   * Both values are fixed at class load and only read back by getVersionInformation and
   * isDebugClassFile.
   */
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  
  
  public String getVersionInformation() {
    return _jspx_classVersion; }
  
  
  public boolean isDebugClassFile() {
   return _jspx_isDebugClassFile; }
  
  
  /**
   * Literal whitespace and markup written verbatim between tag outputs with out.write; some are
   * shared, for example _jsp_string1 is written seven times at the top of the page and again
   * between the bundle and the view, and _jsp_string7 is written in three places.
   */
  private static final char[] _jsp_string1 = "\n".toCharArray();
  
  
  private static final char[] _jsp_string2 = "\n\n".toCharArray();
  
  
  /**
   * Opens the first stylesheet link; the encoded URL is printed after it, _jsp_string4 closes that
   * link and opens the second, and _jsp_string5 closes the second.
   */
  private static final char[] _jsp_string3 = "\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  
  
  private static final char[] _jsp_string4 = "'>\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  
  
  private static final char[] _jsp_string5 = "'>\n".toCharArray();
  
  
  private static final char[] _jsp_string6 = "\n\t".toCharArray();
  
  
  private static final char[] _jsp_string7 = "\n\n\t\t".toCharArray();
  
  
  private static final char[] _jsp_string8 = "\n\t\t\t\t\t\t\n\t    ".toCharArray();
  
  
  private static final char[] _jsp_string9 = "\t\n\t    \t".toCharArray();
  
  
  private static final char[] _jsp_string10 = "\n\t\t    \n\t    \t".toCharArray();
  
  
  private static final char[] _jsp_string11 = "\t    \n\t\t\t\t".toCharArray();
  
  
  private static final char[] _jsp_string12 = "\n\t\t\t".toCharArray();
  
  
  private static final char[] _jsp_string13 = "\n\t    \n\t    \t".toCharArray();
  
  
  private static final char[] _jsp_string14 = "\t\t\t\n\t    \n\t    \t".toCharArray();
  
  
  private static final char[] _jsp_string15 = "\n\t    \t".toCharArray();
  
  
  private static final char[] _jsp_string16 = "\t\n  \t\t\t".toCharArray();
  
  
  private static final char[] _jsp_string17 = "\n      ".toCharArray();
  
  
  private static final char[] _jsp_string18 = "\n\t\t\n      ".toCharArray();
  
  
  private static final char[] _jsp_string19 = "\n\n  ".toCharArray();
  
  
  private static final char[] _jsp_string20 = " \n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  /**
   * Per-request entry point: writes the header markup, then delegates the body to
   * _jspx_meth_f_loadBundle_0 and _jspx_meth_f_view_0, returning early if either reports
   * skip-page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter _jspxOut = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      
      response.setContentType("text/html; charset=UTF-8");
      // Arguments mean no error page URL, no session, an 8192-byte buffer and auto-flush on; the
      // content type is set first so it is in place before any output is produced.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      
      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      _jspxOut = out;
      out.write(_jsp_string1);
      
      out.write(_jsp_string1);
      
      out.write(_jsp_string1);
      
      out.write(_jsp_string1);
      
      out.write(_jsp_string1);
      
      out.write(_jsp_string1);
      
      out.write(_jsp_string1);
      
      out.write(_jsp_string2);
      
      // The defineObjects handler has no parent and no body, so only start and end are run; its
      // results are read back by name right after.
      DefineObjectsTag _jspx_th_portletExt_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portletExt_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portletExt_defineObjects_0.setParent(null);
      _jspx_th_portletExt_defineObjects_0.doStartTag();
      // findAttribute searches page, request, session and application scope in that order and
      // returns null if no scope holds the name; each cast assumes the stored value has the
      // portlet type.
      PortletRequest definedRenderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      RenderResponse definedRenderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      PortletConfig definedPortletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      // 5 is Tag.SKIP_PAGE: the handler is released and nothing further is written. Otherwise the
      // three objects are looked up again for use in the stylesheet links.
      if (_jspx_th_portletExt_defineObjects_0.doEndTag() == 5) {
        _jspx_th_portletExt_defineObjects_0.release();
      } else {
        PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
        RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
        PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
        _jspx_th_portletExt_defineObjects_0.release();
        
        out.write(_jsp_string3);
        // Example: with context path /console this prints
        // renderResponse.encodeURL("/console/theme/systemsDirectorstyles.css"); String.valueOf
        // turns a null path into the text "null", while a null renderResponse throws and is
        // handled in the catch block.
        out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/systemsDirectorstyles.css").toString()));
        out.write(_jsp_string4);
        out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/welcomeSummary.css").toString()));
        out.write(_jsp_string5);
        
        // The bundle is loaded before the view because text inside the view reads keys from MRI;
        // on a true result the method returns and the finally block still releases the page
        // context.
        if (_jspx_meth_f_loadBundle_0(pageContext))
          return;
        out.write(_jsp_string1);
        if (_jspx_meth_f_view_0(pageContext))
          return;
      }
    }
    catch (Throwable t) {
      // A SkipPageException is a normal stop and is not treated as an error. Any other throwable
      // first clears whatever is still buffered, so partial HTML is dropped, then goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)) {
        if ((_jspxOut != null) && (_jspxOut.getBufferSize() != 0)) _jspxOut.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // For this subtype the only action is printStackTraceIfTraceEnabled; nothing is sent to
        // the error handling path.
        if ((t instanceof WsSkipPageException)) { ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      }
    } finally {
      // Runs on every exit, including the early returns after a skip-page result, so the
      // PageContext always goes back to the factory once it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  
  
  /**
   * Sets the base name from the value returned by PageExpressions.value and the variable name MRI,
   * which later expressions such as #{MRI.SUMMARY_ACTIVE_STATUS_LABEL} use. Returns true only when
   * doEndTag reports SKIP_PAGE; the handler is released on both paths.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("MRI");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }
  
  /**
   * Child of the first panel box with no body. It attaches client-side script hooks:
   * waitState(true) on start, waitState(false) on completion and doError on error; these are plain
   * strings and are not checked here.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("frmSummary_pageLayoutAjaxRefresh");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnerror("return doError(this, event);");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == 5) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }
  
  /**
   * Title text inside the title grid; value and style class go through PageExpressions.value, the
   * value with the expression #{localSystemStatusBean.title} and type Object.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_0.setId("frmSummary_summaryTitle");
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("systemsDirectorPageTitle", java.lang.String.class));
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{localSystemStatusBean.title}", java.lang.Object.class));
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == 5) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }
  
  /**
   * Grid holding only the page title, child of the first panel box.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_panelGrid_0.setId("frmSummary_titleLayout");
    _jspx_th_h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("systemsDirectorSummaryTitleDivider", java.lang.String.class));
    // 0 is SKIP_BODY, so the title is rendered only for a nonzero start result. If the child
    // reports skip-page, this method returns true at once without reaching its own doEndTag.
    if (_jspx_th_h_panelGrid_0.doStartTag() != 0) {
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string12);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }
  
  /**
   * Description text placed directly in the first panel box after the title grid, read from
   * #{localSystemStatusBean.description} with style class outputText.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_1.setId("frmSummary_pageDescription");
    _jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{localSystemStatusBean.description}", java.lang.Object.class));
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == 5) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }
  
  /**
   * Passes the fixed page ID FRM_SUMMARY; the tag has no body, so only doStartTag and doEndTag
   * run.
   */
  private boolean _jspx_meth_usmc_summaryPage_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    SummaryPageTag _jspx_th_usmc_summaryPage_0 = new SummaryPageTag();
    _jspx_th_usmc_summaryPage_0.setPageContext(pageContext);
    _jspx_th_usmc_summaryPage_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_usmc_summaryPage_0.setPageID("FRM_SUMMARY");
    _jspx_th_usmc_summaryPage_0.doStartTag();
    if (_jspx_th_usmc_summaryPage_0.doEndTag() == 5) {
      _jspx_th_usmc_summaryPage_0.release();
      return true;
    }
    _jspx_th_usmc_summaryPage_0.release();
    return false;
  }
  
  /**
   * First box, laid out with pageDirection. The call order fixes the output order: refresh submit,
   * title grid, description, then summary page, each separated by whitespace fragments.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag)_jspx_th_usmc_form_0);
    _jspx_th_hx_panelBox_0.setId("frmSummary_pageLayout");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    // Children are rendered only when doStartTag is nonzero; any child returning true ends this
    // method immediately with true.
    if (_jspx_th_hx_panelBox_0.doStartTag() != 0) {
      out.write(_jsp_string9);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string10);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string14);
      if (_jspx_meth_usmc_summaryPage_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string7);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == 5) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }
  
  /**
   * Label for the active status section; its value comes from the MRI bundle key, so it depends on
   * the bundle loaded earlier in _jspService.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_h_outputText_2.setId("frmSummary_frmActiveStatusTableDescription");
    _jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.SUMMARY_ACTIVE_STATUS_LABEL}", java.lang.Object.class));
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == 5) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }
  
  /**
   * Every attribute is passed as a string, including the row count "5", the width "100%" and the
   * boolean flags. homeParms receives the expression text itself rather than a value from
   * PageExpressions.value, so how it is resolved is left to the widget.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();
    
    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_0.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_usmc_navigatorWidget_0.setId("frmSummary_frmActiveStatusNavWidget");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("ACTIVE_ALERTS");
    _jspx_th_usmc_navigatorWidget_0.setRows("5");
    _jspx_th_usmc_navigatorWidget_0.setHomeParms("#{localSystemStatusBean.homeParms}");
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("none");
    _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("true");
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("multiple");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == 5) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }
  
  /**
   * Second box, also pageDirection: the label is written first, then the navigator widget below
   * it.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_usmc_form_0, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag)_jspx_th_usmc_form_0);
    _jspx_th_hx_panelBox_1.setId("frmSummary_frmActiveStatusPanelBox");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    // Same skip rules as the first box: body only on a nonzero start, and a true from either child
    // returns true at once.
    if (_jspx_th_hx_panelBox_1.doStartTag() != 0) {
      out.write(_jsp_string15);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string16);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string17);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == 5) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }
  
  /**
   * Form with dynamic refresh set to "true" and stopRefresh() as its submit handler; it holds both
   * panel boxes, the summary box before the active status box.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag)_jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId("frmSummary_mainForm");
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setOnsubmit("stopRefresh()");
    _jspx_th_usmc_form_0.setIncludeDynamicRefresh("true");
    // The two boxes render only when doStartTag is nonzero; a skip-page result from the first box
    // prevents the second from rendering.
    if (_jspx_th_usmc_form_0.doStartTag() != 0) {
      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string7);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string18);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == 5) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }
  
  /**
   * Wraps the form inside the view; the form is its only child, surrounded by whitespace
   * fragments.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("frmSummary_scriptCollector");
    if (_jspx_th_hx_scriptCollector_0.doStartTag() != 0) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string19);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == 5) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }
  
  /**
   * Root view tag under the bundle loader, and the only handler here whose body may be buffered.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    // Start results: 0 (SKIP_BODY) skips the body, 1 (EVAL_BODY_INCLUDE) writes straight to the
    // current writer, and any other nonzero value, such as 2 (EVAL_BODY_BUFFERED), pushes a
    // BodyContent that captures the body.
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != 0) {
      if (_jspx_eval_f_view_0 != 1) {
        // out is reassigned so the loop's fragments go into the body buffer; child methods call
        // pageContext.getOut themselves and so receive the same pushed writer.
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      // The body repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN), rendering the script
      // collector again on each pass.
      do
      {
        out.write(_jsp_string6);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string20);
      } while (_jspx_th_f_view_0.doAfterBody() == 2);
      // popBody runs only when a body was pushed, so pushes and pops stay paired on the normal
      // path.
      if (_jspx_eval_f_view_0 != 1)
        pageContext.popBody(); }
    // 5 is SKIP_PAGE; true here makes _jspService return right after the view.
    if (_jspx_th_f_view_0.doEndTag() == 5) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
