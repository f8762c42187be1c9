/*
 * Wraps a data-model chassis so callers get its id, display name and access state through one
 * object.
 */
package com.ibm.itme.flexcat.server.impl;

import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

/** A managed chassis as FlexCat shows and checks it. */
public class ChassisWrapper {

    private final Chassis chassis;

    public ChassisWrapper(final Chassis chassis) {
        this.chassis = chassis;
    }

    public Chassis getChassis() {
        return chassis;
    }

    public long getObjectID() {
        return chassis.getObjectId();
    }

    public String getDisplayName() {
        return chassis.getDisplayName();
    }

    public UsmiAccessState getAccessStateObj() {
        // A new access-state object is built on each call; the chassis element must be a
        // manageable component, or the cast throws ClassCastException.
        return new UsmiAccessState((IManageableComponent) chassis.getME());
    }

    @Override
    public String toString() {
        // For example, display name Rack1 with object id 1234 gives "ChassisWrapper[Rack1
        // (1234)]".
        return "ChassisWrapper[" + getDisplayName() + " (" + getObjectID() + ")]";
    }
}
