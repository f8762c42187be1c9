/*
 * Decides whether the peer's certificate chain is accepted on a KVM session. The constructor takes
 * the first trust manager of the platform's default TrustManagerFactory, initialised with the
 * default trust store, and throws IllegalStateException if that fails. The check methods either
 * return at once when trustAll is set or delegate to that manager.
 */
package com.valtarex.kvm.viewer.protocol;

import com.valtarex.kvm.net.RemoteSession;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust of the device's certificate on a KVM session: all certificates when trustAll is set,
 * otherwise those the JRE's trust store accepts.
 */
public class CertificateTrustManager implements X509TrustManager
{
  protected String host;
  protected boolean trustAll;
  protected RemoteSession owner;
  protected X509TrustManager defaultManager;

  public CertificateTrustManager(String host, boolean trustAll, RemoteSession owner)
  {
    this.host = host;
    this.trustAll = trustAll;
    this.owner = owner;
    try
    {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      defaultManager = (X509TrustManager) factory.getTrustManagers()[0];
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
  {
    if (!trustAll)
      defaultManager.checkClientTrusted(chain, authType);
  }

  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
  {
    if (trustAll)
      return;
    try
    {
      defaultManager.checkServerTrusted(chain, authType);
    }
    catch (CertificateException e)
    {
      // A rejected server chain is logged with the host through the owning session, if there is
      // one. The original exception is then rethrown, so the handshake still fails.
      if (owner != null)
        owner.logInfo(host + ": " + e.getMessage());
      throw e;
    }
  }

  public X509Certificate[] getAcceptedIssuers()
  {
    // Comes from the default store even when trustAll is set.
    return defaultManager.getAcceptedIssuers();
  }
}
