/*
 * Renders the setup wizard page as HTML. The service method writes a doctype and a run of
 * stylesheet links, then hands off to a tree of private render methods. Each render method drives
 * one JSP tag through its start, body and end calls against the shared page context, writing
 * whitespace and nested children in between. A true result from any render method means a tag
 * asked to skip the rest of the page, and each caller returns at once, so the signal climbs back
 * to the service method. The page holds a JSF view that loads the message bundle as msgs, then a
 * form with the wizard, a modal dialog to confirm leaving, hidden buttons that the dialog's
 * buttons click, a hidden close flag, and browser scripts.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Extends the runtime's HTTP JSP base class and implements its class-information interface. The
 * three getters below answer that interface from static fields, so every instance reports the same
 * values.
 */
public final class _SetupWizard extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Nothing in this class assigns a value here, so getDependants returns null.
   */
  private static String[] dependants;
  public String[] getDependants() {
      return dependants;
  }

  /**
   * Version text handed out by getVersionInformation; it is fixed at "unknown" for every instance.
   */
  private static String classVersion    = new String("unknown"); 
  /**
   * Returned by isDebugClassFile and fixed at false.
   */
  private static boolean debugClassFile =    false;
  public String getVersionInformation() {
    return classVersion;
  }
  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Template text is held as char arrays built once when the class loads, so each request passes
   * them straight to JspWriter.write(char[]) with no string conversion.
   */
  private static final char[] NEWLINE = "\n".toCharArray();
  /**
   * Opens the response with blank lines and an HTML 4.01 Transitional doctype.
   */
  private static final char[] DOCTYPE = "\n\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
  /**
   * The three CSS_LINK pieces interlock around the URLs printed between them. START opens the
   * first link and its single-quoted href, MIDDLE closes one href and opens the next link, and END
   * closes the last. N stylesheets therefore need START, N-1 MIDDLEs and END; the seven links
   * below use six MIDDLEs.
   */
  private static final char[] CSS_LINK_START = "\n<link rel=\"stylesheet\" type=\"text/css\"\n\thref='".toCharArray();
  private static final char[] CSS_LINK_MIDDLE = "'\n\ttitle=\"Style\">\n<link rel=\"stylesheet\" type=\"text/css\"\n\thref='".toCharArray();
  private static final char[] CSS_LINK_END = "'\n\ttitle=\"Style\">\n".toCharArray();
  /**
   * The INDENT arrays are only the whitespace between tags, so they change the layout of the HTML
   * source but not the component structure. Each is reused wherever the same run of newlines and
   * tabs is needed.
   */
  private static final char[] INDENT_1 = "\n\t".toCharArray();
  private static final char[] INDENT_2 = "\n\t\n\t\t".toCharArray();
  private static final char[] INDENT_3 = "\n\t\t\t\n\t\t\t".toCharArray();
  private static final char[] INDENT_4 = "\n\t\t\t".toCharArray();
  private static final char[] INDENT_5 = "\n\t\t\t\t\n\t\t\t".toCharArray();
  private static final char[] INDENT_6 = "\n\t\t".toCharArray();
  private static final char[] INDENT_7 = "\n\t\t\n\t\t".toCharArray();
  private static final char[] INDENT_8 = "\n\t\t\t\n\t\t\t\n\t\t\t".toCharArray();
  private static final char[] INDENT_9 = "\t\t\n\t\t\t\t".toCharArray();
  private static final char[] INDENT_10 = "\n\t\t\t\t".toCharArray();
  private static final char[] INDENT_11 = "\n\t\t\t\t\t\t".toCharArray();
  private static final char[] INDENT_12 = "\n\t\t\t\t\t".toCharArray();
  private static final char[] INDENT_13 = "\n\t\t\t\t\t\n\t\t\t".toCharArray();
  private static final char[] INDENT_14 = "\n\t\t\t\n\t\t\t\t".toCharArray();
  private static final char[] INDENT_15 = "\n\t\t\n\t".toCharArray();
  private static final char[] INDENT_16 = "\n\n\t".toCharArray();
  private static final char[] INDENT_17 = "\n\t\n\t".toCharArray();
  private static final char[] INDENT_18 = "  \n\t\t".toCharArray();
  /**
   * Client script written after the form. startHourglass runs from the form's onsubmit and calls
   * waitState(true). It then schedules stopHourglass for 5000 ms later, which calls
   * waitState(false), so the wait state lifts if the user stays on the page.
   */
  private static final char[] HOURGLASS_SCRIPT = "\n\t\t\n\t\t    <script type=\"text/javascript\">\n\t\t    function startHourglass() {\n\t\t      waitState(true);\n\t\t      // Clear the wait state after 5 seconds if the user has not gone to the next page.\n\t\t      //   If this is not done, if customer chooses to stay on the page after a browser refresh,\n\t\t      //   setup wizard will hang.  (XB294858)\n\t\t      setTimeout(stopHourglass, 5000);\n\t    \t}\n\n\t    \tfunction stopHourglass() {\n\t\t    \twaitState(false);\n\t    \t}\n\t    \t\n\t\t    </script>\n\t".toCharArray();
  /**
   * Written after each pass of the view body; the three-newline array ends the page when the view
   * renders normally.
   */
  private static final char[] BLANK_LINES_2 = "\n\n".toCharArray();
  private static final char[] BLANK_LINES_3 = "\n\n\n".toCharArray();
private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap;

    /**
     * Handles one request. It sets up the page context, writes the head section, and binds the
     * portlet objects needed to build stylesheet URLs. It then renders the JSF view tree, and in
     * every case releases the page context at the end.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // set local variables
        JspFactory jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            // The default factory supplies the page context and also takes it back in the finally
            // block; a null factory means nothing to release.
            jspxFactory = JspFactory.getDefaultFactory();
            
            // The content type and UTF-8 charset are set before the page context creates its
            // writer, because the servlet API applies the charset only if it is set before the
            // writer is obtained.
            response.setContentType("text/html; charset=UTF-8");
            
            // Arguments: no error page URL, no session required, an 8192-character buffer, and
            // auto-flush on. With this buffer, the catch block can still discard output that has
            // not been flushed yet.
            pageContext = jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            // A second reference to the same writer, so the catch block can reach it even though
            // nested tags may change what the page context returns as its writer.
            _jspx_out = out;
            
            // The single doctype write sits between runs of newlines; these writes only shape the
            // HTML source.
            _jspx_out.write(NEWLINE);
            _jspx_out.write(DOCTYPE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            
// The portlet defineObjects tag places the current portlet request, response and config into page
// scope. It has no parent and no body.
com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
_jspx_th_portlet_defineObjects_0.setParent(null);
int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
// The three portlet objects are looked up after doStartTag, once the tag has had the chance to
// store them; a missing attribute gives null.
javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
// If the tag asks to skip the page, it is released and the method returns with only the head
// written so far. The finally block still releases the page context.
if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_portlet_defineObjects_0.release();
  return;
}
// The portlet objects are read again after doEndTag, so the values used below reflect anything the
// tag stored while ending.
renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
            _jspx_th_portlet_defineObjects_0.release();
            
            // Each stylesheet URL is the portlet context path plus a fixed theme file, passed
            // through renderResponse.encodeURL. For example, a context path of "/wiz" gives
            // "/wiz/theme/wizard.css" before encoding. The URL is printed inside the single-quoted
            // href that the surrounding arrays open and close.
            _jspx_out.write(CSS_LINK_START);
            // String.valueOf turns a null context path into the text "null", so such a path still
            // yields a URL rather than an exception at this step.
            _jspx_out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/wizard.css").toString()));
            _jspx_out.write(CSS_LINK_MIDDLE);
            _jspx_out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/tabbedPanel.css").toString()));
            _jspx_out.write(CSS_LINK_MIDDLE);
            _jspx_out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/messagebox.css").toString()));
            _jspx_out.write(CSS_LINK_MIDDLE);
            _jspx_out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/stylesheet.css").toString()));
            _jspx_out.write(CSS_LINK_MIDDLE);
            _jspx_out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/corestyles.css").toString()));
            _jspx_out.write(CSS_LINK_MIDDLE);
            _jspx_out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/newFaceDataTable.css").toString()));
            _jspx_out.write(CSS_LINK_MIDDLE);
            _jspx_out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/JfAUIMLStyles.css").toString()));
            _jspx_out.write(CSS_LINK_END);
            // renderView returns true only when some tag inside the view asked to skip the page.
            // In that case nothing more is written and control falls through to the finally block.
            // On a normal render, three newlines end the page before returning.
            if (renderView(pageContext)) {
            } else {
            	_jspx_out.write(BLANK_LINES_3);
            	return;
            }
    } catch (Throwable t) {
        // An ordinary exception discards the buffered output first. The page context's exception
        // handling then starts from an empty buffer rather than after half a page.
        if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            // Clearing is attempted only when the writer exists and is buffered; a zero buffer
            // size means there is nothing to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // A null page context means the failure came before setup finished, and nothing is
            // handed on.
            if (pageContext != null) pageContext.handlePageException(t);
        } else {
        	// A skip-page exception is not treated as an error. Only the container's own subtype
        	// gets its stack trace printed, and only when tracing is on.
        	if (t instanceof WsSkipPageException)
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
        }
    } finally {
        // Runs on every path, including the early returns above, so the page context is always
        // returned to the factory that created it.
        if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
    }
    }
        /**
         * Loads the wizard framework's message bundle under the page variable msgs. Every later
         * #{msgs...} expression on the page depends on this, which is why renderView calls it
         * before anything else in the view body. Returns true only when the tag's end asks to skip
         * the page.
         */
        private boolean renderLoadBundle(javax.servlet.jsp.tagext.JspTag parent_jspx_th_PageContext, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_PageContext);
        // The basename is a plain bundle name passed through PageExpressions.value with a String
        // target type, like the other literal attributes on this page.
        _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.vmi.setupwizard.common.SetupWizardFrameworkMRI", java.lang.String.class));
        _jspx_th_f_loadBundle_0.setVar("msgs");
        int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }

    /**
     * Places an Ajax refresh-submit component with id ajaxRefreshSubmit1 directly inside the form.
     * No target is set, unlike the two inside the dialogs holder. Has no body, and returns true
     * only on a skip-page end.
     */
    private boolean renderAjaxRefreshSubmit1(javax.servlet.jsp.tagext.JspTag parent_jspx_th_PageContext, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_ex_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_ex_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_ex_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_PageContext);
        _jspx_th_ex_ajaxRefreshSubmit_0.setId("ajaxRefreshSubmit1");
        int _jspx_eval_ex_ajaxRefreshSubmit_0 = _jspx_th_ex_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_ex_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_ex_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * Renders the wizard component, bound to the stateMachine expression and given the id
     * setupWizard. Whether it includes Ajax support comes from stateMachine.includeAjax. Its body
     * is only whitespace, so the component itself produces the wizard's content.
     */
    private boolean renderWizard(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_form, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.WizardTag _jspx_th_us_wizard_0 = new com.ibm.usmi.console.faces.taglib.WizardTag();
        _jspx_th_us_wizard_0.setPageContext(pageContext);
        _jspx_th_us_wizard_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_form);
        _jspx_th_us_wizard_0.setStateMachine("#{stateMachine}");
        _jspx_th_us_wizard_0.setId("setupWizard");
        _jspx_th_us_wizard_0.setIncludeAjax("#{stateMachine.includeAjax}");
        int _jspx_eval_us_wizard_0 = _jspx_th_us_wizard_0.doStartTag();
        // Standard body-tag handling. SKIP_BODY omits the body, and EVAL_BODY_INCLUDE writes it
        // straight to the current writer. Any other result buffers it into a pushed BodyContent
        // that the tag receives before doInitBody.
        if (_jspx_eval_us_wizard_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_us_wizard_0 != Tag.EVAL_BODY_INCLUDE) {
                // pushBody makes the buffer the page context's current writer, so the local out
                // must be switched to it as well; writing to the old writer would bypass the tag.
                out = pageContext.pushBody();
                _jspx_th_us_wizard_0.setBodyContent((BodyContent) out);
                _jspx_th_us_wizard_0.doInitBody();
            }
            // The body is written once, then repeated for as long as doAfterBody returns
            // EVAL_BODY_AGAIN. For example, a tag that returns it twice and then SKIP_BODY gets
            // three copies of the body.
            do {
                out.write(INDENT_5);
                int evalDoAfterBody = _jspx_th_us_wizard_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops the buffer only if one was pushed, restoring the enclosing writer for the
            // sibling tags that follow.
            if (_jspx_eval_us_wizard_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_us_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_us_wizard_0.release();
            return true;
        }
        _jspx_th_us_wizard_0.release();
        return false;
    }

    /**
     * Second Ajax refresh-submit, with the dialogsHolder panel group as its target.
     * renderDialogsHolder places it inside that group. Returns true only on a skip-page end.
     */
    private boolean renderAjaxRefreshSubmit2(javax.servlet.jsp.tagext.JspTag parent_jspx_th_f_verbatim23, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_ex_ajaxRefreshSubmit_2 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_ex_ajaxRefreshSubmit_2.setPageContext(pageContext);
        _jspx_th_ex_ajaxRefreshSubmit_2.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_f_verbatim23);
        _jspx_th_ex_ajaxRefreshSubmit_2.setId("ajaxRefreshSubmit2");
        _jspx_th_ex_ajaxRefreshSubmit_2.setTarget("dialogsHolder");
        int _jspx_eval_ex_ajaxRefreshSubmit_2 = _jspx_th_ex_ajaxRefreshSubmit_2.doStartTag();
        if (_jspx_th_ex_ajaxRefreshSubmit_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_ajaxRefreshSubmit_2.release();
            return true;
        }
        _jspx_th_ex_ajaxRefreshSubmit_2.release();
        return false;
    }

    /**
     * Output text with id privUsrLbl showing the bundle message exitoutput1, used as the first
     * line of the leave-wizard dialog. Returns true only on a skip-page end.
     */
    private boolean renderPrivUsrLabel(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_panelBox_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_panelBox_0);
        _jspx_th_h_outputText_2.setId("privUsrLbl");
        _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{msgs.exitoutput1}", java.lang.Object.class));
        int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
        }
        _jspx_th_h_outputText_2.release();
        return false;
    }

    /**
     * Output text with id output2 showing the bundle message exitoutput2, placed under the first
     * message in the dialog's panel.
     */
    private boolean renderOutput2(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_panelBox_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(pageContext);
        _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_panelBox_0);
        _jspx_th_h_outputText_3.setId("output2");
        _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{msgs.exitoutput2}", java.lang.Object.class));
        int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
        if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_3.release();
            return true;
        }
        _jspx_th_h_outputText_3.release();
        return false;
    }

    /**
     * Behavior attached to the hidden boot-option button. On onclick it applies the actions get
     * and stop to the component with id confReqFsDialog, the confirm dialog.
     */
    private boolean renderHiddenBootOptionBehavior(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_commandExButton_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_ex_behavior_15 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_ex_behavior_15.setPageContext(pageContext);
        _jspx_th_ex_behavior_15.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_commandExButton_0);
        _jspx_th_ex_behavior_15.setEvent("onclick");
        _jspx_th_ex_behavior_15.setId("hiddendBootOptionBe");
        _jspx_th_ex_behavior_15.setBehaviorAction("get;stop");
        _jspx_th_ex_behavior_15.setTargetAction("confReqFsDialog");
        int _jspx_eval_ex_behavior_15 = _jspx_th_ex_behavior_15.doStartTag();
        if (_jspx_th_ex_behavior_15.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_behavior_15.release();
            return true;
        }
        _jspx_th_ex_behavior_15.release();
        return false;
    }

    /**
     * A submit button styled display:none, with id hiddenBootOptionButton. Users never see it. The
     * radio-button script clicks it by client id, and its nested behavior then acts on the confirm
     * dialog.
     */
    private boolean renderHiddenBootOptionButton(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_panelBox_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_ex_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_ex_commandExButton_0.setPageContext(pageContext);
        _jspx_th_ex_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_panelBox_0);
        _jspx_th_ex_commandExButton_0.setId("hiddenBootOptionButton");
        _jspx_th_ex_commandExButton_0.setType("submit");
        _jspx_th_ex_commandExButton_0.setValue("Hidden Button");
        _jspx_th_ex_commandExButton_0.setStyle("display:none;");
        int _jspx_eval_ex_commandExButton_0 = _jspx_th_ex_commandExButton_0.doStartTag();
        // The behavior is rendered inside the button's body so that its parent is this button,
        // which is how the onclick handler gets attached to it.
        if (_jspx_eval_ex_commandExButton_0 != Tag.SKIP_BODY) {
            out.write(INDENT_11);
            if (renderHiddenBootOptionBehavior(_jspx_th_ex_commandExButton_0, pageContext))
                return true;
            out.write(INDENT_10);
        }
        if (_jspx_th_ex_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_commandExButton_0.release();
            return true;
        }
        _jspx_th_ex_commandExButton_0.release();
        return false;
    }

    /**
     * Supplies the radio group's choices from stateMachine.bootOptionSelectItems. It must be
     * nested inside the radio tag to belong to that group.
     */
    private boolean renderBootOptionSelectItems(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_selectOneRadio_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
        _jspx_th_f_selectItems_0.setPageContext(pageContext);
        _jspx_th_f_selectItems_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_selectOneRadio_0);
        _jspx_th_f_selectItems_0.setId("selectItems1");
        _jspx_th_f_selectItems_0.setValue(cynovik.PageExpressions.value("#{stateMachine.bootOptionSelectItems}", java.lang.Object.class));
        int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();
        if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_selectItems_0.release();
            return true;
        }
        _jspx_th_f_selectItems_0.release();
        return false;
    }

    /**
     * Radio group with id globalFsType. Its value is stateMachine.bootOptionValue, its layout is
     * pageDirection, and it has tab index 1, ahead of the OK (2) and Cancel (3) buttons. Enabled
     * and disabled states use separate style classes.
     */
    private boolean renderGlobalFsTypeRadio(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_panelBox_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag _jspx_th_ex_selectOneRadio_0 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
        _jspx_th_ex_selectOneRadio_0.setPageContext(pageContext);
        _jspx_th_ex_selectOneRadio_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_panelBox_0);
        _jspx_th_ex_selectOneRadio_0.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
        _jspx_th_ex_selectOneRadio_0.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
        _jspx_th_ex_selectOneRadio_0.setEnabledClass(cynovik.PageExpressions.value("selectOneRadio_Enabled", java.lang.String.class));
        _jspx_th_ex_selectOneRadio_0.setId("globalFsType");
        _jspx_th_ex_selectOneRadio_0.setValue(cynovik.PageExpressions.value("#{stateMachine.bootOptionValue}", java.lang.Object.class));
        _jspx_th_ex_selectOneRadio_0.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
        _jspx_th_ex_selectOneRadio_0.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
        // The value-change listener is a method expression that takes a ValueChangeEvent and
        // returns void. The state machine's processBootOptionValueChanged runs whenever a
        // submitted choice differs from the bound value.
        _jspx_th_ex_selectOneRadio_0.setValueChangeListener(cynovik.PageExpressions.method("#{stateMachine.processBootOptionValueChanged}", void.class, javax.faces.event.ValueChangeEvent.class));
        int _jspx_eval_ex_selectOneRadio_0 = _jspx_th_ex_selectOneRadio_0.doStartTag();
        if (_jspx_eval_ex_selectOneRadio_0 != Tag.SKIP_BODY) {
            // The select items are written between the radio tag's start and end, so they are read
            // as this group's options.
            out.write(INDENT_12);
            if (renderBootOptionSelectItems(_jspx_th_ex_selectOneRadio_0, pageContext))
                return true;
            out.write(INDENT_10);
        }
        if (_jspx_th_ex_selectOneRadio_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_selectOneRadio_0.release();
            return true;
        }
        _jspx_th_ex_selectOneRadio_0.release();
        return false;
    }

    /**
     * Panel box with id privUsrPnl that stacks the dialog's body with pageDirection layout. It
     * holds the two message lines, the hidden boot-option button, and the radio group.
     */
    private boolean renderPrivUsrPanel(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_panelDialog_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_ex_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_ex_panelBox_0.setPageContext(pageContext);
        _jspx_th_ex_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_panelDialog_0);
        _jspx_th_ex_panelBox_0.setId("privUsrPnl");
        _jspx_th_ex_panelBox_0.setLayout("pageDirection");
        int _jspx_eval_ex_panelBox_0 = _jspx_th_ex_panelBox_0.doStartTag();
        if (_jspx_eval_ex_panelBox_0 != Tag.SKIP_BODY) {
            // Children are rendered in the order they appear: label, second message, hidden
            // button, radio group. A true result from any of them stops the panel at once.
            out.write(INDENT_9);
            if (renderPrivUsrLabel(_jspx_th_ex_panelBox_0, pageContext))
                return true;
            out.write(INDENT_10);
            if (renderOutput2(_jspx_th_ex_panelBox_0, pageContext))
                return true;
            out.write(INDENT_10);
            if (renderHiddenBootOptionButton(_jspx_th_ex_panelBox_0, pageContext))
                return true;
            out.write(INDENT_10);
            if (renderGlobalFsTypeRadio(_jspx_th_ex_panelBox_0, pageContext))
                return true;
            out.write(INDENT_13);
        }
        if (_jspx_th_ex_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_panelBox_0.release();
            return true;
        }
        _jspx_th_ex_panelBox_0.release();
        return false;
    }

    /**
     * On onclick of the dialog's OK button, applies the actions click and stop to hiddenOkButton.
     * The visible button thus hands the work to the hidden form-level button that carries the
     * accept action.
     */
    private boolean renderBehavior13(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_commandExButton_1, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_ex_behavior_13 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_ex_behavior_13.setPageContext(pageContext);
        _jspx_th_ex_behavior_13.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_commandExButton_1);
        _jspx_th_ex_behavior_13.setEvent("onclick");
        _jspx_th_ex_behavior_13.setBehaviorAction("click;stop");
        _jspx_th_ex_behavior_13.setId("behavior13");
        _jspx_th_ex_behavior_13.setTargetAction("hiddenOkButton");
        int _jspx_eval_ex_behavior_13 = _jspx_th_ex_behavior_13.doStartTag();
        if (_jspx_th_ex_behavior_13.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_behavior_13.release();
            return true;
        }
        _jspx_th_ex_behavior_13.release();
        return false;
    }

    /**
     * Does the same as the onclick behavior for the Enter key: pressing Enter on the OK button
     * clicks hiddenOkButton and stops.
     */
    private boolean renderEnterKeyBehavior(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_commandExButton_1, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorKeyPressTag _jspx_th_ex_behaviorKeyPress_0 = new com.ibm.faces.taglib.html_extended.BehaviorKeyPressTag();
        _jspx_th_ex_behaviorKeyPress_0.setPageContext(pageContext);
        _jspx_th_ex_behaviorKeyPress_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_commandExButton_1);
        _jspx_th_ex_behaviorKeyPress_0.setBehaviorAction("click;stop");
        _jspx_th_ex_behaviorKeyPress_0.setTargetAction("hiddenOkButton");
        _jspx_th_ex_behaviorKeyPress_0.setKey("enter");
        int _jspx_eval_ex_behaviorKeyPress_0 = _jspx_th_ex_behaviorKeyPress_0.doStartTag();
        if (_jspx_th_ex_behaviorKeyPress_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_behaviorKeyPress_0.release();
            return true;
        }
        _jspx_th_ex_behaviorKeyPress_0.release();
        return false;
    }

    /**
     * Visible OK button of the dialog, tab index 2, labelled and titled from msgs.valueok. It has
     * no action of its own; its two nested behaviors forward both click and Enter to
     * hiddenOkButton.
     */
    private boolean renderButton2(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_panelGroup_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_ex_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_ex_commandExButton_1.setPageContext(pageContext);
        _jspx_th_ex_commandExButton_1.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_panelGroup_0);
        _jspx_th_ex_commandExButton_1.setTabindex("2");
        _jspx_th_ex_commandExButton_1.setId("button2");
        _jspx_th_ex_commandExButton_1.setStyleClass("commandExButton");
        _jspx_th_ex_commandExButton_1.setType("submit");
        _jspx_th_ex_commandExButton_1.setValue("#{msgs.valueok}");
        _jspx_th_ex_commandExButton_1.setTitle("#{msgs.valueok}");
        int _jspx_eval_ex_commandExButton_1 = _jspx_th_ex_commandExButton_1.doStartTag();
        if (_jspx_eval_ex_commandExButton_1 != Tag.SKIP_BODY) {
            // Both behaviors are nested in the button body so each attaches to this button.
            out.write(INDENT_12);
            if (renderBehavior13(_jspx_th_ex_commandExButton_1, pageContext))
                return true;
            out.write(INDENT_12);
            if (renderEnterKeyBehavior(_jspx_th_ex_commandExButton_1, pageContext))
                return true;
            out.write(INDENT_10);
        }
        if (_jspx_th_ex_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_commandExButton_1.release();
            return true;
        }
        _jspx_th_ex_commandExButton_1.release();
        return false;
    }

    /**
     * On onclick of the dialog's Cancel button, applies click and stop to cancelHiddenButton,
     * which carries the reject action.
     */
    private boolean renderHideDialogBehavior(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_commandExButton_2, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_ex_behavior_17 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_ex_behavior_17.setPageContext(pageContext);
        _jspx_th_ex_behavior_17.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_commandExButton_2);
        _jspx_th_ex_behavior_17.setId("hideDialogBe");
        _jspx_th_ex_behavior_17.setBehaviorAction("click;stop");
        _jspx_th_ex_behavior_17.setTargetAction("cancelHiddenButton");
        _jspx_th_ex_behavior_17.setEvent("onclick");
        int _jspx_eval_ex_behavior_17 = _jspx_th_ex_behavior_17.doStartTag();
        if (_jspx_th_ex_behavior_17.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_behavior_17.release();
            return true;
        }
        _jspx_th_ex_behavior_17.release();
        return false;
    }

    /**
     * Enter on the Cancel button also clicks cancelHiddenButton and stops.
     */
    private boolean renderCancelEnterKeyBehavior(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_commandExButton_2, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorKeyPressTag _jspx_th_ex_behaviorKeyPress_1 = new com.ibm.faces.taglib.html_extended.BehaviorKeyPressTag();
        _jspx_th_ex_behaviorKeyPress_1.setPageContext(pageContext);
        _jspx_th_ex_behaviorKeyPress_1.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_commandExButton_2);
        _jspx_th_ex_behaviorKeyPress_1.setBehaviorAction("click;stop");
        _jspx_th_ex_behaviorKeyPress_1.setTargetAction("cancelHiddenButton");
        _jspx_th_ex_behaviorKeyPress_1.setKey("enter");
        int _jspx_eval_ex_behaviorKeyPress_1 = _jspx_th_ex_behaviorKeyPress_1.doStartTag();
        if (_jspx_th_ex_behaviorKeyPress_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_behaviorKeyPress_1.release();
            return true;
        }
        _jspx_th_ex_behaviorKeyPress_1.release();
        return false;
    }

    /**
     * Visible Cancel button, tab index 3, labelled and titled from msgs.valuecancel. Its type is
     * reset rather than submit. Clicking it or pressing Enter is forwarded to cancelHiddenButton
     * by its nested behaviors.
     */
    private boolean renderButton1(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_panelGroup_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_ex_commandExButton_2 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_ex_commandExButton_2.setPageContext(pageContext);
        _jspx_th_ex_commandExButton_2.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_panelGroup_0);
        _jspx_th_ex_commandExButton_2.setTabindex("3");
        _jspx_th_ex_commandExButton_2.setId("button1");
        _jspx_th_ex_commandExButton_2.setStyleClass("commandExButton");
        _jspx_th_ex_commandExButton_2.setType("reset");
        _jspx_th_ex_commandExButton_2.setValue("#{msgs.valuecancel}");
        _jspx_th_ex_commandExButton_2.setTitle("#{msgs.valuecancel}");
        int _jspx_eval_ex_commandExButton_2 = _jspx_th_ex_commandExButton_2.doStartTag();
        if (_jspx_eval_ex_commandExButton_2 != Tag.SKIP_BODY) {
            out.write(INDENT_12);
            if (renderHideDialogBehavior(_jspx_th_ex_commandExButton_2, pageContext))
                return true;
            out.write(INDENT_12);
            if (renderCancelEnterKeyBehavior(_jspx_th_ex_commandExButton_2, pageContext))
                return true;
            out.write(INDENT_10);
        }
        if (_jspx_th_ex_commandExButton_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_commandExButton_2.release();
            return true;
        }
        _jspx_th_ex_commandExButton_2.release();
        return false;
    }

    /**
     * Panel group with id group1 and style panelDialog_Footer. It holds the dialog's OK button and
     * then its Cancel button, in that order.
     */
    private boolean renderFooterGroup(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_panelDialog_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
        _jspx_th_h_panelGroup_0.setPageContext(pageContext);
        _jspx_th_h_panelGroup_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_panelDialog_0);
        _jspx_th_h_panelGroup_0.setId("group1");
        _jspx_th_h_panelGroup_0.setStyleClass(cynovik.PageExpressions.value("panelDialog_Footer", java.lang.String.class));
        int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
        if (_jspx_eval_h_panelGroup_0 != Tag.SKIP_BODY) {
            out.write(INDENT_14);
            if (renderButton2(_jspx_th_h_panelGroup_0, pageContext))
                return true;
            out.write(INDENT_10);
            if (renderButton1(_jspx_th_h_panelGroup_0, pageContext))
                return true;
            out.write(INDENT_5);
        }
        if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_0.release();
            return true;
        }
        _jspx_th_h_panelGroup_0.release();
        return false;
    }

    /**
     * Script with id radioButton_script. It defines ProcessRadioButtonClick, which compares the
     * clicked radio's value with the current stateMachine.bootOptionValue text. It then clicks the
     * element whose id is stateMachine.hiddenBootOptionButtonClientID and returns true. The #{...}
     * parts are written inside the script text.
     */
    private boolean renderRadioButtonScript(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_panelDialog_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.ScriptTag _jspx_th_ex_script_0 = new com.ibm.usmi.console.faces.taglib.ScriptTag();
        _jspx_th_ex_script_0.setPageContext(pageContext);
        _jspx_th_ex_script_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_panelDialog_0);
        _jspx_th_ex_script_0.setId("radioButton_script");
        _jspx_th_ex_script_0.setType("text/javascript");
        _jspx_th_ex_script_0.setValue("\n\t\t\tfunction ProcessRadioButtonClick(thisObj, thisEvent)\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\tvar value = '#{stateMachine.bootOptionValue}';\n\t\t\t\t\t\t\tif(thisObj.value != value)\n\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t//triger ajax request if value changed\n\t\t\t \t\t\t\t\t\n\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t\tdocument.getElementById('#{stateMachine.hiddenBootOptionButtonClientID}').click();\n\t\t\t\t\t\t\treturn true;\n\t\t\t\t\t\t}");
        int _jspx_eval_ex_script_0 = _jspx_th_ex_script_0.doStartTag();
        if (_jspx_th_ex_script_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_script_0.release();
            return true;
        }
        _jspx_th_ex_script_0.release();
        return false;
    }

    /**
     * Modal dialog with id confReqFsDialog, titled from msgs.exitwizard. It is centred, movable,
     * and has a title bar but no close button. The other tags on the page find it by this id: the
     * hidden buttons' behaviors and ajaxRefreshSubmit3.
     */
    private boolean renderConfirmDialog(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_panelDialog_1, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelDialogTag _jspx_th_ex_panelDialog_0 = new com.ibm.faces.taglib.html_extended.PanelDialogTag();
        _jspx_th_ex_panelDialog_0.setPageContext(pageContext);
        _jspx_th_ex_panelDialog_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_panelDialog_1);
        _jspx_th_ex_panelDialog_0.setType("modal");
        _jspx_th_ex_panelDialog_0.setId("confReqFsDialog");
        _jspx_th_ex_panelDialog_0.setStyleClass("panelDialog");
        // Set to show initially, so whenever the rendered condition below is true the dialog opens
        // as soon as the page loads.
        _jspx_th_ex_panelDialog_0.setInitiallyShow("true");
        // The dialog and all its children are rendered only when stateMachine.renderCancelDialog
        // evaluates true.
        _jspx_th_ex_panelDialog_0.setRendered("#{stateMachine.renderCancelDialog}");
        _jspx_th_ex_panelDialog_0.setAlign("center");
        _jspx_th_ex_panelDialog_0.setValign("middle");
        _jspx_th_ex_panelDialog_0.setShowTitleBar("true");
        _jspx_th_ex_panelDialog_0.setShowTitleCloseButton("false");
        _jspx_th_ex_panelDialog_0.setMovable("true");
        _jspx_th_ex_panelDialog_0.setTitle("#{msgs.exitwizard}");
        int _jspx_eval_ex_panelDialog_0 = _jspx_th_ex_panelDialog_0.doStartTag();
        if (_jspx_eval_ex_panelDialog_0 != Tag.SKIP_BODY) {
            // Body order: the message and radio panel, then the footer buttons, then the radio
            // script.
            out.write(INDENT_8);
            if (renderPrivUsrPanel(_jspx_th_ex_panelDialog_0, pageContext))
                return true;
            out.write(INDENT_3);
            out.write(INDENT_4);
            if (renderFooterGroup(_jspx_th_ex_panelDialog_0, pageContext))
                return true;
            out.write(INDENT_4);
            if (renderRadioButtonScript(_jspx_th_ex_panelDialog_0, pageContext))
                return true;
            out.write(INDENT_6);
        }
        if (_jspx_th_ex_panelDialog_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_panelDialog_0.release();
            return true;
        }
        _jspx_th_ex_panelDialog_0.release();
        return false;
    }

    /**
     * Third Ajax refresh-submit, targeting the confirm dialog confReqFsDialog, so a refresh can
     * redraw just the dialog. It is placed in the dialogs holder after the dialog.
     */
    private boolean renderAjaxRefreshSubmit3(javax.servlet.jsp.tagext.JspTag parent_jspx_th_f_verbatim23, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_ex_ajaxRefreshSubmit_4 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_ex_ajaxRefreshSubmit_4.setPageContext(pageContext);
        _jspx_th_ex_ajaxRefreshSubmit_4.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_f_verbatim23);
        _jspx_th_ex_ajaxRefreshSubmit_4.setId("ajaxRefreshSubmit3");
        _jspx_th_ex_ajaxRefreshSubmit_4.setTarget("confReqFsDialog");
        int _jspx_eval_ex_ajaxRefreshSubmit_4 = _jspx_th_ex_ajaxRefreshSubmit_4.doStartTag();
        if (_jspx_th_ex_ajaxRefreshSubmit_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_ajaxRefreshSubmit_4.release();
            return true;
        }
        _jspx_th_ex_ajaxRefreshSubmit_4.release();
        return false;
    }

    /**
     * Panel group with id dialogsHolder that wraps the confirm dialog and two Ajax
     * refresh-submits, one targeting this group and one targeting the dialog. The dialog area can
     * therefore be refreshed as a whole or on its own.
     */
    private boolean renderDialogsHolder(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_form, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_1 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
        _jspx_th_h_panelGroup_1.setPageContext(pageContext);
        _jspx_th_h_panelGroup_1.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_form);
        _jspx_th_h_panelGroup_1.setId("dialogsHolder");
        int _jspx_eval_h_panelGroup_1 = _jspx_th_h_panelGroup_1.doStartTag();
        if (_jspx_eval_h_panelGroup_1 != Tag.SKIP_BODY) {
            // The refresh-submit for the holder comes first, then the dialog, then the dialog's
            // own refresh-submit. A true result from any of them ends the group at once.
            out.write(INDENT_6);
            if (renderAjaxRefreshSubmit2(_jspx_th_h_panelGroup_1, pageContext))
                return true;
            out.write(INDENT_7);
            out.write(INDENT_6);
            if (renderConfirmDialog(_jspx_th_h_panelGroup_1, pageContext))
                return true;
            out.write(INDENT_6);
            if (renderAjaxRefreshSubmit3(_jspx_th_h_panelGroup_1, pageContext))
                return true;
            out.write(INDENT_15);
        }
        if (_jspx_th_h_panelGroup_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_1.release();
            return true;
        }
        _jspx_th_h_panelGroup_1.release();
        return false;
    }

    /**
     * On onclick of cancelHiddenButton, applies the actions hide, get and stop to the confirm
     * dialog.
     */
    private boolean renderCallHideDialogBehavior(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_panelGroup_2, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_ex_behavior_18 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_ex_behavior_18.setPageContext(pageContext);
        _jspx_th_ex_behavior_18.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_panelGroup_2);
        _jspx_th_ex_behavior_18.setId("callHideDialogBe");
        _jspx_th_ex_behavior_18.setEvent("onclick");
        _jspx_th_ex_behavior_18.setBehaviorAction("hide;get;stop");
        _jspx_th_ex_behavior_18.setTargetAction("confReqFsDialog");
        int _jspx_eval_ex_behavior_18 = _jspx_th_ex_behavior_18.doStartTag();
        if (_jspx_th_ex_behavior_18.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_behavior_18.release();
            return true;
        }
        _jspx_th_ex_behavior_18.release();
        return false;
    }

    /**
     * Hidden submit button with id cancelHiddenButton. Its action is
     * stateMachine.doRejectCancelWizardDialogAction. Because immediate is true, JSF runs the
     * action in the apply-request-values phase, before validation and model updates. Cancelling
     * the dialog therefore does not submit or validate the radio choice.
     */
    private boolean renderCancelHiddenButton(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_form, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_ex_commandExButton_4 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_ex_commandExButton_4.setPageContext(pageContext);
        _jspx_th_ex_commandExButton_4.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_form);
        _jspx_th_ex_commandExButton_4.setId("cancelHiddenButton");
        _jspx_th_ex_commandExButton_4.setStyleClass("commandExButton");
        _jspx_th_ex_commandExButton_4.setStyle("display:none;");
        _jspx_th_ex_commandExButton_4.setType("submit");
        _jspx_th_ex_commandExButton_4.setValue("Hidden Cancel");
        _jspx_th_ex_commandExButton_4.setImmediate("true");
        _jspx_th_ex_commandExButton_4.setAction("#{stateMachine.doRejectCancelWizardDialogAction}");
        int _jspx_eval_ex_commandExButton_4 = _jspx_th_ex_commandExButton_4.doStartTag();
        if (_jspx_eval_ex_commandExButton_4 != Tag.SKIP_BODY) {
            out.write(INDENT_6);
            if (renderCallHideDialogBehavior(_jspx_th_ex_commandExButton_4, pageContext))
                return true;
            out.write(INDENT_1);
        }
        if (_jspx_th_ex_commandExButton_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_commandExButton_4.release();
            return true;
        }
        _jspx_th_ex_commandExButton_4.release();
        return false;
    }

    /**
     * On onclick of hiddenOkButton, applies hide, get and stop to the confirm dialog.
     */
    private boolean renderBehavior14(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_panelGroup_3, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_ex_behavior_19 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_ex_behavior_19.setPageContext(pageContext);
        _jspx_th_ex_behavior_19.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_panelGroup_3);
        _jspx_th_ex_behavior_19.setEvent("onclick");
        _jspx_th_ex_behavior_19.setBehaviorAction("hide;get;stop");
        _jspx_th_ex_behavior_19.setId("behavior14");
        _jspx_th_ex_behavior_19.setTargetAction("confReqFsDialog");
        int _jspx_eval_ex_behavior_19 = _jspx_th_ex_behavior_19.doStartTag();
        if (_jspx_th_ex_behavior_19.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_behavior_19.release();
            return true;
        }
        _jspx_th_ex_behavior_19.release();
        return false;
    }

    /**
     * Hidden submit button with id hiddenOkButton, clicked by the dialog's OK button and its
     * Enter-key behavior. Its action is stateMachine.doAcceptCancelWizardDialogAction. It is not
     * immediate, so the form goes through normal validation and model updates before the action
     * runs.
     */
    private boolean renderHiddenOkButton(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_form, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_ex_commandExButton_5 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_ex_commandExButton_5.setPageContext(pageContext);
        _jspx_th_ex_commandExButton_5.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_form);
        _jspx_th_ex_commandExButton_5.setId("hiddenOkButton");
        _jspx_th_ex_commandExButton_5.setStyleClass("commandExButton");
        _jspx_th_ex_commandExButton_5.setStyle("display:none;");
        _jspx_th_ex_commandExButton_5.setType("submit");
        _jspx_th_ex_commandExButton_5.setValue("OK");
        _jspx_th_ex_commandExButton_5.setAction("#{stateMachine.doAcceptCancelWizardDialogAction}");
        int _jspx_eval_ex_commandExButton_5 = _jspx_th_ex_commandExButton_5.doStartTag();
        if (_jspx_eval_ex_commandExButton_5 != Tag.SKIP_BODY) {
            out.write(INDENT_6);
            if (renderBehavior14(_jspx_th_ex_commandExButton_5, pageContext))
                return true;
            out.write(INDENT_1);
        }
        if (_jspx_th_ex_commandExButton_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_commandExButton_5.release();
            return true;
        }
        _jspx_th_ex_commandExButton_5.release();
        return false;
    }

    /**
     * On onclick of radioClickButton, applies hide, get and stop to the confirm dialog.
     */
    private boolean renderBehavior15(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_panelGroup_4, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_ex_behavior_20 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_ex_behavior_20.setPageContext(pageContext);
        _jspx_th_ex_behavior_20.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_panelGroup_4);
        _jspx_th_ex_behavior_20.setEvent("onclick");
        _jspx_th_ex_behavior_20.setBehaviorAction("hide;get;stop");
        _jspx_th_ex_behavior_20.setId("behavior15");
        _jspx_th_ex_behavior_20.setTargetAction("confReqFsDialog");
        int _jspx_eval_ex_behavior_20 = _jspx_th_ex_behavior_20.doStartTag();
        if (_jspx_th_ex_behavior_20.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_behavior_20.release();
            return true;
        }
        _jspx_th_ex_behavior_20.release();
        return false;
    }

    /**
     * Hidden immediate submit button with id radioClickButton. It sets no action, so clicking it
     * submits the form and runs its nested behavior on the dialog without calling a state-machine
     * action from this tag.
     */
    private boolean renderRadioClickButton(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_form, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_ex_commandExButton_6 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_ex_commandExButton_6.setPageContext(pageContext);
        _jspx_th_ex_commandExButton_6.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_form);
        _jspx_th_ex_commandExButton_6.setId("radioClickButton");
        _jspx_th_ex_commandExButton_6.setStyleClass("commandExButton");
        _jspx_th_ex_commandExButton_6.setStyle("display:none;");
        _jspx_th_ex_commandExButton_6.setType("submit");
        _jspx_th_ex_commandExButton_6.setValue("OK");
        _jspx_th_ex_commandExButton_6.setImmediate("true");
        int _jspx_eval_ex_commandExButton_6 = _jspx_th_ex_commandExButton_6.doStartTag();
        if (_jspx_eval_ex_commandExButton_6 != Tag.SKIP_BODY) {
            out.write(INDENT_6);
            if (renderBehavior15(_jspx_th_ex_commandExButton_6, pageContext))
                return true;
            out.write(INDENT_1);
        }
        if (_jspx_th_ex_commandExButton_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_commandExButton_6.release();
            return true;
        }
        _jspx_th_ex_commandExButton_6.release();
        return false;
    }

    /**
     * Hidden input with id closeBrowser bound to stateMachine.closeBrowserValue. The close-browser
     * script reads its value length: any non-empty value closes the window and suppresses the
     * leave prompt.
     */
    private boolean renderCloseBrowserInput(javax.servlet.jsp.tagext.JspTag parent_jspx_th_h_form, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_h_inputHidden_0 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
        _jspx_th_h_inputHidden_0.setPageContext(pageContext);
        _jspx_th_h_inputHidden_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_h_form);
        _jspx_th_h_inputHidden_0.setId("closeBrowser");
        _jspx_th_h_inputHidden_0.setValue(cynovik.PageExpressions.value("#{stateMachine.closeBrowserValue}", java.lang.Object.class));
        int _jspx_eval_h_inputHidden_0 = _jspx_th_h_inputHidden_0.doStartTag();
        if (_jspx_th_h_inputHidden_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputHidden_0.release();
            return true;
        }
        _jspx_th_h_inputHidden_0.release();
        return false;
    }

    /**
     * The form with id form1 that holds every interactive component of the page. Its onsubmit
     * calls startHourglass, which is defined by the script that renderScriptCollector writes after
     * this form.
     */
    private boolean renderForm(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_scriptCollector_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.FormTag _jspx_th_h_form_0 = new com.sun.faces.taglib.html_basic.FormTag();
        _jspx_th_h_form_0.setPageContext(pageContext);
        _jspx_th_h_form_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_scriptCollector_0);
        _jspx_th_h_form_0.setId("form1");
        _jspx_th_h_form_0.setStyleClass(cynovik.PageExpressions.value("form", java.lang.String.class));
        // Every submit of this form, including those from hidden buttons clicked by script, first
        // turns on the wait state. The hourglass script then clears it after five seconds.
        _jspx_th_h_form_0.setOnsubmit(cynovik.PageExpressions.value("startHourglass();", java.lang.String.class));
        int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
        if (_jspx_eval_h_form_0 != Tag.SKIP_BODY) {
            // Children render in this order: Ajax refresh-submit, the wizard, the dialogs holder,
            // the hidden cancel and OK buttons, the radio click button, and the close-browser
            // input. The hidden buttons need only be inside the form, because their behaviors find
            // the dialog by id.
            out.write(INDENT_3);
            if (renderAjaxRefreshSubmit1(_jspx_th_h_form_0, pageContext))
                return true;
            out.write(INDENT_4);
            if (renderWizard(_jspx_th_h_form_0, pageContext))
                return true;
            out.write(INDENT_1);
            if (renderDialogsHolder(_jspx_th_h_form_0, pageContext))
                return true;
            out.write(INDENT_1);
            if (renderCancelHiddenButton(_jspx_th_h_form_0, pageContext))
                return true;
            out.write(INDENT_16);
            if (renderHiddenOkButton(_jspx_th_h_form_0, pageContext))
                return true;
            out.write(INDENT_17);
            if (renderRadioClickButton(_jspx_th_h_form_0, pageContext))
                return true;
            out.write(INDENT_2);
            if (renderCloseBrowserInput(_jspx_th_h_form_0, pageContext))
                return true;
            out.write(INDENT_18);
        }
        if (_jspx_th_h_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_form_0.release();
            return true;
        }
        _jspx_th_h_form_0.release();
        return false;
    }

    /**
     * Script with id closeBrowser_Script. On load, it closes the window, after clearing
     * window.top.opener, when the hidden close field is non-empty. Otherwise it installs an
     * onbeforeunload handler. That handler returns the msgs.exitwizard_pop prompt unless the close
     * field is non-empty or the current step is SetupSummaryPage. For example, a field value "x"
     * has length 1, so the window closes and no prompt appears.
     */
    private boolean renderCloseBrowserScript(javax.servlet.jsp.tagext.JspTag parent_jspx_th_ex_scriptCollector_0, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.usmi.console.faces.taglib.ScriptTag _jspx_th_ex_script_1 = new com.ibm.usmi.console.faces.taglib.ScriptTag();
        _jspx_th_ex_script_1.setPageContext(pageContext);
        _jspx_th_ex_script_1.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_ex_scriptCollector_0);
        _jspx_th_ex_script_1.setId("closeBrowser_Script");
        _jspx_th_ex_script_1.setType("text/javascript");
        _jspx_th_ex_script_1.setValue("\t\n\t\tvar wizard = document.getElementById('#{stateMachine.wizardClientID}');\n\t\t\n\t\t\t\tif(document.getElementById('#{stateMachine.hiddenCloseBrowserClientID}').value.length>0){\n\t\t\t\t\twindow.top.opener = null;\n\t\t\t\t\twindow.close();\n\t\t\t\t}\n\t\t\t\twindow.onbeforeunload = function()\n\t\t\t\t\t\t\t{ \n\t\t\t\t\t\t\t\tvar currentstep='#{stateMachine.currentStep}';\n\t\t\t\t\t\t\t\tif(document.getElementById('#{stateMachine.hiddenCloseBrowserClientID}').value.length>0){}\n\t\t\t\t\t\t\t\telse if(currentstep=='SetupSummaryPage'){}\n\t\t\t\t\t\t\t\telse return '#{msgs.exitwizard_pop}';\n\t\t\t\t\t\t\t}\n\t\t\t  ");
        int _jspx_eval_ex_script_1 = _jspx_th_ex_script_1.doStartTag();
        if (_jspx_th_ex_script_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_script_1.release();
            return true;
        }
        _jspx_th_ex_script_1.release();
        return false;
    }

    /**
     * Script collector with id scriptCollector1 that wraps the form and the close-browser script.
     * Its body ends with the hourglass script as plain template text.
     */
    private boolean renderScriptCollector(javax.servlet.jsp.tagext.JspTag parent_jspx_th_f_verbatim14, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_ex_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_ex_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_ex_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) parent_jspx_th_f_verbatim14);
        _jspx_th_ex_scriptCollector_0.setId("scriptCollector1");
        int _jspx_eval_ex_scriptCollector_0 = _jspx_th_ex_scriptCollector_0.doStartTag();
        if (_jspx_eval_ex_scriptCollector_0 != Tag.SKIP_BODY) {
            // The form is rendered before the close-browser script, so the hidden close field and
            // the wizard already exist in the page when that script looks them up by id.
            out.write(INDENT_2);
            if (renderForm(_jspx_th_ex_scriptCollector_0, pageContext))
                return true;
            out.write(INDENT_6);
            if (renderCloseBrowserScript(_jspx_th_ex_scriptCollector_0, pageContext))
                return true;
            // The hourglass script is written as literal text inside the collector's body, after
            // the tags, rather than through a script tag.
            out.write(HOURGLASS_SCRIPT);
        }
        if (_jspx_th_ex_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_scriptCollector_0.release();
            return true;
        }
        _jspx_th_ex_scriptCollector_0.release();
        return false;
    }

    /**
     * Root of the component tree: a JSF view whose locale comes from stateMachine.locale, with no
     * parent tag. Its body loads the message bundle and then renders the script collector. It uses
     * the same body protocol as renderWizard, so the nested tags write into the view's buffer
     * whenever one is pushed.
     */
    private boolean renderView(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);
        // The locale is set before doStartTag, so the view applies it before any of the msgs
        // lookups in its body.
        _jspx_th_f_view_0.setLocale(cynovik.PageExpressions.value("#{stateMachine.locale}", java.lang.Object.class));
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                // After pushBody, pageContext.getOut returns the buffer. Every nested render
                // method fetches its writer from the page context, so all of their output lands
                // inside the view's body content.
                out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            // renderLoadBundle must come first in each pass, because the script collector's tags
            // use #{msgs...} expressions that need the msgs variable.
            do {
                out.write(NEWLINE);
                if (renderLoadBundle(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(INDENT_1);
                if (renderScriptCollector(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(BLANK_LINES_2);
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer only when a buffer was pushed; the service method then
            // writes the final newlines to the original page writer.
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }

}
