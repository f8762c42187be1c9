/*
 * Implements the uninstallNetworkAdvisor command, which takes no options. doCommand checks whether
 * an uninstall script exists in a fixed install directory and, if so, runs it and prints its
 * standard output. A missing script is reported as an informational message and still returns 0,
 * while a non-zero exit value or any exception returns 81. The help and usage methods print
 * resource strings keyed by the command name.
 */
package com.ibm.itme.apps.commands;

import com.ibm.itme.apps.mri.AppsResources;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.io.File;

public class uninstallNetworkAdvisorImpl extends AppsCmdBase {

	// Standard variables

	final static String CLASS = uninstallNetworkAdvisorImpl.class.getName(),
			COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2015\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * Used as the middle part of every help resource key, e.g.
	 * "manpage.uninstallNetworkAdvisor.header.main".
	 */
	private String command = "uninstallNetworkAdvisor";

	long wait = -1;

	// Main execution

	public int doCommand(ITMECommandHelper data) {

		m_returnCode = 0;

		try {

			String path = "/opt/ibm/director/itme/apps/networkadvisor12/"; //$NON-NLS-1$

			// Use OS command to issue the command
			String cmd = path + "uninstallNetworkAdvisor.sh"; //$NON-NLS-1$

			// Whether the script file exists is the only test of whether anything is installed; no
			// application status is consulted.
			File f = new File(cmd);
			if (!f.exists()) {
				// This branch leaves m_returnCode at 0, so a missing script is reported but not
				// treated as a failure.
				String[] substitutionVar = new String[0];
				ITMELogUtilities
						.publishCLIMessage(
								AppsResources.class.getClassLoader(),
								"com.ibm.itme.apps.mri.AppsResources", "APPS_INFO_NETWORK_ADVISOR_NOT_INSTALLED", substitutionVar, data.getCliContext(), 150);
			} else {

				// The script path is run as the whole command, with no arguments.
				CommandResult cmdResult = Command.exec(cmd);

				int retCode = cmdResult.getExitValue();
				// Only standard output is printed, and it is printed whatever the exit value;
				// standard error is not shown.
				data.printLine(cmdResult.getStdOut());

				// Any non-zero exit value maps to 81, the same code the catch uses, so the return
				// code alone cannot tell a failed script from an exception.
				if (retCode != 0) {
					m_returnCode = 81;
				}

			}

		} catch (Exception e) {
			data.printLine("Exception occurred: " + e.getLocalizedMessage()); //$NON-NLS-1$
			m_returnCode = 81; // unknown error
		}

		return m_returnCode;
	}

	// Option required

	public int getRequiredOperandCount() {
		// No operands or arguments are required, in line with getUsage, which lists only the help
		// forms.
		int requiredCount = 0;
		return requiredCount;
	}

	public int getRequiredArgCount() {
		int requiredCount = 0;
		return requiredCount;
	}

	// Usage

	public void printLongHelp(ITMECommandHelper helper) {

		// Prints the five manpage sections in order; an exception stops the remaining ones and
		// prints its message.
		helper.getOptions();

		try {
			helper.printPropertiesResourceString("manpage." + command
					+ ".header.main", new String[] {}); //$NON-NLS-1$ //$NON-NLS-2$
			helper.printPropertiesResourceString("manpage." + command
					+ ".header.synopsis", new String[] {}); //$NON-NLS-1$ //$NON-NLS-2$
			helper.printPropertiesResourceString("manpage." + command
					+ ".header.description", new String[] {}); //$NON-NLS-1$ //$NON-NLS-2$
			helper.printPropertiesResourceString("manpage." + command
					+ ".header.options", new String[] {}); //$NON-NLS-1$ //$NON-NLS-2$
			helper.printPropertiesResourceString(
					"manpage." + command + ".trailer", new String[] {}); //$NON-NLS-1$ //$NON-NLS-2$

		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage()); //$NON-NLS-1$
		}
	}

	public void printShortHelp(ITMECommandHelper helper) {
		helper.getOptions();
		try {
			helper.printPropertiesResourceString("usage.display." + command,
					new String[] {}); //$NON-NLS-1$
		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage()); //$NON-NLS-1$
		}
	}

	public String[] getUsage() {
		String[] usage = { "h|?", "help" }; //$NON-NLS-1$ //$NON-NLS-2$
		return usage;
	}

	public void printUsage(ITMECommandHelper helper) {
		try {
			helper.printPropertiesResourceString("usage.display." + command,
					new String[] {}); //$NON-NLS-1$
		} catch (Exception e) {
			helper.printLine("exception :" + e.getLocalizedMessage()); //$NON-NLS-1$
		}
	}

}
