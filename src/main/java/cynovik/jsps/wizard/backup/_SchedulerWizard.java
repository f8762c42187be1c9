/*
 * Renders a four-step backup-scheduling wizard as a portlet JSP page. _jspService sets the content
 * type, runs the portlet defineObjects tag, and writes a stylesheet link and an inline script that
 * carries the portlet namespace. It then hands control to a tree of private tag methods rooted at
 * _jspx_meth_f_view_0. Each tag method creates one JSF or portlet tag, gives it the shared
 * PageContext and its parent tag, sets its attributes (mostly #{...} expressions on the scheduler
 * beans and the MRI bundle), and runs doStartTag, any body, and doEndTag. A true return from any
 * method means a tag asked to skip the page, and every caller returns true at once. The inline
 * script finds elements by client ids made from the form, wizard and subview ids set in these
 * methods, so those ids and the script text must change together.
 */
package cynovik.jsps.wizard.backup;

import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.webapp.ConverterTag;
import javax.faces.webapp.FacetTag;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for the wizard page. HttpJspBase supplies the servlet lifecycle and routes each request
 * to _jspService, and JspClassInformation exposes the dependants list and version data through the
 * three small getters. The private tag-builder methods below are all reached through
 * _jspx_meth_f_view_0, each one calling its children in page order.
 */
public final class _SchedulerWizard extends HttpJspBase implements
		JspClassInformation {

	/**
	 * The array holds exactly four entries, filled in by the static block below.
	 */
	private static String[] _jspx_dependants = new String[4];
	/**
	 * Set to the text "unknown" in its initializer and never reassigned, so getVersionInformation
	 * returns that same text on every call.
	 */
	private static String _jspx_classVersion = new String("unknown");
	/**
	 * Nothing in the class ever sets this to true, so isDebugClassFile reports false on every
	 * call.
	 */
	private static boolean _jspx_isDebugClassFile = false;

	/**
	 * Fixed text chunks written between the tags. They are held as char arrays so that each
	 * request writes them with JspWriter.write(char[]) and builds no new String. The arrays are
	 * static and shared by every request, so they must never be modified in place.
	 */
	private static final char _jsp_string1[] = "\r\n\r\n"
			.toCharArray();
	private static final char _jsp_string2[] = "\r\n"
			.toCharArray();
	/**
	 * Opens the stylesheet link up to and including the single quote that starts the href value.
	 * _jspService prints the encoded URL right after it, and _jsp_string4 supplies the closing
	 * quote and tag end. The three writes must stay together and in this order, or the link markup
	 * breaks.
	 */
	private static final char _jsp_string3[] = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" href='"
			.toCharArray();
	private static final char _jsp_string4[] = "' />\r\n\r\n"
			.toCharArray();
	/**
	 * Ends in the middle of a JavaScript string literal. _jspService prints the portlet namespace
	 * right after it, and _jsp_string6 begins with the characters that close the literal and end
	 * the statement. Nothing may be written between these three pieces.
	 */
	private static final char _jsp_string5[] = "\r\n\r\n<script type=\"text/javascript\">\r\n\tvar ns='view"
			.toCharArray();
	/**
	 * Client-side helpers. frequencyChanged shows dayOfWeekPanel only while the menu value is
	 * 'weekly'. durationChanged shows forOptionsPanel when 'for' is checked, untilOptionsPanel
	 * when 'until' is checked, and hides both otherwise. The radio element ids are taken as the
	 * group id plus ":for" and ":until", which relies on the item values set in selectItem_4 and
	 * selectItem_5.
	 */
	private static final char _jsp_string6[] = ":';\r\n\r\n\t// This determines whether or not to show the day of week drop down box\r\n    function frequencyChanged() {\r\n    \t// Get panel info\r\n    \tvar panelName = ns + 'backupSchedulerWizardForm:backupSchedulerWizardWizard:frequencyPanel:dayOfWeekPanel';\r\n        var panel = document.getElementById(panelName);\r\n    \r\n    \t// Get drop down info\r\n    \tvar menuName = ns + 'backupSchedulerWizardForm:backupSchedulerWizardWizard:frequencyPanel:frequencyMenu';\r\n        var menu = document.getElementById(menuName);\r\n        \r\n        // Only display panel when drop down is 'weekly'\r\n        if (menu.value == 'weekly') {\r\n        \tpanel.style.display = '';\r\n        } else {\r\n        \tpanel.style.display = 'none';\r\n        }\r\n    }\r\n    \r\n    // This determines which duration panels to show\r\n    function durationChanged() {\r\n    \t// Get 'for' panel info\r\n    \tvar forPanelName = ns + 'backupSchedulerWizardForm:backupSchedulerWizardWizard:frequencyPanel:forOptionsPanel';\r\n        var forPanel = document.getElementById(forPanelName);\r\n        \r\n        // Get 'until' panel info\r\n    \tvar untilPanelName = ns + 'backupSchedulerWizardForm:backupSchedulerWizardWizard:frequencyPanel:untilOptionsPanel';\r\n        var untilPanel = document.getElementById(untilPanelName);\r\n    \r\n    \t// Get radio button info\r\n    \tvar menuName = ns + 'backupSchedulerWizardForm:backupSchedulerWizardWizard:frequencyPanel:durationRadioGroup';\r\n        var forChecked = document.getElementById(menuName + ':for').checked;\r\n        var untilChecked = document.getElementById(menuName + ':until').checked;\r\n        \r\n        // Figure out which panels to display\r\n        if (forChecked) {\r\n        \tforPanel.style.display = '';\r\n        \tuntilPanel.style.display = 'none';\r\n        } else if (untilChecked) {\r\n        \tforPanel.style.display = 'none';\r\n        \tuntilPanel.style.display = '';\r\n        } else {\r\n        \tforPanel.style.display = 'none';\r\n        \tuntilPanel.style.display = 'none';\r\n        }\r\n    }\r\n    \r\n    // This initializes the page\r\n\tfunction initializeFrequencyPage() {\r\n\t\t// Initialize frequency\r\n\t\tfrequencyChanged();\r\n\t\t\r\n\t\t// Initialize duration\r\n\t\tdurationChanged();\r\n\t}\r\n</script>\r\n\r\n"
			.toCharArray();
	/**
	 * From here on, most arrays hold only line breaks, tabs and spaces. They set the whitespace
	 * between components and nothing else. Writing the same array twice in a row only adds another
	 * blank line to the markup.
	 */
	private static final char _jsp_string7[] = "\r\n\t".toCharArray();
	private static final char _jsp_string8[] = "\r\n\t\t"
			.toCharArray();
	private static final char _jsp_string9[] = "\r\n\t\t\t"
			.toCharArray();
	private static final char _jsp_string10[] = " \r\n\t\t\t\t"
			.toCharArray();
	private static final char _jsp_string11[] = "  \r\n\t\t\t\t     \t    \r\n\t\t\t\t\t"
			.toCharArray();
	private static final char _jsp_string12[] = "\t\r\n\t\t    \r\n\t\t\t\t\t\t"
			.toCharArray();
	private static final char _jsp_string13[] = "\r\n\t\t\t\t\t\t\t"
			.toCharArray();
	private static final char _jsp_string14[] = "\r\n\t\t\t\t\t\t\t\t"
			.toCharArray();
	private static final char _jsp_string15[] = "\r\n    "
			.toCharArray();
	private static final char _jsp_string16[] = "\r\n        "
			.toCharArray();
	private static final char _jsp_string17[] = "\r\n\t\t\t\t\t\t"
			.toCharArray();
	private static final char _jsp_string18[] = "\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t"
			.toCharArray();
	private static final char _jsp_string19[] = "\r\n            "
			.toCharArray();
	private static final char _jsp_string20[] = "\r\n\t\r\n\t"
			.toCharArray();
	private static final char _jsp_string21[] = "\r\n\t\t\t\t"
			.toCharArray();
	private static final char _jsp_string22[] = "\r\n\t\r\n\t\t"
			.toCharArray();
	private static final char _jsp_string23[] = "\r\n\t            "
			.toCharArray();
	private static final char _jsp_string24[] = "\r\n\r\n\t"
			.toCharArray();
	private static final char _jsp_string25[] = "\r\n\t\t\t\r\n"
			.toCharArray();
	private static final char _jsp_string26[] = "\r\n    \r\n    "
			.toCharArray();
	private static final char _jsp_string27[] = "\r\n\t    "
			.toCharArray();
	private static final char _jsp_string28[] = "\r\n\t    \r\n\t    "
			.toCharArray();
	private static final char _jsp_string29[] = "\r\n\t        "
			.toCharArray();
	private static final char _jsp_string30[] = "\r\n\t\t    "
			.toCharArray();
	private static final char _jsp_string31[] = "\r\n\t\t        "
			.toCharArray();
	private static final char _jsp_string32[] = "\r\n\t\t\r\n    "
			.toCharArray();
	private static final char _jsp_string33[] = "\r\n        \r\n        "
			.toCharArray();
	private static final char _jsp_string34[] = "\r\n                "
			.toCharArray();
	private static final char _jsp_string35[] = "\r\n            \r\n            "
			.toCharArray();
	private static final char _jsp_string36[] = "\r\n\r\n    "
			.toCharArray();
	private static final char _jsp_string37[] = "\r\n    \t"
			.toCharArray();
	private static final char _jsp_string38[] = "\r\n    \t\r\n    \t"
			.toCharArray();
	private static final char _jsp_string39[] = "\r\n    \t\t"
			.toCharArray();
	private static final char _jsp_string40[] = "\r\n    \t\r\n    "
			.toCharArray();
	private static final char _jsp_string41[] = "\r\n\t\t\t\t\t\r\n\t\t\t\t\t"
			.toCharArray();
	private static final char _jsp_string42[] = "\r\n\t\t\t\t\t\r\n\t\t\t\t"
			.toCharArray();
	/**
	 * Written inside the script collector body, after the form has been built.
	 */
	private static final char _jsp_string43[] = "\t\r\n\t".toCharArray();
	/**
	 * Closes each pass of the f:view body, after the script collector.
	 */
	private static final char _jsp_string44[] = "\t\r\n".toCharArray();
	/**
	 * Stays null. No EL function mapper is set up for this page.
	 */
	private static ProtectedFunctionMapper _jspx_fnmap = null;
	static {
		// These four entries are the step pages this page depends on: welcome, backup type,
		// frequency and summary.
		_jspx_dependants[0] = "/jsps/wizard/backup/WelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
		// Index 0 is filled just above and indexes 1 to 3 here, which matches the array length of
		// four. A fifth assignment would throw ArrayIndexOutOfBoundsException during class
		// initialization, and the page class could not load.
		_jspx_dependants[1] = "/jsps/wizard/backup/BackupTypePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
		_jspx_dependants[2] = "/jsps/wizard/backup/FrequencyPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
		_jspx_dependants[3] = "/jsps/wizard/backup/SummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
	}

	/**
	 * Returns the shared static array, not a copy. Callers that write into it change it for every
	 * later call.
	 */
	public java.lang.String[] getDependants() {
		return _jspx_dependants;
	}

	public java.lang.String getVersionInformation() {
		return _jspx_classVersion;
	}

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Renders the page. It writes the static head text, a stylesheet link, and the inline script
	 * with the portlet namespace. Then it walks the JSF tag tree rooted at f:view.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		// These are declared outside the try so the catch and finally blocks can reach them. Any
		// of them can still be null there if the failure came early, which is why each later use
		// is guarded by a null check.
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		// Keeps the page-level writer obtained from the page context. The catch block goes back to
		// this writer when it clears the buffered output.
		JspWriter _jspx_out = null;

		try {
			// If no default factory is installed this returns null. getPageContext then throws
			// inside the try, the catch sees a null pageContext and drops the error, and finally
			// skips the release because the factory is null.
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type is set before the page context is created, so the writer is built
			// for UTF-8 output.
			response.setContentType("text/html; charset=UTF-8");

			// The arguments give no error page, no session, an 8192-character buffer and autoflush
			// on. Without a session, nothing here may rely on the implicit session object.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			// These two results are discarded. The page keeps no local for either.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			// The writer is the buffered page output set up with the 8192-character buffer. Every
			// fixed chunk and every tag method writes through it, except while a tag has pushed a
			// body buffer.
			out = pageContext.getOut();
			_jspx_out = out;

			// These nine writes emit only line breaks. They place blank lines ahead of the
			// stylesheet link and change nothing else.
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);

			// DefineObjectsTag
			Object _jspx_th_portlet_defineObjects_0 = null;
			// The portlet defineObjects tag places renderRequest, renderResponse and portletConfig
			// in page scope. The code below then reads them back by name.
			_jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
			((DefineObjectsTag) _jspx_th_portlet_defineObjects_0)
					.setPageContext(pageContext);
			((DefineObjectsTag) _jspx_th_portlet_defineObjects_0)
					.setParent(null);
			((DefineObjectsTag) _jspx_th_portlet_defineObjects_0).doStartTag();
			// findAttribute searches page, request, session and application scope in that order
			// and returns null if no scope holds the name. The casts pass a null through without
			// error, so a missing object shows up only when it is first used.
			javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			// If the tag asks to skip the page, the tag is released and the method returns without
			// writing anything further.
			if (((DefineObjectsTag) _jspx_th_portlet_defineObjects_0)
					.doEndTag() == Tag.SKIP_PAGE) {
				((DefineObjectsTag) _jspx_th_portlet_defineObjects_0)
						.release();
				// This early return still passes through finally, so the page context goes back to
				// the factory on this path as well.
				return;
			}
			// The three objects are read again after doEndTag, so anything the tag put in scope
			// during doEndTag is what the page uses.
			renderRequest = (javax.portlet.PortletRequest) pageContext
					.findAttribute("renderRequest");
			renderResponse = (javax.portlet.RenderResponse) pageContext
					.findAttribute("renderResponse");
			portletConfig = (javax.portlet.PortletConfig) pageContext
					.findAttribute("portletConfig");
			((DefineObjectsTag) _jspx_th_portlet_defineObjects_0).release();

			out.write(_jsp_string2);
			// The link markup takes three writes: the text up to href=', the encoded URL, and the
			// closing quote and tag end.
			out.write(_jsp_string3);
			// The stylesheet URL is the portlet context path plus "/theme/wizard.css", passed
			// through encodeURL. With context path "/console" the link becomes the encoded form of
			// "/console/theme/wizard.css". renderResponse and renderRequest must be non-null here.
			out.print(renderResponse.encodeURL(renderRequest.getContextPath()
					+ "/theme/wizard.css"));
			out.write(_jsp_string4);

			// This needs an active FacesContext with a view root. Outside a Faces request
			// getCurrentInstance returns null and this line throws.
			FacesContext context = FacesContext.getCurrentInstance();
			// The client id result is discarded.
			context.getViewRoot().getClientId(context);
			// The script opens with "var ns='view", then the portlet namespace, then "':". With
			// namespace "abc" the script prefix is "viewabc:". Every element id the script looks
			// up starts with this prefix.
			out.write(_jsp_string5);
			// The namespace is printed raw into a JavaScript string literal. The script works only
			// if the namespace holds no quote or backslash.
			out.print(renderResponse.getNamespace());
			// The script strings use ids such as frequencyMenu, dayOfWeekPanel,
			// durationRadioGroup, forOptionsPanel and untilOptionsPanel. These must match the
			// setId values in the tag methods below, or getElementById returns null and the
			// handlers fail.
			out.write(_jsp_string6);
			// The tag tree starts here. A true result means a tag requested SKIP_PAGE, so no
			// trailing text is written.
			if (_jspx_meth_f_view_0(pageContext))
				return;
			// Trailing line breaks written after the component tree has finished.
			out.write(_jsp_string1);
		} catch (Throwable t) {
			// SkipPageException is a deliberate stop rather than a failure, so it is not passed on
			// as a page error.
			if (!(t instanceof SkipPageException)) {
				// out is set back to the page-level writer saved earlier, so the buffer cleared
				// below belongs to the page itself.
				out = _jspx_out;
				// Buffered output that has not been flushed is discarded so that the error page
				// does not follow half a page. With a zero-size buffer there is nothing to clear.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// pageContext is still null if the failure happened before getPageContext
				// returned. In that case the error is dropped here.
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// The page context is always given back to the factory, on normal exit, on an early
			// return and on an error.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Loads the console resource bundle under the request variable "MRI". Every MRI.* label on the
	 * page reads through this variable.
	 */
	private boolean _jspx_meth_f_loadBundle_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:loadBundle
		com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		// The bundle tag gets the shared page context and the f:view tag as its parent, which
		// places it inside the view being built.
		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);

		// The base name must resolve on the class path, or every MRI lookup fails.
		_jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
		// MRI is the prefix of every #{MRI.KEY} expression on the page, including radio labels,
		// captions and the summary labels. Renaming it here means renaming every one of those
		// expressions, or they resolve to nothing.
		_jspx_th_f_loadBundle_0.setVar("MRI");
		// The bundle tag has no body, so the result of doStartTag is not checked.
		_jspx_th_f_loadBundle_0.doStartTag();
		// Every tag method in this class follows this pattern. If doEndTag returns SKIP_PAGE, the
		// tag is released and the method returns true, and each caller passes that true straight
		// up. Otherwise the tag is released and the method returns false, so the caller keeps
		// writing its siblings.
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	/**
	 * Writes the welcome description as the only child of welcomeTextPanelBox. The parent arrives
	 * as a JspTag and is cast to Tag because setParent accepts only a Tag.
	 */
	private boolean _jspx_meth_h_outputText_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);

		// An explicit id keeps the client id stable. It is prefixed by the enclosing naming
		// containers, such as the welcomePanel subview and the form.
		_jspx_th_h_outputText_0.setId("welcomeText");
		// The text comes from the welcome page bean rather than the bundle, so its content can
		// change at runtime.
		_jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{backupSchedulerWelcomePageBean.descriptionTop}", java.lang.Object.class));
		_jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Vertical box holding the welcome description text.
	 */
	private boolean _jspx_meth_hx_panelBox_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_1.setPageContext(pageContext);
		_jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);

		// pageDirection stacks children top to bottom. Here the only child is the description
		// text.
		_jspx_th_hx_panelBox_1.setId("welcomeTextPanelBox");
		_jspx_th_hx_panelBox_1.setLayout("pageDirection");
		// If the box returns SKIP_BODY, the description method is never called and only doEndTag
		// runs, so the box ends up with no child.
		if (_jspx_th_hx_panelBox_1.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			// This box is passed in as the parent, which nests the description inside it in the
			// component tree.
			if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, pageContext))
				return true;
			out.write(_jsp_string2);
		}
		if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_1.release();
			return true;
		}
		_jspx_th_hx_panelBox_1.release();
		return false;
	}

	/**
	 * An empty output with a margin class. It serves only as vertical spacing between the
	 * description and the checkbox row.
	 */
	private boolean _jspx_meth_h_outputText_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(pageContext);
		_jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);

		_jspx_th_h_outputText_1.setId("spacing2");
		_jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
		_jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
		_jspx_th_h_outputText_1.doStartTag();
		if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * An auto-focus helper nested in the checkbox. It is meant to put initial focus on that
	 * control.
	 */
	private boolean _jspx_meth_exfaces_autoFocus_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectBooleanCheckbox_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// exfaces:autoFocus
		com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_exfaces_autoFocus_0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
		_jspx_th_exfaces_autoFocus_0.setPageContext(pageContext);
		// The parent is the checkbox tag, so the focus helper becomes a child component of that
		// checkbox rather than of the surrounding row.
		_jspx_th_exfaces_autoFocus_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectBooleanCheckbox_0);

		_jspx_th_exfaces_autoFocus_0.setId("showWelcomeCheckbox");
		// The helper has no body, so only its start and end calls run.
		_jspx_th_exfaces_autoFocus_0.doStartTag();
		if (_jspx_th_exfaces_autoFocus_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_exfaces_autoFocus_0.release();
			return true;
		}
		_jspx_th_exfaces_autoFocus_0.release();
		return false;
	}

	/**
	 * Checkbox bound to showWelcomeSelected. Its access key is "s" and its tab index is 1, so it
	 * is the first stop on the page.
	 */
	private boolean _jspx_meth_h_selectBooleanCheckbox_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:selectBooleanCheckbox
		com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
		_jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
		_jspx_th_h_selectBooleanCheckbox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);

		_jspx_th_h_selectBooleanCheckbox_0.setId("showWelcomeAutoFocus");
		// Bound to a Boolean property. On render the current value of showWelcomeSelected decides
		// whether the box is checked, and on submit the checked state is written back to it.
		_jspx_th_h_selectBooleanCheckbox_0.setValue(cynovik.PageExpressions.value("#{backupSchedulerWelcomePageBean.showWelcomeSelected}", java.lang.Boolean.class));
		// The access key and the tab index are passed as literal strings through
		// PageExpressions.value with String as the target type.
		_jspx_th_h_selectBooleanCheckbox_0.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
		_jspx_th_h_selectBooleanCheckbox_0.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
		// The body holds only the focus helper. If the checkbox skips its body, the helper is
		// never added.
		if (_jspx_th_h_selectBooleanCheckbox_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string16);
			if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_selectBooleanCheckbox_0, pageContext))
				return true;
			out.write(_jsp_string15);
		}
		if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_selectBooleanCheckbox_0.release();
			return true;
		}
		_jspx_th_h_selectBooleanCheckbox_0.release();
		return false;
	}

	/**
	 * The checkbox caption, taken from the bundle.
	 */
	private boolean _jspx_meth_h_outputText_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		// The page context arrives as _jspx_page_context and is aliased to pageContext. Both names
		// refer to the same object, and many methods below alias it the same way.
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_2.setPageContext(pageContext);
		_jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);

		// No id is set, so JSF assigns this component a generated id. The script never looks this
		// element up, so the id may vary.
		_jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.WELCOME_SHOW_WELCOME}", java.lang.Object.class));
		_jspx_th_h_outputText_2.doStartTag();
		if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_2.release();
			return true;
		}
		_jspx_th_h_outputText_2.release();
		return false;
	}

	/**
	 * Horizontal row that puts the "show welcome" checkbox next to its caption.
	 */
	private boolean _jspx_meth_hx_panelBox_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_2.setPageContext(pageContext);
		_jspx_th_hx_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);

		_jspx_th_hx_panelBox_2.setId("panelBoxShowWelcome");
		// lineDirection lays the children out side by side, which keeps the checkbox and its
		// caption on one line.
		_jspx_th_hx_panelBox_2.setLayout("lineDirection");
		if (_jspx_th_hx_panelBox_2.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			// The checkbox is built before the caption, which fixes their left-to-right order in
			// the row.
			if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_2, pageContext))
				return true;
			out.write(_jsp_string15);
			if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_2, pageContext))
				return true;
			out.write(_jsp_string2);
		}
		if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_2.release();
			return true;
		}
		_jspx_th_hx_panelBox_2.release();
		return false;
	}

	/**
	 * Welcome step content. It is rendered only while the state machine reports the welcome step
	 * as selected.
	 */
	private boolean _jspx_meth_f_subview_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// f:subview
		SubviewTag subview = new SubviewTag();

		subview.setPageContext(pageContext);
		subview.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_0);

		subview.setId("welcomePanel");
		// When this expression is false the subview and everything inside it produce no markup.
		subview.setRendered(cynovik.PageExpressions.value("#{backupSchedulerStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
		if (subview.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string14);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			// The children are built in order: description box, spacer text, checkbox row. A true
			// from any of them returns at once, and the children after it are not built.
			if (_jspx_meth_hx_panelBox_1(subview, pageContext))
				return true;
			out.write(_jsp_string1);
			if (_jspx_meth_h_outputText_1(subview, pageContext))
				return true;
			out.write(_jsp_string1);
			if (_jspx_meth_hx_panelBox_2(subview, pageContext))
				return true;
			out.write(_jsp_string2);
			out.write(_jsp_string13);
		}
		if (subview.doEndTag() == Tag.SKIP_PAGE) {
			subview.release();
			return true;
		}
		subview.release();
		return false;
	}

	/**
	 * Facet for the welcome step. It must be named "welcomePanelFacet" for the wizard to find it.
	 */
	private boolean _jspx_meth_f_facet_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// f:facet
		FacetTag facet = new FacetTag();

		facet.setPageContext(pageContext);
		facet.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);

		facet.setName("welcomePanelFacet");
		if (facet.doStartTag() != Tag.SKIP_BODY) {
			// The facet body is repeated for as long as doAfterBody asks for another pass.
			do {
				out.write(_jsp_string13);
				if (_jspx_meth_f_subview_0(facet, _jspx_page_context))
					return true;
				out.write(_jsp_string17);
				// Any value other than EVAL_BODY_AGAIN ends the loop, so the subview is normally
				// written once. An EVAL_BODY_AGAIN would build and write the welcome subview a
				// second time.
				int evalDoAfterBody = facet.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (facet.doEndTag() == Tag.SKIP_PAGE) {
			facet.release();
			return true;
		}
		facet.release();
		return false;
	}

	/**
	 * Submitted value "disableBackups". The bean compares against this string, so the literal must
	 * not change alone.
	 */
	private boolean _jspx_meth_f_selectItem_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:selectItem
		com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_0 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
		_jspx_th_f_selectItem_0.setPageContext(pageContext);
		_jspx_th_f_selectItem_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);

		// The radio group renders one button per item, in the order the items are added. This item
		// is added first, so its button comes first.
		_jspx_th_f_selectItem_0.setId("disableBackupsItem");
		_jspx_th_f_selectItem_0.setItemValue(cynovik.PageExpressions.value("disableBackups", java.lang.Object.class));
		// The visible label comes from the bundle. Only the item value is submitted, so the label
		// text can change freely.
		_jspx_th_f_selectItem_0.setItemLabel(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_DISABLE_SCHEDULED_BACKUPS}", java.lang.String.class));
		_jspx_th_f_selectItem_0.doStartTag();
		if (_jspx_th_f_selectItem_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_0.release();
			return true;
		}
		_jspx_th_f_selectItem_0.release();
		return false;
	}

	/**
	 * Submitted value "enableBackups".
	 */
	private boolean _jspx_meth_f_selectItem_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0,
			javax.servlet.jsp.PageContext pageContext)
			throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:selectItem
		com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_1 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
		_jspx_th_f_selectItem_1.setPageContext(pageContext);
		_jspx_th_f_selectItem_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);

		_jspx_th_f_selectItem_1.setId("enableBackupsItem");
		// This item is added second, so its button appears below disableBackups in the
		// pageDirection group.
		_jspx_th_f_selectItem_1.setItemValue(cynovik.PageExpressions.value("enableBackups", java.lang.Object.class));
		_jspx_th_f_selectItem_1.setItemLabel(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_ENABLE_SCHEDULED_BACKUPS}", java.lang.String.class));
		_jspx_th_f_selectItem_1.doStartTag();
		if (_jspx_th_f_selectItem_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_1.release();
			return true;
		}
		_jspx_th_f_selectItem_1.release();
		return false;
	}

	/**
	 * Enable/disable radio group bound to backupTypeRadioSelection. It must keep the id
	 * "backupTypeRadioGroup" because behavior_0 targets that id.
	 */
	private boolean _jspx_meth_exfaces_selectOneRadio_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// exfaces:selectOneRadio
		com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();

		_jspx_th_exfaces_selectOneRadio_0.setPageContext(pageContext);
		_jspx_th_exfaces_selectOneRadio_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

		_jspx_th_exfaces_selectOneRadio_0.setId("backupTypeRadioGroup");
		_jspx_th_exfaces_selectOneRadio_0.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
		_jspx_th_exfaces_selectOneRadio_0.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
		// pageDirection puts each radio button on its own row instead of side by side.
		_jspx_th_exfaces_selectOneRadio_0.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
		// On submit the bean property receives the chosen item's value, either disableBackups or
		// enableBackups. On render that value selects the matching button.
		_jspx_th_exfaces_selectOneRadio_0.setValue(cynovik.PageExpressions.value("#{backupSchedulerBackupTypePageBean.backupTypeRadioSelection}", java.lang.Object.class));
		_jspx_th_exfaces_selectOneRadio_0.setTitle(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_SCHEDULE_SELECTION}", java.lang.String.class));
		if (_jspx_th_exfaces_selectOneRadio_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string19);
			// The items are added in order, disable first and enable second. Reversing these calls
			// swaps the buttons on screen but leaves the submitted values unchanged.
			if (_jspx_meth_f_selectItem_0(_jspx_th_exfaces_selectOneRadio_0, pageContext))
				return true;
			out.write(_jsp_string19);
			if (_jspx_meth_f_selectItem_1(_jspx_th_exfaces_selectOneRadio_0, pageContext))
				return true;
			out.write(_jsp_string7);
		}
		if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_exfaces_selectOneRadio_0.release();
			return true;
		}
		_jspx_th_exfaces_selectOneRadio_0.release();
		return false;
	}

	/**
	 * Fixed to not render. This text is never output as the attribute stands.
	 */
	private boolean _jspx_meth_h_outputText_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_3.setPageContext(pageContext);
		_jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);

		_jspx_th_h_outputText_3.setId("backupLocationTextUSBOnly");
		_jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_BACKUP_LOCATION_USBONLY}", java.lang.Object.class));
		_jspx_th_h_outputText_3.setRendered(cynovik.PageExpressions.value("false", boolean.class));
		_jspx_th_h_outputText_3.doStartTag();
		if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_3.release();
			return true;
		}
		_jspx_th_h_outputText_3.release();
		return false;
	}

	/**
	 * Always rendered. This is the location caption shown above the radio buttons.
	 */
	private boolean _jspx_meth_h_outputText_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
		_jspx_th_h_outputText_4.setPageContext(pageContext);
		_jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);

		_jspx_th_h_outputText_4.setId("backupLocationText");
		_jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_BACKUP_LOCATION}", java.lang.Object.class));
		_jspx_th_h_outputText_4.setRendered(cynovik.PageExpressions.value("true", boolean.class));
		_jspx_th_h_outputText_4.doStartTag();
		if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_4.release();
			return true;
		}
		_jspx_th_h_outputText_4.release();
		return false;
	}

	/**
	 * Submitted value "local". The label comes from the bean, not the bundle.
	 */
	private boolean _jspx_meth_f_selectItem_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:selectItem
		com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_2 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
		_jspx_th_f_selectItem_2.setPageContext(pageContext);
		_jspx_th_f_selectItem_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_1);

		_jspx_th_f_selectItem_2.setId("localItem");
		// Submitted as the literal string local. The label is read from localOption on the bean,
		// so the text shown can differ from the value sent.
		_jspx_th_f_selectItem_2.setItemValue(cynovik.PageExpressions.value("local", java.lang.Object.class));
		_jspx_th_f_selectItem_2.setItemLabel(cynovik.PageExpressions.value("#{backupSchedulerBackupTypePageBean.localOption}", java.lang.String.class));
		_jspx_th_f_selectItem_2.doStartTag();
		if (_jspx_th_f_selectItem_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_2.release();
			return true;
		}
		_jspx_th_f_selectItem_2.release();
		return false;
	}

	/**
	 * Submitted value "usb". The label comes from the bean.
	 */
	private boolean _jspx_meth_f_selectItem_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:selectItem
		com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_3 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
		_jspx_th_f_selectItem_3.setPageContext(pageContext);
		_jspx_th_f_selectItem_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_1);

		_jspx_th_f_selectItem_3.setId("usbItem");
		// Submitted as the literal string usb, as the second location button. Its label comes from
		// usbOption on the bean.
		_jspx_th_f_selectItem_3.setItemValue(cynovik.PageExpressions.value("usb", java.lang.Object.class));
		_jspx_th_f_selectItem_3.setItemLabel(cynovik.PageExpressions.value("#{backupSchedulerBackupTypePageBean.usbOption}", java.lang.String.class));
		_jspx_th_f_selectItem_3.doStartTag();
		if (_jspx_th_f_selectItem_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_3.release();
			return true;
		}
		_jspx_th_f_selectItem_3.release();
		return false;
	}

	/**
	 * Location choice bound to backupLocationRadioSelection. The two values are "local" and "usb".
	 */
	private boolean _jspx_meth_exfaces_selectOneRadio_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// exfaces:selectOneRadio
		com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_1 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
		_jspx_th_exfaces_selectOneRadio_1.setPageContext(pageContext);
		_jspx_th_exfaces_selectOneRadio_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);

		// The behavior built later in the same panel targets backupTypeRadioGroup, not this id.
		_jspx_th_exfaces_selectOneRadio_1.setId("backupLocationRadioGroup");
		_jspx_th_exfaces_selectOneRadio_1.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
		_jspx_th_exfaces_selectOneRadio_1.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
		_jspx_th_exfaces_selectOneRadio_1.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
		// Receives local or usb, the value of the chosen item, on submit.
		_jspx_th_exfaces_selectOneRadio_1.setValue(cynovik.PageExpressions.value("#{backupSchedulerBackupTypePageBean.backupLocationRadioSelection}", java.lang.Object.class));
		_jspx_th_exfaces_selectOneRadio_1.setTitle(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_BACKUP_LOCATION_TITLE}", java.lang.String.class));
		if (_jspx_th_exfaces_selectOneRadio_1.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string23);
			if (_jspx_meth_f_selectItem_2(_jspx_th_exfaces_selectOneRadio_1, pageContext))
				return true;
			out.write(_jsp_string23);
			if (_jspx_meth_f_selectItem_3(_jspx_th_exfaces_selectOneRadio_1, pageContext))
				return true;
			out.write(_jsp_string9);
		}
		if (_jspx_th_exfaces_selectOneRadio_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_exfaces_selectOneRadio_1.release();
			return true;
		}
		_jspx_th_exfaces_selectOneRadio_1.release();
		return false;
	}

	/**
	 * Location radio panel, always rendered.
	 */
	private boolean _jspx_meth_hx_panelBox_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_5.setPageContext(pageContext);
		_jspx_th_hx_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);

		_jspx_th_hx_panelBox_5.setId("enableOptionsRadioButtonPanelBox");
		_jspx_th_hx_panelBox_5.setLayout("pageDirection");
		// The plain string "true" goes straight to the tag, so this box renders whenever its
		// parent does.
		_jspx_th_hx_panelBox_5.setRendered("true");
		if (_jspx_th_hx_panelBox_5.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_exfaces_selectOneRadio_1(_jspx_th_hx_panelBox_5, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_5.release();
			return true;
		}
		_jspx_th_hx_panelBox_5.release();
		return false;
	}

	/**
	 * Location options indented by 40px. They render only when enableOptionsRendered is true,
	 * which the Ajax refresh re-evaluates after a radio click.
	 */
	private boolean _jspx_meth_hx_panelBox_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

		_jspx_th_hx_panelBox_4.setPageContext(pageContext);
		_jspx_th_hx_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

		_jspx_th_hx_panelBox_4.setId("enableOptionsPanelBox");
		_jspx_th_hx_panelBox_4.setLayout("pageDirection");
		// The inline margin indents the whole location block beneath the type buttons.
		_jspx_th_hx_panelBox_4.setStyle("margin-left: 40px;");
		// The raw #{...} string goes straight to the tag instead of through PageExpressions.value.
		// When it evaluates to false, the caption, the hidden USB-only text and the location
		// radios all drop out of the output together.
		_jspx_th_hx_panelBox_4.setRendered("#{backupSchedulerBackupTypePageBean.enableOptionsRendered}");
		if (_jspx_th_hx_panelBox_4.doStartTag() != Tag.SKIP_BODY) {
			// The children are built in order: the USB-only text, which is never rendered, then
			// the location caption, then the box holding the location radios.
			out.write(_jsp_string21);
			if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_4, pageContext))
				return true;
			out.write(_jsp_string8);
			if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_4, pageContext))
				return true;
			out.write(_jsp_string22);
			if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_4, _jspx_page_context))
				return true;
			out.write(_jsp_string24);
		}
		if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_4.release();
			return true;
		}
		_jspx_th_hx_panelBox_4.release();
		return false;
	}

	/**
	 * Ajax submit helper. It calls waitState(true) when a request starts and waitState(false) when
	 * it completes. Both functions must exist on the page.
	 */
	private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:ajaxRefreshSubmit
		com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();

		_jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
		_jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

		_jspx_th_hx_ajaxRefreshSubmit_0.setId("backupTypePageAjaxRefreshSubmit");
		_jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
		_jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
		_jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
		if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_ajaxRefreshSubmit_0.release();
			return true;
		}
		_jspx_th_hx_ajaxRefreshSubmit_0.release();
		return false;
	}

	/**
	 * Clicking the backup-type radio group performs a "get" of backupTypePanelBox and then stops
	 * the event. That redraws the panel, so the location options appear or disappear without a
	 * full submit.
	 */
	private boolean _jspx_meth_hx_behavior_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:behavior
		com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();

		_jspx_th_hx_behavior_0.setPageContext(pageContext);
		_jspx_th_hx_behavior_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

		_jspx_th_hx_behavior_0.setId("backupTypePageAjaxBehavior");
		_jspx_th_hx_behavior_0.setTarget("backupTypeRadioGroup");
		_jspx_th_hx_behavior_0.setEvent("onclick");
		_jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
		// targetAction names the panel that the get action redraws. That panel is this behavior's
		// own parent box, so the redraw covers the type radios, the location block, the Ajax
		// submit and the behavior itself.
		_jspx_th_hx_behavior_0.setTargetAction("backupTypePanelBox");
		_jspx_th_hx_behavior_0.doStartTag();
		if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_0.release();
			return true;
		}
		_jspx_th_hx_behavior_0.release();
		return false;
	}

	/**
	 * The panel id "backupTypePanelBox" is the target that behavior_0 refreshes. Renaming it
	 * breaks the Ajax update.
	 */
	private boolean _jspx_meth_hx_panelBox_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

		_jspx_th_hx_panelBox_3.setPageContext(pageContext);
		_jspx_th_hx_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_1);

		_jspx_th_hx_panelBox_3.setId("backupTypePanelBox");
		_jspx_th_hx_panelBox_3.setLayout("pageDirection");
		if (_jspx_th_hx_panelBox_3.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			// The type radios come first, then the location block whose visibility depends on
			// them. The Ajax submit and the behavior follow, all inside the one panel that
			// behavior_0 redraws.
			if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_hx_panelBox_3, pageContext))
				return true;
			out.write(_jsp_string20);
			out.write(_jsp_string7);
			out.write(_jsp_string7);
			out.write(_jsp_string7);
			if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, _jspx_page_context))
				return true;
			out.write(_jsp_string20);
			out.write(_jsp_string7);
			if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_3, pageContext))
				return true;
			out.write(_jsp_string7);
			if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_3, pageContext))
				return true;
			out.write(_jsp_string25);
		}
		if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_3.release();
			return true;
		}
		_jspx_th_hx_panelBox_3.release();
		return false;
	}

	/**
	 * Backup-type step content. It is rendered only while backupTypeStepSelected is true.
	 */
	private boolean _jspx_meth_f_subview_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_1,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// f:subview
		SubviewTag subview = new SubviewTag();
		subview.setPageContext(pageContext);
		subview.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_1);

		// The naming container id backupTypePanel becomes a segment of every client id inside this
		// step.
		subview.setId("backupTypePanel");
		subview.setRendered(cynovik.PageExpressions.value("#{backupSchedulerStateMachine.backupTypeStepSelected}", java.lang.Boolean.class));
		if (subview.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string14);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			if (_jspx_meth_hx_panelBox_3(subview, _jspx_page_context))
				return true;
			out.write(_jsp_string2);
			out.write(_jsp_string13);
		}
		if (subview.doEndTag() == Tag.SKIP_PAGE) {
			subview.release();
			return true;
		}
		subview.release();
		return false;
	}

	/**
	 * Facet for the backup-type step, named "backupTypePanelFacet".
	 */
	private boolean _jspx_meth_f_facet_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// f:facet
		FacetTag facet = new FacetTag();

		facet.setPageContext(pageContext);
		facet.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);

		facet.setName("backupTypePanelFacet");
		if (facet.doStartTag() != Tag.SKIP_BODY) {
			do {
				out.write(_jsp_string13);
				if (_jspx_meth_f_subview_1(facet, _jspx_page_context))
					return true;
				out.write(_jsp_string17);
				// The same single-pass loop as the welcome facet. Only EVAL_BODY_AGAIN would write
				// the backup-type subview again.
				int evalDoAfterBody = facet.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (facet.doEndTag() == Tag.SKIP_PAGE) {
			facet.release();
			return true;
		}
		facet.release();
		return false;
	}

	/**
	 * Message area bound to messageBoxBean. It is immediate, so its help, close and response
	 * listeners run before validation of the required date and time inputs.
	 */
	private boolean _jspx_meth_usmc_messageBox_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// usmc:messageBox
		com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmc_messageBox_0 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();

		_jspx_th_usmc_messageBox_0.setPageContext(pageContext);
		_jspx_th_usmc_messageBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

		_jspx_th_usmc_messageBox_0.setId("frequencyMessageBox");
		// The expression string goes to the tag as it stands, not through PageExpressions.value,
		// like the listener expressions below.
		_jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
		_jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
		_jspx_th_usmc_messageBox_0.setImmediate("true");
		// The close link is shown, and handleClose on the same bean is set as its listener below.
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

	/**
	 * Start-date caption. It is placed in the body of startDateLabel, so the label displays this
	 * text.
	 */
	private boolean _jspx_meth_h_outputText_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_5.setPageContext(pageContext);
		_jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_0);

		_jspx_th_h_outputText_5.setId("startDateText");
		_jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_START_DATE}", java.lang.Object.class));
		_jspx_th_h_outputText_5.doStartTag();
		if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_5.release();
			return true;
		}
		_jspx_th_h_outputText_5.release();
		return false;
	}

	/**
	 * The label's "for" must equal the id of the start-date input.
	 */
	private boolean _jspx_meth_usmc_outputLabel_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

		_jspx_th_usmc_outputLabel_0.setId("startDateLabel");
		_jspx_th_usmc_outputLabel_0.setFor("startDateInputText");
		// The label's body holds only the caption. If the label skips its body, it renders with no
		// text.
		if (_jspx_th_usmc_outputLabel_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string8);
			if (_jspx_meth_h_outputText_5(_jspx_th_usmc_outputLabel_0, pageContext))
				return true;
			out.write(_jsp_string7);
		}
		if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_0.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_0.release();
		return false;
	}

	/**
	 * The date text is converted through the converter registered as "UsmiDateTimeWrapper". That
	 * id must be registered in the Faces configuration.
	 */
	private boolean _jspx_meth_f_converter_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:converter
		ConverterTag _jspx_th_f_converter_0 = new ConverterTag();

		_jspx_th_f_converter_0.setPageContext(pageContext);
		// A converter tag attaches to its parent input, here startDateInputText. The converter
		// then handles that input's submitted text and the value it displays.
		_jspx_th_f_converter_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);

		_jspx_th_f_converter_0.setConverterId("UsmiDateTimeWrapper");
		_jspx_th_f_converter_0.doStartTag();
		if (_jspx_th_f_converter_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_converter_0.release();
			return true;
		}
		_jspx_th_f_converter_0.release();
		return false;
	}

	/**
	 * Date picker attached to the start-date input.
	 */
	private boolean _jspx_meth_hx_inputHelperDatePicker_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:inputHelperDatePicker
		com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag _jspx_th_hx_inputHelperDatePicker_0 = new com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag();

		_jspx_th_hx_inputHelperDatePicker_0.setPageContext(pageContext);
		_jspx_th_hx_inputHelperDatePicker_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);

		// The date picker is a child of the start-date input, built after the converter.
		_jspx_th_hx_inputHelperDatePicker_0.setId("backupFrequencyDatePicker");
		_jspx_th_hx_inputHelperDatePicker_0.doStartTag();
		if (_jspx_th_hx_inputHelperDatePicker_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_inputHelperDatePicker_0.release();
			return true;
		}
		_jspx_th_hx_inputHelperDatePicker_0.release();
		return false;
	}

	/**
	 * Required start date bound to startDate. An empty value fails validation before the bean is
	 * updated.
	 */
	private boolean _jspx_meth_h_inputText_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();

		_jspx_th_h_inputText_0.setPageContext(pageContext);
		_jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

		_jspx_th_h_inputText_0.setId("startDateInputText");
		// Only this input carries a bottom margin, which spaces it from the time-of-day row below.
		_jspx_th_h_inputText_0.setStyle(cynovik.PageExpressions.value("margin-bottom: 20px;", java.lang.String.class));
		_jspx_th_h_inputText_0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
		_jspx_th_h_inputText_0.setRequired(cynovik.PageExpressions.value("true", boolean.class));
		_jspx_th_h_inputText_0.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.startDate}", java.lang.Object.class));
		if (_jspx_th_h_inputText_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string16);
			// The converter is built first, then the picker. Both are children of this input.
			if (_jspx_meth_f_converter_0(_jspx_th_h_inputText_0, pageContext))
				return true;
			out.write(_jsp_string16);
			if (_jspx_meth_hx_inputHelperDatePicker_0(_jspx_th_h_inputText_0, pageContext))
				return true;
			out.write(_jsp_string15);
		}
		if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_0.release();
			return true;
		}
		_jspx_th_h_inputText_0.release();
		return false;
	}

	/**
	 * Time-of-day caption, placed in the body of timeOfDayLabel.
	 */
	private boolean _jspx_meth_h_outputText_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_6.setPageContext(pageContext);
		_jspx_th_h_outputText_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_1);

		_jspx_th_h_outputText_6.setId("timeOfDayText");
		_jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_TIME_OF_DAY}", java.lang.Object.class));
		_jspx_th_h_outputText_6.doStartTag();
		if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_6.release();
			return true;
		}
		_jspx_th_h_outputText_6.release();
		return false;
	}

	/**
	 * The label's "for" must equal "timeOfDayInputText".
	 */
	private boolean _jspx_meth_usmc_outputLabel_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

		_jspx_th_usmc_outputLabel_1.setId("timeOfDayLabel");
		_jspx_th_usmc_outputLabel_1.setFor("timeOfDayInputText");
		if (_jspx_th_usmc_outputLabel_1.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string8);
			if (_jspx_meth_h_outputText_6(_jspx_th_usmc_outputLabel_1, pageContext))
				return true;
			out.write(_jsp_string7);
		}
		if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_1.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_1.release();
		return false;
	}

	/**
	 * Attaches the converter registered as UsmiTimeWrapper to timeOfDayInputText. The summary
	 * attaches the same converter id to its start-time text, so changing the converter affects
	 * both entry and display.
	 */
	private boolean _jspx_meth_f_converter_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:converter
		ConverterTag _jspx_th_f_converter_1 = new ConverterTag();

		_jspx_th_f_converter_1.setPageContext(pageContext);
		_jspx_th_f_converter_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);

		_jspx_th_f_converter_1.setConverterId("UsmiTimeWrapper");
		_jspx_th_f_converter_1.doStartTag();
		if (_jspx_th_f_converter_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_converter_1.release();
			return true;
		}
		_jspx_th_f_converter_1.release();
		return false;
	}

	/**
	 * Positional picker that steps by 1 hour and by 30 minutes.
	 */
	private boolean _jspx_meth_hx_inputHelperDatePicker_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:inputHelperDatePicker
		com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag _jspx_th_hx_inputHelperDatePicker_1 = new com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag();

		_jspx_th_hx_inputHelperDatePicker_1.setPageContext(pageContext);
		_jspx_th_hx_inputHelperDatePicker_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);

		_jspx_th_hx_inputHelperDatePicker_1.setPositional("true");
		_jspx_th_hx_inputHelperDatePicker_1.setDeltaHours("1");
		_jspx_th_hx_inputHelperDatePicker_1.setDeltaMinutes("30");
		_jspx_th_hx_inputHelperDatePicker_1.setDeltaMinutes("30");
		_jspx_th_hx_inputHelperDatePicker_1.doStartTag();
		if (_jspx_th_hx_inputHelperDatePicker_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_inputHelperDatePicker_1.release();
			return true;
		}
		_jspx_th_hx_inputHelperDatePicker_1.release();
		return false;
	}

	/**
	 * Required time of day bound to startTime. It is converted through "UsmiTimeWrapper", the same
	 * converter the summary uses to show the value.
	 */
	private boolean _jspx_meth_h_inputText_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();

		_jspx_th_h_inputText_1.setPageContext(pageContext);
		_jspx_th_h_inputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

		// This id matches the for attribute of timeOfDayLabel, so a rename must update both.
		_jspx_th_h_inputText_1.setId("timeOfDayInputText");
		_jspx_th_h_inputText_1.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
		_jspx_th_h_inputText_1.setRequired(cynovik.PageExpressions.value("true", boolean.class));
		_jspx_th_h_inputText_1.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.startTime}", java.lang.Object.class));
		if (_jspx_th_h_inputText_1.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string16);
			out.write(_jsp_string16);
			if (_jspx_meth_f_converter_1(_jspx_th_h_inputText_1, pageContext))
				return true;
			out.write(_jsp_string16);
			if (_jspx_meth_hx_inputHelperDatePicker_1(_jspx_th_h_inputText_1, pageContext))
				return true;
			out.write(_jsp_string15);
		}
		if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_1.release();
			return true;
		}
		_jspx_th_h_inputText_1.release();
		return false;
	}

	/**
	 * A full-width separator between the date and time inputs above and the repeat and duration
	 * options below.
	 */
	private boolean _jspx_meth_hx_outputSeparator_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:outputSeparator
		com.ibm.faces.taglib.html_extended.OutputSeparatorTag _jspx_th_hx_outputSeparator_0 = new com.ibm.faces.taglib.html_extended.OutputSeparatorTag();

		_jspx_th_hx_outputSeparator_0.setPageContext(pageContext);
		_jspx_th_hx_outputSeparator_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

		_jspx_th_hx_outputSeparator_0.setId("separator");
		_jspx_th_hx_outputSeparator_0.setStyle("width: 100%");
		_jspx_th_hx_outputSeparator_0.doStartTag();
		if (_jspx_th_hx_outputSeparator_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_outputSeparator_0.release();
			return true;
		}
		_jspx_th_hx_outputSeparator_0.release();
		return false;
	}

	/**
	 * Caption that heads the repeat options block.
	 */
	private boolean _jspx_meth_h_outputText_7(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_7.setPageContext(pageContext);
		_jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);

		_jspx_th_h_outputText_7.setId("repeatOptionsOutputText");
		_jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_REPEAT_OPTIONS}", java.lang.Object.class));

		_jspx_th_h_outputText_7.doStartTag();
		if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_7.release();
			return true;
		}
		_jspx_th_h_outputText_7.release();
		return false;
	}

	/**
	 * Supplies the frequency menu's options from frequencyMenuItems. The script compares the menu
	 * value with weekly, so only an option whose value is exactly weekly makes the day menu
	 * appear.
	 */
	private boolean _jspx_meth_f_selectItems_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// f:selectItems
		com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();

		_jspx_th_f_selectItems_0.setPageContext(pageContext);
		_jspx_th_f_selectItems_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_0);

		_jspx_th_f_selectItems_0.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.frequencyMenuItems}", java.lang.Object.class));
		_jspx_th_f_selectItems_0.doStartTag();
		if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_0.release();
			return true;
		}
		_jspx_th_f_selectItems_0.release();
		return false;
	}

	/**
	 * The id "frequencyMenu" and onchange="frequencyChanged()" tie this menu to the script. The
	 * script looks for an option value of exactly "weekly" in the bean's items.
	 */
	private boolean _jspx_meth_h_selectOneMenu_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:selectOneMenu
		com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();

		_jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
		_jspx_th_h_selectOneMenu_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);

		_jspx_th_h_selectOneMenu_0.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
		_jspx_th_h_selectOneMenu_0.setId("frequencyMenu");
		// On render the value of frequencyMenuValue selects the matching option, and on submit the
		// chosen option's value is written back to it.
		_jspx_th_h_selectOneMenu_0.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.frequencyMenuValue}", java.lang.Object.class));
		_jspx_th_h_selectOneMenu_0.setOnchange(cynovik.PageExpressions.value("frequencyChanged()", java.lang.String.class));
		if (_jspx_th_h_selectOneMenu_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string29);
			if (_jspx_meth_f_selectItems_0(_jspx_th_h_selectOneMenu_0, pageContext))
				return true;
			out.write(_jsp_string27);
		}
		if (_jspx_th_h_selectOneMenu_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_selectOneMenu_0.release();
			return true;
		}
		_jspx_th_h_selectOneMenu_0.release();
		return false;
	}

	/**
	 * Options for the day menu, read from dayOfWeekMenuItems.
	 */
	private boolean _jspx_meth_f_selectItems_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:selectItems
		com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_1 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();

		_jspx_th_f_selectItems_1.setPageContext(pageContext);
		_jspx_th_f_selectItems_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_1);

		_jspx_th_f_selectItems_1.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.dayOfWeekMenuItems}", java.lang.Object.class));
		_jspx_th_f_selectItems_1.doStartTag();
		if (_jspx_th_f_selectItems_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_1.release();
			return true;
		}
		_jspx_th_f_selectItems_1.release();
		return false;
	}

	/**
	 * Day menu bound to dayOfWeekMenuValue, with items from dayOfWeekMenuItems.
	 */
	private boolean _jspx_meth_h_selectOneMenu_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGroup_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:selectOneMenu
		com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_1 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();
		_jspx_th_h_selectOneMenu_1.setPageContext(pageContext);
		_jspx_th_h_selectOneMenu_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGroup_0);

		_jspx_th_h_selectOneMenu_1.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
		// The script never looks up this menu. It toggles only the enclosing dayOfWeekPanel.
		_jspx_th_h_selectOneMenu_1.setId("dayOfWeekMenu");
		_jspx_th_h_selectOneMenu_1.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.dayOfWeekMenuValue}", java.lang.Object.class));
		if (_jspx_th_h_selectOneMenu_1.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string31);
			if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneMenu_1, _jspx_page_context))
				return true;
			out.write(_jsp_string30);
		}
		if (_jspx_th_h_selectOneMenu_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_selectOneMenu_1.release();
			return true;
		}
		_jspx_th_h_selectOneMenu_1.release();
		return false;
	}

	/**
	 * The id "dayOfWeekPanel" is what frequencyChanged toggles. It starts visible and is hidden on
	 * load when the value is not weekly.
	 */
	private boolean _jspx_meth_h_panelGroup_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:panelGroup
		com.sun.faces.taglib.html_basic.PanelGroupTag _jspx_th_h_panelGroup_0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();

		_jspx_th_h_panelGroup_0.setPageContext(pageContext);
		_jspx_th_h_panelGroup_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);

		// With namespace abc, frequencyChanged looks this element up as
		// viewabc:backupSchedulerWizardForm:backupSchedulerWizardWizard:frequencyPanel:dayOfWeekPanel.
		// The group therefore has to write an element that carries this id.
		_jspx_th_h_panelGroup_0.setId("dayOfWeekPanel");
		if (_jspx_th_h_panelGroup_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string30);
			if (_jspx_meth_h_selectOneMenu_1(_jspx_th_h_panelGroup_0, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGroup_0.release();
			return true;
		}
		_jspx_th_h_panelGroup_0.release();
		return false;
	}

	/**
	 * Repeat options: caption, frequency menu, and the day-of-week group.
	 */
	private boolean _jspx_meth_hx_panelBox_7(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		_jspx_th_hx_panelBox_7.setPageContext(pageContext);
		_jspx_th_hx_panelBox_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

		_jspx_th_hx_panelBox_7.setId("frequencyOptionsPanel");
		_jspx_th_hx_panelBox_7.setLayout("pageDirection");
		if (_jspx_th_hx_panelBox_7.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string27);
			// The caption is built first, then the frequency menu, then the day group, with
			// whitespace chunks in between.
			if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_7, pageContext))
				return true;
			out.write(_jsp_string28);
			out.write(_jsp_string27);
			if (_jspx_meth_h_selectOneMenu_0(_jspx_th_hx_panelBox_7, pageContext))
				return true;
			out.write(_jsp_string28);
			out.write(_jsp_string27);
			if (_jspx_meth_h_panelGroup_0(_jspx_th_hx_panelBox_7, pageContext))
				return true;
			out.write(_jsp_string7);
		}
		if (_jspx_th_hx_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_7.release();
			return true;
		}
		_jspx_th_hx_panelBox_7.release();
		return false;
	}

	/**
	 * Caption that heads the duration block.
	 */
	private boolean _jspx_meth_h_outputText_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_8.setPageContext(pageContext);
		_jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);

		_jspx_th_h_outputText_8.setId("durationOutputText");
		_jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_DURATION}", java.lang.Object.class));
		_jspx_th_h_outputText_8.doStartTag();
		if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_8.release();
			return true;
		}
		_jspx_th_h_outputText_8.release();
		return false;
	}

	private boolean _jspx_meth_f_selectItem_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:selectItem
		com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_4 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
		_jspx_th_f_selectItem_4.setPageContext(pageContext);
		_jspx_th_f_selectItem_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_2);

		_jspx_th_f_selectItem_4.setId("forItem");
		// Choosing this value is what makes durationChanged show forOptionsPanel and hide
		// untilOptionsPanel.
		_jspx_th_f_selectItem_4.setItemValue(cynovik.PageExpressions.value("for", java.lang.Object.class));
		_jspx_th_f_selectItem_4.setItemLabel(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_FOR}", java.lang.String.class));
		_jspx_th_f_selectItem_4.doStartTag();
		if (_jspx_th_f_selectItem_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_4.release();
			return true;
		}
		_jspx_th_f_selectItem_4.release();
		return false;
	}

	private boolean _jspx_meth_f_selectItem_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:selectItem
		com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_5 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
		_jspx_th_f_selectItem_5.setPageContext(pageContext);
		_jspx_th_f_selectItem_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_2);

		_jspx_th_f_selectItem_5.setId("untilItem");
		// Choosing until makes durationChanged show untilOptionsPanel and hide forOptionsPanel.
		_jspx_th_f_selectItem_5.setItemValue(cynovik.PageExpressions.value("until", java.lang.Object.class));
		_jspx_th_f_selectItem_5.setItemLabel(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_UNTIL}", java.lang.String.class));
		_jspx_th_f_selectItem_5.doStartTag();
		if (_jspx_th_f_selectItem_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_5.release();
			return true;
		}
		_jspx_th_f_selectItem_5.release();
		return false;
	}

	private boolean _jspx_meth_f_selectItem_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_2,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// f:selectItem
		com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_6 = new com.sun.faces.taglib.jsf_core.SelectItemTag();

		_jspx_th_f_selectItem_6.setPageContext(pageContext);
		_jspx_th_f_selectItem_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_2);

		_jspx_th_f_selectItem_6.setId("unlimitedItem");
		// The script never reads the unlimited button. With it checked, both the for and until
		// checks are false, so both option panels stay hidden.
		_jspx_th_f_selectItem_6.setItemValue(cynovik.PageExpressions.value("unlimited", java.lang.Object.class));
		_jspx_th_f_selectItem_6.setItemLabel(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_UNLIMITED}", java.lang.String.class));
		_jspx_th_f_selectItem_6.doStartTag();
		if (_jspx_th_f_selectItem_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItem_6.release();
			return true;
		}
		_jspx_th_f_selectItem_6.release();
		return false;
	}

	/**
	 * The id "durationRadioGroup" and onclick="durationChanged()" tie the group to the script. The
	 * item values "for", "until" and "unlimited" form the radio element ids it reads.
	 */
	private boolean _jspx_meth_exfaces_selectOneRadio_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// exfaces:selectOneRadio
		com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_2 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();

		_jspx_th_exfaces_selectOneRadio_2.setPageContext(pageContext);
		_jspx_th_exfaces_selectOneRadio_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);

		_jspx_th_exfaces_selectOneRadio_2.setId("durationRadioGroup");
		_jspx_th_exfaces_selectOneRadio_2.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
		_jspx_th_exfaces_selectOneRadio_2.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
		_jspx_th_exfaces_selectOneRadio_2.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
		// On submit the bean receives for, until or unlimited. On render that value decides which
		// button is checked, and so what durationChanged shows on load.
		_jspx_th_exfaces_selectOneRadio_2.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.durationRadioSelection}", java.lang.Object.class));
		_jspx_th_exfaces_selectOneRadio_2.setTitle(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_DURATION_TITLE}", java.lang.String.class));
		_jspx_th_exfaces_selectOneRadio_2.setOnclick(cynovik.PageExpressions.value("durationChanged()", java.lang.String.class));
		if (_jspx_th_exfaces_selectOneRadio_2.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string34);
			// The items are added in order: for, until, unlimited.
			if (_jspx_meth_f_selectItem_4(_jspx_th_exfaces_selectOneRadio_2, pageContext))
				return true;
			out.write(_jsp_string34);
			if (_jspx_meth_f_selectItem_5(_jspx_th_exfaces_selectOneRadio_2, pageContext))
				return true;
			out.write(_jsp_string34);
			if (_jspx_meth_f_selectItem_6(_jspx_th_exfaces_selectOneRadio_2, pageContext))
				return true;
			out.write(_jsp_string16);
		}
		if (_jspx_th_exfaces_selectOneRadio_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_exfaces_selectOneRadio_2.release();
			return true;
		}
		_jspx_th_exfaces_selectOneRadio_2.release();
		return false;
	}

	/**
	 * Caption shown before the repeat count field.
	 */
	private boolean _jspx_meth_h_outputText_9(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_9.setPageContext(pageContext);
		_jspx_th_h_outputText_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_2);

		_jspx_th_h_outputText_9.setId("repeatForText");
		_jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_REPEAT_FOR}", java.lang.Object.class));
		_jspx_th_h_outputText_9.doStartTag();
		if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_9.release();
			return true;
		}
		_jspx_th_h_outputText_9.release();
		return false;
	}

	private boolean _jspx_meth_usmc_outputLabel_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

		_jspx_th_usmc_outputLabel_2.setId("repeatForLabel");
		// Points at repeatForInputText, the count field built next in the same row.
		_jspx_th_usmc_outputLabel_2.setFor("repeatForInputText");
		if (_jspx_th_usmc_outputLabel_2.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string34);
			if (_jspx_meth_h_outputText_9(_jspx_th_usmc_outputLabel_2, pageContext))
				return true;
			out.write(_jsp_string19);
		}
		if (_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_2.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_2.release();
		return false;
	}

	/**
	 * Required count field, three characters wide, bound to repeatForInputText.
	 */
	private boolean _jspx_meth_h_inputText_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_2 = new com.sun.faces.taglib.html_basic.InputTextTag();

		_jspx_th_h_inputText_2.setPageContext(pageContext);
		_jspx_th_h_inputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

		_jspx_th_h_inputText_2.setId("repeatForInputText");
		_jspx_th_h_inputText_2.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
		// size 3 sets the visible width of the field. It does not limit how many characters can be
		// typed.
		_jspx_th_h_inputText_2.setSize(cynovik.PageExpressions.value("3", int.class));
		_jspx_th_h_inputText_2.setRequired(cynovik.PageExpressions.value("true", boolean.class));
		_jspx_th_h_inputText_2.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.repeatForInputText}", java.lang.Object.class));
		_jspx_th_h_inputText_2.doStartTag();
		if (_jspx_th_h_inputText_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_2.release();
			return true;
		}
		_jspx_th_h_inputText_2.release();
		return false;
	}

	private boolean _jspx_meth_f_selectItems_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneMenu_2,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// f:selectItems
		com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_2 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();

		_jspx_th_f_selectItems_2.setPageContext(pageContext);
		_jspx_th_f_selectItems_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneMenu_2);

		// Unit options for the repeat count, read from repeatForMenuItems.
		_jspx_th_f_selectItems_2.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.repeatForMenuItems}", java.lang.Object.class));
		_jspx_th_f_selectItems_2.doStartTag();
		if (_jspx_th_f_selectItems_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_selectItems_2.release();
			return true;
		}
		_jspx_th_f_selectItems_2.release();
		return false;
	}

	/**
	 * Unit menu next to the count, bound to repeatForMenuValue.
	 */
	private boolean _jspx_meth_h_selectOneMenu_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:selectOneMenu
		com.sun.faces.taglib.html_basic.SelectOneMenuTag _jspx_th_h_selectOneMenu_2 = new com.sun.faces.taglib.html_basic.SelectOneMenuTag();

		_jspx_th_h_selectOneMenu_2.setPageContext(pageContext);
		_jspx_th_h_selectOneMenu_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);

		_jspx_th_h_selectOneMenu_2.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
		_jspx_th_h_selectOneMenu_2.setId("repeatForMenu");
		// The chosen unit is written back to repeatForMenuValue on submit.
		_jspx_th_h_selectOneMenu_2.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.repeatForMenuValue}", java.lang.Object.class));
		if (_jspx_th_h_selectOneMenu_2.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string34);
			if (_jspx_meth_f_selectItems_2(_jspx_th_h_selectOneMenu_2, pageContext))
				return true;
			out.write(_jsp_string19);
		}
		if (_jspx_th_h_selectOneMenu_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_selectOneMenu_2.release();
			return true;
		}
		_jspx_th_h_selectOneMenu_2.release();
		return false;
	}

	/**
	 * Starts hidden through inline style. Only durationChanged shows it, when "for" is checked.
	 */
	private boolean _jspx_meth_hx_panelBox_9(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_9 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

		_jspx_th_hx_panelBox_9.setPageContext(pageContext);
		_jspx_th_hx_panelBox_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);

		_jspx_th_hx_panelBox_9.setId("forOptionsPanel");
		// lineDirection puts the label, the count and the unit menu on one row.
		_jspx_th_hx_panelBox_9.setLayout("lineDirection");
		_jspx_th_hx_panelBox_9.setStyle("display: none");
		if (_jspx_th_hx_panelBox_9.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string19);
			if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_9, pageContext))
				return true;
			out.write(_jsp_string19);
			if (_jspx_meth_h_inputText_2(_jspx_th_hx_panelBox_9, pageContext))
				return true;
			out.write(_jsp_string35);
			if (_jspx_meth_h_selectOneMenu_2(_jspx_th_hx_panelBox_9, pageContext))
				return true;
			out.write(_jsp_string16);
		}
		if (_jspx_th_hx_panelBox_9.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_9.release();
			return true;
		}
		_jspx_th_hx_panelBox_9.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_10(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_10.setPageContext(pageContext);
		_jspx_th_h_outputText_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_3);

		// Caption shown before the until date, inside untilOptionsLabel.
		_jspx_th_h_outputText_10.setId("untilOptionsText");
		_jspx_th_h_outputText_10.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_REPEAT_UNTIL}", java.lang.Object.class));
		_jspx_th_h_outputText_10.doStartTag();
		if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_10.release();
			return true;
		}
		_jspx_th_h_outputText_10.release();
		return false;
	}

	private boolean _jspx_meth_usmc_outputLabel_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_3.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);

		_jspx_th_usmc_outputLabel_3.setId("untilOptionsLabel");
		// Points at untilOptionsInputText, the date input built next in the same row.
		_jspx_th_usmc_outputLabel_3.setFor("untilOptionsInputText");
		if (_jspx_th_usmc_outputLabel_3.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string34);
			if (_jspx_meth_h_outputText_10(_jspx_th_usmc_outputLabel_3, pageContext))
				return true;
			out.write(_jsp_string19);
		}
		if (_jspx_th_usmc_outputLabel_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_3.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_3.release();
		return false;
	}

	/**
	 * No attributes are set on this converter, so the tag decides the date format. It attaches to
	 * the until-date input.
	 */
	private boolean _jspx_meth_hx_convertDateTime_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// hx:convertDateTime
		com.ibm.faces.taglib.html_extended.ConvertDateTimeTag _jspx_th_hx_convertDateTime_0 = new com.ibm.faces.taglib.html_extended.ConvertDateTimeTag();

		_jspx_th_hx_convertDateTime_0.setPageContext(pageContext);
		_jspx_th_hx_convertDateTime_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_3);

		_jspx_th_hx_convertDateTime_0.doStartTag();
		if (_jspx_th_hx_convertDateTime_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_convertDateTime_0.release();
			return true;
		}
		_jspx_th_hx_convertDateTime_0.release();
		return false;
	}

	/**
	 * A picker with no attributes set, attached to the until-date input after its converter.
	 */
	private boolean _jspx_meth_hx_inputHelperDatePicker_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_3,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:inputHelperDatePicker
		com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag _jspx_th_hx_inputHelperDatePicker_2 = new com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag();

		_jspx_th_hx_inputHelperDatePicker_2.setPageContext(pageContext);
		_jspx_th_hx_inputHelperDatePicker_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_3);

		_jspx_th_hx_inputHelperDatePicker_2.doStartTag();
		if (_jspx_th_hx_inputHelperDatePicker_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_inputHelperDatePicker_2.release();
			return true;
		}
		_jspx_th_hx_inputHelperDatePicker_2.release();
		return false;
	}

	/**
	 * Required end date bound to repeatUntilDate, with a default date converter and a picker.
	 */
	private boolean _jspx_meth_h_inputText_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:inputText
		com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_3 = new com.sun.faces.taglib.html_basic.InputTextTag();

		_jspx_th_h_inputText_3.setPageContext(pageContext);
		_jspx_th_h_inputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);

		_jspx_th_h_inputText_3.setId("untilOptionsInputText");
		_jspx_th_h_inputText_3.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
		_jspx_th_h_inputText_3.setRequired(cynovik.PageExpressions.value("true", boolean.class));
		// The converted date is written to repeatUntilDate on submit. Like the start date, the
		// field is marked required.
		_jspx_th_h_inputText_3.setValue(cynovik.PageExpressions.value("#{backupSchedulerFrequencyPageBean.repeatUntilDate}", java.lang.Object.class));
		if (_jspx_th_h_inputText_3.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string34);
			if (_jspx_meth_hx_convertDateTime_0(_jspx_th_h_inputText_3, pageContext))
				return true;
			out.write(_jsp_string34);
			if (_jspx_meth_hx_inputHelperDatePicker_2(_jspx_th_h_inputText_3, pageContext))
				return true;
			out.write(_jsp_string19);
		}
		if (_jspx_th_h_inputText_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_inputText_3.release();
			return true;
		}
		_jspx_th_h_inputText_3.release();
		return false;
	}

	/**
	 * Starts hidden. durationChanged shows it when "until" is checked.
	 */
	private boolean _jspx_meth_hx_panelBox_10(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_10 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

		_jspx_th_hx_panelBox_10.setPageContext(pageContext);
		_jspx_th_hx_panelBox_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);

		_jspx_th_hx_panelBox_10.setId("untilOptionsPanel");
		// lineDirection puts the until label and the date input on one row.
		_jspx_th_hx_panelBox_10.setLayout("lineDirection");
		_jspx_th_hx_panelBox_10.setStyle("display: none");
		if (_jspx_th_hx_panelBox_10.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string19);
			if (_jspx_meth_usmc_outputLabel_3(_jspx_th_hx_panelBox_10, pageContext))
				return true;
			out.write(_jsp_string19);
			if (_jspx_meth_h_inputText_3(_jspx_th_hx_panelBox_10, pageContext))
				return true;
			out.write(_jsp_string16);
		}
		if (_jspx_th_hx_panelBox_10.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_10.release();
			return true;
		}
		_jspx_th_hx_panelBox_10.release();
		return false;
	}

	/**
	 * Duration block, placed 20px below the repeat options.
	 */
	private boolean _jspx_meth_hx_panelBox_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_8 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

		_jspx_th_hx_panelBox_8.setPageContext(pageContext);
		_jspx_th_hx_panelBox_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

		_jspx_th_hx_panelBox_8.setId("durationOptionsPanel");
		_jspx_th_hx_panelBox_8.setStyle("margin-top: 20px;");
		_jspx_th_hx_panelBox_8.setLayout("pageDirection");
		if (_jspx_th_hx_panelBox_8.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string16);
			// The children are built in order: caption, duration radios, the for panel, then the
			// until panel. Both option panels are always written and shown or hidden only on the
			// client.
			if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_8, pageContext))
				return true;
			out.write(_jsp_string33);
			out.write(_jsp_string16);
			if (_jspx_meth_exfaces_selectOneRadio_2(_jspx_th_hx_panelBox_8, pageContext))
				return true;
			out.write(_jsp_string33);
			out.write(_jsp_string16);
			if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_8, pageContext))
				return true;
			out.write(_jsp_string33);
			out.write(_jsp_string16);
			if (_jspx_meth_hx_panelBox_10(_jspx_th_hx_panelBox_8, pageContext))
				return true;
			out.write(_jsp_string36);
		}
		if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_8.release();
			return true;
		}
		_jspx_th_hx_panelBox_8.release();
		return false;
	}

	/**
	 * On page load this runs initializeFrequencyPage(), which calls frequencyChanged() and then
	 * durationChanged(). The visibility of the day and duration panels is therefore set only after
	 * the elements exist.
	 */
	private boolean _jspx_meth_hx_behavior_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:behavior
		com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_1 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
		_jspx_th_hx_behavior_1.setPageContext(pageContext);
		_jspx_th_hx_behavior_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);

		_jspx_th_hx_behavior_1.setId("frequencyPageOnLoadEvent");
		// The handler is bound to onload rather than to a click, so it runs once when the page has
		// finished loading.
		_jspx_th_hx_behavior_1.setEvent("onload");
		_jspx_th_hx_behavior_1.setOnActionFunction("initializeFrequencyPage();");
		_jspx_th_hx_behavior_1.doStartTag();
		if (_jspx_th_hx_behavior_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_behavior_1.release();
			return true;
		}
		_jspx_th_hx_behavior_1.release();
		return false;
	}

	/**
	 * Frequency step body, in this order: message box, start date, time of day, separator, repeat
	 * options, duration options, and the onload hook.
	 */
	private boolean _jspx_meth_hx_panelBox_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

		_jspx_th_hx_panelBox_6.setPageContext(pageContext);
		_jspx_th_hx_panelBox_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_2);

		_jspx_th_hx_panelBox_6.setId("frequencyPanelBox");
		_jspx_th_hx_panelBox_6.setLayout("pageDirection");
		if (_jspx_th_hx_panelBox_6.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string24);
			out.write(_jsp_string7);
			// The message box is built first, so its messages appear above every input of the
			// step.
			if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string24);
			out.write(_jsp_string7);
			// The start-date label and input come next, followed by the time-of-day label and
			// input.
			if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string15);
			if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string26);
			out.write(_jsp_string7);
			if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string15);
			if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string26);
			// The separator, then the repeat block, then the duration block. The script reads ids
			// in both blocks.
			if (_jspx_meth_hx_outputSeparator_0(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string26);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string32);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			out.write(_jsp_string15);
			if (_jspx_meth_hx_panelBox_8(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string36);
			// The onload behavior is built last, after every element that initializeFrequencyPage
			// reads.
			if (_jspx_meth_hx_behavior_1(_jspx_th_hx_panelBox_6, pageContext))
				return true;
			out.write(_jsp_string2);
		}
		if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_6.release();
			return true;
		}
		_jspx_th_hx_panelBox_6.release();
		return false;
	}

	/**
	 * The subview id "frequencyPanel" is the third client-id segment that the inline script
	 * assumes.
	 */
	private boolean _jspx_meth_f_subview_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_2,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// f:subview
		SubviewTag subview = new SubviewTag();

		subview.setPageContext(pageContext);
		subview.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_2);

		subview.setId("frequencyPanel");
		// The frequency step renders only while frequencyStepSelected is true.
		subview.setRendered(cynovik.PageExpressions.value("#{backupSchedulerStateMachine.frequencyStepSelected}", java.lang.Boolean.class));
		if (subview.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string14);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			// The step content is one panel box, so the whole frequency layout sits under
			// frequencyPanel in client ids.
			if (_jspx_meth_hx_panelBox_6(subview, pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (subview.doEndTag() == Tag.SKIP_PAGE) {
			subview.release();
			return true;
		}
		subview.release();
		return false;
	}

	/**
	 * Facet for the frequency step, named "frequencyPanelFacet".
	 */
	private boolean _jspx_meth_f_facet_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// f:facet
		FacetTag facet = new FacetTag();

		facet.setPageContext(pageContext);
		facet.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);

		// The frequency step's facet name. Like the other three, it must be different from its
		// siblings.
		facet.setName("frequencyPanelFacet");
		if (facet.doStartTag() != Tag.SKIP_BODY) {
			do {
				out.write(_jsp_string13);
				if (_jspx_meth_f_subview_2(facet, pageContext))
					return true;
				out.write(_jsp_string17);
				int evalDoAfterBody = facet.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (facet.doEndTag() == Tag.SKIP_PAGE) {
			facet.release();
			return true;
		}
		facet.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_11(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_11.setPageContext(pageContext);
		_jspx_th_h_outputText_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);

		_jspx_th_h_outputText_11.setId("summaryText");
		// The header text comes from summaryHeader on the summary bean. The bottom margin
		// separates it from whichever grid follows.
		_jspx_th_h_outputText_11.setValue(cynovik.PageExpressions.value("#{backupSchedulerSummaryPageBean.summaryHeader}", java.lang.Object.class));
		_jspx_th_h_outputText_11.setStyle(cynovik.PageExpressions.value("margin-bottom: 50px;", java.lang.String.class));
		_jspx_th_h_outputText_11.doStartTag();
		if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_11.release();
			return true;
		}
		_jspx_th_h_outputText_11.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_12(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_4,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_12.setPageContext(pageContext);
		_jspx_th_h_outputText_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_4);

		_jspx_th_h_outputText_12.setId("disableBackupTypeLabelText");
		// The same bundle key supplies the type label in both grids.
		_jspx_th_h_outputText_12.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_BACKUP_TYPE_TITLE}", java.lang.Object.class));
		_jspx_th_h_outputText_12.doStartTag();
		if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_12.release();
			return true;
		}
		_jspx_th_h_outputText_12.release();
		return false;
	}

	/**
	 * Each summary label's "for" points at the id of the value cell beside it.
	 */
	private boolean _jspx_meth_usmc_outputLabel_4(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_4 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_4.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);

		_jspx_th_usmc_outputLabel_4.setId("disableBackupTypeLabel");
		_jspx_th_usmc_outputLabel_4.setFor("disableBackupTypeText");
		// Bold text marks the label column. The value cells carry no style.
		_jspx_th_usmc_outputLabel_4.setStyle("font-weight: bold;");
		if (_jspx_th_usmc_outputLabel_4.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_12(_jspx_th_usmc_outputLabel_4, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_usmc_outputLabel_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_4.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_4.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_13(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_13 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_13.setPageContext(pageContext);
		_jspx_th_h_outputText_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);

		_jspx_th_h_outputText_13.setId("disableBackupTypeText");
		// Shows the bundle text for disabled backups, the same key used for the disable radio
		// label on the backup-type step.
		_jspx_th_h_outputText_13.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_DISABLE_SCHEDULED_BACKUPS}", java.lang.Object.class));
		_jspx_th_h_outputText_13.doStartTag();
		if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_13.release();
			return true;
		}
		_jspx_th_h_outputText_13.release();
		return false;
	}

	/**
	 * Two-column grid used when backups are disabled: one label cell and one value cell.
	 */
	private boolean _jspx_meth_h_panelGrid_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:panelGrid
		com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();

		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);

		_jspx_th_h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
		_jspx_th_h_panelGrid_0.setId("disableSummaryPanelGrid");
		// Two columns with two children give exactly one row: the label, then the value.
		_jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("2", int.class));
		// Cell padding 8 and spacing 0 are given as strings, the form the HTML table attributes
		// take.
		_jspx_th_h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("8", java.lang.String.class));
		_jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		// Shown only when disabledPanelRendered is true.
		_jspx_th_h_panelGrid_0.setRendered(cynovik.PageExpressions.value("#{backupSchedulerSummaryPageBean.disabledPanelRendered}", boolean.class));
		if (_jspx_th_h_panelGrid_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string37);
			// The label goes in the first cell and the value in the second.
			if (_jspx_meth_usmc_outputLabel_4(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string37);
			if (_jspx_meth_h_outputText_13(_jspx_th_h_panelGrid_0, pageContext))
				return true;
			out.write(_jsp_string15);
		}
		if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_14(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_5,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_14 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_14.setPageContext(pageContext);
		_jspx_th_h_outputText_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_5);

		_jspx_th_h_outputText_14.setId("enableBackupTypeLabelText");
		// The same bundle key as the disabled grid's type label.
		_jspx_th_h_outputText_14.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_BACKUP_TYPE_TITLE}", java.lang.Object.class));
		_jspx_th_h_outputText_14.doStartTag();
		if (_jspx_th_h_outputText_14.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_14.release();
			return true;
		}
		_jspx_th_h_outputText_14.release();
		return false;
	}

	private boolean _jspx_meth_usmc_outputLabel_5(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_5 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_5.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_usmc_outputLabel_5.setId("enableBackupTypeLabel");
		_jspx_th_usmc_outputLabel_5.setFor("enableBackupTypeText");
		_jspx_th_usmc_outputLabel_5.setStyle("font-weight: bold;");
		if (_jspx_th_usmc_outputLabel_5.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_14(_jspx_th_usmc_outputLabel_5, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_usmc_outputLabel_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_5.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_5.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_15(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_15 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_15.setPageContext(pageContext);
		_jspx_th_h_outputText_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_h_outputText_15.setId("enableBackupTypeText");
		// Shows the bundle text for enabled backups, the same key as the enable radio label.
		_jspx_th_h_outputText_15.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_ENABLE_SCHEDULED_BACKUPS}", java.lang.Object.class));
		_jspx_th_h_outputText_15.doStartTag();
		if (_jspx_th_h_outputText_15.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_15.release();
			return true;
		}
		_jspx_th_h_outputText_15.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_16(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_6,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_16 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_16.setPageContext(pageContext);
		_jspx_th_h_outputText_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_6);

		_jspx_th_h_outputText_16.setId("summaryBackupLocationLabelText");
		// The location label uses the bundle variant without a colon.
		_jspx_th_h_outputText_16.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_BACKUP_LOCATION_NO_COLON}", java.lang.Object.class));
		_jspx_th_h_outputText_16.doStartTag();
		if (_jspx_th_h_outputText_16.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_16.release();
			return true;
		}
		_jspx_th_h_outputText_16.release();
		return false;
	}

	private boolean _jspx_meth_usmc_outputLabel_6(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_6 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_6.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_usmc_outputLabel_6.setId("summaryBackupLocationLabel");
		_jspx_th_usmc_outputLabel_6.setFor("summaryBackupLocationText");
		_jspx_th_usmc_outputLabel_6.setStyle("font-weight: bold;");
		if (_jspx_th_usmc_outputLabel_6.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_16(_jspx_th_usmc_outputLabel_6, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_usmc_outputLabel_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_6.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_6.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_17(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_17 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_17.setPageContext(pageContext);
		_jspx_th_h_outputText_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_h_outputText_17.setId("summaryBackupLocationText");
		// The location value is read from backupPath on the summary bean, not from the location
		// radio value.
		_jspx_th_h_outputText_17.setValue(cynovik.PageExpressions.value("#{backupSchedulerSummaryPageBean.backupPath}", java.lang.Object.class));
		_jspx_th_h_outputText_17.doStartTag();
		if (_jspx_th_h_outputText_17.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_17.release();
			return true;
		}
		_jspx_th_h_outputText_17.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_18(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_7,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_18 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_18.setPageContext(pageContext);
		_jspx_th_h_outputText_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_7);

		_jspx_th_h_outputText_18.setId("summaryStartDateLabelText");
		// The start-date label uses the bundle variant without a colon.
		_jspx_th_h_outputText_18.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_START_DATE_NO_COLON}", java.lang.Object.class));
		_jspx_th_h_outputText_18.doStartTag();
		if (_jspx_th_h_outputText_18.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_18.release();
			return true;
		}
		_jspx_th_h_outputText_18.release();
		return false;
	}

	private boolean _jspx_meth_usmc_outputLabel_7(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_7 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_7.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_usmc_outputLabel_7.setId("summaryStartDateLabel");

		_jspx_th_usmc_outputLabel_7.setFor("summaryStartDateText");

		_jspx_th_usmc_outputLabel_7.setStyle("font-weight: bold;");
		if (_jspx_th_usmc_outputLabel_7.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_18(_jspx_th_usmc_outputLabel_7, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_usmc_outputLabel_7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_7.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_7.release();
		return false;
	}

	/**
	 * A date converter with no attributes, attached to the summary start date. The tag supplies
	 * the format.
	 */
	private boolean _jspx_meth_hx_convertDateTime_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputText_19,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// hx:convertDateTime
		com.ibm.faces.taglib.html_extended.ConvertDateTimeTag _jspx_th_hx_convertDateTime_1 = new com.ibm.faces.taglib.html_extended.ConvertDateTimeTag();

		_jspx_th_hx_convertDateTime_1.setPageContext(pageContext);
		_jspx_th_hx_convertDateTime_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputText_19);

		_jspx_th_hx_convertDateTime_1.doStartTag();
		if (_jspx_th_hx_convertDateTime_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_convertDateTime_1.release();
			return true;
		}
		_jspx_th_hx_convertDateTime_1.release();
		return false;
	}

	/**
	 * The start date is formatted with a default date converter.
	 */
	private boolean _jspx_meth_h_outputText_19(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_19 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_19.setPageContext(pageContext);
		_jspx_th_h_outputText_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_h_outputText_19.setId("summaryStartDateText");
		_jspx_th_h_outputText_19.setValue(cynovik.PageExpressions.value("#{backupSchedulerSummaryPageBean.startDate}", java.lang.Object.class));

		// The body holds only the converter. Without it the start date would be shown by its plain
		// string form.
		if (_jspx_th_h_outputText_19.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string39);
			if (_jspx_meth_hx_convertDateTime_1(_jspx_th_h_outputText_19, pageContext))
				return true;
			out.write(_jsp_string37);
		}
		if (_jspx_th_h_outputText_19.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_19.release();
			return true;
		}
		_jspx_th_h_outputText_19.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_20(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_8,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_20 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_20.setPageContext(pageContext);
		_jspx_th_h_outputText_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_8);

		_jspx_th_h_outputText_20.setId("summaryStartTimeLabelText");
		// The start-time label uses the bundle variant without a colon.
		_jspx_th_h_outputText_20.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_TIME_OF_DAY_NO_COLON}", java.lang.Object.class));
		_jspx_th_h_outputText_20.doStartTag();
		if (_jspx_th_h_outputText_20.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_20.release();
			return true;
		}
		_jspx_th_h_outputText_20.release();
		return false;
	}

	private boolean _jspx_meth_usmc_outputLabel_8(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_8 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_8.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_usmc_outputLabel_8.setId("summaryStartTimeLabel");
		_jspx_th_usmc_outputLabel_8.setFor("summaryStartTimeText");
		_jspx_th_usmc_outputLabel_8.setStyle("font-weight: bold;");
		if (_jspx_th_usmc_outputLabel_8.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_20(_jspx_th_usmc_outputLabel_8, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_usmc_outputLabel_8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_8.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_8.release();
		return false;
	}

	private boolean _jspx_meth_f_converter_2(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputText_21,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:converter
		ConverterTag _jspx_th_f_converter_2 = new ConverterTag();

		_jspx_th_f_converter_2.setPageContext(pageContext);
		_jspx_th_f_converter_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputText_21);

		// Same converter id as the time input, so the shown time uses the converter that parsed
		// it.
		_jspx_th_f_converter_2.setConverterId("UsmiTimeWrapper");
		_jspx_th_f_converter_2.doStartTag();
		if (_jspx_th_f_converter_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_converter_2.release();
			return true;
		}
		_jspx_th_f_converter_2.release();
		return false;
	}

	/**
	 * The start time uses "UsmiTimeWrapper", the same converter as the time input, so it displays
	 * in the format it was entered.
	 */
	private boolean _jspx_meth_h_outputText_21(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_21 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_21.setPageContext(pageContext);
		_jspx_th_h_outputText_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_h_outputText_21.setId("summaryStartTimeText");
		_jspx_th_h_outputText_21.setValue(cynovik.PageExpressions.value("#{backupSchedulerSummaryPageBean.startTime}", java.lang.Object.class));

		// The converter is built inside this text's body and applies to the startTime value.
		if (_jspx_th_h_outputText_21.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string39);
			if (_jspx_meth_f_converter_2(_jspx_th_h_outputText_21, pageContext))
				return true;
			out.write(_jsp_string37);
		}
		if (_jspx_th_h_outputText_21.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_21.release();
			return true;
		}
		_jspx_th_h_outputText_21.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_22(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_9,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_22 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_22.setPageContext(pageContext);
		_jspx_th_h_outputText_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_9);

		_jspx_th_h_outputText_22.setId("summaryRepeatOptionsLabelText");
		// The repeat label uses the bundle variant without a colon.
		_jspx_th_h_outputText_22.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_REPEAT_OPTIONS_NO_COLON}", java.lang.Object.class));
		_jspx_th_h_outputText_22.doStartTag();
		if (_jspx_th_h_outputText_22.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_22.release();
			return true;
		}
		_jspx_th_h_outputText_22.release();
		return false;
	}

	private boolean _jspx_meth_usmc_outputLabel_9(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_9 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_9.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_usmc_outputLabel_9.setId("summaryRepeatOptionsLabel");
		_jspx_th_usmc_outputLabel_9.setFor("summaryRepeatOptionsText");
		_jspx_th_usmc_outputLabel_9.setStyle("font-weight: bold;");
		if (_jspx_th_usmc_outputLabel_9.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_22(_jspx_th_usmc_outputLabel_9, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_usmc_outputLabel_9.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_9.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_9.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_23(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_23 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_23.setPageContext(pageContext);
		_jspx_th_h_outputText_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_h_outputText_23.setId("summaryRepeatOptionsText");
		// The repeat text is read ready-made from repeatOptions, with no converter applied.
		_jspx_th_h_outputText_23.setValue(cynovik.PageExpressions.value("#{backupSchedulerSummaryPageBean.repeatOptions}", java.lang.Object.class));

		_jspx_th_h_outputText_23.doStartTag();
		if (_jspx_th_h_outputText_23.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_23.release();
			return true;
		}
		_jspx_th_h_outputText_23.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_24(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_outputLabel_10,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// h:outputText
		OutputTextTag _jspx_th_h_outputText_24 = new OutputTextTag();

		_jspx_th_h_outputText_24.setPageContext(pageContext);
		_jspx_th_h_outputText_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_outputLabel_10);

		_jspx_th_h_outputText_24.setId("summaryDurationLabelText");
		// The same bundle key as the duration caption on the frequency step.
		_jspx_th_h_outputText_24.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_SCHEDULER_DURATION}", java.lang.Object.class));
		_jspx_th_h_outputText_24.doStartTag();
		if (_jspx_th_h_outputText_24.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_24.release();
			return true;
		}
		_jspx_th_h_outputText_24.release();
		return false;
	}

	private boolean _jspx_meth_usmc_outputLabel_10(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();

		// usmc:outputLabel
		com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_10 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();

		_jspx_th_usmc_outputLabel_10.setPageContext(pageContext);
		_jspx_th_usmc_outputLabel_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_usmc_outputLabel_10.setId("summaryDurationLabel");

		_jspx_th_usmc_outputLabel_10.setFor("summaryDurationText");

		_jspx_th_usmc_outputLabel_10.setStyle("font-weight: bold;");
		if (_jspx_th_usmc_outputLabel_10.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_24(_jspx_th_usmc_outputLabel_10, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_usmc_outputLabel_10.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_outputLabel_10.release();
			return true;
		}
		_jspx_th_usmc_outputLabel_10.release();
		return false;
	}

	private boolean _jspx_meth_h_outputText_25(
			javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:outputText
		com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_25 = new com.sun.faces.taglib.html_basic.OutputTextTag();

		_jspx_th_h_outputText_25.setPageContext(pageContext);
		_jspx_th_h_outputText_25.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);

		_jspx_th_h_outputText_25.setId("summaryDurationText");
		// The duration text is read ready-made from durationOptions, with no converter applied.
		_jspx_th_h_outputText_25.setValue(cynovik.PageExpressions.value("#{backupSchedulerSummaryPageBean.durationOptions}", java.lang.Object.class));

		_jspx_th_h_outputText_25.doStartTag();
		if (_jspx_th_h_outputText_25.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_25.release();
			return true;
		}
		_jspx_th_h_outputText_25.release();
		return false;
	}

	/**
	 * Two-column grid of label/value pairs in a fixed order: type, location, start date, start
	 * time, repeat, duration. The columns fill row by row, so every label call must be followed by
	 * exactly one value call, or the pairs shift into the wrong cells.
	 */
	private boolean _jspx_meth_h_panelGrid_1(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {

		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// h:panelGrid
		com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();

		_jspx_th_h_panelGrid_1.setPageContext(pageContext);
		_jspx_th_h_panelGrid_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);

		_jspx_th_h_panelGrid_1.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
		_jspx_th_h_panelGrid_1.setId("enableSummaryPanelGrid");
		_jspx_th_h_panelGrid_1.setColumns(cynovik.PageExpressions.value("2", int.class));
		_jspx_th_h_panelGrid_1.setCellpadding(cynovik.PageExpressions.value("8", java.lang.String.class));
		_jspx_th_h_panelGrid_1.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		// Shown only when enabledPanelRendered is true.
		_jspx_th_h_panelGrid_1.setRendered(cynovik.PageExpressions.value("#{backupSchedulerSummaryPageBean.enabledPanelRendered}", boolean.class));
		if (_jspx_th_h_panelGrid_1.doStartTag() != Tag.SKIP_BODY) {
			// Each row is written as a label call followed by a value call. Six such pairs give
			// six rows in the two-column grid.
			out.write(_jsp_string38);
			out.write(_jsp_string37);
			if (_jspx_meth_usmc_outputLabel_5(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string37);
			if (_jspx_meth_h_outputText_15(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string38);
			out.write(_jsp_string37);
			if (_jspx_meth_usmc_outputLabel_6(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string37);
			if (_jspx_meth_h_outputText_17(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string38);
			out.write(_jsp_string37);
			if (_jspx_meth_usmc_outputLabel_7(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string37);
			if (_jspx_meth_h_outputText_19(_jspx_th_h_panelGrid_1, _jspx_page_context))
				return true;
			out.write(_jsp_string38);
			out.write(_jsp_string37);
			if (_jspx_meth_usmc_outputLabel_8(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string37);
			if (_jspx_meth_h_outputText_21(_jspx_th_h_panelGrid_1, _jspx_page_context))
				return true;
			out.write(_jsp_string38);
			out.write(_jsp_string37);
			if (_jspx_meth_usmc_outputLabel_9(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string37);
			if (_jspx_meth_h_outputText_23(_jspx_th_h_panelGrid_1, _jspx_page_context))
				return true;
			out.write(_jsp_string38);
			out.write(_jsp_string37);
			if (_jspx_meth_usmc_outputLabel_10(_jspx_th_h_panelGrid_1, pageContext))
				return true;
			out.write(_jsp_string37);
			if (_jspx_meth_h_outputText_25(_jspx_th_h_panelGrid_1, _jspx_page_context))
				return true;
			out.write(_jsp_string40);
		}
		if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_1.release();
			return true;
		}
		_jspx_th_h_panelGrid_1.release();
		return false;
	}

	/**
	 * Summary layout: header text, then the disabled grid, then the enabled grid. The bean flags
	 * decide which grid shows.
	 */
	private boolean _jspx_meth_hx_panelBox_11(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_11 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

		_jspx_th_hx_panelBox_11.setPageContext(pageContext);
		_jspx_th_hx_panelBox_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_3);

		_jspx_th_hx_panelBox_11.setId("summaryPanelBox");
		_jspx_th_hx_panelBox_11.setLayout("pageDirection");
		if (_jspx_th_hx_panelBox_11.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string15);
			// The header comes first, then the two grids.
			if (_jspx_meth_h_outputText_11(_jspx_th_hx_panelBox_11, _jspx_page_context))
				return true;
			out.write(_jsp_string26);
			out.write(_jsp_string15);
			// Both grids are always built. Their rendered flags decide which one appears, and if
			// both flags are true both are shown, one after the other.
			if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_11, pageContext))
				return true;
			out.write(_jsp_string26);
			out.write(_jsp_string15);
			if (_jspx_meth_h_panelGrid_1(_jspx_th_hx_panelBox_11, _jspx_page_context))
				return true;
			out.write(_jsp_string2);
		}
		if (_jspx_th_hx_panelBox_11.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_11.release();
			return true;
		}
		_jspx_th_hx_panelBox_11.release();
		return false;
	}

	/**
	 * Summary content. It is rendered only while summaryStepSelected is true.
	 */
	private boolean _jspx_meth_f_subview_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_3,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// f:subview
		SubviewTag _jspx_th_f_subview_3 = new SubviewTag();

		_jspx_th_f_subview_3.setPageContext(pageContext);
		_jspx_th_f_subview_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_3);

		_jspx_th_f_subview_3.setId("summaryPanel");
		// The naming container id summaryPanel becomes a segment of the client ids of the summary
		// labels and values.
		_jspx_th_f_subview_3.setRendered(cynovik.PageExpressions.value("#{backupSchedulerStateMachine.summaryStepSelected}", java.lang.Boolean.class));
		if (_jspx_th_f_subview_3.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string14);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			if (_jspx_meth_hx_panelBox_11(_jspx_th_f_subview_3, pageContext))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_f_subview_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_subview_3.release();
			return true;
		}
		_jspx_th_f_subview_3.release();
		return false;
	}

	/**
	 * Facet for the summary step, named "summaryPanelFacet".
	 */
	private boolean _jspx_meth_f_facet_3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// f:facet
		FacetTag facet = new FacetTag();
		facet.setPageContext(pageContext);
		facet.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);

		// The summary step's facet name, the last of the four facets under the wizard.
		facet.setName("summaryPanelFacet");
		if (facet.doStartTag() != Tag.SKIP_BODY) {
			do {
				out.write(_jsp_string13);
				if (_jspx_meth_f_subview_3(facet, pageContext))
					return true;
				out.write(_jsp_string17);
				int evalDoAfterBody = facet.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (facet.doEndTag() == Tag.SKIP_PAGE) {
			facet.release();
			return true;
		}
		facet.release();
		return false;
	}

	/**
	 * Wizard container bound to the backupSchedulerStateMachine bean. It holds the four step
	 * facets in this order: welcome, backup type, frequency, summary.
	 */
	private boolean _jspx_meth_exfaces_wizard_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// exfaces:wizard
		com.ibm.usmi.console.faces.taglib.WizardTag _jspx_th_exfaces_wizard_0 = new com.ibm.usmi.console.faces.taglib.WizardTag();

		_jspx_th_exfaces_wizard_0.setPageContext(pageContext);
		_jspx_th_exfaces_wizard_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);

		// This id is one segment of the client ids that the page script builds by hand. For
		// example,
		// "…:backupSchedulerWizardForm:backupSchedulerWizardWizard:frequencyPanel:frequencyMenu".
		// Renaming it breaks frequencyChanged() and durationChanged().
		_jspx_th_exfaces_wizard_0.setId("backupSchedulerWizardWizard");
		// The state machine given here is the same bean whose welcome, backupType, frequency and
		// summary step flags decide which subview renders.
		_jspx_th_exfaces_wizard_0.setStateMachine("#{backupSchedulerStateMachine}");
		// The start result is kept because it decides both whether the body runs and whether a
		// body buffer must be pushed now and popped after the loop.
		int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
		if (_jspx_eval_exfaces_wizard_0 != Tag.SKIP_BODY) {
            // Like the view tag, the wizard may ask for buffered body content. In that case the
            // output goes to a pushed BodyContent until the loop ends.
            if (_jspx_eval_exfaces_wizard_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent) out);
                _jspx_th_exfaces_wizard_0.doInitBody();
            }
            // Each pass writes all four facets. A true from any facet method aborts at once and
            // propagates the skip-page request.
            do {
                // All four facets are built on every pass, whichever step is active. Only the
                // subviews' rendered flags keep the inactive steps out of the output.
                out.write(_jsp_string12);
                    if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pageContext))
						return true;
                    out.write(_jsp_string18);
                    if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pageContext))
						return true;
                    out.write(_jsp_string18);
                    if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pageContext))
						return true;
                    out.write(_jsp_string18);
                    if (_jspx_meth_f_facet_3(_jspx_th_exfaces_wizard_0, pageContext))
						return true;
                    out.write(_jsp_string41);
                    // Any value other than EVAL_BODY_AGAIN ends the loop after one pass.
                    int evalDoAfterBody = _jspx_th_exfaces_wizard_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
            } while (true);
            // Restore the enclosing writer only if one was pushed above.
            if (_jspx_eval_exfaces_wizard_0 != BodyTag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_exfaces_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_exfaces_wizard_0.release();
            return true;
        }
        _jspx_th_exfaces_wizard_0.release();
        return false;

	}

	/**
	 * Full-width outer panel that stacks the wizard vertically.
	 */
	private boolean _jspx_meth_hx_panelBox_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:panelBox
		com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();

		_jspx_th_hx_panelBox_0.setPageContext(pageContext);
		_jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);

		_jspx_th_hx_panelBox_0.setId("mainPanelBox");
		_jspx_th_hx_panelBox_0.setLayout("pageDirection");
		_jspx_th_hx_panelBox_0.setWidth("100%");
		if (_jspx_th_hx_panelBox_0.doStartTag() != Tag.SKIP_BODY) {
			// The wizard is the only component inside this box.
			out.write(_jsp_string11);
			if (_jspx_meth_exfaces_wizard_0(_jspx_th_hx_panelBox_0, pageContext))
				return true;
			out.write(_jsp_string42);
		}
		if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_0.release();
			return true;
		}
		_jspx_th_hx_panelBox_0.release();
		return false;
	}

	/**
	 * The form tag encloses the main panel and, through it, the whole wizard.
	 */
	private boolean _jspx_meth_usmc_form_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// usmc:form
		UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
		_jspx_th_usmc_form_0.setPageContext(pageContext);
		_jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);

		// The form id is the second segment of the client ids used in the inline script. It must
		// stay "backupSchedulerWizardForm" unless the script strings change with it.
		_jspx_th_usmc_form_0.setId("backupSchedulerWizardForm");
		// The form carries the style class form. Its id is the segment that follows the namespace
		// prefix in every client id the script builds.
		_jspx_th_usmc_form_0.setStyleClass("form");
		if (_jspx_th_usmc_form_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string10);
			// The main panel box and, through it, the wizard are built inside the form.
			if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
				return true;
			out.write(_jsp_string8);
		}
		if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_form_0.release();
			return true;
		}
		_jspx_th_usmc_form_0.release();
		return false;
	}

	/**
	 * The script collector wraps the form. Script emitted by the hx components inside it, such as
	 * behaviors and Ajax refresh, is gathered here.
	 */
	private boolean _jspx_meth_hx_scriptCollector_0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0,
			javax.servlet.jsp.PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();

		// hx:scriptCollector
		com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();

		_jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
		_jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);

		// The id of the script collector that wraps the form.
		_jspx_th_hx_scriptCollector_0.setId("backupSchedulerWizard_scriptCollector");
		if (_jspx_th_hx_scriptCollector_0.doStartTag() != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			// The form is the collector's only child.
			if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
				return true;
			out.write(_jsp_string43);
		}
		if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_scriptCollector_0.release();
			return true;
		}
		_jspx_th_hx_scriptCollector_0.release();
		return false;
	}

	/**
	 * Root of the component tree. Every other tag method hangs below this one. A true result from
	 * any of them means a tag asked to skip the rest of the page, and the true travels straight
	 * back up to _jspService.
	 */
	private boolean _jspx_meth_f_view_0(
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		// f:view
		ViewTag _jspx_th_f_view_0 = new ViewTag();

		_jspx_th_f_view_0.setPageContext(pageContext);
		// No parent is set, because the view is the outermost tag and everything else is nested
		// under it.
		_jspx_th_f_view_0.setParent(null);

		// The start result is kept for the same two uses as in the wizard method: running the
		// body, and pairing pushBody with popBody.
		int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
		if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
			// If the view tag asks for buffered body content, the body is written into a pushed
			// BodyContent rather than the page writer. That buffer is popped again after the loop.
			if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_f_view_0.setBodyContent((BodyContent) out);
				_jspx_th_f_view_0.doInitBody();
			}
			// The body is re-emitted for as long as doAfterBody returns EVAL_BODY_AGAIN. Each pass
			// writes the bundle load and then the script collector again.
			do {
				out.write(_jsp_string7);
				// The bundle has to load before the script collector. Every "#{MRI.…}" expression
				// further down resolves against the "MRI" variable set here.
				if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
					return true;
				out.write(_jsp_string8);
				// A skip request travels back up the whole chain. For example, if the start-date
				// picker's doEndTag returned SKIP_PAGE, the input, frequency box, subview, facet,
				// wizard, main box, form and collector methods would each return true in turn, and
				// this call would return true to _jspService.
				if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
					return true;
				out.write(_jsp_string44);
				int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// The pop is done under the same condition as the push, so pushes and pops stay paired
			// on a normal exit.
			if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		// doEndTag on the view runs only after the body loop, and after the pop when a body was
		// pushed.
		if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}

}
