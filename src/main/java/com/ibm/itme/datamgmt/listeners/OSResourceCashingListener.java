/*
 * Acts only in resourcesAdded. An added resource whose IPv4Address property lists the operating
 * system's address is looked up as a manageable element and wrapped as an endpoint. The first one
 * that wraps deregisters this listener from the resource caching service and goes to
 * OperatingSystem.mepCreated.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.os.OperatingSystem;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapperFactory;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Logger;

/**
 * Waits for the endpoint of an operating system being managed (an OperatingSystem resource with
 * its address) and hands it on; then stops listening.
 */
public class OSResourceCashingListener implements ResourceCachingListener {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	private final OperatingSystem operatingSystem;

	public OSResourceCashingListener(OperatingSystem operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	public ResourceCachingListener getThis() {
		return this;
	}

	public void resourcesAdded(ResourceInstance[] resources) {
		for (ResourceInstance ri : resources) {
			Property ip = ri.getProperty("IPv4Address");
			// The value is read as a comma-separated list, and both sides are wrapped in commas so
			// only whole entries match: with address a, the value ab,c becomes ,ab,c, which does
			// not contain ,a, and is skipped.
			if (ip == null || !("," + ip.getDisplayValue() + ",").contains("," + operatingSystem.getIp() + ",")) {
				continue;
			}
			IManageableElement me = USMSManageableElementService.getInstance().getByID(ri.getReference().getInternalId());
			ManageableEndpointWrapper wrapper = ManageableElementWrapperFactory.wrapEndpoint(me);
			// A resource whose element cannot be wrapped is passed over, and the search goes on
			// with the next resource.
			if (wrapper != null) {
				try {
					// Deregistering before the handover stops further callbacks; if deregistering
					// fails, the failure is only logged and mepCreated still runs.
					BaseResourceCachingService.getInstance().deregisterListener(this);
				} catch (ResourceCachingException e) {
					logger.warning("Unable to deregister OS listener: " + e.getMessage());
				}
				operatingSystem.mepCreated(wrapper);
				return;
			}
		}
	}

	public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
	}

	public void resourcesRemoved(ResourceInstance[] resources) {
	}

	public void relationshipsAdded(RelationshipInstance[] relationships) {
	}

	public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
	}

	public void relationshipsRemoved(RelationshipInstance[] relationships) {
	}
}
