/*
 * Extends Serializable, so every implementation and the objects it holds must serialize; MenuInfo
 * shows the tree side, answering isLeaf with false and returning children by index.
 */
package com.ibm.usmi.console.faces.menu;

import java.io.Serializable;

/**
 * One entry of a context menu: a leaf item or a menu holding child items.
 */
public interface IMenuItem extends Serializable {
	String getCommandName();

	String getText();

	boolean isEnabled();

	String getIconURL();

	boolean isLeaf();

	int getChildCount();

	IMenuItem getChild(int index);

	String getOnActionFunction();

	String getBehaviorAction();

	String getTarget();

	String getOnClick(String containerClientId, String contextMenuId);
}
