/*
 * Backs a welcome-page step that reports compute node access, configuration pattern gaps and I/O
 * module counts, and launches the tasks and help pages behind its links. The constructor resolves
 * the shared UpdateIOModulesBean and the portlet session, then fills the compute node lists.
 * onPageLoadBegin refreshes the pattern counts, and onPageLoadEnd resolves the Ajax container id
 * and checks running inventory once. The Faces getters format status strings from counters that
 * these steps fill. Inventory changes go to the base class throttle, and refreshFromThrottle
 * reloads the node lists and repaints the container. Every method reports entry, exit and errors
 * to ConsoleTrace through static join points built at class load.
 */
package com.ibm.itme.console.welcome.step.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.task.UpdateIOModulesBean;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.IThrottledRefresh;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.sysprofs.spi.InventoryStatusViewAccess;
import com.ibm.sysmgmt.utils.BrandingService;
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
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.portlet.PortletSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bean for the Configure IO Modules and Storage (ConfigCMM) step.
 */
public class ConfigChassisCompStepBean extends BaseFacesBean implements IThrottledRefresh
{

	/* ------------------------------------------------ */
	/* Constant */

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, " +
									"\n(C) COPYRIGHT 2012\n" +
									"All Rights Reserved. US Government Users restricted Rights - " +
									"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
									"Contract with Example Corp.\n\n\n";


	/**
	 * Fully qualified class name, passed as the source argument of every log call in this class.
	 */
	private final static String 		CLASS 										= ConfigChassisCompStepBean.class.getName();
		
	/* System Tasks */
	private static final String SYSTEM_COLLECT_INVENTORY_TASK = "INVENTORY_TASK";
	
	/**
	 * Shared bean resolved once through the Faces expression "#{updateIOModulesBean}" and may be
	 * null. Every use is guarded, so a missing bean gives an empty access text, an I/O module
	 * count of zero and no delegated page-load work, instead of an exception.
	 */
	private UpdateIOModulesBean updateIOModulesBean;
	
	/* Help Task IDs */
	private static final String HELP_TASK_ID1 = "com.ibm.itme.console.configChassisCompStep.help1";
	/**
	 * HELP_TASK_ID1 to HELP_TASK_ID4 each map to exactly one Learn More handler. The order is
	 * onConfigIOMsLearnMoreClick, onConfigStorageLearnMoreClick, onConfigPNodesLearnMoreClick,
	 * then onRequestAccessLearnMoreClick.
	 */
	private static final String HELP_TASK_ID2 = "com.ibm.itme.console.configChassisCompStep.help2";
	private static final String HELP_TASK_ID3 = "com.ibm.itme.console.configChassisCompStep.help3";
	private static final String HELP_TASK_ID4 = "com.ibm.itme.console.configChassisCompStep.help4";
	
	/* Individual Settings Task */
	private static final String INDIVIDUAL_SETTINGS_TASK = "com.ibm.director.console.configmanager.tmpl.TemplateUITask";
	/**
	 * Compute nodes from the local FRM whose isITME() is false, rebuilt in place by
	 * initializeComputeNodeLists. onCollectInventoryClick takes its unlocked nodes from this
	 * snapshot, so it reflects the last rebuild (construction or throttled refresh), not the
	 * moment of the click.
	 */
	private List<ITE> computeNodesList; 
	/**
	 * Subset of computeNodesList whose access state is non-null and not "Unlocked". A node with a
	 * null access state lands neither here nor in the unlocked set used to target inventory
	 * collection.
	 */
	private List<ITE> computeNodesWithoutAccessList;
	
	/**
	 * Captured once at construction. The compute node, node pattern and additional components
	 * texts use it, while the CMM pattern and I/O module texts ask ITMEConsoleUtils.getLocale() on
	 * every call.
	 */
	private Locale locale;
	/**
	 * Set only by initializeComputeNodeLists, and only when the local FRM is present. When the FRM
	 * is null, it keeps its previous value while the lists themselves are emptied.
	 */
	private int numNodes = 0;
	/**
	 * Derived as numNodes minus the size of the without-access list, so nodes with a null access
	 * state count as having access. Example: 10 kept nodes with 3 of them in the without-access
	 * list give 7.
	 */
	private int numNodesWithAccess = 0;
	/**
	 * This and the node count below come from the configuration patterns inventory and are
	 * refreshed on each onPageLoadBegin. Both stay at their last values, 0 at first, when that
	 * inventory returns null.
	 */
	private int numConfigPatternChassisWithoutPattern = 0;
	private int numConfigPatternNodesWithoutPattern = 0;
	/**
	 * Client id of the Ajax box that refreshUI repaints. It stays empty until onPageLoadEnd sets
	 * it, and onPageLoadEnd falls back to the bare component id when the view lookup finds
	 * nothing.
	 */
	private String ajaxContainerId = "";
	/**
	 * Portlet session handed to the dynamic refresh in refreshUI. It is null when the Faces
	 * context or its session could not be obtained during construction.
	 */
	protected PortletSession pSession;
	
	/* Bit to hold when page is loaded that we only want to issue a check if inventory is running once */
	private boolean firstTime = true;

	/**
	 * Constructor
	 */
	public ConfigChassisCompStepBean() 
	{
		super();
		// Every traced method here has the same shape: record entry, do the work, record exit, and
		// on any Throwable record it and rethrow. The exit record is skipped when an exception
		// escapes.
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(constructorJp);
			// Registers through the base class, and destroy undoes it with
			// deregisterBeanWithEventListener. The argument is passed through to the base class as
			// given.
			registerBeanWithEventListener(5);
			// Looked up once here and reused on every later page load. A failed lookup is logged
			// inside the helper and yields null rather than an exception, so construction
			// continues.
			updateIOModulesBean = getUpdateIOModulesBean();
			
			// A null bean only produces a warning. The I/O module methods below each check for
			// null themselves.
			if (updateIOModulesBean == null)
			{
				ITMEHomePageActivator.warning(CLASS, "Constructor", "updateIOModulesBean is null at construction.");
			}
			
			// getSession(false) returns an existing session without creating one and may return
			// null. Any exception on the way, such as having no current FacesContext, is caught
			// and leaves pSession null instead of failing construction.
			try {
			      FacesContext facesCtx = FacesContext.getCurrentInstance();
			      ExternalContext extCtx = facesCtx.getExternalContext();
			      pSession = (PortletSession) extCtx.getSession(false);
		     } 
		     catch (Exception e) {
		          ITMEHomePageActivator.warning(CLASS, "constructor", "Unable to get the porlet session");
		          pSession = null;
		     }

		     // The lists must exist before initializeComputeNodeLists runs, because it clears them
		     // in place before refilling them and would fail on a null field.
		     computeNodesList = new ArrayList<ITE>();
		     computeNodesWithoutAccessList = new ArrayList<ITE>();
		     initializeComputeNodeLists();
		     locale = ITMEConsoleUtils.getLocale();
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(constructorJp, e);
			// Rethrowing the caught Throwable compiles without a throws clause because the try
			// body throws only unchecked exceptions. Callers therefore see the original error
			// after it is traced.
			throw e;
		}
	}
	
	/* ************************************************
	 * 
	 * Public Java EE Faces methods
	 * 
	 **************************************************/
	
	/**
	 * update anything needed at page load time.
	 * 
	 * @param context
	 */
	public void onPageLoadBegin(FacesContext context)
	{
		// The join point carries the FacesContext so that the entry trace can record the argument
		// value.
		JoinPoint point = Factory.makeJP(onPageLoadBeginJp, this, this, context);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// Pattern counts are queried on every page load. By contrast, the node lists are
			// rebuilt only by the constructor and refreshFromThrottle.
			queryConfigurationPatternsInventory();
			// Skipped when the lookup at construction failed, so the I/O module counts then keep
			// whatever the shared bean last held, or none at all.
			if (updateIOModulesBean != null)
			{
				updateIOModulesBean.onPageLoadBegin(context);	// the I/O module counts this page shows
			}
			ConsoleTrace.aspectOf().traceMethodExit(onPageLoadBeginJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(onPageLoadBeginJp, e);
			throw e;
		}
	}
	
	
	/**
	 * update anything needed at page load time.
	 * 
	 * @param context
	 */
	public void onPageLoadEnd(FacesContext context)
	{
		JoinPoint point = Factory.makeJP(onPageLoadEndJp, this, this, context);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// Without a context or view root the container id keeps its previous value, and the
			// fallback below covers the first load.
			if( context != null && context.getViewRoot() != null )
			{
				    // findComponent searches the view tree for the local id. getClientId then
				    // gives the id qualified by the enclosing naming containers, which the Ajax
				    // refresh needs to address the box.
				    UIComponent comp = PageCodeBase.findComponent(context.getViewRoot(), "ConfigChassisComp_AjaxBox");
				    if( comp != null )
				    {
				        ajaxContainerId = comp.getClientId(context);
				    }
			  }

			 
			// Example: on a first load with no view root, ajaxContainerId is still "" and becomes
			// "ConfigChassisComp_AjaxBox". A later load that finds the component replaces it with
			// the full client id.
			if ( ajaxContainerId == null || ajaxContainerId.equals("") )
			{
				ajaxContainerId = "ConfigChassisComp_AjaxBox";
			}
			
			ITMEHomePageActivator.finest(CLASS, "onPageLoadeEnd", "ajaxContainerId = "+ajaxContainerId);
			
			// firstTime belongs to this bean instance, so the inventory-running message appears
			// once per instance and not on every later load of the page.
			if (firstTime)
			{
				checkIfInventoryRunning();
				
				// Cleared only after the check returns. If the check throws, the flag stays set
				// and the next page load tries again.
				firstTime = false;
			}
			ConsoleTrace.aspectOf().traceMethodExit(onPageLoadEndJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(onPageLoadEndJp, e);
			throw e;
		}
	}
	
	/* ************************************************
	 * 
	 * Private Utility methods
	 * 
	 **************************************************/
	
	/**
	 * Issue a check to see if Chassis inventory is currently running.   If we find that
	 * chassis inventory is currently running, we should make the user aware.
	 */
	private void checkIfInventoryRunning()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(checkIfInventoryRunningJp);
			boolean inventoryRunning = false;
			LogicalFRM localFRM = ITMEConsoleUtils.getLocalFrm();

			// With no local FRM only an info entry is logged, and the user sees no message.
			if (localFRM == null) 
			{
				ITMEHomePageActivator.info(CLASS, "initializeComputeNodeLists", "localFRM was null");
			} 
			else
			{
				List<Chassis> managedChassis = localFRM.getManagedChassis();
				String chassisList = "";
				if (managedChassis != null && managedChassis.size() > 0) 
				{
					for (Chassis chassis : managedChassis) 
					{
						// Builds a comma-separated list of display names for chassis whose
						// inventory is not complete. Example: chassis A complete and B and C
						// incomplete give "B, C" and set inventoryRunning.
						if ( !chassis.isInventoryComplete() )
						{
							// The separator is added only once the text is non-empty, so the
							// result never starts with a comma.
							if (chassisList.length() >= 1)
							{
								chassisList = chassisList + ", ";
							}
							
							chassisList = chassisList + chassis.getDisplayName();
							
							inventoryRunning = true;
						}
					}
				}
				
				if (inventoryRunning)
				{
			    	// The joined names fill the message parameter. The message is shown only when
			    	// at least one managed chassis reported incomplete inventory.
			    	ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1114",chassisList);

				}
			}
			ConsoleTrace.aspectOf().traceMethodExit(checkIfInventoryRunningJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(checkIfInventoryRunningJp, e);
			throw e;
		}
	}

	/**
	 * Query the configuration patterns inventory for a count of the compute nodes and chassis that 
	 * are not assigned a configuration pattern.
	 */
	private void queryConfigurationPatternsInventory()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(queryConfigurationPatternsInventoryJp);
			// Query the configuration patterns inventory service
			InventoryStatusViewAccess configPatternsInventory = InventoryStatusViewAccess.getInventoryStatusView();
			// A null view leaves both counts unchanged, so the pattern texts then show the
			// previous numbers, or zero if no query has succeeded yet.
			if (configPatternsInventory == null)
			{
				ITMEHomePageActivator.info(CLASS, "queryConfigurationPatternsInventory", "Null information returned from Configuration Pattern inventory.  Unable to show configuration pattern status");
			}
			else
			{
				numConfigPatternChassisWithoutPattern = configPatternsInventory.getUnassignedCmms();
				numConfigPatternNodesWithoutPattern = configPatternsInventory.getUnassignedComputeNodes();
			}
			ConsoleTrace.aspectOf().traceMethodExit(queryConfigurationPatternsInventoryJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(queryConfigurationPatternsInventoryJp, e);
			throw e;
		}
	}
	
	/**
	 * Get a reference to the Update IO Modules bean so that we can use its
	 * methods in this bean.
	 * 
	 * @return UpdateIOModulesBean the Update IO Modules bean, or null if it could not be retrieved.
	 */
	private UpdateIOModulesBean getUpdateIOModulesBean()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(getUpdateIOModulesBeanJp);
			UpdateIOModulesBean updateIOModulesBean = null;
			
			// Any exception here, including a null FacesContext or a value of another type failing
			// the cast, is logged with its stack trace and leaves the result null.
			try{
				FacesContext context = FacesContext.getCurrentInstance();
				// Evaluating this binding returns whatever the Faces runtime resolves for the name
				// updateIOModulesBean in the current context.
				ValueBinding valueBinding = context.getApplication().createValueBinding("#{updateIOModulesBean}");
				updateIOModulesBean = (UpdateIOModulesBean) valueBinding.getValue(context);
			}
			catch(Exception ex){
				ITMEHomePageActivator.severe(CLASS, "getUpdateIOModulesBean", "CAUGHT EXCEPTION in retrieving updateIOModulesBean"+ System.getProperty("line.separator") + Arrays.toString(ex.getStackTrace()));
			}
	    	
			ConsoleTrace.aspectOf().traceMethodExit(getUpdateIOModulesBeanJp, updateIOModulesBean);
			return updateIOModulesBean;
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(getUpdateIOModulesBeanJp, e);
			throw e;
		}
	}
	
	/**
	 * Launch the task to request access to compute nodes
	 */
	public void onRequestAccessClick()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(onRequestAccessClickJp);
			// The task is found by ID and cast to IUserInterfaceTask. Unlike the other launch
			// handlers, failures here are not logged and swallowed; they are traced and rethrown
			// to the caller.
			IUserInterfaceTask compUITask = (IUserInterfaceTask)ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.itme.console.requestNodesAccess");
			ITMEConsoleUtils.launchInteractiveTask(compUITask, null, null);
			ConsoleTrace.aspectOf().traceMethodExit(onRequestAccessClickJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(onRequestAccessClickJp, e);
			throw e;
		}
	}
	
	/**
	 * Launch the task to request access to IO Modules
	 */
	public void onRequestAccessSwitchClick()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(onRequestAccessSwitchClickJp);
			// Same flow as onRequestAccessClick, but it targets the I/O module access task ID, and
			// failures are likewise rethrown.
			IUserInterfaceTask switchTask = (IUserInterfaceTask)ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.itme.console.requestIOModulesAccess");
			ITMEConsoleUtils.launchInteractiveTask(switchTask, null, null);
			ConsoleTrace.aspectOf().traceMethodExit(onRequestAccessSwitchClickJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(onRequestAccessSwitchClickJp, e);
			throw e;
		}
	}
	
	/**
	 * Calls the CollectInventory task to collect inventory information on all managed chassis
	 * and their unlocked compute nodes.
	 */
	public void onCollectInventoryClick()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(onCollectInventoryClickJp);
			/* Get the a list of MEs so that we can target the executing task */
			List<IManageableElement> inventoryList = new LinkedList<IManageableElement>();		

			// Chassis elements are read fresh from the local FRM on each click, while node
			// elements come from the cached computeNodesList.
			List<IManageableElement> managedChassisList = getManagedChassisMEs();

			// if at least one chassise is managed, then launch task, otherwise, give error about managing one or more chassis.
			if (managedChassisList.size() ==0)
			{				
				// With no managed chassis a dialog is shown and no task is launched, even if
				// unlocked nodes are cached.
				showConfirmationDialog();
			}
			else
			{
				// Chassis come first, then unlocked nodes. Example: 2 managed chassis plus 5
				// cached nodes, of which 3 are "Unlocked" with non-null getME(), give a target
				// list of 5 elements.
				inventoryList.addAll(managedChassisList);
				
				List<IManageableElement> managedNodesList = getUnlockedManagedComputeNodesMEs();
				if (managedNodesList != null && managedNodesList.size() >0)
				{
					inventoryList.addAll(managedNodesList);
				}

				//At least one chassis is managed, now launch task. 
				launchInventoryTask(inventoryList);
			}
			ConsoleTrace.aspectOf().traceMethodExit(onCollectInventoryClickJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(onCollectInventoryClickJp, e);
			throw e;
		}
	}
	

	
	/**
	 * This launched the configuration patterns task into the current window for the welcome page.
	 */
	public void onConfigComponentsClick()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(onConfigComponentsClickJp);
			ITask task = null;
			
			task = ITMEHomePageActivator.getTaskService().getByTaskID("ConfigurationPatternsHomeURLTaskID");
			
			// A missing task is only logged as severe, and the click has no visible effect.
			if (task == null) {
				ITMEHomePageActivator.severe(CLASS, "onConfigComponentsClick", "Task to configuration patterns ("
						+ "ConfigurationPatternsHomeURLTaskID" + ") was not found ");
			} else {

				// Launch failures are logged with the task ID and swallowed, so the handler
				// returns normally.
				try {
					ITMEConsoleUtils.launchTaskFromConsole(task);

				} catch (Exception e) {
					ITMEHomePageActivator.severe(CLASS, "onConfigComponentsClick",
							"Exception launching Configuration Patterns task: " + task.getTaskID());
				}
			}	
			ConsoleTrace.aspectOf().traceMethodExit(onConfigComponentsClickJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(onConfigComponentsClickJp, e);
			throw e;
		}
	}
	
	/**
	 * This launches the Chassis List task so the user can configure IO Module settings.
	 */
	public void onConfigIOMsClick()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(onConfigIOMsClickJp);
			/* Go to the Chassis List page */
			ITask compUITask;

			// Looked up by ID on every click. The result goes straight to the launch below, whose
			// exceptions are caught.
			compUITask = ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.itme.console.chassislist.navigationElement");

			try
			{
				// Exceptions from the launch are logged as severe with the exception text and are
				// not rethrown.
				ITMEConsoleUtils.launchTaskFromConsole(compUITask);
			}
			catch (Exception e) {
				ITMEHomePageActivator.severe(CLASS, "onConfigIOMsClick", "Exception launching to Chassis List to Configure IO Module Advanced Settings: " + e);
			}
			ConsoleTrace.aspectOf().traceMethodExit(onConfigIOMsClickJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(onConfigIOMsClickJp, e);
			throw e;
		}
	}
	
	
	/**
	 * Launch a help window where the user can learn more about IO Modules and
	 * other configuration
	 */
	 public void onConfigIOMsLearnMoreClick()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(onConfigIOMsLearnMoreClickJp);
		    // Each of the four Learn More handlers differs only in the help ID it passes to
		    // launchHelp.
		    launchHelp(HELP_TASK_ID1);
			ConsoleTrace.aspectOf().traceMethodExit(onConfigIOMsLearnMoreClickJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(onConfigIOMsLearnMoreClickJp, e);
			throw e;
		}
	}
	 
	 /**
		 * Launch a help window where the user can learn more about IO Modules and
		 * other configuration
		 */
		 public void onConfigStorageLearnMoreClick()
		{
			try
			{
				ConsoleTrace.aspectOf().traceMethodEntry(onConfigStorageLearnMoreClickJp);
			     launchHelp(HELP_TASK_ID2);
				ConsoleTrace.aspectOf().traceMethodExit(onConfigStorageLearnMoreClickJp, null);
			}
			catch (Throwable e)
			{
				ConsoleTrace.aspectOf().traceThrows(onConfigStorageLearnMoreClickJp, e);
				throw e;
			}
		}
		 
		 /**
			 * Launch a help window where the user can learn more about IO Modules and
			 * other configuration
			 */
			 public void onConfigPNodesLearnMoreClick()
			{
				try
				{
					ConsoleTrace.aspectOf().traceMethodEntry(onConfigPNodesLearnMoreClickJp);
				     launchHelp(HELP_TASK_ID3);
					ConsoleTrace.aspectOf().traceMethodExit(onConfigPNodesLearnMoreClickJp, null);
				}
				catch (Throwable e)
				{
					ConsoleTrace.aspectOf().traceThrows(onConfigPNodesLearnMoreClickJp, e);
					throw e;
				}
			}
			 
			 /**
				 * Launch a help window where the user can learn more about IO Modules and
				 * other configuration
				 */
				 public void onRequestAccessLearnMoreClick()
				{
					try
					{
						ConsoleTrace.aspectOf().traceMethodEntry(onRequestAccessLearnMoreClickJp);
					     launchHelp(HELP_TASK_ID4);
						ConsoleTrace.aspectOf().traceMethodExit(onRequestAccessLearnMoreClickJp, null);
					}
					catch (Throwable e)
					{
						ConsoleTrace.aspectOf().traceThrows(onRequestAccessLearnMoreClickJp, e);
						throw e;
					}
				}

			
	/**
	 * Returns a list of Managed Chassis MEs from the local FRM
	 */
	private static List<IManageableElement> getManagedChassisMEs() {
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(getManagedChassisMEsJp);
		    // A new list is built on every call. Chassis whose getME() is null are left out, so
		    // the result can be shorter than the number of managed chassis.
		    List<IManageableElement>       list = new LinkedList<IManageableElement>();

		    // Being static, this method cannot use the locale field, so it reads the current
		    // locale itself.
		    List<? extends AbstractCollectionDataObject> managedChassisList = ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(ITMEConsoleUtils.getLocale());
	        
		    for (AbstractCollectionDataObject chassisObject : managedChassisList)
		    {
		    	IManageableElement chassis = chassisObject.getME();
		        if (chassis != null) {
		            list.add(chassis);
		        }
		    }

			ConsoleTrace.aspectOf().traceMethodExit(getManagedChassisMEsJp, list);
		    return list;
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(getManagedChassisMEsJp, e);
			throw e;
		}
	}

	/**
	 * Returns the list of unlocked Compute Nodes MEs from the local FRM.
	 */
	private List<IManageableElement> getUnlockedManagedComputeNodesMEs() {
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(getUnlockedManagedComputeNodesMEsJp);
		    List<IManageableElement>       list = new LinkedList<IManageableElement>();

		    // Reads the cached list without rebuilding it. Only nodes whose access state equals
		    // "Unlocked" exactly and whose getME() is non-null are returned. Example: states
		    // "Unlocked", null and "Locked" give at most one element.
		    if (computeNodesList != null && computeNodesList.size() > 0)
	        {
	        	for (ITE n : computeNodesList) 
	        	{
	        		// The null checks come first so that null entries and null states are skipped
	        		// before equals is called.
	        		if (n != null && n.getAccessState() != null && n.getAccessState().equals("Unlocked"))
	        		{
	        			IManageableElement computeNodesMEs = n.getME();
	            		if (computeNodesMEs != null)
	            		{
	            			list.add(computeNodesMEs);
	            		}
	        		}
	        	}
	        }
		    
			ConsoleTrace.aspectOf().traceMethodExit(getUnlockedManagedComputeNodesMEsJp, list);
		    return list;
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(getUnlockedManagedComputeNodesMEsJp, e);
			throw e;
		}
	}

	/**
	 * Builds a one-button message dialog that tells the user no chassis is managed. Its Listener
	 * closes the dialog when the button is pressed.
	 */
	private void showConfirmationDialog() {
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(showConfirmationDialogJp);
	        String messageText = ITMEConsoleStringFetcher.getString("CONFIG_CHASSIS_COMP_STEP_NO_MANAGED_CHASSIS_MESSAGE", ITMEConsoleUtils.getLocale() );
	        List list = new ArrayList();
	        
	        // The single button takes its label from CLOSE_BUTTON_LABEL in the current locale, and
	        // its three flags are passed to ButtonDescriptor as given.
	        list.add(new ButtonDescriptor( ITMEConsoleStringFetcher.getString("CLOSE_BUTTON_LABEL", ITMEConsoleUtils.getLocale()), false, true, true));
	        MessageDialog dialog = new MessageDialog(messageText, list, new Listener());

	        // The dialog is shown through the shared navigation GUI service under a localized
	        // title. Listener.buttonPressed hides it through the same service.
	        INavGuiService gui = DefaultUserInterfaceTask.getGuiService();
	        gui.showDialog( ITMEConsoleStringFetcher.getString("CONFIG_CHASSIS_COMP_STEP_NO_MANAGED_CHASSIS_MESSAGE_TITLE", ITMEConsoleUtils.getLocale()), dialog );
			ConsoleTrace.aspectOf().traceMethodExit(showConfirmationDialogJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(showConfirmationDialogJp, e);
			throw e;
		}
	}

	/**
	 * Inner class, so each instance is tied to the bean that created it, and its traced
	 * construction records that bean as the argument. It closes the dialog for any button.
	 */
	private class Listener implements IMessageDialogListener {

		/**
		 * Descriptors for tracing this class, built once in the static block below from a factory
		 * bound to Listener.
		 */
		private static final JoinPoint.StaticPart listenerConstructorJp;
		private static final JoinPoint.EnclosingStaticPart buttonPressedJp;
		static {
			Factory factory = new Factory("ConfigChassisCompStepBean.java", Listener.class);
			listenerConstructorJp = factory.makeSJP(
					"constructor-execution",
					factory.makeConstructorSig("2","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean$Listener","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean:",
							"arg0:",""), 320);
			buttonPressedJp = factory.makeESJP(
					JoinPoint.METHOD_EXECUTION,
					factory.makeMethodSig("1", "buttonPressed",
							"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean$Listener",
							"int:", "buttonId:", "", "boolean"), 322);
				}

		private Listener() {
			// The enclosing bean is passed as the traced argument, matching the signature string
			// that describes the constructor.
			JoinPoint point = Factory.makeJP(listenerConstructorJp, this, this, ConfigChassisCompStepBean.this);
			try
			{
				ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			}
			catch (Throwable e)
			{
				ConsoleTrace.aspectOf().traceThrows(listenerConstructorJp, e);
				throw e;
			}
		}

	    /**
	     * Hides the current dialog whatever buttonID is and always returns true. The same boxed
	     * true value is passed to the exit trace.
	     */
	    public boolean buttonPressed(int buttonID) {
			// Conversions.intObject boxes the primitive so it can sit in the join point argument
			// array.
			JoinPoint point = Factory.makeJP(buttonPressedJp, this, this, Conversions.intObject(buttonID));
			try
			{
				ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);

		        INavGuiService gui = DefaultUserInterfaceTask.getGuiService();
		        gui.hideDialog();

				ConsoleTrace.aspectOf().traceMethodExit(buttonPressedJp, Conversions.booleanObject(true));
		        return true;
			}
			catch (Throwable e)
			{
				ConsoleTrace.aspectOf().traceThrows(buttonPressedJp, e);
				throw e;
			}
	    }
	}
	
	/**
	 * Launches the collect inventory task to collect inventory information
	 */
	protected void launchInventoryTask(List<IManageableElement> inventoryList) 
	{
		// The target list travels in the join point so the entry trace can record which elements
		// were sent.
		JoinPoint point = Factory.makeJP(launchInventoryTaskJp, this, this, inventoryList);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			/* Execute the task */
			ITask collectTask = ITMEHomePageActivator.getTaskService().getByTaskID(SYSTEM_COLLECT_INVENTORY_TASK);
			// Launch failures are logged as a warning and swallowed, so onCollectInventoryClick
			// cannot tell whether collection started.
			try {
				ITMEConsoleUtils.launchNonInteractiveTask(collectTask, inventoryList);
			} catch (Exception e) {
				ITMEHomePageActivator.warning(CLASS, "launchInventoryTask", "Exception while launching inventory task:  " + e);
			}
			ConsoleTrace.aspectOf().traceMethodExit(launchInventoryTaskJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(launchInventoryTaskJp, e);
			throw e;
		}
	}
	
	/* ************************************************
	 * 
	 * Faces data methods
	 * 
	 **************************************************/
	
	/**
	 * Get the status message for the requesting access for IO Modules
	 * task.
	 */
	public String getAccessIOMStatusMessage()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(getAccessIOMStatusMessageJp);
			String accessStatusIOMStatusMessage = "";
			
			try{
				// When the bean is null the result stays empty. Any exception from the bean is
				// logged as a warning, and the empty string is returned.
				if (updateIOModulesBean != null)
				{
					//Get the message from the bean that corresponds to: x of y IOMs still need access
					accessStatusIOMStatusMessage = updateIOModulesBean.getRequestAccessStatusText();
				}
			}
			catch(Exception e){
				ITMEHomePageActivator.warning(CLASS, "getAccessIOMStatusMessage", " Unable to get the message for number of IOMs still needing access. ");
			}
			
			ConsoleTrace.aspectOf().traceMethodExit(getAccessIOMStatusMessageJp, accessStatusIOMStatusMessage);
			return accessStatusIOMStatusMessage;
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(getAccessIOMStatusMessageJp, e);
			throw e;
		}
	}
	
	/**
	 * Get the status message for the requesting access for nodes
	 * task.
	 */
	public String getAccessComputeNodesStatusMessage()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(getAccessComputeNodesStatusMessageJp);
			String accessNodesStatusMessage = "";
			
			try{
				// The template gets two arguments in order: numNodes, then numNodesWithAccess,
				// both from the last initializeComputeNodeLists run. Example: 10 and 7. A failed
				// lookup is ignored, and the empty string is returned.
				accessNodesStatusMessage = ITMEConsoleStringFetcher.getString("COMPUTE_NODES_REQUEST_ACCESS_STATUS_TEXT", locale, numNodes, numNodesWithAccess);
			}
			catch(Exception e){
				
			}
			
			ConsoleTrace.aspectOf().traceMethodExit(getAccessComputeNodesStatusMessageJp, accessNodesStatusMessage);
			return accessNodesStatusMessage;
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(getAccessComputeNodesStatusMessageJp, e);
			throw e;
		}
	}
	
	/**
	 * Get the status message for the requesting Nodes to Config Patterns
	 * task.
	 */
	public String getConfigPatternsNodesStatusMessage()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(getConfigPatternsNodesStatusMessageJp);
			// Check for zero nodes vs singular
			String configNodesStatusMessage = "";	
			// Exactly one picks the singular text, which has no count argument. Every other value,
			// including zero, uses the plural text filled with the count: 0 gives the plural text
			// with 0, 1 the singular text, 4 the plural text with 4.
			if (numConfigPatternNodesWithoutPattern == 1)
			{
				configNodesStatusMessage = ITMEConsoleStringFetcher.getString("CONFIG_CHASSIS_COMP_STEP_CONFIG_PATTERNS_NODE_SINGLE_STATUS_TEXT", locale );
			}
			else
			{
				configNodesStatusMessage = ITMEConsoleStringFetcher.getString("CONFIG_CHASSIS_COMP_STEP_CONFIG_PATTERNS_NODE_STATUS_TEXT", locale, numConfigPatternNodesWithoutPattern );
			}
			
			ConsoleTrace.aspectOf().traceMethodExit(getConfigPatternsNodesStatusMessageJp, configNodesStatusMessage);
			return configNodesStatusMessage;
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(getConfigPatternsNodesStatusMessageJp, e);
			throw e;
		}
	}
	
	/**
	 * Get the status message for the requesting CMMs to Config Patterns
	 * task.
	 */
	public String getConfigPatternsCMMStatusMessage()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(getConfigPatternsCMMStatusMessageJp);
			// Check for zero nodes vs singular
			String configCMMsStatusMessage = "";
			// Same singular/plural rule as the node text, applied to chassis counts, but with the
			// locale fetched on each call instead of the cached field.
			if (numConfigPatternChassisWithoutPattern == 1)
			{
				configCMMsStatusMessage = ITMEConsoleStringFetcher.getString("CONFIG_CHASSIS_COMP_STEP_CONFIG_PATTERNS_CMM_SINGLE_STATUS_TEXT", ITMEConsoleUtils.getLocale() );
			}
			else
			{
				configCMMsStatusMessage = ITMEConsoleStringFetcher.getString("CONFIG_CHASSIS_COMP_STEP_CONFIG_PATTERNS_CMM_STATUS_TEXT", ITMEConsoleUtils.getLocale(), numConfigPatternChassisWithoutPattern);
			}
			
			ConsoleTrace.aspectOf().traceMethodExit(getConfigPatternsCMMStatusMessageJp, configCMMsStatusMessage);
			return configCMMsStatusMessage;
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(getConfigPatternsCMMStatusMessageJp, e);
			throw e;
		}
	}
	
	
	/**
	 * Get the message describing how many IO Modules are discovered where the user
	 * should configure them.
	 */
	public String getConfigIOMStatusMessage()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(getConfigIOMStatusMessageJp);
			String configIOMsStatusMessage = "";
			int numIOMs = 0;
			
			try{
				if (updateIOModulesBean != null)	//Get the number of IOMS that this bean tracks for discovering
				{
					// numIOMs stays 0 when the bean is null or throws, so the status text still
					// renders, showing zero modules.
					numIOMs = updateIOModulesBean.getNumIOMsDiscovered();
				}
			}
			catch(Exception e){
				ITMEHomePageActivator.warning(CLASS, "getConfigIOMStatusMessage", " Unable to get the number of IOMs still needing access: " + e);
			}
			
			configIOMsStatusMessage = ITMEConsoleStringFetcher.getString("CONFIG_CHASSIS_COMP_STEP_CONFIG_IOM_STATUS_TEXT", ITMEConsoleUtils.getLocale(), numIOMs );
			
			ConsoleTrace.aspectOf().traceMethodExit(getConfigIOMStatusMessageJp, configIOMsStatusMessage);
			return configIOMsStatusMessage;
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(getConfigIOMStatusMessageJp, e);
			throw e;
		}
	}
	
	/**
	 * Get the message describing the additional components to configure.
	 * 
	 * @return message describing descriptions of additional components discovered.
	 */
	public String getAdditionalComponentsDescription()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(getAdditionalComponentsDescriptionJp);
			// The short product name from the branding service fills the only argument of the
			// description template, both in the cached locale.
			String shortProductName = BrandingService.getInstance().getGlobalizedString(locale, "SHORT_PRODUCT_NAME");
			String description = ITMEConsoleStringFetcher.getString("CONFIG_CHASSIS_COMP_STEP_CONFIGURE_ADDITIONAL_DESCRIPTION", locale, shortProductName);
			
			ConsoleTrace.aspectOf().traceMethodExit(getAdditionalComponentsDescriptionJp, description);
			return description;
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(getAdditionalComponentsDescriptionJp, e);
			throw e;
		}
	}


	
	/* ************************************************
	 * 
	 * Other bean utility methods
	 * 
	 **************************************************/
	
	/**
	 * Initialize the compute node lists and the counts of nodes and nodes with access.
	 * The nodes without access list is used for preventing user from selecting
	 * nodes without access.
	 */
	protected void initializeComputeNodeLists()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(initializeComputeNodeListsJp);
			// This initial list is only a placeholder; when the FRM is present it is replaced by
			// the FRM result.
			List<ITE> computeNodesWithFSMList = new ArrayList<ITE>();
			// Cleared in place so that the same list objects are reused. The clear also happens
			// when the FRM is null, leaving the lists empty while numNodes and numNodesWithAccess
			// keep their old values.
			computeNodesList.clear();
			computeNodesWithoutAccessList.clear();
			
			LogicalFRM localFRM = ITMEConsoleUtils.getLocalFrm();

			if (localFRM == null) 
			{
				ITMEHomePageActivator.severe(CLASS, "initializeComputeNodeLists", "localFRM was null");
			} 
			else
			{

				computeNodesWithFSMList = localFRM.getComputeNodes();

				if (computeNodesWithFSMList != null && computeNodesWithFSMList.size() > 0) 
				{

					for (ITE computeNode : computeNodesWithFSMList) 
					{
						// Nodes whose isITME() is true are skipped entirely: they are in neither
						// list and are not counted.
						if ( !computeNode.isITME() )
						{
							computeNodesList.add(computeNode);
							
							// Put the item in the without Access list if it is not null and the access state is not unlocked
							if (computeNode.getAccessState() != null && !computeNode.getAccessState().equals("Unlocked"))
							{
								computeNodesWithoutAccessList.add(computeNode);
							}
						}
					}
				}
				
				if (computeNodesList != null)
				{
					numNodes = computeNodesList.size();
				}
				
				if (computeNodesWithoutAccessList != null)
				{
					// Example: 8 kept nodes, 2 with state "Locked" and 1 with a null state, give
					// numNodes 8 and numNodesWithAccess 6.
					numNodesWithAccess = numNodes - computeNodesWithoutAccessList.size();
				}
				
			}
			ConsoleTrace.aspectOf().traceMethodExit(initializeComputeNodeListsJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(initializeComputeNodeListsJp, e);
			throw e;
		}
	}
	
	
	/**
	 * Asks for the Ajax container of this session to be re-rendered. Any exception is logged as
	 * severe and swallowed, so a failed repaint does not abort refreshFromThrottle.
	 */
	protected void refreshUI()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(refreshUIJp);
			try {
				// Uses the container id resolved in onPageLoadEnd. Before the first page load end
				// it is still the empty initial value.
				UsmcUIUtils.dynamicRefreshContainer(pSession, ajaxContainerId);
			} catch (Exception e) {
				ITMEHomePageActivator.severe(CLASS, "refreshUI", "FRMUIError: can't refresh Config CMMs step " , e);
			}
			ConsoleTrace.aspectOf().traceMethodExit(refreshUIJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(refreshUIJp, e);
			throw e;
		}
	}

	/**
	 * Schedule a throttled refresh when the chassis inventory changes.
	 */
	@Override
	public void inventoryChanged(Chassis chassis)
	{
		JoinPoint point = Factory.makeJP(inventoryChangedJp, this, this, chassis);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
			// Hands the event to the base class throttle instead of refreshing directly. The
			// chassis argument is only traced and not otherwise used.
			super.triggerThrottleRefresh();		
			ConsoleTrace.aspectOf().traceMethodExit(inventoryChangedJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(inventoryChangedJp, e);
			throw e;
		}
	}
	
	@Override
	public void destroy()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(destroyJp);
			try
			{
			    // The finally makes super.destroy() run even if deregistration throws. The
			    // exception then still propagates to the outer catch and is traced there.
			    deregisterBeanWithEventListener();
			}
			finally
			{
			    super.destroy();
			}
			ConsoleTrace.aspectOf().traceMethodExit(destroyJp, null);
		}
		catch (Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(destroyJp, e);
			throw e;
		}
	}
	
	/**
	 * Reload the compute node lists and refresh the page container.
	 */
  @Override
  public void refreshFromThrottle()
  {
	  try
	  {
		  ConsoleTrace.aspectOf().traceMethodEntry(refreshFromThrottleJp);
		  // Lists and counts are rebuilt before the repaint so the refreshed markup reads new
		  // values from the getters. Pattern counts are not queried here; they change only in
		  // onPageLoadBegin.
		  initializeComputeNodeLists();
		  refreshUI();
		  ConsoleTrace.aspectOf().traceMethodExit(refreshFromThrottleJp, null);
	  }
	  catch (Throwable e)
	  {
		  ConsoleTrace.aspectOf().traceThrows(refreshFromThrottleJp, e);
		  throw e;
	  }
  }
	
	//Aspects
	private static final JoinPoint.StaticPart constructorJp;
	/**
	 * One descriptor per traced method, passed to ConsoleTrace for entry, exit and error events.
	 * Each is assigned in the static block below, which runs before any instance can be built.
	 */
	private static final JoinPoint.EnclosingStaticPart onPageLoadBeginJp;
	private static final JoinPoint.EnclosingStaticPart onPageLoadEndJp;
	private static final JoinPoint.EnclosingStaticPart checkIfInventoryRunningJp;
	private static final JoinPoint.EnclosingStaticPart queryConfigurationPatternsInventoryJp;
	private static final JoinPoint.EnclosingStaticPart getUpdateIOModulesBeanJp;
	private static final JoinPoint.EnclosingStaticPart onRequestAccessClickJp;
	private static final JoinPoint.EnclosingStaticPart onRequestAccessSwitchClickJp;
	private static final JoinPoint.EnclosingStaticPart onCollectInventoryClickJp;
	private static final JoinPoint.EnclosingStaticPart onConfigComponentsClickJp;
	private static final JoinPoint.EnclosingStaticPart onConfigIOMsClickJp;
	private static final JoinPoint.EnclosingStaticPart onConfigIOMsLearnMoreClickJp;
	private static final JoinPoint.EnclosingStaticPart onConfigStorageLearnMoreClickJp;
	private static final JoinPoint.EnclosingStaticPart onConfigPNodesLearnMoreClickJp;
	private static final JoinPoint.EnclosingStaticPart onRequestAccessLearnMoreClickJp;
	private static final JoinPoint.EnclosingStaticPart getManagedChassisMEsJp;
	private static final JoinPoint.EnclosingStaticPart getUnlockedManagedComputeNodesMEsJp;
	private static final JoinPoint.EnclosingStaticPart showConfirmationDialogJp;
	private static final JoinPoint.EnclosingStaticPart launchInventoryTaskJp;
	private static final JoinPoint.EnclosingStaticPart getAccessIOMStatusMessageJp;
	private static final JoinPoint.EnclosingStaticPart getAccessComputeNodesStatusMessageJp;
	private static final JoinPoint.EnclosingStaticPart getConfigPatternsNodesStatusMessageJp;
	private static final JoinPoint.EnclosingStaticPart getConfigPatternsCMMStatusMessageJp;
	private static final JoinPoint.EnclosingStaticPart getConfigIOMStatusMessageJp;
	private static final JoinPoint.EnclosingStaticPart getAdditionalComponentsDescriptionJp;
	private static final JoinPoint.EnclosingStaticPart initializeComputeNodeListsJp;
	private static final JoinPoint.EnclosingStaticPart refreshUIJp;
	private static final JoinPoint.EnclosingStaticPart inventoryChangedJp;
	private static final JoinPoint.EnclosingStaticPart destroyJp;
	private static final JoinPoint.EnclosingStaticPart refreshFromThrottleJp;
	static {
		// The factory records the source file name and class that every descriptor below refers
		// to.
		Factory factory = new Factory("ConfigChassisCompStepBean.java", ConfigChassisCompStepBean.class);
		// Each descriptor gives the join point kind, signature strings for the declaring type,
		// parameter types and names, and a source position. The signature strings must describe
		// the method they trace for the trace output to name it correctly.
		constructorJp = factory.makeSJP(
				"constructor-execution",
				factory.makeConstructorSig("1","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","",
						"",""), 75);
		// Assignments here do not follow the field order. Any order works, since each final field
		// just has to be assigned exactly once in this block.
		onPageLoadBeginJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "onPageLoadBegin",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"javax.faces.context.FacesContext:", "context:", "", "void"), 100);
		onConfigIOMsClickJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1","onConfigIOMsClick","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","",
						"","", "void"), 231);
		onConfigIOMsLearnMoreClickJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1","onConfigIOMsLearnMoreClick","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","",
						"","", "void"), 244);
		onConfigStorageLearnMoreClickJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1","onConfigStorageLearnMoreClick","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","",
						"","", "void"), 248);
		onConfigPNodesLearnMoreClickJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1","onConfigPNodesLearnMoreClick","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","",
						"","", "void"), 252);
		onRequestAccessLearnMoreClickJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1","onRequestAccessLearnMoreClick","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","",
						"","", "void"), 256);
		getManagedChassisMEsJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("a", "getManagedChassisMEs",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"", "", "", "java.util.List"), 266);
		getUnlockedManagedComputeNodesMEsJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("2", "getUnlockedManagedComputeNodesMEs",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"", "", "", "java.util.List"), 283);
		showConfirmationDialogJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("2", "showConfirmationDialog",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "",
						"void"), 302);
		launchInventoryTaskJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("4", "launchInventoryTask",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"java.util.List:", "inventoryList:", "",
						"void"), 329);
		getAccessIOMStatusMessageJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1","getAccessIOMStatusMessage","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","",
						"","", "java.lang.String"), 341);
		onPageLoadEndJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "onPageLoadEnd",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"javax.faces.context.FacesContext:", "context:", "", "void"), 104);
		getAccessComputeNodesStatusMessageJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1",
						"getAccessComputeNodesStatusMessage",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"", "", "", "java.lang.String"), 356);
		getConfigPatternsNodesStatusMessageJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1",	"getConfigPatternsNodesStatusMessage",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"", "", "", "java.lang.String"), 371);
		getConfigPatternsCMMStatusMessageJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1",
						"getConfigPatternsCMMStatusMessage",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"", "", "", "java.lang.String"), 385);
		getConfigIOMStatusMessageJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "getConfigIOMStatusMessage",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "",
						"java.lang.String"), 400);
		getAdditionalComponentsDescriptionJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "getAdditionalComponentsDescription",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "",
						"", "java.lang.String"), 420);
		initializeComputeNodeListsJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("4", "initializeComputeNodeLists",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"", "", "", "void"), 427);
		refreshUIJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("4",
						"refreshUI",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"", "", "", "void"), 470);
		inventoryChangedJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "inventoryChanged",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean",
						"com.ibm.itme.datamgmt.model.Chassis:", "chassis:", "", "void"), 479);
		destroyJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "destroy",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "",
						"void"), 484);
		refreshFromThrottleJp = factory.makeESJP(
				JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "refreshFromThrottle",
						"com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean", "", "", "",
						"void"), 493);	
		// These use the literal kind string "method-execution", which is the same value as the
		// JoinPoint.METHOD_EXECUTION constant used above.
		checkIfInventoryRunningJp = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("2","checkIfInventoryRunning","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","","","","void"),
                125);

        queryConfigurationPatternsInventoryJp = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("2","queryConfigurationPatternsInventory","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","","","","void"),
                155);

        getUpdateIOModulesBeanJp = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("2","getUpdateIOModulesBean","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","","","","com.ibm.itme.console.task.UpdateIOModulesBean"),
                167);

        onRequestAccessClickJp = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("1","onRequestAccessClick","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","","","","void"),
                182);

        onRequestAccessSwitchClickJp = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("1","onRequestAccessSwitchClick","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","","","","void"),
                188);

        onCollectInventoryClickJp = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("1","onCollectInventoryClick","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","","","","void"),
                194);

        onConfigComponentsClickJp = factory.makeESJP(
                "method-execution",
                factory.makeMethodSig("1","onConfigComponentsClick","com.ibm.itme.console.welcome.step.task.ConfigChassisCompStepBean","","","","void"),
                214);

	}

}
