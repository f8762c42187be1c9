/*
 * An IOException that also carries a Common Service return code, thrown by Command when a response
 * reports failure. The one-argument constructor takes its message from CS.getErrorString, so code
 * 2 reads "Access Deny" and an unlisted code such as 9 reads "Unknow error". The two-argument form
 * keeps a caller-given reason instead.
 */
package com.ibm.asm.bladecenter.remotecontrol.commonservice;

import java.io.IOException;

/**
 * Extend the <code>IOException</code> with a error code.
 * This class may thrown if the {@link com.ibm.asm.bladecenter.remotecontrol.commonservice.Command#exec(CommonService)}
 * or {@link com.ibm.asm.bladecenter.remotecontrol.commonservice.Command#exec() } failed.
 *
 *
 */
public class CommandException extends IOException
{
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.\n\n\n";
    
    public CommandException( int errorCode ) {
        super( CS.getErrorString(errorCode) );
        m_errorCode = errorCode;
    }
    
    public CommandException( int errorCode, String reason ) {
        super( reason );
        m_errorCode = errorCode;
    }
    
    public int getErrorCode() {
        return m_errorCode;
    }
    
    /**
     * Set by both constructors and never changed afterwards.
     */
    private int m_errorCode;
}
