/*
 * Renders a portlet JSF page that lets a user either manage or unmanage chassis, and then shows a
 * progress table once processing starts. _jspService writes the stylesheet and script links and
 * the view id, loads the message bundle as MRI, and then runs the view tag. Each nested helper
 * method builds one tag, sets its parent to the enclosing tag, runs its start and end calls, and
 * calls its children in page order. Every helper returns true when a tag asks to skip the rest of
 * the page, and each caller passes that up until _jspService returns. The page context and its
 * current writer are the only state shared between the helpers; manageStatusBean and MRI
 * expressions supply every dynamic value.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.context.FacesContext;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page class served through HttpJspBase. The JspClassInformation methods below only report the
 * static values held in this class.
 */
public final class _manageStatus
  extends HttpJspBase
  implements JspClassInformation{
	/**
	 * There is no initializer, and nothing in this class assigns it, so getDependants returns
	 * whatever this static holds, which is null unless it is set from outside.
	 */
	private static String[] _jspx_dependants;
  	public String[] getDependants() {
  		return _jspx_dependants;
	  }
  /**
   * getVersionInformation returns this string, which is fixed at "unknown". isDebugClassFile
   * always reports false because nothing in the class changes the flag.
   */
  private static String _jspx_classVersion = new String("unknown");
	private static boolean _jspx_isDebugClassFile = false;
	
	  public String getVersionInformation() {
	    return _jspx_classVersion;
	  }
	  public boolean isDebugClassFile() {
	    return _jspx_isDebugClassFile;  
	  }
  /**
   * These are the literal markup and whitespace fragments of the page. The static block fills them
   * once, and _jspService and the helpers write them verbatim in a fixed order. All requests share
   * them and only read them.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string7;
  private static final char[] _jsp_string8;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string10;
  private static final char[] _jsp_string11;
  private static final char[] _jsp_string12;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string14;
  private static final char[] _jsp_string15;
  private static final char[] _jsp_string16;
  private static final char[] _jsp_string17;
  private static final char[] _jsp_string18;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string22;
  private static final char[] _jsp_string23;
  private static final char[] _jsp_string24;
  private static final char[] _jsp_string25;
  private static final char[] _jsp_string26;
  private static final char[] _jsp_string27;
  private static final char[] _jsp_string28;
  private static final char[] _jsp_string29;
  private static final char[] _jsp_string30;
  private static final char[] _jsp_string31;
  private static final char[] _jsp_string32;
  private static final char[] _jsp_string33;
  private static final char[] _jsp_string34;
  private static final char[] _jsp_string35;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string39;
  private static final char[] _jsp_string40;
  private static final char[] _jsp_string41;
  private static final char[] _jsp_string42;
  private static final char[] _jsp_string43;
  private static final char[] _jsp_string44;
  private static final char[] _jsp_string45;
  private static final char[] _jsp_string46;
  private static final char[] _jsp_string47;
  private static final char[] _jsp_string48;
  private static final char[] _jsp_string49;
  private static final char[] _jsp_string50;
  /**
   * The function mapper is held at null, and nothing in this class assigns it.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  /**
   * Each literal is turned into a char array once, when the class loads, so every request passes
   * the same arrays straight to out.write(char[]). To change the page text, edit the literal here
   * and keep its number, because the write calls refer to the fields by number.
   */
  static
  {
    _jsp_string1 = "\r\n\r\n        \r\n".toCharArray();
    _jsp_string2 = "\r\n".toCharArray();
    _jsp_string3 = "\r\n\r\n".toCharArray();
    // Fragments 4, 5 and 6 surround the two URL prints in _jspService. Fragment 4 ends with the
    // opening quote of the stylesheet href. Fragment 5 closes that link and opens the script src.
    // Fragment 6 closes the script element. If they are reordered or split differently, the
    // printed URLs end up outside their attributes.
    _jsp_string4 = "\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jsp_string5 = "' title=\"Style\"/>\r\n\r\n<script type=\"text/javascript\" src='".toCharArray();
    _jsp_string6 = "'></script>\r\n\r\n\r\n".toCharArray();
    // Fragments 7 and 8 wrap the printed view id inside an HTML comment, and fragment 8 then adds
    // an empty script element.
    _jsp_string7 = "<!--\r\n  viewID = ".toCharArray();
    _jsp_string8 = "\r\n-->\r\n\r\n<script type=\"text/javascript\">\r\n</script>\r\n\r\n".toCharArray();
    _jsp_string9 = "\r\n  \r\n".toCharArray();
    _jsp_string10 = "\r\n  ".toCharArray();
    _jsp_string11 = "\r\n    ".toCharArray();
    _jsp_string12 = "\r\n      ".toCharArray();
    _jsp_string13 = "\r\n     \t ".toCharArray();
    _jsp_string14 = "\r\n         ".toCharArray();
    _jsp_string15 = "\r\n      \t ".toCharArray();
    _jsp_string16 = "\r\n      \t    ".toCharArray();
    _jsp_string17 = "\r\n            \r\n          ".toCharArray();
    _jsp_string18 = "\r\n      \r\n      ".toCharArray();
    _jsp_string19 = "       \r\n        \r\n        ".toCharArray();
    _jsp_string20 = "\r\n        \t\r\n        ".toCharArray();
    _jsp_string21 = "        \t\t\r\n        \t".toCharArray();
    _jsp_string22 = "\r\n        \t\t".toCharArray();
    _jsp_string23 = "  \r\n              \t".toCharArray();
    _jsp_string24 = "\r\n        \t".toCharArray();
    _jsp_string25 = "  \r\n        ".toCharArray();
    _jsp_string26 = "\r\n        \r\n\t\t".toCharArray();
    _jsp_string27 = "\r\n\t\t\t".toCharArray();
    _jsp_string28 = "\r\n\t\t\t\t".toCharArray();
    _jsp_string29 = "\r\n\t\t".toCharArray();
    _jsp_string30 = "        \r\n                \r\n        ".toCharArray();
    _jsp_string31 = "\r\n        \t\r\n        \t".toCharArray();
    _jsp_string32 = "   \r\n\t\t\r\n        \t".toCharArray();
    _jsp_string33 = "\r\n              ".toCharArray();
    _jsp_string34 = "\r\n                ".toCharArray();
    _jsp_string35 = "\r\n\r\n              ".toCharArray();
    _jsp_string36 = "\r\n            ".toCharArray();
    _jsp_string37 = "  \r\n            \r\n        ".toCharArray();
    _jsp_string38 = "           \r\n        \r\n        ".toCharArray();
    _jsp_string39 = " \r\n            ".toCharArray();
    _jsp_string40 = "\r\n        ".toCharArray();
    _jsp_string41 = "\r\n        \r\n        ".toCharArray();
    _jsp_string42 = "  \t\t\r\n        \r\n        ".toCharArray();
    // Both fragment 43 and fragment 48 are complete HTML comments, so they reach the browser as
    // comments and have no visible effect.
    _jsp_string43 = "<!-- This view shows the status table when a manage or unmanage is in process -->".toCharArray();
    _jsp_string44 = " \r\n        \r\n        \t".toCharArray();
    _jsp_string45 = "\r\n        \t\t\r\n        \t".toCharArray();
    _jsp_string46 = "\r\n  \t\t\t".toCharArray();
    _jsp_string47 = " ".toCharArray();
    _jsp_string48 = "<!-- get stop = refresh and stop processing -->".toCharArray();
    _jsp_string49 = "\r\n\t\t\r\n      ".toCharArray();
    _jsp_string50 = " \r\n".toCharArray();
  }
  /**
   * Handles each request in this order: set up the page context, emit the head markup, bind the
   * portlet objects, print the view id, load the bundle, then render the view. Any tag that asks
   * to skip the page ends the method early, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context is created, so the UTF-8 charset applies
      // to the writer obtained from it.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL and no session (false), an 8192-character buffer, and
      // auto-flush on. Once more than 8192 characters have been written, earlier output has
      // already gone to the client, and the clearBuffer call in the catch block can drop only what
      // is still buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // This keeps the page-level writer in a separate variable, so the catch block clears the
      // top-level buffer through it.
      _jspx_out = out;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string2);
      Object page_1 = null;
      Object pageContext_1 = null;
      // The defineObjects tag runs with no parent. Its start call makes the portlet objects
      // available as attributes. If its end call returns SKIP_PAGE, the tag is released and the
      // request ends with only the whitespace written so far.
      DefineObjectsTag _jspx_defineObjects_1 = new DefineObjectsTag();
      _jspx_defineObjects_1.setPageContext(pageContext);
      _jspx_defineObjects_1.setParent(null);
      int _jspx_eval_jsp_defineObjects_1 = _jspx_defineObjects_1.doStartTag();
      PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      if (_jspx_defineObjects_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_defineObjects_1.release();
        return;
      }
      // findAttribute searches page, request, session and application scope in that order and
      // returns null when a name is absent. These second lookups happen after the tag's end call,
      // and they are the ones the URL code below uses.
      PortletRequest renderRequest_1 = (PortletRequest)pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse_1 = (RenderResponse)pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig_1 = (PortletConfig)pageContext.findAttribute("portletConfig");
      _jspx_defineObjects_1.release();
      out.write(_jsp_string2);
      out.write(_jsp_string4);
      // The stylesheet URL is the context path plus "/theme/chassis_table.css". For a context path
      // of "/console" it becomes "/console/theme/chassis_table.css", which encodeURL then
      // rewrites. If renderResponse_1 is null, this call throws a NullPointerException, which the
      // catch block handles.
      out.print(renderResponse_1.encodeURL((new StringBuffer(String.valueOf(renderRequest_1.getContextPath()))).append("/theme/chassis_table.css").toString()));
      out.write(_jsp_string5);
      // The script URL is built the same way from "/scripts/jsUtils.js" and is printed between
      // fragments 5 and 6.
      out.print(renderResponse_1.encodeURL((new StringBuffer(String.valueOf(renderRequest_1.getContextPath()))).append("/scripts/jsUtils.js").toString()));
      out.write(_jsp_string6);
      // This runs before the view tag, so it depends on a FacesContext and a view root already
      // existing for this request. If getCurrentInstance returns null, the chain throws and the
      // catch block handles it. The client id is printed only inside an HTML comment.
      String viewID = FacesContext.getCurrentInstance().getViewRoot().getClientId(FacesContext.getCurrentInstance());
      out.write(_jsp_string2);
      out.write(_jsp_string7);
      out.print(viewID);
      out.write(_jsp_string8);
    
      // The bundle must be loaded before the view runs, because every #{MRI.*} expression in the
      // view's descendants reads the variable this tag registers. A true result means a tag asked
      // to skip the page, so nothing more is written.
      if (_jspx_meth_f_loadBundle_0(pageContext))
        return;
      out.write(_jsp_string9);
      // The view tag renders the rest of the page. A true result means some descendant's end call
      // returned SKIP_PAGE.
      if (_jspx_meth_f_view_0(pageContext))
        return;
    }
    catch (Throwable t)
    {
      // A SkipPageException, including its subclasses, means stop quietly. Any other throwable
      // first clears the still-buffered output, so partial markup does not come before the error
      // handling. It is then passed to handlePageException, but only when a page context was
      // obtained. The buffer-size check limits clearing to writers that actually have a buffer.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
       // For this WsSkipPageException subtype, the stack trace is printed only when tracing is
       // enabled. Otherwise the skip is silent.
       if (t instanceof WsSkipPageException)
        {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      }
    } finally {
      // Runs on every exit path, including the early returns after SKIP_PAGE, so the page context
      // always goes back to the factory that supplied it. If the factory was never obtained, there
      // is nothing to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  /**
   * Sets up the bundle tag at the top level with var "MRI". The basename is passed through
   * PageExpressions.value as a String. Like every helper below, it returns true only when its
   * tag's end call returns SKIP_PAGE, and it releases the tag on both paths. The caller treats
   * true as "stop writing the page".
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("MRI");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }
  /**
   * This manage heading is rendered only when manageStatusBean.manageSelected is true. The
   * unmanage heading uses the negation of the same property, so for a given value exactly one
   * heading shows. For example, with manageSelected true, Manage_ManageHeading appears and both
   * Manage_UnmanageHeading and Manage_UnmanageDescription are hidden.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_0.setId("Manage_ManageHeading");
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));
    // The heading text comes from the MRI bundle, so it depends on the loadBundle step that runs
    // before the view.
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.MANAGE_CHASSIS_TITLE}", java.lang.Object.class));
    _jspx_th_h_outputText_0.setRendered(cynovik.PageExpressions.value("#{manageStatusBean.manageSelected}", boolean.class));
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }
  /**
   * This unmanage heading is rendered when manageSelected is false, which mirrors the manage
   * heading's condition.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_1.setId("Manage_UnmanageHeading");
    _jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.UNMANAGE_CHASSIS_TITLE}", java.lang.Object.class));
    _jspx_th_h_outputText_1.setRendered(cynovik.PageExpressions.value("#{!manageStatusBean.manageSelected}", boolean.class));
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }
  /**
   * The unmanage description text comes from the bean and shares the unmanage heading's condition,
   * so the two always appear together.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_outputText_2.setId("Manage_UnmanageDescription");
    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{manageStatusBean.unmanageDescriptionText}", java.lang.Object.class));
    _jspx_th_h_outputText_2.setRendered(cynovik.PageExpressions.value("#{!manageStatusBean.manageSelected}", boolean.class));
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }
  /**
   * There is no rendered expression here. Whether this manage description shows depends entirely
   * on the enclosing panel group, which is rendered only when manageSelected is true.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_h_panelGroup_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag)_jspx_th_h_panelGroup_0);
    _jspx_th_h_outputText_3.setId("Manage_ManageDescription");
    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{manageStatusBean.manageDescriptionText}", java.lang.Object.class));
    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }
  /**
   * This group wraps the manage description and is shown only when manageSelected is true. The
   * whitespace fragments and the child are written only when the start call does not return
   * SKIP_BODY. The end call is made either way, so the tag always gets its end and release.
   */
  private boolean _jspx_meth_h_panelGroup_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelGroupTag _jspx_th_h_panelGroup_0 = new PanelGroupTag();
    _jspx_th_h_panelGroup_0.setPageContext(pageContext);
    _jspx_th_h_panelGroup_0.setParent((Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_h_panelGroup_0.setId("PowerBladeInfoLinkPanelBoxDomain2");
    _jspx_th_h_panelGroup_0.setRendered(cynovik.PageExpressions.value("#{manageStatusBean.manageSelected}", boolean.class));
    int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
    if (_jspx_eval_h_panelGroup_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string16);
      if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGroup_0, pageContext))
        return true;
      out.write(_jsp_string17);
    }
    if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGroup_0.release();
      return true;
    }
    _jspx_th_h_panelGroup_0.release();
    return false;
  }
  /**
   * The heading box holds the two headings, the unmanage description and the manage-description
   * group, in that order. All four child tags are always processed, and their own rendered
   * expressions decide which ones the user sees. The layout, padding, spacing and margin values
   * are passed to the tag as plain strings.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_f_subview_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag)_jspx_th_f_subview_0);
    _jspx_th_hx_panelBox_0.setId("Manage_headingBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setCellpadding("0");
    _jspx_th_hx_panelBox_0.setCellspacing("0");
    _jspx_th_hx_panelBox_0.setStyle("margin-top: 5px");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string13);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string14);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string15);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_h_panelGroup_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string12);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }
  /**
   * This table shows the collection named by the homeID in the USMI model. Dynamic refresh, map
   * view, properties view, empty rows, toolbar and history are all turned off, and navigation and
   * selection are "none", so it is read-only. Unlike the status table, it does not set filter or
   * search.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_0.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_usmc_navigatorWidget_0.setId("Manage_chassisStaticCollection");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("FRM_DOMAINS_DIALOGS_CHASSIS_COLLECTION");
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("none");
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("none");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
    int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }
  /**
   * The checkbox value is bound to centralizedManage as a Boolean. The disabled flag is the
   * negation of enableCentralized, so with enableCentralized false the box is disabled, and with
   * it true the box is editable.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)_jspx_th_hx_panelBox_3);
    _jspx_th_h_selectBooleanCheckbox_0.setId("Manage_isCentralizedManageCheckbox");
    _jspx_th_h_selectBooleanCheckbox_0.setValue(cynovik.PageExpressions.value("#{manageStatusBean.centralizedManage}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_0.setDisabled(cynovik.PageExpressions.value("#{!manageStatusBean.enableCentralized}", boolean.class));
    int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();
    return false;
  }
  /**
   * The label's for value must match the checkbox id Manage_isCentralizedManageCheckbox, or the
   * label no longer points at the box. Here the value is given as a raw expression string rather
   * than through PageExpressions.
   */
  private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_0.setParent((Tag)_jspx_th_hx_panelBox_3);
    _jspx_th_usmc_outputLabel_0.setId("Manage_isCentralizedManageCheckboxLabel");
    _jspx_th_usmc_outputLabel_0.setFor("Manage_isCentralizedManageCheckbox");
    _jspx_th_usmc_outputLabel_0.setValue("#{manageStatusBean.centralizedManageText}");
    _jspx_th_usmc_outputLabel_0.setStyle("font-weight: bold;margin-left: 5px");
    int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0.doStartTag();
    if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_0.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_0.release();
    return false;
  }
  /**
   * This line-layout box places the centralized checkbox and its label next to each other. The
   * whitespace fragments between them are written only when the body is evaluated.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag)_jspx_th_hx_panelBox_2);
    _jspx_th_hx_panelBox_3.setId("Manage_centralizedManagePanelBox");
    _jspx_th_hx_panelBox_3.setLayout("lineDirection");
    _jspx_th_hx_panelBox_3.setCellspacing("0");
    _jspx_th_hx_panelBox_3.setCellpadding("0");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
      out.write(_jsp_string22);
      if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string23);
      if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string24);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }
  /**
   * Both the explanatory text and its inline style come from the bean, so the bean can change how
   * the text looks without changing this page.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((Tag)_jspx_th_hx_panelBox_2);
    _jspx_th_h_outputText_4.setId("Manage_centralizedManageMoreInfoText");
    _jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{manageStatusBean.centralizedDescriptionText}", java.lang.Object.class));
    _jspx_th_h_outputText_4.setStyle(cynovik.PageExpressions.value("#{manageStatusBean.centralizedStyle}", java.lang.String.class));
    int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }
  /**
   * This box is rendered only when both manageSelected and renderCentralized are true. The
   * expression is passed as a raw string. The learn-more box uses the identical expression, so the
   * centralized option and its learn-more link appear or disappear together.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_2.setId("Manage_centralizedManageOuterPanelBox");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    _jspx_th_hx_panelBox_2.setCellspacing("0");
    _jspx_th_hx_panelBox_2.setCellpadding("0");
    _jspx_th_hx_panelBox_2.setRendered("#{manageStatusBean.manageSelected && manageStatusBean.renderCentralized}");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
      out.write(_jsp_string21);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string24);
      if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string25);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }
  /**
   * The help icon URL comes from helpIconUrl. The auto-set learn-more icon uses the same property,
   * so both icons always match.
   */
  private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
    _jspx_th_h_graphicImage_0.setPageContext(pageContext);
    _jspx_th_h_graphicImage_0.setParent((Tag)_jspx_th_hx_panelBox_4);
    _jspx_th_h_graphicImage_0.setId("Manage_LearnMoreGraphic");
    _jspx_th_h_graphicImage_0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_0.setUrl(cynovik.PageExpressions.value("#{manageStatusBean.helpIconUrl}", java.lang.String.class));
    int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0.doStartTag();
    if (_jspx_th_h_graphicImage_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_0.release();
      return true;
    }
    _jspx_th_h_graphicImage_0.release();
    return false;
  }
  /**
   * The link label comes from the MRI bundle. Its parent is the command link, so this text is
   * written into the link's body.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_h_commandLink_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((Tag)_jspx_th_h_commandLink_0);
    _jspx_th_h_outputText_5.setId("Manage_LearnMoreLinkText");
    _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{MRI.FSM_MANAGE_CHASSIS_LEARN_MORE_LINK_LABEL}", java.lang.Object.class));
    int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }
  /**
   * The link's action is the method expression onLearnMoreClick, passed through
   * PageExpressions.method with Object as the result type. The body loop below writes the label
   * child into the link.
   */
  private boolean _jspx_meth_h_commandLink_0(JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    CommandLinkTag _jspx_th_h_commandLink_0 = new CommandLinkTag();
    _jspx_th_h_commandLink_0.setPageContext(pageContext);
    _jspx_th_h_commandLink_0.setParent((Tag)_jspx_th_hx_panelBox_4);
    _jspx_th_h_commandLink_0.setId("Manage_LearnMoreLink");
    _jspx_th_h_commandLink_0.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_0.setAction(cynovik.PageExpressions.method("#{manageStatusBean.onLearnMoreClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_0 = _jspx_th_h_commandLink_0.doStartTag();
    if (_jspx_eval_h_commandLink_0 != Tag.SKIP_BODY) {
      // buffered body: the tag receives its own body content
      if (_jspx_eval_h_commandLink_0 != Tag.EVAL_BODY_INCLUDE) {
        // pushBody replaces the page context's current writer with a new BodyContent. The child
        // helper reads pageContext.getOut(), so its output goes into this link's body and not
        // straight to the page.
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_0.setBodyContent((BodyContent)out);
        _jspx_th_h_commandLink_0.doInitBody();
      }
      // The body is written once and then repeated for as long as doAfterBody returns
      // EVAL_BODY_AGAIN. After doAfterBody, out is read again from the page context, so the next
      // pass writes to whatever writer is current.
      do {
        out.write(_jsp_string28);
        if (_jspx_meth_h_outputText_5(_jspx_th_h_commandLink_0, pageContext))
          return true;
        out.write(_jsp_string27);
        int evalDoAfterBody = _jspx_th_h_commandLink_0.doAfterBody();
        out = pageContext.getOut();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
      // The writer is popped only when it was pushed above, which keeps pushBody and popBody
      // paired, and the enclosing writer becomes current again before the end call.
      if (_jspx_eval_h_commandLink_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_h_commandLink_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_0.release();
      return true;
    }
    _jspx_th_h_commandLink_0.release();
    return false;
  }
  /**
   * This box holds the help icon and the learn-more link. Its rendered expression matches the
   * centralized box, so it shows only when manageSelected and renderCentralized are both true.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_4.setId("Manage_learnMorePanelBox");
    _jspx_th_hx_panelBox_4.setStyleClass("panelMargin");
    _jspx_th_hx_panelBox_4.setLayout("lineDirection");
    _jspx_th_hx_panelBox_4.setRendered("#{manageStatusBean.manageSelected && manageStatusBean.renderCentralized}");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
      out.write(_jsp_string27);
      if (_jspx_meth_h_graphicImage_0(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string27);
      if (_jspx_meth_h_commandLink_0(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string29);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }
  /**
   * Placed inside Manage_autoSetULAOuterPanelBox. It has no target of its own, and the only
   * settings are start and completion hooks that call the script function waitState with true at
   * the start and false at completion.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)_jspx_th_hx_panelBox_5);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("Manage_autoSetULA_AjaxRefreshSubmit");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
    int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }
  /**
   * On an onclick of Manage_isAutoSetULACheckbox, this behavior runs "get;stop" against
   * Manage_autoSetULAOuterPanelBox, which is the box that holds the ajax submit above. Both ids
   * are set in other helpers, so renaming the checkbox or the outer box without updating these
   * strings breaks the link.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((Tag)_jspx_th_hx_panelBox_5);
    _jspx_th_hx_behavior_0.setId("Manage_autoSetULA_AjaxBehavior_Checkbox");
    _jspx_th_hx_behavior_0.setTarget("Manage_isAutoSetULACheckbox");
    _jspx_th_hx_behavior_0.setEvent("onclick");
    _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
    _jspx_th_hx_behavior_0.setTargetAction("Manage_autoSetULAOuterPanelBox");
    int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();
    return false;
  }
  /**
   * The checkbox value is bound to autoSetULA as a Boolean. The disabled flag reads disableULA
   * directly, with no negation, unlike the centralized checkbox, which negates enableCentralized.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_1(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_1.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_1.setParent((Tag)_jspx_th_hx_panelBox_6);
    _jspx_th_h_selectBooleanCheckbox_1.setId("Manage_isAutoSetULACheckbox");
    _jspx_th_h_selectBooleanCheckbox_1.setValue(cynovik.PageExpressions.value("#{manageStatusBean.autoSetULA}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_1.setDisabled(cynovik.PageExpressions.value("#{manageStatusBean.disableULA}", boolean.class));
    int _jspx_eval_h_selectBooleanCheckbox_1 = _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_1.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_1.release();
    return false;
  }
  /**
   * The for value has to match Manage_isAutoSetULACheckbox. The bold style and 5px left margin are
   * the same as on the centralized label.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_1.setParent((Tag)_jspx_th_hx_panelBox_6);
    _jspx_th_usmc_outputLabel_1.setId("Manage_isAutoSetULACheckboxLabel");
    _jspx_th_usmc_outputLabel_1.setFor("Manage_isAutoSetULACheckbox");
    _jspx_th_usmc_outputLabel_1.setValue("#{manageStatusBean.autoSetULAText}");
    _jspx_th_usmc_outputLabel_1.setStyle("font-weight: bold;margin-left: 5px");
    int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }
  /**
   * This line-layout box places the auto-set checkbox and its label side by side. Fragment 22 is
   * written both before and after the checkbox.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((Tag)_jspx_th_hx_panelBox_5);
    _jspx_th_hx_panelBox_6.setId("Manage_autoSetULAPanelBox");
    _jspx_th_hx_panelBox_6.setLayout("lineDirection");
    _jspx_th_hx_panelBox_6.setCellspacing("0");
    _jspx_th_hx_panelBox_6.setCellpadding("0");
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_eval_hx_panelBox_6 != Tag.SKIP_BODY) {
      out.write(_jsp_string22);
      if (_jspx_meth_h_selectBooleanCheckbox_1(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(_jsp_string22);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(_jsp_string24);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }
  /**
   * The description text and its style both come from the bean, matching the pattern used for the
   * centralized description.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pageContext);
    _jspx_th_h_outputText_6.setParent((Tag)_jspx_th_hx_panelBox_5);
    _jspx_th_h_outputText_6.setId("Manage_autoSetULAMoreInfoText");
    _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("#{manageStatusBean.autoSetULADescriptionText}", java.lang.Object.class));
    _jspx_th_h_outputText_6.setStyle(cynovik.PageExpressions.value("#{manageStatusBean.ulaStyle}", java.lang.String.class));
    int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }
  /**
   * This second help icon uses the same helpIconUrl and graphicImage style class as the first
   * learn-more icon.
   */
  private boolean _jspx_meth_h_graphicImage_1(JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    GraphicImageTag _jspx_th_h_graphicImage_1 = new GraphicImageTag();
    _jspx_th_h_graphicImage_1.setPageContext(pageContext);
    _jspx_th_h_graphicImage_1.setParent((Tag)_jspx_th_hx_panelBox_7);
    _jspx_th_h_graphicImage_1.setId("Manage_learnMoreULAGraphic");
    _jspx_th_h_graphicImage_1.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_1.setUrl(cynovik.PageExpressions.value("#{manageStatusBean.helpIconUrl}", java.lang.String.class));
    int _jspx_eval_h_graphicImage_1 = _jspx_th_h_graphicImage_1.doStartTag();
    if (_jspx_th_h_graphicImage_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_1.release();
      return true;
    }
    _jspx_th_h_graphicImage_1.release();
    return false;
  }
  /**
   * The label text comes from the MRI bundle and is written into the body of the enclosing command
   * link.
   */
  private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_h_commandLink_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pageContext);
    _jspx_th_h_outputText_7.setParent((Tag)_jspx_th_h_commandLink_1);
    _jspx_th_h_outputText_7.setId("Manage_learnMoreULALinkText");
    _jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("#{MRI.FSM_MANAGE_CHASSIS_LEARN_MORE_ULA_LINK_LABEL}", java.lang.Object.class));
    int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }
  /**
   * Works the same way as the first learn-more link, but its action is onLearnMoreULAClick.
   */
  private boolean _jspx_meth_h_commandLink_1(JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    CommandLinkTag _jspx_th_h_commandLink_1 = new CommandLinkTag();
    _jspx_th_h_commandLink_1.setPageContext(pageContext);
    _jspx_th_h_commandLink_1.setParent((Tag)_jspx_th_hx_panelBox_7);
    _jspx_th_h_commandLink_1.setId("Manage_learnMoreULALink");
    _jspx_th_h_commandLink_1.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_1.setAction(cynovik.PageExpressions.method("#{manageStatusBean.onLearnMoreULAClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_1 = _jspx_th_h_commandLink_1.doStartTag();
    if (_jspx_eval_h_commandLink_1 != Tag.SKIP_BODY) {
      // buffered body: the tag receives its own body content
      if (_jspx_eval_h_commandLink_1 != Tag.EVAL_BODY_INCLUDE) {
        // After the push, the label helper writes into this link's BodyContent, because it reads
        // the page context's current writer.
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_1.setBodyContent((BodyContent)out);
        _jspx_th_h_commandLink_1.doInitBody();
      }
      // The body is repeated while doAfterBody returns EVAL_BODY_AGAIN, and out is refreshed after
      // each doAfterBody call.
      do {
        out.write(_jsp_string28);
        if (_jspx_meth_h_outputText_7(_jspx_th_h_commandLink_1, pageContext))
          return true;
        out.write(_jsp_string27);
        int evalDoAfterBody = _jspx_th_h_commandLink_1.doAfterBody();
        out = pageContext.getOut();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
      // The pop happens only when a push happened, so the enclosing writer is current again before
      // doEndTag.
      if (_jspx_eval_h_commandLink_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_h_commandLink_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_1.release();
      return true;
    }
    _jspx_th_h_commandLink_1.release();
    return false;
  }
  /**
   * This learn-more box has no rendered expression of its own, so it appears whenever its parent,
   * the auto-set outer box, is rendered, which requires manageSelected to be true.
   */
  private boolean _jspx_meth_hx_panelBox_7(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pageContext);
    _jspx_th_hx_panelBox_7.setParent((Tag)_jspx_th_hx_panelBox_5);
    _jspx_th_hx_panelBox_7.setId("Manage_learnMoreULAPanelBox");
    _jspx_th_hx_panelBox_7.setStyleClass("panelMargin");
    _jspx_th_hx_panelBox_7.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
    if (_jspx_eval_hx_panelBox_7 != Tag.SKIP_BODY) {
      out.write(_jsp_string27);
      if (_jspx_meth_h_graphicImage_1(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(_jsp_string27);
      if (_jspx_meth_h_commandLink_1(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(_jsp_string29);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }
  /**
   * The title and the value both use autoSetULAInputDescription, so the hover text matches the
   * label. The for value must match the dropdown id Manage_ULAPrefix_DropDownBox. When the body is
   * evaluated, only whitespace is written into it.
   */
  private boolean _jspx_meth_usmc_outputLabel_2(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_2.setParent((Tag)_jspx_th_hx_panelBox_8);
    _jspx_th_usmc_outputLabel_2.setId("Manage_ULAPrefix_DropDownBoxLabel");
    _jspx_th_usmc_outputLabel_2.setFor("Manage_ULAPrefix_DropDownBox");
    _jspx_th_usmc_outputLabel_2.setTitle("#{manageStatusBean.autoSetULAInputDescription}");
    _jspx_th_usmc_outputLabel_2.setValue("#{manageStatusBean.autoSetULAInputDescription}");
    int _jspx_eval_usmc_outputLabel_2 = _jspx_th_usmc_outputLabel_2.doStartTag();
    if (_jspx_eval_usmc_outputLabel_2 != Tag.SKIP_BODY) {
      out.write(_jsp_string33);
    }
    if (_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_2.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_2.release();
    return false;
  }
  /**
   * The dropdown's choices come from ulaPrefixChoices, passed through PageExpressions.value as an
   * Object.
   */
  private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_th_h_selectOneMenu_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pageContext);
    _jspx_th_f_selectItems_0.setParent((Tag)_jspx_th_h_selectOneMenu_0);
    _jspx_th_f_selectItems_0.setId("Manage_ULAPrefix_DropDownBoxItems");
    _jspx_th_f_selectItems_0.setValue(cynovik.PageExpressions.value("#{manageStatusBean.ulaPrefixChoices}", java.lang.Object.class));
    int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }
  /**
   * The dropdown is disabled whenever autoSetULA is false. For example, with the checkbox value
   * false, the menu is greyed out, and with it true, a prefix can be picked. The selected value
   * binds to selectedULAPrefixChoice. Immediate is set from the string "true" as a boolean. The
   * title uses the same description as the label.
   */
  private boolean _jspx_meth_h_selectOneMenu_0(JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_0.setParent((Tag)_jspx_th_hx_panelBox_8);
    _jspx_th_h_selectOneMenu_0.setId("Manage_ULAPrefix_DropDownBox");
    _jspx_th_h_selectOneMenu_0.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
    _jspx_th_h_selectOneMenu_0.setStyle(cynovik.PageExpressions.value("font-size: 10", java.lang.String.class));
    _jspx_th_h_selectOneMenu_0.setDisabled(cynovik.PageExpressions.value("#{!manageStatusBean.autoSetULA}", boolean.class));
    _jspx_th_h_selectOneMenu_0.setTitle(cynovik.PageExpressions.value("#{manageStatusBean.autoSetULAInputDescription}", java.lang.String.class));
    _jspx_th_h_selectOneMenu_0.setValue(cynovik.PageExpressions.value("#{manageStatusBean.selectedULAPrefixChoice}", java.lang.Object.class));
    _jspx_th_h_selectOneMenu_0.setImmediate(cynovik.PageExpressions.value("true", boolean.class));
    int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
    if (_jspx_eval_h_selectOneMenu_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string34);
      if (_jspx_meth_f_selectItems_0(_jspx_th_h_selectOneMenu_0, pageContext))
        return true;
      out.write(_jsp_string35);
    }
    if (_jspx_th_h_selectOneMenu_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneMenu_0.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_0.release();
    return false;
  }
  /**
   * This row holds the prefix label and the dropdown. The 34px left margin and 8px top margin are
   * passed as a literal style string.
   */
  private boolean _jspx_meth_hx_panelBox_8(JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(pageContext);
    _jspx_th_hx_panelBox_8.setParent((Tag)_jspx_th_hx_panelBox_5);
    _jspx_th_hx_panelBox_8.setId("Manage_ULAPrefixDropdownPanelBox");
    _jspx_th_hx_panelBox_8.setLayout("lineDirection");
    _jspx_th_hx_panelBox_8.setStyle("margin-left:34px; margin-top:8px");
    int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
    if (_jspx_eval_hx_panelBox_8 != Tag.SKIP_BODY) {
      out.write(_jsp_string33);
      if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(_jsp_string33);
      if (_jspx_meth_h_selectOneMenu_0(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(_jsp_string36);
    }
    if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_8.release();
      return true;
    }
    _jspx_th_hx_panelBox_8.release();
    return false;
  }
  /**
   * The auto-set section is rendered only when manageSelected is true, so the whole section is
   * absent when unmanaging. The children run in this order: ajax submit, checkbox behavior,
   * checkbox row, description, learn-more row, prefix dropdown row. Because of its id, the
   * behavior's target action points at this box.
   */
  private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_5.setId("Manage_autoSetULAOuterPanelBox");
    _jspx_th_hx_panelBox_5.setLayout("pageDirection");
    _jspx_th_hx_panelBox_5.setCellspacing("0");
    _jspx_th_hx_panelBox_5.setCellpadding("0");
    _jspx_th_hx_panelBox_5.setRendered("#{manageStatusBean.manageSelected}");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != Tag.SKIP_BODY) {
      out.write(_jsp_string24);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string27);
      if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string27);
      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string24);
      if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string31);
      if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string32);
      if (_jspx_meth_hx_panelBox_8(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string37);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }
  /**
   * This manage button is shown only when manageSelected is true, and its action is manageChassis.
   * The label, title, action and rendered values are all passed as raw expression strings.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((Tag)_jspx_th_hx_panelBox_9);
    _jspx_th_hx_commandExButton_0.setId("Manage_okManageButton");
    _jspx_th_hx_commandExButton_0.setValue("#{MRI.MANAGE_CHASSIS_BUTTON}");
    _jspx_th_hx_commandExButton_0.setTitle("#{MRI.MANAGE_CHASSIS_BUTTON}");
    _jspx_th_hx_commandExButton_0.setAction("#{manageStatusBean.manageChassis}");
    _jspx_th_hx_commandExButton_0.setRendered("#{manageStatusBean.manageSelected}");
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }
  /**
   * This unmanage button has the opposite rendered condition to the manage button, so exactly one
   * of the two shows for a given manageSelected value. Its action is unManageChassis.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_1.setParent((Tag)_jspx_th_hx_panelBox_9);
    _jspx_th_hx_commandExButton_1.setId("Manage_okUnManageButton");
    _jspx_th_hx_commandExButton_1.setValue("#{MRI.UNMANAGE_CHASSIS_BUTTON}");
    _jspx_th_hx_commandExButton_1.setTitle("#{MRI.UNMANAGE_CHASSIS_BUTTON}");
    _jspx_th_hx_commandExButton_1.setAction("#{manageStatusBean.unManageChassis}");
    _jspx_th_hx_commandExButton_1.setRendered("#{!manageStatusBean.manageSelected}");
    int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }
  /**
   * The cancel button has no rendered expression, so it shows whenever the buttons box does. Its
   * action is closePage.
   */
  private boolean _jspx_meth_hx_commandExButton_2(JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_2.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_2.setParent((Tag)_jspx_th_hx_panelBox_9);
    _jspx_th_hx_commandExButton_2.setId("Manage_cancelManageButton");
    _jspx_th_hx_commandExButton_2.setValue("#{MRI.CANCEL_BUTTON_LABEL}");
    _jspx_th_hx_commandExButton_2.setTitle("#{MRI.CANCEL_BUTTON_LABEL}");
    _jspx_th_hx_commandExButton_2.setAction("#{manageStatusBean.closePage}");
    int _jspx_eval_hx_commandExButton_2 = _jspx_th_hx_commandExButton_2.doStartTag();
    if (_jspx_th_hx_commandExButton_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_2.release();
      return true;
    }
    _jspx_th_hx_commandExButton_2.release();
    return false;
  }
  /**
   * This box holds manage, unmanage and cancel in that order, left-aligned in one line.
   */
  private boolean _jspx_meth_hx_panelBox_9(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_9 = new PanelBoxTag();
    _jspx_th_hx_panelBox_9.setPageContext(pageContext);
    _jspx_th_hx_panelBox_9.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_9.setId("Manage_ButtonsPanelBox");
    _jspx_th_hx_panelBox_9.setLayout("lineDirection");
    _jspx_th_hx_panelBox_9.setAlign("left");
    _jspx_th_hx_panelBox_9.setStyleClass("panelBox");
    int _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9.doStartTag();
    if (_jspx_eval_hx_panelBox_9 != Tag.SKIP_BODY) {
      out.write(_jsp_string39);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(_jsp_string36);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(_jsp_string36);
      if (_jspx_meth_hx_commandExButton_2(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(_jsp_string40);
    }
    if (_jspx_th_hx_panelBox_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_9.release();
      return true;
    }
    _jspx_th_hx_panelBox_9.release();
    return false;
  }
  /**
   * The main box is rendered only when showStatus is false. The status box is rendered on
   * showStatus itself, so the page shows either this form or the status table. For example, with
   * showStatus true, none of the form children here appear. The children are the chassis table,
   * the centralized box, the learn-more box, the auto-set box and the buttons.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_f_subview_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag)_jspx_th_f_subview_0);
    _jspx_th_hx_panelBox_1.setId("Manage_MainPanelBox");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    _jspx_th_hx_panelBox_1.setAlign("center");
    _jspx_th_hx_panelBox_1.setCellspacing("10");
    _jspx_th_hx_panelBox_1.setRendered("#{!manageStatusBean.showStatus}");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
      out.write(_jsp_string19);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string20);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string26);
      if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string30);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string41);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }
  /**
   * The target is Manage_StatusViewBox, the same box that contains this tag. The waitState hooks
   * match those on the first ajax submit.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_1(JspTag _jspx_th_hx_panelBox_10, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_1.setParent((Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_hx_ajaxRefreshSubmit_1.setOnstart("waitState(true);");
    _jspx_th_hx_ajaxRefreshSubmit_1.setOncomplete("waitState(false);");
    _jspx_th_hx_ajaxRefreshSubmit_1.setId("Manage_submit");
    _jspx_th_hx_ajaxRefreshSubmit_1.setTarget("Manage_StatusViewBox");
    int _jspx_eval_hx_ajaxRefreshSubmit_1 = _jspx_th_hx_ajaxRefreshSubmit_1.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_1.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_1.release();
    return false;
  }
  /**
   * This table shows the ChassisInProgressCollection in the USMI model. On top of the options the
   * chassis table turns off, it also sets filter and search to "false".
   */
  private boolean _jspx_meth_usmc_navigatorWidget_1(JspTag _jspx_th_hx_panelBox_10, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    NavigatorTag _jspx_th_usmc_navigatorWidget_1 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_1.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_1.setParent((Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_usmc_navigatorWidget_1.setId("manageStatusPage_table");
    _jspx_th_usmc_navigatorWidget_1.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_1.setHomeID("ChassisInProgressCollection");
    _jspx_th_usmc_navigatorWidget_1.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_1.setIncludeDynamicRefresh("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludePropertiesView("false");
    _jspx_th_usmc_navigatorWidget_1.setNavigationPolicy("none");
    _jspx_th_usmc_navigatorWidget_1.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_1.setSelectionPolicy("none");
    _jspx_th_usmc_navigatorWidget_1.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeFilter("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeSearch("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeNavigationalHistory("false");
    int _jspx_eval_usmc_navigatorWidget_1 = _jspx_th_usmc_navigatorWidget_1.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_1.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_1.release();
    return false;
  }
  /**
   * This button stays disabled until processingDone is true. For example, while processing is
   * still running, the expression gives disabled = true. Its action is onShowAllChassisAction.
   */
  private boolean _jspx_meth_hx_commandExButton_3(JspTag _jspx_th_hx_panelBox_10, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    CommandExButtonTag _jspx_th_hx_commandExButton_3 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_3.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_3.setParent((Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_hx_commandExButton_3.setId("manageStatus_statusCloseButton");
    _jspx_th_hx_commandExButton_3.setValue("#{MRI.SHOW_ALL_CHASSIS_BUTTON}");
    _jspx_th_hx_commandExButton_3.setTitle("#{MRI.SHOW_ALL_CHASSIS_BUTTON}");
    _jspx_th_hx_commandExButton_3.setDisabled("#{!manageStatusBean.processingDone}");
    _jspx_th_hx_commandExButton_3.setAction("#{manageStatusBean.onShowAllChassisAction}");
    int _jspx_eval_hx_commandExButton_3 = _jspx_th_hx_commandExButton_3.doStartTag();
    if (_jspx_th_hx_commandExButton_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_3.release();
      return true;
    }
    _jspx_th_hx_commandExButton_3.release();
    return false;
  }
  /**
   * The parameter carries the main box's name, but the subview helper is what calls this method
   * and passes the subview tag. The status box is therefore a sibling of the main box, not a
   * child. It is rendered only when showStatus is true and holds the ajax submit, the in-progress
   * table and the show-all button.
   */
  private boolean _jspx_meth_hx_panelBox_10(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_10 = new PanelBoxTag();
    _jspx_th_hx_panelBox_10.setPageContext(pageContext);
    _jspx_th_hx_panelBox_10.setParent((Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_10.setId("Manage_StatusViewBox");
    _jspx_th_hx_panelBox_10.setLayout("pageDirection");
    _jspx_th_hx_panelBox_10.setRendered("#{manageStatusBean.showStatus}");
    int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
    if (_jspx_eval_hx_panelBox_10 != Tag.SKIP_BODY) {
      out.write(_jsp_string24);
      if (_jspx_meth_hx_ajaxRefreshSubmit_1(_jspx_th_hx_panelBox_10, pageContext))
        return true;
      out.write(_jsp_string44);
      if (_jspx_meth_usmc_navigatorWidget_1(_jspx_th_hx_panelBox_10, pageContext))
        return true;
      out.write(_jsp_string45);
      if (_jspx_meth_hx_commandExButton_3(_jspx_th_hx_panelBox_10, pageContext))
        return true;
      out.write(_jsp_string40);
    }
    if (_jspx_th_hx_panelBox_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_10.release();
      return true;
    }
    _jspx_th_hx_panelBox_10.release();
    return false;
  }
  /**
   * This behavior has no id and no target. Its parent is the hidden button. On onclick it runs
   * "GET;STOP", in upper case, against Manage_StatusViewBox, which is the box the second ajax
   * submit targets.
   */
  private boolean _jspx_meth_hx_behavior_1(JspTag _jspx_th_hx_commandExButton_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
    _jspx_th_hx_behavior_1.setPageContext(pageContext);
    _jspx_th_hx_behavior_1.setParent((Tag)_jspx_th_hx_commandExButton_4);
    _jspx_th_hx_behavior_1.setEvent("onclick");
    _jspx_th_hx_behavior_1.setTargetAction("Manage_StatusViewBox");
    _jspx_th_hx_behavior_1.setBehaviorAction("GET;STOP");
    int _jspx_eval_hx_behavior_1 = _jspx_th_hx_behavior_1.doStartTag();
    if (_jspx_th_hx_behavior_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_1.release();
      return true;
    }
    _jspx_th_hx_behavior_1.release();
    return false;
  }
  /**
   * This button is hidden with display:none and uses type "button". Its body holds the behavior
   * that acts on the status box, followed by a space and the HTML comment in fragment 48.
   * Fragments 46, 47 and 48 are written only when the body is evaluated.
   */
  private boolean _jspx_meth_hx_commandExButton_4(JspTag _jspx_th_f_subview_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    CommandExButtonTag _jspx_th_hx_commandExButton_4 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_4.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_4.setParent((Tag)_jspx_th_f_subview_0);
    _jspx_th_hx_commandExButton_4.setId("Manage_progressAjaxButton");
    _jspx_th_hx_commandExButton_4.setTitle("ajaxrefresh");
    _jspx_th_hx_commandExButton_4.setValue("ajaxrefresh");
    _jspx_th_hx_commandExButton_4.setStyle("display:none;");
    _jspx_th_hx_commandExButton_4.setType("button");
    int _jspx_eval_hx_commandExButton_4 = _jspx_th_hx_commandExButton_4.doStartTag();
    if (_jspx_eval_hx_commandExButton_4 != Tag.SKIP_BODY) {
      out.write(_jsp_string46);
      if (_jspx_meth_hx_behavior_1(_jspx_th_hx_commandExButton_4, pageContext))
        return true;
      out.write(_jsp_string47);
      out.write(_jsp_string48);
      out.write(_jsp_string29);
    }
    if (_jspx_th_hx_commandExButton_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_4.release();
      return true;
    }
    _jspx_th_hx_commandExButton_4.release();
    return false;
  }
  /**
   * The subview's children run in this order: the heading box, the main form box, the literal HTML
   * comment in fragment 43, the status box, then the hidden ajax button. A true result from any
   * child returns immediately and skips the remaining children.
   */
  private boolean _jspx_meth_f_subview_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((Tag)_jspx_th_usmc_form_0);
    _jspx_th_f_subview_0.setId("manage_Subview");
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string12);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string18);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string42);
      out.write(_jsp_string43);
      out.write(_jsp_string40);
      if (_jspx_meth_hx_panelBox_10(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string41);
      if (_jspx_meth_hx_commandExButton_4(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string49);
    }
    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }
  /**
   * The form has the id manage_mainForm and turns dynamic refresh on with "true", unlike the two
   * tables, which set it to "false". It wraps the subview, which holds every input and button.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag)_jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId("manage_mainForm");
    _jspx_th_usmc_form_0.setStyleClass("ITME_form");
    _jspx_th_usmc_form_0.setIncludeDynamicRefresh("true");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string12);
      if (_jspx_meth_f_subview_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }
  /**
   * The script collector sits between the view and the form. Its id is set, and its body contains
   * the form.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("manageStatus_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string11);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }
  /**
   * This is the root of the rendered tree, so its parent is null. If the start call asks for a
   * buffered body, a BodyContent is pushed, and the script collector with everything under it is
   * written into the view's body. It is then repeated while doAfterBody returns EVAL_BODY_AGAIN
   * and popped before the end call.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // buffered body: the tag receives its own body content
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string10);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string50);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        out = pageContext.getOut();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
