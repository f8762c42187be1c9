/*
 * Children are kept in insertion order in a private list; addChild and addSeparator append, and
 * nothing here removes.
 */
package com.ibm.usmi.console.faces.menu;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu item that holds child items (a menu or submenu). A separator is a child with no text,
 * icon, command or action, which is how ContextMenuServletUtils recognises it.
 */
public class MenuInfo extends MenuItemInfo {
	private static final long serialVersionUID = 1L;

	private final List<IMenuItem> children_ = new ArrayList<IMenuItem>();

	public MenuInfo() {
	}

	public MenuInfo(String text) {
		super(text);
	}

	public boolean isLeaf() {
		return false;
	}

	public int getChildCount() {
		return children_.size();
	}

	public IMenuItem getChild(int index) {
		// An index outside the list gives null instead of an exception: with three children,
		// getChild(3) and getChild(-1) both return null.
		return index >= 0 && index < children_.size() ? children_.get(index) : null;
	}

	public void addChild(IMenuItem item) {
		children_.add(item);
	}

	public void addSeparator() {
		children_.add(new MenuItemInfo());
	}
}
