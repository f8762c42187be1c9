/* Stand-in for the management server's certificate service: a failure with a message id
 * (for example NON_EXIST_ALIAS). */
package com.ibm.director.security.cert.impl;

import com.ibm.director.security.cert.services.CertServiceException;

public class USMiCertServiceException extends CertServiceException {

    private static final long serialVersionUID = 1L;

    private final String m_messageId;

    public USMiCertServiceException(String messageId, String detail) {
        super(messageId + ": " + detail, null);
        m_messageId = messageId;
    }

    public String getMessageID() {
        return m_messageId;
    }
}
