/*
 * Holds shared constants for the user-management configuration plugin and keeps no state or logic.
 * There are plugin identity strings and map-key names, each key equal to its own constant name.
 * The rest are fixed item values for accounts, groups, authority levels, LDAP binding, domain
 * sources, security policy and device types. Some of these item values are numeric strings, some
 * are ints and some are booleans. Callers must compare each one using the type it is declared
 * with.
 */
package com.ibm.itme.sysmgmt.common;

/**
 * Handles user management constants
 */
public class UserMgtPluginConstants
{


    /**
     * The unique name and the plugin name hold the same string, so code that compares either one
     * against the other gets a match.
     */
    public static final String PLUGIN_UNIQUE_NAME = "com.ibm.sysmgt.configmgrplugin.usermgt";
    public static final String PLUGIN_NAME = "com.ibm.sysmgt.configmgrplugin.usermgt";
    /**
     * Task identifier built from the plugin name plus a task suffix, so it shares the same dotted
     * prefix.
     */
    public static final String PLUGIN_TASK_ID = "com.ibm.sysmgt.configmgrplugin.usermgt.UserMgtPageTask";
    /**
     * Fixed version string; it is not read from any build metadata.
     */
    public static final String PLUGIN_VERSION = "1.0.0";


    /**
     * Navigation element id for the normal page; the modal page id below differs only by an extra
     * "modal" segment.
     */
    public static final String PLUGIN_PAGE_UID =
        "com.ibm.sysmgt.configmgrplugin.usermgt.navigationElement";
    
    
    //  modal page
    public static final String PLUGIN_MODAL_PAGE_UID =
        "com.ibm.sysmgt.configmgrplugin.usermgt.modal.navigationElement";
    
    /**
     * Each key string is spelled exactly like its constant name, so a key seen in stored data or
     * logs maps back to its constant by reading it as is.
     */
    public static final String KEY_GLOBALLOGINSETTING = "KEY_GLOBALLOGINSETTING";
    public static final String KEY_AUTHENTICATIONMETHOD = "KEY_AUTHENTICATIONMETHOD";
    public static final String KEY_WEBTIMEOUT = "KEY_WEBTIMEOUT";
    public static final String KEY_CLITIMEOUT = "KEY_CLITIMEOUT";
    public static final String KEY_LOCKOUTPERIOD = "KEY_LOCKOUTPERIOD";
    public static final String KEY_NUMBEROFSAMEUSERSESSIONS = "KEY_NUMBEROFSAMEUSERSESSIONS";
    public static final String KEY_NOLOGFORSAMEUSERLOGIN = "KEY_NOLOGFORSAMEUSERLOGIN";
    public static final String KEY_IGNORECLIENTIP = "KEY_IGNORECLIENTIP";
    public static final String KEY_LOCALLOGINPROFILE = "KEY_LOCALLOGINPROFILE";
    public static final String KEY_ACCOUNTS = "KEY_ACCOUNTS";
    public static final String KEY_USEAUTHTEMPLATE = "KEY_USEAUTHTEMPLATE";
    public static final String KEY_TEMPLATENAME = "KEY_TEMPLATENAME";
    public static final String KEY_USERID = "KEY_USERID";
    /**
     * The plain password key and the encrypted password key are two separate entries, so storing
     * one does not fill in the other.
     */
    public static final String KEY_USERPWD = "KEY_USERPWD";
    public static final String KEY_USERPWDENCRYPTED = "KEY_USERPWDENCRYPTED";
    public static final String KEY_MEMBERGROUP = "KEY_MEMBERGROUP";
    public static final String KEY_GROUPS = "KEY_GROUPS";
    public static final String KEY_GROUPNAME = "KEY_GROUPNAME";
    public static final String KEY_AUTHORITYLEVEL = "KEY_AUTHORITYLEVEL";
    public static final String KEY_AUTHORITY = "KEY_AUTHORITY";
    public static final String KEY_ACCESSSCOPE = "KEY_ACCESSSCOPE";
    public static final String KEY_ACCOUNTSECURITYSETTING = "KEY_ACCOUNTSECURITYSETTING";
    public static final String KEY_ACCOUNTSECURITYLEVEL = "KEY_ACCOUNTSECURITYLEVEL";
    public static final String KEY_REQUIREDPWD = "KEY_REQUIREDPWD";
    public static final String KEY_PWDEXPIRATIONPERIOD = "KEY_PWDEXPIRATIONPERIOD";
    public static final String KEY_MINPWDREUSECYCLE = "KEY_MINPWDREUSECYCLE";
    public static final String KEY_MINPWDCHANGEINTERVAL = "KEY_MINPWDCHANGEINTERVAL";
    public static final String KEY_MINPWDLENGTH = "KEY_MINPWDLENGTH";
    public static final String KEY_MAXLOGINFAILURES = "KEY_MAXLOGINFAILURES";
    public static final String KEY_LOCKOUTPERIODAFTER = "KEY_LOCKOUTPERIODAFTER";
    public static final String KEY_COMPLEXPWDRULE = "KEY_COMPLEXPWDRULE";
    public static final String KEY_MINDIFFERENTCHARSINPWD = "KEY_MINDIFFERENTCHARSINPWD";
    public static final String KEY_CHANGEDEFAULTACCOUNTPWD = "KEY_CHANGEDEFAULTACCOUNTPWD";
    public static final String KEY_CHANGEPWDONFIRSTLOGIN = "KEY_CHANGEPWDONFIRSTLOGIN";
    public static final String KEY_INACTIVITYALERTPERIOD = "KEY_INACTIVITYALERTPERIOD";
    public static final String KEY_INACTIVITYALERTDISABLEPERIOD = "KEY_INACTIVITYALERTDISABLEPERIOD";
    public static final String KEY_LDAPCLIENT = "KEY_LDAPCLIENT";
    public static final String KEY_AUTHENTICATIONONLY = "KEY_AUTHENTICATIONONLY";
    public static final String KEY_SERVEROBTAINMETHOD = "KEY_SERVEROBTAINMETHOD";
    public static final String KEY_DOMAINSOURCE = "KEY_DOMAINSOURCE";
    public static final String KEY_DOMAINNAME = "KEY_DOMAINNAME";
    public static final String KEY_FORESTNAME = "KEY_FORESTNAME";
    public static final String KEY_SERVICENAME = "KEY_SERVICENAME";
    public static final String KEY_LDAPSERVERS = "KEY_LDAPSERVERS";
    public static final String KEY_ROOTDN = "KEY_ROOTDN";
    public static final String KEY_BINDINGMETHOD = "KEY_BINDINGMETHOD";
    public static final String KEY_CLIENTDN = "KEY_CLIENTDN";
    /**
     * The binding password has the same plain/encrypted key pair as the user password above.
     */
    public static final String KEY_BINDINGPWD = "KEY_BINDINGPWD";
    public static final String KEY_BINDINGPWDENCRYPTED = "KEY_BINDINGPWDENCRYPTED";
    public static final String KEY_UIDSEARCHATTR = "KEY_UIDSEARCHATTR";
    public static final String KEY_ENHANCEDRBS = "KEY_ENHANCEDRBS";
    public static final String KEY_TARGETNAME = "KEY_TARGETNAME";
    public static final String KEY_GROUPFILTER = "KEY_GROUPFILTER";
    public static final String KEY_GROUPSEARCHATTR = "KEY_GROUPSEARCHATTR";
    public static final String KEY_LOGINPERMISSIONATTR = "KEY_LOGINPERMISSIONATTR";
    public static final String KEY_SECURITY = "KEY_SECURITY";
    public static final String KEY_SECURITYPOLICYLEVEL = "KEY_SECURITYPOLICYLEVEL";
    public static final String KEY_SECURITYPOLICYSTATE = "KEY_SECURITYPOLICYSTATE";
    public static final String KEY_SECURITYPOLICYISSUESRAWDATA = "KEY_SECURITYPOLICYISSUESRAWDATA";
    public static final String KEY_SECURELDAP = "KEY_SECURELDAP";
    public static final String KEY_TRUSTEDCERTIFICATES = "KEY_TRUSTEDCERTIFICATES";


    // additional item values
    public static final String ITEM_VALUE_USE_ACCOUNT_TEMPL = "USE_ACCOUNT_TEMPL";
    /**
     * Distinct from ITEM_VALUE_USE_ACCOUNT_TEMPL just above; the two strings are only equal to
     * themselves, so a check against one never matches the other.
     */
    public static final String ITEM_VALUE_USE_SPEC_ACCOUNT = "USE_SPEC_ACCOUNT";
    /**
     * "Supervisor" and "Custom" here have the same text as VALUE_GROUP_AUTH_LEVEL_SUPERVISOR and
     * VALUE_GROUP_AUTH_LEVEL_CUSTOM below, so String.equals treats each pair as interchangeable.
     */
    public static final String ITEM_VALUE_SUPERVISOR = "Supervisor";
    public static final String ITEM_VALUE_READONLY = "ReadOnly";
    public static final String ITEM_VALUE_CUSTOM = "Custom";

    /**
     * These eight values are the powers of two from 1 to 128, so any subset sums to a unique
     * number up to 255; for example 2 + 8 = 10 can only come from REMOTE_CONSOLE and
     * POWER_RESTART. They are Strings, so they must be parsed to int before they are added or
     * masked.
     */
    public static final String ITEM_VALUE_USE_ACCOUNT_MANAG = "1";
    public static final String ITEM_VALUE_REMOTE_CONSOLE_ACCESS = "2";
    public static final String ITEM_VALUE_CONSOLE_DISK_ACCESS = "4";
    public static final String ITEM_VALUE_POWER_RESTART_ACCESS = "8";
    public static final String ITEM_VALUE_CLEAR_EVENT_LOGS = "16";
    public static final String ITEM_VALUE_ADAPTER_CONF_BASIC = "32";
    public static final String ITEM_VALUE_ADAPTER_CONF_NET_SEC = "64";
    public static final String ITEM_VALUE_ADAPTER_CONF_ADVANCED = "128";
    
    /**
     * The authentication method codes are the consecutive ints 2 to 5, and no constant is defined
     * for 0 or 1.
     */
    public static final int ITEM_VALUE_AUTH_METHOD_LOCAL_ONLY = 2;
    public static final int ITEM_VALUE_AUTH_METHOD_LDAP_ONLY = 3;
    public static final int ITEM_VALUE_AUTH_METHOD_LOCAL_LDAP = 4;
    public static final int ITEM_VALUE_AUTH_METHOD_LDAP_LOCAL = 5;

    /**
     * These are display names of the default groups, while the authority level strings that follow
     * are separate values.
     */
    public static final String VALUE_GROUP_NAME_SUPERVISOR = "Default Supervisor Group";
    public static final String VALUE_GROUP_NAME_OPERATOR = "Default Operator Group";
    public static final String VALUE_GROUP_AUTH_LEVEL_SUPERVISOR = "Supervisor";
    public static final String VALUE_GROUP_AUTH_LEVEL_OPERATOR = "Operator";
    public static final String VALUE_GROUP_AUTH_LEVEL_CUSTOM = "Custom";

    /**
     * Target type strings are compared as exact text, so case matters.
     */
    public static final String TARGET_TYPE_IMM = "IMM";
    public static final String TARGET_TYPE_CMM = "CMM";

    public static final String PROTOCOL_CIM = "CIM";

    /**
     * The CHASIS spelling in these constant names is kept as declared; the values themselves use
     * "Chassis".
     */
    public static final String ITEM_VALUE_CHASIS_ACCOUNT_MANAG = "Chassis User Account Management";
    public static final String ITEM_VALUE_CHASIS_LOG_ADMIN = "Chassis Log Administration";
    public static final String ITEM_VALUE_CHASIS_OPERATOR = "Chassis Operator";
    public static final String ITEM_VALUE_CHASIS_CONFIG = "Chassis Configuration";
    public static final String ITEM_VALUE_CHASIS_ADMIN = "Chassis Administration";

    public static final String ITEM_VALUE_BLADE_OPERATOR = "Blade Operator";
    public static final String ITEM_VALUE_BLADE_CONFIG = "Blade Configuration";
    public static final String ITEM_VALUE_BLADE_ADMIN = "Blade Administration";

    public static final String ITEM_VALUE_IO_MODULE_OPERATOR = "I/O Module Operator";
    public static final String ITEM_VALUE_IO_MODULE_CONFIG = "I/O Module Configuration";
    public static final String ITEM_VALUE_IO_MODULE_ADMIN = "I/O Module Administration";

    /**
     * Two of these three names are spelled METHD; they must be referenced exactly that way.
     */
    public static final String ITEM_VALUE_BIND_METHOD_ANONYM = "Anonymously";
    public static final String ITEM_VALUE_BIND_METHD_CONFIG_CRED = "With Configured Credentials";
    public static final String ITEM_VALUE_BIND_METHD_LOGIN_CRED = "With Login Credentials";


    /**
     * Domain source codes are the Strings "2" to "4", not ints. They cannot be compared with ==
     * against the int authentication method codes, which also use 2 to 4.
     */
    public static final String ITEM_VALUE_DOMAIN_SOURCE_LOGIN_ID = "2";
    public static final String ITEM_VALUE_DOMAIN_SOURCE_SPECIFIED = "3";
    public static final String ITEM_VALUE_DOMAIN_SOURCE_UID_SPECIF = "4";

    /**
     * The two security policy values are plain words, and a comparison with String.equals is
     * case-sensitive.
     */
    public static final String ITEM_VALUE_SEC_POLICY_SECURITY = "Security";
    public static final String ITEM_VALUE_SEC_POLICY_LEGACY = "Legacy";

    /**
     * ACTIVE maps to true and INACTIVE to false, so a raw boolean reads directly as one of the
     * two.
     */
    public static final boolean ITEM_VALUE_ACTIVE = true;
    public static final boolean ITEM_VALUE_INACTIVE = false;

    /**
     * Authentication-only is true and authentication-plus-authorization is false, the reverse of
     * what a flag named after the first might default to.
     */
    public static final boolean ITEM_VALUE_LDAP_AUTHEN_AUTHOR = false;
    public static final boolean ITEM_VALUE_LDAP_AUTHEN_ONLY = true;

    /**
     * The account security levels are ints 2 to 4, with no constant for 0 or 1.
     */
    public static final int ITEM_VALUE_ACCOUNT_SEC_LEVEL_LOW = 2;
    public static final int ITEM_VALUE_ACCOUNT_SEC_LEVEL_HIGH = 3;
    public static final int ITEM_VALUE_ACCOUNT_SEC_LEVEL_CUSTOM = 4;
    /**
     * These obtain-method codes are the Strings "2" and "3", the same text as two domain source
     * codes. A bare value such as "2" therefore does not show which setting it came from unless
     * the key is known.
     */
    public static final String ITEM_VALUE_LDAP_SERVER_OBTAIN_METHOD_DNS = "2";
    public static final String ITEM_VALUE_LDAP_SERVER_OBTAIN_METHOD_PREDEFINED = "3";
    
    /**
     * The chassis device type value is "Management Module", not "Chassis". Matching on the word
     * "Chassis" would miss it.
     */
    public static final String DEVICE_TYPE_BLADE = "Blade";
    public static final String DEVICE_TYPE_CHASSIS = "Management Module";
    public static final String DEVICE_TYPE_IO_MODULE = "IO Module";
    
    
}
