/*
 * Declares the callbacks a console component implements to hear of chassis lifecycle changes, such
 * as discovery, manage, lock, unlock, unmanage and deletion, plus inventory, property and logical
 * FRM updates. Each listener also carries a numeric id, set and read through its accessors. When
 * an asynchronous manage call fails, the data management helper looks up the chassis by UUID and
 * calls unmanaged on the activator's listener so the console can reset its view.
 */
package com.ibm.itme.console.utils;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;

import java.util.List;

public interface IConsoleEventListener {

	final static String COPYRIGHT =  "\n\nLicensed Materials - Property of IBM, " +
	"\n" +
	"(C) COPYRIGHT 2010" +
	"\nAll Rights Reserved. US Government Users restricted Rights - " +
	"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp." +
	"\n\n\n";

	/**
	 * Sets numeric ID of listener.
	 * 
	 * @param numID
	 * 			numeric ID.
	 */
	public void setListenerID(Long numID);
	
	/**
	 * Returns numeric ID of listener.
	 * 
	 * @return
	 * 		numeric ID of listener.
	 */
	public Long getListenerID();
	
	/**
	 * Takes a plain Object, so implementers must check or cast the argument themselves.
	 */
	public void chassisRetriesManageOperation (Object ad);
	
	public void chassisInProgressReachedFinalState (Object ad);
	
	public void deletePending (Chassis chassis);

	public void discovered (Chassis chassis);

	public void discoveryPending (Chassis chassis);
	
	public void managed (Chassis chassis);
	
	public void lockPending (Chassis chassis);
	
	public void locked (Chassis chassis);
	
    public void siblingOperation (Chassis chassis);    
    
    public void unlockPending (Chassis chassis);
    
	public void unlocked (Chassis chassis);
	
	public void unmanaged (Chassis chassis);
	
	public void endpointDeleted (Chassis chassis);
	
	public void error (Chassis chassis, List<FRMDataMgmtException> exceptions);

	public void finalizingManage (Chassis chassis);
	

	public void chassisCreated (Chassis chassis);
	
	
	public void chassisDeleted (Chassis chassis);
	
	public void inventoryChanged (Chassis chassis);
	
	public void propertyChanged (Chassis chassis);

	public void frmUpdated (LogicalFRM frmUpdated);
	
}
