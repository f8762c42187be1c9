/*
 * Renders a portlet page with a heading, an info text, a learn-more link, a rediscover button, a
 * filter drop-down and a multi-select navigator list, all built from nested JSF tag handlers.
 * _jspService sets up the page context, exposes the portlet request objects, writes a stylesheet
 * link and the view root's client id, loads the message bundle as MRI, and opens the view and
 * script collector. Each private helper creates one handler, sets its parent to the enclosing
 * handler, calls the helpers for its children in page order, and releases it. A helper returns
 * true when its tag's doEndTag asks to skip the page, and every caller then returns at once, so
 * rendering ends back in _jspService. The script written after the form clicks the hidden refresh
 * button by a client id built from the view id and the ids set in form0, subview0 and
 * commandExButton2, so those must change together.
 */
package cynovik.jsps;

import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * HttpJspBase sends each request to _jspService; the accessors below answer the
 * JspClassInformation queries from the static fields that follow.
 */
public final class _domainsManagement extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Nothing in this class assigns it, so getDependants returns null.
   */
  private static String[] _wsjsp_dependants;
	public String[] getDependants() { return _wsjsp_dependants; }
	/**
	 * The version string stays "unknown" and the debug flag stays false, so getVersionInformation
	 * and isDebugClassFile return those values.
	 */
	private static String _wsjsp_version = "unknown";
	private static boolean _wsjsp_debug = false;
	public String getVersionInformation() { return _wsjsp_version; }
	public boolean isDebugClassFile() { return _wsjsp_debug; }


  public _domainsManagement()  {
      super();
  }

/**
 * Literal markup written verbatim between tags; the order of the writes, not the numbering, fixes
 * the layout, and some fragments such as _jsp_part1_1 are written several times.
 */
private static final char [] _jsp_part1_0 = "\r\n\r\n        \r\n".toCharArray();

private static final char [] _jsp_part1_1 = "\r\n".toCharArray();

private static final char [] _jsp_part1_2 = "\r\n\r\n".toCharArray();

/**
 * Opens the stylesheet link; the encoded URL printed in _jspService goes between this fragment and
 * _jsp_part1_4.
 */
private static final char [] _jsp_part1_3 = "\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();

private static final char [] _jsp_part1_4 = "' title=\"Style\"/>\r\n\r\n".toCharArray();

/**
 * Opens an HTML comment that wraps the view id printed in _jspService and is closed by
 * _jsp_part1_6.
 */
private static final char [] _jsp_part1_5 = "<!--\r\n  viewID = ".toCharArray();

private static final char [] _jsp_part1_6 = "\r\n-->\r\n\r\n".toCharArray();

private static final char [] _jsp_part1_7 = "\r\n  \r\n".toCharArray();

private static final char [] _jsp_part1_8 = "\r\n  ".toCharArray();

private static final char [] _jsp_part1_9 = "\r\n    ".toCharArray();

private static final char [] _jsp_part1_10 = "\r\n      ".toCharArray();

private static final char [] _jsp_part1_11 = "\r\n        ".toCharArray();

private static final char [] _jsp_part1_12 = "\r\n          ".toCharArray();

private static final char [] _jsp_part1_13 = "\r\n          \r\n          ".toCharArray();

private static final char [] _jsp_part1_14 = "\r\n\t\t\t  ".toCharArray();

private static final char [] _jsp_part1_15 = "\r\n\t\t\t\t  ".toCharArray();

private static final char [] _jsp_part1_16 = "\r\n\t\t  ".toCharArray();

private static final char [] _jsp_part1_17 = "   \r\n          \r\n          <br>\r\n          ".toCharArray();

private static final char [] _jsp_part1_18 = "\r\n        <br>\r\n        ".toCharArray();

private static final char [] _jsp_part1_19 = "\r\n\r\n\r\n            ".toCharArray();

private static final char [] _jsp_part1_20 = "\r\n              ".toCharArray();

private static final char [] _jsp_part1_21 = "\r\n                ".toCharArray();

private static final char [] _jsp_part1_22 = " ".toCharArray();

private static final char [] _jsp_part1_23 = "<!-- get stop = refresh and stop processing -->".toCharArray();

private static final char [] _jsp_part1_24 = "\r\n            \r\n              ".toCharArray();

private static final char [] _jsp_part1_25 = "\r\n\r\n              ".toCharArray();

private static final char [] _jsp_part1_26 = "<!-- forces refresh -->".toCharArray();

private static final char [] _jsp_part1_27 = "\r\n            ".toCharArray();

private static final char [] _jsp_part1_28 = "\r\n            \r\n            ".toCharArray();

private static final char [] _jsp_part1_29 = "  \r\n    ".toCharArray();

/**
 * Split around the view id printed after the form: for a view root client id v the script looks up
 * v:groupMgmtBean_mainForm:groupManagmentSubview:pageRefreshButton, which is the client id the
 * hidden button in commandExButton2 gets inside the form and subview.
 */
private static final char [] _jsp_part1_30 = "\r\n    <script>\r\n      function forceRefresh() {\r\n        document.getElementById('".toCharArray();

private static final char [] _jsp_part1_31 = ":groupMgmtBean_mainForm:groupManagmentSubview:pageRefreshButton').click();\r\n      }\r\n\r\n\r\n    </script>\r\n  ".toCharArray();

private static final char [] _jsp_part1_32 = " \r\n".toCharArray();

private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;


/**
 * Handles one request: sets up the page context, writes the head markup, then runs the view tag,
 * whose body holds the script collector, the form built by form0 and the refresh script. Any
 * exception other than SkipPageException clears unflushed output and goes to handlePageException,
 * and the page context is always released in the finally block.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException{

// Declared outside the try so the catch and finally blocks can use them; each stays null if setup
// fails first, which the null checks there allow for.
PageContext pageContext = null;
JspWriter out = null;
JspWriter _jspx_out = null;
JspFactory factory = null;

	try {
	    factory = JspFactory.getDefaultFactory();
		// Set before the page context exists, so the writer it creates already encodes UTF-8.
		response.setContentType("text/html; charset=UTF-8");
        // The arguments give no error page, no session, a 8192-character buffer and auto-flush;
        // once the buffer has flushed, clearBuffer in the catch can drop only what was written
        // since.
        pageContext = factory.getPageContext(this, request, response,
                                             null, false, 8192, true);
		pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
        // Holds the top-level writer, because out may be replaced by a body buffer inside the view
        // tag and the catch must clear the real response buffer.
        _jspx_out = out;

out.write(_jsp_part1_0);
out.write(_jsp_part1_1);
out.write(_jsp_part1_1);
out.write(_jsp_part1_1);
out.write(_jsp_part1_1);
out.write(_jsp_part1_1);
out.write(_jsp_part1_2);
out.write(_jsp_part1_1);

		// This tag puts renderRequest, renderResponse and portletConfig into page scope, and they
		// are read back by name straight after doStartTag.
		DefineObjectsTag _javax_portlet_tag_DefineObjectsTag_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag(); 
	_javax_portlet_tag_DefineObjectsTag_0.setPageContext(pageContext);
	_javax_portlet_tag_DefineObjectsTag_0.setParent(null);
_javax_portlet_tag_DefineObjectsTag_0.doStartTag();
	javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
	javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
	javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
	// Only SKIP_PAGE stops the page here; any other end result carries on.
	switch (_javax_portlet_tag_DefineObjectsTag_0.doEndTag()) 
	{
	case javax.servlet.jsp.tagext.Tag.SKIP_PAGE: 
	   _javax_portlet_tag_DefineObjectsTag_0.release();
	   return;
	}
// The lookups are repeated after doEndTag so the locals hold whatever the attributes hold once the
// tag has finished.
renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
_javax_portlet_tag_DefineObjectsTag_0.release();
out.write(_jsp_part1_1);
out.write(_jsp_part1_3);
// The context path plus the theme path is passed through renderResponse.encodeURL so the portlet
// container can rewrite it; if either portlet object is null this throws NullPointerException,
// which the catch hands to handlePageException.
out.print( renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/chassis_table.css") );
out.write(_jsp_part1_4);

// Needs a current FacesContext with a view root; the same id is printed twice, once in the HTML
// comment and once inside the refresh script.
String viewID = javax.faces.context.FacesContext.getCurrentInstance().getViewRoot().getClientId(javax.faces.context.FacesContext.getCurrentInstance());

out.write(_jsp_part1_1);
out.write(_jsp_part1_5);
out.print( viewID );
out.write(_jsp_part1_6);
// Must run before the view so that the #{MRI...} expressions in the helpers resolve against the
// bundle it exposes.
if(loadBundle0(pageContext))
  return; 
out.write(_jsp_part1_7);

    //--------------------jsf:view
    com.sun.faces.taglib.jsf_core.ViewTag _jsf_core_ViewTag_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jsf_core_ViewTag_0.setPageContext(pageContext);
    _jsf_core_ViewTag_0.setParent(null);
    
    // SKIP_BODY skips the whole body; EVAL_BODY_INCLUDE writes it straight to out; any other
    // result buffers it, so pushBody swaps out for a BodyContent the tag receives before
    // doInitBody.
    int viewEvalDoStartTag = _jsf_core_ViewTag_0.doStartTag();
    if (viewEvalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (viewEvalDoStartTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jsf_core_ViewTag_0.setBodyContent((BodyContent)out);
          _jsf_core_ViewTag_0.doInitBody();
      }
     // The helpers fetch their writer from pageContext.getOut(), which returns the pushed body
     // buffer when one is active, so their output lands in the same place as these writes.
     do {
out.write(_jsp_part1_8);

        // The two method expressions are handed to the collector as its pre- and post-render
        // hooks, and its parent is the view tag so it nests inside the view.
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _html_extended_ScriptCollectorTag_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _html_extended_ScriptCollectorTag_0.setPageContext(pageContext);
    _html_extended_ScriptCollectorTag_0.setParent(_jsf_core_ViewTag_0);
    _html_extended_ScriptCollectorTag_0.setPostRender("#{domainManagementBean.onPageLoadEnd}");
    _html_extended_ScriptCollectorTag_0.setPreRender("#{domainManagementBean.onPageLoadBegin}");
    _html_extended_ScriptCollectorTag_0.setId("groupMgmtBean_scriptCollector");
    
    // If the collector skips its body, neither the form nor the refresh script is written, but
    // doEndTag below still runs.
    if (_html_extended_ScriptCollectorTag_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_part1_9);
// A true result means a nested tag asked to skip the page, so rendering stops here without closing
// the collector or the view.
if(form0(_html_extended_ScriptCollectorTag_0, pageContext))
  return; 
// Written after the form so the script defines forceRefresh, which the drop-down's onchange in
// selectOneMenu0 calls.
out.write(_jsp_part1_30);
out.print( viewID );
out.write(_jsp_part1_31);
    }
    switch (_html_extended_ScriptCollectorTag_0.doEndTag()) {
      case com.sun.faces.taglib.jsf_core.ViewTag.SKIP_PAGE: 
        _html_extended_ScriptCollectorTag_0.release();
        return;
    }
    _html_extended_ScriptCollectorTag_0.release();
out.write(_jsp_part1_32);
  } while (_jsf_core_ViewTag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Only the buffered case pushed a body, so only that case pops it, restoring the outer
      // writer.
      if (viewEvalDoStartTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          pageContext.popBody();
    }
    switch (_jsf_core_ViewTag_0.doEndTag()) {
      case com.sun.faces.taglib.jsf_core.ViewTag.SKIP_PAGE: 
        _jsf_core_ViewTag_0.release();
        return;
    }
    _jsf_core_ViewTag_0.release();

} catch (Throwable e) {
	// SkipPageException ends the page without error handling; the platform subclass only prints
	// its trace when tracing is on, and any other throwable clears unflushed output before
	// handlePageException.
	if (!(e instanceof SkipPageException)) {
		if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
			_jspx_out.clearBuffer();
		if (pageContext != null)
			pageContext.handlePageException(e);
	} else if (e instanceof WsSkipPageException) {
		((WsSkipPageException) e).printStackTraceIfTraceEnabled();
	}
} finally {
	 // Releases the page context whenever the factory was obtained, even after an early return.
	 if (factory != null)
		factory.releasePageContext(pageContext);
}
}
//end _jspService
private boolean loadBundle0(PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Loads the message bundle and exposes it under var "MRI"; returns true only when doEndTag
  // returns SKIP_PAGE, the same contract every helper below keeps.
  JspWriter out = pageContext.getOut();
	LoadBundleTag tag = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
	tag.setPageContext(pageContext);
	tag.setParent(null);
	// Like most attributes in these helpers, the value goes through PageExpressions.value with the
	// type the setter takes, while some handlers, as in commandExButton0, receive plain strings.
	tag.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
	tag.setVar("MRI");
	// The start result is not checked, since no body is written for this tag; only doEndTag
	// decides whether the page goes on.
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean outputText0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // First child of panelBox0: the heading text from the MRI bundle, styled with the
  // chassisListTitle class.
  JspWriter out = pageContext.getOut();
	com.sun.faces.taglib.html_basic.OutputTextTag tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("groupMgmtHeadingText");
	tag.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));
	tag.setValue(cynovik.PageExpressions.value("#{MRI.FRM_MANAGEMENT_DOMAIN_HEADER}", java.lang.Object.class));
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean outputText1(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Second child of panelBox0: text bound to the bean's infoLabelText, with no style class set.
  JspWriter out = pageContext.getOut();
	com.sun.faces.taglib.html_basic.OutputTextTag tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("groupMgmtInfoText");
	tag.setValue(cynovik.PageExpressions.value("#{domainManagementBean.infoLabelText}", java.lang.Object.class));
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean graphicImage0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // First item of the learn-more panel in panelBox1: an image whose URL comes from the bean's
  // helpIconUrl.
  JspWriter out = pageContext.getOut();
	com.sun.faces.taglib.html_basic.GraphicImageTag tag = new com.sun.faces.taglib.html_basic.GraphicImageTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("groupManagement_LearnMoreGraphic");
	tag.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
	tag.setUrl(cynovik.PageExpressions.value("#{domainManagementBean.helpIconUrl}", java.lang.String.class));
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean outputText2(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Called only from the body of commandLink0, so this text becomes the link's label.
  JspWriter out = pageContext.getOut();
	com.sun.faces.taglib.html_basic.OutputTextTag tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("groupManagement_LearnMoreLinkText");
	tag.setValue(cynovik.PageExpressions.value("#{MRI.FSM_MANAGEMENT_DOMAIN_LEARN_MORE_LINK_LABEL}", java.lang.Object.class));
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean commandLink0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // The action is a method expression on the bean's onLearnMoreClick, so activating the link runs
  // that method on submit; the link's label comes from its body.
  JspWriter out = pageContext.getOut();

	CommandLinkTag tag = new com.sun.faces.taglib.html_basic.CommandLinkTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("groupManagement_LearnMoreLink");
	tag.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
	tag.setAction(cynovik.PageExpressions.method("#{domainManagementBean.onLearnMoreClick}", java.lang.Object.class));
	int actionEvent = tag.doStartTag();
// Same body rules as the view tag: SKIP_BODY drops the label, EVAL_BODY_INCLUDE writes it
// directly, any other result buffers it through pushBody.
if (actionEvent != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	if (actionEvent != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		tag.setBodyContent((BodyContent)out);
		tag.doInitBody();
	}
	do {
out.write(_jsp_part1_15);
if(outputText2(tag, pageContext))
  return true; 
out.write(_jsp_part1_14);
}
 while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
	if (actionEvent != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		pageContext.popBody();
}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean panelBox1(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Holds the help image and then the learn-more link, in that order, under panelBox0.
  JspWriter out = pageContext.getOut();

	com.ibm.faces.taglib.html_extended.PanelBoxTag tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("groupManagement_learnMorePanelBox");
	tag.setStyleClass("panelMargin");
	tag.setLayout("lineDirection");
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_14);
if(graphicImage0(tag, pageContext))
  return true; 
out.write(_jsp_part1_14);
if(commandLink0(tag, pageContext))
  return true; 
out.write(_jsp_part1_16);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean commandExButton0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // The title and value are the same MRI key expression and the action names the bean's
  // onReDiscoverAction; all three go to the handler as plain strings.
  JspWriter out = pageContext.getOut();
	com.ibm.faces.taglib.html_extended.CommandExButtonTag tag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("ReDiscoverButton");
	tag.setTitle("#{MRI.REDISCOVER}");
	tag.setValue("#{MRI.REDISCOVER}");
	tag.setAction("#{domainManagementBean.onReDiscoverAction}");
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean panelBox0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Page order is heading, info text, learn-more panel, then the rediscover button, with the br
  // markup of _jsp_part1_17 written between the panel and the button.
  JspWriter out = pageContext.getOut();

	com.ibm.faces.taglib.html_extended.PanelBoxTag tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("myTextPanelBox");
	tag.setLayout("pageDirection");
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_12);
if(outputText0(tag, pageContext))
  return true; 
out.write(_jsp_part1_12);
if(outputText1(tag, pageContext))
  return true; 
out.write(_jsp_part1_13);
if(panelBox1(tag, pageContext))
  return true; 
// Fragment 17 carries the line break that puts the rediscover button below the learn-more panel.
out.write(_jsp_part1_17);
if(commandExButton0(tag, pageContext))
  return true; 
out.write(_jsp_part1_11);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean ajaxRefreshSubmit0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Its target is chassisFiltersComboPanelBox, the id set in panelBox4 which contains this tag, so
  // renaming that panel means updating this target and the one in behavior0.
  JspWriter out = pageContext.getOut();
	com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag tag = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("refreshSubmitForComboBox");
	tag.setTarget("chassisFiltersComboPanelBox");
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean behavior0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Attached to commandExButton1, its parent, so the onclick event of that button runs the
  // "GET;STOP" action against the same combo panel.
  JspWriter out = pageContext.getOut();
	com.ibm.faces.taglib.html_extended.BehaviorTag tag = new com.ibm.faces.taglib.html_extended.BehaviorTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setEvent("onclick");
	tag.setTargetAction("chassisFiltersComboPanelBox");
	tag.setBehaviorAction("GET;STOP");
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean commandExButton1(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // A button with the hidden style class and type button; its body holds the behavior from
  // behavior0 and the literal marker comment.
  JspWriter out = pageContext.getOut();

	com.ibm.faces.taglib.html_extended.CommandExButtonTag tag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("chassisFiltersAjaxButton");
	tag.setTitle("ajaxrefresh");
	tag.setValue("ajaxrefresh");
	tag.setStyleClass("hidden");
	tag.setType("button");
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_21);
if(behavior0(tag, pageContext))
  return true; 
out.write(_jsp_part1_22);
out.write(_jsp_part1_23);
out.write(_jsp_part1_20);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean outputLabel0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Its for attribute names chassisFiltersDropDownBox, the id set in selectOneMenu0, so the two
  // ids must stay equal.
  JspWriter out = pageContext.getOut();

	UsmcOutputLabelTag tag = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("chassisFiltersDropDownBoxLabel");
	tag.setFor("chassisFiltersDropDownBox");
	tag.setTitle("#{MRI.MANAGING_FRM}");
	tag.setValue("#{MRI.MANAGING_FRM}");
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_20);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean selectItems0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Supplies the drop-down's options from the bean's chassisFiltersChoices; its parent is the menu
  // handler from selectOneMenu0.
  JspWriter out = pageContext.getOut();
	com.sun.faces.taglib.jsf_core.SelectItemsTag tag = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("chassisFiltersDropDownBoxItems");
	tag.setValue(cynovik.PageExpressions.value("#{domainManagementBean.chassisFiltersChoices}", java.lang.Object.class));
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean selectOneMenu0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // The selected value binds to the bean's selectedChassisFiltersChoice; onchange calls the
  // forceRefresh script written in _jspService, and immediate is set to true.
  JspWriter out = pageContext.getOut();

	SelectOneMenuTag tag = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("chassisFiltersDropDownBox");
	tag.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
	tag.setStyle(cynovik.PageExpressions.value("font-size: 10", java.lang.String.class));
	tag.setTitle(cynovik.PageExpressions.value("#{MRI.MANAGING_FRM}", java.lang.String.class));
	tag.setValue(cynovik.PageExpressions.value("#{domainManagementBean.selectedChassisFiltersChoice}", java.lang.Object.class));
	tag.setOnchange(cynovik.PageExpressions.value("forceRefresh()", java.lang.String.class));
	// The string "true" is turned into the boolean the setter takes before it reaches the handler.
	tag.setImmediate(cynovik.PageExpressions.value("true", boolean.class));
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_21);
if(selectItems0(tag, pageContext))
  return true; 
out.write(_jsp_part1_25);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean commandExButton2(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // The hidden button that forceRefresh clicks by client id; its id pageRefreshButton is the last
  // segment of that id, and no action is set on it here.
  JspWriter out = pageContext.getOut();
	com.ibm.faces.taglib.html_extended.CommandExButtonTag tag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("pageRefreshButton");
	tag.setTitle("hidden");
	tag.setStyleClass("hidden");
	tag.setValue("value");
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean panelBox4(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Page order is the ajax refresh submit, the hidden ajax button, the label, the drop-down, then
  // the hidden refresh button, all inside the panel whose id the ajax tags target.
  JspWriter out = pageContext.getOut();

	com.ibm.faces.taglib.html_extended.PanelBoxTag tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("chassisFiltersComboPanelBox");
	tag.setLayout("lineDirection");
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_20);
if(ajaxRefreshSubmit0(tag, pageContext))
  return true; 
out.write(_jsp_part1_20);
if(commandExButton1(tag, pageContext))
  return true; 
out.write(_jsp_part1_24);
if(outputLabel0(tag, pageContext))
  return true; 
out.write(_jsp_part1_20);
if(selectOneMenu0(tag, pageContext))
  return true; 
out.write(_jsp_part1_20);
if(commandExButton2(tag, pageContext))
  return true; 
out.write(_jsp_part1_22);
out.write(_jsp_part1_26);
out.write(_jsp_part1_27);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean outputText3(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Prompt text from the MRI bundle, placed between the combo panel and the navigator in
  // panelBox3.
  JspWriter out = pageContext.getOut();
	com.sun.faces.taglib.html_basic.OutputTextTag tag = new com.sun.faces.taglib.html_basic.OutputTextTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("sourceListPanelBoxText");
	tag.setValue(cynovik.PageExpressions.value("#{MRI.SELECT_CHASSIS_TO_MANAGE}", java.lang.Object.class));
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean navigatorWidget0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Every option is passed as a string literal, including the boolean-like ones; selection is set
  // to multiple and dynamic refresh and empty rows are on.
  JspWriter out = pageContext.getOut();

	NavigatorTag tag = new com.ibm.usmi.console.widgets.NavigatorTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("groupsSourgeWidget");
	tag.setModelID("USMI");
	tag.setHomeID("FRM_DOMAIN_MGMT_TASK_CHASSIS_COLLECTION");
	tag.setIncludeDynamicRefresh("true");
	tag.setIncludeMapView("false");
	tag.setIncludePropertiesView("false");
	tag.setNavigationPolicy("none");
	tag.setIncludeEmptyRows("true");
	tag.setSelectionPolicy("multiple");
	tag.setIncludeNavigationalHistory("false");
	tag.setIncludeContextChooser("false");
	int evalDoStartTag = tag.doStartTag();
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean panelBox3(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Stacks the combo panel, the prompt text and the navigator, in that order.
  JspWriter out = pageContext.getOut();

	com.ibm.faces.taglib.html_extended.PanelBoxTag tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("sourceListPanelBox");
	tag.setLayout("pageDirection");
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_19);
if(panelBox4(tag, pageContext))
  return true; 
out.write(_jsp_part1_28);
if(outputText3(tag, pageContext))
  return true; 
out.write(_jsp_part1_27);
if(navigatorWidget0(tag, pageContext))
  return true; 
out.write(_jsp_part1_12);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean panelBox2(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Its only child is panelBox3, so this panel wraps the whole filter and list block.
  JspWriter out = pageContext.getOut();

	com.ibm.faces.taglib.html_extended.PanelBoxTag tag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("myPanelBox");
	tag.setLayout("lineDirection");
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_12);
if(panelBox3(tag, pageContext))
  return true; 
out.write(_jsp_part1_11);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean subview0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Its id groupManagmentSubview is a segment of the client id the refresh script uses; it holds
  // the upper block from panelBox0 and the lower block from panelBox2, separated by the br in
  // fragment 18.
  JspWriter out = pageContext.getOut();
	com.sun.faces.taglib.jsf_core.SubviewTag tag = new com.sun.faces.taglib.jsf_core.SubviewTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("groupManagmentSubview");
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_11);
if(panelBox0(tag, pageContext))
  return true; 
out.write(_jsp_part1_18);
if(panelBox2(tag, pageContext))
  return true; 
out.write(_jsp_part1_10);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
private boolean form0(JspTag _jsp_parent_tag_0, PageContext pageContext)
	throws java.io.IOException,
	javax.servlet.ServletException,
	java.lang.Throwable
{
  // Its id groupMgmtBean_mainForm is a segment of the client id the refresh script uses; the whole
  // subview is rendered inside this form, so the buttons and the drop-down submit with it.
  JspWriter out = pageContext.getOut();

	UsmcFormTag tag = new com.ibm.usmi.console.widgets.UsmcFormTag();
	tag.setPageContext(pageContext);
	tag.setParent((javax.servlet.jsp.tagext.Tag)_jsp_parent_tag_0);
	tag.setId("groupMgmtBean_mainForm");
	tag.setStyleClass("ITME_form");
	tag.setIncludeDynamicRefresh("true");
	int evalDoStartTag = tag.doStartTag();
	if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
	{
out.write(_jsp_part1_10);
if(subview0(tag, pageContext))
  return true; 
out.write(_jsp_part1_29);
	}
	if (tag.doEndTag() == Tag.SKIP_PAGE) {
		tag.release();
		return true;
	}
	tag.release();
	return false;
}
}
