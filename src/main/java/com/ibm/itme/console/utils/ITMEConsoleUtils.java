/*
 * Static helpers for console portlet pages. They read and clear the navigator selection, look up
 * chassis and their contained elements through the data management service, launch tasks, show
 * messages in the portlet, and read, write and clear persistent values. They also start background
 * manage and unmanage operations and build some UI pieces: a compliance dialog, problem-count
 * HTML, translated security policy reasons and sorted lists. Most lookups go through getLocalFrm
 * or getDataModel, which run checkDataServiceAvailable and fall back to new empty objects, so a
 * missing service gives empty results plus a displayed message. Message display needs the caller's
 * console thread context or FacesContext; other threads must pass a cached PortletSession.
 */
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
 * Holds no instance state; every member is static, so callers use the class name directly.
 */
public class ITMEConsoleUtils
{
    final static String COPYRIGHT = 
	"\n\n" +
    "Licensed Materials - Property of Acme, \n" +
    "(C) COPYRIGHT 2010, 2013\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

	/**
	 * Passed as the source-class argument of the log calls below.
	 */
	private static final String CLASS = ITMEConsoleUtils.class.getName();
	/**
	 * Task ID looked up in launchNonInteractiveTask; the task the caller wants to run is handed to
	 * this task as an argument rather than activated directly.
	 */
	private static final String TASK_SCHEDULER = "com.ibm.usmi.console.common.TaskLaunchDialogTask";

	public ITMEConsoleUtils()
	{
	}

	/**
	 * @param navigator
	 *            the navigator widget, may be null
	 * @return the selected nodes, or an empty list if none can be obtained
	 */
	@SuppressWarnings("unchecked")
	public static List<INavNode> getSelectedNodes(final UINavigator navigator)
	{
		// Any exception from the controller is swallowed here, so callers always receive a list
		// and never need a null check.
		try
		{
			if (navigator != null)
			{
				INavController navController = navigator.getNavController();
				if (navController != null)
				{
					// With a selected count of zero the method returns a new empty list, even if
					// the controller could still hand back a non-null list.
					int count = navController.getSelectedCount();
					if (count > 0)
					{
						// The controller returns a raw List, which is returned as List<INavNode>
						// unchecked; that is what the annotation suppresses.
						List objects = navController.getSelectedNodes();
						if (objects != null)
						{
							// The controller's own list is returned as given; this method makes no
							// copy of it.
							return objects;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Fall through and return an empty list.
		}
		// A new mutable list is built on every fallback, so callers may add to it without
		// affecting later calls.
		return new ArrayList<INavNode>();
	}

	/**
	 * Deselects every node in the given view; failures are only logged at finest level, so the
	 * caller is never told the selection may still be set.
	 */
	public static void clearSelectedNodes(final UINavigator navigator, final String viewID)
	{
		if (navigator != null)
		{
			INavController navController = navigator.getNavController();
			if (navController != null)
			{
				try
				{
					navController.deselectAll(viewID);
				}
				catch (Exception e)
				{
					ITMEHomePageActivator.finest(CLASS, "clearSelectedNodes",
							"Exception received while deselecting all selected nodes in the navigator widget " + e.toString());
				}
			}
		}
	}

	// Returns the chassis only when exactly one chassis node is selected
	public static Chassis getSelectedChassis(final UINavigator navigator)
	{
		if (navigator != null)
		{
			INavController navController = navigator.getNavController();
			// Requires exactly one selected node: with two chassis nodes selected, the result is
			// still null.
			if (navController != null && navController.getSelectedCount() == 1)
			{
				INavNode object = navController.getSelectedNodes().get(0);
				// A single selected node of another type, such as a group, also yields null.
				if (object instanceof ChassisNode)
				{
					return ((ChassisNode) object).getChassis();
				}
			}
		}
		return null;
	}

	/**
	 * Only a NavControllerBean supports setting the selection, so a null node or any other
	 * controller type leaves the selection unchanged without notice.
	 */
	public static void setNodeInCollectionSelected(final UINavigator navigator, final INavNode node) throws NavException
	{
		if (navigator != null)
		{
			INavController navController = navigator.getNavController();
			if (navController != null && node != null && navController instanceof NavControllerBean)
			{
				((NavControllerBean) navController).setSelectedNode(node);
			}
		}
	}

	public static List<AbstractCollectionDataObject> getChassisContainedResources(final long chassisObjectId, final Locale locale)
	{
		// Delegates with includingChassis false, so only the contained elements are returned.
		return getChassisContainedResources(chassisObjectId, locale, false);
	}

	/**
	 * Finds the chassis by object id among the managed chassis of the local FRM; when no chassis
	 * is found the result is a new empty list.
	 */
	public static List<AbstractCollectionDataObject> getChassisContainedResources(final long chassisObjectId, final Locale locale,
			final boolean includingChassis)
	{
		Chassis chassis = getChassis(chassisObjectId);
		if (chassis == null)
		{
			return new ArrayList<AbstractCollectionDataObject>();
		}
		List<AbstractCollectionDataObject> allElements = new ArrayList<AbstractCollectionDataObject>();
		new StringBuilder();
		// When requested, the chassis goes first, ahead of its elements, and it is not given the
		// locale here.
		if (includingChassis)
		{
			allElements.add(chassis);
		}
		if (chassis.getDataCollection() != null)
		{
			for (AbstractCollectionDataObject entry : chassis.getDataCollection())
			{
				// Elements without a manageable element are left out; for a chassis holding three
				// elements, one of them without an ME, includingChassis true gives a list of
				// three: the chassis and two elements.
				if (entry.getME() != null)
				{
					// The locale is set on the element objects themselves, so the change is
					// visible to every other holder of them.
					entry.setLocale(locale);
					allElements.add(entry);
				}
			}
		}
		return allElements;
	}
	
	// Returns an empty FRM if the data service is not available
	public static LogicalFRM getLocalFrm()
	{
		// An unavailable service also makes checkDataServiceAvailable log and display a message,
		// so calling this has a user-visible side effect.
		IDataService dataservice = ITMEHomePageActivator.getDataManagementService();
		if (checkDataServiceAvailable(dataservice))
		{
			return dataservice.getLocalFRM();
		}
		// The fallback is a new FRM each time, so nothing stored on it persists between calls.
		return new LogicalFRM();
	}
	
	//get a local frm , then get all managed chassis from it
	public static List<Chassis> getAllManagedChassisFromLocalFRM(final Locale locale)
	{
		// Built up across the loop; if iteration throws part way, the chassis gathered so far are
		// still returned.
		List<Chassis> allChassissystems = new ArrayList<Chassis>();
		try
		{
			for (Chassis chassisObject : getLocalFrm().getManagedChassis())
			{
				// Chassis without a manageable element are skipped entirely.
				if (chassisObject.getME() != null)
				{
					// Skip chassis that are being locked, deleted or unmanaged
					if (chassisObject.getStatus() != null)
					{
						// A chassis whose status object is null is kept; only the five listed
						// status values exclude it.
						ChassisStatus.Status chassisStatus = chassisObject.getStatus().getStatus();
						if (chassisStatus == ChassisStatus.Status.LOCK_PENDING
								|| chassisStatus == ChassisStatus.Status.LOCKED
								|| chassisStatus == ChassisStatus.Status.DELETE_PENDING
								|| chassisStatus == ChassisStatus.Status.DELETED
								|| chassisStatus == ChassisStatus.Status.UNMANAGED)
						{
							continue;
						}
					}
					// The locale is set on the chassis object held by the FRM, not on a copy.
					chassisObject.setLocale(locale);
					allChassissystems.add(chassisObject);
				}
			}
		}
		catch (Exception e)
		{
			ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while iterating through data mgmt service", e);
		}
		return allChassissystems;
	}
	
	//get a local frm , then get all centrally managed chassis from it
	public static List<Chassis> getAllCentrallyManagedChassisFromLocalFRM(final Locale locale)
	{
		List<Chassis> chassisSystems = new ArrayList<Chassis>();
		try
		{
			// Inherits every filter of getAllManagedChassisFromLocalFRM (ME present, status not
			// locked, pending, deleted or unmanaged) and then keeps only centralized chassis.
			for (Chassis chassis : getAllManagedChassisFromLocalFRM(locale))
			{
				if (chassis.getCentralized())
				{
					chassisSystems.add(chassis);
				}
			}
		}
		catch (Exception e)
		{
			ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while iterating through data mgmt service", e);
		}
		return chassisSystems;
	}

	// Looks in the local FRM first, then in the unmanaged chassis
	public static Chassis getChassis(final String hostName)
	{
		try
		{
			// The data collection of the local FRM is searched first and any Chassis entry in it
			// counts; the first host name match wins.
			for (AbstractCollectionDataObject item : getLocalFrm().getDataCollection())
			{
				if (item instanceof Chassis)
				{
					Chassis chassisObject = (Chassis) item;
					// Comparison ignores case, so "CMM01" matches "cmm01"; a null hostName never
					// matches and ends in the null result.
					if (chassisObject.getHostname().equalsIgnoreCase(hostName))
					{
						return chassisObject;
					}
				}
			}
			// Only reached when the local FRM had no match, so a host name present in both places
			// resolves to the FRM's chassis.
			for (AbstractCollectionDataObject item : getDataModel().getUnmanagedChassis())
			{
				if (item instanceof Chassis)
				{
					Chassis chassisObject = (Chassis) item;
					if (chassisObject.getHostname().equalsIgnoreCase(hostName))
					{
						return chassisObject;
					}
				}
			}
			// Reaching this point means neither source matched; the miss is logged at finest level
			// only.
			ITMEHomePageActivator.finest(CLASS, "getChassis", "chassis from service is null for: " + hostName);
		}
		catch (Exception e)
		{
			ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while iterating through data mgmt service", e);
		}
		return null;
	}

	public static Chassis getChassis(final long chassisObjectId)
	{
		// Only the managed chassis of the local FRM are searched here, unlike the host name and
		// UUID lookups, which also search the unmanaged chassis.
		return getLocalFrm().getManagedChassis(chassisObjectId);
	}
	
	public static IManageableElement getBladeMe(long bladeObjectId, Locale locale)
	{		
		// Searches the contained elements of every chassis returned by
		// getAllManagedChassisFromLocalFRM, so elements of locked, pending, deleted or unmanaged
		// chassis are never found.
		for (Chassis chassis : getAllManagedChassisFromLocalFRM(locale))
		{
			for (AbstractCollectionDataObject element : chassis.getDataCollection())
			{
				// Elements without an ME cannot match; each one is logged at warning level, with
				// its display name when there is one.
				if (element.getME() == null)
				{
					if (element.getDisplayName() == null)
					{
						ITMEHomePageActivator.warning(CLASS, "getBladeMe", "Element getMe is null.");
						continue;
					}
					ITMEHomePageActivator.warning(CLASS, "getBladeMe", "Element getMe is null for " + element.getDisplayName());
					continue;
				}
				// Only contained elements are compared; the chassis' own ME is not, so a chassis
				// object id gives null here.
				if (element.getME().getObjectID() == bladeObjectId)
				{
					return element.getME();
				}
			}
		}
		return null;
	}
	
	public static List<Chassis> getUnmanagedChassisList()
	{
		// Goes through getDataModel, which has the same availability check and empty fallback as
		// getLocalFrm.
		return getDataModel().getUnmanagedChassisList();
	}
	
	// Looks in the managed chassis of the local FRM first, then in the unmanaged chassis
	public static Chassis getChassisFromUuid(String chassisUuid)
	{
		try
		{
			// UUIDs are matched exactly with equals, so case matters, unlike the host name lookup.
			for (Chassis chassis : getLocalFrm().getManagedChassis())
			{
				if (chassis.getUUID().equals(chassisUuid))
				{
					return chassis;
				}
			}
			for (Chassis chassisObject : getDataModel().getUnmanagedChassisList())
			{
				// Unmanaged chassis with no UUID are skipped before comparing.
				if (chassisObject.getUUID() != null && chassisObject.getUUID().equals(chassisUuid))
				{
					return chassisObject;
				}
			}
			// No match in either source is logged at severe level, under the method name
			// getChassis.
			ITMEHomePageActivator.severe(CLASS, "getChassis", "chassis from service is null for uuid: " + chassisUuid);
		}
		catch (Exception e)
		{
			ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while iterating through data mgmt service", e);
		}
		return null;
	}

	public static void launchTaskFromConsole(ITask task) throws MessageException, ResourceCollectionException
	{
		// Launches with no target context, no targets and, through the next overload, an empty
		// property list.
		launchTaskFromConsole(task, null, null);
	}

	public static void launchTaskFromConsole(ITask task, IManageableElement targetContext,
			List<IManageableElement> METargets) throws MessageException, ResourceCollectionException
	{
		// An empty property list is supplied so the activation context always gets a non-null
		// list.
		launchTaskFromConsole(task, targetContext, METargets, new ArrayList<Property>());
	}

	public static void launchTaskFromConsole(ITask task, IManageableElement targetContext,
			List<IManageableElement> METargets, List<Property> properties) throws MessageException,
			ResourceCollectionException
	{
		// A null task does nothing. User interface tasks run in the console with the context and
		// properties; any other task goes through launchNonInteractiveTask, which uses only the
		// targets, so the target context and properties are dropped.
		if (task != null)
		{
			if (task instanceof IUserInterfaceTask)
			{
				launchInteractiveTask((IUserInterfaceTask) task, targetContext, METargets, properties);
			}
			else
			{
				launchNonInteractiveTask(task, METargets);
			}
		}
	}

	public static void launchTaskFromConsole(ITask task, IManageableElement targetContext,
			List<IManageableElement> METargets, String selectionPropertyForTaskLaunch) throws MessageException,
			ResourceCollectionException
	{
		// Same dispatch as the overload above, except that interactive tasks receive a single
		// selection property built from the target context.
		if (task != null)
		{
			if (task instanceof IUserInterfaceTask)
			{
				launchInteractiveTask((IUserInterfaceTask) task, targetContext, METargets, selectionPropertyForTaskLaunch);
			}
			else
			{
				launchNonInteractiveTask(task, METargets);
			}
		}
	}

	public static void launchInteractiveTask(IUserInterfaceTask interactiveTask, IManageableElement targetContext,
			List<IManageableElement> METargets, String selectionPropertyForTaskLaunch)
	{
		List<Property> properties = new ArrayList<Property>();
		// The property is added only when both a property name and a target context are given;
		// otherwise the task runs with an empty property list.
		if (selectionPropertyForTaskLaunch != null && targetContext != null)
		{
			try
			{
				// The property value is the target context's GUID, stored under the caller's
				// property name.
				properties.add(new Property(selectionPropertyForTaskLaunch, targetContext.getGUID()));
			}
			catch (ResourceCollectionException e)
			{
				// A failure building the property is logged and the task is still executed, just
				// without it.
				ITMEHomePageActivator.severe(CLASS, "launchInteractiveTask",
						"Error putting selection property from common task into property list", e);
			}
		}
		// The activation bundles task, context, targets and properties; executing the task with it
		// is the actual launch.
		IUserInterfaceActivationContext myContext = new UserInterfaceTaskActivation(interactiveTask, targetContext,
				METargets, properties);
		ITMEHomePageActivator.finest(CLASS, "launchInteractiveTask", "Executing interactive" + interactiveTask.getTaskID());
		interactiveTask.execute(myContext);
	}

	public static void launchInteractiveTask(IUserInterfaceTask interactiveTask, IManageableElement targetContext,
			List<IManageableElement> METargets, List<Property> properties)
	{
		// The caller's property list is passed through as given, with no selection property added.
		IUserInterfaceActivationContext myContext = new UserInterfaceTaskActivation(interactiveTask, targetContext,
				METargets, properties);
		interactiveTask.execute(myContext);
	}

	public static void launchInteractiveTask(IUserInterfaceTask interactiveTask, IManageableElement targetContext,
			List<IManageableElement> METargets)
	{
		// Convenience form that supplies an empty property list.
		launchInteractiveTask(interactiveTask, targetContext, METargets, new ArrayList<Property>());
	}

	// Runs the task through the task launch dialog, passing the launching portlet session via the console session
	public static void launchNonInteractiveTask(ITask task, List<IManageableElement> METargets) throws MessageException,
			ResourceCollectionException
	{
		// Needs a current FacesContext whose request is a portlet request, so it must run on a
		// console request thread.
		ITMEHomePageActivator.finest(CLASS, "launchNonInteractiveTask", "Executing non-interactive" + task.getTaskID());
		ITaskService taskService = ITMEHomePageActivator.getTaskService();
		// The launch dialog task is fetched by its fixed ID; the task the caller wants to run
		// becomes one of its activation arguments.
		ITask schedulerTask = taskService.getByTaskID(TASK_SCHEDULER);
		PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		PortletSession pSession = request.getPortletSession();
		// The key is unique per portlet session: a session id of abc gives
		// launchingPortletSessionID_abc.
		String sessionKey = "launchingPortletSessionID_" + pSession.getId();
		ISession cSession = ConsoleSession.getSession(request);
		// The portlet session object goes into the console session under that key; the property
		// below carries only the key string.
		cSession.setAttribute(sessionKey, pSession);
		Property sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
		List<Property> propList = new ArrayList<Property>();
		propList.add(sessionProp);
		// Activates the scheduler task with the real task, its targets and the one session
		// property.
		taskService.activateTask(schedulerTask, task, METargets, propList);
	}

	public static void clearDisplayMessages()
	{
		// Depends on the current console thread context; with none, the failure reaches the
		// caller, since nothing here catches it.
		ErrorMessageHelper.removeAllMessages(getPortletSession());
	}
	
	public static void displayMessage(final String key)
	{
		// Shows the message for the key with no substitution parameters.
		displayMessage(key, null);
	}
	
	public static void displayMessage(final boolean display, final String key)
	{
		// The flag lets callers show a message conditionally without an if of their own; false
		// does nothing.
		if (display)
			displayMessage(key, null);
	}
	
	public static void displayMessage(final boolean display, final String key, final Object... parameters)
	{
		// Same as above but with substitution parameters passed through.
		if (display)
			displayMessage(key, parameters);
	}
	
	public static void displayMessage(final String key, final Object[] parameters)
	{
		try
		{
			// Reads the request from the console thread context, so this works only on a console
			// request thread.
			PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
			// The key is resolved in the current locale, with the parameters filled into the
			// translated text.
			String message = ITMEConsoleStringFetcher.getString(key, getLocale(), parameters);
			ErrorMessageHelper.displayMessage(request, message);
		}
		catch (Exception e)
		{
			// Any failure, such as a missing context, is only logged; the stack trace is included
			// only when finest logging is on, and the message is lost.
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
			{
				ITMEHomePageActivator.severe(CLASS, "displayMessage",
						"Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ",
						e);
			}
			else
			{
				ITMEHomePageActivator.severe(CLASS, "displayMessage",
						"Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ");
			}
		}
	}

	public static void displayMessageFromText(final String text)
	{
		// Shows the literal text with no key lookup, finding the session from the current thread.
		displayMessageFromText(text, null);
	}

	// Without a session, tries the console thread context first and then the faces context
	public static void displayMessageFromText(final String text, final PortletSession pSession)
	{
		// An explicit session is used first, which is how non-console threads can still show
		// messages.
		if (pSession != null)
		{
			ErrorMessageHelper.displayMessage(pSession, text);
		}
		else
		{
			try
			{
				// Second choice: the request of the current console thread context.
				ConsoleThreadContext consoleContext = ConsoleThreadContext.getCurrent();
				PortletRequest request = consoleContext.getPortletRequest();
				ErrorMessageHelper.displayMessage(request, text);
			}
			catch (Exception e)
			{
				if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
				{
					ITMEHomePageActivator.severe(CLASS, "displayMessageFromText",
							"Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ",
							e);
				}
				else
				{
					ITMEHomePageActivator.severe(CLASS, "displayMessageFromText",
							"Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ");
				}
				try
				{
					// Last choice: the FacesContext session; getSession(true) creates one when
					// none exists yet.
					ExternalContext externalContext = FacesContext.getCurrentInstance().getExternalContext();
					PortletSession session = (PortletSession) externalContext.getSession(true);
					ErrorMessageHelper.displayMessage(session, text);
				}
				catch (Exception e1)
				{
					// If all three routes fail, the text is not shown and the failure is only
					// logged.
					if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
					{
						ITMEHomePageActivator.severe(CLASS, "displayMessageFromText",
								"Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ",
								e1);
					}
					else
					{
						ITMEHomePageActivator.severe(CLASS, "displayMessageFromText",
								"Context is null, most likely being called from a non-console thread, if so, pass in cached portlet session: ");
					}
				}
			}
		}
	}

	public static void displayMessageFromException(final MessageException exception, final PortletSession pSession)
	{
		// An explicit session is used first; otherwise the console thread context's request is
		// used, with no FacesContext fallback as displayMessageFromText has.
		if (pSession != null)
		{
			ErrorMessageHelper.displayMessage(pSession, exception);
		}
		else
		{
			try
			{
				ConsoleThreadContext context = ConsoleThreadContext.getCurrent();
				PortletRequest request = context.getPortletRequest();
				ErrorMessageHelper.displayMessage(request, exception);
			}
			catch (Exception e)
			{
				// A failure only logs the exception's text, so the user sees nothing.
				ITMEHomePageActivator.severe(CLASS, "displayMessageFromException",
						"Caught exception displaying message: " + exception, e);
			}
		}
	}

	public static void displayMessageFromException(final MessageException exception)
	{
		// Finds the session from the current console thread.
		displayMessageFromException(exception, null);
	}
	
	public static PortletSession getPortletSession()
	{
		// No fallback or catch here: outside a console request thread, whatever this chain throws
		// goes to the caller.
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		return request.getPortletSession();
	}
	
	public static Locale getLocale()
	{
		// Falls back to the JVM default locale when the thread has no context; message lookups and
		// the sorts below rely on this.
		IThreadContext ctxt = ThreadContextService.getCurrent();
		if (ctxt == null)
		{
			ITMEHomePageActivator.finest(CLASS, "getLocale", "FrmUIError: can't retrieve locale, returning default.");
			return Locale.getDefault();
		}
		return ctxt.getLocale();
	}
	
	public static boolean userExists(final String userName)
	{
		// True when the authorization service finds a user with this name.
		IUser user = UsmiService.Authorization.getUserByName(userName);
		return user != null;
	}
	
	public static boolean userGroupExists(final String userGroupName)
	{
		// True when the authorization service finds a user group with this name.
		IUserGroup userGroup = UsmiService.Authorization.getUserGroupByName(userGroupName);
		return userGroup != null;
	}

	public static SelectItem getSelectItem(final UsmiUserNode uUser)
	{
		// Uses the node id as the value and the node label as the label.
		SelectItem si = new SelectItem();
		si.setValue(uUser.getNodeId());
		si.setLabel(uUser.getLabel());
		return si;
	}

	public static SelectItem getSelectItem(final IGroup group)
	{
		SelectItem si = new SelectItem();
		si.setValue(group.getGroupID());
		// The label is the group's DisplayName property in the current locale; the value is the
		// group ID.
		si.setLabel(group.getProperty("DisplayName", getLocale()).getValue());
		return si;
	}

	public static int getApplianceMaximumNumberOfChassis()
	{
		// A fixed constant, not read from any service.
		return 8;
	}

	// Returns an empty model if the data service is not available
	@Deprecated
	public static DataModel getDataModel()
	{
		// Same availability check, message side effect and new empty fallback as getLocalFrm.
		IDataService dataservice = ITMEHomePageActivator.getDataManagementService();
		if (checkDataServiceAvailable(dataservice))
		{
			return dataservice.getDataModel();
		}
		return new DataModel();
	}
	
	public static List<LogicalFRM> getAllKnownFRMs()
	{
		// Calls the service directly, without the availability check the other accessors use, so a
		// missing or uninitialized service is not replaced by an empty result.
		return ITMEHomePageActivator.getDataManagementService().getFRMs();
	}
	
	/**
	 * Return the chassis contained in the data collection of the given FRM, with their locale set.
	 */
	public static List<Chassis> getAllChassisFromFRMWithoutME(final LogicalFRM frm, final Locale locale)
	{
		List<Chassis> tempList = new ArrayList<Chassis>();
		// Counts the chassis added; it always equals tempList.size() and is used only in the log
		// line.
		int index = 0;
		for (AbstractCollectionDataObject chassisFromGroup : frm.getDataCollection())
		{
			// Non-chassis entries are skipped; no manageable element is required, unlike the
			// managed-chassis lookups.
			if (chassisFromGroup instanceof Chassis)
			{
				// The locale is set on the FRM's own chassis objects.
				chassisFromGroup.setLocale(locale);
				tempList.add((Chassis) chassisFromGroup);
				index++;
			}
		}
		ITMEHomePageActivator.finest(CLASS, "getAllChassisFromGroupWithoutME",
				"Map from data management service is not null, has size of " + index + " Chassis");
		return tempList;
	}

	// Returns the ME of the chassis that is, or contains, the element with the given object id
	public static IManageableElement getContainingChassis(String itemId, Locale locale)
	{
		// itemId must be a decimal long; null or non-numeric text throws NumberFormatException to
		// the caller.
		long objectId = Long.parseLong(itemId);
		for (Chassis chassis : getAllManagedChassisFromLocalFRM(locale))
		{
			// A match on the chassis' own ME returns that ME.
			if (chassis.getME() != null && chassis.getME().getObjectID() == objectId)
			{
				return chassis.getME();
			}
			// A match on a contained element returns the chassis' ME, not the element's: a blade
			// with object id 42 in chassis 7 gives chassis 7's ME.
			for (AbstractCollectionDataObject element : chassis.getDataCollection())
			{
				if (element.getME() != null && element.getME().getObjectID() == objectId)
				{
					return chassis.getME();
				}
			}
		}
		return null;
	}
	
	public static boolean checkDataServiceAvailable()
	{
		// Checks whatever service the activator currently provides.
		return checkDataServiceAvailable(ITMEHomePageActivator.getDataManagementService());
	}

	// Logs and displays a message when the service is missing or not initialized
	public static boolean checkDataServiceAvailable(IDataService dataservice)
	{
		// Checked in order: a missing service first, then an uninitialized one. Each case logs at
		// severe and shows its own message key, and since displayMessage catches its own errors,
		// this never throws off a console thread; the message is simply lost.
		if (dataservice == null)
		{
			ITMEHomePageActivator.log(Level.SEVERE, "Data management service was null");
			displayMessage("ID_MESSAGE_1023");
			return false;
		}
		if (!dataservice.isInitialized())
		{
			ITMEHomePageActivator.log(Level.SEVERE, "Data management service was not initialized");
			displayMessage("ID_MESSAGE_1024");
			return false;
		}
		// Success is logged at finest level only.
		ITMEHomePageActivator.finest(CLASS, "checkDataService", "Data Management service is available");
		return true;
	}

	public static void launchExternalDirectorUrl(String hostName, String pageId)
	{
		// Launches with no extra URL parameters.
		launchExternalDirectorUrl(hostName, pageId, new HashMap<String, String>());
	}

	public static void launchExternalDirectorUrl(String hostName, String pageId,
			Map<String, String> contextLaunchParameters)
	{
		// The GUI service is read from the thread context attributes, so a thread context must
		// exist.
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent()
				.getAttribute(INavGuiService.class.getName());
		// The scheme and port of the current request are reused; only the host name changes.
		String protocol = ((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getScheme()
				+ "://";
		int port = ((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getServerPort();
		String ISCUrl = "/ibm/console/xLaunch.do?";
		String paramsString = "";
		for (String key : contextLaunchParameters.keySet())
		{
			paramsString = paramsString + "&" + key + "=" + contextLaunchParameters.get(key);
		}
		guiService.launchBrowser(protocol + hostName + ":" + port + ISCUrl + "pageID=" + pageId + paramsString);
	}
	
	/**
	 * Used to get a persistance value, optionally for the current user.
	 * 
	 * @return the stored value, or null if it can't be read
	 */
	public static Serializable getPersistanceValue(String persistenceId, String key, boolean useCurrentUser)
	{
		Serializable value = null;
		String user = null;
		try
		{
			// User-scoped values are read under the thread context's current user name; otherwise
			// the global entry for the key is read.
			if (useCurrentUser)
			{
				user = ThreadContextService.getCurrent().getUser();
				value = PersistenceUtility.loadPersistentObjectForUser(user, persistenceId, key);
			}
			else
			{
				value = PersistenceUtility.loadPersistentObject(persistenceId, key);
			}
			return value;
		}
		catch (PersistentStorageKeyNotFoundException ex)
		{
			// Do nothing. Null will be returned.
		}
		catch (PersistentStorageException ex)
		{
			// Other storage errors are logged and also yield null, so callers cannot tell a
			// failure from an absent value.
			ITMEHomePageActivator.severe(CLASS, "getPersistanceValue", "Could not retrieve the value for persistanceId "
					+ persistenceId + " and key: " + key + " for user: " + user);
		}
		catch (Exception ex)
		{
			// Do nothing. Null will be returned.
		}

		return null;
	}

	public static void clearPersistanceValue(String persistenceId, String key, boolean useCurrentUser)
	{
		String user = null;
		IPersistentStorage storage = null;
		try
		{
			// The storage is opened here and must be closed, which the finally block does whenever
			// it was obtained.
			storage = UsmiService.Persistence.getPersistentStorage(persistenceId);
			storage.open();
			if (useCurrentUser)
			{
				user = ThreadContextService.getCurrent().getUser();
				// Deletes the key under the current user's name; otherwise the global entry is
				// deleted.
				storage.deleteData(user, key);
			}
			else
			{
				storage.deleteData(key);
			}
		}
		catch (PersistentStorageKeyNotFoundException ex)
		{
			// Nothing to delete.
		}
		catch (PersistentStorageException ex)
		{
			// Other storage errors are logged; exceptions of other types are not caught and reach
			// the caller after the finally block runs.
			ITMEHomePageActivator.severe(CLASS, "clearPersistanceValue", "Could not delete the value for persistanceId "
					+ persistenceId + " and key: " + key + " for user: " + user);
		}
		finally
		{
			if (storage != null)
			{
				try
				{
					// Errors while closing, of any Throwable type, are logged and never replace
					// the outcome of the delete.
					storage.close();
				}
				catch (Throwable ex)
				{
					ITMEHomePageActivator.severe(CLASS, "clearPersistanceValue",
							"Could not properly close the persistent storage");
				}
			}
		}
	}

	/**
	 * Used to write a persistance value, optionally for the current user. Null values are ignored.
	 */
	public static void writePersistanceValue(String persistenceId, String key, Serializable value, boolean useCurrentUser)
	{
		// A null value writes nothing and leaves any stored value in place; use
		// clearPersistanceValue to remove one.
		if (value != null)
		{
			String user = null;
			try
			{
				if (useCurrentUser)
				{
					user = ThreadContextService.getCurrent().getUser();
					// User-scoped values are stored under the thread context's current user name.
					PersistenceUtility.storePersistentObjectForUser(user, persistenceId, key, value);
				}
				else
				{
					PersistenceUtility.storePersistentObject(persistenceId, key, value);
				}
			}
			catch (PersistentStorageException ex)
			{
				// The log line includes the value's toString text.
				ITMEHomePageActivator.severe(CLASS, "writePersistanceValue", "Could not write the value: " + value.toString()
						+ " for persistanceId " + persistenceId + " and key: " + key + " for user: " + user);
			}
			catch (Exception ex)
			{
				// Ignored; the value is simply not stored.
			}
		}
	}

	public static void asynchronizedManage(String chassisUUID, String frmUUID, String userId, String password,
			boolean centralized, boolean isIPMI, String centralManagedUserId, String centralManagedPassword,
			String recoveryPassword, String ulaPrefix, PortletSession sessionForError)
	{
		// Passes every argument unchanged to AsynchronousDatamgmtOperation.manage, including the
		// session given for error reporting.
		AsynchronousDatamgmtOperation.manage(chassisUUID, frmUUID, userId, password, centralized, isIPMI,
				centralManagedUserId, centralManagedPassword, recoveryPassword, ulaPrefix, sessionForError);
	}

	/**
	 * Manages the chassis in the background, without IPMI (the form the expired-password page
	 * calls).
	 */
	public static void asynchronizedManage(String chassisUUID, String frmUUID, String userId, String password,
			boolean centralized, String centralManagedUserId, String centralManagedPassword,
			String recoveryPassword, String ulaPrefix, PortletSession sessionForError)
	{
		// Same as the full form with isIPMI fixed to false.
		asynchronizedManage(chassisUUID, frmUUID, userId, password, centralized, false, centralManagedUserId,
				centralManagedPassword, recoveryPassword, ulaPrefix, sessionForError);
	}

	public static void asynchronizedManageWithSignedInUserCredentials(String chassisUUID, String frmUUID,
			boolean centralized, boolean ipmi, String centralManagedUserId, String centralManagedPassword,
			String recoveryPassword, String ulaPrefix, PortletSession sessionForError)
	{
		// Uses the signed-in user's name, and the password UserUtilities returns for that user, as
		// the credentials for the manage operation.
		String user = ThreadContextService.getCurrent().getUser();
		AsynchronousDatamgmtOperation.manage(chassisUUID, frmUUID, user, UserUtilities.getLoggedUserPassword(user),
				centralized, ipmi, centralManagedUserId, centralManagedPassword, recoveryPassword, ulaPrefix,
				sessionForError);
	}
	
	public static void asynchronizedUnmanage(String chassisUUID, String frmUUID, PortletSession sessionForError)
	{	
		// Passes the arguments unchanged to AsynchronousDatamgmtOperation.unmanage.
		AsynchronousDatamgmtOperation.unmanage(chassisUUID, frmUUID, sessionForError);
	}
	
	/**
	 * Shows a confirmation dialog when managing the given number of chassis would exceed the compliance limit.
	 * 
	 * @return true if the dialog was shown
	 */
	public static boolean checkAndShowChassisComplianceDialog(IMessageDialogListener listener,
			int numberOfChassisAboutToManage)
	{		
		// Counted through getAllManagedChassisFromLocalFRM, so chassis that are locked, pending,
		// deleted or unmanaged do not count.
		int currentlyNumberOfManagedChassis = getAllManagedChassisFromLocalFRM(getLocale()).size();
		// The limit of four is inclusive: three managed plus one new gives four, so no dialog and
		// false; three plus two gives five, so the dialog is shown.
		if (numberOfChassisAboutToManage + currentlyNumberOfManagedChassis <= 4)
		{
			return false;
		}

		// The message text is assembled in English here, not looked up through the string fetcher.
		String msg = "You are currently managing " + currentlyNumberOfManagedChassis + " chassis by this FRM."
				+ " Your compliance policy lets you manage a maximum of " + 4 + " chassis. By attempting to manage the "
				+ numberOfChassisAboutToManage + " chassis you selected, your FRM will be no longer in compliance";
		String msg2 = "Are you sure you wish to continue?";
		String confirmationDialogIdPrefix = "frmComplianceConfirmationDialog";

		// Component IDs all derive from one prefix. The layout is a horizontal box holding the
		// warning icon and then a vertical box with the two text lines.
		HtmlPanelBox mainBox = JSFUtilities.createPanelBox(confirmationDialogIdPrefix, "pageDirection");
		mainBox.setCellpadding("2");
		HtmlPanelBox warningBox = JSFUtilities.createPanelBox(confirmationDialogIdPrefix + "Message", "lineDirection");
		warningBox.setCellpadding("2");
		HtmlGraphicImageEx icon = JSFUtilities.createImage(confirmationDialogIdPrefix + "warningIcon",
				MessageBoxUtil.getImageFileName("/com.ibm.itme.console", "st32_warning.png"), null);
		JSFUtilities.addChildren(warningBox, icon);
		JSFUtilities.addChildren(mainBox, JSFUtilities.createOutputText(confirmationDialogIdPrefix + "Text1", msg));
		JSFUtilities.addChildren(mainBox, JSFUtilities.createOutputText(confirmationDialogIdPrefix + "Text2", msg2));
		JSFUtilities.addChildren(warningBox, mainBox);

		List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
		// Offers a Yes button and a Cancel button; the caller's listener receives the user's
		// choice.
		buttons.add(new ButtonDescriptor("Yes", false, true, false));
		buttons.add(new CancelButtonDescriptor("Cancel", true, true));
		MessageDialog dialog = new MessageDialog(warningBox, buttons, listener);
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		// True means only that the dialog was shown; the user's answer arrives later through the
		// listener.
		guiService.showDialog("Confirm Manage", dialog);
		return true;
	}

	/**
	 * 	Returns the non-blank host names of the HA candidates, or an empty list if the data service is not available.
	 */
	public static List<String> getElegibleFrmsForHA()
	{
		IDataService service = ITMEHomePageActivator.getDataManagementService();
		// An unavailable service gives an empty list, after the availability check's log and
		// message.
		if (!checkDataServiceAvailable(service))
		{
			return new ArrayList<String>();
		}
		Collection<?> tempHaCandidates = service.getHACandidates();
		List<String> haCandidates = new ArrayList<String>();
		for (Object candidate : tempHaCandidates)
		{
			// Each candidate is cast to String; null and blank entries are dropped and kept hosts
			// are not trimmed, so [" ", "fsm2", null] gives ["fsm2"].
			String host = (String) candidate;
			if (host != null && host.trim().length() > 0)
			{
				haCandidates.add(host);
			}
		}
		return haCandidates;
	}	
	
	/**
	 * 	Returns the selectable CMM resources: the chassis, then bay01-bay14, then iobay01-iobay04.
	 */
	public static List<SelectItem> getAvailableCMMResources()
	{				
		// Built as three lists and joined at the end, for 1 + 14 + 4 = 19 items. Each SelectItem
		// built from a single value uses that value's text as its label.
		List<SelectItem> availableItems = new ArrayList<SelectItem>();
		List<SelectItem> availableBayItems = new ArrayList<SelectItem>();
		List<SelectItem> availableIOBayItems = new ArrayList<SelectItem>();

		SelectItem myChassisSelectItem = new SelectItem("chassis");
		if (myChassisSelectItem != null)
		{
			availableItems.add(myChassisSelectItem);
		}

		// Bay numbers are zero-padded to two digits: 5 gives bay05 and 12 gives bay12.
		for (int index = 1; index <= 14; index++)
		{
			SelectItem myBaySelectItem = null;
			if (index < 10)
			{
				myBaySelectItem = new SelectItem("bay0" + String.valueOf(index));
			}
			else
			{
				myBaySelectItem = new SelectItem("bay" + String.valueOf(index));
			}
			if (myBaySelectItem != null)
			{
				availableBayItems.add(myBaySelectItem);
			}
		}

		// I/O bay numbers run from 1 to 4, giving iobay01 to iobay04.
		for (int index2 = 1; index2 <= 4; index2++)
		{
			SelectItem myIOBaySelectItem = null;
			if (index2 < 10)
			{
				myIOBaySelectItem = new SelectItem("iobay0" + String.valueOf(index2));
			}
			else
			{
				myIOBaySelectItem = new SelectItem("iobay" + String.valueOf(index2));
			}
			if (myIOBaySelectItem != null)
			{
				availableIOBayItems.add(myIOBaySelectItem);
			}
		}

		availableItems.addAll(availableBayItems);
		availableItems.addAll(availableIOBayItems);
		return availableItems;
	}
	
	public static int getChassisHealthStatusSeverity(Chassis chassis)
	{
		// The severity comes from a UsmiStatus built on the chassis' manageable element.
		return new UsmiStatus(chassis.getME()).getValue();
	}	
		
	/**
	 * 	Translates a security policy reason code; for elements other than FSM1 the element id is included.
	 */	
	public static String buildSecurityPolicyResultString(String elementId, String reasonCode)
	{
		String resultItem = "";
		String reasonCodeTranslated = "";
		// The reason code must be the exact decimal text, so "07" matches nothing. The code goes
		// into the message as uppercase hex: "144" becomes "90". An unknown code leaves the
		// translated text empty, and a null code throws.
		if (reasonCode.equals(String.valueOf(1)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_POLICY_LEVEL_MATCHING_VIOLATION",
					getLocale(), Integer.toHexString(1).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(2)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_SECURE_BOOT_FAILURE_VIOLATION",
					getLocale(), Integer.toHexString(2).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(3)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_POLICY_ENFORCEMENT_FAILURE_VIOLATION",
					getLocale(), Integer.toHexString(3).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(4)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_PROVISIONING_FAILURE_VIOLATION",
					getLocale(), Integer.toHexString(4).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(5)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_LOCKING_FAILURE_VIOLATION",
					getLocale(), Integer.toHexString(5).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(6)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_DEVICE_CANNOT_SUPPORT_LEVEL_VIOLATION",
					getLocale(), Integer.toHexString(6).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(7)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_PW_POLICY_PW_ALWAYS_REQUIRED_VIOLATION",
					getLocale(), Integer.toHexString(7).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(8)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_PW_POLICY_DEFAULT_PW_NOT_ALLOWED_VIOLATION",
					getLocale(), Integer.toHexString(8).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(9)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_PW_POLICY_HIGH_OR_CUSTOM_PW_POLICY_REQUIRED_VIOLATION",
					getLocale(), Integer.toHexString(9).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(10)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_HTTP",
					getLocale(), Integer.toHexString(10).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(11)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_CIM_XML",
					getLocale(), Integer.toHexString(11).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(12)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_SNMPV1",
					getLocale(), Integer.toHexString(12).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(25)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_SNMPV2",
					getLocale(), Integer.toHexString(25).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(13)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_TELNET",
					getLocale(), Integer.toHexString(13).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(14)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_FTP",
					getLocale(), Integer.toHexString(14).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(15)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_TFTP",
					getLocale(), Integer.toHexString(15).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(16)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_TCP_CMD_MODE",
					getLocale(), Integer.toHexString(16).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(17)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_NTP",
					getLocale(), Integer.toHexString(17).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(18)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_UNSECURE_PROTOCOL_VIOLATION_LDAP",
					getLocale(), Integer.toHexString(18).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(19)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_DEVICE_NOT_ALLOWED_AT_LEVEL_VIOLATION",
					getLocale(), Integer.toHexString(19).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(20)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_CMM_NOT_CAPABLE",
					getLocale(), Integer.toHexString(20).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(21)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_REQ_COMPLEX_PWD_RULES",
					getLocale(), Integer.toHexString(21).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(22)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_REQ_DFT_USERID_PWD_CHANGED_NEXT_LOGIN",
					getLocale(), Integer.toHexString(22).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(23)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_REQ_USERS_PWD_CHANGED_FIRST_LOGIN",
					getLocale(), Integer.toHexString(23).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(24)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_REASON_REQ_PASSWORD",
					getLocale(), Integer.toHexString(24).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(144)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_HISTORY",
					getLocale(), Integer.toHexString(144).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(145)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MIN_AGE",
					getLocale(), Integer.toHexString(145));
		}
		else if (reasonCode.equals(String.valueOf(146)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MAX_AGE",
					getLocale(), Integer.toHexString(146).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(147)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MIN_LENGTH",
					getLocale(), Integer.toHexString(147).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(148)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_GRACE_LIMIT",
					getLocale(), Integer.toHexString(148).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(149)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_CHECK_QUALITY",
					getLocale(), Integer.toHexString(149).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(150)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MUST_CHANGE",
					getLocale(), Integer.toHexString(150).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(151)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_LOCK_OUT",
					getLocale(), Integer.toHexString(151).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(152)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_MAX_FAILURE",
					getLocale(), Integer.toHexString(152).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(153)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_LOCKOUT_DURATION",
					getLocale(), Integer.toHexString(153).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(154)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_PASSWORD_POLICY_VIOLATION_FAILURE_COUNT_INTERVAL",
					getLocale(), Integer.toHexString(154).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(241)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_CONFIGURATION_REASON_NO_CHANGE_REQUIRED",
					getLocale(), Integer.toHexString(241).toUpperCase());
		}
		else if (reasonCode.equals(String.valueOf(255)))
		{
			reasonCodeTranslated = ITMEConsoleStringFetcher.getString("FSM_SECURITY_POLICY_ERROR_RETRIEVING_CMM_STATE",
					getLocale(), Integer.toHexString(255).toUpperCase());
		}

		// For FSM1 the translated text is returned alone; any other element id is wrapped with the
		// text through the device-code message. A null elementId throws.
		if (elementId.equals(ChassisElementExceptionCodeData.ElementSlotId.FSM1.toString()))
		{
			resultItem = reasonCodeTranslated;
		}
		else
		{
			resultItem = ITMEConsoleStringFetcher.getString("FRM_SECURITY_POLICY_CONFIGURATION_DEVICE_CODE",
					getLocale(), elementId, reasonCodeTranslated);
		}
		return resultItem;
	}
		
	/**
	 * 	Builds the HTML for the error and warning counts with their status images.
	 */	
	public static String getProblemsCountHtml(int errors, int warnings)
	{
		String path = null;
		try
		{
			// Builds the image folder from the faces context path; without a usable context, the
			// fixed path below is used instead.
			path = UIUtils.getContextPath(FacesContext.getCurrentInstance()) + "/images/status-old";
		}
		catch (Exception e)
		{
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
			{
				ITMEHomePageActivator.log(Level.FINEST, "FacesContext is null", e);
			}
			path = "/com.ibm.itme.console/images/status-old";
		}
		String errorImgPath = path.concat("/statusCritical_obj16.gif");
		String warningImgPath = path.concat("/statusWarning_obj16.gif");
		String okImgPath = path.concat("/statusNormal_obj16.gif");

		StringBuilder problemsValue = new StringBuilder();
		// With errors, the count and the critical image come first; when warnings follow, a new
		// span with a left margin separates them.
		if (errors > 0)
		{
			problemsValue.append("<span>");
			problemsValue.append(errors);
			problemsValue.append("</span>");
			problemsValue.append("<img src=\"");
			problemsValue.append(errorImgPath);
			problemsValue.append("\" class=\"problemsColumnImg\"/>");
			if (warnings > 0)
			{
				problemsValue.append("<span style=\"margin-left:20px;\">");
			}
		}
		else
		{
			problemsValue.append("<span>");
		}
		// The warning count and warning image follow the error part, or stand alone when there are
		// no errors.
		if (warnings > 0)
		{
			problemsValue.append(warnings);
			problemsValue.append("<img src=\"");
			problemsValue.append(warningImgPath);
			problemsValue.append("\" class=\"problemsColumnImg\"/>");
		}
		// With no errors and no warnings, only the normal image and the localized OK text appear.
		if (errors == 0 && warnings == 0)
		{
			problemsValue.append("<img src=\"");
			problemsValue.append(okImgPath);
			problemsValue.append("\" class=\"problemsColumnImg\"/>");
			problemsValue.append("<span>");
			problemsValue.append(ITMEConsoleStringFetcher.getString("OK", getLocale()));
			problemsValue.append("</span>");
		}
		return problemsValue.toString();
	}
	
	public static void showInternalDMError()
	{
		// Shows a fixed message key through displayMessage, so it needs a console thread context.
		displayMessage("ID_MESSAGE_1102");
	}
	
	/**
	 * Sorts the roles in place by name, using the collation of the current locale.
	 */
	public static IRole[] sortValues(IRole[] rolesTemp)
	{
		// Bubble sort
		for (int i = 0; i < rolesTemp.length; i++)
		{
			// Bubble sort in place over the same array, which is also returned. It swaps only when
			// strictly greater, so equal names keep their order, and it does about n squared over
			// two comparisons: ["b","a","c"] becomes ["a","b","c"].
			for (int j = 0; j < rolesTemp.length - 1 - i; j++)
			{
				// Roles are compared by name with a Collator for the current locale, fetched again
				// for every comparison.
				if (Collator.getInstance(getLocale()).compare(rolesTemp[j].getName(), rolesTemp[j + 1].getName()) > 0)
				{
					IRole temp = rolesTemp[j];
					rolesTemp[j] = rolesTemp[j + 1];
					rolesTemp[j + 1] = temp;
				}
			}
		}
		return rolesTemp;
	}
		
	/**
	 * Sorts the values in place, using the collation of the current locale.
	 */
	public static String[] sortValues(String[] valuesTemp)
	{
		// Bubble sort
		for (int i = 0; i < valuesTemp.length; i++)
		{
			// Same in-place, order-keeping bubble sort as the role version, applied to the strings
			// themselves; empty or one-element arrays come back unchanged.
			for (int j = 0; j < valuesTemp.length - 1 - i; j++)
			{
				// Uses the collation of the current locale, so ordering follows that language's
				// rules rather than plain character codes.
				if (Collator.getInstance(getLocale()).compare(valuesTemp[j], valuesTemp[j + 1]) > 0)
				{
					String temp = valuesTemp[j];
					valuesTemp[j] = valuesTemp[j + 1];
					valuesTemp[j + 1] = temp;
				}
			}
		}
		return valuesTemp;
	}
	
}
