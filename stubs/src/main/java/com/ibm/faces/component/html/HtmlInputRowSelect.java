/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlInputRowSelect: the hx:inputRowSelect component: the check box that selects a table row */
package com.ibm.faces.component.html;


public class HtmlInputRowSelect extends javax.faces.component.UIInput {
	public HtmlInputRowSelect() {
		setRendererType("javax.faces.Checkbox");
	}

}
