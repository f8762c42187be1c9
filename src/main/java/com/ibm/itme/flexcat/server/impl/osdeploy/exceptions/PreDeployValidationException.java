/*
 * OSDeployLockManager.acquireDeployLock throws this type for a non-ITE node or an unknown image.
 * It also uses this type to wrap any runtime failure raised while the checks run, so callers see a
 * single kind of validation failure.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy.exceptions;

import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;

/** A compute node or its chassis failed a check made before an image deployment. */
public class PreDeployValidationException extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * This form serves failures found directly by a check; the cause-taking forms serve failures
     * that wrap another exception.
     */
    public PreDeployValidationException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    public PreDeployValidationException(final String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
    }

    public PreDeployValidationException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public PreDeployValidationException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public PreDeployValidationException(final Throwable cause) {
        super(cause);
    }
}
