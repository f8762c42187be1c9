/*
 * Rebuilds a DataCollection of chassis from the members of the platform group with a fixed id. It
 * gets the group service through the service tracker, fetches the group, and wraps each chassis
 * member in a new Chassis.
 */
package com.ibm.itme.datamgmt.groupmgmt;

import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Logger;

/**
 * Reads the chassis this appliance manages back from the platform's managed group (used when no
 * persisted data model exists, e.g. after an upgrade).
 */
public class GroupPersistanceManager {

	public static final String DEFAULT_MANAGED_GROUP_ID = "com.ibm.itme.datamgmt.groupmgmt.DEFAULT_MANAGED_GROUP_ID";

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/** The chassis of the managed group, or null when there is no group service or group. */
	public DataCollection getManaged() {
		IGroupService groupService = DataMgmtServiceTracker.getInstance().getGroupService();
		if (groupService == null) {
			logger.fine("No group service; no managed group to read.");
			return null;
		}
		IGroup group = groupService.getByGroupID(DEFAULT_MANAGED_GROUP_ID);
		if (group == null) {
			return null;
		}
		// A group that exists but is empty gives an empty collection rather than null, so callers
		// can tell the two cases apart.
		DataCollection managed = new DataCollection();
		IGroupMemberIterator it = group.getGroupMemberIterator();
		while (it.hasNext()) {
			Object member = it.next();
			// Members that are not manageable elements, or whose resource type is not exactly
			// SystemChassis (the match is case-sensitive), are skipped.
			if (member instanceof IManageableElement
					&& "SystemChassis".equals(((IManageableElement) member).getResourceType())) {
				managed.add(new Chassis((IManageableElement) member));
			}
		}
		return managed;
	}
}
