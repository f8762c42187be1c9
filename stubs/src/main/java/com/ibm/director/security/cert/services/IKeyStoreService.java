/* Stand-in for the management server's key store service API. */
package com.ibm.director.security.cert.services;

public interface IKeyStoreService {

    /** The store's password as the server keeps it (encoded, see com.ibm.lwi.security.crypto.PasswordUtil). */
    char[] getStorePassword() throws CertServiceException;

    /** The store itself, loaded with its password (the key store holds the server's key and certificate). */
    java.security.KeyStore getKeyTrustStore() throws CertServiceException;

    /** Changes the store password; oldPassword is the password as getStorePassword returns it. */
    boolean configureCertStore(String storeFile, char[] oldPassword, char[] newPassword) throws CertServiceException;
}
