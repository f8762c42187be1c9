/*
 * Mirrors runsOn relationships in the ITE objects' collections before the base refresh runs. For
 * an added one whose target resource is an ITE in the model, the source's manageable element
 * becomes a new OperatingSystem in that collection. For a removed one, the entry with the source
 * id is taken out. Other relationship types only go through the base refresh.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.OperatingSystem;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * Keeps the data model up to date with the nodes (Server resources) of the chassis and their relationships to operating systems, clusters, hosted servers and installed software.
 * An operating system that runs on a node is held under the node's ITE.
 */
public class BladeResourceCachingListener extends ModelResourceCachingListener {

	public BladeResourceCachingListener(DataModel model, DataManagementEventService eventService) {
		super(model, eventService);
	}

	public void relationshipsAdded(RelationshipInstance[] relationships) {
		for (RelationshipInstance ri : relationships) {
			if (!"runsOn".equals(ri.getRelationshipType())) {
				continue;
			}
			AbstractCollectionDataObject ite = model.get(ri.getTargetReference().getResourceId());
			IManageableElement os = USMSManageableElementService.getInstance().getByID(ri.getSourceReference().getInternalId());
			// Checking the collection by resource id keeps a repeated notification from adding a
			// second OperatingSystem for the same source.
			if (ite instanceof ITE && os != null && ite.getDataCollection().get(ri.getSourceReference().getResourceId()) == null) {
				ite.getDataCollection().add(new OperatingSystem(os));
			}
		}
		// The base runs afterwards, so the re-read objects and the chassis inventory event come
		// after the collection has changed.
		super.relationshipsAdded(relationships);
	}

	public void relationshipsRemoved(RelationshipInstance[] relationships) {
		for (RelationshipInstance ri : relationships) {
			AbstractCollectionDataObject ite = model.get(ri.getTargetReference().getResourceId());
			if ("runsOn".equals(ri.getRelationshipType()) && ite instanceof ITE) {
				ite.getDataCollection().remove(ite.getDataCollection().get(ri.getSourceReference().getResourceId()));
			}
		}
		super.relationshipsRemoved(relationships);
	}
}
