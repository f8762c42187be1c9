/*
 * Registers three navigator collection ids and creates the matching collection object on request.
 * getCollection returns null for an id it does not recognize. Every id gets the same fixed label,
 * and every user is allowed to use every collection.
 */
package com.ibm.itme.console.model.nextgen;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

public class NextGenNavExtension extends NavModelExtensionAdapter {
	static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM, \n"
			+ "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	/**
	 * Each id listed here has a matching branch in getCollection; an id without a branch would
	 * produce a null collection.
	 */
	private static final String[] COLLECTION_IDS = {"COMMON_ACTIONS_COLLECTION", FsmHomeTreeSelector.COLLECTION_ID, "UnmanagedChassisCollection"};

	public NextGenNavExtension() {
	}

	public String[] getCollectionIds() {

		return COLLECTION_IDS;
	}

	public INavCollection getCollection(String collectionId, String[] parms) {
		INavCollection collectionProxy = null;
		if (collectionId.equals(FsmHomeTreeSelector.COLLECTION_ID)) {
			// The FSM home tree takes no parameters, so parms is ignored here; the other two
			// collections receive parms.
			collectionProxy = new FsmHomeTreeSelector();
		} else if (collectionId.equals("COMMON_ACTIONS_COLLECTION")) {
			collectionProxy = new CommonActionsCollection(parms);
		} else if (collectionId.equals("UnmanagedChassisCollection")) {
			collectionProxy = new UnmanagedChassisCollection(parms);
		}
		return collectionProxy;
	}

	public String getCollectionLabel(String collectionId) {
		return "CollectionLabel";
	}

	public boolean isAuthorized(String user, String collectionId) {
		// Authorization always succeeds, whatever the user or collection id.
		boolean isAuthorized = true;
		return isAuthorized;
	}
}
