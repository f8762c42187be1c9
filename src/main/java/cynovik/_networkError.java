/*
 * Serves a network error page: each request gets its own page context, a few whitespace fragments
 * are written, and then view runs a JSF view tag. The view's body loads a message bundle, writes
 * the page title from it and renders a form of hidden text outputs followed by a script. Each
 * helper builds one tag handler, wires it to the shared page context and its parent tag, runs it
 * and releases it. A helper returns true only when the tag's end asks to skip the rest of the
 * page, and callers pass that true straight up so no further markup is written.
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
public final class _networkError extends HttpJspBase implements JspClassInformation {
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
     * Fixed markup and whitespace kept as char arrays and written with JspWriter.write(char[])
     * between tag calls; the numbering follows nothing but declaration order.
     */
    private static final char[] text1 = "\r\n\r\n".toCharArray();
    private static final char[] text2 = "\r\n".toCharArray();
    /**
     * Opens the html and head elements up to the title element; the title text itself comes from
     * outputTitle, and text4 then closes it.
     */
    private static final char[] text3 = "\r\n\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\" lang=\"en-US\" xml:lang=\"en-US\">\r\n<head>\r\n<title>"
            .toCharArray();
    /**
     * Closes the title, declares a meta content type, closes head and opens body, so outputTitle
     * must run between text3 and text4.
     */
    private static final char[] text4 = "</title>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\" />\r\n</head>\r\n<body>\r\n\t"
            .toCharArray();
    private static final char[] text5 = "\r\n\t \t\r\n\t".toCharArray();
    private static final char[] text6 = " \r\n    ".toCharArray();
    private static final char[] text7 = "\r\n\t  \t\r\n\t".toCharArray();
    /**
     * Script run in the browser after the form's outputs: it finds the four spans by their
     * form-prefixed ids, points the image at the current host over https, appends the error text
     * and a link built from the current host to the networkError span, and then makes that span
     * visible. It must be written after those spans, because it looks them up as soon as it runs.
     */
    private static final char[] text8 = " \r\n      \t\r\n\t<script>\r\n\tvar errorText = document.getElementById('_id1:networkError');\r\n\tvar networkErrorText = document.getElementById('_id1:networkErrorText');\r\n\tvar errorText2 = document.getElementById('_id1:networkError2');\r\n    var errorText3 = document.getElementById('_id1:networkError3');\r\n      \t\t\r\n    var netErrorImg = document.getElementById('netErrorImg');\r\n    if(netErrorImg != null) {\r\n    \tnetErrorImg.src = \"https://\" + window.location.hostname + \":8422/SWPortlet/theme/img/ac22_critical_24.png\";\r\n    }\r\n    errorText.innerHTML = errorText.innerHTML + networkErrorText.innerHTML + '<a style=\"margin-right:5px; margin-left:5px;\" href=\"https://' + window.location.hostname + ':8422/SWPortlet/SWPortlet/portletwindow\" target=\"_self\">' + errorText2.innerHTML + '</a>' + errorText3.innerHTML;\t\t\r\n    errorText.style.display = 'inline';    \r\n\t</script>\r\n\t"
            .toCharArray();
    /**
     * Closes body and html after the form.
     */
    private static final char[] text9 = "\r\n</body>\r\n</html>\r\n".toCharArray();

	private static ProtectedFunctionMapper functionMapper = null; 

    
	/**
	 * Runs once per request: sets up the page context, writes leading whitespace, renders the view
	 * tag tree and always releases the context in the finally block.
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
			// Leading whitespace written before the view tag, outside any JSF component.
			out.write(text1);
			out.write(text2);
			out.write(text2);
			out.write(text1);
			out.write(text1);
			// Either result of view ends the try block, since nothing follows it.
			if (!view(pageContext))
				return;
			} catch (Throwable t) {
				// A skip-page request is a normal early stop, not an error, so it returns without
				// clearing output.
				if (t instanceof SkipPageException) {
				    if(t instanceof WsSkipPageException) ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
					return;
				}
				// Drops any buffered partial page before the error is handled, so that output does
				// not reach the client mixed with the error handling.
				if((out != null) && (out.getBufferSize() != 0)) out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} finally {
				// Runs on success, on skip and on error, so the page context is given back in
				// every case.
				if (_jspxFactory != null)
					_jspxFactory.releasePageContext(pageContext);
		}
		
	}
    
    /**
     * Registers the resource bundle under the request variable MRI. It must run before
     * outputTitle, whose value expression reads MRI.
     */
    private boolean loadBundle(javax.servlet.jsp.tagext.JspTag _jspx_th_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_1 = null;
        _jspx_th_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jspx_th_1.setPageContext(pageContext);
        _jspx_th_1.setParent((Tag) _jspx_th_0);
        _jspx_th_1.setBasename(cynovik.PageExpressions.value("com.ibm.itme.setupwizard.pages.mri.SetupWizardPluginResources", java.lang.String.class));
        _jspx_th_1.setVar("MRI");
        // The start result is ignored because this tag has no body.
        _jspx_th_1.doStartTag();
        // Returns true only when the tag asks to skip the rest of the page; the handler is
        // released on both paths.
        if (_jspx_th_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_1.release();
                return true;
            }
        _jspx_th_1.release();
        return false;
    }

    /**
     * Writes the title from the MRI bundle key with escaping turned off, so any markup in that
     * text goes out as is inside the title element.
     */
    private boolean outputTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_2 = null;
        _jspx_th_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_2.setPageContext(pageContext);
        _jspx_th_2.setParent((Tag) _jspx_th_0);
        _jspx_th_2.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_2.setValue(cynovik.PageExpressions.value("#{MRI.NETWORK_ERROR_PAGE_TITLE}", java.lang.Object.class));
        _jspx_th_2.doStartTag();
        if (_jspx_th_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_2.release();
                return true;
            }
        _jspx_th_2.release();
        return false;
    }

    /**
     * Renders the span with id networkError, hidden by its style, holding a raw img element with
     * id netErrorImg but no source. The script in text8 sets the image source, appends more
     * content to this span and switches it to display inline.
     */
    private boolean outputNetworkErrorImage(javax.servlet.jsp.tagext.JspTag _jspx_th_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_3 = null;
        _jspx_th_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_3.setPageContext(pageContext);
        _jspx_th_3.setParent((Tag) _jspx_th_0);
        _jspx_th_3.setId("networkError");
        _jspx_th_3.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
        _jspx_th_3.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_3.setValue(cynovik.PageExpressions.value("<img style=\"margin-right:5px;\" id=\"netErrorImg\"/>", java.lang.Object.class));
        _jspx_th_3.doStartTag();
        if (_jspx_th_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_3.release();
                return true;
            }
        _jspx_th_3.release();
        return false;
    }

    /**
     * Hidden span whose raw content is the networkError bean's errorMessage. The script copies its
     * innerHTML into the visible networkError span.
     */
    private boolean outputNetworkErrorText(javax.servlet.jsp.tagext.JspTag _jspx_th_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_4 = null;
        _jspx_th_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_4.setPageContext(pageContext);
        _jspx_th_4.setParent((Tag) _jspx_th_0);
        _jspx_th_4.setId("networkErrorText");
        _jspx_th_4.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
        _jspx_th_4.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_4.setValue(cynovik.PageExpressions.value("#{networkError.errorMessage}", java.lang.Object.class));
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
     * Hidden span holding configuringNetworkLink2. The script uses its innerHTML as the text of
     * the link it builds.
     */
    private boolean outputNetworkError2(javax.servlet.jsp.tagext.JspTag _jspx_th_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_5 = null;
        _jspx_th_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_5.setPageContext(pageContext);
        _jspx_th_5.setParent((Tag) _jspx_th_0);
        _jspx_th_5.setId("networkError2");
        _jspx_th_5.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
        _jspx_th_5.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_5.setValue(cynovik.PageExpressions.value("#{networkError.configuringNetworkLink2}", java.lang.Object.class));
        _jspx_th_5.doStartTag();
        if (_jspx_th_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_5.release();
                return true;
            }
        _jspx_th_5.release();
        return false;
    }

    /**
     * Hidden span holding configuringNetworkLink3. The script appends its innerHTML after the
     * link.
     */
    private boolean outputNetworkError3(javax.servlet.jsp.tagext.JspTag _jspx_th_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        pageContext.getOut();
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_6 = null;
        _jspx_th_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_6.setPageContext(pageContext);
        _jspx_th_6.setParent((Tag) _jspx_th_0);
        _jspx_th_6.setId("networkError3");
        _jspx_th_6.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
        _jspx_th_6.setEscape(cynovik.PageExpressions.value("false", boolean.class));
        _jspx_th_6.setValue(cynovik.PageExpressions.value("#{networkError.configuringNetworkLink3}", java.lang.Object.class));
        _jspx_th_6.doStartTag();
        if (_jspx_th_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_6.release();
                return true;
            }
        _jspx_th_6.release();
        return false;
    }

    /**
     * Renders the form styled networkErrorForm. Its body writes the four hidden outputs with
     * whitespace between them and ends with the script, so the spans exist before the script reads
     * them.
     */
    private boolean networkErrorForm(javax.servlet.jsp.tagext.JspTag _jspx_th_0, javax.servlet.jsp.PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
        com.sun.faces.taglib.html_basic.FormTag _jspx_th_7 = null;
        _jspx_th_7 = new com.sun.faces.taglib.html_basic.FormTag();
        _jspx_th_7.setPageContext(pageContext);
        _jspx_th_7.setParent((Tag) _jspx_th_0);
        _jspx_th_7.setStyleClass(cynovik.PageExpressions.value("networkErrorForm", java.lang.String.class));
        int _jspx_eval_7 = _jspx_th_7.doStartTag();
        // When the form start returns SKIP_BODY, no spans and no script are written, only the
        // form's end.
        if (_jspx_eval_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            _jspx_out.write(text5);
            if (outputNetworkErrorImage(_jspx_th_7, pageContext))
                return true;
            _jspx_out.write(text6);
            if (outputNetworkErrorText(_jspx_th_7, pageContext))
                return true;
            _jspx_out.write(text7);
            if (outputNetworkError2(_jspx_th_7, pageContext))
                return true;
            _jspx_out.write(text6);
            if (outputNetworkError3(_jspx_th_7, pageContext))
                return true;
            // The script goes last in the form body, after all four outputs.
            _jspx_out.write(text8);
        }
        if (_jspx_th_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_7.release();
                return true;
            }
        _jspx_th_7.release();
        return false;
    }

    /**
     * Runs the root view tag with no parent and wraps the whole html document as its body.
     */
    private boolean view(javax.servlet.jsp.PageContext pageContext) throws Throwable {
        javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_8 = null;
        _jspx_th_8 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_8.setPageContext(pageContext);
        _jspx_th_8.setParent(null);
        int _jspx_eval_8 = _jspx_th_8.doStartTag();
        if (_jspx_eval_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A start result other than SKIP_BODY or EVAL_BODY_INCLUDE asks for buffering. Output
            // is redirected into a BodyContent given to the tag, and the helpers'
            // pageContext.getOut() calls then return that buffer.
            if (_jspx_eval_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_out = pageContext.pushBody();
                _jspx_th_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_out);
                _jspx_th_8.doInitBody();
            }
            // Writes the body once and repeats it only while doAfterBody returns EVAL_BODY_AGAIN.
            // Each pass loads the bundle, writes the title and renders the form.
            do {
                _jspx_out.write(text2);
                if (loadBundle(_jspx_th_8, pageContext))
                    return true;
                _jspx_out.write(text3);
                if (outputTitle(_jspx_th_8, pageContext))
                    return true;
                _jspx_out.write(text4);
                if (networkErrorForm(_jspx_th_8, pageContext))
                    return true;
                _jspx_out.write(text9);
                int evalDoAfterBody = _jspx_th_8.doAfterBody();
                
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the previous writer, pairing with the pushBody above only when buffering
            // was used.
            if (_jspx_eval_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        // Returns true only when the view's end asks to skip the rest of the page.
        if (_jspx_th_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            {
                _jspx_th_8.release();
                return true;
            }
        _jspx_th_8.release();
        return false;
    }
}
