package com.ibm.itme.console.utils;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;

import java.util.List;

/**
 * Basic listener interface for 1:1 cardinality of
 * observable class to observer.
 */
public interface IConsoleEventListener
{
    /**
     * Each listener carries an ID set through setListenerID; the one-to-one pairing with its
     * observable is stated above.
     */
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

    /**
     * Set listener ID.
     * 
     * @param id
     */
    void setListenerID(final Long id);
    
    /**
     * Get listener ID.
     * 
     * @return id
     */
    Long getListenerID();
    
    /**
     * Chassis retries manage operation.
     * 
     * @param obj
     */
    public void chassisRetriesManageOperation(final Object obj);
    
    /**
     * Chassis in-progress reached final state.
     * 
     * @param obj
     */
    public void chassisInProgressReachedFinalState(final Object obj);
    
    /**
     * Delete pending.
     * 
     * @param chassis the chassis
     */
    public void deletePending(final Chassis chassis);
    
    /**
     * Discovered.
     * 
     * @param chassis the chassis
     */
    public void discovered(final Chassis chassis);
    
    /**
     * Discovery pending.
     * 
     * @param chassis the chassis
     */
    public void discoveryPending(final Chassis chassis);
    
    /**
     * Centralized complete.
     * 
     * @param chassis the chassis
     */
    public void centralizedComplete(final Chassis chassis);
    
    /**
     * Inventory complete.
     * 
     * @param chassis the chassis
     */
    public void inventoryComplete(final Chassis chassis);
    
    /**
     * Ntp configured.
     * 
     * @param chassis the chassis
     */
    public void ntpConfigured(final Chassis chassis);

    /**
     * Managed.
     * 
     * @param chassis the chassis
     */
    public void managed(final Chassis chassis);
    
    /**
     * Lock pending.
     * 
     * @param chassis the chassis
     */
    public void lockPending(final Chassis chassis);
    
    /**
     * Locked.
     * 
     * @param chassis the chassis
     */
    public void locked(final Chassis chassis);
    
    /**
     * Managed by sibling.
     * 
     * @param chassis the chassis
     */
    public void managedBySibling(final Chassis chassis);

    /**
     * Unlock pending.
     * 
     * @param chassis the chassis
     */
    public void unlockPending(final Chassis chassis);
    
    /**
     * Unlocked.
     * 
     * @param chassis the chassis
     */
    public void unlocked(final Chassis chassis);
    
    /**
     * Unmanaged.
     * 
     * @param chassis the chassis
     */
    public void unmanaged(final Chassis chassis);
    
    /**
     * Endpoint deleted.
     * 
     * @param chassis the chassis
     */
    public void endpointDeleted(final Chassis chassis);
    
    /**
     * Error.
     * 
     * @param chassis the chassis
     * @param exceptions the exceptions
     */
    public void error(final Chassis chassis, final List<FRMDataMgmtException> exceptions);
    
    /**
     * Finalizing manage.
     * 
     * @param chassis the chassis
     */
    public void finalizingManage(final Chassis chassis);

    /**
     * Chassis created.
     * 
     * @param chassis the chassis
     */
    public void chassisCreated(final Chassis chassis);
    
    /**
     * Chassis deleted.
     * 
     * @param chassis the chassis
     */
    public void chassisDeleted(final Chassis chassis);
    
    /**
     * Frm created.
     * 
     * @param frm the frm
     */
    public void frmCreated(final LogicalFRM frm);
    
    /**
     * Frm deleted.
     * 
     * @param frm the frm
     */
    public void frmDeleted(final LogicalFRM frm);
    
    /**
     * Inventory changed.
     * 
     * @param chassis the chassis
     */
    public void inventoryChanged(final Chassis chassis);
    
    /**
     * Property changed.
     * 
     * @param chassis the chassis
     */
    public void propertyChanged(final Chassis chassis);
    
    /**
     * Frm updated.
     * 
     * @param frm
     */
    public void frmUpdated(final LogicalFRM frm);
}
