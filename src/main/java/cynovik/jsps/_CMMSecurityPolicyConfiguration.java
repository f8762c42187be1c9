/*
 * Renders a portlet page fragment that shows a security policy heading, an info line, the current
 * setting and a chassis list, inside a form. _jspService sets up the page context, writes leading
 * line breaks and runs the portlet define-objects tag. It then emits two stylesheet links built
 * from the portlet request's context path and hands off to viewTag. From there, each private
 * helper creates one tag handler, sets its parent and attributes, runs doStartTag and doEndTag,
 * and releases it; the container helpers write whitespace chunks and call their child helpers in
 * page order. A helper returns true when a tag asks to skip the rest of the page, and every caller
 * returns at once on true, so such a skip stops all further output.
 */
package cynovik.jsps;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves one request per _jspService call; the JspClassInformation methods only hand back the
 * static fields declared here.
 */
public final class _CMMSecurityPolicyConfiguration extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

	/**
	 * Nothing in this class assigns this field, so getDependants returns null.
	 */
	private static java.lang.String[] dependants;
	public java.lang.String[] getDependants()
	{
		return dependants;
	}

	/**
	 * getVersionInformation returns this "unknown" string.
	 */
	private static java.lang.String classVersion = new java.lang.String("unknown");
	private static boolean debugClassFile = false;
	public java.lang.String getVersionInformation(){
    	return classVersion;
    }	
    public boolean isDebugClassFile(){
        return debugClassFile;
    }


    /**
     * Every exit path, including the early returns on a page skip, passes through the finally
     * block that releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {

        javax.servlet.jsp.JspFactory _jspFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;        
        
        try { 
          // initialize variables
          _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
          // The content type is set before the page context and its writer exist, so the UTF-8
          // charset applies to all output written below.
          response.setContentType("text/html; charset=UTF-8");
          // The arguments mean no error page URL (null), no session (false), an 8192-character
          // buffer and autoflush on. Output therefore stays clearable in the catch block only
          // while it is still under 8192 characters.
          pageContext = _jspFactory.getPageContext(this, request,
            response,
            null,false,8192,true);
          
			pageContext.getServletContext();
			pageContext.getServletConfig();


          // _jspx_out keeps this page-level writer so the catch block can clear the buffer of the
          // top writer rather than a body writer pushed by a nested tag.
          out = pageContext.getOut();
          _jspx_out = out;
          // staticText1 is two CRLFs and staticText2 is one, so this run writes 2 + 7 + 2 = 11
          // line breaks before any markup.
          out.write(staticText1);
          out.write(staticText2);
          out.write(staticText2);
          out.write(staticText2);
          out.write(staticText2);
          out.write(staticText2);
          out.write(staticText2);
          out.write(staticText2);
          out.write(staticText1);

	// The three page attributes read just below with findAttribute are looked up after this tag's
	// doStartTag. findAttribute returns null when no scope holds the name.
	com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_defineObjectsTag_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
	_jspx_th_defineObjectsTag_0.setPageContext(pageContext);
	_jspx_th_defineObjectsTag_0.setParent(null);
	_jspx_th_defineObjectsTag_0.doStartTag();

	    javax.portlet.PortletRequest renderRequest = 
			(javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
		    javax.portlet.RenderResponse renderResponse = 
			(javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
		    javax.portlet.PortletConfig portletConfig1 = 
			(javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");

	// On SKIP_PAGE the handler is released and the method returns before any stylesheet links are
	// written; the finally block still releases the page context.
	if (_jspx_th_defineObjectsTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	  _jspx_th_defineObjectsTag_0.release();
	  return;
	}
	//  add-my-styles-sheet
	{
		// Reads the same attributes again into names local to this block. If renderRequest is
		// absent, request1 is null and getContextPath throws a NullPointerException, which the
		// catch block passes to handlePageException.
		javax.portlet.PortletRequest request1 = (javax.portlet.PortletRequest) pageContext
			.findAttribute("renderRequest");
		javax.portlet.RenderResponse response1 = (javax.portlet.RenderResponse) pageContext
			.findAttribute("renderResponse");
		javax.portlet.PortletConfig config1 = (javax.portlet.PortletConfig) pageContext
			.findAttribute("portletConfig");
		// The define-objects handler is released here, after its doEndTag; the objects already
		// fetched stay usable through the local variables.
		_jspx_th_defineObjectsTag_0.release();
		
		// Example: with a context path of "/app", the raw value is
		// "/app/theme/usermgmtstyles.css"; encodeURL then returns the form the portlet response
		// wants in links.
		String exstyleSheet = request1.getContextPath()+"/theme/usermgmtstyles.css";
		exstyleSheet = response1.encodeURL(exstyleSheet);

                
                // staticText3 opens the first link element up to its single-quoted href, the URL
                // is printed as is, and staticText4 closes that element and opens the second
                // link's href.
                out.write(staticText3);
                out.print(exstyleSheet);
                out.write(staticText4);
                
		// Built the same way, e.g. "/app/theme/chassis_table.css" before encoding. It is printed
		// into the href left open by staticText4 and closed by staticText5, which adds
		// title="Style".
		String ibmcurrentPage = request1.getContextPath()+"/theme/chassis_table.css";
		ibmcurrentPage = response1.encodeURL(ibmcurrentPage);
					
                
                out.print(ibmcurrentPage);
                out.write(staticText5);
                
	}

          // true means a tag inside the view asked to skip the page, so the closing CRLF is not
          // written.
          if (viewTag(pageContext)) return;
          out.write(staticText2);
        } catch (Throwable e) {
          // A SkipPageException is a requested stop and not an error, so it is not passed on. For
          // any other Throwable, clearBuffer drops only what is still buffered; anything autoflush
          // has already sent stays sent. handlePageException then takes over error handling.
          if (!(e instanceof javax.servlet.jsp.SkipPageException)){
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(e);
          }
          else if (e instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
            ((com.ibm.ws.jsp.runtime.WsSkipPageException)e).printStackTraceIfTraceEnabled();
          }
        } finally {
          // Runs on success, on a skip and on an error alike; _jspFactory is null only if
          // getDefaultFactory itself was never reached.
          if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
        }
      }

     /**
      * Runs the JSF view tag around the whole form. SKIP_BODY renders no body, and
      * EVAL_BODY_INCLUDE writes the body straight to the current writer. Any other start result
      * buffers the body in a BodyContent. The body runs loadBundleTag and then scriptCollector and
      * repeats while doAfterBody returns EVAL_BODY_AGAIN. It returns true only when a child or
      * this tag's doEndTag asks to skip the page.
      */
     private boolean viewTag(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          javax.servlet.jsp.JspWriter   out = pageContext.getOut();
          com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_1 = new com.sun.faces.taglib.jsf_core.ViewTag();
          _jspx_th_f_view_1.setPageContext(pageContext);
          _jspx_th_f_view_1.setParent(null);
          int _jspx_eval_f_view_1 = _jspx_th_f_view_1.doStartTag();
          if (_jspx_eval_f_view_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_f_view_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              // After pushBody, pageContext.getOut returns the pushed BodyContent, so every nested
              // helper that calls getOut writes into the view tag's buffer rather than into the
              // response.
              out = pageContext.pushBody();
              _jspx_th_f_view_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
              _jspx_th_f_view_1.doInitBody();
            }
            do {
              out.write(staticText6);
          // The bundle must be loaded before scriptCollector runs, because headingText and
          // infoText inside it read keys through the MRI variable this tag defines.
          if (loadBundleTag((javax.servlet.jsp.tagext.JspTag) _jspx_th_f_view_1, pageContext))
            return true;
              out.write(staticText7);
          if (scriptCollector((javax.servlet.jsp.tagext.JspTag) _jspx_th_f_view_1, pageContext))
            return true;
              out.write(staticText2);
            } while (_jspx_th_f_view_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            // popBody runs only on the branch that called pushBody, so pushes and pops on the page
            // context stay paired.
            if (_jspx_eval_f_view_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              pageContext.popBody();
          }
          // On SKIP_PAGE, true makes _jspService return without writing its final CRLF.
          if (_jspx_th_f_view_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_view_1.release();
            return true;
          }
          _jspx_th_f_view_1.release();
          return false;
        }


     /**
      * Writes a line break between the info text and the current-setting box. The value "</br>" is
      * set with escape false, so the output text tag emits it as markup instead of entity-escaped
      * text. Literal values go through PageExpressions.value with the type each setter takes.
      */
     private boolean spaceText(javax.servlet.jsp.tagext.JspTag _jspx_th_ibm_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          pageContext.getOut();
          com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
          _jspx_th_h_outputText_0.setPageContext(pageContext);
          _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_ibm_1);
          // The component ids set across these helpers are all different from one another.
          _jspx_th_h_outputText_0.setId("cmm_security_policy_configuration_space");
          _jspx_th_h_outputText_0.setEscape(cynovik.PageExpressions.value("false", boolean.class));
          _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("</br>", java.lang.Object.class));
          _jspx_th_h_outputText_0.doStartTag();
          if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
          }
          _jspx_th_h_outputText_0.release();
          return false;
        }

     /**
      * Registers a resource bundle under the variable name MRI for the view. The
      * MRI.CMM_SECURITY_POLICY_CONFIGURATION_* expressions in headingText and infoText resolve
      * their text from it.
      */
     private boolean loadBundleTag(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          pageContext.getOut();
          com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
          _jspx_th_f_loadBundle_0.setPageContext(pageContext);
          // The parent is whatever tag the caller passes; viewTag passes the view tag.
          _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_view_1);
          _jspx_th_f_loadBundle_0.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
          _jspx_th_f_loadBundle_0.setVar("MRI");
          _jspx_th_f_loadBundle_0.doStartTag();
          if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
          }
          _jspx_th_f_loadBundle_0.release();
          return false;
        }

     /**
      * Adds an Ajax refresh-submit behaviour with the three client script handlers set below; each
      * one is a JavaScript snippet that the served page must be able to run. Despite the parameter
      * name, panelGrid calls this with the panel grid tag as parent.
      */
     private boolean ajaxRefreshSubmitTag(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          pageContext.getOut();
          com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_ibmext_refreshSubmit_1 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
          _jspx_th_ibmext_refreshSubmit_1.setPageContext(pageContext);
          _jspx_th_ibmext_refreshSubmit_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_view_1);
          _jspx_th_ibmext_refreshSubmit_1.setId("cmm_security_policy_configuration_ajaxRefreshSubmit");
          // The onerror snippet returns the result of doError(this, event) to the browser's event
          // handling; onstart calls waitState(true) and oncomplete calls defaultAjaxOnComplete().
          _jspx_th_ibmext_refreshSubmit_1.setOnerror("return doError(this, event);");
          _jspx_th_ibmext_refreshSubmit_1.setOnstart("waitState(true);");
          _jspx_th_ibmext_refreshSubmit_1.setOncomplete("defaultAjaxOnComplete();");
          _jspx_th_ibmext_refreshSubmit_1.doStartTag();
          if (_jspx_th_ibmext_refreshSubmit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmext_refreshSubmit_1.release();
            return true;
          }
          _jspx_th_ibmext_refreshSubmit_1.release();
          return false;
        }

     /**
      * Wraps the form in a script collector tag. When doStartTag returns anything other than
      * SKIP_BODY, the body is written once, straight to the current writer: a whitespace chunk,
      * the form and a closing whitespace chunk. No body buffer is pushed here and doAfterBody is
      * not called.
      */
     private boolean scriptCollector(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          final javax.servlet.jsp.JspWriter   out = pageContext.getOut();
          com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_ibmext_scriptCollector_1 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
          _jspx_th_ibmext_scriptCollector_1.setPageContext(pageContext);
          _jspx_th_ibmext_scriptCollector_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_view_1);
          _jspx_th_ibmext_scriptCollector_1.setId("cmm_security_policy_configuration_scriptCollector1");
          int _jspx_eval_ibmext_scriptCollector_1 = _jspx_th_ibmext_scriptCollector_1.doStartTag();
          if (_jspx_eval_ibmext_scriptCollector_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(staticText8);
          if (form((javax.servlet.jsp.tagext.JspTag) _jspx_th_ibmext_scriptCollector_1, pageContext))
            return true;
              // Reached only if form returned false, so this closing whitespace is never written
              // after a skip.
              out.write(staticText23);
          }
          if (_jspx_th_ibmext_scriptCollector_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmext_scriptCollector_1.release();
            return true;
          }
          _jspx_th_ibmext_scriptCollector_1.release();
          return false;
        }


     /**
      * Renders the form that holds the panel grid; the body is written once if doStartTag does not
      * return SKIP_BODY.
      */
     private boolean form(javax.servlet.jsp.tagext.JspTag _jspx_th_ibmext_scriptCollector_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          final javax.servlet.jsp.JspWriter   out = pageContext.getOut();
          com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
          _jspx_th_usmc_form_0.setPageContext(pageContext);
          _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_ibmext_scriptCollector_1);
          _jspx_th_usmc_form_0.setStyleClass("form");
          _jspx_th_usmc_form_0.setId("cmm_security_policy_configuration_form1");
          int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
          if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(staticText9);
          if (panelGrid((javax.servlet.jsp.tagext.JspTag) _jspx_th_usmc_form_0, pageContext))
            return true;
              out.write(staticText22);
          }
          if (_jspx_th_usmc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
          }
          _jspx_th_usmc_form_0.release();
          return false;
        }

     /**
      * Lays out its children in a single-column grid 100% wide with zero cell padding and spacing,
      * so the Ajax refresh element and the policy panel box are stacked vertically. The children
      * are added in that order.
      */
     private boolean panelGrid(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_form_0, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          final javax.servlet.jsp.JspWriter   out = pageContext.getOut();
          com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
          _jspx_th_h_panelGrid_0.setPageContext(pageContext);
          _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_usmc_form_0);
          _jspx_th_h_panelGrid_0.setId("cmm_security_policy_configuration_grid");
          _jspx_th_h_panelGrid_0.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
          _jspx_th_h_panelGrid_0.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
          // The string "1" is handed to PageExpressions.value with int.class because setColumns
          // takes an int, while the padding and spacing values stay strings.
          _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("1", int.class));
          _jspx_th_h_panelGrid_0.setCellpadding(cynovik.PageExpressions.value("0", java.lang.String.class));
          _jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
          int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
          if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(staticText10);
          if (ajaxRefreshSubmitTag((javax.servlet.jsp.tagext.JspTag) _jspx_th_h_panelGrid_0, pageContext))
            return true;
              // staticText11 and staticText12 are written back to back with no tag between them.
              out.write(staticText11);
              out.write(staticText12);
          if (selectSecurityPolicyPanelBox((javax.servlet.jsp.tagext.JspTag) _jspx_th_h_panelGrid_0, pageContext))
            return true;
              out.write(staticText21);
          }
          if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
          }
          _jspx_th_h_panelGrid_0.release();
          return false;
        }

     /**
      * Groups the page content with pageDirection layout: heading, info text, line break,
      * current-setting box, then the chassis navigator. Each child is preceded by its own
      * whitespace chunk, staticText13 through staticText16 and staticText19, and staticText20
      * follows the last one.
      */
     private boolean selectSecurityPolicyPanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          final javax.servlet.jsp.JspWriter   out = pageContext.getOut();
          com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_ibmext_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
          _jspx_th_ibmext_panelBox_1.setPageContext(pageContext);
          _jspx_th_ibmext_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
          _jspx_th_ibmext_panelBox_1.setId("SecurityPolicySelectSecurityPolicyPanelBox");
          _jspx_th_ibmext_panelBox_1.setLayout("pageDirection");
          int _jspx_eval_ibmext_panelBox_1 = _jspx_th_ibmext_panelBox_1.doStartTag();
          if (_jspx_eval_ibmext_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(staticText13);
          if (headingText((javax.servlet.jsp.tagext.JspTag) _jspx_th_ibmext_panelBox_1, pageContext))
            return true;
              out.write(staticText14);
          if (infoText((javax.servlet.jsp.tagext.JspTag) _jspx_th_ibmext_panelBox_1, pageContext))
            return true;
              out.write(staticText15);
          if (spaceText((javax.servlet.jsp.tagext.JspTag) _jspx_th_ibmext_panelBox_1, pageContext))
            return true;
              out.write(staticText16);
          if (currentSettingPanelBox((javax.servlet.jsp.tagext.JspTag) _jspx_th_ibmext_panelBox_1, pageContext))
            return true;
              out.write(staticText19);
          if (navigatorWidget((javax.servlet.jsp.tagext.JspTag) _jspx_th_ibmext_panelBox_1, pageContext))
            return true;
              out.write(staticText20);
          }
          if (_jspx_th_ibmext_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmext_panelBox_1.release();
            return true;
          }
          _jspx_th_ibmext_panelBox_1.release();
          return false;
        }

     /**
      * Shows the heading from the MRI bundle key CMM_SECURITY_POLICY_CONFIGURATION_HEADER, styled
      * with the chassisListTitle class.
      */
     private boolean headingText(javax.servlet.jsp.tagext.JspTag _jspx_th_ibm_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          pageContext.getOut();
          com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
          _jspx_th_h_outputText_0.setPageContext(pageContext);
          _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_ibm_1);
          _jspx_th_h_outputText_0.setId("cmm_security_policy_HeadingText");
          _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("chassisListTitle", java.lang.String.class));
          _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.CMM_SECURITY_POLICY_CONFIGURATION_HEADER}", java.lang.Object.class));
          _jspx_th_h_outputText_0.doStartTag();
          if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
          }
          _jspx_th_h_outputText_0.release();
          return false;
        }

     /**
      * Adds the chassis list widget, bound to model "USMI" and the home id
      * CMM_SECURITY_POLICY_CHASSIS_COLLECTION. Unlike the JSF tags, every option here is passed as
      * a plain string. Multiple selection, dynamic refresh and empty rows are turned on; map view,
      * properties view, navigation history and the context chooser are off, and the navigation
      * policy is "none".
      */
     private boolean navigatorWidget(javax.servlet.jsp.tagext.JspTag _jspx_th_ibmext_panelBox_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          pageContext.getOut();
          com.ibm.usmi.console.widgets.NavigatorTag _jspx_th_usmc_navigator_0 = new com.ibm.usmi.console.widgets.NavigatorTag();
          _jspx_th_usmc_navigator_0.setPageContext(pageContext);
          _jspx_th_usmc_navigator_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_ibmext_panelBox_1);
          _jspx_th_usmc_navigator_0.setId("cmmSecurityPolicyAllChassisWidget");
          _jspx_th_usmc_navigator_0.setModelID("USMI");
          _jspx_th_usmc_navigator_0.setHomeID("CMM_SECURITY_POLICY_CHASSIS_COLLECTION");
          _jspx_th_usmc_navigator_0.setIncludeDynamicRefresh("true");
          _jspx_th_usmc_navigator_0.setIncludeMapView("false");
          _jspx_th_usmc_navigator_0.setIncludePropertiesView("false");
          _jspx_th_usmc_navigator_0.setNavigationPolicy("none");
          _jspx_th_usmc_navigator_0.setIncludeEmptyRows("true");
          _jspx_th_usmc_navigator_0.setSelectionPolicy("multiple");
          _jspx_th_usmc_navigator_0.setIncludeNavigationalHistory("false");
          _jspx_th_usmc_navigator_0.setIncludeContextChooser("false");
          _jspx_th_usmc_navigator_0.doStartTag();
          if (_jspx_th_usmc_navigator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_navigator_0.release();
            return true;
          }
          _jspx_th_usmc_navigator_0.release();
          return false;
        }

     /**
      * Shows the info label from the MRI bundle key CMM_SECURITY_POLICY_CONFIGURATION_INFOLABEL,
      * with no style class.
      */
     private boolean infoText(javax.servlet.jsp.tagext.JspTag _jspx_th_ibm_2, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          pageContext.getOut();
          com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
          _jspx_th_h_outputText_1.setPageContext(pageContext);
          _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_ibm_2);
          _jspx_th_h_outputText_1.setId("cmm_security_policy_InfoText");
          _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.CMM_SECURITY_POLICY_CONFIGURATION_INFOLABEL}", java.lang.Object.class));
          _jspx_th_h_outputText_1.doStartTag();
          if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1.release();
            return true;
          }
          _jspx_th_h_outputText_1.release();
          return false;
        }

     /**
      * Holds the current-setting text in a lineDirection panel box nested inside the pageDirection
      * box, framed by staticText17 and staticText18.
      */
     private boolean currentSettingPanelBox(javax.servlet.jsp.tagext.JspTag _jspx_th_ibmext_panelBox_1, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          final javax.servlet.jsp.JspWriter   out = pageContext.getOut();
          com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_ibmext_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
          _jspx_th_ibmext_panelBox_2.setPageContext(pageContext);
          _jspx_th_ibmext_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_ibmext_panelBox_1);
          _jspx_th_ibmext_panelBox_2.setId("CMMSecurityPolicyCurrentSettingPanelBox");
          _jspx_th_ibmext_panelBox_2.setLayout("lineDirection");
          int _jspx_eval_ibmext_panelBox_2 = _jspx_th_ibmext_panelBox_2.doStartTag();
          if (_jspx_eval_ibmext_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(staticText17);
          if (currentSettingText((javax.servlet.jsp.tagext.JspTag) _jspx_th_ibmext_panelBox_2, pageContext))
            return true;
              out.write(staticText18);
          }
          if (_jspx_th_ibmext_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmext_panelBox_2.release();
            return true;
          }
          _jspx_th_ibmext_panelBox_2.release();
          return false;
        }

     /**
      * The value is the expression #{cmmSecurityPolicyBean.currentSetting}, so the text comes from
      * that bean property when the view renders. It is styled with the cmm_security_policy_Title
      * class.
      */
     private boolean currentSettingText(javax.servlet.jsp.tagext.JspTag _jspx_th_ibm_3, javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
          pageContext.getOut();
          com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
          _jspx_th_h_outputText_2.setPageContext(pageContext);
          _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_ibm_3);
          _jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("cmm_security_policy_Title", java.lang.String.class));
          _jspx_th_h_outputText_2.setId("cmm_security_policy_configuration_currentSettingLabel");
          _jspx_th_h_outputText_2.setValue(cynovik.PageExpressions.value("#{cmmSecurityPolicyBean.currentSetting}", java.lang.Object.class));
          _jspx_th_h_outputText_2.doStartTag();
          if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
          }
          _jspx_th_h_outputText_2.release();
          return false;
        }

    /**
     * The fixed text is kept as char arrays so out.write sends it without converting a String on
     * each request. Apart from the link fragments in staticText3 to staticText5, each array holds
     * only CR, LF, tab and space characters.
     */
    private static final char[] staticText1 = 
	          "\r\n\r\n".toCharArray();
    private static final char[] staticText2 = 
	          "\r\n".toCharArray();
    private static final char[] staticText3 = 
	          "\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] staticText4 = 
	          "'>\r\n<link rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] staticText5 = 
	          "' title=\"Style\"/>\r\n\r\n".toCharArray();
    private static final char[] staticText6 = 
	          " \r\n\t".toCharArray();
    private static final char[] staticText7 = 
	          "\r\n\r\n\t".toCharArray();
    private static final char[] staticText8 = 
	          "\r\n\t\t".toCharArray();
    private static final char[] staticText9 = 
	          "\r\n\t\t\t".toCharArray();
    private static final char[] staticText10 = 
	          "\r\n\r\n\t\t\t".toCharArray();
    private static final char[] staticText11 = 
	          "\r\n\r\n\t\t\t\t".toCharArray();
    private static final char[] staticText12 = 
	          "\t\t\r\n\t\t\t    ".toCharArray();
    private static final char[] staticText13 = 
	          "\r\n          \t\t\t".toCharArray();
    private static final char[] staticText14 = 
	          "\r\n         \t\t\t".toCharArray();
    private static final char[] staticText15 = 
	          "\r\n\t\t\t\t\t".toCharArray();
    private static final char[] staticText16 = 
	          "\t\t\t\t\t\r\n\r\n\t\t    \t\t".toCharArray();
    private static final char[] staticText17 = 
	          "\r\n  \t\t\t\t\t\t".toCharArray();
    private static final char[] staticText18 = 
	          "\r\n\t  \t\t\t\t".toCharArray();
    private static final char[] staticText19 = 
	          "\r\n\t\t\t\r\n            \t\t".toCharArray();
    private static final char[] staticText20 = 
	          "\r\n    \t\t\t".toCharArray();
    private static final char[] staticText21 = 
	          "\r\n\r\n\r\n\t\t\t".toCharArray();
    private static final char[] staticText22 = 
	          "\r\n\t\t\t\t\t\t\r\n\t\t".toCharArray();
    private static final char[] staticText23 = 
	          "\r\n\t".toCharArray();

    private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper=null;
}
