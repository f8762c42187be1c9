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
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Implementation of the mkuserSnmpIpmi command
 */
public class mkuserSnmpIpmiImpl extends UserMgmtCmdBase
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" + "(C) COPYRIGHT 2014\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
	static final String CLASS = mkuserSnmpIpmiImpl.class.getName();
	private String command;
	private static int MIN_LENGTH = 8;

	long wait;

	public mkuserSnmpIpmiImpl()
	{
		command = "mkuserSnmpIpmi";
		wait = -1L;
		// An IOException while loading setup wizard data is ignored, so the command can still be
		// constructed.
		try
		{
			getSetupWizardData();
		}
		catch (IOException e)
		{
		}
	}

	/**
	 * Entry point for mkuserSnmpIpmi command
	 * 
	 * @param data
	 *            the commandline data
	 */
	@Override
	public int doCommand(ITMECommandHelper data)
	{
		int rc = 0;

		if (LoggingLevelIsFinest())
		{
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}

		CLIGetOpts parser = data.getOptions();

		ClassLoader m_loader = UserManagementResources.class.getClassLoader();
		CLIContext cliContext = data.getCliContext();

		String[] cliArgumentsPassedIn = cliContext.getArgs();
		SnmpIpmiUser snmpUser = null;

		try
		{
			// With no arguments at all, usage is printed and the command exits with 1. This is
			// separate from the missing-username case, which also returns 1 but prints no usage.
			if (cliArgumentsPassedIn.length == 0)
			{
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "COMMAND_NO_PARM", null, cliContext,
						150);

				printUsage(data);

				return 1;
			}
			if (!(parser.argumentGiven("u|username=")))
			{
				String[] nameRequired =
				{ "u|username=" };
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_USER_NAME_REQUIRED", nameRequired,
						cliContext, 150);
				return 1;
			}

			// Attributes are parsed before any prompting, so the username is available for the
			// mismatch message and the privacy-protocol check.
			snmpUser = getSNMPattributesFromCmd(parser);

			// The password is prompted for only when -p was absent. When -p is given,
			// getSNMPattributesFromCmd has already stored it and set the change time.
			if (!(parser.argumentGiven("p|password=")))
			{
				PrintWriter stdout = data.getOutputWriter();
				String newPasswordPrompt = UserMgmtStringFetcher.getString("NEW_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources");
				stdout.print(newPasswordPrompt);
				stdout.flush();

				// The echoless reader keeps typed passwords from appearing on the terminal. A new
				// reader is wrapped for each entry.
				@SuppressWarnings("resource")
				BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] password1 = in.readLine().toCharArray();
				String pwd1 = String.valueOf(password1);

				String reEnterPasswordPrompt = UserMgmtStringFetcher.getString("RE_ENTER_NEW_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources");
				stdout.print(reEnterPasswordPrompt);
				stdout.flush();

				in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] password2 = in.readLine().toCharArray();
				String pwd2 = String.valueOf(password2);

				// User entered passwords for the accounts to be created
				// should be the same for both password
				// entrys
				if (pwd1 == null || pwd2 == null)
				{
					String[] errorMsg =
					{ Integer.toString(MIN_LENGTH) };
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR", errorMsg, cliContext, 150);
					return 110;
				}
				// Both entries must be at least MIN_LENGTH (8) characters before they are
				// compared. A 7-character entry is rejected with exit code 110 even if both
				// entries match.
				if ((pwd1.length() < MIN_LENGTH) || (pwd2.length() < MIN_LENGTH))
				{
					String[] errorMsg =
					{ Integer.toString(MIN_LENGTH) };
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources",
							"USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR", errorMsg, cliContext, 150);
					return 110;
				}

				// The password is stored only when both entries match. On a mismatch the message
				// names the user, and no password is set.
				if (!(pwd1.equals(pwd2)))
				{
					String[] errorMsg =
					{ snmpUser.getSnmpUser() };
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_PWD_NOT_VERIFIED", errorMsg,
							cliContext, 150);
					return 110;
				}
				else
				{
					// password match, save it to SnmpUser.
					snmpUser.setSnmpUserPw(pwd1);
				}
			}

			// ask for privacy password if the privacy protocol
			// is not 'none'
			if ((!"none".equalsIgnoreCase(snmpUser.getPrivProtocol())) && (snmpUser.getProtocolPW() == null))
			{
				PrintWriter stdout = data.getOutputWriter();
				stdout.print("Enter Password for Privacy Protocol: ");
				stdout.flush();
				@SuppressWarnings("resource")
				BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] password1 = in.readLine().toCharArray();
				String pwd1 = String.valueOf(password1);

				stdout.print("Re-Enter Password for Privacy Protocol: ");
				stdout.flush();
				in = new BufferedReader(CLIEcholessReader.getInstance());
				char[] password2 = in.readLine().toCharArray();
				String pwd2 = String.valueOf(password2);

				// User entered passwords should be the same for both
				// password entrys
				if (!(pwd1.equals(pwd2)))
				{
					String[] errorMsg =
					{ "Privacy protocol" };
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_PWD_NOT_VERIFIED", errorMsg,
							cliContext, 150);
					return 110;
				}
				else
				{
					// password match, save it to SnmpUser.
					snmpUser.setProtocolPW(pwd1);
				}
			}

			// before any attempt to hit the database or provision the
			// user, verify the username.
			snmpUser.ValidateUserName();

			snmpUser.verifyAllSNMPAttri();

			// check with NIST mode calculator.
			snmpUser.checkNistMode();

			// The provisioning result is read as 1 (chassis provisioning failed), 8 (SNMP user
			// limit reached) or anything else, which falls through to the m_returnCode check
			// below. Both failure codes map to exit code 110.
			rc = snmpUser.addUserToDbAndProvision();

			if (rc == 1)
			{
				String[] errorMsg =
				{ snmpUser.getChassisList() };
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USER_PROVISION_TO_CHASSIS_FAILED",
						errorMsg, cliContext, 150);
				return 110;
			}
			else if (rc == 8)
			{
				data.printLine("The maximum number of SNMP users have already been defined to be deployed to all current and future chassis");
				return 110;
			}
		}
		catch (ItmeUserMgmtException ue)
		{
			// Each substitution parameter is shifted down by one: the first element is the message
			// key and the rest fill its placeholders. For example, {"KEY", "alice", "3"} publishes
			// KEY with {"alice", "3"}. With no parameters, the key stays empty and no
			// substitutions are passed.
			String[] errStrgs = new String[0];
			String[] errorMsg = new String[0];
			String errorCode = new String();
			if (ue.getSubstitutionParams() != null)
			{
				errStrgs = ue.getSubstitutionParams();
				if (errStrgs != null)
				{
					errorCode = errStrgs[0];
					if (errStrgs.length > 1)
					{
						int numOfSubs = errStrgs.length - 1;
						errorMsg = new String[numOfSubs];
						for (int index = 0; index < numOfSubs; index++)
						{
							errorMsg[index] = errStrgs[index + 1];
						}
					}
				}
			}
			ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", errorCode, errorMsg, cliContext,
					150);
			return 1;
		}
		catch (CLIOptionNotInUsageException e)
		{
			return 1;
		}
		catch (Exception e)
		{
			data.printLine(e.getLocalizedMessage());
			return 110;
		}

		// The return value comes from m_returnCode, not from rc, so a successful add still reports
		// any error recorded on the base class.
		if (m_returnCode != 0)
		{
			ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INTERNAL_ERROR", null, cliContext,
					150);
		}

		return m_returnCode;
	}

	/*
	 * Retrieve SNMP attributes from command line.
	 */
	private SnmpIpmiUser getSNMPattributesFromCmd(CLIGetOpts parser) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException
	{

		// The username option is assumed to be present. doCommand checks for it before calling
		// this method.
		SnmpIpmiUser snmpUserAttributes = new SnmpIpmiUser(parser.argumentValue("u|username="));

		if (parser.argumentGiven("p|password="))
		{
			snmpUserAttributes.setSnmpUserPw(parser.argumentValue("p|password="));
			snmpUserAttributes.setPasswordChangedTimeNow();
		}

		if (parser.argumentGiven("c|contextname="))
		{
			snmpUserAttributes.setContextName(parser.argumentValue("c|contextname="));
		}

		// When -a is absent, the auth protocol defaults to "SHA". When -t is absent, the access
		// type defaults to "get".
		if (parser.argumentGiven("a|authprotocol="))
		{
			snmpUserAttributes.setAuthProtocol(parser.argumentValue("a|authprotocol="));
		}
		else
		{
			// set default authentication protocol as "SHA" if not provided by
			// user.
			snmpUserAttributes.setAuthProtocol("SHA");
		}

		if (parser.argumentGiven("P|privacyprotocol="))
		{
			snmpUserAttributes.setPrivProtocol(parser.argumentValue("P|privacyprotocol="));
		}

		if (parser.argumentGiven("w|privacypassword="))
		{
			snmpUserAttributes.setProtocolPW(parser.argumentValue("w|privacypassword="));
		}

		if (parser.argumentGiven("t|type="))
		{
			snmpUserAttributes.setAccessType(parser.argumentValue("t|type="));
		}
		else
		{
			// set default access type as "get" if not provided by
			// user.
			snmpUserAttributes.setAccessType("get");
		}

		if (parser.argumentGiven("i|ipaddress="))
		{
			// IP address or hostname.
			snmpUserAttributes.setIpAddrOrHostName(parser.argumentValue("i|ipaddress="));
		}

		// only when user want to provision user to selected chassis
		if (parser.argumentGiven("V|provision="))
		{
			// The -V value is kept both as the raw string and split on commas. For example,
			// "1,2,5" becomes {"1","2","5"}, and no whitespace is trimmed.
			String chassisListStr = parser.argumentValue("V|provision=");
			snmpUserAttributes.setChassisList(chassisListStr);

			// convert chasslist to array.
			snmpUserAttributes.setArrayOfCmmIDs(chassisListStr.split(","));
		}

		if (parser.argumentGiven("r|removeall"))
		{
			// remove all provisions of a user.
			snmpUserAttributes.setRemoveAll();
		}

		return snmpUserAttributes;
	}

	/**
	 * Returns the options accepted by the command
	 */
	public String[] getUsage()
	{
		// Option names here must match the strings passed to argumentGiven and argumentValue
		// exactly, including the "=" that marks an option taking a value.
		String[] usageOptions =
		{ "h|?", "help", "p|password=", "u|username=", "i|ipaddress=", "t|type=", "c|contextname=", "P|privacyprotocol=", "w|privacypassword=",
				"V|provision=", "a|authprotocol=", "r|removeall" };

		return usageOptions;
	}

	/**
	 * Prints the long help of the mkuserSnmpIpmi command
	 * 
	 * @param helper
	 */
	public void printLongHelp(ITMECommandHelper helper)
	{
		helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);
		helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);
	}

	/**
	 * 
	 * Prints the short help of the mkuserSnmpIpmi command
	 * 
	 * @param helper
	 */
	public void printShortHelp(ITMECommandHelper helper)
	{
		helper.printPropertiesResourceString("usage.display." + command, new String[0]);
	}

	/**
	 * Get the number of required command line arguments
	 */
	public int getRequiredArgCount()
	{
		return 2;
	}

	/**
	 * Print the usage statement for mkuserSnmpIpmi
	 */
	public void printUsage(ITMECommandHelper helper)
	{
		helper.printPropertiesResourceString("usage.display." + command, new String[0]);
	}

	/**
	 * Get the number of required parameters
	 */
	@Override
	public int getRequiredOperandCount()
	{
		return 1;
	}

	/**
	 * Retrieves the string resource indicated by the given key, and inserts the given parameters into it.
	 * 
	 * @param key
	 *            the string resource identifier.
	 * 
	 * @param locale
	 *            the locale to use
	 * 
	 * @param resourceBundle
	 *            name of the bundle from which to read
	 * 
	 * @param params
	 *            the parameters to be inserted into the string resource.
	 * 
	 * @return returns the formatted string resource specified by the given key
	 */
	public static String getString(String key, Locale locale, String resourceBundle, Object... params)
	{
		// When the key is missing or the bundle cannot be loaded, the key itself is returned. A
		// null key returns null and skips formatting.
		String returnValue = key;

		try
		{
			if (key != null)
			{
				ResourceBundle bundle = ResourceBundle.getBundle(resourceBundle, locale);
				returnValue = bundle.getString(key);
			}
		}
		catch (MissingResourceException e)
		{
			// just return the key when resource cant be found
			m_logger.severe("Could not load resource bundle: " + resourceBundle + " or find key: " + key + "inside it.");
		}

		// MessageFormat uses the given locale, so numbers and dates in the parameters are
		// formatted for that locale.
		if (returnValue != null && params != null)
		{
			returnValue = new MessageFormat(returnValue, locale).format(params, new StringBuffer(), null).toString();
		}

		return returnValue;
	}

	protected Boolean LoggingLevelIsFinest()
	{
		return UserMgmtCmdBase.m_logger.isLoggable(Level.FINEST);
	}

	protected void getSetupWizardData() throws IOException
	{
		// The properties directory is the install path followed by lwi/runtime/itme, joined with
		// the platform file separator.
		String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme";
		getSetupWizardDataFromPropertiesFile(directorPath);
	}
}
