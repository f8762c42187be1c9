/*
 * Holds one set of LDAP directory settings and moves them between the web server's
 * security.properties and the operating system. An object starts with the local defaults. The
 * boolean constructor overlays them with the ldap1 entries of the file, and the full constructor
 * takes every value from the caller. switchToRemoteDirectory and resetToFRMdefaults first have
 * ConfigLdapClientPam reconfigure the system, and they rewrite the file through writeSettings only
 * when that succeeds. The truststore and keystore passwords travel with the object, but this class
 * neither reads them from the file nor writes them to it.
 */
package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.UtilsException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The LDAP directory the appliance authenticates against: the local OpenLDAP server (the
 * defaults) or a remote server. Its settings are kept as the ldap1.* entries of the web
 * server's security.properties, and the operating system is pointed at it by
 * ConfigLdapClientPam.
 */
public class LdapDirectory {

	static final String COPYRIGHT = LdapConstants.COPYRIGHT;
	static final String CLASS = LdapDirectory.class.getName();
	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.utils");

	/**
	 * Names the same file that writeSettings opens as security.properties under the override path.
	 * If the file moves, both places must change together.
	 */
	static final String SECURITY_PROPERTIES = LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "security.properties";
	static final String ISDVMI_PROPERTIES = LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties";
	static final String KEY_PREFIX = "ldap1.com.ibm.lwi.";
	static final String KEY_HOST = KEY_PREFIX + "LDAPHost";
	static final String KEY_PORT = KEY_PREFIX + "LDAPPort";
	static final String KEY_BASE = KEY_PREFIX + "LDAPBase";
	static final String KEY_SEARCHFILTER = KEY_PREFIX + "searchfilter";
	static final String KEY_ADMIN_USER = KEY_PREFIX + "LDAPAdminUser";
	static final String KEY_LOGIN = KEY_PREFIX + "rolemanager.ldap.names.loginName";
	static final String KEY_USERGROUP = KEY_PREFIX + "rolemanager.ldap.filters.usergroup";
	static final String KEY_USERS = KEY_PREFIX + "rolemanager.ldap.filters.users";
	static final String KEY_MEMBER = KEY_PREFIX + "rolemanager.ldap.names.memberAttribute";
	static final String KEY_SSL = KEY_PREFIX + "ldap.ssl.enable";
	static final String KEY_SYSADMIN = "com.ibm.director.vmi.usr.SysAdmin";

	// Defaults of the local OpenLDAP server
	static final String LOCAL_HOST = "localhost";
	static final int LOCAL_PORT = 389;
	static final String LOCAL_ROOT_DN = "dc=ibmbase,dc=com";
	static final String LOCAL_ADMIN_DN = "cn=manager," + LOCAL_ROOT_DN;
	static final String LOCAL_SEARCH_FILTER = "(&(uid=%v)(objectclass=person))";
	static final String LOCAL_USER_GROUP_OBJECT = "(objectclass=groupOfNames)";
	static final String LOCAL_USER_OBJECT = "(objectclass=person)";
	static final String LOCAL_LOGIN_ATTRIBUTE = "uid";
	static final String LOCAL_MEMBER_ATTRIBUTE = "member";

	private LdapConstants.DirectoryType directoryType = LdapConstants.DirectoryType.LOCAL;
	private String ldapHost = LOCAL_HOST;
	private int ldapPort = LOCAL_PORT;
	private String adminDN = LOCAL_ADMIN_DN;
	/**
	 * Starts null, and readCurrentSettings never fills it. writeSettings therefore stores a
	 * password only for objects built with the full constructor or the one that resetToFRMdefaults
	 * prepares.
	 */
	private String adminPassword;
	private String rootDN = LOCAL_ROOT_DN;
	private String userSearchFilter = LOCAL_SEARCH_FILTER;
	private String userGroupObject = LOCAL_USER_GROUP_OBJECT;
	private String userObject = LOCAL_USER_OBJECT;
	private String loginAttribute = LOCAL_LOGIN_ATTRIBUTE;
	private String memberAttribute = LOCAL_MEMBER_ATTRIBUTE;
	private boolean secureConnection = false;
	/**
	 * Both start as non-null Password objects, so the getters return an object until a setter
	 * stores another one, null included.
	 */
	private Password trustStorePw = new Password("");
	private Password keyStorePw = new Password("");

	/**
	 * The local OpenLDAP directory with its defaults.
	 */
	public LdapDirectory() {
	}

	/**
	 * @param readCurrentSettings true to load the directory the appliance is using now
	 */
	public LdapDirectory(boolean readCurrentSettings) {
		if (readCurrentSettings) {
			readCurrentSettings();
		}
	}

	/**
	 * Takes every value as given, with no defaults and no checks. Unlike readCurrentSettings, it
	 * does not derive the directory type from the host.
	 */
	public LdapDirectory(LdapConstants.DirectoryType directoryType, String ldapHost, int ldapPort, String adminDN,
			String adminPassword, String rootDN, String userSearchFilter, String userGroupObject, String userObject,
			String loginAttribute, String memberAttribute, boolean secureConnection) {
		this.directoryType = directoryType;
		this.ldapHost = ldapHost;
		this.ldapPort = ldapPort;
		this.adminDN = adminDN;
		this.adminPassword = adminPassword;
		this.rootDN = rootDN;
		this.userSearchFilter = userSearchFilter;
		this.userGroupObject = userGroupObject;
		this.userObject = userObject;
		this.loginAttribute = loginAttribute;
		this.memberAttribute = memberAttribute;
		this.secureConnection = secureConnection;
	}

	/**
	 * Overlays the defaults with the file's values. A missing host entry leaves the whole object
	 * at its defaults. Any other missing or blank entry keeps the value already in its field. Any
	 * exception, such as an unreadable file or a port that is not a number, is logged and
	 * swallowed. Fields assigned before the failure keep their new values, and the rest stay at
	 * their defaults.
	 */
	private void readCurrentSettings() {
		try {
			ReadPropertiesFile props = new ReadPropertiesFile(SECURITY_PROPERTIES);
			String host = props.GetKeyValue(KEY_HOST);
			if (host == null) {
				return;
			}
			ldapHost = host.trim();
			directoryType = isLocalHost(ldapHost) ? LdapConstants.DirectoryType.LOCAL : LdapConstants.DirectoryType.REMOTE;
			// A blank or missing port falls back to 389. A value such as " 636 " is trimmed and
			// parsed to 636.
			ldapPort = Integer.parseInt(valueOr(props.GetKeyValue(KEY_PORT), String.valueOf(LOCAL_PORT)));
			rootDN = valueOr(props.GetKeyValue(KEY_BASE), rootDN);
			userSearchFilter = valueOr(props.GetKeyValue(KEY_SEARCHFILTER), userSearchFilter);
			adminDN = valueOr(props.GetKeyValue(KEY_ADMIN_USER), adminDN);
			loginAttribute = valueOr(props.GetKeyValue(KEY_LOGIN), loginAttribute);
			userGroupObject = valueOr(props.GetKeyValue(KEY_USERGROUP), userGroupObject);
			userObject = valueOr(props.GetKeyValue(KEY_USERS), userObject);
			memberAttribute = valueOr(props.GetKeyValue(KEY_MEMBER), memberAttribute);
			// parseBoolean yields true only for the text true in any letter case. A value such as
			// yes or 1 turns the secure connection off.
			secureConnection = Boolean.parseBoolean(valueOr(props.GetKeyValue(KEY_SSL), "false"));
		} catch (Exception e) {
			m_logger.logp(Level.WARNING, CLASS, "readCurrentSettings", "Reading " + SECURITY_PROPERTIES + " failed: " + e.getMessage());
		}
	}

	/**
	 * Example: " dc=x,dc=com " gives "dc=x,dc=com", while null or a value of blanks only gives the
	 * default.
	 */
	private static String valueOr(String value, String defaultValue) {
		return value == null || value.trim().length() == 0 ? defaultValue : value.trim();
	}

	private static boolean isLocalHost(String host) {
		return host.equalsIgnoreCase(LOCAL_HOST) || host.equals("127.0.0.1");
	}

	/**
	 * Points the appliance's operating system and web server at this (remote) directory.
	 */
	public void switchToRemoteDirectory() throws Exception {
		// A null result counts as a failure, the same as false. The host fills the {0} placeholder
		// of the LDAP_SWITCH_TO_REMOTE_FAILED message.
		Boolean worked = new ConfigLdapClientPam().cfgldapImpl(this);
		if (worked == null || !worked.booleanValue()) {
			throw new UtilsException("LDAP_SWITCH_TO_REMOTE_FAILED", ldapHost);
		}
		// Reached only after the system accepted the settings, so this method never writes the
		// file after a failed switch.
		writeSettings();
	}

	/**
	 * Points the appliance back at its local OpenLDAP server.
	 */
	public void resetToFRMdefaults() throws Exception {
		// Uses a fresh default object rather than this one, so this object's remote settings stay
		// untouched while the local values are applied and written.
		LdapDirectory local = new LdapDirectory();
		// Giving the default object the stored password makes writeSettings also write the admin
		// password and run the encoder for it.
		local.adminPassword = com.ibm.itme.utils.common.LdapAdminPassword.getStoredClearTextLdapPassword();
		Boolean worked = new ConfigLdapClientPam().resetLdapImpl(local);
		if (worked == null || !worked.booleanValue()) {
			throw new UtilsException("LDAP_RESET_FAILED");
		}
		local.writeSettings();
	}

	/**
	 * Writes each setting as its key, then " = ", then the value. The encoder command names this
	 * file and the password key, so it runs only after the clear password has been written.
	 */
	void writeSettings() throws Exception {
		LdapConfigFile props = new LdapConfigFile("security.properties",
				LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH, null, null);
		props.configValueChange(KEY_HOST + " = ", ldapHost);
		props.configValueChange(KEY_PORT + " = ", String.valueOf(ldapPort));
		props.configValueChange(KEY_BASE + " = ", rootDN);
		props.configValueChange(KEY_SEARCHFILTER + " = ", userSearchFilter);
		props.configValueChange(KEY_ADMIN_USER + " = ", adminDN);
		props.configValueChange(KEY_LOGIN + " = ", loginAttribute);
		props.configValueChange(KEY_USERGROUP + " = ", userGroupObject);
		props.configValueChange(KEY_USERS + " = ", userObject);
		props.configValueChange(KEY_MEMBER + " = ", memberAttribute);
		props.configValueChange(KEY_SSL + " = ", String.valueOf(secureConnection));
		// the web server searches the directory for a user as its administrator: the password, encoded as
		// DirectorLdapConfig keeps the local one
		if (adminPassword != null) {
			// Skipped when the password is null. This method then does not touch any password
			// entry already in the file.
			props.configValueChange(DirectorLdapConfig.KEY_ADMIN_PASSWORD + " = ", adminPassword);
			// Runs the web server's encoder script over security.properties for the password key
			// only, using a path built from the install path.
			new com.ibm.itme.utils.common.CommandRunner().runCommand(LdapConstants.USERMGMT_DIRECTOR_INSTALL_PATH
					+ "/lwi/bin/lwiencoder.sh -filename " + SECURITY_PROPERTIES + " -keylist " + DirectorLdapConfig.KEY_ADMIN_PASSWORD);
		}
	}

	public LdapConstants.DirectoryType getDirectoryType() {
		return directoryType;
	}

	public String getLdapHost() {
		return ldapHost;
	}

	public int getLdapPort() {
		return ldapPort;
	}

	public String getAdminDN() {
		return adminDN;
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	public String getRootDN() {
		return rootDN;
	}

	public String getUserSearchFilter() {
		return userSearchFilter;
	}

	public String getUserGroupObject() {
		return userGroupObject;
	}

	public String getUserObject() {
		return userObject;
	}

	public String getLoginAttribute() {
		return loginAttribute;
	}

	public String getMemberAttribute() {
		return memberAttribute;
	}

	public boolean isSecureConnection() {
		return secureConnection;
	}

	public Password getTrustStorePw() {
		return trustStorePw;
	}

	public void setTrustStorePw(Password trustStorePw) {
		this.trustStorePw = trustStorePw;
	}

	public Password getKeyStorePw() {
		return keyStorePw;
	}

	public void setKeyStorePw(Password keyStorePw) {
		this.keyStorePw = keyStorePw;
	}

	/**
	 * The appliance's system administrator ID (isdvmi.properties), or null.
	 */
	public String getSystemLevelAdminID() {
		// Reads isdvmi.properties, a different file from the directory settings. Any failure,
		// including a missing file, is logged and yields null.
		try {
			return new ReadPropertiesFile(ISDVMI_PROPERTIES).GetKeyValue(KEY_SYSADMIN);
		} catch (Exception e) {
			m_logger.logp(Level.WARNING, CLASS, "getSystemLevelAdminID", e.getMessage());
			return null;
		}
	}
}
