/*
 * Builds a navigator table of the nodes chosen in the MC configuration state machine so that their
 * IPv4 settings can be viewed and edited. The constructor registers the new instance with the
 * IPv4ConfigurationPageBean singleton and then fills the table from the state machine's selected
 * nodes. fireCollectionChanged empties the table and refills it from the same source before
 * telling listeners. Edits go to the page bean for validation first, and reach the base collection
 * only when the call is not validate-only.
 */
package com.ibm.itme.console.wizard.mcConfig.data;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.mcConfig.IPv4ConfigurationPageBean;
import com.ibm.itme.console.wizard.mcConfig.MCConfigStateMachine;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collection of all the nodes on which we'll act to configure their IPv4 IP addresses
 */
public class MCIPv4Collection extends AbstractItmeCollection {
	static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM, \n" + 
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$
	/**
	 * Passed as the class name when logging warnings, such as a missing page bean.
	 */
	private static final String CLASS   = MCIPv4Collection.class.getName();

	/**
	 * Returned by getCollectionId to identify this collection to the navigator.
	 */
	public final static String COLLECTION_ID                  = "MC_CONFIG_IPV4_COLLECTION";

	/**
	 * getFailedNodes hands this list out directly, so callers share it and can change it.
	 */
	private List<MCNode> failedNodes;

	/** The navigator makes the table with the page's parameters; none are used. */
    public MCIPv4Collection(String[] params) {
        this();
    }

    public MCIPv4Collection() {
		super();
		failedNodes = new ArrayList<MCNode>();
		getLocale();

		/*
		 * Register this instance of an MCIPv4Collection in the IPv4ConfigurationPageBean.
		 */
		setCollectionInBean();

		/*
		 * Now initialize our node table. We'll add the nodes on which
		 * we want to configure their IPv4 addresses
		 */
		initializeContent();
	}

	
	/**
	 * This simply sets this collection instance in the IPv4ConfigurationPageBean
	 */
	private boolean setCollectionInBean() {
		final String METHOD = "setCollectionInBean";

		boolean result = false;
		IPv4ConfigurationPageBean theBean=IPv4ConfigurationPageBean.getInstance();
		// A missing bean is only logged: construction goes on and the table is still filled, but
		// the bean never learns of this collection, and the constructor ignores the false result.
		if (theBean == null ) {
			ITMEHomePageActivator.warning(CLASS, METHOD, "IPv4ConfigurationPageBean was null; cannot set collection");
		} else {
			theBean.setCollectionInBean(this);
			result = true;
		}

		return result;
	}


	@Override
	public void fireCollectionChanged () {
		// Clearing first stops the refill from adding a second row for each node already shown.
		removeAllNodes();

		initializeContent();

		// Listeners are notified only after the refill, so they see the new rows.
		super.fireCollectionChanged();
	}
	
	
	private void initializeContent() {
		MCConfigStateMachine theMachine = MCConfigStateMachine.getInstance();

		// Nodes are added in the order the state machine lists them; an empty selection leaves the
		// table empty.
		List<MCNode> nodesToConfigure = theMachine.getSelectedNodes();
		Iterator<MCNode> nodeIter = nodesToConfigure.iterator();

		while (nodeIter.hasNext()){
			MCNode currentNode = nodeIter.next();

			addNode(currentNode);
		}
	}
	

	public List<MCNode> getFailedNodes() {
		return failedNodes;
	}

	public void clearFailedNodes() {
		// Assigns a new list instead of clearing the old one, so a list obtained earlier from
		// getFailedNodes keeps its old contents.
		failedNodes = new ArrayList<MCNode>();
	}

	@Override
	public String getCollectionId() {
		return COLLECTION_ID;
	}

	public String getLabel() {
		// The title is looked up by resource key for the locale reported by getLocale.
		return ITMEConsoleStringFetcher.getString("MC_CONFIG_IPV4_COLLECTION_TITLE",getLocale());
	}

	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// The available columns are the same as the defaults, so the table has no extra optional
		// columns.
		return getDefaultTableColumnDescriptors();
	}

	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		// Builds a new list on each call. The order of the adds below sets the order of the
		// table's columns, all labelled from the same resource bundle.
		ArrayList<INavTableColumnDescriptor> defaults = new ArrayList<INavTableColumnDescriptor>();

		ClassLoader cl  = this.getClass().getClassLoader();
		NavTableColumnDescriptor desc;

		desc = new NavTableColumnDescriptor("BLADE_NAME_COLUMN"           ,31, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		defaults.add( desc);

		desc = new NavTableColumnDescriptor("CHASSIS_NAME_COLUMN"         ,0, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		defaults.add( desc);

		desc = new NavTableColumnDescriptor("HOSTNAME_COLUMN"             ,0, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		defaults.add( desc);

		desc = new NavTableColumnDescriptor("IPV4_STATUS_COLUMN"          ,11, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		defaults.add( desc);

		desc = new NavTableColumnDescriptor("DHCP_IPV4_COLUMN"            ,11, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		defaults.add( desc);

		desc = new NavTableColumnDescriptor("STATIC_IPV4_COLUMN"          ,0, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		defaults.add( desc);

		desc = new NavTableColumnDescriptor("GATEWAY_COLUMN"              ,0, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		defaults.add( desc);

		desc = new NavTableColumnDescriptor("SUBNET_MASK_COLUMN"          ,0, cl, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		defaults.add( desc);

		return defaults;
	}

	@Override
	public void destroy() throws NavException {
		super.destroy();
	}
	
	
	@Override
	public void editProperties(List<INavNode> nodes, List<List<INavProperty>> properties, boolean validateOnly)throws NavException {
		// If either list is null, the call does nothing: no validation runs and no edit is
		// applied.
		if (nodes != null && properties !=null){
			// The page bean validates the edited rows; edits are applied only when not just validating.
			IPv4ConfigurationPageBean theBean = IPv4ConfigurationPageBean.getInstance();
			theBean.validateProperties(nodes,properties);

			
			if (validateOnly == false){
				// Inside this branch validateOnly is always false, so the base class receives a
				// real edit request.
				super.editProperties(nodes,properties,validateOnly);
			}
		}
	}
	
}
