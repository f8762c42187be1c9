/*
 * Turns the chassis nodes selected in the navigator into one '#'-joined string and launches the
 * manage status task with that string as a task property. The run method reads five display values
 * from each selected node and puts placeholders in for a missing name or IP. While building the
 * string it records nodes that have no usable chassis UUID or FSM UUID. A missing chassis UUID on
 * any node shows a message naming those chassis, a missing FSM UUID shows a different message, and
 * the task is launched only when neither happens.
 */
package com.ibm.itme.console.domains;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Navigation task adapter that launches the manage status task for the selected chassis.
 */
public class ManageChassisNavTaskAdapter extends NavTaskAdapter
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * Class name passed as the source to each log call in run.
	 */
	private static final String CLASS = ManageChassisNavTaskAdapter.class.getName();

	public ManageChassisNavTaskAdapter()
	{
		super("manageChassisNavTaskAdapter", true, true, 75, 0);
	}

	public int getTaskType()
	{
		return 1;
	}

	@SuppressWarnings("unchecked")
	public void run(Map map)
	{
		String methodName = "run";

		INavController navController = 
			(INavController)map.get(INavController.class);

		// When the selection is null or empty, run does nothing.
		List selectedNodes = navController.getSelectedNodes();

		ITask task = null;
		String taskID;
		List properties;

		boolean uuidFailure = false;

		String listOfFailures = "";
		boolean ifmCheck = false;
		if (selectedNodes != null && !selectedNodes.isEmpty())
		{
			try
			{
				// A '#' separates fields and chassis alike, so any '#' inside a chassis name is
				// replaced with "_POUND_" to keep the name a single field.
				String Array_Sepperator = "#";
				String Property_Sepperator = "_POUND_";
				String chassisNames = "";
				INavNode prop = null;
				for (int i=0; i < selectedNodes.size(); i++)
				{
					prop = (INavNode)selectedNodes.get(i);

					// The separator goes in front of every chassis after the first, so records are
					// flat. For chassis A and B the result is "A#u1#ip1#f1#fip1#B#u2#ip2#f2#fip2",
					// and every five fields form one chassis.
					if(!chassisNames.equals(""))
						chassisNames += Array_Sepperator;

					String chassisName = 
						prop.getProperty("CHASSIS_NAME_COLUMN").getDisplayValue();
					if(chassisName != null)
						chassisName = chassisName.replaceAll(Array_Sepperator, Property_Sepperator);

					String chassisUUID = 
						prop.getProperty("CHASSIS_UUID_COLUMN").getDisplayValue();

					String chassisIP = 
						prop.getProperty("CHASSIS_AMM_IP_COLUMN").getDisplayValue();

					String fsmUUID = 
						prop.getProperty("CHASSIS_FRM_UUID_COLUMN").getDisplayValue();

					String fsmIP = 
						prop.getProperty("CHASSIS_FRM_IP_COLUMN").getDisplayValue();

					// failsafe in case of no chassis name
					if(chassisName == null || chassisName.length() < 1)
					{
						// A placeholder name keeps the five-field count and gives the warnings and
						// the failure list something to show.
						chassisName = "0";
						ITMEHomePageActivator.warning(CLASS, "run", "Chassis name was null");
					}

					// filler in case we don't have an FSM in this chassis
					if(fsmIP == null || fsmIP.length() < 1)
					{
						fsmIP = "0.0.0.0";
						ITMEHomePageActivator.warning(CLASS, "run", "FRM IP was null for: " + chassisName);
					}

					if(chassisIP == null || chassisIP.length() < 1)
					{
						chassisIP = "0.0.0.0";
						ITMEHomePageActivator.warning(CLASS, "run", "Chassis IP was null for: " + chassisName);
					}

					// pattern is: chassisName#chassisUUID#AMMIP#fsmUUID#fsmIP
					chassisNames += chassisName;
					chassisNames += Array_Sepperator;

					chassisNames += chassisUUID;
					chassisNames += Array_Sepperator;

					chassisNames += chassisIP;
					chassisNames += Array_Sepperator;

					chassisNames += fsmUUID;
					chassisNames += Array_Sepperator;

					chassisNames += fsmIP;

					// A chassis UUID that is null, empty or "0" counts as a failure, and the name,
					// already escaped or defaulted, joins the '#'-joined failure list used in the
					// message.
					if(chassisUUID == null || chassisUUID.equals("") || chassisUUID.equals("0"))
					{
						uuidFailure = true;
						if(listOfFailures.length() > 0)
							listOfFailures += Array_Sepperator;

						listOfFailures += chassisName;
					}
					if(fsmUUID == null || fsmUUID.equals("") || fsmUUID.equals("0"))
						ifmCheck = true;

				}
				// The chassis UUID check takes precedence over the FSM check, and either one stops
				// the task from being launched.
				if(uuidFailure)
				{
					ITMEConsoleUtils.displayMessage(
						"ID_MESSAGE_1080",
						new String[]{listOfFailures});
				}
				else if(ifmCheck){
					ITMEConsoleUtils.displayMessage(
						"ID_MESSAGE_1081");
				}
				else
				{
					ITMEHomePageActivator.finest(CLASS, methodName, "chassisNameCSV = " + chassisNames);
					taskID = "com.ibm.itme.console.domains.manageStatus.navigationElement";
					task = UsmiService.Task.getByTaskID(taskID);

					properties = new ArrayList();
					// If a property cannot be created, the exception is printed and the task is
					// still activated with whatever properties were added before it.
					try
					{
						properties.add(
								new Property("CHASSIS_HOSTNAMES_KEY",
										chassisNames));
						ITMEHomePageActivator.finest(CLASS, methodName, "setting task hostname property : " + chassisNames);

						properties.add(new Property(
							    "TaskID",
								    "com.ibm.itme.console.domains.manageStatus.navigationElement"));
					}catch(ResourceCollectionException rce)
					{
						rce.printStackTrace();
					}
					// The navigator selection is cleared before the task is activated.
					navController.deselectAll("groupsSourgeWidget");
					UsmiService.Task.activateTask(task, null, null, properties);
				}
			} catch(MessageException me)
			{
				// A MessageException from displaying a message or activating the task is printed,
				// and run then returns.
				me.printStackTrace();
			}
		}
	}

	/**
	 * Accepts every target node.
	 */
	@Override
	public boolean validateTarget(INavNode node)
	{
		boolean retVal = true;

		return retVal;
	}

	/**
	 * This task always works on a selected target.
	 */
	@Override
	public boolean isTargeted()
	{
		return true;
	}

	/**
	 * This task accepts several selected targets at once.
	 */
	@Override
	public boolean isMultiTargeted()
	{
		return true;
	}

	/**
	 * Label and description are looked up in the console string bundle for the current console
	 * locale.
	 */
	public String getLabel()
	{
		return ITMEConsoleStringFetcher.getString("MANAGE_CHASSIS_BUTTON",
				ITMEConsoleUtils.getLocale());
	}

	public String getDescription()
	{
		return ITMEConsoleStringFetcher.getString(
				"MANAGE_CHASSIS", ITMEConsoleUtils.getLocale());
	}
}
