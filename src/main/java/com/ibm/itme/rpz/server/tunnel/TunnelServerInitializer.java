package com.ibm.itme.rpz.server.tunnel;

import com.ibm.itme.rpz.server.plugin.Activator;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ServerState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This class implements the ILocalStartupListener interface. This enables this
 * class to register for server state change events and start or stop the
 * tunneling service accordingly.
 * 
 * 
 */

public class TunnelServerInitializer implements ILocalStartupListener {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011" + "\nAll Rights Reserved. US Government Users restricted Rights - "
											+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * This is the instance
	 **/
	private static TunnelServerInitializer	tunnelingServerInitializerInstance	= null;

	/**
	 * This is the instance initializer lock.
	 **/
	private static final Object				INSTANCE_INITIALIZER_LOCK			= new Object();

	private static AtomicBoolean			initialized							= new AtomicBoolean(
																						false);

	/**
	 * The logger instance for the current plugin. Initialized in
	 * getInstance(...) method.
	 */
	private static Logger					logger								= null;

	public TunnelServerInitializer() {
	}

	/**
	 * Returns one shared instance, created on first call. The public constructor still allows
	 * other instances. The logger is refreshed from the activator on every call, so
	 * serverStateChanged needs this called first or logger stays null.
	 */
	public static TunnelServerInitializer getInstance() {
		logger = Activator.getLogger();

		if (!initialized.get()) {
			synchronized (INSTANCE_INITIALIZER_LOCK) {
				if (!initialized.get()) {
					if (tunnelingServerInitializerInstance == null) {
						tunnelingServerInitializerInstance = new TunnelServerInitializer();
					}
				}
			}
			// Set outside the lock, so a second thread may also take the slow path; the null check
			// keeps it from replacing the existing instance.
			initialized.set(true);
		}

		return tunnelingServerInitializerInstance;
	}

	/**
	 * Only STATE_ACTIVE and STATE_TERMINATING act; every other state is ignored.
	 */
	@Override
	public void serverStateChanged(ServerState serverState) {
		if (serverState == ServerState.STATE_ACTIVE) {
			logger.log(Level.INFO, "Starting the Remote Control tunneling service. The server state is now active...");
			// Make an attempt to start the listener when the server state
			// is active.
			TunnelServer.startTunnelingServer();
		}
		else if (serverState == ServerState.STATE_TERMINATING) {
			logger.log(Level.INFO, "Stopping the Remote Control tunneling service. The server state is now terminating...");
			// Make an attempt to shutdown the listener when the server
			// is terminating
			TunnelServer.stopTunnelingServer();
		}
	}
}
