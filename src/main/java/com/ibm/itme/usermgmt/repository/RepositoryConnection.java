/*
 * Holds the host, credentials, root context and port for an LDAP directory and opens JNDI
 * DirContexts from them. There are two ways to connect: getNewRepositoryContext builds a principal
 * of the form cn=<user>,<root> and always uses port 389, while createNewRepositoryContext uses the
 * full admin name and _portNumber exactly as given. Each constructor fills the fields one of these
 * paths reads. Both paths store the context they open in _dirContext, which getDirContext exposes
 * and releaseRepositoryContext closes and clears, so a caller opens a context, uses it, then
 * releases it before opening the next.
 */
package com.ibm.itme.usermgmt.repository;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * This class stores all the data required to connect and interact with an LDAP repository, and creates and
 * releases the directory contexts used for that.
 */
public class RepositoryConnection {

    // Data members of this class
    private String _hostToConnect = null;
    /**
     * Read only by getLdapDirectoryContext to build the principal; the five-argument constructor
     * leaves it null.
     */
    private String _connectionUser = null;
    private String _password = null;
    private String _rootCtx = null;
    /**
     * The most recent context opened by either connect method; it is null before the first
     * successful open and after releaseRepositoryContext.
     */
    private DirContext _dirContext = null;

    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM, \n" +
                    "(C) COPYRIGHT 2013\n" +
                    "All Rights Reserved. US Government Users restricted Rights - \n" +
                    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    //Access the port number for accessing the LDAP server
    private String _portNumber = "636";

    /**
     * Used verbatim as the security principal by createNewRepositoryContext; only the
     * five-argument constructor sets it, so it is null for the other constructors.
     */
    private String _fullAdminUserName = null;

    /**
     * Constructor
     *
     * @param hostToConnect     The host upon which the local or remote LDAP server is running
     * @param base              The root context of the LDAP server
     * @param connectionUser    The user to connect with
     * @param password          The password for this connection
     */
    public RepositoryConnection( String hostToConnect, String base, String connectionUser, String password ) {
        _hostToConnect = hostToConnect;
        _connectionUser = connectionUser;
        _password = password;
        // The base is wrapped as a two-part dc suffix, so base "example" yields
        // "dc=example,dc=com"; a null base is appended as the text "null".
        _rootCtx = new StringBuilder( "dc=" ).append( base ).append( ",dc=com" ).toString();
    }

    /**
     * Constructor
     *
     * @param base                 The root context of the LDAP server
     * @param connectionUser       The user to connect with
     * @param password             The password for this connection
     */
    public RepositoryConnection( String base, String connectionUser, String password ) {
        // Same as the four-argument form, with the host fixed to localhost.
        _hostToConnect = "localhost";
        _connectionUser = connectionUser;
        _password = password;
        _rootCtx = new StringBuilder( "dc=" ).append( base ).append( ",dc=com" ).toString();
    }

    /**
     * Constructor
     *
     * @param hostToConnect The host upon which the local or remote LDAP server is running
     * @param password      The password for this connection
     */
    public RepositoryConnection( String hostToConnect, String password ) {
        _hostToConnect = hostToConnect;
        // The user and root are fixed, so getLdapDirectoryContext binds with the principal
        // cn=manager,cn=config instead of a dc= suffix.
        _connectionUser = "manager";
        _password = password;
        _rootCtx = "cn=config";
    }

    /**
     * Constructor.
     *
     * @param hostToConnect         The host upon which the local or remote LDAP server is running
     * @param password              The password for this connection
     * @param fullContextName       The full admin user name for connection
     * @param rootCtx               The root context of the LDAP server
     * @param portNumber            The port number for the LDAP server
     */
    public RepositoryConnection(String hostToConnect, String password, String fullContextName, String rootCtx,
                                String portNumber) {
        // These are exactly the fields createNewRepositoryContext reads; _connectionUser is not
        // set and stays null.
        this._hostToConnect = hostToConnect;
        this._password = password;
        this._fullAdminUserName = fullContextName;
        this._rootCtx = rootCtx;
        this._portNumber = portNumber;
    }

    /**
     * Gets the host to connect.
     *
     * @return 	hostToConnect
     */
    public String getHostToConnect() {
        return _hostToConnect;
    }

    /**
     * Gets the connection user.
     *
     * @return _connectionUser
     */
    public String getConnectionUser() {
        return _connectionUser;
    }

    /**
     * Gets the password.
     *
     * @return password
     */
    public String getPassword() {
        return _password;
    }

    /**
     * Gets the root context name.
     *
     * @return rootCtx
     */
    public String getRootContextName() {
        return _rootCtx;
    }

    /**
     * To check if the password is set or not.
     *
     * @return True if password is set and False if not set.
     */

    public Boolean passwordIsSet() {
        // Any non-null password counts as set, including an empty one; the primitive result is
        // autoboxed into Boolean.
        if ( _password != null )
            return true;
        else
            return false;
    }

    /**
     * Gets the full administrator user name.
     *
     * @return 		fullAdminUserName
     */

    public String getFullContextName() {
        return _fullAdminUserName;
    }

    /**
     * To get the port number for LDAP server.
     *
     * @return String portNumber
     */
    public String get_portNumber() {
        // _portNumber defaults to 636 and is read only by createNewRepositoryContext;
        // getLdapDirectoryContext ignores it and always uses 389.
        return( _portNumber );
    }

    /**
     * To set the port number for LDAP server.
     *
     * @param number of type String
     */
    public void set_portNumber( String number ) {
        _portNumber = number;
    }

    /**
     * To get the directory context.
     *
     * @return _dirContext
     */

    public DirContext getDirContext() {
        // Returns the stored context, which is null until a connect method succeeds and null again
        // after release.
        return _dirContext;
    }


    /**
     * Provide a new context for the LDAP repository, bound to the config branch.
     *
     * @return The DirContext for this data instance
     *
     * @exception ItmeUserMgmtException if the repository connection could not be established
     */
    public DirContext getNewRepositoryContext() throws ItmeUserMgmtException {
        // Convenience form that binds with the principal cn=<user>,<root> instead of the user
        // branch.
        return ( getNewRepositoryContext( false ) );
    }

    /**
     * Establish a new binding for our LDAP repository.
     *
     * @param bindToUserBranch If true, the connection will initially bind to the user branch for existing users, instead
     * of the config branch.  Normally this value should be false, unless user-level repository access is desired.
     *
     * @return The DirContext for this data instance
     *
     * @exception ItmeUserMgmtException if an error occurred creating a new connection to the repository
     */
    public DirContext getNewRepositoryContext( boolean bindToUserBranch )
            throws ItmeUserMgmtException {

        // Every NamingException is turned into an ItmeUserMgmtException whose key names the
        // category: CommunicationException gives LDAP_COMM, AuthenticationException gives
        // LDAP_SECURITY, and anything else gives LDAP_CONFIG; the original exception is not
        // attached.
        try {
            // The field is assigned only on success; if connecting fails, _dirContext keeps
            // whatever context it held before.
            _dirContext = getLdapDirectoryContext( bindToUserBranch );
        } catch ( NamingException ne ) {
            // Try to categorize the error for a nicer exception message to the user
            if ( ne instanceof CommunicationException )
                throw new ItmeUserMgmtException( "USERMGMT_EXCEPTION_LDAP_COMM" );
            else if ( ne instanceof AuthenticationException )
                throw new ItmeUserMgmtException( "USERMGMT_EXCEPTION_LDAP_SECURITY" );
            else
                throw new ItmeUserMgmtException( "USERMGMT_EXCEPTION_LDAP_CONFIG" );
        }

        // Opening again before releasing replaces this reference, and releaseRepositoryContext
        // closes only the context stored here.
        return ( _dirContext );
    }

    /**
     * Release the DirContext for this connection, if there is an available connection to release.
     *
     * @exception ItmeUserMgmtException if an error occurs closing the DirContext
     */
    public void releaseRepositoryContext()
            throws ItmeUserMgmtException {

        try {
            // The null check makes release a no-op when nothing is open, so a second release call
            // has no effect.
            if ( _dirContext != null )
                closeThisLDAPConnection( _dirContext );
        } catch ( NamingException e ) {
            // A close failure is reported with the generic UNEXPECTED key, and the finally block
            // still clears the field.
            throw ( new ItmeUserMgmtException( "USERMGMT_EXCEPTION_UNEXPECTED" ) );
        } finally {
            // Cleared in finally, so after a failed close the field never holds a stale reference
            // for a later release to try again.
            _dirContext = null;
        }
    }

    /**
     * Creates a new DirContext by connecting to the LDAP server specified by this instance.
     *
     * @param bindToUserBranch If true, the connection will initially bind to the user branch for existing users, instead
     * of the config branch.  Normally this value should be false, unless user-level repository access is desired.
     *
     * @return An LDAP directory context for the appropriate base context in the LDAP repository.
     *
     * @exception javax.naming.NamingException
     */
    protected DirContext getLdapDirectoryContext( boolean bindToUserBranch )
            throws AuthenticationException, NamingException {

        Hashtable<String,String> env = new Hashtable<String,String>();
        String url = new StringBuilder( "ldap://" ).append( _hostToConnect ).append( ":389" ).toString();
        // With user admin and root dc=example,dc=com the principal is cn=admin,dc=example,dc=com;
        // the user-branch form below inserts ou=users and gives
        // cn=admin,ou=users,dc=example,dc=com.
        String principal = new StringBuilder( "cn=" ).append( _connectionUser ).append( "," ).append( _rootCtx ).toString();

        // If we are told to bind to the user branch, modify the principal to use the user, instead
        // of admin binding.  This will limit the capabilities of this connection to user-level
        // connections.
        if ( bindToUserBranch )
            principal = new StringBuilder( "cn=" ).append( _connectionUser ).append( ",ou=users," ).append( _rootCtx ).toString();

        // The JDK's JNDI LDAP provider; InitialDirContext connects and binds when it is
        // constructed, so a bad host or password surfaces as a NamingException from the return
        // line.
        env.put( Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory" );
        env.put( Context.PROVIDER_URL, url );
        env.put( Context.SECURITY_PRINCIPAL, principal );
        env.put( Context.SECURITY_CREDENTIALS, _password );

        return new InitialDirContext( env );
    }

    /**
     * To close the LDAP connection created by the specified user context object.
     *
     * @param dirCtx  Directory context for which the LDAP connection has to be closed
     * @exception javax.naming.NamingException
     */
    protected void closeThisLDAPConnection( DirContext dirCtx ) throws NamingException {
        // Closing releases the context's resources; clearing the stored reference is left to the
        // caller.
        dirCtx.close();
    }

    /**
     * To return string representation for this LDAP connection
     *
     * @return String format representation
     */
    @Override
    public String toString() {
        // The password is left out of the text, and a missing context prints as "null".
        String dirContextString = null;
        if ( _dirContext != null ) dirContextString = _dirContext.toString();
        return ( new StringBuilder( "\n HostToConnect=" ).append( _hostToConnect )
                .append( "\n ConnectionUser=" ).append( _connectionUser )
                .append( "\n RootCtx=" ).append( _rootCtx )
                .append( "\n DirContext=" ).append( dirContextString ).toString() );
    }

    /**
     * Build a new LDAP connection using the connection properties specified by this connection instance.
     *
     * @exception javax.naming.NamingException
     *
     * @return An new DirContext associated with this connection
     */
    public DirContext createNewRepositoryContext() throws NamingException {

        Hashtable<String, String> env = new Hashtable<String, String>();
        String url = new StringBuilder( "ldap://" ).append( _hostToConnect ).append( ":" ).append( _portNumber ).toString();
        String principal = _fullAdminUserName;

        env.put( Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory" );
        env.put( Context.PROVIDER_URL, url );
        env.put( Context.SECURITY_PRINCIPAL, principal );
        env.put( Context.SECURITY_CREDENTIALS, _password );

        // Stores the new context so getDirContext and releaseRepositoryContext act on it; a
        // NamingException propagates raw here, whereas getNewRepositoryContext wraps it.
        return ( _dirContext = new InitialDirContext( env ) );
    }
}
