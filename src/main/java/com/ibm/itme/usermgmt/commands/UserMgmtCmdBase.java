/*
 * Supplies the behaviour the user management commands share: a default usage and operand count,
 * help text printed from resource keys built from the command name, a per-run return code, and the
 * LDAP admin settings that subclasses load with getSetupWizardDataFromPropertiesFile before
 * connecting.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.LdapAdminPassword;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the user management commands: the return code of the run, the logger, and the LDAP
 * admin settings read from usermgmt.properties.
 */
public abstract class UserMgmtCmdBase implements ITMECmdInterface {

	static final String CLASS = UserMgmtCmdBase.class.getName();

	/**
	 * The same logger name is used by CMMData and the password monitor, so their records go to one
	 * logger.
	 */
	protected static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	/** Return code of the command run. */
	protected int m_returnCode = 0;

	/** LDAP admin settings. */
	protected String _ldapAdminUser = null;
	protected String _ldapAdminPassword = null;
	protected String _enterpriseName = null;

	/** Prints the usage line of the command from its command bundle. */
	public void printShortHelp(ITMECommandHelper helper) {
		// The key is built from the command the context names; for userlocked it is
		// usage.display.userlocked.
		helper.printPropertiesResourceString("usage.display." + helper.getCliContext().getCommand(), new String[0]);
	}

	/** Prints the manual page of the command from its command bundle. */
	public void printLongHelp(ITMECommandHelper helper) {
		String command = helper.getCliContext().getCommand();
		// The five manual sections print in this order, each from the key
		// manpage.<command>.<part>.
		for (String part : new String[] { "header.main", "header.synopsis", "header.description", "header.options", "trailer" }) {
			helper.printPropertiesResourceString("manpage." + command + "." + part, new String[0]);
		}
	}

	/** The command takes no operands unless it says otherwise. */
	public int getRequiredOperandCount() {
		return 0;
	}

	/** Only the help options unless the command declares its own. */
	public String[] getUsage() {
		return new String[] { "h|?", "help" };
	}

	/**
	 * Loads the LDAP admin user, password and base name from usermgmt.properties in the given
	 * directory; without the file the local directory's manager and its stored password are used.
	 */
	protected void getSetupWizardDataFromPropertiesFile(String pathToGetProperties) throws IOException {
		// Loads at most once per object: once the admin user is set, later calls return at once.
		if (_ldapAdminUser != null) {
			return;
		}
		File propertiesFile = new File(pathToGetProperties + File.separator + "usermgmt.properties");
		if (propertiesFile.exists()) {
			m_logger.logp(Level.FINER, CLASS, "getSetupWizardDataFromPropertiesFile", "propFile: " + propertiesFile);
			Properties properties = new Properties();
			InputStream inputStream = new FileInputStream(propertiesFile);
			try {
				properties.load(inputStream);
				// A missing property makes trim throw, and the catch below only logs it. Fields
				// set before the failure keep their values: a file without enterpriseName leaves
				// the user and password set and the base name null, and the early return then
				// keeps that state.
				_ldapAdminUser = properties.getProperty("ldapAdminUser").trim();
				_ldapAdminPassword = properties.getProperty("ldapAdminPassword").trim();
				_enterpriseName = properties.getProperty("enterpriseName").trim();
			} catch (RuntimeException e) {
				m_logger.log(Level.SEVERE, "USERMGMT_EXCEPTION_UNEXPECTED " + e.getLocalizedMessage());
			} finally {
				// An IOException from load still closes the stream here, then reaches the caller.
				inputStream.close();
			}
		} else {
			_ldapAdminUser = "manager";
			try {
				_ldapAdminPassword = LdapAdminPassword.getStoredClearTextLdapPassword();
			} catch (Exception e) {
				m_logger.log(Level.SEVERE, "Unable to retrieve sys admin password.");
				// The failure is logged and a fixed value is stored, so this branch always sets
				// all three fields.
				_ldapAdminPassword = "CHANGE_ME";
			}
			_enterpriseName = "ibmbase";
		}
	}
}
