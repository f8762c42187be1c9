/*
 * Derives a four-way availability status from the platform HA service and remembers the last value
 * seen. Appliances register through addFRM. checkStatus compares the current status with the
 * remembered one, and on a change it notifies every registered appliance first and then the
 * plug-in. One lazily created instance is shared, and closeInstance discards it along with its
 * registrations.
 */
package com.ibm.itme.datamgmt.ha;

import com.ibm.isdvmi.ha.VMIHighAvailabilityService;
import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.common.UtilsException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the high availability status from the platform's HA service and tells the registered
 * appliances (LogicalFRM) and the plug-in (SLP registration) when it changes.
 */
public class HighAvailabilityManager implements IHighAvailabilityManager {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	private static HighAvailabilityManager instance;

	private final List<LogicalFRM> frms = new CopyOnWriteArrayList<LogicalFRM>();
	private IDataService.HA lastStatus;

	public static synchronized IHighAvailabilityManager getInstance() {
		if (instance == null) {
			instance = new HighAvailabilityManager();
		}
		return instance;
	}

	public static synchronized void closeInstance() {
		if (instance != null) {
			instance.frms.clear();
			instance = null;
		}
	}

	private VMIHighAvailabilityService service() {
		return DataMgmtServiceTracker.getInstance().getHAService();
	}

	/**
	 * No service gives SERVICE_NOT_AVAIL, and a service not set up for HA gives UNCONFIGURED. A
	 * service that is set up gives PASSIVE when it reports no passive node replication address and
	 * ACTIVE when it reports one.
	 */
	public IDataService.HA getAvailabilityStatus() {
		VMIHighAvailabilityService ha = service();
		if (ha == null) {
			return IDataService.HA.SERVICE_NOT_AVAIL;
		}
		if (!ha.isConfiguredForHighAvailability()) {
			return IDataService.HA.UNCONFIGURED;
		}
		return ha.getPassiveNodeReplicationAddress() == null ? IDataService.HA.PASSIVE : IDataService.HA.ACTIVE;
	}

	public String getPassiveReplicationAddress() {
		VMIHighAvailabilityService ha = service();
		return ha == null ? null : ha.getPassiveNodeReplicationAddress();
	}

	/** Registers the appliance for status changes. */
	public void addFRM(LogicalFRM frm) {
		frms.add(frm);
		// Registering resets the baseline to the current status, so a change that happened before
		// this call is never reported.
		lastStatus = getAvailabilityStatus();
	}

	/** Re-reads the status; on a change tells the appliances and the plug-in. Returns true on a change. */
	public boolean checkStatus() {
		IDataService.HA status = getAvailabilityStatus();
		// Before any addFRM the baseline is null, so the first check always counts as a change and
		// returns true. A failed plug-in update is only logged.
		if (status == lastStatus) {
			return false;
		}
		lastStatus = status;
		for (LogicalFRM frm : frms) {
			frm.haServiceStatusChange(this);
		}
		ITMEDataMgmtPlugin plugin = ITMEDataMgmtPlugin.getDefault();
		if (plugin != null) {
			try {
				plugin.haServiceStatusChange(this);
			} catch (UtilsException e) {
				logger.log(Level.WARNING, "SLP registration after HA change failed", e);
			}
		}
		return true;
	}
}
