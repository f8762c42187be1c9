/*
 * Callback contract for code that reacts when a collection is changed, updated or applied. The
 * hooks take no arguments, so a listener must fetch any new state itself.
 */
package com.ibm.vmi.configuration.network.listener;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
        "\n\n"+
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface ICollectionUpdateListener {

	void collectionChanged();
	void collectionUpdated();
	void collectionApplied();
	
}
