/*
 * Binds to an appliance OpenLDAP server as the manager, using the stored password. It reads
 * pwdCheckQuality from the default policy entry and keeps that value. Every failure reaches the
 * caller as a NamingException; a wrapped failure keeps the original exception as its root cause.
 */
package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.LdapException;

import com.ibm.itme.utils.common.LdapAdminPassword;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * The default password policy entry (cn=default,ou=policies) of an OpenLDAP directory of the
 * appliance, read when the object is made.
 */
public class LdapPPolicy {

	static final String COPYRIGHT = LdapConstants.COPYRIGHT;
	static final String POLICY_RDN = "cn=default,ou=policies";

	private int checkForQuality;

	public LdapPPolicy(String host) throws NamingException {
		String password;
		try {
			password = LdapAdminPassword.getStoredClearTextLdapPassword();
		} catch (Exception e) {
			NamingException ne = new NamingException("LDAP manager password not available");
			ne.setRootCause(e);
			throw ne;
		}
		DirContext ctx;
		try {
			// Binds as cn=manager,dc=ibmbase,dc=com on port 389, with the base in the URL. The
			// relative name below therefore resolves to cn=default,ou=policies,dc=ibmbase,dc=com.
			ctx = new LdapRepositoryConnection(host, "ibmbase", "manager", password).getNewRepositoryContext();
		} catch (LdapException e) {
			NamingException ne = new NamingException(e.getMessage());
			ne.setRootCause(e);
			throw ne;
		}
		try {
			Attributes attrs = ctx.getAttributes(POLICY_RDN, new String[] { "pwdCheckQuality" });
			Attribute quality = attrs.get("pwdCheckQuality");
			// A policy without the attribute reads as 0. The finally block closes the context even
			// when the value does not parse.
			checkForQuality = quality == null ? 0 : Integer.parseInt(quality.get().toString());
		} finally {
			ctx.close();
		}
	}

	/**
	 * pwdCheckQuality of the policy: 0 no check, 1 check when possible, 2 always check.
	 */
	public int getCheckForQuality() {
		return checkForQuality;
	}
}
