/*
 * Builds a left-aligned panel with no gaps that holds one icon button for starting a new session.
 * The button takes five image states from ResourceLoader and its localized tooltip and
 * accessibility text from MRIFetcher. A focus listener swaps its resting and rollover icons
 * between the focused and unfocused sets. A click does nothing itself except pass the "New Tab
 * Clicked" event to the shared UIEventHandler instance.
 */
package com.ibm.itme.rpz.applet.ui.thumbnail;

import com.ibm.itme.rpz.applet.ui.listeners.UIEventHandler;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.ResourceLoader;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Contains the Add Thumbnail button.
 *
 */
public class AddThumbnailPanel extends JPanel {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
	private static final long serialVersionUID = 1L;

	
	public AddThumbnailPanel() {
		
		JButton addThumbnail = getAddThumbnailButton();

		// The horizontal and vertical gaps are both zero, so the button sits flush against the
		// panel's top-left edge.
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		add(addThumbnail);
	}

	/**
	 * Creates the add thumbnail component
	 * 
	 * @return the add thumnail component
	 */
	private JButton getAddThumbnailButton() {
		ImageIcon normal = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_AddThumbnail_Default.png"));
		ImageIcon hover = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_AddThumbnail_Hover.png"));
		ImageIcon pressed = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_AddThumbnail_Pressed.png"));
		final ImageIcon focus = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_AddThumbnail_FocusDefault.png"));
		final ImageIcon hoverFocus = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_AddThumbnail_FocusHover.png"));

		final JButton addThumbnail = new JButton(normal);
		addThumbnail.setRolloverIcon(hover);
		addThumbnail.setPressedIcon(pressed);
		addThumbnail.setToolTipText(MRIFetcher.getString("NEW_SESSION"));
		addThumbnail.getAccessibleContext().setAccessibleName(MRIFetcher.getString("NEW_SESSION"));
		addThumbnail.getAccessibleContext().setAccessibleDescription(
		MRIFetcher.getString("ACC_NEW_SESSION_DESCRIPTION"));
		// There is no border and no painted focus rectangle, so the image alone fills the button
		// and focus shows only through the icon swap below.
		addThumbnail.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		addThumbnail.setFocusPainted(false);

		// While the button has focus, the resting and rollover icons both switch to their focus
		// variants, and losing focus restores the pair set above. The pressed icon stays the same
		// in both states.
		addThumbnail.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				addThumbnail.setIcon(focus);
				addThumbnail.setRolloverIcon(hoverFocus);
			}

			@Override
			public void focusLost(FocusEvent e) {
				addThumbnail.setIcon(normal);
				addThumbnail.setRolloverIcon(hover);
			}
		});

		addThumbnail.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				UIEventHandler.getInstance().triggerEvent("New Tab Clicked");
			}
		});

		return addThumbnail;
	}

	public void processResize(int height) {
		// Do nothing
	}

}
