/*
 * Changes the server's TLS cipher level from the command line and accepts only 'legacy' or
 * 'tls1.2' through the -l option. doCommand first validates the level and refuses the change when
 * the stored level is 'nist' or already matches the target. It then asks the user to confirm a
 * restart and checks that the caller is an admin user. Next it runs an external crypto-mode script
 * with '-d', reinitializes the LDAP server with a matching olcTLSCipherSuite directive, stores the
 * level in FrmProperties, runs the script with '-c' and restarts the server. The property is
 * written only after LDAP reinitialization succeeds, so these steps must stay in this order.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.security.MRIStringFetcher;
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

public class setCryptoMode implements ITMECmdInterface {

	/* Class Level Constants */
	static final String COPYRIGHT  = "\n\n" + "Licensed Materials - Property of IBM, \n"
									+ "(C) COPYRIGHT 2013\n"
									+ "All Rights Reserved. "
									+ "US Government Users restricted Rights - \n"
									+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	static final String CLASS = setCryptoMode.class.getName();
	static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";

	protected static Logger m_logger = FRMSecurityPlugin.getLogger();
	/**
	 * Option spec with short form l and long form level; the same constant is listed in getUsage
	 * and used to query the parser.
	 */
	protected static final String CRYPTO_LEVEL = "l|level=";

	/* Instance Level Variables */
    /* Classloading and Console Printing APIs */
    final ClassLoader m_loader = ITMESecurityResources.class.getClassLoader();

    /**
     * Prefix for the resource keys printed by the help methods.
     */
    private String command = "setCryptoMode";

	/**
	 * Returns 1 for usage errors, 125 when the user declines, 110 for other refusals and failures,
	 * and the restart result when every step succeeds. Early returns skip the internal-error
	 * report at the end, which runs only when control falls through with a nonzero code.
	 */
	public int doCommand(ITMECommandHelper data) {

		if(LoggingLevelIsFinest()) {
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}

		/* Get the parser */
		CLIGetOpts parser = data.getOptions();

		/* Utility Object to get the Current CLI Context */
		CLIContext cliContext = data.getCliContext();

		/* Find out what arguments were passed in */
		String[] cliArgumentsPassedIn = cliContext.getArgs();

		/* Temporary Variable for Any Exception Messages */
		String errorMsg = null;
		String currentCryptoLevel = null;
		/* Default to failure until the command has completed */
		int returnCode = 110;

		/* Process the Command Request */
		try{

			/* If the user provided no data, show the correct usage */
			if (cliArgumentsPassedIn.length < (getUsage().length - 2)) {
				// getUsage has three entries, so the threshold is 1, and an empty argument list
				// prints usage and returns 1.
				ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
				  		"COMMAND_NO_PARM", null, cliContext, 150);
				printUsage(data);
				return 1;
			}

			/* Verify the Command Arguments */
			String directive = null;
			// Null when -l was not given, which is reported below with "-l" as the message
			// substitution.
			String targetCryptoLevel = getCryptoLevelFromCmd(parser);

			if( targetCryptoLevel == null )
			{
				// TODO: Localize!
				m_logger.log( Level.WARNING, "Crypto level is not specified. Please refer to usage" );
				ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
				  		"CLI_MISSING_ARG_VALUE", new String[]{"-l"}, cliContext, 150);
				printUsage(data);
				return 1;
			}

			// Matching is case-insensitive, so 'TLS1.2' and 'tls1.2' both pick the stricter suite.
			// Both suites exclude SSLv2, SSLv3, null ciphers, MD5, DH/DHE and weak strengths and
			// sort by strength; tls1.2 also excludes TLSv1 and TLSv1.1.
			if( targetCryptoLevel.equalsIgnoreCase("legacy"))
			{
			  directive =
				 "olcTLSCipherSuite: "
				+ "ALL:!SSLv3:!SSLv2:!aNULL:!eNULL:!MD5:!DH:!DHE:!MEDIUM:!LOW:!EXPORT:@STRENGTH"
				 ;
			} else if( targetCryptoLevel.equalsIgnoreCase("tls1.2"))
			{
				directive =
					"olcTLSCipherSuite: "
					+ "ALL:!TLSV1.1:!TLSv1:!SSLv3:!SSLv2:!aNULL:!eNULL:!MD5:!DH:!DHE:!MEDIUM:!LOW:!EXPORT:@STRENGTH"
					;
			}

			// Check if target crypto level is known to us
			if( directive == null )
			{
				// Any other level leaves directive null and ends here with 110, before the script
				// or LDAP is touched.
				ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
				"UNKNOWN_CRYPTO_LEVEL", null, cliContext, 150);
	 		    printUsage(data);
	 		    return 110;
			}

			m_logger.info( "setCryptoMode to '" + targetCryptoLevel + "'; CipherDirective = '" + directive + "'" );

			// Check if crypto mode level has not changed
			currentCryptoLevel = getCurrentCryptoLevel();
			// A stored level of 'nist' blocks every change and is checked before the same-level
			// test. A null stored level passes both checks. The level is stored lowercased, so a
			// stored 'tls1.2' with a target of 'TLS1.2' counts as equal and returns 110.
			if( "nist".equalsIgnoreCase(currentCryptoLevel))
			{
				String msg = MRIStringFetcher.getString("CANNOT_CHANGE_CRYPTO_LEVEL", SECURITY_RESOURCE_BUNDLE);
				data.printLine (msg);
				return 110;
			}else if (currentCryptoLevel != null && currentCryptoLevel.equalsIgnoreCase(targetCryptoLevel) )
			{
	     		m_logger.log(Level.WARNING, "FSM is already at level " + targetCryptoLevel);
	     		ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
				  		"ALREADY_AT_REQUESTED_CRYPTO_LEVEL", new String[]{targetCryptoLevel}, cliContext, 150);
	     		return 110;
			}

			// Allow user to accept or decline warnings
			if( showWarnings( cliContext, targetCryptoLevel ) != 0 )
			{
				// Any answer other than Y makes showWarnings return 1, which leads here and
				// returns 125.
				m_logger.log(Level.WARNING, "The operation can't continue because it needs to be restarted when it's finished");
	 		    ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
	 		      "CANT_CONTINUE_NEED_TO_RESTART", null, cliContext, 150);
	 		    return 125;
			}

			// The admin check follows the confirmation prompt, so a user without admin rights is
			// still prompted before being refused.
			if(!checkIsValidUser())
			{

				m_logger.log(Level.WARNING, "The operation needs a supervisor user to continue.");
	 		    ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
	 		    		"USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS", null, cliContext, 150);
	 		    return 110;
			}
			// The script's '-d' step runs first with the target level. If it fails, LDAP is never
			// touched, and only the failure is logged while returnCode stays 110.
			if( callComponentScript("-d", targetCryptoLevel ) == 0 )
			{
				// Assume we fail until all steps success
				boolean reinitLDAP = false;
				try
				{
					// The LDAP config is built from the stored admin password. A false result from
					// reinitialization is turned into an exception so that both kinds of failure
					// take the same recovery path.
					LdapConfig ldapConfig = new LdapConfig(new SetupWizardPassword(LdapAdminPassword.getStoredClearTextLdapPassword()));
					reinitLDAP = ldapConfig.reinitializeOpenLdapServer( directive );
					if( !reinitLDAP )
						throw new Exception( "Failed to reinitialize the LDAP server" );
				}
				catch( Exception e )
				{
					errorMsg = e.getLocalizedMessage();
					// Only a failed tls1.2 change runs the script with '-u' and no level, which
					// the log messages report as reverting to legacy mode. A failed legacy change
					// only reports the failure.
					if( targetCryptoLevel.equalsIgnoreCase("TLS1.2"))
					{
						if( callComponentScript("-u", null) == 0 )
						{
							m_logger.log(Level.WARNING, "Failed to update TLS level " + targetCryptoLevel + " on FSM LDAP. Reverting back to legacy mode" );
							ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
							  		"UPDATE_TO_TLS12_FAILED", new String[]{targetCryptoLevel}, cliContext, 150);
						}
						else
						{
							m_logger.log(Level.WARNING, "Failed to update TLS level " + targetCryptoLevel + " on FSM LDAP. Failed to revert back to legacy mode. Call support" );
							ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
							  		"UPDATE_TO_TLS12_AND_UNDO_FAILED", new String[]{targetCryptoLevel}, cliContext, 150);
						}
					}
					else
					{
						m_logger.log(Level.WARNING, "Failed to update TLS level " + targetCryptoLevel + " on FSM LDAP.  Call support" );
						ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
						  		"UPDATE_TLS_FAILED", new String[]{targetCryptoLevel}, cliContext, 150);
					}
				}

				// reinitLDAP stays false after any exception, so the property write and commit
				// happen only when LDAP accepted the directive. Otherwise returnCode remains 110
				// and errorMsg is reported below.
				if( reinitLDAP )
				{
					// Even if the following steps fail, the crypto level is set. Restart FSM if no other errors occur
					FrmProperties properties = FrmProperties.getInstance();
					properties.setProperty( FrmProperties.FSM_CRYPTO_MODE, targetCryptoLevel.toLowerCase() );

					// A failed '-c' step leaves the new level stored but skips the restart.
					// returnCode stays 110, so the internal-error message follows as well.
					if ( callComponentScript("-c", targetCryptoLevel ) != 0 )
					{
						// The crypto level is set, but FSM has to be restarted manually
						m_logger.log(Level.WARNING, "Clean up from commit failed, but update to "
												+ targetCryptoLevel + " was successful. Please restart FSM manually.");
						ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
						  		"COMMIT_TLS_FAILED", new String[]{targetCryptoLevel}, cliContext, 150);
					}
					else
					{
						m_logger.log(Level.INFO, "setCryptoMode is successful.  FSM will be restarted");
						ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
						  		"SUCCESS_AND_RESTART", null, cliContext, 150);
						// The command's result becomes the restart result, which is 0 only when
						// the shutdown command succeeds.
						returnCode = restartFSM();
					}
				}

			}
			else
			{
				m_logger.log(Level.WARNING, "Failed to update TLS level " + targetCryptoLevel + " on Director"  );
				ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
				  		"UPDATE_TLS_DIRECTOR_FAILED", new String[]{targetCryptoLevel}, cliContext, 150);
			}

		} catch(Exception e) {
			errorMsg = e.getLocalizedMessage();
		}

		/* If the returnCode was not OK, report the error and return, otherwise just return */
		if(returnCode != 0) {

			/* If something went wrong, log it */
			if (errorMsg != null) {
				m_logger.severe(errorMsg);
				data.printLine(errorMsg);
			}

			ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
			  		"CLI_INTERNAL_ERROR", null, cliContext, 150);
			return returnCode;
		} else {
			return returnCode;
		}
	}

	/**
	 * This method retrieves the crypto level from the command line
	 */
	private String getCryptoLevelFromCmd( CLIGetOpts parser )
		   throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException {

		String szLevel = null;

		// Returns null when the option is absent, which doCommand reports as a missing value.
		if (parser.argumentGiven(CRYPTO_LEVEL))
		{
			szLevel = parser.argumentValue(CRYPTO_LEVEL);
		}
		return szLevel;
	} // end getCryptoLevelFromCmd

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String[] getUsage() {
		// Three entries, which set the argument-count threshold in doCommand to 3 - 2 = 1.
		return new String[] { "h|?", "help", CRYPTO_LEVEL };
	}

	public void printLongHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage." + command + ".header.main" , new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis" , new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".header.description" , new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".header.options" , new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".trailer" , new String[] {});
	}

	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command , new String[] {});
	}

	public int getRequiredArgCount() {
		/* No Required Number of Arguments for this API */
		return 0;
	}

	public void printUsage(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command , new String[] {});
	}

	public int getRequiredOperandCount() {
		return 0;
	}

	protected Boolean LoggingLevelIsFinest() {
		return m_logger.isLoggable(Level.FINEST);
	}

    /*
     * Runs the crypto mode script with the given action;
     * returns 0 on success and 110 on failure
     */

	private int callComponentScript( String action, String cryptoLevel ) throws Exception
	{
		String scriptCmd = null;
		// When a level is given it comes before the action, so level tls1.2 with '-d' ends in
		// "-webbrowser tls1.2 -d". The '-u' call passes null and leaves the level out.
		if(cryptoLevel != null)
			scriptCmd = "/opt/ibm/director/bin/securityCryptoMode.sh -webbrowser " + cryptoLevel + " " + action;
		else
			scriptCmd = "/opt/ibm/director/bin/securityCryptoMode.sh -webbrowser " + action;

	    CommandRunner runner = new CommandRunner();

	    runner.runCommand(scriptCmd);

	    // Success needs both an empty standard error and exit code 0. A script that exits 0 but
	    // writes to standard error still counts as failure and is logged with both streams.
	    if ( runner.getStandardErrorAsString().isEmpty() && runner.getReturnCode() == 0 )
	    	return 0;

	    m_logger.log(Level.SEVERE, "callComponentScript error: " + runner.getStandardErrorAsString() + " output: " + runner.getStandardOutAsString());
	    return 110;
	}

	private boolean checkIsValidUser()
			throws Exception
	{
		  // Asks the LDAP configuration service whether the user of the current security context
		  // is a valid admin. Exceptions propagate to doCommand's catch and leave 110.
		  ILdapConfig theConfig = ITMEDataMgmtPlugin.getLdapConfigService();
		  return theConfig.checkIsValidFSMAdminUser(SecurityContext.getCurrent());
	}

	private int showWarnings( CLIContext cliContext, String cryptoLevel ) throws IOException
	{
 		// Three kinds of message go out before the prompt: a backup warning, a cipher warning for
 		// tls1.2 only, and a restart warning.
 		ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,"BACKUP_WARNING", null, cliContext, 150);

 		if(cryptoLevel.equalsIgnoreCase("TLS1.2"))
 			ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE, "CRYPTO_LEVEL_WARNING", null, cliContext, 150);

		ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE, "RESTART_WARNING", null, cliContext, 150);

		// Input is read through the echoless console reader. If input ends, readLine returns null,
		// and the resulting NullPointerException propagates to doCommand, which reports it with
		// 110.
		BufferedReader in = new BufferedReader (CLIEcholessReader.getInstance());

		char[] entry = in.readLine().toCharArray();
		String userAnswer = new String (entry);

		// The raw answer is echoed back as the message substitution on both the accept path and
		// the cancel path.
		String [] substitutionVar = new String[] {userAnswer};

		// only an answer of "Y" lets the operation continue
		if (userAnswer.equalsIgnoreCase("Y"))
		{
			ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE, "CLI_RESTART_ANSWER_YES", substitutionVar, cliContext, 150);
			return 0;
		}

		ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE, "CLI_RESTART_ANSWER_CANCEL", substitutionVar, cliContext, 150);
		return 1;
	}

	protected int restartFSM() throws Exception
	{
		String scriptCmd = null;

		// Requests an immediate shutdown with restart and judges success by the same empty-stderr
		// and zero-exit rule as callComponentScript.
		scriptCmd = "/usr/smrshbin/smshutdown -t now -r";

	    CommandRunner runner = new CommandRunner();

	    runner.runCommand(scriptCmd);

	    if (runner.getStandardErrorAsString().isEmpty() && runner.getReturnCode() == 0 )
	    	return 0;

	    m_logger.log(Level.SEVERE, "callComponentScript error: " + runner.getStandardErrorAsString() + " output: " + runner.getStandardOutAsString());
	    return 110;
	}

	private String getCurrentCryptoLevel() throws Exception {

		FrmProperties properties = FrmProperties.getInstance();
		// May be null when the property has never been set; the value is logged at WARNING on
		// every call.
		String prop = properties.getProperty( FrmProperties.FSM_CRYPTO_MODE );
		m_logger.log(Level.WARNING, "FSM current crypto level: " + prop );
		return prop;

	}

}
