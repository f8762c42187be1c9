/*
 * Removes SNMP/IPMI users named on the command line or in a file, either by a plain delete or,
 * with the force option, a forced delete on the given chassis. The constructor first tries to load
 * setup wizard data from a properties location under the install path. doCommand checks the
 * options, builds the list of user names, deletes each one through SnmpIpmiUser, and turns the
 * first non-zero delete result or any exception into a published message and exit code. The help
 * and usage methods print resource strings whose keys are built from the command field.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.logging.Level;

/**
 * Remove SnmpIpmi User command.
 *
 */
public class rmuserSnmpIpmiImpl extends UserMgmtCmdBase {

	/** Copyright string */
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
			+ "(C) COPYRIGHT 2013\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	/**
	 * Used as the source class name in the FINEST entry log record.
	 */
	final static String CLASS = rmuserSnmpIpmiImpl.class.getName();

	/**
	 * Forms the resource keys "manpage.<command>.*" and "usage.display.<command>" that the help
	 * and usage methods print.
	 */
	private String command;
  long wait;


	/**
	 * Default Constructor.
	 */
	public rmuserSnmpIpmiImpl() {
		command = "rmuserSnmpIpmi";
		wait = -1;
		
		// Only an IOException from loading setup data is swallowed, so construction still succeeds
		// without that data; other exceptions propagate.
		try {
			getSetupWizardData();
		} catch (IOException ioe) {
			// no setup context data available, ignore
		}
	}

	@Override
	public int doCommand(ITMECommandHelper data) {
		int m_returnCode = 0;

		if (LoggingLevelIsFinest()) {
			UserMgmtCmdBase.m_logger.logp(Level.FINEST, rmuserSnmpIpmiImpl.CLASS, "doCommand", "Entering");
		}

		CLIGetOpts parser = data.getOptions();
		// This loader is passed to every publishCLIMessage call so message keys resolve against
		// the UserManagementResources bundle.
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();
		CLIContext cliContext = data.getCliContext();
		String cliArgumentsPassedIn[] = cliContext.getArgs();
		String userNames[] = null;
		String fullFilepath = null;
		SnmpIpmiUser userObj = null;

		try {
			boolean userNameIsSpecified = parser
					.argumentGiven("u|usernames=");
			boolean fileIsSpecified = parser.argumentGiven("f|file=");
			boolean forceIsSpecified = parser.argumentGiven("F|force");
			boolean chassisIsSpecified = parser.argumentGiven("c|chassis=");

			// With no raw arguments at all, the command prints the no-parameter message and usage
			// and exits with 1 before any deletion.
			if (cliArgumentsPassedIn.length == 0) {
				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						"COMMAND_NO_PARM", null,
						cliContext, 150);
				printUsage(data);
				return (1);
			}

			// A forced delete has to know which chassis to act on, so -F without -c is rejected
			// with exit 1, naming "-c" as the missing option.
			if ((forceIsSpecified) && (!(chassisIsSpecified))) {

				// force requires chassis info to remove user
				String cmmRequired[] = new String[1];
				cmmRequired[0] = "-c";
				ITMELogUtilities.publishCLIMessage(
						m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CLI_REQUIRED_OPTION_ERROR",
						cmmRequired, cliContext,
						150);
				printUsage(data);
				return (1);
			}
			// The check names only "-u" as the missing option, even though a file given with -f
			// would also satisfy it.
			if (!(userNameIsSpecified) && !(fileIsSpecified)) {

				// user must select either the username(s) or filename which
				// contains usernames to remove
				String userRequired[] = new String[1];
				userRequired[0] = "-u";
				ITMELogUtilities.publishCLIMessage(
						m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CLI_REQUIRED_OPTION_ERROR",
						userRequired, cliContext,
						150);
				printUsage(data);
				return (1);
			}

			// file contains many usernames separated by a comma

			if (fileIsSpecified && !(userNameIsSpecified)) {
				fullFilepath = parser.argumentValue("f|file=");
				ArrayList<String> userArray = new ArrayList<String>();
				String line;
				FileInputStream fstream;
				try {
					fstream = new FileInputStream(fullFilepath);
					BufferedReader br = new BufferedReader(
							new InputStreamReader(fstream));
					// Each non-empty line is split on commas and every piece is trimmed. For
					// example, "a, b" adds "a" and "b", and "a,,b" keeps an empty middle entry. A
					// line of only spaces passes the check and adds "".
					while ((line = br.readLine()) != null) {
						if (!line.equals("")) {
							String fileDatastr[] = line.split(",");
							for (int i = 0; i < fileDatastr.length; i++) {
								userArray.add(fileDatastr[i].trim());
							}
						}
					}
					userNames = userArray.toArray(new String[userArray.size()]);
				} catch (FileNotFoundException fnf) {

					String fileNameArg[] = new String[1];
					fileNameArg[0] = fullFilepath;

					ITMELogUtilities
							.publishCLIMessage(
									m_loader,
									"com.ibm.itme.usermgmt.mri.UserManagementResources",
									"CLI_FILE_NOT_FOUND",
									fileNameArg, cliContext,
									150);
					// A missing file exits with 10, and any other read error exits with 81, before
					// any user is deleted.
					return (10);
				} catch (IOException ioe) {
					data.printLine("IOException for " + fullFilepath + " : "
							+ ioe.getLocalizedMessage());
					return (81);
				} 
				

			} else if (userNameIsSpecified) {
				userNames = parser.argumentValue("u|usernames=").split(",");
        // Trimming here gives "a, b" on the command line the same names as the file path produces.
        userNames = trimList(userNames);
			}

			// userNames is non-null here, because the checks above guarantee that either -u or -f
			// supplied it.
			for (int i = 0; i < userNames.length; i++) {
				if ((forceIsSpecified)) {
					// "All" is matched without regard to case and deletes every user on the raw -c
					// value. The loop then continues with any other names given.
					if (userNames[i].equalsIgnoreCase("All")) {// this is checked when user name was All from user input
						String chassisID = parser.argumentValue("c|chassis=");
						SnmpIpmiUser.forceDeleteAllUsersonCmm(chassisID);
					} else { // single username
						// removing the user. Passing the userName
						userObj = new SnmpIpmiUser(userNames[i]);
						String chassisIDsForUser = parser
								.argumentValue("c|chassis=");

						// The same -c value is applied to every user, both as the raw string and
						// split into IDs. For example, "c1,c2" gives two CMM IDs.
						userObj.setChassisList(chassisIDsForUser);
						String[] cmmIDsArray = chassisIDsForUser.split(",");
						userObj.setArrayOfCmmIDs(cmmIDsArray);

						// The first non-zero return code is kept, so a later success does not
						// hide an earlier failure; the "All" branches leave it unchanged.
						int rc = userObj.forceDeleteUser();
						if (m_returnCode == 0) m_returnCode = rc;
					}
				} else {
					if (userNames[i].equalsIgnoreCase("All")) {
						SnmpIpmiUser.deleteAllUsers();
					} else {
						// Without -F the user is looked up first and then deleted; the chassis
						// option plays no part.
						userObj = SnmpIpmiUser.getUser(userNames[i]);
						int rc = userObj.deleteUser();
						if (m_returnCode == 0) m_returnCode = rc;
					}
				}
			}
		} catch (CLIOptionNotInUsageException e) {
			return (1);
		} catch (ItmeUserMgmtException ue) {
			String[] errStrgs = new String[0];
			String[] errorMsg = new String[0];
			String errorCode = new String();

			// The first string in the array passed in MUST be the error message
			// identifer (ex. UserAddModify...)
			if (ue.getSubstitutionParams() != null) {
				errStrgs = ue.getSubstitutionParams();
				if (errStrgs == null) {
				} else {
					errorCode = errStrgs[0];
					if (errStrgs.length > 1) {
						errorMsg = new String[errStrgs.length - 1];
						for (int i = 0;i < errorMsg.length; i++) {
							errorMsg[i] = errStrgs[i+1];
						}
					}
				}
			} 

			ITMELogUtilities.publishCLIMessage(m_loader,
			"com.ibm.itme.usermgmt.mri.UserManagementResources", errorCode, errorMsg,
			cliContext, 150);
			
			
			return (1);
		} catch (Exception e) {
			String message = e.getLocalizedMessage();
			// A missing message, or one containing "null", is reported as no user found. Either
			// way the command exits with 110.
			if (message == null || message.contains("null")) {
				data.printLine("No user was found to delete");
			} else {
				data.printLine(message);
			}
			return (110);
		}
		if (m_returnCode != 0) {
			// A kept result of 9 means the chassis management module was not found. Any other
			// non-zero result is reported as an internal error, and both exit with 110.
			if (m_returnCode == 9) {
				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						"USERMGMT_CMM_NOT_FOUND", null,
						cliContext, 150);
			} else {
				data.printLine("Why are we here....m_returnCode is "
						+ m_returnCode);
				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CLI_INTERNAL_ERROR", null,
						cliContext, 150);
			}
			return (110);
		} else {
			// Reached only when every per-user delete returned 0, or only the "All" paths ran.
			data.printLine(" "
					+ UserMgmtStringFetcher
							.getString(
									"USERMGMT_COMMAND_SUCCESS",
									"com.ibm.itme.usermgmt.mri.UserManagementResources"));
			return (0);
		}
	}

	/**
	 * Quick little method to trim spaces off Strings in String array.
	 *
	 * @param arrayToTrim input array to trim
	 * @return arrayToTrim with the values trimmed of spaces
	 */
  private String[] trimList(String[] arrayToTrim) {
    // Trims in place and returns the same array that was passed in.
    for(int x=0;x<arrayToTrim.length;x++) {
      arrayToTrim[x] = arrayToTrim[x].trim();
    }
    return arrayToTrim;
  }

	@Override
	public String[] getUsage() {
		// These are the same option specs that doCommand queries through argumentGiven and
		// argumentValue, so the strings must match exactly.
		String[] usage = { "h|?", "help", "F|force", "c|chassis=",
				"u|usernames=", "f|file=" };
		return usage;
	}

	@Override
	public void printLongHelp(ITMECommandHelper helper) {
		// Prints the man page sections in a fixed order: main header, synopsis, description,
		// options, then trailer.
		helper.printPropertiesResourceString("manpage." + this.command
				+ ".header.main", new String[] {});
		helper.printPropertiesResourceString("manpage." + this.command
				+ ".header.synopsis", new String[] {});
		helper.printPropertiesResourceString("manpage." + this.command
				+ ".header.description", new String[] {});
		helper.printPropertiesResourceString("manpage." + this.command
				+ ".header.options", new String[] {});
		helper.printPropertiesResourceString("manpage." + this.command
				+ ".trailer", new String[] {});
	}

	@Override
	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + this.command,
				new String[] {});
	}

	@Override
	public int getRequiredArgCount() {
		return 1;
	}

	@Override
	public void printUsage(ITMECommandHelper helper) {
		// Uses the same resource key as printShortHelp, so usage and short help print the same
		// text.
		helper.printPropertiesResourceString("usage.display." + this.command,
				new String[] {});
	}

	@Override
	public int getRequiredOperandCount() {
		return 1;
	}

	protected Boolean LoggingLevelIsFinest() {
		return UserMgmtCmdBase.m_logger.isLoggable(Level.FINEST);
	}

	protected void getSetupWizardData() throws IOException {
		// The path is the install path followed by lwi/runtime/itme, joined with the platform
		// separator. An IOException from the base class loader reaches the constructor, which
		// ignores it.
		String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH
				+ File.separator + "lwi" + File.separator + "runtime"
				+ File.separator + "itme";
		getSetupWizardDataFromPropertiesFile(directorPath);
	}
}
