/*
 * Declares the events a chassis state must handle. These cover management requests, discovery
 * results, access-listener lock and unlock outcomes, endpoint creation and deletion, delay expiry
 * and child deletion. Managed and ManagedBySibling each implement these events in their own way.
 */
package com.ibm.itme.datamgmt.states;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.usmi.services.manageableelement.IManageableElement;

public interface State {
	
    static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of Acme Systems, \n" +
	"(C) COPYRIGHT 2011\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
    
	void manage() throws Exception;
	void unmanage() throws Exception;
	void managedBySibling() throws Exception;
	/**
	 * Of the two states here, only ManagedBySibling implements this form, and it never reads the
	 * argument.
	 */
	void unmanagedByOther(LogicalFRM newLogicalFrm);
	void discoverySuccessful();
	void discoveryFailure();
	void accessListenerUnlocked();
	void accessListenerLocked();
	void unlockSuccessful();
	void unlockFailure(FRMDataMgmtException e);
	void lockSuccessful();
	void lockFailure();
	void manageableEndpointCreated();
	void manageableEndpointDeleted();
	void manageableEndpointDeleteFailed(IManageableElement wrapper);
	/**
	 * ManagedBySibling implements this as a no-op, so a delete request silently does nothing while
	 * a sibling manages the chassis.
	 */
	void delete(boolean fromMessaging) throws FRMDataMgmtException;
	void delayExpired();
	void setDataModel(DataModel controller);
	void childrenDeleted();
}
