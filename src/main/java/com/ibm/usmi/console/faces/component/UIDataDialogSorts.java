/*
 * Abstract sorts-dialog variant that adds nothing to UIDataDialog itself.
 */
package com.ibm.usmi.console.faces.component;

public abstract class UIDataDialogSorts extends UIDataDialog {
}
