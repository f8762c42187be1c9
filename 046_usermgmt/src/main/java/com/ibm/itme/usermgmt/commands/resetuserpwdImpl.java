/*
 * Implements the resetuserpwd command. It reads a user name and a new password from the command
 * line, checks them, and resets that user's password in the LDAP repository and in the local
 * password store. The constructor first loads LDAP connection settings from the setup wizard
 * properties, and resetUserPassword later uses those inherited fields to open a repository
 * connection. doCommand validates the options and returns early with a message and an exit code on
 * any problem. It then wraps the clear-text password, checks its length and quality, resets it and
 * prints the outcome.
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
import com.ibm.itme.utils.common.Password;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

public class resetuserpwdImpl extends UserMgmtCmdBase 
{
   
	static final String  COPYRIGHT =
		        "\n\nLicensed Materials - Property of Example Corp, \n"
		        + "(C) COPYRIGHT 2011\n" 
		        +"All Rights Reserved. US Government Users restricted Rights - \n"
		        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";    
	
    static final String CLASS = chuserpwdImpl.class.getName();
    private String command ;

    long wait ;
    
    /**
     * Default Constructor
     */
    public resetuserpwdImpl()
    {
        command = "resetuserpwd";
        wait = -1;
        try
        {
            // Loads the LDAP enterprise name and admin credentials used by resetUserPassword; an
            // IOException is swallowed, so construction still succeeds when the properties cannot
            // be read.
            getSetupWizardData();
        }
        catch (IOException iume)
        {
            // ignored
        }
    }
    

    public int doCommand(ITMECommandHelper data) {
       
    	if (LoggingLevelIsFinest())
    		 m_logger.logp(Level.FINEST,CLASS,"doCommand","Entering");
       
        CLIGetOpts clio = data.getOptions();
        // Only slot 0 is ever filled: first with the user name for the name and success messages,
        // later with the new password for the temporary-password message.
        String[] substitutionVar = new String[2] ;
        ClassLoader m_loader = UserManagementResources.class.getClassLoader();      
        CLIContext cliContext = data.getCliContext();
        String[] cliArgumentsPassedIn = cliContext.getArgs();
        // Cleared when either -u or -p is missing, so one combined "both required" message covers
        // both cases.
        Boolean correctParametersForThisCommand = Boolean.TRUE ;
        String userName = null;
        String newPassword = null;

    	try {
    	    // These option keys match the entries returned by getUsage.
    	    boolean usernameIsSpecified = clio.argumentGiven("u|username=");
    	    boolean passwordIsSpecified = clio.argumentGiven("p|password=");
    	    
            // With no arguments at all, the no-parameter message and the usage print and the
            // command exits with 1 before any option is examined.
            if (cliArgumentsPassedIn.length == 0) 
            {
                ITMELogUtilities.publishCLIMessage(m_loader, 
                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
                        "COMMAND_NO_PARM", null , cliContext, 150);
                printUsage(data);
                return 1;
            }
            else
            {
            	// Check the value given for -u
            	if ( usernameIsSpecified ) 
            	{
            		userName = clio.argumentValue("u|username=");
            		substitutionVar[0] = userName;
            		
            		// Check if the user name specified is valid
            	    if ( !User.isValidUserName(userName) )
            	    {
            		    // An invalid name is reported as a nonexistent user with the name
            		    // substituted, and the command ends with 50 without looking at -p.
            		    ITMELogUtilities.publishCLIMessage(m_loader, 
        	                   "com.ibm.itme.usermgmt.mri.UserManagementResources",
        	                   "CLI_USER_DOES_NOT_EXIST", substitutionVar, cliContext,
        	                   150);
        	            return 50;
            	    }
        		} else
        			correctParametersForThisCommand = Boolean.FALSE;
            	
            	// Check if password option present
            	if ( passwordIsSpecified ) 
            	{
            		newPassword = clio.argumentValue("p|password=");
            	} else
            		correctParametersForThisCommand = Boolean.FALSE;            	
             	
            	// Example: "-u alice" with no -p clears the flag, so the both-required message and
            	// the usage print and the command returns 1.
            	if ( !correctParametersForThisCommand){
            	    ITMELogUtilities.publishCLIMessage(m_loader, 
                           "com.ibm.itme.usermgmt.mri.UserManagementResources",
                           "CLI_USER_AND_PASSWD_REQUIRED", null, cliContext,
                           150);
                    printUsage(data);
                    return 1;            		
            	}
            }

    	} catch (CLIOptionNotSpecifiedInArgvException clionsiae)
        {
            // Parsing exceptions map to codes: 81 for this one, 1 for an option not in usage, and
            // 110 for any other exception after printing its message; all three then reach the
            // internal-error report below.
            m_returnCode = 81;
        } catch (CLIOptionNotInUsageException clionuchex)
        {
            m_returnCode = 1;
        } catch (Exception iume)
        {
            data.printLine(iume.getLocalizedMessage());
            m_returnCode = 110;
        }
    	
		// Did something go wrong?
		if (m_returnCode != 0) {
			// Any nonzero code at this point prints a generic internal-error message and is
			// returned unchanged.
			ITMELogUtilities.publishCLIMessage(m_loader,
					"com.ibm.itme.usermgmt.mri.UserManagementResources",
					"CLI_INTERNAL_ERROR", null, cliContext,
					150);
 		    return m_returnCode;
		}
    	 
        try
        {
			// Reached only when both -u and -p were given. The quality check runs before
			// resetUserPassword, so a rejected password leaves both LDAP and the local store
			// untouched.
			Password encryptPassword = encryptClearTextPassword(newPassword);
			
	        // check password length and quality
	        User.validatePasswordLengthQuality(userName, null, encryptPassword);
	        
	        // reset password
	        resetUserPassword( userName, encryptPassword);
	        
	        // Say happy things
	        substitutionVar[0] = userName;
	        ITMELogUtilities.publishCLIMessage(m_loader, 
	                "com.ibm.itme.usermgmt.mri.UserManagementResources",
	                "CLI_PASSWORD_RESET_SUCCESSFULLY", substitutionVar, cliContext,
	                150);
	        // The same array is reused, now substituting the new clear-text password for the
	        // second message.
	        substitutionVar[0] = newPassword;
	        ITMELogUtilities.publishCLIMessage(m_loader, 
	                "com.ibm.itme.usermgmt.mri.UserManagementResources",
	                "CLI_TEMPORARY_PASSWORD", substitutionVar, cliContext,
	                150);
        
        } catch (ItmeUserMgmtException iume)
        {
        	// Only a failed quality check maps to 27; any other ItmeUserMgmtException prints its
        	// message and returns 81.
        	if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK"))
        		m_returnCode = 27;
        	else
        		m_returnCode = 81;
            data.printLine(iume.getLocalizedMessage());
        } catch (Exception iume)
        {
            // Any non-user-management exception also prints its message and maps to 81.
            data.printLine(iume.getLocalizedMessage());
            m_returnCode = 81;
        }
        
        // On success this is 0, because any nonzero value already returned at the internal-error
        // check.
        return m_returnCode;
        
    }

    /**
     * Command line options, both short and long forms.
     */
    public String[] getUsage()
    {
        // The u|username= and p|password= keys are the same ones doCommand queries.
        return new String[]
        {"h|?",
        "help",
        "u|username=","p|password="
        };
    }
    
    /**
     * If the -? is used by a user provide them with help
     * 
     * @param helper the helper class
     */
    public void printLongHelp(ITMECommandHelper helper)
    {
        // The five man-page sections print in this fixed order, each under a key built from the
        // command name, e.g. "manpage.resetuserpwd.header.main".
        helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);
        helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);
    }
    
    public void printShortHelp(ITMECommandHelper helper)
    {
        helper.printPropertiesResourceString("usage.display." + command, new String[0]);
    }

    
    /**
     * Used to specify the number of required arguments for the command line.
     */
    public int getRequiredArgCount()
    {
        int NamePasswordRequired = 4;
        return NamePasswordRequired;
    }

 
    /**
     * Required to be implemented. It prints the command usage.
     */
    public void printUsage(ITMECommandHelper helper)
    {
    	if (LoggingLevelIsFinest())
    		m_logger.logp(Level.FINEST,CLASS,"printUsage","Entry into resetserpwd.printUsage");

        helper.printPropertiesResourceString("usage.display.chuserpwd",
                new String[0]);
    }

    /**
     * 
     * @return amount of required operands for the command
     */
    public int getRequiredOperandCount()
    {
        int CmmAndActionRequired = 2;
        return CmmAndActionRequired;
    }

    /**
     * Resets the password of the given user in the LDAP repository and in the
     * local password store.
     * 
     * @param userId the user whose password is reset
     * @param newPassword the new password
     */
	public void resetUserPassword(String userId, Password newPassword) throws ItmeUserMgmtException 
	{

		// Create the connection to the LDAP repository
		RepositoryConnection ldapConnection = new RepositoryConnection(
				_enterpriseName, _ldapAdminUser, _ldapAdminPassword);
		// A new repository context is obtained before the repository wrapper is built on this
		// connection; the credentials come from fields loaded by getSetupWizardData.
		ldapConnection.getNewRepositoryContext();
		OpenldapUserRepository ldapUserRepository = new OpenldapUserRepository(
				ldapConnection);

		// Hook up the user object
		User user = new User(userId);
		user.setRepository(ldapUserRepository);

		// LDAP is updated first; if it throws, updateLocalPassword is not reached and the local
		// store keeps the old password.
		user.resetPasswordInLdap(newPassword);
		user.updateLocalPassword(newPassword);

	}

    
    /**
     * Gets the information needed for the connection to the LDAP repository from the setup wizard data.
     * @throws IOException 
     */
    protected void getSetupWizardData() throws IOException
    {
    	// Joins the install path with lwi, runtime and itme using the platform separator; for an
    	// install path of "/opt/d" on Unix this gives "/opt/d/lwi/runtime/itme".
    	String setupWizardProperitesFileName = new StringBuilder(String.valueOf(UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH)).append(File.separator)
    			.append("lwi").append(File.separator)
    			.append("runtime").append(File.separator)
    			.append("itme").toString();
        getSetupWizardDataFromPropertiesFile(setupWizardProperitesFileName);
    }
    
    protected Boolean LoggingLevelIsFinest()
    {
    	// Callers test this before FINEST log calls, so those messages are not built when that
    	// level is off.
    	return m_logger.isLoggable(Level.FINEST);
    }
    
    /**
     * This method wraps the cleartext password read from the command line in a
     * Password object.
     */
    protected Password encryptClearTextPassword(String clearTextPassword)
    {
    	return (new Password(clearTextPassword));
    	
    }
    

}
