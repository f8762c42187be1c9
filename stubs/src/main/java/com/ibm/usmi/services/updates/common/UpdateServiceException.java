/* Stand-in for the management server API com.ibm.usmi.services.updates.common.UpdateServiceException (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.updates.common;

public class UpdateServiceException extends Exception {
    public UpdateServiceException() { super(); }
    public UpdateServiceException(String message) { super(message); }
    public UpdateServiceException(String message, Throwable cause) { super(message, cause); }
    public UpdateServiceException(Throwable cause) { super(cause); }
}
