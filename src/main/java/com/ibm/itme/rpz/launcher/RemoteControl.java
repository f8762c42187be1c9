/*
 * Starts the GUI session on the event thread. The constructor turns name=value arguments into a
 * map. run() loads the saved preferences and the debug mode, merges those arguments into the
 * current session with frmSession, prepares BladeSystem and MockDiscovery, and opens the
 * MainClient window. The connection then runs on a daemon thread: to an AMM blade through
 * connectToAmm, or to the appliance through connectToServer, which waits for the inventory before
 * opening the target node. The results are handed back to the event thread.
 */
package com.ibm.itme.rpz.launcher;

import com.ibm.itme.rpz.applet.ui.MainClient;
import com.ibm.itme.rpz.applet.ui.UISessionStore;
import com.ibm.itme.rpz.applet.ui.newtab.NewTabDialog;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeFactory;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.dataservice.InventorySemaphore;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.network.ConnectService;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.MockDiscovery;
import com.ibm.itme.rpz.utils.NativeLibrary;
import com.ibm.itme.rpz.utils.PersistenceUtility;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.SystemConfig;
import com.ibm.itme.rpz.utils.UITools;
import com.ibm.itme.rpz.utils.Utilities;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * The GUI start of the remote control client. The JNLP passes its arguments as name=value pairs
 * (loggedInUser, userPassword encrypted by the server, serverName, serverPort, serverConnType,
 * targetOID, targetChassisName, targetChassisSlot, cryptoMode); they name the appliance session.
 * Without them the session that CommandLineOption set (-s -n -b -l -p ...) is used.
 */
public class RemoteControl {

	private static Logger logger = GlobalLogger.getLogger();

	/**
	 * Argument name to value, filled once by the constructor and then only read.
	 */
	private final Map<String, String> jnlpArgs = new HashMap<String, String>();

	public RemoteControl(String[] args) {
		if (args != null) {
			for (String arg : args) {
				// Splits at the first '=', so "a=b=c" maps "a" to "b=c". Entries that are null,
				// have no '=', or start with '=' are skipped, and a repeated name keeps its last
				// value.
				int eq = arg == null ? -1 : arg.indexOf('=');
				if (eq > 0) {
					jnlpArgs.put(arg.substring(0, eq), arg.substring(eq + 1));
				}
			}
		}
	}

	/**
	 * Sets the client's debug level ("Debug Mode Full", "Debug Mode Partial" or "Debug Mode Off").
	 */
	public static void setupDebug(String debugMode) {
		// A null mode falls back to DEBUG_MODE_OFF, so the config and the logger always receive a
		// value.
		String level = debugMode == null ? Constants.DEBUG_MODE_OFF : debugMode;
		ApplicationConfig.getInstance().setDebugMode(level);
		// the debug mode goes to the native pass-through library too, so it is loaded first
		NativeLibrary.loadNativeLibrary();
		GlobalLogger.setDebugMode(level);
	}

	/**
	 * Reads the saved preferences, builds the appliance session from the JNLP arguments, then opens the main window and connects
	 * to the appliance it names (with -amm, to the blade of the management module the command line names).
	 */
	public void run() {
		// the preferences the client saved (Web Start's persistence service; none outside it)
		PersistenceUtility.readPersistenceDataFromServiceIntoApplication(ApplicationConfig.getInstance());
		// Must come after the preferences are read, since the debug mode comes from them.
		setupDebug(ApplicationConfig.getInstance().getDebugMode());
		final Session frm = frmSession();
		logger.log(Level.INFO, "Remote control for " + frm.getHostName() + ":" + frm.getPort() + " user " + frm.getUserName());

		// the blade system the main window listens to, for the appliance or for an AMM; the
		// appliance's is set up by its connection service
		final ConnectService server = SystemConfig.isAmmConnectionMode() || frm.getHostName() == null ? null
				: new ConnectService(frm, "Connection Type ITME", "Connection Type ITME Only", parseLong(jnlpArgs.get(Constants.JNLP_TARGET_OID)));
		// An existing blade system is kept, and one is created only on the first start.
		if (BladeSystem.getInstance() == null) {
			BladeSystem.create(SystemConfig.isAmmConnectionMode() ? "Connection Type AMM Only" : "Connection Type ITME Only");
		}
		// the AMM sessions (the saved ones) that the new session dialog lists in AMM mode
		MockDiscovery.getInstance().setConnectionType(BladeSystem.getInstance().getConnectionType());
		MockDiscovery.getInstance().load();
		// The window is initialized before any connection thread starts, so those threads can show
		// errors on its frame.
		final MainClient client = new MainClient();
		client.init();
		// AMM mode with a host connects through connectToAmm off the event thread and then
		// returns, so the appliance path below never runs in AMM mode.
		if (SystemConfig.isAmmConnectionMode() && frm.getHostName() != null) {
			Thread connect = new Thread(new Runnable() {
				public void run() {
					final Blade blade = connectToAmm(frm, client);
					if (blade != null) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								// processNewSession is called on the event thread, and only when a
								// blade was actually connected.
								client.processNewSession(blade);
							}
						});
					}
				}
			}, "RemoteControl connect");
			// Daemon threads do not keep the JVM alive on their own.
			connect.setDaemon(true);
			connect.start();
			return;
		}
		if (server == null) {
			// Without a server to connect to, the node dialog opens only if the arguments named a
			// target OID or chassis.
			if (jnlpArgs.containsKey(Constants.JNLP_TARGET_OID) || jnlpArgs.containsKey(Constants.JNLP_TARGET_CHASSIS_NAME)) {
				NewTabDialog.getInstance(client).run();
			}
			return;
		}
		Thread connect = new Thread(new Runnable() {
			public void run() {
				connectToServer(server, client);
			}
		}, "RemoteControl connect");
		connect.setDaemon(true);
		connect.start();
	}

	/**
	 * The appliance session: the current one (the command line's), with the server, user and password the JNLP
	 * arguments name.
	 */
	Session frmSession() {
		// The current session already holds the command-line values; the arguments below overwrite
		// only the values they name.
		Session frm = SessionStore.getInstance().getCurrent();
		// Host, port, user and password are taken from the arguments only when a server name is
		// given, and that also marks the launch as web.
		if (jnlpArgs.containsKey(Constants.JNLP_SERVER_NAME)) {
			SystemConfig.setLaunchType("web");
			frm.setHostName(jnlpArgs.get(Constants.JNLP_SERVER_NAME));
			String port = jnlpArgs.get(Constants.JNLP_SERVER_PORT);
			if (port != null) {
				try {
					frm.setPort(Integer.parseInt(port.trim()));
				} catch (NumberFormatException e) {
					// A port that is not a number is logged and the command-line port is kept.
					logger.log(Level.WARNING, "Ignoring server port " + port);
				}
			}
			if (jnlpArgs.containsKey(Constants.JNLP_LOGGED_IN_USER)) {
				frm.setUserName(jnlpArgs.get(Constants.JNLP_LOGGED_IN_USER));
			}
			if (jnlpArgs.containsKey(Constants.JNLP_USER_PASSWORD)) {
				frm.setPassword(Utilities.deCryptPassword(jnlpArgs.get(Constants.JNLP_USER_PASSWORD)));
			}
		}
		// The crypto mode is applied whether or not a server name was given, both as a system
		// property and in SystemConfig.
		String cryptoMode = jnlpArgs.get(Constants.JNLP_CRYPTO_MODE);
		if (cryptoMode != null) {
			System.setProperty(Constants.CRYPTO_MODE_SYSTEM_PROPERTY, cryptoMode);
			SystemConfig.setCryptoMode(cryptoMode);
		}
		// The merged session is registered as the appliance session before it is returned.
		SessionStore.getInstance().setFrmSession(frm);
		return frm;
	}

	/**
	 * Logs on to the appliance (its certificate, then its REST API), which starts the inventory of
	 * the nodes; once the inventory is read, opens the session to the node the JNLP names, or the
	 * dialog to choose nodes.
	 */
	void connectToServer(ConnectService server, final MainClient client) {
		// connectToServer is attempted only when authentication returned SUCCESS. The code checked
		// next is therefore connectToServer's result, or authenticate's own code when
		// authentication failed.
		int rc = server.authenticate();
		if (rc == Constants.SUCCESS) {
			rc = server.connectToServer();
		}
		// Any code other than 200 logs the code and shows the error dialog, and no session is
		// opened.
		if (rc != 200) {
			logger.log(Level.SEVERE, "Connection to the server failed. Return code := " + rc);
			UITools.showErrorMessage(client.getMainFrame(), MRIFetcher.getString("FRM_REMOTE_CONTROL"),
					MRIFetcher.getString("ERR_CONNECT_FAILED"));
			return;
		}
		final long targetOID = parseLong(jnlpArgs.get(Constants.JNLP_TARGET_OID));
		// A missing or unparsable OID gives 0, and then the node dialog opens on the event thread
		// instead of a session.
		if (targetOID == 0L) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					NewTabDialog.getInstance(client).run();
				}
			});
			return;
		}
		// the inventory runs on its own thread: complete (8006), or failed once its retries ended
		BladeSystem bs = BladeSystem.getInstance();
		// Polls every 100 ms for at most 1200 rounds, about 120 seconds. The loop ends early when
		// the inventory is complete, or when it reports a retrieval error and no longer holds the
		// inventory semaphore. After a timeout the method carries on regardless.
		for (int i = 0; i < 1200 && bs.getInventoryBladesReturnCode() != Constants.RET_INVENTORY_COMPLETED
				&& !(bs.getInventoryBladesReturnCode() == Constants.ERR_INVENTORY_RETRIEVAL && !InventorySemaphore.getInstance().isInventorySemaphoreAcquired()); i++) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				// An interrupt ends the method without opening any session.
				return;
			}
		}
		logger.log(Level.INFO, "Target " + jnlpArgs.get(Constants.JNLP_TARGET_CHASSIS_NAME) + " bay "
				+ jnlpArgs.get(Constants.JNLP_TARGET_CHASSIS_SLOT) + " (OID " + targetOID + ")");
		// the session's panel (it starts the video once the node is connected), as the new tab dialog adds it
		Blade blade = InventoryUtility.getBladeByOID(targetOID);
		// A blade missing from the inventory gets no panel, but the session request below is still
		// made.
		if (blade != null) {
			UISessionStore.getInstance().addSession(blade, client);
		}
		// The slot goes through parseLong, so a missing or bad slot becomes 0, and the long is
		// then cast to int.
		client.addNewSessionToExistingClient(targetOID, jnlpArgs.get(Constants.JNLP_TARGET_CHASSIS_NAME),
				(int) parseLong(jnlpArgs.get(Constants.JNLP_TARGET_CHASSIS_SLOT)));
	}

	/**
	 * Logs on to the management module of the command line, which the new session dialog then lists
	 * with the saved AMM sessions, and connects to the blade in its default slot (-b) through it.
	 * @return the connected blade, or null
	 */
	Blade connectToAmm(Session amm, MainClient client) {
		// The session is rewritten as an AMM connection whose chassis name and IP are both its
		// host name, and it is added to the store before MockDiscovery reloads, so the dialog
		// lists it.
		amm.setConnType("Connection Type AMM");
		amm.setChassisName(amm.getHostName());
		amm.setChassisIp(amm.getHostName());
		SessionStore.getInstance().add(amm);
		MockDiscovery.getInstance().load();
		ConnectService service = new ConnectService(amm, "Connection Type AMM", "Connection Type AMM Only", 0);
		// The blade is built before authenticating so that a failure at any later step can remove
		// it.
		Blade blade = BladeFactory.getNewBlade("Blade Type AMM", amm.getHostName(), amm.getChassisIp(),
				amm.getDefaultBlade(), 0, amm.getChassisName());
		int rc = service.authenticate();
		if (rc == Constants.SUCCESS) {
			// The blade is inserted and given a UI session only after authentication succeeded,
			// and before connectToBlade runs.
			BladeSystem.getInstance().insertBlade(blade);
			UISessionStore.getInstance().addSession(blade, client);
			rc = service.connectToBlade(blade);
		}
		// Any failure, whether in authentication or in the blade connection, removes the blade
		// from the blade system, shows the error dialog and returns null.
		if (rc != Constants.SUCCESS) {
			logger.log(Level.SEVERE, "Connection to blade " + amm.getDefaultBlade() + " through " + amm.getHostName() + " failed. Return code := " + rc);
			BladeSystem.getInstance().removeBlade(blade);
			UITools.showErrorMessage(client.getMainFrame(), MRIFetcher.getString("FRM_REMOTE_CONTROL"),
					MRIFetcher.getString("ERR_CONNECT_FAILED"));
			return null;
		}
		return blade;
	}

	/**
	 * Trims before parsing, so " 42 " gives 42, while null or text that is not a number gives 0; 0
	 * is the value callers treat as absent.
	 */
	private static long parseLong(String value) {
		try {
			return value == null ? 0L : Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			return 0L;
		}
	}
}
