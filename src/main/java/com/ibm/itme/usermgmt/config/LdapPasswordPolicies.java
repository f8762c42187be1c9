/*
 * Holds one directory's password policy in days, minutes and counts, loading it from the policy
 * entry when constructed and writing all of it back in one modify request. The constructor and
 * updatePasswordPolices each open their own connection and close it in finally, so nothing stays
 * open between calls. Setters change only the in-memory values, which reach the directory only
 * through updatePasswordPolices. Reading divides seconds with integer division and writing
 * multiplies back, so a value that is not a whole number of days or minutes comes back rounded
 * down.
 */
package com.ibm.itme.usermgmt.config;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.utils.common.LdapAdminPassword;

import java.util.Hashtable;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;

/**
 * The password policy entry of the OpenLDAP ppolicy overlay (cn=default,ou=policies): read on
 * creation, written back by updatePasswordPolices. Ages and the expiry warning are given in days,
 * the lockout duration and interval in minutes; the entry holds seconds.
 */
public class LdapPasswordPolicies {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	static final String POLICY_DN = "cn=default,ou=policies,dc=ibmbase,dc=com";
	/**
	 * Seconds per day and per minute, used to convert between the entry's seconds and the fields'
	 * days and minutes.
	 */
	private static final int DAY = 86400;
	private static final int MINUTE = 60;

	/**
	 * Used for every connection and in the log line.
	 */
	private final String host;
	private int historyCount;
	private int minAge;
	private int maxAge;
	private int minPasswordLen;
	private int expireWarning;
	private int graceAuthLimit;
	private int checkForQuality;
	private boolean changeOnBind;
	private boolean userCanChange;
	private boolean safeModify;
	private boolean enableAccountLock;
	private int actLockoutAtmps;
	private int actLockoutDuration;
	private int actLockoutInterval;

	/** Reads the policy of the directory on the host. */
	public LdapPasswordPolicies(String host) throws NamingException, ItmeUserMgmtException {
		this.host = host;
		DirContext ctx = connect();
		try {
			Attributes a = ctx.getAttributes(POLICY_DN);
			historyCount = intOf(a, "pwdInHistory");
			// Integer division drops remainders: 7776000 seconds gives 90 days and 100000 gives 1.
			// A missing attribute reads as 0.
			minAge = intOf(a, "pwdMinAge") / DAY;
			maxAge = intOf(a, "pwdMaxAge") / DAY;
			minPasswordLen = intOf(a, "pwdMinLength");
			expireWarning = intOf(a, "pwdExpireWarning") / DAY;
			graceAuthLimit = intOf(a, "pwdGraceAuthNLimit");
			checkForQuality = intOf(a, "pwdCheckQuality");
			// Booleans parse ignoring case, so "TRUE" is true; a missing attribute is false.
			changeOnBind = boolOf(a, "pwdMustChange");
			userCanChange = boolOf(a, "pwdAllowUserChange");
			safeModify = boolOf(a, "pwdSafeModify");
			enableAccountLock = boolOf(a, "pwdLockout");
			actLockoutAtmps = intOf(a, "pwdMaxFailure");
			// 3600 seconds gives 60 minutes.
			actLockoutDuration = intOf(a, "pwdLockoutDuration") / MINUTE;
			actLockoutInterval = intOf(a, "pwdFailureCountInterval") / MINUTE;
		} finally {
			// Closed in finally, so a failed read does not leave the connection open.
			ctx.close();
		}
	}

	/**
	 * With secure true: the secure policy of the appliance (history 10, ages 1 and 90 days, length
	 * 8, warning 14 days, 5 grace logins, quality check, change at first logon, lockout for 60
	 * minutes after 20 failures), to be written with updatePasswordPolices. Otherwise as
	 * LdapPasswordPolicies(host).
	 */
	public LdapPasswordPolicies(String host, boolean secure) throws NamingException, ItmeUserMgmtException {
		// The current policy is read first, so the directory must be reachable even for the secure
		// values, which replace only the in-memory fields.
		this(host);
		if (secure) {
			historyCount = 10;
			minAge = 1;
			maxAge = 90;
			minPasswordLen = 8;
			expireWarning = 14;
			graceAuthLimit = 5;
			checkForQuality = 1;
			changeOnBind = true;
			userCanChange = true;
			safeModify = false;
			enableAccountLock = true;
			actLockoutAtmps = 20;
			actLockoutDuration = 60;
			actLockoutInterval = 0;
		}
	}

	/** Writes the values into the policy entry. */
	public void updatePasswordPolices() throws NamingException, ItmeUserMgmtException {
		// All fourteen attributes are replaced in one request whether they changed or not; a
		// maxAge of 90 is written as "7776000".
		ModificationItem[] mods = {
				replace("pwdInHistory", historyCount), replace("pwdMinAge", minAge * DAY),
				replace("pwdMaxAge", maxAge * DAY), replace("pwdMinLength", minPasswordLen),
				replace("pwdExpireWarning", expireWarning * DAY), replace("pwdGraceAuthNLimit", graceAuthLimit),
				replace("pwdCheckQuality", checkForQuality), replace("pwdMustChange", changeOnBind),
				replace("pwdAllowUserChange", userCanChange), replace("pwdSafeModify", safeModify),
				replace("pwdLockout", enableAccountLock), replace("pwdMaxFailure", actLockoutAtmps),
				replace("pwdLockoutDuration", actLockoutDuration * MINUTE),
				replace("pwdFailureCountInterval", actLockoutInterval * MINUTE) };
		DirContext ctx = connect();
		try {
			ctx.modifyAttributes(POLICY_DN, mods);
			m_logger.info("Password policy updated on " + host);
		} finally {
			ctx.close();
		}
	}

	private DirContext connect() throws NamingException, ItmeUserMgmtException {
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		// Plain LDAP on port 389 of the given host, bound as the manager DN.
		env.put(Context.PROVIDER_URL, "ldap://" + host + ":389");
		env.put(Context.SECURITY_PRINCIPAL, "cn=manager,dc=ibmbase,dc=com");
		// The password is fetched again for every connection.
		env.put(Context.SECURITY_CREDENTIALS, getClearPw());
		return new InitialDirContext(env);
	}

	private String getClearPw() throws ItmeUserMgmtException {
		try {
			return LdapAdminPassword.getStoredClearTextLdapPassword();
		} catch (Exception e) {
			// Any failure to get the password becomes the security exception, and the cause is not
			// kept.
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_SECURITY");
		}
	}

	private static ModificationItem replace(String id, Object value) {
		// Booleans go out as "TRUE" or "FALSE", the LDAP Boolean form, and numbers go out as
		// decimal text.
		String v = (value instanceof Boolean) ? value.toString().toUpperCase() : value.toString();
		return new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(id, v));
	}

	private static int intOf(Attributes a, String id) throws NamingException {
		Attribute attr = a.get(id);
		// The first value is trimmed and parsed; text that is not an integer throws
		// NumberFormatException out of the constructor.
		return (attr == null) ? 0 : Integer.parseInt(attr.get().toString().trim());
	}

	private static boolean boolOf(Attributes a, String id) throws NamingException {
		Attribute attr = a.get(id);
		// Only a value equal to "true", ignoring case, gives true.
		return attr != null && Boolean.parseBoolean(attr.get().toString().trim());
	}

	public int getHistoryCount() { return historyCount; }
	public void setHistoryCount(int historyCount) { this.historyCount = historyCount; }
	public int getMinAge() { return minAge; }
	public void setMinAge(int minAge) { this.minAge = minAge; }
	public int getMaxAge() { return maxAge; }
	public void setMaxAge(int maxAge) { this.maxAge = maxAge; }
	public int getMinPasswordLen() { return minPasswordLen; }
	public void setMinPasswordLen(int minPasswordLen) { this.minPasswordLen = minPasswordLen; }
	public int getExpireWarning() { return expireWarning; }
	public void setExpireWarning(int expireWarning) { this.expireWarning = expireWarning; }
	public int getGraceAuthLimit() { return graceAuthLimit; }
	public void setGraceAuthLimit(int graceAuthLimit) { this.graceAuthLimit = graceAuthLimit; }
	public int getCheckForQuality() { return checkForQuality; }
	public void setCheckForQuality(int checkForQuality) { this.checkForQuality = checkForQuality; }
	public boolean isChangeOnBind() { return changeOnBind; }
	public void setChangeOnBind(boolean changeOnBind) { this.changeOnBind = changeOnBind; }
	public boolean isUserCanChange() { return userCanChange; }
	public void setUserCanChange(boolean userCanChange) { this.userCanChange = userCanChange; }
	public boolean isSafeModify() { return safeModify; }
	public void setSafeModify(boolean safeModify) { this.safeModify = safeModify; }
	public boolean isEnableAccountLock() { return enableAccountLock; }
	public void setEnableAccountLock(boolean enableAccountLock) { this.enableAccountLock = enableAccountLock; }
	public int getActLockoutAtmps() { return actLockoutAtmps; }
	public void setActLockoutAtmps(int actLockoutAtmps) { this.actLockoutAtmps = actLockoutAtmps; }
	public int getActLockoutDuration() { return actLockoutDuration; }
	public void setActLockoutDuration(int actLockoutDuration) { this.actLockoutDuration = actLockoutDuration; }
	public int getActLockoutInterval() { return actLockoutInterval; }
}
