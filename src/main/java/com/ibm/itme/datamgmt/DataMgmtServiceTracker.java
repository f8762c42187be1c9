/*
 * Opens one OSGi ServiceTracker per entry of ServiceEnum on demand and hands out the tracked
 * services through typed getters. A single shared instance is created on the first getInstance
 * call and keeps the latest non-null BundleContext. A tracker can open only once a context is
 * known, and each service gets at most one tracker. The task, group, local system and client
 * credential getters fall back to platform defaults when no service is tracked, while the HA and
 * key getters may return null.
 */
package com.ibm.itme.datamgmt;

import com.ibm.isdvmi.ha.VMIHighAvailabilityService;
import com.ibm.itme.utils.licensemgmt.FodKeyService;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.client.services.UsmiClientService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.EnumMap;
import java.util.Map;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Tracks the platform services the data management service uses (high availability, feature on
 * demand keys, tasks, groups, local system, client credentials) in the OSGi service registry.
 */
public class DataMgmtServiceTracker {

	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	public enum ServiceEnum {
		HAService(VMIHighAvailabilityService.class), FodKeyService(FodKeyService.class), TaskService(ITaskService.class),
		GroupService(IGroupService.class), LocalSystemService(ILocalSystemService.class), UsmiClientService(IUsmiClientService.class);

		/**
		 * The interface whose class name the tracker follows.
		 */
		final Class<?> type;

		ServiceEnum(Class<?> type) {
			this.type = type;
		}
	}

	private static DataMgmtServiceTracker instance;

	/**
	 * One open tracker per service. Entries are only ever added, and every access holds this
	 * object's lock.
	 */
	private final Map<ServiceEnum, ServiceTracker> trackers = new EnumMap<ServiceEnum, ServiceTracker>(ServiceEnum.class);
	private BundleContext context;

	private DataMgmtServiceTracker(BundleContext context) {
		this.context = context;
	}

	/**
	 * The context given on the first call may be null. A later non-null context replaces the
	 * stored one, but trackers already open keep the context they were opened with.
	 */
	public static synchronized DataMgmtServiceTracker getInstance(BundleContext context) {
		if (instance == null) {
			instance = new DataMgmtServiceTracker(context);
		} else if (context != null) {
			instance.context = context;
		}
		return instance;
	}

	public static synchronized DataMgmtServiceTracker getInstance() {
		return getInstance(null);
	}

	public void loadAllServices(BundleContext context) {
		for (ServiceEnum s : ServiceEnum.values()) {
			// Each call stores the context and opens only the trackers still missing, so repeating
			// this is harmless.
			loadServices(context, s);
		}
	}

	/** Starts tracking the service (once per service). */
	public synchronized void loadServices(BundleContext context, ServiceEnum service) {
		// A non-null context also becomes the stored one for later calls.
		if (context != null) {
			this.context = context;
		}
		// With no context known nothing opens, so the getter returns null or its fallback. A
		// tracker that is already open is reused.
		if (this.context == null || trackers.containsKey(service)) {
			return;
		}
		ServiceTracker tracker = new ServiceTracker(this.context, service.type.getName(), null);
		// Opened while holding the lock, so two threads cannot both open a tracker for the same
		// service.
		tracker.open();
		trackers.put(service, tracker);
	}

	private Object get(ServiceEnum service) {
		// Opens the tracker on demand, so callers need not call loadAllServices first.
		loadServices(null, service);
		ServiceTracker tracker;
		// The map is read under the lock that loadServices uses, and getService runs outside it.
		synchronized (this) {
			tracker = trackers.get(service);
		}
		Object s = tracker == null ? null : tracker.getService();
		if (s == null) {
			// Logged only at fine level, because a missing service is an expected state here.
			logger.fine("Service not available: " + service);
		}
		return s;
	}

	public VMIHighAvailabilityService getHAService() {
		return (VMIHighAvailabilityService) get(ServiceEnum.HAService);
	}

	public FodKeyService getFodKeyService() {
		return (FodKeyService) get(ServiceEnum.FodKeyService);
	}

	/** The task service; the server's own task registry when none is registered. */
	public ITaskService getTaskService() {
		ITaskService s = (ITaskService) get(ServiceEnum.TaskService);
		// Falls back to the platform task service when none is tracked.
		return s != null ? s : UsmiService.Task;
	}

	/** The group service; the server's own one when none is registered. */
	public IGroupService getGroupService() {
		IGroupService s = (IGroupService) get(ServiceEnum.GroupService);
		return s != null ? s : UsmiService.Group;
	}

	/** The local system service; the server's own one when none is registered. */
	public ILocalSystemService getLocalSystemService() {
		ILocalSystemService s = (ILocalSystemService) get(ServiceEnum.LocalSystemService);
		// Falls back to the local system service's singleton instance.
		return s != null ? s : USMSLocalSystemService.getInstance();
	}

	/** The client credential service; the server's own one when none is registered. */
	public IUsmiClientService getUsmiClientService() {
		IUsmiClientService s = (IUsmiClientService) get(ServiceEnum.UsmiClientService);
		// Falls back to the client service's singleton instance.
		return s != null ? s : UsmiClientService.getInstance();
	}
}
