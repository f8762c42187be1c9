/*
 * Builds a popup with one item per thumbnail in the given panel. Each item is labelled with a
 * blade display name, and the item at the selected index is highlighted. Choosing an item makes
 * that thumbnail's blade current in BladeSystem. The list is filled once, in the constructor.
 */
package com.ibm.itme.rpz.applet.ui.thumbnail;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * This class displays a pop-up list of the current sessions, allowing 
 * the user to select one to bring to focus.
 *
 */
public class SelectionMenu extends JPopupMenu{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
	
	private static final long serialVersionUID = 1L;

	private ThumbnailPanel thumbnailPanel;
	
	public SelectionMenu(JPanel thPanel) {
		// The cast throws ClassCastException unless the panel is a ThumbnailPanel.
		thumbnailPanel = (ThumbnailPanel) thPanel;
		
		populateList();
	}

	/**
	 * Populates the list with blades in this system
	 */
	private void populateList() {
		removeAll();
		
		int iSelection = thumbnailPanel.getSelectedIndex();
		
		for(int i = 0; i < thumbnailPanel.getThumbnailCount(); i++) {
			Blade itmeBlade = null;
			// Unless the connection type equals exactly "Connection Type AMM Only", the label uses
			// the itme blade's name. It falls back to the name of the blade from getBladeAt when
			// the itme blade is null. The action always uses the blade from getBladeAt.
			if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")) {
				itmeBlade = thumbnailPanel.getItmeBladeAt(i);
			}
			final Blade b = thumbnailPanel.getBladeAt(i);

			JMenuItem item = null;
			if ((itmeBlade != null)) {
				item = new JMenuItem(itmeBlade.getBladeDisplayName());
			} else {
				item = new JMenuItem(b.getBladeDisplayName());
			}
			// setOpaque(true) is needed for the brighter background to be painted. A selected
			// index of -1, or one past the end of the list, highlights nothing.
			if(i == iSelection) {
				item.setOpaque(true);
				item.setBackground(item.getBackground().brighter());
			}
			item.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					BladeSystem.getInstance().setCurrentBlade(b);
				}
				
			});
			add(item);
		}
	}

}
