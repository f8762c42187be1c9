package com.ibm.itme.tasks.service;

import com.ibm.itme.tasks.CommonTask;
import com.ibm.itme.tasks.IFrmTaskService;
import com.ibm.itme.tasks.commands.mri.ITMECommandResources;
import com.ibm.itme.tasks.plugin.ITMETasksActivator;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one fixed list of CommonTask entries that every instance shares; the list is built once
 * when the class loads, not per instance.
 */
public class FrmTaskService implements IFrmTaskService
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";
	/**
	 * Class loader of the command resources class, shared by the whole class and fixed once the
	 * class is loaded.
	 */
	static final ClassLoader m_loader = ITMECommandResources.class.getClassLoader();
	boolean initialized = false;
	private static List<CommonTask> taskList;

	/**
	 * Each type list holds two spellings of the chassis, pass-through module names, so either form
	 * used by a resource type is matched.
	 */
	public static final String[] ChassisType = { "System Chassis", "SystemChassis" };
	public static final String[] ChassisAndBladeType = { "System Chassis", "SystemChassis", "Server" };
	public static final String[] BladeAndSwitchType = { "Server", "Switch", "PassThroughModule", "Pass-Thru Module" };
	public static final String[] SwitchType = { "Switch", "PassThroughModule", "Pass-Thru Module" };
	public static final String[] ChassisAndBladeAndSwitchType = { "System Chassis", "SystemChassis", "Server", "Switch",
			"PassThroughModule", "Pass-Thru Module" };
	public static final String[] ChassisAndBladeAndSwitchAndStorageType = { "System Chassis", "SystemChassis", "Server",
			"Switch", "PassThroughModule", "Pass-Thru Module", "Storage Enclosure" };
	public static final String[] StorageType = { "Storage Enclosure" };
	public static final String[] PartitionType = { "Partition" };

	/**
	 * Entry order follows insertion order, and the welcome-task entry is always the last one
	 * added.
	 */
	static
   	{
		taskList = new ArrayList<CommonTask>();
		
		// The third argument is true for most entries; it is false only for the support-files task
		// and the user-defined problem task.
		taskList.add(new CommonTask ("com.ibm.usmi.console.updates.showneeded", ChassisAndBladeType, true)); // Show needed updates
		taskList.add(new CommonTask ("BlueLight_BLINK", ChassisAndBladeType, true));
		taskList.add(new CommonTask ("BlueLight_OFF", ChassisAndBladeType, true));
		taskList.add(new CommonTask ("com.ibm.sysmgt.powermgt.powerservice.RestartNow", "Server", true));
		taskList.add(new CommonTask ("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", "Server", true));
		taskList.add(new CommonTask ("com.ibm.sysmgt.powermgt.powerservice.PowerOn", "Server", true));
		taskList.add(new CommonTask ("cecPowerOnId", "Server", true));   // Power On
		taskList.add(new CommonTask ("cecPowerOffId", "Server", true));	 // Power Off
		taskList.add(new CommonTask ("launchasmmenu", "Server", true)); // Launch ASM
		taskList.add(new CommonTask ("RemoteConsoleTask", "Server", true)); // Launch Remote Console
		taskList.add(new CommonTask ("com.ibm.dpsm.sfp.repairverify.provider.IdentifyLEDTask", "Server", true)); // Status led blinking
		taskList.add(new CommonTask ("com.ibm.itme.datamgmt.httpchannel.LaunchURLTask", ChassisAndBladeAndSwitchType, true)); // Launch URL
		taskList.add(new CommonTask ("ScalabilityPageURLPostTask", "Server", true));	 // Scalability Management
		taskList.add(new CommonTask ("RESTART_PRIMARYCMM_WITHOUT_FAILOVER_TASKID", ChassisType, true)); // Restart of primary CMM without failover
		taskList.add(new CommonTask ("com.ibm.itme.console.backup.RestoreIOMDefaultsTask", SwitchType, true));
		taskList.add(new CommonTask ("com.ibm.usmi.console.updates.tasks.systems.UpdateScalableComplexTask", "Server", true));
		taskList.add(new CommonTask ("com.ibm.stg.sysx.profile.console.task.ServerDetailsTask", "Server", true)); // Server details
		taskList.add(new CommonTask ("com.ibm.stg.sysx.profile.console.task.DeployServerTemplateTask", "Server", true)); // Apply Profile Template to Server
		taskList.add(new CommonTask ("com.ibm.stg.sysx.profile.console.task.ChassisDetailsTask", ChassisType, true)); // Chassis details
		taskList.add(new CommonTask ("com.ibm.stg.sysx.profile.console.task.DeployChassisTemplateTask", ChassisType, true)); // Apply Profile Template to Chassis
		taskList.add(new CommonTask ("com.ibm.itme.console.model.nextgen.FlexExplorerLaunchTask", ChassisAndBladeAndSwitchAndStorageType, true)); // Manage with Flex Explorer
		taskList.add(new CommonTask ("com.ibm.sysmgt.configmgrplugin.console.backuprestore.ConfigurationBackupRestoreUITask", ChassisType, true)); // Backup Chassis
		taskList.add(new CommonTask ("com.ibm.director.services.storage.virtualization.ui.gui.CreateVolumeTask", "Server", true)); // Create Virtual Disk
		taskList.add(new CommonTask ("com.ibm.itme.console.task.storage.StorageSystemPropertiesTask", StorageType, true)); // Storage properties for Storage Management
		taskList.add(new CommonTask ("com.ibm.itme.console.task.storage.LaunchFlexSystemV7000Task", StorageType, true));
		taskList.add(new CommonTask ("com.ibm.director.storage.tasks.NimitzLicEZSetupTask", StorageType, true));
		taskList.add(new CommonTask ("com.ibm.director.console.remoteaccess.rcontrol.RemoteControlTask", "Server", true)); // Remote Control
		
		//SUPPORT FILES INTEGRATION TASK.
		CommonTask task = new CommonTask ("com.ibm.esa.director.ui.files.supportfiles", new String[]{"System Chassis", "SystemChassis", "Server", "Fan", "PowerSupply" }, false); 
		// This task is launched with the named selection property, and it is the only entry in the
		// list that sets one.
		task.setSelectionPropertyForTaskLaunch("SupportFilesSessionProperty");
		taskList.add(task);
		taskList.add(new CommonTask ("com.ibm.usmi.console.ui.tasks.UserDefinedProblemTask", ChassisAndBladeType, false)); // User defined problem
		taskList.add(new CommonTask ("com.ibm.director.console.remotecmd.RemoteCommandLine", ChassisType, true)); // Remote Command Line
		taskList.add(new CommonTask ("com.ibm.sysmgt.configmgrplugin.profilenetworkconfig.ProfilenetworkconfigConfigPage", ChassisType, true)); //Network Profile Configuration
		taskList.add(new CommonTask ("INVENTORY_TASK", ChassisType, true)); // Launches the Inventory
		taskList.add(new CommonTask ("com.ibm.usmi.console.tasks.BasicRequestAccess", ChassisAndBladeAndSwitchType, true)); // USM Request Access
		taskList.add(new CommonTask ("com.ibm.itme.console.task.FRM_CHANGE_EXPIRED_PASSWORD_TASK_ID", ChassisType, true)); // Change password
		taskList.add(new CommonTask ("com.ibm.itme.console.task.DiscoverOSTask", "Server", true)); // Discover Operating systems
		taskList.add(new CommonTask ("com.ibm.itme.console.task.DiscoverOSScalableTask", "Server", true)); // Discover OS (Scalable)
		taskList.add(new CommonTask ("com.ibm.itme.flexcat.console.task.DeployImageDojoTask", "Server", true)); // Apply OS images from flex content
		taskList.add(getCommonTaskForGeneralAction("com.ibm.itme.console.groupManagement.variation")); // Launch Group Management
		taskList.add(getCommonTaskForGeneralAction("com.ibm.itme.console.securityPolicy.cmmConfig.CmmSecurityPolicyConfiguration")); // Launch SSL Security Policy
		taskList.add(getCommonTaskForGeneralAction("com.ibm.usmi.console.resnav")); //Launch Resource Explorer
		taskList.add(getCommonTaskForGeneralAction("com.ibm.aem.console.aemSummary"));//Landing page for AEM plugin
		taskList.add(getCommonTaskForGeneralAction("com.ibm.director.im.console.summary.SummaryTask"));//Landing page for Inventory & Monitoring plugin
		
		taskList.add(getCommonTaskForGeneralAction("com.ibm.director.storage.StorageSummaryTask"));//Landing page for Storage plugin
		taskList.add(getCommonTaskForGeneralAction("com.ibm.esa.director.ui.summary"));//Landing page for Support Files plugin
		
		taskList.add(getCommonTaskForGeneralAction("LaunchWelcomePage"));

		// Task to launch/navigate to console welcome page
		taskList.add(getCommonTaskForGeneralAction("com.ibm.usmi.console.welcome"));
		// Task to launch chassis and members
		taskList.add(getCommonTaskForGeneralAction("com.ibm.itme.console.task.LaunchChassisAndMembersTask"));
		// Support for Getting Started Task
		taskList.add(getCommonTaskForGeneralAction("com.ibm.stg.sysx.profile.console.task.GettingStartedTask"));

		// Use the advanced network control welcome task when it is registered, otherwise the portlet one
		ITaskService taskservice = ITMETasksActivator.getTaskService();
		// The advanced welcome task is added directly when no task service is available, because
		// its registration cannot be checked then; the portlet welcome task is the fallback only
		// when a service exists and does not know this ID.
		String cntask = "com.ibm.sdnm.ui.console.welcome.tasks.SdnmAdvNavigateToWelcomeTask";
		if(taskservice == null ) {
			taskList.add(getCommonTaskForGeneralAction(cntask));
		}
		else {
			// A null result means the task ID is not registered with the task service at
			// class-load time, so the list is fixed by what is registered at that moment and is
			// not re-checked later.
			ITask ctask = taskservice.getByTaskID(cntask);
			if(ctask != null) {
				taskList.add(getCommonTaskForGeneralAction(cntask));
			}
			else {
				taskList.add(getCommonTaskForGeneralAction("com.ibm.sdnm.ui.portlet.welcome.tasks.SdnmNavigateToWelcomeTask"));
			}
		}
	}

	public FrmTaskService()
	{
		// Set only here, so any constructed instance reports true; the static list is already
		// built before this runs.
		initialized = true;
	}

	@Override
	public boolean isInitialized()
	{
		return initialized;
	}

	@Override
	public List<CommonTask> getTaskList()
	{
		// Returns the shared static list itself, so any change a caller makes to it is seen by
		// every instance and by later callers.
		return taskList;
	}
	
	
    /**
     * General actions target "DEFAULT" rather than a resource type, so they apply regardless of
     * which node is selected.
     */
    private static CommonTask getCommonTaskForGeneralAction(String taskID) {
		// Action is always on "DEFAULT" rather than a particular target node
		return new CommonTask(taskID, "DEFAULT", true, true, true, false);
	}
}
