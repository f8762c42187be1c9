/*
 * Finishes the system-level password page of a setup wizard. passwordPageComplete records the new
 * user ID as SysAdmin in a properties file, raises a failed-attempt limit, generates LDAP
 * certificates, configures and starts the local LDAP registry, and then sets the password of pe,
 * root and the new user with chsmusr, copying the pe and new-user hashes into the directory. Most
 * failures only clear a shared success flag and processing goes on, but a certificate failure
 * returns at once. The wizard reads the last error text back through comleteMessage.
 */
package com.ibm.itme.setupwizard.pages.passwordProcessor;

import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.setupwizard.pages.ldap.ConfigUserRegistry;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.LdapException;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.SetupWizardPassword;
import com.ibm.itme.utils.ldap.ChangeXMLtagValue;
import com.ibm.itme.utils.ldap.DirectorLdapConfig;
import com.ibm.itme.utils.ldap.GenerateLdapCert;
import com.ibm.itme.utils.ldap.LdapConfig;
import com.ibm.itme.utils.ldap.LdapConfigFile;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapRepositoryConnection;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

public class SystemLevelPasswordPageProcessor {

	final Logger m_logger = Activator.getLogger();

	/**
	 * Holds only the latest failure text: each setErrmessage call overwrites it, so if both root
	 * and the new user fail, only the new user's message is kept; it stays null when nothing
	 * failed.
	 */
	private String errmessage;

	public void performPasswordPostProcessing(String newPassword) {

	}

	/**
	 * Returns true unless a step that clears success fails; LDAP hash updates, the
	 * numFailedAttempts change and the runtime tag step only log their failures and leave the
	 * result unchanged.
	 */
	public boolean passwordPageComplete(String newUserID, String newPassword,
			boolean silentInstall) {

		// The same wrapper is handed to both LdapConfig and DirectorLdapConfig below, so both
		// configurations receive one password object.
		SetupWizardPassword pwdObj = new SetupWizardPassword(newPassword);

		// Set the director usrmgmt SysAdmin property
		String overridesFilePath = LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH;

		boolean success = true;
		ReadPropertiesFile isdvmiFile = new ReadPropertiesFile(overridesFilePath
				+ "/" + "isdvmi.properties");

		// A failure here is logged and clears success, but the remaining steps still run.
		try {
			isdvmiFile.SetKeyValue("com.ibm.director.vmi.usr.SysAdmin",
					newUserID);
		} catch (FileNotFoundException e1) {
			m_logger.log(
					Level.INFO,
					"Ldap constant com.ibm.director.vmi.usr.SysAdmin not found.");
			success = false;
		} catch (IOException e1) {
			m_logger.log(
					Level.INFO,
					"Error writting com.ibm.director.vmi.usr.SysAdmin");
			success = false;

		}

		// Change the numFailedAttempts to 25
		String propFilePath = LdapConstants.USERMGMT_DIRECTOR_INSTALL_PATH
				+ LdapConstants.USERMGMT_SECURITY_OVERRIDE_PATH;
		LdapConfigFile securityProp = new LdapConfigFile(
				"security.properties",
				propFilePath, null, null);
		try {
			// Any exception is only printed to standard output and does not affect the returned
			// result.
			securityProp
					.configValueChange(
							"ldap1.com.ibm.lwi.security.numFailedAttempts = ",
							"25");
		} catch (Exception e) {
			System.out
					.println("Error in SystemLevelPasswordPageProcessor page complete processing "
							+ e.getMessage());
		}

		ChangeXMLtagValue changeTag = new ChangeXMLtagValue();
		// A false result is logged only; processing continues.
		if (!changeTag.setRuntimeTagValues()) {
			m_logger.log(
					Level.INFO,
					"Error setting runtime value in SecurityConfig.xml");
		}

		try {
			// For a silent install the certificate is created for the IP
			// address found in the OVF file.
			try {

				if (silentInstall == true) {
					// An IOException from reading the OVF file, such as a missing file, lands in
					// the inner catch and ends the method with false.
					String IPAddress = getIPAddressFroOvfFile();

					m_logger.log(Level.INFO, "IPAddress from ovf is: "
							+ IPAddress);
					if (IPAddress != null) {
						GenerateLdapCert genCert = new GenerateLdapCert();
						genCert.generateLdapCertificates(null, IPAddress,
								"<CERT_STORE_PASSWORD>");
					} else {
						// No usable address in the OVF file, fall back to
						// the loopback address.
						GenerateLdapCert genCert = new GenerateLdapCert();
						genCert.generateLdapCertificates(null, "127.0.0.1",
								"<CERT_STORE_PASSWORD>");
					}
				} else {
					// Interactive install - create the certificate for the
					// loopback address.
					GenerateLdapCert genCert = new GenerateLdapCert();
					genCert.generateLdapCertificates(null, "127.0.0.1",
							"<CERT_STORE_PASSWORD>");
				}
			} catch (Exception e) {
				// Returning here skips the LDAP setup and every account password change.
				m_logger.log(Level.INFO, "error with generating certificate", e);
				success = false;
				m_logger.log(Level.SEVERE, "CERTIFICATE_NOT_VALID");
				e.printStackTrace();
				return success;
			}
			// Call the LDAP configuration routine
			LdapConfig ldapParms = new LdapConfig(pwdObj);

			DirectorLdapConfig sdConfig = new DirectorLdapConfig();
			sdConfig.setPassword(pwdObj);

			ConfigUserRegistry userRegistry = new ConfigUserRegistry(ldapParms,
					sdConfig);
			// An exception from the registry step reaches the outer catch, which clears success
			// but still lets the account password changes run.
			configureLdapAndStartLdapServer(userRegistry);

			// Set SecurityConfig.xml permission to READ_WRITE
			ChangeXMLtagValue changeXMLvalue = new ChangeXMLtagValue(
					"permission",
					"READ_WRITE");
			// Runs only after the registry step returned normally; a false result is logged and
			// does not change success.
			if (!changeXMLvalue.setNewTagValue()) {
				m_logger.log(Level.SEVERE,
						"Exception occurred setting SecurityConfix.xml value.");
			}
		} catch (Exception e) {
			m_logger.log(
					Level.SEVERE,
					"Exception occurred configuring the local ldap. \n"
							+ e.getLocalizedMessage());
			success = false;
		}

		// newPassword must not be null, since equals on null throws NullPointerException; an empty
		// password stops here, after LDAP setup and before any account change.
		if (newPassword.equals("")) {
			return success;
		}
		// cmdpre is used only in log text, so the password is shown as asterisks and never reaches
		// the log.
		String cmdpre = "chsmusr --name pe --passwd ";
		m_logger.log(Level.INFO, "Change pe's password: " + cmdpre + " *** ");
		try {
			// The password goes in as its own array element rather than being joined into a
			// command string.
			CommandResult cmdResult = Command.execAsRoot(new String[] { "chsmusr", "--name", "pe", "--passwd", newPassword });
			m_logger.log(Level.INFO, "StdOut: " + cmdResult.getStdOut());
			int retCode = cmdResult.getExitValue();

			if (retCode != 0) {
				m_logger.log(Level.INFO, "Error occurs while changing "
						+ "pe's password. StdErr: "
						+ cmdResult.getStdErr());
				// The user-facing message is the localized resource text with the command's
				// standard output appended.
				setErrmessage(MRIUtils.getResouceString(
						"ERR_MESSAGE_FAIL_USERID_PE", MRIUtils.getLocale(),
						new Object[0])
						+ cmdResult.getStdOut());
				success = false;
			} else {
				String host = "localhost";
				Password newPW = new Password(newPassword);
				Attributes attrs = new BasicAttributes(true);
				// Binds to the local directory as "manager" using the new password as the
				// credential, so this step depends on the directory accepting that password.
				LdapRepositoryConnection ldapConnection = new LdapRepositoryConnection(
						host, "ibmbase", "manager", newPassword);
				DirContext dirCtx = ldapConnection.getNewRepositoryContext();

				Attribute attributeToUpdate = new BasicAttribute("userPassword");
				attributeToUpdate.add(newPW.getShaEncodedPassword());
				attrs.put(attributeToUpdate);
				// REPLACE_ATTRIBUTE swaps every existing userPassword value for the single encoded
				// value from Password; the BasicAttributes(true) set treats attribute IDs without
				// regard to case.
				dirCtx.modifyAttributes(
						"cn=pe,ou=users,dc=ibmbase,dc=com",
						DirContext.REPLACE_ATTRIBUTE, attrs);
			}
		} catch (CommandException e) {
			e.printStackTrace();
			setErrmessage(MRIUtils.getResouceString("ERR_MESSAGE_FAIL_USERID_PE",
					MRIUtils.getLocale(), new Object[0])
					+ e);
			success = false;
		} catch (NamingException ne) {
			// Directory errors are logged only, so success stays true even though the LDAP copy of
			// the hash was not updated.
			m_logger.log(
					Level.INFO,
					"LDAP error occured while changing "
							+ "pe's password. "
							+ ne.getLocalizedMessage());
		} catch (LdapException e) {
			m_logger.log(
					Level.INFO,
					"Error occured while getting the LDAP connection "
							+ e.getLocalizedMessage());
		}

		// Root's change runs even when pe's change failed, and unlike pe it has no directory
		// update.
		cmdpre = "chsmusr --name root --passwd ";
		m_logger.log(Level.INFO, "Change root's password: " + cmdpre + " *** ");
		try {
			CommandResult cmdResult = Command.execAsRoot(new String[] { "chsmusr", "--name", "root", "--passwd", newPassword });
			m_logger.log(Level.INFO, "StdOut: " + cmdResult.getStdOut());
			int retCode = cmdResult.getExitValue();
			if (retCode != 0) {
				m_logger.log(Level.INFO, "Error occurs while changing root's "
						+ "password. Err: " + cmdResult.getStdOut());
 				setErrmessage(MRIUtils.getResouceString(
								"ERR_MESSAGE_FAIL_CHANGE_USERID_ROOT",MRIUtils.getLocale(),
								new Object[0])
								+ cmdResult.getStdOut());
 				success = false;
			}
		} catch (CommandException e) {
			e.printStackTrace();
			setErrmessage(MRIUtils.getResouceString("ERR_MESSAGE_FAIL_CHANGE_USERID_ROOT",
					MRIUtils.getLocale(), new Object[0])
					+ e);
			success = false;
		}

		cmdpre = "chsmusr --name " + newUserID + " --passwd ";
		m_logger.log(Level.INFO, "Change USERID's password: "
				+ cmdpre + " *** ");

		// Set the password to never expire
		CommandRunner runner = new CommandRunner();
		// The chage step runs before chsmusr for the new user; an exception is logged as a warning
		// and a nonzero rc is logged only at FINE, so neither affects success.
		String[] cmd = new String[] { "/usr/bin/chage", "-M", "99999", newUserID };
		m_logger.log(Level.FINE, "Change " + newUserID
				+ " password to never expire");
		try {
			int rc = runner.runCommand(cmd);
			m_logger.log(Level.FINE, "/usr/bin/chage -M 99999 " + newUserID
					+ " rc=" + rc);
		} catch (Exception e1) {
			m_logger.log(Level.WARNING, "Error occurred running chage for "
					+ newUserID + " Err: " + e1.getLocalizedMessage());
		}

		try {
			// Same flow as for pe, but the entry name is built from the ID, so user ID "admin"
			// updates cn=admin,ou=users,dc=ibmbase,dc=com.
			CommandResult cmdResult = Command.execAsRoot(new String[] { "chsmusr", "--name", newUserID, "--passwd", newPassword });
			m_logger.log(Level.INFO, "StdOut: " + cmdResult.getStdOut());
			int retCode = cmdResult.getExitValue();
			if (retCode != 0) {
				m_logger.log(Level.INFO, "Error occurs while changing "
						+ "USERID's password. Err: "
						+ cmdResult.getStdOut());
				setErrmessage(MRIUtils
						.getResouceString("ERR_MESSAGE_FAIL_CHANGE_USERID_USERID",
								MRIUtils.getLocale(), new Object[0])
						+ cmdResult.getStdOut());
				success = false;
			} else {
				String host = "localhost";
				Password newPW = new Password(newPassword);
				Attributes attrs = new BasicAttributes(true);
				LdapRepositoryConnection ldapConnection = new LdapRepositoryConnection(
						host, "ibmbase", "manager", newPassword);
				DirContext dirCtx = ldapConnection.getNewRepositoryContext();

				Attribute attributeToUpdate = new BasicAttribute("userPassword");
				attributeToUpdate.add(newPW.getShaEncodedPassword());
				attrs.put(attributeToUpdate);
				dirCtx.modifyAttributes("cn=" + newUserID
						+ ",ou=users,dc=ibmbase,dc=com",
						DirContext.REPLACE_ATTRIBUTE, attrs);

			}

		} catch (CommandException e) {
			e.printStackTrace();
			setErrmessage(MRIUtils.getResouceString(
					"ERR_MESSAGE_FAIL_CHANGE_USERID_USERID", MRIUtils.getLocale(),
					new Object[0])
					+ e);
			success = false;
		} catch (NamingException ne) {
			m_logger.log(
					Level.INFO,
					"LDAP error occured while changing "
							+ "pe's password. "
							+ ne.getLocalizedMessage());
		} catch (LdapException e) {
			m_logger.log(
					Level.INFO,
					"Error occured while getting the LDAP connection "
							+ e.getLocalizedMessage());
		}
		return success;
	}

	// Reads the IPv4 address assigned at deploy time from the OVF
	// environment file in its standard location. Returns null when no
	// address is found or the address is the default 192.168.70.2.
	private String getIPAddressFroOvfFile() throws IOException {
		// Builds /opt/ibm/ae/AP/ovf-env.xml from File.separator; a missing file throws
		// FileNotFoundException, which reaches the caller as an IOException.
		LineNumberReader lnr = new LineNumberReader(new FileReader(new File(
				File.separator + "opt" + File.separator + "ibm"
						+ File.separator + "ae" + File.separator + "AP"
						+ File.separator + "ovf-env.xml")));
		String s = "";
		String ipAddress = null;
		// Every line is scanned, so if several lines match, the last one decides the address.
		while ((s = lnr.readLine()) != null) {
			if (s.contains("cfgeth0.ipv4address")) {
				StringTokenizer st = new StringTokenizer(s, "=");
				// The token following one that ends with "value" holds
				// the quoted address.
				while (st.hasMoreTokens()) {
					String token = st.nextToken();
					if (token.endsWith("value")) {
						token = st.nextToken().trim();
						token = token.substring(1); // get rid of leading "
						// get rid of the last quotation
						ipAddress = token.substring(0, token.indexOf("\""));
					}
				}
			}
		}

		// The default address means the OVF file was not updated at deploy
		// time, so it is not usable for the certificate.
		if (ipAddress != null && ipAddress.startsWith("192.168.70.2")) {
			// A cleared address makes the caller fall back to 127.0.0.1.
			ipAddress = null;
		}
		return ipAddress;
	}

	/**
	 * Returns the message stored by the most recent setErrmessage call, or null if none was made.
	 */
	public String comleteMessage() {
		return errmessage;
	}

	public void setErrmessage(String errmessage) {
		this.errmessage = errmessage;
	}

	/**
	 * Protected so a subclass can replace the registry step; any exception it throws propagates to
	 * the outer catch in passwordPageComplete.
	 */
	protected void configureLdapAndStartLdapServer(ConfigUserRegistry userRegistry) throws Exception {
		userRegistry.configureAndStart();
	}

}
