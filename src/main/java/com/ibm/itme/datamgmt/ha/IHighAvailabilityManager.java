/*
 * Read-only view of the high availability state: the current status and the passive node's
 * replication address.
 */
package com.ibm.itme.datamgmt.ha;

import com.ibm.itme.datamgmt.IDataService;

/**
 * The appliance's high availability status as the data management service sees it.
 */
public interface IHighAvailabilityManager {

	IDataService.HA getAvailabilityStatus();

	/** The replication address of the passive node, or null. */
	String getPassiveReplicationAddress();
}
