/*
 * Callback that decides whether to accept a server certificate chain that failed a check;
 * LauncherTrustManager passes which check failed and accepts the chain only when this returns
 * true.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import java.security.cert.X509Certificate;

public interface CertCheckInterface {

   static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp, \n" +
      "(C) COPYRIGHT 2011\n" +
      "All Rights Reserved. US Government Users restricted Rights - \n" +
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

   public boolean checkServerCert(boolean certValid, boolean dateValid, X509Certificate[] chain);
}
