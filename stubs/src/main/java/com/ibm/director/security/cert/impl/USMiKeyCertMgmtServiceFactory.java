/* Stand-in for the management server's key and trust store services: two PKCS12 stores in the
 * directory named by the system property usmi.certstore.dir (default
 * /opt/ibm/director/lwi/security/keystore), trust.p12 and key.p12, created on first use. Their
 * password starts as the system property usmi.certstore.password (default "changeit") and is kept
 * encoded (PasswordUtil) in trust.p12.pwd and key.p12.pwd beside them. Registered as an OSGi service
 * when the launcher starts it (activators.txt). */
package com.ibm.director.security.cert.impl;

import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.IKeyStoreService;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.lwi.security.crypto.PasswordUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;

public class USMiKeyCertMgmtServiceFactory implements org.osgi.framework.BundleActivator {

    /** Started by the launcher (activators.txt): the server offers its key and certificate services. */
    public void start(org.osgi.framework.BundleContext context) {
        context.registerService(USMiKeyCertMgmtServiceFactory.class.getName(), this, null);
    }

    public void stop(org.osgi.framework.BundleContext context) {
    }

    static {
        // the server's JDK has the IBMX509 key manager its users ask for
        com.ibm.jsse2.IBMJSSEProvider2.install();
    }

    public ITrustStoreService getTrustStoreService() throws com.ibm.director.security.cert.services.CertServiceException {
        return new Store("trust.p12");
    }

    public IKeyStoreService getKeyStoreService() {
        return new Store("key.p12");
    }

    public static File dir() {
        return new File(System.getProperty("usmi.certstore.dir", "/opt/ibm/director/lwi/security/keystore"));
    }

    static class Store implements ITrustStoreService {
        private final File m_file;
        private final File m_pwdFile;

        Store(String name) {
            m_file = new File(dir(), name);
            m_pwdFile = new File(dir(), name + ".pwd");
        }

        public synchronized char[] getStorePassword() throws CertServiceException {
            try {
                if (!m_pwdFile.exists()) {
                    dir().mkdirs();
                    Files.write(m_pwdFile.toPath(), PasswordUtil.encode(
                            System.getProperty("usmi.certstore.password", "changeit")).getBytes(StandardCharsets.UTF_8));
                }
                return new String(Files.readAllBytes(m_pwdFile.toPath()), StandardCharsets.UTF_8).trim().toCharArray();
            } catch (Exception e) {
                throw new CertServiceException("cannot read the password of " + m_file, e);
            }
        }

        private char[] clearPassword() throws CertServiceException {
            return PasswordUtil.decode(new String(getStorePassword())).toCharArray();
        }

        private KeyStore load() throws Exception {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            if (m_file.exists()) {
                InputStream in = new FileInputStream(m_file);
                try { ks.load(in, clearPassword()); } finally { in.close(); }
            } else {
                ks.load(null, null);
            }
            return ks;
        }

        /** The store; the server's key store (key.p12) gets its key pair and self-signed certificate
         *  for this host from the JDK's keytool when it holds no key yet. */
        public synchronized KeyStore getKeyTrustStore() throws CertServiceException {
            try {
                KeyStore ks = load();
                if (m_file.getName().equals("key.p12") && !hasKey(ks)) {
                    dir().mkdirs();
                    String pw = new String(clearPassword());
                    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                            "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                            "-dname", "CN=" + java.net.InetAddress.getLocalHost().getHostName(), "-storetype", "PKCS12",
                            "-keystore", m_file.getPath(), "-storepass", pw, "-keypass", pw).inheritIO().start();
                    if (p.waitFor() != 0) throw new CertServiceException("keytool cannot make the key of " + m_file, null);
                    ks = load();
                }
                return ks;
            } catch (CertServiceException e) {
                throw e;
            } catch (Exception e) {
                throw new CertServiceException("cannot load " + m_file, e);
            }
        }

        private static boolean hasKey(KeyStore ks) throws Exception {
            for (java.util.Enumeration<String> e = ks.aliases(); e.hasMoreElements();) {
                if (ks.isKeyEntry(e.nextElement())) return true;
            }
            return false;
        }

        private void save(KeyStore ks, char[] password) throws Exception {
            dir().mkdirs();
            OutputStream out = new FileOutputStream(m_file);
            try { ks.store(out, password); } finally { out.close(); }
        }

        public synchronized boolean configureCertStore(String storeFile, char[] oldPassword, char[] newPassword)
                throws CertServiceException {
            try {
                if (!new String(getStorePassword()).equals(new String(oldPassword))) return false;
                KeyStore ks = load();
                save(ks, newPassword);
                Files.write(m_pwdFile.toPath(), PasswordUtil.encode(new String(newPassword)).getBytes(StandardCharsets.UTF_8));
                return true;
            } catch (Exception e) {
                throw new CertServiceException("cannot change the password of " + m_file, e);
            }
        }

        public synchronized boolean importX509Certificate(String alias, String certificateFile) throws CertServiceException {
            try {
                KeyStore ks = load();
                InputStream in = new FileInputStream(certificateFile);
                try {
                    ks.setCertificateEntry(alias, CertificateFactory.getInstance("X.509").generateCertificate(in));
                } finally {
                    in.close();
                }
                save(ks, clearPassword());
                return true;
            } catch (CertServiceException e) {
                throw e;
            } catch (Exception e) {
                throw new CertServiceException("cannot import " + certificateFile + " as " + alias, e);
            }
        }

        public synchronized com.ibm.director.security.cert.services.IX509Certificate getX509Certificate(String alias)
                throws CertServiceException {
            try {
                final Certificate cert = getKeyTrustStore().getCertificate(alias);
                if (cert == null) return null;
                return new com.ibm.director.security.cert.services.IX509Certificate() {
                    public String toString() { return cert.toString(); }
                };
            } catch (java.security.KeyStoreException e) {
                throw new CertServiceException("cannot read " + alias + " of " + m_file, e);
            }
        }

        public synchronized void removeX509Certificate(String alias) throws CertServiceException {
            try {
                KeyStore ks = load();
                if (!ks.containsAlias(alias)) throw new USMiCertServiceException("NON_EXIST_ALIAS", alias);
                ks.deleteEntry(alias);
                save(ks, clearPassword());
            } catch (CertServiceException e) {
                throw e;
            } catch (Exception e) {
                throw new CertServiceException("cannot remove " + alias, e);
            }
        }

        public synchronized boolean exportX509Certificate(String alias, String certificateFile) throws CertServiceException {
            try {
                Certificate cert = load().getCertificate(alias);
                if (cert == null) return false;
                String pem = "-----BEGIN CERTIFICATE-----\n"
                        + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
                        + "\n-----END CERTIFICATE-----\n";
                File target = new File(certificateFile);
                if (target.getParentFile() != null) target.getParentFile().mkdirs();
                Files.write(target.toPath(), pem.getBytes(StandardCharsets.US_ASCII));
                return true;
            } catch (Exception e) {
                throw new CertServiceException("cannot export " + alias, e);
            }
        }
    }
}
