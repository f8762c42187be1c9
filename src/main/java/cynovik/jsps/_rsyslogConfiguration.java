/*
 * Renders the portlet page for the rsyslog configuration task. The page is a JSF view holding one
 * form with a title panel, a Learn More panel (icon plus action link) and a navigator table whose
 * home is RSYSLOG_SERVER_COLLECTION. _jspService sets up the page context, exposes the portlet
 * request objects through DefineObjectsTag, writes a stylesheet link, loads the MRI bundle, then
 * calls view, which descends through one private method per tag. Each tag method runs the tag
 * lifecycle against the shared PageContext and returns true when a tag asks to skip the rest of
 * the page. Every caller then returns at once, so that signal climbs back to _jspService.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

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

/**
 * Implements JspClassInformation so the runtime can ask for dependants, version text and a debug
 * flag, all taken from static fields fixed when the class loads.
 */
public final class _rsyslogConfiguration extends com.ibm.ws.jsp.runtime.HttpJspBase
                                    implements com.ibm.ws.jsp.runtime.JspClassInformation{

  /**
   * Private and never assigned in this class, so getDependants returns null.
   */
  private static String[] dependants;

  public String []getDependants(){
    return dependants;
  }

  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;
  public String getVersionInformation(){
    return classVersion;
  }
  public boolean isDebugClassFile(){
    return debugClassFile;
  }
  /**
   * Static markup fragments are kept as char arrays so each request writes them with out.write
   * without building strings; most are newlines and tabs that indent the emitted HTML.
   */
  private static final char TEXT_1[] = "\n\n".toCharArray();
  private static final char TEXT_2[] = "\n".toCharArray();
  /**
   * TEXT_3 and TEXT_4 open and close a LINK element; the encoded stylesheet URL is printed between
   * them inside the single-quoted href.
   */
  private static final char TEXT_3[] = "\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char TEXT_4[] = "'>\n".toCharArray();
  private static final char TEXT_5[] = "    \n\n\t".toCharArray();
  private static final char TEXT_6[] = "\n\t\t".toCharArray();
  private static final char TEXT_7[] = "\n\n\t\t\t".toCharArray();
  private static final char TEXT_8[] = "\n\t\t\t".toCharArray();
  private static final char TEXT_9[] = "\n\t\t\t\t".toCharArray();
  private static final char TEXT_10[] = "\n\t\t\t\n\t\t\t".toCharArray();
  private static final char TEXT_11[] = "\n\t\t\t\t\t".toCharArray();
  private static final char TEXT_12[] = "\n\n\t\t".toCharArray();
  private static final char TEXT_13[] = "\n\t".toCharArray();
  private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;

public _rsyslogConfiguration() {
}

  /**
   * Handles one request in four steps: set up the page context, publish the portlet objects, write
   * the stylesheet link, then render the bundle and the view. A SKIP_PAGE from any tag ends the
   * method early without an error.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments give no error page URL, no HTTP session for this page (false), an 8192-character
      // buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // _jspx_out keeps the top-level writer so the error path clears that buffer and not a body
      // writer pushed by a nested tag.
      _jspx_out = out;

      out.write(TEXT_1);
      out.write(TEXT_2);
      out.write(TEXT_2);
      out.write(TEXT_2);
      out.write(TEXT_2);
      out.write(TEXT_2);
      out.write(TEXT_2);
      out.write(TEXT_2);
      out.write(TEXT_1);
 
      // These start as null and are filled from page attributes once DefineObjectsTag has run; the
      // stylesheet line below relies on the tag having published renderRequest and renderResponse.
      javax.portlet.PortletRequest renderRequest  = null;
      javax.portlet.RenderResponse renderResponse = null;
      javax.portlet.PortletConfig  portletConfig  = null;

  
DefineObjectsTag _jspx_th_DefineObjectsTag_0 = new DefineObjectsTag();
_jspx_th_DefineObjectsTag_0.setPageContext(pageContext);
_jspx_th_DefineObjectsTag_0.setParent((javax.servlet.jsp.tagext.Tag)null);
// The attributes are read after doStartTag and again after doEndTag, so the locals hold whatever
// the tag last stored in either phase.
int _jspx_eval_DefineObjectsTag_0 = _jspx_th_DefineObjectsTag_0.doStartTag();
renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
// SKIP_PAGE ends the request here; the finally block still releases the page context.
if (_jspx_th_DefineObjectsTag_0.doEndTag() == Tag.SKIP_PAGE) {
	_jspx_th_DefineObjectsTag_0.release();
	return;
}
renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
_jspx_th_DefineObjectsTag_0.release();

      out.write(TEXT_3);
      // Appends /theme/systemsDirectorstyles.css to the context path and passes it through
      // encodeURL so the portlet container can rewrite it. For example, a context path of /app
      // gives /app/theme/systemsDirectorstyles.css before encoding.
      out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/systemsDirectorstyles.css").toString()));
      out.write(TEXT_4);
      // The bundle must be loaded before view, because expressions inside the view refer to it
      // through the variable MRI.
      if (loadBundle(pageContext))
        return;
      out.write(TEXT_1);
      if (view(pageContext))
        return;
      out.write(TEXT_2);
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other throwable discards output still in the
      // buffer and goes to handlePageException. Clearing happens only when the writer has a
      // buffer, since an unbuffered one holds nothing to discard.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      // This test is separate from the one above, so the trace logging runs after the skip case as
      // well as after the error case.
      if (t instanceof WsSkipPageException )
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    } finally {
      // Runs on every exit, including the early SKIP_PAGE returns, so the page context always goes
      // back to the factory that supplied it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

/**
 * Registers the bundle under the name MRI. The basename is obtained through PageExpressions.value
 * as a String. The tag has no body, so only doStartTag and doEndTag run before release. The method
 * returns true only when doEndTag asks for SKIP_PAGE.
 */
private boolean loadBundle(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.sun.faces.taglib.jsf_core.LoadBundleTag
    LoadBundleTag _jspx_th_LoadBundleTag_0 = new LoadBundleTag();
    _jspx_th_LoadBundleTag_0.setPageContext(pageContext);
    _jspx_th_LoadBundleTag_0.setParent(null);
    _jspx_th_LoadBundleTag_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    _jspx_th_LoadBundleTag_0.setVar("MRI");
    int _jspx_eval_LoadBundleTag_0 = _jspx_th_LoadBundleTag_0.doStartTag();
    if (_jspx_th_LoadBundleTag_0.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_LoadBundleTag_0.release();
      return true;
    }
    _jspx_th_LoadBundleTag_0.release();
    return false;
  }
/**
 * Shows the task title from the MRI key RSYSLOG_CONFIGURATION_TASK_TITLE with the
 * systemsDirectorPageTitle style class. parentTag becomes its parent, so the component nests
 * inside the enclosing panel.
 */
private boolean outputTextTitle(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.sun.faces.taglib.html_basic.OutputTextTag
    OutputTextTag _jspx_th_OutputTextTag_0 = new OutputTextTag();
    _jspx_th_OutputTextTag_0.setPageContext(pageContext);
    _jspx_th_OutputTextTag_0.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_OutputTextTag_0.setId("rsyslogConfiguration_title");
    _jspx_th_OutputTextTag_0.setStyleClass(cynovik.PageExpressions.value("systemsDirectorPageTitle", java.lang.String.class));
    _jspx_th_OutputTextTag_0.setValue(cynovik.PageExpressions.value("#{MRI.RSYSLOG_CONFIGURATION_TASK_TITLE}", java.lang.Object.class));
    int _jspx_eval_OutputTextTag_0 = _jspx_th_OutputTextTag_0.doStartTag();
    if (_jspx_th_OutputTextTag_0.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_OutputTextTag_0.release();
      return true;
    }
    _jspx_th_OutputTextTag_0.release();
    return false;
  }
/**
 * Unlike the title and detailed text, this value comes from mainDescription on
 * rsyslogConfigurationBean rather than from the bundle.
 */
private boolean outputTextDescription(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.sun.faces.taglib.html_basic.OutputTextTag
    OutputTextTag _jspx_th_OutputTextTag_1 = new OutputTextTag();
    _jspx_th_OutputTextTag_1.setPageContext(pageContext);
    _jspx_th_OutputTextTag_1.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_OutputTextTag_1.setId("rsyslogConfiguration_description");
    _jspx_th_OutputTextTag_1.setValue(cynovik.PageExpressions.value("#{rsyslogConfigurationBean.mainDescription}", java.lang.Object.class));
    int _jspx_eval_OutputTextTag_1 = _jspx_th_OutputTextTag_1.doStartTag();
    if (_jspx_th_OutputTextTag_1.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_OutputTextTag_1.release();
      return true;
    }
    _jspx_th_OutputTextTag_1.release();
    return false;
  }
/**
 * Detailed text from the MRI key RSYSLOG_CONFIGURATION_DETAILED_DESCRIPTION; it is the last of the
 * three outputs in the title box.
 */
private boolean outputTextDetailedDescription(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.sun.faces.taglib.html_basic.OutputTextTag
    OutputTextTag _jspx_th_OutputTextTag_2 = new OutputTextTag();
    _jspx_th_OutputTextTag_2.setPageContext(pageContext);
    _jspx_th_OutputTextTag_2.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_OutputTextTag_2.setId("rsyslogConfiguration_detailed_description");
    _jspx_th_OutputTextTag_2.setValue(cynovik.PageExpressions.value("#{MRI.RSYSLOG_CONFIGURATION_DETAILED_DESCRIPTION}", java.lang.Object.class));
    int _jspx_eval_OutputTextTag_2 = _jspx_th_OutputTextTag_2.doStartTag();
    if (_jspx_th_OutputTextTag_2.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_OutputTextTag_2.release();
      return true;
    }
    _jspx_th_OutputTextTag_2.release();
    return false;
  }
/**
 * Stacks the title, description and detailed description in that order using the pageDirection
 * layout. The body runs once unless doStartTag returns SKIP_BODY. Each child receives this box as
 * its parent tag.
 */
private boolean panelBoxTitle(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.ibm.faces.taglib.html_extended.PanelBoxTag
    PanelBoxTag _jspx_th_PanelBoxTag_0 = new PanelBoxTag();
    _jspx_th_PanelBoxTag_0.setPageContext(pageContext);
    _jspx_th_PanelBoxTag_0.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_PanelBoxTag_0.setId("rsyslogConfiguration_titlebox");
    _jspx_th_PanelBoxTag_0.setLayout("pageDirection");
    int _jspx_eval_PanelBoxTag_0 = _jspx_th_PanelBoxTag_0.doStartTag();
    if (_jspx_eval_PanelBoxTag_0 != Tag.SKIP_BODY) {
      out.write(TEXT_9);
      if (outputTextTitle(_jspx_th_PanelBoxTag_0, pageContext))
        return true;
      out.write(TEXT_9);
      if (outputTextDescription(_jspx_th_PanelBoxTag_0, pageContext))
        return true;
      out.write(TEXT_9);
      if (outputTextDetailedDescription(_jspx_th_PanelBoxTag_0, pageContext))
        return true;
      // TEXT_8 closes the body with one less tab than the TEXT_9 written before each child,
      // keeping the indentation of the emitted markup balanced.
      out.write(TEXT_8);
    }
    if (_jspx_th_PanelBoxTag_0.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_PanelBoxTag_0.release();
      return true;
    }
    _jspx_th_PanelBoxTag_0.release();
    return false;
  }
/**
 * Help icon whose URL is read from helpIconUrl on rsyslogConfigurationBean as a String. It sits
 * before the link in the Learn More row.
 */
private boolean graphicImage(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.sun.faces.taglib.html_basic.GraphicImageTag
    GraphicImageTag _jspx_th_GraphicImageTag_0 = new GraphicImageTag();
    _jspx_th_GraphicImageTag_0.setPageContext(pageContext);
    _jspx_th_GraphicImageTag_0.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_GraphicImageTag_0.setId("nodeB_eua_graphic_id");
    _jspx_th_GraphicImageTag_0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_GraphicImageTag_0.setUrl(cynovik.PageExpressions.value("#{rsyslogConfigurationBean.helpIconUrl}", java.lang.String.class));
    int _jspx_eval_GraphicImageTag_0 = _jspx_th_GraphicImageTag_0.doStartTag();
    if (_jspx_th_GraphicImageTag_0.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_GraphicImageTag_0.release();
      return true;
    }
    _jspx_th_GraphicImageTag_0.release();
    return false;
  }
/**
 * Label text from the MRI key RSYSLOG_LEARN_MORE_LABEL; it is rendered as the body of the Learn
 * More command link.
 */
private boolean outputTextLearnMore(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.sun.faces.taglib.html_basic.OutputTextTag
    OutputTextTag _jspx_th_OutputTextTag_3 = new OutputTextTag();
    _jspx_th_OutputTextTag_3.setPageContext(pageContext);
    _jspx_th_OutputTextTag_3.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_OutputTextTag_3.setId("rsyslogConfiguration_Text");
    _jspx_th_OutputTextTag_3.setValue(cynovik.PageExpressions.value("#{MRI.RSYSLOG_LEARN_MORE_LABEL}", java.lang.Object.class));
    int _jspx_eval_OutputTextTag_3 = _jspx_th_OutputTextTag_3.doStartTag();
    if (_jspx_th_OutputTextTag_3.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_OutputTextTag_3.release();
      return true;
    }
    _jspx_th_OutputTextTag_3.release();
    return false;
  }
/**
 * Builds the Learn More link. Its action is bound through PageExpressions.method to
 * onLearnMoreClick on rsyslogConfigurationBean, and its body holds the label text.
 */
private boolean commandLinkLearnMore(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.sun.faces.taglib.html_basic.CommandLinkTag
    CommandLinkTag _jspx_th_CommandLinkTag_0 = new CommandLinkTag();
    _jspx_th_CommandLinkTag_0.setPageContext(pageContext);
    _jspx_th_CommandLinkTag_0.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_CommandLinkTag_0.setId("rsyslogConfiguration_LearnMoreLink");
    _jspx_th_CommandLinkTag_0.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
    _jspx_th_CommandLinkTag_0.setAction(cynovik.PageExpressions.method("#{rsyslogConfigurationBean.onLearnMoreClick}", java.lang.Object.class));
    int _jspx_eval_CommandLinkTag_0 = _jspx_th_CommandLinkTag_0.doStartTag();
    if (_jspx_eval_CommandLinkTag_0 != Tag.SKIP_BODY) {
      // Any start result other than EVAL_BODY_INCLUDE (that is, EVAL_BODY_BUFFERED) sends the body
      // into a pushed BodyContent. Because out is reassigned and pageContext.getOut now returns
      // that buffer, the nested label writes into it as well.
      if (_jspx_eval_CommandLinkTag_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_CommandLinkTag_0.setBodyContent((BodyContent) out);
        _jspx_th_CommandLinkTag_0.doInitBody();
      }
      // The do-while runs the body at least once and repeats while doAfterBody returns
      // EVAL_BODY_AGAIN; each pass writes the label again into the same target.
      do {
        out.write(TEXT_11);
        if (outputTextLearnMore(_jspx_th_CommandLinkTag_0, pageContext))
          return true;
        out.write(TEXT_9);
      } while (_jspx_th_CommandLinkTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // popBody matches the earlier pushBody, so later siblings write to the enclosing writer
      // again. It is skipped when nothing was pushed.
      if (_jspx_eval_CommandLinkTag_0 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_CommandLinkTag_0.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_CommandLinkTag_0.release();
      return true;
    }
    _jspx_th_CommandLinkTag_0.release();
    return false;
  }
/**
 * Puts the icon and the link side by side with the lineDirection layout and a 10px margin above
 * and below. The icon is written first, then the link.
 */
private boolean panelBoxLearnMore(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.ibm.faces.taglib.html_extended.PanelBoxTag
    PanelBoxTag _jspx_th_PanelBoxTag_1 = new PanelBoxTag();
    _jspx_th_PanelBoxTag_1.setPageContext(pageContext);
    _jspx_th_PanelBoxTag_1.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_PanelBoxTag_1.setId("rsyslogConfiguration_LearnMorePanelBox");
    _jspx_th_PanelBoxTag_1.setStyle("margin-top: 10px;margin-bottom: 10px");
    _jspx_th_PanelBoxTag_1.setLayout("lineDirection");
    int _jspx_eval_PanelBoxTag_1 = _jspx_th_PanelBoxTag_1.doStartTag();
    if (_jspx_eval_PanelBoxTag_1 != Tag.SKIP_BODY) {
      out.write(TEXT_9);
      if (graphicImage(_jspx_th_PanelBoxTag_1, pageContext))
        return true;
      out.write(TEXT_9);
      if (commandLinkLearnMore(_jspx_th_PanelBoxTag_1, pageContext))
        return true;
      out.write(TEXT_8);
    }
    if (_jspx_th_PanelBoxTag_1.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_PanelBoxTag_1.release();
      return true;
    }
    _jspx_th_PanelBoxTag_1.release();
    return false;
  }
/**
 * All attributes are literal strings: model USMI, home RSYSLOG_SERVER_COLLECTION, width 100%, rows
 * 5, dynamic refresh and empty rows true, properties view false. The tag has no body, so only
 * start and end run.
 */
private boolean navigatorWidget(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.ibm.usmi.console.widgets.NavigatorTag
    NavigatorTag _jspx_th_NavigatorTag_0 = new NavigatorTag();
    _jspx_th_NavigatorTag_0.setPageContext(pageContext);
    _jspx_th_NavigatorTag_0.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_NavigatorTag_0.setId("rsyslogConfiguration_server_table");
    _jspx_th_NavigatorTag_0.setModelID("USMI");
    _jspx_th_NavigatorTag_0.setHomeID("RSYSLOG_SERVER_COLLECTION");
    _jspx_th_NavigatorTag_0.setWidth("100%");
    _jspx_th_NavigatorTag_0.setIncludeDynamicRefresh("true");
    _jspx_th_NavigatorTag_0.setIncludeEmptyRows("true");
    _jspx_th_NavigatorTag_0.setIncludePropertiesView("false");
    _jspx_th_NavigatorTag_0.setRows("5");
    int _jspx_eval_NavigatorTag_0 = _jspx_th_NavigatorTag_0.doStartTag();
    if (_jspx_th_NavigatorTag_0.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_NavigatorTag_0.release();
      return true;
    }
    _jspx_th_NavigatorTag_0.release();
    return false;
  }
/**
 * Wraps the navigator table in a pageDirection box, following the same pattern as the title box
 * but with a single child.
 */
private boolean panelBoxTable(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.ibm.faces.taglib.html_extended.PanelBoxTag
    PanelBoxTag _jspx_th_PanelBoxTag_2 = new PanelBoxTag();
    _jspx_th_PanelBoxTag_2.setPageContext(pageContext);
    _jspx_th_PanelBoxTag_2.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_PanelBoxTag_2.setId("rsyslogConfiguration_tablebox");
    _jspx_th_PanelBoxTag_2.setLayout("pageDirection");
    int _jspx_eval_PanelBoxTag_2 = _jspx_th_PanelBoxTag_2.doStartTag();
    if (_jspx_eval_PanelBoxTag_2 != Tag.SKIP_BODY) {
      out.write(TEXT_9);
      if (navigatorWidget(_jspx_th_PanelBoxTag_2, pageContext))
        return true;
      out.write(TEXT_8);
    }
    if (_jspx_th_PanelBoxTag_2.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_PanelBoxTag_2.release();
      return true;
    }
    _jspx_th_PanelBoxTag_2.release();
    return false;
  }
/**
 * Writes the three panels in order: title, Learn More, then table. The form is the parent of all
 * three, so the Learn More command link sits inside this form, which it needs in order to submit.
 */
private boolean form(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.ibm.usmi.console.widgets.UsmcFormTag
    UsmcFormTag _jspx_th_UsmcFormTag_0 = new UsmcFormTag();
    _jspx_th_UsmcFormTag_0.setPageContext(pageContext);
    _jspx_th_UsmcFormTag_0.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_UsmcFormTag_0.setStyleClass("form");
    _jspx_th_UsmcFormTag_0.setId("rsyslogConfiguration_form1");
    int _jspx_eval_UsmcFormTag_0 = _jspx_th_UsmcFormTag_0.doStartTag();
    if (_jspx_eval_UsmcFormTag_0 != Tag.SKIP_BODY) {
      out.write(TEXT_7);
      out.write(TEXT_8);
      if (panelBoxTitle(_jspx_th_UsmcFormTag_0, pageContext))
        return true;
      out.write(TEXT_10);
      out.write(TEXT_8);
      if (panelBoxLearnMore(_jspx_th_UsmcFormTag_0, pageContext))
        return true;
      out.write(TEXT_10);
      out.write(TEXT_8);
      if (panelBoxTable(_jspx_th_UsmcFormTag_0, pageContext))
        return true;
      out.write(TEXT_12);
    }
    if (_jspx_th_UsmcFormTag_0.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_UsmcFormTag_0.release();
      return true;
    }
    _jspx_th_UsmcFormTag_0.release();
    return false;
  }
/**
 * Wraps the form, which is its only child. Its parent is the view tag passed in by view.
 */
private boolean scriptCollector(JspTag parentTag, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.ibm.faces.taglib.html_extended.ScriptCollectorTag
    ScriptCollectorTag _jspx_th_ScriptCollectorTag_0 = new ScriptCollectorTag();
    _jspx_th_ScriptCollectorTag_0.setPageContext(pageContext);
    _jspx_th_ScriptCollectorTag_0.setParent((javax.servlet.jsp.tagext.Tag)parentTag);
    _jspx_th_ScriptCollectorTag_0.setId("rsyslogConfiguration_scriptCollector1");
    int _jspx_eval_ScriptCollectorTag_0 = _jspx_th_ScriptCollectorTag_0.doStartTag();
    if (_jspx_eval_ScriptCollectorTag_0 != Tag.SKIP_BODY) {
      out.write(TEXT_6);
      if (form(_jspx_th_ScriptCollectorTag_0, pageContext))
        return true;
      out.write(TEXT_13);
    }
    if (_jspx_th_ScriptCollectorTag_0.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_ScriptCollectorTag_0.release();
      return true;
    }
    _jspx_th_ScriptCollectorTag_0.release();
    return false;
  }
/**
 * Root of the tag tree, with a null parent. Like the command link it may buffer its body; when
 * doStartTag asks for buffering, everything written by scriptCollector and below goes into the
 * pushed BodyContent until popBody.
 */
private boolean view(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  com.sun.faces.taglib.jsf_core.ViewTag
    ViewTag _jspx_th_ViewTag_0 = new ViewTag();
    _jspx_th_ViewTag_0.setPageContext(pageContext);
    _jspx_th_ViewTag_0.setParent(null);
    int _jspx_eval_ViewTag_0 = _jspx_th_ViewTag_0.doStartTag();
    if (_jspx_eval_ViewTag_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_ViewTag_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_ViewTag_0.setBodyContent((BodyContent) out);
        _jspx_th_ViewTag_0.doInitBody();
      }
      do {
        out.write(TEXT_5);
        if (scriptCollector(_jspx_th_ViewTag_0, pageContext))
          return true;
        out.write(TEXT_2);
      } while (_jspx_th_ViewTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_ViewTag_0 != Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    // A true result here makes _jspService return straight away; otherwise it writes the final
    // newline.
    if (_jspx_th_ViewTag_0.doEndTag() == Tag.SKIP_PAGE)  {
      _jspx_th_ViewTag_0.release();
      return true;
    }
    _jspx_th_ViewTag_0.release();
    return false;
  }
}
