/*
 * Carries a message and, optionally, the underlying cause; being a checked exception, callers must
 * declare or catch it.
 */
package com.ibm.itme.utils.common;

/**
 * A failure of an LDAP configuration step.
 */
public class LdapException extends Exception {

	static final String COPYRIGHT = IFRMConstants.COPYRIGHT;
	private static final long serialVersionUID = 1L;

	public LdapException(String message) {
		super(message);
	}

	public LdapException(String message, Throwable cause) {
		super(message, cause);
	}
}
