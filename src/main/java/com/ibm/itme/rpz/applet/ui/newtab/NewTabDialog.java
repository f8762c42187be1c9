package com.ibm.itme.rpz.applet.ui.newtab;

import com.ibm.itme.rpz.applet.ui.BusyDialog;
import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.applet.ui.MainClient;
import com.ibm.itme.rpz.applet.ui.UISessionStore;
import com.ibm.itme.rpz.applet.ui.listeners.DefaultUIEventListener;
import com.ibm.itme.rpz.applet.ui.listeners.UIEventHandler;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.network.ConnectService;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.MockDiscovery;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.EventHandler;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Specialized Dialog which creates a pane for selecting blades in a available chassis to open a connection
 * to.
 */
public class NewTabDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * The copyright message.
	 */
	final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
        "Licensed Materials - Property of Example Corp, \n" +//$NON-NLS-1$
        "(C) COPYRIGHT 2011, 2012\n" +//$NON-NLS-1$
        "All Rights Reserved. US Government Users restricted Rights - \n" +//$NON-NLS-1$
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" +//$NON-NLS-1$
        "\n\n"; //$NON-NLS-1$

	private Logger logger = GlobalLogger.getLogger();

	private ProcessingPanel pPanel;

	private BasicPanel bPanel;

	private JButton connectButton;

	private JButton cancelButton;

	private JButton helpButton;

	private int errCode = Constants.ERR_FAILURE;

	private Blade bladeObjToReturn;

	private MainClient mainClient;

	private static NewTabDialog instance;

	public NewTabDialog(MainClient mainClient) {
		super(mainClient.getMainFrame(), MRIFetcher.getString("FRM_REMOTE_CONTROL"), false); //$NON-NLS-1$
		this.mainClient = mainClient;
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				// Resets the singleton when the window closes, so the next getInstance() builds a
				// fresh dialog instead of returning a disposed one.
				instance = null;
			}
		});
		setResizable(false);

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

	/**
	 * This class is a singleton.
	 * @return the instance
	 */
	public static NewTabDialog getInstance(MainClient mainClient) {
		// Not synchronized, so it must be called from a single thread, normally the event dispatch
		// thread.
		if (instance == null)
			instance = new NewTabDialog(mainClient);
		return instance;
	}

	private void initContent() {
		Container content = this.getContentPane();
		content.setLayout(new BorderLayout());

		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());

		Border titleBorder = BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), MRIFetcher.getString("AVAILABLE_BLADES"), //$NON-NLS-1$
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, null);

		Border panelBorder1 = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(
				10, 10, 10, 10), titleBorder);
		Border panelBorder2 = BorderFactory.createCompoundBorder(panelBorder1, BorderFactory
				.createEmptyBorder(0, 5, 0, 5));

		topPanel.setBorder(panelBorder2);
		content.add(topPanel, BorderLayout.CENTER);

		// Create main panel pane
		createMainPane();
		topPanel.add(bPanel, BorderLayout.CENTER);

		// Create button panel for dialog
		JPanel buttonPanel = createButtonPane(this.getRootPane());
		topPanel.add(buttonPanel, BorderLayout.SOUTH);

		// ONLY if we have known chassis add inventory listener else just display blades
		JPanel southPanel = new JPanel();
		southPanel.setLayout(new BorderLayout());

		BladeSystem bs = BladeSystem.getInstance();
		// 8006 is the inventory return code that is also checked in run(). With that code no
		// processing panel or inventory listener is added, so pPanel stays null, and later code
		// guards against that.
		if (bs.getInventoryBladesReturnCode() != Constants.RET_INVENTORY_COMPLETED) {
			// Create processing status pane
			pPanel = new ProcessingPanel();

			// Add processing pane
			southPanel.add(pPanel, BorderLayout.SOUTH);

			// Add listener for inventory completed event
			setupInventoryListener();
			content.add(southPanel, BorderLayout.SOUTH);
		}

		pack();
		UITools.aboveCenterDesktop(this);
	}

	private void setupInventoryListener() {
		// The listener is added each time content is built and is never removed, so it keeps a
		// reference to this dialog's panel after the dialog is disposed.
		UIEventHandler.getInstance().addListener(new DefaultUIEventListener() {
			public void inventoryRefresh() {
				bPanel.refreshPanel();
			}
		});
	}

	private void createMainPane() {
		bPanel = new BasicPanel();
		// Makes the panel at least 500 pixels wide while keeping its natural height.
		if (bPanel.getPreferredSize().width < 500) {
			bPanel.setPreferredSize(new Dimension(500, bPanel.getPreferredSize().height));
		}
		bPanel.addPropertyChangeListener("tableSelectionChanged", //$NON-NLS-1$
				new PropertyChangeListener() {

					public void propertyChange(PropertyChangeEvent event) {
						// Unboxing this Boolean throws if the event's new value is null.
						Boolean value = (Boolean) event.getNewValue();
						if (value)
							connectButton.setEnabled(true);
						else
							connectButton.setEnabled(false);
						NewTabDialog.this.validate();
					}
				});
	}

	/**
	 * Create panel that contains Connect, Cancel and Help button and add button listeners.
	 * @param rootPane reference for placing default button
	 * @return panel containing buttons
	 */
	private JPanel createButtonPane(JRootPane rootPane) {
		// Make the button pane where we can have buttons on the dialog
		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 20, 10, 20));
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

		// Add glue to keep buttons towards the center
		buttonPanel.add(Box.createHorizontalGlue());

		// Connect Button
		connectButton = new JButton(MRIFetcher.getString("CONNECT")); //$NON-NLS-1$
		connectButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CONNECT")); // $NON-NLS-1$
		connectButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_CONNECT_DESCRIPTION"));
		connectButton.setMnemonic(KeyEvent.VK_C);
		Dimension dimension = connectButton.getPreferredSize();
		// Connect's preferred width plus 20 pixels is shared by all three buttons so they are the
		// same size.
		dimension = new Dimension(dimension.width + 20, dimension.height);
		connectButton.setPreferredSize(dimension);
		connectButton.setDefaultCapable(true);
		connectButton.addActionListener(EventHandler.create(ActionListener.class, this,
				"connectAction")); //$NON-NLS-1$
		connectButton.setEnabled(false);
		buttonPanel.add(connectButton);

		// Set connect button as panel default button
		rootPane.setDefaultButton(connectButton);

		buttonPanel.add(Box.createHorizontalGlue());

		// Cancel button
		cancelButton = new JButton(MRIFetcher.getString("CANCEL")); //$NON-NLS-1$
		cancelButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CANCEL")); //$NON-NLS-1$
		cancelButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_CANCEL_NEW_SESSION_DESCRIPTION")); //$NON-NLS-1$
		// C is used by Connect, so Cancel uses A.
		cancelButton.setMnemonic(KeyEvent.VK_A); // Using A since C is already taken
		cancelButton.setPreferredSize(dimension);
		cancelButton.addActionListener(EventHandler.create(ActionListener.class, this,
				"cancelAction")); //$NON-NLS-1$
		buttonPanel.add(cancelButton);

		buttonPanel.add(Box.createHorizontalGlue());

		// Help button
		helpButton = new JButton(MRIFetcher.getString("HELP")); //$NON-NLS-1$
		helpButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("HELP")); //$NON-NLS-1$
		helpButton.getAccessibleContext().setAccessibleDescription(
				MRIFetcher.getString("ACC_HELP_DESCRIPTION")); //$NON-NLS-1$
		helpButton.setMnemonic(KeyEvent.VK_H);
		helpButton.setPreferredSize(dimension);
		helpButton.addActionListener(EventHandler
				.create(ActionListener.class, this, "helpAction")); //$NON-NLS-1$
		buttonPanel.add(helpButton);

		buttonPanel.add(Box.createHorizontalGlue());

		return buttonPanel;
	}

	/**
	 * This action is called when the user clicks the "Connect" button
	 */
	public void connectAction() {
		logger.log(Level.FINE, "Start new session"); //$NON-NLS-1$

		bPanel.setConnectionStarted(true);

		// Get selected blade objects
		final TreeMap<Integer, Blade> bladesToConnect = bPanel.getBladeObjects();

		// If no blades are selected cancel operation
		if (bladesToConnect.size() == 0) {
			// An empty selection closes the dialog without an error.
			cancelAction();
			return;
		}

		// Disable all buttons while connecting
		cancelButton.setEnabled(false);
		helpButton.setEnabled(false);
		connectButton.setEnabled(false);

		bPanel.setComponentsDisabled(true);
		if (pPanel != null) {
			pPanel.setComponentsDisabled(true);
		}

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			// Runs off the event dispatch thread; done() disposes the dialog on the dispatch
			// thread once this returns.
			protected Void doInBackground() throws Exception {
				// Open session (tab) for each of the selected blades
				Iterator<Integer> i = bladesToConnect.keySet().iterator();

				// Keys come from a TreeMap, so blades are connected in ascending table-row order,
				// one after another on this worker thread. Returning null on any blade stops the
				// loop, so later blades in the selection are never attempted.
				while (i.hasNext()) {
					// Row in which blade is selected in Blade Table
					int curRow = i.next();

					// Get Blade Object from current row selected in Blade panel models
					Blade bladeFromPanel = bladesToConnect.get(curRow);

					// The chassis address is read once per blade but comes from the panel, so
					// every selected blade is looked up against the same chassis.
					String chassisIP = bPanel.getChassisIPOrHostname();
					// The slot is narrowed to an int; a slot value outside the int range would
					// wrap.
					int slot = new Long(bladeFromPanel.getBladeSlot()).intValue();

					// Make sure SessionStore has proper session for blade
					if (BladeSystem.getInstance().getConnectionType().equals("Connection Type ITME Only")) { //$NON-NLS-1$
						// Only ITME blades can be connected in this mode. The cast on the next
						// line relies on this arch-type check, and any other type aborts the whole
						// selection.
						if (bladeFromPanel.getBladeArchType().equals("Blade Type ITME")) { //$NON-NLS-1$
							((ItmeBlade)bladeFromPanel).setConnectionSingleUserMode(bPanel.isSingleUserModeSelected());
							connectToBlade(curRow, bladeFromPanel);
						}
						else{
							// Unknown modeling for blade or unsupported
							logger.log(Level.SEVERE, "Specified Blade is unknown or is unsupported. Canceling new tab session."); //$NON-NLS-1$
							showErrorMessage(MRIFetcher.getString("ERR_COULD_NOT_CONNECT_BLADE", bladeFromPanel.getChassisDisplayName(), bladeFromPanel.getBladeSlotDisplayValue())); //$NON-NLS-1$
							return null;
						}
					} else if (BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode")) { //$NON-NLS-1$
						// Need to handle IMMv1 blades, call them with AMM session
						boolean isImmv1Blade = MockDiscovery.getInstance().isIMMv1Blade(chassisIP, slot);
						if (isImmv1Blade) {
							// A session registered for this chassis and slot is reused as is. Only
							// when none exists is a chassis-level session, found by host name,
							// cloned below.
							Session ammSession = SessionStore.getInstance().getByChassisName(
									chassisIP, slot);
							if (ammSession == null) {
								// Search by HostName
								ammSession = SessionStore.getInstance().getByHostName(bladeFromPanel.getChassisDisplayName());
								if (ammSession == null) {
									// Display a message and return,
									showErrorMessage(MRIFetcher.getString("ERR_COULD_NOT_CONNECT_BLADE", bladeFromPanel.getChassisDisplayName(), bladeFromPanel.getBladeSlotDisplayValue())); //$NON-NLS-1$
									return null;
								}
								// The found session is cloned rather than changed, so its default
								// blade stays as it was; the clone is pointed at this slot and
								// stored so later lookups by chassis and slot find it.
								Session newSession = (Session) ammSession.clone();
								newSession.setDefaultBlade(slot);
								SessionStore.getInstance().add(newSession);
								ammSession = newSession;
							}
							connectToBlade(ammSession);
						} 
						else if (bladeFromPanel.getBladeArchType().equals("Blade Type ITME")) { //$NON-NLS-1$
							((ItmeBlade)bladeFromPanel).setConnectionSingleUserMode(bPanel.isSingleUserModeSelected());
							connectToBlade(curRow,bladeFromPanel);
						} else{
							// Unknown modeling for blade or unsupported
							logger.log(Level.SEVERE, "Specified Blade is unknown or is unsupported. Canceling new tab session."); //$NON-NLS-1$
							showErrorMessage(MRIFetcher.getString("ERR_COULD_NOT_CONNECT_BLADE", bladeFromPanel.getChassisDisplayName(), bladeFromPanel.getBladeSlotDisplayValue())); //$NON-NLS-1$
							return null;
						}
					} else {
						// Any other connection type connects through an AMM session.
						Session ammSession = SessionStore.getInstance().getByChassisName(
								chassisIP, slot);
						if (ammSession == null) { // Search by blade host name
							ammSession = SessionStore.getInstance().getByHostName(
									bladeFromPanel.getChassisDisplayName());
							if (ammSession == null) { // No default session for this blade
								// Display a message and return,
								showErrorMessage(MRIFetcher.getString("ERR_COULD_NOT_CONNECT_BLADE", bladeFromPanel.getChassisDisplayName(), bladeFromPanel.getBladeSlotDisplayValue())); //$NON-NLS-1$
								return null;
							}
							// Clone session and add it to session store
							Session newSession = (Session) ammSession.clone();
							newSession.setDefaultBlade(slot);
							SessionStore.getInstance().add(newSession);
							ammSession = newSession;
						}
						connectToBlade(ammSession);
					}
				}
				return null;
			}
			protected void done() {
				// Runs on the event dispatch thread after doInBackground returns or throws, so the
				// dialog always closes, even when a connection fails.
				dispose();
			}
		};

		worker.execute();
	}

	/**
	 * Take action when cancel button is pressed. Just close dialog
	 */
	public void cancelAction() {
		// Clearing the blade tells callers of getBlade() that nothing was selected.
		bladeObjToReturn = null;
		dispose();
	}

	/**
	 * This action is called when the user clicks the "Help" button. Pop up help page for this dialog.
	 */
	public void helpAction() {
		HelpLauncher.launchMainHelp();
	}

	/**
	 * This is the IMMv1 method for connecting to a blade and resolving authentication errors.
	 * @param newSession the session information for IMM
	 */
	private void connectToBlade(Session newSession) {
		// ConnectState lets the anonymous Runnable write results that this method can read after
		// it returns, since locals captured by the Runnable must be final.
		final ConnectState cs = new ConnectState();
		final BusyDialog waiter = new BusyDialog(this, MRIFetcher.getString("CONNECTING")); //$NON-NLS-1$

		logger.log(Level.INFO, "Attempting new tab session to an IMMv1 blade."); //$NON-NLS-1$
		// Whether start() blocks until run() finishes is not shown here. The cs.cancel check below
		// reads whatever state exists at that point; nothing in this class ever sets cancel to
		// true.
		waiter.start(new Runnable() {
			public void run() {
				try {
					// Auth when there is a session but auth failed to blade or AMM
					Blade blade = null;
					Blade ammBlade = null;
					Blade itmeBlade = null;
					if (BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode")) { //$NON-NLS-1$
						// itmeBlade is only looked up in mixed mode and stays null otherwise. The
						// success branch below then marks the AMM blade instead.
						itmeBlade = InventoryUtility.getItmeBladeBySlot(newSession.getChassisIp(),
								newSession.getDefaultBlade());
					}
					ammBlade = InventoryUtility.getBladeBySlot(newSession.getChassisIp(),
							 newSession.getDefaultBlade());
					blade = ammBlade;
					// Set before the connected check so getBlade() reports the blade, then cleared
					// again if the blade is already connected.
					bladeObjToReturn = ammBlade;

					if (blade.isConnected()) {
						// If already connected nothing to do and error.
						showErrorMessage(MRIFetcher.getString("ERR_BLADE_ALREADY_EXISTS"));
						bladeObjToReturn = null;
						return;
					}

					ConnectService connService = new ConnectService(newSession,
							"Connection Type AMM"); //$NON-NLS-1$

					// authenticate with AMM
					cs.connectedReturn = connService.authenticate();

					if (cs.cancel) {
						checkRCForErrors(cs.connectedReturn, blade);
						logger
								.log(
										Level.SEVERE,
										"Authentication with AMM server "
												+ newSession.getHostName()
												+ ". Slot := "
												+ newSession.getDefaultBlade()
												+ " failed. Return code := "
												+ cs.connectedReturn);
						return;
					} else if (cs.connectedReturn != Constants.SUCCESS) {
						// Set error code
						blade.setConnectionErrorCode(cs.connectedReturn);
					} else {
						logger
								.log(
										Level.INFO,
										"Authentication with AMM server "
												+ newSession.getHostName()
												+ ". Slot := "
												+ newSession.getDefaultBlade()
												+ " successful.");
					}

					// connect to blade
					cs.connectedReturn = connService.connectToBlade(blade);

					if (cs.connectedReturn != Constants.SUCCESS) {
						blade.setConnectionErrorCode(cs.connectedReturn);
						logger
								.log(
										Level.SEVERE,
										"Connection to Blade on AMM server "
												+ newSession.getHostName()
												+ ". Slot := "
												+ newSession.getDefaultBlade()
												+ " failed. Return code := "
												+ cs.connectedReturn);
						return;
					} else {
						// Connected is set after a successful connect
						(itmeBlade != null ? itmeBlade : blade).setConnected(true);

						logger
								.log(
										Level.INFO,
										"Connection to Blade on AMM server "
												+ newSession.getHostName()
												+ ". Slot := "
												+ newSession.getDefaultBlade()
												+ " successful.");
					}
				} catch (Exception e) {
					logger.log(Level.SEVERE, "Exception occurred attempting to connect to blade.", e); //$NON-NLS-1$
				}
			}
		});

		// cs.cancel is never set to true in this class, so this branch only runs if other code
		// sets it.
		if (cs.cancel) {
			bladeObjToReturn = null;
		}
	}

	private void updateBladeModelStatus(int atRow, String status) {
		ComputeNodeTableModel cncTableModel = bPanel.getBladeModel();
		// Column 2 of the compute node table holds the status text.
		cncTableModel.setValueAt(status, atRow, 2);
		// The model is set back on the panel after changing it, so the panel picks up the new
		// status.
		bPanel.setBladeModel(cncTableModel);
	}
	
	/**
	 * This is the IMMv2 method for connecting to a blade and resolving authentication errors.
	 * @param newBlade the blade information
	 */
	private void connectToBlade(final int atRow, Blade newBlade) {
		// Called from the SwingWorker thread. Table updates are therefore posted with invokeLater,
		// and this method blocks while the connect runs.
		final ConnectState cs = new ConnectState();

		logger.log(Level.INFO, "Attempting new tab session to an IMMv2 blade."); //$NON-NLS-1$
		/* Mark the table so that it shows a connecting status. */
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				updateBladeModelStatus(atRow, MRIFetcher.getString("CONNECTING"));
			}
		});
		
		try{
			Blade blade = newBlade;
			bladeObjToReturn = blade;
			
			// The UI session is added before connecting and is not removed if the connect fails.
			UISessionStore.getInstance().addSession(blade, mainClient);
			// The ITME path uses the shared FRM session from SessionStore, not a session for each
			// chassis.
			ConnectService connService = new ConnectService(SessionStore.getInstance()
					.getFrmSession(), "Connection Type ITME"); //$NON-NLS-1$

			/* connect to blade */
			cs.connectedReturn = connService.connectToBlade(blade);

			if (cs.connectedReturn != Constants.SUCCESS) {
				blade.setConnectionErrorCode(cs.connectedReturn);
				logger
						.log(
								Level.SEVERE,
								"Connection to IMMv2 Blade "
										+ ((ItmeBlade) blade).getBladeIp(false)
										+ ". With oid := "
										+ ((ItmeBlade) blade).getBladeOid()
										+ " failed. Return code := "
										+ cs.connectedReturn);
			} else {
				logger
						.log(
								Level.INFO,
								"Connection to IMMv2 Blade "
										+ ((ItmeBlade) blade).getBladeIp(false)
										+ ". With oid := "
										+ ((ItmeBlade) blade).getBladeOid()
										+ " was succesful.");
			}
			// The "New Tab Closed" event fires for both success and failure, but not when an
			// exception is thrown before it.
			UIEventHandler.getInstance().triggerEvent("New Tab Closed", blade);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred attempting to connect to blade.", e); //$NON-NLS-1$
		}
		
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				// If an exception left connectedReturn at its initial 0, the row shows "Failed".
				if (cs.connectedReturn == Constants.SUCCESS){
					updateBladeModelStatus(atRow, "Connected");
				}
				else{
					updateBladeModelStatus(atRow, "Failed");			
				}
			}
		});
	}

	/**
	 * Run the dialog, after we initialize components.
	 */
	public void run() {
		// do nothing if we are already visible on display
		if (isVisible()) {
			return;
		}

		// init content
		initContent();

		// Center on parent, UI is fully built (master window location and size known)
		UITools.centerParent(this);

		// Make sure all session information is up to date
		SessionStore.getInstance().fireSessionChange();

		// If table does not have data display warning
		if (bPanel.isChassisAvailable() == false
				&& BladeSystem.getInstance().getInventoryBladesReturnCode() == Constants.RET_INVENTORY_COMPLETED) {
			setVisible(false);
			showWarningMessage(MRIFetcher.getString("WNG_NO_BLADES_AVAILABLE"));
			// Clears the singleton because the dialog is never shown or closed, so the
			// windowClosed listener that normally resets instance would not run.
			instance = null;
		} else {
			setVisible(true);
		}
	}

	/**
	 * Returns error code from dialog
	 * @see Constants
	 * @return integer error code
	 */
	public int getErrorCode() {
		// This stays at 8213 because nothing in this class ever assigns errCode.
		return errCode;
	}

	/**
	 * If user select connect this blade will be the the blade objects we will want to return
	 * @return blade object for processing by new tab maker
	 */
	public Blade getBlade() {
		return bladeObjToReturn;
	}

	class ConnectState { // Holds connection results for the anonymous runnables.
		/**
		 * 0 matches none of the codes this class checks for, so an untouched state counts as a
		 * failure.
		 */
		public int connectedReturn = 0;

		public boolean cancel = false;
	}

	/**
	 * Take return code and perform action based on meaning. This method shows error messages in Connect tool
	 * format.
	 * @param rc return code to examine for actions
	 */
	private void checkRCForErrors(int rc, Blade b) {
		String slot = "";
		if (b != null) {
			slot = b.getBladeSlotDisplayValue();
		}

		logger.log(Level.INFO, "Check return code for errors input value := " + rc); //$NON-NLS-1$

		// Both the internal codes (8000, 8200) and HTTP-style codes (200, 401) are accepted. The
		// cases from 8225 onward and the default case dereference b, so they need a non-null blade
		// even though slot handles null.
		switch (rc) {
			// No problem situations, continue
			case Constants.SUCCESS:
			case Constants.HTTP_SUCCESS:
				break;

			case Constants.ERR_AUTH: // Show error message for authentication failure
			case Constants.HTTP_UNAUTHORIZED:
				showErrorMessage(MRIFetcher.getString("ERR_AUTH_FAILED")); //$NON-NLS-1$
				break;
			case Constants.ERR_IO:
				showErrorMessage(MRIFetcher.getString("ERR_NETWORK_ERROR")); //$NON-NLS-1$
				break;
			case Constants.ERR_CONNECT:
				showErrorMessage(MRIFetcher.getString("ERR_CONNECT_FAILED")); //$NON-NLS-1$
				break;
			case Constants.ERR_NO_TRUST_CA:
				showErrorMessage(MRIFetcher.getString("ERR_SSL_HANDSHAKE_FAILED")); //$NON-NLS-1$
				break;
			case Constants.ERR_MM_UNSUPPORTED:
				showErrorMessage(MRIFetcher.getString("ERR_UNSUPPORTED_TOOL_FRM_OUTDATED")); //$NON-NLS-1$
				break;
			case Constants.ERR_MM_OLD:
				showErrorMessage(MRIFetcher.getString("WNG_OLD_VER")); //$NON-NLS-1$
				break;

			// Applet server version mismatch.
			case Constants.ERR_APPLET_MISMATCH:
				showErrorMessage(MRIFetcher.getString("ERR_APPLET_MISMATCH")); //$NON-NLS-1$
				break;

			// Laptop blocked by firewall
			case Constants.ERR_UNSUPPORT_PROTOCOL:
				showErrorMessage(MRIFetcher.getString("ERR_UNKNOWN_PROTOCOL") + Constants.NEWLINE + //$NON-NLS-1$
						MRIFetcher.getString("ERR_CONNECT_FAILED") + Constants.NEWLINE + //$NON-NLS-1$
						MRIFetcher.getString("ERR_FIREWALL")); //$NON-NLS-1$
				break;

			case Constants.ERR_GET_DIRECTOR_CA:
				showErrorMessage(MRIFetcher.getString("ERR_GET_DIRECTOR_CA")); //$NON-NLS-1$
				break;

			case Constants.ERR_INVENTORY_RETRIEVAL:
				showErrorMessage(MRIFetcher.getString("ERR_INVENTORY_FAILED")); //$NON-NLS-1$
				break;

			case Constants.ERR_HTTP_IO_EXCEPTION:
			case Constants.ERR_HTTP_FILE_NOT_FOUND_EXCEPTION:
			case Constants.ERR_HTTP_GENERAL_EXCEPTION:
				showErrorMessage(MRIFetcher.getString("ERR_CONNECT_FAILED")); //$NON-NLS-1$
				break;
			case Constants.ERR_IMMV2_AUTH_TOKEN_INVALID:
				showErrorMessage(MRIFetcher.getString(
						"ERR_IMMV2_AUTH_TOKEN_INVALID", b.getChassisDisplayName(), slot)); //$NON-NLS-1$
				break;
			case Constants.ERR_MAX_CONNECTIONS:
				showErrorMessage(MRIFetcher.getString("ERR_MAX_CONNECTIONS", b.getChassisDisplayName(), slot)); //$NON-NLS-1$
				break;
			case Constants.ERR_ENDPOINT_NOT_NETWORK_ADDRESSABLE:
				String ip = "";
				if (b.getBladeArchType().equals("Blade Type ITME")) { //$NON-NLS-1$
					ip = ((ItmeBlade) b).getBladeIp(false);
				}
				showErrorMessage(MRIFetcher.getString("ERR_ENDPOINT_NOT_NETWORK_ADDRESSABLE", b.getChassisDisplayName(), slot, ip)); //$NON-NLS-1$
				break;
			case Constants.ERR_SINGLE_USER_MODE_IN_USE:
				showErrorMessage(MRIFetcher.getString("ERR_SINGLE_USER_MODE_IN_USE", b.getChassisDisplayName(), slot)); //$NON-NLS-1$
				break;
			case Constants.ERR_CONNECTION_TIMEOUT:
				showErrorMessage(MRIFetcher.getString("ERR_CONNECTION_TIMEOUT", b.getBladeDisplayName())); //$NON-NLS-1$
				break;
			// Any code not listed, including an unexpected one, falls back to the generic
			// could-not-connect message.
			default:
				showErrorMessage(MRIFetcher.getString("ERR_COULD_NOT_CONNECT_BLADE", b.getChassisDisplayName(), slot)); //$NON-NLS-1$
		}
	}

	/**
	 * Set title bar for error messages to be displayed before calling UITools showErrorMessage
	 * @param err message to display in standard dialog box
	 */
	private void showErrorMessage(String err) {
		UITools.showErrorMessage(this, MRIFetcher.getString("REMOTE_CONTROL"), err); //$NON-NLS-1$
	}

	/**
	 * Set title bar for specific warning message and pass meat to UITools for dispaly
	 * @param err string passed to UITools for display
	 * @see UITools
	 */
	private void showWarningMessage(String err) {
		UITools.showWarningMessage(this, MRIFetcher.getString("REMOTE_CONTROL"), err);
	}

}
