/*
 * Points the host's PAM login stack at an LDAP directory by running the cfgldap tool, then manages
 * the local administrator account and hardens the PAM and sshd settings. The entry points
 * cfgldapImpl and resetLdapImpl store the given LdapDirectory in a field and call doCfgLdap.
 * doCfgLdap reads that field, builds the cfgldap argument list and runs it; for a LOCAL directory
 * it then rewrites common-auth (and through it sshd_config), common-account, common-password and
 * ldap.conf, and runs a sync script. Each file edit reads the file, writes a ".tmp" copy beside
 * it, copies that copy back over the file and deletes it. The lockout values used for common-auth
 * come from FrmProperties, which updateFrmPropertiesFile fills from the directory's password
 * policy.
 */
package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.UtilsException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Instance state is only the ldapdirectory field, so one instance serves one configuration at a
 * time; the two synchronized entry points keep concurrent calls on the same instance from
 * replacing the field mid-run.
 */
public class ConfigLdapClientPam implements Serializable{
	
	private static final long serialVersionUID = 1;
	
    static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Examplecorp, \n" +
    "(C) COPYRIGHT 2010\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n"+
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n\n";

	/**
	 * Passed as the source-class argument of every logp call below.
	 */
	static final String CLASS = ConfigLdapClientPam.class.getName();
    /**
     * Shared by the instance and static methods of this class.
     */
    private static Logger m_logger = Logger.getLogger("com.ibm.itme.utils");
    /**
     * Set by cfgldapImpl or resetLdapImpl and read by doCfgLdap, so it must be assigned before
     * doCfgLdap runs.
     */
    private LdapDirectory ldapdirectory;

    final public static String GROUP_FILTERS = "ldap1.com.ibm.lwi.rolemanager.ldap.filters.group";
    final public static String GROUP_DESCRIPTION = "ldap1.com.ibm.lwi.rolemanager.ldap.attributes.group.description";
    final public static String USER_DESCRIPTION = "ldap1.com.ibm.lwi.rolemanager.ldap.attributes.user.description";
    /**
     * Prefixed to the first element of the cfgldap argument list just before it is run, so the
     * list itself starts with the bare word "cfgldap".
     */
    final public static String CFGLDAP_PATH = "/opt/ibm/director/vmi/bin/";

    public ConfigLdapClientPam() {
    }

    /**
     * Returns a fixed mask whatever the object's state, so logging or printing the instance shows
     * no directory settings.
     */
    public String toString(){
    	return "********";
    }
    
    /**
     * Reads the system administrator user id from isdvmi.properties under the security override
     * path; throws UtilsException rather than returning null when the key is absent.
     */
    protected String getSystemAdminId() throws Exception{
    	String adminId = null;
    	ReadPropertiesFile propsFile = new ReadPropertiesFile(LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH+"isdvmi.properties");
    	adminId = propsFile.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
    	
    	if(adminId==null){
    		UtilsException fe = new UtilsException("Could not get the system administrator userid.");
    		throw fe;
    	}
    	
    	return adminId;
    }
    
    /**
     * Configure the Linux VM to authenticate against the given ldap provider.
     * Use the command cfgldap to do this. It is synchronized.
     * @param ldapdirectory encapsulates the ldap provider 
     * @return true on success, false on failure, or null when cfgldap could not be configured.
     * @throws Exception if the parameter ldapdirectory is null; or the call to isFsmInNistStrictMode fails.
     */
    synchronized protected Boolean cfgldapImpl(LdapDirectory ldapdirectory)
	throws Exception{
    	// Starts at true, so a run where the admin user already exists and no useradd is needed
    	// still reports success.
    	Boolean SUCCESS = true;
    	this.ldapdirectory = ldapdirectory;
    	
    	// This section of code creates the com.ibm.director.vmi.usr.SysAdmin userid
    	if(doCfgLdap() == null) {
    		// null, not false, tells the caller that cfgldap was not run because required
    		// directory settings were missing.
    		SUCCESS = null;
    	} else {
    		try{
    			CommandRunner runner = new CommandRunner();
    			int 		  rc     	 = 0;
    			LocalUser     user	 = null;
    			// A missing id throws UtilsException here, which is not caught below and leaves
    			// the method.
    			String 		  adminid	 = getSystemAdminId();
    			if(adminid != null) {
    				// The fixed local account "USERID" is deleted unless it is itself the
    				// configured admin id; removeOSuser's return value does not change SUCCESS.
    				if(!adminid.equals("USERID")) {
    					user = new LocalUser("USERID");
    					if(user.userExists()) {
    						removeOSuser(runner, "USERID");
    					} 
    				}
	  				// The admin account is created only when it is not already a local user.
	  				user = new LocalUser(adminid);
	  				// Now, create the systemadmin Id that the system uses
	  				if(!user.userExists()) {
		  				// Creates the account with a home directory, primary group smadmin and
		  				// shell /bin/smrsh.
		  				rc = runner.runCommand("/usr/sbin/useradd -m -g smadmin -s /bin/smrsh "+adminid);
		  				// Success needs both rc 0 and empty stderr; rc 0 with any stderr output
		  				// falls through to the failure branch below unless rc is 9.
		  				if(rc == 0 && (runner.getStandardErrorAsString().isEmpty())) {
		  					SUCCESS = true;
		  		  			m_logger.logp(Level.FINE, 
									CLASS,
									"cfgldapImpl",
									"/usr/sbin/useradd -m -g smadmin -s /bin/smrsh "+adminid +" rc="+rc);

		  		  			// chage -M 99999 sets the maximum password age so high that the new
		  		  			// account's password effectively never expires; a failure here is only
		  		  			// logged and does not change SUCCESS.
		  		  			String cmd="/usr/bin/chage -M 99999 "+adminid;
		  			        m_logger.log(Level.INFO, "Change "+adminid+" password to never expire");
		  			        try{
		  			        	rc=runner.runCommand(cmd);
		  			        	m_logger.logp(Level.FINE,
			  			        		CLASS,
			    			    		"cfgldapImpl",
			    			    		"/usr/bin/chage -M 99999 "+adminid+" rc="+rc);
		  			        }
		  			        catch(Exception e1) {
		  			        	m_logger.log(Level.FINE, "Error occurred running chage for "+adminid+" Err: "+e1.getLocalizedMessage());
		  			        }
		  		  			
		  		  			// rc=0 no errors
		  				} else if(rc== 9) {
	  						//rc=9 indicates useradd cmd failed as the user is already exists in local os database
	  		  				SUCCESS = true;
	  		  				// rc 9 from useradd means the user already exists, so the stderr text
	  		  				// is logged at INFO and the run still counts as successful.
	  		  				m_logger.logp(Level.INFO, 
		  							CLASS,
		  							"cfgldapImpl",
		  							"/usr/sbin/useradd -m -g smadmin -s /bin/smrsh "+adminid +" returned ["+runner.getStandardErrorAsString()+"]");	
		  				} else {
		  		  			// Any other outcome, for example rc 1, or rc 0 with stderr text, marks
		  		  			// the whole call as failed.
		  		  			SUCCESS = false;
			  				m_logger.logp(Level.SEVERE, 
		  							CLASS,
		  							"cfgldapImpl",
		  							"/usr/sbin/useradd -m -g smadmin -s /bin/smrsh "+adminid +" failed with rc:" + rc +" stderr:"+runner.getStandardErrorAsString());
		  				}
	  				} 
	  				// The local "sysadmin" account is removed the same way unless it is the
	  				// configured admin id.
	  				if(!adminid.equals("sysadmin")) {
		  				user = new LocalUser("sysadmin");
	  					if(user.userExists()) {
	  						removeOSuser(runner, "sysadmin");
	  					} 
	  				}
    			}
    		}catch(IOException ie){
        		// IOException and InterruptedException from the commands give false; any other
        		// exception propagates to the caller.
        		SUCCESS = false;
          		m_logger.logp(Level.SEVERE, 
						CLASS,
						"cfgldapImpl",
						ie.getMessage());
    		}catch(InterruptedException ie){
        		SUCCESS = false;
          		m_logger.logp(Level.SEVERE, 
						CLASS,
						"cfgldapImpl",
						ie.getMessage());
    		}
    	}
    	
      return SUCCESS;
    }
    
    /**
     * Reset the Linux VM to authenticate against the given ldap provider.
     * Use the command cfgldap to do this. It is synchronized.
     * @param ldapdirectory encapsulates the ldap provider
     * @return Boolean.TRUE on success, or null when cfgldap could not be configured
     * @throws Exception 
     */
    synchronized protected Boolean resetLdapImpl(LdapDirectory ldapdirectory)
	throws Exception{
    	// Unlike cfgldapImpl, only reruns cfgldap and the local PAM updates; no local accounts are
    	// created or removed.
    	this.ldapdirectory = ldapdirectory;
        return doCfgLdap();
    }
    
    /**
     * Needs to cook the password for the command
     * @param rawPassword
     */
    private Password cookPwd4cfgldapCmd(Password rawPassword)
    {
    	// Builds a new Password from the clear text of the given one; doCfgLdap uses only the
    	// clear text of the result.
    	String rawClearTextPwd = rawPassword.getClearTextPassword();
    	return new Password(rawClearTextPwd);
    }
    
    /**
     * Use the command cfgldap to do this.
     * @return Boolean.TRUE on success, or null when required ldap settings are missing
     * @throws Exception 
     */
    protected Boolean doCfgLdap() throws Exception{

		// Every getter below is called on the ldapdirectory field, so it must be set first.
		String admindn = ldapdirectory.getAdminDN();
		String adminpassword = "";
		String cookedAdminPassword = "";
		adminpassword = ldapdirectory.getAdminPassword();
		// Only in this branch is cookedAdminPassword replaced; otherwise it stays "" and is passed
		// as the --bindpw value.
		if(adminpassword != "" )
		{
			Password rawAdminPwd = new Password(adminpassword);
			Password cookedPwd = this.cookPwd4cfgldapCmd(rawAdminPwd);
			// as text, the way the command line had it (a password not set is "null")
			cookedAdminPassword = String.valueOf(cookedPwd.getClearTextPassword());
		}
		String ldaphost = ldapdirectory.getLdapHost();
		int    ldapport = ldapdirectory.getLdapPort();
		String rootdn = ldapdirectory.getRootDN();
		String searchFilter = ldapdirectory.getUserSearchFilter();
		String userFilter = ldapdirectory.getUserObject();
		String loginAtr = ldapdirectory.getLoginAttribute();
		String userGroupObj = ldapdirectory.getUserGroupObject(); 
		String memberAtr = ldapdirectory.getMemberAttribute();
        boolean useSSL = ldapdirectory.isSecureConnection();
		Password trustStorePw = ldapdirectory.getTrustStorePw();	
		Password keyStorePw = ldapdirectory.getKeyStorePw();
		// String.valueOf turns these values into the text placed after --truststorepw and
		// --keystorepw, which appear only in the SSL/TLS argument list.
		String clearTxtTrustStorePw = String.valueOf(trustStorePw.getClearTextPassword());
		String clearTxtKeyStorePw = String.valueOf(keyStorePw.getClearTextPassword());
		// Fixed to "s", so the check below reduces to testing admindn, adminpassword, ldaphost and
		// rootdn for null.
		String operation = "s";

		String loginattribute = "uid";
		String cfgldapCommand  =null;
		List<String> cfgldapArgs = null;
		String noPwCfgldapCommand =null;
		m_logger.logp(Level.INFO,
				CLASS,
				"doCfgLdap",      
				"admindn , adminpassword ,ldaphost,rootdn:"+admindn+";"+"********"+";"+ldaphost+";"+rootdn+".");
		// Any of the four being null stops the run before cfgldap is called and returns null; the
		// password itself is masked in the log.
		if (operation.equalsIgnoreCase("s") && (admindn == null || adminpassword == null ||ldaphost == null||rootdn == null)){
			m_logger.logp(Level.SEVERE, 
					CLASS,
					"doCfgLdap",
					"cfgldapImpl return null!!admindn , adminpassword ,ldaphost,rootdn "+admindn+";"+"********"+";"+ldaphost+";"+rootdn+".");
			return null;
		} else {
			String substr="\\";
			m_logger.logp(Level.INFO,CLASS,"doCfgLdap",
					" admindn = "+admindn);
			// Doubles the first backslash in the bind DN: for "a\b", index is 1, firstPart is "a"
			// and lastPart is "\" plus "\b", giving "a\\b"; later backslashes are left as they
			// are.
			if (admindn.contains(substr)) {
				int index = admindn.indexOf("\\");
				String firstPart = admindn.substring(0, index);
				String lastPart= "\\"+admindn.substring(index);
				admindn=firstPart+lastPart;
			}
			
			// Three argument lists: REMOTE with SSL adds a security flag plus keystore, truststore
			// and key label; plain REMOTE uses the directory's own filters and attributes; any
			// other type uses fixed person and groupOfNames filters with login attribute uid.
			if(ldapdirectory.getDirectoryType().
					equals(LdapConstants.DirectoryType.REMOTE) && useSSL)
			{
				String securityParameter = "--ssl";
				// The security flag is "--tls" when the crypto mode property says nist and "--ssl"
				// otherwise.
				if(isFsmInNistStrictMode())
					securityParameter = "--tls";
				cfgldapArgs=new ArrayList<String>(Arrays.asList("cfgldap", "--operation", "s", "--server", ldaphost,
				"--port", String.valueOf(ldapport), "--base", rootdn, "--binddn", admindn,
				"--bindpw", cookedAdminPassword, "--searchfilter", searchFilter,
				"--userfilter", userFilter, "--loginattr", loginAtr, "--groupfilter", userGroupObj,
				"--memberattr", memberAtr, securityParameter, "--keystore", "/opt/ibm/director/data/security/keystore/ibmjsse2.jks",
				"--keystorepw", clearTxtKeyStorePw,
				"--truststore", "/opt/ibm/director/data/security/keystore/ibmjsse2.jts",
				"--truststorepw", clearTxtTrustStorePw,
				"--keylabel", "externalregistry", "--force"));
			}
			else if	(ldapdirectory.getDirectoryType().
					equals(LdapConstants.DirectoryType.REMOTE))
			{
				cfgldapArgs=new ArrayList<String>(Arrays.asList("cfgldap", "--operation", "s", "--server", ldaphost,
				"--port", String.valueOf(ldapport), "--base", rootdn, "--binddn", admindn,
				"--bindpw", cookedAdminPassword, "--searchfilter", searchFilter,
				"--userfilter", userFilter, "--loginattr", loginAtr, "--groupfilter", userGroupObj,
				"--memberattr", memberAtr, "--force"));
				
			} else {
				cfgldapArgs=new ArrayList<String>(Arrays.asList("cfgldap", "--operation", "s", "--server", ldaphost,
				"--port", String.valueOf(ldapport), "--base", rootdn, "--binddn", admindn,
				"--bindpw", cookedAdminPassword, "--searchfilter", "(&(uid=%v)(objectclass=person))",
				"--userfilter", "objectclass=person",
				"--loginattr", loginattribute,
				"--groupfilter", "objectclass=groupOfNames",
				"--memberattr", "member",
				"--force"));
			}
			// each value is one argument of cfgldap; the joined text is only logged
			cfgldapCommand = String.join(" ", cfgldapArgs);
			
			// hide the password
			if(admindn!=null && admindn.length()>=1)
			{
				// Masks the bind password in the logged text: everything up to and including
				// "bindpw " is kept, then "******** ", then everything from "--searchfilter" on,
				// so "--bindpw pw --searchfilter f" logs as "--bindpw ******** --searchfilter f".
				noPwCfgldapCommand = cfgldapCommand.substring(0,cfgldapCommand.indexOf("bindpw ")+7)+
						"******** "+cfgldapCommand.substring(cfgldapCommand.indexOf("--searchfilter"),cfgldapCommand  .length());
				// hide the keystore password and truststore password
				if(cfgldapCommand.contains("--tls")||cfgldapCommand.contains("--ssl"))
				{
					// Same cut for the keystore password, from "keystorepw " to "--truststore",
					// and in the next step for the truststore password, from "truststorepw " to
					// "--keylabel"; both markers exist only in the SSL/TLS list.
					String keyStorePwHidden = noPwCfgldapCommand.substring(0,noPwCfgldapCommand.indexOf("keystorepw ")+11)+
							"******** "+noPwCfgldapCommand.substring(noPwCfgldapCommand.indexOf("--truststore"),noPwCfgldapCommand  .length());
					noPwCfgldapCommand = keyStorePwHidden.substring(0,keyStorePwHidden.indexOf("truststorepw ")+13)+
							"******** "+keyStorePwHidden.substring(keyStorePwHidden.indexOf("--keylabel"),keyStorePwHidden  .length());
				}				
				m_logger.logp(Level.INFO, 
						CLASS,
						"doCfgLdap",
						"cfgldap Command:"+noPwCfgldapCommand);
			} else {
			// We are trying to configure pam_ldap by no bind password and no bind user ID. 
				cfgldapArgs.subList(cfgldapArgs.indexOf("--binddn"), cfgldapArgs.indexOf("--binddn") + 4).clear();
				// An empty bind DN has just removed four list entries starting at "--binddn": the
				// flag, the empty DN, "--bindpw" and its value, so cfgldap runs with no bind
				// credentials.
				String cfgldapCommand_nobpw = String.join(" ", cfgldapArgs);
				cfgldapCommand=cfgldapCommand_nobpw;
				String loggedCommand = cfgldapCommand;
				// hide the keystore password and truststore password
				if(loggedCommand.contains("--keystorepw ") && loggedCommand.contains("--truststorepw ") && loggedCommand.contains("--keylabel"))
				{
					// Only the store passwords need masking here because the bind password is no
					// longer in the list; the three-marker check limits this to the SSL/TLS list.
					String keyStorePwHidden = loggedCommand.substring(0,loggedCommand.indexOf("keystorepw ")+11)+
							"******** "+loggedCommand.substring(loggedCommand.indexOf("--truststore"),loggedCommand.length());
					loggedCommand = keyStorePwHidden.substring(0,keyStorePwHidden.indexOf("truststorepw ")+13)+
							"******** "+keyStorePwHidden.substring(keyStorePwHidden.indexOf("--keylabel"),keyStorePwHidden.length());
				}
				m_logger.logp(Level.INFO, 
						CLASS,
						"doCfgLdap",
						"cfgldap Command:"+loggedCommand);
			}
			
			try {
				m_logger.logp(Level.INFO, 
						CLASS,
						"doCfgLdap",      
						"CommandRunner "+"/opt/ibm/director/vmi/bin/cfgldap");
				// Verbose output is turned off for this run.
				CommandRunner runner = new CommandRunner();
				runner.setVerbose(false);
				// Only the program element gets the full path; every other element stays one
				// separate argument, so values holding spaces are not split.
				cfgldapArgs.set(0, CFGLDAP_PATH + cfgldapArgs.get(0));
				int rc = runner.runCommand(cfgldapArgs.toArray(new String[cfgldapArgs.size()]));
				// Any nonzero rc is logged; only 20 and 1 are turned into exceptions, every other
				// nonzero rc falls through and the run continues.
				if (rc != 0){
					m_logger.logp(Level.SEVERE,
							CLASS,
							"doCfgLdap",      
							"return code:"+rc);
					switch(rc)
					{
					// The exception message is the code text itself, for example
					// "LDAP_CERTIFICATE_REVOKED" for rc 1.
					case 20: {
	        			UtilsException ue = new UtilsException("LDAP_CERTIFICATE_NOT_NIST_COMPLIANT");
	        			throw ue;
					}
					case 1: {
	        			UtilsException ue = new UtilsException("LDAP_CERTIFICATE_REVOKED");
	        			throw ue;
					}
					}
				}
				
				// Non-empty stderr is logged at INFO unless it contains "[29]"; it never changes
				// the result.
				if (!runner.getStandardErrorAsString().equalsIgnoreCase("")&&runner.getStandardErrorAsString().indexOf("[29]")==-1){
					m_logger.logp(Level.INFO,
							CLASS,
							"doCfgLdap",      
							"CommandRunner "+CFGLDAP_PATH+"cfgldap error"+runner.getStandardErrorAsString());
				}
			} catch (Exception e) {
				// Every exception raised from the command run, including the two UtilsExceptions
				// above, is logged and rethrown, so the PAM updates below are skipped.
				e.printStackTrace();
				m_logger.logp(Level.SEVERE,
						CLASS,
						"doCfgLdap",      
						"CommandRunner "+CFGLDAP_PATH+"cfgldap exception:"+e.getMessage());
				throw e;
			}
			
			// Only a LOCAL directory gets the PAM, ldap.conf and sync steps; REMOTE setups stop
			// after cfgldap.
			if(ldapdirectory.getDirectoryType().equals(LdapConstants.DirectoryType.LOCAL))	
			{
					//update the pam file
					m_logger.logp(Level.INFO,
							CLASS,
							"doCfgLdap",      
							"update the pam files");
					// Order: common-auth and sshd_config first, then common-account,
					// common-password, ldap.conf, and last the sync script, so it runs after all
					// file edits; each step logs its own failures and does not throw.
					updatePamFileCommonAuthAndSshd_config();
					updatePamFileCommonAccount();
					updatePamFileCommonPassword();
					updateLdapConfFile();
					runSmhasyncForPamChange();
			}
		}
		// Reached whenever cfgldap did not throw, even if it returned a nonzero rc other than 20
		// or 1.
		return Boolean.TRUE;
    }
    
    /**
     * Used to cleanup a OS user of no further use. 
     * 
     * @param runner		used to run the command
     * @param username 		userid to be removed
     * @return true upon success
     */
    protected Boolean removeOSuser(CommandRunner runner, final String username) throws InterruptedException, IOException {
    	// Runs three commands in order: clear supplementary groups, delete the home directory,
    	// then userdel -r; failures of the first two are only logged, while an exception from
    	// userdel propagates.
    	Boolean SUCCESS = true;
        final String METHOD = "removeOSuser";
        int rc = 0;
        
      	try {
      		// The rc in the log message below is the value from before this call if the command
      		// throws.
      		rc = runner.runCommand("usermod -G \"\" " + username);
      		m_logger.logp(Level.INFO,CLASS, METHOD, "usermod -G \"\" " + username+" rc["+rc+"]");
      	} catch (Exception e) {
      		m_logger.logp(Level.SEVERE, 
					CLASS,
					METHOD,
					"usermod -G \"\" " + username+" failed with rc["+rc+"] stderr:"+runner.getStandardErrorAsString());
      	}        
      	try {
      		// Removes /home/<username> directly, before userdel, so the home directory goes even
      		// when userdel does not remove it.
      		rc = runner.runCommand("/bin/rm -r --force /home/" + username);
      		m_logger.logp(Level.INFO,
					CLASS,
					METHOD,
					"/bin/rm -r --force /home/" + username+" rc["+rc+"]");
      	} catch (Exception e) {
      		m_logger.logp(Level.SEVERE,
					CLASS,
					METHOD,
					"/bin/rm -r --force /home/" + username+" failed with rc["+rc+"] stderr:"+runner.getStandardErrorAsString());
      	}
      	
		rc = runner.runCommand("userdel -r " + username);
		m_logger.logp(Level.INFO,
				CLASS,
				METHOD,
				"userdel -r" + username+" rc="+rc);

		// rc = 6 is accepted as success as well, provided nothing was written to stderr.
		if ((rc == 0 || rc==6) && runner.getStandardErrorAsString().isEmpty()) {
			// Result reflects userdel only; rc 0 or 6 with empty stderr gives true, anything else
			// is logged as SEVERE and gives false.
			return SUCCESS;
		} else {
			m_logger.logp(Level.SEVERE,
					CLASS,
					METHOD,
					"userdel -r " + username+" failed with rc["+rc+"] stderr:"+runner.getStandardErrorAsString());
			return false;
		}
    }
    
    /**
     * Two passes over /etc/pam.d/common-password: the first checks for three marker lines and
     * returns with the file untouched when all are present; the second writes a rewritten copy to
     * a temp file and copies it back.
     */
    public void updatePamFileCommonPassword() {
    	final String METHOD = "updatePamFileCommonPassword";
    	
    	final String COMMON_PWD_LINE_ADD = "password  required  /lib64/security/pam_fsm_password.so";
    	final String COMMON_PWD_LINE1_ADD = "password  required  /lib64/security/pam_ldap.so config=/etc/openldap/ldap.conf  use_authtok";
    	final String COMMON_PWD_LINE2_ADD = "password  required  /lib64/security/pam_fsm_os_password.so";
    	final String COMMON_PWD_FILE = "/etc/pam.d/common-password";
    	
    	String currentLine = null;
    	Boolean result = Boolean.FALSE;
    	
    	m_logger.logp(Level.INFO,
				CLASS,
				METHOD,
				"update pam file "+COMMON_PWD_FILE);
    	
    	// The temp file is the same path plus ".tmp", in the same directory.
    	File sourceFile = new File(COMMON_PWD_FILE);
    	File tempSourceFile = new File(sourceFile+".tmp");
    	BufferedReader sourceFileReader;
		try {
			sourceFileReader = new BufferedReader(new FileReader(sourceFile));
			PrintWriter tempSourceFilePrintWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(tempSourceFile), "UTF-8"));

			// Flags for the pam_fsm_password.so line, a pam_ldap.so line that is required and
			// use_authtok, and the pam_fsm_os_password.so line; the second pass also sets them
			// once it writes each line, so each is added at most once.
			Boolean foundLine = false;
			Boolean foundLine1 = false;
			Boolean foundLine2 = false;
			while ((currentLine = sourceFileReader.readLine()) != null) {
				if (currentLine.trim().contains("pam_fsm_password.so")) {
					foundLine = true;
				}
				if (currentLine.trim().contains("pam_ldap.so") && currentLine.trim().contains("required") && currentLine.trim().contains("use_authtok")) {
					foundLine1 = true;
				}
				if (currentLine.trim().contains("pam_fsm_os_password.so")) {
					foundLine2 = true;
				}
			}
			if (sourceFileReader != null) {
				sourceFileReader.close();
			}
			// All three present means an earlier run already did the work, so repeated calls leave
			// the file unchanged.
			if(foundLine && foundLine1 && foundLine2) {
				return;
			}
			
			// Reopened because the first pass read the file to its end.
			sourceFileReader = new BufferedReader(new FileReader(sourceFile));
			while ((currentLine = sourceFileReader.readLine()) != null) {
				// Each uncommented pam_unix_passwd.so line is written back with a leading "#";
				// because of the else-if order, such a line is never treated as the cracklib or
				// ldap case.
				if (currentLine.trim().contains("pam_unix_passwd.so") && !currentLine.trim().startsWith("#")) {
					// need to add # in front of the line
					tempSourceFilePrintWriter.println("#"+currentLine.toString());
					
				} else if (!foundLine && currentLine.trim().contains("pam_cracklib.so") && !currentLine.trim().startsWith("#")) {
					// need to add the new line
					tempSourceFilePrintWriter.println("#"+currentLine.toString()); // since we are commenting out a line, copy this one to the new file
					tempSourceFilePrintWriter.println(COMMON_PWD_LINE_ADD);		  // add the new line to the file
					foundLine = true;
				} else if(currentLine.trim().contains("pam_ldap.so")) {
					// Matched whether or not the line is commented. Example with none of the
					// markers: "password sufficient pam_ldap.so" becomes the full pam_ldap line
					// with config and use_authtok, followed by the pam_fsm_os_password.so line.
					if (!foundLine1) {
						tempSourceFilePrintWriter.println(COMMON_PWD_LINE1_ADD); // new line 1 replaces the existing pam_ldap line
						foundLine1 = true;
						if (!foundLine2) {
							tempSourceFilePrintWriter.println(COMMON_PWD_LINE2_ADD); // new line 2 follows new line 1
							foundLine2 = true;
						} else {
							// do nothing here, since we found our line
						}
					} else if (!foundLine2) {
						// The existing line already qualifies, so it is kept and only the
						// os-password line is appended after it; later pam_ldap lines are copied
						// unchanged.
						tempSourceFilePrintWriter.println(currentLine.toString());
						tempSourceFilePrintWriter.println(COMMON_PWD_LINE2_ADD); // need to add after the existing line
						foundLine2 = true;
					} else {
						tempSourceFilePrintWriter.println(currentLine.toString());
					}
				} else {
					// we make a copy of the existing line and move on to the next line
					tempSourceFilePrintWriter.println(currentLine.toString());
				}
			
			}
			
			try {
				// point after loop
				if (sourceFileReader != null) {
					sourceFileReader.close();
				}
				if (tempSourceFilePrintWriter != null) {
					tempSourceFilePrintWriter.close();
				}
				// The writer is closed before copying so all buffered text reaches the temp file;
				// if the file has no pam_ldap.so line, the two ldap-related lines are never added.
				result = copyfile(tempSourceFile.getAbsolutePath(), COMMON_PWD_FILE);
			} catch (IOException ioe) {
				m_logger.logp(Level.WARNING, 
						CLASS,
						METHOD,
						"IOException copying file : "+ioe.getLocalizedMessage());
			} finally {
				// The temp file is deleted whether or not the copy succeeded; result holds only
				// the delete outcome.
				if (tempSourceFile != null)
					result = tempSourceFile.delete();
			}
    	} catch (FileNotFoundException fe) {
			m_logger.logp(Level.WARNING, 
					CLASS,
					METHOD,
					"FileNotFoundException updating common-password : "+fe.getLocalizedMessage());
			
		} catch (UnsupportedEncodingException e) {
			m_logger.logp(Level.WARNING, 
					CLASS,
					METHOD,
					"UnsupportedEncodingException updating common-password : "+e.getLocalizedMessage());
			
		} catch (IOException ioe) {
			m_logger.logp(Level.WARNING, 
					CLASS,
					METHOD,
					"IOException updating common-password : "+ioe.getLocalizedMessage());
		}

    }

    /**
     * Rewrites /etc/pam.d/common-auth with a pam_tally2 lockout line, then updates sshd_config
     * with the same deny count; the sshd step runs after the common-auth step whatever its
     * outcome.
     */
    public static void updatePamFileCommonAuthAndSshd_config() {
    	final String METHOD = "updatePamFileCommonAuthAndSshd_config";
    	
    	// Defaults used when FrmProperties has no value: 20 failed attempts and a lockout of 3600
    	// seconds.
    	final String dftPwdMax = "20";
    	final String dftPwdLock = "3600";
    	String unlockTime=null;
        String denyVal=null;
        
        CommandRunner runner= new CommandRunner();
		runner.setVerbose(false);

		 
    	try
    	{
    		FrmProperties frmPropertiesFile = FrmProperties.getInstance();
    		denyVal=frmPropertiesFile.getProperty(FrmProperties.PPOLICY_MAX_FAIL);
    		unlockTime=frmPropertiesFile.getProperty(FrmProperties.PPOLICY__LOCKOUT);
    	   if (denyVal==null) {
    		   // get the default value
        	m_logger.logp(Level.FINE,
				CLASS,
				METHOD,
				"Updating pam file common-auth with default values");
    		   denyVal=dftPwdMax; 
    	   }
    	   if (unlockTime==null) {
    		   unlockTime=dftPwdLock;
    	   }
    	   	// With the defaults this is "auth required pam_tally2.so onerr=fail deny=20
    	   	// unlock_time=3600 silent".
    	   	String COMMON_AUTH_LINE_ADD = "auth required pam_tally2.so onerr=fail deny="+denyVal +" unlock_time="+unlockTime+" silent";
    	  	String currentLine = null;
			String COMMON_AUTH_FILE = "/etc/pam.d/common-auth";
			m_logger.logp(Level.INFO,
					CLASS,
					METHOD,
					"updating pam file "+COMMON_AUTH_FILE);
			Boolean result = Boolean.FALSE;

			File sourceFile = new File(COMMON_AUTH_FILE);
			File tempSourceFile = new File(sourceFile+".tmp");
			
			BufferedReader sourceFileReader = new BufferedReader(new FileReader(sourceFile));
			PrintWriter tempSourceFilePrintWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(tempSourceFile), "UTF-8"));

			if (sourceFileReader != null) {
				sourceFileReader.close();
			}
			
			// Reopened for the single rewriting pass.
			sourceFileReader = new BufferedReader(new FileReader(sourceFile));
			while ((currentLine = sourceFileReader.readLine()) != null) {
				
				// The lockout line is inserted after every pam_env.so line and every existing
				// pam_tally2.so line is dropped, so a rerun with new values replaces the old line
				// instead of adding another.
				if (currentLine.trim().contains("pam_env.so")) {
					tempSourceFilePrintWriter.println(currentLine);
					tempSourceFilePrintWriter.println(COMMON_AUTH_LINE_ADD);
				} else if (currentLine.trim().contains("pam_tally2.so")) {
					// existing pam_tally2 lines are dropped
				} else {
					// we make a copy of the existing line and move on to the next line
					tempSourceFilePrintWriter.println(currentLine.toString());
				}
			}
			try {
				// point after loop
				if (sourceFileReader != null) {
					sourceFileReader.close();
				}
				if (tempSourceFilePrintWriter != null) {
					tempSourceFilePrintWriter.close();
				}
				
				// Closing the writer first flushes it; the copy then overwrites common-auth in
				// place.
				result = copyfile(tempSourceFile.getAbsolutePath(), COMMON_AUTH_FILE);
			} catch (IOException ioe) {
				m_logger.logp(Level.WARNING, 
						CLASS,
						METHOD,
						"IOException copying file : "+ioe.getLocalizedMessage());
			} finally {				
				// The temp file is removed whatever happened in the copy.
				if (tempSourceFile != null)
					result = tempSourceFile.delete();
			}

    	} catch (Exception e) {
			m_logger.logp(Level.WARNING, 
					CLASS,
					METHOD,
					"Exception updating common-auth : "+e.getLocalizedMessage());
    	}
    	
    	//update sshd_config file
        updateSshd_configFile(denyVal);

    }
    
    /**
     * Replaces every sshd_config line mentioning MaxAuthTries, commented or not, with
     * "MaxAuthTries <denyVal>", then restarts sshd; a file with no such line gets none added.
     */
    protected static void updateSshd_configFile(String denyVal) {
    	final String METHOD = "updateSshd_configFile";
    	
    	final String MAX_AUTH_TRIES = "MaxAuthTries";
    	final String SSHD_CONFIG_FILE = "/etc/ssh/sshd_config";

    	// A deny count of "0" becomes 99999, so a value of "0" produces "MaxAuthTries 99999"
    	// rather than "MaxAuthTries 0".
    	if(denyVal.equals("0")) {
    		denyVal="99999";
    		}
    	 	
    	String currentLine = null;
    	m_logger.logp(Level.INFO,
				CLASS,
				METHOD,
				"updating sshd_config file "+SSHD_CONFIG_FILE+" with "+MAX_AUTH_TRIES+" "+denyVal);
    	CommandRunner runner= new CommandRunner();
    			Boolean result = Boolean.FALSE;

    			File sourceFile = new File(SSHD_CONFIG_FILE);
    			File tempSourceFile = new File(sourceFile+".tmp");
    			BufferedReader sourceFileReader;
    			try {
    				sourceFileReader = new BufferedReader(new FileReader(sourceFile));
    				PrintWriter tempSourceFilePrintWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(tempSourceFile), "UTF-8"));
    				
    				if (sourceFileReader != null) {
    					sourceFileReader.close();
    				}
    				
    				// The single pass that writes the rewritten copy.
    				sourceFileReader = new BufferedReader(new FileReader(sourceFile));
    				while ((currentLine = sourceFileReader.readLine()) != null) {
    					
    					if (currentLine.trim().contains(MAX_AUTH_TRIES)) {
    						tempSourceFilePrintWriter.println(MAX_AUTH_TRIES+" "+denyVal);
    					} else if (!currentLine.trim().contains(MAX_AUTH_TRIES)) {
    						tempSourceFilePrintWriter.println(currentLine.toString());
    					}
    				}
    					// point after loop
    					if (sourceFileReader != null) {
    						sourceFileReader.close();
    					}
    					if (tempSourceFilePrintWriter != null) {
    						tempSourceFilePrintWriter.close();
    					}
    					
    					// The copy back happens before the restart, so sshd restarts with the new
    					// setting.
    					result = copyfile(tempSourceFile.getAbsolutePath(), SSHD_CONFIG_FILE);
    				
    				try {
    					// The restart runs only when reading, writing and copying threw no
    					// IOException.
    					int rc = runner.runCommand("/etc/init.d/sshd  restart");
    					
		    			// On a nonzero rc the standard output, not stderr, is logged as the error
		    			// text; the temp file is still deleted by the finally block.
		    			if (rc != 0){
		    				m_logger.logp(Level.SEVERE,
		    						CLASS,
		    						METHOD,      
		    						"return code:"+rc);
		    				String error = runner.getStandardOutAsString();
		    				m_logger.logp(Level.WARNING, 
		    						CLASS,
		    						METHOD,
		    						"Error restarting ssh : "+error);
		    				return;
		    			}
    				} catch (InterruptedException e) {
    					m_logger.logp(Level.WARNING, 
    							CLASS,
    							METHOD,
    							"InterruptedException running command to restart sshd : "+e.getLocalizedMessage());
    	 			}
    			} catch (IOException ioe) {
    				m_logger.logp(Level.WARNING, 
    						CLASS,
    						METHOD,
    						"IOException copying file : "+ioe.getLocalizedMessage());
    			} finally {

    				if (tempSourceFile != null)
    					result = tempSourceFile.delete();
    			}
    			return;
    }
    
    /**
     * Adds "account required pam_tally2.so" to /etc/pam.d/common-account, but only when no line
     * already mentions pam_tally2.so, so repeated calls add it once.
     */
    public void updatePamFileCommonAccount() {
    	final String METHOD = "updatePamFileCommonAccount";
    	
    	final String COMMON_ACCOUNT_FILE = "/etc/pam.d/common-account";	
    			
    	final String COMMON_ACCOUNT_LINE_ADD = "account required pam_tally2.so";

    	String currentLine = null;
    	m_logger.logp(Level.INFO,
				CLASS,
				METHOD,
				"Update pam file "+COMMON_ACCOUNT_FILE);
    	Boolean result = Boolean.FALSE;

    	File sourceFile = new File(COMMON_ACCOUNT_FILE);
    	File tempSourceFile = new File(sourceFile+".tmp");
    	BufferedReader sourceFileReader;
		try {
			sourceFileReader = new BufferedReader(new FileReader(sourceFile));
			PrintWriter tempSourceFilePrintWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(tempSourceFile), "UTF-8"));

			// First pass only looks for any pam_tally2.so line, commented or not.
			Boolean foundLine = false;
			while ((currentLine = sourceFileReader.readLine()) != null) {
				if (currentLine.trim().contains("pam_tally2.so")) {
					foundLine = true;
				}
			}
			if (sourceFileReader != null) {
				sourceFileReader.close();
			}
			// When the line already exists, the temp file is neither copied back nor deleted.
			if(!foundLine) {
				sourceFileReader = new BufferedReader(new FileReader(sourceFile));
				while ((currentLine = sourceFileReader.readLine()) != null) {
					// The tally line goes before each pam_unix_acct.so line; a file without such a
					// line is copied back unchanged.
					if (currentLine.trim().contains("pam_unix_acct.so")) {
						tempSourceFilePrintWriter.println(COMMON_ACCOUNT_LINE_ADD);
						tempSourceFilePrintWriter.println(currentLine.toString());
					} else {
						// we make a copy of the existing line and move on to the next line
						tempSourceFilePrintWriter.println(currentLine.toString());
					}
				}
				try {
					// point after loop
					if (sourceFileReader != null) {
						sourceFileReader.close();
					}
					if (tempSourceFilePrintWriter != null) {
						tempSourceFilePrintWriter.close();
					}
					
					result = copyfile(tempSourceFile.getAbsolutePath(), COMMON_ACCOUNT_FILE);
				} catch (IOException ioe) {
					m_logger.logp(Level.WARNING, 
							CLASS,
							METHOD,
							"IOException copying file :"+ioe.getLocalizedMessage());
				} finally {

					if (tempSourceFile != null)
						result = tempSourceFile.delete();
				}
			}
		} catch (FileNotFoundException fe) {
			m_logger.logp(Level.WARNING, 
					CLASS,
					METHOD,
					"FileNotFoundException updating common-account :"+fe.getLocalizedMessage());
			
		} catch (UnsupportedEncodingException ue) {
			m_logger.logp(Level.WARNING, 
					CLASS,
					METHOD,
					"UnsupportedEncodingException updating common-account :"+ue.getLocalizedMessage());
			
		} catch (IOException ioe) {
			m_logger.logp(Level.WARNING, 
					CLASS,
					METHOD,
					"IOException updating common-account :"+ioe.getLocalizedMessage());
		}
    }
    
    
    /**
     * Adds "pam_password exop" to /etc/openldap/ldap.conf when the file does not already contain
     * it anywhere.
     */
    public void updateLdapConfFile(){
    	final String METHOD = "updateLdapConfFile";
    	
    	final String LDAP_CONF = "/etc/openldap/ldap.conf";
    	final String PAM_ENCRYPT = "pam_password exop";

    	String currentLine = null;
    	m_logger.logp(Level.INFO,
				CLASS,
				METHOD,
				"Update ldap.conf file for pam ");
    	Boolean result = Boolean.FALSE;

    	File sourceFile = new File(LDAP_CONF);
    	File tempSourceFile = new File(sourceFile+".tmp");
    	BufferedReader sourceFileReader;
		try {
			sourceFileReader = new BufferedReader(new FileReader(sourceFile));
			PrintWriter tempSourceFilePrintWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(tempSourceFile), "UTF-8"));

			// Any line containing the text, even a commented one, counts as already present.
			Boolean foundLine = false;
			while ((currentLine = sourceFileReader.readLine()) != null) {
				if (currentLine.trim().contains("pam_password exop")) {
					foundLine = true;
				}
			}
			if (sourceFileReader != null) {
				sourceFileReader.close();
			}
			// When the text is present, the file is left as it is.
			if(!foundLine) {
				sourceFileReader = new BufferedReader(new FileReader(sourceFile));
				while ((currentLine = sourceFileReader.readLine()) != null) {
					// The new line goes after each line mentioning pam_lookup_policy; with no such
					// line the copy is identical to the original.
					if (currentLine.trim().contains("pam_lookup_policy")) {
						tempSourceFilePrintWriter.println(currentLine.toString());
						tempSourceFilePrintWriter.println(PAM_ENCRYPT);
					} else {						
						tempSourceFilePrintWriter.println(currentLine.toString());
					}
				}
				try {
					// point after loop
					if (sourceFileReader != null) {
						sourceFileReader.close();
					}
					if (tempSourceFilePrintWriter != null) {
						tempSourceFilePrintWriter.close();
					}
					
					result = copyfile(tempSourceFile.getAbsolutePath(), LDAP_CONF);
				} catch (IOException ioe) {
					m_logger.logp(Level.WARNING, 
							CLASS,
							METHOD,
							"exception copying file for updating ldap.conf :"+ioe.getLocalizedMessage());
				} finally {
					if (tempSourceFile != null)
						result = tempSourceFile.delete();
				}
			}
		}catch (IOException ioe) {
			m_logger.logp(Level.WARNING, 
					CLASS,
					METHOD,
					"exception updating ppolicy values in ldap.conf :"+ioe.getLocalizedMessage());
			return;
		}

    }

    /**
     * Reads the password policy entry from the local directory with ldapsearch and stores its
     * failure count and lockout duration in FrmProperties, where
     * updatePamFileCommonAuthAndSshd_config reads them.
     */
    public static void updateFrmPropertiesFile() {
    	final String METHOD = "updateFrmPropertiesFile";

    	// Fallbacks written to FrmProperties when ldapsearch fails or its output lacks either
    	// attribute.
    	String pwdMax = "20";
    	String pwdLock = "3600";
    	
    	m_logger.logp(Level.FINE, CLASS, METHOD, "update ppolicy values in frm.properties");
    	
		CommandRunner runner= new CommandRunner();

    	try {
    		FrmProperties frmPropertiesFile = FrmProperties.getInstance();
        //get the ppolicy values from ldap	
    	    	
        String bindpw = LdapAdminPassword.getStoredLdapPasswordFromDefaultLoc();
    		// The bind DN and the search base are fixed, and the search goes to localhost.
    		String binddn="cn=manager,dc=ibmbase,dc=com";
			
			runner.setVerbose(false);
			int rc;
			// The stored password goes to a file passed with -y rather than on the command line.
			File pwFile = LdapConfig.writePasswordFile(bindpw, null);
			// The password file is deleted in the finally block even if ldapsearch throws.
			try {
				rc = runner.runCommand("ldapsearch -h localhost -D "+binddn+" -y "+pwFile.getAbsolutePath()+" -b cn=default,ou=policies,dc=ibmbase,dc=com");
			} finally {
				pwFile.delete();
			}
			
			if (rc == 0) {
				String output = runner.getStandardOutAsString();
				// Splitting on ": " puts each attribute name at the end of one piece and its value
				// at the start of the next: "pwdMaxFailure: 5\npwdLockoutDuration: 600\n" gives
				// ["pwdMaxFailure", "5\npwdLockoutDuration", "600\n"].
				String[] entries = output.split(": ");
				for (int i=0; i<entries.length; i++) {
					if(entries[i].contains("pwdMaxFailure")) {
						// Takes the first line of the following piece as the value, so in that
						// example pwdMax becomes "5" and pwdLock becomes "600".
						String[] val = entries[i+1].split("\n");
						pwdMax = new String(val[0]);
					}
					if(entries[i].contains("pwdLockoutDuration")) {
						String[] val = entries[i+1].split("\n");
						pwdLock = new String(val[0]);
					}
				}
			} else {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Error getting password policy with ldapsearch: "+runner.getStandardErrorAsString());
			}

					// Reached after a failed ldapsearch too, so in that case the 20 and 3600
					// defaults are written.
					m_logger.logp(Level.INFO, CLASS, METHOD, "set ppolicy values in frm.properties");
					frmPropertiesFile.setProperty(FrmProperties.PPOLICY_MAX_FAIL, pwdMax);
			    	frmPropertiesFile.setProperty(FrmProperties.PPOLICY__LOCKOUT, pwdLock);
    	}catch (InterruptedException e){
    		m_logger.logp(Level.WARNING, 
    				CLASS,
    				METHOD,
    				"exception updating ppolicy values in frm.properties :"+e.getLocalizedMessage());
    	} catch (Exception e){
    		m_logger.logp(Level.WARNING, 
    				CLASS,
    				METHOD,
    				"exception updating ppolicy values in frm.properties : "+e.getLocalizedMessage());
    	} 
    	m_logger.logp(Level.INFO, CLASS, METHOD, "frm.properties updated with new ppolicy values");
}

    /**
     * Copies the bytes of the source file over the destination; errors are thrown rather than
     * returned.
     */
    protected static Boolean copyfile(String sourceFileName, String destinationFileName) throws FileNotFoundException, IOException{
    	File sourceFile = new File(sourceFileName);
    	File destinationFile = new File(destinationFileName);
    	InputStream in = new FileInputStream(sourceFile);
    	// Opening a FileOutputStream truncates the destination, so the target file keeps its path
    	// and is rewritten in place.
    	OutputStream out = new FileOutputStream(destinationFile);
    	 
    	// Copies 1024 bytes at a time until read returns -1; an empty source leaves an empty
    	// destination.
    	byte[] buf = new byte[1024];
    	int len;
    	while ((len = in.read(buf)) > 0){
    		out.write(buf, 0, len);
    	}
    	in.close();
    	out.close();
		// Returns true after every completed copy.
		return true;
    }
    
    
    /**
     * Runs the sync script for the "authmech" resource after the PAM changes; the return code and
     * any IOException or InterruptedException are only logged at FINEST and never reach the
     * caller.
     */
    public static void runSmhasyncForPamChange(){
				
    	CommandRunner runner= new CommandRunner();
		int rc;		
		try {
			rc = runner.runCommand("/opt/ibm/director/ha/bin/priv/smhasync.sh --resource="+"authmech");
			m_logger.logp(Level.FINEST,
					CLASS,
					"runSmhasyncForPamChange",
					"HA script rc = "+rc);
		} catch (IOException e) {
			m_logger.logp(Level.FINEST,
					CLASS,
					"runSmhasyncForPamChange",
					"IOException "+e);
		} catch (InterruptedException ie) {	
			m_logger.logp(Level.FINEST,
					CLASS,
					"runSmhasyncForPamChange",
					"InterruptedException "+ie);
		}

    }
    
    /**
     * Return if FSM is in NIST mode
     *@return true iff  FSM is in NIST mode
     * @throws Exception 
     */
    private boolean isFsmInNistStrictMode() throws Exception {
    	// Defaults to false, so an unset crypto mode property counts as not nist.
    	boolean isNist = false;

    	FrmProperties properties = FrmProperties.getInstance(); 

    	String prop = 
    		properties.getProperty(FrmProperties.FSM_CRYPTO_MODE);
    	
    	if (prop != null) {
    		// Matches "nist" in any letter case, for example "NIST" or "Nist".
    		if (prop.equalsIgnoreCase("nist")) {
    			isNist =  true; 
    		}
    	}

    	return isNist;
    }
}
