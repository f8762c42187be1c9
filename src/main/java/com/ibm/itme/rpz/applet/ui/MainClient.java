package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.applet.ui.listeners.DefaultUIEventListener;
import com.ibm.itme.rpz.applet.ui.listeners.MouseCaptureObserver;
import com.ibm.itme.rpz.applet.ui.listeners.UIEventHandler;
import com.ibm.itme.rpz.applet.ui.newtab.NewTabDialog;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.applet.ui.preferences.DefaultConfigChangeListener;
import com.ibm.itme.rpz.applet.ui.thumbnail.Thumbnail;
import com.ibm.itme.rpz.applet.ui.thumbnail.ThumbnailPanel;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.core.listeners.DefaultBladeSystemEventListener;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.dataservice.MockBlade;
import com.ibm.itme.rpz.launcher.LauncherUtility;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.itme.rpz.network.ConnectService;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.MockDiscovery;
import com.ibm.itme.rpz.utils.PersistenceUtility;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.WindowConstants;

/**
 * This is the main class for the Multiple Remote Control client.
 */
public class MainClient implements MouseCaptureObserver {
	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011, 2013\n" + "All Rights Reserved. US Government Users restricted Rights - \n" + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
			+ "\n\n";
	
	// Logger object
    private Logger logger = GlobalLogger.getLogger();
	
	// UI Frame
	private static JFrame frame;
	
	private VideoFrame video;
	
	// Thumbnail frame
	private ThumbnailPanel thumbs;
	
	// Split screen
	private SplitPane splitPane;
	
	// Default initial width
	private static final int INITIAL_WIDTH = 1000;
	
	// Default initial height
	private static final int INITIAL_HEIGHT = 800;
	
	// Default minimum width
	private static final int MIN_WIDTH = 640;
	
	// Default minimum height
	private static final int MIN_HEIGHT = 480;
	
	// Minimum percentage of client's physical height that video panel should take
	// up.  Once there is less than this amount of space available the video panel
	// can no longer be resized.
	private static final double MINIMUM_VIDEO_PANEL_SIZE_PERCENTAGE = 0.60;  // 60% of the available space
			
	// Minimum height in pixels of the thumbnail panel.
	private static final int MINIMUM_THUMB_PANEL_SIZE_PIXELS = 125;  // 125 pixels
	
	// Last focus cycle root seen by the focus listener
	private Object lastCycleRoot;
	
	// Class for storing and grabbing UI session information
	private UISessionStore uiSessionStore = UISessionStore.getInstance();

	// Previous setting of thumbnails
	private boolean prevThumbnailEnabled = false;
	
	// Previous setting of thumbnail emulation
	private boolean prevThumbnailEmulationEnabled = false;
	
	/**
	 * Initializes the main frame, its panels and listeners.
	 */
	public void init() {
		// Log the maximum JVM heap memory.
		logger.log(Level.FINEST, "JVM maximum heap memory: " + Runtime.getRuntime().maxMemory());
		
		// Initialize frame
		frame = new JFrame();
		// The frame is registered with the current session before anything else uses it.
		SessionStore.getInstance().getCurrent().setFrame(frame);
		// Closing the window is handled by the windowClosing listener below, which tears down the
		// sessions first.
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); // Used to prevent user
																				// from just getting
																				// rid of applet
		frame.setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
		frame.setMinimumSize(new Dimension(MIN_WIDTH, MIN_HEIGHT));
		frame.setLocation(0, 0);
		frame.setTitle(MRIFetcher.getString("REMOTE_CONTROL"));
		FRMLookAndFeel.setFrameIcon(frame);

		// Setup listeners for components of frame
		setupListeners();
		
		//  Initialize video frame
		String headerText = MRIFetcher.getString("WELCOME_CREATE_NEW_SESSION");
		String infoText = MRIFetcher.getString("WELCOME_CREATE_NEW_SESSION_DESCRIPTION");
		video = new VideoFrame(frame, new InfoPanel(headerText, infoText));
        
		// Initialize thumbnail frame
		thumbs = new ThumbnailPanel(frame.getWidth(), frame.getHeight());
		
		
		// Initialize split pane
		splitPaneInit(thumbs, video);
		// The split pane must be added before setSplitPaneBounds, which reads its divider
		// location.
		frame.add(splitPane);
		
		// Set minimum and maximum sizes of thumbnail/video frames
		setSplitPaneBounds();
		
		frame.setVisible(true);
		frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
            	logger.finest("Closing application");				
				// If teardown has not ended the application within 3 seconds, a dialog offers a
				// forced exit. The timer fires only once.
				final int WAIT_TIME = 3000;
				Timer forceDialogTimer = new Timer(WAIT_TIME, new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						if (logger.isLoggable(Level.FINE)) {
				        	logger.fine("Launching force close dialog");
				        }
						// Create the message to display.
						JTextArea lbl = new JTextArea(MRIFetcher.getString("INF_FORCE_CLOSE_PROMPT"));
						lbl.setColumns(30);
						lbl.setBorder(null);
						lbl.setEditable(false);
						lbl.setLineWrap(true);
						lbl.setWrapStyleWord(true);
						lbl.setSize(lbl.getPreferredSize().width, 1);
						lbl.setBackground(new Color(new JPanel().getBackground().getRGB()));
						
						JScrollPane	sPane = new JScrollPane(lbl);
						sPane.setBorder(null);
						
						Object[] options = {MRIFetcher.getString("FORCE_CLOSE")};
						int selectedOption = JOptionPane.showOptionDialog(frame, sPane, MRIFetcher.getString("FRM_REMOTE_CONTROL"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
						if (selectedOption == 0) {
							// Exits with -1 without waiting for the background teardown to finish.
							System.exit(-1);
						}
					}
					
				});
				forceDialogTimer.setRepeats(false);
				forceDialogTimer.start();
				
				// Use Swing worker thread to do the heavy lifting
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						LauncherUtility.applicationTeardown();
						LauncherUtility.applicationExit();
						return null;
					}
				};			
            	worker.execute();	
            }
		});
		
		frame.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				sizeChanged();
			}
		});
		
		BladeSystem.getInstance().setUIFrame(frame);

		// Start with an opposite value for prevThumbnail Enabled to force update of thumbnails
		this.prevThumbnailEnabled = !ApplicationConfig.getInstance().isThumbnailsEnabled();
	}

	private void setupListeners() {
		// Listen to events from BladeSystem
		BladeSystem.getInstance().addBladeSystemEventListener(
			new DefaultBladeSystemEventListener() {
				@Override
				public void currentBladeChanged(Blade old, Blade current) {
					if (current != null) {
						activeThumbnailChanged(current);
						// For IMMv1 blades in these modes, the current session is switched to the
						// one stored under the blade's host name, so that later calls use that
						// session.
						if ((BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode")) || (BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only"))) {
							// Check if selected blade is a IMMv1 blade.
							// If it is, the session from SessionStore must be set
							// accordingly.
							MockDiscovery md = MockDiscovery.getInstance();
							if (md.isIMMv1Blade(current.getChassisIp(), (int) current.getBladeSlot())) {
								Session session = SessionStore.getInstance().getByHostName(current.getBladeHostName());
								SessionStore.getInstance().setCurrent(session);
							}
						}
					}
					runSizeChanged();
				}
				
				@Override
				public void infoMessage(String message) {
					// Messages go to the session of the selected thumbnail. If that session is
					// missing, the message is dropped.
					UISession session = uiSessionStore.getSessionByThumbnailIndex(thumbs.getSelectedIndex());
					if (session != null) {
						session.showVideoMessage(message);
					}
				}
			}
		);
		
		//  Listen for blade removed state changed events .
		BladeSystem.getInstance().addBladeSystemEventListener(
				new DefaultBladeSystemEventListener() {
					
					@Override
					public void bladeRemoved(Blade blade) {
						Blade ammBlade = null;
						Blade itmeBlade = null;
						long localBladeOid;
						String localBladeDisplayName = null;
						int displayMsgOption = 1;
						
						// In mixed mode the removed blade is an ItmeBlade, and it is swapped for
						// its AMM counterpart. The checks below then run against the AMM blade,
						// which may be null, in which case nothing below happens.
						if (BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode")) {
							ammBlade = InventoryUtility.getAmmBladeByItmeBlade((ItmeBlade)blade);
							itmeBlade = blade;
							blade = ammBlade;
							localBladeOid = ((ItmeBlade)itmeBlade).getBladeOid();
							localBladeDisplayName = itmeBlade.getBladeDisplayName();
						} else if (BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")) {
							// In AMM-only mode the matching ITME blade is looked up by chassis IP
							// and slot only to get its OID for logging. It is also reset later if
							// the user keeps the session.
							itmeBlade = InventoryUtility.getItmeBladeBySlot(blade.getChassisIp(), blade.getBladeSlot());
							localBladeOid = (itmeBlade != null) ? ((ItmeBlade)itmeBlade).getBladeOid() : 0;
							localBladeDisplayName = blade.getBladeDisplayName();
						} else {
							// Any other connection type is assumed to deliver an ItmeBlade here.
							// The cast throws ClassCastException otherwise.
							localBladeOid = ((ItmeBlade)blade).getBladeOid();
							localBladeDisplayName = blade.getBladeDisplayName();
						}

						if (blade != null) {
							if ((blade.isConnected()) || (blade.isRemoteMediaMounted())) {
								if ((blade.isConnected()) || (blade.isRemoteMediaMounted())) {
									displayMsgOption = setBladeRemovedDisplayMessage(localBladeDisplayName);
									// Option 0 keeps the session open and only strips the blade's
									// permissions below. Any other answer closes the media and
									// video sessions.
									if (displayMsgOption == 0) {
										logger.log(Level.SEVERE, "Alert: BLADE REMOVED. Open Blade session found for blade oid := " + localBladeOid + ". User selected REMOVAL OPTION of := CONTINUE WITH OPEN SESSION.");
									} else {
										logger.log(Level.SEVERE, "Alert: BLADE REMOVED. Open Blade session found for blade oid := " + localBladeOid + ". User selected REMOVAL OPTION of := CLOSE OPEN SESSION.");
									}
								}
								if ((blade.isRemoteMediaMounted()) && (displayMsgOption == 1)) {
									try {
										blade.getRemoteDisk();
									} catch (RpzMessage bbm) {
										// Ignore RpzMessage. 
									}
									logger.log(Level.SEVERE, "Alert: BLADE REMOVED. Open Blade remote media session found for removed blade with oid := " + localBladeDisplayName + ". Remote media resources closed.");
								}
								if ((blade.isConnected()) && (displayMsgOption == 1)) {
									// 99 is a "not found" marker. It is only acted on when it is
									// below the thumbnail count, so with 100 or more thumbnails a
									// missing blade would remove the tab at index 99.
									int indexToRemove = 99;
									for (int i=0; i < thumbs.getThumbnailCount(); i++) {
										Blade tempBlade = thumbs.getBladeAt(i);
										if (tempBlade.equals(blade)) {
											indexToRemove = i;
											break;
										}
									}
									if (indexToRemove < thumbs.getThumbnailCount()){
										removeTab(indexToRemove);
									}
									logger.log(Level.SEVERE, "Alert: BLADE REMOVED. Open Blade video session found for removed blade with display name := " + localBladeDisplayName + ". Video resources closed.");
								}
								// When the session is kept, each blade object involved is set to
								// power state 4 with every power and remote-control permission
								// cleared, so no further actions can be started on a removed
								// blade.
								if ((itmeBlade != null) && (displayMsgOption == 0)){
									itmeBlade.setPendingRemoval(false);
									itmeBlade.setRemoteControlPermission(false);
									itmeBlade.setPowerState(4);
									itmeBlade.setPowerOffNowPermission(false);
									itmeBlade.setPowerOnHoldPermission(false);
									itmeBlade.setPowerOnPermission(false);
									itmeBlade.setRestartNowPermission(false);
									itmeBlade.setRestartPermission(false);
									itmeBlade.setShutDownPowerOffPermission(false);
								}
								if ((ammBlade != null) && (displayMsgOption == 0)){
									ammBlade.setPendingRemoval(false);
									ammBlade.setRemoteControlPermission(false);
									ammBlade.setPowerState(4);
									ammBlade.setPowerOffNowPermission(false);
									ammBlade.setPowerOnHoldPermission(false);
									ammBlade.setPowerOnPermission(false);
									ammBlade.setRestartNowPermission(false);
									ammBlade.setRestartPermission(false);
									ammBlade.setShutDownPowerOffPermission(false);
								}
								if ((blade != null) && (displayMsgOption == 0)){
									blade.setPendingRemoval(false);
									blade.setRemoteControlPermission(false);
									blade.setPowerState(4);
									blade.setPowerOffNowPermission(false);
									blade.setPowerOnHoldPermission(false);
									blade.setPowerOnPermission(false);
									blade.setRestartNowPermission(false);
									blade.setRestartPermission(false);
									blade.setShutDownPowerOffPermission(false);
								}
							}
						}
					}
				}
		);
		
		// This listener duplicates the one added in init, so each resize calls sizeChanged twice.
		frame.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				sizeChanged();
			}
		});
		
		ApplicationConfig.getInstance().addConfigChangeListener(
			new DefaultConfigChangeListener() {
				@Override
				public void kvmConfigChanged() {
					processKVMConfigChanged(ApplicationConfig.getInstance());

					// Keep the persistence data in sync with what the user has chosen
					PersistenceUtility.writePersistenceDataToPersistenceService(ApplicationConfig.getInstance());
				}
					
				@Override
				public void securityConfigChanged() {

					// Keep the persistence data in sync with what the user has chosen
					PersistenceUtility.writePersistenceDataToPersistenceService(ApplicationConfig.getInstance());
				}
				
				@Override
				public void thumbnailConfigChanged() {
					processThumbnailConfigChanged(ApplicationConfig.getInstance());

					// Keep the persistence data in sync with what the user has chosen
					PersistenceUtility.writePersistenceDataToPersistenceService(ApplicationConfig.getInstance());
				}
				
				@Override
				public void toolbarConfigChanged() {
					processToolbarConfigChanged(ApplicationConfig.getInstance());

					// Keep the persistence data in sync with what the user has chosen
					PersistenceUtility.writePersistenceDataToPersistenceService(ApplicationConfig.getInstance());
				}
				
				@Override
				public void generalConfigChanged() {
					// Keep the persistence data in sync with what the user has chosen
					PersistenceUtility.writePersistenceDataToPersistenceService(ApplicationConfig.getInstance());
				}				
			}
		);
		
		UIEventHandler.getInstance().addListener(
			new DefaultUIEventListener() {
            	
            	@Override
            	public void newTabClicked()
            	{
                    NewTabDialog dialog = NewTabDialog.getInstance(MainClient.this);
                    dialog.run();
            	}

            	@Override
            	public void newTabClosed(Blade blade)
            	{
                    if (blade != null)
                    {
                    	processNewSession(blade);
                    }				
            	}

				@Override
				public void sessionClosed(Thumbnail thumb) {
					int index = thumbs.getThumbnailIndex(thumb);

					// An index of -1 means the thumbnail is no longer in the panel, for example
					// when it was already removed.
					if (index != -1)
						removeTab(index);
				}
			}
		);
		
		// Setup listeners for capturing keyboard focus
		keyboardFocusListener();
	}
	
	private void processKVMConfigChanged(ApplicationConfig config) {
		Vector<Blade> blades = InventoryUtility.getActiveBlades();
		
		for (Blade b : blades) {
			if (b.getVideo() != null) {
				b.getVideo().setFramePaintRate(config.getFramesPaintedPercentage());
				b.getVideo().setVideoBandWidth(config.getBandwidthPercentage());
			}
			if (b.getKeyboard() != null) {
				b.getKeyboard().setCurrentLocale(config.getKeyboardType());
			}
		}
		videoPanelResized();
		refreshFrame();
	}
	
	private void processThumbnailConfigChanged(ApplicationConfig config) {
		if (prevThumbnailEnabled != config.isThumbnailsEnabled()) {
			prevThumbnailEnabled = config.isThumbnailsEnabled();
			if(config.isThumbnailsEnabled()) {
				// The -1 argument forces the preferred size to be used. This
				// only works if the component size is valid - otherwise it 
				// uses 0.
				splitPane.setEnabled(true);
				splitPane.setOneTouchExpandable(true);
				// A location of -1 returns the divider to the preferred size of the thumbnail
				// panel.
				splitPane.setDividerLocation(-1);				
			} else {
				// Set the Thumbnails panel to zero height
				splitPane.setDividerLocation(0);
				splitPane.setOneTouchExpandable(false);
				splitPane.setEnabled(false);
			}
			runSizeChanged();
		}
		
		if (prevThumbnailEmulationEnabled != config.isThumbnailEmulationEnabled()) {
			prevThumbnailEmulationEnabled = config.isThumbnailEmulationEnabled();
			
			// Handle case where user has enabled emulation
			if (config.isThumbnailEmulationEnabled()) {
				// Emulation adds ten connected mock blades on the loopback chassis. Each is shown
				// as a new session with its name displayed as a video message.
				final int NUM_TO_CREATE = 10; 
				for (int i = 0; i < NUM_TO_CREATE; i++) {
					Blade b = new MockBlade();
					b.setChassisIp("127.0.0.1");
					b.setBladeSlot(1l);
					b.setBladeDisplayName(i+1 + " - Mock Blade");
					b.setChassisHostName("localhost");
					b.setChassisDisplayName("localhost");
					
					BladeSystem.getInstance().insertBlade(b);
					processNewSession(b);
					b.connect();					
					// The mock's session is the last thumbnail, because processNewSession appends
					// to the end.
					uiSessionStore.getSessionByThumbnailIndex(thumbs.getThumbnailCount()-1).showVideoMessage(b.getBladeDisplayName());
				}
			}
			// Handle case where user has disabled emulation
			else {
				// Remove all MockBlades
				List<Integer> indexList = new ArrayList<Integer>();

				// The count is read once, before any removal, and the tabs themselves are removed
				// only after this loop, so the indexes recorded here still match the panel as it
				// is now.
				int totalThumbs = thumbs.getThumbnailCount(); 
				for (int i = 0; i < totalThumbs; i++) {
					Blade b = thumbs.getBladeAt(i);
					if (b instanceof MockBlade) {
						BladeSystem.getInstance().removeBlade(b);
						indexList.add(i);
					}
				}
				
				for (int j = indexList.size() - 1; j >= 0; j--) {
					// Removing a tab shifts only later thumbnails, so the recorded indexes are
					// removed from highest to lowest and each still matches the panel, whether or
					// not earlier queued removals have run. For example, mock thumbnails at 2, 5
					// and 6 are removed at 6, 5 and 2.
					removeTab(indexList.get(j));
				}
			}
		}
		
	}
	
	private void processToolbarConfigChanged(ApplicationConfig config) {
		if(config.isToolbarPinnedToWindow()) {
			video.pinToolbar(true);
		} else {
			video.pinToolbar(false);
		}
		runSizeChanged();
	}
	
	/**
	 * Synchronized so that only one removal prompt is shown at a time. It returns the option the
	 * user picked in the dialog.
	 */
	private synchronized int setBladeRemovedDisplayMessage(String bladeDisplayName) {
		int selectedOption = 0;
		selectedOption = UITools.showOpenBladeRemovedMessage(frame, MRIFetcher.getString("FRM_REMOTE_CONTROL"), bladeDisplayName);
		return selectedOption;
	}
	
	/**
	 * Hook for restoring keyboard focus; currently does nothing.
	 */
	public void setFocus() {
		
	}
	
	/**
	 * set the min and max sizes of the thumbnail/video panes 
	 */
	private void setSplitPaneBounds() {
		// video frame takes at least 60% of the frame height
		video.setMinimumSize(new Dimension(frame.getWidth(), (int)(MINIMUM_VIDEO_PANEL_SIZE_PERCENTAGE*frame.getHeight())));
		thumbs.setMinimumSize(new Dimension(frame.getWidth(), MINIMUM_THUMB_PANEL_SIZE_PIXELS));
		thumbs.processResize(splitPane.getDividerLocation());
	}
	
	private void splitPaneInit(Component top, Component bottom) {
		splitPane = new SplitPane(JSplitPane.VERTICAL_SPLIT, top, bottom);
		splitPane.setContinuousLayout(false);																
		splitPane.setOneTouchExpandable(false);			
		splitPane.setDividerLocation(0);	
		splitPane.setEnabled(false);
		splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent event) {
				// When thumbnails are disabled, any attempt to move the divider is reversed at
				// once, so the thumbnail panel stays at zero height.
				if (!splitPane.isEnabled()) {
					splitPane.setDividerLocation(0);
					return;
				}
				// Once the divider passes 60% of the frame height, it snaps to the maximum
				// location. This means the thumbnail area cannot be dragged partway into the space
				// reserved for video.
				if (splitPane.getDividerLocation() > (frame.getHeight() * MINIMUM_VIDEO_PANEL_SIZE_PERCENTAGE)) {
					splitPane.setDividerLocation(splitPane.getMaximumDividerLocation());
				}
				logger.finest(
					"D.size: " + splitPane.getDividerSize() + 
					"  D.location: " + splitPane.getDividerLocation() +  
					"  F.height: " + frame.getHeight() +
					"\n\t" +
					"  T.height: " + splitPane.getTopComponent().getHeight() +
					"  T.minHeight: " + splitPane.getTopComponent().getMinimumSize().getHeight() +
					"  T.maxHeight: " + (frame.getHeight() - splitPane.getBottomComponent().getMinimumSize().getHeight()) +
					
					"\n\t" +
					"  B.height: " + splitPane.getBottomComponent().getHeight() + 
					"  B.minHeight: " + splitPane.getBottomComponent().getMinimumSize().getHeight()
				);
				
				if (splitPane.getTopComponent() instanceof ThumbnailPanel) {
					((ThumbnailPanel)splitPane.getTopComponent()).processResize(splitPane.getDividerLocation());
				}
				// The video is rescaled later on the event queue so that the split pane has
				// finished laying out, and video.getSize() reflects the new divider position.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						videoPanelResized();
					}
				});
			}
		});
	}
	
	/**
	 * If the blade has no thumbnail, index 0 is used.
	 */
	private void activeThumbnailChanged(Blade blade) {
		// Find the index of the new session.
		int selectedIndex = 0;
		for (int i = 0; i < thumbs.getThumbnailCount(); i++) {
			Blade tempBlade = thumbs.getBladeAt(i);
			if (tempBlade.equals(blade)) {
				selectedIndex = i;
				break;
			}
		}

		// Update the video frame.
		video.setContent(uiSessionStore.getSessionByThumbnailIndex(selectedIndex));
		
		// Update the GUI
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				videoPanelResized();
				video.repaint();
			}
		});
	}
	
	/**
	 * Closes the session at the given thumbnail index and removes its tab.
	 * @param index thumbnail index of the session to close
	 */
	private synchronized void removeTab(int index) {
	    // Index is a thumbnail position and must also be the matching position in uiSessionStore.
	    // Both are removed together later on the event queue.
	    Blade blade  = thumbs.getBladeAt(index);

	    if (blade == null || BladeSystem.getInstance() == null)
	    	return;

		// Calling getRemoteDisk while media is mounted is what releases the remote disk here.
		// Errors are ignored so that the disconnect still goes ahead.
		if (blade.isRemoteMediaMounted()) {
	    	try {
	    		blade.getRemoteDisk();
			} catch (RpzMessage bbm) {
				// Ignore RpzMessage. 
			}
	    }
	    
	    if (blade.getVideo() != null)
	    	blade.getVideo().stop();

	    logger.log(Level.INFO, "Disconnect the Blade. " + blade);
		blade.disconnect();
		
		// If mixed mode and matching ITME blade exists, disconnect that too.
		if (BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode")) {
			ItmeBlade itmeBlade = (ItmeBlade) InventoryUtility.getItmeBladeBySlot(blade.getChassisIp(), blade.getBladeSlot());
			if (itmeBlade != null) {
				logger.log(Level.INFO, "Disconnect the ItmeBlade. " + itmeBlade.getBladeOid());
				itmeBlade.disconnect();
			}
		}
	    
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				thumbs.removeThumbnail(index);
				uiSessionStore.remove(index);
				logger.log(Level.INFO, "Current Blade focus changed to index := " + thumbs.getSelectedIndex());
				logger.log(Level.INFO, "Current blade name := " + thumbs.getBladeAt(thumbs.getSelectedIndex()));

				// After the removal, the selected thumbnail becomes the current blade. With no
				// thumbnails left, the welcome panel is shown instead.
				Blade nextBlade = thumbs.getBladeAt(thumbs.getSelectedIndex());
				BladeSystem.getInstance().setCurrentBlade(nextBlade);
				if (thumbs.getThumbnailCount() == 0) {
					String headerText = MRIFetcher.getString("WELCOME_CREATE_NEW_SESSION");
					String infoText = MRIFetcher.getString("WELCOME_CREATE_NEW_SESSION_DESCRIPTION");
					video.setContent(new InfoPanel(headerText, infoText));
				} else
					video.setContent(uiSessionStore.getSessionByThumbnailIndex(thumbs.getSelectedIndex()));

				videoPanelResized();
			}
		});
	}
	
	/**
	 * Captures the mouse and keyboard for the current session and shows
	 * the exit hint for 3 seconds.
	 */
	@Override
	public void captureMouse() {
		video.floatToolbar(false);
		ApplicationConfig config = ApplicationConfig.getInstance();
		if (config.isMouseCaptureModeEnabled() || config.isHideLocalMouseEnabled()) {
	    	video.hideMouse();
	    	if (!splitPane.isEnabled()) {
	    		splitPane.hideMouse();
	    	}
	    }
		if (config.isMouseCaptureModeEnabled()) {
	    	// Display help string
			if (config.isCtrlAltEnabled()) {
				BladeSystem.getInstance().info(MRIFetcher.getString("CTRL_ALT_TO_EXIT"));
			} else {
				BladeSystem.getInstance().info(MRIFetcher.getString("LEFT_ALT_TO_EXIT"));
			}
		}
		
		// message to disappear after 3 seconds.
				  
		// define ActionListener
		ActionListener taskPerformer = new ActionListener() {
		   @Override
		   public void actionPerformed(ActionEvent evt) {
			   BladeSystem.getInstance().info(null);
			   ((Timer) evt.getSource()).stop();
		   }
		};
	
		// define Timer
		final int SHOW_TIME = 3000;
	    // The timer clears the help message once, after 3 seconds, and stops itself.
	    new Timer(SHOW_TIME, taskPerformer).start();
		
		// This assumes a session exists for the selected thumbnail.
		uiSessionStore.getSessionByThumbnailIndex(thumbs.getSelectedIndex()).setKMTrapped(true);
		uiSessionStore.getSessionByThumbnailIndex(thumbs.getSelectedIndex()).setFocusTraversalKeysEnabled(false);
	}
	
	/**
	 * Releases the mouse and keyboard from the current session.
	 */
	@Override
	public void releaseMouse() {	
		video.floatToolbar(true);
		ApplicationConfig config = ApplicationConfig.getInstance();
		if (config.isMouseCaptureModeEnabled() || config.isHideLocalMouseEnabled()) {
	    	video.showMouse();
	    	if (!splitPane.isEnabled()) {
	    		splitPane.showMouse();
	    	}
	    }
		uiSessionStore.getSessionByThumbnailIndex(thumbs.getSelectedIndex()).setKMTrapped(false);
		uiSessionStore.getSessionByThumbnailIndex(thumbs.getSelectedIndex()).setFocusTraversalKeysEnabled(true);
	}
	
	public void processNewSession(final Blade blade) {
		thumbs.addNewThumbnail(blade);

		BladeSystem.getInstance().setCurrentBlade(blade);
		// The new session is the last thumbnail, because addNewThumbnail appends.
		video.setContent(uiSessionStore.getSessionByThumbnailIndex(thumbs.getThumbnailCount()-1));
        
		// Resize the screen so it is at the same scale as the video.
		// This should be optimum size but not larger than the user's resolution.
		if (thumbs.getThumbnailCount() == 1)
		{
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					if (blade.getVideo() != null && blade.getVideo().getOrigImage() != null)
					{
						int  bladeVideoWidth = 0;
						int  bladeVideoHeight = 0;
						try
						{
							bladeVideoWidth = blade.getVideo().getOrigImage().getWidth(null);
							bladeVideoHeight = blade.getVideo().getOrigImage().getHeight(null);
						} catch(NullPointerException ex)
						{
							// Print a note for the log file.
							logger.finest("Could not retrieve width/height");
							return;
						}
						logger.finest("Video frame size: " + video.getSize());
						logger.finest("Blade video size: " + bladeVideoWidth + " " + bladeVideoHeight);
						
						// For example, a 1024x768 video gives a ratio of about 1.33.
						double ratio = (double)bladeVideoWidth / (double)bladeVideoHeight;
						logger.finest("Ratio for video size: " + ratio);
						
						// Get the screen information.
						Dimension screenResolution = Toolkit.getDefaultToolkit().getScreenSize();
					    Insets screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration());
					    logger.finest("Local screen resolution: " + screenResolution);
					    screenResolution.setSize(screenResolution.width - screenInsets.left - screenInsets.right, screenResolution.height - screenInsets.top - screenInsets.bottom);
					    logger.finest("Local screen resolution w/insets: " + screenResolution);
					    
					    // Try setting the frame to be the exact size needed to display at 1:1.
						int newFrameWidth = bladeVideoWidth;
						// The thumbnail panel and the divider sit above the video, so their height
						// is added to the frame.
						int headerHeight = thumbs.getSize().height + splitPane.getDividerSize();
						int newFrameHeight = bladeVideoHeight + headerHeight;
						
						// If the horizontal video size is too wide, set horizontal size at max and resize vertical.
						if (newFrameWidth > screenResolution.width) {
							newFrameWidth = screenResolution.width;
							// This height omits headerHeight, so the frame is a little short for
							// the video at this scale.
							newFrameHeight = (int)(newFrameWidth / ratio);
						}
						
						// If the height is now too much, set height at max and resize width.
						if (newFrameHeight > screenResolution.height) {
							newFrameHeight = screenResolution.height;
							// For example, on a 700-pixel screen with a 100-pixel header and a
							// ratio of 1.33, the width becomes (700 - 100) * 1.33, which is 800.
							newFrameWidth = (int)((newFrameHeight - headerHeight) * ratio);
						}
						double resizedRatio = (double) newFrameWidth / (double) bladeVideoWidth;
						logger.finest("Resized ratio: " + resizedRatio);
						
						// Resize the frame if it is not in kiosk mode
						if (!frame.isUndecorated()) {
							frame.setSize(new Dimension(newFrameWidth, newFrameHeight));
						}
						return;
					}
				}
			});
		}
		refreshFrame();
	}

	private void runSizeChanged() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				sizeChanged();
			}
		});
	}
	
	private void sizeChanged() {
		setSplitPaneBounds();
		videoPanelResized();
		refreshFrame();
	}
	
	private void videoPanelResized(){
		logger.finer("Video panel resized");
    	Dimension dim = video.getSize();
    			
		Blade blade = thumbs.getBladeAt(thumbs.getSelectedIndex());
		
		if (blade == null || BladeSystem.getInstance() == null)
		{
			return;
		}
		else {
			Video vid = blade.getVideo();
    		if (vid != null) {
    			final int DEFAULT_SCALE = 100;
				// Scaling is first enabled with the current panel size, then set to the configured
				// scale-to-window choice, so the video always receives the latest dimensions.
				vid.enableScale(true, new Dimension((int)dim.getWidth(), (int)dim.getHeight()), DEFAULT_SCALE);
    			vid.enableScale(ApplicationConfig.getInstance().isScaleToWindowEnabled(), new Dimension((int)dim.getWidth(), (int)dim.getHeight()), DEFAULT_SCALE);
    		}
		}
	}

    /**
     * A listener that listens for focus changes and attempts to restore
     * keyboard focus to the blade it was on.
     */
    private void keyboardFocusListener() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(
            new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent event) {
                    if (event.getPropertyName().equals("focusOwner")
                    	    && event.getNewValue() != null
                    	    && uiSessionStore.size() > 0
                            && lastCycleRoot == uiSessionStore.getSessionByThumbnailIndex(thumbs.getSelectedIndex())) {
                        // Focus is still within the current session; nothing to do.
                    }
                    else if (event.getPropertyName().equals("currentFocusCycleRoot")
                    		&& event.getNewValue() != null) {

                        // Remember the last focus cycle root
                        lastCycleRoot = event.getNewValue();
                    }

                    // We are not the current active cycle root and someone else is not
                    // taking focus, so take focus automatically
                    final int FOCUS_DELAY = 100;
                    new Timer(FOCUS_DELAY, new ActionListener() {
            			@Override
            			public void actionPerformed(ActionEvent evt) {
                            SwingUtilities.invokeLater(new Runnable() {
    							@Override
    							public void run() {
                                    if (KeyboardFocusManager.getCurrentKeyboardFocusManager().getCurrentFocusCycleRoot() == null
                                            && uiSessionStore.size() > 0
                                            && lastCycleRoot != uiSessionStore.getSessionByThumbnailIndex(thumbs.getSelectedIndex())
                                            && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == null
                                            && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow() == null
                                            && KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow() == null) {

                                        setFocus();
                                    }
    							}
            				});

                            Timer t = (Timer) evt.getSource();
                            t.stop();
            			}
            		 }).start();
                }
            });
    }
    
    private void refreshFrame() {
    	if (frame != null) {
    		frame.validate();
    		frame.repaint();
    	}
    }
    
    public JFrame getMainFrame(){
    	return frame;
    }
    
    /**
     * Add a new session for the given blade to this client.
     * 
     * @param targetOID OID of the blade.
     * @param targetChassisName Name of Chassis hosting the blade
     * @param targetChassisSlot Slot designator for chassis that hosts the blade.
     * @return false if the blade could not be found or connected, true otherwise
     */
    public boolean addNewSessionToExistingClient(long targetOID, String targetChassisName, int targetChassisSlot) {
    	Blade blade = null;
    	// 8000 is the starting return code. Both 8000 and 200 count as success for authentication
    	// and for connection.
    	int connectionRC = 8000;
    	
    	blade = InventoryUtility.getBladeByOID(targetOID);

    	if (blade == null) {
    		logger.log(Level.SEVERE, "Blade for OID := " + targetOID + " chassis name := " + targetChassisName + " slot " + targetChassisSlot + " is not found in inventory or is an unsupported blade type. Can not connect.");
    		UITools.showErrorMessage(frame, MRIFetcher.getString("FRM_REMOTE_CONTROL"), MRIFetcher.getString("ERR_UNSUPPORTED_BLADE_TYPE", targetChassisName, targetChassisSlot));
    		return false;
    	} else if (BladeSystem.getInstance().insertBlade(blade) || !blade.isConnected()) { // the inventory already holds the blade
    		if (blade.userHasRemoteControlPermission() == false) {
    			logger.log(Level.SEVERE, "Remote Control task not available for blade oid := " + ((ItmeBlade)blade).getBladeOid());
    			UITools.showErrorMessage(frame, MRIFetcher.getString("FRM_REMOTE_CONTROL"), MRIFetcher.getString("ERR_COULD_NOT_CONNECT_BLADE", targetChassisName, targetChassisSlot));
    			return false;
    		}
    		ConnectService connService = new ConnectService(SessionStore.getInstance().getFrmSession(), "Connection Type ITME");
    		connectionRC = connService.authenticate();
    		if ((connectionRC != 8000) && (connectionRC != 200)) { 
    			// On failure, the blade that was just inserted is removed again so that it does
    			// not stay without a session.
    			BladeSystem.getInstance().removeBlade(blade);
    			return false;
    		}
    		connectionRC = connService.connectToBlade(blade);
    		if ((connectionRC != 8000) && (connectionRC != 200)) { 
    			BladeSystem.getInstance().removeBlade(blade);
    			return false;
    		}
    		
    		processNewSession(blade);
    	}
    	return true;
    }
}
