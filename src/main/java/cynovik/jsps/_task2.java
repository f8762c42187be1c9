/*
 * Produces a portlet page whose JSF view shows the single heading "Generic Task 2" in a one-column
 * grid inside a form. The service method sets up the page context, fetches the portlet request,
 * response and config through DefineObjectsTag, and emits a LINK to a stylesheet under the context
 * path. It then registers a resource bundle and renders the view. Rendering descends through
 * private helpers in a set order (view, script collector, form, grid, text), each taking the
 * enclosing tag as its parent. A true result from any helper means skip the page, and it
 * propagates straight back out through every caller.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Runs as an HTTP JSP page; its JspClassInformation accessors return the static values declared
 * just below.
 */
public final class _task2
  extends HttpJspBase
  implements JspClassInformation {

  /**
   * Never given a value in this class, so null is what getDependants hands back.
   */
  private static java.lang.String[] _jspx_dependants;

  public java.lang.String[] getDependants(){
    return _jspx_dependants;
  }

  /**
   * Version information is always the string "unknown".
   */
  private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");public java.lang.String getVersionInformation(){return _jspx_classVersion;}

  /**
   * No code here changes this flag, so the page reports itself as not a debug class.
   */
  private static boolean _jspx_isDebugClassFile = false;public boolean isDebugClassFile(){return _jspx_isDebugClassFile;}

	/**
	 * Constant character chunks emitted as-is around the tag output; nearly all are layout
	 * whitespace.
	 */
	private static final char[] _jsp_textString_0=
	  "\n\n".toCharArray();
	private static final char[] _jsp_textString_1=
	  "\n".toCharArray();
	/**
	 * Starts the stylesheet LINK; the URL printed next fills the href, and _jsp_textString_3 ends
	 * it.
	 */
	private static final char[] _jsp_textString_2=
	  "\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
	private static final char[] _jsp_textString_3=
	  "'>\n".toCharArray();
	private static final char[] _jsp_textString_4=
	  "    \n\n\t".toCharArray();
	private static final char[] _jsp_textString_5=
	  "\n\t\t".toCharArray();
	private static final char[] _jsp_textString_6=
	  "\n\t\t\t".toCharArray();
	private static final char[] _jsp_textString_7=
	  "\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_textString_8=
	  "\n\t\t\t\t\n\t\t\t".toCharArray();
	private static final char[] _jsp_textString_9=
	  "\n\t".toCharArray();

	//  Initialize JSP functions here, if any...

private static ProtectedFunctionMapper _jspx_fnmap = null;


/**
 * The UTF-8 content type has to be set before the writer is fetched from the page context, or the
 * charset would not apply.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter _jspx_out = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Requests no session, an 8192-character buffer and automatic flushing when that
			// buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			_jspx_out = pageContext.getOut();
			
	// Whitespace preceding the first tag in the page source.
	_jspx_out.write(_jsp_textString_0);
	_jspx_out.write(_jsp_textString_1);
	_jspx_out.write(_jsp_textString_1);
	_jspx_out.write(_jsp_textString_1);
	_jspx_out.write(_jsp_textString_1);
	_jspx_out.write(_jsp_textString_1);
	_jspx_out.write(_jsp_textString_1);
	_jspx_out.write(_jsp_textString_1);
	_jspx_out.write(_jsp_textString_0);

	// After doStartTag the portlet objects are read from page attributes, and they are read again
	// after doEndTag; the later values feed the stylesheet URL.
	DefineObjectsTag _jspx_th_portlet_defineObjects_2 = new DefineObjectsTag();

	_jspx_th_portlet_defineObjects_2.setPageContext(pageContext);
	_jspx_th_portlet_defineObjects_2.setParent(null);
	_jspx_th_portlet_defineObjects_2.doStartTag();

	PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
	RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
	PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
								// SKIP_PAGE here releases the tag and returns with no further
								// output.
								if (_jspx_th_portlet_defineObjects_2.doEndTag() == Tag.SKIP_PAGE) {
			
	_jspx_th_portlet_defineObjects_2.release();
	return;
}

									renderRequest = javax.portlet.PortletRequest.class.
										cast(pageContext.findAttribute("renderRequest"));
									renderResponse = javax.portlet.RenderResponse.class.
										cast(pageContext.findAttribute("renderResponse"));
									portletConfig = javax.portlet.PortletConfig.class.
																	cast(pageContext.findAttribute("portletConfig"));
_jspx_th_portlet_defineObjects_2.release();

	_jspx_out.write(_jsp_textString_2);
	// Joins the context path with "/theme/chassis_table.css" and encodes it through the render
	// response; for example, an empty context path yields "/theme/chassis_table.css" before
	// encoding.
	_jspx_out.print( renderResponse.
									encodeURL(new StringBuffer(String.valueOf(renderRequest.
									getContextPath())).append("/theme/chassis_table.css").toString()));
	_jspx_out.write(_jsp_textString_3);

		// Makes the bundle available as MRI ahead of the view; a true result stops the page at
		// this point.
		if (_jspx_meth_f_loadBundle_0(pageContext)) {
			return;
		}
			
	_jspx_out.write(_jsp_textString_0);

			// Draws the JSF tree; returning early skips the closing newline.
			if (_jspx_meth_f_view_0(pageContext)) {
				return;
			}
			
	_jspx_out.write(_jsp_textString_1);
	
		} catch (java.lang.Throwable t) {
			// Errors other than a skip-page signal clear any buffered output and are handed to
			// handlePageException.
			if (!(t instanceof SkipPageException)) {
				if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
					_jspx_out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
				return;
			}

			// Skip-page signals are otherwise silently accepted; the WsSkipPageException subtype
			// only prints a trace when tracing is on.
			if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Executes on all exits, early returns included, returning the page context to the
			// factory if one was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
	
	/**
	 * Bodiless top-level loadBundle tag with var MRI and a basename resolved by
	 * PageExpressions.value as a String; returns true only on SKIP_PAGE from doEndTag.
	 */
	private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext) throws Throwable {

		pageContext.getOut();
		//  f:loadBundle
		LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();

		_jspx_th_f_loadBundle_0.setPageContext(pageContext);
		_jspx_th_f_loadBundle_0.setParent(null);

		_jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));

		_jspx_th_f_loadBundle_0.setVar("MRI");
		int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
		if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_loadBundle_0.release();
			return true;
		}
		_jspx_th_f_loadBundle_0.release();
		return false;
	}

	
	/**
	 * Writes the heading with id genericTask2_title and class chassisListTitle beneath the grid
	 * passed in; the text is resolved by PageExpressions.value as an Object.
	 */
	private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
			throws Throwable {
		pageContext.getOut();
		//  h:outputText
		OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();

		_jspx_th_h_outputText_0.setPageContext(pageContext);
		_jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_panelGrid_0);

		_jspx_th_h_outputText_0.setId("genericTask2_title");

		_jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));

		_jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("Generic Task 2", java.lang.Object.class));
		int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
		if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_outputText_0.release();
			return true;
		}
		_jspx_th_h_outputText_0.release();
		return false;
	}

	/**
	 * Grid settings (class panelGrid, width 100%, one column, padding 5, spacing 0) each go
	 * through PageExpressions.value, with columns resolved as an int.
	 */
	private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		//  h:panelGrid
		PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();

		_jspx_th_h_panelGrid_0.setPageContext(pageContext);
		_jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_usmc_form_0);

		_jspx_th_h_panelGrid_0.setId("genericTask2_grid");

		_jspx_th_h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));

		_jspx_th_h_panelGrid_0.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));

		_jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));

		_jspx_th_h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));

		_jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
		if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
			
	out.write(_jsp_textString_7);

                                // When the heading asks to skip the page, this returns before the
                                // grid's doEndTag or release.
                                if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, pageContext))
                                    return true;
                                
	out.write(_jsp_textString_8);

		}
		if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_h_panelGrid_0.release();
			return true;
		}
		_jspx_th_h_panelGrid_0.release();
		return false;
	}

	/**
	 * Form tag with the literal style class "form" and id genericTask2_form1; the grid is rendered
	 * only if doStartTag allows the body.
	 */
	private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		//  usmc:form
		UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();

		_jspx_th_usmc_form_0.setPageContext(pageContext);
		_jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);

		_jspx_th_usmc_form_0.setStyleClass("form");

		_jspx_th_usmc_form_0.setId("genericTask2_form1");
		int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
		if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
			
	out.write(_jsp_textString_6);

                        if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, pageContext))
                            return true;
                        
	out.write(_jsp_textString_5);

		}
		if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_usmc_form_0.release();
			return true;
		}
		_jspx_th_usmc_form_0.release();
		return false;
	}

	/**
	 * Script collector around the form; the body and end-tag handling mirrors the grid and form
	 * helpers.
	 */
	private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		//  hx:scriptCollector
		ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();

		_jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
		_jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);

		_jspx_th_hx_scriptCollector_0.setId("genericTask2_scriptCollector1");
		int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
		if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
				
	out.write(_jsp_textString_5);

					if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
						return true;
					
	out.write(_jsp_textString_9);

			}
		if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_hx_scriptCollector_0.release();
			return true;
		}
		_jspx_th_hx_scriptCollector_0.release();
		return false;
	}

	/**
	 * Top of the tag tree; unlike the other helpers, it supports a buffered body that may be
	 * evaluated more than once.
	 */
	private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {

		JspWriter out = pageContext.getOut();
		//  f:view
		ViewTag _jspx_th_f_view_0 = new ViewTag();

		_jspx_th_f_view_0.setPageContext(pageContext);
		_jspx_th_f_view_0.setParent(null);
		int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
		if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
			// buffered body: output goes into a pushed BodyContent
			if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_f_view_0.setBodyContent((BodyContent) out);
				_jspx_th_f_view_0.doInitBody();
			}
			// The loop always runs once and repeats only while doAfterBody returns
			// EVAL_BODY_AGAIN.
			do {
				
	out.write(_jsp_textString_4);

		if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
			return true;
		
	out.write(_jsp_textString_1);
			} while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			// Restores the outer writer only when a body was pushed, keeping pushBody and popBody
			// balanced.
			if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
				pageContext.popBody();
			}
		}
		if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_th_f_view_0.release();
			return true;
		}
		_jspx_th_f_view_0.release();
		return false;
	}
}
