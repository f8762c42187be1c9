package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.itme.datamgmt.model.DataModel;

/**
 * Keeps the data model up to date with the nodes (Server resources) of the chassis and their relationships to operating systems, clusters, hosted servers and installed software.
 */
public class BladeResourceCachingListener extends ModelResourceCachingListener {

	public BladeResourceCachingListener(DataModel model, DataManagementEventService eventService) {
		super(model, eventService);
	}
}
