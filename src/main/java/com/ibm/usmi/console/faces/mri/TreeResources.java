/*
 * Each row pairs a lookup key with its English text; an unknown key makes getString throw
 * MissingResourceException.
 */
package com.ibm.usmi.console.faces.mri;

import java.util.ListResourceBundle;

/**
 * Texts of the tree (UITree).
 */
public class TreeResources extends ListResourceBundle {
	protected Object[][] getContents() {
		return new Object[][] {
			{ "defaultExpand", "Expand" },
			{ "defaultCollapse", "Collapse" },
			{ "selected", "Selected" }
		};
	}
}
