/*
 * Receives the configure-columns action raised from a column dialog component.
 */
package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.UIDataDialogColumns;

public interface IColumnModel {
	public void doConfigureColumnsAction(UIDataDialogColumns columnDialog);
}
