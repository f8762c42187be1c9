/*
 * An exception type with no state of its own: its five constructors mirror those of
 * FSMFlexCatServiceException, so callers can catch a boot-order step failure apart from the other
 * deployment steps.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy.exceptions;

import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;

/** The boot order of a compute node could not be set for the image deployment. */
public class BootOrderSetupException extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * Each constructor hands a message ID with substitution values, plain text, a cause, or a mix
     * of these unchanged to the superclass constructor of the same shape.
     */
    public BootOrderSetupException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    public BootOrderSetupException(final String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
    }

    public BootOrderSetupException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public BootOrderSetupException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public BootOrderSetupException(final Throwable cause) {
        super(cause);
    }
}
