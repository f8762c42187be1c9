/*
 * Turns a host, an enterprise name, a user name and a password into JNDI settings. Each call opens
 * a new bound LDAP context. Both the base DN and the bind DN are derived from the enterprise name.
 * The port is 389 unless set_portNumber is called before the context is opened.
 */
package com.ibm.itme.utils.ldap;

import java.util.Hashtable;

import com.ibm.itme.utils.common.LdapException;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * A JNDI connection to an OpenLDAP directory of the appliance, bound as cn=user,dc=enterprise,dc=com.
 */
public class LdapRepositoryConnection {

	static final String COPYRIGHT = LdapConstants.COPYRIGHT;

	private final String _hostName;
	private final String _enterpriseName;
	private final String _userName;
	private final String _password;
	private String _portNumber = "389";

	public LdapRepositoryConnection(String hostName, String enterpriseName, String userName, String password) {
		_hostName = hostName;
		_enterpriseName = enterpriseName;
		_userName = userName;
		_password = password;
	}

	public void set_portNumber(String portNumber) {
		_portNumber = portNumber;
	}

	public String getBaseDN() {
		// Example: the enterprise name ibmbase gives dc=ibmbase,dc=com.
		return "dc=" + _enterpriseName + ",dc=com";
	}

	/**
	 * Opens a new context bound with the connection's credentials; the caller closes it.
	 * Without a password there is no connection to get (an empty one would bind anonymously).
	 */
	public DirContext getNewRepositoryContext() throws NamingException, LdapException {
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + _hostName + ":" + _portNumber + "/" + getBaseDN());
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, "cn=" + _userName + "," + getBaseDN());
		// Checked before the credentials are added, so a null or empty password throws
		// LdapException and no context is opened.
		if (_password == null || _password.length() == 0) {
			throw new LdapException("No password to bind cn=" + _userName + "," + getBaseDN());
		}
		env.put(Context.SECURITY_CREDENTIALS, _password);
		return new InitialDirContext(env);
	}
}
