/*
 * Holds the element names of the UserManagement XML layout and turns a block of that XML into
 * nested settings maps. parseBlock pairs a fresh UserMgtHandler, whose descriptor table uses these
 * names, with XmlTagParser, then takes the resulting map from the handler. The private build
 * helpers assemble element text from a tag name and a value.
 */
package com.ibm.itme.sysmgmt.util;

import com.ibm.director.configmgr.sdk.XMLHelper;

import java.util.HashMap;

import org.xml.sax.SAXException;

public class UserMgtParser {
	/* characteristic tag values */
	public static final String USERMANAGEMENT_TAG_TXT = "UserManagement";
	/**
	 * Each _TAG_TXT value must match the element name exactly as it appears in the input, since
	 * the handler's descriptors carry these strings as their names. The constant names do not
	 * always match the text; for example, REQUIREDPWD_TAG_TXT holds "RequirePwd".
	 */
	public static final String GLOBALLOGINSETTING_TAG_TXT = "GlobalLoginSetting";
	public static final String AUTHENTICATIONMETHOD_TAG_TXT = "AuthenticationMethod";
	public static final String WEBTIMEOUT_TAG_TXT = "WebTimeOut";
	public static final String LOCKOUTPERIOD_TAG_TXT = "LockoutPeriod";
	public static final String CLITIMEOUT_TAG_TXT = "CLITimeOut";
	public static final String NUMBEROFSAMEUSERSESSIONS_TAG_TXT = "NumberOfSameUserSessions";
	public static final String NOLOGFORSAMEUSERLOGIN_TAG_TXT = "NoLogForSameUserLogin";
	public static final String IGNORECLIENTIP_TAG_TXT = "IgnoreClientIP";
	public static final String LOCALLOGINPROFILE_TAG_TXT = "LocalLoginProfile";
	public static final String ACCOUNTS_TAG_TXT = "Accounts";	
	public static final String ACCOUNT_TAG_TXT = "Account";	
	public static final String USEAUTHTEMPLATE_TAG_TXT = "UseAuthTemplate";	
	public static final String TEMPLATENAME_TAG_TXT = "TemplateName";	
	public static final String USERID_TAG_TXT = "UserId";	
	public static final String USERPWD_TAG_TXT = "UserPwd";
	public static final String USERPWDENCRYPTED_TAG_TXT = "UserPwdEncrypted";
	public static final String MEMBERGROUP_TAG_TXT = "MemberGroup";
	public static final String GROUPS_TAG_TXT = "Groups";	
	public static final String GROUP_TAG_TXT = "Group";
	public static final String GROUPNAME_TAG_TXT = "GroupName";
	public static final String AUTHORITYLEVEL_TAG_TXT = "AuthorityLevel";
	public static final String AUTHORITY_TAG_TXT = "Authority";
	public static final String ACCESSSCOPE_TAG_TXT = "AccessScope";
	public static final String ACCOUNTSECURITYSETTING_TAG_TXT = "AccountSecuritySetting";
	public static final String ACCOUNTSECURITYLEVEL_TAG_TXT = "AccountSecurityLevel";
	public static final String REQUIREDPWD_TAG_TXT = "RequirePwd";
	public static final String PWDEXPIRATIONPERIOS_TAG_TXT = "PwdExpirationPeriod";
	public static final String MINPWDREUSECYCLE_TAG_TXT = "MinPwdReuseCycle";
	public static final String MINPWDCHANGEINTERVAL_TAG_TXT = "MinPwdChangeInterval";
	public static final String MINPWDLENGTH_TAG_TXT = "MinPwdLength";
	public static final String MANLOGINFAILURES_TAG_TXT = "MaxLoginFailures";
	public static final String LOCKOUTPERIODAFTER_TAG_TXT = "LockoutPeriodAfter";
	public static final String COMPLEXPWDRULE_TAG_TXT = "ComplexPwdRule";
	public static final String MINDIFFERENTCHARSINPWD_TAG_TXT = "MinDifferentCharsInPwd";
	public static final String CHANGEDEFAULTACCOUNTPWD_TAG_TXT = "ChangeDefaultAccountPwd";
	public static final String CHANGEPWDONFIRSTLOGIN_TAG_TXT = "ChangePwdOnFirstLogin";
	public static final String INACTIVITYALERTPERIOD_TAG_TXT = "InactivityAlertPeriod";
	public static final String INACTIVITYALERTDISABLEPERIOD_TAG_TXT = "InactivityAlertDisablePeriod";
	public static final String LDAPCLIENT_TAG_TXT = "LDAPClient";
	public static final String AUTHENTICATIONONLY_TAG_TXT = "AuthenticationOnly";
	public static final String SERVEROBTAINMETHOD_TAG_TXT = "ServerObtainMethod";	
	public static final String DOMAINSOURCE_TAG_TXT = "DomainSource";
	public static final String DOMAINNAME_TAG_TXT = "DomainName";
	public static final String FORESTNAME_TAG_TXT = "ForestName";
	public static final String SERVICENAME_TAG_TXT = "ServiceName";
	public static final String LDAPSERVERS_TAG_TXT = "LDAPServers";
	public static final String ROOTDN_TAG_TXT = "RootDN";
	public static final String BINDINGMETHOD_TAG_TXT = "BindingMethod";
	public static final String CLIENTDN_TAG_TXT = "ClientDN";
	public static final String BINDINGPWD_TAG_TXT = "BindingPwd";
	public static final String BINDINGPWDENCRTYPTED_TAG_TXT = "BindingPwdEncrypted";
	public static final String UIDSEARCHATTR_TAG_TXT = "UIDSearchAttr";
	public static final String ENHANCEDRBS_TAG_TXT = "EnhancedRBS";
	public static final String TARGETNAME_TAG_TXT = "TargetName";
	public static final String GROUPFILTER_TAG_TXT = "GroupFilter";
	public static final String GROUPSEARCHATTR_TAG_TXT = "GroupSearchAttr";
	public static final String LOGINPERMISSIONATTR_TAG_TXT = "LoginPermissionAttr";
	public static final String SECURITY_TAG_TXT = "Security";
	public static final String SECURITYPOLICYLEVEL_TAG_TXT = "SecurityPolicyLevel";
	public static final String SECURITYPOLICYSTATE_TAG_TXT = "SecurityPolicyState";
	public static final String SECURITYPOLICYISSUES_TAG_TXT = "SecurityPolicyIssues";
	public static final String SECURITYPOLICYISSUESRAWDATA_TAG_TXT = "SecurityPolicyIssuesRawData";
	public static final String SECURELDAP_TAG_TXT = "SecureLDAP";
	public static final String TRUSTEDCERTIFICATES_TAG_TXT = "TrustedCertificates";
	

	/* Constants */
	private static final String XMLLT = "<";
	private static final String XMLLTSLASH = "</";
	private static final String XMLGT = ">";
	private static final String INDENT = "  ";
	private static final String NEWLINE = "\n";

	/**
	 * Parses a block of XML UserManagement content and returns a Map containing
	 * the equivalent settings.
	 *
	 * @param block A String containing a block of XML UserManagement content
	 *
	 * @return A Map containing UserManagement settings and their values
	 *
	 * @throws SAXException if an error occurs in the XML parser
	 */
	public static HashMap<?,?> parseBlock(String block)
		throws SAXException
	{
		// The declared type is a wildcard map because the two branches produce maps with different
		// type arguments.
		HashMap<?,?> cfgMap;

		// A null or empty block short-circuits to a new empty map, so callers always get a
		// non-null map for missing input. A non-empty block that lacks the UserManagement root
		// yields null from getResult instead.
		if (null == block || block.equals("")) {
			cfgMap = new HashMap<String, String>();
		} else {
			// A new handler per call keeps one parse's encountered flags and values from carrying
			// into the next, because the descriptors store them per instance.
			UserMgtHandler tagHandler = new UserMgtHandler();
			// Nothing is caught here, so any exception thrown by XmlTagParser.parseBlock leaves
			// this method before getResult runs.
			XmlTagParser.parseBlock(block, tagHandler);
			cfgMap = tagHandler.getResult();
		}

		return cfgMap;
	}

	/**
	 * Builds an XML element with the given tag name and escaped text value.
	 */

	private static String buildTag(String tagText, String value) 
	{
		
		/* Null value allowed */
		if(value == null) {
			// Null becomes empty text, so buildTag("UserId", null) produces the empty element
			// <UserId></UserId>.
			value = "";
		}
		
		StringBuilder tag = new StringBuilder();
		tag.append(buildStartTag(tagText));
		// Only the value goes through XMLHelper.replaceReservedChar. The tag name is appended
		// unchanged, so it must already be a valid element name.
		tag.append(XMLHelper.replaceReservedChar(value));		
		tag.append(buildEndTag(tagText));
				
		return tag.toString();
	}

	
	private static String buildStartTag(String tagText) 
	{
		StringBuilder startTag = new StringBuilder();
		// For tagText "UserId" this produces <UserId>.
		startTag.append(XMLLT).append(tagText).append(XMLGT);
		
		return startTag.toString();
	}
	
	private static String buildEndTag(String tagText) 
	{
		StringBuilder startTag = new StringBuilder();
		// For tagText "UserId" this produces </UserId>, which closes the element opened by
		// buildStartTag.
		startTag.append(XMLLTSLASH).append(tagText).append(XMLGT);
		
		return startTag.toString();
	}
	
}
