/*
 * Declares the contract for a user-management service whose methods turn settings maps into
 * configuration text blocks, read a server's current block, push blocks to managed servers and
 * load chassis management module status, LDAP data and IP lists. The KEY_ constants are string
 * keys whose values equal their own names, grouped by area: global login, local login profile,
 * member, account security, inactivity alert, LDAP client and security policy. The PLUGIN_
 * constants all derive from one base name. Interface fields are implicitly public static final, so
 * implementers and callers share one set of key values.
 */
package com.ibm.itme.utils.services;

import com.ibm.itme.utils.common.AllCMMStatusData;
import com.ibm.itme.utils.common.CMMLdapStatusData;
import com.ibm.itme.utils.common.Password;

import java.util.HashMap;
import java.util.List;

public interface ISysmgmtClientService {

	/**
	 * Multi-line notice text made of literal pieces; no method declared here reads it.
	 */
	static final String COPYRIGHT = 
		   "\n\nLicensed Materials - Property of Exemplar, " +
		   "\n(C) COPYRIGHT 2010" +
		   "\nAll Rights Reserved. US Government Users restricted Rights - " +
		   "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Exemplar Inc.\n\n\n";
	
    static final String PLUGIN_UNIQUE_NAME = "UserMgt";
    /**
     * The dotted name is joined from literal segments, so it is still a constant expression and
     * can be used anywhere a compile-time constant is required.
     */
    static final String PLUGIN_NAME = "com."+"ibm"+"."+"sysmgt"+"."+"configmgrplugin"+
          "."+"usermgt";
    /**
     * Appends a dot, the unique name and the fixed suffix, giving PLUGIN_NAME followed by
     * ".UserMgtPageTask".
     */
    static final String PLUGIN_TASK_ID = PLUGIN_NAME+"."+PLUGIN_UNIQUE_NAME+"Page"+"Task";
    static final String PLUGIN_VERSION = "1.0.0";
    /**
     * The modal UID below differs only by ".modal" placed before the same ".navigationElement"
     * suffix, so the two stay distinct under one prefix.
     */
    static final String PLUGIN_PAGE_UID = PLUGIN_NAME+".navigationElement";
    static final String PLUGIN_MODAL_PAGE_UID = PLUGIN_NAME+".modal.navigationElement";
    
    // gloablLoginSetttings attributes
    static final String KEY_GLOBALLOGINSETTING              = "KEY_GLOBALLOGINSETTING";
    /**
     * Each key's value equals its identifier, so a key read back from a map or log names its own
     * constant.
     */
    static final String KEY_AUTHENTICATIONMETHOD            = "KEY_AUTHENTICATIONMETHOD";
    static final String KEY_WEBTIMEOUT                      = "KEY_WEBTIMEOUT";
    static final String KEY_CLITIMEOUT                      = "KEY_CLITIMEOUT";
    static final String KEY_LOCKOUTPERIOD                   = "KEY_LOCKOUTPERIOD";
    static final String KEY_NUMBEROFSAMEUSERSESSIONS        = "KEY_NUMBEROFSAMEUSERSESSIONS";
    static final String KEY_NOLOGFORSAMEUSERLOGIN           = "KEY_NOLOGFORSAMEUSERLOGIN";
    static final String KEY_IGNORECLIENTIP                  = "KEY_IGNORECLIENTIP";

    // local login profile
    static final String KEY_LOCALLOGINPROFILE               = "KEY_LOCALLOGINPROFILE";
    /**
     * Sits next to the template keys under the local login profile group; the interface attaches
     * no value type to any key.
     */
    static final String KEY_ACCOUNTS                        = "KEY_ACCOUNTS";
    static final String KEY_USEAUTHTEMPLATE                 = "KEY_USEAUTHTEMPLATE";
    static final String KEY_TEMPLATENAME                    = "KEY_TEMPLATENAME";

    // member
    static final String KEY_USERID                          = "KEY_USERID";
    /**
     * The plain and encrypted password keys are separate, so one map can carry either form;
     * nothing here requires both or forbids both.
     */
    static final String KEY_USERPWD                         = "KEY_USERPWD";
    // encrypted password
    static final String KEY_USERPWDENCRYPTED                = "KEY_USERPWDENCRYPTED";
    static final String KEY_MEMBERGROUP                     = "KEY_MEMBERGROUP";
    static final String KEY_GROUPS                          = "KEY_GROUPS";
    static final String KEY_GROUPNAME                       = "KEY_GROUPNAME";
    static final String KEY_AUTHORITYLEVEL                  = "KEY_AUTHORITYLEVEL";
    static final String KEY_AUTHORITY                       = "KEY_AUTHORITY";
    static final String KEY_ACCESSSCOPE                     = "KEY_ACCESSSCOPE";

    // security
    static final String KEY_ACCOUNTSECURITYSETTING          = "KEY_ACCOUNTSECURITYSETTING";
    static final String KEY_ACCOUNTSECURITYLEVEL            = "KEY_ACCOUNTSECURITYLEVEL";
    static final String KEY_REQUIREDPWD                     = "KEY_REQUIREDPWD";
    static final String KEY_PWDEXPIRATIONPERIOD             = "KEY_PWDEXPIRATIONPERIOD";
    static final String KEY_MINPWDREUSECYCLE                = "KEY_MINPWDREUSECYCLE";
    static final String KEY_MINPWDCHANGEINTERVAL            = "KEY_MINPWDCHANGEINTERVAL";
    static final String KEY_MINPWDLENGTH                    = "KEY_MINPWDLENGTH";
    static final String KEY_MAXLOGINFAILURES                = "KEY_MAXLOGINFAILURES";
    static final String KEY_LOCKOUTPERIODAFTER              = "KEY_LOCKOUTPERIODAFTER";
    static final String KEY_COMPLEXPWDRULE                  = "KEY_COMPLEXPWDRULE";
    static final String KEY_MINDIFFERENTCHARSINPWD          = "KEY_MINDIFFERENTCHARSINPWD";
    static final String KEY_CHANGEDEFAULTACCOUNTPWD         = "KEY_CHANGEDEFAULTACCOUNTPWD";
    static final String KEY_CHANGEPWDONFIRSTLOGIN           = "KEY_CHANGEPWDONFIRSTLOGIN";

    // inactivity Alert
    static final String KEY_INACTIVITYALERTPERIOD           = "KEY_INACTIVITYALERTPERIOD";
    static final String KEY_INACTIVITYALERTDISABLEPERIOD    = "KEY_INACTIVITYALERTDISABLEPERIOD";


    // LDAP Client
    static final String KEY_LDAPCLIENT                      = "KEY_LDAPCLIENT";
    static final String KEY_AUTHENTICATIONONLY              = "KEY_AUTHENTICATIONONLY";

    /**
     * Server lookup keys split into the DNS group (domain source, domain, forest, service names)
     * and the single key for explicit LDAP servers below.
     */
    static final String KEY_SERVEROBTAINMETHOD              = "KEY_SERVEROBTAINMETHOD";
    // DNS
    static final String KEY_DOMAINSOURCE                    = "KEY_DOMAINSOURCE";
    static final String KEY_DOMAINNAME                      = "KEY_DOMAINNAME";
    static final String KEY_FORESTNAME                      = "KEY_FORESTNAME";
    static final String KEY_SERVICENAME                     = "KEY_SERVICENAME";
    // BDS
    static final String KEY_LDAPSERVERS                     = "KEY_LDAPSERVERS";
    // LDAP client setttings
    static final String KEY_ROOTDN                          = "KEY_ROOTDN";
    static final String KEY_BINDINGMETHOD                   = "KEY_BINDINGMETHOD";
    static final String KEY_CLIENTDN                        = "KEY_CLIENTDN";
    /**
     * As with user passwords, the binding password has a separate encrypted key.
     */
    static final String KEY_BINDINGPWD                      = "KEY_BINDINGPWD";
    // encrypted password
    static final String KEY_BINDINGPWDENCRYPTED             = "KEY_BINDINGPWDENCRYPTED";
    static final String KEY_UIDSEARCHATTR                   = "KEY_UIDSEARCHATTR";


    static final String KEY_ENHANCEDRBS                     = "KEY_ENHANCEDRBS";
    static final String KEY_TARGETNAME                      = "KEY_TARGETNAME";
    static final String KEY_GROUPFILTER                     = "KEY_GROUPFILTER";
    static final String KEY_GROUPSEARCHATTR                 = "KEY_GROUPSEARCHATTR";
    static final String KEY_LOGINPERMISSIONATTR             = "KEY_LOGINPERMISSIONATTR";


    // SECURITY POLICY
    static final String KEY_SECURITY                        = "KEY_SECURITY";
    // security policies issues table
    static final String KEY_SECURITYPOLICYLEVEL             = "KEY_SECURITYPOLICYLEVEL";
    static final String KEY_SECURITYPOLICYSTATE             = "KEY_SECURITYPOLICYSTATE";
    /**
     * Raw policy issue data is kept under its own key, apart from the level and state keys.
     */
    static final String KEY_SECURITYPOLICYISSUESRAWDATA     = "KEY_SECURITYPOLICYISSUESRAWDATA";

    static final String KEY_SECURELDAP                      = "KEY_SECURELDAP";
    static final String KEY_TRUSTEDCERTIFICATES             = "KEY_TRUSTEDCERTIFICATES";
    

    
    
    /**
     * The wildcard raw map accepts any key and value types; the signature does not bind it to the
     * KEY_ constants.
     */
    String generateUserMgmtConfigBlock(HashMap<?, ?> settings);
    String generateUserMgmtSecurityPolicyBlock(HashMap<?, ?> inputsForCreateSecurityPlicyBlock);
    AllCMMStatusData initializeAllCmmDisplayData(long cmmId);
    List<String> getListOfIpsForCmm(long cmmId);
    /**
     * Boolean outcome; the variant below returns the response text instead, and both declare a
     * broad Exception.
     */
    boolean applySettingsToManagedServer(long mssid, String settingsblock) throws Exception;
    String applySettingsToManagedServerWithResponse(long mssid, String settingsblock) throws Exception;
    /**
     * The block name picks which configuration block of the given server is returned.
     */
    String getCurrentConfigBlock(long serverId, String blockname);
    /**
     * One Password is applied to every id in the array.
     */
    void setCMMldapPassword(long[] cmmIds, Password password) throws Exception;
    /**
     * Takes an existing status object with the server id and returns the same type.
     */
    CMMLdapStatusData loadCmmLdapClientConfigDisplayData(long serverId, CMMLdapStatusData cmmLdapStatusData);
    /**
     * Both chassis block methods take only the managed server id and report a boolean.
     */
    boolean generateChassisToFRMconfigBlock(long mssid) throws Exception;
    boolean generateChassisToLocalconfigBlock(long mssid) throws Exception;
}
