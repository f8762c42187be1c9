/*
 * Runs a CLI command that replaces the LDAP certificate through the plugin's certificate service
 * and reports the outcome as an integer return code. doCommand reads the optional verbose flag,
 * looks up the service, then calls replaceLdapCertificate with null. User messages come from
 * message keys wrapped in exceptions and localized to the helper's locale. It returns 0 on
 * success, 1 when the option lookup fails, and 110 when the service is missing or the replacement
 * fails. The help and usage methods print resource strings keyed by the command name.
 */
package com.ibm.itme.security.commands;

import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.impl.CertificateService;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;
import com.ibm.itme.tasks.TaskJobDataReader;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ResetLdapCerts implements ITMECmdInterface {

	public static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of IBM, \n"
		+ "(C) COPYRIGHT 2010\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	private static final String CLASS = ResetLdapCerts.class.getName();
	/**
	 * Shared plugin logger; the FINEST entry traces check isLoggable first so nothing is logged
	 * when that level is off.
	 */
	protected static Logger m_logger = FRMSecurityPlugin.getLogger();
	
	private static final String command = "resetLdapCerts"; //$NON-NLS-1$

	/*
	 * -v --verbose default: false
	 */
	public int doCommand(ITMECommandHelper helper) {
		if (m_logger.isLoggable(Level.FINEST))
    		m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entry into resetLdapCerts.doCommand"); //$NON-NLS-1$
        
        CLIGetOpts parser = helper.getOptions();
        boolean verbose = false;

		try {
			// The key must match the "v|verbose" entry in getUsage; otherwise argumentGiven
			// throws, and the command returns 1 with only an INFO log and no user message.
			verbose = parser.argumentGiven("v|verbose"); //$NON-NLS-1$
		} catch (CLIOptionNotInUsageException e) {
			m_logger.logp(Level.INFO, CLASS, "doCommand", "CLI resetLdapCerts option not valid."); //$NON-NLS-1$
			return 1;
		}
		
		// The service is looked up on each call; a null result is reported with the
		// PLUGIN_NOT_STARTED message and code 110.
		CertificateService certificateService = getCertificateService();
		if (certificateService == null){
			// The exception is never thrown; it only carries the message key so it can be
			// localized.
			FRMSecurityServiceException exception = generateException("PLUGIN_NOT_STARTED");  //$NON-NLS-1$
			helper.printLine(exception.getLocalizedMessage(helper.getLocale()));
			return 110;
		}

		if (verbose) {
			FRMSecurityServiceException exception = generateException("REGENERATE_CALL");  //$NON-NLS-1$
			helper.printLine(exception.getLocalizedMessage(helper.getLocale()));
		}
		
		try {
			certificateService.replaceLdapCertificate(null);
		} catch (FRMSecurityServiceException e) {
			// Without verbose the caller gets only code 110 and no detail.
			if (verbose){
				helper.printLine(e.getLocalizedMessage(helper.getLocale()));
			}
			return 110;
		}

		return 0;
	}
	
	/**
	 * Overridable hook for building message carriers.
	 */
	protected FRMSecurityServiceException generateException(String messageKey) {
		return new FRMSecurityServiceException(messageKey);
	}
	
	/**
	 * Overridable hook for supplying the service.
	 */
	protected CertificateService getCertificateService() {
		return (CertificateService) FRMSecurityPlugin.getCertificateService();
	}

	/**
	 * Returns false for any input.
	 */
	public static boolean isTaskFailure(TaskJobDataReader taskJobDataReader) {
		// always return false
		return false;
	}

	public void printLongHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage.resetLdapCerts.header.main", new String[] {}); //$NON-NLS-1$
		helper.printPropertiesResourceString("manpage.resetLdapCerts.header.synopsis", new String[] {}); //$NON-NLS-1$
		helper.printPropertiesResourceString("manpage.resetLdapCerts.header.description", new String[] {}); //$NON-NLS-1$
		helper.printPropertiesResourceString("manpage.resetLdapCerts.header.options", new String[] {}); //$NON-NLS-1$
		helper.printPropertiesResourceString("manpage.resetLdapCerts.trailer", new String[] {}); //$NON-NLS-1$

	}

	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display.resetLdapCerts", new String[] {}); //$NON-NLS-1$
	}

	public String[] getUsage() {
		// The first two entries are help options handled by the infrastructure; "v|verbose" must
		// keep the spelling used in doCommand.
		String usages[] = {

			/* Common usage properties, which are handled by infrastructure and not passed to this command - Begin */           
			"h|?", "help", //$NON-NLS-1$ //$NON-NLS-2$
			/* Common usage properties, which are handled by infrastructure and not passed to this command - End */

			"v|verbose" //$NON-NLS-1$
		};
		return usages;
	}

	/**
	 * No arguments are required because verbose is optional.
	 */
	public int getRequiredArgCount() {
		return 0;
	}

	public void printUsage(ITMECommandHelper helper) {
		if (m_logger.isLoggable(Level.FINEST))
    		m_logger.logp(Level.FINEST, CLASS, "printUsage", "Entry into resetLdapCerts.printUsage"); //$NON-NLS-1$
		
		helper.printPropertiesResourceString("usage.display.resetLdapCerts", new String[] {}); //$NON-NLS-1$
		helper.printPropertiesResourceString("manpage.resetLdapCerts.header.synopsis", new String[] {}); //$NON-NLS-1$
	}

	public int getRequiredOperandCount() {
		return 0;
	}

}
