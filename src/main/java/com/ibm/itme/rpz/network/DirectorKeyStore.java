/*
 * Builds a JKS key store from the certificate chain a host presents on port 8422. A TLS handshake
 * runs with a trust manager that only records the chain it receives. The chain is then stored
 * entry by entry under numbered aliases, written to the given file with the given password, and
 * returned.
 */
package com.ibm.itme.rpz.network;

import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.SystemConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the key store that trusts the management server: the certificates the server presents
 * on its HTTPS port, read once with a TLS handshake and kept in a JKS file.
 */
public class DirectorKeyStore {

    private static Logger logger = GlobalLogger.getLogger();

    /** HTTPS port of the management server (console and REST API). */
    public static final int SERVER_PORT = 8422;

    public static KeyStore createKeyStore(String host, File keyStoreFile, char[] password)
            throws IOException, GeneralSecurityException {
        // A one-element array, so the anonymous trust manager can hand the chain back to this
        // method.
        final X509Certificate[][] presented = new X509Certificate[1][];
        TrustManager recorder = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            // Throws nothing, so the handshake completes with whatever chain the host sends, and
            // that chain is recorded here.
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                presented[0] = chain;
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        String protocol = SystemConfig.getCryptoMode();
        // A null or empty crypto mode falls back to the generic "TLS" protocol.
        SSLContext context = SSLContext.getInstance(protocol == null || protocol.length() == 0 ? "TLS" : protocol);
        // Null key managers and a null random source select the platform defaults, so no client
        // certificate is offered.
        context.init(null, new TrustManager[] { recorder }, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(host, SERVER_PORT);
        try {
            // A 30-second read timeout stops a host that never answers the handshake from blocking
            // forever.
            socket.setSoTimeout(30000);
            socket.startHandshake();
        } finally {
            // The socket is closed whether or not the handshake succeeded; only the recorded chain
            // is needed afterwards.
            socket.close();
        }
        // An empty or missing chain is an error, so an empty key store is never written.
        if (presented[0] == null || presented[0].length == 0) {
            throw new GeneralSecurityException("No certificate from " + host + ":" + SERVER_PORT);
        }
        KeyStore keyStore = KeyStore.getInstance("JKS");
        // Loading from null creates a new empty store protected by the given password.
        keyStore.load(null, password);
        for (int i = 0; i < presented[0].length; i++) {
            // Aliases run director0, director1 and so on in chain order; in TLS the server's own
            // certificate comes first.
            keyStore.setCertificateEntry("director" + i, (Certificate) presented[0][i]);
        }
        // Any existing file at this path is overwritten.
        FileOutputStream out = new FileOutputStream(keyStoreFile);
        try {
            keyStore.store(out, password);
        } finally {
            out.close();
        }
        // Logs the count and the subject of the first certificate, which is the host's own.
        logger.log(Level.INFO, "Trusting " + presented[0].length + " certificate(s) of " + host + ": "
                + presented[0][0].getSubjectX500Principal());
        return keyStore;
    }
}
