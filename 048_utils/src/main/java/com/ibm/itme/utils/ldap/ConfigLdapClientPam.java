/*
 * Configures this host as an LDAP client and adjusts its PAM and sshd settings to match.
 * cfgldapImpl and resetLdapImpl store the given directory in a field and then call doCfgLdap,
 * which builds and runs the cfgldap tool from that directory's settings. For a local directory,
 * doCfgLdap then rewrites common-auth, sshd_config, common-account, common-password and ldap.conf,
 * and triggers an HA resync. cfgldapImpl also creates the local administrator account and removes
 * the USERID and sysadmin accounts. updateFrmPropertiesFile copies lockout values from the LDAP
 * password policy into frm.properties, where the common-auth update reads them back.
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

/*
 * Additional tasks for PAM support for configuring LDAP clients.
 *
 */

public class ConfigLdapClientPam implements Serializable
{

	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2010\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * Passed as the source class to every logp call in this class.
	 */
	static final String CLASS = ConfigLdapClientPam.class.getName();

	/**
	 * One logger shared by the instance and static methods, so every step's messages appear under
	 * one logger name.
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.utils");

	/**
	 * Set by cfgldapImpl or resetLdapImpl before they call doCfgLdap, which reads every cfgldap
	 * input from it; calling doCfgLdap before either of them has run leaves it null.
	 */
	private LdapDirectory ldapdirectory;

	public static final String GROUP_FILTERS = "ldap1.com.ibm.lwi.rolemanager.ldap.filters.group";
	public static final String GROUP_DESCRIPTION = "ldap1.com.ibm.lwi.rolemanager.ldap.attributes.group.description";
	public static final String USER_DESCRIPTION = "ldap1.com.ibm.lwi.rolemanager.ldap.attributes.user.description";

	private static final long serialVersionUID = 1L;

	/**
	 * Default ctor.
	 */
	public ConfigLdapClientPam()
	{
		super();
	}

	/**
	 * Mask out USERID and adminid/passwords.
	 */
	@Override
	public String toString()
	{
		// The same fixed mask is returned whatever the state, so logging this object never prints
		// the directory settings or credentials it refers to.
		final String masked = "********";

		return masked;
	} /* end toString() */

	/**
	 * Helper routine to fetch the Director system administrator user id. We
	 * look it up in the isdvmi.properties file.
	 * 
	 * @throws Exception
	 */
	protected String getSystemAdminId()
			throws Exception
	{

		String adminid = null;

		// The properties file is read from the fixed override directory; any failure to read it
		// comes from ReadPropertiesFile and goes to the caller through the throws clause.
		ReadPropertiesFile rpf = new ReadPropertiesFile(
				LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties");

		adminid = rpf.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");

		// A missing key is turned into an exception here, so callers receive either an id or an
		// exception and never null.
		if (adminid == null) {
			UtilsException uex = new UtilsException("Could not get the system administrator userid.");
			throw uex;
		}

		return adminid;
	} /* end getSystemAdminId() */

	/**
	 * runs the cfgldap tool with the appropriate command line arguments and
	 * then sets up the local administrator identity.
	 */
	protected synchronized Boolean cfgldapImpl(LdapDirectory ldapdirectory)
			throws Exception
	{
		final String METHOD = "cfgldapImpl";
		
		// Stays true unless useradd fails or an IO or interrupt error is caught; the results of
		// the removeOSuser calls do not affect it.
		Boolean result = true; // Assume success.
		// doCfgLdap takes its inputs from this field, so it must be set before that call; the
		// method is synchronized so that two requests cannot swap the field under each other.
		this.ldapdirectory = ldapdirectory;
		// A null from doCfgLdap means a required value was missing; the local user changes are
		// skipped and null is passed up as a third outcome, distinct from false.
		if (doCfgLdap() == null) {
			result = null;
		}
		else {
			try {
				// Create the administrator identity and remove the
				// USERID and sysadmin users where they are not the admin id.

				CommandRunner myRunner = new CommandRunner();
				int rc = 0;

				// getSystemAdminId throws rather than returning null, so in practice the null
				// check below always passes and a missing id leaves this method as an exception.
				String adminid = getSystemAdminId();
				if (adminid != null) {

					// Skip removal of USERID when it is the admin id itself.

					if (!adminid.equals("USERID")) {
						LocalUser user = new LocalUser("USERID");
						if (user.userExists()) {
							removeOSuser(myRunner, "USERID");
						}
					}

					LocalUser adminuser = new LocalUser(adminid);
					// The account is created only when it does not exist yet, so a rerun does not
					// try to add it a second time.
					if (!adminuser.userExists()) {
						// The -m option creates a home directory, -g smadmin sets the primary
						// group, and -s /bin/smrsh makes the restricted shell the login shell.
						rc = myRunner.runCommand("/usr/sbin/useradd -m -g smadmin -s /bin/smrsh " + adminid);
						// Full success needs both rc 0 and an empty stderr; an rc of 0 with some
						// stderr output is not 9, so it drops into the failure branch.
						if (rc == 0 && myRunner.getStandardErrorAsString().isEmpty() == true) {
							result = true;
							m_logger.logp(Level.FINE, CLASS, METHOD,
							"/usr/sbin/useradd -m -g smadmin -s /bin/smrsh " + adminid + " rc=" + rc);
						}
						else if (rc == 9) {
							result = true;
							m_logger.logp(Level.INFO, CLASS, METHOD,
							"/usr/sbin/useradd -m -g smadmin -s /bin/smrsh " + adminid + " returned [" + myRunner.getStandardErrorAsString() + "]");
						}
						else {
							result = false;
							m_logger.logp(Level.SEVERE, CLASS, METHOD,
							"/usr/sbin/useradd -m -g smadmin -s /bin/smrsh " + adminid + " failed with rc:" + rc + " stderr:" + myRunner.getStandardErrorAsString());
						}
					}
					// Remove the sysadmin user unless it is the admin id.
					if(!adminid.equals("sysadmin")) {
						LocalUser user = new LocalUser("sysadmin");
						if (user.userExists()) {
							removeOSuser(myRunner, "sysadmin");
						}
					}
				}
			}
			catch (IOException e) {
				result = false;
				m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
			}
			catch (InterruptedException e) {
				result = false;
				m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
			}
		}
		return result;
	}
	
	
	/**
	 * runs the resetLdap command.
	 */
	protected synchronized Boolean resetLdapImpl(LdapDirectory ldapdirectory)
			throws Exception
	{
		// Unlike cfgldapImpl, no local identities are created here.
	
		this.ldapdirectory = ldapdirectory;
		// The result of doCfgLdap is returned unchanged: TRUE after cfgldap has run, or null when
		// a required directory value was missing.
		Boolean result = doCfgLdap();

		return result;
	} /* end resetLdapImpl() */

	/**
	 * Common method called via either cfgldap or resetldap command requests.
	 * 
	 * This method obtains required input values from the LDAP directory
	 * settings and uses those in the creation of the cfgldap command.
	 * This is a command line tool available on system.
	 */
	protected Boolean doCfgLdap()
			throws Exception
	{
		// Returns null when the admin DN, admin password, host or root DN is missing. Otherwise it
		// returns TRUE after attempting cfgldap, even if the tool exited non-zero or threw,
		// because those outcomes are only logged.
		final String METHOD = "doCfgLdap";

		String admidn;
		String adminpw;
		String ldaphost;
		int ldapport;
		String rootdn;
		String userfilter;
		String groupfilter;
		String loginatt;
		String memberatt;
		String groupMemberAttr;
		String ldapcmd;
		List<String> ldapcmdArgs;
		String keyStorepw = null;
		String trustStorepw = null;
		boolean useSecureConnection;

		
			admidn = this.ldapdirectory.getAdminDN();
			adminpw = this.ldapdirectory.getAdminPassword();
			ldaphost = this.ldapdirectory.getLdapHost();
			ldapport = this.ldapdirectory.getLdapPort();
			rootdn = this.ldapdirectory.getRootDN();
			userfilter = this.ldapdirectory.getUserSearchFilter();
			// The variable names do not match the flags they feed: getUserObject supplies
			// --userfilter and getUserGroupObject supplies --groupfilter below.
			groupfilter = this.ldapdirectory.getUserObject();
			loginatt = this.ldapdirectory.getLoginAttribute();
			memberatt = this.ldapdirectory.getUserGroupObject();
			groupMemberAttr = this.ldapdirectory.getMemberAttribute();
			useSecureConnection = this.ldapdirectory.isSecureConnection();
			Password tru = this.ldapdirectory.getTrustStorePw();
			Password ks = this.ldapdirectory.getKeyStorePw();
			// as text, the way the command line had it (a password not set is "null")
			trustStorepw = String.valueOf(tru.getClearTextPassword());
			keyStorepw = String.valueOf(ks.getClearTextPassword());

			// Fixed to "s", so the required-value check below always applies.
			String ldapOpp = "s";

	

		Boolean result = null; // Assume failure.
		String loginattribute = "uid";
		String ldapcmdNoPwd = null;

		m_logger.logp(Level.INFO, CLASS, METHOD,
		"admindn , adminpassword ,ldaphost,rootdn " + admidn + ";" + "********" + ";" + ldaphost + ";"
				+ rootdn + ".");
		// A null adminpw, for example, ends the method here with null, and neither cfgldap nor the
		// PAM edits run.
		if (ldapOpp.equalsIgnoreCase("s")
				&& (admidn == null || adminpw == null || ldaphost == null || rootdn == null)) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
			"cfgldapImpl return null!!admindn , adminpassword ,ldaphost,rootdn " + admidn + ";"
					+ "********" + ";" + ldaphost + ";" + rootdn + ".");
			result = null;
		}

		else {
            // A remote directory takes its filters and attributes from the directory settings and
            // adds keystore and truststore arguments when SSL is on. A local directory uses fixed
            // person and groupOfNames filters with uid as the login attribute.
            if (this.ldapdirectory.getDirectoryType().equals(LdapConstants.DirectoryType.REMOTE)){
                if (useSecureConnection){
                    ldapcmdArgs = new ArrayList<String>(Arrays.asList("cfgldap", "--operation", "s", "--server", ldaphost, "--port", String.valueOf(ldapport), "--base",
                    rootdn, "--binddn", admidn, "--bindpw", adminpw, "--searchfilter",
                    userfilter, "--userfilter", groupfilter, "--loginattr", loginatt,
                    "--groupfilter", memberatt, "--memberattr", groupMemberAttr, "--ssl",
                    "--keystore", "/opt/ibm/director/data/security/keystore/ibmjsse2.jks", "--keystorepw", keyStorepw,
                    "--truststore", "/opt/ibm/director/data/security/keystore/ibmjsse2.jts", "--truststorepw", trustStorepw, "--keylabel",
                    "externalregistry", "--force"));
                }
                else{
                    ldapcmdArgs = new ArrayList<String>(Arrays.asList("cfgldap", "--operation", "s", "--server", ldaphost, "--port", String.valueOf(ldapport), "--base",
                    rootdn, "--binddn", admidn, "--bindpw", adminpw, "--searchfilter",
                    userfilter, "--userfilter", groupfilter, "--loginattr", loginatt,
                    "--groupfilter", memberatt, "--memberattr", groupMemberAttr,
                    "--force"));
                    }
            }
            else{
                ldapcmdArgs = new ArrayList<String>(Arrays.asList("cfgldap", "--operation", "s", "--server", ldaphost, "--port", String.valueOf(ldapport), "--base",
                rootdn, "--binddn", admidn, "--bindpw", adminpw, "--searchfilter",
                "(&(uid=%v)(objectclass=person))", "--userfilter", "objectclass=person", "--loginattr", loginattribute,
                "--groupfilter", "objectclass=groupOfNames", "--memberattr", "member",
                "--force"));
            	
            }
            // each value is one argument of cfgldap; the joined text is only logged
            ldapcmd = String.join(" ", ldapcmdArgs);
			
            // Build a copy of the command without passwords for logging
            if (admidn == null || admidn.length() < 1) {
            	// Removes four entries starting at --binddn: the flag, the empty DN, --bindpw and
            	// the password. The list itself is changed, so the executed command also has no
            	// bind arguments, and the log text needs no masking.
            	ldapcmdArgs.subList(ldapcmdArgs.indexOf("--binddn"), ldapcmdArgs.indexOf("--binddn") + 4).clear();
            	ldapcmd = String.join(" ", ldapcmdArgs);
            	ldapcmdNoPwd = ldapcmd;
            }else{
            	// Keeps everything up to and including "bindpw ", inserts the mask, then resumes
            	// at --searchfilter. For example, "... --bindpw s3cret --searchfilter (uid=%v)
            	// ..." becomes "... --bindpw ******** --searchfilter (uid=%v) ...".
            	ldapcmdNoPwd = ldapcmd.substring(0, ldapcmd.indexOf("bindpw ") + 7) + "********" + " "
            	+ ldapcmd.substring(ldapcmd.indexOf("--searchfilter"), ldapcmd.length());
            }
            // The SSL form also carries two store passwords. The same cut is applied twice: from
            // "keystorepw " up to --truststore, then from "truststorepw " up to --keylabel, so
            // both values become masks.
            if(ldapcmd.contains("--ssl")){
            	ldapcmdNoPwd=ldapcmdNoPwd.substring(0, ldapcmdNoPwd.indexOf("keystorepw ") + 11) + "********" + " "
            			+ ldapcmdNoPwd.substring(ldapcmdNoPwd.indexOf("--truststore"), ldapcmdNoPwd.length());
            	ldapcmdNoPwd=ldapcmdNoPwd.substring(0, ldapcmdNoPwd.indexOf("truststorepw ") + 13) + "********" + " "
            			+ ldapcmdNoPwd.substring(ldapcmdNoPwd.indexOf("--keylabel"), ldapcmdNoPwd.length());

            }

            // The logged command starts with the bare name cfgldap, because the full path is put
            // into the list only after this line.
            m_logger.logp(Level.INFO, CLASS, METHOD, "cfgldap Command:" + ldapcmdNoPwd);

			try {
				m_logger.logp(Level.INFO, CLASS, METHOD, "CommandRunner /usr/smrshbin/cfgldap");

				// Add command to invoke the cfgldap binary
				CommandRunner myRunner = new CommandRunner();
				myRunner.setVerbose(false);
				
				// The executable path is prefixed onto the first argument only now, after the log
				// text was built from the list.
				ldapcmdArgs.set(0, "/usr/smrshbin/" + ldapcmdArgs.get(0));
				int rc = myRunner.runCommand(ldapcmdArgs.toArray(new String[ldapcmdArgs.size()]));
				if(rc != 0) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD,"return code:"+rc);
				}
				// Error [29] is expected and not reported.
				if (!myRunner.getStandardErrorAsString().equalsIgnoreCase("")
						&& ((myRunner.getStandardErrorAsString().indexOf("[29]")) == -1)) {
					m_logger.logp(Level.INFO, CLASS, METHOD, "CommandRunner /usr/smrshbin/cfgldap error"
							+ myRunner.getStandardErrorAsString());

				}
			} catch (Exception e) {
				e.printStackTrace();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "CommandRunner /usr/smrshbin/cfgldap exception:"
						+ e.getMessage());
			}
			
			
			// The edits run in this order: common-auth and sshd_config, common-account,
			// common-password, ldap.conf, and then the HA resync script. Each one logs its own
			// failures and does not stop the next.
			if (this.ldapdirectory.getDirectoryType().equals(LdapConstants.DirectoryType.LOCAL)){
				m_logger.logp(Level.INFO, CLASS, METHOD, "update the pam files");
				
				updatePamFileCommonAuthAndSshd_config();
				
				updatePamFileCommonAccount();
		
				updatePamFileCommonPassword();
				updateLdapConfFile();
				runSmhasyncForPamChange();	
			}
			
			result = Boolean.TRUE;

		}
		return result;
	} /* end doCfgLdap() */

	/**
	 *
	 * Method removeOSuser
	 * 
	 * removes a user from the local operating system
	 * 
	 * @param username
	 * @param runner
	 * 
	 * @return true if userdel succeeded, false otherwise
	 * @throws InterruptedException
	 * @throws IOException
	 */
	protected Boolean removeOSuser(CommandRunner runner, String username)
			throws InterruptedException, IOException
	{
		// Returns true only when userdel succeeds with an empty stderr. Failures of the first two
		// commands are only logged, while an exception from userdel propagates to the caller.
		final String METHOD = "removeOSuser";
		Boolean result = false;
		int rc = 0;

		try {
			// Clears the supplementary group list before the account is deleted.
			rc = runner.runCommand("usermod -G \"\" " + username);
			m_logger.logp(Level.INFO, CLASS, METHOD, "usermod -G \"\" " + username + " rc["+rc+"]");
		}
		catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
			"usermod -G \"\" " + username + " failed with rc[" + rc + "] stderr:" + runner.getStandardErrorAsString());
		}

		try {
			// The home directory is removed by a forced recursive delete first, so userdel -r
			// below may find it already gone.
			rc = runner.runCommand("/bin/rm -r --force /home/" + username);
			m_logger.logp(Level.INFO, CLASS, METHOD, "/bin/rm -r --force /home/" + username + " rc[" + rc + "]" );
		}
		catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
			"/bin/rm -r --force /home/" + username + " failed with rc[" + rc + "] stderr:"
					+ runner.getStandardErrorAsString());
		}

		rc = runner.runCommand("userdel -r " + username);
		m_logger.logp(Level.INFO, CLASS, METHOD, "userdel -r" + username + " rc="+rc);
		
		// Return codes 0 and 6 are both accepted, but only when userdel wrote nothing to stderr;
		// the runner's stderr at this point belongs to the userdel call.
		if (rc == 0 || rc == 6) {
			if(runner.getStandardErrorAsString().isEmpty() == true) {
				result = true;	
			}else {
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"userdel -r " + username + " failed with rc[" + rc + "] stderr:"
								+ runner.getStandardErrorAsString());
			}
		}
		else {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
			"userdel -r " + username + " failed with rc[" + rc + "] stderr:" + runner.getStandardErrorAsString());
		}

		return result;

	} /* end removeOSuser() */


	/**
	 * 
	 * update the pam.d common-password file
	 * 
	 */
	public void updatePamFileCommonPassword()
	{
		// Runs two passes over the file. The first pass only looks for the module line; the
		// second, run only when that line is absent, writes a changed copy and copies it back over
		// the original.
		final String METHOD = "updatePamFileCommonPassword";
		// update common-password
		String COMMON_PWD_LINE_ADD = "password  required  /lib64/security/pam_fsm_password.so";
		String COMMON_PWD_FILE = "/etc/pam.d/common-password";
		Boolean result = false;
		String currentLine;

		m_logger.logp(Level.INFO, CLASS, METHOD, "update pam file " + COMMON_PWD_FILE);

		File sourceFile = new File(COMMON_PWD_FILE);

		File tempSourceFile = new File(sourceFile + ".tmp");

		BufferedReader sourceFileReader = null;
		BufferedReader sourceFileReader2 = null;
		PrintWriter tempSourceFilePrintWriter = null;
		try {

			sourceFileReader = new BufferedReader(new FileReader(sourceFile));
			tempSourceFilePrintWriter =  new PrintWriter(new  OutputStreamWriter(new  FileOutputStream(tempSourceFile) , "UTF-8" ) );
			Boolean foundLine = false;
			while ((currentLine = sourceFileReader.readLine()) != null) {
				// Finding the module anywhere, even in a commented line, counts as present, so a
				// second run changes nothing.
				if (currentLine.trim().contains("pam_fsm_password.so"))
					foundLine = true; // the lines is already present

			}

			if (sourceFileReader != null)
				sourceFileReader.close();

			if (foundLine == false) {
				// the line is not present in the file and must be added
				sourceFileReader2 = new BufferedReader(new FileReader(sourceFile));
				while ((currentLine = sourceFileReader2.readLine()) != null) {
					// Each pam_cracklib.so line is commented out with "#" and the new module line
					// is written right after it. A file with no cracklib line is rewritten
					// unchanged.
					if (currentLine.trim().contains("pam_cracklib.so")){
						tempSourceFilePrintWriter.println("#" +currentLine);
						tempSourceFilePrintWriter.println(COMMON_PWD_LINE_ADD);

					}
					else
						tempSourceFilePrintWriter.println(currentLine);

				}
				try {
					if (sourceFileReader2 != null)
						sourceFileReader2.close();

					if (tempSourceFilePrintWriter != null)
						tempSourceFilePrintWriter.close();

					// copyfile overwrites the original in place with the edited text from the temp
					// file.
					result = copyfile(tempSourceFile.getAbsolutePath(),COMMON_PWD_FILE);
				} catch (IOException ioe){
					m_logger.logp(Level.WARNING, CLASS, METHOD,"IOException copying file : " + ioe.getLocalizedMessage());	
				}
				finally{
					if(tempSourceFile != null) {
						// The temp file is deleted whether or not the copy succeeded; result then
						// holds the outcome of the delete.
						result = tempSourceFile.delete();
					}
				}
			}

		}
		catch (FileNotFoundException fe){
			m_logger.logp(Level.WARNING, CLASS, METHOD,"FileNotFoundException updating common-password : " + fe.getLocalizedMessage());
		} 
		catch (UnsupportedEncodingException e) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,"UnsupportedEncodingException updating common-password : " + e.getLocalizedMessage());
		}
		
		catch (IOException ioe) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,"IOException updating common-password : " + ioe.getLocalizedMessage());
		}
	}
	/**
	 * 
	 * update the pam.d common-auth and sshd_config
	 * 
	 */
	public static void updatePamFileCommonAuthAndSshd_config()
	{
		// Builds the pam_tally2 line from frm.properties, falling back to defaults. It rewrites
		// common-auth and then always updates sshd_config with the same deny value, even when the
		// common-auth step failed.
		final String METHOD = "updatePamFileCommonAuthAndSshd_config";
		Boolean result = false;
		String dftPwdMax = "20";
		String dftPwdLock = "3600";

		String unlockTime = null;
		String denyVal = null;

		CommandRunner myRunner = new CommandRunner();
		myRunner.setVerbose(false);

		try {

			FrmProperties frmPropertiesFile = FrmProperties.getInstance();


			// These keys are the ones updateFrmPropertiesFile writes, so the lockout values come
			// from the LDAP password policy when that method has run earlier.
			denyVal = frmPropertiesFile.getProperty(FrmProperties.PPOLICY_MAX_FAIL);
			unlockTime = frmPropertiesFile.getProperty(FrmProperties.PPOLICY__LOCKOUT);

			if(denyVal == null) {
				// no values are available from frm.prop fall back to defaults
				m_logger.logp(Level.FINE, CLASS, METHOD,"Updating pam file common-auth with default values");

				denyVal = dftPwdMax;

			}

			if(unlockTime == null) {
				unlockTime = dftPwdLock;

			}

			// With deny 5 and unlock 600 the line reads "auth required pam_tally2.so onerr=fail
			// deny=5 unlock_time=600".
			String COMMON_AUTH_LINE_ADD = "auth required pam_tally2.so onerr=fail deny="+denyVal+" unlock_time="+unlockTime+"";

			String COMMON_AUTH_FILE = "/etc/pam.d/common-auth";

			m_logger.logp(Level.INFO, CLASS, METHOD,"updating pam file "+COMMON_AUTH_FILE);

			String currentLine;

			File sourceFile = new File(COMMON_AUTH_FILE);

			File tempSourceFile = new File(sourceFile + ".tmp");

			// This first reader is closed without being read; the file is read only through the
			// second reader below.
			BufferedReader sourceFileReader = new BufferedReader(new FileReader(sourceFile));

			PrintWriter tempSourceFilePrintWriter =  new PrintWriter(new  OutputStreamWriter(new  FileOutputStream(tempSourceFile) , "UTF-8" ) );


			if(sourceFileReader != null)
				sourceFileReader.close();

			BufferedReader sourceFileReader2 = new BufferedReader(new FileReader(sourceFile));

			while ((currentLine = sourceFileReader2.readLine()) != null) {

				// The new tally line goes right after each pam_env.so line, and every existing
				// pam_tally2.so line is dropped. A rerun therefore replaces the old values instead
				// of adding a duplicate line.
				if (currentLine.trim().contains("pam_env.so")){
					tempSourceFilePrintWriter.println(currentLine);
					tempSourceFilePrintWriter.println(COMMON_AUTH_LINE_ADD);

				}
				else if(currentLine.trim().contains("pam_tally2.so") == false) {
					tempSourceFilePrintWriter.println(currentLine);
				}
			}
			try{

				if (sourceFileReader2 != null)
					sourceFileReader2.close();

				if (tempSourceFilePrintWriter != null)
					tempSourceFilePrintWriter.close();

				result = copyfile(tempSourceFile.getAbsolutePath(),COMMON_AUTH_FILE);

			}catch (IOException ioe) {
				m_logger.logp(Level.WARNING, CLASS, METHOD,"IOException copying file : " + ioe.getLocalizedMessage());
			}
			finally{
				if(tempSourceFile != null) {
					// The temp file is removed in every case, so a failed copy leaves the original
					// file untouched.
					result = tempSourceFile.delete();
				}
			}

		} catch(Exception e) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,"Exception updating common-auth : " + e.getLocalizedMessage());
		}
		// Called outside the try, so it runs even when reading the properties or editing
		// common-auth threw an exception.
		updateSshd_configFile(denyVal);
	}
	/**
	 * 
	 * update the sshd config file for maximum authentication attempts
	 *
	 */
	protected static void updateSshd_configFile(String denyVal)
	{
		final String METHOD = "updateSshd_configFile";
		// update sshd_config so ssh maximum attempts is changed
		String MAX_AUTH_TRIES = "MaxAuthTries";
		String SSHD_CONFIG_FILE = "/etc/ssh/sshd_config";

		// A deny value of "0" is written to sshd as 9999 instead of 0.
		if(denyVal.equals("0")) {
			// replace a deny value of 0 with a large limit
			denyVal = "9999";
		}

		m_logger.logp(Level.INFO, CLASS, METHOD,"updating sshd_config file "+SSHD_CONFIG_FILE + " with "+ MAX_AUTH_TRIES + " " + denyVal);

		CommandRunner myRunner = new CommandRunner();

		Boolean updateSuccessful = false;

		String currentLine;

		File sourceFile = new File(SSHD_CONFIG_FILE);

		File tempSourceFile = new File(sourceFile + ".tmp");


		try{

			BufferedReader sourceFileReader = new BufferedReader(new FileReader(sourceFile));

			PrintWriter tempSourceFilePrintWriter =  new PrintWriter(new  OutputStreamWriter(new  FileOutputStream(tempSourceFile) , "UTF-8" ) );


			if(sourceFileReader != null)
				sourceFileReader.close();

			BufferedReader sourceFileReader2 = new BufferedReader(new FileReader(sourceFile));

			while ((currentLine = sourceFileReader2.readLine()) != null) {

				// Every line containing MaxAuthTries, including a commented one, is replaced by an
				// active "MaxAuthTries <deny>" line. If no line contains the setting, none is
				// added.
				if (currentLine.trim().contains(MAX_AUTH_TRIES)) {
					tempSourceFilePrintWriter.println(MAX_AUTH_TRIES+" "+denyVal);
				}
				else
					if(currentLine.trim().contains(MAX_AUTH_TRIES) == false) {
						tempSourceFilePrintWriter.println(currentLine);
					}
			}

			if (sourceFileReader2 != null)
				sourceFileReader2.close();

			if (tempSourceFilePrintWriter != null)
				tempSourceFilePrintWriter.close();

			
			// The result of the copy is ignored; an IOException from it skips the sshd restart and
			// is logged by the outer catch.
			copyfile(tempSourceFile.getAbsolutePath(),SSHD_CONFIG_FILE);
			
			try{
				// sshd is restarted so that it reads the new limit. On a non-zero return code,
				// standard output rather than stderr is logged as the error text.
				int rc = myRunner.runCommand ("/etc/init.d/sshd  restart");
				if(rc!=0){
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "return code:"+rc);
					String std = myRunner.getStandardOutAsString();
					m_logger.logp(Level.WARNING, CLASS, METHOD,"Error restarting ssh : " + std);
				}
			}catch(InterruptedException e) {
				m_logger.logp(Level.WARNING, CLASS, METHOD,"InterruptedException running command to restart sshd : " + e.getLocalizedMessage());
			}
		
		} catch (IOException ioe) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,"IOException copying file : " + ioe.getLocalizedMessage());
		}
		finally{
			if(tempSourceFile != null) {
				tempSourceFile.delete();
			}
		}

	}

	/**
	 * 
	 * update the pam.d common-account
	 *
	 */
	public void updatePamFileCommonAccount()
	{
		// Changes the file only when no line mentions pam_tally2.so; otherwise the file is left as
		// it is.
		final String METHOD = "updatePamFileCommonAccount";

		// update common-account
		String COMMON_ACCOUNT_FILE = "/etc/pam.d/common-account";

		String COMMON_ACCOUNT_LINE_ADD = "account required pam_tally2.so";

		m_logger.logp(Level.INFO, CLASS, METHOD,"Update pam file " +COMMON_ACCOUNT_FILE);

		Boolean updateSuccessful = false;

		String currentLine;

		File sourceFile = new File(COMMON_ACCOUNT_FILE);

		File tempSourceFile = new File(sourceFile + ".tmp");

		BufferedReader sourceFileReader = null;
		BufferedReader sourceFileReader2 = null;
		PrintWriter tempSourceFilePrintWriter = null;

		try{
			sourceFileReader = new BufferedReader(new FileReader(sourceFile));
			tempSourceFilePrintWriter =  new PrintWriter(new  OutputStreamWriter(new  FileOutputStream(tempSourceFile) , "UTF-8" ) );

			Boolean foundLine = false;
			while ((currentLine = sourceFileReader.readLine()) != null) {

				if (currentLine.trim().contains("pam_tally2.so"))
					foundLine = true;
			}


			if (sourceFileReader != null)
				sourceFileReader.close();

			if (foundLine == false) {
				sourceFileReader2 = new BufferedReader(new FileReader(sourceFile));
				while ((currentLine = sourceFileReader2.readLine()) != null) {

					// The account line is written just before each pam_unix_acct.so line, so the
					// tally module is listed ahead of the unix account check.
					if (currentLine.trim().contains("pam_unix_acct.so")){
						tempSourceFilePrintWriter.println(COMMON_ACCOUNT_LINE_ADD);
						tempSourceFilePrintWriter.println(currentLine);
					}
					else
						tempSourceFilePrintWriter.println(currentLine);

				}
				try{
					if (sourceFileReader2 != null)
						sourceFileReader2.close();

					if (tempSourceFilePrintWriter != null)
						tempSourceFilePrintWriter.close();

					// The result of the copy is ignored; a failure is logged by the catch, and the
					// finally block still deletes the temp file.
					copyfile(tempSourceFile.getAbsolutePath(), COMMON_ACCOUNT_FILE);
				} catch(IOException ioe){
					m_logger.logp(Level.WARNING, CLASS, METHOD,"IOException copying file :" + ioe.getLocalizedMessage());	
				}
				finally{
					if(tempSourceFile != null) {
						
						tempSourceFile.delete();	
					}
				}
			}
		} catch (FileNotFoundException fe){
			m_logger.logp(Level.WARNING, CLASS, METHOD,"FileNotFoundException updating common-account :" + fe.getLocalizedMessage());
		} catch (UnsupportedEncodingException ue){
			m_logger.logp(Level.WARNING, CLASS, METHOD,"UnsupportedEncodingException updating common-account :" + ue.getLocalizedMessage());
		} catch (IOException ioe) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,"IOException updating common-account :" + ioe.getLocalizedMessage());			
		}

	}

	/**
	 * 
	 * update ldap.conf for authentication with password
	 *
	 */
	public void updateLdapConfFile()
	{
		final String METHOD = "updateLdapConfFile";
		
		// update ldap.conf for authentication with password
		String LDAP_CONF = "/etc/openldap/ldap.conf";
		// The line is added only when no existing line contains this text, which keeps repeated
		// runs from stacking copies.
		String PAM_ENCRYPT = "pam_password exop";

		m_logger.logp(Level.INFO, CLASS, METHOD,"Update ldap.conf file for pam ");

		Boolean updateSuccessful = false;

		String currentLine;

		File sourceFile = new File(LDAP_CONF);

		File tempSourceFile = new File(sourceFile + ".tmp");

		BufferedReader sourceFileReader = null;
		BufferedReader sourceFileReader2 = null;
		PrintWriter tempSourceFilePrintWriter = null;

		try{
			sourceFileReader = new BufferedReader(new FileReader(sourceFile));
			tempSourceFilePrintWriter =  new PrintWriter(new  OutputStreamWriter(new  FileOutputStream(tempSourceFile) , "UTF-8" ) );
			Boolean foundLine = false;
			while ((currentLine = sourceFileReader.readLine()) != null) {

				if (currentLine.trim().contains(PAM_ENCRYPT))
					foundLine = true;
			}
	

			if (sourceFileReader != null)
				sourceFileReader.close();

			if (foundLine == false) {
				sourceFileReader2 = new BufferedReader(new FileReader(sourceFile));
				while ((currentLine = sourceFileReader2.readLine()) != null) {

					// The pam_password line is inserted directly after each line mentioning
					// pam_lookup_policy; without such a line the file is rewritten unchanged.
					if (currentLine.trim().contains("pam_lookup_policy")){
						tempSourceFilePrintWriter.println(currentLine);
						tempSourceFilePrintWriter.println(PAM_ENCRYPT);
					}
					else
						tempSourceFilePrintWriter.println(currentLine);
				}
				try{
					if (sourceFileReader2 != null)
						sourceFileReader2.close();

					if (tempSourceFilePrintWriter != null)
						tempSourceFilePrintWriter.close();

					copyfile(tempSourceFile.getAbsolutePath(), LDAP_CONF);
				} catch(IOException ioe){
					m_logger.logp(Level.WARNING, CLASS, METHOD,"exception copying file for updating ldap.conf :" + ioe.getLocalizedMessage());	
				}
				finally{
					if(tempSourceFile != null) {		
						tempSourceFile.delete();	
					}
				}
			}

		} catch (IOException ioe) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,"exception updating ppolicy values in ldap.conf :" + ioe.getLocalizedMessage());
		}

	}
	
	/**
	 * 
	 * update the frm.properties with password policy values from ldap
	 *
	 */
	public static void updateFrmPropertiesFile()
	{
		final String METHOD = "updateFrmPropertiesFile";
		
		// Defaults used when the ldapsearch call fails or its output lacks the attributes; they
		// match the fallbacks used for common-auth.
		String pwdMax = "20";
		String pwdLock = "3600";

		m_logger.logp(Level.FINE, CLASS, METHOD,"update ppolicy values in frm.properties");

		// reads the parameters from ldap and update the new values in the frm.properties
		CommandRunner myRunner = new CommandRunner();
		
		try {
			FrmProperties frmPropertiesFile = FrmProperties.getInstance();
			
			String bindpw = LdapAdminPassword.getStoredLdapPasswordFromDefaultLoc();
			
			String binddn = "cn=manager,dc=ibmbase,dc=com";

			// Command to lds for getting the ppolicy values
			myRunner.setVerbose(false);
					
			// The password is read from a file readable only by its owner, not given as an argument.
			int rc;
			// The password file is deleted in the finally block even when runCommand throws.
			File pwFile = LdapConfig.createPasswordFile(bindpw);
			try {
				rc = myRunner.runCommand("ldapsearch -h localhost -D "+ binddn +" -y " + pwFile.getAbsolutePath() + " -b cn=default,ou=policies,dc=ibmbase,dc=com");
			} finally {
				pwFile.delete();
			}
			
			if (rc == 0 ){
				String output = myRunner.getStandardOutAsString();

				// Splitting on ": " leaves each value at the start of the element after its name.
				// For example, "pwdMaxFailure: 5\npwdLockoutDuration: 600\n" gives
				// ["pwdMaxFailure", "5\npwdLockoutDuration", "600\n"]. Element 0 yields "5" from
				// element 1, and element 1 yields "600" from element 2.
				String[] lines = output.split(": ");
				
				for (int i=0; i< lines.length; i++){
					
					// parse the output string for the properties needed
					// name and values are separated by a new line character
					
					if(lines[i].contains("pwdMaxFailure")){
						
						// The value ends at the first newline; the rest of the element is the next
						// attribute's name.
						String[] val = lines[i+1].split("\n");
						pwdMax = new String(val[0]);

					}
					if(lines[i].contains("pwdLockoutDuration")){
						
						String[] val = lines[i+1].split("\n");
						pwdLock = new String(val[0]);
						
					}	
				}

			} else {
				m_logger.logp(Level.WARNING, CLASS, METHOD,"Error getting password policy with ldapsearch: "+ myRunner.getStandardErrorAsString());
			}
			


			// Reached after a failed search too, so the defaults are written to frm.properties in
			// that case. After an exception this step is skipped, but the final "updated" message
			// below is still logged.
			m_logger.logp(Level.INFO, CLASS, METHOD, "set ppolicy values in frm.properties");
			frmPropertiesFile.setProperty(FrmProperties.PPOLICY_MAX_FAIL, pwdMax);  
			frmPropertiesFile.setProperty(FrmProperties.PPOLICY__LOCKOUT, pwdLock); 
			
			
		} catch (InterruptedException e) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,"exception updating ppolicy values in frm.properties :" + e.getLocalizedMessage());
			
		} catch (Exception e) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,"exception updating ppolicy values in frm.properties : " + e.getLocalizedMessage());
		}
	
		m_logger.logp(Level.INFO, CLASS, METHOD, "frm.properties updated with new ppolicy values");
		
	}
	/**
	 * Streams the source into the destination in 1024-byte chunks and truncates the destination
	 * first. It returns TRUE on completion and throws on any IO error; the streams are closed only
	 * when the copy completes.
	 */
	protected static Boolean copyfile(String sourceFileName, String destinationFileName) throws FileNotFoundException, IOException {
		File sourceFile = new File(sourceFileName);
		File destinationFile = new File(destinationFileName);

		// InputStream object to read the data from source file
		InputStream in = new FileInputStream(sourceFile); 
		OutputStream out = new FileOutputStream(destinationFile); 

		// Read from the source file and write it to the destination file
		byte[] buf = new byte[1024];
		int len;
		while ((len = in.read(buf)) > 0){
			out.write(buf, 0, len);
		}
		in.close();
		out.close();
		return Boolean.TRUE;
	}
	/**
	 * Runs the HA resync script for the auth mechanism once the PAM files have changed. The return
	 * code and any failure are logged only at FINEST and never reach the caller.
	 */
	public static void runSmhasyncForPamChange() {
		CommandRunner myRunner = new CommandRunner();
		String METHOD = "runSmhasyncForPamChange";
		try {
			// Call smhasync.sh to trigger the resync command
			int rc = myRunner.runCommand("/opt/ibm/director/ha/bin/priv/smhasync.sh --resource=authmech");
			m_logger.logp(Level.FINEST, CLASS, METHOD, "HA script rc = " + rc);
		} catch (IOException e) {
			m_logger.logp(Level.FINEST, CLASS, METHOD, "IOException "+e);
		} catch (InterruptedException ie) {
			m_logger.logp(Level.FINEST, CLASS, METHOD, "InterruptedException "+ie);
		}
	}
} /* end class ConfigLdapClientPam */
