/*
 * Distinguishes failures to mount or unmount the bootable ISO by type alone, with no fields beyond
 * FSMFlexCatServiceException, so handlers can single out the remote-media step.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy.exceptions;

import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;

/** The bootable ISO could not be mounted on or unmounted from a compute node. */
public class RemoteMediaException extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * Every constructor forwards its arguments unchanged to the superclass constructor of the same
     * shape.
     */
    public RemoteMediaException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    public RemoteMediaException(final String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
    }

    public RemoteMediaException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public RemoteMediaException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public RemoteMediaException(final Throwable cause) {
        super(cause);
    }
}
