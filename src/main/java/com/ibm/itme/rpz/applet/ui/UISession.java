/*
 * Builds the Swing panel that shows one blade's remote console: a video canvas wired to mouse and
 * keyboard handlers while the blade reports itself connected, otherwise an InfoPanel describing
 * why the connection failed. The constructor creates the canvas and both input handlers, registers
 * a blade listener, wires the canvas listeners, lays out the panel, then links the trap observers
 * and installs the hot keys. Blade callbacks swap the canvas video and call refresh, which
 * rebuilds the panel on the event thread from the blade's current connection state. Hot keys trap
 * the mouse with Enter and release it with left Alt or Ctrl+Alt, chosen by ApplicationConfig.
 */
package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.applet.ui.listeners.KeyboardHandler;
import com.ibm.itme.rpz.applet.ui.listeners.MouseCaptureObserver;
import com.ibm.itme.rpz.applet.ui.listeners.MouseHandler;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.core.listeners.DefaultBladeListener;
import com.ibm.itme.rpz.core.listeners.DefaultVideoEventListener;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.SessionStore;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class UISession extends JPanel {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
	private static final long serialVersionUID = 1L;
	private Logger          logger = GlobalLogger.getLogger();
	private VideoCanvas     videoCanvas;
	private MouseHandler    mouseHandler;
	private KeyboardHandler keyboardHandler;
	private Blade           blade;

	
	/**
	 * The first layout is chosen from the blade's state at construction time; later changes reach
	 * the panel only through the blade listener registered in setupListener, which calls refresh.
	 */
	public UISession(Blade blade, MouseCaptureObserver mouseObs) {
		this.blade    = blade;
        videoCanvas   = new VideoCanvas(blade);
		mouseHandler = new MouseHandler(videoCanvas, blade);
		keyboardHandler = new KeyboardHandler(blade);

		setupListener();
		setupVideoCanvas();
		setupSelfProperties();
		
		// The keyboard handler and the caller's observer are both registered as trap observers of
		// the mouse handler, after the handlers are fully wired to the canvas.
		mouseHandler.addTrapObserver(keyboardHandler);
		mouseHandler.addTrapObserver(mouseObs);
        
        setupKeyboardHandler();

    
	}

	public Blade getBlade() {
	    return blade;
	}
	
	public KeyboardHandler getKeyboardHandler() {
		return keyboardHandler;
	}
	
	public void setKMTrapped(boolean isTrapped) {
		videoCanvas.setKMTrapped(isTrapped);
	}
	
	private void setupListener(){
		blade.addListener(new DefaultBladeListener() {
            // Hands the blade's video to the canvas first, then, only if a video exists, sets its
            // preferences to 0, initializes its decoder and sets its frame paint rate to 100
            // before queuing a rebuild of the panel.
            private void connectVideoInit(Blade blade) {
                setVideo(blade.getVideo());
                int requestPreferences = 0;
                if (blade != null && blade.getVideo() != null) {
                    blade.getVideo().setPreferences(requestPreferences);
                    blade.getVideo().initDecoder();
                    blade.getVideo().setFramePaintRate(100);
                }
                refresh();
            }
            
            @Override
            public void connected(Blade blade) {
                logger.info("Blade '" + blade + "' connected!");
                connectVideoInit(blade);
                // The size listener is attached on each connect, so the containing component's
                // preferred size follows the remote video's width and height.
                blade.getVideo().addListener(new DefaultVideoEventListener() {
                    @Override
                    public void sizeChanged(int width, int height) {
                    	// Before the panel is added to a container there is nothing to resize, so
                    	// the size change is ignored.
                    	if (getParent() == null) {
                    		return;
                    	}
                        getParent().setPreferredSize(new Dimension(width, height));
                        getParent().validate();
                    }
				});
                
                
                refresh();
                ApplicationConfig.getInstance().configChanged();
            }

            @Override
            public void disconnected(Blade blade) {
            	logger.info("Blade '" + blade + "' disconnected!");
            	// The video is cleared on the session the store holds for this blade; the listener
            	// then unregisters itself so later events on this blade no longer reach it.
            	UISession session = UISessionStore.getInstance().getSessionByBlade(blade);
            	session.setVideo(null);
            	blade.removeListener(this);
                // The blade is marked disconnected before the rebuild runs, so setupSelfProperties
                // shows the error panel instead of the canvas.
                blade.setConnected(false);
                refresh();
            }
            
            @Override
            public void onError(Blade blade, Exception e) {
                // Only rebuilds; the rebuild chooses between canvas and error panel from
                // isConnected and the blade's connection error code.
                logger.info("onError for blade: '" + blade + "'!");
                refresh();
            }
        });
	}
	
	
		
	/**
	 * Every hot key acts on BladeSystem's current blade rather than this session's blade, and does
	 * nothing when that blade or its video is absent.
	 */
	private void setupKeyboardHandler() {
		// Left Alt alone releases capture only when Ctrl+Alt release is disabled and mouse capture
		// mode is on, so at most one of the two release hot keys acts for a given configuration.
		keyboardHandler.addHotKey(
			new SimpleHotKey(new int[]{KeyEvent.VK_ALT}) {
				@Override
				public void action() {
					ApplicationConfig config = ApplicationConfig.getInstance();
					if (!config.isCtrlAltEnabled() && config.isMouseCaptureModeEnabled()) {
						Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
						if (currentBlade == null || currentBlade.getVideo() == null) {
							return;
						}
						// Locally pressed keys are released first, then the trap ends, then a key
						// release is sent to the current blade's keyboard.
						keyboardHandler.releasePressedKeys();
						mouseHandler.releaseTrap();
						
				        BladeSystem.getInstance().getCurrentBlade().getKeyboard().usbKeyRelease(4, true);
					}
				}
				@Override
				public boolean keyPressed(KeyEvent evt) {
					// Narrows the base match to the left-hand Alt key, so right Alt never triggers
					// the release.
					return super.keyPressed(evt) && evt.getKeyLocation() == KeyEvent.KEY_LOCATION_LEFT;
				}
			}
			);
		keyboardHandler.addHotKey(
			new SimpleHotKey(new int[]{KeyEvent.VK_ENTER}) {
				@Override
				public void action() {
					Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
					if (currentBlade == null || currentBlade.getVideo() == null) {
						return;
					}
					
					// Enter starts capture only when the mouse is not already trapped; the trap
					// call is queued on the event thread rather than run inside the key dispatch.
					if (!mouseHandler.isInTrap()) {
						SwingUtilities.invokeLater(new Runnable(){
							@Override
							public void run() {
								mouseHandler.trap();
							}
						});
						
					}
				}
			}
		);
		keyboardHandler.addHotKey(
			new SimpleHotKey(new int[]{KeyEvent.VK_CONTROL, KeyEvent.VK_ALT}) {
				@Override
				public void action() {
					ApplicationConfig config = ApplicationConfig.getInstance();
					// Counterpart of the left Alt hot key, active only when Ctrl+Alt release is
					// enabled; it sends two key releases to the blade keyboard instead of one.
					if (config.isCtrlAltEnabled() && config.isMouseCaptureModeEnabled()) {
						Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
						if (currentBlade == null || currentBlade.getVideo() == null) {
							return;
						}
						keyboardHandler.releasePressedKeys();
						mouseHandler.releaseTrap();
						
				        BladeSystem.getInstance().getCurrentBlade().getKeyboard().usbKeyRelease(4, true);
				        BladeSystem.getInstance().getCurrentBlade().getKeyboard().usbKeyRelease(1, true);
					}
				}
			}
		);
	}

	/**
	 * Callers must empty the panel first, as refresh does with removeAll, because this only adds
	 * components to the center position.
	 */
	private void setupSelfProperties() {
		setLayout(new BorderLayout());
		if (blade.isConnected()) {
			add(videoCanvas, BorderLayout.CENTER);
		} else {
			ErrorInformation errInfo = returnErrorInformation();
			// The InfoPanel takes the header, message, help topic and return code computed from
			// the blade's connection error code.
			add(new InfoPanel(errInfo.errorHeader, errInfo.errorMessage, true, errInfo.helpTopic, errInfo.errorRC), 
					BorderLayout.CENTER);
		}
	}
	
	/**
	 * Blade listener callbacks invoke it on whatever thread fires them, so the panel is rebuilt
	 * and laid out again on the event thread.
	 */
	public void refresh() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
		        // Removing every child before re-adding lets the center switch between canvas and
		        // error panel; revalidate and repaint make the changed children visible.
		        removeAll();
		        setupSelfProperties();
		        revalidate();
		        repaint();
			}
		});
	}
	
    /**
     * Only the unexpected-close code adds an InfoPanel, on top of whatever the panel already
     * holds; any other code leaves the panel unchanged.
     */
    public void setupErrorUI(int errorInfo) {
        if (errorInfo == Constants.ERR_CONNECTION_CLOSED_UNEXPECTEDLY) {
            logger.log(Level.SEVERE,"Video connection closed. Display button to attempt reconnect.");
            add(
                    new InfoPanel(
                            "Connection error", 
                            "Video connection dropped.", 
                            false, 
                            null, 
                            errorInfo
                            ), BorderLayout.CENTER);
        }
    }
	
    /**
     * Maps the blade's connection error code to display text. Every branch sets the same header
     * and help topic, so only the message varies; some messages are formatted with the chassis
     * name and slot, and codes with no case fall to a generic description.
     */
    private ErrorInformation returnErrorInformation() {
    	
    	ErrorInformation errInformation = new ErrorInformation();
    	int rc = blade.getConnectionErrorCode();
    	logger.log(Level.INFO, "Check return code for errors input value := " + rc);
    	errInformation.errorRC = rc;
      	// The slot display value is read once, before the switch, for the messages that name the
      	// chassis and slot.
      	String bSlot = blade.getBladeSlotDisplayValue();
		switch (rc) {
		case Constants.HTTP_UNAUTHORIZED: case Constants.ERR_AUTH:
			errInformation.errorMessage = MRIFetcher.getString("ERR_AUTH_FAILED");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_IO:
			errInformation.errorMessage = MRIFetcher.getString("ERR_NETWORK_ERROR");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_CONNECT:
			errInformation.errorMessage = MRIFetcher.getString("ERR_CONNECT_FAILED");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_NO_TRUST_CA:
			errInformation.errorMessage = MRIFetcher.getString("ERR_SSL_HANDSHAKE_FAILED");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_MM_UNSUPPORTED:
			errInformation.errorMessage = MRIFetcher.getString("ERR_UNSUPPORTED_TOOL_FRM_OUTDATED");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_MM_OLD:
			errInformation.errorMessage = MRIFetcher.getString("WNG_OLD_VER");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_APPLET_MISMATCH:
			errInformation.errorMessage = MRIFetcher.getString("ERR_APPLET_MISMATCH");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_UNSUPPORT_PROTOCOL:
			errInformation.errorMessage = MRIFetcher.getString("ERR_UNKNOWN_PROTOCOL") + Constants.NEWLINE + MRIFetcher.getString("ERR_CONNECT_FAILED") + Constants.NEWLINE  + MRIFetcher.getString("ERR_FIREWALL");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_GET_DIRECTOR_CA:
			errInformation.errorMessage = MRIFetcher.getString("ERR_GET_DIRECTOR_CA");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_INVENTORY_RETRIEVAL:
			errInformation.errorMessage = MRIFetcher.getString("ERR_INVENTORY_FAILED");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_HTTP_IO_EXCEPTION:
			errInformation.errorMessage = MRIFetcher.getString("ERR_CONNECT_FAILED");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_HTTP_FILE_NOT_FOUND_EXCEPTION:
			errInformation.errorMessage = MRIFetcher.getString("ERR_CONNECT_FAILED");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_HTTP_GENERAL_EXCEPTION:
			errInformation.errorMessage = MRIFetcher.getString("ERR_CONNECT_FAILED");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_IMMV2_AUTH_TOKEN_INVALID:
			errInformation.errorMessage = MRIFetcher.getString(
				"ERR_IMMV2_AUTH_TOKEN_INVALID",	blade.getChassisDisplayName(), bSlot);
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_MAX_CONNECTIONS:
			errInformation.errorMessage = MRIFetcher.getString(
				"ERR_MAX_CONNECTIONS",	blade.getChassisDisplayName(), bSlot);
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_ENDPOINT_NOT_NETWORK_ADDRESSABLE:
			String ip = "";
			// The IP is looked up only when the architecture string equals "Blade Type ITME",
			// which is also the guard for the ItmeBlade cast; any other blade gets an empty string
			// in the message.
			if (blade.getBladeArchType().equals("Blade Type ITME")) {
				ItmeBlade itmeBlade = (ItmeBlade) blade;
				ip = itmeBlade.getBladeIp(false);
			}
			errInformation.errorMessage = 
					MRIFetcher.getString("ERR_ENDPOINT_NOT_NETWORK_ADDRESSABLE", blade.getChassisDisplayName(), bSlot, ip);
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		// These codes share one message that carries the raw code as its third argument; for
		// example, rc 8262 is passed as the text "8262".
		case Constants.ERR_CONNECTION_SOCKET_FAILED:
		case 8260:
		case 8261:
		case 8262:
		case 8263: 
		case 8265:
		case 8267:
		case 8268:	
		case 8269:
			errInformation.errorMessage = 
					MRIFetcher.getString("ERR_RPZ_CIMTOKEN_ERRORS", blade.getChassisDisplayName(), bSlot, rc + "");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_BLADE_CONNECTION_INTERRUPT:
			// This message names the host of the session store's frm session instead of the
			// chassis and slot.
			errInformation.errorMessage = 
					MRIFetcher.getString("ERR_BLADE_CONNECTION_INTERRUPT", SessionStore.getInstance().getFrmSession().getHostName());
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		case Constants.ERR_SINGLE_USER_MODE_IN_USE:
			errInformation.errorMessage = 
					MRIFetcher.getString("ERR_SINGLE_USER_MODE_IN_USE", blade.getChassisDisplayName(), bSlot);
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;	
		case Constants.ERR_CONNECTION_TIMEOUT:
			errInformation.errorMessage = 
				MRIFetcher.getString("ERR_CONNECTION_TIMEOUT", blade.getBladeDisplayName());
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		default:
			errInformation.errorMessage = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE_DESCRIPTION");
			errInformation.helpTopic = "resolvingIssues";
			errInformation.errorHeader = MRIFetcher.getString("COULD_NOT_CONNECT_TO_BLADE");
			break;
		}
		return errInformation;
    }

	/**
	 * The canvas, not the panel, receives mouse, wheel, key and focus events; the same localized
	 * text serves as its accessible name and description.
	 */
	private void setupVideoCanvas() {
		videoCanvas.getAccessibleContext().setAccessibleName(MRIFetcher.getString("VIDEO_CANVAS_ACCESSIBLE_NAME"));
		videoCanvas.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("VIDEO_CANVAS_ACCESSIBLE_NAME"));
		videoCanvas.addMouseListener(mouseHandler);
		videoCanvas.addMouseMotionListener(mouseHandler);
		videoCanvas.addMouseWheelListener(mouseHandler);
		videoCanvas.addKeyListener(keyboardHandler);
		videoCanvas.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent arg0) {
				logger.finest("Video Canvas has focus.");
			}

			public void focusLost(FocusEvent arg0) {
                logger.finest("Video Canvas Lost focus");
				// Losing focus ends mouse capture, so the pointer is released when the canvas
				// stops receiving key events.
				mouseHandler.releaseTrap();
			}
		});
        
	}

	public void setVideo(Video video) {
		videoCanvas.setVideo(video);
	}

	public void showVideoMessage(String message) {
		videoCanvas.showMessage(message);
	}
	
	/**
	 * Forwards to the canvas, which receives the key events, and does not call the superclass, so
	 * the panel's own setting stays as it was.
	 */
	@Override
	public void setFocusTraversalKeysEnabled(
			boolean focusTraversalKeysEnabled) {
		videoCanvas.setFocusTraversalKeysEnabled(focusTraversalKeysEnabled);
	}
	
	/**
	 * Holds the text for the error panel; the strings start empty and returnErrorInformation sets
	 * every field on each code.
	 */
	class ErrorInformation{
		protected String errorHeader = "";
		protected String errorMessage = "";
		protected int errorRC;
		protected String helpTopic = "";
	}
}
