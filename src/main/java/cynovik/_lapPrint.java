/*
 * Writes the printable licence by driving JSF tag handlers directly. A view tag, whose body is
 * buffered when it asks, holds fixed HTML around two output-text tags, and the request's context
 * path is printed into the stylesheet link. renderText returns true when a tag's doEndTag answers
 * SKIP_PAGE. _jspService then returns at once, leaving only the finally block to release the page
 * context. SkipPageException ends the page quietly; any other error goes to handlePageException.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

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
 * The printable licence that the licence page's Print button opens (lapPrint.jsf): the title and the
 * text of the licence chosen on the licence page, in its language.
 */
public final class _lapPrint extends HttpJspBase {

  private static final char[] STRING_1 = "\n<html>\n<head>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"".toCharArray();
  private static final char[] STRING_2 = "/theme/lap.css\" />\n</head>\n<body>\n".toCharArray();
  private static final char[] STRING_3 = "\n<br/>\n".toCharArray();
  private static final char[] STRING_4 = "\n</body>\n</html>\n".toCharArray();

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    PageContext pageContext = null;
    try {
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, no HTTP session, an 8192-character buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      JspWriter out = pageContext.getOut();
      ViewTag view = new ViewTag();
      view.setPageContext(pageContext);
      view.setParent(null);
      int evalDoStartTag = view.doStartTag();
      if (evalDoStartTag != Tag.SKIP_BODY) {
        // the view buffers its body, so the template text and the components come out in page order
        if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
          BodyContent bodyContent = pageContext.pushBody();
          // Everything written below goes into the view's BodyContent until popBody.
          out = bodyContent;
          view.setBodyContent(bodyContent);
          view.doInitBody();
        }
        out.write(STRING_1);
        out.print(request.getContextPath());
        out.write(STRING_2);
        // The two calls differ only in style class, lapTitle or lapText, and in the bound
        // property.
        if (renderText(view, pageContext, "lapTitle", "#{lapBean.lapMainTitle}")) return;
        out.write(STRING_3);
        if (renderText(view, pageContext, "lapText", "#{lapBean.licenseAgreementText}")) return;
        out.write(STRING_4);
        view.doAfterBody();
        if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) pageContext.popBody();
      }
      view.doEndTag();
      view.release();
    } catch (Throwable ex) {
      // Ends quietly on SkipPageException; handlePageException is skipped when no page context was
      // obtained.
      if (ex instanceof SkipPageException) return;
      if (pageContext != null) pageContext.handlePageException(ex);
    } finally {
      _jspxFactory.releasePageContext(pageContext);
    }
  }

  private boolean renderText(JspTag parent, PageContext pageContext, String style, String value) throws Throwable {
    OutputTextTag text = new OutputTextTag();
    text.setPageContext(pageContext);
    text.setParent((Tag) parent);
    text.setStyleClass(cynovik.PageExpressions.value(style, java.lang.String.class));
    // Escaping is off, so markup in the licence text is kept as markup rather than shown as
    // characters.
    text.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    text.setValue(cynovik.PageExpressions.value(value, java.lang.Object.class));
    text.doStartTag();
    // Only SKIP_PAGE from the end counts; the start result is ignored since output text has no
    // body.
    boolean skip = text.doEndTag() == Tag.SKIP_PAGE;
    text.release();
    return skip;
  }
}
