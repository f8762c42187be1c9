/*
 * Supplies the table model for an IPv6 configuration wizard page, listing the nodes currently
 * selected in the configuration state machine. Construction registers the collection with the page
 * bean singleton and then loads the selected nodes. fireCollectionChanged clears the collection
 * and loads it again, so the table follows the latest selection. Edits pass through the bean's
 * validation before the superclass applies them. The column layout is a fixed list of nine
 * descriptors, all read from one resource bundle.
 */
package com.ibm.itme.console.wizard.mcConfig.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.mcConfig.IPv6ConfigurationPageBean;
import com.ibm.itme.console.wizard.mcConfig.MCConfigStateMachine;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

public class MCIPv6Collection extends AbstractItmeCollection {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users " +
            "restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    /**
     * Passed as the source class name when setCollectionInBean logs a warning.
     */
    private static final String CLASS = MCIPv6Collection.class.getName();
    
    /**
     * Identifier returned by getCollectionId for this collection.
     */
    public static final String COLLECTION_ID = "MC_CONFIG_IPV6_COLLECTION";

    /**
     * This is the constructor for the collection.
     */
    /** The navigator makes the table with the page's parameters; none are used. */
    public MCIPv6Collection(String[] params) {
        this();
    }

    public MCIPv6Collection() {
        // The returned locale is discarded here; getLabel calls getLocale again when it builds the
        // title.
        getLocale();

        // Register this collection with the IPv6 configuration page bean.
        setCollectionInBean();

        // Read the selected nodes into the collection.
        initializeContent(); 
    }

    /**
     * Registers this collection with the IPv6 configuration page bean.
     *
     * @return true if the bean was available, false otherwise
     */
    private boolean setCollectionInBean() {
        // If the bean singleton does not exist yet, only a warning is logged. The constructor
        // ignores the false result and still loads the nodes, so the collection works but stays
        // unregistered.
        IPv6ConfigurationPageBean bean = IPv6ConfigurationPageBean.getInstance();
        if (bean == null) {
            ITMEHomePageActivator.warning(CLASS, "setCollectionInBean",
                    "IPv6ConfigurationPageBean was null; cannot set collection");
            return false;
        }
        bean.setCollectionInBean(this);
        return true;
    }
    
    /**
     * This method is used to read the selected nodes from the state machine and
     * assign them to the collection.
     */
    private void initializeContent() {
        // Each selected node is cast to MCNode. A node of any other type throws ClassCastException
        // partway through the loop, leaving the nodes before it already added.
        List <INavNode> nodes = MCConfigStateMachine.getInstance().getSelectedNodes();
        for (INavNode node : nodes) {
            addNode((MCNode)node);
        }
    }

    @Override
    public String getCollectionId() {
        return COLLECTION_ID;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("MC_CONFIG_IPV6_COLLECTION_TITLE", getLocale());
    }

    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // Available and default columns are the same list, so no extra columns are offered beyond
        // the default nine.
        return getDefaultTableColumnDescriptors();
    }

    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {

        // A new list is built on each call, so a caller can change the returned list without
        // affecting later calls.
        List<INavTableColumnDescriptor> descriptors = new ArrayList<INavTableColumnDescriptor>();

        // The class loader and bundle name let each descriptor resolve its heading key from the
        // console resource bundle.
        ClassLoader classLoader = getClass().getClassLoader();

        INavTableColumnDescriptor nameDesc = new NavTableColumnDescriptor(
                "BLADE_NAME_COLUMN",
                31, 
                classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        descriptors.add(nameDesc);
        
        INavTableColumnDescriptor chassisDesc = new NavTableColumnDescriptor(
                "CHASSIS_NAME_COLUMN",
                0,
                classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        descriptors.add(chassisDesc);

        INavTableColumnDescriptor ipv6Status = new NavTableColumnDescriptor(
                "IPV6_STATUS_COLUMN",
                11,
                classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        descriptors.add(ipv6Status);
        
        INavTableColumnDescriptor statelessAutoConfig = new NavTableColumnDescriptor(
                "STATELESS_AUTOCONFIGURATION_COLUMN",
                11,
                classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        descriptors.add(statelessAutoConfig);

        INavTableColumnDescriptor dhcpIpv6 = new NavTableColumnDescriptor(
                "DHCP_IPV6_COLUMN",
                11,
                classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        descriptors.add(dhcpIpv6);

        INavTableColumnDescriptor configStaticIpv6 = new NavTableColumnDescriptor(
                "CONFIGURE_STATIC_IPV6_COLUMN",
                11,
                classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        descriptors.add(configStaticIpv6);
        
        NavTableColumnDescriptor ipV6StaticAddress = new NavTableColumnDescriptor(
                "STATIC_IPV6_COLUMN",
                0, classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        // setWidth exists only on the concrete NavTableColumnDescriptor type, which is why this
        // column and the default route column are declared as the class rather than the interface.
        // Both are widened to 175.
        ipV6StaticAddress.setWidth(175);
        descriptors.add(ipV6StaticAddress);
        
        INavTableColumnDescriptor ipV6addressPrefixLength = new NavTableColumnDescriptor(
                "ADDRESS_PREFIX_LENGTH_COLUMN",
                0, classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        descriptors.add(ipV6addressPrefixLength);        
        
        NavTableColumnDescriptor ipV6DefaultRoute = new NavTableColumnDescriptor(
                "DEFAULT_ROUTE_COLUMN",
                0, classLoader,
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        ipV6DefaultRoute.setWidth(175);
        descriptors.add(ipV6DefaultRoute);

        return descriptors;
    }
    
    /**
     * Rebuilds the collection from the nodes currently selected in the state
     * machine.
     */
    @Override
    public void fireCollectionChanged() {
        // Clearing first removes nodes that have left the selection and keeps a reload from adding
        // a node twice. The superclass notification comes last so listeners see the rebuilt
        // content.
        removeAllNodes();
        initializeContent();
        super.fireCollectionChanged();
    }

    /**
     * Validates the edited properties through the IPv6 configuration page bean
     * and applies them unless only validation was requested.
     */
    @Override
    public void editProperties(List<INavNode> nodes, List<List<INavProperty>> properties, boolean validateOnly) throws NavException {
        // If either list is null, nothing is validated or applied and the method returns without
        // error.
        if (nodes != null && properties != null) {
            IPv6ConfigurationPageBean bean = IPv6ConfigurationPageBean.getInstance();
            // Validation runs in both modes. Because the superclass call only happens when
            // validateOnly is false, it always receives false for that flag.
            bean.validateProperties(nodes, properties);
            if (!validateOnly)
            {                
                super.editProperties(nodes, properties, validateOnly);
            }
        }
    }

    @Override
    public void destroy() throws NavException {
        // Only delegates to the superclass cleanup.
        super.destroy();
    }

}
