/*
 * Handles entries added to or removed from individual status sets and refreshes the status sets of
 * the model object with the same id. StatusMgrSummaryListener registers the single instance from
 * getInstance on each set, so one object serves every set. Both callbacks share one path and catch
 * every exception.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StatusSetListener implements IStatusMembershipListener {
	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger
			.getLogger("com.ibm.itme.datamgmt");
	private static StatusSetListener ssListenerInst = null;
	ChassisDataService chassisService;

	public StatusSetListener() {
		chassisService = null;
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static StatusSetListener getInstance() {
		if (ssListenerInst == null) {
			ssListenerInst = new StatusSetListener();
		}
		return ssListenerInst;
	}

	/**
	 * Additions and removals take the same path: the model object re-reads its status sets rather
	 * than applying the event's direction.
	 */
	public void memberAdded(StatusEvent sEvent) {
		logger.warning("memberAdded to StatusSet");
		processEvent(sEvent);
	}

	public void memberRemoved(StatusEvent sEvent) {
		logger.warning("memberRemoved from StatusSet");
		processEvent(sEvent);
	}

	// refreshes the status sets of the model object matching the event's entry
	private void processEvent(StatusEvent sEvent) {
		// The try wraps the whole lookup, so failures in getInstance, getDataModel or
		// setStatusSets are logged and swallowed.
		try {
			IStatusEntry se = sEvent.getEntry();
			if (se != null) {
				long oid = se.getID();
				// This local variable hides the instance field of the same name, so the lookup
				// always goes through ChassisDataService.getInstance().
				ChassisDataService chassisService = ChassisDataService.getInstance();
				DataModel dm = chassisService.getDataModel();
				AbstractCollectionDataObject acdo = dm.get(oid);

				logger.warning("Processing Status Set event for OID : " + oid + "  : found in model? " + (acdo != null));

				// With no matching model object, only the log line above is written.
				if (acdo != null) {
					acdo.setStatusSets();
				}
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "StatusSetListener", "processEvent", "Exception:" + e.getMessage(), e);
		}
	}
}
