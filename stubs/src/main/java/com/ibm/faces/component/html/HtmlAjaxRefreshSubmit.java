/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlAjaxRefreshSubmit: the hx:ajaxRefreshSubmit component (refresh by submit) */
package com.ibm.faces.component.html;


public class HtmlAjaxRefreshSubmit extends com.ibm.faces.component.UIAjax {
}
