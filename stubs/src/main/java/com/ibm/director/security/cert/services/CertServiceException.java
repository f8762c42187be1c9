/* Stand-in for the management server's certificate service API: a key or trust store failure. */
package com.ibm.director.security.cert.services;

public class CertServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public CertServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
