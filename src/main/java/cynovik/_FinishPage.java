/*
 * Turns one portlet render request into the finish page of a setup wizard. The page has a heading,
 * a task panel with a result image, progress text and a progress bar, and a table of operations.
 * Below those come a button bar, a modal message dialog, and hidden fields, buttons and inline
 * scripts that keep polling the server. _jspService sets up the page context and the portlet
 * objects, writes the prologue and the stylesheet links, and then hands off to renderView. From
 * there each private helper configures one tag, passes that tag as parent to its child helpers,
 * and writes template whitespace between them. Displayed values come from stateMachine and msgs
 * expressions, and the table binds each element of stateMachine.operations as varoperations.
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
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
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

import java.io.IOException;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Renders the finish page inside a portlet. It writes three stylesheet links, then a JSF view
 * whose tree is built by the private render helpers, one helper per tag, nested the same way as
 * the tags. The static text between tags comes from the _wsdbStr fields. Each helper creates a
 * fresh tag instance per call, so no per-request state is kept on this servlet, which may serve
 * many requests at once.
 */
public final class _FinishPage extends HttpJspBase implements
		JspClassInformation {
	/**
	 * Never assigned in this class, so getDependants always returns null.
	 */
	private static String[] dependants;

	public String[] getDependants() {
		return dependants;
	}

	/**
	 * Read only by getVersionInformation. The static block below gives it "unknown" once, when the
	 * class loads, and nothing in this class changes it afterwards, so every instance reports the
	 * same value.
	 */
	private static String classVersion;

	static {
		classVersion = "unknown";
	}

	/**
	 * Read only by isDebugClassFile. The static block below stores false, which is also the value
	 * a static boolean starts with, so the flag reads false from the moment the class is loaded.
	 */
	private static boolean debugClassFile;

	/**
	 * Required by JspClassInformation. It returns the class-wide string rather than anything held
	 * per instance, so every instance returns "unknown" as set at class load.
	 */
	public String getVersionInformation() {
		return _FinishPage.classVersion;
	}

	/**
	 * Also required by JspClassInformation. It returns the static flag, so every instance answers
	 * false.
	 */
	public boolean isDebugClassFile() {
		return _FinishPage.debugClassFile;
	}

	static {
		_FinishPage.debugClassFile = false;
	}

	/**
	 * Text fragments written between tags. Every request shares these arrays, so they must never
	 * be written to.
	 */
	private static final char[] _wsdbStr_1;
	private static final char[] _wsdbStr_2;
	private static final char[] _wsdbStr_3;
	private static final char[] _wsdbStr_4;
	private static final char[] _wsdbStr_5;
	private static final char[] _wsdbStr_6;
	private static final char[] _wsdbStr_7;
	private static final char[] _wsdbStr_8;
	private static final char[] _wsdbStr_9;
	private static final char[] _wsdbStr_10;
	private static final char[] _wsdbStr_11;
	private static final char[] _wsdbStr_12;
	private static final char[] _wsdbStr_13;
	private static final char[] _wsdbStr_14;
	private static final char[] _wsdbStr_15;
	private static final char[] _wsdbStr_16;
	private static final char[] _wsdbStr_17;
	private static final char[] _wsdbStr_18;
	private static final char[] _wsdbStr_19;
	private static final char[] _wsdbStr_20;
	private static final char[] _wsdbStr_21;
	private static final char[] _wsdbStr_22;
	private static final char[] _wsdbStr_23;
	private static final char[] _wsdbStr_24;
	private static final char[] _wsdbStr_25;
	private static final char[] _wsdbStr_26;
	private static final char[] _wsdbStr_27;
	private static final char[] _wsdbStr_28;
	private static final char[] _wsdbStr_29;
	private static final char[] _wsdbStr_30;
	private static final char[] _wsdbStr_31;
	private static final char[] _wsdbStr_32;

	static {
		// Each fragment becomes a char array once, when the class loads, so every request writes
		// it with JspWriter.write(char[]) without building a new String. Fragments 6 to 31 are
		// mostly a newline followed by tabs, and the tab count follows the nesting depth of the
		// tag being written around. For example, _wsdbStr_8 is a newline plus six tabs and
		// _wsdbStr_13 is a newline plus three.
		_wsdbStr_1 = "\n".toCharArray();
		// Only _wsdbStr_2 carries the HTML 4.01 Transitional doctype. _jspService writes it right
		// after _wsdbStr_1, so three newlines come before the doctype in the output: one from
		// _wsdbStr_1 and two from the start of this fragment.
		_wsdbStr_2 = "\n\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n"
				.toCharArray();
		// _wsdbStr_3 opens the first link element and leaves its href value open with a single
		// quote. The encoded URL is printed next, and _wsdbStr_4 or _wsdbStr_5 then closes the
		// quote. These fragments only form valid markup when they are written in that order around
		// the URLs.
		_wsdbStr_3 = "\n<link rel=\"stylesheet\" type=\"text/css\"\n\thref='"
				.toCharArray();
		_wsdbStr_4 = "'\n\ttitle=\"Style\">\n<link rel=\"stylesheet\" type=\"text/css\"\n\thref='"
				.toCharArray();
		_wsdbStr_5 = "'\n\ttitle=\"Style\">\n".toCharArray();
		_wsdbStr_6 = "\n\t".toCharArray();
		_wsdbStr_7 = "\n\n\t\t".toCharArray();
		_wsdbStr_8 = "\n\t\t\t\t\t\t".toCharArray();
		_wsdbStr_9 = "\n\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_10 = "\n\t\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_11 = "\n\t\t\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_12 = "\n\t\t\t\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_13 = "\n\t\t\t".toCharArray();
		_wsdbStr_14 = "\n\t\t\t\t".toCharArray();
		_wsdbStr_15 = "\n\t\t\t\t\t".toCharArray();
		// Fragments 16, 17, 18 and 22 to 27 each hold two line breaks, which reproduce blank lines
		// of the page template between sibling tags. They change only whitespace in the output,
		// never the tag structure, so a change to their tab counts alters indentation alone.
		_wsdbStr_16 = "\n\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_17 = "\n\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_18 = "\n\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_19 = "\n\t\t\t\t\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_20 = "\n\t\t\t\t\t\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_21 = "\n\t\t\t\t\t\t\t\t\t\t\t\t\t".toCharArray();
		_wsdbStr_22 = "\n\t\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t"
				.toCharArray();
		_wsdbStr_23 = "\n\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t"
				.toCharArray();
		_wsdbStr_24 = "\n\t\t\t\t\t\t\t\t\t\t\t\n\n\t\t\t\t\t\t\t\t\t\t"
				.toCharArray();
		_wsdbStr_25 = "\n\n\t\t\t\t\t\t\t".toCharArray();
		// _wsdbStr_26 starts with two spaces before its first newline. It is written only between
		// the close-browser hidden input and the close-browser script in renderButtonGroupGrid.
		_wsdbStr_26 = "  \n\t\t\t\t\t\t\n\t\t\t\t\t\t".toCharArray();
		_wsdbStr_27 = "\n\t\t\t\t\t\n\t\t\t\t\t".toCharArray();
		_wsdbStr_28 = "\n\t\t".toCharArray();
		_wsdbStr_29 = "\n\t\t\n\t".toCharArray();
		_wsdbStr_30 = "\t\n\t".toCharArray();
		_wsdbStr_31 = "\n\t\n\t".toCharArray();
		// _wsdbStr_32 is written only after renderView has returned false. A page that a tag asked
		// to skip therefore never ends with these three newlines.
		_wsdbStr_32 = "\n\n\n".toCharArray();
	}

	/**
	 * No EL functions are mapped for this page.
	 */
	private static ProtectedFunctionMapper functionMapper;

	static {
		_FinishPage.functionMapper = null;
	}

	/**
	 * Runs once per request under the JSP page contract. The order of steps is fixed: content
	 * type, page context, prologue, portlet objects tag, stylesheet links, view, and trailing
	 * newlines. Any Throwable after setup begins lands in the catch below, and the finally block
	 * hands the page context back on every exit.
	 */
	public void _jspService(final HttpServletRequest request,
			final HttpServletResponse response) throws IOException,
			ServletException {
		// All four locals start as null so that the catch and finally blocks can tell how far
		// setup got. A null factory skips the release, a null page context skips error handling,
		// and a null _jspx_out skips clearing the buffer.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		try {
			// getDefaultFactory is the static JSP accessor for the container's factory. The same
			// factory instance later releases the page context in the finally block, so the two
			// calls must use one reference.
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context and its writer exist, so the UTF-8 charset is in place
			// before any character is written below.
			response.setContentType("text/html; charset=UTF-8");
			// No error page URL and no session are requested. Output uses an 8192-character buffer
			// with autoflush on, so the buffer can still be cleared on error until it first fills
			// and flushes.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			final JspWriter out2;
			out = (out2 = pageContext.getOut());
			// _jspx_out keeps a second reference to the page-level writer. The catch block copies
			// it back into out before it checks the buffer size and clears the buffer.
			_jspx_out = out;
			out2.write(_FinishPage._wsdbStr_1);
			// The doctype goes out before any tag runs. It stays at the top of the body unless the
			// catch clears the buffer, and that can only happen while nothing has yet been flushed
			// from the 8192-character buffer.
			out2.write(_FinishPage._wsdbStr_2);
			// This newline and the six that follow only add whitespace between the doctype and the
			// portlet objects tag. They carry no markup.
			out2.write(_FinishPage._wsdbStr_1);
			out2.write(_FinishPage._wsdbStr_1);
			out2.write(_FinishPage._wsdbStr_1);
			out2.write(_FinishPage._wsdbStr_1);
			out2.write(_FinishPage._wsdbStr_1);
			out2.write(_FinishPage._wsdbStr_1);
			out2.write(_FinishPage._wsdbStr_1);
			final Object instance = null;
			final Object instance2 = null;
			// The portlet objects tag has no parent, and it is run before anything that needs
			// renderRequest or renderResponse.
			final DefineObjectsTag defineObjectsTag = new DefineObjectsTag();
			defineObjectsTag.setPageContext(pageContext);
			defineObjectsTag.setParent(null);
			// The start result is not used, so no body is evaluated for this tag. Only the
			// doEndTag result checked further down decides whether the page goes on.
			defineObjectsTag.doStartTag();
			// findAttribute searches page, request, session and application scope in turn. An
			// attribute of another type throws ClassCastException here, which the catch below
			// hands to the page context.
			PortletRequest renderRequest = (PortletRequest) pageContext
					.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext
					.findAttribute("renderResponse");
			PortletConfig portletConfig = (PortletConfig) pageContext
					.findAttribute("portletConfig");
			JspWriter out3;
			// 5 is Tag.SKIP_PAGE. When the portlet objects tag asks to stop, no stylesheet links
			// and no view are written, and control falls through to finally, which still releases
			// the page context.
			if (defineObjectsTag.doEndTag() == 5) {
				// This branch also releases the tag right after the skip check, so the tag
				// instance is finished with on both paths before the try block is left.
				defineObjectsTag.release();
			} else {
				// The portlet objects are read again after doEndTag, so the attributes present
				// once the tag has fully run are the ones used below. The values found before
				// doEndTag are discarded.
				renderRequest = (PortletRequest) pageContext
						.findAttribute("renderRequest");
				// When no renderResponse attribute exists, this yields null, and the first
				// encodeURL call below throws a NullPointerException. The catch then clears any
				// buffered output and passes that exception to handlePageException.
				renderResponse = (RenderResponse) pageContext
						.findAttribute("renderResponse");
				portletConfig = (PortletConfig) pageContext
						.findAttribute("portletConfig");
				defineObjectsTag.release();
				// out3, out and out2 all refer to the same page writer at this point. The
				// stylesheet markup below goes to that writer directly, not to a pushed body.
				out3 = out;
				out3.write(_FinishPage._wsdbStr_3);
				// Stylesheet URLs are the portlet context path plus a fixed suffix, passed through
				// encodeURL. For example, context path "/sw" gives "/sw/theme/wizard.css" before
				// encoding, and a root context path "" gives "/theme/wizard.css".
				out3.print(renderResponse.encodeURL(new StringBuffer(
						String.valueOf(renderRequest.getContextPath()))
						.append("/theme/wizard.css").toString()));
				// This fragment closes one link element and opens the next, so it goes between
				// every pair of stylesheet links. The last link is closed by _wsdbStr_5 instead.
				out3.write(_FinishPage._wsdbStr_4);
				// Same derivation as the first link, with /theme/messagebox.css. A null context
				// path still yields text, because String.valueOf turns a null String into "null",
				// which gives "null/theme/messagebox.css" before encoding.
				out3.print(renderResponse.encodeURL(new StringBuffer(
						String.valueOf(renderRequest.getContextPath()))
						.append("/theme/messagebox.css").toString()));
				out3.write(_FinishPage._wsdbStr_4);
				// Third and last link. The full sequence is fragment 3, URL, fragment 4, URL,
				// fragment 4, URL and fragment 5, so a fourth stylesheet would need another
				// fragment 4 and URL pair placed before fragment 5.
				out3.print(renderResponse.encodeURL(new StringBuffer(
						String.valueOf(renderRequest.getContextPath()))
						.append("/theme/stylesheet.css").toString()));
				out3.write(_FinishPage._wsdbStr_5);
				// renderView returns false after a normal render, and only then are the trailing
				// newlines written. When it returns true, the method ends with nothing more
				// written. Both paths still pass through finally.
				if (!this.renderView(pageContext)) {
					out3.write(_FinishPage._wsdbStr_32);
					return;
				}
			}
		} catch (final Throwable t) {
			// SkipPageException is the normal way a tag ends the page early, so it is not treated
			// as an error. The WebSphere subclass only prints its trace when tracing is enabled.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Buffered output is discarded before the error is handled, so partial markup does
				// not go out ahead of the error output. clearBuffer is skipped for an unbuffered
				// writer, where it would throw an IOException.
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				// pageContext is null only when creating it failed. In that case there is nothing
				// to hand the throwable to, and it goes no further.
				if (pageContext != null) {
					pageContext.handlePageException(t);
				}
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// This runs on every exit, including the early return and the skip path, so the page
			// context obtained above is always given back to the factory.
			if (_jspxFactory != null) {
				_jspxFactory.releasePageContext(pageContext);
			}
		}
	}

	/**
	 * Every render helper here follows one contract. It configures a new tag instance, runs
	 * doStartTag, writes the body only when that returned non-zero (0 is SKIP_BODY), and then runs
	 * doEndTag. It returns true when doEndTag gives 5 (Tag.SKIP_PAGE) or when a child helper
	 * returned true. The caller must then stop at once and return true itself, so later siblings
	 * and its own end tag are not processed. Returning false means rendering continues.
	 */
	private boolean renderLoadBundle(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final LoadBundleTag jspx_th_jsf_loadBundle_0 = new LoadBundleTag();
		jspx_th_jsf_loadBundle_0.setPageContext(_jspx_page_context);
		jspx_th_jsf_loadBundle_0.setParent((Tag) parentTag);
		// The basename literal goes through PageExpressions.value with String as the target type.
		// The other String, int, boolean and Object attributes set with a target type in this
		// class take the same route. The tag loads its bundle under the resulting name.
		jspx_th_jsf_loadBundle_0
				.setBasename(cynovik.PageExpressions.value("com.ibm.vmi.setupwizard.common.SetupWizardFrameworkMRI", java.lang.String.class));
		// "msgs" is the variable every #{msgs.*} expression on this page uses. Renaming it here
		// means renaming all of them.
		jspx_th_jsf_loadBundle_0.setVar("msgs");
		// The start result is ignored. This tag has no body here, so nothing is written between
		// its start and end, and no whitespace fragment follows it inside this helper.
		jspx_th_jsf_loadBundle_0.doStartTag();
		// This is the plainest form of the skip contract. A result of 5 releases the tag and
		// returns true, and renderView then returns true at once, without writing the newline or
		// rendering the script collector.
		if (jspx_th_jsf_loadBundle_0.doEndTag() == 5) {
			jspx_th_jsf_loadBundle_0.release();
			return true;
		}
		jspx_th_jsf_loadBundle_0.release();
		return false;
	}

	private boolean renderFinishDescriptionText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_3 = new OutputTextTag();
		jspx_th_t_outputText_3.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_3.setParent((Tag) parentTag);
		jspx_th_t_outputText_3.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		// The bean value is requested with Object as the target type, while the style class just
		// above is requested as a String. The output tag therefore receives whatever object comes
		// back for stateMachine.finishDescription.
		jspx_th_t_outputText_3.setValue(cynovik.PageExpressions.value("#{stateMachine.finishDescription}", java.lang.Object.class));
		jspx_th_t_outputText_3.setId("finishDescription");
		// Escaping is off, so the finishDescription value is written as raw markup. Whatever the
		// bean returns goes into the page as HTML without any encoding.
		jspx_th_t_outputText_3.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		// For a tag with no child helpers, a non-zero start result writes a single whitespace
		// fragment between start and end, and a zero result writes nothing there. doEndTag still
		// runs in both cases.
		final int startTagResult = jspx_th_t_outputText_3.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_11);
		}
		if (jspx_th_t_outputText_3.doEndTag() == 5) {
			jspx_th_t_outputText_3.release();
			return true;
		}
		jspx_th_t_outputText_3.release();
		return false;
	}

	private boolean renderClosePageButton(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final CommandExButtonTag jspx_th_t_commandExButton_2 = new CommandExButtonTag();
		jspx_th_t_commandExButton_2.setPageContext(_jspx_page_context);
		jspx_th_t_commandExButton_2.setParent((Tag) parentTag);
		jspx_th_t_commandExButton_2.setId("closePageButton");
		jspx_th_t_commandExButton_2.setStyleClass("commandExButton");
		jspx_th_t_commandExButton_2.setType("submit");
		// Value and title get the raw "#{msgs.closepage}" text rather than a PageExpressions.value
		// result, as the output texts get. The button tag receives the expression string itself,
		// and the same holds for the action expression below.
		jspx_th_t_commandExButton_2.setValue("#{msgs.closepage}");
		jspx_th_t_commandExButton_2.setTitle("#{msgs.closepage}");
		// Posts the form back and runs serverStatusBean.redirect. Label and tooltip share the
		// msgs.closepage text.
		jspx_th_t_commandExButton_2
				.setAction("#{serverStatusBean.redirect}");
		final int startTagResult = jspx_th_t_commandExButton_2.doStartTag();
		if (startTagResult != 0) {
			// Written only when the start result is non-zero. This button has no child tags, so
			// this one fragment is its whole body.
			out.write(_FinishPage._wsdbStr_12);
		}
		if (jspx_th_t_commandExButton_2.doEndTag() == 5) {
			jspx_th_t_commandExButton_2.release();
			return true;
		}
		jspx_th_t_commandExButton_2.release();
		return false;
	}

	private boolean renderFooterGroup(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGroupTag jspx_th_t_panelGroup_1 = new PanelGroupTag();
		jspx_th_t_panelGroup_1.setPageContext(_jspx_page_context);
		jspx_th_t_panelGroup_1.setParent((Tag) parentTag);
		jspx_th_t_panelGroup_1.setId("group1");
		// The footer class is the only styling set on the group, and the group holds a single
		// child, the close button.
		jspx_th_t_panelGroup_1.setStyleClass(cynovik.PageExpressions.value("panelDialog_Footer", java.lang.String.class));
		final int startTagResult = jspx_th_t_panelGroup_1.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_12);
			// The close button is the group's only child, so one skip check covers the whole body.
			// The fragments written before and after it only indent the output.
			if (this.renderClosePageButton(jspx_th_t_panelGroup_1,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_11);
		}
		if (jspx_th_t_panelGroup_1.doEndTag() == 5) {
			jspx_th_t_panelGroup_1.release();
			return true;
		}
		jspx_th_t_panelGroup_1.release();
		return false;
	}

	private boolean renderPrivUsrPanelBox(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelBoxTag jspx_th_t_panelBox_3 = new PanelBoxTag();
		jspx_th_t_panelBox_3.setPageContext(_jspx_page_context);
		jspx_th_t_panelBox_3.setParent((Tag) parentTag);
		jspx_th_t_panelBox_3.setId("privUsrPnl");
		// The same pageDirection value is used by renderPageConcretContentBox, while
		// renderTaskDescriptionPanelBox uses lineDirection. The children here are the description
		// text followed by the footer group.
		jspx_th_t_panelBox_3.setLayout("pageDirection");
		final int startTagResult = jspx_th_t_panelBox_3.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_11);
			// The description is rendered before the footer group, so within this box the message
			// text comes first and the close button after it. A skip from the description means
			// the footer group is never rendered.
			if (this.renderFinishDescriptionText(jspx_th_t_panelBox_3,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_11);
			if (this.renderFooterGroup(jspx_th_t_panelBox_3, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_10);
		}
		if (jspx_th_t_panelBox_3.doEndTag() == 5) {
			jspx_th_t_panelBox_3.release();
			return true;
		}
		jspx_th_t_panelBox_3.release();
		return false;
	}

	private boolean renderDialogGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_2 = new PanelGridTag();
		jspx_th_t_panelGrid_2.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_2.setParent((Tag) parentTag);
		jspx_th_t_panelGrid_2.setId("dialoggrid2");
		jspx_th_t_panelGrid_2.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_2.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		// The dialog content is a single column 400 wide, with no padding or spacing between
		// cells.
		jspx_th_t_panelGrid_2.setWidth(cynovik.PageExpressions.value("400", java.lang.String.class));
		// With one column the grid starts a new row for each child. The panel box is the only
		// child, so this grid has a single row holding all the dialog content.
		jspx_th_t_panelGrid_2.setColumns(cynovik.PageExpressions.value("1", int.class));
		final int startTagResult = jspx_th_t_panelGrid_2.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_10);
			if (this.renderPrivUsrPanelBox(jspx_th_t_panelGrid_2,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_9);
		}
		if (jspx_th_t_panelGrid_2.doEndTag() == 5) {
			jspx_th_t_panelGrid_2.release();
			return true;
		}
		jspx_th_t_panelGrid_2.release();
		return false;
	}

	private boolean renderContinueDialog(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelDialogTag jspx_th_t_panelDialog_1 = new PanelDialogTag();
		jspx_th_t_panelDialog_1.setPageContext(_jspx_page_context);
		jspx_th_t_panelDialog_1.setParent((Tag) parentTag);
		// The modal type, centring, movability and title-bar options are all string literals given
		// straight to the tag, not passed through PageExpressions.value as the grid attributes
		// are.
		jspx_th_t_panelDialog_1.setType("modal");
		jspx_th_t_panelDialog_1.setId("continueDialog");
		jspx_th_t_panelDialog_1.setStyleClass("panelDialog");
		jspx_th_t_panelDialog_1.setInitiallyShow("true");
		// The modal dialog is open as soon as the page shows, but only when
		// stateMachine.renderContinueDialog is true. The title bar close button is hidden, so the
		// close button in its footer is its only control.
		jspx_th_t_panelDialog_1.setRendered("#{stateMachine.renderContinueDialog}");
		jspx_th_t_panelDialog_1.setAlign("center");
		jspx_th_t_panelDialog_1.setValign("middle");
		jspx_th_t_panelDialog_1.setShowTitleBar("true");
		jspx_th_t_panelDialog_1.setShowTitleCloseButton("false");
		jspx_th_t_panelDialog_1.setMovable("true");
		final int startTagResult = jspx_th_t_panelDialog_1.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_9);
			// The grid is the dialog's only child, so everything shown inside the dialog arrives
			// through renderDialogGrid and the helpers below it.
			if (this.renderDialogGrid(jspx_th_t_panelDialog_1,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_8);
		}
		if (jspx_th_t_panelDialog_1.doEndTag() == 5) {
			jspx_th_t_panelDialog_1.release();
			return true;
		}
		jspx_th_t_panelDialog_1.release();
		return false;
	}

	private boolean renderPageTitleText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_7 = new OutputTextTag();
		jspx_th_t_outputText_7.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_7.setParent((Tag) parentTag);
		jspx_th_t_outputText_7.setStyleClass(cynovik.PageExpressions.value("pageTitleText", java.lang.String.class));
		// All setters on a tag run before its doStartTag, so the order among them, here the style
		// class before the id before the value, has no effect on the result.
		jspx_th_t_outputText_7.setId("finish_pageTitleText");
		jspx_th_t_outputText_7.setValue(cynovik.PageExpressions.value("#{msgs.operationDetails}", java.lang.Object.class));
		// The start result is not kept at all. This text tag has no body, so nothing is written
		// between its start and end, and only the end result matters.
		jspx_th_t_outputText_7.doStartTag();
		if (jspx_th_t_outputText_7.doEndTag() == 5) {
			jspx_th_t_outputText_7.release();
			return true;
		}
		jspx_th_t_outputText_7.release();
		return false;
	}

	private boolean renderPageDescText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_8 = new OutputTextTag();
		jspx_th_t_outputText_8.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_8.setParent((Tag) parentTag);
		jspx_th_t_outputText_8.setStyleClass(cynovik.PageExpressions.value("pageSubtitleText", java.lang.String.class));
		jspx_th_t_outputText_8.setId("finish_pageDescText");
		// This text is the second child of the heading text grid, so it takes the second row and
		// gets the pageSubtitleRow class from the parent's row class list.
		jspx_th_t_outputText_8.setValue(cynovik.PageExpressions.value("#{msgs.operationDescription}", java.lang.Object.class));
		jspx_th_t_outputText_8.doStartTag();
		if (jspx_th_t_outputText_8.doEndTag() == 5) {
			jspx_th_t_outputText_8.release();
			return true;
		}
		jspx_th_t_outputText_8.release();
		return false;
	}

	private boolean renderHeadingTextGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_4 = new PanelGridTag();
		jspx_th_t_panelGrid_4.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_4.setParent((Tag) parentTag);
		jspx_th_t_panelGrid_4.setId("finish_headingText");
		jspx_th_t_panelGrid_4.setCellpadding(cynovik.PageExpressions.value("3", java.lang.String.class));
		jspx_th_t_panelGrid_4.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_4.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		jspx_th_t_panelGrid_4.setColumns(cynovik.PageExpressions.value("1", int.class));
		// Row classes are applied in turn. The first row (title) gets pageTitleRow, the second
		// (description) gets pageSubtitleRow, and any further rows would cycle through the list
		// again.
		jspx_th_t_panelGrid_4.setRowClasses(cynovik.PageExpressions.value("pageTitleRow,pageSubtitleRow", java.lang.String.class));
		final int startTagResult = jspx_th_t_panelGrid_4.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_10);
			if (this.renderPageTitleText(jspx_th_t_panelGrid_4,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_10);
			// Title first and description second. Swapping these two calls would also swap which
			// row class each text receives.
			if (this.renderPageDescText(jspx_th_t_panelGrid_4,
					_jspx_page_context)) {
				return true;
			}
			// _wsdbStr_16 adds a blank line before the grid's closing indentation. It is
			// whitespace only.
			out.write(_FinishPage._wsdbStr_16);
		}
		if (jspx_th_t_panelGrid_4.doEndTag() == 5) {
			jspx_th_t_panelGrid_4.release();
			return true;
		}
		jspx_th_t_panelGrid_4.release();
		return false;
	}

	private boolean renderHeadingGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_3 = new PanelGridTag();
		jspx_th_t_panelGrid_3.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_3.setParent((Tag) parentTag);
		jspx_th_t_panelGrid_3.setId("finish_heading");
		jspx_th_t_panelGrid_3.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
		jspx_th_t_panelGrid_3.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_3.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		// Two columns are set, but the heading text grid is the only child. So only the first cell
		// of the first row is filled by a component.
		jspx_th_t_panelGrid_3.setColumns(cynovik.PageExpressions.value("2", int.class));
		final int startTagResult = jspx_th_t_panelGrid_3.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_9);
			if (this.renderHeadingTextGrid(jspx_th_t_panelGrid_3,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_8);
		}
		if (jspx_th_t_panelGrid_3.doEndTag() == 5) {
			jspx_th_t_panelGrid_3.release();
			return true;
		}
		jspx_th_t_panelGrid_3.release();
		return false;
	}

	private boolean renderHeadContainerGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_2 = new PanelGridTag();
		jspx_th_t_panelGrid_2.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_2.setParent((Tag) parentTag);
		jspx_th_t_panelGrid_2.setId("finish_headContainer");
		jspx_th_t_panelGrid_2.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_2.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_2.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		jspx_th_t_panelGrid_2.setColumns(cynovik.PageExpressions.value("1", int.class));
		// This is the outermost of three heading grids: container, heading and heading text. Each
		// passes itself as parent to the next, so the title and description sit three grids deep.
		jspx_th_t_panelGrid_2.setStyleClass(cynovik.PageExpressions.value("wizardPageHeadingContainer", java.lang.String.class));
		final int startTagResult = jspx_th_t_panelGrid_2.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_8);
			if (this.renderHeadingGrid(jspx_th_t_panelGrid_2,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_15);
		}
		if (jspx_th_t_panelGrid_2.doEndTag() == 5) {
			jspx_th_t_panelGrid_2.release();
			return true;
		}
		jspx_th_t_panelGrid_2.release();
		return false;
	}

	private boolean renderFinishImageEx(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final GraphicImageExTag jspx_th_t_graphicImageEx_4 = new GraphicImageExTag();
		jspx_th_t_graphicImageEx_4.setPageContext(_jspx_page_context);
		jspx_th_t_graphicImageEx_4.setParent((Tag) parentTag);
		jspx_th_t_graphicImageEx_4.setStyleClass("graphicImageEx");
		jspx_th_t_graphicImageEx_4.setId("finish_imageEx1");
		// The image source is the raw "#{stateMachine.finishImage}" string, set without
		// PageExpressions.value, the same way the button values are.
		jspx_th_t_graphicImageEx_4.setValue("#{stateMachine.finishImage}");
		// hspace is 4 here and 3 for the status icons in the table. Both are plain strings handed
		// to the image tag.
		jspx_th_t_graphicImageEx_4.setHspace("4");
		jspx_th_t_graphicImageEx_4.doStartTag();
		if (jspx_th_t_graphicImageEx_4.doEndTag() == 5) {
			jspx_th_t_graphicImageEx_4.release();
			return true;
		}
		jspx_th_t_graphicImageEx_4.release();
		return false;
	}

	private boolean renderProgressDescText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_10 = new OutputTextTag();
		jspx_th_t_outputText_10.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_10.setParent((Tag) parentTag);
		jspx_th_t_outputText_10.setId("finish_desc");
		jspx_th_t_outputText_10.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		// Shows stateMachine.progressDescription. setEscape is never called on this tag, so it
		// keeps the output tag's default escaping, unlike finishDescription, which sets escaping
		// to false.
		jspx_th_t_outputText_10
				.setValue(cynovik.PageExpressions.value("#{stateMachine.progressDescription}", java.lang.Object.class));
		jspx_th_t_outputText_10.doStartTag();
		if (jspx_th_t_outputText_10.doEndTag() == 5) {
			jspx_th_t_outputText_10.release();
			return true;
		}
		jspx_th_t_outputText_10.release();
		return false;
	}

	private boolean renderProgressBarImage(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final GraphicImageExTag jspx_th_t_graphicImageEx_3 = new GraphicImageExTag();
		jspx_th_t_graphicImageEx_3.setPageContext(_jspx_page_context);
		jspx_th_t_graphicImageEx_3.setParent((Tag) parentTag);
		jspx_th_t_graphicImageEx_3.setStyleClass("graphicImageEx");
		jspx_th_t_graphicImageEx_3.setId("progressBarImage");
		// The image path is a fixed relative literal. Unlike the stylesheet links, it is not built
		// from the portlet context path and passed through encodeURL in _jspService.
		jspx_th_t_graphicImageEx_3.setValue("theme/img/progress_bar.gif");
		jspx_th_t_graphicImageEx_3.setAlt("");
		// Shown only while stateMachine.eventInProcess is true. The empty alt attribute leaves no
		// text for the image.
		jspx_th_t_graphicImageEx_3.setRendered("#{stateMachine.eventInProcess}");
		jspx_th_t_graphicImageEx_3.doStartTag();
		if (jspx_th_t_graphicImageEx_3.doEndTag() == 5) {
			jspx_th_t_graphicImageEx_3.release();
			return true;
		}
		jspx_th_t_graphicImageEx_3.release();
		return false;
	}

	private boolean renderTaskDescriptionPanelBox(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelBoxTag jspx_th_t_panelBox_7 = new PanelBoxTag();
		jspx_th_t_panelBox_7.setPageContext(_jspx_page_context);
		jspx_th_t_panelBox_7.setParent((Tag) parentTag);
		jspx_th_t_panelBox_7.setId("descriptionPanelBox_task1");
		jspx_th_t_panelBox_7.setStyleClass("panelBox");
		// The children follow in call order: the result image, the progress description text, and
		// the progress bar image.
		jspx_th_t_panelBox_7.setLayout("lineDirection");
		final int startTagResult = jspx_th_t_panelBox_7.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_11);
			if (this.renderFinishImageEx(jspx_th_t_panelBox_7,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_11);
			if (this.renderProgressDescText(jspx_th_t_panelBox_7,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_11);
			// The progress bar comes last and has its own rendered expression. The whitespace
			// fragments around it are written whether or not it ends up shown.
			if (this.renderProgressBarImage(jspx_th_t_panelBox_7,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_11);
		}
		if (jspx_th_t_panelBox_7.doEndTag() == 5) {
			jspx_th_t_panelBox_7.release();
			return true;
		}
		jspx_th_t_panelBox_7.release();
		return false;
	}

	private boolean renderOperationOutputText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_19 = new OutputTextTag();
		jspx_th_t_outputText_19.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_19.setParent((Tag) parentTag);
		jspx_th_t_outputText_19.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		jspx_th_t_outputText_19.setId("finish_operationOutput");
		// The operationDetailTitle text sits between the task panel and the table box in the
		// content box, and its id is finish_operationOutput.
		jspx_th_t_outputText_19.setValue(cynovik.PageExpressions.value("#{msgs.operationDetailTitle}", java.lang.Object.class));
		final int startTagResult = jspx_th_t_outputText_19.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_11);
		}
		if (jspx_th_t_outputText_19.doEndTag() == 5) {
			jspx_th_t_outputText_19.release();
			return true;
		}
		jspx_th_t_outputText_19.release();
		return false;
	}

	private boolean renderColumnTitleText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_21 = new OutputTextTag();
		jspx_th_t_outputText_21.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_21.setParent((Tag) parentTag);
		jspx_th_t_outputText_21.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		jspx_th_t_outputText_21.setValue(cynovik.PageExpressions.value("#{msgs.operationColumnTitle}", java.lang.Object.class));
		jspx_th_t_outputText_21.setId("text1111");
		jspx_th_t_outputText_21.doStartTag();
		// Example of a skip travelling up: a 5 here makes renderColumnTitleText return true. That
		// true passes through renderHeaderFacet, renderColumn1, renderOperationTable,
		// renderOperationTableBox, renderPageConcretContentBox, renderPageContentPanelGrid,
		// renderPageAreaPanelGrid, renderContentPanelGrid, renderMainPanelGrid, renderForm,
		// renderScriptCollector and renderView, and _jspService then writes no trailing newlines.
		if (jspx_th_t_outputText_21.doEndTag() == 5) {
			jspx_th_t_outputText_21.release();
			return true;
		}
		jspx_th_t_outputText_21.release();
		return false;
	}

	private boolean renderHeaderFacet(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final FacetTag jspx_th_f_facet_0 = new FacetTag();
		jspx_th_f_facet_0.setPageContext(_jspx_page_context);
		jspx_th_f_facet_0.setParent((Tag) parentTag);
		// The facet name must be exactly "header" for the column to put this text into its header
		// cell. The body repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN).
		jspx_th_f_facet_0.setName("header");
		final int startTagResult = jspx_th_f_facet_0.doStartTag();
		if (startTagResult != 0) {
			// The body is written at least once whenever doStartTag is non-zero. Each extra pass
			// needs doAfterBody to return 2, and every pass renders the title text again.
			do {
				out.write(_FinishPage._wsdbStr_21);
				if (this.renderColumnTitleText(jspx_th_f_facet_0,
						_jspx_page_context)) {
					return true;
				}
				out.write(_FinishPage._wsdbStr_20);
			} while (jspx_th_f_facet_0.doAfterBody() == 2);
		}
		if (jspx_th_f_facet_0.doEndTag() == 5) {
			jspx_th_f_facet_0.release();
			return true;
		}
		jspx_th_f_facet_0.release();
		return false;
	}

	private boolean renderDescriptionHolderText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_26 = new OutputTextTag();
		jspx_th_t_outputText_26.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_26.setParent((Tag) parentTag);
		jspx_th_t_outputText_26.setId("descriptionHolder");
		// varoperations is the row variable set by the data table in renderOperationTable. So this
		// text shows the description of whichever operation row is current as the table iterates.
		jspx_th_t_outputText_26.setValue(cynovik.PageExpressions.value("#{varoperations.description}", java.lang.Object.class));
		jspx_th_t_outputText_26.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		final int startTagResult = jspx_th_t_outputText_26.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_21);
		}
		if (jspx_th_t_outputText_26.doEndTag() == 5) {
			jspx_th_t_outputText_26.release();
			return true;
		}
		jspx_th_t_outputText_26.release();
		return false;
	}

	private boolean renderColumn1(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final ColumnTag jspx_th_h_column_3 = new ColumnTag();
		jspx_th_h_column_3.setPageContext(_jspx_page_context);
		jspx_th_h_column_3.setParent((Tag) parentTag);
		jspx_th_h_column_3.setId("column1");
		final int startTagResult = jspx_th_h_column_3.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_20);
			// The header facet comes first and the per-row description second. Each has its own
			// skip check, so a skip from the facet means the description is never rendered.
			if (this.renderHeaderFacet(jspx_th_h_column_3, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_20);
			if (this.renderDescriptionHolderText(jspx_th_h_column_3,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_22);
		}
		if (jspx_th_h_column_3.doEndTag() == 5) {
			jspx_th_h_column_3.release();
			return true;
		}
		jspx_th_h_column_3.release();
		return false;
	}

	private boolean renderStatusTitleText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_29 = new OutputTextTag();
		jspx_th_t_outputText_29.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_29.setParent((Tag) parentTag);
		jspx_th_t_outputText_29.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		jspx_th_t_outputText_29.setValue(cynovik.PageExpressions.value("#{msgs.operationStatus}", java.lang.Object.class));
		jspx_th_t_outputText_29.setId("text3");
		jspx_th_t_outputText_29.doStartTag();
		if (jspx_th_t_outputText_29.doEndTag() == 5) {
			jspx_th_t_outputText_29.release();
			return true;
		}
		jspx_th_t_outputText_29.release();
		return false;
	}

	private boolean renderStatusHeaderFacet(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final FacetTag jspx_th_f_facet_3 = new FacetTag();
		jspx_th_f_facet_3.setPageContext(_jspx_page_context);
		jspx_th_f_facet_3.setParent((Tag) parentTag);
		// The name "header" repeats across the columns. Each column tag holds its own facets, so
		// the same name in different columns does not clash.
		jspx_th_f_facet_3.setName("header");
		final int startTagResult = jspx_th_f_facet_3.doStartTag();
		if (startTagResult != 0) {
			do {
				out.write(_FinishPage._wsdbStr_21);
				if (this.renderStatusTitleText(jspx_th_f_facet_3,
						_jspx_page_context)) {
					return true;
				}
				out.write(_FinishPage._wsdbStr_20);
			} while (jspx_th_f_facet_3.doAfterBody() == 2);
		}
		if (jspx_th_f_facet_3.doEndTag() == 5) {
			jspx_th_f_facet_3.release();
			return true;
		}
		jspx_th_f_facet_3.release();
		return false;
	}

	private boolean renderStatusIconHolder(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final GraphicImageExTag jspx_th_t_graphicImageEx_6 = new GraphicImageExTag();
		jspx_th_t_graphicImageEx_6.setPageContext(_jspx_page_context);
		jspx_th_t_graphicImageEx_6.setParent((Tag) parentTag);
		jspx_th_t_graphicImageEx_6.setStyleClass("graphicImageEx");
		jspx_th_t_graphicImageEx_6.setId("statusIconHolder");
		// The image value is the raw "#{varoperations.statusIcon}" string, which refers to the
		// current row's element, so each row can show a different icon.
		jspx_th_t_graphicImageEx_6.setValue("#{varoperations.statusIcon}");
		jspx_th_t_graphicImageEx_6.setHspace("3");
		jspx_th_t_graphicImageEx_6.doStartTag();
		if (jspx_th_t_graphicImageEx_6.doEndTag() == 5) {
			jspx_th_t_graphicImageEx_6.release();
			return true;
		}
		jspx_th_t_graphicImageEx_6.release();
		return false;
	}

	private boolean renderStatusSummaryHolder(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_30 = new OutputTextTag();
		jspx_th_t_outputText_30.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_30.setParent((Tag) parentTag);
		jspx_th_t_outputText_30.setId("statusSummaryHolder");
		jspx_th_t_outputText_30.setValue(cynovik.PageExpressions.value("#{varoperations.statusSummary}", java.lang.Object.class));
		jspx_th_t_outputText_30.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		final int startTagResult = jspx_th_t_outputText_30.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_20);
		}
		if (jspx_th_t_outputText_30.doEndTag() == 5) {
			jspx_th_t_outputText_30.release();
			return true;
		}
		jspx_th_t_outputText_30.release();
		return false;
	}

	private boolean renderColumn2(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final ColumnTag jspx_th_h_column_5 = new ColumnTag();
		jspx_th_h_column_5.setPageContext(_jspx_page_context);
		jspx_th_h_column_5.setParent((Tag) parentTag);
		jspx_th_h_column_5.setId("column2");
		final int startTagResult = jspx_th_h_column_5.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_20);
			// The status cell shows the icon followed by the summary text for the current row.
			if (this.renderStatusHeaderFacet(jspx_th_h_column_5,
					_jspx_page_context)) {
				return true;
			}
			// _wsdbStr_23 puts a blank line between the header facet and the status icon. It is
			// whitespace only.
			out.write(_FinishPage._wsdbStr_23);
			if (this.renderStatusIconHolder(jspx_th_h_column_5,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_20);
			if (this.renderStatusSummaryHolder(jspx_th_h_column_5,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_24);
		}
		if (jspx_th_h_column_5.doEndTag() == 5) {
			jspx_th_h_column_5.release();
			return true;
		}
		jspx_th_h_column_5.release();
		return false;
	}

	private boolean renderStartTimeTitleText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_31 = new OutputTextTag();
		jspx_th_t_outputText_31.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_31.setParent((Tag) parentTag);
		jspx_th_t_outputText_31.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		jspx_th_t_outputText_31.setValue(cynovik.PageExpressions.value("#{msgs.operationStartTime}", java.lang.Object.class));
		jspx_th_t_outputText_31.setId("text77");
		jspx_th_t_outputText_31.doStartTag();
		if (jspx_th_t_outputText_31.doEndTag() == 5) {
			jspx_th_t_outputText_31.release();
			return true;
		}
		jspx_th_t_outputText_31.release();
		return false;
	}

	private boolean renderStartTimeHeaderFacet(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final FacetTag jspx_th_f_facet_5 = new FacetTag();
		jspx_th_f_facet_5.setPageContext(_jspx_page_context);
		jspx_th_f_facet_5.setParent((Tag) parentTag);
		jspx_th_f_facet_5.setName("header");
		final int startTagResult = jspx_th_f_facet_5.doStartTag();
		if (startTagResult != 0) {
			do {
				out.write(_FinishPage._wsdbStr_21);
				if (this.renderStartTimeTitleText(jspx_th_f_facet_5,
						_jspx_page_context)) {
					return true;
				}
				out.write(_FinishPage._wsdbStr_20);
			} while (jspx_th_f_facet_5.doAfterBody() == 2);
		}
		if (jspx_th_f_facet_5.doEndTag() == 5) {
			jspx_th_f_facet_5.release();
			return true;
		}
		jspx_th_f_facet_5.release();
		return false;
	}

	private boolean renderStartTimeHolder(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_33 = new OutputTextTag();
		jspx_th_t_outputText_33.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_33.setParent((Tag) parentTag);
		jspx_th_t_outputText_33.setId("startTimeHolder");
		// The start time shows whatever varoperations.startTime gives for the current row. No
		// converter or pattern is set on this tag.
		jspx_th_t_outputText_33.setValue(cynovik.PageExpressions.value("#{varoperations.startTime}", java.lang.Object.class));
		jspx_th_t_outputText_33.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		final int startTagResult = jspx_th_t_outputText_33.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_20);
		}
		if (jspx_th_t_outputText_33.doEndTag() == 5) {
			jspx_th_t_outputText_33.release();
			return true;
		}
		jspx_th_t_outputText_33.release();
		return false;
	}

	private boolean renderColumn4(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final ColumnTag jspx_th_h_column_6 = new ColumnTag();
		jspx_th_h_column_6.setPageContext(_jspx_page_context);
		jspx_th_h_column_6.setParent((Tag) parentTag);
		jspx_th_h_column_6.setId("column4");
		final int startTagResult = jspx_th_h_column_6.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_20);
			// Start time column. The header text comes from msgs.operationStartTime and the cell
			// from varoperations.startTime, following the same facet-then-value structure as
			// column1 and column5.
			if (this.renderStartTimeHeaderFacet(jspx_th_h_column_6,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_20);
			if (this.renderStartTimeHolder(jspx_th_h_column_6,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_19);
		}
		if (jspx_th_h_column_6.doEndTag() == 5) {
			jspx_th_h_column_6.release();
			return true;
		}
		jspx_th_h_column_6.release();
		return false;
	}

	private boolean renderStopTimeTitleText(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_35 = new OutputTextTag();
		jspx_th_t_outputText_35.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_35.setParent((Tag) parentTag);
		jspx_th_t_outputText_35.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		jspx_th_t_outputText_35.setValue(cynovik.PageExpressions.value("#{msgs.operationStopTime}", java.lang.Object.class));
		jspx_th_t_outputText_35.setId("text9");
		jspx_th_t_outputText_35.doStartTag();
		if (jspx_th_t_outputText_35.doEndTag() == 5) {
			jspx_th_t_outputText_35.release();
			return true;
		}
		jspx_th_t_outputText_35.release();
		return false;
	}

	private boolean renderStopTimeHeaderFacet(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final FacetTag jspx_th_f_facet_7 = new FacetTag();
		jspx_th_f_facet_7.setPageContext(_jspx_page_context);
		jspx_th_f_facet_7.setParent((Tag) parentTag);
		jspx_th_f_facet_7.setName("header");
		final int startTagResult = jspx_th_f_facet_7.doStartTag();
		if (startTagResult != 0) {
			do {
				out.write(_FinishPage._wsdbStr_21);
				if (this.renderStopTimeTitleText(jspx_th_f_facet_7,
						_jspx_page_context)) {
					return true;
				}
				out.write(_FinishPage._wsdbStr_20);
			} while (jspx_th_f_facet_7.doAfterBody() == 2);
		}
		if (jspx_th_f_facet_7.doEndTag() == 5) {
			jspx_th_f_facet_7.release();
			return true;
		}
		jspx_th_f_facet_7.release();
		return false;
	}

	private boolean renderStopTimeHolder(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final OutputTextTag jspx_th_t_outputText_37 = new OutputTextTag();
		jspx_th_t_outputText_37.setPageContext(_jspx_page_context);
		jspx_th_t_outputText_37.setParent((Tag) parentTag);
		jspx_th_t_outputText_37.setId("stopTimeHolder");
		// Stop time for the current row, set up the same way as startTimeHolder, with no converter
		// or pattern on the tag.
		jspx_th_t_outputText_37.setValue(cynovik.PageExpressions.value("#{varoperations.stopTime}", java.lang.Object.class));
		jspx_th_t_outputText_37.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		final int startTagResult = jspx_th_t_outputText_37.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_20);
		}
		if (jspx_th_t_outputText_37.doEndTag() == 5) {
			jspx_th_t_outputText_37.release();
			return true;
		}
		jspx_th_t_outputText_37.release();
		return false;
	}

	private boolean renderColumn5(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final ColumnTag jspx_th_h_column_7 = new ColumnTag();
		jspx_th_h_column_7.setPageContext(_jspx_page_context);
		jspx_th_h_column_7.setParent((Tag) parentTag);
		jspx_th_h_column_7.setId("column5");
		final int startTagResult = jspx_th_h_column_7.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_20);
			// Stop time column. The header comes from msgs.operationStopTime and the cell from
			// varoperations.stopTime, written with the same fragments as column4.
			if (this.renderStopTimeHeaderFacet(jspx_th_h_column_7,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_20);
			if (this.renderStopTimeHolder(jspx_th_h_column_7,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_19);
		}
		if (jspx_th_h_column_7.doEndTag() == 5) {
			jspx_th_h_column_7.release();
			return true;
		}
		jspx_th_h_column_7.release();
		return false;
	}

	private boolean renderOperationTable(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final DataTableExTag jspx_th_h_dataTable_4 = new DataTableExTag();
		jspx_th_h_dataTable_4.setPageContext(_jspx_page_context);
		jspx_th_h_dataTable_4.setParent((Tag) parentTag);
		jspx_th_h_dataTable_4.setId("operationTable");
		// Rows come from stateMachine.operations. With an empty collection there are no body rows,
		// but the column headers are still rendered.
		jspx_th_h_dataTable_4.setValue("#{stateMachine.operations}");
		// Each row's current element is exposed as "varoperations". The cells read
		// #{varoperations.description}, statusIcon, statusSummary, startTime and stopTime, so this
		// name must stay in step with all of them.
		jspx_th_h_dataTable_4.setVar("varoperations");
		// The header class applies to the header row built from the column facets. None of the
		// columns here defines a footer facet, so the footer class has nothing of its own to
		// style.
		jspx_th_h_dataTable_4.setHeaderClass("wclTableColumn");
		jspx_th_h_dataTable_4.setFooterClass("wclTableFooter");
		jspx_th_h_dataTable_4.setStyleClass("wclTableBorder");
		jspx_th_h_dataTable_4.setColumnClasses("columnClass1");
		// Border, padding, spacing and width are plain strings here, whereas the panel grids pass
		// their equivalents through PageExpressions.value.
		jspx_th_h_dataTable_4.setBorder("0");
		jspx_th_h_dataTable_4.setCellpadding("2");
		jspx_th_h_dataTable_4.setCellspacing("0");
		jspx_th_h_dataTable_4.setWidth("100%");
		final int startTagResult = jspx_th_h_dataTable_4.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_19);
			// Columns render in this order: description, status, start time and stop time. The
			// whitespace fragments between them are template text only.
			if (this.renderColumn1(jspx_th_h_dataTable_4, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_19);
			if (this.renderColumn2(jspx_th_h_dataTable_4, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_19);
			if (this.renderColumn4(jspx_th_h_dataTable_4, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_19);
			if (this.renderColumn5(jspx_th_h_dataTable_4, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_11);
		}
		if (jspx_th_h_dataTable_4.doEndTag() == 5) {
			jspx_th_h_dataTable_4.release();
			return true;
		}
		jspx_th_h_dataTable_4.release();
		return false;
	}

	private boolean renderOperationTableBox(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelBoxTag jspx_th_t_panelBox_8 = new PanelBoxTag();
		jspx_th_t_panelBox_8.setPageContext(_jspx_page_context);
		jspx_th_t_panelBox_8.setParent((Tag) parentTag);
		jspx_th_t_panelBox_8.setStyleClass("panelBox");
		jspx_th_t_panelBox_8.setId("OperationDetail_tableBox");
		final int startTagResult = jspx_th_t_panelBox_8.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_11);
			// The box holds only the table. It uses the same panelBox style class as the content
			// box and the task panel.
			if (this.renderOperationTable(jspx_th_t_panelBox_8,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_11);
		}
		if (jspx_th_t_panelBox_8.doEndTag() == 5) {
			jspx_th_t_panelBox_8.release();
			return true;
		}
		jspx_th_t_panelBox_8.release();
		return false;
	}

	private boolean renderPageConcretContentBox(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelBoxTag jspx_th_t_panelBox_6 = new PanelBoxTag();
		jspx_th_t_panelBox_6.setPageContext(_jspx_page_context);
		jspx_th_t_panelBox_6.setParent((Tag) parentTag);
		jspx_th_t_panelBox_6.setId("finish_pageConcretContentBox");
		jspx_th_t_panelBox_6.setStyleClass("panelBox");
		jspx_th_t_panelBox_6.setLayout("pageDirection");
		final int startTagResult = jspx_th_t_panelBox_6.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_11);
			// Three children in order: the task description panel, the operation output text and
			// the table box. _wsdbStr_18 after the first adds a blank line between the task panel
			// and the heading text.
			if (this.renderTaskDescriptionPanelBox(jspx_th_t_panelBox_6,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_18);
			if (this.renderOperationOutputText(jspx_th_t_panelBox_6,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_11);
			if (this.renderOperationTableBox(jspx_th_t_panelBox_6,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_10);
		}
		if (jspx_th_t_panelBox_6.doEndTag() == 5) {
			jspx_th_t_panelBox_6.release();
			return true;
		}
		jspx_th_t_panelBox_6.release();
		return false;
	}

	private boolean renderDetailsScript(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final ScriptTag jspx_th_t_script_8 = new ScriptTag();
		jspx_th_t_script_8.setPageContext(_jspx_page_context);
		jspx_th_t_script_8.setParent((Tag) parentTag);
		jspx_th_t_script_8.setId("details_Script");
		jspx_th_t_script_8.setType("text/javascript");
		// Defines showdetails(err), which shows the given text in a confirm box.
		jspx_th_t_script_8
				.setValue("\tfunction showdetails(err){\n\t\t\t\t\t\t\t\t\t\twindow.confirm(err);\n\t\t\t\t\t\t\t\t\t\t}\n\t\t\t\t\t\t\t\t\t\t");
		jspx_th_t_script_8.doStartTag();
		if (jspx_th_t_script_8.doEndTag() == 5) {
			jspx_th_t_script_8.release();
			return true;
		}
		jspx_th_t_script_8.release();
		return false;
	}

	private boolean renderPageContentPanelGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_5 = new PanelGridTag();
		jspx_th_t_panelGrid_5.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_5.setParent((Tag) parentTag);
		jspx_th_t_panelGrid_5.setId("finish_pageContentPanelBox");
		jspx_th_t_panelGrid_5.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
		jspx_th_t_panelGrid_5.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_5.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		jspx_th_t_panelGrid_5.setColumns(cynovik.PageExpressions.value("1", int.class));
		jspx_th_t_panelGrid_5.setBorder(cynovik.PageExpressions.value("0", int.class));
		jspx_th_t_panelGrid_5.setStyleClass(cynovik.PageExpressions.value("contentArea", java.lang.String.class));
		// The contentAreaCell column class applies to the grid's single column. Both children land
		// in that column, one per row.
		jspx_th_t_panelGrid_5.setColumnClasses(cynovik.PageExpressions.value("contentAreaCell", java.lang.String.class));
		final int startTagResult = jspx_th_t_panelGrid_5.doStartTag();
		if (startTagResult != 0) {
			// The content area holds the task description and operation table, then the details
			// script after them.
			out.write(_FinishPage._wsdbStr_17);
			if (this.renderPageConcretContentBox(jspx_th_t_panelGrid_5,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_10);
			if (this.renderDetailsScript(jspx_th_t_panelGrid_5,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_15);
		}
		if (jspx_th_t_panelGrid_5.doEndTag() == 5) {
			jspx_th_t_panelGrid_5.release();
			return true;
		}
		jspx_th_t_panelGrid_5.release();
		return false;
	}

	private boolean renderPageAreaPanelGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_1 = new PanelGridTag();
		jspx_th_t_panelGrid_1.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_1.setParent((Tag) parentTag);
		jspx_th_t_panelGrid_1.setId("finish_pageAreaPanelBox");
		jspx_th_t_panelGrid_1.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_1.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_1.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		jspx_th_t_panelGrid_1.setColumns(cynovik.PageExpressions.value("1", int.class));
		jspx_th_t_panelGrid_1.setBorder(cynovik.PageExpressions.value("0", int.class));
		jspx_th_t_panelGrid_1.setStyleClass(cynovik.PageExpressions.value("wizardPageArea", java.lang.String.class));
		final int startTagResult = jspx_th_t_panelGrid_1.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_15);
			// The heading container goes first and the content grid second, so in this one-column
			// grid the title block comes before the task and table content.
			if (this.renderHeadContainerGrid(jspx_th_t_panelGrid_1,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_15);
			if (this.renderPageContentPanelGrid(jspx_th_t_panelGrid_1,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_14);
		}
		if (jspx_th_t_panelGrid_1.doEndTag() == 5) {
			jspx_th_t_panelGrid_1.release();
			return true;
		}
		jspx_th_t_panelGrid_1.release();
		return false;
	}

	private boolean renderClosePageScript(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final ScriptTag jspx_th_t_script_2 = new ScriptTag();
		jspx_th_t_script_2.setPageContext(_jspx_page_context);
		jspx_th_t_script_2.setParent((Tag) parentTag);
		jspx_th_t_script_2.setId("closePage_Script");
		jspx_th_t_script_2.setType("text/javascript");
		// Defines closePage(), which sets window.top.opener to null before calling window.close().
		jspx_th_t_script_2
				.setValue("\tfunction closePage(){\n\t\t\t\t\t\t\t\t\t\twindow.top.opener = null;\n\t\t\t\t\t\t\t\t\t\twindow.close();\n\t\t\t\t\t\t\t\t\t\t}\n\t\t\t\t\t\t\t\t  ");
		// The start result is ignored. The function text comes only from setValue, not from a tag
		// body.
		jspx_th_t_script_2.doStartTag();
		if (jspx_th_t_script_2.doEndTag() == 5) {
			jspx_th_t_script_2.release();
			return true;
		}
		jspx_th_t_script_2.release();
		return false;
	}

	private boolean renderDebugButtonBehavior(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final BehaviorTag jspx_th_h_behavior_0 = new BehaviorTag();
		jspx_th_h_behavior_0.setPageContext(_jspx_page_context);
		jspx_th_h_behavior_0.setParent((Tag) parentTag);
		jspx_th_h_behavior_0.setId("debug_Button_be");
		jspx_th_h_behavior_0.setEvent("onclick");
		// The behavior is tied to the "finish_mainPanelBox" id of the main panel grid, and the two
		// must change together. The "GET;STOP" action string is passed on as is.
		jspx_th_h_behavior_0.setTargetAction("finish_mainPanelBox");
		jspx_th_h_behavior_0.setBehaviorAction("GET;STOP");
		final int startTagResult = jspx_th_h_behavior_0.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_10);
		}
		if (jspx_th_h_behavior_0.doEndTag() == 5) {
			jspx_th_h_behavior_0.release();
			return true;
		}
		jspx_th_h_behavior_0.release();
		return false;
	}

	private boolean renderDebugButton(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final CommandExButtonTag jspx_th_t_commandExButton_1 = new CommandExButtonTag();
		jspx_th_t_commandExButton_1.setPageContext(_jspx_page_context);
		jspx_th_t_commandExButton_1.setParent((Tag) parentTag);
		jspx_th_t_commandExButton_1.setId("debug_Button");
		jspx_th_t_commandExButton_1.setType("submit");
		jspx_th_t_commandExButton_1.setStyleClass("commandExButton");
		jspx_th_t_commandExButton_1
				.setValue("#{msgs.finishpagebutton_debug}");
		// Label and tooltip share msgs.finishpagebutton_debug, passed as the raw expression
		// string, as in renderClosePageButton.
		jspx_th_t_commandExButton_1.setTitle("#{msgs.finishpagebutton_debug}");
		// Rendered only when stateMachine.renderdebugbutton is true. Clicking it runs
		// stateMachine.debugProcessAction.
		jspx_th_t_commandExButton_1
				.setRendered("#{stateMachine.renderdebugbutton}");
		jspx_th_t_commandExButton_1
				.setAction("#{stateMachine.debugProcessAction}");
		final int startTagResult = jspx_th_t_commandExButton_1.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_10);
			// The behavior is nested inside the button, so the button is its parent tag. The
			// onclick the behavior attaches therefore belongs to this button.
			if (this.renderDebugButtonBehavior(jspx_th_t_commandExButton_1,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_9);
		}
		if (jspx_th_t_commandExButton_1.doEndTag() == 5) {
			jspx_th_t_commandExButton_1.release();
			return true;
		}
		jspx_th_t_commandExButton_1.release();
		return false;
	}

	private boolean renderCloseBrowserInput(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final InputHiddenTag jspx_th_h_inputHidden_0 = new InputHiddenTag();
		jspx_th_h_inputHidden_0.setPageContext(_jspx_page_context);
		jspx_th_h_inputHidden_0.setParent((Tag) parentTag);
		jspx_th_h_inputHidden_0.setId("closeBrowser");
		// Example: an empty value gives a length of 0, so the close-browser script leaves the
		// window open. A value of one or more characters, such as "1", gives a length of 1 and
		// closes it.
		jspx_th_h_inputHidden_0.setValue(cynovik.PageExpressions.value("#{stateMachine.closeBrowserValue}", java.lang.Object.class));
		jspx_th_h_inputHidden_0.doStartTag();
		if (jspx_th_h_inputHidden_0.doEndTag() == 5) {
			jspx_th_h_inputHidden_0.release();
			return true;
		}
		jspx_th_h_inputHidden_0.release();
		return false;
	}

	/**
	 * The script runs inline right after the closeBrowser hidden field, so getElementById can find
	 * that field. It closes the window when the field's value is non-empty. The id it looks up is
	 * #{stateMachine.hiddenCloseBrowserClientID}, which must name the field rendered just before
	 * it.
	 */
	private boolean renderCloseBrowserScript(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final ScriptTag jspx_th_t_script_10 = new ScriptTag();
		jspx_th_t_script_10.setPageContext(_jspx_page_context);
		jspx_th_t_script_10.setParent((Tag) parentTag);
		jspx_th_t_script_10.setId("closeBrowser_Script");
		jspx_th_t_script_10.setType("text/javascript");
		jspx_th_t_script_10
				.setValue("\t\n\t\t\t\t\t\tif(document.getElementById('#{stateMachine.hiddenCloseBrowserClientID}').value.length>0)\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\twindow.top.opener = null;\n\t\t\t\t\t\t\twindow.close();\n\t\t\t\t\t\t} ");
		jspx_th_t_script_10.doStartTag();
		if (jspx_th_t_script_10.doEndTag() == 5) {
			jspx_th_t_script_10.release();
			return true;
		}
		jspx_th_t_script_10.release();
		return false;
	}

	private boolean renderButtonGroupGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_3 = new PanelGridTag();
		jspx_th_t_panelGrid_3.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_3.setParent((Tag) parentTag);
		jspx_th_t_panelGrid_3.setId("finish_buttonGroup");
		jspx_th_t_panelGrid_3.setCellpadding(cynovik.PageExpressions.value("1", java.lang.String.class));
		jspx_th_t_panelGrid_3.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		// Two columns, with the children in call order: the close page script, the debug button,
		// the close-browser input and the close-browser script.
		jspx_th_t_panelGrid_3.setColumns(cynovik.PageExpressions.value("2", int.class));
		final int startTagResult = jspx_th_t_panelGrid_3.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_8);
			if (this.renderClosePageScript(jspx_th_t_panelGrid_3,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_9);
			if (this.renderDebugButton(jspx_th_t_panelGrid_3,
					_jspx_page_context)) {
				return true;
			}
			// The hidden input must be rendered before renderCloseBrowserScript, whose inline code
			// reads it as soon as it is parsed.
			out.write(_FinishPage._wsdbStr_25);
			if (this.renderCloseBrowserInput(jspx_th_t_panelGrid_3,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_26);
			if (this.renderCloseBrowserScript(jspx_th_t_panelGrid_3,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_15);
		}
		if (jspx_th_t_panelGrid_3.doEndTag() == 5) {
			jspx_th_t_panelGrid_3.release();
			return true;
		}
		jspx_th_t_panelGrid_3.release();
		return false;
	}

	private boolean renderButtonContainerGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_2 = new PanelGridTag();
		jspx_th_t_panelGrid_2.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_2.setParent((Tag) parentTag);
		jspx_th_t_panelGrid_2.setId("finish_buttonContainer");
		jspx_th_t_panelGrid_2.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
		jspx_th_t_panelGrid_2.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_2.setColumns(cynovik.PageExpressions.value("1", int.class));
		jspx_th_t_panelGrid_2.setStyleClass(cynovik.PageExpressions.value("buttonBar", java.lang.String.class));
		final int startTagResult = jspx_th_t_panelGrid_2.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_15);
			// The button group grid is the only child of this padded buttonBar container.
			if (this.renderButtonGroupGrid(jspx_th_t_panelGrid_2,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_27);
		}
		if (jspx_th_t_panelGrid_2.doEndTag() == 5) {
			jspx_th_t_panelGrid_2.release();
			return true;
		}
		jspx_th_t_panelGrid_2.release();
		return false;
	}

	private boolean renderContentPanelGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_0 = new PanelGridTag();
		jspx_th_t_panelGrid_0.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_0.setParent((Tag) parentTag);
		jspx_th_t_panelGrid_0.setId("finish_contentPanelBox");
		jspx_th_t_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_0.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		jspx_th_t_panelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
		jspx_th_t_panelGrid_0.setBorder(cynovik.PageExpressions.value("0", int.class));
		jspx_th_t_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("wizardContentBorder", java.lang.String.class));
		final int startTagResult = jspx_th_t_panelGrid_0.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_14);
			// The page area with heading and content comes first, then the button bar below it.
			if (this.renderPageAreaPanelGrid(jspx_th_t_panelGrid_0,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_14);
			if (this.renderButtonContainerGrid(jspx_th_t_panelGrid_0,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_13);
		}
		if (jspx_th_t_panelGrid_0.doEndTag() == 5) {
			jspx_th_t_panelGrid_0.release();
			return true;
		}
		jspx_th_t_panelGrid_0.release();
		return false;
	}

	private boolean renderAjaxRefreshRequest(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final AjaxRefreshSubmitTag jspx_th_t_ajaxRefreshRequest_0 = new AjaxRefreshSubmitTag();
		jspx_th_t_ajaxRefreshRequest_0.setPageContext(_jspx_page_context);
		jspx_th_t_ajaxRefreshRequest_0.setParent((Tag) parentTag);
		jspx_th_t_ajaxRefreshRequest_0.setId("finish_ajaxRefreshRequest1");
		// Refreshes the "finish_mainPanelBox" area. The onstart and oncomplete handlers call
		// onAjaxStart and onAjaxCompleted from the trigger script, which set and clear its
		// ajaxRunning flag so that doAjax does not submit while a refresh is running.
		jspx_th_t_ajaxRefreshRequest_0.setTarget("finish_mainPanelBox");
		jspx_th_t_ajaxRefreshRequest_0.setOncomplete(" return onAjaxCompleted();");
		jspx_th_t_ajaxRefreshRequest_0.setOnstart("return onAjaxStart();");
		final int startTagResult = jspx_th_t_ajaxRefreshRequest_0.doStartTag();
		if (startTagResult != 0) {
			// Any non-zero start writes a newline and two tabs. The refresh tag has no child
			// helpers, so that fragment is its whole body.
			out.write(_FinishPage._wsdbStr_28);
		}
		if (jspx_th_t_ajaxRefreshRequest_0.doEndTag() == 5) {
			jspx_th_t_ajaxRefreshRequest_0.release();
			return true;
		}
		jspx_th_t_ajaxRefreshRequest_0.release();
		return false;
	}

	private boolean renderMainPanelGrid(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final PanelGridTag jspx_th_t_panelGrid_4 = new PanelGridTag();
		jspx_th_t_panelGrid_4.setPageContext(_jspx_page_context);
		jspx_th_t_panelGrid_4.setParent((Tag) parentTag);
		// This id is the target of the ajax refresh and of all three behavior tags. Renaming it
		// here without renaming those targets leaves them pointing at nothing.
		jspx_th_t_panelGrid_4.setId("finish_mainPanelBox");
		jspx_th_t_panelGrid_4.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_4.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		jspx_th_t_panelGrid_4.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		jspx_th_t_panelGrid_4.setColumns(cynovik.PageExpressions.value("1", int.class));
		jspx_th_t_panelGrid_4.setBorder(cynovik.PageExpressions.value("0", int.class));
		// The wizardPage class marks the panel that holds the dialog, the content and the refresh
		// tag.
		jspx_th_t_panelGrid_4.setStyleClass(cynovik.PageExpressions.value("wizardPage", java.lang.String.class));
		final int startTagResult = jspx_th_t_panelGrid_4.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_8);
			// The dialog, content grid and ajax refresh are all children of the panel that the
			// ajax refresh and behaviors target.
			if (this.renderContinueDialog(jspx_th_t_panelGrid_4,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_13);
			if (this.renderContentPanelGrid(jspx_th_t_panelGrid_4,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_13);
			if (this.renderAjaxRefreshRequest(jspx_th_t_panelGrid_4,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_28);
		}
		if (jspx_th_t_panelGrid_4.doEndTag() == 5) {
			jspx_th_t_panelGrid_4.release();
			return true;
		}
		jspx_th_t_panelGrid_4.release();
		return false;
	}

	private boolean renderPageProcessInput(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final InputHiddenTag jspx_th_h_inputHidden_2 = new InputHiddenTag();
		jspx_th_h_inputHidden_2.setPageContext(_jspx_page_context);
		jspx_th_h_inputHidden_2.setParent((Tag) parentTag);
		// The trigger script reads this field through stateMachine.pageProcessTextClientID.
		// Example: a value of "" skips the click, while "1" has length 1, so the hidden button is
		// clicked at once, before polling is set up.
		jspx_th_h_inputHidden_2.setId("triggerPageProcess");
		// A non-empty value makes the trigger script click the hidden button on load, which runs
		// stateMachine.pageProcessAction.
		jspx_th_h_inputHidden_2.setValue(cynovik.PageExpressions.value("#{stateMachine.pageProcessValue}", java.lang.Object.class));
		jspx_th_h_inputHidden_2.doStartTag();
		if (jspx_th_h_inputHidden_2.doEndTag() == 5) {
			jspx_th_h_inputHidden_2.release();
			return true;
		}
		jspx_th_h_inputHidden_2.release();
		return false;
	}

	private boolean renderFlagCompInput(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final InputHiddenTag jspx_th_h_inputHidden_1 = new InputHiddenTag();
		jspx_th_h_inputHidden_1.setPageContext(_jspx_page_context);
		jspx_th_h_inputHidden_1.setParent((Tag) parentTag);
		// The trigger script reads this field twice: once on load through its flagComp variable,
		// and again by client id on every doAjax tick.
		jspx_th_h_inputHidden_1.setId("flagComp");
		// Once this value is non-empty, polling stops. No interval is started on load, and a
		// running one is cleared at its next tick.
		jspx_th_h_inputHidden_1.setValue(cynovik.PageExpressions.value("#{stateMachine.stopAjaxValue}", java.lang.Object.class));
		jspx_th_h_inputHidden_1.doStartTag();
		if (jspx_th_h_inputHidden_1.doEndTag() == 5) {
			jspx_th_h_inputHidden_1.release();
			return true;
		}
		jspx_th_h_inputHidden_1.release();
		return false;
	}

	private boolean renderHiddenButtonBehavior(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final BehaviorTag jspx_th_h_behavior_2 = new BehaviorTag();
		jspx_th_h_behavior_2.setPageContext(_jspx_page_context);
		jspx_th_h_behavior_2.setParent((Tag) parentTag);
		jspx_th_h_behavior_2.setId("finish_hiddenButton_be");
		jspx_th_h_behavior_2.setEvent("onclick");
		jspx_th_h_behavior_2.setTargetAction("finish_mainPanelBox");
		jspx_th_h_behavior_2.setBehaviorAction("GET;STOP");
		jspx_th_h_behavior_2.doStartTag();
		if (jspx_th_h_behavior_2.doEndTag() == 5) {
			jspx_th_h_behavior_2.release();
			return true;
		}
		jspx_th_h_behavior_2.release();
		return false;
	}

	private boolean renderHiddenButton(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final CommandExButtonTag jspx_th_t_commandExButton_0 = new CommandExButtonTag();
		jspx_th_t_commandExButton_0.setPageContext(_jspx_page_context);
		jspx_th_t_commandExButton_0.setParent((Tag) parentTag);
		jspx_th_t_commandExButton_0.setId("finish_hiddenButton");
		jspx_th_t_commandExButton_0.setType("submit");
		jspx_th_t_commandExButton_0.setStyleClass("commandExButton");
		jspx_th_t_commandExButton_0.setValue("hidden button");
		// Hidden with display:none. It is only clicked from script, through the client id
		// #{stateMachine.hiddenButtonClientID}.
		jspx_th_t_commandExButton_0.setStyle("display:none;");
		// Clicking this button submits the form with stateMachine.pageProcessAction as its action,
		// and its behavior child is attached to the same click.
		jspx_th_t_commandExButton_0
				.setAction("#{stateMachine.pageProcessAction}");
		final int startTagResult = jspx_th_t_commandExButton_0.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_13);
			if (this.renderHiddenButtonBehavior(jspx_th_t_commandExButton_0,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_28);
		}
		if (jspx_th_t_commandExButton_0.doEndTag() == 5) {
			jspx_th_t_commandExButton_0.release();
			return true;
		}
		jspx_th_t_commandExButton_0.release();
		return false;
	}

	private boolean renderAjaxButtonBehavior(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final BehaviorTag jspx_th_h_behavior_1 = new BehaviorTag();
		jspx_th_h_behavior_1.setPageContext(_jspx_page_context);
		jspx_th_h_behavior_1.setParent((Tag) parentTag);
		jspx_th_h_behavior_1.setId("ajaxButton_be");
		jspx_th_h_behavior_1.setEvent("onclick");
		jspx_th_h_behavior_1.setTargetAction("finish_mainPanelBox");
		jspx_th_h_behavior_1.setBehaviorAction("GET;STOP");
		jspx_th_h_behavior_1.doStartTag();
		if (jspx_th_h_behavior_1.doEndTag() == 5) {
			jspx_th_h_behavior_1.release();
			return true;
		}
		jspx_th_h_behavior_1.release();
		return false;
	}

	private boolean renderAjaxButton(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final CommandExButtonTag jspx_th_t_commandExButton_3 = new CommandExButtonTag();
		jspx_th_t_commandExButton_3.setPageContext(_jspx_page_context);
		jspx_th_t_commandExButton_3.setParent((Tag) parentTag);
		jspx_th_t_commandExButton_3.setId("ajaxButton");
		jspx_th_t_commandExButton_3.setType("submit");
		jspx_th_t_commandExButton_3.setStyleClass("commandExButton");
		jspx_th_t_commandExButton_3.setValue("ajax button");
		// Hidden with display:none and has no action bound. It carries only the onclick behavior
		// aimed at the main panel.
		jspx_th_t_commandExButton_3.setStyle("display:none;");
		final int startTagResult = jspx_th_t_commandExButton_3.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_13);
			// Like the hidden button, its only child is the behavior. With no action bound, no
			// bean action is named for a submit from this button.
			if (this.renderAjaxButtonBehavior(jspx_th_t_commandExButton_3,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_28);
		}
		if (jspx_th_t_commandExButton_3.doEndTag() == 5) {
			jspx_th_t_commandExButton_3.release();
			return true;
		}
		jspx_th_t_commandExButton_3.release();
		return false;
	}

	/**
	 * The form holds the main panel and then the hidden fields and buttons that the scripts drive.
	 * All of them are rendered before the trigger script that follows the form in
	 * renderScriptCollector.
	 */
	private boolean renderForm(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final FormTag jspx_th_h_form_2 = new FormTag();
		jspx_th_h_form_2.setPageContext(_jspx_page_context);
		jspx_th_h_form_2.setParent((Tag) parentTag);
		// The trigger script submits the element 'viewns_SWPortlet_portletwindow_:form2', which is
		// this id under the portlet namespace. Changing "form2" stops the polling submit from
		// finding the form.
		jspx_th_h_form_2.setId("form2");
		jspx_th_h_form_2.setStyleClass(cynovik.PageExpressions.value("form", java.lang.String.class));
		final int startTagResult = jspx_th_h_form_2.doStartTag();
		if (startTagResult != 0) {
			// The main panel comes first, then the two hidden fields, then the hidden button and
			// the ajax button. Each of these has its own skip check, in that order.
			out.write(_FinishPage._wsdbStr_7);
			if (this.renderMainPanelGrid(jspx_th_h_form_2, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_28);
			if (this
					.renderPageProcessInput(jspx_th_h_form_2, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_28);
			if (this.renderFlagCompInput(jspx_th_h_form_2, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_28);
			if (this.renderHiddenButton(jspx_th_h_form_2, _jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_28);
			if (this.renderAjaxButton(jspx_th_h_form_2, _jspx_page_context)) {
				return true;
			}
			// _wsdbStr_29 closes the form body with a blank line.
			out.write(_FinishPage._wsdbStr_29);
		}
		if (jspx_th_h_form_2.doEndTag() == 5) {
			jspx_th_h_form_2.release();
			return true;
		}
		jspx_th_h_form_2.release();
		return false;
	}

	private boolean renderTriggerProcessScript(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final ScriptTag jspx_th_t_script_0 = new ScriptTag();
		jspx_th_t_script_0.setPageContext(_jspx_page_context);
		jspx_th_t_script_0.setParent((Tag) parentTag);
		jspx_th_t_script_0.setId("triggerProcess_Script");
		jspx_th_t_script_0.setType("text/javascript");
		// Rendered only when stateMachine.renderScript is true. The script runs inline where it is
		// placed, after the form, so the hidden fields and buttons it looks up by client id
		// already exist. On load it clicks the hidden button if the page-process field is
		// non-empty. Unless flagComp is already non-empty, it also starts calling doAjax every
		// 5000 ms, that is every 5 seconds. On each tick doAjax stops the timer once flagComp has
		// a value, and does nothing while an ajax refresh is in flight. Otherwise it submits the
		// whole form. The client ids come from stateMachine and must name the fields rendered in
		// renderForm.
		jspx_th_t_script_0.setRendered("#{stateMachine.renderScript}");
		// Trace: the page loads with the page-process field and flagComp both empty, so no click
		// happens and doAjax is scheduled every 5000 ms. At 5 s, with no refresh running, the form
		// is submitted. If at a later tick flagComp reads "x", its length of 1 is above 0, so the
		// timer is cleared and no further tick follows.
		jspx_th_t_script_0
				.setValue("\t\n\t\tvar intervalId = 0;\n\t\tvar ajaxRunning = false;\n\t\tvar flagComp = document.getElementById('#{stateMachine.flagCompClientID}');\n\t\t\n\t\tif(document.getElementById('#{stateMachine.pageProcessTextClientID}').value.length>0){\n\t\t\tdocument.getElementById('#{stateMachine.hiddenButtonClientID}').click();\n\t\t\t\n\t\t}\n\t\t\n\t\tif(flagComp.value.length <= 0){\n            intervalId = setInterval('doAjax()', 5000);\n\t\t}\n\t\t\n\t\t\n\t\tfunction onAjaxCompleted()\n\t\t{\n\t\t\tajaxRunning = false;\n\t\t\t\n\t\t\treturn true;\n\t\t}\n\t\t\n\t\tfunction onAjaxStart()\n\t\t{\n\t\t\tajaxRunning = true;\n\t\t\t\n\t\t\treturn true;\n\t\t}\n\t\t\n\t\tfunction doAjax()\n\t\t{\n\t\t\t\n\t\t\tif(document.getElementById('#{stateMachine.flagCompClientID}').value.length>0)\n\t\t\t{\n\t\t\t\t//turn off ajax\n\t\t\t\tclearTimeout(intervalId);\n\t\t\t}\n\t\t\telse if(ajaxRunning)\n\t\t\t{\n\t\t\t\treturn;\n\t\t\t}\n\t\t\telse\n\t\t\t{\n                 var formtosubmit = document.getElementById('viewns_SWPortlet_portletwindow_:form2');\n                 formtosubmit.submit();\n                //var ajaxButton = document.getElementById('#{stateMachine.hiddenPageProcessButtonClientID}');\n                //ajaxButton.click();\n\t\t\t}\n\t\t}\n\t\t\t  ");
		jspx_th_t_script_0.doStartTag();
		if (jspx_th_t_script_0.doEndTag() == 5) {
			jspx_th_t_script_0.release();
			return true;
		}
		jspx_th_t_script_0.release();
		return false;
	}

	/**
	 * The collector wraps both the form and the trigger script. The script therefore comes after
	 * every element it reads.
	 */
	private boolean renderScriptCollector(final JspTag parentTag,
			final PageContext _jspx_page_context) throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final ScriptCollectorTag jspx_th_t_scriptCollector_0 = new ScriptCollectorTag();
		jspx_th_t_scriptCollector_0.setPageContext(_jspx_page_context);
		jspx_th_t_scriptCollector_0.setParent((Tag) parentTag);
		jspx_th_t_scriptCollector_0.setId("scriptCollector1");
		final int startTagResult = jspx_th_t_scriptCollector_0.doStartTag();
		if (startTagResult != 0) {
			out.write(_FinishPage._wsdbStr_6);
			if (this.renderForm(jspx_th_t_scriptCollector_0, _jspx_page_context)) {
				return true;
			}
			// _wsdbStr_30 is a tab, a newline and a tab between the form and the trigger script.
			// It is text only.
			out.write(_FinishPage._wsdbStr_30);
			if (this.renderTriggerProcessScript(jspx_th_t_scriptCollector_0,
					_jspx_page_context)) {
				return true;
			}
			out.write(_FinishPage._wsdbStr_31);
		}
		if (jspx_th_t_scriptCollector_0.doEndTag() == 5) {
			jspx_th_t_scriptCollector_0.release();
			return true;
		}
		jspx_th_t_scriptCollector_0.release();
		return false;
	}

	/**
	 * This is the root of the tag tree, with the view locale taken from #{stateMachine.locale}. It
	 * returns true when any tag below asked to skip the rest of the page; _jspService then writes
	 * nothing further.
	 */
	private boolean renderView(final PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		final ViewTag jspx_th_f_view_2 = new ViewTag();
		jspx_th_f_view_2.setPageContext(_jspx_page_context);
		jspx_th_f_view_2.setParent(null);
		// Like every attribute in this class, the locale is set before doStartTag, and it is
		// requested with Object as the target type.
		jspx_th_f_view_2.setLocale(cynovik.PageExpressions.value("#{stateMachine.locale}", java.lang.Object.class));
		final int startTagResult = jspx_th_f_view_2.doStartTag();
		if (startTagResult != 0) {
			BodyContent bodyContent = null;
			// A start result of 1 (EVAL_BODY_INCLUDE) writes the body straight to the page. Any
			// other non-zero result (EVAL_BODY_BUFFERED) gets a pushed BodyContent instead. Child
			// helpers take their writer from the page context, which returns this same buffer
			// after pushBody, so all nested output lands in it.
			if (startTagResult != 1) {
				bodyContent = _jspx_page_context.pushBody();
				jspx_th_f_view_2.setBodyContent(bodyContent);
				// doInitBody runs once, after the body content is attached and before the first
				// pass of the loop. It is skipped on the EVAL_BODY_INCLUDE path.
				jspx_th_f_view_2.doInitBody();
				// body text goes into the buffered body content
				out = bodyContent;
			}
			// The body repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN). Each pass loads the
			// bundle again and renders the script collector again.
			do {
				// The bundle is loaded first so that "msgs" exists before any #{msgs.*} expression
				// further down is evaluated.
				if (this.renderLoadBundle(jspx_th_f_view_2, _jspx_page_context)) {
					return true;
				}
				// This newline separates the bundle from the collector. It goes to whichever
				// writer out holds at this point: the page writer or the pushed body content.
				out.write(_FinishPage._wsdbStr_1);
				if (this.renderScriptCollector(jspx_th_f_view_2,
						_jspx_page_context)) {
					return true;
				}
				out.write(_FinishPage._wsdbStr_6);
			} while (jspx_th_f_view_2.doAfterBody() == 2);
			// Pairs with the pushBody above and is reached only when no child asked to skip the
			// page. A pop without a matching push would unwind a writer this method does not own.
			if (startTagResult != 1) {
				_jspx_page_context.popBody();
			}
		}
		// doEndTag runs even when doStartTag returned 0. In that case the loop, pushBody and
		// popBody are all skipped.
		if (jspx_th_f_view_2.doEndTag() == 5) {
			jspx_th_f_view_2.release();
			return true;
		}
		jspx_th_f_view_2.release();
		return false;
	}
}
