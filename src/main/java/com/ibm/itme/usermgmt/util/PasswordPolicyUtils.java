/*
 * Reads password policy values from the LDAP server on localhost through LdapPasswordPolicies.
 * Both methods open a new LdapPasswordPolicies on each call and map JNDI failures the same way.
 * Communication, authentication and permission failures each get their own ItmeUserMgmtException
 * key, and any other NamingException becomes the LDAP config key.
 */
package com.ibm.itme.usermgmt.util;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.config.LdapPasswordPolicies;

import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;

public class PasswordPolicyUtils {

	private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	public PasswordPolicyUtils() {
	}

	public static int getMinPwdLength() throws ItmeUserMgmtException {

		// 8 is only a starting value and is never returned: the lookup either overwrites it or an
		// exception leaves the method.
		int retValue = 8;
		LdapPasswordPolicies ldapPasswordPolicy = null;
		try {
			ldapPasswordPolicy = new LdapPasswordPolicies("localhost");
			retValue = ldapPasswordPolicy.getMinPasswordLen();
			// use min password length of 1, instead of 0, for the rest of the
			// code
			if (retValue == 0)
				retValue = 1;
		} catch (NamingException ne) {
			m_logger.warning("validateSystemPasswordLengthQualityCheck exception (ne): "
					+ ne.getLocalizedMessage());
			// A CommunicationException, for example, maps to USERMGMT_EXCEPTION_LDAP_COMM, while a
			// subtype not tested here, such as NameNotFoundException, falls through to
			// USERMGMT_EXCEPTION_LDAP_CONFIG.
			if (ne instanceof CommunicationException) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_COMM");
			} else if (ne instanceof AuthenticationException) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_SECURITY");
			} else if (ne instanceof NoPermissionException) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS");
			}

			m_logger.warning("validateSystemPasswordLengthQualityCheck (ne):"
					+ ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		} catch (ItmeUserMgmtException iume) {
			m_logger.warning("validateSystemPasswordLengthQualityCheck exception (iume): "
					+ iume.getLocalizedMessage());
			throw iume;
		}
		return retValue;
	}

	public static int getPwdQualityCheck() throws ItmeUserMgmtException {

		int retValue = 1;
		LdapPasswordPolicies ldapPasswordPolicy = null;
		try {
			ldapPasswordPolicy = new LdapPasswordPolicies("localhost");
			// The quality check value is returned as read, unlike the minimum length, where 0 is
			// raised to 1.
			retValue = ldapPasswordPolicy.getCheckForQuality();
		} catch (NamingException ne) {
			m_logger.warning("validateSystemPasswordLengthQualityCheck exception (ne): "
					+ ne.getLocalizedMessage());
			if (ne instanceof CommunicationException) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_COMM");
			} else if (ne instanceof AuthenticationException) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_SECURITY");
			} else if (ne instanceof NoPermissionException) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS");
			}

			m_logger.warning("validateSystemPasswordLengthQualityCheck (ne):"
					+ ne.getLocalizedMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		} catch (ItmeUserMgmtException iume) {
			m_logger.warning("validateSystemPasswordLengthQualityCheck exception (iume): "
					+ iume.getLocalizedMessage());
			throw iume;
		}

		return retValue;
	}
}
