/*
 * Runs the inventory passes of one chassis on a daemon thread that registers itself with the
 * chassis and starts in the constructor. Requests merge into one pending slot guarded by this
 * object's monitor. run takes the slot, counts the pass in started, runs it outside the lock, and
 * then copies started into completed so that waiters can compare the counters.
 */
package com.ibm.itme.datamgmt.impl;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The inventory thread of one chassis: runs the inventory requests (full, or update when options
 * are given) over the chassis' SSH command line, one at a time; the highest priority request
 * waiting wins. Waiters on a request are woken when it is done.
 */
public class ChassisInventoryThread extends Thread {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	private final Chassis chassis;
	/**
	 * The pending slot: requested marks it as filled, and the priority and options describe the
	 * one pass it stands for.
	 */
	private boolean requested;
	private int requestedPriority;
	private int requestedOptions;
	/**
	 * started counts the passes taken off the slot, and completed copies it when a pass ends; both
	 * change only under the monitor.
	 */
	private long completed;
	private long started;
	private volatile boolean stop;

	public ChassisInventoryThread(Chassis chassis) {
		super("ChassisInventory-" + chassis.getUUID());
		this.chassis = chassis;
		setDaemon(true);
		chassis.setInventoryThread(this);
		start();
	}

	/** Queues an inventory run (0 options: full inventory; else an update of the elements). */
	public synchronized void requestInventory(int priority, int options) {
		if (!requested || priority > requestedPriority) {
			requestedPriority = priority;
			// A waiting full inventory is never downgraded. Pending update options are replaced by
			// the new ones, but pending options of 0 stay 0. Example: pending (2, 4) with new (5,
			// 8) gives (5, 8), while pending (2, 0) with new (5, 8) gives (5, 0).
			requestedOptions = (requested && requestedOptions == 0) ? 0 : options;
		} else if (options == 0) {
			requestedOptions = 0;
		}
		requested = true;
		notifyAll();
	}

	/** Queues a full inventory and waits until a run that started after this call has ended. */
	public void requestInventoryAndWait(int priority) throws FRMDataMgmtException {
		long target;
		synchronized (this) {
			// Example: with started at 3, pass 4 or a later one must finish, so a pass that is
			// already running when the call is made does not count.
			target = started + 1;
			requestInventory(priority, 0);
			// Shutdown also ends the wait, so a return does not prove that a pass ran.
			while (!stop && completed < target) {
				try {
					wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new FRMDataMgmtException("INVENTORY_EXCEPTION", e, chassis.getHostname());
				}
			}
		}
	}

	/** Inventories one node of the chassis now, on the caller's thread. */
	public void inventory(ITE ite) throws Exception {
		SSHClient client = null;
		try {
			// the semaphore is taken even when getting the client then fails
			client = chassis.acquireChassisSSHClient();
			if (client == null) {
				throw new FRMDataMgmtException("CHASSIS_SSH_CLIENT_NA");
			}
			ite.updateInventoryViaCMM(client);
		} finally {
			chassis.releaseSSHClient(client);
		}
	}

	public synchronized void shutdown() {
		stop = true;
		notifyAll();
	}

	public void run() {
		while (true) {
			int options;
			synchronized (this) {
				while (!stop && !requested) {
					try {
						wait();
					} catch (InterruptedException e) {
						return;
					}
				}
				if (stop) {
					notifyAll();
					return;
				}
				requested = false;
				options = requestedOptions;
				// The slot is cleared before the pass, so new requests can queue while it runs and
				// are taken on the next loop.
				started++;
			}
			runInventory(options);
			synchronized (this) {
				// Reached even when the pass failed, since runInventory logs errors instead of
				// throwing, so waiters are released either way.
				completed = started;
				notifyAll();
			}
		}
	}

	private void runInventory(int options) {
		SSHClient client = null;
		boolean acquired = false;
		try {
			acquired = true; // the semaphore is taken even when getting the client then fails
			client = chassis.acquireChassisSSHClient();
			if (client == null) {
				logger.warning("No SSH client for the inventory of " + chassis);
				return;
			}
			if (options == 0) {
				DataCollection collection = chassis.buildInventory(client);
				// the elements the host holds for the chassis' components (by UUID or address)
				if (chassis.getMEWrapper() instanceof ManageableEndpointWrapper) {
					for (IManageableElement element : chassis.getMEWrapper().getContainedElements()) {
						AbstractCollectionDataObject object = collection.get(element);
						if (object != null && object.getME() == null) {
							object.setME(element);
						}
					}
				}
				// the operating systems found on the nodes stay with them
				for (ITE ite : chassis.getITEs()) {
					// The operating systems of the current nodes are copied onto the matching
					// nodes of the new collection before it replaces the old one.
					AbstractCollectionDataObject node = collection.get(ite);
					if (node != null) {
						node.getDataCollection().addAll(ite.getOperatingSystems());
					}
				}
				chassis.setDataCollection(collection);
			} else {
				chassis.updateInventory(client);
			}
			// Only the first successful pass changes the status: it reports INVENTORY_FINISHED,
			// fires inventoryComplete, and then sets MANAGED if the chassis is managed. Later
			// passes only fire the event.
			boolean wasComplete = chassis.isInventoryComplete();
			chassis.setInventoryComplete(true);
			// a chassis unmanaged while the pass ran keeps its unmanaged status
			if (!wasComplete && chassis.getStatus().getState() != ChassisStatus.State.UNMANAGED) {
				chassis.setStatus(null, ChassisStatus.Status.INVENTORY_FINISHED, null);
			}
			ChassisDataService.getInstance().getEventService().inventoryComplete(chassis);
			if (!wasComplete && chassis.getStatus().getState() == ChassisStatus.State.MANAGED) {
				chassis.setStatus(null, ChassisStatus.Status.MANAGED, null);
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Inventory of " + chassis + " failed", e);
		} finally {
			if (acquired) {
				chassis.releaseSSHClient(client);
			}
		}
	}
}
