/*
 * Turns every resource or relationship callback into a set of resource ids and passes it to
 * refresh. Refresh re-reads each model object found under an id with setFields, then reports one
 * inventory change per affected chassis. Changed resources and relationships use only the new
 * instances, and relationships contribute both of their ends. Subclasses override single callbacks
 * and decide whether to call the base.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.event.DataManagementEventService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Base of the resource caching listeners that keep data model objects up to date: a changed
 * resource or relationship re-reads the model objects concerned from their manageable elements,
 * and the chassis they belong to report an inventory change.
 */
abstract class ModelResourceCachingListener implements ResourceCachingListener {

	protected final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	protected final DataModel model;
	protected final DataManagementEventService eventService;

	ModelResourceCachingListener(DataModel model, DataManagementEventService eventService) {
		this.model = model;
		this.eventService = eventService;
	}

	/** Re-reads the model objects of the references and tells their chassis. */
	protected void refresh(Set<String> guids) {
		// A linked set gives each chassis a single inventoryChanged event, in the order first
		// seen; for example, the ids of a blade and of its own chassis yield one event for that
		// chassis.
		Set<Chassis> changed = new LinkedHashSet<Chassis>();
		for (String guid : guids) {
			AbstractCollectionDataObject object = model.get(guid);
			// Ids with no model object are skipped without error.
			if (object == null) {
				continue;
			}
			object.setFields();
			// A chassis counts for itself, any other object counts for its parent chassis, and an
			// object without one reports nothing.
			Chassis chassis = object instanceof Chassis ? (Chassis) object : object.getParentChassis();
			if (chassis != null) {
				changed.add(chassis);
			}
		}
		// Events go out only after every object of the batch has been re-read.
		for (Chassis chassis : changed) {
			eventService.inventoryChanged(chassis);
		}
	}

	protected static Set<String> ids(ResourceInstance[] resources) {
		Set<String> ids = new LinkedHashSet<String>();
		for (ResourceInstance ri : resources) {
			ids.add(ri.getResourceId());
		}
		return ids;
	}

	protected static Set<String> ids(RelationshipInstance[] relationships) {
		Set<String> ids = new LinkedHashSet<String>();
		for (RelationshipInstance ri : relationships) {
			for (ResourceReference r : new ResourceReference[] { ri.getSourceReference(), ri.getTargetReference() }) {
				ids.add(r.getResourceId());
			}
		}
		return ids;
	}

	public void resourcesAdded(ResourceInstance[] resources) {
		refresh(ids(resources));
	}

	public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
		refresh(ids(newResources));
	}

	public void resourcesRemoved(ResourceInstance[] resources) {
		refresh(ids(resources));
	}

	public void relationshipsAdded(RelationshipInstance[] relationships) {
		refresh(ids(relationships));
	}

	public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
		refresh(ids(newRelationships));
	}

	public void relationshipsRemoved(RelationshipInstance[] relationships) {
		refresh(ids(relationships));
	}
}
