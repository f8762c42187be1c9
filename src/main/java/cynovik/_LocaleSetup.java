/*
 * Renders a locale-selection portlet page. It first writes stylesheet links built from the render
 * request's context path, then walks a fixed JSF tag tree: view, bundle, script collector, form,
 * nested panel boxes, text, a locale menu, a hidden field, two buttons and two client scripts.
 * _jspService sets up the page context and portlet objects, then hands off to _jspx_meth_f_view_0,
 * which calls one private method per tag. Each of these methods creates its tag handler, parents
 * it to the caller's tag, runs doStartTag, any body children and doEndTag, then calls release.
 * Every tag method returns true only when a tag asked to skip the rest of the page, and each
 * caller returns at once on true, so the signal climbs back to _jspService. Text between tags
 * comes from the shared static char arrays, and the bundle loaded as msgs must be in place before
 * the text and button tags whose expressions use it.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.ScriptTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.InputHiddenTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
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
 * Runs as an HTTP JSP page class; JspClassInformation lets the container query the dependants, the
 * version string and the debug flag through the three getters below.
 */
public final class _LocaleSetup extends HttpJspBase
  implements JspClassInformation
{
  private static String[] _jspx_dependants;

  /**
   * Reports the page's dependency list to the container through JspClassInformation.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }

  /**
   * Reported verbatim by getVersionInformation; the literal "unknown" is the only value this class
   * ever stores here.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Fixed at false, so isDebugClassFile always answers false.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }

  /**
   * Static whitespace fragments written between tags keep the page's line breaks and tab
   * indentation; they are shared by all requests and only read by this class.
   */
  private static final char[] _jsp_string1 = "\n".toCharArray();
  private static final char[] _jsp_string2 = "\n\n".toCharArray();
  /**
   * _jsp_string3, 4 and 5 frame the stylesheet links. 3 opens the first link up to its href quote,
   * 4 closes one link and opens the next, and 5 closes the last. With the eight URLs printed in
   * _jspService this gives 3, a URL, then seven times 4 and a URL, then 5.
   */
  private static final char[] _jsp_string3 = "\n<link rel=\"stylesheet\" type=\"text/css\"\n\thref='".toCharArray();
  private static final char[] _jsp_string4 = "'\n\ttitle=\"Style\">\n<link rel=\"stylesheet\" type=\"text/css\"\n\thref='".toCharArray();
  private static final char[] _jsp_string5 = "'\n\ttitle=\"Style\">\n".toCharArray();
  private static final char[] _jsp_string6 = "\n\t".toCharArray();
  private static final char[] _jsp_string7 = "\n\t\t".toCharArray();
  private static final char[] _jsp_string8 = "\n\t\t\t".toCharArray();
  private static final char[] _jsp_string9 = "\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string10 = "\n\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string11 = "\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string12 = "\n\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string13 = "\n\n\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string14 = "\n\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string15 = "\n\n\t\t\t".toCharArray();
  private static final char[] _jsp_string16 = "\n\n\t".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Handles each request: sets up the page context, writes the leading text and stylesheet links,
   * then renders the JSF tree through _jspx_meth_f_view_0. Any failure except a skip-page
   * exception is passed to the page context's error handling, and the finally block hands the page
   * context back to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory factory0 = null;
    PageContext context = null;
    JspWriter out = null;
    try
    {
      factory0 = JspFactory.getDefaultFactory();
      // Set before getPageContext obtains the writer, so the UTF-8 charset applies to the writer
      // used for all later output.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, no session required, an 8192-character buffer, and autoflush
      // on. With autoflush, output past 8192 characters is flushed rather than raising a buffer
      // overflow.
      context = factory0.getPageContext(this, request, response, null, false, 8192, true);

      PageContext pageContext = context;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // All later writes go through this writer; inside the view tag a pushed body writer takes
      // its place.
      out = pageContext.getOut();

      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      // These start as null and are filled from attribute lookups once the defineObjects tag has
      // run.
      PortletRequest renderRequest = null;
      RenderResponse renderResponse = null;
      PortletConfig portletConfig = null;
      // The portlet defineObjects tag has no parent and no body. Its doStartTag and doEndTag are
      // each followed by findAttribute lookups of renderRequest, renderResponse and portletConfig,
      // which search every scope.
      DefineObjectsTag _jspx_th_portletAPI_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portletAPI_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portletAPI_defineObjects_0.setParent(null);
      int _jspx_eval_portletAPI_defineObjects_0 = _jspx_th_portletAPI_defineObjects_0.doStartTag();
      // Read after doStartTag so the variables reflect whatever that phase stored; findAttribute
      // yields null for a name found in no scope.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE the handler is released and the request ends with only the leading newlines
      // written.
      if (_jspx_th_portletAPI_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_portletAPI_defineObjects_0.release();
        return;
      }
      // Looked up again after doEndTag, which may have changed the attributes; these final values
      // are the ones used for the links below.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      _jspx_th_portletAPI_defineObjects_0.release();
      // renderRequest and renderResponse are dereferenced without a null check. If either lookup
      // found nothing, the resulting NullPointerException lands in the catch block and goes to
      // handlePageException.
      out.write(_jsp_string3);
      // Each URL is the request's context path plus a theme file path, run through encodeURL so
      // the portlet container can rewrite it. For example, a context path of /app gives
      // /app/theme/wizard.css before encoding.
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/wizard.css").toString()));
      out.write(_jsp_string4);
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/tabbedPanel.css").toString()));
      out.write(_jsp_string4);
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/messagebox.css").toString()));
      out.write(_jsp_string4);
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/stylesheet.css").toString()));
      out.write(_jsp_string4);
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/corestyles.css").toString()));
      out.write(_jsp_string4);
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/newFaceDataTable.css").toString()));
      out.write(_jsp_string4);
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/JfAUIMLStyles.css").toString()));
      out.write(_jsp_string4);
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath()).append("/theme/stylesheet.css").toString()));
      out.write(_jsp_string5);
      // A true result means a tag inside the view asked to skip the page, so nothing more is
      // written.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      out.write(_jsp_string1);
    } catch (Throwable t) {
      // A SkipPageException is an early stop, not an error. All other throwables clear any
      // buffered partial output and go to the page's error handling. A WsSkipPageException, being
      // a SkipPageException, only prints its stack trace when tracing is enabled.
      if (!(t instanceof SkipPageException)) {
        // Only a buffered writer has pending output to discard; a buffer size of 0 means nothing
        // is held back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If getPageContext never returned, there is no page context to report to, and the
        // throwable goes no further.
        if (context != null) context.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit path, including the early returns after SKIP_PAGE, so the page context
      // goes back to the factory that created it.
      if (factory0 != null) factory0.releasePageContext(context);
    }
  }

  /**
   * Loads the bundle named by the expression result under the variable msgs. The tag has no body
   * and must run before the script collector subtree, whose #{msgs...} expressions depend on it;
   * returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent((Tag)_jspx_th_f_view_0);

    // The base name goes through PageExpressions.value with String as the expected type, unlike
    // the button labels further down, which are passed as raw strings.
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.vmi.setupwizard.common.SetupWizardFrameworkMRI", java.lang.String.class));

    _jspx_th_f_loadBundle_0.setVar("msgs");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Writes the heading text, id privUsrLbl, from the msgs key chooseLocal_privUsrLbl; its parent
   * is the outer privUsrPnl panel.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_hx_panelBox_0);

    _jspx_th_h_outputText_0.setId("privUsrLbl");

    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{msgs.chooseLocal_privUsrLbl}", java.lang.Object.class));
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Label for the current-locale row, with its text taken from the msgs bundle; it comes before
   * the value written by _jspx_meth_h_outputText_2.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_hx_panelBox_1);

    _jspx_th_h_outputText_1.setId("currentLocaleDesc");

    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{msgs.chooseLocal_currentLocaleDesc}", java.lang.Object.class));
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Shows localeBean.currentLocale beside the label from _jspx_meth_h_outputText_1; both share the
   * currentLocale panel as parent.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_hx_panelBox_1);

    _jspx_th_h_outputText_2.setId("currentLocaleValue");

    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{localeBean.currentLocale}", java.lang.Object.class));
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Row panel currentLocale, laid out in line direction. Its two text children render only when
   * doStartTag does not return SKIP_BODY, with whitespace arrays indenting the body. A true from
   * either child returns at once, without this tag's doEndTag or release.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag)_jspx_th_hx_panelBox_0);

    _jspx_th_hx_panelBox_1.setId("currentLocale");

    _jspx_th_hx_panelBox_1.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Prompt text placed before the locale menu in the chooseLocale row, read from the msgs bundle.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag)_jspx_th_hx_panelBox_2);

    _jspx_th_h_outputText_3.setId("chooseLocaleDesc");

    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{msgs.chooseLocal_chooseLocaleDesc}", java.lang.Object.class));
    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Supplies the menu's options from localeBean.localeList; it is parented to the select menu so
   * the options belong to that component.
   */
  private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_th_h_selectOneMenu_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(pageContext);
    _jspx_th_f_selectItems_0.setParent((Tag)_jspx_th_h_selectOneMenu_0);

    _jspx_th_f_selectItems_0.setId("localeDropDownSelectItems");

    _jspx_th_f_selectItems_0.setValue(cynovik.PageExpressions.value("#{localeBean.localeList}", java.lang.Object.class));
    int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }

  /**
   * Drop-down bound to localeBean.selectedLocale, so the option chosen is the value the menu
   * reports on submit. Its only body child is the selectItems tag, which runs only if doStartTag
   * does not return SKIP_BODY.
   */
  private boolean _jspx_meth_h_selectOneMenu_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_0.setParent((Tag)_jspx_th_hx_panelBox_2);

    _jspx_th_h_selectOneMenu_0.setId("localeDropDownSelectMenu");

    _jspx_th_h_selectOneMenu_0.setValue(cynovik.PageExpressions.value("#{localeBean.selectedLocale}", java.lang.Object.class));
    int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
    if (_jspx_eval_h_selectOneMenu_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string12);
      if (_jspx_meth_f_selectItems_0(_jspx_th_h_selectOneMenu_0, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_h_selectOneMenu_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneMenu_0.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_0.release();
    return false;
  }

  /**
   * Second row panel, chooseLocale: the prompt text, then the locale menu, in that order and in
   * line direction.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag)_jspx_th_hx_panelBox_0);

    _jspx_th_hx_panelBox_2.setId("chooseLocale");

    _jspx_th_hx_panelBox_2.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_selectOneMenu_0(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Hidden field closeBrowser carrying localeBean.closeBrowserValue. The closeBrowser_Script in
   * the same panel reads a field by the client id from localeBean.hiddenCloseBrowserClientID and
   * closes the window when that value is non-empty.
   */
  private boolean _jspx_meth_h_inputHidden_0(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputHiddenTag _jspx_th_h_inputHidden_0 = new InputHiddenTag();
    _jspx_th_h_inputHidden_0.setPageContext(pageContext);
    _jspx_th_h_inputHidden_0.setParent((Tag)_jspx_th_hx_panelBox_3);

    _jspx_th_h_inputHidden_0.setId("closeBrowser");

    _jspx_th_h_inputHidden_0.setValue(cynovik.PageExpressions.value("#{localeBean.closeBrowserValue}", java.lang.Object.class));
    int _jspx_eval_h_inputHidden_0 = _jspx_th_h_inputHidden_0.doStartTag();
    if (_jspx_th_h_inputHidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputHidden_0.release();
      return true;
    }
    _jspx_th_h_inputHidden_0.release();
    return false;
  }

  /**
   * Its target is localeButtons, which is the id of the panel it sits in (set in
   * _jspx_meth_hx_panelBox_3), so the target names its own enclosing panel.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)_jspx_th_hx_panelBox_3);

    _jspx_th_hx_ajaxRefreshSubmit_0.setId("ajaxRefreshSubmit3");

    _jspx_th_hx_ajaxRefreshSubmit_0.setTarget("localeButtons");
    int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Attaches an onclick behavior to the OK button, with localeButtons as the target action; the
   * behavior action string is passed through exactly as given.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_commandExButton_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((Tag)_jspx_th_hx_commandExButton_0);

    _jspx_th_hx_behavior_0.setId("callHideDialogBe");

    _jspx_th_hx_behavior_0.setEvent("onclick");

    _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");

    _jspx_th_hx_behavior_0.setTargetAction("localeButtons");
    int _jspx_eval_hx_behavior_0 = _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();
    return false;
  }

  /**
   * OK button: a submit button whose action is #{localeBean.applyLocale}. Its value and action are
   * set as raw expression strings rather than through PageExpressions.value, and its body holds
   * the behavior tag.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((Tag)_jspx_th_hx_panelBox_3);

    _jspx_th_hx_commandExButton_0.setId("button2");

    _jspx_th_hx_commandExButton_0.setStyleClass("commandExButton");

    _jspx_th_hx_commandExButton_0.setType("submit");

    _jspx_th_hx_commandExButton_0.setValue("#{msgs.chooseLocal_ok}");

    _jspx_th_hx_commandExButton_0.setAction("#{localeBean.applyLocale}");
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_eval_hx_commandExButton_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string12);
      if (_jspx_meth_hx_behavior_0(_jspx_th_hx_commandExButton_0, pageContext))
        return true;
      out.write(_jsp_string11);
    }
    if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Cancel button of type reset with no action. Its onclick script clears window.top.opener and
   * closes the window on the client, and its body is only whitespace.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_1.setParent((Tag)_jspx_th_hx_panelBox_3);

    _jspx_th_hx_commandExButton_1.setId("button1");

    _jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");

    _jspx_th_hx_commandExButton_1.setType("reset");

    _jspx_th_hx_commandExButton_1.setValue("#{msgs.chooseLocal_cancel}");

    _jspx_th_hx_commandExButton_1.setOnclick("window.top.opener = null;\n\t\t\t\t\t\twindow.close();");
    int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_eval_hx_commandExButton_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string14);
    }
    if (_jspx_th_hx_commandExButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }

  /**
   * Client script in the button panel. If the element whose id comes from
   * #{localeBean.hiddenCloseBrowserClientID} has a value longer than zero, the window is closed.
   * For example, an empty value leaves the window open, while any text closes it.
   */
  private boolean _jspx_meth_exfaces_script_0(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScriptTag _jspx_th_exfaces_script_0 = new ScriptTag();
    _jspx_th_exfaces_script_0.setPageContext(pageContext);
    _jspx_th_exfaces_script_0.setParent((Tag)_jspx_th_hx_panelBox_3);

    _jspx_th_exfaces_script_0.setId("closeBrowser_Script");

    _jspx_th_exfaces_script_0.setType("text/javascript");

    _jspx_th_exfaces_script_0.setValue("\t\n\t\t\t\t\t\tif(document.getElementById('#{localeBean.hiddenCloseBrowserClientID}').value.length>0){\n\t\t\t\t\t\t\twindow.top.opener = null;\n\t\t\t\t\t\t\twindow.close();\n\t\t\t\t\t\t}\n\t\t\t\t \t\t");
    int _jspx_eval_exfaces_script_0 = _jspx_th_exfaces_script_0.doStartTag();
    if (_jspx_th_exfaces_script_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_script_0.release();
      return true;
    }
    _jspx_th_exfaces_script_0.release();
    return false;
  }

  /**
   * Button panel localeButtons, with children in a fixed order: hidden field, ajax refresh, OK,
   * Cancel, then the close script, so the script is emitted after the hidden field it reads. Its
   * id is the target named by both the ajax refresh and the OK button's behavior.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag)_jspx_th_hx_panelBox_0);

    _jspx_th_hx_panelBox_3.setId("localeButtons");

    _jspx_th_hx_panelBox_3.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string11);
      if (_jspx_meth_h_inputHidden_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_exfaces_script_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Outer panel privUsrPnl in page direction. It holds the heading text and three row panels,
   * current locale, locale choice and buttons, in that order, separated by the whitespace arrays.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_h_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag)_jspx_th_h_form_0);

    _jspx_th_hx_panelBox_0.setId("privUsrPnl");

    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string10);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Script in the form that moves the window to the screen's top-left corner (0,0) and resizes it
   * to 400 by 300 pixels.
   */
  private boolean _jspx_meth_exfaces_script_1(JspTag _jspx_th_h_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScriptTag _jspx_th_exfaces_script_1 = new ScriptTag();
    _jspx_th_exfaces_script_1.setPageContext(pageContext);
    _jspx_th_exfaces_script_1.setParent((Tag)_jspx_th_h_form_0);

    _jspx_th_exfaces_script_1.setId("resizeBrowser_Script");

    _jspx_th_exfaces_script_1.setType("text/javascript");

    _jspx_th_exfaces_script_1.setValue("\t\n\t\t\t\t\twindow.moveTo(0,0);\n\t\t\t\t\twindow.resizeTo(400,300);\n\t\t\t\t\t\n\t\t\t\t ");
    int _jspx_eval_exfaces_script_1 = _jspx_th_exfaces_script_1.doStartTag();
    if (_jspx_th_exfaces_script_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_script_1.release();
      return true;
    }
    _jspx_th_exfaces_script_1.release();
    return false;
  }

  /**
   * JSF form wrapping the outer panel and the resize script, so the menu and hidden field sit
   * inside the form the OK button submits.
   */
  private boolean _jspx_meth_h_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    FormTag _jspx_th_h_form_0 = new FormTag();
    _jspx_th_h_form_0.setPageContext(pageContext);
    _jspx_th_h_form_0.setParent((Tag)_jspx_th_hx_scriptCollector_0);
    int _jspx_eval_h_form_0 = _jspx_th_h_form_0.doStartTag();
    if (_jspx_eval_h_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_h_form_0, pageContext))
        return true;
      out.write(_jsp_string8);
      if (_jspx_meth_exfaces_script_1(_jspx_th_h_form_0, pageContext))
        return true;
      out.write(_jsp_string7);
    }
    if (_jspx_th_h_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_form_0.release();
      return true;
    }
    _jspx_th_h_form_0.release();
    return false;
  }

  /**
   * Script collector with id scriptCollector_testdatatime wrapping the form; it is the view's
   * second child, after the bundle load.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_th_f_view_0);

    _jspx_th_hx_scriptCollector_0.setId("scriptCollector_testdatatime");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_h_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string16);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root of the tag tree, called from _jspService with the page context; returns true when any tag
   * below asked to skip the page.
   */
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A buffered body is only pushed when the tag does not include its body directly
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody swaps in a BodyContent writer. All body output, including the children's writes
        // through pageContext.getOut, is then buffered for the view tag.
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN; with any other value the body
      // runs once.
      do
      {
        // The bundle must load before the script collector so the msgs variable exists when the
        // text and button tags use it.
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string6);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string1);
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
      }while (true);
      // Restores the outer writer only when a body was pushed above, keeping push and pop paired.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    // doEndTag runs after the body writer is restored, so the view tag finds its buffered output
    // in its BodyContent.
    if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
