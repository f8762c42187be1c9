package com.ibm.itme.usermgmt.util;

import com.ibm.itme.common.FRMException;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.config.ItmeConfigFile;
import com.ibm.itme.usermgmt.plugin.Activator;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.ReadPropertiesFile;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.ldap.LdapConfigFile;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ISecurityPolicyService;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * This class is responsible for performing all the verify operations required
 * as part of setting up LDAP authentication and authorization.
 * 
 *         This file contains the verify connection methods for the User Mgmt
 *         Plugin
 */
public class VerifyConnection {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	private static final String CLASS = VerifyConnection.class.getName();
	/** * Logger */
	private static Logger logger = Logger
			.getLogger("com.ibm.itme.usermgmt");

	static final String LDAP_CLIENT_CONFIG = "ldap.conf";
	static final String LDAP_CLIENT_CONFIG_BACKUP = "ldap.conf.backup";
	static final String pathToOpenLdapConfigDirectory = "/etc/openldap";

    /*
     * System property which indicates the Crypto Mode; when undefined the
     * mode is treated as legacy.
     */
    public static final String PROPERTY_CRYPTO_MODE = "FSM_CRYPTO_MODE";
    public static final String PROP_VALUE_CRYPTO_LEGACY = "legacy";
    public static final String PROP_VALUE_CRYPTO_TLSV12 = "tls1.2";
    
	private String hostName;
	private int portNumber;
	private String password;
	private String connectionUser;
	private String rootCtx;
    private String userSearchFilter;
	private String userGroupFilter;
	private String userObjectFilter;
	private String loginAttr;
	private String memberAttr;
    private DirContext dirContext = null;
	private String certPathandName = null;
	private String pingStr = "ping -c 5 ";
	private boolean useSSL = false;
	private LdapConfigFile testPropFile = null;

	public VerifyConnection() {
	}

	public VerifyConnection(String hostServer, int port) {
		this(hostServer, null, null, null, port, Boolean.FALSE.booleanValue(),
				null);
	}

	public VerifyConnection(String hostToConnect, String passwrd,
			String conctUser, String rootCn, int port, boolean ssl,
			String pathName) {
		this(hostToConnect, passwrd, conctUser, rootCn, port, ssl, pathName,
				null, null, null, null, null);
	}

	public VerifyConnection(String hostToConnect, String passwrd,
			String conctUser, String rootCn, int port, boolean ssl,
			String pathName, String uSearchFilter, String uGroupFilter,
			String uObjectFilter, String logAttr, String mbrAttr) {
		this.hostName = hostToConnect;
		this.portNumber = port;
		this.connectionUser = conctUser;
		this.password = passwrd;
		this.rootCtx = rootCn;
        this.userSearchFilter = uSearchFilter;
		this.userGroupFilter = uGroupFilter;
		this.userObjectFilter = uObjectFilter;
		this.loginAttr = logAttr;
		this.memberAttr = mbrAttr;
		this.useSSL = ssl;
		this.certPathandName = pathName;
	}

	public void setHostName(String hostServer) {
		this.hostName = hostServer;
	}

	public String getHostName() {
		return hostName;
	}

	public void setPortNmb(int port) {
		this.portNumber = port;
	}

	public int getPortNumber() {
		return portNumber;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getConnectionUser() {
		return connectionUser;
	}

	public void setConnectionUser(String connectionUser) {
		this.connectionUser = connectionUser;
	}

	public String getRootCtx() {
		return rootCtx;
	}

	public void setRootCtx(String rootCtx) {
		this.rootCtx = rootCtx;
	}

	public boolean isUseSSL() {
		return useSSL;
	}

	public void setUseSSL(boolean useSSL) {
		this.useSSL = useSSL;
	}

	public String getCertPathandName() {
		return certPathandName;
	}

	public void setCertPathandName(String certPathandName) {
		this.certPathandName = certPathandName;

	}

	public boolean verifyHostConnection() throws IOException,
			InterruptedException {
		boolean connectionStatus = false;

		String hostAddress = (hostName != null) ? getIpFromHostName(hostName)
				: null;

		if (hostAddress != null) {
			CommandRunner runner = new CommandRunner();
			runner.setVerbose(false);
			int rc = runner.runCommand(pingStr + hostAddress);
			String output = runner.getStandardOutAsString();

			logger.logp(Level.INFO, CLASS, "verifyHostConnection",
					"The rc is: " + rc);
			logger.logp(Level.FINER, CLASS, "verifyHostConnection",
					"The output is: " + output);

			if (rc == 0) {
				connectionStatus = true;
			}
		} else {
			logger.logp(Level.WARNING, CLASS, "verifyHostConnection",
					"Verify host connection failed.");
		}
		return connectionStatus;
	}

	public boolean verifyLdapConnection() throws IOException,
			InterruptedException, NamingException, ItmeUserMgmtException {

		return verifyLdapConnection(true);
	}

	public boolean verifyLdapConnection(boolean importCert) throws IOException,
			InterruptedException, NamingException, ItmeUserMgmtException {

		boolean importStatus = false;
		boolean verifyStatus = false;
		NamingEnumeration<SearchResult> answer = null;

		// Default value is false as this is preset if use ssl is not checked
		if (this.useSSL) {
			if (importCert) {
				importStatus = importCertificates();
			} else {
				importStatus = true;
			}
			if (importStatus && hostName != null) {

				try {

					// first we write a good enough properties file for lwidiag
					// to read, removing any leftover file of the same name
					DateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
					Date today = new Date();
					String tmpFileTimestamp = df.format(today);

					testPropFile = new LdapConfigFile(
							"security.properties." + tmpFileTimestamp, "/tmp",
							"security.properties.bk", "/tmp");
					if (testPropFile.configFileExists()) {
						testPropFile.deleteConfigFile();
					}

					createTestPropFile();

					// now run the lwidiag against the properties file
					CommandRunner runner = new CommandRunner();
					String lwidiagCommand = "/opt/ibm/director/lwi/bin/lwidiag.sh -roleMgr -getUsers -propFile "
							+ testPropFile.getConfigFilePath()
							+ File.separator
							+ testPropFile.getConfigFilename();
					int rc = runner.runCommand(lwidiagCommand);
					String output = runner.getStandardOutAsString();

					logger.logp(Level.INFO, CLASS, "verifyLdapConnection",
							"lwidiag cmd: " + lwidiagCommand);
					logger.logp(Level.INFO, CLASS, "verifyLdapConnection",
							"lwidiag rc [" + rc + "]");

					if (output.indexOf("NULL") < 0 && rc == 0) {

						lwidiagCommand = "/opt/ibm/director/lwi/bin/lwidiag.sh -roleMgr -getGroups -propFile "
								+ testPropFile.getConfigFilePath()
								+ File.separator
								+ testPropFile.getConfigFilename();
						rc = runner.runCommand(lwidiagCommand);
						output = runner.getStandardOutAsString();

						logger.logp(Level.INFO, CLASS, "verifyLdapConnection",
								"lwidiag cmd: " + lwidiagCommand);
						logger.logp(Level.INFO, CLASS, "verifyLdapConnection",
								"lwidiag rc [" + rc + "]");
						if (output.indexOf("NULL") < 0 && rc == 0) {

							verifyStatus = true;
						} else {

							logger.logp(Level.WARNING, CLASS,
									"verifyLdapConnection",
									"lwidiag verify failed: "
											+ runner.getStandardErrorAsString()
											+ "\n");
						}

					} else {

						logger.logp(Level.WARNING, CLASS,
								"verifyLdapConnection",
								"lwidiag verify failed: "
										+ runner.getStandardErrorAsString()
										+ "\n");
					}

				} catch (Exception e) {
					logger.logp(Level.SEVERE, CLASS, "verifyLdapConnection",
							"Exception creating = [/tmp/usermgmt.properties] due to ["
									+ e.getLocalizedMessage() + "].");
				} finally {
					// always clean up, as the file holds store passwords
					if (testPropFile != null && testPropFile.configFileExists()) {
						testPropFile.deleteConfigFile();
					}
				}
			}

		} else {

			RepositoryConnection reposConnection = new RepositoryConnection(
					hostName, password, connectionUser, rootCtx,
                    String.valueOf(portNumber)); 
			dirContext = reposConnection.createNewRepositoryContext();

			// construct an empty search controls
			SearchControls ctls = new SearchControls(
					SearchControls.OBJECT_SCOPE, 0, 0, null, false, false);
			String filter = "(objectclass=*)";

			// Search for the top of the repository
			answer = dirContext.search(rootCtx, filter, ctls);

			if (answer != null) {

				verifyStatus = true;

				SearchResult sr = answer.next();

				logger.logp(Level.INFO, CLASS, "verifyLdapConnection",
						"The search results are: " + sr.getNameInNamespace());
				logger.logp(Level.INFO, CLASS, "verifyLdapConnection",
						"The attributes are: "
								+ sr.getAttributes().toString());
			}
		}

		return verifyStatus;
	}

	/**************************************************************
	 * Method Name: importCertificates
	 * 
	 * Description: This method calls the Certificate Service to import the
	 * LDAP certificate. Any certificate already stored under the same alias is
	 * removed first; a failed removal (for example when the alias isn't
	 * present) is only logged.
	 * 
	 * Returns: true if the import succeeded, false otherwise
	 */
	private boolean importCertificates() throws ItmeUserMgmtException {
		boolean success = false;
		String fname = "importCertificates";

		// Get the calling plugin via static method.
		Activator plugin = Activator.getActivator();

		// use the plugin instance to get the Certificate Service
		ICertificateService certificateService = plugin
				.getCertificateService();

		try {
			certificateService
					.removeCertificate("externalregistry");
		} catch (Exception e) {
			logger.logp(
					Level.INFO,
					CLASS,
					fname,
					"Remove of LDAP certificate alias = ["
							+ "externalregistry"
							+ "] failed due to ["
							+ e.getLocalizedMessage() + "].");
		}
		try {
			success = certificateService.importCertificate(
					"externalregistry",
					certPathandName);
		} catch (FRMException e) {

			logger.logp(Level.SEVERE, CLASS, fname, "Import of LDAP certificate ["
					+ certPathandName + "] failed due to ["
					+ e.getLocalizedMessage() + "].");

			if (e.getBundleKey().equalsIgnoreCase(
					"ERROR_CERTIFICATE_EXPIRED"))
				throw new ItmeUserMgmtException(
						"USERMGMT_EXCEPTION_CERTIFICATE_EXPIRED");

			else if (e.getBundleKey().equalsIgnoreCase(
					"CERT_IMPORT_FAILED_NIST"))
				throw new ItmeUserMgmtException(
						"USERMGMT_EXCEPTION_IMPORT_EXTERNAL_CERTIFICATE_FAILED_NIST");

			else
				throw new ItmeUserMgmtException(
						"USERMGMT_EXCEPTION_IMPORT_EXTERNAL_CERTIFICATE_FAILED");

		} catch (Exception e) {
			logger.logp(Level.SEVERE, CLASS, fname, "Import of LDAP certificate ["
					+ certPathandName + "] failed due to ["
					+ e.getLocalizedMessage() + "].");
			throw new ItmeUserMgmtException(
					"USERMGMT_EXCEPTION_IMPORT_EXTERNAL_CERTIFICATE_FAILED");
		}

		return success;

	}

	/**************************************************************
	 * Method Name: FRMisSecure
	 * 
	 * Description: This method calls the Security Policy Service to obtain the
	 * SecurityPolicyLevel and checks whether it is Secure.
	 * 
	 * 
	 * Returns: isSecured - true if Secured and false if not Secured
	 */
	public boolean FRMisSecure() throws Exception {

		boolean isSecure = false;

		// Get the calling plugin via static method.
		Activator plugin = Activator.getActivator();

		// use the plugin instance to get the Security Policy Service
		ISecurityPolicyService securityPolicyService = plugin
				.getSecurityPolicyService();

		SecurityPolicyData FRMlevel = securityPolicyService
				.getFRMSecurityPolicy();

		if (FRMlevel.getPolicyLevel().equals(
				SecurityPolicyData.SecurityPolicyLevel.Secure))
			isSecure = true;

		return isSecure;

	}

	/*
	 * Overrides the ping command used by verifyHostConnection
	 */
	public void setpingString(String cmd) {
		this.pingStr = cmd;
	}

	/*
	 * This method is used to update the ldap.conf file in the /etc/openldap
	 * directory to point to the LDAP certificate file.
	 * 
	 * returns true if successfully processed false otherwise
	 */
	protected boolean updateLdapClientConfigFile(String pathAndFileOfCert) {

		boolean result = false;

		try {

			ItmeConfigFile cf = new ItmeConfigFile();

			// set the correct fields
			cf.setConfigFilename(LDAP_CLIENT_CONFIG);
			cf.setBackupFilename(LDAP_CLIENT_CONFIG_BACKUP);
			cf.setConfigFilePath(pathToOpenLdapConfigDirectory);
			cf.setBackupFilePath(pathToOpenLdapConfigDirectory);

			// backup the config file
			cf.backupTheConfigFile();

			// append the TLS path and file to the config file
			cf.appendLineToConfigFile("");
			cf.appendLineToConfigFile("TLS_CACERT " + pathAndFileOfCert);

			result = true;

		} catch (Exception e) {

			logger.logp(Level.WARNING, CLASS, "updateLdapClientConfigFile",
					"Exception: " + e.getLocalizedMessage()
							+ " occurred updating ldap.conf file.");
		}

		return result;
	}

	/*
	 * This method is used to update the bind password in the local ldap.conf
	 * file in the /etc/openldap directory when security.properties points to
	 * an LDAP server on localhost.
	 * 
	 * returns true if successfully processed false otherwise
	 */
	public static Boolean updateLocalLdapConfPassword(String password) {

		boolean result = false;

		// get security.properties file path
		ReadPropertiesFile propsFile = new ReadPropertiesFile(
				LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH
						+ "security.properties");
		
		try {
			String ldapHost = propsFile.GetKeyValue("ldap1.com.ibm.lwi.LDAPHost = ");
			if (ldapHost.trim().equalsIgnoreCase("localhost")) {

				try {

					ItmeConfigFile cf = new ItmeConfigFile();
		
					// set the correct fields
					cf.setConfigFilename(LDAP_CLIENT_CONFIG);
					cf.setConfigFilePath(pathToOpenLdapConfigDirectory);
					String updateKey = "bindpw";
					result = cf.configValueUpdate(updateKey, password);
		
				} catch (Exception e) {
					logger.logp(Level.WARNING, CLASS,
							"updateLocalLdapConfPassword", "Exception: "
									+ e.getLocalizedMessage()
									+ " occurred updating ldap.conf file.");
				}
			}
		} catch (Exception e) {
			logger.logp(Level.WARNING, CLASS,
					"updateLocalLdapConfPassword", "Exception: "
							+ e.getLocalizedMessage()
							+ " occurred reading security.properties.");
		}


		return result;

	}

	/*
	 * This method is used to create the properties file needed to run the
	 * lwidiag test. It will be populated with what the user supplied, and the
	 * password entries are then encoded with lwiencoder.
	 */
	protected void createTestPropFile() throws Exception {

		String pwdKey = "com.ibm.lwi.LDAPAdminPassword";
		String kStorePwKey = "com.ibm.lwi.ldap.ssl.keyStorePassword";
		String tStorePwKey = "com.ibm.lwi.ldap.ssl.trustStorePassword";

		// get the calling plugin via static method
		Activator plugin = Activator.getActivator();

		// use the plugin instance to get the Certificate Service
		ICertificateService certServ = plugin.getCertificateService();

		// Set the password for the trust and key stores
		String tStorePw = certServ
				.getClearTextStorePassword(ICertificateService.StoreType.TRUST)
				.getClearTextPassword();
		String kStorePw = certServ
				.getClearTextStorePassword(ICertificateService.StoreType.KEY)
				.getClearTextPassword();

		// setup the entries required by LWI
		testPropFile
				.appendLineToConfigFile("com.ibm.ssl.enabledCipherSuites=AES128-SHA,SHA256,SHA384,SHA512");
		testPropFile
				.appendLineToConfigFile("com.ibm.lwi.rolemanagerfragment = com.ibm.lwi.security.rolemanagers.complex.RoleManagerComplex");
		testPropFile
				.appendLineToConfigFile("com.ibm.lwi.rolemanager.class1 = com.ibm.lwi.security.rolemanagers.ldap.RoleManagerLdap");
		testPropFile.appendLineToConfigFile("com.ibm.lwi.LDAPHost = "
				+ hostName);
		testPropFile.appendLineToConfigFile("com.ibm.lwi.LDAPPort = "
				+ portNumber);
		testPropFile.appendLineToConfigFile("com.ibm.lwi.LDAPBase = " + rootCtx);
		testPropFile.appendLineToConfigFile("com.ibm.lwi.searchfilter = "
				+ userSearchFilter);
		testPropFile.appendLineToConfigFile("com.ibm.lwi.LDAPAdminUser = "
				+ connectionUser);
		testPropFile.appendLineToConfigFile(pwdKey + " = " + password);
		testPropFile
				.appendLineToConfigFile("com.ibm.lwi.rolemanager.ldap.names.loginName = "
						+ loginAttr);
		testPropFile
				.appendLineToConfigFile("com.ibm.lwi.rolemanager.ldap.filters.usergroup = "
						+ userGroupFilter);
		testPropFile
				.appendLineToConfigFile("com.ibm.lwi.rolemanager.ldap.filters.users = "
						+ userObjectFilter);
		testPropFile
				.appendLineToConfigFile("com.ibm.lwi.rolemanager.ldap.names.memberAttribute = "
						+ memberAttr);

		String cryptoMode = getCryptoMode();
		if ((cryptoMode.equals(PROP_VALUE_CRYPTO_LEGACY)) || (cryptoMode.equals(PROP_VALUE_CRYPTO_TLSV12)) ) {
		    testPropFile.appendLineToConfigFile("com.ibm.lwi.ldap.ssl.enable = "
	            + useSSL);
		} else {
		    testPropFile.appendLineToConfigFile("com.ibm.lwi.ldap.tls.enable = "
                + useSSL);
		}

		// Add keyStore values
		testPropFile
				.appendLineToConfigFile("com.ibm.lwi.ldap.ssl.keyStore = /opt/ibm/director/data/security/keystore/ibmjsse2.jks");
		testPropFile.appendLineToConfigFile(kStorePwKey + " = " + kStorePw);

		// Add trustStore values
		testPropFile
				.appendLineToConfigFile("com.ibm.lwi.ldap.ssl.trustStore = /opt/ibm/director/data/security/keystore/ibmjsse2.jts");
		testPropFile.appendLineToConfigFile(tStorePwKey + " = " + tStorePw);

		// Lastly add trustStoreAlias
		testPropFile
				.appendLineToConfigFile("com.ibm.lwi.ldap.ssl.trustStoreAlias = "
						+ "externalregistry");

		// encode the password entries in the properties file
		if (!useLwiencoderToEncryptLdapAdminPassword(testPropFile
				.getConfigFilePath()
				+ File.separator
				+ testPropFile.getConfigFilename(), pwdKey + ","
				+ kStorePwKey + "," + tStorePwKey))
			throw new ItmeUserMgmtException(
					"USERMGMT_EXCEPTION_LDAP_CONFIG");

	}

	/*
	 * This method is used to restore the original ldap.conf file to the
	 * /etc/openldap directory from its backup.
	 * 
	 * returns true if successfully processed false otherwise
	 */
	protected boolean restoreLdapClientConfigFileFromBackup() {

		boolean result = false;

		try {

			ItmeConfigFile cf = new ItmeConfigFile();

			// set the correct fields
			cf.setConfigFilename(LDAP_CLIENT_CONFIG);
			cf.setBackupFilename(LDAP_CLIENT_CONFIG_BACKUP);
			cf.setConfigFilePath(pathToOpenLdapConfigDirectory);
			cf.setBackupFilePath(pathToOpenLdapConfigDirectory);

			// restore the original config file
			cf.restoreTheOriginalConfigFile();

			result = true;

		} catch (Exception e) {
			logger.logp(Level.WARNING, CLASS,
					"restoreLdapClientConfigFileFromBackup", "Exception: "
							+ e.getLocalizedMessage()
							+ " occurred restoring the original ldap.conf file.");
		}

		return result;
	}

	/*
	 * This method is used to get the IP address from the host name
	 * 
	 * returns ip address, or null if it can't be resolved
	 */
	protected String getIpFromHostName(String hostname) {

		String ip = null;

		try {
			InetAddress addr;
			addr = InetAddress.getByName(hostname);

			ip = addr.getHostAddress();
		} catch (Exception e) {
			logger.logp(Level.WARNING, CLASS, "getIpFromHostName",
					e.getMessage());
			ip = null;
		}

		return ip;
	}

	private Boolean useLwiencoderToEncryptLdapAdminPassword(String filename,
			String key) throws IOException {
		Boolean encodeProcessSuccessful = false;

		String lwiencoderCommand = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH
				+ "/lwi/bin/lwiencoder.sh -filename "
				+ filename
				+ " -keylist " + key;

		logger.logp(Level.INFO, CLASS,
				"useLwiencoderToEncryptLdapAdminPassword",
				"Encrypt command: [" + lwiencoderCommand + "]");

		try {
			CommandRunner runner = new CommandRunner();

			runner.runCommand(lwiencoderCommand);

			if (!(runner.getStandardErrorAsString().isEmpty()) || runner.getReturnCode() != 0) {
				logger.logp(Level.WARNING, CLASS,
						"useLwiencoderToEncryptLdapAdminPassword",
						"lwiencoder.sh: [" + lwiencoderCommand + "]");
				logger.logp(Level.WARNING, CLASS,
						"useLwiencoderToEncryptLdapAdminPassword",
						"encode error: " + runner.getStandardErrorAsString());

			} else {
				ArrayList<String> outputList = runner
						.getStandardOutAsArrayList();
				for (int i = 0; i < outputList.size(); i++) {
					if (outputList.get(i).trim().indexOf("Success.") > 0) {
						encodeProcessSuccessful = true;
					}
				}
			}
		} catch (IOException e) {
			throw new IOException(e.getCause());
		} catch (InterruptedException e) {
			encodeProcessSuccessful = false;
		}

		return encodeProcessSuccessful;
	}

	/**
	 * This method is a helper method used to retrieve the crypto Mode which is
	 * based on the following system property: FSM_CRYPTO_MODE
	 * 
	 * If the property is not set, legacy is returned.
	 * 
	 */
	public static String getCryptoMode() {
        	String cryptoMode = System.getProperty(PROPERTY_CRYPTO_MODE);
	
        	if (cryptoMode == null) {
                     cryptoMode = PROP_VALUE_CRYPTO_LEGACY;
        	}
		return cryptoMode;
	}

}
