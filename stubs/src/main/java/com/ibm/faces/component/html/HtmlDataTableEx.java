/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlDataTableEx: the hx:dataTableEx component: a data table rendered by the standard table renderer */
package com.ibm.faces.component.html;


public class HtmlDataTableEx extends javax.faces.component.html.HtmlDataTable {
}
