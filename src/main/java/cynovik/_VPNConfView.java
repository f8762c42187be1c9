/*
 * Renders the VPN configuration portlet page as HTML by running a nest of JSP tag handlers in
 * document order. _jspService opens a page context, writes fixed whitespace and a style block, and
 * runs the portlet defineObjects tag. It then calls viewTag, which descends through loadBundle,
 * scriptCollector, usmcForm and mainPanelBox to the leaf tags. Each helper creates one tag, sets
 * its page context, parent and attributes, runs start, body and end, releases it, and returns true
 * when the end tag asks to skip the page; every caller returns at once on true, so a skip at any
 * depth ends output.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.TabbedPanelTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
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

public final class _VPNConfView extends HttpJspBase
    implements JspClassInformation {
	/**
	 * Stays null, so getDependants reports null rather than a list of resources.
	 */
	private static String[] dependants = null;
	
	public String[] getDependants(){
		return dependants;
	}
	
	/**
	 * Returned by getVersionInformation; no other assignment appears here.
	 */
	private static String classVersion = new String("unknown");
	private static boolean debugClassFile = false;
	
	public String getVersionInformation(){
		return classVersion;
	}
	
	public boolean isDebugClassFile(){
		return debugClassFile;
	}
	
      /**
       * Fixed text written between tags, held as char arrays so each write skips converting a
       * String; most hold only newlines and indentation.
       */
      private static final char[] newline = "\n".toCharArray();
private static final char[] doubleNewline = "\n\n".toCharArray();
/**
 * Declares 40/60 column width classes; the d variants also align cell content to the top.
 */
private static final char[] styleBlock = "\n<style type=\"text/css\">\n.c1{width:40%}\n.c2{width:60%}\n.d1{width:40%; vertical-align:top}\n.d2{width:60%; vertical-align:top}\n</style>\n".toCharArray();
private static final char[] indent1 = "\n\t".toCharArray();
private static final char[] indent2 = "\n\t\t".toCharArray();
private static final char[] indent3 = "\n\t\t\t ".toCharArray();
private static final char[] indent4 = "\n                ".toCharArray();
private static final char[] indent5 = "\n                \n                \t ".toCharArray();
private static final char[] indent6 = "\n                        ".toCharArray();
private static final char[] indent7 = "\n                                ".toCharArray();
private static final char[] indentAfterButton = "         \n                        ".toCharArray();
private static final char[] indent8 = "\n\t\t\t\t".toCharArray();
private static final char[] tabbedPanelBody = "\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\n\t\t\t\t".toCharArray();
private static final char[] trailingMain = "  \n\t\t\t ".toCharArray();
private static final char[] trailingForm = "      \n\t\t".toCharArray();
private static ProtectedFunctionMapper functionMapper = null;

/**
 * Renders one request: output runs top to bottom, and any tag's skip-page result or any thrown
 * error stops it, with the finally block releasing the page context in every case.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

JspFactory _jspxFactory = null;
PageContext pageContext = null;
JspWriter out = null;
JspWriter _jspx_out = null;


  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html; charset=UTF-8");
    // No error page, no session, an 8192-character buffer and autoflush on.
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			null, false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();
    _jspx_out = out;

    out.write(newline);
out.write(doubleNewline);
out.write(newline);
out.write(newline);
out.write(newline);
out.write(newline);
out.write(newline);
out.write(newline);
out.write(doubleNewline);
out.write(newline);
            DefineObjectsTag defineobjects = new DefineObjectsTag();
            defineobjects.setPageContext(pageContext);
            defineobjects.setParent(null);
            /* portlet objects published by the defineObjects tag */
            PortletRequest renderRequest = null;
            RenderResponse renderResponse = null;
            PortletConfig portletConfig = null;
            defineobjects.doStartTag();
            // Read only after doStartTag, since defineObjects publishes these portlet objects as
            // page attributes during its start phase.
            renderRequest =(PortletRequest)pageContext.findAttribute("renderRequest");
            renderResponse =(RenderResponse)pageContext.findAttribute("renderResponse");
            portletConfig =(PortletConfig)pageContext.findAttribute("portletConfig");
            // On skip-page the tag is released before returning; the finally block below still
            // releases the page context.
            if(defineobjects.doEndTag() == Tag.SKIP_PAGE) {
                defineobjects.release();
                return;}
                renderRequest =(PortletRequest)pageContext.findAttribute("renderRequest");
                renderResponse =(RenderResponse)pageContext.findAttribute("renderResponse");
                portletConfig =(PortletConfig)pageContext.findAttribute("portletConfig");
                defineobjects.release();
                
out.write(styleBlock);
// True means some nested tag asked to skip the page, so the closing newlines are not written.
if (viewTag(pageContext)) return;
out.write(doubleNewline);
  } catch (Throwable t) {
    // For real errors, buffered partial output is cleared so it does not reach the client before
    // the page context handles the exception.
    if (!(t instanceof SkipPageException)){
  out = _jspx_out;
  if (out != null && out.getBufferSize() != 0)
  out.clearBuffer();
  if (pageContext != null) pageContext.handlePageException(t);
    }    else if ( t instanceof WsSkipPageException )
		{
			((WsSkipPageException)t).printStackTraceIfTraceEnabled();
			return;
		}
  } finally{
    // Runs on every path, including the early returns from the try block.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

/**
 * Publishes a resource bundle under the variable name MRI; it runs before scriptCollector so the
 * #{MRI.VALUE_CLOSE} expressions on the close button can resolve.
 */
private boolean loadBundle(JspTag parent, PageContext pageContext) throws Throwable {
pageContext.getOut();
        LoadBundleTag loadbundle = new LoadBundleTag();
loadbundle.setPageContext(pageContext);
loadbundle.setParent((Tag) parent);
loadbundle.setBasename(cynovik.PageExpressions.value("com.ibm.vmi.configuration.common.VMIConfigMRI", java.lang.String.class));
loadbundle.setVar("MRI");
        loadbundle.doStartTag();


        if (loadbundle.doEndTag()==Tag.SKIP_PAGE){
loadbundle.release();
        return true;
}
loadbundle.release();
return false;
}

/**
 * Carries the client-side script calls run when an Ajax refresh submit starts and completes.
 */
private boolean ajaxRefreshSubmit(JspTag parent, PageContext pageContext) throws Throwable {
pageContext.getOut();
        AjaxRefreshSubmitTag AjaxRefreshSubmit = new AjaxRefreshSubmitTag();
AjaxRefreshSubmit.setPageContext(pageContext);
AjaxRefreshSubmit.setParent((Tag) parent);
AjaxRefreshSubmit.setId("gettingStartedWizard_ajaxRefreshSubmit");
AjaxRefreshSubmit.setOnstart("waitState(true);");
AjaxRefreshSubmit.setOncomplete("defaultAjaxOnComplete();");
        AjaxRefreshSubmit.doStartTag();


        if (AjaxRefreshSubmit.doEndTag()==Tag.SKIP_PAGE){
AjaxRefreshSubmit.release();
        return true;
}
AjaxRefreshSubmit.release();
return false;
}

/**
 * Shows the kickoffString value of vpnconfigTabbedPanelHandler with the outputText style class.
 */
private boolean outputText(JspTag parent, PageContext pageContext) throws Throwable {
pageContext.getOut();
        OutputTextTag OutputText = new OutputTextTag();
OutputText.setPageContext(pageContext);
OutputText.setParent((Tag) parent);
OutputText.setId("configureDateTime_kickoffText");
OutputText.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
OutputText.setValue(cynovik.PageExpressions.value("#{vpnconfigTabbedPanelHandler.kickoffString}", java.lang.Object.class));
        OutputText.doStartTag();


        if (OutputText.doEndTag()==Tag.SKIP_PAGE){
OutputText.release();
        return true;
}
OutputText.release();
return false;
}

/**
 * Close button whose value and title come from the MRI bundle; clicks go to
 * vpnTaskLaunchBean.onClose.
 */
private boolean commandExButton(JspTag parent, PageContext pageContext) throws Throwable {
pageContext.getOut();
        CommandExButtonTag CommandExButton = new CommandExButtonTag();
CommandExButton.setPageContext(pageContext);
CommandExButton.setParent((Tag) parent);
CommandExButton.setId("wizard_closeButton");
CommandExButton.setValue("#{MRI.VALUE_CLOSE}");
CommandExButton.setTitle("#{MRI.VALUE_CLOSE}");
CommandExButton.setActionListener("#{vpnTaskLaunchBean.onClose}");
        CommandExButton.doStartTag();


        if (CommandExButton.doEndTag()==Tag.SKIP_PAGE){
CommandExButton.release();
        return true;
}
CommandExButton.release();
return false;
}

/**
 * Lays the close button out in line direction, with no padding.
 */
private boolean buttonsPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
JspWriter out = pageContext.getOut();
        PanelBoxTag PanelBox = new PanelBoxTag();
PanelBox.setPageContext(pageContext);
PanelBox.setParent((Tag) parent);
PanelBox.setId("buttons_panelBox");
PanelBox.setLayout("lineDirection");
PanelBox.setStyleClass("updatePanelNoPadding");
        int _jspx_eval_PanelBox = PanelBox.doStartTag();
if (_jspx_eval_PanelBox != Tag.SKIP_BODY){
out.write(indent7);
if(commandExButton(PanelBox, pageContext)) return true;
out.write(indentAfterButton);}


        if (PanelBox.doEndTag()==Tag.SKIP_PAGE){
PanelBox.release();
        return true;
}
PanelBox.release();
return false;
}

/**
 * Rendered only when vpnTaskLaunchBean.taskLaunched is true, the exact opposite of tabbedPanel's
 * condition, so each render shows at most one of the two.
 */
private boolean kickoffPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
JspWriter out = pageContext.getOut();
        PanelBoxTag PanelBox = new PanelBoxTag();
PanelBox.setPageContext(pageContext);
PanelBox.setParent((Tag) parent);
PanelBox.setId("kickoff_panelBox");
PanelBox.setLayout("pageDirection");
PanelBox.setStyleClass("updateLineSpace");
// Paired with the negated expression in tabbedPanel.
PanelBox.setRendered("#{vpnTaskLaunchBean.taskLaunched}");
        int _jspx_eval_PanelBox = PanelBox.doStartTag();
if (_jspx_eval_PanelBox != Tag.SKIP_BODY){
out.write(indent6);
if(outputText(PanelBox, pageContext)) return true;
out.write(indent6);
if(buttonsPanelBox(PanelBox, pageContext)) return true;
out.write(indent4);}


        if (PanelBox.doEndTag()==Tag.SKIP_PAGE){
PanelBox.release();
        return true;
}
PanelBox.release();
return false;
}

/**
 * Body tag: unlike the panel boxes, its body may be buffered and repeated before doEndTag runs.
 */
private boolean tabbedPanel(JspTag parent, PageContext pageContext) throws Throwable {
JspWriter out = pageContext.getOut();
        TabbedPanelTag TabbedPanel = new TabbedPanelTag();
TabbedPanel.setPageContext(pageContext);
TabbedPanel.setParent((Tag) parent);
TabbedPanel.setId("vpnconfigTabbedPanel");
TabbedPanel.setIncludeButtons("true");
TabbedPanel.setHandler("#{vpnconfigTabbedPanelHandler}");
TabbedPanel.setRendered("#{!vpnTaskLaunchBean.taskLaunched}");
        int _jspx_eval_TabbedPanel = TabbedPanel.doStartTag();
if (_jspx_eval_TabbedPanel != Tag.SKIP_BODY){
// Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means buffered evaluation, so output
// is redirected into a BodyContent the tag can read.
if (_jspx_eval_TabbedPanel != Tag.EVAL_BODY_INCLUDE) {
out = pageContext.pushBody();
TabbedPanel.setBodyContent((BodyContent) out);
TabbedPanel.doInitBody();
}
// The body is only whitespace; it is written again each time doAfterBody returns EVAL_BODY_AGAIN.
do {
out.write(tabbedPanelBody);
int evalDoAfterBody = TabbedPanel.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
// Restores the outer writer exactly when pushBody ran above; leaving it pushed would send the rest
// of the page into this tag's buffer.
if (_jspx_eval_TabbedPanel != Tag.EVAL_BODY_INCLUDE) {
out = pageContext.popBody();
}
}


        if (TabbedPanel.doEndTag()==Tag.SKIP_PAGE){
TabbedPanel.release();
        return true;
}
TabbedPanel.release();
return false;
}

/**
 * Fills the full width top to bottom: the Ajax submit hook first, then the kickoff panel, then the
 * tabbed panel.
 */
private boolean mainPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
JspWriter out = pageContext.getOut();
        PanelBoxTag PanelBox = new PanelBoxTag();
PanelBox.setPageContext(pageContext);
PanelBox.setParent((Tag) parent);
PanelBox.setId("main_panelBox");
PanelBox.setLayout("pageDirection");
PanelBox.setStyleClass("updatePanelNoPadding");
PanelBox.setWidth("100%");
        int _jspx_eval_PanelBox = PanelBox.doStartTag();
if (_jspx_eval_PanelBox != Tag.SKIP_BODY){
out.write(indent4);
if(ajaxRefreshSubmit(PanelBox, pageContext)) return true;
out.write(indent5);
if(kickoffPanelBox(PanelBox, pageContext)) return true;
out.write(indent8);
if(tabbedPanel(PanelBox, pageContext)) return true;
out.write(trailingMain);}


        if (PanelBox.doEndTag()==Tag.SKIP_PAGE){
PanelBox.release();
        return true;
}
PanelBox.release();
return false;
}

/**
 * Form wrapping the main panel; its id is form2.
 */
private boolean usmcForm(JspTag parent, PageContext pageContext) throws Throwable {
JspWriter out = pageContext.getOut();
        UsmcFormTag UsmcForm = new UsmcFormTag();
UsmcForm.setPageContext(pageContext);
UsmcForm.setParent((Tag) parent);
UsmcForm.setId("form2");
        int _jspx_eval_UsmcForm = UsmcForm.doStartTag();
if (_jspx_eval_UsmcForm != Tag.SKIP_BODY){
// Body runs only when the form's doStartTag does not return SKIP_BODY.
out.write(indent3);
if(mainPanelBox(UsmcForm, pageContext)) return true;
out.write(trailingForm);}


        if (UsmcForm.doEndTag()==Tag.SKIP_PAGE){
UsmcForm.release();
        return true;
}
UsmcForm.release();
return false;
}

/**
 * Wraps the form; like the panel boxes, its body is written straight to the current writer with no
 * buffering.
 */
private boolean scriptCollector(JspTag parent, PageContext pageContext) throws Throwable {
JspWriter out = pageContext.getOut();
        ScriptCollectorTag ScriptCollector = new ScriptCollectorTag();
ScriptCollector.setPageContext(pageContext);
ScriptCollector.setParent((Tag) parent);
ScriptCollector.setId("vpnEditWizard_scriptCollector");
        int _jspx_eval_ScriptCollector = ScriptCollector.doStartTag();
if (_jspx_eval_ScriptCollector != Tag.SKIP_BODY){
out.write(indent2);
if(usmcForm(ScriptCollector, pageContext)) return true;
out.write(indent1);}


        if (ScriptCollector.doEndTag()==Tag.SKIP_PAGE){
ScriptCollector.release();
        return true;
}
ScriptCollector.release();
return false;
}

/**
 * Root tag with no parent; every tag below it takes the page context passed down from _jspService.
 */
private boolean viewTag(PageContext pageContext) throws Throwable {
JspWriter out = pageContext.getOut();
        ViewTag View = new ViewTag();
View.setPageContext(pageContext);
View.setParent(null);
        int _jspx_eval_View = View.doStartTag();
if (_jspx_eval_View != Tag.SKIP_BODY){
// Same push/pop rule as in tabbedPanel: a buffered start result redirects output into a
// BodyContent for this tag.
if (_jspx_eval_View != Tag.EVAL_BODY_INCLUDE) {
out = pageContext.pushBody();
View.setBodyContent((BodyContent) out);
View.doInitBody();
}
// Each pass rebuilds the whole subtree, so loadBundle and scriptCollector run again whenever
// doAfterBody returns EVAL_BODY_AGAIN.
do {
out.write(doubleNewline);
// A true result returns before popBody, so the rest of this method, including doEndTag and
// release, does not run.
if(loadBundle(View, pageContext)) return true;
out.write(indent1);
if(scriptCollector(View, pageContext)) return true;
out.write(newline);
int evalDoAfterBody = View.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
break;
} while (true);
if (_jspx_eval_View != Tag.EVAL_BODY_INCLUDE) {
out = pageContext.popBody();
}
}


        // Runs after the body loop and any popBody, so the tag ends with the outer writer
        // restored.
        if (View.doEndTag()==Tag.SKIP_PAGE){
View.release();
        return true;
}
View.release();
return false;
}

}
