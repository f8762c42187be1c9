/*
 * Runs a TLS listener that turns each accepted connection into a TunnelPair and keeps the live
 * pairs in a shared list so they can all be shut down together. startTunnelingServer builds the
 * server socket from the key store service and the crypto mode, then starts a thread that accepts
 * connections and gives each one its own thread that calls processAccept. A pair joins the shared
 * Vector only after it initializes, and removePair takes it out again. stopTunnelingServer closes
 * the listening socket, which ends the accept loop, then shuts down every pair still listed.
 */
package com.ibm.itme.rpz.server.tunnel;

import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.IKeyStoreService;
import com.ibm.itme.rpz.server.plugin.Activator;
import com.ibm.itme.rpz.server.utils.LogGovernor;
import com.ibm.itme.rpz.server.utils.Utilities;
import com.ibm.lwi.security.crypto.PasswordUtil;

import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

/**
 * 
 * The TunnelServer listens on a secure port and creates TunnelPair objects
 * for the accepted connections.
 * 
 */
public class TunnelServer {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor, \n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n\n"; //$NON-NLS-1$

    /** Setting rpz.tunnel.port (0 picks a free port; the setting then holds the port taken). */
    private static final int TUNNEL_PORT = Integer.getInteger("rpz.tunnel.port", 3888).intValue();

    /**
     * Passed with EXCEPT_THRESHOLD to the LogGovernor below, which decides how both limits apply
     * to throttled messages.
     */
    private static final long EXCEPT_TIME_LIMIT = 300000000000L;

    private static final long EXCEPT_THRESHOLD = 5000L;

    static final String CLASS = TunnelServer.class.getName();

    // Throttles repeated exception logging
    private static LogGovernor throttledLog = new LogGovernor(EXCEPT_TIME_LIMIT,
                                                              EXCEPT_THRESHOLD);

    /**
     * Set by startTunnelingServer and null until then or when socket creation failed, which is why
     * stopTunnelingServer tests it before closing.
     */
    private static SSLServerSocket tunnelSocket = null;

    private static Thread serverThread = null;

    private static Logger logger = null;

    /**
     * Holds only pairs that initialized. A Vector is used so that accept threads adding,
     * removePair removing and stopTunnelingServer cloning each take its lock.
     */
    private static Vector<TunnelPair> map = null;

    /**
     * Used only when the crypto mode is exactly SSL. Names carry the SSL_ prefix, and
     * supportedSuites also tries the TLS_ form of each. The GCM entry listed twice collapses to
     * one there.
     */
    private static final String[] LEGACY_ENABLED_SUITES = new String[] {"SSL_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA",
                                                                        "SSL_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA",
                                                                        "SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA",
                                                                        "SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA",
                                                                        "SSL_ECDH_RSA_WITH_3DES_EDE_CBC_SHA",
                                                                        "SSL_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA",
                                                                        "SSL_RSA_WITH_3DES_EDE_CBC_SHA",
                                                                        "SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA",
                                                                        "SSL_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
                                                                        "SSL_DHE_RSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_DHE_RSA_WITH_AES_128_CBC_SHA",
                                                                        "SSL_DHE_DSS_WITH_AES_128_CBC_SHA",
                                                                        "SSL_ECDH_RSA_WITH_AES_128_CBC_SHA",
                                                                        "SSL_ECDH_ECDSA_WITH_AES_128_CBC_SHA",
                                                                        "SSL_RSA_WITH_AES_128_CBC_SHA",
                                                                        "SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_DHE_DSS_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_DHE_RSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_DHE_DSS_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_ECDH_RSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_ECDH_ECDSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_ECDH_RSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_ECDH_ECDSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_RSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_RSA_WITH_AES_128_CBC_SHA256" };

    /**
     * Used for every crypto mode other than SSL. It holds only the SHA256 suites, which also make
     * up the tail of the legacy list.
     */
    private static final String[] TLSV12_ENABLED_SUITES = new String[] { "SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_DHE_DSS_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_DHE_RSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_DHE_DSS_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_ECDH_RSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_ECDH_ECDSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_ECDH_RSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_ECDH_ECDSA_WITH_AES_128_CBC_SHA256",
                                                                        "SSL_RSA_WITH_AES_128_GCM_SHA256",
                                                                        "SSL_RSA_WITH_AES_128_CBC_SHA256"
                                                                      };
    static {
        // Runs at class load, so every static method can rely on logger and map already being set.
        logger = Activator.getLogger();
        map = new Vector<TunnelPair>();

    }
    
    /**
     * All state is static, so an instance carries nothing of its own.
     */
    public TunnelServer() {
        super();

    }

    public static void startTunnelingServer() {
        // A failure while building the socket is logged inside getSecureSocketUsingService, which
        // then returns null instead of throwing.
        try {
            // Initializing the Socket
            tunnelSocket = getSecureSocketUsingService();
            // Starting up the server in its own thread
            serverThread = new Thread() {

                public void run() {
                    try {
                        // The loop leaves only through an exception. Closing tunnelSocket in
                        // stopTunnelingServer makes accept throw, and that lands in the catch
                        // below.
                        while (true) {
                            final Socket s = tunnelSocket.accept();
                            // A thread per connection keeps a slow TunnelPair initialization from
                            // delaying the next accept. s is final so the anonymous thread can
                            // capture it.
                            new Thread() {
                                @Override
                                public void run() {
                                    processAccept(s);
                                }
                            }.start();
                        }
                    } catch (Exception e) {
                        logger.logp(Level.WARNING, CLASS, "startTunnelingServer", //$NON-NLS-1$
                                        "Shutting down RA Tunneling Server due to Exception : " + e, e); //$NON-NLS-1$
                    }
                }
            };
            serverThread.start();
        } catch (Exception e) {
            logger.logp(Level.WARNING, CLASS, "startTunnelingServer", //$NON-NLS-1$
                            "Exception trying to startup RA Tunneling Server : " + e, e); //$NON-NLS-1$
        }
    }

    public static void stopTunnelingServer() {
        try {
            // Does nothing if the server never started or was already stopped, so a second call is
            // harmless.
            if (tunnelSocket != null && tunnelSocket.isClosed() == false) {
                tunnelSocket.close();
                // Close all remaining active tunnels
                Vector clone = (Vector) map.clone();
                // Walks a copy taken under the Vector's lock, so removePair calls made while the
                // pairs shut down cannot change the sequence being walked.
                Enumeration e = clone.elements();
                while (e.hasMoreElements()) {
                    TunnelPair tp = (TunnelPair) e.nextElement();
                    tp.shutdown();
                }
            }
        } catch (Exception e) {
            logger.logp(Level.WARNING, CLASS, "stopTunnelingServer", //$NON-NLS-1$
                            "Exception shutting down TunnelServer : " + e, e); //$NON-NLS-1$
        }
    }

    /**
     * Runs on the per-connection thread. It either registers an initialized pair or shuts that
     * pair down, so no pair is left half set up and unlisted.
     */
    private static void processAccept(Socket s) {
        TunnelPair tp = new TunnelPair();
        try {
            tp.initialize(s);
            // Added only after initialize returns. A pair that failed never appears in map, and
            // stopTunnelingServer will not see it.
            map.add(tp);
        } catch (SSLException ex) {
            // SSL failures go through the throttled logger so a run of bad connections is rate
            // limited. Other failures are logged in full each time.
            throttledLog.logp(Level.WARNING, CLASS, "processAccept", //$NON-NLS-1$
                            " exceptions initializing TunnelPair : ", ex); //$NON-NLS-1$
            // Shut down here because the pair is not in map, so nothing else would release it.
            tp.shutdown();
        } catch (Exception e) {
            logger.logp(Level.WARNING, CLASS, "processAccept", //$NON-NLS-1$
                            "Exception initializing TunnelPair : " + e, e); //$NON-NLS-1$
            tp.shutdown();
        }
    }

    /**
     * Removing a pair that is absent, for example one already removed, returns false and changes
     * nothing.
     */
    protected static void removePair(TunnelPair tp) {
        map.remove(tp);
    }
    
    /**
     * Use the key store service to get a secure server socket.
     */
    private static SSLServerSocket getSecureSocketUsingService() {
        // Stays null if any step below throws.
        SSLServerSocket sSocket = null;
        try {
            USMiKeyCertMgmtServiceFactory certMgrFactory = Activator.getUSMiKeyCertMgmtServiceFactory();
            IKeyStoreService keyStoreService = certMgrFactory.getKeyStoreService();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("IBMX509"); //$NON-NLS-1$
            // The stored password is held encoded. It is decoded with PasswordUtil before it is
            // used to unlock the key store in kmf.init.
            char[] password = PasswordUtil.passwordDecode(new String(keyStoreService.getStorePassword())).toCharArray();
            kmf.init(keyStoreService.getKeyTrustStore(), password);

            SSLContext sslContext = null;
            // Only the exact string SSL selects the SSL protocol, and any other mode gets TLSv1.2.
            // The same test chooses the suite list further down, so the two must stay in step.
            if (Utilities.getCryptoMode().equals("SSL")) {
                sslContext = SSLContext.getInstance("SSL");
            } else {
                sslContext = SSLContext.getInstance("TLSv1.2");
            }
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASS, "getSecureSocketUsingService", "Crypto mode is set to: " + Utilities.getCryptoMode()); //$NON-NLS-1$
            }
            // Null trust managers and a null random source make JSSE fall back to its defaults.
            // Only the key managers from the key store are supplied.
            sslContext.init(kmf.getKeyManagers(), null, null);
            
            SSLServerSocketFactory sslSocketFactory = sslContext.getServerSocketFactory();
            // Makes this context the JVM-wide default, so code that later calls
            // SSLContext.getDefault in the same JVM receives it too.
            SSLContext.setDefault(sslContext);
            // Binds to rpz.tunnel.port, or 3888 when that property is unset, as read once at class
            // load. A value of 0 lets the system choose a free port.
            sSocket = (SSLServerSocket) sslSocketFactory.createServerSocket(TUNNEL_PORT);
            // Writes the port actually bound back to the property, so with a setting of 0 other
            // readers see the real port rather than 0.
            System.setProperty("rpz.tunnel.port", Integer.toString(sSocket.getLocalPort()));
            // get the supported Cipher Suites
            if (logger.isLoggable(Level.FINEST)) {
                // At FINEST, both the supported list and the socket's default enabled list are
                // logged before they are narrowed below.
                String[] suites = sSocket.getSupportedCipherSuites();
                StringBuffer sb = new StringBuffer();
                String LINE_SEP = System.getProperty("line.separator");
                for (String suite : suites) {
                    sb.append(suite);
                    sb.append(LINE_SEP);
                }
                logger.logp(Level.FINEST, CLASS, "getSecureSocketUsingService", //$NON-NLS-1$
                                "Supported Cipher suites: " + //$NON-NLS-1$ 
                                        sb.toString());
                suites = sSocket.getEnabledCipherSuites();
                sb = new StringBuffer();
                for (String suite : suites) {
                    sb.append(suite);
                    sb.append(LINE_SEP);
                }
                logger.logp(Level.FINEST, CLASS, "getSecureSocketUsingService", //$NON-NLS-1$
                                "Original Cipher suites: " + //$NON-NLS-1$                            
                                        sb.toString());
            }
            // restrict the enabled cipher suites according to the crypto mode
            if (Utilities.getCryptoMode().equals("SSL")) {
                // Narrows the enabled suites to the listed ones this socket supports. A suite that
                // is missing under both prefixes is left out without any error.
                sSocket.setEnabledCipherSuites(supportedSuites(sSocket, LEGACY_ENABLED_SUITES));
            } else {
                sSocket.setEnabledCipherSuites(supportedSuites(sSocket, TLSV12_ENABLED_SUITES));
            }
            // Logs the final enabled list at FINE, so the effect of the narrowing can be checked
            // without FINEST output.
            if (logger.isLoggable(Level.FINE)) {
                // get the enabled Cipher Suites
                String[] suites = sSocket.getEnabledCipherSuites();
                StringBuffer sb = new StringBuffer();
                String LINE_SEP = System.getProperty("line.separator");
                for (String suite : suites) {
                    sb.append(suite);
                    sb.append(LINE_SEP);
                }
                logger.logp(Level.FINE, CLASS, "getSecureSocketUsingService", //$NON-NLS-1$
                                "Crypto mode=[" + Utilities.getCryptoMode() + "] Enabled Cipher suites=[" + //$NON-NLS-1$ 
                                        sb.toString() + "]");
            }
        } catch (Exception e) {
            logger.logp(Level.WARNING, CLASS, "getSecureSocketUsingService", //$NON-NLS-1$
                            "Exception trying to startup RA Tunneling Server : " + e, e); //$NON-NLS-1$
        }
        // Null when any step failed, after the failure has been logged as a warning.
        return sSocket;

    }

    /**
     * The listed suites the JDK supports, each under the name the JDK gives it ("SSL_" or "TLS_").
     */
    private static String[] supportedSuites(SSLServerSocket socket, String[] suites) {
        // contains scans this list, so each candidate suite costs one pass over the supported
        // names.
        java.util.List<String> supported = java.util.Arrays.asList(socket.getSupportedCipherSuites());
        java.util.Set<String> enabled = new java.util.LinkedHashSet<String>();
        for (String suite : suites) {
            // Swaps the prefix up to the first underscore: "SSL_RSA_WITH_AES_128_CBC_SHA256" has
            // indexOf('_') equal to 3, so substring(4) gives "RSA_WITH_AES_128_CBC_SHA256" and tls
            // becomes "TLS_RSA_WITH_AES_128_CBC_SHA256".
            String tls = "TLS_" + suite.substring(suite.indexOf('_') + 1);
            if (supported.contains(suite) || supported.contains(tls)) {
                // Prefers the name exactly as listed and falls back to the TLS_ form. The
                // LinkedHashSet keeps the input order and drops repeats.
                enabled.add(supported.contains(suite) ? suite : tls);
            }
        }
        // Empty when none of the listed suites is supported under either prefix.
        return enabled.toArray(new String[enabled.size()]);
    }
    
}
