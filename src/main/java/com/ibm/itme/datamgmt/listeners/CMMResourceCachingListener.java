/*
 * Adds nothing to the base class: every resource or relationship change re-reads the model objects
 * concerned and reports their chassis' inventory change.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.itme.datamgmt.model.DataModel;

/**
 * Keeps the data model up to date with the chassis management modules' relationships (their hidden boards, and what they use).
 */
public class CMMResourceCachingListener extends ModelResourceCachingListener {

	public CMMResourceCachingListener(DataModel model, DataManagementEventService eventService) {
		super(model, eventService);
	}
}
