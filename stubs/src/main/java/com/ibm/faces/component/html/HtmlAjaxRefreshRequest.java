/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlAjaxRefreshRequest: the hx:ajaxRefreshRequest component (refresh by GET) */
package com.ibm.faces.component.html;


public class HtmlAjaxRefreshRequest extends com.ibm.faces.component.UIAjax {
}
