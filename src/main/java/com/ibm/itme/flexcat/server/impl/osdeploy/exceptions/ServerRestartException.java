/*
 * A dedicated, stateless exception type for a failed compute-node restart during deployment,
 * letting that step's failure be caught separately from the other steps.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy.exceptions;

import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;

/** A compute node could not be restarted for the image deployment. */
public class ServerRestartException extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * The constructors add nothing: each one hands its arguments to the matching superclass
     * constructor.
     */
    public ServerRestartException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    public ServerRestartException(final String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
    }

    public ServerRestartException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public ServerRestartException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public ServerRestartException(final Throwable cause) {
        super(cause);
    }
}
