package com.ibm.itme.console.utils;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.icu.text.Collator;
import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.ChassisNode;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.messagebox.util.MessageBoxUtil;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.task.IUserInterfaceTask;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Provides utility functions for the portlet
 * 
 * 
 */
public class ITMEConsoleUtils {

	private final static String CLASS = ITMEConsoleUtils.class.getName();

	/**
	 * This is the task ID of the scheduler dialog task used to start all non-interactive tasks.
	 */
	private static final String TASK_SCHEDULER = "com.ibm.usmi.console.common.TaskLaunchDialogTask";

	public ITMEConsoleUtils() {
	}

	/**
	 * This method will return a list of the selected IManagedElements that are
	 * in the Navigator tree
	 * 
	 * @param navigator
	 *            (UINavigator) the Navigator UIComponent to query
	 * @return (List<INavNode>) N.B The list will never be null
	 */
	public static List<INavNode> getSelectedNodes(final UINavigator navigator) {
		// Every failure path, including a null navigator, controller or node list, or any
		// exception, returns a new empty list. The caller never gets null.
		List<INavNode> selectedNodes = null;
		try {
			if (navigator != null) {
				INavController navController = navigator.getNavController();
				if (navController != null) {
					int count = navController.getSelectedCount();
					if (count > 0) {
						List<INavNode> nodes = navController.getSelectedNodes();
						if (nodes != null) {
							// When nodes come from the controller, the controller's own list is
							// returned, not a copy.
							selectedNodes = nodes;
						} else {
							selectedNodes = new ArrayList<INavNode>();
						}
					} else {
						selectedNodes = new ArrayList<INavNode>();
					}
				} else {
					selectedNodes = new ArrayList<INavNode>();
				}
			} else {
				selectedNodes = new ArrayList<INavNode>();
			}
		} catch (Exception e) {
			selectedNodes = new ArrayList<INavNode>();
		}

		return selectedNodes;
	}

	/**
	 * This method will clear all the selected IManageableElements in the
	 * Navigator tree
	 * 
	 * @param navigator
	 *            (UINavigator) the Navigator UIComponent to process
	 * @param viewID
	 *            (String) the ID of the view to process
	 */
	public static void clearSelectedNodes(final UINavigator navigator, final String viewID) {
		if (navigator != null) {
			INavController navController = navigator.getNavController();
			if (navController != null) {
				try {
					// Errors from deselecting are logged at finest level and swallowed, so the
					// caller gets no signal if the selection was not cleared.
					navController.deselectAll(viewID);
				} catch (Exception e) {
					ITMEHomePageActivator.finest(CLASS, "clearSelectedNodes",
							"Exception received while deselecting all selected nodes in the navigator widget "
									+ e.toString());
				}
			}
		}
	}

	/**
	 * This method will return the SELECTED Chassis. If there is more than one
	 * selection then it returns null.
	 * 
	 * @param navigator
	 *            (UINavigator) the Navigator UIComponent to query
	 * @return (Chassis) N.B The chassis will be null if there is not exactly
	 *         one selection
	 */
	public static Chassis getSelectedChassis(final UINavigator navigator) {
		Chassis selectedChassis = null;
		if (navigator != null) {
			INavController navController = navigator.getNavController();
			if (navController != null) {
				int count = navController.getSelectedCount();
				// Only exactly one selection yields a chassis. A single selection that is not a
				// ChassisNode gives null.
				if (count == 1) {
					// Get the selected chassis
					INavNode node = (INavNode) navController.getSelectedNodes().get(0);
					if (node != null && node instanceof ChassisNode) {
						selectedChassis = ((ChassisNode) node).getChassis();
					}
				}
			}
		}

		return selectedChassis;
	}

	/**
	 * This method will attempt to programatically select the specified node in
	 * the navigator
	 * 
	 * @param navigator
	 *            (UINavigator) the Navigator UIComponent to process
	 * @param node
	 *            (INavNode) the node to select
	 */
	public static void setNodeInCollectionSelected(final UINavigator navigator, final INavNode node)
			throws NavException {
		if (navigator != null) {
			INavController navController = navigator.getNavController();
			// Selection is set only on a NavControllerBean. Other controller types are left
			// untouched without an error.
			if ((navController != null) && (node != null) && (navController instanceof NavControllerBean)) {
				((NavControllerBean) navController).setSelectedNode(node);
			}
		}
	}

	/**
	 * This method will return a collection of AbstractCollectionDataObjects
	 * that are managed by this Chassis
	 * 
	 * @param chassisObjectId
	 * @param portletLocale
	 * @return A Collection of AbstractCollectionDataObjects for this Chassis
	 */
	public static List<AbstractCollectionDataObject> getChassisContainedResources(final long chassisObjectId,
			final Locale portletLocale) {
		return getChassisContainedResources(chassisObjectId, portletLocale, false);
	}

	/**
	 * This method will return a collection of AbstractCollectionDataObjects
	 * that are managed by this Chassis
	 * 
	 * @param chassisObjectId
	 * @param portletLocale
	 * @param includeChassisSlot
	 *            if true the chassis itself is added as the first entry
	 * @return A Collection of AbstractCollectionDataObjects for this Chassis
	 */
	public static List<AbstractCollectionDataObject> getChassisContainedResources(final long chassisObjectId,
			final Locale portletLocale, boolean includeChassisSlot) {
		// When includeChassisSlot is set, the chassis itself is always the first entry. It is
		// followed by the contained objects in collection order. Objects without a managed element
		// are dropped. When the chassis id is unknown, the list is empty.
		List<AbstractCollectionDataObject> tempOldChassisEntries = new ArrayList<AbstractCollectionDataObject>();
		StringBuilder debugString = new StringBuilder();

		AbstractCollectionDataObject chassis = getChassis(chassisObjectId);
		if (chassis != null) {

			if (includeChassisSlot) {
				tempOldChassisEntries.add(chassis);
			}

			if (chassis.getDataCollection() != null) {
				for (AbstractCollectionDataObject obj : chassis.getDataCollection()) {
					if (obj.getME() != null) {
						// Each contained object gets the portlet locale set on the shared instance
						// before it is returned.
						obj.setLocale(portletLocale);
						tempOldChassisEntries.add(obj);
					}
				}
			}
		}

		return tempOldChassisEntries;
	}

	/**
	 * Gets the local frm instance from mem storage provided by the data manager
	 * service
	 * 
	 * @return FRM instance with metadata
	 */
	public static LogicalFRM getLocalFrm() {

		LogicalFRM localFrm;
		IDataService dataservice = ITMEHomePageActivator.getDataManagementService();
		// When the data service is missing or not initialized, a new empty LogicalFRM is returned
		// instead of null. Callers can iterate it without a null check. The check also shows a
		// message to the user.
		if (checkDataServiceAvailable(dataservice)) { // go to data management
														// service
			DataModel model = dataservice.getDataModel();
			if (model != null) {
				localFrm = model.getLocalFRM();
			} else {
				localFrm = new LogicalFRM();
			}
		} else {
			localFrm = new LogicalFRM();
		}

		return localFrm;
	}

	/**
	 * Gets the list of managed chassis representations from the data manager
	 * service
	 * 
	 * @param locale
	 *            locale to set for the list contents
	 * @return (List<Chassis>) N.B This list may be empty
	 */
	@SuppressWarnings("unchecked")
	public static List<Chassis> getAllManagedChassisFromLocalFRM(final Locale locale) {
		List<Chassis> allChassissystems = new ArrayList<Chassis>();
		StringBuilder debugString = new StringBuilder();
		try {
			List<AbstractCollectionDataObject> tempCollection = getLocalFrm().getDataCollection();
			for (AbstractCollectionDataObject obj : tempCollection) {
				// Entries without a managed element, and entries that are not Chassis, are
				// skipped. The local FRM collection can hold other object types.
				if ((obj.getME() != null) && (obj instanceof Chassis)) {
					Chassis chassis = (Chassis) obj;
					ChassisStatus status = chassis.getStatus();
					if (status != null) {
						ChassisStatus.Status currentStatus = status.getStatus();
						// Chassis in a lock, delete or unmanaged state are left out of the managed
						// list. A chassis with a null status object is kept.
						if ((currentStatus == ChassisStatus.Status.LOCK_PENDING)
								|| (currentStatus == ChassisStatus.Status.LOCKED)
								|| (currentStatus == ChassisStatus.Status.DELETE_PENDING)
								|| (currentStatus == ChassisStatus.Status.DELETED)
								|| (currentStatus == ChassisStatus.Status.UNMANAGED)) {
							continue;
						}
					}
					// setLocale changes the shared Chassis instance from the data model, not a
					// copy made by this method.
					chassis.setLocale(locale);
					allChassissystems.add(chassis);
				}
			}
		} catch (Exception e) {
			// Any failure while walking the collection is logged. The chassis gathered so far are
			// still returned, so the list may be partial.
			ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while iterating through data mgmt service", e);
		} finally {
			ITMEHomePageActivator.finest(CLASS, "getAllChassisFromLocalFRM",
					"Elements of data from data mgmt plugin are:\n" + debugString.toString());
		}

		return allChassissystems;
	}

	/**
	 * Gets the list of managed and centralized chassis representations from the
	 * data manager service
	 * 
	 * @param locale
	 *            locale to set for the list contents
	 * @return (List<Chassis>) N.B This list may be empty
	 */
	@SuppressWarnings("unchecked")
	public static List<Chassis> getAllCentrallyManagedChassisFromLocalFRM(final Locale locale) {
		List<Chassis> allChassissystems = new ArrayList<Chassis>();
		StringBuilder debugString = new StringBuilder();
		try {
			// Only locally managed chassis that are flagged as centralized are returned. No status
			// filtering is applied here, unlike the managed list above.
			List<AbstractCollectionDataObject> tempCollection = getDataModel().getLocallyManagedChassis();
			for (AbstractCollectionDataObject obj : tempCollection) {
				if ((obj.getME() != null) && (obj instanceof Chassis)) {
					Chassis chassis = (Chassis) obj;

					if (chassis.getCentralized()) {
						chassis.setLocale(locale);
						allChassissystems.add(chassis);
					}

				}
			}
		} catch (Exception e) {
			ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while iterating through data mgmt service", e);
		} finally {
			ITMEHomePageActivator.finest(CLASS, "getAllCentrallyManagedChassisFromLocalFRM",
					"Elements of data from data mgmt plugin are:\n" + debugString.toString());
		}

		return allChassissystems;
	}

	/**
	 * Gets the chassis associated with a hostname defined by the input
	 * parameter
	 * 
	 * @param hostName
	 *            Host name provided by the user
	 * @return populated Chassis with meta data, or if it is unable to find a
	 *         matching chassis, null
	 */
	public static Chassis getChassis(final String hostName) {

		Chassis chassis = null;
		try {
			List<AbstractCollectionDataObject> tempCollection = getLocalFrm().getDataCollection();

			for (AbstractCollectionDataObject obj : tempCollection) {
				if (obj instanceof Chassis) {
					Chassis chassis1 = (Chassis) obj;
					// The host name match ignores case. A chassis whose getHostname returns null
					// throws, and the catch below then returns null for the whole lookup.
					if (chassis1.getHostname().equalsIgnoreCase(hostName)) {
						chassis = chassis1;
						break;
					}
				}
			}
			// Managed chassis of the local FRM are searched first. The data model's unmanaged list
			// is searched only when no managed entry matched, so a managed entry wins over an
			// unmanaged one with the same host name.
			if (chassis == null) {
				// Not found in managed, look in unmanaged
				tempCollection = getDataModel().getUnmanagedChassis();

				for (AbstractCollectionDataObject obj : tempCollection) {
					if (obj instanceof Chassis) {
						Chassis chassis1 = (Chassis) obj;
						if (chassis1.getHostname().equalsIgnoreCase(hostName)) {
							chassis = chassis1;
							break;
						}
					}
				}
				if (chassis == null) {
					ITMEHomePageActivator.finest(CLASS, "getChassis", "chassis from service is null for: " + hostName);
				}
			}
		} catch (Exception e) {
			ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while iterating through data mgmt service", e);
		}

		return chassis;
	}

	/**
	 * Gets the chassis of the local FRM whose managed element has the given
	 * object id
	 * 
	 * @param chassisObjectId
	 *            object id of the chassis managed element
	 * @return populated chassis object with meta data, or if it is unable to
	 *         find a matching chassis, null
	 */
	public static AbstractCollectionDataObject getChassis(final long chassisObjectId) {

		AbstractCollectionDataObject chassis = null;
		try {
			List<AbstractCollectionDataObject> tempCollection = getLocalFrm().getDataCollection();

			for (AbstractCollectionDataObject obj : tempCollection) {
				// The id is compared against the managed element's object id, not against any id
				// on the data object itself. The first match wins. Entries without a managed
				// element are skipped.
				if (obj.getME() != null && obj.getME().getObjectID() == chassisObjectId) {
					chassis = obj;
					break;
				}
			}
			if (chassis == null) {
				ITMEHomePageActivator.finest(CLASS, "getChassis", "chassis from service is null for: " + chassisObjectId);
			}
		} catch (Exception e) {
			ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while iterating through data mgmt service", e);
		}

		return chassis;
	}

	/**
	 * Gets the Blade ME instance associated with the input parameter
	 * bladeObjectId
	 * 
	 * @param bladeObjectId
	 * @param locale
	 * @return the blade's ManageableElement, or null if no managed chassis
	 *         contains it
	 */
	public static IManageableElement getBladeMe(final long bladeObjectId, final Locale locale) {
		// The search covers only chassis returned by getAllManagedChassisFromLocalFRM, so blades
		// in locked, pending-delete, deleted or unmanaged chassis are never found here.
		List<Chassis> listOfChassis = getAllManagedChassisFromLocalFRM(locale);
		for (Chassis chassis : listOfChassis) {
			for (AbstractCollectionDataObject element : chassis.getDataCollection()) {
				if (element.getME() != null && element.getME().getObjectID() == bladeObjectId) {
					return element.getME();
				}
			}
		}

		return null;
	}

	/**
	 * Gets the chassis associated with an UUID defined by the input parameter
	 * 
	 * @param chassisUuid
	 *            UUID of the chassis
	 * @return populated Chassis with meta data, or if it is unable to find a
	 *         matching chassis, null
	 */
	public static Chassis getChassisFromUuid(final String chassisUuid) {

		Chassis chassis = null;
		try {
			List<AbstractCollectionDataObject> tempCollection = getLocalFrm().getDataCollection();

			for (AbstractCollectionDataObject obj : tempCollection) {
				// The UUID check comes before the type check. A non-chassis object with a matching
				// UUID is logged and the search goes on. An entry with a null UUID throws here,
				// and the method then returns null through the catch.
				if (obj.getUUID().equals(chassisUuid)) {

					if (obj instanceof Chassis) {
						chassis = (Chassis) obj;
						break;
					}
					// did not get back chassis object, so log it
					else {
						ITMEHomePageActivator.severe(CLASS, "getChassisFromUuid",
								"chassis from service is found but not chassis object " + chassisUuid + ", obj was: "
										+ obj.getClass().getName());
					}
				}
			}

			if (chassis == null) {
				// Not found in managed, look in unmanaged
				tempCollection = getDataModel().getUnmanagedChassis();

				for (AbstractCollectionDataObject obj : tempCollection) {
					if (obj instanceof Chassis) {
						Chassis chassis1 = (Chassis) obj;
						// In the unmanaged list a null UUID is guarded, unlike the managed loop
						// above.
						if (chassis1.getUUID() != null && chassis1.getUUID().equals(chassisUuid)) {
							chassis = chassis1;
							break;
						}
					}
				}
				if (chassis == null) {
					ITMEHomePageActivator.severe(CLASS, "getChassis", "chassis from service is null for uuid: "
							+ chassisUuid);
				}
			}
		} catch (Exception e) {
			ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while iterating through data mgmt service", e);
		}

		return chassis;
	}

	/**
	 * This method will launch the requested task from within the console
	 * 
	 * @param task
	 *            (ITask) the task to launch
	 * @throw MessageException
	 * @throws ResourceCollectionException
	 */
	public static void launchTaskFromConsole(final ITask task) throws MessageException, ResourceCollectionException {
		launchTaskFromConsole(task, null, null);
	}

	/**
	 * This method will launch the requested task from within the console
	 * 
	 * @param task
	 *            (ITask) the task to launch
	 * @param targetContext
	 *            The ME target context of the task Note It will be null for a
	 *            multitarget task
	 * @param MEtargets
	 *            (List<IManageableElement>) A list of ManageableElement targets
	 *            of the task
	 * @throw MessageException
	 * @throws ResourceCollectionException
	 */
	@SuppressWarnings("unchecked")
	public static void launchTaskFromConsole(final ITask task, final IManageableElement targetContext,
			final List<IManageableElement> MEtargets) throws MessageException, ResourceCollectionException {
		launchTaskFromConsole(task, targetContext, MEtargets, new ArrayList<Property>());
	}

	/**
	 * This method will launch the requested task from within the console
	 * 
	 * @param task
	 *            (ITask) the task to launch
	 * @param targetContext
	 *            The ME target context of the task Note It will be null for a
	 *            multitarget task
	 * @param MEtargets
	 *            (List<IManageableElement>) A list of ManageableElement targets
	 *            of the task
	 * @param properties
	 *            (List<Property>) A list of any properties to pass to the task
	 * @throw MessageException
	 * @throws ResourceCollectionException
	 */
	@SuppressWarnings("rawtypes")
	public static void launchTaskFromConsole(final ITask task, final IManageableElement targetContext,
			final List<IManageableElement> MEtargets, final List<Property> properties) throws MessageException,
			ResourceCollectionException {
		if (task != null) {
			// User interface tasks run directly with an activation context. All other tasks go
			// through the task scheduler dialog task and receive only the targets, so
			// targetContext and properties are not passed to them.
			if (task instanceof IUserInterfaceTask) {
				launchInteractiveTask((IUserInterfaceTask) task, targetContext, MEtargets, properties);
			} else {
				launchNonInteractiveTask(task, MEtargets);
			}
		}
	}

	/**
	 * This method will launch the requested task from within the console
	 * 
	 * @param task
	 *            (ITask) the task to launch
	 * @param targetContext
	 *            The ME target context of the task Note It will be null for a
	 *            multitarget task
	 * @param MEtargets
	 *            (List<IManageableElement>) A list of ManageableElement targets
	 *            of the task
	 * @param selectionPropertyForTaskLaunch
	 *            (String) A propertyKey to pass targeted ME to the task
	 *            Example: ITaskService.SINGLE_MANAGED_ELEMENT_SELECTION_PROPERTY
	 *            or ITaskService.MULTIPLE_MANAGED_ELEMENT_SELECTION_PROPERTY
	 * @throw MessageException
	 * @throws ResourceCollectionException
	 */
	public static void launchTaskFromConsole(final ITask task, final IManageableElement targetContext,
			final List<IManageableElement> MEtargets, final String selectionPropertyForTaskLaunch)
			throws MessageException, ResourceCollectionException {
		if (task != null) {
			if (task instanceof IUserInterfaceTask) {
				launchInteractiveTask((IUserInterfaceTask) task, targetContext, MEtargets, selectionPropertyForTaskLaunch);
			} else {
				launchNonInteractiveTask(task, MEtargets);
			}
		}
	}

	/**
	 * This method will launch the requested interactive task from within the
	 * console
	 * 
	 * @param interactiveTask
	 *            (IUserInterfaceTask) the task to launch
	 * @param targetContext
	 *            The ME target context of the task Note It will be null for a
	 *            multitarget task
	 * @param MEtargets
	 *            (List<IManageableElement>) A list of ManageableElement targets
	 *            of the task
	 * @param selectionPropertyForTaskLaunch
	 *            (String) A propertyKey to pass targeted ME to the task
	 *            Example: ITaskService.SINGLE_MANAGED_ELEMENT_SELECTION_PROPERTY
	 *            or ITaskService.MULTIPLE_MANAGED_ELEMENT_SELECTION_PROPERTY
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void launchInteractiveTask(final IUserInterfaceTask interactiveTask, final IManageableElement targetContext,
			final List<IManageableElement> MEtargets, final String selectionPropertyForTaskLaunch) {
		List<Property> properties = new ArrayList<Property>();

		// Add in selection for task property if necessary
		if ((selectionPropertyForTaskLaunch != null) && (targetContext != null)) {
			try {
				// The target is passed by its GUID under the caller's property key, such as the
				// single or multiple selection key.
				properties.add(new Property(selectionPropertyForTaskLaunch, targetContext.getGUID()));
			} catch (ResourceCollectionException e) {
				ITMEHomePageActivator.severe(CLASS, "launchInteractiveTask",
						"Error putting selection property from common task into property list", e);
			}
		}

		// Pass to the task any selection information it may need

		IUserInterfaceActivationContext activationContext = new UserInterfaceTaskActivation(interactiveTask,
				targetContext, MEtargets, properties);
		ITMEHomePageActivator.finest(CLASS, "launchInteractiveTask", "Executing interactive"
				+ interactiveTask.getTaskID());

		interactiveTask.execute(activationContext);
	}

	/**
	 * This method will launch the requested interactive task from within the
	 * console
	 * 
	 * @param interactiveTask
	 *            (IUserInterfaceTask) the task to launch
	 * @param targetContext
	 *            The ME target context of the task Note It will be null for a
	 *            multitarget task
	 * @param MEtargets
	 *            (List<IManageableElement>) A list of ManageableElement targets
	 *            of the task
	 * @param properties
	 *            (List<Property>) A list of any properties to pass to the task
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void launchInteractiveTask(final IUserInterfaceTask interactiveTask, final IManageableElement targetContext,
			final List<IManageableElement> MEtargets, final List<Property> properties) {
		IUserInterfaceActivationContext activationContext = new UserInterfaceTaskActivation(interactiveTask,
				targetContext, MEtargets, properties);
		interactiveTask.execute(activationContext);
	}

	/**
	 * This method will launch the requested interactive task from within the
	 * console
	 * 
	 * @param interactiveTask
	 *            (IUserInterfaceTask) the task to launch
	 * @param targetContext
	 *            The ME target context of the task Note It will be null for a
	 *            multitarget task
	 * @param MEtargets
	 *            (List<IManageableElement>) A list of ManageableElement targets
	 *            of the task
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void launchInteractiveTask(final IUserInterfaceTask interactiveTask, final IManageableElement targetContext,
			final List<IManageableElement> MEtargets) {
		launchInteractiveTask(interactiveTask, targetContext, MEtargets, new ArrayList<Property>());
	}

	/**
	 * This method will launch a non-interactive task
	 * 
	 * @param task
	 *            (ITask) the task to launch
	 * @param MEtargets
	 *            (List<IManageableElement>) A list of ManageableElement targets
	 *            of the task
	 * @throw MessageException
	 * @throws ResourceCollectionException
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void launchNonInteractiveTask(final ITask task, final List<IManageableElement> MEtargets)
			throws MessageException, ResourceCollectionException {
		ITMEHomePageActivator.finest(CLASS, "launchNonInteractiveTask", "Executing non-interactive"
				+ task.getTaskID());
		// Get the task service
		ITaskService taskService = ITMEHomePageActivator.getTaskService();

		// The task is launched through the task scheduler dialog task
		ITask schedulerTask = taskService.getByTaskID(TASK_SCHEDULER);

		// Pass the user interface session along to the task
		PortletRequest request = (PortletRequest) (FacesContext.getCurrentInstance()).getExternalContext().getRequest();
		PortletSession pSession = request.getPortletSession();
		// The key includes the portlet session id, so each launching session stores its portlet
		// session under its own console session attribute. The task receives the key through the
		// property below, not the session itself.
		String sessionKey = "launchingPortletSessionID_" + pSession.getId();
		ISession cSession = ConsoleSession.getSession(request);
		cSession.setAttribute(sessionKey, pSession);

		// The property name is the fixed prefix and the value is the full key. The task must
		// combine the two to find the stored session.
		Property sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
		List<Property> propList = new ArrayList<Property>();
		propList.add(sessionProp);

		taskService.activateTask(schedulerTask, task, MEtargets, propList);
	}

	public static void clearDisplayMessages() {
		// Clear up previous messages
		ErrorMessageHelper.removeAllMessages(getPortletSession());
	}

	/**
	 * This method will display the message to the user in the current locale
	 * 
	 * @param key
	 *            (String) the message key
	 */
	public static void displayMessage(final String key) {
		displayMessage(key, null);
	}

	/**
	 * This method will display the message represented by the key and
	 * parameters in the portlet locale
	 * 
	 * @param key
	 *            (String) the key of the message to display
	 * @param display
	 *            (boolean) if true then display the message
	 */
	public static void displayMessage(final boolean display, final String key) {
		if (display)
			displayMessage(key, null);
	}

	/**
	 * This method will display the message represented by the key and
	 * parameters in the portlet locale
	 * 
	 * @param key
	 *            (String) the key of the message to display
	 * @param parameters
	 *            (Object)... all the runtime parameters of the message
	 * @param display
	 *            (boolean) if true then display the message
	 */
	public static void displayMessage(final boolean display, final String key, final Object... parameters) {
		if (display)
			displayMessage(key, parameters);
	}

	/**
	 * This method will display the message represented by the key and
	 * parameters in the user's locale
	 * 
	 * @param key
	 *            (String)
	 * @param parameters
	 *            (Object[]) all the runtime parameters of the message
	 */
	public static void displayMessage(final String key, final Object[] parameters) {

		// Get the thread context and extract the portlet request
		PortletRequest request = (ConsoleThreadContext.getCurrent()).getPortletRequest();
		// The message text is resolved in the thread context locale, which falls back to the JVM
		// default when there is no context.
		String message = ITMEConsoleStringFetcher.getString(key, getLocale(), parameters);
		ErrorMessageHelper.displayMessage(request, message);
	}

	/**
	 * This method will display a text message to the user in the current locale
	 * @param text the text to display
	 */
	public static void displayMessageFromText(final String text) {
		displayMessageFromText(text, null);
	}
	
	/**
	 * This method will display a text message to the user in the current locale
	 * @param text the text to display
	 * @param pSession cached portlet session, or null to use the current request
	 */
	public static void displayMessageFromText(final String text, PortletSession pSession) {
		// A cached portlet session lets callers on non-console threads post messages. With no
		// cached session, the current console request is tried first, then the faces external
		// context.
		if (pSession!=null) {
			ErrorMessageHelper.displayMessage(pSession, text);
		} else {
			try {
				ConsoleThreadContext context = ConsoleThreadContext.getCurrent();
				PortletRequest request = context.getPortletRequest();
				ErrorMessageHelper.displayMessage(request, text);
			} catch (Exception e) {
				// The stack trace is attached only when finest logging is on. At other levels just
				// the message is logged as severe.
				if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
					ITMEHomePageActivator.severe(CLASS, "displayMessageFromText", "Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ", e);
				else
					ITMEHomePageActivator.severe(CLASS, "displayMessageFromText", "Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ");
				try {
					final ExternalContext externalContext = FacesContext.getCurrentInstance().getExternalContext();
				    // getSession(true) creates a portlet session if the request has none.
				    final PortletSession session = (PortletSession) externalContext.getSession(true);
					ErrorMessageHelper.displayMessage(session, text);
				} catch (Exception e2) {
					if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
						ITMEHomePageActivator.severe(CLASS, "displayMessageFromText", "Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ", e2);
					else
						ITMEHomePageActivator.severe(CLASS, "displayMessageFromText", "Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ");
				}
			}
		}

	}

	/**
	 * This method will display an exception message to the user in the current
	 * locale
	 * 
	 * @param e
	 *            (MessageException)
	 * @param session
	 *            (PortletSession)
	 */
	public static void displayMessageFromException(final MessageException e, final PortletSession session) {
		// With no cached session, the message goes through the current console request. If that
		// fails, it is only logged and the user sees nothing.
		if (session != null)
			ErrorMessageHelper.displayMessage(session, e);
		else {
			try {
				ConsoleThreadContext context = ConsoleThreadContext.getCurrent();
				PortletRequest request = context.getPortletRequest();
				ErrorMessageHelper.displayMessage(request, e);
			} catch (Exception ex) {
				ITMEHomePageActivator.severe(CLASS, "displayMessageFromException",
						"Caught exception displaying message: " + e, ex);
			}
		}

	}

	/**
	 * This method will display an exception message to the user in the current
	 * locale
	 * 
	 * @param e
	 *            (MessageException)
	 */
	public static void displayMessageFromException(final MessageException e) {
		displayMessageFromException(e, null);
	}

	public static PortletSession getPortletSession() {

		// Get the thread context and extract the portlet request
		PortletRequest request = (ConsoleThreadContext.getCurrent()).getPortletRequest();
		PortletSession portletSession = request.getPortletSession();

		return portletSession;
	}

	public static Locale getLocale() {
		IThreadContext ctxt = ThreadContextService.getCurrent();
		Locale locale;
		// Without a thread context, the JVM default locale is used rather than the user's locale.
		if (ctxt == null) {
			// No thread context, fall back to the default locale
			ITMEHomePageActivator.finest(CLASS, "getLocale", "FrmUIError: can't retrieve locale, returning default.");
			locale = Locale.getDefault();
		} else {
			locale = ctxt.getLocale();
		}
		return locale;
	}

	public static boolean userExists(final String userName) {
		IUser user = UsmiService.Authorization.getUserByName(userName);
		boolean exists;

		if (user == null)
			exists = false;
		else
			exists = true;

		return exists;
	}

	public static boolean userGroupExists(final String userGroupName) {
		IUserGroup userGroup = UsmiService.Authorization.getUserGroupByName(userGroupName);
		boolean exists;

		if (userGroup == null)
			exists = false;
		else
			exists = true;

		return exists;
	}

	public static SelectItem getSelectItem(final UsmiUserNode uUser) {
		SelectItem si = new SelectItem();

		si.setValue(uUser.getNodeId());
		si.setLabel(uUser.getLabel());

		return si;
	}

	public static SelectItem getSelectItem(final IGroup group) {
		SelectItem si = new SelectItem();

		si.setValue(group.getGroupID());
		// The label comes from the group's DisplayName property in the current locale. A group
		// without that property throws.
		si.setLabel(group.getProperty("DisplayName", getLocale()).getValue());

		return si;
	}

	/**
	 * This returns a fixed appliance limit of 8, which is separate from the limit used in the
	 * compliance dialog.
	 */
	public static int getApplianceMaximumNumberOfChassis() {
		return 8;
	}

	/**
	 * Gets instance of data model available from data manager service
	 * 
	 * @return populated DataModel instance
	 */
	public static DataModel getDataModel() {
		DataModel dataModel;
		IDataService dataservice = ITMEHomePageActivator.getDataManagementService();
		// If the service is unavailable, a new empty DataModel is returned. Lookups against it
		// find nothing, but they do not fail on null.
		if (checkDataServiceAvailable(dataservice)) { // go to data management
														// service
			dataModel = dataservice.getDataModel();
		} else {
			dataModel = new DataModel();
		}

		return dataModel;
	}

	/**
	 * Gets a list with the representations of all known frms out of the data
	 * manager
	 * 
	 * @return (List<AbstractCollectionDataObject>) N.B This list may be empty
	 */
	@SuppressWarnings("unchecked")
	public static List<AbstractCollectionDataObject> getAllKnownFRMs() {

		DataCollection collection = getDataModel();

		List<AbstractCollectionDataObject> result;
		if (collection != null) {
			// Returns whatever the data model holds under the type name "LogicalFRM", which is
			// empty when the service was unavailable.
			List<AbstractCollectionDataObject> allFRMs = collection.getType("LogicalFRM");
			ITMEHomePageActivator.finest(CLASS, "getAllKnownFRMs", "Map from data management service is not null, has "
					+ "size of " + allFRMs.size() + " FRMs");
			result = allFRMs;
		} else {
			result = new ArrayList<AbstractCollectionDataObject>();
		}
		return result;
	}
	
	/**
	 * Gets the list of groups in the targeted frm from the data manager
	 * service
	 * 
	 * @param logicalFRM Environment to get group information from
	 * @return (List<AbstractCollectionDataObject>) N.B This list may be empty
	 */
	@SuppressWarnings("unchecked")
	public static List<AbstractCollectionDataObject> getAllGroupsFromFRM(final LogicalFRM logicalFRM) {

		DataCollection collection = logicalFRM.getDataCollection();

		List<AbstractCollectionDataObject> result;
		if (collection != null) {
			// logicalFRM must not be null. Only entries of type "Group" are returned.
			List<AbstractCollectionDataObject> allGroupsFromFRM = collection.getType("Group");
			ITMEHomePageActivator.finest(CLASS, "getAllGroupsFromFRM", "Map from data management service is not null, has "
					+ "size of " + allGroupsFromFRM.size() + " Groups");
			result = allGroupsFromFRM;
		} else {
			result = new ArrayList<AbstractCollectionDataObject>();
		}
		return result;
	}

	/**
	 * Gets the list of chassis representations contained in the given frm
	 * 
	 * @param frm Environment to get chassis information from
	 * @param locale
	 *            Locale to set for the list contents
	 * @return (List<Chassis>) N.B This list may be empty
	 */
	@SuppressWarnings("unchecked")
	public static List<Chassis> getAllChassisFromFRMWithoutME(final LogicalFRM frm, final Locale locale) {
		List<Chassis> tempList = new ArrayList<Chassis>();
		int index = 0;
		// Every entry of the FRM collection is cast to Chassis. Any other type throws
		// ClassCastException. Each entry gets the locale set on the shared instance.
		for (AbstractCollectionDataObject chassisFromGroup : frm.getDataCollection()) {
			chassisFromGroup.setLocale(locale);
			tempList.add((Chassis) chassisFromGroup);
			index++;
		}
		ITMEHomePageActivator.finest(CLASS, "getAllChassisFromGroupWithoutME", "Map from data management service is not null, has "
				+ "size of " + index + " Chassis");

		return tempList;
	}

	/**
	 * This method will return the ManageableElement of the containing chassis
	 * corresponding to the resource represented by the itemId
	 * 
	 * @param itemId
	 * @param locale
	 * @return the ManageableElement of the containing chassis, or null if none
	 *         is found
	 */
	public static IManageableElement getContainingChassis(final String itemId, final Locale locale) {
		// itemId must be a decimal object id. Any other text makes Long.parseLong throw
		// NumberFormatException to the caller.
		long objectId = Long.parseLong(itemId);
		// Only chassis that pass the lock, delete and unmanaged status filter are searched, so an
		// element inside a filtered-out chassis yields null.
		List<Chassis> listOfChassis = getAllManagedChassisFromLocalFRM(locale);
		for (Chassis chassis : listOfChassis) {
			// A match on the chassis itself returns that chassis. A match on one of its contained
			// elements also returns the chassis, not the element.
			if (chassis.getME().getObjectID() == objectId) {
				return chassis.getME();
			}
			for (AbstractCollectionDataObject element : chassis.getDataCollection()) {
				if (element.getME() != null && element.getME().getObjectID() == objectId) {
					return chassis.getME();
				}
			}
		}
		return null;
	}

	/**
	 * This utility function obtains the group identification string for the group that holds all managed elements, chassis and their containments
	 * 
	 * @return String object id of group. If empty, an error has occurred
	 */
	public static String getGroupOfAllManagedResources() {
		String groupIdResult;
		IDataService dataservice = ITMEHomePageActivator.getDataManagementService();
		// An empty string, rather than null, signals that the service or its group was
		// unavailable. Callers must test for it.
		if (checkDataServiceAvailable(dataservice)) { // go to data management
														// service
			IGroup group = null;
			try {
				group = dataservice.getManagedElementListGroup();
			} catch (Exception e) {
				ITMEHomePageActivator.log(Level.SEVERE, "Error getting group from datamgmt", e);
			}
			if (group != null) {
				String groupId = group.getGroupID();
				groupIdResult = groupId;
			} else {
				ITMEHomePageActivator.log(Level.SEVERE, "Group from datamgmt service was null");
				groupIdResult = "";
			}
		} else {
			groupIdResult = "";
		}

		return groupIdResult;
	}

	/**
	 * This method will check to see if the data management service is available
	 * or not & log failures/display messages.
	 * 
	 * @param dataservice
	 *            (IDataService) the data service injected into the class
	 * @return boolean True if the dataservice is available
	 */
	public static boolean checkDataServiceAvailable(final IDataService dataservice) {
		boolean available;

		// This check displays a user message as a side effect. It needs a console thread context,
		// because displayMessage reads the portlet request from ConsoleThreadContext.
		if (dataservice == null) {
			ITMEHomePageActivator.log(Level.SEVERE, "Data management service was null");
			// Display a message that the dataservice was null
			displayMessage("ID_MESSAGE_1023");
			available = false;
		} else if (!dataservice.isInitialized()) {
			ITMEHomePageActivator.log(Level.SEVERE, "Data management service was not initialized");
			// Display a message that the dataservice could not be used
			displayMessage("ID_MESSAGE_1024");
			available = false;
		} else {
			ITMEHomePageActivator.finest(CLASS, "checkDataService", "Data Management service is available");
			available = true;
		}

		return available;
	}

	/**
	 * This utility function allows for launching external URLs into the browser
	 * from Java. It uses the ISC gui service. It takes the IP address or
	 * hostname and page ID
	 * 
	 * @param ip_hostname
	 *            String hostname to direct into the address bar
	 * @param additionalURL
	 *            String additional ISC page definition
	 */
	public static void launchExternalDirectorUrl(final String ip_hostname, final String additionalURL) {
		launchExternalDirectorUrl(ip_hostname, additionalURL, new HashMap<String, String>());
	}

	/**
	 * This utility function allows for launching external URLs into the browser
	 * from Java. It uses the ISC gui service. It takes the IP address or
	 * hostname and page ID
	 * 
	 * @param ip_hostname
	 *            String hostname to direct into the address bar
	 * @param additionalURL
	 *            String additional ISC page definition
	 * @param contextLaunchParameters
	 *            Map parameters for which ISC site launch parameter definitions
	 */
	@SuppressWarnings("unchecked")
	public static void launchExternalDirectorUrl(final String ip_hostname, final String additionalURL,
			final Map<String, String> contextLaunchParameters) {
		// The GUI service is read from the current thread context, so this must run on a console
		// request thread.
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
				INavGuiService.class.getName());

		// The URL uses the scheme and port of the current request, with the given host. The
		// launched console page is therefore expected to listen on the same port and protocol as
		// this console.
		String httpTag = ((PortletRequest) (FacesContext.getCurrentInstance()).getExternalContext().getRequest())
				.getScheme();
		String protocol = httpTag + "://";
		int port = ((PortletRequest) (FacesContext.getCurrentInstance()).getExternalContext().getRequest())
				.getServerPort();
		String ISCUrl = "/ibm/console/xLaunch.do?";
		String paramsString = "";
		// Parameters are appended as "&key=value" with no URL encoding, in map iteration order.
		// For example, {a=1} with page p gives "...xLaunch.do?pageID=p&a=1".
		for (String x : contextLaunchParameters.keySet()) {
			paramsString = paramsString + "&" + x + "=" + contextLaunchParameters.get(x);
		}
		guiService.launchBrowser(protocol + ip_hostname + ":" + port + ISCUrl + "pageID=" + additionalURL + paramsString);
	}

	/**
	 * This utility function obtains the data from a persitant storage
	 * 
	 * @param persistenceId
	 * @param key
	 * @param useCurrentUser
	 * @return Serializable object found at a persistant storage, or null if
	 *         none could be read
	 */
	@SuppressWarnings("fallthrough")
	public static Serializable getPersistanceValue(final String persistenceId, final String key, final boolean useCurrentUser) {
		Serializable value = null;
		String user = null;

		try {
			if (useCurrentUser) {
				// With useCurrentUser, the value is stored per user under the thread context user.
				// Values written for one user are not visible through the shared call.
				user = ThreadContextService.getCurrent().getUser();
				value = PersistenceUtility.loadPersistentObjectForUser(user, persistenceId, key);
			} else {
				value = PersistenceUtility.loadPersistentObject(persistenceId, key);
			}
		} catch (PersistentStorageKeyNotFoundException nfe) {
			// no value persisted for this key
			return null;
		} catch (PersistentStorageException e) {
			ITMEHomePageActivator.severe(CLASS, "getPersistanceValue", "Could not retrieve the value for persistanceId "
					+ persistenceId + " and key: " + key + " for user: " + user);
			return null;
		} catch (Exception e) {
			return null;
		}

		return value;
	}

	/**
	 * This utility function deletes the data from a persitant storage
	 * 
	 * @param persistenceId
	 * @param key
	 * @param useCurrentUser
	 */
	public static void clearPersistanceValue(final String persistenceId, final String key, final boolean useCurrentUser) {
		String user = null;
		IPersistentStorage storage = null;

		try {
			// open the persistant storage of data manager
			storage = UsmiService.Persistence.getPersistentStorage(persistenceId);
			// The storage is opened here and always closed in the finally block, even when the
			// delete fails or the key is absent.
			storage.open();

			if (useCurrentUser) {
				user = ThreadContextService.getCurrent().getUser();
				storage.deleteData(user, key);
			} else {
				storage.deleteData(key);
			}
		} catch (PersistentStorageKeyNotFoundException nfe) {
			// if key was never persisted there is nothing to delete
		} catch (PersistentStorageException e) {
			ITMEHomePageActivator.severe(CLASS, "clearPersistanceValue", "Could not delete the value for persistanceId "
					+ persistenceId + " and key: " + key + " for user: " + user);
		} finally {
			if (storage != null) {
				try {
					storage.close();
				} catch (Throwable e) {
					ITMEHomePageActivator.severe(CLASS, "clearPersistanceValue",
							"Could not properly close the persistent storage");
				}
			}
		}
	}

	/**
	 * This utility function persists the data onto a persitant storage
	 * <p>
	 * Note The stored values are of Serializeable type
	 * 
	 * @param persistenceId
	 * @param key
	 * @param value
	 * @param useCurrentUser
	 */
	public static void writePersistanceValue(final String persistenceId, final String key, final Serializable value, final boolean useCurrentUser) {
		// A null value is ignored and nothing is written or deleted. Use clearPersistanceValue to
		// remove a key.
		if (value != null) {
			String user = null;
			try {
				if (useCurrentUser) {
					user = ThreadContextService.getCurrent().getUser();
					PersistenceUtility.storePersistentObjectForUser(user, persistenceId, key, value);
				} else {
					PersistenceUtility.storePersistentObject(persistenceId, key, value);
				}
			} catch (PersistentStorageException e) {
				ITMEHomePageActivator.severe(CLASS, "writePersistanceValue", "Could not write the value: "
						+ value.toString() + " for persistanceId " + persistenceId + " and key: " + key + " for user: " + user);
			} catch (Exception e) { // values that cannot be stored are ignored
			}
		}
	}

	/**
	 * This utility function starts an asynchronous manage operation of the
	 * chassis through the data management service.
	 * 
	 * @param chassisUUID
	 * @param frmUUID
	 * @param sessionForError
	 */
	public static void asynchronizedManage(final String chassisUUID, final String frmUUID, final String userId, final String password,
			final boolean centralized, final String centralManagedUserId, final String centralManagedPassword,
			final String recoveryPassword, final String ulaPrefix, final PortletSession sessionForError) {
		AsynchronousDatamgmtOperation.manage(chassisUUID, frmUUID, userId, password, centralized, centralManagedUserId,
				centralManagedPassword, recoveryPassword, ulaPrefix, sessionForError);
	}

	/**
	 * This utility function starts an asynchronous manage operation of the
	 * chassis through the data management service, using the credentials of
	 * the signed in user.
	 * 
	 * @param chassisUUID
	 * @param frmUUID
	 * @param sessionForError
	 */
	public static void asynchronizedManageWithSignedInUserCredentials(final String chassisUUID, final String frmUUID,
			final boolean centralized, final String centralManagedUserId, final String centralManagedPassword,
			final String recoveryPassword, final String ulaPrefix, final PortletSession sessionForError) {
		// The manage operation uses the signed-in user's name and the password returned by
		// UserUtilities as the chassis credentials.
		String user = ThreadContextService.getCurrent().getUser();
		UserUtilities uu = new UserUtilities();
		AsynchronousDatamgmtOperation.manage(chassisUUID, frmUUID, user, uu.getPassword(), centralized, centralManagedUserId,
				centralManagedPassword, recoveryPassword, ulaPrefix, sessionForError);
	}

	/**
	 * This utility function starts an asynchronous unmanage operation of the
	 * chassis through the data management service.
	 * 
	 * @param chassisUUID
	 * @param frmUUID
	 * @param sessionForError
	 */
	public static void asynchronizedUnmanage(final String chassisUUID, final String frmUUID, final PortletSession sessionForError) {
		AsynchronousDatamgmtOperation.unmanage(chassisUUID, frmUUID, sessionForError);
	}

	/**
	 * This utility function checks the number of chassis this FRM manages versus the maximum allowed by the compliance policy. In case there
	 * is a discrepancy, this method displays a dialog.
	 * 
	 * @param listener
	 *            a class implementing the IMessageDialogListener interface
	 *            which should be provided as a means to receive feedback on
	 *            the user's dialog responds
	 * 
	 * @param numberOfChassisAboutToManage
	 *            the number of chassis are tried to be managed
	 * 
	 * @return True if the dialog was displayed false otherwise.
	 */
	public static boolean checkAndShowChassisComplianceDialog(final IMessageDialogListener listener,
			final int numberOfChassisAboutToManage) {
		boolean shown = false;

		// Obtaining information about how many chassis the FRM currently
		// manages and what the compliance policy is regarding that
		int currentlyNumberOfManagedChassis = getAllManagedChassisFromLocalFRM(getLocale()).size();
		int compliancePolicyAllowedNumberOfManagedChassis = 4;

		// If there is going to be a compliance issue warn the user upfront
		if ((numberOfChassisAboutToManage + currentlyNumberOfManagedChassis) > compliancePolicyAllowedNumberOfManagedChassis) {
			// Build the dialog

			String msg = "You are currently managing " + currentlyNumberOfManagedChassis + " chassis by this FRM."
					+ " Your compliance policy lets you manage a maximum of " + compliancePolicyAllowedNumberOfManagedChassis
					+ " chassis. By attempting to manage the " + numberOfChassisAboutToManage + " chassis you selected, "
					+ "your FRM will be no longer in compliance";
			String msg2 = "Are you sure you wish to continue?";
			String confirmationDialogIdPrefix = "frmComplianceConfirmationDialog";
			HtmlPanelBox mainBox = JSFUtilities.createPanelBox(confirmationDialogIdPrefix, "pageDirection");
			mainBox.setCellpadding("2");

			HtmlPanelBox warningBox = JSFUtilities.createPanelBox(confirmationDialogIdPrefix + "Message", "lineDirection");
			warningBox.setCellpadding("2");

			HtmlGraphicImageEx icon = JSFUtilities.createImage(confirmationDialogIdPrefix + "warningIcon",
					MessageBoxUtil.getImageFileName("/com.ibm.itme.console", "st32_warning.png"), null);
			JSFUtilities.addChildren(warningBox, icon);

			JSFUtilities.addChildren(mainBox, JSFUtilities.createOutputText(confirmationDialogIdPrefix + "Text1", msg));
			JSFUtilities.addChildren(mainBox, JSFUtilities.createOutputText(confirmationDialogIdPrefix + "Text2", msg2));

			// The warning box holds the icon first, then the text box, so the icon is drawn beside
			// both message lines.
			JSFUtilities.addChildren(warningBox, mainBox);

			List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
			buttons.add(new ButtonDescriptor("Yes", false, true, false));
			buttons.add(new CancelButtonDescriptor("Cancel", true, true));

			// The answer arrives later through the listener. The true return value only means the
			// dialog was shown, not that the user agreed.
			MessageDialog dialog = new MessageDialog(warningBox, buttons, listener);

			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
			guiService.showDialog("Confirm Manage", dialog);

			shown = true;
		}

		return shown;
	}

	/**
	 * Obtain a list of managed chassis where a FRM could be an HA resource.
	 * 
	 * @return List<String> of managed chassis where this FRM could be an HA
	 *         resource. This method will return an empty list if there are no
	 *         available chassis.
	 */
	public static List<String> getElegibleFrmsForHA() {
		List<String> result;
		IDataService service = ITMEHomePageActivator.getDataManagementService();
		if (checkDataServiceAvailable(service)) {

			// Null and blank host names are dropped. The remaining names keep the order the
			// service's collection gives them.
			Collection<String> tempHaCandidates = service.getHACandidates();
			List<String> haCandidates = new ArrayList<String>();

			for (String host : tempHaCandidates) {
				if ((host != null) && (host.trim().length() > 0)) {
					haCandidates.add(host);
				}
			}

			result = haCandidates;
		} else {
			result = new ArrayList<String>();
		}
		return result;
	}

	/**
	 * Obtain the list of selectable CMM resources: the chassis, bays 01 to 14
	 * and I/O bays 01 to 04.
	 * 
	 * @return List<SelectItem> of the CMM resources
	 */
	public static List<SelectItem> getAvailableCMMResources() {
		List<SelectItem> availableItems = new ArrayList<SelectItem>();
		List<SelectItem> availableBayItems = new ArrayList<SelectItem>();
		List<SelectItem> availableIOBayItems = new ArrayList<SelectItem>();
		SelectItem myChassisSelectItem = new SelectItem("chassis");
		if (myChassisSelectItem != null) {
			availableItems.add(myChassisSelectItem);
		}
		// Bays 1 to 9 are zero-padded to two digits, so the values run "bay01" to "bay14". The
		// list order is the chassis first, then the bays, then the I/O bays.
		for (int i = 1; i <= 14; i++) {
			SelectItem myBaySelectItem = null;
			if (i < 10) {
				myBaySelectItem = new SelectItem("bay0" + String.valueOf(i));
			} else {
				myBaySelectItem = new SelectItem("bay" + String.valueOf(i));
			}
			if (myBaySelectItem != null) {
				availableBayItems.add(myBaySelectItem);
			}
		}
		// The I/O bays give "iobay01" to "iobay04". The padding branch covers single digits only.
		for (int j = 1; j <= 4; j++) {
			SelectItem myIOBaySelectItem = null;
			if (j < 10) {
				myIOBaySelectItem = new SelectItem("iobay0" + String.valueOf(j));
			} else {
				myIOBaySelectItem = new SelectItem("iobay" + String.valueOf(j));
			}
			if (myIOBaySelectItem != null) {
				availableIOBayItems.add(myIOBaySelectItem);
			}
		}
		availableItems.addAll(availableBayItems);
		availableItems.addAll(availableIOBayItems);
		return availableItems;
	}

	/**
	 * Obtain the health severity for the given chassis.
	 * 
	 * @param chassis
	 *            the <code>Chassis</code> whose status health is going to be retrieved
	 * @return an <code>int</code> representing the severity of the chassis's health
	 */
	public static int getChassisHealthStatusSeverity(Chassis chassis) {
		// The severity comes from UsmiStatus built on the chassis's managed element. A chassis
		// without one may not have a valid status here.
		return new UsmiStatus(chassis.getME()).getValue();
	}

	/**
	 * Build up the security policy result string.
	 * 
	 * @param elementId
	 *            the element id where the reason code applies
	 * @param reasonCode
	 *            the security policy reason code
	 * @return a string which resembles any issues happened when applying a security policy
	 */
	public static String buildSecurityPolicyResultString(String elementId, String reasonCode) {

		String resultItem = "";

		// Turn component + reason code into human readable string
		String reasonCodeTranslated = "";
		// reasonCode is compared as a decimal string, so hex constants such as 0x90 match the text
		// "144", not "0x90". A code with no branch here leaves reasonCodeTranslated empty, and the
		// result still goes through the formatting below.
		if (reasonCode.equals(String.valueOf(1))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_POLICY_LEVEL_MATCHING_VIOLATION", getLocale());
		} else if (reasonCode.equals(String.valueOf(2))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_SECURE_BOOT_FAILURE_VIOLATION", getLocale());
		} else if (reasonCode.equals(String.valueOf(3))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_POLICY_ENFORCEMENT_FAILURE_VIOLATION", getLocale());
		} else if (reasonCode.equals(String.valueOf(4))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_PROVISIONING_FAILURE_VIOLATION", getLocale());
		} else if (reasonCode.equals(String.valueOf(5))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_LOCKING_FAILURE_VIOLATION", getLocale());
		} else if (reasonCode.equals(String.valueOf(6))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_DEVICE_CANNOT_SUPPORT_LEVEL_VIOLATION", getLocale());
		} else if (reasonCode.equals(String.valueOf(7))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_PW_POLICY_PW_ALWAYS_REQUIRED_VIOLATION", getLocale());
		} else if (reasonCode.equals(String.valueOf(8))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_PW_POLICY_DEFAULT_PW_NOT_ALLOWED_VIOLATION", getLocale());
		} else if (reasonCode.equals(String.valueOf(9))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher
					.getString(
							"CMM_SECURITY_POLICY_CONFIGURATION_REASON_PW_POLICY_HIGH_OR_CUSTOM_PW_POLICY_REQUIRED_VIOLATION",
							getLocale());
		} else if (reasonCode.equals(String.valueOf(10))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_HTTP", getLocale());
		} else if (reasonCode.equals(String.valueOf(11))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_CIM_XML", getLocale());
		} else if (reasonCode.equals(String.valueOf(12))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_SNMPV1", getLocale());
		} else if (reasonCode.equals(String.valueOf(25))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_SNMPV2", getLocale());
		} else if (reasonCode.equals(String.valueOf(13))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_TELNET", getLocale());
		} else if (reasonCode.equals(String.valueOf(14))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_FTP", getLocale());
		} else if (reasonCode.equals(String.valueOf(15))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_TFTP", getLocale());
		} else if (reasonCode.equals(String.valueOf(16))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_TCP_CMD_MODE", getLocale());
		} else if (reasonCode.equals(String.valueOf(17))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_NTP", getLocale());
		} else if (reasonCode.equals(String.valueOf(18))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_LDAP", getLocale());
		} else if (reasonCode.equals(String.valueOf(19))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_DEVICE_NOT_ALLOWED_AT_LEVEL_VIOLATION", getLocale());
		} else if (reasonCode.equals(String.valueOf(20))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_CMM_NOT_CAPABLE", getLocale());
		} else if (reasonCode.equals(String.valueOf(21))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_REQ_COMPLEX_PWD_RULES", getLocale());
		} else if (reasonCode.equals(String.valueOf(22))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_REQ_DFT_USERID_PWD_CHANGED_NEXT_LOGIN", getLocale());
		} else if (reasonCode.equals(String.valueOf(23))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_REQ_USERS_PWD_CHANGED_FIRST_LOGIN", getLocale());
		} else if (reasonCode.equals(String.valueOf(24))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"CMM_SECURITY_POLICY_CONFIGURATION_REASON_REQ_PASSWORD", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x90))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_HISTORY", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x91))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MIN_AGE", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x92))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MAX_AGE", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x93))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MIN_LENGTH", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x94))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_GRACE_LIMIT", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x95))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_CHECK_QUALITY", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x96))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MUST_CHANGE", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x97))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_LOCK_OUT", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x98))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MAX_FAILURE", getLocale());
		} else if (reasonCode.equals(String.valueOf(0x99))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_LOCKOUT_DURATION",
					getLocale());
		} else if (reasonCode.equals(String.valueOf(0x9A))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_FAILURE_COUNT_INTERVAL",
					getLocale());
		} else if (reasonCode.equals(String.valueOf(0xF1))) {
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString(
					"FSM_SECURITY_POLICY_CONFIGURATION_REASON_NO_CHANGE_REQUIRED", getLocale());
		}

		// The FSM reports only the reason, other devices are named in the message
		if (elementId.equals(ChassisElementExceptionCodeData.ElementSlotId.FSM1.toString())) {
			resultItem = reasonCodeTranslated;
		} else {
			resultItem = ITMEConsoleStringFetcher.getString("FRM_SECURITY_POLICY_CONFIGURATION_DEVICE_CODE",
					getLocale(), elementId, reasonCodeTranslated);
		}

		return resultItem;
	}

	/**
	 * Gets a string of html code that would represent the errors and warnings or the status of the task
	 * 
	 * @param errorCounter
	 * @param warningCounter
	 * @return the html fragment with the counters and status images
	 */
	public static String getProblemsCountHtml(int errorCounter, int warningCounter) {

		String faceContextPath = null;
		try {
			// The image base path follows the current faces context path. When no FacesContext is
			// available, for example outside a request thread, the call throws and the fixed
			// console path below is used instead.
			faceContextPath = UIUtils.getContextPath(FacesContext.getCurrentInstance())+"/images/status-old";
		} catch (Exception e) {
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
				ITMEHomePageActivator.log(Level.FINEST, "FacesContext is null", e);
			faceContextPath = "/com.ibm.itme.console/images/status-old";
		}

		String errorImgPath = faceContextPath.concat("/statusCritical_obj16.gif");
		String warningImgPath = faceContextPath.concat("/statusWarning_obj16.gif");
		String okImgPath = faceContextPath.concat("/statusNormal_obj16.gif");

		StringBuilder problemsValue = new StringBuilder();

		// The span tags depend on both counters. With errors and warnings the output is
		// "n</span><img/><span margin>m<img/>". With warnings only, it opens with "<span>" before
		// the warning count. With errors only, no span is left open. Changing one branch shifts
		// the markup that the other branches rely on.
		if (errorCounter > 0) {
			problemsValue.append("<span>");
			problemsValue.append(errorCounter);
			problemsValue.append("</span>");
			problemsValue.append("<img src=\"");
			problemsValue.append(errorImgPath);
			problemsValue.append("\" class=\"problemsColumnImg\"/>");
			if (warningCounter > 0) {
				problemsValue.append("<span style=\"margin-left:20px;\">");
			}
		} else {
			problemsValue.append("<span>");
		}

		if (warningCounter > 0) {
			problemsValue.append(warningCounter);
			problemsValue.append("<img src=\"");
			problemsValue.append(warningImgPath);
			problemsValue.append("\" class=\"problemsColumnImg\"/>");
		}
		// The OK image and label are added only when both counters are exactly zero. Negative
		// counters add nothing after the opening "<span>" written above.
		if ((errorCounter == 0) && (warningCounter == 0)) {
			problemsValue.append("<img src=\"");
			problemsValue.append(okImgPath);
			problemsValue.append("\" class=\"problemsColumnImg\"/>");
			problemsValue.append("<span>");
			problemsValue.append(ITMEConsoleStringFetcher.getString("OK", getLocale()));
			problemsValue.append("</span>");
		}

		String returnValue = problemsValue.toString();
		return returnValue;
	}

	/**
	 * This method is used by console privilege purposes to popup an error to the user that something has gone horribly wrong during dm
	 * service resource manipulation
	 * 
	 */

	public static void showInternalDMError() {
		// This uses the same thread-context message path as displayMessage, so it must run on a
		// console thread.
		displayMessage("ID_MESSAGE_1102");
	}

	/**
	 * Sorts the given roles by name in ascending order
	 * 
	 * @param rolesTemp
	 *            IRole array to be sorted
	 * @return the sorted IRole array
	 */
	public static IRole[] sortValues(final IRole[] rolesTemp) {
		// This is a bubble sort done in place with a locale-aware Collator. The caller's array is
		// reordered and the same array is returned. Each pass moves the largest remaining name to
		// the end. For length 3, pass 0 compares pairs (0,1) and (1,2), and pass 1 compares only
		// (0,1).
		for (int i = 0; i < rolesTemp.length; i++) {
			for (int j = 0; j < (rolesTemp.length - 1) - i; j++) {
				// A Collator is fetched for the current thread locale on every comparison. Names
				// are compared with the same collation rules used for the rest of the user's
				// locale.
				if (Collator.getInstance(getLocale()).compare(rolesTemp[j].getName(), rolesTemp[j + 1].getName()) > 0) {
					IRole temp = rolesTemp[j];
					rolesTemp[j] = rolesTemp[j + 1];
					rolesTemp[j + 1] = temp;
				}
			}
		}
		return rolesTemp;
	}

	/**
	 * Sorts the given String array in ascending order
	 * 
	 * @param valuesTemp
	 *            String array to be sorted
	 * @return the sorted String array
	 */
	public static String[] sortValues(final String[] valuesTemp) {
		// This is the same in-place bubble sort for String arrays. An empty array or a one-element
		// array comes back unchanged with no comparisons made.
		for (int i = 0; i < valuesTemp.length; i++) {
			for (int j = 0; j < (valuesTemp.length - 1) - i; j++) {

				if (Collator.getInstance(getLocale()).compare(valuesTemp[j], valuesTemp[j + 1]) > 0) {

					String temp = valuesTemp[j];
					valuesTemp[j] = valuesTemp[j + 1];
					valuesTemp[j + 1] = temp;
				}
			}
		}
		return valuesTemp;
	}
}
