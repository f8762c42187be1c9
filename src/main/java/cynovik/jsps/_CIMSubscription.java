/*
 * Renders a CIM subscription portlet page as HTML. _jspService prepares the page context and
 * exposes the portlet objects through DefineObjectsTag. It then writes an HTML comment holding the
 * JSF view root's client id, loads the resource bundle as MRI at page level, and renders an
 * f:view. Inside the view, a script collector wraps a form, the form wraps a subview, and the
 * subview holds a navigator widget followed by a close button. Each helper receives its parent tag
 * and the shared PageContext. A true return, meaning some doEndTag answered SKIP_PAGE, is passed
 * straight up so no later output is written.
 */
package cynovik.jsps;

import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

import javax.faces.context.FacesContext;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

public final class _CIMSubscription extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * No code here assigns this field, so getDependants returns null.
   */
  private static java.lang.String[] _jspx_dependants;

  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }

  private static java.lang.String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Static template text, mostly newlines and indentation; _jsp_string4 and _jsp_string5 open and
   * close the viewID HTML comment.
   */
  private static final char[] _jsp_string1 = "\n\n        \n".toCharArray();
  private static final char[] _jsp_string2 = "\n".toCharArray();
  private static final char[] _jsp_string3 = "\n\n".toCharArray();
  private static final char[] _jsp_string4 = "<!--\n  viewID = ".toCharArray();
  private static final char[] _jsp_string5 = "\n-->\n\n".toCharArray();
  private static final char[] _jsp_string6 = "\n  \n".toCharArray();
  private static final char[] _jsp_string7 = "\n  ".toCharArray();
  private static final char[] _jsp_string8 = "\n    ".toCharArray();
  private static final char[] _jsp_string9 = "\n      ".toCharArray();
  private static final char[] _jsp_string10 = "\n        ".toCharArray();
  private static final char[] _jsp_string11 = "\n                  \n                  ".toCharArray();
  private static final char[] _jsp_string12 = "  \n    ".toCharArray();
  private static final char[] _jsp_string13 = "\n   ".toCharArray();
  private static final char[] _jsp_string14 = " \n".toCharArray();
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page, no session, an 8192-character buffer, autoflush on. _jspx_out
      // remembers this writer for the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

    out.write(_jsp_string1);
    out.write(_jsp_string2);
    out.write(_jsp_string2);
    out.write(_jsp_string2);
    out.write(_jsp_string2);
    out.write(_jsp_string2);
    out.write(_jsp_string3);
    out.write(_jsp_string2);
    PortletRequest renderRequest = null;
    RenderResponse renderResponse = null;
    PortletConfig portletConfig = null;
    
    DefineObjectsTag portletFacesDefineObjectsTag11 = new DefineObjectsTag();
    portletFacesDefineObjectsTag11.setPageContext( pageContext );
    portletFacesDefineObjectsTag11.setParent( null );
    portletFacesDefineObjectsTag11.doStartTag();
    // The portlet objects are read after doStartTag and re-read after doEndTag, so the later
    // values are the ones in scope when the tag finished.
    renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
    renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
    portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
    // On SKIP_PAGE, the viewID comment, the bundle and the view are all skipped.
    if ( portletFacesDefineObjectsTag11.doEndTag() == Tag.SKIP_PAGE ) {
        portletFacesDefineObjectsTag11.release();
    }
    else {
    renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
    renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
    portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
 
    portletFacesDefineObjectsTag11.release();
    out.write(_jsp_string2);
    out.write(_jsp_string3);
    // Needs an active FacesContext with a view root for this request. If either is null, the
    // resulting NullPointerException reaches the catch below and goes to handlePageException.
    String viewID = FacesContext.getCurrentInstance().getViewRoot().getClientId(FacesContext.getCurrentInstance());
    out.write(_jsp_string2);
    out.write(_jsp_string4);
    // Printed as-is between the "viewID = " prefix of _jsp_string4 and the closing marker in
    // _jsp_string5.
    out.print(viewID);
    out.write(_jsp_string5);
    // Runs before f:view is started, so MRI is already registered when the view's components are
    // built, including the close button's #{MRI.CLOSE} title and label.
    if (_jspx_meth_f_loadBundle_0(pageContext))
        return;
    out.write(_jsp_string6);
    if (_jspx_meth_f_view_0(pageContext))
        return;
    }
  } catch (Throwable t) {
    // Any non-skip failure clears unflushed buffered output and is handed to the container's page
    // exception handling. SkipPageException ends the page quietly, with a trace only for the
    // container subclass when tracing is enabled.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } else if (t instanceof WsSkipPageException) {
      ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
    }
  } finally {
    // Releases the page context on every exit after the factory was obtained, including the early
    // returns above.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
  /**
   * Page-level bundle load with no parent tag. The basename goes through PageExpressions.value as
   * a String, and the bundle is exposed under the variable MRI.
   */
  private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.PageContext pageContext)
                 throws Throwable {
    pageContext.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("MRI");
    _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Every widget option is a string literal. The widget uses model USMI, home
   * CIM_SUBSCRIPTION_TASK_COLLECTION, multiple selection, navigation policy "none", and empty rows
   * and dynamic refresh on. Map view, properties view, navigational history and context chooser
   * are off.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, javax.servlet.jsp.PageContext pageContext)
                 throws Throwable {
    pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);
    _jspx_th_usmc_navigatorWidget_0.setId("CIMSubSourgeWidget");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("CIM_SUBSCRIPTION_TASK_COLLECTION");
    _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("none");
    _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("true");
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("multiple");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeContextChooser("false");
    _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }

  /**
   * The title and label both come from the MRI.CLOSE bundle entry, and the action expression
   * invokes CIMSubscription.onClose. These are passed as raw expression strings for the tag to
   * handle.
   */
  private boolean _jspx_meth_hx_commandExButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, javax.servlet.jsp.PageContext pageContext)
                 throws Throwable {
    pageContext.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);
    _jspx_th_hx_commandExButton_0.setId("cimSubscriptionCloseButton");
    _jspx_th_hx_commandExButton_0.setTitle("#{MRI.CLOSE}");
    _jspx_th_hx_commandExButton_0.setValue("#{MRI.CLOSE}");
    _jspx_th_hx_commandExButton_0.setAction("#{CIMSubscription.onClose}");
    _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * The subview writes in this order: whitespace, the navigator widget, whitespace, the close
   * button, whitespace. The widget therefore always precedes the button in the output.
   */
  private boolean _jspx_meth_f_subview_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, javax.servlet.jsp.PageContext pageContext)
                 throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_0 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
    _jspx_th_f_subview_0.setId("CIMSubscriptionSubview");
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
      // A true from either child returns immediately, skipping this subview's doEndTag and release
      // and the remaining children.
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  /**
   * Form with dynamic refresh on, style class ITME_form and id CIMSubBean_mainForm. Its body, the
   * subview, renders only when doStartTag does not return SKIP_BODY.
   */
  private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, javax.servlet.jsp.PageContext pageContext)
                 throws Throwable {
    JspWriter out = pageContext.getOut();
    //  usmc:form
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId("CIMSubBean_mainForm");
    _jspx_th_usmc_form_0.setStyleClass("ITME_form");
    _jspx_th_usmc_form_0.setIncludeDynamicRefresh("true");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_f_subview_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string12);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Wraps the form. The form and its whitespace are written only when doStartTag does not skip the
   * body, while doEndTag is always reached unless a child returned true.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, javax.servlet.jsp.PageContext pageContext)
                 throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("CIMSubBean_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string8);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string13);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  private boolean _jspx_meth_f_view_0(javax.servlet.jsp.PageContext pageContext)
                 throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // buffered body: write into a pushed body content
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // One pass writes indentation, the script collector and a trailing newline. Passes repeat
      // only while doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write(_jsp_string7);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string14);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed, so out refers to the page writer again.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    // Reached even when doStartTag returned SKIP_BODY; SKIP_PAGE here makes _jspService return
    // without further output.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
