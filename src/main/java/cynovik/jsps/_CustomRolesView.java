/*
 * Renders one portlet page whose body is a tree of JSF tag handlers, after writing a stylesheet
 * link for the portlet's context path. _jspService writes the leading template text, runs
 * DefineObjectsTag to obtain the portlet request and response, and then calls _jspx_meth_f_view_0,
 * which nests loadBundle and scriptCollector; scriptCollector holds form, form holds panelGrid,
 * and panelGrid holds outputText and the navigator widget. Every helper takes the shared
 * PageContext, writes through its current writer, and returns true when a tag's doEndTag asks to
 * skip the page. Each caller then returns at once, so no further output is written.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CustomRolesView
  extends HttpJspBase
  implements JspClassInformation
{
  private static String[] _jspx_dependants;

  /**
   * Returns a JSP-precompile-time-computed list of dependent files for this jsp page
   */
  public String[] getDependants()
  {
    return _jspx_dependants; 
  }

  /**
   * Fixed at "unknown" and reported unchanged by getVersionInformation.
   */
  private static String _jspx_classVersion = new String("unknown");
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
   * Template text written verbatim around tag output; converting it to char arrays once, at class
   * load, spares a conversion on every request.
   */
  private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();	
  private static final char[] _jsp_string2 = "\r\n".toCharArray();	
  /**
   * This and _jsp_string4 enclose the encoded stylesheet URL inside the href attribute.
   */
  private static final char[] _jsp_string3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();	
  private static final char[] _jsp_string4 = "'>\r\n\r\n".toCharArray();	
  private static final char[] _jsp_string5 = " \r\n\t".toCharArray();	
  private static final char[] _jsp_string6 = "\r\n\r\n\t".toCharArray();	
  private static final char[] _jsp_string7 = "\r\n\t\t".toCharArray();	
  private static final char[] _jsp_string8 = "\r\n\t\t\t".toCharArray();	
  private static final char[] _jsp_string9 = "\r\n\t\t\t\t".toCharArray();	
  private static final char[] _jsp_string10 = "\r\n\r\n\t\t\t\t".toCharArray();	
  private static final char[] _jsp_string11 = "\r\n\t".toCharArray();	
  
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  
  /**
   * Steps run in a set order: set the content type, obtain the page context and writer, write the
   * leading text, publish the portlet objects, write the stylesheet link, then render the view
   * tree.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws java.io.IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The charset has to be set before pageContext.getOut() obtains the writer, or UTF-8 would
      // not apply to the output.
      response.setContentType("text/html; charset=UTF-8");
      // No error page and no session; the 8192-char buffer with autoflush is what lets the catch
      // block below discard partial output that has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);

// -------- BEGIN User logic -------------------------------------//

  Object obj_1 = null;
  Object obj_2 = null;


      // DefineObjectsTag exposes renderRequest, renderResponse and portletConfig as page
      // attributes. They are read after doStartTag and again after doEndTag so that values set at
      // either point are picked up.
      DefineObjectsTag DefineObjectsTag = new DefineObjectsTag();
      DefineObjectsTag.setPageContext(pageContext);
      DefineObjectsTag.setParent(null);
      int eval_status___WPCjsfRendercom_ibm_ws_portletcontainer_tags_DefineObjectsTag = DefineObjectsTag.doStartTag();
      javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
      javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
      javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
      // SKIP_PAGE from the tag ends the request here, so nothing more is written.
      if (DefineObjectsTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
        DefineObjectsTag.release();
        return;
      }else {	
        renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
        renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
        portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
        DefineObjectsTag.release();
      } 


      out.write(_jsp_string3);
      // The stylesheet URL is the context path plus "/theme/usermgmtstyles.css", passed through
      // renderResponse.encodeURL so the portlet container can rewrite it; e.g. "/console" becomes
      // "/console/theme/usermgmtstyles.css" before encoding. A missing renderRequest or
      // renderResponse attribute throws NullPointerException here, and the catch block handles it.
      out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/usermgmtstyles.css").toString()));
      out.write(_jsp_string4);
      // True means a nested tag asked to skip the page, so the trailing newline is not written.
      if (_jspx_meth_f_view_0(pageContext)){
        return;
      }
      out.write(_jsp_string2);

// -------- END User logic -------------------------------------//

     }
     catch (Throwable t){

       // SkipPageException is a normal stop; any other Throwable first has its unflushed partial
       // output discarded and is then passed to handlePageException.
       if (!(t instanceof javax.servlet.jsp.SkipPageException)){
         out = _jspx_out;
	 		// A buffer size of 0 means the writer is unbuffered and there is nothing to clear.
	 		if (out != null && out.getBufferSize() != 0)
	 			out.clearBuffer();
         	if (pageContext != null) pageContext.handlePageException(t);
       	}
	else{
	    // The container's own skip exception is only traced, not reported as an error.
	    if (t instanceof WsSkipPageException)
		((WsSkipPageException)t).printStackTraceIfTraceEnabled();
	}
     }
     finally{
       // Runs on every exit path, including the early returns above, so the page context is always
       // released.
       if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
     }//end finally
  }

  /**
   * Publishes the resource bundle under the variable name "MRI". The outputText value expression
   * #{MRI.CUSTOM_ROLE_VIEW_INSTRUCTIONS} relies on it, which is why f_view runs this before the
   * script collector.
   */
  private boolean _jspx_meth_f_loadBundle_0(JspTag parent, PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    LoadBundleTag f_loadBundle_0 = new LoadBundleTag();
    f_loadBundle_0.setPageContext(pageContext);
    f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
    f_loadBundle_0.setVar("MRI");
    int eval_f_loadBundle_0 = f_loadBundle_0.doStartTag();
    if (f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      f_loadBundle_0.release();
      return true;
    }
    f_loadBundle_0.release();
    return false;

  }


  /**
   * Writes the instruction text taken from the MRI bundle. A true return passes a skip-page
   * request up to the panel grid.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    OutputTextTag h_outputText_0 = new OutputTextTag();
    h_outputText_0.setPageContext(pageContext);
    h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
    h_outputText_0.setId("frm_custom_roles_instructions");
    h_outputText_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
    h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.CUSTOM_ROLE_VIEW_INSTRUCTIONS}", java.lang.Object.class));
    int eval_h_outputText_0 = h_outputText_0.doStartTag();
    // The body here is only whitespace, written when the tag does not skip it.
    if (eval_h_outputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string9);
    }
    if (h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      h_outputText_0.release();
      return true;
    }
    h_outputText_0.release();
    return false;

  }




    /**
     * Configures the navigator widget entirely with literal strings, which are not passed through
     * PageExpressions. It has no body, so only doEndTag decides whether the page continues.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag parent, PageContext pageContext)
        throws Throwable
    {
    JspWriter out = pageContext.getOut();
    NavigatorTag usmc_navigatorWidget_0 = new NavigatorTag();
    usmc_navigatorWidget_0.setPageContext(pageContext);
    usmc_navigatorWidget_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
       usmc_navigatorWidget_0.setId("frm_custom_roles_navigator");
       usmc_navigatorWidget_0.setWidth("100%");
       usmc_navigatorWidget_0.setModelID("USMI");
       // The key of the navigator's starting view; the empty home parameters on the next line go
       // with it.
       usmc_navigatorWidget_0.setHomeID("FRM_CUSTOM_ROLES_COLLECTION");
       usmc_navigatorWidget_0.setHomeParms("");
       usmc_navigatorWidget_0.setIncludeAjax("true");
       usmc_navigatorWidget_0.setIncludeContextChooser("false");
       usmc_navigatorWidget_0.setIncludeFilter("true");
       usmc_navigatorWidget_0.setIncludeFooter("true");
       usmc_navigatorWidget_0.setIncludeMapView("false");
       usmc_navigatorWidget_0.setIncludeNavigationalHistory("true");
       usmc_navigatorWidget_0.setHyperlinkNavigationalHistory("true");
       usmc_navigatorWidget_0.setIncludePropertiesView("false");
       usmc_navigatorWidget_0.setIncludeSearch("true");
       usmc_navigatorWidget_0.setIncludeSort("true");
       usmc_navigatorWidget_0.setIncludeToolbar("true");
       usmc_navigatorWidget_0.setNavigationPolicy("inline");
       usmc_navigatorWidget_0.setNonNavigationActionsAllowed("true");
       usmc_navigatorWidget_0.setSelectionPolicy("multiple");
    int eval_usmc_navigatorWidget_0 = usmc_navigatorWidget_0.doStartTag();
    if (usmc_navigatorWidget_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmc_navigatorWidget_0.release();
      return true;
    }
    usmc_navigatorWidget_0.release();
    return false;

	}



	
  /**
   * The single-column grid places each child on its own row: the instruction text first, then the
   * navigator.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag parent, PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PanelGridTag h_panelGrid_0 = new PanelGridTag();
    h_panelGrid_0.setPageContext(pageContext);
    h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
       h_panelGrid_0.setId("frm_custom_roles_grid");
       h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
       h_panelGrid_0.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
       // The column count is resolved to an int, while the other grid attributes stay strings.
       h_panelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
       h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
       h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
    int eval_h_panelGrid_0 = h_panelGrid_0.doStartTag();
    if (eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string9);
        // A true result from a child is returned straight up, so every caller up to _jspService
        // stops writing.
        if (_jspx_meth_h_outputText_0(h_panelGrid_0, pageContext))
          return true;
        out.write(_jsp_string10);
        if (_jspx_meth_usmc_navigatorWidget_0(h_panelGrid_0, pageContext))
          return true;
        out.write(_jsp_string8);
    }
    if (h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      h_panelGrid_0.release();
      return true;
    }
    h_panelGrid_0.release();
    return false;

  }



  
  /**
   * Wraps the panel grid in the console form with id frm_custom_roles_form1; the same skip-page
   * rule applies.
   */
  private boolean _jspx_meth_usmc_form_0(JspTag parent, PageContext pageContext)
      throws Throwable
  {
    JspWriter out = pageContext.getOut();
    UsmcFormTag usmc_form_0 = new UsmcFormTag();
    usmc_form_0.setPageContext(pageContext);
    usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
   
	  usmc_form_0.setStyleClass("form");
	  usmc_form_0.setId("frm_custom_roles_form1");
    int eval_usmc_form_0 = usmc_form_0.doStartTag();
    if (eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string8);
        if (_jspx_meth_h_panelGrid_0(usmc_form_0, pageContext))
          return true;
        out.write(_jsp_string7);
    }
    if (usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      usmc_form_0.release();
      return true;
    }
    usmc_form_0.release();
    return false;

  }

  
  /**
   * Wraps the form in the script collector, so the form and everything inside it render within the
   * collector's body.
   */
  private boolean _jspx_meth_hx_scriptCollector_0(JspTag parent, PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    ScriptCollectorTag hx_scriptCollector_0 = new ScriptCollectorTag();
    hx_scriptCollector_0.setPageContext(pageContext);
    hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag)parent);    
    hx_scriptCollector_0.setId("frm_custom_roles_scriptCollector1");
    int eval_hx_scriptCollector_0 = hx_scriptCollector_0.doStartTag();
    if (eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write(_jsp_string7);
        if (_jspx_meth_usmc_form_0(hx_scriptCollector_0, pageContext))
          return true;
        out.write(_jsp_string11);
    }
    if (hx_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hx_scriptCollector_0.release();
      return true;
    }
    hx_scriptCollector_0.release();
    return false;

  }


  /**
   * Runs the root view tag as a body tag. When doStartTag asks for buffering rather than
   * EVAL_BODY_INCLUDE, the body is written into a BodyContent that the tag processes, and the loop
   * repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_f_view_0(PageContext pageContext)
          throws Throwable
  {
    JspWriter out = pageContext.getOut();
    ViewTag f_view_0 = new ViewTag();
    f_view_0.setPageContext(pageContext);
    f_view_0.setParent(null);
    int eval_f_view_0 = f_view_0.doStartTag();
    if (eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    // out is reassigned so that the template writes in the loop go into the pushed buffer rather
    // than to the response.
    out = pageContext.pushBody();
    f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
    f_view_0.doInitBody();
    }
      do {
        out.write(_jsp_string5);
        // The bundle must load before the script collector renders, because later value
        // expressions read the MRI variable.
        if (_jspx_meth_f_loadBundle_0(f_view_0, pageContext))
          return true;
        out.write(_jsp_string6);
        if (_jspx_meth_hx_scriptCollector_0(f_view_0, pageContext))
          return true;
        out.write(_jsp_string2);
      } while (f_view_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    if (eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    // Restores the enclosing writer that was in use before pushBody.
    out = pageContext.popBody();
    }
    }
    // The final doEndTag result decides whether _jspService writes its trailing text.
    if (f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      f_view_0.release();
      return true;
    }
    f_view_0.release();
    return false;

  }


	
}
