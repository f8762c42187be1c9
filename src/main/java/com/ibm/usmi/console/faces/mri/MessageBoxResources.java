/*
 * Keys are matched exactly, including case and inner spaces, so callers must use each key exactly
 * as written here.
 */
package com.ibm.usmi.console.faces.mri;

import java.util.ListResourceBundle;

/**
 * Texts of the message box (MessageBoxRenderer).
 */
public class MessageBoxResources extends ListResourceBundle {
	protected Object[][] getContents() {
		return new Object[][] {
			{ "close", "Close" },
			{ "information", "Information" },
			{ "Warning icon", "Warning" },
			{ "success", "Success" },
			{ "error", "Error" }
		};
	}
}
