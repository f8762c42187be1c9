package com.ibm.asm.bladecenter.remotecontrol.commonservice;

import com.ibm.itme.rpz.core.amm.AuthenticationManager;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Common Service base command
 *
 *
 */
public class Command
{
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.\n\n\n";

    public Command( byte type, byte code, short subCode, String cmdName ) {
        m_type = type;
        m_code = code;
        m_subCode = subCode;
        m_cmdName = cmdName;
    }
    
    public String getCommandName() {
        return m_cmdName;
    }
    
    /**
     * bulid a new command message which send to CMM.
     * @return the build command message
     * @throws IOException
     * @see Message
     * @see CommonService#putMessage(Message)
     */
    protected Message buildCommandMessage() throws IOException {
        
        Message msg = new Message();
        msg.setType( m_type );
        msg.setCode( m_code );
        msg.setSubCode( m_subCode );
        
        return msg;
    }
    
    /**
     * parse a Common service response package which got from CMM
     * Throw a CommandException if the response indicates a failure
     * @param resp response message.
     * @return the result of the executed command.
     * @throws IOException
     * @see Message
     * @see CommonService#getMessage()
     * @see CommandException
     */
    protected CommandResponse parseResponseMessage(Message resp) throws IOException {
        // The name of this command is stored in the response for the caller.
        CommandResponse ret = new CommandResponse( m_cmdName );
        
        int errorCode = resp.getErrorCode();
        
        if( errorCode == CS.ERR_SUCCESS ) {
            ret.setData( parseResponseData(resp.getDataInputStream() ) );
        }
        else {
            // Nonzero error codes become CommandException, carrying the code and its CS text.
            throw new CommandException( errorCode );
        }

        return ret;
    }

    /**
     * Subclass should override this method to 
     * parse the response data.
     * @param response the input stream of the response data.
     * @return a Object holding the parsed response data.
     * @see CommandResponse#getData()
     */    
    protected Object parseResponseData( DataInputStream response ) throws IOException {
        return null;
    }

    /**
     * execute the command on a common service object.
     * @param cs the common service object on which the command
     *  is execute.
     * @return result of the command
     * @throws IOException
     * @see CommonService#putMessage(Message)
     * @see CommonService#getMessage()
     */
    public CommandResponse exec(CommonService cs) throws IOException {
        Message cmdMessage = buildCommandMessage();
        cs.putMessage( cmdMessage );
        Message resp = cs.getMessage();

        // A reply is accepted only when code, subcode and serial number match the request and the
        // type has the response bit (2) set; otherwise IOException.
        if ( (cmdMessage.getCode() != resp.getCode()) ||
            (cmdMessage.getSubCode() != resp.getSubCode()) ||
            ((resp.getType()&CS.TYPE_RPSERV_RESPONSE) == 0) ||
            (cmdMessage.getSerialNumber() != resp.getSerialNumber() ) )
        {
            throw new IOException("Response header is different from Command");
        }

        return parseResponseMessage( resp );
    }

    /**
     * Opens a dedicated connection with the global credential; a timeout of 0 means no limit. On
     * failure the connection is also closed here.
     */
    public CommandResponse exec( int milliSeconds ) throws IOException {
        CommonService cs = new CommonService();
        cs.open(AuthenticationManager.instance().getAuthCredential());
        CommandResponse resp;
        try {
            cs.setTimeout( milliSeconds );
            resp = exec( cs );
        }
        finally {
            cs.close();
        }
        
        return resp;
    }
    
    /**
     * execute a command without time out.
     * @return result of the command
     * @throws IOException
     */
    public CommandResponse exec() throws IOException {
        return exec( 0 );
    }
    
    private String m_cmdName;
    private byte m_type;
    private byte m_code;
    private short m_subCode;
}
