/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlOutputLinkEx: the hx:outputLinkEx component */
package com.ibm.faces.component.html;


public class HtmlOutputLinkEx extends javax.faces.component.html.HtmlOutputLink {
	public HtmlOutputLinkEx() {
		setRendererType("com.ibm.faces.Link");
	}

}
