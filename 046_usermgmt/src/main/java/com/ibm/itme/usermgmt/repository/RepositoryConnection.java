package com.ibm.itme.usermgmt.repository;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;

import java.util.Hashtable;
import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * This provides the connection to a specified user and password for the
 * specified connect host. This class will encapsulate all the knowledge
 * required for connecting to the server including the users and 
 * passwords that are needed to bind to the target directory.
 * 
 */
public class RepositoryConnection {

	// This is the variable to store the copyright information
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor, \n"
			+ "(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
			+ "Contract with Sample Vendor Corp.\n\n\n";

	private static Logger m_logger = java.util.logging.Logger
			.getLogger("com.ibm.itme.usermgmt");

	// the host ip address to connect to
	private String _hostToConnect = null;
		
	// the eid of the user to connect as
	private String _connectionUser = null;
	
	// password
	private String _password = null;

	// the root context name
	private String _rootCtx = null;
	
	// store the dircontext here
	private DirContext _dirContext = null;
	
	// port used by createNewRepositoryContext
	private String _portNumber = "636";
	
	//this cn to use when connecting
	private String _fullAdminUserName = null;

	
	/**
	 * Constructor to initialize the repository connection with all the
	 * pertinent information so that a connection can be made to the 
	 * users and groups of ldap.
	 * 
	 * @param hostToConnect
	 * @param root
	 * @param user
	 * @param password
	 */
	public RepositoryConnection(String hostToConnect, String root, String user, 
			String password) {
        _hostToConnect = hostToConnect;
		_connectionUser = user;
		_password = password;
		// The root name is wrapped in two dc parts, for example "itme" gives "dc=itme,dc=com".
		_rootCtx = "dc=" + root + ",dc=com";
	}

	public RepositoryConnection(String root, String user, String password) {
		// This constructor always connects to localhost.
		_hostToConnect = "localhost";
		_connectionUser = user;
		_password = password;
		_rootCtx = "dc=" + root + ",dc=com";
	}
	
	/**
	 * Constructor to initialize the repository connection with all the
	 * pertinent information so that a connection can be made to the 
	 * openldap CN=config section.  
	 * 
	 * @param hostToConnect
	 * @param password
	 */
	public RepositoryConnection(String hostToConnect, String password) {
        _hostToConnect = hostToConnect;
		// Used for the cn=config tree, where the bind principal becomes "cn=manager,cn=config".
		_connectionUser = "manager";
		_password = password;
		_rootCtx = "cn=config";
	}


	/**
	 * This constructor is for createNewRepositoryContext, which binds with conctUser as the full
	 * principal. _connectionUser stays null, and the getNewRepositoryContext paths build their
	 * principal from it.
	 */
	public RepositoryConnection(String hostToConnect, String password, String conctUser, String rootCn, String port) {
        _hostToConnect = hostToConnect;
		_password = password;
		_fullAdminUserName = conctUser;
		_rootCtx = rootCn;
		// The port is read only by createNewRepositoryContext. getLdapDirectoryContext always uses
		// 389.
		_portNumber = port;		
	}
	
	/**
	 * This provides the name of the host for which this 
	 * RepositoryConnection was initialized for
	 * 
	 * @return String the hostToConnect
	 */
	public String getHostToConnect() {
		return _hostToConnect;
	}

	/**
	 * Provides the name of the user which will be used during the bind such that
	 * a reference to the target directory can be established.
	 * 
	 * @return String the connectionUser.
	 */
	public String getConnectionUser() {
		return _connectionUser;
	}

	/**
	 * provides the password for this connection. This represents the user's
	 * password used when making a connection.
	 * 
	 * @return String - the password for the user..
	 */
	public String getPassword() {
		return _password;
	}

	/**
	 * Provides the distinguished name of the tree that is the top of the hierarchical tree of
	 * the LDAP repository. In AD this is something like DC=itme,DC=com. For 
	 * openLDAP the property of Context.SECURITY_PRINCIPAL cn=<name>,<DC or CN>=root
	 * <i></i>where the root is DC=itme,DC=com or CN=config.
	 * 
	 */
	public String getRootContextName() {
	    return _rootCtx;
	}
	
    /**
	 * Checks if the password has been set (not null) and returns
	 * true or false. This is a convenience method.
	 * 
	 * @return true if the password is not null, false otherwise..
	 */
	public Boolean passwordIsSet() {
		// Only null counts as unset, so an empty password still reports true.
		if (_password != null)
			return true;
		return false;
	}
	
	
	/**
	 * returns the full name of the eid of the user to connect
	 * as to the openldap server
	 * 
	 * @return
	 */
	public String getFullContextName() {
	    return _fullAdminUserName;
	}
	
	public String get_portNumber() {
		return _portNumber;
	}



	public void set_portNumber(String number) {
		_portNumber = number;
	}
	


	/**
	 * this returns the DirContext that was constructed and
	 * saved from the last time getNewRepositoryContext is
	 * executed
	 * 
	 * @return
	 */
	public DirContext getDirContext() {
		return _dirContext;
	}
		
	/**
	 * Returns a new DirContext bound with the connection user directly
	 * under the root context.
     */
	public DirContext getNewRepositoryContext() throws ItmeUserMgmtException {
		return getNewRepositoryContext(false);
	}
	
	/**
	 * Returns a new DirContext bound with the connection user.
	 * It depends on isUser whether the user is looked up under the users ou.
	 * 
     * @param isUser
	 * @return
	 * @throws ItmeUserMgmtException 
	 */
	public DirContext getNewRepositoryContext(boolean isUser) throws ItmeUserMgmtException
	{
		try {
			
		    // Any context already held is replaced without being closed. Release it first, or its
		    // connection stays open.
		    _dirContext = getLdapDirectoryContext(isUser);
		    
		} catch (NamingException ne) {
			
			// The NamingException becomes a message key: communication failures map to LDAP_COMM,
			// bad credentials to LDAP_SECURITY, and everything else to LDAP_CONFIG.
			if (ne instanceof CommunicationException) {
				throw new  ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_COMM");
				
			} else if (ne instanceof AuthenticationException) {
				throw new  ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_SECURITY");
				
			} else {
				throw new  ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
			}
		}
		
		return _dirContext;	
	}

	/**
	 * this closes the DirContext that was obtained from the 
	 * getNewRepositoryContext() thus closing the connection
	 * of _dirContext
	 * 
	 * @throws ItmeUserMgmtException
	 */
	public void releaseRepositoryContext() throws ItmeUserMgmtException {
		
		try {
			// A second release, or a release before any connect, does nothing.
			if (_dirContext != null) {
			     closeThisLDAPConnection(_dirContext);
			}
		}
		// caused by the errant close of the Dir Context but their is 
	    // nothing the client can do about it at this time.
	    catch (NamingException e) {
	    	
		    //just throw the ItmeUserMgmtException by USERMGMT_EXCEPTION_UNEXPECTED
	    	throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
	    	
		} finally { 
			// The reference is cleared even when close fails, so getDirContext returns null
			// afterwards and a later release does not retry the close.
			_dirContext = null;
		}

	}
		
	/**
	 * Returns the DirContext as ldap ("ldap://host:389"); the principal
	 * is under the users ou if isUser is true.
	 * 
     * @param isUser
	 * @return
	 */
	protected DirContext getLdapDirectoryContext(boolean isUser) throws AuthenticationException, NamingException {
		
		Hashtable<String, String> env = new Hashtable<String, String>();

		// "port" should never be used as ldaps for this method
		String url = "ldap://" + _hostToConnect + ":389";
		
		//set up principal for regular ldap
		String principal = "cn=" + _connectionUser + "," + _rootCtx;	
		
		//principal under the users ou
		if (isUser) {
			
		    // Example: user "jdoe" with root "dc=itme,dc=com" gives
		    // "cn=jdoe,ou=users,dc=itme,dc=com". Without isUser it gives "cn=jdoe,dc=itme,dc=com".
		    principal = "cn=" + _connectionUser + "," + "ou=users," + _rootCtx;
		}	
				
        env.put(Context.INITIAL_CONTEXT_FACTORY,  "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, url);
        env.put(Context.SECURITY_PRINCIPAL, principal);
        env.put(Context.SECURITY_CREDENTIALS, _password);
        
        // now create the new Dir Context
        return new javax.naming.directory.InitialDirContext(env);		
	}
	
	/**
     * Method to simply close the LDAP connection
     * 
     * @throws NamingException - for any issues that have to do with naming
     */
    protected void closeThisLDAPConnection(DirContext dirCtx) throws NamingException
    {
	    //Close the context when we're done with it so we will not run out of
	    //socket resources
        dirCtx.close();	   
    }

    
    /**
	 * Will convert the RepositoryConnection to a String and return
	 * all the class variables as a string and the object with that point.
	 */
	@Override
	public String toString() 
	{
		String dirContextString = null;

		if (_dirContext != null) {

			dirContextString = _dirContext.toString();
		}

		// The password and port are left out of this text.
		return ("\n HostToConnect=" + _hostToConnect
				+ "\n ConnectionUser=" + _connectionUser + "\n RootCtx=" + _rootCtx
				+ "\n DirContext=" + dirContextString);
	}

	
	/*
	 * Creates a DirContext using the LDAP protocol on the configured port,
	 * bound with the full admin user name
	 */
	public DirContext createNewRepositoryContext() throws NamingException
	{
        // Unlike getLdapDirectoryContext, the principal here is taken as given and is not built
        // from cn plus the root.
        Hashtable<String, String> env = new Hashtable<String, String>();

        //ldap url built from the host and the configured port
        String url = "ldap://" + _hostToConnect + ":" + this._portNumber;

        //Full eid context name
        String principal = _fullAdminUserName;

        env.put(Context.INITIAL_CONTEXT_FACTORY,  "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, url);
        env.put(Context.SECURITY_PRINCIPAL, principal);
        env.put(Context.SECURITY_CREDENTIALS, _password);
        
        //set the DirContext
        _dirContext = new InitialDirContext(env);
        
        return _dirContext;		
	}

}
