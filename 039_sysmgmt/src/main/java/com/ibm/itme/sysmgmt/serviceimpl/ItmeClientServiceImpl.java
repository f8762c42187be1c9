/*
 * Manages user-management settings on chassis management modules (CMMs) and reports their LDAP and
 * security-policy status. UserManagement config blocks are built from key/value maps and pushed to
 * an endpoint id through ConfigBlockUtil under the "UserMgt" plugin name, and portions can be read
 * back the same way. Status is gathered by comparing what a CMM reports with the FRM-side values.
 * The status loaders log any failure and fill their results with UNKNOWN values instead of
 * throwing. When refreshed LDAP data shows that a centrally managed CMM has left central mode or
 * switched LDAP server, the CMM is removed from the managed list and a downgrade event is sent.
 */
package com.ibm.itme.sysmgmt.serviceimpl;

import com.ibm.itme.common.services.FRMEventService;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.cim.CmmLdapClientConfig;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.sysmgmt.clientconfig.CMMLdapClientConfigDisplayData;
import com.ibm.itme.sysmgmt.common.DowngradeCentralizedChassisEventType;
import com.ibm.itme.sysmgmt.common.ItmeSysMgmtException;
import com.ibm.itme.sysmgmt.common.PartialDowngradeCentralizedChassisEventType;
import com.ibm.itme.sysmgmt.plugin.ITMESysMgmtActivator;
import com.ibm.itme.sysmgmt.util.ChassisClientHashMaps;
import com.ibm.itme.sysmgmt.util.ConfigBlockUtil;
import com.ibm.itme.sysmgmt.util.UserMgtParser;
import com.ibm.itme.utils.common.AllCMMStatusData;
import com.ibm.itme.utils.common.CMMLdapStatusData;
import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.CmmLdapState;
import com.ibm.itme.utils.common.CmmManagementMode;
import com.ibm.itme.utils.common.CmmStatusRelativeToFrm;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyState;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * getInstance hands out a shared instance, but the implicit public constructor still lets callers
 * create others. The synchronized apply methods lock only the object they are called on, so pushes
 * are serialized only among calls on that one instance.
 */
public class ItmeClientServiceImpl implements ISysmgmtClientService, Serializable {

	private static final long serialVersionUID = 101L;

	static final String CLASS = ItmeClientServiceImpl.class.getName();
	
	protected static final Logger m_logger = ITMESysMgmtActivator.getLogger();
	
	/**
	 * Plugin name passed to every ConfigBlockUtil apply and retrieve call in this class.
	 */
	private static String userMgmtPluginName = "UserMgt";
	static Locale locale;
	/**
	 * Created eagerly when the class is initialized, so getInstance needs no locking.
	 */
	private static final transient ItmeClientServiceImpl UserMgtclientserviceInstance = new ItmeClientServiceImpl();

	public static ItmeClientServiceImpl getInstance() {
		return UserMgtclientserviceInstance;
	}

	/**
	 * Returns whatever boolean ConfigBlockUtil reports for this push. Exceptions from the push
	 * propagate to the caller.
	 */
	public synchronized boolean applySettingsToManagedServer(long mepid,String configblock)  throws Exception{
		final String METHOD= "applySettingsToManagedServer";
		m_logger.info(METHOD+" - applying configblock");
		return ConfigBlockUtil.ApplyConfigBlockByMepid(mepid, userMgmtPluginName, configblock);
		
	}

	/**
	 * Same push as applySettingsToManagedServer, but it returns ConfigBlockUtil's response text
	 * instead of a boolean.
	 */
	public synchronized String applySettingsToManagedServerWithResponse(long mepid,String configblock)  throws Exception{
		return ConfigBlockUtil.applyConfigBlockByMepidWithResponse(mepid, userMgmtPluginName, configblock);	
	}

	/**
	 * Three outcomes are possible. If parseBlock throws, the empty map created here is returned.
	 * If parseBlock returns null, the toString call throws inside the try, the catch logs it, and
	 * null is returned. Otherwise the parsed map is returned.
	 */
	public HashMap<?, ?> ldapConfigBlockToHashmap(String configblock)  {
		final String METHOD= "ldapConfigBlockToHashmap";
		m_logger.info("enter ldapConfigBlockToHashmap");
		HashMap<?, ?> resultMap = new HashMap();
		try {
			resultMap = UserMgtParser.parseBlock(configblock);
			m_logger.info("resultMap content "+resultMap.toString());
		} catch (Exception e) {
			m_logger.info("ldapConfigBlockToHashmap exception "+e.getMessage());
		}
		if (resultMap==null)
		{
			m_logger.info("resultMap is null ");
		}
		return resultMap;
		
	}
		
	/**
	 * Element order follows the append order: UserManagement wraps GlobalLoginSetting, LDAPClient
	 * and Security in that sequence. Each value is looked up under its KEY_ name and cast to
	 * String, so a non-String value throws ClassCastException. A missing key passes null to
	 * generateSnippet.
	 */
	public String generateUserMgmtConfigBlock(HashMap<?,?> hashmap)  {
		final String METHOD = "generateUserMgmtConfigBlock";

		StringBuffer sb = new StringBuffer();

		sb.append(ConfigBlockUtil.appendTagStart("UserManagement", " "));
		sb.append(ConfigBlockUtil.appendTagStart("GlobalLoginSetting", " "));
		sb.append(ConfigBlockUtil.generateSnippet("AuthenticationMethod",(String) hashmap.get("KEY_AUTHENTICATIONMETHOD")," "));
		sb.append(ConfigBlockUtil.appendTagEnd("GlobalLoginSetting", " "));
		sb.append(ConfigBlockUtil.appendTagStart("LDAPClient", " "));
		sb.append(ConfigBlockUtil.generateSnippet("AuthenticationOnly",(String) hashmap.get("KEY_AUTHENTICATIONONLY")," "));
		sb.append(ConfigBlockUtil.generateSnippet("ServerObtainMethod",(String) hashmap.get("KEY_SERVEROBTAINMETHOD")," "));
		sb.append(ConfigBlockUtil.generateSnippet("ServiceName",(String) hashmap.get("KEY_SERVICENAME")," "));
		sb.append(ConfigBlockUtil.generateSnippet("LDAPServers",(String) hashmap.get("KEY_LDAPSERVERS")," "));
		sb.append(ConfigBlockUtil.generateSnippet("RootDN",(String) hashmap.get("KEY_ROOTDN")," "));
		sb.append(ConfigBlockUtil.generateSnippet("BindingMethod",(String) hashmap.get("KEY_BINDINGMETHOD")," "));
		sb.append(ConfigBlockUtil.generateSnippet("ClientDN",(String) hashmap.get("KEY_CLIENTDN")," "));
		sb.append(ConfigBlockUtil.generateSnippet("BindingPwd",(String) hashmap.get("KEY_BINDINGPWD")," "));
		sb.append(ConfigBlockUtil.generateSnippet("BindingPwdEncrypted",(String) hashmap.get("KEY_BINDINGPWDENCRYPTED")," "));
		sb.append(ConfigBlockUtil.generateSnippet("UIDSearchAttr",(String) hashmap.get("KEY_UIDSEARCHATTR")," "));
		sb.append(ConfigBlockUtil.generateSnippet("EnhancedRBS",(String) hashmap.get("KEY_ENHANCEDRBS")," "));
		sb.append(ConfigBlockUtil.generateSnippet("TargetName",(String) hashmap.get("KEY_TARGETNAME")," "));
		sb.append(ConfigBlockUtil.generateSnippet("GroupFilter",(String) hashmap.get("KEY_GROUPFILTER")," "));
		sb.append(ConfigBlockUtil.generateSnippet("GroupSearchAttr",(String) hashmap.get("KEY_GROUPSEARCHATTR")," "));
		sb.append(ConfigBlockUtil.generateSnippet("LoginPermissionAttr",(String) hashmap.get("KEY_LOGINPERMISSIONATTR")," "));
		sb.append(ConfigBlockUtil.appendTagEnd("LDAPClient", " "));		
		sb.append(ConfigBlockUtil.appendTagStart("Security", " "));
		sb.append(ConfigBlockUtil.generateSnippet("SecurityPolicyLevel",(String) hashmap.get("KEY_SECURITYPOLICYLEVEL")," "));
		sb.append(ConfigBlockUtil.generateSnippet("SecureLDAP",(String) hashmap.get("KEY_SECURELDAP")," "));
		sb.append(ConfigBlockUtil.generateSnippet("TrustedCertificates",(String) hashmap.get("KEY_TRUSTEDCERTIFICATES")," "));
		sb.append(ConfigBlockUtil.appendTagEnd("Security", " "));
		sb.append(ConfigBlockUtil.appendTagEnd("UserManagement", " "));
		sb.append("\n");
		m_logger.info(METHOD+" - generated block");
		return sb.toString();
	}
	
	/**
	 * Produces only the Security section inside UserManagement, using the same three keys as the
	 * full block. The whole generated text is written to the info log.
	 */
	public String generateUserMgmtSecurityPolicyBlock(HashMap<?,?> hashmap)  {
		final String METHOD = "generateUserMgmtSecurityPolicyBlock";

		StringBuffer sb = new StringBuffer();

		sb.append(ConfigBlockUtil.appendTagStart("UserManagement", " "));
		sb.append(ConfigBlockUtil.appendTagStart("Security", " "));
		sb.append(ConfigBlockUtil.generateSnippet("SecurityPolicyLevel",(String) hashmap.get("KEY_SECURITYPOLICYLEVEL")," "));
		sb.append(ConfigBlockUtil.generateSnippet("SecureLDAP",(String) hashmap.get("KEY_SECURELDAP")," "));
		sb.append(ConfigBlockUtil.generateSnippet("TrustedCertificates",(String) hashmap.get("KEY_TRUSTEDCERTIFICATES")," "));
		sb.append(ConfigBlockUtil.appendTagEnd("Security", " "));
		sb.append(ConfigBlockUtil.appendTagEnd("UserManagement", " "));
		sb.append("\n");
		m_logger.info(METHOD+" - generated block:"+sb.toString());
		return sb.toString();
	}
	
	
	/**
	 * Passes targetTags straight through and returns whatever the retrieval gives back, including
	 * null.
	 */
	public String getCurrentConfigBlock(long mepid,String targetTags) {
		final String METHOD = "getCurrentConfigBlock";
		m_logger.entering(CLASS, METHOD);

		String configurationblock = null;
		
		configurationblock = ConfigBlockUtil.RetriveSpecificPortionOfConfigBlockByMepid(mepid, userMgmtPluginName, targetTags);

		return configurationblock;
	}

	/**
	 * Builds a full block from the FRM-side map and pushes it to the endpoint with the given oid,
	 * returning the push result.
	 */
	public boolean generateChassisToFRMconfigBlock(long oid) throws Exception{
		String configBlock = generateUserMgmtConfigBlock(ChassisClientHashMaps.generateFRMhashMap());
		return applySettingsToManagedServer(oid,configBlock);	
	}

	/**
	 * Same as generateChassisToFRMconfigBlock, but the block is built from the local-chassis map.
	 */
	public boolean generateChassisToLocalconfigBlock(long oid) throws Exception{
		String configBlock = generateUserMgmtConfigBlock(ChassisClientHashMaps.generateLocalChassisHashMap());
		return applySettingsToManagedServer(oid,configBlock);
	}

	/**
	 * Each loader catches its own exceptions, so the outer catch only handles failures that escape
	 * them, such as from the logging. If that happens after ldapData is loaded, securityData keeps
	 * its freshly constructed default instead of UNKNOWN values.
	 */
	public AllCMMStatusData initializeAllCmmDisplayData(long oid){
    	final String METHOD = "loadAllCmmDisplayData";
    	CMMLdapStatusData ldapData=new CMMLdapStatusData();
    	CMMSecurityPolicyData securityData=new CMMSecurityPolicyData();
    	AllCMMStatusData allData=new AllCMMStatusData();
		try{			
			ldapData=loadCmmLdapStatusData(oid);
			m_logger.logp(Level.FINE, CLASS, METHOD, "Ldap Status Data:"+ldapData.toString());
			securityData=loadCmmSecurityStatusData(oid);
			m_logger.logp(Level.FINE, CLASS, METHOD, "Security Status Data:"+securityData.toString());
		}catch(Exception e){
			m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
		}		
		allData.setCmmLdapStatusData(ldapData);
		allData.setCmmSecurityPolicyData(securityData);
		return allData;
	}

	@Override
	public List<String> getListOfIpsForCmm( long oidOfCmm ) {
		final String METHOD = "getListOfIpsForCmm";
		List<String> ips = new LinkedList<String>();
		try {
			ChassisDataService dataService = (ChassisDataService) ITMEDataMgmtPlugin.getChassisDataService();
			DataModel data = dataService.getDataModel();
			Chassis chassis = (Chassis)data.get(oidOfCmm);
			if (chassis!=null){
				ips = chassis.getIPs();
			}else{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "CMM with OID:" + oidOfCmm + " not found, ip list is blank." );
			}			
		}
		catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception getting list of ips for CMM: "+e.getLocalizedMessage() );
		}
		return ips;
	}
	
	/**
	 * Example: CMM "secure" with FRM Secure gives IN_SYNC. CMM "legacy" with FRM Secure gives
	 * OUT_OF_SYNC. CMM "xyz" maps to Unknown, so with FRM Unknown it gives UNKNOWN, and with FRM
	 * Secure it gives OUT_OF_SYNC.
	 */
	private CmmStatusRelativeToFrm getRelativeStatus(String cmmPolicyLevel, SecurityPolicyLevel frmPolicyLevel){
		CmmStatusRelativeToFrm	status = null; 
		if(convertLevelStringToEnum(cmmPolicyLevel)==frmPolicyLevel){
			if(frmPolicyLevel.equals(SecurityPolicyLevel.Unknown)){
				status = CmmStatusRelativeToFrm.UNKNOWN;
			}else{
				status = CmmStatusRelativeToFrm.IN_SYNC;
			}	
		}else{
			status = CmmStatusRelativeToFrm.OUT_OF_SYNC;
		}
		return status;
	}
	
	 
	 /**
	  * Uses the two-argument display-data constructor with "none" and, unlike
	  * loadCmmLdapClientConfigDisplayData, runs no downgrade check. It is the read-only path used
	  * by initializeAllCmmDisplayData.
	  */
	 private CMMLdapStatusData loadCmmLdapStatusData(long oid){
	    	final String METHOD = "loadCmmLdapStatusData";
	    	CMMLdapStatusData targetData=new CMMLdapStatusData();
	    	try {
	    		CMMLdapClientConfigDisplayData sourceData = new CMMLdapClientConfigDisplayData(oid, "none");
	    		targetData.setCmmLdapDisplayStatus(sourceData.getCmmLdapDisplayStatus());
	    		targetData.setCmmLdapState(sourceData.getCmmLdapState());
	    		targetData.setCmmManagementMode(sourceData.getCmmManagementMod());
	    		targetData.setCmmLdapServerName(sourceData.getCmmLdapServerName());
	    		targetData.setFrmLdapServerName(sourceData.getFrmLdapServerName());
	    		targetData.setCmmLdapServerType(sourceData.getCmmLdapServerType());
			} catch (Exception e) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
				//Display "Unknown" if there was an exception.
				targetData.setCmmLdapDisplayStatus(CmmStatusRelativeToFrm.UNKNOWN);
				targetData.setCmmLdapState(CmmLdapState.UNKNOWN);
				targetData.setCmmManagementMode(CmmManagementMode.UNKNOWN);
				targetData.setCmmLdapServerName("UNKNOWN");
				targetData.setFrmLdapServerName("UNKNOWN");	
			}
	    return targetData;
	 }
	 
	 /**
	  * Order of steps: read the FRM policy level, look up the CMM's IPs and SSH identity, then
	  * query the CMM for its level and its "State:" option. Both results are mapped to enums and
	  * compared. Missing credentials and any exception both produce the same all-Unknown result.
	  */
	 private CMMSecurityPolicyData loadCmmSecurityStatusData(long oid){
		final String METHOD = "loadCmmSecurityStatusData";
		CMMSecurityPolicyData securityData = new CMMSecurityPolicyData();
		
		SecurityPolicyData spd = new SecurityPolicyData();
		
		try {
			ISecurityPolicyService securityPolicyService = ITMESysMgmtActivator.getSecurityPolicyService();
			
			spd = securityPolicyService.getFRMSecurityPolicy();
			SecurityPolicyData.SecurityPolicyLevel frmPolicyLevel = spd.getPolicyLevel();
			
			// An unknown oid yields an empty host list here rather than an error, so any failure
			// surfaces later from CmmLdapClientConfig.
			List<String> cmmHosts = getListOfIpsForCmm(oid);
			IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(oid);
			if(identity != null){
				// The cast assumes the identity holds a PasswordCredential. Any other credential
				// type throws ClassCastException, which the outer catch turns into Unknown values.
				PasswordCredential credential = ((PasswordCredential) identity.getCredential());
				String pw = new String(credential.getPassword());
				CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(cmmHosts, identity.getUserPrincipal(), pw);
				
				String cmmPolicyLevel = cmmLdapClientConfig.getCmmSecurityPolicyLevel(true);

				//Extract the state from policy data.
				String cmmPolicyState = cmmLdapClientConfig.getCmmCommandOptionValue("security", "State:", false/*isMultiLine*/ );
				securityData.setFrmPolicyLevel(frmPolicyLevel);
				// The raw string is also kept for getRelativeStatus, which converts it again. A
				// null level from the CMM makes the conversion throw, which lands in the outer
				// catch.
				securityData.setCmmPolicyLevel(convertLevelStringToEnum(cmmPolicyLevel));
				securityData.setCmmPolicyState(convertStateStringToEnum(cmmPolicyState));
				securityData.setPolicyStatusRelativeToFrm(getRelativeStatus(cmmPolicyLevel, frmPolicyLevel));
							
			}else{
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Could not get credentials for CMM with OID: "+oid);
				securityData.setFrmPolicyLevel(SecurityPolicyLevel.Unknown);
				securityData.setCmmPolicyLevel(SecurityPolicyLevel.Unknown);
				securityData.setCmmPolicyState(SecurityPolicyData.SecurityPolicyState.Unknown);
				securityData.setPolicyStatusRelativeToFrm(CmmStatusRelativeToFrm.UNKNOWN);
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());			
			securityData.setFrmPolicyLevel(SecurityPolicyLevel.Unknown);
			securityData.setCmmPolicyLevel(SecurityPolicyLevel.Unknown);
			securityData.setCmmPolicyState(SecurityPolicyData.SecurityPolicyState.Unknown);
			securityData.setPolicyStatusRelativeToFrm(CmmStatusRelativeToFrm.UNKNOWN);
		}
		return securityData;	
		
	 }
	 
	 /**
	  * Unlike loadCmmLdapStatusData, this public refresh compares the new data with the previously
	  * returned oldLdapData and may downgrade the CMM before building the result.
	  */
	 public CMMLdapStatusData loadCmmLdapClientConfigDisplayData(long oid, CMMLdapStatusData oldLdapData){
	    	final String METHOD = "loadCmmLdapClientConfigDisplayData";
	    	CMMLdapStatusData targetData=new CMMLdapStatusData();
	    	try {
	    		CMMLdapClientConfigDisplayData sourceData = new CMMLdapClientConfigDisplayData(oid);
	    		// A downgrade is considered only when earlier data said CENTRALIZED. A null
	    		// oldLdapData, or an earlier mode that is not centralized, skips straight to
	    		// copying the new values.
	    		if ((oldLdapData != null) && oldLdapData.getCmmManagementMode().equals(CmmManagementMode.CENTRALIZED)){
	    			if (sourceData.getCmmManagementMod().equals(CmmManagementMode.CENTRALIZED)){
		    			// Server names are compared ignoring case, so "LDAP1" and "ldap1" count as
		    			// the same server and cause no downgrade.
		    			if (!sourceData.getCmmLdapServerName().equalsIgnoreCase(oldLdapData.getCmmLdapServerName())){
		    				//LDAP server changed while centrally managed, so down-grade.
		    				m_logger.logp(Level.INFO, CLASS, METHOD, "Down-grade CMM, new LDAP server=" + sourceData.getCmmLdapServerName() + " while old=" + oldLdapData.getCmmLdapServerName() );
		    				downgradeCmmFromCentralizedMode( oid );
		    			}
	    			}else{
	    				//Down-grade.
	    				m_logger.logp(Level.INFO, CLASS, METHOD, "Down-grade CMM because new data indicates decentralized mode." );
	    				downgradeCmmFromCentralizedMode( oid );
	    			}
	    			
	    		}

	    		// The copy runs whether or not a downgrade happened, so the returned data always
	    		// reflects the freshly read source. downgradeCmmFromCentralizedMode catches its
	    		// own exceptions, so it cannot divert into the UNKNOWN branch.
	    		targetData.setCmmLdapDisplayStatus(sourceData.getCmmLdapDisplayStatus());
	    		targetData.setCmmLdapState(sourceData.getCmmLdapState());
	    		targetData.setCmmManagementMode(sourceData.getCmmManagementMod());
	    		targetData.setCmmLdapServerName(sourceData.getCmmLdapServerName());
	    		targetData.setFrmLdapServerName(sourceData.getFrmLdapServerName());
	    		targetData.setCmmLdapServerType(sourceData.getCmmLdapServerType());
			} catch (Exception e) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
				//Display "Unknown" if there was an exception.
				targetData.setCmmLdapDisplayStatus(CmmStatusRelativeToFrm.UNKNOWN);
				targetData.setCmmLdapState(CmmLdapState.UNKNOWN);
				targetData.setCmmManagementMode(CmmManagementMode.UNKNOWN);
				targetData.setCmmLdapServerName("UNKNOWN");
				targetData.setFrmLdapServerName("UNKNOWN");	
			}
	    return targetData;
	 }

	 /**
	  * Nothing is done when the oid maps to no UUID or the server is not centrally managed. Only a
	  * server that is actually in the managed list is removed and reported.
	  */
	 private void downgradeCmmFromCentralizedMode( long oid ){
		final String METHOD = "downgradeCmmFromCentrailizedMode";
		try{
			String uuid = MesUtilities.getMeUuidFromOid(oid);
			if(uuid !=null ){
			
				ILdapConfig ldapConfigService = ITMESysMgmtActivator.getLdapConfigService();
				if (ldapConfigService.isServerCentrallyManaged(uuid)){
					try {
						// If removal throws, the partial-downgrade event is sent and the method
						// returns early, so the success event and log are never issued for that
						// CMM.
						ldapConfigService.removeServerFromListOfManagedServers(uuid);
					}catch(Exception re){
						m_logger.logp( Level.WARNING, CLASS, METHOD, "Down-grade of CMM failed.  FSM removed CMM from centralized, but manual intervention on the CMM mayb be required fix LDAP client configuration.  Partial-Down-grade event will be generated.");
						triggerPartialDowngradeOfCentralizedChassisEvent(oid);
						return;
					}
					triggerSuccessfulDowngradeOfCentralizedChassisEvent(oid);
					m_logger.logp( Level.WARNING, CLASS, METHOD, "Down-grade of CMM with uuid: "+uuid+" was successful." );
				}else{
					m_logger.logp(Level.INFO, CLASS, METHOD, "Skip the Down-grade of CMM with uuid: "+uuid+" because it isn't currently centrally managed.");
				}
			}else{
				m_logger.logp( Level.WARNING, CLASS, METHOD, "Down-grade of CMM failed due to oid: " + oid + " not mapping to a valid uuid." );
			}
		}catch(Exception e){
			m_logger.logp( Level.WARNING, CLASS, METHOD, "Down-grade of CMM failed due to the following exception.");
			m_logger.logp(Level.SEVERE , CLASS, METHOD, e.getMessage());
		}			
	}
	
	/**
	 * The block is built once from the clear-text password and reused for every oid. Each oid for
	 * which applySettingsToManagedServer returns true is counted and logged. All oids are
	 * attempted before a single ItmeSysMgmtException is thrown if the count is above zero.
	 * Exceptions from a push abort the loop immediately.
	 */
	public void setCMMldapPassword(long[] oid, Password newPassword) throws Exception{
		String configBlock =null;
		boolean setFailed = false;
		int failedCount = 0;
		configBlock=generateUserMgmtConfigBlock(ChassisClientHashMaps.generateChassisPasswordHashMap(newPassword.getClearTextPassword())); 
		for( int i=0; i<oid.length;i++){
			setFailed = applySettingsToManagedServer(oid[i],configBlock);
			if(setFailed){
				failedCount++;
				m_logger.logp(Level.SEVERE, CLASS, "setCMMldapPassword" + "oid: " + String.valueOf(oid[i]), 
						"CMM_CONFIG_BLOCK_EXCEPTION");
			}
		}
		if(failedCount>0){
			throw new ItmeSysMgmtException("CMM_CONFIG_BLOCK_EXCEPTION");
		}
	}
	
    /**
     * Event creation or sending failures are only logged as warnings, so the downgrade itself is
     * never reversed or reported as failed.
     */
    private void triggerSuccessfulDowngradeOfCentralizedChassisEvent(long oidOfCmm){
    	final String METHOD = "triggerDowngradeOfCentralizedChassisEvent";
    	try{
	    	FRMEventService eventService = new FRMEventService();
	        DefaultEvent defaultevent = DowngradeCentralizedChassisEventType.createEvent(Locale.getDefault(), oidOfCmm);
	        eventService.sendEvent(defaultevent);
    	}catch(Exception e){
    		m_logger.logp(Level.WARNING, CLASS, METHOD, e.getLocalizedMessage());
    	}
    }
	
    /**
     * Same handling as the success event, but it raises the partial-downgrade event type.
     */
    private void triggerPartialDowngradeOfCentralizedChassisEvent(long oidOfCmm){
    	final String METHOD = "triggerPartialDowngradeOfCentralizedChassisEvent";
    	try{
    		FRMEventService eventService = new FRMEventService();
	        DefaultEvent defaultevent = PartialDowngradeCentralizedChassisEventType.createEvent(Locale.getDefault(), oidOfCmm);
	        eventService.sendEvent(defaultevent);
    	}catch(Exception e){
    		m_logger.logp(Level.WARNING, CLASS, METHOD, e.getLocalizedMessage());
    	}
    }
	
	/**
	 * Matches the enum's toString form ignoring case, so "SECURE" and "secure" both give Secure.
	 * Any other text gives Unknown. A null argument throws NullPointerException.
	 */
	protected SecurityPolicyLevel convertLevelStringToEnum(String level){
		SecurityPolicyLevel target = null;
		if(level.equalsIgnoreCase(SecurityPolicyLevel.Legacy.toString())) {
			target = SecurityPolicyLevel.Legacy;
		}else if(level.equalsIgnoreCase(SecurityPolicyLevel.Secure.toString())){
			target = SecurityPolicyLevel.Secure;
		}else{
			target = SecurityPolicyLevel.Unknown;
		}
		return target;
	}
	
	/**
	 * Matches Active or Pending ignoring case, and anything else gives Unknown. A null state
	 * throws NullPointerException, which loadCmmSecurityStatusData catches and turns into Unknown
	 * values.
	 */
	protected SecurityPolicyState convertStateStringToEnum(String state){
		SecurityPolicyState target = null;
		if(state.equalsIgnoreCase(SecurityPolicyState.Active.toString())){
			target = SecurityPolicyState.Active;
		}else if(state.equalsIgnoreCase(SecurityPolicyState.Pending.toString())){
			target = SecurityPolicyState.Pending;
		}else{
			target = SecurityPolicyState.Unknown;
		}
		return target;
	}
}
