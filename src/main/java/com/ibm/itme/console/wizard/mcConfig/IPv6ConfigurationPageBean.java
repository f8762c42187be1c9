/*
 * Keeps the IPv6 wizard page's controller table and its two "same for all" choices. When the page
 * is left, performPostProcessing first commits the table's edits through commitTable. Then, for
 * each ticked "same for all" box, it checks the shared input with isValidValue and, if it passes,
 * copies it to every row through setForAll. Prefix lengths are checked in this class; every other
 * column is checked by the superclass.
 */
package com.ibm.itme.console.wizard.mcConfig;

import com.ibm.itme.console.wizard.mcConfig.data.MCIPv6Collection;

/**
 * IPv6 page of the management controller IP wizard (managed bean "mcConfigIPv6PageBean"): per
 * controller address, prefix length and default route, or one prefix length or route for all.
 */
public class IPv6ConfigurationPageBean extends AbstractMCConfigPageBean {

    public static final String PAGE_NAME = "IPv6ConfigurationPage";

    private MCIPv6Collection m_collection;
    private boolean m_allMCSamePrefixLength;
    private boolean m_allMCSameDefaultRoute;
    /**
     * The shared inputs start empty, and their setters trim the text and turn null into "", so the
     * checks in performPostProcessing never get null.
     */
    private String m_samePrefixLengthInput = "";
    private String m_sameDefaultRouteInput = "";

    public static IPv6ConfigurationPageBean getInstance() {
        return (IPv6ConfigurationPageBean) lookupBean("mcConfigIPv6PageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("MC_CONFIG_IPV6_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("MC_CONFIG_IPV6_TITLE"); }
    public String getWizardDescription() { return fetchString("MC_CONFIG_IPV6_DESCRIPTION"); }

    protected String getNavWidgetId() { return "ipv6Page_ipv6NavWidget"; }

    protected String[][] getAddressColumns() {
        return new String[][] { { "STATIC_IPV6_COLUMN", "6" }, { "DEFAULT_ROUTE_COLUMN", "6" } };
    }

    /** A prefix length is a number from 1 to 128. */
    protected boolean isValidValue(String columnId, String value) {
        if ("ADDRESS_PREFIX_LENGTH_COLUMN".equals(columnId) && value != null && value.length() > 0) {
            // The one-to-three-digit pattern is tested before parseInt, so parsing cannot throw or
            // overflow. For example, "64" and "064" pass, while "0", "129" and "0064" fail. A null
            // or empty value goes to the superclass check instead.
            return value.matches("\\d{1,3}") && Integer.parseInt(value) >= 1 && Integer.parseInt(value) <= 128;
        }
        return super.isValidValue(columnId, value);
    }

    public void setCollectionInBean(MCIPv6Collection collection) { m_collection = collection; }
    public MCIPv6Collection getCollection() { return m_collection; }
    public boolean isAllMCSamePrefixLength() { return m_allMCSamePrefixLength; }
    public void setAllMCSamePrefixLength(boolean same) { m_allMCSamePrefixLength = same; }
    public boolean isAllMCSameDefaultRoute() { return m_allMCSameDefaultRoute; }
    public void setAllMCSameDefaultRoute(boolean same) { m_allMCSameDefaultRoute = same; }
    public String getSamePrefixLengthInput() { return m_samePrefixLengthInput; }
    public void setSamePrefixLengthInput(String input) { m_samePrefixLengthInput = input == null ? "" : input.trim(); }
    public String getSameDefaultRouteInput() { return m_sameDefaultRouteInput; }
    public void setSameDefaultRouteInput(String input) { m_sameDefaultRouteInput = input == null ? "" : input.trim(); }

    public void performPostProcessing() {
        // Commits the table's own edits before any shared value is applied to every row.
        commitTable(getNavWidgetId());
        // A ticked box whose input fails the check is skipped without a message, and the rows keep
        // their committed values.
        if (m_allMCSamePrefixLength && isValidValue("ADDRESS_PREFIX_LENGTH_COLUMN", m_samePrefixLengthInput)) {
            setForAll("ADDRESS_PREFIX_LENGTH_COLUMN", m_samePrefixLengthInput);
        }
        if (m_allMCSameDefaultRoute && isValidValue("DEFAULT_ROUTE_COLUMN", m_sameDefaultRouteInput)) {
            setForAll("DEFAULT_ROUTE_COLUMN", m_sameDefaultRouteInput);
        }
    }
}
