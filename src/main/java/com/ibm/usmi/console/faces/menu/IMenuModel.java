/*
 * As a Swing TreeModel the menu can be walked by standard tree code; the container and menu IDs
 * can be set after the model is made.
 */
package com.ibm.usmi.console.faces.menu;

import javax.swing.tree.TreeModel;

/**
 * A context menu as a tree of IMenuItems, with the ids of the container and menu it belongs to.
 */
public interface IMenuModel extends TreeModel {
	IMenuItem getMenuRoot();

	IMenuItem getDefaultMenuItem();

	String getContainerClientId();

	void setContainerClientId(String containerClientId);

	String getContextMenuId();

	void setContextMenuId(String contextMenuId);
}
