/*
 * Holds the LDAP wizard's SSL page: whether SSL is on, which certificate source the radio group
 * selects, and the certificate given as a path or as pasted text, plus the page's titles and help
 * link. The path is trimmed and the pasted contents are kept verbatim. The radio selection and the
 * enabled flag are stored exactly as set.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.wizard.AbstractWizardBean;

/**
 * SSL page of the LDAP wizard (managed bean "ldapConfigWizardSSLPageBean"): whether the external
 * server is reached over SSL, and its certificate as a path, a local path or pasted contents.
 */
public class LdapConfigWizardSSLPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "LdapConfigWizardSSLPage";

    /**
     * SSL starts off until the page sets it.
     */
    private boolean m_sslEnabled = false;
    /**
     * "Path" is preselected. The setter does no null check or trim, so the value stays whatever
     * the page submits.
     */
    private String m_sslRadioSelection = "Path";
    private String m_sslCertificatePath = "";
    private String m_sslCertificateContents = "";

    public static LdapConfigWizardSSLPageBean getInstance() {
        return (LdapConfigWizardSSLPageBean) lookupBean("ldapConfigWizardSSLPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("LDAP_SSL_ENABLED"); }
    public String getWizardTitle() { return fetchString("LDAP_SSL_ENABLED"); }
    public String getWizardDescription() { return fetchString("LDAP_SSL_HEADING"); }

    public boolean getSslEnabled() { return m_sslEnabled; }
    public void setSslEnabled(boolean enabled) { m_sslEnabled = enabled; }
    /** The SSL choice shows on the page (which shows only for an external server). */
    public boolean isSslEnabledRendered() { return true; }
    public String getSslRadioSelection() { return m_sslRadioSelection; }
    public void setSslRadioSelection(String s) { m_sslRadioSelection = s; }
    public String getSslCertificatePath() { return m_sslCertificatePath; }
    /**
     * The path is trimmed, so " /tmp/cert.pem " is stored as "/tmp/cert.pem".
     */
    public void setSslCertificatePath(String s) { m_sslCertificatePath = s == null ? "" : s.trim(); }
    public String getSslCertificateContents() { return m_sslCertificateContents; }
    /**
     * Pasted certificate text is stored untrimmed, including its line breaks and surrounding
     * whitespace.
     */
    public void setSslCertificateContents(String s) { m_sslCertificateContents = s == null ? "" : s; }

    public HtmlPanelBox getHelpLink() { return createHelpLink("ldapSSLHelp", "LDAP_LEARN_MORE_LABEL", "com.ibm.itme.console.wizard.ldapConfig.navigationElement"); }
    public void setHelpLink(HtmlPanelBox box) { }
}
