/*
 * Renders a wizard page for DNS server settings as an HTTP JSP page class: `_jspService` writes
 * whitespace and then builds two top-level panel boxes in order, a message box panel and a main
 * panel. The main panel holds a four-column grid with IPv4 and IPv6 checkbox rows and three server
 * inputs each, a spacer, a navigator widget, a hidden helper text and an onload behavior. Each
 * `_jspx_meth_` method creates one tag handler, sets its page context, parent and attributes, and
 * runs `doStartTag`. If the body is evaluated, it writes whitespace and calls its child methods in
 * document order, then runs `doEndTag` and `release`. A `true` result means a tag asked to skip
 * the rest of the page; it travels up through every caller to `_jspService`, which then returns.
 * The only shared state is the `PageContext` passed down, whose `JspWriter` receives all output,
 * so the call order fixes the order of the markup.
 */
package cynovik.jsps.wizard.mcConfig;

import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet whose only instance state is inherited; everything it renders comes from the
 * request's `PageContext` and the static whitespace arrays at the end of the class.
 */
public final class _DNSPage extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Part of `JspClassInformation`; it returns the static `_jspx_dependants`, which is null here,
   * so no dependent files are reported.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }

  /**
   * Always false because `_jspx_isDebugClassFile` is a constant false.
   */
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }

  /**
   * Returns the fixed string "unknown" held in `_jspx_classVersion`.
   */
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }

  /**
   * Renders the message box inside `dnsPage_messageBoxPanelBox`. It returns true only when
   * `doEndTag` reports `Tag.SKIP_PAGE` (value 5), telling every caller to stop rendering; false
   * lets the page continue. The tag has no body, so the `doStartTag` result is not checked.
   */
  private boolean _jspx_meth_usmc_messageBox_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_0.setParent((Tag)parent);

    _jspx_th_usmc_messageBox_0.setId("dnsPage_systemSelectionMessageBox");
    // The `#{...}` texts are handed to the tag as plain strings; the tag binds the message list
    // and the help, close and response listeners to `messageBoxBean`.
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_0.setImmediate("true");
    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_0.doStartTag();

    int evalDoEnd = _jspx_th_usmc_messageBox_0.doEndTag();
    // 5 is `Tag.SKIP_PAGE`; the handler is released on both paths so it is reset before the method
    // returns.
    if (evalDoEnd == 5) {
      _jspx_th_usmc_messageBox_0.release();
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();

    return false;
  }

  /**
   * First top-level panel, so its parent is null; the vertical "pageDirection" layout only wraps
   * the message box.
   */
  private boolean _jspx_meth_hx_panelBox_0(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent(null);

    _jspx_th_hx_panelBox_0.setId("dnsPage_messageBoxPanelBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // A `doStartTag` result of 0 is `Tag.SKIP_BODY`; then neither the whitespace nor the message
    // box is written, but `doEndTag` still runs.
    if (_jspx_eval_hx_panelBox_0 != 0) {
      out.write(_jsp_string3);
      // A child that asked to skip the page makes this method return true at once, before this
      // panel's own `doEndTag`.
      if (_jspx_meth_usmc_messageBox_0((JspTag)_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    int evalDoEnd = _jspx_th_hx_panelBox_0.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();

    return false;
  }

  /**
   * IPv4 "same servers for all" checkbox. Its value is bound to the Boolean
   * `allMCSameIPv4Servers`, and changing it in the browser runs the page script
   * `dnsIPv4ServersChanged()`.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag)parent);

    // This id must match the `for` value set in `_jspx_meth_h_outputLabel_0`, or the label no
    // longer points at this checkbox.
    _jspx_th_h_selectBooleanCheckbox_0.setId("dnsPage_sameIPv4ServersCheckbox");
    _jspx_th_h_selectBooleanCheckbox_0.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_0.setOnchange(cynovik.PageExpressions.value("dnsIPv4ServersChanged()", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_0.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.allMCSameIPv4Servers}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_0.doStartTag();

    int evalDoEnd = _jspx_th_h_selectBooleanCheckbox_0.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();

    return false;
  }

  /**
   * Label text for the IPv4 checkbox, taken from the `MRI` message entry for the same IPv4 DNS
   * servers.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((Tag)parent);

    _jspx_th_h_outputText_0.setId("dnsPage_sameIPv4ServersLabelText");
    _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_DNS_ALL_IMMS_SAME_IPV4_DNS_SERVERS}", java.lang.Object.class));
    _jspx_th_h_outputText_0.doStartTag();

    int evalDoEnd = _jspx_th_h_outputText_0.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();

    return false;
  }

  /**
   * Label for the IPv4 checkbox. It writes no text of its own; its body holds
   * `_jspx_meth_h_outputText_0`, so the visible wording comes from that child.
   */
  private boolean _jspx_meth_h_outputLabel_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(pageContext);
    _jspx_th_h_outputLabel_0.setParent((Tag)parent);

    _jspx_th_h_outputLabel_0.setId("dnsPage_sameIPv4ServersLabel");
    // Must equal the checkbox id "dnsPage_sameIPv4ServersCheckbox"; renaming either side alone
    // breaks the link between label and checkbox.
    _jspx_th_h_outputLabel_0.setFor(cynovik.PageExpressions.value("dnsPage_sameIPv4ServersCheckbox", java.lang.String.class));
    int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
    if (_jspx_eval_h_outputLabel_0 != 0) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputText_0((JspTag)_jspx_th_h_outputLabel_0, pageContext))
        return true;
      out.write(_jsp_string7);
    }
    int evalDoEnd = _jspx_th_h_outputLabel_0.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();

    return false;
  }

  /**
   * Groups the IPv4 checkbox and its label with "lineDirection" layout so both sit in one grid
   * cell, side by side.
   */
  private boolean _jspx_meth_hx_panelBox_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    _jspx_th_hx_panelBox_2.setParent((Tag)parent);

    _jspx_th_hx_panelBox_2.setId("dnsPage_sameIPv4ServersPanel");
    _jspx_th_hx_panelBox_2.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != 0) {
      out.write(_jsp_string7);
      // Checkbox first, then label, so the box appears to the left of its text.
      if (_jspx_meth_h_selectBooleanCheckbox_0((JspTag)_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string8);
      if (_jspx_meth_h_outputLabel_0((JspTag)_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string6);
    }
    int evalDoEnd = _jspx_th_hx_panelBox_2.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();

    return false;
  }

  /**
   * First of three IPv4 server fields, bound to `sameIPv4Servers1Input`; the next two methods
   * differ only in id and bound property (2 and 3).
   */
  private boolean _jspx_meth_h_inputText_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    _jspx_th_h_inputText_0.setParent((Tag)parent);

    _jspx_th_h_inputText_0.setId("dnsPage_sameIPv4Servers1Input");
    _jspx_th_h_inputText_0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_0.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv4Servers1Input}", java.lang.Object.class));
    _jspx_th_h_inputText_0.doStartTag();

    int evalDoEnd = _jspx_th_h_inputText_0.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();

    return false;
  }

  private boolean _jspx_meth_h_inputText_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(pageContext);
    _jspx_th_h_inputText_1.setParent((Tag)parent);

    _jspx_th_h_inputText_1.setId("dnsPage_sameIPv4Servers2Input");
    _jspx_th_h_inputText_1.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_1.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv4Servers2Input}", java.lang.Object.class));
    _jspx_th_h_inputText_1.doStartTag();

    int evalDoEnd = _jspx_th_h_inputText_1.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();

    return false;
  }

  private boolean _jspx_meth_h_inputText_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
    _jspx_th_h_inputText_2.setPageContext(pageContext);
    _jspx_th_h_inputText_2.setParent((Tag)parent);

    _jspx_th_h_inputText_2.setId("dnsPage_sameIPv4Servers3Input");
    _jspx_th_h_inputText_2.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_2.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv4Servers3Input}", java.lang.Object.class));
    _jspx_th_h_inputText_2.doStartTag();

    int evalDoEnd = _jspx_th_h_inputText_2.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_inputText_2.release();
      return true;
    }
    _jspx_th_h_inputText_2.release();

    return false;
  }

  /**
   * IPv6 counterpart of the IPv4 checkbox: it binds to `allMCSameIPv6Servers` and calls
   * `dnsIPv6ServersChanged()` on change.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_1.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_1.setParent((Tag)parent);

    // Referenced by the `for` value in `_jspx_meth_h_outputLabel_1`; keep the two in step.
    _jspx_th_h_selectBooleanCheckbox_1.setId("dnsPage_sameIPv6ServersCheckbox");
    _jspx_th_h_selectBooleanCheckbox_1.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_1.setOnchange(cynovik.PageExpressions.value("dnsIPv6ServersChanged()", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_1.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.allMCSameIPv6Servers}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_1.doStartTag();

    int evalDoEnd = _jspx_th_h_selectBooleanCheckbox_1.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_selectBooleanCheckbox_1.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_1.release();

    return false;
  }

  /**
   * Label text for the IPv6 checkbox, from the `MRI` entry for the same IPv6 DNS servers.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((Tag)parent);

    _jspx_th_h_outputText_1.setId("dnsPage_sameIPv6ServersLabelText");
    _jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_DNS_ALL_IMMS_SAME_IPV6_DNS_SERVERS}", java.lang.Object.class));
    _jspx_th_h_outputText_1.doStartTag();

    int evalDoEnd = _jspx_th_h_outputText_1.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();

    return false;
  }

  /**
   * Label for the IPv6 checkbox, with its text supplied by the child `_jspx_meth_h_outputText_1`.
   */
  private boolean _jspx_meth_h_outputLabel_1(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();
    _jspx_th_h_outputLabel_1.setPageContext(pageContext);
    _jspx_th_h_outputLabel_1.setParent((Tag)parent);

    _jspx_th_h_outputLabel_1.setId("dnsPage_sameIPv6ServersLabel");
    _jspx_th_h_outputLabel_1.setFor(cynovik.PageExpressions.value("dnsPage_sameIPv6ServersCheckbox", java.lang.String.class));
    int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
    if (_jspx_eval_h_outputLabel_1 != 0) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputText_1((JspTag)_jspx_th_h_outputLabel_1, pageContext))
        return true;
      out.write(_jsp_string7);
    }
    int evalDoEnd = _jspx_th_h_outputLabel_1.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_outputLabel_1.release();
      return true;
    }
    _jspx_th_h_outputLabel_1.release();

    return false;
  }

  /**
   * Puts the IPv6 checkbox and label on one line, forming the first cell of the grid's second row.
   */
  private boolean _jspx_meth_hx_panelBox_3(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((Tag)parent);

    _jspx_th_hx_panelBox_3.setId("dnsPage_sameIPv6ServersPanel");
    _jspx_th_hx_panelBox_3.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != 0) {
      out.write(_jsp_string7);
      if (_jspx_meth_h_selectBooleanCheckbox_1((JspTag)_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string8);
      if (_jspx_meth_h_outputLabel_1((JspTag)_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string6);
    }
    int evalDoEnd = _jspx_th_hx_panelBox_3.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();

    return false;
  }

  /**
   * First of three IPv6 server fields, bound to `sameIPv6Servers1Input`;
   * `_jspx_meth_h_inputText_4` and `_5` bind the 2 and 3 properties.
   */
  private boolean _jspx_meth_h_inputText_3(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_3 = new InputTextTag();
    _jspx_th_h_inputText_3.setPageContext(pageContext);
    _jspx_th_h_inputText_3.setParent((Tag)parent);

    _jspx_th_h_inputText_3.setId("dnsPage_sameIPv6Servers1Input");
    _jspx_th_h_inputText_3.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_3.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv6Servers1Input}", java.lang.Object.class));
    _jspx_th_h_inputText_3.doStartTag();

    int evalDoEnd = _jspx_th_h_inputText_3.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_inputText_3.release();
      return true;
    }
    _jspx_th_h_inputText_3.release();

    return false;
  }

  private boolean _jspx_meth_h_inputText_4(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_4 = new InputTextTag();
    _jspx_th_h_inputText_4.setPageContext(pageContext);
    _jspx_th_h_inputText_4.setParent((Tag)parent);

    _jspx_th_h_inputText_4.setId("dnsPage_sameIPv6Servers2Input");
    _jspx_th_h_inputText_4.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_4.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv6Servers2Input}", java.lang.Object.class));
    _jspx_th_h_inputText_4.doStartTag();

    int evalDoEnd = _jspx_th_h_inputText_4.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_inputText_4.release();
      return true;
    }
    _jspx_th_h_inputText_4.release();

    return false;
  }

  private boolean _jspx_meth_h_inputText_5(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_5 = new InputTextTag();
    _jspx_th_h_inputText_5.setPageContext(pageContext);
    _jspx_th_h_inputText_5.setParent((Tag)parent);

    _jspx_th_h_inputText_5.setId("dnsPage_sameIPv6Servers3Input");
    _jspx_th_h_inputText_5.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_5.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv6Servers3Input}", java.lang.Object.class));
    _jspx_th_h_inputText_5.doStartTag();

    int evalDoEnd = _jspx_th_h_inputText_5.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_inputText_5.release();
      return true;
    }
    _jspx_th_h_inputText_5.release();

    return false;
  }

  /**
   * Four-column grid holding eight child components in call order: IPv4 panel, three IPv4 inputs,
   * IPv6 panel, three IPv6 inputs. With four columns, child index 4 (the IPv6 panel) starts a new
   * row because 4 mod 4 is 0. Each row is therefore a checkbox-and-label cell followed by three
   * server fields. Adding or removing a child shifts every later cell.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((Tag)parent);

    _jspx_th_h_panelGrid_0.setId("dnsPage_appyToAllGrid");
    // The column count is passed as text and requested as an `int`; it must stay in step with the
    // four children per row.
    _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("4", int.class));
    _jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != 0) {
      // Only whitespace is written between children; it adds no cells of its own.
      out.write(_jsp_string5);

      out.write(_jsp_string6);

      out.write(_jsp_string6);
      // Any child that returns true ends the grid at once, skipping the remaining children and
      // this grid's `doEndTag`.
      if (_jspx_meth_hx_panelBox_2((JspTag)_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string10);
      if (_jspx_meth_h_inputText_0((JspTag)_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_inputText_1((JspTag)_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_inputText_2((JspTag)_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string6);

      out.write(_jsp_string11);

      out.write(_jsp_string6);

      out.write(_jsp_string6);
      if (_jspx_meth_hx_panelBox_3((JspTag)_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string12);
      if (_jspx_meth_h_inputText_3((JspTag)_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_inputText_4((JspTag)_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string11);
      if (_jspx_meth_h_inputText_5((JspTag)_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string6);

      out.write(_jsp_string3);
    }
    int evalDoEnd = _jspx_th_h_panelGrid_0.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();

    return false;
  }

  /**
   * Spacer text with no value, only the "wizTextMargin" style class, placed between the grid and
   * the navigator widget.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((Tag)parent);

    _jspx_th_h_outputText_2.setId("dnsPage_spacer");
    _jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_h_outputText_2.doStartTag();

    int evalDoEnd = _jspx_th_h_outputText_2.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();

    return false;
  }

  /**
   * Navigator widget that shows the "MC_CONFIG_DNS_COLLECTION" home of the "USMI" model as an
   * editable table at full width. It uses the "launch" navigation policy and "none" selection
   * policy, with refresh, map view, empty rows, history, sort, filter, search and toolbar all
   * turned off. Like the other tags, it receives every attribute as a string.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_0.setParent((Tag)parent);

    _jspx_th_usmc_navigatorWidget_0.setId("dnsPage_dnsNavWidget");
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("MC_CONFIG_DNS_COLLECTION");
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setIncludeEditableTable("true");
    _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("launch");
    _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSort("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("none");
    _jspx_th_usmc_navigatorWidget_0.doStartTag();

    int evalDoEnd = _jspx_th_usmc_navigatorWidget_0.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();

    return false;
  }

  /**
   * Bound to `navWidgetHelper`. The value is written into the page, but the inline style
   * "display:none" keeps it from being shown.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((Tag)parent);

    _jspx_th_h_outputText_3.setId("dnsPage_navWidgetHelperText");
    _jspx_th_h_outputText_3.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.navWidgetHelper}", java.lang.Object.class));
    _jspx_th_h_outputText_3.doStartTag();

    int evalDoEnd = _jspx_th_h_outputText_3.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();

    return false;
  }

  /**
   * Attaches an onload event that calls the page script `initializeDNSPage()`; it is the last
   * child of the main panel.
   */
  private boolean _jspx_meth_hx_behavior_0(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((Tag)parent);

    _jspx_th_hx_behavior_0.setId("dnsPage_onLoadEvent");
    _jspx_th_hx_behavior_0.setEvent("onload");
    _jspx_th_hx_behavior_0.setOnActionFunction("initializeDNSPage();");
    _jspx_th_hx_behavior_0.doStartTag();

    int evalDoEnd = _jspx_th_hx_behavior_0.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();

    return false;
  }

  /**
   * Second top-level panel, so its parent is null. Its children render in order: grid, spacer,
   * navigator widget, hidden helper text, onload behavior.
   */
  private boolean _jspx_meth_hx_panelBox_1(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent(null);

    _jspx_th_hx_panelBox_1.setId("dnsPage_mainPanel");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != 0) {
      out.write(_jsp_string4);
      // If the grid asked to skip the page, nothing after it in the panel is written.
      if (_jspx_meth_h_panelGrid_0((JspTag)_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string4);
      if (_jspx_meth_h_outputText_2((JspTag)_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string4);

      out.write(_jsp_string3);
      if (_jspx_meth_usmc_navigatorWidget_0((JspTag)_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_h_outputText_3((JspTag)_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string14);
      if (_jspx_meth_hx_behavior_0((JspTag)_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string15);
    }
    int evalDoEnd = _jspx_th_hx_panelBox_1.doEndTag();
    if (evalDoEnd == 5) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();

    return false;
  }

  /**
   * Entry point for each request. The content type is set before the page context is obtained.
   * `getPageContext` is called with no error page, a session, an 8192-character buffer and
   * auto-flush on.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the catch block can clear it even if `out` were reassigned.
      _jspx_out = out;

      // Whitespace before the two panels; it reaches the response unless an error clears the
      // buffer.
      out.write(_jsp_string1);

      out.write(_jsp_string2);

      out.write(_jsp_string2);

      out.write(_jsp_string2);

      out.write(_jsp_string2);

      out.write(_jsp_string2);

      out.write(_jsp_string2);

      out.write(_jsp_string2);
      out.write(_jsp_string1);

      out.write(_jsp_string2);
      // Returning here still runs the finally block, so the page context is released even when a
      // tag skips the page.
      if (_jspx_meth_hx_panelBox_0(pageContext))
        return;
      out.write(_jsp_string1);

      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_1(pageContext))
        return;
    }
    catch (Throwable t)
    {
      // Any failure other than a skip-page request clears buffered output so partial markup is not
      // sent, then passes the error to `handlePageException`. The buffer is cleared only when the
      // writer exists and is buffered.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else
      {
        // A skip-page request is a normal stop; a `WsSkipPageException` may log its trace, and
        // other skip-page exceptions end the page silently.
        if ((t instanceof WsSkipPageException)) ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    }
    finally {
      // Runs on every path, including early returns; the null check covers a failure in
      // `getDefaultFactory`.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Whitespace fragments of newlines, tabs and spaces written between tags to keep the output
   * indented. Several are reused, such as `_jsp_string6` for many gaps in the grid; as static
   * finals they are ready before any request.
   */
  private static final char[] _jsp_string12 = "\n\t\t\n\t\t".toCharArray();

  private static final char[] _jsp_string5 = "\n\t\n\t\t".toCharArray();

  private static final char[] _jsp_string9 = "\n\t\t\t\t".toCharArray();

  private static final char[] _jsp_string1 = "\n\n".toCharArray();

  private static final char[] _jsp_string4 = "\n\n\t".toCharArray();

  private static final char[] _jsp_string6 = "\n\t\t".toCharArray();

  private static final char[] _jsp_string3 = "\n\t".toCharArray();

  private static final char[] _jsp_string13 = "\n\t\t\t\n    ".toCharArray();

  private static final char[] _jsp_string15 = "\n    \n".toCharArray();

  private static final char[] _jsp_string2 = "\n".toCharArray();

  private static final char[] _jsp_string8 = "\n\t\t\t\n\t\t\t".toCharArray();

  private static final char[] _jsp_string10 = "\n\t\t \n\t\t".toCharArray();

  private static final char[] _jsp_string7 = "\n\t\t\t".toCharArray();

  private static final char[] _jsp_string11 = "\n\t\t\t\t\n\t\t".toCharArray();

  private static final char[] _jsp_string14 = "\n    \n    ".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Null, so `getDependants` reports no dependencies.
   */
  private static String[] _jspx_dependants = null;

  private static String _jspx_classVersion = new String("unknown");
  /**
   * Read only by `isDebugClassFile`.
   */
  private static boolean _jspx_isDebugClassFile = false;
}
