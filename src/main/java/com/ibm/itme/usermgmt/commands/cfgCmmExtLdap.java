/*
 * Points one managed chassis management module at an external LDAP server from the command line.
 * doCommand checks that options were given and the required ones are present, then
 * getParamsFromCmd reads them into a CmmConfigParams, prompting for the bind password if it was
 * not passed. doCommand then finds the target among the local FRM's managed chassis by object id,
 * IP or UUID and checks that it is in managed state and has an inventory date. It then logs in
 * with the chassis's stored SSH credentials through CmmLdapClientConfig. The return code is 0 on
 * success, 1 for missing or malformed input and 110 for every other failure; the remaining methods
 * print help text, read or modify LDAP users and format resource strings.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.cim.CmmLdapClientConfig;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class cfgCmmExtLdap extends UserMgmtCmdBase {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" + "(C) COPYRIGHT 2014\n" + "All Rights Reserved. US Government Users restricted Rights - \n" + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
    static final String  CLASS = cfgCmmExtLdap.class.getName();
    /**
     * Command name used to build the resource keys for the usage and man page text.
     */
    private String command;
	long wait;

	/**
	 * Holds the parsed option values for one run; the trailing comment on each field is the option
	 * spec it is read from.
	 */
	private class CmmConfigParams {
		String ldapServerName; //	s|server=
		String port; //	p|port=
		String baseDN; //	b|baseDN=
		String bindDN; //	d|bindDN=
		String bindPW; //	w|bindPW=
		boolean sslEnabled; //	S|sslEnabled=
		String sslCertificatePath; //	P|sslPath=
		String uidSearchAttr; //	a|loginAttr=
		int cmmOid; //	o|oid=
		String cmmIP; //	i|chassisIP=
		String cmmUUID; //	u|chassisUUID=
		String cmmGroup; //	G|cmmGroup=
		String cmmRole; //	R|cmmRole=
		
		private CmmConfigParams() {
			ldapServerName = null;
			port = null;
			baseDN = null;
			bindDN = null;
			bindPW = null;
			// SSL defaults to on, so the certificate path is read unless the sslEnabled option
			// turns it off.
			sslEnabled = true;
			sslCertificatePath = null;
			uidSearchAttr = null;
			// -1 marks that no object id was given; the chassis search skips the oid test while it
			// holds -1.
			cmmOid = -1;
			cmmIP = null;
			cmmUUID = null;
			cmmGroup = null;
			cmmRole = null;
		}		
	}

	public cfgCmmExtLdap() {
		command = "cfgCmmExtLdap";
		wait = -1;
		try {
			// Loads the setup wizard properties from the install path; an IOException leaves the
			// command usable without them.
			getSetupWizardData();
		} catch (IOException e) {
			//Ignore if the setup wizard data cannot be read
		}
	}
	
		/**
		 * Runs the command and returns m_returnCode, which each failed check sets to 110 unless a
		 * usage or number-format error returns 1 first.
		 */
		public int doCommand(ITMECommandHelper data) {
			if (LoggingLevelIsFinest())
				m_logger.logp(java.util.logging.Level.FINEST, CLASS, "doCommand", "Entering");

			CLIGetOpts parser = data.getOptions();
			ClassLoader m_loader = UserManagementResources.class.getClassLoader();
			CLIContext cliContext = data.getCliContext();
			String exceptionMsg = null;
			String[] cliArgumentsPassedIn = cliContext.getArgs();
			CmmConfigParams cmmConfigParams = null;		
			LogicalFRM localFRM = null;
	

			//default return code
			m_returnCode = 110;
			
			try {

				// With no arguments at all, the usage is printed and 1 is returned before any
				// option is parsed.
				if (cliArgumentsPassedIn.length == 0) {		
					ITMELogUtilities.publishCLIMessage(m_loader,
								"com.ibm.itme.usermgmt.mri.UserManagementResources", "COMMAND_NO_PARM", null,
									cliContext, 150);
						
					printUsage(data);
					return 1;
				}
				

				// Any required option that is absent stops the command with 1 before the chassis
				// data is touched.
				if (!validateInputParams(parser)) { 
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "MISSING_REQUIRED_INPUT", null,
							cliContext, 150);
				
					return 1;
				}
				// May block on an echoless password prompt; a non-numeric oid throws
				// NumberFormatException here, which the outer catch turns into 1.
				cmmConfigParams = getParamsFromCmd(parser,data);
				
				//check CMM is managed
				IDataService service = ITMEDataMgmtPlugin.getChassisDataService();
				localFRM = service.getLocalFRM();
				
				Chassis thisChassis = null;
				List<Chassis> cmms = null;
			
				cmms = localFRM.getManagedChassis();
				
				if (cmms == null || cmms.size() == 0 ) {
					ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "NO_CHASSIS_MANAGED", null,
							cliContext, 150);
					
					m_returnCode = 110;
			
				} else {
																				
					// Each chassis is tested by oid, then IP, then UUID, and the first chassis
					// that matches any given identifier is taken. For example, with oid 5 and an
					// IP given, a chassis with oid 5 that comes earlier in the list wins over the
					// one with that IP.
					for (Iterator iterator = cmms.iterator(); iterator.hasNext();) {
						Chassis cmm = (Chassis) iterator.next();
						
						//check if the command line identifies this chassis by oid, IP or UUID
						if (-1 != cmmConfigParams.cmmOid && cmm.getObjectId() == cmmConfigParams.cmmOid) {
							thisChassis = cmm; 
							break;
						} 
						if (cmmConfigParams.cmmIP != null && matchCmmIpAddress(cmmConfigParams.cmmIP, cmm)) {
							// An IP or UUID match copies the chassis object id into cmmOid,
							// narrowing the long id to int.
							cmmConfigParams.cmmOid = (int) cmm.getObjectId();
							thisChassis = cmm;
							break;
						} 
						if (cmmConfigParams.cmmUUID != null && cmmConfigParams.cmmUUID.equalsIgnoreCase(cmm.getSystemBoardUUID())) {
							cmmConfigParams.cmmOid = (int) cmm.getObjectId();
							thisChassis = cmm;
							break;
						} 		
						
					}
					
					if (thisChassis == null) { 
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CHASSIS_NOT_MANAGED", null,
								cliContext, 150);
					
						m_returnCode = 110;	
					}
					
				}
				
				if  (thisChassis != null) {
					
					// Reset to 0 so the later guard against 110 passes unless the state or
					// inventory check fails.
					m_returnCode = 0;
					
					//check CMM is in managed state  
					if (thisChassis.getStatus().getState() != ChassisStatus.State.MANAGED) {
						ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CHASSIS_NOT_IN_MANAGED_STATE", null,
								cliContext, 150);						
						
						m_returnCode = 110;
					} else {
					
						//check CMM has been fully inventoried once
						Property p = thisChassis.getME().getProperty("LastInventoryDate", null);
						
						// A chassis with no LastInventoryDate property has never completed a full
						// inventory and is not configured.
						if (p == null ) {
							ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CHASSIS_NOT_FULLY_INVENTORIED", null,
									cliContext, 150);
							
							m_returnCode = 110;
														
						} else {
						
													
								//if all params to continue
								if (m_returnCode != 110) {
									
									//check bind credentials are entered in pair
									if ((cmmConfigParams.bindDN == null && cmmConfigParams.bindPW == null) ) {
										// These bind and group messages only inform the user; none
										// of them changes the return code or stops the
										// configuration.
										ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "BIND_LOGIN_CREDENTIALS", null, cliContext, 150);
										
									} else if(cmmConfigParams.bindDN != null && cmmConfigParams.bindPW != null) {
										ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CONFIGURE_CMM_GROUP_NEEDED", null, cliContext, 150);
									}
									
									if (cmmConfigParams.cmmGroup != null && cmmConfigParams.cmmRole != null){
										
										ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "BIND_CONFIGURED_CREDENTIALS", null, cliContext, 150);
									}
									String cmmDisplayName;
									// Falls back to the host name when the display name is empty.
									if (thisChassis.getDisplayName().length() != 0)
										cmmDisplayName = thisChassis.getDisplayName();
									else
										cmmDisplayName = thisChassis.getHostname();
									
									String[] cmmName = { cmmDisplayName };
									ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CONFIGURING_LDAP_OF_CHASSIS", cmmName, cliContext, 150);
												
									
									//fetch cmm creds for the chassis and then point it at the external LDAP
									IIdentity userSSHCredentialsObject = MesUtilities.getSshCredentialsForCmmByOid(thisChassis.getObjectId());									
									
									// The chassis SSH credentials are used to log into the CMM.
									// When none are found, nothing is configured and the code
									// is set to 110.
									if(userSSHCredentialsObject != null) {
										// The stored credential is cast to a password credential
										// so its user and password can be used for the CMM login.
										PasswordCredential pcc = (PasswordCredential) userSSHCredentialsObject.getCredential();
										String currentDefaultUser = userSSHCredentialsObject.getUserPrincipal();
										String defaultPwd = new String(pcc.getPassword());
																	
										// The client connects to the chassis IPs with the stored
										// CMM login, not with the bind credentials typed on the
										// command line.
										CmmLdapClientConfig client = new CmmLdapClientConfig(thisChassis.getIPs(), currentDefaultUser, defaultPwd);
												
										try {
											// Passes the parsed options in the order the client
											// expects, with the fixed state value "enabled"
											// between the SSL path and the bind DN.
											boolean operationStatus = client.pointAtExternalLdap(thisChassis, cmmConfigParams.ldapServerName, cmmConfigParams.port, cmmConfigParams.baseDN, cmmConfigParams.uidSearchAttr, cmmConfigParams.sslEnabled, cmmConfigParams.sslCertificatePath, "enabled", cmmConfigParams.bindDN, cmmConfigParams.bindPW, cmmConfigParams.cmmGroup, cmmConfigParams.cmmRole);
											
											
											if (operationStatus)	{											
												
												ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CONFIGURE_LDAP_SUCCESS", null, cliContext, 150);
												m_returnCode = 0;										
	
											} else {	 
												ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CONFIGURE_LDAP_FAILED", null, cliContext, 150);
											
												m_returnCode = 110;
											}
										} catch (FRMDataMgmtException frmde) {
											// The message is kept and printed after the try block,
											// since the return code is then non-zero.
											exceptionMsg = frmde.getLocalizedMessage();
											m_returnCode = 110;
										}
									} else {
										m_returnCode = 110;
									}
								 
								} //if continue
							
						} //fully inventoried
						
					} //managed state
				
				} //chassis null check
				
			} catch (NumberFormatException e) {
				// Only reached from the oid parse in getParamsFromCmd, for example an oid of
				// "abc".
				ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "INCORRECT_INPUT_FORMAT", null, cliContext, 150);
				m_returnCode = 1;
			} catch (Exception iume) {
				// Any other failure, including CLI option exceptions and data service errors, is
				// reported through its localized message with code 110.
				exceptionMsg = iume.getLocalizedMessage();
				m_returnCode = 110;
			
			}
			
			// The exception text is both logged as severe and echoed to the user, and only when
			// the command failed.
			if (m_returnCode != 0) {
				if (exceptionMsg != null) {
					m_logger.severe(exceptionMsg);					
					data.printLine(exceptionMsg);
				}
			}
			return m_returnCode;
		}

	/**
	 * Copies each option only when it was given, so absent options keep the CmmConfigParams
	 * defaults; querying a spec missing from getUsage throws CLIOptionNotInUsageException.
	 */
	private CmmConfigParams getParamsFromCmd(CLIGetOpts parser, ITMECommandHelper data) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException, IOException {
		CmmConfigParams cmmConfigParams = new CmmConfigParams();

		if (parser.argumentGiven("s|server=")) {	
			cmmConfigParams.ldapServerName = parser.argumentValue("s|server=");		
		}
		
		if (parser.argumentGiven("p|port=")) {
			cmmConfigParams.port = parser.argumentValue("p|port=");		
		}
		
		if (parser.argumentGiven("b|baseDN=")) {
			cmmConfigParams.baseDN = parser.argumentValue("b|baseDN=");		
		}		
		
		if (parser.argumentGiven("a|loginAttr=")) {
			cmmConfigParams.uidSearchAttr  = parser.argumentValue("a|loginAttr=");		
		}
		
		//CLIOptionNotInUsageException thrown if trying to get value of an arg not in usage
		if (parser.argumentGiven("S|sslEnabled=")) {
			// Boolean.valueOf yields true only for "true" in any case, so a value such as "yes"
			// disables SSL.
			cmmConfigParams.sslEnabled = Boolean.valueOf(parser.argumentValue("S|sslEnabled="));		
		}
		
		// The certificate path is ignored when SSL is off, leaving it null.
		if (cmmConfigParams.sslEnabled) {
			if (parser.argumentGiven("P|sslPath=")) {
				cmmConfigParams.sslCertificatePath = parser.argumentValue("P|sslPath=");		
			}
		}
		
		if (parser.argumentGiven("d|bindDN=")) {
			cmmConfigParams.bindDN = parser.argumentValue("d|bindDN=");	
		}
		
		// When no bind password is given, the user is prompted and one line is read from an
		// echoless reader so the password is not shown.
		if (parser.argumentGiven("w|bindPW=")) {
			cmmConfigParams.bindPW = parser.argumentValue("w|bindPW=");	
		} else {
			PrintWriter stdout = data.getOutputWriter();
			String resPrompt = UserMgmtStringFetcher
					.getString(
							"BIND_PASSWORD",
							"com.ibm.itme.usermgmt.mri.UserManagementResources");
			stdout.print(resPrompt);
			stdout.flush();
			BufferedReader rdr = new BufferedReader(CLIEcholessReader.getInstance());
			
			char[] bindPassword = rdr.readLine().toCharArray();			
			cmmConfigParams.bindPW = String.valueOf(bindPassword);
		}
		
		
		
				
		if (parser.argumentGiven("o|oid=")) {
			// Integer.valueOf throws NumberFormatException for text that is not a decimal int.
			cmmConfigParams.cmmOid = Integer
					.valueOf(parser.argumentValue("o|oid="));
			
		}
		if (parser.argumentGiven("i|chassisIP=")) {
			cmmConfigParams.cmmIP = parser.argumentValue("i|chassisIP=");
		}
		if (parser.argumentGiven("u|chassisUUID=")) {
			cmmConfigParams.cmmUUID = parser.argumentValue("u|chassisUUID=");	
		}
		
		if (parser.argumentGiven("G|cmmGroup=")) {	
			cmmConfigParams.cmmGroup = parser.argumentValue("G|cmmGroup=");		
		}
		
		if (parser.argumentGiven("R|cmmRole=")) {	
			cmmConfigParams.cmmRole = parser.argumentValue("R|cmmRole=");		
		}
		

		return cmmConfigParams;
	}

	/**
	 * Option specs the parser accepts; the strings must match those passed to argumentGiven and
	 * argumentValue elsewhere in this class.
	 */
	public String[] getUsage() {
		String[] usage = { "h|?", "help",
				"s|server=",
				"p|port=",
				"b|baseDN=",
				"d|bindDN=", 
				"w|bindPW=",
				"a|loginAttr=",
				"S|sslEnabled=",
				"P|sslPath=",
				"i|chassisIP=", 
				"u|chassisUUID=",
				"o|oid=",				
				"G|cmmGroup=",
				"R|cmmRole=",						
				};
		return usage;
	}

	/**
	 * Prints the man page sections in a fixed order from resource keys built with the command
	 * name.
	 */
	public void printLongHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("manpage." + command + ".header.main");
		helper.printPropertiesResourceString("manpage." + command + ".header.synopsis");
		helper.printPropertiesResourceString("manpage." + command + ".header.description");
		helper.printPropertiesResourceString("manpage." + command + ".header.options");
		helper.printPropertiesResourceString("manpage." + command + ".trailer");
	}

	public void printShortHelp(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command);		
	}
	
	/**
	 * Returns 0 because required options are checked in validateInputParams instead.
	 */
	public int getRequiredArgCount() {
		return 0;
	}

	public void printUsage(ITMECommandHelper helper) {
		helper.printPropertiesResourceString("usage.display." + command);		
	}

	public int getRequiredOperandCount() {
		return 0;
	}

	/**
	 * Opens a repository context with the enterprise name and LDAP admin credentials, modifies the
	 * user, and always releases the context in finally, even when the modify fails.
	 */
	protected void modifyITMEUserWorker(User userToModify) throws ItmeUserMgmtException {

		RepositoryConnection cfg = null;

		try {

			
			cfg = new RepositoryConnection(_enterpriseName, _ldapAdminUser,
					_ldapAdminPassword);
			cfg.getNewRepositoryContext();

		
			OpenldapUserRepository rep = new OpenldapUserRepository(cfg);
		
			rep.modifyUser(userToModify);
			

		} catch (ItmeUserMgmtException iume) {

			throw iume;
		} 
	
		
		finally {

			if (cfg != null) {
				cfg.releaseRepositoryContext();
			}

			
		}

	}
	
	/**
	 * Same connection handling as modifyITMEUserWorker; the found user is returned only after the
	 * finally block has released the context.
	 */
	protected User getUserFromLdap(User userToGet)
			throws ItmeUserMgmtException {

		RepositoryConnection cfg = null;



		try {


			cfg = new RepositoryConnection(_enterpriseName, _ldapAdminUser,
					_ldapAdminPassword);
			cfg.getNewRepositoryContext();

			OpenldapUserRepository rep = new OpenldapUserRepository(cfg);
			return rep.getUserFromLdap(userToGet);


		} catch (ItmeUserMgmtException iume) {

			throw iume;
		} 
	
		finally {

			if (cfg != null) {
				cfg.releaseRepositoryContext();
			}

		}

	}

	 /**
	  * Returns the key itself when the bundle or key cannot be found, or null when the key is
	  * null. With no varargs, params is an empty array rather than null, so MessageFormat still
	  * runs; for example "Port {0}" with 389 formats to a string containing 389, grouped per the
	  * locale.
	  */
	 public static String getString(String key, Locale locale, String resourceBundle, Object... params){

         String result = key;
         try {
                 if (key != null) {
                         ResourceBundle bundle = ResourceBundle.getBundle(resourceBundle, locale);
                         result = bundle.getString(key);
                 }
         } catch (MissingResourceException e) {
        	 m_logger.severe("Could not load resource bundle: " + resourceBundle + " or find key: " + key + "inside it.");   
         }

         if (result != null && params != null) {
                 result = new MessageFormat(result, locale).format(params, new StringBuffer(), null).toString();
       
         }

         
         
         return result;
   }
	 
	 /**
	  * Guards the FINEST entry log so the message is only built when that level is enabled.
	  */
	 protected Boolean LoggingLevelIsFinest() {
		 return m_logger.isLoggable(Level.FINEST);
	 }
	 
	 /**
	  * Builds the path install directory, then lwi, runtime, itme, joined with the platform
	  * separator, and loads the setup wizard properties from there.
	  */
	 protected  void getSetupWizardData() throws IOException {
				
			String directorInstallDir = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH;
			
			String SETUP_WIZARD_ITME_NAMESPACE_PATH = directorInstallDir + File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme";		
			
			getSetupWizardDataFromPropertiesFile(SETUP_WIZARD_ITME_NAMESPACE_PATH);
			
	}
	 
	 /**
	  * When cfgFSMExtLdap reports all servers centrally managed, looks up the chassis by oid and
	  * runs smcli rmCentrallyManagedChassis with its UUID, printing the command output; IO and
	  * interrupt errors are dropped.
	  */
	 private void decentralizedCMM(LogicalFRM localFRM, int cmmOid) {

			if (cfgFSMExtLdap.getAllCentrallyManagedServers()) {
				
				if (localFRM != null) {
					
					
					com.ibm.itme.datamgmt.model.Chassis managedChassis = localFRM.getManagedChassis(cmmOid);
					
					if (managedChassis != null) {
						String chassisUUID = managedChassis.getUUID();
						if (chassisUUID != null) {
							String rmCentrallyManagedChassisCmd = "smcli rmCentrallyManagedChassis --uuid " + chassisUUID;
							    
							CommandRunner cmdRunner      = new CommandRunner(null, Level.FINE);
							String        stdOut       = null;
							    
						    try {
						    	cmdRunner.runCommand(rmCentrallyManagedChassisCmd);
						    	stdOut        = cmdRunner.getStandardOutAsString();
						    	String debugMsg = "[DEBUG] stdout is" + stdOut;
						    	System.out.println(debugMsg);
						    } catch (IOException | InterruptedException e) {
						    	//supress
						    }
							
						   
						}
					}
					
					
				}
			}
			
		}
	 
	 /**
	  * Returns true only on an exact string match against any of the chassis addresses.
	  */
	 private boolean matchCmmIpAddress(String inputChassisIP,
				Chassis chassisEntry) {
		 boolean bMatch = false;
		 
		 List<String> ALlIPs = chassisEntry.getAllIPs();
		 // the model holds IPv6 addresses in long form (as DataCollection.getByIP compares them)
		 if (inputChassisIP.contains(":")) {
			 inputChassisIP = com.ibm.itme.utils.network.NetworkUtils.toLongFormIPV6(inputChassisIP);
		 }
		 						
		if (ALlIPs.contains(inputChassisIP)) {	
			bMatch = true;			
		} 
			
		return bMatch;
	}
	 
	 /**
	  * Requires server, port, baseDN, loginAttr, sslEnabled and bindDN, plus at least one of oid,
	  * chassis IP or UUID; the bind password is optional because getParamsFromCmd prompts for it.
	  */
	 protected boolean validateInputParams(CLIGetOpts parser) {
		 boolean isValidationPassed = false;
		 
		 try {
			if (parser.argumentGiven("s|server=") && parser.argumentGiven("p|port=") 
					 && parser.argumentGiven("b|baseDN=") && parser.argumentGiven("a|loginAttr=")
					 && parser.argumentGiven("S|sslEnabled=") 
					 && parser.argumentGiven("d|bindDN=")
					 && (parser.argumentGiven("o|oid=") || parser.argumentGiven("i|chassisIP=") || parser.argumentGiven("u|chassisUUID="))
					) {
				isValidationPassed = true;
			}
		} catch (CLIOptionNotInUsageException e) {				
			// A spec missing from getUsage leaves validation failed, so doCommand reports missing
			// input.
			e.printStackTrace();
		}
		 
		return isValidationPassed;
	}

}
