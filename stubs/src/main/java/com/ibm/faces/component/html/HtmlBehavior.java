/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlBehavior: the hx:behavior component */
package com.ibm.faces.component.html;


public class HtmlBehavior extends com.ibm.faces.component.UIBehavior {
}
