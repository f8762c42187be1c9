/*
 * getContents returns key and text pairs that ResourceBundle looks up by exact key. A key asked
 * for but missing here makes getString throw MissingResourceException, so a rename must happen on
 * both sides.
 */
package com.ibm.usmi.console.faces.mri;

import java.util.ListResourceBundle;

/**
 * Texts of the list and tree choosers (DualListChooserRenderer, UIDualTreeChooser).
 */
public class ChooserResources extends ListResourceBundle {
	protected Object[][] getContents() {
		return new Object[][] {
			{ "componentDescription", "Move items between the available list and the selected list." },
			{ "availItemsLabel", "Available:" },
			{ "selItemsLabel", "Selected:" },
			{ "add", "Add >" },
			{ "remove", "< Remove" },
			{ "up", "Move up" },
			{ "down", "Move down" },
			{ "treeChooserAvailableIntro", "Choose items from the tree of available items." }
		};
	}
}
