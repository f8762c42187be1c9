/*
 * Supplies the DirContext used to reach the OpenLDAP cn=config tree. It opens an LDAPS connection
 * on port 636 and binds with simple authentication. The bind principal is built from the base
 * class's connection user and root context name, and the password comes from the base class. Both
 * getLdapDirectoryContext variants lead to the same path, so every caller of this class gets the
 * same admin bind, no matter which variant it uses.
 */
package com.ibm.itme.usermgmt.repository;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/*
 * This is an extension to the RepositoryConnection class. It is used to connect to the
 * repository for user management. This class knows nothing about the information
 * that is being managed. It only provides the context for connecting and for
 * managing the various troubles that can happen during the connection. That is 
 * by obtaining an InitialDirContext referencing the LDAP repository.
 * 
 */
public class SecureRepositoryConnectionToConfigTree extends RepositoryConnection {

	//This is the variable to store the copyright information
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor, \n" + 
	        "(C) COPYRIGHT 2010\n" +
	        "All Rights Reserved. US Government Users restricted Rights - \n"
	        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
	        + "Contract with Sample Vendor Corp.\n\n\n";
	
	/**
	 * Constructor to initialize the secure repository connection with all the
	 * pertinent information so that a connection can be made adhering to
	 * standard security and authentication conventions.
	 *   
	 * @param hostToConnect
	 * @param password
	 */
	public SecureRepositoryConnectionToConfigTree(String hostToConnect, String password) {
		// The host and password are stored by the base class and read back through its getters
		// when a context is built.
		super(hostToConnect, password);
	}

	/**
	 * The CN=config tree is always reached over ldaps with the admin principal,
	 * so the isUser flag of the base class does not apply here.
	 * 
	 * @param isUser
	 * @return DirContext - Directory Context to the LDAP repository CN=config.
	 */
	@Override
	protected DirContext getLdapDirectoryContext(boolean isUser) 
	         throws AuthenticationException, NamingException {
		// The isUser argument is ignored, so the base class's user/admin choice always resolves to
		// the single admin bind below.
		return getLdapDirectoryContext();
	}

	
	/**
	 * Construct the InitialDirContext using the Java LDAP implementation
	 * offered by Sun Microsystems over ldaps with simple authentication.
	 * 
	 * @return DirContext - Directory Context to the LDAP repository CN=config.
	 * @throws NamingException for any issues that have to do with naming
	 *         such as not being able to authenticate the user/password for
	 *         instance
	 * @throws AuthenticationException of any security issues are encountered
	 */
	protected DirContext getLdapDirectoryContext() 
	         throws AuthenticationException, NamingException {

        // A fresh environment is built on each call, so every call opens a new InitialDirContext,
        // which is a new connection.
        Hashtable<String, String> env = new Hashtable<String, String>();

        String url = "ldaps://" + super.getHostToConnect() + ":" + "636";

        //this places the service/admin in the context
        String principal = "cn=" + super.getConnectionUser() + "," + super.getRootContextName();

        // This names the JDK's built-in LDAP context factory as the JNDI provider.
        env.put(Context.INITIAL_CONTEXT_FACTORY,  "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, url);
        env.put(Context.SECURITY_AUTHENTICATION,"simple");
        env.put(Context.SECURITY_PRINCIPAL, principal);
        // The credentials are sent as given; a failed bind surfaces as an AuthenticationException
        // when the InitialDirContext is constructed.
        env.put(Context.SECURITY_CREDENTIALS, super.getPassword());
        
        // now create the new Dir Context - this can throw AuthenticationException, or NamingException
		return new InitialDirContext(env);
		
	}
}
