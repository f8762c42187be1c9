/*
 * X509TrustManager that decides whether to trust a server's certificate chain. Unless trust-all is
 * set, it checks the leaf certificate's dates and asks CertStoreManager to verify the chain; if
 * either check fails it rejects outright in command-line mode, or otherwise defers to the
 * CertCheckInterface callback and rejects unless that returns true.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class LauncherTrustManager implements X509TrustManager {

   static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp, \n" +
      "(C) COPYRIGHT 2011\n" +
      "All Rights Reserved. US Government Users restricted Rights - \n" +
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

   private boolean trustAll = false;
   private boolean cliMode = false;

   // Asked whether to accept a certificate that failed validation
   private CertCheckInterface certChecker = null;

   public LauncherTrustManager(boolean cliMode, boolean trustAll, CertCheckInterface certChecker) {
      this.cliMode = cliMode;
      this.trustAll = trustAll;
      this.certChecker = certChecker;
   }

   public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
   }

   public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

      boolean dateValid = true;
      boolean certValid = true;

      if (trustAll) {
         return;
      }

      try {
         // Only the first certificate, the server's own, is date-checked; an empty chain skips
         // this and leaves dateValid true.
         if (chain.length > 0) {
            chain[0].checkValidity();
         }
      }
      catch (CertificateExpiredException e1) {
         dateValid = false;
      }
      catch (CertificateNotYetValidException e1) {
         dateValid = false;
      }

      try {
         // Any exception from either store counts as untrusted, and the cause is not kept.
         CertStoreManager.getInstance().verifyChain(chain, authType);
      }
      catch (Exception e3) {
         certValid = false;
      }

      if (!certValid || !dateValid) {
         // In the command line mode, if the
         // certificate is not trusted, then
         // we need to break-out
         if (!trustAll) {
            // Throwing an exception rejects the
            // certificate chain.
            if (cliMode) {
               throw new CertificateException();
            }    
            else {

               // With no callback the chain is rejected; the callback gets both flags, for example
               // certValid false and dateValid true for a current self-signed certificate found in
               // neither store.
               if (certChecker == null || !certChecker.checkServerCert(certValid, dateValid, chain)) {
                  throw new CertificateException();
               }
            }
         }
      }

      //Accept this certificate
      return;

   }

   public X509Certificate[] getAcceptedIssuers() {
      return null;
   }
}
