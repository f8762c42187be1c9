/*
 * Builds the update-chassis-components step page for a portlet by driving a tree of JSF and portal
 * tag handlers and writing the fixed text between them. _jspService gets a page context, reads the
 * portlet request, response and config, prints the stylesheet link, then runs the bundle loader
 * and the view builder in that order. Each private helper creates one tag handler, gives it the
 * shared page context and its parent tag, sets attributes, runs the start, body and end callbacks,
 * and then releases it. Between start and end, a helper calls the helpers of its children in page
 * order. The nesting is view, script collector, form, subview, then a header panel and a steps
 * panel whose refreshable container holds one row per step.
 */
package cynovik.jsps.steps;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Renders the chassis component update step page as a portlet view: a heading panel and five
 * numbered step panels inside one form. Every helper method returns true when a tag asks to skip
 * the rest of the page, and each caller returns at once on true, so nothing more is written after
 * that point.
 */
public final class _UpdateChassisCompStep
  extends HttpJspBase
  implements JspClassInformation {

  	/**
  	 * Stays null, so getDependants always reports no dependent files.
  	 */
  	private static String _jspx_dependants[];
	/**
	 * Hands back the field itself, so a caller gets null rather than an empty array and has to
	 * guard before iterating over the result.
	 */
	public String[] getDependants(){return _jspx_dependants;}
	/**
	 * Reported through getVersionInformation; holds the literal "unknown".
	 */
	private static String _jspx_classVersion = new String("unknown");
	/**
	 * Set to false and not reassigned anywhere in this class, so isDebugClassFile reports false on
	 * every call.
	 */
	private static boolean _jspx_isDebugClassFile = false;
	public String getVersionInformation(){return _jspx_classVersion;}
	public boolean isDebugClassFile(){return _jspx_isDebugClassFile;}
	
    /**
     * Text written between tags. Most of it is whitespace and line breaks, so changing these
     * arrays only changes spacing in the HTML, not the component tree.
     */
    private static final char[]   _jsp_string1    =  
    "\n\n        \n".toCharArray();
    /**
     * Single line break. The first write sequence in _jspService writes it six times, and it is
     * written once more after the portlet objects have been read.
     */
    private static final char[]   _jsp_string2    =  
    "\n".toCharArray();
    /**
     * Double line break, written once in the opening sequence of _jspService, between the fifth
     * and sixth single breaks.
     */
    private static final char[]   _jsp_string3    =  
    "\n\n".toCharArray();
    /**
     * Paired with _jsp_string5, which closes the attribute. The encoded stylesheet URL is printed
     * between the two.
     */
    private static final char[]   _jsp_string4    =  
    "\n\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[]   _jsp_string5    =  
    "' />\n\n".toCharArray();
    /**
     * Whitespace written between the bundle loader and the view, so it falls after the stylesheet
     * link.
     */
    private static final char[]   _jsp_string6    =  
    "\n  \n".toCharArray();
    /**
     * Indentation written by the script collector after the form, and again at the start of each
     * pass of the view's body loop.
     */
    private static final char[]   _jsp_string7    =  
    "\n  ".toCharArray();
    /**
     * Indentation written inside the script collector before the form.
     */
    private static final char[]   _jsp_string8    =  
    "\n    ".toCharArray();
    /**
     * Indentation written inside the form before the subview.
     */
    private static final char[]   _jsp_string9    =  
    "\n      ".toCharArray();
    /**
     * Used three times: once at the end of the header panel's body, and on each side of the header
     * panel inside the subview.
     */
    private static final char[]   _jsp_string10    =  
    "\n        ".toCharArray();
    /**
     * Written before each of the two header texts, and at the end of the rows for steps 2, 3 and
     * 4.
     */
    private static final char[]   _jsp_string11    =  
    "\n          ".toCharArray();
    /**
     * The most reused indent. Each step row writes it before its image and before its details, and
     * both the refreshable container and the steps panel write it before their first child.
     */
    private static final char[]   _jsp_string12    =  
    "\n            ".toCharArray();
    /**
     * Separates the partial-refresh submit, step 1, step 2 and step 3 inside the refreshable
     * container.
     */
    private static final char[]   _jsp_string13    =  
    "\n        \n          ".toCharArray();
    /**
     * Starts the step 1 details panel's body and ends each pass of the step 1 link's body.
     */
    private static final char[]   _jsp_string14    =  
    "\n                  ".toCharArray();
    /**
     * Written at the start of each pass of the step 1 link's body, before its empty title.
     */
    private static final char[]   _jsp_string15    =  
    "\n                        ".toCharArray();
    /**
     * Written in step 1 details after the link and after the description, and at the end of the
     * chassis status row.
     */
    private static final char[]   _jsp_string16    =  
    "\n\t              ".toCharArray();
    /**
     * Written before the icon and before the message in the chassis status row.
     */
    private static final char[]   _jsp_string17    =  
    "\n                \t\t".toCharArray();
    /**
     * Separates the chassis status row from the updates notice row in step 1 details.
     */
    private static final char[]   _jsp_string18    =  
    "              \n\t              ".toCharArray();
    /**
     * Written before the icon in the updates notice row.
     */
    private static final char[]   _jsp_string19    =  
    "\n\t                  ".toCharArray();
    /**
     * Written between the parts of the updates notice row and at the end of each pass of the
     * install link's body.
     */
    private static final char[]   _jsp_string20    =  
    "\n                      ".toCharArray();
    /**
     * Starts each pass of the install link's body.
     */
    private static final char[]   _jsp_string21    =  
    "\n                          ".toCharArray();
    /**
     * Closes the updates notice row after the install link.
     */
    private static final char[]   _jsp_string22    =  
    "\n \t              ".toCharArray();
    /**
     * Closes the step 1 details panel's body.
     */
    private static final char[]   _jsp_string23    =  
    "\n \t           ".toCharArray();
    /**
     * Closes the step 1 row's body.
     */
    private static final char[]   _jsp_string24    =  
    "\n           ".toCharArray();
    /**
     * Starts the details panels of steps 2, 3 and 4.
     */
    private static final char[]   _jsp_string25    =  
    "\n            \n              ".toCharArray();
    /**
     * Starts each body pass of the links in steps 2 to 5. Step 5 details also write it between the
     * title and the description.
     */
    private static final char[]   _jsp_string26    =  
    "\n                ".toCharArray();
    /**
     * Follows each body pass of the links in steps 2 to 5 and separates children in the step 2 to
     * 4 details panels.
     */
    private static final char[]   _jsp_string27    =  
    "\n              ".toCharArray();
    /**
     * Written before the icon in the compute node, clustered storage and storage node status rows.
     */
    private static final char[]   _jsp_string28    =  
    "\n              \t\t".toCharArray();
    /**
     * Written after the icon in several status rows. The I/O module row writes it before its icon
     * too.
     */
    private static final char[]   _jsp_string29    =  
    "\n               \t\t".toCharArray();
    /**
     * Ends the compute node and I/O module status rows. It also follows the descriptions in steps
     * 3 and 4 and opens the view-firmware link row.
     */
    private static final char[]   _jsp_string30    =  
    "\n\t          ".toCharArray();
    /**
     * Closes the step 2 details panel's body.
     */
    private static final char[]   _jsp_string31    =  
    " \n            ".toCharArray();
    /**
     * Closes the clustered storage and storage node status rows.
     */
    private static final char[]   _jsp_string32    =  
    "\n\t           ".toCharArray();
    /**
     * Separates the two status rows inside step 3 details.
     */
    private static final char[]   _jsp_string33    =  
    "     \n\t          ".toCharArray();
    /**
     * Closes the step 3 details panel's body.
     */
    private static final char[]   _jsp_string34    =  
    "  \t                     \n            ".toCharArray();
    /**
     * Separates step 3 from step 4 and step 4 from step 5 inside the refreshable container.
     */
    private static final char[]   _jsp_string35    =  
    "\n          \n          ".toCharArray();
    /**
     * Closes the step 4 details panel's body.
     */
    private static final char[]   _jsp_string36    =  
    "               \n            ".toCharArray();
    /**
     * Starts the step 5 details panel's body, before the title.
     */
    private static final char[]   _jsp_string37    =  
    "            \n              \n                ".toCharArray();
    /**
     * Separates the step 5 description from the view-firmware link row.
     */
    private static final char[]   _jsp_string38    =  
    "\n                \n                  ".toCharArray();
    /**
     * Closes the view-firmware link row.
     */
    private static final char[]   _jsp_string39    =  
    "\n \t        ".toCharArray();
    /**
     * Written at the end of step 5 details, directly before _jsp_string41 with no tag between the
     * two.
     */
    private static final char[]   _jsp_string40    =  
    "  \n \t        ".toCharArray();
    private static final char[]   _jsp_string41    =  
    "\n \t                     \n            ".toCharArray();
    /**
     * Closes the step 5 row's body.
     */
    private static final char[]   _jsp_string42    =  
    "\n             ".toCharArray();
    /**
     * Written after the step 5 row, ending the refreshable container's body.
     */
    private static final char[]   _jsp_string43    =  
    "\n            \n            \n         \n          \n        ".toCharArray();
    /**
     * Ends the steps panel's body after the refreshable container.
     */
    private static final char[]   _jsp_string44    =  
    "            \n        ".toCharArray();
    /**
     * Ends the subview's body after the steps panel.
     */
    private static final char[]   _jsp_string45    =  
    "          \n      ".toCharArray();
    /**
     * Ends the form's body after the subview.
     */
    private static final char[]   _jsp_string46    =  
    "  \n    ".toCharArray();
    /**
     * Ends each pass of the view's body loop, after the script collector.
     */
    private static final char[]   _jsp_string47    =  
    " \n".toCharArray();
  /**
   * Stays null; no expression-language function mapping is set up here.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper
        _jspx_fnmap = null;

  /**
   * Request entry point. Writes the stylesheet link, loads the message bundle as MRI, then renders
   * the view. Any error other than a skip-page exception goes to the page context's error
   * handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // All four start null so the catch and finally blocks can tell how far setup got. A null page
    // context means the failure came before getPageContext returned.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out_ = null;
    JspWriter out = null;
    
    try {
      // The same factory reference later releases the page context in the finally block, so both
      // the get and the release go through this one object.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer exist, because the content type has to be fixed
      // before any output is committed to the response.
      response.setContentType("text/html; charset=UTF-8");
      // Uses no error page and no session, an 8192-character buffer, and auto-flush. The buffer
      // size matters in the catch block: clearBuffer can only discard output that has not been
      // flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                                               null, false,8192, true);
      // The returned objects are not used.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Writes in this method go through this writer. The helpers fetch the current writer from
      // the page context again, which matters after a body tag has pushed a buffer.
      out = pageContext.getOut();
      // Keeps the page-level writer so the catch block can clear the same writer the page wrote
      // to.
      out_ = out;

      // Only line breaks and indentation come before the portlet objects: _jsp_string1 once,
      // _jsp_string2 five times, _jsp_string3, then _jsp_string2 again. Changing this sequence
      // changes whitespace, not markup.
      out.write(_jsp_string1);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string2);out.write(_jsp_string3);out.write(_jsp_string2);
  // Filled from page attributes below. renderRequest and renderResponse are dereferenced when the
  // stylesheet URL is built, so both must be present as attributes by then.
  PortletRequest	renderRequest	= null;
 RenderResponse	renderResponse	= null;
 PortletConfig	portletConfig	= null;
  DefineObjectsTag defineObjects = null;
  // Makes the portlet request, response and config available as page attributes. The reads below
  // depend on doStartTag having run first.
  defineObjects = new DefineObjectsTag();
 // The page context is given before any callback, so the tag has somewhere to store the attributes
 // read below.
 defineObjects.setPageContext(pageContext);
 // A null parent marks this as a top-level tag, outside the view and every other tag on the page.
 defineObjects.setParent(null);
 // The start result is not examined. The tag has no body here, so only the end result decides
 // whether the page goes on.
 defineObjects.doStartTag();
 // These attributes are read once after doStartTag and again after doEndTag, because the tag may
 // set or replace them when it ends.
 renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
 renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
 portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
 // On SKIP_PAGE the tag is released and nothing else on the page is written.
 if (defineObjects.doEndTag()==Tag.SKIP_PAGE)
 {
  // On this path the else block is skipped, so no stylesheet, bundle or view is written. Control
  // then leaves the try normally, and the finally block still releases the page context.
  defineObjects.release();
 }
 else
 {
  renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
  renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
  portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
  // Released only after the second round of attribute reads, so the three locals hold the values
  // seen after doEndTag.
  defineObjects.release();
  // A line break, then the opening of the link element whose href is printed on the next step.
  out.write(_jsp_string2);
  out.write(_jsp_string4);
  // The stylesheet path is built from the request's context path and passed through encodeURL, so
  // the portlet container can rewrite it. For context path "/ctx" the path before encoding is
  // "/ctx/theme/systemsDirectorstyles.css".
  out.print(renderResponse.encodeURL((new StringBuilder()).append(renderRequest.getContextPath()).append("/theme/").append("systemsDirectorstyles.css").toString()));
  // Must directly follow the printed URL, because it closes the href quote and the link element.
  out.write(_jsp_string5);
  {
    // Must run before the view. Every "#{MRI.*}" expression below resolves against the bundle
    // variable this tag sets up.
    boolean _jspx_th_f_loadBundle_0 = _jspx_meth_f_loadBundle_0(pageContext);
    // True means a tag asked to skip the page, so rendering stops.
    if (_jspx_th_f_loadBundle_0) return;
    // Whitespace between the bundle loader and the view.
    out.write(_jsp_string6);
    // Reached only after the bundle loaded without a skip request, so the MRI expressions inside
    // the view have the bundle variable available.
    boolean _jspx_th_f_view_0 = _jspx_meth_f_view_0(pageContext);
    // As above, a skip request from any tag inside the view ends the request here.
    if (_jspx_th_f_view_0) return;
  } 
 } 


    } catch (Throwable t) {
    	// Skip-page exceptions are the normal way to stop output, so they are not handled as
    	// errors.
    	if(!(t instanceof SkipPageException)){
    		out = out_;
    		// Clears any buffered, partly written HTML so the error handling does not add to a
    		// half-rendered page. This is skipped when the writer is unbuffered.
    		if (out != null && out.getBufferSize() != 0)
    			out.clearBuffer();
    		// Runs only when a page context was created. If the failure came before getPageContext
    		// returned, there is no context to hand the throwable to, and the method ends without
    		// rethrowing it.
    		if (pageContext != null) pageContext.handlePageException(t);
    	}else if(t instanceof WsSkipPageException){
    		((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    	}
    } finally {
      // Runs on every path, including errors and skips, so the page context obtained above is
      // always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

/**
 * Loads the resource bundle under the variable name "MRI" for the rest of the request. Returns
 * true only when the tag asks to skip the page.
 */
private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 // A new handler is created for each request and released before returning, so no instance is
 // shared across calls.
 LoadBundleTag	loadBundleTag_0	= new LoadBundleTag();
 loadBundleTag_0.setPageContext(_jspx_page_Context);
 // No enclosing tag: the bundle is loaded at page level, before and outside the view.
 loadBundleTag_0.setParent(null);
// The bundle base name must match the keys used in the "#{MRI.*}" expressions. A missing key shows
// up only when the page renders.
loadBundleTag_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
  // "MRI" is the prefix used by every bundle expression on the page. Renaming it here means
  // renaming each of those expressions.
  loadBundleTag_0.setVar("MRI");
// The start result is ignored because the tag has no body, so only doEndTag can stop the page.
loadBundleTag_0.doStartTag();
// SKIP_PAGE is the only end result that stops rendering. Any other value lets _jspService go on to
// the view.
if (loadBundleTag_0.doEndTag()==Tag.SKIP_PAGE) {
  loadBundleTag_0.release();
  return true;
}

// Released on both paths before returning, so the handler's state does not outlive this call.
loadBundleTag_0.release();return false;

}


/**
 * Heading text for the page. Its value comes from the MRI bundle, so the loadBundle step must have
 * run first.
 */
private boolean _jspx_meth_h_outputText_0(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_0	= new OutputTextTag();
 outputTextTag_0.setPageContext(_jspx_page_Context);
 // The cast requires the parent to implement Tag. Its only caller passes the header panel handler,
 // which does.
 outputTextTag_0.setParent((Tag)_jspx_parent);
// JSF expects ids to be unique among components in the same naming container, so a copied tag
// needs a new id.
outputTextTag_0.setId("UpdateChassisCompStep_HeadingText");
 
// The style class supplies the shared text styling, and the inline style on the next line enlarges
// the heading to 150% and makes it bold.
outputTextTag_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
 
outputTextTag_0.setStyle(cynovik.PageExpressions.value("font-size:150%; font-weight:bold; text-decoration:none;", java.lang.String.class));
 outputTextTag_0.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_CHASSIS_COMP_STEP_DISPLAY_NAME}", java.lang.Object.class));
outputTextTag_0.doStartTag();
// Any end result other than SKIP_PAGE returns false, so the header panel goes on to its next
// child.
if (outputTextTag_0.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_0.release();
  return true;
}

outputTextTag_0.release();return false;

}


/**
 * Short description shown under the heading, also taken from the MRI bundle.
 */
private boolean _jspx_meth_h_outputText_1(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_1	= new OutputTextTag();
 outputTextTag_1.setPageContext(_jspx_page_Context);
 outputTextTag_1.setParent((Tag)_jspx_parent);
// Appears below the heading because the header panel stacks its children in the order their
// helpers are called.
outputTextTag_1.setId("UpdateChassisCompStep_InfoText");
outputTextTag_1.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_CHASSIS_COMP_STEP_PAGE_DESCRIPTION}", java.lang.Object.class));
outputTextTag_1.doStartTag();
// Same end handling as the heading. A skip request here stops the header panel before its own end
// callback.
if (outputTextTag_1.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_1.release();
  return true;
}

outputTextTag_1.release();return false;

}


/**
 * Header panel that stacks the heading and the description vertically ("pageDirection").
 */
private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   // Kept in a local because this helper writes whitespace between its two text children.
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_0	= new PanelBoxTag();
 panelBoxTag_0.setPageContext(_jspx_page_Context);
 // The parent is the subview, which places the header inside the subview's naming scope.
 panelBoxTag_0.setParent((Tag)_jspx_parent);
panelBoxTag_0.setId("HeaderPanelBox");
 
panelBoxTag_0.setLayout("pageDirection");
int __tagResult187 = panelBoxTag_0.doStartTag();
// The body, meaning the two text children, is written only when the panel does not return
// SKIP_BODY.
if (__tagResult187!=Tag.SKIP_BODY) {
  out.write(_jsp_string11);
  // The panel itself is passed as parent, so the heading becomes its first child. A true result
  // returns at once, before this panel's doEndTag.
  if (_jspx_meth_h_outputText_0(panelBoxTag_0, _jspx_page_Context))
  return true;
  out.write(_jsp_string11);
  // Called second, so the description renders below the heading.
  if (_jspx_meth_h_outputText_1(panelBoxTag_0, _jspx_page_Context))
  return true;
  out.write(_jsp_string10);
}
// Reached whether the body ran or was skipped, so the panel's end callback runs in both cases
// unless a child asked to skip the page.
if (panelBoxTag_0.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_0.release();
  return true;
}

panelBoxTag_0.release();return false;

}


/**
 * Submits the enclosing form and refreshes only the target panel instead of reloading the whole
 * page. The onstart and oncomplete scripts turn the wait state on and off, and onerror passes
 * failures to doError.
 */
private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 AjaxRefreshSubmitTag	ajaxRefreshSubmitTag_0	= new AjaxRefreshSubmitTag();
 ajaxRefreshSubmitTag_0.setPageContext(_jspx_page_Context);
 // The parent is the refreshable container itself, and this behavior is its first child.
 ajaxRefreshSubmitTag_0.setParent((Tag)_jspx_parent);
// The submit's own id differs from its target id, and the two are easy to confuse when renaming.
ajaxRefreshSubmitTag_0.setId("UpdateChassisComp_submit");
 
// waitState and doError are browser-side functions that the page must already provide. They are
// passed here only as script text and are not checked.
ajaxRefreshSubmitTag_0.setOnstart("waitState(true);");
 
ajaxRefreshSubmitTag_0.setOncomplete("waitState(false);");
 
// The handler text starts with return, so the error callback gets back whatever doError returns.
ajaxRefreshSubmitTag_0.setOnerror("return doError(this, event);");
 
// Must equal the id of the panel that holds all step panels ("UpdateChassisComp_AjaxBox").
// Renaming either one breaks the partial refresh.
ajaxRefreshSubmitTag_0.setTarget("UpdateChassisComp_AjaxBox");
// The start result is ignored because this behavior tag has no body here.
ajaxRefreshSubmitTag_0.doStartTag();
if (ajaxRefreshSubmitTag_0.doEndTag()==Tag.SKIP_PAGE) {
  ajaxRefreshSubmitTag_0.release();
  return true;
}

ajaxRefreshSubmitTag_0.release();return false;

}


/**
 * Image marking step 1. The alt and title text come from the MRI bundle.
 */
private boolean _jspx_meth_h_graphicImage_0(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_0	= new GraphicImageTag();
 graphicImageTag_0.setPageContext(_jspx_page_Context);
 graphicImageTag_0.setParent((Tag)_jspx_parent);
// The id uses a lowercase "step1", while steps 2 to 5 use "Step2Image" and so on, so any lookup by
// id must match the exact case.
graphicImageTag_0.setId("UpdateChassisComp_step1Image");
 
// Alt and title use the same bundle key, so the text a screen reader reads and the hover tooltip
// show the same step label.
graphicImageTag_0.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
 
graphicImageTag_0.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
 
// Each step has its own numbered file, Step01 to Step05 for steps 1 to 5. This image is set
// through setValue, while the status icons use setUrl.
graphicImageTag_0.setValue(cynovik.PageExpressions.value("/images/homepage/Step01.png", java.lang.Object.class));
 
graphicImageTag_0.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_1}", java.lang.String.class));
graphicImageTag_0.doStartTag();
if (graphicImageTag_0.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_0.release();
  return true;
}

graphicImageTag_0.release();return false;

}


/**
 * The value is an empty string, so this renders no text. It only places a "StepTitle"-styled
 * element inside the link.
 */
private boolean _jspx_meth_h_outputText_2(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_2	= new OutputTextTag();
 outputTextTag_2.setPageContext(_jspx_page_Context);
 outputTextTag_2.setParent((Tag)_jspx_parent);
// Its parent is the step 1 link, so this element is written inside the link's body, not beside it.
outputTextTag_2.setId("UpdateChassisComp_UpdateCMMTitle");
 
outputTextTag_2.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
 // With an empty value the StepTitle class styles an element that has no text. The visible label
 // comes from the link's own value.
 outputTextTag_2.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
outputTextTag_2.doStartTag();
if (outputTextTag_2.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_2.release();
  return true;
}

outputTextTag_2.release();return false;

}


/**
 * Step 1 link. Clicking it calls onUpdateCMMClick on updateChassisCompStepBean. The link label
 * comes from setValue, and the body contains only the empty title text.
 */
private boolean _jspx_meth_h_commandLink_0(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   // A local writer is needed because it may be swapped for a body buffer further down.
   JspWriter out = _jspx_page_Context.getOut();
  
 CommandLinkTag	commandLinkTag_0	= new CommandLinkTag();
 commandLinkTag_0.setPageContext(_jspx_page_Context);
 // The parent is the step 1 details panel, making this link its first child.
 commandLinkTag_0.setParent((Tag)_jspx_parent);
commandLinkTag_0.setId("UpdateChassisComp_UpdateCMMLink");
 
commandLinkTag_0.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
 
commandLinkTag_0.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
 
// The label is set through setValue, so the link text comes from the bundle and not from the body.
commandLinkTag_0.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_THE_CMM_TASK_NAME}", java.lang.Object.class));
 
// Uses PageExpressions.method rather than value, because this attribute names a bean method to run
// on submit, not a value to display.
commandLinkTag_0.setAction(cynovik.PageExpressions.method("#{updateChassisCompStepBean.onUpdateCMMClick}", java.lang.Object.class));
// Example: EVAL_BODY_INCLUDE writes the body straight to the current writer, EVAL_BODY_BUFFERED
// pushes a body buffer first, and SKIP_BODY means the title helper is never called.
int __tagResult227 = commandLinkTag_0.doStartTag();
if (__tagResult227!=Tag.SKIP_BODY) {
  // Any start result other than EVAL_BODY_INCLUDE means the body is buffered. It gets its own body
  // content, which is pushed here and popped after the loop, and the two must stay paired.
  if (__tagResult227!=Tag.EVAL_BODY_INCLUDE) {
    // From here until popBody, out points at the link's body buffer. The title helper reads its
    // writer from the same page context, so it writes into that buffer too.
    out = _jspx_page_Context.pushBody();
    commandLinkTag_0.setBodyContent((BodyContent)out);
    // Runs once, before the first pass of the loop, and only in the buffered case.
    commandLinkTag_0.doInitBody();
  }
  // Repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN. Each pass writes the
  // child again.
  do {
  // Example: if doAfterBody returns SKIP_BODY on its first call, this whitespace, the empty title
  // and the trailing whitespace are each written exactly once.
  out.write(_jsp_string15);
  // A skip request from the title returns at once, before popBody and doEndTag.
  if (_jspx_meth_h_outputText_2(commandLinkTag_0, _jspx_page_Context))
  return true;
  out.write(_jsp_string14);
  } while (commandLinkTag_0.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
  // Restores the page writer. This runs only when a body buffer was pushed above.
  if (__tagResult227!=Tag.EVAL_BODY_INCLUDE)
    _jspx_page_Context.popBody();
}
// Runs after any body buffer has been popped, so the end callback sees the page writer restored.
if (commandLinkTag_0.doEndTag()==Tag.SKIP_PAGE) {
  commandLinkTag_0.release();
  return true;
}

commandLinkTag_0.release();return false;

}


/**
 * Fixed description of step 1, taken from the MRI bundle.
 */
private boolean _jspx_meth_h_outputText_3(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_3	= new OutputTextTag();
 outputTextTag_3.setPageContext(_jspx_page_Context);
 outputTextTag_3.setParent((Tag)_jspx_parent);
// Sits directly under the link because the details panel stacks its children in call order.
outputTextTag_3.setId("UpdateChassisComp_UpdateCMMDescription");
 
outputTextTag_3.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
 outputTextTag_3.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_THE_CMM_TASK_DESCRIPTION}", java.lang.Object.class));
outputTextTag_3.doStartTag();
// The same end handling as the other leaf tags: only SKIP_PAGE returns true.
if (outputTextTag_3.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_3.release();
  return true;
}

outputTextTag_3.release();return false;

}


/**
 * Information icon shown next to the chassis-discovered status message.
 */
private boolean _jspx_meth_h_graphicImage_1(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_1	= new GraphicImageTag();
 graphicImageTag_1.setPageContext(_jspx_page_Context);
 graphicImageTag_1.setParent((Tag)_jspx_parent);
// The parent is the one-line chassis status row, so the icon takes the first cell, before the
// message.
graphicImageTag_1.setId("UpdateChassisComp_CMMDiscoveredImage");
 
graphicImageTag_1.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
 
graphicImageTag_1.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
 
// Six status icons on this page use this same path, one in each status row. Changing one of them
// leaves the others as they are.
graphicImageTag_1.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
graphicImageTag_1.doStartTag();
if (graphicImageTag_1.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_1.release();
  return true;
}

graphicImageTag_1.release();return false;

}


/**
 * The status message comes from the backing bean, so the text reflects the bean's state at render
 * time.
 */
private boolean _jspx_meth_h_outputText_4(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_4	= new OutputTextTag();
 outputTextTag_4.setPageContext(_jspx_page_Context);
 outputTextTag_4.setParent((Tag)_jspx_parent);
outputTextTag_4.setId("UpdateChassisComp_CMMDiscoveredText");
// The text is read through a bean property each time this tag is processed, so it follows the
// bean's state at that moment.
outputTextTag_4.setValue(cynovik.PageExpressions.value("#{updateChassisCompStepBean.chassisDiscoveredStatusMessage}", java.lang.Object.class));
outputTextTag_4.doStartTag();
if (outputTextTag_4.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_4.release();
  return true;
}

outputTextTag_4.release();return false;

}


/**
 * Puts the icon and the chassis status message on one line. Zero padding and spacing keep the two
 * close together.
 */
private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_5	= new PanelBoxTag();
 panelBoxTag_5.setPageContext(_jspx_page_Context);
 panelBoxTag_5.setParent((Tag)_jspx_parent);
// A sibling of the updates notice row inside step 1 details, with a distinct id.
panelBoxTag_5.setId("UpdateChassisComp_CMMDiscoveredPanelBox");
 
panelBoxTag_5.setLayout("lineDirection");
 
// Zero padding and zero spacing, together with the icon's 5px right margin, set the gap between
// the icon and the text.
panelBoxTag_5.setCellpadding("0");
 
panelBoxTag_5.setCellspacing("0");
 
// Each one-line status and link row in the step details uses this 9px left margin, which lines
// them up with each other.
panelBoxTag_5.setStyle("margin-left: 9px");
// SKIP_BODY drops both the icon and the message, but doEndTag below still runs.
int __tagResult264 = panelBoxTag_5.doStartTag();
if (__tagResult264!=Tag.SKIP_BODY) {
  out.write(_jsp_string17);
  if (_jspx_meth_h_graphicImage_1(panelBoxTag_5, _jspx_page_Context))
  return true;
  out.write(_jsp_string17);
  if (_jspx_meth_h_outputText_4(panelBoxTag_5, _jspx_page_Context))
  return true;
  out.write(_jsp_string16);
}
if (panelBoxTag_5.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_5.release();
  return true;
}

panelBoxTag_5.release();return false;

}


/**
 * Information icon for the "updates available" notice.
 */
private boolean _jspx_meth_h_graphicImage_2(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_2	= new GraphicImageTag();
 graphicImageTag_2.setPageContext(_jspx_page_Context);
 graphicImageTag_2.setParent((Tag)_jspx_parent);
// A separate handler from the chassis status icon, even though it uses the same image and styling.
graphicImageTag_2.setId("UpdateChassisComp_UpdateCMM_InfoIcon");
 
graphicImageTag_2.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
 
graphicImageTag_2.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
 
graphicImageTag_2.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
graphicImageTag_2.doStartTag();
if (graphicImageTag_2.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_2.release();
  return true;
}

graphicImageTag_2.release();return false;

}


/**
 * Lead-in text of the updates notice, taken from the MRI bundle. Its 4px right margin separates it
 * from the install link that follows in the same row.
 */
private boolean _jspx_meth_h_outputText_5(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_5	= new OutputTextTag();
 outputTextTag_5.setPageContext(_jspx_page_Context);
 outputTextTag_5.setParent((Tag)_jspx_parent);
outputTextTag_5.setId("UpdateChassisComp_UpdateCMM_InfoTextLeft");
 
outputTextTag_5.setStyle(cynovik.PageExpressions.value("margin-right: 4px", java.lang.String.class));
 outputTextTag_5.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_THE_CMM_UPDATES_AVAILABLE_TEXT}", java.lang.Object.class));
outputTextTag_5.doStartTag();
if (outputTextTag_5.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_5.release();
  return true;
}

outputTextTag_5.release();return false;

}


/**
 * Empty styled text that forms the only body content of the install-updates link.
 */
private boolean _jspx_meth_h_outputText_6(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_6	= new OutputTextTag();
 outputTextTag_6.setPageContext(_jspx_page_Context);
 outputTextTag_6.setParent((Tag)_jspx_parent);
// Its parent is the install link, so this empty element is written inside the link's body.
outputTextTag_6.setId("UpdateChassisComp_UpdateCMM_InfoLinkText");
 
outputTextTag_6.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
 outputTextTag_6.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
outputTextTag_6.doStartTag();
if (outputTextTag_6.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_6.release();
  return true;
}

outputTextTag_6.release();return false;

}


/**
 * Runs executeShowAndInstallUpdates on the bean. Uses the same body-buffering rules as the other
 * command links.
 */
private boolean _jspx_meth_h_commandLink_1(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   // A local writer, because the body may be redirected into a pushed buffer.
   JspWriter out = _jspx_page_Context.getOut();
  
 CommandLinkTag	commandLinkTag_1	= new CommandLinkTag();
 commandLinkTag_1.setPageContext(_jspx_page_Context);
 commandLinkTag_1.setParent((Tag)_jspx_parent);
// Unlike the step links, this link sets no style class or inline style.
commandLinkTag_1.setId("UpdateChassisComp_UpdateCMM_InfoLink");
 commandLinkTag_1.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_THE_CMM_INSTALL_UPDATES_TEXT_LINK}", java.lang.Object.class));
 
// The expression only names executeShowAndInstallUpdates. The method runs when the form is
// submitted through this link, not while the page is built.
commandLinkTag_1.setAction(cynovik.PageExpressions.method("#{updateChassisCompStepBean.executeShowAndInstallUpdates}", java.lang.Object.class));
// The same three-way start handling as the step 1 link: skip, include directly, or buffer.
int __tagResult299 = commandLinkTag_1.doStartTag();
if (__tagResult299!=Tag.SKIP_BODY) {
  if (__tagResult299!=Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_Context.pushBody();
    commandLinkTag_1.setBodyContent((BodyContent)out);
    commandLinkTag_1.doInitBody();
  }
  // Repeats while doAfterBody returns EVAL_BODY_AGAIN, writing the empty link text once per pass.
  do {
  out.write(_jsp_string21);
  if (_jspx_meth_h_outputText_6(commandLinkTag_1, _jspx_page_Context))
  return true;
  out.write(_jsp_string20);
  } while (commandLinkTag_1.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
  // This pop must mirror the push at the top of the block, so both use the same start-result test.
  if (__tagResult299!=Tag.EVAL_BODY_INCLUDE)
    _jspx_page_Context.popBody();
}
if (commandLinkTag_1.doEndTag()==Tag.SKIP_PAGE) {
  commandLinkTag_1.release();
  return true;
}

commandLinkTag_1.release();return false;

}


/**
 * Rendered only while the bean's updatesNotInstalled property is true. Otherwise the icon, text
 * and install link are all missing from the output.
 */
private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_6	= new PanelBoxTag();
 panelBoxTag_6.setPageContext(_jspx_page_Context);
 panelBoxTag_6.setParent((Tag)_jspx_parent);
panelBoxTag_6.setId("UpdateChassisComp_UpdateCMM_InfoLinkBox");
 
panelBoxTag_6.setLayout("lineDirection");
 
// The rendered expression is passed as plain text, while value attributes on this page go through
// PageExpressions.value, so the setter receives the expression text itself.
panelBoxTag_6.setRendered("#{updateChassisCompStepBean.updatesNotInstalled}");
 panelBoxTag_6.setCellpadding("0");
 
panelBoxTag_6.setCellspacing("0");
 
panelBoxTag_6.setStyle("margin-left: 9px");
int __tagResult303 = panelBoxTag_6.doStartTag();
if (__tagResult303!=Tag.SKIP_BODY) {
  out.write(_jsp_string19);
  // The icon, the lead-in text and the install link are called in that order, which is their
  // left-to-right order in the row.
  if (_jspx_meth_h_graphicImage_2(panelBoxTag_6, _jspx_page_Context))
  return true;
  out.write(_jsp_string20);
  if (_jspx_meth_h_outputText_5(panelBoxTag_6, _jspx_page_Context))
  return true;
  out.write(_jsp_string20);
  // The install link comes last in the row. A skip request from it returns before this panel ends.
  if (_jspx_meth_h_commandLink_1(panelBoxTag_6, _jspx_page_Context))
  return true;
  out.write(_jsp_string22);
}
if (panelBoxTag_6.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_6.release();
  return true;
}

panelBoxTag_6.release();return false;

}


/**
 * Step 1 details, stacked vertically: the main link, its description, the discovered-status line,
 * and the updates notice shown only when updates are pending.
 */
private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_7	= new PanelBoxTag();
 panelBoxTag_7.setPageContext(_jspx_page_Context);
 panelBoxTag_7.setParent((Tag)_jspx_parent);
panelBoxTag_7.setId("UpdateChassisComp_Step1DetailsPanelBox");
 
// pageDirection stacks the four children top to bottom in the order their helpers are called.
panelBoxTag_7.setLayout("pageDirection");
 
// Each step details panel uses cellpadding 2 and a 2px left margin. Keeping these equal keeps the
// five steps lined up.
panelBoxTag_7.setCellpadding("2");
 
panelBoxTag_7.setStyle("margin-left: 2px");
int __tagResult309 = panelBoxTag_7.doStartTag();
if (__tagResult309!=Tag.SKIP_BODY) {
  out.write(_jsp_string14);
  // The step link is the first child, so it sits at the top of the details, level with the step
  // image.
  if (_jspx_meth_h_commandLink_0(panelBoxTag_7, _jspx_page_Context))
  return true;
  out.write(_jsp_string16);
  if (_jspx_meth_h_outputText_3(panelBoxTag_7, _jspx_page_Context))
  return true;
  out.write(_jsp_string16);
  // The chassis status row comes before the updates row, so the updates notice, when shown, is the
  // last line of step 1.
  if (_jspx_meth_hx_panelBox_5(panelBoxTag_7, _jspx_page_Context))
  return true;
  out.write(_jsp_string18);
  if (_jspx_meth_hx_panelBox_6(panelBoxTag_7, _jspx_page_Context))
  return true;
  out.write(_jsp_string23);
}
if (panelBoxTag_7.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_7.release();
  return true;
}

panelBoxTag_7.release();return false;

}


/**
 * Step 1 row: the step image on the left and its details to the right, aligned to the top.
 */
private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_8	= new PanelBoxTag();
 panelBoxTag_8.setPageContext(_jspx_page_Context);
 panelBoxTag_8.setParent((Tag)_jspx_parent);
panelBoxTag_8.setId("UpdateChassisComp_Step1PanelBox");
 
// lineDirection puts the image and the details side by side, in call order.
panelBoxTag_8.setLayout("lineDirection");
 
panelBoxTag_8.setCellpadding("2");
 
// Top alignment keeps the image level with the first line of the details when the details grow
// taller, for example when the updates notice is present.
panelBoxTag_8.setValign("top");
int __tagResult316 = panelBoxTag_8.doStartTag();
if (__tagResult316!=Tag.SKIP_BODY) {
  out.write(_jsp_string12);
  if (_jspx_meth_h_graphicImage_0(panelBoxTag_8, _jspx_page_Context))
  return true;
  out.write(_jsp_string12);
  // Details come second, so they render to the right of the image.
  if (_jspx_meth_hx_panelBox_4(panelBoxTag_8, _jspx_page_Context))
  return true;
  out.write(_jsp_string24);
}
if (panelBoxTag_8.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_8.release();
  return true;
}

panelBoxTag_8.release();return false;

}


/**
 * Image marking step 2. The alt and title text come from the MRI bundle.
 */
private boolean _jspx_meth_h_graphicImage_3(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_3	= new GraphicImageTag();
 graphicImageTag_3.setPageContext(_jspx_page_Context);
 graphicImageTag_3.setParent((Tag)_jspx_parent);
graphicImageTag_3.setId("UpdateChassisComp_Step2Image");
 
graphicImageTag_3.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
 
graphicImageTag_3.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
 
// Step 2's image file. It follows the same numbering as the other steps.
graphicImageTag_3.setValue(cynovik.PageExpressions.value("/images/homepage/Step02.png", java.lang.Object.class));
 
graphicImageTag_3.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_2}", java.lang.String.class));
graphicImageTag_3.doStartTag();
if (graphicImageTag_3.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_3.release();
  return true;
}

graphicImageTag_3.release();return false;

}


/**
 * Empty styled text that forms the body of the step 2 link.
 */
private boolean _jspx_meth_h_outputText_7(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_7	= new OutputTextTag();
 outputTextTag_7.setPageContext(_jspx_page_Context);
 outputTextTag_7.setParent((Tag)_jspx_parent);
// The id names the empty title inside the step 2 link. It must not clash with the other title ids.
outputTextTag_7.setId("UpdateChassisComp_UpdateNodesTitle");
 
outputTextTag_7.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
 outputTextTag_7.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
outputTextTag_7.doStartTag();
if (outputTextTag_7.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_7.release();
  return true;
}

outputTextTag_7.release();return false;

}


/**
 * Step 2 link. It calls onUpdateNodesClick on the bean, and its label comes from the MRI bundle.
 */
private boolean _jspx_meth_h_commandLink_2(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 CommandLinkTag	commandLinkTag_2	= new CommandLinkTag();
 commandLinkTag_2.setPageContext(_jspx_page_Context);
 commandLinkTag_2.setParent((Tag)_jspx_parent);
commandLinkTag_2.setId("UpdateChassisComp_UpdateNodesLink");
 
commandLinkTag_2.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
 
commandLinkTag_2.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
 
// The label key differs from the description key used below, so the two texts can be changed
// separately.
commandLinkTag_2.setValue(cynovik.PageExpressions.value("#{MRI.DEPLOY_AND_DISCOVER_LINK_TEXT}", java.lang.Object.class));
 
// onUpdateNodesClick is named here and runs when the enclosing form is submitted through this
// link.
commandLinkTag_2.setAction(cynovik.PageExpressions.method("#{updateChassisCompStepBean.onUpdateNodesClick}", java.lang.Object.class));
// The same skip, include or buffer handling as the other command links.
int __tagResult343 = commandLinkTag_2.doStartTag();
if (__tagResult343!=Tag.SKIP_BODY) {
  if (__tagResult343!=Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_Context.pushBody();
    commandLinkTag_2.setBodyContent((BodyContent)out);
    commandLinkTag_2.doInitBody();
  }
  do {
  // Whitespace around the empty title, written once per pass of the body loop.
  out.write(_jsp_string26);
  if (_jspx_meth_h_outputText_7(commandLinkTag_2, _jspx_page_Context))
  return true;
  out.write(_jsp_string27);
  } while (commandLinkTag_2.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
  if (__tagResult343!=Tag.EVAL_BODY_INCLUDE)
    _jspx_page_Context.popBody();
}
if (commandLinkTag_2.doEndTag()==Tag.SKIP_PAGE) {
  commandLinkTag_2.release();
  return true;
}

commandLinkTag_2.release();return false;

}


/**
 * Fixed description of step 2.
 */
private boolean _jspx_meth_h_outputText_8(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_8	= new OutputTextTag();
 outputTextTag_8.setPageContext(_jspx_page_Context);
 outputTextTag_8.setParent((Tag)_jspx_parent);
// The id of step 2's fixed description text.
outputTextTag_8.setId("UpdateChassisComp_UpdateNodesDescription");
 
outputTextTag_8.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
 outputTextTag_8.setValue(cynovik.PageExpressions.value("#{MRI.DEPLOY_AND_DISCOVER_LINK_DESCRIPTION}", java.lang.Object.class));
outputTextTag_8.doStartTag();
if (outputTextTag_8.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_8.release();
  return true;
}

outputTextTag_8.release();return false;

}


/**
 * Information icon shown beside the compute-node status message.
 */
private boolean _jspx_meth_h_graphicImage_4(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_4	= new GraphicImageTag();
 graphicImageTag_4.setPageContext(_jspx_page_Context);
 graphicImageTag_4.setParent((Tag)_jspx_parent);
// The icon for the compute node status row. It shares its path with the other status icons.
graphicImageTag_4.setId("UpdateChassisComp_ComputeNodesDiscoveredImage");
 
graphicImageTag_4.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
 
graphicImageTag_4.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
 
graphicImageTag_4.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
graphicImageTag_4.doStartTag();
if (graphicImageTag_4.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_4.release();
  return true;
}

graphicImageTag_4.release();return false;

}


/**
 * Compute-node status text, read from the bean at render time.
 */
private boolean _jspx_meth_h_outputText_9(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_9	= new OutputTextTag();
 outputTextTag_9.setPageContext(_jspx_page_Context);
 outputTextTag_9.setParent((Tag)_jspx_parent);
outputTextTag_9.setId("UpdateChassisComp_ComputeNodesDiscoveredText");
// A second bean status property, read while this tag is processed during rendering.
outputTextTag_9.setValue(cynovik.PageExpressions.value("#{updateChassisCompStepBean.computeNodesDiscoveredStatusMessage}", java.lang.Object.class));
outputTextTag_9.doStartTag();
if (outputTextTag_9.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_9.release();
  return true;
}

outputTextTag_9.release();return false;

}


/**
 * Puts the compute-node icon and message on one line with no padding or spacing.
 */
private boolean _jspx_meth_hx_panelBox_9(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_9	= new PanelBoxTag();
 panelBoxTag_9.setPageContext(_jspx_page_Context);
 panelBoxTag_9.setParent((Tag)_jspx_parent);
// Uses the same zero padding, zero spacing and 9px margin as the step 1 status row.
panelBoxTag_9.setId("UpdateChassisComp_ComputeNodesDiscoveredPanelBox");
 
panelBoxTag_9.setLayout("lineDirection");
 
panelBoxTag_9.setCellpadding("0");
 
panelBoxTag_9.setCellspacing("0");
 
panelBoxTag_9.setStyle("margin-left: 9px");
int __tagResult377 = panelBoxTag_9.doStartTag();
if (__tagResult377!=Tag.SKIP_BODY) {
  // The whitespace here differs only in spacing from the step 1 status row's _jsp_string17.
  out.write(_jsp_string28);
  if (_jspx_meth_h_graphicImage_4(panelBoxTag_9, _jspx_page_Context))
  return true;
  out.write(_jsp_string29);
  if (_jspx_meth_h_outputText_9(panelBoxTag_9, _jspx_page_Context))
  return true;
  out.write(_jsp_string30);
}
if (panelBoxTag_9.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_9.release();
  return true;
}

panelBoxTag_9.release();return false;

}


/**
 * Step 2 details, stacked: the link, its description and the compute-node status line.
 */
private boolean _jspx_meth_hx_panelBox_8(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_10	= new PanelBoxTag();
 panelBoxTag_10.setPageContext(_jspx_page_Context);
 panelBoxTag_10.setParent((Tag)_jspx_parent);
panelBoxTag_10.setId("UpdateChassisComp_Step2DetailsPanelBox");
 
panelBoxTag_10.setLayout("pageDirection");
 
panelBoxTag_10.setCellpadding("2");
 
panelBoxTag_10.setStyle("margin-left: 2px");
int __tagResult383 = panelBoxTag_10.doStartTag();
if (__tagResult383!=Tag.SKIP_BODY) {
  out.write(_jsp_string25);
  // The link, the description and the status line are called in this order, which is their
  // top-to-bottom order on the page.
  if (_jspx_meth_h_commandLink_2(panelBoxTag_10, _jspx_page_Context))
  return true;
  out.write(_jsp_string27);
  if (_jspx_meth_h_outputText_8(panelBoxTag_10, _jspx_page_Context))
  return true;
  out.write(_jsp_string27);
  if (_jspx_meth_hx_panelBox_9(panelBoxTag_10, _jspx_page_Context))
  return true;
  out.write(_jsp_string31);
}
if (panelBoxTag_10.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_10.release();
  return true;
}

panelBoxTag_10.release();return false;

}


/**
 * Step 2 row: the image on the left and the details on the right, aligned to the top.
 */
private boolean _jspx_meth_hx_panelBox_7(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_11	= new PanelBoxTag();
 panelBoxTag_11.setPageContext(_jspx_page_Context);
 panelBoxTag_11.setParent((Tag)_jspx_parent);
// Step 2's row, laid out like step 1's: image cell first, then the details cell.
panelBoxTag_11.setId("UpdateChassisComp_Step2PanelBox");
 
panelBoxTag_11.setLayout("lineDirection");
 
panelBoxTag_11.setCellpadding("2");
 
panelBoxTag_11.setValign("top");
int __tagResult390 = panelBoxTag_11.doStartTag();
if (__tagResult390!=Tag.SKIP_BODY) {
  out.write(_jsp_string12);
  if (_jspx_meth_h_graphicImage_3(panelBoxTag_11, _jspx_page_Context))
  return true;
  out.write(_jsp_string12);
  // Details come after the image, so they appear to its right.
  if (_jspx_meth_hx_panelBox_8(panelBoxTag_11, _jspx_page_Context))
  return true;
  out.write(_jsp_string11);
}
if (panelBoxTag_11.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_11.release();
  return true;
}

panelBoxTag_11.release();return false;

}


/**
 * Image marking step 3.
 */
private boolean _jspx_meth_h_graphicImage_5(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_5	= new GraphicImageTag();
 graphicImageTag_5.setPageContext(_jspx_page_Context);
 graphicImageTag_5.setParent((Tag)_jspx_parent);
// Step 3's image id, following the capitalized "StepNImage" pattern used by steps 2 to 5.
graphicImageTag_5.setId("UpdateChassisComp_Step3Image");
 
graphicImageTag_5.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
 
graphicImageTag_5.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
 
graphicImageTag_5.setValue(cynovik.PageExpressions.value("/images/homepage/Step03.png", java.lang.Object.class));
 
graphicImageTag_5.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_3}", java.lang.String.class));
graphicImageTag_5.doStartTag();
if (graphicImageTag_5.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_5.release();
  return true;
}

graphicImageTag_5.release();return false;

}


/**
 * Empty styled text that forms the body of the step 3 link.
 */
private boolean _jspx_meth_h_outputText_10(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_10	= new OutputTextTag();
 outputTextTag_10.setPageContext(_jspx_page_Context);
 outputTextTag_10.setParent((Tag)_jspx_parent);
// The empty title inside the step 3 link.
outputTextTag_10.setId("UpdateChassisComp_UpdateStorageNodesTitle");
 
outputTextTag_10.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
 outputTextTag_10.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
outputTextTag_10.doStartTag();
if (outputTextTag_10.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_10.release();
  return true;
}

outputTextTag_10.release();return false;

}


/**
 * Step 3 link. It calls onUpdateStorageClick on the bean.
 */
private boolean _jspx_meth_h_commandLink_3(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 CommandLinkTag	commandLinkTag_3	= new CommandLinkTag();
 commandLinkTag_3.setPageContext(_jspx_page_Context);
 commandLinkTag_3.setParent((Tag)_jspx_parent);
// This link id starts with a lowercase "update", unlike the step 1 and step 2 link ids, so lookups
// by id must match it exactly.
commandLinkTag_3.setId("UpdateChassisComp_updateStorageNodesLink");
 
commandLinkTag_3.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
 
commandLinkTag_3.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
 
commandLinkTag_3.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_CHASSIS_COMP_STEP_STORAGE_NODES_LINK}", java.lang.Object.class));
 
// onUpdateStorageClick is named here and runs when the form is submitted through this link.
commandLinkTag_3.setAction(cynovik.PageExpressions.method("#{updateChassisCompStepBean.onUpdateStorageClick}", java.lang.Object.class));
int __tagResult417 = commandLinkTag_3.doStartTag();
if (__tagResult417!=Tag.SKIP_BODY) {
  if (__tagResult417!=Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_Context.pushBody();
    commandLinkTag_3.setBodyContent((BodyContent)out);
    commandLinkTag_3.doInitBody();
  }
  do {
  // Written once per pass of the body loop, before the empty title.
  out.write(_jsp_string26);
  if (_jspx_meth_h_outputText_10(commandLinkTag_3, _jspx_page_Context))
  return true;
  out.write(_jsp_string27);
  } while (commandLinkTag_3.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
  if (__tagResult417!=Tag.EVAL_BODY_INCLUDE)
    _jspx_page_Context.popBody();
}
if (commandLinkTag_3.doEndTag()==Tag.SKIP_PAGE) {
  commandLinkTag_3.release();
  return true;
}

commandLinkTag_3.release();return false;

}


/**
 * Fixed description of step 3.
 */
private boolean _jspx_meth_h_outputText_11(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_11	= new OutputTextTag();
 outputTextTag_11.setPageContext(_jspx_page_Context);
 outputTextTag_11.setParent((Tag)_jspx_parent);
outputTextTag_11.setId("UpdateChassisComp_UpdateStorageNodesDescription");
 
outputTextTag_11.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
 // The description key is separate from the link label key on the link above.
 outputTextTag_11.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_CHASSIS_COMP_STEP_STORAGE_NODES_LINK_DESCRIPTION}", java.lang.Object.class));
outputTextTag_11.doStartTag();
if (outputTextTag_11.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_11.release();
  return true;
}

outputTextTag_11.release();return false;

}


/**
 * Information icon shown beside the clustered storage systems message.
 */
private boolean _jspx_meth_h_graphicImage_6(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_6	= new GraphicImageTag();
 graphicImageTag_6.setPageContext(_jspx_page_Context);
 graphicImageTag_6.setParent((Tag)_jspx_parent);
// The icon for the clustered storage row.
graphicImageTag_6.setId("UpdateChassisComp_ClusteredStorageSystemsImage");
 
graphicImageTag_6.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
 
graphicImageTag_6.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
 
graphicImageTag_6.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
graphicImageTag_6.doStartTag();
if (graphicImageTag_6.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_6.release();
  return true;
}

graphicImageTag_6.release();return false;

}


/**
 * Clustered storage status text from the bean.
 */
private boolean _jspx_meth_h_outputText_12(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_12	= new OutputTextTag();
 outputTextTag_12.setPageContext(_jspx_page_Context);
 outputTextTag_12.setParent((Tag)_jspx_parent);
outputTextTag_12.setId("UpdateChassisComp_ClusteredStorageSystemsText");
// The third bean status property, read at render time.
outputTextTag_12.setValue(cynovik.PageExpressions.value("#{updateChassisCompStepBean.clusteredStorageSystemsStatusMessage}", java.lang.Object.class));
outputTextTag_12.doStartTag();
if (outputTextTag_12.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_12.release();
  return true;
}

outputTextTag_12.release();return false;

}


/**
 * Puts the clustered storage icon and message on one line.
 */
private boolean _jspx_meth_hx_panelBox_12(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_13	= new PanelBoxTag();
 panelBoxTag_13.setPageContext(_jspx_page_Context);
 panelBoxTag_13.setParent((Tag)_jspx_parent);
// The first of the two status rows in step 3. Its layout values match the other status rows.
panelBoxTag_13.setId("UpdateChassisComp_ClusteredStorageSystemsPanelBox");
 
panelBoxTag_13.setLayout("lineDirection");
 
panelBoxTag_13.setCellpadding("0");
 
panelBoxTag_13.setCellspacing("0");
 
panelBoxTag_13.setStyle("margin-left: 9px");
int __tagResult451 = panelBoxTag_13.doStartTag();
if (__tagResult451!=Tag.SKIP_BODY) {
  out.write(_jsp_string28);
  if (_jspx_meth_h_graphicImage_6(panelBoxTag_13, _jspx_page_Context))
  return true;
  out.write(_jsp_string29);
  if (_jspx_meth_h_outputText_12(panelBoxTag_13, _jspx_page_Context))
  return true;
  out.write(_jsp_string32);
}
if (panelBoxTag_13.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_13.release();
  return true;
}

panelBoxTag_13.release();return false;

}


/**
 * Information icon shown beside the storage node status message.
 */
private boolean _jspx_meth_h_graphicImage_7(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_7	= new GraphicImageTag();
 graphicImageTag_7.setPageContext(_jspx_page_Context);
 graphicImageTag_7.setParent((Tag)_jspx_parent);
// The icon for the storage node row, a separate handler from the clustered storage icon.
graphicImageTag_7.setId("UpdateChassisComp_StorageNodesDiscoveredImage");
 
graphicImageTag_7.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
 
graphicImageTag_7.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
 
graphicImageTag_7.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
graphicImageTag_7.doStartTag();
if (graphicImageTag_7.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_7.release();
  return true;
}

graphicImageTag_7.release();return false;

}


/**
 * Storage node status text from the bean.
 */
private boolean _jspx_meth_h_outputText_13(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_14	= new OutputTextTag();
 outputTextTag_14.setPageContext(_jspx_page_Context);
 outputTextTag_14.setParent((Tag)_jspx_parent);
outputTextTag_14.setId("UpdateChassisComp_StorageNodesDiscoveredText");
// The fourth bean status property, shown in the second step 3 status row.
outputTextTag_14.setValue(cynovik.PageExpressions.value("#{updateChassisCompStepBean.storageNodesDiscoveredStatusMessage}", java.lang.Object.class));
outputTextTag_14.doStartTag();
if (outputTextTag_14.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_14.release();
  return true;
}

outputTextTag_14.release();return false;

}


/**
 * Puts the storage node icon and message on one line.
 */
private boolean _jspx_meth_hx_panelBox_13(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_15	= new PanelBoxTag();
 panelBoxTag_15.setPageContext(_jspx_page_Context);
 panelBoxTag_15.setParent((Tag)_jspx_parent);
// The second status row in step 3, with the same layout values as the first.
panelBoxTag_15.setId("UpdateChassisComp_StorageNodesDiscoveredPanelBox");
 
panelBoxTag_15.setLayout("lineDirection");
 
panelBoxTag_15.setCellpadding("0");
 
panelBoxTag_15.setCellspacing("0");
 
panelBoxTag_15.setStyle("margin-left: 9px");
int __tagResult474 = panelBoxTag_15.doStartTag();
if (__tagResult474!=Tag.SKIP_BODY) {
  out.write(_jsp_string28);
  if (_jspx_meth_h_graphicImage_7(panelBoxTag_15, _jspx_page_Context))
  return true;
  out.write(_jsp_string29);
  if (_jspx_meth_h_outputText_13(panelBoxTag_15, _jspx_page_Context))
  return true;
  out.write(_jsp_string32);
}
if (panelBoxTag_15.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_15.release();
  return true;
}

panelBoxTag_15.release();return false;

}


/**
 * Step 3 details, stacked: the link, its description, then two status lines, first clustered
 * storage and then storage nodes.
 */
private boolean _jspx_meth_hx_panelBox_11(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_16	= new PanelBoxTag();
 panelBoxTag_16.setPageContext(_jspx_page_Context);
 panelBoxTag_16.setParent((Tag)_jspx_parent);
// Step 3's details. It is the only step besides step 1 with two status rows.
panelBoxTag_16.setId("UpdateChassisComp_Step3DetailsPanelBox");
 
panelBoxTag_16.setLayout("pageDirection");
 
panelBoxTag_16.setCellpadding("2");
 
panelBoxTag_16.setStyle("margin-left: 2px");
int __tagResult480 = panelBoxTag_16.doStartTag();
if (__tagResult480!=Tag.SKIP_BODY) {
  out.write(_jsp_string25);
  if (_jspx_meth_h_commandLink_3(panelBoxTag_16, _jspx_page_Context))
  return true;
  out.write(_jsp_string27);
  if (_jspx_meth_h_outputText_11(panelBoxTag_16, _jspx_page_Context))
  return true;
  out.write(_jsp_string30);
  if (_jspx_meth_hx_panelBox_12(panelBoxTag_16, _jspx_page_Context))
  return true;
  // _jsp_string33 separates the two status rows.
  out.write(_jsp_string33);
  if (_jspx_meth_hx_panelBox_13(panelBoxTag_16, _jspx_page_Context))
  return true;
  out.write(_jsp_string34);
}
if (panelBoxTag_16.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_16.release();
  return true;
}

panelBoxTag_16.release();return false;

}


/**
 * Step 3 row: the image on the left and the details on the right, aligned to the top.
 */
private boolean _jspx_meth_hx_panelBox_10(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_17	= new PanelBoxTag();
 panelBoxTag_17.setPageContext(_jspx_page_Context);
 panelBoxTag_17.setParent((Tag)_jspx_parent);
// Step 3's row, with the image cell and then the details cell, aligned to the top.
panelBoxTag_17.setId("UpdateChassisComp_Step3PanelBox");
 
panelBoxTag_17.setLayout("lineDirection");
 
panelBoxTag_17.setCellpadding("2");
 
panelBoxTag_17.setValign("top");
int __tagResult487 = panelBoxTag_17.doStartTag();
if (__tagResult487!=Tag.SKIP_BODY) {
  out.write(_jsp_string12);
  if (_jspx_meth_h_graphicImage_5(panelBoxTag_17, _jspx_page_Context))
  return true;
  out.write(_jsp_string12);
  if (_jspx_meth_hx_panelBox_11(panelBoxTag_17, _jspx_page_Context))
  return true;
  out.write(_jsp_string11);
}
if (panelBoxTag_17.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_17.release();
  return true;
}

panelBoxTag_17.release();return false;

}


/**
 * Image marking step 4.
 */
private boolean _jspx_meth_h_graphicImage_8(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_8	= new GraphicImageTag();
 graphicImageTag_8.setPageContext(_jspx_page_Context);
 graphicImageTag_8.setParent((Tag)_jspx_parent);
// Step 4's image id.
graphicImageTag_8.setId("UpdateChassisComp_Step4Image");
 
graphicImageTag_8.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_4}", java.lang.String.class));
 
graphicImageTag_8.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
 
graphicImageTag_8.setValue(cynovik.PageExpressions.value("/images/homepage/Step04.png", java.lang.Object.class));
 
graphicImageTag_8.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_4}", java.lang.String.class));
graphicImageTag_8.doStartTag();
if (graphicImageTag_8.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_8.release();
  return true;
}

graphicImageTag_8.release();return false;

}


/**
 * Empty styled text that forms the body of the step 4 link.
 */
private boolean _jspx_meth_h_outputText_14(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_17	= new OutputTextTag();
 outputTextTag_17.setPageContext(_jspx_page_Context);
 outputTextTag_17.setParent((Tag)_jspx_parent);
// The empty title inside the step 4 link.
outputTextTag_17.setId("UpdateChassisComp_UpdateIOModulesTitle");
 
outputTextTag_17.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
 outputTextTag_17.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
outputTextTag_17.doStartTag();
if (outputTextTag_17.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_17.release();
  return true;
}

outputTextTag_17.release();return false;

}


/**
 * Step 4 link. It calls onUpdateIOModulesClick on the bean.
 */
private boolean _jspx_meth_h_commandLink_4(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 CommandLinkTag	commandLinkTag_4	= new CommandLinkTag();
 commandLinkTag_4.setPageContext(_jspx_page_Context);
 commandLinkTag_4.setParent((Tag)_jspx_parent);
// Another link id with a lowercase "update", like step 3's.
commandLinkTag_4.setId("UpdateChassisComp_updateIOModulesLink");
 
commandLinkTag_4.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
 
commandLinkTag_4.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
 
commandLinkTag_4.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_IO_MODULES_TASK_NAME}", java.lang.Object.class));
 
// onUpdateIOModulesClick is named here and runs when the form is submitted through this link.
commandLinkTag_4.setAction(cynovik.PageExpressions.method("#{updateChassisCompStepBean.onUpdateIOModulesClick}", java.lang.Object.class));
int __tagResult514 = commandLinkTag_4.doStartTag();
if (__tagResult514!=Tag.SKIP_BODY) {
  if (__tagResult514!=Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_Context.pushBody();
    commandLinkTag_4.setBodyContent((BodyContent)out);
    commandLinkTag_4.doInitBody();
  }
  do {
  out.write(_jsp_string26);
  if (_jspx_meth_h_outputText_14(commandLinkTag_4, _jspx_page_Context))
  return true;
  out.write(_jsp_string27);
  } while (commandLinkTag_4.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
  if (__tagResult514!=Tag.EVAL_BODY_INCLUDE)
    _jspx_page_Context.popBody();
}
if (commandLinkTag_4.doEndTag()==Tag.SKIP_PAGE) {
  commandLinkTag_4.release();
  return true;
}

commandLinkTag_4.release();return false;

}


/**
 * Fixed description of step 4.
 */
private boolean _jspx_meth_h_outputText_15(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_18	= new OutputTextTag();
 outputTextTag_18.setPageContext(_jspx_page_Context);
 outputTextTag_18.setParent((Tag)_jspx_parent);
// The id of step 4's fixed description text.
outputTextTag_18.setId("UpdateChassisComp_UpdateIOModulesDescription");
 
outputTextTag_18.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
 outputTextTag_18.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_IO_MODULES_TASK_DESCRIPTION}", java.lang.Object.class));
outputTextTag_18.doStartTag();
if (outputTextTag_18.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_18.release();
  return true;
}

outputTextTag_18.release();return false;

}


/**
 * Information icon shown beside the I/O module status message.
 */
private boolean _jspx_meth_h_graphicImage_9(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_9	= new GraphicImageTag();
 graphicImageTag_9.setPageContext(_jspx_page_Context);
 graphicImageTag_9.setParent((Tag)_jspx_parent);
// The icon for the I/O module status row.
graphicImageTag_9.setId("UpdateChassisComp_IOMDiscoveredImage");
 
graphicImageTag_9.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
 
graphicImageTag_9.setStyle(cynovik.PageExpressions.value("margin-right: 5px", java.lang.String.class));
 
graphicImageTag_9.setUrl(cynovik.PageExpressions.value("/images/hardwareView/status/st16_informational_24.png", java.lang.String.class));
graphicImageTag_9.doStartTag();
if (graphicImageTag_9.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_9.release();
  return true;
}

graphicImageTag_9.release();return false;

}


/**
 * I/O module status text from the bean.
 */
private boolean _jspx_meth_h_outputText_16(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_19	= new OutputTextTag();
 outputTextTag_19.setPageContext(_jspx_page_Context);
 outputTextTag_19.setParent((Tag)_jspx_parent);
outputTextTag_19.setId("UpdateChassisComp_IOMDiscoveredText");
// The fifth bean status property on the page.
outputTextTag_19.setValue(cynovik.PageExpressions.value("#{updateChassisCompStepBean.iomDiscoveredStatusMessage}", java.lang.Object.class));
outputTextTag_19.doStartTag();
if (outputTextTag_19.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_19.release();
  return true;
}

outputTextTag_19.release();return false;

}


/**
 * Puts the I/O module icon and message on one line.
 */
private boolean _jspx_meth_hx_panelBox_16(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_20	= new PanelBoxTag();
 panelBoxTag_20.setPageContext(_jspx_page_Context);
 panelBoxTag_20.setParent((Tag)_jspx_parent);
// The I/O module status row, with the same layout values as the other status rows.
panelBoxTag_20.setId("UpdateChassisComp_IOMDiscoveredPanelBox");
 
panelBoxTag_20.setLayout("lineDirection");
 
panelBoxTag_20.setCellpadding("0");
 
panelBoxTag_20.setCellspacing("0");
 
panelBoxTag_20.setStyle("margin-left: 9px");
int __tagResult548 = panelBoxTag_20.doStartTag();
if (__tagResult548!=Tag.SKIP_BODY) {
  // Here _jsp_string29 is written before the icon as well as after it, while the other status rows
  // open with _jsp_string28.
  out.write(_jsp_string29);
  if (_jspx_meth_h_graphicImage_9(panelBoxTag_20, _jspx_page_Context))
  return true;
  out.write(_jsp_string29);
  if (_jspx_meth_h_outputText_16(panelBoxTag_20, _jspx_page_Context))
  return true;
  out.write(_jsp_string30);
}
if (panelBoxTag_20.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_20.release();
  return true;
}

panelBoxTag_20.release();return false;

}


/**
 * Step 4 details, stacked: the link, its description and the I/O module status line.
 */
private boolean _jspx_meth_hx_panelBox_15(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_21	= new PanelBoxTag();
 panelBoxTag_21.setPageContext(_jspx_page_Context);
 panelBoxTag_21.setParent((Tag)_jspx_parent);
// Step 4's details: the link, the description and one status line.
panelBoxTag_21.setId("UpdateChassisComp_Step4DetailsPanelBox");
 
panelBoxTag_21.setLayout("pageDirection");
 
panelBoxTag_21.setCellpadding("2");
 
panelBoxTag_21.setStyle("margin-left: 2px");
int __tagResult554 = panelBoxTag_21.doStartTag();
if (__tagResult554!=Tag.SKIP_BODY) {
  out.write(_jsp_string25);
  if (_jspx_meth_h_commandLink_4(panelBoxTag_21, _jspx_page_Context))
  return true;
  out.write(_jsp_string27);
  if (_jspx_meth_h_outputText_15(panelBoxTag_21, _jspx_page_Context))
  return true;
  out.write(_jsp_string30);
  // The status row is the last child, so it sits at the bottom of step 4.
  if (_jspx_meth_hx_panelBox_16(panelBoxTag_21, _jspx_page_Context))
  return true;
  out.write(_jsp_string36);
}
if (panelBoxTag_21.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_21.release();
  return true;
}

panelBoxTag_21.release();return false;

}


/**
 * Step 4 row: the image on the left and the details on the right, aligned to the top.
 */
private boolean _jspx_meth_hx_panelBox_14(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_22	= new PanelBoxTag();
 panelBoxTag_22.setPageContext(_jspx_page_Context);
 panelBoxTag_22.setParent((Tag)_jspx_parent);
// Step 4's row, with the image cell and then the details cell.
panelBoxTag_22.setId("UpdateChassisComp_Step4PanelBox");
 
panelBoxTag_22.setLayout("lineDirection");
 
panelBoxTag_22.setCellpadding("2");
 
panelBoxTag_22.setValign("top");
int __tagResult561 = panelBoxTag_22.doStartTag();
if (__tagResult561!=Tag.SKIP_BODY) {
  out.write(_jsp_string12);
  if (_jspx_meth_h_graphicImage_8(panelBoxTag_22, _jspx_page_Context))
  return true;
  out.write(_jsp_string12);
  if (_jspx_meth_hx_panelBox_15(panelBoxTag_22, _jspx_page_Context))
  return true;
  out.write(_jsp_string11);
}
if (panelBoxTag_22.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_22.release();
  return true;
}

panelBoxTag_22.release();return false;

}


/**
 * Image marking step 5.
 */
private boolean _jspx_meth_h_graphicImage_10(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 GraphicImageTag	graphicImageTag_10	= new GraphicImageTag();
 graphicImageTag_10.setPageContext(_jspx_page_Context);
 graphicImageTag_10.setParent((Tag)_jspx_parent);
// Step 5's image id, with alt and title drawn from the STEP_5 key.
graphicImageTag_10.setId("UpdateChassisComp_Step5Image");
 
graphicImageTag_10.setAlt(cynovik.PageExpressions.value("#{MRI.STEP_5}", java.lang.String.class));
 
graphicImageTag_10.setStyle(cynovik.PageExpressions.value("padding-top: 1px", java.lang.String.class));
 
graphicImageTag_10.setValue(cynovik.PageExpressions.value("/images/homepage/Step05.png", java.lang.Object.class));
 
graphicImageTag_10.setTitle(cynovik.PageExpressions.value("#{MRI.STEP_5}", java.lang.String.class));
graphicImageTag_10.doStartTag();
if (graphicImageTag_10.doEndTag()==Tag.SKIP_PAGE) {
  graphicImageTag_10.release();
  return true;
}

graphicImageTag_10.release();return false;

}


/**
 * Unlike the other steps, the step 5 title is plain styled text, not a link. Its wording comes
 * from the MRI bundle.
 */
private boolean _jspx_meth_h_outputText_17(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_20	= new OutputTextTag();
 outputTextTag_20.setPageContext(_jspx_page_Context);
 outputTextTag_20.setParent((Tag)_jspx_parent);
outputTextTag_20.setId("UpdateChassisComp_viewFirmwareTitle");
 
outputTextTag_20.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
 
// This inline style repeats the step links' 140% bold style, so the plain title matches their
// size.
outputTextTag_20.setStyle(cynovik.PageExpressions.value("font-size:140%; font-weight:bold;", java.lang.String.class));
 outputTextTag_20.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_CHASSIS_COMP_VIEW_FIRMWARE_TITLE}", java.lang.Object.class));
outputTextTag_20.doStartTag();
if (outputTextTag_20.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_20.release();
  return true;
}

outputTextTag_20.release();return false;

}


/**
 * Step 5 description. Its inline width of 25% limits how wide it renders.
 */
private boolean _jspx_meth_h_outputText_18(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_21	= new OutputTextTag();
 outputTextTag_21.setPageContext(_jspx_page_Context);
 outputTextTag_21.setParent((Tag)_jspx_parent);
outputTextTag_21.setId("UpdateChassisComp_ALLFIRMWARE_Description");
 
outputTextTag_21.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
 
// Of the description texts on this page, only this one sets an inline width.
outputTextTag_21.setStyle(cynovik.PageExpressions.value("width:25%", java.lang.String.class));
 outputTextTag_21.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_CHASSIS_COMP_VIEW_FIRMWARE_DESC}", java.lang.Object.class));
outputTextTag_21.doStartTag();
if (outputTextTag_21.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_21.release();
  return true;
}

outputTextTag_21.release();return false;

}


/**
 * Empty styled text that forms the body of the view-firmware link.
 */
private boolean _jspx_meth_h_outputText_19(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   _jspx_page_Context.getOut();
  
 OutputTextTag	outputTextTag_22	= new OutputTextTag();
 outputTextTag_22.setPageContext(_jspx_page_Context);
 outputTextTag_22.setParent((Tag)_jspx_parent);
// The empty title inside the view-firmware link.
outputTextTag_22.setId("UpdateChassisComp_ALLFIRMWARELEVELS_Style");
 
outputTextTag_22.setStyleClass(cynovik.PageExpressions.value("StepTitle", java.lang.String.class));
 outputTextTag_22.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
outputTextTag_22.doStartTag();
if (outputTextTag_22.doEndTag()==Tag.SKIP_PAGE) {
  outputTextTag_22.release();
  return true;
}

outputTextTag_22.release();return false;

}


/**
 * Link that calls onViewAndCollectInventoryClick on the bean. It has no style class or inline
 * style, unlike the step title links.
 */
private boolean _jspx_meth_h_commandLink_5(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 CommandLinkTag	commandLinkTag_5	= new CommandLinkTag();
 commandLinkTag_5.setPageContext(_jspx_page_Context);
 commandLinkTag_5.setParent((Tag)_jspx_parent);
// The link sits in its own one-line row, below the step 5 description.
commandLinkTag_5.setId("UpdateChassisComp_ALLFIRMWARELEVELS_Action");
 commandLinkTag_5.setValue(cynovik.PageExpressions.value("#{MRI.UPDATE_CHASSIS_COMP_VIEW_FIRMWARE_LABEL}", java.lang.Object.class));
 
// onViewAndCollectInventoryClick is named here and runs when the form is submitted through this
// link.
commandLinkTag_5.setAction(cynovik.PageExpressions.method("#{updateChassisCompStepBean.onViewAndCollectInventoryClick}", java.lang.Object.class));
// The same skip, include or buffer handling as the other command links.
int __tagResult600 = commandLinkTag_5.doStartTag();
if (__tagResult600!=Tag.SKIP_BODY) {
  if (__tagResult600!=Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_Context.pushBody();
    commandLinkTag_5.setBodyContent((BodyContent)out);
    commandLinkTag_5.doInitBody();
  }
  do {
  out.write(_jsp_string26);
  if (_jspx_meth_h_outputText_19(commandLinkTag_5, _jspx_page_Context))
  return true;
  out.write(_jsp_string27);
  } while (commandLinkTag_5.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
  if (__tagResult600!=Tag.EVAL_BODY_INCLUDE)
    _jspx_page_Context.popBody();
}
if (commandLinkTag_5.doEndTag()==Tag.SKIP_PAGE) {
  commandLinkTag_5.release();
  return true;
}

commandLinkTag_5.release();return false;

}


/**
 * One-line panel that holds only the view-firmware link.
 */
private boolean _jspx_meth_hx_panelBox_19(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_23	= new PanelBoxTag();
 panelBoxTag_23.setPageContext(_jspx_page_Context);
 panelBoxTag_23.setParent((Tag)_jspx_parent);
// The row id differs from the link's id only by the "_Action" suffix the link adds.
panelBoxTag_23.setId("UpdateChassisComp_ALLFIRMWARELEVELS");
 
panelBoxTag_23.setLayout("lineDirection");
 
panelBoxTag_23.setCellpadding("0");
 
panelBoxTag_23.setCellspacing("0");
 
panelBoxTag_23.setStyle("margin-left: 9px");
int __tagResult606 = panelBoxTag_23.doStartTag();
if (__tagResult606!=Tag.SKIP_BODY) {
  out.write(_jsp_string30);
  // The only child of this row. A skip request from it returns before the row's end callback.
  if (_jspx_meth_h_commandLink_5(panelBoxTag_23, _jspx_page_Context))
  return true;
  out.write(_jsp_string39);
}
if (panelBoxTag_23.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_23.release();
  return true;
}

panelBoxTag_23.release();return false;

}


/**
 * Step 5 details, stacked: the title, the description, then the link panel.
 */
private boolean _jspx_meth_hx_panelBox_18(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_24	= new PanelBoxTag();
 panelBoxTag_24.setPageContext(_jspx_page_Context);
 panelBoxTag_24.setParent((Tag)_jspx_parent);
// Step 5's details, stacked in call order: title, description, link row.
panelBoxTag_24.setId("UpdateChassisComp_Step5DetailsPanelBox");
 
panelBoxTag_24.setLayout("pageDirection");
 
panelBoxTag_24.setCellpadding("2");
 
panelBoxTag_24.setStyle("margin-left: 2px");
int __tagResult612 = panelBoxTag_24.doStartTag();
if (__tagResult612!=Tag.SKIP_BODY) {
  out.write(_jsp_string37);
  // The title comes first, so it is level with the step 5 image.
  if (_jspx_meth_h_outputText_17(panelBoxTag_24, _jspx_page_Context))
  return true;
  out.write(_jsp_string26);
  if (_jspx_meth_h_outputText_18(panelBoxTag_24, _jspx_page_Context))
  return true;
  out.write(_jsp_string38);
  if (_jspx_meth_hx_panelBox_19(panelBoxTag_24, _jspx_page_Context))
  return true;
  // _jsp_string40 and _jsp_string41 are written back to back, with no tag between them.
  out.write(_jsp_string40);
  out.write(_jsp_string41);
}
if (panelBoxTag_24.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_24.release();
  return true;
}

panelBoxTag_24.release();return false;

}


/**
 * Step 5 row: the image on the left and the details on the right, aligned to the top.
 */
private boolean _jspx_meth_hx_panelBox_17(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_25	= new PanelBoxTag();
 panelBoxTag_25.setPageContext(_jspx_page_Context);
 panelBoxTag_25.setParent((Tag)_jspx_parent);
// Step 5's row, the last child of the refreshable container.
panelBoxTag_25.setId("UpdateChassisComp_Step5PanelBox");
 
panelBoxTag_25.setLayout("lineDirection");
 
panelBoxTag_25.setCellpadding("2");
 
panelBoxTag_25.setValign("top");
int __tagResult619 = panelBoxTag_25.doStartTag();
if (__tagResult619!=Tag.SKIP_BODY) {
  out.write(_jsp_string12);
  if (_jspx_meth_h_graphicImage_10(panelBoxTag_25, _jspx_page_Context))
  return true;
  out.write(_jsp_string12);
  if (_jspx_meth_hx_panelBox_18(panelBoxTag_25, _jspx_page_Context))
  return true;
  // _jsp_string42 closes the last step row.
  out.write(_jsp_string42);
}
if (panelBoxTag_25.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_25.release();
  return true;
}

panelBoxTag_25.release();return false;

}


/**
 * Container that the partial-refresh submit targets. Its children are the submit behavior and then
 * steps 1 to 5 in order, and the order of these calls is the order shown on the page.
 */
private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_26	= new PanelBoxTag();
 panelBoxTag_26.setPageContext(_jspx_page_Context);
 panelBoxTag_26.setParent((Tag)_jspx_parent);
// This id must equal the target string set on the partial-refresh submit. That submit redraws this
// container and everything below it.
panelBoxTag_26.setId("UpdateChassisComp_AjaxBox");
 
panelBoxTag_26.setLayout("pageDirection");
int __tagResult626 = panelBoxTag_26.doStartTag();
if (__tagResult626!=Tag.SKIP_BODY) {
  out.write(_jsp_string12);
  // The submit behavior is attached first, before any step row.
  if (_jspx_meth_hx_ajaxRefreshSubmit_0(panelBoxTag_26, _jspx_page_Context))
  return true;
  out.write(_jsp_string13);
  // Steps 1 to 5 follow, one helper per row. Adding a step means adding a row helper and a call
  // here.
  if (_jspx_meth_hx_panelBox_3(panelBoxTag_26, _jspx_page_Context))
  return true;
  out.write(_jsp_string13);
  if (_jspx_meth_hx_panelBox_7(panelBoxTag_26, _jspx_page_Context))
  return true;
  out.write(_jsp_string13);
  if (_jspx_meth_hx_panelBox_10(panelBoxTag_26, _jspx_page_Context))
  return true;
  out.write(_jsp_string35);
  if (_jspx_meth_hx_panelBox_14(panelBoxTag_26, _jspx_page_Context))
  return true;
  out.write(_jsp_string35);
  if (_jspx_meth_hx_panelBox_17(panelBoxTag_26, _jspx_page_Context))
  return true;
  // Written after the last step row, so it ends the container's body.
  out.write(_jsp_string43);
}
if (panelBoxTag_26.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_26.release();
  return true;
}

panelBoxTag_26.release();return false;

}


/**
 * Outer panel for all steps. It adds left and top margins and holds the refreshable container.
 */
private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 PanelBoxTag	panelBoxTag_27	= new PanelBoxTag();
 panelBoxTag_27.setPageContext(_jspx_page_Context);
 // The parent is the subview, and this panel follows the header panel.
 panelBoxTag_27.setParent((Tag)_jspx_parent);
panelBoxTag_27.setId("UpdateChassisComp_StepsPanelBox");
 
panelBoxTag_27.setLayout("pageDirection");
 
panelBoxTag_27.setStyle("margin-left: 8px; margin-top: 3px");
int __tagResult645 = panelBoxTag_27.doStartTag();
if (__tagResult645!=Tag.SKIP_BODY) {
  out.write(_jsp_string12);
  // The refreshable container is the only child, so the margins on this panel apply to all of the
  // steps.
  if (_jspx_meth_hx_panelBox_2(panelBoxTag_27, _jspx_page_Context))
  return true;
  out.write(_jsp_string44);
}
if (panelBoxTag_27.doEndTag()==Tag.SKIP_PAGE) {
  panelBoxTag_27.release();
  return true;
}

panelBoxTag_27.release();return false;

}


/**
 * Subview that wraps the header and the steps panel. Its id is set to
 * "UpdateChassisCompStep_Subview".
 */
private boolean _jspx_meth_f_subview_0(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 SubviewTag	subviewTag_0	= new SubviewTag();
 subviewTag_0.setPageContext(_jspx_page_Context);
 subviewTag_0.setParent((Tag)_jspx_parent);
// The subview acts as a naming container, so this id becomes part of the client ids of the
// components inside it.
subviewTag_0.setId("UpdateChassisCompStep_Subview");
int __tagResult653 = subviewTag_0.doStartTag();
if (__tagResult653!=Tag.SKIP_BODY) {
  out.write(_jsp_string10);
  // The header panel is called before the steps panel, which puts the heading above the steps.
  if (_jspx_meth_hx_panelBox_0(subviewTag_0, _jspx_page_Context))
  return true;
  out.write(_jsp_string10);
  if (_jspx_meth_hx_panelBox_1(subviewTag_0, _jspx_page_Context))
  return true;
  out.write(_jsp_string45);
}
if (subviewTag_0.doEndTag()==Tag.SKIP_PAGE) {
  subviewTag_0.release();
  return true;
}

subviewTag_0.release();return false;

}


/**
 * The single form for the page. Every command link and the partial-refresh submit inside it post
 * through this form.
 */
private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 UsmcFormTag	usmcFormTag_0	= new UsmcFormTag();
 usmcFormTag_0.setPageContext(_jspx_page_Context);
 usmcFormTag_0.setParent((Tag)_jspx_parent);
// The form id. Components inside it get their client ids within this form.
usmcFormTag_0.setId("UpdateChassisCompStep_mainForm");
 
// The form's style class is set as a plain string, not through PageExpressions.value.
usmcFormTag_0.setStyleClass("ITME_form");
int __tagResult660 = usmcFormTag_0.doStartTag();
if (__tagResult660!=Tag.SKIP_BODY) {
  out.write(_jsp_string9);
  // The subview is the form's only child, so every link and the partial-refresh submit sit inside
  // this one form.
  if (_jspx_meth_f_subview_0(usmcFormTag_0, _jspx_page_Context))
  return true;
  out.write(_jsp_string46);
}
if (usmcFormTag_0.doEndTag()==Tag.SKIP_PAGE) {
  usmcFormTag_0.release();
  return true;
}

usmcFormTag_0.release();return false;

}


/**
 * Collects the page's scripts around the form. After rendering it calls onPageLoadEnd on the bean.
 */
private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 ScriptCollectorTag	scriptCollectorTag_0	= new ScriptCollectorTag();
 scriptCollectorTag_0.setPageContext(_jspx_page_Context);
 scriptCollectorTag_0.setParent((Tag)_jspx_parent);
// The script collector's id, which wraps the form.
scriptCollectorTag_0.setId("UpdateChassisCompStep_scriptCollector");
 
// Passed as plain text, unlike the link actions, which go through PageExpressions.method.
scriptCollectorTag_0.setPostRender("#{updateChassisCompStepBean.onPageLoadEnd}");
int __tagResult668 = scriptCollectorTag_0.doStartTag();
if (__tagResult668!=Tag.SKIP_BODY) {
  out.write(_jsp_string8);
  // The form is the collector's only child.
  if (_jspx_meth_usmc_form_0(scriptCollectorTag_0, _jspx_page_Context))
  return true;
  out.write(_jsp_string7);
}
if (scriptCollectorTag_0.doEndTag()==Tag.SKIP_PAGE) {
  scriptCollectorTag_0.release();
  return true;
}

scriptCollectorTag_0.release();return false;

}


/**
 * Root of the component tree. Every JSF tag on the page is nested inside this view, which is why
 * it has no parent tag.
 */
private boolean _jspx_meth_f_view_0(PageContext _jspx_page_Context)
  throws Throwable {
   JspWriter out = _jspx_page_Context.getOut();
  
 ViewTag	viewTag_0	= new ViewTag();
 viewTag_0.setPageContext(_jspx_page_Context);
 viewTag_0.setParent(null);
// Example: with EVAL_BODY_BUFFERED, the script collector and everything inside it write into the
// view's body buffer instead of the page writer until popBody.
int __tagResult675 = viewTag_0.doStartTag();
if (__tagResult675!=Tag.SKIP_BODY) {
  // Buffers the view body when requested, using the same push and pop pairing as the command
  // links.
  if (__tagResult675!=Tag.EVAL_BODY_INCLUDE) {
    out = _jspx_page_Context.pushBody();
    viewTag_0.setBodyContent((BodyContent)out);
    viewTag_0.doInitBody();
  }
  do {
  out.write(_jsp_string7);
  // The script collector, and through it the whole form, is written once per pass of this loop.
  if (_jspx_meth_hx_scriptCollector_0(viewTag_0, _jspx_page_Context))
  return true;
  out.write(_jsp_string47);
  } while (viewTag_0.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);
  if (__tagResult675!=Tag.EVAL_BODY_INCLUDE)
    _jspx_page_Context.popBody();
}
// The result of this method is what _jspService tests right after calling it.
if (viewTag_0.doEndTag()==Tag.SKIP_PAGE) {
  viewTag_0.release();
  return true;
}

viewTag_0.release();return false;

}

}
