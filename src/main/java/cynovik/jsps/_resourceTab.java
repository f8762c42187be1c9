/*
 * Renders a portlet page for a chassis resource tab in two stages: first the document head, built
 * from fixed markup and from stylesheet and script links derived from the portlet context path,
 * then a JSF component tree. The tree is a view holding a script collector, a form and a subview,
 * with nested panel boxes for hidden bean-state fields, the finder, the map menu, the navigators,
 * the actions box and the details headers. _jspService owns the PageContext and calls the render
 * helpers in document order, passing each one its parent tag. Rendered conditions on
 * chassisListBean and chassisMapBean pick between list mode and map mode, so many sibling
 * components exclude each other. The shared state is the PageContext and its writer stack, so
 * every pushBody must be matched by a popBody within the same helper.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.ColumnExTag;
import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.DataTableExTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.VerbatimTag;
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
 * Renders the resource tab page as a portlet JSP. The page writes fixed markup from the char
 * arrays below and, between those writes, drives a tree of JSF component tags. Each renderX helper
 * builds one tag under the parent it is given. A helper returns true when a tag's doEndTag asks to
 * skip the rest of the page, and every caller then returns at once, so page output stops at that
 * point.
 */
public final class _resourceTab extends HttpJspBase implements JspClassInformation {
	
	/**
	 * This holds one entry naming the included JSP that this page depends on. It is set in the
	 * static block and returned by getDependants.
	 */
	private static String[] dependants = new String[1];

	/**
	 * Returned by getVersionInformation. Nothing in this class assigns it after initialisation, so
	 * it stays "unknown".
	 */
	private static String classVersion = new String("unknown");
	
	/**
	 * Reported by isDebugClassFile. No code in this class sets it to true.
	 */
	private static boolean debugClassFile = false;

	/**
	 * The text arrays hold the literal markup of the page in output order. Each one is converted
	 * once, at class load, and written with JspWriter.write(char[]), so no string is rebuilt on
	 * each request. Many of them are only whitespace and exist to keep the layout of the output.
	 */
	private static final char[] text1 = "\r\n\r\n        \r\n".toCharArray();
	private static final char[] text2 = "\r\n".toCharArray();
	private static final char[] text3 = "\r\n\r\n".toCharArray();
	/**
	 * The markup from text4 to text9 is split exactly where an encoded URL is printed. Each
	 * fragment opens an href or src quote, and the next fragment closes it. Adding a link means
	 * adding both a new print and a new split at the matching point.
	 */
	private static final char[] text4 = "\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
	private static final char[] text5 = "' title=\"Style\"/>\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
	/**
	 * One stylesheet path in this fragment is a fixed absolute path written as literal text.
	 * Unlike its neighbours, it does not pass through encodeURL.
	 */
	private static final char[] text6 = "' title=\"Style\"/>\r\n<link rel=\"stylesheet\" type=\"text/css\" href='/com.ibm.itme.webconsole/theme/fsm.css' />\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
	/**
	 * Declares the page-level script globals, including ajaxInProgress, which renderSubmit's
	 * callbacks set and clear. It also sets a module-loader configuration whose locale comes from
	 * determineLanguage, which returns the fixed "en-us" because the rest of its body is commented
	 * out. The fragment ends by loading dojo.js and opening the src quote of the next script tag.
	 */
	private static final char[] text7 = "' />\r\n<link rel=\"stylesheet\" type=\"text/css\" href='/ui/js/dijit/themes/claro/claro.css' />\r\n\r\n<script type=\"text/javascript\">\r\n  var loaded = false;\r\n  var previousHomeParm = ''; //Remember previous chassis that was looked at to avoid refreshing chassis map DOM\r\n  var ajaxInProgress = false; //If chassis map ajax is in progress, use this flag to block the chassis map ui\r\n  var temphack = 0;\r\n  var propertiesTableDetails = null;\r\n\r\n  dojoConfig = {\r\n    parseOnLoad: false,\r\n    async: true, // asynchronous loading == true\r\n    isDebug: true,\r\n    packages: [\r\n               {name:\"ibm\",location:\"/ui/js/ibm\"},\r\n               {name:\"itme\",location:\"/com.ibm.itme.console/scripts\"},\r\n               {name:\"fsm\",location:\"/com.ibm.itme.webconsole/scripts\"},\r\n               {name:\"test\",location:\"/test\"}\r\n              ],\r\n    trace: {\r\n      all: \"finest\"\r\n    },\r\n    flex: {\r\n      useDebugVersion: true,\r\n      javaScriptTraceOn: true\r\n    },\r\n    locale : determineLanguage()\r\n  };\r\n  \r\n  function determineLanguage( ) {\r\n    /*if (navigator.userAgent.indexOf(\"Firefox\")!=-1) {\r\n      return navigator.language;\r\n    } // if firefox\r\n\r\n    else {    \r\n\t    var req, responseLanguage;\r\n\t    req = new XMLHttpRequest();\r\n\t    req.open('GET', document.location, false);\r\n\t    req.send(null);\r\n\t    responseLanguage = req.getResponseHeader(\"content-language\").toLowerCase();\r\n\t    return responseLanguage;\r\n    }*/\r\n    return \"en-us\";\r\n  }\r\n\r\n</script>\r\n<script type=\"text/javascript\" src=\"/ui/js/dojo/dojo.js\"></script>\r\n<script type=\"text/javascript\" src='".toCharArray();
	private static final char[] text8 = "'></script>\r\n<script type=\"text/javascript\" src='".toCharArray();
	/**
	 * After the last script link, this registers a DOM-ready callback that deletes
	 * Object.prototype.toJSONString and then calls resourceTabInit. A second ready callback also
	 * deletes that property. The commented-out block inside the script has no effect.
	 */
	private static final char[] text9 = "'></script>\r\n<script>\r\n   \r\n   phxTrace(\"about to hit the ready declaration\");\r\n   require([\"dojo/domReady!\"], function(){\r\n     delete Object.prototype.toJSONString;\r\n     \r\n     phxTrace(\"DOM READY!!!!!\");\r\n     resourceTabInit();\r\n   });\r\n\r\n   require([\"dojo/ready\"], function(ready){\r\n     ready( function() {\r\n       delete Object.prototype.toJSONString;\r\n       \r\n       phxTrace(\"READY READY READY!!!!!\");\r\n     });\r\n   });\r\n\r\n   \r\n   /*require([\"dojo\", \"dojo/ready\"], function(dojo, ready){\r\n     phxTrace(\"ready function definition...\");\r\n     \r\n     ready(function(){\r\n       phxTrace(\"READY!!!!!\");\r\n       resourceTabInit();\r\n     });\r\n\r\n     var init = resourceTabInit;\r\n     dojo.addOnLoad(init);\r\n   });\r\n*/\r\n      \r\n</script>\r\n\r\n\r\n".toCharArray();
	/**
	 * text10 and text11 wrap the view client id in an HTML comment, so that id shows in the page
	 * source without being displayed.
	 */
	private static final char[] text10 = "<!--\r\n  viewID = ".toCharArray();
	private static final char[] text11 = "\r\n-->\r\n\r\n".toCharArray();
	private static final char[] text12 = "\r\n  \r\n".toCharArray();
	private static final char[] text13 = "\r\n  ".toCharArray();
	private static final char[] text14 = "\r\n    ".toCharArray();
	/**
	 * text15, text16 and text17 form one script block. The encoded context path is printed between
	 * the first two fragments and the view client id between the last two, which gives the
	 * contextPath and viewId variables.
	 */
	private static final char[] text15 = "\r\n    <script>\r\n      var contextPath = \"".toCharArray();
	private static final char[] text16 = "\"; \r\n      var viewId = \"".toCharArray();
	private static final char[] text17 = "\";\r\n    </script>\r\n      \r\n     \r\n      ".toCharArray();
	private static final char[] text18 = "\r\n        ".toCharArray();
	/**
	 * The finder table has two cells. The first holds the finder label that renderFinderText
	 * prints between this fragment and text20. The second holds an empty div with the id finder.
	 */
	private static final char[] text19 = " \r\n            <table id=\"finderTableEl\" class=\"finder\"> <tr valign=\"top\"> <td>  \r\n            ".toCharArray();
	private static final char[] text20 = "  \r\n            </td><td>    \r\n              <div id=\"finder\">\r\n              </div> </td> </tr>  \r\n              </table>   \r\n                              \r\n            ".toCharArray();
	private static final char[] text21 = " \r\n       ".toCharArray();
	private static final char[] text22 = " ".toCharArray();
	/**
	 * This HTML comment is written right after each of the two ajax submit tags.
	 */
	private static final char[] text23 = "<!-- tell parent container to refresh itself -->".toCharArray();
	private static final char[] text24 = "\r\n             ".toCharArray();
	private static final char[] text25 = " \r\n            ".toCharArray();
	private static final char[] text26 = "\r\n       ".toCharArray();
	private static final char[] text27 = "\r\n         ".toCharArray();
	private static final char[] text28 = "\r\n         \r\n         ".toCharArray();
	/**
	 * The empty span with the id finderStartPosition is the only body of renderLearnMoreVerbatim.
	 */
	private static final char[] text29 = " <span id=\"finderStartPosition\"></span> ".toCharArray();
	private static final char[] text30 = "\r\n                    ".toCharArray();
	private static final char[] text31 = "\r\n                        ".toCharArray();
	private static final char[] text32 = "\r\n                ".toCharArray();
	private static final char[] text33 = "\r\n      ".toCharArray();
	private static final char[] text34 = "\r\n              ".toCharArray();
	private static final char[] text35 = "  \r\n              ".toCharArray();
	private static final char[] text36 = " <span id=\"finderStartPosition2\"></span> ".toCharArray();
	private static final char[] text37 = "           \r\n            ".toCharArray();
	private static final char[] text38 = "    \r\n            ".toCharArray();
	private static final char[] text39 = "     \r\n        ".toCharArray();
	private static final char[] text40 = "             \r\n    ".toCharArray();
	private static final char[] text41 = " \r\n     ".toCharArray();
	/**
	 * This fragment calls positionFinder() inline at the point where the map-menu verbatim is
	 * written.
	 */
	private static final char[] text42 = " <script> positionFinder();</script> ".toCharArray();
	private static final char[] text43 = "\r\n             \r\n            ".toCharArray();
	private static final char[] text44 = "<!-- get stop = refresh and stop processing -->".toCharArray();
	private static final char[] text45 = "\r\n            ".toCharArray();
	private static final char[] text46 = "             \r\n             \r\n        ".toCharArray();
	private static final char[] text47 = "\r\n            \r\n            ".toCharArray();
	private static final char[] text48 = "\r\n\r\n\t\t    \r\n".toCharArray();
	private static final char[] text49 = "            \r\n   \r\n\t\t".toCharArray();
	/**
	 * text50 to text55 make up the body of the inline chassis map verbatim: a fixed 418 by 892
	 * pixel div, then a script that sets chassisMapViewID and calls loadChassisMap().
	 */
	private static final char[] text50 = "\r\n              <div id=\"fakeChas\" style=\"height:418px;width:892px;\">\r\n              ".toCharArray();
	private static final char[] text51 = "<!-- home sweet home -->".toCharArray();
	private static final char[] text52 = "\t\t\t\t\t \r\n              </div>\r\n              ".toCharArray();
	private static final char[] text53 = "<!-- put in my scripts that will be called when this frame gets rendered.. .which is on chassis selection -->".toCharArray();
	private static final char[] text54 = "\r\n              <script>\r\n                // view id : form id : subview id : panelBox id :\r\n\r\n                var chassisMapViewID = \"".toCharArray();
	private static final char[] text55 = "\";\r\n\r\n                loadChassisMap();\r\n                \r\n              </script>\r\n              ".toCharArray();
	private static final char[] text56 = "<!--   ".toCharArray();
	private static final char[] text57 = "<a href='javascript:tmpMakeItSo(\"ChassisMap\")'>RenderMap</a> -->\r\n            ".toCharArray();
	private static final char[] text58 = "\r\n            \r\n        ".toCharArray();
	private static final char[] text59 = " \r\n        \t".toCharArray();
	private static final char[] text60 = "\r\n              <div id=\"TheChassisMapIsRendered\">\r\n              </div>\r\n            ".toCharArray();
	private static final char[] text61 = "\t\t   \r\n            ".toCharArray();
	/**
	 * The filler verbatim writes the prediscoveredActions div, then calls createGeneralActions
	 * inside try/catch so that any error goes to handleError instead of stopping later scripts.
	 */
	private static final char[] text62 = " \r\n                  <div class=\"commonActionsMenu\" id=\"prediscoveredActions\"></div>\r\n                  <script> try {createGeneralActions();} catch (error) { handleError(error);} </script> \r\n                   \r\n                ".toCharArray();
	private static final char[] text63 = "                \r\n              \r\n              ".toCharArray();
	private static final char[] text64 = "\r\n                 \r\n                  ".toCharArray();
	private static final char[] text65 = "\r\n                  ".toCharArray();
	private static final char[] text66 = "\r\n                \r\n                ".toCharArray();
	private static final char[] text67 = "                \r\n\r\n                ".toCharArray();
	/**
	 * text68 opens an HTML comment and text71 closes it. renderFillerBox writes them around the
	 * context finder group.
	 */
	private static final char[] text68 = "<!-- \r\n                ".toCharArray();
	private static final char[] text69 = "                           \r\n                    ".toCharArray();
	private static final char[] text70 = " \r\n                      <div class=\"contextFinder\" id=\"contextFinder\"></div> \r\n                    ".toCharArray();
	private static final char[] text71 = "\r\n                 -->\r\n                 \r\n                ".toCharArray();
	private static final char[] text72 = "            \r\n                    ".toCharArray();
	private static final char[] text73 = "\r\n                      ".toCharArray();
	private static final char[] text74 = " \r\n                    ".toCharArray();
	private static final char[] text75 = "\r\n                 ".toCharArray();
	private static final char[] text76 = "\r\n              \r\n              \r\n              \r\n            ".toCharArray();
	private static final char[] text77 = "                           \r\n                ".toCharArray();
	/**
	 * Holds the empty commonActionsMenuDiv container, which renderCommonActionsMenuVerbatim
	 * writes.
	 */
	private static final char[] text78 = " \r\n                  <div class=\"commonActionsMenu\" id=\"commonActionsMenuDiv\"></div> \r\n                ".toCharArray();
	private static final char[] text79 = "                       \r\n                \r\n          ".toCharArray();
	private static final char[] text80 = " \r\n           ".toCharArray();
	private static final char[] text81 = "\r\n           ".toCharArray();
	private static final char[] text82 = "                    \r\n                ".toCharArray();
	/**
	 * Holds the empty actionsHolder span, which renderActionsHolderVerbatim writes inside the map
	 * details header box.
	 */
	private static final char[] text83 = " \r\n                    <span id=\"actionsHolder\"/>\r\n                    \r\n                ".toCharArray();
	private static final char[] text84 = " \r\n           \r\n           ".toCharArray();
	private static final char[] text85 = "           \r\n           ".toCharArray();
	private static final char[] text86 = "             \r\n            \r\n           ".toCharArray();
	private static final char[] text87 = " \r\n        ".toCharArray();
	private static final char[] text88 = "\r\n          ".toCharArray();
	private static final char[] text89 = "\r\n        \r\n        ".toCharArray();
	/**
	 * Calls hideProperties and ignores any error it throws. renderNoSelectionVerbatim writes it
	 * with no rendered condition of its own.
	 */
	private static final char[] text90 = " <script> try {hideProperties();} catch (error) {} </script> ".toCharArray();
	private static final char[] text91 = "  \r\n    ".toCharArray();
	/**
	 * text92 and text93 open and close the hidden ChassisMapHiddenContainer div and the ChassisMap
	 * div inside it. text51 is written between them as the only content.
	 */
	private static final char[] text92 = "  \r\n    \r\n    <div id=\"ChassisMapHiddenContainer\" style=\"display:none;\">\r\n    <div id=\"ChassisMap\" class=\"ChassisFrame2\">\r\n              ".toCharArray();
	private static final char[] text93 = "           \r\n              </div> \r\n              </div> \r\n      ".toCharArray();
	/**
	 * The script looks for a table whose class contains taskInfo and whose id contains
	 * _messageBoxGrid. If one is found, ChassisMap's top is set to that table's height plus 48, so
	 * a 100 pixel table gives "148px". Otherwise it is set to "48px".
	 */
	private static final char[] text94 = "\r\n     <script type=\"text/javascript\">\r\n      var render = true;\r\n      //begin- fix positioning by detecting when director message widget is present,\r\n      //move the chassis map down. When it is not present, reset it back to its origianl place\r\n      var tables = document.getElementsByTagName('table');\r\n      var height = 0;\r\n      var i;\r\n      var found = false;      \r\n      for (i = 0; i < tables.length; i++) {\r\n        if(tables[i].className != null && tables[i].className.indexOf(\"taskInfo\") != -1) {\r\n          if(tables[i].id != null && tables[i].id.indexOf('_messageBoxGrid') != -1) {         \r\n            found = true;\r\n            height = dojo.position(tables[i]).h + 48;\r\n            break;\r\n          }\r\n        }\r\n      }\r\n      if(found) {\r\n        document.getElementById('ChassisMap').style.top = height + \"px\";\r\n      } else {\r\n        document.getElementById('ChassisMap').style.top = \"48px\";      \r\n      }\r\n      </script>\r\n     \r\n  ".toCharArray();
	private static final char[] text95 = " \r\n".toCharArray();

	/**
	 * This is always null; no EL functions are mapped.
	 */
	private static ProtectedFunctionMapper functionMapper = null;

	static {
		// The single dependant entry joins the path of the included page and two timestamp fields
		// with ^ separators.
		dependants[0] = "/jsps/chassismap.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
	}

	/**
	 * Returns the same shared array each time, not a copy.
	 */
	public String[] getDependants() { return dependants; }

	/**
	 * Required by JspClassInformation. Returns the fixed classVersion.
	 */
	public String getVersionInformation() { return classVersion; }

	public boolean isDebugClassFile() { return debugClassFile; }

	/**
	 * Called once for each request. It writes the head markup, resolves the portlet objects, loads
	 * the message bundle and then renders the view tree. Every tag goes through the same sequence:
	 * set the page context and parent, set attributes, doStartTag, the body unless SKIP_BODY,
	 * doEndTag, release. SKIP_PAGE from any doEndTag makes this method return at once, and the
	 * finally block still runs.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory factory = null;
		PageContext pageContext = null;
		// pageOut keeps the page's own writer. out is reassigned whenever a body is pushed, so the
		// catch block needs pageOut to reach the real page buffer.
		JspWriter pageOut = null;
		JspWriter out = null;
		try {
			factory = JspFactory.getDefaultFactory();
			// The content type and charset are set before the page context and its writer exist
			// and before any output, so they apply to everything written below.
			response.setContentType("text/html; charset=UTF-8");

			// The arguments are: no error page, no session, an 8192-character buffer, and
			// auto-flush on. The buffer is what allows the catch block to discard half-written
			// output on failure. Once more than 8192 characters have been flushed, that output is
			// already sent and cannot be cleared.
			pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);

			pageContext.getServletContext();
			pageContext.getServletConfig();

			out = pageContext.getOut();
			pageOut = out;

			// These fragments are written before any tag runs, so they are always part of the
			// response, even when the define-objects tag ends the page.
			out.write(text1);
			out.write(text2);
			out.write(text2);
			out.write(text2);
			out.write(text2);
			out.write(text2);
			out.write(text3);
			out.write(text2);

			// Publishes renderRequest, renderResponse and portletConfig as page attributes. The
			// casts below assume those attributes hold portlet types. This tag has no parent and
			// no body.
			DefineObjectsTag defineObjects = new DefineObjectsTag();
			defineObjects.setPageContext(pageContext);
			defineObjects.setParent(null);
			defineObjects.doStartTag();
			// findAttribute searches the page, request, session and application scopes in that
			// order and returns the first match, or null.
			PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			// SKIP_PAGE from the portlet objects tag ends the page before any markup that needs
			// renderRequest is written.
			if (defineObjects.doEndTag() == Tag.SKIP_PAGE) {
				defineObjects.release();
				return;
			}
			// The portlet objects are read again after doEndTag because the tag may publish them
			// only at end-tag time. The reads taken right after doStartTag may be stale or null.
			// The renderRequest and renderResponse used below must come from this second read.
			renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			// The tag is released only after its attributes are read the second time, because the
			// reads do not depend on it afterwards.
			defineObjects.release();

			out.write(text2);
			out.write(text4);
			// Each resource path is the request context path plus a fixed suffix, encoded by the
			// portlet response. For example, a context path of /app gives
			// /app/theme/chassis_table.css before encoding. These prints sit between text4 and
			// text9, which open and close the href and src quotes, so the order of the writes must
			// match the order of the fragments.
			out.print(renderResponse.encodeURL((new StringBuilder()).append(renderRequest.getContextPath()).append("/theme/chassis_table.css").toString()));
			out.write(text5);
			out.print(renderResponse.encodeURL((new StringBuilder()).append(renderRequest.getContextPath()).append("/theme/overrides.css").toString()));
			out.write(text6);
			out.print(renderResponse.encodeURL((new StringBuilder()).append(renderRequest.getContextPath()).append("/theme/commonActions.css").toString()));
			out.write(text7);
			out.print(renderResponse.encodeURL((new StringBuilder()).append(renderRequest.getContextPath()).append("/scripts/chassisManagerScripts.js").toString()));
			out.write(text8);
			out.print(renderResponse.encodeURL((new StringBuilder()).append(renderRequest.getContextPath()).append("/scripts/event_router_hack.js").toString()));
			// Five URLs are printed in total: three stylesheets and two scripts. Each one depends
			// on renderRequest and renderResponse being non-null after the define-objects tag.
			out.write(text9);

			// This is the client id of the view root. It is printed into an HTML comment and into
			// the contextPath and viewId script variables written by text15 through text17.
			String viewClientId = FacesContext.getCurrentInstance().getViewRoot().getClientId(FacesContext.getCurrentInstance());

			out.write(text2);
			out.write(text10);
			out.print(viewClientId);
			out.write(text11);
			// The bundle must load before the view starts, because every #{MRI...} expression
			// below resolves against the variable it defines. A true return means SKIP_PAGE, so
			// nothing more is written.
			if (renderLoadBundle(pageContext)) {
				return;
			}
			// The bundle tag sits outside the view and has a null parent, so the MRI variable is
			// in place before any component in the view evaluates a message.
			out.write(text12);

			// The view is the root tag of the component tree. Every tag below gets it as its
			// ancestor through setParent.
			ViewTag view = new ViewTag();
			view.setPageContext(pageContext);
			view.setParent(null);
			// viewEval is kept because both the push before the loop and the pop after it depend
			// on it.
			int viewEval = view.doStartTag();
			if (viewEval != Tag.SKIP_BODY) {
				if (viewEval != Tag.EVAL_BODY_INCLUDE) {
					// A tag that asks for a buffered body gets a BodyContent, and out points at
					// that buffer until the matching popBody. Every write in the loop goes to the
					// tag, not to the page, so each push must be matched by a pop at the same
					// nesting level. With EVAL_BODY_INCLUDE, the body writes straight to the
					// enclosing writer and nothing is pushed.
					out = pageContext.pushBody();
					view.setBodyContent((BodyContent) out);
					view.doInitBody();
				}
				// The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN. A view
				// normally runs it once.
				do {
					out.write(text13);

					// The script collector is the only child of the view. The form and everything
					// else on the page are nested inside it.
					ScriptCollectorTag scriptCollector = new ScriptCollectorTag();
					scriptCollector.setPageContext(pageContext);
					scriptCollector.setParent(view);
					// The chassisListBean methods run before and after this collector renders its
					// children.
					scriptCollector.setPostRender("#{chassisListBean.onPageLoadEnd}");
					scriptCollector.setPreRender("#{chassisListBean.onPageLoadBegin}");
					// The chosen ids become the components' ids, and page scripts look up several
					// of the inner ids by name, so renaming an id can break the client side.
					scriptCollector.setId("helloWorld_scriptCollector");
					if (scriptCollector.doStartTag() != Tag.SKIP_BODY) {
						out.write(text14);

						// Every input and command component on the page is a descendant of this
						// form, so any submit, whether from the drop-down, the launch button or
						// the hidden fields, posts through it.
						UsmcFormTag form = new UsmcFormTag();
						form.setPageContext(pageContext);
						form.setParent(scriptCollector);
						form.setId("helloWorld_mainForm");
						form.setStyleClass("ITME_form");
						// The string "true" is passed as is; the tag handles its conversion.
						form.setIncludeDynamicRefresh("true");
						if (form.doStartTag() != Tag.SKIP_BODY) {
							out.write(text15);
							// The context path goes through encodeURL so the script receives the
							// portlet-encoded form, the same form used for the stylesheet and
							// script links above.
							out.print(renderResponse.encodeURL(renderRequest.getContextPath()));
							out.write(text16);
							out.print(viewClientId);
							out.write(text17);

							// A JSF core subview is a naming container, so its id becomes part of
							// the client ids of everything inside it.
							SubviewTag subview = new SubviewTag();
							subview.setPageContext(pageContext);
							subview.setParent(form);
							subview.setId("chassisListSubview");
							if (subview.doStartTag() != Tag.SKIP_BODY) {
								out.write(text18);
								// The finder table is written first inside the subview, before the
								// outer grid, so it appears above the whole resource frame.
								if (renderFinderVerbatim(subview, pageContext)) {
									return;
								}
								out.write(text18);

								//Main grid for whole resource/chassis frame
								PanelBoxTag outerGrid = new PanelBoxTag();
								outerGrid.setPageContext(pageContext);
								outerGrid.setParent(subview);
								outerGrid.setCellspacing("0");
								outerGrid.setCellpadding("0");
								outerGrid.setLayout("pageDirection");
								outerGrid.setId("CHASSIS_TABLE_GRID3");
								outerGrid.setWidth("100%");
								if (outerGrid.doStartTag() != Tag.SKIP_BODY) {
									out.write(text21);
									// submit2 is the first child of the outer grid, and its
									// refresh target is that same grid.
									if (renderSubmit2(outerGrid, pageContext)) {
										return;
									}
									out.write(text22);
									out.write(text23);
									out.write(text24);

									// This inner grid is the refresh region for both renderSubmit
									// and the hidden ajax button's behavior. Everything from the
									// hidden inputs to the no-selection texts is inside it and is
									// redrawn together.
									PanelBoxTag chassisTableGrid = new PanelBoxTag();
									chassisTableGrid.setPageContext(pageContext);
									chassisTableGrid.setParent(outerGrid);
									chassisTableGrid.setCellspacing("0");
									chassisTableGrid.setCellpadding("0");
									chassisTableGrid.setLayout("pageDirection");
									chassisTableGrid.setId("CHASSIS_TABLE_GRID");
									chassisTableGrid.setWidth("100%");
									if (chassisTableGrid.doStartTag() != Tag.SKIP_BODY) {
										out.write(text25);
										if (renderSubmit(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text22);
										out.write(text23);
										out.write(text26);
										// The hidden field row comes before the visible content,
										// so the bean state it carries is already in the page when
										// the scripts written later run.
										if (renderHiddenInputGrid(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text18);
										// The learn-more box needs chassisListRendered to be true
										// and the map menu needs it to be false, so only one of
										// these two siblings appears.
										if (renderChassisListLearnMore(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text18);
										if (renderChassisMapMenu(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text41);
										// The positionFinder verbatim has no rendered condition of
										// its own and its parent grid has none either, so it is
										// written in both list and map mode.
										if (renderChassisMapMenuVerbatim(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text43);
										// The hidden ajax button and the hidden launch button come
										// next. They have no visible role, but scripts and the
										// form can trigger them.
										if (renderAjaxButton(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text24);
										if (renderLaunchButton(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text46);

										//Main grid for whole resource tab (not including the title of the resource table itself)
										ScrollablePanelGridTag scrollableGrid = new ScrollablePanelGridTag();
										scrollableGrid.setPageContext(pageContext);
										scrollableGrid.setParent(chassisTableGrid);
										scrollableGrid.setId("CHASSIS_TABLE_GRID2");
										// Two columns, with the classes chassisGridCol1 and
										// chassisGridCol2 applied in order. The values are passed
										// through PageExpressions.value with their target types.
										scrollableGrid.setColumns(cynovik.PageExpressions.value("2", int.class));
										scrollableGrid.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
										scrollableGrid.setColumnClasses(cynovik.PageExpressions.value("chassisGridCol1,chassisGridCol2", java.lang.String.class));
										scrollableGrid.setStyleClass(cynovik.PageExpressions.value("chassisGrid", java.lang.String.class));
										if (scrollableGrid.doStartTag() != Tag.SKIP_BODY) {
											out.write(text47);
											out.write(text48);
											out.write(text2);
											out.write(text2);
											out.write(text2);
											out.write(text2);
											out.write(text2);
											out.write(text3);
											out.write(text2);

											// This evaluates the same view-root client id again.
											// It becomes the chassisMapViewID script variable in
											// text54, which the loadChassisMap() call reads right
											// after it.
											String chassisMapClientId = FacesContext.getCurrentInstance().getViewRoot().getClientId(FacesContext.getCurrentInstance());

											out.write(text2);

											// The map box is the first child of the scrollable
											// grid. It holds the graphical map, the table-view
											// navigator and the TheChassisMapIsRendered marker
											// div.
											PanelBoxTag chassisMapBox = new PanelBoxTag();
											chassisMapBox.setPageContext(pageContext);
											chassisMapBox.setParent(scrollableGrid);
											chassisMapBox.setId("chassisMapBox");
											chassisMapBox.setLayout("pageDirection");
											// This box renders only when the chassis list is off.
											// The learn-more box, the list navigator and the
											// heading texts use the opposite condition, so list
											// mode and map mode never appear together.
											chassisMapBox.setRendered("#{!chassisListBean.chassisListRendered}");
											if (chassisMapBox.doStartTag() != Tag.SKIP_BODY) {
												out.write(text49);

												PanelBoxTag hardwareViewBox = new PanelBoxTag();
												hardwareViewBox.setPageContext(pageContext);
												hardwareViewBox.setParent(chassisMapBox);
												hardwareViewBox.setId("hardwareViewBox");
												hardwareViewBox.setLayout("pageDirection");
												// This is the graphical map, which renders only when
												// the table view is off.
												// renderChassisMapTableViewNavigator uses the
												// opposite condition under the same parent.
												hardwareViewBox.setRendered("#{!chassisMapBean.renderTableView}");
												if (hardwareViewBox.doStartTag() != Tag.SKIP_BODY) {
													out.write(text24);

													// Unlike the verbatim blocks built by helpers, this
													// one is built inline, where the local
													// chassisMapClientId is in scope for its body.
													VerbatimTag chassisMapVerbatim = new VerbatimTag();
													chassisMapVerbatim.setPageContext(pageContext);
													chassisMapVerbatim.setParent(hardwareViewBox);
													// The start result is kept so that the pop after the
													// loop happens only when a body was pushed.
													int chassisMapVerbatimEval = chassisMapVerbatim.doStartTag();
													if (chassisMapVerbatimEval != Tag.SKIP_BODY) {
														if (chassisMapVerbatimEval != Tag.EVAL_BODY_INCLUDE) {
															out = pageContext.pushBody();
															chassisMapVerbatim.setBodyContent((BodyContent) out);
															chassisMapVerbatim.doInitBody();
														}
														do {
															out.write(text50);
															out.write(text51);
															out.write(text52);
															out.write(text53);
															out.write(text54);
															out.print(chassisMapClientId);
															out.write(text55);
															// text56 and text57 form an HTML comment around a
															// RenderMap link, so that link reaches the page only
															// as commented-out text.
															out.write(text56);
															out.write(text57);
														} while (chassisMapVerbatim.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
														if (chassisMapVerbatimEval != Tag.EVAL_BODY_INCLUDE) {
															// The pop sets out back to the enclosing writer.
															// Without it, text58 and everything after it would
															// go into the verbatim's body buffer.
															out = pageContext.popBody();
														}
													}
													if (chassisMapVerbatim.doEndTag() == Tag.SKIP_PAGE) {
														chassisMapVerbatim.release();
														return;
													}
													chassisMapVerbatim.release();
													out.write(text58);
												}
												if (hardwareViewBox.doEndTag() == Tag.SKIP_PAGE) {
													hardwareViewBox.release();
													return;
												}
												hardwareViewBox.release();
												out.write(text18);
												// The table-view navigator follows the graphical map
												// under the same parent. Only one of the two
												// renders, depending on renderTableView.
												if (renderChassisMapTableViewNavigator(chassisMapBox, pageContext)) {
													return;
												}
												out.write(text59);
												// The TheChassisMapIsRendered div sits inside
												// chassisMapBox, so it shares that box's map-mode
												// condition.
												if (renderChassisMapHiddenVerbatim(chassisMapBox, pageContext)) {
													return;
												}
												out.write(text61);
											}
											if (chassisMapBox.doEndTag() == Tag.SKIP_PAGE) {
												chassisMapBox.release();
												return;
											}
											chassisMapBox.release();
											out.write(text47);
											// The list navigator is a sibling of the map box in
											// the scrollable grid and uses the opposite mode
											// condition.
											if (renderChassisListNavigator(scrollableGrid, pageContext)) {
												return;
											}
											out.write(text47);
											// The actions container has no rendered condition, so
											// its filler box 2 and common actions menu appear in
											// both modes. Only its inner fillerBox has a
											// condition.
											if (renderActionsBoxContainer(scrollableGrid, pageContext)) {
												return;
											}
											out.write(text45);
											// The header line is the last child of the scrollable
											// grid. It holds both the list and the map details
											// headers, along with the properties toggle.
											if (renderChassisMapDetailsHeaderLine(scrollableGrid, pageContext)) {
												return;
											}
											out.write(text87);
										}
										if (scrollableGrid.doEndTag() == Tag.SKIP_PAGE) {
											scrollableGrid.release();
											return;
										}
										scrollableGrid.release();
										out.write(text18);
										// The selected-chassis navigators sit outside the
										// scrollable grid but inside chassisTableGrid, so they are
										// redrawn with the same ajax refresh.
										if (renderChassisListTableView(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text89);
										// The hideProperties script is written each time
										// chassisTableGrid renders, whatever the selection state,
										// because the verbatim has no condition.
										if (renderNoSelectionVerbatim(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text18);
										if (renderNoSelectionDetailsText(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text18);
										if (renderNoSelectionChassisMapDetailsText(chassisTableGrid, pageContext)) {
											return;
										}
										out.write(text14);
									}
									// Each end tag from here outwards follows the same pattern: on
									// SKIP_PAGE, release and return; otherwise release, then write
									// the fragment that follows the tag.
									if (chassisTableGrid.doEndTag() == Tag.SKIP_PAGE) {
										chassisTableGrid.release();
										return;
									}
									chassisTableGrid.release();
									out.write(text91);
								}
								if (outerGrid.doEndTag() == Tag.SKIP_PAGE) {
									outerGrid.release();
									return;
								}
								outerGrid.release();
								// text92 is written after the outer grid has closed, so the hidden
								// ChassisMap container lies outside the CHASSIS_TABLE_GRID3
								// refresh region and an ajax refresh of that grid leaves it alone.
								out.write(text92);
								out.write(text51);
								out.write(text93);
							}
							if (subview.doEndTag() == Tag.SKIP_PAGE) {
								subview.release();
								return;
							}
							subview.release();
							out.write(text91);
						}
						if (form.doEndTag() == Tag.SKIP_PAGE) {
							form.release();
							return;
						}
						form.release();
						// The positioning script in text94 is written after text92 has already
						// placed the ChassisMap element. Moving it earlier would make its
						// getElementById calls return null.
						out.write(text94);
					}
					if (scriptCollector.doEndTag() == Tag.SKIP_PAGE) {
						scriptCollector.release();
						return;
					}
					scriptCollector.release();
					out.write(text95);
					// The view's body runs again only while doAfterBody returns EVAL_BODY_AGAIN,
					// and each pass rebuilds and writes the whole inner tree.
					int evalDoAfterBody = view.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
				if (viewEval != Tag.EVAL_BODY_INCLUDE) {
					pageContext.popBody();
				}
			}
			// The return value of the view's doEndTag is ignored. This is the last tag on the
			// page, so nothing is left to skip.
			view.doEndTag();
			view.release();
		} catch (Throwable t) {
			// SkipPageException is expected and swallowed here; it only ends the page. Any other
			// Throwable first drops whatever is still in the buffer, so the error page is not
			// mixed with partial markup, and is then passed to handlePageException. If pageContext
			// was never created, the error is lost silently.
			if (!(t instanceof SkipPageException)) {
				// When the throw happened, out may still point at a pushed body buffer. Going back
				// to pageOut means the page's own buffer is the one cleared.
				out = pageOut;
				// A buffer size of zero means the writer is unbuffered and nothing can be cleared,
				// so clearBuffer is called only when buffering is on.
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				if (pageContext != null) pageContext.handlePageException(t);
			}
			else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs on every path, including the early returns after SKIP_PAGE, so the page context
			// always goes back to the factory.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}

	/**
	 * Has no body, so the result of doStartTag is not checked. It returns true only when doEndTag
	 * asks to skip the page, and _jspService then returns before opening the view.
	 */
	private boolean renderLoadBundle(PageContext pageContext) throws Throwable {
		pageContext.getOut();
		LoadBundleTag loadBundle = new LoadBundleTag();
		loadBundle.setPageContext(pageContext);
		loadBundle.setParent(null);
		// The basename is passed through PageExpressions.value with a String target type.
		loadBundle.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
		// The variable name "MRI" is the prefix of all message expressions on this page. Renaming
		// it means changing every #{MRI.*} value as well.
		loadBundle.setVar("MRI");
		loadBundle.doStartTag();
		if (loadBundle.doEndTag() == Tag.SKIP_PAGE) {
			loadBundle.release();
			return true;
		}
		loadBundle.release();
		return false;
	}

	/**
	 * This runs only inside renderFinderVerbatim, between the opening table cell in text19 and the
	 * finder div in text20.
	 */
	private boolean renderFinderText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag finderText = new OutputTextTag();
		finderText.setPageContext(pageContext);
		finderText.setParent((Tag) parent);
		finderText.setStyleClass(cynovik.PageExpressions.value("finderLabel", java.lang.String.class));
		finderText.setId("finderText");
		// The label text is the GLOBAL_FINDER message from the MRI bundle that renderLoadBundle
		// defines.
		finderText.setValue(cynovik.PageExpressions.value("#{MRI.GLOBAL_FINDER}", java.lang.Object.class));
		finderText.doStartTag();
		if (finderText.doEndTag() == Tag.SKIP_PAGE) {
			finderText.release();
			return true;
		}
		finderText.release();
		return false;
	}

	/**
	 * Wraps the finder table markup in a verbatim tag and nests the finder label tag inside the
	 * table cell. Returns true if either the label or the verbatim asks to skip the page.
	 */
	private boolean renderFinderVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				// This local out is separate from the caller's, so the push and the matching pop
				// both have to happen in this method. After return, the caller keeps writing to
				// its own writer.
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text19);
				if (renderFinderText(verbatim, pageContext)) {
					return true;
				}
				out.write(text20);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	/**
	 * Runs waitState(true) when the refresh starts and waitState(false) when it completes. Unlike
	 * renderSubmit, it does not touch ajaxInProgress or close the map drop-down.
	 */
	private boolean renderSubmit2(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		AjaxRefreshSubmitTag submit = new AjaxRefreshSubmitTag();
		submit.setPageContext(pageContext);
		submit.setParent((Tag) parent);
		submit.setOnstart("waitState(true);");
		submit.setId("submit2");
		submit.setOncomplete("waitState(false);");
		// The target is the id of the outer PanelBox (CHASSIS_TABLE_GRID3). If that id changes,
		// this refresh no longer finds its region.
		submit.setTarget("CHASSIS_TABLE_GRID3");
		submit.doStartTag();
		if (submit.doEndTag() == Tag.SKIP_PAGE) {
			submit.release();
			return true;
		}
		submit.release();
		return false;
	}

	private boolean renderSubmit(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		AjaxRefreshSubmitTag submit = new AjaxRefreshSubmitTag();
		submit.setPageContext(pageContext);
		submit.setParent((Tag) parent);
		submit.setId("submit");
		// ajaxInProgress is the script variable declared in text7. onstart sets it and oncomplete
		// clears it, so the chassis map UI stays blocked while the refresh is running.
		submit.setOnstart("closeChassisMapDropDown();ajaxInProgress=true;waitState(true);");
		submit.setOncomplete("ajaxInProgress=false; waitState(false);");
		// The target is the id of the chassisTableGrid PanelBox (CHASSIS_TABLE_GRID). That id is
		// shared with renderAjaxBehavior's target action and must stay in step with both.
		submit.setTarget("CHASSIS_TABLE_GRID");
		submit.doStartTag();
		if (submit.doEndTag() == Tag.SKIP_PAGE) {
			submit.release();
			return true;
		}
		submit.release();
		return false;
	}

	/**
	 * This hidden text field round-trips its bean value with each form submit, while the
	 * OutputText fields in this grid only render values.
	 */
	private boolean renderHiddenSelectedText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		InputTextTag input = new InputTextTag();
		input.setPageContext(pageContext);
		input.setParent((Tag) parent);
		// The hidden style class only hides the field. It stays an InputText, so its value is
		// still posted with the form.
		input.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		// Binds chassisMapBean.hiddenSelectedValue, with the client id based on
		// hiddenSelectedText.
		input.setValue(cynovik.PageExpressions.value("#{chassisMapBean.hiddenSelectedValue}", java.lang.Object.class));
		input.setId("hiddenSelectedText");
		input.doStartTag();
		if (input.doEndTag() == Tag.SKIP_PAGE) {
			input.release();
			return true;
		}
		input.release();
		return false;
	}

	/**
	 * Same pattern as renderHiddenSelectedText, with chassisMapBean.hiddenJSFlightLogData as the
	 * posted property and hiddenJSFlightLogData as the id.
	 */
	private boolean renderHiddenJsFlightLogData(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		InputTextTag input = new InputTextTag();
		input.setPageContext(pageContext);
		input.setParent((Tag) parent);
		input.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		input.setValue(cynovik.PageExpressions.value("#{chassisMapBean.hiddenJSFlightLogData}", java.lang.Object.class));
		input.setId("hiddenJSFlightLogData");
		input.doStartTag();
		if (input.doEndTag() == Tag.SKIP_PAGE) {
			input.release();
			return true;
		}
		input.release();
		return false;
	}

	/**
	 * Binds chassisListBean.togglePropertiesValue, so the toggle state goes back to the bean with
	 * each submit. The toggle button's onclick key 'toggleProperties' is handled by the script,
	 * not here.
	 */
	private boolean renderTogglePropertiesValue(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		InputTextTag input = new InputTextTag();
		input.setPageContext(pageContext);
		input.setParent((Tag) parent);
		input.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		input.setValue(cynovik.PageExpressions.value("#{chassisListBean.togglePropertiesValue}", java.lang.Object.class));
		input.setId("togglePropertiesValue");
		input.doStartTag();
		if (input.doEndTag() == Tag.SKIP_PAGE) {
			input.release();
			return true;
		}
		input.release();
		return false;
	}

	/**
	 * Binds finderBean.finderSelected. This is the only hidden input bound to finderBean, and the
	 * launch button's action listener on the same bean runs on the same submit.
	 */
	private boolean renderFinderSelected(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		InputTextTag input = new InputTextTag();
		input.setPageContext(pageContext);
		input.setParent((Tag) parent);
		input.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		input.setValue(cynovik.PageExpressions.value("#{finderBean.finderSelected}", java.lang.Object.class));
		input.setId("finderSelected");
		input.doStartTag();
		if (input.doEndTag() == Tag.SKIP_PAGE) {
			input.release();
			return true;
		}
		input.release();
		return false;
	}

	/**
	 * This input and renderSelectedChassisMapOidsCsvReadOnly bind the same property. The input
	 * posts its value back to the bean on submit, while the output only displays it.
	 */
	private boolean renderSelectedChassisMapOidsCsvInput(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		InputTextTag input = new InputTextTag();
		input.setPageContext(pageContext);
		input.setParent((Tag) parent);
		input.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		input.setValue(cynovik.PageExpressions.value("#{chassisMapBean.selectedChassisMapOidsCSV}", java.lang.Object.class));
		input.setId("selectedChassisMapOidsCSV");
		input.doStartTag();
		if (input.doEndTag() == Tag.SKIP_PAGE) {
			input.release();
			return true;
		}
		input.release();
		return false;
	}

	/**
	 * Shares its value with the hidden input above but has its own id, so the same bean value
	 * appears in the page under two client ids.
	 */
	private boolean renderSelectedChassisMapOidsCsvReadOnly(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag output = new OutputTextTag();
		output.setPageContext(pageContext);
		output.setParent((Tag) parent);
		output.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		output.setValue(cynovik.PageExpressions.value("#{chassisMapBean.selectedChassisMapOidsCSV}", java.lang.Object.class));
		output.setId("selectedChassisMapOidsCSVReadOnly");
		// The title is the literal string "0", not an expression.
		output.setTitle(cynovik.PageExpressions.value("0", java.lang.String.class));
		output.doStartTag();
		if (output.doEndTag() == Tag.SKIP_PAGE) {
			output.release();
			return true;
		}
		output.release();
		return false;
	}

	/**
	 * Unlike the InputText fields in this grid, an OutputText is rendered but never posted back,
	 * so finderBean.taskFinderData goes only from the server to the page.
	 */
	private boolean renderTaskFinderData(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag output = new OutputTextTag();
		output.setPageContext(pageContext);
		output.setParent((Tag) parent);
		output.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		output.setValue(cynovik.PageExpressions.value("#{finderBean.taskFinderData}", java.lang.Object.class));
		output.setId("taskFinderData");
		output.doStartTag();
		if (output.doEndTag() == Tag.SKIP_PAGE) {
			output.release();
			return true;
		}
		output.release();
		return false;
	}

	/**
	 * Same output-only pattern, for finderBean.resourceFinderData.
	 */
	private boolean renderResourceFinderData(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag output = new OutputTextTag();
		output.setPageContext(pageContext);
		output.setParent((Tag) parent);
		output.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		output.setValue(cynovik.PageExpressions.value("#{finderBean.resourceFinderData}", java.lang.Object.class));
		output.setId("resourceFinderData");
		output.doStartTag();
		if (output.doEndTag() == Tag.SKIP_PAGE) {
			output.release();
			return true;
		}
		output.release();
		return false;
	}

	/**
	 * Same output-only pattern, for finderBean.groupFinderData.
	 */
	private boolean renderGroupFinderData(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag output = new OutputTextTag();
		output.setPageContext(pageContext);
		output.setParent((Tag) parent);
		output.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		output.setValue(cynovik.PageExpressions.value("#{finderBean.groupFinderData}", java.lang.Object.class));
		output.setId("groupFinderData");
		output.doStartTag();
		if (output.doEndTag() == Tag.SKIP_PAGE) {
			output.release();
			return true;
		}
		output.release();
		return false;
	}

	/**
	 * Renders commonActionsBean.nonTargettedTasksListData as hidden text. The visible actions
	 * table uses the same bean's tasksList.
	 */
	private boolean renderCommonActionsMenuData(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag output = new OutputTextTag();
		output.setPageContext(pageContext);
		output.setParent((Tag) parent);
		output.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		output.setValue(cynovik.PageExpressions.value("#{commonActionsBean.nonTargettedTasksListData}", java.lang.Object.class));
		output.setId("commonActionsMenuData");
		output.doStartTag();
		if (output.doEndTag() == Tag.SKIP_PAGE) {
			output.release();
			return true;
		}
		output.release();
		return false;
	}

	/**
	 * Renders chassisListBean.selectedChassisList as hidden text. It is not posted back.
	 */
	private boolean renderSelectedChassisList(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag output = new OutputTextTag();
		output.setPageContext(pageContext);
		output.setParent((Tag) parent);
		output.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		output.setValue(cynovik.PageExpressions.value("#{chassisListBean.selectedChassisList}", java.lang.Object.class));
		output.setId("selectedChassisList");
		output.doStartTag();
		if (output.doEndTag() == Tag.SKIP_PAGE) {
			output.release();
			return true;
		}
		output.release();
		return false;
	}

	/**
	 * Renders chassisListBean.selectedChassisText as hidden text. It is not posted back.
	 */
	private boolean renderSelectedChassisText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag output = new OutputTextTag();
		output.setPageContext(pageContext);
		output.setParent((Tag) parent);
		output.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		output.setValue(cynovik.PageExpressions.value("#{chassisListBean.selectedChassisText}", java.lang.Object.class));
		output.setId("selectedChassisText");
		output.doStartTag();
		if (output.doEndTag() == Tag.SKIP_PAGE) {
			output.release();
			return true;
		}
		output.release();
		return false;
	}

	/**
	 * Renders chassisMapBean.chassisMapHomeParms under the id chassisMapHomeParms2.
	 */
	private boolean renderChassisMapHomeParms2(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag output = new OutputTextTag();
		output.setPageContext(pageContext);
		output.setParent((Tag) parent);
		output.setStyleClass(cynovik.PageExpressions.value("hidden", java.lang.String.class));
		output.setValue(cynovik.PageExpressions.value("#{chassisMapBean.chassisMapHomeParms}", java.lang.Object.class));
		output.setId("chassisMapHomeParms2");
		output.doStartTag();
		if (output.doEndTag() == Tag.SKIP_PAGE) {
			output.release();
			return true;
		}
		output.release();
		return false;
	}

	/**
	 * This is a single row of hidden fields and outputs that carry bean state for the page
	 * scripts. The ids given to the children set their client ids.
	 */
	private boolean renderHiddenInputGrid(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag hiddenInputGrid = new PanelBoxTag();
		hiddenInputGrid.setPageContext(pageContext);
		hiddenInputGrid.setParent((Tag) parent);
		hiddenInputGrid.setCellspacing("0");
		hiddenInputGrid.setCellpadding("0");
		// lineDirection places every child in the same row.
		hiddenInputGrid.setLayout("lineDirection");
		hiddenInputGrid.setId("hiddenInputGrid");
		hiddenInputGrid.setWidth("100%");
		if (hiddenInputGrid.doStartTag() != Tag.SKIP_BODY) {
			out.write(text27);
			// Thirteen children are written in this order, with text27 between them and text28
			// once before the read-only output. If any child returns true, the grid's doEndTag is
			// never reached.
			if (renderHiddenSelectedText(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderHiddenJsFlightLogData(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderTogglePropertiesValue(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderFinderSelected(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderSelectedChassisMapOidsCsvInput(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text28);
			if (renderSelectedChassisMapOidsCsvReadOnly(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderTaskFinderData(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderResourceFinderData(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderGroupFinderData(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderCommonActionsMenuData(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderSelectedChassisList(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderSelectedChassisText(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text27);
			if (renderChassisMapHomeParms2(hiddenInputGrid, pageContext)) {
				return true;
			}
			out.write(text26);
		}
		if (hiddenInputGrid.doEndTag() == Tag.SKIP_PAGE) {
			hiddenInputGrid.release();
			return true;
		}
		hiddenInputGrid.release();
		return false;
	}

	/**
	 * Renders only in list mode, yet its text comes from chassisMapBean.chassisListHeader, so both
	 * beans have to be available in list mode.
	 */
	private boolean renderItmeHeadingText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag heading = new OutputTextTag();
		heading.setPageContext(pageContext);
		heading.setParent((Tag) parent);
		heading.setId("itmeHeadingText");
		// The standard html tags get typed values through PageExpressions.value, such as boolean
		// here. The extended PanelBox, button and navigator tags receive the expression string as
		// is.
		heading.setRendered(cynovik.PageExpressions.value("#{chassisListBean.chassisListRendered}", boolean.class));
		heading.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));
		heading.setValue(cynovik.PageExpressions.value("#{chassisMapBean.chassisListHeader}", java.lang.Object.class));
		heading.doStartTag();
		if (heading.doEndTag() == Tag.SKIP_PAGE) {
			heading.release();
			return true;
		}
		heading.release();
		return false;
	}

	/**
	 * The body is only the finderStartPosition span, written once unless doAfterBody asks for
	 * another pass.
	 */
	private boolean renderLearnMoreVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text29);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	private boolean renderChassisListLearnMoreGraphic(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		GraphicImageTag graphic = new GraphicImageTag();
		graphic.setPageContext(pageContext);
		graphic.setParent((Tag) parent);
		graphic.setStyle(cynovik.PageExpressions.value("border:none;", java.lang.String.class));
		graphic.setId("chassisList_learnMoregraphic");
		graphic.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
		graphic.setUrl(cynovik.PageExpressions.value("#{chassisListBean.helpIconUrl}", java.lang.String.class));
		graphic.doStartTag();
		if (graphic.doEndTag() == Tag.SKIP_PAGE) {
			graphic.release();
			return true;
		}
		graphic.release();
		return false;
	}

	/**
	 * The command link wraps the help graphic as its body, so clicking the image runs
	 * chassisListBean.launchHelp.
	 */
	private boolean renderChassisListLearnMoreLink(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		CommandLinkTag link = new CommandLinkTag();
		link.setPageContext(pageContext);
		link.setParent((Tag) parent);
		link.setStyle(cynovik.PageExpressions.value("float: right; border: none;", java.lang.String.class));
		link.setId("chassisList_learnMoreLink");
		link.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
		// The action is built with PageExpressions.method rather than value, because a command
		// action is a method to invoke and not a property to read.
		link.setAction(cynovik.PageExpressions.method("#{chassisListBean.launchHelp}", java.lang.Object.class));
		int linkEval = link.doStartTag();
		if (linkEval != Tag.SKIP_BODY) {
			if (linkEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				link.setBodyContent((BodyContent) out);
				link.doInitBody();
			}
			do {
				out.write(text31);
				if (renderChassisListLearnMoreGraphic(link, pageContext)) {
					return true;
				}
				out.write(text30);
				int evalDoAfterBody = link.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (linkEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (link.doEndTag() == Tag.SKIP_PAGE) {
			link.release();
			return true;
		}
		link.release();
		return false;
	}

	/**
	 * The list-mode header row holds the heading, the finderStartPosition span and the help link
	 * in a single line.
	 */
	private boolean renderChassisListLearnMore(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag learnMore = new PanelBoxTag();
		learnMore.setPageContext(pageContext);
		learnMore.setParent((Tag) parent);
		learnMore.setId("chassisList_learnMore");
		learnMore.setWidth("100%");
		learnMore.setRendered("#{chassisListBean.chassisListRendered}");
		learnMore.setLayout("lineDirection");
		if (learnMore.doStartTag() != Tag.SKIP_BODY) {
			out.write(text18);
			if (renderItmeHeadingText(learnMore, pageContext)) {
				return true;
			}
			out.write(text18);
			if (renderLearnMoreVerbatim(learnMore, pageContext)) {
				return true;
			}
			out.write(text30);
			if (renderChassisListLearnMoreLink(learnMore, pageContext)) {
				return true;
			}
			out.write(text32);
		}
		if (learnMore.doEndTag() == Tag.SKIP_PAGE) {
			learnMore.release();
			return true;
		}
		learnMore.release();
		return false;
	}

	/**
	 * Type "button" means a click does not submit the form. The only effect is
	 * processRefresh('goback') in the browser.
	 */
	private boolean renderGoBackButton(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		CommandExButtonTag button = new CommandExButtonTag();
		button.setPageContext(pageContext);
		button.setParent((Tag) parent);
		button.setStyleClass("actionLink2");
		button.setOnclick("processRefresh('goback');");
		button.setId("goBackButtonAjax");
		// The title and value are raw #{MRI...} strings handed to the extended button tag. They
		// resolve against the bundle variable that renderLoadBundle defined.
		button.setTitle("#{MRI.MANAGED_CHASSIS_BREADCRUMB_TITLE}");
		button.setStyle("margin-left:10px; font-size:120%;");
		button.setValue("#{MRI.MANAGED_CHASSIS_BREADCRUMB}");
		button.setType("button");
		button.doStartTag();
		if (button.doEndTag() == Tag.SKIP_PAGE) {
			button.release();
			return true;
		}
		button.release();
		return false;
	}

	/**
	 * Supplies the options of the drop-down from chassisMapBean.chassisComboBoxChoices. It has no
	 * body and no other attributes besides its id.
	 */
	private boolean renderChassisChoiceItems(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		SelectItemsTag items = new SelectItemsTag();
		items.setPageContext(pageContext);
		items.setParent((Tag) parent);
		items.setId("chassisChoiceDropDownBoxItems");
		items.setValue(cynovik.PageExpressions.value("#{chassisMapBean.chassisComboBoxChoices}", java.lang.Object.class));
		items.doStartTag();
		if (items.doEndTag() == Tag.SKIP_PAGE) {
			items.release();
			return true;
		}
		items.release();
		return false;
	}

	/**
	 * The chassis drop-down reads its selection and title from chassisMapBean, and its only child
	 * is the select items tag.
	 */
	private boolean renderChassisChoiceDropDown(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SelectOneMenuTag menu = new SelectOneMenuTag();
		menu.setPageContext(pageContext);
		menu.setParent((Tag) parent);
		menu.setId("chassisChoiceDropDownBox");
		menu.setStyleClass(cynovik.PageExpressions.value("selectOneMenu", java.lang.String.class));
		menu.setStyle(cynovik.PageExpressions.value("font-size:100%; vertical-align: middle; padding:1px;", java.lang.String.class));
		menu.setTitle(cynovik.PageExpressions.value("#{chassisMapBean.selectedChassisComboBoxChoiceTitle}", java.lang.String.class));
		menu.setValue(cynovik.PageExpressions.value("#{chassisMapBean.selectedChassisComboBoxChoice}", java.lang.Object.class));
		// The change is sent through the page script processRefresh with the 'swapChassis' key,
		// not by a plain form submit.
		menu.setOnchange(cynovik.PageExpressions.value("processRefresh('swapChassis')", java.lang.String.class));
		// Immediate means the chosen value is applied in the apply-request-values phase, before
		// other inputs are validated. That lets a chassis swap go through even when other fields
		// on the form are invalid.
		menu.setImmediate(cynovik.PageExpressions.value("true", boolean.class));
		if (menu.doStartTag() != Tag.SKIP_BODY) {
			out.write(text32);
			if (renderChassisChoiceItems(menu, pageContext)) {
				return true;
			}
			out.write(text34);
		}
		if (menu.doEndTag() == Tag.SKIP_PAGE) {
			menu.release();
			return true;
		}
		menu.release();
		return false;
	}

	/**
	 * The body is only the finderStartPosition2 span. It is the map-mode counterpart of the span
	 * written in renderLearnMoreVerbatim.
	 */
	private boolean renderMapButtonsVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text36);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	/**
	 * In JSF a panel group is one child of the grid, so the go-back button, the drop-down and the
	 * span share the first of the map menu's three cells.
	 */
	private boolean renderChassisMapButtons(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelGroupTag group = new PanelGroupTag();
		group.setPageContext(pageContext);
		group.setParent((Tag) parent);
		group.setId("chassisMapButtons");
		if (group.doStartTag() != Tag.SKIP_BODY) {
			out.write(text34);
			if (renderGoBackButton(group, pageContext)) {
				return true;
			}
			out.write(text35);
			if (renderChassisChoiceDropDown(group, pageContext)) {
				return true;
			}
			out.write(text35);
			if (renderMapButtonsVerbatim(group, pageContext)) {
				return true;
			}
			out.write(text26);
		}
		if (group.doEndTag() == Tag.SKIP_PAGE) {
			group.release();
			return true;
		}
		group.release();
		return false;
	}

	private boolean renderGoToTableViewButton(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		CommandExButtonTag button = new CommandExButtonTag();
		button.setPageContext(pageContext);
		button.setParent((Tag) parent);
		button.setStyleClass("actionLink2");
		button.setOnclick("processRefresh('tableView');");
		button.setId("goToTableViewButton");
		button.setTitle("#{MRI.CHASSIS_MAP_TABLE_VIEW_BUTTON_TITLE}");
		// This button and renderGoToGraphicalViewButton use opposite conditions on
		// renderTableView, so exactly one view-switch button is shown.
		button.setRendered("#{!chassisMapBean.renderTableView}");
		button.setStyle("padding-left:25px; float:right; text-align:right;");
		button.setValue("#{MRI.CHASSIS_MAP_TABLE_VIEW_BUTTON}");
		button.setType("button");
		button.doStartTag();
		if (button.doEndTag() == Tag.SKIP_PAGE) {
			button.release();
			return true;
		}
		button.release();
		return false;
	}

	/**
	 * Unlike the table-view button, this one calls switchToGraphicalView directly instead of going
	 * through processRefresh.
	 */
	private boolean renderGoToGraphicalViewButton(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		CommandExButtonTag button = new CommandExButtonTag();
		button.setPageContext(pageContext);
		button.setParent((Tag) parent);
		button.setStyleClass("actionLink2");
		button.setOnclick("switchToGraphicalView();");
		button.setId("goToGraphicalViewButton");
		button.setTitle("#{MRI.CHASSIS_MAP_GRAPHICAL_VIEW_BUTTON_TITLE}");
		button.setRendered("#{chassisMapBean.renderTableView}");
		button.setStyle("padding-left:25px; float:right; text-align:right;");
		button.setValue("#{MRI.CHASSIS_MAP_GRAPHICAL_VIEW_BUTTON}");
		button.setType("button");
		button.doStartTag();
		if (button.doEndTag() == Tag.SKIP_PAGE) {
			button.release();
			return true;
		}
		button.release();
		return false;
	}

	/**
	 * Holds the two view-switch buttons in one row. Because their rendered conditions are
	 * opposite, one button appears.
	 */
	private boolean renderChassisMapNavButtons(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag navButtons = new PanelBoxTag();
		navButtons.setPageContext(pageContext);
		navButtons.setParent((Tag) parent);
		navButtons.setId("chassisMapNavButtons");
		navButtons.setWidth("100%");
		navButtons.setLayout("lineDirection");
		navButtons.setCellpadding("0");
		navButtons.setCellspacing("0");
		if (navButtons.doStartTag() != Tag.SKIP_BODY) {
			out.write(text37);
			if (renderGoToTableViewButton(navButtons, pageContext)) {
				return true;
			}
			out.write(text38);
			if (renderGoToGraphicalViewButton(navButtons, pageContext)) {
				return true;
			}
			out.write(text18);
		}
		if (navButtons.doEndTag() == Tag.SKIP_PAGE) {
			navButtons.release();
			return true;
		}
		navButtons.release();
		return false;
	}

	/**
	 * The map-mode copy of the list help graphic. It differs only in its id, and it still reads
	 * chassisListBean.helpIconUrl.
	 */
	private boolean renderChassisMapLearnMoreGraphic(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		GraphicImageTag graphic = new GraphicImageTag();
		graphic.setPageContext(pageContext);
		graphic.setParent((Tag) parent);
		graphic.setStyle(cynovik.PageExpressions.value("border:none;", java.lang.String.class));
		graphic.setId("chassisMap_learnMoregraphic");
		graphic.setStyleClass(cynovik.PageExpressions.value("graphicImage", java.lang.String.class));
		graphic.setUrl(cynovik.PageExpressions.value("#{chassisListBean.helpIconUrl}", java.lang.String.class));
		graphic.doStartTag();
		if (graphic.doEndTag() == Tag.SKIP_PAGE) {
			graphic.release();
			return true;
		}
		graphic.release();
		return false;
	}

	/**
	 * The map-mode help link. Like the list one, it calls chassisListBean.launchHelp, but with its
	 * own id so both can exist in the same tree.
	 */
	private boolean renderChassisMapLearnMoreLink(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		CommandLinkTag link = new CommandLinkTag();
		link.setPageContext(pageContext);
		link.setParent((Tag) parent);
		link.setStyle(cynovik.PageExpressions.value("float: right; border: none;", java.lang.String.class));
		link.setId("chassisMap_learnMoreLink");
		link.setStyleClass(cynovik.PageExpressions.value("outputLink", java.lang.String.class));
		link.setAction(cynovik.PageExpressions.method("#{chassisListBean.launchHelp}", java.lang.Object.class));
		int linkEval = link.doStartTag();
		if (linkEval != Tag.SKIP_BODY) {
			if (linkEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				link.setBodyContent((BodyContent) out);
				link.doInitBody();
			}
			do {
				out.write(text31);
				if (renderChassisMapLearnMoreGraphic(link, pageContext)) {
					return true;
				}
				out.write(text30);
				int evalDoAfterBody = link.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (linkEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (link.doEndTag() == Tag.SKIP_PAGE) {
			link.release();
			return true;
		}
		link.release();
		return false;
	}

	/**
	 * A three-column grid whose three children, the button group, the nav-button box and the help
	 * link, fill exactly one row: cell one, cell two, cell three.
	 */
	private boolean renderChassisMapMenu(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelGridTag menu = new PanelGridTag();
		menu.setPageContext(pageContext);
		menu.setParent((Tag) parent);
		menu.setRendered(cynovik.PageExpressions.value("#{!chassisListBean.chassisListRendered}", boolean.class));
		menu.setColumns(cynovik.PageExpressions.value("3", int.class));
		menu.setStyleClass(cynovik.PageExpressions.value("chassisMapGridColumns", java.lang.String.class));
		menu.setColumnClasses(cynovik.PageExpressions.value("chassisMapGrid1,chassisMapGrid2,chassisMapGrid3", java.lang.String.class));
		menu.setId("chassisMapMenu");
		menu.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
		menu.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
		if (menu.doStartTag() != Tag.SKIP_BODY) {
			out.write(text33);
			if (renderChassisMapButtons(menu, pageContext)) {
				return true;
			}
			out.write(text26);
			if (renderChassisMapNavButtons(menu, pageContext)) {
				return true;
			}
			out.write(text39);
			if (renderChassisMapLearnMoreLink(menu, pageContext)) {
				return true;
			}
			out.write(text40);
		}
		if (menu.doEndTag() == Tag.SKIP_PAGE) {
			menu.release();
			return true;
		}
		menu.release();
		return false;
	}

	/**
	 * Writes only the inline positionFinder call, inside a verbatim so it keeps its place among
	 * the grid's children.
	 */
	private boolean renderChassisMapMenuVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text42);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	/**
	 * Nested in the hidden ajax button's body, which attaches it to that button's onclick event.
	 */
	private boolean renderAjaxBehavior(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		BehaviorTag behavior = new BehaviorTag();
		behavior.setPageContext(pageContext);
		behavior.setParent((Tag) parent);
		behavior.setEvent("onclick");
		// This is the same grid id as renderSubmit's target. A click on the hidden ajaxButton
		// refreshes that region.
		behavior.setTargetAction("CHASSIS_TABLE_GRID");
		// Per the comment written in text44, GET refreshes the target and STOP ends the processing
		// of the click.
		behavior.setBehaviorAction("GET;STOP");
		behavior.doStartTag();
		if (behavior.doEndTag() == Tag.SKIP_PAGE) {
			behavior.release();
			return true;
		}
		behavior.release();
		return false;
	}

	/**
	 * The style class hidden keeps it out of view, and type "button" means it never submits the
	 * form. Its only effect comes from the nested behavior.
	 */
	private boolean renderAjaxButton(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		CommandExButtonTag button = new CommandExButtonTag();
		button.setPageContext(pageContext);
		button.setParent((Tag) parent);
		button.setId("ajaxButton");
		button.setTitle("ajaxrefresh");
		button.setValue("ajaxrefresh");
		button.setStyleClass("hidden");
		button.setType("button");
		if (button.doStartTag() != Tag.SKIP_BODY) {
			out.write(text34);
			if (renderAjaxBehavior(button, pageContext)) {
				return true;
			}
			out.write(text22);
			out.write(text44);
			out.write(text45);
		}
		if (button.doEndTag() == Tag.SKIP_PAGE) {
			button.release();
			return true;
		}
		button.release();
		return false;
	}

	/**
	 * Has no body, so only doStartTag and doEndTag run. The action listener runs during the form
	 * submit that this button triggers.
	 */
	private boolean renderLaunchButton(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		CommandExButtonTag button = new CommandExButtonTag();
		button.setPageContext(pageContext);
		button.setParent((Tag) parent);
		button.setId("launchButton");
		button.setValue("launchItem");
		button.setStyleClass("hidden");
		// This is a hidden submit button. Pressing it posts the form and runs
		// finderBean.launchFinderItem as an action listener.
		button.setType("submit");
		button.setActionListener("#{finderBean.launchFinderItem}");
		button.doStartTag();
		if (button.doEndTag() == Tag.SKIP_PAGE) {
			button.release();
			return true;
		}
		button.release();
		return false;
	}

	private boolean renderChassisMapTableViewNavigator(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		NavigatorTag navigator = new NavigatorTag();
		navigator.setPageContext(pageContext);
		navigator.setParent((Tag) parent);
		navigator.setRendered("#{chassisMapBean.renderTableView}");
		// A JSF binding ties this component instance to chassisMapBean.tableViewBinding, so the
		// bean can reach the navigator directly.
		navigator.setBinding("#{chassisMapBean.tableViewBinding}");
		navigator.setId("chassisMapTableView");
		navigator.setModelID("USMI");
		// The navigator shows 18 rows per page.
		navigator.setRows("18");
		navigator.setHomeID("TABLE_VIEW_OF_CHASSIS_MAP");
		navigator.doStartTag();
		if (navigator.doEndTag() == Tag.SKIP_PAGE) {
			navigator.release();
			return true;
		}
		navigator.release();
		return false;
	}

	private boolean renderChassisMapHiddenVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text60);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	/**
	 * The list-mode navigator that starts at ALL_CHASSIS. Its body writes only whitespace, and it
	 * is bound to chassisListBean.chassisManagerNavWidget.
	 */
	private boolean renderChassisListNavigator(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		NavigatorTag navigator = new NavigatorTag();
		navigator.setPageContext(pageContext);
		navigator.setParent((Tag) parent);
		navigator.setRendered("#{chassisListBean.chassisListRendered}");
		navigator.setBinding("#{chassisListBean.chassisManagerNavWidget}");
		navigator.setId("Chassis_table1");
		navigator.setModelID("USMI");
		// The list navigator includes the map view, which the selected-chassis navigators turn
		// off.
		navigator.setIncludeMapView("true");
		navigator.setHomeID("ALL_CHASSIS");
		int navigatorEval = navigator.doStartTag();
		if (navigatorEval != Tag.SKIP_BODY) {
			if (navigatorEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				navigator.setBodyContent((BodyContent) out);
				navigator.doInitBody();
			}
			do {
				out.write(text45);
				int evalDoAfterBody = navigator.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (navigatorEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (navigator.doEndTag() == Tag.SKIP_PAGE) {
			navigator.release();
			return true;
		}
		navigator.release();
		return false;
	}

	/**
	 * Writes the prediscoveredActions div and its script as the only body.
	 */
	private boolean renderFillerVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text62);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	/**
	 * Has no rendered condition, so the prediscoveredActions markup and its script are written
	 * whenever the actions container renders.
	 */
	private boolean renderFillerBox2(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag fillerBox = new PanelBoxTag();
		fillerBox.setPageContext(pageContext);
		fillerBox.setParent((Tag) parent);
		fillerBox.setCellspacing("0");
		fillerBox.setStyleClass("fillerPanel");
		fillerBox.setCellpadding("0");
		fillerBox.setBorder("0");
		fillerBox.setId("fillerBox2");
		fillerBox.setLayout("pageDirection");
		if (fillerBox.doStartTag() != Tag.SKIP_BODY) {
			out.write(text32);
			if (renderFillerVerbatim(fillerBox, pageContext)) {
				return true;
			}
			out.write(text34);
		}
		if (fillerBox.doEndTag() == Tag.SKIP_PAGE) {
			fillerBox.release();
			return true;
		}
		fillerBox.release();
		return false;
	}

	/**
	 * The list-mode actions heading. The next helper writes the map-mode heading with the opposite
	 * condition, so one of them shows.
	 */
	private boolean renderActionHeadingText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag heading = new OutputTextTag();
		heading.setPageContext(pageContext);
		heading.setParent((Tag) parent);
		heading.setId("actionHeadingText");
		heading.setStyleClass(cynovik.PageExpressions.value("actionsHeadingText", java.lang.String.class));
		heading.setValue(cynovik.PageExpressions.value("#{chassisListBean.actionsHeaderText}", java.lang.Object.class));
		heading.setRendered(cynovik.PageExpressions.value("#{chassisListBean.chassisListRendered}", boolean.class));
		heading.doStartTag();
		if (heading.doEndTag() == Tag.SKIP_PAGE) {
			heading.release();
			return true;
		}
		heading.release();
		return false;
	}

	/**
	 * Same style class as the list heading, but the text comes from
	 * chassisMapBean.actionsHeaderTextForChassisMap.
	 */
	private boolean renderActionHeadingForChassisMapText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag heading = new OutputTextTag();
		heading.setPageContext(pageContext);
		heading.setParent((Tag) parent);
		heading.setId("actionHeadingForChassisMapText");
		heading.setStyleClass(cynovik.PageExpressions.value("actionsHeadingText", java.lang.String.class));
		heading.setValue(cynovik.PageExpressions.value("#{chassisMapBean.actionsHeaderTextForChassisMap}", java.lang.Object.class));
		heading.setRendered(cynovik.PageExpressions.value("#{!chassisListBean.chassisListRendered}", boolean.class));
		heading.doStartTag();
		if (heading.doEndTag() == Tag.SKIP_PAGE) {
			heading.release();
			return true;
		}
		heading.release();
		return false;
	}

	/**
	 * Stacks the two mutually exclusive headings vertically. Its cellpadding of 1 differs from the
	 * 0 used by the other boxes.
	 */
	private boolean renderActionsBoxTitleContainer(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag titleContainer = new PanelBoxTag();
		titleContainer.setPageContext(pageContext);
		titleContainer.setParent((Tag) parent);
		titleContainer.setCellspacing("0");
		titleContainer.setCellpadding("1");
		titleContainer.setBorder("0");
		titleContainer.setId("actionsBoxTitlecontainer");
		titleContainer.setLayout("pageDirection");
		titleContainer.setStyleClass("actionsHeadingPanel");
		if (titleContainer.doStartTag() != Tag.SKIP_BODY) {
			out.write(text64);
			if (renderActionHeadingText(titleContainer, pageContext)) {
				return true;
			}
			out.write(text65);
			if (renderActionHeadingForChassisMapText(titleContainer, pageContext)) {
				return true;
			}
			out.write(text66);
		}
		if (titleContainer.doEndTag() == Tag.SKIP_PAGE) {
			titleContainer.release();
			return true;
		}
		titleContainer.release();
		return false;
	}

	/**
	 * Has no rendered condition, so it shows whenever its parent fillerBox renders.
	 */
	private boolean renderActionsExtraText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag extraText = new OutputTextTag();
		extraText.setPageContext(pageContext);
		extraText.setParent((Tag) parent);
		extraText.setId("actionsExtraText");
		extraText.setStyleClass(cynovik.PageExpressions.value("actionsExtraText", java.lang.String.class));
		extraText.setValue(cynovik.PageExpressions.value("#{chassisMapBean.actionsExtraText}", java.lang.Object.class));
		extraText.doStartTag();
		if (extraText.doEndTag() == Tag.SKIP_PAGE) {
			extraText.release();
			return true;
		}
		extraText.release();
		return false;
	}

	/**
	 * Writes the contextFinder div. It ends up inside the HTML comment that renderFillerBox opens
	 * around it.
	 */
	private boolean renderContextFinderVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text70);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	private boolean renderContextFinderPanelGroup(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelGroupTag group = new PanelGroupTag();
		group.setPageContext(pageContext);
		group.setParent((Tag) parent);
		group.setId("contextFinderPG");
		// The style comes from the bean, so visibility can be switched without changing this
		// markup.
		group.setStyle(cynovik.PageExpressions.value("#{chassisListBean.renderContextFinderStyle}", java.lang.String.class));
		if (group.doStartTag() != Tag.SKIP_BODY) {
			out.write(text69);
			if (renderContextFinderVerbatim(group, pageContext)) {
				return true;
			}
			out.write(text32);
		}
		if (group.doEndTag() == Tag.SKIP_PAGE) {
			group.release();
			return true;
		}
		group.release();
		return false;
	}

	/**
	 * Reads actions.text, the row variable of the actions table, so it only has a meaning for each
	 * row of that table.
	 */
	private boolean renderLinkText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag linkText = new OutputTextTag();
		linkText.setPageContext(pageContext);
		linkText.setParent((Tag) parent);
		linkText.setId("linktxt");
		linkText.setValue(cynovik.PageExpressions.value("#{actions.text}", java.lang.Object.class));
		linkText.doStartTag();
		if (linkText.doEndTag() == Tag.SKIP_PAGE) {
			linkText.release();
			return true;
		}
		linkText.release();
		return false;
	}

	/**
	 * For a non-category row, this link runs the row's actions.execute and takes an inline style
	 * from actions.style.
	 */
	private boolean renderActionLink(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		CommandLinkTag actionLink = new CommandLinkTag();
		actionLink.setPageContext(pageContext);
		actionLink.setParent((Tag) parent);
		// This link and renderCategoryActionLink use opposite conditions on actions.categoryEntry,
		// so each row shows either an action link or a category header, never both.
		actionLink.setRendered(cynovik.PageExpressions.value("#{!actions.categoryEntry}", boolean.class));
		actionLink.setId("actionLink");
		actionLink.setAction(cynovik.PageExpressions.method("#{actions.execute}", java.lang.Object.class));
		actionLink.setStyleClass(cynovik.PageExpressions.value("actionLink", java.lang.String.class));
		actionLink.setStyle(cynovik.PageExpressions.value("#{actions.style}", java.lang.String.class));
		int actionLinkEval = actionLink.doStartTag();
		if (actionLinkEval != Tag.SKIP_BODY) {
			if (actionLinkEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				actionLink.setBodyContent((BodyContent) out);
				actionLink.doInitBody();
			}
			do {
				out.write(text73);
				if (renderLinkText(actionLink, pageContext)) {
					return true;
				}
				out.write(text74);
				int evalDoAfterBody = actionLink.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (actionLinkEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (actionLink.doEndTag() == Tag.SKIP_PAGE) {
			actionLink.release();
			return true;
		}
		actionLink.release();
		return false;
	}

	private boolean renderCategoryActionLink(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag categoryLink = new OutputTextTag();
		categoryLink.setPageContext(pageContext);
		categoryLink.setParent((Tag) parent);
		categoryLink.setRendered(cynovik.PageExpressions.value("#{actions.categoryEntry}", boolean.class));
		categoryLink.setId("categoryActionLink");
		categoryLink.setStyleClass(cynovik.PageExpressions.value("categoryActionLink", java.lang.String.class));
		categoryLink.setValue(cynovik.PageExpressions.value("#{actions.categoryHeader}", java.lang.Object.class));
		categoryLink.doStartTag();
		if (categoryLink.doEndTag() == Tag.SKIP_PAGE) {
			categoryLink.release();
			return true;
		}
		categoryLink.release();
		return false;
	}

	/**
	 * The table's only column. Each row holds either the action link or the category header.
	 */
	private boolean renderActionsColumn(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		ColumnExTag column = new ColumnExTag();
		column.setPageContext(pageContext);
		column.setParent((Tag) parent);
		column.setId("col1");
		if (column.doStartTag() != Tag.SKIP_BODY) {
			out.write(text72);
			if (renderActionLink(column, pageContext)) {
				return true;
			}
			out.write(text30);
			if (renderCategoryActionLink(column, pageContext)) {
				return true;
			}
			out.write(text75);
		}
		if (column.doEndTag() == Tag.SKIP_PAGE) {
			column.release();
			return true;
		}
		column.release();
		return false;
	}

	private boolean renderActionsTable(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		DataTableExTag table = new DataTableExTag();
		table.setPageContext(pageContext);
		table.setParent((Tag) parent);
		table.setCellpadding("1");
		// Each element of commonActionsBean.tasksList becomes one table row, with its column
		// evaluated for that element.
		table.setValue("#{commonActionsBean.tasksList}");
		table.setId("actionsTable");
		// "actions" is the row variable. renderActionLink, renderLinkText and
		// renderCategoryActionLink all read #{actions.*}, so they are meaningful only as
		// descendants of this table.
		table.setVar("actions");
		table.setBorder("0");
		if (table.doStartTag() != Tag.SKIP_BODY) {
			out.write(text65);
			if (renderActionsColumn(table, pageContext)) {
				return true;
			}
			out.write(text34);
		}
		if (table.doEndTag() == Tag.SKIP_PAGE) {
			table.release();
			return true;
		}
		table.release();
		return false;
	}

	/**
	 * The actions box holds the title, the extra text, the commented-out context finder and the
	 * actions table, in that order.
	 */
	private boolean renderFillerBox(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag fillerBox = new PanelBoxTag();
		fillerBox.setPageContext(pageContext);
		fillerBox.setParent((Tag) parent);
		// The actions box appears if either bean asks for actions.
		fillerBox.setRendered("#{chassisListBean.renderActions || chassisMapBean.renderActions}");
		fillerBox.setCellspacing("0");
		fillerBox.setStyleClass("fillerPanel");
		fillerBox.setCellpadding("0");
		fillerBox.setBorder("0");
		fillerBox.setId("fillerBox");
		fillerBox.setLayout("pageDirection");
		if (fillerBox.doStartTag() != Tag.SKIP_BODY) {
			out.write(text32);
			if (renderActionsBoxTitleContainer(fillerBox, pageContext)) {
				return true;
			}
			out.write(text67);
			if (renderActionsExtraText(fillerBox, pageContext)) {
				return true;
			}
			out.write(text66);
			// text68 opens an HTML comment and text71 closes it. The context finder group is still
			// rendered on the server, but the browser sees its markup only as commented-out text.
			out.write(text68);
			if (renderContextFinderPanelGroup(fillerBox, pageContext)) {
				return true;
			}
			out.write(text71);
			if (renderActionsTable(fillerBox, pageContext)) {
				return true;
			}
			out.write(text76);
		}
		if (fillerBox.doEndTag() == Tag.SKIP_PAGE) {
			fillerBox.release();
			return true;
		}
		fillerBox.release();
		return false;
	}

	/**
	 * Writes the commonActionsMenuDiv container as its only body.
	 */
	private boolean renderCommonActionsMenuVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text78);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	/**
	 * Wraps the menu verbatim with no rendered condition, so the menu container is present in both
	 * modes.
	 */
	private boolean renderCommonActionsMenuPanelGroup(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelGroupTag group = new PanelGroupTag();
		group.setPageContext(pageContext);
		group.setParent((Tag) parent);
		group.setId("commonActionsMenuPG");
		if (group.doStartTag() != Tag.SKIP_BODY) {
			out.write(text77);
			if (renderCommonActionsMenuVerbatim(group, pageContext)) {
				return true;
			}
			out.write(text34);
		}
		if (group.doEndTag() == Tag.SKIP_PAGE) {
			group.release();
			return true;
		}
		group.release();
		return false;
	}

	/**
	 * Three children stacked vertically and aligned to the top: filler box 2, the actions filler
	 * box and the common actions menu group.
	 */
	private boolean renderActionsBoxContainer(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag container = new PanelBoxTag();
		container.setPageContext(pageContext);
		container.setParent((Tag) parent);
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setValign("top");
		container.setId("actionsBoxcontainer");
		container.setLayout("pageDirection");
		container.setStyleClass("actionsBoxContainer");
		if (container.doStartTag() != Tag.SKIP_BODY) {
			out.write(text34);
			if (renderFillerBox2(container, pageContext)) {
				return true;
			}
			out.write(text63);
			if (renderFillerBox(container, pageContext)) {
				return true;
			}
			out.write(text45);
			if (renderCommonActionsMenuPanelGroup(container, pageContext)) {
				return true;
			}
			out.write(text79);
		}
		if (container.doEndTag() == Tag.SKIP_PAGE) {
			container.release();
			return true;
		}
		container.release();
		return false;
	}

	/**
	 * Needs list mode and a selection, so it excludes renderNoSelectionDetailsText, which needs
	 * renderNoSelectionText to be true.
	 */
	private boolean renderDetailsHeaderText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag header = new OutputTextTag();
		header.setPageContext(pageContext);
		header.setParent((Tag) parent);
		header.setId("detailsHeaderText");
		header.setValue(cynovik.PageExpressions.value("#{chassisListBean.detailsHeaderText}", java.lang.Object.class));
		header.setStyleClass(cynovik.PageExpressions.value("chassisListBottomTitle", java.lang.String.class));
		header.setRendered(cynovik.PageExpressions.value("#{!chassisListBean.renderNoSelectionText && chassisListBean.chassisListRendered}", boolean.class));
		header.doStartTag();
		if (header.doEndTag() == Tag.SKIP_PAGE) {
			header.release();
			return true;
		}
		header.release();
		return false;
	}

	/**
	 * Has no rendered condition of its own. Whether it shows depends on its parent,
	 * renderChassisMapDetailsHeaderPanelBox.
	 */
	private boolean renderChassisMapDetailsHeaderText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag header = new OutputTextTag();
		header.setPageContext(pageContext);
		header.setParent((Tag) parent);
		header.setId("chassisMapDetailsHeaderText");
		header.setValue(cynovik.PageExpressions.value("#{chassisMapBean.detailsChassisMapHeaderText}", java.lang.Object.class));
		header.setStyleClass(cynovik.PageExpressions.value("chassisListBottomTitle", java.lang.String.class));
		header.doStartTag();
		if (header.doEndTag() == Tag.SKIP_PAGE) {
			header.release();
			return true;
		}
		header.release();
		return false;
	}

	/**
	 * Writes the actionsHolder span inside the map details header box, so the span exists only
	 * under that box's map-mode condition.
	 */
	private boolean renderActionsHolderVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text83);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	private boolean renderChassisMapDetailsHeaderPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag headerBox = new PanelBoxTag();
		headerBox.setPageContext(pageContext);
		headerBox.setParent((Tag) parent);
		headerBox.setId("chassisMapDetailsHeaderTextPanelBox");
		headerBox.setLayout("lineDirection");
		// The header box shows only in map mode when a chassis selection exists. Its no-selection
		// counterpart is renderNoSelectionChassisMapDetailsText.
		headerBox.setRendered("#{!chassisMapBean.renderChassisMapNoSelectionText && !chassisListBean.chassisListRendered}");
		if (headerBox.doStartTag() != Tag.SKIP_BODY) {
			out.write(text82);
			if (renderChassisMapDetailsHeaderText(headerBox, pageContext)) {
				return true;
			}
			out.write(text32);
			if (renderActionsHolderVerbatim(headerBox, pageContext)) {
				return true;
			}
			out.write(text81);
		}
		if (headerBox.doEndTag() == Tag.SKIP_PAGE) {
			headerBox.release();
			return true;
		}
		headerBox.release();
		return false;
	}

	private boolean renderTogglePropertiesSeparator(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag separator = new OutputTextTag();
		separator.setPageContext(pageContext);
		separator.setParent((Tag) parent);
		separator.setStyle(cynovik.PageExpressions.value("padding-top:4px; padding-left:4px; padding-right:4px; font-size:120%", java.lang.String.class));
		// This is a literal separator, shown only when the properties panel is.
		separator.setValue(cynovik.PageExpressions.value(" | ", java.lang.Object.class));
		separator.setRendered(cynovik.PageExpressions.value("#{chassisListBean.renderPropertiesPanel}", boolean.class));
		separator.setId("togglePropertiesTextSeparator");
		separator.doStartTag();
		if (separator.doEndTag() == Tag.SKIP_PAGE) {
			separator.release();
			return true;
		}
		separator.release();
		return false;
	}

	/**
	 * Shares renderPropertiesPanel with the separator, so the separator and the toggle show or
	 * hide together. Its label comes from chassisListBean.togglePropertiesText.
	 */
	private boolean renderToggleProperties(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		CommandExButtonTag toggle = new CommandExButtonTag();
		toggle.setPageContext(pageContext);
		toggle.setParent((Tag) parent);
		toggle.setStyle("padding-top:4px; font-size:120%");
		toggle.setRendered("#{chassisListBean.renderPropertiesPanel}");
		toggle.setId("toggleProperties");
		toggle.setStyleClass("actionLink2");
		toggle.setValue("#{chassisListBean.togglePropertiesText}");
		toggle.setType("button");
		toggle.setOnclick("processRefresh('toggleProperties');");
		toggle.doStartTag();
		if (toggle.doEndTag() == Tag.SKIP_PAGE) {
			toggle.release();
			return true;
		}
		toggle.release();
		return false;
	}

	/**
	 * One row of four children: the list details header, the map header box, the separator and the
	 * toggle. The mode conditions decide which header appears.
	 */
	private boolean renderChassisMapDetailsHeaderLine(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		PanelBoxTag headerLine = new PanelBoxTag();
		headerLine.setPageContext(pageContext);
		headerLine.setParent((Tag) parent);
		headerLine.setId("chassisMapDetailsHeaderTextPanelBoxLine");
		headerLine.setCellspacing("0");
		headerLine.setCellpadding("0");
		headerLine.setLayout("lineDirection");
		if (headerLine.doStartTag() != Tag.SKIP_BODY) {
			out.write(text80);
			if (renderDetailsHeaderText(headerLine, pageContext)) {
				return true;
			}
			out.write(text81);
			if (renderChassisMapDetailsHeaderPanelBox(headerLine, pageContext)) {
				return true;
			}
			out.write(text84);
			if (renderTogglePropertiesSeparator(headerLine, pageContext)) {
				return true;
			}
			out.write(text85);
			if (renderToggleProperties(headerLine, pageContext)) {
				return true;
			}
			out.write(text86);
		}
		if (headerLine.doEndTag() == Tag.SKIP_PAGE) {
			headerLine.release();
			return true;
		}
		headerLine.release();
		return false;
	}

	private boolean renderSelectedChassisNavigator(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		NavigatorTag navigator = new NavigatorTag();
		navigator.setPageContext(pageContext);
		navigator.setParent((Tag) parent);
		// This navigator and renderSelectedAdvancedChassisNavigator differ only in
		// generalPropertiesRendered, so with the properties panel on, exactly one of them renders.
		navigator.setRendered("#{chassisListBean.renderPropertiesPanel && chassisListBean.generalPropertiesRendered}");
		navigator.setId("selected_chassis");
		navigator.setModelID("USMI");
		navigator.setIncludeNavigationalHistory("false");
		navigator.setIncludeMapView("false");
		navigator.setBinding("#{chassisListBean.selectedChassisNavigator}");
		navigator.setWidth("100%");
		// Both selected-chassis navigators use the same home id. Only the rendered condition and
		// the binding tell them apart.
		navigator.setHomeID("selected_chassis");
		navigator.doStartTag();
		if (navigator.doEndTag() == Tag.SKIP_PAGE) {
			navigator.release();
			return true;
		}
		navigator.release();
		return false;
	}

	private boolean renderSelectedAdvancedChassisNavigator(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		NavigatorTag navigator = new NavigatorTag();
		navigator.setPageContext(pageContext);
		navigator.setParent((Tag) parent);
		navigator.setRendered("#{chassisListBean.renderPropertiesPanel && !chassisListBean.generalPropertiesRendered}");
		navigator.setId("selectedAdvanced_chassis");
		navigator.setModelID("USMI");
		// Like its sibling, it turns off both navigational history and the map view, which the
		// list navigator keeps on.
		navigator.setIncludeNavigationalHistory("false");
		navigator.setIncludeMapView("false");
		navigator.setBinding("#{chassisListBean.selectedAdvancedChassisNavigator}");
		navigator.setWidth("100%");
		navigator.setHomeID("selected_chassis");
		navigator.doStartTag();
		if (navigator.doEndTag() == Tag.SKIP_PAGE) {
			navigator.release();
			return true;
		}
		navigator.release();
		return false;
	}

	/**
	 * A JSF core subview is a naming container, so both selected-chassis navigators get client ids
	 * under chassisListTableView.
	 */
	private boolean renderChassisListTableView(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		SubviewTag subview = new SubviewTag();
		subview.setPageContext(pageContext);
		subview.setParent((Tag) parent);
		subview.setId("chassisListTableView");
		if (subview.doStartTag() != Tag.SKIP_BODY) {
			out.write(text18);
			if (renderSelectedChassisNavigator(subview, pageContext)) {
				return true;
			}
			out.write(text88);
			if (renderSelectedAdvancedChassisNavigator(subview, pageContext)) {
				return true;
			}
			out.write(text18);
		}
		if (subview.doEndTag() == Tag.SKIP_PAGE) {
			subview.release();
			return true;
		}
		subview.release();
		return false;
	}

	/**
	 * Writes only the hideProperties script, so the properties panel is hidden on the client each
	 * time this grid renders.
	 */
	private boolean renderNoSelectionVerbatim(JspTag parent, PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		VerbatimTag verbatim = new VerbatimTag();
		verbatim.setPageContext(pageContext);
		verbatim.setParent((Tag) parent);
		int verbatimEval = verbatim.doStartTag();
		if (verbatimEval != Tag.SKIP_BODY) {
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				verbatim.setBodyContent((BodyContent) out);
				verbatim.doInitBody();
			}
			do {
				out.write(text90);
				int evalDoAfterBody = verbatim.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (verbatimEval != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.popBody();
			}
		}
		if (verbatim.doEndTag() == Tag.SKIP_PAGE) {
			verbatim.release();
			return true;
		}
		verbatim.release();
		return false;
	}

	private boolean renderNoSelectionDetailsText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag noSelection = new OutputTextTag();
		noSelection.setPageContext(pageContext);
		noSelection.setParent((Tag) parent);
		noSelection.setId("noSelectionDetailsText");
		noSelection.setValue(cynovik.PageExpressions.value("#{MRI.PROPERTIES_NO_SELECTION_TEXT}", java.lang.Object.class));
		// This text requires list mode, while renderNoSelectionChassisMapDetailsText requires map
		// mode. In list mode, this text and renderDetailsHeaderText exclude each other through
		// renderNoSelectionText.
		noSelection.setRendered(cynovik.PageExpressions.value("#{chassisListBean.renderNoSelectionText && chassisListBean.chassisListRendered}", boolean.class));
		noSelection.setStyleClass(cynovik.PageExpressions.value("chassisListBottomTitle", java.lang.String.class));
		noSelection.doStartTag();
		if (noSelection.doEndTag() == Tag.SKIP_PAGE) {
			noSelection.release();
			return true;
		}
		noSelection.release();
		return false;
	}

	/**
	 * Needs map mode and renderChassisMapNoSelectionText, which makes it the opposite of
	 * renderChassisMapDetailsHeaderPanelBox. So in map mode either this text or the header box
	 * shows.
	 */
	private boolean renderNoSelectionChassisMapDetailsText(JspTag parent, PageContext pageContext) throws Throwable {
		pageContext.getOut();
		OutputTextTag noSelection = new OutputTextTag();
		noSelection.setPageContext(pageContext);
		noSelection.setParent((Tag) parent);
		noSelection.setId("noSelectionChassisMapDetailsText");
		noSelection.setValue(cynovik.PageExpressions.value("#{MRI.PROPERTIES_NO_SELECTION_CHASSIS_MAP_TEXT}", java.lang.Object.class));
		noSelection.setRendered(cynovik.PageExpressions.value("#{chassisMapBean.renderChassisMapNoSelectionText && !chassisListBean.chassisListRendered}", boolean.class));
		noSelection.setStyleClass(cynovik.PageExpressions.value("chassisListBottomTitle", java.lang.String.class));
		noSelection.doStartTag();
		if (noSelection.doEndTag() == Tag.SKIP_PAGE) {
			noSelection.release();
			return true;
		}
		noSelection.release();
		return false;
	}
}
