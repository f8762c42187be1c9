/*
 * A separate exception type for the step that creates or reads a deployment's xCAT node, with no
 * added state, so that step's failures can be caught on their own.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy.exceptions;

import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;

/** The xCAT node of a deployment could not be created or read. */
public class NodeException extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * The constructors only forward the message ID, substitution values, plain text or cause to
     * the superclass.
     */
    public NodeException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    public NodeException(final String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
    }

    public NodeException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public NodeException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public NodeException(final Throwable cause) {
        super(cause);
    }
}
