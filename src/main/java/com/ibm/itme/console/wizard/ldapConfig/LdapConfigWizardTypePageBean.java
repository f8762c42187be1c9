/*
 * Holds the LDAP wizard's registry page: the internal-or-external radio choice, and the host name
 * and port of an external server. validate accepts the internal choice outright and checks host
 * and port only when "External" is chosen. performPostProcessing then hides or shows the later
 * pages. The CMM page also depends on whether any chassis is centrally managed. The summary's
 * internal text depends on both the start-up flag and the current choice.
 */
package com.ibm.itme.console.wizard.ldapConfig;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * User registry page of the LDAP wizard (managed bean "ldapConfigWizardTypePageBean"): the
 * appliance's own directory ("Internal") or an external LDAP server (host and port). Choosing
 * external shows the DN, filter, SSL and password pages.
 */
public class LdapConfigWizardTypePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "LdapConfigWizardTypePage";

    /**
     * This is only stored and returned; nothing in this class reads it.
     */
    private LdapConstants.DirectoryType m_directoryType;
    /**
     * The radio starts on "Internal". isExternal treats every value other than exactly "External"
     * as internal.
     */
    private String m_typeRadioSelection = "Internal";
    /**
     * This is held for the page as set; nothing in this class reads it.
     */
    private String m_currentTypeSetting = "";
    private String m_hostname = "";
    private String m_port = "";
    /**
     * Starts true, so isInternalRendered is true until this is set false.
     */
    private boolean m_internalRendered = true;

    public static LdapConfigWizardTypePageBean getInstance() {
        return (LdapConfigWizardTypePageBean) lookupBean("ldapConfigWizardTypePageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("LDAP_TYPE_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("LDAP_TYPE_TITLE"); }
    public String getWizardDescription() { return fetchString("LDAP_TYPE_HEADING"); }

    public LdapConstants.DirectoryType getDirectoryType() { return m_directoryType; }
    public void setDirectoryType(LdapConstants.DirectoryType type) { m_directoryType = type; }
    public String getTypeRadioSelection() { return m_typeRadioSelection; }
    public void setTypeRadioSelection(String s) { m_typeRadioSelection = s; }
    public String getTypeRadioSelectionTitle() { return fetchString("LDAP_USER_REGISTRY_TEXT"); }
    public String getCurrentTypeSetting() { return m_currentTypeSetting; }
    public void setCurrentTypeSetting(String s) { m_currentTypeSetting = s; }
    public String getHostname() { return m_hostname; }
    public void setHostname(String s) { m_hostname = s == null ? "" : s.trim(); }
    public String getPort() { return m_port; }
    public void setPort(String s) { m_port = s == null ? "" : s.trim(); }
    /** The summary names the registry and warns of the restart while the local registry is in use (set at start) or chosen. */
    public boolean isInternalRendered() { return m_internalRendered || !isExternal(); }
    public void setInternalRendered(boolean rendered) { m_internalRendered = rendered; }
    public String getLDAPInternalLabel() {
        // The registry label is formatted with the product's short name from branding, both in the
        // current locale.
        return com.ibm.itme.console.utils.ITMEConsoleStringFetcher.getString("LDAP_FRM_REGISTRY_INTERNAL_SETTING_LABEL", getLocale(),
                com.ibm.sysmgmt.utils.BrandingService.getInstance().getGlobalizedString(getLocale(), "SHORT_PRODUCT_NAME"));
    }

    public HtmlPanelBox getHelpLink() { return createHelpLink("ldapTypeHelp", "LDAP_LEARN_MORE_LABEL", "com.ibm.itme.console.wizard.ldapConfig.navigationElement"); }
    public void setHelpLink(HtmlPanelBox box) { }

    boolean isExternal() {
        // The match is case-sensitive, so "external" counts as internal.
        return "External".equals(m_typeRadioSelection);
    }

    /** An external server needs a host name and a port from 1 to 65535. */
    public PageStatus validate(boolean doFullValidation) {
        if (!isExternal()) {
            // The internal registry needs no host or port, so the page always passes.
            return PageStatus.VALID;
        }
        // The digit pattern runs first, so parseInt never sees non-digits or a number too long for
        // int. "0" fails the lower bound, "65536" passes the pattern but fails the upper bound,
        // and "080" parses to 80 and passes.
        boolean portOk = m_port.matches("\\d{1,5}") && Integer.parseInt(m_port) >= 1 && Integer.parseInt(m_port) <= 65535;
        if (m_hostname.length() == 0 || !portOk) {
            // A partial check returns ERROR without a message. Only full validation shows one.
            if (doFullValidation) {
                com.ibm.itme.console.utils.ITMEConsoleUtils.displayMessage("LDAP_SERVER_INCOMPLETE");
            }
            // Either an empty host name or a bad port gives the same result and the same message.
            return PageStatus.ERROR;
        }
        return PageStatus.VALID;
    }

    /** The pages of an external server show only when one is chosen; the chassis' (CMM type) page also needs a centrally managed chassis. */
    public void performPostProcessing() {
        // The external-server pages are hidden whenever internal is chosen, and shown again if the
        // choice goes back to external.
        boolean hidden = !isExternal();
        // The CMM page stays hidden for an external server too, unless the chassis client
        // configuration reports a managed chassis.
        LdapConfigWizardCMMPageBean.getInstance().setHidden(hidden || !new com.ibm.itme.sysmgmt.clientconfig.ChassisClientConfig().isHasManagedChassis());
        AbstractWizardBean[] pages = { LdapConfigWizardDNPageBean.getInstance(), LdapConfigWizardFiltersPageBean.getInstance(),
                                       LdapConfigWizardSSLPageBean.getInstance(), LdapConfigWizardPasswordPageBean.getInstance() };
        for (AbstractWizardBean page : pages) {
            // A page bean the lookup does not return is skipped instead of failing the loop.
            if (page != null) {
                page.setHidden(hidden);
            }
        }
    }
}
