/*
 * Carries a user management message key and its values into the FRMException machinery, always
 * with the UserManagementResources bundle and this class's loader, so callers name only the key.
 */
package com.ibm.itme.usermgmt.common;

import com.ibm.itme.common.FRMException;

/**
 * Error of the user management: a key of the user management messages
 * (com.ibm.itme.usermgmt.mri.UserManagementResources) and its substitution values.
 */
public class ItmeUserMgmtException extends FRMException {

	private static final long serialVersionUID = 1L;

	public static final String RESOURCE_BUNDLE = "com.ibm.itme.usermgmt.mri.UserManagementResources";

	public ItmeUserMgmtException(String messageKey, String... parameters) {
		// The cast makes the null match the cause parameter.
		super(RESOURCE_BUNDLE, ItmeUserMgmtException.class.getClassLoader(), messageKey, (Throwable) null, parameters);
	}

	public ItmeUserMgmtException(String messageKey, Throwable e, String... parameters) {
		super(RESOURCE_BUNDLE, ItmeUserMgmtException.class.getClassLoader(), messageKey, e, parameters);
	}

	/** True when this error is the one of the given message key. */
	public boolean containsErrorId(String messageKey) {
		// Compares against the key stored by the superclass; a null key gives false.
		return messageKey != null && messageKey.equals(getBundleKey());
	}
}
