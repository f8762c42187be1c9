/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlRequestLink: the hx:requestLink component */
package com.ibm.faces.component.html;


public class HtmlRequestLink extends javax.faces.component.html.HtmlOutputLink {
}
