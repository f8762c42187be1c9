/*
 * Keeps the DNS page's common inputs: three IPv4 and three IPv6 server addresses, each group with
 * its own "same for all controllers" switch. When the page is left, the table's edits are
 * committed first. Then each valid common value of a switched-on group is written to every chosen
 * controller, so it overwrites what was typed in that column's cells. Checking the table cells
 * themselves is left to the base validate.
 */
package com.ibm.itme.console.wizard.mcConfig;

/**
 * DNS page of the management controller IP wizard (managed bean "mcConfigDNSPageBean"): up to
 * three IPv4 and three IPv6 name servers, the same for all controllers when chosen.
 */
public class DNSConfigurationPageBean extends AbstractMCConfigPageBean {

    public static final String PAGE_NAME = "DNSConfigurationPage";

    private boolean m_allMCSameIPv4Servers;
    private boolean m_allMCSameIPv6Servers;
    /**
     * Entry 0, 1 and 2 belong to the SERVER1, SERVER2 and SERVER3 columns. The arrays are final
     * and only their entries change.
     */
    private final String[] m_ipv4Servers = { "", "", "" };
    private final String[] m_ipv6Servers = { "", "", "" };

    public static DNSConfigurationPageBean getInstance() {
        return (DNSConfigurationPageBean) lookupBean("mcConfigDNSPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("MC_CONFIG_DNS_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("MC_CONFIG_DNS_TITLE"); }
    public String getWizardDescription() { return fetchString("MC_CONFIG_DNS_DESCRIPTION"); }

    protected String getNavWidgetId() { return "dnsPage_dnsNavWidget"; }

    protected String[][] getAddressColumns() {
        // Every DNS column is an address column. The first three are checked as IPv4 and the last
        // three as IPv6.
        return new String[][] { { "DNS_IPV4_SERVER1_COLUMN", "4" }, { "DNS_IPV4_SERVER2_COLUMN", "4" }, { "DNS_IPV4_SERVER3_COLUMN", "4" },
                                { "DNS_IPV6_SERVER1_COLUMN", "6" }, { "DNS_IPV6_SERVER2_COLUMN", "6" }, { "DNS_IPV6_SERVER3_COLUMN", "6" } };
    }

    /**
     * When this is set, the three IPv4 inputs replace every controller's IPv4 servers on leaving
     * the page.
     */
    public boolean isAllMCSameIPv4Servers() { return m_allMCSameIPv4Servers; }
    public void setAllMCSameIPv4Servers(boolean same) { m_allMCSameIPv4Servers = same; }
    public boolean isAllMCSameIPv6Servers() { return m_allMCSameIPv6Servers; }
    public void setAllMCSameIPv6Servers(boolean same) { m_allMCSameIPv6Servers = same; }
    public String getSameIPv4Servers1Input() { return m_ipv4Servers[0]; }
    /**
     * Setters store trimmed text, and null becomes "". The getter returns the same slot.
     */
    public void setSameIPv4Servers1Input(String s) { m_ipv4Servers[0] = s == null ? "" : s.trim(); }
    public String getSameIPv4Servers2Input() { return m_ipv4Servers[1]; }
    public void setSameIPv4Servers2Input(String s) { m_ipv4Servers[1] = s == null ? "" : s.trim(); }
    public String getSameIPv4Servers3Input() { return m_ipv4Servers[2]; }
    public void setSameIPv4Servers3Input(String s) { m_ipv4Servers[2] = s == null ? "" : s.trim(); }
    public String getSameIPv6Servers1Input() { return m_ipv6Servers[0]; }
    public void setSameIPv6Servers1Input(String s) { m_ipv6Servers[0] = s == null ? "" : s.trim(); }
    public String getSameIPv6Servers2Input() { return m_ipv6Servers[1]; }
    public void setSameIPv6Servers2Input(String s) { m_ipv6Servers[1] = s == null ? "" : s.trim(); }
    public String getSameIPv6Servers3Input() { return m_ipv6Servers[2]; }
    public void setSameIPv6Servers3Input(String s) { m_ipv6Servers[2] = s == null ? "" : s.trim(); }

    public void performPostProcessing() {
        // The commit comes first so that the common values written below win over per-row edits.
        commitTable(getNavWidgetId());
        for (int i = 0; i < 3; i++) {
            // The column id is built from the loop index. For example, i = 0 gives
            // "DNS_IPV4_SERVER1_COLUMN", which matches getAddressColumns.
            String v4 = "DNS_IPV4_SERVER" + (i + 1) + "_COLUMN";
            String v6 = "DNS_IPV6_SERVER" + (i + 1) + "_COLUMN";
            // An empty input passes isValidValue, so with the switch on an empty slot clears that
            // server on every controller. finish then leaves that entry out. An invalid input is
            // skipped here without a message.
            if (m_allMCSameIPv4Servers && isValidValue(v4, m_ipv4Servers[i])) {
                setForAll(v4, m_ipv4Servers[i]);
            }
            // The IPv6 group follows its own switch, independent of the IPv4 one.
            if (m_allMCSameIPv6Servers && isValidValue(v6, m_ipv6Servers[i])) {
                setForAll(v6, m_ipv6Servers[i]);
            }
        }
    }
}
