/*
 * Marks failures in reading or writing the default OS credentials with a type of its own;
 * FSMFlexCatService.setDefaultOSCredential declares exactly this type rather than the general
 * service exception.
 */
package com.ibm.itme.flexcat.server.impl.osdeploy.exceptions;

import com.ibm.itme.flexcat.server.exceptions.FSMFlexCatServiceException;

/** The default operating system credentials of FlexCat could not be read or set. */
public class DefaultOSCredException extends FSMFlexCatServiceException {

    private static final long serialVersionUID = 1L;

    /**
     * All five constructors forward their arguments unchanged to the superclass constructor of the
     * same shape.
     */
    public DefaultOSCredException(final String messageId, final Object[] substitutionVars) {
        super(messageId, substitutionVars);
    }

    public DefaultOSCredException(final String nonNLSMessageTxt) {
        super(nonNLSMessageTxt);
    }

    public DefaultOSCredException(final Throwable cause, final String messageId, final Object[] substitutionVars) {
        super(cause, messageId, substitutionVars);
    }

    public DefaultOSCredException(final Throwable cause, final String nonNLSMessageTxt) {
        super(cause, nonNLSMessageTxt);
    }

    public DefaultOSCredException(final Throwable cause) {
        super(cause);
    }
}
