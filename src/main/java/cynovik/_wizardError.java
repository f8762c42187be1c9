/*
 * Serves a setup wizard error page: view runs a JSF view tag that nests a script collector, the
 * form wizardErrorForm, the subview wizardErrorSubView and two panel boxes. The panels hold a
 * fixed status message and an empty output, url2. Each helper builds one tag handler under its
 * parent, writes whitespace around its child calls and releases it, returning true only when a
 * tag's end asks to skip the page. Callers return at once on true, so nothing after that point is
 * written. A script written after the subview content fills url2 by its full client id, which ties
 * it to the ids of the form, subview and output.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Answers the JspClassInformation queries from static fields and writes the page through
 * _jspService.
 */
public final class _wizardError extends HttpJspBase implements JspClassInformation {
    public String[] getDependants() {
        return dependants;
    }
    /**
     * Never assigned in this class, so getDependants returns null.
     */
    private static String[] dependants;
    private static String classVersion = new String("unknown"); 
    private static boolean isDebugClassFile = false;
    public String getVersionInformation() {
        return classVersion;
    }
    public boolean isDebugClassFile() { 
        return isDebugClassFile;
    }

    
    /**
     * Whitespace fragments written between tag calls; the numbering follows declaration order, not
     * where each fragment is used.
     */
    private static final char[] text1 = "\r\n\r\n\t\t    \r\n".toCharArray();
    private static final char[] text2 = "\r\n".toCharArray();
    private static final char[] text3 = "\r\n\r\n".toCharArray();
    private static final char[] text4 = "\r\n\r\n\r\n".toCharArray();
    private static final char[] text5 = "\r\n  ".toCharArray();
    private static final char[] text6 = "\r\n    ".toCharArray();
    private static final char[] text7 = "\r\n      ".toCharArray();
    private static final char[] text8 = "\r\n      \t".toCharArray();
    private static final char[] text9 = "\r\n        ".toCharArray();
    private static final char[] text10 = " \r\n      \t".toCharArray();
    private static final char[] text11 = "\r\n       \r\n\t\t".toCharArray();
    private static final char[] text12 = " \r\n\t\t".toCharArray();
    /**
     * Browser script that builds an https address from the current host and writes a message with
     * that address as a link into the url2 output. It finds url2 by a client id made of a
     * namespace prefix, wizardErrorForm, wizardErrorSubView and url2, so renaming any of those ids
     * breaks the lookup.
     */
    private static final char[] text13 = "\r\n      \t<script type=\"text/javascript\">\r\n      \t\tvar url = \"https://\" + window.location.hostname + \":8422/SWPortlet/SWPortlet/portletwindow\";\r\n      \t\tvar urlText = \"Please wait a couple of minutes and try the wizard address again: <a href=\\\"\" + url + \"\\\">\" + url + \"</a>\"\r\n   \t\t\tdocument.getElementById('viewns_SWPortlet_portletwindow_:wizardErrorForm:wizardErrorSubView:url2').innerHTML = urlText;\r\n\t\t</script>\r\n      \t\r\n      "
            .toCharArray();
    private static final char[] text14 = "\t\r\n    ".toCharArray();
    private static final char[] text15 = "\t\t\r\n   \r\n\t\t \r\n  ".toCharArray();
    private static final char[] text16 = " \r\n\r\n".toCharArray();

	private static ProtectedFunctionMapper functionMapper = null; 

    
	/**
	 * Runs once per request: sets up the page context, writes leading whitespace, renders the view
	 * tree and always releases the context in the finally block.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		Object page = null;
		javax.servlet.jsp.JspWriter out = null;
		
		try {
		    _jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Arguments are: no error page URL, no session, an 8192-character output buffer and
			// auto-flush on.
			pageContext =
			    _jspxFactory
			        .getPageContext(
			            this,
			            request,
			            response,
			            null,
			            false,
			            8192,
			            true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			out.write(text1);
			out.write(text2);
			out.write(text2);
			out.write(text3);
			out.write(text4);
			// Either result of view ends the try block, since nothing follows it.
			if (!view(pageContext))
				return;
			} catch (Throwable t) {
				// A skip-page request is a normal early stop, so it returns without clearing
				// output or reporting an error.
				if (t instanceof SkipPageException) {
				    if(t instanceof WsSkipPageException) ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
					return;
				}
				// Drops buffered partial output before the error is handled.
				if((out != null) && (out.getBufferSize() != 0)) out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} finally {
				// Runs on success, on skip and on error, so the page context is released in every
				// case.
				if (_jspxFactory != null)
					_jspxFactory.releasePageContext(pageContext);
		}
		
	}
    
    /**
     * Writes the fixed status message as the output with id testing7, using the tag's default
     * escaping.
     */
    private boolean outputTesting7(javax.servlet.jsp.tagext.JspTag _jspx_th_3, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_4 = null;
        _jspx_th_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_4.setPageContext(pageContext);
        _jspx_th_4.setParent((Tag) _jspx_th_3);
        _jspx_th_4.setId("testing7");
        _jspx_th_4.setValue(cynovik.PageExpressions.value("Your appliance is rebooting since we encountered an error during the setup wizard", java.lang.Object.class));
        _jspx_th_4.doStartTag();
        if (_jspx_th_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_4.release();
                return true;
            }
        _jspx_th_4.release();
        return false;
    }

    /**
     * Renders the output url2 with empty content and escaping off. The script in text13, written
     * later in the subview, writes the link markup into it.
     */
    private boolean outputUrl2(javax.servlet.jsp.tagext.JspTag _jspx_th_7, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_8 = null;
        _jspx_th_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_8.setPageContext(pageContext);
        _jspx_th_8.setParent((Tag) _jspx_th_7);
        _jspx_th_8.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_8.setId("url2");
        _jspx_th_8.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
        _jspx_th_8.doStartTag();
        if (_jspx_th_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_8.release();
                return true;
            }
        _jspx_th_8.release();
        return false;
    }

    /**
     * Panel box ipaddress with lineDirection layout and zero padding and spacing, holding only the
     * url2 output.
     */
    private boolean ipaddressPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_3, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_6 = null;
        _jspx_th_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_6.setPageContext(pageContext);
        _jspx_th_6.setParent((Tag) _jspx_th_3);
        _jspx_th_6.setId("ipaddress");
        _jspx_th_6.setLayout("lineDirection");
        _jspx_th_6.setCellpadding("0");
        _jspx_th_6.setCellspacing("0");
        int _jspx_eval_6 = _jspx_th_6.doStartTag();
        // When the panel start returns SKIP_BODY, url2 is not rendered and the script in text13
        // finds no element to fill.
        if (_jspx_eval_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            _jspx_out.write(text11);
            if (outputUrl2(_jspx_th_6, pageContext))
                return true;
            _jspx_out.write(text12);
        }
        if (_jspx_th_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_6.release();
                return true;
            }
        _jspx_th_6.release();
        return false;
    }

    /**
     * Panel box mainContainer with pageDirection layout and padding and spacing of 2. It holds the
     * status message and, after it, the ipaddress panel.
     */
    private boolean mainContainerPanel(javax.servlet.jsp.tagext.JspTag _jspx_th_2, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_3 = null;
        _jspx_th_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_3.setPageContext(pageContext);
        _jspx_th_3.setParent((Tag) _jspx_th_2);
        _jspx_th_3.setId("mainContainer");
        _jspx_th_3.setLayout("pageDirection");
        _jspx_th_3.setCellpadding("2");
        _jspx_th_3.setCellspacing("2");
        int _jspx_eval_3 = _jspx_th_3.doStartTag();
        if (_jspx_eval_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            _jspx_out.write(text9);
            if (outputTesting7(_jspx_th_3, pageContext))
                return true;
            _jspx_out.write(text10);
            if (ipaddressPanel(_jspx_th_3, pageContext))
                return true;
            _jspx_out.write(text8);
        }
        if (_jspx_th_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_3.release();
                return true;
            }
        _jspx_th_3.release();
        return false;
    }

    /**
     * Subview wizardErrorSubView. Its id forms part of the client id that the script in text13
     * uses for url2, and the script is written after the main container so url2 is in place before
     * it runs.
     */
    private boolean wizardErrorSubview(javax.servlet.jsp.tagext.JspTag _jspx_th_1, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_2 = null;
        _jspx_th_2 = new com.sun.faces.taglib.jsf_core.SubviewTag();
        _jspx_th_2.setPageContext(pageContext);
        _jspx_th_2.setParent((Tag) _jspx_th_1);
        _jspx_th_2.setId("wizardErrorSubView");
        int _jspx_eval_2 = _jspx_th_2.doStartTag();
        if (_jspx_eval_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            _jspx_out.write(text8);
            if (mainContainerPanel(_jspx_th_2, pageContext))
                return true;
            // Written only when the subview body is evaluated, after every output it refers to.
            _jspx_out.write(text13);
        }
        if (_jspx_th_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_2.release();
                return true;
            }
        _jspx_th_2.release();
        return false;
    }

    /**
     * Form with id wizardErrorForm, the first id segment after the prefix in the script's lookup
     * of url2.
     */
    private boolean wizardErrorForm(javax.servlet.jsp.tagext.JspTag _jspx_th_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.FormTag _jspx_th_1 = null;
        _jspx_th_1 = new com.sun.faces.taglib.html_basic.FormTag();
        _jspx_th_1.setPageContext(pageContext);
        _jspx_th_1.setParent((Tag) _jspx_th_0);
        _jspx_th_1.setId("wizardErrorForm");
        int _jspx_eval_1 = _jspx_th_1.doStartTag();
        if (_jspx_eval_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            _jspx_out.write(text7);
            if (wizardErrorSubview(_jspx_th_1, pageContext))
                return true;
            _jspx_out.write(text14);
        }
        if (_jspx_th_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_1.release();
                return true;
            }
        _jspx_th_1.release();
        return false;
    }

    /**
     * Script collector wrapping the whole form, with whitespace before and after it.
     */
    private boolean scriptCollector(javax.servlet.jsp.tagext.JspTag _jspx_th_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_0_1 = null;
        _jspx_th_0_1 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_0_1.setPageContext(pageContext);
        _jspx_th_0_1.setParent((Tag) _jspx_th_0);
        int _jspx_eval_0 = _jspx_th_0_1.doStartTag();
        if (_jspx_eval_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            _jspx_out.write(text6);
            if (wizardErrorForm(_jspx_th_0_1, pageContext))
                return true;
            _jspx_out.write(text15);
        }
        if (_jspx_th_0_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_0_1.release();
                return true;
            }
        _jspx_th_0_1.release();
        return false;
    }

    /**
     * Runs the root view tag with no parent; its body is the script collector with the whitespace
     * around it.
     */
    private boolean view(javax.servlet.jsp.PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_0 = null;
        _jspx_th_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_0.setPageContext(pageContext);
        _jspx_th_0.setParent(null);
        int _jspx_eval_0 = _jspx_th_0.doStartTag();
        if (_jspx_eval_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A start result other than SKIP_BODY or EVAL_BODY_INCLUDE asks for buffering. Output
            // goes into a BodyContent given to the tag, and nested pageContext.getOut() calls
            // return that buffer.
            if (_jspx_eval_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_out = pageContext.pushBody();
                _jspx_th_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_out);
                _jspx_th_0.doInitBody();
            }
            // Writes the body once and repeats it only while doAfterBody returns EVAL_BODY_AGAIN.
            do {
                _jspx_out.write(text5);
                if (scriptCollector(_jspx_th_0, pageContext))
                    return true;
                _jspx_out.write(text16);
                int evalDoAfterBody = _jspx_th_0.doAfterBody();
                
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the previous writer, pairing with the pushBody above only when buffering
            // was used.
            if (_jspx_eval_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        // Returns true only when the view's end asks to skip the rest of the page.
        if (_jspx_th_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_0.release();
                return true;
            }
        _jspx_th_0.release();
        return false;
    }
}
