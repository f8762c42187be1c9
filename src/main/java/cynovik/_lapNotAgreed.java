/*
 * Writes the licence-decline page by driving the JSF tag handlers directly. _jspService opens the
 * page context, starts the view and writes the HTML head and tail around the form. Each render
 * method sets one handler's page context and parent, runs its start and end, and releases it. A
 * render method returns true when a handler's doEndTag answers SKIP_PAGE. Every caller then
 * returns at once, so nothing after that point is written.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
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
 * The page shown when the licence is declined (outcome "disagree"): the decline text and, while
 * lapBean.showDeclineConfirmation holds, the question whether to shut the appliance down, with Yes
 * (lapBean.terminateAction) and No (lapBean.returnFromDisagreeAction, back to the licence).
 */
public final class _lapNotAgreed extends HttpJspBase {

  /**
   * Template text around the form. The request's context path is printed between STRING_2 and
   * STRING_3, so the stylesheet resolves to /theme/lap.css under the application's root.
   */
  private static final char[] STRING_2 = "\n<html>\n<head>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"".toCharArray();
  private static final char[] STRING_3 = "/theme/lap.css\" />\n</head>\n<body>\n".toCharArray();
  private static final char[] STRING_4 = "\n<br/><br/>\n".toCharArray();
  private static final char[] STRING_5 = "&nbsp;".toCharArray();
  private static final char[] STRING_6 = "\n</body>\n</html>\n".toCharArray();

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
          // From here on, out is the pushed BodyContent, so the head, the form and the closing
          // tags all land in the view's buffer. The popBody below hands the page writer back, and
          // only in this buffered case.
          BodyContent bodyContent = pageContext.pushBody();
          out = bodyContent;
          view.setBodyContent(bodyContent);
          view.doInitBody();
        }
        out.write(STRING_2);
        out.print(request.getContextPath());
        out.write(STRING_3);
        // On true the method returns without doAfterBody, popBody, doEndTag or the view's release;
        // only the finally block still runs.
        if (renderForm(view, pageContext)) return;
        out.write(STRING_6);
        view.doAfterBody();
        if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) pageContext.popBody();
      }
      view.doEndTag();
      view.release();
    } catch (Throwable ex) {
      // A SkipPageException just ends the page. Any other error goes to handlePageException, which
      // needs the page context and so is skipped when getPageContext itself failed.
      if (ex instanceof SkipPageException) return;
      if (pageContext != null) pageContext.handlePageException(ex);
    } finally {
      _jspxFactory.releasePageContext(pageContext);
    }
  }

  private boolean renderForm(JspTag parent, PageContext pageContext) throws Throwable {
    // Fetched after the view pushed its body, so in the buffered case the separators below go into
    // the view's BodyContent.
    JspWriter out = pageContext.getOut();
    FormTag form = new FormTag();
    form.setPageContext(pageContext);
    form.setParent((Tag) parent);
    // setStyleClass takes a ValueExpression here; the literal lapForm simply evaluates to itself.
    form.setStyleClass(cynovik.PageExpressions.value("lapForm", java.lang.String.class));
    // The body runs once, with no doAfterBody loop, and a true from any child is passed straight
    // up to the caller.
    if (form.doStartTag() != Tag.SKIP_BODY) {
      if (renderText(form, pageContext, "#{lapBean.lapNotAgreedDecline}")) return true;
      out.write(STRING_4);
      if (renderText(form, pageContext, "#{lapBean.lapNotAgreedInstructions}")) return true;
      out.write(STRING_4);
      if (renderConfirmation(form, pageContext)) return true;
    }
    // Only SKIP_PAGE from the form's own end is reported as true; any other end result lets the
    // page continue.
    boolean skip = form.doEndTag() == Tag.SKIP_PAGE;
    form.release();
    return skip;
  }

  /** Shown until the shutdown is started: the question and the Yes and No buttons. */
  private boolean renderConfirmation(JspTag parent, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    PanelGroupTag group = new PanelGroupTag();
    group.setPageContext(pageContext);
    group.setParent((Tag) parent);
    group.setId("declineConfirmation");
    group.setRendered(cynovik.PageExpressions.value("#{lapBean.showDeclineConfirmation}", boolean.class));
    if (group.doStartTag() != Tag.SKIP_BODY) {
      if (renderText(group, pageContext, "#{lapBean.lapNotAgreedReally}")) return true;
      out.write(STRING_4);
      if (renderButton(group, pageContext, "#{lapBean.lapNotAgreedYes}", "#{lapBean.terminateAction}")) return true;
      // A non-breaking space keeps Yes and No apart on the same line.
      out.write(STRING_5);
      if (renderButton(group, pageContext, "#{lapBean.lapNotAgreedNo}", "#{lapBean.returnFromDisagreeAction}")) return true;
    }
    boolean skip = group.doEndTag() == Tag.SKIP_PAGE;
    group.release();
    return skip;
  }

  private boolean renderText(JspTag parent, PageContext pageContext, String value) throws Throwable {
    OutputTextTag text = new OutputTextTag();
    text.setPageContext(pageContext);
    text.setParent((Tag) parent);
    text.setStyleClass(cynovik.PageExpressions.value("lapParagraph", java.lang.String.class));
    // Escaping is off, so any HTML markup in the bean's texts reaches the browser as markup.
    text.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    text.setValue(cynovik.PageExpressions.value(value, java.lang.Object.class));
    // The start result is ignored because output text has no body here; only the end can stop the
    // page.
    text.doStartTag();
    boolean skip = text.doEndTag() == Tag.SKIP_PAGE;
    text.release();
    return skip;
  }

  private boolean renderButton(JspTag parent, PageContext pageContext, String value, String action) throws Throwable {
    CommandExButtonTag button = new CommandExButtonTag();
    button.setPageContext(pageContext);
    button.setParent((Tag) parent);
    // Unlike the form and the output text, this handler's setters take plain strings, so the label
    // and the action go in as their #{...} text without PageExpressions.
    button.setValue(value);
    button.setAction(action);
    button.setStyleClass("buttons");
    button.setType("submit");
    button.doStartTag();
    boolean skip = button.doEndTag() == Tag.SKIP_PAGE;
    button.release();
    return skip;
  }
}
