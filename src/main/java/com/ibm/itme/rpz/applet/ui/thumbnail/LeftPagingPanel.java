/*
 * Builds a hidden, vertically stacked panel with a left paging arrow centred between two glues and
 * a bottom strut whose height follows the strip height. Clicking the arrow sends "Prev Page
 * Clicked" to the shared UIEventHandler. setPagingEnabled greys the arrow out with its disabled
 * icon, and processResize replaces the bottom strut. The panel stays invisible until
 * setVisible(true) is called on it.
 */
package com.ibm.itme.rpz.applet.ui.thumbnail;

import com.ibm.itme.rpz.applet.ui.listeners.UIEventHandler;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.ResourceLoader;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Paging component on the left side of the tab strip
 *
 */
public class LeftPagingPanel extends ThumbnailComponent {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
	
	private static final long serialVersionUID = 1L;
	
	private JButton leftArrow;
	private Component bottomMargin;
	
	public LeftPagingPanel(JPanel thPanel) {
		
		// The Y_AXIS order is glue, arrow row, glue, bottom strut. The two glues share the spare
		// height, so the arrow floats in the middle of the space above the strut.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		add(Box.createVerticalGlue());
		
		// getLeftArrow also stores the button in the leftArrow field, which setPagingEnabled
		// relies on; this local only shadows that field.
		final JButton leftArrow = getLeftArrow();
		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		centerPanel.add(leftArrow);
		add(centerPanel);
		
		add(Box.createVerticalGlue());
		
		bottomMargin = Box.createVerticalStrut(3);
		add(bottomMargin);
		
		setVisible(false);
	}

	/**
	 * Creates the left arrow for paging
	 * 
	 * @return the left arrow
	 */
	private JButton getLeftArrow() {
		final ImageIcon leftNormal = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_LeftArrow_Default.png"));
		final ImageIcon leftHover = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_LeftArrow_Hover.png"));
		final ImageIcon leftPressed = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_LeftArrow_Pressed.png"));
		final ImageIcon leftFocus = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_LeftArrow_FocusDefault.png"));
		final ImageIcon leftHoverFocus = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_LeftArrow_FocusHover.png"));
		final ImageIcon leftDisabled = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_LeftArrow_Disabled.png"));

		leftArrow = new JButton(leftNormal);
		leftArrow.setContentAreaFilled(false);
		leftArrow.setRolloverIcon(leftHover);
		leftArrow.setPressedIcon(leftPressed);
		leftArrow.setDisabledIcon(leftDisabled);
		leftArrow.setToolTipText(MRIFetcher.getString("SCROLL_SESSIONS"));
		leftArrow.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SCROLL_SESSIONS"));
		leftArrow.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_SCROLL_BUTTON_DESCRIPTION"));
		// Two pixels of empty padding on the right only, and no visible border.
		leftArrow.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 2));
		leftArrow.setFocusPainted(false);

		// Gaining focus swaps the resting and rollover icons to their focus variants, and losing
		// focus restores them. The disabled and pressed icons are not affected.
		leftArrow.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				leftArrow.setIcon(leftFocus);
				leftArrow.setRolloverIcon(leftHoverFocus);
			}

			@Override
			public void focusLost(FocusEvent e) {
				leftArrow.setIcon(leftNormal);
				leftArrow.setRolloverIcon(leftHover);
			}

		});

		leftArrow.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				UIEventHandler.getInstance().triggerEvent("Prev Page Clicked");
			}

		});

		return leftArrow;
	}

	/**
     * Sets the left arrow icon to be on or off
     * 
     * @param isEnabled
     */
    public void setPagingEnabled(boolean isEnabled) {
		leftArrow.setEnabled(isEnabled);
    }
    
	/**
	 * The strut height is (int)((height - 6) * factor) + 6 - 4, where the cast truncates toward
	 * zero. For height 86, 80 * factor is just over 2, which gives 2 + 6 = 8 and a 4-pixel strut.
	 * Any height from 0 to 45 gives a product that truncates to 0, so the strut is 2 pixels. The
	 * old strut is removed and the new one appended so it stays the last child.
	 */
	public void processResize(int height) {
		int diffBetweenActiveAndInactiveHeight = (int) ((height-6) * 0.025000000000000022) + 6;
		this.remove(bottomMargin);
		bottomMargin = Box.createVerticalStrut(diffBetweenActiveAndInactiveHeight-4);
		this.add(bottomMargin);
		
	}
}
