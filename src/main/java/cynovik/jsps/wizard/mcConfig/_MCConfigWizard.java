/*
 * Renders one portlet view of a multi-step configuration form. _jspService writes fixed markup and
 * a client script, then hands the JSF part to a chain of private methods. Each method creates one
 * tag handler, gives it the shared PageContext and the handler passed in as its parent, sets
 * attributes, runs the start, body and end callbacks, and releases it, so the call nesting matches
 * the component nesting. The methods share only that PageContext, its current writer, and the
 * static text tables. The script builds client ids from the form, wizard and subview ids set deep
 * in this chain, so those ids and the script must change together.
 */
package cynovik.jsps.wizard.mcConfig;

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

/**
 * Renders the machine configuration wizard as one portlet page: a stylesheet link, the client
 * script that switches the "same for all" text boxes on and off, then a JSF view holding a wizard
 * with six step facets. Every helper method returns true when a tag asked to skip the rest of the
 * page, and each caller then returns at once.
 */
public final class _MCConfigWizard extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation  {

  /**
   * Included page paths with their timestamps. The runtime compares these against the files to
   * decide whether the page must be rebuilt, so the six entries have to match the pages this one
   * includes.
   */
  private static java.lang.String[] _jspx_dependants;
  static {
    // The array length is the number of included pages. An entry added without growing the array
    // throws ArrayIndexOutOfBoundsException while the class initializes, and the class then cannot
    // be used at all.
    _jspx_dependants = new java.lang.String[6];
    // Each entry has three parts split by '^': the context-relative page path, a numeric
    // timestamp, and a readable form of that same timestamp. All six entries here carry the same
    // stamp.
    _jspx_dependants[0] = "/jsps/wizard/mcConfig/WelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
    _jspx_dependants[1] = "/jsps/wizard/mcConfig/SelectMCPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
    _jspx_dependants[2] = "/jsps/wizard/mcConfig/IPv4Page.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
    _jspx_dependants[3] = "/jsps/wizard/mcConfig/IPv6Page.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
    _jspx_dependants[4] = "/jsps/wizard/mcConfig/DNSPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
    // The summary page is the last dependant, and the summary facet is also the last one the
    // wizard body builds.
    _jspx_dependants[5] = "/jsps/wizard/mcConfig/SummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
  }

  /**
   * Returns the static array itself, not a copy. Every instance therefore hands out the same
   * object, and a caller that writes into it changes what all later calls return.
   */
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }
  /**
   * getVersionInformation returns this unchanged, and nothing in this class assigns it again.
   */
  private static java.lang.String _jspx_classVersion = new String("unknown");
  public java.lang.String getVersionInformation() {return _jspx_classVersion;}
  /**
   * No code in this class assigns this after initialization, so isDebugClassFile reports false for
   * the life of the class.
   */
  private static boolean _jspx_isDebugClassFile = false;
  public boolean isDebugClassFile() {return _jspx_isDebugClassFile;}

  
  /**
   * These constants hold the template text and are filled once in the static block below. Several
   * hold the same whitespace in different indents. _jsp_string1 and _jsp_string2 are written from
   * many methods, so editing either changes the spacing everywhere it is written.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string7;
  private static final char[] _jsp_string8;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string10;
  private static final char[] _jsp_string11;
  private static final char[] _jsp_string12;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string14;
  private static final char[] _jsp_string15;
  private static final char[] _jsp_string16;
  private static final char[] _jsp_string17;
  private static final char[] _jsp_string18;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string22;
  private static final char[] _jsp_string23;
  private static final char[] _jsp_string24;
  private static final char[] _jsp_string25;
  private static final char[] _jsp_string26;
  private static final char[] _jsp_string27;
  private static final char[] _jsp_string28;
  private static final char[] _jsp_string29;
  private static final char[] _jsp_string30;
  private static final char[] _jsp_string31;
  private static final char[] _jsp_string32;
  private static final char[] _jsp_string33;
  private static final char[] _jsp_string34;
  private static final char[] _jsp_string35;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string37;
  static {
    // Static template text is written as char arrays so each request writes it without building
    // new strings.
    _jsp_string1 = "\n\n".toCharArray();
    // A single newline and the most reused piece of text. Runs of it stand for blank template
    // lines between tags and directives.
    _jsp_string2 = "\n".toCharArray();
    // Opens the link element and leaves the href open after a single quote. _jspService prints the
    // encoded stylesheet URL next, and _jsp_string4 supplies the closing quote. The three writes
    // must stay together and in this order, or the attribute is left unterminated.
    _jsp_string3 = "\n\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    // Closes the href quote and the self-closing link element, then adds two blank lines before
    // the script block.
    _jsp_string4 = "' />\n\n".toCharArray();
    // The script opens with a namespace variable, and the render response's namespace is printed
    // right after this text. That way `ns` is unique per portlet instance on a shared page.
    _jsp_string5 = "\n\n<script type=\"text/javascript\">\n\tvar ns='view".toCharArray();
    // Every element id in this script is `ns` followed by form id, wizard id, subview id and
    // component id, joined with colons. Renaming the form, the wizard, a step subview or one of
    // the checkbox or input components breaks `getElementById`, and the handlers then fail on
    // null. Each handler enables the linked inputs only while the checkbox is checked.
    _jsp_string6 = ":';\n\n\t/////////////////////////\n\t// IPv4 PAGE           //\n\t/////////////////////////\n\t\n\t// Enables or disables IPv4 same subnet textbox\n    function ipv4SubnetChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:ipv4Panel:ipv4Page_sameSubnetCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:ipv4Panel:ipv4Page_sameSubnetInput';\n        var input = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        }\n    }\n    \n    // Enables or disables IPv4 same gateway textbox\n    function ipv4GatewayChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:ipv4Panel:ipv4Page_sameGatewayCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:ipv4Panel:ipv4Page_sameGatewayInput';\n        var input = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        }\n    }\n    \n    function initializeIPv4Page() {\n    \tipv4SubnetChanged();\n    \tipv4GatewayChanged();\n    }\n    \n    /////////////////////////\n\t/////////////////////////\n\t\n\t/////////////////////////\n\t// IPv6 PAGE           //\n\t/////////////////////////\n\t\n\t// Enables or disables IPv6 same prefix length textbox\n    function ipv6PrefixLengthChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:ipv6Panel:ipv6Page_samePrefixLengthCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:ipv6Panel:ipv6Page_samePrefixLengthInput';\n        var input = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        }\n    }\n    \n    // Enables or disables IPv6 same default route textbox\n    function ipv6DefaultRouteChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:ipv6Panel:ipv6Page_sameDefaultRouteCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:ipv6Panel:ipv6Page_sameDefaultRouteInput';\n        var input = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        }\n    }\n    \n    function initializeIPv6Page() {\n    \tipv6PrefixLengthChanged();\n    \tipv6DefaultRouteChanged();\n    }\n    \n    /////////////////////////\n\t/////////////////////////\n\t\n\t/////////////////////////\n\t// DNS PAGE           //\n\t/////////////////////////\n\t\n\t// Enables or disables DNS same IPv4 servers textbox\n    function dnsIPv4ServersChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:dnsPanel:dnsPage_sameIPv4ServersCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:dnsPanel:dnsPage_sameIPv4Servers1Input';\n        var input = document.getElementById(inputID);\n        inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:dnsPanel:dnsPage_sameIPv4Servers2Input';\n        var input2 = document.getElementById(inputID);\n        inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:dnsPanel:dnsPage_sameIPv4Servers3Input';\n        var input3 = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        \tinput2.disabled = false;\n        \tinput3.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        \tinput2.disabled = true;\n        \tinput3.disabled = true;\n        }\n    }\n    \n    // Enables or disables DNS same IPv6 servers textbox\n    function dnsIPv6ServersChanged() {\n    \t// Get control info\n    \tvar checkboxID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:dnsPanel:dnsPage_sameIPv6ServersCheckbox';\n        var checkbox = document.getElementById(checkboxID);\n    \tvar inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:dnsPanel:dnsPage_sameIPv6Servers1Input';\n        var input = document.getElementById(inputID);\n        inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:dnsPanel:dnsPage_sameIPv6Servers2Input';\n        var input2 = document.getElementById(inputID);\n        inputID = ns + 'mcConfigWizard_form:mcConfigWizard_Wizard:dnsPanel:dnsPage_sameIPv6Servers3Input';\n        var input3 = document.getElementById(inputID);\n        \n        if (checkbox.checked == true) {\n        \tinput.disabled = false;\n        \tinput2.disabled = false;\n        \tinput3.disabled = false;\n        } else {\n        \tinput.disabled = true;\n        \tinput2.disabled = true;\n        \tinput3.disabled = true;\n        }\n    }\n    \n    function initializeDNSPage() {\n    \tdnsIPv4ServersChanged();\n    \tdnsIPv6ServersChanged();\n    }\n    \n    /////////////////////////\n\t/////////////////////////\n\n</script>\n\n"
      .toCharArray();
    // Every constant from here on is whitespace only: newlines, tabs and a few spaces that keep
    // the template's indentation. They change the layout of the markup source, not what the
    // browser shows, and they may be merged or reordered only where the writes that use them still
    // produce valid markup.
    _jsp_string7 = "\n\t".toCharArray();
    _jsp_string8 = "\n\t\t".toCharArray();
    _jsp_string9 = "\n\t\t\t".toCharArray();
    // Starts with a space before the newline. It is written just inside the form, before the outer
    // panel.
    _jsp_string10 = " \n\t\t\t\t".toCharArray();
    _jsp_string11 = "  \n\t\t\t\t\n\t\t\t\t\t".toCharArray();
    _jsp_string12 = "\n\t\n\t\t\t\t\t".toCharArray();
    _jsp_string13 = "\n\t\t\t\t\t\t".toCharArray();
    _jsp_string14 = "\n\t\t\t\t\t\t\n\t\t\t\t\t\t".toCharArray();
    _jsp_string15 = "\n\t\t\t\t\t".toCharArray();
    _jsp_string16 = "\n\t\t\t\t     \t    \n\t\t\t\t\t".toCharArray();
    // Starts with a tab. It is the first text written inside the wizard body on each pass of the
    // wizard loop.
    _jsp_string17 = "\t\n\t\t    \n\t\t\t\t\t\t".toCharArray();
    _jsp_string18 = "\n\t\t\t\t\t\t\t".toCharArray();
    _jsp_string19 = "\n\t\t\t\t\t\t\t\t".toCharArray();
    // A newline and four spaces. Used around children in the welcome and select panels, and in the
    // show-welcome row.
    _jsp_string20 = "\n    ".toCharArray();
    _jsp_string21 = "\n        ".toCharArray();
    _jsp_string22 = "\n    \n    ".toCharArray();
    _jsp_string23 = "\n   \t".toCharArray();
    // A blank line plus one tab. Separates the larger blocks inside each step's main panel: the
    // grid, the spacer, the table and the behavior.
    _jsp_string24 = "\n\n\t".toCharArray();
    _jsp_string25 = "\n\t\n\t\t".toCharArray();
    _jsp_string26 = "\n\t\t\t\n\t\t\t".toCharArray();
    _jsp_string27 = "\n\t\t\t\t".toCharArray();
    _jsp_string28 = "\n\t\t \n\t\t".toCharArray();
    _jsp_string29 = "\n\t\t\t\t\n\t\t".toCharArray();
    _jsp_string30 = "\n\t\t\n\t\t".toCharArray();
    // Used after the navigator in the IPv6 and DNS bodies. The IPv4 body uses _jsp_string22 at the
    // same spot, so the three bodies differ only in spacing.
    _jsp_string31 = "\n\t\t\t\n    ".toCharArray();
    _jsp_string32 = "\n    \n".toCharArray();
    _jsp_string33 = "\n\t\t\t\n\t".toCharArray();
    _jsp_string34 = "\n\t\t\t\t\t\n\t\t\t\t\t".toCharArray();
    _jsp_string35 = "\n\t\t\t\t\t\n\t\t\t\t".toCharArray();
    _jsp_string36 = "\t\n\t".toCharArray();
    // A tab and a newline that close the view body. Written after the script collector on each
    // pass of the view loop.
    _jsp_string37 = "\t\n".toCharArray();
  }

  /**
   * No code in this class assigns this, so it stays null and this class supplies no EL function
   * mapping.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Serves one render request. The portlet objects are looked up first, the stylesheet and script
   * are written next, and the JSF view tree comes last. Any failure is routed to the page
   * context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These four are declared before the try so the catch and finally blocks can still read them
    // when setup fails partway. Each stays null until its own step succeeds, and the later null
    // checks depend on that.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      // The same factory hands out the page context and later takes it back. Keeping it in a local
      // lets finally release only when this lookup succeeded.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Sets HTML with UTF-8 before the page context exists. The header is then in place before
      // any buffered output can be flushed and commit the response.
      response.setContentType("text/html; charset=UTF-8");
      // Page context with no session, an 8192-character buffer and auto-flush on. The buffer is
      // what allows the error path to discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, false, 8192, true);
      // Both return values are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Every template write in this method goes through this writer, the page context's buffered
      // output. The helper methods fetch the writer from the page context again, so when a tag has
      // pushed a body writer, that pushed writer is the one they write to.
      out = pageContext.getOut();
      // A second reference kept only for the catch block, which reads the writer from here before
      // clearing it.
      _jspx_out = out;

      // Blank lines that come before the stylesheet link in the response: one two-newline piece,
      // then eight single newlines.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);

    // Filled in only by the define-objects tag below. Outside a portlet request they can stay
    // null, and the first use of renderResponse then throws.
    PortletRequest renderRequest = null;
    RenderResponse renderResponse = null;
    PortletConfig portletConfig = null;

      //  Define wsp object access
      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_wsp_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
      // Every tag in this class is prepared in the same order: page context, then parent, then
      // attributes, then doStartTag. A tag that reached doStartTag without its page context would
      // have no writer and no scopes to work with.
      _jspx_th_wsp_defineObjects_0.setPageContext(pageContext);
      // A null parent marks this as a top-level tag, outside the JSF view tree that f:view starts
      // later in the method.
      _jspx_th_wsp_defineObjects_0.setParent(null);
      // The portlet objects are read right after doStartTag so they are available even if doEndTag
      // ends the page.
      _jspx_th_wsp_defineObjects_0.doStartTag();
      // findAttribute searches the page, request, session and application scopes in that order and
      // returns null when no scope holds the name. A missing portlet object shows up as null here,
      // not as an exception.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      
      // The end result is kept in a local so one value drives the SKIP_PAGE test.
      int _jspx_eval_wsp_defineObjects_0_result = _jspx_th_wsp_defineObjects_0.doEndTag();
      // SKIP_PAGE from the tag ends the response here, after the tag is released.
      if (_jspx_eval_wsp_defineObjects_0_result == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        // The tag is released before this early return as well, so it is released exactly once on
        // either path out of its block.
        _jspx_th_wsp_defineObjects_0.release();
        return;
      }
      // The normal path releases the tag before the scoped attributes are read a second time
      // below.
      _jspx_th_wsp_defineObjects_0.release();
        // Read again after doEndTag and release, so any attributes the tag set or replaced while
        // ending are the ones used below.
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        
      // A single newline that separates the define-objects tag from the link markup.
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      // Context-relative stylesheet path passed through encodeURL. Portlet markup must not carry
      // raw servlet URLs.
      out.print( renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/wizard.css") );
      // Closes the link element opened by _jsp_string3. Without it, the URL text would run into
      // the script block that follows.
      out.write(_jsp_string4);

		// Called only for its effect; the client id is not kept. It needs a current FacesContext
		// with a view root, or it throws and the page goes to the error handler.
		FacesContext.getCurrentInstance().getViewRoot().getClientId(FacesContext.getCurrentInstance());

      // Opens the script and starts the `ns` string with the literal 'view'. With a namespace of
      // P1_, `ns` becomes 'viewP1_:', so the IPv4 subnet checkbox is looked up as
      // viewP1_:mcConfigWizard_form:mcConfigWizard_Wizard:ipv4Panel:ipv4Page_sameSubnetCheckbox.
      out.write(_jsp_string5);
      // This namespace becomes the `ns` prefix that every script function puts in front of
      // component ids.
      out.print(renderResponse.getNamespace());
      // Closes the `ns` string with a colon and writes the handler functions for the three steps
      // that have apply-to-all fields. They are written before the form, so the functions are
      // already defined when the onclick, onchange and onload handlers run.
      out.write(_jsp_string6);
      // A true result means a nested tag requested SKIP_PAGE. Nothing more is written.
      if (_jspx_meth_f_view_0(pageContext))
        return;
      // Two trailing newlines after the view. This write is reached only when no tag asked to skip
      // the rest of the page.
      out.write(_jsp_string1);
    } catch (Throwable t) {
      // SkipPageException is a normal stop and is not reported as an error. For other failures,
      // buffered output is discarded so the error page does not follow half a page.
      if (!(t instanceof SkipPageException)){
        // Takes the top-level writer saved before any tag ran, even if a nested method had pushed
        // a body writer onto the page context.
        out = _jspx_out;
        // If getPageContext itself threw, the saved writer is still null and nothing is cleared. A
        // buffer size of zero means unbuffered output, which has nothing to discard. With the 8192
        // buffer requested above, the clear normally runs.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // When setup failed before a page context existed, this call is skipped and only the
        // finally block runs.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
        // This subtype only prints its stack trace when tracing is on.
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
            ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is always handed back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the console resource bundle as the `MRI` variable. Every `#{MRI...}` label and button
   * text on this page depends on that name.
   */
  private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext pageContext)
          throws Throwable {
    // The writer is fetched but not kept, because this tag has no body and writes no template text
    // of its own.
    pageContext.getOut();
    //  f:loadBundle
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(pageContext);
    // The parent is the f:view handler passed in. The cast to Tag means callers must pass a
    // classic tag handler, not a simple tag.
    _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
    // The bundle base name is a fixed literal, passed through PageExpressions.value with String as
    // the target type.
    _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    _jspx_th_f_loadBundle_0.setVar("MRI");
    // The result of doStartTag is not checked, because this tag has no body to evaluate or skip.
    _jspx_th_f_loadBundle_0.doStartTag();
    // A SKIP_PAGE here makes the view method return true. _jspService then returns before writing
    // its trailing text.
    if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Partial-refresh submit for the main panel. It calls the client functions waitState and
   * defaultAjaxOnComplete, which this page's script does not define, so another script on the page
   * must supply them.
   */
  private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  hx:ajaxRefreshSubmit
    com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
    _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
    // The parent is the outer mainPanelBox handler, so the submit belongs to the top-level panel
    // and stays outside the wizard and the post-launch panel.
    _jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_ajaxRefreshSubmit_0.setId("mcConfigWizardAjaxRefreshSubmit");
    // Client code run when a refresh starts. waitState receives true.
    _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
    // Client code run when a refresh completes. defaultAjaxOnComplete is called with no arguments.
    _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("defaultAjaxOnComplete();");
    _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
    // A SKIP_PAGE from this first child of the outer panel stops the page before the post-launch
    // panel and the wizard are built.
    if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_ajaxRefreshSubmit_0.release();
      return true;
    }
    _jspx_th_hx_ajaxRefreshSubmit_0.release();
    return false;
  }

  /**
   * Message box shown in the post-launch panel. It shares one message collection and listener set
   * with the message box of every wizard step.
   */
  private boolean _jspx_meth_usmc_messageBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:messageBox
    com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmc_messageBox_0 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
    // The parent is the post-launch panel, so this box appears only when that panel is rendered,
    // that is, once the task has been launched.
    _jspx_th_usmc_messageBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_usmc_messageBox_0.setId("dnsPage_systemSelectionMessageBox");
    // The collection is given as an expression string, for the tag to resolve against
    // messageBoxBean when it builds its component.
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    // This tag's attributes are set as strings, booleans included, and the tag interprets them
    // itself. immediate is therefore the text 'true', not a Java boolean.
    _jspx_th_usmc_messageBox_0.setImmediate("true");
    // Shows a close link. Clicking it reaches handleClose, which is set two lines below.
    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
    // Help, close and response events each go to their own method on messageBoxBean. All six
    // message boxes on this page name the same three methods, so a change to one handler affects
    // every step.
    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_0.release();
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();
    return false;
  }

  /**
   * Close button shown only after the task is launched; its action goes to the launch bean's
   * onClose.
   */
  private boolean _jspx_meth_hx_commandExButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  hx:commandExButton
    com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
    _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
    _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
    // A fixed id for the close button inside the post-launch panel. JSF places it under that
    // panel's naming context.
    _jspx_th_hx_commandExButton_0.setId("mcConfigWizardCloseButton");
    // The label comes from the MRI bundle, which the loadBundle tag registered earlier in the same
    // view. The view builds that tag first, so the name is defined here.
    _jspx_th_hx_commandExButton_0.setValue("#{MRI.CLOSE}");
    // The action is a method expression. JSF uses the outcome it returns for navigation after the
    // click.
    _jspx_th_hx_commandExButton_0.setAction("#{mcConfigFinishTaskLaunchBean.onClose}");
    _jspx_th_hx_commandExButton_0.doStartTag();
    if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_commandExButton_0.release();
      return true;
    }
    _jspx_th_hx_commandExButton_0.release();
    return false;
  }

  /**
   * Panel shown only once the task has been launched. It is the opposite condition from the
   * wizard's `rendered`, so exactly one of the two appears.
   */
  private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
          throws Throwable {
    // The writer is kept here because this tag writes whitespace between its two children.
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(pageContext);
    _jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_1.setId("mcConfigWizardButtonsPanelBox");
    // pageDirection stacks the children vertically: the message box above, the close button below.
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    _jspx_th_hx_panelBox_1.setRendered("#{mcConfigFinishTaskLaunchBean.launched}");
    // If doStartTag returns SKIP_BODY, neither child is built in this pass. Any other result
    // builds both children.
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string13);
      // A true return from a child leaves at once, before this handler's own doEndTag and release
      // run.
      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string14);
      // Built after the message box, so in the stacked layout the button sits below any messages.
      if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_1, pageContext))
        return true;
      out.write(_jsp_string15);
    }
    // Every tag ends the same way: SKIP_PAGE releases the tag and returns true, and otherwise the
    // tag is released and false is returned.
    if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * Welcome description text inside the welcome panel box. Its value is the MRI bundle key for the
   * welcome header description, passed through PageExpressions.value with Object as the target
   * type.
   */
  private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(pageContext);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_h_outputText_0.setId("welcomeText");
    _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_WELCOME_HEADER_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * Welcome step header text inside a vertical panel.
   */
  private boolean _jspx_meth_hx_panelBox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(pageContext);
    // The parent is the welcome subview, so this box's client id falls under the welcomePanel
    // naming container.
    _jspx_th_hx_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);
    _jspx_th_hx_panelBox_2.setId("welcomeTextPanelBox");
    _jspx_th_hx_panelBox_2.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string20);
      // The text is the only child. If it asks to skip the page, this method returns before the
      // box is ended or released.
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_2, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * Empty text with the margin style; it only adds vertical spacing.
   */
  private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, PageContext pageContext)
          throws Throwable {
    // This tag has no body, so the writer is fetched and discarded without any template text being
    // written.
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(pageContext);
    _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);
    _jspx_th_h_outputText_1.setId("spacing2");
    _jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * Auto-focus child of the show-welcome checkbox.
   */
  private boolean _jspx_meth_exfaces_autoFocus_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectBooleanCheckbox_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  exfaces:autoFocus
    com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_exfaces_autoFocus_0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
    _jspx_th_exfaces_autoFocus_0.setPageContext(pageContext);
    // The parent is the show-welcome checkbox handler, so the focus helper attaches to that
    // checkbox component.
    _jspx_th_exfaces_autoFocus_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectBooleanCheckbox_0);
    _jspx_th_exfaces_autoFocus_0.setId("showWelcomeCheckbox");
    _jspx_th_exfaces_autoFocus_0.doStartTag();
    if (_jspx_th_exfaces_autoFocus_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_autoFocus_0.release();
      return true;
    }
    _jspx_th_exfaces_autoFocus_0.release();
    return false;
  }

  /**
   * Checkbox bound to whether the welcome step keeps showing. It has access key `s` and tab index
   * 1 so it is the first field reached.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:selectBooleanCheckbox
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_h_selectBooleanCheckbox_0.setId("showWelcomeAutoFocus");
    // Bound as a Boolean. On submit, JSF writes the checked state back to showWelcomeSelected, and
    // the welcome bean reads whether the step keeps showing from there.
    _jspx_th_h_selectBooleanCheckbox_0.setValue(cynovik.PageExpressions.value("#{mcConfigWelcomePageBean.showWelcomeSelected}", java.lang.Boolean.class));
    // The access key and tab index are literals, passed through PageExpressions.value with String
    // as the target type.
    _jspx_th_h_selectBooleanCheckbox_0.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_0.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
    // Unlike the other checkboxes, this one has a body, because it nests the auto-focus tag. Its
    // start result is therefore checked before that child is built.
    int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    if (_jspx_eval_h_selectBooleanCheckbox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string21);
      // If the nested focus tag asks to skip the page, the checkbox method returns before the
      // checkbox is ended.
      if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_selectBooleanCheckbox_0, pageContext))
        return true;
      out.write(_jsp_string20);
    }
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();
    return false;
  }

  /**
   * The text shown beside the show-welcome checkbox, taken from the WELCOME_SHOW_WELCOME bundle
   * key. It sets no id, so JSF assigns one automatically.
   */
  private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(pageContext);
    _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{MRI.WELCOME_SHOW_WELCOME}", java.lang.Object.class));
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * Horizontal row holding the show-welcome checkbox followed by its text.
   */
  private boolean _jspx_meth_hx_panelBox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(pageContext);
    _jspx_th_hx_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);
    _jspx_th_hx_panelBox_3.setId("panelBoxShowWelcome");
    // lineDirection keeps the checkbox and its text side by side on one line.
    _jspx_th_hx_panelBox_3.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string20);
      // The checkbox is built first, so it sits to the left of its text.
      if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string20);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_3, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * Welcome step content. The state machine's `welcomeStepSelected` decides whether it renders, so
   * only the current step's subview is output.
   */
  private boolean _jspx_meth_f_subview_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_0 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_0.setPageContext(pageContext);
    _jspx_th_f_subview_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_0);
    // A subview is a naming container, so welcomePanel becomes a segment in the client ids of
    // everything under it.
    _jspx_th_f_subview_0.setId("welcomePanel");
    // The rendered flag is a Boolean expression. Each of the six subviews reads a different step
    // flag from this same state machine bean.
    _jspx_th_f_subview_0.setRendered(cynovik.PageExpressions.value("#{mcConfigStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
    if (_jspx_eval_f_subview_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace only, written before the first child panel.
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      // The children come in this order: the header text box, the spacer, then the show-welcome
      // row.
      if (_jspx_meth_hx_panelBox_2(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string1);
      if (_jspx_meth_h_outputText_1(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string1);
      if (_jspx_meth_hx_panelBox_3(_jspx_th_f_subview_0, pageContext))
        return true;
      out.write(_jsp_string2);
      out.write(_jsp_string18);
    }
    if (_jspx_th_f_subview_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_0.release();
      return true;
    }
    _jspx_th_f_subview_0.release();
    return false;
  }

  /**
   * Facet named `welcomePanelFacet` under the wizard. The wizard tag looks facets up by name, so
   * the name must match what it expects.
   */
  private boolean _jspx_meth_f_facet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
          throws Throwable {
    // The facet's body is the welcome subview, built inside a loop that the facet controls through
    // doAfterBody.
    JspWriter out = pageContext.getOut();
    //  f:facet
    javax.faces.webapp.FacetTag _jspx_th_f_facet_0 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_0.setPageContext(pageContext);
    _jspx_th_f_facet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
    _jspx_th_f_facet_0.setName("welcomePanelFacet");
    // A facet holds a single child component. Here that child is the welcome subview, so adding a
    // second top-level child under this facet would need a wrapper.
    int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
    if (_jspx_eval_f_facet_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The body repeats only while doAfterBody asks for EVAL_BODY_AGAIN. Any other value ends the
      // loop after one pass.
      do {
        out.write(_jsp_string18);
        if (_jspx_meth_f_subview_0(_jspx_th_f_facet_0, pageContext))
          return true;
        out.write(_jsp_string13);
        // doAfterBody is asked once per pass. Only EVAL_BODY_AGAIN repeats the body, which would
        // build the welcome subview a second time.
        int evalDoAfterBody = _jspx_th_f_facet_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_0.release();
      return true;
    }
    _jspx_th_f_facet_0.release();
    return false;
  }

  /**
   * The message box for the select step, parented by selectMCPage_messageBoxPanelBox. It binds the
   * same collection and listeners as the other boxes on this page, so the same messages can appear
   * on any step.
   */
  private boolean _jspx_meth_usmc_messageBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:messageBox
    com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmc_messageBox_1 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
    _jspx_th_usmc_messageBox_1.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_usmc_messageBox_1.setId("selectMCPage_systemSelectionMessageBox");
    _jspx_th_usmc_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_1.setImmediate("true");
    _jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_1.doStartTag();
    if (_jspx_th_usmc_messageBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_1.release();
      return true;
    }
    _jspx_th_usmc_messageBox_1.release();
    return false;
  }

  /**
   * Message area at the top of the select step.
   */
  private boolean _jspx_meth_hx_panelBox_4(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(pageContext);
    _jspx_th_hx_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_1);
    _jspx_th_hx_panelBox_4.setId("selectMCPage_messageBoxPanelBox");
    // A stacked layout whose only child is the message box.
    _jspx_th_hx_panelBox_4.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_4, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * Header text for the select step, from the MC_CONFIG_SELECT_MC_HEADER bundle key. It sets only
   * an id and a value.
   */
  private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(pageContext);
    _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);
    _jspx_th_h_outputText_3.setId("selectMCPage_headerText");
    _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_SELECT_MC_HEADER}", java.lang.Object.class));
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * A spacer below the select header. It sets a style class and no value, so its only effect comes
   * from wizTextMargin.
   */
  private boolean _jspx_meth_h_outputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(pageContext);
    _jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);
    _jspx_th_h_outputText_4.setId("selectMCPage_spacer");
    _jspx_th_h_outputText_4.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * Navigator listing the candidates from the `MC_CONFIG_MC_COLLECTION` home. It has dynamic
   * refresh on and no empty rows or history, and its first selection comes from the select-page
   * bean.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);
    _jspx_th_usmc_navigatorWidget_0.setId("selectMCPage_mcSelectionNavWidget");
    // Model id USMI together with a home id picks the collection the widget lists. All seven
    // navigators in this class use this model with one of four homes.
    _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
    _jspx_th_usmc_navigatorWidget_0.setHomeID("MC_CONFIG_MC_COLLECTION");
    // The width is a percentage string, so the widget fills the panel box.
    _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_0.setIncludeDynamicRefresh("true");
    // Map view is off here and on every other navigator in this class.
    _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
    // Navigation policy launch is shared by all seven navigators here.
    _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("launch");
    _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
    // The initial selection is passed as an expression string for the widget to resolve. It is not
    // evaluated in this method.
    _jspx_th_usmc_navigatorWidget_0.setInitialSelection("#{mcConfigSelectMCPageBean.initialSelection}");
    _jspx_th_usmc_navigatorWidget_0.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_0.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_0.release();
    return false;
  }

  /**
   * The body of the select step, stacked: header text, spacer, then the navigator that lists the
   * candidates.
   */
  private boolean _jspx_meth_hx_panelBox_5(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(pageContext);
    _jspx_th_hx_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_1);
    _jspx_th_hx_panelBox_5.setId("selectMCPage_mainPanel");
    _jspx_th_hx_panelBox_5.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string20);
      if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string20);
      if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      // Two whitespace pieces before the navigator. They are output only.
      out.write(_jsp_string22);
      out.write(_jsp_string23);
      if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_5, pageContext))
        return true;
      out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * Select step content, rendered only while `selectMCStepSelected` is true.
   */
  private boolean _jspx_meth_f_subview_1(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_1 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_1.setPageContext(pageContext);
    _jspx_th_f_subview_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_1);
    // No script function looks up ids under selectMCPanel, so this step's ids are not tied to the
    // script's naming rule.
    _jspx_th_f_subview_1.setId("selectMCPanel");
    _jspx_th_f_subview_1.setRendered(cynovik.PageExpressions.value("#{mcConfigStateMachine.selectMCStepSelected}", java.lang.Boolean.class));
    int _jspx_eval_f_subview_1 = _jspx_th_f_subview_1.doStartTag();
    if (_jspx_eval_f_subview_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string19);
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
      // The message area is built before the main panel, so messages show above the list.
      if (_jspx_meth_hx_panelBox_4(_jspx_th_f_subview_1, pageContext))
        return true;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_f_subview_1, pageContext))
        return true;
      out.write(_jsp_string2);
      out.write(_jsp_string18);
    }
    if (_jspx_th_f_subview_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_1.release();
      return true;
    }
    _jspx_th_f_subview_1.release();
    return false;
  }

  /**
   * Facet `selectMCPanelFacet`; its name has the same matching rule as the other step facets.
   */
  private boolean _jspx_meth_f_facet_1(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:facet
    javax.faces.webapp.FacetTag _jspx_th_f_facet_1 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_1.setPageContext(pageContext);
    _jspx_th_f_facet_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
    // The second facet in the wizard body. Its name must match what the wizard expects for this
    // step, or the step has no content.
    _jspx_th_f_facet_1.setName("selectMCPanelFacet");
    int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
    if (_jspx_eval_f_facet_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string18);
        if (_jspx_meth_f_subview_1(_jspx_th_f_facet_1, pageContext))
          return true;
        out.write(_jsp_string13);
        // The same loop rule as the other facets: any result other than EVAL_BODY_AGAIN ends the
        // loop after one pass.
        int evalDoAfterBody = _jspx_th_f_facet_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_1.release();
      return true;
    }
    _jspx_th_f_facet_1.release();
    return false;
  }

  /**
   * The message box for the IPv4 step, under ipv4Page_messageBoxPanelBox. It has the same bindings
   * as the select step's box.
   */
  private boolean _jspx_meth_usmc_messageBox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:messageBox
    com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmc_messageBox_2 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
    _jspx_th_usmc_messageBox_2.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);
    _jspx_th_usmc_messageBox_2.setId("ipv4Page_systemSelectionMessageBox");
    _jspx_th_usmc_messageBox_2.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_2.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_2.setImmediate("true");
    _jspx_th_usmc_messageBox_2.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_2.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_2.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_2.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_2.doStartTag();
    if (_jspx_th_usmc_messageBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_2.release();
      return true;
    }
    _jspx_th_usmc_messageBox_2.release();
    return false;
  }

  /**
   * Message area at the top of the IPv4 step.
   */
  private boolean _jspx_meth_hx_panelBox_6(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(pageContext);
    _jspx_th_hx_panelBox_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_2);
    _jspx_th_hx_panelBox_6.setId("ipv4Page_messageBoxPanelBox");
    // A stacked layout whose only child is the message box.
    _jspx_th_hx_panelBox_6.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_eval_hx_panelBox_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_messageBox_2(_jspx_th_hx_panelBox_6, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * Checkbox for a shared subnet. Its id has to stay `ipv4Page_sameSubnetCheckbox` because
   * ipv4SubnetChanged looks it up by that id. On click, the script enables or disables the subnet
   * input.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:selectBooleanCheckbox
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_1.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
    _jspx_th_h_selectBooleanCheckbox_1.setId("ipv4Page_sameSubnetCheckbox");
    // The selectBooleanCheckbox class is shared by all six apply-to-all checkboxes: two in each of
    // the IPv4, IPv6 and DNS grids.
    _jspx_th_h_selectBooleanCheckbox_1.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    // The handler text calls a function written in the page script. Renaming one without the other
    // leaves the click calling an undefined name.
    _jspx_th_h_selectBooleanCheckbox_1.setOnclick(cynovik.PageExpressions.value("ipv4SubnetChanged()", java.lang.String.class));
    // Bound as a Boolean to allMCSameSubnet. A browser leaves disabled inputs out of a form post,
    // so while this box is clear the subnet text is not sent.
    _jspx_th_h_selectBooleanCheckbox_1.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.allMCSameSubnet}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_1.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_1.release();
    return false;
  }

  /**
   * The label text for the shared-subnet checkbox, nested inside its label, so clicking the text
   * also toggles the box.
   */
  private boolean _jspx_meth_h_outputText_5(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(pageContext);
    _jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_0);
    _jspx_th_h_outputText_5.setId("ipv4Page_sameSubnetLabelText");
    _jspx_th_h_outputText_5.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_5.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_IPV4_ALL_IMMS_SAME_SUBNET}", java.lang.Object.class));
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }

  /**
   * Label tied to the checkbox through `for`. The target id must match the checkbox id in the same
   * naming container.
   */
  private boolean _jspx_meth_h_outputLabel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(pageContext);
    _jspx_th_h_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
    _jspx_th_h_outputLabel_0.setId("ipv4Page_sameSubnetLabel");
    _jspx_th_h_outputLabel_0.setFor(cynovik.PageExpressions.value("ipv4Page_sameSubnetCheckbox", java.lang.String.class));
    // The label has a body, the text component, so its start result is checked before that child
    // is built.
    int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
    if (_jspx_eval_h_outputLabel_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the nested text, written into the label's body.
      out.write(_jsp_string27);
      if (_jspx_meth_h_outputText_5(_jspx_th_h_outputLabel_0, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();
    return false;
  }

  /**
   * Left cell of the first grid row: the checkbox and its label in one line.
   */
  private boolean _jspx_meth_hx_panelBox_8(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_8 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(pageContext);
    _jspx_th_hx_panelBox_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_hx_panelBox_8.setId("ipv4Page_sameSubnetPanel");
    _jspx_th_hx_panelBox_8.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
    if (_jspx_eval_hx_panelBox_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      // The checkbox is built before the label, which places it to the left.
      if (_jspx_meth_h_selectBooleanCheckbox_1(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(_jsp_string26);
      if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_8, pageContext))
        return true;
      out.write(_jsp_string8);
    }
    if (_jspx_th_hx_panelBox_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_8.release();
      return true;
    }
    _jspx_th_hx_panelBox_8.release();
    return false;
  }

  /**
   * Shared subnet value. Its id is looked up by ipv4SubnetChanged, which disables it while the
   * checkbox is clear.
   */
  private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(pageContext);
    _jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_inputText_0.setId("ipv4Page_sameSubnetInput");
    // The inputText class is shared by all ten apply-to-all inputs on this page.
    _jspx_th_h_inputText_0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    // Bound to sameSubnetInput. No disabled attribute is set on this tag, so in the browser the
    // field's enabled state comes only from the IPv4 script.
    _jspx_th_h_inputText_0.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.sameSubnetInput}", java.lang.Object.class));
    _jspx_th_h_inputText_0.doStartTag();
    if (_jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    return false;
  }

  /**
   * The shared-gateway checkbox. Its id is the one ipv4GatewayChanged reads, its click calls that
   * function, and its value is bound to allMCSameGateway.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:selectBooleanCheckbox
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_2 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_2.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
    _jspx_th_h_selectBooleanCheckbox_2.setId("ipv4Page_sameGatewayCheckbox");
    _jspx_th_h_selectBooleanCheckbox_2.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_2.setOnclick(cynovik.PageExpressions.value("ipv4GatewayChanged()", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_2.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.allMCSameGateway}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_2.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_2.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_2.release();
    return false;
  }

  /**
   * The text for the shared-gateway label, from the MC_CONFIG_IPV4_ALL_IMMS_SAME_GATEWAY key. It
   * uses the outputText style class like the other label texts.
   */
  private boolean _jspx_meth_h_outputText_6(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_1, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(pageContext);
    _jspx_th_h_outputText_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_1);
    _jspx_th_h_outputText_6.setId("ipv4Page_sameGatewayLabelText");
    _jspx_th_h_outputText_6.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_6.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_IPV4_ALL_IMMS_SAME_GATEWAY}", java.lang.Object.class));
    _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }

  /**
   * The label for the shared-gateway checkbox. Its for value names ipv4Page_sameGatewayCheckbox in
   * the same naming container.
   */
  private boolean _jspx_meth_h_outputLabel_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_1 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_1.setPageContext(pageContext);
    _jspx_th_h_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
    _jspx_th_h_outputLabel_1.setId("ipv4Page_sameGatewayLabel");
    _jspx_th_h_outputLabel_1.setFor(cynovik.PageExpressions.value("ipv4Page_sameGatewayCheckbox", java.lang.String.class));
    int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
    if (_jspx_eval_h_outputLabel_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string27);
      if (_jspx_meth_h_outputText_6(_jspx_th_h_outputLabel_1, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_1.release();
      return true;
    }
    _jspx_th_h_outputLabel_1.release();
    return false;
  }

  /**
   * The left cell of the grid's second row: the gateway checkbox, then its label, on one line.
   */
  private boolean _jspx_meth_hx_panelBox_9(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_9 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_9.setPageContext(pageContext);
    _jspx_th_hx_panelBox_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_hx_panelBox_9.setId("ipv4Page_sameGatewayPanel");
    _jspx_th_hx_panelBox_9.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9.doStartTag();
    if (_jspx_eval_hx_panelBox_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_selectBooleanCheckbox_2(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(_jsp_string26);
      if (_jspx_meth_h_outputLabel_1(_jspx_th_hx_panelBox_9, pageContext))
        return true;
      out.write(_jsp_string8);
    }
    if (_jspx_th_hx_panelBox_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_9.release();
      return true;
    }
    _jspx_th_hx_panelBox_9.release();
    return false;
  }

  /**
   * Shared gateway value. ipv4GatewayChanged disables it while the gateway checkbox is clear.
   */
  private boolean _jspx_meth_h_inputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(pageContext);
    _jspx_th_h_inputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_inputText_1.setId("ipv4Page_sameGatewayInput");
    _jspx_th_h_inputText_1.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    // Bound to sameGatewayInput. Like the subnet field, it gets no disabled attribute from this
    // tag.
    _jspx_th_h_inputText_1.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.sameGatewayInput}", java.lang.Object.class));
    _jspx_th_h_inputText_1.doStartTag();
    if (_jspx_th_h_inputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }

  /**
   * Two columns, so each checkbox panel and its input share one row: the subnet row first, then
   * the gateway row.
   */
  private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(pageContext);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_h_panelGrid_0.setId("ipv4Page_applyToAllGrid");
    // With two columns, the four children fill two rows in order: subnet panel, then subnet input,
    // then gateway panel, then gateway input. Adding or removing one child shifts every later cell
    // into the wrong column.
    _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("2", int.class));
    // The cell spacing is passed as the String 5.
    _jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string25);
      out.write(_jsp_string8);
      out.write(_jsp_string8);
      // The subnet row is built first. If any cell asks to skip the page, the grid returns before
      // its later cells are built.
      if (_jspx_meth_hx_panelBox_8(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string28);
      if (_jspx_meth_h_inputText_0(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string8);
      out.write(_jsp_string29);
      out.write(_jsp_string8);
      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_9(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string30);
      if (_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_0, pageContext))
        return true;
      out.write(_jsp_string8);
      out.write(_jsp_string7);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * A spacer between the IPv4 apply-to-all grid and the table, drawn by the wizTextMargin class.
   */
  private boolean _jspx_meth_h_outputText_7(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(pageContext);
    _jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_h_outputText_7.setId("ipv4Page_spacer");
    _jspx_th_h_outputText_7.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }

  /**
   * Editable table of the IPv4 collection with sorting, filtering, search, toolbar and selection
   * all turned off, so rows can only be edited in place.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_1 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_1.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_usmc_navigatorWidget_1.setId("ipv4Page_ipv4NavWidget");
    _jspx_th_usmc_navigatorWidget_1.setModelID("USMI");
    // The same model as the select step, but with the IPv4 collection home. The summary step shows
    // this home again without editing.
    _jspx_th_usmc_navigatorWidget_1.setHomeID("MC_CONFIG_IPV4_COLLECTION");
    _jspx_th_usmc_navigatorWidget_1.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_1.setIncludeEditableTable("true");
    _jspx_th_usmc_navigatorWidget_1.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_1.setNavigationPolicy("launch");
    _jspx_th_usmc_navigatorWidget_1.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeSort("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeFilter("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeSearch("false");
    _jspx_th_usmc_navigatorWidget_1.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_1.setSelectionPolicy("none");
    _jspx_th_usmc_navigatorWidget_1.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_1.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_1.release();
    return false;
  }

  /**
   * Hidden text bound to the page bean's navWidgetHelper. `display:none` keeps it out of view, but
   * the value is still evaluated on every render.
   */
  private boolean _jspx_meth_h_outputText_8(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(pageContext);
    _jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_h_outputText_8.setId("ipv4Page_navWidgetHelperText");
    // Hidden with an inline style rather than rendered false. A component that is not rendered
    // would not evaluate its value expression at all.
    _jspx_th_h_outputText_8.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
    _jspx_th_h_outputText_8.setValue(cynovik.PageExpressions.value("#{mcConfigIPv4PageBean.navWidgetHelper}", java.lang.Object.class));
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
  }

  /**
   * On load, the IPv4 inputs are first set to match their checkboxes' state, and then
   * tableOnLoadFunc runs. Without the first call, inputs would stay enabled when the checkbox
   * arrives unchecked.
   */
  private boolean _jspx_meth_hx_behavior_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  hx:behavior
    com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    _jspx_th_hx_behavior_0.setPageContext(pageContext);
    _jspx_th_hx_behavior_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_hx_behavior_0.setId("ipv4Page_onLoadEvent");
    // The behavior reacts to the load event.
    _jspx_th_hx_behavior_0.setEvent("onload");
    // Both calls are in one handler string. If initializeIPv4Page throws, for example when a
    // looked-up id returns null, tableOnLoadFunc is not reached.
    _jspx_th_hx_behavior_0.setOnActionFunction("initializeIPv4Page();tableOnLoadFunc();");
    _jspx_th_hx_behavior_0.doStartTag();
    if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_0.release();
      return true;
    }
    _jspx_th_hx_behavior_0.release();
    return false;
  }

  /**
   * IPv4 step body, top to bottom: apply-to-all grid, spacer, editable table, hidden helper text,
   * load behavior.
   */
  private boolean _jspx_meth_hx_panelBox_7(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(pageContext);
    _jspx_th_hx_panelBox_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_2);
    _jspx_th_hx_panelBox_7.setId("ipv4Page_mainPanel");
    _jspx_th_hx_panelBox_7.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
    if (_jspx_eval_hx_panelBox_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
      // The grid comes first, so the apply-to-all choices sit above the table.
      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(_jsp_string24);
      if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(_jsp_string24);
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_navigatorWidget_1(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(_jsp_string22);
      if (_jspx_meth_h_outputText_8(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(_jsp_string24);
      // The load behavior is the last child of the IPv4 body.
      if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_7, pageContext))
        return true;
      out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }

  /**
   * IPv4 step content, rendered only while `ipv4StepSelected` is true. Its id `ipv4Panel` is part
   * of the ids the IPv4 script builds.
   */
  private boolean _jspx_meth_f_subview_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_2, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_2 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_2.setPageContext(pageContext);
    _jspx_th_f_subview_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_2);
    _jspx_th_f_subview_2.setId("ipv4Panel");
    // When this flag is false the subview is not rendered, so its inputs, load behavior and
    // handler targets are absent from the page too.
    _jspx_th_f_subview_2.setRendered(cynovik.PageExpressions.value("#{mcConfigStateMachine.ipv4StepSelected}", java.lang.Boolean.class));
    int _jspx_eval_f_subview_2 = _jspx_th_f_subview_2.doStartTag();
    if (_jspx_eval_f_subview_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string19);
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
      // The message area comes first, then the IPv4 main panel.
      if (_jspx_meth_hx_panelBox_6(_jspx_th_f_subview_2, pageContext))
        return true;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_7(_jspx_th_f_subview_2, pageContext))
        return true;
      out.write(_jsp_string18);
    }
    if (_jspx_th_f_subview_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_2.release();
      return true;
    }
    _jspx_th_f_subview_2.release();
    return false;
  }

  /**
   * Facet `ipv4PanelFacet`.
   */
  private boolean _jspx_meth_f_facet_2(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:facet
    javax.faces.webapp.FacetTag _jspx_th_f_facet_2 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_2.setPageContext(pageContext);
    _jspx_th_f_facet_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
    // The third facet in the wizard body, holding the IPv4 subview.
    _jspx_th_f_facet_2.setName("ipv4PanelFacet");
    int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
    if (_jspx_eval_f_facet_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string18);
        if (_jspx_meth_f_subview_2(_jspx_th_f_facet_2, pageContext))
          return true;
        out.write(_jsp_string13);
        // One pass, unless the facet asks for EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_f_facet_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_2.release();
      return true;
    }
    _jspx_th_f_facet_2.release();
    return false;
  }

  /**
   * The message box for the IPv6 step, under ipv6Page_messageBoxPanelBox, with the same collection
   * and listeners as the others.
   */
  private boolean _jspx_meth_usmc_messageBox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:messageBox
    com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmc_messageBox_3 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
    _jspx_th_usmc_messageBox_3.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);
    _jspx_th_usmc_messageBox_3.setId("ipv6Page_systemSelectionMessageBox");
    _jspx_th_usmc_messageBox_3.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_3.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_3.setImmediate("true");
    _jspx_th_usmc_messageBox_3.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_3.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_3.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_3.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_3.doStartTag();
    if (_jspx_th_usmc_messageBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_3.release();
      return true;
    }
    _jspx_th_usmc_messageBox_3.release();
    return false;
  }

  /**
   * The message area at the top of the IPv6 step, stacked with its one child.
   */
  private boolean _jspx_meth_hx_panelBox_10(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_10 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_10.setPageContext(pageContext);
    _jspx_th_hx_panelBox_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_3);
    _jspx_th_hx_panelBox_10.setId("ipv6Page_messageBoxPanelBox");
    _jspx_th_hx_panelBox_10.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
    if (_jspx_eval_hx_panelBox_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_messageBox_3(_jspx_th_hx_panelBox_10, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_10.release();
      return true;
    }
    _jspx_th_hx_panelBox_10.release();
    return false;
  }

  /**
   * Its id must stay as is because ipv6PrefixLengthChanged looks it up. The click handler toggles
   * the prefix length input.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_12, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:selectBooleanCheckbox
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_3 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_3.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_12);
    _jspx_th_h_selectBooleanCheckbox_3.setId("ipv6Page_samePrefixLengthCheckbox");
    _jspx_th_h_selectBooleanCheckbox_3.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_3.setOnclick(cynovik.PageExpressions.value("ipv6PrefixLengthChanged()", java.lang.String.class));
    // Bound to allMCSamePrefixLength. While it is clear, the prefix length input is disabled and
    // left out of the post.
    _jspx_th_h_selectBooleanCheckbox_3.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.allMCSamePrefixLength}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_3.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_3.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_3.release();
    return false;
  }

  /**
   * The label text for the shared prefix length checkbox, from the
   * MC_CONFIG_IPV6_ALL_IMMS_SAME_PREFIX_LENGTH key.
   */
  private boolean _jspx_meth_h_outputText_9(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(pageContext);
    _jspx_th_h_outputText_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_2);
    _jspx_th_h_outputText_9.setId("ipv6Page_samePrefixLengthLabelText");
    _jspx_th_h_outputText_9.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_9.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_IPV6_ALL_IMMS_SAME_PREFIX_LENGTH}", java.lang.Object.class));
    _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_9.release();
      return true;
    }
    _jspx_th_h_outputText_9.release();
    return false;
  }

  /**
   * The label for the prefix length checkbox, targeting ipv6Page_samePrefixLengthCheckbox.
   */
  private boolean _jspx_meth_h_outputLabel_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_12, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_2 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_2.setPageContext(pageContext);
    _jspx_th_h_outputLabel_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_12);
    _jspx_th_h_outputLabel_2.setId("ipv6Page_samePrefixLengthLabel");
    _jspx_th_h_outputLabel_2.setFor(cynovik.PageExpressions.value("ipv6Page_samePrefixLengthCheckbox", java.lang.String.class));
    int _jspx_eval_h_outputLabel_2 = _jspx_th_h_outputLabel_2.doStartTag();
    if (_jspx_eval_h_outputLabel_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string27);
      if (_jspx_meth_h_outputText_9(_jspx_th_h_outputLabel_2, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_outputLabel_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_2.release();
      return true;
    }
    _jspx_th_h_outputLabel_2.release();
    return false;
  }

  /**
   * The first-row cell of the IPv6 grid: the prefix length checkbox and its label on one line.
   */
  private boolean _jspx_meth_hx_panelBox_12(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_12 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_12.setPageContext(pageContext);
    _jspx_th_hx_panelBox_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);
    _jspx_th_hx_panelBox_12.setId("ipv6Page_samePrefixLengthPanel");
    _jspx_th_hx_panelBox_12.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_12 = _jspx_th_hx_panelBox_12.doStartTag();
    if (_jspx_eval_hx_panelBox_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_selectBooleanCheckbox_3(_jspx_th_hx_panelBox_12, pageContext))
        return true;
      out.write(_jsp_string26);
      if (_jspx_meth_h_outputLabel_2(_jspx_th_hx_panelBox_12, pageContext))
        return true;
      out.write(_jsp_string8);
    }
    if (_jspx_th_hx_panelBox_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_12.release();
      return true;
    }
    _jspx_th_hx_panelBox_12.release();
    return false;
  }

  /**
   * Shared prefix length; disabled by the script while its checkbox is clear.
   */
  private boolean _jspx_meth_h_inputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_2 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_2.setPageContext(pageContext);
    _jspx_th_h_inputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);
    _jspx_th_h_inputText_2.setId("ipv6Page_samePrefixLengthInput");
    _jspx_th_h_inputText_2.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    // Bound to samePrefixLengthInput. No converter or validator is set on this tag.
    _jspx_th_h_inputText_2.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.samePrefixLengthInput}", java.lang.Object.class));
    _jspx_th_h_inputText_2.doStartTag();
    if (_jspx_th_h_inputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_2.release();
      return true;
    }
    _jspx_th_h_inputText_2.release();
    return false;
  }

  /**
   * The IPv6 default route checkbox. Its click calls ipv6DefaultRouteChanged, and its value goes
   * to allMCSameDefaultRoute.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_13, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:selectBooleanCheckbox
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_4 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_4.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_13);
    // Its id is used by ipv6DefaultRouteChanged, which toggles the default route input.
    _jspx_th_h_selectBooleanCheckbox_4.setId("ipv6Page_sameDefaultRouteCheckbox");
    _jspx_th_h_selectBooleanCheckbox_4.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    // Reacts on click, as the IPv4 boxes do. The DNS boxes use onchange instead.
    _jspx_th_h_selectBooleanCheckbox_4.setOnclick(cynovik.PageExpressions.value("ipv6DefaultRouteChanged()", java.lang.String.class));
    _jspx_th_h_selectBooleanCheckbox_4.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.allMCSameDefaultRoute}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_4.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_4.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_4.release();
    return false;
  }

  /**
   * The label text for the default route checkbox, from the
   * MC_CONFIG_IPV6_ALL_IMMS_SAME_DEFAULT_ROUTE key.
   */
  private boolean _jspx_meth_h_outputText_10(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_3, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_10.setPageContext(pageContext);
    _jspx_th_h_outputText_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_3);
    _jspx_th_h_outputText_10.setId("ipv6Page_sameDefaultRouteLabelText");
    _jspx_th_h_outputText_10.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_10.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_IPV6_ALL_IMMS_SAME_DEFAULT_ROUTE}", java.lang.Object.class));
    _jspx_th_h_outputText_10.doStartTag();
    if (_jspx_th_h_outputText_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_10.release();
      return true;
    }
    _jspx_th_h_outputText_10.release();
    return false;
  }

  /**
   * The label for the default route checkbox, targeting ipv6Page_sameDefaultRouteCheckbox.
   */
  private boolean _jspx_meth_h_outputLabel_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_13, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_3 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_3.setPageContext(pageContext);
    _jspx_th_h_outputLabel_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_13);
    _jspx_th_h_outputLabel_3.setId("ipv6Page_sameDefaultRouteLabel");
    _jspx_th_h_outputLabel_3.setFor(cynovik.PageExpressions.value("ipv6Page_sameDefaultRouteCheckbox", java.lang.String.class));
    int _jspx_eval_h_outputLabel_3 = _jspx_th_h_outputLabel_3.doStartTag();
    if (_jspx_eval_h_outputLabel_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string27);
      if (_jspx_meth_h_outputText_10(_jspx_th_h_outputLabel_3, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_outputLabel_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_3.release();
      return true;
    }
    _jspx_th_h_outputLabel_3.release();
    return false;
  }

  /**
   * The second-row cell of the IPv6 grid: the default route checkbox and its label on one line.
   */
  private boolean _jspx_meth_hx_panelBox_13(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_13 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_13.setPageContext(pageContext);
    _jspx_th_hx_panelBox_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);
    _jspx_th_hx_panelBox_13.setId("ipv6Page_sameDefaultRoutePanel");
    _jspx_th_hx_panelBox_13.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_13 = _jspx_th_hx_panelBox_13.doStartTag();
    if (_jspx_eval_hx_panelBox_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_selectBooleanCheckbox_4(_jspx_th_hx_panelBox_13, pageContext))
        return true;
      out.write(_jsp_string26);
      if (_jspx_meth_h_outputLabel_3(_jspx_th_hx_panelBox_13, pageContext))
        return true;
      out.write(_jsp_string8);
    }
    if (_jspx_th_hx_panelBox_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_13.release();
      return true;
    }
    _jspx_th_hx_panelBox_13.release();
    return false;
  }

  /**
   * Shared default route; disabled by the script while its checkbox is clear.
   */
  private boolean _jspx_meth_h_inputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_3 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_3.setPageContext(pageContext);
    _jspx_th_h_inputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);
    _jspx_th_h_inputText_3.setId("ipv6Page_sameDefaultRouteInput");
    _jspx_th_h_inputText_3.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    // Bound to sameDefaultRouteInput. Its enabled state in the browser is set only by the IPv6
    // script.
    _jspx_th_h_inputText_3.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.sameDefaultRouteInput}", java.lang.Object.class));
    _jspx_th_h_inputText_3.doStartTag();
    if (_jspx_th_h_inputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_3.release();
      return true;
    }
    _jspx_th_h_inputText_3.release();
    return false;
  }

  /**
   * Same two-column layout as the IPv4 grid: prefix length row, then default route row.
   */
  private boolean _jspx_meth_h_panelGrid_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_1.setPageContext(pageContext);
    _jspx_th_h_panelGrid_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);
    _jspx_th_h_panelGrid_1.setId("ipv6Page_appyToAllGrid");
    // Two columns give two rows: the prefix length panel and its input, then the default route
    // panel and its input.
    _jspx_th_h_panelGrid_1.setColumns(cynovik.PageExpressions.value("2", int.class));
    _jspx_th_h_panelGrid_1.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
    int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
    if (_jspx_eval_h_panelGrid_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string25);
      out.write(_jsp_string8);
      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_12(_jspx_th_h_panelGrid_1, pageContext))
        return true;
      out.write(_jsp_string28);
      if (_jspx_meth_h_inputText_2(_jspx_th_h_panelGrid_1, pageContext))
        return true;
      out.write(_jsp_string8);
      out.write(_jsp_string29);
      out.write(_jsp_string8);
      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_13(_jspx_th_h_panelGrid_1, pageContext))
        return true;
      out.write(_jsp_string30);
      if (_jspx_meth_h_inputText_3(_jspx_th_h_panelGrid_1, pageContext))
        return true;
      out.write(_jsp_string8);
      out.write(_jsp_string7);
    }
    if (_jspx_th_h_panelGrid_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_1.release();
      return true;
    }
    _jspx_th_h_panelGrid_1.release();
    return false;
  }

  /**
   * A spacer between the IPv6 grid and the IPv6 table.
   */
  private boolean _jspx_meth_h_outputText_11(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_11.setPageContext(pageContext);
    _jspx_th_h_outputText_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);
    _jspx_th_h_outputText_11.setId("ipv6Page_spacer");
    _jspx_th_h_outputText_11.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_h_outputText_11.doStartTag();
    if (_jspx_th_h_outputText_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_11.release();
      return true;
    }
    _jspx_th_h_outputText_11.release();
    return false;
  }

  /**
   * Editable IPv6 table with the same restrictions as the IPv4 one.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_2 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_2.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);
    _jspx_th_usmc_navigatorWidget_2.setId("ipv6Page_ipv6NavWidget");
    _jspx_th_usmc_navigatorWidget_2.setModelID("USMI");
    // The IPv6 collection home. The summary step lists this home again, read-only.
    _jspx_th_usmc_navigatorWidget_2.setHomeID("MC_CONFIG_IPV6_COLLECTION");
    _jspx_th_usmc_navigatorWidget_2.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_2.setIncludeEditableTable("true");
    _jspx_th_usmc_navigatorWidget_2.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_2.setNavigationPolicy("launch");
    _jspx_th_usmc_navigatorWidget_2.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_2.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_2.setIncludeSort("false");
    _jspx_th_usmc_navigatorWidget_2.setIncludeFilter("false");
    _jspx_th_usmc_navigatorWidget_2.setIncludeSearch("false");
    _jspx_th_usmc_navigatorWidget_2.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_2.setSelectionPolicy("none");
    _jspx_th_usmc_navigatorWidget_2.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_2.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_2.release();
    return false;
  }

  /**
   * Hidden helper text bound to the IPv6 page bean's navWidgetHelper. It stays rendered so its
   * value is read on each render.
   */
  private boolean _jspx_meth_h_outputText_12(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_12.setPageContext(pageContext);
    _jspx_th_h_outputText_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);
    _jspx_th_h_outputText_12.setId("ipv6Page_navWidgetHelperText");
    _jspx_th_h_outputText_12.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
    _jspx_th_h_outputText_12.setValue(cynovik.PageExpressions.value("#{mcConfigIPv6PageBean.navWidgetHelper}", java.lang.Object.class));
    _jspx_th_h_outputText_12.doStartTag();
    if (_jspx_th_h_outputText_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_12.release();
      return true;
    }
    _jspx_th_h_outputText_12.release();
    return false;
  }

  /**
   * Sets the IPv6 inputs to match their checkboxes on load, then runs the table load function.
   */
  private boolean _jspx_meth_hx_behavior_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  hx:behavior
    com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_1 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    _jspx_th_hx_behavior_1.setPageContext(pageContext);
    _jspx_th_hx_behavior_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_11);
    _jspx_th_hx_behavior_1.setId("ipv6Page_onLoadEvent");
    _jspx_th_hx_behavior_1.setEvent("onload");
    // If initializeIPv6Page throws, the table load call after it does not run.
    _jspx_th_hx_behavior_1.setOnActionFunction("initializeIPv6Page();tableOnLoadFunc();");
    _jspx_th_hx_behavior_1.doStartTag();
    if (_jspx_th_hx_behavior_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_1.release();
      return true;
    }
    _jspx_th_hx_behavior_1.release();
    return false;
  }

  /**
   * The IPv6 step body, in the same order as the IPv4 body: grid, spacer, table, hidden helper,
   * load behavior.
   */
  private boolean _jspx_meth_hx_panelBox_11(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_11 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_11.setPageContext(pageContext);
    _jspx_th_hx_panelBox_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_3);
    _jspx_th_hx_panelBox_11.setId("ipv6Page_mainPanel");
    _jspx_th_hx_panelBox_11.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_11 = _jspx_th_hx_panelBox_11.doStartTag();
    if (_jspx_eval_hx_panelBox_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
      if (_jspx_meth_h_panelGrid_1(_jspx_th_hx_panelBox_11, pageContext))
        return true;
      out.write(_jsp_string24);
      if (_jspx_meth_h_outputText_11(_jspx_th_hx_panelBox_11, pageContext))
        return true;
      out.write(_jsp_string24);
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_navigatorWidget_2(_jspx_th_hx_panelBox_11, pageContext))
        return true;
      out.write(_jsp_string31);
      if (_jspx_meth_h_outputText_12(_jspx_th_hx_panelBox_11, pageContext))
        return true;
      out.write(_jsp_string22);
      if (_jspx_meth_hx_behavior_1(_jspx_th_hx_panelBox_11, pageContext))
        return true;
      out.write(_jsp_string32);
    }
    if (_jspx_th_hx_panelBox_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_11.release();
      return true;
    }
    _jspx_th_hx_panelBox_11.release();
    return false;
  }

  /**
   * IPv6 step content; its id `ipv6Panel` is part of the ids the IPv6 script builds.
   */
  private boolean _jspx_meth_f_subview_3(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_3, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_3 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_3.setPageContext(pageContext);
    _jspx_th_f_subview_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_3);
    _jspx_th_f_subview_3.setId("ipv6Panel");
    // Rendered only while ipv6StepSelected is true. While it is false, the IPv6 handlers have no
    // elements to find.
    _jspx_th_f_subview_3.setRendered(cynovik.PageExpressions.value("#{mcConfigStateMachine.ipv6StepSelected}", java.lang.Boolean.class));
    int _jspx_eval_f_subview_3 = _jspx_th_f_subview_3.doStartTag();
    if (_jspx_eval_f_subview_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string19);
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
      // The message area is built before the IPv6 main panel.
      if (_jspx_meth_hx_panelBox_10(_jspx_th_f_subview_3, pageContext))
        return true;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_11(_jspx_th_f_subview_3, pageContext))
        return true;
      out.write(_jsp_string18);
    }
    if (_jspx_th_f_subview_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_3.release();
      return true;
    }
    _jspx_th_f_subview_3.release();
    return false;
  }

  /**
   * The fourth facet, named ipv6PanelFacet, holding the IPv6 subview.
   */
  private boolean _jspx_meth_f_facet_3(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:facet
    javax.faces.webapp.FacetTag _jspx_th_f_facet_3 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_3.setPageContext(pageContext);
    _jspx_th_f_facet_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
    _jspx_th_f_facet_3.setName("ipv6PanelFacet");
    int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
    if (_jspx_eval_f_facet_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string18);
        if (_jspx_meth_f_subview_3(_jspx_th_f_facet_3, pageContext))
          return true;
        out.write(_jsp_string13);
        int evalDoAfterBody = _jspx_th_f_facet_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_3.release();
      return true;
    }
    _jspx_th_f_facet_3.release();
    return false;
  }

  /**
   * The message box for the DNS step, inside dnsPage_messageBoxPanelBox, with the shared
   * collection and listeners.
   */
  private boolean _jspx_meth_usmc_messageBox_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_14, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:messageBox
    com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmc_messageBox_4 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
    _jspx_th_usmc_messageBox_4.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_14);
    _jspx_th_usmc_messageBox_4.setId("dnsPage_systemSelectionMessageBox");
    _jspx_th_usmc_messageBox_4.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_4.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_4.setImmediate("true");
    _jspx_th_usmc_messageBox_4.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_4.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_4.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_4.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_4.doStartTag();
    if (_jspx_th_usmc_messageBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_4.release();
      return true;
    }
    _jspx_th_usmc_messageBox_4.release();
    return false;
  }

  /**
   * Message area at the top of the DNS step.
   */
  private boolean _jspx_meth_hx_panelBox_14(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_14 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_14.setPageContext(pageContext);
    _jspx_th_hx_panelBox_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_4);
    _jspx_th_hx_panelBox_14.setId("dnsPage_messageBoxPanelBox");
    _jspx_th_hx_panelBox_14.setLayout("pageDirection");
    // A stacked layout whose only child is the message box.
    int _jspx_eval_hx_panelBox_14 = _jspx_th_hx_panelBox_14.doStartTag();
    if (_jspx_eval_hx_panelBox_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_messageBox_4(_jspx_th_hx_panelBox_14, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_14.release();
      return true;
    }
    _jspx_th_hx_panelBox_14.release();
    return false;
  }

  /**
   * The checkbox for shared IPv4 DNS servers. Its id is the one dnsIPv4ServersChanged reads.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_16, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:selectBooleanCheckbox
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_5 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_5.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_16);
    _jspx_th_h_selectBooleanCheckbox_5.setId("dnsPage_sameIPv4ServersCheckbox");
    _jspx_th_h_selectBooleanCheckbox_5.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    // Uses onchange, whereas the IPv4 and IPv6 checkboxes use onclick. dnsIPv4ServersChanged
    // toggles all three IPv4 server inputs together.
    _jspx_th_h_selectBooleanCheckbox_5.setOnchange(cynovik.PageExpressions.value("dnsIPv4ServersChanged()", java.lang.String.class));
    // Bound to allMCSameIPv4Servers. While it is clear, all three IPv4 server fields are disabled,
    // and none of them is posted.
    _jspx_th_h_selectBooleanCheckbox_5.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.allMCSameIPv4Servers}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_5.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_5.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_5.release();
    return false;
  }

  /**
   * The label text for the shared IPv4 DNS servers checkbox, from the bundle.
   */
  private boolean _jspx_meth_h_outputText_13(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_4, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_13 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_13.setPageContext(pageContext);
    _jspx_th_h_outputText_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_4);
    _jspx_th_h_outputText_13.setId("dnsPage_sameIPv4ServersLabelText");
    _jspx_th_h_outputText_13.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_13.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_DNS_ALL_IMMS_SAME_IPV4_DNS_SERVERS}", java.lang.Object.class));
    _jspx_th_h_outputText_13.doStartTag();
    if (_jspx_th_h_outputText_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_13.release();
      return true;
    }
    _jspx_th_h_outputText_13.release();
    return false;
  }

  /**
   * The label for the IPv4 DNS checkbox, targeting dnsPage_sameIPv4ServersCheckbox.
   */
  private boolean _jspx_meth_h_outputLabel_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_16, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_4 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_4.setPageContext(pageContext);
    _jspx_th_h_outputLabel_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_16);
    _jspx_th_h_outputLabel_4.setId("dnsPage_sameIPv4ServersLabel");
    _jspx_th_h_outputLabel_4.setFor(cynovik.PageExpressions.value("dnsPage_sameIPv4ServersCheckbox", java.lang.String.class));
    int _jspx_eval_h_outputLabel_4 = _jspx_th_h_outputLabel_4.doStartTag();
    if (_jspx_eval_h_outputLabel_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string27);
      if (_jspx_meth_h_outputText_13(_jspx_th_h_outputLabel_4, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_outputLabel_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_4.release();
      return true;
    }
    _jspx_th_h_outputLabel_4.release();
    return false;
  }

  /**
   * The first cell of the DNS grid's IPv4 row: the checkbox and its label on one line.
   */
  private boolean _jspx_meth_hx_panelBox_16(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_16 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_16.setPageContext(pageContext);
    _jspx_th_hx_panelBox_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_hx_panelBox_16.setId("dnsPage_sameIPv4ServersPanel");
    _jspx_th_hx_panelBox_16.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_16 = _jspx_th_hx_panelBox_16.doStartTag();
    if (_jspx_eval_hx_panelBox_16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_selectBooleanCheckbox_5(_jspx_th_hx_panelBox_16, pageContext))
        return true;
      out.write(_jsp_string26);
      if (_jspx_meth_h_outputLabel_4(_jspx_th_hx_panelBox_16, pageContext))
        return true;
      out.write(_jsp_string8);
    }
    if (_jspx_th_hx_panelBox_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_16.release();
      return true;
    }
    _jspx_th_hx_panelBox_16.release();
    return false;
  }

  /**
   * First of three IPv4 DNS server fields. All three ids are fixed by dnsIPv4ServersChanged, and
   * it reads each one without a null check.
   */
  private boolean _jspx_meth_h_inputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_4 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_4.setPageContext(pageContext);
    _jspx_th_h_inputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_inputText_4.setId("dnsPage_sameIPv4Servers1Input");
    _jspx_th_h_inputText_4.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    // Bound to sameIPv4Servers1Input.
    _jspx_th_h_inputText_4.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv4Servers1Input}", java.lang.Object.class));
    _jspx_th_h_inputText_4.doStartTag();
    if (_jspx_th_h_inputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_4.release();
      return true;
    }
    _jspx_th_h_inputText_4.release();
    return false;
  }

  /**
   * The second IPv4 DNS server field, bound to sameIPv4Servers2Input. Its id is the second one
   * dnsIPv4ServersChanged reads.
   */
  private boolean _jspx_meth_h_inputText_5(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_5 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_5.setPageContext(pageContext);
    _jspx_th_h_inputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_inputText_5.setId("dnsPage_sameIPv4Servers2Input");
    _jspx_th_h_inputText_5.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_5.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv4Servers2Input}", java.lang.Object.class));
    _jspx_th_h_inputText_5.doStartTag();
    if (_jspx_th_h_inputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_5.release();
      return true;
    }
    _jspx_th_h_inputText_5.release();
    return false;
  }

  /**
   * The third IPv4 DNS server field, bound to sameIPv4Servers3Input. It completes the IPv4 row of
   * four cells.
   */
  private boolean _jspx_meth_h_inputText_6(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_6 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_6.setPageContext(pageContext);
    _jspx_th_h_inputText_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_inputText_6.setId("dnsPage_sameIPv4Servers3Input");
    _jspx_th_h_inputText_6.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_6.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv4Servers3Input}", java.lang.Object.class));
    _jspx_th_h_inputText_6.doStartTag();
    if (_jspx_th_h_inputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_6.release();
      return true;
    }
    _jspx_th_h_inputText_6.release();
    return false;
  }

  /**
   * The checkbox for shared IPv6 DNS servers. dnsIPv6ServersChanged reads its id.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_6(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_17, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:selectBooleanCheckbox
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_6 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_6.setPageContext(pageContext);
    _jspx_th_h_selectBooleanCheckbox_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_17);
    _jspx_th_h_selectBooleanCheckbox_6.setId("dnsPage_sameIPv6ServersCheckbox");
    _jspx_th_h_selectBooleanCheckbox_6.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
    // Uses onchange; dnsIPv6ServersChanged toggles all three IPv6 server inputs.
    _jspx_th_h_selectBooleanCheckbox_6.setOnchange(cynovik.PageExpressions.value("dnsIPv6ServersChanged()", java.lang.String.class));
    // Bound to allMCSameIPv6Servers. While it is clear, the three IPv6 server fields are disabled.
    _jspx_th_h_selectBooleanCheckbox_6.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.allMCSameIPv6Servers}", java.lang.Boolean.class));
    _jspx_th_h_selectBooleanCheckbox_6.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_6.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_6.release();
    return false;
  }

  /**
   * The label text for the shared IPv6 DNS servers checkbox, from the bundle.
   */
  private boolean _jspx_meth_h_outputText_14(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_5, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_14 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_14.setPageContext(pageContext);
    _jspx_th_h_outputText_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_5);
    _jspx_th_h_outputText_14.setId("dnsPage_sameIPv6ServersLabelText");
    _jspx_th_h_outputText_14.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    _jspx_th_h_outputText_14.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_DNS_ALL_IMMS_SAME_IPV6_DNS_SERVERS}", java.lang.Object.class));
    _jspx_th_h_outputText_14.doStartTag();
    if (_jspx_th_h_outputText_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_14.release();
      return true;
    }
    _jspx_th_h_outputText_14.release();
    return false;
  }

  /**
   * The label for the IPv6 DNS checkbox, targeting dnsPage_sameIPv6ServersCheckbox.
   */
  private boolean _jspx_meth_h_outputLabel_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_17, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:outputLabel
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_5 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_5.setPageContext(pageContext);
    _jspx_th_h_outputLabel_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_17);
    _jspx_th_h_outputLabel_5.setId("dnsPage_sameIPv6ServersLabel");
    _jspx_th_h_outputLabel_5.setFor(cynovik.PageExpressions.value("dnsPage_sameIPv6ServersCheckbox", java.lang.String.class));
    int _jspx_eval_h_outputLabel_5 = _jspx_th_h_outputLabel_5.doStartTag();
    if (_jspx_eval_h_outputLabel_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string27);
      if (_jspx_meth_h_outputText_14(_jspx_th_h_outputLabel_5, pageContext))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_outputLabel_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_5.release();
      return true;
    }
    _jspx_th_h_outputLabel_5.release();
    return false;
  }

  /**
   * The first cell of the DNS grid's IPv6 row: the checkbox and its label on one line.
   */
  private boolean _jspx_meth_hx_panelBox_17(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_17 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_17.setPageContext(pageContext);
    _jspx_th_hx_panelBox_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_hx_panelBox_17.setId("dnsPage_sameIPv6ServersPanel");
    _jspx_th_hx_panelBox_17.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_17 = _jspx_th_hx_panelBox_17.doStartTag();
    if (_jspx_eval_hx_panelBox_17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      if (_jspx_meth_h_selectBooleanCheckbox_6(_jspx_th_hx_panelBox_17, pageContext))
        return true;
      out.write(_jsp_string26);
      if (_jspx_meth_h_outputLabel_5(_jspx_th_hx_panelBox_17, pageContext))
        return true;
      out.write(_jsp_string8);
    }
    if (_jspx_th_hx_panelBox_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_17.release();
      return true;
    }
    _jspx_th_hx_panelBox_17.release();
    return false;
  }

  /**
   * First of three IPv6 DNS server fields, whose ids are fixed by dnsIPv6ServersChanged.
   */
  private boolean _jspx_meth_h_inputText_7(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_7 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_7.setPageContext(pageContext);
    _jspx_th_h_inputText_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_inputText_7.setId("dnsPage_sameIPv6Servers1Input");
    _jspx_th_h_inputText_7.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    // Bound to sameIPv6Servers1Input.
    _jspx_th_h_inputText_7.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv6Servers1Input}", java.lang.Object.class));
    _jspx_th_h_inputText_7.doStartTag();
    if (_jspx_th_h_inputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_7.release();
      return true;
    }
    _jspx_th_h_inputText_7.release();
    return false;
  }

  /**
   * The second IPv6 DNS server field, bound to sameIPv6Servers2Input. Its id is fixed by
   * dnsIPv6ServersChanged.
   */
  private boolean _jspx_meth_h_inputText_8(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_8 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_8.setPageContext(pageContext);
    _jspx_th_h_inputText_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_inputText_8.setId("dnsPage_sameIPv6Servers2Input");
    _jspx_th_h_inputText_8.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_8.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv6Servers2Input}", java.lang.Object.class));
    _jspx_th_h_inputText_8.doStartTag();
    if (_jspx_th_h_inputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_8.release();
      return true;
    }
    _jspx_th_h_inputText_8.release();
    return false;
  }

  /**
   * The third IPv6 DNS server field, bound to sameIPv6Servers3Input. It completes the IPv6 row.
   */
  private boolean _jspx_meth_h_inputText_9(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:inputText
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_9 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_9.setPageContext(pageContext);
    _jspx_th_h_inputText_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_inputText_9.setId("dnsPage_sameIPv6Servers3Input");
    _jspx_th_h_inputText_9.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
    _jspx_th_h_inputText_9.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.sameIPv6Servers3Input}", java.lang.Object.class));
    _jspx_th_h_inputText_9.doStartTag();
    if (_jspx_th_h_inputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_9.release();
      return true;
    }
    _jspx_th_h_inputText_9.release();
    return false;
  }

  /**
   * Four columns: the checkbox panel and three server inputs make one row. The IPv4 row comes
   * first, then the IPv6 row.
   */
  private boolean _jspx_meth_h_panelGrid_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_15, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  h:panelGrid
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_2 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_2.setPageContext(pageContext);
    _jspx_th_h_panelGrid_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_15);
    _jspx_th_h_panelGrid_2.setId("dnsPage_appyToAllGrid");
    // With four columns, the eight children fill two rows. The first row is the IPv4 panel and
    // servers 1, 2 and 3. The second row is the IPv6 panel and its three servers. Dropping one
    // server field would pull the IPv6 checkbox panel into the first row.
    _jspx_th_h_panelGrid_2.setColumns(cynovik.PageExpressions.value("4", int.class));
    _jspx_th_h_panelGrid_2.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
    int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
    if (_jspx_eval_h_panelGrid_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string25);
      out.write(_jsp_string8);
      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_16(_jspx_th_h_panelGrid_2, pageContext))
        return true;
      out.write(_jsp_string28);
      if (_jspx_meth_h_inputText_4(_jspx_th_h_panelGrid_2, pageContext))
        return true;
      // Whitespace between server fields in the same row. It is output only.
      out.write(_jsp_string29);
      if (_jspx_meth_h_inputText_5(_jspx_th_h_panelGrid_2, pageContext))
        return true;
      out.write(_jsp_string29);
      if (_jspx_meth_h_inputText_6(_jspx_th_h_panelGrid_2, pageContext))
        return true;
      out.write(_jsp_string8);
      out.write(_jsp_string29);
      out.write(_jsp_string8);
      out.write(_jsp_string8);
      if (_jspx_meth_hx_panelBox_17(_jspx_th_h_panelGrid_2, pageContext))
        return true;
      out.write(_jsp_string30);
      if (_jspx_meth_h_inputText_7(_jspx_th_h_panelGrid_2, pageContext))
        return true;
      out.write(_jsp_string29);
      if (_jspx_meth_h_inputText_8(_jspx_th_h_panelGrid_2, pageContext))
        return true;
      out.write(_jsp_string29);
      if (_jspx_meth_h_inputText_9(_jspx_th_h_panelGrid_2, pageContext))
        return true;
      out.write(_jsp_string8);
      out.write(_jsp_string7);
    }
    if (_jspx_th_h_panelGrid_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_2.release();
      return true;
    }
    _jspx_th_h_panelGrid_2.release();
    return false;
  }

  /**
   * A spacer between the DNS grid and the DNS table.
   */
  private boolean _jspx_meth_h_outputText_15(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_15, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_15 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_15.setPageContext(pageContext);
    _jspx_th_h_outputText_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_15);
    _jspx_th_h_outputText_15.setId("dnsPage_spacer");
    _jspx_th_h_outputText_15.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_h_outputText_15.doStartTag();
    if (_jspx_th_h_outputText_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_15.release();
      return true;
    }
    _jspx_th_h_outputText_15.release();
    return false;
  }

  /**
   * Editable DNS table; unlike the IPv4 and IPv6 tables, it also sets dynamic refresh off
   * explicitly.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_15, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_3 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_3.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_15);
    _jspx_th_usmc_navigatorWidget_3.setId("dnsPage_dnsNavWidget");
    _jspx_th_usmc_navigatorWidget_3.setModelID("USMI");
    // The DNS collection home, which the summary step lists again.
    _jspx_th_usmc_navigatorWidget_3.setHomeID("MC_CONFIG_DNS_COLLECTION");
    _jspx_th_usmc_navigatorWidget_3.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_3.setIncludeEditableTable("true");
    _jspx_th_usmc_navigatorWidget_3.setIncludeDynamicRefresh("false");
    _jspx_th_usmc_navigatorWidget_3.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_3.setNavigationPolicy("launch");
    _jspx_th_usmc_navigatorWidget_3.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_3.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_3.setIncludeSort("false");
    _jspx_th_usmc_navigatorWidget_3.setIncludeFilter("false");
    _jspx_th_usmc_navigatorWidget_3.setIncludeSearch("false");
    _jspx_th_usmc_navigatorWidget_3.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_3.setSelectionPolicy("none");
    _jspx_th_usmc_navigatorWidget_3.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_3.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_3.release();
    return false;
  }

  /**
   * Hidden helper text bound to the DNS page bean's navWidgetHelper, styled out of view but still
   * rendered.
   */
  private boolean _jspx_meth_h_outputText_16(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_15, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_16 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_16.setPageContext(pageContext);
    _jspx_th_h_outputText_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_15);
    _jspx_th_h_outputText_16.setId("dnsPage_navWidgetHelperText");
    _jspx_th_h_outputText_16.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
    _jspx_th_h_outputText_16.setValue(cynovik.PageExpressions.value("#{mcConfigDNSPageBean.navWidgetHelper}", java.lang.Object.class));
    _jspx_th_h_outputText_16.doStartTag();
    if (_jspx_th_h_outputText_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_16.release();
      return true;
    }
    _jspx_th_h_outputText_16.release();
    return false;
  }

  /**
   * Only initializeDNSPage runs here. tableOnLoadFunc is not called for this step, unlike the IPv4
   * and IPv6 steps.
   */
  private boolean _jspx_meth_hx_behavior_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_15, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  hx:behavior
    com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_2 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
    _jspx_th_hx_behavior_2.setPageContext(pageContext);
    _jspx_th_hx_behavior_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_15);
    _jspx_th_hx_behavior_2.setId("dnsPage_onLoadEvent");
    _jspx_th_hx_behavior_2.setEvent("onload");
    // initializeDNSPage calls both DNS handlers, so all eight looked-up elements, two checkboxes
    // and six fields, must exist when the load event fires.
    _jspx_th_hx_behavior_2.setOnActionFunction("initializeDNSPage();");
    _jspx_th_hx_behavior_2.doStartTag();
    if (_jspx_th_hx_behavior_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_behavior_2.release();
      return true;
    }
    _jspx_th_hx_behavior_2.release();
    return false;
  }

  /**
   * The DNS step body, in the same order as the IPv4 and IPv6 bodies: grid, spacer, table, hidden
   * helper, load behavior.
   */
  private boolean _jspx_meth_hx_panelBox_15(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_15 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_15.setPageContext(pageContext);
    _jspx_th_hx_panelBox_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_4);
    _jspx_th_hx_panelBox_15.setId("dnsPage_mainPanel");
    _jspx_th_hx_panelBox_15.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_15 = _jspx_th_hx_panelBox_15.doStartTag();
    if (_jspx_eval_hx_panelBox_15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
      if (_jspx_meth_h_panelGrid_2(_jspx_th_hx_panelBox_15, pageContext))
        return true;
      out.write(_jsp_string24);
      if (_jspx_meth_h_outputText_15(_jspx_th_hx_panelBox_15, pageContext))
        return true;
      out.write(_jsp_string24);
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_navigatorWidget_3(_jspx_th_hx_panelBox_15, pageContext))
        return true;
      out.write(_jsp_string31);
      if (_jspx_meth_h_outputText_16(_jspx_th_hx_panelBox_15, pageContext))
        return true;
      out.write(_jsp_string22);
      if (_jspx_meth_hx_behavior_2(_jspx_th_hx_panelBox_15, pageContext))
        return true;
      out.write(_jsp_string32);
    }
    if (_jspx_th_hx_panelBox_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_15.release();
      return true;
    }
    _jspx_th_hx_panelBox_15.release();
    return false;
  }

  /**
   * DNS step content; its id `dnsPanel` is part of the ids the DNS script builds.
   */
  private boolean _jspx_meth_f_subview_4(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_4, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_4 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_4.setPageContext(pageContext);
    _jspx_th_f_subview_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_4);
    _jspx_th_f_subview_4.setId("dnsPanel");
    // Rendered only while dnsStepSelected is true.
    _jspx_th_f_subview_4.setRendered(cynovik.PageExpressions.value("#{mcConfigStateMachine.dnsStepSelected}", java.lang.Boolean.class));
    int _jspx_eval_f_subview_4 = _jspx_th_f_subview_4.doStartTag();
    if (_jspx_eval_f_subview_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string19);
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
      // The message area is built before the DNS main panel.
      if (_jspx_meth_hx_panelBox_14(_jspx_th_f_subview_4, pageContext))
        return true;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_15(_jspx_th_f_subview_4, pageContext))
        return true;
      out.write(_jsp_string18);
    }
    if (_jspx_th_f_subview_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_4.release();
      return true;
    }
    _jspx_th_f_subview_4.release();
    return false;
  }

  /**
   * The fifth facet, dnsPanelFacet, holding the DNS subview.
   */
  private boolean _jspx_meth_f_facet_4(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:facet
    javax.faces.webapp.FacetTag _jspx_th_f_facet_4 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_4.setPageContext(pageContext);
    _jspx_th_f_facet_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
    _jspx_th_f_facet_4.setName("dnsPanelFacet");
    int _jspx_eval_f_facet_4 = _jspx_th_f_facet_4.doStartTag();
    if (_jspx_eval_f_facet_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string18);
        if (_jspx_meth_f_subview_4(_jspx_th_f_facet_4, pageContext))
          return true;
        out.write(_jsp_string13);
        int evalDoAfterBody = _jspx_th_f_facet_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_4.release();
      return true;
    }
    _jspx_th_f_facet_4.release();
    return false;
  }

  /**
   * The message box for the summary step, with id summaryPage_messageBox and the shared collection
   * and listeners.
   */
  private boolean _jspx_meth_usmc_messageBox_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_18, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:messageBox
    com.ibm.usmi.console.faces.taglib.MessageBoxTag _jspx_th_usmc_messageBox_5 = new com.ibm.usmi.console.faces.taglib.MessageBoxTag();
    _jspx_th_usmc_messageBox_5.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_18);
    _jspx_th_usmc_messageBox_5.setId("summaryPage_messageBox");
    _jspx_th_usmc_messageBox_5.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_5.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_5.setImmediate("true");
    _jspx_th_usmc_messageBox_5.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_5.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_5.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_5.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_5.doStartTag();
    if (_jspx_th_usmc_messageBox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_5.release();
      return true;
    }
    _jspx_th_usmc_messageBox_5.release();
    return false;
  }

  /**
   * The message area at the top of the summary step.
   */
  private boolean _jspx_meth_hx_panelBox_18(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_5, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_18 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_18.setPageContext(pageContext);
    _jspx_th_hx_panelBox_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_5);
    _jspx_th_hx_panelBox_18.setId("summaryPage_messageBoxPanelBox");
    _jspx_th_hx_panelBox_18.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_18 = _jspx_th_hx_panelBox_18.doStartTag();
    if (_jspx_eval_hx_panelBox_18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_messageBox_5(_jspx_th_hx_panelBox_18, pageContext))
        return true;
      out.write(_jsp_string2);
    }
    if (_jspx_th_hx_panelBox_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_18.release();
      return true;
    }
    _jspx_th_hx_panelBox_18.release();
    return false;
  }

  /**
   * The summary description text, from the MC_CONFIG_SUMMARY_DESCRIPTION key.
   */
  private boolean _jspx_meth_h_outputText_17(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_19, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_17 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_17.setPageContext(pageContext);
    _jspx_th_h_outputText_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_19);
    _jspx_th_h_outputText_17.setId("summaryPage_headerText");
    _jspx_th_h_outputText_17.setValue(cynovik.PageExpressions.value("#{MRI.MC_CONFIG_SUMMARY_DESCRIPTION}", java.lang.Object.class));
    _jspx_th_h_outputText_17.doStartTag();
    if (_jspx_th_h_outputText_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_17.release();
      return true;
    }
    _jspx_th_h_outputText_17.release();
    return false;
  }

  /**
   * A spacer between the summary description and the IPv4 table.
   */
  private boolean _jspx_meth_h_outputText_18(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_19, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_18 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_18.setPageContext(pageContext);
    _jspx_th_h_outputText_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_19);
    _jspx_th_h_outputText_18.setId("summaryPage_spacer");
    _jspx_th_h_outputText_18.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_h_outputText_18.doStartTag();
    if (_jspx_th_h_outputText_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_18.release();
      return true;
    }
    _jspx_th_h_outputText_18.release();
    return false;
  }

  /**
   * Read-only summary of the IPv4 collection, because the editable table is turned off.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_19, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_4 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_4.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_19);
    _jspx_th_usmc_navigatorWidget_4.setId("summaryPage_ipv4NavWidget");
    _jspx_th_usmc_navigatorWidget_4.setModelID("USMI");
    // The same home that the IPv4 step edits, listed here for review.
    _jspx_th_usmc_navigatorWidget_4.setHomeID("MC_CONFIG_IPV4_COLLECTION");
    _jspx_th_usmc_navigatorWidget_4.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_4.setIncludeEditableTable("false");
    _jspx_th_usmc_navigatorWidget_4.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_4.setNavigationPolicy("launch");
    _jspx_th_usmc_navigatorWidget_4.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_4.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_4.setIncludeSort("false");
    _jspx_th_usmc_navigatorWidget_4.setIncludeFilter("false");
    _jspx_th_usmc_navigatorWidget_4.setIncludeSearch("false");
    _jspx_th_usmc_navigatorWidget_4.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_4.setSelectionPolicy("none");
    _jspx_th_usmc_navigatorWidget_4.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_4.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_4.release();
    return false;
  }

  /**
   * A spacer between the IPv4 and IPv6 summary tables.
   */
  private boolean _jspx_meth_h_outputText_19(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_19, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_19 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_19.setPageContext(pageContext);
    _jspx_th_h_outputText_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_19);
    _jspx_th_h_outputText_19.setId("summaryPage_spacer2");
    _jspx_th_h_outputText_19.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_h_outputText_19.doStartTag();
    if (_jspx_th_h_outputText_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_19.release();
      return true;
    }
    _jspx_th_h_outputText_19.release();
    return false;
  }

  /**
   * Summary of the IPv6 collection; no editable-table setting is given.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_19, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_5 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_5.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_19);
    _jspx_th_usmc_navigatorWidget_5.setId("summaryPage_ipv6NavWidget");
    _jspx_th_usmc_navigatorWidget_5.setModelID("USMI");
    // The same home as the IPv6 step's editable table.
    _jspx_th_usmc_navigatorWidget_5.setHomeID("MC_CONFIG_IPV6_COLLECTION");
    _jspx_th_usmc_navigatorWidget_5.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_5.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_5.setNavigationPolicy("launch");
    _jspx_th_usmc_navigatorWidget_5.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_5.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_5.setIncludeSort("false");
    _jspx_th_usmc_navigatorWidget_5.setIncludeFilter("false");
    _jspx_th_usmc_navigatorWidget_5.setIncludeSearch("false");
    _jspx_th_usmc_navigatorWidget_5.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_5.setSelectionPolicy("none");
    _jspx_th_usmc_navigatorWidget_5.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_5.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_5.release();
    return false;
  }

  /**
   * A spacer between the IPv6 and DNS summary tables.
   */
  private boolean _jspx_meth_h_outputText_20(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_19, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_20 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_20.setPageContext(pageContext);
    _jspx_th_h_outputText_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_19);
    _jspx_th_h_outputText_20.setId("summaryPage_spacer3");
    _jspx_th_h_outputText_20.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
    _jspx_th_h_outputText_20.doStartTag();
    if (_jspx_th_h_outputText_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_20.release();
      return true;
    }
    _jspx_th_h_outputText_20.release();
    return false;
  }

  /**
   * Summary of the DNS collection; no editable-table setting is given.
   */
  private boolean _jspx_meth_usmc_navigatorWidget_6(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_19, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    //  usmc:navigatorWidget
    com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigatorWidget_6 = new com.ibm.usmi.console.widgets.NavigatorTag();
    _jspx_th_usmc_navigatorWidget_6.setPageContext(pageContext);
    _jspx_th_usmc_navigatorWidget_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_19);
    _jspx_th_usmc_navigatorWidget_6.setId("summaryPage_dnsNavWidget");
    _jspx_th_usmc_navigatorWidget_6.setModelID("USMI");
    // The same home as the DNS step's editable table.
    _jspx_th_usmc_navigatorWidget_6.setHomeID("MC_CONFIG_DNS_COLLECTION");
    _jspx_th_usmc_navigatorWidget_6.setWidth("100%");
    _jspx_th_usmc_navigatorWidget_6.setIncludeMapView("false");
    _jspx_th_usmc_navigatorWidget_6.setNavigationPolicy("launch");
    _jspx_th_usmc_navigatorWidget_6.setIncludeEmptyRows("false");
    _jspx_th_usmc_navigatorWidget_6.setIncludeNavigationalHistory("false");
    _jspx_th_usmc_navigatorWidget_6.setIncludeSort("false");
    _jspx_th_usmc_navigatorWidget_6.setIncludeFilter("false");
    _jspx_th_usmc_navigatorWidget_6.setIncludeSearch("false");
    _jspx_th_usmc_navigatorWidget_6.setIncludeToolbar("false");
    _jspx_th_usmc_navigatorWidget_6.setSelectionPolicy("none");
    _jspx_th_usmc_navigatorWidget_6.doStartTag();
    if (_jspx_th_usmc_navigatorWidget_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_navigatorWidget_6.release();
      return true;
    }
    _jspx_th_usmc_navigatorWidget_6.release();
    return false;
  }

  /**
   * Summary body: description text, then the IPv4, IPv6 and DNS tables separated by spacers.
   */
  private boolean _jspx_meth_hx_panelBox_19(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_5, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_19 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_19.setPageContext(pageContext);
    _jspx_th_hx_panelBox_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_5);
    _jspx_th_hx_panelBox_19.setId("summaryPage_mainPanel");
    _jspx_th_hx_panelBox_19.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_19 = _jspx_th_hx_panelBox_19.doStartTag();
    if (_jspx_eval_hx_panelBox_19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
      if (_jspx_meth_h_outputText_17(_jspx_th_hx_panelBox_19, pageContext))
        return true;
      out.write(_jsp_string7);
      if (_jspx_meth_h_outputText_18(_jspx_th_hx_panelBox_19, pageContext))
        return true;
      out.write(_jsp_string24);
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_navigatorWidget_4(_jspx_th_hx_panelBox_19, pageContext))
        return true;
      // Whitespace around each summary spacer. It is output only.
      out.write(_jsp_string33);
      if (_jspx_meth_h_outputText_19(_jspx_th_hx_panelBox_19, pageContext))
        return true;
      out.write(_jsp_string33);
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_navigatorWidget_5(_jspx_th_hx_panelBox_19, pageContext))
        return true;
      out.write(_jsp_string33);
      if (_jspx_meth_h_outputText_20(_jspx_th_hx_panelBox_19, pageContext))
        return true;
      out.write(_jsp_string33);
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_navigatorWidget_6(_jspx_th_hx_panelBox_19, pageContext))
        return true;
      out.write(_jsp_string32);
    }
    if (_jspx_th_hx_panelBox_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_19.release();
      return true;
    }
    _jspx_th_hx_panelBox_19.release();
    return false;
  }

  /**
   * Summary step content, rendered only while `summaryStepSelected` is true.
   */
  private boolean _jspx_meth_f_subview_5(javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_5, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:subview
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_5 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_5.setPageContext(pageContext);
    _jspx_th_f_subview_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_5);
    _jspx_th_f_subview_5.setId("summaryPanel");
    // Rendered only while summaryStepSelected is true. The summary has no script, no load behavior
    // and no inputs, so none of the client handlers apply to it.
    _jspx_th_f_subview_5.setRendered(cynovik.PageExpressions.value("#{mcConfigStateMachine.summaryStepSelected}", java.lang.Boolean.class));
    int _jspx_eval_f_subview_5 = _jspx_th_f_subview_5.doStartTag();
    if (_jspx_eval_f_subview_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string19);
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
      if (_jspx_meth_hx_panelBox_18(_jspx_th_f_subview_5, pageContext))
        return true;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_19(_jspx_th_f_subview_5, pageContext))
        return true;
      out.write(_jsp_string18);
    }
    if (_jspx_th_f_subview_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_subview_5.release();
      return true;
    }
    _jspx_th_f_subview_5.release();
    return false;
  }

  private boolean _jspx_meth_f_facet_5(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_wizard_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:facet
    javax.faces.webapp.FacetTag _jspx_th_f_facet_5 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_5.setPageContext(pageContext);
    _jspx_th_f_facet_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
    // The sixth and last facet, summaryPanelFacet.
    _jspx_th_f_facet_5.setName("summaryPanelFacet");
    int _jspx_eval_f_facet_5 = _jspx_th_f_facet_5.doStartTag();
    if (_jspx_eval_f_facet_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write(_jsp_string18);
        if (_jspx_meth_f_subview_5(_jspx_th_f_facet_5, pageContext))
          return true;
        out.write(_jsp_string13);
        int evalDoAfterBody = _jspx_th_f_facet_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_facet_5.release();
      return true;
    }
    _jspx_th_f_facet_5.release();
    return false;
  }

  /**
   * Wizard driven by the `mcConfigStateMachine` bean and hidden once the task is launched. Its id
   * `mcConfigWizard_Wizard` is part of every script-built id.
   */
  private boolean _jspx_meth_exfaces_wizard_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  exfaces:wizard
    com.ibm.usmi.console.faces.taglib.WizardTag _jspx_th_exfaces_wizard_0 = new com.ibm.usmi.console.faces.taglib.WizardTag();
    _jspx_th_exfaces_wizard_0.setPageContext(pageContext);
    _jspx_th_exfaces_wizard_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_exfaces_wizard_0.setId("mcConfigWizard_Wizard");
    // The state machine is passed as an expression string. Its step flags are the ones each
    // subview's rendered expression reads, so one bean decides both the wizard's step and which
    // content appears.
    _jspx_th_exfaces_wizard_0.setStateMachine("#{mcConfigStateMachine}");
    _jspx_th_exfaces_wizard_0.setRendered("#{!mcConfigFinishTaskLaunchBean.launched}");
    // SKIP_BODY leaves all six facets unbuilt for this pass.
    int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
    if (_jspx_eval_exfaces_wizard_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A body-tag return other than EVAL_BODY_INCLUDE captures the body into a pushed buffer. The
      // matching popBody below restores the writer, and the two must stay paired.
      if (_jspx_eval_exfaces_wizard_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_exfaces_wizard_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        // doInitBody runs once, after the body content is attached and before the first pass of
        // the loop.
        _jspx_th_exfaces_wizard_0.doInitBody();
      }
      do {
        // The six facets come in wizard step order: welcome, select, IPv4, IPv6, DNS, summary.
        out.write(_jsp_string17);
        // Each facet method returns true only for a skip request. The wizard method then leaves at
        // once, before popBody and doEndTag run.
        if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(_jsp_string14);
        if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(_jsp_string14);
        if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(_jsp_string14);
        if (_jspx_meth_f_facet_3(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(_jsp_string14);
        if (_jspx_meth_f_facet_4(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(_jsp_string14);
        if (_jspx_meth_f_facet_5(_jspx_th_exfaces_wizard_0, pageContext))
          return true;
        out.write(_jsp_string34);
        // doAfterBody decides whether the six facets are built once more. Only EVAL_BODY_AGAIN
        // repeats them.
        int evalDoAfterBody = _jspx_th_exfaces_wizard_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The same test as before the loop, so popBody runs exactly when pushBody did.
      if (_jspx_eval_exfaces_wizard_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    if (_jspx_th_exfaces_wizard_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_exfaces_wizard_0.release();
      return true;
    }
    _jspx_th_exfaces_wizard_0.release();
    return false;
  }

  /**
   * Outer panel holding, in order, the partial-refresh submit, the post-launch panel and the
   * wizard.
   */
  private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(pageContext);
    _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
    _jspx_th_hx_panelBox_0.setId("mainPanelBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    // The outer panel is given full width, so the wizard and the post-launch panel can span the
    // form.
    _jspx_th_hx_panelBox_0.setWidth("100%");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string11);
      // The refresh submit is built first, before the post-launch panel and the wizard.
      if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string12);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string16);
      // The wizard is the last child of the outer panel, after the post-launch panel.
      if (_jspx_meth_exfaces_wizard_0(_jspx_th_hx_panelBox_0, pageContext))
        return true;
      out.write(_jsp_string35);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * Form with id `mcConfigWizard_form`, the first segment after `ns` in every id the script
   * builds. Its built-in error widget is turned off.
   */
  private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  usmc:form
    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
    _jspx_th_usmc_form_0.setPageContext(pageContext);
    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
    _jspx_th_usmc_form_0.setId("mcConfigWizard_form");
    // Puts the style class form on the form.
    _jspx_th_usmc_form_0.setStyleClass("form");
    _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
    if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Whitespace before the outer panel, which is the form's only child.
      out.write(_jsp_string10);
      if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
        return true;
      out.write(_jsp_string8);
    }
    if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_usmc_form_0.release();
      return true;
    }
    _jspx_th_usmc_form_0.release();
    return false;
  }

  /**
   * Script collector wrapped around the form.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
    _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
    // A fixed id for the script collector, the parent of the form.
    _jspx_th_hx_scriptCollector_0.setId("mcConfigWizard_scriptCollector");
    int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
    if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
      // The form is the collector's only child. If the form asks to skip the page, the collector
      // is neither ended nor released.
      if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
        return true;
      out.write(_jsp_string36);
    }
    if (_jspx_th_hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_hx_scriptCollector_0.release();
      return true;
    }
    _jspx_th_hx_scriptCollector_0.release();
    return false;
  }

  /**
   * Root JSF view: the bundle is loaded before the script collector so `MRI` is defined when the
   * components below evaluate their labels.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_f_view_0.setPageContext(pageContext);
    // A null parent makes f:view the top of the JSF tag tree. It sits beside the define-objects
    // tag, not inside it.
    _jspx_th_f_view_0.setParent(null);
    // The start result chooses between skipping the body, writing it straight through, or
    // buffering it into a pushed body.
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Same buffered-body handling as the wizard tag; popBody must follow whenever pushBody ran.
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      do {
        out.write(_jsp_string7);
        if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string8);
        if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
          return true;
        out.write(_jsp_string37);
        // Only EVAL_BODY_AGAIN builds the bundle and the collector again. Any other result ends
        // the loop.
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    // A SKIP_PAGE from the view's end makes _jspService return before its trailing newlines.
    if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_f_view_0.release();
      return true;
    }
    _jspx_th_f_view_0.release();
    return false;
  }
}
