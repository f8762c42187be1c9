package com.ibm.itme.rpz.server.tunnel;

import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.IKeyStoreService;
import com.ibm.itme.rpz.server.plugin.Activator;
import com.ibm.itme.rpz.server.utils.LogGovernor;
import com.ibm.lwi.security.crypto.PasswordUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocketFactory;

/**
 * This class manages the receiving side of the RemoteAccess tunneling function.
 */
public class TunnelServer {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/** port the tunnel server listens on */
	private static final int TUNNEL_PORT = 3888;
	/**
	 * Time window for the throttled log, given in nanoseconds: 300000000000 ns is 300 seconds.
	 */
	private static final long EXCEPT_TIME_LIMIT = 300000000000L;
	private static final long EXCEPT_THRESHOLD = 5000L;
	/**
	 * Used only for SSLException during handshake setup, which repeated bad connections can
	 * produce in bulk; other failures go to the plain logger.
	 */
	private static LogGovernor throttledLog = new LogGovernor(EXCEPT_TIME_LIMIT, EXCEPT_THRESHOLD);

	/** the routing socket used for this Tunneling Server */
	private static ServerSocket tunnelSocket = null;

	/** thread used for the tunnel server */
	private static Thread serverThread = null;

	/** the logger. */
	private static Logger logger = null;

	/** The active TunnelPairs */
	private static Vector<TunnelPair> map = null;

	static {
		logger = Activator.getLogger();
		map = new Vector<TunnelPair>();
	}

	/**
	 * Default constructor. Note that the port number is hardcoded, so at this
	 * point, you can only have one RemoteAccess tunnel running for a system.
	 */
	public TunnelServer() {
		super();
	} // TunnelServer

	/**
	 * Start the Server.
	 */
	public static void startTunnelingServer() {

		try {
			// Returns null on failure; accept() then throws a NullPointerException inside the
			// thread, which logs and ends the loop.
			tunnelSocket = getSecureSocketUsingService();
			serverThread = new Thread() {
				@Override
				public void run() {
					// Any exception from accept ends the loop, so one failure
					// stops the server; closing the socket in stopTunnelingServer ends it this
					// way.
					while (true) {
						try {
							final Socket s = tunnelSocket.accept();
							new Thread() {
								@Override
								public void run() {
									processAccept(s);
								}
							}.start();
						} catch (Exception ex) {
							logger.log(Level.SEVERE, "Shuttding down RA Tunneling Server due to Exception : " + ex, ex);
							break;
						}
					}
				} // run
			};
			serverThread.start();
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception trying to startup RA Tunneling Server : " + e, e);
		}
	} // StartTunnelingServer

	/**
	 * Shuts down the ServerSocket and all the TunnelPairs in the Map.
	 */
	public static void stopTunnelingServer() {
		try {
			// Guards against stop before start, a failed start, or a second stop.
			if ((tunnelSocket != null) && (!tunnelSocket.isClosed())) {
				tunnelSocket.close();
				// Iterates a copy because TunnelPair.shutdown is expected to call removePair,
				// which changes the live Vector during the loop.
				Vector<TunnelPair> clone = (Vector<TunnelPair>) map.clone();
				Enumeration<TunnelPair> e = clone.elements();
				while (e.hasMoreElements()) {
					TunnelPair tp = e.nextElement();
					tp.shutdown();
				}
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception shutting down TunnelServer : " + e, e);
		}
	} // stopTunnelingServer

	/**
	 * Creates and initializes a new TunnelPair for an accepted connection.
	 */
	private static void processAccept(Socket s) {
		// The pair is added to the map only after initialize succeeds; on failure it is shut down
		// here and never tracked.
		TunnelPair tp = new TunnelPair();
		try {
			tp.initialize(s);
			map.add(tp);
		} catch (SSLException ex) {
			throttledLog.log(Level.SEVERE, " exceptions initializing TunnelPair : ", ex);
			tp.shutdown();
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception initializing TunnelPair : " + e, e);
			tp.shutdown();
		}
	} // processAccept

	/**
	 * Removes the TunnelPair from the Map when it is shutdown.
	 */
	protected static void removePair(TunnelPair tp) {
		// Vector is synchronized, so removal from connection threads is safe against add from the
		// accept thread.
		map.remove(tp);
	} // removePair

	/**
	 * This method builds the SSL server socket using the keystore configured for the secure web container port.
	 * 
	 * @return : Returns the newly created SSL server socket. Null if there was a failure to create it.
	 */
	@SuppressWarnings("resource")
	private static ServerSocket getSecureSocket() {
		FileInputStream fis = null;
		KeyManagerFactory kmf = null;
		ServerSocket sslServerSocket = null;
		try {
			/*
			 * Retrieve the JKS for the service and set it as the default SSL Context.
			 */
			logger = Activator.getLogger();
			logger.log(Level.INFO, "Retrieve the JKS for the secure RA tunneling service.");
			KeyStore ks = KeyStore.getInstance("JKS");
			String instPath = System.getProperty("com.ibm.lwi.installArea");
			// instPath is concatenated directly, so the install area property must end with a path
			// separator; if it is unset the path begins with "null".
			String portPropFile = instPath + "conf/overrides/USMi.properties";
			fis = new FileInputStream(portPropFile);
			Properties file_props = new Properties();
			file_props.load(fis);
			fis.close();
			// The secure web container port selects which keystore entries in
			// webcontainer.properties to use.
			String httpsPort = file_props.getProperty("com.ibm.pvc.webcontainer.port.secure");

			String webPropFile = instPath + "conf/webcontainer.properties";
			fis = new FileInputStream(webPropFile);
			Properties web_props = new Properties();
			web_props.load(fis);
			fis.close();
			String ks_path = web_props.getProperty("com.ibm.ssl.keyStore." + httpsPort);
			// Replaces the first relative "/../../" prefix in the stored keystore path with the
			// install area; a missing property makes ks_path null and throws here.
			ks_path = ks_path.replaceFirst("/../../", instPath);

			String ks_pw_enc = web_props.getProperty("com.ibm.ssl.keyStorePassword." + httpsPort);

			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "TunnelServer" /* cls */, "initSslContext" /* method */, "Using keystore located at " + ks_path);
			}

			// The stored password is encoded and must be decoded before loading the keystore.
			String ks_pw = PasswordUtil.passwordDecode(ks_pw_enc);
			fis = new FileInputStream(ks_path);
			ks.load(fis, ks_pw.toCharArray());
			fis.close();

			/*
			 * Key manager using the IBMX509 algorithm.
			 */
			kmf = KeyManagerFactory.getInstance("IBMX509");
			kmf.init(ks, ks_pw.toCharArray());

			SSLContext sslContext = SSLContext.getInstance("SSL");
			sslContext.init(kmf.getKeyManagers(), null, null);

			SSLServerSocketFactory sslSocketFactory = sslContext.getServerSocketFactory();

			// make it the default SSL context
			SSLContext.setDefault(sslContext);

			sslServerSocket = (ServerSocket) sslSocketFactory.createServerSocket(TUNNEL_PORT);

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred attempted to retrieve JKS key for RA tunneling.");
			logger.logp(Level.SEVERE, "TunnelServer" /* cls */, "initSslContext" /* method */, e.getLocalizedMessage(), e);
		} finally {
			// Closes the stream left open when an exception struck between opening and the
			// explicit close.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {

				}
			}
		}

		try {
			return sslServerSocket;

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception trying to startup RA Tunneling Server : " + e, e);
		}
		// Null when any step above failed.
		return sslServerSocket;
	} // getSecureSocket

	/**
	 * Builds the listening SSL socket from the keystore held by the key and certificate management
	 * service; returns null on any failure.
	 */
	private static ServerSocket getSecureSocketUsingService() {
		ServerSocket sslServerSocket = null;
		try {
			USMiKeyCertMgmtServiceFactory certMgrFactory = Activator.getUSMiKeyCertMgmtServiceFactory();
			IKeyStoreService keyStoreService = certMgrFactory.getKeyStoreService();

			// Use the IBMX509 key manager algorithm
			KeyManagerFactory kmf = KeyManagerFactory.getInstance("IBMX509");
			// Get the decoded keystore password
			char[] password = PasswordUtil.passwordDecode(new String(keyStoreService.getStorePassword())).toCharArray();
			// Initialize key manager with keystore
			kmf.init(keyStoreService.getKeyTrustStore(), password);
			// Setup SSL Context
			SSLContext sslContext = SSLContext.getInstance("SSL");
			sslContext.init(kmf.getKeyManagers(), null, null);
			// Set SSL Context as default
			SSLServerSocketFactory sslSocketFactory = sslContext.getServerSocketFactory();
			// Replaces the process-wide default SSL context, as in getSecureSocket.
			SSLContext.setDefault(sslContext);
			// Binding to the fixed port fails if another instance already holds it, leaving the
			// result null.
			sslServerSocket = (ServerSocket) sslSocketFactory.createServerSocket(TUNNEL_PORT);

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception trying to startup RA Tunneling Server : " + e, e);
		}

		return sslServerSocket;
	} // getSecureSocketUsingService

} // TunnelServer
