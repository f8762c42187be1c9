/*
 * Builds a hidden, vertically stacked panel holding a right paging arrow with a select-console
 * button below it, then a bottom strut sized from the strip height. The arrow sends "Next Page
 * Clicked" to the shared UIEventHandler, and setPagingEnabled turns it on or off. The
 * select-console button opens a new SelectionMenu built from the panel passed to the constructor,
 * so that panel must be a ThumbnailPanel for the cast in SelectionMenu to succeed. processResize
 * sizes the bottom strut with the same arithmetic as LeftPagingPanel.
 */
package com.ibm.itme.rpz.applet.ui.thumbnail;

import com.ibm.itme.rpz.applet.ui.listeners.UIEventHandler;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.ResourceLoader;

import java.awt.BorderLayout;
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
 * This class contains the paging arrow that appears to the right 
 * of the thumbnail strip.
 * 
 */
public class RightPagingPanel extends ThumbnailComponent {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
	
	private static final long serialVersionUID = 1L;
	/**
	 * This is kept only so a SelectionMenu can be built on each select-console click.
	 */
	private JPanel thumbnailPanel; 
	private JButton rightArrow;
	private Component bottomMargin;
	
	public RightPagingPanel(JPanel thPanel) {
		thumbnailPanel = thPanel;
		
		// BoxLayout stacks the children in the order they are added: glue, arrow, glue,
		// select-console button, bottom strut. The arrow therefore sits centred in the space above
		// the button.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		add(Box.createVerticalGlue());
		
		final JButton rightArrow = getRightArrow();
		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		centerPanel.add(rightArrow);
		add(rightArrow, BorderLayout.CENTER);
		
		add(Box.createVerticalGlue());
		
		final JButton selectConsole = getSelectConsoleButton();
		JPanel southPanel = new JPanel();
		southPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		southPanel.add(selectConsole);
		add(selectConsole, BorderLayout.SOUTH);
		
		bottomMargin = Box.createVerticalStrut(3);
		add(bottomMargin);
		
		setVisible(false);
	}

	/**
	 * Creates the right arrow for paging
	 * 
	 * @return the right arrow
	 */
	private JButton getRightArrow() {
		final ImageIcon rightNormal = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_RightArrow_Default.png"));
		final ImageIcon rightHover = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_RightArrow_Hover.png"));
		final ImageIcon rightPressed = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_RightArrow_Pressed.png"));
		final ImageIcon rightFocus = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_RightArrow_FocusDefault.png"));
		final ImageIcon rightHoverFocus = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_RightArrow_FocusHover.png"));
		final ImageIcon rightDisabled = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/25px_RightArrow_Disabled.png"));

		// The button is stored in the field, not a local, so setPagingEnabled can reach it.
		// setDisabledIcon supplies the look used when paging is turned off.
		rightArrow = new JButton(rightNormal);
		rightArrow.setContentAreaFilled(false);
		rightArrow.setRolloverIcon(rightHover);
		rightArrow.setPressedIcon(rightPressed);
		rightArrow.setDisabledIcon(rightDisabled);
		rightArrow.setToolTipText(MRIFetcher.getString("SCROLL_SESSIONS"));
		rightArrow.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SCROLL_SESSIONS"));
		rightArrow.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_SCROLL_BUTTON_DESCRIPTION"));
		rightArrow.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 2));
		rightArrow.setFocusPainted(false);

		// Gaining focus changes the resting and rollover icons together, and losing focus restores
		// both.
		rightArrow.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				rightArrow.setIcon(rightFocus);
				rightArrow.setRolloverIcon(rightHoverFocus);
			}

			@Override
			public void focusLost(FocusEvent e) {
				rightArrow.setIcon(rightNormal);
				rightArrow.setRolloverIcon(rightHover);
			}

		});

		rightArrow.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				UIEventHandler.getInstance().triggerEvent("Next Page Clicked");
			}

		});

		return rightArrow;
	}
	
	/**
	 * Creates the select console button
	 * 
	 * @return the select console button
	 */
	private JButton getSelectConsoleButton() {
		final ImageIcon selectNormal = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/43px_selectConsole_Default.png"));
		final ImageIcon selectHover = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/43px_selectConsole_Hover.png"));
		final ImageIcon selectPressed = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/43px_selectConsole_Pressed.png"));
		final ImageIcon selectFocus = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/43px_selectConsole_FocusDefault.png"));
		final ImageIcon selectHoverFocus = new ImageIcon(
				ResourceLoader.loadImage("images/thumbnails/43px_selectConsole_FocusHover.png"));

		// The content area is not filled, so only the icon's own pixels are drawn over the panel
		// background.
		final JButton selectConsole = new JButton(selectNormal);
		selectConsole.setContentAreaFilled(false);
		selectConsole.setRolloverIcon(selectHover);
		selectConsole.setPressedIcon(selectPressed);
		selectConsole.setToolTipText(MRIFetcher.getString("SELECT_ACTIVE_SESSION"));
		selectConsole.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SELECT_ACTIVE_SESSION"));
		selectConsole.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_SELECT_ACTIVE_SESSION_DESCRIPTION"));
		// This button has no border at all, unlike the two pixels of right padding on the arrow.
		selectConsole.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		selectConsole.setFocusPainted(false);

		selectConsole.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				selectConsole.setIcon(selectFocus);
				selectConsole.setRolloverIcon(selectHoverFocus);
			}

			@Override
			public void focusLost(FocusEvent e) {
				selectConsole.setIcon(selectNormal);
				selectConsole.setRolloverIcon(selectHover);
			}

		});

		// A new menu is built on every click, so it lists the thumbnails that exist at that
		// moment. It opens at the button's left edge, one button-height down, which puts it just
		// below the button.
		selectConsole.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				SelectionMenu menu = new SelectionMenu(thumbnailPanel);

				menu.show(selectConsole, 0, ((Component) e.getSource())
						.getHeight());
			}

		});

		return selectConsole;
	}
	
	/**
     * Sets the right arrow icon to be on or off
     * 
     * @param isEnabled
     */
    public void setPagingEnabled(boolean isEnabled) {
		rightArrow.setEnabled(isEnabled);
    }

	/**
	 * This uses the same arithmetic as LeftPagingPanel: height 86 gives a 4-pixel strut, and any
	 * height from 0 to 45 gives 2 pixels. Removing and re-adding the strut keeps it as the last
	 * child, below the select-console button.
	 */
	public void processResize(int height) {
		int diffBetweenActiveAndInactiveHeight = (int) ((height - 6) * 0.025000000000000022) + 6;
		this.remove(bottomMargin);
		bottomMargin = Box.createVerticalStrut(diffBetweenActiveAndInactiveHeight-4);
		this.add(bottomMargin);
		
	}
}
