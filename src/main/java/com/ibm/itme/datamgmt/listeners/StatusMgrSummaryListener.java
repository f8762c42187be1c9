/*
 * Subscribes to the hardware status category when constructed and, whenever an entry joins or
 * leaves that category, refreshes the status sets of the model object whose id matches the entry.
 * When an entry joins and has a status set, the shared StatusSetListener is also registered on
 * that set, so later changes inside the set trigger the same refresh. Both callbacks catch every
 * exception and log it at SEVERE, so nothing is thrown back to the status service.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StatusMgrSummaryListener implements IStatusMembershipListener {
	private static final long serialVersionUID = 1L;

	/**
	 * The same logger name is used by StatusSetListener, so both listeners write to one log.
	 */
	private static final Logger logger = Logger
			.getLogger("com.ibm.itme.datamgmt");

	/**
	 * default constructor.
	 *
	 */
	public StatusMgrSummaryListener() {
		// get hardware status category
		IStatusCategory hardwareCategory = UsmiService.Status
				.getStatusCategory("HardwareStatusCategory");
		// listen for entries joining or leaving this category
		hardwareCategory.addListener(this);
	}

	/**
	 * Events with a null entry, or an entry without a status set, are ignored: no listener is
	 * registered and no refresh runs.
	 */
	public void memberAdded(StatusEvent sEvent) {
		try {

			logger.warning("member Added from Category");

			IStatusEntry se = sEvent.getEntry();
			if (se != null) {
				IStatusSet ss = se.getStatusSet();
				if (ss != null) {
					// Every set receives the same singleton object, and it is attached before the
					// refresh runs.
					ss.addListener(StatusSetListener.getInstance());
					processEvent(se);
				}
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "StatusMgrSummaryListener", "memberAdded", "Exception:" + e.getMessage(), e);
		}
	}

	/**
	 * Removal only refreshes; it does not check the status set or detach the set listener added in
	 * memberAdded.
	 */
	public void memberRemoved(StatusEvent sEvent) {
		try {
			logger.warning("member Removed from Category");
			IStatusEntry se = sEvent.getEntry();
			if (se != null) {
				processEvent(se);
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "StatusMgrSummaryListener", "memberRemoved", "Exception:" + e.getMessage(), e);
		}
	}

	/**
	 * Refreshes the status sets of the model object matching the entry's id.
	 * 
	 * @param se
	 */
	private void processEvent(IStatusEntry se) {

		// The entry id is used directly as the DataModel key; a null lookup means the model has no
		// matching object and only the log line is written.
		long oid = se.getID();
		// This method has no try block of its own; its exceptions reach the caller's catch.
		ChassisDataService chassisService = ChassisDataService.getInstance();
		DataModel dm = chassisService.getDataModel();
		AbstractCollectionDataObject acdo = dm.get(oid);

		logger.warning("Processing Category event for OID : " + oid + "  : found in model? " + (acdo != null));

		if (acdo != null) {
			acdo.setStatusSets();
		}
	}
}
