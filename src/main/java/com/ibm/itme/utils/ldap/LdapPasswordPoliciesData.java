/*
 * Carries password policy values between callers as a plain bean; it reads and writes nothing
 * itself. Every setter stores its argument without a range check, so a negative age or count is
 * kept as given. Until set, the numbers are 0 and the flags are false. A caller cannot tell these
 * defaults apart from values deliberately set to 0 or false.
 */
package com.ibm.itme.utils.ldap;

/**
 * The password policy of the appliance's OpenLDAP directory (cn=default,ou=policies): ages in
 * days, lockout duration and interval in minutes.
 */
public class LdapPasswordPoliciesData {

    static final String COPYRIGHT = LdapConstants.COPYRIGHT;

    /**
     * The three lockout values and enableAccountLock are independent fields, and nothing here
     * keeps them consistent. For example, a duration may be set while the lock flag stays false.
     */
    private int actLockoutAtmps;
    private int actLockoutDuration;
    private int actLockoutInterval;
    /**
     * Has the same name as the value LdapPPolicy reads from the directory, but this class gets it
     * only through its setter.
     */
    private int checkForQuality;
    private int expireWarning;
    private int graceAuthLimit;
    private int historyCount;
    /**
     * maxAge and minAge are separate setters that never compare the two values, so minAge may be
     * larger than maxAge.
     */
    private int maxAge;
    private int minAge;
    private int minPasswordLen;
    private boolean changeOnBind;
    private boolean enableAccountLock;
    private boolean safeModify;
    private boolean userCanChange;

    public int getActLockoutAtmps() { return actLockoutAtmps; }
    public void setActLockoutAtmps(int actLockoutAtmps) { this.actLockoutAtmps = actLockoutAtmps; }
    public int getActLockoutDuration() { return actLockoutDuration; }
    public void setActLockoutDuration(int actLockoutDuration) { this.actLockoutDuration = actLockoutDuration; }
    public int getActLockoutInterval() { return actLockoutInterval; }
    public void setActLockoutInterval(int actLockoutInterval) { this.actLockoutInterval = actLockoutInterval; }
    public int getCheckForQuality() { return checkForQuality; }
    public void setCheckForQuality(int checkForQuality) { this.checkForQuality = checkForQuality; }
    public int getExpireWarning() { return expireWarning; }
    public void setExpireWarning(int expireWarning) { this.expireWarning = expireWarning; }
    public int getGraceAuthLimit() { return graceAuthLimit; }
    public void setGraceAuthLimit(int graceAuthLimit) { this.graceAuthLimit = graceAuthLimit; }
    public int getHistoryCount() { return historyCount; }
    public void setHistoryCount(int historyCount) { this.historyCount = historyCount; }
    public int getMaxAge() { return maxAge; }
    public void setMaxAge(int maxAge) { this.maxAge = maxAge; }
    public int getMinAge() { return minAge; }
    public void setMinAge(int minAge) { this.minAge = minAge; }
    public int getMinPasswordLen() { return minPasswordLen; }
    public void setMinPasswordLen(int minPasswordLen) { this.minPasswordLen = minPasswordLen; }
    public boolean isChangeOnBind() { return changeOnBind; }
    public void setChangeOnBind(boolean changeOnBind) { this.changeOnBind = changeOnBind; }
    public boolean isEnableAccountLock() { return enableAccountLock; }
    public void setEnableAccountLock(boolean enableAccountLock) { this.enableAccountLock = enableAccountLock; }
    public boolean isSafeModify() { return safeModify; }
    public void setSafeModify(boolean safeModify) { this.safeModify = safeModify; }
    public boolean isUserCanChange() { return userCanChange; }
    public void setUserCanChange(boolean userCanChange) { this.userCanChange = userCanChange; }
}
