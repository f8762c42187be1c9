/*
 * Implements the resetuserpwd CLI command, which sets a new password for one user in the OpenLDAP
 * user repository. doCommand reads the username and password options and prompts twice without
 * echo when no password option is given. It returns early with a status code on any input problem.
 * It then refuses the reset when security.properties names a non-local LDAP host and the user is
 * not a system user, checks password quality, and calls resetUserPassword, which writes the
 * password to LDAP and then to the local copy. The inherited m_returnCode carries the final
 * status, and the help methods print resource strings keyed by the command name.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.Level;

public class resetuserpwdImpl extends UserMgmtCmdBase {
	
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
    + "(C) COPYRIGHT 2014\n" + "All" + " "
    + "Rights Reserved. US Government Users restricted Rights - \n"
    + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
   
    static final String CLASS = resetuserpwdImpl.class.getName();
    
    /**
     * Minimum length for prompted passwords and the value shown in the length error message; for
     * example, with 8 a seven-character entry is refused with 110.
     */
    private static       int MIN_LENGTH = 8;
    
    private String command = "resetuserpwd";    
     
    long wait = -1;   

    /**
     * Constructor for resetuserpwdImpl.
     *
     */
    public resetuserpwdImpl() {
        super();

        // An IOException from reading the setup wizard data is swallowed, so construction never
        // fails because of it.
        try {
            getSetupWizardData();
        } catch (IOException ioe) {

            /**
             * Exception is ignored.
             */
        }        
    }

    /**
     * doCommand(ITMECommandHelper) This method executes the resetuserpwd command for
     * resetting the password of a user in the user repository.
     * 
     * @param data
     *            ITMECommandHelper
     * @return int
     * 
     */
    @Override
    public int doCommand(ITMECommandHelper data) {
    	if (LoggingLevelIsFinest()) {
    		m_logger.logp(Level.FINEST, CLASS, "doCommand",	"Entering");
    	}
        CLIGetOpts parser = data.getOptions();
        // Slot 0 holds the user name for messages; slot 1 is filled with the new password only for
        // the temporary-password message.
        String[] substitutionVar = new String[2]; // CLI Message
                                                                                        // substitute
                                                                                        // variable
        ClassLoader m_loader = UserManagementResources.class .getClassLoader();
        CLIContext cliContext  = data.getCliContext();
        String[] cliArgumentsPassedIn = cliContext.getArgs();
        Boolean correctParametersForThisCommand = true;
        String userName = null;
        String newPassword = null;
        	           
        try { 
        	boolean usernameIsSpecified = parser.argumentGiven("u|username=");
        	boolean passwordIsSpecified = parser.argumentGiven("p|password=");

        	// An empty argument list prints usage and returns 1 before any option value is read.
        	if (cliArgumentsPassedIn.length == 0) {
	        	ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", 
	        			"COMMAND_NO_PARM", null, cliContext, 150
	        			);
	        	printUsage(data);
	        	return 1;	        									
        	} 

            if (usernameIsSpecified) {
            	userName = parser.argumentValue("u|username=");
            	substitutionVar[0] = userName;
            	// Check the userID's minimum character requirements
            	if (! User.isValidUserName(userName)) {
                	// Publish the CLI_USER_DOES_NOT_EXIST console message
                    ITMELogUtilities.publishCLIMessage(m_loader, 
                    		"com.ibm.itme.usermgmt.mri.UserManagementResources",
                            "CLI_USER_DOES_NOT_EXIST", substitutionVar, cliContext, 150);
                    // An invalid user name returns 50 with the user-does-not-exist message, before
                    // any password prompt.
                    return 50;
            	}         
            } else {
            	// A missing username is only recorded here; the usage message is printed after the
            	// password step, so the user can still be prompted for a password first.
            	correctParametersForThisCommand = false;
            }

            if (passwordIsSpecified) {
            	// A password given as an option skips the length and match checks below, and only
            	// the later quality check applies to it.
            	newPassword = parser.argumentValue("p|password=");
            } else {
                CLIEcholessReader in;
                PrintWriter stdout = data.getOutputWriter();
                String promptNewPassword = UserMgmtStringFetcher.getString(
                        "NEW_PASSWORD",
                        "com.ibm.itme.usermgmt.mri.UserManagementResources");
            
                stdout.print(promptNewPassword);
                // Flushing before the read makes the prompt visible before the echoless input
                // blocks.
                stdout.flush();
                in = CLIEcholessReader.getInstance();
                BufferedReader newPwReader = new BufferedReader(in);
                String pwd1 = newPwReader.readLine();
                
                String promptReEnter = UserMgmtStringFetcher.getString(
                        "RE_ENTER_NEW_PASSWORD",
                        "com.ibm.itme.usermgmt.mri.UserManagementResources");
                stdout.print(promptReEnter);
                stdout.flush();
                BufferedReader reEnterPwReader = new BufferedReader(CLIEcholessReader.getInstance());
                String pwd2 = reEnterPwReader.readLine();
                
                // readLine returns null at the end of input
                if (pwd1 == null || pwd2 == null)
                {
                		// End of input reuses the length error, with MIN_LENGTH as its parameter,
                		// and returns 110.
                		String [] errorMsg = new String[1]; //create an array for the variable that fills in the error message parameter
                		errorMsg[0] = Integer.toString(MIN_LENGTH);
                		
                		ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR", errorMsg, cliContext, 150);
                		
	                	return 110;
                }
                
                // Both entries must reach MIN_LENGTH before they are compared with each other.
                if (pwd1.length() < MIN_LENGTH || pwd2.length() < MIN_LENGTH)
                {
                		String [] errorMsg = new String[1]; //create an array for the variable that fills in the error message parameter
                		errorMsg[0] = Integer.toString(MIN_LENGTH);
                		
                    	ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR", errorMsg, cliContext, 150);
                	
                     return 110;
                }
                
                // Mismatched entries return 110; the message takes the user name, which is null
                // when no username option was given.
                if (!pwd1.equals(pwd2))
                {
                	String [] errorMsg = new String[1]; //create an array for the variable that fills in the error message parameter
                	errorMsg[0] = userName;
                	
                	ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_PWD_NOT_VERIFIED", errorMsg, cliContext, 150);
                	
                	return 110;
                }
               
                newPassword = pwd1;
            }
            
            // If correct parameters not given, display the usage statement and return
            if (!correctParametersForThisCommand) {
            	ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_USER_AND_PASSWD_REQUIRED", null, cliContext, 150);
            	printUsage(data);
            	return 1;
            }
            
        } catch (CLIOptionNotSpecifiedInArgvException cnfe) {
            // Parser failures only set m_returnCode: CLIOptionNotSpecifiedInArgvException gives
            // 81, CLIOptionNotInUsageException gives 1, and any other exception prints its message
            // and gives 110.
            m_returnCode = 81;
        } catch (CLIOptionNotInUsageException oniue) {
            m_returnCode = 1;
        } catch (Exception ex) {
            data.printLine(ex.getLocalizedMessage());
            m_returnCode = 110;
        }  
     
        // m_returnCode is assigned in this method only by the catch blocks above, so the reset
        // goes ahead only when it still holds 0.
        if (m_returnCode != 0) {
            ITMELogUtilities.publishCLIMessage(m_loader, 
                    "com.ibm.itme.usermgmt.mri.UserManagementResources",
                    "CLI_INTERNAL_ERROR", null, cliContext, 150);
            return m_returnCode;
        }
                
        
        try {
        	// Find out whether an external LDAP registry is configured
    		boolean resetLocalAdminPwdWithExternalRegistry = false;
    		
    		ReadPropertiesFile propsFile;
    		propsFile = new ReadPropertiesFile(LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "security.properties"); 				    		
    		// For example, a value of " LocalHost " counts as local after trim and the
    		// case-insensitive compare; any other host allows the reset only for a system user and
    		// otherwise returns 1. A null value or an unreadable file throws and ends in the last
    		// catch with 81.
    		String ldapHost = propsFile.GetKeyValue ("ldap1.com.ibm.lwi.LDAPHost = ");
    		if (! ldapHost.trim().equalsIgnoreCase("localhost")) {
    			resetLocalAdminPwdWithExternalRegistry = (new User(userName)).isSystemUser();
    			if (!resetLocalAdminPwdWithExternalRegistry)
    			{
                	ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_RESETPWD_WITH_EXT_REG_ERROR_NOT_LOCAL_SYSTEMUSER", null, cliContext, 150);
  
           		 	return 1;
    			}
    		}		

        	// The Password object is built first because validatePasswordLengthQuality takes a
        	// Password rather than the clear text.
        	Password encryptPassword = encryptClearTextPassword(newPassword);
        	
            // Check Specified Password
            User.validatePasswordLengthQuality(userName,null,encryptPassword);
            
            // The success messages are published only after resetUserPassword returns, so a failed
            // write prints only the exception text.
            resetUserPassword(userName, encryptPassword); 
            substitutionVar[0] = userName;
            
            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_PASSWORD_RESET_SUCCESSFULLY", substitutionVar, cliContext, 150);
            // The temporary-password message receives both the user name and the clear-text new
            // password.
            substitutionVar[1] = newPassword;
            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_TEMPORARY_PASSWORD", substitutionVar, cliContext, 150);
            
        	// Print the notes for a local system user reset while an external registry is configured
        	if (resetLocalAdminPwdWithExternalRegistry) { 	 
   	           ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_RESETPWD_WITH_EXT_REG_SUCCESS_NOTES_FOR_LOCAL_SYSTEMUSER", null, cliContext, 150);        	 
        	 }
        }catch (ItmeUserMgmtException sme) {
        	// A failed quality check prints the exception message plus the special-character hint
        	// and returns 27; other user-management errors return 81.
        	if (sme.getBundleKey().equals("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK")) {
        		data.printLine(sme.getLocalizedMessage());
        		ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_SPECIAL_CHAR", substitutionVar, cliContext, 150);
        		m_returnCode = 27;
        	} else {
        		data.printLine(sme.getLocalizedMessage());
        		m_returnCode = 81;
        	}
        } catch (Exception ex) {
        	data.printLine(ex.getLocalizedMessage());
        	m_returnCode = 81;
        }        
	
        // On success this method has not changed m_returnCode, so it returns the value that the
        // earlier check required to be 0.
        return m_returnCode;          
        
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.usermgmt.commands.UserMgmtCmdBase#getUsage()
     */
    @Override
    public String[] getUsage() {
    	// These option specs must match the strings passed to argumentGiven and argumentValue in
    	// doCommand.
    	String[] usageStack = {
                "h|?", "help", "u|username=", "p|password="
            };
        return usageStack;
    }
    

    /* (non-Javadoc)
     * @see com.ibm.itme.usermgmt.commands.UserMgmtCmdBase#printLongHelp(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
     */
    @Override
    public void printLongHelp(ITMECommandHelper main){
        // Prints the manual sections in order, using keys such as
        // manpage.resetuserpwd.header.main.
        main.printPropertiesResourceString("manpage." + command +  ".header.main", new String[]{});
		main.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[]{});
		main.printPropertiesResourceString("manpage." + command + ".header.description", new String[]{});
	    main.printPropertiesResourceString("manpage." + command + ".header.options", new String[]{});
		main.printPropertiesResourceString("manpage." + command + ".trailer", new String[]{});    	
    }
    
    /* (non-Javadoc) 
     * @see com.ibm.itme.usermgmt.commands.UserMgmtCmdBase#printShortHelp(com.ibm.itme.tasks.commands.util.ITMECommandHelper)
     */
    @Override
    public void printShortHelp(ITMECommandHelper main){
        main.printPropertiesResourceString("usage.display." + command, new String[]{});
    }

    /* (non-Javadoc)
     * @see com.ibm.itme.usermgmt.commands.UserMgmtCmdBase#getRequiredArgCount()
     */
    @Override
    public int getRequiredArgCount() {
        final int NamePasswordRequired = 4;
        return NamePasswordRequired;
    }

    @Override
    public void printUsage(ITMECommandHelper helper) {
    	if (LoggingLevelIsFinest()) {
            m_logger.logp(Level.FINEST, CLASS, "printUsage",
                    "Entry into resetserpwd.printUsage");
        }
        helper.printPropertiesResourceString("usage.display." + command, new String[] {});

    }
    

    @Override
    public int getRequiredOperandCount() {
        int nameRequired = 1;
        return nameRequired;
    }
    
    /**
     * resetUserPassword - Method to change the user password for the specified
     * user name
     * 
     * @param userId
     *            - the user name
     * @param newPassword
     *            - the new password to be associated with the user
     * 
     * @return void
     */
    public void resetUserPassword(String userId, Password newPassword) throws ItmeUserMgmtException {
        // The connection uses the inherited enterprise name and LDAP admin credentials, and a new
        // repository context is opened before the repository wraps it.
        RepositoryConnection ldapConnection = new RepositoryConnection(_enterpriseName,_ldapAdminUser,_ldapAdminPassword);
        ldapConnection.getNewRepositoryContext();
        OpenldapUserRepository ldapUserRepository = new OpenldapUserRepository(ldapConnection);
        User user = new User(userId);
        user.setRepository(ldapUserRepository);
        // LDAP is written first; if that call throws, the local password update below is skipped
        // and the exception reaches doCommand.
        user.resetPasswordInLdap(newPassword);
        // Update memory
        user.updateLocalPassword(newPassword);
    }    

    protected void getSetupWizardData() throws IOException
    {
        // Built with the platform separator; on Linux, for example, it yields the install path
        // followed by /lwi/runtime/itme.
        String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH
                                + File.separator + "lwi" + File.separator
                                + "runtime" + File.separator + "itme";
        getSetupWizardDataFromPropertiesFile(directorPath);
    }    
    
    protected Boolean LoggingLevelIsFinest() {
        // Callers use this to skip building FINEST log records when that level is disabled.
        return m_logger.isLoggable(Level.FINEST);
    }     
    
	protected Password encryptClearTextPassword(String clearTextPassword) {
    	// Only wraps the clear text in a Password; any transformation happens in the Password
    	// constructor.
    	return new Password(clearTextPassword);
    }    
    
}
