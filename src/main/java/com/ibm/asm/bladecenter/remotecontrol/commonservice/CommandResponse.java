package com.ibm.asm.bladecenter.remotecontrol.commonservice;

/**
 * The command response.
 * This class contains a response data
 * object returned from CMM.
 *
 *
 */
public class CommandResponse
{
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.\n\n\n";

    public CommandResponse( String commandName ) {
        m_commandName = commandName;
    }
    
    /**
     * Get the command name for a response object.
     * @return command name
     */
    public String getCommandName() {
        return m_commandName;
    }

    /**
     * save response data for respond a command.
     * @param data
     */
    public void setData( Object data) {
        // The object stored here is whatever parseResponseData returned, null for base Command.
        m_data = data;
    }

    /**
     * get the data object contained in the response object.
     * The actual class of the data object is depend on 
     * the command which generate the response object.
     * @return an data object, use instances of return value cast 
     *  object to proper type before used.
     */
    public Object getData() {
        // The caller casts this to the type produced by the issuing command's parser.
        return m_data;
    }
    
    private Object m_data;
    private String m_commandName;
}
