/* Stand-in for the management server's trust store service API. */
package com.ibm.director.security.cert.services;

public interface ITrustStoreService extends IKeyStoreService {

    boolean importX509Certificate(String alias, String certificateFile) throws CertServiceException;

    void removeX509Certificate(String alias) throws CertServiceException;

    boolean exportX509Certificate(String alias, String certificateFile) throws CertServiceException;

    /** The certificate the store keeps under the alias; null when it keeps none. */
    IX509Certificate getX509Certificate(String alias) throws CertServiceException;
}
