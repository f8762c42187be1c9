/*
 * Renders a portlet page as a JSP servlet. _jspService sets UTF-8 HTML output, binds the portlet
 * request and response, writes a stylesheet link, loads a message bundle and then renders a JSF
 * view. The view is a fixed tree of tags: f:view, then a script collector, then a form holding a
 * title box and a main box with a table heading and a navigator widget. Each tag has its own
 * _jspx_meth_ method, which creates the tag, sets its parent and attributes, runs doStartTag,
 * renders its children only when the body is not skipped, then runs doEndTag and release. Each of
 * these methods returns true when a tag asks to skip the rest of the page, and each caller returns
 * at once on true, so the skip travels up to _jspService.
 */
package cynovik.jsps;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Every field is static, so there is no per-request instance state; a request's data lives in
 * local variables and in the PageContext handed down to each tag method.
 */
public final class _requestNodesAccess extends HttpJspBase
    implements JspClassInformation
{
  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static String[] _jspx_dependants;
  public String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * Fixed values reported through getVersionInformation and isDebugClassFile; nothing in this
   * class changes them.
   */
  private static String _jspx_classVersion="unknown";
  private static boolean _jspx_isDebugClassFile=false;
  public String getVersionInformation() { return _jspx_classVersion; }
  public boolean isDebugClassFile() { return _jspx_isDebugClassFile; }
  /**
   * Static template text is converted to char arrays once, at class initialisation, so each
   * request writes it without building new strings. Most of it is whitespace between tags, and
   * some arrays, such as _jsp_string2, are written at several points.
   */
  private static final char[] _jsp_string1=
"\n\n        \n".toCharArray();
  private static final char[] _jsp_string2=
"\n".toCharArray();
  private static final char[] _jsp_string3=
"\n\n".toCharArray();
  /**
   * Opens a LINK element and its quoted href attribute; _jspService prints the encoded stylesheet
   * URL right after it, and _jsp_string5 closes the quote and the tag.
   */
  private static final char[] _jsp_string4=
"\n\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string5=
"'>\n".toCharArray();
  private static final char[] _jsp_string6=
"\n  \n".toCharArray();
  private static final char[] _jsp_string7=
"\n  ".toCharArray();
  private static final char[] _jsp_string8=
"\n    ".toCharArray();
  private static final char[] _jsp_string9=
"\n       ".toCharArray();
  private static final char[] _jsp_string10=
"\n\t\t\t".toCharArray();
  private static final char[] _jsp_string11=
"\n\t   ".toCharArray();
  private static final char[] _jsp_string12=
"\n\t   \n   \t".toCharArray();
  private static final char[] _jsp_string13=
"\n\t\t".toCharArray();
  private static final char[] _jsp_string14=
"\t\t\t\t\t\n \t".toCharArray();
  private static final char[] _jsp_string15=
" \n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap=null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory _jspxFactory=null;
    PageContext pageContext=null;
    Object page=null;
    JspWriter _jspx_out=null;
    try {
      _jspxFactory=JspFactory.getDefaultFactory();
      // Set before the page context and its writer exist, so the UTF-8 charset is already in
      // effect when output is written.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, no HTTP session (false), a buffer size of 8192 and autoflush on, so a
      // full buffer is flushed rather than raising an overflow.
      pageContext=_jspxFactory.getPageContext(this,request,response,null,false,8192,true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out=pageContext.getOut();
      // Copied to a variable declared outside the try, because the catch block needs the writer to
      // clear its buffer and cannot see the try-local out.
      _jspx_out=out;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string3);
        out.write(_jsp_string2);
      // Start as null and are filled from scope lookups around the DefineObjectsTag. The
      // stylesheet line dereferences renderRequest and renderResponse, so if either is not found
      // the resulting NullPointerException ends in the catch block.
      javax.portlet.PortletRequest renderRequest = null;
      javax.portlet.RenderResponse renderResponse = null;
      javax.portlet.PortletConfig portletConfig = null;
      
      // A tag without a body: only doStartTag and doEndTag are called before release.
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_DefineObjectsTag_nobody_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_th_DefineObjectsTag_nobody_0.setPageContext(pageContext);
      _jspx_th_DefineObjectsTag_nobody_0.setParent(null);
      int _jspx_eval_DefineObjectsTag_nobody_0 = _jspx_th_DefineObjectsTag_nobody_0.doStartTag();
      // findAttribute searches page, request, session and application scope in that order, and
      // returns null when no scope holds the name.
      renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
      if (_jspx_th_DefineObjectsTag_nobody_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_DefineObjectsTag_nobody_0.release();
        return;
      }
      // Read again after doEndTag, so any value the tag sets or replaces while ending is the one
      // used below.
      renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
      _jspx_th_DefineObjectsTag_nobody_0.release();
      out.write(_jsp_string2);
      out.write(_jsp_string4);
      // Builds the context path plus the theme path and lets the portlet response encode it; for a
      // context path of /console the URL before encoding is
      // /console/theme/systemsDirectorstyles.css.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/systemsDirectorstyles.css").toString()));
      out.write(_jsp_string5);
      // Runs before the view, so the bundle variable MRI that the view's #{MRI...} expressions
      // name is set up before those tags are created.
      if (_jspx_meth_f_loadBundle_0(pageContext))
        return;
      out.write(_jsp_string6);
      // Renders the whole JSF tree. A true result means a tag asked to skip the page, so nothing
      // more is written, but the finally block still releases the page context.
      if (_jspx_meth_f_view_0(pageContext))
        return;
    } catch (Throwable t) {
      // SkipPageException means stop rendering rather than fail, so it is not passed to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        // Only a buffered writer can be cleared. Discarding the partial page keeps half-written
        // markup out of the response that the exception handling produces.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
        if (t instanceof WsSkipPageException)
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit, including skip-page returns and handled exceptions. The guard covers
      // the case where the try failed before the factory was assigned.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  /**
   * Creates the f:loadBundle tag with no parent, passes the bundle basename through
   * cynovik.PageExpressions.value as a String, and names the bundle variable MRI. It returns true
   * only when doEndTag answers SKIP_PAGE.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0= new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("MRI");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Title text inside the title box; its style class and its
   * #{MRI.REQUEST_NODES_ACCESS_PAGE_TITLE} value both pass through cynovik.PageExpressions.value
   * before they reach the tag. It returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0= new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_0.setId("requestNodesAccess_title");
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("systemsDirectorPageTitle", java.lang.String.class));
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.REQUEST_NODES_ACCESS_PAGE_TITLE}", java.lang.Object.class));
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Description text, whose value comes from the #{requestNodesAccessBean.pageDescription}
   * expression. Whatever the parameter is called, its parent is the tag passed in, which
   * _jspx_meth_hx_panelBox_0 supplies as the title box.
   */
  private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1= new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_h_outputText_1.setId("requestNodesAccess_description");
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{requestNodesAccessBean.pageDescription}", java.lang.Object.class));
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Title box laid out in page direction, holding the title and description in that order. It
   * returns true if either child or its own doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0= new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
    _jspx_th_hx_panelBox_0.setId("requestNodesAccess_titlebox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // The children render only when doStartTag did not answer SKIP_BODY; doEndTag and release run
    // in either case unless a child returned true first.
    if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string10);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string10);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Heading for the table in the main box, with its value taken from the MRI bundle key and its
   * style class passed through cynovik.PageExpressions.value.
   */
  private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2= new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_h_outputText_2.setId("requestNodesAccess_tableHeading");
    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.REQUEST_NODES_ACCESS_TABLE_HEADER}", java.lang.Object.class));
    _jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Navigator widget that fills the main box below the heading. It has no body, so only doStartTag
   * and doEndTag run, and it returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0= new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    // Every option is passed as a literal string, including the booleans "false" and the width
    // "100%"; the widget uses model USMI and home ID REQUEST_NODES_ACCESS_COLLECTION, and allows
    // multiple selection with navigation set to none.
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("multiple");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_0.setId("requestNodesAccessNavigator");
    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("none");
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("false");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("REQUEST_NODES_ACCESS_COLLECTION");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }

  /**
   * Main box, placed 40px below the title box by its top margin; it renders the table heading
   * first and then the navigator widget.
   */
  private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1= new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_1);
    _jspx_th_hx_panelBox_1.setStyle("margin-bottom:20px;margin-top:40px");
    _jspx_th_hx_panelBox_1.setId("requestNodesAccess_mainpanelbox");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string13);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_1, _jspx_page_context))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_1, _jspx_page_context))
        return true;
      out.write(_jsp_string14);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Form holding the two panel boxes. The title box must render before the main box, and a skip
   * from the first box stops the second from rendering.
   */
  private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  usmc:form
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0= new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("requestNodesAccess_form");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, _jspx_page_context))
        return true;
      out.write(_jsp_string12);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_usmc_form_0, _jspx_page_context))
        return true;
      out.write(_jsp_string8);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Script collector directly under f:view, wrapping the form.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0= new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
    // Passed as the raw method expression string, unlike the attribute values that go through
    // cynovik.PageExpressions.value elsewhere on this page.
    _jspx_th_hx_scriptCollector_0.setPreRender("#{requestNodesAccessBean.onPageLoadBegin}");
    _jspx_th_hx_scriptCollector_0.setId("requestIOmodules_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string8);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
        return true;
      out.write(_jsp_string7);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the JSF tree. Unlike the other tags, it may buffer its body and repeat it, so its body
   * goes through pushBody, doInitBody and a doAfterBody loop.
   */
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out=pageContext.getOut();
    //  f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0= new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // anything other than EVAL_BODY_INCLUDE buffers the body
      if (_jspx_eval_f_view_0 != 1) {
        // pushBody swaps in a BodyContent writer, so the writes inside the loop go to the tag's
        // buffer instead of the page output until popBody.
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string7);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
          return true;
        out.write(_jsp_string15);
        // EVAL_BODY_AGAIN makes the loop render the script collector again; any other answer ends
        // the body.
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer, pairing the earlier pushBody; when the body was included
      // directly no push happened, so none is popped.
      if (_jspx_eval_f_view_0 != 1)
        out = pageContext.popBody();
    }
    if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }

}
