/*
 * Renders a portlet tab as HTML, with each request handled by _jspService. It sets a UTF-8 HTML
 * content type and gets a PageContext, writes fixed whitespace, and runs the portlet DefineObjects
 * tag. It then emits a stylesheet link built from the render request's context path. Next it runs
 * a chain of tag handlers, one private method per tag: f:loadBundle, then f:view, which nests
 * hx:scriptCollector, which nests usmc:form, which nests an h:panelGrid bound to
 * administrationPageBean.administrationPageContainer. Each helper returns true when its tag asks
 * to skip the rest of the page, and that true passes back through every caller so nothing more is
 * written.
 */
package cynovik.jsps;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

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
 * Servlet for this tab; JspClassInformation lets the container ask for dependants, version text
 * and the debug flag.
 */
public final class _administrationTab extends HttpJspBase implements JspClassInformation {

    /**
     * Never assigned here, so getDependants returns null.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() { return _jspx_dependants; }

    private static String _jspx_classVersion = new String("unknown");

    private static boolean _jspx_isDebugClassFile = false;

    public String getVersionInformation() { return _jspx_classVersion; }

    public boolean isDebugClassFile() { return _jspx_isDebugClassFile; }

    /**
     * Fixed template text, converted to char arrays once at class load so each request writes the
     * arrays directly.
     */
    private static final char[] _jsp_string1 = "\n\n".toCharArray();
    private static final char[] _jsp_string2 = "\n".toCharArray();
    /**
     * _jsp_string3 and _jsp_string4 bracket the encoded stylesheet URL inside a single-quoted href
     * attribute.
     */
    private static final char[] _jsp_string3 = "\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] _jsp_string4 = "'>\n".toCharArray();
    private static final char[] _jsp_string5 = "    \n\n\t".toCharArray();
    private static final char[] _jsp_string6 = "\n\t\t".toCharArray();
    private static final char[] _jsp_string7 = "\n\t\t\t".toCharArray();
    private static final char[] _jsp_string8 = "\n\t".toCharArray();
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Order matters: the content type is set before the page context and its writer exist, so the
     * UTF-8 charset applies to all output.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter       _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are no error page URL, no session, an 8192-character buffer and autoflush
            // on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, false, 8192, true);

            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            // Kept so the catch block still has the page writer to clear if out was reassigned.
            _jspx_out = out;

                // Nine writes: a double newline, seven single newlines and another double newline,
                // 11 newline characters in all before any markup.
                out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);

            {
              // DefineObjects
                com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_DefineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
                // The findAttribute lookups come after doStartTag; findAttribute searches page,
                // request, session and application scope in turn and yields null if no scope holds
                // the name.
                _jspx_th_DefineObjects_0.setPageContext(pageContext);
                _jspx_th_DefineObjects_0.setParent(null);
                _jspx_th_DefineObjects_0.doStartTag();
                javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
                javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
                javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
              // A SKIP_PAGE result releases the handler and ends output; the stylesheet link and
              // all JSF tags live only in the else branch.
              if (_jspx_th_DefineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
                  _jspx_th_DefineObjects_0.release();
		} else {
               // Looked up again after doEndTag; the 2-suffixed objects are the ones used below,
               // and a null from either lookup throws NullPointerException, which the catch block
               // passes to handlePageException.
               javax.portlet.PortletRequest renderRequest2 = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
               javax.portlet.RenderResponse renderResponse2 = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
               javax.portlet.PortletConfig portletConfig2 = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");

              _jspx_th_DefineObjects_0.release();
                out.write(_jsp_string3);
                // Example: with context path /console this prints the result of
                // encodeURL("/console/theme/chassis_table.css"); String.valueOf turns a null path
                // into the text null.
                out.print(renderResponse2.encodeURL((new StringBuffer(String.valueOf(renderRequest2.getContextPath()))).append("/theme/chassis_table.css").toString()));
            out.write(_jsp_string4);

            // f:loadBundle
            if (!_jspx_meth_f_loadBundle_0(pageContext)) {
                out.write(_jsp_string1);

                // f:view
                if (!_jspx_meth_f_view_0(pageContext)) {
                    out.write(_jsp_string2);
                }
            }
		}
            }
        } catch( Throwable t ) {
            // SkipPageException is a normal stop and leaves buffered output alone, though a
            // WsSkipPageException prints its stack trace when trace is enabled; any other
            // Throwable first discards unflushed buffered output, if the writer buffers at all.
            if( !(t instanceof SkipPageException ) ) {
                out = _jspx_out;
                if( out != null && out.getBufferSize() != 0 )
                    {
                    	out.clearBuffer();
                    }
                if( pageContext != null )
                    {
                    	pageContext.handlePageException( t );
                    }
            }
            else if (t instanceof WsSkipPageException)
            {
            	((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Released in finally, so the page context is handed back after a normal end, a skip
            // or an error; the null check covers a failure before the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Sets the bundle basename from PageExpressions.value and the variable name MRI, then runs
     * start and end. It returns true only when doEndTag returns SKIP_PAGE, and the handler is
     * released on both paths.
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
                throws Throwable {
            pageContext.getOut();
            // f:loadBundle
            com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
            _jspx_th_f_loadBundle_0.setPageContext(pageContext);
            _jspx_th_f_loadBundle_0.setParent(null);
            _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
            _jspx_th_f_loadBundle_0.setVar("MRI");
            _jspx_th_f_loadBundle_0.doStartTag();
            if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_th_f_loadBundle_0.release();
              return true;
            }
            _jspx_th_f_loadBundle_0.release();
            return false;
          }

          /**
           * The grid has no body, so only doStartTag and doEndTag run; its parent is the usmc:form
           * handler passed in, and its component binding comes from PageExpressions.value for the
           * administrationPageBean expression.
           */
          private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th__jspx_tag_4, PageContext pageContext)
                throws Throwable {
            pageContext.getOut();
            // h:panelGrid
            com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
            _jspx_th_h_panelGrid_0.setPageContext(pageContext);
            _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th__jspx_tag_4);
            _jspx_th_h_panelGrid_0.setBinding(cynovik.PageExpressions.value("#{administrationPageBean.administrationPageContainer}", javax.faces.component.UIComponent.class));
            _jspx_th_h_panelGrid_0.doStartTag();
            if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_th_h_panelGrid_0.release();
              return true;
            }
            _jspx_th_h_panelGrid_0.release();
            return false;
          }

          /**
           * The body (indent, panel grid, closing indent) is written only when doStartTag does not
           * return SKIP_BODY. If the nested grid asks to skip the page, this returns true at once,
           * before doEndTag and release run on the form.
           */
          private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th__jspx_tag_2, PageContext pageContext)
                throws Throwable {
            javax.servlet.jsp.JspWriter out = pageContext.getOut();
            // usmc:form
            com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
            _jspx_th_usmc_form_0.setPageContext(pageContext);
            _jspx_th_usmc_form_0.setParent((Tag) _jspx_th__jspx_tag_2);
            _jspx_th_usmc_form_0.setStyleClass("form");
            _jspx_th_usmc_form_0.setId("administrationTab_form1");
              int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
            if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
                      out.write(_jsp_string7);

                  // h:panelGrid
                  if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, pageContext)) {
                    return true;
                  }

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
           * Same pattern as the form helper: the body runs unless doStartTag returns SKIP_BODY,
           * and a true from the nested form ends the method early. The parent passed in is the
           * f:view handler.
           */
          private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th__jspx_tag_0, PageContext pageContext)
                throws Throwable {
            javax.servlet.jsp.JspWriter out = pageContext.getOut();
            // hx:scriptCollector
            com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
            _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
            _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th__jspx_tag_0);
            _jspx_th_hx_scriptCollector_0.setId("administrationTab_scriptCollector1");
              int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
            if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
                      out.write(_jsp_string6);

                  // usmc:form
                  if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext)) {
                    return true;
                  }

                      out.write(_jsp_string8);
            }
            if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_th_hx_scriptCollector_0.release();
              return true;
            }
            _jspx_th_hx_scriptCollector_0.release();
            return false;
          }

          /**
           * Follows the body-tag protocol: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes it
           * to the current writer, and any other start result buffers it in a pushed BodyContent.
           * The body repeats while doAfterBody returns EVAL_BODY_AGAIN.
           */
          private boolean _jspx_meth_f_view_0(PageContext pageContext)
                 throws Throwable {
              javax.servlet.jsp.JspWriter out = pageContext.getOut();
              //  f:view
              com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
              _jspx_th_f_view_0.setPageContext(pageContext);
              _jspx_th_f_view_0.setParent(null);
                int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
              if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {

                if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                  // pushBody replaces the page context's current writer, so nested helpers that
                  // call pageContext.getOut write into this same buffer.
                  out = pageContext.pushBody();
                  _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                  // doInitBody runs once, after the body content is set and before the first pass
                  // through the body.
                  _jspx_th_f_view_0.doInitBody();
                }
                  do {
                        // Each pass writes the indent, the script collector subtree and a newline.
                        out.write(_jsp_string5);

                    // hx:scriptCollector
                    if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext)) {
                      return true;
                    }

                        out.write(_jsp_string2);
                  } while (_jspx_th_f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                  if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                    // Pairs with pushBody above and restores the enclosing writer before doEndTag
                    // runs.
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
