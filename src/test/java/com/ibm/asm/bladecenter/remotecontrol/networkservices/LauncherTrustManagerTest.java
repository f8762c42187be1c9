/*
 * Checks that a LauncherTrustManager refuses a server certificate until that certificate is added
 * to the trust store from CertStoreManager, with the store's file redirected to a temporary home
 * folder. It makes a self-signed RSA certificate with the JDK's keytool, expects a
 * CertificateException, adds and saves the certificate, and then sees it accepted and counted as
 * the file's only entry.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.junit.Test;

/** The client's certificates: a server certificate it does not know is refused on the command line;
 *  once in the client's trust store (saved to its file) it is accepted. */
public class LauncherTrustManagerTest {

    @Test
    public void aServerCertificateIsTrustedOnceInTheTrustStore() throws Exception {
        File home = Files.createTempDirectory("rpzhome").toFile();
        String userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath()); // the store's file: ~/trustkeystore.rc
        // The trust store is fetched while user.home points at the temporary folder, so its file
        // is placed there; user.home is restored right after so nothing else runs against the
        // temporary home.
        CertificateStore trust = CertStoreManager.getInstance().getTrustStore();
        System.setProperty("user.home", userHome);
        File p12 = new File(home, "server.p12");
        // waitFor blocks until keytool has written server.p12; its exit code is not checked, so a
        // failed run only shows up when the keystore is loaded below.
        new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-alias", "s",
                "-keyalg", "RSA", "-dname", "CN=node-imm", "-validity", "30", "-storetype", "PKCS12", "-keystore", p12.getPath(),
                "-storepass", "secret").redirectErrorStream(true).start().waitFor();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(p12)) {
            ks.load(in, "secret".toCharArray());
        }
        X509Certificate[] chain = { (X509Certificate) ks.getCertificate("s") };
        assertEquals("node-imm", com.ibm.itme.rpz.utils.Utilities.getCN(chain[0].getSubjectDN().getName())); // its name in the store's list

        LauncherTrustManager cli = new LauncherTrustManager(true, false, null);
        try {
            // The chain holds just the one self-signed certificate, which nothing trusts yet, so
            // this call must throw.
            cli.checkServerTrusted(chain, "RSA");
            fail("an unknown certificate is accepted");
        } catch (CertificateException expected) {
        }
        trust.addCert(chain[0]);
        trust.save();
        cli.checkServerTrusted(chain, "RSA");
        // Opening the saved file anew shows that save wrote to the temporary home and that it
        // holds exactly the one certificate added above.
        assertEquals(1, new CertificateStore(new File(home, "trustkeystore.rc").getPath(), "PASSW0RD").size());
    }
}
