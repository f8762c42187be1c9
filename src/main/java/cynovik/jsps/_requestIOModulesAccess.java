/*
 * Renders a portlet page as HTML by writing fixed markup to the page writer and driving a nested
 * tree of JSP, portlet and JSF tag handlers. _jspService sets the content type and gets a
 * PageContext. It runs the portlet defineObjects tag to expose renderRequest and renderResponse,
 * and writes a stylesheet link built from the context path. It then loads a resource bundle as MRI
 * and renders a JSF view. The view holds a script collector, a form and two panel boxes: one with
 * a title and four description texts, the other with an Ajax refresh submit, a heading and a
 * multi-select navigator. Each tag helper returns true only when its tag's doEndTag returns
 * SKIP_PAGE, and each caller returns at once on true, so a skip at any depth ends the whole
 * render.
 */
package cynovik.jsps;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Per-request state lives in the locals of _jspService and in the PageContext handed to each
 * private helper; no method shown here writes a field, so the helpers share state only through
 * that PageContext.
 */
public final class _requestIOModulesAccess extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation {

	private static String[] dependants;
	public String[] getDependants() {
		return dependants;
	}
	/**
	 * Reported as-is by getVersionInformation; nothing in this class changes it, so callers always
	 * see "unknown" and isDebugClassFile always sees false.
	 */
	private static String __version = new String("unknown");
	private static boolean __isDebug = false;
	public String getVersionInformation() {
		return __version;
	}
	public boolean isDebugClassFile() {
		return __isDebug;
	}

	/**
	 * These arrays hold literal markup and whitespace copied verbatim into the response between
	 * tag outputs; their names say nothing about modules, so go by their contents when reordering
	 * output. Writing a char array hands the writer the text without building a String per
	 * request.
	 */
	private static final char __thisModuleName[] = "\n\n        \n".toCharArray();
	private static final char __module1Name[] = "\n".toCharArray();
	private static final char __module2Name[] = "\n\n".toCharArray();
	/**
	 * This array and the next one wrap the encoded stylesheet URL, so together they form one LINK
	 * element whose href is single-quoted; a quote inside the URL would end the attribute early.
	 */
	private static final char __module3Name[] = "\n\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
	private static final char __module4Name[] = "'>\n".toCharArray();
	private static final char __module5Name[] = "\n  \n".toCharArray();
	private static final char __module6Name[] = "\n  ".toCharArray();
	private static final char __module7Name[] = "\n    ".toCharArray();
	private static final char __module8Name[] = "\n       ".toCharArray();
	private static final char __module9Name[] = "\n\t\t\t".toCharArray();
	private static final char __module10Name[] = "\t\t\n\t\t\t".toCharArray();
	private static final char __module11Name[] = "\t\t\t\t\n\t   ".toCharArray();
	private static final char __module12Name[] = "\n\t \n\t".toCharArray();
	private static final char __module13Name[] = "\n\t\t".toCharArray();
	private static final char __module14Name[] = "\n\t\n\t\t".toCharArray();
	private static final char __module15Name[] = "\t\t\t\t\t\n \t".toCharArray();
	private static final char __module16Name[] = "\n   \n    ".toCharArray();
	private static final char __module17Name[] = " \n".toCharArray();
	private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0 = null;

	/**
	 * Drives the full render for one request: fixed text, portlet objects, stylesheet link,
	 * bundle, then the view. Any Throwable is routed through the catch below, and the finally
	 * block releases the page context on every path, including the early returns.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
				  throws java.io.IOException, javax.servlet.ServletException {

		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		Object page = null;
		javax.servlet.jsp.JspWriter out = null;

		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	
			// Set before getPageContext obtains the writer, so the UTF-8 charset applies to
			// everything written through out.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page URL, no session, an 8192-character buffer and autoflush on.
			// Buffering is what lets the catch block discard output that has not yet been sent.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

			javax.servlet.ServletContext application = pageContext.getServletContext();
			javax.servlet.ServletConfig config = pageContext.getServletConfig();
			out = pageContext.getOut();


			out.write(__thisModuleName);
			out.write(__module1Name);
			out.write(__module1Name);
			out.write(__module1Name);
			out.write(__module1Name);
			out.write(__module1Name);
			out.write(__module2Name);
			out.write(__module1Name);

// The portlet defineObjects tag has no parent and no body; it places the portlet request, response
// and config where findAttribute can reach them.
com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_ibm_defineObjects_0 = null;
_jspx_th_ibm_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
_jspx_th_ibm_defineObjects_0.setPageContext(pageContext);
_jspx_th_ibm_defineObjects_0.setParent(null);
_jspx_th_ibm_defineObjects_0.doStartTag();
javax.portlet.PortletRequest  renderRequest = null;
javax.portlet.RenderResponse  renderResponse = null;
javax.portlet.PortletConfig  portletConfig = null;
// Read once after doStartTag and again after doEndTag, so values published at either stage are
// picked up; the second lookup is what the rest of the page uses.
renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
// On SKIP_PAGE the tag is released and the method returns. The finally block still releases the
// page context, but nothing after this point is written.
if (_jspx_th_ibm_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_ibm_defineObjects_0.release();
return;
}
renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
_jspx_th_ibm_defineObjects_0.release();

			out.write(__module1Name);
			out.write(__module3Name);
			// Builds contextPath + "/theme/systemsDirectorstyles.css" and passes it through the
			// portlet response's encodeURL. For example, a context path "/app" gives
			// "/app/theme/systemsDirectorstyles.css" before encoding. If no renderResponse or
			// renderRequest attribute was found, the call throws and the catch block handles it as
			// a page error.
			out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/systemsDirectorstyles.css").toString()));
			out.write(__module4Name);

				// Must run before the view because the texts inside it resolve #{MRI...}
				// expressions against the bundle stored under the name MRI.
				if (__jspx_meth_f_loadBundle_0(pageContext))
					return;
				out.write(__module5Name);

				if (__jspx_meth_f_view_0(pageContext))
					return;

		} catch( Throwable t ) {
			// For real failures, unsent buffered output is cleared so a half-rendered page is not
			// mixed with the error handling, then handlePageException takes over. The check on
			// pageContext covers a failure before it was obtained.
			if( !(t instanceof javax.servlet.jsp.SkipPageException) ) {
				javax.servlet.jsp.JspWriter out2 = out;
				if( out2 != null && out2.getBufferSize() != 0 )
					out2.clearBuffer();
				if( pageContext != null ) pageContext.handlePageException( t );
			} else {
				// A SkipPageException means the page ended on purpose; it is not treated as an
				// error and is only traced when it is the container's own subtype.
				if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs on every path, including the early returns after SKIP_PAGE, so the pooled
			// PageContext is always handed back to the factory that issued it.
			if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
		}
	}

/**
 * Loads the bundle named by the base name and exposes it under the variable MRI for later
 * expressions. It is top-level, so its parent is null. It returns true only when doEndTag asks to
 * skip the rest of the page.
 */
private boolean __jspx_meth_f_loadBundle_0(PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = null;
_jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
_jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
_jspx_th_f_loadBundle_0.setParent(null);
_jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
_jspx_th_f_loadBundle_0.setVar("MRI");
_jspx_th_f_loadBundle_0.doStartTag();
if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_f_loadBundle_0.release();
return true;
}
_jspx_th_f_loadBundle_0.release();
return false;
}

/**
 * Renders the page title inside the title panel box. Its value comes from the MRI bundle key
 * IO_MODULES_ACCESS, so this tag fails to resolve text unless the bundle was loaded first. The
 * parent is cast to Tag, so callers must pass a classic Tag handler.
 */
private boolean __jspx_meth_h_outputText_0(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = null;
_jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
_jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
_jspx_th_h_outputText_0.setParent((Tag) parent);
_jspx_th_h_outputText_0.setId("requestIOmodules_title");
_jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("systemsDirectorPageTitle", java.lang.String.class));
_jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.IO_MODULES_ACCESS}", java.lang.Object.class));
_jspx_th_h_outputText_0.doStartTag();
if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_h_outputText_0.release();
return true;
}
_jspx_th_h_outputText_0.release();
return false;
}

/**
 * Unlike the other descriptions, the first one reads its text from requestIOModulesAccessBean
 * rather than from the MRI bundle, so its wording can change per request.
 */
private boolean __jspx_meth_h_outputText_1(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = null;
_jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
_jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
_jspx_th_h_outputText_1.setParent((Tag) parent);
_jspx_th_h_outputText_1.setId("requestIOmodules_description1");
_jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{requestIOModulesAccessBean.description1}", java.lang.Object.class));
_jspx_th_h_outputText_1.doStartTag();
if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_h_outputText_1.release();
return true;
}
_jspx_th_h_outputText_1.release();
return false;
}

/**
 * Descriptions two to four share one shape: an 8px left margin and a text from an MRI bundle key.
 * Only the id, the key and the separator text written by the panel differ.
 */
private boolean __jspx_meth_h_outputText_2(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = null;
_jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
_jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
_jspx_th_h_outputText_2.setParent((Tag) parent);
_jspx_th_h_outputText_2.setId("requestIOmodules_description2");
_jspx_th_h_outputText_2.setStyle(cynovik.PageExpressions.value("margin-left: 8px", java.lang.String.class));
_jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.IO_MODULES_ACCESS_DESCRIPTION2}", java.lang.Object.class));
_jspx_th_h_outputText_2.doStartTag();
if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_h_outputText_2.release();
return true;
}
_jspx_th_h_outputText_2.release();
return false;
}

private boolean __jspx_meth_h_outputText_3(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = null;
_jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
_jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
_jspx_th_h_outputText_3.setParent((Tag) parent);
_jspx_th_h_outputText_3.setId("requestIOmodules_description3");
_jspx_th_h_outputText_3.setStyle(cynovik.PageExpressions.value("margin-left: 8px", java.lang.String.class));
_jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{MRI.IO_MODULES_ACCESS_DESCRIPTION3}", java.lang.Object.class));
_jspx_th_h_outputText_3.doStartTag();
if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_h_outputText_3.release();
return true;
}
_jspx_th_h_outputText_3.release();
return false;
}

private boolean __jspx_meth_h_outputText_4(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = null;
_jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
_jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
_jspx_th_h_outputText_4.setParent((Tag) parent);
_jspx_th_h_outputText_4.setId("requestIOmodules_description4");
_jspx_th_h_outputText_4.setStyle(cynovik.PageExpressions.value("margin-left: 8px", java.lang.String.class));
_jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{MRI.IO_MODULES_ACCESS_DESCRIPTION4}", java.lang.Object.class));
_jspx_th_h_outputText_4.doStartTag();
if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_h_outputText_4.release();
return true;
}
_jspx_th_h_outputText_4.release();
return false;
}

/**
 * Lays out the title and the four descriptions top to bottom ("pageDirection"). The children are
 * written only when doStartTag does not return SKIP_BODY, and they keep a fixed order with
 * whitespace between them. A true from any child is passed straight up so the whole page stops.
 */
private boolean __jspx_meth_ihc_panelBox_0(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_ihc_panelBox_0 = null;
_jspx_th_ihc_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
_jspx_th_ihc_panelBox_0.setPageContext(_jspx_page_context);
_jspx_th_ihc_panelBox_0.setParent((Tag) parent);
_jspx_th_ihc_panelBox_0.setId("requestIOmodules_titlebox");
_jspx_th_ihc_panelBox_0.setLayout("pageDirection");
int _jspx_eval_ihc_panelBox_0 = _jspx_th_ihc_panelBox_0.doStartTag();
if (_jspx_eval_ihc_panelBox_0 != com.ibm.faces.taglib.html_extended.PanelBoxTag.SKIP_BODY) {
out.write(__module9Name);
if (__jspx_meth_h_outputText_0(_jspx_th_ihc_panelBox_0, _jspx_page_context))
return true;
out.write(__module9Name);
if (__jspx_meth_h_outputText_1(_jspx_th_ihc_panelBox_0, _jspx_page_context))
return true;
out.write(__module9Name);
if (__jspx_meth_h_outputText_2(_jspx_th_ihc_panelBox_0, _jspx_page_context))
return true;
out.write(__module9Name);
if (__jspx_meth_h_outputText_3(_jspx_th_ihc_panelBox_0, _jspx_page_context))
return true;
out.write(__module10Name);
if (__jspx_meth_h_outputText_4(_jspx_th_ihc_panelBox_0, _jspx_page_context))
return true;
out.write(__module11Name);
}
if (_jspx_th_ihc_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_ihc_panelBox_0.release();
return true;
}
_jspx_th_ihc_panelBox_0.release();
return false;
}

/**
 * The Ajax submit targets "requestIOmodules_switches_panelbox", which is the id of the panel box
 * that encloses it, so a submit refreshes only that box. Renaming either id breaks the link.
 * onstart and oncomplete call a client-side waitState function that is not defined in this class.
 */
private boolean __jspx_meth_f_ajax_refreshSubmit_0(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_f_ajax_refreshSubmit_0 = null;
_jspx_th_f_ajax_refreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
_jspx_th_f_ajax_refreshSubmit_0.setPageContext(_jspx_page_context);
_jspx_th_f_ajax_refreshSubmit_0.setParent((Tag) parent);
_jspx_th_f_ajax_refreshSubmit_0.setId("submit");
_jspx_th_f_ajax_refreshSubmit_0.setOnstart("waitState(true);");
_jspx_th_f_ajax_refreshSubmit_0.setOncomplete("waitState(false);");
_jspx_th_f_ajax_refreshSubmit_0.setTarget("requestIOmodules_switches_panelbox");
_jspx_th_f_ajax_refreshSubmit_0.doStartTag();
if (_jspx_th_f_ajax_refreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_f_ajax_refreshSubmit_0.release();
return true;
}
_jspx_th_f_ajax_refreshSubmit_0.release();
return false;
}

private boolean __jspx_meth_h_outputText_5(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = null;
_jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
_jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
_jspx_th_h_outputText_5.setParent((Tag) parent);
_jspx_th_h_outputText_5.setId("requestIOmodules_switches_heading");
_jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{MRI.IO_MODULES_ACCESS_HEADING}", java.lang.Object.class));
_jspx_th_h_outputText_5.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));
_jspx_th_h_outputText_5.doStartTag();
if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_h_outputText_5.release();
return true;
}
_jspx_th_h_outputText_5.release();
return false;
}

/**
 * The navigator lists the IO_MODULES_COLLECTION home of the USMI model at full width and allows
 * multiple selection. Navigation, history, the map and properties views, empty rows and dynamic
 * refresh are all switched off. Every option is passed as a string, for example "false" rather
 * than a boolean.
 */
private boolean __jspx_meth_usmi_navigator_0(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmi_navigator_0 = null;
_jspx_th_usmi_navigator_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
_jspx_th_usmi_navigator_0.setPageContext(_jspx_page_context);
_jspx_th_usmi_navigator_0.setParent((Tag) parent);
_jspx_th_usmi_navigator_0.setId("requestIOmodulesNavigator");
_jspx_th_usmi_navigator_0.setModelID("USMI");
_jspx_th_usmi_navigator_0.setHomeID("IO_MODULES_COLLECTION");
_jspx_th_usmi_navigator_0.setWidth("100%");
_jspx_th_usmi_navigator_0.setIncludeDynamicRefresh("false");
_jspx_th_usmi_navigator_0.setIncludeMapView("false");
_jspx_th_usmi_navigator_0.setIncludePropertiesView("false");
_jspx_th_usmi_navigator_0.setNavigationPolicy("none");
_jspx_th_usmi_navigator_0.setIncludeEmptyRows("false");
_jspx_th_usmi_navigator_0.setSelectionPolicy("multiple");
_jspx_th_usmi_navigator_0.setIncludeNavigationalHistory("false");
_jspx_th_usmi_navigator_0.doStartTag();
if (_jspx_th_usmi_navigator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_usmi_navigator_0.release();
return true;
}
_jspx_th_usmi_navigator_0.release();
return false;
}

/**
 * This box's id is the Ajax refresh target set above, so its content (submit, heading, navigator)
 * is what gets re-rendered. Its margins put 40px above and 20px below it.
 */
private boolean __jspx_meth_ihc_panelBox_1(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_ihc_panelBox_1 = null;
_jspx_th_ihc_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
_jspx_th_ihc_panelBox_1.setPageContext(_jspx_page_context);
_jspx_th_ihc_panelBox_1.setParent((Tag) parent);
_jspx_th_ihc_panelBox_1.setId("requestIOmodules_switches_panelbox");
_jspx_th_ihc_panelBox_1.setLayout("pageDirection");
_jspx_th_ihc_panelBox_1.setStyle("margin-bottom:20px;margin-top:40px");
int _jspx_eval_ihc_panelBox_1 = _jspx_th_ihc_panelBox_1.doStartTag();
if (_jspx_eval_ihc_panelBox_1 != com.ibm.faces.taglib.html_extended.PanelBoxTag.SKIP_BODY) {
out.write(__module13Name);
if (__jspx_meth_f_ajax_refreshSubmit_0(_jspx_th_ihc_panelBox_1, _jspx_page_context))
return true;
out.write(__module14Name);
if (__jspx_meth_h_outputText_5(_jspx_th_ihc_panelBox_1, _jspx_page_context))
return true;
out.write(__module13Name);
if (__jspx_meth_usmi_navigator_0(_jspx_th_ihc_panelBox_1, _jspx_page_context))
return true;
out.write(__module15Name);
}
if (_jspx_th_ihc_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_ihc_panelBox_1.release();
return true;
}
_jspx_th_ihc_panelBox_1.release();
return false;
}

/**
 * The form encloses both panel boxes, so the navigator selection and the Ajax submit belong to the
 * same form. Dynamic refresh is on here while the navigator turns its own off.
 */
private boolean __jspx_meth_ihc_form_0(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_ihc_form_0 = null;
_jspx_th_ihc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
_jspx_th_ihc_form_0.setPageContext(_jspx_page_context);
_jspx_th_ihc_form_0.setParent((Tag) parent);
_jspx_th_ihc_form_0.setId("requestIOmodules_form");
_jspx_th_ihc_form_0.setStyleClass("form");
_jspx_th_ihc_form_0.setIncludeDynamicRefresh("true");
int _jspx_eval_ihc_form_0 = _jspx_th_ihc_form_0.doStartTag();
if (_jspx_eval_ihc_form_0 != com.ibm.usmi.console.widgets.UsmcFormTag.SKIP_BODY) {
out.write(__module8Name);
if (__jspx_meth_ihc_panelBox_0(_jspx_th_ihc_form_0, _jspx_page_context))
return true;
out.write(__module12Name);
if (__jspx_meth_ihc_panelBox_1(_jspx_th_ihc_form_0, _jspx_page_context))
return true;
out.write(__module16Name);
}
if (_jspx_th_ihc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_ihc_form_0.release();
return true;
}
_jspx_th_ihc_form_0.release();
return false;
}

/**
 * The script collector wraps the form. Its preRender and postRender are method-binding strings
 * naming bean methods that bracket rendering. Unlike the value attributes, these are set as-is and
 * are not passed through PageExpressions.value.
 */
private boolean __jspx_meth_ihc_scriptCollector_0(JspTag parent, PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_ihc_scriptCollector_0 = null;
_jspx_th_ihc_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
_jspx_th_ihc_scriptCollector_0.setPageContext(_jspx_page_context);
_jspx_th_ihc_scriptCollector_0.setParent((Tag) parent);
_jspx_th_ihc_scriptCollector_0.setId("requestIOmodules_scriptCollector");
_jspx_th_ihc_scriptCollector_0.setPreRender("#{requestIOModulesAccessBean.onPageLoadBegin}");
_jspx_th_ihc_scriptCollector_0.setPostRender("#{requestIOModulesAccessBean.onPageLoadEnd}");
int _jspx_eval_ihc_scriptCollector_0 = _jspx_th_ihc_scriptCollector_0.doStartTag();
if (_jspx_eval_ihc_scriptCollector_0 != com.ibm.faces.taglib.html_extended.ScriptCollectorTag.SKIP_BODY) {
out.write(__module7Name);
if (__jspx_meth_ihc_form_0(_jspx_th_ihc_scriptCollector_0, _jspx_page_context))
return true;
out.write(__module6Name);
}
if (_jspx_th_ihc_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_ihc_scriptCollector_0.release();
return true;
}
_jspx_th_ihc_scriptCollector_0.release();
return false;
}

/**
 * The root JSF view. When doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, the body is
 * captured in a pushed BodyContent. Every nested helper reads its writer again from the page
 * context, so in that case all of their output goes into that buffer rather than straight to the
 * response.
 */
private boolean __jspx_meth_f_view_0(PageContext _jspx_page_context) throws Throwable {
JspWriter out = _jspx_page_context.getOut();
com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = null;
_jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
_jspx_th_f_view_0.setPageContext(_jspx_page_context);
_jspx_th_f_view_0.setParent(null);
int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
if (_jspx_eval_f_view_0 != com.sun.faces.taglib.jsf_core.ViewTag.SKIP_BODY) {
if (_jspx_eval_f_view_0 != com.sun.faces.taglib.jsf_core.ViewTag.EVAL_BODY_INCLUDE) {
// After pushBody, getOut on the page context returns this BodyContent. The tag must receive it and
// run doInitBody before the first body pass.
out = _jspx_page_context.pushBody();
_jspx_th_f_view_0.setBodyContent((BodyContent) out);
_jspx_th_f_view_0.doInitBody();
}
// The body runs at least once and repeats for as long as doAfterBody returns EVAL_BODY_AGAIN; each
// pass writes the separators and the script collector subtree again.
do {
out.write(__module6Name);
if (__jspx_meth_ihc_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
return true;
out.write(__module17Name);
} while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
if (_jspx_eval_f_view_0 != com.sun.faces.taglib.jsf_core.ViewTag.EVAL_BODY_INCLUDE) {
// popBody restores the enclosing writer. It must pair with the earlier push so that later output,
// such as doEndTag's, goes to the right writer.
out = _jspx_page_context.popBody();
}
}
if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
{
_jspx_th_f_view_0.release();
return true;
}
_jspx_th_f_view_0.release();
return false;
}
}
