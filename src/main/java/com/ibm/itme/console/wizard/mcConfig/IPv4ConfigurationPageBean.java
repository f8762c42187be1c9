/*
 * Keeps the IPv4 page's per-controller table together with one gateway and one subnet mask that
 * can be applied to all controllers. validate adds checks of those two common inputs to the base
 * table check. performPostProcessing commits the table, then copies each accepted common value
 * into every chosen controller, overriding cells edited in that column.
 */
package com.ibm.itme.console.wizard.mcConfig;

import com.ibm.itme.console.wizard.mcConfig.data.MCIPv4Collection;

/**
 * IPv4 page of the management controller IP wizard (managed bean "mcConfigIPv4PageBean"): per
 * controller DHCP or static address, and one gateway or subnet mask for all when chosen.
 */
public class IPv4ConfigurationPageBean extends AbstractMCConfigPageBean {

    public static final String PAGE_NAME = "IPv4ConfigurationPage";

    /**
     * The collection is only stored and returned, through setCollectionInBean and getCollection.
     */
    private MCIPv4Collection m_collection;
    private boolean m_allMCSameGateway;
    private boolean m_allMCSameSubnet;
    /**
     * Common inputs are trimmed by their setters and are never null.
     */
    private String m_sameGatewayInput = "";
    private String m_sameSubnetInput = "";

    public static IPv4ConfigurationPageBean getInstance() {
        return (IPv4ConfigurationPageBean) lookupBean("mcConfigIPv4PageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("MC_CONFIG_IPV4_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("MC_CONFIG_IPV4_TITLE"); }
    public String getWizardDescription() { return fetchString("MC_CONFIG_IPV4_DESCRIPTION"); }

    protected String getNavWidgetId() { return "ipv4Page_ipv4NavWidget"; }

    protected String[][] getAddressColumns() {
        // The static address, gateway and mask columns are checked as IPv4. Other columns, such as
        // the DHCP one, accept any text.
        return new String[][] { { "STATIC_IPV4_COLUMN", "4" }, { "GATEWAY_COLUMN", "4" }, { "SUBNET_MASK_COLUMN", "4" } };
    }

    public void setCollectionInBean(MCIPv4Collection collection) { m_collection = collection; }
    public MCIPv4Collection getCollection() { return m_collection; }
    public boolean isAllMCSameGateway() { return m_allMCSameGateway; }
    public void setAllMCSameGateway(boolean same) { m_allMCSameGateway = same; }
    public boolean isAllMCSameSubnet() { return m_allMCSameSubnet; }
    public void setAllMCSameSubnet(boolean same) { m_allMCSameSubnet = same; }
    public String getSameGatewayInput() { return m_sameGatewayInput; }
    public void setSameGatewayInput(String input) { m_sameGatewayInput = input == null ? "" : input.trim(); }
    public String getSameSubnetInput() { return m_sameSubnetInput; }
    public void setSameSubnetInput(String input) { m_sameSubnetInput = input == null ? "" : input.trim(); }

    /** Checks the table's cells, and the gateway and mask typed for all controllers. */
    public com.ibm.usmi.console.faces.model.PageStatus validate(boolean doFullValidation) {
        // The common inputs are checked on top of the table cells' status.
        com.ibm.usmi.console.faces.model.PageStatus status = super.validate(doFullValidation);
        // Each pair is a value and its column. When a switch is off its value is replaced by "",
        // which always passes. For example, "abc" left in the gateway box with the switch off does
        // not block the page.
        for (String[] same : new String[][] { { m_allMCSameGateway ? m_sameGatewayInput : "", "GATEWAY_COLUMN" }, { m_allMCSameSubnet ? m_sameSubnetInput : "", "SUBNET_MASK_COLUMN" } }) {
            if (!isValidValue(same[1], same[0])) {
                // Unlike the type page, this message shows whether or not doFullValidation is set.
                com.ibm.itme.console.utils.ITMEConsoleUtils.displayMessage("MC_CONFIG_INVALID_VALUE", new Object[] { same[0] });
                // A bad common value turns the status to ERROR even if the table was VALID.
                status = com.ibm.usmi.console.faces.model.PageStatus.ERROR;
            }
        }
        return status;
    }

    /** Gives every controller the common gateway or mask the user chose. */
    public void performPostProcessing() {
        // Committing before setForAll lets the common gateway and mask overwrite the cells of
        // those columns.
        commitTable(getNavWidgetId());
        // The value is checked again so that only a well-formed gateway or an empty one is copied.
        // An empty one clears the column for every controller.
        if (m_allMCSameGateway && isValidValue("GATEWAY_COLUMN", m_sameGatewayInput)) {
            setForAll("GATEWAY_COLUMN", m_sameGatewayInput);
        }
        if (m_allMCSameSubnet && isValidValue("SUBNET_MASK_COLUMN", m_sameSubnetInput)) {
            setForAll("SUBNET_MASK_COLUMN", m_sameSubnetInput);
        }
    }
}
