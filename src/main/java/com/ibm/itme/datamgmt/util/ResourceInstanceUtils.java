/*
 * Reads identifiers from cached resource instances.
 */
package com.ibm.itme.datamgmt.util;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

/**
 * Helpers on resource instances of the server's resource cache.
 */
public class ResourceInstanceUtils {

	/** The GUID of the resource: its Guid property, else its resource id. */
	public static String getGUID(ResourceInstance ri) {
		Property p = ri.getProperty("Guid");
		// A Guid property with a null value counts as absent, so the resource id is used instead.
		if (p != null && p.getValueObject() != null) {
			return p.getValue();
		}
		return ri.getResourceId();
	}
}
