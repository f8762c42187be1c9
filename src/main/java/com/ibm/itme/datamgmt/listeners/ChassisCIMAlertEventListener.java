/*
 * Turns CIM indication registration events into chassis state in the data model. receiveEvent
 * filters incoming events by family and qualifiers and submits each accepted one to a thread pool.
 * Each task maps the event's manageable element ID to a Chassis through the element service and
 * the DataModelController, and records the registration flag and the event under the controller's
 * write lock. It then calls manage on the chassis state object after releasing the lock. The
 * service tracker and element service are cached in static fields shared by all instances, and
 * clearListener empties them.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.impl.DataModelController;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Vector;
import java.util.logging.Logger;

public class ChassisCIMAlertEventListener implements IEventListener {
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	protected static final String CLASS = "CIMAlertEventListenr";

	protected Logger logger;

	protected DataModelController controller;

	/**
	 * Shared by every instance; getServiceTracker fills it on first use and clearListener resets
	 * it to null.
	 */
	static DataMgmtServiceTracker tracker = null;

	/**
	 * Shared cache that getElementService fills on demand; clearListener resets it so the next
	 * lookup fetches the service again.
	 */
	static IManageableElementService elementService = null;

	private final String CIM_FAMILY = "CIM";

	private final String CIM_INDICATION = "CIM_Indication";

	private final String CIM_REGISTER = "Register";

	private final String CONDITION_SUCCEED = "Succeed";

	private final String CONDITION_FAILED = "Failed";

	private final String COMPONENTTYPE_SYSTEM = "System";

	/**
	 * Built with 50; receiveEvent submits each accepted event here and returns without waiting for
	 * the task.
	 */
	ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(50);

	private class ReceiveEventProcessingThread implements Runnable {
		IEvent event = null;

		public ReceiveEventProcessingThread(IEvent event1) {
			super();
			this.event = event1;
		}

		/**
		 * An event whose ME ID does not resolve to a Chassis in the data model is dropped without
		 * changing anything. Both branches save the event; they differ only in the notification
		 * flag and the log text.
		 */
		public void run() {
			long meID = event.getMEID();
			Chassis chassis = getChassisfromMEId(meID);
			if (chassis != null) {
				boolean isRegistered = isCIMAlertRegistered(event);
				// Chassis fields are changed under the controller's write lock, and the finally
				// block releases it even if saveCIMEvent throws.
				controller.writeLock().lock();
				try {
					if (isRegistered) {
						logger.info("CIM Alerts registered for chassis: "
								+ chassis);
						chassis.setReceivingCIMAlertNotifications(true);
						chassis.saveCIMEvent(event);
					} else {
						logger.info("CIM Alerts unregistered for chassis: "
								+ chassis);
						chassis.setReceivingCIMAlertNotifications(false);
						chassis.saveCIMEvent(event);
					}
				} finally {
					controller.writeLock().unlock();
				}
				// Runs after the write lock is released, so manage executes without holding it.
				runManageChassisforCIMAlertRegistration(chassis);
			}
		}
	}

	/**
	 * 
	 * This is the constructor for ChassisCIMAlertEventListener.
	 * 
	 * @param ct
	 *            DataModelController
	 * 
	 */
	public ChassisCIMAlertEventListener(DataModelController ct) {
		super();
		logger = ITMEDataMgmtPlugin.getLogger();
		controller = ct;
	}

	/**
	 * This method is used to obtain the current service tracker.
	 * 
	 * @return DataMgmtServiceTracker current service tracker instance
	 * 
	 */
	protected DataMgmtServiceTracker getServiceTracker() {

		// Fetched once, then reused until clearListener sets the field back to null.
		if (tracker == null) {
			tracker = DataMgmtServiceTracker.getInstance();
		}

		return tracker;
	}

	public void clearListener() {
		tracker = null;
		elementService = null;
	}

	protected IManageableElementService getElementService() {

		if (elementService == null)
			elementService = USMSManageableElementService.getInstance();

		return elementService;
	}

	/**
	 * A family other than "CIM" is always rejected. A CIM event is accepted only when it has
	 * exactly two qualifiers naming a CIM indication registration.
	 */
	protected boolean isEventCIMAlertNotificationChange(IEvent event) {
		boolean result = false;
		String family = event.getFamily();
		logger.fine("Event family = " + family);
		if (family != null && family.equalsIgnoreCase(CIM_FAMILY)) {
			// For example, qualifiers {"cim_indication", "REGISTER"} are accepted because matching
			// ignores case, while a null array or three qualifiers are rejected.
			String qualifiers[] = event.getQualifiers();
			logger.fine("Event qualifiers = " + qualifiers);
			// Only a two-qualifier CIM indication registration event is accepted
			if (qualifiers != null && qualifiers.length == 2
					&& qualifiers[0].equalsIgnoreCase(CIM_INDICATION)
					&& qualifiers[1].equalsIgnoreCase(CIM_REGISTER))
				result = true;
		}
		return result;
	}

	protected Chassis getChassisfromMEId(long meID) {
		Chassis result = null;

		// Holds the result of getElementService, which may be null if the service instance is
		// unavailable.
		IManageableElementService elementService = getElementService();
		if (elementService == null) {
			logger.severe("Event ME ID = " + meID
					+ " Manageable Element Service is null.  "
					+ "Cannot process event!");
			result = null;
		} else {
			IManageableElement meFromService = elementService
					.getByID(meID);
			if (meFromService == null) {
				logger
						.warning("Event ME ID = "
								+ meID
								+ " Manageable Element Service returned "
								+ "null ME reference for this OID!");
				result = null;
			} else {
				// The resource type must equal "SystemChassis" exactly, case included; any other
				// element is not looked up in the data model.
				if (!"SystemChassis".equals(meFromService.getResourceType())) {
					logger.fine("The manageqable element is not a chassis.");
					result = null;
				} else {
					AbstractCollectionDataObject aCDO = controller
							.get((IManageableEndpoint) meFromService);
					// The controller can return collection objects that are not chassis; those are
					// treated the same as no entry.
					if (aCDO != null && aCDO instanceof Chassis) {
						Chassis relatedChassis = (Chassis) aCDO;
						logger
								.fine("Found related chassis object in data model.  Chassis ME ID = "
										+ relatedChassis.getObjectId());
						result = relatedChassis;
					} else {
						logger.fine("The manageable element is not in the "
								+ "data model.");
						result = null;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns true only for severity 4, flags 0, component type "System" and condition "Succeed",
	 * all matched ignoring case. Every other combination returns false, including severity 3 with
	 * "Failed", whose branch changes only the log. For example, severity 4, flags 0, "system",
	 * "SUCCEED" gives true, while severity 4 with "Failed" gives false and logs nothing. Once
	 * severity and flags match, a null component type or condition value throws
	 * NullPointerException.
	 */
	boolean isCIMAlertRegistered(IEvent event) {

		short severity = event.getSeverity();
		int flags = event.getFlags();
		String conditionValue = event.getConditionValue();
		String compType = event.getComponentType();
		String hostName = event.getSender();

		boolean result = false;

		logger.fine("Event severity = " + severity + "\n" + "Event flags = "
				+ flags + "\n" + "Event conditionValue = " + conditionValue
				+ "\n" + "Event Component Type = " + compType + "\n"
				+ "Event host name = " + hostName + "\n");

		/*
		 * If severity = 4, if flag =0, if compType = "System", if
		 * conditionValue = "Succeed" accept the list of indications and will
		 * send this information directly to data model.
		 */
		if (severity == 4 && flags == 0
				&& compType.equalsIgnoreCase(COMPONENTTYPE_SYSTEM)
				&& conditionValue.equalsIgnoreCase(CONDITION_SUCCEED)) {
			logger.info("CIM Alerts registered for chassis with host name = "
					+ hostName);
			result = true;
		} else if (severity == 3 && flags == 0
				&& compType.equalsIgnoreCase(COMPONENTTYPE_SYSTEM)
				&& conditionValue.equalsIgnoreCase(CONDITION_FAILED)) {
			logger
					.info("CIM Alerts unregistered for chassis with host name = "
							+ hostName);
			result = false;
		}
		return result;
	}

	public void receiveEvent(IEvent event) {

		// Only the filter runs on the caller's thread; chassis lookup and state changes happen
		// later on a pool thread.
		if (isEventCIMAlertNotificationChange(event)) {
			ReceiveEventProcessingThread processingThread = new ReceiveEventProcessingThread(
					event);
			threadPool.submit(processingThread);
		}
	}

	/**
	 * Any exception from manage is logged together with the chassis identity and then swallowed,
	 * so the pool task ends normally.
	 */
	protected void runManageChassisforCIMAlertRegistration(Chassis chassis) {
		try {
			chassis.getChassisStateObject().manage();
		} catch (Exception excp) {
			logger
					.severe("Exception while trying to manage a Chassis during call home event processing!");
			logger.severe("Chassis Description:  " + "\nDisplay Name = "
					+ chassis.getDisplayName() + "\n" + "GUID = "
					+ chassis.getGUID() + "\n" + "OID = "
					+ chassis.getObjectId() + "\n" + "Host name = "
					+ chassis.getHostname() + "\n" + "IP = " + chassis.getIPs()
					+ "!");

			logger.severe("Exception message is = " + excp.getMessage());

			logger.severe("Exception message is = " + excp);

		}
	}

	/**
	 * The publish and unpublish callbacks do nothing; receiveEvent is the only callback that acts
	 * on events.
	 */
	public void receivePublishEventType(IEventType arg0) {
		return;
	}

	public void receivePublishList(Vector arg0) {
		return;
	}

	public void receiveUnpublishEventType(IEventType arg0) {
		return;
	}
}
