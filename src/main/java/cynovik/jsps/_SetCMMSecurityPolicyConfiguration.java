/*
 * Renders one portlet view as HTML: a stylesheet link whose URL comes from the portlet render
 * response, then a JavaServer Faces view built by nesting tag handlers. The nesting is view, then
 * resource bundle and script collector, form, panel grid, and a policy panel. That panel holds a
 * target-level label and select menu, a chassis navigator, spacer text and two button boxes. Each
 * private method runs one tag's lifecycle (page context, parent, attributes, start tag, body text
 * and children, end tag, release) and returns true when a tag asks to skip the page. That flag
 * passes up through every caller so the service method stops writing. The methods share only the
 * page context and its current writer.
 */
package cynovik.jsps;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.SkipPageException;

/**
 * Page servlet for the policy-level view; the container calls _jspService once per request, and
 * the three JspClassInformation getters report the static fields below.
 */
public final class _SetCMMSecurityPolicyConfiguration extends HttpJspBase
    implements
      JspClassInformation
{

  //  Define array which holds class dependents
  private static String[] dependants;
  /**
   * Returns the static dependants array, which nothing in this class assigns, so callers receive
   * null.
   */
  public String[] getDependants() {
    return dependants;
  }
  /**
   * Fixed version label reported by getVersionInformation; the new String call yields a distinct
   * instance equal to "unknown".
   */
  private static String classVersion = new String("unknown");
  /**
   * Constant false reported by isDebugClassFile; nothing in this class changes it.
   */
  private static boolean debugClassFile = false;
  public String getVersionInformation() {
    return classVersion;
  }
  public boolean isDebugClassFile() {
    return debugClassFile;
  }
  // Static template text written between the tags.
  private static final char[] templateText1 = "\r\n\r\n".toCharArray();
  /**
   * Whitespace and markup pieces written between tag outputs as char arrays, so no string
   * conversion happens per request; several, such as templateText2, templateText15 and
   * templateText25 to templateText27, are written from more than one place, so editing one changes
   * every spot that uses it.
   */
  private static final char[] templateText2 = "\r\n".toCharArray();
  /**
   * templateText3 and templateText4 bracket the encoded stylesheet URL: the first opens the link
   * element and its single-quoted href, the second closes the quote and the element.
   */
  private static final char[] templateText3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] templateText4 = "'>\r\n\r\n".toCharArray();
  private static final char[] templateText5 = " \r\n\t".toCharArray();
  private static final char[] templateText6 = "\r\n\r\n\t".toCharArray();
  private static final char[] templateText7 = "\r\n\t\t".toCharArray();
  private static final char[] templateText8 = "\r\n\t\t\t".toCharArray();
  private static final char[] templateText9 = "\r\n\r\n\t\t\t".toCharArray();
  private static final char[] templateText10 = "\r\n\t  \t\t".toCharArray();
  private static final char[] templateText11 = "\r\n\r\n\t\t\t\t".toCharArray();
  private static final char[] templateText12 = "\t\t\r\n\t\t\t    ".toCharArray();
  private static final char[] templateText13 = "\r\n\t\t\t        \t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char[] templateText14 = "\t\t\t\t\t\r\n              \t\t\t".toCharArray();
  private static final char[] templateText15 = "\r\n              \t\t\t".toCharArray();
  private static final char[] templateText16 = " \r\n    \t      \t\t\t\t".toCharArray();
  private static final char[] templateText17 = "\r\n\t          \t\t\t".toCharArray();
  private static final char[] templateText18 = " \r\n   \t\t\t\t\t".toCharArray();
  private static final char[] templateText19 = "\r\n\r\n\t\t\t\t\t".toCharArray();
  private static final char[] templateText20 = "\t\t\t\t\t\r\n\r\n    \t\t\t\t".toCharArray();
  private static final char[] templateText21 = "\r\n\t    \t\t\t\t".toCharArray();
  private static final char[] templateText22 = "\r\n   \t\t\t\t\t".toCharArray();
  private static final char[] templateText23 = "\r\n          \r\n\t\t\t\t\t".toCharArray();
  private static final char[] templateText24 = "\t\t\t\t\t\r\n\r\n\t\t\t\t\t".toCharArray();
  private static final char[] templateText25 = "\t\t\t\t\t\r\n\t\t\t            ".toCharArray();
  private static final char[] templateText26 = "\r\n\t\t\t            ".toCharArray();
  private static final char[] templateText27 = "\r\n\t\t\t        ".toCharArray();
  private static final char[] templateText28 = "\t\t\t\t\r\n\r\n\t\t\t\t\t".toCharArray();
  private static final char[] templateText29 = "\t\t\t\t\r\n\r\n    \t\t\t".toCharArray();
  private static final char[] templateText30 = "   \t\t\t\r\n\r\n\t\t\t".toCharArray();
  private static final char[] templateText31 = "\r\n\t\t\t\t\t\t\r\n\t\t".toCharArray();
  private static final char[] templateText32 = "\r\n\t".toCharArray();


    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;
  /**
   * Handles one request: sets the content type, obtains a page context and writer, exposes the
   * portlet objects, writes the stylesheet link and then the Faces view. Any failure except a
   * deliberate page skip is passed to the page context after discarding buffered output, and the
   * page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    javax.servlet.jsp.JspWriter out = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();

      // The content type and UTF-8 charset are set before the writer is obtained, so the writer
      // encodes with that charset.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL, no session required, an 8192-character output buffer and
      // autoflush on. The buffer lets the catch block discard output that has not yet been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      // The servlet context and config are fetched, but their results are not kept.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // Leading whitespace is written before the portlet objects are defined, so it comes first in
      // the response body.
      out.write(templateText1);
out.write(templateText2);
out.write(templateText2);
out.write(templateText2);
out.write(templateText2);
out.write(templateText2);
out.write(templateText2);
out.write(templateText2);
out.write(templateText1);
// These locals stay null until the define-objects tag has run and the page attributes of the same
// names are read back.
PortletRequest renderRequest=null;RenderResponse renderResponse=null;PortletConfig portletConfig=null;
com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
_jspx_th_portlet_defineObjects_0.setParent(null);
// The start-tag result is ignored because the tag has no body; after it runs, the portlet objects
// are looked up by name.
int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
// findAttribute searches page, request, session and application scopes in that order and returns
// null when a name is absent, which the casts pass through unchanged.
renderRequest=(PortletRequest)pageContext.findAttribute("renderRequest");renderResponse=(RenderResponse)pageContext.findAttribute("renderResponse");portletConfig=(PortletConfig)pageContext.findAttribute("portletConfig");
// A SKIP_PAGE result ends the response here; the tag is released first, and the finally block
// still releases the page context.
if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
 _jspx_th_portlet_defineObjects_0.release();
  return;
}
// The lookups run again after the end tag, so values published in either phase are picked up
// before they are used.
renderRequest=(PortletRequest)pageContext.findAttribute("renderRequest");renderResponse=(RenderResponse)pageContext.findAttribute("renderResponse");portletConfig=(PortletConfig)pageContext.findAttribute("portletConfig");
_jspx_th_portlet_defineObjects_0.release();
out.write(templateText3);
// Builds the stylesheet URL from the portlet context path, for example "/app" gives
// "/app/theme/usermgmtstyles.css", then encodes it through the render response. If either portlet
// object is null this throws, and the catch block handles it like any other failure.
out.print( renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/usermgmtstyles.css") );
out.write(templateText4);
// true means a nested tag asked to skip the page, so the trailing text is not written.
if (doView(pageContext))
 return;
out.write(templateText2);
    } catch (Throwable t) {
      // A SkipPageException is a deliberate stop rather than an error, so only other throwables
      // are passed to the page context.
      if (!(t instanceof SkipPageException)){
        // An unbuffered writer reports size 0. clearBuffer does not throw when part of the output
        // has already been flushed, so only content not yet sent is discarded.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // Only the platform's skip-page subtype prints a stack trace, and only when its tracing is
        // enabled; plain skips end silently.
        if (t instanceof WsSkipPageException) {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      }
    } finally {
      // _jspxFactory is still null only if getting the default factory failed. In every other case
      // the page context is returned to the factory whether rendering finished, skipped or threw.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the resource bundle under the variable name MRI. The label and button values below use
   * #{MRI...} expressions, so this tag must stay ahead of the script collector in doView. The
   * basename string goes through PageExpressions.value with String as the target type.
   */
  private boolean doLoadBundle(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("MRI");
    // The start-tag result is not used because this tag has no body; only the end-tag result
    // decides whether to skip the page.
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Adds a submit component for ajax refresh. The onerror, onstart and oncomplete strings are
   * passed through as client-side script text, so they must name functions available in the
   * browser page. Its id must be unique within the form.
   */
  private boolean doAjaxRefreshSubmit(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
    _jspx_th_h_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_h_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_ajaxRefreshSubmit_0.setId("set_cmm_security_policy_configuration_ajaxRefreshSubmit");
    _jspx_th_h_ajaxRefreshSubmit_0.setOnerror("return doError(this, event);");
    _jspx_th_h_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    _jspx_th_h_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
    int _jspx_eval_h_ajaxRefreshSubmit_0 = _jspx_th_h_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_h_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_h_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Attaches a client behavior to the select menu. The target string must equal the id set in
   * doSelectOneMenu, and the event is onchange, so changing the chosen level runs the "get;stop"
   * action. If either id is renamed alone, the link breaks.
   */
  private boolean doBehavior(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_h_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    _jspx_th_h_behavior_0.setPageContext(pageContext);
    _jspx_th_h_behavior_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_behavior_0.setId("set_cmm_security_policy_configuration_ajBehavior");
    _jspx_th_h_behavior_0.setTarget("set_cmm_security_policy_configuration_targetPolicyLevelField");
    _jspx_th_h_behavior_0.setEvent("onchange");
    _jspx_th_h_behavior_0.setBehaviorAction("get;stop");
    int _jspx_eval_h_behavior_0 = _jspx_th_h_behavior_0.doStartTag();
    if (_jspx_th_h_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_behavior_0.release();
      return true;
    }
    _jspx_th_h_behavior_0.release();
    return false;
  }

  /**
   * Label for the level menu. Its for attribute repeats the select menu's id, and its value is a
   * bundle key resolved through the MRI variable that doLoadBundle defines.
   */
  private boolean doOutputLabel(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_usmc_outputLabel_0.setId("set_cmm_security_policy_configuration_targetPolicyLevelLabel");
    _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
    _jspx_th_usmc_outputLabel_0.setFor("set_cmm_security_policy_configuration_targetPolicyLevelField");
    _jspx_th_usmc_outputLabel_0.setValue("#{MRI.CMM_SECURITY_POLICY_CONFIGURATION_TARGET_POLICY_LEVEL_LABEL}");
    int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0.doStartTag();
    if (_jspx_th_usmc_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_usmc_outputLabel_0.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_0.release();
    return false;
  }

  /**
   * Supplies the options of the enclosing select menu from the bean's levelChoiceList, so it must
   * be a child of the menu tag. The parent passed in is the select-menu handler.
   */
  private boolean doSelectItems(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pageContext);
    _jspx_th_f_selectItems_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_f_selectItems_0.setValue(cynovik.PageExpressions.value("#{setCmmSecurityPolicyBean.levelChoiceList}", java.lang.Object.class));
    int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }

  /**
   * Single-choice menu whose value is bound to the bean's targetPolicyLevel. The options come from
   * the nested select-items tag written in its body. Style class and inline style are passed
   * through PageExpressions.value as strings.
   */
  private boolean doSelectOneMenu(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_selectOneMenu_0.setId("set_cmm_security_policy_configuration_targetPolicyLevelField");
    _jspx_th_h_selectOneMenu_0.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
    _jspx_th_h_selectOneMenu_0.setStyle(cynovik.PageExpressions.value("width: 100px", java.lang.String.class));
    _jspx_th_h_selectOneMenu_0.setValue(cynovik.PageExpressions.value("#{setCmmSecurityPolicyBean.targetPolicyLevel}", java.lang.Object.class));
    int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
    // The body runs for any start result other than SKIP_BODY. A child that returns true makes
    // this method return at once, without the end tag or release, and that true keeps propagating
    // up to _jspService.
    if (_jspx_eval_h_selectOneMenu_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(templateText16);
      if (doSelectItems(_jspx_th_h_selectOneMenu_0, pageContext))
        return true;
      out.write(templateText17);
    }
    if (_jspx_th_h_selectOneMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_selectOneMenu_0.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_0.release();
    return false;
  }

  /**
   * Line-direction panel that places the level label and then the select menu side by side,
   * separated by the shared whitespace text templateText15.
   */
  private boolean doTargetPolicyPanelBox(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_panelBox_0.setPageContext(pageContext);
    _jspx_th_h_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_panelBox_0.setId("set_cmm_security_policy_configuration_targetPolicyLevelSelectBox");
    _jspx_th_h_panelBox_0.setLayout("lineDirection");
    int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
    if (_jspx_eval_h_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(templateText14);
      out.write(templateText15);
      if (doOutputLabel(_jspx_th_h_panelBox_0, pageContext))
        return true;
      out.write(templateText15);
      if (doSelectOneMenu(_jspx_th_h_panelBox_0, pageContext))
        return true;
      out.write(templateText18);
    }
    if (_jspx_th_h_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_panelBox_0.release();
      return true;
    }
    _jspx_th_h_panelBox_0.release();
    return false;
  }

  /**
   * Spacer output with escaping turned off, so the "</br>" value is written as markup; with
   * escaping on, the browser would show it as literal text.
   */
  private boolean doSpaceOutputText1(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_outputText_0.setId("set_cmm_security_policy_configuration_cmm_config_space1");
    _jspx_th_h_outputText_0.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Navigator widget for the managed chassis collection. Every option is passed as a string, for
   * example "true" or "false", for the tag to interpret. It turns on ajax and dynamic refresh,
   * turns off the map and properties views, toolbar, filter, search, history and empty rows, and
   * sets both navigation and selection policy to "none".
   */
  private boolean doNavigatorWidget(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_m_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_m_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_m_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_m_navigatorWidget_0.setId("managedChassisNavWidget");
    _jspx_th_m_navigatorWidget_0.setModelID("USMI");
    _jspx_th_m_navigatorWidget_0.setHomeID("MANAGED_CHASSIS_COLLECTION");
    _jspx_th_m_navigatorWidget_0.setIncludeAjax("true");
    _jspx_th_m_navigatorWidget_0.setIncludeDynamicRefresh("true");
    _jspx_th_m_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_m_navigatorWidget_0.setIncludePropertiesView("false");
    _jspx_th_m_navigatorWidget_0.setNavigationPolicy("none");
    _jspx_th_m_navigatorWidget_0.setIncludeEmptyRows("false");
    _jspx_th_m_navigatorWidget_0.setNonNavigationActionsAllowed("true");
    _jspx_th_m_navigatorWidget_0.setIncludeNavigationalHistory("false");
    _jspx_th_m_navigatorWidget_0.setIncludeFilter("false");
    _jspx_th_m_navigatorWidget_0.setIncludeSearch("false");
    _jspx_th_m_navigatorWidget_0.setIncludeToolbar("false");
    _jspx_th_m_navigatorWidget_0.setSelectionPolicy("none");
    int _jspx_eval_m_navigatorWidget_0 = _jspx_th_m_navigatorWidget_0.doStartTag();
    if (_jspx_th_m_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_m_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_m_navigatorWidget_0.release();
    return false;
  }

  /**
   * Full-width panel laid out in page direction that wraps only the navigator widget; it sits
   * between the two spacer outputs in doPolicyPanelBox.
   */
  private boolean doListPanelBox(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_panelBox_1.setPageContext(pageContext);
    _jspx_th_h_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_panelBox_1.setId("ManagedChassisListSetLevelPanelBox");
    _jspx_th_h_panelBox_1.setLayout("pageDirection");
    _jspx_th_h_panelBox_1.setWidth("100%");
    int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
    if (_jspx_eval_h_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(templateText21);
      if (doNavigatorWidget(_jspx_th_h_panelBox_1, pageContext))
        return true;
      out.write(templateText22);
    }
    if (_jspx_th_h_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_panelBox_1.release();
      return true;
    }
    _jspx_th_h_panelBox_1.release();
    return false;
  }

  /**
   * Second spacer, same as doSpaceOutputText1 except for its id. The two need different ids
   * because component ids must be unique within their naming container.
   */
  private boolean doSpaceOutputText2(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_outputText_1.setId("set_cmm_security_policy_configuration_cmm_config_space2");
    _jspx_th_h_outputText_1.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Submit button that calls the bean's applyCMMPolicy action. Its disabled state is bound to
   * applyDisabled, so the bean decides whether it can be clicked.
   */
  private boolean doApplyButton(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton_0.setPageContext(pageContext);
    _jspx_th_h_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_commandExButton_0.setId("set_cmm_security_policy_configuration_setButton");
    _jspx_th_h_commandExButton_0.setType("submit");
    _jspx_th_h_commandExButton_0.setImmediate("true");
    _jspx_th_h_commandExButton_0.setValue("#{MRI.CMM_SECURITY_POLICY_CONFIGURATION_APPLY_BUTTON_LABEL}");
    _jspx_th_h_commandExButton_0.setAction("#{setCmmSecurityPolicyBean.applyCMMPolicy}");
    _jspx_th_h_commandExButton_0.setDisabled("#{setCmmSecurityPolicyBean.applyDisabled}");
    int _jspx_eval_h_commandExButton_0 = _jspx_th_h_commandExButton_0.doStartTag();
    if (_jspx_th_h_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_commandExButton_0.release();
      return true;
    }
    _jspx_th_h_commandExButton_0.release();
    return false;
  }

  /**
   * Cancel button. It calls the same backToChassisList action as the back button in the second
   * box, and differs only in its id and label key.
   */
  private boolean doCancelButton(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton_1.setPageContext(pageContext);
    _jspx_th_h_commandExButton_1.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_commandExButton_1.setId("set_cmm_security_policy_configuration_cancelButton");
    _jspx_th_h_commandExButton_1.setType("submit");
    // With immediate set, Faces runs the action during the apply-request-values phase, before
    // validation and model updates.
    _jspx_th_h_commandExButton_1.setImmediate("true");
    _jspx_th_h_commandExButton_1.setValue("#{MRI.CMM_SECURITY_POLICY_CONFIGURATION_CANCEL_BUTTON_LABEL}");
    _jspx_th_h_commandExButton_1.setAction("#{setCmmSecurityPolicyBean.backToChassisList}");
    int _jspx_eval_h_commandExButton_1 = _jspx_th_h_commandExButton_1.doStartTag();
    if (_jspx_th_h_commandExButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_commandExButton_1.release();
      return true;
    }
    _jspx_th_h_commandExButton_1.release();
    return false;
  }

  /**
   * Help button in the apply box calling displaySetHelp; the results box has its own help button
   * with a separate id and action.
   */
  private boolean doHelpButton(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton_2 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton_2.setPageContext(pageContext);
    _jspx_th_h_commandExButton_2.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_commandExButton_2.setId("set_cmm_security_policy_configuration_helpButton");
    _jspx_th_h_commandExButton_2.setType("submit");
    _jspx_th_h_commandExButton_2.setImmediate("true");
    _jspx_th_h_commandExButton_2.setValue("#{MRI.CMM_SECURITY_POLICY_CONFIGURATION_HELP_BUTTON_LABEL}");
    _jspx_th_h_commandExButton_2.setAction("#{setCmmSecurityPolicyBean.displaySetHelp}");
    int _jspx_eval_h_commandExButton_2 = _jspx_th_h_commandExButton_2.doStartTag();
    if (_jspx_th_h_commandExButton_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_commandExButton_2.release();
      return true;
    }
    _jspx_th_h_commandExButton_2.release();
    return false;
  }

  /**
   * Holds the apply, cancel and help buttons in one line. Whether the box renders is bound to
   * displayApplyButtonsBox; the back box uses a separate flag, so the bean chooses which set
   * appears.
   */
  private boolean doApplyButtonsPanelBox(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_panelBox_2.setPageContext(pageContext);
    _jspx_th_h_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_panelBox_2.setId("set_cmm_security_policy_configuration_buttonBox1");
    _jspx_th_h_panelBox_2.setLayout("lineDirection");
    _jspx_th_h_panelBox_2.setRendered("#{setCmmSecurityPolicyBean.displayApplyButtonsBox}");
    int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
    // Buttons are written in a fixed order with whitespace between them; templateText26 is reused
    // as the separator, and templateText27 closes the body.
    if (_jspx_eval_h_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(templateText25);
      if (doApplyButton(_jspx_th_h_panelBox_2, pageContext))
        return true;
      out.write(templateText26);
      if (doCancelButton(_jspx_th_h_panelBox_2, pageContext))
        return true;
      out.write(templateText26);
      if (doHelpButton(_jspx_th_h_panelBox_2, pageContext))
        return true;
      out.write(templateText27);
    }
    if (_jspx_th_h_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_panelBox_2.release();
      return true;
    }
    _jspx_th_h_panelBox_2.release();
    return false;
  }

  /**
   * Back button in the results box, calling backToChassisList like the cancel button but under its
   * own id and label key.
   */
  private boolean doBackButton(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton_3 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton_3.setPageContext(pageContext);
    _jspx_th_h_commandExButton_3.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_commandExButton_3.setId("set_cmm_security_policy_configuration_backButton");
    _jspx_th_h_commandExButton_3.setType("submit");
    _jspx_th_h_commandExButton_3.setImmediate("true");
    _jspx_th_h_commandExButton_3.setValue("#{MRI.CMM_SECURITY_POLICY_CONFIGURATION_BACK_BUTTON_LABEL}");
    _jspx_th_h_commandExButton_3.setAction("#{setCmmSecurityPolicyBean.backToChassisList}");
    int _jspx_eval_h_commandExButton_3 = _jspx_th_h_commandExButton_3.doStartTag();
    if (_jspx_th_h_commandExButton_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_commandExButton_3.release();
      return true;
    }
    _jspx_th_h_commandExButton_3.release();
    return false;
  }

  /**
   * Second help button. It shares the help label key with doHelpButton but calls
   * displayResultsHelp, and its id carries the suffix 2 to stay unique.
   */
  private boolean doResultsHelpButton(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_commandExButton_4 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_h_commandExButton_4.setPageContext(pageContext);
    _jspx_th_h_commandExButton_4.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_commandExButton_4.setId("set_cmm_security_policy_configuration_helpButton2");
    _jspx_th_h_commandExButton_4.setType("submit");
    _jspx_th_h_commandExButton_4.setImmediate("true");
    _jspx_th_h_commandExButton_4.setValue("#{MRI.CMM_SECURITY_POLICY_CONFIGURATION_HELP_BUTTON_LABEL}");
    _jspx_th_h_commandExButton_4.setAction("#{setCmmSecurityPolicyBean.displayResultsHelp}");
    int _jspx_eval_h_commandExButton_4 = _jspx_th_h_commandExButton_4.doStartTag();
    if (_jspx_th_h_commandExButton_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_commandExButton_4.release();
      return true;
    }
    _jspx_th_h_commandExButton_4.release();
    return false;
  }

  /**
   * Line-direction box holding the back and results-help buttons, rendered according to the bean's
   * displayBackButtonsBox flag.
   */
  private boolean doBackButtonsPanelBox(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_panelBox_3.setPageContext(pageContext);
    _jspx_th_h_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_panelBox_3.setId("set_cmm_security_policy_configuration_buttonBox2");
    _jspx_th_h_panelBox_3.setLayout("lineDirection");
    _jspx_th_h_panelBox_3.setRendered("#{setCmmSecurityPolicyBean.displayBackButtonsBox}");
    int _jspx_eval_h_panelBox_3 = _jspx_th_h_panelBox_3.doStartTag();
    if (_jspx_eval_h_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(templateText25);
      if (doBackButton(_jspx_th_h_panelBox_3, pageContext))
        return true;
      out.write(templateText26);
      if (doResultsHelpButton(_jspx_th_h_panelBox_3, pageContext))
        return true;
      out.write(templateText27);
    }
    if (_jspx_th_h_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_panelBox_3.release();
      return true;
    }
    _jspx_th_h_panelBox_3.release();
    return false;
  }

  /**
   * Full-width main panel. Its children are written in page order: the level selector box, a
   * spacer, the chassis list, a second spacer, the apply buttons box and then the back buttons
   * box. Reordering the calls here reorders the page.
   */
  private boolean doPolicyPanelBox(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_h_panelBox_4.setPageContext(pageContext);
    _jspx_th_h_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_panelBox_4.setId("SecurityPolicySetCMMSecurityPolicyPanelBox");
    _jspx_th_h_panelBox_4.setLayout("pageDirection");
    _jspx_th_h_panelBox_4.setWidth("100%");
    int _jspx_eval_h_panelBox_4 = _jspx_th_h_panelBox_4.doStartTag();
    if (_jspx_eval_h_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Each child call is preceded by its own whitespace text, so moving a child also means
      // moving the text written before it.
      out.write(templateText13);
      if (doTargetPolicyPanelBox(_jspx_th_h_panelBox_4, pageContext))
        return true;
      out.write(templateText19);
      if (doSpaceOutputText1(_jspx_th_h_panelBox_4, pageContext))
        return true;
      out.write(templateText20);
      if (doListPanelBox(_jspx_th_h_panelBox_4, pageContext))
        return true;
      out.write(templateText23);
      if (doSpaceOutputText2(_jspx_th_h_panelBox_4, pageContext))
        return true;
      out.write(templateText24);
      if (doApplyButtonsPanelBox(_jspx_th_h_panelBox_4, pageContext))
        return true;
      out.write(templateText28);
      if (doBackButtonsPanelBox(_jspx_th_h_panelBox_4, pageContext))
        return true;
      out.write(templateText29);
    }
    if (_jspx_th_h_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_panelBox_4.release();
      return true;
    }
    _jspx_th_h_panelBox_4.release();
    return false;
  }

  /**
   * One-column grid that wraps the ajax submit, the behavior and the main policy panel. Each
   * attribute passes through PageExpressions.value with the setter's type; for example, columns
   * receives "1" with int.class, while cellpadding and cellspacing receive "0" as strings.
   */
  private boolean doPanelGrid(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_panelGrid_0.setId("set_cmm_security_policy_configuration_grid");
    _jspx_th_h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
    _jspx_th_h_panelGrid_0.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
    _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
    _jspx_th_h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
    _jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The ajax submit and the behavior are added before the policy panel. The behavior refers to
      // the select menu only by its id string, so it does not depend on where the menu appears.
      out.write(templateText9);
      if (doAjaxRefreshSubmit(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(templateText10);
      if (doBehavior(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(templateText11);
      out.write(templateText12);
      if (doPolicyPanelBox(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(templateText30);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Form that holds the whole grid, so every submit button below posts this form. Its id also
   * scopes the client ids of the nested components.
   */
  private boolean doForm(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_h_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_h_form_0.setPageContext(pageContext);
    _jspx_th_h_form_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_form_0.setStyleClass("form");
    _jspx_th_h_form_0.setId("set_cmm_security_policy_configuration_form1");
    int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
    if (_jspx_eval_h_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(templateText8);
      if (doPanelGrid(_jspx_th_h_form_0, pageContext))
        return true;
      out.write(templateText31);
    }
    if (_jspx_th_h_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_form_0.release();
      return true;
    }
    _jspx_th_h_form_0.release();
    return false;
  }

  /**
   * Script collector wrapping the form. Its only body is the form plus surrounding whitespace.
   */
  private boolean doScriptCollector(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_h_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_h_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_h_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    _jspx_th_h_scriptCollector_0.setId("set_cmm_security_policy_configuration_scriptCollector1");
    int _jspx_eval_h_scriptCollector_0 = _jspx_th_h_scriptCollector_0.doStartTag();
    if (_jspx_eval_h_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(templateText7);
      if (doForm(_jspx_th_h_scriptCollector_0, pageContext))
        return true;
      out.write(templateText32);
    }
    if (_jspx_th_h_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_h_scriptCollector_0.release();
      return true;
    }
    _jspx_th_h_scriptCollector_0.release();
    return false;
  }

  /**
   * Runs the Faces view tag as a body tag. When the start result is neither SKIP_BODY nor
   * EVAL_BODY_INCLUDE, output is redirected into a pushed body content. The body then repeats
   * while doAfterBody asks for it, and the previous writer is restored afterward.
   */
  private boolean doView(javax.servlet.jsp.PageContext pageContext)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody makes the page context's writer the new body content. The child methods call
        // pageContext.getOut() themselves, so their output also goes into this body.
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        // doInitBody runs once, after the body content is set and before the first pass through
        // the body.
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(templateText5);
        // The bundle must load before the script collector, because the label and button values
        // inside resolve against the MRI variable it defines.
        if (doLoadBundle(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(templateText6);
        if (doScriptCollector(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(templateText2);
        // Any result other than EVAL_BODY_AGAIN ends the loop; with EVAL_BODY_AGAIN the bundle and
        // script collector are written again.
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody is called under the same condition as pushBody, so the writer stack stays balanced
      // and out points back to the enclosing writer.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    // As with every tag here, a SKIP_PAGE end result makes the method return true after release,
    // and _jspService then returns without writing its trailing text.
    if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
     _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
