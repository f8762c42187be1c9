/*
 * Exception carrying an integer code, a message and an arbitrary data object, plus a helper that
 * maps the code to one of two ITME error codes.
 */
package com.ibm.itme.rpz.network;

/**
 * An exception reporting an error condition that needs the user's attention. It carries an error code, a message
 * and optional contextual data.
 */
public class NotifyErrorException extends Exception
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
    
    private static final long   serialVersionUID = 1L;
    
    /**
     * Held as Object; callers must know its type from the error code.
     */
    private Object              data;
    private int                 errorCode;
    private String              errorMessage;

    /**
     * The message is not passed to Exception; getMessage is overridden to return it instead, so
     * getLocalizedMessage and toString still show it.
     */
    public NotifyErrorException(int code, String msg, Object msgData)
    {
        this.errorCode = code;
        this.errorMessage = msg;
        this.data = msgData;
    }

    /**
     * Retrieve the exception error code.
     * 
     * @return The exception error code. The value associated with the error is defined by the type of the exception.
     */
    public int getErrorCode()
    {
        return errorCode;
    }

    /**
     * Retrieves the detail message string of this throwable. In the case of a NotifyErrorException, this
     * attribute contains the textual error description.
     * 
     * @return A description of the error.
     */
    @Override
    public String getMessage()
    {
        return errorMessage;
    }

    /**
     * Retrieves the data object returned with error. In the case of a NotifyErrorException, this attribute
     * may contain any contextual data object that was provided with the exception.
     * 
     * @return Contextual data related to the error. The object type is defined by the exception type.
     */
    public Object getErrorData()
    {
        return data;
    }

    /**
     * Returns an ITME error code that is associated with this Notify Error Exception. This error code can be
     * used by a caller to display the appropriate error message and description.
     *
     * @return An ITME error code
     */
    public int getItmeErrorCode()
    {
        // Example: errorCode 1 gives 8227, while 0, 2 or -1 all give 8213.
        int code;
        // error code 1 maps to the authentication error, anything else to the connection error
        if (this.errorCode == 1)
        {
            code = 8227;
        }
        else
        {
            code = 8213;
        }
        
        return code;
    }
}
