/*
 * Renders a portlet page as HTML. It first writes an inline style block and a stylesheet link
 * whose URL is encoded through the portlet render response. It then builds a nested tag tree: a
 * view holds a bundle loader and a script collector, the collector holds a form, and the form
 * holds a main panel with an Ajax submit, a kickoff panel and a wizard. Each nested tag method
 * writes its whitespace, runs its children and returns true when a tag's doEndTag yields
 * SKIP_PAGE. That true value passes up through every parent, so _jspService stops writing. All
 * methods share the request's PageContext and whatever writer it currently exposes.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _NetworkConfView extends HttpJspBase implements JspClassInformation {

	private static String[] _jspx_dependants;
	/**
	 * Part of JspClassInformation; returns the static array reference itself.
	 */
	public String[] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Reported by getVersionInformation; the debug flag below is reported by isDebugClassFile.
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
 * Fixed template text written between tag calls, held as char arrays so each write passes them to
 * JspWriter.write(char[]) as they are.
 */
static private final char[] _jsp_string1;
static private final char[] _jsp_string2;
static private final char[] _jsp_string3;
static private final char[] _jsp_string4;
static private final char[] _jsp_string5;
static private final char[] _jsp_string6;
static private final char[] _jsp_string7;
static private final char[] _jsp_string8;
static private final char[] _jsp_string9;
static private final char[] _jsp_string10;
static private final char[] _jsp_string11;
static private final char[] _jsp_string12;

static {
		_jsp_string1 = "\n".toCharArray();
		_jsp_string2 = "\n\n".toCharArray();
		// Ends in the middle of an href attribute after the opening quote; the encoded URL printed
		// in _jspService fills the attribute and _jsp_string4 closes the quote, so these three
		// writes must stay in that order.
		_jsp_string3 = "\n<style type=\"text/css\">\n.c1{width:40%}\n.c2{width:60%}\n.d1{width:40%; vertical-align:top}\n.d2{width:60%; vertical-align:top}\n</style>\n<link rel=\"stylesheet\" type=\"text/css\"\n\thref='".toCharArray();
		_jsp_string4 = "'\n\ttitle=\"Style\">\n".toCharArray();
		_jsp_string5 = "\n        ".toCharArray();
		_jsp_string6 = "\n                ".toCharArray();
		_jsp_string7 = "\n                 ".toCharArray();
		_jsp_string8 = "\n                \n                \t ".toCharArray();
		_jsp_string9 = "\n                        ".toCharArray();
		_jsp_string10 = "\n                                ".toCharArray();
		_jsp_string11 = "         \n                        ".toCharArray();
		_jsp_string12 = "\n                \t\n                        ".toCharArray();
	}

	private static ProtectedFunctionMapper _jspx_fnmap = null;
	/**
	 * Handles one request: sets up the page context, writes the leading text, exposes the portlet
	 * objects, writes the stylesheet link, then renders the view tree. Every Throwable is caught
	 * here, and the page context is released on every exit path.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context and its writer are created, so the UTF-8 charset applies
			// to everything written.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments mean: no error page URL, no session required, an 8192-character buffer,
			// and autoflush when that buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			// A second reference is kept in _jspx_out so the catch block can still reach the
			// page's base writer.
			_jspx_out = out = pageContext.getOut();


			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string1);
					// These start as null and are filled only from page-scope attributes after
					// DefineObjectsTag runs.
					javax.portlet.PortletRequest renderRequest=null;
					javax.portlet.RenderResponse renderResponse=null;
					javax.portlet.PortletConfig portletConfig=null;
				
			DefineObjectsTag _jspx_th_defineObjectsTag_0 = new DefineObjectsTag ();
			_jspx_th_defineObjectsTag_0.setPageContext(pageContext);
			_jspx_th_defineObjectsTag_0.setParent(null);
			// The start result is not used because this tag has no body.
			int _jspx_eval_defineObjectsTag_0 = _jspx_th_defineObjectsTag_0.doStartTag ();
				// Read after doStartTag and again after doEndTag, so the locals hold whatever the
				// tag published by the later point. If renderRequest or renderResponse is absent,
				// the encodeURL line throws NullPointerException, which the catch block hands to
				// handlePageException.
				renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
				renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
				portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
			// On SKIP_PAGE the method returns at once, and the finally block still releases the
			// page context.
			if( _jspx_th_defineObjectsTag_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_defineObjectsTag_0.release();
				return;
			} else {
				renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
				renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
				portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
			}
			_jspx_th_defineObjectsTag_0.release();
			out.write(_jsp_string3);
			// Builds the context path plus "/theme/wizard.css" and then encodes it; a context path
			// of "/app" becomes "/app/theme/wizard.css" before encoding. String.valueOf turns a
			// null context path into the text "null".
			out.print( renderResponse.encodeURL( new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/wizard.css").toString()  ) );
			out.write(_jsp_string4);
			// A true result means a nested tag returned SKIP_PAGE, so the trailing newline is not
			// written.
			if (_jspx_meth_f_view_0(pageContext))
				return;
			out.write(_jsp_string1);
		} catch (Throwable t) {
			// A skip-page signal ends the request quietly without clearing output; the WebSphere
			// subtype only prints its trace when tracing is enabled.
			if ((t instanceof SkipPageException)){
				if (t instanceof WsSkipPageException){((WsSkipPageException)t).printStackTraceIfTraceEnabled();}
				return;
			}
			JspWriter out1 = _jspx_out;
			// Unflushed output is cleared so error handling starts from an empty buffer; an
			// unbuffered writer reports size 0 and is left alone. If the page context was never
			// created, nothing further is done with the throwable.
			if (out1 != null && out1.getBufferSize() != 0) {
				out1.clearBuffer();
			}
			if (pageContext != null) 
				pageContext.handlePageException(t);
		} finally {
			// Runs after normal completion, early returns and handled exceptions alike.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}

	}







		/**
		 * Loads the bundle named through PageExpressions.value and exposes it under the variable
		 * "MRI". It runs before the script collector in the view body, so the close button's
		 * "#{MRI.VALUE_CLOSE}" expressions are set after the bundle tag has run. Returns true only
		 * when doEndTag yields SKIP_PAGE.
		 */
		private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag ();
			_jspx_th_f_loadBundle_0.setPageContext(pageContext);
			_jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_f_view_0);
			_jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.vmi.configuration.common.VMIConfigMRI", java.lang.String.class));
			_jspx_th_f_loadBundle_0.setVar("MRI");
			int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag ();
			if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_f_loadBundle_0.release();
				return true;
			}
			_jspx_th_f_loadBundle_0.release();
			return false;
		}

		/**
		 * Adds the Ajax submit as the first child of the main panel; onstart and oncomplete are
		 * passed as client-side script text, and the tag has no body.
		 */
		private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag ();
			_jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
			_jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_hx_panelBox_0);
			_jspx_th_hx_ajaxRefreshSubmit_0.setId("gettingStartedWizard_ajaxRefreshSubmit");
			_jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
			_jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
			int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag ();
			if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_hx_ajaxRefreshSubmit_0.release();
				return true;
			}
			_jspx_th_hx_ajaxRefreshSubmit_0.release();
			return false;
		}

		/**
		 * The first child of the kickoff panel. Its style class and its value both go through
		 * PageExpressions.value; the value expression is requested as Object rather than String.
		 */
		private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag ();
			_jspx_th_h_outputText_0.setPageContext(pageContext);
			_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_1);
			_jspx_th_h_outputText_0.setId("configureDateTime_kickoffText");
			_jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
			_jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{networkStateMachine.kickoffString}", java.lang.Object.class));
			int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag ();
			if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_h_outputText_0.release();
				return true;
			}
			_jspx_th_h_outputText_0.release();
			return false;
		}

		/**
		 * The only child of the button row. Value, title and action listener are passed as
		 * expression strings for the tag to resolve, and both value and title use the same bundle
		 * key.
		 */
		private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag ();
			_jspx_th_hx_commandExButton_0.setPageContext(pageContext);
			_jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_hx_panelBox_2);
			_jspx_th_hx_commandExButton_0.setId("wizard_closeButton");
			_jspx_th_hx_commandExButton_0.setValue("#{MRI.VALUE_CLOSE}");
			_jspx_th_hx_commandExButton_0.setTitle("#{MRI.VALUE_CLOSE}");
			_jspx_th_hx_commandExButton_0.setActionListener("#{wizardTaskLaunchBean.onClose}");
			int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag ();
			if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_hx_commandExButton_0.release();
				return true;
			}
			_jspx_th_hx_commandExButton_0.release();
			return false;
		}

		/**
		 * Lays its child out along the line direction. When doStartTag returns SKIP_BODY, the
		 * surrounding whitespace and the close button are all skipped, but doEndTag still runs.
		 */
		private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag ();
			_jspx_th_hx_panelBox_2.setPageContext(pageContext);
			_jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_hx_panelBox_1);
			_jspx_th_hx_panelBox_2.setId("buttons_panelBox");
			_jspx_th_hx_panelBox_2.setLayout("lineDirection");
			_jspx_th_hx_panelBox_2.setStyleClass("updatePanelNoPadding");
			int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag ();
			if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY  ) {
				out.write(_jsp_string10);
				if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_2, pageContext))
					return true;
				out.write(_jsp_string11);
			}
			if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_hx_panelBox_2.release();
				return true;
			}
			_jspx_th_hx_panelBox_2.release();
			return false;
		}

		/**
		 * Groups the kickoff text above the button row in page direction. Either child returning
		 * true ends this method before doEndTag or release is called.
		 */
		private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag ();
			_jspx_th_hx_panelBox_1.setPageContext(pageContext);
			_jspx_th_hx_panelBox_1.setParent((Tag) _jspx_th_hx_panelBox_0);
			_jspx_th_hx_panelBox_1.setId("kickoff_panelBox");
			_jspx_th_hx_panelBox_1.setLayout("pageDirection");
			_jspx_th_hx_panelBox_1.setStyleClass("updateLineSpace");
			// This panel and the wizard use opposite forms of the taskLaunched expression, so for
			// a given value only one of the two is set to render.
			_jspx_th_hx_panelBox_1.setRendered("#{wizardTaskLaunchBean.taskLaunched}");
			int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag ();
			if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY  ) {
				out.write(_jsp_string9);
				if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, pageContext))
					return true;
				out.write(_jsp_string9);
				if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_1, pageContext))
					return true;
				out.write(_jsp_string6);
			}
			if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_hx_panelBox_1.release();
				return true;
			}
			_jspx_th_hx_panelBox_1.release();
			return false;
		}

		/**
		 * Binds a wizard to the state machine expression. Its body contains only whitespace, and
		 * it follows the body-tag protocol: a buffered body is pushed, repeated while doAfterBody
		 * asks, and popped before doEndTag.
		 */
		private boolean _jspx_meth_exfaces_wizard_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			WizardTag _jspx_th_exfaces_wizard_0 = new WizardTag ();
			_jspx_th_exfaces_wizard_0.setPageContext(pageContext);
			_jspx_th_exfaces_wizard_0.setParent((Tag) _jspx_th_hx_panelBox_0);
			_jspx_th_exfaces_wizard_0.setId("editorDate_wizard");
			_jspx_th_exfaces_wizard_0.setStateMachine("#{networkStateMachine}");
			_jspx_th_exfaces_wizard_0.setRendered("#{!wizardTaskLaunchBean.taskLaunched}");
			int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag ();
			if (_jspx_eval_exfaces_wizard_0 != Tag.SKIP_BODY  ) {
				// Any start result other than EVAL_BODY_INCLUDE redirects out to a BodyContent
				// buffer owned by the tag until popBody restores the enclosing writer.
				if (_jspx_eval_exfaces_wizard_0 != Tag.EVAL_BODY_INCLUDE  ) {
					out = pageContext.pushBody();
					_jspx_th_exfaces_wizard_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_jspx_th_exfaces_wizard_0.doInitBody();
				}
				// The body is written once, then again for each EVAL_BODY_AGAIN; two
				// EVAL_BODY_AGAIN results followed by SKIP_BODY write it three times.
				do {
					out.write(_jsp_string9);
					int evalDoAfterBody = _jspx_th_exfaces_wizard_0.doAfterBody ();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
						break;
				} while (true );
				// Pops only when a body was pushed, keeping pushBody and popBody balanced.
				if (_jspx_eval_exfaces_wizard_0 != Tag.EVAL_BODY_INCLUDE  )
					out = pageContext.popBody();
			}
			if (_jspx_th_exfaces_wizard_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_exfaces_wizard_0.release();
				return true;
			}
			_jspx_th_exfaces_wizard_0.release();
			return false;
		}

		/**
		 * Full-width main panel whose children render in a fixed order: the Ajax submit, then the
		 * kickoff panel, then the wizard. Whitespace between them is written to the current out.
		 */
		private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag ();
			_jspx_th_hx_panelBox_0.setPageContext(pageContext);
			_jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_usmc_form_0);
			_jspx_th_hx_panelBox_0.setId("main_panelBox");
			_jspx_th_hx_panelBox_0.setLayout("pageDirection");
			_jspx_th_hx_panelBox_0.setStyleClass("updatePanelNoPadding");
			_jspx_th_hx_panelBox_0.setWidth("100%");
			int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag ();
			if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY  ) {
				out.write(_jsp_string6);
				if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext))
					return true;
				out.write(_jsp_string8);
				if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
					return true;
				out.write(_jsp_string12);
				if (_jspx_meth_exfaces_wizard_0(_jspx_th_hx_panelBox_0, pageContext))
					return true;
				out.write(_jsp_string7);
			}
			if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_hx_panelBox_0.release();
				return true;
			}
			_jspx_th_hx_panelBox_0.release();
			return false;
		}

		/**
		 * The form's only child is the main panel, so every control in the tree sits inside this
		 * form.
		 */
		private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag ();
			_jspx_th_usmc_form_0.setPageContext(pageContext);
			_jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
			_jspx_th_usmc_form_0.setId("form2");
			int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag ();
			if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY  ) {
				out.write(_jsp_string7);
				if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
					return true;
				out.write(_jsp_string6);
			}
			if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_usmc_form_0.release();
				return true;
			}
			_jspx_th_usmc_form_0.release();
			return false;
		}

		/**
		 * Wraps the form; it is the view's second child and runs after the bundle has loaded.
		 */
		private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag ();
			_jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
			_jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
			_jspx_th_hx_scriptCollector_0.setId("datetimeEditWizard_scriptCollector");
			int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag ();
			if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY  ) {
				out.write(_jsp_string6);
				if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
					return true;
				out.write(_jsp_string5);
			}
			if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_hx_scriptCollector_0.release();
				return true;
			}
			_jspx_th_hx_scriptCollector_0.release();
			return false;
		}

		/**
		 * Root of the tag tree, with no parent. Its body loads the bundle and then renders the
		 * script collector, using the same push, repeat and pop handling as the wizard. A true
		 * result from either child is returned straight to _jspService.
		 */
		private boolean _jspx_meth_f_view_0(PageContext pageContext)
			throws Throwable {
			JspWriter out = pageContext.getOut();
			ViewTag _jspx_th_f_view_0 = new ViewTag ();
			_jspx_th_f_view_0.setPageContext(pageContext);
			_jspx_th_f_view_0.setParent(null);
			int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag ();
			if (_jspx_eval_f_view_0 != Tag.SKIP_BODY  ) {
				if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE  ) {
					out = pageContext.pushBody();
					_jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_jspx_th_f_view_0.doInitBody();
				}
				do {
					out.write(_jsp_string1);
					if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
						return true;
					out.write(_jsp_string5);
					if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
						return true;
					out.write(_jsp_string1);
					int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody ();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN )
						break;
				} while (true );
				if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE  )
					out = pageContext.popBody();
			}
			// Reached only after the body is finished and any pushed body has been popped, so
			// doEndTag sees the enclosing writer.
			if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE ) {
				_jspx_th_f_view_0.release();
				return true;
			}
			_jspx_th_f_view_0.release();
			return false;
		}
	}
