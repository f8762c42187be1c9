/*
 * Renders a portlet page for setting an SMTP server and port and for sending a test e-mail, built
 * from JSF components through JSP tag handlers. _jspService opens a page context, gets the portlet
 * request and response from defineObjects, writes two stylesheet links, loads the MRI message
 * bundle and then calls the f:view helper. Each private helper creates one tag handler, gives it
 * the page context, its parent and its attributes, runs doStartTag, writes its nested children in
 * order when the body is evaluated, and ends with doEndTag and release. The helpers call one
 * another in the shape of the component tree: view, script collector, form, then the panels and
 * fields. A helper returns true when its tag's doEndTag answers SKIP_PAGE (5) or a nested helper
 * returned true, and every caller returns at once on true. The helpers share no mutable state;
 * each takes its writer from pageContext, so a body pushed by an enclosing tag captures their
 * output.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.ValidatorTag;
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
 * The container calls _jspService for each request; the class holds no per-request fields, and
 * every helper creates fresh tag handler instances, so concurrent requests do not share handlers.
 */
public final class _smtpConfiguration extends HttpJspBase
  implements JspClassInformation
{

  /**
   * Returns the static array below, which nothing in this class assigns, so the result is null.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }

  /**
   * Fixed text returned by getVersionInformation; no code here changes it.
   */
  private static String _jspx_classVersion = new String("unknown");

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  /**
   * Nothing in the class reassigns this flag, so isDebugClassFile always reports false.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  private static String[] _jspx_dependants;
  /**
   * Template text that lies between the tags, converted to char arrays once at class load and
   * written by reference on every request; several arrays are reused, for example the single
   * newline in _jsp_string2 is written seven times in a row at the top of the page.
   */
  private static final char[] _jsp_string1 = "\n\n".toCharArray();
  private static final char[] _jsp_string2 = "\n".toCharArray();
  /**
   * Together with _jsp_string4 and _jsp_string5 this wraps the two stylesheet URLs: string3 opens
   * the first LINK's href, string4 closes it and opens the second, string5 closes the second.
   */
  private static final char[] _jsp_string3 = "\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string4 = "'>\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
  private static final char[] _jsp_string5 = "'>\n".toCharArray();
  private static final char[] _jsp_string6 = "    \n\n\t".toCharArray();
  private static final char[] _jsp_string7 = "\n\t\t".toCharArray();
  private static final char[] _jsp_string8 = "\n\n\t\t\t    ".toCharArray();
  private static final char[] _jsp_string9 = "\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string10 = "\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string11 = "\n\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string12 = "\n\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string13 = " \n  \t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string14 = " \n\t\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string15 = " \n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string16 = "   \n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string17 = "\n\t\t\t\t\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string18 = "\n\n \t\t\t\t".toCharArray();
  private static final char[] _jsp_string19 = "\n                    \t".toCharArray();
  private static final char[] _jsp_string20 = " \t\t\t\t\n               \t\t\t".toCharArray();
  private static final char[] _jsp_string21 = "\n \t\t\t\t".toCharArray();
  private static final char[] _jsp_string22 = "\n \t\t\t\t\n\t\t".toCharArray();
  private static final char[] _jsp_string23 = "\n\t".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Per-request entry point; normal output follows the path described above, and any throwable
   * ends up in the catch block, while the finally block always returns the page context to the
   * factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context exists so the writer it creates uses
      // UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments in order: no error page URL, no session needed, an 8192-character output buffer
      // and autoflush on, so output reaches the client in chunks once the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
      // Copied to a variable declared outside the try so the catch block can still reach the
      // writer and clear its buffer.
      _jspx_out = out;
      // Only line breaks are written here, the whitespace that stands before the portlet tag in
      // the page.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);

      // Declared before the tag runs so they exist, as null, even if the tag publishes nothing.
      PortletRequest renderRequest = null;
      RenderResponse renderResponse = null;
      PortletConfig portletConfig = null;
      // defineObjects is a top-level tag, hence the null parent; it exposes the portlet objects as
      // page attributes.
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);

      int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
      // The attributes are read once after doStartTag and again after doEndTag, so the variables
      // hold whatever the tag had published by either point.
      renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
      // 5 is Tag.SKIP_PAGE: the handler is released and the request ends without stylesheets or
      // view; the try exits normally, so only the finally block still runs.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == 5) {
        _jspx_th_portlet_defineObjects_0.release();
      }
      else {
        renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
        _jspx_th_portlet_defineObjects_0.release();
        out.write(_jsp_string3);
        // Relies on defineObjects having published both renderRequest and renderResponse; with a
        // context path of "/app" the URL passed to encodeURL is "/app/theme/chassis_table.css".
        out.print( renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/chassis_table.css") );
        out.write(_jsp_string4);
        out.print( renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/systemsDirectorstyles.css") );
        out.write(_jsp_string5);
        // The bundle must be loaded before the view, because every #{MRI...} expression inside the
        // view reads the variable this tag defines; true means SKIP_PAGE, so nothing more is
        // written.
        if (_jspx_meth_f_loadBundle_0(pageContext)) {
          return;
        }
        out.write(_jsp_string1);
        // The whole form is written from here; on true the request stops without the trailing
        // newline.
        if (_jspx_meth_f_view_0(pageContext))
          return;
        out.write(_jsp_string2);
      }
    }
    catch (Throwable t)
    {
      // SkipPageException is the normal way a tag stops a page; any other throwable is an error:
      // buffered output is discarded, then the page context handles the exception.
      if (!(t instanceof SkipPageException)) {
        JspWriter out = _jspx_out;
        // Clearing drops only what is still in the 8192-character buffer; with autoflush on,
        // anything already flushed to the client stays.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        // A null page context means getPageContext itself failed, and this branch then does
        // nothing further with the throwable.
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // The subtype prints its stack trace only when tracing is enabled; a plain
        // SkipPageException ends the page silently.
        if ((t instanceof WsSkipPageException)) {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE and the error path, so
      // each page context taken from the factory is handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Top-level tag outside the view, so no parent; true when its doEndTag answers SKIP_PAGE.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    _jspx_th_f_loadBundle_0.setParent(null);

    // The basename literal goes through PageExpressions.value typed as String, and the loaded
    // bundle is bound to the variable "MRI" on the next line.
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("MRI");
    int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
    if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Page title text; the style class marks it as the page heading and the value is a bundle key
   * resolved through PageExpressions.value.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag) parent);

    // Fixed ids keep the component the same across requests and give the rendered element a known
    // name.
    _jspx_th_h_outputText_0.setId("smtpConfiguration_title");

    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("systemsDirectorPageTitle", java.lang.String.class));

    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.SMTP_CONFIGURATION_MAIN_TITLE}", java.lang.Object.class));
    int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == 5) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Description under the title; it sets no style, so it takes the default look of the enclosing
   * panel box.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag) parent);

    _jspx_th_h_outputText_1.setId("smtpConfiguration_description");

    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.SMTP_CONFIGURATION_MAIN_DESCRIPTION}", java.lang.Object.class));
    int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == 5) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Title box: "pageDirection" stacks its children, so the title sits above the description.
   */
  private boolean _jspx_meth_hx_panelBox_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((Tag) parent);

    _jspx_th_hx_panelBox_0.setId("smtpConfiguration_titlebox");

    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // 0 is SKIP_BODY: the children are written only when doStartTag asks for the body, and then in
    // the order title, description.
    if (_jspx_eval_hx_panelBox_0 != 0) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string10);
    }
    // Even after the children succeed, the box itself can still stop the page through SKIP_PAGE.
    if (_jspx_th_hx_panelBox_0.doEndTag() == 5) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Label for the server field; its "for" value must equal the id given to the server input,
   * otherwise the label points at no component.
   */
  private boolean _jspx_meth_h_outputLabel_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(pageContext);
    _jspx_th_h_outputLabel_0.setParent((Tag) parent);

    _jspx_th_h_outputLabel_0.setId("smtpConfiguration_server_label");

    _jspx_th_h_outputLabel_0.setStyle(cynovik.PageExpressions.value("margin-right:5px", java.lang.String.class));

    _jspx_th_h_outputLabel_0.setFor(cynovik.PageExpressions.value("smtpConfiguration_server_value", java.lang.String.class));

    _jspx_th_h_outputLabel_0.setValue(cynovik.PageExpressions.value("#{MRI.SMTP_SERVER_LABEL}", java.lang.Object.class));
    int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
    if (_jspx_th_h_outputLabel_0.doEndTag() == 5) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();
    return false;
  }

  /**
   * Nested under the server input, so the validator registered as "StringLength" is attached to
   * that input rather than to the page.
   */
  private boolean _jspx_meth_f_validator_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_0 = new ValidatorTag();
    _jspx_th_f_validator_0.setPageContext(pageContext);
    _jspx_th_f_validator_0.setParent((Tag) parent);

    _jspx_th_f_validator_0.setValidatorId("StringLength");
    int _jspx_eval_f_validator_0 = _jspx_th_f_validator_0.doStartTag();
    if (_jspx_th_f_validator_0.doEndTag() == 5) {
      _jspx_th_f_validator_0.release();
      return true;
    }
    _jspx_th_f_validator_0.release();
    return false;
  }

  /**
   * Stores the attribute minLength="1" on the enclosing input; with maxLength below the bounds are
   * 1 and 128 characters.
   */
  private boolean _jspx_meth_f_attribute_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_0 = new AttributeTag();
    _jspx_th_f_attribute_0.setPageContext(pageContext);
    _jspx_th_f_attribute_0.setParent((Tag) parent);

    _jspx_th_f_attribute_0.setName("minLength");

    _jspx_th_f_attribute_0.setValue("1");
    int _jspx_eval_f_attribute_0 = _jspx_th_f_attribute_0.doStartTag();
    if (_jspx_th_f_attribute_0.doEndTag() == 5) {
      _jspx_th_f_attribute_0.release();
      return true;
    }
    _jspx_th_f_attribute_0.release();
    return false;
  }

  /**
   * The upper bound of 128 matches the maxlength of 128 that the server input itself sets, so the
   * browser and these attributes agree.
   */
  private boolean _jspx_meth_f_attribute_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_1 = new AttributeTag();
    _jspx_th_f_attribute_1.setPageContext(pageContext);
    _jspx_th_f_attribute_1.setParent((Tag) parent);

    _jspx_th_f_attribute_1.setName("maxLength");

    _jspx_th_f_attribute_1.setValue("128");
    int _jspx_eval_f_attribute_1 = _jspx_th_f_attribute_1.doStartTag();
    if (_jspx_th_f_attribute_1.doEndTag() == 5) {
      _jspx_th_f_attribute_1.release();
      return true;
    }
    _jspx_th_f_attribute_1.release();
    return false;
  }

  /**
   * fieldName carries the same bundle key as the server label, here as raw expression text passed
   * straight to the tag.
   */
  private boolean _jspx_meth_f_attribute_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_2 = new AttributeTag();
    _jspx_th_f_attribute_2.setPageContext(pageContext);
    _jspx_th_f_attribute_2.setParent((Tag) parent);

    _jspx_th_f_attribute_2.setName("fieldName");

    _jspx_th_f_attribute_2.setValue("#{MRI.SMTP_SERVER_LABEL}");
    int _jspx_eval_f_attribute_2 = _jspx_th_f_attribute_2.doStartTag();
    if (_jspx_th_f_attribute_2.doEndTag() == 5) {
      _jspx_th_f_attribute_2.release();
      return true;
    }
    _jspx_th_f_attribute_2.release();
    return false;
  }

  /**
   * Server input bound to smtpConfigurationBean.server; size 40 shows 40 characters while
   * maxlength allows up to 128.
   */
  private boolean _jspx_meth_h_inputText_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    _jspx_th_h_inputText_0.setParent((Tag) parent);

    _jspx_th_h_inputText_0.setId("smtpConfiguration_server_value");

    _jspx_th_h_inputText_0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));

    _jspx_th_h_inputText_0.setValue(cynovik.PageExpressions.value("#{smtpConfigurationBean.server}", java.lang.Object.class));

    _jspx_th_h_inputText_0.setMaxlength(cynovik.PageExpressions.value("128", int.class));

    _jspx_th_h_inputText_0.setSize(cynovik.PageExpressions.value("40", int.class));
    int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
    // Children are written in a fixed order, the validator first and then the three attributes,
    // each with the input as parent.
    if (_jspx_eval_h_inputText_0 != 0) {
      out.write(_jsp_string12);
      if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, pageContext))
        return true;
      out.write(_jsp_string12);
      if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, pageContext))
        return true;
      out.write(_jsp_string14);
      if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_0, pageContext))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_h_inputText_0.doEndTag() == 5) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    return false;
  }

  /**
   * Label for the port field, tied by its "for" value to the port input's id.
   */
  private boolean _jspx_meth_h_outputLabel_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();
    _jspx_th_h_outputLabel_1.setPageContext(pageContext);
    _jspx_th_h_outputLabel_1.setParent((Tag) parent);

    _jspx_th_h_outputLabel_1.setId("smtpConfiguration_server_port_label");

    _jspx_th_h_outputLabel_1.setStyle(cynovik.PageExpressions.value("margin-right:5px", java.lang.String.class));

    _jspx_th_h_outputLabel_1.setFor(cynovik.PageExpressions.value("smtpConfiguration_server_port_value", java.lang.String.class));

    _jspx_th_h_outputLabel_1.setValue(cynovik.PageExpressions.value("#{MRI.SMTP_SERVER_PORT_LABEL}", java.lang.Object.class));
    int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
    if (_jspx_th_h_outputLabel_1.doEndTag() == 5) {
      _jspx_th_h_outputLabel_1.release();
      return true;
    }
    _jspx_th_h_outputLabel_1.release();
    return false;
  }

  /**
   * The validator registered as "portValidator" is attached to the enclosing port input.
   */
  private boolean _jspx_meth_f_validator_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_1 = new ValidatorTag();
    _jspx_th_f_validator_1.setPageContext(pageContext);
    _jspx_th_f_validator_1.setParent((Tag) parent);

    _jspx_th_f_validator_1.setValidatorId("portValidator");
    int _jspx_eval_f_validator_1 = _jspx_th_f_validator_1.doStartTag();
    if (_jspx_th_f_validator_1.doEndTag() == 5) {
      _jspx_th_f_validator_1.release();
      return true;
    }
    _jspx_th_f_validator_1.release();
    return false;
  }

  /**
   * Port input bound to smtpConfigurationBean.serverPort; size and maxlength are both 10, so the
   * field shows every character it accepts.
   */
  private boolean _jspx_meth_h_inputText_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(pageContext);
    _jspx_th_h_inputText_1.setParent((Tag) parent);

    _jspx_th_h_inputText_1.setId("smtpConfiguration_server_port_value");

    _jspx_th_h_inputText_1.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));

    _jspx_th_h_inputText_1.setValue(cynovik.PageExpressions.value("#{smtpConfigurationBean.serverPort}", java.lang.Object.class));

    _jspx_th_h_inputText_1.setMaxlength(cynovik.PageExpressions.value("10", int.class));

    _jspx_th_h_inputText_1.setSize(cynovik.PageExpressions.value("10", int.class));
    int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
    // Only the port validator is nested here, with no length attributes as on the server field.
    if (_jspx_eval_h_inputText_1 != 0) {
      out.write(_jsp_string12);
      if (_jspx_meth_f_validator_1(_jspx_th_h_inputText_1, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_inputText_1.doEndTag() == 5) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }

  /**
   * Two-column grid: children fill the cells left to right and wrap, so server label and server
   * input form row one, port label and port input row two; inserting a child between them shifts
   * every later pairing.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((Tag) parent);

    _jspx_th_h_panelGrid_0.setId("smtpConfiguration_server_panelgrid");

    _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("2", int.class));

    // cellpadding is passed as a String "5", unlike the column count, which is requested as an
    // int.
    _jspx_th_h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));

    _jspx_th_h_panelGrid_0.setStyle(cynovik.PageExpressions.value("margin-bottom:20px;margin-top:20px", java.lang.String.class));
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != 0) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputLabel_0(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_inputText_0(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string16);
      if (_jspx_meth_h_outputLabel_1(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string10);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * Explanatory text above the test e-mail line; its top and bottom margins of 20px separate it
   * from the grid.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag) parent);

    _jspx_th_h_outputText_2.setId("smtpConfiguration_test_email_description");

    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.SMTP_TEST_EMAIL_DESCRIPTION}", java.lang.Object.class));

    _jspx_th_h_outputText_2.setStyle(cynovik.PageExpressions.value("margin-bottom:20px;margin-top:20px", java.lang.String.class));
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == 5) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Label for the e-mail field, tied to the e-mail input through the matching id
   * "smtpConfiguration_email_value".
   */
  private boolean _jspx_meth_h_outputLabel_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputLabelTag _jspx_th_h_outputLabel_2 = new OutputLabelTag();
    _jspx_th_h_outputLabel_2.setPageContext(pageContext);
    _jspx_th_h_outputLabel_2.setParent((Tag) parent);

    _jspx_th_h_outputLabel_2.setId("smtpConfiguration_email_label");

    _jspx_th_h_outputLabel_2.setStyle(cynovik.PageExpressions.value("margin-right:5px", java.lang.String.class));

    _jspx_th_h_outputLabel_2.setFor(cynovik.PageExpressions.value("smtpConfiguration_email_value", java.lang.String.class));

    _jspx_th_h_outputLabel_2.setValue(cynovik.PageExpressions.value("#{MRI.SMTP_EMAIL_ADDRESS_LABEL}", java.lang.Object.class));
    int _jspx_eval_h_outputLabel_2 = _jspx_th_h_outputLabel_2.doStartTag();
    if (_jspx_th_h_outputLabel_2.doEndTag() == 5) {
      _jspx_th_h_outputLabel_2.release();
      return true;
    }
    _jspx_th_h_outputLabel_2.release();
    return false;
  }

  /**
   * The validator registered as "emailValidator" is attached to the enclosing e-mail input.
   */
  private boolean _jspx_meth_f_validator_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_2 = new ValidatorTag();
    _jspx_th_f_validator_2.setPageContext(pageContext);
    _jspx_th_f_validator_2.setParent((Tag) parent);

    _jspx_th_f_validator_2.setValidatorId("emailValidator");
    int _jspx_eval_f_validator_2 = _jspx_th_f_validator_2.doStartTag();
    if (_jspx_th_f_validator_2.doEndTag() == 5) {
      _jspx_th_f_validator_2.release();
      return true;
    }
    _jspx_th_f_validator_2.release();
    return false;
  }

  /**
   * Address input bound to smtpConfigurationBean.emailAddress, with the same 40-wide,
   * 128-character limits as the server field.
   */
  private boolean _jspx_meth_h_inputText_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
    _jspx_th_h_inputText_2.setPageContext(pageContext);
    _jspx_th_h_inputText_2.setParent((Tag) parent);

    _jspx_th_h_inputText_2.setId("smtpConfiguration_email_value");

    _jspx_th_h_inputText_2.setStyle(cynovik.PageExpressions.value("margin-right:5px", java.lang.String.class));

    _jspx_th_h_inputText_2.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));

    _jspx_th_h_inputText_2.setValue(cynovik.PageExpressions.value("#{smtpConfigurationBean.emailAddress}", java.lang.Object.class));

    _jspx_th_h_inputText_2.setMaxlength(cynovik.PageExpressions.value("128", int.class));

    _jspx_th_h_inputText_2.setSize(cynovik.PageExpressions.value("40", int.class));
    int _jspx_eval_h_inputText_2 = _jspx_th_h_inputText_2.doStartTag();
    if (_jspx_eval_h_inputText_2 != 0) {
      out.write(_jsp_string12);
      if (_jspx_meth_f_validator_2(_jspx_th_h_inputText_2, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_inputText_2.doEndTag() == 5) {
      _jspx_th_h_inputText_2.release();
      return true;
    }
    _jspx_th_h_inputText_2.release();
    return false;
  }

  /**
   * Submit button that starts the test e-mail; title and value use the same bundle key, so the
   * tooltip repeats the label.
   */
  private boolean _jspx_meth_hx_commandExButton_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((Tag) parent);

    _jspx_th_hx_commandExButton_0.setId("smtpConfiguration_sendEmail");

    _jspx_th_hx_commandExButton_0.setType("submit");

    _jspx_th_hx_commandExButton_0.setTitle("#{MRI.SMTP_TEST_EMAIL_SEND_BUTTON}");

    _jspx_th_hx_commandExButton_0.setValue("#{MRI.SMTP_TEST_EMAIL_SEND_BUTTON}");

    // The action is handed to the tag as raw expression text, while the learn-more link further
    // down gets a binding made by PageExpressions.method.
    _jspx_th_hx_commandExButton_0.setAction("#{smtpConfigurationBean.sendEmail}");
    int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == 5) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Puts the e-mail label, address input and send button on one line ("lineDirection"). Unlike the
   * other panel boxes, it sets no id: the JSP compiler's id of the tag (jspId) names it, so a post of
   * the page finds the same box and the address typed stays in its field.
   */
  private boolean _jspx_meth_hx_panelBox_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((Tag) parent);
    _jspx_th_hx_panelBox_1.setJspId("id35");

    // The label, address input and send button follow one another on one line.
    _jspx_th_hx_panelBox_1.setLayout("lineDirection");

    // The style is a plain literal here, not passed through PageExpressions.value as on the form
    // fields; the 5px top margin keeps the line close to the description above.
    _jspx_th_hx_panelBox_1.setStyle("margin-bottom:20px;margin-top:5px");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    // Children are written in the order label, input, button; a true from any of them returns
    // before the box's doEndTag.
    if (_jspx_eval_hx_panelBox_1 != 0) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputLabel_2(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_inputText_2(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string16);
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == 5) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Help icon of the learn-more line; its URL comes from smtpConfigurationBean.helpIconUrl,
   * requested as a String.
   */
  private boolean _jspx_meth_h_graphicImage_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
    _jspx_th_h_graphicImage_0.setPageContext(pageContext);
    _jspx_th_h_graphicImage_0.setParent((Tag) parent);

    _jspx_th_h_graphicImage_0.setId("nodeB_eua_graphic_id");

    _jspx_th_h_graphicImage_0.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));

    _jspx_th_h_graphicImage_0.setUrl(cynovik.PageExpressions.value("#{smtpConfigurationBean.helpIconUrl}", java.lang.String.class));
    int _jspx_eval_h_graphicImage_0 = _jspx_th_h_graphicImage_0.doStartTag();
    if (_jspx_th_h_graphicImage_0.doEndTag() == 5) {
      _jspx_th_h_graphicImage_0.release();
      return true;
    }
    _jspx_th_h_graphicImage_0.release();
    return false;
  }

  /**
   * Text of the learn-more link; it is written inside the link body, so it becomes the clickable
   * text.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag) parent);

    _jspx_th_h_outputText_3.setId("smtpConfiguration_Text");

    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{MRI.SMTP_LEARN_MORE_LABEL}", java.lang.Object.class));
    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == 5) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * Link whose action is a method binding to smtpConfigurationBean.onLearnMoreClick, built with
   * PageExpressions.method.
   */
  private boolean _jspx_meth_h_commandLink_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    CommandLinkTag _jspx_th_h_commandLink_0 = new CommandLinkTag();
    _jspx_th_h_commandLink_0.setPageContext(pageContext);
    _jspx_th_h_commandLink_0.setParent((Tag) parent);

    _jspx_th_h_commandLink_0.setId("smtpConfiguration_LearnMoreLink");

    _jspx_th_h_commandLink_0.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));

    _jspx_th_h_commandLink_0.setAction(cynovik.PageExpressions.method("#{smtpConfigurationBean.onLearnMoreClick}", java.lang.Object.class));
    int _jspx_eval_h_commandLink_0 = _jspx_th_h_commandLink_0.doStartTag();
    // 1 is EVAL_BODY_INCLUDE and writes the body straight to the current writer; 2 is
    // EVAL_BODY_BUFFERED and pushes a BodyContent, and because nested helpers fetch
    // pageContext.getOut() their output lands in that buffer.
    if (_jspx_eval_h_commandLink_0 != 0) {
      if (_jspx_eval_h_commandLink_0 != 1) {
        out = pageContext.pushBody();
        _jspx_th_h_commandLink_0.setBodyContent((BodyContent)out);
        _jspx_th_h_commandLink_0.doInitBody();
      }
      // The body runs at least once and repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN); a
      // return of 0 ends after one pass.
      do
      {
        out.write(_jsp_string12);
        if (_jspx_meth_h_outputText_3(_jspx_th_h_commandLink_0, pageContext))
          return true;
        out.write(_jsp_string9);
      }
      while (_jspx_th_h_commandLink_0.doAfterBody() == 2);
      // popBody must pair with the pushBody above so later output goes back to the enclosing
      // writer.
      if (_jspx_eval_h_commandLink_0 != 1) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_h_commandLink_0.doEndTag() == 5) {
      _jspx_th_h_commandLink_0.release();
      return true;
    }
    _jspx_th_h_commandLink_0.release();
    return false;
  }

  /**
   * Learn-more line: "lineDirection" keeps the icon and the link side by side.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag) parent);

    _jspx_th_hx_panelBox_2.setId("smtpConfiguration_LearnMorePanelBox");

    _jspx_th_hx_panelBox_2.setStyleClass("panelMargin");

    _jspx_th_hx_panelBox_2.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != 0) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_graphicImage_0(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_commandLink_0(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string10);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == 5) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * OK button bound to smtpConfigurationBean.ok; its 5px right margin separates it from Cancel.
   */
  private boolean _jspx_meth_hx_commandExButton_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_1.setParent((Tag) parent);

    _jspx_th_hx_commandExButton_1.setId("smtpConfiguration_okButton");

    _jspx_th_hx_commandExButton_1.setStyle("margin-right:5px");

    _jspx_th_hx_commandExButton_1.setType("submit");

    _jspx_th_hx_commandExButton_1.setTitle("#{MRI.OK_BUTTON_LABEL}");

    _jspx_th_hx_commandExButton_1.setValue("#{MRI.OK_BUTTON_LABEL}");

    _jspx_th_hx_commandExButton_1.setAction("#{smtpConfigurationBean.ok}");
    int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
    if (_jspx_th_hx_commandExButton_1.doEndTag() == 5) {
      _jspx_th_hx_commandExButton_1.release();
      return true;
    }
    _jspx_th_hx_commandExButton_1.release();
    return false;
  }

  /**
   * Cancel button bound to smtpConfigurationBean.cancel; it is a submit button like OK.
   */
  private boolean _jspx_meth_hx_commandExButton_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
    _jspx_th_hx_commandExButton_2.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_2.setParent((Tag) parent);

    _jspx_th_hx_commandExButton_2.setId("smtpConfiguration_cancelButton");

    _jspx_th_hx_commandExButton_2.setType("submit");

    _jspx_th_hx_commandExButton_2.setTitle("#{MRI.CANCEL_BUTTON_LABEL}");

    _jspx_th_hx_commandExButton_2.setValue("#{MRI.CANCEL_BUTTON_LABEL}");

    _jspx_th_hx_commandExButton_2.setAction("#{smtpConfigurationBean.cancel}");
    int _jspx_eval_hx_commandExButton_2 = _jspx_th_hx_commandExButton_2.doStartTag();
    if (_jspx_th_hx_commandExButton_2.doEndTag() == 5) {
      _jspx_th_hx_commandExButton_2.release();
      return true;
    }
    _jspx_th_hx_commandExButton_2.release();
    return false;
  }

  /**
   * Buttons line at the bottom of the form, with OK before Cancel on one row.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag) parent);

    _jspx_th_hx_panelBox_3.setId("smtpConfiguration_buttons_panelbox");

    _jspx_th_hx_panelBox_3.setLayout("lineDirection");

    _jspx_th_hx_panelBox_3.setStyle("margin-top:20px");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != 0) {
      out.write(_jsp_string19);
      if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string20);
      if (_jspx_meth_hx_commandExButton_2(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string21);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == 5) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Form holding every input and button; the order of the calls below is the rendered order: title
   * box, server grid, test description, e-mail line, learn-more line, buttons.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((Tag) parent);

    _jspx_th_usmc_form_0.setStyleClass("form");

    _jspx_th_usmc_form_0.setId("smtpConfiguration_form1");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    // A doStartTag of 0 leaves out the whole form body, and only the form element itself is
    // finished by doEndTag.
    if (_jspx_eval_usmc_form_0 != 0) {
      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_outputText_2(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string18);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string22);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == 5) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Script collector whose sole child is the form.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((Tag) parent);

    _jspx_th_hx_scriptCollector_0.setId("smtpConfiguration_scriptCollector1");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != 0) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string23);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == 5) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Top-level view with no parent; all components created below are attached under it.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ViewTag _jspx_th_f_view_0 = new ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    _jspx_th_f_view_0.setParent(null);

    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != 0) {
      // As with the link, a result of 2 buffers the body in a pushed BodyContent that the nested
      // helpers write into through pageContext.getOut().
      if (_jspx_eval_f_view_0 != 1) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
      }
      // The view's body is the script collector and the form within it; it repeats only while
      // doAfterBody returns 2.
      do
      {
        out.write(_jsp_string6);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string2);
      }
      while (_jspx_th_f_view_0.doAfterBody() == 2);
      // Restores the enclosing writer so the trailing newline written by _jspService goes to the
      // page output.
      if (_jspx_eval_f_view_0 != 1) {
        out = pageContext.popBody();
      }
    }
    // SKIP_PAGE from the view ends the request the same way as from any nested tag.
    if (_jspx_th_f_view_0.doEndTag() == 5) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
