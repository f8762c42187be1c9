/*
 * ListResourceBundle builds its key map from these rows on first lookup, then answers later
 * lookups from that map.
 */
package com.ibm.usmi.console.faces.mri;

import java.util.ListResourceBundle;

/**
 * Texts of the context menus (UtilMessages).
 */
public class UtilResources extends ListResourceBundle {
	protected Object[][] getContents() {
		return new Object[][] {
			{ "NO_ACTIONS", "No actions available" },
			{ "SUBMENU", "Submenu" },
			{ "DISABLED", "Disabled" },
			{ "WORKING", "Working..." }
		};
	}
}
