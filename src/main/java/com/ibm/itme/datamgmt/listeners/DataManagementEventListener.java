package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.usmi.services.events.IEvent;

import java.util.EventListener;
import java.util.List;

/**
 * Listener for the data management events.
 *
 */
public interface DataManagementEventListener extends EventListener {
  
  final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Company, \n"
      + "(C) COPYRIGHT 2010\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
      + "Use, Duplication or Disclosure restricted by GSA ADP Schedule " + "Contract with Example Company.\n\n\n";

	/**
	 * Discovery Pending for a {@link Chassis}
	 * @param chassis chassis that is pending discovery
	 */
    public void discoveryPending(Chassis chassis);

    /**
     * Discovery complete for a {@link Chassis}
     * @param chassis chassis that has been discovered
     */
    public void discovered(Chassis chassis);

    /**
     * Unlock Pending for a {@link Chassis}
     * @param chassis
     */
    public void unlockPending(Chassis chassis);

    /**
     * Unlock complete for a {@link Chassis}
     * @param chassis
     */
    public void unlocked(Chassis chassis);

    /**
     * Finalizing the management of a {@link Chassis}
     * @param chassis
     */
    public void finalizingManage(Chassis chassis);

    /**
     * Runtime manage status for a {@link Chassis}
     * @param chassis
     */
    public void managed(Chassis chassis);

    /**
     * Lock Pending for a {@link Chassis}
     * @param chassis
     */
    public void lockPending(Chassis chassis);

    /**
     * Locked status for a {@link Chassis}
     * @param chassis
     */
    public void locked(Chassis chassis);
    
    /**
     * Unmanaged complete for a {@link Chassis}
     * @param chassis
     */
    public void unmanaged(Chassis chassis);
    
    /**
     * Managed By Sibling for a {@link Chassis}
     * @param chassis
     * @param logicalFRM 
     */
    public void managedBySibling(Chassis chassis, LogicalFRM logicalFRM);
    
    /**
     * Error for a {@link Chassis}
     * @param chassis
     * @param exceptions
     */
    public void error(Chassis chassis, List<FRMDataMgmtException> exceptions);
    
    /**
     * Property changed for a {@link Chassis}
     * @param chassis
     * @param property
     */
    public void propertyChanged(Chassis chassis, String property);
    
    /**
     * Delete Pending for a {@link Chassis}
     * @param chassis
     */
    public void deletePending(Chassis chassis);
    
    /**
     * Inventory Changed for a {@link Chassis}
     * @param chassis
     */
    public void inventoryChanged(Chassis chassis);
    
    /**
     * Chassis Created for a {@link Chassis}
     * @param chassis
     */
    public void chassisCreated(Chassis chassis);

    /**
     * Chassis Deleted for a {@link Chassis}
     * @param chassis
     */
    public void chassisDeleted(Chassis chassis);
    
    /**
     * Pass back any updated {@link LogicalFRM}s
     * @param frm an updated {@link LogicalFRM}
     */
    public void frmUpdated(LogicalFRM frm);

	/**
	 * Notification that the LDAP config has changed.
	 */
	public void ldapConfigChanged();
		
	/**
	 * Notification from Profile services that something has changed.
	 */
	public void profileServicesChangeOccured(IEvent event);
	
	/**
	 * Notification that a chassis has been centralized.
	 */
	public void centralizedComplete(Chassis chassis);
	
	/**
	 * Notification that an ntpConfiguration event has occurred on a chassis.
	 */ 
	public void ntpConfigured(Chassis chassis); 
	
	/**
	 * Notification that an inventory has completed on a chassis.
	 */
	public void inventoryComplete(Chassis chassis);

	public void siblingManagePending(Chassis chassis);
	public void siblingUnmanagePending(Chassis chassis);
	public void siblingDiscoveryPending(Chassis chassis);
	public void siblingDiscovered(Chassis chassis);
	public void siblingUnlockPending(Chassis chassis);
	public void siblingUnlocked(Chassis chassis);
	public void siblingFinalizingManage(Chassis chassis);
	public void siblingLockPending(Chassis chassis);
	public void siblingLocked(Chassis chassis);
	public void siblingDeletePending(Chassis chassis);
	public void siblingDeleted(Chassis chassis);
	public void siblingUnmanaged(Chassis chassis);
	public void endpointDeleted(Chassis chassis);
	public void frmCreated(LogicalFRM frm);
	public void frmDeleted(LogicalFRM frm);
	public void otherCreated(com.ibm.itme.datamgmt.model.AbstractCollectionDataObject object);
	public void otherDeleted(com.ibm.itme.datamgmt.model.AbstractCollectionDataObject object);
}
