/*
 * Supplies the utils messages through the standard ResourceBundle lookup. getContents hands the
 * key and text pairs to ListResourceBundle, which answers getString and getObject from them.
 * Callers pass a key, as LdapDirectory does with LDAP_RESET_FAILED and
 * LDAP_SWITCH_TO_REMOTE_FAILED through UtilsException. Texts with {0} or {1} have places for
 * arguments in that order. A translation would be a further bundle named after this class with a
 * locale suffix, and getBundle falls back from it to these texts.
 */
package com.ibm.itme.utils.mri;

import java.util.ListResourceBundle;

/**
 * The base US English messages of the utils plug-in.
 */
public class UtilsResources extends ListResourceBundle {

	/**
	 * Must equal the fully qualified class name, because ResourceBundle.getBundle loads the bundle
	 * by this string. Moving or renaming the class without changing this value makes every lookup
	 * fail with MissingResourceException.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.utils.mri.UtilsResources";

	/**
	 * Each row is a key and its text, and a key that is missing here makes getString throw
	 * MissingResourceException. For example, LDAP_SWITCH_TO_REMOTE_FAILED with the host dirhost
	 * reads "...use the LDAP server dirhost.", and PASSWORD_LENGTH_INVALID with 8 and 32 asks for
	 * 8 to 32 characters. If a text is formatted with MessageFormat, a literal apostrophe must be
	 * written twice, and each placeholder needs an argument from the caller.
	 */
	private static final Object[][] CONTENTS = {
		// LDAP server configuration
		{ "LDAP_INITIALIZATION_FAILED", "The initialization of the local LDAP server failed." },
		{ "LDAP_RESET_FAILED", "The local LDAP server could not be reset to its default configuration." },
		{ "LDAP_REINITIALIZE_FAILED_UNEXPECTED", "An unexpected error occurred while the local LDAP server was initialized again." },
		{ "LDAP_UPGRADE_FAILED_UNEXPECTED", "An unexpected error occurred while the local LDAP server was upgraded." },
		{ "LDAP_UPGRADE_FAILED_VERSION", "The local LDAP server could not be upgraded from its current version." },
		{ "LDAP_BACKUP_FAILED_UNEXPECTED", "An unexpected error occurred while the local LDAP server was backed up." },
		{ "LDAP_CHMOD_FAILED", "The permissions of the LDAP configuration files could not be set." },
		{ "LDAP_CHKCONFIG_FAILED", "The LDAP server could not be enabled at system start." },
		{ "LDAP_GET_SYSADMIN_ID_FAILED", "The system administrator user ID could not be read." },
		{ "LDAP_SYSADMIN_PW_NOT_SET", "The system password is not set." },
		{ "LDAP_GET_FRM_UUID_FAILED", "The UUID of the management node could not be read." },
		{ "LDAP_CERTIFICATE_NOT_NIST_COMPLIANT", "The LDAP server certificate does not comply with NIST SP 800-131A." },
		{ "LDAP_CERTIFICATE_REVOKED", "The LDAP server certificate has been revoked." },
		{ "LDAP_SWITCH_TO_REMOTE_FAILED", "The management node could not be configured to use the LDAP server {0}." },
		{ "CREATE_DH_PARAMS_FILE_FAILED", "The Diffie-Hellman parameters file of the LDAP server could not be created." },
		// Commands and host
		{ "UNABLE_TO_GET_LOCALHOST", "The address of the local host could not be determined: {0}" },
		{ "IO_FAILED_WHILE_RUNNING_COMMAND", "An I/O error occurred while a command was running." },
		{ "COMMAND_INTERRUPTED_WHILE_RUNNING", "A command was interrupted while it was running." },
		// Network and time
		{ "MSG_ID_IP_SAME_SUBNET", "The IP addresses {0} and {1} are in the same subnet. The management network and the data network must be in different subnets." },
		{ "DATA_NETWORK", "Data network" },
		{ "MANAGEMENT_NETWORK", "Management network" },
		{ "DATE_TIME_DST_LABEL", "Daylight saving time" },
		{ "ERR_MESSAGE_NTP_TIMESERVER_INCORRECT", "The NTP server address is not valid." },
		{ "ERR_MESSAGE_NTP_TIMESERVER_DUPLICATE", "The NTP server is already in the list." },
		{ "ERR_MESSAGE_NTP_TIMESERVER_KEY_DUPLICATE", "The NTP v3 authentication key index is already in use." },
		{ "INVALID_NTP_V3_AUTHENTICATION_KEY", "The NTP v3 authentication key is not valid." },
		{ "INVALID_NTP_V3_AUTHENTICATION_KEY_INDEX", "The NTP v3 authentication key index is not valid." },
		// Central user management of chassis
		{ "DOWNGRADE_CENTRALIZED_EVENT", "Central user management of the chassis {0} was turned off (reason {1})." },
		{ "DOWNGRADE_CENTRALIZED_CONDITION_VALUE", "Central user management turned off" },
		{ "PARTIAL_DOWNGRADE_EVENT", "Central user management of a chassis was partly turned off." },
		{ "PARTIAL_DOWNGRADE_CENTRALIZED_CONDITION_VALUE", "Central user management partly turned off" },
		// Passwords and users
		{ "PASSWORD_LENGTH_INVALID", "The password must be from {0} to {1} characters long." },
		{ "PASSWORD_INVALID_CHARACTERS", "The password contains characters that are not allowed. Use printable characters other than the blank." },
		{ "PASSWORD_NEEDS_LETTER_AND_DIGIT", "The password must contain at least one letter and one number." },
		{ "PASSWORD_CONTAINS_USERID", "The password must not contain the user ID {0} or the user ID reversed." },
		{ "PASSWORD_SAME_AS_OLD", "The new password must be different from the current password." },
		{ "PASSWORD_ENCRYPTION_FAILED", "The password could not be encrypted: {0}" },
		{ "PASSWORD_DECRYPTION_FAILED", "The password could not be decrypted: {0}" },
		{ "CLI_INVALID_REGISTRY_MODE_LOCAL", "The command is not available while the local user registry is in use." },
		{ "CLI_INVALID_USER_NAME", "The user name is not valid." },
		{ "CLI_PASSWORDS_NOT_SYNCHRONIZED", "The passwords are not synchronized." },
		{ "USERMGMT_EXCEPTION_UNEXPECTED", "An unexpected error occurred." },
		{ "USERMGMT_EXCEPTION_USER_UPDATE_FILESYSTEM_PASSWORD", "The operating system password of the user could not be changed." },
		{ "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_WAIT_ERROR", "The password was changed too recently. Wait before you change it again." },
		{ "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_HISTORY_ERROR", "The new password was used before. Choose a password that is not in the password history." },
		{ "USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK", "The new password does not meet the password quality rules." },
		{ "USERMGMT_EXCEPTION_CHANGE_USER_INCORRECT_PASSWORD", "The current password of user {0} is not correct." },
		{ "USERMGMT_EXCEPTION_LDAP_COMM", "The LDAP server could not be reached." },
		{ "USERMGMT_EXCEPTION_LDAP_SECURITY", "The LDAP server refused the credentials." },
		{ "USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS", "The user does not have the permissions for this operation." },
		{ "USERMGMT_EXCEPTION_LDAP_CONFIG", "The LDAP configuration could not be changed." },
		// Security policy levels and states
		{ "SECURITY_POLICY_LEVEL_LEGACY", "Legacy" },
		{ "SECURITY_POLICY_LEVEL_SECURE", "Secure" },
		{ "SECURITY_POLICY_LEVEL_UNSUPPORTED", "Unsupported" },
		{ "SECURITY_POLICY_LEVEL_UNKNOWN", "Unknown" },
		{ "SECURITY_POLICY_STATE_ACTIVE", "Active" },
		{ "SECURITY_POLICY_STATE_PENDING", "Pending" },
		{ "SECURITY_POLICY_STATE_UNKNOWN", "Unknown" },
	};

	/**
	 * Returns the shared array itself, and ListResourceBundle builds its lookup table from it.
	 * Edits therefore belong in the array above, not in the returned rows at run time.
	 */
	@Override
	protected Object[][] getContents() {
		return CONTENTS;
	}
}
