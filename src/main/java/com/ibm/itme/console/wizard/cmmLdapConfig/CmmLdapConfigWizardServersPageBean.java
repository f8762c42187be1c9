/*
 * Holds the servers page's form state as bean properties and checks it before the page is
 * accepted. The authentication menu and the server-source radio keep string values, and the DNS
 * fields hold a trimmed domain and forest. Fixed four-slot arrays back the numbered server and
 * port properties. validate reads only this state: when m_fieldDisabled is set it accepts the page
 * outright, otherwise it checks the fields of the chosen source. The lifecycle hooks, reset
 * included, do nothing, so entered values are kept.
 */
package com.ibm.itme.console.wizard.cmmLdapConfig;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.usmi.console.faces.model.IWizardSubstepPage;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * Servers page of the CMM LDAP client wizard (managed bean "cmmLdapConfigWizardServersPageBean"):
 * whether the CMMs authenticate and authorize against LDAP or only authenticate, and whether they
 * find the LDAP servers through DNS (domain, forest) or use up to four configured servers.
 */
public class CmmLdapConfigWizardServersPageBean extends ITMEUserMgmtBaseBean implements IWizardSubstepPage {

    public static final String PAGE_NAME = "CmmLdapConfigWizardServersPage";

    /**
     * This is the value of the first item from getAuthenticationMethodMenuItems, so the menu
     * starts on authentication and authorization.
     */
    private String m_authenticationMethodMenuValue = "AuthenticationAndAuthorization";
    /**
     * validate treats any value other than DNS, including this default, as the configured-servers
     * case.
     */
    private String m_serversRadioSelection = "PreConfigured";
    private String m_domainName = "";
    private String m_forestName = "";
    /**
     * Slot i backs ServerN and PortN, where N = i + 1. The arrays are final and the setters write
     * into them in place, so they always hold four non-null entries.
     */
    private final String[] m_servers = { "", "", "", "" };
    private final String[] m_ports = { "", "", "", "" };
    /**
     * When true, validate accepts the page without looking at any field.
     */
    private boolean m_fieldDisabled = false;

    public static CmmLdapConfigWizardServersPageBean getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        // Resolves the managed bean through the faces expression, which may create it. Outside a
        // faces request there is no context, and null is returned.
        return context == null ? null : (CmmLdapConfigWizardServersPageBean) context.getApplication()
            .createValueBinding("#{cmmLdapConfigWizardServersPageBean}").getValue(context);
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return ITMEConsoleStringFetcher.getString("CMM_LDAP_SERVERS_TOC_TITLE", ITMEConsoleUtils.getLocale()); }
    public String getWizardTitle() { return ITMEConsoleStringFetcher.getString("CMM_LDAP_SERVERS_TITLE", ITMEConsoleUtils.getLocale()); }
    public String getWizardDescription() { return ITMEConsoleStringFetcher.getString("CMM_LDAP_SERVERS_HEADING", ITMEConsoleUtils.getLocale()); }
    public boolean isLastSubstep() { return false; }

    public void reset() { }
    public void performPreProcessing() { }
    public void performPostProcessing() { }

    public String getAuthenticationMethodMenuValue() { return m_authenticationMethodMenuValue; }
    public void setAuthenticationMethodMenuValue(String s) { m_authenticationMethodMenuValue = s; }
    /**
     * A new array with labels in the current locale is built on each call. The item values are the
     * strings stored in m_authenticationMethodMenuValue.
     */
    public SelectItem[] getAuthenticationMethodMenuItems() {
        return new SelectItem[] {
            new SelectItem("AuthenticationAndAuthorization", ITMEConsoleStringFetcher.getString("CMM_LDAP_AUTHENTICATION_AND_AUTHORIZATION_LABEL", ITMEConsoleUtils.getLocale())),
            new SelectItem("AuthenticationOnly", ITMEConsoleStringFetcher.getString("CMM_LDAP_AUTHENTICATION_ONLY_LABEL", ITMEConsoleUtils.getLocale())) };
    }
    public String getServersRadioSelection() { return m_serversRadioSelection; }
    public void setServersRadioSelection(String s) { m_serversRadioSelection = s; }
    public String getDomainName() { return m_domainName; }
    /**
     * Trimmed and never null, so validate can test length() without a null check. A domain of only
     * spaces counts as empty.
     */
    public void setDomainName(String s) { m_domainName = s == null ? "" : s.trim(); }
    public String getForestName() { return m_forestName; }
    public void setForestName(String s) { m_forestName = s == null ? "" : s.trim(); }
    public boolean isFieldDisabled() { return m_fieldDisabled; }
    public void setFieldDisabled(boolean disabled) { m_fieldDisabled = disabled; }

    public String getServer1() { return m_servers[0]; }
    public void setServer1(String s) { m_servers[0] = s == null ? "" : s.trim(); }
    public String getServer2() { return m_servers[1]; }
    public void setServer2(String s) { m_servers[1] = s == null ? "" : s.trim(); }
    public String getServer3() { return m_servers[2]; }
    public void setServer3(String s) { m_servers[2] = s == null ? "" : s.trim(); }
    public String getServer4() { return m_servers[3]; }
    public void setServer4(String s) { m_servers[3] = s == null ? "" : s.trim(); }
    public String getPort1() { return m_ports[0]; }
    public void setPort1(String s) { m_ports[0] = s == null ? "" : s.trim(); }
    public String getPort2() { return m_ports[1]; }
    public void setPort2(String s) { m_ports[1] = s == null ? "" : s.trim(); }
    public String getPort3() { return m_ports[2]; }
    public void setPort3(String s) { m_ports[2] = s == null ? "" : s.trim(); }
    public String getPort4() { return m_ports[3]; }
    public void setPort4(String s) { m_ports[3] = s == null ? "" : s.trim(); }

    /**
     * DNS needs a domain; configured servers need at least the first server, and each given
     * server a port from 1 to 65535.
     */
    public PageStatus validate(boolean doFullValidation) {
        if (m_fieldDisabled) {
            return PageStatus.VALID;
        }
        boolean ok;
        // Only the exact string DNS selects this branch, and it checks only the domain; the forest
        // name is not checked.
        if ("DNS".equals(m_serversRadioSelection)) {
            ok = m_domainName.length() > 0;
        } else {
            // The first server is required; servers 2 to 4 may be blank.
            ok = m_servers[0].length() > 0;
            for (int i = 0; i < 4; i++) {
                // A blank server skips its port check. For a given server the port must be 1 to 5
                // digits and within 1..65535. So "389" passes, "0" and "70000" fail the range, and
                // "" and "38a" fail the pattern. The pattern is tested first, so parseInt only
                // ever sees digits.
                if (m_servers[i].length() > 0 && !(m_ports[i].matches("\\d{1,5}") && Integer.parseInt(m_ports[i]) >= 1
                        && Integer.parseInt(m_ports[i]) <= 65535)) {
                    ok = false;
                }
            }
        }
        // One generic message covers every failure. A quiet check only returns ERROR.
        if (!ok && doFullValidation) {
            ITMEConsoleUtils.displayMessage("CMM_LDAP_SERVERS_INCOMPLETE");
        }
        return ok ? PageStatus.VALID : PageStatus.ERROR;
    }
}
