/*
 * Registration interface for listeners to appliance custom-role changes, implemented by
 * FRMCustomRolesimpl.
 */
package com.ibm.itme.console.model;

/**
 * The appliance (FRM) custom roles model: listeners are told when the custom roles change.
 */
public interface IFRMCustomRoles {

    void addListener(IFRMCustomRolesListener listener, FRMCustomRolesListenerCriteria criteria);

    void removeListener(IFRMCustomRolesListener listener);
}
