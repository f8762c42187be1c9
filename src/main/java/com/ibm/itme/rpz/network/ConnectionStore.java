/*
 * Caches one SSL socket factory per store, taken from the CertificateStore, and also holds a
 * host-name verifier constant.
 */
package com.ibm.itme.rpz.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class ConnectionStore
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
    
    SSLSocketFactory sslSocket = null;
    
    String connType = null;
    public static final HostnameVerifier ALL_HOST_ACCEPT_VERIFIER = new HostnameVerifier()
    {
        
        @Override
        public boolean verify(String hostname, SSLSession session)
        {
            return true;
        }
    };
    
    public ConnectionStore(String type)
    {
        this.connType = type;
    }
    
    /**
     * Synchronized so concurrent callers share one factory; true rebuilds it through
     * CertificateStore.getInstance(true) and replaces the cached one.
     */
    public synchronized SSLSocketFactory getSslSocket(boolean forceSslRefresh)
    {
        if (this.sslSocket == null || forceSslRefresh)
        {
           this.sslSocket = CertificateStore.getInstance(forceSslRefresh).getSSLSocketFactory();
        }
        
        return this.sslSocket;
    }
}
