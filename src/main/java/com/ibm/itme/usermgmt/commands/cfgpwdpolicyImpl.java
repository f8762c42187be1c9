/*
 * Implements a CLI command that shows the local LDAP password policy, applies a secure policy, or
 * resets it to legacy values. The constructor loads setup wizard data from a properties path built
 * by getSetupWizardData and ignores any IOException. doCommand rejects an empty argument list,
 * then runs the display, secure and legacy branches in that fixed order, so one call can run
 * several of them. The legacy branch is refused while the management server's security policy
 * level is Secure.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.config.LdapPasswordPolicies;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

public class cfgpwdpolicyImpl extends UserMgmtCmdBase {

	static final String COPYRIGHT = "\n" +
            "\n" +
            "Licensed Materials - Property of IBM, " +
            "\n" +
            "(C) COPYRIGHT 2011" +
            "\n" +
            "All Rights Reserved. US Government Users restricted Rights - " +
            "\n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
            "\n" +
            "\n" +
            "\n";

	static final String CLASS = cfgpwdpolicyImpl.class.getName();

	//Fields
	private String command;
	long wait;
	
	/**
	 * Sets the command name used to build every help resource key below.
	 */
	public cfgpwdpolicyImpl() {
		command = "cfgpwdpolicy";
		wait = -1;
		// A failure to read the properties file is swallowed, so the command object is still
		// created.
		try {
			getSetupWizardData();
		} catch (IOException e) {
			// continue for now
		}
	}

	/**
	 * Displays the LDAP password policy or applies the secure or legacy settings.
	 */
	@Override
	public int doCommand(ITMECommandHelper data) {
		
		if( LoggingLevelIsFinest() ){
			m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
		}
		
		//Get the options
		CLIGetOpts parser = data.getOptions();

		// This loader and the resource bundle name below are passed together to every CLI message
		// this command publishes.
		ClassLoader m_loader = UserManagementResources.class.getClassLoader();

        CLIContext cliContext = data.getCliContext();
        String[] cliArgumentsPassedIn = cliContext.getArgs();

        
        new SecurityPolicyData();
        SecurityPolicyService secPol = SecurityPolicyService.getInstance();

        try { 
			// These option specs match entries returned by getUsage, where the pipe joins a short
			// and a long form.
			boolean securePrmGiven = parser.argumentGiven("secure");
			boolean legacyPrmGiven = parser.argumentGiven("legacy");
			boolean displayPrmGiven = parser.argumentGiven("d|display");
			

			// With no arguments at all, a message and the usage line are printed and 1 is returned
			// before any LDAP policy object is built.
			if( cliArgumentsPassedIn.length == 0 ){

                ITMELogUtilities.publishCLIMessage(
                        m_loader,
                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
                "COMMAND_NO_PARM", null, cliContext,    150 );
	            printUsage(data);
	            return 1;
           }

           // This default object is the one the legacy branch modifies unless the secure branch
           // has already replaced it in the same call.
           LdapPasswordPolicies ldapPasswordPolicy = new LdapPasswordPolicies("localhost");

       	
			if(displayPrmGiven){
				ldapPasswordPolicy = new LdapPasswordPolicies("localhost");
				data.printLine("");
				data.printLine("Password Settings");	
				data.printLine("   Maximum number of used passwords remembered: " + Integer.toString(ldapPasswordPolicy.getHistoryCount()));
				data.printLine("   Minimum password age (days): " + Long.toString(ldapPasswordPolicy.getMinAge()));
				data.printLine("   Maximum password age (days): " + Long.toString(ldapPasswordPolicy.getMaxAge()));
				data.printLine("   Minimum password length (characters): " + Integer.toString(ldapPasswordPolicy.getMinPasswordLen()));
				
				data.printLine("Password Management");
				data.printLine("   Password grace authentication limit: " + Integer.toString(ldapPasswordPolicy.getGraceAuthLimit()));
				int checkQ = ldapPasswordPolicy.getCheckForQuality();
				String checkQuality = "true";
				// Only 0 maps to "false"; any other value, for example 2, prints "true".
				if( checkQ == 0){
					checkQuality = "false";
				} 
				
				data
						.printLine("   Enable the server to check for password quality: "
								+ checkQuality);
				String changeOnBind = "true";
				// The same pattern repeats for each flag below: a false result prints "false",
				// anything else keeps "true".
				if (false == (Boolean) ldapPasswordPolicy.isChangeOnBind()) {
					changeOnBind = "false";
				}
				data.printLine("   Users must change password at first logon: "
						+ changeOnBind);
				String changeOwnPassword = "true";
				if (false == (Boolean) ldapPasswordPolicy.isUserCanChange()) {
					changeOwnPassword = "false";
				}
				
				data.printLine("   Allow users to change their own password: "
						+ changeOwnPassword);

				data.printLine("Account Lockout");
				String enableLockout = "true";
				if (false == (Boolean) ldapPasswordPolicy
						.isEnableAccountLock()) {
					enableLockout = "false";
				}
				data.printLine("   Enable account lockout: " + enableLockout);
				data.printLine("   Account lockout threshold (attempts): "
						+ Integer.toString(ldapPasswordPolicy
								.getActLockoutAtmps()));
				data.printLine("   Account lockout duration (minutes): "
						+ Long.toString(ldapPasswordPolicy
								.getActLockoutDuration()));
				data.printLine("   Reset account lockout interval (minutes): "
						+ Long.toString(ldapPasswordPolicy
								.getActLockoutInterval()));
				data.printLine("");
			}
			
			// The two-argument constructor with true is used here, and updatePasswordPolices is
			// called on that new object; it also becomes the object the legacy branch edits if
			// both options are given.
			if (securePrmGiven){
				ldapPasswordPolicy = new LdapPasswordPolicies("localhost", true);
				ldapPasswordPolicy.updatePasswordPolices();
			}
						
			if (legacyPrmGiven){
				SecurityPolicyData fsmSecPolData = secPol.getFRMSecurityPolicy();
				// Returning here skips every legacy setter, but a secure update earlier in the
				// same call has already been applied.
				if (fsmSecPolData.getPolicyLevel().equals(SecurityPolicyData.SecurityPolicyLevel.Secure)){
					
	                ITMELogUtilities.publishCLIMessage(
	                        m_loader,
	                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
	                "CLI_SECURITY_POLICY_MUST_BE_LEGACY", null, cliContext,    150 );
	                return 1;
				}
				// Every legacy value is set first and then written in one updatePasswordPolices
				// call; for example the history count becomes 0 and the minimum length 8.
				ldapPasswordPolicy.setHistoryCount(0);
				ldapPasswordPolicy.setMinAge(0);
				ldapPasswordPolicy.setMaxAge(0);
				ldapPasswordPolicy.setMinPasswordLen(8);
				ldapPasswordPolicy.setExpireWarning(0);
				ldapPasswordPolicy.setGraceAuthLimit(0);
				ldapPasswordPolicy.setCheckForQuality(1);
				ldapPasswordPolicy.setChangeOnBind(false);
				ldapPasswordPolicy.setUserCanChange(true);
				ldapPasswordPolicy.setSafeModify(false);
				ldapPasswordPolicy.setEnableAccountLock(false);
				ldapPasswordPolicy.setActLockoutAtmps(0);
				ldapPasswordPolicy.setActLockoutDuration(0);
				ldapPasswordPolicy.updatePasswordPolices();
				
			}
			
			
		} catch ( CLIOptionNotInUsageException e){
			// An option outside getUsage ends the command with return code 1.
			m_returnCode = 1;
		} catch (Exception ex) {
			// Any other failure prints its localized message and sets return code 110.
			data.printLine( ex.getLocalizedMessage() );
			m_returnCode = 110;
		}

       // On the normal path no branch assigns m_returnCode, so whatever value the base class holds
       // is returned.
       return m_returnCode;
	}

	@Override
	public String[] getUsage() {
	
		return new String[] {"h|?", "help", "d|display", "legacy", "secure"};
	}
	
	@Override
	public void printLongHelp(ITMECommandHelper helper) {		
		
		// Prints the five manual page sections in order, using keys such as
		// "manpage.cfgpwdpolicy.header.main".
		helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0] );    
        helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0] );    
        helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0] );    
        helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0] );    
        helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0] );
        
	}
	
	@Override
	public void printShortHelp(ITMECommandHelper helper){
		// Short help and printUsage both read the same "usage.display.cfgpwdpolicy" key, so they
		// print identical text.
		helper.printPropertiesResourceString( "usage.display." + command, new String[0] );
		
	}
	
	@Override
	public int getRequiredArgCount(){
		// Reports one required argument and no operands to the base class.
		return 1;
	}
	
	@Override
	public void printUsage(ITMECommandHelper helper){
		helper.printPropertiesResourceString( "usage.display." + command, new String[0] );
	}
	
	@Override
	public int getRequiredOperandCount(){
		return 0;
	}

	/**
	 * Reads the setup wizard settings from the properties file in the director runtime directory.
	 * @throws IOException 
	 */
	protected void getSetupWizardData() throws IOException{

		// The path is the install directory followed by lwi, runtime and itme, joined with the
		// platform file separator.
		String propertiesFilePath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme";

		getSetupWizardDataFromPropertiesFile( propertiesFilePath );
		
	}


	/**
	 * doCommand checks this first, so its entry log message is only built when FINEST logging is
	 * enabled.
	 */
	protected Boolean LoggingLevelIsFinest(){
		return m_logger.isLoggable(Level.FINEST);
	}

}
