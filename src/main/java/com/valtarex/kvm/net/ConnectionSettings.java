package com.valtarex.kvm.net;

/**
 * 
 * Connection parameters: host, port and user name.
 * 
 */
public class ConnectionSettings
{
    /**
     * Host being connected to.
     */
    protected String host;

    /**
     * Port of host being connected to.
     */
    protected int port;

    /**
     * User name to connect as.
     */
    protected String userName;

    /**
     * Create a blank settings object to configure.
     */
    public ConnectionSettings()
    {
    }

    /**
     * Set the host name.
     * @param host Name of host/IP to connect to
     */
    public void setHost( String host )
    {
        this.host = host;
    }

    /**
     * Set the port number.
     * @param port Port number to connect to
     */
    public void setPort( int port )
    {
        this.port = port;
    }

    /**
     * Set the username to connect as.
     * @param userName Name of user to connect as
     */
    public void setUserName( String userName )
    {
        this.userName = userName;
    }

}
