/*
 * Implements a command-line command that switches the server's user registry from its local
 * directory to a remote LDAP directory. doCommand checks that options were given, then that the
 * required ones are all present, and refuses to go on while any centrally managed servers exist.
 * It then collects the options into an LdapParams and, for SSL with a certificate file, checks
 * that file first. Next it test-binds through VerifyConnection, and only if that succeeds does it
 * build an LdapDirectory and call switchToRemoteDirectory. A restart follows, either requested by
 * option or confirmed at a prompt. The result is 0 on success, 1 for missing input and 110 for
 * every other failure, with m_returnCode as the shared status the error path reads.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.director.security.cert.impl.USMiCertServiceException;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.director.security.cert.services.IX509Certificate;
import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.security.FRMSecurityServiceException;
import com.ibm.itme.security.impl.CertificateService;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.usermgmt.util.VerifyConnection;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.itme.utils.services.ICertificateService;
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.naming.AuthenticationException;
import javax.naming.AuthenticationNotSupportedException;
import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.security.auth.x500.X500Principal;

/**
 * Command class run by the CLI framework through doCommand. It relies on members inherited from
 * UserMgmtCmdBase (m_logger, m_returnCode and the enterprise name and LDAP admin credentials) that
 * it does not declare itself.
 */
public class cfgFSMExtLdap extends UserMgmtCmdBase {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n" 
			+ "(C) COPYRIGHT 2014"+"\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n" 
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."
			+ "\n\n\n";

	/**
	 * Used as the source-class argument of logp and as the prefix of the log messages written in
	 * isCertificateValid.
	 */
	final static String CLASS = cfgFSMExtLdap.class.getName();
	private String command = "cfgFSMExtLdap";
	long wait = -1l;

	private static int MIN_LENGTH = 8;

	/**
	 * Constructor for Class. Get the setup wizard data from Director.
	 */
	public cfgFSMExtLdap() {

		// The IOException is swallowed, so building the command never fails because the setup
		// properties cannot be read.
		try {
			getSetupWizardData();
		} catch (IOException ioe) {
			// not doing anything
		}

	}

	/**
	 * Sets up an external LDAP
	 * 
	 * This is the main method that is invoked when this class is called from
	 * the command line
	 */
	@Override
	public int doCommand(ITMECommandHelper data) {
		// The entry trace is only built and logged when FINEST logging is on.
		if (LoggingLevelIsFinest())
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		CLIGetOpts parser = data.getOptions();
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();

		CLIContext cliContext = data.getCliContext();
		String[] cliArgumentsPassedIn = cliContext.getArgs();

		boolean connectionStatus = false;
		LdapParams ldapParams;

		String errorMsg = null;

		// Starts as the failure code and becomes 0 only at the end of the successful switch. Any
		// exception or failed verification therefore leaves 110, which sends control into the
		// error block after the try.
		m_returnCode = 110;

		try {

			// Early returns such as this one bypass the error block, so no internal-error message
			// is printed for them.
			if (cliArgumentsPassedIn.length == 0) {
				ITMELogUtilities.publishCLIMessage(m_loader, 
												   "com.ibm.itme.usermgmt.mri.UserManagementResources", 
												   "COMMAND_NO_PARM", null,
												   cliContext,
											       150);
				printUsage(data);
				return 1;
			}
			
			// Only presence is checked here; bind password, certificate path and restart flag are
			// optional.
			if (validateInputParams(parser) == false) {
				
				ITMELogUtilities.publishCLIMessage(m_loader, 
												   "com.ibm.itme.usermgmt.mri.UserManagementResources", 
												   "MISSING_REQUIRED_INPUT", null,
												   cliContext,
												   150);
				return 1;
			}
			
			// Returns 110 directly, with only the decentralize message and no internal-error
			// message; the lookup treats its own failures as "none found".
			if (getAllCentrallyManagedServers()) {
				ITMELogUtilities.publishCLIMessage(m_loader, 
												   "com.ibm.itme.usermgmt.mri.UserManagementResources", 
												   "DECENTRIZE_CMM", null,
												   cliContext,
												   150);
				return 110;
			}
			
			ldapParams = getLdapParamsFromCmd(parser, data);

			// The certificate file is checked only when SSL is on and a path was given; a false
			// result has already published its own message.
			if (ldapParams.sslEnabled && (ldapParams.sslCertificatePath != null)) {
				if (!isCertificateValid(ldapParams.ldapServerName,
						ldapParams.sslCertificatePath, data)) {
					return 110;
				}
			}

			// The port stays text until here, so a value such as "abc" throws
			// NumberFormatException, which the final Exception catch turns into errorMsg with
			// return code 110.
			VerifyConnection connect = new VerifyConnection(ldapParams.ldapServerName,
					ldapParams.bindPW, ldapParams.bindDN, ldapParams.baseDN,
					Integer.valueOf(ldapParams.port).intValue(), ldapParams.sslEnabled,
					ldapParams.sslCertificatePath, ldapParams.userSearchFilter, ldapParams.userGroupObjectFilter,
					ldapParams.userObjectFilter, ldapParams.loginAttr, ldapParams.memberAttr);

			// The no-argument overload is used when a certificate file was supplied; otherwise
			// verifyLdapConnection(false) is called.
			if (ldapParams.sslCertificatePath != null) {
				connectionStatus = connect.verifyLdapConnection();
			} else {
				connectionStatus = connect.verifyLdapConnection(false);
			}

			if (connectionStatus) {
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", 
												   "LDAP_CONNECTION_VERIFICATION_SUCCESSFUL", null,
												   cliContext,
												   150);

				// Built from exactly the values that just passed verification, so the directory
				// that is switched to is the one that was tested.
				LdapDirectory ldapDirectory = new LdapDirectory(
						LdapConstants.DirectoryType.REMOTE,
						ldapParams.ldapServerName, 
						Integer.valueOf(ldapParams.port).intValue(),
						ldapParams.bindDN, ldapParams.bindPW, ldapParams.baseDN,
						ldapParams.userSearchFilter, 
						ldapParams.userGroupObjectFilter, 
						ldapParams.userObjectFilter, ldapParams.loginAttr, ldapParams.memberAttr,
						ldapParams.sslEnabled);
				
				// A failure to read the store passwords only records its message; the switch still
				// proceeds. If the command then succeeds, that message is never printed.
				if (ldapParams.sslEnabled) {
					try {
						ICertificateService certServ = CertificateService.getInstance();
						ldapDirectory.setTrustStorePw(certServ.getClearTextStorePassword(ICertificateService.StoreType.TRUST));
						ldapDirectory.setKeyStorePw(certServ.getClearTextStorePassword(ICertificateService.StoreType.KEY));
					} catch (FRMSecurityServiceException iume) {
						errorMsg = iume.getLocalizedMessage();
					}
				}
				
				ldapDirectory.switchToRemoteDirectory();

				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", 
												   "SWITCHING_TO_REMOTE_LDAP_SUCCESSFUL", null,
												   cliContext,
												   150);

				// Short-circuit evaluation means the prompt is shown only when -r was not true;
				// either way the command ends with return code 0.
				if ((ldapParams.dirRestart)
						|| (interactForDirectorRestart(data, m_loader,
								cliContext) == 0)) {
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", 
													   "AUTO_RESTART_DIRECTOR", null,
													   cliContext,
													   150);
					restartDirector();
				}

				m_returnCode = 0;
			} else {
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", 
												   "LDAP_CONNECTION_VERIFICATION_FAILED", null,
												   cliContext,
												   150);
			}
		} catch (ItmeUserMgmtException ume) {
			errorMsg = ume.getLocalizedMessage();
		} catch (ServiceUnavailableException umsue) {
			errorMsg = umsue.getLocalizedMessage();
		} catch (AuthenticationException umae) {
			errorMsg = umae.getLocalizedMessage();
		} catch (AuthenticationNotSupportedException umans) {
			errorMsg = umans.getLocalizedMessage();
		} catch (NameNotFoundException umans) {
			errorMsg = umans.getLocalizedMessage();
		} catch (InvalidNameException ine) {
			errorMsg = ine.getLocalizedMessage();
		} catch (NamingException umne) {
			// For a generic NamingException, a NoRouteToHostException or ConnectException root
			// cause is reported instead, because its message names the network failure rather than
			// the wrapper.
			Throwable rootCause = umne.getRootCause();
			if (rootCause instanceof NoRouteToHostException) {
				errorMsg = rootCause.getLocalizedMessage();
			} else if (rootCause instanceof ConnectException) {
				errorMsg = rootCause.getLocalizedMessage();
			} else {
				errorMsg = umne.getLocalizedMessage();
			}
		} catch (NullPointerException umnpe) {
			// Also catches an end-of-input null from the password or restart prompts; the message
			// may be null, in which case only the internal-error text is shown.
			errorMsg = umnpe.getLocalizedMessage();
		} catch (Exception iume) {
			errorMsg = iume.getLocalizedMessage();
		}

		// Any non-zero code logs and prints the collected message, when there is one, followed by
		// the generic internal-error message.
		if (m_returnCode != 0) {
			if (errorMsg != null) {
				m_logger.severe(errorMsg);
				data.printLine(errorMsg);
			}
			ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", 
											   "CLI_INTERNAL_ERROR", null,
											   cliContext,
											   150);
			return m_returnCode;
		}

		return m_returnCode;
	}

	/**
	 * Holds the option values as raw strings, with the port parsed later. Unset options stay null,
	 * sslEnabled defaults to true and dirRestart to false.
	 */
	private class LdapParams {

		String ldapServerName;
		String port;
		String baseDN;
		String bindDN;
		String bindPW;
		boolean sslEnabled;
		String sslCertificatePath;
		String userSearchFilter;
		String userGroupObjectFilter;
		String userObjectFilter;
		String loginAttr;
		String memberAttr;	
		boolean dirRestart;

		private LdapParams() {
			this.ldapServerName = null;
			this.port = null;
			this.baseDN = null;
			this.bindDN = null;
			this.bindPW = null;
			this.sslEnabled = true;
			this.sslCertificatePath = null;
			this.userSearchFilter = null;
			this.userGroupObjectFilter = null;
			this.userObjectFilter = null;
			this.loginAttr = null;
			this.memberAttr = null;	
			this.dirRestart = false;
		}
	}

	/**
	 * Copies each option that was given into a new LdapParams. The password is the one value that
	 * is never left null: when -w is absent it is read from the console without echo. If input
	 * ends first, readLine returns null and toCharArray throws NullPointerException, which
	 * doCommand catches.
	 */
	private LdapParams getLdapParamsFromCmd(CLIGetOpts parser, ITMECommandHelper data)
			throws CLIOptionNotInUsageException,
			CLIOptionNotSpecifiedInArgvException, IOException {

		LdapParams ldapParams = new LdapParams();

		if (parser.argumentGiven("s|server=")) {
			ldapParams.ldapServerName = parser.argumentValue("s|server=");
		}
		if (parser.argumentGiven("p|port=")) {
			ldapParams.port = parser.argumentValue("p|port=");
		}
		if (parser.argumentGiven("b|baseDN=")) {
			ldapParams.baseDN = parser.argumentValue("b|baseDN=");
		}
		if (parser.argumentGiven("d|bindDN=")) {
			ldapParams.bindDN = parser.argumentValue("d|bindDN=");
		}
		if (parser.argumentGiven("w|bindPW=")) {
			ldapParams.bindPW = parser.argumentValue("w|bindPW=");
		} else {
			// The prompt is flushed before reading so it appears before the echoless read blocks.
			PrintWriter stdout = data.getOutputWriter();
			String str = UserMgmtStringFetcher.getString("BIND_PASSWORD", "com.ibm.itme.usermgmt.mri.UserManagementResources");
			stdout.print(str);
			stdout.flush();
			BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
			char bindPwChars[] = in.readLine().toCharArray();
			ldapParams.bindPW = String.valueOf(bindPwChars);
		}
		if (parser.argumentGiven("O|userSearchFilter=")) {
			ldapParams.userSearchFilter = parser.argumentValue("O|userSearchFilter=");
		}
		if (parser.argumentGiven("g|groupObjectFilter=")) {
			ldapParams.userGroupObjectFilter = parser.argumentValue("g|groupObjectFilter=");
		}
		if (parser.argumentGiven("U|userObjectFilter=")) {
			ldapParams.userObjectFilter = parser.argumentValue("U|userObjectFilter=");
		}
		if (parser.argumentGiven("a|loginAttr=")) {
			ldapParams.loginAttr = parser.argumentValue("a|loginAttr=");
		}
		if (parser.argumentGiven("m|memberAttr=")) {
			ldapParams.memberAttr = parser.argumentValue("m|memberAttr=");
		}
		if (parser.argumentGiven("P|sslPath=")) {
			ldapParams.sslCertificatePath = parser.argumentValue("P|sslPath=");
		}
		if (parser.argumentGiven("S|sslEnabled=")) {
			// Boolean.valueOf yields true only for "true" in any case, so "-S yes" or "-S 1" turns
			// SSL off.
			ldapParams.sslEnabled = Boolean.valueOf(parser.argumentValue("S|sslEnabled="));
		}
		if (parser.argumentGiven("r|dirRestart=")) {
			ldapParams.dirRestart = Boolean.valueOf(parser.argumentValue("r|dirRestart="));
		} else {
			ldapParams.dirRestart = false;
		}
		return ldapParams;
	}

	/**
	 * Returns a string array containing the options that are applicable to this
	 * command
	 */
	@Override
	public String[] getUsage() {

		String[] interfaces;
		// These spec strings double as the lookup keys in validateInputParams and
		// getLdapParamsFromCmd, so a spec changed here must be changed identically there.
		interfaces = new String[] { "h|?", "help", "s|server=", "p|port=",
				"b|baseDN=", "d|bindDN=", "w|bindPW=", "g|groupObjectFilter=",
				"O|userSearchFilter=", "U|userObjectFilter=", "a|loginAttr=",
				"m|memberAttr=", "S|sslEnabled=", "P|sslPath=", "r|dirRestart=" };

		return (interfaces);
	}

	/**
	 * Prints the long help information for the "-help" command
	 * 
	 */
	@Override
	public void printLongHelp(ITMECommandHelper helper) {

		// Prints the man page as five resource strings in order (main header, synopsis,
		// description, options, trailer), each keyed by the command name.
		helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[] {});
		helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[] {});

	}

	/**
	 * Print out short help text.
	 * 
	 */
	@Override
	public void printShortHelp(ITMECommandHelper helper) {

		// Prints the same resource string as printUsage.
		helper.printPropertiesResourceString("usage.display." + command, new String[] {});

	}

	/**
	 * Get Required Argument Count.
	 */
	@Override
	public int getRequiredArgCount() {

		int requiredInputArgs = 11;
		return requiredInputArgs;
	}

	/**
	 * Usage information for this command.
	 * 
	 */
	@Override
	public void printUsage(ITMECommandHelper helper) {

		helper.printPropertiesResourceString("usage.display." + command, new String[] {});
	}

	/**
	 * How many required operands were given?
	 * 
	 * @return int the count of required operands
	 */
	@Override
	public int getRequiredOperandCount() {

		// All input comes through options, so no positional operands are expected.
		return 0;
	}

	/**
	 * Modifies the given user in the LDAP repository
	 */
	protected void modifyITMEUserWorker(User userToModify) throws ItmeUserMgmtException {

		RepositoryConnection ldapConnection = null;
		try {

			// Each call opens its own context with the inherited enterprise name and admin
			// credentials. The finally block releases it even when modifyUser throws.
			ldapConnection = new RepositoryConnection(_enterpriseName,
					_ldapAdminUser, _ldapAdminPassword);
			// creates a new context
			ldapConnection.getNewRepositoryContext();

			OpenldapUserRepository userRepository = new OpenldapUserRepository(
					ldapConnection); // pass in the context to use

			// modify the user in the ldap
			userRepository.modifyUser(userToModify);
		} catch (ItmeUserMgmtException iume) {
			// let the caller deal with it
			throw iume;
		} finally {
			// be sure to release the context
			if (ldapConnection != null) {
				ldapConnection.releaseRepositoryContext();
			}
		}
	}

	/**
	 * Reads the given user from the LDAP repository
	 */
	protected User getUserFromLdap(User userToGet) throws ItmeUserMgmtException {

		// Same open, use and release pattern as modifyITMEUserWorker; the context is released
		// after the return value has been computed.
		RepositoryConnection ldapConnection = null;
		try {
			// set up new connection to the ldap
			ldapConnection = new RepositoryConnection(_enterpriseName,
					_ldapAdminUser, _ldapAdminPassword);
			// creates a new context
			ldapConnection.getNewRepositoryContext();

			OpenldapUserRepository userRepository = new OpenldapUserRepository(
					ldapConnection); // pass in the context to use

			return userRepository.getUserFromLdap(userToGet);

		} catch (ItmeUserMgmtException iume) {
			// let the caller deal with it
			throw iume;
		} finally {
			// be sure to release the context
			if (ldapConnection != null) {
				ldapConnection.releaseRepositoryContext();
			}
		}
	}

	/**
	 * Get the string from the resource bundle with the given parameters.
	 * 
	 * @param key
	 *            key for the string in the resource bundle
	 * @param locale
	 *            locale of the bundle and of the formatting
	 * @param resourceBundle
	 *            name of the resource bundle where the message is
	 * @param params
	 *            parameters that need to be inserted into the string
	 * 
	 * @return string formated from the resource bundle
	 */
	public static String getString(final String key, final Locale locale,
			final String resourceBundle, final Object... params) {
		// Starting with the key means a missing bundle or key returns the key itself, still
		// formatted; a null key skips the lookup and returns null unformatted.
		String result = key;
		try {
			if (key != null) {
				ResourceBundle bundle = ResourceBundle.getBundle(resourceBundle,
						locale);
				result = bundle.getString(key);
			}
		} catch (MissingResourceException e) {
			m_logger.severe("Could not load resource bundle: "
					+ resourceBundle + " or find key: " + key
					+ "inside it.");
		}

		// MessageFormat substitutes the params by index; for example, pattern "Server {0} down"
		// with params {"ldap1"} gives "Server ldap1 down". Single quotes in a pattern act as
		// escapes.
		if (result != null && params != null) {
			result = (new MessageFormat(result, locale)).format(params,
					new StringBuffer(), null).toString();
		}

		return result;
	}

	protected Boolean LoggingLevelIsFinest() {

		return m_logger.isLoggable(Level.FINEST);
	}

	/**
	 * Loads the setup wizard data from the properties file under
	 * director_home/lwi/runtime/itme
	 * 
	 * @throws IOException
	 */
	protected void getSetupWizardData() throws IOException {
		// Appends lwi, runtime and itme to the install path with the platform separator, e.g.
		// a/lwi/runtime/itme on Unix-like systems.
		String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH
				+ File.separator + "lwi"
				+ File.separator + "runtime"
				+ File.separator + "itme";
		getSetupWizardDataFromPropertiesFile(directorPath);
	}

	/**
	 * interactForDirectorRestart method which prompts the user to take an
	 * action to ask to restart the Director so that the command line changes
	 * can take affect.
	 * 
	 * @param data
	 *            ITMECommandHelper object for the current command.
	 * @param m_loader
	 *            ClassLoader
	 * @param cliContext
	 *            CLI context of the command
	 * @return int user response: 0 = yes, 1= no
	 */
	private int interactForDirectorRestart(ITMECommandHelper data,
			ClassLoader m_loader, CLIContext cliContext) throws IOException {

		// Returns 0 only for an answer of exactly "Y" or "y". Input like "yes" or " y" cancels,
		// and the typed answer is echoed back through the reply message.
		ITMELogUtilities.publishCLIMessage(m_loader, 
										   "com.ibm.itme.usermgmt.mri.UserManagementResources",
										   "CLI_RESTART_PROMPT_LDAP_CHANGE", null,
										   cliContext,
										   150);

		// The answer is read without echo; end of input gives null and a NullPointerException that
		// doCommand catches.
		BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
		char answerChars[] = in.readLine().toCharArray();
		String userAnswer = new String(answerChars);
		String[] substitutionVar = { userAnswer };
		if (userAnswer.equalsIgnoreCase("Y")) {
			data.printLine(UserMgmtStringFetcher.getString("CLI_RESTART_ANSWER_YES","com.ibm.itme.usermgmt.mri.UserManagementResources", substitutionVar));
			return 0;
		} else {
			data.printLine(UserMgmtStringFetcher.getString("CLI_RESTART_ANSWER_CANCEL","com.ibm.itme.usermgmt.mri.UserManagementResources", substitutionVar));
			return 1;
		}
	}

	/**
	 * <P>
	 * Restart Director.
	 * </P>
	 **/
	protected void restartDirector() {
		// Passes a RESTART_PROP=true property to the shutdown task. If the property cannot be
		// created, the list stays empty and the task runs without it.
		ArrayList propsList = new ArrayList();
		try {
			Property restartProp = new Property("RESTART_PROP","true", 1);
			propsList.add(restartProp);
		} catch (ResourceCollectionException shouldNotOccur) {
		}
		// The task is looked up by its fixed ID and run without interaction. Any failure is
		// swallowed, so the caller cannot tell whether a restart began.
		String shutdownTaskID = "com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask";
		ITask shutdownTask = UsmiService.Task.getByTaskID(shutdownTaskID);

		try {
			UsmiService.Task.activateNoninteractiveTask(shutdownTask, null,
					null, propsList);
		} catch (Exception exc) {

		}
	}

	/**
	 * check to see if any memebers of this domain are using itme security <br>
	 * if if cmm stuff exists we shall not allow the user to swtich to LDAP <br>
	 * they will have to first go to the user management screen to decentrallize
	 * the systems
	 * 
	 * @return true if we have managed cmm systems in this domain
	 */
	public static boolean getAllCentrallyManagedServers() {
		// Any exception while reading the configuration yields false, which lets doCommand
		// continue with the switch.
		boolean thereAreCMServers = false;
		
		try {
			ItmeLdapConfig config = ItmeLdapConfig.getInstance();
			RemoteServerData[] data = config.returnAllCentrallyManagedServers();
			
			if ((data != null) && (data.length > 0)) {
				thereAreCMServers = true;
			}
		
		} catch (Exception e) {
			// ignored: treated as no centrally managed servers
		}
		
		return thereAreCMServers;
	}
	
	/**
	 * Checks whether the trust store holds a certificate under the
	 * "externalregistry" alias
	 * 
	 * @return true if the certificate is located in the truststore
	 */
	protected boolean isExternelRegistryCertificateExist(){
		// True only when the lookup returns a non-null certificate; any exception yields false.
		boolean isExist = false;
		try {
			USMiKeyCertMgmtServiceFactory keyCertMgmtServiceFactory = new USMiKeyCertMgmtServiceFactory();
			ITrustStoreService trustCertService = keyCertMgmtServiceFactory.getTrustStoreService();
			IX509Certificate retrievedCert = trustCertService.getX509Certificate("externalregistry");
			
			if (retrievedCert != null){
				isExist = true;
			} 
		} catch (USMiCertServiceException certServiceException){
		} catch (Exception e){
		}
		
		return isExist;
	}
	
	/**
	 * validates the presence of all required input params
	 * 
	 * @param parser
	 * @return true if all required options are given
	 */
	protected boolean validateInputParams(CLIGetOpts parser) {
		// do/while(false) lets the checks stop at the first missing option with break. Ten options
		// are required: server, port, baseDN, bindDN, the three filters, loginAttr, memberAttr and
		// sslEnabled.
		boolean isValidationPassed = false;

		try {

			do {
				if (parser.argumentGiven("s|server=") == false) {
					break;
				}
				if (parser.argumentGiven("p|port=") == false) {
					break;
				}
				if (parser.argumentGiven("b|baseDN=") == false) {
					break;
				}
				if (parser.argumentGiven("d|bindDN=") == false) {
					break;
				}
				if (parser.argumentGiven("O|userSearchFilter=") == false) {
					break;
				}
				if (parser.argumentGiven("g|groupObjectFilter=") == false) {
					break;
				}
				if (parser.argumentGiven("U|userObjectFilter=") == false) {
					break;
				}
				if (parser.argumentGiven("a|loginAttr=") == false) {
					break;
				}
				if (parser.argumentGiven("m|memberAttr=") == false) {
					break;
				}
				if (parser.argumentGiven("S|sslEnabled=") == false) {
					break;
				}

				isValidationPassed = true;
			} while (false);

		} catch (CLIOptionNotInUsageException e) {
			// should not get here
			e.printStackTrace();
		}

		return isValidationPassed;
	}

	/**
	 * Verifies the certificate at certificatePath: it has to be an X.509
	 * certificate within its validity period whose issuer CN is contained in
	 * the host name.
	 * 
	 * @param hostName
	 * @param certificatePath
	 * @param data (ITMECommandHelper object)
	 * @return false if the certificate is invalid
	 */
	private boolean isCertificateValid(String hostName, String certificatePath,
			ITMECommandHelper data) {
		// Starts true, and each failure below sets it false after logging and publishing its own
		// CLI message.
		boolean isValid = true;
		
		String METHOD = "isCertificateValid";
		
		if (hostName == null || certificatePath == null || data == null) {
			m_logger.severe(CLASS + METHOD
					+ " invalid parameters -- not expecting null: hostname = "
					+ hostName + " certificatePath = " + certificatePath
					+ " data = " + data);
			isValid = false;
		} else {
			
			CLIContext cliContext = data.getCliContext();
			
			ClassLoader m_loader = UserManagementResources.class.getClassLoader();
			X509Certificate cert = null;
			
			try
			{

				CertificateFactory cf = CertificateFactory.getInstance("X.509");

				// read the certificate from certificatePath
				FileInputStream in = new FileInputStream(certificatePath);
				Certificate cac = cf.generateCertificate(in);
				cert = (X509Certificate) cac;

				// Checks against the current time; expired and not-yet-valid certificates throw
				// subclasses of CertificateException, which is why those catches precede the
				// general one.
				cert.checkValidity();
				
				m_logger.info(CLASS + METHOD + "cert = " + cert.toString());

				X500Principal princ = cert.getIssuerX500Principal();
				String dn = princ.getName();
				m_logger.info(CLASS + METHOD + "DN = " + dn
						+ " hostname = " + hostName);
				// Takes the issuer's CN value from the RFC 2253 form of the name. For example,
				// "CN=ldap1,O=Org" gives start 3 and end 7, so the value is "ldap1".
				int start = dn.indexOf("CN=") + 3;
				// the CN value ends at the next comma or at the end of the DN
				int end = dn.indexOf(',', start);
				if (end < 0) {
					end = dn.length();
				}
				String dnSubStrg = dn.substring(start, end);
				String lowerCasednSubStrg = dnSubStrg.toLowerCase(Locale
						.getDefault());
				String lowercasehostName = hostName.toLowerCase(Locale
						.getDefault());
				// A case-insensitive containment test, not equality: host "LDAP1.corp.net"
				// contains "ldap1" and passes, while host "ldap2" fails.
				if (lowercasehostName.contains(lowerCasednSubStrg) == false)
				{
					m_logger.severe(CLASS
							+ METHOD
							+ "!!!!!!!!!!!!!!!! DN is NOT in hostName !!!!!!!!!!!!!!!!! ");
					isValid = false;

					ITMELogUtilities.publishCLIMessage(m_loader,
							"com.ibm.itme.usermgmt.mri.UserManagementResources",
							"INVALID_HOST_FORMAT", null, cliContext,
							150);
				}
			} catch (FileNotFoundException fnfe)
			{
				m_logger.severe(CLASS + METHOD + "FILE NOT FOUND "
						+ fnfe.getLocalizedMessage());
				isValid = false;

				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CERTIFICATE_NOT_FOUND", null, cliContext,
						150);

			} catch (CertificateExpiredException ie)
			{
				m_logger.severe(CLASS + METHOD
						+ "Certificate provided is expired ");
				isValid = false;

				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources", "EXPIRED_CERTIFICATE",
						null, cliContext,
						150);
			} catch (CertificateNotYetValidException ie)
			{
				m_logger.severe(CLASS + METHOD
						+ "Certificate provided is not yet valid ");
				isValid = false;

				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CERTIFICATE_NOT_YET_VALID", null, cliContext,
						150);
			} catch (CertificateException cer)
			{
				// Other certificate errors, such as an unparseable file, publish the same
				// CERTIFICATE_NOT_FOUND message as a missing file.
				m_logger.severe(CLASS + METHOD + "Certificate Exception "
						+ cer.getLocalizedMessage());
				isValid = false;

				ITMELogUtilities.publishCLIMessage(m_loader,
						"com.ibm.itme.usermgmt.mri.UserManagementResources",
						"CERTIFICATE_NOT_FOUND", null, cliContext,
						150);
			}
		}
		return isValid;
	}
}
