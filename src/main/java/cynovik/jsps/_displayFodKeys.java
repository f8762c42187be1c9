/*
 * Renders a portlet page with a heading, a drop-down list and two grids, each grid holding one
 * navigator widget. An inline script shows one grid and hides the other, depending on whether the
 * drop-down value is "ALL". _jspService sets up the page context and portlet objects, writes the
 * stylesheet link and loads the message bundle. It then reads the view root's client id, opens the
 * view and script-collector tags, and hands the form body to the private helpers. Each helper
 * builds one tag, calls the helpers for its child tags in document order, and returns true when
 * rendering must stop; _jspService then returns at once.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.context.FacesContext;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Serves the page through _jspService; the JspClassInformation methods below only report the
 * static fields next to them.
 */
public final class _displayFodKeys extends HttpJspBase
    implements JspClassInformation {

  private static java.lang.String[] _jspx_dependants;

  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }
  private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");
  private static boolean _jspx_isDebugClassFile = false;

  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }
  
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }



  /**
   * Fixed text is kept as char arrays so each write copies it straight to the writer. The
   * whitespace-only arrays carry no markup and only lay out the output between tags.
   */
  private static final char[] NEWLINES = "\r\n\r\n".toCharArray();



  private static final char[] NEWLINE = "\r\n".toCharArray();



  /**
   * The stylesheet URL is printed between this fragment and STYLESHEET_LINK_END, inside a
   * single-quoted href.
   */
  private static final char[] STYLESHEET_LINK_START =
    "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();



  private static final char[] STYLESHEET_LINK_END = "'>\r\n".toCharArray();



  /**
   * Wraps the view root's client id in an HTML comment written before the view tag's output.
   */
  private static final char[] VIEW_ID_COMMENT_START = "<!--\r\n  viewID = ".toCharArray();



  private static final char[] VIEW_ID_COMMENT_END = "\r\n-->\r\n\r\n".toCharArray();



  private static final char[] WHITESPACE_INDENT = "    \r\n\t".toCharArray();



  private static final char[] WHITESPACE_BLOCK_START = "\r\n\t\r\n\t\t".toCharArray();



  private static final char[] WHITESPACE_FORM_START = "\r\n\r\n\t\t\t".toCharArray();



  private static final char[] WHITESPACE_PANEL_START = "\r\n\r\n\t\t    ".toCharArray();



  private static final char[] WHITESPACE_TAB_INDENT = "\r\n\t\t\t\t".toCharArray();



  private static final char[] WHITESPACE_TAB_INDENT_DEEP =
    "\r\n\t\t\t\t\t".toCharArray();



  private static final char[] WHITESPACE_MENU_START =
    "\r\n      \t\t\t".toCharArray();



  private static final char[] WHITESPACE_TAB_END = "\r\n\t\t\t".toCharArray();



  private static final char[] WHITESPACE_GRID_BETWEEN =
    "\r\n\t\t\t\r\n\t\t\t".toCharArray();



  private static final char[] WHITESPACE_GRID_END = "\r\n\t\t\t\r\n\t\t".toCharArray();



  /**
   * The SCRIPT_* fragments are written in order, with the view root's client id printed between
   * each pair, so every getElementById argument becomes clientId + ":displayFodKeys_form:" + a
   * component id. For example, a client id of "v" makes the selector lookup
   * "v:displayFodKeys_form:fodKeyDropDownBox". The form id, drop-down id and grid ids set in the
   * helpers below must keep matching these strings, or the lookups find nothing.
   */
  private static final char[] SCRIPT_HEAD = "\r\n\r\n\t\t<script type=\"text/javascript\">\r\n\t\t\t/* Processes the drop down box selections */\r\n\t\t\tfunction displayFodKeysLists() {\r\n\t\t    \tvar selector = document.getElementById('"
      .toCharArray();



  /**
   * When no selector element is found, `selected` stays undefined, the "ALL" test fails, and the
   * else branch shows the fsm grid and hides the all grid, which matches the grids' initial
   * styles.
   */
  private static final char[] SCRIPT_SELECT_MID = ":displayFodKeys_form:fodKeyDropDownBox');\r\n\t\t\t\tif (selector){\r\n\t\t\t\t\tvar selected = selector.options[selector.selectedIndex].value;\r\n\t\t\t\t}\r\n\t\t\t\tif ((selected) && (selected == \"ALL\")){\r\n\t\t\t\t\tdocument.getElementById(\""
      .toCharArray();



  private static final char[] SCRIPT_ALL_SHOW = ":displayFodKeys_form:allFodKeysGrid\").style.display = 'block';\r\n\t\t\t\t\tdocument.getElementById(\""
      .toCharArray();



  private static final char[] SCRIPT_FSM_HIDE = ":displayFodKeys_form:fsmFodKeysGrid\").style.display = 'none';\r\n\t\t\t\t} else {\r\n\t\t\t\t\tdocument.getElementById(\""
      .toCharArray();



  private static final char[] SCRIPT_FSM_SHOW = ":displayFodKeys_form:fsmFodKeysGrid\").style.display = 'block';\r\n\t\t\t\t\tdocument.getElementById(\""
      .toCharArray();



  /**
   * Ends the function and calls it right away. This runs when the script is parsed, after the form
   * markup above it, so the grids already exist and their visibility matches the selection the
   * server rendered.
   */
  private static final char[] SCRIPT_TAIL = ":displayFodKeys_form:allFodKeysGrid\").style.display = 'none';\r\n\t\t\t\t}\r\n   \t\t \t}\r\n   \t\t \tdisplayFodKeysLists();\r\n    \t</script>\r\n\t".toCharArray();



  private static final char[] WHITESPACE_AFTER_SCRIPT = "\r\n\r\n ".toCharArray();


  private static ProtectedFunctionMapper _jspx_fnmap = null;


  /**
   * Writes the whole response. The order matters: the portlet objects come first because the
   * stylesheet URL needs them, then the bundle because the form reads MRI keys, then the client id
   * because both the comment and the script need it. A true result from any helper, or SKIP_PAGE
   * from a tag, ends the method with no further output.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter outCacheParent = null; // the page's original writer, cleared on error


    try {

      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page URL, no session, an 8192-character buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      JspWriter out = pageContext.getOut();
    
      outCacheParent = out;

      out.write(NEWLINES);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINES);
      
      // <portlet:defineObjects>
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);
      // The portlet objects are looked up from page attributes both before and after doEndTag; the
      // later lookups are the ones used further down.
      _jspx_th_portlet_defineObjects_0.doStartTag();

      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // SKIP_PAGE releases the tag and ends the page before any stylesheet output.
      if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_portlet_defineObjects_0.release();
        return;
      }

      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      _jspx_th_portlet_defineObjects_0.release();

      out.write(STYLESHEET_LINK_START);
      // The stylesheet path is the portlet request's context path plus the theme file, passed
      // through encodeURL. If the renderResponse or renderRequest attribute is absent, this throws
      // NullPointerException, which reaches the Throwable handler below.
      out.print(renderResponse.encodeURL(new StringBuffer().append(renderRequest.getContextPath())
        .append("/theme/systemsDirectorstyles.css").toString()));
      out.write(STYLESHEET_LINK_END);
      // Must run before the view tag, because the outputText and selectOneMenu helpers resolve MRI
      // keys that the bundle defines.
      if (_jspx_meth_f_loadBundle_0(pageContext))
        return;
      out.write(NEWLINE);
      out.write(NEWLINE);

      // Computed once and reused for the HTML comment and all five script insertions, so every
      // element id in the script shares one prefix.
      String clientId = FacesContext.getCurrentInstance().getViewRoot().getClientId(FacesContext.getCurrentInstance());

      out.write(NEWLINE);
      out.write(VIEW_ID_COMMENT_START);
      out.print( clientId );
      out.write(VIEW_ID_COMMENT_END);

      // <f:view>
      ViewTag _jspx_th_f_view_0 = new ViewTag();
      _jspx_th_f_view_0.setPageContext(pageContext);
      _jspx_th_f_view_0.setParent(null);

      // A result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag buffers its body:
      // pushBody redirects output into a BodyContent given to the tag, and popBody after the loop
      // restores the page writer.
      int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();

      if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {

        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_f_view_0.setBodyContent((BodyContent) out);
          _jspx_th_f_view_0.doInitBody();
        }
        // The body is rendered again each time doAfterBody returns EVAL_BODY_AGAIN, and each pass
        // creates a fresh script-collector tag.
        do {
          out.write(WHITESPACE_INDENT);

          ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
          _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
          _jspx_th_hx_scriptCollector_0.setParent(_jspx_th_f_view_0);
          _jspx_th_hx_scriptCollector_0.setId("displayFodKeys_scriptCollector");

          int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
          if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
            out.write(WHITESPACE_BLOCK_START);
            // Helpers fetch their writer from the page context rather than taking `out`, so they
            // write to whatever pushBody has made current, such as the view's BodyContent.
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
              return;
            // The script is written after the form inside the same collector, so the elements it
            // looks up come before it in the output.
            out.write(SCRIPT_HEAD);
            out.print(clientId);
            out.write(SCRIPT_SELECT_MID);
            out.print(clientId);
            out.write(SCRIPT_ALL_SHOW);
            out.print(clientId);
            out.write(SCRIPT_FSM_HIDE);
            out.print(clientId);
            out.write(SCRIPT_FSM_SHOW);
            out.print(clientId);
            out.write(SCRIPT_TAIL);
          }
          // SKIP_PAGE from either the collector or the view tag releases that tag and returns
          // without writing the trailing newline.
          if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return;
          }
          _jspx_th_hx_scriptCollector_0.release();

          out.write(WHITESPACE_AFTER_SCRIPT);
        } while (_jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }

      if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_f_view_0.release();
        return;
      }
      _jspx_th_f_view_0.release();

      out.write(NEWLINE);
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other Throwable first discards buffered,
      // unsent output so no half-rendered markup goes out, then goes to handlePageException.
      if (!(t instanceof SkipPageException)) {
        // A buffer size of 0 means output is unbuffered and was already sent, so there is nothing
        // to clear.
        if (outCacheParent != null && outCacheParent.getBufferSize() != 0) {
          outCacheParent.clearBuffer();
        }
        if (pageContext != null) {
          // pageContext is still null if the failure came before getPageContext returned; the
          // exception is then dropped here.
          pageContext.handlePageException(t);
        }
        return;
      }
      if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
      return;
    } finally {
      // Runs on every path, including the early returns for SKIP_PAGE and helper results.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Registers the message bundle under the variable MRI. The base name passes through
   * PageExpressions.value as a String. The method returns true only on SKIP_PAGE, which the caller
   * treats as the end of the page.
   */
  private boolean _jspx_meth_f_loadBundle_0(
                PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();

    // <f:loadBundle>
    LoadBundleTag f_loadBundle_0 = new LoadBundleTag();
    f_loadBundle_0.setPageContext(_jspx_page_context);
    f_loadBundle_0.setParent(null);
    
    f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    f_loadBundle_0.setVar("MRI");
    f_loadBundle_0.doStartTag();
    if (f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      f_loadBundle_0.release();
      return true;
    }
    f_loadBundle_0.release();
    return false;
  }

  /**
   * Writes the page heading from the MRI key for the view instructions, styled by the page-title
   * class, as the first child of the form.
   */
  private boolean _jspx_meth_h_outputText_0(
                JspTag _jspx_th_usmc_form_0,
                PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    // <h:outputText>
    OutputTextTag h_outputText_0 = new OutputTextTag();
    h_outputText_0.setPageContext(_jspx_page_context);
    h_outputText_0.setParent((Tag) _jspx_th_usmc_form_0);
    h_outputText_0.setId("displayFodKeys_summaryTitle");
    h_outputText_0.setStyleClass(cynovik.PageExpressions.value("systemsDirectorPageTitle18", java.lang.String.class));
    h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.FOD_KEYS_VIEW_INSTRUCTIONS}", java.lang.Object.class));
    h_outputText_0.doStartTag();
    if (h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      h_outputText_0.release();
      return true;
    }
    h_outputText_0.release();
    return false;
  }

  /**
   * Builds the label for the drop-down. Its for attribute must match the selectOneMenu id
   * "fodKeyDropDownBox"; title and value are passed as raw expression strings rather than through
   * PageExpressions.value.
   */
  private boolean _jspx_meth_usmc_outputLabel_0(
                JspTag _jspx_th_hx_panelBox_0,
                PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();

    // <usmc:outputLabel>
    UsmcOutputLabelTag usmc_outputLabel_0 = new UsmcOutputLabelTag();
    usmc_outputLabel_0.setPageContext(_jspx_page_context);
    usmc_outputLabel_0.setParent((Tag) _jspx_th_hx_panelBox_0);
    usmc_outputLabel_0.setId("fodKeyDropDownBoxLabel");
    usmc_outputLabel_0.setFor("fodKeyDropDownBox");
    usmc_outputLabel_0.setTitle("#{MRI.FOD_KEY_LIST}");
    usmc_outputLabel_0.setValue("#{MRI.FOD_KEY_LIST}");
    int _jspx_eval_usmc_outputLabel_0 = usmc_outputLabel_0.doStartTag();
    // The body holds only whitespace, so the label tag's SKIP_BODY result just omits that
    // indentation.
    if (_jspx_eval_usmc_outputLabel_0 != Tag.SKIP_BODY) {

      out.write(WHITESPACE_TAB_INDENT);
    }
    if (usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
      usmc_outputLabel_0.release();
      return true;
    }
    usmc_outputLabel_0.release();
    return false;
  }

  /**
   * Supplies the drop-down's options from the bean's choice list. The option values are what the
   * script compares with "ALL".
   */
  private boolean _jspx_meth_f_selectItems_0(
                JspTag _jspx_th_h_selectOneMenu_0,
                PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    // <f:selectItems>
    SelectItemsTag f_selectItems_0 = new SelectItemsTag();
    f_selectItems_0.setPageContext(_jspx_page_context);
    f_selectItems_0.setParent((Tag) _jspx_th_h_selectOneMenu_0);
    f_selectItems_0.setId("fodKeyDropDownBoxItems");
    f_selectItems_0.setValue(cynovik.PageExpressions.value("#{fodKeyServiceBean.fodListChoices}", java.lang.Object.class));
    f_selectItems_0.doStartTag();
    if (f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
      f_selectItems_0.release();
      return true;
    }
    f_selectItems_0.release();
    return false;
  }

  /**
   * Builds the drop-down whose value is bound to the bean's selected choice. Its nested
   * selectItems provides the options, and a true result from that child is passed straight up
   * without ending this tag.
   */
  private boolean _jspx_meth_h_selectOneMenu_0(
                JspTag _jspx_th_hx_panelBox_0,
                PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();

    // <h:selectOneMenu>
    SelectOneMenuTag h_selectOneMenu_0 = new SelectOneMenuTag();
    h_selectOneMenu_0.setPageContext(_jspx_page_context);
    h_selectOneMenu_0.setParent((Tag) _jspx_th_hx_panelBox_0);
    // This id forms the last segment of the element id the script looks up as its selector.
    h_selectOneMenu_0.setId("fodKeyDropDownBox");
    h_selectOneMenu_0.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
    h_selectOneMenu_0.setStyle(cynovik.PageExpressions.value("font-size: 10", java.lang.String.class));
    h_selectOneMenu_0.setTitle(cynovik.PageExpressions.value("#{MRI.FOD_KEY_LIST}", java.lang.String.class));
    h_selectOneMenu_0.setValue(cynovik.PageExpressions.value("#{fodKeyServiceBean.selectedFodListChoice}", java.lang.Object.class));
    // Each change in the browser reruns the same script function that runs on load, so the grids
    // switch without a round trip.
    h_selectOneMenu_0.setOnchange(cynovik.PageExpressions.value("displayFodKeysLists()", java.lang.String.class));
    h_selectOneMenu_0.setImmediate(cynovik.PageExpressions.value("true", boolean.class));
    int _jspx_eval_h_selectOneMenu_0 = h_selectOneMenu_0.doStartTag();
    if (_jspx_eval_h_selectOneMenu_0 != Tag.SKIP_BODY) {

      out.write(WHITESPACE_TAB_INDENT_DEEP);
      if (_jspx_meth_f_selectItems_0(h_selectOneMenu_0, _jspx_page_context))
        return true;
      out.write(WHITESPACE_MENU_START);
    }
    if (h_selectOneMenu_0.doEndTag() == Tag.SKIP_PAGE) {
      h_selectOneMenu_0.release();
      return true;
    }
    h_selectOneMenu_0.release();
    return false;
  }

  /**
   * Groups the label and drop-down side by side with the lineDirection layout. The label is
   * rendered before the menu, and either child's true result returns immediately.
   */
  private boolean _jspx_meth_hx_panelBox_0(
                JspTag _jspx_th_usmc_form_0,
                PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();

    // <hx:panelBox>
    PanelBoxTag hx_panelBox_0 = new PanelBoxTag();
    hx_panelBox_0.setPageContext(_jspx_page_context);
    hx_panelBox_0.setParent((Tag) _jspx_th_usmc_form_0);
    hx_panelBox_0.setId("fodKeyComboPanelBox");
    hx_panelBox_0.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_0 = hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {

      out.write(WHITESPACE_TAB_INDENT);
      if (_jspx_meth_usmc_outputLabel_0(hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(WHITESPACE_TAB_INDENT);
      if (_jspx_meth_h_selectOneMenu_0(hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(WHITESPACE_TAB_END);
    }
    if (hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      hx_panelBox_0.release();
      return true;
    }
    hx_panelBox_0.release();
    return false;
  }

  /**
   * Navigator for grid 0. It differs from navigator 1 only in its id and its home id; every other
   * attribute is the same.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(
                JspTag _jspx_th_h_panelGrid_0,
                PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();

    // <usmc:navigatorWidget>
    NavigatorTag usmc_navigatorWidget_0 = new NavigatorTag();
    usmc_navigatorWidget_0.setPageContext(_jspx_page_context);
    usmc_navigatorWidget_0.setParent((Tag) _jspx_th_h_panelGrid_0);
    usmc_navigatorWidget_0.setId("displayFodKeys_navigator2");
    usmc_navigatorWidget_0.setWidth("100%");
    usmc_navigatorWidget_0.setModelID("USMI");
    usmc_navigatorWidget_0.setHomeID("FOD_FSM_COLLECTION_ID");
    usmc_navigatorWidget_0.setHomeParms("");
    usmc_navigatorWidget_0.setIncludeAjax("true");
    usmc_navigatorWidget_0.setIncludeContextChooser("false");
    usmc_navigatorWidget_0.setIncludeFilter("true");
    usmc_navigatorWidget_0.setIncludeFooter("true");
    usmc_navigatorWidget_0.setIncludeMapView("false");
    usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
    usmc_navigatorWidget_0.setIncludePropertiesView("false");
    usmc_navigatorWidget_0.setIncludeSearch("true");
    usmc_navigatorWidget_0.setIncludeSort("true");
    usmc_navigatorWidget_0.setIncludeToolbar("true");
    usmc_navigatorWidget_0.setNavigationPolicy("inline");
    usmc_navigatorWidget_0.setNonNavigationActionsAllowed("true");
    usmc_navigatorWidget_0.setSelectionPolicy("multiple");
    usmc_navigatorWidget_0.doStartTag();
    if (usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
      usmc_navigatorWidget_0.release();
      return true;
    }
    usmc_navigatorWidget_0.release();
    return false;
  }

  /**
   * Builds grid 0, which holds navigator 0 and starts visible with display:block. The script sets
   * it back to block for any value other than "ALL".
   */
  private boolean _jspx_meth_h_panelGrid_0(
                JspTag _jspx_th_usmc_form_0,
                PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();

    // <h:panelGrid>
    PanelGridTag h_panelGrid_0 = new PanelGridTag();
    h_panelGrid_0.setPageContext(_jspx_page_context);
    h_panelGrid_0.setParent((Tag) _jspx_th_usmc_form_0);
    h_panelGrid_0.setId("fsmFodKeysGrid");
    h_panelGrid_0.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
    h_panelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
    h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
    h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
    h_panelGrid_0.setStyle(cynovik.PageExpressions.value("display:block", java.lang.String.class));
    int _jspx_eval_h_panelGrid_0 = h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {

      out.write(WHITESPACE_TAB_INDENT);
      if (_jspx_meth_usmc_navigatorWidget_0(h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(WHITESPACE_TAB_END);
    }
    if (h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      h_panelGrid_0.release();
      return true;
    }
    h_panelGrid_0.release();
    return false;
  }

  /**
   * Navigator for grid 1, rooted at FOD_COLLECTION_ID. The other attributes match navigator 0, so
   * a change meant for both must be made in both methods.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_1(
                JspTag _jspx_th_h_panelGrid_1,
                PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();

    // <usmc:navigatorWidget>
    NavigatorTag usmc_navigatorWidget_1 = new NavigatorTag();
    usmc_navigatorWidget_1.setPageContext(_jspx_page_context);
    usmc_navigatorWidget_1.setParent((Tag) _jspx_th_h_panelGrid_1);
    usmc_navigatorWidget_1.setId("displayFodKeys_navigator");
    usmc_navigatorWidget_1.setWidth("100%");
    usmc_navigatorWidget_1.setModelID("USMI");
    usmc_navigatorWidget_1.setHomeID("FOD_COLLECTION_ID");
    usmc_navigatorWidget_1.setHomeParms("");
    usmc_navigatorWidget_1.setIncludeAjax("true");
    usmc_navigatorWidget_1.setIncludeContextChooser("false");
    usmc_navigatorWidget_1.setIncludeFilter("true");
    usmc_navigatorWidget_1.setIncludeFooter("true");
    usmc_navigatorWidget_1.setIncludeMapView("false");
    usmc_navigatorWidget_1.setIncludeNavigationalHistory("false");
    usmc_navigatorWidget_1.setIncludePropertiesView("false");
    usmc_navigatorWidget_1.setIncludeSearch("true");
    usmc_navigatorWidget_1.setIncludeSort("true");
    usmc_navigatorWidget_1.setIncludeToolbar("true");
    usmc_navigatorWidget_1.setNavigationPolicy("inline");
    usmc_navigatorWidget_1.setNonNavigationActionsAllowed("true");
    usmc_navigatorWidget_1.setSelectionPolicy("multiple");
    usmc_navigatorWidget_1.doStartTag();
    if (usmc_navigatorWidget_1.doEndTag() == Tag.SKIP_PAGE) {
      usmc_navigatorWidget_1.release();
      return true;
    }
    usmc_navigatorWidget_1.release();
    return false;
  }

  /**
   * Builds grid 1, which holds navigator 1 and starts hidden with display:none. The script shows
   * it only when the drop-down value is "ALL".
   */
  private boolean _jspx_meth_h_panelGrid_1(
                JspTag _jspx_th_usmc_form_0,
                PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();

    // <h:panelGrid>
    PanelGridTag h_panelGrid_1 = new PanelGridTag();
    h_panelGrid_1.setPageContext(_jspx_page_context);
    h_panelGrid_1.setParent((Tag) _jspx_th_usmc_form_0);
    // The script builds this element id from the client id, so renaming it also requires changing
    // SCRIPT_ALL_SHOW and SCRIPT_TAIL.
    h_panelGrid_1.setId("allFodKeysGrid");
    h_panelGrid_1.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
    h_panelGrid_1.setColumns(cynovik.PageExpressions.value("1", int.class));
    h_panelGrid_1.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
    h_panelGrid_1.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
    h_panelGrid_1.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
    int _jspx_eval_h_panelGrid_1 = h_panelGrid_1.doStartTag();
    if (_jspx_eval_h_panelGrid_1 != Tag.SKIP_BODY) {

      out.write(WHITESPACE_TAB_INDENT);
      if (_jspx_meth_usmc_navigatorWidget_1(h_panelGrid_1, _jspx_page_context))
        return true;
      out.write(WHITESPACE_TAB_END);
    }
    if (h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
      h_panelGrid_1.release();
      return true;
    }
    h_panelGrid_1.release();
    return false;
  }

  /**
   * Builds the form and its children in document order: the heading, the label and drop-down box,
   * then the two grids. The first child that returns true makes this method return true before the
   * form's doEndTag runs.
   */
  private boolean _jspx_meth_usmc_form_0(
                JspTag _jspx_th_hx_scriptCollector_0,
                PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();

    // <usmc:form>
    UsmcFormTag usmc_form_0 = new UsmcFormTag();
    usmc_form_0.setPageContext(_jspx_page_context);
    usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
    usmc_form_0.setStyleClass("form");
    // The form id forms the middle segment of every element id the script looks up, so it must
    // stay in step with the SCRIPT_* fragments.
    usmc_form_0.setId("displayFodKeys_form");
    int _jspx_eval_usmc_form_0 = usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {

      out.write(WHITESPACE_FORM_START);
      if (_jspx_meth_h_outputText_0(usmc_form_0, _jspx_page_context))
        return true;
      out.write(WHITESPACE_PANEL_START);
      if (_jspx_meth_hx_panelBox_0(usmc_form_0, _jspx_page_context))
        return true;
      out.write(WHITESPACE_FORM_START);
      // Both grids are always rendered; only their inline display style and the script decide
      // which one is visible.
      if (_jspx_meth_h_panelGrid_0(usmc_form_0, _jspx_page_context))
        return true;
      out.write(WHITESPACE_GRID_BETWEEN);
      if (_jspx_meth_h_panelGrid_1(usmc_form_0, _jspx_page_context))
        return true;
      out.write(WHITESPACE_GRID_END);
    }
    if (usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      usmc_form_0.release();
      return true;
    }
    usmc_form_0.release();
    return false;
  }
}
