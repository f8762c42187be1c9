/*
 * Runs a small listener that answers every HTTP request on one port with a redirect to an https
 * URL on another port and path. The outer Runnable opens a plain or TLS server socket and loops on
 * accept until setCancel is called. Each accepted socket is handed to its own RedirectThread,
 * which reads the request line and Host header, builds the Location URL and closes the connection.
 * In TLS mode the key material comes from configureKeyManagers, which reads a keystore named by
 * system properties or a fixed default path.
 */
package com.ibm.itme.utils.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ServerSocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public class WebServerRedirect implements Runnable {
    static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM, \n" +
                                    "(C) COPYRIGHT 2012\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
                                    + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with " +
                                    "IBM Corp.\n\n\n";

    private String m_RedirectURL;
    private int m_FromPortNum;
    private int m_ToPortNum;
    private boolean m_IsSSL;
    private boolean m_Cancel;
    private RedirectThread m_RedirectThread;
    private Logger m_Logger;

    /**
     * Serves exactly one connection and always closes it, whether or not a redirect was written.
     */
    class RedirectThread extends Thread {
        private Socket m_Connection;
        private String m_RedirectURL;
        private int m_ToPortNum;

        RedirectThread(Socket s, String redirectURL, int toPort) {
            m_Connection = s;
            m_RedirectURL = redirectURL;
            m_ToPortNum = toPort;
        }

        @Override
        public void run() {

            try {
                Writer out = new BufferedWriter(new OutputStreamWriter(
                            m_Connection.getOutputStream(), "ASCII"));

                BufferedReader in =
                    new BufferedReader(new InputStreamReader(
                            m_Connection.getInputStream()));

                String theLine = null;

                // Skip up to three empty lines before the request line
                for (int numerofTimesRead = 0;
                        (numerofTimesRead < 3) && ((theLine == null) ||
                            (theLine.length() <= 0)); numerofTimesRead++) {
                    theLine = in.readLine();
                }
                // Only a line carrying an HTTP version gets a reply; any other input just falls
                // through to closing the socket.
                if (theLine != null && theLine.contains("HTTP/")) {

                    // Used as the redirect host when no Host header appears in the first ten
                    // header lines.
                    String hostName =
                        m_Connection.getLocalAddress().getCanonicalHostName();

                    // Look for a Host header within the first ten header lines
                    for (int headerCounter = 0;
                            headerCounter < 10;
                            headerCounter++) {
                        theLine = in.readLine();

                        if (theLine.startsWith("Host:")) {
                            int ipv6Start = theLine.indexOf("[");
                            int ipv6End = theLine.indexOf("]");

                            // A bracketed IPv6 host keeps its brackets, so "Host: [::1]:80" gives
                            // "[::1]"; splitting on ":" would cut inside the address.
                            if ((ipv6Start >= 0) && (ipv6End >= 0)) {
                                hostName = theLine.substring(ipv6Start, ipv6End + 1);
                            } else {
                                // For "Host: example.com:8080" the split gives "Host", "
                                // example.com", "8080", so element 1 trimmed is "example.com" and
                                // the client's port is dropped in favour of the target port.
                                String[] theSplit = theLine.split(":");
                                hostName = theSplit[1].trim();
                            }

                            break;
                        }
                    }

                    URL newURL =
                        new URL("https", hostName, m_ToPortNum, m_RedirectURL);

                    System.out.println("hostName:" + hostName);

                    // Content-Length 0 plus the blank line ends the response, so the client
                    // follows the Location without waiting for a body.
                    out.write("HTTP/1.1 302 OK\r\n");
                    out.write("Server: Redirect HTTP 1.0\r\n");
                    out.write("Content-Length: 0\r\n");
                    out.write("Location: " + newURL.toExternalForm() +
                              "\r\n");
                    out.write("\r\n");
                    out.flush();
                }

            } catch (Throwable e) {
                // Any failure, including the URL constructor rejecting the host, is only printed;
                // the finally block still releases the socket.
                System.out.println(e.getMessage());
            } finally {
                try {
                    if (m_Connection != null) {
                        m_Connection.close();
                    }
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Leaves the URL unset and both ports at zero.
     */
    private WebServerRedirect() {
        m_IsSSL = false;
        m_Cancel = false;
        m_RedirectThread = null;

        m_Logger = Logger.getLogger(WebServerRedirect.class.getPackage().getName());
    }

    /**
     * site is the path part of the Location URL, not a full URL; fromPort is where this listens,
     * toPort goes into the redirect.
     */
    public WebServerRedirect(String site, int fromPort, int toPort,
                             boolean isSSL) {
        m_IsSSL = false;
        m_Cancel = false;
        m_RedirectThread = null;

        m_Logger = Logger.getLogger(WebServerRedirect.class.getPackage().getName());

        m_RedirectURL = site;
        m_FromPortNum = fromPort;
        m_ToPortNum = toPort;
        m_IsSSL = isSSL;
    }

    @Override
    public void run() {

        ServerSocket server = null;
        String[] currCiphers;
        String[] enabledSuites =
        { "SSL_RSA_WITH_AES_128_CBC_SHA",

          "SSL_DHE_RSA_WITH_AES_128_CBC_SHA",

          "SSL_DHE_DSS_WITH_AES_128_CBC_SHA" };

        try {

            ServerSocketFactory ssf = null;
            SSLServerSocket socket = null;

            // TLS mode builds the context from the keystore's key managers; the two null arguments
            // let the provider choose its default trust managers and random source.
            if (m_IsSSL) {
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(this.configureKeyManagers().getKeyManagers(), null,
                        null);

                ssf = ctx.getServerSocketFactory();
                socket =
(SSLServerSocket)ssf.createServerSocket(m_FromPortNum);
                // Clients are never asked for a certificate, so any browser can complete the
                // handshake and receive the redirect.
                socket.setWantClientAuth(false);
                socket.setNeedClientAuth(false);
                server = socket;
                // Enabled suites are logged before and after being narrowed to the three listed,
                // so the log shows what the provider offered and what it kept.
                currCiphers = socket.getEnabledCipherSuites();
                for (int beforeIndex = 0; beforeIndex < currCiphers.length; beforeIndex++) {
                    m_Logger.log(Level.SEVERE,
                                 "WebServerRedirect: Current Cipher " +
                                 currCiphers[beforeIndex]);
                }
                socket.setEnabledCipherSuites(enabledSuites);
                currCiphers = socket.getEnabledCipherSuites();
                for (int afterIndex = 0; afterIndex < currCiphers.length; afterIndex++) {
                    m_Logger.log(Level.SEVERE,
                                 "After WebServerRedirect: Current Cipher " +
                                 currCiphers[afterIndex]);
                }

                socket.setSoTimeout(60000);
            } else {
                ssf = ServerSocketFactory.getDefault();
                server = ssf.createServerSocket(m_FromPortNum);
            }

            // Timeout lets the accept loop periodically check the cancel flag
            server.setSoTimeout(60000);

            m_Logger.log(Level.FINE,
                         "Redirecting connections on port " +
                         server.getLocalPort() + " to " + m_RedirectURL);

            // The cancel flag is checked only between accepts, so setCancel takes effect after the
            // next connection or, at most, after the 60-second timeout.
            while (!m_Cancel) {
                try {
                    if (m_IsSSL) {

                        // In TLS mode the handshake happens lazily on the redirect thread's first
                        // read or write, not inside accept.
                        Socket sslsocket = server.accept();

                        m_RedirectThread =
                                new RedirectThread(sslsocket, m_RedirectURL, m_ToPortNum);

                    } else {
                        Socket s = server.accept();
                        m_RedirectThread =
                                new RedirectThread(s, m_RedirectURL, m_ToPortNum);
                    }
                    // m_RedirectThread only ever references the most recently started worker;
                    // earlier workers keep running on their own.
                    m_RedirectThread.start();
                } catch (IOException e) {
                }

            }

        } catch (Exception e) {
            m_Logger.log(Level.SEVERE,
                         "VMI WebRedirect ERROR: \n ", e);
        } finally {
            if (server != null) {

                try {
                    server.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * Requests a stop; the listener closes its server socket once the accept loop exits, while
     * workers already started finish independently.
     */
    public void setCancel() {
        m_Cancel = true;
    }

    /**
     * Returns a key manager factory initialised from a keystore, or throws; it never returns null
     * to the caller.
     */
    private KeyManagerFactory configureKeyManagers() throws Exception {
        KeyManagerFactory kmFact = null;

        String keyStorePath = System.getProperty("com.ibm.vmi.web.keyStorePath");
        String keyStorePwdCrypted =
            System.getProperty("com.ibm.vmi.web.keyStorePwd");
        String keyStoreType = System.getProperty("com.ibm.vmi.web.keyStoreType");
        String keyStorePwd = null;

        Method mthPasswordDecode = null;
        // The decoder is looked up by reflection so this class works where that class is absent;
        // on failure the method stays null and only a warning is logged.
        try {
            Class cPasswordUtil =
                Class.forName("com.ibm.lwi.security.crypto.PasswordUtil");
            Class[] paramTypes = { String.class };
            mthPasswordDecode =
                    cPasswordUtil.getDeclaredMethod("passwordDecode", paramTypes);
        } catch (Exception e) {
            m_Logger.log(Level.WARNING,
                         "Unable to load PasswordUtil.passwordDecode", e);
        }

        // Fall back to the default keystore when no path is configured
        if (keyStorePath == null) {
            keyStorePath =
                    "/opt/ibm/director/lwi/security/keystore/ibmjsse2.jks";

            keyStorePwd = "<KEYSTORE_PASSWORD>";
            keyStoreType = "IbmX509";
        } else {
            try {
                // Invoked with a null receiver, so passwordDecode must be static; it turns the
                // encoded property into the plain keystore password.
                keyStorePwd =
                        (String)mthPasswordDecode.invoke(null, keyStorePwdCrypted);
            } catch (Exception e) {
                keyStorePwd =
                        "<KEYSTORE_PASSWORD>";
                m_Logger.log(Level.WARNING,
                             "Unable to call PasswordUtil.passwordDecode",
                             e);
            }
        }

        try {
            // The type property is used as the key manager algorithm, not the keystore format; the
            // keystore itself is always the platform default type.
            if (keyStoreType == null) {
                keyStoreType = KeyManagerFactory.getDefaultAlgorithm();
            }

            kmFact = KeyManagerFactory.getInstance(keyStoreType);
            KeyStore keyStore =
                KeyStore.getInstance(KeyStore.getDefaultType());

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(keyStorePath);
                // The same password unlocks the keystore and, below, the private keys inside it.
                keyStore.load(fis, keyStorePwd.toCharArray());
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                        fis = null;
                    } catch (IOException e) {
                    }
                }
            }

            kmFact.init(keyStore, keyStorePwd.toCharArray());
        } catch (Throwable e) {
            kmFact = null;
            throw new Exception(e);
        }

        return kmFact;

    }

    public static void main(String[] args) {

        int fromPort = 80;
        int toPort = 8422;
        String theSite = "/ibm/console";

        // All three arguments are required: a missing or non-numeric one prints usage and returns,
        // so the initial defaults never reach the listener.
        try {
            fromPort = Integer.parseInt(args[0]);
            toPort = Integer.parseInt(args[1]);
            theSite = args[2];
        } catch (Exception e) {
            System.out.println("Usage: WebServerRedirect FromPort ToPort ToPath - e.g.: \n" +
                               "java com.ibm.vmi.webredirect.WebServerRedirect 80 8422 /ibm/console ");

            return;
        }

        // The command-line entry point always serves plain HTTP; the non-daemon thread keeps the
        // JVM alive after main returns.
        Thread t = new Thread(new WebServerRedirect(theSite,
                                                    fromPort,
                                                    toPort,
                                                    false));
        t.start();
    }

}
