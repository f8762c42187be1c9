/*
 * The single worker first lets LdapDirectory write the directory settings. If a password was set,
 * it then stores it through LdapAdminPassword and puts it into security.properties in clear text.
 * Last, it runs lwiencoder on that one key. The encoder has to run after the clear-text value is
 * in the file, since it encodes what it finds there.
 */
package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.SetupWizardPassword;

/**
 * Points the management server's web server (its security.properties) at the appliance's local
 * OpenLDAP directory, with the manager password given.
 */
public class DirectorLdapConfig {

	static final String COPYRIGHT = LdapConstants.COPYRIGHT;
	/**
	 * The full property key, KEY_PREFIX followed by LDAPAdminPassword; it is used both to write
	 * the line and as the encoder's key list.
	 */
	static final String KEY_ADMIN_PASSWORD = LdapDirectory.KEY_PREFIX + "LDAPAdminPassword";

	private SetupWizardPassword password;

	public void setPassword(SetupWizardPassword password) {
		this.password = password;
	}

	/**
	 * Writes the local directory's settings and the manager password into security.properties;
	 * the password is then encoded there by the web server's lwiencoder. The manager password is
	 * also stored where the appliance's LDAP code reads it (LdapAdminPassword).
	 */
	public boolean toOpenLdapDirectoryWorker() throws Exception {
		new LdapDirectory().writeSettings();
		// Without a password, only the directory settings are written and the call counts as
		// success.
		if (password == null) {
			return true;
		}
		// A failed store stops here, before security.properties is touched.
		if (!LdapAdminPassword.updateStoredLdapPassword(password.getClearTextPassword())) {
			return false;
		}
		// The key is passed with " = ", so the line becomes "KEY = password"; LdapConfigFile
		// matches existing lines on the trimmed key and appends the line when none match.
		new LdapConfigFile("security.properties", LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH, null, null)
				.configValueChange(KEY_ADMIN_PASSWORD + " = ", password.getClearTextPassword());
		CommandRunner runner = new CommandRunner();
		runner.setVerbose(false);
		int rc = runner.runCommand(LdapConstants.USERMGMT_DIRECTOR_INSTALL_PATH + "/lwi/bin/lwiencoder.sh -filename "
				+ LdapDirectory.SECURITY_PROPERTIES + " -keylist " + KEY_ADMIN_PASSWORD);
		// Success here means the encoder exited with 0; the earlier steps throw rather than return
		// false, except the password store.
		return rc == 0;
	}
}
