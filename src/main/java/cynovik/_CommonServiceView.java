/*
 * Renders a portlet page as HTML. It writes fixed markup, gets the portlet render request and
 * response through a define-objects tag, and links a stylesheet under the request's context path.
 * It then drives a nested tree of JSF tag handlers. _jspService is the entry point, and each
 * private _jspx_meth_ method builds one handler, gives it the page context, its parent and its
 * attributes, and writes its body by calling the child methods in order. Each of these methods
 * returns true when its tag's doEndTag asks to skip the rest of the page, and every caller returns
 * at once on true. The tree runs from view to loadBundle and scriptCollector, then to the form and
 * the main panel. The main panel holds an ajax refresh, a kickoff panel and a tabbed panel whose
 * rendered flags are bound to opposite values of taskLaunched.
 */
package cynovik;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Because the class extends HttpJspBase, the container serves each request through _jspService;
 * the class itself keeps no per-request state in fields.
 */
public final class _CommonServiceView extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


  /**
   * No dependency list is ever assigned here, so getDependants hands back null.
   */
  private static String _jspx_dependants[];

  public String[] getDependants() {
    return _jspx_dependants;
  }




  /**
   * Fixed class metadata: getVersionInformation reports "unknown" and isDebugClassFile reports
   * false.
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
   * Fixed markup is held as char arrays converted once at class load, so each request writes them
   * directly with no string conversion; _jsp_string1, a lone newline, is reused many times.
   */
  private static final char _jsp_string1[] = "\n".toCharArray();
  private static final char _jsp_string2[] = "\n\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\n".toCharArray();
  private static final char _jsp_string3[] = "\n\n".toCharArray();
  /**
   * This chunk ends inside an open href quote: the stylesheet URL printed right after it fills the
   * attribute, and _jsp_string5 closes the quote and the link element, so the three writes must
   * stay in that order.
   */
  private static final char _jsp_string4[] = "\n<style type=\"text/css\">\n.c1{width:40%}\n.c2{width:60%}\n.d1{width:40%; vertical-align:top}\n.d2{width:60%; vertical-align:top}\n</style>\n<link rel=\"stylesheet\" type=\"text/css\"\n\thref='".toCharArray();
  private static final char _jsp_string5[] = "'\n\ttitle=\"Style\">\n".toCharArray();
  private static final char _jsp_string6[] = "\n\n\t".toCharArray();
  private static final char _jsp_string7[] = "\n\t\t".toCharArray();
  private static final char _jsp_string8[] = "\n\t\t\t".toCharArray();
  private static final char _jsp_string9[] = "\n\t\t\t\t".toCharArray();
  private static final char _jsp_string10[] = "\n\n\t\t\t\t".toCharArray();
  private static final char _jsp_string11[] = "\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string12[] = "\n\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string13[] = "\n\n\t\t\t".toCharArray();
  private static final char _jsp_string14[] = "\n\t".toCharArray();
  private static final char _jsp_string15[] = "\n\n\n".toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Every local starts as null so that the catch and finally blocks can tell how far setup got
    // before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    JspWriter _jspx_out = null;




    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer are created, so it applies
      // to everything written afterwards.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments ask for no error page URL, no session, an 8192-character output buffer and
      // auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      // A copy of the page-level writer is kept so that the catch block clears the page buffer and
      // not a nested body buffer.
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string3);
      out.write(_jsp_string1);

      // The tag is expected to publish renderRequest, renderResponse and portletConfig as page
      // attributes; findAttribute looks them up across page, request, session and application
      // scopes in that order.
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portletAPI_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      _jspx_th_portletAPI_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portletAPI_defineObjects_0.setParent(null);
      _jspx_th_portletAPI_defineObjects_0.doStartTag();
      javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
      javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
      // The local named bundle holds the PortletConfig, not a resource bundle; the loaded bundle
      // is the one exposed later as MRI.
      javax.portlet.PortletConfig bundle = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
      // If the tag ends with SKIP_PAGE, the handler is released and nothing more is written; the
      // finally block still releases the page context.
      if (_jspx_th_portletAPI_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_portletAPI_defineObjects_0.release();

        return;
      }
      // the tag's scripting variables are read again once the tag has ended
      renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
      bundle = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
      // The handler is released only after the variables have been read again, because the lookups
      // depend on attributes it set.
      _jspx_th_portletAPI_defineObjects_0.release();
      out.write(_jsp_string4);
      // The stylesheet path is built from the portlet request's context path. For example, a
      // context path of "/app" yields "/app/theme/wizard.css", which encodeURL may rewrite before
      // it is printed into the href.
      out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/wizard.css"));
      out.write(_jsp_string5);
      // True here means a tag nested under the view asked to skip the page, so the closing
      // newlines in _jsp_string15 are not written.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      out.write(_jsp_string15);
    } catch (Throwable t) {
      // SkipPageException ends the page normally and is not reported. Any other throwable first
      // clears whatever output is still buffered, if the writer has a buffer, and is then passed
      // to handlePageException.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // This runs on every exit path, including the early returns, so the page context obtained
      // from the factory is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }



  /**
   * Loads a resource bundle into the variable MRI; its basename is whatever PageExpressions.value
   * returns for the given name, requested as a String.
   */
  private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext pageContext)
          throws Throwable {
    JspWriter _jspx_out = pageContext.getOut();

    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_view_0);
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.vmi.configuration.common.VMIConfigMRI", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("MRI");
    _jspx_th_f_loadBundle_0.doStartTag();
    // Like every leaf tag here, it has no body, so only doEndTag's result decides whether the page
    // goes on.
    if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Adds the ajax refresh component to the main panel; the onstart and oncomplete values are
   * JavaScript call strings handed to the tag as text.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
          throws Throwable {
    JspWriter _jspx_out = pageContext.getOut();

    com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("gettingStartedWizard_ajaxRefreshSubmit");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Writes the kickoff text. Its style class and value both come from PageExpressions.value, and
   * the value is bound to kickoffString on CommonServiceStateMachine, the bean that also drives
   * the tabbed panel.
   */
  private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
          throws Throwable {
    JspWriter _jspx_out = pageContext.getOut();

    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_h_outputText_0.setId("CommonService_kickoffText");
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{CommonServiceStateMachine.kickoffString}", java.lang.Object.class));
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Defines the close button. Its label and title use the same MRI key, so they depend on the
   * bundle loaded under that name, and a click is routed to the onClose action listener.
   */
  private boolean _jspx_meth_hx_commandExButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
          throws Throwable {
    JspWriter _jspx_out = pageContext.getOut();

    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_2);
    _jspx_th_hx_commandExButton_0.setId("wizard_closeButton");
    _jspx_th_hx_commandExButton_0.setValue("#{MRI.VALUE_CLOSE}");
    _jspx_th_hx_commandExButton_0.setTitle("#{MRI.VALUE_CLOSE}");
    _jspx_th_hx_commandExButton_0.setActionListener("#{CommomserviceTaskLaunchBean.onClose}");
    _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Lays out the button row in line direction; the child button is created only when doStartTag
   * does not return SKIP_BODY.
   */
  private boolean _jspx_meth_hx_panelBox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_1);
    _jspx_th_hx_panelBox_2.setId("buttons_panelBox");
    _jspx_th_hx_panelBox_2.setLayout("lineDirection");
    _jspx_th_hx_panelBox_2.setStyleClass("updatePanelNoPadding");
    if (_jspx_th_hx_panelBox_2.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string12);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * The kickoff panel stacks the kickoff text above the button row in page direction, and the
   * order of the two child calls sets their order on the page.
   */
  private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_1.setId("kickoff_panelBox");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    _jspx_th_hx_panelBox_1.setStyleClass("updateLineSpace");
    // The tabbed panel's rendered flag is the negation of this same property, so for a given
    // taskLaunched value only one of the two branches is rendered.
    _jspx_th_hx_panelBox_1.setRendered("#{CommomserviceTaskLaunchBean.taskLaunched}");
    if (_jspx_th_hx_panelBox_1.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Unlike the plain panels, this handler may ask for a buffered body. The writer local is typed
   * Object so that it can hold either the page writer or the BodyContent returned by pushBody, and
   * it is cast at each write.
   */
  private boolean _jspx_meth_exfaces_tabbedPanel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
          throws Throwable {
    Object _jspx_out = pageContext.getOut();

    com.ibm.usmi.console.faces.taglib.TabbedPanelTag _jspx_th_exfaces_tabbedPanel_0 = new com.ibm.usmi.console.faces.taglib.TabbedPanelTag();
    _jspx_th_exfaces_tabbedPanel_0.setPageContext(pageContext);
    _jspx_th_exfaces_tabbedPanel_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_0);
    _jspx_th_exfaces_tabbedPanel_0.setId("configure_commonservice_wizard");
    _jspx_th_exfaces_tabbedPanel_0.setIncludeButtons("false");
    // The panel's handler is the CommonServiceStateMachine bean, and includeButtons is set to
    // "false".
    _jspx_th_exfaces_tabbedPanel_0.setHandler("#{CommonServiceStateMachine}");
    _jspx_th_exfaces_tabbedPanel_0.setRendered("#{!CommomserviceTaskLaunchBean.taskLaunched}");
    int _jspx_eval_exfaces_tabbedPanel_0 = _jspx_th_exfaces_tabbedPanel_0.doStartTag();
    if (_jspx_eval_exfaces_tabbedPanel_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Case trace: if doStartTag returns EVAL_BODY_INCLUDE, the body goes straight to the current
      // writer with no push. Any other non-skip result pushes a new BodyContent, hands it to the
      // tag and calls doInitBody before the first pass.
      if (_jspx_eval_exfaces_tabbedPanel_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_out = pageContext.pushBody();
        _jspx_th_exfaces_tabbedPanel_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)_jspx_out);
        _jspx_th_exfaces_tabbedPanel_0.doInitBody();
      }
      // The body, which is only whitespace, is written once per pass; doAfterBody returning
      // EVAL_BODY_AGAIN repeats it, and any other result ends the loop.
      do {
        ((javax.servlet.jsp.JspWriter)_jspx_out).write(_jsp_string10);
        int evalDoAfterBody = _jspx_th_exfaces_tabbedPanel_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must match the earlier pushBody exactly, or later output from the parent would
      // keep landing in this tag's buffer.
      if (_jspx_eval_exfaces_tabbedPanel_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_exfaces_tabbedPanel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_tabbedPanel_0.release();
      return true;
    }
    _jspx_th_exfaces_tabbedPanel_0.release();
    return false;
  }

  /**
   * The main panel takes the full width and stacks its children top to bottom in call order: ajax
   * refresh, then the kickoff panel, then the tabbed panel.
   */
  private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_usmc_form_0);
    _jspx_th_hx_panelBox_0.setId("main_panelBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    _jspx_th_hx_panelBox_0.setStyleClass("updatePanelNoPadding");
    _jspx_th_hx_panelBox_0.setWidth("100%");
    if (_jspx_th_hx_panelBox_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string10);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_exfaces_tabbedPanel_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string13);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * The form with id form2 wraps the main panel, so the close button and the tabbed panel are
   * rendered inside it.
   */
  private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId("form2");
    if (_jspx_th_usmc_form_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string7);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * The script collector is the outer component under the view and encloses the whole form.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_view_0);
    _jspx_th_hx_scriptCollector_0.setId("CommonServiceWizard_scriptCollector");
    if (_jspx_th_hx_scriptCollector_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string14);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * The root view tag follows the same body protocol as the tabbed panel: it writes into the
   * current writer on EVAL_BODY_INCLUDE, and otherwise into a pushed BodyContent that is popped
   * after the loop.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
          throws Throwable {
    Object _jspx_out = pageContext.getOut();

    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)_jspx_out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        ((javax.servlet.jsp.JspWriter)_jspx_out).write(_jsp_string3);
        // The bundle is loaded before the scriptCollector subtree, whose close button refers to
        // MRI, so the two calls keep this order.
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
          return true;
        ((javax.servlet.jsp.JspWriter)_jspx_out).write(_jsp_string6);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        ((javax.servlet.jsp.JspWriter)_jspx_out).write(_jsp_string1);
        // If doAfterBody asks for EVAL_BODY_AGAIN, the whole body runs again, and the loadBundle
        // and scriptCollector calls create fresh handlers on each pass.
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    // A SKIP_PAGE result from the view's end tag reaches _jspService as true, which then returns
    // without writing the closing markup.
    if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
