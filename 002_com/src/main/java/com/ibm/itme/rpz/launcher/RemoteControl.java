package com.ibm.itme.rpz.launcher;

import com.ibm.itme.rpz.applet.ui.MainClient;
import com.ibm.itme.rpz.applet.ui.newtab.NewTabDialog;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.NativeLibrary;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.SystemConfig;
import com.ibm.itme.rpz.utils.Utilities;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The GUI start of the remote control client. The JNLP passes its arguments as name=value pairs
 * (loggedInUser, userPassword encrypted by the server, serverName, serverPort, serverConnType,
 * targetOID, targetChassisName, targetChassisSlot, cryptoMode); they name the appliance session.
 * Without them the session that CommandLineOption set (-s -n -b -l -p ...) is used.
 */
public class RemoteControl {

	private static Logger logger = GlobalLogger.getLogger();

	private final Map<String, String> jnlpArgs = new HashMap<String, String>();

	public RemoteControl(String[] args) {
		if (args != null) {
			for (String arg : args) {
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
		String level = debugMode == null ? Constants.DEBUG_MODE_OFF : debugMode;
		ApplicationConfig.getInstance().setDebugMode(level);
		// the debug mode goes to the native pass-through library too, so it is loaded first
		NativeLibrary.loadNativeLibrary();
		GlobalLogger.setDebugMode(level);
	}

	/**
	 * Builds the appliance session from the JNLP arguments, then opens the main window and, when
	 * the JNLP names a target node, the dialog to connect to it.
	 */
	public void run() {
		setupDebug(ApplicationConfig.getInstance().getDebugMode());
		Session frm = SessionStore.getInstance().getCurrent();
		if (jnlpArgs.containsKey(Constants.JNLP_SERVER_NAME)) {
			SystemConfig.setLaunchType("web");
			frm.setHostName(jnlpArgs.get(Constants.JNLP_SERVER_NAME));
			String port = jnlpArgs.get(Constants.JNLP_SERVER_PORT);
			if (port != null) {
				try {
					frm.setPort(Integer.parseInt(port.trim()));
				} catch (NumberFormatException e) {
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
		String cryptoMode = jnlpArgs.get(Constants.JNLP_CRYPTO_MODE);
		if (cryptoMode != null) {
			System.setProperty(Constants.CRYPTO_MODE_SYSTEM_PROPERTY, cryptoMode);
			SystemConfig.setCryptoMode(cryptoMode);
		}
		SessionStore.getInstance().setFrmSession(frm);
		logger.log(Level.INFO, "Remote control for " + frm.getHostName() + ":" + frm.getPort() + " user " + frm.getUserName());

		// the blade system the main window listens to, for the appliance or for an AMM
		if (BladeSystem.getInstance() == null) {
			BladeSystem.create(SystemConfig.isAmmConnectionMode() ? "Connection Type AMM Only" : "Connection Type ITME Only");
		}
		MainClient client = new MainClient();
		client.init();
		if (jnlpArgs.containsKey(Constants.JNLP_TARGET_OID) || jnlpArgs.containsKey(Constants.JNLP_TARGET_CHASSIS_NAME)) {
			logger.log(Level.INFO, "Target " + jnlpArgs.get(Constants.JNLP_TARGET_CHASSIS_NAME) + " bay "
					+ jnlpArgs.get(Constants.JNLP_TARGET_CHASSIS_SLOT) + " (OID " + jnlpArgs.get(Constants.JNLP_TARGET_OID) + ")");
			NewTabDialog.getInstance(client).run();
		}
	}
}
