/*
 * Renders a portlet page as HTML. It writes a stylesheet link built from the portlet's context
 * path, then a JSF view whose tags nest a script collector, a form, a one-column panel grid and a
 * title text reading Generic Task 3. _jspService gets a page context, publishes the portlet
 * objects through portlet:defineObjects, writes the link, and then calls the loadBundle helper and
 * the view helper in that order. Each helper takes one tag handler through setPageContext,
 * setParent, its attribute setters, doStartTag, any body and doEndTag. It returns true when the
 * page must stop, and each caller then returns at once, so a skip anywhere halts all later output.
 * All helpers share the single PageContext and whichever writer it currently holds.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet for one render; JspClassInformation supplies the version and debug flags read back
 * by the methods below.
 */
public final class _task3
    extends HttpJspBase
    implements JspClassInformation
{

    public _task3() {
    }

    /**
     * Never assigned, so it stays null and getDependants returns null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }

    // Version information for this JSP file
    private static String _jspx_classVersion = new String("unknown");
    /**
     * Constant flags reported through JspClassInformation; the version is always the text
     * "unknown" and the debug flag always false.
     */
    private static boolean _jspx_isDebugClassFile = false;

    //----------------------------------------------------------------------
    //   begin method getVersionInformation
    //----------------------------------------------------------------------
    public  String getVersionInformation() {
        return _jspx_classVersion;
    }
    //----------------------------------------------------------------------
    //   end method getVersionInformation
    //----------------------------------------------------------------------

    //----------------------------------------------------------------------
    //   begin method isDebugClassFile
    //----------------------------------------------------------------------
    public  boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }
    //----------------------------------------------------------------------
    //   end method isDebugClassFile
    //----------------------------------------------------------------------

    private static final char[] _jsp_string1 = "\n\n".toCharArray();
    /**
     * Template text written verbatim with out.write; all entries are whitespace except string3 and
     * string4, which hold markup.
     */
    private static final char[] _jsp_string2 = "\n".toCharArray();
    /**
     * string3 opens a LINK element and its single-quoted href, and string4 closes both, so the
     * encoded stylesheet URL printed between them becomes the attribute value.
     */
    private static final char[] _jsp_string3 = "\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] _jsp_string4 = "'>\n".toCharArray();
    private static final char[] _jsp_string5 = "    \n\n\t".toCharArray();
    private static final char[] _jsp_string6 = "\n\t\t".toCharArray();
    private static final char[] _jsp_string7 = "\n\t\t\t".toCharArray();
    private static final char[] _jsp_string8 = "\n\t\t\t\t".toCharArray();
    private static final char[] _jsp_string9 = "\n\t\t\t\t\n\t\t\t".toCharArray();
    private static final char[] _jsp_string10 = "\n\t".toCharArray();

    private static ProtectedFunctionMapper _jspx_fnmap = null;

    //----------------------------------------------------------------------
    //   begin method _jspService
    //----------------------------------------------------------------------
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter _jspx_out = null;
		
        try {
	  _jspxFactory = JspFactory.getDefaultFactory();
          // Set before any output so the response is declared as HTML and its writer encodes
          // UTF-8.
          response.setContentType("text/html; charset=UTF-8");
          // Arguments: no error page URL, no session needed, an 8192-character buffer and
          // autoflush on, so output is held in the buffer until it fills or the page ends.
          pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
          pageContext.getServletContext();
          pageContext.getServletConfig();
          JspWriter out = pageContext.getOut();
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

// <portlet:defineObjects/>
PortletRequest renderRequest = null;
// Filled from page attributes after the defineObjects tag runs; they stay null if the tag never
// publishes them.
RenderResponse renderResponse = null;
PortletConfig portletConfig = null;

  DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();

  _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);

  _jspx_th_portlet_defineObjects_0.setParent(null);

  // The return value is not used; the tag's work here is to place the portlet objects into the
  // page context.
  int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();

  // Read right after doStartTag so the objects are available even if doEndTag later requests a
  // skip.
  renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
  renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
  portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");

    // On SKIP_PAGE the handler is released and the method returns; the finally block still
    // releases the page context.
    if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_portlet_defineObjects_0.release();
              return;
    }
    // Read again after doEndTag so any values the tag sets or replaces there are the ones used
    // below.
    renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
    renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
    portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");

    _jspx_th_portlet_defineObjects_0.release();

                 out.write(_jsp_string3);
                 // Requires renderRequest and renderResponse to be non-null, or the
                 // NullPointerException goes to the catch below. Example: a context path of
                 // "/console" gives "/console/theme/chassis_table.css", which encodeURL then turns
                 // into the URL placed in the href.
                 out.print(renderResponse.encodeURL(renderRequest.getContextPath()+"/theme/chassis_table.css"));
                 out.write(_jsp_string4);

// <f:loadBundle
if (!_jspx_meth_f_loadBundle_0(pageContext)) {
                 // The view is rendered only if the bundle tag did not request a skip; a true
                 // result from either helper ends the page without further output.
                 out.write(_jsp_string1);

// <f:view
if (!_jspx_meth_f_view_0(pageContext)) {
                 out.write(_jsp_string2);
          }
}

        } catch (Throwable e) {
            // SkipPageException marks an intended stop, not an error; only other throwables are
            // handed to the page context's error handling.
            if (!(e instanceof SkipPageException)){
                JspWriter out = _jspx_out;
                // A buffer size of 0 means unbuffered output with nothing to clear; otherwise the
                // partial page is discarded before the error is handled.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(e);
            } 
            else {
	              // An intended skip is only traced, and only when it is the server's own skip
	              // subtype.
	              if (e instanceof WsSkipPageException) {
	                 ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
              }
            }
        } finally {
	          // Runs on every exit, including the early return after defineObjects, so the page
	          // context is always returned to the factory.
	          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
    //----------------------------------------------------------------------
    //   end method _jspService
    //----------------------------------------------------------------------


  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
          throws Throwable {
    // Runs f:loadBundle, which has no body; returns true only when its doEndTag returns SKIP_PAGE.
    JspWriter out = pageContext.getOut();
    //  f:loadBundle
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);
    // The base name goes through PageExpressions.value with String as the target type, and the
    // loaded bundle is exposed under the variable name MRI for later expressions.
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
   * Writes the title text inside the panel grid; returns true only if the tag's doEndTag asks to
   * skip the rest of the page.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    // The parent must be a classic Tag, since the cast fails otherwise; the panel grid handler is
    // passed here.
    _jspx_th_h_outputText_0.setParent((Tag) parent);
    _jspx_th_h_outputText_0.setId("genericTask3_title");
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));
    // The title value goes through PageExpressions.value with Object as the target type, unlike
    // the String-typed attributes.
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("Generic Task 3", java.lang.Object.class));
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Builds the layout grid around the title; returns true when the title or the grid itself
   * requests a page skip.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:panelGrid
    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((Tag) parent);
    _jspx_th_h_panelGrid_0.setId("genericTask3_grid");
    _jspx_th_h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
    _jspx_th_h_panelGrid_0.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
    // Columns is converted to int; with 1 column each child sits in its own row, and the grid
    // spans 100% width with cell padding 5 and cell spacing 0.
    _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
    _jspx_th_h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
    _jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    // Body text and the nested title are written unless doStartTag returns SKIP_BODY.
    if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string8);
      // A skip from the title returns at once, before this grid's doEndTag runs.
      if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Wraps the grid in the form tag; a skip from the grid or from this tag's doEndTag is passed up
   * as true.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  usmc:form
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag) parent);
    // Both attributes are passed as plain literals, not through PageExpressions.value.
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setId("genericTask3_form1");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string6);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Wraps the form in the script collector, whose id is fixed; the skip result travels up the same
   * way as in the other helpers.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:scriptCollector
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) parent);
    _jspx_th_hx_scriptCollector_0.setId("genericTask3_scriptCollector1");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
      out.write(_jsp_string6);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Runs the f:view tag, the root of the component tags; it has no parent and may buffer its body.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:view
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the body must be
      // buffered, so a body content writer is pushed and given to the tag before doInitBody.
      if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // Writes the body and the script collector subtree, then repeats for as long as doAfterBody
      // returns EVAL_BODY_AGAIN; any other result ends the loop after one pass.
      do {
        out.write(_jsp_string5);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string2);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, which restores the page's enclosing writer; an
      // early true return inside the loop leaves before this point.
      if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // The view's end tag can still stop the page after its body has been written.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }


}
