/*
 * Renders the backup and restore console page as UTF-8 HTML by driving a tree of JSF and portlet
 * tag handlers. _jspService writes two stylesheet links built from the portlet request's context
 * path and loads the resource bundle under the name MRI. It then descends through nested helper
 * methods: view, script collector, form, and four panel boxes that hold the title, the
 * scheduled-backup summary, the recent-backup navigator and the action buttons. Each helper
 * creates one handler, sets its parent to the enclosing handler (null for the bundle and view
 * tags), sets attributes, runs doStartTag and doEndTag, and returns true when the page must stop.
 * That boolean is passed back up through every caller, so a SKIP_PAGE anywhere ends rendering at
 * once. The only state the helpers share is the PageContext and the writer it currently hands out.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.GraphicImageExTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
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
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for the page. The three JspClassInformation methods return the static fields below
 * unchanged.
 */
public final class _backupRestore extends HttpJspBase implements
		JspClassInformation {

	/**
	 * No code here assigns this, so getDependants returns null.
	 */
	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * getVersionInformation returns this string as is; nothing here changes it.
	 */
	private static String _jspx_classVersion = new String("unknown");

	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	/**
	 * Always false here; isDebugClassFile returns it.
	 */
	private static boolean _jspx_isDebugClassFile = false;

	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Fixed markup pieces written between tag outputs. Because they are static final char arrays,
	 * they are built once when the class loads and shared by every request. Most of them hold only
	 * line breaks, tabs and spaces.
	 */
	private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
	private static final char[] _jsp_string2 = "\r\n".toCharArray();
	/**
	 * Opens the first stylesheet link up to the href quote. The encoded URL is printed next, then
	 * _jsp_string4 closes this link and opens the second one, and _jsp_string5 closes the second
	 * after its URL is printed.
	 */
	private static final char[] _jsp_string3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='"
			.toCharArray();
	private static final char[] _jsp_string4 = "'>\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='"
			.toCharArray();
	private static final char[] _jsp_string5 = "'>\r\n".toCharArray();
	private static final char[] _jsp_string6 = "    \r\n\r\n\t".toCharArray();
	private static final char[] _jsp_string7 = "\r\n\t\t".toCharArray();
	private static final char[] _jsp_string8 = "\r\n\t\t\t    ".toCharArray();
	private static final char[] _jsp_string9 = "\r\n\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string10 = "\r\n              \t         "
			.toCharArray();
	private static final char[] _jsp_string11 = "\r\n\t          \t         "
			.toCharArray();
	private static final char[] _jsp_string12 = "\r\n\t           \t             "
			.toCharArray();
	private static final char[] _jsp_string13 = "\r\n          \t        "
			.toCharArray();
	private static final char[] _jsp_string14 = "  \r\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string15 = "\r\n\t\t\t\t\r\n\t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string16 = "\r\n \t\t\t\t".toCharArray();
	private static final char[] _jsp_string17 = "\t\t\t\t\t\r\n \t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string18 = "\r\n\r\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string19 = " \r\n    \t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string20 = "\r\n \t\t\t\t\r\n\t \t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string21 = "\r\n                    \t"
			.toCharArray();
	private static final char[] _jsp_string22 = " \t\t\t\t\r\n               \t\t\t"
			.toCharArray();
	private static final char[] _jsp_string23 = "\r\n                  \t \t"
			.toCharArray();
	private static final char[] _jsp_string24 = "                 \t \r\n\t\t\t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string25 = "\r\n\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string26 = "\r\n \t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string27 = "\r\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string28 = "\r\n\t".toCharArray();
	private static ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Handles one request. It sets up the page context, exposes the portlet objects, writes the
	 * two stylesheet links, loads the bundle and renders the view tree. If the bundle or view
	 * helper returns true, the method returns early with no further output. Every exit path goes
	 * through the finally block, which gives the page context back to the factory.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {

		// These are declared before the try so the catch and finally blocks can still reach them
		// when setup fails partway through.
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type is set before the page context opens its writer, so the output is
			// encoded as UTF-8. The arguments ask for no error page, no session, an 8192-character
			// buffer and autoflush.
			response.setContentType("text/html; charset=UTF-8");
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			// _jspx_out keeps the page-level writer. Helpers may push body writers, and the catch
			// block needs the outer writer back.
			_jspx_out = out;

			// This output goes into the buffer first. If an exception comes before the buffer is
			// flushed, the catch block can still discard it.
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string1);

			Object _jspx_th_f_subview_0 = null;

			// The portlet defineObjects tag has no parent, because it sits at the top level. The
			// code then looks up its renderRequest, renderResponse and portletConfig by name,
			// searching every scope in turn.
			DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
			_jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
			_jspx_th_portlet_defineObjects_0.setParent(null);

			int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0
					.doStartTag();
			// This first lookup runs between doStartTag and doEndTag. Its results are overwritten
			// by the second lookup below before anything reads them.
			PortletRequest renderRequest = (PortletRequest) pageContext
					.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext
					.findAttribute("renderResponse");
			PortletConfig portletConfig = (PortletConfig) pageContext
					.findAttribute("portletConfig");
			// On SKIP_PAGE the tag is released and the method returns. The finally block still
			// releases the page context.
			if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_portlet_defineObjects_0.release();
				return;
			}

			// The objects are read again after doEndTag, so the locals hold whatever the tag left
			// in scope once it has finished.
			renderRequest = (PortletRequest) pageContext
					.findAttribute("renderRequest");
			renderResponse = (RenderResponse) pageContext
					.findAttribute("renderResponse");
			portletConfig = (PortletConfig) pageContext
					.findAttribute("portletConfig");

			_jspx_th_portlet_defineObjects_0.release();
			// Builds the context path plus "/theme/systemsDirectorstyles.css" and passes it
			// through encodeURL. For example, a context path of "/console" gives
			// "/console/theme/systemsDirectorstyles.css" before encoding. String.valueOf turns a
			// null path into "null". If renderRequest or renderResponse is missing, a
			// NullPointerException is thrown, and the catch block passes it to
			// handlePageException.
			out.write(_jsp_string3);
			out
					.print(renderResponse
							.encodeURL(new StringBuffer(String
									.valueOf(renderRequest.getContextPath()))
									.append(
											"/theme/systemsDirectorstyles.css")
									.toString()));
			out.write(_jsp_string4);
			// Same construction as above, for "/theme/wizard.css".
			out.print(renderResponse.encodeURL(new StringBuffer(String
					.valueOf(renderRequest.getContextPath())).append(
					"/theme/wizard.css").toString()));
			out.write(_jsp_string5);
			// The bundle must be loaded before the view renders, because every #{MRI...}
			// expression in the tree below resolves against the variable this tag sets.
			if (_jspx_meth_f_loadBundle_0(pageContext))
				return;
			out.write(_jsp_string1);
			// Renders the whole component tree. A true return means some tag below asked to skip
			// the rest of the page.
			if (_jspx_meth_f_view_0(pageContext))
				return;
			out.write(_jsp_string2);
		} catch (Throwable t) {
			// SkipPageException is the normal early stop and needs no error handling. Any other
			// throwable clears the buffered output and is handed to the page context's error
			// handling.
			if (!(t instanceof SkipPageException)) {
				// The writer is reset to the page-level one, because a helper may have replaced
				// the current writer with a body writer before the failure.
				out = _jspx_out;
				// The buffer is cleared only when there is one (8192 characters here), so partial
				// HTML is not sent ahead of the error output.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else {
				// The WebSphere variant of the skip exception can print its stack trace when
				// tracing is on. Other skip exceptions are swallowed quietly.
				if (t instanceof WsSkipPageException)
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs on every exit, including the early returns. The page context goes back to the
			// factory whenever the factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Sets up the f:loadBundle tag at the top level. It returns true only when doEndTag answers
	 * SKIP_PAGE. The tag has no body, so the doStartTag result is not consulted, and neither is
	 * the writer fetched here.
	 */
	private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
		_jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
		_jspx_th_f_loadBundle_0.setParent(null);

		// The basename is whatever PageExpressions.value yields for the bundle class name, asked
		// for as a String.
		_jspx_th_f_loadBundle_0
				.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));

		// Registers the loaded bundle under the name MRI, which later expressions such as
		// #{MRI.BACKUP_RESTORE_MAIN_TITLE} use.
		_jspx_th_f_loadBundle_0.setVar("MRI");

		int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	/**
	 * Page title text, the first child of the title panel box. It takes its style class and its
	 * MRI message through PageExpressions.value. It has no body and returns true only on SKIP_PAGE
	 * from doEndTag.
	 */
	private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
		_jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);

		_jspx_th_h_outputText_0.setId("backupRestoreMain_title");

		_jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("systemsDirectorPageTitle", java.lang.String.class));

		_jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_RESTORE_MAIN_TITLE}", java.lang.Object.class));

		int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Description text below the title. Its value comes from the backupRestore bean's
	 * detailedDescription property expression.
	 */
	private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
		_jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);

		_jspx_th_h_outputText_1.setId("backupRestoreMain_description");

		_jspx_th_h_outputText_1
				.setValue(cynovik.PageExpressions.value("#{backupRestore.detailedDescription}", java.lang.Object.class));

		int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
		if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_1.release();
			return true;
		}
		_jspx_th_h_outputText_1.release();
		return false;
	}

	/**
	 * Help icon that sits left of the learn-more link in the horizontal help row. The 5px right
	 * margin separates the icon from the link.
	 */
	private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_th_hx_panelBox_1,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
		_jspx_th_h_graphicImage_0.setPageContext(_jspx_page_context);
		_jspx_th_h_graphicImage_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);

		_jspx_th_h_graphicImage_0.setId("backupRestoreMain_HelpLinkImage");

		_jspx_th_h_graphicImage_0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));

		_jspx_th_h_graphicImage_0.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));

		_jspx_th_h_graphicImage_0.setUrl(cynovik.PageExpressions.value("/images/HelpIcon.gif", java.lang.String.class));

		int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0
				.doStartTag();
		if (_jspx_th_h_graphicImage_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_graphicImage_0.release();
			return true;
		}
		_jspx_th_h_graphicImage_0.release();
		return false;
	}

	/**
	 * Text placed inside the learn-more command link's body, with style class StepTitle. Its
	 * parent is the link handler rather than a panel box.
	 */
	private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_h_commandLink_3,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
		_jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_commandLink_3);

		_jspx_th_h_outputText_2.setId("backupRestoreMain_HelpTitle");

		_jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));

		_jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));

		int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
		if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_2.release();
			return true;
		}
		_jspx_th_h_outputText_2.release();
		return false;
	}

	/**
	 * Learn-more link inside the help row. Unlike the other leaf tags here, it has a body and goes
	 * through the full body-tag protocol. Its inner text is produced by _jspx_meth_h_outputText_2
	 * while the link's body content is active.
	 */
	private boolean _jspx_meth_h_commandLink_0(JspTag _jspx_th_hx_panelBox_1,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		CommandLinkTag _jspx_th_h_commandLink_0 = new CommandLinkTag();
		_jspx_th_h_commandLink_0.setPageContext(_jspx_page_context);
		_jspx_th_h_commandLink_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);

		_jspx_th_h_commandLink_0.setId("backupRestoreMain_HelpLink");

		_jspx_th_h_commandLink_0.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));

		_jspx_th_h_commandLink_0
				.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_RESTORE_MAIN_LEARN_MORE}", java.lang.Object.class));

		// A method expression, not a value: activating the link calls
		// backupRestore.onLearnMoreClick.
		_jspx_th_h_commandLink_0
				.setAction(cynovik.PageExpressions.method("#{backupRestore.onLearnMoreClick}", java.lang.Object.class));

		int _jspx_eval_h_commandLink_0 = _jspx_th_h_commandLink_0
				.doStartTag();
		// SKIP_BODY leaves out the body entirely. Any other result except EVAL_BODY_INCLUDE means
		// the tag wants its body buffered. In that case pushBody returns a BodyContent writer, and
		// later getOut calls, including the child's, return that writer. This means the child's
		// output is captured for the tag.
		if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_h_commandLink_0.setBodyContent((BodyContent) out);
				_jspx_th_h_commandLink_0.doInitBody();
			}
			// The body is written once, and again each time doAfterBody returns EVAL_BODY_AGAIN.
			// Any other value ends the loop.
			do {
				out.write(_jsp_string12);
				if (_jspx_meth_h_outputText_2(_jspx_th_h_commandLink_0,
						_jspx_page_context))
					return true;
				out.write(_jsp_string11);
				int evalDoAfterBody = _jspx_th_h_commandLink_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// popBody restores the enclosing writer. Without it, the whitespace and tags that
			// follow would keep going into the link's body content.
			if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_h_commandLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_commandLink_0.release();
			return true;
		}
		_jspx_th_h_commandLink_0.release();
		return false;
	}

	/**
	 * Horizontal row with zero cell padding and spacing and a 9px left indent. It holds the help
	 * icon followed by the learn-more link. The body is written straight to the current writer,
	 * with no pushBody.
	 */
	private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
		_jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);

		_jspx_th_hx_panelBox_1.setId("backupRestoreMain_HelpLinkPanelBox");

		_jspx_th_hx_panelBox_1.setLayout("lineDirection");

		_jspx_th_hx_panelBox_1.setCellpadding("0");

		_jspx_th_hx_panelBox_1.setCellspacing("0");

		_jspx_th_hx_panelBox_1.setStyle("margin-left: 9px");

		int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
		// The two children render in call order, so the icon comes before the link. A true return
		// from either stops the page without reaching doEndTag here.
		if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string10);
			if (_jspx_meth_h_graphicImage_0(_jspx_th_hx_panelBox_1,
					_jspx_page_context))
				return true;
			out.write(_jsp_string11);
			if (_jspx_meth_h_commandLink_0(_jspx_th_hx_panelBox_1,
					_jspx_page_context))
				return true;
			out.write(_jsp_string13);
		}
		if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_1.release();
			return true;
		}
		_jspx_th_hx_panelBox_1.release();
		return false;
	}

	/**
	 * Vertical title box: title, description, then the help row. It is the first of the four panel
	 * boxes the form renders.
	 */
	private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
		_jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);

		_jspx_th_hx_panelBox_0.setId("backupRestoreMain_titlebox");

		_jspx_th_hx_panelBox_0.setLayout("pageDirection");

		int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
		if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string9);
			if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string14);
		}
		if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_0.release();
			return true;
		}
		_jspx_th_hx_panelBox_0.release();
		return false;
	}

	/**
	 * Heading for the scheduled-backup section, with style class wizheader.
	 */
	private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_hx_panelBox_2,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
		_jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);

		_jspx_th_h_outputText_3
				.setId("backupRestoreMain_schedulebackup_heading");

		_jspx_th_h_outputText_3
				.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_RESTORE_MAIN_SCHEDULED_BACKUPS_HEADING}", java.lang.Object.class));

		_jspx_th_h_outputText_3.setStyleClass(cynovik.PageExpressions.value("wizheader", java.lang.String.class));

		int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
		if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_3.release();
			return true;
		}
		_jspx_th_h_outputText_3.release();
		return false;
	}

	/**
	 * Shown only when the nextBackupScheduled expression is false. The three outputs that follow
	 * use the un-negated expression, so the two cases show one or the other. For example, false
	 * shows only this message, and true shows the date, type and frequency instead.
	 */
	private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_2,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
		_jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);

		_jspx_th_h_outputText_4
				.setId("backupRestoreMain_no_scheduled_backups_text");

		_jspx_th_h_outputText_4
				.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_RESTORE_MAIN_NO_SCHEDULED_BACKUPS}", java.lang.Object.class));

		_jspx_th_h_outputText_4
				.setRendered(cynovik.PageExpressions.value("#{!backupRestore.nextBackupScheduled}", boolean.class));

		int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
		if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_4.release();
			return true;
		}
		_jspx_th_h_outputText_4.release();
		return false;
	}

	/**
	 * Next backup date and time, shown only when nextBackupScheduled is true.
	 */
	private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_hx_panelBox_2,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
		_jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_5
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);

		_jspx_th_h_outputText_5
				.setId("backupRestoreMain_next_scheduled_backups_date");

		_jspx_th_h_outputText_5
				.setValue(cynovik.PageExpressions.value("#{backupRestore.nextBackupDateTime}", java.lang.Object.class));

		_jspx_th_h_outputText_5
				.setRendered(cynovik.PageExpressions.value("#{backupRestore.nextBackupScheduled}", boolean.class));

		int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
		if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_5.release();
			return true;
		}
		_jspx_th_h_outputText_5.release();
		return false;
	}

	/**
	 * Next backup type, under the same rendered condition as the date.
	 */
	private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_hx_panelBox_2,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
		_jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_6
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);

		_jspx_th_h_outputText_6
				.setId("backupRestoreMain_next_scheduled_backups_location");

		_jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("#{backupRestore.nextBackupType}", java.lang.Object.class));

		_jspx_th_h_outputText_6
				.setRendered(cynovik.PageExpressions.value("#{backupRestore.nextBackupScheduled}", boolean.class));

		int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
		if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_6.release();
			return true;
		}
		_jspx_th_h_outputText_6.release();
		return false;
	}

	/**
	 * Backup frequency, also shown only when nextBackupScheduled is true.
	 */
	private boolean _jspx_meth_h_outputText_7(JspTag _jspx_th_hx_panelBox_2,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
		_jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_7
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);

		_jspx_th_h_outputText_7
				.setId("backupRestoreMain_next_scheduled_backups_frequency");

		_jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("#{backupRestore.frequency}", java.lang.Object.class));

		_jspx_th_h_outputText_7
				.setRendered(cynovik.PageExpressions.value("#{backupRestore.nextBackupScheduled}", boolean.class));

		int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
		if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_7.release();
			return true;
		}
		_jspx_th_h_outputText_7.release();
		return false;
	}

	/**
	 * Vertical section for the scheduled backup, with 20px margins above and below. It writes the
	 * heading, then the "none scheduled" text, then the date, type and frequency. The rendered
	 * flags decide which of these actually appear.
	 */
	private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_usmc_form_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
		_jspx_th_hx_panelBox_2.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);

		_jspx_th_hx_panelBox_2.setId("backupRestoreMain_schedulebackup_panelbox");

		_jspx_th_hx_panelBox_2.setLayout("pageDirection");

		_jspx_th_hx_panelBox_2.setStyle("margin-bottom:20px;margin-top:20px");

		int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
		if (_jspx_eval_hx_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_2,
					_jspx_page_context))
				return true;
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_2,
					_jspx_page_context))
				return true;
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_2,
					_jspx_page_context))
				return true;
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_2,
					_jspx_page_context))
				return true;
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_2,
					_jspx_page_context))
				return true;
			out.write(_jsp_string16);
		}
		if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_2.release();
			return true;
		}
		_jspx_th_hx_panelBox_2.release();
		return false;
	}

	/**
	 * Heading for the recent-backup list, with the same wizheader class as the schedule heading.
	 */
	private boolean _jspx_meth_h_outputText_8(JspTag _jspx_th_hx_panelBox_3,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
		_jspx_th_h_outputText_8.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_8
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

		_jspx_th_h_outputText_8.setId("backupRestoreMain_backuplist_heading");

		_jspx_th_h_outputText_8
				.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_RESTORE_MAIN_RECENT_BACKUPS_HEADING}", java.lang.Object.class));

		_jspx_th_h_outputText_8.setStyleClass(cynovik.PageExpressions.value("wizheader", java.lang.String.class));

		int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
		if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_8.release();
			return true;
		}
		_jspx_th_h_outputText_8.release();
		return false;
	}

	/**
	 * Navigator widget listing backups. It uses model USMI and starts at the home entry
	 * BACKUP_FILE_COLLECTION, at full width with single selection. Its navigation policy is
	 * "none", and dynamic refresh, map view, properties view, empty rows and navigational history
	 * are all turned off.
	 */
	private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_hx_panelBox_3,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
		_jspx_th_usmc_navigatorWidget_0.setPageContext(_jspx_page_context);
		_jspx_th_usmc_navigatorWidget_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);

		_jspx_th_usmc_navigatorWidget_0.setId("backupRestoreNavigator");

		_jspx_th_usmc_navigatorWidget_0.setModelID("USMI");

		_jspx_th_usmc_navigatorWidget_0.setHomeID("BACKUP_FILE_COLLECTION");

		_jspx_th_usmc_navigatorWidget_0.setWidth("100%");

		_jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("false");

		_jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");

		_jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");

		_jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("none");

		_jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("false");

		_jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("single");

		_jspx_th_usmc_navigatorWidget_0
				.setIncludeNavigationalHistory("false");

		int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0
				.doStartTag();
		if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_usmc_navigatorWidget_0.release();
			return true;
		}
		_jspx_th_usmc_navigatorWidget_0.release();
		return false;
	}

	/**
	 * Vertical section with the recent-backup heading followed by the navigator.
	 */
	private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_usmc_form_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
		_jspx_th_hx_panelBox_3.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);

		_jspx_th_hx_panelBox_3.setId("backupRestoreMain_backuplist_panelbox");

		_jspx_th_hx_panelBox_3.setLayout("pageDirection");

		int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
		if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_3,
					_jspx_page_context))
				return true;
			out.write(_jsp_string9);
			if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_3,
					_jspx_page_context))
				return true;
			out.write(_jsp_string17);
		}
		if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_3.release();
			return true;
		}
		_jspx_th_hx_panelBox_3.release();
		return false;
	}

	/**
	 * Ajax refresh submit placed inside the BACKUP_IN_PROGRESS panel. It calls the page script
	 * waitState(true) when a request starts and waitState(false) when it completes.
	 */
	private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_4,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
		_jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_ajaxRefreshSubmit_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);

		_jspx_th_hx_ajaxRefreshSubmit_0.setId("submit");

		_jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");

		_jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");

		// This must match the id set on _jspx_meth_hx_panelBox_4's handler. Renaming either one
		// breaks the link between the refresh and the panel it targets.
		_jspx_th_hx_ajaxRefreshSubmit_0.setTarget("BACKUP_IN_PROGRESS");

		int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0
				.doStartTag();
		if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_ajaxRefreshSubmit_0.release();
			return true;
		}
		_jspx_th_hx_ajaxRefreshSubmit_0.release();
		return false;
	}

	/**
	 * Schedule button, the first in the button row. It has no disabled binding, so it stays active
	 * even while a backup is running.
	 */
	private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_5,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_commandExButton_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);

		_jspx_th_hx_commandExButton_0.setId("backupRestoreMain_scheduleBackups");

		// These attributes take raw expression strings, unlike the outputText helpers, which pass
		// their values through PageExpressions.value.
		_jspx_th_hx_commandExButton_0.setType("submit");

		_jspx_th_hx_commandExButton_0
				.setTitle("#{MRI.BACKUP_RESTORE_MAIN_SCHEDULE_BUTTON}");

		_jspx_th_hx_commandExButton_0.setValue("#{MRI.BACKUP_RESTORE_MAIN_SCHEDULE_BUTTON}");

		_jspx_th_hx_commandExButton_0.setAction("#{backupRestore.scheduleBackups}");

		int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
		if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_0.release();
			return true;
		}
		_jspx_th_hx_commandExButton_0.release();
		return false;
	}

	/**
	 * Backup-now button, which calls backupRestore.backupNow.
	 */
	private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_hx_panelBox_5,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_1.setPageContext(_jspx_page_context);
		_jspx_th_hx_commandExButton_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);

		_jspx_th_hx_commandExButton_1.setId("backupRestoreMain_backupNow");

		_jspx_th_hx_commandExButton_1.setType("submit");

		_jspx_th_hx_commandExButton_1
				.setTitle("#{MRI.BACKUP_RESTORE_MAIN_BACKUP_BUTTON}");

		_jspx_th_hx_commandExButton_1.setValue("#{MRI.BACKUP_RESTORE_MAIN_BACKUP_BUTTON}");

		_jspx_th_hx_commandExButton_1.setAction("#{backupRestore.backupNow}");

		// Disabled while backupInProgress is true. This is the same flag that shows the spinner
		// and the in-progress text, so all three change state together.
		_jspx_th_hx_commandExButton_1.setDisabled("#{backupRestore.backupInProgress}");

		int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
		if (_jspx_th_hx_commandExButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_1.release();
			return true;
		}
		_jspx_th_hx_commandExButton_1.release();
		return false;
	}

	/**
	 * Restore-now button. It is disabled under the same backupInProgress condition as the backup
	 * button.
	 */
	private boolean _jspx_meth_hx_commandExButton_2(JspTag _jspx_th_hx_panelBox_5,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
		_jspx_th_hx_commandExButton_2.setPageContext(_jspx_page_context);
		_jspx_th_hx_commandExButton_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);

		_jspx_th_hx_commandExButton_2.setId("backupRestoreMain_restoreNow");

		_jspx_th_hx_commandExButton_2.setType("submit");

		_jspx_th_hx_commandExButton_2
				.setTitle("#{MRI.BACKUP_RESTORE_MAIN_RESTORE_BUTTON}");

		_jspx_th_hx_commandExButton_2.setValue("#{MRI.BACKUP_RESTORE_MAIN_RESTORE_BUTTON}");

		_jspx_th_hx_commandExButton_2.setAction("#{backupRestore.restoreNow}");

		_jspx_th_hx_commandExButton_2.setDisabled("#{backupRestore.backupInProgress}");

		int _jspx_eval_hx_commandExButton_2 = _jspx_th_hx_commandExButton_2.doStartTag();
		if (_jspx_th_hx_commandExButton_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_commandExButton_2.release();
			return true;
		}
		_jspx_th_hx_commandExButton_2.release();
		return false;
	}

	/**
	 * Spinner image at "/images/processing.gif" in the button row.
	 */
	private boolean _jspx_meth_hx_graphicImageEx_0(JspTag _jspx_th_hx_panelBox_5,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		GraphicImageExTag _jspx_th_hx_graphicImageEx_0 = new GraphicImageExTag();
		_jspx_th_hx_graphicImageEx_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_graphicImageEx_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);

		_jspx_th_hx_graphicImageEx_0.setId("backupRestoreMain_backupinprogress_spnner");

		_jspx_th_hx_graphicImageEx_0.setValue("/images/processing.gif");

		// Rendered only while backupInProgress is true. For example, with a backup running, the
		// image appears and the backup and restore buttons are disabled.
		_jspx_th_hx_graphicImageEx_0.setRendered("#{backupRestore.backupInProgress}");

		int _jspx_eval_hx_graphicImageEx_0 = _jspx_th_hx_graphicImageEx_0.doStartTag();
		if (_jspx_th_hx_graphicImageEx_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_graphicImageEx_0.release();
			return true;
		}
		_jspx_th_hx_graphicImageEx_0.release();
		return false;
	}

	/**
	 * In-progress message from the MRI bundle, rendered under the same backupInProgress flag as
	 * the spinner.
	 */
	private boolean _jspx_meth_h_outputText_9(JspTag _jspx_th_hx_panelBox_5,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
		_jspx_th_h_outputText_9.setPageContext(_jspx_page_context);
		_jspx_th_h_outputText_9
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);

		_jspx_th_h_outputText_9.setId("backupRestoreMain_backupinprogress_text");

		_jspx_th_h_outputText_9
				.setValue(cynovik.PageExpressions.value("#{MRI.BACKUP_RESTORE_MAIN_BACKUP_IN_PROGRESS}", java.lang.Object.class));

		_jspx_th_h_outputText_9
				.setRendered(cynovik.PageExpressions.value("#{backupRestore.backupInProgress}", boolean.class));

		int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
		if (_jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_9.release();
			return true;
		}
		_jspx_th_h_outputText_9.release();
		return false;
	}

	/**
	 * Horizontal button row with a 20px top margin. It writes, in order, schedule, backup,
	 * restore, spinner and in-progress text. That order is the left-to-right order in the output.
	 */
	private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_th_hx_panelBox_4,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
		_jspx_th_hx_panelBox_5.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_5
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);

		_jspx_th_hx_panelBox_5.setId("backupRestoreMain_buttons_panelbox");

		_jspx_th_hx_panelBox_5.setLayout("lineDirection");

		_jspx_th_hx_panelBox_5.setStyle("margin-top:20px");

		int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
		if (_jspx_eval_hx_panelBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string21);
			if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_5,
					_jspx_page_context))
				return true;
			out.write(_jsp_string22);
			if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_5,
					_jspx_page_context))
				return true;
			out.write(_jsp_string23);
			if (_jspx_meth_hx_commandExButton_2(_jspx_th_hx_panelBox_5,
					_jspx_page_context))
				return true;
			out.write(_jsp_string24);
			if (_jspx_meth_hx_graphicImageEx_0(_jspx_th_hx_panelBox_5,
					_jspx_page_context))
				return true;
			out.write(_jsp_string25);
			if (_jspx_meth_h_outputText_9(_jspx_th_hx_panelBox_5,
					_jspx_page_context))
				return true;
			out.write(_jsp_string26);
		}
		if (_jspx_th_hx_panelBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_5.release();
			return true;
		}
		_jspx_th_hx_panelBox_5.release();
		return false;
	}

	/**
	 * Full-width vertical panel with zero padding and spacing. It wraps the ajax refresh submit
	 * and the button row.
	 */
	private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_usmc_form_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
		_jspx_th_hx_panelBox_4.setPageContext(_jspx_page_context);
		_jspx_th_hx_panelBox_4
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);

		_jspx_th_hx_panelBox_4.setCellspacing("0");

		_jspx_th_hx_panelBox_4.setCellpadding("0");

		_jspx_th_hx_panelBox_4.setLayout("pageDirection");

		// This is the id the ajax refresh targets. It is kept in this case, while the other ids on
		// the page use the backupRestoreMain_ prefix.
		_jspx_th_hx_panelBox_4.setId("BACKUP_IN_PROGRESS");

		_jspx_th_hx_panelBox_4.setWidth("100%");

		int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
		if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string19);
			if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_4,
					_jspx_page_context))
				return true;
			out.write(_jsp_string20);
			if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_4,
					_jspx_page_context))
				return true;
			out.write(_jsp_string27);
		}
		if (_jspx_th_hx_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_panelBox_4.release();
			return true;
		}
		_jspx_th_hx_panelBox_4.release();
		return false;
	}

	/**
	 * Form with style class "form". It renders the four panel boxes in order: title, scheduled
	 * backups, recent backups and actions. A true return from any of them stops the page before
	 * the form's doEndTag.
	 */
	private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
		_jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
		_jspx_th_usmc_form_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);

		_jspx_th_usmc_form_0.setStyleClass("form");

		_jspx_th_usmc_form_0.setId("backupRestoreMain_form1");

		int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
		if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string8);
			if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string15);
			if (_jspx_meth_hx_panelBox_2(_jspx_th_usmc_form_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string15);
			if (_jspx_meth_hx_panelBox_3(_jspx_th_usmc_form_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string18);
			if (_jspx_meth_hx_panelBox_4(_jspx_th_usmc_form_0,
					_jspx_page_context))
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
	 * Script collector between the view and the form. Its parent is the view handler.
	 */
	private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0,
			PageContext _jspx_page_context) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
		_jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
		_jspx_th_hx_scriptCollector_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);

		_jspx_th_hx_scriptCollector_0.setId("backupRestoreMain_scriptCollector1");

		// The preRender and postRender attributes bind the backupRestore methods onPageLoadBegin
		// and onPageLoadEnd as raw expression strings.
		_jspx_th_hx_scriptCollector_0.setPreRender("#{backupRestore.onPageLoadBegin}");

		_jspx_th_hx_scriptCollector_0.setPostRender("#{backupRestore.onPageLoadEnd}");

		int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0
				.doStartTag();
		if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write(_jsp_string7);
			if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0,
					_jspx_page_context))
				return true;
			out.write(_jsp_string28);
		}
		if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_hx_scriptCollector_0.release();
			return true;
		}
		_jspx_th_hx_scriptCollector_0.release();
		return false;
	}

	/**
	 * Root f:view tag with no parent tag. Like the learn-more link, it follows the body-tag
	 * protocol, so everything the tree below writes can be captured in the view's body content.
	 */
	private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		ViewTag _jspx_th_f_view_0 = new ViewTag();
		_jspx_th_f_view_0.setPageContext(_jspx_page_context);
		_jspx_th_f_view_0.setParent(null);

		int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
		if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// Any result other than SKIP_BODY or EVAL_BODY_INCLUDE makes pushBody hand out a
			// BodyContent writer. The script collector and every helper beneath it fetch their
			// writer through getOut, so they write into it.
			if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_f_view_0.setBodyContent((BodyContent) out);
				_jspx_th_f_view_0.doInitBody();
			}
			do {
				out.write(_jsp_string6);
				if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0,
						_jspx_page_context))
					return true;
				out.write(_jsp_string2);
				// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. Each repeat
				// would call the script collector helper again, creating a new set of handlers.
				int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Restores the writer that was current before pushBody, so the trailing line break in
			// _jspService goes to the page output.
			if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		// Only SKIP_PAGE from doEndTag makes the method return true. _jspService then returns
		// without writing its last fragment.
		if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}
}
