/*
 * Looks up and changes password credentials kept by the CTS service returned by
 * CTSImpl.getInstance(). The instance getPassword methods walk a list of mappings and return the
 * first password they find. The static methods fetch one mapping by user ID and an access-info
 * URL, which for the console paths comes from the USMiJavaConsoleSAP property. Throughout, a
 * credential of type 1 is cast to PasswordCredential and its char array is turned into a String.
 */
package com.ibm.itme.common.util;

import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserUtilities {
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of ExampleCo, \n"+
					"(C) COPYRIGHT 2011, 2013\n"+
					"All Rights Reserved. US Government Users restricted Rights - \n"+
					"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n\n";

	private static final String CLASSNAME = UserUtilities.class.getName();
	private static final Logger logger = Logger.getLogger("com.ibm.itme.common");
	/**
	 * Set only by the no-argument getPassword, so getUserID returns null until that method has
	 * run.
	 */
	private String  userID;

	public String getUserID() {
		return userID;
	}

	/**
	 * Taken once for each instance when the object is built; the static methods fetch their own
	 * service instead.
	 */
	ICTS ctsService = CTSImpl.getInstance();

	
	/**
	 * For each mapping, the target identity's credential is checked before the source's, and the
	 * first type-1 credential ends the loop. Returns null when no mapping matches or when fetching
	 * the mappings throws a CTSException. userID is left holding the target principal of the last
	 * mapping visited, which is the matching mapping when one is found.
	 */
	public String getPassword() {
		String pwd = null;
		List<IMapping> mappings = null;
		try {
			mappings = ctsService.getMyMappings();
		} catch (CTSException e) {
			logger.log(Level.SEVERE, "Exception getting mappings", e);
			return null;
		}
		if (mappings != null && mappings.size() > 0) {
			for (IMapping aMapping : mappings) {
				IIdentity trgtIdentity = aMapping.getTargetUserIdentity();
				userID = trgtIdentity.getUserPrincipal();
				ICredential credential = trgtIdentity.getCredential();
				if (credential != null && credential.getCredentialType() == 1) {

					PasswordCredential pwdCred = (PasswordCredential)credential;
					char[] pwdAry = pwdCred.getPassword();
					pwd = String.valueOf(pwdAry);
					break;
				}
				IIdentity srcIdentity = aMapping.getSourceUserIdentity();
				ICredential srccredential = srcIdentity.getCredential();
				if (srccredential.getCredentialType() == 1) {
					PasswordCredential pwdCred = (PasswordCredential)srccredential;
					char[] pwdAry = pwdCred.getPassword();
					pwd = String.valueOf(pwdAry);
					break;
				}
			}
		}
		return pwd;
	}

	/**
	 * Walks the same way as getPassword(), but only over mappings whose source principal is the
	 * given ID. The assignment inside the loop overwrites this parameter, not the field, so
	 * getUserID is not affected.
	 */
	public String getPassword(String userID) {
		String pwd = null;
		List<IMapping> mappings = null;
		try {
			mappings = ctsService.getAllMappingsBySourceUserPrincipal(userID);
		} catch (CTSException e) {
			logger.log(Level.SEVERE, "Exception getting mappings", e);
			return null;
		}
		if (mappings != null && mappings.size() > 0) {
			for (IMapping aMapping : mappings) {
				IIdentity trgtIdentity = aMapping.getTargetUserIdentity();
				userID = trgtIdentity.getUserPrincipal();
				ICredential credential = trgtIdentity.getCredential();
				if (credential != null && credential.getCredentialType() == 1) {

					PasswordCredential pwdCred = (PasswordCredential)credential;
					char[] pwdAry = pwdCred.getPassword();
					pwd = String.valueOf(pwdAry);
					break;
				}
				IIdentity srcIdentity = aMapping.getSourceUserIdentity();
				ICredential srccredential = srcIdentity.getCredential();
				if (srccredential.getCredentialType() == 1) {
					PasswordCredential pwdCred = (PasswordCredential)srccredential;
					char[] pwdAry = pwdCred.getPassword();
					pwd = String.valueOf(pwdAry);
					break;
				}
			}
		}
		return pwd;
	}

	/**
	 * Returns true when the password was written to the store, and also true when the new password
	 * equals the old one, in which case nothing is written. It returns false for a null or empty
	 * user ID or new password, a missing service or console URL, no matching mapping, or a
	 * CTSException. A null oldPassword never equals the new one, so the update goes ahead.
	 */
	public static boolean updateConsoleUserPassword(String loggedUserID, String newPassword, String oldPassword){
		boolean pwdUpdated = false; 
		if (loggedUserID == null || loggedUserID.isEmpty()) {
			logger.logp(Level.WARNING, CLASSNAME, "updateLoggedUserPassword", "Passed userID is null or empty.");
			return pwdUpdated;
		}
		if ((newPassword == null || newPassword.isEmpty())) {
			logger.logp(Level.WARNING, CLASSNAME, "updateLoggedUserPassword", "Passed new password for userID "+loggedUserID+" is null or empty.");
			return pwdUpdated;
		}
		if (newPassword.equals(oldPassword)){
			logger.logp(Level.WARNING, CLASSNAME, "updateLoggedUserPassword", "Passed new password for userID "+loggedUserID+" is same as old password.");
			return !pwdUpdated;
		}
		ICTS ctsService = CTSImpl.getInstance();
		if ( ctsService == null){
			logger.logp(Level.WARNING, CLASSNAME, "updateLoggedUserPassword", "CTSService is null.");
			return pwdUpdated;
		}
		String consoleSAPUrl = PropertiesHandler.getProperty("USMiJavaConsoleSAP", null);
		if (consoleSAPUrl == null ||  consoleSAPUrl.isEmpty()){
			logger.logp(Level.WARNING, CLASSNAME, "updateLoggedUserPassword", "TargetService (Console RSAP accessInfo) is null.");
			return pwdUpdated;
		}
		try {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, "updateLoggedUserPassword",
						"Retrieving mapping for user id '" + loggedUserID + "' using targetservice url '"
								+ consoleSAPUrl + "'");
			}
			
			// Uses the same credential type 1 and "DEFAULT" arguments as getPassword(String,
			// String), so the mapping updated here is the one that method reads.
			IMapping userMapping = ctsService.getMapping(loggedUserID, consoleSAPUrl,
					1, "DEFAULT");
			
			if (userMapping != null) {
				if (logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE, CLASSNAME, "updateLoggedUserPassword", "Updating existing credential mapping on "
							+ consoleSAPUrl+ " for userID " + loggedUserID + " with changed password.");
                }
               		// A single credential object is given to both the source and target
               		// identities, and both principals are set to loggedUserID.
               		PasswordCredential cred = new PasswordCredential(loggedUserID, newPassword.toCharArray(), null, null, null);
					userMapping.getSourceUserIdentity().setUserPrincipal(loggedUserID);
					userMapping.getSourceUserIdentity().setCredential(cred);
					userMapping.getTargetUserIdentity().setUserPrincipal(loggedUserID);
					userMapping.getTargetUserIdentity().setCredential(cred);
					// The two identities are written in separate calls. If the second call throws,
					// the first change is already stored and the method still returns false.
					ctsService.updateIdentity(userMapping.getSourceUserIdentity().getIdentityId(),
							userMapping.getSourceUserIdentity());
					ctsService.updateIdentity(userMapping.getTargetUserIdentity().getIdentityId(),
							userMapping.getTargetUserIdentity());
					pwdUpdated = true;
			}
		} catch (CTSException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "updateLoggedUserPassword", "Failed to update change password for user "+loggedUserID+
						" in CTS. Error - " + e.getLocalizedMessage(), e);
		}
		return pwdUpdated;
	}

	
	/**
	 * The URL can be null when the property is unset; getPassword then logs a warning and returns
	 * null.
	 */
	public static String getLoggedUserPassword(String loggedUserID){
		String consoleSAPUrl = PropertiesHandler.getProperty("USMiJavaConsoleSAP", null);
		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, "getLoggedUserPassword",
					"Retrieving password for logged user id '" + loggedUserID + "' using USMiJavaConsoleSAP url '" +
							consoleSAPUrl + "'");
		}

		return getPassword(loggedUserID, consoleSAPUrl);
	}

	/**
	 * Returns a password only when the mapping's target identity has a credential, its principal
	 * equals userID exactly, and the credential type is 1. The source identity is never consulted.
	 * Returns null in every other case, including after a CTSException.
	 */
	public static String getPassword(String userID, String accessInfo) {
		char[] pwd = null;

		if (userID == null || userID.isEmpty()) {
			logger.logp(Level.WARNING, CLASSNAME, "getPassword", "Passed userID is null or empty.");
			return null;
		}
		ICTS ctsService = CTSImpl.getInstance();
		if ( ctsService == null){
			logger.logp(Level.WARNING, CLASSNAME, "getPassword", "CTSService is null.");
			return null;
		}
		if (accessInfo == null || accessInfo.isEmpty()) {
			logger.logp(Level.WARNING, CLASSNAME, "getPassword", "TargetService (RSAP accessInfo) is null.");
			return null;
		}

		try {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, "getPassword",
						"Retrieving password for user id '" + userID + "' using targetservice url '" +
								accessInfo + "'");
			}

			IMapping userMapping = ctsService.getMapping(userID,
					accessInfo, 1, "DEFAULT");

			if (userMapping != null) {

				IIdentity trgtIdentity = userMapping.getTargetUserIdentity();
				if (trgtIdentity.hasCredential() && userID.equals(trgtIdentity.getUserPrincipal())) {
					ICredential trgCredential = trgtIdentity.getCredential();
					if (trgCredential.getCredentialType() == 1) {
						pwd = ((PasswordCredential)trgCredential).getPassword();
					}
				}
			}
		} catch (CTSException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "getPassword", e.getLocalizedMessage(), e);
		}
		if (logger.isLoggable(Level.FINE)) {
			if (pwd != null) {
				logger.logp(Level.FINE, CLASSNAME, "getPassword",
						"Successfully retrieved password for user id " + userID);
			}
		}
		// The char array from the credential is turned into a new String here, so a null array
		// yields null rather than "null".
		return pwd != null ? String.valueOf(pwd) : null;
	}
}
