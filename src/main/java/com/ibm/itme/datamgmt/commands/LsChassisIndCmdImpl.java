package com.ibm.itme.datamgmt.commands;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.cim.CmmCim;
import com.ibm.itme.datamgmt.util.DMStringFetcher;
import com.ibm.itme.tasks.commands.ITMECmdInterface;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;

import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;

public class LsChassisIndCmdImpl implements ITMECmdInterface {

	// ***************************
	// ** Constants
	// ***************************
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2014\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	// ***************************
	// ** Member Data
	// ***************************
	/** CIM Logger . */
	protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/** The helper instance. */
	ITMECommandHelper helper;

	/**
	 * The UsmiCimClient instance to be used to get CIM client to execute a SMASH
	 * command.
	 */
	private IUsmiCimClient cimClient = new UsmiCimClient();

	/** Command name as known by the framework. */
	private String command = "lschassisind";

	/** The OID used to obtain the CIM client. */
	private String oid = "";

	/** The URL used to obtain the CIM client. */
	private String cimUrl = "";

	/**
	 * The user id to be used for authentication credentials with the CIM URL.
	 */
	private String userid = "";

	/**
	 * The password to be used for authentication credentials with the CIM URL.
	 */
	private String password = "";

	/** The IP address to clear. */
	private String toClear = "";

	/** The timeout to be used for the CIM command. */
	private int timeout = 0;

	// ***************************
	// ** Option fields
	// ***************************
	private boolean verboseOption;

	private boolean oidOption;

	private boolean cimUrlOption;

	private boolean useridOption;

	private boolean passwordOption;

	private boolean timeoutOption;

	/**
	 * Describes whether the user wants to clear out all the CIM subscribers.
	 */
	private boolean clearAllOption;

	/** The user has specified a clear argument. */
	private boolean clearOption;

	private boolean httpOption;

	// ***************************
	// ** Constructor
	// ***************************
	/** The LsChassisIndCmdImpl constructor. */
	public LsChassisIndCmdImpl() {
	}

	/**
	 * Description: Executes the command.
	 *
	 * @param helper
	 *            the helper instance
	 *
	 * @return int The return code, where 0 indicates success
	 */
	public int doCommand(ITMECommandHelper helper) throws Exception {
		int returnCode;
		// The helper is stored before parsing because every later step prints through this field.
		this.helper = helper;

		// First parse the command line options that the user passed
		returnCode = parseCommandLineOptions();
		if (returnCode != 0) {
			helper.printLine(DMStringFetcher.getString("PARSING_EXCEPTION", helper.getLocale()));

			return returnCode;
		}

		// Set up the CIM client from the parsed options
		returnCode = setupCimClient();
		if (returnCode != 0) {
			helper.printLine(DMStringFetcher.getString("ERROR_SETTING_CIM_CLIENT", helper.getLocale()));
			return returnCode;
		}

		// if the flag is set to clear, go and clear the subscribers;
		// otherwise
		// get the subscriber list
		if (!clearAllOption && !clearOption) {
			returnCode = getCIMList();
		} else {
			returnCode = doClearSub();
		}

		return returnCode;
	}

	/**
	 * Description: Parse the command line options passed by the user. Do all
	 * checking required such as required options that are missing,
	 * incompatible options that are present, etc.
	 * 
	 * @return Return code, where 0 indicates success.
	 */
	private int parseCommandLineOptions() {
		int returnCode;

		CLIGetOpts commandlineOpts = helper.getOptions();

		try {
			verboseOption = commandlineOpts.argumentGiven("v|verbose");

			oidOption = commandlineOpts.argumentGiven("o|oid=");
			cimUrlOption = commandlineOpts.argumentGiven("l|location=");
			useridOption = commandlineOpts.argumentGiven("u|userid=");
			passwordOption = commandlineOpts.argumentGiven("p|password=");
			timeoutOption = commandlineOpts.argumentGiven("timeout=");

			clearAllOption = commandlineOpts.argumentGiven("clearAll");

			clearOption = commandlineOpts.argumentGiven("clear=");

			httpOption = commandlineOpts.argumentGiven("ns");

			// If oid was provided, then get it
			if (oidOption) {
				oid = commandlineOpts.argumentValue("o|oid=");
			}

			// If cimUrl was provided, then build the URL from it
			if (cimUrlOption) {
				cimUrl = commandlineOpts.argumentValue("l|location=");
				if (httpOption) {
					cimUrl = "http://" + cimUrl + "/";
				} else {
					cimUrl = "https://" + cimUrl + "/";
				}
			}

			// if do clear is specified, then store the argument
			if (clearOption) {
				toClear = commandlineOpts.argumentValue("clear=");
			}

			// If userid was provided, then get it along with the password;
			// without a userid the parsing fails
			if (useridOption) {
				userid = commandlineOpts.argumentValue("u|userid=");

				// password is optional and will be asked for if not provided
				if (passwordOption) {
					password = commandlineOpts.argumentValue("p|password=");
				} else {
					// Use a CLI reader that doesn't echo characters
					// entered on to the console.
					PrintWriter stdout = helper.getOutputWriter();

					stdout.print("Enter user password: ");
					stdout.flush();
					// The prompt is flushed first so that it appears before the echoless read
					// blocks. If input ends before a line is read, readLine returns null.
					BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
					String passwordLine = in.readLine();
					password = String.valueOf(passwordLine.toCharArray());
				}
			} else if (!oidOption) {
				// Without an oid, no userid means parsing fails here with return code 1.
				return 1;
			}

			if (timeoutOption) {
				String timeoutValue = commandlineOpts.argumentValue("timeout=");

				// A value that is not an integer throws NumberFormatException, which none of the
				// catch blocks below handle, so it leaves doCommand.
				timeout = Integer.parseInt(timeoutValue);

				// Convert seconds into milliseconds
				timeout = timeout * 1000;
			}

			returnCode = catchUsageError();
			if (returnCode != 0) {
				return returnCode;
			}

			if (verboseOption) {
				helper.printLine(DMStringFetcher.getString("RUNNING_WITH_OPTS", helper.getLocale()));

				String optionStr = "";
				String opsStr = "";

				// add options to the verbose output
				if (oidOption) {
					optionStr += "oid:" + oid;
				} else {
					// The password is masked in verbose output and never printed.
					optionStr += "cimUrl:" + cimUrl + " userid:" + userid + " password:" + "********";
				}

				if (clearOption) {
					opsStr = "Operation: clearOption";
				} else if (clearAllOption) {
					opsStr = "Operation: clearAllOption";
				} else {
					opsStr = "Operation: listOption";
				}

				// Timeout prints as 0 when not given, and otherwise in milliseconds.
				optionStr += " " + opsStr + DMStringFetcher.getString("TIMEOUT", helper.getLocale()) + " " + timeout
						+ "(ms)";

				helper.printLine(optionStr);
			}

			returnCode = 0;
		} catch (CLIOptionNotInUsageException e) {
			// Internal error
			logger.info("CLIOptionNotInUsageException" + e);
			helper.printLine(DMStringFetcher.getString("MISSING_CLI_OPTION", helper.getLocale(), command));
			// verbose() reads verboseOption, which is set first in the try block. An option
			// exception thrown before that assignment therefore prints only when verbose was
			// already set by an earlier run.
			verbose("CLI Exception \n" + e.getLocalizedMessage());
			returnCode = 1;
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			logger.warning("Exception\n" + e.getLocalizedMessage());
			verbose("CLI Exception \n" + e.getLocalizedMessage());

			returnCode = 1;

		} catch (IOException e) {
			logger.warning("Exception\n" + e.getLocalizedMessage());
			verbose("CLI Exception \n" + e.getLocalizedMessage());
			returnCode = 1;
		}
		return returnCode;
	}

	/**
	 * This command obtains and displays all the CIM subscribers on a remote
	 * server.
	 *
	 *
	 * @return int The return code, where 0 indicates success.
	 */
	private int getCIMList() throws Exception {
		int returnCode = 0;

		helper.printPropertiesResourceString("lschassisind.get.cimsubs", new String[0]);

		CmmCim comm = new CmmCim(cimClient);

		// Get the CIM subscribers and print then to the command line.
		List<String> CIMSubList = new ArrayList<String>();
		try {
			CIMSubList = comm.getCIMSubscriberIPs();
		} catch (FRMDataMgmtException ex) {
			// If fetching fails, the error is printed and the empty list is still printed below.
			// The method returns 0 in either case.
			if (ex.getLocalizedMessage().equalsIgnoreCase("Invalid credentials")) {
				logger.warning("Invalid credentials.");
				FRMDataMgmtException e = new FRMDataMgmtException("INVALID_CREDENTIALS");
				helper.printLine(e.getLocalizedMessage(helper.getLocale()));
			} else {
				FRMDataMgmtException e = new FRMDataMgmtException("LSCHASSISIND_EXCEPTION", ex.getLocalizedMessage(helper.getLocale()));
				helper.printLine(e.getLocalizedMessage(helper.getLocale()));
			}
		}

		for (String ipAddr : CIMSubList) {
			helper.printLine(ipAddr);
		}

		return returnCode;
	}

	/**
	 * Clear out the CIM subscribers on the remote server.
	 *
	 *
	 * @return int The result of the clear operation, or 110 if no subscribers
	 *         were removed.
	 */
	private int doClearSub() throws Exception {
		helper.printPropertiesResourceString("lschassisind.clear.cimsubs", new String[0]);

		CmmCim comm = new CmmCim(cimClient);
		// 110 is both the starting value and the "nothing removed" result. If clearCIMSubscribers
		// throws, the value stays 110 and the method reports that no subscribers were removed.
		int removed = 110;
		// Do clearcim on the remote server.
		try {
			removed = comm.clearCIMSubscribers(toClear);
		} catch (Exception ex) {
			// A literal "Invalid credentials" message from the CIM layer is mapped to the
			// localized INVALID_CREDENTIALS text. Every other message is shown inside
			// LSCHASSISIND_EXCEPTION.
			if (ex.getLocalizedMessage().equalsIgnoreCase("Invalid credentials")) {
				FRMDataMgmtException e = new FRMDataMgmtException("INVALID_CREDENTIALS");
				helper.printLine(e.getLocalizedMessage(helper.getLocale()));
			} else {
				helper.printLine(DMStringFetcher.getString("LSCHASSISIND_EXCEPTION", helper.getLocale(),
						ex.getLocalizedMessage()));
			}
		}
		// Print to the command line whether the subscribers have been
		// removed.
		if (removed == 110) {
			helper.printLine(DMStringFetcher.getString("NO_SUBSCRIBERS_REMOVED", helper.getLocale()));
		} else {
			helper.printLine(DMStringFetcher.getString("SUBSCRIBERS_REMOVED", helper.getLocale()));
			logger.fine("CIM indications have been removed.");
		}
		// The removal result becomes the command's return code, so it is nonzero whenever the
		// remote call returns something other than 0.
		return removed;
	}

	/**
	 * Go through and catch the incompatible and missing option errors
	 *
	 * @return 1 if there is a usage error, 0 if no errors
	 */
	private int catchUsageError() {
		int returnCode;

		// Make sure both oid and cimURL options were not specified
		if ((oidOption) && ((cimUrlOption) || (useridOption) || (passwordOption))) {
			helper.printLine("ERROR: if you specify an OID, you can not specify any location or userid/password");
			printShortHelp(helper);
			returnCode = 1;

		}
		// Make sure either oid or cimURL was specified
		else if ((!oidOption) && (!cimUrlOption)) {
			helper.printLine("ERROR: you must either specify an oid or a location");
			printShortHelp(helper);
			returnCode = 1;
		} else {
			// Only a positive timeout under 2 s or one over 300 s draws a warning, and it never
			// blocks the command. A timeout of 0 means the option was not given and is not
			// checked.
			if (timeout > 0 && timeout < 2000 || timeout > 300000) {
				helper.printLine("WARNING: Strange timeout value of " + timeout + " milliseconds");
			}
			returnCode = 0;
		}

		return returnCode;
	}

	/**
	 * Helper method to obtain the CIM client to be used for the CIM command
	 *
	 * @return int The return code, where 0 indicates success
	 */
	private int setupCimClient() throws Exception {
		int returnCode;
		verbose("setting up CIM client ...");
		UsmiCimClientFactory cimFactory = UsmiCimClientFactory.instance();
		if (oidOption) {
			// For an OID the factory supplies the client, and that client replaces the default
			// created at field initialization.
			cimClient = cimFactory.getClientByEndpoint(oid, true, false);

			if (cimClient == null) {
				helper.printLine("ERROR: CIM client is null.");
				returnCode = 81;
				return returnCode;
			}
		} else {
			Subject mysubject = createSubjectForAuth(userid, password);
			// For a location, the default client from field initialization is initialized with the
			// URL and the userid/password subject.
			cimClient.initialize(new CIMObjectPath(cimUrl), mysubject, null);
			if (cimClient == null) {
				helper.printLine("ERROR: CIM Client is null.");
				returnCode = 81;
				return returnCode;
			}
		}

		// if timeout was specified, set the timeout for the cimClient
		if (timeoutOption) {
			// This runs after either branch has set cimClient, so the timeout reaches whichever
			// client will be used.
			cimClient.setTimeout(timeout);
		}

		returnCode = 0;
		return returnCode;
	}

	/**
	 * Creates a Subject object using the credentials provided.
	 *
	 * @param user
	 *            the user name
	 * @param pw
	 *            the password
	 * @return a new Subject object
	 */
	private static Subject createSubjectForAuth(String user, String pw) {
		// The subject holds exactly one principal for the user and one private password
		// credential, with no public credentials.
		HashSet<UserPrincipal> subjectPrincipalCredentials = new HashSet<UserPrincipal>(1);

		subjectPrincipalCredentials.add(new UserPrincipal(user));

		HashSet<Object> subjectPublicCredentials = new HashSet<Object>(0);

		HashSet<PasswordCredential> subjectPrivateCredentials = new HashSet<PasswordCredential>(1);

		subjectPrivateCredentials.add(new PasswordCredential(pw));

		// The first argument, true, makes the Subject read-only, so its credential sets cannot be
		// changed afterwards.
		return new Subject(true, subjectPrincipalCredentials, subjectPublicCredentials, subjectPrivateCredentials);
	}

	/**
	 * Description: Prints a short description for the command.
	 * 
	 * @param printhelper
	 *            the helper instance
	 */
	public void printShortHelp(ITMECommandHelper printhelper) {
		printhelper.printPropertiesResourceString("manpage." + command + ".header", new String[0]);
	}

	/**
	 * Description: Prints the manpage page along with the usage.
	 * 
	 * @param printhelper
	 *            the helper instance
	 */
	public void printLongHelp(ITMECommandHelper printhelper) {
		printhelper.printPropertiesResourceString("manpage." + command + ".header", new String[0]);
		printhelper.printPropertiesResourceString("usage.display." + command, new String[0]);
		printhelper.printPropertiesResourceString("manpage." + command + ".syntax", new String[0]);
	}

	/**
	 * Description: Return the usage strings for the command.
	 * 
	 * @return String [] String array containing the usage strings.
	 */
	public String[] getUsage() {
		// These patterns must match the strings passed to argumentGiven and argumentValue in
		// parseCommandLineOptions. A trailing "=" marks an option that takes a value.
		String[] usg = { "h|?", "help", "clearAll", "clear=", "v|verbose", "o|oid=", "l|location=", "u|userid=",
				"p|password=", "timeout=", "ns" };
		return usg;
	}

	/**
	 * Description: Return the number of required operands for the command.
	 * 
	 * @return Integer value representing the number of required operands.
	 */
	public int getRequiredOperandCount() {
		int reqOpts = 1;
		return reqOpts;
	}

	/**
	 * Description: Outputs the specified string if verbose requested
	 *
	 * @param verboseOutput
	 *            the string to be output when verbose requested.
	 */
	private void verbose(final String verboseOutput) {
		if (verboseOption) {
			helper.printLine(verboseOutput);
		}

	}
}
