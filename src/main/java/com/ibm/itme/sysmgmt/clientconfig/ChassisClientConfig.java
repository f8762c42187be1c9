package com.ibm.itme.sysmgmt.clientconfig;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.cim.CmmLdapClientConfig;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.sysmgmt.common.ItmeSysMgmtException;
import com.ibm.itme.sysmgmt.plugin.ITMESysMgmtActivator;
import com.ibm.itme.sysmgmt.serviceimpl.ItmeClientServiceImpl;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChassisClientConfig {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n"; //$NON-NLS-1$

	protected static final Logger m_logger = ITMESysMgmtActivator.getLogger();
	private static final String CLASS = ChassisClientConfig.class.getName();
	
	//private variables and private variable declarations
	private boolean sameExternalAsFRM = false;
	private boolean setCMMtoLocal = false;
	private boolean useIntFRMregistry = false;
	private boolean authenticationOnly = false;
	private boolean useDNSserverName = false;
	private boolean roleBasedSecurity = false;
	private boolean hasManagedChassis = false;
	private boolean useSSL = false;

	private String DNSdomainName;
	private String ADforestName;
	private String[][] serverAndPortArray;
	private String CMMtargetName;
	private String groupFilter;
	private String groupSearchAtr;
	private String loginPermissionAtr;
	private String bindingMethod;
	private String rootDN;
	private String clientDN;
	private String password;
	private String userIDAtr;

	private RemoteServerData[] listOfCentrallyManagedCMMs;
	private String listOfFailedCmmConfigs = null;
	private long[] processedOids = new long[0];
	
	/**
	 * Default Constructor
	 */
	public ChassisClientConfig() {
		// The managed list is read once here, so servers added or removed later are not seen by
		// this instance.
		ILdapConfig serverClientLdapConfig = ITMESysMgmtActivator.getLdapConfigService();
		listOfCentrallyManagedCMMs = serverClientLdapConfig.returnAllCentrallyManagedServers();
	}

	// GETTERS AND SETTERS
	public boolean isSameExternalAsFRM() { return sameExternalAsFRM; }
	public void setSameExternalAsFRM(boolean sameAsFRM) { sameExternalAsFRM = sameAsFRM; }

	public boolean isSetCMMtoLocal() { return setCMMtoLocal; }
	public void setSetCMMtoLocal(boolean setCMMtoLocal) {
		this.setCMMtoLocal = setCMMtoLocal;
	}

	public boolean isUseIntFRMregistry() { return useIntFRMregistry; }
	public void setUseIntFRMregistry(boolean useIntFRMregistry) { this.useIntFRMregistry = useIntFRMregistry; }

	public boolean isAuthenticationOnly() { return authenticationOnly; }
	public void setAuthenticationOnly(boolean authenticationOnly) {
		this.authenticationOnly = authenticationOnly;
	}

	public boolean isUseDNSserverName() { return useDNSserverName; }
	public void setUseDNSserverName(boolean useDNSserverName) {
		this.useDNSserverName = useDNSserverName;
	}

	public boolean isRoleBasedSecurity() { return roleBasedSecurity; }
	public void setRoleBasedSecurity(boolean roleBasedSecurity) {
		this.roleBasedSecurity = roleBasedSecurity;
	}

    public String getDNSdomainName() { return DNSdomainName; }
	public void setDNSdomainName(String sdomainName) { DNSdomainName = sdomainName; }

	public String getADforestName() { return ADforestName; }
	public void setADforestName(String dforestName) { ADforestName = dforestName; }

	public String[][] getServerPortArray() { return serverAndPortArray; }
	public void setServerPortArray(String[][] serverPortList) { serverAndPortArray = serverPortList; }

	public String getCMMtargetName() { return CMMtargetName; }
	public void setCMMtargetName(String mtargetName) { CMMtargetName = mtargetName; }

	public String getGroupFilter() { return groupFilter; }
	public void setGroupFilter(String groupFilter) { this.groupFilter = groupFilter; }

	public String getGroupSearchAtr() { return groupSearchAtr; }
	public void setGroupSearchAtr(String groupSearchAtr) { this.groupSearchAtr = groupSearchAtr; }

	public String getLoginPermissionAtr() { return loginPermissionAtr; }
	public void setLoginPermissionAtr(String loginPermissionAtr) {
		this.loginPermissionAtr = loginPermissionAtr;
	}

	public String getBindingMethod() { return bindingMethod; }
	public void setBindingMethod(String bindingMethod) { this.bindingMethod = bindingMethod; }

	public String getRootDN() { return rootDN; }
	public void setRootDN(String rootDN) { this.rootDN = rootDN; }

	public String getClientDN() { return clientDN; }
	public void setClientDN(String clientDN) { this.clientDN = clientDN; }

	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }

	public String getUserIDAtr() { return userIDAtr; }
	public void setUserIDAtr(String userIDAtr) { this.userIDAtr = userIDAtr; }

	/**
	 * The result is worked out again from the cached managed list on every call, and the field is
	 * overwritten each time.
	 */
	public boolean isHasManagedChassis() {
	    long[] mepid = getOIDofCentrallyManagedChassis();
		if (mepid.length==0) {
			hasManagedChassis = false;
		} else {
			hasManagedChassis = true;
		}
	    return hasManagedChassis;
	}
	
	public boolean isUseSSL() { return useSSL; }
	public void setUseSSL(boolean useSSL) {
		this.useSSL = useSSL;
	}
	

    /**
     * Function which performs each step of the LDAP registry configuration process for the given CMMs.
     * 
     * @param FRMvalues - container for the local LDAP registry configuration values
     * @param OID - OIDs of the CMMs to process; if null or empty, all centrally managed CMMs are processed
     * @return true if all CMMs were configured successfully
     * @throws Exception if an unexpected exception occurs or any CMM could not be configured
     */
	public boolean sendCMMClientConfig(LdapDirectory FRMvalues, long[] OID) throws Exception {
		boolean success = false;
		boolean overallSuccess = true;
		long[] mepid = OID;
		ItmeClientServiceImpl clientConfig = ItmeClientServiceImpl.getInstance();
		ILdapConfig serverClientConfigService = ITMESysMgmtActivator.getLdapConfigService();
		
		// No CMMs given, so process all centrally managed CMMs
		if (mepid == null || mepid.length == 0){
			mepid = getOIDofCentrallyManagedChassis();
		}
		processedOids = mepid;
		// Only one mode runs, and sameExternalAsFRM takes priority over setCMMtoLocal. One CMM
		// failing does not stop the loop; every failure is recorded and reported together at the
		// end.
		if (sameExternalAsFRM) {
			for (int i=0; i<mepid.length; i++) {
				try{
					//Remove the chassis from list of managed servers
					serverClientConfigService.removeServerFromListOfManagedServersSkipClientConfigUpdate(mepid[i]);
					//Remote client configuration call
					enableLocalCmmAccountsOnly(mepid[i]);
					//Send request to Server Client Config Service
					String configBlock = clientConfig.generateUserMgmtConfigBlock(classGettersHashMap(true,true));				   
					success = clientConfig.applySettingsToManagedServer(mepid[i], configBlock);
					if (!success){
						overallSuccess = false;
						appendBadCmmIp(i);
					}else{	
						//Revoke access for the CMM
						IDataService chassisDataService = ITMEDataMgmtPlugin.getChassisDataService();					
						chassisDataService.revokeAccess(mepid[i]);							
						//Wait 1 minute after revoking access
						try {
							m_logger.warning("Sleep 1 minute to allow revoke access to work");
							// This sleep runs once for each CMM that was configured, so N CMMs add
							// about N minutes to this call. If the wait is interrupted, only a
							// warning is logged.
							Thread.sleep(1*60*1000);
						} catch (Exception e) {
							m_logger.warning("Could not wait for 1 minute after revoking access to CMM with OID: " + mepid[i]);
						}
					}
				} catch (Exception e) {
					m_logger.warning("In the exception leg of set same as FSM");					
					overallSuccess = false;
					appendBadCmmIp(i);
				}
			}
		} else if (setCMMtoLocal) {
			for (int i=0; i<mepid.length; i++) {	
				try{
					//Remove if exists		
					if (serverClientConfigService.isServerCentrallyManaged(MesUtilities.getMeUuidFromOid(mepid[i]))){
						//Remove the chassis from list of managed servers
						serverClientConfigService.removeServerFromListOfManagedServersSkipClientConfigUpdate(mepid[i]);
					}
						
					success = setCmmBackToLocalAndRevokeAccess(mepid[i]);
					if (!success){
						overallSuccess = false;
						appendBadCmmIp(i);
					}
				} catch (Exception e) {
					m_logger.warning("In the exception leg of set to local");					
					overallSuccess = false;
					appendBadCmmIp(i);
					// The reset is tried once more after an exception. If it throws again, that
					// exception is logged and the remaining CMMs are still processed.
					try {
						setCmmBackToLocalAndRevokeAccess(mepid[i]);
					} catch (Exception e2) {
						m_logger.warning("Retry of reset to local failed for CMM with OID: " + mepid[i]);
					}
				}
			}
		} else {
			for (int i=0; i<mepid.length; i++) {
				try{
					//Remove if exists
					if (serverClientConfigService.isServerCentrallyManaged(MesUtilities.getMeUuidFromOid(mepid[i]))){
						//Remove the chassis from list of managed servers
						serverClientConfigService.removeServerFromListOfManagedServersSkipClientConfigUpdate(mepid[i]);
						//Remote client configuration call
						enableLocalCmmAccountsOnly(mepid[i]);
					} 
					
					//Send request to Server Client Config Service
					String configBlock = clientConfig.generateUserMgmtConfigBlock(classGettersHashMap(false,false));				   
					success = clientConfig.applySettingsToManagedServer(mepid[i], configBlock);
					if (!success){
						overallSuccess = false;
						appendBadCmmIp(i);
					}					
				} catch (Exception e) {
					m_logger.warning("In the exception leg of set to remote, exception:"+e.getMessage());					
					overallSuccess = false;
					appendBadCmmIp(i);
				}
			}
		}
		
		//If anything failed then throw an exception with the failed CMM host name(s)
		if (!overallSuccess){
			ItmeSysMgmtException clientConfigException =
				new ItmeSysMgmtException("ERROR_ON_RECONFIG_CMM_LDAP", listOfFailedCmmConfigs);
			throw clientConfigException;
		}
		
		return overallSuccess;
	}
	
	/**
	 * Method to create a HashMap holding the values for configuring a CMM with the preferred ldap configuration settings.
	 * 
	 * @return HashMap
	 */
	private HashMap<?,?> classGettersHashMap(boolean takeFsmExternalCer, boolean setCMMtoLocal){
		// String declarations
		String IPandPort = null;
		
		HashMap<Object,Object> mmldapconfig = new HashMap<Object,Object>();
		
		if (authenticationOnly){
			mmldapconfig.put("KEY_AUTHENTICATIONONLY", "true");
		} else {
			mmldapconfig.put("KEY_AUTHENTICATIONONLY", "false");
		}

		if (useDNSserverName){
			mmldapconfig.put("KEY_SERVEROBTAINMETHOD", "dns");
			mmldapconfig.put("KEY_FORESTNAME", ADforestName);
			mmldapconfig.put("KEY_DOMAINNAME", DNSdomainName);
		}else{
			mmldapconfig.put("KEY_SERVEROBTAINMETHOD", "preconfigured");
			
			// Since the commas need to still be added if one or more cells are blank, need to process differently
			for (int i=0; i<serverAndPortArray.length; i++) {
				m_logger.info("Servers entry["+i+"] [0]:"+serverAndPortArray[i][0]+" [1]:"+serverAndPortArray[i][1]);
				if (i > 0){ 
					if (!serverAndPortArray[i][0].trim().equals("")) {
						IPandPort = IPandPort + "," + serverAndPortArray[i][0] + ":" + serverAndPortArray[i][1];
					} else
						IPandPort = IPandPort + ",";
				} else {
					IPandPort = serverAndPortArray[i][0] + ":" + serverAndPortArray[i][1]; 
				}
			}
			m_logger.info("IP and port list : " + IPandPort);
			mmldapconfig.put("KEY_LDAPSERVERS",IPandPort);			
		}
		
		//Role based security is not used for this authentication only mode
		if(roleBasedSecurity && !authenticationOnly){
			mmldapconfig.put("KEY_ENHANCEDRBS", "true");
			mmldapconfig.put("KEY_TARGETNAME", CMMtargetName);
		}else{
			mmldapconfig.put("KEY_ENHANCEDRBS", "false");
			mmldapconfig.put("KEY_GROUPFILTER", groupFilter);
			mmldapconfig.put("KEY_GROUPSEARCHATTR", groupSearchAtr);
			mmldapconfig.put("KEY_LOGINPERMISSIONATTR", loginPermissionAtr);
		}
		
		mmldapconfig.put("KEY_ROOTDN", rootDN);
		
		// bindingMethod must not be null here, because equalsIgnoreCase is called on it. Any value
		// other than this label falls back to binding with the login credential.
		if(bindingMethod.equalsIgnoreCase("With Configured Credentials")){
			mmldapconfig.put("KEY_BINDINGMETHOD", "w/ configured credential");
			mmldapconfig.put("KEY_CLIENTDN", clientDN);
			mmldapconfig.put("KEY_BINDINGPWD", password);
		}else{
			mmldapconfig.put("KEY_BINDINGMETHOD", "w/ login credential");
		}
		
		mmldapconfig.put("KEY_UIDSEARCHATTR", userIDAtr);	
			
		if(useSSL){
			mmldapconfig.put("KEY_SECURELDAP",	"true");
			if (takeFsmExternalCer) {
				// This value goes into KEY_TRUSTEDCERTIFICATES only on the path that takes the
				// external registry as it is (takeFsmExternalCer true) and only when SSL is on.
				String certFile = "__KEEPOLD__,externalregistry";
				mmldapconfig.put("KEY_TRUSTEDCERTIFICATES",	certFile);
			}
		}else{
			mmldapconfig.put("KEY_SECURELDAP",	"false");
		}

		// The authentication method is only sent when it is not to be skipped
		if (!setCMMtoLocal)		
			mmldapconfig.put("KEY_AUTHENTICATIONMETHOD", "ldap then local");

		// Mask the binding password before logging
		HashMap<Object,Object> loggedConfig = new HashMap<Object,Object>(mmldapconfig);
		if (loggedConfig.containsKey("KEY_BINDINGPWD"))
			loggedConfig.put("KEY_BINDINGPWD", "********");
		m_logger.info("Hashmap:"+loggedConfig.toString());
		
		return mmldapconfig;
	}

	/**
	 * Function that gets the OIDs of all centrally managed chassis
	 * 
	 * @return long[] OIDlist is container for the OID list of centrally managed chassis. 
	 */
	public long[] getOIDofCentrallyManagedChassis() {
		long[] OIDlist = new long[0];
		// A null or empty managed list gives an empty array, never null.
		if (listOfCentrallyManagedCMMs!=null && listOfCentrallyManagedCMMs.length!=0){
			OIDlist = new long[listOfCentrallyManagedCMMs.length];
			for (int i=0; i<listOfCentrallyManagedCMMs.length; i++) {
				OIDlist[i] = listOfCentrallyManagedCMMs[i].getChassisOid();
				m_logger.info("OID list : " + String.valueOf(OIDlist[i]));
			}
		}
		
		return OIDlist;
	}
	
	/**
	 * Function that looks up the host and credentials of a CMM by its OID
	 * and then resets the CMM LDAP client configuration with revoked access.
	 * 
	 * @param oid OID of the CMM.
	 * @return boolean true for success
	 * @throws ItmeSysMgmtException - if any errors are encountered.
	 */
	private boolean setCmmBackToLocalAndRevokeAccess(long oid) throws ItmeSysMgmtException {
		final String METHOD = "setCmmBackToLocalAndRevokeAccess"; //$NON-NLS-1$
		boolean result = false;
		String cmmHost = null;
		
		cmmHost = MesUtilities.getHostNameOrIpFromOid(oid);
		IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(oid);

		// If host or IP for CMM is defined and there are CMM credentials defined ...					
		if (cmmHost != null && identity != null) {
			String userid;
			PasswordCredential credential = (PasswordCredential)identity.getCredential();
			userid = identity.getUserPrincipal();								
			
			CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(cmmHost, userid, String.valueOf(credential.getPassword()));
			if (cmmLdapClientConfig.resetWithRevokeAccess(oid)) {
				m_logger.logp(Level.INFO, CLASS, METHOD, "Reset LDAP client configuration on CMM:" + oid + " was successful."); //$NON-NLS-1$ //$NON-NLS-2$
				result = true;
			} else {
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"Reset LDAP client configuration on CMM:" + oid + " failed." +  //$NON-NLS-1$ //$NON-NLS-2$
						"  Manual intervention on the CMM may be needed to reset LDAP client configuration.");  //$NON-NLS-1$
				
				ItmeSysMgmtException clientConfigException =
					new ItmeSysMgmtException("CMM_LDAP_CLIENT_CONFIG_FAILD", new Long(oid).toString());
				throw clientConfigException;			
			}			
		} else {
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"Reset LDAP client configuration on CMM:" + oid + " failed." +  //$NON-NLS-1$ //$NON-NLS-2$
					"  CMM host or IP could not be found in MEP.  CMM OID=" + oid);  //$NON-NLS-1$
			
			ItmeSysMgmtException clientConfigException =
				new ItmeSysMgmtException("CMM_LDAP_CLIENT_CONFIG_FAILD", new Long(oid).toString());
			throw clientConfigException;
		}

		return result;
	}
	
	/**
	 * Function that looks up the host and credentials of a CMM by its OID
	 * and then reconfigures the CMM so that only local CMM accounts can be used
	 * 
	 * @param oid OID of the CMM.
	 * @return boolean true for success or false for failure
	 */
	public boolean enableLocalCmmAccountsOnly(long oid) throws Exception {
		final String METHOD = "enableLocalCmmAccountsOnly"; //$NON-NLS-1$
		boolean result = false;
		String cmmHost = null;
		String stdoutFsmcmm = null;

		try{
			cmmHost = MesUtilities.getHostNameOrIpFromOid(oid);			
			IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(oid);									
	
			// If host or IP for CMM is defined and there are CMM credentials defined ...					
			if (cmmHost != null && identity!=null) {					
				String userid;
				PasswordCredential credential = (PasswordCredential)identity.getCredential();
				userid = identity.getUserPrincipal();								
					
				CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(cmmHost, userid, String.valueOf(credential.getPassword()));
				// Enable local CMM accounts only.
				stdoutFsmcmm = cmmLdapClientConfig.runCmmCommand("fsmcm -off -la -T mm[p]", false);
				// Success is judged only by "OK" appearing anywhere in the command output. A null
				// result would throw, and that is caught below.
				if (stdoutFsmcmm.contains("OK")){				
					result = true;
					m_logger.logp(Level.INFO, CLASS, METHOD, "Clean up centralized LDAP client configuration on CMM:" + oid + " successful."); //$NON-NLS-1$ //$NON-NLS-2$
				}else{
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"Clean up centralized LDAP client configuration on CMM:" + oid + " failed." +  //$NON-NLS-1$ //$NON-NLS-2$
							"  fsmcm command (enable local CMM accounts) failed.  stdout="+stdoutFsmcmm+"." +
							" User will need to manually enable local CMM accounts (fsmcm -off -la command)."); 
				}
				
			}else{
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"Clean up centralized LDAP client configuration on CMM:" + oid + " failed." +  //$NON-NLS-1$ //$NON-NLS-2$
						"  CMM host or IP could not be found in MEP.  CMM OID=" + oid);  //$NON-NLS-1$
			
			}
		}catch (Exception e) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"Clean up centralized LDAP client configuration on CMM:" + oid + " failed." +  //$NON-NLS-1$ //$NON-NLS-2$
					"  Unexpected exeption:"+e.getLocalizedMessage()+"."+
					" User will need to manually enable local CMM accounts (fsmcm -off -la command)."); 
		}			
		return result;
	}
	
	/**
	 * Function that accumulates the host names of CMMs that had issues being reconfigured
	 * and puts them in a list that is returned for reporting back to the user
	 * 
	 * @param index 
	 */
	private void appendBadCmmIp(int index){
		StringBuilder sb = new StringBuilder();
		if(listOfFailedCmmConfigs != null){
			// The index is the position in the OID array being processed; the host name is looked
			// up by that OID in listOfCentrallyManagedCMMs, falling back to the OID itself. The
			// first name gets a leading space and later names are joined with ", ", for example "
			// a, b".
			sb.append(listOfFailedCmmConfigs + ", " + hostForOid(processedOids[index]));
		}else{
			sb.append(" " + hostForOid(processedOids[index]));
		}	
		listOfFailedCmmConfigs = sb.toString();
	}

	private String hostForOid(long oid){
		if (listOfCentrallyManagedCMMs != null){
			for (RemoteServerData server : listOfCentrallyManagedCMMs){
				if (server != null && server.getChassisOid() == oid)
					return server.getFullyQualifiedHostName();
			}
		}
		return String.valueOf(oid);
	}
}
