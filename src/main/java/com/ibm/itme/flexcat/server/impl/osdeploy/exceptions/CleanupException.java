/*
 * Gives the deployment's cleanup step a distinct exception type, adding nothing to
 * FSMFlexCatServiceException but the type itself, so handlers can tell a cleanup failure from the
 * others.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy.exceptions;

import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;

/** The xCAT node or bootable ISO of a deployment could not be cleaned up. */
public class CleanupException extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * The constructors only forward their arguments, in the same order, to the matching superclass
     * constructor.
     */
    public CleanupException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    public CleanupException(final String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
    }

    public CleanupException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public CleanupException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public CleanupException(final Throwable cause) {
        super(cause);
    }
}
