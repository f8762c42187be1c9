package cynovik.jsps.wizard.ldapConfig;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import java.io.IOException;
import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.FacetTag;
import javax.faces.webapp.ValidatorTag;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import javax.servlet.jsp.tagext.BodyTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.sun.faces.taglib.jsf_core.ViewTag;
import javax.servlet.jsp.tagext.BodyContent;

/**
 * Renders the LDAP configuration wizard view inside a portlet. The JspClassInformation methods
 * report the dependants, the debug flag and the version held in the static fields below.
 */
public final class _LdapConfigView extends HttpJspBase
    implements JspClassInformation 
{


  public String [] getDependants() {
    return _jspx_dependants;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }
  public String getVersionInformation() {
      return _jspx_classVersion;
  }
  /**
   * Holds 11 slots. getDependants hands out this same array rather than a copy, so a caller that
   * writes into it changes what every later caller sees.
   */
  private static String [] _jspx_dependants = new String[11];
  private static String _jspx_classVersion;
  private static boolean _jspx_isDebugClassFile;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context is created. A writer obtained
      // before this point would not use UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean no error page URL, no HTTP session, an 8192-char buffer, and
      // auto-flush. With auto-flush on, output beyond 8192 chars is sent to the client rather than
      // raising an overflow. After that, the catch block can discard only the part not yet sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      // The results of these two calls are discarded; nothing below depends on them.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;
      out.write(_jsp_string1);
      
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string1);

      // The tag must start before the lookups below. The renderRequest, renderResponse and
      // portletConfig attributes it provides are read from the page context.
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);
      _jspx_th_portlet_defineObjects_0.doStartTag();
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // SKIP_PAGE ends rendering here. Nothing more is written, but the finally block still
      // releases the page context.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_portlet_defineObjects_0.release();
      } else {
        // The objects are read again after doEndTag, so anything the tag published at its end
        // replaces the values read after doStartTag.
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        _jspx_th_portlet_defineObjects_0.release();
        out.write(_jsp_string3);
        // The stylesheet URL is the request context path plus the fixed theme path, passed through
        // encodeURL so the portlet container can rewrite it. If either portlet attribute is
        // absent, the call throws and the catch block handles it.
        out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/usermgmtstyles.css"));
        out.write(_jsp_string4);
        // A true result means a nested tag asked to skip the rest of the page, and nothing further
        // is written. On false, the closing markup and the portlet namespace follow, then the
        // method returns.
        if (!_jspx_meth_f_view_0(pageContext)) {
          out.write(_jsp_string1);
          out.write(_jsp_string101);
          // The namespace is unique to this portlet instance. Markup that includes it does not
          // clash with other portlets on the same portal page.
          out.print(renderResponse.getNamespace());
          out.write(_jsp_string102);
          out.write(_jsp_string103);
          out.write(_jsp_string104);
          out.write(_jsp_string105);
          out.write(_jsp_string106);
          out.write(_jsp_string107);
          out.write(_jsp_string108);
          return;
        }
      }
    } catch (Throwable __ex) {
      // A SkipPageException is a normal request to stop, not a failure. Any other throwable clears
      // the unsent buffer and goes to handlePageException.
      if (!(__ex instanceof SkipPageException)) {
        // A buffer size of 0 means there is no buffer to clear.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(__ex);
        return;
      }
         
      // The trace of a WsSkipPageException is printed only when tracing is enabled; otherwise the
      // stop is silent.
      if (__ex instanceof WsSkipPageException)
	((WsSkipPageException)__ex).printStackTraceIfTraceEnabled();

      return;
    } finally {
      // This runs on every path, including the early return and SKIP_PAGE, so each page context is
      // released exactly once. The factory is null only if getDefaultFactory failed or returned
      // null.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }

  }

  /**
   * Each tag method below follows the same contract. It returns true when doEndTag returns
   * SKIP_PAGE, and the caller must then stop writing and return true itself. It returns false when
   * rendering should go on.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag parent, PageContext pageContext)
               throws Throwable {

    pageContext.getOut();
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((Tag)parent);
    // The bundle is exposed under the name MRI. Every #{MRI...} expression on this page depends on
    // that exact name, so renaming it breaks those labels.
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

  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag)parent);
    _jspx_th_h_outputText_0.setId("ldapConfigWelcomeText");
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardWelcomePageBean.welcomeDescription}", java.lang.Object.class));
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_1(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag)parent);
    _jspx_th_hx_panelBox_1.setId("ldapConfigWelcomeHelpLink");
    // A binding rather than a value: the bean receives the panel component itself and can supply
    // or change its children.
    _jspx_th_hx_panelBox_1.setBinding("#{ldapConfigWizardWelcomePageBean.helpLink}");
    _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext pageContext)
               throws Throwable {

    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag)parent);
    _jspx_th_h_outputText_1.setId("ldapConfigWelcome_space");
    // With escaping off, the value is written as raw markup instead of literal text. Turning
    // escaping on would show the characters on screen.
    _jspx_th_h_outputText_1.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)parent);
    _jspx_th_h_selectBooleanCheckbox_0.setId("ldapConfigShowWelcome");
    _jspx_th_h_selectBooleanCheckbox_0.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardWelcomePageBean.showWelcomeSelected}", java.lang.Boolean.class));
    // Access key "s" and tab index 1 put this checkbox first in keyboard order.
    _jspx_th_h_selectBooleanCheckbox_0.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_0.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_2(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag)parent);
    // This only resolves if the MRI bundle was loaded earlier in the same request.
    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.WELCOME_SHOW_WELCOME}", java.lang.Object.class));
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_2(JspTag parent, PageContext pageContext)
               throws Throwable {

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag)parent);
    _jspx_th_hx_panelBox_2.setId("ldapConfigPanelBoxShowWelcome");
    _jspx_th_hx_panelBox_2.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    // The body is written only when doStartTag does not return SKIP_BODY. doEndTag runs either
    // way.
    if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
      out.write(_jsp_string14);
      if (_jspx_meth_h_selectBooleanCheckbox_0((JspTag)_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string14);
      if (_jspx_meth_h_outputText_2((JspTag)_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_0(JspTag parent, PageContext pageContext)
               throws Throwable {

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag)parent);
    _jspx_th_hx_panelBox_0.setId("ldapConfigWelcomepanelBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setCellspacing("0");
    _jspx_th_hx_panelBox_0.setCellpadding("0");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // The children render in the order called: welcome text, help link, spacer, then the
    // show-welcome row. Reordering the calls reorders the page.
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string5);
      if (_jspx_meth_h_outputText_0((JspTag)_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_hx_panelBox_1((JspTag)_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string12);
      if (_jspx_meth_h_outputText_1((JspTag)_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_hx_panelBox_2((JspTag)_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string16);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  private boolean _jspx_meth_f_subview_0(JspTag parent, PageContext pageContext)
               throws Throwable {

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((Tag)parent);
    _jspx_th_f_subview_0.setId("welcomePanel");
    // The whole welcome panel renders only while the state machine reports the welcome step as
    // selected. When that is false, none of its children appear.
    _jspx_th_f_subview_0.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string10);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_0((JspTag)_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string17);
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  private boolean _jspx_meth_f_facet_0(JspTag parent, PageContext pageContext)
               throws Throwable {

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    FacetTag _jspx_th_f_facet_0 = new FacetTag();
    _jspx_th_f_facet_0.setPageContext(pageContext);
    _jspx_th_f_facet_0.setParent((Tag)parent);
    // The parent component finds this facet by name, so the name must match what the parent looks
    // up.
    _jspx_th_f_facet_0.setName("welcomePanelFacet");
    int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
    // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. Any other value ends the loop,
    // and the end tag follows.
    if (_jspx_eval_f_facet_0 != Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string9);
        if (_jspx_meth_f_subview_0((JspTag)_jspx_th_f_facet_0, pageContext))
          return true;
        out.write(_jsp_string18);
        int evalDoAfterBody = _jspx_th_f_facet_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_facet_0.release();
      return true;
    }
    _jspx_th_f_facet_0.release();
    return false;
  }

  private boolean _jspx_meth_usmc_messageBox_0(JspTag parent, PageContext pageContext)
               throws Throwable {

    pageContext.getOut();
    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_0.setParent((Tag)parent);
    _jspx_th_usmc_messageBox_0.setId("type_messagebox");
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    // Immediate means message box events are handled before validation. Closing or answering a
    // message therefore works even when the form holds invalid input, such as an unselected
    // required radio group.
    _jspx_th_usmc_messageBox_0.setImmediate("true");
    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_0.release();
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();
    return false;
  }

  private boolean _jspx_meth_h_graphicImage_0(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
    _jspx_th_h_graphicImage_0.setPageContext(pageContext);
    _jspx_th_h_graphicImage_0.setParent((Tag)parent);
    _jspx_th_h_graphicImage_0.setId("cmmWarningImage");
    // The path is relative to the web application root, not to this page.
    _jspx_th_h_graphicImage_0.setValue(cynovik.PageExpressions.value("/images/hardwareView/status/st34informational_shad.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_0.doStartTag();
    if (_jspx_th_h_graphicImage_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_0.release();
      return true;
    }
    _jspx_th_h_graphicImage_0.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_3(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag)parent);
    _jspx_th_h_outputText_3.setStyleClass(cynovik.PageExpressions.value("usermgmt_Title", java.lang.String.class));
    _jspx_th_h_outputText_3.setId("ldapConfigTypePage_currentSettingLabel");
    // The trailing space inside the value is kept in the output and separates the label from the
    // value after it.
    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_CURRENT_SETTING_LABEL} ", java.lang.Object.class));
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_4(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((Tag)parent);
    _jspx_th_h_outputText_4.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_4.setId("ldapConfigTypePage_currentSettingValue");
    _jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardTypePageBean.currentTypeSetting}", java.lang.Object.class));
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_4(JspTag parent, PageContext pageContext)
               throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((Tag)parent);
    _jspx_th_hx_panelBox_4.setId("RegistrySettingPanelBox");
    _jspx_th_hx_panelBox_4.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
      out.write(_jsp_string22);
      if (_jspx_meth_h_graphicImage_0((JspTag)_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string23);
      if (_jspx_meth_h_outputText_3((JspTag)_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string23);
      if (_jspx_meth_h_outputText_4((JspTag)_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  private boolean _jspx_meth_f_selectItem_0(JspTag parent, PageContext pageContext)
               throws Throwable {

    pageContext.getOut();
    SelectItemTag _jspx_th_f_selectItem_0 = new SelectItemTag();
    _jspx_th_f_selectItem_0.setPageContext(pageContext);
    _jspx_th_f_selectItem_0.setParent((Tag)parent);
    _jspx_th_f_selectItem_0.setId("ldapConfigWizardTypePageBean_internal");
    // This string is stored in typeRadioSelection when the item is chosen. Code comparing the
    // selection must use "Internal" exactly.
    _jspx_th_f_selectItem_0.setItemValue(cynovik.PageExpressions.value("Internal", java.lang.Object.class));
    _jspx_th_f_selectItem_0.setItemLabel(cynovik.PageExpressions.value("#{ldapConfigWizardTypePageBean.LDAPInternalLabel}", java.lang.String.class));
    _jspx_th_f_selectItem_0.doStartTag();
    if (_jspx_th_f_selectItem_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItem_0.release();
      return true;
    }
    _jspx_th_f_selectItem_0.release();
    return false;
  }

  private boolean _jspx_meth_f_selectItem_1(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    SelectItemTag _jspx_th_f_selectItem_1 = new SelectItemTag();
    _jspx_th_f_selectItem_1.setPageContext(pageContext);
    _jspx_th_f_selectItem_1.setParent((Tag)parent);
    _jspx_th_f_selectItem_1.setId("ldapConfigWizardTypePageBean_external");
    // This string is stored in typeRadioSelection when the item is chosen. Code comparing the
    // selection must use "External" exactly.
    _jspx_th_f_selectItem_1.setItemValue(cynovik.PageExpressions.value("External", java.lang.Object.class));
    _jspx_th_f_selectItem_1.setItemLabel(cynovik.PageExpressions.value("#{MRI.LDAP_EXTERNAL_LABEL}", java.lang.String.class));
    _jspx_th_f_selectItem_1.doStartTag();
    if (_jspx_th_f_selectItem_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItem_1.release();
      return true;
    }
    _jspx_th_f_selectItem_1.release();
    return false;
  }

  private boolean _jspx_meth_exfaces_selectOneRadio_0(JspTag parent, PageContext pageContext)
               throws Throwable {
    JspWriter out = pageContext.getOut();
    AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
    _jspx_th_exfaces_selectOneRadio_0.setPageContext(pageContext);
    _jspx_th_exfaces_selectOneRadio_0.setParent((Tag)parent);
    _jspx_th_exfaces_selectOneRadio_0.setId("ldapConfigTypePage_registryTypeOptionsRadioGroup");
    _jspx_th_exfaces_selectOneRadio_0.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
    _jspx_th_exfaces_selectOneRadio_0.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
    _jspx_th_exfaces_selectOneRadio_0.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
    // Because a choice is required, a submit with neither item selected fails validation, and
    // typeRadioSelection is not updated.
    _jspx_th_exfaces_selectOneRadio_0.setRequired(cynovik.PageExpressions.value("true", boolean.class));
    _jspx_th_exfaces_selectOneRadio_0.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardTypePageBean.typeRadioSelection}", java.lang.Object.class));
    _jspx_th_exfaces_selectOneRadio_0.setTitle(cynovik.PageExpressions.value("#{ldapConfigWizardTypePageBean.typeRadioSelectionTitle}", java.lang.String.class));
    // The handler's return value is returned from onclick. A false result cancels the browser's
    // default click, so the radio selection does not change.
    _jspx_th_exfaces_selectOneRadio_0.setOnclick(cynovik.PageExpressions.value("return externalRadioButtonClicked(this, event);", java.lang.String.class));
    int _jspx_eval_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0.doStartTag();
    if (_jspx_eval_exfaces_selectOneRadio_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string25);
      if (_jspx_meth_f_selectItem_0((JspTag)_jspx_th_exfaces_selectOneRadio_0, pageContext))
        return true;
      out.write(_jsp_string25);
      if (_jspx_meth_f_selectItem_1((JspTag)_jspx_th_exfaces_selectOneRadio_0, pageContext))
        return true;
      out.write(_jsp_string14);
    }
    if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_selectOneRadio_0.release();
      return true;
    }
    _jspx_th_exfaces_selectOneRadio_0.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_0(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_0.setParent((Tag)parent);
    _jspx_th_usmc_outputLabel_0.setId("ldapConfigTypePage_hostname");
    _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
    // This must equal the id of the hostname input component, or the label is not tied to that
    // field.
    _jspx_th_usmc_outputLabel_0.setFor("ldapConfigTypePage_hostnameField");
    _jspx_th_usmc_outputLabel_0.setValue("#{MRI.LDAP_HOSTNAME_LABEL}");
    _jspx_th_usmc_outputLabel_0.doStartTag();
    if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_0.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_0.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_0(JspTag parent, PageContext pageContext)
               throws Throwable {

    pageContext.getOut();
    ValidatorTag _jspx_th_f_validator_0 = new ValidatorTag();
    _jspx_th_f_validator_0.setPageContext(pageContext);
    _jspx_th_f_validator_0.setParent((Tag)parent);
    // The validator is looked up by this registered id, not by class name.
    _jspx_th_f_validator_0.setValidatorId("StringLength");
    _jspx_th_f_validator_0.doStartTag();
    if (_jspx_th_f_validator_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_validator_0.release();
      return true;
    }
    _jspx_th_f_validator_0.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_0(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    AttributeTag _jspx_th_f_attribute_0 = new AttributeTag();
    _jspx_th_f_attribute_0.setPageContext(pageContext);
    _jspx_th_f_attribute_0.setParent((Tag)parent);
    // The value is the string "1"; with maxLength "1024" below, it gives a length range of 1 to
    // 1024 for any code reading these parent attributes.
    _jspx_th_f_attribute_0.setName("minLength");
    _jspx_th_f_attribute_0.setValue("1");
    _jspx_th_f_attribute_0.doStartTag();
    if (_jspx_th_f_attribute_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_0.release();
      return true;
    }
    _jspx_th_f_attribute_0.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_1(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    AttributeTag _jspx_th_f_attribute_1 = new AttributeTag();
    _jspx_th_f_attribute_1.setPageContext(pageContext);
    _jspx_th_f_attribute_1.setParent((Tag)parent);
    _jspx_th_f_attribute_1.setName("maxLength");
    _jspx_th_f_attribute_1.setValue("1024");
    _jspx_th_f_attribute_1.doStartTag();
    if (_jspx_th_f_attribute_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_1.release();
      return true;
    }
    _jspx_th_f_attribute_1.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_2(JspTag parent, PageContext pageContext)
               throws Throwable {
    pageContext.getOut();
    AttributeTag _jspx_th_f_attribute_2 = new AttributeTag();
    _jspx_th_f_attribute_2.setPageContext(pageContext);
    _jspx_th_f_attribute_2.setParent((Tag)parent);
    _jspx_th_f_attribute_2.setName("fieldName");
    // Uses the same bundle key as the hostname label, so the field name given through this
    // attribute matches the label on screen.
    _jspx_th_f_attribute_2.setValue("#{MRI.LDAP_HOSTNAME_LABEL}");
    _jspx_th_f_attribute_2.doStartTag();
    if (_jspx_th_f_attribute_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_2.release();
      return true;
    }
    _jspx_th_f_attribute_2.release();
    return false;
  }

  /**
   * Fixed markup written verbatim between the dynamic parts. Some arrays are written more than
   * once, for example _jsp_string2 seven times in a row.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string5;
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
  private static final char[] _jsp_string22;
  private static final char[] _jsp_string23;
  private static final char[] _jsp_string25;
  private static final char[] _jsp_string101;
  private static final char[] _jsp_string102;
  private static final char[] _jsp_string103;
  private static final char[] _jsp_string104;
  private static final char[] _jsp_string105;
  private static final char[] _jsp_string106;
  private static final char[] _jsp_string107;
  private static final char[] _jsp_string108;

  /**
   * Renders the LDAP configuration wizard view. The type step (host and port) and the password step
   * each sit in their own facet and subview, and the wizard state machine decides which one is
   * rendered. Each _jspx_meth method writes one tag and returns true only when that tag ended with
   * SKIP_PAGE.
   */
  /**
   * Fixed template text written between tag outputs. Every request writes from these same arrays,
   * so their contents must never be changed at run time.
   */
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string24;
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

  /*
   * The template text of the page source between its tags is not in the compiled pieces this class was
   * joined from; it stands here as the line break the source has between tags, except around the stylesheet
   * URL and the portlet namespace, which the page prints into markup (noted below).
   */
  static {
    _jsp_string1 = "\r\n".toCharArray();
    _jsp_string2 = "\r\n".toCharArray();
    // the page's stylesheet link around its encoded URL, as the console's other pages write it
    _jsp_string3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    _jsp_string4 = "'>\r\n".toCharArray();
    _jsp_string5 = "\r\n".toCharArray();
    _jsp_string6 = "\r\n".toCharArray();
    _jsp_string7 = "\r\n".toCharArray();
    _jsp_string8 = "\r\n".toCharArray();
    _jsp_string9 = "\r\n".toCharArray();
    _jsp_string10 = "\r\n".toCharArray();
    _jsp_string11 = "\r\n".toCharArray();
    _jsp_string12 = "\r\n".toCharArray();
    _jsp_string13 = "\r\n".toCharArray();
    _jsp_string14 = "\r\n".toCharArray();
    _jsp_string15 = "\r\n".toCharArray();
    _jsp_string16 = "\r\n".toCharArray();
    _jsp_string17 = "\r\n".toCharArray();
    _jsp_string18 = "\r\n".toCharArray();
    _jsp_string19 = "\r\n".toCharArray();
    _jsp_string20 = "\r\n".toCharArray();
    _jsp_string21 = "\r\n".toCharArray();
    _jsp_string22 = "\r\n".toCharArray();
    _jsp_string23 = "\r\n".toCharArray();
    _jsp_string24 = "\r\n".toCharArray();
    _jsp_string25 = "\r\n".toCharArray();
    _jsp_string26 = "\r\n".toCharArray();
    _jsp_string27 = "\r\n".toCharArray();
    _jsp_string28 = "\r\n".toCharArray();
    _jsp_string29 = "\r\n".toCharArray();
    _jsp_string30 = "\r\n".toCharArray();
    _jsp_string31 = "\r\n".toCharArray();
    _jsp_string32 = "\r\n".toCharArray();
    _jsp_string33 = "\r\n".toCharArray();
    _jsp_string34 = "\r\n".toCharArray();
    _jsp_string35 = "\r\n".toCharArray();
    _jsp_string36 = "\r\n".toCharArray();
    _jsp_string37 = "\r\n".toCharArray();
    _jsp_string38 = "\r\n".toCharArray();
    _jsp_string39 = "\r\n".toCharArray();
    _jsp_string40 = "\r\n".toCharArray();
    _jsp_string41 = "\r\n".toCharArray();
    _jsp_string42 = "\r\n".toCharArray();
    _jsp_string43 = "\r\n".toCharArray();
    _jsp_string46 = "\r\n".toCharArray();
    _jsp_string47 = "\r\n".toCharArray();
    _jsp_string57 = "\r\n".toCharArray();
    _jsp_string59 = "\r\n".toCharArray();
    _jsp_string60 = "\r\n".toCharArray();
    _jsp_string61 = "\r\n".toCharArray();
    _jsp_string62 = "\r\n".toCharArray();
    _jsp_string63 = "\r\n".toCharArray();
    _jsp_string64 = "\r\n".toCharArray();
    _jsp_string65 = "\r\n".toCharArray();
    _jsp_string66 = "\r\n".toCharArray();
    _jsp_string67 = "\r\n".toCharArray();
    _jsp_string68 = "\r\n".toCharArray();
    _jsp_string69 = "\r\n".toCharArray();
    _jsp_string70 = "\r\n".toCharArray();
    _jsp_string71 = "\r\n".toCharArray();
    _jsp_string72 = "\r\n".toCharArray();
    _jsp_string73 = "\r\n".toCharArray();
    _jsp_string74 = "\r\n".toCharArray();
    _jsp_string75 = "\r\n".toCharArray();
    _jsp_string76 = "\r\n".toCharArray();
    _jsp_string77 = "\r\n".toCharArray();
    _jsp_string78 = "\r\n".toCharArray();
    _jsp_string79 = "\r\n".toCharArray();
    _jsp_string80 = "\r\n".toCharArray();
    _jsp_string81 = "\r\n".toCharArray();
    _jsp_string82 = "\r\n".toCharArray();
    _jsp_string83 = "\r\n".toCharArray();
    _jsp_string84 = "\r\n".toCharArray();
    _jsp_string85 = "\r\n".toCharArray();
    _jsp_string86 = "\r\n".toCharArray();
    _jsp_string87 = "\r\n".toCharArray();
    _jsp_string88 = "\r\n".toCharArray();
    _jsp_string89 = "\r\n".toCharArray();
    _jsp_string90 = "\r\n".toCharArray();
    _jsp_string91 = "\r\n".toCharArray();
    _jsp_string92 = "\r\n".toCharArray();
    _jsp_string93 = "\r\n".toCharArray();
    _jsp_string94 = "\r\n".toCharArray();
    _jsp_string95 = "\r\n".toCharArray();
    _jsp_string96 = "\r\n".toCharArray();
    _jsp_string97 = "\r\n".toCharArray();
    _jsp_string98 = "\r\n".toCharArray();
    _jsp_string99 = "\r\n".toCharArray();
    _jsp_string100 = "\r\n".toCharArray();
    // the portlet's namespace, as the console's other wizard pages write it; the script sets the fields of the
    // page's choices (type, SSL, CMM servers) as the page shows it and on each click
    _jsp_string101 = "\r\n<script type=\"text/javascript\">\r\n\tvar ns='view".toCharArray();
    _jsp_string102 = (":';\r\n"
        + "\r\n"
        + "\tfunction ldapField(id) { return document.querySelector(\"[id$=':\" + id + \"']\"); }\r\n"
        + "\r\n"
        + "\t/* Type page: the host name and port are those of an external server, typed only when External is chosen. */\r\n"
        + "\tfunction externalRadioButtonClicked(thisObj, thisEvent) {\r\n"
        + "\t\tvar radio = thisEvent && thisEvent.target && thisEvent.target.type == 'radio' ? thisEvent.target : thisObj;\r\n"
        + "\t\tvar ids = ['ldapConfigTypePage_hostnameField', 'ldapConfigTypePage_portField'];\r\n"
        + "\t\tfor (var i = 0; i < ids.length; i++) if (ldapField(ids[i])) ldapField(ids[i]).disabled = radio.value != 'External';\r\n"
        + "\t\treturn true;\r\n"
        + "\t}\r\n"
        + "\r\n"
        + "\t/* SSL page: the certificate path is needed only while SSL is ticked. */\r\n"
        + "\tfunction sslEnabled() {\r\n"
        + "\t\tvar box = ldapField('SSLPage_sslEnabledCheckbox'), path = ldapField('SSLPage_sslCertificatePathField');\r\n"
        + "\t\tif (box && path) path.disabled = !box.checked;\r\n"
        + "\t}\r\n"
        + "\r\n"
        + "\t/* CMM servers page: DNS asks for the domain (and, for authentication only, the forest: the only case it is sent),\r\n"
        + "\t   preconfigured servers for the servers and ports. */\r\n"
        + "\tfunction serversChanged() {\r\n"
        + "\t\tvar dns = ldapField('cmmServers_serversOptionsRadioGroup:DNS') || document.querySelector(\"[name$=':cmmServers_serversOptionsRadioGroup'][value='DNS']\");\r\n"
        + "\t\tvar menu = ldapField('cmmServers_authenticationMethodMenu');\r\n"
        + "\t\tif (!dns || dns.disabled) return;\r\n"
        + "\t\tldapField('cmmServers_domainPanelBox').style.display = dns.checked ? '' : 'none';\r\n"
        + "\t\tldapField('cmmServers_forestPanelBox').style.display = dns.checked && menu.value == 'AuthenticationOnly' ? '' : 'none';\r\n"
        + "\t\tfor (var i = 1; i <= 4; i++) {\r\n"
        + "\t\t\tldapField('cmmServers_server' + i + 'Field').disabled = dns.checked;\r\n"
        + "\t\t\tldapField('cmmServers_Port' + i + 'Field').disabled = dns.checked;\r\n"
        + "\t\t}\r\n"
        + "\t}\r\n"
        + "\r\n"
        + "\tfunction initializeChoices() {\r\n"
        + "\t\tvar type = document.querySelector(\"[name$=':ldapConfigTypePage_registryTypeOptionsRadioGroup']:checked\");\r\n"
        + "\t\tif (type) externalRadioButtonClicked(type, null);\r\n"
        + "\t\tsslEnabled();\r\n"
        + "\t\tserversChanged();\r\n"
        + "\t}\r\n"
        + "\tif (document.readyState == 'loading') document.addEventListener('DOMContentLoaded', initializeChoices); else initializeChoices();\r\n"
        + "</script>\r\n").toCharArray();
    _jsp_string103 = "\r\n".toCharArray();
    _jsp_string104 = "\r\n".toCharArray();
    _jsp_string105 = "\r\n".toCharArray();
    _jsp_string106 = "\r\n".toCharArray();
    _jsp_string107 = "\r\n".toCharArray();
    _jsp_string108 = "\r\n".toCharArray();
  }

  private boolean _jspx_meth_h_inputText_0(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
    // The page context and parent must be set before doStartTag. Nested f:attribute and
    // f:validator tags find their target component through the parent chain.
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    // The parent is the enclosing tag passed in by the caller. A null or wrong parent detaches
    // this tag from the component tree it belongs to.
    _jspx_th_h_inputText_0.setParent((Tag)parentTag);
    // The hostname label elsewhere in this view refers to this id.
    _jspx_th_h_inputText_0.setId("ldapConfigTypePage_hostnameField");
    _jspx_th_h_inputText_0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_0.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardTypePageBean.hostname}", java.lang.Object.class));
    // Hostname input limited to 1024 characters in the browser, shown 40 characters wide.
    _jspx_th_h_inputText_0.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    _jspx_th_h_inputText_0.setSize(cynovik.PageExpressions.value("40", int.class));
    // 0 is Tag.SKIP_BODY. Any other result means the body is evaluated, so the nested validator
    // and attributes are attached only when the input tag accepts its body.
    if (_jspx_th_h_inputText_0.doStartTag() != 0) {
      out.write(_jsp_string28);
      // A child method returning true means a nested tag asked to skip the page. This method
      // returns straight away without writing the remaining template text or ending its own tag.
      if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, pageContext)) return true;
      out.write(_jsp_string29);
      if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, pageContext)) return true;
      out.write(_jsp_string28);
      if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, pageContext)) return true;
      out.write(_jsp_string29);
      if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_0, pageContext)) return true;
      out.write(_jsp_string30);
    }
    // doEndTag returning 5 (Tag.SKIP_PAGE) means the rest of the page must not be evaluated.
    // Returning true tells every caller up the chain to return at once, so nothing more is
    // written.
    if (_jspx_th_h_inputText_0.doEndTag() == 5) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    // Release runs on the normal path as well, so the tag instance holds no request state once
    // this method returns false.
    _jspx_th_h_inputText_0.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_1.setParent((Tag)parentTag);
    _jspx_th_usmc_outputLabel_1.setId("ldapConfigTypePage_port");
    _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
    // Must equal the id of the port input, ldapConfigTypePage_portField. Renaming either one alone
    // breaks the label association.
    _jspx_th_usmc_outputLabel_1.setFor("ldapConfigTypePage_portField");
    _jspx_th_usmc_outputLabel_1.setValue("#{MRI.LDAP_PORT_LABEL}");
    _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == 5) {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_1 = new ValidatorTag();
    _jspx_th_f_validator_1.setPageContext(pageContext);
    _jspx_th_f_validator_1.setParent((Tag)parentTag);
    // Length check for the port value. The minLength, maxLength and fieldName attributes set on
    // the same input supply its settings.
    _jspx_th_f_validator_1.setValidatorId("StringLength");
    _jspx_th_f_validator_1.doStartTag();
    if (_jspx_th_f_validator_1.doEndTag() == 5) {
      _jspx_th_f_validator_1.release();
      return true;
    }
    _jspx_th_f_validator_1.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_3(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_3 = new AttributeTag();
    _jspx_th_f_attribute_3.setPageContext(pageContext);
    _jspx_th_f_attribute_3.setParent((Tag)parentTag);
    // With minLength 1, an empty port fails the length check instead of being passed on as a blank
    // value.
    _jspx_th_f_attribute_3.setName("minLength");
    _jspx_th_f_attribute_3.setValue("1");
    _jspx_th_f_attribute_3.doStartTag();
    if (_jspx_th_f_attribute_3.doEndTag() == 5) {
      _jspx_th_f_attribute_3.release();
      return true;
    }
    _jspx_th_f_attribute_3.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_4(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_4 = new AttributeTag();
    _jspx_th_f_attribute_4.setPageContext(pageContext);
    _jspx_th_f_attribute_4.setParent((Tag)parentTag);
    _jspx_th_f_attribute_4.setName("maxLength");
    // Keep this value in step with setMaxlength("5") on the port field. A larger browser limit
    // would let input through that then fails this length check.
    _jspx_th_f_attribute_4.setValue("5");
    _jspx_th_f_attribute_4.doStartTag();
    if (_jspx_th_f_attribute_4.doEndTag() == 5) {
      _jspx_th_f_attribute_4.release();
      return true;
    }
    _jspx_th_f_attribute_4.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_5(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_5 = new AttributeTag();
    _jspx_th_f_attribute_5.setPageContext(pageContext);
    _jspx_th_f_attribute_5.setParent((Tag)parentTag);
    _jspx_th_f_attribute_5.setName("fieldName");
    // Uses the same message key as the port label, so errors name the field the way the user sees
    // it.
    _jspx_th_f_attribute_5.setValue("#{MRI.LDAP_PORT_LABEL}");
    _jspx_th_f_attribute_5.doStartTag();
    if (_jspx_th_f_attribute_5.doEndTag() == 5) {
      _jspx_th_f_attribute_5.release();
      return true;
    }
    _jspx_th_f_attribute_5.release();
    return false;
  }

  private boolean _jspx_meth_h_inputText_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(pageContext);
    _jspx_th_h_inputText_1.setParent((Tag)parentTag);
    _jspx_th_h_inputText_1.setId("ldapConfigTypePage_portField");
    _jspx_th_h_inputText_1.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_1.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardTypePageBean.port}", java.lang.Object.class));
    // The browser limit of 5 characters matches the maxLength of 5 below, so a five-digit value
    // such as 65535 fits both. Only length is constrained here, not the numeric value.
    _jspx_th_h_inputText_1.setMaxlength(cynovik.PageExpressions.value("5", int.class));
    _jspx_th_h_inputText_1.setSize(cynovik.PageExpressions.value("5", int.class));
    if (_jspx_th_h_inputText_1.doStartTag() != 0) {
      out.write(_jsp_string32);
      if (_jspx_meth_f_validator_1(_jspx_th_h_inputText_1, pageContext)) return true;
      out.write(_jsp_string32);
      if (_jspx_meth_f_attribute_3(_jspx_th_h_inputText_1, pageContext)) return true;
      out.write(_jsp_string32);
      if (_jspx_meth_f_attribute_4(_jspx_th_h_inputText_1, pageContext)) return true;
      out.write(_jsp_string32);
      if (_jspx_meth_f_attribute_5(_jspx_th_h_inputText_1, pageContext)) return true;
      out.write(_jsp_string27);
    }
    if (_jspx_th_h_inputText_1.doEndTag() == 5) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_5(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((Tag)parentTag);
    _jspx_th_hx_panelBox_5.setId("ldapConfigTypePage_externalRegistryPanelBox");
    _jspx_th_hx_panelBox_5.setLayout("pageDirection");
    // The 20-pixel left margin indents the host and port fields under the radio options in the
    // enclosing grid.
    _jspx_th_hx_panelBox_5.setStyle("margin-left:20px");
    if (_jspx_th_hx_panelBox_5.doStartTag() != 0) {
      out.write(_jsp_string27);

      out.write(_jsp_string27);
      if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_5, pageContext)) return true;
      out.write(_jsp_string27);
      if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_5, pageContext)) return true;
      out.write(_jsp_string31);
      out.write(_jsp_string27);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_5, pageContext)) return true;
      out.write(_jsp_string27);
      if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_5, pageContext)) return true;
      out.write(_jsp_string14);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == 5) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * A single-column grid, so the registry type radio and the host/port box stack vertically with 4
   * pixels of cell padding.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((Tag)parentTag);
    _jspx_th_h_panelGrid_0.setId("ldapConfigTypePage_registryTypeOptionsRadioPanelGrid");
    _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
    _jspx_th_h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("4", java.lang.String.class));
    if (_jspx_th_h_panelGrid_0.doStartTag() != 0) {
      out.write(_jsp_string14);
      if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_h_panelGrid_0, pageContext)) return true;

      out.write(_jsp_string26);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_h_panelGrid_0, pageContext)) return true;

      out.write(_jsp_string33);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_5(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((Tag)parentTag);
    _jspx_th_h_outputText_5.setId("ldapConfig_space");
    _jspx_th_h_outputText_5.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    // Escape is off, so this markup is written raw to produce vertical space. With escaping on,
    // the tags would show as literal text.
    _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == 5) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_6(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((Tag)parentTag);
    _jspx_th_hx_panelBox_6.setId("ldapConfigHelpLink");
    // The component instance is bound to helpLink on the page bean, so the bean can supply or
    // populate the help link's contents.
    _jspx_th_hx_panelBox_6.setBinding("#{ldapConfigWizardTypePageBean.helpLink}");
    _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_th_hx_panelBox_6.doEndTag() == 5) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * Builds the body of the type step. Call order is output order: message box, panelBox_4,
   * registry options grid, spacer, help link.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag)parentTag);
    _jspx_th_hx_panelBox_3.setId("type_panelBox");
    _jspx_th_hx_panelBox_3.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_3.doStartTag() != 0) {
      out.write(_jsp_string20);

      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string21);

      if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string24);

      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string34);

      if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string13);

      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(_jsp_string35);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == 5) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  private boolean _jspx_meth_f_subview_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_1 = new SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pageContext);
    _jspx_th_f_subview_1.setParent((Tag)parentTag);
    _jspx_th_f_subview_1.setId("typePanel");
    // Evaluated per request against the wizard state machine. The subview and its children render
    // only while the type step is selected.
    _jspx_th_f_subview_1.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardStateMachine.typeStepSelected}", java.lang.Boolean.class));
    if (_jspx_th_f_subview_1.doStartTag() != 0) {
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);

      if (_jspx_meth_hx_panelBox_3(_jspx_th_f_subview_1, pageContext)) return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_1.doEndTag() == 5) {
      _jspx_th_f_subview_1.release();
      return true;
    }
    _jspx_th_f_subview_1.release();
    return false;
  }

  private boolean _jspx_meth_f_facet_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_1 = new FacetTag();
    _jspx_th_f_facet_1.setPageContext(pageContext);
    _jspx_th_f_facet_1.setParent((Tag)parentTag);
    // The subview is stored in the parent's facets under this name. Whatever reads the facet must
    // use the same key.
    _jspx_th_f_facet_1.setName("typePanelFacet");
    if (_jspx_th_f_facet_1.doStartTag() != 0) {
      // The body is written at least once. It is repeated for as long as doAfterBody returns 2
      // (IterationTag.EVAL_BODY_AGAIN).
      do {
        out.write(_jsp_string9);

        if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext)) return true;
        out.write(_jsp_string36);
      }
      while (_jspx_th_f_facet_1.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_1.doEndTag() == 5) {
      _jspx_th_f_facet_1.release();
      return true;
    }
    _jspx_th_f_facet_1.release();
    return false;
  }

  private boolean _jspx_meth_usmc_messageBox_1(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    MessageBoxTag _jspx_th_usmc_messageBox_1 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_1.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_1.setParent((Tag)parentTag);
    _jspx_th_usmc_messageBox_1.setId("passwordPage_messagebox");
    _jspx_th_usmc_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");
    // Under the standard JSF meaning of immediate, the box's events are handled before input
    // validation. Closing or answering it is then not blocked by the required password field.
    _jspx_th_usmc_messageBox_1.setImmediate("true");
    _jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_1.doStartTag();
    if (_jspx_th_usmc_messageBox_1.doEndTag() == 5) {
      _jspx_th_usmc_messageBox_1.release();
      return true;
    }
    _jspx_th_usmc_messageBox_1.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_2.setParent((Tag)parentTag);
    _jspx_th_usmc_outputLabel_2.setId("passwordPage_userPasswordFieldLabel");
    _jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
    // Matches the id of the password input exactly, including case
    // (passwordPage_UserPasswordField).
    _jspx_th_usmc_outputLabel_2.setFor("passwordPage_UserPasswordField");
    _jspx_th_usmc_outputLabel_2.setValue("#{MRI.PASSWORD_PROMPT}");
    _jspx_th_usmc_outputLabel_2.doStartTag();
    if (_jspx_th_usmc_outputLabel_2.doEndTag() == 5) {
      _jspx_th_usmc_outputLabel_2.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_2.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_2 = new ValidatorTag();
    _jspx_th_f_validator_2.setPageContext(pageContext);
    _jspx_th_f_validator_2.setParent((Tag)parentTag);
    _jspx_th_f_validator_2.setValidatorId("StringLength");
    _jspx_th_f_validator_2.doStartTag();
    if (_jspx_th_f_validator_2.doEndTag() == 5) {
      _jspx_th_f_validator_2.release();
      return true;
    }
    _jspx_th_f_validator_2.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_6(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_6 = new AttributeTag();
    _jspx_th_f_attribute_6.setPageContext(pageContext);
    _jspx_th_f_attribute_6.setParent((Tag)parentTag);
    _jspx_th_f_attribute_6.setName("minLength");
    _jspx_th_f_attribute_6.setValue("1");
    _jspx_th_f_attribute_6.doStartTag();
    if (_jspx_th_f_attribute_6.doEndTag() == 5) {
      _jspx_th_f_attribute_6.release();
      return true;
    }
    _jspx_th_f_attribute_6.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_7(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_7 = new AttributeTag();
    _jspx_th_f_attribute_7.setPageContext(pageContext);
    _jspx_th_f_attribute_7.setParent((Tag)parentTag);
    _jspx_th_f_attribute_7.setName("maxLength");
    // Kept equal to the password field's maxlength of 1024, so any value the browser accepts also
    // passes this check.
    _jspx_th_f_attribute_7.setValue("1024");
    _jspx_th_f_attribute_7.doStartTag();
    if (_jspx_th_f_attribute_7.doEndTag() == 5) {
      _jspx_th_f_attribute_7.release();
      return true;
    }
    _jspx_th_f_attribute_7.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_8(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_8 = new AttributeTag();
    _jspx_th_f_attribute_8.setPageContext(pageContext);
    _jspx_th_f_attribute_8.setParent((Tag)parentTag);
    _jspx_th_f_attribute_8.setName("fieldName");
    // Same message key as the password label, so validation messages name the field consistently.
    _jspx_th_f_attribute_8.setValue("#{MRI.PASSWORD_PROMPT}");
    _jspx_th_f_attribute_8.doStartTag();
    if (_jspx_th_f_attribute_8.doEndTag() == 5) {
      _jspx_th_f_attribute_8.release();
      return true;
    }
    _jspx_th_f_attribute_8.release();
    return false;
  }

  private boolean _jspx_meth_h_inputSecret_0(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputSecretTag _jspx_th_h_inputSecret_0 = new InputSecretTag();
    _jspx_th_h_inputSecret_0.setPageContext(pageContext);
    _jspx_th_h_inputSecret_0.setParent((Tag)parentTag);
    _jspx_th_h_inputSecret_0.setId("passwordPage_UserPasswordField");
    _jspx_th_h_inputSecret_0.setStyleClass(cynovik.PageExpressions.value("inputSecret", java.lang.String.class));
    _jspx_th_h_inputSecret_0.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardPasswordPageBean.userPassword}", java.lang.Object.class));
    // With redisplay false, the submitted password is not written back into the page when it is
    // redisplayed, for example after a validation error.
    _jspx_th_h_inputSecret_0.setRedisplay(cynovik.PageExpressions.value("false", boolean.class));
    // Required makes an empty submission fail before the value reaches userPassword. The
    // StringLength minLength of 1 repeats that lower bound.
    _jspx_th_h_inputSecret_0.setRequired(cynovik.PageExpressions.value("true", boolean.class));
    // The browser limit of 1024 matches the maxLength attribute of 1024 given to the StringLength
    // validator on this field.
    _jspx_th_h_inputSecret_0.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    _jspx_th_h_inputSecret_0.setSize(cynovik.PageExpressions.value("40", int.class));
    if (_jspx_th_h_inputSecret_0.doStartTag() != 0) {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_2(_jspx_th_h_inputSecret_0, pageContext)) return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_6(_jspx_th_h_inputSecret_0, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_7(_jspx_th_h_inputSecret_0, pageContext)) return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_8(_jspx_th_h_inputSecret_0, pageContext)) return true;
      out.write(_jsp_string39);
    }
    if (_jspx_th_h_inputSecret_0.doEndTag() == 5) {
      _jspx_th_h_inputSecret_0.release();
      return true;
    }
    _jspx_th_h_inputSecret_0.release();
    return false;
  }

  /**
   * Builds the password step: message box, then the label and secret input in that order.
   */
  private boolean _jspx_meth_hx_panelBox_7(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pageContext);
    _jspx_th_hx_panelBox_7.setParent((Tag)parentTag);
    _jspx_th_hx_panelBox_7.setId("passwordPage_panelBox");
    _jspx_th_hx_panelBox_7.setLayout("pageDirection");
    if (_jspx_th_hx_panelBox_7.doStartTag() != 0) {
      out.write(_jsp_string20);

      if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_7, pageContext)) return true;
      out.write(_jsp_string21);
      out.write(_jsp_string5);

      if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_7, pageContext)) return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputSecret_0(_jspx_th_hx_panelBox_7, pageContext)) return true;
      out.write(_jsp_string40);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == 5) {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }

  private boolean _jspx_meth_f_subview_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_2 = new SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pageContext);
    _jspx_th_f_subview_2.setParent((Tag)parentTag);
    _jspx_th_f_subview_2.setId("PasswordPanel");
    // Renders only while the password step is selected. The type subview uses the matching
    // typeStepSelected flag.
    _jspx_th_f_subview_2.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardStateMachine.passwordStepSelected}", java.lang.Boolean.class));
    if (_jspx_th_f_subview_2.doStartTag() != 0) {
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);

      if (_jspx_meth_hx_panelBox_7(_jspx_th_f_subview_2, pageContext)) return true;
      out.write(_jsp_string2);
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_2.doEndTag() == 5) {
      _jspx_th_f_subview_2.release();
      return true;
    }
    _jspx_th_f_subview_2.release();
    return false;
  }

  private boolean _jspx_meth_f_facet_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_2 = new FacetTag();
    _jspx_th_f_facet_2.setPageContext(pageContext);
    _jspx_th_f_facet_2.setParent((Tag)parentTag);
    // The facet key for the password step. It is case-sensitive and must match the name the parent
    // looks up.
    _jspx_th_f_facet_2.setName("PasswordFacet");
    if (_jspx_th_f_facet_2.doStartTag() != 0) {
      do {
        out.write(_jsp_string9);

        if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext)) return true;
        out.write(_jsp_string36);
      }
      while (_jspx_th_f_facet_2.doAfterBody() == 2);
    }
    if (_jspx_th_f_facet_2.doEndTag() == 5) {
      _jspx_th_f_facet_2.release();
      return true;
    }
    _jspx_th_f_facet_2.release();
    return false;
  }

  private boolean _jspx_meth_usmc_messageBox_2(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    MessageBoxTag _jspx_th_usmc_messageBox_2 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_2.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_2.setParent((Tag)parentTag);
    // A separate id from passwordPage_messagebox, so both message boxes can coexist in one view
    // while reading the same messageBoxBean.messages collection.
    _jspx_th_usmc_messageBox_2.setId("dn_messagebox");
    _jspx_th_usmc_messageBox_2.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_2.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_2.setImmediate("true");
    _jspx_th_usmc_messageBox_2.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_2.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_2.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_2.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_2.doStartTag();
    if (_jspx_th_usmc_messageBox_2.doEndTag() == 5) {
      _jspx_th_usmc_messageBox_2.release();
      return true;
    }
    _jspx_th_usmc_messageBox_2.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_3(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_3.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_3.setParent((Tag)parentTag);
    _jspx_th_usmc_outputLabel_3.setId("dn_defaultDNFieldLabel");
    _jspx_th_usmc_outputLabel_3.setStyleClass("outputLabel");
    // Must equal the id of the default DN input field.
    _jspx_th_usmc_outputLabel_3.setFor("dn_defaultDNField");
    _jspx_th_usmc_outputLabel_3.setValue("#{MRI.LDAP_DEFAULT_DN_LABEL}");
    _jspx_th_usmc_outputLabel_3.doStartTag();
    if (_jspx_th_usmc_outputLabel_3.doEndTag() == 5) {
      _jspx_th_usmc_outputLabel_3.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_3.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_3(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_3 = new ValidatorTag();
    _jspx_th_f_validator_3.setPageContext(pageContext);
    _jspx_th_f_validator_3.setParent((Tag)parentTag);
    _jspx_th_f_validator_3.setValidatorId("StringLength");
    _jspx_th_f_validator_3.doStartTag();
    if (_jspx_th_f_validator_3.doEndTag() == 5) {
      _jspx_th_f_validator_3.release();
      return true;
    }
    _jspx_th_f_validator_3.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_9(JspTag parentTag, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_9 = new AttributeTag();
    _jspx_th_f_attribute_9.setPageContext(pageContext);
    _jspx_th_f_attribute_9.setParent((Tag)parentTag);
    _jspx_th_f_attribute_9.setName("minLength");
    _jspx_th_f_attribute_9.setValue("1");
    _jspx_th_f_attribute_9.doStartTag();
    if (_jspx_th_f_attribute_9.doEndTag() == 5) {
      _jspx_th_f_attribute_9.release();
      return true;
    }
    _jspx_th_f_attribute_9.release();
    return false;
  }

  /**
   * JSP page class for the LDAP configuration wizard view. Each _jspx_meth method creates one tag
   * and runs its full lifecycle. It returns true only when that tag's doEndTag asks for SKIP_PAGE,
   * and every caller passes that true straight up so no further output is written.
   */
  /**
   * Template text written verbatim between tag calls. The order of the out.write calls, relative
   * to the child tag methods, fixes where that text lands in the response.
   */
  private static final char[] _jsp_string41;
  private static final char[] _jsp_string42;
  
  /**
   * Adds a component attribute named maxLength, with value 1024, to the enclosing input tag's
   * component. It writes no markup of its own.
   */
  private boolean _jspx_meth_f_attribute_10(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_10 = new AttributeTag();
    // The page context and parent must be set before doStartTag, because the tag finds the
    // component it decorates through its parent tag.
    _jspx_th_f_attribute_10.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_10.setParent((Tag) _jspx_th_h_inputText_2);
    
    // This component attribute is separate from the HTML maxlength set with setMaxlength on the
    // input itself. Changing one does not change the other.
    _jspx_th_f_attribute_10.setName("maxLength");
    
    _jspx_th_f_attribute_10.setValue("1024");
    
    _jspx_th_f_attribute_10.doStartTag();
      
    // SKIP_PAGE from doEndTag means the rest of the page must not be evaluated. Release happens on
    // both paths, so the tag instance is always cleaned up before returning.
    if (_jspx_th_f_attribute_10.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_10.release();
      return true;
    }
    
    _jspx_th_f_attribute_10.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_11(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_11 = new AttributeTag();
    _jspx_th_f_attribute_11.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_11.setParent((Tag) _jspx_th_h_inputText_2);
    
    _jspx_th_f_attribute_11.setName("fieldName");
    
    // The value is an EL expression string, not literal text. JSF resolves it against the MRI bean
    // when the attribute is read.
    _jspx_th_f_attribute_11.setValue("#{MRI.LDAP_DEFAULT_DN_LABEL}");
    
    _jspx_th_f_attribute_11.doStartTag();
      
    if (_jspx_th_f_attribute_11.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_11.release();
      return true;
    }
    
    _jspx_th_f_attribute_11.release();
    return false;
  }

  private boolean _jspx_meth_exfaces_autoFocus_0(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    // The focus tag is nested inside the default DN input, which ties it to that field.
    AutoFocusTag _jspx_th_exfaces_autoFocus_0 = new AutoFocusTag();
    _jspx_th_exfaces_autoFocus_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_autoFocus_0.setParent((Tag) _jspx_th_h_inputText_2);
    
    // The id must stay unique in the view. The user search filter field uses a different id for
    // its own focus tag.
    _jspx_th_exfaces_autoFocus_0.setId("ldapConfigDefaultDNNameField_AutoFocus");
    
    _jspx_th_exfaces_autoFocus_0.doStartTag();
      
    if (_jspx_th_exfaces_autoFocus_0.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_exfaces_autoFocus_0.release();
      return true;
    }
    
    _jspx_th_exfaces_autoFocus_0.release();
    return false;
  }

  /**
   * Builds the required default DN text field. The body adds a StringLength validator, the
   * validator's attributes and an auto-focus marker, all as children of this input's component.
   */
  private boolean _jspx_meth_h_inputText_2(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
    _jspx_th_h_inputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_2.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_h_inputText_2.setId("dn_defaultDNField");
    
    _jspx_th_h_inputText_2.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    
    // The submitted value is bound to defaultDN on the DN page bean. Renaming that property breaks
    // the binding at request time, not at compile time.
    _jspx_th_h_inputText_2.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardDNPageBean.defaultDN}", java.lang.Object.class));
    
    // With required set, an empty submission fails validation and the bean value is not updated.
    _jspx_th_h_inputText_2.setRequired(cynovik.PageExpressions.value("true", boolean.class));
    
    _jspx_th_h_inputText_2.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    
    _jspx_th_h_inputText_2.setSize(cynovik.PageExpressions.value("40", int.class));
    
    int _jspx_eval_h_inputText_2 = _jspx_th_h_inputText_2.doStartTag();
      
    // Child tags are evaluated only when doStartTag does not return SKIP_BODY. doEndTag runs
    // either way.
    if (_jspx_eval_h_inputText_2 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string37);
      // A true result from any child is returned unchanged, so every enclosing method also stops
      // writing output.
      if (_jspx_meth_f_validator_3(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_9(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_10(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_11(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
    }
    
    if (_jspx_th_h_inputText_2.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputText_2.release();
      return true;
    }
    
    _jspx_th_h_inputText_2.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_4(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_4 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_4.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_4.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_usmc_outputLabel_4.setId("dn_bindDNLabel");
    
    _jspx_th_usmc_outputLabel_4.setStyleClass("outputLabel");
    
    // The for value must match the id of the bind DN input (dn_bindDNField), or the label is not
    // associated with that field.
    _jspx_th_usmc_outputLabel_4.setFor("dn_bindDNField");
    
    _jspx_th_usmc_outputLabel_4.setValue("#{MRI.LDAP_DN_LABEL}");
    
    _jspx_th_usmc_outputLabel_4.doStartTag();
      
    if (_jspx_th_usmc_outputLabel_4.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_outputLabel_4.release();
      return true;
    }
    
    _jspx_th_usmc_outputLabel_4.release();
    return false;
  }

  /**
   * Builds the bind DN field. Unlike the default DN field, it is not marked required and gets no
   * validator or attribute children.
   */
  private boolean _jspx_meth_h_inputText_3(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    InputTextTag _jspx_th_h_inputText_3 = new InputTextTag();
    _jspx_th_h_inputText_3.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_3.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_h_inputText_3.setId("dn_bindDNField");
    
    _jspx_th_h_inputText_3.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    
    _jspx_th_h_inputText_3.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardDNPageBean.bindDN}", java.lang.Object.class));
    
    _jspx_th_h_inputText_3.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    
    _jspx_th_h_inputText_3.setSize(cynovik.PageExpressions.value("40", int.class));
    
    int _jspx_eval_h_inputText_3 = _jspx_th_h_inputText_3.doStartTag();
      
    if (_jspx_eval_h_inputText_3 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string5);
    }
    
    if (_jspx_th_h_inputText_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputText_3.release();
      return true;
    }
    
    _jspx_th_h_inputText_3.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_5(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_5 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_5.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_5.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_usmc_outputLabel_5.setId("dn_bindDNPasswordFieldLabel");
    
    _jspx_th_usmc_outputLabel_5.setStyleClass("outputLabel");
    
    // The for value must match the id of the password field created in _jspx_meth_h_inputSecret_1.
    _jspx_th_usmc_outputLabel_5.setFor("dn_bindDNPasswordField");
    
    _jspx_th_usmc_outputLabel_5.setValue("#{MRI.LDAP_DN_PASSWORD_LABEL}");
    
    _jspx_th_usmc_outputLabel_5.doStartTag();
      
    if (_jspx_th_usmc_outputLabel_5.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_outputLabel_5.release();
      return true;
    }
    
    _jspx_th_usmc_outputLabel_5.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_4(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    ValidatorTag _jspx_th_f_validator_4 = new ValidatorTag();
    _jspx_th_f_validator_4.setPageContext(_jspx_page_context);
    _jspx_th_f_validator_4.setParent((Tag) _jspx_th_h_inputSecret_1);
    
    // JSF looks up the validator class by this registered id. The id must match an entry in the
    // faces configuration, or building the view fails.
    _jspx_th_f_validator_4.setValidatorId("StringLength");
    
    _jspx_th_f_validator_4.doStartTag();
      
    if (_jspx_th_f_validator_4.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_validator_4.release();
      return true;
    }
    
    _jspx_th_f_validator_4.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_12(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_12 = new AttributeTag();
    _jspx_th_f_attribute_12.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_12.setParent((Tag) _jspx_th_h_inputSecret_1);
    
    _jspx_th_f_attribute_12.setName("minLength");
    
    // With minLength 1, this validator rejects an empty string whenever it runs.
    _jspx_th_f_attribute_12.setValue("1");
    
    _jspx_th_f_attribute_12.doStartTag();
      
    if (_jspx_th_f_attribute_12.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_12.release();
      return true;
    }
    
    _jspx_th_f_attribute_12.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_13(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_13 = new AttributeTag();
    _jspx_th_f_attribute_13.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_13.setParent((Tag) _jspx_th_h_inputSecret_1);
    
    _jspx_th_f_attribute_13.setName("maxLength");
    
    _jspx_th_f_attribute_13.setValue("1024");
    
    _jspx_th_f_attribute_13.doStartTag();
      
    if (_jspx_th_f_attribute_13.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_13.release();
      return true;
    }
    
    _jspx_th_f_attribute_13.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_14(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_14 = new AttributeTag();
    _jspx_th_f_attribute_14.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_14.setParent((Tag) _jspx_th_h_inputSecret_1);
    
    _jspx_th_f_attribute_14.setName("fieldName");
    
    _jspx_th_f_attribute_14.setValue("#{MRI.LDAP_DN_PASSWORD_LABEL}");
    
    _jspx_th_f_attribute_14.doStartTag();
      
    if (_jspx_th_f_attribute_14.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_14.release();
      return true;
    }
    
    _jspx_th_f_attribute_14.release();
    return false;
  }

  /**
   * Builds the bind DN password field. It carries the same StringLength validator and minLength,
   * maxLength and fieldName attributes as the default DN field, but no auto-focus marker.
   */
  private boolean _jspx_meth_h_inputSecret_1(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    InputSecretTag _jspx_th_h_inputSecret_1 = new InputSecretTag();
    _jspx_th_h_inputSecret_1.setPageContext(_jspx_page_context);
    _jspx_th_h_inputSecret_1.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_h_inputSecret_1.setId("dn_bindDNPasswordField");
    
    _jspx_th_h_inputSecret_1.setStyleClass(cynovik.PageExpressions.value("inputSecret", java.lang.String.class));
    
    // The entered password is bound to bindDNPassword on the same page bean that holds defaultDN
    // and bindDN.
    _jspx_th_h_inputSecret_1.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardDNPageBean.bindDNPassword}", java.lang.Object.class));
    
    _jspx_th_h_inputSecret_1.setRedisplay(cynovik.PageExpressions.value("true", boolean.class));
    
    _jspx_th_h_inputSecret_1.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    
    _jspx_th_h_inputSecret_1.setSize(cynovik.PageExpressions.value("40", int.class));
    
    int _jspx_eval_h_inputSecret_1 = _jspx_th_h_inputSecret_1.doStartTag();
      
    if (_jspx_eval_h_inputSecret_1 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_4(_jspx_th_h_inputSecret_1, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_12(_jspx_th_h_inputSecret_1, _jspx_page_context))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_13(_jspx_th_h_inputSecret_1, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_14(_jspx_th_h_inputSecret_1, _jspx_page_context))
        return true;
      out.write(_jsp_string39);
    }
    
    if (_jspx_th_h_inputSecret_1.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputSecret_1.release();
      return true;
    }
    
    _jspx_th_h_inputSecret_1.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_6.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_h_outputText_6.setId("ldapConfigDNPage_space");
    
    // With escape off, the value is written as raw markup instead of being HTML-escaped into
    // visible text.
    _jspx_th_h_outputText_6.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    
    _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
    
    _jspx_th_h_outputText_6.doStartTag();
      
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    
    _jspx_th_h_outputText_6.release();
    return false;
  }


  private boolean _jspx_meth_hx_panelBox_9(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    PanelBoxTag _jspx_th_hx_panelBox_9 = new PanelBoxTag();
    _jspx_th_hx_panelBox_9.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_9.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_hx_panelBox_9.setId("ldapConfigDNPageHelpLink");
    
    // With a binding, JSF takes the component instance from helpLink on the bean, or stores a
    // newly created one there. This tag has no body, so any content comes from that bean-held
    // component.
    _jspx_th_hx_panelBox_9.setBinding("#{ldapConfigWizardDNPageBean.helpLink}");
    
    _jspx_th_hx_panelBox_9.doStartTag();
      
    if (_jspx_th_hx_panelBox_9.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_hx_panelBox_9.release();
      return true;
    }
    
    _jspx_th_hx_panelBox_9.release();
    return false;
  }

  /**
   * Lays out the DN step in a fixed order: message box, default DN label and field, bind DN label
   * and field, password label and field, spacer, help link. Moving a child call moves the
   * component in the tree as well as in the markup.
   */
  private boolean _jspx_meth_hx_panelBox_8(JspTag _jspx_th_f_subview_3, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_8.setParent((Tag) _jspx_th_f_subview_3);
    
    _jspx_th_hx_panelBox_8.setId("dn_panelBox");
    
    _jspx_th_hx_panelBox_8.setLayout("pageDirection");
    
    int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
      
    if (_jspx_eval_hx_panelBox_8 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string20);
      // This message box is the one inside the panel. _jspx_meth_usmc_messageBox_3 builds a
      // separate message box with id dn_messagebox under the form.
      if (_jspx_meth_usmc_messageBox_2(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string21);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_3(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_2(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string41);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_4(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_3(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_5(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputSecret_1(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string42);
      if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string35);
    }
    
    if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_hx_panelBox_8.release();
      return true;
    }
    
    _jspx_th_hx_panelBox_8.release();
    return false;
  }

  private boolean _jspx_meth_f_subview_3(JspTag _jspx_th_f_facet_3, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    // The subview gives its child component ids a separate naming scope under DNPanel. Client ids
    // of the fields change if this id changes.
    SubviewTag _jspx_th_f_subview_3 = new SubviewTag();
    _jspx_th_f_subview_3.setPageContext(_jspx_page_context);
    _jspx_th_f_subview_3.setParent((Tag) _jspx_th_f_facet_3);
    
    _jspx_th_f_subview_3.setId("DNPanel");
    
    // The subview and everything under it are rendered only while the wizard state machine reports
    // the DN step as selected.
    _jspx_th_f_subview_3.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardStateMachine.dnStepSelected}", java.lang.Boolean.class));
    
    int _jspx_eval_f_subview_3 = _jspx_th_f_subview_3.doStartTag();
      
    if (_jspx_eval_f_subview_3 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_8(_jspx_th_f_subview_3, _jspx_page_context))
        return true;
      out.write(_jsp_string2);
      out.write(_jsp_string9);
    }
    
    if (_jspx_th_f_subview_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_subview_3.release();
      return true;
    }
    
    _jspx_th_f_subview_3.release();
    return false;
  }

  /**
   * Makes the DN subview the facet named DNFacet of the enclosing component. A facet holds a
   * single component, so all of the step's content sits under the one subview.
   */
  private boolean _jspx_meth_f_facet_3(JspTag _jspx_th_div_1, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    FacetTag _jspx_th_f_facet_3 = new FacetTag();
    _jspx_th_f_facet_3.setPageContext(_jspx_page_context);
    _jspx_th_f_facet_3.setParent((Tag) _jspx_th_div_1);
    
    _jspx_th_f_facet_3.setName("DNFacet");
    
    int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
      
    if (_jspx_eval_f_facet_3 != Tag.SKIP_BODY)
    {
      // Standard iteration contract: the body is repeated while doAfterBody returns
      // EVAL_BODY_AGAIN, and any other value ends the loop.
      for (;;)
      {
        out.write(_jsp_string9);
        if (_jspx_meth_f_subview_3(_jspx_th_f_facet_3, _jspx_page_context))
          return true;
        out.write(_jsp_string36);
        int evalDoAfterBody = _jspx_th_f_facet_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
    }
    
    if (_jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_facet_3.release();
      return true;
    }
    
    _jspx_th_f_facet_3.release();
    return false;
  }

  /**
   * Builds the form-level message box. It reads its messages from messageBoxBean and routes help,
   * close and response events to handlers on that same bean.
   */
  private boolean _jspx_meth_usmc_messageBox_3(JspTag _jspx_th_h_form_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    MessageBoxTag _jspx_th_usmc_messageBox_3 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_3.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_3.setParent((Tag) _jspx_th_h_form_1);
    
    _jspx_th_usmc_messageBox_3.setId("dn_messagebox");
    
    // The collection is an EL expression string, so messages are read from the bean when the
    // component is rendered, not when this tag runs.
    _jspx_th_usmc_messageBox_3.setMessageCollection("#{messageBoxBean.messages}");
    
    _jspx_th_usmc_messageBox_3.setStyleClass("taskInfo");
    
    _jspx_th_usmc_messageBox_3.setImmediate("true");
    
    _jspx_th_usmc_messageBox_3.setCloseLinkVisible("true");
    
    _jspx_th_usmc_messageBox_3.setHelpListener("#{messageBoxBean.handleHelp}");
    
    _jspx_th_usmc_messageBox_3.setCloseListener("#{messageBoxBean.handleClose}");
    
    _jspx_th_usmc_messageBox_3.setResponseListener("#{messageBoxBean.handleResponse}");
    
    _jspx_th_usmc_messageBox_3.doStartTag();
      
    if (_jspx_th_usmc_messageBox_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_messageBox_3.release();
      return true;
    }
    
    _jspx_th_usmc_messageBox_3.release();
    return false;
  }


  private boolean _jspx_meth_usmc_outputLabel_6(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_6 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_6.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_6.setParent((Tag) _jspx_th_h_panelGrid_10);
    
    _jspx_th_usmc_outputLabel_6.setId("ldapConfigFiltersPage_userSearchFilterFieldLabel");
    
    _jspx_th_usmc_outputLabel_6.setStyleClass("outputLabel");
    
    // The for value must match the id of the user search filter input created in
    // _jspx_meth_h_inputText_4.
    _jspx_th_usmc_outputLabel_6.setFor("ldapConfigFiltersPage_userSearchFilterField");
    
    _jspx_th_usmc_outputLabel_6.setValue("#{MRI.LDAP_USER_SEARCH_FILTER_LABEL}");
    
    _jspx_th_usmc_outputLabel_6.doStartTag();
      
    if (_jspx_th_usmc_outputLabel_6.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_outputLabel_6.release();
      return true;
    }
    
    _jspx_th_usmc_outputLabel_6.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_5(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    ValidatorTag _jspx_th_f_validator_5 = new ValidatorTag();
    _jspx_th_f_validator_5.setPageContext(_jspx_page_context);
    _jspx_th_f_validator_5.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_f_validator_5.setValidatorId("StringLength");
    
    _jspx_th_f_validator_5.doStartTag();
      
    if (_jspx_th_f_validator_5.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_validator_5.release();
      return true;
    }
    
    _jspx_th_f_validator_5.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_15(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_15 = new AttributeTag();
    _jspx_th_f_attribute_15.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_15.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_f_attribute_15.setName("minLength");
    
    _jspx_th_f_attribute_15.setValue("1");
    
    _jspx_th_f_attribute_15.doStartTag();
      
    if (_jspx_th_f_attribute_15.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_15.release();
      return true;
    }
    
    _jspx_th_f_attribute_15.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_16(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_16 = new AttributeTag();
    _jspx_th_f_attribute_16.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_16.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_f_attribute_16.setName("maxLength");
    
    _jspx_th_f_attribute_16.setValue("1024");
    
    _jspx_th_f_attribute_16.doStartTag();
      
    if (_jspx_th_f_attribute_16.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_16.release();
      return true;
    }
    
    _jspx_th_f_attribute_16.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_17(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_17 = new AttributeTag();
    _jspx_th_f_attribute_17.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_17.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_f_attribute_17.setName("fieldName");
    
    _jspx_th_f_attribute_17.setValue("#{MRI.LDAP_USER_SEARCH_FILTER_LABEL}");
    
    _jspx_th_f_attribute_17.doStartTag();
      
    if (_jspx_th_f_attribute_17.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_17.release();
      return true;
    }
    
    _jspx_th_f_attribute_17.release();
    return false;
  }

  private boolean _jspx_meth_exfaces_autoFocus_1(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AutoFocusTag _jspx_th_exfaces_autoFocus_1 = new AutoFocusTag();
    _jspx_th_exfaces_autoFocus_1.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_autoFocus_1.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_exfaces_autoFocus_1.setId("ldapConfigUserSearchFilterField_AutoFocus");
    
    _jspx_th_exfaces_autoFocus_1.doStartTag();
      
    if (_jspx_th_exfaces_autoFocus_1.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_exfaces_autoFocus_1.release();
      return true;
    }
    
    _jspx_th_exfaces_autoFocus_1.release();
    return false;
  }

  /**
   * Builds the required user search filter field. It follows the same child layout as the default
   * DN field: validator, minLength, maxLength, fieldName and auto-focus, in that order.
   */
  private boolean _jspx_meth_h_inputText_4(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    InputTextTag _jspx_th_h_inputText_4 = new InputTextTag();
    _jspx_th_h_inputText_4.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_4.setParent((Tag) _jspx_th_h_panelGrid_10);
    
    _jspx_th_h_inputText_4.setId("ldapConfigFiltersPage_userSearchFilterField");
    
    _jspx_th_h_inputText_4.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    
    // The value is bound to userSearchFilter on the filters page bean, which is a different bean
    // from the DN page bean used above.
    _jspx_th_h_inputText_4.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardFiltersPageBean.userSearchFilter}", java.lang.Object.class));
    
    // Required, so an empty filter fails validation instead of reaching the bean.
    _jspx_th_h_inputText_4.setRequired(cynovik.PageExpressions.value("true", boolean.class));
    
    _jspx_th_h_inputText_4.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    
    _jspx_th_h_inputText_4.setSize(cynovik.PageExpressions.value("40", int.class));
    
    int _jspx_eval_h_inputText_4 = _jspx_th_h_inputText_4.doStartTag();
      
    if (_jspx_eval_h_inputText_4 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_5(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_15(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_16(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_17(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_exfaces_autoFocus_1(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
    }
    
    if (_jspx_th_h_inputText_4.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputText_4.release();
      return true;
    }
    
    _jspx_th_h_inputText_4.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_7(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_7 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_7.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_7.setParent((Tag) _jspx_th_h_panelGrid_10);
    
    _jspx_th_usmc_outputLabel_7.setId("ldapConfigFiltersPage_userGroupObjectFilterFieldLabel");
    
    _jspx_th_usmc_outputLabel_7.setStyleClass("outputLabel");
    
    // The for value must match the id ldapConfigFiltersPage_userGroupObjectFilterField of the
    // group object filter input.
    _jspx_th_usmc_outputLabel_7.setFor("ldapConfigFiltersPage_userGroupObjectFilterField");
    
    _jspx_th_usmc_outputLabel_7.setValue("#{MRI.LDAP_USER_GROUP_OBJECT_FILTER_LABEL}");
    
    _jspx_th_usmc_outputLabel_7.doStartTag();
      
    if (_jspx_th_usmc_outputLabel_7.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_outputLabel_7.release();
      return true;
    }
    
    _jspx_th_usmc_outputLabel_7.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_6(JspTag _jspx_th_h_inputText_5, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    ValidatorTag _jspx_th_f_validator_6 = new ValidatorTag();
    _jspx_th_f_validator_6.setPageContext(_jspx_page_context);
    _jspx_th_f_validator_6.setParent((Tag) _jspx_th_h_inputText_5);
    
    // Same registered validator id as the other fields. All of them share one validator class and
    // are configured only through their sibling attribute tags.
    _jspx_th_f_validator_6.setValidatorId("StringLength");
    
    _jspx_th_f_validator_6.doStartTag();
      
    if (_jspx_th_f_validator_6.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_validator_6.release();
      return true;
    }
    
    _jspx_th_f_validator_6.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_18(JspTag _jspx_th_h_inputText_5, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_18 = new AttributeTag();
    _jspx_th_f_attribute_18.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_18.setParent((Tag) _jspx_th_h_inputText_5);
    
    _jspx_th_f_attribute_18.setName("minLength");
    
    _jspx_th_f_attribute_18.setValue("1");
    
    _jspx_th_f_attribute_18.doStartTag();
      
    if (_jspx_th_f_attribute_18.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_18.release();
      return true;
    }
    
    _jspx_th_f_attribute_18.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_19(JspTag _jspx_th_h_inputText_5, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_19 = new AttributeTag();
    _jspx_th_f_attribute_19.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_19.setParent((Tag) _jspx_th_h_inputText_5);
    
    _jspx_th_f_attribute_19.setName("maxLength");
    
    _jspx_th_f_attribute_19.setValue("1024");
    
    _jspx_th_f_attribute_19.doStartTag();
      
    if (_jspx_th_f_attribute_19.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_19.release();
      return true;
    }
    
    _jspx_th_f_attribute_19.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_20(JspTag _jspx_th_h_inputText_5, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_20 = new AttributeTag();
    _jspx_th_f_attribute_20.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_20.setParent((Tag) _jspx_th_h_inputText_5);
    
    _jspx_th_f_attribute_20.setName("fieldName");
    
    // The fieldName attribute uses the same MRI key as the group object filter label, so the label
    // and this attribute resolve to the same text.
    _jspx_th_f_attribute_20.setValue("#{MRI.LDAP_USER_GROUP_OBJECT_FILTER_LABEL}");
    
    _jspx_th_f_attribute_20.doStartTag();
      
    if (_jspx_th_f_attribute_20.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_20.release();
      return true;
    }
    
    _jspx_th_f_attribute_20.release();
    return false;
  }

  /**
   * Renders part of the LDAP configuration wizard view. Each private method creates one tag handler,
   * gives it its page context, parent and attributes, runs doStartTag and doEndTag, then releases
   * it. A true result means doEndTag returned SKIP_PAGE somewhere below, and every caller stops at
   * once.
   */
  /**
   * Blocks of template text written as-is between tags. The same block is reused wherever the text
   * is the same. For example, _jsp_string37 and _jsp_string38 alternate between the four children
   * of each input field.
   */
  private static final char[] _jsp_string46;
  private static final char[] _jsp_string47;
  
  /**
   * Input for the user group object filter. It is built like inputText_6 to inputText_8: a
   * required field of at most 1024 characters with a StringLength validator and three attributes
   * nested in its body.
   */
  private boolean _jspx_meth_h_inputText_5(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:inputText
    final com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_5 = new com.sun.faces.taglib.html_basic.InputTextTag();
    // Page context and parent have to be set before doStartTag. The JSF component tag finds its
    // enclosing component through the parent, here the panel box.
    _jspx_th_h_inputText_5.setPageContext(_jspPageContext);
    _jspx_th_h_inputText_5.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    // Labels point at this input through setFor with exactly this id. Renaming it means changing
    // the matching label as well.
    _jspx_th_h_inputText_5.setId("ldapConfigFiltersPage_userGroupObjectFilterField");
    _jspx_th_h_inputText_5.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_5.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardFiltersPageBean.userGroupObjectFilter}", java.lang.Object.class));
    // Required rejects an empty submission. The nested minLength of 1 says the same thing to the
    // length validator.
    _jspx_th_h_inputText_5.setRequired(cynovik.PageExpressions.value("true", boolean.class));
    // This is the browser-side limit. The nested maxLength attribute repeats 1024, so the two
    // should be changed together.
    _jspx_th_h_inputText_5.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    _jspx_th_h_inputText_5.setSize(cynovik.PageExpressions.value("40", int.class));
    int _jspx_eval_h_inputText_5 = _jspx_th_h_inputText_5.doStartTag();
    // Children are created and the template text is written only when the tag asks for its body.
    if (_jspx_eval_h_inputText_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      out.write(_jsp_string37);
      // A true from a child means the rest of the page is skipped. Returning at once leaves the
      // later siblings and this tag's own doEndTag unrun.
      if (_jspx_meth_f_validator_6(_jspx_th_h_inputText_5, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_18(_jspx_th_h_inputText_5, _jspPageContext))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_19(_jspx_th_h_inputText_5, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_20(_jspx_th_h_inputText_5, _jspPageContext))
        return true;
      out.write(_jsp_string39);
      }
    // SKIP_PAGE from doEndTag ends the page. Release still happens first, so the handler is given
    // up on both exits.
    if (_jspx_th_h_inputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_inputText_5.release();
      return true;
    }
    _jspx_th_h_inputText_5.release();
    return false;
    }
  
  /**
   * Label for the user object filter field. Its text comes from the same message key that the
   * field's fieldName attribute uses.
   */
  private boolean _jspx_meth_usmc_outputLabel_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  usmc:outputLabel
    final com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_8 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_8.setPageContext(_jspPageContext);
    _jspx_th_usmc_outputLabel_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_usmc_outputLabel_8.setId("ldapConfigFiltersPage_userObjectFilterFieldLabel");
    _jspx_th_usmc_outputLabel_8.setStyleClass("outputLabel");
    // This must equal the id set on inputText_6, or the label is tied to no field.
    _jspx_th_usmc_outputLabel_8.setFor("ldapConfigFiltersPage_userObjectFilterField");
    _jspx_th_usmc_outputLabel_8.setValue("#{MRI.LDAP_USER_OBJECT_FILTER_LABEL}");
    _jspx_th_usmc_outputLabel_8.doStartTag();
    if (_jspx_th_usmc_outputLabel_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_usmc_outputLabel_8.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_8.release();
    return false;
    }
  
  /**
   * Attaches the validator registered as "StringLength" to inputText_6. JSF looks the id up among
   * the application's registered validators, so the id has to match that registration exactly.
   */
  private boolean _jspx_meth_f_validator_7(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_6, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:validator
    final javax.faces.webapp.ValidatorTag _jspx_th_f_validator_7 = new javax.faces.webapp.ValidatorTag();
    _jspx_th_f_validator_7.setPageContext(_jspPageContext);
    _jspx_th_f_validator_7.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_6);
    _jspx_th_f_validator_7.setValidatorId("StringLength");
    _jspx_th_f_validator_7.doStartTag();
    if (_jspx_th_f_validator_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_validator_7.release();
      return true;
    }
    _jspx_th_f_validator_7.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_21(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_6, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_21 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_21.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_21.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_6);
    // The lower bound of 1 matches the required flag on the field.
    _jspx_th_f_attribute_21.setName("minLength");
    _jspx_th_f_attribute_21.setValue("1");
    _jspx_th_f_attribute_21.doStartTag();
    if (_jspx_th_f_attribute_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_21.release();
      return true;
    }
    _jspx_th_f_attribute_21.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_22(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_6, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_22 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_22.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_22.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_6);
    // Keep this equal to the field's maxlength of 1024 (setMaxlength on inputText_6).
    _jspx_th_f_attribute_22.setName("maxLength");
    _jspx_th_f_attribute_22.setValue("1024");
    _jspx_th_f_attribute_22.doStartTag();
    if (_jspx_th_f_attribute_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_22.release();
      return true;
    }
    _jspx_th_f_attribute_22.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_23(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_6, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_23 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_23.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_23.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_6);
    // Uses the same message key as the field's label, so the field is named the same way in the
    // label and in the fieldName attribute.
    _jspx_th_f_attribute_23.setName("fieldName");
    _jspx_th_f_attribute_23.setValue("#{MRI.LDAP_USER_OBJECT_FILTER_LABEL}");
    _jspx_th_f_attribute_23.doStartTag();
    if (_jspx_th_f_attribute_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_23.release();
      return true;
    }
    _jspx_th_f_attribute_23.release();
    return false;
    }
  
  /**
   * Input for the user object filter, bound to ldapConfigWizardFiltersPageBean.userObjectFilter.
   */
  private boolean _jspx_meth_h_inputText_6(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:inputText
    final com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_6 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_6.setPageContext(_jspPageContext);
    _jspx_th_h_inputText_6.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_h_inputText_6.setId("ldapConfigFiltersPage_userObjectFilterField");
    _jspx_th_h_inputText_6.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_6.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardFiltersPageBean.userObjectFilter}", java.lang.Object.class));
    _jspx_th_h_inputText_6.setRequired(cynovik.PageExpressions.value("true", boolean.class));
    _jspx_th_h_inputText_6.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    _jspx_th_h_inputText_6.setSize(cynovik.PageExpressions.value("40", int.class));
    int _jspx_eval_h_inputText_6 = _jspx_th_h_inputText_6.doStartTag();
    if (_jspx_eval_h_inputText_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      // The validator is added first, then minLength, maxLength and fieldName. The template blocks
      // between them follow the same order as in inputText_5 and inputText_7.
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_7(_jspx_th_h_inputText_6, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_21(_jspx_th_h_inputText_6, _jspPageContext))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_22(_jspx_th_h_inputText_6, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_23(_jspx_th_h_inputText_6, _jspPageContext))
        return true;
      out.write(_jsp_string39);
      }
    if (_jspx_th_h_inputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_inputText_6.release();
      return true;
    }
    _jspx_th_h_inputText_6.release();
    return false;
    }
  
  /**
   * Label for the login attribute field.
   */
  private boolean _jspx_meth_usmc_outputLabel_9(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  usmc:outputLabel
    final com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_9 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_9.setPageContext(_jspPageContext);
    _jspx_th_usmc_outputLabel_9.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_usmc_outputLabel_9.setId("ldapConfigFiltersPage_loginAttributeFieldLabel");
    _jspx_th_usmc_outputLabel_9.setStyleClass("outputLabel");
    // This must equal the id set on inputText_7.
    _jspx_th_usmc_outputLabel_9.setFor("ldapConfigFiltersPage_loginAttributeField");
    _jspx_th_usmc_outputLabel_9.setValue("#{MRI.LDAP_LOGIN_ATTRIBUTE_LABEL}");
    _jspx_th_usmc_outputLabel_9.doStartTag();
    if (_jspx_th_usmc_outputLabel_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_usmc_outputLabel_9.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_9.release();
    return false;
    }
  
  private boolean _jspx_meth_f_validator_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_7, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:validator
    final javax.faces.webapp.ValidatorTag _jspx_th_f_validator_8 = new javax.faces.webapp.ValidatorTag();
    _jspx_th_f_validator_8.setPageContext(_jspPageContext);
    _jspx_th_f_validator_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_7);
    // Same validator id as the other filter fields. All four inputs shown here share the 1 to 1024
    // length rule.
    _jspx_th_f_validator_8.setValidatorId("StringLength");
    _jspx_th_f_validator_8.doStartTag();
    if (_jspx_th_f_validator_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_validator_8.release();
      return true;
    }
    _jspx_th_f_validator_8.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_24(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_7, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_24 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_24.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_24.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_7);
    _jspx_th_f_attribute_24.setName("minLength");
    _jspx_th_f_attribute_24.setValue("1");
    _jspx_th_f_attribute_24.doStartTag();
    if (_jspx_th_f_attribute_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_24.release();
      return true;
    }
    _jspx_th_f_attribute_24.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_25(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_7, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_25 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_25.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_25.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_7);
    _jspx_th_f_attribute_25.setName("maxLength");
    _jspx_th_f_attribute_25.setValue("1024");
    _jspx_th_f_attribute_25.doStartTag();
    if (_jspx_th_f_attribute_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_25.release();
      return true;
    }
    _jspx_th_f_attribute_25.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_26(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_7, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_26 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_26.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_26.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_7);
    _jspx_th_f_attribute_26.setName("fieldName");
    // The same key as the label in outputLabel_9.
    _jspx_th_f_attribute_26.setValue("#{MRI.LDAP_LOGIN_ATTRIBUTE_LABEL}");
    _jspx_th_f_attribute_26.doStartTag();
    if (_jspx_th_f_attribute_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_26.release();
      return true;
    }
    _jspx_th_f_attribute_26.release();
    return false;
    }
  
  /**
   * Input for the login attribute, bound to ldapConfigWizardFiltersPageBean.loginAttribute. The
   * required flag and the 1024 limit are the same as for the other filter fields.
   */
  private boolean _jspx_meth_h_inputText_7(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:inputText
    final com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_7 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_7.setPageContext(_jspPageContext);
    _jspx_th_h_inputText_7.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_h_inputText_7.setId("ldapConfigFiltersPage_loginAttributeField");
    _jspx_th_h_inputText_7.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_7.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardFiltersPageBean.loginAttribute}", java.lang.Object.class));
    _jspx_th_h_inputText_7.setRequired(cynovik.PageExpressions.value("true", boolean.class));
    // Keep this equal to the maxLength value in f_attribute_25.
    _jspx_th_h_inputText_7.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    _jspx_th_h_inputText_7.setSize(cynovik.PageExpressions.value("40", int.class));
    int _jspx_eval_h_inputText_7 = _jspx_th_h_inputText_7.doStartTag();
    if (_jspx_eval_h_inputText_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_8(_jspx_th_h_inputText_7, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_24(_jspx_th_h_inputText_7, _jspPageContext))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_25(_jspx_th_h_inputText_7, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_26(_jspx_th_h_inputText_7, _jspPageContext))
        return true;
      out.write(_jsp_string39);
      }
    if (_jspx_th_h_inputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_inputText_7.release();
      return true;
    }
    _jspx_th_h_inputText_7.release();
    return false;
    }
  
  /**
   * Label for the member attribute field.
   */
  private boolean _jspx_meth_usmc_outputLabel_10(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  usmc:outputLabel
    final com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_10 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_10.setPageContext(_jspPageContext);
    _jspx_th_usmc_outputLabel_10.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_usmc_outputLabel_10.setId("ldapConfigFiltersPage_memberAttributeFieldLabel");
    _jspx_th_usmc_outputLabel_10.setStyleClass("outputLabel");
    // This must equal the id set on inputText_8.
    _jspx_th_usmc_outputLabel_10.setFor("ldapConfigFiltersPage_memberAttributeField");
    _jspx_th_usmc_outputLabel_10.setValue("#{MRI.LDAP_MEMBER_ATTRIBUTE_LABEL}");
    _jspx_th_usmc_outputLabel_10.doStartTag();
    if (_jspx_th_usmc_outputLabel_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_usmc_outputLabel_10.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_10.release();
    return false;
    }
  
  private boolean _jspx_meth_f_validator_9(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_8, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:validator
    final javax.faces.webapp.ValidatorTag _jspx_th_f_validator_9 = new javax.faces.webapp.ValidatorTag();
    _jspx_th_f_validator_9.setPageContext(_jspPageContext);
    _jspx_th_f_validator_9.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_8);
    _jspx_th_f_validator_9.setValidatorId("StringLength");
    _jspx_th_f_validator_9.doStartTag();
    if (_jspx_th_f_validator_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_validator_9.release();
      return true;
    }
    _jspx_th_f_validator_9.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_27(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_8, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_27 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_27.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_27.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_8);
    _jspx_th_f_attribute_27.setName("minLength");
    _jspx_th_f_attribute_27.setValue("1");
    _jspx_th_f_attribute_27.doStartTag();
    if (_jspx_th_f_attribute_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_27.release();
      return true;
    }
    _jspx_th_f_attribute_27.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_28(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_8, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_28 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_28.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_28.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_8);
    _jspx_th_f_attribute_28.setName("maxLength");
    _jspx_th_f_attribute_28.setValue("1024");
    _jspx_th_f_attribute_28.doStartTag();
    if (_jspx_th_f_attribute_28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_28.release();
      return true;
    }
    _jspx_th_f_attribute_28.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_29(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_8, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_29 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_29.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_29.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_8);
    _jspx_th_f_attribute_29.setName("fieldName");
    // The same key as the label in outputLabel_10.
    _jspx_th_f_attribute_29.setValue("#{MRI.LDAP_MEMBER_ATTRIBUTE_LABEL}");
    _jspx_th_f_attribute_29.doStartTag();
    if (_jspx_th_f_attribute_29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_29.release();
      return true;
    }
    _jspx_th_f_attribute_29.release();
    return false;
    }
  
  /**
   * Input for the member attribute, bound to ldapConfigWizardFiltersPageBean.memberAttribute.
   */
  private boolean _jspx_meth_h_inputText_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:inputText
    final com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_8 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_8.setPageContext(_jspPageContext);
    _jspx_th_h_inputText_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_h_inputText_8.setId("ldapConfigFiltersPage_memberAttributeField");
    _jspx_th_h_inputText_8.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_8.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardFiltersPageBean.memberAttribute}", java.lang.Object.class));
    _jspx_th_h_inputText_8.setRequired(cynovik.PageExpressions.value("true", boolean.class));
    // Keep this equal to the maxLength value in f_attribute_28.
    _jspx_th_h_inputText_8.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    _jspx_th_h_inputText_8.setSize(cynovik.PageExpressions.value("40", int.class));
    int _jspx_eval_h_inputText_8 = _jspx_th_h_inputText_8.doStartTag();
    if (_jspx_eval_h_inputText_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_9(_jspx_th_h_inputText_8, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_27(_jspx_th_h_inputText_8, _jspPageContext))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_28(_jspx_th_h_inputText_8, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_29(_jspx_th_h_inputText_8, _jspPageContext))
        return true;
      out.write(_jsp_string39);
      }
    if (_jspx_th_h_inputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_inputText_8.release();
      return true;
    }
    _jspx_th_h_inputText_8.release();
    return false;
    }
  
  /**
   * Vertical space between the last field and the help link.
   */
  private boolean _jspx_meth_h_outputText_7(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  h:outputText
    final com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(_jspPageContext);
    _jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_h_outputText_7.setId("ldapConfigFiltersPage_space");
    // With escaping off, the value is written as markup. With escaping on, the characters would
    // show on the page as text.
    _jspx_th_h_outputText_7.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    _jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
    }
  
  /**
   * Help link container. It has no body of its own, so whatever it shows comes through the bound
   * component.
   */
  private boolean _jspx_meth_hx_panelBox_11(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  hx:panelBox
    final com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_11 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_11.setPageContext(_jspPageContext);
    _jspx_th_hx_panelBox_11.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_hx_panelBox_11.setId("ldapConfigFiltersPageHelpLink");
    // A binding expression ties this component instance to the bean property helpLink. Renaming
    // that property breaks the binding.
    _jspx_th_hx_panelBox_11.setBinding("#{ldapConfigWizardFiltersPageBean.helpLink}");
    _jspx_th_hx_panelBox_11.doStartTag();
    if (_jspx_th_hx_panelBox_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_hx_panelBox_11.release();
      return true;
    }
    _jspx_th_hx_panelBox_11.release();
    return false;
    }
  
  /**
   * Panel for the filters step. The order of the writes below is the order on the page: message
   * box, five label and field pairs each closed by _jsp_string42, the spacer, then the help link.
   */
  private boolean _jspx_meth_hx_panelBox_10(final javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  hx:panelBox
    final com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_10 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_10.setPageContext(_jspPageContext);
    _jspx_th_hx_panelBox_10.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_subview_4);
    _jspx_th_hx_panelBox_10.setId("ldapConfigFiltersPage_panelBox");
    // Lays the children out in page direction, one below another.
    _jspx_th_hx_panelBox_10.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
    if (_jspx_eval_hx_panelBox_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      out.write(_jsp_string20);
      if (_jspx_meth_usmc_messageBox_3(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      // _jsp_string21 and _jsp_string5 are written back to back. Each pair starts with
      // _jsp_string5, and _jsp_string5 also separates the label from its field.
      out.write(_jsp_string21);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_6(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_4(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_7(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_5(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_8(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_6(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_9(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_7(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_10(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_8(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      // Sits between the spacer and the help link.
      out.write(_jsp_string13);
      if (_jspx_meth_hx_panelBox_11(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string35);
      }
    if (_jspx_th_hx_panelBox_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_hx_panelBox_10.release();
      return true;
    }
    _jspx_th_hx_panelBox_10.release();
    return false;
    }
  
  /**
   * Subview wrapping the filters panel. As a naming container, its id "FiltersPanel" becomes part
   * of the client ids of the fields inside it.
   */
  private boolean _jspx_meth_f_subview_4(final javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_4, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  f:subview
    final com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_4 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_4.setPageContext(_jspPageContext);
    _jspx_th_f_subview_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_facet_4);
    _jspx_th_f_subview_4.setId("FiltersPanel");
    // The panel is rendered only while the wizard state machine reports the filters step as
    // selected.
    _jspx_th_f_subview_4.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardStateMachine.filtersStepSelected}", java.lang.Boolean.class));
    int _jspx_eval_f_subview_4 = _jspx_th_f_subview_4.doStartTag();
    if (_jspx_eval_f_subview_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      // Three template blocks come before the panel box and two after it. _jsp_string2 is written
      // on both sides.
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_10(_jspx_th_f_subview_4, _jspPageContext))
        return true;
      out.write(_jsp_string2);
      out.write(_jsp_string9);
      }
    if (_jspx_th_f_subview_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_subview_4.release();
      return true;
    }
    _jspx_th_f_subview_4.release();
    return false;
    }
  
  /**
   * Registers the filters subview under the facet name "FiltersFacet" of the parent component. The
   * parent is found by that name, so changing the name breaks the lookup.
   */
  private boolean _jspx_meth_f_facet_4(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  f:facet
    final javax.faces.webapp.FacetTag _jspx_th_f_facet_4 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_4.setPageContext(_jspPageContext);
    _jspx_th_f_facet_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_f_facet_4.setName("FiltersFacet");
    int _jspx_eval_f_facet_4 = _jspx_th_f_facet_4.doStartTag();
    if (_jspx_eval_f_facet_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      do
        {
        // The body runs at least once. It runs again only while doAfterBody returns
        // EVAL_BODY_AGAIN.
        out.write(_jsp_string9);
        if (_jspx_meth_f_subview_4(_jspx_th_f_facet_4, _jspPageContext))
          return true;
        out.write(_jsp_string36);
        // Any other return value ends the loop, and doEndTag runs next.
        int _jspx_eval_f_facet_4_ = _jspx_th_f_facet_4.doAfterBody();
        if (_jspx_eval_f_facet_4_ != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    if (_jspx_th_f_facet_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_facet_4.release();
      return true;
    }
    _jspx_th_f_facet_4.release();
    return false;
    }
  
  /**
   * Message box on the SSL page, bound to messageBoxBean.messages.
   */
  private boolean _jspx_meth_usmc_messageBox_4(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  usmc:messageBox
    final com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmc_messageBox_4 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
    _jspx_th_usmc_messageBox_4.setPageContext(_jspPageContext);
    _jspx_th_usmc_messageBox_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_usmc_messageBox_4.setId("SSLPage_messagebox");
    _jspx_th_usmc_messageBox_4.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_4.setStyleClass("taskInfo");
    // Immediate is set together with the close link and the three listeners.
    _jspx_th_usmc_messageBox_4.setImmediate("true");
    _jspx_th_usmc_messageBox_4.setCloseLinkVisible("true");
    // The help, close and response listeners are method expressions on messageBoxBean. The method
    // names there must match these strings.
    _jspx_th_usmc_messageBox_4.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_4.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_4.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_4.doStartTag();
    if (_jspx_th_usmc_messageBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_usmc_messageBox_4.release();
      return true;
    }
    _jspx_th_usmc_messageBox_4.release();
    return false;
    }
  
  /**
   * Checkbox for whether SSL is enabled, bound to ldapConfigWizardSSLPageBean.sslEnabled.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_1(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  h:selectBooleanCheckbox
    final com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_1.setPageContext(_jspPageContext);
    _jspx_th_h_selectBooleanCheckbox_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    // The label in outputLabel_11 targets this id through setFor, so the two must stay the same.
    _jspx_th_h_selectBooleanCheckbox_1.setId("SSLPage_sslEnabledCheckbox");
    _jspx_th_h_selectBooleanCheckbox_1.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardSSLPageBean.sslEnabled}", java.lang.Boolean.class));
    // Calls the client-side function sslEnabled() on every click. That function has to be present
    // in the rendered page.
    _jspx_th_h_selectBooleanCheckbox_1.setOnclick(cynovik.PageExpressions.value("sslEnabled();", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_selectBooleanCheckbox_1.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_1.release();
    return false;
    }
  
  /**
   * Label text for the SSL checkbox. It is nested inside outputLabel_11 instead of being set as a
   * label value.
   */
  private boolean _jspx_meth_h_outputText_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_11, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  h:outputText
    final com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(_jspPageContext);
    _jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_outputLabel_11);
    _jspx_th_h_outputText_8.setId("SSLPage_sslEnabledText");
    _jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_SSL_ENABLED}", java.lang.Object.class));
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
    }
  
  /**
   * Label tied to the SSL checkbox. Its visible text is the nested outputText_8, wrapped in the
   * template blocks _jsp_string46 and _jsp_string47.
   */
  private boolean _jspx_meth_h_outputLabel_11(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:outputLabel
    final com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_11 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_11.setPageContext(_jspPageContext);
    _jspx_th_h_outputLabel_11.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_h_outputLabel_11.setId("SSLPage_sslEnabledLabel");
    _jspx_th_h_outputLabel_11.setFor(cynovik.PageExpressions.value("SSLPage_sslEnabledCheckbox", java.lang.String.class));
    int _jspx_eval_h_outputLabel_11 = _jspx_th_h_outputLabel_11.doStartTag();
    if (_jspx_eval_h_outputLabel_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      // The text block is written before and after the nested output, so the output appears inside
      // the label's body.
      out.write(_jsp_string46);
      if (_jspx_meth_h_outputText_8(_jspx_th_h_outputLabel_11, _jspPageContext))
        return true;
      out.write(_jsp_string47);
      }
    if (_jspx_th_h_outputLabel_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_outputLabel_11.release();
      return true;
    }
    _jspx_th_h_outputLabel_11.release();
    return false;
    }
  

  /**
   * Renders the authentication-method, server-options, forest, domain and first-server parts of the
   * LDAP configuration wizard page. Each _jspx_meth_ method builds one tag handler, links it to its
   * enclosing tag, runs doStartTag and doEndTag, then releases it. It returns true only when the
   * rest of the page must be skipped. A true result is passed straight up through every enclosing
   * method, so a caller stops writing output as soon as any child reports it.
   */
    /**
     * Fixed template text is written between tag outputs. These arrays are written with
     * JspWriter.write(char[]) as they stand, so their order in each body decides the markup around
     * the tags.
     */



    private static final char[] _jsp_string6;



    private static final char[] _jsp_string61;

    private static final char[] _jsp_string62;

    private static final char[] _jsp_string63;

    private static final char[] _jsp_string64;

    private static final char[] _jsp_string70;

    private static final char[] _jsp_string71;

    /**
     * Label text for the authentication-method row of the enclosing grid. The value is a deferred
     * MRI expression resolved by the tag, not a literal.
     */
    private boolean _jspx_meth_h_outputText_11(final JspTag _jspx_th_h_panelGrid_3, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_3);
        outputTextTag.setId("cmmServers_authenticationMethodFieldLabel");
        outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_AUTHENTICATION_METHOD_LABEL}", java.lang.Object.class));
        outputTextTag.doStartTag();
        // 5 is Tag.SKIP_PAGE. When doEndTag asks to skip the rest of the page, the handler is
        // still released before true is returned. In every other case the same release happens and
        // false lets the caller continue.
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Fills the enclosing menu with the items from authenticationMethodMenuItems. It has no id, so
     * it is found only through its parent.
     */
    private boolean _jspx_meth_f_selectItems_1(final JspTag _jspx_th_h_selectOneMenu_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final SelectItemsTag selectItemsTag = new SelectItemsTag();
        selectItemsTag.setPageContext(pageContext);
        selectItemsTag.setParent((Tag)_jspx_th_h_selectOneMenu_0);
        selectItemsTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.authenticationMethodMenuItems}", java.lang.Object.class));
        selectItemsTag.doStartTag();
        if (selectItemsTag.doEndTag() == 5) {
            selectItemsTag.release();
            return true;
        }
        selectItemsTag.release();
        return false;
    }

    /**
     * Drop-down for the authentication method. It shares the fieldDisabled binding and the
     * serversChanged() script hook with the server-options radio group, so both controls are
     * disabled and react together.
     */
    private boolean _jspx_meth_h_selectOneMenu_0(final JspTag _jspx_th_h_panelGrid_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final SelectOneMenuTag selectOneMenuTag = new SelectOneMenuTag();
        selectOneMenuTag.setPageContext(pageContext);
        selectOneMenuTag.setParent((Tag)_jspx_th_h_panelGrid_3);
        selectOneMenuTag.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
        selectOneMenuTag.setId("cmmServers_authenticationMethodMenu");
        selectOneMenuTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.authenticationMethodMenuValue}", java.lang.Object.class));
        selectOneMenuTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
        selectOneMenuTag.setOnchange(cynovik.PageExpressions.value("serversChanged()", java.lang.String.class));
        final int _jspx_eval_h_selectOneMenu_0 = selectOneMenuTag.doStartTag();
        // 0 is Tag.SKIP_BODY. The nested select items and the text around them are written only
        // when the tag asks for its body.
        if (_jspx_eval_h_selectOneMenu_0 != 0) {
            out.write(_LdapConfigView._jsp_string6);
            // A true result here means a child requested SKIP_PAGE. This method returns at once
            // and neither ends nor releases the menu tag.
            if (this._jspx_meth_f_selectItems_1((JspTag)selectOneMenuTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string5);
        }
        if (selectOneMenuTag.doEndTag() == 5) {
            selectOneMenuTag.release();
            return true;
        }
        selectOneMenuTag.release();
        return false;
    }

    /**
     * First radio choice. "DNS" is the value written into serversRadioSelection when it is picked.
     * Changing the string changes what the bean receives.
     */
    private boolean _jspx_meth_f_selectItem_2(final JspTag _jspx_th_exfaces_selectOneRadio_2, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final SelectItemTag selectItemTag = new SelectItemTag();
        selectItemTag.setPageContext(pageContext);
        selectItemTag.setParent((Tag)_jspx_th_exfaces_selectOneRadio_2);
        selectItemTag.setId("cmmLdapConfigServersPageBean_dns");
        selectItemTag.setItemValue(cynovik.PageExpressions.value("DNS", java.lang.Object.class));
        selectItemTag.setItemLabel(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_DNS_LABEL}", java.lang.String.class));
        selectItemTag.doStartTag();
        if (selectItemTag.doEndTag() == 5) {
            selectItemTag.release();
            return true;
        }
        selectItemTag.release();
        return false;
    }

    /**
     * Second radio choice. "PreConfigured" is the submitted value and must stay distinct from
     * "DNS", or the two choices cannot be told apart.
     */
    private boolean _jspx_meth_f_selectItem_3(final JspTag _jspx_th_exfaces_selectOneRadio_2, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final SelectItemTag selectItemTag = new SelectItemTag();
        selectItemTag.setPageContext(pageContext);
        selectItemTag.setParent((Tag)_jspx_th_exfaces_selectOneRadio_2);
        selectItemTag.setId("cmmLdapConfigServersPageBean_preconfigured");
        selectItemTag.setItemValue(cynovik.PageExpressions.value("PreConfigured", java.lang.Object.class));
        selectItemTag.setItemLabel(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_PRECONFIGURED_LABEL}", java.lang.String.class));
        selectItemTag.doStartTag();
        if (selectItemTag.doEndTag() == 5) {
            selectItemTag.release();
            return true;
        }
        selectItemTag.release();
        return false;
    }

    /**
     * Radio group that picks how servers are given. pageDirection lays the two choices out
     * vertically. onclick runs the same serversChanged() script as the menu's onchange.
     */
    private boolean _jspx_meth_exfaces_selectOneRadio_2(final JspTag _jspx_th_h_panelGrid_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final AccessibleSelectOneRadioTag accessibleSelectOneRadioTag = new AccessibleSelectOneRadioTag();
        accessibleSelectOneRadioTag.setPageContext(pageContext);
        accessibleSelectOneRadioTag.setParent((Tag)_jspx_th_h_panelGrid_2);
        accessibleSelectOneRadioTag.setId("cmmServers_serversOptionsRadioGroup");
        accessibleSelectOneRadioTag.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
        accessibleSelectOneRadioTag.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
        accessibleSelectOneRadioTag.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
        accessibleSelectOneRadioTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
        accessibleSelectOneRadioTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.serversRadioSelection}", java.lang.Object.class));
        accessibleSelectOneRadioTag.setOnclick(cynovik.PageExpressions.value("serversChanged();", java.lang.String.class));
        final int _jspx_eval_exfaces_selectOneRadio_2 = accessibleSelectOneRadioTag.doStartTag();
        if (_jspx_eval_exfaces_selectOneRadio_2 != 0) {
            // The same template text goes before each of the two items, so both are written the
            // same way. Items are emitted in the order they appear here.
            out.write(_LdapConfigView._jsp_string25);
            if (this._jspx_meth_f_selectItem_2((JspTag)accessibleSelectOneRadioTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string25);
            if (this._jspx_meth_f_selectItem_3((JspTag)accessibleSelectOneRadioTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string14);
        }
        if (accessibleSelectOneRadioTag.doEndTag() == 5) {
            accessibleSelectOneRadioTag.release();
            return true;
        }
        accessibleSelectOneRadioTag.release();
        return false;
    }

    /**
     * Single-column grid with 4-pixel cell padding. It holds only the server-options radio group.
     */
    private boolean _jspx_meth_h_panelGrid_2(final JspTag _jspx_th_hx_panelPage_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelGridTag panelGridTag = new PanelGridTag();
        panelGridTag.setPageContext(pageContext);
        panelGridTag.setParent((Tag)_jspx_th_hx_panelPage_0);
        panelGridTag.setId("cmmServers_serversOptionsRadioPanelGrid");
        panelGridTag.setColumns(cynovik.PageExpressions.value("1", int.class));
        panelGridTag.setCellpadding(cynovik.PageExpressions.value("4", java.lang.String.class));
        final int _jspx_eval_h_panelGrid_2 = panelGridTag.doStartTag();
        if (_jspx_eval_h_panelGrid_2 != 0) {
            out.write(_LdapConfigView._jsp_string14);
            if (this._jspx_meth_exfaces_selectOneRadio_2((JspTag)panelGridTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string5);
        }
        if (panelGridTag.doEndTag() == 5) {
            panelGridTag.release();
            return true;
        }
        panelGridTag.release();
        return false;
    }

    /**
     * Label for the forest-name input. Its for value must equal the input's id,
     * cmmServers_forestNameField. Renaming one without the other breaks the link between label and
     * field.
     */
    private boolean _jspx_meth_usmc_outputLabel_13(final JspTag _jspx_th_hx_panelBox_19, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
        usmcOutputLabelTag.setPageContext(pageContext);
        usmcOutputLabelTag.setParent((Tag)_jspx_th_hx_panelBox_19);
        usmcOutputLabelTag.setId("cmmServers_forestNameFieldLabel");
        usmcOutputLabelTag.setStyleClass("outputLabel");
        usmcOutputLabelTag.setFor("cmmServers_forestNameField");
        usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_SERVERS_FOREST_NAME_LABEL}");
        usmcOutputLabelTag.doStartTag();
        if (usmcOutputLabelTag.doEndTag() == 5) {
            usmcOutputLabelTag.release();
            return true;
        }
        usmcOutputLabelTag.release();
        return false;
    }

    /**
     * Registers the validator with id "StringLength" on the forest-name input. The bounds it can
     * use are the attributes added to the same input after it.
     */
    private boolean _jspx_meth_f_validator_11(final JspTag _jspx_th_h_inputText_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(pageContext);
        validatorTag.setParent((Tag)_jspx_th_h_inputText_10);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    /**
     * Lower length bound of 1 for the forest-name input. This attribute is stored on the enclosing
     * input component, not on the validator tag.
     */
    private boolean _jspx_meth_f_attribute_33(final JspTag _jspx_th_h_inputText_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_10);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Upper length bound of 1024. It matches the setMaxlength("1024") on the input itself, so the
     * browser limit and this attribute stay in step. Change both together.
     */
    private boolean _jspx_meth_f_attribute_34(final JspTag _jspx_th_h_inputText_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_10);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * The field name uses the same MRI key as the label, so any name tied to this field reads like
     * the visible label.
     */
    private boolean _jspx_meth_f_attribute_35(final JspTag _jspx_th_h_inputText_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_10);
        attributeTag.setName("fieldName");
        attributeTag.setValue("#{MRI.CMM_LDAP_SERVERS_FOREST_NAME_LABEL}");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Forest-name input, 40 characters wide and at most 1024 long. Unlike the menu, radio group
     * and server field, it has no disabled binding.
     */
    private boolean _jspx_meth_h_inputText_10(final JspTag _jspx_th_hx_panelBox_19, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(pageContext);
        inputTextTag.setParent((Tag)_jspx_th_hx_panelBox_19);
        inputTextTag.setId("cmmServers_forestNameField");
        inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.forestName}", java.lang.Object.class));
        inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
        inputTextTag.setSize(cynovik.PageExpressions.value("40", int.class));
        final int _jspx_eval_h_inputText_10 = inputTextTag.doStartTag();
        if (_jspx_eval_h_inputText_10 != 0) {
            // Body order is validator, then minLength, maxLength and fieldName. The two template
            // strings alternate between them.
            out.write(_LdapConfigView._jsp_string62);
            if (this._jspx_meth_f_validator_11((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string63);
            if (this._jspx_meth_f_attribute_33((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string62);
            if (this._jspx_meth_f_attribute_34((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string63);
            if (this._jspx_meth_f_attribute_35((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string64);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Indented box holding the forest-name label and input. The inline style starts it with
     * display: none. Nothing in this class changes that style.
     */
    private boolean _jspx_meth_hx_panelBox_19(final JspTag _jspx_th_hx_panelPage_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)_jspx_th_hx_panelPage_0);
        panelBoxTag.setId("cmmServers_forestPanelBox");
        panelBoxTag.setLayout("pageDirection");
        panelBoxTag.setStyle("display: none; margin-left:25px");
        final int _jspx_eval_hx_panelBox_19 = panelBoxTag.doStartTag();
        if (_jspx_eval_hx_panelBox_19 != 0) {
            // The same template text is written twice before the label, and once more between the
            // label and the input.
            out.write(_LdapConfigView._jsp_string61);
            out.write(_LdapConfigView._jsp_string61);
            if (this._jspx_meth_usmc_outputLabel_13((JspTag)panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string61);
            if (this._jspx_meth_h_inputText_10((JspTag)panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string41);
        }
        if (panelBoxTag.doEndTag() == 5) {
            panelBoxTag.release();
            return true;
        }
        panelBoxTag.release();
        return false;
    }

    /**
     * Label for the domain-name input. Its for value must equal cmmServers_domainNameField, the id
     * set on that input.
     */
    private boolean _jspx_meth_usmc_outputLabel_14(final JspTag _jspx_th_hx_panelBox_20, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
        usmcOutputLabelTag.setPageContext(pageContext);
        usmcOutputLabelTag.setParent((Tag)_jspx_th_hx_panelBox_20);
        usmcOutputLabelTag.setId("cmmServers_domainNameFieldLabel");
        usmcOutputLabelTag.setStyleClass("outputLabel");
        usmcOutputLabelTag.setFor("cmmServers_domainNameField");
        usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_SERVERS_DOMAIN_NAME_LABEL}");
        usmcOutputLabelTag.doStartTag();
        if (usmcOutputLabelTag.doEndTag() == 5) {
            usmcOutputLabelTag.release();
            return true;
        }
        usmcOutputLabelTag.release();
        return false;
    }

    /**
     * Validator registration for the domain-name input. It follows the same pattern as the
     * forest-name field.
     */
    private boolean _jspx_meth_f_validator_12(final JspTag _jspx_th_h_inputText_11, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(pageContext);
        validatorTag.setParent((Tag)_jspx_th_h_inputText_11);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    /**
     * Domain-name lower length bound, 1.
     */
    private boolean _jspx_meth_f_attribute_36(final JspTag _jspx_th_h_inputText_11, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_11);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Domain-name upper length bound, 1024. Keep it in step with setMaxlength on the input.
     */
    private boolean _jspx_meth_f_attribute_37(final JspTag _jspx_th_h_inputText_11, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_11);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * The field name comes from the domain-name label key.
     */
    private boolean _jspx_meth_f_attribute_38(final JspTag _jspx_th_h_inputText_11, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_11);
        attributeTag.setName("fieldName");
        attributeTag.setValue("#{MRI.CMM_LDAP_SERVERS_DOMAIN_NAME_LABEL}");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Domain-name input. Its size, max length and validator set match the forest-name input, and
     * it also has no disabled binding.
     */
    private boolean _jspx_meth_h_inputText_11(final JspTag _jspx_th_hx_panelBox_20, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(pageContext);
        inputTextTag.setParent((Tag)_jspx_th_hx_panelBox_20);
        inputTextTag.setId("cmmServers_domainNameField");
        inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.domainName}", java.lang.Object.class));
        inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
        inputTextTag.setSize(cynovik.PageExpressions.value("40", int.class));
        final int _jspx_eval_h_inputText_11 = inputTextTag.doStartTag();
        if (_jspx_eval_h_inputText_11 != 0) {
            out.write(_LdapConfigView._jsp_string62);
            if (this._jspx_meth_f_validator_12((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string63);
            if (this._jspx_meth_f_attribute_36((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string62);
            if (this._jspx_meth_f_attribute_37((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string63);
            if (this._jspx_meth_f_attribute_38((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string64);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Hidden, indented box for the domain-name field. It has the same layout and initial display:
     * none as the forest box.
     */
    private boolean _jspx_meth_hx_panelBox_20(final JspTag _jspx_th_hx_panelPage_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final PanelBoxTag panelBoxTag = new PanelBoxTag();
        panelBoxTag.setPageContext(pageContext);
        panelBoxTag.setParent((Tag)_jspx_th_hx_panelPage_0);
        panelBoxTag.setId("cmmServers_domainPanelBox");
        panelBoxTag.setLayout("pageDirection");
        panelBoxTag.setStyle("display: none; margin-left:25px");
        final int _jspx_eval_hx_panelBox_20 = panelBoxTag.doStartTag();
        if (_jspx_eval_hx_panelBox_20 != 0) {
            out.write(_LdapConfigView._jsp_string61);
            out.write(_LdapConfigView._jsp_string61);
            if (this._jspx_meth_usmc_outputLabel_14((JspTag)panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string61);
            if (this._jspx_meth_h_inputText_11((JspTag)panelBoxTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string41);
        }
        if (panelBoxTag.doEndTag() == 5) {
            panelBoxTag.release();
            return true;
        }
        panelBoxTag.release();
        return false;
    }

    /**
     * Header cell naming the server column of its grid.
     */
    private boolean _jspx_meth_h_outputText_12(final JspTag _jspx_th_h_panelGrid_8, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_8);
        outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_SERVER_LABEL}", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Header cell for the host name or IP address column.
     */
    private boolean _jspx_meth_h_outputText_13(final JspTag _jspx_th_h_panelGrid_8, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_8);
        outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_HOSTNAME_OR_IP_LABEL}", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Header cell for the port column.
     */
    private boolean _jspx_meth_h_outputText_14(final JspTag _jspx_th_h_panelGrid_8, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_8);
        outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_PORT_LABEL}", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Row number shown before the first server input. "1." is a literal, not an MRI key.
     */
    private boolean _jspx_meth_h_outputText_15(final JspTag _jspx_th_h_panelGrid_9, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent((Tag)_jspx_th_h_panelGrid_9);
        outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputTextTag.setValue(cynovik.PageExpressions.value("1.", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Validator registration for the first server input.
     */
    private boolean _jspx_meth_f_validator_13(final JspTag _jspx_th_h_inputText_12, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(pageContext);
        validatorTag.setParent((Tag)_jspx_th_h_inputText_12);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    /**
     * The first server field needs at least one character under the minLength attribute.
     */
    private boolean _jspx_meth_f_attribute_39(final JspTag _jspx_th_h_inputText_12, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_12);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Upper bound of 1024 for the first server field, matching its setMaxlength.
     */
    private boolean _jspx_meth_f_attribute_40(final JspTag _jspx_th_h_inputText_12, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_12);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * The field name here is the literal "Server1", not an MRI expression as in the forest and
     * domain fields.
     */
    private boolean _jspx_meth_f_attribute_41(final JspTag _jspx_th_h_inputText_12, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(pageContext);
        attributeTag.setParent((Tag)_jspx_th_h_inputText_12);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Server1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * First server input, 60 characters wide. Its disabled state follows fieldDisabled, the same
     * binding as the radio group and menu.
     */
    private boolean _jspx_meth_h_inputText_12(final JspTag _jspx_th_h_panelGrid_9, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(pageContext);
        inputTextTag.setParent((Tag)_jspx_th_h_panelGrid_9);
        inputTextTag.setId("cmmServers_server1Field");
        inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.server1}", java.lang.Object.class));
        inputTextTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
        inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
        inputTextTag.setSize(cynovik.PageExpressions.value("60", int.class));
        final int _jspx_eval_h_inputText_12 = inputTextTag.doStartTag();
        if (_jspx_eval_h_inputText_12 != 0) {
            // This body uses its own pair of template strings, not the pair used for the forest
            // and domain inputs. It closes with a different string as well.
            out.write(_LdapConfigView._jsp_string70);
            if (this._jspx_meth_f_validator_13((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string71);
            if (this._jspx_meth_f_attribute_39((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string70);
            if (this._jspx_meth_f_attribute_40((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string71);
            if (this._jspx_meth_f_attribute_41((JspTag)inputTextTag, pageContext)) {
                return true;
            }
            out.write(_LdapConfigView._jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Validator registration for the input wrapped by the handler passed in as its parent.
     */
    private boolean _jspx_meth_f_validator_14(final JspTag _jspx_th_h_inputText_13, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(pageContext);
        validatorTag.setParent((Tag)_jspx_th_h_inputText_13);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

  /**
   * Renders the numbered server and port rows of the LDAP servers page. Each tag has its own method,
   * which returns true only when rendering of the rest of the page must stop.
   */

    /**
     * Sets minLength to 1 on the Port1 input. Together with maxLength 5 this gives an allowed
     * length of 1 to 5 characters, and 65535, the highest TCP port, has five digits.
     */
    private boolean _jspx_meth_f_attribute_42(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        // A new handler is created on every call and never reused. That is why release() must be
        // reached on every normal exit.
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        // The cast requires the enclosing handler to be a classic Tag. A SimpleTag parent would
        // fail here with ClassCastException.
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        // The value 5 is Tag.SKIP_PAGE. Returning true passes that request up to the caller so
        // nothing more is written. release() runs on both branches before the method returns.
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_43(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("5");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_44(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        // The field name is a plain string, not an expression. Each row passes its own name
        // (Port1, Server2, Port2, Server3, Port3, Server4, Port4), so copy-pasted rows must update
        // it.
        attributeTag.setName("fieldName");
        attributeTag.setValue("Port1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Port input of row 1. It nests the StringLength validator and the minLength, maxLength and
     * fieldName attributes, and the input tag is passed as their parent so they attach to this
     * field.
     */
    private boolean _jspx_meth_h_inputText_13(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        // Component ids must be unique within their naming container. The other rows follow the
        // same pattern with server2Field, Port2Field, server3Field and so on.
        inputTextTag.setId("cmmServers_Port1Field");
        inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.port1}", java.lang.Object.class));
        // Every field on the page is bound to the same fieldDisabled property, so that one flag
        // enables or disables all server and port inputs at once.
        inputTextTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
        // This browser-side limit of 5 matches the maxLength attribute set in
        // _jspx_meth_f_attribute_43. Change both together, or the browser and the validator will
        // disagree on the longest allowed port.
        inputTextTag.setMaxlength(cynovik.PageExpressions.value("5", int.class));
        inputTextTag.setSize(cynovik.PageExpressions.value("10", int.class));
        // The value 0 is Tag.SKIP_BODY. The validator and the three attributes are only added when
        // the input tag evaluates its body, so a skipped body leaves the field with no
        // StringLength check.
        if (inputTextTag.doStartTag() != 0) {
            // _jsp_string70 and _jsp_string71 alternate between the children, and _jsp_string38
            // closes the body. Keep the writes in this order so the output between children stays
            // as the page lays it out.
            out.write(_jsp_string70);
            // A true result from any child means the page is being cut short. The method returns
            // at once and writes none of the remaining text.
            if (_jspx_meth_f_validator_14(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_42(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_43(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_44(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Writes the label "2." that starts the second server row. Rows 3 and 4 use "3." and "4." in
     * the same way.
     */
    private boolean _jspx_meth_h_outputText_16(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(context);
        outputTextTag.setParent((Tag) tag);
        outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputTextTag.setValue(cynovik.PageExpressions.value("2.", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Validator for the Server2 field. The id "StringLength" is resolved by the faces runtime when
     * the tag runs, so it must match a registered validator id exactly.
     */
    private boolean _jspx_meth_f_validator_15(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_45(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * maxLength 1024 matches setMaxlength("1024") on the server input in
     * _jspx_meth_h_inputText_14. Both bounds must change together.
     */
    private boolean _jspx_meth_f_attribute_46(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_47(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Server2");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Host input of row 2. It follows the same sequence as the port inputs but allows up to 1024
     * characters.
     */
    private boolean _jspx_meth_h_inputText_14(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_server2Field");
        inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        // The value binding reads server2 when rendering and writes it back on submit. Rows 3 and
        // 4 bind server3 and server4 in the same way.
        inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.server2}", java.lang.Object.class));
        inputTextTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
        inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
        // The size of 60 sets only the visible width. The 1024-character limit comes from
        // maxlength, so long host names scroll inside the box.
        inputTextTag.setSize(cynovik.PageExpressions.value("60", int.class));
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_15(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_45(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_46(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_47(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_f_validator_16(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_48(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_49(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("5");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_50(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Port2");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Port input of row 2. It is identical to row 1 except for the id, the port2 binding and the
     * "Port2" field name.
     */
    private boolean _jspx_meth_h_inputText_15(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_Port2Field");
        inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.port2}", java.lang.Object.class));
        inputTextTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
        inputTextTag.setMaxlength(cynovik.PageExpressions.value("5", int.class));
        inputTextTag.setSize(cynovik.PageExpressions.value("10", int.class));
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_16(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_48(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_49(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_50(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_17(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(context);
        outputTextTag.setParent((Tag) tag);
        outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputTextTag.setValue(cynovik.PageExpressions.value("3.", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_f_validator_17(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_51(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_52(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_53(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Server3");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Host input of row 3, bound to server3, with the same 1 to 1024 character bounds as row 2.
     */
    private boolean _jspx_meth_h_inputText_16(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_server3Field");
        inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.server3}", java.lang.Object.class));
        inputTextTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
        inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
        inputTextTag.setSize(cynovik.PageExpressions.value("60", int.class));
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_17(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_51(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_52(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_53(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_f_validator_18(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_54(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_55(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("5");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_56(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Port3");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Port input of row 3, bound to port3. Its 5-character maxlength matches maxLength in
     * _jspx_meth_f_attribute_55.
     */
    private boolean _jspx_meth_h_inputText_17(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_Port3Field");
        inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.port3}", java.lang.Object.class));
        inputTextTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
        inputTextTag.setMaxlength(cynovik.PageExpressions.value("5", int.class));
        inputTextTag.setSize(cynovik.PageExpressions.value("10", int.class));
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_18(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_54(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_55(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_56(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_18(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(context);
        outputTextTag.setParent((Tag) tag);
        outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputTextTag.setValue(cynovik.PageExpressions.value("4.", java.lang.Object.class));
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_f_validator_19(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_57(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_58(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_59(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Server4");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Host input of row 4, bound to server4. Its validator and attributes are
     * _jspx_meth_f_validator_19 and _jspx_meth_f_attribute_57 to 59.
     */
    private boolean _jspx_meth_h_inputText_18(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_server4Field");
        inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.server4}", java.lang.Object.class));
        inputTextTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
        inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
        inputTextTag.setSize(cynovik.PageExpressions.value("60", int.class));
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_19(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_57(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_58(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_59(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Validator for the Port4 field. Its bounds come from _jspx_meth_f_attribute_60 and 61, and
     * its field name from _jspx_meth_f_attribute_62.
     */
    private boolean _jspx_meth_f_validator_20(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_60(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * maxLength 5 keeps the Port4 check in step with the other three port rows.
     */
    private boolean _jspx_meth_f_attribute_61(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("5");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_62(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Port4");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

  /**
   * This class implements the JSF View for an LDAP configuration wizard.
   */
    /**
     * Static template text is written verbatim between the tags. The same array is reused wherever
     * the same text recurs, as with _jsp_string37 and _jsp_string38 alternating around the root DN
     * field's children.
     */











    private static final char[] _jsp_string43;

    private static final char[] _jsp_string59;

    private static final char[] _jsp_string60;




    private static final char[] _jsp_string65;

    private static final char[] _jsp_string66;

    private static final char[] _jsp_string67;

    private static final char[] _jsp_string68;

    private static final char[] _jsp_string69;



    private static final char[] _jsp_string72;

    private static final char[] _jsp_string73;

    private static final char[] _jsp_string74;

    private static final char[] _jsp_string75;

/**
 * Renders the port4 input of the servers grid, with its validator and three attributes nested in
 * it. Returns true only when the rest of the page must be skipped.
 */
private boolean _jspx_meth_h_inputText_19(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.InputTextTag inputText_arg0 = new com.sun.faces.taglib.html_basic.InputTextTag();

    // The page context and parent must be set before doStartTag. Nested validators and attributes
    // find the component they belong to through this parent chain.
    inputText_arg0.setPageContext( parent );
    inputText_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    inputText_arg0.setId( "cmmServers_Port4Field");
    inputText_arg0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    inputText_arg0.setValue( cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.port4}", java.lang.Object.class));
    // The field is disabled through the servers page bean, which is the same flag that governs the
    // other fields bound to that bean.
    inputText_arg0.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}", boolean.class));
    // A maximum of 5 characters allows every port from 0 to 65535, since 65535 has five digits.
    // The size of 10 only sets the display width and does not change that limit.
    inputText_arg0.setMaxlength( cynovik.PageExpressions.value("5", int.class));
    inputText_arg0.setSize( cynovik.PageExpressions.value("10", int.class));
    int _jspx_eval_h_inputText_30 =  inputText_arg0 .doStartTag();

    // Child tags are rendered only when doStartTag asks for the body. The template text between
    // them is written in the same order as the children are created, so reordering these calls
    // also moves the markup around them.
    if (_jspx_eval_h_inputText_30 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string70);
        // A true result means a nested tag asked to skip the rest of the page. This method returns
        // at once, and the signal passes up through every enclosing caller.
        if (_jspx_meth_f_validator_20(( javax.servlet.jsp.tagext.JspTag  ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string71);
        if (_jspx_meth_f_attribute_60(inputText_arg0, parent ))
            return true;
        out.write( _jsp_string70);
        if (_jspx_meth_f_attribute_61(inputText_arg0, parent ))
            return true;
        out.write( _jsp_string71);
        if (_jspx_meth_f_attribute_62(inputText_arg0, parent ))
            return true;
        out.write( _jsp_string38);
    }

    // SKIP_PAGE from doEndTag stops rendering of the remaining page. Returning true makes each
    // caller stop as well, while false lets the caller go on to its next child.
    if ( inputText_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        inputText_arg0 .release();
        return true;
    }

    // Every tag handler here is created fresh for a single use, so it is released once its end tag
    // has been processed.
    inputText_arg0 .release();

    return false;
}

/**
 * Renders the server list grid inside cmmServers_listPanelBox. Each row pairs one output text with
 * two inputs, and the last row ends with the port4 field.
 */
private boolean _jspx_meth_h_panelGrid_3(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.PanelGridTag panelGrid_arg0 = new com.sun.faces.taglib.html_basic.PanelGridTag();

    panelGrid_arg0.setPageContext( parent );
    panelGrid_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    panelGrid_arg0.setId( "cmmServers_serversListPanelGrid");
    // Child components fill the grid row by row, three cells per row. The fifteen children below
    // give 5 rows: row 1 holds outputText_12 to _14; row 2 holds outputText_15, inputText_12 and
    // _13; each later row is one outputText followed by two inputTexts. Adding, removing or
    // reordering a child shifts every later cell into a different column.
    panelGrid_arg0.setColumns( cynovik.PageExpressions.value("3", int.class));
    panelGrid_arg0.setCellpadding( cynovik.PageExpressions.value("4", java.lang.String.class));
    panelGrid_arg0.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
    int _jspx_eval_h_panelGrid_31 =  panelGrid_arg0 .doStartTag();

    if (_jspx_eval_h_panelGrid_31 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string68);
        if (_jspx_meth_h_outputText_12(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string69);
        if (_jspx_meth_h_outputText_13(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string69);
        if (_jspx_meth_h_outputText_14(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string69);
        if (_jspx_meth_h_outputText_15(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string37);
        if (_jspx_meth_h_inputText_12(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string72);
        if (_jspx_meth_h_inputText_13(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string73);
        if (_jspx_meth_h_outputText_16(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string37);
        if (_jspx_meth_h_inputText_14(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string72);
        if (_jspx_meth_h_inputText_15(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string73);
        if (_jspx_meth_h_outputText_17(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string37);
        if (_jspx_meth_h_inputText_16(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string72);
        if (_jspx_meth_h_inputText_17(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string73);
        if (_jspx_meth_h_outputText_18(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string37);
        if (_jspx_meth_h_inputText_18(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string72);
        if (_jspx_meth_h_inputText_19(( javax.servlet.jsp.tagext.JspTag  ) panelGrid_arg0, parent ))
            return true;
        out.write( _jsp_string74);
    }

    if ( panelGrid_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        panelGrid_arg0 .release();
        return true;
    }

    panelGrid_arg0 .release();

    return false;
}

/**
 * Renders the boxed server list with a 25px left margin, wrapping the grid of server fields.
 */
private boolean _jspx_meth_hx_panelBox_21(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_arg0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

    panelBox_arg0.setPageContext( parent );
    panelBox_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    panelBox_arg0.setId( "cmmServers_listPanelBox");
    panelBox_arg0.setLayout( "pageDirection");
    panelBox_arg0.setStyle("margin-left:25px");
    int _jspx_eval_hx_panelBox_31 =  panelBox_arg0 .doStartTag();

    if (_jspx_eval_hx_panelBox_31 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string67);
        if (_jspx_meth_h_panelGrid_3(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string5);
    }

    if ( panelBox_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        panelBox_arg0 .release();
        return true;
    }

    panelBox_arg0 .release();

    return false;
}

private boolean _jspx_meth_hx_behavior_1(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.faces.taglib.html_extended.BehaviorTag behavior_arg0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();

    behavior_arg0.setPageContext( parent );
    behavior_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    behavior_arg0.setId( "serversPageOnLoadEvent");
    behavior_arg0.setEvent( "onload");
    // This calls the page script function initializeServersPage when the page loads. Its name must
    // match the function defined in the page template text.
    behavior_arg0.setOnActionFunction( "initializeServersPage();");
    behavior_arg0 .doStartTag();

    if ( behavior_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        behavior_arg0 .release();
        return true;
    }

    behavior_arg0 .release();

    return false;
}

/**
 * Renders the body of the servers step in this order: message box, heading text, selection menu,
 * first grid, three nested boxes, and finally the onload behavior.
 */
private boolean _jspx_meth_hx_panelBox_18(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBox_arg0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

    panelBox_arg0.setPageContext( parent );
    panelBox_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    panelBox_arg0.setId( "cmmServers_panelBox");
    panelBox_arg0.setLayout( "pageDirection");
    int _jspx_eval_hx_panelBox_32 =  panelBox_arg0 .doStartTag();

    if (_jspx_eval_hx_panelBox_32 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string20);
        if (_jspx_meth_usmc_messageBox_6(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string59);
        if (_jspx_meth_h_outputText_11(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
      out.write( _jsp_string43);
      out.write( _jsp_string43);
      if (_jspx_meth_h_selectOneMenu_0(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
          return true;
        out.write( _jsp_string60);
        if (_jspx_meth_h_panelGrid_2(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string34);
        if (_jspx_meth_hx_panelBox_19(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string65);
        if (_jspx_meth_hx_panelBox_20(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string66);
        if (_jspx_meth_hx_panelBox_21(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string75);
        if (_jspx_meth_hx_behavior_1(( javax.servlet.jsp.tagext.JspTag  ) panelBox_arg0, parent ))
            return true;
        out.write( _jsp_string2);
    }

    if ( panelBox_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        panelBox_arg0 .release();
        return true;
    }

    panelBox_arg0 .release();

    return false;
}

/**
 * Wraps the servers step in its own naming container, ServersPanel, which is rendered only for
 * that step.
 */
private boolean _jspx_meth_f_subview_7(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.jsf_core.SubviewTag subview_arg0 = new com.sun.faces.taglib.jsf_core.SubviewTag();

    subview_arg0.setPageContext( parent );
    subview_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    subview_arg0.setId( "ServersPanel");
    // The whole servers subview, with all of its fields and the onload behavior inside it, is
    // rendered only while the wizard state machine reports that the servers step is selected.
    subview_arg0.setRendered( cynovik.PageExpressions.value("#{ldapConfigWizardStateMachine.serversStepSelected}", java.lang.Boolean.class));
    int _jspx_eval_f_subview_7 =  subview_arg0 .doStartTag();

    if (_jspx_eval_f_subview_7 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string19);
        out.write( _jsp_string1);
        out.write( _jsp_string2);
        if (_jspx_meth_hx_panelBox_18(( javax.servlet.jsp.tagext.JspTag  ) subview_arg0, parent ))
            return true;
        out.write( _jsp_string9);
    }

    if ( subview_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        subview_arg0 .release();
        return true;
    }

    subview_arg0 .release();

    return false;
}

/**
 * Registers the servers subview under the facet name ServersFacet on the enclosing component.
 */
private boolean _jspx_meth_f_facet_7(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    javax.faces.webapp.FacetTag facet_arg0 = new javax.faces.webapp.FacetTag();

    facet_arg0.setPageContext( parent );
    facet_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    facet_arg0.setName( "ServersFacet");
    int _jspx_eval_f_facet_7 =  facet_arg0 .doStartTag();

    if (_jspx_eval_f_facet_7 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        do {
            
            out.write( _jsp_string9);
            if (_jspx_meth_f_subview_7(( javax.servlet.jsp.tagext.JspTag  ) facet_arg0, parent ))
                return true;
            out.write( _jsp_string36);
            
            int _jspx_eval_f_facet_80 = facet_arg0
                    .doAfterBody();

            // The body repeats only while doAfterBody returns EVAL_BODY_BUFFERED. In the JSP tag
            // API that constant has the same value (2) as IterationTag.EVAL_BODY_AGAIN, so any
            // other result, such as SKIP_BODY, ends the loop after one pass.
            if (_jspx_eval_f_facet_80 !=  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
                break;
            }
        } while (true);
    }

    if ( facet_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        facet_arg0 .release();
        return true;
    }

    facet_arg0 .release();

    return false;
}

private boolean _jspx_meth_usmc_messageBox_7(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.usmi.console.faces.taglib.MessageBoxTag messageBox_arg0 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();

    messageBox_arg0.setPageContext( parent );
    messageBox_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    messageBox_arg0.setId( "cmmCA_messagebox");
    messageBox_arg0.setMessageCollection( "#{messageBoxBean.messages}");
    messageBox_arg0.setStyleClass( "taskInfo");
    // In JSF, immediate components handle their events in the apply-request-values phase, before
    // validation. Closing or answering the message box therefore does not trigger the StringLength
    // checks on the fields of this page.
    messageBox_arg0.setImmediate( "true");
    messageBox_arg0.setCloseLinkVisible( "true");
    messageBox_arg0.setHelpListener( "#{messageBoxBean.handleHelp}");
    messageBox_arg0.setCloseListener( "#{messageBoxBean.handleClose}");
    messageBox_arg0.setResponseListener( "#{messageBoxBean.handleResponse}");
    messageBox_arg0 .doStartTag();
    if ( messageBox_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageBox_arg0 .release();
        return true;
    }

    messageBox_arg0 .release();

    return false;
}

private boolean _jspx_meth_usmc_outputLabel_15(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.usmi.console.widgets.UsmcOutputLabelTag outputLabel_arg0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

    outputLabel_arg0.setPageContext( parent );
    outputLabel_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    outputLabel_arg0.setId( "cmmCA_rootDNFieldLabel");
    outputLabel_arg0.setStyleClass( "outputLabel");
    // The label is tied to its field through this id. It must equal the id set on the root DN
    // input, or the label loses its association with the field.
    outputLabel_arg0.setFor( "cmmCA_rootDNField");
    outputLabel_arg0.setValue( "#{MRI.CMM_LDAP_CA_ROOT_DN_LABEL}");
    outputLabel_arg0 .doStartTag();
    if ( outputLabel_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        outputLabel_arg0 .release();
        return true;
    }

    outputLabel_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_validator_21(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.ValidatorTag validator_arg0 = new javax.faces.webapp.ValidatorTag();

    validator_arg0.setPageContext( parent_2 );
    validator_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    // The validator is found by its id, StringLength. Its limits come from the minLength and
    // maxLength attributes that are nested in the same input.
    validator_arg0.setValidatorId( "StringLength");
    validator_arg0 .doStartTag();
    if ( validator_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        validator_arg0 .release();
        return true;
    }

    validator_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_63(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    // A minimum of 1 makes the StringLength check reject an empty root DN.
    attribute_arg0.setName( "minLength");
    attribute_arg0.setValue( "1");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_64(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    attribute_arg0.setName( "maxLength");
    attribute_arg0.setValue( "1024");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_65(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    attribute_arg0.setName( "fieldName");
    // The same message key as the field label is used here, so validation messages name the field
    // exactly as the label shows it.
    attribute_arg0.setValue( "#{MRI.CMM_LDAP_CA_ROOT_DN_LABEL}");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

/**
 * This is nested inside the root DN input, so that input is the component the tag is attached to.
 */
private boolean _jspx_meth_exfaces_autoFocus_2(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    com.ibm.usmi.console.faces.taglib.AutoFocusTag autoFocus_arg0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();

    autoFocus_arg0.setPageContext( parent_2 );
    autoFocus_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    autoFocus_arg0.setId( "cmmCA_userSearchFilterField_AutoFocus");
    autoFocus_arg0 .doStartTag();
    if ( autoFocus_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        autoFocus_arg0 .release();
        return true;
    }

    autoFocus_arg0 .release();

    return false;
}

private boolean _jspx_meth_h_inputText_20(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.InputTextTag inputText_arg0 = new com.sun.faces.taglib.html_basic.InputTextTag();

    inputText_arg0.setPageContext( parent );
    inputText_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    inputText_arg0.setId( "cmmCA_rootDNField");
    inputText_arg0.setStyleClass( cynovik.PageExpressions.value("inputText", java.lang.String.class));
    inputText_arg0.setValue( cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.rootDN}", java.lang.Object.class));
    // The root DN field is disabled through the CA page bean's fieldDisabled flag.
    inputText_arg0.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.fieldDisabled}", boolean.class));
    // This client-side limit of 1024 matches the maxLength of 1024 passed to the StringLength
    // validator below. If one is changed without the other, either input is cut short in the
    // browser or the server-side length error can never appear.
    inputText_arg0.setMaxlength( cynovik.PageExpressions.value("1024", int.class));
    inputText_arg0.setSize( cynovik.PageExpressions.value("40", int.class));
    int _jspx_eval_h_inputText_40 =  inputText_arg0 .doStartTag();

    if (_jspx_eval_h_inputText_40 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write(_jsp_string37);
        if (_jspx_meth_f_validator_21(( javax.servlet.jsp.tagext.JspTag  ) inputText_arg0, parent ))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_f_attribute_63(inputText_arg0, parent ))
            return true;
        out.write(_jsp_string37);
        if (_jspx_meth_f_attribute_64(inputText_arg0, parent ))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_f_attribute_65(inputText_arg0, parent ))
            return true;
        out.write(_jsp_string38);
        if (_jspx_meth_exfaces_autoFocus_2(( javax.servlet.jsp.tagext.JspTag  ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string5);
    }

    if ( inputText_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        inputText_arg0 .release();
        return true;
    }

    inputText_arg0 .release();

    return false;
}

private boolean _jspx_meth_h_outputText_19(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag outputText_arg0 = new com.sun.faces.taglib.html_basic.OutputTextTag();

    outputText_arg0.setPageContext( parent );
    outputText_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    outputText_arg0.setId( "cmmCA_bindingMethodFieldLabel");
    outputText_arg0.setValue( cynovik.PageExpressions.value("#{MRI.CMM_LDAP_CA_BINDING_METHOD_LABEL}", java.lang.Object.class));
    outputText_arg0 .doStartTag();
    if ( outputText_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        outputText_arg0 .release();
        return true;
    }

    outputText_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_selectItems_2(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    com.sun.faces.taglib.jsf_core.SelectItemsTag selectItems_arg0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();

    selectItems_arg0.setPageContext( parent_2 );
    selectItems_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    // The menu options come from the CA page bean. The selected value is bound separately, through
    // bindingMethodMenuValue on the enclosing menu.
    selectItems_arg0.setValue( cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.bindingMethodMenuItems}", java.lang.Object.class));
    selectItems_arg0 .doStartTag();
    if ( selectItems_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        selectItems_arg0 .release();
        return true;
    }

    selectItems_arg0 .release();

    return false;
}

/**
 * Renders the binding method menu together with its option list.
 */
private boolean _jspx_meth_h_selectOneMenu_1(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.SelectOneMenuTag selectOneMenu_arg0 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();

    selectOneMenu_arg0.setPageContext( parent );
    selectOneMenu_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    selectOneMenu_arg0.setStyleClass( cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
    selectOneMenu_arg0.setId( "cmmCA_bindingMethodMenu");
    selectOneMenu_arg0.setValue( cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.bindingMethodMenuValue}", java.lang.Object.class));
    // Every change of the binding method selection calls the page script function
    // bindingMethodChanged. Its name must match the function defined in the page template text.
    selectOneMenu_arg0.setOnchange( cynovik.PageExpressions.value("bindingMethodChanged()", java.lang.String.class));
    int _jspx_eval_h_selectOneMenu_5 =  selectOneMenu_arg0 .doStartTag();

    if (_jspx_eval_h_selectOneMenu_5 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string6);
        if (_jspx_meth_f_selectItems_2(( javax.servlet.jsp.tagext.JspTag  ) selectOneMenu_arg0, parent ))
            return true;
        out.write( _jsp_string5);
    }

    if ( selectOneMenu_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        selectOneMenu_arg0 .release();
        return true;
    }

    selectOneMenu_arg0 .release();

    return false;
}

private boolean _jspx_meth_usmc_outputLabel_16(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.usmi.console.widgets.UsmcOutputLabelTag outputLabel_arg0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

    outputLabel_arg0.setPageContext( parent );
    outputLabel_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    outputLabel_arg0.setId( "cmmCA_clientDNFieldLabel");
    outputLabel_arg0.setStyleClass( "outputLabel");
    // This must equal the id of the client DN input, cmmCA_clientDNField, for the label to point
    // at that field.
    outputLabel_arg0.setFor( "cmmCA_clientDNField");
    outputLabel_arg0.setValue( "#{MRI.CMM_LDAP_CA_CLIENT_DN_LABEL}");
    outputLabel_arg0 .doStartTag();
    if ( outputLabel_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        outputLabel_arg0 .release();
        return true;
    }

    outputLabel_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_validator_22(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.ValidatorTag validator_arg0 = new javax.faces.webapp.ValidatorTag();

    validator_arg0.setPageContext( parent_2 );
    validator_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    validator_arg0.setValidatorId( "StringLength");
    validator_arg0 .doStartTag();
    if ( validator_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        validator_arg0 .release();
        return true;
    }

    validator_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_66(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    // A minimum of 1 makes the StringLength check reject an empty client DN.
    attribute_arg0.setName( "minLength");
    attribute_arg0.setValue( "1");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_67(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    attribute_arg0.setName( "maxLength");
    // This limit of 1024 matches the maxlength of the client DN input, so the browser and the
    // server agree on the same cap.
    attribute_arg0.setValue( "1024");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

private boolean _jspx_meth_f_attribute_68(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent_2 ) throws java.lang.Throwable {
    parent_2 .getOut();

    javax.faces.webapp.AttributeTag attribute_arg0 = new javax.faces.webapp.AttributeTag();

    attribute_arg0.setPageContext( parent_2 );
    attribute_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    attribute_arg0.setName( "fieldName");
    // This reuses the client DN label key so that length errors name the field as it is labeled.
    attribute_arg0.setValue( "#{MRI.CMM_LDAP_CA_CLIENT_DN_LABEL}");
    attribute_arg0 .doStartTag();
    if ( attribute_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        attribute_arg0 .release();
        return true;
    }

    attribute_arg0 .release();

    return false;
}

/**
 * Renders the client DN input. Its validator and attributes are written in the same order as on
 * the root DN input.
 */
private boolean _jspx_meth_h_inputText_21(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = parent .getOut();

    com.sun.faces.taglib.html_basic.InputTextTag inputText_arg0 = new com.sun.faces.taglib.html_basic.InputTextTag();

    inputText_arg0.setPageContext( parent );
    inputText_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    inputText_arg0.setId( "cmmCA_clientDNField");
    inputText_arg0.setStyleClass( cynovik.PageExpressions.value("inputText", java.lang.String.class));
    // Unlike the root DN field, this input has no disabled binding. It stays editable whatever
    // fieldDisabled reports.
    inputText_arg0.setValue( cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.clientDN}", java.lang.Object.class));
    inputText_arg0.setMaxlength( cynovik.PageExpressions.value("1024", int.class));
    inputText_arg0.setSize( cynovik.PageExpressions.value("40", int.class));
    int _jspx_eval_h_inputText_42 =  inputText_arg0 .doStartTag();

    if (_jspx_eval_h_inputText_42 !=  javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {  
        out.write( _jsp_string62);
        if (_jspx_meth_f_validator_22(( javax.servlet.jsp.tagext.JspTag  ) inputText_arg0, parent ))
            return true;
        out.write( _jsp_string63);
        if (_jspx_meth_f_attribute_66(inputText_arg0, parent ))
            return true;
        out.write( _jsp_string62);
        if (_jspx_meth_f_attribute_67(inputText_arg0, parent ))
            return true;
        out.write( _jsp_string63);
        if (_jspx_meth_f_attribute_68(inputText_arg0, parent ))
            return true;
        out.write( _jsp_string64);
    }

    if ( inputText_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        inputText_arg0 .release();
        return true;
    }

    inputText_arg0 .release();

    return false;
}

private boolean _jspx_meth_usmc_outputLabel_17(javax.servlet.jsp.tagext.JspTag  parent_1, javax.servlet.jsp.PageContext  parent ) throws java.lang.Throwable {
    parent .getOut();

    com.ibm.usmi.console.widgets.UsmcOutputLabelTag outputLabel_arg0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

    outputLabel_arg0.setPageContext( parent );
    outputLabel_arg0.setParent( ((javax.servlet.jsp.tagext.Tag)  parent_1 ));
    outputLabel_arg0.setId( "cmmCA_passwordFieldLabel");
    outputLabel_arg0.setStyleClass( "outputLabel");
    // This must equal the id of the password input, cmmCA_passwordField, for the label to point at
    // that field.
    outputLabel_arg0.setFor( "cmmCA_passwordField");
    outputLabel_arg0.setValue( "#{MRI.CMM_LDAP_CA_PASSWORD_LABEL}");
    outputLabel_arg0 .doStartTag();
    if ( outputLabel_arg0 .doEndTag() ==  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        outputLabel_arg0 .release();
        return true;
    }

    outputLabel_arg0 .release();

    return false;
}

  /**
   * JSP page class for the LDAP configuration wizard view. Each _jspx_meth_ method creates one tag,
   * gives it the page context and its parent, sets its attributes, runs doStartTag and doEndTag,
   * then releases it. Every method returns true only when the rest of the page must not be
   * evaluated. The static char arrays hold fixed text written between tags. They are shared by all
   * requests, so changing their contents changes every response.
   */
  private static final char[] _jsp_string76;
  private static final char[] _jsp_string77;
  private static final char[] _jsp_string78;
  private static final char[] _jsp_string79;
  private static final char[] _jsp_string80;
  private static final char[] _jsp_string81;

  private boolean _jspx_meth_f_validator_23(JspTag _jspx_th_h_inputSecret_2, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_23 = new ValidatorTag();
    _jspx_th_f_validator_23.setPageContext(pageContext);
    _jspx_th_f_validator_23.setParent((Tag) _jspx_th_h_inputSecret_2);

    // JSF looks the validator up by this id. It must match the id under which a validator is
    // registered, or the view cannot be built.
    _jspx_th_f_validator_23.setValidatorId("StringLength");

    _jspx_th_f_validator_23.doStartTag();
      // SKIP_PAGE from doEndTag means nothing after this tag may be evaluated. Returning true
      // passes that on to the caller. Release runs on both paths, so the tag is never left
      // unreleased after its end tag.
      if (_jspx_th_f_validator_23.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_validator_23.release();
        return true;
      }
      _jspx_th_f_validator_23.release();
      return false;
  }

  /**
   * Passes minLength under the given parent tag. Values are passed as strings, so "1" here is
   * text.
   */
  private boolean _jspx_meth_f_attribute_69(JspTag _jspx_th_f_validator_23, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_69 = new AttributeTag();
    _jspx_th_f_attribute_69.setPageContext(pageContext);
    _jspx_th_f_attribute_69.setParent((Tag) _jspx_th_f_validator_23);

    _jspx_th_f_attribute_69.setName("minLength");

    _jspx_th_f_attribute_69.setValue("1");

    _jspx_th_f_attribute_69.doStartTag();
      if (_jspx_th_f_attribute_69.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_69.release();
        return true;
      }
      _jspx_th_f_attribute_69.release();
      return false;
  }

  /**
   * Passes maxLength "1024", matching the maxlength on the password field.
   */
  private boolean _jspx_meth_f_attribute_70(JspTag _jspx_th_f_validator_23, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_70 = new AttributeTag();
    _jspx_th_f_attribute_70.setPageContext(pageContext);
    _jspx_th_f_attribute_70.setParent((Tag) _jspx_th_f_validator_23);

    _jspx_th_f_attribute_70.setName("maxLength");

    _jspx_th_f_attribute_70.setValue("1024");

    _jspx_th_f_attribute_70.doStartTag();
      if (_jspx_th_f_attribute_70.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_70.release();
        return true;
      }
      _jspx_th_f_attribute_70.release();
      return false;
  }

  private boolean _jspx_meth_f_attribute_71(JspTag _jspx_th_f_validator_23, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_71 = new AttributeTag();
    _jspx_th_f_attribute_71.setPageContext(pageContext);
    _jspx_th_f_attribute_71.setParent((Tag) _jspx_th_f_validator_23);

    _jspx_th_f_attribute_71.setName("fieldName");

    // Same key as the password field's label, so the name handed to the validator reads as the
    // label does.
    _jspx_th_f_attribute_71.setValue("#{MRI.CMM_LDAP_CA_PASSWORD_LABEL}");

    _jspx_th_f_attribute_71.doStartTag();
      if (_jspx_th_f_attribute_71.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_71.release();
        return true;
      }
      _jspx_th_f_attribute_71.release();
      return false;
  }

  /**
   * Password field bound to password, 40 characters wide, capped at 1024. Its children run in this
   * order: validator, minLength, maxLength, fieldName. The fixed text written between them is
   * interleaved in the same order.
   */
  private boolean _jspx_meth_h_inputSecret_2(JspTag _jspx_th_hx_panelBox_23, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    InputSecretTag _jspx_th_h_inputSecret_2 = new InputSecretTag();
    _jspx_th_h_inputSecret_2.setPageContext(pageContext);
    _jspx_th_h_inputSecret_2.setParent((Tag) _jspx_th_hx_panelBox_23);

    _jspx_th_h_inputSecret_2.setId("cmmCA_passwordField");

    _jspx_th_h_inputSecret_2.setStyleClass(cynovik.PageExpressions.value("inputSecret", java.lang.String.class));

    _jspx_th_h_inputSecret_2.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.password}", java.lang.Object.class));

    // JSF redisplay: with "true" the bound password is written back into the field when the page
    // is rendered again, so a failed round trip does not blank it. With the default false, the
    // field comes back empty.
    _jspx_th_h_inputSecret_2.setRedisplay(cynovik.PageExpressions.value("true", boolean.class));

    // Keep this 1024 equal to the maxLength attribute in _jspx_meth_f_attribute_70. If they
    // differ, the browser cap and the validator bound disagree.
    _jspx_th_h_inputSecret_2.setMaxlength(cynovik.PageExpressions.value("1024", int.class));

    _jspx_th_h_inputSecret_2.setSize(cynovik.PageExpressions.value("40", int.class));

    int _jspx_eval_h_inputSecret_2 = _jspx_th_h_inputSecret_2.doStartTag();
    // SKIP_BODY from doStartTag drops the nested text and the validator children. doEndTag below
    // still runs either way, so the field itself is always closed.
    if (_jspx_eval_h_inputSecret_2 != Tag.SKIP_BODY) {
      out.write(_jsp_string62);
      // Each child call returns true only when a tag below it asked to skip the rest of the page.
      // This method then returns true at once, without writing the remaining fixed text or the
      // later children, so the stop signal climbs up to the page body.
      if (_jspx_meth_f_validator_23(_jspx_th_h_inputSecret_2, _jspx_page_context))
        return true;
      out.write(_jsp_string63);
      if (_jspx_meth_f_attribute_69(_jspx_th_h_inputSecret_2, _jspx_page_context))
        return true;
      out.write(_jsp_string62);
      if (_jspx_meth_f_attribute_70(_jspx_th_h_inputSecret_2, _jspx_page_context))
        return true;
      out.write(_jsp_string63);
      if (_jspx_meth_f_attribute_71(_jspx_th_h_inputSecret_2, _jspx_page_context))
        return true;
      out.write(_jsp_string64);
    }
    if (_jspx_th_h_inputSecret_2.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputSecret_2.release();
      return true;
    }
    _jspx_th_h_inputSecret_2.release();
    return false;
  }

  /**
   * Label for the confirmation field, using the same key as that field's fieldName attribute.
   */
  private boolean _jspx_meth_usmc_outputLabel_18(JspTag _jspx_th_hx_panelBox_23, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_18 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_18.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_18.setParent((Tag) _jspx_th_hx_panelBox_23);

    _jspx_th_usmc_outputLabel_18.setId("cmmCA_confirmPasswordFieldLabel");

    _jspx_th_usmc_outputLabel_18.setStyleClass("outputLabel");

    // Must equal the id set in _jspx_meth_h_inputSecret_3. Otherwise the label points at no field.
    _jspx_th_usmc_outputLabel_18.setFor("cmmCA_confirmPasswordField");

    _jspx_th_usmc_outputLabel_18.setValue("#{MRI.CMM_LDAP_CA_CONFIRM_PASSWORD_LABEL}");

    _jspx_th_usmc_outputLabel_18.doStartTag();
      if (_jspx_th_usmc_outputLabel_18.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_usmc_outputLabel_18.release();
        return true;
      }
      _jspx_th_usmc_outputLabel_18.release();
      return false;
  }

  /**
   * Attaches the "StringLength" validator under the confirmation field.
   */
  private boolean _jspx_meth_f_validator_24(JspTag _jspx_th_h_inputSecret_3, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_24 = new ValidatorTag();
    _jspx_th_f_validator_24.setPageContext(pageContext);
    _jspx_th_f_validator_24.setParent((Tag) _jspx_th_h_inputSecret_3);

    _jspx_th_f_validator_24.setValidatorId("StringLength");

    _jspx_th_f_validator_24.doStartTag();
      if (_jspx_th_f_validator_24.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_validator_24.release();
        return true;
      }
      _jspx_th_f_validator_24.release();
      return false;
  }

  /**
   * Passes minLength "1" for the confirmation field, the same as for the password field.
   */
  private boolean _jspx_meth_f_attribute_72(JspTag _jspx_th_f_validator_24, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_72 = new AttributeTag();
    _jspx_th_f_attribute_72.setPageContext(pageContext);
    _jspx_th_f_attribute_72.setParent((Tag) _jspx_th_f_validator_24);

    _jspx_th_f_attribute_72.setName("minLength");

    _jspx_th_f_attribute_72.setValue("1");

    _jspx_th_f_attribute_72.doStartTag();
      if (_jspx_th_f_attribute_72.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_72.release();
        return true;
      }
      _jspx_th_f_attribute_72.release();
      return false;
  }

  /**
   * Passes maxLength "1024", matching the maxlength on the confirmation field.
   */
  private boolean _jspx_meth_f_attribute_73(JspTag _jspx_th_f_validator_24, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_73 = new AttributeTag();
    _jspx_th_f_attribute_73.setPageContext(pageContext);
    _jspx_th_f_attribute_73.setParent((Tag) _jspx_th_f_validator_24);

    _jspx_th_f_attribute_73.setName("maxLength");

    _jspx_th_f_attribute_73.setValue("1024");

    _jspx_th_f_attribute_73.doStartTag();
      if (_jspx_th_f_attribute_73.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_73.release();
        return true;
      }
      _jspx_th_f_attribute_73.release();
      return false;
  }

  private boolean _jspx_meth_f_attribute_74(JspTag _jspx_th_f_validator_24, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_74 = new AttributeTag();
    _jspx_th_f_attribute_74.setPageContext(pageContext);
    _jspx_th_f_attribute_74.setParent((Tag) _jspx_th_f_validator_24);

    _jspx_th_f_attribute_74.setName("fieldName");

    // Same key as the label in _jspx_meth_usmc_outputLabel_18.
    _jspx_th_f_attribute_74.setValue("#{MRI.CMM_LDAP_CA_CONFIRM_PASSWORD_LABEL}");

    _jspx_th_f_attribute_74.doStartTag();
      if (_jspx_th_f_attribute_74.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_74.release();
        return true;
      }
      _jspx_th_f_attribute_74.release();
      return false;
  }

  /**
   * Confirmation field bound to confirmPassword. It has the same bounds as the password field
   * (minLength 1, maxLength 1024, maxlength 1024, size 40), so both fields accept the same input.
   * Keep the two in step.
   */
  private boolean _jspx_meth_h_inputSecret_3(JspTag _jspx_th_hx_panelBox_23, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    InputSecretTag _jspx_th_h_inputSecret_3 = new InputSecretTag();
    _jspx_th_h_inputSecret_3.setPageContext(pageContext);
    _jspx_th_h_inputSecret_3.setParent((Tag) _jspx_th_hx_panelBox_23);

    _jspx_th_h_inputSecret_3.setId("cmmCA_confirmPasswordField");

    _jspx_th_h_inputSecret_3.setStyleClass(cynovik.PageExpressions.value("inputSecret", java.lang.String.class));

    _jspx_th_h_inputSecret_3.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.confirmPassword}", java.lang.Object.class));

    _jspx_th_h_inputSecret_3.setRedisplay(cynovik.PageExpressions.value("true", boolean.class));

    // Keep this equal to the maxLength attribute in _jspx_meth_f_attribute_73.
    _jspx_th_h_inputSecret_3.setMaxlength(cynovik.PageExpressions.value("1024", int.class));

    _jspx_th_h_inputSecret_3.setSize(cynovik.PageExpressions.value("40", int.class));

    int _jspx_eval_h_inputSecret_3 = _jspx_th_h_inputSecret_3.doStartTag();
    if (_jspx_eval_h_inputSecret_3 != Tag.SKIP_BODY) {
      out.write(_jsp_string62);
      if (_jspx_meth_f_validator_24(_jspx_th_h_inputSecret_3, _jspx_page_context))
        return true;
      out.write(_jsp_string63);
      if (_jspx_meth_f_attribute_72(_jspx_th_h_inputSecret_3, _jspx_page_context))
        return true;
      out.write(_jsp_string62);
      if (_jspx_meth_f_attribute_73(_jspx_th_h_inputSecret_3, _jspx_page_context))
        return true;
      out.write(_jsp_string63);
      if (_jspx_meth_f_attribute_74(_jspx_th_h_inputSecret_3, _jspx_page_context))
        return true;
      out.write(_jsp_string64);
    }
    if (_jspx_th_h_inputSecret_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputSecret_3.release();
      return true;
    }
    _jspx_th_h_inputSecret_3.release();
    return false;
  }

  /**
   * Nested panel holding three label and field pairs in page order: text field, password, then
   * confirmation. If a child asks to stop the page, the pairs after it are not rendered and this
   * tag is not ended.
   */
  private boolean _jspx_meth_hx_panelBox_23(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_23 = new PanelBoxTag();
    _jspx_th_hx_panelBox_23.setPageContext(pageContext);
    _jspx_th_hx_panelBox_23.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_hx_panelBox_23.setId("cmmCA_bindingMethodPanelBox");

    _jspx_th_hx_panelBox_23.setLayout("pageDirection");

    int _jspx_eval_hx_panelBox_23 = _jspx_th_hx_panelBox_23.doStartTag();
    if (_jspx_eval_hx_panelBox_23 != Tag.SKIP_BODY) {
      out.write(_jsp_string78);
      out.write(_jsp_string61);
      if (_jspx_meth_usmc_outputLabel_16(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string61);
      if (_jspx_meth_h_inputText_21(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string79);
      out.write(_jsp_string61);
      if (_jspx_meth_usmc_outputLabel_17(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string61);
      if (_jspx_meth_h_inputSecret_2(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string79);
      out.write(_jsp_string61);
      if (_jspx_meth_usmc_outputLabel_18(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string61);
      if (_jspx_meth_h_inputSecret_3(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string42);
    }
    if (_jspx_th_hx_panelBox_23.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_hx_panelBox_23.release();
      return true;
    }
    _jspx_th_hx_panelBox_23.release();
    return false;
  }

  /**
   * Label for the search attribute field, using the same key as that field's fieldName attribute.
   */
  private boolean _jspx_meth_usmc_outputLabel_19(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_19 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_19.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_19.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_usmc_outputLabel_19.setId("cmmCA_uidSearchAttributeFieldLabel");

    _jspx_th_usmc_outputLabel_19.setStyleClass("outputLabel");

    // Must equal the id set in _jspx_meth_h_inputText_22. Otherwise the label points at no field.
    _jspx_th_usmc_outputLabel_19.setFor("cmmCA_uidSearchAttributeField");

    _jspx_th_usmc_outputLabel_19.setValue("#{MRI.CMM_LDAP_CA_UID_SEARCH_LABEL}");

    _jspx_th_usmc_outputLabel_19.doStartTag();
      if (_jspx_th_usmc_outputLabel_19.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_usmc_outputLabel_19.release();
        return true;
      }
      _jspx_th_usmc_outputLabel_19.release();
      return false;
  }

  /**
   * Attaches the "StringLength" validator under the search attribute field.
   */
  private boolean _jspx_meth_f_validator_25(JspTag _jspx_th_h_inputText_22, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_25 = new ValidatorTag();
    _jspx_th_f_validator_25.setPageContext(pageContext);
    _jspx_th_f_validator_25.setParent((Tag) _jspx_th_h_inputText_22);

    _jspx_th_f_validator_25.setValidatorId("StringLength");

    _jspx_th_f_validator_25.doStartTag();
      if (_jspx_th_f_validator_25.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_validator_25.release();
        return true;
      }
      _jspx_th_f_validator_25.release();
      return false;
  }

  /**
   * Passes minLength "1" for the search attribute field.
   */
  private boolean _jspx_meth_f_attribute_75(JspTag _jspx_th_f_validator_25, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_75 = new AttributeTag();
    _jspx_th_f_attribute_75.setPageContext(pageContext);
    _jspx_th_f_attribute_75.setParent((Tag) _jspx_th_f_validator_25);

    _jspx_th_f_attribute_75.setName("minLength");

    _jspx_th_f_attribute_75.setValue("1");

    _jspx_th_f_attribute_75.doStartTag();
      if (_jspx_th_f_attribute_75.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_75.release();
        return true;
      }
      _jspx_th_f_attribute_75.release();
      return false;
  }

  /**
   * Passes maxLength "1024", matching the maxlength on the search attribute field.
   */
  private boolean _jspx_meth_f_attribute_76(JspTag _jspx_th_f_validator_25, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_76 = new AttributeTag();
    _jspx_th_f_attribute_76.setPageContext(pageContext);
    _jspx_th_f_attribute_76.setParent((Tag) _jspx_th_f_validator_25);

    _jspx_th_f_attribute_76.setName("maxLength");

    _jspx_th_f_attribute_76.setValue("1024");

    _jspx_th_f_attribute_76.doStartTag();
      if (_jspx_th_f_attribute_76.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_76.release();
        return true;
      }
      _jspx_th_f_attribute_76.release();
      return false;
  }

  private boolean _jspx_meth_f_attribute_77(JspTag _jspx_th_f_validator_25, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_77 = new AttributeTag();
    _jspx_th_f_attribute_77.setPageContext(pageContext);
    _jspx_th_f_attribute_77.setParent((Tag) _jspx_th_f_validator_25);

    _jspx_th_f_attribute_77.setName("fieldName");

    // Same key as the label in _jspx_meth_usmc_outputLabel_19.
    _jspx_th_f_attribute_77.setValue("#{MRI.CMM_LDAP_CA_UID_SEARCH_LABEL}");

    _jspx_th_f_attribute_77.doStartTag();
      if (_jspx_th_f_attribute_77.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_77.release();
        return true;
      }
      _jspx_th_f_attribute_77.release();
      return false;
  }

  /**
   * Text field bound to uidSearch, with the same 1 to 1024 bounds and width as the password
   * fields.
   */
  private boolean _jspx_meth_h_inputText_22(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_22 = new InputTextTag();
    _jspx_th_h_inputText_22.setPageContext(pageContext);
    _jspx_th_h_inputText_22.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_h_inputText_22.setId("cmmCA_uidSearchAttributeField");

    _jspx_th_h_inputText_22.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));

    _jspx_th_h_inputText_22.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.uidSearch}", java.lang.Object.class));

    // Keep this equal to the maxLength attribute in _jspx_meth_f_attribute_76.
    _jspx_th_h_inputText_22.setMaxlength(cynovik.PageExpressions.value("1024", int.class));

    _jspx_th_h_inputText_22.setSize(cynovik.PageExpressions.value("40", int.class));

    int _jspx_eval_h_inputText_22 = _jspx_th_h_inputText_22.doStartTag();
    if (_jspx_eval_h_inputText_22 != Tag.SKIP_BODY) {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_25(_jspx_th_h_inputText_22, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_75(_jspx_th_h_inputText_22, _jspx_page_context))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_76(_jspx_th_h_inputText_22, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_77(_jspx_th_h_inputText_22, _jspx_page_context))
        return true;
      out.write(_jsp_string39);
    }
    if (_jspx_th_h_inputText_22.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputText_22.release();
      return true;
    }
    _jspx_th_h_inputText_22.release();
    return false;
  }

  /**
   * Label text for the second menu. It has no for attribute, so it is not tied to a field id.
   */
  private boolean _jspx_meth_h_outputText_20(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_20 = new OutputTextTag();
    _jspx_th_h_outputText_20.setPageContext(pageContext);
    _jspx_th_h_outputText_20.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_h_outputText_20.setId("cmmCA_sslFieldLabel");

    _jspx_th_h_outputText_20.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_CA_SSL_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_20.doStartTag();
      if (_jspx_th_h_outputText_20.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_h_outputText_20.release();
        return true;
      }
      _jspx_th_h_outputText_20.release();
      return false;
  }

  private boolean _jspx_meth_f_selectItems_3(JspTag _jspx_th_h_selectOneMenu_2, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    SelectItemsTag _jspx_th_f_selectItems_3 = new SelectItemsTag();
    _jspx_th_f_selectItems_3.setPageContext(pageContext);
    _jspx_th_f_selectItems_3.setParent((Tag) _jspx_th_h_selectOneMenu_2);

    _jspx_th_f_selectItems_3.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.sslMenuItems}", java.lang.Object.class));

    _jspx_th_f_selectItems_3.doStartTag();
      if (_jspx_th_f_selectItems_3.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_selectItems_3.release();
        return true;
      }
      _jspx_th_f_selectItems_3.release();
      return false;
  }

  /**
   * Menu whose options come from sslMenuItems and whose selection is bound to sslMenuValue.
   */
  private boolean _jspx_meth_h_selectOneMenu_2(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    SelectOneMenuTag _jspx_th_h_selectOneMenu_2 = new SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_2.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_2.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_h_selectOneMenu_2.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));

    _jspx_th_h_selectOneMenu_2.setId("cmmCA_sslMenu");

    _jspx_th_h_selectOneMenu_2.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.sslMenuValue}", java.lang.Object.class));

    // The disabled state is read from fieldDisabled on each render, not fixed when the page loads.
    _jspx_th_h_selectOneMenu_2.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardCAPageBean.fieldDisabled}", boolean.class));

    int _jspx_eval_h_selectOneMenu_2 = _jspx_th_h_selectOneMenu_2.doStartTag();
    if (_jspx_eval_h_selectOneMenu_2 != Tag.SKIP_BODY) {
      out.write(_jsp_string6);
      if (_jspx_meth_f_selectItems_3(_jspx_th_h_selectOneMenu_2, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
    }
    if (_jspx_th_h_selectOneMenu_2.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_selectOneMenu_2.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_2.release();
    return false;
  }

  private boolean _jspx_meth_hx_behavior_2(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    BehaviorTag _jspx_th_hx_behavior_2 = new BehaviorTag();
    _jspx_th_hx_behavior_2.setPageContext(pageContext);
    _jspx_th_hx_behavior_2.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_hx_behavior_2.setId("caPageOnLoadEvent");

    _jspx_th_hx_behavior_2.setEvent("onload");

    // Runs the client-side call initializeCAPage() when the page's onload event fires.
    _jspx_th_hx_behavior_2.setOnActionFunction("initializeCAPage();");

    _jspx_th_hx_behavior_2.doStartTag();
      if (_jspx_th_hx_behavior_2.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_hx_behavior_2.release();
        return true;
      }
      _jspx_th_hx_behavior_2.release();
      return false;
  }

  /**
   * Outer panel. In page order it holds: the message box, the first label and field, the first
   * menu, the nested panel, the search attribute pair, the second menu, then the onload behavior.
   * The behavior comes last in the body, after every field it may touch.
   */
  private boolean _jspx_meth_hx_panelBox_22(JspTag _jspx_th_f_subview_8, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_22 = new PanelBoxTag();
    _jspx_th_hx_panelBox_22.setPageContext(pageContext);
    _jspx_th_hx_panelBox_22.setParent((Tag) _jspx_th_f_subview_8);

    _jspx_th_hx_panelBox_22.setId("cmmCA_panelBox");

    _jspx_th_hx_panelBox_22.setLayout("pageDirection");

    int _jspx_eval_hx_panelBox_22 = _jspx_th_hx_panelBox_22.doStartTag();
    if (_jspx_eval_hx_panelBox_22 != Tag.SKIP_BODY) {
      out.write(_jsp_string20);
      if (_jspx_meth_usmc_messageBox_7(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string21);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_15(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_20(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string76);
      if (_jspx_meth_h_outputText_19(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string43);
      out.write(_jsp_string43);
      if (_jspx_meth_h_selectOneMenu_1(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string77);
      if (_jspx_meth_hx_panelBox_23(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string80);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_19(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_22(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string81);
      if (_jspx_meth_h_outputText_20(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string43);
      out.write(_jsp_string43);
      if (_jspx_meth_h_selectOneMenu_2(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string77);
      if (_jspx_meth_hx_behavior_2(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_22.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_hx_panelBox_22.release();
      return true;
    }
    _jspx_th_hx_panelBox_22.release();
    return false;
  }

  /**
   * Subview "CAPanel" wrapping the outer panel.
   */
  private boolean _jspx_meth_f_subview_8(JspTag _jspx_th_f_facet_8, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_8 = new SubviewTag();
    _jspx_th_f_subview_8.setPageContext(pageContext);
    _jspx_th_f_subview_8.setParent((Tag) _jspx_th_f_facet_8);

    _jspx_th_f_subview_8.setId("CAPanel");

    // JSF renders this subview, and everything nested in it, only while caStepSelected evaluates
    // to true.
    _jspx_th_f_subview_8.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardStateMachine.caStepSelected}", java.lang.Boolean.class));

    int _jspx_eval_f_subview_8 = _jspx_th_f_subview_8.doStartTag();
    if (_jspx_eval_f_subview_8 != Tag.SKIP_BODY) {
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_22(_jspx_th_f_subview_8, _jspx_page_context))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_8.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_subview_8.release();
      return true;
    }
    _jspx_th_f_subview_8.release();
    return false;
  }

  /**
   * Facet named "CAFacet" under the given tab panel tag. JSF finds a facet by its name, so
   * renaming it breaks the lookup.
   */
  private boolean _jspx_meth_f_facet_8(JspTag _jspx_th_hx_tabPanel_1, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_8 = new FacetTag();
    _jspx_th_f_facet_8.setPageContext(pageContext);
    _jspx_th_f_facet_8.setParent((Tag) _jspx_th_hx_tabPanel_1);

    _jspx_th_f_facet_8.setName("CAFacet");

    int _jspx_eval_f_facet_8 = _jspx_th_f_facet_8.doStartTag();
    if (_jspx_eval_f_facet_8 != Tag.SKIP_BODY) {
      // Body loop: the body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN.
      // Any other value ends it.
      do {
        out.write(_jsp_string9);
        if (_jspx_meth_f_subview_8(_jspx_th_f_facet_8, _jspx_page_context))
          return true;
        out.write(_jsp_string36);
        int evalDoAfterBody = _jspx_th_f_facet_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_8.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_facet_8.release();
      return true;
    }
    _jspx_th_f_facet_8.release();
    return false;
  }

  /**
   * Message box showing messageBoxBean.messages. Its close link is visible, and help, close and
   * response events are routed to listeners on that same bean.
   */
  private boolean _jspx_meth_usmc_messageBox_8(JspTag _jspx_th_f_view_2, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    MessageBoxTag _jspx_th_usmc_messageBox_8 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_8.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_8.setParent((Tag) _jspx_th_f_view_2);

    _jspx_th_usmc_messageBox_8.setId("cmmUA_messagebox");

    _jspx_th_usmc_messageBox_8.setMessageCollection("#{messageBoxBean.messages}");

    _jspx_th_usmc_messageBox_8.setStyleClass("taskInfo");

    _jspx_th_usmc_messageBox_8.setImmediate("true");

    _jspx_th_usmc_messageBox_8.setCloseLinkVisible("true");

    _jspx_th_usmc_messageBox_8.setHelpListener("#{messageBoxBean.handleHelp}");

    _jspx_th_usmc_messageBox_8.setCloseListener("#{messageBoxBean.handleClose}");

    _jspx_th_usmc_messageBox_8.setResponseListener("#{messageBoxBean.handleResponse}");

    _jspx_th_usmc_messageBox_8.doStartTag();
      if (_jspx_th_usmc_messageBox_8.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_usmc_messageBox_8.release();
        return true;
      }
      _jspx_th_usmc_messageBox_8.release();
      return false;
  }

  /**
   * Output text whose parent is the tag passed in. It shows the security method label key.
   */
  private boolean _jspx_meth_h_outputText_21(JspTag _jspx_th_h_selectOneMenu_1, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_21 = new OutputTextTag();
    _jspx_th_h_outputText_21.setPageContext(pageContext);
    _jspx_th_h_outputText_21.setParent((Tag) _jspx_th_h_selectOneMenu_1);

    _jspx_th_h_outputText_21.setId("cmmUA_securityMethodFieldLabel");

    _jspx_th_h_outputText_21.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_UA_SECURITY_METHOD_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_21.doStartTag();
      if (_jspx_th_h_outputText_21.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_h_outputText_21.release();
        return true;
      }
      _jspx_th_h_outputText_21.release();
      return false;
  }

  /**
   * Renders the user-authentication part of the LDAP wizard page, bound to
   * cmmLdapConfigWizardUAPageBean. Each private method handles one tag. It returns true only when
   * the rest of the page must be skipped.
   */
  /**
   * Fixed template text written between the tags. These arrays are static and shared by every
   * request, so their contents must never be changed at runtime.
   */
  private static final char[] _jsp_string82;
  private static final char[] _jsp_string83;
  private static final char[] _jsp_string84;
  private static final char[] _jsp_string85;
  private static final char[] _jsp_string86;
  private static final char[] _jsp_string87;
  private static final char[] _jsp_string88;
  private static final char[] _jsp_string89;
  private static final char[] _jsp_string90;

  /**
   * Renders the option list for the security method menu passed in as tag. The tag has no body, so
   * the result of doStartTag is ignored and only doEndTag decides whether the page goes on.
   */
  private boolean _jspx_meth_f_selectItems_4(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    // A new tag instance is made on every call and released before this method returns. No tag
    // state carries over from one request to the next.
    com.sun.faces.taglib.jsf_core.SelectItemsTag selectItemsTag = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    selectItemsTag.setPageContext(pageContext);
    selectItemsTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    selectItemsTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardUAPageBean.securityMethodMenuItems}", java.lang.Object.class));
    selectItemsTag.doStartTag();
    // The boolean result means "stop the page". It is true only when doEndTag answers SKIP_PAGE.
    // Any other end code falls through to false, and processing continues with the caller's next
    // write.
    if (selectItemsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectItemsTag.release();
      return true;
    }
    selectItemsTag.release();
    return false;
  }

  private boolean _jspx_meth_h_selectOneMenu_3(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.SelectOneMenuTag selectOneMenuTag = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
    selectOneMenuTag.setPageContext(pageContext);
    selectOneMenuTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    selectOneMenuTag.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
    // The id becomes the rendered element id of the menu. Keep it unique within the form.
    selectOneMenuTag.setId("cmmUA_securityMethodMenu");
    selectOneMenuTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardUAPageBean.securityMethodMenuValue}", java.lang.Object.class));
    // Disabled is an EL expression, so each request enables or disables the menu from
    // fieldDisabled on the bean.
    selectOneMenuTag.setDisabled(cynovik.PageExpressions.value("#{cmmLdapConfigWizardUAPageBean.fieldDisabled}", boolean.class));
    // Every change of selection in the browser calls the client function securityMethodChanged.
    selectOneMenuTag.setOnchange(cynovik.PageExpressions.value("securityMethodChanged()", java.lang.String.class));
    if (selectOneMenuTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The do/while(false) runs the body at most once. doAfterBody is never called, so the body
      // is never evaluated a second time.
      do {
        out.write(_jsp_string83);
        // A true result from a child means the page must stop. It is returned straight up the
        // chain, so no later template text or tag is written.
        if (_jspx_meth_f_selectItems_4(selectOneMenuTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string61);
      } while (false);
    }
    if (selectOneMenuTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      selectOneMenuTag.release();
      return true;
    }
    selectOneMenuTag.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_20(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag usmcOutputLabelTag = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    usmcOutputLabelTag.setPageContext(pageContext);
    usmcOutputLabelTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    usmcOutputLabelTag.setId("cmmUA_groupFilterFieldLabel");
    usmcOutputLabelTag.setStyleClass("outputLabel");
    // The for value must equal the id of the matching input (cmmUA_groupFilterField), so the label
    // is tied to that field. Renaming either side breaks the link.
    usmcOutputLabelTag.setFor("cmmUA_groupFilterField");
    usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_UA_GROUP_FILTER_LABEL}");
    usmcOutputLabelTag.doStartTag();
    if (usmcOutputLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmcOutputLabelTag.release();
      return true;
    }
    usmcOutputLabelTag.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_26(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.ValidatorTag validatorTag = new javax.faces.webapp.ValidatorTag();
    validatorTag.setPageContext(pageContext);
    validatorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    validatorTag.setValidatorId("StringLength");
    validatorTag.doStartTag();
    if (validatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      validatorTag.release();
      return true;
    }
    validatorTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_78(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("minLength");
    // Attribute values are passed as strings: "1" here and "1024" for maxLength. Keep the
    // maxLength value equal to the maxlength set on the input.
    attributeTag.setValue("1");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_79(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("maxLength");
    attributeTag.setValue("1024");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_80(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("fieldName");
    // fieldName uses the same message key as the label of this field, so both name the field with
    // the same text.
    attributeTag.setValue("#{MRI.CMM_LDAP_UA_GROUP_FILTER_LABEL}");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_h_inputText_23(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag inputTextTag = new com.sun.faces.taglib.html_basic.InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    inputTextTag.setId("cmmUA_groupFilterField");
    inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardUAPageBean.groupFilter}", java.lang.Object.class));
    // The HTML maxlength of 1024 matches the maxLength attribute given to the validator below. If
    // the two drift apart, the browser lets through lengths the attribute rejects, or blocks
    // lengths it allows.
    inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    // Size only sets the visible width of 40 characters. The accepted length is set by maxlength.
    inputTextTag.setSize(cynovik.PageExpressions.value("40", int.class));
    if (inputTextTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string70);
        // The validator and attribute tags take this input as their parent. That is how they
        // attach to this field and not to the enclosing panel box. Their order is fixed:
        // validator, then minLength, maxLength and fieldName.
        if (_jspx_meth_f_validator_26(inputTextTag, pageContext)) {
          return true;
        }
        // _jsp_string70 and _jspstring71 alternate between the child tags. Both are part of the
        // output and must keep this order.
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_78(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string70);
        if (_jspx_meth_f_attribute_79(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_80(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string38);
      } while (false);
    }
    if (inputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      inputTextTag.release();
      return true;
    }
    inputTextTag.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_21(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag usmcOutputLabelTag = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    usmcOutputLabelTag.setPageContext(pageContext);
    usmcOutputLabelTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    usmcOutputLabelTag.setId("cmmUA_groupSearchFieldLabel");
    usmcOutputLabelTag.setStyleClass("outputLabel");
    usmcOutputLabelTag.setFor("cmmUA_groupSearchField");
    usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_UA_GROUP_SEARCH_LABEL}");
    usmcOutputLabelTag.doStartTag();
    if (usmcOutputLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmcOutputLabelTag.release();
      return true;
    }
    usmcOutputLabelTag.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_27(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.ValidatorTag validatorTag = new javax.faces.webapp.ValidatorTag();
    validatorTag.setPageContext(pageContext);
    validatorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    validatorTag.setValidatorId("StringLength");
    validatorTag.doStartTag();
    if (validatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      validatorTag.release();
      return true;
    }
    validatorTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_81(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("minLength");
    attributeTag.setValue("1");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_82(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("maxLength");
    attributeTag.setValue("1024");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_83(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("fieldName");
    attributeTag.setValue("#{MRI.CMM_LDAP_UA_GROUP_SEARCH_LABEL}");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  /**
   * Same pattern as the group filter input: 1024 characters at most, a minLength of 1, and a field
   * name taken from the group search label key.
   */
  private boolean _jspx_meth_h_inputText_24(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag inputTextTag = new com.sun.faces.taglib.html_basic.InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    inputTextTag.setId("cmmUA_groupSearchField");
    inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardUAPageBean.groupSearch}", java.lang.Object.class));
    inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    inputTextTag.setSize(cynovik.PageExpressions.value("40", int.class));
    if (inputTextTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string70);
        if (_jspx_meth_f_validator_27(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_81(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string70);
        if (_jspx_meth_f_attribute_82(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_83(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string38);
      } while (false);
    }
    if (inputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      inputTextTag.release();
      return true;
    }
    inputTextTag.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_22(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag usmcOutputLabelTag = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    usmcOutputLabelTag.setPageContext(pageContext);
    usmcOutputLabelTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    usmcOutputLabelTag.setId("cmmUA_loginPermissionFieldLabel");
    usmcOutputLabelTag.setStyleClass("outputLabel");
    usmcOutputLabelTag.setFor("cmmUA_loginPermissionField");
    usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_UA_LOGIN_PERMISSION_LABEL}");
    usmcOutputLabelTag.doStartTag();
    if (usmcOutputLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmcOutputLabelTag.release();
      return true;
    }
    usmcOutputLabelTag.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_28(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.ValidatorTag validatorTag = new javax.faces.webapp.ValidatorTag();
    validatorTag.setPageContext(pageContext);
    validatorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    validatorTag.setValidatorId("StringLength");
    validatorTag.doStartTag();
    if (validatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      validatorTag.release();
      return true;
    }
    validatorTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_84(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("minLength");
    attributeTag.setValue("1");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_85(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("maxLength");
    attributeTag.setValue("1024");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_86(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("fieldName");
    attributeTag.setValue("#{MRI.CMM_LDAP_UA_LOGIN_PERMISSION_LABEL}");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  /**
   * Same pattern as the group filter input, bound to loginPermission. Its field name uses the
   * login permission label key.
   */
  private boolean _jspx_meth_h_inputText_25(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag inputTextTag = new com.sun.faces.taglib.html_basic.InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    inputTextTag.setId("cmmUA_loginPermissionField");
    inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardUAPageBean.loginPermission}", java.lang.Object.class));
    inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    inputTextTag.setSize(cynovik.PageExpressions.value("40", int.class));
    if (inputTextTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string70);
        if (_jspx_meth_f_validator_28(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_84(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string70);
        if (_jspx_meth_f_attribute_85(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_86(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string38);
      } while (false);
    }
    if (inputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      inputTextTag.release();
      return true;
    }
    inputTextTag.release();
    return false;
  }

  /**
   * Holds three label and input pairs: group filter, group search and login permission. Each label
   * and each input is preceded by _jsp_string37, and fixed text separates the pairs.
   */
  private boolean _jspx_meth_hx_panelBox_26(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    panelBoxTag.setId("cmmUA_securityDeactivatedPanelBox");
    panelBoxTag.setLayout("pageDirection");
    if (panelBoxTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string85);
        out.write(_jsp_string37);
        if (_jspx_meth_usmc_outputLabel_20(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string37);
        if (_jspx_meth_h_inputText_23(panelBoxTag, pageContext)) {
          return true;
        }
        // Fixed text between the group filter pair and the group search pair.
        out.write(_jsp_string86);
        out.write(_jsp_string37);
        if (_jspx_meth_usmc_outputLabel_21(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string37);
        if (_jspx_meth_h_inputText_24(panelBoxTag, pageContext)) {
          return true;
        }
        // Fixed text between the group search pair and the login permission pair.
        out.write(_jsp_string87);
        out.write(_jsp_string37);
        if (_jspx_meth_usmc_outputLabel_22(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string37);
        if (_jspx_meth_h_inputText_25(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string88);
      } while (false);
    }
    if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBoxTag.release();
      return true;
    }
    panelBoxTag.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_23(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag usmcOutputLabelTag = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    usmcOutputLabelTag.setPageContext(pageContext);
    usmcOutputLabelTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    usmcOutputLabelTag.setId("cmmUA_targetNameFieldLabel");
    usmcOutputLabelTag.setStyleClass("outputLabel");
    usmcOutputLabelTag.setFor("cmmUA_targetNameField");
    usmcOutputLabelTag.setValue("#{MRI.CMM_LDAP_UA_TARGET_NAME_LABEL}");
    usmcOutputLabelTag.doStartTag();
    if (usmcOutputLabelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmcOutputLabelTag.release();
      return true;
    }
    usmcOutputLabelTag.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_29(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.ValidatorTag validatorTag = new javax.faces.webapp.ValidatorTag();
    validatorTag.setPageContext(pageContext);
    validatorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    validatorTag.setValidatorId("StringLength");
    validatorTag.doStartTag();
    if (validatorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      validatorTag.release();
      return true;
    }
    validatorTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_87(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("minLength");
    attributeTag.setValue("1");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_88(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("maxLength");
    attributeTag.setValue("1024");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_89(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    javax.faces.webapp.AttributeTag attributeTag = new javax.faces.webapp.AttributeTag();
    attributeTag.setPageContext(pageContext);
    attributeTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    attributeTag.setName("fieldName");
    attributeTag.setValue("#{MRI.CMM_LDAP_UA_TARGET_NAME_LABEL}");
    attributeTag.doStartTag();
    if (attributeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      attributeTag.release();
      return true;
    }
    attributeTag.release();
    return false;
  }

  /**
   * Same pattern as the group filter input, bound to targetName. Its field name uses the target
   * name label key.
   */
  private boolean _jspx_meth_h_inputText_26(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag inputTextTag = new com.sun.faces.taglib.html_basic.InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    inputTextTag.setId("cmmUA_targetNameField");
    inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    inputTextTag.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardUAPageBean.targetName}", java.lang.Object.class));
    inputTextTag.setMaxlength(cynovik.PageExpressions.value("1024", int.class));
    inputTextTag.setSize(cynovik.PageExpressions.value("40", int.class));
    if (inputTextTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string70);
        if (_jspx_meth_f_validator_29(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_87(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string70);
        if (_jspx_meth_f_attribute_88(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string71);
        if (_jspx_meth_f_attribute_89(inputTextTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string38);
      } while (false);
    }
    if (inputTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      inputTextTag.release();
      return true;
    }
    inputTextTag.release();
    return false;
  }

  /**
   * The activated box holds a single label and input pair, for the target name.
   */
  private boolean _jspx_meth_hx_panelBox_27(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    panelBoxTag.setId("cmmUA_securityActivatedPanelBox");
    panelBoxTag.setLayout("pageDirection");
    if (panelBoxTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string85);
        out.write(_jsp_string37);
        if (_jspx_meth_usmc_outputLabel_23(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string37);
        if (_jspx_meth_h_inputText_26(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string90);
      } while (false);
    }
    if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBoxTag.release();
      return true;
    }
    panelBoxTag.release();
    return false;
  }

  /**
   * The outer security box, in this order: a text, the security method menu, the deactivated box,
   * then the activated box.
   */
  private boolean _jspx_meth_hx_panelBox_25(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    panelBoxTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    panelBoxTag.setId("cmmUA_securityPanelBox");
    panelBoxTag.setLayout("pageDirection");
    // Only the outer box sets a style. Its 25px left margin shifts every nested box with it.
    panelBoxTag.setStyle("margin-left:25px");
    if (panelBoxTag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string82);
        if (_jspx_meth_h_outputText_21(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string67);
        // _jsp_string67 is written twice in a row, and both writes are part of the output.
        out.write(_jsp_string67);
        if (_jspx_meth_h_selectOneMenu_3(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string84);
        // Both inner boxes are always written here. Nothing in this method chooses one over the
        // other based on the selected security method.
        if (_jspx_meth_hx_panelBox_26(panelBoxTag, pageContext)) {
          return true;
        }
        // Fixed text between the deactivated box and the activated box.
        out.write(_jsp_string89);
        if (_jspx_meth_hx_panelBox_27(panelBoxTag, pageContext)) {
          return true;
        }
        out.write(_jsp_string21);
      } while (false);
    }
    if (panelBoxTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      panelBoxTag.release();
      return true;
    }
    panelBoxTag.release();
    return false;
  }

  private boolean _jspx_meth_hx_behavior_3(javax.servlet.jsp.tagext.JspTag tag, javax.servlet.jsp.PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.ibm.faces.taglib.html_extended.BehaviorTag behaviorTag = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    behaviorTag.setPageContext(pageContext);
    behaviorTag.setParent((javax.servlet.jsp.tagext.Tag) tag);
    // The onload behavior calls initializeUAPage() once the page has loaded. The id
    // uaPageOnLoadEvent must stay unique among the page's component ids.
    behaviorTag.setId("uaPageOnLoadEvent");
    behaviorTag.setEvent("onload");
    behaviorTag.setOnActionFunction("initializeUAPage();");
    behaviorTag.doStartTag();
    if (behaviorTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      behaviorTag.release();
      return true;
    }
    behaviorTag.release();
    return false;
  }

  // Tag-handling methods for the user-authentication panel, the summary page text and warning
  // boxes, and the summary output lines.
    
    /**
     * Fixed template text written between tag outputs. One array is reused wherever the same text
     * repeats, for example _jsp_string22 before several children.
     */
    
    
    
    
    
    
    
    
    
    
    /**
     * Writes cmmUA_panelBox, a pageDirection box holding the message box, a nested panel box and a
     * behavior in that order, with fixed text between them. Returns true when the rest of the page
     * must be skipped.
     */
    private boolean _jspx_meth_hx_panelBox_24(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(context);
        panelBox.setParent((Tag) tag);
        panelBox.setId("cmmUA_panelBox");
        panelBox.setLayout("pageDirection");
        // A return of 0 (Tag.SKIP_BODY) skips the nested text and children, but doEndTag and
        // release still run below.
        if (panelBox.doStartTag() != 0) {
            out.write(_jsp_string20);
            // A child returning true means a tag asked to skip the rest of the page. The signal
            // goes straight up, before this handler's doEndTag or release, so nothing more is
            // written.
            if (_jspx_meth_usmc_messageBox_8(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string21);
            if (_jspx_meth_hx_panelBox_25(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string21);
            if (_jspx_meth_hx_behavior_3(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string1);
        }
        // 5 is Tag.SKIP_PAGE. Reporting true makes every enclosing method stop writing as well.
        if (panelBox.doEndTag() == 5) {
            panelBox.release();
            return true;
        }
        panelBox.release();
        return false;
    }
    
    /**
     * Writes the UAPanel subview. Whether it renders is decided from the state machine's
     * uaStepSelected expression, not by a check in this method. The fixed text and the panel box
     * are still written here as the tag's body.
     */
    private boolean _jspx_meth_f_subview_9(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        SubviewTag subview = new SubviewTag();
        subview.setPageContext(context);
        subview.setParent((Tag) tag);
        subview.setId("UAPanel");
        subview.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardStateMachine.uaStepSelected}", java.lang.Boolean.class));
        if (subview.doStartTag() != 0) {
            out.write(_jsp_string19);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            if (_jspx_meth_hx_panelBox_24(subview, context)) {
                return true;
            }
            out.write(_jsp_string9);
        }
        if (subview.doEndTag() == 5) {
            subview.release();
            return true;
        }
        subview.release();
        return false;
    }
    
    /**
     * Supplies the UAFacet to the enclosing component. Because the loop tests doAfterBody only
     * after writing, the body is always written at least once when doStartTag returns non-zero.
     */
    private boolean _jspx_meth_f_facet_9(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        FacetTag facet = new FacetTag();
        facet.setPageContext(context);
        facet.setParent((Tag) tag);
        facet.setName("UAFacet");
        if (facet.doStartTag() != 0) {
            // repeat the body while the tag asks for it again
            do {
                out.write(_jsp_string9);
                if (_jspx_meth_f_subview_9(facet, context)) {
                    return true;
                }
                out.write(_jsp_string36);
            } while (facet.doAfterBody() == 2);
        }
        if (facet.doEndTag() == 5) {
            facet.release();
            return true;
        }
        facet.release();
        return false;
    }
    
    /**
     * A message box with no body, so the result of doStartTag is not checked and only doEndTag
     * decides whether the page continues.
     */
    private boolean _jspx_meth_usmc_messageBox_9(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        MessageBoxTag messageBox = new MessageBoxTag();
        messageBox.setPageContext(context);
        messageBox.setParent((Tag) tag);
        messageBox.setId("dn_messagebox");
        messageBox.setMessageCollection("#{messageBoxBean.messages}");
        messageBox.setStyleClass("taskInfo");
        // With immediate set, the JSF listeners of this box run in the apply request values phase,
        // ahead of validation of the other inputs on the form.
        messageBox.setImmediate("true");
        messageBox.setCloseLinkVisible("true");
        messageBox.setHelpListener("#{messageBoxBean.handleHelp}");
        messageBox.setCloseListener("#{messageBoxBean.handleClose}");
        messageBox.setResponseListener("#{messageBoxBean.handleResponse}");
        messageBox.doStartTag();
        if (messageBox.doEndTag() == 5) {
            messageBox.release();
            return true;
        }
        messageBox.release();
        return false;
    }
    
    /**
     * Adds the Ajax refresh behavior to the parent. Like the other body-less tags, it reports true
     * only when doEndTag returns Tag.SKIP_PAGE.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AjaxRefreshSubmitTag ajaxRefreshSubmit = new AjaxRefreshSubmitTag();
        ajaxRefreshSubmit.setPageContext(context);
        ajaxRefreshSubmit.setParent((Tag) tag);
        ajaxRefreshSubmit.setId("ajRefreshSubmit");
        // The two script calls are paired, so the wait state set when a refresh starts is cleared
        // when it completes.
        ajaxRefreshSubmit.setOnstart("waitState(true);");
        ajaxRefreshSubmit.setOncomplete("waitState(false);");
        ajaxRefreshSubmit.doStartTag();
        if (ajaxRefreshSubmit.doEndTag() == 5) {
            ajaxRefreshSubmit.release();
            return true;
        }
        ajaxRefreshSubmit.release();
        return false;
    }
    
    private boolean _jspx_meth_h_graphicImage_2(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        GraphicImageTag graphicImage = new GraphicImageTag();
        graphicImage.setPageContext(context);
        graphicImage.setParent((Tag) tag);
        graphicImage.setId("informationImage");
        graphicImage.setValue(cynovik.PageExpressions.value("/images/hardwareView/status/st34informational_shad.png", java.lang.Object.class));
        graphicImage.doStartTag();
        if (graphicImage.doEndTag() == 5) {
            graphicImage.release();
            return true;
        }
        graphicImage.release();
        return false;
    }
    
    private boolean _jspx_meth_h_outputText_22(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.summaryPageText}", java.lang.Object.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    
    /**
     * The informational line for the case where internalRendered is false: an icon followed by the
     * summary page text.
     */
    private boolean _jspx_meth_hx_panelBox_29(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(context);
        panelBox.setParent((Tag) tag);
        panelBox.setId("InformationalTextPanelBox");
        panelBox.setLayout("lineDirection");
        // This is the negation of the WarningTextPanelBox condition, so for any value of
        // internalRendered exactly one of the two boxes renders, and this one renders when it is
        // false.
        panelBox.setRendered("#{!ldapConfigWizardTypePageBean.internalRendered}");
        if (panelBox.doStartTag() != 0) {
            out.write(_jsp_string22);
            if (_jspx_meth_h_graphicImage_2(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string22);
            if (_jspx_meth_h_outputText_22(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string5);
        }
        if (panelBox.doEndTag() == 5) {
            panelBox.release();
            return true;
        }
        panelBox.release();
        return false;
    }
    private boolean _jspx_meth_h_graphicImage_3(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        GraphicImageTag graphicImage = new GraphicImageTag();
        graphicImage.setPageContext(context);
        graphicImage.setParent((Tag) tag);
        graphicImage.setId("warningImage");
        graphicImage.setValue(cynovik.PageExpressions.value("/images/hardwareView/status/st34minorwarning_shad.png", java.lang.Object.class));
        graphicImage.doStartTag();
        if (graphicImage.doEndTag() == 5) {
            graphicImage.release();
            return true;
        }
        graphicImage.release();
        return false;
    }
    
    private boolean _jspx_meth_h_outputText_23(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("usermgmt_Title", java.lang.String.class));
        outputText.setId("ldapConfigSummaryPage_restartWarningLabel");
        // The trailing space after the expression is part of the value and is written after the
        // label text.
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_SUMMARY_SERVER_RESTART_WARNING_LABEL} ", java.lang.Object.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    
    private boolean _jspx_meth_h_outputText_24(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.serverRestartWarningText}", java.lang.Object.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    
    /**
     * Warning variant: the icon, then the restart warning label, then the warning text, with
     * different fixed text before the label than before the other two children.
     */
    private boolean _jspx_meth_hx_panelBox_30(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(context);
        panelBox.setParent((Tag) tag);
        panelBox.setId("WarningTextPanelBox");
        panelBox.setLayout("lineDirection");
        // This box shows when internalRendered is true, the same condition as the registry-type
        // line in _jspx_meth_h_outputText_25.
        panelBox.setRendered("#{ldapConfigWizardTypePageBean.internalRendered}");
        if (panelBox.doStartTag() != 0) {
            out.write(_jsp_string22);
            if (_jspx_meth_h_graphicImage_3(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string23);
            if (_jspx_meth_h_outputText_23(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string22);
            if (_jspx_meth_h_outputText_24(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string5);
        }
        if (panelBox.doEndTag() == 5) {
            panelBox.release();
            return true;
        }
        panelBox.release();
        return false;
    }
    
    private boolean _jspx_meth_h_outputText_25(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        // Label and value form one composite expression joined by a single literal space. A value
        // that evaluates to null becomes an empty string, and the label is still written.
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_SUMMARY_USER_REGISTRY_TYPE_LABEL} #{ldapConfigWizardSummaryPageBean.initialText}", java.lang.Object.class));
        // This uses the same condition as the restart warning box, so this line only appears
        // together with that warning.
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardTypePageBean.internalRendered}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    /**
     * The first spacer. Its id must stay distinct from space2's.
     */
    private boolean _jspx_meth_h_outputText_26(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setId("space1");
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        // Escaping is off so the fixed value goes out as markup instead of being shown as literal
        // text. It holds no expression, so no bean data passes through unescaped.
        outputText.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        outputText.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_27(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_HOSTNAME_LABEL} #{ldapConfigWizardTypePageBean.hostname}, #{MRI.LDAP_PORT_LABEL} #{ldapConfigWizardTypePageBean.port}", java.lang.Object.class));
        // Every detail line from here through _jspx_meth_h_outputText_36 shares this
        // valuesDisplayed condition, so they appear or disappear as a group. A new detail line
        // needs the same expression to stay in step.
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_28(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_DEFAULT_DN_LABEL} #{ldapConfigWizardDNPageBean.defaultDN}", java.lang.Object.class));
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_29(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_DN_LABEL} #{ldapConfigWizardDNPageBean.bindDN}", java.lang.Object.class));
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_30(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_USER_SEARCH_FILTER_LABEL} #{ldapConfigWizardFiltersPageBean.userSearchFilter}", java.lang.Object.class));
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_31(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_USER_GROUP_OBJECT_FILTER_LABEL} #{ldapConfigWizardFiltersPageBean.userGroupObjectFilter}", java.lang.Object.class));
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_32(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_USER_OBJECT_FILTER_LABEL} #{ldapConfigWizardFiltersPageBean.userObjectFilter}", java.lang.Object.class));
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_33(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_LOGIN_ATTRIBUTE_LABEL} #{ldapConfigWizardFiltersPageBean.loginAttribute}", java.lang.Object.class));
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_34(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_MEMBER_ATTRIBUTE_LABEL} #{ldapConfigWizardFiltersPageBean.memberAttribute}", java.lang.Object.class));
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_35(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_SUMMARY_SSL_ENABLED_TEXT} #{ldapConfigWizardSummaryPageBean.sslEnabledText}", java.lang.Object.class));
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_36(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_SSL_PATH_PROMPT} #{ldapConfigWizardSSLPageBean.sslCertificatePath}", java.lang.Object.class));
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_37(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setId("space2");
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        // This is the same unescaped spacer as space1, under its own id.
        outputText.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        outputText.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_38(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        // Both halves come from the MRI resource bundle, so this line has no bean value to be
        // empty.
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SUMMARY_REGISTRY_TYPE_LABEL} #{MRI.CMM_LDAP_CONFIGURE_EXTERNAL_LABEL}", java.lang.Object.class));
        // This is the highest-priority registry-type line, because the internal, no-action and
        // local lines all require externalConfDisplayed to be false.
        outputText.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_39(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SUMMARY_REGISTRY_TYPE_LABEL} #{MRI.LDAP_CMM_LOCAL_LABEL}", java.lang.Object.class));
        // Renders only when neither the external nor the internal line shows, the local flag is
        // set and no-action is off. With the conditions on the three sibling registry-type lines,
        // at most one of the four appears, in the priority external, internal, no-action, then
        // local. Changing one condition alone can show two lines or none.
        outputText.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.externalConfDisplayed && !ldapConfigWizardSummaryPageBean.internalConfDisplayed && ldapConfigWizardSummaryPageBean.cmmLocalConfDisplayed && !ldapConfigWizardSummaryPageBean.noActionDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_40(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SUMMARY_REGISTRY_TYPE_LABEL} #{ldapConfigWizardSummaryPageBean.lDAPCMMInternalLabel}", java.lang.Object.class));
        // This line yields to the external line and wins over the no-action and local lines, whose
        // conditions both require internalConfDisplayed to be false.
        outputText.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.externalConfDisplayed && ldapConfigWizardSummaryPageBean.internalConfDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_41(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        outputText.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SUMMARY_REGISTRY_TYPE_LABEL} #{MRI.LDAP_CMM_NO_ACTION_LABEL}", java.lang.Object.class));
        // This line ranks after external and internal. It is checked before the local line, which
        // requires noActionDisplayed to be false.
        outputText.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.externalConfDisplayed && !ldapConfigWizardSummaryPageBean.internalConfDisplayed && ldapConfigWizardSummaryPageBean.noActionDisplayed}", boolean.class));
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    

  /**
   * Renders part of the summary page of the LDAP configuration wizard as a tree of JSF tag handlers.
   * Each private method drives one tag. It creates a fresh handler, links it to the page context and
   * its parent tag, sets the attributes, runs the start and end calls, and releases the handler. A
   * method returns true only when the tag's end call returned Tag.SKIP_PAGE. Every caller passes
   * that true straight up, so nothing more of the page is written.
   */
	

  /**
   * Authentication line for the "authentication and authorization" case. It is shown only when
   * both authenticationDisplayed and externalConfDisplayed are true. The next method negates
   * authenticationDisplayed, so at most one of the two authentication method lines appears.
   */
  private boolean _jspx_meth_h_outputText_42(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_42 = new OutputTextTag();
    _jspx_th_h_outputText_42.setPageContext(pageContext);
    _jspx_th_h_outputText_42.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_42.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_42.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SUMMARY_AUTHENTICATION_METHOD_LABEL} #{MRI.CMM_LDAP_SERVERS_AUTHEN_AND_AUTHOR_LABEL}", java.lang.Object.class));

    // The rendered expression is a deferred string evaluated by the component at render time. A
    // false result hides the text, but the start and end calls below still run.
    _jspx_th_h_outputText_42.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    // The start result is never read. This output text has no body, so nothing here depends on it.
    int _jspx_eval_h_outputText_42 = _jspx_th_h_outputText_42.doStartTag();
    // 5 is Tag.SKIP_PAGE. Release is called on both paths, so the handler is finished with however
    // the end call turns out.
    if (_jspx_th_h_outputText_42.doEndTag() == 5) {
      _jspx_th_h_outputText_42.release();
      return true;
    }
    _jspx_th_h_outputText_42.release();
    return false;
  }

  /**
   * Authentication-only line. It is the complement of the previous line under
   * externalConfDisplayed, so exactly one of the two shows when externalConfDisplayed is true.
   */
  private boolean _jspx_meth_h_outputText_43(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_43 = new OutputTextTag();
    _jspx_th_h_outputText_43.setPageContext(pageContext);
    _jspx_th_h_outputText_43.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_43.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_43.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SUMMARY_AUTHENTICATION_METHOD_LABEL} #{MRI.CMM_LDAP_SERVERS_AUTHEN_ONLY_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_43.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_43 = _jspx_th_h_outputText_43.doStartTag();
    if (_jspx_th_h_outputText_43.doEndTag() == 5) {
      _jspx_th_h_outputText_43.release();
      return true;
    }
    _jspx_th_h_outputText_43.release();
    return false;
  }

  /**
   * Server source line for the DNS case. It pairs with the next method on dnsDisplayed, so only
   * one server source line appears.
   */
  private boolean _jspx_meth_h_outputText_44(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_44 = new OutputTextTag();
    _jspx_th_h_outputText_44.setPageContext(pageContext);
    _jspx_th_h_outputText_44.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_44.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_44.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SUMMARY_SERVERS} #{MRI.CMM_LDAP_SERVERS_DNS_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_44.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_44 = _jspx_th_h_outputText_44.doStartTag();
    if (_jspx_th_h_outputText_44.doEndTag() == 5) {
      _jspx_th_h_outputText_44.release();
      return true;
    }
    _jspx_th_h_outputText_44.release();
    return false;
  }

  /**
   * Preconfigured-servers line. Its condition is the same as that of every cell in the servers
   * grid, so the label and the list appear together.
   */
  private boolean _jspx_meth_h_outputText_45(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_45 = new OutputTextTag();
    _jspx_th_h_outputText_45.setPageContext(pageContext);
    _jspx_th_h_outputText_45.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_45.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_45.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SUMMARY_SERVERS} #{MRI.CMM_LDAP_SERVERS_PRECONFIGURED_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_45.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_45 = _jspx_th_h_outputText_45.doStartTag();
    if (_jspx_th_h_outputText_45.doEndTag() == 5) {
      _jspx_th_h_outputText_45.release();
      return true;
    }
    _jspx_th_h_outputText_45.release();
    return false;
  }

  /**
   * The forest name needs three flags: authenticationDisplayed false, dnsDisplayed true and
   * externalConfDisplayed true. With authenticationDisplayed true, a DNS setup shows only the
   * domain name line.
   */
  private boolean _jspx_meth_h_outputText_46(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_46 = new OutputTextTag();
    _jspx_th_h_outputText_46.setPageContext(pageContext);
    _jspx_th_h_outputText_46.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_46.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_46.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_FOREST_NAME_LABEL} #{cmmLdapConfigWizardServersPageBean.forestName}", java.lang.Object.class));

    _jspx_th_h_outputText_46.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_46 = _jspx_th_h_outputText_46.doStartTag();
    if (_jspx_th_h_outputText_46.doEndTag() == 5) {
      _jspx_th_h_outputText_46.release();
      return true;
    }
    _jspx_th_h_outputText_46.release();
    return false;
  }

  /**
   * The domain name shows whenever DNS and external configuration are displayed. Unlike the forest
   * name, it does not depend on authenticationDisplayed.
   */
  private boolean _jspx_meth_h_outputText_47(JspTag _jspx_th_h_panelBox_7, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_47 = new OutputTextTag();
    _jspx_th_h_outputText_47.setPageContext(pageContext);
    _jspx_th_h_outputText_47.setParent((Tag)_jspx_th_h_panelBox_7);

    _jspx_th_h_outputText_47.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_47.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_DOMAIN_NAME_LABEL} #{cmmLdapConfigWizardServersPageBean.domainName}", java.lang.Object.class));

    _jspx_th_h_outputText_47.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_47 = _jspx_th_h_outputText_47.doStartTag();
    if (_jspx_th_h_outputText_47.doEndTag() == 5) {
      _jspx_th_h_outputText_47.release();
      return true;
    }
    _jspx_th_h_outputText_47.release();
    return false;
  }

  /**
   * First header cell of the servers grid. All fifteen cells share the condition !dnsDisplayed &&
   * externalConfDisplayed. The grid fills row by row from the rendered children, so a cell with a
   * different condition would push later cells into the wrong columns.
   */
  private boolean _jspx_meth_h_outputText_48(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_48 = new OutputTextTag();
    _jspx_th_h_outputText_48.setPageContext(pageContext);
    _jspx_th_h_outputText_48.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_48.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_48.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_SERVER_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_48.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_48 = _jspx_th_h_outputText_48.doStartTag();
    if (_jspx_th_h_outputText_48.doEndTag() == 5) {
      _jspx_th_h_outputText_48.release();
      return true;
    }
    _jspx_th_h_outputText_48.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_49(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_49 = new OutputTextTag();
    _jspx_th_h_outputText_49.setPageContext(pageContext);
    _jspx_th_h_outputText_49.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_49.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_49.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_HOSTNAME_OR_IP_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_49.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_49 = _jspx_th_h_outputText_49.doStartTag();
    if (_jspx_th_h_outputText_49.doEndTag() == 5) {
      _jspx_th_h_outputText_49.release();
      return true;
    }
    _jspx_th_h_outputText_49.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_50(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_50 = new OutputTextTag();
    _jspx_th_h_outputText_50.setPageContext(pageContext);
    _jspx_th_h_outputText_50.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_50.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_50.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_SERVERS_PORT_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_50.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_50 = _jspx_th_h_outputText_50.doStartTag();
    if (_jspx_th_h_outputText_50.doEndTag() == 5) {
      _jspx_th_h_outputText_50.release();
      return true;
    }
    _jspx_th_h_outputText_50.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_51(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_51 = new OutputTextTag();
    _jspx_th_h_outputText_51.setPageContext(pageContext);
    _jspx_th_h_outputText_51.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_51.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    // The row number is literal text, not a message key, so it reads the same in every locale.
    _jspx_th_h_outputText_51.setValue(cynovik.PageExpressions.value("1.", java.lang.Object.class));

    _jspx_th_h_outputText_51.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_51 = _jspx_th_h_outputText_51.doStartTag();
    if (_jspx_th_h_outputText_51.doEndTag() == 5) {
      _jspx_th_h_outputText_51.release();
      return true;
    }
    _jspx_th_h_outputText_51.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_52(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_52 = new OutputTextTag();
    _jspx_th_h_outputText_52.setPageContext(pageContext);
    _jspx_th_h_outputText_52.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_52.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    // server1 here and port1 in the next cell complete row 1. Rows 2 to 4 repeat the pattern with
    // server2/port2, server3/port3 and server4/port4.
    _jspx_th_h_outputText_52.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.server1}", java.lang.Object.class));

    _jspx_th_h_outputText_52.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_52 = _jspx_th_h_outputText_52.doStartTag();
    if (_jspx_th_h_outputText_52.doEndTag() == 5) {
      _jspx_th_h_outputText_52.release();
      return true;
    }
    _jspx_th_h_outputText_52.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_53(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_53 = new OutputTextTag();
    _jspx_th_h_outputText_53.setPageContext(pageContext);
    _jspx_th_h_outputText_53.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_53.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_53.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.port1}", java.lang.Object.class));

    _jspx_th_h_outputText_53.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_53 = _jspx_th_h_outputText_53.doStartTag();
    if (_jspx_th_h_outputText_53.doEndTag() == 5) {
      _jspx_th_h_outputText_53.release();
      return true;
    }
    _jspx_th_h_outputText_53.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_54(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_54 = new OutputTextTag();
    _jspx_th_h_outputText_54.setPageContext(pageContext);
    _jspx_th_h_outputText_54.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_54.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_54.setValue(cynovik.PageExpressions.value("2.", java.lang.Object.class));

    _jspx_th_h_outputText_54.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_54 = _jspx_th_h_outputText_54.doStartTag();
    if (_jspx_th_h_outputText_54.doEndTag() == 5) {
      _jspx_th_h_outputText_54.release();
      return true;
    }
    _jspx_th_h_outputText_54.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_55(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_55 = new OutputTextTag();
    _jspx_th_h_outputText_55.setPageContext(pageContext);
    _jspx_th_h_outputText_55.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_55.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_55.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.server2}", java.lang.Object.class));

    _jspx_th_h_outputText_55.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_55 = _jspx_th_h_outputText_55.doStartTag();
    if (_jspx_th_h_outputText_55.doEndTag() == 5) {
      _jspx_th_h_outputText_55.release();
      return true;
    }
    _jspx_th_h_outputText_55.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_56(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_56 = new OutputTextTag();
    _jspx_th_h_outputText_56.setPageContext(pageContext);
    _jspx_th_h_outputText_56.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_56.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_56.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.port2}", java.lang.Object.class));

    _jspx_th_h_outputText_56.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_56 = _jspx_th_h_outputText_56.doStartTag();
    if (_jspx_th_h_outputText_56.doEndTag() == 5) {
      _jspx_th_h_outputText_56.release();
      return true;
    }
    _jspx_th_h_outputText_56.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_57(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_57 = new OutputTextTag();
    _jspx_th_h_outputText_57.setPageContext(pageContext);
    _jspx_th_h_outputText_57.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_57.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_57.setValue(cynovik.PageExpressions.value("3.", java.lang.Object.class));

    _jspx_th_h_outputText_57.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_57 = _jspx_th_h_outputText_57.doStartTag();
    if (_jspx_th_h_outputText_57.doEndTag() == 5) {
      _jspx_th_h_outputText_57.release();
      return true;
    }
    _jspx_th_h_outputText_57.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_58(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_58 = new OutputTextTag();
    _jspx_th_h_outputText_58.setPageContext(pageContext);
    _jspx_th_h_outputText_58.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_58.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_58.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.server3}", java.lang.Object.class));

    _jspx_th_h_outputText_58.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_58 = _jspx_th_h_outputText_58.doStartTag();
    if (_jspx_th_h_outputText_58.doEndTag() == 5) {
      _jspx_th_h_outputText_58.release();
      return true;
    }
    _jspx_th_h_outputText_58.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_59(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_59 = new OutputTextTag();
    _jspx_th_h_outputText_59.setPageContext(pageContext);
    _jspx_th_h_outputText_59.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_59.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_59.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.port3}", java.lang.Object.class));

    _jspx_th_h_outputText_59.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_59 = _jspx_th_h_outputText_59.doStartTag();
    if (_jspx_th_h_outputText_59.doEndTag() == 5) {
      _jspx_th_h_outputText_59.release();
      return true;
    }
    _jspx_th_h_outputText_59.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_60(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_60 = new OutputTextTag();
    _jspx_th_h_outputText_60.setPageContext(pageContext);
    _jspx_th_h_outputText_60.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_60.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_60.setValue(cynovik.PageExpressions.value("4.", java.lang.Object.class));

    _jspx_th_h_outputText_60.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_60 = _jspx_th_h_outputText_60.doStartTag();
    if (_jspx_th_h_outputText_60.doEndTag() == 5) {
      _jspx_th_h_outputText_60.release();
      return true;
    }
    _jspx_th_h_outputText_60.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_61(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_61 = new OutputTextTag();
    _jspx_th_h_outputText_61.setPageContext(pageContext);
    _jspx_th_h_outputText_61.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_61.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_61.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.server4}", java.lang.Object.class));

    _jspx_th_h_outputText_61.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_61 = _jspx_th_h_outputText_61.doStartTag();
    if (_jspx_th_h_outputText_61.doEndTag() == 5) {
      _jspx_th_h_outputText_61.release();
      return true;
    }
    _jspx_th_h_outputText_61.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_62(JspTag _jspx_th_h_panelGrid_4, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_62 = new OutputTextTag();
    _jspx_th_h_outputText_62.setPageContext(pageContext);
    _jspx_th_h_outputText_62.setParent((Tag)_jspx_th_h_panelGrid_4);

    _jspx_th_h_outputText_62.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_62.setValue(cynovik.PageExpressions.value("#{cmmLdapConfigWizardServersPageBean.port4}", java.lang.Object.class));

    _jspx_th_h_outputText_62.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.dnsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_62 = _jspx_th_h_outputText_62.doStartTag();
    if (_jspx_th_h_outputText_62.doEndTag() == 5) {
      _jspx_th_h_outputText_62.release();
      return true;
    }
    _jspx_th_h_outputText_62.release();
    return false;
  }

  /**
   * Three-column table of configured servers. It has fifteen children: a header row of server,
   * hostname or IP, and port, then four rows of number, host and port. That gives 15 / 3 = 5 rows.
   * Adding a server means adding three cells, keeping the count a multiple of 3.
   */
  private boolean _jspx_meth_h_panelGrid_4(JspTag _jspx_th_hx_panelBox_31, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();
    _jspx_th_h_panelGrid_4.setPageContext(pageContext);
    _jspx_th_h_panelGrid_4.setParent((Tag)_jspx_th_hx_panelBox_31);

    _jspx_th_h_panelGrid_4.setId("cmmSummary_serversListPanelGrid");

    // Fixed at 3 to match the triples of cells below. Any other value would regroup cells across
    // rows.
    _jspx_th_h_panelGrid_4.setColumns(cynovik.PageExpressions.value("3", int.class));

    _jspx_th_h_panelGrid_4.setBorder(cynovik.PageExpressions.value("1", int.class));

    _jspx_th_h_panelGrid_4.setRules(cynovik.PageExpressions.value("all", java.lang.String.class));

    _jspx_th_h_panelGrid_4.setCellpadding(cynovik.PageExpressions.value("4", java.lang.String.class));

    _jspx_th_h_panelGrid_4.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));

    int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
    // 0 is Tag.SKIP_BODY. When the grid skips its body, no cells or separators are written, but
    // the end call below still runs.
    if (_jspx_eval_h_panelGrid_4 != 0) {
      // Template text goes between cells in a fixed order. _jsp_string69 comes before each header
      // cell after the first and before each row number. _jsp_string37 sits between cells within a
      // data row.
      out.write(_jsp_string68);
      // True means a cell's end call returned SKIP_PAGE. Returning at once stops the rest of the
      // grid and the page.
      if (_jspx_meth_h_outputText_48(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_49(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_50(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_51(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_52(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_53(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_54(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_55(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_56(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_57(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_58(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_59(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string69);
      if (_jspx_meth_h_outputText_60(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_61(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_62(_jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(_jsp_string61);
    }
    if (_jspx_th_h_panelGrid_4.doEndTag() == 5) {
      _jspx_th_h_panelGrid_4.release();
      return true;
    }
    _jspx_th_h_panelGrid_4.release();
    return false;
  }

  /**
   * Panel box that holds the servers grid. The "pageDirection" layout stacks its children
   * vertically.
   */
  private boolean _jspx_meth_hx_panelBox_31(JspTag _jspx_th_f_view_54, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_hx_panelBox_31 = new PanelBoxTag();
    _jspx_th_hx_panelBox_31.setPageContext(pageContext);
    _jspx_th_hx_panelBox_31.setParent((Tag)_jspx_th_f_view_54);

    _jspx_th_hx_panelBox_31.setId("cmmSummary_listPanelBox");

    _jspx_th_hx_panelBox_31.setLayout("pageDirection");

    int _jspx_eval_hx_panelBox_31 = _jspx_th_hx_panelBox_31.doStartTag();
    if (_jspx_eval_hx_panelBox_31 != 0) {
      out.write(_jsp_string67);
      // A true result from the grid stops this box and the page in the same way.
      if (_jspx_meth_h_panelGrid_4(_jspx_th_hx_panelBox_31, pageContext)) return true;
      out.write(_jsp_string5);
    }
    if (_jspx_th_hx_panelBox_31.doEndTag() == 5) {
      _jspx_th_hx_panelBox_31.release();
      return true;
    }
    _jspx_th_hx_panelBox_31.release();
    return false;
  }

  /**
   * The root DN line depends only on externalConfDisplayed, so it shows under both binding
   * methods.
   */
  private boolean _jspx_meth_h_outputText_63(JspTag _jspx_th_h_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_63 = new OutputTextTag();
    _jspx_th_h_outputText_63.setPageContext(pageContext);
    _jspx_th_h_outputText_63.setParent((Tag)_jspx_th_h_panelBox_8);

    _jspx_th_h_outputText_63.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_63.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_CA_ROOT_DN_LABEL} #{cmmLdapConfigWizardCAPageBean.rootDN}", java.lang.Object.class));

    _jspx_th_h_outputText_63.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_63 = _jspx_th_h_outputText_63.doStartTag();
    if (_jspx_th_h_outputText_63.doEndTag() == 5) {
      _jspx_th_h_outputText_63.release();
      return true;
    }
    _jspx_th_h_outputText_63.release();
    return false;
  }

  /**
   * Binding method line for configured credentials. The next method negates
   * confCredentialsDisplayed, so only one binding method line appears.
   */
  private boolean _jspx_meth_h_outputText_64(JspTag _jspx_th_h_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_64 = new OutputTextTag();
    _jspx_th_h_outputText_64.setPageContext(pageContext);
    _jspx_th_h_outputText_64.setParent((Tag)_jspx_th_h_panelBox_8);

    _jspx_th_h_outputText_64.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_64.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_CA_BINDING_METHOD_LABEL} #{MRI.CMM_LDAP_CA_WITH_CONFIGURED_CREDENTIALS_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_64.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.confCredentialsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_64 = _jspx_th_h_outputText_64.doStartTag();
    if (_jspx_th_h_outputText_64.doEndTag() == 5) {
      _jspx_th_h_outputText_64.release();
      return true;
    }
    _jspx_th_h_outputText_64.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_65(JspTag _jspx_th_h_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_65 = new OutputTextTag();
    _jspx_th_h_outputText_65.setPageContext(pageContext);
    _jspx_th_h_outputText_65.setParent((Tag)_jspx_th_h_panelBox_8);

    _jspx_th_h_outputText_65.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_65.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_CA_BINDING_METHOD_LABEL} #{MRI.CMM_LDAP_CA_WITH_LOGIN_CREDENTIALS_LABEL}", java.lang.Object.class));

    _jspx_th_h_outputText_65.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.confCredentialsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_65 = _jspx_th_h_outputText_65.doStartTag();
    if (_jspx_th_h_outputText_65.doEndTag() == 5) {
      _jspx_th_h_outputText_65.release();
      return true;
    }
    _jspx_th_h_outputText_65.release();
    return false;
  }

  /**
   * The client DN shares its condition with the configured-credentials line. It therefore appears
   * only with that binding method.
   */
  private boolean _jspx_meth_h_outputText_66(JspTag _jspx_th_h_panelBox_8, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_66 = new OutputTextTag();
    _jspx_th_h_outputText_66.setPageContext(pageContext);
    _jspx_th_h_outputText_66.setParent((Tag)_jspx_th_h_panelBox_8);

    _jspx_th_h_outputText_66.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_66.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_CA_CLIENT_DN_LABEL} #{cmmLdapConfigWizardCAPageBean.clientDN}", java.lang.Object.class));

    _jspx_th_h_outputText_66.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.confCredentialsDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
    int _jspx_eval_h_outputText_66 = _jspx_th_h_outputText_66.doStartTag();
    if (_jspx_th_h_outputText_66.doEndTag() == 5) {
      _jspx_th_h_outputText_66.release();
      return true;
    }
    _jspx_th_h_outputText_66.release();
    return false;
  }

  /**
   * Template text written between tag outputs. Each array is static and final, so it is shared by
   * every request and must not be modified.
   */






  /**
   * Renders the LDAP configuration wizard page. Every _jspx_meth_ method follows one rule: it
   * returns true only when a tag asked to skip the rest of the page, and each caller then returns
   * true at once, so output stops all the way up to the view.
   */
    /**
     * Fixed markup chunks are written between the tags. These arrays are shared by every request,
     * so their contents must never be changed at run time.
     */
    private static final char[] _jsp_string7;
    private static final char[] _jsp_string8;
    private static final char[] _jsp_string57;
    private static final char[] _jsp_string91;
    private static final char[] _jsp_string92;
    private static final char[] _jsp_string93;
    private static final char[] _jsp_string94;
    private static final char[] _jsp_string95;
    private static final char[] _jsp_string96;
    private static final char[] _jsp_string97;
    private static final char[] _jsp_string98;
    private static final char[] _jsp_string99;
    private static final char[] _jsp_string100;

    /**
     * Shows the UID search line of the external configuration summary. The tag is created per
     * call, wired to its page context and parent before doStartTag, and released on both exit
     * paths.
     */
    private boolean _jspx_meth_h_outputText_67(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_67 = new OutputTextTag();
        _jspx_th_h_outputText_67.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_67.setParent((Tag) tag);
        _jspx_th_h_outputText_67.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        // The composite value prints the label, one space, then the bean property. For example, a
        // label "UID search:" and a property "uid" render as "UID search: uid".
        _jspx_th_h_outputText_67.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_CA_UID_SEARCH_LABEL} #{cmmLdapConfigWizardCAPageBean.uidSearch}", java.lang.Object.class));
        // Rendering is decided when the expression is evaluated. When externalConfDisplayed is
        // false, this line is left out of the summary.
        _jspx_th_h_outputText_67.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        _jspx_th_h_outputText_67.doStartTag();
        // SKIP_PAGE is the only end result that stops the page. Any other value lets the caller
        // write the next chunk.
        if (_jspx_th_h_outputText_67.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_67.release();
            return true;
        }
        _jspx_th_h_outputText_67.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_68(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_68 = new OutputTextTag();
        _jspx_th_h_outputText_68.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_68.setParent((Tag) tag);
        _jspx_th_h_outputText_68.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_68.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_CA_SSL_LABEL} #{MRI.CMM_LDAP_CA_SSL_ENABLED_LABEL}", java.lang.Object.class));
        // This line and outputText_69 test opposite values of sslEnabledDisplayed under the same
        // externalConfDisplayed guard. With external configuration shown, exactly one SSL line
        // appears. With it hidden, neither does. Changing one condition without the other can show
        // both lines or none.
        _jspx_th_h_outputText_68.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.sslEnabledDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        _jspx_th_h_outputText_68.doStartTag();
        if (_jspx_th_h_outputText_68.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_68.release();
            return true;
        }
        _jspx_th_h_outputText_68.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_69(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_69 = new OutputTextTag();
        _jspx_th_h_outputText_69.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_69.setParent((Tag) tag);
        _jspx_th_h_outputText_69.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_69.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_CA_SSL_LABEL} #{MRI.CMM_LDAP_CA_SSL_DISABLED_LABEL}", java.lang.Object.class));
        // This is the negated partner of outputText_68. Keep the two guards in step.
        _jspx_th_h_outputText_69.setRendered(cynovik.PageExpressions.value("#{!ldapConfigWizardSummaryPageBean.sslEnabledDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        _jspx_th_h_outputText_69.doStartTag();
        if (_jspx_th_h_outputText_69.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_69.release();
            return true;
        }
        _jspx_th_h_outputText_69.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_70(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_70 = new OutputTextTag();
        _jspx_th_h_outputText_70.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_70.setParent((Tag) tag);
        _jspx_th_h_outputText_70.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_70.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_UA_SECURITY_METHOD_LABEL} #{MRI.CMM_LDAP_UA_ACTIVATE_LABEL}", java.lang.Object.class));
        // This line and outputText_71 split on enhancedSecurityDisplayed. Both also require
        // authenticationDisplayed and externalConfDisplayed, so at most one security method line
        // is shown.
        _jspx_th_h_outputText_70.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        _jspx_th_h_outputText_70.doStartTag();
        if (_jspx_th_h_outputText_70.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_70.release();
            return true;
        }
        _jspx_th_h_outputText_70.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_71(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_71 = new OutputTextTag();
        _jspx_th_h_outputText_71.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_71.setParent((Tag) tag);
        _jspx_th_h_outputText_71.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_71.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_UA_SECURITY_METHOD_LABEL} #{MRI.CMM_LDAP_UA_DEACTIVATE_LABEL}", java.lang.Object.class));
        // This is the negated partner of outputText_70. Lines 73 to 75 reuse this exact condition.
        _jspx_th_h_outputText_71.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && !ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        _jspx_th_h_outputText_71.doStartTag();
        if (_jspx_th_h_outputText_71.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_71.release();
            return true;
        }
        _jspx_th_h_outputText_71.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_72(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_72 = new OutputTextTag();
        _jspx_th_h_outputText_72.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_72.setParent((Tag) tag);
        _jspx_th_h_outputText_72.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_72.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_UA_TARGET_NAME_LABEL} #{cmmLdapConfigWizardUAPageBean.targetName}", java.lang.Object.class));
        // This uses the same guard as outputText_70, so the target name appears only with the
        // activate line.
        _jspx_th_h_outputText_72.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        _jspx_th_h_outputText_72.doStartTag();
        if (_jspx_th_h_outputText_72.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_72.release();
            return true;
        }
        _jspx_th_h_outputText_72.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_73(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_73 = new OutputTextTag();
        _jspx_th_h_outputText_73.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_73.setParent((Tag) tag);
        _jspx_th_h_outputText_73.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_73.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_UA_GROUP_FILTER_LABEL} #{cmmLdapConfigWizardUAPageBean.groupFilter}", java.lang.Object.class));
        // Group filter, group search (outputText_74) and login permission (outputText_75) all
        // share the guard of outputText_71. They appear together with the deactivate line or not
        // at all.
        _jspx_th_h_outputText_73.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && !ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        _jspx_th_h_outputText_73.doStartTag();
        if (_jspx_th_h_outputText_73.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_73.release();
            return true;
        }
        _jspx_th_h_outputText_73.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_74(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_74 = new OutputTextTag();
        _jspx_th_h_outputText_74.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_74.setParent((Tag) tag);
        _jspx_th_h_outputText_74.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_74.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_UA_GROUP_SEARCH_LABEL} #{cmmLdapConfigWizardUAPageBean.groupSearch}", java.lang.Object.class));
        _jspx_th_h_outputText_74.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && !ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        _jspx_th_h_outputText_74.doStartTag();
        if (_jspx_th_h_outputText_74.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_74.release();
            return true;
        }
        _jspx_th_h_outputText_74.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_75(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_75 = new OutputTextTag();
        _jspx_th_h_outputText_75.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_75.setParent((Tag) tag);
        _jspx_th_h_outputText_75.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_75.setValue(cynovik.PageExpressions.value("#{MRI.CMM_LDAP_UA_LOGIN_PERMISSION_LABEL} #{cmmLdapConfigWizardUAPageBean.loginPermission}", java.lang.Object.class));
        _jspx_th_h_outputText_75.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && !ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}", boolean.class));
        _jspx_th_h_outputText_75.doStartTag();
        if (_jspx_th_h_outputText_75.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_75.release();
            return true;
        }
        _jspx_th_h_outputText_75.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_76(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_76 = new OutputTextTag();
        _jspx_th_h_outputText_76.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_76.setParent((Tag) tag);
        _jspx_th_h_outputText_76.setId("space3");
        _jspx_th_h_outputText_76.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        // Escaping is turned off so the value reaches the page as line-break markup. With escaping
        // on, the tags would show up as visible text.
        _jspx_th_h_outputText_76.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_h_outputText_76.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
        _jspx_th_h_outputText_76.doStartTag();
        if (_jspx_th_h_outputText_76.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_76.release();
            return true;
        }
        _jspx_th_h_outputText_76.release();
        return false;
    }

    /**
     * Lays out the whole summary panel. Each child is written in page order with a fixed markup
     * chunk before it. Moving a call or a chunk changes the markup around every later item.
     */
    private boolean _jspx_meth_hx_panelBox_28(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_28 = new PanelBoxTag();
        _jspx_th_hx_panelBox_28.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_28.setParent((Tag) tag);
        _jspx_th_hx_panelBox_28.setId("ldapConfigSummary_panelBox");
        // pageDirection stacks the children in the panel instead of placing them side by side.
        _jspx_th_hx_panelBox_28.setLayout("pageDirection");
        _jspx_th_hx_panelBox_28.setWidth("100%");
        int _jspx_eval_hx_panelBox_28 = _jspx_th_hx_panelBox_28.doStartTag();
        // The body, with all of the summary lines, is produced only when doStartTag does not
        // return SKIP_BODY. doEndTag and release run either way.
        if (_jspx_eval_hx_panelBox_28 != Tag.SKIP_BODY) {
            out.write(_jsp_string91);
            // A true result from any child ends this method without writing the remaining chunks
            // or children.
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string92);
            if (_jspx_meth_usmc_messageBox_9(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string21);
            if (_jspx_meth_hx_panelBox_29(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_hx_panelBox_30(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_25(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_26(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string93);
            if (_jspx_meth_h_outputText_27(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_28(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_29(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_30(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_31(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_32(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_33(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_34(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_35(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_36(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string57);
            if (_jspx_meth_h_outputText_37(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string94);
            if (_jspx_meth_h_outputText_38(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_39(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_40(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_41(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_42(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_43(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_44(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_45(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string95);
            if (_jspx_meth_h_outputText_46(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_47(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string21);
            if (_jspx_meth_hx_panelBox_31(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string96);
            if (_jspx_meth_h_outputText_63(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_64(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_65(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_66(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_67(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_68(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_69(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string95);
            if (_jspx_meth_h_outputText_70(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_71(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_72(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_73(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_74(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_75(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_76(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            // This closing chunk follows the last child. It pairs with markup opened earlier in
            // the body.
            out.write(_jsp_string97);
        }
        if (_jspx_th_hx_panelBox_28.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_28.release();
            return true;
        }
        _jspx_th_hx_panelBox_28.release();
        return false;
    }

    /**
     * Wraps the summary panel in a subview. As a JSF naming container, the subview keeps the ids
     * inside it apart from ids used in the other wizard steps.
     */
    private boolean _jspx_meth_f_subview_10(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        SubviewTag _jspx_th_f_subview_10 = new SubviewTag();
        _jspx_th_f_subview_10.setPageContext(_jspx_page_context);
        _jspx_th_f_subview_10.setParent((Tag) tag);
        _jspx_th_f_subview_10.setId("ldapSummaryPanel");
        // The summary body is produced only while the wizard state machine reports the summary
        // step as selected. On any other step, only the end-tag path runs.
        _jspx_th_f_subview_10.setRendered(cynovik.PageExpressions.value("#{ldapConfigWizardStateMachine.summaryStepSelected}", java.lang.Boolean.class));
        int _jspx_eval_f_subview_10 = _jspx_th_f_subview_10.doStartTag();
        if (_jspx_eval_f_subview_10 != Tag.SKIP_BODY) {
            // These three chunks are written in this order before the panel box. Their order is
            // part of the page markup.
            out.write(_jsp_string19);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            if (_jspx_meth_hx_panelBox_28(_jspx_th_f_subview_10, _jspx_page_context))
                return true;
            out.write(_jsp_string98);
        }
        if (_jspx_th_f_subview_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_subview_10.release();
            return true;
        }
        _jspx_th_f_subview_10.release();
        return false;
    }

    /**
     * Registers the summary subview under the facet name ldapSummaryPanelFacet on the enclosing
     * wizard. The name is how the parent finds this step's content.
     */
    private boolean _jspx_meth_f_facet_10(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        FacetTag _jspx_th_f_facet_10 = new FacetTag();
        _jspx_th_f_facet_10.setPageContext(_jspx_page_context);
        _jspx_th_f_facet_10.setParent((Tag) tag);
        _jspx_th_f_facet_10.setName("ldapSummaryPanelFacet");
        int _jspx_eval_f_facet_10 = _jspx_th_f_facet_10.doStartTag();
        // No body buffer is pushed here. The loop writes straight to the current writer and
        // repeats only while doAfterBody returns EVAL_BODY_AGAIN.
        if (_jspx_eval_f_facet_10 != Tag.SKIP_BODY) {
            do {
                out.write(_jsp_string9);
                if (_jspx_meth_f_subview_10(_jspx_th_f_facet_10, _jspx_page_context))
                    return true;
                out.write(_jsp_string8);
                int evalDoAfterBody = _jspx_th_f_facet_10.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_f_facet_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_facet_10.release();
            return true;
        }
        _jspx_th_f_facet_10.release();
        return false;
    }

    /**
     * Builds the wizard component. Facets 0 to 10 are added in a fixed order, with the summary
     * facet last.
     */
    private boolean _jspx_meth_exfaces_wizard_0(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        WizardTag _jspx_th_exfaces_wizard_0 = new WizardTag();
        _jspx_th_exfaces_wizard_0.setPageContext(_jspx_page_context);
        _jspx_th_exfaces_wizard_0.setParent((Tag) tag);
        _jspx_th_exfaces_wizard_0.setId("ldapConfigWizard_wizard");
        // The wizard is bound to ldapConfigWizardStateMachine. The subview rendered conditions
        // read the same bean to decide which step shows.
        _jspx_th_exfaces_wizard_0.setStateMachine("#{ldapConfigWizardStateMachine}");
        int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
        if (_jspx_eval_exfaces_wizard_0 != Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the body must be
            // buffered. pushBody gives the tag its own BodyContent, and it must be set before
            // doInitBody runs.
            if (_jspx_eval_exfaces_wizard_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent) out);
                _jspx_th_exfaces_wizard_0.doInitBody();
            }
            // The body is repeated for as long as doAfterBody asks for another pass with
            // EVAL_BODY_AGAIN.
            do {
                out.write(_jsp_string8);
                if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_3(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_4(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_5(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_6(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_7(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_8(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_9(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_10(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string46);
                int evalDoAfterBody = _jspx_th_exfaces_wizard_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the outer writer. It runs only when a body was pushed above,
            // keeping the push and pop paired on the normal path.
            if (_jspx_eval_exfaces_wizard_0 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_exfaces_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_exfaces_wizard_0.release();
            return true;
        }
        _jspx_th_exfaces_wizard_0.release();
        return false;
    }

    /**
     * Builds the form that holds the wizard. The id ldapConfigWizard_form1 becomes part of the
     * client ids of every nested component, so renaming it changes those ids.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
        _jspx_th_usmc_form_0.setParent((Tag) tag);
        _jspx_th_usmc_form_0.setId("ldapConfigWizard_form1");
        _jspx_th_usmc_form_0.setStyleClass("form");
        // The form is told not to add its own error message widget. The summary panel shows
        // messages through its message box instead.
        _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, _jspx_page_context))
                return true;
            out.write(_jsp_string99);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * The script collector is the outermost rendering tag inside the view. The form and wizard are
     * its only tag content between the two fixed chunks.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_scriptCollector_0.setParent((Tag) tag);
        _jspx_th_hx_scriptCollector_0.setId("ldapConfigWizard_scriptCollector");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string6);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
                return true;
            out.write(_jsp_string100);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * This is the entry point for the tag tree. It returns true when the rest of the page must be
     * skipped.
     */
    private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(_jspx_page_context);
        // The view has no enclosing tag, so its parent is null. Every other tag in this class gets
        // its parent passed in.
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
            // The same buffering rule applies as for the wizard. The body is pushed only when
            // doStartTag asks for buffering and does not include the body directly.
            if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            do {
                out.write(_jsp_string5);
                // The bundle is loaded ahead of the script collector, so the bundle setup is in
                // place before the content that follows it.
                if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string5);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string2);
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // The outer writer is restored only if a body was pushed at the start of the view.
            if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }

  /*
   * The SSL and CMM steps (facets 5 and 6) and the servers step's message box: their tags as the page sources
   * LdapConfigSSLPage.jsp and LdapConfigCMMPage.jsp of this wizard hold them, written with the helpers below.
   */
  private boolean _jspx_meth_f_facet_5(JspTag parent, PageContext pageContext) throws Throwable {
    return stepFacet(parent, pageContext, "SSLFacet", "SSLPanel", "#{ldapConfigWizardStateMachine.sslStepSelected}", true);
  }

  private boolean _jspx_meth_f_facet_6(JspTag parent, PageContext pageContext) throws Throwable {
    return stepFacet(parent, pageContext, "CMMFacet", "CMMPanel", "#{ldapConfigWizardStateMachine.cmmtypeStepSelected}", false);
  }

  private boolean _jspx_meth_usmc_messageBox_6(JspTag parent, PageContext pageContext) throws Throwable {
    return end(start(stepMessageBox("cmmServers_messagebox"), parent, pageContext));
  }

  private static MessageBoxTag stepMessageBox(String id) {
    MessageBoxTag box = new MessageBoxTag();
    box.setId(id);
    box.setMessageCollection("#{messageBoxBean.messages}");
    box.setStyleClass("taskInfo");
    box.setImmediate("true");
    box.setCloseLinkVisible("true");
    box.setHelpListener("#{messageBoxBean.handleHelp}");
    box.setCloseListener("#{messageBoxBean.handleClose}");
    box.setResponseListener("#{messageBoxBean.handleResponse}");
    return box;
  }

  private static <T extends Tag> T start(T tag, JspTag parent, PageContext pageContext) throws Throwable {
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.doStartTag();
    return tag;
  }

  /** Ends the tag; true when it ended with SKIP_PAGE. */
  private static boolean end(Tag tag) throws Throwable {
    boolean skip = tag.doEndTag() == Tag.SKIP_PAGE;
    tag.release();
    return skip;
  }

  private static PanelBoxTag panelBox(String id, String layout) {
    PanelBoxTag box = new PanelBoxTag();
    box.setId(id);
    box.setLayout(layout);
    return box;
  }

  private boolean stepFacet(JspTag parent, PageContext pageContext, String facetName, String panelId,
      String rendered, boolean ssl) throws Throwable {
    JspWriter out = pageContext.getOut();
    FacetTag facet = new FacetTag();
    facet.setName(facetName);
    start(facet, parent, pageContext);
    out.write(_jsp_string9);
    SubviewTag subview = new SubviewTag();
    subview.setId(panelId);
    subview.setRendered(cynovik.PageExpressions.value(rendered, java.lang.Boolean.class));
    start(subview, facet, pageContext);
    out.write(_jsp_string2);
    if (ssl ? sslStep(subview, pageContext) : cmmStep(subview, pageContext))
      return true;
    out.write(_jsp_string9);
    return end(subview) || end(facet);
  }

  private boolean sslStep(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelBoxTag page = start(panelBox("SSLPage_panelBox", "pageDirection"), parent, pageContext);
    if (end(start(stepMessageBox("SSLPage_messagebox"), page, pageContext)))
      return true;
    PanelBoxTag enabled = panelBox("SSLPage_sslEnabledPanelBox", "lineDirection");
    enabled.setRendered("#{ldapConfigWizardSSLPageBean.sslEnabledRendered}");
    start(enabled, page, pageContext);
    SelectBooleanCheckboxTag checkbox = new SelectBooleanCheckboxTag();
    checkbox.setId("SSLPage_sslEnabledCheckbox");
    checkbox.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardSSLPageBean.sslEnabled}", java.lang.Object.class));
    checkbox.setOnclick(cynovik.PageExpressions.value("sslEnabled();", java.lang.String.class));
    if (end(start(checkbox, enabled, pageContext)))
      return true;
    com.sun.faces.taglib.html_basic.OutputLabelTag label = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    label.setId("SSLPage_sslEnabledLabel");
    label.setFor(cynovik.PageExpressions.value("SSLPage_sslEnabledCheckbox", java.lang.String.class));
    start(label, enabled, pageContext);
    OutputTextTag text = new OutputTextTag();
    text.setId("SSLPage_sslEnabledText");
    text.setValue(cynovik.PageExpressions.value("#{MRI.LDAP_SSL_ENABLED}", java.lang.Object.class));
    if (end(start(text, label, pageContext)) || end(label) || end(enabled))
      return true;
    out.write(_jsp_string2);
    PanelBoxTag path = panelBox("SSLPage_sslCertificatePathPanelBox", "pageDirection");
    path.setStyle("margin-left:20px");
    start(path, page, pageContext);
    UsmcOutputLabelTag pathLabel = new UsmcOutputLabelTag();
    pathLabel.setId("SSLPage_sslCertificatePathFieldLabel");
    pathLabel.setStyleClass("outputLabel");
    pathLabel.setFor("SSLPage_sslCertificatePathField");
    pathLabel.setValue("#{MRI.LDAP_SSL_PATH_PROMPT}");
    if (end(start(pathLabel, path, pageContext)))
      return true;
    InputTextTag field = new InputTextTag();
    field.setId("SSLPage_sslCertificatePathField");
    field.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    field.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardSSLPageBean.sslCertificatePath}", java.lang.Object.class));
    field.setDisabled(cynovik.PageExpressions.value("false", java.lang.Boolean.class));
    field.setMaxlength(cynovik.PageExpressions.value("1024", java.lang.Integer.class));
    field.setSize(cynovik.PageExpressions.value("80", java.lang.Integer.class));
    start(field, path, pageContext);
    ValidatorTag validator = new ValidatorTag();
    validator.setValidatorId("StringLength");
    if (end(start(validator, field, pageContext)))
      return true;
    String[][] attributes = { { "minLength", "1" }, { "maxLength", "1024" }, { "fieldName", "#{MRI.LDAP_SSL_PATH_PROMPT}" } };
    for (String[] a : attributes) {
      AttributeTag attribute = new AttributeTag();
      attribute.setName(a[0]);
      attribute.setValue(a[1]);
      if (end(start(attribute, field, pageContext)))
        return true;
    }
    if (end(field))
      return true;
    com.ibm.faces.taglib.html_extended.CommandExButtonTag button = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    button.setId("SSLPage_hiddenAjaxRefreshRequestButton");
    button.setType("button");
    button.setStyle("display:none");
    start(button, path, pageContext);
    BehaviorTag behavior = new BehaviorTag();
    behavior.setId("SSLPage_hiddenAjaxRefreshRequestButtonBehavior");
    behavior.setEvent("onclick");
    behavior.setTargetAction("SSLPage_sslCertificatePathPanelBox");
    behavior.setBehaviorAction("get;stop");
    if (end(start(behavior, button, pageContext)) || end(button) || end(path))
      return true;
    OutputTextTag space = new OutputTextTag();
    space.setId("ldapConfigSSLPage_space");
    space.setEscape(cynovik.PageExpressions.value("false", java.lang.Boolean.class));
    space.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
    if (end(start(space, page, pageContext)))
      return true;
    PanelBoxTag help = new PanelBoxTag();
    help.setId("ldapConfigSSLPageHelpLink");
    help.setBinding("#{ldapConfigWizardSSLPageBean.helpLink}");
    return end(start(help, page, pageContext)) || end(page);
  }

  private boolean cmmStep(JspTag parent, PageContext pageContext) throws Throwable {
    PanelBoxTag page = start(panelBox("cmm_panelBox", "pageDirection"), parent, pageContext);
    if (end(start(stepMessageBox("cmm_messagebox"), page, pageContext)))
      return true;
    PanelBoxTag setting = start(panelBox("RegistrySettingPanelBox", "lineDirection"), page, pageContext);
    GraphicImageTag image = new GraphicImageTag();
    image.setId("cmmWarningImage");
    image.setValue(cynovik.PageExpressions.value("/images/hardwareView/status/st34minorwarning_shad.png", java.lang.Object.class));
    if (end(start(image, setting, pageContext)))
      return true;
    OutputTextTag text = new OutputTextTag();
    text.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    text.setId("ldapConfigCMMPage_FrmRegistrySetting");
    text.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardCMMPageBean.actionText}.", java.lang.Object.class));
    if (end(start(text, setting, pageContext)) || end(setting))
      return true;
    PanelGridTag grid = new PanelGridTag();
    grid.setId("ldapConfigCMMPage_cmmRegistryTypeOptionsRadioPanelGrid");
    grid.setColumns(cynovik.PageExpressions.value("1", java.lang.Integer.class));
    grid.setCellpadding(cynovik.PageExpressions.value("4", java.lang.String.class));
    start(grid, page, pageContext);
    AccessibleSelectOneRadioTag radio = new AccessibleSelectOneRadioTag();
    radio.setId("ldapConfigCMMPage_cmmRegistryTypeOptionsRadioGroup");
    radio.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
    radio.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
    radio.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
    radio.setRequired(cynovik.PageExpressions.value("true", java.lang.Boolean.class));
    radio.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardCMMPageBean.typeRadioSelection}", java.lang.Object.class));
    radio.setTitle(cynovik.PageExpressions.value("#{ldapConfigWizardCMMPageBean.typeRadioSelectionTitle}", java.lang.String.class));
    start(radio, grid, pageContext);
    SelectItemsTag items = new SelectItemsTag();
    items.setValue(cynovik.PageExpressions.value("#{ldapConfigWizardCMMPageBean.userRegistryTypeRadioItems}", java.lang.Object.class));
    return end(start(items, radio, pageContext)) || end(radio) || end(grid) || end(page);
  }
}
