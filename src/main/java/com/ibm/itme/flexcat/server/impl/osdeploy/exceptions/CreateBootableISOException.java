/*
 * A distinct type for failures while building a deployment's bootable ISO, carrying no fields
 * beyond what FSMFlexCatServiceException holds, so the ISO step can be caught on its own.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy.exceptions;

import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;

/** The bootable ISO of a deployment could not be created. */
public class CreateBootableISOException extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * Like the other constructors here, this one passes its message ID and substitution values
     * straight to the superclass.
     */
    public CreateBootableISOException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    public CreateBootableISOException(final String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
    }

    public CreateBootableISOException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public CreateBootableISOException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public CreateBootableISOException(final Throwable cause) {
        super(cause);
    }
}
