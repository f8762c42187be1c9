package com.ibm.itme.datamgmt.timers;

import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This timer checks every 10 seconds (stepTimeout) whether the MEP of the System chassis 
 * has been deleted. If the MEP still exists after 5 minutes, the chassis state is told 
 * that the MEP deletion failed.
 *
 */
public class SystemChassisDeleteTimer implements Runnable {

	private Logger logger;
	private Object object;
	private final long timeout;
	private long stepTimeout;
	private int steps;

	private IManageableElementService service;
	private Chassis chassis;
	private String guid;
	
	public SystemChassisDeleteTimer(Chassis chassis) {
		this.logger = ITMEDataMgmtPlugin.getLogger();
		this.object = new Object();
		// 5 minutes
		this.timeout = 60 * 5 * 1000;
		this.stepTimeout = 1000 * 10;
		// 300000 / 10000 gives 30 checks of 10 seconds each.
		this.steps = (int)(this.timeout / this.stepTimeout);

		this.chassis = chassis;
		this.guid = this.chassis.getGUID();
		this.service = USMSManageableElementService.getInstance();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		// Without a GUID there is nothing to look up, so no failure is ever reported.
		if (guid == null || guid.equals("")) {
			return;
		}
		IManageableElement element = null;
		// wait for up to 5 minutes, at 10 second intervals
		for (int stepCount = 0; stepCount < steps; ++stepCount) {
			// The wait comes before the lookup, so the first check happens about 10 seconds after
			// start.
			doWait();
			List elements = service.getByGUID(guid);
			// A null or empty result ends the timer quietly; the chassis state is only called when
			// every check still finds the element.
			if (elements == null || elements.isEmpty()) {
				// at this point, the MEP is already deleted, so we return.
				logger.fine("Chassis MEP was deleted, end timer.");
				return;
			} else {
				// may as well save the reference - maybe we will need it
				element = (IManageableElement) elements.get(0);
			}
		}

		// the timer expired and the MEP still exists
		chassis.getChassisStateObject().manageableEndpointDeleteFailed(element);
	}
	
	private void doWait() {
		// try to put this thread to sleep
		synchronized (object) {
			try {
				// Nothing notifies this monitor, so each wait lasts the full step unless the
				// thread is interrupted.
				object.wait(stepTimeout);
			} catch (InterruptedException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING,getClass().getName(),"run()","The timer was interrupted before timeout reached.  Could have an early failure in unmanage!",e);
				}
			}
		}
	}
}
