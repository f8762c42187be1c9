/*
 * Shows the controllers held in the state machine's selected list, with name and DNS server
 * columns, and lets the table edit their DNS values. The rows are read from that list at
 * construction and again on every fireCollectionChanged, so a changed choice on the controller
 * page shows here once the collection is told it changed. Edits pass the DNS page bean's
 * validation before the inherited edit handling applies them.
 */
package com.ibm.itme.console.wizard.mcConfig.data;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.mcConfig.DNSConfigurationPageBean;
import com.ibm.itme.console.wizard.mcConfig.MCConfigStateMachine;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of the management controllers whose DNS servers the wizard configures (the DNS page's
 * and the summary's table).
 */
public class MCDNSCollection extends AbstractItmeCollection {

    public static final String COLLECTION_ID = "MC_CONFIG_DNS_COLLECTION";

    /**
     * Eight columns: the two names, then three IPv4 and three IPv6 server slots; the ids double as
     * MCNode value keys.
     */
    private static final String[] COLUMNS = { "BLADE_NAME_COLUMN", "CHASSIS_NAME_COLUMN",
        "DNS_IPV4_SERVER1_COLUMN", "DNS_IPV4_SERVER2_COLUMN", "DNS_IPV4_SERVER3_COLUMN",
        "DNS_IPV6_SERVER1_COLUMN", "DNS_IPV6_SERVER2_COLUMN", "DNS_IPV6_SERVER3_COLUMN" };

    /** The navigator makes the table with the page's parameters; none are used. */
    public MCDNSCollection(String[] params) {
        // params is ignored.
        this();
    }

    public MCDNSCollection() {
        initializeContent();
    }

    /** Reads the controllers chosen in the state machine into the collection. */
    @SuppressWarnings("unchecked")
    private void initializeContent() {
        // The state machine must exist when this runs, since getInstance() is used without a null
        // check; rows are added in the list's order.
        for (MCNode node : (List<MCNode>) MCConfigStateMachine.getInstance().getSelectedNodes()) {
            addNode(node);
        }
    }

    @Override
    public String getCollectionId() {
        return COLLECTION_ID;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("MC_CONFIG_DNS_COLLECTION_TITLE", getLocale());
    }

    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        return getDefaultTableColumnDescriptors();
    }

    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        List<INavTableColumnDescriptor> descriptors = new ArrayList<INavTableColumnDescriptor>();
        for (String column : COLUMNS) {
            descriptors.add(new NavTableColumnDescriptor(column, 0, getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        }
        return descriptors;
    }

    @Override
    public void fireCollectionChanged() {
        // Clearing before re-reading keeps rows from appearing twice, and the super call comes
        // last so listeners see the refreshed rows.
        removeAllNodes();
        initializeContent();
        super.fireCollectionChanged();
    }

    /** Validates the edited servers through the DNS page bean and applies them unless only validation was requested. */
    @Override
    public void editProperties(List<INavNode> nodes, List<List<INavProperty>> properties, boolean validateOnly) throws NavException {
        // When either list is null, nothing is validated or applied and no exception is thrown.
        if (nodes != null && properties != null) {
            // Any exception thrown by the validation leaves this method before super is called, so
            // rejected values are never applied.
            DNSConfigurationPageBean.getInstance().validateProperties(nodes, properties);
            if (!validateOnly) {
                // Reached only when validateOnly is false, so super always receives false here.
                super.editProperties(nodes, properties, validateOnly);
            }
        }
    }
}
