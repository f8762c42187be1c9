/*
 * Called by FRMCustomRolesimpl.roleChanged with a refresh-collection event.
 */
package com.ibm.itme.console.model;

/**
 * Listener for changes of the appliance (FRM) custom roles.
 */
public interface IFRMCustomRolesListener {

    void handleFRMCustomRolesEvent(FRMCustomRolesEvent event);
}
