/*
 * Renders an HTML page of JSF components for IPv4 settings: a message box panel, then a main panel
 * holding a two-column grid of subnet and gateway checkboxes with their inputs, a navigator table,
 * a hidden helper text and an onload behavior. _jspService obtains a PageContext and calls
 * messageBoxPanel, then mainPanel. Container helpers call their child helpers between doStartTag
 * and doEndTag, writing fixed whitespace arrays between children, so the call tree mirrors the
 * nesting of the components. Every helper returns true when its tag's doEndTag returns 5, and each
 * caller passes that true straight up, so _jspService stops rendering at once. The PageContext and
 * its writer are handed down every call.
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
 * Serves the page through _jspService and reports class details through the JspClassInformation
 * getters, which read the static fields at the bottom.
 */
public final class _IPv4Page
  extends HttpJspBase
  implements JspClassInformation
{

  public _IPv4Page()
  {
  }

  /**
   * Builds a new message box tag under the given parent, runs its start and end tags with no body,
   * then releases it. The method returns true only when the end tag asks to skip the rest of the
   * page.
   */
  private boolean messageBox(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageBoxTag messageBoxTag = new MessageBoxTag();
    messageBoxTag.setPageContext(pageContext);
    messageBoxTag.setParent((Tag) parent);
    messageBoxTag.setId("ipv4Page_systemSelectionMessageBox");
    // Each string here is a binding expression on messageBoxBean, handed to the tag as written:
    // one for the message list and one for each of the help, close and response listeners.
    messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
    messageBoxTag.setStyleClass("taskInfo");
    messageBoxTag.setImmediate("true");
    messageBoxTag.setCloseLinkVisible("true");
    messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
    messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
    messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
    // The start tag's result is ignored because this tag is given no body content.
    messageBoxTag.doStartTag();
    // 5 is Tag.SKIP_PAGE: the rest of the page must not be rendered
    if(messageBoxTag.doEndTag() == 5)
    {
      // Release runs on both branches, so the handler is always released before either result is
      // returned.
      messageBoxTag.release();
      return true;
    } else
    {
      messageBoxTag.release();
      return false;
    }
  }

  /**
   * Top-level panel with a null parent and vertical page layout that wraps only the message box.
   * Its boolean result tells _jspService whether to stop.
   */
  private boolean messageBoxPanel(PageContext pageContext)
    throws Throwable
  {
    JspWriter out0 = pageContext.getOut();
    PanelBoxTag panelBoxTag = new PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    // With a null parent, this panel is a root in the tag tree, just like the main panel.
    panelBoxTag.setParent(null);
    panelBoxTag.setId("ipv4Page_messageBoxPanelBox");
    panelBoxTag.setLayout("pageDirection");
    // A start result of 0 (Tag.SKIP_BODY) means the panel declines its body, so the whitespace and
    // the message box are skipped and only the end tag runs.
    if(panelBoxTag.doStartTag() != 0)
    {
      out0.write(WHITESPACE_3);
      // If the child asks to skip the page, this returns at once. The trailing whitespace, this
      // panel's doEndTag and its release are then not reached.
      if(messageBox(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_2);
    }
    if(panelBoxTag.doEndTag() == 5)
    {
      panelBoxTag.release();
      return true;
    } else
    {
      panelBoxTag.release();
      return false;
    }
  }

  /**
   * Checkbox bound to the bean's allMCSameSubnet Boolean. Its click runs the client function
   * ipv4SubnetChanged().
   */
  private boolean sameSubnetCheckbox(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    SelectBooleanCheckboxTag selectBooleanCheckboxTag = new SelectBooleanCheckboxTag();
    selectBooleanCheckboxTag.setPageContext(pageContext);
    selectBooleanCheckboxTag.setParent((Tag) parent);
    selectBooleanCheckboxTag.setId("ipv4Page_sameSubnetCheckbox");
    // Each literal attribute goes through PageExpressions.value with the type the setter expects,
    // here String. The value binding below is passed as Boolean.
    selectBooleanCheckboxTag.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    selectBooleanCheckboxTag.setOnclick(cynovik.PageExpressions.value("ipv4SubnetChanged()", java.lang.String.class));
    selectBooleanCheckboxTag.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.allMCSameSubnet}", java.lang.Boolean.class));
    selectBooleanCheckboxTag.doStartTag();
    if(selectBooleanCheckboxTag.doEndTag() == 5)
    {
      selectBooleanCheckboxTag.release();
      return true;
    } else
    {
      selectBooleanCheckboxTag.release();
      return false;
    }
  }

  /**
   * Text inside the subnet label. Its value comes from the MRI entry for the all-same-subnet
   * message, and it is shown with the outputText style class.
   */
  private boolean sameSubnetLabelText(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    OutputTextTag outputTextTag = new OutputTextTag();
    outputTextTag.setPageContext(pageContext);
    outputTextTag.setParent((Tag) parent);
    outputTextTag.setId("ipv4Page_sameSubnetLabelText");
    outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_IPV4_ALL_IMMS_SAME_SUBNET}", java.lang.Object.class));
    outputTextTag.doStartTag();
    if(outputTextTag.doEndTag() == 5)
    {
      outputTextTag.release();
      return true;
    } else
    {
      outputTextTag.release();
      return false;
    }
  }

  /**
   * Label whose for attribute names the id of the subnet checkbox, so that id and the string here
   * must stay identical. Its body renders the label text.
   */
  private boolean sameSubnetLabel(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out0 = pageContext.getOut();
    OutputLabelTag outputLabelTag = new OutputLabelTag();
    outputLabelTag.setPageContext(pageContext);
    outputLabelTag.setParent((Tag) parent);
    outputLabelTag.setId("ipv4Page_sameSubnetLabel");
    outputLabelTag.setFor(cynovik.PageExpressions.value("ipv4Page_sameSubnetCheckbox", java.lang.String.class));
    // The label text is rendered only when the label accepts its body, that is, when the start
    // result is nonzero.
    if(outputLabelTag.doStartTag() != 0)
    {
      out0.write(WHITESPACE_9);
      if(sameSubnetLabelText(outputLabelTag, pageContext))
        return true;
      out0.write(WHITESPACE_7);
    }
    if(outputLabelTag.doEndTag() == 5)
    {
      outputLabelTag.release();
      return true;
    } else
    {
      outputLabelTag.release();
      return false;
    }
  }

  /**
   * Horizontal panel that pairs the subnet checkbox with its label. Checkbox first, then label, so
   * the box appears to the left of its text.
   */
  private boolean sameSubnetPanel(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out0 = pageContext.getOut();
    PanelBoxTag panelBoxTag = new PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    panelBoxTag.setParent((Tag) parent);
    panelBoxTag.setId("ipv4Page_sameSubnetPanel");
    panelBoxTag.setLayout("lineDirection");
    // Between the two children it writes WHITESPACE_8, which is a newline and three tabs, twice.
    if(panelBoxTag.doStartTag() != 0)
    {
      out0.write(WHITESPACE_7);
      if(sameSubnetCheckbox(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_8);
      if(sameSubnetLabel(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_6);
    }
    if(panelBoxTag.doEndTag() == 5)
    {
      panelBoxTag.release();
      return true;
    } else
    {
      panelBoxTag.release();
      return false;
    }
  }

  /**
   * Text input bound to the bean's sameSubnetInput. It is the second cell of the grid's first row.
   */
  private boolean sameSubnetInput(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    InputTextTag inputTextTag = new InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((Tag) parent);
    inputTextTag.setId("ipv4Page_sameSubnetInput");
    inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    inputTextTag.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.sameSubnetInput}", java.lang.Object.class));
    inputTextTag.doStartTag();
    if(inputTextTag.doEndTag() == 5)
    {
      inputTextTag.release();
      return true;
    } else
    {
      inputTextTag.release();
      return false;
    }
  }

  /**
   * Checkbox for the gateway, mirroring the subnet checkbox. It is bound to allMCSameGateway and
   * its click calls ipv4GatewayChanged().
   */
  private boolean sameGatewayCheckbox(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    SelectBooleanCheckboxTag selectBooleanCheckboxTag = new SelectBooleanCheckboxTag();
    selectBooleanCheckboxTag.setPageContext(pageContext);
    selectBooleanCheckboxTag.setParent((Tag) parent);
    selectBooleanCheckboxTag.setId("ipv4Page_sameGatewayCheckbox");
    selectBooleanCheckboxTag.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    selectBooleanCheckboxTag.setOnclick(cynovik.PageExpressions.value("ipv4GatewayChanged()", java.lang.String.class));
    selectBooleanCheckboxTag.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.allMCSameGateway}", java.lang.Boolean.class));
    selectBooleanCheckboxTag.doStartTag();
    if(selectBooleanCheckboxTag.doEndTag() == 5)
    {
      selectBooleanCheckboxTag.release();
      return true;
    } else
    {
      selectBooleanCheckboxTag.release();
      return false;
    }
  }

  private boolean sameGatewayLabelText(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    OutputTextTag outputTextTag = new OutputTextTag();
    outputTextTag.setPageContext(pageContext);
    outputTextTag.setParent((Tag) parent);
    outputTextTag.setId("ipv4Page_sameGatewayLabelText");
    outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_IPV4_ALL_IMMS_SAME_GATEWAY}", java.lang.Object.class));
    outputTextTag.doStartTag();
    if(outputTextTag.doEndTag() == 5)
    {
      outputTextTag.release();
      return true;
    } else
    {
      outputTextTag.release();
      return false;
    }
  }

  /**
   * Label tied to the gateway checkbox through the id ipv4Page_sameGatewayCheckbox. It writes the
   * same whitespace as the subnet label around its text child.
   */
  private boolean sameGatewayLabel(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out0 = pageContext.getOut();
    OutputLabelTag outputLabelTag = new OutputLabelTag();
    outputLabelTag.setPageContext(pageContext);
    outputLabelTag.setParent((Tag) parent);
    outputLabelTag.setId("ipv4Page_sameGatewayLabel");
    outputLabelTag.setFor(cynovik.PageExpressions.value("ipv4Page_sameGatewayCheckbox", java.lang.String.class));
    if(outputLabelTag.doStartTag() != 0)
    {
      out0.write(WHITESPACE_9);
      if(sameGatewayLabelText(outputLabelTag, pageContext))
        return true;
      out0.write(WHITESPACE_7);
    }
    if(outputLabelTag.doEndTag() == 5)
    {
      outputLabelTag.release();
      return true;
    } else
    {
      outputLabelTag.release();
      return false;
    }
  }

  /**
   * Horizontal panel pairing the gateway checkbox and its label, in the same order and with the
   * same whitespace as the subnet panel.
   */
  private boolean sameGatewayPanel(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out0 = pageContext.getOut();
    PanelBoxTag panelBoxTag = new PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    panelBoxTag.setParent((Tag) parent);
    panelBoxTag.setId("ipv4Page_sameGatewayPanel");
    panelBoxTag.setLayout("lineDirection");
    if(panelBoxTag.doStartTag() != 0)
    {
      out0.write(WHITESPACE_7);
      if(sameGatewayCheckbox(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_8);
      if(sameGatewayLabel(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_6);
    }
    if(panelBoxTag.doEndTag() == 5)
    {
      panelBoxTag.release();
      return true;
    } else
    {
      panelBoxTag.release();
      return false;
    }
  }

  /**
   * Text input bound to the bean's sameGatewayInput. It fills the second cell of the grid's second
   * row.
   */
  private boolean sameGatewayInput(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    InputTextTag inputTextTag = new InputTextTag();
    inputTextTag.setPageContext(pageContext);
    inputTextTag.setParent((Tag) parent);
    inputTextTag.setId("ipv4Page_sameGatewayInput");
    inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    inputTextTag.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.sameGatewayInput}", java.lang.Object.class));
    inputTextTag.doStartTag();
    if(inputTextTag.doEndTag() == 5)
    {
      inputTextTag.release();
      return true;
    } else
    {
      inputTextTag.release();
      return false;
    }
  }

  /**
   * Grid with 2 columns and cellspacing 5. It receives four children in order (subnet panel,
   * subnet input, gateway panel, gateway input), so 4 children over 2 columns gives two rows, each
   * with a checkbox-and-label cell followed by its input.
   */
  private boolean applyToAllGrid(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    JspWriter out0 = pageContext.getOut();
    PanelGridTag panelGridTag = new PanelGridTag();
    panelGridTag.setPageContext(pageContext);
    panelGridTag.setParent((Tag) parent);
    panelGridTag.setId("ipv4Page_applyToAllGrid");
    // The column count is passed with type int and the cellspacing as a String, matching the two
    // setters.
    panelGridTag.setColumns(cynovik.PageExpressions.value("2", int.class));
    panelGridTag.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
    if(panelGridTag.doStartTag() != 0)
    {
      out0.write(WHITESPACE_5);
      out0.write(WHITESPACE_6);
      out0.write(WHITESPACE_6);
      // Any child that reports a page skip ends the grid at once, so the later children are never
      // rendered.
      if(sameSubnetPanel(panelGridTag, pageContext))
        return true;
      out0.write(WHITESPACE_10);
      if(sameSubnetInput(panelGridTag, pageContext))
        return true;
      out0.write(WHITESPACE_6);
      out0.write(WHITESPACE_11);
      out0.write(WHITESPACE_6);
      out0.write(WHITESPACE_6);
      // The gateway row starts here. Swapping this call with the subnet input would move the cells
      // between rows, because the grid fills row by row.
      if(sameGatewayPanel(panelGridTag, pageContext))
        return true;
      out0.write(WHITESPACE_12);
      if(sameGatewayInput(panelGridTag, pageContext))
        return true;
      out0.write(WHITESPACE_6);
      out0.write(WHITESPACE_3);
    }
    if(panelGridTag.doEndTag() == 5)
    {
      panelGridTag.release();
      return true;
    } else
    {
      panelGridTag.release();
      return false;
    }
  }

  /**
   * Empty output text with the wizTextMargin style class. It has no value and sits between the
   * grid and the navigator.
   */
  private boolean spacer(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    OutputTextTag outputTextTag = new OutputTextTag();
    outputTextTag.setPageContext(pageContext);
    outputTextTag.setParent((Tag) parent);
    outputTextTag.setId("ipv4Page_spacer");
    outputTextTag.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    outputTextTag.doStartTag();
    if(outputTextTag.doEndTag() == 5)
    {
      outputTextTag.release();
      return true;
    } else
    {
      outputTextTag.release();
      return false;
    }
  }

  /**
   * Navigator widget showing the MC_CONFIG_IPV4_COLLECTION home in the USMI model at full width.
   * It has an editable table, launch navigation and no selection.
   */
  private boolean navigatorWidget(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    NavigatorTag navigatorTag = new NavigatorTag();
    navigatorTag.setPageContext(pageContext);
    navigatorTag.setParent((Tag) parent);
    navigatorTag.setId("ipv4Page_ipv4NavWidget");
    navigatorTag.setModelID("USMI");
    navigatorTag.setHomeID("MC_CONFIG_IPV4_COLLECTION");
    navigatorTag.setWidth("100%");
    navigatorTag.setIncludeEditableTable("true");
    navigatorTag.setIncludeMapView("false");
    navigatorTag.setNavigationPolicy("launch");
    // Every optional feature after this point is turned off: empty rows, history, sort, filter,
    // search and toolbar.
    navigatorTag.setIncludeEmptyRows("false");
    navigatorTag.setIncludeNavigationalHistory("false");
    navigatorTag.setIncludeSort("false");
    navigatorTag.setIncludeFilter("false");
    navigatorTag.setIncludeSearch("false");
    navigatorTag.setIncludeToolbar("false");
    navigatorTag.setSelectionPolicy("none");
    navigatorTag.doStartTag();
    if(navigatorTag.doEndTag() == 5)
    {
      navigatorTag.release();
      return true;
    } else
    {
      navigatorTag.release();
      return false;
    }
  }

  /**
   * Output text bound to the bean's navWidgetHelper. The inline style display:none keeps it out of
   * view, though it is still written to the page.
   */
  private boolean navWidgetHelperText(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    OutputTextTag outputTextTag = new OutputTextTag();
    outputTextTag.setPageContext(pageContext);
    outputTextTag.setParent((Tag) parent);
    outputTextTag.setId("ipv4Page_navWidgetHelperText");
    outputTextTag.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
    outputTextTag.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.navWidgetHelper}", java.lang.Object.class));
    outputTextTag.doStartTag();
    if(outputTextTag.doEndTag() == 5)
    {
      outputTextTag.release();
      return true;
    } else
    {
      outputTextTag.release();
      return false;
    }
  }

  /**
   * Behavior that attaches to the onload event and runs initializeIPv4Page() followed by
   * tableOnLoadFunc(), in that order.
   */
  private boolean onLoadBehavior(JspTag parent, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    BehaviorTag behaviorTag = new BehaviorTag();
    behaviorTag.setPageContext(pageContext);
    behaviorTag.setParent((Tag) parent);
    behaviorTag.setId("ipv4Page_onLoadEvent");
    behaviorTag.setEvent("onload");
    behaviorTag.setOnActionFunction("initializeIPv4Page();tableOnLoadFunc();");
    behaviorTag.doStartTag();
    if(behaviorTag.doEndTag() == 5)
    {
      behaviorTag.release();
      return true;
    } else
    {
      behaviorTag.release();
      return false;
    }
  }

  /**
   * Second top-level panel, with vertical layout. It renders the grid, spacer, navigator, helper
   * text and onload behavior in that fixed order.
   */
  private boolean mainPanel(PageContext pageContext)
    throws Throwable
  {
    JspWriter out0 = pageContext.getOut();
    PanelBoxTag panelBoxTag = new PanelBoxTag();
    panelBoxTag.setPageContext(pageContext);
    panelBoxTag.setParent(null);
    panelBoxTag.setId("ipv4Page_mainPanel");
    panelBoxTag.setLayout("pageDirection");
    if(panelBoxTag.doStartTag() != 0)
    {
      out0.write(WHITESPACE_4);
      if(applyToAllGrid(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_4);
      if(spacer(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_4);
      out0.write(WHITESPACE_3);
      // The navigator is rendered after the spacer and before the hidden helper text. Any true
      // result from a child ends rendering here and skips this panel's doEndTag.
      if(navigatorWidget(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_13);
      if(navWidgetHelperText(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_4);
      // The onload behavior is the last child, so it comes after every component the page holds.
      if(onLoadBehavior(panelBoxTag, pageContext))
        return true;
      out0.write(WHITESPACE_1);
    }
    if(panelBoxTag.doEndTag() == 5)
    {
      panelBoxTag.release();
      return true;
    } else
    {
      panelBoxTag.release();
      return false;
    }
  }

  /**
   * Returns the static dependants array, which the static initializer sets to null, so callers
   * receive null.
   */
  public String[] getDependants()
  {
    return dependants;
  }

  /**
   * Returns the static classVersion, which is set to "unknown".
   */
  public String getVersionInformation()
  {
    return classVersion;
  }

  /**
   * Returns the static debugClassFile flag, which is set to false.
   */
  public boolean isDebugClassFile()
  {
    return debugClassFile;
  }

  /**
   * Entry point for each request. It sets the content type, gets a page context and its writer,
   * writes leading whitespace, then renders the two top-level panels in order.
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
      // The arguments are: no error page URL, session required, an 8192-character buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      _jspx_out = pageContext.getOut();
      out = _jspx_out;
      out.write(WHITESPACE_1);
      out.write(WHITESPACE_2);
      out.write(WHITESPACE_2);
      out.write(WHITESPACE_2);
      out.write(WHITESPACE_2);
      out.write(WHITESPACE_2);
      out.write(WHITESPACE_2);
      out.write(WHITESPACE_2);
      out.write(WHITESPACE_1);
      out.write(WHITESPACE_2);
      // A true result means a tag asked to skip the page, so the main panel is not rendered and
      // the method returns. The finally block still releases the context.
      if(messageBoxPanel(pageContext))
        return;
      out.write(WHITESPACE_1);
      out.write(WHITESPACE_2);
      // The main panel renders only if the message box panel did not stop the page.
      if(mainPanel(pageContext))
        return;
    }
    catch(Throwable t)
    {
      // Any throwable other than a skip-page signal is an error. The buffered output is discarded
      // and the context handles the exception.
      if(!(t instanceof SkipPageException))
      {
        out = _jspx_out;
        // The writer is null when the failure happened before getOut returned, and a buffer size
        // of 0 means there is nothing to clear.
        if(out != null)
          if(out.getBufferSize() != 0)
            out.clearBuffer();
        // Without a page context, for example when getPageContext itself failed, the throwable is
        // dropped here and only the finally block runs.
        if(pageContext != null)
          pageContext.handlePageException(t);
      } else
      if(t instanceof WsSkipPageException)
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    }
    finally
    {
      // The context is released only if the factory was obtained, and this runs on normal return,
      // early return and exception alike.
      if(_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Read only through getDependants, and set once in the static block.
   */
  private static String dependants[];
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = false;
  /**
   * Fixed runs of newlines, tabs and spaces written between components to lay out the HTML source.
   * Each name is used only as a constant reference.
   */
  private static final char WHITESPACE_1[] = {
    '\n', '\n'
  };
  private static final char WHITESPACE_2[] = {
    '\n'
  };
  private static final char WHITESPACE_3[] = {
    '\n', '\t'
  };
  private static final char WHITESPACE_4[] = {
    '\n', '\n', '\t'
  };
  private static final char WHITESPACE_5[] = {
    '\n', '\t', '\n', '\t', '\t'
  };
  private static final char WHITESPACE_6[] = {
    '\n', '\t', '\t'
  };
  private static final char WHITESPACE_7[] = {
    '\n', '\t', '\t', '\t'
  };
  /**
   * Holds a newline and three tabs, twice over. Both horizontal panels write it between the
   * checkbox and its label.
   */
  private static final char WHITESPACE_8[] = {
    '\n', '\t', '\t', '\t', '\n', '\t', '\t', '\t'
  };
  private static final char WHITESPACE_9[] = {
    '\n', '\t', '\t', '\t', '\t'
  };
  /**
   * One of only two arrays that contain spaces. This one holds a single space before its second
   * newline.
   */
  private static final char WHITESPACE_10[] = {
    '\n', '\t', '\t', ' ', '\n', '\t', '\t'
  };
  private static final char WHITESPACE_11[] = {
    '\n', '\t', '\t', '\t', '\t', '\n', '\t', '\t'
  };
  private static final char WHITESPACE_12[] = {
    '\n', '\t', '\t', '\n', '\t', '\t'
  };
  /**
   * Written only between the navigator and the helper text: a newline and four spaces, twice over.
   */
  private static final char WHITESPACE_13[] = {
    '\n', ' ', ' ', ' ', ' ', '\n', ' ', ' ', ' ', ' '
  };
  /**
   * Set to null and never read within this class.
   */
  private static ProtectedFunctionMapper functionMapper = null;

  /**
   * Runs once when the class loads and sets dependants before any getter can read it.
   */
  static 
  {
    dependants = null;
  }
}
