/*
 * Renders one portlet page that offers two ways to deploy common configurations, writing HTML and
 * JSF component tags to the response for each request. _jspService writes leading template text
 * and exposes the portlet request, response and config. It then emits a stylesheet link, loads the
 * resource bundle under the name MRI and renders the tag tree view > scriptCollector > form >
 * subview > three panel boxes (heading, help link, two option rows). Each tag is driven by its own
 * private method, and all of them share the one PageContext and its current JspWriter. Each method
 * returns true when its tag asks to skip the rest of the page, and every caller returns at once on
 * true, so that signal climbs back to _jspService.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet for the deploy-common-configurations view; the container calls _jspService per
 * request, and the JspClassInformation methods report static metadata about the class.
 */
public final class _DeployCommonConfigurations extends HttpJspBase implements JspClassInformation {

  private static java.lang.String[] _jspx_dependants;

  /**
   * Returns the shared static array itself, so a caller that changes its elements changes them for
   * every later caller.
   */
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }


  /**
   * Reported as is by getVersionInformation; nothing in this class changes it after class load.
   */
  private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");
  /**
   * Fixed at false and reported by isDebugClassFile.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }


  /**
   * Template text is kept as char arrays and written with out.write(char[]), so no String has to
   * be turned into chars on each request. Most entries are runs of newlines and indentation that
   * reproduce the page layout between tags. _jsp_string4 and _jsp_string5 wrap the encoded
   * stylesheet URL, and several entries are reused where the same indentation repeats.
   */
  private static final char[] _jsp_string1 = "\n\n        \n".toCharArray();
  private static final char[] _jsp_string2 = "\n".toCharArray();
  private static final char[] _jsp_string3 = "\n\n".toCharArray();
  private static final char[] _jsp_string4 = "\n\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string5 = "' />\n\n".toCharArray();
  private static final char[] _jsp_string6 = "\n  \n".toCharArray();
  private static final char[] _jsp_string7 = "\n  ".toCharArray();
  private static final char[] _jsp_string8 = "\n    ".toCharArray();
  private static final char[] _jsp_string9 = "\n      ".toCharArray();
  private static final char[] _jsp_string10 = "\n        ".toCharArray();
  private static final char[] _jsp_string11 = "\n          ".toCharArray();
  private static final char[] _jsp_string12 = "\n\n        ".toCharArray();
  private static final char[] _jsp_string13 = "\n              \n        ".toCharArray();
  private static final char[] _jsp_string14 = "\n        \n          ".toCharArray();
  private static final char[] _jsp_string15 = "\n            ".toCharArray();
  private static final char[] _jsp_string16 = "\n            \n              ".toCharArray();
  private static final char[] _jsp_string17 = "\n                 ".toCharArray();
  private static final char[] _jsp_string18 = "\n              ".toCharArray();
  private static final char[] _jsp_string19 = "\n\t          ".toCharArray();
  private static final char[] _jsp_string20 = "\n                ".toCharArray();
  private static final char[] _jsp_string21 = "\n\n            ".toCharArray();
  private static final char[] _jsp_string22 = "\n                \n        ".toCharArray();
  private static final char[] _jsp_string23 = "  \n    ".toCharArray();
  private static final char[] _jsp_string24 = " \n".toCharArray();

    private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Renders the whole page for one request. It writes template text, runs the portlet
   * defineObjects tag and prints the stylesheet link. Then it loads the MRI bundle and renders the
   * f:view tree, stopping early whenever a tag helper returns true. Every exit from the try block,
   * including those early returns and any exception, passes through the finally block that
   * releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
  {
      JspFactory  _jspxFactory  = null;
      javax.servlet.jsp.PageContext  pageContext  = null;
      Object page  = this;
      JspWriter _jspx_out  = null;

      try {
        // Content type and charset are set before the page context is made, because the writer it
        // supplies encodes output with them.
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html; charset=UTF-8"); 
        // The arguments ask for no error page URL, no session, an 8192-character buffer and
        // auto-flush. Output is held in the buffer until it fills, so an error thrown early can
        // still wipe what was written.
        pageContext = _jspxFactory.getPageContext(this, request, response, null,false,8192,true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        JspWriter out = pageContext.getOut();
        // Kept outside the try-scoped out variable so the catch block can reach the same writer to
        // clear its buffer.
        _jspx_out = out;

        // Leading whitespace of the page, written before any tag runs.
        out.write(_jsp_string1);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string2);
        out.write(_jsp_string3);
        out.write(_jsp_string2);


  Object requestObject=null; Object responseObject=null;

 
    // The defineObjects tag has no parent and no body. Its job here is to publish the portlet
    // objects as page-context attributes, which the lines below read back by name.
    DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
    _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
    _jspx_th_portlet_defineObjects_0.setParent((Tag) null);
    _jspx_th_portlet_defineObjects_0.doStartTag();

 // These reads use findAttribute, which searches page, request, session and application scope in
 // that order, and they return null for a name that is not set.
 PortletRequest renderRequest=(PortletRequest) pageContext.findAttribute("renderRequest");
 RenderResponse renderResponse=(RenderResponse) pageContext.findAttribute("renderResponse");
 PortletConfig portletConfig=(PortletConfig) pageContext.findAttribute("portletConfig");
 	 
    // If the tag ends with SKIP_PAGE it is released and the request ends here. The finally block
    // still releases the page context.
    if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
       _jspx_th_portlet_defineObjects_0.release();
       return;
    }
    // The same three attributes are read again after doEndTag, so the code below sees the values
    // as they stand once the tag has finished, not only as they stood after doStartTag.
    renderRequest=(PortletRequest) pageContext.findAttribute("renderRequest");
    renderResponse=(RenderResponse) pageContext.findAttribute("renderResponse");
    portletConfig=(PortletConfig) pageContext.findAttribute("portletConfig");
 	 
  				// Releasing lets the handler drop its state; it is a fresh instance made for this
  				// request and not used again.
  				_jspx_th_portlet_defineObjects_0.release();
 
out.write(_jsp_string2);
out.write(_jsp_string4);
// Builds the stylesheet URL from the portlet context path and passes it through
// renderResponse.encodeURL before printing it between the href quotes. With a context path of
// /console the text handed to encodeURL is /console/theme/frmDialogs.css. If renderRequest or
// renderResponse was not published, this line throws NullPointerException, which goes to the catch
// block below.
out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/frmDialogs.css").toString()));
out.write(_jsp_string5);
  
// The bundle has to be loaded under the name MRI before the view renders, because the output text
// and link values inside the view read their strings through #{MRI.…} expressions.
if (_jspx_meth_f_loadBundle_0(pageContext))
  return;
out.write(_jsp_string6);
// Renders the entire JSF component tree; a true result means some nested tag asked to skip the
// page, so nothing more is written.
if (_jspx_meth_f_view_0(pageContext))
  return;


      } catch (Throwable t) {
        // SkipPageException marks a deliberate stop, so it is not reported as an error. Any other
        // throwable first clears whatever is still buffered, so a half-rendered page is not sent,
        // and is then passed to handlePageException.
        if (!(t instanceof SkipPageException)){
          JspWriter out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // pageContext is null only if getPageContext itself failed; in that case there is no
          // handler to pass the error to.
          if (pageContext != null) pageContext.handlePageException(t);
        }
        else if(t instanceof WsSkipPageException)
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      } finally {
        // Runs on normal completion, on every early return and on any throwable. It hands the page
        // context back to the factory, which also flushes its buffer.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

  /**
   * Runs the f:loadBundle tag at top level with no parent and no body. It returns true only when
   * doEndTag answers SKIP_PAGE, and releases the handler on both paths.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  f:loadBundle
    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent(null);
    // The bundle base name is a literal, given to PageExpressions.value together with the String
    // type the setter takes.
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    // The name under which the loaded bundle is exposed; every #{MRI.…} expression in this page
    // depends on it.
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
   * Emits the page heading inside the header panel box. The parent argument is cast to Tag, so
   * callers must pass a classic tag handler, and every caller in this page passes one. A true
   * result means SKIP_PAGE.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_0.setId("DeployCommonConfigurationsHeadingText");
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("OSDeployPage_PageHeaderClass", java.lang.String.class));
    // The heading text comes from the MRI bundle key and is given as an expression, so it is
    // looked up through the bundle loaded before the view.
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.PLANS_AND_TEMPLATES_STEP_TITLE}", java.lang.Object.class));
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
 _jspx_th_h_outputText_0.release();
    return false;
  }               

  /**
   * First descriptive line under the heading, read from the MRI bundle. It has no style class of
   * its own, so it takes whatever the enclosing panel box gives it.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_1.setId("DeployCommonConfigurationsInfoText1");
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.DEPLOY_COMMON_CONFIGURATIONS_LINK_EXTENDED_DESCRIPTION_1}", java.lang.Object.class));
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
 _jspx_th_h_outputText_1.release();
    return false;
  }               

  /**
   * Second descriptive line. Unlike the first, its value comes from
   * deployCommonConfigurationsBean, not from the bundle.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_2.setId("DeployCommonConfigurationsInfoText2");
    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{deployCommonConfigurationsBean.extendedDescriptionText2}", java.lang.Object.class));
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
 _jspx_th_h_outputText_2.release();
    return false;
  }               

  /**
   * Stacks the heading and both description texts top to bottom (pageDirection). Children are
   * rendered in order, and a true result from any child returns at once without calling this tag's
   * doEndTag or release.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_0.setId("DeployCommonConfigurationsHeaderPanelBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // Tag.SKIP_BODY is 0, so any other answer from doStartTag renders the children straight into
    // the current writer. These panel boxes never push a BodyContent, unlike the command links and
    // the view.
    if (_jspx_eval_hx_panelBox_0 != 0) {
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
 _jspx_th_hx_panelBox_0.release();
    return false;
  }               

  /**
   * Help icon shown to the left of the learn-more link. The 5px right margin separates it from the
   * link text in the line-direction panel.
   */
  private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
    _jspx_th_h_graphicImage_0.setPageContext(_jspx_page_context);
    _jspx_th_h_graphicImage_0.setParent((Tag) _jspx_parent);
    _jspx_th_h_graphicImage_0.setId("DeployCommonConfigurationsHelpLinkImage");
    _jspx_th_h_graphicImage_0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
    _jspx_th_h_graphicImage_0.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
    _jspx_th_h_graphicImage_0.setUrl(cynovik.PageExpressions.value("/images/HelpIcon.gif", java.lang.String.class));
    int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0.doStartTag();
    if (_jspx_th_h_graphicImage_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_0.release();
      return true;
    }
 _jspx_th_h_graphicImage_0.release();
    return false;
  }               

  /**
   * Title text nested inside the help command link, styled as StepTitle; the link's own value
   * carries the visible help description.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_3.setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_3.setId("DeployCommonConfigurationsHelpTitle");
    _jspx_th_h_outputText_3.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
 _jspx_th_h_outputText_3.release();
    return false;
  }               

  /**
   * Help link that calls the bean's learn-more method when clicked. It follows the body-tag cycle:
   * doStartTag, an optional pushBody, a body loop while doAfterBody answers EVAL_BODY_AGAIN,
   * popBody, then doEndTag.
   */
  private boolean _jspx_meth_h_commandLink_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  h:commandLink
    CommandLinkTag _jspx_th_h_commandLink_0 = new CommandLinkTag();
    _jspx_th_h_commandLink_0.setPageContext(_jspx_page_context);
    _jspx_th_h_commandLink_0.setParent((Tag) _jspx_parent);
    _jspx_th_h_commandLink_0.setId("DeployCommonConfigurationsHelpLink");
    _jspx_th_h_commandLink_0.setStyleClass(cynovik.PageExpressions.value("OSDeployPage_HelpLink", java.lang.String.class));
    _jspx_th_h_commandLink_0.setValue(cynovik.PageExpressions.value("#{MRI.DEPLOY_COMMON_CONFIGURATIONS_HELP_DESCRIPTION}", java.lang.Object.class));
    // The action is bound as a method expression, so the bean method runs when the link is
    // activated, not while the page renders.
    _jspx_th_h_commandLink_0.setAction(cynovik.PageExpressions.method("#{deployCommonConfigurationsBean.onDeployCommonConfigurationsLearnMoreClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_0 = _jspx_th_h_commandLink_0.doStartTag();
    int evalDoAfterBody;
    // SKIP_BODY (0) leaves out the nested title altogether. EVAL_BODY_INCLUDE (1) writes it
    // straight to the current writer. Any other value, such as EVAL_BODY_BUFFERED (2), sends it
    // into a pushed BodyContent.
    if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        // From here until popBody, out points to the tag's BodyContent, so the nested title and
        // whitespace are captured for the tag to use, not written to the page.
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_0.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_0.doInitBody();
      }
      // A do-while runs the body at least once, matching the rule that doAfterBody is only called
      // after one pass. Repeating ends as soon as doAfterBody returns anything but
      // EVAL_BODY_AGAIN.
      do {
        out.write(_jsp_string11);
        if (_jspx_meth_h_outputText_3(_jspx_th_h_commandLink_0, pageContext))
          return true;
        out.write(_jsp_string11);
        evalDoAfterBody = _jspx_th_h_commandLink_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // popBody is done under the same condition as pushBody, so the push and pop stay paired and
      // out goes back to the enclosing writer before doEndTag runs.
      if (_jspx_eval_h_commandLink_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_h_commandLink_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_0.release();
      return true;
    }
 _jspx_th_h_commandLink_0.release();
    return false;
  }               

  /**
   * Puts the help icon and the help link side by side (lineDirection). Zero cell padding and
   * spacing keep them tight together, and the 9px left margin indents the pair.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_1.setId("DeployCommonConfigurationsHelpLinkPanelBox");
    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    _jspx_th_hx_panelBox_1.setCellpadding("0");
    _jspx_th_hx_panelBox_1.setCellspacing("0");
    _jspx_th_hx_panelBox_1.setStyle("margin-left: 9px");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != 0) {
      out.write(_jsp_string11);
      if (_jspx_meth_h_graphicImage_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_commandLink_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
 _jspx_th_hx_panelBox_1.release();
    return false;
  }               

  /**
   * Arrow image that opens the first option row, with 1px of top padding so it lines up with the
   * link text next to it.
   */
  private boolean _jspx_meth_h_graphicImage_1(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_1 = new GraphicImageTag();
    _jspx_th_h_graphicImage_1.setPageContext(_jspx_page_context);
    _jspx_th_h_graphicImage_1.setParent((Tag) _jspx_parent);
    _jspx_th_h_graphicImage_1.setId("option1Image");
    _jspx_th_h_graphicImage_1.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_1.setValue(cynovik.PageExpressions.value("/images/homepage/StepArrow.png", java.lang.Object.class));
    int _jspx_eval_h_graphicImage_1 = _jspx_th_h_graphicImage_1.doStartTag();
    if (_jspx_th_h_graphicImage_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_1.release();
      return true;
    }
 _jspx_th_h_graphicImage_1.release();
    return false;
  }               

  /**
   * StepTitle text nested in the first option's command link, in the same role as the help title
   * inside the help link.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_4.setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_4.setId("Option1Title");
    _jspx_th_h_outputText_4.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
 _jspx_th_h_outputText_4.release();
    return false;
  }               

  /**
   * Link for the individual-settings option. Its label comes from the MRI bundle, and clicking it
   * calls onIndividualSettingsClick on the bean. It uses the same push and pop body cycle as the
   * help link.
   */
  private boolean _jspx_meth_h_commandLink_1(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  h:commandLink
    CommandLinkTag _jspx_th_h_commandLink_1 = new CommandLinkTag();
    _jspx_th_h_commandLink_1.setPageContext(_jspx_page_context);
    _jspx_th_h_commandLink_1.setParent((Tag) _jspx_parent);
    _jspx_th_h_commandLink_1.setId("Option1Link");
    _jspx_th_h_commandLink_1.setStyleClass(cynovik.PageExpressions.value("OSDeployPage_HeaderClassLink", java.lang.String.class));
    _jspx_th_h_commandLink_1.setValue(cynovik.PageExpressions.value("#{MRI.INDIVIDUAL_SETTINGS_LINK_TEXT}", java.lang.Object.class));
    _jspx_th_h_commandLink_1.setAction(cynovik.PageExpressions.method("#{deployCommonConfigurationsBean.onIndividualSettingsClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_1 = _jspx_th_h_commandLink_1.doStartTag();
    int evalDoAfterBody;
    if (_jspx_eval_h_commandLink_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_1.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_1.doInitBody();
      }
      do {
        out.write(_jsp_string17);
        if (_jspx_meth_h_outputText_4(_jspx_th_h_commandLink_1, pageContext))
          return true;
        out.write(_jsp_string18);
        evalDoAfterBody = _jspx_th_h_commandLink_1.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_h_commandLink_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_h_commandLink_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_1.release();
      return true;
    }
 _jspx_th_h_commandLink_1.release();
    return false;
  }               

  /**
   * Description under the first option link. Escape is false, so markup inside the bundle text
   * reaches the page as HTML, not as literal characters.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_5.setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_5.setId("Option1Description");
    _jspx_th_h_outputText_5.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_5.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{MRI.INDIVIDUAL_SETTINGS_DESCRIPTION}", java.lang.Object.class));
    int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
 _jspx_th_h_outputText_5.release();
    return false;
  }               

  /**
   * Stacks the first option's link above its description. Padding 2 and a 2px left margin set it
   * slightly apart from the arrow image.
   */
  private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_4.setId("Option1DetailsPanelBox");
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    _jspx_th_hx_panelBox_4.setCellpadding("2");
    _jspx_th_hx_panelBox_4.setStyle("margin-left: 2px");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != 0) {
      out.write(_jsp_string16);
      if (_jspx_meth_h_commandLink_1(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string19);
      if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
 _jspx_th_hx_panelBox_4.release();
    return false;
  }               

  /**
   * One option row: the arrow image beside the details box. The top vertical alignment keeps the
   * arrow level with the link, not centred against the whole multi-line description.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_3.setId("Option1PanelBox");
    _jspx_th_hx_panelBox_3.setLayout("lineDirection");
    _jspx_th_hx_panelBox_3.setCellpadding("2");
    _jspx_th_hx_panelBox_3.setValign("top");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != 0) {
      out.write(_jsp_string15);
      if (_jspx_meth_h_graphicImage_1(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string15);
      if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
 _jspx_th_hx_panelBox_3.release();
    return false;
  }               

  /**
   * Arrow for the second option row; its settings match option1Image, with only the id differing.
   */
  private boolean _jspx_meth_h_graphicImage_2(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:graphicImage
    GraphicImageTag _jspx_th_h_graphicImage_2 = new GraphicImageTag();
    _jspx_th_h_graphicImage_2.setPageContext(_jspx_page_context);
    _jspx_th_h_graphicImage_2.setParent((Tag) _jspx_parent);
    _jspx_th_h_graphicImage_2.setId("option2Image");
    _jspx_th_h_graphicImage_2.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
    _jspx_th_h_graphicImage_2.setValue(cynovik.PageExpressions.value("/images/homepage/StepArrow.png", java.lang.Object.class));
    int _jspx_eval_h_graphicImage_2 = _jspx_th_h_graphicImage_2.doStartTag();
    if (_jspx_th_h_graphicImage_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_graphicImage_2.release();
      return true;
    }
 _jspx_th_h_graphicImage_2.release();
    return false;
  }               

  /**
   * StepTitle text nested inside the second option's command link.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_6.setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_6.setId("Option2Title");
    _jspx_th_h_outputText_6.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
    _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
 _jspx_th_h_outputText_6.release();
    return false;
  }               

  /**
   * Link for the groups-of-settings option. Clicking it calls onGroupsOfSettingsClick, and it
   * follows the same buffered body cycle as the other command links.
   */
  private boolean _jspx_meth_h_commandLink_2(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  h:commandLink
    CommandLinkTag _jspx_th_h_commandLink_2 = new CommandLinkTag();
    _jspx_th_h_commandLink_2.setPageContext(_jspx_page_context);
    _jspx_th_h_commandLink_2.setParent((Tag) _jspx_parent);
    _jspx_th_h_commandLink_2.setId("Option2Link");
    _jspx_th_h_commandLink_2.setStyleClass(cynovik.PageExpressions.value("OSDeployPage_HeaderClassLink", java.lang.String.class));
    _jspx_th_h_commandLink_2.setValue(cynovik.PageExpressions.value("#{MRI.GROUPS_OF_SETTINGS_LINK_TEXT}", java.lang.Object.class));
    _jspx_th_h_commandLink_2.setAction(cynovik.PageExpressions.method("#{deployCommonConfigurationsBean.onGroupsOfSettingsClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_2 = _jspx_th_h_commandLink_2.doStartTag();
    int evalDoAfterBody;
    if (_jspx_eval_h_commandLink_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_h_commandLink_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_2.setBodyContent((BodyContent) out);
        _jspx_th_h_commandLink_2.doInitBody();
      }
      do {
        out.write(_jsp_string20);
        if (_jspx_meth_h_outputText_6(_jspx_th_h_commandLink_2, pageContext))
          return true;
        out.write(_jsp_string18);
        evalDoAfterBody = _jspx_th_h_commandLink_2.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_h_commandLink_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_h_commandLink_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_commandLink_2.release();
      return true;
    }
 _jspx_th_h_commandLink_2.release();
    return false;
  }               

  /**
   * Description for the second option. Like the first, it is written unescaped, so bundle markup
   * is rendered as HTML.
   */
  private boolean _jspx_meth_h_outputText_7(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();

    //  h:outputText
    OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_7.setParent((Tag) _jspx_parent);
    _jspx_th_h_outputText_7.setId("Option2Description");
    _jspx_th_h_outputText_7.setStyleClass(cynovik.PageExpressions.value("StepDescription", java.lang.String.class));
    _jspx_th_h_outputText_7.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    _jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("#{MRI.GROUPS_OF_SETTINGS_DESCRIPTION}", java.lang.Object.class));
    int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
 _jspx_th_h_outputText_7.release();
    return false;
  }               

  /**
   * Stacks the second option's link above its description, with the same padding and margin as the
   * first option's details box so the two rows line up.
   */
  private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_6.setId("Option2DetailsPanelBox");
    _jspx_th_hx_panelBox_6.setLayout("pageDirection");
    _jspx_th_hx_panelBox_6.setCellpadding("2");
    _jspx_th_hx_panelBox_6.setStyle("margin-left: 2px");
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_eval_hx_panelBox_6 != 0) {
      out.write(_jsp_string16);
      if (_jspx_meth_h_commandLink_2(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(_jsp_string18);
      if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(_jsp_string21);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
 _jspx_th_hx_panelBox_6.release();
    return false;
  }               

  /**
   * Second option row. It mirrors Option1PanelBox, so any change to one row's layout needs the
   * same change here to keep both rows matching.
   */
  private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_5.setId("Option2PanelBox");
    _jspx_th_hx_panelBox_5.setLayout("lineDirection");
    _jspx_th_hx_panelBox_5.setCellpadding("2");
    _jspx_th_hx_panelBox_5.setValign("top");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != 0) {
      out.write(_jsp_string15);
      if (_jspx_meth_h_graphicImage_2(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string15);
      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
 _jspx_th_hx_panelBox_5.release();
    return false;
  }               

  /**
   * Holds both option rows one above the other, offset from the left edge and from the help link
   * above. Option 1 is rendered before option 2, which sets their order on the page.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  hx:panelBox
    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag) _jspx_parent);
    _jspx_th_hx_panelBox_2.setId("DeployCommonConfigurationsOptionsPanelBox");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    _jspx_th_hx_panelBox_2.setStyle("margin-left: 8px; margin-top: 3px");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != 0) {
      out.write(_jsp_string14);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string14);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string22);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
 _jspx_th_hx_panelBox_2.release();
    return false;
  }               

  /**
   * The JSF subview is a naming container, so the ids of the panel boxes, links and texts inside
   * it are qualified by DeployCommonConfigurationsSubview in the client ids. It renders the
   * heading box, the help link box and the options box, in that order.
   */
  private boolean _jspx_meth_f_subview_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  f:subview
    SubviewTag _jspx_th_f_subview_0 = new SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((Tag) _jspx_parent);
    _jspx_th_f_subview_0.setId("DeployCommonConfigurationsSubview");
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != 0) {
      out.write(_jsp_string10);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string12);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
 _jspx_th_f_subview_0.release();
    return false;
  }               

  /**
   * Form that wraps the subview. JSF command links must sit inside a form to submit, so all three
   * links here depend on this enclosing tag. The style class and the dynamic-refresh flag are
   * plain literal strings.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  usmc:form
    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag) _jspx_parent);
    _jspx_th_usmc_form_0.setId("DeployCommonConfigurations_mainForm");
    _jspx_th_usmc_form_0.setStyleClass("ITME_form");
    _jspx_th_usmc_form_0.setIncludeDynamicRefresh("false");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != 0) {
      out.write(_jsp_string9);
      if (_jspx_meth_f_subview_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string23);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
 _jspx_th_usmc_form_0.release();
    return false;
  }               

  /**
   * Script collector that sits directly under the view and wraps the form. Its pre-render and
   * post-render attributes name bean methods as expression strings, and how it uses them is up to
   * the tag. A true result from the form returns at once.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  hx:scriptCollector
    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_parent);
    _jspx_th_hx_scriptCollector_0.setPostRender("#{deployCommonConfigurationsBean.onPageLoadEnd}");
    _jspx_th_hx_scriptCollector_0.setPreRender("#{deployCommonConfigurationsBean.onPageLoadBegin}");
    _jspx_th_hx_scriptCollector_0.setId("deployCommonConfigurations_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != 0) {
      out.write(_jsp_string8);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string7);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
 _jspx_th_hx_scriptCollector_0.release();
    return false;
  }               

  /**
   * Root of the JSF tag tree with no parent, so every component tag in this page has to be nested
   * under it. It buffers its body the same way the command links do. Example of an early stop: if
   * the help title's doEndTag returns SKIP_PAGE, then commandLink_0, panelBox_1, the subview, the
   * form, the script collector and this method all return true in turn, and _jspService stops
   * writing.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
          throws Throwable
  {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();

    //  f:view
    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    int evalDoAfterBody;
    // If doStartTag answers SKIP_BODY, no component under the view is rendered, and only the
    // view's own doEndTag runs.
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        // With a buffered body the whole component tree is written into this BodyContent. out is
        // reassigned so the template whitespace around the script collector goes to the same
        // place.
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string7);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string24);
        evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Restores the page writer before doEndTag, so anything the view writes at its end goes to
      // the real response stream.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // A SKIP_PAGE from the view's own end tag also reaches _jspService as true and stops the page.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
 _jspx_th_f_view_0.release();
    return false;
  }               

}
