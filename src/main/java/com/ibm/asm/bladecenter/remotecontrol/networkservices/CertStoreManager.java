/*
 * Single shared holder of two certificate stores, a per-user trust keystore in the home directory
 * and the Java runtime's cacerts file, both loaded when the class initialises. verifyChain checks
 * a server chain against the user store first and, if that throws, against the runtime store, so a
 * chain passes when either store trusts it.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CertStoreManager {

   static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp, \n" +
      "(C) COPYRIGHT 2011\n" +
      "All Rights Reserved. US Government Users restricted Rights - \n" +
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

   private static String trustFile = System.getProperty("user.home") + File.separator + "trustkeystore.rc";
   private static String caFile = System.getProperty("java.home") + File.separator + "lib" + File.separator + "security" + File.separator + "cacerts";
   private static String trustFilePass = "PASSW0RD";
   private static String caFilePass = null;

   private CertificateStore trustStore = null;
   private CertificateStore caStore = null;

   /**
    * Must stay below the static path fields: static initialisers run in order, and moving this
    * line above them would build both stores with null paths.
    */
   private static CertStoreManager m_inst = new CertStoreManager();

   private CertStoreManager() {

      trustStore = new CertificateStore(trustFile, trustFilePass);
      caStore = new CertificateStore(caFile, caFilePass);
   }

   public CertificateStore getTrustStore() {

      return trustStore;
   }

   public CertificateStore getCAStore() {

      return caStore;
   }

   private void verifyChainByStore(X509Certificate[] chain, String type, CertificateStore store) throws Exception {

      // Verify the certificate chain with different manufactures
      TrustManagerFactory tmf;

      // Prefers the first trust manager algorithm and falls back to the other when the runtime
      // does not provide it.
      try {
         tmf = TrustManagerFactory.getInstance("IbmX509");
      } catch (NoSuchAlgorithmException e) {
         tmf = TrustManagerFactory.getInstance("SunX509");
      }

      tmf.init(store.getKeyStore());

      // Uses only the first manager; an exception from checkServerTrusted propagates to
      // verifyChain.
      X509TrustManager tm = (X509TrustManager) tmf.getTrustManagers()[0];

      tm.checkServerTrusted(chain, type);
   }

   public void verifyChain(X509Certificate[] chain, String type) throws Exception {

      // A failure against the trust store is swallowed and the CA store tried; only the CA store's
      // exception reaches the caller.
      try {
         // First, check for trust store
         verifyChainByStore(chain, type, trustStore);
      } catch (Exception e) {
         // Then, check for ca store
         verifyChainByStore(chain, type, caStore);
      }
   }

   public static CertStoreManager getInstance() {

      return m_inst;
   }
}
