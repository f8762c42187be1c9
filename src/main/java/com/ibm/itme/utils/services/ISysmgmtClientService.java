package com.ibm.itme.utils.services;

import com.ibm.itme.utils.common.AllCMMStatusData;
import com.ibm.itme.utils.common.CMMLdapStatusData;
import com.ibm.itme.utils.common.Password;

import java.util.HashMap;
import java.util.List;

public interface ISysmgmtClientService {

static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
			          "(C) COPYRIGHT 2010\n" +
			          "All Rights Reserved. US Government Users restricted Rights - \n" +
			          "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

/**
 * These plugin identifiers are plain strings matched elsewhere, so a change here must be made in
 * every place that registers or looks up the plugin.
 */
public static final String PLUGIN_UNIQUE_NAME = "UserMgt";
public static final String PLUGIN_NAME = "com.ibm.sysmgt.configmgrplugin.usermgt";
public static final String PLUGIN_TASK_ID = "com.ibm.sysmgt.configmgrplugin.usermgt.UserMgtPageTask";
public static final String PLUGIN_VERSION = "1.0.0";
public static final String PLUGIN_PAGE_UID = "com.ibm.sysmgt.configmgrplugin.usermgt.navigationElement";
public static final String PLUGIN_MODAL_PAGE_UID = "com.ibm.sysmgt.configmgrplugin.usermgt.modal.navigationElement";
	
/**
 * Downgrade reasons are two-digit strings, not numbers, so the leading zero is part of the value
 * passed to downgradeCmmFromCentralizedMode.
 */
public static final String DOWNGRADE_REASON_CMM_FSMCM_OFF_CLI_EVENT = "01";
public static final String DOWNGRADE_REASON_FSM_REMOVE_CENTRALIZED_CLI = "02";
public static final String DOWNGRADE_REASON_REGISTRY_OUTOFSYNC = "03";
	
/**
 * Interface fields are implicitly public static final, so these keys are constants even without
 * the modifiers used above.
 */
final String KEY_GLOBALLOGINSETTING = "KEY_GLOBALLOGINSETTING";
final String KEY_AUTHENTICATIONMETHOD = "KEY_AUTHENTICATIONMETHOD";
final String KEY_WEBTIMEOUT = "KEY_WEBTIMEOUT";
final String KEY_CLITIMEOUT = "KEY_CLITIMEOUT";
final String KEY_LOCKOUTPERIOD = "KEY_LOCKOUTPERIOD";
final String KEY_NUMBEROFSAMEUSERSESSIONS = "KEY_NUMBEROFSAMEUSERSESSIONS";
final String KEY_NOLOGFORSAMEUSERLOGIN = "KEY_NOLOGFORSAMEUSERLOGIN";
final String KEY_IGNORECLIENTIP = "KEY_IGNORECLIENTIP";
final String KEY_LOCALLOGINPROFILE = "KEY_LOCALLOGINPROFILE";
final String KEY_ACCOUNTS = "KEY_ACCOUNTS";
final String KEY_USEAUTHTEMPLATE = "KEY_USEAUTHTEMPLATE";
final String KEY_TEMPLATENAME = "KEY_TEMPLATENAME";
final String KEY_USERID = "KEY_USERID";
final String KEY_USERPWD = "KEY_USERPWD";
/**
 * The ENCRYPTED keys sit beside their plain counterparts, so a map can hold a password and a
 * marker for its form under separate keys.
 */
final String KEY_USERPWDENCRYPTED = "KEY_USERPWDENCRYPTED";
final String KEY_MEMBERGROUP = "KEY_MEMBERGROUP";
final String KEY_GROUPS = "KEY_GROUPS";
final String KEY_GROUPNAME = "KEY_GROUPNAME";
final String KEY_AUTHORITYLEVEL = "KEY_AUTHORITYLEVEL";
final String KEY_AUTHORITY = "KEY_AUTHORITY";
final String KEY_ACCESSSCOPE = "KEY_ACCESSSCOPE";
final String KEY_ACCOUNTSECURITYSETTING = "KEY_ACCOUNTSECURITYSETTING";
final String KEY_ACCOUNTSECURITYLEVEL = "KEY_ACCOUNTSECURITYLEVEL";
final String KEY_REQUIREDPWD = "KEY_REQUIREDPWD";
final String KEY_PWDEXPIRATIONPERIOD = "KEY_PWDEXPIRATIONPERIOD";
final String KEY_MINPWDREUSECYCLE = "KEY_MINPWDREUSECYCLE";
final String KEY_MINPWDCHANGEINTERVAL = "KEY_MINPWDCHANGEINTERVAL";
final String KEY_MINPWDLENGTH = "KEY_MINPWDLENGTH";
final String KEY_MAXLOGINFAILURES = "KEY_MAXLOGINFAILURES";
final String KEY_LOCKOUTPERIODAFTER = "KEY_LOCKOUTPERIODAFTER";
final String KEY_COMPLEXPWDRULE = "KEY_COMPLEXPWDRULE";
final String KEY_MINDIFFERENTCHARSINPWD = "KEY_MINDIFFERENTCHARSINPWD";
final String KEY_CHANGEDEFAULTACCOUNTPWD = "KEY_CHANGEDEFAULTACCOUNTPWD";
final String KEY_CHANGEPWDONFIRSTLOGIN = "KEY_CHANGEPWDONFIRSTLOGIN";
final String KEY_INACTIVITYALERTPERIOD = "KEY_INACTIVITYALERTPERIOD";
final String KEY_INACTIVITYALERTDISABLEPERIOD = "KEY_INACTIVITYALERTDISABLEPERIOD";
final String KEY_LDAPCLIENT = "KEY_LDAPCLIENT";
final String KEY_AUTHENTICATIONONLY = "KEY_AUTHENTICATIONONLY";
final String KEY_SERVEROBTAINMETHOD = "KEY_SERVEROBTAINMETHOD";
final String KEY_DOMAINSOURCE = "KEY_DOMAINSOURCE";
final String KEY_DOMAINNAME = "KEY_DOMAINNAME";
final String KEY_FORESTNAME = "KEY_FORESTNAME";
final String KEY_SERVICENAME = "KEY_SERVICENAME";
final String KEY_LDAPSERVERS = "KEY_LDAPSERVERS";
final String KEY_ROOTDN = "KEY_ROOTDN";
final String KEY_BINDINGMETHOD = "KEY_BINDINGMETHOD";
final String KEY_CLIENTDN = "KEY_CLIENTDN";
final String KEY_BINDINGPWD = "KEY_BINDINGPWD";
/**
 * Paired with KEY_BINDINGPWD in the same way KEY_USERPWDENCRYPTED is paired with KEY_USERPWD.
 */
final String KEY_BINDINGPWDENCRYPTED = "KEY_BINDINGPWDENCRYPTED";
final String KEY_UIDSEARCHATTR = "KEY_UIDSEARCHATTR";
final String KEY_ENHANCEDRBS = "KEY_ENHANCEDRBS";
final String KEY_TARGETNAME = "KEY_TARGETNAME";
final String KEY_GROUPFILTER = "KEY_GROUPFILTER";
final String KEY_GROUPSEARCHATTR = "KEY_GROUPSEARCHATTR";
final String KEY_LOGINPERMISSIONATTR = "KEY_LOGINPERMISSIONATTR";
final String KEY_SECURITY = "KEY_SECURITY";
/**
 * These three keys carry security policy level, state and raw issue data for
 * generateUserMgmtSecurityPolicyBlock.
 */
final String KEY_SECURITYPOLICYLEVEL = "KEY_SECURITYPOLICYLEVEL";
final String KEY_SECURITYPOLICYSTATE = "KEY_SECURITYPOLICYSTATE";
final String KEY_SECURITYPOLICYISSUESRAWDATA = "KEY_SECURITYPOLICYISSUESRAWDATA";
final String KEY_SECURELDAP = "KEY_SECURELDAP";
final String KEY_TRUSTEDCERTIFICATES = "KEY_TRUSTEDCERTIFICATES";

/**
 * This method sends the configuration block to the given CMM.
 * @param cmmId - The CMM id to apply the configuration block.
 * @param configBlock - The configuration block to apply.
 * @return true if the operation was successful. false otherwise.
 * @throws Exception if there was a problem applying the configuration block to the CMM.
 */
public boolean applySettingsToManagedServer(long cmmId, String configBlock) throws Exception;

/**
* This method sends the configuration block to the given CMM and returns its response.
* @param cmmId - The CMM id to apply the configuration block.
* @param configBlock - The configuration block to apply.
* @return The response message received from the CMM.
* @throws Exception if there was a problem applying the configuration block to the CMM.
*/
public String applySettingsToManagedServerWithResponse(long cmmId, String configBlock) throws Exception;

/**
 * This method sends the chassis configuration block to the FRM.
 * @param cmmId - The CMM id of the chassis.
 * @return true if the status of the operation was successful.  false otherwise.
 * @throws Exception if there was a problem performing the operation.
 */
public boolean generateChassisToFRMconfigBlock(long cmmId) throws Exception;

/**
 * This method sends the chassis configuration block to the CMM's local configuration.
 * @param cmmId - The CMM id of the chassis.
 * @return true if the status of the operation was successful.  false otherwise.
 * @throws Exception if there was a problem performing the operation.
 */
public boolean generateChassisToLocalconfigBlock(long cmmId) throws Exception;

/**
 * This method parses and loads up the configuration data onto the given CMMLdapStatusData.
 * @param cmmId - the CMM id for which to get the configuration information from.
 * @param cmmLdapStatusData - the object to add the configuration details to.
 * @return the populated CMMLdapStatusData
 */
public CMMLdapStatusData loadCmmLdapClientConfigDisplayData(long cmmId, CMMLdapStatusData cmmLdapStatusData);

/**
 * Method to set the LDAP client's password on CMMs.
 * @param cmmIds - The array of CMM IDs to update the password on.
 * @param password - The password update credential information.
 * @throws Exception - If there was a failure setting the new password on the CMMs provided.
 */
public void setCMMldapPassword(long[] cmmIds, Password password) throws Exception;

/**
 * Parses the parameters and generates the user management information into a string output message
 * which can be sent as a configuration block for a CMM.
 * @param params - The list of subparameters which can be used to generate the configuration block.
 * @return - The User management configuration block.
 */
public String generateUserMgmtConfigBlock(HashMap<?, ?> params);

/**
 * Generates the user management security policy blob for setting a new policy level.
 * @param params - The list of subparameters which can be used to generate the configuration block.
 * @return - The User management security policy blob.
 */
public String generateUserMgmtSecurityPolicyBlock(HashMap<?, ?> params);

/**
 * This method retrieves the current configuration block of the managed CMM.
 * @param cmmId The ID of the managed CMM to retrieve from.
 * @param snmpName - The identifier of the group of keys to retrieve, such as one of the
 * earlier defined keys like "KEY_AUTHORITY".
 * @return The current configuration block.
 */
public String getCurrentConfigBlock(long cmmId, String snmpName);

/**
 * This method returns a AllCMMStatusData object that contains ALL the CMM security data.
 * @param cmmId - the CMM id for which to populate the display data for.
 * @return an AllCMMStatusData - contains status data for ALL CMMs.
 */
public AllCMMStatusData initializeAllCmmDisplayData(long cmmId);

/**
 * This method returns a list of IP addresses for a specified CMM.
 * @param cmmId The ID of the CMM to retrieve the information for.
 * @return A list of IP addresses for a given CMM.
 */
public List<String> getListOfIpsForCmm(long cmmId);

/**
 * Call this method to downgrade a CMM that is in CENTRALIZED mode.
 * @param cmmId the ID of the CMM to downgrade.
 * @param reason - The reason for the downgrade, one of the DOWNGRADE_REASON_ values.
 * @return - True if the operation has completed successfully.
 * @throws Exception if the operation failed to complete successfully.
 */
public boolean downgradeCmmFromCentralizedMode(long cmmId, String reason) throws Exception;

}
