/*
 * Changes the system user's LDAP bind password from the command line and then restarts the system.
 * doCommand takes the old and new passwords from options or from prompts that do not echo, and
 * rejects a mismatched confirmation, a new password equal to the old one, or one that is too
 * short. Unless force is given, it also asks for a Y before anything is changed. setSystemPassword
 * backs up the LDAP client config and makes sure it names a key file. It then encrypts the new
 * password with an external tool, decrypts it to check the round trip, and passes both passwords
 * to the repository, restoring the backup if a user-management failure occurs. restart then
 * activates a shutdown task with a restart property set.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.config.ItmeConfigFile;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.Password;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.services.task.ITask;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class setsyspwdImpl extends UserMgmtCmdBase {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2014\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
	static final String CLASS = chuserpwdImpl.class.getName();
	/**
	 * Resource-key suffix for help and usage text, set in the constructor, so keys become for
	 * example "usage.display.chFsmSysPwd".
	 */
	private String command;
	long wait;

	/**
	 * The client config and its backup both live in the same OpenLDAP directory, so backup and
	 * restore never cross directories.
	 */
	private static final String LDAP_CLIENT_CONFIG = "ldap.conf";
	private static final String pathToOpenLdapConfigDirectory = "/etc/openldap";

	/**
	 * Config key whose value is the path of the key file used by the encrypt tool.
	 */
	private static final String BINDPW_KEY = "bindpw_key";

	private static final String LDAP_CLIENT_CONFIG_BACKUP = "ldap.conf.backup";

	/**
	 * Minimum new-password length, checked before the restart prompt and also substituted into the
	 * length error message.
	 */
	private static int MIN_LENGTH = 8;



	/**
	 * Reads setup data from the install path; an IOException is swallowed, so construction never
	 * fails for that reason.
	 */
	public setsyspwdImpl() {
		command = "chFsmSysPwd";
		wait = -1;

		try {
			getSetupWizardData();
		} catch (IOException e) {
			// Setup data could not be read; continue without it
		}
	}


	@Override
	public int doCommand(ITMECommandHelper data) {
		if (LoggingLevelIsFinest()) {
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}
		CLIGetOpts options = data.getOptions();
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();
		CLIContext cliContext = data.getCliContext();
		cliContext.getArgs();
		String oldPassword = null;
		String newPassword = null;
		boolean oldPasswordIsSpecified = false;
		boolean newPasswordIsSpecified = false;
		boolean forceIsSpecified = false;
		boolean verbose = false;

		try

		{
			// These strings must match the specs returned by getUsage exactly, or the option
			// lookups throw CLIOptionNotInUsageException.
			oldPasswordIsSpecified = options.argumentGiven("o|oldpassword=");
			newPasswordIsSpecified = options.argumentGiven("p|password=");
			forceIsSpecified = options.argumentGiven("F|force");
			verbose = options.argumentGiven("v|verbose");
			// Without -o the old password is read from the echoless reader. At end of input
			// readLine yields null and toCharArray throws, which the generic catch turns into
			// return code 110.
			if (oldPasswordIsSpecified)
				oldPassword = options.argumentValue("o|oldpassword=");
			else {
				PrintWriter stdout = data.getOutputWriter();
				String oldPasswordPrompt = UserMgmtStringFetcher.getString("CURRENT_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources");
				stdout.print(oldPasswordPrompt);
				stdout.flush();

				BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] password1 = in.readLine().toCharArray();
				oldPassword = String.valueOf(password1);
			}

			// Without -p the new password is read twice, and the second entry becomes the new
			// password only if both entries match.
			if (newPasswordIsSpecified)
				newPassword = options.argumentValue("p|password=");
			else {
				PrintWriter stdout = data.getOutputWriter();
				String newPasswordPrompt = UserMgmtStringFetcher.getString("NEW_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources");
				stdout.print(newPasswordPrompt);
				stdout.flush();

				BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] password1 = in.readLine().toCharArray();
				String pwd1 = String.valueOf(password1);

				String reenterPrompt = UserMgmtStringFetcher.getString("RE_ENTER_NEW_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources");
				stdout.print(reenterPrompt);
				stdout.flush();
				in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] password2 = in.readLine().toCharArray();
				String pwd2 = String.valueOf(password2);

				newPassword = pwd2;

				if (pwd1 == null || pwd2 == null) {
					String[] errorMsg = { Integer.toString(MIN_LENGTH) };
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR", errorMsg, cliContext, 150);
					return 110;
				}

				// A mismatch publishes CLI_PWD_NOT_VERIFIED with an empty substitution and returns
				// 110 before any config is touched.
				if (!pwd1.equals(pwd2)) {
					String[] errorMsg = { "" };
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_PWD_NOT_VERIFIED", errorMsg, cliContext, 150);
					return 110;
				}

			}

			// Check if the old and new password match - done here so as to prevent unnecessary restart
			if (oldPassword.equals(newPassword)) {
				// Equal old and new passwords return 1 here, before the length check and the
				// restart prompt.
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_OLD_AND_NEW_PASSWD_CANNOT_MATCH", null, cliContext, 150);
				return 1;
			}

			// Check if the new password meets the length requirement before restarting
			if (newPassword.length() < MIN_LENGTH) {
				// For example, "secret1" has 7 characters, fewer than 8, so the length error is
				// published with "8" and 110 is returned.
				String[] errorMsg = { Integer.toString(MIN_LENGTH)};
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR", errorMsg, cliContext, 150);
				return 110;
			}

			// Unless -F is given, only an answer of "Y" or "y" goes on. Any other answer prints
			// the cancel message with the answer substituted and returns 1.
			if (!forceIsSpecified) {
				PrintWriter stdout = data.getOutputWriter();
				stdout.print(UserMgmtStringFetcher.getString("CLI_RESTART_PROMPT", "com.ibm.itme.usermgmt.mri.UserManagementResources"));
				stdout.flush();

				BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] entry = in.readLine().toCharArray();
				String userAnswer = new String(entry);
				Object[] substitutionVar = new String[] { userAnswer };

				if (!userAnswer.equalsIgnoreCase("Y")) {
					data.printLine(UserMgmtStringFetcher.getString("CLI_RESTART_ANSWER_CANCEL", "com.ibm.itme.usermgmt.mri.UserManagementResources", substitutionVar));
					return 1;
				} else {
					data.printLine(UserMgmtStringFetcher.getString("CLI_RESTART_ANSWER_YES", "com.ibm.itme.usermgmt.mri.UserManagementResources", substitutionVar));
				}
			}

		} catch (CLIOptionNotSpecifiedInArgvException e) {
			// The catch clauses only record a code. The early returns inside the try skip the
			// internal-error step that follows.
			m_returnCode = 81;
		} catch (CLIOptionNotInUsageException e) {
			m_returnCode = 1;
		} catch (Exception iume) {
			data.printLine(iume.getLocalizedMessage());
			m_returnCode = 110;
		}

		// m_returnCode is inherited; any nonzero value publishes CLI_INTERNAL_ERROR and ends the
		// command before any password change.
		if (m_returnCode != 0) {
			ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INTERNAL_ERROR", null, cliContext, 150);
			return m_returnCode;
		}

		try {
			Password oldpwd = new Password(oldPassword);
			Password newpwd = new Password(newPassword);

			// restart runs only when setSystemPassword returns without throwing, so a failed
			// change never restarts the system.
			setSystemPassword(oldpwd, newpwd);
			if (verbose)
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_SYSTEM_PASSWORD_CHANGED_SUCCESSFULLY", null, cliContext, 150);
			if (verbose)
				data.printLine("The system is restarting now.");
			restart();

		} catch (ItmeUserMgmtException iume) {

			// A failed quality check returns 27 and adds the special-character hint; every other
			// user-management failure returns 110.
			if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK")) {
				data.printLine(iume.getLocalizedMessage());
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_SPECIAL_CHAR", null, cliContext, 150);
				m_returnCode = 27;
			} else {
				data.printLine(iume.getLocalizedMessage());
				m_returnCode = 110;
			}
		}

		return m_returnCode;
	}


	@Override
	public String[] getUsage() {

		// A trailing "=" marks options that take a value; the same strings are used as lookup keys
		// in doCommand.
		return new String[] { "h|?", "help", "p|password=", "o|oldpassword=", "v|verbose", "F|force" };
	}

	@Override
	public void printLongHelp(ITMECommandHelper helper) {
		// The man page is printed section by section in this fixed order, with each key built from
		// the command name.
		helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[] {});
	}

	@Override
	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command, new String[] {});
	}

	@Override
	public int getRequiredArgCount() {
		// Returns 4 whichever options are actually given.
		int PassOldPassRequired = 4;
		return PassOldPassRequired;
	}

	@Override
	public void printUsage(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command, new String[] {});

	}

	@Override
	public int getRequiredOperandCount() {
		// The command takes only options, no positional operands.
		return 0;
	}

	/*
	 * Set a new password for System User.
	 */
	protected void setSystemPassword(Password oldPwd, Password newPwd) throws ItmeUserMgmtException {

		UserMgmtCmdBase.m_logger.logp(Level.FINE, CLASS, "setSystemPassword", "Entering");

		try {
			/*
			 * Modify ldap.conf file
			 * Add a new entry for bindpw_key in this file in this format - bindpw_key <key-file>
			 */
			ItmeConfigFile cf = new ItmeConfigFile();
			// Both paths are set before backupTheConfigFile, so the backup written there is the
			// one restoreTheOriginalConfigFile reads.
			cf.setConfigFilename(LDAP_CLIENT_CONFIG);
			cf.setConfigFilePath(pathToOpenLdapConfigDirectory);
			cf.setBackupFilename(LDAP_CLIENT_CONFIG_BACKUP);
			cf.setBackupFilePath(pathToOpenLdapConfigDirectory);

			// backup original ldap.conf file
			cf.backupTheConfigFile();

			// check to see if there is an entry for the keyfile in ldap.conf file
			String bindpw_keyFile = cf.getConfigValue(BINDPW_KEY);
			// With no key-file entry, a default path is appended to the config and used from then
			// on.
			if (bindpw_keyFile == null) {
				// we need to add the keyfile information to the ldap.conf file
				bindpw_keyFile = "/etc/openldap/fsm.data";
				cf.appendLineToConfigFile(BINDPW_KEY + " " + bindpw_keyFile);
			}

			try {

				File file = new File(bindpw_keyFile);
				// createNewFile creates an empty file only when none exists; an existing key file
				// is left unchanged.
				file.createNewFile();

				// encryption
				String encryptCommand = "/opt/ibm/director/vmi/bin/fsm_crypt --encrypt --keyfile " + bindpw_keyFile;
				CommandRunner runner = new CommandRunner();
				runner.setVerbose(false);

				// The clear-text password is fed to the encrypt command as input, and the first
				// output line is taken as the ciphertext.
				String encryptedPassword[] = runner.runCommandWithInput(encryptCommand, newPwd.getClearTextPassword());

				if (encryptedPassword == null || encryptedPassword.length == 0 || encryptedPassword[0] == null) {
					UserMgmtCmdBase.m_logger.severe("setSystemPassword: fsm_crypt failed to encrypt!!");
					throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
				}

				// decryption
				String decryptCommand = "/opt/ibm/director/vmi/bin/fsm_crypt --decrypt --keyfile " + bindpw_keyFile;

				// Decrypting the ciphertext with the same key file and comparing it to the clear
				// text proves the stored value can be recovered before LDAP is changed.
				String decryptedPassword[] = runner.runCommandWithInput(decryptCommand, encryptedPassword[0]);

				if (decryptedPassword == null || decryptedPassword.length == 0 || decryptedPassword[0] == null) {
					UserMgmtCmdBase.m_logger.severe("setSystemPassword: fsm_crypt failed to decrypt!!");
					throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
				}

				// Validate encrypt/decrypt
				if (!decryptedPassword[0].equals(newPwd.getClearTextPassword())) {
					UserMgmtCmdBase.m_logger.severe("setSystemPassword: fsm_crypt failed in encrypt/decrypt validation!!");
					throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
				}


				//Setting the Newly Password
				newPwd.setEncryptedPassword(encryptedPassword[0]);
				// The repository gets newPwd with its encrypted form already set.
				OpenldapUserRepository.setSystemPassword(oldPwd, newPwd);

			} catch (ItmeUserMgmtException iume) {
				// for any exception, restore the original ldap.conf file
				UserMgmtCmdBase.m_logger.severe("setSystemPassword: UserMgmt exception - " + iume.getMessage());
				UserMgmtCmdBase.m_logger.info("setSystemPassword: restoring ldap.conf due to the usermgmt exception.");
				// A failed restore is only logged, so the original user-management exception is
				// still rethrown.
				try {
					cf.restoreTheOriginalConfigFile();
				} catch (Exception e) {
					UserMgmtCmdBase.m_logger.severe("setSystemPassword: failed to restore ldap.conf, exception - " + e.getMessage());
				}

				throw iume;
			}

		} catch (ItmeUserMgmtException iume) {
			throw iume;
		} catch (IOException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		} catch (InterruptedException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		} catch (Exception e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		}

	}


	/**
	 * Restart the system through the shutdown task with the restart property set
	 */
	public void restart() {
		// If building the property throws, the list stays empty and the task is activated without
		// the restart flag.
		ArrayList propsList = new ArrayList();
		try {
			Property prop = new Property("RESTART_PROP", "true", 1);
			propsList.add(prop);
		} catch (ResourceCollectionException e) {
		}

		ITask task = UsmiService.Task.getByTaskID("com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask"); // STOP AND START
		try {
			// Activation failures are swallowed, so restart returns normally even if the task did
			// not start.
			UsmiService.Task.activateNoninteractiveTask(task, null, null, propsList);
		} catch (Exception e) {
		}
	}

	/**
	 * Looks up key in the bundle for locale. A missing bundle or key is logged and the key itself
	 * is returned, and a null key returns null. When called with no extra arguments, params is an
	 * empty array rather than null, so MessageFormat still runs; for example "Minimum {0}" with
	 * "8" gives "Minimum 8".
	 */
	public static String getString(String key, Locale locale, String resourceBundle, Object... params) {
		String returnValue = key;
		try {
			if (key != null) {
				ResourceBundle bundle = ResourceBundle.getBundle(resourceBundle, locale);
				returnValue = bundle.getString(key);
			}
		} catch (MissingResourceException e) {
			UserMgmtCmdBase.m_logger.severe("Could not load resource bundle: " + resourceBundle + " or find key: " + key + "inside it.");
		}
		if (returnValue != null && params != null) {
			returnValue = new MessageFormat(returnValue, locale).format(params, new StringBuffer(), null).toString();
		}
		return returnValue;
	}

	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException {
		// Built from inherited enterprise and admin credentials. getNewRepositoryContext is called
		// before returning, so a context failure is thrown here, not in the caller.
		RepositoryConnection ldapConnection = new RepositoryConnection(_enterpriseName, _ldapAdminUser, _ldapAdminPassword);
		ldapConnection.getNewRepositoryContext();
		return ldapConnection;
	}

	protected OpenldapUserRepository getUserRepoConnection(RepositoryConnection ldapConnection) throws ItmeUserMgmtException {
		return new OpenldapUserRepository(ldapConnection);
	}

	protected void getSetupWizardData() throws IOException {
		// The path is the install path followed by lwi, runtime and itme, joined with the platform
		// separator.
		String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme";
		getSetupWizardDataFromPropertiesFile(directorPath);
	}

	protected Boolean LoggingLevelIsFinest() {
		// Guards FINEST log calls; the boxed Boolean is unboxed where it is tested.
		return UserMgmtCmdBase.m_logger.isLoggable(Level.FINEST);
	}
}
