/*
 * Renders one portlet view by calling tag handlers directly in their nesting order: each one gets
 * the page context and its parent tag, is started, may have its body written, is ended, and is
 * released before the next sibling begins. A single service method produces all output. The
 * class's fields are static and are not changed after loading, while the writer, page context and
 * portlet objects are locals that live for one request. The bean configFrmSecurityPolicy decides
 * which of three panels appear and supplies most values, and the bundle exposed as MRI supplies
 * the labels. A closing script block ties the two one-item radio groups to two hidden submit
 * buttons by element id.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectManyListboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * <p>
 * Page for configuring the FRM security policy.  It lets the user choose the secure
 * or legacy level, shows the reasons when setting the policy failed, and lists the
 * managed chassis once the policy has been set.
 * </p>
 */


public final class _FRMSecurityPolicyConfiguration extends HttpJspBase
    implements JspClassInformation {


private static java.lang.String[] _jspx_dependants;
/**
 * Returns the static dependency array itself, not a copy, so a caller receives whatever value that
 * field held when the class was loaded.
 */
public java.lang.String[] getDependants() {return _jspx_dependants;}
/**
 * This version string and the debug flag below are set once, when the class loads. They are read
 * only through the two JspClassInformation accessors that follow.
 */
private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");
private static boolean _jspx_isDebugClassFile = false;
public java.lang.String getVersionInformation(){return _jspx_classVersion;}
public boolean isDebugClassFile(){return _jspx_isDebugClassFile;}
/**
 * The text arrays are the fixed template text written unchanged between tags. Only text65 and
 * text66 carry markup or script; the rest are line breaks and indentation.
 */
private static final char [] text1 = "\r\n\r\n".toCharArray();
private static final char [] text2 = "\r\n".toCharArray();
/**
 * text3 ends inside an href attribute that is opened with a single quote and left open. The
 * service method prints the encoded stylesheet URL right after it and then writes text4, which
 * closes the quote and the link element. The three writes must therefore stay together and in that
 * order, or the link tag comes out broken.
 */
private static final char [] text3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
private static final char [] text4 = "'>\r\n\r\n".toCharArray();
private static final char [] text5 = " \r\n\t".toCharArray();
private static final char [] text6 = "\r\n\r\n\t".toCharArray();
private static final char [] text7 = "\r\n\t\t".toCharArray();
private static final char [] text8 = "\r\n\t\t\t".toCharArray();
private static final char [] text9 = "\r\n\r\n\t\t\t".toCharArray();
private static final char [] text10 = "\r\n\r\n\t\t\t\t".toCharArray();
private static final char [] text11 = "\t\t\r\n\t\t\t    ".toCharArray();
private static final char [] text12 = "\r\n\t\t\t    \t".toCharArray();
private static final char [] text13 = "\r\n      \t\t\t\t\t".toCharArray();
private static final char [] text14 = "\r\n\t\t\t    \t\t".toCharArray();
private static final char [] text15 = "\r\n\t  \t\t\t\t\t\t".toCharArray();
private static final char [] text16 = "\r\n\t\t  \t\t\t\t".toCharArray();
private static final char [] text17 = "\t  \t\t\t\t\t\t\r\n    \t\t\t\t".toCharArray();
private static final char [] text18 = "\r\n\r\n\t\t\t\t\t\t".toCharArray();
private static final char [] text19 = "\t\t\t\t\t\r\n\r\n\t\t\t\t\t\t".toCharArray();
private static final char [] text20 = "\r\n\t\t\t\t\t\t".toCharArray();
private static final char [] text21 = "\t\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\t".toCharArray();
private static final char [] text22 = "\r\n        \t\t\t\t\t".toCharArray();
private static final char [] text23 = "\r\n            \t\t\t\t\t".toCharArray();
private static final char [] text24 = "\r\n        \r\n        \t\t\t\t\t".toCharArray();
private static final char [] text25 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
private static final char [] text26 = "\r\n\r\n        \t\t\t\t\t\t".toCharArray();
private static final char [] text27 = "\r\n\t\t\t\t\t\t\t\t\t".toCharArray();
private static final char [] text28 = "\r\n\r\n\t\t\t\t\t\t\t\t\t".toCharArray();
private static final char [] text29 = "\r\n      \t\t\t  \t\t\t\t".toCharArray();
private static final char [] text30 = "\r\n      \t\t\t  \t\t\t".toCharArray();
private static final char [] text31 = "\r\n\r\n        \t\t\t\t\t".toCharArray();
private static final char [] text32 = "\r\n      \t\t\t  \t\r\n\t\t\t\t\t\t".toCharArray();
private static final char [] text33 = "\r\n\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
private static final char [] text34 = "\r\n\t\t\t\t        ".toCharArray();
private static final char [] text35 = "\r\n            \t\t\t".toCharArray();
private static final char [] text36 = "\t\t\t\t\t\t\t\t\t\t\r\n\r\n\t\t\t\t        ".toCharArray();
private static final char [] text37 = "\t\t\t\t\t\t\t\t\t\t\r\n               \t \t".toCharArray();
private static final char [] text38 = "\t\t\t\t\t\r\n\r\n\r\n\t\t\t\t\t".toCharArray();
private static final char [] text39 = "\r\n               \t\t\t".toCharArray();
private static final char [] text40 = "\r\n               \t \t".toCharArray();
private static final char [] text41 = "\r\n    \t\t\t\r\n    \t\t\t".toCharArray();
private static final char [] text42 = "\r\n\t\t\t\t\t\t\t".toCharArray();
private static final char [] text43 = "\r\n\t\t\t        \t".toCharArray();
private static final char [] text44 = "\t\t\t\t\r\n\t\t\t    \t\t".toCharArray();
private static final char [] text45 = "\r\n\r\n\t\t\t\t\t".toCharArray();
private static final char [] text46 = "\t\t\t\t\t\r\n\r\n\t\t\t\t\t".toCharArray();
private static final char [] text47 = "\r\n       \t\t\t\t\t".toCharArray();
private static final char [] text48 = "\r\n                             \t\t\t\t\t".toCharArray();
private static final char [] text49 = "\r\n      \t\t\t\t\t ".toCharArray();
private static final char [] text50 = "\r\n\t\t\t\t\t".toCharArray();
private static final char [] text51 = "\r\n    \r\n\t\t\t\t\t".toCharArray();
private static final char [] text52 = "\t\t\t\t\t\r\n\t\t\t            ".toCharArray();
private static final char [] text53 = "\r\n\t\t\t        ".toCharArray();
private static final char [] text54 = "\t\t\t\t\r\n    \t\t\t".toCharArray();
private static final char [] text55 = "\r\n\t  \t\t\t\t\t".toCharArray();
private static final char [] text56 = "\t\t\r\n\t\t\t        \t\t\r\n\t\t\t\t\t".toCharArray();
private static final char [] text57 = "\t\t\t\t\t\r\n\r\n    \t\t\t\t".toCharArray();
private static final char [] text58 = "\r\n\t    \t\t\t\t".toCharArray();
private static final char [] text59 = "\r\n   \t\t\t\t\t".toCharArray();
private static final char [] text60 = "\r\n          \r\n\t\t\t\t\t".toCharArray();
private static final char [] text61 = "\t\t\t\t\t\r\n\r\n    \t\t\t".toCharArray();
private static final char [] text62 = "   \t\t\t\r\n\r\n\t\t\t".toCharArray();
private static final char [] text63 = "\r\n\t\t\t\t\t\t\r\n\t\t".toCharArray();
private static final char [] text64 = "\r\n\t\t\r\n\t\t".toCharArray();
/**
 * text65 ends partway through a JavaScript string literal that starts with "view". The service
 * method prints the portlet namespace right after it, and text66 then continues the same literal.
 * text65, the printed namespace and text66 must therefore be written back to back, with nothing
 * else between them.
 */
private static final char [] text65 = "\r\n<script type=\"text/javascript\">\r\n\r\n\tvar namespaceSecPolicy = \"view".toCharArray();
/**
 * text66 closes the namespace string with a colon and defines four functions. Each radio handler
 * unchecks the other group's single item, empties that item's value attribute, and calls a helper
 * that clicks one hidden button. Every id is built as the prefix, then the form id, a colon and
 * the component id. For example, with a namespace of P1, the clear-secure button is looked up as
 * viewP1:frm_security_policy_configuration_form1:Security_hiddenAjaxClearSecureButton.
 */
private static final char [] text66 = ":\";\r\n\t    \r\n  \r\n\tfunction legacyRadioButtonClicked(thisObj, thisEvent)\r\n\t{\r\n       var buttonValue = thisObj.getAttribute('value');\r\n       var secureRadioButton = document.getElementById(namespaceSecPolicy + 'frm_security_policy_configuration_form1:frm_security_policy_configuration_secureLevelOptionsRadioGroup:Secure');\r\n       var secureRadioButtonGroup = document.getElementById(namespaceSecPolicy + 'frm_security_policy_configuration_form1:frm_security_policy_configuration_secureLevelOptionsRadioGroup');\r\n\r\n       secureRadioButton.checked=false;\r\n       secureRadioButton.value='';\r\n       \r\n/*       for (var i=0; i < secureRadioButtonGroup.length; i++) {\r\n           secureRadioButtonGroup[i].checked = false;\r\n       }*/\r\n       clickClearSecureAjaxButton();\r\n\t}\r\n\t\r\n\tfunction secureRadioButtonClicked(thisObj, thisEvent)\r\n\t{\r\n       var buttonValue = thisObj.getAttribute('value');\r\n       var legacyRadioButton = document.getElementById(namespaceSecPolicy + 'frm_security_policy_configuration_form1:frm_security_policy_configuration_legacyLevelOptionsRadioGroup:Legacy');\r\n       var legacyRadioButtonGroup = document.getElementById(namespaceSecPolicy + 'frm_security_policy_configuration_form1:frm_security_policy_configuration_legacyLevelOptionsRadioGroup');\r\n       \r\n       legacyRadioButton.checked=false;\r\n       legacyRadioButton.value='';\r\n/*       for (var i=0; i < legacyRadioButtonGroup.length; i++) {\r\n           legacyRadioButtonGroup[i].checked = false;\r\n       }*/\r\n       clickClearLegacyAjaxButton();\r\n    }\r\n\t\r\n    function clickClearSecureAjaxButton() {\r\n\t    var hiddenAjaxButtonName = namespaceSecPolicy + 'frm_security_policy_configuration_form1:Security_hiddenAjaxClearSecureButton';\r\n        var hiddenAjaxButton = document.getElementById( hiddenAjaxButtonName );\r\n        hiddenAjaxButton.click();\r\n    }\r\n\t\r\n    function clickClearLegacyAjaxButton() {\r\n\t    var hiddenAjaxButtonName = namespaceSecPolicy + 'frm_security_policy_configuration_form1:Security_hiddenAjaxClearLegacyButton';\r\n        var hiddenAjaxButton = document.getElementById( hiddenAjaxButtonName );\r\n        hiddenAjaxButton.click();\r\n    }\r\n\t\t\r\n</script>\r\n\t".toCharArray();
/**
 * This page uses no EL functions, so the function mapper stays null.
 */
private static ProtectedFunctionMapper _jspx_fnmap = null;

/**
 * Builds the whole response for one request in document order. Each tag writes into whichever
 * writer out currently refers to, and the template arrays fill the gaps between tags. The method
 * ends early, with no further output, as soon as any tag's doEndTag returns SKIP_PAGE. Failures
 * are caught below instead of being passed to the caller, except for what handlePageException
 * itself throws.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

    // All four locals start as null so the catch and finally blocks can tell how far setup got. A
    // null page context means nothing was obtained, and a null _jspx_out means there is no writer
    // whose buffer could be cleared.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // _jspx_out keeps the top-level page writer for the whole request. out is later swapped for a
    // pushed body content while the view body is buffered. On failure, though, the catch block
    // must clear the outer buffer, which is why this second reference is kept.
    JspWriter _jspx_out = null;

  
    try {

        // The factory is fetched on every request. If no default factory is set, the next call
        // throws a NullPointerException. The catch block then finds neither a writer nor a page
        // context, and the finally block skips the release because the factory is null.
        _jspxFactory = JspFactory.getDefaultFactory();
        // The content type, with its UTF-8 charset, is set before the page context and writer are
        // obtained. Under the servlet rules, a charset set after the writer has been taken no
        // longer changes how the output is encoded.
        response.setContentType("text/html; charset=UTF-8");

        // The page takes no error page URL, does not join the HTTP session, buffers 8192
        // characters and auto-flushes. Because output is buffered, the catch block below can still
        // discard partial output before handling an error.
        pageContext = _jspxFactory.getPageContext(this, request, response,null, false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();

        // From here on, out and _jspx_out are the same buffered writer. The two names differ only
        // while the view body is pushed further down.
        out = pageContext.getOut();
        _jspx_out = out;

      // These leading writes are only line breaks. They come before any tag, so they open the
      // response ahead of the stylesheet link.
      out.write(text1);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text1);
      //    com.ibm.ws.portletcontainer.tags.DefineObjectsTag
      DefineObjectsTag _jspx_th_portlet_1defineObjects_0 = new DefineObjectsTag();
      // The portlet defineObjects handler is top level, so its parent is null. It has no body
      // here, so its doStartTag result is not checked; only doEndTag is checked, for SKIP_PAGE.
      _jspx_th_portlet_1defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_1defineObjects_0.setParent(null);
      _jspx_th_portlet_1defineObjects_0.doStartTag();
      // These attributes are read before doEndTag and then read again afterwards. The tag may
      // publish or replace them only when it ends, so the values read after doEndTag are the ones
      // the rest of the page uses.
      PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      // Before doEndTag these lookups may find nothing. A cast of null succeeds, so reading this
      // early does not fail by itself.
      RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // Each tag follows the same pattern. If doEndTag returns SKIP_PAGE, the tag is released and
      // the rest of the page is not written. The finally block still releases the page context.
      if (_jspx_th_portlet_1defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
        // The handler is released on this early path as well, before the return. The page context
        // is still given back by the finally block.
        _jspx_th_portlet_1defineObjects_0.release();
        return;
      }
      // The request and response read here feed the stylesheet URL and the script namespace
      // further down. If either attribute is missing, those calls throw, and the catch block turns
      // that into a page exception.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // The handler is released only after the attributes have been read the second time, so both
      // lookups run while the tag is still in use.
      _jspx_th_portlet_1defineObjects_0.release();
      out.write(text3);
      // The stylesheet link is the context path with "/theme/usermgmtstyles.css" appended, passed
      // through encodeURL. For example, a context path of "/console" becomes
      // "/console/theme/usermgmtstyles.css" before encoding.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/usermgmtstyles.css").toString()));
      // text4 closes the href quote and the link element that text3 opened. Nothing else may be
      // printed between the URL and this write.
      out.write(text4);
      //  f:view
      ViewTag _jspx_th_f_view_0 = new ViewTag();
      // The view is the outermost JSF tag and has no parent tag. Every component tag below is
      // nested in its body. If its doStartTag returns SKIP_BODY, none of the form, panels or
      // script is written, only the trailing line break after the view.
      _jspx_th_f_view_0.setPageContext(pageContext);
      _jspx_th_f_view_0.setParent(null);
      // The start result chooses one of three paths. SKIP_BODY writes nothing inside the view.
      // EVAL_BODY_INCLUDE writes the body straight into the current writer. Any other value
      // buffers the body in a pushed body content.
      int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
      if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
        // a buffered body is written into a pushed body content
        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
          // pushBody makes out refer to a new body content stacked on the page writer. Every write
          // inside the loop then goes into that buffer, not the response, until popBody below
          // restores the outer writer.
          out = pageContext.pushBody();
          _jspx_th_f_view_0.setBodyContent((BodyContent) out);
          // The view is given its body content and doInitBody is called before the loop. Both
          // therefore happen once, ahead of the first pass, even if the body is repeated.
          _jspx_th_f_view_0.doInitBody();
        }
        // The do-while form runs the body at least once. The loop ends only through the
        // doAfterBody check at its end, or through an early return when a nested tag asks to skip
        // the page.
        do {
          out.write(text5);
          //  f:loadBundle
          LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
          _jspx_th_f_loadBundle_0.setPageContext(pageContext);
          // The bundle tag sits directly inside the view, so the view is passed as its parent,
          // matching the nesting of the markup.
          _jspx_th_f_loadBundle_0.setParent(_jspx_th_f_view_0);
          // The bundle is exposed as "MRI". Every "#{MRI.…}" label and text expression below
          // depends on this tag running first inside the view.
          _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
          _jspx_th_f_loadBundle_0.setVar("MRI");
          // The bundle tag has no body, so its doStartTag result is not checked; only the end
          // result matters, for SKIP_PAGE.
          _jspx_th_f_loadBundle_0.doStartTag();
          if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return;
          }
          _jspx_th_f_loadBundle_0.release();
          out.write(text6);
          //  hx:scriptCollector
          ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
          _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
          // The script collector is also a direct child of the view and a sibling of the bundle
          // tag. The form and the script block both sit in its body.
          _jspx_th_hx_scriptCollector_0.setParent(_jspx_th_f_view_0);
          // The script collector's body includes both the form and the script block. The script is
          // written only when this tag does not skip its body.
          _jspx_th_hx_scriptCollector_0.setId("frm_security_policy_configuration_scriptCollector1");
          // Unlike the view, the script collector is never given a body content. Any start result
          // other than SKIP_BODY writes its body straight into the current writer.
          int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
          if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
              out.write(text7);
              //  usmc:form
              UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
              _jspx_th_usmc_form_0.setPageContext(pageContext);
              // The form is the script collector's child. The outer grid, holding all three
              // panels, is its only tag child, so every input and button below belongs to this one
              // form.
              _jspx_th_usmc_form_0.setParent(_jspx_th_hx_scriptCollector_0);
              _jspx_th_usmc_form_0.setStyleClass("form");
              _jspx_th_usmc_form_0.setId("frm_security_policy_configuration_form1");
              // When the form's start result is SKIP_BODY, the outer grid and all three panels are
              // left out. The script block after the form is still written, because it lies
              // outside the form's body.
              int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
              if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
                  out.write(text8);
                  //  h:panelGrid
                  PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
                  _jspx_th_h_panelGrid_0.setPageContext(pageContext);
                  _jspx_th_h_panelGrid_0.setParent(_jspx_th_usmc_form_0);
                  // The outer grid has one column and no padding or spacing, so the refresh tag
                  // and the three panels below it stack one above another at full width.
                  _jspx_th_h_panelGrid_0.setId("frm_security_policy_configuration_grid");
                  // Literal attribute values go through PageExpressions.value together with the
                  // type each setter takes. For example, the column count asks for int and the
                  // width asks for String.
                  _jspx_th_h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
                  _jspx_th_h_panelGrid_0.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
                  _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
                  _jspx_th_h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
                  _jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
                  int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
                  if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
                      out.write(text9);
                      //  hx:ajaxRefreshSubmit
                      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
                      _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
                      _jspx_th_hx_ajaxRefreshSubmit_0.setParent(_jspx_th_h_panelGrid_0);
                      // The refresh tag is a direct child of the outer grid and has no body, so
                      // only its end result is checked.
                      _jspx_th_hx_ajaxRefreshSubmit_0.setId("frm_security_policy_configuration_ajaxRefreshSubmit");
                      // The Ajax refresh handlers call client functions by name. These are
                      // doError, waitState and defaultAjaxOnComplete, and none of them is defined
                      // in this page's script.
                      _jspx_th_hx_ajaxRefreshSubmit_0.setOnerror("return doError(this, event);");
                      _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
                      _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
                      _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
                      if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_th_hx_ajaxRefreshSubmit_0.release();
                        return;
                      }
                      _jspx_th_hx_ajaxRefreshSubmit_0.release();
                      // text10 and text11 are plain whitespace. They are written between the
                      // refresh tag and the first panel, and again before each of the two later
                      // panels.
                      out.write(text10);
                      out.write(text11);
                      //  hx:panelBox
                      PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
                      _jspx_th_hx_panelBox_0.setPageContext(pageContext);
                      _jspx_th_hx_panelBox_0.setParent(_jspx_th_h_panelGrid_0);
                      _jspx_th_hx_panelBox_0.setId("SecurityPolicySelectSecurityPolicyPanelBox");
                      // pageDirection lays this panel's children out one above another. The boxes
                      // set to lineDirection further down place their children side by side
                      // instead.
                      _jspx_th_hx_panelBox_0.setLayout("pageDirection");
                      // This is the first of three panels, each shown only when its own bean flag
                      // is true. The flags are displaySelectFRMSecurityPolicy,
                      // displayErrorSettingFRMSecurityPolicy and displaySetCMMSecurityPolicy. The
                      // page relies on the bean to choose which panels appear.
                      _jspx_th_hx_panelBox_0.setRendered("#{configFrmSecurityPolicy.displaySelectFRMSecurityPolicy}");
                      // The panel's body is processed unless doStartTag returns SKIP_BODY. When it
                      // is processed, the following are written in order: the current-setting
                      // grid, the instructions, both radio groups with their descriptions, the
                      // hidden buttons, and the change and cancel buttons.
                      int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
                      if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
                          out.write(text12);
                          //  h:panelGrid
                          PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
                          _jspx_th_h_panelGrid_1.setPageContext(pageContext);
                          _jspx_th_h_panelGrid_1.setParent(_jspx_th_hx_panelBox_0);
                          _jspx_th_h_panelGrid_1.setId("SecurityPolicyCurrentSettingPanelGrid");
                          _jspx_th_h_panelGrid_1.setStyleClass(cynovik.PageExpressions.value("taskInfo_info", java.lang.String.class));
                          _jspx_th_h_panelGrid_1.setColumns(cynovik.PageExpressions.value("3", int.class));
                          // The three column classes line up with the three children that follow:
                          // the icon, the current-setting text and the fixed-width spacer grid.
                          _jspx_th_h_panelGrid_1.setColumnClasses(cynovik.PageExpressions.value("taskInfo_icon_VAlignTop,taskInfo_do_nothing,taskInfo_do_nothing", java.lang.String.class));
                          _jspx_th_h_panelGrid_1.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
                          _jspx_th_h_panelGrid_1.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
                          int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
                          if (_jspx_eval_h_panelGrid_1 != Tag.SKIP_BODY) {
                              out.write(text13);
                              //  h:graphicImage
                              GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
                              _jspx_th_h_graphicImage_0.setPageContext(pageContext);
                              _jspx_th_h_graphicImage_0.setParent(_jspx_th_h_panelGrid_1);
                              _jspx_th_h_graphicImage_0.setId("currentFRMSecPolicyLevelInformationalImage");
                              // The informational status icon is given as a fixed application
                              // path. It is the first of the three grid children, so it takes the
                              // top-aligned icon column.
                              _jspx_th_h_graphicImage_0.setValue(cynovik.PageExpressions.value("/images/hardwareView/status/st34informational_shad.png", java.lang.Object.class));
                              _jspx_th_h_graphicImage_0.doStartTag();
                              if (_jspx_th_h_graphicImage_0.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_h_graphicImage_0.release();
                                return;
                              }
                              _jspx_th_h_graphicImage_0.release();
                              out.write(text14);
                              //  hx:panelBox
                              PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
                              _jspx_th_hx_panelBox_1.setPageContext(pageContext);
                              _jspx_th_hx_panelBox_1.setParent(_jspx_th_h_panelGrid_1);
                              _jspx_th_hx_panelBox_1.setId("SecurityPolicyCurrentSettingPanelBox");
                              // This box holds a single output, the current setting, and forms the
                              // middle child of the three-column grid.
                              _jspx_th_hx_panelBox_1.setLayout("lineDirection");
                              int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
                              if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
                                  out.write(text15);
                                  //  h:outputText
                                  OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
                                  _jspx_th_h_outputText_0.setPageContext(pageContext);
                                  _jspx_th_h_outputText_0.setParent(_jspx_th_hx_panelBox_1);
                                  _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("usermgmt_Title", java.lang.String.class));
                                  _jspx_th_h_outputText_0.setId("frm_security_policy_configuration_currentSettingLabel");
                                  // The current setting comes from the bean and is shown with the
                                  // title style class, set just above.
                                  _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.currentSetting}", java.lang.Object.class));
                                  _jspx_th_h_outputText_0.doStartTag();
                                  if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_th_h_outputText_0.release();
                                    return;
                                  }
                                  _jspx_th_h_outputText_0.release();
out.write(text16);
                              }
                              // The box ends only after its body has been written. A SKIP_PAGE
                              // result here still releases the box before returning.
                              if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_hx_panelBox_1.release();
                                return;
                              }
                              _jspx_th_hx_panelBox_1.release();
                              out.write(text14);
                              //  h:panelGrid
                              PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
                              _jspx_th_h_panelGrid_2.setPageContext(pageContext);
                              _jspx_th_h_panelGrid_2.setParent(_jspx_th_h_panelGrid_1);
                              _jspx_th_h_panelGrid_2.setId("SecurityPolicyCurrentSettingPanelGrid2");
                              // The spacer grid has no child tags and no column count. Its body is
                              // template whitespace only, and its width is fixed at 55px.
                              _jspx_th_h_panelGrid_2.setWidth(cynovik.PageExpressions.value("55px", java.lang.String.class));
                              _jspx_th_h_panelGrid_2.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
                              _jspx_th_h_panelGrid_2.setCellpadding(cynovik.PageExpressions.value("2", java.lang.String.class));
                              int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
                              if (_jspx_eval_h_panelGrid_2 != Tag.SKIP_BODY) {
                                  out.write(text16);
                              }
                              if (_jspx_th_h_panelGrid_2.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_h_panelGrid_2.release();
                                return;
                              }
                              _jspx_th_h_panelGrid_2.release();
                              out.write(text17);
                          }
                          // The current-setting grid closes here, before the spacer output below.
                          // Those later outputs are therefore children of the first panel, not of
                          // this grid.
                          if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_panelGrid_1.release();
                            return;
                          }
                          _jspx_th_h_panelGrid_1.release();
                          out.write(text18);
                          //  h:outputText
                          OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
                          _jspx_th_h_outputText_1.setPageContext(pageContext);
                          _jspx_th_h_outputText_1.setParent(_jspx_th_hx_panelBox_0);
                          _jspx_th_h_outputText_1.setId("frm_security_policy_configuration_space");
                          // Escaping is turned off so that "</br>" is emitted as markup for
                          // spacing, not shown as text. The same applies to the other spacer
                          // outputs.
                          _jspx_th_h_outputText_1.setEscape(cynovik.PageExpressions.value("false", boolean.class));
                          _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
                          _jspx_th_h_outputText_1.doStartTag();
                          if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_outputText_1.release();
                            return;
                          }
                          _jspx_th_h_outputText_1.release();
                          // text19 carries stray tabs before the instructions. Template text like
                          // this is written into the current writer exactly as it stands.
                          out.write(text19);
                          //  h:outputText
                          OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
                          _jspx_th_h_outputText_2.setPageContext(pageContext);
                          _jspx_th_h_outputText_2.setParent(_jspx_th_hx_panelBox_0);
                          _jspx_th_h_outputText_2.setId("frm_security_policy_configuration_instructions");
                          _jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                          _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.configurationInstructions}", java.lang.Object.class));
                          // The instructions output is started with a body check. When its body is
                          // evaluated, it holds only line-break template text, since no tag is
                          // nested inside it.
                          int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
                          if (_jspx_eval_h_outputText_2 != Tag.SKIP_BODY) {
                              out.write(text20);
                          }
                          if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_outputText_2.release();
                            return;
                          }
                          _jspx_th_h_outputText_2.release();
                          out.write(text18);
                          //  h:outputText
                          OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
                          _jspx_th_h_outputText_3.setPageContext(pageContext);
                          _jspx_th_h_outputText_3.setParent(_jspx_th_hx_panelBox_0);
                          _jspx_th_h_outputText_3.setId("frm_security_policy_configuration_space2");
                          _jspx_th_h_outputText_3.setEscape(cynovik.PageExpressions.value("false", boolean.class));
                          _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
                          _jspx_th_h_outputText_3.doStartTag();
                          if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_outputText_3.release();
                            return;
                          }
                          _jspx_th_h_outputText_3.release();
                          out.write(text21);
                          //  h:panelGrid
                          PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();
                          _jspx_th_h_panelGrid_3.setPageContext(pageContext);
                          _jspx_th_h_panelGrid_3.setParent(_jspx_th_hx_panelBox_0);
                          // The settings grid stacks four children in one column: the secure radio
                          // group, its description box, the legacy radio group and its description
                          // box. The cellspacing of 10 separates those rows.
                          _jspx_th_h_panelGrid_3.setId("frm_security_policy_configuration_settings_grid");
                          _jspx_th_h_panelGrid_3.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
                          _jspx_th_h_panelGrid_3.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
                          _jspx_th_h_panelGrid_3.setColumns(cynovik.PageExpressions.value("1", int.class));
                          _jspx_th_h_panelGrid_3.setCellspacing(cynovik.PageExpressions.value("10", java.lang.String.class));
                          // The body is entered only when the start result is not SKIP_BODY.
                          // Inside it, a SKIP_PAGE from any of the four children returns at once,
                          // and the later children are not written.
                          int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
                          if (_jspx_eval_h_panelGrid_3 != Tag.SKIP_BODY) {
                              out.write(text22);
                              //  exfaces:selectOneRadio
                              AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new AccessibleSelectOneRadioTag();
                              _jspx_th_exfaces_selectOneRadio_0.setPageContext(pageContext);
                              _jspx_th_exfaces_selectOneRadio_0.setParent(_jspx_th_h_panelGrid_3);
                              _jspx_th_exfaces_selectOneRadio_0.setId("frm_security_policy_configuration_secureLevelOptionsRadioGroup");
                              // Both a disabled class and a normal class are given. Neither radio
                              // group sets a disabled flag on this page.
                              _jspx_th_exfaces_selectOneRadio_0.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
                              _jspx_th_exfaces_selectOneRadio_0.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
                              _jspx_th_exfaces_selectOneRadio_0.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
                              // The secure and legacy choices are two separate one-item radio
                              // groups, each bound to its own bean property. They exclude each
                              // other only through the client script and the hidden clear buttons.
                              _jspx_th_exfaces_selectOneRadio_0.setValue(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.secureRadioSelection}", java.lang.Object.class));
                              // Clicking the secure radio runs script that unchecks the legacy
                              // radio and clears its value, then clicks the hidden clear-legacy
                              // button. This keeps the two separate single-item groups acting like
                              // one choice.
                              _jspx_th_exfaces_selectOneRadio_0.setOnclick(cynovik.PageExpressions.value("return secureRadioButtonClicked(this, event);", java.lang.String.class));
                              // The hover title comes from the bean, while the item label below
                              // comes from the bundle, so the two can differ.
                              _jspx_th_exfaces_selectOneRadio_0.setTitle(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.secureRadioSelectionTitle}", java.lang.String.class));
                              int _jspx_eval_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0.doStartTag();
                              if (_jspx_eval_exfaces_selectOneRadio_0 != Tag.SKIP_BODY) {
                                  out.write(text23);
                                  //  f:selectItem
                                  SelectItemTag _jspx_th_f_selectItem_0 = new SelectItemTag();
                                  _jspx_th_f_selectItem_0.setPageContext(pageContext);
                                  _jspx_th_f_selectItem_0.setParent(_jspx_th_exfaces_selectOneRadio_0);
                                  _jspx_th_f_selectItem_0.setId("configFrmSecurityPolicy_secure");
                                  // The single item's value is the literal Secure. Its own id,
                                  // configFrmSecurityPolicy_secure, does not appear in the client
                                  // script.
                                  _jspx_th_f_selectItem_0.setItemValue(cynovik.PageExpressions.value("Secure", java.lang.Object.class));
                                  _jspx_th_f_selectItem_0.setItemLabel(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_SECURE_LABEL}", java.lang.String.class));
                                  _jspx_th_f_selectItem_0.doStartTag();
                                  if (_jspx_th_f_selectItem_0.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_th_f_selectItem_0.release();
                                    return;
                                  }
                                  _jspx_th_f_selectItem_0.release();
out.write(text22);
                              }
                              // The radio group ends after its single item has been written and
                              // released. If its doEndTag skips the page, the description boxes
                              // and the legacy group are never written.
                              if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_exfaces_selectOneRadio_0.release();
                                return;
                              }
                              _jspx_th_exfaces_selectOneRadio_0.release();
                              // text24 is the gap between a radio group and its description box.
                              // The legacy group uses the same text.
                              out.write(text24);
                              //  hx:panelBox
                              PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
                              _jspx_th_hx_panelBox_2.setPageContext(pageContext);
                              _jspx_th_hx_panelBox_2.setParent(_jspx_th_h_panelGrid_3);
                              _jspx_th_hx_panelBox_2.setId("frm_security_policy_configuration_secure_mainPanelBox");
                              _jspx_th_hx_panelBox_2.setLayout("pageDirection");
                              // This box is indented 20px, and the sub box inside it adds 40px
                              // more. Margins of nested boxes add up, so secure descriptions 2 to
                              // 5 start 60px in from the grid cell edge, while description 1
                              // starts at 20px.
                              _jspx_th_hx_panelBox_2.setStyle("margin-left:20px");
                              int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
                              if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
                                  out.write(text25);
                                  //  h:outputText
                                  OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
                                  _jspx_th_h_outputText_4.setPageContext(pageContext);
                                  _jspx_th_h_outputText_4.setParent(_jspx_th_hx_panelBox_2);
                                  _jspx_th_h_outputText_4.setId("frm_security_policy_configuration_secure_description1");
                                  // The style class of the first secure description comes from the
                                  // bean, so its look can change with state. The matching legacy
                                  // description uses a fixed class.
                                  _jspx_th_h_outputText_4.setStyleClass(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.secureOutputTextStyleClass}", java.lang.String.class));
                                  _jspx_th_h_outputText_4.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_SECURE_TEXT1}", java.lang.Object.class));
                                  int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
                                  if (_jspx_eval_h_outputText_4 != Tag.SKIP_BODY) {
                                      // Description 1's body holds only whitespace, so when the
                                      // body is evaluated it adds text25 and nothing else.
                                      out.write(text25);
                                  }
                                  if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_th_h_outputText_4.release();
                                    return;
                                  }
                                  _jspx_th_h_outputText_4.release();
// text26 separates description 1 from the indented sub box that holds the remaining secure
// descriptions.
out.write(text26);
                                  //  hx:panelBox
                                  PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
                                  _jspx_th_hx_panelBox_3.setPageContext(pageContext);
                                  _jspx_th_hx_panelBox_3.setParent(_jspx_th_hx_panelBox_2);
                                  _jspx_th_hx_panelBox_3.setId("frm_security_policy_configuration_secure_subPanelBox");
                                  _jspx_th_hx_panelBox_3.setLayout("pageDirection");
                                  _jspx_th_hx_panelBox_3.setStyle("margin-left:40px");
                                  int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
                                  if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
                                      out.write(text27);
                                      //  h:outputText
                                      OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
                                      _jspx_th_h_outputText_5.setPageContext(pageContext);
                                      _jspx_th_h_outputText_5.setParent(_jspx_th_hx_panelBox_3);
                                      _jspx_th_h_outputText_5.setId("frm_security_policy_configuration_secure_description2");
                                      _jspx_th_h_outputText_5.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                                      // Descriptions 2 to 4 read bundle keys ending in TEXT2 to
                                      // TEXT4 and share the plain outputText class. Each body,
                                      // when evaluated, holds only whitespace.
                                      _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_SECURE_TEXT2}", java.lang.Object.class));
                                      int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
                                      if (_jspx_eval_h_outputText_5 != Tag.SKIP_BODY) {
                                          out.write(text27);
                                      }
                                      if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_h_outputText_5.release();
                                        return;
                                      }
                                      _jspx_th_h_outputText_5.release();
out.write(text28);
                                      //  h:outputText
                                      OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
                                      _jspx_th_h_outputText_6.setPageContext(pageContext);
                                      _jspx_th_h_outputText_6.setParent(_jspx_th_hx_panelBox_3);
                                      _jspx_th_h_outputText_6.setId("frm_security_policy_configuration_secure_description3");
                                      _jspx_th_h_outputText_6.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                                      _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_SECURE_TEXT3}", java.lang.Object.class));
                                      int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
                                      if (_jspx_eval_h_outputText_6 != Tag.SKIP_BODY) {
                                          out.write(text27);
                                      }
                                      if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_h_outputText_6.release();
                                        return;
                                      }
                                      _jspx_th_h_outputText_6.release();
out.write(text28);
                                      //  h:outputText
                                      OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
                                      _jspx_th_h_outputText_7.setPageContext(pageContext);
                                      _jspx_th_h_outputText_7.setParent(_jspx_th_hx_panelBox_3);
                                      _jspx_th_h_outputText_7.setId("frm_security_policy_configuration_secure_description4");
                                      _jspx_th_h_outputText_7.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                                      _jspx_th_h_outputText_7.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_SECURE_TEXT4}", java.lang.Object.class));
                                      int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
                                      if (_jspx_eval_h_outputText_7 != Tag.SKIP_BODY) {
                                          out.write(text27);
                                      }
                                      if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_h_outputText_7.release();
                                        return;
                                      }
                                      _jspx_th_h_outputText_7.release();
out.write(text28);
                                      //  h:outputText
                                      OutputTextTag _jspx_th_h_outputText_8 = new OutputTextTag();
                                      _jspx_th_h_outputText_8.setPageContext(pageContext);
                                      _jspx_th_h_outputText_8.setParent(_jspx_th_hx_panelBox_3);
                                      _jspx_th_h_outputText_8.setId("frm_security_policy_configuration_secure_description5");
                                      _jspx_th_h_outputText_8.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                                      // The fifth secure description comes from the bean, not from
                                      // the bundle, unlike descriptions 2 to 4.
                                      _jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.secureDescription5}", java.lang.Object.class));
                                      int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
                                      if (_jspx_eval_h_outputText_8 != Tag.SKIP_BODY) {
                                          out.write(text27);
                                      }
                                      if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_h_outputText_8.release();
                                        return;
                                      }
                                      _jspx_th_h_outputText_8.release();
// text29 closes the sub box's body after the last of its four descriptions.
out.write(text29);
                                  }
                                  if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_th_hx_panelBox_3.release();
                                    return;
                                  }
                                  _jspx_th_hx_panelBox_3.release();
                                  // text30 closes the secure description box's body after its sub
                                  // box.
                                  out.write(text30);
                              }
                              // The secure description box must end before the legacy group
                              // starts. Both are direct children of the settings grid, and each
                              // becomes its own row.
                              if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_hx_panelBox_2.release();
                                return;
                              }
                              _jspx_th_hx_panelBox_2.release();
                              // text31 separates the secure description box from the legacy radio
                              // group.
                              out.write(text31);
                              //  exfaces:selectOneRadio
                              AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_1 = new AccessibleSelectOneRadioTag();
                              _jspx_th_exfaces_selectOneRadio_1.setPageContext(pageContext);
                              _jspx_th_exfaces_selectOneRadio_1.setParent(_jspx_th_h_panelGrid_3);
                              // The legacy group repeats the secure group's settings, with its own
                              // id, bean properties, title and click handler.
                              _jspx_th_exfaces_selectOneRadio_1.setId("frm_security_policy_configuration_legacyLevelOptionsRadioGroup");
                              _jspx_th_exfaces_selectOneRadio_1.setDisabledClass(cynovik.PageExpressions.value("selectOneRadio_Disabled", java.lang.String.class));
                              _jspx_th_exfaces_selectOneRadio_1.setStyleClass(cynovik.PageExpressions.value("selectOneRadio", java.lang.String.class));
                              _jspx_th_exfaces_selectOneRadio_1.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
                              _jspx_th_exfaces_selectOneRadio_1.setValue(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.legacyRadioSelection}", java.lang.Object.class));
                              // This is the mirror of the secure group: clicking legacy clears the
                              // secure radio and clicks the hidden clear-secure button.
                              _jspx_th_exfaces_selectOneRadio_1.setOnclick(cynovik.PageExpressions.value("return legacyRadioButtonClicked(this, event);", java.lang.String.class));
                              _jspx_th_exfaces_selectOneRadio_1.setTitle(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.legacyRadioSelectionTitle}", java.lang.String.class));
                              int _jspx_eval_exfaces_selectOneRadio_1 = _jspx_th_exfaces_selectOneRadio_1.doStartTag();
                              // The legacy group's body uses the same template gaps as the secure
                              // group: text23 before the item and text22 after it.
                              if (_jspx_eval_exfaces_selectOneRadio_1 != Tag.SKIP_BODY) {
                                  out.write(text23);
                                  //  f:selectItem
                                  SelectItemTag _jspx_th_f_selectItem_1 = new SelectItemTag();
                                  _jspx_th_f_selectItem_1.setPageContext(pageContext);
                                  _jspx_th_f_selectItem_1.setParent(_jspx_th_exfaces_selectOneRadio_1);
                                  _jspx_th_f_selectItem_1.setId("configFrmSecurityPolicy_legacy");
                                  // The legacy item's value is the literal Legacy. Like the secure
                                  // item, its own id is not used by the client script.
                                  _jspx_th_f_selectItem_1.setItemValue(cynovik.PageExpressions.value("Legacy", java.lang.Object.class));
                                  _jspx_th_f_selectItem_1.setItemLabel(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_LEGACY_LABEL}", java.lang.String.class));
                                  _jspx_th_f_selectItem_1.doStartTag();
                                  if (_jspx_th_f_selectItem_1.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_th_f_selectItem_1.release();
                                    return;
                                  }
                                  _jspx_th_f_selectItem_1.release();
out.write(text22);
                              }
                              if (_jspx_th_exfaces_selectOneRadio_1.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_exfaces_selectOneRadio_1.release();
                                return;
                              }
                              _jspx_th_exfaces_selectOneRadio_1.release();
                              out.write(text24);
                              //  hx:panelBox
                              PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
                              _jspx_th_hx_panelBox_4.setPageContext(pageContext);
                              _jspx_th_hx_panelBox_4.setParent(_jspx_th_h_panelGrid_3);
                              _jspx_th_hx_panelBox_4.setId("frm_security_policy_configuration_legacy_mainPanelBox");
                              _jspx_th_hx_panelBox_4.setLayout("pageDirection");
                              // This box uses the same 20px indent as the secure box, so the two
                              // description blocks line up under their radio groups.
                              _jspx_th_hx_panelBox_4.setStyle("margin-left:20px");
                              int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
                              if (_jspx_eval_hx_panelBox_4 != Tag.SKIP_BODY) {
                                  out.write(text25);
                                  //  h:outputText
                                  OutputTextTag _jspx_th_h_outputText_9 = new OutputTextTag();
                                  _jspx_th_h_outputText_9.setPageContext(pageContext);
                                  _jspx_th_h_outputText_9.setParent(_jspx_th_hx_panelBox_4);
                                  _jspx_th_h_outputText_9.setId("frm_security_policy_configuration_legacy_description1");
                                  _jspx_th_h_outputText_9.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                                  _jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_LEGACY_TEXT1}", java.lang.Object.class));
                                  int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
                                  if (_jspx_eval_h_outputText_9 != Tag.SKIP_BODY) {
                                      out.write(text25);
                                  }
                                  if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_th_h_outputText_9.release();
                                    return;
                                  }
                                  _jspx_th_h_outputText_9.release();
out.write(text26);
                                  //  hx:panelBox
                                  PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
                                  _jspx_th_hx_panelBox_5.setPageContext(pageContext);
                                  _jspx_th_hx_panelBox_5.setParent(_jspx_th_hx_panelBox_4);
                                  _jspx_th_hx_panelBox_5.setId("frm_security_policy_configuration_legacy_subPanelBox");
                                  _jspx_th_hx_panelBox_5.setLayout("pageDirection");
                                  // The legacy sub box adds 40px, matching the secure one. It
                                  // holds only three descriptions, TEXT2 to TEXT4, against the
                                  // secure box's four.
                                  _jspx_th_hx_panelBox_5.setStyle("margin-left:40px");
                                  int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
                                  if (_jspx_eval_hx_panelBox_5 != Tag.SKIP_BODY) {
                                      out.write(text27);
                                      //  h:outputText
                                      OutputTextTag _jspx_th_h_outputText_10 = new OutputTextTag();
                                      _jspx_th_h_outputText_10.setPageContext(pageContext);
                                      _jspx_th_h_outputText_10.setParent(_jspx_th_hx_panelBox_5);
                                      _jspx_th_h_outputText_10.setId("frm_security_policy_configuration_legacy_description2");
                                      _jspx_th_h_outputText_10.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                                      _jspx_th_h_outputText_10.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_LEGACY_TEXT2}", java.lang.Object.class));
                                      int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10.doStartTag();
                                      if (_jspx_eval_h_outputText_10 != Tag.SKIP_BODY) {
                                          out.write(text27);
                                      }
                                      if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_h_outputText_10.release();
                                        return;
                                      }
                                      _jspx_th_h_outputText_10.release();
out.write(text28);
                                      //  h:outputText
                                      OutputTextTag _jspx_th_h_outputText_11 = new OutputTextTag();
                                      _jspx_th_h_outputText_11.setPageContext(pageContext);
                                      _jspx_th_h_outputText_11.setParent(_jspx_th_hx_panelBox_5);
                                      _jspx_th_h_outputText_11.setId("frm_security_policy_configuration_legacy_description3");
                                      _jspx_th_h_outputText_11.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                                      _jspx_th_h_outputText_11.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_LEGACY_TEXT3}", java.lang.Object.class));
                                      int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11.doStartTag();
                                      if (_jspx_eval_h_outputText_11 != Tag.SKIP_BODY) {
                                          out.write(text27);
                                      }
                                      if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_h_outputText_11.release();
                                        return;
                                      }
                                      _jspx_th_h_outputText_11.release();
out.write(text28);
                                      //  h:outputText
                                      OutputTextTag _jspx_th_h_outputText_12 = new OutputTextTag();
                                      _jspx_th_h_outputText_12.setPageContext(pageContext);
                                      _jspx_th_h_outputText_12.setParent(_jspx_th_hx_panelBox_5);
                                      _jspx_th_h_outputText_12.setId("frm_security_policy_configuration_legacy_description4");
                                      _jspx_th_h_outputText_12.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                                      _jspx_th_h_outputText_12.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_LEGACY_TEXT4}", java.lang.Object.class));
                                      int _jspx_eval_h_outputText_12 = _jspx_th_h_outputText_12.doStartTag();
                                      if (_jspx_eval_h_outputText_12 != Tag.SKIP_BODY) {
                                          out.write(text27);
                                      }
                                      if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_h_outputText_12.release();
                                        return;
                                      }
                                      _jspx_th_h_outputText_12.release();
out.write(text29);
                                  }
                                  if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_th_hx_panelBox_5.release();
                                    return;
                                  }
                                  _jspx_th_hx_panelBox_5.release();
                                  out.write(text30);
                              }
                              if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_hx_panelBox_4.release();
                                return;
                              }
                              _jspx_th_hx_panelBox_4.release();
                              // After the legacy box ends, text32 closes the settings grid's body.
                              // The grid has no further children.
                              out.write(text32);
                          }
                          if (_jspx_th_h_panelGrid_3.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_panelGrid_3.release();
                            return;
                          }
                          _jspx_th_h_panelGrid_3.release();
                          // text33 follows the settings grid and comes before the hidden button
                          // box. Both lie inside the first panel.
                          out.write(text33);
                          //  hx:panelBox
                          PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
                          _jspx_th_hx_panelBox_6.setPageContext(pageContext);
                          _jspx_th_hx_panelBox_6.setParent(_jspx_th_hx_panelBox_0);
                          // The hidden buttons have their own box, between the settings grid and
                          // the visible buttons. Being inside the form, they submit it when the
                          // script clicks them.
                          _jspx_th_hx_panelBox_6.setId("frm_security_policy_configuration_hidden_buttons_panelbox");
                          _jspx_th_hx_panelBox_6.setLayout("lineDirection");
                          int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
                          if (_jspx_eval_hx_panelBox_6 != Tag.SKIP_BODY) {
                              out.write(text34);
                              //  hx:commandExButton
                              CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
                              _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
                              _jspx_th_hx_commandExButton_0.setParent(_jspx_th_hx_panelBox_6);
                              // This button is hidden and is only clicked from script. Its id is
                              // hard-coded in the script's clickClearSecureAjaxButton, so both
                              // must be renamed together.
                              _jspx_th_hx_commandExButton_0.setId("Security_hiddenAjaxClearSecureButton");
                              _jspx_th_hx_commandExButton_0.setTitle("clearSecure");
                              // Title and value are fixed strings, not bundle lookups. The style
                              // set below keeps the button out of view.
                              _jspx_th_hx_commandExButton_0.setValue("ClearSecure");
                              // The button is a submit type with display:none. It is never visible
                              // and only script triggers it.
                              _jspx_th_hx_commandExButton_0.setStyle("display:none");
                              _jspx_th_hx_commandExButton_0.setType("submit");
                              // A submit through this button runs the bean's clearSecureSelection
                              // action. The legacy radio handler in the script is what clicks it.
                              _jspx_th_hx_commandExButton_0.setAction("#{configFrmSecurityPolicy.clearSecureSelection}");
                              int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
                              if (_jspx_eval_hx_commandExButton_0 != Tag.SKIP_BODY) {
                                  out.write(text35);
                              }
                              if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_hx_commandExButton_0.release();
                                return;
                              }
                              _jspx_th_hx_commandExButton_0.release();
// text36 is the whitespace between the two hidden buttons.
out.write(text36);
                              //  hx:commandExButton
                              CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
                              _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
                              _jspx_th_hx_commandExButton_1.setParent(_jspx_th_hx_panelBox_6);
                              // This is the hidden partner of the clear-secure button. Its id is
                              // hard-coded in clickClearLegacyAjaxButton.
                              _jspx_th_hx_commandExButton_1.setId("Security_hiddenAjaxClearLegacyButton");
                              _jspx_th_hx_commandExButton_1.setTitle("clearLegacy");
                              _jspx_th_hx_commandExButton_1.setValue("ClearLegacy");
                              _jspx_th_hx_commandExButton_1.setStyle("display:none");
                              _jspx_th_hx_commandExButton_1.setType("submit");
                              // The secure radio handler clicks this button, which runs
                              // clearLegacySelection on the bean.
                              _jspx_th_hx_commandExButton_1.setAction("#{configFrmSecurityPolicy.clearLegacySelection}");
                              int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
                              if (_jspx_eval_hx_commandExButton_1 != Tag.SKIP_BODY) {
                                  out.write(text35);
                              }
                              if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_hx_commandExButton_1.release();
                                return;
                              }
                              _jspx_th_hx_commandExButton_1.release();
out.write(text37);
                          }
                          if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_hx_panelBox_6.release();
                            return;
                          }
                          _jspx_th_hx_panelBox_6.release();
                          out.write(text18);
                          //  h:outputText
                          OutputTextTag _jspx_th_h_outputText_13 = new OutputTextTag();
                          _jspx_th_h_outputText_13.setPageContext(pageContext);
                          _jspx_th_h_outputText_13.setParent(_jspx_th_hx_panelBox_0);
                          _jspx_th_h_outputText_13.setId("frm_security_policy_configuration_space3");
                          _jspx_th_h_outputText_13.setEscape(cynovik.PageExpressions.value("false", boolean.class));
                          // Two breaks with escaping off put a larger gap above the change and
                          // cancel buttons than the single breaks used elsewhere.
                          _jspx_th_h_outputText_13.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
                          _jspx_th_h_outputText_13.doStartTag();
                          if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_outputText_13.release();
                            return;
                          }
                          _jspx_th_h_outputText_13.release();
                          out.write(text38);
                          //  hx:panelBox
                          PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
                          _jspx_th_hx_panelBox_7.setPageContext(pageContext);
                          _jspx_th_hx_panelBox_7.setParent(_jspx_th_hx_panelBox_0);
                          _jspx_th_hx_panelBox_7.setId("frm_security_policy_configuration_button_panelbox");
                          // lineDirection places the change and cancel buttons side by side.
                          _jspx_th_hx_panelBox_7.setLayout("lineDirection");
                          int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
                          if (_jspx_eval_hx_panelBox_7 != Tag.SKIP_BODY) {
                              out.write(text39);
                              //  hx:commandExButton
                              CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
                              _jspx_th_hx_commandExButton_2.setPageContext(pageContext);
                              _jspx_th_hx_commandExButton_2.setParent(_jspx_th_hx_panelBox_7);
                              _jspx_th_hx_commandExButton_2.setId("frm_security_policy_configuration_callChange");
                              _jspx_th_hx_commandExButton_2.setType("submit");
                              // Title and value are passed to the tag directly as expression
                              // strings, without going through PageExpressions.value, and the tag
                              // receives them exactly as written.
                              _jspx_th_hx_commandExButton_2.setTitle("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_BUTTON_LABEL_LONG}");
                              _jspx_th_hx_commandExButton_2.setValue("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_BUTTON_LABEL}");
                              // The change button submits the whole form with validation. The
                              // radio values reach the bean before callChange runs.
                              _jspx_th_hx_commandExButton_2.setAction("#{configFrmSecurityPolicy.callChange}");
                              // The change and cancel buttons have no body, so their start results
                              // are not checked. The hidden buttons, by contrast, do check theirs.
                              _jspx_th_hx_commandExButton_2.doStartTag();
                              if (_jspx_th_hx_commandExButton_2.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_hx_commandExButton_2.release();
                                return;
                              }
                              _jspx_th_hx_commandExButton_2.release();
out.write(text39);
                              //  hx:commandExButton
                              CommandExButtonTag _jspx_th_hx_commandExButton_3 = new CommandExButtonTag();
                              _jspx_th_hx_commandExButton_3.setPageContext(pageContext);
                              _jspx_th_hx_commandExButton_3.setParent(_jspx_th_hx_panelBox_7);
                              _jspx_th_hx_commandExButton_3.setId("frm_security_policy_configuration_cancel");
                              _jspx_th_hx_commandExButton_3.setType("submit");
                              // Immediate is true, so cancel runs closePage without validating or
                              // applying the radio selections.
                              _jspx_th_hx_commandExButton_3.setImmediate("true");
                              _jspx_th_hx_commandExButton_3.setTitle("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_CANCEL_BUTTON_LABEL_LONG}");
                              _jspx_th_hx_commandExButton_3.setValue("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_CANCEL_BUTTON_LABEL}");
                              _jspx_th_hx_commandExButton_3.setAction("#{configFrmSecurityPolicy.closePage}");
                              _jspx_th_hx_commandExButton_3.doStartTag();
                              if (_jspx_th_hx_commandExButton_3.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_hx_commandExButton_3.release();
                                return;
                              }
                              _jspx_th_hx_commandExButton_3.release();
out.write(text40);
                          }
                          if (_jspx_th_hx_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_hx_panelBox_7.release();
                            return;
                          }
                          _jspx_th_hx_panelBox_7.release();
                          out.write(text41);
                      }
                      // The first panel ends here. The error panel and the set panel that follow
                      // are its siblings in the outer grid, and each has its own rendered flag.
                      if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_th_hx_panelBox_0.release();
                        return;
                      }
                      _jspx_th_hx_panelBox_0.release();
                      out.write(text10);
                      // Each of the three panels is preceded by the same text10 and text11 pair,
                      // so the markup spacing before each one matches.
                      out.write(text11);
                      //  hx:panelBox
                      PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
                      _jspx_th_hx_panelBox_8.setPageContext(pageContext);
                      _jspx_th_hx_panelBox_8.setParent(_jspx_th_h_panelGrid_0);
                      _jspx_th_hx_panelBox_8.setId("SecurityPolicyErrorSettingSecurityPolicyPanelBox");
                      _jspx_th_hx_panelBox_8.setLayout("pageDirection");
                      // Unlike the first panel, the error panel and the set panel both declare a
                      // width of 100%.
                      _jspx_th_hx_panelBox_8.setWidth("100%");
                      _jspx_th_hx_panelBox_8.setRendered("#{configFrmSecurityPolicy.displayErrorSettingFRMSecurityPolicy}");
                      int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
                      if (_jspx_eval_hx_panelBox_8 != Tag.SKIP_BODY) {
                          out.write(text12);
                          //  h:panelGrid
                          PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();
                          _jspx_th_h_panelGrid_4.setPageContext(pageContext);
                          _jspx_th_h_panelGrid_4.setParent(_jspx_th_hx_panelBox_8);
                          _jspx_th_h_panelGrid_4.setId("SecurityPolicyErrorSettingPanelGrid");
                          // The error grid copies the current-setting grid's three-column layout
                          // and column classes, but it uses the error style class.
                          _jspx_th_h_panelGrid_4.setStyleClass(cynovik.PageExpressions.value("taskInfo_error", java.lang.String.class));
                          _jspx_th_h_panelGrid_4.setColumns(cynovik.PageExpressions.value("3", int.class));
                          _jspx_th_h_panelGrid_4.setColumnClasses(cynovik.PageExpressions.value("taskInfo_icon_VAlignTop,taskInfo_do_nothing,taskInfo_do_nothing", java.lang.String.class));
                          _jspx_th_h_panelGrid_4.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
                          _jspx_th_h_panelGrid_4.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
                          int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
                          if (_jspx_eval_h_panelGrid_4 != Tag.SKIP_BODY) {
                              out.write(text13);
                              //  h:graphicImage
                              GraphicImageTag _jspx_th_h_graphicImage_1 = new GraphicImageTag();
                              _jspx_th_h_graphicImage_1.setPageContext(pageContext);
                              _jspx_th_h_graphicImage_1.setParent(_jspx_th_h_panelGrid_4);
                              _jspx_th_h_graphicImage_1.setId("errorSettingFRMSecPolicyLevelImage");
                              // A critical status icon takes the place of the informational one
                              // used in the first panel. The path is fixed in the page.
                              _jspx_th_h_graphicImage_1.setValue(cynovik.PageExpressions.value("/images/hardwareView/status/st34critical_shad.png", java.lang.Object.class));
                              _jspx_th_h_graphicImage_1.doStartTag();
                              if (_jspx_th_h_graphicImage_1.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_h_graphicImage_1.release();
                                return;
                              }
                              _jspx_th_h_graphicImage_1.release();
                              out.write(text14);
                              //  hx:panelBox
                              PanelBoxTag _jspx_th_hx_panelBox_9 = new PanelBoxTag();
                              _jspx_th_hx_panelBox_9.setPageContext(pageContext);
                              _jspx_th_hx_panelBox_9.setParent(_jspx_th_h_panelGrid_4);
                              _jspx_th_hx_panelBox_9.setId("SecurityPolicyErrorSettingTargetSecurityPolicyPanelBox");
                              _jspx_th_hx_panelBox_9.setLayout("lineDirection");
                              // This box holds only the error message from the bean, as the middle
                              // child of the three-column error grid.
                              int _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9.doStartTag();
                              if (_jspx_eval_hx_panelBox_9 != Tag.SKIP_BODY) {
                                  out.write(text42);
                                  //  h:outputText
                                  OutputTextTag _jspx_th_h_outputText_14 = new OutputTextTag();
                                  _jspx_th_h_outputText_14.setPageContext(pageContext);
                                  _jspx_th_h_outputText_14.setParent(_jspx_th_hx_panelBox_9);
                                  _jspx_th_h_outputText_14.setId("frm_security_policy_configuration_error");
                                  _jspx_th_h_outputText_14.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                                  // This message is shown inside the error panel next to the
                                  // critical icon.
                                  _jspx_th_h_outputText_14.setValue(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.frmConfigurationErrorMessage}", java.lang.Object.class));
                                  _jspx_th_h_outputText_14.doStartTag();
                                  if (_jspx_th_h_outputText_14.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_th_h_outputText_14.release();
                                    return;
                                  }
                                  _jspx_th_h_outputText_14.release();
out.write(text43);
                              }
                              if (_jspx_th_hx_panelBox_9.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_hx_panelBox_9.release();
                                return;
                              }
                              _jspx_th_hx_panelBox_9.release();
                              out.write(text44);
                              //  h:panelGrid
                              PanelGridTag _jspx_th_h_panelGrid_5 = new PanelGridTag();
                              _jspx_th_h_panelGrid_5.setPageContext(pageContext);
                              _jspx_th_h_panelGrid_5.setParent(_jspx_th_h_panelGrid_4);
                              _jspx_th_h_panelGrid_5.setId("SecurityPolicyErrorSettingPanelGrid2");
                              // This second spacer grid has the same 55px width, spacing and
                              // padding as the one in the first panel, so both header rows have
                              // the same shape.
                              _jspx_th_h_panelGrid_5.setWidth(cynovik.PageExpressions.value("55px", java.lang.String.class));
                              _jspx_th_h_panelGrid_5.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
                              _jspx_th_h_panelGrid_5.setCellpadding(cynovik.PageExpressions.value("2", java.lang.String.class));
                              int _jspx_eval_h_panelGrid_5 = _jspx_th_h_panelGrid_5.doStartTag();
                              if (_jspx_eval_h_panelGrid_5 != Tag.SKIP_BODY) {
                                  out.write(text16);
                              }
                              if (_jspx_th_h_panelGrid_5.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_h_panelGrid_5.release();
                                return;
                              }
                              _jspx_th_h_panelGrid_5.release();
                              out.write(text17);
                          }
                          if (_jspx_th_h_panelGrid_4.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_panelGrid_4.release();
                            return;
                          }
                          _jspx_th_h_panelGrid_4.release();
                          out.write(text45);
                          //  h:outputText
                          OutputTextTag _jspx_th_h_outputText_15 = new OutputTextTag();
                          _jspx_th_h_outputText_15.setPageContext(pageContext);
                          _jspx_th_h_outputText_15.setParent(_jspx_th_hx_panelBox_8);
                          _jspx_th_h_outputText_15.setId("frm_security_policy_configuration_error_space1");
                          _jspx_th_h_outputText_15.setEscape(cynovik.PageExpressions.value("false", boolean.class));
                          _jspx_th_h_outputText_15.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
                          _jspx_th_h_outputText_15.doStartTag();
                          if (_jspx_th_h_outputText_15.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_outputText_15.release();
                            return;
                          }
                          _jspx_th_h_outputText_15.release();
                          out.write(text46);
                          //  exfaces:scrollablePanelGrid
                          ScrollablePanelGridTag _jspx_th_exfaces_scrollablePanelGrid_0 = new ScrollablePanelGridTag();
                          _jspx_th_exfaces_scrollablePanelGrid_0.setPageContext(pageContext);
                          _jspx_th_exfaces_scrollablePanelGrid_0.setParent(_jspx_th_hx_panelBox_8);
                          _jspx_th_exfaces_scrollablePanelGrid_0.setId("frm_security_policy_configuration_ListErrorReasonsPanelGrid");
                          // With one column, the reasons heading stacks above the list box.
                          _jspx_th_exfaces_scrollablePanelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
                          int _jspx_eval_exfaces_scrollablePanelGrid_0 = _jspx_th_exfaces_scrollablePanelGrid_0.doStartTag();
                          if (_jspx_eval_exfaces_scrollablePanelGrid_0 != Tag.SKIP_BODY) {
                              // text47 comes before the heading and again between the heading and
                              // the list box.
                              out.write(text47);
                              //  h:outputText
                              OutputTextTag _jspx_th_h_outputText_16 = new OutputTextTag();
                              _jspx_th_h_outputText_16.setPageContext(pageContext);
                              _jspx_th_h_outputText_16.setParent(_jspx_th_exfaces_scrollablePanelGrid_0);
                              _jspx_th_h_outputText_16.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                              // The heading is a bundle string, so it is written even when the
                              // bean supplies no reasons.
                              _jspx_th_h_outputText_16.setValue(cynovik.PageExpressions.value("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_ERROR_STATE_REASONS}", java.lang.Object.class));
                              _jspx_th_h_outputText_16.doStartTag();
                              if (_jspx_th_h_outputText_16.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_h_outputText_16.release();
                                return;
                              }
                              _jspx_th_h_outputText_16.release();
out.write(text47);
                              //  h:selectManyListbox
                              SelectManyListboxTag _jspx_th_h_selectManyListbox_0 = new SelectManyListboxTag();
                              _jspx_th_h_selectManyListbox_0.setPageContext(pageContext);
                              _jspx_th_h_selectManyListbox_0.setParent(_jspx_th_exfaces_scrollablePanelGrid_0);
                              _jspx_th_h_selectManyListbox_0.setId("frm_security_policy_configuration_ErrorReasons_listBox");
                              _jspx_th_h_selectManyListbox_0.setStyleClass(cynovik.PageExpressions.value("usermgmt_displayBox", java.lang.String.class));
                              // The list shows 15 rows at a time and is both disabled and
                              // read-only. It only displays the error reasons and is never
                              // submitted as a selection.
                              _jspx_th_h_selectManyListbox_0.setSize(cynovik.PageExpressions.value("15", int.class));
                              _jspx_th_h_selectManyListbox_0.setDisabled(cynovik.PageExpressions.value("true", boolean.class));
                              _jspx_th_h_selectManyListbox_0.setReadonly(cynovik.PageExpressions.value("true", boolean.class));
                              // The fixed 600px width and the size of 15 rows together set the
                              // visible area. A longer list of reasons scrolls inside the box.
                              _jspx_th_h_selectManyListbox_0.setStyle(cynovik.PageExpressions.value("width:600px", java.lang.String.class));
                              int _jspx_eval_h_selectManyListbox_0 = _jspx_th_h_selectManyListbox_0.doStartTag();
                              if (_jspx_eval_h_selectManyListbox_0 != Tag.SKIP_BODY) {
                                  out.write(text48);
                                  //  f:selectItems
                                  SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
                                  _jspx_th_f_selectItems_0.setPageContext(pageContext);
                                  _jspx_th_f_selectItems_0.setParent(_jspx_th_h_selectManyListbox_0);
                                  // The reasons come from the bean's errorReasons collection. An
                                  // empty collection gives an empty list box under the heading.
                                  _jspx_th_f_selectItems_0.setValue(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.errorReasons}", java.lang.Object.class));
                                  _jspx_th_f_selectItems_0.doStartTag();
                                  if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
                                    _jspx_th_f_selectItems_0.release();
                                    return;
                                  }
                                  _jspx_th_f_selectItems_0.release();
out.write(text49);
                              }
                              if (_jspx_th_h_selectManyListbox_0.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_h_selectManyListbox_0.release();
                                return;
                              }
                              _jspx_th_h_selectManyListbox_0.release();
                              out.write(text50);
                          }
                          if (_jspx_th_exfaces_scrollablePanelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_exfaces_scrollablePanelGrid_0.release();
                            return;
                          }
                          _jspx_th_exfaces_scrollablePanelGrid_0.release();
                          out.write(text51);
                          //  h:outputText
                          OutputTextTag _jspx_th_h_outputText_17 = new OutputTextTag();
                          _jspx_th_h_outputText_17.setPageContext(pageContext);
                          _jspx_th_h_outputText_17.setParent(_jspx_th_hx_panelBox_8);
                          _jspx_th_h_outputText_17.setId("frm_security_policy_configuration_error_space2");
                          _jspx_th_h_outputText_17.setEscape(cynovik.PageExpressions.value("false", boolean.class));
                          _jspx_th_h_outputText_17.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
                          _jspx_th_h_outputText_17.doStartTag();
                          if (_jspx_th_h_outputText_17.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_outputText_17.release();
                            return;
                          }
                          _jspx_th_h_outputText_17.release();
                          out.write(text46);
                          //  hx:panelBox
                          PanelBoxTag _jspx_th_hx_panelBox_10 = new PanelBoxTag();
                          _jspx_th_hx_panelBox_10.setPageContext(pageContext);
                          _jspx_th_hx_panelBox_10.setParent(_jspx_th_hx_panelBox_8);
                          _jspx_th_hx_panelBox_10.setId("frm_security_policy_configuration_errorButtonBox");
                          _jspx_th_hx_panelBox_10.setLayout("lineDirection");
                          // The error panel offers only a help button. It has no change or cancel
                          // button.
                          int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
                          if (_jspx_eval_hx_panelBox_10 != Tag.SKIP_BODY) {
                              out.write(text52);
                              //  hx:commandExButton
                              CommandExButtonTag _jspx_th_hx_commandExButton_4 = new CommandExButtonTag();
                              _jspx_th_hx_commandExButton_4.setPageContext(pageContext);
                              _jspx_th_hx_commandExButton_4.setParent(_jspx_th_hx_panelBox_10);
                              _jspx_th_hx_commandExButton_4.setId("frm_security_policy_configuration_errorHelpButton");
                              // Help is a submit button like the change button, but it is
                              // immediate and has no title set.
                              _jspx_th_hx_commandExButton_4.setType("submit");
                              // Immediate help skips validation, so help still works when the form
                              // holds invalid input.
                              _jspx_th_hx_commandExButton_4.setImmediate("true");
                              _jspx_th_hx_commandExButton_4.setValue("#{MRI.FRM_SECURITY_POLICY_CONFIGURATION_HELP_BUTTON_LABEL}");
                              // displayHelp is the bean's help action. On this page it is reached
                              // only from this button.
                              _jspx_th_hx_commandExButton_4.setAction("#{configFrmSecurityPolicy.displayHelp}");
                              _jspx_th_hx_commandExButton_4.doStartTag();
                              if (_jspx_th_hx_commandExButton_4.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_hx_commandExButton_4.release();
                                return;
                              }
                              _jspx_th_hx_commandExButton_4.release();
out.write(text53);
                          }
                          if (_jspx_th_hx_panelBox_10.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_hx_panelBox_10.release();
                            return;
                          }
                          _jspx_th_hx_panelBox_10.release();
                          out.write(text54);
                      }
                      if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_th_hx_panelBox_8.release();
                        return;
                      }
                      _jspx_th_hx_panelBox_8.release();
                      out.write(text10);
                      out.write(text11);
                      //  hx:panelBox
                      PanelBoxTag _jspx_th_hx_panelBox_11 = new PanelBoxTag();
                      _jspx_th_hx_panelBox_11.setPageContext(pageContext);
                      _jspx_th_hx_panelBox_11.setParent(_jspx_th_h_panelGrid_0);
                      _jspx_th_hx_panelBox_11.setId("SecurityPolicySetCMMSecurityPolicyPanelBox");
                      _jspx_th_hx_panelBox_11.setLayout("pageDirection");
                      // The set panel holds the changed-setting line, the managed chassis
                      // navigator and two spacing breaks.
                      _jspx_th_hx_panelBox_11.setWidth("100%");
                      _jspx_th_hx_panelBox_11.setRendered("#{configFrmSecurityPolicy.displaySetCMMSecurityPolicy}");
                      int _jspx_eval_hx_panelBox_11 = _jspx_th_hx_panelBox_11.doStartTag();
                      if (_jspx_eval_hx_panelBox_11 != Tag.SKIP_BODY) {
                          out.write(text12);
                          //  hx:panelBox
                          PanelBoxTag _jspx_th_hx_panelBox_12 = new PanelBoxTag();
                          _jspx_th_hx_panelBox_12.setPageContext(pageContext);
                          _jspx_th_hx_panelBox_12.setParent(_jspx_th_hx_panelBox_11);
                          // lineDirection puts the changed-setting label and its value on one
                          // line.
                          _jspx_th_hx_panelBox_12.setId("SecurityPolicySetCMMSecurityPolicyFRMSettingPanelBox");
                          _jspx_th_hx_panelBox_12.setLayout("lineDirection");
                          int _jspx_eval_hx_panelBox_12 = _jspx_th_hx_panelBox_12.doStartTag();
                          if (_jspx_eval_hx_panelBox_12 != Tag.SKIP_BODY) {
                              out.write(text20);
                              //  h:outputText
                              OutputTextTag _jspx_th_h_outputText_18 = new OutputTextTag();
                              _jspx_th_h_outputText_18.setPageContext(pageContext);
                              _jspx_th_h_outputText_18.setParent(_jspx_th_hx_panelBox_12);
                              _jspx_th_h_outputText_18.setId("frm_security_policy_configuration_frm_setting");
                              _jspx_th_h_outputText_18.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                              // Together, these two outputs show the label and the changed value
                              // after the policy has been set.
                              _jspx_th_h_outputText_18.setValue(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.configurationChangedLabel}", java.lang.Object.class));
                              _jspx_th_h_outputText_18.doStartTag();
                              if (_jspx_th_h_outputText_18.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_h_outputText_18.release();
                                return;
                              }
                              _jspx_th_h_outputText_18.release();
// text55 is the whitespace between the label and the value.
out.write(text55);
                              //  h:outputText
                              OutputTextTag _jspx_th_h_outputText_19 = new OutputTextTag();
                              _jspx_th_h_outputText_19.setPageContext(pageContext);
                              _jspx_th_h_outputText_19.setParent(_jspx_th_hx_panelBox_12);
                              _jspx_th_h_outputText_19.setId("frm_security_policy_configuration_changedSettingValue");
                              _jspx_th_h_outputText_19.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
                              _jspx_th_h_outputText_19.setValue(cynovik.PageExpressions.value("#{configFrmSecurityPolicy.changedSetting}", java.lang.Object.class));
                              _jspx_th_h_outputText_19.doStartTag();
                              if (_jspx_th_h_outputText_19.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_h_outputText_19.release();
                                return;
                              }
                              _jspx_th_h_outputText_19.release();
out.write(text53);
                          }
                          if (_jspx_th_hx_panelBox_12.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_hx_panelBox_12.release();
                            return;
                          }
                          _jspx_th_hx_panelBox_12.release();
                          out.write(text56);
                          //  h:outputText
                          OutputTextTag _jspx_th_h_outputText_20 = new OutputTextTag();
                          _jspx_th_h_outputText_20.setPageContext(pageContext);
                          // One break sits between the changed-setting line and the navigator box,
                          // and a second one follows the navigator box.
                          _jspx_th_h_outputText_20.setParent(_jspx_th_hx_panelBox_11);
                          _jspx_th_h_outputText_20.setId("frm_security_policy_configuration_cmm_config_space1");
                          _jspx_th_h_outputText_20.setEscape(cynovik.PageExpressions.value("false", boolean.class));
                          _jspx_th_h_outputText_20.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
                          _jspx_th_h_outputText_20.doStartTag();
                          if (_jspx_th_h_outputText_20.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_outputText_20.release();
                            return;
                          }
                          _jspx_th_h_outputText_20.release();
                          out.write(text57);
                          //  hx:panelBox
                          PanelBoxTag _jspx_th_hx_panelBox_13 = new PanelBoxTag();
                          _jspx_th_hx_panelBox_13.setPageContext(pageContext);
                          _jspx_th_hx_panelBox_13.setParent(_jspx_th_hx_panelBox_11);
                          // The navigator gets its own full-width box, below the changed-setting
                          // line.
                          _jspx_th_hx_panelBox_13.setId("ManagedChassisListPanelBox");
                          _jspx_th_hx_panelBox_13.setLayout("pageDirection");
                          _jspx_th_hx_panelBox_13.setWidth("100%");
                          int _jspx_eval_hx_panelBox_13 = _jspx_th_hx_panelBox_13.doStartTag();
                          if (_jspx_eval_hx_panelBox_13 != Tag.SKIP_BODY) {
                              out.write(text58);
                              //  usmc:navigatorWidget
                              NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
                              _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
                              _jspx_th_usmc_navigatorWidget_0.setParent(_jspx_th_hx_panelBox_13);
                              _jspx_th_usmc_navigatorWidget_0.setId("summarySelectionNavWidget");
                              _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
                              // The navigator starts at the managed chassis collection of the
                              // model "USMI". Navigation, selection, search, filter and toolbar
                              // are all switched off, so it is display-only apart from the dynamic
                              // refresh.
                              _jspx_th_usmc_navigatorWidget_0.setHomeID("MANAGED_CHASSIS_COLLECTION");
                              // Of the include options, only Ajax and dynamic refresh are true.
                              // The map view, properties view, empty rows, history, filter, search
                              // and toolbar are all set to false.
                              _jspx_th_usmc_navigatorWidget_0.setIncludeAjax("true");
                              _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("true");
                              _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
                              _jspx_th_usmc_navigatorWidget_0.setIncludePropertiesView("false");
                              _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("none");
                              _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("false");
                              // Non-navigation actions stay allowed, even though both the
                              // navigation policy and the selection policy are none.
                              _jspx_th_usmc_navigatorWidget_0.setNonNavigationActionsAllowed("true");
                              _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
                              _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("false");
                              _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("false");
                              _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("false");
                              _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("none");
                              // The widget has no body, so its start result is not checked.
                              _jspx_th_usmc_navigatorWidget_0.doStartTag();
                              if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_usmc_navigatorWidget_0.release();
                                return;
                              }
                              _jspx_th_usmc_navigatorWidget_0.release();
out.write(text59);
                          }
                          if (_jspx_th_hx_panelBox_13.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_hx_panelBox_13.release();
                            return;
                          }
                          _jspx_th_hx_panelBox_13.release();
                          out.write(text60);
                          //  h:outputText
                          OutputTextTag _jspx_th_h_outputText_21 = new OutputTextTag();
                          _jspx_th_h_outputText_21.setPageContext(pageContext);
                          _jspx_th_h_outputText_21.setParent(_jspx_th_hx_panelBox_11);
                          _jspx_th_h_outputText_21.setId("frm_security_policy_configuration_cmm_config_space2");
                          _jspx_th_h_outputText_21.setEscape(cynovik.PageExpressions.value("false", boolean.class));
                          _jspx_th_h_outputText_21.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
                          _jspx_th_h_outputText_21.doStartTag();
                          if (_jspx_th_h_outputText_21.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_th_h_outputText_21.release();
                            return;
                          }
                          _jspx_th_h_outputText_21.release();
                          out.write(text61);
                      }
                      // The set panel is the last child of the outer grid.
                      if (_jspx_th_hx_panelBox_11.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_th_hx_panelBox_11.release();
                        return;
                      }
                      _jspx_th_hx_panelBox_11.release();
                      // text62 is the last whitespace in the outer grid's body, after all three
                      // panels.
                      out.write(text62);
                  }
                  // The outer grid closes before the form does. text63 is its trailing whitespace,
                  // still inside the form's body.
                  if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_th_h_panelGrid_0.release();
                    return;
                  }
                  _jspx_th_h_panelGrid_0.release();
                  out.write(text63);
              }
              // The form ends before the script is written. The script block therefore lies
              // outside the form but still inside the script collector's body.
              if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_th_usmc_form_0.release();
                return;
              }
              _jspx_th_usmc_form_0.release();
// text64 sits between the closed form and the start of the script.
out.write(text64);
              // The client script builds a prefix from "view", then the portlet namespace, then
              // ":", and puts it in front of every element id it looks up. The form id, the radio
              // group ids, the item values "Secure" and "Legacy", and the hidden button ids set
              // above must stay in step with the ids written in that script. If one changes on
              // only one side, getElementById returns null and the click handlers fail in the
              // browser.
              out.write(text65);
              // The namespace is written between two fixed script fragments. It therefore must not
              // contain a double quote or a line break, or the JavaScript string literal would be
              // broken.
              out.print(renderResponse.getNamespace());
              // text66 completes the namespace literal that text65 opened, then writes the four
              // functions and closes the script element.
              out.write(text66);
          }
          // The script collector ends only after the script block. A SKIP_PAGE from it stops the
          // page after the form and script have already gone to the current writer.
          if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return;
          }
          _jspx_th_hx_scriptCollector_0.release();
          // This line break follows the script collector inside the view body, so it goes to the
          // same writer as the rest of the view.
          out.write(text2);
          // doAfterBody decides whether the body runs again. Only EVAL_BODY_AGAIN repeats it, and
          // that rewrites the whole view, including the script block.
          int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
          // Any other value, such as SKIP_BODY, leaves the loop. The body is then popped and the
          // view is ended.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody runs only when a body was pushed above. Popping without a matching push would
        // take the wrong writer off the stack.
        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
          // After popBody, out is once again the writer that lay below the body content. The final
          // line break after the view therefore goes there, not into the view's buffer.
          out = pageContext.popBody();
        }
      }
      // This runs after the body content has been popped, once every pass of the body is complete.
      // A SKIP_PAGE result here leaves out only the trailing line break below.
      if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_f_view_0.release();
        return;
      }
      _jspx_th_f_view_0.release();
      // This closing line break is written whether or not the view processed its body, as long as
      // the view's end did not skip the page.
      out.write(text2);
    } catch( Throwable  t ) {
      // Any failure except a skip-page request clears the buffered output that has not yet been
      // sent, so a half-built page is not mixed with the error page. It then hands the failure to
      // the page context. If the buffer size is 0, nothing is cleared.
      if (!(t instanceof SkipPageException)) {
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
          _jspx_out.clearBuffer();
        }
        // If the failure came before the page context existed, it is dropped and the method simply
        // returns.
        if (pageContext != null) pageContext.handlePageException(t);
        // The return ends the catch path, but the finally block below still runs before the method
        // exits.
        return;
      }
      // A skip-page exception ends the page quietly. Only the WebSphere subtype logs a stack
      // trace, and only when tracing is on.
      if (t instanceof WsSkipPageException) {
           ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // The page context is released on every path, including the early SKIP_PAGE returns inside
      // the body.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
