/*
 * Guards one DataModel with a single ReentrantReadWriteLock. Lookups take the read lock so they
 * can run side by side. Status changes, unmanaged chassis additions and changes to other devices
 * take the write lock. Callers that combine several steps can hold readLock or writeLock around
 * these calls, because the lock is reentrant for its owning thread. Each status change is followed
 * by a chassis event through the service the controller was built with.
 */
package com.ibm.itme.datamgmt.impl;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Guards changes of the data model: a read/write lock for the callers that work on several of its
 * objects at once, chassis status changes (with their event) and the other networked devices.
 */
public class DataModelController {

	private final DataModel model;
	private final ChassisDataService service;
	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	public DataModelController(DataModel model, ChassisDataService service) {
		this.model = model;
		this.service = service;
	}

	public DataModelController() {
		// Takes both the model and the event service from the ChassisDataService singleton.
		this(ChassisDataService.getInstance().getDataModel(), ChassisDataService.getInstance());
	}

	/**
	 * A thread holding this read lock must not call a write method such as addUnmanagedChassis:
	 * ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so that call would wait
	 * forever.
	 */
	public Lock readLock() {
		return lock.readLock();
	}

	public Lock writeLock() {
		return lock.writeLock();
	}

	public DataModel getDataModel() {
		return model;
	}

	/** Sets the chassis' state (null keeps it) and status and sends the chassis event. */
	public void setChassisStatus(Chassis chassis, ChassisStatus.State state, ChassisStatus.Status status,
			List<FRMDataMgmtException> exceptions) {
		lock.writeLock().lock();
		try {
			chassis.setStatus(state, status, exceptions);
		} finally {
			lock.writeLock().unlock();
		}
		// The event goes out after the write lock is released, so its handling does not block
		// readers of the model; a caller that holds writeLock itself still sends it under that
		// lock.
		service.sendChassisEvent(chassis);
	}

	public AbstractCollectionDataObject get(IManageableElement element) {
		lock.readLock().lock();
		try {
			return model.get(element);
		} finally {
			lock.readLock().unlock();
		}
	}

	public void addUnmanagedChassis(Chassis chassis) {
		lock.writeLock().lock();
		try {
			model.addUnmanagedChassis(chassis);
		} finally {
			lock.writeLock().unlock();
		}
	}

	/** The other (non chassis) device with the address, or null. */
	public AbstractNetworkedCollectionDataObject getOtherDevice(String address) {
		lock.readLock().lock();
		try {
			return model.getOtherDevices().getByIP(address);
		} finally {
			lock.readLock().unlock();
		}
	}

	public void createOtherDevice(AbstractNetworkedCollectionDataObject device) {
		lock.writeLock().lock();
		try {
			// The containment check and the add happen under one write lock, so two concurrent
			// calls with the same device add it only once.
			if (!model.isContainedInOtherDevices(device)) {
				model.getOtherDevices().add(device);
			}
		} finally {
			lock.writeLock().unlock();
		}
	}

	public void removeOtherDevice(AbstractNetworkedCollectionDataObject device) {
		lock.writeLock().lock();
		try {
			model.getOtherDevices().remove(device);
		} finally {
			lock.writeLock().unlock();
		}
	}
}
