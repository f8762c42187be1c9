package com.ibm.itme.console.welcome.step.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.task.UpdateIOModulesBean;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The ConfigChassisCompStepBean class is the backing bean for the configure
 * chassis components step of the welcome page.
 * <p>
 * This class contains logic to get messages on the welcome page to indicate the
 * current status and to launch the various tasks needed for accessing the
 * configuring the chassis and components.
 * 
 * 
 */
public class ConfigChassisCompStepBean extends BaseFacesBean {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n\n\n";

	/** fully qualified name of this class **/
	private static final String CLASS = ConfigChassisCompStepBean.class
			.getName();

	/** Task ID for the collect inventory task, for both chassis and modules */
	private static final String SYSTEM_COLLECT_INVENTORY_TASK = "INVENTORY_TASK";

	/** The IOMs bean */
	private UpdateIOModulesBean updateIOModulesBean;

	/** The help task IDs associated with the config chassis component step */
	private static final String HELP_TASK_ID1 = "com.ibm.itme.console.configChassisCompStep.help1";
	private static final String HELP_TASK_ID2 = "com.ibm.itme.console.configChassisCompStep.help2";
	private static final String HELP_TASK_ID3 = "com.ibm.itme.console.configChassisCompStep.help3";
	private static final String HELP_TASK_ID4 = "com.ibm.itme.console.configChassisCompStep.help4";

	/** Task ID for the individual settings template task */
	private static final String INDIVIDUAL_SETTINGS_TASK = "com.ibm.director.console.configmanager.tmpl.TemplateUITask";

	/**
	 * The list of compute nodes without the ITME feature, and the subset of
	 * them that are not unlocked
	 */
	private List<ITE> computeNodesList;
	/**
	 * computeNodesWithoutAccessList holds only entries that are also in computeNodesList; both are
	 * refilled together by initializeComputeNodeLists.
	 */
	private List<ITE> computeNodesWithoutAccessList;

	/** Locale which will be used while constructing messages on welcome page */
	private Locale locale;

	/** Number of compute nodes; used in status message */
	private int numNodes;

	/** Number of compute nodes with access; used in status message */
	private int numNodesWithAccess;

	/** DOM id of container which includes this portion of welcome page */
	private String ajaxContainerId;

	/** Portlet session on welcome page */
	protected PortletSession pSession;

	/**
	 * A boolean variable used to check for running inventory only on the
	 * first page load.
	 **/
	private boolean firstTime;

	/**
	 * Constructor for this class.
	 * 
	 */
	public ConfigChassisCompStepBean() {
		super();
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpCtor);

			numNodes = 0;
			numNodesWithAccess = 0;
			ajaxContainerId = "";

			firstTime = true;

			// get the instance of IOModulesBean - if unable to get, will be null
			registerBeanWithEventListener();
			updateIOModulesBean = getUpdateIOModulesBean();
			// A null IOM bean is tolerated; getAccessIOMStatusMessage then returns an empty
			// string.
			if (updateIOModulesBean == null) {
				ITMEHomePageActivator.warning(CLASS, "Constructor",
						"updateIOModulesBean is null at construction.");
			}
			// A failure to get the session is only logged, so the bean can still be built outside
			// a portlet request.
			try {
				FacesContext ctxReference = FacesContext.getCurrentInstance();
				// getSession(false) does not create a session, so pSession may be null; refreshUI
				// passes it on as is.
				pSession = (PortletSession) ctxReference.getExternalContext()
						.getSession(false);
			} catch (Exception e) {
				ITMEHomePageActivator.warning(CLASS, "constructor",
						"Unable to get the porlet session");
				pSession = null;
			}
			// The lists are created here, and never replaced afterwards, so
			// initializeComputeNodeLists can clear and refill them in place.
			computeNodesList = new ArrayList<ITE>();
			computeNodesWithoutAccessList = new ArrayList<ITE>();
			// get list of compute nodes here
			initializeComputeNodeLists();

			// Retrieve the current locale and save it
			locale = ITMEConsoleUtils.getLocale();
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpCtor, e);
			// Rethrowing a Throwable is allowed without a throws clause because only unchecked
			// exceptions can reach this catch; tracing records the failure before it goes on.
			throw e;
		}

	}// end constructor

	/**
	 * Method called at end of page load
	 * 
	 * @param context
	 *            - Faces context object
	 */
	public void onPageLoadEnd(FacesContext context) {
		// The join point is built before the try block so that the arguments are available both to
		// the entry trace and to the failure trace.
		JoinPoint point = Factory.makeJP(tjpOnPageLoadEnd, this, this, context);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// The component is looked up only when a view root exists; on any failure
			// ajaxContainerId keeps its earlier value, which may be the empty string set in the
			// constructor.
			if (context != null && context.getViewRoot() != null) {
				UIComponent uiComponent = PageCodeBase.findComponent(context
						.getViewRoot(), "ConfigChassisComp_AjaxBox");
				if (uiComponent != null) {
					ajaxContainerId = uiComponent.getClientId(context);
				}
			}
			// Falls back to the bare component id so refreshUI always has a target, even though it
			// may not match the rendered client id inside a naming container.
			if (ajaxContainerId == null || ajaxContainerId.equals("")) {
				ajaxContainerId = "ConfigChassisComp_AjaxBox";
			}

			ITMEHomePageActivator.finest(CLASS, "onPageLoadeEnd",
					"ajaxContainerId = " + ajaxContainerId);

			// The inventory check runs only once for each bean instance, so the in-progress
			// message is not repeated on every AJAX refresh or later page load.
			if (firstTime) {
				checkIfInventoryRunning();
				firstTime = false;
			}

			ConsoleTrace.aspectOf().traceMethodExit(tjpOnPageLoadEnd, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnPageLoadEnd, e);
			throw e;
		}
	}

	/**
	 * Check if an inventory is still running on any managed chassis and
	 * display a message if so.
	 * 
	 */
	private void checkIfInventoryRunning() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpCheckIfInventoryRunning);
			boolean inventoryInProcess = false;
			LogicalFRM localFRM = ITMEConsoleUtils.getLocalFrm();
			if (localFRM == null) {
				ITMEHomePageActivator.info(CLASS, "initializeComputeNodeLists",
						"localFRM was null");
			} else {
				String listOfChassisRunningInventory = "";
				List<Chassis> managedChassis = localFRM.getManagedChassis();
				if (managedChassis != null && managedChassis.size() > 0) {
					for (Chassis chassis : managedChassis) {
						if (!chassis.isInventoryComplete()) {
							// The separator goes only between names, so two chassis named A and B
							// give "A, B" with no leading or trailing comma.
							if (listOfChassisRunningInventory.length() >= 1) {
								listOfChassisRunningInventory += ", ";
							}
							listOfChassisRunningInventory += chassis
									.getDisplayName();
							inventoryInProcess = true;
						}
					}
				}
				// Nothing is shown when every managed chassis reports complete inventory or there
				// are no managed chassis.
				if (inventoryInProcess) {
					ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1114",
							listOfChassisRunningInventory);
				}
			}
			ConsoleTrace.aspectOf().traceMethodExit(tjpCheckIfInventoryRunning, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpCheckIfInventoryRunning, e);
			throw e;
		}
	}

	/**
	 * Get UpdateIOModulesBean
	 * 
	 * @return UpdateIOModulesBean
	 */
	private UpdateIOModulesBean getUpdateIOModulesBean() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpGetUpdateIOModulesBean);
			UpdateIOModulesBean _bean = null;
			try {
				FacesContext _fc = FacesContext.getCurrentInstance();
				// The bean is resolved by its managed-bean name through the Faces application; any
				// lookup failure yields null instead of an exception.
				_bean = (UpdateIOModulesBean) _fc.getApplication()
						.createValueBinding("#{updateIOModulesBean}").getValue(_fc);
			} catch (Exception ex) {
				ITMEHomePageActivator.severe(CLASS, "getUpdateIOModulesBean",
						"CAUGHT EXCEPTION in retrieving updateIOModulesBean"
								+ System.getProperty("line.separator")
								+ ex.getStackTrace().toString());
			}
			ConsoleTrace.aspectOf().traceMethodExit(tjpGetUpdateIOModulesBean, _bean);
			return _bean;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpGetUpdateIOModulesBean, e);
			throw e;
		}
	}

	/**
	 * Listener for Request Access for compute nodes button
	 */
	public void onRequestAccessClick() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpOnRequestAccessClick);
			// The task is looked up by its fixed ID and launched interactively with no target
			// elements.
			IUserInterfaceTask task = (IUserInterfaceTask) ITMEHomePageActivator
					.getTaskService().getByTaskID(
							"com.ibm.itme.console.requestNodesAccess");
			ITMEConsoleUtils.launchInteractiveTask(task, null, null);
			ConsoleTrace.aspectOf().traceMethodExit(tjpOnRequestAccessClick, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnRequestAccessClick, e);
			throw e;
		}
	}

	/**
	 * Listener for Request Access for IOModules button
	 */
	public void onRequestAccessSwitchClick() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpOnRequestAccessSwitchClick);
			IUserInterfaceTask task = (IUserInterfaceTask) ITMEHomePageActivator
					.getTaskService().getByTaskID(
							"com.ibm.itme.console.requestIOModulesAccess");
			ITMEConsoleUtils.launchInteractiveTask(task, null, null);
			ConsoleTrace.aspectOf().traceMethodExit(tjpOnRequestAccessSwitchClick, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnRequestAccessSwitchClick, e);
			throw e;
		}
	}

	/**
	 * Listener for Collect Inventory button
	 * 
	 */
	public void onCollectInventoryClick() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpOnCollectInventoryClick);
			List<IManageableElement> inventoryList = new LinkedList<IManageableElement>();
			List<IManageableElement> managedChassisList = getManagedChassisMEs();
			// With no locally managed chassis, a dialog is shown and no inventory task is
			// launched, even if unlocked compute nodes exist.
			if (managedChassisList.size() == 0) {
				showConfirmationDialog();
			} else {
				// Chassis are added before compute nodes, so they come first in the list passed to
				// the inventory task.
				inventoryList.addAll(managedChassisList);
				// Uses the node list cached by the last initializeComputeNodeLists call rather
				// than querying again, so it reflects the state at construction or at the last
				// inventory change.
				List<IManageableElement> managedComputeNodesList = getUnlockedManagedComputeNodesMEs();
				if (managedComputeNodesList != null
						&& managedComputeNodesList.size() > 0) {
					inventoryList.addAll(managedComputeNodesList);
				}
				launchInventoryTask(inventoryList);
			}
			ConsoleTrace.aspectOf().traceMethodExit(tjpOnCollectInventoryClick, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnCollectInventoryClick, e);
			throw e;
		}
	}

	/**
	 * Listener for Configure Components button
	 * 
	 */
	public void onConfigComponentsClick() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpOnConfigComponentsClick);
			// Launch the Configuration Patterns home URL task
			ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(
					"ConfigurationPatternsHomeURLTaskID");
			if (task == null) {
				ITMEHomePageActivator
						.severe(CLASS, "onConfigComponentsClick",
								"Task to configuration patterns (ConfigurationPatternsHomeURLTaskID) was not found ");
			} else {
				// Launch failures are logged and swallowed; only the task ID is logged, not the
				// exception.
				try {
					ITMEConsoleUtils.launchTaskFromConsole(task);
				} catch (Exception e) {
					ITMEHomePageActivator.severe(CLASS, "onConfigComponentsClick",
							"Exception launching Configuration Patterns task: "
									+ task.getTaskID());
				}
			}

			ConsoleTrace.aspectOf().traceMethodExit(tjpOnConfigComponentsClick, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnConfigComponentsClick, e);
			throw e;
		}
	}

	/**
	 * Action performed when the I/O modules button is clicked.
	 * 
	 */
	public void onConfigIOMsClick() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpOnConfigIOMsClick);
			// The filter key is stored in the console session before the page is launched, so the
			// page opened next can read it when it loads.
			UsmcUIUtils.setConsoleSessionAttribute(
					"com.ibm.director.console.configmanager.TEMPLATE_FILTER_TYPE_KEY",
					"Network");

			INavGuiService nav;
			// The navigation service is taken from the current thread context, so this works only
			// on a request thread where that attribute has been set.
			nav = (INavGuiService) ThreadContextService.getCurrent()
					.getAttribute(INavGuiService.class.getName());
			nav.launchPage(
					"com.ibm.director.console.configmanager.tmpl.navigationElement",
					null);
			ConsoleTrace.aspectOf().traceMethodExit(tjpOnConfigIOMsClick, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnConfigIOMsClick, e);
			throw e;
		}
	}

	/**
	 * Listener for I/O Modules Learn More link
	 * 
	 */
	public void onConfigIOMsLearnMoreClick() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpOnConfigIOMsLearnMoreClick);
			launchHelp(HELP_TASK_ID1);

			ConsoleTrace.aspectOf().traceMethodExit(tjpOnConfigIOMsLearnMoreClick, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnConfigIOMsLearnMoreClick, e);
			throw e;
		}
	}

	/**
	 * Listener for Storage Learn More link
	 * 
	 */
	public void onConfigStorageLearnMoreClick() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpOnConfigStorageLearnMoreClick);
			launchHelp(HELP_TASK_ID2);

			ConsoleTrace.aspectOf()
					.traceMethodExit(tjpOnConfigStorageLearnMoreClick, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnConfigStorageLearnMoreClick, e);
			throw e;
		}
	}

	/**
	 * Listener for Patterns for Nodes Learn More link
	 * 
	 */
	public void onConfigPNodesLearnMoreClick() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpOnConfigPNodesLearnMoreClick);
			launchHelp(HELP_TASK_ID3);

			ConsoleTrace.aspectOf().traceMethodExit(tjpOnConfigPNodesLearnMoreClick,
					null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnConfigPNodesLearnMoreClick, e);
			throw e;
		}
	}

	/**
	 * Listener for Request Access Learn More link
	 * 
	 */
	public void onRequestAccessLearnMoreClick() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(
					tjpOnRequestAccessLearnMoreClick);
			launchHelp(HELP_TASK_ID4);

			ConsoleTrace.aspectOf().traceMethodExit(
					tjpOnRequestAccessLearnMoreClick, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpOnRequestAccessLearnMoreClick, e);
			throw e;
		}
	}

	/**
	 * Gets a list of all the locally managed Chassis MEs.
	 * 
	 * @return List<IManageableElement>
	 */
	private static List<IManageableElement> getManagedChassisMEs() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpGetManagedChassisMEs);
			DataModel dataModel = ITMEConsoleUtils.getDataModel();

			// Get all local managed chassis and add to list
			DataCollection chassisCollection = dataModel
					.getLocallyManagedChassis();
			List<IManageableElement> managedChassis = new LinkedList<IManageableElement>();

			if (chassisCollection != null) {
				for (AbstractCollectionDataObject chassisObject : chassisCollection) {
					IManageableElement chassisElement = chassisObject.getME();
					// Chassis without a manageable element are skipped, so the result may be
					// shorter than the collection and may be empty, but it is never null.
					if (chassisElement != null) {
						managedChassis.add(chassisElement);
					}
				}
			}

			ConsoleTrace.aspectOf().traceMethodExit(tjpGetManagedChassisMEs,
					managedChassis);
			return managedChassis;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpGetManagedChassisMEs, e);
			throw e;
		}
	}

	/**
	 * Gets a list of all the managed compute nodes MEs that are not locked.
	 * 
	 * @return List<IManageableElement>
	 */
	private List<IManageableElement> getUnlockedManagedComputeNodesMEs() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(
					tjpGetUnlockedManagedComputeNodesMEs);

			List<IManageableElement> managedNodes = new LinkedList<IManageableElement>();

			// Get all nodes managed by console and that are not locked
			// Use the nodes previously retrieved
			if (computeNodesList != null && computeNodesList.size() > 0) {
				for (ITE Node : computeNodesList) {
					// Uses the same exact "Unlocked" match as initializeComputeNodeLists, so the
					// nodes inventoried are the ones counted as having access.
					if (Node != null && Node.getAccessState().equals("Unlocked")) {
						IManageableElement ME = Node.getME();
						if (ME != null) {
							managedNodes.add(ME);
						}
					}
				}

			}

			ConsoleTrace.aspectOf().traceMethodExit(
					tjpGetUnlockedManagedComputeNodesMEs, managedNodes);
			return managedNodes;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpGetUnlockedManagedComputeNodesMEs, e);
			throw e;
		}
	}

	/**
	 * Shows a modal dialog informing the user that there are no managed
	 * chassis.
	 * 
	 */
	private void showConfirmationDialog() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpShowConfirmationDialog);
			// The message, button label and title are all read with the current locale at the time
			// the dialog is shown.
			String msg = ITMEConsoleStringFetcher.getString(
					"CONFIG_CHASSIS_COMP_STEP_NO_MANAGED_CHASSIS_MESSAGE",
					ITMEConsoleUtils.getLocale());

			List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
			buttons.add(new ButtonDescriptor(ITMEConsoleStringFetcher.getString(
					"CLOSE_BUTTON_LABEL", ITMEConsoleUtils.getLocale()), false,
					true, true));

			// A new listener is created for each dialog; being an inner class, it keeps a
			// reference to this bean.
			MessageDialog dialog = new MessageDialog(msg, buttons, new Listener());

			INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
			guiService.showDialog(ITMEConsoleStringFetcher.getString(
					"CONFIG_CHASSIS_COMP_STEP_NO_MANAGED_CHASSIS_MESSAGE_TITLE",
					ITMEConsoleUtils.getLocale()), dialog);

			ConsoleTrace.aspectOf().traceMethodExit(tjpShowConfirmationDialog, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpShowConfirmationDialog, e);
			throw e;
		}
	}

	/**
	 * Listener inner class - currently handles the Close button in the event
	 * that the user is trying to collect inventory without having managed any
	 * chassis.
	 * 
	 */
	private class Listener implements IMessageDialogListener {

		private Listener() {
			JoinPoint point = Factory.makeJP(tjpListenerCtor, this, this,
					ConfigChassisCompStepBean.this);
			try {
				ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			} catch (Throwable e) {
				ConsoleTrace.aspectOf().traceThrows(tjpListenerCtor, e);
				throw e;
			}
		}

		/**
		 * Every button hides the dialog, whatever its index, and reports the press as handled by
		 * returning true.
		 */
		public boolean buttonPressed(int button) {
			JoinPoint point = Factory.makeJP(tjpButtonPressed, this, this,
					Conversions.intObject(button));
			try {
				ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
				INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
				guiService.hideDialog();
				ConsoleTrace.aspectOf().traceMethodExit(tjpButtonPressed,
						Conversions.booleanObject(true));
				return true;
			} catch (Throwable e) {
				ConsoleTrace.aspectOf().traceThrows(tjpButtonPressed, e);
				throw e;
			}
		}
	}

	/**
	 * Launch the inventory task with the specified objects.
	 * 
	 * @param inventoryList
	 *            list of the chassis and additional selected entities.
	 */
	protected void launchInventoryTask(
			List<IManageableElement> inventoryList) {
		JoinPoint point = Factory.makeJP(tjpLaunchInventoryTask, this, this,
				inventoryList);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// Launch the inventory (collect inventory) task on the list of
			// managed chassis.
			ITask inventoryTask = ITMEHomePageActivator.getTaskService()
					.getByTaskID(SYSTEM_COLLECT_INVENTORY_TASK);
			// A failure to launch is logged as a warning and not rethrown, so the button click
			// finishes normally and the page stays usable.
			try {
				ITMEConsoleUtils.launchNonInteractiveTask(inventoryTask,
						inventoryList);
			} catch (Exception e) {
				ITMEHomePageActivator.warning(CLASS, "launchInventoryTask",
						"Exception while launching inventory task:  " + e);
			}

			ConsoleTrace.aspectOf().traceMethodExit(tjpLaunchInventoryTask, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpLaunchInventoryTask, e);
			throw e;
		}
	}

	/**
	 * Gets the message for number of IOMs still needing access
	 * 
	 * @return String is message for number of IOMs still needing access
	 */
	public String getAccessIOMStatusMessage() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpGetAccessIOMStatusMessage);
			// The message is empty when the IOM bean is missing or its status text cannot be read.
			String message = "";
			try {
				if (updateIOModulesBean != null) {
					message = updateIOModulesBean.getRequestAccessStatusText();
				}
			} catch (Exception e) {
				ITMEHomePageActivator
						.warning(
								CLASS,
								"getAccessIOMStatusMessage",
								" Unable to get the message for number of IOMs still needing access. ");
			}

			ConsoleTrace.aspectOf().traceMethodExit(
					tjpGetAccessIOMStatusMessage, message);
			return message;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpGetAccessIOMStatusMessage, e);
			throw e;
		}
	}

	/**
	 * Constructs the message for number of compute nodes still needing access
	 * 
	 * @return String is message for number of compute nodes still needing
	 *         access
	 */
	public String getAccessComputeNodesStatusMessage() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(
					tjpGetAccessComputeNodesStatusMessage);
			String message = "";
			try {
				// The message takes two arguments, the total node count and the count with access,
				// in that order, as set by initializeComputeNodeLists.
				message = ITMEConsoleStringFetcher.getString(
						"COMPUTE_NODES_REQUEST_ACCESS_STATUS_TEXT", locale,
						Integer.valueOf(numNodes),
						Integer.valueOf(numNodesWithAccess));
			} catch (Exception ex) {
				// do nothing (message remains as empty string)
			}

			ConsoleTrace.aspectOf().traceMethodExit(
					tjpGetAccessComputeNodesStatusMessage, message);
			return message;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpGetAccessComputeNodesStatusMessage, e);
			throw e;
		}
	}

	/**
	 * Constructs the message for number of compute nodes still needing
	 * Configuration
	 * 
	 * @return String is message for number of compute nodes still needing
	 *         Configuration
	 */
	public String getConfigPatternsNodesStatusMessage() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(
					tjpGetConfigPatternsNodesStatusMessage);
			String message = "";
			try {
				// TODO: Get real numbers from actual code calls
				int numNodesNodeStatus = 999;
				message = ITMEConsoleStringFetcher
						.getString(
								"CONFIG_CHASSIS_COMP_STEP_CONFIG_PATTERNS_NODE_SINGLE_STATUS_TEXT",
								locale, Integer.valueOf(numNodesNodeStatus));
			} catch (Exception ex) {
				// do nothing (message remains as empty string)
			}
			ConsoleTrace.aspectOf().traceMethodExit(
					tjpGetConfigPatternsNodesStatusMessage, message);
			return message;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpGetConfigPatternsNodesStatusMessage, e);
			throw e;
		}
	}

	/**
	 * Constructs the configuration patterns status message for CMMs
	 * 
	 * @return String is the configuration patterns status message for CMMs
	 */
	public String getConfigPatternsCMMStatusMessage() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(
					tjpGetConfigPatternsCMMStatusMessage);
			String message = "";
			try {
				// TODO: Get real numbers from actual code calls
				int numNodesCMMStatus = 999;
				message = ITMEConsoleStringFetcher
						.getString(
								"CONFIG_CHASSIS_COMP_STEP_CONFIG_PATTERNS_CMM_SINGLE_STATUS_TEXT",
								ITMEConsoleUtils.getLocale(),
								Integer.valueOf(numNodesCMMStatus));
			} catch (Exception ex) {
				// do nothing (message remains as empty string)
			}
			ConsoleTrace.aspectOf().traceMethodExit(
					tjpGetConfigPatternsCMMStatusMessage, message);
			return message;
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpGetConfigPatternsCMMStatusMessage, e);
			throw e;
		}
	}

	/**
	 * Initialize the lists of compute nodes for those with and without access
	 * 
	 */
	protected void initializeComputeNodeLists() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpInitializeComputeNodeLists);
			List<ITE> computeNodesWithFSMList = new ArrayList<ITE>();
			// Both lists are cleared before they are rebuilt, because this runs from the
			// constructor and again on every inventoryChanged event; without clearing, nodes would
			// be counted twice.
			computeNodesList.clear();
			computeNodesWithoutAccessList.clear();
			LogicalFRM localFRM = ITMEConsoleUtils.getLocalFrm();
			// When there is no local FRM the lists stay empty, but numNodes and numNodesWithAccess
			// keep their previous values (0 right after construction), so the status message can
			// disagree with the lists.
			if (localFRM == null) {
				ITMEHomePageActivator.severe(CLASS, "initializeComputeNodeLists",
						"localFRM was null");
			} else {
				// Get all compute nodes from the localFRM
				computeNodesWithFSMList = localFRM.getComputeNodes();
				if (computeNodesWithFSMList != null
						&& computeNodesWithFSMList.size() > 0) {
					// prune the list to include only nodes without the ITME
					// feature
					for (ITE computeNode : computeNodesWithFSMList) {
						// Nodes that report the ITME feature are left out, so neither the counts
						// nor the inventory launch include them.
						if (!computeNode.isITME()) {
							computeNodesList.add(computeNode);
							// Also add to list of nodes without access if needed
							// (if access state is not Unlocked)
							if (!(computeNode.getAccessState()
									.equals("Unlocked"))) {
								computeNodesWithoutAccessList
										.add(computeNode);
							}
						}
					}
				}
				// Update numNodes and numNodesWithAccess accordingly
				if (computeNodesList != null) {
					numNodes = computeNodesList.size();
				}
				if (computeNodesWithoutAccessList != null) {
					// Counts nodes with access by subtraction, since only the nodes without access
					// are listed. For example, 5 eligible nodes with 2 not "Unlocked" gives 5 - 2
					// = 3.
					numNodesWithAccess = numNodes
							- computeNodesWithoutAccessList.size();
				}
			}
			ConsoleTrace.aspectOf().traceMethodExit(tjpInitializeComputeNodeLists,
					null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpInitializeComputeNodeLists, e);
			throw e;
		}
	}

	/**
	 * When inventory is changed, refresh the UI
	 */
	protected void refreshUI() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpRefreshUI);
			try {
				// Refresh failures are logged and not rethrown, so an inventory event never fails
				// because of the UI.
				UsmcUIUtils.dynamicRefreshContainer(pSession, ajaxContainerId);
			} catch (Exception ex) {
				// do not throw exception
				// but log (e.g. with severe)
				ITMEHomePageActivator.severe(CLASS, "refreshUI",
						"FRMUIError: can't refresh Config CMMs step ", ex);
			}
			ConsoleTrace.aspectOf().traceMethodExit(tjpRefreshUI, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpRefreshUI, e);
			throw e;
		}
	}

	/**
	 * Called when the inventory of a chassis is changed.
	 * 
	 */
	@Override
	public void inventoryChanged(Chassis chassis) {
		JoinPoint point = Factory.makeJP(tjpInventoryChanged, this, this,
				chassis);
		try {
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// Update the number of compute nodes and nodes with access
			initializeComputeNodeLists();

			// Refresh the UI
			refreshUI();
			ConsoleTrace.aspectOf().traceMethodExit(tjpInventoryChanged, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpInventoryChanged, e);
			throw e;
		}
	}

	@Override
	public void destroy() {
		try {
			ConsoleTrace.aspectOf().traceMethodEntry(tjpDestroy);
			// super.destroy runs even if deregistration throws, so the base cleanup is never
			// skipped; the exception still propagates after it.
			try {
				deregisterBeanWithEventListener();
			} finally {
				super.destroy();
			}
			ConsoleTrace.aspectOf().traceMethodExit(tjpDestroy, null);
		} catch (Throwable e) {
			ConsoleTrace.aspectOf().traceThrows(tjpDestroy, e);
			throw e;
		}
	}

	// Static join point parts used for tracing
	private static final Factory TRACE_FACTORY = new Factory("ConfigChassisCompStepBean.java", ConfigChassisCompStepBean.class);
	/**
	 * The inner class has its own factory so that its join points are reported against the
	 * Listener type and not the outer bean.
	 */
	private static final Factory LISTENER_TRACE_FACTORY = new Factory("ConfigChassisCompStepBean.java", Listener.class);

	/**
	 * These static parts are built once when the class loads and are shared by every instance for
	 * entry, exit and failure tracing.
	 */
	private static final JoinPoint.StaticPart tjpCtor = TRACE_FACTORY.makeSJP("constructor-execution",TRACE_FACTORY.makeConstructorSig("1", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", ""),74);
	private static final JoinPoint.EnclosingStaticPart tjpOnPageLoadEnd = TRACE_FACTORY.makeESJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onPageLoadEnd", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "javax.faces.context.FacesContext:", "context:", "", "void"),99);
	private static final JoinPoint.StaticPart tjpOnConfigIOMsLearnMoreClick = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onConfigIOMsLearnMoreClick", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),225);
	private static final JoinPoint.StaticPart tjpOnConfigStorageLearnMoreClick = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onConfigStorageLearnMoreClick", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),229);
	private static final JoinPoint.StaticPart tjpOnConfigPNodesLearnMoreClick = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onConfigPNodesLearnMoreClick", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),233);
	private static final JoinPoint.StaticPart tjpOnRequestAccessLearnMoreClick = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onRequestAccessLearnMoreClick", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),237);
	private static final JoinPoint.StaticPart tjpGetManagedChassisMEs = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("a", "getManagedChassisMEs", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "java.util.List"),246);
	private static final JoinPoint.StaticPart tjpGetUnlockedManagedComputeNodesMEs = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("2", "getUnlockedManagedComputeNodesMEs", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "java.util.List"),268);
	private static final JoinPoint.StaticPart tjpShowConfirmationDialog = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("2", "showConfirmationDialog", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),286);
	private static final JoinPoint.EnclosingStaticPart tjpLaunchInventoryTask = TRACE_FACTORY.makeESJP("method-execution",TRACE_FACTORY.makeMethodSig("4", "launchInventoryTask", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "java.util.List:", "inventoryList:", "", "void"),313);
	private static final JoinPoint.StaticPart tjpGetAccessIOMStatusMessage = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "getAccessIOMStatusMessage", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "java.lang.String"),325);
	private static final JoinPoint.StaticPart tjpGetAccessComputeNodesStatusMessage = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "getAccessComputeNodesStatusMessage", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "java.lang.String"),340);
	private static final JoinPoint.StaticPart tjpGetConfigPatternsNodesStatusMessage = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "getConfigPatternsNodesStatusMessage", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "java.lang.String"),355);
	private static final JoinPoint.StaticPart tjpCheckIfInventoryRunning = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("2", "checkIfInventoryRunning", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),120);
	private static final JoinPoint.StaticPart tjpGetConfigPatternsCMMStatusMessage = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "getConfigPatternsCMMStatusMessage", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "java.lang.String"),369);
	private static final JoinPoint.StaticPart tjpInitializeComputeNodeLists = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("4", "initializeComputeNodeLists", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),383);
	private static final JoinPoint.StaticPart tjpRefreshUI = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("4", "refreshUI", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),425);
	private static final JoinPoint.EnclosingStaticPart tjpInventoryChanged = TRACE_FACTORY.makeESJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "inventoryChanged", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "com.ibm.itme.datamgmt.model.Chassis:", "chassis:", "", "void"),434);
	private static final JoinPoint.StaticPart tjpDestroy = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "destroy", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),441);
	private static final JoinPoint.StaticPart tjpGetUpdateIOModulesBean = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("2", "getUpdateIOModulesBean", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "com.ibm.itme.console.task.UpdateIOModulesBean"),150);
	private static final JoinPoint.StaticPart tjpOnRequestAccessClick = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onRequestAccessClick", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),165);
	private static final JoinPoint.StaticPart tjpOnRequestAccessSwitchClick = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onRequestAccessSwitchClick", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),171);
	private static final JoinPoint.StaticPart tjpOnCollectInventoryClick = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onCollectInventoryClick", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),177);
	private static final JoinPoint.StaticPart tjpOnConfigComponentsClick = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onConfigComponentsClick", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),197);
	private static final JoinPoint.StaticPart tjpOnConfigIOMsClick = TRACE_FACTORY.makeSJP("method-execution",TRACE_FACTORY.makeMethodSig("1", "onConfigIOMsClick", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "", "void"),214);

	private static final JoinPoint.StaticPart tjpListenerCtor = LISTENER_TRACE_FACTORY.makeSJP("constructor-execution",LISTENER_TRACE_FACTORY.makeConstructorSig("2", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean$Listener", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean:", "arg0:", ""),304);
	private static final JoinPoint.EnclosingStaticPart tjpButtonPressed = LISTENER_TRACE_FACTORY.makeESJP("method-execution",LISTENER_TRACE_FACTORY.makeMethodSig("1", "buttonPressed", "com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean$Listener", "int:", "buttonId:", "", "boolean"),306);
}
