/*
 * Adds no behaviour of its own; it renders exactly as DialogRenderer does.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.renderkit.html_extended.DialogRenderer;

public class DataDialogColumnsRenderer extends DialogRenderer {
}
