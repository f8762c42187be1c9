/*
 * Builds a preferences tab with a checkbox that turns thumbnails on or off, a refresh-interval
 * slider paired with a text field, and Restore Defaults, Close and Help buttons. The controls are
 * filled from the ApplicationConfig singleton when the tab is built. Each change is written back
 * through optionChanged, which updates the config and can queue thumbnailConfigChanged on the
 * event dispatch thread. The slider and text field mirror each other: a committed text value moves
 * the slider, and the slider's listener writes its final value back to the field. refreshOptions
 * copies config values back into the controls.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tab which controls thumbnail options
 */
public class ThumbnailConfigTab extends AbstractPreferencesTab {
	private static final long serialVersionUID = 1L;
	private JCheckBox showThumbnails;
	/**
	 * Owning dialog; the Close button hides it.
	 */
	private javax.swing.JDialog dialog;
	private JPanel buttonPanel;
	private JPanel refreshPanel;
	private JSlider refreshSlider;
	/**
	 * Holds the same interval as refreshSlider; it only takes effect when a commit moves the
	 * slider.
	 */
	private JTextField refreshTextField;
	private JLabel refreshLabel;
	/**
	 * The copyright.
	 */
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n" //$NON-NLS-1$
			+ "(C) COPYRIGHT 2011\n" //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users restricted Rights - \n" //$NON-NLS-1$
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n"; //$NON-NLS-1$

	/**
	 * The setup methods must run before each add, because they create the components being added.
	 * gridy is incremented before every add, so the rows are 1 to 3 and row 0 stays empty.
	 */
	public ThumbnailConfigTab(JDialog owner) {
		super();
		this.dialog = owner;
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		setLayout(gbl);

		ApplicationConfig config = ApplicationConfig.getInstance();
		this.setupShowThumbnails(config);
		gbc.gridy++;
		gbc.insets = new Insets(15, 10, 3, 10);
		this.add(this.showThumbnails, gbc);
		this.setupRefreshSlider(config);
		gbc.gridy++;
		// GridBagLayout copies the constraints when a component is added, so reusing gbc and its
		// Insets object for later rows leaves earlier rows unchanged.
		gbc.insets.set(15, 10, 3, 10);
		this.add(this.refreshPanel, gbc);
		this.setupButtons();

		gbc.gridy++;
		gbc.insets.set(3, 10, 15, 10);
		// With weighty 1.0 the button row takes all spare vertical space, and anchor SOUTH keeps
		// the buttons at the bottom of the tab.
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.SOUTH;
		this.add(this.buttonPanel, gbc);
	}

	/**
	 * Create an option panel
	 * 
	 * @param name
	 *            The name of the option
	 * @param selected
	 *            <code>true</code> if option should be initially selected,
	 *            <code>false</code> otherwise
	 * @return A JCheckBox whose text is set to name and whose selected state is
	 *         set to selected
	 */
	private JCheckBox createOption(String name, boolean selected) {
		JCheckBox cb = new JCheckBox(name);
		cb.setSelected(selected);
		return cb;
	}

	/**
	 * Resets the controls to thumbnails on and a 5-second interval, then saves them to the config
	 * and sends one notification directly.
	 */
	private void restoreDefaults() {
		this.showThumbnails.setSelected(Boolean.TRUE);
		this.refreshTextField.setText("5");
		// If the slider was not already at 5, its change listener fires, and that path also writes
		// the config and queues a notification.
		this.refreshSlider.setValue(5);

		// setSelected does not fire the checkbox's ActionListener, so the config must be updated
		// explicitly here.
		this.optionChanged(this.showThumbnails, false);
		this.optionChanged(this.refreshSlider, false);

		ApplicationConfig.getInstance().thumbnailConfigChanged();
	}

	/**
	 * Initialises the Restore Defaults, Close and Help buttons
	 */
	private void setupButtons() {
		this.buttonPanel = new JPanel();
		this.buttonPanel.setLayout(new BoxLayout(this.buttonPanel,
				BoxLayout.X_AXIS));
		JButton restoreButton = new JButton(
				MRIFetcher.getString("RESTORE_DEFAULTS")); //$NON-NLS-1$
		restoreButton.getAccessibleContext().setAccessibleName(
				MRIFetcher.getString("RESTORE_DEFAULTS")); //$NON-NLS-1$
		restoreButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_RESTORE_DEFAULTS_BUTTON_DESCRIPTION")); //$NON-NLS-1$
		restoreButton.setMnemonic(KeyEvent.VK_R);

		restoreButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				restoreDefaults();
			}

		});

		this.buttonPanel.add(restoreButton);
		// The glue takes the free width, pushing Restore Defaults to the left and Close and Help
		// to the right.
		this.buttonPanel.add(Box.createHorizontalGlue());

		JButton closeButton = new JButton(MRIFetcher.getString("CLOSE")); //$NON-NLS-1$

		closeButton.getAccessibleContext().setAccessibleName(
				MRIFetcher.getString("CLOSE")); //$NON-NLS-1$
		closeButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_CLOSE_BUTTON_DESCRIPTION")); //$NON-NLS-1$
		closeButton.setMnemonic(KeyEvent.VK_C);

		closeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Only hides the dialog; nothing needs saving, because each control already wrote
				// its value to the config when it changed.
				dialog.setVisible(false);

			}

		});

		JButton helpButton = new JButton(MRIFetcher.getString("HELP")); //$NON-NLS-1$

		helpButton.getAccessibleContext().setAccessibleName(
				MRIFetcher.getString("HELP")); //$NON-NLS-1$
		helpButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_HELP_BUTTON_DESCRIPTION")); //$NON-NLS-1$
		helpButton.setMnemonic(KeyEvent.VK_H);

		helpButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				HelpLauncher.launchScopedHelp("preferencesIcon"); //$NON-NLS-1$
			}

		});

		// Ensure the close button and help button have the same width
		int buttonWidth = closeButton.getPreferredSize().width;

		// If Close prefers 64 px and Help 70 px, buttonWidth becomes 70 and both buttons get width
		// 70, each keeping its own height.
		buttonWidth = Math.max(buttonWidth, helpButton.getPreferredSize().width);
		closeButton.setPreferredSize(new Dimension(buttonWidth,
				closeButton.getPreferredSize().height));
		helpButton.setPreferredSize(new Dimension(buttonWidth, helpButton
				.getPreferredSize().height));

		this.buttonPanel.add(closeButton);
		this.buttonPanel.add(helpButton);
	}

	/**
	 * Sets up the thumbnail refresh slider and the accompanying text label
	 * 
	 * @param config
	 *            the ApplicationConfig
	 */
	private void setupRefreshSlider(ApplicationConfig config) {
		this.refreshPanel = new JPanel();
		this.refreshPanel.setLayout(new GridBagLayout());
		this.refreshPanel.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(),
				MRIFetcher.getString("THUMBNAIL_REFRESH_INTERVAL"), //$NON-NLS-1$
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, null));
		
		
		this.refreshSlider = new JSlider();
		this.refreshSlider.getAccessibleContext().setAccessibleName(MRIFetcher.getString("THUMBNAIL_REFRESH_INTERVAL")); //$NON-NLS-1$
		this.refreshSlider.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_THUMBNAIL_REFRESH_DESCRIPTION")); //$NON-NLS-1$
		this.refreshSlider.setPaintTicks(true);
		this.refreshSlider.setName("refreshSlider"); //$NON-NLS-1$

		this.refreshSlider.setSnapToTicks(false);
		// The range is 0 to 300 with no snapping, so any integer in it can be chosen. Labels are
		// painted at the major ticks: 0, 60, 120, 180, 240 and 300.
		this.refreshSlider.setMaximum(300);
		this.refreshSlider.setMinorTickSpacing(15);
		this.refreshSlider.setMajorTickSpacing(60);
		this.refreshSlider.setMinimum(0);
		this.refreshSlider.setPaintLabels(true);
		// JSlider clamps this into 0 to 300, so a stored 600 shows as 300. The value is set before
		// the listener is attached, so building the tab neither writes the config nor notifies.
		this.refreshSlider.setValue(config.getThumbnailRefreshInterval());

		this.refreshSlider.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent ce) {
				JSlider source = (JSlider) ce.getSource();
				// getValueIsAdjusting stays true while the knob is dragged, so the config is
				// written once on release rather than on every step.
				if (source.equals(refreshSlider) && !source.getValueIsAdjusting()) {

					optionChanged(refreshSlider, true);
				}

			}

		});
		// Replaces the name "refreshSlider" set above with the localized label text.
		this.refreshSlider.setName(MRIFetcher
				.getString("THUMBNAIL_REFRESH_INTERVAL")); //$NON-NLS-1$

		// Three columns fit the widest slider value, 300.
		this.refreshTextField = new JTextField(3);

		this.refreshTextField.getAccessibleContext().setAccessibleName(MRIFetcher.getString("THUMBNAIL_REFRESH_INTERVAL")); //$NON-NLS-1$
		this.refreshTextField.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_THUMBNAIL_REFRESH_DESCRIPTION")); //$NON-NLS-1$
		this.refreshTextField.setText(config.getThumbnailRefreshInterval() + ""); //$NON-NLS-1$
		// Losing focus commits the typed value, just as Enter does below.
		this.refreshTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				refreshChangedHelper(e.getSource());
			}
		});

		this.refreshTextField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				refreshChangedHelper(e.getSource());
			}
		});

		this.refreshLabel = new JLabel();
		this.refreshLabel.setText(MRIFetcher
				.getString("SECONDS_ABBREVIATION_LOWER_CASE")); //$NON-NLS-1$
		this.refreshLabel.setLabelFor(this.refreshTextField);
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 0.85;

		gc.weighty = 0;

		gc.insets = new Insets(0, 0, 0, 10);
		this.refreshPanel.add(this.refreshSlider, gc);

		gc.weightx = 0;
		gc.gridx = 1;

		gc.insets = new Insets(0, 0, 0, 0);
		this.refreshPanel.add(this.refreshTextField, gc);

		gc.gridx = 2;
		this.refreshPanel.add(this.refreshLabel, gc);
	}

	/**
	 * Parses the field and moves the slider, and the slider's listener then saves the value. For
	 * example, "-5" clamps the slider to 0, and optionChanged raises it to 1 and shows "1".
	 * Non-numeric text leaves everything unchanged.
	 */
	private void refreshChangedHelper(Object obj) {
		JTextField field = (JTextField) obj;
		int digit = 0;
		try {
			digit = Integer.parseInt(field.getText());
			refreshSlider.setValue(digit);
		} catch (NumberFormatException ne) {
			// non-numeric input is ignored
		}
	}

	/**
	 * Sets up the show thumbnails checkbox
	 * 
	 * @param config
	 *            the ApplicationConfig
	 */
	private void setupShowThumbnails(ApplicationConfig config) {
		this.showThumbnails = this.createOption(
				MRIFetcher.getString("SHOW_THUMBNAILS"), //$NON-NLS-1$
				config.isThumbnailsEnabled());

		this.showThumbnails.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SHOW_THUMBNAILS")); //$NON-NLS-1$
		this.showThumbnails.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_SHOW_THUMBNAILS_DESCRIPTION")); //$NON-NLS-1$

		this.showThumbnails.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				optionChanged(showThumbnails, true);
			}

		});
	}

	/**
	 * Stores the value of whichever control changed in the config. When fireNotification is true,
	 * thumbnailConfigChanged is queued with invokeLater rather than run inline. config is final so
	 * the anonymous Runnable can capture it.
	 */
	protected void optionChanged(JComponent changed, boolean fireNotification) {
		final ApplicationConfig config = ApplicationConfig.getInstance();
		if (changed.equals(this.showThumbnails)) {
			boolean selected = ((JCheckBox) changed).isSelected();
			config.setThumbnailsEnabled(selected);
			// This runs on every pass for the checkbox, including the one from restoreDefaults.
			config.setThumbnailsManuallyClicked();
		} else if (changed.equals(this.refreshSlider)) {
			if (this.refreshSlider.getValue() == 0) {

				// Zero is never stored as an interval. This setValue re-enters this method through
				// the slider's listener with value 1, and the outer call then repeats the same
				// writes.
				this.refreshSlider.setValue(1);

			}
			// Keeps the field in step with the slider, including after clamping.
			this.refreshTextField.setText(this.refreshSlider.getValue() + "");

			config.setThumbnailRefreshInterval(this.refreshSlider.getValue());

		}

		if (fireNotification) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					config.thumbnailConfigChanged();

				}

			});

		}
	}

	/**
	 * Copies the current config into the controls. The checkbox change fires no action event, but
	 * moving the slider to a different value runs its listener, which writes the value back and
	 * queues a notification.
	 */
	public void refreshOptions() {
		ApplicationConfig config = ApplicationConfig.getInstance();
		this.showThumbnails.setSelected(config.isThumbnailsEnabled());

		this.refreshSlider.setValue(config.getThumbnailRefreshInterval());
		// The raw config value is shown here, so it can differ from the slider when the slider
		// clamped it.
		this.refreshTextField.setText(config.getThumbnailRefreshInterval()
				+ "");
	}
}
