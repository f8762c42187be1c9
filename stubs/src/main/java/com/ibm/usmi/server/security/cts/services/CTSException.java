/* Stand-in for the management server API com.ibm.usmi.server.security.cts.services.CTSException: members the project calls. */
package com.ibm.usmi.server.security.cts.services;

public class CTSException extends Exception {
    private static final long serialVersionUID = 1L;

    public CTSException() {
    }

    public CTSException(String message) {
        super(message);
    }

    public CTSException(String message, Throwable cause) {
        super(message, cause);
    }
}
