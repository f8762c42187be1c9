/*
 * Renders a page that reports the progress and results of a list of operations, inside a portlet.
 * _jspService writes the doctype and three stylesheet links, then hands the body to renderView0,
 * which builds the JSF view by calling one private render method per tag, nested the way the tags
 * nest. Each render method creates its tag handler, sets its parent to the caller's tag and sets
 * its attributes, many of them #{...} bindings on stateMachine, msgs, varoperations or
 * serverStatusBean. It then runs doStartTag, renders its children between whitespace fragments,
 * runs doEndTag and releases the tag. A true return means a tag asked to skip the rest of the
 * page; every caller then returns true at once, so no further output is written. Every render
 * method writes to pageContext.getOut(), so output lands in whatever writer the page context
 * exposes at that moment, including the view's pushed body.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.DataTableExTag;
import com.ibm.faces.taglib.html_extended.GraphicImageExTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.PanelDialogTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.ScriptTag;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.ColumnTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.InputHiddenTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import javax.faces.webapp.FacetTag;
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
import javax.servlet.jsp.tagext.Tag;

/**
 * 		Finish Page JSP
 */
public final class _FinishPage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation {

    /**
     * Not assigned anywhere in this class, so getDependants returns null.
     */
    private static String[] dependants;

    public String[] getDependants() {
        return dependants;
    }

	/**
	 * Fixed at the text unknown and returned by getVersionInformation; debugClassFile below
	 * likewise stays false, so isDebugClassFile always reports false.
	 */
	private static String classVersion = new String("unknown");
	private static boolean debugClassFile = false;

    public String getVersionInformation() {
        return classVersion;
    }

	
	
	public boolean isDebugClassFile(){
		return debugClassFile;
	}
	
	
	
  /**
   * Literal markup fragments written with out.write between tags, held as char arrays because
   * JspWriter.write takes them directly. staticText1 is the HTML 4.01 Transitional doctype; most
   * of the others are line breaks followed by tab indentation.
   */
  private static final char[] staticText1 =
  "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n".toCharArray();
  private static final char[] staticText2 =
  "\r\n".toCharArray();
  /**
   * staticText3 to staticText5 frame the stylesheet links. staticText3 opens the first link up to
   * its href quote. staticText4 closes one href and opens the next link, so it is written twice
   * for three links. staticText5 closes the last link.
   */
  private static final char[] staticText3 =
  "\r\n<link rel=\"stylesheet\" type=\"text/css\"\r\n\thref='".toCharArray();
  private static final char[] staticText4 =
  "'\r\n\ttitle=\"Style\">\r\n<link rel=\"stylesheet\" type=\"text/css\"\r\n\thref='".toCharArray();
  private static final char[] staticText5 =
  "'\r\n\ttitle=\"Style\">\r\n".toCharArray();
  private static final char[] staticText6 =
  "\r\n\t".toCharArray();
  private static final char[] staticText7 =
  "\r\n\t\t".toCharArray();
  private static final char[] staticText8 =
  "\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText9 =
  "\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText10 =
  "\r\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText11 =
  "\r\n\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText12 =
  "\r\n\t\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText13 =
  "\r\n\t\t\t".toCharArray();
  private static final char[] staticText14 =
  "\r\n\t\t\t\t".toCharArray();
  private static final char[] staticText15 =
  "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] staticText16 =
  "\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText17 =
  "\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText18 =
  "\r\n\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText19 =
  "\r\n\t\t\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText20 =
  "\r\n\t\t\t\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText21 =
  "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText22 =
  "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText23 =
  "\r\n\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText24 =
  "\r\n\t\t\t\t\t\t\t\t\t\t\t\r\n\r\n\t\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText25 =
  "\r\n\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText26 =
  "  \r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] staticText27 =
  "\r\n\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
  private static final char[] staticText28 =
  "\r\n\t\t\r\n\t".toCharArray();
  private static final char[] staticText29 =
  "\t\r\n\t".toCharArray();
  private static final char[] staticText30 =
  "\r\n\t\r\n\t".toCharArray();
  /**
   * Trailing blank lines, written only when the whole view finishes without any tag asking to skip
   * the page.
   */
  private static final char[] staticText31 =
  "\r\n\r\n\r\n".toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;




  /**
   * Handles one request. It prepares the page context, writes the head fragments and resolves the
   * portlet objects that the stylesheet URLs need, then delegates the body to renderView0. The
   * order matters: the URLs need renderRequest and renderResponse, and these are read only after
   * the define-objects tag has run.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context and its writer are obtained,
      // so the writer uses the UTF-8 encoding.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are no error page URL, no session, an 8192-character buffer and autoflush
      // on. Once more than 8192 characters are pending, output is flushed to the client. From then
      // on, the catch block's clearBuffer can only discard what has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


      // Doctype followed by seven line breaks, one for each staticText2 write.
      out.write(staticText1);
      out.write(staticText2);
      out.write(staticText2);
      out.write(staticText2);
      out.write(staticText2);
      out.write(staticText2);
      out.write(staticText2);
      out.write(staticText2);

// The define-objects tag publishes the portlet request, response and config as page-context
// attributes. It has no parent tag, and its doStartTag result is not used.
DefineObjectsTag _jspx_th_defineobjects_0 = new DefineObjectsTag();
_jspx_th_defineobjects_0.setPageContext(pageContext);
_jspx_th_defineobjects_0.setParent(null);
int _jspx_eval_defineobjects_0 = _jspx_th_defineobjects_0.doStartTag();
		// First lookup, right after doStartTag. findAttribute searches the page, request, session
		// and application scopes in that order, and yields null for a name the tag did not store.
		PortletRequest renderRequest = (PortletRequest) pageContext
				.findAttribute("renderRequest");
		RenderResponse renderResponse = (RenderResponse) pageContext
				.findAttribute("renderResponse");
		PortletConfig portletConfig = (PortletConfig) pageContext
				.findAttribute("portletConfig");
// A skip-page result from doEndTag ends the request here, before any stylesheet link is written.
// The finally block still releases the page context.
if (_jspx_th_defineobjects_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_defineobjects_0.release();
  return;
} else {
		// Looked up again after doEndTag, so the variables hold what the tag left in scope once it
		// finished. These are the values the stylesheet URLs below use.
		renderRequest = (PortletRequest) pageContext
				.findAttribute("renderRequest");
		renderResponse = (RenderResponse) pageContext
				.findAttribute("renderResponse");
		portletConfig = (PortletConfig) pageContext
				.findAttribute("portletConfig");
}
_jspx_th_defineobjects_0.release();

      out.write(staticText3);
      // Each stylesheet URL is the request's context path plus a theme path, passed through
      // renderResponse.encodeURL so the portlet container can rewrite it. With a context path of
      // /app, the raw URL is /app/theme/wizard.css. String.valueOf turns a null context path into
      // the text null. A null renderRequest or renderResponse throws NullPointerException here,
      // which the catch block handles.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/wizard.css").toString()));
      out.write(staticText4);
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/messagebox.css").toString()));
      out.write(staticText4);
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/stylesheet.css").toString()));
      out.write(staticText5);
      // renderView0 returns true when some tag asked to skip the page. The method then returns
      // without writing staticText31.
      if(renderView0( pageContext)) return;
      out.write(staticText31);
    } catch (Throwable t) {
      // SkipPageException is the normal way to stop a page. Only other throwables discard
      // unflushed output and go to handlePageException. With a zero-size buffer there is nothing
      // to clear, so clearBuffer is not called.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is still null when the failure happened before getPageContext returned. In
        // that case no page-level handling takes place here.
        if (pageContext != null) pageContext.handlePageException(t);
      }
// Checked separately from the branch above: a WsSkipPageException gets its stack trace printed
// when tracing is enabled.
if(t instanceof WsSkipPageException)
  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    } finally {
      // Runs on every exit from the try block, including the early returns after a skip-page
      // result. The page context is therefore returned to the factory whenever the factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

/**
 * Loads the page's message bundle and exposes it under the name msgs, which every #{msgs...}
 * binding on the page reads. It is the first child rendered in the view body, so the bundle exists
 * before any component that uses it. Like every render method here, it returns true only when
 * doEndTag asks to skip the page, after releasing the tag.
 */
private boolean renderLoadBundle0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
LoadBundleTag _jspx_th_bundle_0 = new LoadBundleTag();
_jspx_th_bundle_0.setPageContext(pageContext);
_jspx_th_bundle_0.setParent((Tag) parent);
_jspx_th_bundle_0.setBasename("com.ibm.vmi.setupwizard.common.SetupWizardFrameworkMRI");
_jspx_th_bundle_0.setVar("msgs");
int _jspx_eval_bundle_0 = _jspx_th_bundle_0.doStartTag();
// A skip-page request releases the tag and returns true. Each caller passes that result straight
// up to _jspService, which then stops.
if (_jspx_th_bundle_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_bundle_0.release();
  return true;
}
_jspx_th_bundle_0.release();
}
return false;
}

/**
 * Writes the dialog's description from stateMachine.finishDescription. Escaping is turned off, so
 * any markup in that value reaches the browser as HTML rather than as text.
 */
private boolean renderOutputText0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
_jspx_th_h_outputText_0.setPageContext(pageContext);
_jspx_th_h_outputText_0.setParent((Tag) parent);
_jspx_th_h_outputText_0.setStyleClass("outputText");
_jspx_th_h_outputText_0.setValue("#{stateMachine.finishDescription}");
_jspx_th_h_outputText_0.setId("finishDescription");
_jspx_th_h_outputText_0.setEscape("false");
int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
// The body fragment is written only when doStartTag allows body evaluation; SKIP_BODY suppresses
// it.
if (_jspx_eval_h_outputText_0 != Tag.SKIP_BODY) {
      out.write(staticText11);
}
if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_0.release();
  return true;
}
_jspx_th_h_outputText_0.release();
}
return false;
}

/**
 * Footer button of the dialog. Its label and its tooltip both come from msgs.closepage. Submitting
 * it invokes serverStatusBean.redirect as the JSF action.
 */
private boolean renderCommandExButton0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
_jspx_th_hx_commandExButton_0.setPageContext(pageContext);
_jspx_th_hx_commandExButton_0.setParent((Tag) parent);
_jspx_th_hx_commandExButton_0.setId("closePageButton");
_jspx_th_hx_commandExButton_0.setStyleClass("commandExButton");
_jspx_th_hx_commandExButton_0.setType("submit");
_jspx_th_hx_commandExButton_0.setValue("#{msgs.closepage}");
_jspx_th_hx_commandExButton_0.setTitle("#{msgs.closepage}");
_jspx_th_hx_commandExButton_0.setAction("#{serverStatusBean.redirect}");
int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
if (_jspx_eval_hx_commandExButton_0 != Tag.SKIP_BODY) {
      out.write(staticText12);
}
if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_commandExButton_0.release();
  return true;
}
_jspx_th_hx_commandExButton_0.release();
}
return false;
}

/**
 * Groups the close button under the panelDialog_Footer style class. Its only child is
 * renderCommandExButton0, and a true result from that call is passed straight up.
 */
private boolean renderPanelGroup0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGroupTag _jspx_th_hx_panelGroup_0 = new PanelGroupTag();
_jspx_th_hx_panelGroup_0.setPageContext(pageContext);
_jspx_th_hx_panelGroup_0.setParent((Tag) parent);
_jspx_th_hx_panelGroup_0.setId("group1");
_jspx_th_hx_panelGroup_0.setStyleClass("panelDialog_Footer");
int _jspx_eval_hx_panelGroup_0 = _jspx_th_hx_panelGroup_0.doStartTag();
if (_jspx_eval_hx_panelGroup_0 != Tag.SKIP_BODY) {
      out.write(staticText12);
if(renderCommandExButton0( _jspx_th_hx_panelGroup_0, pageContext)) return true;
      out.write(staticText11);
}
if (_jspx_th_hx_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_panelGroup_0.release();
  return true;
}
_jspx_th_hx_panelGroup_0.release();
}
return false;
}

/**
 * Stacks the dialog contents vertically with the pageDirection layout: the description text first,
 * then the footer group with the button.
 */
private boolean renderPanelBox0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
_jspx_th_hx_panelBox_0.setPageContext(pageContext);
_jspx_th_hx_panelBox_0.setParent((Tag) parent);
_jspx_th_hx_panelBox_0.setId("privUsrPnl");
_jspx_th_hx_panelBox_0.setLayout("pageDirection");
int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
      out.write(staticText11);
if(renderOutputText0( _jspx_th_hx_panelBox_0, pageContext)) return true;
      out.write(staticText11);
if(renderPanelGroup0( _jspx_th_hx_panelBox_0, pageContext)) return true;
      out.write(staticText10);
}
if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_panelBox_0.release();
  return true;
}
_jspx_th_hx_panelBox_0.release();
}
return false;
}

/**
 * Single-column grid, 400 wide, with no padding or spacing. It holds the dialog's panel box, so
 * its one child gives one row.
 */
private boolean renderPanelGrid1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
_jspx_th_h_panelGrid_0.setPageContext(pageContext);
_jspx_th_h_panelGrid_0.setParent((Tag) parent);
_jspx_th_h_panelGrid_0.setId("dialoggrid2");
_jspx_th_h_panelGrid_0.setCellpadding("0");
_jspx_th_h_panelGrid_0.setCellspacing("0");
_jspx_th_h_panelGrid_0.setWidth("400");
_jspx_th_h_panelGrid_0.setColumns("1");
int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
      out.write(staticText10);
if(renderPanelBox0( _jspx_th_h_panelGrid_0, pageContext)) return true;
      out.write(staticText9);
}
if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_0.release();
  return true;
}
_jspx_th_h_panelGrid_0.release();
}
return false;
}

/**
 * Modal dialog, shown as soon as the page loads, centred both ways and movable. It is rendered
 * only when stateMachine.renderContinueDialog is true; on other responses none of its children
 * appear. The title bar shows no close button, so the footer button is the dialog's only control.
 */
private boolean renderPanelDialog0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelDialogTag _jspx_th_hx_panelDialog_0 = new PanelDialogTag();
_jspx_th_hx_panelDialog_0.setPageContext(pageContext);
_jspx_th_hx_panelDialog_0.setParent((Tag) parent);
_jspx_th_hx_panelDialog_0.setType("modal");
_jspx_th_hx_panelDialog_0.setId("continueDialog");
_jspx_th_hx_panelDialog_0.setStyleClass("panelDialog");
_jspx_th_hx_panelDialog_0.setInitiallyShow("true");
_jspx_th_hx_panelDialog_0.setRendered("#{stateMachine.renderContinueDialog}");
_jspx_th_hx_panelDialog_0.setAlign("center");
_jspx_th_hx_panelDialog_0.setValign("middle");
_jspx_th_hx_panelDialog_0.setShowTitleBar("true");
_jspx_th_hx_panelDialog_0.setShowTitleCloseButton("false");
_jspx_th_hx_panelDialog_0.setMovable("true");
int _jspx_eval_hx_panelDialog_0 = _jspx_th_hx_panelDialog_0.doStartTag();
if (_jspx_eval_hx_panelDialog_0 != Tag.SKIP_BODY) {
      out.write(staticText9);
if(renderPanelGrid1( _jspx_th_hx_panelDialog_0, pageContext)) return true;
      out.write(staticText8);
}
if (_jspx_th_hx_panelDialog_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_panelDialog_0.release();
  return true;
}
_jspx_th_hx_panelDialog_0.release();
}
return false;
}

/**
 * Page title, from msgs.operationDetails. It is the first child of the heading grid and so takes
 * the first row.
 */
private boolean renderOutputText1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
_jspx_th_h_outputText_1.setPageContext(pageContext);
_jspx_th_h_outputText_1.setParent((Tag) parent);
_jspx_th_h_outputText_1.setStyleClass("pageTitleText");
_jspx_th_h_outputText_1.setId("finish_pageTitleText");
_jspx_th_h_outputText_1.setValue("#{msgs.operationDetails}");
int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_1.release();
  return true;
}
_jspx_th_h_outputText_1.release();
}
return false;
}

/**
 * Page subtitle, from msgs.operationDescription. It is the second child of the heading grid and so
 * takes the second row.
 */
private boolean renderOutputText2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
_jspx_th_h_outputText_2.setPageContext(pageContext);
_jspx_th_h_outputText_2.setParent((Tag) parent);
_jspx_th_h_outputText_2.setStyleClass("pageSubtitleText");
_jspx_th_h_outputText_2.setId("finish_pageDescText");
_jspx_th_h_outputText_2.setValue("#{msgs.operationDescription}");
int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_2.release();
  return true;
}
_jspx_th_h_outputText_2.release();
}
return false;
}

/**
 * One-column heading grid, so each child becomes one row and the row classes apply in order. The
 * title row gets pageTitleRow and the subtitle row gets pageSubtitleRow. Swapping the two render
 * calls would swap their styles.
 */
private boolean renderPanelGrid6( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
_jspx_th_h_panelGrid_1.setPageContext(pageContext);
_jspx_th_h_panelGrid_1.setParent((Tag) parent);
_jspx_th_h_panelGrid_1.setId("finish_headingText");
_jspx_th_h_panelGrid_1.setCellpadding("3");
_jspx_th_h_panelGrid_1.setCellspacing("0");
_jspx_th_h_panelGrid_1.setWidth("100%");
_jspx_th_h_panelGrid_1.setColumns("1");
_jspx_th_h_panelGrid_1.setRowClasses("pageTitleRow,pageSubtitleRow");
int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
if (_jspx_eval_h_panelGrid_1 != Tag.SKIP_BODY) {
      out.write(staticText10);
if(renderOutputText1( _jspx_th_h_panelGrid_1, pageContext)) return true;
      out.write(staticText10);
if(renderOutputText2( _jspx_th_h_panelGrid_1, pageContext)) return true;
      out.write(staticText16);
}
if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_1.release();
  return true;
}
_jspx_th_h_panelGrid_1.release();
}
return false;
}

/**
 * Two-column grid with padding 5, wrapping the heading grid, which is its only child.
 */
private boolean renderPanelGrid5( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
_jspx_th_h_panelGrid_2.setPageContext(pageContext);
_jspx_th_h_panelGrid_2.setParent((Tag) parent);
_jspx_th_h_panelGrid_2.setId("finish_heading");
_jspx_th_h_panelGrid_2.setCellpadding("5");
_jspx_th_h_panelGrid_2.setCellspacing("0");
_jspx_th_h_panelGrid_2.setWidth("100%");
_jspx_th_h_panelGrid_2.setColumns("2");
int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
if (_jspx_eval_h_panelGrid_2 != Tag.SKIP_BODY) {
      out.write(staticText9);
if(renderPanelGrid6( _jspx_th_h_panelGrid_2, pageContext)) return true;
      out.write(staticText8);
}
if (_jspx_th_h_panelGrid_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_2.release();
  return true;
}
_jspx_th_h_panelGrid_2.release();
}
return false;
}

/**
 * Outer heading container styled wizardPageHeadingContainer. It nests grid 5, which nests grid 6,
 * so the title text sits three grids deep.
 */
private boolean renderPanelGrid4( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();
_jspx_th_h_panelGrid_3.setPageContext(pageContext);
_jspx_th_h_panelGrid_3.setParent((Tag) parent);
_jspx_th_h_panelGrid_3.setId("finish_headContainer");
_jspx_th_h_panelGrid_3.setCellpadding("0");
_jspx_th_h_panelGrid_3.setCellspacing("0");
_jspx_th_h_panelGrid_3.setWidth("100%");
_jspx_th_h_panelGrid_3.setColumns("1");
_jspx_th_h_panelGrid_3.setStyleClass("wizardPageHeadingContainer");
int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
if (_jspx_eval_h_panelGrid_3 != Tag.SKIP_BODY) {
      out.write(staticText8);
if(renderPanelGrid5( _jspx_th_h_panelGrid_3, pageContext)) return true;
      out.write(staticText15);
}
if (_jspx_th_h_panelGrid_3.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_3.release();
  return true;
}
_jspx_th_h_panelGrid_3.release();
}
return false;
}

/**
 * Status image chosen by stateMachine.finishImage, with 4 pixels of horizontal space. It is the
 * first item on the progress line.
 */
private boolean renderGraphicImageEx0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
GraphicImageExTag _jspx_th_hx_graphicImageEx_0 = new GraphicImageExTag();
_jspx_th_hx_graphicImageEx_0.setPageContext(pageContext);
_jspx_th_hx_graphicImageEx_0.setParent((Tag) parent);
_jspx_th_hx_graphicImageEx_0.setStyleClass("graphicImageEx");
_jspx_th_hx_graphicImageEx_0.setId("finish_imageEx1");
_jspx_th_hx_graphicImageEx_0.setValue("#{stateMachine.finishImage}");
_jspx_th_hx_graphicImageEx_0.setHspace("4");
int _jspx_eval_hx_graphicImageEx_0 = _jspx_th_hx_graphicImageEx_0.doStartTag();
if (_jspx_th_hx_graphicImageEx_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_graphicImageEx_0.release();
  return true;
}
_jspx_th_hx_graphicImageEx_0.release();
}
return false;
}

/**
 * Progress text from stateMachine.progressDescription, placed between the status image and the
 * progress bar.
 */
private boolean renderOutputText3( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
_jspx_th_h_outputText_3.setPageContext(pageContext);
_jspx_th_h_outputText_3.setParent((Tag) parent);
_jspx_th_h_outputText_3.setId("finish_desc");
_jspx_th_h_outputText_3.setStyleClass("outputText");
_jspx_th_h_outputText_3.setValue("#{stateMachine.progressDescription}");
int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_3.release();
  return true;
}
_jspx_th_h_outputText_3.release();
}
return false;
}

/**
 * Progress bar image from a fixed theme path, with empty alt text. It is rendered only while
 * stateMachine.eventInProcess is true, so it is absent from responses where that binding is false.
 */
private boolean renderGraphicImageEx1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
GraphicImageExTag _jspx_th_hx_graphicImageEx_1 = new GraphicImageExTag();
_jspx_th_hx_graphicImageEx_1.setPageContext(pageContext);
_jspx_th_hx_graphicImageEx_1.setParent((Tag) parent);
_jspx_th_hx_graphicImageEx_1.setStyleClass("graphicImageEx");
_jspx_th_hx_graphicImageEx_1.setId("progressBarImage");
_jspx_th_hx_graphicImageEx_1.setValue("theme/img/progress_bar.gif");
_jspx_th_hx_graphicImageEx_1.setAlt("");
_jspx_th_hx_graphicImageEx_1.setRendered("#{stateMachine.eventInProcess}");
int _jspx_eval_hx_graphicImageEx_1 = _jspx_th_hx_graphicImageEx_1.doStartTag();
if (_jspx_th_hx_graphicImageEx_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_graphicImageEx_1.release();
  return true;
}
_jspx_th_hx_graphicImageEx_1.release();
}
return false;
}

/**
 * Lays out the status image, the progress text and the progress bar on one line with the
 * lineDirection layout, in call order.
 */
private boolean renderPanelBox2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
_jspx_th_hx_panelBox_1.setPageContext(pageContext);
_jspx_th_hx_panelBox_1.setParent((Tag) parent);
_jspx_th_hx_panelBox_1.setId("descriptionPanelBox_task1");
_jspx_th_hx_panelBox_1.setStyleClass("panelBox");
_jspx_th_hx_panelBox_1.setLayout("lineDirection");
int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
      out.write(staticText11);
if(renderGraphicImageEx0( _jspx_th_hx_panelBox_1, pageContext)) return true;
      out.write(staticText11);
if(renderOutputText3( _jspx_th_hx_panelBox_1, pageContext)) return true;
      out.write(staticText11);
if(renderGraphicImageEx1( _jspx_th_hx_panelBox_1, pageContext)) return true;
      out.write(staticText11);
}
if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_panelBox_1.release();
  return true;
}
_jspx_th_hx_panelBox_1.release();
}
return false;
}

/**
 * Heading above the operations table, from msgs.operationDetailTitle.
 */
private boolean renderOutputText4( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
_jspx_th_h_outputText_4.setPageContext(pageContext);
_jspx_th_h_outputText_4.setParent((Tag) parent);
_jspx_th_h_outputText_4.setStyleClass("outputText");
_jspx_th_h_outputText_4.setId("finish_operationOutput");
_jspx_th_h_outputText_4.setValue("#{msgs.operationDetailTitle}");
int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
if (_jspx_eval_h_outputText_4 != Tag.SKIP_BODY) {
      out.write(staticText11);
}
if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_4.release();
  return true;
}
_jspx_th_h_outputText_4.release();
}
return false;
}

/**
 * Header label of the description column, from msgs.operationColumnTitle.
 */
private boolean renderOutputText5( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
_jspx_th_h_outputText_5.setPageContext(pageContext);
_jspx_th_h_outputText_5.setParent((Tag) parent);
_jspx_th_h_outputText_5.setStyleClass("outputText");
_jspx_th_h_outputText_5.setValue("#{msgs.operationColumnTitle}");
_jspx_th_h_outputText_5.setId("text1111");
int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_5.release();
  return true;
}
_jspx_th_h_outputText_5.release();
}
return false;
}

/**
 * Makes its child the header facet of the description column. The body loop repeats while
 * doAfterBody returns EVAL_BODY_AGAIN, and each pass renders the label and its whitespace again.
 */
private boolean renderFacet0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
FacetTag _jspx_th_f_2 = new FacetTag();
_jspx_th_f_2.setPageContext(pageContext);
_jspx_th_f_2.setParent((Tag) parent);
_jspx_th_f_2.setName("header");
int _jspx_eval_f_2 = _jspx_th_f_2.doStartTag();
if (_jspx_eval_f_2 != Tag.SKIP_BODY) {
do {
      out.write(staticText21);
if(renderOutputText5( _jspx_th_f_2, pageContext)) return true;
      out.write(staticText20);
} while (_jspx_th_f_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
if (_jspx_th_f_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_f_2.release();
  return true;
}
_jspx_th_f_2.release();
}
return false;
}

/**
 * Per-row description. varoperations is the row variable set by the data table, so this reads the
 * description of the operation currently being rendered.
 */
private boolean renderOutputText6( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
_jspx_th_h_outputText_6.setPageContext(pageContext);
_jspx_th_h_outputText_6.setParent((Tag) parent);
_jspx_th_h_outputText_6.setId("descriptionHolder");
_jspx_th_h_outputText_6.setValue("#{varoperations.description}");
_jspx_th_h_outputText_6.setStyleClass("outputText");
int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
if (_jspx_eval_h_outputText_6 != Tag.SKIP_BODY) {
      out.write(staticText21);
}
if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_6.release();
  return true;
}
_jspx_th_h_outputText_6.release();
}
return false;
}

/**
 * First table column: the header facet, then the row's description.
 */
private boolean renderColumn0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
ColumnTag _jspx_th_h_column_0 = new ColumnTag();
_jspx_th_h_column_0.setPageContext(pageContext);
_jspx_th_h_column_0.setParent((Tag) parent);
_jspx_th_h_column_0.setId("column1");
int _jspx_eval_h_column_0 = _jspx_th_h_column_0.doStartTag();
if (_jspx_eval_h_column_0 != Tag.SKIP_BODY) {
      out.write(staticText20);
if(renderFacet0( _jspx_th_h_column_0, pageContext)) return true;
      out.write(staticText20);
if(renderOutputText6( _jspx_th_h_column_0, pageContext)) return true;
      out.write(staticText22);
}
if (_jspx_th_h_column_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_column_0.release();
  return true;
}
_jspx_th_h_column_0.release();
}
return false;
}

/**
 * Header label of the status column, from msgs.operationStatus.
 */
private boolean renderOutputText7( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
_jspx_th_h_outputText_7.setPageContext(pageContext);
_jspx_th_h_outputText_7.setParent((Tag) parent);
_jspx_th_h_outputText_7.setStyleClass("outputText");
_jspx_th_h_outputText_7.setValue("#{msgs.operationStatus}");
_jspx_th_h_outputText_7.setId("text3");
int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_7.release();
  return true;
}
_jspx_th_h_outputText_7.release();
}
return false;
}

/**
 * Header facet of the status column; its body loop works like the one in renderFacet0.
 */
private boolean renderFacet1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
FacetTag _jspx_th_f_3 = new FacetTag();
_jspx_th_f_3.setPageContext(pageContext);
_jspx_th_f_3.setParent((Tag) parent);
_jspx_th_f_3.setName("header");
int _jspx_eval_f_3 = _jspx_th_f_3.doStartTag();
if (_jspx_eval_f_3 != Tag.SKIP_BODY) {
do {
      out.write(staticText21);
if(renderOutputText7( _jspx_th_f_3, pageContext)) return true;
      out.write(staticText20);
} while (_jspx_th_f_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
if (_jspx_th_f_3.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_f_3.release();
  return true;
}
_jspx_th_f_3.release();
}
return false;
}

/**
 * Per-row status icon from varoperations.statusIcon, with 3 pixels of horizontal space so it
 * stands apart from the summary text beside it.
 */
private boolean renderGraphicImageEx2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
GraphicImageExTag _jspx_th_hx_graphicImageEx_2 = new GraphicImageExTag();
_jspx_th_hx_graphicImageEx_2.setPageContext(pageContext);
_jspx_th_hx_graphicImageEx_2.setParent((Tag) parent);
_jspx_th_hx_graphicImageEx_2.setStyleClass("graphicImageEx");
_jspx_th_hx_graphicImageEx_2.setId("statusIconHolder");
_jspx_th_hx_graphicImageEx_2.setValue("#{varoperations.statusIcon}");
_jspx_th_hx_graphicImageEx_2.setHspace("3");
int _jspx_eval_hx_graphicImageEx_2 = _jspx_th_hx_graphicImageEx_2.doStartTag();
if (_jspx_th_hx_graphicImageEx_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_graphicImageEx_2.release();
  return true;
}
_jspx_th_hx_graphicImageEx_2.release();
}
return false;
}

/**
 * Per-row status summary from varoperations.statusSummary, placed after the icon in the same cell.
 */
private boolean renderOutputText8( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
_jspx_th_h_outputText_8.setPageContext(pageContext);
_jspx_th_h_outputText_8.setParent((Tag) parent);
_jspx_th_h_outputText_8.setId("statusSummaryHolder");
_jspx_th_h_outputText_8.setValue("#{varoperations.statusSummary}");
_jspx_th_h_outputText_8.setStyleClass("outputText");
int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
if (_jspx_eval_h_outputText_8 != Tag.SKIP_BODY) {
      out.write(staticText20);
}
if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_8.release();
  return true;
}
_jspx_th_h_outputText_8.release();
}
return false;
}

/**
 * Status column: the header facet, then the icon and the summary together in one cell.
 */
private boolean renderColumn1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
ColumnTag _jspx_th_h_column_1 = new ColumnTag();
_jspx_th_h_column_1.setPageContext(pageContext);
_jspx_th_h_column_1.setParent((Tag) parent);
_jspx_th_h_column_1.setId("column2");
int _jspx_eval_h_column_1 = _jspx_th_h_column_1.doStartTag();
if (_jspx_eval_h_column_1 != Tag.SKIP_BODY) {
      out.write(staticText20);
if(renderFacet1( _jspx_th_h_column_1, pageContext)) return true;
      out.write(staticText23);
if(renderGraphicImageEx2( _jspx_th_h_column_1, pageContext)) return true;
      out.write(staticText20);
if(renderOutputText8( _jspx_th_h_column_1, pageContext)) return true;
      out.write(staticText24);
}
if (_jspx_th_h_column_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_column_1.release();
  return true;
}
_jspx_th_h_column_1.release();
}
return false;
}

/**
 * Header label of the start-time column, from msgs.operationStartTime.
 */
private boolean renderOutputText9( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
_jspx_th_h_outputText_9.setPageContext(pageContext);
_jspx_th_h_outputText_9.setParent((Tag) parent);
_jspx_th_h_outputText_9.setStyleClass("outputText");
_jspx_th_h_outputText_9.setValue("#{msgs.operationStartTime}");
_jspx_th_h_outputText_9.setId("text77");
int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_9.release();
  return true;
}
_jspx_th_h_outputText_9.release();
}
return false;
}

/**
 * Header facet of the start-time column; its body loop works like the one in renderFacet0.
 */
private boolean renderFacet2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
FacetTag _jspx_th_f_4 = new FacetTag();
_jspx_th_f_4.setPageContext(pageContext);
_jspx_th_f_4.setParent((Tag) parent);
_jspx_th_f_4.setName("header");
int _jspx_eval_f_4 = _jspx_th_f_4.doStartTag();
if (_jspx_eval_f_4 != Tag.SKIP_BODY) {
do {
      out.write(staticText21);
if(renderOutputText9( _jspx_th_f_4, pageContext)) return true;
      out.write(staticText20);
} while (_jspx_th_f_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
if (_jspx_th_f_4.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_f_4.release();
  return true;
}
_jspx_th_f_4.release();
}
return false;
}

/**
 * Per-row start time from varoperations.startTime. No converter is set here, so the cell shows
 * whatever text the component makes of the value.
 */
private boolean renderOutputText10( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
_jspx_th_h_outputText_10.setPageContext(pageContext);
_jspx_th_h_outputText_10.setParent((Tag) parent);
_jspx_th_h_outputText_10.setId("startTimeHolder");
_jspx_th_h_outputText_10.setValue("#{varoperations.startTime}");
_jspx_th_h_outputText_10.setStyleClass("outputText");
int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10.doStartTag();
if (_jspx_eval_h_outputText_10 != Tag.SKIP_BODY) {
      out.write(staticText20);
}
if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_10.release();
  return true;
}
_jspx_th_h_outputText_10.release();
}
return false;
}

/**
 * Start-time column: the header facet, then the row's start time.
 */
private boolean renderColumn2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
ColumnTag _jspx_th_h_column_2 = new ColumnTag();
_jspx_th_h_column_2.setPageContext(pageContext);
_jspx_th_h_column_2.setParent((Tag) parent);
_jspx_th_h_column_2.setId("column4");
int _jspx_eval_h_column_2 = _jspx_th_h_column_2.doStartTag();
if (_jspx_eval_h_column_2 != Tag.SKIP_BODY) {
      out.write(staticText20);
if(renderFacet2( _jspx_th_h_column_2, pageContext)) return true;
      out.write(staticText20);
if(renderOutputText10( _jspx_th_h_column_2, pageContext)) return true;
      out.write(staticText19);
}
if (_jspx_th_h_column_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_column_2.release();
  return true;
}
_jspx_th_h_column_2.release();
}
return false;
}

/**
 * Header label of the stop-time column, from msgs.operationStopTime.
 */
private boolean renderOutputText11( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
_jspx_th_h_outputText_11.setPageContext(pageContext);
_jspx_th_h_outputText_11.setParent((Tag) parent);
_jspx_th_h_outputText_11.setStyleClass("outputText");
_jspx_th_h_outputText_11.setValue("#{msgs.operationStopTime}");
_jspx_th_h_outputText_11.setId("text9");
int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11.doStartTag();
if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_11.release();
  return true;
}
_jspx_th_h_outputText_11.release();
}
return false;
}

/**
 * Header facet of the stop-time column; its body loop works like the one in renderFacet0.
 */
private boolean renderFacet3( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
FacetTag _jspx_th_f_5 = new FacetTag();
_jspx_th_f_5.setPageContext(pageContext);
_jspx_th_f_5.setParent((Tag) parent);
_jspx_th_f_5.setName("header");
int _jspx_eval_f_5 = _jspx_th_f_5.doStartTag();
if (_jspx_eval_f_5 != Tag.SKIP_BODY) {
do {
      out.write(staticText21);
if(renderOutputText11( _jspx_th_f_5, pageContext)) return true;
      out.write(staticText20);
} while (_jspx_th_f_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
if (_jspx_th_f_5.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_f_5.release();
  return true;
}
_jspx_th_f_5.release();
}
return false;
}

/**
 * Per-row stop time from varoperations.stopTime. As with the start time, no converter is set here.
 */
private boolean renderOutputText12( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
_jspx_th_h_outputText_12.setPageContext(pageContext);
_jspx_th_h_outputText_12.setParent((Tag) parent);
_jspx_th_h_outputText_12.setId("stopTimeHolder");
_jspx_th_h_outputText_12.setValue("#{varoperations.stopTime}");
_jspx_th_h_outputText_12.setStyleClass("outputText");
int _jspx_eval_h_outputText_12 = _jspx_th_h_outputText_12.doStartTag();
if (_jspx_eval_h_outputText_12 != Tag.SKIP_BODY) {
      out.write(staticText20);
}
if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_outputText_12.release();
  return true;
}
_jspx_th_h_outputText_12.release();
}
return false;
}

/**
 * Stop-time column: the header facet, then the row's stop time.
 */
private boolean renderColumn3( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
ColumnTag _jspx_th_h_column_3 = new ColumnTag();
_jspx_th_h_column_3.setPageContext(pageContext);
_jspx_th_h_column_3.setParent((Tag) parent);
_jspx_th_h_column_3.setId("column5");
int _jspx_eval_h_column_3 = _jspx_th_h_column_3.doStartTag();
if (_jspx_eval_h_column_3 != Tag.SKIP_BODY) {
      out.write(staticText20);
if(renderFacet3( _jspx_th_h_column_3, pageContext)) return true;
      out.write(staticText20);
if(renderOutputText12( _jspx_th_h_column_3, pageContext)) return true;
      out.write(staticText19);
}
if (_jspx_th_h_column_3.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_column_3.release();
  return true;
}
_jspx_th_h_column_3.release();
}
return false;
}

/**
 * Table of operations from stateMachine.operations. While the column children render, the table
 * exposes the current element under the name varoperations. That is how the description, icon,
 * summary and times reach each row. The four columns appear in call order: description, status,
 * start time, stop time.
 */
private boolean renderDataTableEx0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
DataTableExTag _jspx_th_hx_dataTableEx_0 = new DataTableExTag();
_jspx_th_hx_dataTableEx_0.setPageContext(pageContext);
_jspx_th_hx_dataTableEx_0.setParent((Tag) parent);
_jspx_th_hx_dataTableEx_0.setId("operationTable");
_jspx_th_hx_dataTableEx_0.setValue("#{stateMachine.operations}");
// Renaming this variable means changing every #{varoperations...} binding in the column render
// methods, or the row values stop resolving.
_jspx_th_hx_dataTableEx_0.setVar("varoperations");
_jspx_th_hx_dataTableEx_0.setHeaderClass("wclTableColumn");
_jspx_th_hx_dataTableEx_0.setFooterClass("wclTableFooter");
_jspx_th_hx_dataTableEx_0.setStyleClass("wclTableBorder");
_jspx_th_hx_dataTableEx_0.setColumnClasses("columnClass1");
_jspx_th_hx_dataTableEx_0.setBorder("0");
_jspx_th_hx_dataTableEx_0.setCellpadding("2");
_jspx_th_hx_dataTableEx_0.setCellspacing("0");
_jspx_th_hx_dataTableEx_0.setWidth("100%");
int _jspx_eval_hx_dataTableEx_0 = _jspx_th_hx_dataTableEx_0.doStartTag();
if (_jspx_eval_hx_dataTableEx_0 != Tag.SKIP_BODY) {
      out.write(staticText19);
if(renderColumn0( _jspx_th_hx_dataTableEx_0, pageContext)) return true;
      out.write(staticText19);
if(renderColumn1( _jspx_th_hx_dataTableEx_0, pageContext)) return true;
      out.write(staticText19);
if(renderColumn2( _jspx_th_hx_dataTableEx_0, pageContext)) return true;
      out.write(staticText19);
if(renderColumn3( _jspx_th_hx_dataTableEx_0, pageContext)) return true;
      out.write(staticText11);
}
if (_jspx_th_hx_dataTableEx_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_dataTableEx_0.release();
  return true;
}
_jspx_th_hx_dataTableEx_0.release();
}
return false;
}

/**
 * Bordered box around the operations table, which is its only child.
 */
private boolean renderPanelBox3( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
_jspx_th_hx_panelBox_2.setPageContext(pageContext);
_jspx_th_hx_panelBox_2.setParent((Tag) parent);
_jspx_th_hx_panelBox_2.setStyleClass("panelBox");
_jspx_th_hx_panelBox_2.setId("OperationDetail_tableBox");
int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
      out.write(staticText11);
if(renderDataTableEx0( _jspx_th_hx_panelBox_2, pageContext)) return true;
      out.write(staticText11);
}
if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_panelBox_2.release();
  return true;
}
_jspx_th_hx_panelBox_2.release();
}
return false;
}

/**
 * Main content box, laid out vertically with pageDirection. It holds the progress line, then the
 * table heading, then the table box.
 */
private boolean renderPanelBox1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
_jspx_th_hx_panelBox_3.setPageContext(pageContext);
_jspx_th_hx_panelBox_3.setParent((Tag) parent);
_jspx_th_hx_panelBox_3.setId("finish_pageConcretContentBox");
_jspx_th_hx_panelBox_3.setStyleClass("panelBox");
_jspx_th_hx_panelBox_3.setLayout("pageDirection");
int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
      out.write(staticText11);
if(renderPanelBox2( _jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(staticText18);
if(renderOutputText4( _jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(staticText11);
if(renderPanelBox3( _jspx_th_hx_panelBox_3, pageContext)) return true;
      out.write(staticText10);
}
if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_panelBox_3.release();
  return true;
}
_jspx_th_hx_panelBox_3.release();
}
return false;
}

/**
 * Emits a script function, showdetails(err), that passes its argument to window.confirm. The
 * function discards the user's answer.
 */
private boolean renderScript0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
ScriptTag _jspx_th_h_script_0 = new ScriptTag();
_jspx_th_h_script_0.setPageContext(pageContext);
_jspx_th_h_script_0.setParent((Tag) parent);
_jspx_th_h_script_0.setId("details_Script");
_jspx_th_h_script_0.setType("text/javascript");
_jspx_th_h_script_0.setValue("\tfunction showdetails(err){\r\n\t\t\t\t\t\t\t\t\t\twindow.confirm(err);\r\n\t\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t\t\t");
int _jspx_eval_h_script_0 = _jspx_th_h_script_0.doStartTag();
if (_jspx_th_h_script_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_script_0.release();
  return true;
}
_jspx_th_h_script_0.release();
}
return false;
}

/**
 * Content area grid: the content box first, then the showdetails script. Each child sits in the
 * contentAreaCell column class.
 */
private boolean renderPanelGrid7( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();
_jspx_th_h_panelGrid_4.setPageContext(pageContext);
_jspx_th_h_panelGrid_4.setParent((Tag) parent);
_jspx_th_h_panelGrid_4.setId("finish_pageContentPanelBox");
_jspx_th_h_panelGrid_4.setCellpadding("5");
_jspx_th_h_panelGrid_4.setCellspacing("0");
_jspx_th_h_panelGrid_4.setWidth("100%");
_jspx_th_h_panelGrid_4.setColumns("1");
_jspx_th_h_panelGrid_4.setBorder("0");
_jspx_th_h_panelGrid_4.setStyleClass("contentArea");
_jspx_th_h_panelGrid_4.setColumnClasses("contentAreaCell");
int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
if (_jspx_eval_h_panelGrid_4 != Tag.SKIP_BODY) {
      out.write(staticText17);
if(renderPanelBox1( _jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(staticText10);
if(renderScript0( _jspx_th_h_panelGrid_4, pageContext)) return true;
      out.write(staticText15);
}
if (_jspx_th_h_panelGrid_4.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_4.release();
  return true;
}
_jspx_th_h_panelGrid_4.release();
}
return false;
}

/**
 * Page area grid: the heading container above the content area. Each one is a row of this
 * one-column grid.
 */
private boolean renderPanelGrid3( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_5 = new PanelGridTag();
_jspx_th_h_panelGrid_5.setPageContext(pageContext);
_jspx_th_h_panelGrid_5.setParent((Tag) parent);
_jspx_th_h_panelGrid_5.setId("finish_pageAreaPanelBox");
_jspx_th_h_panelGrid_5.setCellpadding("0");
_jspx_th_h_panelGrid_5.setCellspacing("0");
_jspx_th_h_panelGrid_5.setWidth("100%");
_jspx_th_h_panelGrid_5.setColumns("1");
_jspx_th_h_panelGrid_5.setBorder("0");
_jspx_th_h_panelGrid_5.setStyleClass("wizardPageArea");
int _jspx_eval_h_panelGrid_5 = _jspx_th_h_panelGrid_5.doStartTag();
if (_jspx_eval_h_panelGrid_5 != Tag.SKIP_BODY) {
      out.write(staticText15);
if(renderPanelGrid4( _jspx_th_h_panelGrid_5, pageContext)) return true;
      out.write(staticText15);
if(renderPanelGrid7( _jspx_th_h_panelGrid_5, pageContext)) return true;
      out.write(staticText14);
}
if (_jspx_th_h_panelGrid_5.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_5.release();
  return true;
}
_jspx_th_h_panelGrid_5.release();
}
return false;
}

/**
 * Emits a closePage() function, which clears window.top.opener and then closes the window.
 */
private boolean renderScript1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
ScriptTag _jspx_th_h_script_1 = new ScriptTag();
_jspx_th_h_script_1.setPageContext(pageContext);
_jspx_th_h_script_1.setParent((Tag) parent);
_jspx_th_h_script_1.setId("closePage_Script");
_jspx_th_h_script_1.setType("text/javascript");
_jspx_th_h_script_1.setValue("\tfunction closePage(){\r\n\t\t\t\t\t\t\t\t\t\twindow.top.opener = null;\r\n\t\t\t\t\t\t\t\t\t\twindow.close();\r\n\t\t\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t  ");
int _jspx_eval_h_script_1 = _jspx_th_h_script_1.doStartTag();
if (_jspx_th_h_script_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_script_1.release();
  return true;
}
_jspx_th_h_script_1.release();
}
return false;
}

/**
 * Attaches an onclick behavior to the debug button. It is aimed at finish_mainPanelBox, the same
 * id the main grid carries and the refresh submit targets.
 */
private boolean renderBehavior0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
_jspx_th_hx_behavior_0.setPageContext(pageContext);
_jspx_th_hx_behavior_0.setParent((Tag) parent);
_jspx_th_hx_behavior_0.setId("debug_Button_be");
_jspx_th_hx_behavior_0.setEvent("onclick");
_jspx_th_hx_behavior_0.setTargetAction("finish_mainPanelBox");
_jspx_th_hx_behavior_0.setBehaviorAction("GET;STOP");
int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
if (_jspx_eval_hx_behavior_0 != Tag.SKIP_BODY) {
      out.write(staticText10);
}
if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_behavior_0.release();
  return true;
}
_jspx_th_hx_behavior_0.release();
}
return false;
}

/**
 * Debug button, shown only when stateMachine.renderdebugbutton is true. Submitting it invokes
 * stateMachine.debugProcessAction. Its behavior child is rendered inside the button's body.
 */
private boolean renderCommandExButton1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
_jspx_th_hx_commandExButton_1.setPageContext(pageContext);
_jspx_th_hx_commandExButton_1.setParent((Tag) parent);
_jspx_th_hx_commandExButton_1.setId("debug_Button");
_jspx_th_hx_commandExButton_1.setType("submit");
_jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");
_jspx_th_hx_commandExButton_1.setValue("#{msgs.finishpagebutton_debug}");
_jspx_th_hx_commandExButton_1.setRendered("#{stateMachine.renderdebugbutton}");
_jspx_th_hx_commandExButton_1.setAction("#{stateMachine.debugProcessAction}");
int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
if (_jspx_eval_hx_commandExButton_1 != Tag.SKIP_BODY) {
      out.write(staticText10);
if(renderBehavior0( _jspx_th_hx_commandExButton_1, pageContext)) return true;
      out.write(staticText9);
}
if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_commandExButton_1.release();
  return true;
}
_jspx_th_hx_commandExButton_1.release();
}
return false;
}

/**
 * Hidden field carrying stateMachine.closeBrowserValue. The closeBrowser script rendered right
 * after it checks whether this value is non-empty.
 */
private boolean renderInputHidden0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
InputHiddenTag _jspx_th_h_inputHidden_0 = new InputHiddenTag();
_jspx_th_h_inputHidden_0.setPageContext(pageContext);
_jspx_th_h_inputHidden_0.setParent((Tag) parent);
_jspx_th_h_inputHidden_0.setId("closeBrowser");
_jspx_th_h_inputHidden_0.setValue("#{stateMachine.closeBrowserValue}");
int _jspx_eval_h_inputHidden_0 = _jspx_th_h_inputHidden_0.doStartTag();
if (_jspx_th_h_inputHidden_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_inputHidden_0.release();
  return true;
}
_jspx_th_h_inputHidden_0.release();
}
return false;
}

/**
 * Inline script that closes the window when the closeBrowser field holds any text; an empty value
 * leaves the page open. The browser runs it while parsing the page, so it must stay after the
 * hidden field it looks up. It also needs #{stateMachine.hiddenCloseBrowserClientID} to yield that
 * field's client id.
 */
private boolean renderScript2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
ScriptTag _jspx_th_h_script_2 = new ScriptTag();
_jspx_th_h_script_2.setPageContext(pageContext);
_jspx_th_h_script_2.setParent((Tag) parent);
_jspx_th_h_script_2.setId("closeBrowser_Script");
_jspx_th_h_script_2.setType("text/javascript");
_jspx_th_h_script_2.setValue("\t\r\n\t\t\t\t\t\tif(document.getElementById('#{stateMachine.hiddenCloseBrowserClientID}').value.length>0)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\twindow.top.opener = null;\r\n\t\t\t\t\t\t\twindow.close();\r\n\t\t\t\t\t\t} ");
int _jspx_eval_h_script_2 = _jspx_th_h_script_2.doStartTag();
if (_jspx_th_h_script_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_script_2.release();
  return true;
}
_jspx_th_h_script_2.release();
}
return false;
}

/**
 * Two-column button group holding, in order, the closePage script, the debug button, the
 * closeBrowser field and its checking script. The field must come before the script, because the
 * script's lookup depends on it.
 */
private boolean renderPanelGrid9( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_6 = new PanelGridTag();
_jspx_th_h_panelGrid_6.setPageContext(pageContext);
_jspx_th_h_panelGrid_6.setParent((Tag) parent);
_jspx_th_h_panelGrid_6.setId("finish_buttonGroup");
_jspx_th_h_panelGrid_6.setCellpadding("1");
_jspx_th_h_panelGrid_6.setCellspacing("0");
_jspx_th_h_panelGrid_6.setColumns("2");
int _jspx_eval_h_panelGrid_6 = _jspx_th_h_panelGrid_6.doStartTag();
if (_jspx_eval_h_panelGrid_6 != Tag.SKIP_BODY) {
      out.write(staticText8);
if(renderScript1( _jspx_th_h_panelGrid_6, pageContext)) return true;
      out.write(staticText9);
if(renderCommandExButton1( _jspx_th_h_panelGrid_6, pageContext)) return true;
      out.write(staticText25);
if(renderInputHidden0( _jspx_th_h_panelGrid_6, pageContext)) return true;
      out.write(staticText26);
if(renderScript2( _jspx_th_h_panelGrid_6, pageContext)) return true;
      out.write(staticText15);
}
if (_jspx_th_h_panelGrid_6.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_6.release();
  return true;
}
_jspx_th_h_panelGrid_6.release();
}
return false;
}

/**
 * Button bar container, styled buttonBar, holding the button group as its only child.
 */
private boolean renderPanelGrid8( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_7 = new PanelGridTag();
_jspx_th_h_panelGrid_7.setPageContext(pageContext);
_jspx_th_h_panelGrid_7.setParent((Tag) parent);
_jspx_th_h_panelGrid_7.setId("finish_buttonContainer");
_jspx_th_h_panelGrid_7.setCellpadding("5");
_jspx_th_h_panelGrid_7.setCellspacing("0");
_jspx_th_h_panelGrid_7.setColumns("1");
_jspx_th_h_panelGrid_7.setStyleClass("buttonBar");
int _jspx_eval_h_panelGrid_7 = _jspx_th_h_panelGrid_7.doStartTag();
if (_jspx_eval_h_panelGrid_7 != Tag.SKIP_BODY) {
      out.write(staticText15);
if(renderPanelGrid9( _jspx_th_h_panelGrid_7, pageContext)) return true;
      out.write(staticText27);
}
if (_jspx_th_h_panelGrid_7.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_7.release();
  return true;
}
_jspx_th_h_panelGrid_7.release();
}
return false;
}

/**
 * Bordered content block: the page area, with the button bar below it.
 */
private boolean renderPanelGrid2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_8 = new PanelGridTag();
_jspx_th_h_panelGrid_8.setPageContext(pageContext);
_jspx_th_h_panelGrid_8.setParent((Tag) parent);
_jspx_th_h_panelGrid_8.setId("finish_contentPanelBox");
_jspx_th_h_panelGrid_8.setCellpadding("0");
_jspx_th_h_panelGrid_8.setCellspacing("0");
_jspx_th_h_panelGrid_8.setWidth("100%");
_jspx_th_h_panelGrid_8.setColumns("1");
_jspx_th_h_panelGrid_8.setBorder("0");
_jspx_th_h_panelGrid_8.setStyleClass("wizardContentBorder");
int _jspx_eval_h_panelGrid_8 = _jspx_th_h_panelGrid_8.doStartTag();
if (_jspx_eval_h_panelGrid_8 != Tag.SKIP_BODY) {
      out.write(staticText14);
if(renderPanelGrid3( _jspx_th_h_panelGrid_8, pageContext)) return true;
      out.write(staticText14);
if(renderPanelGrid8( _jspx_th_h_panelGrid_8, pageContext)) return true;
      out.write(staticText13);
}
if (_jspx_th_h_panelGrid_8.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_8.release();
  return true;
}
_jspx_th_h_panelGrid_8.release();
}
return false;
}

/**
 * Declares a partial refresh aimed at finish_mainPanelBox, the id of the grid that contains it.
 * Its start and complete hooks call onAjaxStart and onAjaxCompleted, which are defined in the
 * script from renderScript3. Those functions set and clear the ajaxRunning flag, and doAjax checks
 * that flag before submitting.
 */
private boolean renderAjaxRefreshSubmit0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
AjaxRefreshSubmitTag _jspx_th_x_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
_jspx_th_x_ajaxRefreshSubmit_0.setPageContext(pageContext);
_jspx_th_x_ajaxRefreshSubmit_0.setParent((Tag) parent);
_jspx_th_x_ajaxRefreshSubmit_0.setId("finish_ajaxRefreshRequest1");
_jspx_th_x_ajaxRefreshSubmit_0.setTarget("finish_mainPanelBox");
_jspx_th_x_ajaxRefreshSubmit_0.setOncomplete(" return onAjaxCompleted();");
_jspx_th_x_ajaxRefreshSubmit_0.setOnstart("return onAjaxStart();");
int _jspx_eval_x_ajaxRefreshSubmit_0 = _jspx_th_x_ajaxRefreshSubmit_0.doStartTag();
if (_jspx_eval_x_ajaxRefreshSubmit_0 != Tag.SKIP_BODY) {
      out.write(staticText7);
}
if (_jspx_th_x_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_x_ajaxRefreshSubmit_0.release();
  return true;
}
_jspx_th_x_ajaxRefreshSubmit_0.release();
}
return false;
}

/**
 * Outermost grid of the form. Its id, finish_mainPanelBox, is the target of the refresh submit and
 * of all three behaviors. It holds the dialog, the content block and the refresh submit, in that
 * order.
 */
private boolean renderPanelGrid0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
PanelGridTag _jspx_th_h_panelGrid_9 = new PanelGridTag();
_jspx_th_h_panelGrid_9.setPageContext(pageContext);
_jspx_th_h_panelGrid_9.setParent((Tag) parent);
_jspx_th_h_panelGrid_9.setId("finish_mainPanelBox");
_jspx_th_h_panelGrid_9.setCellpadding("0");
_jspx_th_h_panelGrid_9.setCellspacing("0");
_jspx_th_h_panelGrid_9.setWidth("100%");
_jspx_th_h_panelGrid_9.setColumns("1");
_jspx_th_h_panelGrid_9.setBorder("0");
_jspx_th_h_panelGrid_9.setStyleClass("wizardPage");
int _jspx_eval_h_panelGrid_9 = _jspx_th_h_panelGrid_9.doStartTag();
if (_jspx_eval_h_panelGrid_9 != Tag.SKIP_BODY) {
      out.write(staticText8);
if(renderPanelDialog0( _jspx_th_h_panelGrid_9, pageContext)) return true;
      out.write(staticText13);
if(renderPanelGrid2( _jspx_th_h_panelGrid_9, pageContext)) return true;
      out.write(staticText13);
if(renderAjaxRefreshSubmit0( _jspx_th_h_panelGrid_9, pageContext)) return true;
      out.write(staticText7);
}
if (_jspx_th_h_panelGrid_9.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_panelGrid_9.release();
  return true;
}
_jspx_th_h_panelGrid_9.release();
}
return false;
}

/**
 * Hidden field from stateMachine.pageProcessValue. When the page loads with a non-empty value
 * here, the trigger script clicks the hidden process button.
 */
private boolean renderInputHidden1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
InputHiddenTag _jspx_th_h_inputHidden_1 = new InputHiddenTag();
_jspx_th_h_inputHidden_1.setPageContext(pageContext);
_jspx_th_h_inputHidden_1.setParent((Tag) parent);
_jspx_th_h_inputHidden_1.setId("triggerPageProcess");
_jspx_th_h_inputHidden_1.setValue("#{stateMachine.pageProcessValue}");
int _jspx_eval_h_inputHidden_1 = _jspx_th_h_inputHidden_1.doStartTag();
if (_jspx_th_h_inputHidden_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_inputHidden_1.release();
  return true;
}
_jspx_th_h_inputHidden_1.release();
}
return false;
}

/**
 * Hidden field, id flagComp, from stateMachine.stopAjaxValue. The trigger script treats any
 * non-empty value as the signal to stop polling. If the value is set at load, the timer is never
 * started; if it becomes set later, a running timer is cleared on its next tick.
 */
private boolean renderInputHidden2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
InputHiddenTag _jspx_th_h_inputHidden_2 = new InputHiddenTag();
_jspx_th_h_inputHidden_2.setPageContext(pageContext);
_jspx_th_h_inputHidden_2.setParent((Tag) parent);
_jspx_th_h_inputHidden_2.setId("flagComp");
_jspx_th_h_inputHidden_2.setValue("#{stateMachine.stopAjaxValue}");
int _jspx_eval_h_inputHidden_2 = _jspx_th_h_inputHidden_2.doStartTag();
if (_jspx_th_h_inputHidden_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_inputHidden_2.release();
  return true;
}
_jspx_th_h_inputHidden_2.release();
}
return false;
}

/**
 * onclick behavior for the hidden process button, aimed at finish_mainPanelBox.
 */
private boolean renderBehavior1( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
_jspx_th_hx_behavior_1.setPageContext(pageContext);
_jspx_th_hx_behavior_1.setParent((Tag) parent);
_jspx_th_hx_behavior_1.setId("finish_hiddenButton_be");
_jspx_th_hx_behavior_1.setEvent("onclick");
_jspx_th_hx_behavior_1.setTargetAction("finish_mainPanelBox");
_jspx_th_hx_behavior_1.setBehaviorAction("GET;STOP");
int _jspx_eval_hx_behavior_1 = _jspx_th_hx_behavior_1.doStartTag();
if (_jspx_th_hx_behavior_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_behavior_1.release();
  return true;
}
_jspx_th_hx_behavior_1.release();
}
return false;
}

/**
 * Process button hidden with display:none, for the trigger script to click. A click submits the
 * form and invokes stateMachine.pageProcessAction.
 */
private boolean renderCommandExButton2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
_jspx_th_hx_commandExButton_2.setPageContext(pageContext);
_jspx_th_hx_commandExButton_2.setParent((Tag) parent);
_jspx_th_hx_commandExButton_2.setId("finish_hiddenButton");
_jspx_th_hx_commandExButton_2.setType("submit");
_jspx_th_hx_commandExButton_2.setStyleClass("commandExButton");
_jspx_th_hx_commandExButton_2.setValue("hidden button");
_jspx_th_hx_commandExButton_2.setStyle("display:none;");
_jspx_th_hx_commandExButton_2.setAction("#{stateMachine.pageProcessAction}");
int _jspx_eval_hx_commandExButton_2 = _jspx_th_hx_commandExButton_2.doStartTag();
if (_jspx_eval_hx_commandExButton_2 != Tag.SKIP_BODY) {
      out.write(staticText13);
if(renderBehavior1( _jspx_th_hx_commandExButton_2, pageContext)) return true;
      out.write(staticText7);
}
if (_jspx_th_hx_commandExButton_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_commandExButton_2.release();
  return true;
}
_jspx_th_hx_commandExButton_2.release();
}
return false;
}

/**
 * onclick behavior for the hidden ajax button, aimed at finish_mainPanelBox.
 */
private boolean renderBehavior2( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
BehaviorTag _jspx_th_hx_behavior_2 = new BehaviorTag();
_jspx_th_hx_behavior_2.setPageContext(pageContext);
_jspx_th_hx_behavior_2.setParent((Tag) parent);
_jspx_th_hx_behavior_2.setId("ajaxButton_be");
_jspx_th_hx_behavior_2.setEvent("onclick");
_jspx_th_hx_behavior_2.setTargetAction("finish_mainPanelBox");
_jspx_th_hx_behavior_2.setBehaviorAction("GET;STOP");
int _jspx_eval_hx_behavior_2 = _jspx_th_hx_behavior_2.doStartTag();
if (_jspx_th_hx_behavior_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_behavior_2.release();
  return true;
}
_jspx_th_hx_behavior_2.release();
}
return false;
}

/**
 * Second button hidden with display:none. It carries an onclick behavior aimed at
 * finish_mainPanelBox but has no action binding.
 */
private boolean renderCommandExButton3( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
CommandExButtonTag _jspx_th_hx_commandExButton_3 = new CommandExButtonTag();
_jspx_th_hx_commandExButton_3.setPageContext(pageContext);
_jspx_th_hx_commandExButton_3.setParent((Tag) parent);
_jspx_th_hx_commandExButton_3.setId("ajaxButton");
_jspx_th_hx_commandExButton_3.setType("submit");
_jspx_th_hx_commandExButton_3.setStyleClass("commandExButton");
_jspx_th_hx_commandExButton_3.setValue("ajax button");
_jspx_th_hx_commandExButton_3.setStyle("display:none;");
int _jspx_eval_hx_commandExButton_3 = _jspx_th_hx_commandExButton_3.doStartTag();
if (_jspx_eval_hx_commandExButton_3 != Tag.SKIP_BODY) {
      out.write(staticText13);
if(renderBehavior2( _jspx_th_hx_commandExButton_3, pageContext)) return true;
      out.write(staticText7);
}
if (_jspx_th_hx_commandExButton_3.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_commandExButton_3.release();
  return true;
}
_jspx_th_hx_commandExButton_3.release();
}
return false;
}

/**
 * Form with id form2, holding the main grid, the two hidden state fields and the two hidden
 * buttons. The trigger script submits this form through a fixed element id ending in :form2.
 * Changing this id, or the namespace in front of it, means that lookup no longer finds the form.
 */
private boolean renderForm0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
FormTag _jspx_th_h_form_0 = new FormTag();
_jspx_th_h_form_0.setPageContext(pageContext);
_jspx_th_h_form_0.setParent((Tag) parent);
_jspx_th_h_form_0.setId("form2");
_jspx_th_h_form_0.setStyleClass("form");
int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
if (_jspx_eval_h_form_0 != Tag.SKIP_BODY) {
      out.write(staticText7);
if(renderPanelGrid0( _jspx_th_h_form_0, pageContext)) return true;
      out.write(staticText7);
if(renderInputHidden1( _jspx_th_h_form_0, pageContext)) return true;
      out.write(staticText7);
if(renderInputHidden2( _jspx_th_h_form_0, pageContext)) return true;
      out.write(staticText7);
if(renderCommandExButton2( _jspx_th_h_form_0, pageContext)) return true;
      out.write(staticText7);
if(renderCommandExButton3( _jspx_th_h_form_0, pageContext)) return true;
      out.write(staticText28);
}
if (_jspx_th_h_form_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_form_0.release();
  return true;
}
_jspx_th_h_form_0.release();
}
return false;
}

/**
 * Polling script, rendered only when stateMachine.renderScript is true. On load it clicks the
 * hidden process button if the page-process field is non-empty, and starts a 5000 ms interval
 * calling doAjax if flagComp is empty. Each tick clears the timer once flagComp has a value,
 * returns while a partial refresh is running, and otherwise submits the whole form. Example: a
 * page loads with flagComp empty; five seconds later doAjax finds flagComp still empty and
 * ajaxRunning false, so it submits. If the next response fills flagComp, no timer starts on that
 * load.
 */
private boolean renderScript3( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
ScriptTag _jspx_th_h_script_3 = new ScriptTag();
_jspx_th_h_script_3.setPageContext(pageContext);
_jspx_th_h_script_3.setParent((Tag) parent);
_jspx_th_h_script_3.setId("triggerProcess_Script");
_jspx_th_h_script_3.setType("text/javascript");
_jspx_th_h_script_3.setRendered("#{stateMachine.renderScript}");
_jspx_th_h_script_3.setValue(" \r\n        var intervalId = 0;\r\n        var ajaxRunning = false;\r\n        var flagComp = document.getElementById('#{stateMachine.flagCompClientID}');\r\n        \r\n        if(document.getElementById('#{stateMachine.pageProcessTextClientID}').value.length>0){\r\n            document.getElementById('#{stateMachine.hiddenButtonClientID}').click();\r\n            \r\n        }\r\n        \r\n        if(flagComp.value.length <= 0){\r\n            intervalId = setInterval('doAjax()', 5000);\r\n        }\r\n        \r\n        \r\n        function onAjaxCompleted()\r\n        {\r\n            ajaxRunning = false;\r\n            \r\n            return true;\r\n        }\r\n        \r\n        function onAjaxStart()\r\n        {\r\n            ajaxRunning = true;\r\n            \r\n            return true;\r\n        }\r\n        \r\n        function doAjax()\r\n        {\r\n            if(document.getElementById('#{stateMachine.flagCompClientID}').value.length>0)\r\n            {\r\n                //turn off ajax\r\n                clearTimeout(intervalId);\r\n            }\r\n            else if(ajaxRunning)\r\n            {\r\n                return;\r\n            }\r\n            else\r\n            {\r\n                 var formtosubmit = document.getElementById('viewns_SWPortlet_portletwindow_:form2');\r\n                 formtosubmit.submit();\r\n                //var ajaxButton = document.getElementById('#{stateMachine.hiddenPageProcessButtonClientID}');\r\n                //ajaxButton.click();\r\n            }\r\n        }\r\n              ");
int _jspx_eval_h_script_3 = _jspx_th_h_script_3.doStartTag();
if (_jspx_th_h_script_3.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_h_script_3.release();
  return true;
}
_jspx_th_h_script_3.release();
}
return false;
}

/**
 * Wraps the form and the trigger script. The script comes after the form, so when the browser runs
 * it, the hidden fields and the button it looks up by id already exist.
 */
private boolean renderScriptCollector0( javax.servlet.jsp.tagext.JspTag parent,  PageContext pageContext)
       throws Throwable
{
JspWriter out = pageContext.getOut();
{
ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
_jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
_jspx_th_hx_scriptCollector_0.setParent((Tag) parent);
_jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(staticText6);
if(renderForm0( _jspx_th_hx_scriptCollector_0, pageContext)) return true;
      out.write(staticText29);
if(renderScript3( _jspx_th_hx_scriptCollector_0, pageContext)) return true;
      out.write(staticText30);
}
if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_hx_scriptCollector_0.release();
  return true;
}
_jspx_th_hx_scriptCollector_0.release();
}
return false;
}

/**
 * Root of the JSF component tree for the page, with its locale taken from stateMachine.locale.
 * When doStartTag asks for buffered body evaluation, it returns neither SKIP_BODY nor
 * EVAL_BODY_INCLUDE, and a BodyContent is pushed. Every child method writes to
 * pageContext.getOut(), so all nested output then goes into that buffer for the view tag to
 * handle. The body repeats while doAfterBody returns EVAL_BODY_AGAIN.
 */
private boolean renderView0(PageContext pageContext)
        throws Throwable
{
     JspWriter out = pageContext.getOut();
{
ViewTag _jspx_th_f_view_0 = new ViewTag();
_jspx_th_f_view_0.setPageContext(pageContext);
_jspx_th_f_view_0.setParent(null);
_jspx_th_f_view_0.setLocale("#{stateMachine.locale}");
int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
  // pushBody makes pageContext.getOut() return the new BodyContent, and the local out switches to
  // it as well. The body fragments written below therefore land in the same buffer as the
  // children's output.
  out = pageContext.pushBody();
  _jspx_th_f_view_0.setBodyContent((BodyContent) out);
  _jspx_th_f_view_0.doInitBody();
}
do {
// The bundle is loaded first on each pass, so msgs is in scope for the script collector and
// everything inside it.
if(renderLoadBundle0( _jspx_th_f_view_0, pageContext)) return true;
        out.write(staticText2);
if(renderScriptCollector0( _jspx_th_f_view_0, pageContext)) return true;
        out.write(staticText6);
} while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
// Pops only when a body was pushed, restoring the previous writer before doEndTag runs.
if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
  pageContext.popBody();
}
if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_f_view_0.release();
  return true;
}
_jspx_th_f_view_0.release();
}
return false;
}
}
