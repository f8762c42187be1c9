/*
 * Replaces the base handling of added and removed resources without calling the base. Added
 * resources whose manageable element exists go to the model's associateSSS; removed ones go to
 * unassociateSSS by resource id. Neither path refreshes the model or sends an inventory event.
 * Changed resources and relationship callbacks keep the base refresh.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * Associates storage subsystems with the storage nodes (SCU) of the model when their endpoints
 * appear, and unassociates them when they go.
 */
public class StorageSubSystemResourceCachingListener extends ModelResourceCachingListener {

	public StorageSubSystemResourceCachingListener(DataModel model, DataManagementEventService eventService) {
		super(model, eventService);
	}

	@Override
	public void resourcesAdded(ResourceInstance[] resources) {
		for (ResourceInstance ri : resources) {
			IManageableElement me = USMSManageableElementService.getInstance().getByID(ri.getReference().getInternalId());
			if (me != null) {
				model.associateSSS(me);
			}
		}
	}

	@Override
	public void resourcesRemoved(ResourceInstance[] resources) {
		for (ResourceInstance ri : resources) {
			model.unassociateSSS(ri.getResourceId());
		}
	}
}
