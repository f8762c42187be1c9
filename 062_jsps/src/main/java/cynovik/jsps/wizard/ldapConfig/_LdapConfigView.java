package cynovik.jsps.wizard.ldapConfig;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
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
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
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
    _jspx_th_h_outputText_0.setValue("#{ldapConfigWizardWelcomePageBean.welcomeDescription}");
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
    _jspx_th_h_outputText_1.setEscape("false");
    _jspx_th_h_outputText_1.setValue("</br>");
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
    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{ldapConfigWizardWelcomePageBean.showWelcomeSelected}");
    // Access key "s" and tab index 1 put this checkbox first in keyboard order.
    _jspx_th_h_selectBooleanCheckbox_0.setAccesskey("s");
    _jspx_th_h_selectBooleanCheckbox_0.setTabindex("1");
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
    _jspx_th_h_outputText_2.setValue("#{MRI.WELCOME_SHOW_WELCOME}");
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
    _jspx_th_f_subview_0.setRendered("#{ldapConfigWizardStateMachine.welcomeStepSelected}");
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
    _jspx_th_h_graphicImage_0.setValue("/images/hardwareView/status/st34informational_shad.png");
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
    _jspx_th_h_outputText_3.setStyleClass("usermgmt_Title");
    _jspx_th_h_outputText_3.setId("ldapConfigTypePage_currentSettingLabel");
    // The trailing space inside the value is kept in the output and separates the label from the
    // value after it.
    _jspx_th_h_outputText_3.setValue("#{MRI.LDAP_CURRENT_SETTING_LABEL} ");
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
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setId("ldapConfigTypePage_currentSettingValue");
    _jspx_th_h_outputText_4.setValue("#{ldapConfigWizardTypePageBean.currentTypeSetting}");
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
    _jspx_th_f_selectItem_0.setItemValue("Internal");
    _jspx_th_f_selectItem_0.setItemLabel("#{ldapConfigWizardTypePageBean.LDAPInternalLabel}");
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
    _jspx_th_f_selectItem_1.setItemValue("External");
    _jspx_th_f_selectItem_1.setItemLabel("#{MRI.LDAP_EXTERNAL_LABEL}");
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
    _jspx_th_exfaces_selectOneRadio_0.setDisabledClass("selectOneRadio_Disabled");
    _jspx_th_exfaces_selectOneRadio_0.setStyleClass("selectOneRadio");
    _jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");
    // Because a choice is required, a submit with neither item selected fails validation, and
    // typeRadioSelection is not updated.
    _jspx_th_exfaces_selectOneRadio_0.setRequired("true");
    _jspx_th_exfaces_selectOneRadio_0.setValue("#{ldapConfigWizardTypePageBean.typeRadioSelection}");
    _jspx_th_exfaces_selectOneRadio_0.setTitle("#{ldapConfigWizardTypePageBean.typeRadioSelectionTitle}");
    // The handler's return value is returned from onclick. A false result cancels the browser's
    // default click, so the radio selection does not change.
    _jspx_th_exfaces_selectOneRadio_0.setOnclick("return externalRadioButtonClicked(this, event);");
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
}
