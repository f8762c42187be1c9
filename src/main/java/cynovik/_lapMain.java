/*
 * Renders a license page as a JSP page servlet. The page's JSF view holds a three-column grid: a
 * header with the title and instructions, a column of agreement links, a spacer column, a column
 * with a language menu and the agreement text, and a footer row of agree, disagree and print
 * buttons. _jspService writes the stylesheet link and then calls renderView. From there, one
 * private render method per tag descends through the tree; each method wires its tag to the page
 * context and parent, sets attributes, and runs the doStartTag, body, doEndTag and release cycle.
 * All methods write through the PageContext's current writer and pass a true result straight back
 * up, which ends the whole render. Labels, text and actions are bound to lapBean expressions.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.JspPanelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.FacetTag;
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
 * Each tag handler is created inside a render method and released there, and no static field is
 * written after class initialization, so requests share no per-request data through fields of this
 * instance.
 */
public final class _lapMain extends HttpJspBase implements JspClassInformation {

  public _lapMain()
  {
  }

  /**
   * No code in this class assigns it, so getDependants returns null.
   */
  private static String[] dependants;

  /*
  *   Returns the resources this page depends on.
  */
  public String[] getDependants() 
  {
    return dependants;
  }
  
  /**
   * Reported by getVersionInformation; this class fixes it at "unknown" and never changes it.
   */
  private static String classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile; set to false here and not changed anywhere in this class.
   */
  private static boolean isDebugClassFile = false;

  /*
  *   Returns the version information for this class.
  */
  public String getVersionInformation() 
  {
	 return classVersion;
  }

  /*
  *   Returns true if the class file contains debugging information.
  */
  public boolean isDebugClassFile()
  {
    return isDebugClassFile;
  }


  /**
   * Template text is held as char arrays built once at class load, so each write hands over a
   * ready array. Chunks such as STRING_2, STRING_8, STRING_10 and STRING_15 are reused wherever
   * the same newline-and-tab indentation recurs, so changing one of them changes spacing in
   * several places.
   */
  private static final char[] STRING_1 = "\n\n".toCharArray();;
  private static final char[] STRING_2 = "\n".toCharArray();;
  /**
   * STRING_3 and STRING_4 bracket the context path printed in _jspService, so the stylesheet href
   * is the context path followed by /theme/lap.css.
   */
  private static final char[] STRING_3 = "\n<link rel=\"stylesheet\" type=\"text/css\" href=\"".toCharArray();;
  private static final char[] STRING_4 = "/theme/lap.css\" />\n\n".toCharArray();;
  /**
   * STRING_5 opens the html, head and title elements and STRING_6 closes title and head and opens
   * body, so renderTitleText's output, written between them, becomes the document title.
   */
  private static final char[] STRING_5 = "\n\n<html xmlns=\"http://www.w3.org/1999/xhtml\" lang=\"en-US\" xml:lang=\"en-US\">\n<head>\n<title>".toCharArray();;
  private static final char[] STRING_6 = "</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\" />\n</head>\n<body>\n\t".toCharArray();;
  private static final char[] STRING_7 = "\n\t\t".toCharArray();;
  private static final char[] STRING_8 = "\n\t\t\t".toCharArray();;
  private static final char[] STRING_9 = "<!-- HEADER -->".toCharArray();;
  private static final char[] STRING_10 = "\n\t\t\t\t".toCharArray();;
  private static final char[] STRING_11 = "<!-- BODY -->".toCharArray();;
  private static final char[] STRING_12 = "\n\t\t\t\t<br/>\n\t\t\t\t<div id=\"licenseSelectionDiv\" class=\"lsDiv\">\n\t\t\t\t\t".toCharArray();;
  private static final char[] STRING_13 = "\n\t\t\t\t\t<br/>\n\t\t\t\t\t".toCharArray();;
  private static final char[] STRING_14 = "\n\t\t\t\t\t\t".toCharArray();;
  private static final char[] STRING_15 = "\n\t\t\t\t\t".toCharArray();;
  private static final char[] STRING_16 = "\n\t\t\t\t\t<br/><br/>\n\t\t\t\t\t".toCharArray();;
  private static final char[] STRING_17 = "\n\t\t\t\t</div>\n\t    \t".toCharArray();;
  /**
   * Three non-breaking spaces; this is the whole body of the grid's middle spacer column.
   */
  private static final char[] STRING_18 = "&nbsp;&nbsp;&nbsp;".toCharArray();;
  private static final char[] STRING_19 = "\n\t    \t\t".toCharArray();;
  private static final char[] STRING_20 = "\n\t\t\t\t<br/><br/>\n\t\t\t\t".toCharArray();;
  private static final char[] STRING_21 = "\n\t\t\t\t<div id=\"EULA\" class=\"laDiv\">\n\t\t\t\t\t".toCharArray();;
  private static final char[] STRING_22 = "\n\t\t\t\t</div>\n\t\t\t".toCharArray();;
  private static final char[] STRING_23 = "\n\t\t\t\n\t\t\t".toCharArray();;
  private static final char[] STRING_24 = "<!-- FOOTER -->".toCharArray();;
  private static final char[] STRING_25 = "\t\t\n\t\t\t".toCharArray();;
  /**
   * STRING_26 is one non-breaking space for the small button spacer and STRING_27 is five for the
   * large one, so the gap before the print button is wider than the gap between agree and
   * disagree.
   */
  private static final char[] STRING_26 = "&nbsp;".toCharArray();;
  private static final char[] STRING_27 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;".toCharArray();;
  private static final char[] STRING_28 = "\n\t".toCharArray();;
  /**
   * Closes body and html; renderView writes it as the last chunk of the view body.
   */
  private static final char[] STRING_29 = "\n</body>\n</html>\n".toCharArray();;
  private static ProtectedFunctionMapper _jspx_fnmap_0 = null;



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    // These are declared before the try so the catch and finally blocks can see whichever of them
    // were set before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // _jspx_out keeps the writer the page context started with, even if body content is pushed
    // later, so the error path clears the top-level buffer.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer are obtained, because the
      // charset must be fixed before the first write for it to apply to the response.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, no session required, an 8192-character buffer and
      // autoflush on. With autoflush on, output is flushed to the client each time the buffer
      // fills, instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      		null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      // Template text that comes before the view, namely blank lines and then the stylesheet link,
      // is written straight to the response writer before any JSF tag runs.
      out.write(STRING_1);
      out.write(STRING_2);
      out.write(STRING_2);
      out.write(STRING_1);
      out.write(STRING_3);
      // Example: with context path /app, the link reads href="/app/theme/lap.css".
      out.print(request.getContextPath());
      out.write(STRING_4);
      // True means some tag's doEndTag returned SKIP_PAGE. Returning here ends the render, and the
      // finally block still releases the page context.
      if (renderView(pageContext)) return;
    } catch (Throwable ex) {
      // SkipPageException signals an early end of the page, not an error, so the method returns
      // without clearing output and without calling the page's error handling.
      if (ex instanceof SkipPageException) 
      {
      	// The WebSphere subtype can print its stack trace, but only when tracing is on.
      	if (ex instanceof WsSkipPageException) {
      		// printStackTrace on skip page only if trace enabled
          	((WsSkipPageException) ex).printStackTraceIfTraceEnabled();
      	}
      	return;
      }
      // For any other failure, buffered output that has not been flushed is discarded so that the
      // error handling does not follow a half-written page. A buffer size of zero means unbuffered
      // output, which cannot be cleared, so the call is skipped.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0) 
        _jspx_out.clearBuffer();
      // handlePageException takes over reporting. If the failure happened before getPageContext
      // returned, pageContext is null and no handler is called here.
      if (pageContext != null) pageContext.handlePageException(ex);
    } finally {
      // Runs on every exit path: normal completion, the early return after renderView, a skip, or
      // a failure.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }


  // Each render method returns true when the tag asked to skip the rest of the page.
  private boolean renderView(PageContext pageContext)
      throws Throwable
  {
  	// If the view tag asks for buffered body content, out is switched to the pushed BodyContent.
  	// The template text below then goes into the same buffer that the child methods reach through
  	// pageContext.getOut(), because pushBody also changes the page context's current writer.
  	JspWriter out = pageContext.getOut();
  	ViewTag _jspx_th_f_view_0 = new ViewTag();
  	_jspx_th_f_view_0.setPageContext(pageContext);
  	// The view is the root tag, so its parent is null. Every other render method receives its
  	// enclosing tag as parent, which is how a nested JSF tag finds the component it belongs to.
  	_jspx_th_f_view_0.setParent(null);
  	int  evalDoStartTag = _jspx_th_f_view_0.doStartTag();
  	// doStartTag chooses one of three paths. SKIP_BODY omits the body. EVAL_BODY_INCLUDE writes
  	// the body straight through. Any other value means buffered evaluation, which pushes a
  	// BodyContent and calls doInitBody first.
  	if (evalDoStartTag != Tag.SKIP_BODY) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();
  			out = _jspx_bodyContent;
  			_jspx_th_f_view_0.setBodyContent(_jspx_bodyContent);
  			_jspx_th_f_view_0.doInitBody();
  		}
      	// The body is written at least once and repeated while doAfterBody returns
      	// EVAL_BODY_AGAIN. Each pass emits everything from the bundle load to the closing html
      	// tag.
      	do {
      		out.write(STRING_2);
      		// The bundle is loaded before the title and form, so expressions evaluated later in
      		// the view can refer to the MRI variable it sets.
      		if (renderLoadBundle(_jspx_th_f_view_0,pageContext)) return true;
      		out.write(STRING_5);
      		if (renderTitleText(_jspx_th_f_view_0,pageContext)) return true;
      		out.write(STRING_6);
      		if (renderLicenseForm(_jspx_th_f_view_0,pageContext)) return true;
      		out.write(STRING_29);
      	} while (_jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		// This uses the same test as the pushBody above, so the writer stack is popped only when
  		// it was pushed, and the previous writer becomes current again.
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	// doEndTag is called even when the body was skipped. SKIP_PAGE is reported upward as true
  	// after the handler is released.
  	if (_jspx_th_f_view_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_f_view_0.release(); 
  		return true;	
  	}
  	_jspx_th_f_view_0.release();
  	return false;
  }

  private boolean renderLoadBundle(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	LoadBundleTag _jspx_th_jsf_loadBundle_0;
  	_jspx_th_jsf_loadBundle_0 = new LoadBundleTag();
  	_jspx_th_jsf_loadBundle_0.setPageContext(pageContext);
  	_jspx_th_jsf_loadBundle_0.setParent((Tag)parent);
  	// The basename string is passed through PageExpressions.value with String as the target type,
  	// and the result names the bundle. setVar then exposes the bundle under the name MRI.
  	_jspx_th_jsf_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.lap.mri.LAPResources", java.lang.String.class));
  	_jspx_th_jsf_loadBundle_0.setVar("MRI");
  	// The tag has no body on this page, so doStartTag's result is not checked. Only doEndTag's
  	// answer decides whether rendering continues.
  	_jspx_th_jsf_loadBundle_0.doStartTag();
  	if (_jspx_th_jsf_loadBundle_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_jsf_loadBundle_0.release(); 
  		return true;
  	}
  	_jspx_th_jsf_loadBundle_0.release();
  	return false;
  }
  private boolean renderTitleText(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_0;
  	_jspx_th_h_outputText_0 = new OutputTextTag();
  	_jspx_th_h_outputText_0.setPageContext(pageContext);
  	_jspx_th_h_outputText_0.setParent((Tag)parent);
  	// Escaping is off, so markup in lapMainTitle is written as is inside the title element. The
  	// same expression is rendered again in the page body by renderLicenseTitle.
  	_jspx_th_h_outputText_0.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	// The target type is Object because outputText accepts any value and turns it into text when
  	// it renders.
  	_jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainTitle}", java.lang.Object.class));
  	_jspx_th_h_outputText_0.doStartTag();
  	if (_jspx_th_h_outputText_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_0.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_0.release();
  	return false;
  }
  private boolean renderLicenseTitle(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_1;
  	_jspx_th_h_outputText_1 = new OutputTextTag();
  	_jspx_th_h_outputText_1.setPageContext(pageContext);
  	_jspx_th_h_outputText_1.setParent((Tag)parent);
  	// This is the same value as the document title, shown here in the page body. Unlike
  	// renderTitleText it carries the lapTitle style class, so the text is wrapped in an element
  	// that has that class.
  	_jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("lapTitle", java.lang.String.class));
  	_jspx_th_h_outputText_1.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	_jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainTitle}", java.lang.Object.class));
  	_jspx_th_h_outputText_1.doStartTag();
  	if (_jspx_th_h_outputText_1.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_1.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_1.release();
  	return false;
  }
  private boolean renderInstructions(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_2;
  	_jspx_th_h_outputText_2 = new OutputTextTag();
  	_jspx_th_h_outputText_2.setPageContext(pageContext);
  	_jspx_th_h_outputText_2.setParent((Tag)parent);
  	_jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("lapParagraph", java.lang.String.class));
  	_jspx_th_h_outputText_2.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	// The instructions come from lapMainInstructions with escaping off, so HTML held in that
  	// property reaches the page unchanged. The element is styled with lapParagraph.
  	_jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainInstructions}", java.lang.Object.class));
  	_jspx_th_h_outputText_2.doStartTag();
  	if (_jspx_th_h_outputText_2.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_2.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_2.release();
  	return false;
  }
  private boolean renderLicenseTitlePanel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	PanelGroupTag _jspx_th_h_panelGroup_0;
  	_jspx_th_h_panelGroup_0 = new PanelGroupTag();
  	_jspx_th_h_panelGroup_0.setPageContext(pageContext);
  	_jspx_th_h_panelGroup_0.setParent((Tag)parent);
  	// The fixed id keeps this group's client id the same on every request instead of being
  	// assigned automatically.
  	_jspx_th_h_panelGroup_0.setId("licenseTitlePanelGroup");
  	// A panel group's body is written once, straight to the writer current at entry. There is no
  	// pushed body and no doAfterBody loop here, so the title and the instructions are its two
  	// children, in that order.
  	if (_jspx_th_h_panelGroup_0.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_10);
  		if (renderLicenseTitle(_jspx_th_h_panelGroup_0,pageContext)) return true;
  		out.write(STRING_10);
  		if (renderInstructions(_jspx_th_h_panelGroup_0,pageContext)) return true;
  		out.write(STRING_8);
  	}
  	if (_jspx_th_h_panelGroup_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_panelGroup_0.release(); 
  		return true;
  	}
  	_jspx_th_h_panelGroup_0.release();
  	return false;
  }
  private boolean renderHeaderFacet(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	FacetTag _jspx_th_f_facet_0;
  	_jspx_th_f_facet_0 = new FacetTag();
  	_jspx_th_f_facet_0.setPageContext(pageContext);
  	_jspx_th_f_facet_0.setParent((Tag)parent);
  	// The name header places the enclosed panel group in the grid's header facet rather than among
  	// its cells, so it renders once above the three columns.
  	_jspx_th_f_facet_0.setName("header");
  	int  evalDoStartTag = _jspx_th_f_facet_0.doStartTag();
  	// Unlike the view, this facet body is never buffered, and out stays the writer current at
  	// entry. The loop repeats the body only while doAfterBody returns EVAL_BODY_AGAIN and breaks
  	// on any other value.
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		do {
  			out.write(STRING_8);
  			if (renderLicenseTitlePanel(_jspx_th_f_facet_0,pageContext)) return true;
  			out.write(STRING_8);
  			if (_jspx_th_f_facet_0.doAfterBody()!=BodyTag.EVAL_BODY_AGAIN) break;
  		}while (true);
  	}
  	if (_jspx_th_f_facet_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_f_facet_0.release(); 
  		return true;
  	}
  	_jspx_th_f_facet_0.release();
  	return false;
  }
  private boolean renderAgreementsHeading(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_3;
  	_jspx_th_h_outputText_3 = new OutputTextTag();
  	_jspx_th_h_outputText_3.setPageContext(pageContext);
  	_jspx_th_h_outputText_3.setParent((Tag)parent);
  	_jspx_th_h_outputText_3.setStyleClass(cynovik.PageExpressions.value("lapText", java.lang.String.class));
  	_jspx_th_h_outputText_3.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	// The colon after the closing brace is part of the value string, outside the expression.
  	// Escaping is off, so markup in lapMainAgreements is written unchanged.
  	_jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainAgreements}:", java.lang.Object.class));
  	_jspx_th_h_outputText_3.doStartTag();
  	if (_jspx_th_h_outputText_3.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_3.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_3.release();
  	return false;
  }
  private boolean renderIbmProgramsHeading(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_4;
  	_jspx_th_h_outputText_4 = new OutputTextTag();
  	_jspx_th_h_outputText_4.setPageContext(pageContext);
  	_jspx_th_h_outputText_4.setParent((Tag)parent);
  	_jspx_th_h_outputText_4.setStyleClass(cynovik.PageExpressions.value("lapText", java.lang.String.class));
  	_jspx_th_h_outputText_4.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	// This heading sits above the two command links. Like the other section labels it is styled
  	// lapText, left unescaped, and followed by a literal colon.
  	_jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainIBMPrograms}:", java.lang.Object.class));
  	_jspx_th_h_outputText_4.doStartTag();
  	if (_jspx_th_h_outputText_4.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_4.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_4.release();
  	return false;
  }
  private boolean renderProgramLicense(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_5;
  	_jspx_th_h_outputText_5 = new OutputTextTag();
  	_jspx_th_h_outputText_5.setPageContext(pageContext);
  	_jspx_th_h_outputText_5.setParent((Tag)parent);
  	// No escape attribute is set here, so the tag's default escaping applies to
  	// lapMainProgramLicense, unlike the unescaped headings around it.
  	_jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainProgramLicense}", java.lang.Object.class));
  	_jspx_th_h_outputText_5.doStartTag();
  	if (_jspx_th_h_outputText_5.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_5.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_5.release();
  	return false;
  }
  private boolean renderIpLaLink(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	CommandLinkTag _jspx_th_h_commandLink_0;
  	_jspx_th_h_commandLink_0 = new CommandLinkTag();
  	_jspx_th_h_commandLink_0.setPageContext(pageContext);
  	_jspx_th_h_commandLink_0.setParent((Tag)parent);
  	_jspx_th_h_commandLink_0.setStyleClass(cynovik.PageExpressions.value("lapTextLink", java.lang.String.class));
  	// The fixed id IPLALink keeps the link's client id stable. The action string goes to
  	// PageExpressions.method with Object as the expected return type, and the result is bound as
  	// the link's action.
  	_jspx_th_h_commandLink_0.setId("IPLALink");
  	_jspx_th_h_commandLink_0.setAction(cynovik.PageExpressions.method("#{lapBean.printIBMAction}", java.lang.Object.class));
  	int  evalDoStartTag = _jspx_th_h_commandLink_0.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		// If the link requests buffered evaluation, its nested text is captured into a BodyContent
  		// that the link tag can read. Otherwise the text is included directly in the current
  		// writer.
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_h_commandLink_0.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_h_commandLink_0.doInitBody();		
  		}
  		do {
  			out.write(STRING_14);
  			// The link's visible label is the nested outputText, written between the STRING_14 and
  			// STRING_15 indentation.
  			if (renderProgramLicense(_jspx_th_h_commandLink_0,pageContext)) return true;
  			out.write(STRING_15);
  		} while (_jspx_th_h_commandLink_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_h_commandLink_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_commandLink_0.release(); 
  		return true;
  	}
  	_jspx_th_h_commandLink_0.release();
  	return false;
  }
  /**
   * The three &nbsp; entities in front of the expression are part of the value. They indent the
   * text and survive only because escaping is off.
   */
  private boolean renderSeparatelyLicensedCode(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_6;
  	_jspx_th_h_outputText_6 = new OutputTextTag();
  	_jspx_th_h_outputText_6.setPageContext(pageContext);
  	_jspx_th_h_outputText_6.setParent((Tag)parent);
  	_jspx_th_h_outputText_6.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	_jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;#{lapBean.lapMainSeparatelyLicensedCode}", java.lang.Object.class));
  	_jspx_th_h_outputText_6.doStartTag();
  	if (_jspx_th_h_outputText_6.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_6.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_6.release();
  	return false;
  }
  private boolean renderNonIbmLink(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	CommandLinkTag _jspx_th_h_commandLink_1;
  	_jspx_th_h_commandLink_1 = new CommandLinkTag();
  	_jspx_th_h_commandLink_1.setPageContext(pageContext);
  	_jspx_th_h_commandLink_1.setParent((Tag)parent);
  	_jspx_th_h_commandLink_1.setStyleClass(cynovik.PageExpressions.value("lapTextLink", java.lang.String.class));
  	_jspx_th_h_commandLink_1.setId("nonIBMLink");
  	// This is the second link under the programs heading. It has the same structure as
  	// renderIpLaLink but uses id nonIBMLink, the action printNonIBMAction, and nested text from
  	// renderSeparatelyLicensedCode.
  	_jspx_th_h_commandLink_1.setAction(cynovik.PageExpressions.method("#{lapBean.printNonIBMAction}", java.lang.Object.class));
  	int  evalDoStartTag = _jspx_th_h_commandLink_1.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_h_commandLink_1.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_h_commandLink_1.doInitBody();		
  		}
  		do {
  			out.write(STRING_14);
  			if (renderSeparatelyLicensedCode(_jspx_th_h_commandLink_1,pageContext)) return true;
  			out.write(STRING_15);
  		} while (_jspx_th_h_commandLink_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_h_commandLink_1.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_commandLink_1.release(); 
  		return true;
  	}
  	_jspx_th_h_commandLink_1.release();
  	return false;
  }
  private boolean renderThirdPartyLicensesHeading(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_7;
  	_jspx_th_h_outputText_7 = new OutputTextTag();
  	_jspx_th_h_outputText_7.setPageContext(pageContext);
  	_jspx_th_h_outputText_7.setParent((Tag)parent);
  	_jspx_th_h_outputText_7.setStyleClass(cynovik.PageExpressions.value("lapText", java.lang.String.class));
  	_jspx_th_h_outputText_7.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	// Heading for the third-party section. In renderAgreementsPanel, STRING_16 is written just
  	// before it and adds two line breaks to separate it from the links above.
  	_jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainThirdPartyLicenses}:", java.lang.Object.class));
  	_jspx_th_h_outputText_7.doStartTag();
  	if (_jspx_th_h_outputText_7.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_7.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_7.release();
  	return false;
  }
  private boolean renderRhevhLicense(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_8;
  	_jspx_th_h_outputText_8 = new OutputTextTag();
  	_jspx_th_h_outputText_8.setPageContext(pageContext);
  	_jspx_th_h_outputText_8.setParent((Tag)parent);
  	// As in renderProgramLicense, escaping is left at its default, so this link label is written
  	// escaped.
  	_jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainRhevhLicense}", java.lang.Object.class));
  	_jspx_th_h_outputText_8.doStartTag();
  	if (_jspx_th_h_outputText_8.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_8.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_8.release();
  	return false;
  }
  private boolean renderRhevhLink(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	CommandLinkTag _jspx_th_h_commandLink_2;
  	_jspx_th_h_commandLink_2 = new CommandLinkTag();
  	_jspx_th_h_commandLink_2.setPageContext(pageContext);
  	_jspx_th_h_commandLink_2.setParent((Tag)parent);
  	_jspx_th_h_commandLink_2.setStyleClass(cynovik.PageExpressions.value("lapTextLink", java.lang.String.class));
  	_jspx_th_h_commandLink_2.setId("rhevhLink");
  	// The only link in the third-party section, with id rhevhLink and an action bound to
  	// printRHEVHAction.
  	_jspx_th_h_commandLink_2.setAction(cynovik.PageExpressions.method("#{lapBean.printRHEVHAction}", java.lang.Object.class));
  	int  evalDoStartTag = _jspx_th_h_commandLink_2.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_h_commandLink_2.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_h_commandLink_2.doInitBody();		
  		}
  		do {
  			out.write(STRING_14);
  			if (renderRhevhLicense(_jspx_th_h_commandLink_2,pageContext)) return true;
  			out.write(STRING_15);
  		} while (_jspx_th_h_commandLink_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_h_commandLink_2.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_commandLink_2.release(); 
  		return true;
  	}
  	_jspx_th_h_commandLink_2.release();
  	return false;
  }
  private boolean renderAgreementsPanel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	JspPanelTag _jspx_th_hx_jspPanel_0;
  	_jspx_th_hx_jspPanel_0 = new JspPanelTag();
  	_jspx_th_hx_jspPanel_0.setPageContext(pageContext);
  	_jspx_th_hx_jspPanel_0.setParent((Tag)parent);
  	// The panel's body lays out the selection column. It writes the agreements heading, then a div
  	// with id licenseSelectionDiv that is opened by STRING_12 and closed by STRING_17. The div
  	// holds the programs heading, two links, and the third-party heading and link.
  	int  evalDoStartTag = _jspx_th_hx_jspPanel_0.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_hx_jspPanel_0.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_hx_jspPanel_0.doInitBody();		
  		}
  		do {
  			out.write(STRING_10);
  			// Each child is written between template chunks: STRING_13 adds one line break between
  			// siblings and STRING_16 a double break. A true from any child returns at once, so
  			// nothing after it in this body is written.
  			if (renderAgreementsHeading(_jspx_th_hx_jspPanel_0,pageContext)) return true;
  			out.write(STRING_12);
  			if (renderIbmProgramsHeading(_jspx_th_hx_jspPanel_0,pageContext)) return true;
  			out.write(STRING_13);
  			if (renderIpLaLink(_jspx_th_hx_jspPanel_0,pageContext)) return true;
  			out.write(STRING_13);
  			if (renderNonIbmLink(_jspx_th_hx_jspPanel_0,pageContext)) return true;
  			out.write(STRING_16);
  			if (renderThirdPartyLicensesHeading(_jspx_th_hx_jspPanel_0,pageContext)) return true;
  			out.write(STRING_13);
  			if (renderRhevhLink(_jspx_th_hx_jspPanel_0,pageContext)) return true;
  			// STRING_17 closes licenseSelectionDiv. It has to stay after the last child so that
  			// the div encloses all of them.
  			out.write(STRING_17);
  		} while (_jspx_th_hx_jspPanel_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_hx_jspPanel_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_jspPanel_0.release(); 
  		return true;
  	}
  	_jspx_th_hx_jspPanel_0.release();
  	return false;
  }
  private boolean renderGridSpacerPanel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	JspPanelTag _jspx_th_hx_jspPanel_1;
  	_jspx_th_hx_jspPanel_1 = new JspPanelTag();
  	_jspx_th_hx_jspPanel_1.setPageContext(pageContext);
  	_jspx_th_hx_jspPanel_1.setParent((Tag)parent);
  	int  evalDoStartTag = _jspx_th_hx_jspPanel_1.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_hx_jspPanel_1.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_hx_jspPanel_1.doInitBody();		
  		}
  		do {
  			// The body is only the three non-breaking spaces of STRING_18, repeated for as long as
  			// doAfterBody returns EVAL_BODY_AGAIN.
  			out.write(STRING_18);
  		} while (_jspx_th_hx_jspPanel_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_hx_jspPanel_1.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_jspPanel_1.release(); 
  		return true;
  	}
  	_jspx_th_hx_jspPanel_1.release();
  	return false;
  }
  private boolean renderSelectionPanelGroup(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	PanelGroupTag _jspx_th_h_panelGroup_1;
  	_jspx_th_h_panelGroup_1 = new PanelGroupTag();
  	_jspx_th_h_panelGroup_1.setPageContext(pageContext);
  	_jspx_th_h_panelGroup_1.setParent((Tag)parent);
  	_jspx_th_h_panelGroup_1.setId("licenseSelectionPanelGroup");
  	// The inline style aligns this column to the bottom of its grid cell and adds 15 pixels of
  	// right padding before the next column.
  	_jspx_th_h_panelGroup_1.setStyle(cynovik.PageExpressions.value("vertical-align:bottom;padding-right:15px;", java.lang.String.class));
  	// The group body is written once, and the agreements panel is its only child.
  	if (_jspx_th_h_panelGroup_1.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_8);
  		if (renderAgreementsPanel(_jspx_th_h_panelGroup_1,pageContext)) return true;
  		out.write(STRING_8);
  	}
  	if (_jspx_th_h_panelGroup_1.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_panelGroup_1.release(); 
  		return true;
  	}
  	_jspx_th_h_panelGroup_1.release();
  	return false;
  }
  private boolean renderLanguageLabel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_9;
  	_jspx_th_h_outputText_9 = new OutputTextTag();
  	_jspx_th_h_outputText_9.setPageContext(pageContext);
  	_jspx_th_h_outputText_9.setParent((Tag)parent);
  	_jspx_th_h_outputText_9.setStyleClass(cynovik.PageExpressions.value("lapText", java.lang.String.class));
  	// No escape attribute is set, so default escaping applies to the language label. The colon
  	// after the closing brace is literal text.
  	_jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainLanguage}:", java.lang.Object.class));
  	_jspx_th_h_outputText_9.doStartTag();
  	if (_jspx_th_h_outputText_9.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_9.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_9.release();
  	return false;
  }
  private boolean renderLanguageItems(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	SelectItemsTag _jspx_th_f_selectItems_0;
  	_jspx_th_f_selectItems_0 = new SelectItemsTag();
  	_jspx_th_f_selectItems_0.setPageContext(pageContext);
  	_jspx_th_f_selectItems_0.setParent((Tag)parent);
  	// The menu's options come from lapMainLanguageItems. The tag has to sit inside the menu, which
  	// is why renderLanguageMenu passes itself as the parent.
  	_jspx_th_f_selectItems_0.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainLanguageItems}", java.lang.Object.class));
  	_jspx_th_f_selectItems_0.doStartTag();
  	if (_jspx_th_f_selectItems_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_f_selectItems_0.release(); 
  		return true;
  	}
  	_jspx_th_f_selectItems_0.release();
  	return false;
  }
  private boolean renderLanguageMenu(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	SelectOneMenuTag _jspx_th_h_selectOneMenu_0;
  	_jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
  	_jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
  	_jspx_th_h_selectOneMenu_0.setParent((Tag)parent);
  	_jspx_th_h_selectOneMenu_0.setId("licenseLanguage");
  	// The onchange script submits the enclosing form as soon as another language is picked, so the
  	// change is posted without pressing a button.
  	_jspx_th_h_selectOneMenu_0.setOnchange(cynovik.PageExpressions.value("this.form.submit();", java.lang.String.class));
  	// The current selection is read from selectedLanguage, and on submit the chosen value is
  	// written back to it. When the value differs from the previous one, selectedLanguageChanged
  	// receives a ValueChangeEvent; the listener is declared with a void return and that single
  	// parameter.
  	_jspx_th_h_selectOneMenu_0.setValue(cynovik.PageExpressions.value("#{lapBean.selectedLanguage}", java.lang.Object.class));
  	_jspx_th_h_selectOneMenu_0.setValueChangeListener(cynovik.PageExpressions.method("#{lapBean.selectedLanguageChanged}", void.class, javax.faces.event.ValueChangeEvent.class));
  	// The select items are the menu's only child and are written between the STRING_15 and
  	// STRING_19 indentation.
  	if (_jspx_th_h_selectOneMenu_0.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_15);
  		if (renderLanguageItems(_jspx_th_h_selectOneMenu_0,pageContext)) return true;
  		out.write(STRING_19);
  	}
  	if (_jspx_th_h_selectOneMenu_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_selectOneMenu_0.release(); 
  		return true;
  	}
  	_jspx_th_h_selectOneMenu_0.release();
  	return false;
  }
  private boolean renderAgreementTextLabel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_10;
  	_jspx_th_h_outputText_10 = new OutputTextTag();
  	_jspx_th_h_outputText_10.setPageContext(pageContext);
  	_jspx_th_h_outputText_10.setParent((Tag)parent);
  	_jspx_th_h_outputText_10.setStyleClass(cynovik.PageExpressions.value("lapText", java.lang.String.class));
  	_jspx_th_h_outputText_10.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	// The label above the agreement text. Escaping is off and a literal colon follows the
  	// expression, as in the other section headings.
  	_jspx_th_h_outputText_10.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainAgreementText}:", java.lang.Object.class));
  	_jspx_th_h_outputText_10.doStartTag();
  	if (_jspx_th_h_outputText_10.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_10.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_10.release();
  	return false;
  }
  private boolean renderLicenseAgreementText(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_11;
  	_jspx_th_h_outputText_11 = new OutputTextTag();
  	_jspx_th_h_outputText_11.setPageContext(pageContext);
  	_jspx_th_h_outputText_11.setParent((Tag)parent);
  	_jspx_th_h_outputText_11.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	// The full text from licenseAgreementText is written with escaping off, so any markup it holds
  	// renders as HTML inside the div with id EULA that its parent panel writes around it.
  	_jspx_th_h_outputText_11.setValue(cynovik.PageExpressions.value("#{lapBean.licenseAgreementText}", java.lang.Object.class));
  	_jspx_th_h_outputText_11.doStartTag();
  	if (_jspx_th_h_outputText_11.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_11.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_11.release();
  	return false;
  }
  private boolean renderAgreementDisplayPanel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	JspPanelTag _jspx_th_hx_jspPanel_2;
  	_jspx_th_hx_jspPanel_2 = new JspPanelTag();
  	_jspx_th_hx_jspPanel_2.setPageContext(pageContext);
  	_jspx_th_hx_jspPanel_2.setParent((Tag)parent);
  	int  evalDoStartTag = _jspx_th_hx_jspPanel_2.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_hx_jspPanel_2.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_hx_jspPanel_2.doInitBody();		
  		}
  		do {
  			out.write(STRING_10);
  			// The order is the language label, then the menu, then a double break from STRING_20
  			// and the agreement text label. Last comes the agreement text, wrapped by STRING_21
  			// and STRING_22 in the EULA div; moving it outside those two chunks would leave it
  			// outside that div.
  			if (renderLanguageLabel(_jspx_th_hx_jspPanel_2,pageContext)) return true;
  			out.write(STRING_10);
  			if (renderLanguageMenu(_jspx_th_hx_jspPanel_2,pageContext)) return true;
  			out.write(STRING_20);
  			if (renderAgreementTextLabel(_jspx_th_hx_jspPanel_2,pageContext)) return true;
  			out.write(STRING_21);
  			if (renderLicenseAgreementText(_jspx_th_hx_jspPanel_2,pageContext)) return true;
  			out.write(STRING_22);
  		} while (_jspx_th_hx_jspPanel_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_hx_jspPanel_2.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_jspPanel_2.release(); 
  		return true;
  	}
  	_jspx_th_hx_jspPanel_2.release();
  	return false;
  }
  private boolean renderLicenseDisplayPanelGroup(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	PanelGroupTag _jspx_th_h_panelGroup_2;
  	_jspx_th_h_panelGroup_2 = new PanelGroupTag();
  	_jspx_th_h_panelGroup_2.setPageContext(pageContext);
  	_jspx_th_h_panelGroup_2.setParent((Tag)parent);
  	_jspx_th_h_panelGroup_2.setId("licenseDisplayPanelGroup");
  	// Bottom alignment without the right padding the selection column uses, since this group is
  	// the third and last child of the three-column grid.
  	_jspx_th_h_panelGroup_2.setStyle(cynovik.PageExpressions.value("vertical-align:bottom;", java.lang.String.class));
  	if (_jspx_th_h_panelGroup_2.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_8);
  		if (renderAgreementDisplayPanel(_jspx_th_h_panelGroup_2,pageContext)) return true;
  		out.write(STRING_8);
  	}
  	if (_jspx_th_h_panelGroup_2.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_panelGroup_2.release(); 
  		return true;
  	}
  	_jspx_th_h_panelGroup_2.release();
  	return false;
  }
  private boolean renderNonBreakingSpace(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_12;
  	_jspx_th_h_outputText_12 = new OutputTextTag();
  	_jspx_th_h_outputText_12.setPageContext(pageContext);
  	_jspx_th_h_outputText_12.setParent((Tag)parent);
  	_jspx_th_h_outputText_12.setStyleClass(cynovik.PageExpressions.value("lapText", java.lang.String.class));
  	_jspx_th_h_outputText_12.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	// The value is one non-breaking space with escaping off, so it renders as a blank lapText
  	// element ahead of the print instructions. With escaping on, the entity would appear as
  	// literal text.
  	_jspx_th_h_outputText_12.setValue(cynovik.PageExpressions.value("&nbsp;", java.lang.Object.class));
  	_jspx_th_h_outputText_12.doStartTag();
  	if (_jspx_th_h_outputText_12.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_12.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_12.release();
  	return false;
  }
  private boolean renderPrintInstructions(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	OutputTextTag _jspx_th_h_outputText_13;
  	_jspx_th_h_outputText_13 = new OutputTextTag();
  	_jspx_th_h_outputText_13.setPageContext(pageContext);
  	_jspx_th_h_outputText_13.setParent((Tag)parent);
  	_jspx_th_h_outputText_13.setStyleClass(cynovik.PageExpressions.value("lapParagraph", java.lang.String.class));
  	_jspx_th_h_outputText_13.setEscape(cynovik.PageExpressions.value("false", boolean.class));
  	// The print instructions come from lapMainPrintInstructions, unescaped and styled lapParagraph
  	// like the header instructions.
  	_jspx_th_h_outputText_13.setValue(cynovik.PageExpressions.value("#{lapBean.lapMainPrintInstructions}", java.lang.Object.class));
  	_jspx_th_h_outputText_13.doStartTag();
  	if (_jspx_th_h_outputText_13.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_outputText_13.release(); 
  		return true;
  	}
  	_jspx_th_h_outputText_13.release();
  	return false;
  }
  private boolean renderAgreeButton(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	CommandExButtonTag _jspx_th_hx_commandExButton_0;
  	_jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
  	_jspx_th_hx_commandExButton_0.setPageContext(pageContext);
  	_jspx_th_hx_commandExButton_0.setParent((Tag)parent);
  	// These attributes are set as plain strings rather than through PageExpressions. The value and
  	// action strings hold lapBean expressions for the label and for the agreeAction method.
  	_jspx_th_hx_commandExButton_0.setValue("#{lapBean.lapMainIAgree}");
  	_jspx_th_hx_commandExButton_0.setAction("#{lapBean.agreeAction}");
  	_jspx_th_hx_commandExButton_0.setStyleClass("buttons");
  	// Type submit makes the button post the enclosing form, which also carries the current
  	// language selection.
  	_jspx_th_hx_commandExButton_0.setType("submit");
  	_jspx_th_hx_commandExButton_0.doStartTag();
  	if (_jspx_th_hx_commandExButton_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_commandExButton_0.release(); 
  		return true;
  	}
  	_jspx_th_hx_commandExButton_0.release();
  	return false;
  }
  private boolean renderAgreeButtonPanel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	JspPanelTag _jspx_th_hx_jspPanel_3;
  	_jspx_th_hx_jspPanel_3 = new JspPanelTag();
  	_jspx_th_hx_jspPanel_3.setPageContext(pageContext);
  	_jspx_th_hx_jspPanel_3.setParent((Tag)parent);
  	// The body is the agree button alone, between the STRING_15 and STRING_10 indentation.
  	// Buffering follows the same three-way doStartTag test as renderView.
  	int  evalDoStartTag = _jspx_th_hx_jspPanel_3.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_hx_jspPanel_3.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_hx_jspPanel_3.doInitBody();		
  		}
  		do {
  			out.write(STRING_15);
  			if (renderAgreeButton(_jspx_th_hx_jspPanel_3,pageContext)) return true;
  			out.write(STRING_10);
  		} while (_jspx_th_hx_jspPanel_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_hx_jspPanel_3.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_jspPanel_3.release(); 
  		return true;
  	}
  	_jspx_th_hx_jspPanel_3.release();
  	return false;
  }
  private boolean renderSpacerNbspPanel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	JspPanelTag _jspx_th_hx_jspPanel_4;
  	_jspx_th_hx_jspPanel_4 = new JspPanelTag();
  	_jspx_th_hx_jspPanel_4.setPageContext(pageContext);
  	_jspx_th_hx_jspPanel_4.setParent((Tag)parent);
  	int  evalDoStartTag = _jspx_th_hx_jspPanel_4.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_hx_jspPanel_4.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_hx_jspPanel_4.doInitBody();		
  		}
  		do {
  			// A single non-breaking space. In renderButtonPanelGroup this small spacer separates
  			// the agree and disagree buttons.
  			out.write(STRING_26);
  		} while (_jspx_th_hx_jspPanel_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_hx_jspPanel_4.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_jspPanel_4.release(); 
  		return true;
  	}
  	_jspx_th_hx_jspPanel_4.release();
  	return false;
  }
  private boolean renderSpacerGroup(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	PanelGroupTag _jspx_th_h_panelGroup_3;
  	_jspx_th_h_panelGroup_3 = new PanelGroupTag();
  	_jspx_th_h_panelGroup_3.setPageContext(pageContext);
  	_jspx_th_h_panelGroup_3.setParent((Tag)parent);
  	// The spacer class is the only attribute set. The same class is used by the grid's middle
  	// column group in renderSpacerPanelGroup.
  	_jspx_th_h_panelGroup_3.setStyleClass(cynovik.PageExpressions.value("spacer", java.lang.String.class));
  	if (_jspx_th_h_panelGroup_3.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_15);
  		if (renderSpacerNbspPanel(_jspx_th_h_panelGroup_3,pageContext)) return true;
  		out.write(STRING_10);
  	}
  	if (_jspx_th_h_panelGroup_3.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_panelGroup_3.release(); 
  		return true;
  	}
  	_jspx_th_h_panelGroup_3.release();
  	return false;
  }
  private boolean renderDisagreeButton(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	CommandExButtonTag _jspx_th_hx_commandExButton_1;
  	_jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
  	_jspx_th_hx_commandExButton_1.setPageContext(pageContext);
  	_jspx_th_hx_commandExButton_1.setParent((Tag)parent);
  	_jspx_th_hx_commandExButton_1.setValue("#{lapBean.lapMainIDoNotAgree}");
  	// Mirrors the agree button, but the label comes from lapMainIDoNotAgree and the action calls
  	// disagreeAction.
  	_jspx_th_hx_commandExButton_1.setAction("#{lapBean.disagreeAction}");
  	_jspx_th_hx_commandExButton_1.setStyleClass("buttons");
  	_jspx_th_hx_commandExButton_1.setType("submit");
  	_jspx_th_hx_commandExButton_1.doStartTag();
  	if (_jspx_th_hx_commandExButton_1.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_commandExButton_1.release(); 
  		return true;
  	}
  	_jspx_th_hx_commandExButton_1.release();
  	return false;
  }
  private boolean renderDisagreeButtonPanel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	JspPanelTag _jspx_th_hx_jspPanel_5;
  	_jspx_th_hx_jspPanel_5 = new JspPanelTag();
  	_jspx_th_hx_jspPanel_5.setPageContext(pageContext);
  	_jspx_th_hx_jspPanel_5.setParent((Tag)parent);
  	int  evalDoStartTag = _jspx_th_hx_jspPanel_5.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_hx_jspPanel_5.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_hx_jspPanel_5.doInitBody();		
  		}
  		do {
  			// This wraps only the disagree button, in the same way renderAgreeButtonPanel wraps
  			// the agree button.
  			out.write(STRING_15);
  			if (renderDisagreeButton(_jspx_th_hx_jspPanel_5,pageContext)) return true;
  			out.write(STRING_10);
  		} while (_jspx_th_hx_jspPanel_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_hx_jspPanel_5.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_jspPanel_5.release(); 
  		return true;
  	}
  	_jspx_th_hx_jspPanel_5.release();
  	return false;
  }
  private boolean renderSpacerBigPanel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	JspPanelTag _jspx_th_hx_jspPanel_6;
  	_jspx_th_hx_jspPanel_6 = new JspPanelTag();
  	_jspx_th_hx_jspPanel_6.setPageContext(pageContext);
  	_jspx_th_hx_jspPanel_6.setParent((Tag)parent);
  	int  evalDoStartTag = _jspx_th_hx_jspPanel_6.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_hx_jspPanel_6.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_hx_jspPanel_6.doInitBody();		
  		}
  		do {
  			// Five non-breaking spaces, against one in the small spacer, give the gap between the
  			// disagree and print buttons five times the width.
  			out.write(STRING_27);
  		} while (_jspx_th_hx_jspPanel_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_hx_jspPanel_6.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_jspPanel_6.release(); 
  		return true;
  	}
  	_jspx_th_hx_jspPanel_6.release();
  	return false;
  }
  private boolean renderSpacerBigGroup(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	PanelGroupTag _jspx_th_h_panelGroup_4;
  	_jspx_th_h_panelGroup_4 = new PanelGroupTag();
  	_jspx_th_h_panelGroup_4.setPageContext(pageContext);
  	_jspx_th_h_panelGroup_4.setParent((Tag)parent);
  	// Uses the spacerBig class instead of spacer, and its body is the five-space panel.
  	_jspx_th_h_panelGroup_4.setStyleClass(cynovik.PageExpressions.value("spacerBig", java.lang.String.class));
  	if (_jspx_th_h_panelGroup_4.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_15);
  		if (renderSpacerBigPanel(_jspx_th_h_panelGroup_4,pageContext)) return true;
  		out.write(STRING_10);
  	}
  	if (_jspx_th_h_panelGroup_4.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_panelGroup_4.release(); 
  		return true;
  	}
  	_jspx_th_h_panelGroup_4.release();
  	return false;
  }
  private boolean renderPrintButton(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	pageContext.getOut();
  	CommandExButtonTag _jspx_th_hx_commandExButton_2;
  	_jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
  	_jspx_th_hx_commandExButton_2.setPageContext(pageContext);
  	_jspx_th_hx_commandExButton_2.setParent((Tag)parent);
  	_jspx_th_hx_commandExButton_2.setValue("#{lapBean.lapMainPrint}");
  	// No action is bound. The onclick opens lapPrint.jsf in a new window. Because the button is of
  	// type submit and the script does not cancel the click, the form is also posted afterwards.
  	_jspx_th_hx_commandExButton_2.setOnclick("window.open('lapPrint.jsf');");
  	_jspx_th_hx_commandExButton_2.setStyleClass("buttons");
  	_jspx_th_hx_commandExButton_2.setType("submit");
  	_jspx_th_hx_commandExButton_2.doStartTag();
  	if (_jspx_th_hx_commandExButton_2.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_commandExButton_2.release(); 
  		return true;
  	}
  	_jspx_th_hx_commandExButton_2.release();
  	return false;
  }
  private boolean renderPrintButtonPanel(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	JspPanelTag _jspx_th_hx_jspPanel_7;
  	_jspx_th_hx_jspPanel_7 = new JspPanelTag();
  	_jspx_th_hx_jspPanel_7.setPageContext(pageContext);
  	_jspx_th_hx_jspPanel_7.setParent((Tag)parent);
  	int  evalDoStartTag = _jspx_th_hx_jspPanel_7.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			BodyContent _jspx_bodyContent = pageContext.pushBody();		
  			out = _jspx_bodyContent;		
  			_jspx_th_hx_jspPanel_7.setBodyContent(_jspx_bodyContent);		
  			_jspx_th_hx_jspPanel_7.doInitBody();		
  		}
  		do {
  			// This wraps only the print button, with the same indentation chunks as the other two
  			// button panels.
  			out.write(STRING_15);
  			if (renderPrintButton(_jspx_th_hx_jspPanel_7,pageContext)) return true;
  			out.write(STRING_10);
  		} while (_jspx_th_hx_jspPanel_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  		if (evalDoStartTag != Tag.EVAL_BODY_INCLUDE) {
  			pageContext.popBody();
  		}
  	}
  	if (_jspx_th_hx_jspPanel_7.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_hx_jspPanel_7.release(); 
  		return true;
  	}
  	_jspx_th_hx_jspPanel_7.release();
  	return false;
  }
  private boolean renderButtonPanelGroup(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	PanelGroupTag _jspx_th_h_panelGroup_5;
  	_jspx_th_h_panelGroup_5 = new PanelGroupTag();
  	_jspx_th_h_panelGroup_5.setPageContext(pageContext);
  	_jspx_th_h_panelGroup_5.setParent((Tag)parent);
  	_jspx_th_h_panelGroup_5.setId("buttonDisplayPanelGroup");
  	// The style class sets how the footer row looks; the fixed id keeps the group's client id
  	// stable.
  	_jspx_th_h_panelGroup_5.setStyleClass(cynovik.PageExpressions.value("mainButtonPanelGroup", java.lang.String.class));
  	if (_jspx_th_h_panelGroup_5.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_8);
  		out.write(STRING_10);
  		// Children in rendered order are: the blank text, print instructions, agree, small spacer,
  		// disagree, large spacer and print. Each spacer sits between two buttons, so reordering
  		// the buttons means moving the spacers with them.
  		if (renderNonBreakingSpace(_jspx_th_h_panelGroup_5,pageContext)) return true;
  		out.write(STRING_10);
  		if (renderPrintInstructions(_jspx_th_h_panelGroup_5,pageContext)) return true;
  		out.write(STRING_10);
  		if (renderAgreeButtonPanel(_jspx_th_h_panelGroup_5,pageContext)) return true;
  		out.write(STRING_10);
  		if (renderSpacerGroup(_jspx_th_h_panelGroup_5,pageContext)) return true;
  		out.write(STRING_10);
  		if (renderDisagreeButtonPanel(_jspx_th_h_panelGroup_5,pageContext)) return true;
  		out.write(STRING_10);
  		if (renderSpacerBigGroup(_jspx_th_h_panelGroup_5,pageContext)) return true;
  		out.write(STRING_10);
  		if (renderPrintButtonPanel(_jspx_th_h_panelGroup_5,pageContext)) return true;
  		out.write(STRING_8);
  	}
  	if (_jspx_th_h_panelGroup_5.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_panelGroup_5.release(); 
  		return true;
  	}
  	_jspx_th_h_panelGroup_5.release();
  	return false;
  }
  private boolean renderFooterFacet(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	FacetTag _jspx_th_f_facet_1;
  	_jspx_th_f_facet_1 = new FacetTag();
  	_jspx_th_f_facet_1.setPageContext(pageContext);
  	_jspx_th_f_facet_1.setParent((Tag)parent);
  	// The footer facet places the button group below the grid's cells rather than in a fourth
  	// cell.
  	_jspx_th_f_facet_1.setName("footer");
  	int  evalDoStartTag = _jspx_th_f_facet_1.doStartTag();
  	if ((evalDoStartTag != Tag.SKIP_BODY)) {
  		do {
  			// STRING_25 and STRING_8 are whitespace around the facet's only child, the button
  			// group.
  			out.write(STRING_25);
  			if (renderButtonPanelGroup(_jspx_th_f_facet_1,pageContext)) return true;
  			out.write(STRING_8);
  			if (_jspx_th_f_facet_1.doAfterBody()!=BodyTag.EVAL_BODY_AGAIN) break;
  		}while (true);
  	}
  	if (_jspx_th_f_facet_1.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_f_facet_1.release(); 
  		return true;
  	}
  	_jspx_th_f_facet_1.release();
  	return false;
  }
  private boolean renderLicensePanelGrid(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	PanelGridTag _jspx_th_h_panelGrid_0;
  	_jspx_th_h_panelGrid_0 = new PanelGridTag();
  	_jspx_th_h_panelGrid_0.setPageContext(pageContext);
  	_jspx_th_h_panelGrid_0.setParent((Tag)parent);
  	_jspx_th_h_panelGrid_0.setId("licensePanelGrid");
  	// Three columns match the three children written after the header facet: the selection group,
  	// the spacer group and the display group, which together fill exactly one row. Adding a fourth
  	// child would start a second row.
  	_jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("3", int.class));
  	if (_jspx_th_h_panelGrid_0.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_8);
  		// The HEADER, BODY and FOOTER HTML comments are written as template text inside the grid
  		// body, marking where each part begins.
  		out.write(STRING_9);
  		out.write(STRING_8);
  		if (renderHeaderFacet(_jspx_th_h_panelGrid_0,pageContext)) return true;
  		out.write(STRING_8);
  		out.write(STRING_11);
  		out.write(STRING_8);
  		if (renderSelectionPanelGroup(_jspx_th_h_panelGrid_0,pageContext)) return true;
  		out.write(STRING_8);
  		if (renderSpacerPanelGroup(_jspx_th_h_panelGrid_0,pageContext)) return true;
  		out.write(STRING_8);
  		if (renderLicenseDisplayPanelGroup(_jspx_th_h_panelGrid_0,pageContext)) return true;
  		out.write(STRING_23);
  		out.write(STRING_24);
  		out.write(STRING_8);
  		if (renderFooterFacet(_jspx_th_h_panelGrid_0,pageContext)) return true;
  		out.write(STRING_7);
  	}
  	if (_jspx_th_h_panelGrid_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_panelGrid_0.release(); 
  		return true;
  	}
  	_jspx_th_h_panelGrid_0.release();
  	return false;
  }
  private boolean renderSpacerPanelGroup(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	PanelGroupTag _jspx_th_h_panelGroup_6;
  	_jspx_th_h_panelGroup_6 = new PanelGroupTag();
  	_jspx_th_h_panelGroup_6.setPageContext(pageContext);
  	_jspx_th_h_panelGroup_6.setParent((Tag)parent);
  	// The middle column of the grid: the spacer class plus the three non-breaking spaces from
  	// renderGridSpacerPanel.
  	_jspx_th_h_panelGroup_6.setStyleClass(cynovik.PageExpressions.value("spacer", java.lang.String.class));
  	if (_jspx_th_h_panelGroup_6.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_10);
  		if (renderGridSpacerPanel(_jspx_th_h_panelGroup_6,pageContext)) return true;
  		out.write(STRING_8);
  	}
  	if (_jspx_th_h_panelGroup_6.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_panelGroup_6.release(); 
  		return true;
  	}
  	_jspx_th_h_panelGroup_6.release();
  	return false;
  }
  private boolean renderLicenseForm(JspTag parent,PageContext pageContext)
      throws Throwable
  {
  	JspWriter out = pageContext.getOut();	
  	FormTag _jspx_th_h_form_0;
  	_jspx_th_h_form_0 = new FormTag();
  	_jspx_th_h_form_0.setPageContext(pageContext);
  	_jspx_th_h_form_0.setParent((Tag)parent);
  	// The command links, the language menu and the buttons all sit inside this form, which they
  	// need in order to post back.
  	_jspx_th_h_form_0.setStyleClass(cynovik.PageExpressions.value("lapForm", java.lang.String.class));
  	// The form body is written once and contains only the panel grid.
  	if (_jspx_th_h_form_0.doStartTag() != Tag.SKIP_BODY) {
  		out.write(STRING_7);
  		if (renderLicensePanelGrid(_jspx_th_h_form_0,pageContext)) return true;
  		// STRING_28 is the whitespace written just before the form closes.
  		out.write(STRING_28);
  	}
  	if (_jspx_th_h_form_0.doEndTag()==Tag.SKIP_PAGE) {
  		_jspx_th_h_form_0.release(); 
  		return true;
  	}
  	_jspx_th_h_form_0.release();
  	return false;
  }



}
