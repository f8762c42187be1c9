/*
 * Opens directory contexts over LDAPS, fixing the base and user it passes to RepositoryConnection.
 * Each call to getLdapDirectoryContext builds a new InitialDirContext with a simple bind. The
 * principal is cn plus the connection user plus the root context name, and the stored password is
 * the credential.
 */
package com.ibm.itme.usermgmt.repository;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * A connection over LDAPS (port 636) to the data tree (dc=ibmbase,dc=com) of an LDAP server, as
 * its manager; SecureRepositoryConnectionToConfigTree does the same for the cn=config tree.
 */
public class SecureRepositoryConnectionToDataTree extends RepositoryConnection {

	public SecureRepositoryConnectionToDataTree(String hostToConnect, String password) {
		super(hostToConnect, "ibmbase", "manager", password);
	}

	@Override
	protected DirContext getLdapDirectoryContext(boolean bindToUserBranch) throws AuthenticationException, NamingException {
		// A new environment is built on every call, so each returned context is a separate
		// connection that the caller must close.
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		// The host string goes into the URL unchanged.
		env.put(Context.PROVIDER_URL, "ldaps://" + getHostToConnect() + ":636");
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		// With user manager, the bind DN is cn=manager followed by whatever getRootContextName
		// returns.
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + getConnectionUser() + "," + getRootContextName());
		env.put(Context.SECURITY_CREDENTIALS, getPassword());
		// The bind happens here; wrong credentials raise AuthenticationException to the caller.
		return new InitialDirContext(env);
	}
}
