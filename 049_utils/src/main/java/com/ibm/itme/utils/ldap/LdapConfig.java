package com.ibm.itme.utils.ldap;
import com.ibm.itme.utils.common.SetupWizardPassword;
import java.util.logging.Logger;

/**
 * Configuration of the OpenLDAP server: string constants, the LDAP
 * configuration file handles and the configuration paths.
 */
public class LdapConfig
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	static final String ADMIN_PW_KEY = "ldapAdminPassword";
	static final String ENTERPRISE_KEY = "enterpriseName";
	/**
	 * Trailing space is needed so a directory path can be appended directly to form a shell
	 * command.
	 */
	static final String REMOVE_DIRECTORY_CMD = "rm -rf ";
	static final String ENTERPRISE_NAME = "ibmbase";
	/**
	 * Absolute path to the strict Diffie-Hellman parameters file used by OpenLDAP.
	 */
	static final String DHPARAMS_PATH_FILENAME = "/etc/openldap/strictdhparams";
	static final String BLADECENTERLDIF_FILENAME = "ibm-bladecenter.ldif";
	static final String PROFILESLDIF_FILENAME = "ibm-profiles.ldif";
	static final String UPGRADE_V2_PROFILESLDIF_FILENAME = "upgradeV2Profiles.ldif";
	static final String UPGRADE_V2_PROFILESDATALDIF_FILENAME = "upgradeV2ProfilesData.ldif";
	static final String UPGRADE_V2_DATA_DB_LDIF_FILENAME = "upgradeV2DataDb.ldif";
	static final String UPGRADE_FRM_VERSION_FILENAME = "upgradeFrmVersion.ldif";
	/**
	 * Static final with no initializer here, so it must be assigned exactly once in a static
	 * initializer before use.
	 */
	static final String OPENLDAP_CONFIG_FILE;
	private SetupWizardPassword ldapAdminPassword;
	private static Logger ldapConfigLogger;
	LdapConfigFile slapdConfFile;
	LdapConfigFile ldifFile;
	String wellKnownPathToOpenLdapConfigDirectory;
	String openLdapConfigDirectory;
	String openLdapRunDirectory;
	String openLdapDbDirectory;
	String initialConfigLdifFileName;
	String initialDataLdifFileName;
	String backupDataLdifFileName;
	String backupConfigLdifFileName;
	String slapdConfFileName;
	String slapdConfFileBackupName;
	/**
	 * Static final unlike the other file names, so it is shared by every instance and cannot be
	 * changed per configuration.
	 */
	static final String ppolicyLdifFileName = "ppolicy.ldif";
	String itmeUserMgmtPropertiesFilePath;
	String removeDirectoryCommand;
	String persistentObjectPathOnly;
	String persistentObjectNameAndPath;
	String maxUserSessions;
	/**
	 * Holds the loopback address together with the port as one string.
	 */
	String loopBackPlusPort;
	String tlsCipherString;
}
