/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlJspPanel: the hx:jspPanel component: renders its children only */
package com.ibm.faces.component.html;


public class HtmlJspPanel extends javax.faces.component.UIPanel {
	public HtmlJspPanel() {
		setRendererType(null);
	}

}
