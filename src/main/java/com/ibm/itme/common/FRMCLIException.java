/*
 * Pairs an FRMException's keyed, parameterized message with the return code the failing command is
 * to end with. The two constructors differ only in whether the bundle name and class loader are
 * given.
 */
package com.ibm.itme.common;

/**
 * An FRMException that a command reports to the user, with the return code the command ends with.
 */
public class FRMCLIException extends FRMException
{
    private static final long serialVersionUID = 1L;

    private final int m_returnCode;

    public FRMCLIException(int returnCode, String bundleName, ClassLoader loader, String messageKey, String... params)
    {
        super(bundleName, loader, messageKey, params);
        m_returnCode = returnCode;
    }

    public FRMCLIException(int returnCode, String messageKey, String... params)
    {
        super(messageKey, params);
        m_returnCode = returnCode;
    }

    public int getReturnCode()
    {
        return m_returnCode;
    }
}
