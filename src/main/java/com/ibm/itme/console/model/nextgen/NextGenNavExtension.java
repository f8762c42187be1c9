package com.ibm.itme.console.model.nextgen;

import com.ibm.itme.console.nextgen.snmp.SnmpChassisProvisionedCollection;
import com.ibm.itme.console.nextgen.snmp.SnmpChassisProvisionedCollectionForAdd;
import com.ibm.itme.console.nextgen.snmp.SnmpUsersCollection;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

/**
 * Model extension adapter for the Fabric Management
 * 
 */
public class NextGenNavExtension extends NavModelExtensionAdapter {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	// list of the collection ids we support, in alphabetical order
	private final static String[] COLLECTION_IDS = { "COMMON_ACTIONS_COLLECTION",
		FsmHomeTreeSelector.COLLECTION_ID,
		"SNMP_USERS_COLLECTION",
		"SnmpChassisCollection",
		"SnmpChassisCollectionForAdd",
		"UnmanagedChassisCollection"
            };

	/**
	 * Constructor
	 */
	public NextGenNavExtension() {
		super();
	}

	/**
	 * Returns the collection IDs we support
	 */
	public String[] getCollectionIds() {
		return COLLECTION_IDS;
	}

	/**
	 * Create the collection requested
	 */
	public INavCollection getCollection(String collectionId, String[] parms) {

		INavCollection col = null;

		// The id is compared with equals on the caller's value, so a null collectionId throws a
		// NullPointerException.
		if (collectionId.equals(FsmHomeTreeSelector.COLLECTION_ID)) {
			// The home tree takes no parameters and ignores parms.
			col = new FsmHomeTreeSelector();
		} else if (collectionId.equals("COMMON_ACTIONS_COLLECTION")) {
			col = new CommonActionsCollection(parms);
		} else if (collectionId.equals("UnmanagedChassisCollection")) {
			col = new UnmanagedChassisCollection(parms);
		} else if (collectionId.equals("SNMP_USERS_COLLECTION")) {
			col = new SnmpUsersCollection(parms);
		} else if (collectionId.equals("SnmpChassisCollection")) {
			col = new SnmpChassisProvisionedCollection(parms);
		} else if (collectionId.equals("SnmpChassisCollectionForAdd")) {
			col = new SnmpChassisProvisionedCollectionForAdd(parms);
		}
		return col;
	}

	/**
	 * Returns the collection label to be used
	 */
	public String getCollectionLabel(String collectionId) {
		// Every collection id gets this same label.
		return "CollectionLabel";
	}

	/**
	 * Return if user is authorized to see collection - yes for everything
	 */
	public boolean isAuthorized(String user, String collectionId) {
		// No per-user check is made; every user is authorized for every collection.
		return true;
	}
}
