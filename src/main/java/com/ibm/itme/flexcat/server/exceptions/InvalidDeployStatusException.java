/*
 * Signals a deployment status that OSDeployBean refuses. Every constructor only forwards to the
 * service exception base, taking a message id with substitution values, literal text, a cause, or
 * a combination of these.
 */
package com.ibm.itme.flexcat.server.exceptions;

/** A deployment status that does not fit the request. */
public class InvalidDeployStatusException extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * OSDeployBean passes "MSG_INVALID_DEPLOYMENT_STATUS" with the refused status and either the
     * node OID or null.
     */
    public InvalidDeployStatusException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    public InvalidDeployStatusException(final String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
    }

    public InvalidDeployStatusException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public InvalidDeployStatusException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public InvalidDeployStatusException(final Throwable cause) {
        super(cause);
    }
}
