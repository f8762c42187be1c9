/*
 * Registers with the platform job service on start and deregisters on stop, each only when
 * CommonUtilities supplies a service. Of the job callbacks, only jobActivationClientUpdated acts.
 * It re-reads the fields of each StorageSubsystem model object whose object id equals the updated
 * element. All other callbacks do nothing.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTrigger;

import java.util.logging.Logger;

/**
 * Follows the platform's jobs (e.g. the inventory jobs run on storage systems): when a job run
 * updates an element of the data model, the model object re-reads its manageable element.
 */
public class ISDJobListener implements IJobListener {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	private final DataModel model;

	public ISDJobListener(DataModel model) {
		this.model = model;
	}

	public void start() {
		IJobService jobService = CommonUtilities.getJobService();
		// Without a job service the listener is not registered, so no job updates reach it.
		if (jobService != null) {
			jobService.registerJobListener(this);
		} else {
			logger.warning("No job service; job updates are not followed.");
		}
	}

	public void stop() {
		IJobService jobService = CommonUtilities.getJobService();
		if (jobService != null) {
			jobService.deregisterJobListener(this);
		}
	}

	public void jobActivationClientUpdated(IJobActivation activation, long element, int status) {
		// Every update scans all StorageSubsystem objects; an element that matches none of them is
		// ignored, and the status is only logged.
		for (AbstractCollectionDataObject object : model.getType("StorageSubsystem")) {
			if (object.getObjectId() == element) {
				logger.fine("Job update for model element " + element + ", status " + status);
				object.setFields();
			}
		}
	}

	public void jobActivationCreated(IJobActivation activation) { }
	public void jobActivationDeleted(long jobId, long activationId) { }
	public void jobCreated(IJob job) { }
	public void jobDeleted(long jobId) { }
	public void jobEnabled(IJob job) { }
	public void jobRenamed(IJob job, String label) { }
	public void jobTaskDeleted(IJob job, boolean flag) { }
	public void jobTriggerUpdated(IJobTrigger trigger) { }
}
