/*
 * Holds the LDAP wizard's password page: the default user's name and the password typed for it.
 * Both titles are formatted with that name. Neither value is trimmed, and null becomes an empty
 * string.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Password page of the LDAP wizard (managed bean "ldapConfigWizardPasswordPageBean"): the
 * password of the appliance's default user, which the switch to an external server needs.
 */
public class LdapConfigWizardPasswordPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "LdapConfigWizardPasswordPage";

    private String m_defaultUser = "";
    private String m_userPassword = "";

    public static LdapConfigWizardPasswordPageBean getInstance() {
        return (LdapConfigWizardPasswordPageBean) lookupBean("ldapConfigWizardPasswordPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    /**
     * The TOC entry shows the same formatted title as the page.
     */
    public String getWizardTOCTitle() { return getWizardTitle(); }
    /**
     * The default user is passed as the message argument. Until setDefaultUser runs it is "", so
     * the title is formatted with an empty name.
     */
    public String getWizardTitle() { return ITMEConsoleStringFetcher.getString("LDAP_USER_PASSWORD_TITLE", getLocale(), m_defaultUser); }
    public String getWizardDescription() { return ITMEConsoleStringFetcher.getString("LDAP_USER_PASSWORD_HEADING", getLocale(), m_defaultUser); }

    public String getDefaultUser() { return m_defaultUser; }
    public void setDefaultUser(String s) { m_defaultUser = s == null ? "" : s; }
    public String getUserPassword() { return m_userPassword; }
    /**
     * The password is stored untrimmed, so spaces typed around it are kept.
     */
    public void setUserPassword(String s) { m_userPassword = s == null ? "" : s; }
}
