/*
 * Holds the LDAP wizard's distinguished-name page: its page identity and titles, the base DN, the
 * bind DN and bind password typed by the user, and its help link. Every setter turns null into an
 * empty string, so the getters never return null. The DNs are trimmed and the password is kept as
 * typed.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Distinguished names page of the LDAP wizard (managed bean "ldapConfigWizardDNPageBean"): the
 * base DN searched and the DN and password the appliance binds with.
 */
public class LdapConfigWizardDNPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "LdapConfigWizardDNPage";

    private String m_defaultDN = "";
    private String m_bindDN = "";
    private String m_bindDNPassword = "";

    public static LdapConfigWizardDNPageBean getInstance() {
        return (LdapConfigWizardDNPageBean) lookupBean("ldapConfigWizardDNPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("LDAP_DN_TITLE"); }
    public String getWizardTitle() { return fetchString("LDAP_DN_TITLE"); }
    public String getWizardDescription() { return fetchString("LDAP_DN_HEADING"); }

    public String getDefaultDN() { return m_defaultDN; }
    /**
     * For example, " o=example " becomes "o=example", and null becomes "".
     */
    public void setDefaultDN(String s) { m_defaultDN = s == null ? "" : s.trim(); }
    public String getBindDN() { return m_bindDN; }
    public void setBindDN(String s) { m_bindDN = s == null ? "" : s.trim(); }
    public String getBindDNPassword() { return m_bindDNPassword; }
    /**
     * The password is not trimmed, so leading or trailing spaces stay part of it.
     */
    public void setBindDNPassword(String s) { m_bindDNPassword = s == null ? "" : s; }

    public HtmlPanelBox getHelpLink() { return createHelpLink("ldapDNHelp", "LDAP_LEARN_MORE_LABEL", "com.ibm.itme.console.wizard.ldapConfig.navigationElement"); }
    /**
     * The argument is ignored. getHelpLink always returns what createHelpLink builds, so a
     * component bound back by the page is dropped.
     */
    public void setHelpLink(HtmlPanelBox box) { }
}
