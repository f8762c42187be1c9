/*
 * Implements the platform's change-password callback for LDAP users. The constructor loads the
 * LDAP admin user, password and enterprise name from usermgmt.properties under the install runtime
 * directory, or fills in built-in defaults, into fields that later calls share. changePwd reads
 * the request map and validates its fields in a fixed order. For the config alias "ldap1." it
 * calls changeRequiredPasswords, which opens a repository connection and updates the password
 * first in LDAP and then locally. Each outcome, including the bundle key of a thrown
 * ItmeUserMgmtException, becomes an integer return code.
 */
package com.ibm.itme.usermgmt.util;

import com.ibm.isclite.common.util.ChangePasswordHandler;
import com.ibm.itme.common.plugin.ITMECommonPlugin;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.logger.FlightRecorder;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.Password;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChgPwdHandler implements ChangePasswordHandler {
	/** COPYRIGHT header string */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/** class name */
    static final String CLASS = ChgPwdHandler.class.getName();
    /** Platform logger*/
    protected static final Logger m_logger = ITMECommonPlugin.getLogger();
    
	/** Session variables */
	protected String _ldapAdminUser = null;
	/**
	 * Set together with _ldapAdminUser by getSetupWizardDataFromPropertiesFile; a non-null
	 * _ldapAdminUser is what makes that method skip loading again.
	 */
	protected String _ldapAdminPassword = null;
	protected String _enterpriseName = null;
	/**
	 * Assigned only in the default branch taken when the properties file is absent; the file
	 * branch leaves it null.
	 */
	protected String _systemName = null;

	/**
	 * Change password handler for the ldap password.
	 * The ldap settings are loaded from the properties file when the
	 * handler is created; the changePwd method performs the change.
	 * 
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public ChgPwdHandler() throws FileNotFoundException,IOException {
		final String METH = "DefDirectorChangePasswordHandler";

	    m_logger.entering(CLASS, METH);
	    
		/*
		 * Get all needed config info from properties files
		 */
		getSetupWizardDataFromPropertiesFile(UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH 
				+ File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme");
	}
	

	/**
	 * Change the password of a specified user.
	 * 
	 */
	public int changePwd(Map map) {
		final String METH = "changePwd";
	    m_logger.entering(CLASS, METH);
	    
		// Each branch of the try and both catch blocks assign rc, so -999 is never returned.
		int rc = -999;
		
		// these are required to get input values from the change password map
		String userName = null;
		String oldPassword = null;
		String newPassword = null;
		String vfyNewPassword = null;
		String cfgAlias = null;
	
		String[] subVar = new String[] { userName };
		
		try {
	        if (m_logger.isLoggable(Level.FINE)) {
				m_logger.fine( "User Name = " + map.get("UserName") );
				m_logger.fine( "Config Alias = " + map.get("ConfigAlias") );
				m_logger.fine( "Config Index = " + map.get("ConfigIndex") );
	        }
		
			/*
			 * get required inputs
			 */
			userName = (String) map.get("UserName");
			oldPassword = (String) map.get("OldPassword");
			newPassword = (String) map.get("NewPassword");
			vfyNewPassword = (String) map.get("VfyNewPassword");
			cfgAlias = (String) map.get("ConfigAlias");
			String configIndex = (String) map.get("ConfigIndex");
			
			
			// The checks run in order and the first match wins: a blank old password gives 3, both
			// new fields blank gives 6, and a mismatch gives 1. A missing map key yields null, so
			// isEmpty throws NullPointerException and the generic catch returns 1.
			if (oldPassword.isEmpty()) {
				m_logger.logp(Level.WARNING,
						CLASS,
						METH,
						"Error: Current password field is blank for user : ",
						subVar);
				FlightRecorder
				.getFlightRecorder(1000)
				.add("Error: Current password field is blank on log in : "
						+ userName);
				rc = 3;
			} else if ((newPassword.isEmpty()) && (vfyNewPassword.isEmpty())) {
				// Reached only when both new fields are blank; if just one is blank, the mismatch
				// test below applies instead, e.g. new "" and verify "abc" give rc 1.
				m_logger.logp(Level.WARNING,
						CLASS,
						METH,
						"Error: No entries for new password fields",
						subVar);
				FlightRecorder
				.getFlightRecorder(1000)
				.add("Error: No entries for new password and verify password on log in for user : "
						+ userName);
				rc = 6;
			} else if (!newPassword.equals(vfyNewPassword)) {
				m_logger.logp(Level.INFO,
						CLASS,
						METH,
						"CLI_PWD_NOT_VERIFIED",
						subVar);
				FlightRecorder
				.getFlightRecorder(1000)
				.add("Error: New password does not match verify password on log in for user : "
						+ userName);
				rc = 1;
			} else if ((cfgAlias != null)
					 && cfgAlias.equals("ldap1.")) {
				// Only the exact alias "ldap1.", trailing dot included, reaches the repository;
				// any other alias, null included, falls to the else branch with rc 1.
				changeRequiredPasswords(userName, new Password(oldPassword), new Password(newPassword));
				// Set only if changeRequiredPasswords returned without throwing; a failure skips
				// this line and the catch blocks pick the code.
				rc = 0;		
			} else { 
				String[] substituteVar = {cfgAlias};
				m_logger.logp(Level.WARNING,
						CLASS,
						METH,
						"USERMGMT_EXCEPTION_LDAP_FIND_BRANCH_FAILURE",
						substituteVar);
				FlightRecorder
				.getFlightRecorder(1000)
				.add("Error: cfgAlias is null or does not equal ldap1 on log in session");
				rc = 1;		
			}
		} catch (ItmeUserMgmtException iume) {

	        m_logger.logp(Level.WARNING, CLASS, METH,
					             " Change Password Failed due to : " + iume.getBundleKey());
	        
			// Bundle keys map to codes: an unknown user gives 2, a wrong current password gives 3
			// (the same code as a blank one), a failed quality check gives 4, a history error
			// gives 5, a length error gives 6 (the same code as blank new fields), and any other
			// key gives 1.
			if (iume.getBundleKey().equals("CLI_USER_DOES_NOT_EXIST")) { 
				rc = 2;
			} else if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_CHANGE_USER_INCORRECT_PASSWORD")) {
				rc = 3;
			} else if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_FAILED_PASSWORD_QUALITY_CHECK")) {
				rc = 4;
			} else if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_HISTORY_ERROR")) {
				rc = 5;
			} else if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR")) {
				rc = 6;
			} else {		
				rc = 1;
			}
		
		} catch (Exception e) {
	        // Any other exception, including the NullPointerException from missing map entries,
	        // ends as the generic failure code 1.
	        m_logger.logp(Level.SEVERE, CLASS, METH,
					        " Exception Message: " + e.getMessage());
			rc = 1;
		}

	    m_logger.exiting(CLASS, METH,"Return code : " + rc);
		return rc;
	}

	/**
	 * Used as a common means for setting up an ldap connection.
	 * 
	 * @return the opened ldap connection
	 * @throws ItmeUserMgmtException
	 */
	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException{
		// Builds the connection from the system name, enterprise and admin credentials, and calls
		// getNewRepositoryContext before returning it.
		RepositoryConnection ldapConnection =
			new RepositoryConnection(_systemName, _enterpriseName, 
									  _ldapAdminUser, _ldapAdminPassword);
		ldapConnection.getNewRepositoryContext();
		
		return ldapConnection;
	}
	
	
	/**
	 * Creates a user repository on the given ldap connection.
	 * 
	 * @param ldapConnection
	 * @return the user repository
	 * @throws ItmeUserMgmtException
	 */
	protected OpenldapUserRepository getUserRepoConnection(RepositoryConnection ldapConnection) throws ItmeUserMgmtException{
		// Only wraps the given connection; no context is opened here.
		OpenldapUserRepository ldapUserRepository = 
			new OpenldapUserRepository(ldapConnection);
		
		return ldapUserRepository;
	}
	

	/*************************************************************************
	 * Loads the ldap admin settings from usermgmt.properties in the given
	 * path, or falls back to defaults when the file does not exist.
	 * 
	 * @throws IOException
	 * @throws FileNotFoundException
	 *************************************************************************/
	protected void 
	getSetupWizardDataFromPropertiesFile(String pathToGetProperties)  
	throws FileNotFoundException,IOException{
		final String METH = "getSetupWizardDataFromPropertiesFile";

		// After settings have been loaded once, later calls on this instance do nothing; if the
		// file load leaves _ldapAdminUser null, a later call tries again.
		if ( _ldapAdminUser == null ) {
			/* Props from the install path */
			Properties _testProperties = new Properties();
			
			
			m_logger.logp(Level.FINER, CLASS, METH, "**** Loading user management properties...");
			
			
			String testHome = pathToGetProperties;
			
			
			
			String locationOfPropertiesFile = 
				"usermgmt.properties";
			// For example, this joins the path passed from the constructor with the file name,
			// giving ...lwi/runtime/itme/usermgmt.properties on a system that uses "/" as the
			// separator.
			locationOfPropertiesFile = 
				testHome+File.separator+locationOfPropertiesFile;
			
			
	        File propertiesFile = new File(locationOfPropertiesFile);
			if (propertiesFile.exists() ) {
				m_logger.logp(Level.FINER, CLASS, METH, "** propFile: " + locationOfPropertiesFile);
				
				InputStream inputStream = null;
				// FileInputStream throws FileNotFoundException when it cannot open the file, and
				// that exception leaves this method and the constructor.
				inputStream = new FileInputStream(locationOfPropertiesFile);
				if (inputStream == null) {
					m_logger.log(Level.WARNING, 
							"Unable to open " + locationOfPropertiesFile + ".");
	
				} else {
	
					try {
						
						_testProperties.load(inputStream); 
						
						// getProperty returns null for an absent key, so trim throws and the catch
						// below only logs it. Fields assigned before the failure keep their
						// values: if enterpriseName is missing, the user and password are set but
						// the enterprise stays null.
						_ldapAdminUser = _testProperties.getProperty("ldapAdminUser").trim();
						_ldapAdminPassword = (_testProperties.getProperty("ldapAdminPassword").trim());
						_enterpriseName = _testProperties.getProperty("enterpriseName").trim();
						
					} catch ( Exception e ) {
						m_logger.log(
								Level.SEVERE, 
								"USERMGMT_EXCEPTION_UNEXPECTED" + e.getLocalizedMessage()); 

					} finally {
						// Runs whether or not loading succeeded; an IOException from close
						// propagates to the caller.
						if (inputStream != null) {
							inputStream.close();
						}
					}
				}
				
				
				
			} else {
				// Defaults used when no properties file exists: a fixed admin user, the stored
				// clear-text LDAP password, a fixed enterprise name and localhost.
				_ldapAdminUser = "manager";
				try {
					_ldapAdminPassword = LdapAdminPassword.getStoredClearTextLdapPassword();
				} catch (Exception e) {
					m_logger.log(Level.SEVERE, "Unable to retrieve sys admin password.");
					// A fixed placeholder replaces the password when the stored one cannot be
					// read, so the field is never left null on this path.
					_ldapAdminPassword = "CHANGE_ME";
				}
				_enterpriseName = "ibmbase";
				_systemName = "localhost";
			}    
		}
		
	}
	
	/**
	 * Changes the user's password in ldap and then the local password.
	 * 
	 * @param userName
	 * @param oldPW
	 * @param newPW
	 * @throws ItmeUserMgmtException 
	 */
	protected void changeRequiredPasswords(String userName, Password oldPW, Password newPW) 
	throws ItmeUserMgmtException {

		// Uses the three-argument constructor, which does not take _systemName, and opens a
		// context before the repository is bound to it.
		RepositoryConnection ldapConnection = 
				new RepositoryConnection(_enterpriseName, 
						                 _ldapAdminUser, _ldapAdminPassword);
				ldapConnection.getNewRepositoryContext();
				
				OpenldapUserRepository ldapUserRepository = 
					new OpenldapUserRepository(ldapConnection);
		
				// The user must be bound to the repository before either update. The LDAP update
				// runs first; if it throws, the local password is left unchanged and changePwd
				// maps the exception's bundle key.
				User chgPwUser = new User(userName);
				chgPwUser.setRepository(ldapUserRepository);
				
				/*
				 * First, update the password in ldap
				 */
				chgPwUser.updatePasswordInLdap(oldPW, newPW);
				
				/*
				 * Then update the local password
				 */
				chgPwUser.updateLocalPassword(newPW);
				

	}
	
}
