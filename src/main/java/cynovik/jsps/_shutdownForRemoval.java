/*
 * Renders a portlet page about shutting down for chassis removal, with an explanation, a status
 * navigator and two submit buttons, as a JSP servlet that runs each JSF tag handler itself.
 * _jspService opens the page context, exposes the portlet objects, writes a stylesheet link and
 * loads the message bundle under the variable MRI. It then calls view, which nests
 * scriptCollector, form and panelGrid, and panelGrid calls the text, panel box, navigator and
 * button helpers in page order. Each helper returns true when its own doEndTag or any child's
 * returns SKIP_PAGE, and every caller that sees true returns at once, so that signal climbs back
 * to _jspService and nothing more is written.
 */
package cynovik.jsps;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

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

/**
 * Serves every request from the same instance, so per-request data lives only in locals and the
 * PageContext; the static fields are written only at class load and are afterwards only read.
 */
public final class _shutdownForRemoval
  extends HttpJspBase
  implements JspClassInformation
{

	/**
	 * Never assigned in this class, so getDependants returns null.
	 */
	private static String [] _jspx_dependants;

	public String [] getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Fixed values reported to the runtime through getVersionInformation and isDebugClassFile.
	 */
	private static String version = new String("unknown");
	private static boolean debugClass = false;

	public String getVersionInformation() {
		return version;
	}

	public boolean isDebugClassFile() {
		return debugClass;
	}
	/**
	 * Literal text chunks written between tags. The static block at the end of the class fills
	 * them once, and every request shares them, so they must not be modified.
	 */
	private static final char [] _jsp_string0;
	private static final char [] _jsp_string1;
	private static final char [] _jsp_string2;
	private static final char [] _jsp_string3;
	private static final char [] _jsp_string4;
	private static final char [] _jsp_string5;
	private static final char [] _jsp_string6;
	private static final char [] _jsp_string7;
	private static final char [] _jsp_string8;
	private static final char [] _jsp_string9;
	private static final char [] _jsp_string10;
	private static final char [] _jsp_string11;
	private static final char [] _jsp_string12;
	private static final char [] _jsp_string13;
	private static final char [] _jsp_string14;
	private static final char [] _jsp_string15;
	private static final char [] _jsp_string16;
	private static final char [] _jsp_string17;
	private static final char [] _jsp_string18;
	private static final char [] _jsp_string19;
	private static final char [] _jsp_string20;
	private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0 = null;
	/**
	 * Writes the page head and then the JSF view. Each early return leaves the rest of the page
	 * unwritten, but the finally block still releases the page context.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// The arguments mean: no error page URL, no session created for this page, an
			// 8192-char buffer and autoflush on. The content type is set before this call so that
			// the UTF-8 charset is in place before the page writer is obtained.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			// Keeps the top-level writer so the catch block can clear it, whatever body writer
			// pushBody may have installed lower down.
			_jspx_out = out;

			out.write(_jsp_string0);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string1);
			out.write(_jsp_string0);
			Object pageContext65 = null;
			Object pageContext66 = null;
			// defineObjects makes the portlet request, response and config available under the
			// names renderRequest, renderResponse and portletConfig, which findAttribute then
			// looks up across all scopes.
			com.ibm.ws.portletcontainer.tags.DefineObjectsTag defineObjectsTag = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
			defineObjectsTag.setPageContext(pageContext);
			defineObjectsTag.setParent(null);
			defineObjectsTag.doStartTag();
			javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
			javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
			javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
			// If the end tag asks to skip the page, the tag is released and nothing else is
			// written, not even the stylesheet link.
			if (defineObjectsTag.doEndTag() == Tag.SKIP_PAGE) {
			    defineObjectsTag.release();
			    return;
			}
			else {
			    // These are looked up again after doEndTag. findAttribute returns null for a name
			    // it cannot find, and a null request or response here makes the encodeURL line
			    // below throw NullPointerException, which the catch block hands to
			    // handlePageException.
			    javax.portlet.PortletRequest renderRequest66 = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
			    javax.portlet.RenderResponse renderResponse66 = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
			    javax.portlet.PortletConfig portletConfig66 = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
			    defineObjectsTag.release();

			    out.write(_jsp_string3);
			    // The URL is built from the portlet context path. For example, a context path of
			    // /app gives /app/theme/ followed by the stylesheet file name. The result goes
			    // through encodeURL and is printed between the href quotes that _jsp_string3 opens
			    // and _jsp_string4 closes.
			    out.print( renderResponse66.encodeURL( new StringBuffer(String.valueOf(renderRequest66.getContextPath())).append("/theme/systemsDirectorstyles.css").toString() )  );
			    out.write(_jsp_string4);

			}

			// Runs before view because the buttons inside view take their labels from #{MRI...}
			// keys under the var that loadBundle sets.
			if( loadBundle(pageContext) ) {
				return;
			}

			out.write(_jsp_string0);
			if( view(pageContext) ) {
				return;
			}

			out.write(_jsp_string1);
			}
		catch( Throwable t ) {
			if( !(   t instanceof SkipPageException)){
					out = _jspx_out;
					// Only buffered output is cleared; with a buffer size of 0 the text has
					// already gone out and cannot be taken back.
					if( out != null && out.getBufferSize() != 0 )
						out.clearBuffer();
					if( pageContext != null ) pageContext.handlePageException(t);
			} else if(   t instanceof WsSkipPageException) {
				((WsSkipPageException)   t).printStackTraceIfTraceEnabled();
			} else  {
				return;
			}
		} finally {
			// Runs on every exit, including the early returns in the try block; it is skipped only
			// if no factory was obtained.
			if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
		}
	}
	
	/**
	 * Loads the resource bundle named by the basename and stores it under the page variable MRI.
	 * It returns true only when doEndTag asks to skip the page.
	 */
	private boolean loadBundle( PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.jsf_core.LoadBundleTag loadBundleTag = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
		loadBundleTag.setPageContext(pageContext);
		loadBundleTag.setParent(null);
		// Set the value of basename property on the loadBundleTag tag.
		loadBundleTag.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
		loadBundleTag.setVar("MRI");
		loadBundleTag.doStartTag();
		if( loadBundleTag.doEndTag() == Tag.SKIP_PAGE ) {
			loadBundleTag.release();
			return true;
		}
		else {
			loadBundleTag.release();
			return false;
		}
	}

	/**
	 * Page title bound to shutdownForRemoval.title with a style class. Escaping is left at its
	 * default here, so any markup in the title is shown as text.
	 */
	private boolean outputText0( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_title");
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("systemsDirectorPageTitle", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.title}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}

	/**
	 * Sets escape to false so that HTML in infoText1 reaches the page as markup instead of being
	 * shown as text.
	 */
	private boolean outputText1( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_informational_text1");
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.infoText1}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}


	/**
	 * Writes two literal break tags unescaped as vertical spacing; outputText4, outputText8 and
	 * outputText11 do the same under other ids.
	 */
	private boolean outputText2( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_space2");
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}

	private boolean outputText3( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_informational_text2");
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.infoText2}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}


	private boolean outputText4( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_space3");
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}

	/**
	 * Unescaped preface text shown just before the chassis list in panelBox0.
	 */
	private boolean outputText5( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_chassis_list_preface");
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.chassisPrefaceText}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}


	/**
	 * The chassis list string is written unescaped and indented 25px from the preface text above
	 * it.
	 */
	private boolean outputText6( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_chassis_list");
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.setStyle(cynovik.PageExpressions.value("margin-left:25px", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.chassisToRemoveString}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}


	/**
	 * This box holds the explanation and the chassis list. The body texts are written only when
	 * doStartTag does not return SKIP_BODY, and doEndTag and release run in both cases unless a
	 * child ends the page first.
	 */
	private boolean panelBox0( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag)parent0);
		panelBoxTag.setId("shutdown_chassisToRemoveBox");
		panelBoxTag.setLayout("pageDirection");
		// The rendered condition is passed as expression text. With panelBox1 and panelBox2 it
		// picks exactly one box for each combination of the two flags: this box when there are
		// chassis to remove and highAvailabilityEnabled is false, panelBox1 when there are none
		// and it is false, panelBox2 whenever it is true.
		panelBoxTag.setRendered("#{shutdownForRemoval.areThereChassisToRemove && !shutdownForRemoval.highAvailabilityEnabled}");
		int eval = panelBoxTag.doStartTag();
		if( eval != Tag.SKIP_BODY ) {

			out.write(_jsp_string10);
			if( outputText1( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string10);
			if( outputText2( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string10);
			if( outputText3( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string10);
			if( outputText4( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string11);
			if( outputText5( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string10);
			if( outputText6( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string12);
			}
		if( panelBoxTag.doEndTag() == Tag.SKIP_PAGE ) {
			panelBoxTag.release();
			return true;
		}
		else {
			panelBoxTag.release();
			return false;
		}
	}

	/**
	 * Escaped text telling that no chassis is assigned; shown only inside panelBox1.
	 */
	private boolean outputText7( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_noChassisDescription");
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.noChassisAssignedText}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}


	private boolean outputText8( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_noChassisSpace");
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}

	/**
	 * Escaped text bound to consoleWillCloseText, the last item in panelBox1.
	 */
	private boolean outputText9( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_consoleWillClose");
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.consoleWillCloseText}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}


	/**
	 * Box for the case with no chassis to remove and highAvailabilityEnabled false. It writes the
	 * description, a spacer and the console-closing text in that order.
	 */
	private boolean panelBox1( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag)parent0);
		panelBoxTag.setId("shutdown_noChassisToRemoveBox");
		panelBoxTag.setRendered("#{!shutdownForRemoval.areThereChassisToRemove && !shutdownForRemoval.highAvailabilityEnabled}");
		panelBoxTag.setLayout("pageDirection");
		int eval = panelBoxTag.doStartTag();
		if( eval != Tag.SKIP_BODY ) {

			out.write(_jsp_string10);
			if( outputText7( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string10);
			if( outputText8( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string10);
			if( outputText9( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string12);
			}
		if( panelBoxTag.doEndTag() == Tag.SKIP_PAGE ) {
			panelBoxTag.release();
			return true;
		}
		else {
			panelBoxTag.release();
			return false;
		}
	}

	private boolean outputText10( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_haEnabledDescription1");
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.haInfoText1}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}

	private boolean outputText11( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_haEnabledSpace");
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}

	private boolean outputText12( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_haEnabledDescription2");
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.haInfoText2}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}


	/**
	 * Box shown whenever highAvailabilityEnabled is true, whether or not there are chassis to
	 * remove. It holds two escaped texts with a spacer between them.
	 */
	private boolean panelBox2( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag)parent0);
		panelBoxTag.setId("shutdown_haEnabledBox");
		panelBoxTag.setRendered("#{shutdownForRemoval.highAvailabilityEnabled}");
		panelBoxTag.setLayout("pageDirection");
		int eval = panelBoxTag.doStartTag();
		if( eval != Tag.SKIP_BODY ) {

			out.write(_jsp_string10);
			if( outputText10( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string10);
			if( outputText11( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string10);
			if( outputText12( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string13);
			}
		if( panelBoxTag.doEndTag() == Tag.SKIP_PAGE ) {
			panelBoxTag.release();
			return true;
		}
		else {
			panelBoxTag.release();
			return false;
		}
	}

	/**
	 * This text is unescaped, and its rendered flag comes from PageExpressions.value as a boolean
	 * rather than as expression text. It sits inside panelBox3, so it appears only when
	 * showChassisStatus and areThereChassisToRemove are both true.
	 */
	private boolean outputText13( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.OutputTextTag outputTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag)parent0);
		outputTextTag.setId("shutdown_whenToPressButton");
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{shutdownForRemoval.whenToPressShutdownText}", java.lang.Object.class));
		outputTextTag.setRendered(cynovik.PageExpressions.value("#{shutdownForRemoval.areThereChassisToRemove}", boolean.class));
		outputTextTag.doStartTag();
		if( outputTextTag.doEndTag() == Tag.SKIP_PAGE ) {
			outputTextTag.release();
			return true;
		}
		else {
			outputTextTag.release();
			return false;
		}
	}


	/**
	 * Adds a navigator rooted at ChassisInProgressCollection in model USMI. Dynamic refresh is on,
	 * while navigation, selection, map and properties views, empty rows and history are all off.
	 * Every option is passed as a string, including the boolean ones.
	 */
	private boolean navigatorWidget( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.usmi.console.widgets.NavigatorTag navigatorTag = new com.ibm.usmi.console.widgets.NavigatorTag();
		navigatorTag.setPageContext(pageContext);
		navigatorTag.setParent((Tag)parent0);
		// Set the value of id property on the navigatorTag tag.
		navigatorTag.setId("shutdownForRemovalNavigator");
		// Set the value of modelID property on the navigatorTag tag.
		navigatorTag.setModelID("USMI");
		// Set the value of homeID property on the navigatorTag tag.
		navigatorTag.setHomeID("ChassisInProgressCollection");
		// Set the value of width property on the navigatorTag tag.
		navigatorTag.setWidth("100%");
		// Set the value of includeDynamicRefresh property on the navigatorTag tag.
		navigatorTag.setIncludeDynamicRefresh("true");
		// Set the value of includeMapView property on the navigatorTag tag.
		navigatorTag.setIncludeMapView("false");
		// Set the value of includePropertiesView property on the navigatorTag tag.
		navigatorTag.setIncludePropertiesView("false");
		// Set the value of navigationPolicy property on the navigatorTag tag.
		navigatorTag.setNavigationPolicy("none");
		// Set the value of includeEmptyRows property on the navigatorTag tag.
		navigatorTag.setIncludeEmptyRows("false");
		// Set the value of selectionPolicy property on the navigatorTag tag.
		navigatorTag.setSelectionPolicy("none");
		// Set the value of includeNavigationalHistory property on the navigatorTag tag.
		navigatorTag.setIncludeNavigationalHistory("false");
		navigatorTag.doStartTag();
		if( navigatorTag.doEndTag() == Tag.SKIP_PAGE ) {
			navigatorTag.release();
			return true;
		}
		else {
			navigatorTag.release();
			return false;
		}
	}


	/**
	 * Status box rendered by showChassisStatus. It holds the when-to-press text and then the
	 * navigator, and its whitespace chunk differs from the other boxes.
	 */
	private boolean panelBox3( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag)parent0);
		// Set the value of id property on the panelBoxTag tag.
		panelBoxTag.setId("shutdown_status_panelbox");
		panelBoxTag.setRendered("#{shutdownForRemoval.showChassisStatus}");
		// Set the value of layout property on the panelBoxTag tag.
		panelBoxTag.setLayout("pageDirection");
		int eval = panelBoxTag.doStartTag();
		if( eval != Tag.SKIP_BODY ) {

			out.write(_jsp_string10);
			if( outputText13( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string10);
			if( navigatorWidget( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string14);
			}
		if( panelBoxTag.doEndTag() == Tag.SKIP_PAGE ) {
			panelBoxTag.release();
			return true;
		}
		else {
			panelBoxTag.release();
			return false;
		}
	}


	/**
	 * Submit button whose action calls shutdownForRemoval.callShutdown. Its title and label are
	 * MRI keys, so they depend on loadBundle having run first.
	 */
	private boolean commandExButton0( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.faces.taglib.html_extended.CommandExButtonTag commandExButtonTag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
		commandExButtonTag.setPageContext(pageContext);
		commandExButtonTag.setParent((Tag)parent0);
		// Set the value of id property on the commandExButtonTag tag.
		commandExButtonTag.setId("shutdown_callShutdown");
		// Set the value of type property on the commandExButtonTag tag.
		commandExButtonTag.setType("submit");
		// Set the value of title property on the commandExButtonTag tag.
		commandExButtonTag.setTitle("#{MRI.SHUTDOWN_FOR_REMOVAL_SHUTDOWN_BUTTON_LABEL_LONG}");
		commandExButtonTag.setValue("#{MRI.SHUTDOWN_FOR_REMOVAL_SHUTDOWN_BUTTON_LABEL}");
		// Set the value of action property on the commandExButtonTag tag.
		commandExButtonTag.setAction("#{shutdownForRemoval.callShutdown}");
		commandExButtonTag.doStartTag();
		if( commandExButtonTag.doEndTag() == Tag.SKIP_PAGE ) {
			commandExButtonTag.release();
			return true;
		}
		else {
			commandExButtonTag.release();
			return false;
		}
	}


	/**
	 * Submit button whose action calls unmanageAllChassis. It is disabled whenever
	 * disableRemoveAllChassisButton is true and uses the same MRI key for both title and label.
	 */
	private boolean commandExButton1( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.faces.taglib.html_extended.CommandExButtonTag commandExButtonTag = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
		commandExButtonTag.setPageContext(pageContext);
		commandExButtonTag.setParent((Tag)parent0);
		// Set the value of id property on the commandExButtonTag tag.
		commandExButtonTag.setId("shutdown_unmanageAllChassis");
		// Set the value of type property on the commandExButtonTag tag.
		commandExButtonTag.setType("submit");
		// Set the value of title property on the commandExButtonTag tag.
		commandExButtonTag.setTitle("#{MRI.SHUTDOWN_FOR_REMOVAL_REMOVE_CHASSIS_BUTTON_LABEL}");
		commandExButtonTag.setValue("#{MRI.SHUTDOWN_FOR_REMOVAL_REMOVE_CHASSIS_BUTTON_LABEL}");
		// Set the value of action property on the commandExButtonTag tag.
		commandExButtonTag.setAction("#{shutdownForRemoval.unmanageAllChassis}");
		// Set the value of disabled property on the commandExButtonTag tag.
		commandExButtonTag.setDisabled("#{shutdownForRemoval.disableRemoveAllChassisButton}");
		commandExButtonTag.doStartTag();
		if( commandExButtonTag.doEndTag() == Tag.SKIP_PAGE ) {
			commandExButtonTag.release();
			return true;
		}
		else {
			commandExButtonTag.release();
			return false;
		}
	}


	/**
	 * Box with no rendered condition, so the two buttons are written on every render. It uses
	 * lineDirection, unlike the pageDirection used by the other boxes.
	 */
	private boolean panelBox4( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.faces.taglib.html_extended.PanelBoxTag panelBoxTag = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag)parent0);
		// Set the value of id property on the panelBoxTag tag.
		panelBoxTag.setId("shutdown_shutdown_button_panelbox");
		// Set the value of layout property on the panelBoxTag tag.
		panelBoxTag.setLayout("lineDirection");
		int eval = panelBoxTag.doStartTag();
		if( eval != Tag.SKIP_BODY ) {

			out.write(_jsp_string16);
			if( commandExButton0( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string17);
			if( commandExButton1( panelBoxTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string18);
			}
		if( panelBoxTag.doEndTag() == Tag.SKIP_PAGE ) {
			panelBoxTag.release();
			return true;
		}
		else {
			panelBoxTag.release();
			return false;
		}
	}


	/**
	 * The outer grid holds the title and the five panel boxes, written in this order with
	 * whitespace chunks between them.
	 */
	private boolean panelGrid( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.html_basic.PanelGridTag panelGridTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
		panelGridTag.setPageContext(pageContext);
		panelGridTag.setParent((Tag)parent0);
		panelGridTag.setId("shutdown_grid");
		panelGridTag.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
		panelGridTag.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		// A single column, so each child that is written takes its own row, top to bottom in call
		// order.
		panelGridTag.setColumns(cynovik.PageExpressions.value("1", int.class));
		panelGridTag.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
		panelGridTag.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		int eval = panelGridTag.doStartTag();
		if( eval != Tag.SKIP_BODY ) {

			out.write(_jsp_string8);
			if( outputText0( panelGridTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string9);
			if( panelBox0( panelGridTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string9);
			if( panelBox1( panelGridTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string9);
			if( panelBox2( panelGridTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string9);
			if( panelBox3( panelGridTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string15);
			if( panelBox4( panelGridTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string19);
			}
		if( panelGridTag.doEndTag() == Tag.SKIP_PAGE ) {
			panelGridTag.release();
			return true;
		}
		else {
			panelGridTag.release();
			return false;
		}
	}


	/**
	 * Form that wraps the grid, so both submit buttons post back through it.
	 */
	private boolean form( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.usmi.console.widgets.UsmcFormTag formTag = new com.ibm.usmi.console.widgets.UsmcFormTag();
		formTag.setPageContext(pageContext);
		formTag.setParent((Tag)parent0);
		formTag.setStyleClass("form");
		formTag.setId("shutdownForRemoval_form1");
		int eval = formTag.doStartTag();
		if( eval != Tag.SKIP_BODY ) {

			out.write(_jsp_string7);
			if( panelGrid( formTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string6);
			}
		if( formTag.doEndTag() == Tag.SKIP_PAGE ) {
			formTag.release();
			return true;
		}
		else {
			formTag.release();
			return false;
		}
	}

	/**
	 * Wraps the form and writes the form's surrounding whitespace.
	 */
	private boolean scriptCollector( JspTag parent0, PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.ibm.faces.taglib.html_extended.ScriptCollectorTag scriptCollectorTag = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
		scriptCollectorTag.setPageContext(pageContext);
		scriptCollectorTag.setParent((Tag)parent0);
		scriptCollectorTag.setId("shutdownForRemoval_scriptCollector1");
		int eval = scriptCollectorTag.doStartTag();
		if( eval != Tag.SKIP_BODY ) {

			out.write(_jsp_string6);
			if( form( scriptCollectorTag, pageContext) ) {
				return true;
			}
			out.write(_jsp_string20);
			}
		if( scriptCollectorTag.doEndTag() == Tag.SKIP_PAGE ) {
			scriptCollectorTag.release();
			return true;
		}
		else {
			scriptCollectorTag.release();
			return false;
		}
	}


	/**
	 * Root of the JSF component tree; scriptCollector and everything below it is written inside
	 * this tag's body.
	 */
	private boolean view( PageContext pageContext ) throws Throwable {
		JspWriter out = pageContext.getOut();
		com.sun.faces.taglib.jsf_core.ViewTag viewTag = new com.sun.faces.taglib.jsf_core.ViewTag();
		viewTag.setPageContext(pageContext);
		viewTag.setParent(null);
		int eval = viewTag.doStartTag();
		if( eval != Tag.SKIP_BODY ) {
			// A result other than SKIP_BODY and EVAL_BODY_INCLUDE means a buffered body. pushBody
			// swaps the page writer for a BodyContent, so every nested helper that calls
			// pageContext.getOut() writes into that buffer, and doInitBody runs before the first
			// pass.
			if( eval != Tag.EVAL_BODY_INCLUDE ) {
				out = pageContext.pushBody();
				viewTag.setBodyContent( (BodyContent)out );
				viewTag.doInitBody();
			}
			// The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN, so the
			// tag decides how many passes are made.
			do {
				out.write(_jsp_string5);
				if( scriptCollector( viewTag, pageContext) ) {
					return true;
				}
				out.write(_jsp_string2);
			} while ( viewTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN );
			// Restores the writer replaced by pushBody, so that doEndTag and any later output use
			// the enclosing writer again.
			if( eval != Tag.EVAL_BODY_INCLUDE ) out = pageContext.popBody();
			}
		if( viewTag.doEndTag() == Tag.SKIP_PAGE ) {
			viewTag.release();
			return true;
		}
		else {
			viewTag.release();
			return false;
		}
	}




	static {
		// Runs once when the class loads. _jsp_string1 and _jsp_string2 hold the same text but are
		// separate arrays.
		_jsp_string0 = "\r\n\r\n".toCharArray();
		_jsp_string1 = "\r\n".toCharArray();
		_jsp_string10 = "\r\n\t\t\t\t\t".toCharArray();
		_jsp_string11 = "\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
		_jsp_string12 = "\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
		_jsp_string13 = "\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
		_jsp_string14 = "\r\n \t\t\t\t".toCharArray();
		_jsp_string15 = "\r\n\r\n\r\n\t\t\t\t".toCharArray();
		_jsp_string16 = "\r\n               \t\t\t".toCharArray();
		_jsp_string17 = "\r\n                    \t".toCharArray();
		_jsp_string18 = "                  \t \r\n                ".toCharArray();
		_jsp_string19 = "\r\n\r\n\t\t\t".toCharArray();
		_jsp_string2 = "\r\n".toCharArray();
		_jsp_string20 = "\r\n\t".toCharArray();
		_jsp_string3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
		_jsp_string4 = "'>\r\n".toCharArray();
		_jsp_string5 = "    \r\n\r\n\t".toCharArray();
		_jsp_string6 = "\r\n\t\t".toCharArray();
		_jsp_string7 = "\r\n\t\t\t".toCharArray();
		_jsp_string8 = "\r\n\t\t\t\t".toCharArray();
		_jsp_string9 = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
	}
}
