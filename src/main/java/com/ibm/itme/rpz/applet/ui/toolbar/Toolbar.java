/*
 * Builds a translucent strip of remote-session controls (video, power, soft keys, sticky
 * modifiers, lock keys, remote media, preferences, help) for whichever blade BladeSystem reports
 * as current. The constructor creates every control once, places them on the inner JToolBar
 * according to ApplicationConfig, then registers listeners on BladeSystem and ApplicationConfig so
 * that blade changes, power events, network interruptions and config changes re-sync the power
 * icon, lock-key buttons, menus and session list through refreshActions and refreshToolbarButtons.
 * initializeButtons must run before addButtons and refreshActions, since both dereference the
 * fields it fills. Hover opacity is shared state: child controls relay mouse enter and exit to the
 * toolbar, whose listener swaps alphaValuePct, which paintComponent reads on every repaint.
 */
package com.ibm.itme.rpz.applet.ui.toolbar;

import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.applet.ui.HotKey;
import com.ibm.itme.rpz.applet.ui.UISession;
import com.ibm.itme.rpz.applet.ui.UISessionStore;
import com.ibm.itme.rpz.applet.ui.listeners.UIEventHandler;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.applet.ui.preferences.DefaultConfigChangeListener;
import com.ibm.itme.rpz.applet.ui.preferences.PreferencesDialog;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.core.kvm.Locale;
import com.ibm.itme.rpz.core.listeners.DefaultBladeListener;
import com.ibm.itme.rpz.core.listeners.DefaultBladeSystemEventListener;
import com.ibm.itme.rpz.core.listeners.KeyboardListener;
import com.ibm.itme.rpz.dataservice.BladeDataService;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.ResourceLoader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Panel whose own FlowLayout holds mainContainer, which in turn holds the JToolBar and the expand
 * toggle; setExpanded and pinToolbar decide which of the two are present.
 */
public class Toolbar extends JPanel {

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
			"(C) COPYRIGHT 2011, 2013\n" + "All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private static final long serialVersionUID = 1L;
	/**
	 * Preferred height in pixels that processResize gives the JToolBar, whatever width is passed
	 * in.
	 */
	private static final int HEIGHT = 35;

	private static final int MAX_ALPHA_VALUE = 255;
	/**
	 * Default opacity fraction; it becomes alpha (int) (0.87 * 255) = 221 out of MAX_ALPHA_VALUE.
	 */
	private static final double DEFAULT_TRANSPARENCY_PCT = 0.87d;
	private static Logger logger = GlobalLogger.getLogger();

	private JFrame parent;
	private JToolBar toolbar;
	/**
	 * True while the JToolBar is shown in mainContainer; paintComponent only fills the background
	 * when it is true.
	 */
	private boolean isExpanded;
	private boolean isPinned;
	/**
	 * Opacity fraction from 0 to 1 used for the background fill; hovering raises it to 1 and
	 * refreshToolbarButtons loads it from the configured percentage.
	 */
	private double alphaValuePct = DEFAULT_TRANSPARENCY_PCT;
	/**
	 * Value saved on mouse enter and restored on mouse exit, so hover opacity is undone without
	 * re-reading the config.
	 */
	private double prevAlphaValuePct;
	/**
	 * Recomputed on every paint from the panel background and alphaValuePct, so the constructor
	 * value is only an initial one.
	 */
	private Color toolbarBackgroundColor;

	private JButton expandButton;
	private JPanel mainContainer;
	private JButton addButton;
	private JToggleButton disableThumbButton;
	private JButton videoButton;
	private JButton powerButton;
	private JButton softKeyButton;
	private JToggleButton ctrlButton;
	private JToggleButton altButton;
	private JToggleButton shiftButton;
	private JButton remoteDeviceButton;
	private JButton preferencesButton;
	private JButton helpButton;
	private JToggleButton capsLockButton;
	private JToggleButton numLockButton;
	private JToggleButton scrollLockButton;
	private JComboBox sessionDropDown;
	private VideoMenu videoMenu;
	private PowerMenu powerMenu;
	private SoftkeyMenu softkeyMenu;
	private RemoteMediaMenu remoteMediaMenu;

	/**
	 * The listener and the exact keyboard it was registered on are kept together, so
	 * refreshKeyboardButtons can detach it from that keyboard even after the current blade has
	 * changed.
	 */
	private KeyboardListener keyboardListener = null;
	private Keyboard listenedKeyboard = null;

	/**
	 * Last ITME blade resolved from an AMM blade's chassis and slot; written by
	 * currentBladeChanged and refreshActions and read to pick the session drop-down selection.
	 */
	ItmeBlade itmeBlade = null;

	public Toolbar(final JFrame parent) {

		this.parent = parent;

		// Zero gaps keep the toolbar and expand toggle flush; processResize later gives this
		// container its preferred size.
		mainContainer = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		mainContainer.setOpaque(false);
		// Non-opaque panels let paintComponent draw the only background, a translucent rectangle,
		// so the view behind shows through.
		setOpaque(false);

		// Set the main container to be left aligned.
		final FlowLayout layout = new FlowLayout(FlowLayout.LEFT);
		layout.setHgap(0);
		layout.setVgap(0);
		setLayout(layout);

		toolbar = new JToolBar();
		toolbar.setFloatable(false);
		toolbar.setOpaque(false);

		// Compute the toolbar background color.
		Color baseColor = getBackground();
		toolbarBackgroundColor = new Color(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(),
				(int) (alphaValuePct * MAX_ALPHA_VALUE));

		expandButton = new JButton();
		expandButton.setBorder(new EmptyBorder(0, 2, 2, 2));
		expandButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/toggle2.png")));
		expandButton.setToolTipText(MRIFetcher.getString("CLOSE_TOOLBAR"));
		// Flips between expanded and collapsed; setExpanded also swaps the icon and tooltip
		// between the open and close texts.
		expandButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (isExpanded) {
					setExpanded(false);
				} else {
					setExpanded(true);
				}
				// setExpanded removes and re-adds expandButton, so focus is requested again to
				// keep keyboard focus on the toggle.
				expandButton.requestFocusInWindow();
			}

		});
		expandButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CLOSE_TOOLBAR"));
		expandButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("CLOSE_TOOLBAR"));

		// Must come before addButtons, refreshActions and the listeners below, which all
		// dereference the buttons and menus created here.
		initializeButtons();
		addButtons();

		// Initial placement; setExpanded(true) further down removes and re-adds expandButton so it
		// always ends up after the toolbar.
		mainContainer.add(toolbar);
		mainContainer.add(expandButton);

		add(mainContainer);

		// Fills the menus and session drop-down for whatever blade is current at construction
		// time.
		refreshActions();

		setExpanded(true);
		BladeSystem.getInstance().addBladeSystemEventListener(new DefaultBladeSystemEventListener() {

			@Override
			public void currentBladeChanged(Blade old, Blade current) {
				Blade executionBlade = null;
				if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")
						&& (current instanceof AmmBlade)) {
					itmeBlade = (ItmeBlade) InventoryUtility.getItmeBladeBySlot(current.getChassisIp(),
							current.getBladeSlot());
					executionBlade = itmeBlade;
				} else {
					executionBlade = current;
				}
				// Enabled first, then disabled for a missing blade or state 4; states 1 and 0
				// choose the on and off icons, and any other value leaves the previous icon in
				// place while staying enabled. For example an AMM blade whose slot maps to an ITME
				// blade with state 0 gets the off icon and an enabled button.
				powerButton.setEnabled(true);
				if (executionBlade == null) {
					logger.log(Level.INFO, "Blade power state Unknown." + " Blade host name := UNKNOWN" + " Blade oid := "
							+ "UNKNOWN");
					powerButton.setEnabled(false);
				} else if (executionBlade.getPowerState() == 1) {
					logger.log(Level.INFO,
							"Blade power state Powered On." + " Blade host name :="
									+ executionBlade.getBladeHostName());
					powerButton.setIcon(new ImageIcon(ResourceLoader
							.loadImage("images/toolbar/ac34_poweronDropDown_24.png")));
				} else if (executionBlade.getPowerState() == 0) {
					logger.log(Level.INFO,
							"Blade power state Powered Off." + " Blade host name :="
									+ executionBlade.getBladeHostName());
					powerButton.setIcon(new ImageIcon(ResourceLoader
							.loadImage("images/toolbar/ac34_powerOFFDropDown_24.png")));
				} else if (executionBlade.getPowerState() == 4) {
					logger.log(Level.INFO,
							"Blade power state Unknown." + " Blade host name :="
									+ executionBlade.getBladeHostName());
					powerButton.setEnabled(false);
				}

				// The old blade is only checked for null; the listener is removed from
				// listenedKeyboard, not from the old blade's keyboard.
				refreshKeyboardButtons(old, executionBlade);
				refreshActions();

			}

			@Override
			public void networkServicesInterrupted() {
				Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
				if (currentBlade != null) {
					logger.log(Level.INFO,
							"Setting Blade power state to Unknown since network services are interrupted."
									+ " Blade host name :=" + currentBlade.getBladeHostName());
				} else {
					logger.log(Level.INFO,
							"Setting Blade power state to Unknown since network services are interrupted."
									+ " Blade host name is unknown.");
				}
				powerButton.setEnabled(false);
				refreshActions();
			}

			@Override
			public void networkServicesResumed() {
				Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
				powerButton.setEnabled(true);
				// The blade is resolved from the current blade with the same AMM-to-ITME slot
				// mapping as currentBladeChanged.
				Blade resumedBlade = currentBlade;
				if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")
						&& (currentBlade instanceof AmmBlade)) {
					resumedBlade = InventoryUtility.getItmeBladeBySlot(currentBlade.getChassisIp(),
							currentBlade.getBladeSlot());
				}
				if (resumedBlade == null) {
					logger.log(
							Level.SEVERE,
							"Setting Blade power state to valid state since network services are resumed. Blade hostname and state are unknown.");
					powerButton.setEnabled(false);
				} else if (resumedBlade.getPowerState() == 1) {
					logger.log(Level.INFO,
							"Setting Blade power state to valid state since network services are resumed."
									+ " Blade power state Powered On." + " Blade host name :="
									+ currentBlade.getBladeHostName());
					powerButton.setIcon(new ImageIcon(ResourceLoader
							.loadImage("images/toolbar/ac34_poweronDropDown_24.png")));
				} else if (resumedBlade.getPowerState() == 0) {
					logger.log(Level.INFO,
							"Setting Blade power state to valid state since network services are resumed."
									+ " Blade power state Powered Off." + " Blade host name :="
									+ currentBlade.getBladeHostName());
					powerButton.setIcon(new ImageIcon(ResourceLoader
							.loadImage("images/toolbar/ac34_powerOFFDropDown_24.png")));
				} else if (resumedBlade.getPowerState() == 4) {
					logger.log(Level.INFO,
							"Setting Blade power state to valid state since network services are resumed."
									+ " Blade power state Unknown." + " Blade host name :="
									+ currentBlade.getBladeHostName());
					powerButton.setEnabled(false);
				}
				refreshActions();
			}
		});

		BladeSystem.getInstance().addBladeListener(new DefaultBladeListener() {

			@Override
			public void powerStateChanged(int state, Blade blade) {

				Blade curBlade = BladeSystem.getInstance().getCurrentBlade();
				if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")
						&& (curBlade instanceof AmmBlade)) {
					curBlade = InventoryUtility.getItmeBladeBySlot(curBlade.getChassisIp(), curBlade.getBladeSlot());
				}
				if (curBlade != null && curBlade.equals(blade)) {
					if (state == 1) {
						powerButton.setIcon(new ImageIcon(ResourceLoader
								.loadImage("images/toolbar/ac34_poweronDropDown_24.png")));
						powerButton.setEnabled(true);
					} else if (state == 0) {
						powerButton.setIcon(new ImageIcon(ResourceLoader
								.loadImage("images/toolbar/ac34_powerOFFDropDown_24.png")));
						powerButton.setEnabled(true);
					}
					// Also resets the opacity from the config and rebuilds the button row, so a
					// power event drops any hover opacity in effect.
					refreshToolbarButtons();
				}
			}

			@Override
			public void remoteMediaMountStateChanged(Blade blade) {
				Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
				// Compares by identity with the unmapped current blade, so a mount change on the
				// mapped ITME blade alone does not trigger a refresh.
				if (blade == currentBlade) {
					refreshActions();
				}
			}
		});

		ApplicationConfig.getInstance().addConfigChangeListener(new DefaultConfigChangeListener() {
			// refreshActions runs before the buttons are re-added so the session drop-down is
			// already repopulated when addButtons checks its item count to decide whether to show
			// it.
			private void refresh() {
				refreshActions();
				// Remove the buttons from the tool bar.
				toolbar.removeAll();

				// Re-add the buttons to the tool bar.
				addButtons();

				// Refresh the toolbar buttons.
				refreshToolbarButtons();
			}

			@Override
			public void thumbnailConfigChanged() {
				refresh();
			}

			@Override
			public void toolbarConfigChanged() {
				refresh();
			}

			@Override
			public void kvmConfigChanged() {
				// Besides the shared rebuild, this panel itself is re-laid out and repainted so
				// the whole strip reflects the new keyboard options.
				refresh();

				revalidate();
				repaint();
			}

		});

		// Hover events reach this listener both directly and relayed from child controls through
		// addToolbarListenerToComponent. With the default 0.87, entering saves 0.87 and paints at
		// alpha 255; exiting restores 0.87, alpha 221.
		toolbar.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				// Show the toolbar fully opaque while the mouse is over it.
				prevAlphaValuePct = alphaValuePct;
				alphaValuePct = 1d;
				repaint();

			}

			@Override
			public void mouseExited(MouseEvent e) {
				alphaValuePct = prevAlphaValuePct;
				repaint();
			}
		});

	}

	/**
	 * Adds the controls in a fixed order; stick keys, lock keys, power and the session drop-down
	 * are added only when their config options allow. addSeparator creates a new separator on each
	 * call, so every caller after construction clears the toolbar with removeAll first.
	 */
	private void addButtons() {
		ApplicationConfig config = ApplicationConfig.getInstance();

		toolbar.add(addButton);
		toolbar.add(disableThumbButton);

		toolbar.addSeparator();
		toolbar.add(videoButton);

		// Keeps the toggle's pressed look in line with the config each time the row is rebuilt:
		// pressed means thumbnails are hidden.
		disableThumbButton.setSelected(!config.isThumbnailsEnabled());

		// The drop-down stands in for thumbnails, so it appears only when thumbnails are off and
		// refreshActions has put at least one session in it.
		if (!config.isThumbnailsEnabled() && (sessionDropDown.getItemCount() > 0))
			toolbar.add(sessionDropDown);

		if (config.isPowerOptionsEnabled())
			toolbar.add(powerButton);

		toolbar.add(softKeyButton);

		if (config.isStickyKeysEnabled()) {
			toolbar.add(ctrlButton);
			toolbar.add(altButton);
			toolbar.add(shiftButton);
		}

		if (config.isKeyboardButonsEnabled()) {
			toolbar.add(capsLockButton);
			toolbar.add(numLockButton);
			toolbar.add(scrollLockButton);
		}

		toolbar.add(remoteDeviceButton);
		toolbar.add(preferencesButton);
		toolbar.add(helpButton);
	}

	/**
	 * Add a listener to the component which will pass events up to the tool bar.
	 * 
	 * @param comp
	 */
	private void addToolbarListenerToComponent(final Component comp) {
		comp.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				// Coordinates are shifted by the component's position inside its parent so the
				// relayed event lands at the matching point in the toolbar; modifiers and click
				// count are zero since only enter and exit matter for the opacity change.
				toolbar.dispatchEvent(new MouseEvent(comp, MouseEvent.MOUSE_ENTERED, e.getWhen(), 0, e.getX()
						+ comp.getX(), e.getY() + comp.getY(), 0, false));
			}

			public void mouseExited(MouseEvent e) {
				toolbar.dispatchEvent(new MouseEvent(comp, MouseEvent.MOUSE_EXITED, e.getWhen(), 0, e.getX()
						+ comp.getX(), e.getY() + comp.getY(), 0, false));
			}
		});
	}

	private void createDropDown() {

		sessionDropDown = new JComboBox();
		sessionDropDown.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SELECT_ACTIVE_SESSION"));
		sessionDropDown.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("SELECT_ACTIVE_SESSION"));
		sessionDropDown.setToolTipText(MRIFetcher.getString("SELECT_ACTIVE_SESSION"));
		// Width is fixed at 250 pixels while the height stays at the combo box's own preferred
		// height.
		sessionDropDown.setPreferredSize(new Dimension(250, sessionDropDown.getPreferredSize().height));

		sessionDropDown.setRenderer(new ListCellRenderer() {

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// A fresh label is built for every cell, showing the display-name strings that
				// refreshActions adds as items.
				JLabel lbl = new JLabel((String) value);

				lbl.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
				lbl.setOpaque(true);
				// Index -1 is the closed combo's own display area; there and on the row of the
				// selected session the console icon is drawn.
				if (index == sessionDropDown.getSelectedIndex() || index == -1) {
					lbl.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/console_16.png")));
				} else {
					// Other rows get an icon of the same size that paints nothing, so all names
					// stay aligned while only the active session shows the icon.
					ImageIcon icon = new ImageIcon(ResourceLoader.loadImage("images/toolbar/"
							+ "console_16.png")) {
						private static final long serialVersionUID = 1L;

						@Override
						public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
						}
					};
					lbl.setIcon(icon);
				}

				if (isSelected) {
					lbl.setBackground(list.getSelectionBackground());
					lbl.setForeground(list.getSelectionForeground());
				} else {
					// Unhighlighted rows are made transparent again so they show the list
					// background.
					lbl.setOpaque(false);
				}

				return lbl;
			}

		});

		sessionDropDown.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Maps the chosen display name back to a session blade, skipping blades that do
				// not match the connection mode, just as refreshActions does when it fills the
				// list. If nothing is selected or no name matches, the current blade is left
				// unchanged.
				Vector<UISession> sessions = UISessionStore.getInstance().getSessions();

				for (UISession session : sessions) {
					final Blade b = session.getBlade();

					boolean isSelected = false;

					// Check if we need to skip this session based on the connectivity mode.
					if ((!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")
							&& (b instanceof AmmBlade))
							|| (BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")
							&& (b instanceof ItmeBlade))) {
						continue;
					}

					if (b.getBladeDisplayName().equals(sessionDropDown.getSelectedItem())) {
						isSelected = true;
					}

					if (isSelected) {
						Blade blade = b;
						// Outside AMM-only mode the matching ITME blade is swapped for its AMM
						// blade when one exists, and kept as is otherwise.
						if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")) {
							final Blade b2 = InventoryUtility.getAmmBladeByItmeBlade((ItmeBlade) b);
							if (b2 != null) {
								blade = b2;
							}
						}
						// Setting the blade fires currentBladeChanged, which updates the power
						// button, lock buttons and menus; the loop stops at the first name that
						// matches.
						BladeSystem.getInstance().setCurrentBlade(blade);
						break;
					}
				}
			}

		});

		addToolbarListenerToComponent(sessionDropDown);

	}

	private void initializeButtons() {
		addButton = new JButton();
		addButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/"
				+ "AddThumbnail_Toolbar.png")));
		addButton.setPressedIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/"
				+ "AddThumbnail_Toolbar_pressed.png")));
		addButton.setToolTipText(MRIFetcher.getString("NEW_SESSION"));
		addButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("NEW_SESSION"));
		addButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_NEW_SESSION_DESCRIPTION"));
		addButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Button clicks are only forwarded as the named event; opening the new session is
				// left to UIEventHandler's handlers.
				UIEventHandler.getInstance().triggerEvent("New Tab Clicked");

			}

		});
		addToolbarListenerToComponent(addButton);

		disableThumbButton = new JToggleButton();
		disableThumbButton
				.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/"
						+ "ac22_hidethumbnails_24.png")));
		disableThumbButton.setToolTipText(MRIFetcher.getString("TOGGLE_THUMBNAILS"));
		disableThumbButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("TOGGLE_THUMBNAILS"));
		disableThumbButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_SHOW_THUMBNAILS_DESCRIPTION"));
		disableThumbButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ApplicationConfig config = ApplicationConfig.getInstance();

				// Record that the thumbnails were toggled manually, then flip them.
				config.setThumbnailsManuallyClicked();
				// configChanged notifies listeners, including this class's thumbnailConfigChanged,
				// which rebuilds the row, shows or hides the drop-down and re-syncs this toggle.
				config.setThumbnailsEnabled(!config.isThumbnailsEnabled());

				config.configChanged();
				disableThumbButton.requestFocusInWindow();
			}
		});
		disableThumbButton.setSelected(!ApplicationConfig.getInstance().isThumbnailsEnabled());
		addToolbarListenerToComponent(disableThumbButton);

		videoButton = new JButton();
		videoButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/"
				+ "ac34_snapshotDropDown_24.png")));
		videoButton.setToolTipText(MRIFetcher.getString("VIDEO"));
		videoButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("VIDEO"));
		videoButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_VIDEO_OPTIONS_DESCRIPTION"));
		videoMenu = new VideoMenu(parent);
		videoButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Each menu button opens its popup directly under itself: x 0, y equal to the
				// button's height.
				videoMenu.show((Component) e.getSource(), 0, ((Component) e.getSource()).getHeight());
			}

		});

		addToolbarListenerToComponent(videoButton);

		// session dropdown
		createDropDown();

		powerButton = new JButton();
		powerButton
				.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/"
						+ "ac34_poweronDropDown_24.png")));
		powerButton.setToolTipText(MRIFetcher.getString("POWER_OPTIONS"));
		powerButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("POWER_OPTIONS"));
		powerButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_POWER_OPTIONS_DESCRIPTION"));
		powerMenu = new PowerMenu(parent);
		powerButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				// The permission fetch runs on a new thread, so the menu can be shown at once.
				// clearPowerOptions runs first on the event thread, so the menu never opens with
				// options left over from an earlier blade. The worker has the menu filled in
				// afterwards on the event thread.
				powerMenu.clearPowerOptions();
				Thread thread = new Thread() {
					public void run() {
						final Blade curBlade = BladeSystem.getInstance().getCurrentBlade();
						// The permissions are fetched for the ITME blade, using the same
						// AMM-to-ITME slot mapping as currentBladeChanged.
						Blade permissionBlade = curBlade;
						if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")
								&& (curBlade instanceof AmmBlade)) {
							permissionBlade = InventoryUtility.getItmeBladeBySlot(curBlade.getChassisIp(),
									curBlade.getBladeSlot());
						}
						// The permission lookup runs only when the resolved blade is an ITME
						// blade; setPowerOptions then receives curBlade, the unmapped current
						// blade, not permissionBlade.
						if (permissionBlade instanceof ItmeBlade) {
							BladeDataService.getUserFrmPermissions(((ItmeBlade) permissionBlade).getBladeOid(),"Retrieve All Permissions"); 
						}
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								powerMenu.setPowerOptions(curBlade);
								powerMenu.requestFocusInWindow();
							}
						});
					}
				};
				thread.start();
				powerMenu.show((Component) e.getSource(), 0, ((Component) e.getSource()).getHeight());
			}

		});
		addToolbarListenerToComponent(powerButton);

		softKeyButton = new JButton();
		softKeyButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/"
				+ "re34_softkeydropdown_24.png")));
		softKeyButton.setToolTipText(MRIFetcher.getString("SOFTKEY_PROGRAMMER"));
		softKeyButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SOFTKEY_PROGRAMMER"));
		softKeyButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_SOFTKEY_OPTIONS_DESCRIPTION"));
		softkeyMenu = new SoftkeyMenu(parent);
		softKeyButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				softkeyMenu.show((Component) e.getSource(), 0, ((Component) e.getSource()).getHeight());
			}

		});
		addToolbarListenerToComponent(softKeyButton);

		ctrlButton = new JToggleButton();
		ctrlButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/ac22_Ctrl_24.png")));
		ctrlButton.setToolTipText(MRIFetcher.getString("CTRL"));
		ctrlButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CTRL"));
		ctrlButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_CTRL_KEY_DESCRIPTION"));
		// Each modifier button passes its own key value to the shared factory, which holds the key
		// down while the button is selected.
		ctrlButton.addActionListener(getNewStickyKeyActionListener(1, ctrlButton));
		addToolbarListenerToComponent(ctrlButton);

		altButton = new JToggleButton();
		altButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/ac22_Alt_24.png")));
		altButton.setToolTipText(MRIFetcher.getString("ALT"));
		altButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("ALT"));
		altButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_ALT_KEY_DESCRIPTION"));
		altButton.addActionListener(getNewStickyKeyActionListener(4, altButton));
		addToolbarListenerToComponent(altButton);

		shiftButton = new JToggleButton();
		shiftButton
				.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/ac24_Shift_24.png")));
		shiftButton.setToolTipText(MRIFetcher.getString("SHIFT"));
		shiftButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SHIFT"));
		shiftButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_SHIFT_KEY_DESCRIPTION"));
		shiftButton.addActionListener(getNewStickyKeyActionListener(2, shiftButton));
		addToolbarListenerToComponent(shiftButton);

		// These stay false when the host does not support reading lock-key states, so the buttons
		// start unselected.
		boolean capsState = false;
		boolean numState = false;
		boolean scrollState = false;

		// Host might not allow locking key state.
		try {
			capsState = Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
			numState = Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_NUM_LOCK);
			scrollState = Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_SCROLL_LOCK);
		} catch (UnsupportedOperationException uoe) {
			logger.info("Host does not allow getting the locking key state.");
		}

		// The host's lock state only sets the starting look; refreshKeyboardButtons later replaces
		// it with the current blade's keyboard state.
		capsLockButton = new JToggleButton(new ImageIcon(
				ResourceLoader.loadImage("images/toolbar/ac22_capsLock_24.png")), capsState);
		capsLockButton.setToolTipText(MRIFetcher.getString("CAPS_LOCK"));
		capsLockButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CAPS_LOCK"));
		capsLockButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_CAPSLOCK_KEY_DESCRIPTION"));
		capsLockButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Sends a plain press and release to the blade; the button's own selected state is
				// set afterwards by the keyboard listener from refreshKeyboardButtons.
				pressAndReleaseKey(57);
			}
		});
		addToolbarListenerToComponent(capsLockButton);

		numLockButton = new JToggleButton(
				new ImageIcon(ResourceLoader.loadImage("images/toolbar/ac22_numLock_24.png")), numState);
		numLockButton.setToolTipText(MRIFetcher.getString("NUM_LOCK"));
		numLockButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("NUM_LOCK"));
		numLockButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_NUMLOCK_KEY_DESCRIPTION"));
		numLockButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				pressAndReleaseKey(83);
			}
		});
		addToolbarListenerToComponent(numLockButton);

		scrollLockButton = new JToggleButton(new ImageIcon(
				ResourceLoader.loadImage("images/toolbar/ac22_scrollLock_24.png")), scrollState);
		scrollLockButton.setToolTipText(MRIFetcher.getString("SCROLL_LOCK"));
		scrollLockButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SCROLL_LOCK"));
		scrollLockButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_SCROLLLOCK_KEY_DESCRIPTION"));
		scrollLockButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				pressAndReleaseKey(71);
			}
		});
		addToolbarListenerToComponent(scrollLockButton);

		remoteDeviceButton = new JButton();
		remoteDeviceButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/"
				+ "ac34_remoteDeviceDropDown_24.png")));
		remoteDeviceButton.setToolTipText(MRIFetcher.getString("REMOTE_MEDIA"));
		remoteDeviceButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("REMOTE_MEDIA"));
		remoteDeviceButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("REMOTE_MEDIA"));
		remoteMediaMenu = new RemoteMediaMenu(parent);
		remoteDeviceButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				remoteMediaMenu.show((Component) e.getSource(), 0, ((Component) e.getSource()).getHeight());
			}

		});

		addToolbarListenerToComponent(remoteDeviceButton);
		// Relaying from the open popup too keeps the toolbar fully opaque while the pointer is
		// over the remote media menu.
		addToolbarListenerToComponent(remoteMediaMenu);

		preferencesButton = new JButton();
		preferencesButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/"
				+ "ac22_properties1_24.png")));
		preferencesButton.setToolTipText(MRIFetcher.getString("PREFERENCES"));
		preferencesButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("PREFERENCES"));
		preferencesButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("PREFERENCES"));
		preferencesButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// A new dialog is built on each click; its changes come back through the config
				// listener registered in the constructor.
				PreferencesDialog dialog = new PreferencesDialog(parent);
				dialog.run();
			}

		});

		addToolbarListenerToComponent(preferencesButton);

		helpButton = new JButton();
		helpButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/ac22_help1_24.png")));
		helpButton.setToolTipText(MRIFetcher.getString("HELP"));
		helpButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("HELP"));
		helpButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_HELP_BUTTON_DESCRIPTION"));
		helpButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				HelpLauncher.launchMainHelp();
			}

		});
		addToolbarListenerToComponent(helpButton);
	}

	/**
	 * Returns an ActionListener that will handle sticky keys.
	 * 
	 * @param keyValue
	 * @param button
	 * @return
	 */
	private ActionListener getNewStickyKeyActionListener(final int keyValue, final JToggleButton button) {

		// Each sticky button gets its own listener instance, and hotkey holds that instance's
		// pending release, so the three modifiers never share state.
		ActionListener actionListener = new ActionListener() {

			private HotKey hotkey = null;

			@Override
			public void actionPerformed(ActionEvent e) {

				// With no current blade nothing is sent and no hot key is registered.
				final Blade curBlade = BladeSystem.getInstance().getCurrentBlade();

				if (curBlade == null) {
					return;
				}

				final UISession uiSession = UISessionStore.getInstance().getSessionByBlade(curBlade);

				if (button.isSelected()) {

					// Sticky press the key.
					curBlade.getKeyboard().usbKeyPress(keyValue, true);
					final Blade pressedBlade = curBlade;

					hotkey = new HotKey() {

						@Override
						public void action() {
							// Clearing the selection with setSelected fires no action event, so
							// this listener is not re-entered.
							button.setSelected(false);
							// Use the blade the key was pressed on.
							final Blade curBlade = pressedBlade;

							if (curBlade == null) {
								return;
							}

							// Remove the hotkey.
							final UISession session = uiSession;
							// The hotkey is removed from the session it was added to, even if
							// focus has moved since the press.
							session.getKeyboardHandler().removeHotKey(hotkey);
							// Cleared so a later click on the unselected button finds no hot key
							// and does not release the key twice.
							hotkey = null;

							// Schedule a sticky key release on the keyboard.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									curBlade.getKeyboard().usbKeyRelease(keyValue, true);
								}
							});
						}

						@Override
						public boolean keyPressed(KeyEvent evt) {

							// Retrieve the current focused blade.
							final Blade curBlade = BladeSystem.getInstance().getCurrentBlade();

							if (curBlade == null) {
								return false;
							}

							final UISession session = UISessionStore.getInstance().getSessionByBlade(curBlade);

							// Intercept the key event if the session is captured.
							return session.getKeyboardHandler().isCaptured();
						}

						@Override
						public void keyReleased(KeyEvent evt) {
							return;
						}
					};

					// Add the hot key to the sticky key.
					uiSession.getKeyboardHandler().addHotKey(hotkey);
				} else if (hotkey != null) {
					// Deselecting by a second click runs the same release path as the hot key,
					// using the blade and session stored at press time.
					hotkey.action();
				}
			}
		};

		return actionListener;
	}

	public boolean isExpanded() {
		return isExpanded;
	}

	@Override
	public void paintComponent(Graphics g) {
		// Paint the toolbar background with the current alpha.
		super.paintComponent(g);

		if (isExpanded) {
			Color oldColor = g.getColor();

			// Compute the toolbar background color.
			Color baseColor = getBackground();
			// Alpha is fraction times 255, cut to an int: 0.87 gives 221 and hover's 1.0 gives
			// 255.
			toolbarBackgroundColor = new Color(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(),
					(int) (alphaValuePct * MAX_ALPHA_VALUE));

			g.setColor(toolbarBackgroundColor);

			Dimension dim = toolbar.getSize();
			// The fill starts at the panel's origin and takes the toolbar's size; when collapsed
			// or pinned nothing is filled, so the panel shows no background.
			g.fillRect(0, 0, dim.width, dim.height);

			g.setColor(oldColor);
		}
	}

	/**
	 * @param keyValue
	 */
	private void pressAndReleaseKey(int keyValue) {
		// Does nothing when there is no current blade or the blade has no keyboard; the false flag
		// marks an ordinary press, unlike the sticky keys, which pass true.
		Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();

		if (currentBlade != null) {
			Keyboard keyboard = currentBlade.getKeyboard();

			if (keyboard != null) {
				keyboard.usbKeyPress(keyValue, false);
				keyboard.usbKeyRelease(keyValue, false);
			}
		}
	}

	/**
	 * The toolbar's preferred width is set to the full width, so mainContainer's FlowLayout wraps
	 * expandButton onto a second row; unpinned, the container's height adds that row's height.
	 * Sizes are read from the current layout, so they are zero before the first layout pass.
	 */
	public void processResize(int width) {

		if (ApplicationConfig.getInstance().isToolbarPinnedToWindow()) {
			mainContainer.setPreferredSize(new Dimension(width, toolbar.getSize().height));
		} else {
			mainContainer.setPreferredSize(new Dimension(width, toolbar.getSize().height + expandButton.getSize().height));
		}

		toolbar.setPreferredSize(new Dimension(width, HEIGHT));

		toolbar.revalidate();
		toolbar.repaint();
	}

	/**
	 * Passes the unmapped current blade to all four menus, then repopulates the session drop-down
	 * only when thumbnails are off and a blade is current.
	 */
	public void refreshActions() {

		Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
		Vector<UISession> sessions = UISessionStore.getInstance().getSessions();

		// refresh the video options
		videoMenu.refreshActions(currentBlade);

		// refresh the power options
		powerMenu.refreshActions(currentBlade);

		// refresh the softkey options
		softkeyMenu.refreshActions(currentBlade);

		// refresh the remote media options
		remoteMediaMenu.refreshActions(currentBlade);

		// refresh the session options list
		if (ApplicationConfig.getInstance().isThumbnailsEnabled()) {

			// Do nothing...
		} else if (currentBlade != null) {
			// Remove all of the items.
			sessionDropDown.removeAllItems();

			// Add the blades that are clickable.
			for (UISession session : sessions) {
				// Null blades and blades that do not fit the connection mode are skipped: for
				// example, with two sessions, one AMM and one ITME, and a mode other than
				// AMM-only, only the ITME blade's name is listed.
				Blade blade = session.getBlade();

				// Validate the blade.
				if ((blade == null)
						|| 
						// Check if it should be excluded based on connection type.
						((!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")) && (blade instanceof AmmBlade))
						|| 
						// Check if it should be excluded based on connection type.
						((BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")) && (blade instanceof ItmeBlade))) {
					continue;
				}

				// Add the blade to the list.
				sessionDropDown.addItem(blade.getBladeDisplayName());

			}

			// Select the current blade.
			if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")
					&& (currentBlade instanceof AmmBlade)) {
				// In AMM-only mode neither branch runs, so itmeBlade keeps whatever value an
				// earlier call or currentBladeChanged left there.
				itmeBlade = (ItmeBlade) InventoryUtility.getItmeBladeBySlot(currentBlade.getChassisIp(),
						currentBlade.getBladeSlot());
			} else if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")
					&& (currentBlade instanceof ItmeBlade)) {
				itmeBlade = (ItmeBlade) currentBlade;
			}
			if (itmeBlade != null) {
				sessionDropDown.setSelectedItem(itmeBlade.getBladeDisplayName());
			} else {
				sessionDropDown.setSelectedItem(currentBlade.getBladeDisplayName());
			}

		}
	}

	/**
	 * @param old
	 * @param currentBlade
	 */
	private void refreshKeyboardButtons(Blade old, Blade currentBlade) {
		// Remove the keyboard listener.
		if (old != null) {
			// Removal only happens when an old blade is given, and uses the keyboard the listener
			// was actually added to.
			Keyboard keyboard = listenedKeyboard;

			if (keyboard != null) {
				// Only one listener is tracked at a time. It is removed from the keyboard it
				// was added to before a new one is created.
				if (keyboardListener != null) {
					keyboard.removeListener(keyboardListener);
					keyboardListener = null;
				}
			}
		}

		// Refresh the button states.
		if (currentBlade != null) {
			Keyboard keyboard = currentBlade.getKeyboard();

			if (keyboard != null) {

				// Set the initial states of the buttons.
				capsLockButton.setSelected(keyboard.isCapsLock());
				numLockButton.setSelected(keyboard.isNumberLock());
				scrollLockButton.setSelected(keyboard.isScrollLock());

				// Add the keyboard listener to the blade.
				keyboardListener = new KeyboardListener() {

					public void numberLockChanged(final boolean inp) {
						numLockButton.setSelected(inp);
					}

					public void scrollLockChanged(final boolean inp) {
						scrollLockButton.setSelected(inp);
					}

					public void capsLockChanged(final boolean inp) {
						capsLockButton.setSelected(inp);
					}

					@Override
					public void localeChanged(Locale locale) {
					}
				};

				keyboard.addListener(keyboardListener);
				listenedKeyboard = keyboard;

			} else {

				logger.log(Level.INFO, "No Keyboard associated with blade.");

			}
		} else {

			logger.log(Level.INFO, "No blade currently associated with toolbar.");
		}
	}

	/**
	 * refresh the Toolbar buttons
	 */
	private void refreshToolbarButtons() {
		// Read the current config.
		ApplicationConfig config = ApplicationConfig.getInstance();

		// Update the transparency level.
		alphaValuePct = config.getTransparencyValue() / 100d;
		prevAlphaValuePct = alphaValuePct;

		// Remove the buttons from the tool bar.
		toolbar.removeAll();

		// Re-add the buttons to the tool bar.
		addButtons();

		// The whole panel is re-laid out because the set of buttons, and so the toolbar width, may
		// have changed.
		revalidate();
		repaint();
	}

	/**
	 * @param expanded
	 */
	public void setExpanded(boolean expanded) {
		this.isExpanded = expanded;

		if (!isExpanded) {
			expandButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/toggle1.png")));
			expandButton.setToolTipText(MRIFetcher.getString("OPEN_TOOLBAR"));
			expandButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("OPEN_TOOLBAR"));
			expandButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("OPEN_TOOLBAR"));
			
			// Collapsed, only expandButton remains; adding a component that is already a child
			// moves it to the end rather than duplicating it.
			mainContainer.remove(toolbar);
			mainContainer.add(expandButton);
		} else {
			expandButton.setIcon(new ImageIcon(ResourceLoader.loadImage("images/toolbar/toggle2.png")));
			expandButton.setToolTipText(MRIFetcher.getString("CLOSE_TOOLBAR"));
			expandButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CLOSE_TOOLBAR"));
			expandButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("CLOSE_TOOLBAR"));
			// Removing and re-adding restores the order toolbar then toggle, which the FlowLayout
			// shows left to right.
			mainContainer.remove(expandButton);
			mainContainer.add(toolbar);
			mainContainer.add(expandButton);
		}

		revalidate();
		repaint();

	}

	/**
	 * @param pinToolbar
	 */
	public void pinToolbar(boolean pinToolbar) {
		// Pinning removes the toggle and ensures the toolbar is shown, whichever state it was in;
		// unpinning goes back through setExpanded(true), which restores both.
		isPinned = pinToolbar;

		if (isPinned) {
			if (isExpanded) {
				mainContainer.remove(expandButton);
			} else {
				mainContainer.remove(expandButton);
				mainContainer.add(toolbar);
			}

			// Left false while pinned, so paintComponent skips the background fill and isExpanded
			// reports false even though the toolbar is visible.
			isExpanded = false;

			revalidate();
			repaint();

		} else {
			setExpanded(true);
		}

	}

}
