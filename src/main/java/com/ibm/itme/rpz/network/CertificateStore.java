/*
 * Builds and holds one process-wide SSL trust setup from the Director's keystore, shared by ITME
 * and AMM blade connections. getInstance creates the keystore for the current session's host and
 * password in a temporary JKS file, picks trust and key manager algorithms from the JVM vendor,
 * and builds an SSLSocketFactory. All state is static, so every instance returned gives access to
 * the same keystore, trust managers and factory. The outcome is kept as a return code: it is reset
 * to 8000 at the start of each build and set to 8208 on failure.
 */
package com.ibm.itme.rpz.network;

import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.SystemConfig;
import com.ibm.itme.rpz.utils.SystemProperties;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Keystore for Both ITME and AMM blades.  This is always the Director's keystore.
 * NOTE:  There is a single cert store.  Simply call
 *        getDirectorTrustManager to return the Director's trust store.
 */
public class CertificateStore {
	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2010, 2013\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	
    private static Logger logger = GlobalLogger.getLogger();
    /**
     * All fields are static; a rebuild replaces them for every holder of an earlier instance.
     */
    private static CertificateStore certStore  = null;
    private static TrustManagerFactory tmf = null;
    private static TrustManager[] trustManagers = null;
	private static File directorKeystoreFile = null;
    private static KeyStore directorKeystore = null;
    private static SSLSocketFactory sslSocketFactory = null;
	/**
	 * 8000 marks success; getDirectorCert sets 8208 when the vendor is not recognized or any step
	 * throws.
	 */
	private static int directorCertRC = 8000;
	private static String keyManagerAlg= null;
   
	/**
	 * @param forceCertRefresh indicates if the cert needs to be regenerated
	 *
	 */
	public synchronized static CertificateStore getInstance(boolean forceCertRefresh) {
		// A null factory also forces a rebuild, so a build that failed before creating the factory
		// is tried again on the next call even without forceCertRefresh.
		if (certStore == null || forceCertRefresh || sslSocketFactory == null)
		{
			certStore = new CertificateStore();
			getDirectorCert();
		}
		return certStore;
	}
	
	private static void getDirectorCert() {
		final String IbmKeyManager = "IBMX509";
		final String SunKeyManager = "SunX509";
		directorCertRC = 8000;

		try {	
			logger
					.log(Level.INFO,
							"Beginning import of Director certificate.");
			logger
					.log(Level.INFO,
							"Get key manager for Java VM type := "
									+ SystemProperties
											.getInstance()
											.getJavaVmProp(
													"java.vm.vendor"));
			Session session = SessionStore.getInstance().getCurrent();
			// Each build writes a new temporary file, removed when the JVM exits.
			directorKeystoreFile = File.createTempFile("rpzkeystore", ".jks");
			directorKeystoreFile.deleteOnExit();
			// The session password protects the keystore and is used again in getKeyManagers to
			// unlock its keys.
			directorKeystore = DirectorKeyStore.createKeyStore(session
					.getHostName(), directorKeystoreFile, session.getPassword()
					.toCharArray());

			String vendor = SystemProperties.getInstance().getJavaVmProp(
					"java.vm.vendor");
			// a VM of another vendor (an OpenJDK build) whose JSSE is Sun's takes the Sun key manager too
			if (vendor.equals("Sun Microsystems Inc.") || vendor.equals("Oracle Corporation")
					|| java.security.Security.getProvider("SunJSSE") != null) {
				// Because the SunJSSE check sits in the first condition, a VM from IBM Corporation
				// that also has SunJSSE installed takes the Sun algorithms, not IBMX509.
				tmf = TrustManagerFactory.getInstance("SunX509");
				keyManagerAlg = SunKeyManager;
			} else if (vendor.equals("IBM Corporation")) {
				tmf = TrustManagerFactory.getInstance("IBMX509");
				keyManagerAlg = IbmKeyManager;
			} else {
				// An unknown vendor only sets the failure code and logs here; the steps below
				// still run with whatever tmf holds.
				directorCertRC = 8208;
				logger
						.log(Level.SEVERE,
								"Error occurred retrieving Director cert. JAVA VM unsupported or unknown. VM property := "
										+ SystemProperties
												.getInstance()
												.getJavaVmProp(
														"java.vm.vendor"));
			}

			// Trust decisions come only from the Director keystore just created.
			tmf.init(directorKeystore);
			trustManagers = tmf.getTrustManagers();
			
			// The protocol comes from SystemConfig.getCryptoMode and no key managers are set, so
			// this factory presents no client certificate.
			SSLContext sslContext = SSLContext.getInstance(SystemConfig.getCryptoMode());
			sslContext.init(null, trustManagers, null);
			sslSocketFactory = sslContext.getSocketFactory();
			
			// Outside headless mount mode the context also becomes the JVM default, so other SSL
			// code in the process trusts the same keystore.
			if(!SystemConfig.isHeadlessMountMode())
				SSLContext.setDefault(sslContext);
			
		} catch (Exception e) {
			logger.log(Level.SEVERE,
					"Exception Occurred retrieving Director certificate.", e);
			// On any exception the fields assigned before the failure keep their new values, and
			// those after it keep their old ones.
			directorCertRC = 8208;
		}
	}
   
   public KeyManager[] getKeyManagers() throws IOException, GeneralSecurityException {
       Session session = SessionStore.getInstance().getCurrent();
       KeyManagerFactory kmFact = null;

		// keyManagerAlg is only set by a successful vendor match in getDirectorCert; before that
		// the platform default algorithm is used.
		if (keyManagerAlg != null) {
			kmFact = KeyManagerFactory.getInstance(keyManagerAlg);
		} else {
			kmFact = KeyManagerFactory.getInstance(KeyManagerFactory
					.getDefaultAlgorithm());
		}
       // Needs getDirectorCert to have built directorKeystore with the same session password;
       // otherwise init fails.
       kmFact.init(directorKeystore, session.getPassword().toCharArray());
       return kmFact.getKeyManagers();
   }

   /**
    * Get the return code from creating the Director certificate
    * @return 8000 indicates success.  all others reflect failure.
    */
   public int getDirectorCertRC() {
	   // Reflects only the most recent build.
	   return directorCertRC;
   }
   
   /**
    * get the File reference for the Director certificate
    * @return file reference
    */
	public File getDirectorCertFile() {
		return directorKeystoreFile;
	}   
	
	public File getDirectorKeystoreFile() {
    	return directorKeystoreFile;
    }

	public KeyStore getDirectorKeystore() {
		return directorKeystore;
	}
	
	 /**
     * Gets the socket factory for the blade connection
     * @return SSLSocketFactory
     */
    public SSLSocketFactory getSSLSocketFactory(){
    	return sslSocketFactory;
    }
    
    /**
     * Retrieves the trust managers from the certificate that was retrieved from the director
     * @return TrustManager[] for the trust store.
     */
    public TrustManager[] getDirectorTrustManager() {
    	return trustManagers;
    }
 }
