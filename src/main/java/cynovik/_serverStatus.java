/*
 * Renders a status page that at first shows a network-setup panel and later swaps to a status
 * panel, with the swap done by a browser script rather than by the server. Each request enters
 * _jspService, which writes leading whitespace and then walks a fixed chain of private tag
 * methods: view, then scriptCollector, then the subview, then two panels and a block of hidden
 * texts. Each tag method builds one handler, runs its start, body and end steps, and releases it.
 * A true result means a tag asked to skip the rest of the page, and every caller passes that up at
 * once. Requests share only the static read-only fields; every handler is new per call, and the
 * script written last relies on the element ids set here.
 */
package cynovik;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _serverStatus extends com.ibm.ws.jsp.runtime.HttpJspBase
  implements com.ibm.ws.jsp.runtime.JspClassInformation {
    /**
     * Static, so every instance returns this same array reference from getDependants; a caller
     * that changed its elements would change them for all.
     */
    static private String[] _WSJto_dependents;
      
        
    /**
     * Satisfies JspClassInformation by handing back the shared static field itself, not a copy.
     */
    public String[] getDependants() {
        return _WSJto_dependents;
    }
    
            
        
    /**
     * Fixed values reported through JspClassInformation.
     */
    private static java.lang.String jspVersion= "unknown";
    private static boolean isDebugClassFile = false;
    /**
     * Returns the static jspVersion string, so every instance reports the same value.
     */
    public String getVersionInformation()
    {
        return jspVersion;
    }
    /**
     * Returns the static flag, which starts as false and is the same for every instance.
     */
    public boolean isDebugClassFile()
    {
        return isDebugClassFile;
    }
    /**
     * Literal text written between tags. These arrays are static, shared by all requests, and only
     * read.
     */
    private static final char []_characterArray0=
    "\r\n\r\n\t\t    \r\n".toCharArray();
    /**
     * Each of _characterArray1 to _characterArray3 is whitespace only and is written by
     * _jspService before the view tag, so changing them changes only the spacing of the HTML.
     */
    private static final char []_characterArray1=
    "\r\n".toCharArray();
    private static final char []_characterArray2=
    "\r\n\r\n".toCharArray();
    private static final char []_characterArray3=
    "\r\n\r\n\r\n".toCharArray();
    /**
     * Written at the start of each body pass of the view tag, before the scriptCollector.
     */
    private static final char []_characterArray4=
    "\r\n  ".toCharArray();
    /**
     * Opens the scriptCollector body, so it comes just before the subview markup.
     */
    private static final char []_characterArray5=
    "\r\n      ".toCharArray();
    /**
     * Used in four places: it opens the subview body and comes before each of its two panels, and
     * it opens the body of mainContainer and of both bordered rows.
     */
    private static final char []_characterArray6=
    "\r\n      \t".toCharArray();
    /**
     * Opens the networkSettings panel body, before the network warning text.
     */
    private static final char []_characterArray7=
    "\r\n      \t\r\n      \t\r\n      \t\r\n      \t\r\n      \t".toCharArray();
    /**
     * Written between the network warning text and the network status row inside networkSettings.
     */
    private static final char []_characterArray8=
    " \r\n      \t\r\n      \t".toCharArray();
    /**
     * The most used separator. It goes between sibling children in both rows and in mainContainer,
     * and between the hidden texts of the subview.
     */
    private static final char []_characterArray9=
    " \r\n      \t".toCharArray();
    /**
     * Closes the networkSettings body after its status row.
     */
    private static final char []_characterArray10=
    "\r\n      \t\r\n      \t".toCharArray();
    /**
     * Closes the mainContainer body after the status row.
     */
    private static final char []_characterArray11=
    "\r\n\t\t\r\n      \t".toCharArray();
    /**
     * Closes the subview body after the last hidden text, errorText.
     */
    private static final char []_characterArray12=
    " \r\n      \t\r\n      \t\r\n      ".toCharArray();
    /**
     * Script run in the browser. It reads the hidden texts by client ids of the form
     * viewns_SWPortlet_portletwindow_:RedirectSubview:<id>, so renaming the subview or any child
     * id breaks these lookups. Each status is probed every 5000 ms by loading "<status text>.jpg"
     * from port 8422 of the new hostname. A ?time= timestamp is added so each probe is fetched
     * anew. onload fires only when that image exists, so the bean texts must match the image
     * names. The network check first runs after 240000 ms, then every 15000 ms. The calls with
     * cycles 0 to 48 each reschedule, so the next call starts director monitoring about 240 + 49 ×
     * 15 = 975 s after load. An earlier load of networkError.jpg instead goes to the console on
     * the current host. accept.html opens 300000 ms after monitoring starts. onbeforeunload is
     * cleared before each scripted navigation so the close-page warning does not block it.
     */
    private static final char []_characterArray13=
    "\t\r\n    <script type=\"text/javascript\">\r\n    \tvar networkInError = false;\r\n    \tvar cycles = 0;\r\n    \tvar closePageWarning = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:closePageWarning').innerHTML;\r\n    \tvar activeText = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:activeText').innerHTML;\r\n    \tvar startingText = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:startingText').innerHTML;\r\n    \tvar inactiveText = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:inactiveText').innerHTML;\r\n    \tvar endingText = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:endingText').innerHTML;\r\n    \tvar errorText = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:errorText').innerHTML;\r\n    \tfunction doSomethingActive() {\r\n    \t\tdoSomething(activeText);\r\n    \t}\r\n    \tfunction doSomethingInactive() {\r\n    \t\tdoSomething(inactiveText);\r\n    \t}\r\n    \tfunction doSomethingStopping() {\r\n    \t\tdoSomething(endingText);\r\n    \t}\r\n    \tfunction doSomethingStarting() {\r\n    \t\tdoSomething(startingText);\r\n    \t}\r\n    \tfunction doSomethingError() {\r\n    \t\tdoSomething(errorText);\r\n    \t}\r\n    \tfunction doSomething(e) {\t\r\n\t\t\tvar statusText = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:directorStatusValue');\r\n\t\t\tstatusText.innerHTML = e;\t\t\t\r\n\t\t\tif(e == activeText) {\r\n\t\t\t\tvar hostname = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:newHostname').innerHTML;\r\n\t\t\t\twindow.onbeforeunload = null;\r\n\t\t\t\twindow.location = \"https://\" + hostname + \":8422/ibm/console\";\r\n\t\t\t}\r\n\t\t}\r\n\t\tfunction getServerStatus(imgSrc, status) {\r\n      \t\tvar session = new Date();\r\n      \t\tvar hostname = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:newHostname').innerHTML;\r\n\t\t\t\r\n      \t\tvar uri = \"https://\" + hostname + \":8422/com.ibm.usmi.console.images/\" + imgSrc;\r\n      \t\tvar dontCache = session.getTime();\r\n      \t\tvar imgLink = uri + \"?time=\" + dontCache;\r\n      \t\tvar imgElement = document.createElement('img');\r\n\t\t\timgElement.setAttribute('src', imgLink);\r\n\t\t\timgElement.setAttribute('alt', status);\t\t\t\r\n\t\t\tif(status == activeText) { imgElement.onload = doSomethingActive; }  \t\t\r\n\t\t\tif(status == errorText) { imgElement.onload = doSomethingError; }  \t\t\r\n\t\t\tif(status == startingText) { imgElement.onload = doSomethingStarting; }  \t\t\r\n\t\t\tif(status == endingText) { imgElement.onload = doSomethingStopping; }  \t\t\r\n\t\t\tif(status == inactiveText) { imgElement.onload = doSomethingInactive; }  \t\t\r\n\t\t\t     \t\t\t\r\n      \t}     \r\n      \tfunction checkActive() {\r\n      \t\tgetServerStatus(activeText + \".jpg\", activeText);\r\n      \t\tsetTimeout(\"checkActive();\", 5000);\r\n      \t}\r\n      \tfunction checkError() {\r\n      \t\tgetServerStatus(errorText + \".jpg\", errorText);\r\n      \t\tsetTimeout(\"checkError();\", 5000);\r\n      \t}\r\n      \tfunction checkInactive() {\r\n      \t\tgetServerStatus(inactiveText + \".jpg\", inactiveText);\r\n      \t\tsetTimeout(\"checkInactive();\", 5000);\r\n      \t}\r\n      \tfunction checkStarting() {\r\n      \t\tgetServerStatus(startingText + \".jpg\", startingText);\r\n      \t\tsetTimeout(\"checkStarting();\", 5000);\r\n      \t}\r\n      \tfunction checkStopping() {\r\n      \t\tgetServerStatus(endingText + \".jpg\", endingText);\r\n      \t\tsetTimeout(\"checkStopping();\", 5000);\r\n      \t}\r\n      \tfunction acceptCertificate() {\r\n      \tvar hostname = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:newHostname').innerHTML;\r\n\t\twindow.onbeforeunload = null;\t\t\t\t\t\r\n      \twindow.open(\"https://\" + hostname + \":8422/com.ibm.usmi.console.images/accept.html\",'mywin','left=20,top=20,width=800,height=700,toolbar=1,scrollbars=1,resizable=1');\r\n\t\twindow.onbeforeunload = function() {\r\n      \t\treturn closePageWarning;\r\n      \t}\r\n      \t}\r\n      \t\r\n      \tfunction StartMonitoringDirector() {\r\n      \t\tvar hideText = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:networkSettings');\r\n      \t\thideText.style.display = 'none';\r\n      \t\tvar showPanel = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:mainContainer');\r\n      \t\tshowPanel.style.display = 'inline';\r\n      \t\tcheckActive();\r\n      \t\tcheckError();\r\n      \t\tcheckInactive();\r\n      \t\tcheckStarting();\r\n      \t\tcheckStopping();\r\n      \t\tsetTimeout(\"acceptCertificate();\", 300000);\r\n      \t\tvar transitionImg = document.getElementById('statusImage');\r\n      \t\tvar hostname = document.getElementById('viewns_SWPortlet_portletwindow_:RedirectSubview:newHostname').innerHTML;\r\n\t\t\ttransitionImg.src = \"https://\" + window.location.hostname + \":8422/SWPortlet/theme/img/processing.gif\";\r\n      \t\t\r\n      \t}\r\n      \tfunction networkError() {\r\n      \t\tnetworkInError = true;\r\n      \t\twindow.onbeforeunload = null;\t\t\t   \t\r\n      \t\twindow.location = 'https://' + window.location.hostname + ':8422/ibm/console'; \t\t\r\n      \t}\r\n      \tfunction checkNetworkStatus() {\r\n    \t\tif(networkInError == true) {\r\n      \t\t\treturn;\r\n      \t\t}\r\n      \t\tvar uri = \"https://\" + window.location.hostname + \":8422/SWPortlet/theme/img/networkError.jpg\";\r\n      \t\t//var uri = \"http://statushost.example:8422/com.ibm.usmi.console.images/\" + imgSrc;\r\n      \t\t\r\n    \t\tvar session = new Date();\r\n      \t\t\r\n      \t\tvar dontCache = session.getTime();\r\n      \t\tvar imgLink = uri + \"?time=\" + dontCache;\r\n      \t\tvar imgElement = document.createElement('img');\r\n\t\t\timgElement.setAttribute('src', imgLink);\r\n\t\t\t\r\n\t\t\timgElement.onload = networkError;  \t\r\n    \t\t\t\r\n\t\t\tif(cycles > 48) {\r\n    \t\t\tStartMonitoringDirector();\r\n\t\t\t} else {\t\t\t\t\r\n    \t\t\tsetTimeout(\"checkNetworkStatus();\", 15000);\r\n      \t\t\tcycles = cycles + 1;\t\r\n\t\t\t}\t\t\t\r\n\t\t\t\t  \r\n      \t}\r\n      \tvar networktransitionImg = document.getElementById('networkstatusImage');\r\n      \tnetworktransitionImg.src = \"https://\" + window.location.hostname + \":8422/SWPortlet/theme/img/processing.gif\";\r\n      \t\t\t\t\t\r\n      \tvar networkwarningImage = document.getElementById('networkwarningImage');\r\n      \tif(networkwarningImage != null) {\r\n      \t\tnetworkwarningImage.src = \"https://\" + window.location.hostname + \":8422/SWPortlet/theme/img/ac22_WarningMinor_24.png\";\r\n      \t}\r\n      \tvar warningImage = document.getElementById('warningImage');\r\n      \tif(warningImage != null) {\r\n      \t\twarningImage.src = \"https://\" + window.location.hostname + \":8422/SWPortlet/theme/img/ac22_WarningMinor_24.png\";\r\n      \t}\r\n      \tvar netErrorImg = document.getElementById('netErrorImg');\r\n      \tif(netErrorImg != null) {\r\n      \t\tnetErrorImg.src = \"https://\" + window.location.hostname + \":8422/SWPortlet/theme/img/ac22_critical_24.png\";\r\n      \t}\r\n      \tsetTimeout(\"checkNetworkStatus();\", 240000);\r\n      \twindow.onbeforeunload = function() {\r\n      \t\treturn closePageWarning;//'This status page will be unreachable if you attempt to close/refresh your browser. Are you sure you want to do this?';'This status page will be unreachable if you attempt to close/refresh your browser. Are you sure you want to do this?';\r\n      \t}\r\n      \t\r\n\t\t\r\n    </script>\r\n\t\t \r\n  ".toCharArray();
    /**
     * Written after the scriptCollector on every body pass of the view, just before doAfterBody
     * decides whether another pass runs.
     */
    private static final char []_characterArray14=
    " \r\n\r\n".toCharArray();
    
   static private ProtectedFunctionMapper _efnmapper = null;
/**
 * Renders one outputText under the given parent. Returns true only when doEndTag asked to skip the
 * rest of the page. Every caller then returns true at once, so nothing more is written.
 */
private boolean _jspx_meth_jsp_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBoxItem_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    // The tag contract requires the page context and the parent to be set before doStartTag,
    // because the handler reads both while it starts.
    _jspx_th_jsp_outputText_2.setPageContext(_jspx_page_context);
    // setParent takes a Tag, so the JspTag received is cast. Passing a handler that is not a
    // classic Tag would throw ClassCastException here.
    _jspx_th_jsp_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBoxItem_0);
    _jspx_th_jsp_outputText_2.setId("networkIsConfiguring");
    // With escape off, the bound value is written as HTML markup, not as text.
    _jspx_th_jsp_outputText_2.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    // The #{...} text names a serverStatusBean property in JSF expression syntax. Because escape
    // is off, markup in that property reaches the browser as is.
    _jspx_th_jsp_outputText_2.setValue(cynovik.PageExpressions.value("#{serverStatusBean.warningTextForNetwork}", java.lang.Object.class));
    // This outputText has no body, so the doStartTag result is not examined. Only doEndTag can end
    // the page from here.
    _jspx_th_jsp_outputText_2.doStartTag();
    // On SKIP_PAGE the handler is still released before the method returns, the same as on the
    // normal path below.
    if (_jspx_th_jsp_outputText_2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_2.release();
        return true;
    }
    _jspx_th_jsp_outputText_2.release();
    return false;
}
/**
 * Writes the empty network status image as the first cell of the row built by
 * _jspx_meth_jsp_panelBoxItem_1. The script sets networkstatusImage.src without a null check. If
 * this img is missing, the script throws at load, before it schedules checkNetworkStatus and
 * before it installs the close-page warning.
 */
private boolean _jspx_meth_jsp_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBoxItem_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_3.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBoxItem_0);
    // Id of the outputText wrapper. The script looks up the inner img by networkstatusImage, not
    // by this id.
    _jspx_th_jsp_outputText_3.setId("networkstatusImg");
    _jspx_th_jsp_outputText_3.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    // Empty img. At page load the script sets its src to processing.gif, so it must be in the page
    // before the script.
    _jspx_th_jsp_outputText_3.setValue(cynovik.PageExpressions.value("<img id=\"networkstatusImage\"/>", java.lang.Object.class));
    _jspx_th_jsp_outputText_3.doStartTag();
    if (_jspx_th_jsp_outputText_3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_3.release();
        return true;
    }
    _jspx_th_jsp_outputText_3.release();
    return false;
}
/**
 * Writes configuringNetworkText, unescaped, as the second cell of the network status row. JSF
 * needs client ids to be unique within the subview, so this one is networkIsConfiguring2 and not
 * networkIsConfiguring, which the warning above already uses.
 */
private boolean _jspx_meth_jsp_outputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBoxItem_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_4.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBoxItem_1);
    _jspx_th_jsp_outputText_4.setId("networkIsConfiguring2");
    _jspx_th_jsp_outputText_4.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    // Like the warning text, this property is written as markup, not as text.
    _jspx_th_jsp_outputText_4.setValue(cynovik.PageExpressions.value("#{serverStatusBean.configuringNetworkText}", java.lang.Object.class));
    _jspx_th_jsp_outputText_4.doStartTag();
    if (_jspx_th_jsp_outputText_4.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_4.release();
        return true;
    }
    _jspx_th_jsp_outputText_4.release();
    return false;
}
/**
 * Bordered row laid out in line direction: the network status image, then the configuring text.
 */
private boolean _jspx_meth_jsp_panelBoxItem_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBox_2, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_jsp_panelBoxItem_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_jsp_panelBoxItem_1.setPageContext(_jspx_page_context);
    _jspx_th_jsp_panelBoxItem_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBox_2);
    // The border is the same inline style as statusBox, so the two rows look alike whichever panel
    // the script shows.
    _jspx_th_jsp_panelBoxItem_1.setStyle("border:1px solid black;");
    _jspx_th_jsp_panelBoxItem_1.setId("networkstatusBox");
    _jspx_th_jsp_panelBoxItem_1.setLayout("lineDirection");
    _jspx_th_jsp_panelBoxItem_1.setCellpadding("2");
    _jspx_th_jsp_panelBoxItem_1.setCellspacing("2");
    // Only SKIP_BODY is tested. Any other result, even EVAL_BODY_BUFFERED, writes the children
    // straight to the current writer, because this method never pushes a body.
    int _jspx_eval_jsp_panelBoxItem_1 = _jspx_th_jsp_panelBoxItem_1.doStartTag();
    // SKIP_BODY leaves out the children and the text between them, but doEndTag still runs.
    if (_jspx_eval_jsp_panelBoxItem_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
    {
        out.write(_characterArray6);
        // The image cell is written before the text cell, and that order is the order the row
        // shows.
        if (_jspx_meth_jsp_outputText_3(_jspx_th_jsp_panelBoxItem_1, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_4(_jspx_th_jsp_panelBoxItem_1, _jspx_page_context))
            return true;
        out.write(_characterArray9);
    }
    // The end tag runs whether the body was rendered or skipped, so a tag that skipped its body
    // can still end the page.
    if (_jspx_th_jsp_panelBoxItem_1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_panelBoxItem_1.release();
        return true;
    }
    _jspx_th_jsp_panelBoxItem_1.release();
    return false;
}
/**
 * Panel shown while the network is being set up: the network warning, then the network status row.
 */
private boolean _jspx_meth_jsp_panelBox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_subview_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    // This writer is the one current at call time. Under a buffered view, that is the view's body
    // content, not the response writer.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_jsp_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_jsp_panelBox_2.setPageContext(_jspx_page_context);
    _jspx_th_jsp_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_subview_0);
    // Shown first. The script hides this panel by its id when director monitoring starts.
    _jspx_th_jsp_panelBox_2.setId("networkSettings");
    // pageDirection here, but lineDirection in the row inside it, so the warning sits above the
    // status row.
    _jspx_th_jsp_panelBox_2.setLayout("pageDirection");
    _jspx_th_jsp_panelBox_2.setCellpadding("2");
    _jspx_th_jsp_panelBox_2.setCellspacing("2");
    // The body is rendered only if the panel's start tag does not return SKIP_BODY. If it is
    // skipped, both the warning and the status row are missing, and the script fails when it looks
    // up networkstatusImage.
    int _jspx_eval_jsp_panelBox_2 = _jspx_th_jsp_panelBox_2.doStartTag();
    if (_jspx_eval_jsp_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
    {
        out.write(_characterArray7);
        // The network warning comes first, then the bordered row that holds the network image and
        // the configuring text.
        if (_jspx_meth_jsp_outputText_2(_jspx_th_jsp_panelBox_2, _jspx_page_context))
            return true;
        out.write(_characterArray8);
        if (_jspx_meth_jsp_panelBoxItem_1(_jspx_th_jsp_panelBox_2, _jspx_page_context))
            return true;
        out.write(_characterArray10);
    }
    if (_jspx_th_jsp_panelBox_2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_panelBox_2.release();
        return true;
    }
    _jspx_th_jsp_panelBox_2.release();
    return false;
}
/**
 * First child of mainContainer. It writes warningText unescaped and is visible only after the
 * script shows that panel. The parent passed in is the mainContainer handler from
 * _jspx_meth_jsp_panelBox_3.
 */
private boolean _jspx_meth_jsp_outputText_5(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBoxItem_2, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_5.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBoxItem_2);
    _jspx_th_jsp_outputText_5.setId("testing");
    _jspx_th_jsp_outputText_5.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    // Like the other unescaped texts, this bean property must hold markup that the page can take
    // as is.
    _jspx_th_jsp_outputText_5.setValue(cynovik.PageExpressions.value("#{serverStatusBean.warningText}", java.lang.Object.class));
    _jspx_th_jsp_outputText_5.doStartTag();
    if (_jspx_th_jsp_outputText_5.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_5.release();
        return true;
    }
    _jspx_th_jsp_outputText_5.release();
    return false;
}
/**
 * Writes popupText, unescaped, as the second child of mainContainer.
 */
private boolean _jspx_meth_jsp_outputText_6(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBoxItem_2, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_6.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBoxItem_2);
    // display:block puts the popup text on its own line, and the 10px top margin spaces it below
    // the warning.
    _jspx_th_jsp_outputText_6.setStyle(cynovik.PageExpressions.value("display:block; margin-top:10px;", java.lang.String.class));
    _jspx_th_jsp_outputText_6.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    _jspx_th_jsp_outputText_6.setId("testing5");
    _jspx_th_jsp_outputText_6.setValue(cynovik.PageExpressions.value("#{serverStatusBean.popupText}", java.lang.Object.class));
    _jspx_th_jsp_outputText_6.doStartTag();
    if (_jspx_th_jsp_outputText_6.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_6.release();
        return true;
    }
    _jspx_th_jsp_outputText_6.release();
    return false;
}
/**
 * Third child of mainContainer, between the popup text and the status row. Unlike the texts around
 * it, it leaves escape at the tag's default.
 */
private boolean _jspx_meth_jsp_outputText_7(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBoxItem_2, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_7.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBoxItem_2);
    _jspx_th_jsp_outputText_7.setId("testing6");
    _jspx_th_jsp_outputText_7.setValue(cynovik.PageExpressions.value("", java.lang.Object.class));
    _jspx_th_jsp_outputText_7.doStartTag();
    if (_jspx_th_jsp_outputText_7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_7.release();
        return true;
    }
    _jspx_th_jsp_outputText_7.release();
    return false;
}
/**
 * First cell of the status row. Escape is not set, so statusLabel is written as text under the
 * outputText default.
 */
private boolean _jspx_meth_jsp_outputText_8(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBoxItem_3, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_8.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBoxItem_3);
    _jspx_th_jsp_outputText_8.setId("directorStatusLabel");
    _jspx_th_jsp_outputText_8.setValue(cynovik.PageExpressions.value("#{serverStatusBean.statusLabel}", java.lang.Object.class));
    _jspx_th_jsp_outputText_8.doStartTag();
    if (_jspx_th_jsp_outputText_8.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_8.release();
        return true;
    }
    _jspx_th_jsp_outputText_8.release();
    return false;
}
/**
 * Middle cell of the status row. Its inner img statusImage is set from StartMonitoringDirector
 * without a null check. Because that happens after the five probes and the accept.html timer are
 * scheduled, a missing img stops only the image update, not the monitoring.
 */
private boolean _jspx_meth_jsp_outputText_9(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBoxItem_3, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_9.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBoxItem_3);
    _jspx_th_jsp_outputText_9.setId("statusImg");
    _jspx_th_jsp_outputText_9.setEscape(cynovik.PageExpressions.value("false", boolean.class));
    // Empty img. When monitoring starts, the script sets its src to processing.gif on port 8422 of
    // the current host.
    _jspx_th_jsp_outputText_9.setValue(cynovik.PageExpressions.value("<img id=\"statusImage\"/>", java.lang.Object.class));
    _jspx_th_jsp_outputText_9.doStartTag();
    if (_jspx_th_jsp_outputText_9.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_9.release();
        return true;
    }
    _jspx_th_jsp_outputText_9.release();
    return false;
}
/**
 * Last cell of the status row. statusValue shows until a probe image loads. Monitoring runs the
 * five check functions in parallel, each every 5000 ms, so 5 × 12 = 60 probe requests go out per
 * minute until a redirect leaves the page. A probe that fails to load leaves the value as it was.
 */
private boolean _jspx_meth_jsp_outputText_10(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBoxItem_3, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_10.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBoxItem_3);
    // The script overwrites this element's innerHTML with each status text whose image loads.
    _jspx_th_jsp_outputText_10.setId("directorStatusValue");
    // The initial value comes from the bean. After that, only the script changes this cell,
    // through innerHTML in doSomething.
    _jspx_th_jsp_outputText_10.setValue(cynovik.PageExpressions.value("#{serverStatusBean.statusValue}", java.lang.Object.class));
    _jspx_th_jsp_outputText_10.doStartTag();
    if (_jspx_th_jsp_outputText_10.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_10.release();
        return true;
    }
    _jspx_th_jsp_outputText_10.release();
    return false;
}
/**
 * Bordered row in this order: status label, status image, status value.
 */
private boolean _jspx_meth_jsp_panelBoxItem_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_panelBox_3, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    // These children are written into whatever writer the view made current, the same one the
    // panels above use.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_jsp_panelBoxItem_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_jsp_panelBoxItem_3.setPageContext(_jspx_page_context);
    _jspx_th_jsp_panelBoxItem_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_panelBox_3);
    _jspx_th_jsp_panelBoxItem_3.setStyle("border:1px solid black;");
    _jspx_th_jsp_panelBoxItem_3.setId("statusBox");
    _jspx_th_jsp_panelBoxItem_3.setLayout("lineDirection");
    _jspx_th_jsp_panelBoxItem_3.setCellpadding("2");
    _jspx_th_jsp_panelBoxItem_3.setCellspacing("2");
    // As in the network row, only SKIP_BODY is tested, so the three cells are either all written
    // or all left out.
    int _jspx_eval_jsp_panelBoxItem_3 = _jspx_th_jsp_panelBoxItem_3.doStartTag();
    if (_jspx_eval_jsp_panelBoxItem_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
    {
        out.write(_characterArray6);
        // The label, then the image, then the value. The script finds each cell by its own id, not
        // by position.
        if (_jspx_meth_jsp_outputText_8(_jspx_th_jsp_panelBoxItem_3, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_9(_jspx_th_jsp_panelBoxItem_3, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_10(_jspx_th_jsp_panelBoxItem_3, _jspx_page_context))
            return true;
        out.write(_characterArray9);
    }
    if (_jspx_th_jsp_panelBoxItem_3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_panelBoxItem_3.release();
        return true;
    }
    _jspx_th_jsp_panelBoxItem_3.release();
    return false;
}
/**
 * Main panel: warning, popup text, an empty text and the status row.
 */
private boolean _jspx_meth_jsp_panelBox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_subview_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    // Both panels are in the HTML at once. Only the inline styles and the script decide which one
    // is visible.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //hx:panelBox
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_jsp_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_jsp_panelBox_3.setPageContext(_jspx_page_context);
    _jspx_th_jsp_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_subview_0);
    // The script shows this panel by this id. Renaming it without also changing the script leaves
    // the panel hidden for good.
    _jspx_th_jsp_panelBox_3.setId("mainContainer");
    // Hidden at first. The script's StartMonitoringDirector switches it to display inline and
    // hides networkSettings.
    _jspx_th_jsp_panelBox_3.setStyle("display:none;");
    _jspx_th_jsp_panelBox_3.setLayout("pageDirection");
    _jspx_th_jsp_panelBox_3.setCellpadding("2");
    _jspx_th_jsp_panelBox_3.setCellspacing("2");
    // If the body is skipped, directorStatusValue and statusImage are missing. The script then
    // throws when the first probe image loads, or when monitoring starts.
    int _jspx_eval_jsp_panelBox_3 = _jspx_th_jsp_panelBox_3.doStartTag();
    if (_jspx_eval_jsp_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
    {
        out.write(_characterArray6);
        if (_jspx_meth_jsp_outputText_5(_jspx_th_jsp_panelBox_3, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_6(_jspx_th_jsp_panelBox_3, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_7(_jspx_th_jsp_panelBox_3, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        // The status row is the last child, after the three texts.
        if (_jspx_meth_jsp_panelBoxItem_3(_jspx_th_jsp_panelBox_3, _jspx_page_context))
            return true;
        out.write(_characterArray11);
    }
    if (_jspx_th_jsp_panelBox_3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_panelBox_3.release();
        return true;
    }
    _jspx_th_jsp_panelBox_3.release();
    return false;
}
/**
 * First of the hidden texts. display:none hides them but keeps them in the DOM, so the script can
 * still find them with getElementById.
 */
private boolean _jspx_meth_jsp_outputText_11(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_subview_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_11.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_subview_1);
    // Hidden text. The script reads it as the hostname for the status probes, for accept.html and
    // for the final redirect.
    _jspx_th_jsp_outputText_11.setId("newHostname");
    // The script reads this text afresh on every probe, on the accept.html popup and on the active
    // redirect. What the bean returns here therefore decides the host for all of them.
    _jspx_th_jsp_outputText_11.setValue(cynovik.PageExpressions.value("#{serverStatusBean.hostname}", java.lang.Object.class));
    _jspx_th_jsp_outputText_11.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
    _jspx_th_jsp_outputText_11.doStartTag();
    if (_jspx_th_jsp_outputText_11.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_11.release();
        return true;
    }
    _jspx_th_jsp_outputText_11.release();
    return false;
}
/**
 * The script reads this text once, at parse time. acceptCertificate clears onbeforeunload only
 * around window.open and then sets a handler that returns this text again. networkError and the
 * active redirect clear it for good.
 */
private boolean _jspx_meth_jsp_outputText_12(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_subview_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_12.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_subview_1);
    // Hidden text. The script returns it from onbeforeunload as the close-page warning.
    _jspx_th_jsp_outputText_12.setId("closePageWarning");
    // A change to the bean value after the page has loaded is not seen, because the script keeps
    // the text it read at parse time.
    _jspx_th_jsp_outputText_12.setValue(cynovik.PageExpressions.value("#{serverStatusBean.closePageWarning}", java.lang.Object.class));
    _jspx_th_jsp_outputText_12.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
    _jspx_th_jsp_outputText_12.doStartTag();
    if (_jspx_th_jsp_outputText_12.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_12.release();
        return true;
    }
    _jspx_th_jsp_outputText_12.release();
    return false;
}
/**
 * The script reads each hidden status text with getElementById(...).innerHTML and no null check.
 * If any of the six texts in this subview is missing, the script throws on its first lines, before
 * any timer is set.
 */
private boolean _jspx_meth_jsp_outputText_13(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_subview_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_13 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_13.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_subview_1);
    // Hidden text. The script uses it as the probe image name and as the status it shows when that
    // image loads.
    _jspx_th_jsp_outputText_13.setId("startingText");
    // The text serves two purposes: with .jpg added it is the probe image name, and the script
    // compares it with ==. The text "starting" probes "starting.jpg" and, when that image loads,
    // shows "starting".
    _jspx_th_jsp_outputText_13.setValue(cynovik.PageExpressions.value("#{serverStatusBean.startingText}", java.lang.Object.class));
    _jspx_th_jsp_outputText_13.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
    _jspx_th_jsp_outputText_13.doStartTag();
    if (_jspx_th_jsp_outputText_13.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_13.release();
        return true;
    }
    _jspx_th_jsp_outputText_13.release();
    return false;
}
/**
 * Inactive status text. getServerStatus checks texts in the order active, error, starting, ending,
 * inactive, and each matching check overwrites onload. If this text were equal to startingText,
 * both probes would show it through doSomethingInactive.
 */
private boolean _jspx_meth_jsp_outputText_14(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_subview_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_14 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_14.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_subview_1);
    // Hidden text for the inactive status, used by the script as for startingText.
    _jspx_th_jsp_outputText_14.setId("inactiveText");
    _jspx_th_jsp_outputText_14.setValue(cynovik.PageExpressions.value("#{serverStatusBean.inactiveText}", java.lang.Object.class));
    _jspx_th_jsp_outputText_14.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
    _jspx_th_jsp_outputText_14.doStartTag();
    if (_jspx_th_jsp_outputText_14.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_14.release();
        return true;
    }
    _jspx_th_jsp_outputText_14.release();
    return false;
}
/**
 * Active status text. doSomething redirects whenever the text it shows equals this one. If another
 * status text had the same value, a load of that probe would redirect as well.
 */
private boolean _jspx_meth_jsp_outputText_15(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_subview_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_15 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_15.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_subview_1);
    // Hidden text for the active status. When its image loads, the script redirects to the console
    // on the new hostname.
    _jspx_th_jsp_outputText_15.setId("activeText");
    // Its probe is the only one whose load leaves the page. Every other status only updates
    // directorStatusValue.
    _jspx_th_jsp_outputText_15.setValue(cynovik.PageExpressions.value("#{serverStatusBean.activeText}", java.lang.Object.class));
    _jspx_th_jsp_outputText_15.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
    _jspx_th_jsp_outputText_15.doStartTag();
    if (_jspx_th_jsp_outputText_15.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_15.release();
        return true;
    }
    _jspx_th_jsp_outputText_15.release();
    return false;
}
/**
 * Stopping status text. The script handles it through checkStopping and doSomethingStopping, with
 * the same 5000 ms probe period as the others.
 */
private boolean _jspx_meth_jsp_outputText_16(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_subview_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_16 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_16.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_subview_1);
    // Hidden text for the stopping status, used by the script as for startingText.
    _jspx_th_jsp_outputText_16.setId("endingText");
    _jspx_th_jsp_outputText_16.setValue(cynovik.PageExpressions.value("#{serverStatusBean.endingText}", java.lang.Object.class));
    _jspx_th_jsp_outputText_16.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
    _jspx_th_jsp_outputText_16.doStartTag();
    if (_jspx_th_jsp_outputText_16.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_16.release();
        return true;
    }
    _jspx_th_jsp_outputText_16.release();
    return false;
}
/**
 * Error status text, the last of the hidden texts written before the subview closes. On load it
 * only updates the status value and does not stop the probes.
 */
private boolean _jspx_meth_jsp_outputText_17(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_subview_1, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    _jspx_page_context.getOut();
    //h:outputText
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_jsp_outputText_17 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_jsp_outputText_17.setPageContext(_jspx_page_context);
    _jspx_th_jsp_outputText_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_subview_1);
    // Hidden text for the error status, used by the script as for startingText.
    _jspx_th_jsp_outputText_17.setId("errorText");
    _jspx_th_jsp_outputText_17.setValue(cynovik.PageExpressions.value("#{serverStatusBean.errorText}", java.lang.Object.class));
    _jspx_th_jsp_outputText_17.setStyle(cynovik.PageExpressions.value("display:none;", java.lang.String.class));
    _jspx_th_jsp_outputText_17.doStartTag();
    if (_jspx_th_jsp_outputText_17.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_outputText_17.release();
        return true;
    }
    _jspx_th_jsp_outputText_17.release();
    return false;
}
/**
 * Subview holding both panels, then the hidden texts the script reads.
 */
private boolean _jspx_meth_jsp_subview_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_scriptCollector_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    // Children write through this writer, so they land in the view's body content when the view is
    // buffered.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //f:subview
    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_jsp_subview_1 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_jsp_subview_1.setPageContext(_jspx_page_context);
    _jspx_th_jsp_subview_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_scriptCollector_0);
    // This id becomes the RedirectSubview segment of every child client id, and the script has
    // those ids written out in full.
    _jspx_th_jsp_subview_1.setId("RedirectSubview");
    // If the subview skips its body, neither panel nor any hidden text is written. The script,
    // which comes after the subview, then fails on its first lookup.
    int _jspx_eval_jsp_subview_1 = _jspx_th_jsp_subview_1.doStartTag();
    if (_jspx_eval_jsp_subview_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
    {
        out.write(_characterArray6);
        // networkSettings is written before mainContainer. The first starts visible and the second
        // starts with display:none.
        if (_jspx_meth_jsp_panelBox_2(_jspx_th_jsp_subview_1, _jspx_page_context))
            return true;
        out.write(_characterArray6);
        if (_jspx_meth_jsp_panelBox_3(_jspx_th_jsp_subview_1, _jspx_page_context))
            return true;
        out.write(_characterArray6);
        // The hidden texts come after both panels but still inside the subview, so their client
        // ids carry the RedirectSubview segment that the script expects.
        if (_jspx_meth_jsp_outputText_11(_jspx_th_jsp_subview_1, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_12(_jspx_th_jsp_subview_1, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_13(_jspx_th_jsp_subview_1, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_14(_jspx_th_jsp_subview_1, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_15(_jspx_th_jsp_subview_1, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_16(_jspx_th_jsp_subview_1, _jspx_page_context))
            return true;
        out.write(_characterArray9);
        if (_jspx_meth_jsp_outputText_17(_jspx_th_jsp_subview_1, _jspx_page_context))
            return true;
        // Written only when the body was rendered, so a skipped body also leaves out the closing
        // whitespace.
        out.write(_characterArray12);
    }
    if (_jspx_th_jsp_subview_1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_subview_1.release();
        return true;
    }
    _jspx_th_jsp_subview_1.release();
    return false;
}
/**
 * Wraps the subview and writes the script right after it, inside the same tag.
 */
private boolean _jspx_meth_jsp_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_f_view_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    // Taken before the tag starts. The same writer is used both for the subview and for the script
    // text written after it.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //hx:scriptCollector
    com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_jsp_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
    _jspx_th_jsp_scriptCollector_0.setPageContext(_jspx_page_context);
    _jspx_th_jsp_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_f_view_0);
    // The scriptCollector is given no attributes beyond its page context and parent.
    int _jspx_eval_jsp_scriptCollector_0 = _jspx_th_jsp_scriptCollector_0.doStartTag();
    if (_jspx_eval_jsp_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
    {
        // The leading whitespace and the script both sit inside this tag's body, so skipping the
        // body drops the script along with the subview.
        out.write(_characterArray5);
        if (_jspx_meth_jsp_subview_1(_jspx_th_jsp_scriptCollector_0, _jspx_page_context))
            return true;
        // The script is written after the subview because it runs as soon as the browser parses
        // it. It reads innerHTML of elements that must already exist; placed earlier, those
        // lookups find nothing and the script stops.
        out.write(_characterArray13);
    }
    if (_jspx_th_jsp_scriptCollector_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_scriptCollector_0.release();
        return true;
    }
    _jspx_th_jsp_scriptCollector_0.release();
    return false;
}
/**
 * Root view tag. Its body may be buffered, so the writer can switch to a body writer for the
 * children.
 */
private boolean _jspx_meth_jsp_f_view_0(javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
{
    // Local out starts as the page writer and is replaced by the pushed body content when the view
    // buffers its body.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //f:view
    com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_jsp_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    _jspx_th_jsp_f_view_0.setPageContext(_jspx_page_context);
    // Top-level tag, so it has no enclosing tag.
    _jspx_th_jsp_f_view_0.setParent(null);
    // The start result decides three things: whether the body runs, whether it is buffered, and
    // whether popBody is needed afterwards.
    int _jspx_eval_jsp_f_view_0 = _jspx_th_jsp_f_view_0.doStartTag();
    if (_jspx_eval_jsp_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
    {
        // the body is buffered unless the tag asks for it to be included directly
        if (_jspx_eval_jsp_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        {
            // setBodyContent must come before doInitBody. popBody below must match this pushBody.
            out = _jspx_page_context.pushBody();
            _jspx_th_jsp_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_jsp_f_view_0.doInitBody();
        }
        // The first pass always runs. With a doAfterBody that returns SKIP_BODY, the body is
        // written exactly once. With EVAL_BODY_BUFFERED, the same whitespace, scriptCollector and
        // script are written again into the same body content.
        do
        {
            out.write(_characterArray4);
            // A true result returns before doAfterBody, popBody and the view's own doEndTag.
            if (_jspx_meth_jsp_scriptCollector_0(_jspx_th_jsp_f_view_0, _jspx_page_context))
                return true;
            out.write(_characterArray14);
            int evalDoAfterBody = _jspx_th_jsp_f_view_0.doAfterBody();
            // The body is rendered again only while doAfterBody asks for another buffered pass.
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                break;
        }
        while (true);
        // Pops only when pushBody ran above, which keeps the writer stack balanced.
        if (_jspx_eval_jsp_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            _jspx_page_context.popBody();
    }
    // doEndTag runs after popBody, so it sees the page writer again as current.
    if (_jspx_th_jsp_f_view_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
        _jspx_th_jsp_f_view_0.release();
        return true;
    }
    _jspx_th_jsp_f_view_0.release();
    return false;
}
/**
 * Handles each request for the status page. It writes leading whitespace and then the view tree.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
{
    
    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;

    try {
        // If anything throws before this assignment completes, _jspxFactory stays null and the
        // finally block skips the release.
        _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // The content type is set before the writer is obtained, so the output is encoded as
        // UTF-8.
        response.setContentType( "text/html; charset=UTF-8");
        // No error page URL, no session, and an 8192-char buffer that flushes itself when full.
        pageContext = _jspxFactory.getPageContext(this, request, response,
     null, false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        // This writer comes from the page context, so its 8192-char buffer and auto-flush are the
        // ones set just above.
        out = pageContext.getOut();
        // A second reference to the page writer, kept so the catch block clears that writer and
        // not some other one.
        _jspx_out = out;

        
      // Whitespace before the view tag.
      out.write(_characterArray0);
      out.write(_characterArray1);
      out.write(_characterArray1);
      out.write(_characterArray2);
      out.write(_characterArray3);
      // true means a tag asked for SKIP_PAGE. Returning ends the page with nothing more written;
      // the finally block still releases the page context.
      if (_jspx_meth_jsp_f_view_0(pageContext))
        return;
    } catch (Throwable t) {
      // SkipPageException ends the page normally and is not reported as an error.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // Restores the page-level writer before the buffer is cleared.
        out = _jspx_out;
        // Unflushed output is discarded so error handling does not follow part of the page. An
        // unbuffered writer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Only reachable once getPageContext has returned. A failure before that leaves
        // pageContext null, and this call is skipped.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
// Among skip-page exceptions, only the WsSkipPageException type has its method called here. Any
// other SkipPageException ends the page with no output from this block.
if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();}
    } finally {
        // Runs on every path, including the early return and any exception.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
