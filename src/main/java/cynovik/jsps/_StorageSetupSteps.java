/*
 * Renders a portlet page that walks the user through storage setup in three numbered steps,
 * followed by a common-links section, by driving JSF and portlet tag handlers in a fixed nesting.
 * _jspService opens a page context, exposes the portlet request, response and config, and writes a
 * stylesheet link. It then loads a message bundle under the name MRI and calls view, which
 * descends through nested helper methods. Each helper creates one tag handler, passes that handler
 * as its children's parent, and writes whitespace between children. Every helper returns true when
 * its tag's doEndTag asks to skip the rest of the page, and each caller returns at once on true,
 * so that signal unwinds to _jspService. Labels come from MRI keys and from properties and action
 * methods of storageSetupStepsBean.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet class for the page; besides serving requests it answers the JspClassInformation queries
 * for dependants, version text and the debug flag from static fields.
 */
public final class _StorageSetupSteps
  extends HttpJspBase
  implements JspClassInformation
{
  
  /**
   * Array handed out by getDependants; nothing in this class assigns it, so the getter returns
   * null.
   */
  private static java.lang.String[] dependants;
  public String[] getDependants() {
    return dependants;
  }

  /**
   * Text returned by getVersionInformation; set once here to "unknown" and never changed.
   */
  private static String classVersion = new String("unknown");
  /**
   * Returned by isDebugClassFile; it is assigned only here, so the getter always answers false.
   */
  private static boolean debugClassFile = false;

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Static text chunks written between tag handlers, held as char arrays so each JspWriter.write
   * copies straight from one shared array instead of building a String per request; nearly all of
   * them hold only newlines, spaces and tabs that indent the produced HTML.
   */
  private static final char[] _jsp_string1 = "\n\n        \n".toCharArray();
  private static final char[] _jsp_string2 = "\n".toCharArray();
  private static final char[] _jsp_string3 = "\n\n".toCharArray();
  /**
   * Together with _jsp_string5 this wraps the encoded stylesheet URL printed in _jspService,
   * opening the LINK element's href attribute before the URL and closing the quote and tag after
   * it.
   */
  private static final char[] _jsp_string4 = "\n\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string5 = "'>\n\n".toCharArray();
  private static final char[] _jsp_string6 = "\n  \n".toCharArray();
  private static final char[] _jsp_string7 = "\n  ".toCharArray();
  private static final char[] _jsp_string8 = "\n    ".toCharArray();
  private static final char[] _jsp_string9 = "\n      ".toCharArray();
  private static final char[] _jsp_string10 = "\n        ".toCharArray();
  private static final char[] _jsp_string11 = "\n          ".toCharArray();
  private static final char[] _jsp_string12 = "\n\n        ".toCharArray();
  private static final char[] _jsp_string13 = "\n        \t".toCharArray();
  private static final char[] _jsp_string14 = "\n          \t\t".toCharArray();
  private static final char[] _jsp_string15 = "\n     \t".toCharArray();
  private static final char[] _jsp_string16 = "    \t\n              \n        ".toCharArray();
  private static final char[] _jsp_string17 = "\n        \n          ".toCharArray();
  private static final char[] _jsp_string18 = "\n          \n          ".toCharArray();
  private static final char[] _jsp_string19 = "\n            ".toCharArray();
  private static final char[] _jsp_string20 = "\n            \n              ".toCharArray();
  private static final char[] _jsp_string21 = "\n                ".toCharArray();
  private static final char[] _jsp_string22 = "\n              ".toCharArray();
  private static final char[] _jsp_string23 = "\n\t          ".toCharArray();
  private static final char[] _jsp_string24 = "   \n          \n          ".toCharArray();
  private static final char[] _jsp_string25 = "                \n\t            ".toCharArray();
  private static final char[] _jsp_string26 = "\n\t            \t".toCharArray();
  private static final char[] _jsp_string27 = "\n\t            ".toCharArray();
  private static final char[] _jsp_string28 = "\t            \n\t          ".toCharArray();
  private static final char[] _jsp_string29 = "              \n              ".toCharArray();
  private static final char[] _jsp_string30 = "            \n              ".toCharArray();
  private static final char[] _jsp_string31 = "                            \n            ".toCharArray();
  private static final char[] _jsp_string32 = "                         \n        \n     \t".toCharArray();
  private static final char[] _jsp_string33 = "\n     \t\t".toCharArray();
  private static final char[] _jsp_string34 = "\n                 ".toCharArray();
  private static final char[] _jsp_string35 = "        \n                \n        ".toCharArray();
  private static final char[] _jsp_string36 = "  \n    ".toCharArray();
  private static final char[] _jsp_string37 = " \n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  /**
   * Handles one request: builds the page context, writes the leading whitespace and the stylesheet
   * link, loads the MRI bundle and renders the view, stopping early whenever a helper reports
   * SKIP_PAGE. Failures other than a page skip are routed to the page context, and the context is
   * always released in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;



    try {
      // The factory is kept in a local so the finally block releases the page context only if the
      // factory was actually obtained.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context and writer are created,
      // so the writer encodes with that charset.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL, no session requirement, an 8192 buffer and autoflush
      // on; because output is buffered, a failure before the buffer first fills can still have its
      // partial output cleared in the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Captured separately so the catch block can reach the writer that was in use, even if the
      // failure happened before or after any body buffer was pushed.
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string2);
      PortletRequest renderRequest = null;
      PortletConfig portletConfig = null;
      // defineObjects publishes the portlet render request, render response and portlet config as
      // page attributes, which are then read back by name with findAttribute.
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);
      _jspx_th_portlet_defineObjects_0.doStartTag();
      // The three attributes are read right after doStartTag and again after doEndTag, so
      // whichever of the two calls stores them, the locals end up holding the stored objects.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // SKIP_PAGE from doEndTag ends the page here: the handler is released and control falls out
      // of the try block with nothing more written.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE ) {
        _jspx_th_portlet_defineObjects_0.release();
      } else {
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        _jspx_th_portlet_defineObjects_0.release();
        out.write(_jsp_string2);
        out.write(_jsp_string4);
        // Builds the context path followed by /theme/systemsDirectorstyles.css and lets the
        // portlet response encode it; for example a context path of /console gives
        // /console/theme/systemsDirectorstyles.css before encoding. String.valueOf turns a null
        // context path into the text null instead of throwing.
        out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/systemsDirectorstyles.css").toString()));
        out.write(_jsp_string5);
        // The bundle must be loaded before view runs, because the value expressions inside the
        // view name the MRI variable that this step sets; a true result means SKIP_PAGE and ends
        // the request.
        if (loadMessageBundle( pageContext )) return;
        out.write(_jsp_string6);
        // Renders the whole component tree; as with the bundle, true means a nested tag asked to
        // skip the page, so the method returns and only the finally block runs.
        if (view( pageContext )) return;
      }
    } catch( Throwable e ) {
      // A SkipPageException is a deliberate early stop and gets no error handling; any other
      // Throwable has the buffered output discarded first, so the partial page is not sent ahead
      // of whatever the page context does with the error.
      if( !(e instanceof SkipPageException) ) {
        JspWriter _jspx_cout = _jspx_out;
        // getBufferSize is zero for an unbuffered writer, which has nothing held back to clear.
        if (_jspx_cout != null && _jspx_cout.getBufferSize() != 0)
          _jspx_cout.clearBuffer();
        // handlePageException needs a context, so it is skipped when getPageContext itself failed;
        // the return keeps the skip-page branch below from running for ordinary errors.
        if( pageContext != null )
          pageContext.handlePageException( e );
        return;
      }
      // Reached only for a SkipPageException; the Ws variant prints its stack trace, and only when
      // tracing is enabled.
      if( e instanceof WsSkipPageException ){
        ((WsSkipPageException) e).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE and after an error,
      // handing the context back to the factory.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
    }
  }

  /**
   * Registers the resource bundle named by the basename value under the page variable MRI. The tag
   * has no parent because it sits outside the view. Returns true only when doEndTag answers
   * SKIP_PAGE, which _jspService treats as the end of the request.
   */
  private boolean loadMessageBundle( PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext( pageContext );
    _jspx_th_f_loadBundle_0.setParent( null);
    // The basename literal goes through PageExpressions.value with String as the target type, the
    // same call every expression-capable attribute in this class uses.
    _jspx_th_f_loadBundle_0.setBasename( cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    // MRI is the name that every #{MRI...} expression later in the page refers to, so renaming it
    // here means changing all those keys too.
    _jspx_th_f_loadBundle_0.setVar( "MRI");
    _jspx_th_f_loadBundle_0.doStartTag();
    // doEndTag returns either SKIP_PAGE or EVAL_PAGE; the handler is released on both paths so it
    // keeps no page state once this method returns.
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Writes the page title from the MRI key STORAGE_SETUP_STEPS_TITLE in bold at 150% size with no
   * underline. Its parent is the header panel box, so the text is placed as that box's first
   * child.
   */
  private boolean outputTextHeading( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext( pageContext );
    // setParent takes a Tag, so the JspTag parent is cast; the cast would throw ClassCastException
    // for a parent that is not a classic Tag handler.
    _jspx_th_h_outputText_2.setParent((Tag) parent);
    // The fixed id gives the component a stable identifier, so it must stay unique among the
    // components of the enclosing subview.
    _jspx_th_h_outputText_2.setId( "StorageSetupStepsHeadingText");
    _jspx_th_h_outputText_2.setStyleClass( cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_2.setStyle( cynovik.PageExpressions.value("font-size:150%; font-weight:bold; text-decoration:none;", java.lang.String.class));
    _jspx_th_h_outputText_2.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_TITLE}", java.lang.Object.class));
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Writes the extended description from MRI key STORAGE_SETUP_STEPS_EXTENDED_DESCRIPTION_1
   * directly under the heading. It has no style class or inline style, unlike the heading, and
   * like every leaf here it only reports SKIP_PAGE upward.
   */
  private boolean outputTextInfo( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext( pageContext );
    _jspx_th_h_outputText_3.setParent((Tag) parent);
    _jspx_th_h_outputText_3.setId( "StorageSetupStepsInfoText");
    _jspx_th_h_outputText_3.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_EXTENDED_DESCRIPTION_1}", java.lang.Object.class));
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Stacks the heading and the extended description in one vertical panel box at the top of the
   * subview. The children are rendered only when doStartTag does not answer SKIP_BODY, but
   * doEndTag and release run in either case.
   */
  private boolean headerPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
    _jspx_th_h_panelBox_0.setPageContext( pageContext );
    _jspx_th_h_panelBox_0.setParent((Tag) parent);
    _jspx_th_h_panelBox_0.setId( "StorageSetupStepsHeaderPanelBox");
    _jspx_th_h_panelBox_0.setLayout( "pageDirection");
    int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
    // Panel boxes write their children straight to the current writer; unlike the command links
    // and the view, they never push a body buffer, so no popBody is needed here.
    if (_jspx_eval_h_panelBox_0 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string11);
      // A true result from a child means SKIP_PAGE; the method returns at once without calling
      // this tag's doEndTag, passing the signal up to its own caller.
      if (outputTextHeading( (JspTag) _jspx_th_h_panelBox_0, pageContext ))
        return true;
      out.write(_jsp_string11);
      if (outputTextInfo( (JspTag) _jspx_th_h_panelBox_0, pageContext ))
        return true;
      out.write(_jsp_string10);
    }
    if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_0.release();
      return true;
    }
    _jspx_th_h_panelBox_0.release();
    return false;
  }

  /**
   * Draws the informational status icon in front of the SMIS provider link, with a 5px right
   * margin that separates the icon from the link text beside it.
   */
  private boolean smisInfoImage( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    GraphicImageTag _jspx_th_h_graphicImage_2 = new GraphicImageTag();
    _jspx_th_h_graphicImage_2.setPageContext( pageContext );
    _jspx_th_h_graphicImage_2.setParent((Tag) parent);
    _jspx_th_h_graphicImage_2.setId( "SMISProviderInfoLinkImage");
    _jspx_th_h_graphicImage_2.setStyleClass( cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_2.setStyle( cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_2.setUrl( cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_2.doStartTag();
    if (_jspx_th_h_graphicImage_2.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_graphicImage_2.release();
      return true;
    }
    _jspx_th_h_graphicImage_2.release();
    return false;
  }

  /**
   * StepTitle-styled text placed inside the body of the SMIS provider link; its value literal is
   * passed through PageExpressions.value with Object as the target type.
   */
  private boolean smisInfoTitle( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext( pageContext );
    _jspx_th_h_outputText_4.setParent((Tag) parent);
    _jspx_th_h_outputText_4.setId( "SMISProviderInfoLinkTitle");
    _jspx_th_h_outputText_4.setStyleClass( cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_4.setValue( cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * Renders a command link labelled from MRI key
   * STORAGE_SETUP_STEPS_SMIS_PROVIDER_HELP_DESCRIPTION whose action is
   * storageSetupStepsBean.onSMISProviderInfoClick. Its body holds the title text, and it applies
   * the full body protocol because a command link may ask for its body to be buffered.
   */
  private boolean smisInfoLink( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    CommandLinkTag _jspx_th_h_commandLink_3 = new CommandLinkTag();
    _jspx_th_h_commandLink_3.setPageContext( pageContext );
    _jspx_th_h_commandLink_3.setParent((Tag) parent);
    _jspx_th_h_commandLink_3.setId( "SMISProviderInfoLink");
    _jspx_th_h_commandLink_3.setStyleClass( cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_3.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_SMIS_PROVIDER_HELP_DESCRIPTION}", java.lang.Object.class));
    // The action goes through PageExpressions.method rather than PageExpressions.value, since it
    // names a bean method to invoke instead of a value to display.
    _jspx_th_h_commandLink_3.setAction( cynovik.PageExpressions.method("#{storageSetupStepsBean.onSMISProviderInfoClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_3 = _jspx_th_h_commandLink_3.doStartTag();
    // doStartTag picks the body mode: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes it
    // straight to the current writer, and any other answer means buffered, which pushes a
    // BodyContent that the tag receives through setBodyContent.
    if (_jspx_eval_h_commandLink_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_3 != Tag.EVAL_BODY_INCLUDE) {
        // After pushBody, pageContext.getOut returns the new buffer, so the child method, which
        // fetches its writer from the page context, writes into the link's body as well.
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_3.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_3.doInitBody();
      }
      // The body runs at least once and is repeated for as long as doAfterBody answers
      // EVAL_BODY_AGAIN; any other answer ends the loop.
      do {
        out.write(_jsp_string14);
        if (smisInfoTitle( (JspTag) _jspx_th_h_commandLink_3, pageContext ))
          return true;
        out.write(_jsp_string13);
        int evalDoAfterBody = _jspx_th_h_commandLink_3.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer before doEndTag and must run whenever pushBody ran;
      // testing the same condition as the push keeps the two paired.
      if (_jspx_eval_h_commandLink_3 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_h_commandLink_3.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_commandLink_3.release();
      return true;
    }
    _jspx_th_h_commandLink_3.release();
    return false;
  }

  /**
   * Places the icon and the SMIS provider link side by side with zero cell padding and spacing,
   * indented 9px, forming one row between the header and the steps panel.
   */
  private boolean smisInfoPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
    _jspx_th_h_panelBox_1.setPageContext( pageContext );
    _jspx_th_h_panelBox_1.setParent((Tag) parent);
    _jspx_th_h_panelBox_1.setId( "SMISProviderInfoLinkPanelBox");
    _jspx_th_h_panelBox_1.setLayout( "lineDirection");
    _jspx_th_h_panelBox_1.setCellpadding( "0");
    _jspx_th_h_panelBox_1.setCellspacing( "0");
    _jspx_th_h_panelBox_1.setStyle( "margin-left: 9px");
    int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
    if (_jspx_eval_h_panelBox_1 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string13);
      if (smisInfoImage( (JspTag) _jspx_th_h_panelBox_1, pageContext ))
        return true;
      out.write(_jsp_string13);
      if (smisInfoLink( (JspTag) _jspx_th_h_panelBox_1, pageContext ))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_h_panelBox_1.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_1.release();
      return true;
    }
    _jspx_th_h_panelBox_1.release();
    return false;
  }

  /**
   * Numbered image for step 1 (Step01.png) with 1px top padding; the MRI STEP_1 text serves as
   * both alt and title, so it stands in when the image cannot be shown and appears as a tooltip.
   */
  private boolean step1Image( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    GraphicImageTag _jspx_th_h_graphicImage_3 = new GraphicImageTag();
    _jspx_th_h_graphicImage_3.setPageContext( pageContext );
    _jspx_th_h_graphicImage_3.setParent((Tag) parent);
    _jspx_th_h_graphicImage_3.setId( "Step1Image");
    _jspx_th_h_graphicImage_3.setAlt( cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
    _jspx_th_h_graphicImage_3.setStyle( cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_3.setValue( cynovik.PageExpressions.value("/images/homepage/Step01.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_3.setTitle( cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
    _jspx_th_h_graphicImage_3.doStartTag();
    if (_jspx_th_h_graphicImage_3.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_graphicImage_3.release();
      return true;
    }
    _jspx_th_h_graphicImage_3.release();
    return false;
  }

  /**
   * StepTitle-styled text placed inside the body of the step 1 discover storage system link.
   */
  private boolean discoverStorageSystemTitle( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext( pageContext );
    _jspx_th_h_outputText_6.setParent((Tag) parent);
    _jspx_th_h_outputText_6.setId( "DiscoverStorageSystemTitle");
    _jspx_th_h_outputText_6.setStyleClass( cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_6.setValue( cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }

  /**
   * Large bold link heading step 1, labelled from MRI key
   * STORAGE_SETUP_STEPS_DISCOVER_STORAGE_SYSTEMS_TITLE and bound to
   * storageSetupStepsBean.onDiscoverStorageSystemClick. It follows the same body push, loop and
   * pop sequence as the SMIS provider link.
   */
  private boolean discoverStorageSystemLink( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    CommandLinkTag _jspx_th_h_commandLink_5 = new CommandLinkTag();
    _jspx_th_h_commandLink_5.setPageContext( pageContext );
    _jspx_th_h_commandLink_5.setParent((Tag) parent);
    _jspx_th_h_commandLink_5.setId( "DiscoverStorageSystemLink");
    _jspx_th_h_commandLink_5.setStyleClass( cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_5.setStyle( cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
    _jspx_th_h_commandLink_5.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_DISCOVER_STORAGE_SYSTEMS_TITLE}", java.lang.Object.class));
    _jspx_th_h_commandLink_5.setAction( cynovik.PageExpressions.method("#{storageSetupStepsBean.onDiscoverStorageSystemClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_5 = _jspx_th_h_commandLink_5.doStartTag();
    if (_jspx_eval_h_commandLink_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_5 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_5.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_5.doInitBody();
      }
      do {
        out.write(_jsp_string21);
        if (discoverStorageSystemTitle( (JspTag) _jspx_th_h_commandLink_5, pageContext ))
          return true;
        out.write(_jsp_string22);
        int evalDoAfterBody = _jspx_th_h_commandLink_5.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_5 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_h_commandLink_5.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_commandLink_5.release();
      return true;
    }
    _jspx_th_h_commandLink_5.release();
    return false;
  }

  /**
   * Step 1 description, taken from bean property discoverStorageSystemDescriptionText rather than
   * from a fixed MRI key, so the bean decides its wording on each render.
   */
  private boolean discoverStorageSystemDescription( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext( pageContext );
    _jspx_th_h_outputText_7.setParent((Tag) parent);
    _jspx_th_h_outputText_7.setId( "DiscoverStorageSystemDescription");
    _jspx_th_h_outputText_7.setStyleClass( cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_7.setValue( cynovik.PageExpressions.value("#{storageSetupStepsBean.discoverStorageSystemDescriptionText}", java.lang.Object.class));
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }

  /**
   * Informational icon in front of the step 1 status text, with the same image and 5px right
   * margin as the SMIS provider row.
   */
  private boolean discoverStorageSystemStatusImage( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    GraphicImageTag _jspx_th_h_graphicImage_4 = new GraphicImageTag();
    _jspx_th_h_graphicImage_4.setPageContext( pageContext );
    _jspx_th_h_graphicImage_4.setParent((Tag) parent);
    _jspx_th_h_graphicImage_4.setId( "DiscoverStorageSystemStatusImage");
    _jspx_th_h_graphicImage_4.setStyleClass( cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_4.setStyle( cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_4.setUrl( cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_4.doStartTag();
    if (_jspx_th_h_graphicImage_4.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_graphicImage_4.release();
      return true;
    }
    _jspx_th_h_graphicImage_4.release();
    return false;
  }

  /**
   * Status line for step 1, read from bean property storageSubsystemsStatusText; it has no style
   * class, so it is styled only by what encloses it.
   */
  private boolean discoverStorageSystemStatusText( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext( pageContext );
    _jspx_th_h_outputText_8.setParent((Tag) parent);
    _jspx_th_h_outputText_8.setId( "DiscoverStorageSystemStatusText");
    _jspx_th_h_outputText_8.setValue( cynovik.PageExpressions.value("#{storageSetupStepsBean.storageSubsystemsStatusText}", java.lang.Object.class));
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
  }

  /**
   * Puts the step 1 status icon and status text on one row with zero padding and spacing and a 9px
   * indent, matching the SMIS provider row's layout.
   */
  private boolean discoverStorageSystemStatusPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_3 = new PanelBoxTag();
    _jspx_th_h_panelBox_3.setPageContext( pageContext );
    _jspx_th_h_panelBox_3.setParent((Tag) parent);
    _jspx_th_h_panelBox_3.setId( "DiscoverStorageSystemStatusPanelBox");
    _jspx_th_h_panelBox_3.setLayout( "lineDirection");
    _jspx_th_h_panelBox_3.setCellpadding( "0");
    _jspx_th_h_panelBox_3.setCellspacing( "0");
    _jspx_th_h_panelBox_3.setStyle( "margin-left: 9px");
    int _jspx_eval_h_panelBox_3 = _jspx_th_h_panelBox_3.doStartTag();
    if (_jspx_eval_h_panelBox_3 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string21);
      if (discoverStorageSystemStatusImage( (JspTag) _jspx_th_h_panelBox_3, pageContext ))
        return true;
      out.write(_jsp_string21);
      if (discoverStorageSystemStatusText( (JspTag) _jspx_th_h_panelBox_3, pageContext ))
        return true;
      out.write(_jsp_string23);
    }
    if (_jspx_th_h_panelBox_3.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_3.release();
      return true;
    }
    _jspx_th_h_panelBox_3.release();
    return false;
  }

  /**
   * Stacks, in a column with 2px cell padding and a 2px left margin, the step 1 link, its
   * description and the status row; the call order here is the top-to-bottom order on screen.
   */
  private boolean step1DetailsPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_2 = new PanelBoxTag();
    _jspx_th_h_panelBox_2.setPageContext( pageContext );
    _jspx_th_h_panelBox_2.setParent((Tag) parent);
    _jspx_th_h_panelBox_2.setId( "Step1DetailsPanelBox");
    _jspx_th_h_panelBox_2.setLayout( "pageDirection");
    _jspx_th_h_panelBox_2.setCellpadding( "2");
    _jspx_th_h_panelBox_2.setStyle( "margin-left: 2px");
    int _jspx_eval_h_panelBox_2 = _jspx_th_h_panelBox_2.doStartTag();
    if (_jspx_eval_h_panelBox_2 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string20);
      if (discoverStorageSystemLink( (JspTag) _jspx_th_h_panelBox_2, pageContext ))
        return true;
      out.write(_jsp_string22);
      if (discoverStorageSystemDescription( (JspTag) _jspx_th_h_panelBox_2, pageContext ))
        return true;
      out.write(_jsp_string22);
      if (discoverStorageSystemStatusPanelBox( (JspTag) _jspx_th_h_panelBox_2, pageContext ))
        return true;
      out.write(_jsp_string23);
      out.write(_jsp_string19);
    }
    if (_jspx_th_h_panelBox_2.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_2.release();
      return true;
    }
    _jspx_th_h_panelBox_2.release();
    return false;
  }

  /**
   * One row holding the step 1 image and the details column; valign top keeps the number image
   * level with the first line of the details instead of centred on the whole column.
   */
  private boolean step1PanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_4 = new PanelBoxTag();
    _jspx_th_h_panelBox_4.setPageContext( pageContext );
    _jspx_th_h_panelBox_4.setParent((Tag) parent);
    _jspx_th_h_panelBox_4.setId( "Step1PanelBox");
    _jspx_th_h_panelBox_4.setLayout( "lineDirection");
    _jspx_th_h_panelBox_4.setCellpadding( "2");
    _jspx_th_h_panelBox_4.setValign( "top");
    int _jspx_eval_h_panelBox_4 = _jspx_th_h_panelBox_4.doStartTag();
    if (_jspx_eval_h_panelBox_4 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string19);
      if (step1Image( (JspTag) _jspx_th_h_panelBox_4, pageContext ))
        return true;
      out.write(_jsp_string19);
      if (step1DetailsPanelBox( (JspTag) _jspx_th_h_panelBox_4, pageContext ))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_h_panelBox_4.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_4.release();
      return true;
    }
    _jspx_th_h_panelBox_4.release();
    return false;
  }

  /**
   * Numbered image for step 2 (Step02.png), with MRI STEP_2 used as both alt and title text just
   * as step 1 uses STEP_1.
   */
  private boolean step2Image( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    GraphicImageTag _jspx_th_h_graphicImage_5 = new GraphicImageTag();
    _jspx_th_h_graphicImage_5.setPageContext( pageContext );
    _jspx_th_h_graphicImage_5.setParent((Tag) parent);
    _jspx_th_h_graphicImage_5.setId( "Step2Image");
    _jspx_th_h_graphicImage_5.setAlt( cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
    _jspx_th_h_graphicImage_5.setStyle( cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_5.setValue( cynovik.PageExpressions.value("/images/homepage/Step02.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_5.setTitle( cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
    _jspx_th_h_graphicImage_5.doStartTag();
    if (_jspx_th_h_graphicImage_5.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_graphicImage_5.release();
      return true;
    }
    _jspx_th_h_graphicImage_5.release();
    return false;
  }

  /**
   * StepTitle-styled text placed inside the body of the step 2 discover storage network link.
   */
  private boolean discoverStorageNetworkTitle( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_a = new OutputTextTag();
    _jspx_th_h_outputText_a.setPageContext( pageContext );
    _jspx_th_h_outputText_a.setParent((Tag) parent);
    _jspx_th_h_outputText_a.setId( "DiscoverStorageNetworkTitle");
    _jspx_th_h_outputText_a.setStyleClass( cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_a.setValue( cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_a.doStartTag();
    if (_jspx_th_h_outputText_a.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_a.release();
      return true;
    }
    _jspx_th_h_outputText_a.release();
    return false;
  }

  /**
   * Large bold link heading step 2, labelled from MRI key
   * STORAGE_SETUP_STEPS_DISCOVER_STORAGE_NETWORKS_TITLE and bound to
   * storageSetupStepsBean.onDiscoverStorageNetworkClick, with the same body push and pop handling
   * as the other links.
   */
  private boolean discoverStorageNetworkLink( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    CommandLinkTag _jspx_th_h_commandLink_7 = new CommandLinkTag();
    _jspx_th_h_commandLink_7.setPageContext( pageContext );
    _jspx_th_h_commandLink_7.setParent((Tag) parent);
    _jspx_th_h_commandLink_7.setId( "DiscoverStorageNetworkLink");
    _jspx_th_h_commandLink_7.setStyleClass( cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_7.setStyle( cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
    _jspx_th_h_commandLink_7.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_DISCOVER_STORAGE_NETWORKS_TITLE}", java.lang.Object.class));
    _jspx_th_h_commandLink_7.setAction( cynovik.PageExpressions.method("#{storageSetupStepsBean.onDiscoverStorageNetworkClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_7 = _jspx_th_h_commandLink_7.doStartTag();
    if (_jspx_eval_h_commandLink_7 != Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_7 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_7.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_7.doInitBody();
      }
      do {
        out.write(_jsp_string21);
        if (discoverStorageNetworkTitle( (JspTag) _jspx_th_h_commandLink_7, pageContext ))
          return true;
        out.write(_jsp_string22);
        int evalDoAfterBody = _jspx_th_h_commandLink_7.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_7 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_h_commandLink_7.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_commandLink_7.release();
      return true;
    }
    _jspx_th_h_commandLink_7.release();
    return false;
  }

  /**
   * Step 2 description, read from bean property discoverStorageNetworkDescriptionText, mirroring
   * how step 1 takes its description from the bean.
   */
  private boolean discoverStorageNetworkDescription( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_b = new OutputTextTag();
    _jspx_th_h_outputText_b.setPageContext( pageContext );
    _jspx_th_h_outputText_b.setParent((Tag) parent);
    _jspx_th_h_outputText_b.setId( "DiscoverStorageNetworkDescription");
    _jspx_th_h_outputText_b.setStyleClass( cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_b.setValue( cynovik.PageExpressions.value("#{storageSetupStepsBean.discoverStorageNetworkDescriptionText}", java.lang.Object.class));
    _jspx_th_h_outputText_b.doStartTag();
    if (_jspx_th_h_outputText_b.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_b.release();
      return true;
    }
    _jspx_th_h_outputText_b.release();
    return false;
  }

  /**
   * Informational icon in front of the SMIA configuration tool link inside step 2, using the
   * shared status image and 5px right margin.
   */
  private boolean discoverStorageNetworkSmiaImage( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    GraphicImageTag _jspx_th_h_graphicImage_6 = new GraphicImageTag();
    _jspx_th_h_graphicImage_6.setPageContext( pageContext );
    _jspx_th_h_graphicImage_6.setParent((Tag) parent);
    _jspx_th_h_graphicImage_6.setId( "DiscoverStorageNetworkSMIAImage");
    _jspx_th_h_graphicImage_6.setStyleClass( cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_6.setStyle( cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_6.setUrl( cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_6.doStartTag();
    if (_jspx_th_h_graphicImage_6.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_graphicImage_6.release();
      return true;
    }
    _jspx_th_h_graphicImage_6.release();
    return false;
  }

  /**
   * StepTitle-styled text placed inside the body of the SMIA configuration tool link.
   */
  private boolean discoverStorageNetworkSmiaHelpTitle( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_c = new OutputTextTag();
    _jspx_th_h_outputText_c.setPageContext( pageContext );
    _jspx_th_h_outputText_c.setParent((Tag) parent);
    _jspx_th_h_outputText_c.setId( "DiscoverStorageNetworkSMIAHelpTitle");
    _jspx_th_h_outputText_c.setStyleClass( cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_c.setValue( cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_c.doStartTag();
    if (_jspx_th_h_outputText_c.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_c.release();
      return true;
    }
    _jspx_th_h_outputText_c.release();
    return false;
  }

  /**
   * Normal-sized link, unlike the bold step headings, labelled from MRI key
   * STORAGE_SETUP_STEPS_SMIA_CONFG_TOOL_TEXT and bound to
   * storageSetupStepsBean.onApplicationStatucClick; its body carries the help title and uses the
   * same buffering protocol.
   */
  private boolean discoverStorageNetworkSmiaHelpLink( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    CommandLinkTag _jspx_th_h_commandLink_8 = new CommandLinkTag();
    _jspx_th_h_commandLink_8.setPageContext( pageContext );
    _jspx_th_h_commandLink_8.setParent((Tag) parent);
    _jspx_th_h_commandLink_8.setId( "DiscoverStorageNetworkSMIAHelpLink");
    _jspx_th_h_commandLink_8.setStyleClass( cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_8.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_SMIA_CONFG_TOOL_TEXT}", java.lang.Object.class));
    _jspx_th_h_commandLink_8.setAction( cynovik.PageExpressions.method("#{storageSetupStepsBean.onApplicationStatucClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_8 = _jspx_th_h_commandLink_8.doStartTag();
    if (_jspx_eval_h_commandLink_8 != Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_8 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_8.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_8.doInitBody();
      }
      do {
        out.write(_jsp_string26);
        if (discoverStorageNetworkSmiaHelpTitle( (JspTag) _jspx_th_h_commandLink_8, pageContext ))
          return true;
        out.write(_jsp_string27);
        int evalDoAfterBody = _jspx_th_h_commandLink_8.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_8 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_h_commandLink_8.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_commandLink_8.release();
      return true;
    }
    _jspx_th_h_commandLink_8.release();
    return false;
  }

  /**
   * Row with the SMIA icon and the SMIA configuration tool link, with zero padding and spacing and
   * a 9px indent. Two whitespace chunks are written between the icon and the link, and nothing
   * else separates them.
   */
  private boolean discoverStorageNetworkSmiaPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_5 = new PanelBoxTag();
    _jspx_th_h_panelBox_5.setPageContext( pageContext );
    _jspx_th_h_panelBox_5.setParent((Tag) parent);
    _jspx_th_h_panelBox_5.setId( "DiscoverStorageNetworkSMIAPanelBox");
    _jspx_th_h_panelBox_5.setLayout( "lineDirection");
    _jspx_th_h_panelBox_5.setCellpadding( "0");
    _jspx_th_h_panelBox_5.setCellspacing( "0");
    _jspx_th_h_panelBox_5.setStyle( "margin-left: 9px");
    int _jspx_eval_h_panelBox_5 = _jspx_th_h_panelBox_5.doStartTag();
    if (_jspx_eval_h_panelBox_5 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string21);
      if (discoverStorageNetworkSmiaImage( (JspTag) _jspx_th_h_panelBox_5, pageContext ))
        return true;
      out.write(_jsp_string21);
      out.write(_jsp_string25);
      if (discoverStorageNetworkSmiaHelpLink( (JspTag) _jspx_th_h_panelBox_5, pageContext ))
        return true;
      out.write(_jsp_string28);
    }
    if (_jspx_th_h_panelBox_5.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_5.release();
      return true;
    }
    _jspx_th_h_panelBox_5.release();
    return false;
  }

  /**
   * Informational icon in front of the step 2 status text.
   */
  private boolean discoverStorageNetworkStatusImage( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    GraphicImageTag _jspx_th_h_graphicImage_7 = new GraphicImageTag();
    _jspx_th_h_graphicImage_7.setPageContext( pageContext );
    _jspx_th_h_graphicImage_7.setParent((Tag) parent);
    _jspx_th_h_graphicImage_7.setId( "DiscoverStorageNetworkStatusImage");
    _jspx_th_h_graphicImage_7.setStyleClass( cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_7.setStyle( cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_7.setUrl( cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
    _jspx_th_h_graphicImage_7.doStartTag();
    if (_jspx_th_h_graphicImage_7.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_graphicImage_7.release();
      return true;
    }
    _jspx_th_h_graphicImage_7.release();
    return false;
  }

  /**
   * Status line for step 2, read from bean property storageNetworkStatusText.
   */
  private boolean discoverStorageNetworkStatusText( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_e = new OutputTextTag();
    _jspx_th_h_outputText_e.setPageContext( pageContext );
    _jspx_th_h_outputText_e.setParent((Tag) parent);
    _jspx_th_h_outputText_e.setId( "DiscoverStorageNetworkStatusText");
    _jspx_th_h_outputText_e.setValue( cynovik.PageExpressions.value("#{storageSetupStepsBean.storageNetworkStatusText}", java.lang.Object.class));
    _jspx_th_h_outputText_e.doStartTag();
    if (_jspx_th_h_outputText_e.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_e.release();
      return true;
    }
    _jspx_th_h_outputText_e.release();
    return false;
  }

  /**
   * Puts the step 2 status icon and text on one row, laid out the same way as the step 1 status
   * row.
   */
  private boolean discoverStorageNetworkStatusPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_7 = new PanelBoxTag();
    _jspx_th_h_panelBox_7.setPageContext( pageContext );
    _jspx_th_h_panelBox_7.setParent((Tag) parent);
    _jspx_th_h_panelBox_7.setId( "DiscoverStorageNetworkStatusPanelBox");
    _jspx_th_h_panelBox_7.setLayout( "lineDirection");
    _jspx_th_h_panelBox_7.setCellpadding( "0");
    _jspx_th_h_panelBox_7.setCellspacing( "0");
    _jspx_th_h_panelBox_7.setStyle( "margin-left: 9px");
    int _jspx_eval_h_panelBox_7 = _jspx_th_h_panelBox_7.doStartTag();
    if (_jspx_eval_h_panelBox_7 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string21);
      if (discoverStorageNetworkStatusImage( (JspTag) _jspx_th_h_panelBox_7, pageContext ))
        return true;
      out.write(_jsp_string21);
      if (discoverStorageNetworkStatusText( (JspTag) _jspx_th_h_panelBox_7, pageContext ))
        return true;
      out.write(_jsp_string23);
    }
    if (_jspx_th_h_panelBox_7.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_7.release();
      return true;
    }
    _jspx_th_h_panelBox_7.release();
    return false;
  }

  /**
   * Step 2 details column: the link, the description, the SMIA help row and then the status row,
   * so step 2 shows one more row than step 1 between description and status.
   */
  private boolean step2DetailsPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_6 = new PanelBoxTag();
    _jspx_th_h_panelBox_6.setPageContext( pageContext );
    _jspx_th_h_panelBox_6.setParent((Tag) parent);
    _jspx_th_h_panelBox_6.setId( "Step2DetailsPanelBox");
    _jspx_th_h_panelBox_6.setLayout( "pageDirection");
    _jspx_th_h_panelBox_6.setCellpadding( "2");
    _jspx_th_h_panelBox_6.setStyle( "margin-left: 2px");
    int _jspx_eval_h_panelBox_6 = _jspx_th_h_panelBox_6.doStartTag();
    if (_jspx_eval_h_panelBox_6 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string20);
      if (discoverStorageNetworkLink( (JspTag) _jspx_th_h_panelBox_6, pageContext ))
        return true;
      out.write(_jsp_string22);
      if (discoverStorageNetworkDescription( (JspTag) _jspx_th_h_panelBox_6, pageContext ))
        return true;
      out.write(_jsp_string22);
      if (discoverStorageNetworkSmiaPanelBox( (JspTag) _jspx_th_h_panelBox_6, pageContext ))
        return true;
      out.write(_jsp_string29);
      if (discoverStorageNetworkStatusPanelBox( (JspTag) _jspx_th_h_panelBox_6, pageContext ))
        return true;
      out.write(_jsp_string23);
      out.write(_jsp_string19);
    }
    if (_jspx_th_h_panelBox_6.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_6.release();
      return true;
    }
    _jspx_th_h_panelBox_6.release();
    return false;
  }

  /**
   * Row combining the step 2 image and its details column, aligned to the top just like the step 1
   * row.
   */
  private boolean step2PanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_8 = new PanelBoxTag();
    _jspx_th_h_panelBox_8.setPageContext( pageContext );
    _jspx_th_h_panelBox_8.setParent((Tag) parent);
    _jspx_th_h_panelBox_8.setId( "Step2PanelBox");
    _jspx_th_h_panelBox_8.setLayout( "lineDirection");
    _jspx_th_h_panelBox_8.setCellpadding( "2");
    _jspx_th_h_panelBox_8.setValign( "top");
    int _jspx_eval_h_panelBox_8 = _jspx_th_h_panelBox_8.doStartTag();
    if (_jspx_eval_h_panelBox_8 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string19);
      if (step2Image( (JspTag) _jspx_th_h_panelBox_8, pageContext ))
        return true;
      out.write(_jsp_string19);
      if (step2DetailsPanelBox( (JspTag) _jspx_th_h_panelBox_8, pageContext ))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_h_panelBox_8.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_8.release();
      return true;
    }
    _jspx_th_h_panelBox_8.release();
    return false;
  }

  /**
   * Numbered image for step 3 (Step03.png), with MRI STEP_3 used as both alt and title.
   */
  private boolean step3Image( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    GraphicImageTag _jspx_th_h_graphicImage_8 = new GraphicImageTag();
    _jspx_th_h_graphicImage_8.setPageContext( pageContext );
    _jspx_th_h_graphicImage_8.setParent((Tag) parent);
    _jspx_th_h_graphicImage_8.setId( "Step3Image");
    _jspx_th_h_graphicImage_8.setAlt( cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
    _jspx_th_h_graphicImage_8.setStyle( cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_8.setValue( cynovik.PageExpressions.value("/images/homepage/Step03.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_8.setTitle( cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
    _jspx_th_h_graphicImage_8.doStartTag();
    if (_jspx_th_h_graphicImage_8.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_graphicImage_8.release();
      return true;
    }
    _jspx_th_h_graphicImage_8.release();
    return false;
  }

  /**
   * StepTitle-styled text placed inside the body of the step 3 collect inventory link.
   */
  private boolean collectStorageInventoryTitle( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_g = new OutputTextTag();
    _jspx_th_h_outputText_g.setPageContext( pageContext );
    _jspx_th_h_outputText_g.setParent((Tag) parent);
    _jspx_th_h_outputText_g.setId( "CollectStorageInventoryTitle");
    _jspx_th_h_outputText_g.setStyleClass( cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_g.setValue( cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_g.doStartTag();
    if (_jspx_th_h_outputText_g.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_g.release();
      return true;
    }
    _jspx_th_h_outputText_g.release();
    return false;
  }

  /**
   * Large bold link heading step 3, labelled from MRI key
   * STORAGE_SETUP_STEPS_COLLECT_INVENTORY_TITLE and bound to
   * storageSetupStepsBean.onCollectStorageInventoryClick.
   */
  private boolean collectStorageInventoryLink( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    CommandLinkTag _jspx_th_h_commandLink_a = new CommandLinkTag();
    _jspx_th_h_commandLink_a.setPageContext( pageContext );
    _jspx_th_h_commandLink_a.setParent((Tag) parent);
    _jspx_th_h_commandLink_a.setId( "CollectStorageInventoryLink");
    _jspx_th_h_commandLink_a.setStyleClass( cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_a.setStyle( cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
    _jspx_th_h_commandLink_a.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_COLLECT_INVENTORY_TITLE}", java.lang.Object.class));
    _jspx_th_h_commandLink_a.setAction( cynovik.PageExpressions.method("#{storageSetupStepsBean.onCollectStorageInventoryClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_a = _jspx_th_h_commandLink_a.doStartTag();
    if (_jspx_eval_h_commandLink_a != Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_a != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_a.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_a.doInitBody();
      }
      do {
        out.write(_jsp_string21);
        if (collectStorageInventoryTitle( (JspTag) _jspx_th_h_commandLink_a, pageContext ))
          return true;
        out.write(_jsp_string22);
        int evalDoAfterBody = _jspx_th_h_commandLink_a.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_a != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_h_commandLink_a.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_commandLink_a.release();
      return true;
    }
    _jspx_th_h_commandLink_a.release();
    return false;
  }

  /**
   * Step 3 description comes from the fixed MRI key
   * STORAGE_SETUP_STEPS_COLLECT_INVENTORY_DESCRIPTION, unlike steps 1 and 2, whose descriptions
   * are bean properties.
   */
  private boolean collectStorageInventoryDescription( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_h = new OutputTextTag();
    _jspx_th_h_outputText_h.setPageContext( pageContext );
    _jspx_th_h_outputText_h.setParent((Tag) parent);
    _jspx_th_h_outputText_h.setId( "CollectStorageInventoryDescription");
    _jspx_th_h_outputText_h.setStyleClass( cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_h.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_COLLECT_INVENTORY_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_outputText_h.doStartTag();
    if (_jspx_th_h_outputText_h.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_h.release();
      return true;
    }
    _jspx_th_h_outputText_h.release();
    return false;
  }

  /**
   * Step 3 details column with just the link and the description; there is no status row, so it
   * has two children where steps 1 and 2 have three and four.
   */
  private boolean step3DetailsPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_9 = new PanelBoxTag();
    _jspx_th_h_panelBox_9.setPageContext( pageContext );
    _jspx_th_h_panelBox_9.setParent((Tag) parent);
    _jspx_th_h_panelBox_9.setId( "Step3DetailsPanelBox");
    _jspx_th_h_panelBox_9.setLayout( "pageDirection");
    _jspx_th_h_panelBox_9.setCellpadding( "2");
    _jspx_th_h_panelBox_9.setStyle( "margin-left: 2px");
    int _jspx_eval_h_panelBox_9 = _jspx_th_h_panelBox_9.doStartTag();
    if (_jspx_eval_h_panelBox_9 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string30);
      if (collectStorageInventoryLink( (JspTag) _jspx_th_h_panelBox_9, pageContext ))
        return true;
      out.write(_jsp_string22);
      if (collectStorageInventoryDescription( (JspTag) _jspx_th_h_panelBox_9, pageContext ))
        return true;
      out.write(_jsp_string31);
    }
    if (_jspx_th_h_panelBox_9.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_9.release();
      return true;
    }
    _jspx_th_h_panelBox_9.release();
    return false;
  }

  /**
   * Row combining the step 3 image and its details column, top-aligned like the other step rows.
   */
  private boolean step3PanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_a = new PanelBoxTag();
    _jspx_th_h_panelBox_a.setPageContext( pageContext );
    _jspx_th_h_panelBox_a.setParent((Tag) parent);
    _jspx_th_h_panelBox_a.setId( "Step3PanelBox");
    _jspx_th_h_panelBox_a.setLayout( "lineDirection");
    _jspx_th_h_panelBox_a.setCellpadding( "2");
    _jspx_th_h_panelBox_a.setValign( "top");
    int _jspx_eval_h_panelBox_a = _jspx_th_h_panelBox_a.doStartTag();
    if (_jspx_eval_h_panelBox_a != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string19);
      if (step3Image( (JspTag) _jspx_th_h_panelBox_a, pageContext ))
        return true;
      out.write(_jsp_string19);
      if (step3DetailsPanelBox( (JspTag) _jspx_th_h_panelBox_a, pageContext ))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_h_panelBox_a.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_a.release();
      return true;
    }
    _jspx_th_h_panelBox_a.release();
    return false;
  }

  /**
   * Heading of the common-links section, from MRI key STORAGE_SETUP_STEPS_COMMON_LINKS_TEXT,
   * styled with class summaryTitle2 instead of the bold inline style of the page title.
   */
  private boolean commonLinksHeading( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_i = new OutputTextTag();
    _jspx_th_h_outputText_i.setPageContext( pageContext );
    _jspx_th_h_outputText_i.setParent((Tag) parent);
    _jspx_th_h_outputText_i.setId( "CommonLinksHeadingText");
    _jspx_th_h_outputText_i.setStyleClass( cynovik.PageExpressions.value("summaryTitle2", java.lang.String.class));
    _jspx_th_h_outputText_i.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_COMMON_LINKS_TEXT}", java.lang.Object.class));
    _jspx_th_h_outputText_i.doStartTag();
    if (_jspx_th_h_outputText_i.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_i.release();
      return true;
    }
    _jspx_th_h_outputText_i.release();
    return false;
  }

  /**
   * Blue arrow image (StepArrow_Blue.png) marking the common link; unlike the step images it sets
   * no alt or title text.
   */
  private boolean commonLink1Image( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    GraphicImageTag _jspx_th_h_graphicImage_9 = new GraphicImageTag();
    _jspx_th_h_graphicImage_9.setPageContext( pageContext );
    _jspx_th_h_graphicImage_9.setParent((Tag) parent);
    _jspx_th_h_graphicImage_9.setId( "CommonLink1Image");
    _jspx_th_h_graphicImage_9.setStyle( cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_9.setValue( cynovik.PageExpressions.value("/images/homepage/StepArrow_Blue.png", java.lang.Object.class));
    _jspx_th_h_graphicImage_9.doStartTag();
    if (_jspx_th_h_graphicImage_9.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_graphicImage_9.release();
      return true;
    }
    _jspx_th_h_graphicImage_9.release();
    return false;
  }

  /**
   * StepTitle-styled text placed inside the body of the storage management link.
   */
  private boolean commonLink1Title( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_j = new OutputTextTag();
    _jspx_th_h_outputText_j.setPageContext( pageContext );
    _jspx_th_h_outputText_j.setParent((Tag) parent);
    _jspx_th_h_outputText_j.setId( "CommonLink1Title");
    _jspx_th_h_outputText_j.setStyleClass( cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_j.setValue( cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_j.doStartTag();
    if (_jspx_th_h_outputText_j.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_j.release();
      return true;
    }
    _jspx_th_h_outputText_j.release();
    return false;
  }

  /**
   * Link labelled from MRI key STORAGE_SETUP_STEPS_COMMON_LINKS_STORAGE_MGMT_TEXT and bound to
   * storageSetupStepsBean.onStorageManagementClick, at normal size like the SMIA link.
   */
  private boolean commonLink1Link( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    CommandLinkTag _jspx_th_h_commandLink_c = new CommandLinkTag();
    _jspx_th_h_commandLink_c.setPageContext( pageContext );
    _jspx_th_h_commandLink_c.setParent((Tag) parent);
    _jspx_th_h_commandLink_c.setId( "CommonLink1Link");
    _jspx_th_h_commandLink_c.setStyleClass( cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_h_commandLink_c.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_COMMON_LINKS_STORAGE_MGMT_TEXT}", java.lang.Object.class));
    _jspx_th_h_commandLink_c.setAction( cynovik.PageExpressions.method("#{storageSetupStepsBean.onStorageManagementClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_c = _jspx_th_h_commandLink_c.doStartTag();
    if (_jspx_eval_h_commandLink_c != Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_c != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_c.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_c.doInitBody();
      }
      do {
        out.write(_jsp_string34);
        if (commonLink1Title( (JspTag) _jspx_th_h_commandLink_c, pageContext ))
          return true;
        out.write(_jsp_string22);
        int evalDoAfterBody = _jspx_th_h_commandLink_c.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_commandLink_c != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_h_commandLink_c.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_commandLink_c.release();
      return true;
    }
    _jspx_th_h_commandLink_c.release();
    return false;
  }

  /**
   * Summary text under the storage management link, from MRI key
   * STORAGE_SETUP_STEPS_COMMON_LINKS_STORAGE_MGMT_SUMMARY.
   */
  private boolean commonLink1Description( JspTag parent, PageContext pageContext ) throws Throwable

  {

    pageContext.getOut();


    OutputTextTag _jspx_th_h_outputText_k = new OutputTextTag();
    _jspx_th_h_outputText_k.setPageContext( pageContext );
    _jspx_th_h_outputText_k.setParent((Tag) parent);
    _jspx_th_h_outputText_k.setId( "CommonLink1Description");
    _jspx_th_h_outputText_k.setStyleClass( cynovik.PageExpressions.value("outputText", java.lang.String.class));
    // escape is false, so any markup inside that bundle message is written to the page as markup
    // instead of being shown as literal characters; the flag passes through PageExpressions.value
    // with boolean as the target type.
    _jspx_th_h_outputText_k.setEscape( cynovik.PageExpressions.value("false", boolean.class));
    _jspx_th_h_outputText_k.setValue( cynovik.PageExpressions.value("#{MRI.STORAGE_SETUP_STEPS_COMMON_LINKS_STORAGE_MGMT_SUMMARY}", java.lang.Object.class));
    _jspx_th_h_outputText_k.doStartTag();
    if (_jspx_th_h_outputText_k.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_outputText_k.release();
      return true;
    }
    _jspx_th_h_outputText_k.release();
    return false;
  }

  /**
   * Column with the storage management link above its summary, using the same 2px padding and 2px
   * left margin as the step detail columns.
   */
  private boolean commonLink1DetailsPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_b = new PanelBoxTag();
    _jspx_th_h_panelBox_b.setPageContext( pageContext );
    _jspx_th_h_panelBox_b.setParent((Tag) parent);
    _jspx_th_h_panelBox_b.setId( "CommonLink1DetailsPanelBox");
    _jspx_th_h_panelBox_b.setLayout( "pageDirection");
    _jspx_th_h_panelBox_b.setCellpadding( "2");
    _jspx_th_h_panelBox_b.setStyle( "margin-left: 2px");
    int _jspx_eval_h_panelBox_b = _jspx_th_h_panelBox_b.doStartTag();
    if (_jspx_eval_h_panelBox_b != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string20);
      if (commonLink1Link( (JspTag) _jspx_th_h_panelBox_b, pageContext ))
        return true;
      out.write(_jsp_string23);
      if (commonLink1Description( (JspTag) _jspx_th_h_panelBox_b, pageContext ))
        return true;
      out.write(_jsp_string19);
    }
    if (_jspx_th_h_panelBox_b.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_b.release();
      return true;
    }
    _jspx_th_h_panelBox_b.release();
    return false;
  }

  /**
   * Row with the arrow image and the storage management details, top-aligned so it lines up with
   * the step rows above.
   */
  private boolean commonLink1PanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_c = new PanelBoxTag();
    _jspx_th_h_panelBox_c.setPageContext( pageContext );
    _jspx_th_h_panelBox_c.setParent((Tag) parent);
    _jspx_th_h_panelBox_c.setId( "CommonLink1PanelBox");
    _jspx_th_h_panelBox_c.setLayout( "lineDirection");
    _jspx_th_h_panelBox_c.setCellpadding( "2");
    _jspx_th_h_panelBox_c.setValign( "top");
    int _jspx_eval_h_panelBox_c = _jspx_th_h_panelBox_c.doStartTag();
    if (_jspx_eval_h_panelBox_c != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string19);
      if (commonLink1Image( (JspTag) _jspx_th_h_panelBox_c, pageContext ))
        return true;
      out.write(_jsp_string19);
      if (commonLink1DetailsPanelBox( (JspTag) _jspx_th_h_panelBox_c, pageContext ))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_h_panelBox_c.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_c.release();
      return true;
    }
    _jspx_th_h_panelBox_c.release();
    return false;
  }

  /**
   * Common-links section: the heading stacked above the single link row, offset 8px left and 10px
   * from the top to set it apart from step 3.
   */
  private boolean commonLinksPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_d = new PanelBoxTag();
    _jspx_th_h_panelBox_d.setPageContext( pageContext );
    _jspx_th_h_panelBox_d.setParent((Tag) parent);
    _jspx_th_h_panelBox_d.setId( "CommonLinksPanelBox");
    _jspx_th_h_panelBox_d.setLayout( "pageDirection");
    _jspx_th_h_panelBox_d.setStyle( "margin-left: 8px; margin-top: 10px");
    int _jspx_eval_h_panelBox_d = _jspx_th_h_panelBox_d.doStartTag();
    if (_jspx_eval_h_panelBox_d != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string33);
      if (commonLinksHeading( (JspTag) _jspx_th_h_panelBox_d, pageContext ))
        return true;
      out.write(_jsp_string33);
      if (commonLink1PanelBox( (JspTag) _jspx_th_h_panelBox_d, pageContext ))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_h_panelBox_d.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_d.release();
      return true;
    }
    _jspx_th_h_panelBox_d.release();
    return false;
  }

  /**
   * Vertical container for the three step rows followed by the common-links section, offset 8px
   * left and 3px top; changing the call order here reorders the steps on screen.
   */
  private boolean stepsPanelBox( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    PanelBoxTag _jspx_th_h_panelBox_e = new PanelBoxTag();
    _jspx_th_h_panelBox_e.setPageContext( pageContext );
    _jspx_th_h_panelBox_e.setParent((Tag) parent);
    _jspx_th_h_panelBox_e.setId( "StepsPanelBox");
    _jspx_th_h_panelBox_e.setLayout( "pageDirection");
    _jspx_th_h_panelBox_e.setStyle( "margin-left: 8px; margin-top: 3px");
    int _jspx_eval_h_panelBox_e = _jspx_th_h_panelBox_e.doStartTag();
    if (_jspx_eval_h_panelBox_e != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string17);
      out.write(_jsp_string18);
      if (step1PanelBox( (JspTag) _jspx_th_h_panelBox_e, pageContext ))
        return true;
      out.write(_jsp_string24);
      if (step2PanelBox( (JspTag) _jspx_th_h_panelBox_e, pageContext ))
        return true;
      out.write(_jsp_string18);
      if (step3PanelBox( (JspTag) _jspx_th_h_panelBox_e, pageContext ))
        return true;
      out.write(_jsp_string32);
      if (commonLinksPanelBox( (JspTag) _jspx_th_h_panelBox_e, pageContext ))
        return true;
      out.write(_jsp_string35);
    }
    if (_jspx_th_h_panelBox_e.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_panelBox_e.release();
      return true;
    }
    _jspx_th_h_panelBox_e.release();
    return false;
  }

  /**
   * Subview with id StorageSetupStepsSubview grouping the header, the SMIS provider row and the
   * steps panel, in that order; it is the naming scope in which the fixed ids of nested components
   * have to be unique.
   */
  private boolean subview( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext( pageContext );
    _jspx_th_f_subview_0.setParent((Tag) parent);
    _jspx_th_f_subview_0.setId( "StorageSetupStepsSubview");
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string10);
      if (headerPanelBox( (JspTag) _jspx_th_f_subview_0, pageContext ))
        return true;
      out.write(_jsp_string12);
      if (smisInfoPanelBox( (JspTag) _jspx_th_f_subview_0, pageContext ))
        return true;
      out.write(_jsp_string16);
      if (stepsPanelBox( (JspTag) _jspx_th_f_subview_0, pageContext ))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  /**
   * Form with id StorageSetupSteps_mainForm and style class form around the subview; every command
   * link on the page sits inside it, so a click submits this form and reaches its bean action.
   * includeDynamicRefresh is passed the string false.
   */
  private boolean mainForm( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    UsmcFormTag _jspx_th_h_form_0 = new UsmcFormTag();
    _jspx_th_h_form_0.setPageContext( pageContext );
    _jspx_th_h_form_0.setParent((Tag) parent);
    _jspx_th_h_form_0.setId( "StorageSetupSteps_mainForm");
    _jspx_th_h_form_0.setStyleClass( "form");
    _jspx_th_h_form_0.setIncludeDynamicRefresh( "false");
    int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
    if (_jspx_eval_h_form_0 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string9);
      if (subview( (JspTag) _jspx_th_h_form_0, pageContext ))
        return true;
      out.write(_jsp_string36);
    }
    if (_jspx_th_h_form_0.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_form_0.release();
      return true;
    }
    _jspx_th_h_form_0.release();
    return false;
  }

  /**
   * Script collector wrapping the form; it names storageSetupStepsBean.onPageLoadBegin as its
   * pre-render handler and onPageLoadEnd as its post-render handler. Both binding strings are
   * given as plain literals, not through PageExpressions.
   */
  private boolean scriptCollector( JspTag parent, PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    ScriptCollectorTag _jspx_th_h_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_h_scriptCollector_0.setPageContext( pageContext );
    _jspx_th_h_scriptCollector_0.setParent((Tag) parent);
    _jspx_th_h_scriptCollector_0.setPostRender( "#{storageSetupStepsBean.onPageLoadEnd}");
    _jspx_th_h_scriptCollector_0.setPreRender( "#{storageSetupStepsBean.onPageLoadBegin}");
    _jspx_th_h_scriptCollector_0.setId( "storageSetupSteps_scriptCollector");
    int _jspx_eval_h_scriptCollector_0 = _jspx_th_h_scriptCollector_0.doStartTag();
    if (_jspx_eval_h_scriptCollector_0 != IterationTag.SKIP_BODY ) {
      out.write(_jsp_string8);
      if (mainForm( (JspTag) _jspx_th_h_scriptCollector_0, pageContext ))
        return true;
      out.write(_jsp_string7);
    }
    if (_jspx_th_h_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_h_scriptCollector_0.release();
      return true;
    }
    _jspx_th_h_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the component tree, with no parent tag. It applies the same optional body buffering
   * and doAfterBody loop as the command links, and renders the script collector, and through it
   * the form and subview, inside its body.
   */
  private boolean view( PageContext pageContext ) throws Throwable

  {

    JspWriter out = pageContext.getOut();


    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext( pageContext );
    _jspx_th_f_view_0.setParent( null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string7);
        if (scriptCollector( (JspTag) _jspx_th_f_view_0, pageContext ))
          return true;
        out.write(_jsp_string37);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE ) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
