/*
 * Prints the active cryptographic mode to the command line. It reads the crypto mode data from the
 * security policy service singleton and publishes its display level as a localized message. When
 * that level is nist_custom, it adds one line for each enabled DCOM, IPC or Flexcat protocol.
 * doCommand returns 0 once the messages are printed and 1 after showing usage. On any other
 * outcome it returns 110, logging and printing any exception text before a generic internal-error
 * message.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.security.MRIStringFetcher;
import com.ibm.itme.security.mri.ITMESecurityResources;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.utils.common.FrmCryptoModeData;

import java.util.logging.Level;
import java.util.logging.Logger;

public class lsCryptoMode implements ITMECmdInterface {

	/* Class Level Constants */
	static final String COPYRIGHT  = "\n\n" + "Licensed Materials - Property of IBM, \n"
									+ "(C) COPYRIGHT 2013\n"
									+ "All Rights Reserved. "
									+ "US Government Users restricted Rights - \n"
									+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	/**
	 * Class name used as the source class in the FINEST entry trace.
	 */
	static final String CLASS = lsCryptoMode.class.getName();
	static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";

	/**
	 * Shared by all instances and taken from the security plugin, so the trace check in
	 * LoggingLevelIsFinest follows that logger's configured level.
	 */
	protected static Logger m_logger = FRMSecurityPlugin.getLogger();
	/**
	 * Builds the resource keys used by the help methods, for example usage.display.lsCryptoMode.
	 */
	private String command = "lsCryptoMode";

	/**
	 * Exceptions from the policy service or message publishing are caught, their localized text is
	 * kept in errorMsg, and both are reported in the failure block at the end.
	 */
	public int doCommand(ITMECommandHelper data) {

		if(LoggingLevelIsFinest()) {
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}

        /* Classloading and Console Printing APIs */
		ClassLoader m_loader = ITMESecurityResources.class.getClassLoader();

		/* Utility Object to get the Current CLI Context */
		CLIContext cliContext = data.getCliContext();

		/* Find out what arguments were passed in */
		String[] cliArgumentsPassedIn = cliContext.getArgs();

		/* Temporary Variable for Any Exception Messages */
		String errorMsg = null;
		/* Default to failure until the command has completed */
		int returnCode = 110;

		/* Process the Command Request */
		try{

			/* If the user provided no data, show the correct usage */
			if (cliArgumentsPassedIn.length < (getUsage().length - 2)) {
				// The threshold is the usage array length minus two, which is 0 with the two
				// entries from getUsage. This branch prints usage and returns 1 directly, which
				// skips the internal-error report below.
				ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
				  		"COMMAND_NO_PARM", null, cliContext, 150);
				printUsage(data);
				return 1;
			}

		    SecurityPolicyService secPol = SecurityPolicyService.getInstance();
		    // The display level is read twice: once for the message text and once to decide
		    // whether per-protocol lines follow.
		    FrmCryptoModeData cryptoData = secPol.getFrmCryptoMode();
			ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
						     "CURRENT_CRYPTO_LEVEL", new String[]{cryptoData.getDisplayLevel().getcryptoModeLevelString()}, cliContext, 150);

			// Only the nist_custom level adds protocol lines, and each enabled flag prints its own
			// fetched string, so zero to three extra lines may appear.
			if(cryptoData.getDisplayLevel() == FrmCryptoModeData.cryptoModeLevel.nist_custom) {
			  if(cryptoData.isEnableDcomProtocol()) {
				String msg = MRIStringFetcher.getString("NIST_CUST_DCOM_ENABLED", SECURITY_RESOURCE_BUNDLE);
				data.printLine (msg);
			  }
			  if(cryptoData.isEnableIpcProtocol()) {
				String msg = MRIStringFetcher.getString("NIST_CUST_IPC_ENABLED", SECURITY_RESOURCE_BUNDLE);
				data.printLine (msg);
			  }
			  if(cryptoData.isEnableFlexcatProtocols()) {
				String msg = MRIStringFetcher.getString("NIST_CUST_FLEXCAT_NONCOMPLIANT_ENABLED", SECURITY_RESOURCE_BUNDLE);
				data.printLine (msg);
			  }
			}

			/* At this point, if we've gotten this far, we're definitely ok */
			returnCode = 0;

		} catch(Exception e) {
			// returnCode is still 110 at this point, so the block below reports the failure.
			errorMsg = e.getLocalizedMessage();
		}

		/* If the returnCode was not OK, report the error and return, otherwise just return */
		if(returnCode != 0) {

			/* If something went wrong, log it */
			if (errorMsg != null) {
				m_logger.severe(errorMsg);
				data.printLine(errorMsg);
			}

			// Published on every failure that reaches this point, whether or not an exception
			// message was captured.
			ITMELogUtilities.publishCLIMessage(m_loader, SECURITY_RESOURCE_BUNDLE,
			  		"CLI_INTERNAL_ERROR", null, cliContext, 150);
			return returnCode;
		} else {
			return returnCode;
		}

	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String[] getUsage() {
		// Option specs for help; the array length also sets the argument-count threshold in
		// doCommand.
		return new String[] { "h|?", "help"};
	}

	/**
	 * Prints the five manpage sections in a fixed order: main, synopsis, description, options,
	 * then trailer.
	 */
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
		// Prints the same resource key as printShortHelp; doCommand calls it when the argument
		// check fails.
		helper.printPropertiesResourceString("usage.display." + command , new String[] {});
	}

	public int getRequiredOperandCount() {
		return 0;
	}

	/**
	 * Guards the entry trace so the log call is built only when FINEST is enabled.
	 */
	protected Boolean LoggingLevelIsFinest() {
		return m_logger.isLoggable(Level.FINEST);
	}

}
