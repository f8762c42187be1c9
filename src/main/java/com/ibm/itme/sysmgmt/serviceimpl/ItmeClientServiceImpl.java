package com.ibm.itme.sysmgmt.serviceimpl;

import com.ibm.itme.common.services.FRMEventService;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.IDataService;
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
 * Singleton service that builds and applies user-management configuration blocks for chassis CMMs,
 * and tracks and downgrades their centralized LDAP management. Use getInstance() so that the
 * synchronized apply methods lock on one shared object.
 */
public class ItmeClientServiceImpl implements ISysmgmtClientService,
		Serializable {
	private static final long serialVersionUID = 101L;

	static final String CLASS = ItmeClientServiceImpl.class.getName();

	protected static final Logger m_logger = ITMESysMgmtActivator.getLogger();

	private static String userMgmtPluginName = "UserMgt";

	static Locale locale;

	/**
	 * Created eagerly when the class loads, so getInstance() never returns null and needs no
	 * locking.
	 */
	private static final transient ItmeClientServiceImpl UserMgtclientserviceInstance = new ItmeClientServiceImpl();

	/**
	 * this name is used for the thread that updates the cmm status chasssis
	 * cache after a cmm has been downgraded.
	 */
	private static final String REFRESH_CMM_STATUS_CACHE_THREAD = "RefreshCmmStatusChassisCache";

	/**
	 * this method will return singleton instance for the ItmeClientServiceImpl
	 * class.
	 * 
	 * @return an instance of ItmeClientServiceImpl class.
	 */
	public static ItmeClientServiceImpl getInstance() {
		return UserMgtclientserviceInstance;
	}

	/**
	 * Synchronized, so applies made through this instance run one at a time. The boolean comes
	 * straight from ConfigBlockUtil and is not interpreted here.
	 */
	public synchronized boolean applySettingsToManagedServer(long mepid,
			String configblock) throws Exception {
		final String METHOD = "applySettingsToManagedServer"; //$NON-NLS-1$

		m_logger.info("applySettingsToManagedServer - mepid: " + mepid);

		return ConfigBlockUtil.ApplyConfigBlockByMepid(mepid,
				userMgmtPluginName, configblock);

	}

	/**
	 * Shares the instance lock with applySettingsToManagedServer, so the two apply paths never
	 * overlap.
	 */
	public synchronized String applySettingsToManagedServerWithResponse(
			long mepid, String configblock) throws Exception {
		return ConfigBlockUtil.applyConfigBlockByMepidWithResponse(mepid,
				userMgmtPluginName, configblock);
	}

	public HashMap<?, ?> ldapConfigBlockToHashmap(String configblock) {
		final String METHOD = "ldapConfigBlockToHashmap"; //$NON-NLS-1$

		m_logger.info("enter ldapConfigBlockToHashmap");
		// Starts as an empty map so a parse exception still returns a non-null map. If parseBlock
		// itself returns null, that null is logged and then returned as is.
		HashMap<?, ?> resultMap = new HashMap<Object, Object>();
		try {
			resultMap = UserMgtParser.parseBlock(configblock);
			m_logger.info("resultMap content " + resultMap.toString());
		} catch (Exception e) {
			m_logger.info("ldapConfigBlockToHashmap exception "
					+ e.getMessage());
		}

		if (resultMap == null) {
			m_logger.info("resultMap is null ");
		}

		return resultMap;
	}

	/**
	 * Emits the UserManagement block in a fixed tag order: GlobalLoginSetting, then LDAPClient,
	 * then Security. Every value is cast to String, so a non-String value under any KEY_ name
	 * throws ClassCastException. A missing key passes null on to generateSnippet.
	 */
	public String generateUserMgmtConfigBlock(HashMap<?, ?> hashmap) {
		final String METHOD = "generateUserMgmtConfigBlock"; //$NON-NLS-1$

		StringBuffer sb = new StringBuffer();
		sb.append(ConfigBlockUtil.appendTagStart("UserManagement", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(ConfigBlockUtil.appendTagStart("GlobalLoginSetting", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"AuthenticationMethod", (String) hashmap.get("KEY_AUTHENTICATIONMETHOD"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil.appendTagEnd("GlobalLoginSetting", " ")); //$NON-NLS-1$ //$NON-NLS-2$

		sb.append(ConfigBlockUtil.appendTagStart("LDAPClient", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"AuthenticationOnly", (String) hashmap.get("KEY_AUTHENTICATIONONLY"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"ServerObtainMethod", (String) hashmap.get("KEY_SERVEROBTAINMETHOD"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"ServiceName", (String) hashmap.get("KEY_SERVICENAME"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"LDAPServers", (String) hashmap.get("KEY_LDAPSERVERS"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"RootDN", (String) hashmap.get("KEY_ROOTDN"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"BindingMethod", (String) hashmap.get("KEY_BINDINGMETHOD"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"ClientDN", (String) hashmap.get("KEY_CLIENTDN"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"BindingPwd", (String) hashmap.get("KEY_BINDINGPWD"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"BindingPwdEncrypted", (String) hashmap.get("KEY_BINDINGPWDENCRYPTED"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"UIDSearchAttr", (String) hashmap.get("KEY_UIDSEARCHATTR"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"EnhancedRBS", (String) hashmap.get("KEY_ENHANCEDRBS"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"TargetName", (String) hashmap.get("KEY_TARGETNAME"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"GroupFilter", (String) hashmap.get("KEY_GROUPFILTER"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"GroupSearchAttr", (String) hashmap.get("KEY_GROUPSEARCHATTR"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"LoginPermissionAttr", (String) hashmap.get("KEY_LOGINPERMISSIONATTR"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil.appendTagEnd("LDAPClient", " ")); //$NON-NLS-1$ //$NON-NLS-2$

		sb.append(ConfigBlockUtil.appendTagStart("Security", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"SecurityPolicyLevel", (String) hashmap.get("KEY_SECURITYPOLICYLEVEL"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"SecureLDAP", (String) hashmap.get("KEY_SECURELDAP"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"TrustedCertificates", (String) hashmap.get("KEY_TRUSTEDCERTIFICATES"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil.appendTagEnd("Security", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(ConfigBlockUtil.appendTagEnd("UserManagement", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		// The trailing newline ends the block; generateUserMgmtSecurityPolicyBlock ends its block
		// the same way.
		sb.append("\n");

		// the block may carry the binding password, so its content is not logged
		m_logger.info("generateUserMgmtConfigBlock - block generated");

		return sb.toString();
	}

	/**
	 * Same Security section and key names as generateUserMgmtConfigBlock, wrapped in
	 * UserManagement alone, so only the security settings are sent.
	 */
	public String generateUserMgmtSecurityPolicyBlock(HashMap<?, ?> hashmap) {
		final String METHOD = "generateUserMgmtSecurityPolicyBlock"; //$NON-NLS-1$

		StringBuffer sb = new StringBuffer();
		sb.append(ConfigBlockUtil.appendTagStart("UserManagement", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(ConfigBlockUtil.appendTagStart("Security", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"SecurityPolicyLevel", (String) hashmap.get("KEY_SECURITYPOLICYLEVEL"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"SecureLDAP", (String) hashmap.get("KEY_SECURELDAP"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil
				.generateSnippet(
						"TrustedCertificates", (String) hashmap.get("KEY_TRUSTEDCERTIFICATES"), " ")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(ConfigBlockUtil.appendTagEnd("Security", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(ConfigBlockUtil.appendTagEnd("UserManagement", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("\n");

		m_logger.info("generateUserMgmtSecurityPolicyBlock - generated block:"
				+ sb.toString());

		return sb.toString();
	}

	public String getCurrentConfigBlock(long mepid, String targetTags) {
		final String METHOD = "getCurrentConfigBlock"; //$NON-NLS-1$
		m_logger.entering(CLASS, "getCurrentConfigBlock");

		String configurationblock = null;

		configurationblock = ConfigBlockUtil.RetriveSpecificPortionOfConfigBlockByMepid(mepid,
				userMgmtPluginName, targetTags);

		return configurationblock;
	}

	/**
	 * Builds the block from the FRM map and applies it to the CMM with this oid. The result is
	 * whatever applySettingsToManagedServer returns.
	 */
	public boolean generateChassisToFRMconfigBlock(long oid) throws Exception {
		boolean status = true;
		String configBlock = null;

		configBlock = generateUserMgmtConfigBlock(ChassisClientHashMaps
				.generateFRMhashMap());

		status = applySettingsToManagedServer(oid, configBlock);

		return status;
	}

	/**
	 * Builds the block from the local-chassis map and applies it the same way as
	 * generateChassisToFRMconfigBlock.
	 */
	public boolean generateChassisToLocalconfigBlock(long oid) throws Exception {
		boolean status = true;
		String configBlock = null;

		configBlock = generateUserMgmtConfigBlock(ChassisClientHashMaps
				.generateLocalChassisHashMap());

		status = applySettingsToManagedServer(oid, configBlock);

		return status;
	}

	/**
	 * Create a Java object containing all the data needed to display the CMMs
	 * security and LDAP status in the chassis summary page's CMM status tab.
	 * This is an expensive operation and hence should NOT be used to
	 * continuously update the CMM status chassis data model cache. This
	 * method should only be used to obtain the CMM status information after it
	 * has been determined that a refresh of the data is required.
	 * 
	 * @param oid
	 *            the MEP key for the CMM resource
	 * @return an AllCMMStatusData obect that contains the CMM's security and
	 *         LDAP status data. If the status could not be obtained, this
	 *         object will have each status value set to a value of UNKNOWN.
	 */
	public AllCMMStatusData initializeAllCmmDisplayData(long oid) {
		final String METHOD = "initializeAllCmmDisplayData";
		CMMLdapStatusData ldapData = new CMMLdapStatusData();
		CMMSecurityPolicyData securityData = new CMMSecurityPolicyData();
		AllCMMStatusData allData = new AllCMMStatusData();

		// Both load methods catch their own exceptions and fill in UNKNOWN values, so this catch
		// only sees failures outside them. If that happens, the default-constructed data objects
		// are stored instead.
		try {
			ldapData = loadCmmLdapStatusData(oid);
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Ldap Status Data:" + ldapData.toString());
			securityData = loadCmmSecurityStatusData(oid);
			m_logger.logp(Level.FINE, CLASS, METHOD, "Security Status Data:"
					+ securityData.toString());

		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
		}

		allData.setCmmLdapStatusData(ldapData);
		allData.setCmmSecurityPolicyData(securityData);

		return allData;
	}

	/**
	 * Obtain this list of IPs for the CMM with OID oidOfCmm
	 * 
	 * @param oidOfCmm
	 *            the OID of the CMM
	 * @return a listing of IP addresses for the CMM with OID oidOfCmm
	 */
	@Override
	public List<String> getListOfIpsForCmm(long oidOfCmm) {
		final String METHOD = "getListOfIpsForCmm";
		// Returns an empty list, never a lookup failure, when the chassis is absent or the lookup
		// throws. Callers cannot tell "no IPs" from "not found".
		List<String> ips = new LinkedList<String>();

		try {
			ChassisDataService dataService = (ChassisDataService) ITMEDataMgmtPlugin
					.getChassisDataService();
			DataModel data = dataService.getDataModel();
			Chassis chassis = (Chassis) data.get(oidOfCmm);
			if (chassis != null) {
				ips = chassis.getIPs();
			}

			else {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "CMM with OID:"
						+ oidOfCmm + " not found, ip list is blank.");
			}

		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"Exception getting list of ips for CMM: "
							+ e.getLocalizedMessage());
		}

		return ips;
	}

	/**
	 * This method compares the security policy level of the FRM to that of the
	 * CMM and determines this CMMs security policy status relative to that of
	 * the FRMs.
	 * 
	 * @param cmmPolicyLevel
	 *            -- the security policy level of the CMM
	 * @param frmPolicyLevel
	 *            -- The security policy level of the FRM
	 * @return a CMM relative policy status enumeration. One of: IN_SYNC,
	 *         OUT_OF_SYNC or UNKNOWN
	 */
	private CmmStatusRelativeToFrm getRelativeStatus(String cmmPolicyLevel,
			SecurityPolicyData.SecurityPolicyLevel frmPolicyLevel) {
		CmmStatusRelativeToFrm status = null;

		// The CMM string is matched case-insensitively before comparing. For example, "secure"
		// against Secure gives IN_SYNC, and an unrecognized string against Unknown gives UNKNOWN.
		// An unrecognized string against Secure gives OUT_OF_SYNC, not UNKNOWN.
		if (convertLevelStringToEnum(cmmPolicyLevel) == frmPolicyLevel) {
			if (frmPolicyLevel.equals(SecurityPolicyData.SecurityPolicyLevel.Unknown))
				status = CmmStatusRelativeToFrm.UNKNOWN;

			else
				status = CmmStatusRelativeToFrm.IN_SYNC;
		}

		else
			status = CmmStatusRelativeToFrm.OUT_OF_SYNC;

		return status;
	}

	/**
	 * Obtain this CMMs LDAP client configuration status.
	 * 
	 * @param oid
	 *            the OID of the CMM
	 * @return a CMMLdapStatusData object to be used in the CMM status grid.
	 */
	private CMMLdapStatusData loadCmmLdapStatusData(long oid) {
		final String METHOD = "loadCmmLdapStatusData";
		// On failure, every field except the server type is set to UNKNOWN. The server type keeps
		// the default from the constructor.
		CMMLdapStatusData targetData = new CMMLdapStatusData();

		try {
			CMMLdapClientConfigDisplayData sourceData = new CMMLdapClientConfigDisplayData(
					oid, "none");

			targetData
					.setCmmLdapDisplayStatus(sourceData.getCmmLdapDisplayStatus());
			targetData.setCmmLdapState(sourceData.getCmmLdapState());
			targetData.setCmmManagementMode(sourceData.getCmmManagementMod());
			targetData.setCmmLdapServerName(sourceData.getCmmLdapServerName());
			targetData.setFrmLdapServerName(sourceData.getFrmLdapServerName());
			targetData.setCmmLdapServerType(sourceData.getCmmLdapServerType());

		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
			targetData.setCmmLdapDisplayStatus(CmmStatusRelativeToFrm.UNKNOWN);
			targetData.setCmmLdapState(CmmLdapState.UNKNOWN);
			targetData.setCmmManagementMode(CmmManagementMode.UNKNOWN);
			targetData.setCmmLdapServerName("UNKNOWN");
			targetData.setFrmLdapServerName("UNKNOWN");
		}

		return targetData;
	}

	/**
	 * Obtain this CMMs security policy status relative to the FRM.
	 * 
	 * @param oid
	 *            the OID of the CMM
	 * @return a CMMSecurityPolicyData object to be used in the CMM status
	 *         grid.
	 */
	private CMMSecurityPolicyData loadCmmSecurityStatusData(long oid) {
		final String METHOD = "loadCmmSecurityStatusData";
		CMMSecurityPolicyData securityData = new CMMSecurityPolicyData();
		SecurityPolicyData spd = new SecurityPolicyData();

		try {
			ISecurityPolicyService securityPolicyService = ITMESysMgmtActivator
					.getSecurityPolicyService();
			spd = securityPolicyService.getFRMSecurityPolicy();

			SecurityPolicyData.SecurityPolicyLevel frmPolicyLevel = spd
					.getPolicyLevel();

			// The IP list may be empty here, and it is passed on to CmmLdapClientConfig unchanged.
			List<String> cmmHosts = getListOfIpsForCmm(oid);

			IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(oid);

			// Without SSH credentials the CMM cannot be queried, so all four fields are set to
			// Unknown. The FRM level is also set to Unknown, even though it was read successfully
			// above.
			if (identity != null) {
				PasswordCredential credential = (PasswordCredential) identity
						.getCredential();
				// The credential returns a char array, while CmmLdapClientConfig takes the
				// password as a String.
				String pw = new String(credential.getPassword());

				CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(
						cmmHosts, identity.getUserPrincipal(), pw);

				// The raw string is kept because both the CMM level field and the relative status
				// are derived from it. A null result would make the case-insensitive compare
				// throw, and the catch below would then set every field to Unknown.
				String cmmPolicyLevel = cmmLdapClientConfig
						.getCmmSecurityPolicyLevel(true);
				String cmmPolicyState = cmmLdapClientConfig
						.getCmmCommandOptionValue("security", "State:", false);
				securityData.setFrmPolicyLevel(frmPolicyLevel);
				securityData
						.setCmmPolicyLevel(convertLevelStringToEnum(cmmPolicyLevel));
				securityData
						.setCmmPolicyState(convertStateStringToEnum(cmmPolicyState));
				securityData
						.setPolicyStatusRelativeToFrm(getRelativeStatus(
								cmmPolicyLevel, frmPolicyLevel));
			} else {
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"Could not get credentials for CMM with OID: " + oid);
				securityData
						.setFrmPolicyLevel(SecurityPolicyData.SecurityPolicyLevel.Unknown);
				securityData
						.setCmmPolicyLevel(SecurityPolicyData.SecurityPolicyLevel.Unknown);
				securityData
						.setCmmPolicyState(SecurityPolicyData.SecurityPolicyState.Unknown);
				securityData
						.setPolicyStatusRelativeToFrm(CmmStatusRelativeToFrm.UNKNOWN);
			}
		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
			securityData
					.setFrmPolicyLevel(SecurityPolicyData.SecurityPolicyLevel.Unknown);
			securityData
					.setCmmPolicyLevel(SecurityPolicyData.SecurityPolicyLevel.Unknown);
			securityData
					.setCmmPolicyState(SecurityPolicyData.SecurityPolicyState.Unknown);
			securityData
					.setPolicyStatusRelativeToFrm(CmmStatusRelativeToFrm.UNKNOWN);
		}

		return securityData;
	}

	/**
	 * Obtain this CMMs LDAP client configuration status.
	 * 
	 * @param oid
	 *            the OID of the CMM
	 * @param oldLdapData
	 *            -- this is the LDAP status data before an update. It is used
	 *            to determine if a CMM needs to be downgraded from centralized
	 *            management.
	 * @return a CMMLdapStatusData object to be used in the CMM status grid.
	 */
	public CMMLdapStatusData loadCmmLdapClientConfigDisplayData(long oid,
			CMMLdapStatusData oldLdapData) {
		final String METHOD = "loadCmmLdapClientConfigDisplayData";
		CMMLdapStatusData targetData = new CMMLdapStatusData();

		try {
			// The downgrade check below runs before targetData is filled in. Any exception it
			// throws, including a skipped downgrade, lands in the catch, so this call then returns
			// UNKNOWN status instead of the newly read data.
			CMMLdapClientConfigDisplayData sourceData = new CMMLdapClientConfigDisplayData(
					oid);

			/*
			 * If new LDAP data indicates that a CMM is no longer in centralized
			 * mode when it previously was, then downgrade the CMM.
			 */
			if (oldLdapData != null
					&& oldLdapData.getCmmManagementMode().equals(
							CmmManagementMode.CENTRALIZED)
					&& !sourceData.getCmmManagementMod().equals(
							CmmManagementMode.CENTRALIZED)) {
				m_logger.logp(Level.INFO, CLASS, METHOD,
						"Down-grade CMM because new data indicates decentralized mode.");
				// The reason code is passed through unchanged to the downgrade events.
				downgradeCmmFromCentralizedMode(oid, "03");
			}

			targetData
					.setCmmLdapDisplayStatus(sourceData.getCmmLdapDisplayStatus());
			targetData.setCmmLdapState(sourceData.getCmmLdapState());
			targetData.setCmmManagementMode(sourceData.getCmmManagementMod());
			targetData.setCmmLdapServerName(sourceData.getCmmLdapServerName());
			targetData.setFrmLdapServerName(sourceData.getFrmLdapServerName());
			targetData.setCmmLdapServerType(sourceData.getCmmLdapServerType());

		} catch (Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
			targetData.setCmmLdapDisplayStatus(CmmStatusRelativeToFrm.UNKNOWN);
			targetData.setCmmLdapState(CmmLdapState.UNKNOWN);
			targetData.setCmmManagementMode(CmmManagementMode.UNKNOWN);
			targetData.setCmmLdapServerName("UNKNOWN");
			targetData.setFrmLdapServerName("UNKNOWN");
		}

		return targetData;
	}

	/**
	 * downgradeCMMfromCentrailizedMode will remove a centrally managed server
	 * from the managed list, for instance when a change to a CMMs LDAP
	 * configuration information causes the CMM to no longer be in a
	 * centralized management mode state.
	 * 
	 * @param oid
	 *            - the oid for the CMM to be downgraded
	 * @param reasonCode
	 *            -- the reason code for the downgrade, passed on with the
	 *            generated event
	 * 
	 * @throws Exception
	 *             if the downgrade fails or is skipped
	 */
	public boolean downgradeCmmFromCentralizedMode(long oid, String reasonCode)
			throws Exception {

		final String METHOD = "downgradeCmmFromCentrailizedMode";
		boolean result = false;

		try {
			String uuid = MesUtilities.getMeUuidFromOid(oid);

			// An oid with no uuid cannot be checked against the managed list, so the method stops
			// before changing anything.
			if (uuid == null) {
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"Down-grade of CMM failed due to oid: " + oid
								+ " not mapping to a valid uuid.");
				throw new ItmeSysMgmtException("DOWNGRADE_BAD_OID");
			}

			ILdapConfig ldapConfigService = ITMESysMgmtActivator
					.getLdapConfigService();

			if (!ldapConfigService.isServerCentrallyManaged(uuid)) {

				/*
				 * if reason code is 02, then attempt to do a removeServer as a
				 * BEST EFFORT to cleanup any possible orphane branches.. if
				 * removeServer throws an exception it is normal behavior ...
				 */
				if (reasonCode.equalsIgnoreCase("02")) {

					try {
						ldapConfigService
								.removeServerFromListOfManagedServersSkipClientConfigUpdate(oid);
					} catch (Exception e) {
						m_logger.logp(
								Level.WARNING,
								CLASS,
								METHOD,
								"Exception when trying to cleanup orphane branch via CLI command, this can be normal.");
					}
				}

				m_logger.logp(Level.INFO, CLASS, METHOD,
						"Skip the Down-grade of CMM with uuid: " + uuid
								+ " because it isn't currently centrally managed.");

				// the CMM is not centrally managed, so there is nothing to
				// downgrade.
				throw new ItmeSysMgmtException("DOWNGRADE_SKIPPED");

			}

			// Removal from the managed list comes before the CMM reset. If the reset then fails,
			// the CMM is already off the list, and that state is reported as a partial downgrade.
			ldapConfigService
					.removeServerFromListOfManagedServersSkipClientConfigUpdate(oid);
			boolean success = setCmmBackToLocalAndRevokeAccess(oid);

			if (success) {
				triggerSuccessfulDowngradeOfCentralizedChassisEvent(oid,
						reasonCode);
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"Down-grade of CMM with uuid: " + uuid
								+ " was successful.");
				result = true;
			}

			else {
				m_logger.logp(
						Level.WARNING,
						CLASS,
						METHOD,
						"Down-grade of CMM failed.  FSM removed CMM from centralized, but manual intervention on the CMM mayb be required fix LDAP client configuration.  Partial-Down-grade event will be generated.");
				// The cache refresh is started before the partial event is sent, and it runs after
				// a short delay on its own thread. This method therefore returns without waiting
				// for the refresh.
				RefreshCmmStatusChassisCache refreshCacheThread = new RefreshCmmStatusChassisCache(
						REFRESH_CMM_STATUS_CACHE_THREAD, oid);
				refreshCacheThread.start();
				triggerPartialDowngradeOfCentralizedChassisEvent(oid,
						reasonCode);
			}
		} catch (Exception e) {
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"Down-grade of CMM failed due to the following exception.");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage());
			throw new ItmeSysMgmtException("DOWNGRADE_EXCEPTION");
		}

		return result;
	}

	/**
	 * Accept a list of chassis object ID&#39;s and new CMMLdap password and
	 * tranform them into a configuration block. Then apply this configuration
	 * block to the specified chassis.
	 * 
	 * @param oid
	 *            a list of CMM object ID&#39;s to be changed.
	 * @param newPassword
	 *            the new clear text password for CMM IM ldap.
	 */
	public void setCMMldapPassword(long[] oid, Password newPassword)
			throws Exception {

		String configBlock = null;

		boolean setFailed = false;
		int failedCount = 0;

		// The block is built once from the clear-text password and the same block is sent to every
		// oid. An empty oid array applies nothing and does not throw.
		configBlock = generateUserMgmtConfigBlock(ChassisClientHashMaps
				.generateChassisPasswordHashMap(newPassword
						.getClearTextPassword()));

		for (int i = 0; i < oid.length; i++) {
			setFailed = !applySettingsToManagedServer(oid[i], configBlock);

			if (setFailed) {
				failedCount++;
				m_logger.logp(Level.SEVERE, CLASS,
						"setCMMldapPassword" + "oid: " + String.valueOf(oid[i]),
						"CMM_CONFIG_BLOCK_EXCEPTION");
			}
		}

		// All oids are attempted before any error is raised, and a single exception covers however
		// many oids were counted.
		if (failedCount > 0)
			throw new ItmeSysMgmtException("CMM_CONFIG_BLOCK_EXCEPTION");

	}

	/**
	 * Create and emit and event to inform listeners that an event of type
	 * successful chassis downgrade has occurred.
	 * 
	 * @param oidOfCmm
	 * @param reasonCode
	 */
	private void triggerSuccessfulDowngradeOfCentralizedChassisEvent(
			long oidOfCmm, String reasonCode) {
		final String METHOD = "triggerDowngradeOfCentralizedChassisEvent";

		// Event failures are only logged, so a downgrade that already happened is never undone or
		// rethrown because its event could not be sent.
		try {
			FRMEventService eventService = new FRMEventService();
			DefaultEvent defaultevent = DowngradeCentralizedChassisEventType
					.createEvent(Locale.getDefault(), oidOfCmm, reasonCode);
			eventService.sendEvent(defaultevent);
		} catch (Exception e) {
			m_logger.logp(Level.WARNING, CLASS, METHOD, e.getLocalizedMessage());
		}
	}

	/**
	 * Send a partial chassis downgrade event. This means that the CMMs entry
	 * was removed from the FRMs centralize chasis list but not all of the FSM
	 * recovery steps to remove the CMMs LDAP client configuration completed
	 * successfully.
	 * 
	 * @param oidOfCmm
	 * @param reasonCode
	 */
	private void triggerPartialDowngradeOfCentralizedChassisEvent(long oidOfCmm,
			String reasonCode) {
		final String METHOD = "triggerPartialDowngradeOfCentralizedChassisEvent";

		try {
			FRMEventService eventService = new FRMEventService();
			DefaultEvent defaultevent = PartialDowngradeCentralizedChassisEventType
					.createEvent(Locale.getDefault(), oidOfCmm, reasonCode);
			eventService.sendEvent(defaultevent);
		} catch (Exception e) {
			m_logger.logp(Level.WARNING, CLASS, METHOD, e.getLocalizedMessage());
		}
	}

	/**
	 * Convert the string level parameter to the corresponding Enum. If no
	 * matching Enum exists, return the Unknown value.
	 * 
	 * @param level
	 *            the level enum whose string representation matches the level
	 *            parameter
	 * @return the Enum that corresponds the level parameter
	 */
	protected SecurityPolicyData.SecurityPolicyLevel convertLevelStringToEnum(String level) {
		// The match ignores case and compares against each constant's toString(). A null level
		// throws NullPointerException.
		SecurityPolicyData.SecurityPolicyLevel target = null;

		if (level.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyLevel.Legacy.toString())) {
			target = SecurityPolicyData.SecurityPolicyLevel.Legacy;
		}

		else if (level.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyLevel.Secure.toString())) {
			target = SecurityPolicyData.SecurityPolicyLevel.Secure;
		}

		else {
			target = SecurityPolicyData.SecurityPolicyLevel.Unknown;
		}

		return target;
	}

	/**
	 * Convert the string state parameter to the corresponding Enum. If no
	 * matching Enum exists, return the Unknown value.
	 * 
	 * @param state
	 *            the state enum whose string representation matches the state
	 *            parameter
	 * @return the Enum that corresponds the state parameter
	 */
	protected SecurityPolicyData.SecurityPolicyState convertStateStringToEnum(String state) {
		// Same rules as convertLevelStringToEnum: case-insensitive, anything unmatched becomes
		// Unknown, and null throws.
		SecurityPolicyData.SecurityPolicyState target = null;

		if (state.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyState.Active.toString())) {
			target = SecurityPolicyData.SecurityPolicyState.Active;
		}

		else if (state
				.equalsIgnoreCase(SecurityPolicyData.SecurityPolicyState.Pending.toString())) {
			target = SecurityPolicyData.SecurityPolicyState.Pending;
		} else {
			target = SecurityPolicyData.SecurityPolicyState.Unknown;
		}

		return target;
	}

	/**
	 * Reset the CMMs LDAP client configuration by removing the local CMMs
	 * credentials as an authorized login user.
	 * 
	 * @param oid
	 *            -- the OID of the CMM whose configuration will be reset
	 * @return -- a boolean that is true, if the CMM was set to local mode and
	 *         its LDAP client configuration was reset successfully. Otherwise,
	 *         false, e.g. when the reset failed or the CMM host or credentials
	 *         could not be found.
	 */
	private boolean setCmmBackToLocalAndRevokeAccess(long oid) {
		final String METHOD = "setCmmBackToLocalAndRevokeAccess";
		boolean result = false;
		String cmmHost = null;

		cmmHost = MesUtilities.getHostNameOrIpFromOid(oid);

		IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(oid);

		// Both a host and SSH credentials are needed to reach the CMM. If either is missing, the
		// result is false and the CMM is left untouched.
		if (cmmHost != null && identity != null) {
			PasswordCredential credential = (PasswordCredential) identity
					.getCredential();
			String userid = identity.getUserPrincipal();

			CmmLdapClientConfig cmmLdapClientConfig = new CmmLdapClientConfig(
					cmmHost, userid, String.valueOf(credential.getPassword()));

			if (cmmLdapClientConfig.resetWithRevokeAccess(oid)) {
				m_logger.logp(Level.INFO, CLASS, METHOD,
						"Reset LDAP client configuration on CMM:" + oid
								+ " was successful.");
				result = true;
			}

			else {
				m_logger.logp(
						Level.WARNING,
						CLASS,
						METHOD,
						"Reset LDAP client configuration on CMM:"
								+ oid
								+ " failed.  Manual intervention on the CMM may be needed to reset LDAP client configuration.");
			}
		}

		else {
			m_logger.logp(
					Level.INFO,
					CLASS,
					METHOD,
					"Reset LDAP client configuration on CMM:"
							+ oid
							+ " failed.  CMM host or IP could not be found in MEP.  CMM OID="
							+ oid);
		}

		return result;
	}

	/**
	 * RefreshCmmStatusChassisCache is a thread that refreshes the CMM status
	 * chassis cache after a CMM downgrade could not reset the CMMs LDAP client
	 * configuration.
	 */
	class RefreshCmmStatusChassisCache extends Thread {

		private long oid;

		/**
		 * Carries only the CMM oid. The thread name is the shared constant, so several refresh
		 * threads can exist with the same name.
		 */
		public RefreshCmmStatusChassisCache(String threadName, long oid) {
			super(threadName);
			this.oid = oid;
		}

		@Override
		public void run() {
			final String METHOD = "run";
			// This thread was built without a Runnable, so super.run() does nothing here.
			super.run();
			try {

				// Waits 3000 ms before refreshing. Any exception, including an interrupt during
				// the wait, ends the thread after the stack trace is printed.
				Thread.sleep(3000);
				refreshCacheToUnknown(oid);
				m_logger.logp(Level.INFO, CLASS, METHOD,
						"Successfully refreshed CMM status cache.");
			} catch (Exception e) {
				e.printStackTrace();
			}
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Thread exit ...");
		}

		private void refreshCacheToUnknown(long oid) {
			final String METHOD = "refreshCacheToUnknown";
			IDataService service = ITMEDataMgmtPlugin.getChassisDataService();
			DataModel data = service.getDataModel();
			Chassis chassis = (Chassis) data.get(oid);

			if (chassis != null) {
				// The second argument is passed as true for this refresh. A chassis that has
				// disappeared by this point is only logged.
				service.refreshAllCmmStatusDataIfNecessary(chassis, true);
				m_logger.logp(Level.INFO, CLASS, METHOD,
						"Successfully called DM to refresh data");
			}

			else {
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"Failed to get chassis for oid:" + oid);
			}
		}
	}

}
