/*
 * Holds the LDAP wizard's filters page: the user search filter, the group and user object filters,
 * and the login and member attribute names, plus the page's titles and help link. All five values
 * start empty. Each setter maps null to an empty string and trims surrounding spaces, so a field
 * left blank or typed with spaces is stored as "" or as its trimmed text. The TOC and page titles
 * share one key, and the description uses another.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * Filters page of the LDAP wizard (managed bean "ldapConfigWizardFiltersPageBean"): how users and
 * groups are found on the external server and which attributes name and group them.
 */
public class LdapConfigWizardFiltersPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "LdapConfigWizardFiltersPage";

    private String m_userSearchFilter = "";
    private String m_userGroupObjectFilter = "";
    private String m_userObjectFilter = "";
    private String m_loginAttribute = "";
    private String m_memberAttribute = "";

    public static LdapConfigWizardFiltersPageBean getInstance() {
        return (LdapConfigWizardFiltersPageBean) lookupBean("ldapConfigWizardFiltersPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("LDAP_FILTERS_TITLE"); }
    public String getWizardTitle() { return fetchString("LDAP_FILTERS_TITLE"); }
    public String getWizardDescription() { return fetchString("LDAP_FILTERS_HEADING"); }

    /**
     * This setter and the ones below follow the same rule: null becomes "" and other text is
     * trimmed. For example, " (uid=*) " is stored as "(uid=*)".
     */
    public String getUserSearchFilter() { return m_userSearchFilter; }
    public void setUserSearchFilter(String s) { m_userSearchFilter = s == null ? "" : s.trim(); }
    public String getUserGroupObjectFilter() { return m_userGroupObjectFilter; }
    public void setUserGroupObjectFilter(String s) { m_userGroupObjectFilter = s == null ? "" : s.trim(); }
    public String getUserObjectFilter() { return m_userObjectFilter; }
    public void setUserObjectFilter(String s) { m_userObjectFilter = s == null ? "" : s.trim(); }
    /**
     * The login attribute is trimmed like the filters, so " uid" is stored as "uid".
     */
    public String getLoginAttribute() { return m_loginAttribute; }
    public void setLoginAttribute(String s) { m_loginAttribute = s == null ? "" : s.trim(); }
    public String getMemberAttribute() { return m_memberAttribute; }
    public void setMemberAttribute(String s) { m_memberAttribute = s == null ? "" : s.trim(); }

    /**
     * The help link uses the same label key and navigation element as the wizard's other LDAP
     * pages; only the link id differs.
     */
    public HtmlPanelBox getHelpLink() { return createHelpLink("ldapFiltersHelp", "LDAP_LEARN_MORE_LABEL", "com.ibm.itme.console.wizard.ldapConfig.navigationElement"); }
    /**
     * Ignored on purpose; the help link is rebuilt on each read and is never stored.
     */
    public void setHelpLink(HtmlPanelBox box) { }
}
