/*
 * Resets the system password behind the LDAP client setup, driven from the command line. doCommand
 * reads the options, asks for a Y confirmation unless force is given, and requires the new
 * password, the uvmid and the pesh password. It then checks the uvmid and pesh password by running
 * pesh and, only if that passes, encrypts and stores the new password. After that it sends a
 * password reset event and starts a restart task. The base class's m_returnCode is the shared
 * state that decides whether anything past option parsing runs, and the constructor first loads
 * setup wizard data that the LDAP connection helpers read.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.services.FRMEventService;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.config.ItmeConfigFile;
import com.ibm.itme.usermgmt.event.PasswordResetEventType;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.Password;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.task.ITask;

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

public class resetsyspwdImpl extends UserMgmtCmdBase{
	
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of ExampleCo, " +
			"\n(C) COPYRIGHT 2014" +
			"\nAll Rights Reserved. US Government Users restricted Rights - " +
			"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo." +
			"\n\n\n";
	/**
	 * Passed as the source class name to the FINEST entry log in doCommand.
	 */
	static final String CLASS = resetsyspwdImpl.class.getName();
	/**
	 * Builds the resource keys for help and usage, so printUsage looks up
	 * "usage.display.resetFsmSysPwd".
	 */
	private String command="resetFsmSysPwd";
	long wait=-1;	
	private static final String LDAP_CLIENT_CONFIG = "ldap.conf";
	private static final String pathToOpenLdapConfigDirectory = "/etc/openldap";
	/**
	 * Key in ldap.conf whose value is the path of the key file passed to the encryption command.
	 */
	private static final String BINDPW_KEY = "bindpw_key";
	private static final String LDAP_CLIENT_CONFIG_BACKUP = "ldap.conf.backup";
	public resetsyspwdImpl() {
		// A failure to read the setup wizard data is dropped here, so construction still succeeds.
		try {
			// collect the setup wizard data in case it is needed.
			getSetupWizardData();
		}
		catch(IOException ioe) {
			
			
			
		}
		
	}
	
	@Override
	public int doCommand(ITMECommandHelper data ){
		if (LoggingLevelIsFinest()) {
			UserMgmtCmdBase.m_logger.logp(Level.FINEST,CLASS,"doCommand","Entering");
		}

		CLIGetOpts parser = data.getOptions();
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();
		CLIContext cliContext = data.getCliContext(); 
		String[] cliArgumentsPassedIn = cliContext.getArgs();
		Boolean correctParametersForThisCommand = true;
		String newPassword = null;
		String uvmid = null;
		String peshPassword = null;
		boolean verbose = false;

		try {
			
			// These specs match those in getUsage; the ones ending in "=" are later read with
			// argumentValue.
			boolean newPasswordIsSpecified = parser.argumentGiven("p|password=");
			boolean uvmidIsSpecified       = parser.argumentGiven("u|uvmid=");
			boolean peshpwdIsSpecified     = parser.argumentGiven("e|peshpassword="); 
			boolean forceIsSpecified       = parser.argumentGiven("F|force");
			verbose                        = parser.argumentGiven("v|verbose");
			// If no command line arguments are present, print the usage of this cmd and exit
			if(cliArgumentsPassedIn.length == 0) {
				// With no arguments at all the usage is shown and nothing is changed.
				ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources", "COMMAND_NO_PARM",
						null, cliContext,150);
				printUsage(data);
				return 1;
				
			}
			// If the force param isn't specified have the user interactively confirm this action.
			else if ( !forceIsSpecified ) {
				
				PrintWriter stdout = data.getOutputWriter();
				stdout.print(UserMgmtStringFetcher.getString("CLI_RESTART_PROMPT",
						"com.ibm.itme.usermgmt.mri.UserManagementResources"));
				stdout.flush();

				BufferedReader in =
						new BufferedReader(com.tivoli.twg.cli.CLIEcholessReader.getInstance());
				// If input ends before a line is read, readLine returns null and toCharArray
				// throws. The generic catch below then sets the return code to 110.
				char[] entry = in.readLine().toCharArray();
				String userAnswer = new String(entry);
				Object[] substitutionVar = new String[1];
				substitutionVar[0] = userAnswer;
				// Only "Y" or "y" proceeds; any other answer, including an empty line, prints the
				// cancel message and returns 1.
				if (!userAnswer.equalsIgnoreCase("Y")) {
					data.printLine(UserMgmtStringFetcher.getString("CLI_RESTART_ANSWER_CANCEL",
							"com.ibm.itme.usermgmt.mri.UserManagementResources", substitutionVar));
					return 1;
				}
				else {
					data.printLine(UserMgmtStringFetcher.getString("CLI_RESTART_ANSWER_YES",
							"com.ibm.itme.usermgmt.mri.UserManagementResources", substitutionVar));
				}
			}
			
			
			// A missing option clears the flag without returning, so all three are checked before
			// one message and the usage are printed.
			if (newPasswordIsSpecified) 
			{
				newPassword = parser.argumentValue("p|password=");
			} else 
			{
				correctParametersForThisCommand = false;
			}

			if (uvmidIsSpecified) 
			{
				uvmid = parser.argumentValue("u|uvmid=");
			} else 
			{
				correctParametersForThisCommand = false;
			}
			if (peshpwdIsSpecified) 
			{
				peshPassword = parser.argumentValue("e|peshpassword=");
				
			} else 
			{
				correctParametersForThisCommand = false;
			} 

			if (!correctParametersForThisCommand)
			{
				String[] pwAndnRequired = 
				{

						"o|oldpassword=,p|password= required."

				};
				ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_OLD_AND_NEW_PASSWD_REQUIRED",
						pwAndnRequired, cliContext,150);
				printUsage(data);
				return 1;
			} 
		}
		catch (CLIOptionNotSpecifiedInArgvException optionNotGiven) 
		{
			// Each parse failure leaves a non-zero code, which sends control to the internal error
			// message below instead of the password change.
			m_returnCode = 81;
		}
		catch (CLIOptionNotInUsageException noOptionMatch) 
		{
			m_returnCode = 1;
		}
		catch(Exception e)
		{  data.printLine(e.getLocalizedMessage());
		m_returnCode = 110;
		}
		// m_returnCode is kept by the base class; the password change below runs only when it is
		// 0.
		if (m_returnCode != 0) 
		{
			ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INTERNAL_ERROR",null, cliContext, 150);
		}
		else
		{
			//Check the pesh password in uvmid
			try 
			{
				// The pesh check must pass before anything is written; on failure its message is
				// published and 110 is returned directly.
				checkPesh(uvmid, peshPassword);
			} catch (ItmeUserMgmtException iume) {
				ITMELogUtilities.publishCLIMessage(iume.getLocalizedMessage(),50,cliContext);
				return 110;
			}
			try 
			{
				// The order matters: the event and the restart happen only if setSystemPassword
				// returns without throwing.
				Password newpwd = new Password(newPassword); 	// we need to catch this case; don't really expect it to fail
				setSystemPassword(newpwd);
				sendPwdResetEvent();
				if (verbose) 
				{
					ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_SYSTEM_PASSWORD_CHANGED_SUCCESSFULLY",null, cliContext, 150);
					data.printLine("The system is restarting now.");
				}
				// The restart runs after every successful change, whether or not verbose output
				// was asked for.
				restart();
			}
			catch(ItmeUserMgmtException iume) 
			{
				// A failed quality check gives 27 plus an extra hint message; every other user
				// management failure gives 110.
				if(iume.getBundleKey().equals("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK")) 
				{
					data.printLine(iume.getLocalizedMessage());
					ITMELogUtilities.publishCLIMessage(m_loader,"com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_SPECIAL_CHAR",null, cliContext, 150);	
					m_returnCode = 27;
				}
				else
				{
					data.printLine(iume.getLocalizedMessage());
					m_returnCode = 110;
				}
			}
		}
		
		return m_returnCode;
	}
	
	@Override
	public String[] getUsage()
	{

		// Options ending in "=" take a value; h, help, F and v are flags.
		return new String[]{"h|?","help","p|password=","u|uvmid=","e|peshpassword=","F|force","v|verbose"};

	}
	
	@Override
	public void printLongHelp( ITMECommandHelper helper )
	{
		String[] params = new String[]{};
		helper.printPropertiesResourceString("manpage." + command + ".header.main",params);
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis",params);
		helper.printPropertiesResourceString("manpage." + command + ".header.description",params);
		helper.printPropertiesResourceString("manpage." + command + ".header.options",params);
		helper.printPropertiesResourceString("manpage." + command + ".trailer",params);

	}
	
	@Override
	public void printShortHelp( ITMECommandHelper helper )
	{
		String[] params = new String[]{};
		helper.printPropertiesResourceString("usage.display." +command,params);

	}
	
	@Override
	public int getRequiredArgCount(){ return 4;}
	

	@Override
	public void printUsage( ITMECommandHelper helper )
	{
		String[] params = new String[]{};
		helper.printPropertiesResourceString("usage.display." +command,params);

	}

	@Override
	public int getRequiredOperandCount(){ return 3;}
	
	/**
	 * Encrypts the new password with a key file named in ldap.conf and hands the result to
	 * OpenldapUserRepository. Every failure is reported as USERMGMT_EXCEPTION_PASSWORD_FAILURE.
	 */
	protected void setSystemPassword(Password newPwd) throws ItmeUserMgmtException {
		/*
		 * The bindpw_key entry should be within the ldap.conf file.
		 * If it is not then add it, with /etc/openldap/fsm.data as the default.
		 */
		try {
			
			ItmeConfigFile cf = new ItmeConfigFile();
			cf.setConfigFilename(LDAP_CLIENT_CONFIG);
			cf.setConfigFilePath(pathToOpenLdapConfigDirectory);
			String bindpw_keyFile = cf.getConfigValue(BINDPW_KEY);
			String command;
			// When ldap.conf has no bindpw_key entry, it is backed up to ldap.conf.backup in the
			// same directory before the default entry is appended. Later runs then find the key.
			if (bindpw_keyFile == null) {
				// bindpw_key is missing. Set to the default.
				// Back up the ldap.conf file and then add the path to the fsm data file.
				bindpw_keyFile = "/etc/openldap/fsm.data";
				cf.setBackupFilename(LDAP_CLIENT_CONFIG_BACKUP);
				cf.setBackupFilePath(pathToOpenLdapConfigDirectory);
				cf.backupTheConfigFile();
				cf.appendLineToConfigFile(BINDPW_KEY + " " + bindpw_keyFile);
			}
			File file = new File(bindpw_keyFile);
			// The boolean result is ignored, so an existing key file is used as it is.
			file.createNewFile(); // will create the file only if it doesn't exist.
			command = "/opt/ibm/director/vmi/bin/fsm_crypt --encrypt --keyfile " + bindpw_keyFile;
			CommandRunner rc = new CommandRunner();
			rc.setVerbose(false);		
			
			// The clear text password is passed as input to the command rather than on its command
			// line. The first element of the result is taken as the encrypted text, and null means
			// the encryption failed.
			String[] commandOut = rc.runCommandWithInput(command, newPwd.getClearTextPassword());
			if( commandOut[0] == null) { 
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
			}
			
			newPwd.setEncryptedPassword(commandOut[0]);
			OpenldapUserRepository.setSystemPassword(newPwd);
		} catch (ItmeUserMgmtException iume) { 
			throw iume;
		}
		catch (IOException ioe) { 
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		}
		catch (InterruptedException ie) { 
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		}
		catch (Exception e) { 
			// IOException, InterruptedException and any other exception all become the same key,
			// so doCommand reports them with return code 110.
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		}
	}

	/*
	 * This is the implementation for restart.  If the restart fails for some reason we do not
	 * report it to the user in any way.
	 */
	@SuppressWarnings("restriction")
	public void restart() {
		// If building the restart property fails, the list stays empty and the shutdown task is
		// still activated without it.
		ArrayList propsList = new ArrayList();
		try {
			Property prop = new Property("RESTART_PROP", "true",
					1);
			propsList.add(prop);
		}
		catch(ResourceCollectionException rce) {
			// failure here will not change the call to the task.
		}
		// The task is looked up by its ID each time; failures in activating it are dropped, so
		// doCommand never sees them.
		ITask task = com.ibm.usmi.console.navigator.model.ext.UsmiService.Task.getByTaskID("com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask");
		try {
		com.ibm.usmi.console.navigator.model.ext.UsmiService.Task.activateNoninteractiveTask(task, null, null, propsList);
		}
		catch(Exception e) {
			// Not much can be done with any failure here.
		}
	}
	
	/**
	 * Falls back to returning the key itself when the bundle or key cannot be found. For example,
	 * a found pattern "Answer {0}" with params {"Y"} becomes "Answer Y". A null key returns null
	 * without formatting.
	 */
	public static String getString(String key, Locale locale, String resourceBundle, Object... params) {
		String retValue = key;

		try {
			if (key != null) {
				ResourceBundle bundle = ResourceBundle.getBundle(resourceBundle, locale);	
				retValue = bundle.getString(key);
			}
		} 
		catch (MissingResourceException mre) {
			m_logger.severe("Could not load resource bundle: " + resourceBundle + " or find key: " + key + "inside it." );
		}    

		if (retValue!= null && params != null) {
			// The locale is given to MessageFormat so that numbers and dates in params are
			// formatted for that locale.
			retValue = new MessageFormat(retValue, locale).format(params, new StringBuffer(), null).toString ();
		}

		return retValue; 
	}	

	/*
	 * This method returns a new connection to the LDAP repository using the LDAP admin credentials.
	 */
	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException {
		// Uses the enterprise name and LDAP admin credentials kept by the base class.
		// getNewRepositoryContext is called before returning, so its failure surfaces here as
		// ItmeUserMgmtException.
		RepositoryConnection ldapConnection = new RepositoryConnection(_enterpriseName, _ldapAdminUser, _ldapAdminPassword);
		ldapConnection.getNewRepositoryContext();
		return ldapConnection;
	}

	/*
	 * This method returns a connection to the password repository, which is openldap.
	 */
	protected OpenldapUserRepository getUserRepoConnection(RepositoryConnection ldapConnection) throws ItmeUserMgmtException {
		return new OpenldapUserRepository(ldapConnection);
	}

	/***
	 * This routine will collect the setup wizard data from the properties file
	 * in the director runtime directory.
	 */
	protected void getSetupWizardData() throws IOException {
		// Resolves to the install path followed by lwi/runtime/itme, using the platform's
		// separator.
		String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi" +
				File.separator + "runtime" + File.separator + "itme";
		getSetupWizardDataFromPropertiesFile(directorPath);
	}
	/***
	 * Returns true if the logger is at the finest debugging level. 
	 */

	protected Boolean LoggingLevelIsFinest() {
		return UserMgmtCmdBase.m_logger.isLoggable(Level.FINEST);	

	}
	
	/*
	 * This method will call pesh to validate the uvmid and peshpassword
	 * arguments.
	 */
	private void checkPesh(String uvmid, String peshPassword) throws ItmeUserMgmtException {
				
		// pesh runs as user pe through a login shell with the uvmid as its argument. The pesh
		// password is given as input, not on the command line.
		String peshCmd = "/bin/su -l pe -c /usr/smrshbin/pesh " + uvmid;
		CommandRunner rc = new CommandRunner();
		rc.setVerbose(false);
		try {
			rc.runCommandWithInput(peshCmd, peshPassword);
		} catch (IOException e) {
			m_logger.severe("runCommandWithInput for PESH failed with exception: " + e);
			throw  new ItmeUserMgmtException("USERMGMT_EXCEPTION_PESH_UNKNOWN_ERROR");
		} catch (InterruptedException e) { 
			m_logger.severe("runCommandWithInput for PESH failed with exception: " + e);
			throw   new ItmeUserMgmtException("USERMGMT_EXCEPTION_PESH_UNKNOWN_ERROR");
		}
		
		// A non-zero exit is mapped by searching standard error for known text. Both password
		// messages map to the same incorrect password key, and unrecognised output maps to the
		// unknown error key.
		if(rc.getReturnCode() != 0) {
			String errorOut = rc.getStandardErrorAsString();
			m_logger.severe("The call to PESH failed with error: " + errorOut);
			if(errorOut.contains("does not match system's uvmid")) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_UVMID");
			}
			else if(errorOut.contains("Must have correct password")) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INCORRECT_PESH_PASSWORD");
				
			}
			else if(errorOut.contains("Password incorrect")) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INCORRECT_PESH_PASSWORD");
				
			}
				else {
					throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PESH_UNKNOWN_ERROR");				
			}
			
		}
	}
	
	/*
	 * This method sends the pwd reset event via the FRM event service.
	 */
	private void sendPwdResetEvent() {
		FRMEventService eventService = new FRMEventService();
		// The description is set on the shared event type instance before the event is built, so
		// the event carries "System".
		PasswordResetEventType.getInstance().setDescription("System");
        DefaultEvent defaultevent = PasswordResetEventType.resetEvent(Locale.getDefault());
        m_logger.info("Sending Password Reset Event");
		eventService.sendEvent(defaultevent);
	}
}
