/*
 * As the base bundle, this table serves any locale that has no more specific bundle of the same
 * name.
 */
package com.ibm.usmi.console.faces.mri;

import java.util.ListResourceBundle;

/**
 * Texts of the tabbed panel (UITabbedPanel).
 */
public class TabbedPanelResources extends ListResourceBundle {
	protected Object[][] getContents() {
		return new Object[][] {
			{ "LABEL_OK", "OK" },
			{ "LABEL_CANCEL", "Cancel" },
			{ "LABEL_TAB", "Tab" },
			{ "LABEL_TAB_SELECTED", "Selected tab" }
		};
	}
}
