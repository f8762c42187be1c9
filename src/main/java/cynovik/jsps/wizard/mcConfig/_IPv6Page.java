/*
 * Renders the IPv6 step of an mcConfig wizard as a JSP servlet. _jspService opens a page context,
 * writes layout whitespace, and then renders two top-level panel boxes: the message box panel
 * first, then the main panel. Each private _jspx_meth method builds one custom tag, sets its page
 * context, parent and attributes, and runs doStartTag. It then renders its body children by
 * calling further methods with itself as parent, and finishes with doEndTag and release. Every
 * such method returns true when its own or a nested tag's doEndTag yields SKIP_PAGE, and every
 * caller stops on that result, so one SKIP_PAGE ends all further output.
 */
package cynovik.jsps.wizard.mcConfig;

import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _IPv6Page extends HttpJspBase implements JspClassInformation {
	/**
	 * Only read through getDependants; nothing in this class assigns it, so that method returns
	 * null here.
	 */
	private static String[] _jspx_dependants;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Returned by getVersionInformation, which always reports "unknown".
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
	 * These char arrays are pure whitespace: line breaks plus tab or space indentation written
	 * between tags, so the HTML output keeps the page's layout. None of them carries markup.
	 */
	private static final char _jsp_string1[] = "\n\n".toCharArray();

	private static final char _jsp_string2[] = "\n".toCharArray();

	private static final char _jsp_string3[] = "\n	".toCharArray();

	private static final char _jsp_string4[] = "\n\n	".toCharArray();

	private static final char _jsp_string5[] = "\n	\n		".toCharArray();

	private static final char _jsp_string6[] = "\n		".toCharArray();

	private static final char _jsp_string7[] = "\n			".toCharArray();

	private static final char _jsp_string8[] = "\n			\n			".toCharArray();

	private static final char _jsp_string9[] = "\n				".toCharArray();

	private static final char _jsp_string10[] = "\n		 \n		".toCharArray();

	private static final char _jsp_string11[] = "\n				\n		".toCharArray();

	private static final char _jsp_string12[] = "\n		\n		".toCharArray();

	private static final char _jsp_string13[] = "\n			\n    ".toCharArray();

	private static final char _jsp_string14[] = "\n    \n    ".toCharArray();

	private static final char _jsp_string15[] = "\n    \n".toCharArray();

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Serves each request by writing leading whitespace, then the message box panel, then the main
	 * panel. SkipPageException is treated as a normal end of the page, and any other Throwable
	 * goes to the page context's error handling.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException,
			ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// Arguments are no error page URL, a session required (true), an 8192-char output
			// buffer, and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			// Keeps a handle on the page writer so the catch block can clear the writer this
			// request actually used.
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
			out.write(_jsp_string2);
			// The main panel renders only if the message box panel did not report SKIP_PAGE, so
			// the message box always comes first in the output.
			if (!_jspx_meth_hx_panelBox_0(pageContext)) {
				out.write(_jsp_string1);
				out.write(_jsp_string2);
				// An early return still runs the finally block, so the page context is released on
				// this path too.
				if (!_jspx_meth_hx_panelBox_1(pageContext))
					return;
			}
		} catch (Throwable t) {
			// A SkipPageException means a tag deliberately ended the page, so it is not an error.
			// Any other Throwable first discards unflushed buffered output so a partial page is
			// not sent, then is handed to handlePageException.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// A buffer size of zero means an unbuffered writer, which has nothing to clear.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// pageContext is still null when obtaining it was what failed, and then there is
				// nothing to delegate to.
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
				com.ibm.ws.jsp.runtime.WsSkipPageException skip = (com.ibm.ws.jsp.runtime.WsSkipPageException) t;
				skip.printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs after normal completion, early return and caught exceptions alike. It is
			// skipped only when no factory was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Renders the message box inside the panel from _jspx_meth_hx_panelBox_0, taking its messages
	 * from messageBoxBean and sending help, close and response events to that bean's handlers.
	 * Immediate is "true", so in JSF its events are handled in the early request phase rather than
	 * after validation of the page's inputs.
	 */
	private boolean _jspx_meth_usmc_messageBox_0(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  usmc:messageBox
		MessageBoxTag tag0 = new MessageBoxTag();
		tag0.setPageContext(pageContext);
		tag0.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag0.setId("ipv6Page_systemSelectionMessageBox");
		tag0.setMessageCollection("#{messageBoxBean.messages}");
		tag0.setStyleClass("taskInfo");
		tag0.setImmediate("true");
		tag0.setCloseLinkVisible("true");
		tag0.setHelpListener("#{messageBoxBean.handleHelp}");
		tag0.setCloseListener("#{messageBoxBean.handleClose}");
		tag0.setResponseListener("#{messageBoxBean.handleResponse}");
		tag0.doStartTag();
		// The tag's body is never evaluated, so doEndTag alone decides whether the page stops.
		// release runs on both paths.
		if (tag0.doEndTag() == Tag.SKIP_PAGE) {
			tag0.release();
			return true;
		}
		tag0.release();
		return false;
	}

	/**
	 * Top-level panel (parent null) laying out the message box vertically. Its body, the message
	 * box, is written only when doStartTag does not return SKIP_BODY.
	 */
	private boolean _jspx_meth_hx_panelBox_0(PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		PanelBoxTag tag1 = new PanelBoxTag();
		tag1.setPageContext(pageContext);
		tag1.setParent(null);
		tag1.setId("ipv6Page_messageBoxPanelBox");
		tag1.setLayout("pageDirection");
		int _jspx_eval_hx_panelBox_0 = tag1.doStartTag();
		if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
			out.write(_jsp_string3);
			// A true result from the child means SKIP_PAGE, so it returns at once and passes the
			// stop upward to _jspService.
			if (_jspx_meth_usmc_messageBox_0(tag1, pageContext))
				return true;
			out.write(_jsp_string2);
		}
		if (tag1.doEndTag() == Tag.SKIP_PAGE) {
			tag1.release();
			return true;
		}
		tag1.release();
		return false;
	}

	/**
	 * Checkbox bound as a Boolean to allMCSamePrefixLength that calls the script function
	 * ipv6PrefixLengthChanged() on click. Its id is referenced by the for attribute in
	 * _jspx_meth_h_outputLabel_0, so both must change together.
	 */
	private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  h:selectBooleanCheckbox
		SelectBooleanCheckboxTag tag2 = new SelectBooleanCheckboxTag();
		tag2.setPageContext(pageContext);
		tag2.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag2.setId("ipv6Page_samePrefixLengthCheckbox");
		tag2.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
		tag2.setOnclick(cynovik.PageExpressions.value("ipv6PrefixLengthChanged()", java.lang.String.class));
		tag2.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.allMCSamePrefixLength}", java.lang.Boolean.class));
		tag2.doStartTag();
		if (tag2.doEndTag() == Tag.SKIP_PAGE) {
			tag2.release();
			return true;
		}
		tag2.release();
		return false;
	}

	/**
	 * Label text for the prefix-length checkbox, taken from the MRI key
	 * MC_CONFIG_IPV6_ALL_IMMS_SAME_PREFIX_LENGTH.
	 */
	private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  h:outputText
		OutputTextTag tag3 = new OutputTextTag();
		tag3.setPageContext(pageContext);
		tag3.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag3.setId("ipv6Page_samePrefixLengthLabelText");
		tag3.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		tag3.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_IPV6_ALL_IMMS_SAME_PREFIX_LENGTH}", java.lang.Object.class));
		tag3.doStartTag();
		if (tag3.doEndTag() == Tag.SKIP_PAGE) {
			tag3.release();
			return true;
		}
		tag3.release();
		return false;
	}

	/**
	 * Associates its text with the prefix-length checkbox through the for attribute. The visible
	 * text comes from the nested _jspx_meth_h_outputText_0, rendered only when the label's body is
	 * evaluated.
	 */
	private boolean _jspx_meth_h_outputLabel_0(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:outputLabel
		OutputLabelTag tag4 = new OutputLabelTag();
		tag4.setPageContext(pageContext);
		tag4.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag4.setId("ipv6Page_samePrefixLengthLabel");
		tag4.setFor(cynovik.PageExpressions.value("ipv6Page_samePrefixLengthCheckbox", java.lang.String.class));
		int _jspx_eval_h_outputLabel_0 = tag4.doStartTag();
		if (_jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_0(tag4, pageContext))
				return true;
			out.write(_jsp_string7);
		}
		if (tag4.doEndTag() == Tag.SKIP_PAGE) {
			tag4.release();
			return true;
		}
		tag4.release();
		return false;
	}

	/**
	 * Puts the prefix-length checkbox and its label on one line (lineDirection). Together they
	 * form the first cell of row one in the grid of _jspx_meth_h_panelGrid_0.
	 */
	private boolean _jspx_meth_hx_panelBox_2(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		PanelBoxTag tag5 = new PanelBoxTag();
		tag5.setPageContext(pageContext);
		tag5.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag5.setId("ipv6Page_samePrefixLengthPanel");
		tag5.setLayout("lineDirection");
		int _jspx_eval_hx_panelBox_2 = tag5.doStartTag();
		if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
			out.write(_jsp_string7);
			if (_jspx_meth_h_selectBooleanCheckbox_0(tag5, pageContext))
				return true;
			out.write(_jsp_string8);
			if (_jspx_meth_h_outputLabel_0(tag5, pageContext))
				return true;
			out.write(_jsp_string6);
		}
		if (tag5.doEndTag() == Tag.SKIP_PAGE) {
			tag5.release();
			return true;
		}
		tag5.release();
		return false;
	}

	/**
	 * Text input bound to samePrefixLengthInput. As the grid's second child it lands beside the
	 * prefix-length checkbox, in row one, column two.
	 */
	private boolean _jspx_meth_h_inputText_0(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  h:inputText
		InputTextTag tag6 = new InputTextTag();
		tag6.setPageContext(pageContext);
		tag6.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag6.setId("ipv6Page_samePrefixLengthInput");
		tag6.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
		tag6.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.samePrefixLengthInput}", java.lang.Object.class));
		tag6.doStartTag();
		if (tag6.doEndTag() == Tag.SKIP_PAGE) {
			tag6.release();
			return true;
		}
		tag6.release();
		return false;
	}

	/**
	 * Checkbox bound as a Boolean to allMCSameDefaultRoute that calls the script function
	 * ipv6DefaultRouteChanged() on click. Its id must stay equal to the for attribute in
	 * _jspx_meth_h_outputLabel_1.
	 */
	private boolean _jspx_meth_h_selectBooleanCheckbox_1(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  h:selectBooleanCheckbox
		SelectBooleanCheckboxTag tag7 = new SelectBooleanCheckboxTag();
		tag7.setPageContext(pageContext);
		tag7.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag7.setId("ipv6Page_sameDefaultRouteCheckbox");
		tag7.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
		tag7.setOnclick(cynovik.PageExpressions.value("ipv6DefaultRouteChanged()", java.lang.String.class));
		tag7.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.allMCSameDefaultRoute}", java.lang.Boolean.class));
		tag7.doStartTag();
		if (tag7.doEndTag() == Tag.SKIP_PAGE) {
			tag7.release();
			return true;
		}
		tag7.release();
		return false;
	}

	/**
	 * Label text for the default-route checkbox, taken from the MRI key
	 * MC_CONFIG_IPV6_ALL_IMMS_SAME_DEFAULT_ROUTE.
	 */
	private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  h:outputText
		OutputTextTag tag8 = new OutputTextTag();
		tag8.setPageContext(pageContext);
		tag8.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag8.setId("ipv6Page_sameDefaultRouteLabelText");
		tag8.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		tag8.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_IPV6_ALL_IMMS_SAME_DEFAULT_ROUTE}", java.lang.Object.class));
		tag8.doStartTag();
		if (tag8.doEndTag() == Tag.SKIP_PAGE) {
			tag8.release();
			return true;
		}
		tag8.release();
		return false;
	}

	/**
	 * Ties the default-route label text to its checkbox by id, in the same pattern as the
	 * prefix-length label.
	 */
	private boolean _jspx_meth_h_outputLabel_1(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:outputLabel
		OutputLabelTag tag9 = new OutputLabelTag();
		tag9.setPageContext(pageContext);
		tag9.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag9.setId("ipv6Page_sameDefaultRouteLabel");
		tag9.setFor(cynovik.PageExpressions.value("ipv6Page_sameDefaultRouteCheckbox", java.lang.String.class));
		int _jspx_eval_h_outputLabel_1 = tag9.doStartTag();
		if (_jspx_eval_h_outputLabel_1 != Tag.SKIP_BODY) {
			out.write(_jsp_string9);
			if (_jspx_meth_h_outputText_1(tag9, pageContext))
				return true;
			out.write(_jsp_string7);
		}
		if (tag9.doEndTag() == Tag.SKIP_PAGE) {
			tag9.release();
			return true;
		}
		tag9.release();
		return false;
	}

	/**
	 * Checkbox and label for the default route on one line. As the grid's third child it becomes
	 * row two, column one.
	 */
	private boolean _jspx_meth_hx_panelBox_3(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		PanelBoxTag tag10 = new PanelBoxTag();
		tag10.setPageContext(pageContext);
		tag10.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag10.setId("ipv6Page_sameDefaultRoutePanel");
		tag10.setLayout("lineDirection");
		int _jspx_eval_hx_panelBox_3 = tag10.doStartTag();
		if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
			out.write(_jsp_string7);
			if (_jspx_meth_h_selectBooleanCheckbox_1(tag10, pageContext))
				return true;
			out.write(_jsp_string8);
			if (_jspx_meth_h_outputLabel_1(tag10, pageContext))
				return true;
			out.write(_jsp_string6);
		}
		if (tag10.doEndTag() == Tag.SKIP_PAGE) {
			tag10.release();
			return true;
		}
		tag10.release();
		return false;
	}

	/**
	 * Text input bound to sameDefaultRouteInput. As the fourth child it sits in row two, column
	 * two, beside the default-route checkbox.
	 */
	private boolean _jspx_meth_h_inputText_1(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  h:inputText
		InputTextTag tag11 = new InputTextTag();
		tag11.setPageContext(pageContext);
		tag11.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag11.setId("ipv6Page_sameDefaultRouteInput");
		tag11.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
		tag11.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.sameDefaultRouteInput}", java.lang.Object.class));
		tag11.doStartTag();
		if (tag11.doEndTag() == Tag.SKIP_PAGE) {
			tag11.release();
			return true;
		}
		tag11.release();
		return false;
	}

	/**
	 * A two-column grid with cellspacing 5 that fills cells left to right and then wraps. Four
	 * children over 2 columns give 2 rows: the prefix-length panel and its input, then the
	 * default-route panel and its input. Reordering these calls would pair a checkbox with the
	 * wrong input.
	 */
	private boolean _jspx_meth_h_panelGrid_0(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:panelGrid
		PanelGridTag tag12 = new PanelGridTag();
		tag12.setPageContext(pageContext);
		tag12.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag12.setId("ipv6Page_appyToAllGrid");
		tag12.setColumns(cynovik.PageExpressions.value("2", int.class));
		tag12.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
		int _jspx_eval_h_panelGrid_0 = tag12.doStartTag();
		if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
			out.write(_jsp_string5);
			out.write(_jsp_string6);
			out.write(_jsp_string6);
			if (_jspx_meth_hx_panelBox_2(tag12, pageContext))
				return true;
			out.write(_jsp_string10);
			if (_jspx_meth_h_inputText_0(tag12, pageContext))
				return true;
			out.write(_jsp_string6);
			out.write(_jsp_string11);
			out.write(_jsp_string6);
			out.write(_jsp_string6);
			if (_jspx_meth_hx_panelBox_3(tag12, pageContext))
				return true;
			out.write(_jsp_string12);
			if (_jspx_meth_h_inputText_1(tag12, pageContext))
				return true;
			out.write(_jsp_string6);
			out.write(_jsp_string3);
		}
		if (tag12.doEndTag() == Tag.SKIP_PAGE) {
			tag12.release();
			return true;
		}
		tag12.release();
		return false;
	}

	/**
	 * Spacer with no value, so only its wizTextMargin style class affects the layout.
	 */
	private boolean _jspx_meth_h_outputText_2(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  h:outputText
		OutputTextTag tag13 = new OutputTextTag();
		tag13.setPageContext(pageContext);
		tag13.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag13.setId("ipv6Page_spacer");
		tag13.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
		tag13.doStartTag();
		if (tag13.doEndTag() == Tag.SKIP_PAGE) {
			tag13.release();
			return true;
		}
		tag13.release();
		return false;
	}

	/**
	 * Navigator showing the MC_CONFIG_IPV6_COLLECTION home of the USMI model as an editable table
	 * at full width. Sort, filter, search, toolbar, map view, history and empty rows are all off,
	 * and the selection policy is none.
	 */
	private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  usmc:navigatorWidget
		NavigatorTag tag14 = new NavigatorTag();
		tag14.setPageContext(pageContext);
		tag14.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag14.setId("ipv6Page_ipv6NavWidget");
		tag14.setModelID("USMI");
		tag14.setHomeID("MC_CONFIG_IPV6_COLLECTION");
		tag14.setWidth("100%");
		tag14.setIncludeEditableTable("true");
		tag14.setIncludeMapView("false");
		tag14.setNavigationPolicy("launch");
		tag14.setIncludeEmptyRows("false");
		tag14.setIncludeNavigationalHistory("false");
		tag14.setIncludeSort("false");
		tag14.setIncludeFilter("false");
		tag14.setIncludeSearch("false");
		tag14.setIncludeToolbar("false");
		tag14.setSelectionPolicy("none");
		tag14.doStartTag();
		if (tag14.doEndTag() == Tag.SKIP_PAGE) {
			tag14.release();
			return true;
		}
		tag14.release();
		return false;
	}

	/**
	 * Writes navWidgetHelper from mcConfigIPv6PageBean into the page with display:none, so the
	 * value is present in the HTML but not shown.
	 */
	private boolean _jspx_meth_h_outputText_3(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  h:outputText
		OutputTextTag tag15 = new OutputTextTag();
		tag15.setPageContext(pageContext);
		tag15.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag15.setId("ipv6Page_navWidgetHelperText");
		tag15.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
		tag15.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.navWidgetHelper}", java.lang.Object.class));
		tag15.doStartTag();
		if (tag15.doEndTag() == Tag.SKIP_PAGE) {
			tag15.release();
			return true;
		}
		tag15.release();
		return false;
	}

	/**
	 * On page load it runs initializeIPv6Page() and then tableOnLoadFunc(), in the order written
	 * in the one action string.
	 */
	private boolean _jspx_meth_hx_behavior_0(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		//  hx:behavior
		BehaviorTag tag16 = new BehaviorTag();
		tag16.setPageContext(pageContext);
		tag16.setParent((javax.servlet.jsp.tagext.Tag) parent);
		tag16.setId("ipv6Page_onLoadEvent");
		tag16.setEvent("onload");
		tag16.setOnActionFunction("initializeIPv6Page();tableOnLoadFunc();");
		tag16.doStartTag();
		if (tag16.doEndTag() == Tag.SKIP_PAGE) {
			tag16.release();
			return true;
		}
		tag16.release();
		return false;
	}

	/**
	 * Top-level main panel that stacks its children vertically in call order. The order is the
	 * settings grid, the spacer, the navigator table, the hidden helper text, and finally the
	 * onload behavior.
	 */
	private boolean _jspx_meth_hx_panelBox_1(PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:panelBox
		PanelBoxTag tag17 = new PanelBoxTag();
		tag17.setPageContext(pageContext);
		tag17.setParent(null);
		tag17.setId("ipv6Page_mainPanel");
		tag17.setLayout("pageDirection");
		int _jspx_eval_hx_panelBox_1 = tag17.doStartTag();
		if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
			out.write(_jsp_string4);
			if (_jspx_meth_h_panelGrid_0(tag17, pageContext))
				return true;
			out.write(_jsp_string4);
			if (_jspx_meth_h_outputText_2(tag17, pageContext))
				return true;
			out.write(_jsp_string4);
			out.write(_jsp_string3);
			if (_jspx_meth_usmc_navigatorWidget_0(tag17, pageContext))
				return true;
			out.write(_jsp_string13);
			if (_jspx_meth_h_outputText_3(tag17, pageContext))
				return true;
			out.write(_jsp_string14);
			if (_jspx_meth_hx_behavior_0(tag17, pageContext))
				return true;
			out.write(_jsp_string15);
		}
		if (tag17.doEndTag() == Tag.SKIP_PAGE) {
			tag17.release();
			return true;
		}
		tag17.release();
		return false;
	}

}
