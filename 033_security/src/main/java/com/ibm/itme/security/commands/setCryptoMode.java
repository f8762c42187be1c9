/*
 * Switches the crypto mode between legacy and tls1.2 by chaining an external shell script, an LDAP
 * server reinitialization and a restart. doCommand first validates the -l option and maps it to an
 * olcTLSCipherSuite directive. It then compares the request with the stored FSM_CRYPTO_MODE
 * property, asks the user to confirm and checks for an admin caller, all before anything is
 * changed. The script runs in stages chosen by an action flag: -d before the LDAP change, -u to
 * revert a failed tls1.2 change, and -c to commit after the property is saved. Only a full success
 * restarts FSM; every other path reports through published CLI messages and a nonzero return code.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.security.mri.ITMESecurityResources;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.SetupWizardPassword;
import com.ibm.itme.utils.ldap.LdapConfig;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sets the security crypto mode
 *
 */
public class setCryptoMode implements ITMECmdInterface {

	static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of IBM, " +
	"\n(C) COPYRIGHT 2013\n" +
	"All Rights Reserved. US Government Users restricted Rights - " +
	"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$

	/**
	 * Passed as the source class name in the FINEST entry log of doCommand.
	 */
	static final String CLASS =
			setCryptoMode.class.getName();
	protected static Logger m_logger =  FRMSecurityPlugin.getLogger();

	/**
	 * The same spec is both a usage entry and the key for argumentGiven and argumentValue, so
	 * changing it changes the accepted option and its lookup together.
	 */
	protected static final String CRYPTO_LEVEL = "l|level=";

	/**
	 * Passed to every publishCLIMessage call along with the ITMESecurityResources bundle name, so
	 * message keys resolve from that bundle.
	 */
	final ClassLoader  m_loader = ITMESecurityResources.class.getClassLoader();

	/**
	 * Suffix for the usage and manpage property keys, as in usage.display.setCryptoMode.
	 */
	private String command = "setCryptoMode";

	/**
	 * Constructor
	 */
	public  setCryptoMode() {}


	/**
	 * Sets current crytpo mode. Driver for the command
	 *
	 * @param data containing CLI command input parameters.
	 */
	public int  doCommand(ITMECommandHelper data) {

		//logging command entry
		if (LoggingLevelIsFinest())
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");     //$NON-NLS-1$ //$NON-NLS-2$

		final CLIGetOpts parser = data.getOptions();
		final CLIContext cliContext = data.getCliContext();
		final String[] cliArgumentsPassedIn = cliContext.getArgs();
		String errorMsg = null;
		// Starts at 110 and only restartFSM can replace it, so every path that ends without
		// reaching the restart falls into the failure block at the end, including the
		// commit-failure and failed-LDAP branches.
		int returnCode = 110;

		try {
			// Too few arguments: report it and show the usage
			if (cliArgumentsPassedIn.length < getUsage().length-2 )
			{
				// getUsage has three entries, so the threshold is 3 - 2 = 1: only an empty
				// argument list lands here, returning 1 before any option parsing.
				ITMELogUtilities.publishCLIMessage(  m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
						"COMMAND_NO_PARM",  null, cliContext,
						150 );
				printUsage(data);
				return 1;
			}

			String directive = null;
			// Null when the level option is absent; any exception the parser throws goes to the
			// outer catch and is reported through errorMsg.
			String cryptoLevel = getCryptoLevelFromCmd(parser);
			if (cryptoLevel == null) {
				m_logger.log(Level.WARNING, "Crypto level is not specified. Please refer to usage");
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
						"CLI_MISSING_ARG_VALUE", new String[] {"-l"}, cliContext, 150);
				printUsage(data);
				return 1;
			} else {
				// Matching ignores case, so Legacy or TLS1.2 also select a directive, while
				// cryptoLevel keeps the user's spelling for the script and messages.
				if (cryptoLevel.equalsIgnoreCase("legacy")){
					directive = "olcTLSCipherSuite: ALL:!SSLv2:!aNULL:!eNULL:!MD5:!MEDIUM:!LOW:!EXPORT:@STRENGTH";
				} else if (cryptoLevel.equalsIgnoreCase("tls1.2") ) {
					/*
					 * disable TLS1.1, TLSv1, SSLv3, and SSLv2
					 */
					directive = "olcTLSCipherSuite: ALL:!TLSV1.1:!TLSv1:!SSLv3:!SSLv2:!aNULL:!eNULL:!MD5:!MEDIUM:!LOW:!EXPORT:@STRENGTH";
				}
			}

			// Any other value leaves directive null, so for example -l tls1.3 returns 110 here
			// with nothing changed.
			if (directive == null) {
				ITMELogUtilities.publishCLIMessage(  m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
						"UNKNOWN_CRYPTO_LEVEL", null, cliContext,
						150 );
				printUsage(data);
				return 110;
			}

			//
			// Make sure we are not at the requested crypto level already
			//
			FrmProperties properties = FrmProperties.getInstance();
			String prop = properties.getProperty(FrmProperties.FSM_CRYPTO_MODE);

			// The level is stored in lower case but compared ignoring case, so asking for TLS1.2
			// while tls1.2 is stored stops here with 110; a null property never matches.
			if ( prop != null && prop.equalsIgnoreCase(cryptoLevel)) {
				m_logger.log(Level.WARNING, "FSM is already at level " + cryptoLevel);
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
						"ALREADY_AT_REQUESTED_CRYPTO_LEVEL", new String[] {cryptoLevel}, cliContext, 150);
						return 110;
			}

			//
			// Prompt to restart if not canceled
			//
			if ( showWarnings(cliContext, cryptoLevel) != 0) {
				// Any answer other than y or Y returns 125, a code used by no other path, before
				// the user check or any script runs.
				m_logger.log(Level.WARNING, "The operation can't continue because it needs to be restarted when it's finished");
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
						"CANT_CONTINUE_NEED_TO_RESTART", null, cliContext, 150);

				return 125;
			}

			//
			// make sure supervisor user
			//
			if ( checkIsValidUser() != true) {
				// The confirmation prompt comes before this check, so a caller who is not an admin
				// still sees the warnings and answers before being refused with 110.
				m_logger.log(Level.WARNING, "The operation needs a supervisor user to continue.");
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
						"USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS", null, cliContext, 150);

				return 110;
			}

			//
			// run the component script for the requested crypto level
			//
			if (callComponentScript("-d", cryptoLevel) == 0) {
				// Reached only when the -d stage exited 0 with empty stderr; it stays false unless
				// reinitializeOpenLdapServer reports success.
				boolean reinitLDAP = false;

				//
				// use crypto level the user wants to set. If tls1.2 fails, set the crypto level back to legacy
				//
				try {
					// The stored clear-text LDAP admin password is wrapped for LdapConfig; an
					// exception here and a false result both end in the catch below.
					LdapConfig ldapConfig = new LdapConfig( new SetupWizardPassword(LdapAdminPassword.getStoredClearTextLdapPassword()));
					reinitLDAP = ldapConfig.reinitializeOpenLdapServer(directive);
					if (!reinitLDAP)
						throw new Exception("Failed to reinitialize the LDAP server");
				} catch (Exception e) {
					// Kept so the failure block at the end prints the cause, since returnCode
					// stays 110 on this path.
					errorMsg = e.getLocalizedMessage();

					// Only a tls1.2 attempt is rolled back; a failed legacy attempt is reported
					// but not undone.
					if (cryptoLevel.equalsIgnoreCase("TLS1.2") ) {
						//
						// attempt to change back to legacy
						//
						if (callComponentScript("-u", null) == 0) {
							m_logger.log(Level.WARNING, "Failed to update TLS level " + cryptoLevel + " on FSM LDAP. Reverting back to legacy mode");
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
							    	"UPDATE_TO_TLS12_FAILED", new String[] {cryptoLevel}, cliContext, 150);
						} else {
							m_logger.log(Level.WARNING, "Failed to update TLS level " + cryptoLevel + " on FSM LDAP. Failed to revert back to legacy mode. Call support");
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
									"UPDATE_TO_TLS12_AND_UNDO_FAILED", new String[] {cryptoLevel}, cliContext, 150);
						}
					} else {
						m_logger.log(Level.WARNING, "Failed to update TLS level " + cryptoLevel + " on FSM LDAP.  Call support");
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
								"UPDATE_TLS_FAILED", new String[] {cryptoLevel}, cliContext, 150);
					}
				}

				//
				// If LDAP was reinitialized, store the new level and commit the change
				//
				if (reinitLDAP) {
					// Saved before the -c commit stage, so the property already holds the new
					// level even if the commit fails; TLS1.2 is stored as tls1.2.
					properties.setProperty(FrmProperties.FSM_CRYPTO_MODE, cryptoLevel.toLowerCase());
					if (callComponentScript("-c", cryptoLevel) != 0) {
						m_logger.log(Level.WARNING, "Clean up from commit failed, but update to " + cryptoLevel + " was successful. Please restart FSM manually.");
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
								"COMMIT_TLS_FAILED", new String[] {cryptoLevel}, cliContext, 150);
					} else {
						m_logger.log(Level.INFO, "setCryptoMode is successful.  FSM will be restarted");
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
								"SUCCESS_AND_RESTART", null, cliContext, 150);
						// The only place returnCode can become 0, and only if the restart command
						// itself succeeds.
						returnCode = restartFSM();
					}
				}
			} else {
				// The -d stage failed, so neither LDAP nor the stored property was changed.
				m_logger.log(Level.WARNING, "Failed to update TLS level " + cryptoLevel + " on Director");
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
						"UPDATE_TLS_DIRECTOR_FAILED", new String[] {cryptoLevel}, cliContext, 150);
			}
		} catch(Exception ex) {
			// Catches parser, property, script and prompt exceptions; returnCode is still 110 at
			// this point, so the message is printed below.
			errorMsg = ex.getLocalizedMessage();

		}

		// Any nonzero code prints the captured exception text, if there is one, and then always
		// the generic internal error message.
		if( returnCode !=  0) {
			if (errorMsg != null) {
				//log the failure.
				m_logger.severe(errorMsg);
				data.printLine(errorMsg);
			}

			ITMELogUtilities.publishCLIMessage(  m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
					"CLI_INTERNAL_ERROR",  null, cliContext,
					150 );

			return returnCode;
		}

		return returnCode;
	}


	/**
	 * Obtain the crypto level from the CLIGetOpts object
	 * @param parser parsed command options
	 * @return the crypto level, or null if not given
	 */
	private String getCryptoLevelFromCmd(CLIGetOpts parser) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException {

		// Returns the value only when the option was given, so a missing -l yields null instead of
		// an exception from argumentValue.
		if( parser.argumentGiven(CRYPTO_LEVEL) )
		{
			return parser.argumentValue(CRYPTO_LEVEL);
		}
		return null;
	}


	/**
	 * Get usage string list
	 * @return String containing the commands and options
	 */
	public String[] getUsage()
	{
		// These three entries set doCommand's minimum argument count to 1, and adding entries here
		// would raise that minimum.
		return (new String[] {  "h|?", "help", CRYPTO_LEVEL } );
	}

	/**
	 *  Print the UNIX-style "man page" command reference to the Log. This
	 *  data is retrieved from a properties file so that it can be
	 *  internationalized. The format rules are just simple text, with
	 *  the following special handling. Headers start in column 0 and are
	 *  underlined. Section headers are all caps underlined, sub-headers are mixed-case
	 *  underlined. Section text is indented 3 spaces, commands are indented 6.
	 *  Wrapping is provided within the boundary. See the properties file.
	 *
	 * @param helper
	 */
	public void printLongHelp(ITMECommandHelper helper)
	{

		// read from prop file the lines of the text and display
		String propertyKeyLine = "manpage."+ command +".header.main";    //$NON-NLS-1$ //$NON-NLS-2$
		// Each section's key is built from command, as in manpage.setCryptoMode.header.main, and
		// the sections print in this fixed order.
		helper.printPropertiesResourceString(propertyKeyLine, new String[0]);

		propertyKeyLine = "manpage."+ command +".header.synopsis";    //$NON-NLS-1$ //$NON-NLS-2$
		helper.printPropertiesResourceString(propertyKeyLine, new String[0]);

		propertyKeyLine = "manpage."+ command +".header.description";    //$NON-NLS-1$ //$NON-NLS-2$
		helper.printPropertiesResourceString(propertyKeyLine, new String[0]);

		propertyKeyLine = "manpage."+ command +".header.options";    //$NON-NLS-1$ //$NON-NLS-2$
		helper.printPropertiesResourceString(propertyKeyLine, new String[0]);

		propertyKeyLine = "manpage."+ command +".trailer";    //$NON-NLS-1$ //$NON-NLS-2$
		helper.printPropertiesResourceString(propertyKeyLine, new String[0]);
	}


	/**
	 * Prints a help message specific to this command action
	 *
	 * @param helper ITMECommandHelper object which assists in the display
	 */
	public void printShortHelp(ITMECommandHelper helper)
	{
		// print the "usage.display.setCryptoMode" line
		helper.printPropertiesResourceString("usage.display." + command, new String[0]);		//$NON-NLS-1$
	}

	/**
	 * @return int number of required arguments to command
	 */
	public int getRequiredArgCount() {return 0;}


	/**
	 * Prints the correct command usage to the user
	 */
	public void printUsage(ITMECommandHelper helper) {
		// print out the correct help texts
		helper.printPropertiesResourceString("usage.display." + command, new String[0]);		//$NON-NLS-1$
	}


	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.itme.tasks.commands.ITMECmdInterface#getRequiredOperandCount()
	 */
	@Override
	public int getRequiredOperandCount()
	{
		// The level arrives as an option value, not as an operand, so no operands are required.
		return 0;
	}

	/**
	 *  This helper function tests whether FINEST level of logging is set
	 * @return Boolean true if logging is set to FINEST, false if not
	 */
	protected Boolean LoggingLevelIsFinest()
	{
		// Lets doCommand skip its entry log unless FINEST is enabled.
		return m_logger.isLoggable(Level.FINEST);
	}


	/**
	 * Runs the crypto mode script with the given action and optional level.
	 * @return 0 on success, 110 on failure
	 * @throws Exception
	 */
	private int  callComponentScript(String action, String cryptoLevel) throws Exception {
		String scriptCmd = null;
		if ( cryptoLevel != null ) {
			// The level comes before the action, so legacy with -c gives
			// ../../../bin/securityCryptoMode.sh -webbrowser legacy -c; the relative path resolves
			// against the process working directory.
			scriptCmd = "../../../bin/securityCryptoMode.sh -webbrowser " + cryptoLevel + " " + action ;
		} else {
			scriptCmd = "../../../bin/securityCryptoMode.sh -webbrowser " + action ;
		}

		CommandRunner runner = new CommandRunner();
		runner.runCommand(scriptCmd);

		// Success needs both exit code 0 and empty stderr, so a script that exits 0 but writes
		// anything to stderr counts as a failure.
		if (runner.getStandardErrorAsString().isEmpty() && runner.getReturnCode() == 0) {
			return 0;
		} else {
			m_logger.log(Level.SEVERE, "callComponentScript error: " + runner.getStandardErrorAsString() + " output: " + runner.getStandardOutAsString());

			return 110;
		}
	}


	/**
	 * Checks whether the current user is an FSM administrator.
	 * @throws Exception
	 */
	private boolean checkIsValidUser() throws Exception {
		ILdapConfig theConfig = ITMEDataMgmtPlugin.getLdapConfigService();
		// Checks the caller taken from the current security context against the LDAP config
		// service.
		return (theConfig.checkIsValidFSMAdminUser(SecurityContext.getCurrent()));
	}


	/**
	 * Shows the warnings and asks the user to confirm.
	 * @param cliContext
	 * @param cryptoLevel
	 * @return 0 if the user answered 'y' or 'Y', 1 otherwise
	 * @throws IOException
	 */
	private int showWarnings(CLIContext cliContext, String cryptoLevel) throws IOException {
		//display the Backup warning
		ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
                "BACKUP_WARNING", null,
            	cliContext, 150 );

		// TLS1.2 adds an extra warning between the backup and restart warnings; legacy shows only
		// those two.
		if (cryptoLevel.equalsIgnoreCase("TLS1.2") ) {
			//display the only tls 1.2 allowed warning
			ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
	                "CRYPTO_LEVEL_WARNING", null,
	            	cliContext, 150 );
		}

		//display the restart warning
		ITMELogUtilities.publishCLIMessage(  m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
                "RESTART_WARNING", null,
            	cliContext, 150 );

		//
		// if not 'y' or 'Y', return 1;
		//
		final BufferedReader in;
		in = new BufferedReader(CLIEcholessReader.getInstance());
        // Reads one line through the echoless CLI reader and compares the whole line, so yes or y
        // with a leading space cancels.
        char[] entry = in.readLine().toCharArray();
        String userAnswer = new String( entry );
        // The typed answer is echoed back as the substitution in both answer messages.
        String[] substitutionVar = new String[]{ userAnswer };

		if (userAnswer.equalsIgnoreCase("Y"))
		{
			//publish <user selected an answer>
			ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
	                "CLI_RESTART_ANSWER_YES", substitutionVar,
	            	cliContext, 150 );
			return 0;
		}
		else
		{
			//publish <user selected an answer>
			ITMELogUtilities.publishCLIMessage( m_loader, "com.ibm.itme.security.mri.ITMESecurityResources",
	                "CLI_RESTART_ANSWER_CANCEL", substitutionVar,
	            	cliContext, 150 );

			return 1;
		}
	}

	/**
	 * Restarts FSM.
	 * @return 0 on success, 110 on failure
	 * @throws Exception
	 */
	protected int  restartFSM() throws Exception {

		CommandRunner runner = new CommandRunner();
		// Success uses the same rule as callComponentScript: exit code 0 and empty stderr.
		runner.runCommand("/usr/smrshbin/smshutdown -t now -r");

		if (runner.getStandardErrorAsString().isEmpty() && runner.getReturnCode() == 0) {
			return 0;
		} else {
			m_logger.log(Level.SEVERE, "callComponentScript error: " + runner.getStandardErrorAsString() + " output: " + runner.getStandardOutAsString());

			return 110;
		}
	}

}
