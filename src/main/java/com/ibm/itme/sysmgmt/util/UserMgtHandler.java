/*
 * Describes the UserManagement XML layout as a flat table of XmlTagDesc entries and hands back the
 * parsed settings map. The constructor fills tagDesc so that each entry's parent field is the
 * array index of its enclosing tag, which turns the table into a tree rooted at entry 0. Each
 * entry also fixes how the tag's value is held (map, string, integer, boolean or key only),
 * whether it repeats, whether an empty value is judged not good, and the key it is stored under in
 * its parent's map. After a parse has run over this handler, getResult returns the root entry's
 * map.
 */
package com.ibm.itme.sysmgmt.util;

import static com.ibm.itme.sysmgmt.util.XmlTagDesc.*;

import java.util.HashMap;

/**
 * Parse state, meaning each descriptor's encountered flag and value, lives in the XmlTagDesc
 * instances this constructor creates, so a handler keeps whatever was parsed through it;
 * UserMgtParser builds a fresh handler for each block.
 */
public class UserMgtHandler
	extends XmlTagHandler
{
	// map of indexes into the tag descriptor array
	private static final int USERMANAGEMENT = 0;
	/**
	 * Each constant must equal the array slot of the descriptor it names, because children point
	 * at their parent only by this number; a mismatch would attach a tag's value to the wrong
	 * parent without any error.
	 */
	private static final int GLOBALLOGINSETTING = 1;
	private static final int AUTHENTICATIONMETHOD = 2;
	private static final int WEBTIMEOUT = 3;
	private static final int LOCKOUTPERIOD = 4;
	private static final int CLITIMEOUT = 5;
	private static final int NUMBEROFSAMEUSERSESSIONS = 6;
	private static final int NOLOGFORSAMEUSERLOGIN = 7;
	private static final int IGNORECLIENTIP = 8;
	private static final int LOCALLOGINPROFILE = 9;
	private static final int ACCOUNTS = 10;
	private static final int ACCOUNT = 11;
	private static final int USEAUTHTEMPLATE = 12;
	private static final int TEMPLATENAME = 13;
	private static final int USERID = 14;
	private static final int USERPWD = 15;
	private static final int USERPWDENCRYPTED = 16;
	private static final int MEMBERGROUP = 17;
	private static final int GROUPS = 18;
	private static final int GROUP = 19;
	private static final int GROUPNAME = 20;
	private static final int AUTHORITYLEVEL = 21;
	private static final int AUTHORITY = 22;
	private static final int ACCESSSCOPE = 23;
	private static final int ACCOUNTSECURITYSETTING = 24;
	private static final int ACCOUNTSECURITYLEVEL = 25;
	private static final int REQUIREDPWD = 26;
	private static final int PWDEXPIRATIONPERIOD = 27;
	private static final int MINPWDREUSECYCLE = 28;
	private static final int MINPWDCHANGEINTERVAL = 29;
	private static final int MINPWDLENGTH = 30;
	private static final int MAXLOGINFAILURES = 31;
	private static final int LOCKOUTPERIODAFTER = 32;
	private static final int COMPLEXPWDRULE = 33;
	private static final int MINDIFFERENTCHARSINPWD = 34;
	private static final int CHANGEDEFAULTACCOUNTPWD = 35;
	private static final int CHANGEPWDONFIRSTLOGIN = 36;
	private static final int INACTIVITYALERTPERIOD = 37;
	private static final int INACTIVITYALERTDISABLEPERIOD = 38;
	private static final int LDAPCLIENT = 39;
	private static final int AUTHENTICATIONONLY = 40;
	private static final int SERVEROBTAINMETHOD = 41;
	private static final int DOMAINSOURCE = 42;
	private static final int DOMAINNAME = 43;
	private static final int FORESTNAME = 44;
	private static final int SERVICENAME = 45;
	private static final int LDAPSERVERS = 46;
	private static final int ROOTDN = 47;
	private static final int BINDINGMETHOD = 48;
	private static final int CLIENTDN = 49;
	private static final int BINDINGPWD = 50;
	private static final int BINDINGPWDENCRYPTED = 51;
	private static final int UIDSEARCHATTR = 52;
	private static final int ENHANCEDRBS = 53;
	private static final int TARGETNAME = 54;
	private static final int GROUPFILTER = 55;
	private static final int GROUPSEARCHATTR = 56;
	private static final int LOGINPERMISSIONATTR = 57;
	private static final int SECURITY = 58;
	private static final int SECURITYPOLICYLEVEL = 59;
	private static final int SECURITYPOLICYSTATE = 60;
	private static final int SECURITYPOLICYISSUES = 61;
	private static final int SECURITYPOLICYISSUESRAWDATA = 62;
	private static final int SECURELDAP = 63;
	/**
	 * This is the highest index, which fixes the array size below at 64 + 1 = 65.
	 */
	private static final int TRUSTEDCERTIFICATES = 64;

	public UserMgtHandler() {
		super();
		
		// Adding a tag means adding an index constant, filling the new slot and raising this size
		// in step; a descriptor stored at 65 without growing the array would throw
		// ArrayIndexOutOfBoundsException.
		tagDesc = new XmlTagDesc[65];

		// Root entry: its NO_TAG_ID parent is what getResult looks for, and its null key means it
		// is never stored under a parent. Being a non-enumerated map, it gets a new HashMap as its
		// value when first encountered.
		tagDesc[0] = new XmlTagDesc(
			NO_TAG_ID,
			TAG_IS_HASHMAP,       // type
			false,                // enumerated
			false,                // leaf
			false,                // discardIfNull
			UserMgtParser.USERMANAGEMENT_TAG_TXT,  // Spec tag name
			null);                // tag key

		// Non-leaf map tags collect children under each child's key. discardIfNull is false here,
		// so once encountered, queryGoodValue reports GlobalLoginSetting as good even when its map
		// is empty.
		tagDesc[1] = new XmlTagDesc(
			USERMANAGEMENT, TAG_IS_HASHMAP, false, false, false,
			UserMgtParser.GLOBALLOGINSETTING_TAG_TXT,
			"KEY_GLOBALLOGINSETTING");

		// Integer and boolean leaves start with a null value when encountered. With discardIfNull
		// true, queryGoodValue reports them as not good until a value has been put, so an empty
		// AuthenticationMethod element counts the same as an absent one.
		tagDesc[2] = new XmlTagDesc(
			GLOBALLOGINSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.AUTHENTICATIONMETHOD_TAG_TXT,
			"KEY_AUTHENTICATIONMETHOD");

		tagDesc[3] = new XmlTagDesc(
			GLOBALLOGINSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.WEBTIMEOUT_TAG_TXT,
			"KEY_WEBTIMEOUT");

		tagDesc[4] = new XmlTagDesc(
			GLOBALLOGINSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.LOCKOUTPERIOD_TAG_TXT,
			"KEY_LOCKOUTPERIOD");

		tagDesc[5] = new XmlTagDesc(
			GLOBALLOGINSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.CLITIMEOUT_TAG_TXT,
			"KEY_CLITIMEOUT");

		tagDesc[6] = new XmlTagDesc(
			GLOBALLOGINSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.NUMBEROFSAMEUSERSESSIONS_TAG_TXT,
			"KEY_NUMBEROFSAMEUSERSESSIONS");

		tagDesc[7] = new XmlTagDesc(
			GLOBALLOGINSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.NOLOGFORSAMEUSERLOGIN_TAG_TXT,
			"KEY_NOLOGFORSAMEUSERLOGIN");

		tagDesc[8] = new XmlTagDesc(
			GLOBALLOGINSETTING, TAG_IS_BOOLEAN, false, true, true,
			UserMgtParser.IGNORECLIENTIP_TAG_TXT,
			"KEY_IGNORECLIENTIP");

		// Unlike GlobalLoginSetting, this map is flagged discardIfNull, so queryGoodValue rejects
		// it when it was encountered but no child value was stored in it.
		tagDesc[9] = new XmlTagDesc(
			USERMANAGEMENT, TAG_IS_HASHMAP, false, false, true,
			UserMgtParser.LOCALLOGINPROFILE_TAG_TXT,
			"KEY_LOCALLOGINPROFILE");

		// Key-only wrapper: setEncountered creates no value for it and its key is null. It serves
		// only as the parent that the repeating Account entry points at, and putValue on it always
		// returns false.
		tagDesc[10] = new XmlTagDesc(
			LOCALLOGINPROFILE, TAG_IS_KEY_ONLY, false, false, false,
			UserMgtParser.ACCOUNTS_TAG_TXT,
			null);

		// Enumerated map: on first encounter its value becomes a Vector holding one empty HashMap.
		// addNewElement appends another map, and putValue(child) writes into the last one, so two
		// accounts with an addNewElement call between them give a Vector of two maps, each with
		// its own UserId and related keys. With discardIfNull, a Vector that is empty or holds a
		// single empty map is judged not good.
		tagDesc[11] = new XmlTagDesc(
			ACCOUNTS, TAG_IS_HASHMAP, true, false, true,
			UserMgtParser.ACCOUNT_TAG_TXT,
			"KEY_ACCOUNTS");

		tagDesc[12] = new XmlTagDesc(
			ACCOUNT, TAG_IS_BOOLEAN, false, true, true,
			UserMgtParser.USEAUTHTEMPLATE_TAG_TXT,
			"KEY_USEAUTHTEMPLATE");

		// String leaves start as "" when encountered. With discardIfNull, an unchanged "" is
		// judged not good, so an empty TemplateName is treated like a missing one.
		tagDesc[13] = new XmlTagDesc(
			ACCOUNT, TAG_IS_STRING, false, true, true,
			UserMgtParser.TEMPLATENAME_TAG_TXT,
			"KEY_TEMPLATENAME");

		tagDesc[14] = new XmlTagDesc(
			ACCOUNT, TAG_IS_STRING, false, true, true,
			UserMgtParser.USERID_TAG_TXT,
			"KEY_USERID");

		tagDesc[15] = new XmlTagDesc(
			ACCOUNT, TAG_IS_STRING, false, true, true,
			UserMgtParser.USERPWD_TAG_TXT,
			"KEY_USERPWD");

		tagDesc[16] = new XmlTagDesc(
			ACCOUNT, TAG_IS_STRING, false, true, true,
			UserMgtParser.USERPWDENCRYPTED_TAG_TXT,
			"KEY_USERPWDENCRYPTED");

		tagDesc[17] = new XmlTagDesc(
			ACCOUNT, TAG_IS_STRING, false, true, true,
			UserMgtParser.MEMBERGROUP_TAG_TXT,
			"KEY_MEMBERGROUP");
		
		// Groups mirrors Accounts: a key-only wrapper whose enumerated Group child collects one
		// map per group.
		tagDesc[18] = new XmlTagDesc(
			LOCALLOGINPROFILE, TAG_IS_KEY_ONLY, false, false, false,
			UserMgtParser.GROUPS_TAG_TXT,
			null);

		tagDesc[19] = new XmlTagDesc(
			GROUPS, TAG_IS_HASHMAP, true, false, true,
			UserMgtParser.GROUP_TAG_TXT,
			"KEY_GROUPS");

		tagDesc[20] = new XmlTagDesc(
			GROUP, TAG_IS_STRING, false, true, true,
			UserMgtParser.GROUPNAME_TAG_TXT,
			"KEY_GROUPNAME");

		tagDesc[21] = new XmlTagDesc(
			GROUP, TAG_IS_STRING, false, true, true,
			UserMgtParser.AUTHORITYLEVEL_TAG_TXT,
			"KEY_AUTHORITYLEVEL");

		tagDesc[22] = new XmlTagDesc(
			GROUP, TAG_IS_STRING, false, true, true,
			UserMgtParser.AUTHORITY_TAG_TXT,
			"KEY_AUTHORITY");

		tagDesc[23] = new XmlTagDesc(
			GROUP, TAG_IS_STRING, false, true, true,
			UserMgtParser.ACCESSSCOPE_TAG_TXT,
			"KEY_ACCESSSCOPE");

		// discardIfNull is false, so this map is judged good whenever it was encountered, even
		// with no children. This differs from LocalLoginProfile, LDAPClient and Security.
		tagDesc[24] = new XmlTagDesc(
			LOCALLOGINPROFILE, TAG_IS_HASHMAP, false, false, false,
			UserMgtParser.ACCOUNTSECURITYSETTING_TAG_TXT,
			"KEY_ACCOUNTSECURITYSETTING");

		tagDesc[25] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.ACCOUNTSECURITYLEVEL_TAG_TXT,
			"KEY_ACCOUNTSECURITYLEVEL");

		tagDesc[26] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_BOOLEAN, false, true, true,
			UserMgtParser.REQUIREDPWD_TAG_TXT,
			"KEY_REQUIREDPWD");

		tagDesc[27] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.PWDEXPIRATIONPERIOS_TAG_TXT,
			"KEY_PWDEXPIRATIONPERIOD");

		tagDesc[28] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.MINPWDREUSECYCLE_TAG_TXT,
			"KEY_MINPWDREUSECYCLE");

		tagDesc[29] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.MINPWDCHANGEINTERVAL_TAG_TXT,
			"KEY_MINPWDCHANGEINTERVAL");

		tagDesc[30] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.MINPWDLENGTH_TAG_TXT,
			"KEY_MINPWDLENGTH");

		tagDesc[31] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.MANLOGINFAILURES_TAG_TXT,
			"KEY_MAXLOGINFAILURES");

		tagDesc[32] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.LOCKOUTPERIODAFTER_TAG_TXT,
			"KEY_LOCKOUTPERIODAFTER");

		tagDesc[33] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_BOOLEAN, false, true, true,
			UserMgtParser.COMPLEXPWDRULE_TAG_TXT,
			"KEY_COMPLEXPWDRULE");

		tagDesc[34] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.MINDIFFERENTCHARSINPWD_TAG_TXT,
			"KEY_MINDIFFERENTCHARSINPWD");

		tagDesc[35] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_BOOLEAN, false, true, true,
			UserMgtParser.CHANGEDEFAULTACCOUNTPWD_TAG_TXT,
			"KEY_CHANGEDEFAULTACCOUNTPWD");

		tagDesc[36] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_BOOLEAN, false, true, true,
			UserMgtParser.CHANGEPWDONFIRSTLOGIN_TAG_TXT,
			"KEY_CHANGEPWDONFIRSTLOGIN");

		tagDesc[37] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.INACTIVITYALERTPERIOD_TAG_TXT,
			"KEY_INACTIVITYALERTPERIOD");

		tagDesc[38] = new XmlTagDesc(
			ACCOUNTSECURITYSETTING, TAG_IS_INTEGER, false, true, true,
			UserMgtParser.INACTIVITYALERTDISABLEPERIOD_TAG_TXT,
			"KEY_INACTIVITYALERTDISABLEPERIOD");

		// A non-repeating map whose leaves are mostly strings. The boolean leaves
		// AuthenticationOnly and EnhancedRBS start null and need a put value before they are
		// judged good.
		tagDesc[39] = new XmlTagDesc(
			USERMANAGEMENT, TAG_IS_HASHMAP, false, false, true,
			UserMgtParser.LDAPCLIENT_TAG_TXT,
			"KEY_LDAPCLIENT");

		tagDesc[40] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_BOOLEAN, false, true, true,
			UserMgtParser.AUTHENTICATIONONLY_TAG_TXT,
			"KEY_AUTHENTICATIONONLY");
		
		tagDesc[41] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.SERVEROBTAINMETHOD_TAG_TXT,
			"KEY_SERVEROBTAINMETHOD");

		tagDesc[42] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.DOMAINSOURCE_TAG_TXT,
			"KEY_DOMAINSOURCE");

		tagDesc[43] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.DOMAINNAME_TAG_TXT,
			"KEY_DOMAINNAME");

		tagDesc[44] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.FORESTNAME_TAG_TXT,
			"KEY_FORESTNAME");

		tagDesc[45] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.SERVICENAME_TAG_TXT,
			"KEY_SERVICENAME");

		tagDesc[46] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.LDAPSERVERS_TAG_TXT,
			"KEY_LDAPSERVERS");

		tagDesc[47] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.ROOTDN_TAG_TXT,
			"KEY_ROOTDN");

		tagDesc[48] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.BINDINGMETHOD_TAG_TXT,
			"KEY_BINDINGMETHOD");

		tagDesc[49] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.CLIENTDN_TAG_TXT,
			"KEY_CLIENTDN");

		tagDesc[50] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.BINDINGPWD_TAG_TXT,
			"KEY_BINDINGPWD");

		tagDesc[51] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.BINDINGPWDENCRTYPTED_TAG_TXT,
			"KEY_BINDINGPWDENCRYPTED");

		tagDesc[52] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.UIDSEARCHATTR_TAG_TXT,
			"KEY_UIDSEARCHATTR");

		tagDesc[53] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_BOOLEAN, false, true, true,
			UserMgtParser.ENHANCEDRBS_TAG_TXT,
			"KEY_ENHANCEDRBS");

		tagDesc[54] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.TARGETNAME_TAG_TXT,
			"KEY_TARGETNAME");

		tagDesc[55] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.GROUPFILTER_TAG_TXT,
			"KEY_GROUPFILTER");

		tagDesc[56] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.GROUPSEARCHATTR_TAG_TXT,
			"KEY_GROUPSEARCHATTR");

		tagDesc[57] = new XmlTagDesc(
			LDAPCLIENT, TAG_IS_STRING, false, true, true,
			UserMgtParser.LOGINPERMISSIONATTR_TAG_TXT,
			"KEY_LOGINPERMISSIONATTR");

		tagDesc[58] = new XmlTagDesc(
			USERMANAGEMENT, TAG_IS_HASHMAP, false, false, true,
			UserMgtParser.SECURITY_TAG_TXT,
			"KEY_SECURITY");

		tagDesc[59] = new XmlTagDesc(
			SECURITY, TAG_IS_STRING, false, true, true,
			UserMgtParser.SECURITYPOLICYLEVEL_TAG_TXT,
			"KEY_SECURITYPOLICYLEVEL");

		tagDesc[60] = new XmlTagDesc(
			SECURITY, TAG_IS_STRING, false, true, true,
			UserMgtParser.SECURITYPOLICYSTATE_TAG_TXT,
			"KEY_SECURITYPOLICYSTATE");

		// SecurityPolicyIssues is a key-only tag nested in Security, so its raw-data child has a
		// parent with no value of its own. putValue on this descriptor returns false for both
		// overloads.
		tagDesc[61] = new XmlTagDesc(
			SECURITY, TAG_IS_KEY_ONLY, false, false, false,
			UserMgtParser.SECURITYPOLICYISSUES_TAG_TXT,
			null);

		tagDesc[62] = new XmlTagDesc(
			SECURITYPOLICYISSUES, TAG_IS_STRING, false, true, true,
			UserMgtParser.SECURITYPOLICYISSUESRAWDATA_TAG_TXT,
			"KEY_SECURITYPOLICYISSUESRAWDATA");

		tagDesc[63] = new XmlTagDesc(
			SECURITY, TAG_IS_BOOLEAN, false, true, true,
			UserMgtParser.SECURELDAP_TAG_TXT,
			"KEY_SECURELDAP");

		tagDesc[64] = new XmlTagDesc(
			SECURITY, TAG_IS_STRING, false, true, true,
			UserMgtParser.TRUSTEDCERTIFICATES_TAG_TXT,
			"KEY_TRUSTEDCERTIFICATES");
	}

	/**
	 * Scans for an entry whose parent is NO_TAG_ID and that was encountered, and returns its
	 * value. Only entry 0 has that parent, so the result is the UserManagement map. The cast holds
	 * because setEncountered gives a non-enumerated map entry a HashMap value.
	 */
	HashMap<?, ?> getResult()
	{
		for (int i = 0; i < tagDesc.length; i++) {
			if (tagDesc[i].queryParent() == NO_TAG_ID && tagDesc[i].queryEncountered()) {
				return (HashMap<?,?>) tagDesc[i].getValue();
			}
		}
		// Reached when the input never contained the root element, so the caller gets null here
		// rather than the empty map that parseBlock returns for empty input.
		return null;
	}
}
