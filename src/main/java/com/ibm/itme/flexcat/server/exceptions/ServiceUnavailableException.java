/*
 * Signals that a needed service cannot be reached. Unlike the other FlexCat exceptions here, it
 * derives from FSMFlexcatMessageException, so it is caught wherever that exception is caught, as
 * in DeployImageDojoTask.execute.
 */
package com.ibm.itme.flexcat.server.exceptions;

/** A service FlexCat needs is not available (message MSG_SERVICE_UNAVAILABLE and others). */
public class ServiceUnavailableException extends FSMFlexcatMessageException {

    private static final long serialVersionUID = 1L;

    public ServiceUnavailableException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    /** The service is unavailable for the reason the message id names (e.g. MSG_FLEXCATSERVICE_DISABLED). */
    public ServiceUnavailableException(final String messageId) {
        super(messageId, null);
    }

    public ServiceUnavailableException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public ServiceUnavailableException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public ServiceUnavailableException(final Throwable cause) {
        super(cause);
    }
}
