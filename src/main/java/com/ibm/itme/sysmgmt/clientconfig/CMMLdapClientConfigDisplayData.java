package com.ibm.itme.sysmgmt.clientconfig;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.cim.CmmLdapClientConfig;
import com.ibm.itme.datamgmt.impl.FSMProblemsStatusCategory;
import com.ibm.itme.sysmgmt.common.ItmeSysMgmtException;
import com.ibm.itme.sysmgmt.plugin.ITMESysMgmtActivator;
import com.ibm.itme.sysmgmt.serviceimpl.ItmeClientServiceImpl;
import com.ibm.itme.sysmgmt.util.ConfigBlockUtil;
import com.ibm.itme.utils.common.CmmLdapState;
import com.ibm.itme.utils.common.CmmManagementMode;
import com.ibm.itme.utils.common.CmmStatusRelativeToFrm;
import com.ibm.itme.utils.common.FrmEthAdapters;
import com.ibm.itme.utils.ldap.FRMLdapDisplayData;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISysmgmtClientService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Use this class to get the configuration data for the CMM BMC Ldap 
 * configuration.  This data is intended to be displayed by the UI and 
 * not all of the data may be displayed, but the fully loaded object is
 * provided.
 */
public class CMMLdapClientConfigDisplayData {

	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Examplesoft, \n" +
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n\n";

	/**
	 * Built from getClass(), so a subclass logs under its own class name rather than this one.
	 */
	private final String CLASS = this.getClass().getName();
	protected static final Logger logger =
	        ITMESysMgmtActivator.getLogger();
	
	/* Whether the CMM is centrally or decentrally managed */
	private CmmManagementMode cmmManagementMod = CmmManagementMode.UNKNOWN;
	/* What the UI will display */
	private CmmStatusRelativeToFrm cmmLdapDisplayStatus = CmmStatusRelativeToFrm.UNKNOWN;
	/* State of the CMM LDAP config relative to the FRM */
	private CmmLdapState  cmmLdapState = CmmLdapState.UNKNOWN;
	
	private String cmmLdapServerName= null;
	private String frmLdapServerName= null;
	
	private ILdapConfig.FRMLdapAuthenticationMode cmmLdapServerType = ILdapConfig.FRMLdapAuthenticationMode.Unknown;

	/**
	 * Leaves every field at its default: UNKNOWN enums, Unknown server type and null names.
	 * Subclasses that use this must load the fields themselves.
	 */
	protected CMMLdapClientConfigDisplayData() {
		// Do not call me, use second constructor to process data.
	}

	/**
	 * Create the object and load all the data by querying the CMM and FRM.  The data is organized
	 * in such a way that the UI should not have to query the FRM at all when displaying less than
	 * all of the loaded data.  All attributes start as UNKNOWN enums and null String references.
	 * No retry logic is used, the callers of this constructor will need exception handling to deal
	 * with failure. 
	 * 
	 * @param meOid The oid of the CMM to use to get the environment info.
	 * @throws ItmeSysMgmtException An error occurred.
	 */
	public CMMLdapClientConfigDisplayData(long meOid) throws ItmeSysMgmtException {
		// delegate
		processCMMLdapClientConfigDisplayData(meOid, null);
	}
	
	
	/**
	 * Create the object and load all the data by querying the CMM and FRM.  The data is organized
	 * in such a way that the UI should not have to query the FRM at all when displaying less than
	 * all of the loaded data.  All attributes start as UNKNOWN enums and null String references.
	 * No retry logic is used, the callers of this constructor will need exception handling to deal
	 * with failure.
	 * 
	 * @param meOid The oid of the CMM to use to get the environment info.
	 * @param cacheControl Passed on to processCMMLdapClientConfigDisplayData; not used by this class.
	 * @throws ItmeSysMgmtException An error occurred.
	 */
	public CMMLdapClientConfigDisplayData(long meOid, String cacheControl) throws ItmeSysMgmtException {
		// delegate
		processCMMLdapClientConfigDisplayData(meOid, cacheControl);
	}
	
	
	/**
	 * All this does is call methods that load the different fields in here.  If any exceptions are
	 * thrown by one of the loading methods, it is handled here.
	 * 
	 * @param meOid The OID of the BMC/VM CMM this data corresponds to.
	 * @param cacheControl Not used by this class.
	 * @throws ItmeSysMgmtException If an internal error occurs.
	 */
	protected void processCMMLdapClientConfigDisplayData(long meOid, String cacheControl) throws ItmeSysMgmtException {
		
		/* For logging. */
		final String METHOD = "processCMMLdapClientConfigDisplayData";
		
		// Every failure inside this block reaches the caller as an ItmeSysMgmtException. Failures
		// from the loading methods therefore never leave the constructor half silent.
		try {
			/* Get the service that can get the data we need. */
			ILdapConfig ldapConfigService = ITMESysMgmtActivator.getLdapConfigService();		

			//
			// We need the UUID of the CMM in order to talk to the LDAP Config Service.   
			//
			String meUuid = MesUtilities.getMeUuidFromOid(meOid);
			// Nothing has been read from the CMM yet, so the caller gets INVALID_OID_EXCEPTION
			// with the OID and no fields are set.
			if (meUuid == null) {
				logger.logp(Level.SEVERE, CLASS, METHOD, 
				"Invalid OID:" + meOid + " passed in, CMM not found.");
				ItmeSysMgmtException badOidException = new ItmeSysMgmtException("INVALID_OID_EXCEPTION", new Long(meOid).toString());
				throw badOidException;
			}
			
			//
			// Get the ISysmgmtClientService service, which has all kinds of useful methods
			// for this kind of thing. 
			//
			ISysmgmtClientService service = ItmeClientServiceImpl.getInstance();
			
			//
			// Get the list of IPs for this OID.  When SSH to a CMM, first try to connect to the
			// first item in this list.
			//
			List<String> cmmHosts = service.getListOfIpsForCmm(meOid);
			
			//
			// Get the ID and password from the IIdentity for the CMM's RSAP 
			//
			IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(meOid);
			
			// Without an identity there are no SSH credentials, so the CMM cannot be contacted and
			// the load stops here.
			if (identity == null) { 
				logger.logp(Level.SEVERE, CLASS, METHOD, 
				"No RSAP found for CMM with OID:" + meOid);
				ItmeSysMgmtException badCredentialsException = new ItmeSysMgmtException("RSAP_FOR_CMM_NOT_FOUND", new Long(meOid).toString());
				throw badCredentialsException;
			}

			/* Get credentials from identity. */
			PasswordCredential credential = ((PasswordCredential) identity.getCredential());
			// Connect to the Centralized Management Module
			CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(cmmHosts, identity.getUserPrincipal(), new String(credential.getPassword()));
			
			//
			// Authentication mode of the CMM, used to determine the server type below.
			//
			String modeValue = cmmLdapClientConfig.getAccsecfgAmSetting(true);
			
			
			/******************************** Get the first LDAP server configured on the CMM ********* */
			cmmLdapServerName = cmmLdapClientConfig.getLdapcfgI1Setting(false);
			// A null or blank first LDAP server falls back to the first SSH host. The match checks
			// below then compare that host against the FRM LDAP server.
			if (cmmLdapServerName != null) {
				//
				// On Arches or Blade Centers with the local only or local then ldap setting,
				// this can't be null but its empty, like this: [ ].
				//
				if (cmmLdapServerName.trim().isEmpty()) {
					// Defaulting this to first SSH host.
					cmmLdapServerName = cmmHosts.get(0);
				}	
			} else {
				//
				// No LDAP server reported by the CMM.
				// Defaulting this to first SSH host.
				//
				cmmLdapServerName = cmmHosts.get(0);
			}
			
									
			//////////////////////////////
			// Is CMM centrally managed?  Either way, check whether the LDAP server of the
			// CMM matches the one of the FRM to decide the state and display status.
			//////////////////////////////
			if (ldapConfigService.isServerCentrallyManaged(meUuid)) {
				//
				// Is CMM in sync?
				if (doCmmAndFrmLdapsMatch (ldapConfigService) ) {
					// Only the centrally managed, matching case sets the mode to CENTRALIZED.
					// Every other branch reports DECENTRALIZED.
					cmmLdapState               = CmmLdapState.IN_SYNC_OK;
					cmmLdapDisplayStatus       = CmmStatusRelativeToFrm.IN_SYNC;
					cmmManagementMod           = CmmManagementMode.CENTRALIZED;
					logger.logp(Level.INFO, CLASS, METHOD, "CMM is centrally managed and in-sync with FRM.");	
					//
					// No longer out of sync, make sure events don't exist
					//
					removeActiveStatusEvent (meOid);
					
				} else {
					// This is the only branch that posts the out-of-sync event. The other three
					// clear it, so repeated loads keep the event in step with the last result.
					cmmLdapState               = CmmLdapState.OUT_OF_SYNC_WARNING;
					cmmLdapDisplayStatus       = CmmStatusRelativeToFrm.OUT_OF_SYNC;
					cmmManagementMod           = CmmManagementMode.DECENTRALIZED;
					// frmLdapServerName is read here only after doCmmAndFrmLdapsMatch has run.
					// That call is what assigns it, so it must stay ahead of this log line.
					logger.logp(Level.WARNING, CLASS, METHOD, "CMM is centrally managed but out-of-sync.  CMM LDAP=" + cmmLdapServerName + " and FRM LDAP=" + frmLdapServerName);	
					//
					// Post the out-of-sync status event
					//
					postActiveStatusEvent(meOid);
				}
				
			} else {
				//
				// Is CMM in sync?
				if (doCmmAndFrmLdapsMatch (ldapConfigService) ) {
					cmmLdapState               = CmmLdapState.IN_SYNC_OK;
					cmmLdapDisplayStatus       = CmmStatusRelativeToFrm.IN_SYNC;
					cmmManagementMod           = CmmManagementMode.DECENTRALIZED;
					logger.logp(Level.INFO, CLASS, METHOD, "CMM is decentrally managed, but is in-sync with FRM.");
					//
					// No longer out of sync, make sure events don't exist
					//
					removeActiveStatusEvent(meOid);
					
				} else {
					// A decentrally managed CMM that differs from the FRM is normal. The state
					// records OUT_OF_SYNC_INFO, but the UI status stays IN_SYNC and no event is
					// kept.
					cmmLdapState               = CmmLdapState.OUT_OF_SYNC_INFO;
					cmmLdapDisplayStatus       = CmmStatusRelativeToFrm.IN_SYNC;
					cmmManagementMod           = CmmManagementMode.DECENTRALIZED;
					logger.logp(Level.INFO, CLASS, METHOD, "CMM is out-of-sync.  CMM LDAP=" + cmmLdapServerName + " and FRM LDAP=" + frmLdapServerName + " but this is normal, OK will be displayed.");	
					//
					// Being out of sync is normal here, make sure events don't exist
					//
					removeActiveStatusEvent(meOid);
				}
			} 
			
			// This uses the mode read over SSH earlier in this method. The server type is set
			// last, so it stays Unknown if any earlier step throws.
			cmmLdapServerType = loadCmmLdapTypeViaSsh(modeValue, meOid);
			
		}  catch (ItmeSysMgmtException isme) {
			// Rethrown as is, so the specific codes above (INVALID_OID_EXCEPTION,
			// RSAP_FOR_CMM_NOT_FOUND) are not replaced by the generic code in the next catch.
			throw isme;  // just rethrow
		} catch (Exception e) {
			/* Catch all exception for anything else. */
			logger.logp(Level.SEVERE, CLASS, METHOD, 
			"An internal error occurred getting LDAP client config data for CMM:" + meOid);
			
			// Every other failure is reported with one generic code carrying the OID. The original
			// exception is only logged, not attached.
			ItmeSysMgmtException getDataException = new ItmeSysMgmtException("GET_LDAP_CLIENT_DATA_EXCEPTION", new Long(meOid).toString());
			throw getDataException;
		}
	}

	/**
	 * When the UI displays this data to a user viewing the environment dashboard...
	 * This will either be, centrally managed, or decentrally managed.
	 * 
	 * @return Ldap Authentication Management Mode (e.g. CENTRALLY MANAGED), not null, 
	 * but enum set to UNKNOWN (e.g. CmmManagementMode.UNKNOWN) 
	 * if not found or initialized.
	 */
	public CmmManagementMode getCmmManagementMod() {
		return cmmManagementMod;
	}

	/**
	 * When the UI displays this data to a user viewing the environment dashboard...
	 * This will either be, OK (in synch), or an OUT_OF_SYNC setting.
	 * 
	 * @return LDAP Status of CMM (e.g. OK), not null, 
	 * but enum set to UNKNOWN (e.g. CmmStatusRelativeToFrm.UNKNOWN) 
	 * if not found or initialized.
	 */
	public CmmStatusRelativeToFrm getCmmLdapDisplayStatus() {
		return cmmLdapDisplayStatus;
	}
	
	/**
	 * When the UI displays this data to a user viewing the controller details panel...
	 * If the LDAP servers don't match up, it'll be set to one of these: 
	 * OUT_OF_SYNC_WARNING or OUT_OF_SYNC_INFO.
	 * 
	 * @return State of the CMM LDAP Config
	 */
	public CmmLdapState getCmmLdapState() {
		return cmmLdapState;
	}
	
	
	
	/**
	 * Returns the name or IP of the first LDAP server configured 
	 * on the CMM.  If none is configured, this returns the first
	 * host used to connect to the CMM via SSH.
	 * 
	 * @return The first LDAP server configured on the CMM if found, otherwise 
	 * the first SSH host of the CMM, null if not initialized.
	 */
	public String getCmmLdapServerName() {
		return cmmLdapServerName;
	}
	
	
	/**
	 * Returns the name or IP of the FRM LDAP server that was compared
	 * against the CMM, trimmed of a possible % suffix.
	 * 
	 * @return The FRM LDAP server name or IP, null if not initialized.
	 */
	public String getFrmLdapServerName() {
		return frmLdapServerName;
	}
	
	
	/**
	 * Do the LDAP names of the CMM and FRM match?
	 * 
	 * @param service The LDAP config service.
	 * 
	 * @return True if they match, false if they do not.
	 * @throws Exception If an error occurs.
	 */
	protected boolean doCmmAndFrmLdapsMatch(ILdapConfig service) throws Exception {
		

		/* For logging. */
		final String METHOD = "doCmmAndFrmLdapsMatch";
		
		// Besides returning the result, this method always assigns frmLdapServerName. Callers rely
		// on that for logging and for getFrmLdapServerName().
		boolean result = false;
		
		FRMLdapDisplayData frmData = getFrmInfo(service);
		
		//
		// First required check, do the names match?  When
		// a CMM gets out-of-sync, this is one "can be" reason
		// it happens.
		//
		frmLdapServerName          = trimPercentSufixFromNameorIp(frmData.getLdapLocation());
		
		logger.logp(Level.INFO, CLASS, METHOD, "frmLdapServerName:" + frmLdapServerName +  " " + "cmmLdapServerName:" + cmmLdapServerName);	

		// The first check compares the FRM LDAP location with the CMM server name, ignoring case.
		// The IP fallback below compares with case.
		if(frmLdapServerName.equalsIgnoreCase(cmmLdapServerName)) {
			result = true;
		} else {
			//
			// Names don't match, so check the IP of the FRM LDAP server
			// as a fall back.
			//
			String frmLdapIp = trimPercentSufixFromNameorIp(frmData.getLdapIp());

			logger.logp(Level.INFO, CLASS, METHOD, "frmLdapIp:" + frmLdapIp);	
			
			// On a match, the reported FRM name becomes the IP, because the IP is what matched the
			// CMM value.
			if (frmLdapIp.equals(cmmLdapServerName)) {
				frmLdapServerName = frmLdapIp;
				result = true;
			} else {
				//
				// Names and IPs both don't match.  Before marking the
				// CMM as out-of-sync, check whether its LDAP server is
				// one of the FSM's own eth0 IPs.
				//
				if (doesCmmIpMatchAnyFsmIp(cmmLdapServerName)) {
					// The CMM points at one of this FSM's own eth0 addresses, so that counts as in
					// sync. The FRM name is reported as the CMM value.
					frmLdapServerName = cmmLdapServerName;
					result = true;
				} else {
					// On a mismatch, the FRM IP is kept for display and logging, not the FRM
					// location name.
					frmLdapServerName = frmLdapIp;
					result = false;
				}
			}
		}	
		
		return result;
	}
	
	/**
	 * This is the Ldap server type being used by this CMM, an 
	 * auth type setting, e.g. 
	 * LDAP only, Local Only...
	 *  
	 * @return The Ldap server type of the CMM, not 
	 * null, but enum is set to Unknown if not found or initialized.
	 */
	public ILdapConfig.FRMLdapAuthenticationMode getCmmLdapServerType() {
		return cmmLdapServerType;
	}

	/**
	 * Overwrites the type loaded from the CMM. Nothing in this class calls it.
	 */
	public void setCmmLdapServerType(
			ILdapConfig.FRMLdapAuthenticationMode cmmLdapServerType) {
		this.cmmLdapServerType = cmmLdapServerType;
	}
	
	
	/**
	 * Get the LDAP Authentication Type.  This looks like this... 
	 * AuthenticationMethod <Mode:'LDAP then local'>
	 * 
	 * @param configBlock - The config block received from the CMM machine.
	 * @param meOid The oid of the CMM that this ConfigBlock is from.
	 * @return the LDAP Authentication Type as an Enum, will be set to Unknown 
	 * if it can't be resolved...
	 * @throws ItmeSysMgmtException An error occurred.
	 */
	protected ILdapConfig.FRMLdapAuthenticationMode loadCmmLdapType(long meOid, String configBlock) throws ItmeSysMgmtException {
		
		/* For logging. */
		final String METHOD = "loadCmmLdapType";

		// Only the first AuthenticationMethod value is used. For example, the config block line
		// AuthenticationMethod <Mode:'LDAP then local'> gives "LDAP then local", which maps to
		// Remote.
		ArrayList <String>type_list = new ArrayList<String>();
		ILdapConfig.FRMLdapAuthenticationMode type = null;
		try {

			//
			// Get a list with at least 1 item.  Only get the first one.
			//
			type_list =  ConfigBlockUtil.GetConfigBlockTagValues(configBlock, "AuthenticationMethod");
			
			if (!type_list.isEmpty() ) {
				String modeValue = type_list.get(0);
				logger.logp(Level.INFO, CLASS, METHOD, "type:" + modeValue);
				// Modes where local authentication comes first map to Local, and modes where LDAP
				// comes first map to Remote. Any other text maps to Unknown.
				if (modeValue.equalsIgnoreCase("local only") || modeValue.equalsIgnoreCase("local then ldap")) {
					type = ILdapConfig.FRMLdapAuthenticationMode.Local;
				} else if (modeValue.equalsIgnoreCase("ldap only") || modeValue.equalsIgnoreCase("ldap then local")) {
					type = ILdapConfig.FRMLdapAuthenticationMode.Remote;
				} else {
					type = ILdapConfig.FRMLdapAuthenticationMode.Unknown;
				} 	
				
			} else {
				logger.logp(Level.WARNING, CLASS, METHOD, 
				"An internal error occurred getting the authentication type for CMM:" + meOid);
				type = ILdapConfig.FRMLdapAuthenticationMode.Unknown;
			}
			
			return type;
			
		} catch (Exception e) {
			/* Catch all exception for anything else. */
			logger.logp(Level.SEVERE, CLASS, METHOD, 
			"An internal error occurred getting LDAP client config data for CMM:" + meOid);
			
			ItmeSysMgmtException getDataException = new ItmeSysMgmtException("GET_LDAP_CLIENT_DATA_EXCEPTION", new Long(meOid).toString());
			throw getDataException;
		}
	}
	/**
	 * Get the LDAP Authentication Type from the mode read from the CMM
	 * via the SSH connection.
	 * 
	 * @param modeValue The authentication mode from the CMM, e.g. localldap.
	 * @param meOid The oid of the CMM the mode is from.
	 * 
	 * @return the LDAP Authentication Type as an Enum (e.g. Remote ), will be set to Unknown 
	 * if null, empty or it can't be resolved...
	 * @throws ItmeSysMgmtException An error occurred.
	 */
	protected ILdapConfig.FRMLdapAuthenticationMode loadCmmLdapTypeViaSsh(String modeValue, long meOid) throws ItmeSysMgmtException {
		
		/* For logging. */
		final String METHOD = "loadCmmLdapTypeViaSsh";

		ILdapConfig.FRMLdapAuthenticationMode type = null;
		
		try {

			// A null or empty mode is logged as a warning and returns Unknown rather than
			// throwing.
			if (modeValue != null && !modeValue.isEmpty()) {
				logger.logp(Level.INFO, CLASS, METHOD, "type:" + modeValue);
				// The SSH mode values are case insensitive. "local" and "localldap" map to Local,
				// "ldap" and "ldaplocal" map to Remote, and anything else maps to Unknown.
				if (modeValue.equalsIgnoreCase("local") || modeValue.equalsIgnoreCase("localldap")) {
					type = ILdapConfig.FRMLdapAuthenticationMode.Local;
				} else if (modeValue.equalsIgnoreCase("ldap") || modeValue.equalsIgnoreCase("ldaplocal")) {
					type = ILdapConfig.FRMLdapAuthenticationMode.Remote;
				} else {
					type = ILdapConfig.FRMLdapAuthenticationMode.Unknown;
				} 	
				
			} else {
				logger.logp(Level.WARNING, CLASS, METHOD, 
				"An internal error occurred getting the authentication type for CMM:" + meOid);
				type = ILdapConfig.FRMLdapAuthenticationMode.Unknown;
			}
			
			return type;
			
		} catch (Exception e) {
			/* Catch all exception for anything else. */
			logger.logp(Level.SEVERE, CLASS, METHOD, 
			"An internal error occurred getting LDAP client config data for CMM:" + meOid);
			
			ItmeSysMgmtException getDataException = new ItmeSysMgmtException("GET_LDAP_CLIENT_DATA_EXCEPTION", new Long(meOid).toString());
			throw getDataException;
		}
	}
	
	
	
	/**
	 * Gets the LDAP display data of the FRM from the service.
	 * 
	 * @param service - The LDAP config service.
	 * @return - FRMLdapDisplayData - the LDAP configuration of the FRM.
	 * @throws Exception - If any issues are encountered.
	 */
	protected FRMLdapDisplayData getFrmInfo(ILdapConfig service) throws Exception {
		// Kept as a separate protected method so a subclass can supply the FRM data.
		return service.getFRMLdapDisplayData();
	}
	
	/**
	 * Get the LDAP servers that are defined.  Likely, but not always, 
	 * a multi-valued line.  It looks like this... 
	 * LDAPServers <Mode:'host:636'>
	 * 
	 * @param configBlock Hopefully the config block from the CMM in question.
	 * @param oid The OID of the BMC/VM CMM this data corresponds to.
	 * @return the first ldap server name from the list if found, 
	 * otherwise the CMM host name or IP with the suffix ":636",
	 * or "Unknown" if it can't be determined.
	 * @throws ItmeSysMgmtException If an error occurs.
	 */
	protected String loadCmmLdapName(long oid, String configBlock) throws ItmeSysMgmtException {
		/* For logging. */
		final String METHOD = "loadCmmLdapName";
		
		// With no LDAPServers tag the result is the CMM host plus ":636". If the first entry is
		// null or the host is unknown, the result is the Unknown enum's text.
		ArrayList <String>names_list = new ArrayList<String>();
		String name = null;
		
		try {
			
			//
			// Get a list with at least 1 "line".  Only get the first one however.
			// If this doesn't exist, a reset was likely just done and the LDAP
			// server name is the same name as the CMM name.
			//
			names_list =  ConfigBlockUtil.GetConfigBlockTagValues(configBlock, "LDAPServers");
			
			if (!names_list.isEmpty() ) {
				// Get the names and parse out the first one from the list.
				String nameValues = names_list.get(0);
				logger.logp(Level.INFO, CLASS, METHOD, "LDAP servers:" + nameValues);
				name = parseOutFirstLdapNameFromList(nameValues);
				if (name == null) {
					// An absent name is reported as the text of the Unknown enum rather than null,
					// so callers always get a string.
					name = ILdapConfig.FRMLdapAuthenticationMode.Unknown.toString();
				}
				
			} else {
				//
				// No Tag at "LDAPServers"... this is a reset scenario, or all servers
				// were removed, one by one.  
				//
				String hostName = MesUtilities.getHostNameOrIpFromOid(oid);
				
				if (hostName == null) {
					logger.logp(Level.WARNING, CLASS, METHOD, 
					"An internal error occurred getting the LDAP server name for CMM:" + oid);
					name = ILdapConfig.FRMLdapAuthenticationMode.Unknown.toString();
				} else {
					// For example, host "cmm01" gives "cmm01:636". That is the same form that
					// doesCmmIpMatchAnyFsmIp strips back off.
					name = hostName + ":636";		
					logger.logp(Level.INFO, CLASS, METHOD, "No LDAP Servers tag, so default to hostname or ip of CMM:" + name);
				}
			}
			
			return name;
			
		} catch (Exception e) {
			/* Catch all exception for anything else. */
			logger.logp(Level.SEVERE, CLASS, METHOD, 
			"An internal error occurred getting LDAP client config data for CMM:" + oid);
			
			ItmeSysMgmtException getDataException = new ItmeSysMgmtException("GET_LDAP_CLIENT_DATA_EXCEPTION", new Long(oid).toString());
			throw getDataException;
		}
	}
	
	/**
	 * Returns the first entry of a comma separated list of LDAP servers.
	 * For example the input may be this:
	 * 			'host1:636,host2:636'
	 * But the method returns this "host1:636"...
	 * 
	 * @param names A comma separated list of one or more LDAP servers.
	 * @return The first name in the list, null if the param is null.
	 */
	protected String parseOutFirstLdapNameFromList(String names) {
		/* For logging. */
		final String METHOD = "parseOutFirstLdapNameFromList";
		
		String result = null;
		
		if (names != null) {
			String nameTrimFront = names;
			// A string with no commas gives one element, the whole string. An empty string gives
			// one empty element, so the result is "" rather than null.
			String [] namesArray = nameTrimFront.split(",");            
			result =  namesArray[0];
		} else {
			//
			// Just log that we got null and return null, since the
			// caller decides what that means.
			//
			logger.logp(Level.SEVERE, CLASS, METHOD, "Null passed into method.");
		}
		
		return result;
	}
	
	
	/**
	 * Checks whether the CMM LDAP server is one of the FSM's eth0 IPs.
	 * 
	 * @param cmmIpWithPort The CMM IP or name value with a possible ":636" port suffix.
	 * @return true if the IP portion of the cmmLdapServerName matches any of the FSMs eth0 IPs, false if not.
	 * @throws Exception If the IPs of the FSM can't be read.
	 */
	protected boolean doesCmmIpMatchAnyFsmIp(String cmmIpWithPort) throws Exception {
		String cmmIp = null;
		FrmEthAdapters frmEthAdapters = null;

		//
		// If we got an IP with ":636" on it, then trim off the port.
		//
		if (cmmIpWithPort.endsWith(":636")) {
			// strip off the last 4 chars ":636".
			int endOfIp = cmmIpWithPort.length() - 4;
			cmmIp = cmmIpWithPort.substring(0, endOfIp);
		} else {
			// no port suffix, use as is.
			cmmIp = cmmIpWithPort;
		}

		//
		// Get the IPs, now compare cmmIp to each IP.  Each check is case insensitive.
		//
		frmEthAdapters = FrmEthAdapters.getInstance();
		// Only the eth0 addresses are compared. An empty list gives false.
		List<String> listOfFsmIps             = frmEthAdapters.getAllEth0IPs();

		for (int i = 0; i < listOfFsmIps.size(); i++ ) {
			if (listOfFsmIps.get(i).equalsIgnoreCase(cmmIp)) {
				return true;
			}
		}
	
		return false;
	}

	
	/**
	 * Sometimes you get an address like this... 
	 *	 	'fe80::219:6fff:fe45:e704%4'
	 *	 	
	 *	 A link local IPv6 address with a zone suffix.  This trims it to
	 *	 'fe80::219:6fff:fe45:e704'.
	 *
	 * @param name either a name or IP that might have a % suffix, like this - 'fe80::219:6fff:fe45:e704%4'.
	 * @return a string that is trimmed of the % suffix, null if name is null.
	 */
	protected String trimPercentSufixFromNameorIp(String name) {
		
		String result = null;
		
		
		if (name != null) {
			int indexOfBadChar = name.indexOf("%");
		
			// Cuts only when the % sign comes after the first character. For example, 'fe80::1%4'
			// becomes 'fe80::1', while a leading '%' leaves the string unchanged.
			if (indexOfBadChar > 0) {
				result = name.substring(0, indexOfBadChar);
			} else {
				result = name;
			}
		} 
		
		return result;
	}
	/**
	 * This posts an ACTIVE STATUS EVENT!!!
	 * 
	 * @param oidOfCMM 
	 */
	private void postActiveStatusEvent(long oidOfCMM) {
		
	    /* For logging. */
	    final String METHOD = "postActiveStatusEvent";
	        
		try {
		    // Posting the event uses the same category key that removeActiveStatusEvent clears,
		    // "outOfSyncUsrReg", scoped to this CMM's OID.
		    FSMProblemsStatusCategory fsmProblems = FSMProblemsStatusCategory.getInstance();
		    //
		    // There should be an active status event on the FSM if the user registries don't match.
		    //
		    fsmProblems.addStatus("outOfSyncUsrReg", "USER_REGISTRY_STATUS_ENTRY_DETAILS", true, oidOfCMM);
			
			logger.logp(Level.INFO, CLASS, METHOD, "Posted Active Status event for for CMM:" + oidOfCMM);    

		//
		// Catch all if event couldn't be posted... just log, don't fail
		// the flow... log message and return to caller... 
		//
		} catch (Exception e) {
		    // A failed post is only logged, so the display data still loads even when the event is
		    // not posted.
		    logger.logp(Level.WARNING, CLASS, METHOD, "Could NOT Posted Active Status event because of this exception:" + e.getLocalizedMessage());    
		}
	}

	/**
	 * This removes an ACTIVE STATUS EVENT!!!
	 * 
	 * @param oidOfCMM 
	 */
	private void removeActiveStatusEvent(long oidOfCMM) {
		
		final String METHOD = "removeActiveStatusEvent";
	            
		try {

		    // Clearing is done by key and OID, so it is also called when no event exists.
		    FSMProblemsStatusCategory fsmProblems = FSMProblemsStatusCategory.getInstance();                    
			//
	        // Clear the status events for the user registry of this CMM.
			//
		    fsmProblems.clearStatus("outOfSyncUsrReg",  oidOfCMM);
		    
			logger.logp(Level.INFO, CLASS, METHOD, "Removed Active Status event for for CMM:" + oidOfCMM);    
			
		//
		// Catch all if event couldn't be removed... just log, don't fail
		// the flow... log message and return to caller... 
		//
		} catch (Exception e) {
		    // A failed removal is only logged and never changes the state already computed.
		    logger.logp(Level.WARNING, CLASS, METHOD, "Could NOT Remove Active Status event because of this exception:" + e.getLocalizedMessage());    
		}
	}
}
