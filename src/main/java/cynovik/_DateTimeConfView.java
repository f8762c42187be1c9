/*
 * Renders a portlet page for configuring date and time as a tree of Faces tag handlers, writing
 * HTML through the page context's writer. The service method sets up the page context, exposes the
 * portlet request, response and config as page attributes, writes an inline style block and a
 * stylesheet link, and then hands off to the view method. Each private helper builds one tag,
 * wires it to its parent, runs its start and end, and calls the helpers for its nested tags in
 * page order: view, bundle, script collector, form, main panel, Ajax refresh, kickoff panel with
 * its text and two buttons, then tabbed panel. A helper returns true when its own tag or a nested
 * one ends with SKIP_PAGE, and each caller then returns at once so no further markup is written.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.TabbedPanelTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Serves each request through _jspService, which drives the private tag helpers below; the three
 * public accessors only report static fields.
 */
public final class _DateTimeConfView extends HttpJspBase implements JspClassInformation
{

  /**
   * Returns the static array below, which nothing in this class assigns, so the result is null.
   */
  public String[] getDependants()  
  {
 	 return _jspx_dependants;
  }
  private static String[] _jspx_dependants;

  private static String _jspx_classVersion = new String ("unknown");

  public String getVersionInformation() 
  {
  	 return _jspx_classVersion;
  }

  /**
   * Constant false; nothing in the class changes it, so isDebugClassFile always reports false.
   */
  private static boolean _jspx_debugClassFile = false;

  public boolean isDebugClassFile()
  {
     return _jspx_debugClassFile;
  }

    /**
     * Text fragments written verbatim between the tags; most are line breaks and indentation that
     * shape the HTML source, and one fragment is reused wherever the same spacing recurs.
     */
    private static final char [] _jspx_text0 = 
    "\n".toCharArray();
    private static final char [] _jspx_text1 = 
    "\n\n".toCharArray();
    /**
     * Starts with width rules for the c1, c2, d1 and d2 classes and ends inside a stylesheet
     * link's href attribute, left open after a single quote; the encoded URL printed next fills
     * that attribute and the following fragment closes the quote and the tag, so these three
     * writes must stay together and in this order.
     */
    private static final char [] _jspx_text2 = 
    "\n<style type=\"text/css\">\n.c1{width:40%}\n.c2{width:60%}\n.d1{width:40%; vertical-align:top}\n.d2{width:60%; vertical-align:top}\n</style>\n<link rel=\"stylesheet\" type=\"text/css\"\n\thref='".toCharArray();
    private static final char [] _jspx_text3 = 
    "'\n\ttitle=\"Style\">\n".toCharArray();
    private static final char [] _jspx_text4 = 
    "\n        ".toCharArray();
    private static final char [] _jspx_text5 = 
    "\n                ".toCharArray();
    private static final char [] _jspx_text6 = 
    "\n                 ".toCharArray();
    private static final char [] _jspx_text7 = 
    "\n                \n                \t ".toCharArray();
    private static final char [] _jspx_text8 = 
    "\n                        ".toCharArray();
    private static final char [] _jspx_text9 = 
    "\n\t\t\t\t".toCharArray();
    private static final char [] _jspx_text10 = 
    "\n                                ".toCharArray();
    private static final char [] _jspx_text11 = 
    "         \n                        ".toCharArray();
    private static final char [] _jspx_text12 = 
    "\n                \t".toCharArray();
    private static final char [] _jspx_text13 = 
    "\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\n\t\t\t\t".toCharArray();
    private static final char [] _jspx_text14 = 
    "  \n                        \n                 ".toCharArray();
    private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;

    try {
      factory = JspFactory.getDefaultFactory();
      // Set before anything is written, since the charset has to be fixed before response output
      // starts.
      response.setContentType("text/html; charset=UTF-8");
      // Per the JSP API these arguments mean no error page URL, no session required, an
      // 8192-character buffer and autoflush on; the buffer is what lets the catch block below
      // discard partial output before handling an error.
      pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

      // Leading whitespace; it only goes into the buffer ahead of the markup.
      out.write(_jspx_text0);
      out.write(_jspx_text1);
      out.write(_jspx_text0);
      out.write(_jspx_text0);
      out.write(_jspx_text0);
      out.write(_jspx_text0);
      out.write(_jspx_text0);
      out.write(_jspx_text0);
      out.write(_jspx_text1);
      out.write(_jspx_text0);

//
//  Get the necessary portlet objects (request, response, etc)
//
    PortletRequest renderRequest;
    RenderResponse renderResponse;
    PortletConfig portletConfig;
    
    // Runs the portlet define-objects tag so that the render request, render response and portlet
    // config are set as page attributes, which are then looked up by name.
    DefineObjectsTag __jspx_th_DefineObjects_0 = new DefineObjectsTag();
    __jspx_th_DefineObjects_0.setPageContext(pageContext);
    __jspx_th_DefineObjects_0.setParent( null);
    __jspx_th_DefineObjects_0.doStartTag();
    renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
    renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
    portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
    // If the tag asks to skip the page, the method returns at once; the finally block still
    // releases the page context.
    if (__jspx_th_DefineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
      __jspx_th_DefineObjects_0.release();
      return;
    }
    // The attributes are read again after the end tag, so the values used below are the ones
    // present once the tag has finished.
    renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
    renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
    portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
    __jspx_th_DefineObjects_0.release();

      out.write(_jspx_text2);
      // Builds the stylesheet URL from the portlet context path and passes it through the render
      // response for encoding; for example, a context path of "/console" gives
      // "/console/theme/wizard.css" before encoding.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/wizard.css").toString()));
      out.write(_jspx_text3);
      
//
//  Create the main form part for the JSP, using Faces view tag, which in turn use the
//  Faces portlet Tags to render the UI
//
      if (_jspx_meth_f_view_0(pageContext)) {
        // True means some nested tag ended with SKIP_PAGE, so nothing more is written for this
        // request.
        return;
      }
      out.write(_jspx_text0);
      } catch( Throwable t ) {
        // A failure other than a skip-page signal discards any buffered output and goes to the
        // page context's error handling. A skip-page signal ends the page silently, and the
        // WsSkipPageException subtype prints its trace only when tracing is enabled.
        if( !(t instanceof SkipPageException)){
            JspWriter out = _jspx_out;
            // Clearing is attempted only when a writer exists and it is buffered; a buffer size of
            // 0 means earlier output may already have been sent.
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } else {
          if (t instanceof WsSkipPageException) {
           ( (WsSkipPageException) t).printStackTraceIfTraceEnabled();
          }
        }
      } finally {
        // Runs on every exit, including the early returns and handled errors, so the page context
        // always goes back to the factory; the factory is still null only if getDefaultFactory
        // itself failed.
        if (factory != null) factory.releasePageContext(pageContext);
      }
    }

  // Load the resource bundle for the MRI for the console
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();
    LoadBundleTag __jspx_th_f_loadBundle_0 = new LoadBundleTag();
    __jspx_th_f_loadBundle_0.setPageContext(pageContext);
    __jspx_th_f_loadBundle_0.setParent((Tag) _jspx_parent);
    // The bundle name is whatever PageExpressions.value returns for this string; setVar then
    // exposes the bundle as "MRI", which the button titles further down reference.
    __jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.vmi.configuration.common.VMIConfigMRI", java.lang.String.class));
    __jspx_th_f_loadBundle_0.setVar("MRI");
    __jspx_th_f_loadBundle_0.doStartTag();
    // Same ending as every helper here: SKIP_PAGE from doEndTag releases the handler and returns
    // true so each caller unwinds without writing more; otherwise the handler is released and
    // false lets the caller continue.
    if (__jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      __jspx_th_f_loadBundle_0.release();
      return true;
    }
    __jspx_th_f_loadBundle_0.release();
    return false;
  }

  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();
    AjaxRefreshSubmitTag __jspx_th_a_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    __jspx_th_a_ajaxRefreshSubmit_0.setPageContext(pageContext);
    __jspx_th_a_ajaxRefreshSubmit_0.setParent((Tag) _jspx_parent);
    // The onstart and oncomplete values are passed to the tag as client-side script text for the
    // start and end of a refresh.
    __jspx_th_a_ajaxRefreshSubmit_0.setId("gettingStartedWizard_ajaxRefreshSubmit");
    __jspx_th_a_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    __jspx_th_a_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
    __jspx_th_a_ajaxRefreshSubmit_0.doStartTag();
    if (__jspx_th_a_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
      __jspx_th_a_ajaxRefreshSubmit_0.release();
      return true;
    }
    __jspx_th_a_ajaxRefreshSubmit_0.release();
    return false;
  }

  // Display the outputText object that contains the associated task string
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_0.setId("configureDateTime_kickoffText");
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    // The text comes from the state machine's kickoffString expression, passed as an Object, and
    // the style class also goes through PageExpressions.value.
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{datetimeStateMachine.kickoffString}", java.lang.Object.class));
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();
    CommandExButtonTag __jspx_th_h_commandExButton_0 = new CommandExButtonTag();
    __jspx_th_h_commandExButton_0.setPageContext(pageContext);
    __jspx_th_h_commandExButton_0.setParent((Tag) _jspx_parent);
    __jspx_th_h_commandExButton_0.setId("wizard_restartButton");
    // The label comes from the launch bean, the tooltip from the MRI bundle, onRestart is bound as
    // the click listener, and the rendered expression uses the bean's showRestart value.
    __jspx_th_h_commandExButton_0.setValue("#{datetimeTaskLaunchBean.restartButtonMessage}");
    __jspx_th_h_commandExButton_0.setTitle("#{MRI.VALUE_RESTART}");
    __jspx_th_h_commandExButton_0.setActionListener("#{datetimeTaskLaunchBean.onRestart}");
    __jspx_th_h_commandExButton_0.setRendered("#{datetimeTaskLaunchBean.showRestart}");
    __jspx_th_h_commandExButton_0.doStartTag();
    if (__jspx_th_h_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
      __jspx_th_h_commandExButton_0.release();
      return true;
    }
    __jspx_th_h_commandExButton_0.release();
    return false;
  }

  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();
    CommandExButtonTag __jspx_th_h_commandExButton_1 = new CommandExButtonTag();
    __jspx_th_h_commandExButton_1.setPageContext(pageContext);
    __jspx_th_h_commandExButton_1.setParent((Tag) _jspx_parent);
    // Unlike the restart button this one has no rendered condition, so it appears whenever the
    // enclosing button panel is rendered.
    __jspx_th_h_commandExButton_1.setId("wizard_closeButton");
    __jspx_th_h_commandExButton_1.setValue("#{MRI.VALUE_CLOSE}");
    __jspx_th_h_commandExButton_1.setTitle("#{MRI.VALUE_CLOSE}");
    __jspx_th_h_commandExButton_1.setActionListener("#{datetimeTaskLaunchBean.onClose}");
    __jspx_th_h_commandExButton_1.doStartTag();
    if (__jspx_th_h_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
      __jspx_th_h_commandExButton_1.release();
      return true;
    }
    __jspx_th_h_commandExButton_1.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
    _jspx_th_h_panelBox_2.setPageContext(pageContext);
    _jspx_th_h_panelBox_2.setParent((Tag) _jspx_parent);
    _jspx_th_h_panelBox_2.setId("buttons_panelBox");
    // "lineDirection" places the restart and close buttons side by side. The body, including both
    // buttons, is written only when doStartTag does not return SKIP_BODY.
    _jspx_th_h_panelBox_2.setLayout("lineDirection");
    _jspx_th_h_panelBox_2.setStyleClass("updatePanelNoPadding");
    if (_jspx_th_h_panelBox_2.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jspx_text9);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_h_panelBox_2, pageContext)) {
        return true;
      }
      out.write(_jspx_text10);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_h_panelBox_2, pageContext)) {
        return true;
      }
      out.write(_jspx_text11);
    }
    if (_jspx_th_h_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelBox_2.release();
      return true;
    }
    _jspx_th_h_panelBox_2.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
    _jspx_th_h_panelBox_1.setPageContext(pageContext);
    _jspx_th_h_panelBox_1.setParent((Tag) _jspx_parent);
    _jspx_th_h_panelBox_1.setId("kickoff_panelBox");
    _jspx_th_h_panelBox_1.setLayout("pageDirection");
    _jspx_th_h_panelBox_1.setStyleClass("updateLineSpace");
    // Bound to taskLaunched, while the tabbed panel below uses the negated expression, so on one
    // render the kickoff text and buttons or the wizard tabs are shown, not both.
    _jspx_th_h_panelBox_1.setRendered("#{datetimeTaskLaunchBean.taskLaunched}");
    if (_jspx_th_h_panelBox_1.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jspx_text8);
      if (_jspx_meth_h_outputText_0(_jspx_th_h_panelBox_1, pageContext)) {
        return true;
      }
      out.write(_jspx_text8);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_h_panelBox_1, pageContext)) {
        return true;
      }
      out.write(_jspx_text5);
    }
    if (_jspx_th_h_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelBox_1.release();
      return true;
    }
    _jspx_th_h_panelBox_1.release();
    return false;
  }

  private boolean _jspx_meth_exfaces_tabbedPanel_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    TabbedPanelTag _jspx_th_usmc_tabbedPanel_0 = new TabbedPanelTag();
    _jspx_th_usmc_tabbedPanel_0.setPageContext(pageContext);
    _jspx_th_usmc_tabbedPanel_0.setParent((Tag) _jspx_parent);
    _jspx_th_usmc_tabbedPanel_0.setId("editorDate_wizard");
    _jspx_th_usmc_tabbedPanel_0.setIncludeButtons("true");
    // The handler is the same datetimeStateMachine bean whose kickoffString feeds the kickoff
    // text, so both views draw on one state object.
    _jspx_th_usmc_tabbedPanel_0.setHandler("#{datetimeStateMachine}");
    _jspx_th_usmc_tabbedPanel_0.setRendered("#{!datetimeTaskLaunchBean.taskLaunched}");
    int __jspx_eval_usmc_tabbedPanel_0 = _jspx_th_usmc_tabbedPanel_0.doStartTag();
    if (__jspx_eval_usmc_tabbedPanel_0 != Tag.SKIP_BODY) {
      // For any result other than SKIP_BODY or EVAL_BODY_INCLUDE, the body is buffered: the writer
      // is swapped for a pushed BodyContent that the tag receives before doInitBody.
      if (__jspx_eval_usmc_tabbedPanel_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_usmc_tabbedPanel_0.setBodyContent((BodyContent) out);
        _jspx_th_usmc_tabbedPanel_0.doInitBody();
      }
      // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN; with a
      // single pass it is written once.
      do {
        out.write(_jspx_text13);
      } while (_jspx_th_usmc_tabbedPanel_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // popBody must match the earlier pushBody, or later siblings would keep writing into this
      // tag's buffer instead of the page.
      if (__jspx_eval_usmc_tabbedPanel_0 != Tag.EVAL_BODY_INCLUDE) pageContext.popBody();
    }
    if (_jspx_th_usmc_tabbedPanel_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_tabbedPanel_0.release();
      return true;
    }
    _jspx_th_usmc_tabbedPanel_0.release();
    return false;
  }

  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
    _jspx_th_h_panelBox_0.setPageContext(pageContext);
    _jspx_th_h_panelBox_0.setParent((Tag) _jspx_parent);
    _jspx_th_h_panelBox_0.setId("main_panelBox");
    _jspx_th_h_panelBox_0.setLayout("pageDirection");
    _jspx_th_h_panelBox_0.setStyleClass("updatePanelNoPadding");
    _jspx_th_h_panelBox_0.setWidth("100%");
    if (_jspx_th_h_panelBox_0.doStartTag() != Tag.SKIP_BODY) {
      // Children are emitted in page order: the Ajax refresh, the kickoff panel, then the tabbed
      // panel, with spacing fragments written between them.
      out.write(_jspx_text5);
      // While an Ajax refresh runs the page is put into its wait state
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_h_panelBox_0, pageContext)) {
        return true;
      }
      out.write(_jspx_text7);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_h_panelBox_0, pageContext)) {
        return true;
      }
      out.write(_jspx_text12);
      if (_jspx_meth_exfaces_tabbedPanel_0(_jspx_th_h_panelBox_0, pageContext)) {
        return true;
      }
      out.write(_jspx_text14);
    }
    if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelBox_0.release();
      return true;
    }
    _jspx_th_h_panelBox_0.release();
    return false;
  }

  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    UsmcFormTag __jspx_th_usmc_form_0 = new UsmcFormTag();
    __jspx_th_usmc_form_0.setPageContext(pageContext);
    __jspx_th_usmc_form_0.setParent((Tag) _jspx_parent);
    __jspx_th_usmc_form_0.setId("form2");
    // The whole main panel is nested in this form, so the buttons and the tabbed wizard controls
    // sit inside it.
    if (__jspx_th_usmc_form_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jspx_text6);
      if (_jspx_meth_hx_panelBox_0(__jspx_th_usmc_form_0, pageContext)) {
        return true;
      }
      out.write(_jspx_text5);
    }
    if (__jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      __jspx_th_usmc_form_0.release();
      return true;
    }
    __jspx_th_usmc_form_0.release();
    return false;
  }

  // Runs the launch bean's hooks before and after the page is rendered
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    ScriptCollectorTag __jspx_th_h_scriptCollector_0 = new ScriptCollectorTag();
    __jspx_th_h_scriptCollector_0.setPageContext(pageContext);
    __jspx_th_h_scriptCollector_0.setParent((Tag) _jspx_parent);
    __jspx_th_h_scriptCollector_0.setPostRender("#{datetimeTaskLaunchBean.onPageLoadEnd}");
    __jspx_th_h_scriptCollector_0.setPreRender("#{datetimeTaskLaunchBean.onPageLoadBegin}");
    __jspx_th_h_scriptCollector_0.setId("datetimeEditWizard_scriptCollector");
    if (__jspx_th_h_scriptCollector_0.doStartTag() != Tag.SKIP_BODY) {
      out.write(_jspx_text5);
      // The form, and everything inside it, is nested in the script collector, so the begin and
      // end hooks bracket the whole form.
      if (_jspx_meth_usmc_form_0(__jspx_th_h_scriptCollector_0, pageContext)) {
        return true;
      }
      out.write(_jspx_text4);
    }
    if (__jspx_th_h_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      __jspx_th_h_scriptCollector_0.release();
      return true;
    }
    __jspx_th_h_scriptCollector_0.release();
    return false;
  }

  private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();
    ViewTag __jspx_th_f_view_0 = new ViewTag();
    __jspx_th_f_view_0.setPageContext(pageContext);
    // The top-level tag of the Faces tree, so it has no parent; every other helper receives its
    // enclosing tag as the parent.
    __jspx_th_f_view_0.setParent(null);
    int __jspx_eval_f_view_0 = __jspx_th_f_view_0.doStartTag();
    if (__jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // Uses the same buffered-body handling as the tabbed panel: the writer is swapped only when
      // the tag requests buffering and restored by popBody after the loop.
      if (__jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        __jspx_th_f_view_0.setBodyContent((BodyContent) out);
        __jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jspx_text0);
        // The bundle tag runs before the script collector so that the "MRI" variable already
        // exists when the nested buttons reference it.
        if (_jspx_meth_f_loadBundle_0(__jspx_th_f_view_0, pageContext)) {
          return true;
        }
        out.write(_jspx_text4);
        if (_jspx_meth_hx_scriptCollector_0(__jspx_th_f_view_0, pageContext)) {
          return true;
        }
        out.write(_jspx_text0);
      } while (__jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (__jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) pageContext.popBody();
    }
    // Once the view tag has ended, false tells _jspService to write its final line break and
    // finish normally.
    if (__jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      __jspx_th_f_view_0.release();
      return true;
    }
    __jspx_th_f_view_0.release();
    return false;
  }
}
