/*
 * Turns the chassis rows selected in the navigator table into one '#'-delimited string, five
 * fields per chassis, and passes it as a property when it activates the manage status task. Before
 * activating, run checks every selected chassis: a missing chassis UUID or FSM UUID stops the run
 * with a message and no task is started. A missing name or IP is replaced with a placeholder so
 * that each chassis still has all five fields. The table selection is cleared just before the task
 * is activated.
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

@SuppressWarnings("all")
public class ManageChassisNavTaskAdapter extends NavTaskAdapter
    {

        static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

        private static final String CLASS = ManageChassisNavTaskAdapter.class.getName();

        public ManageChassisNavTaskAdapter()
        {
            super("manageChassisNavTaskAdapter", true, true, 75, 0);
        }

        public int getTaskType()
        {
            return 1;
        }

        public void run(Map map)
        {
            final String methodName = "run";

            // The navigator passes its controller in the map, keyed by the INavController class
            // object rather than by a string.
            INavController navigatorControllerInterface = (INavController) map.get( INavController.class );

            List selectedNodes = navigatorControllerInterface.getSelectedNodes();

            boolean noUUIDFound = false;
            String ChassisNamesWithOutUUID = "";

            boolean noFSMUUIDFound = false;

            String chassisNameCSV = ""; //CSV is Chassis name, Chassis UUID, Chassis AMM IP, FSM UUID and FSM IP address
            // With nothing selected, run returns with no message and no task activated.
            if (selectedNodes == null || selectedNodes.isEmpty())
            {
                return;
            }
            try
            {
                //for each of the selected nodes get the UUID
                INavNode myNode = null;
                // The same separator goes between fields and between chassis, so the target task
                // can only split the string correctly if no field contains a '#'.
                String separator = "#";
                for (int i=0; i<selectedNodes.size(); i++)
                {
                     myNode = (INavNode)selectedNodes.get(i);

                     //before the 2nd and succeeding systems, add a separator first
                     if (!chassisNameCSV.equals(""))
                     {
                         chassisNameCSV += separator;
                     }

                     String chassisName= myNode.getProperty("CHASSIS_NAME_COLUMN").getDisplayValue();

                     //chassisName can contain hashes "#" that would mess up delimiting passed to Status Task
                     //each hash is substituted by _POUND_
                     if (chassisName != null)
                     {
                         // replaceAll takes a regular expression, but '#' has no special meaning
                         // there, so each hash is replaced literally; for example "Rack#2" becomes
                         // "Rack_POUND_2".
                         chassisName = chassisName.replaceAll(separator, "_POUND_");
                     }

                     String chassisUUID = myNode.getProperty("CHASSIS_UUID_COLUMN").getDisplayValue();
                     String chassisIP = myNode.getProperty("CHASSIS_AMM_IP_COLUMN").getDisplayValue();

                     String fsmUUID = myNode.getProperty("CHASSIS_FRM_UUID_COLUMN").getDisplayValue();
                     String fsmIP = myNode.getProperty("CHASSIS_FRM_IP_COLUMN").getDisplayValue();

                     // The name check comes after the hash substitution, and "0" keeps the name
                     // field from being empty in the string.
                     if ((chassisName == null) || (chassisName.length() < 1)) //if chassisName is null
                     {
                         chassisName = "0";
                         ITMEHomePageActivator.warning(CLASS, "run", "Chassis name was null");
                     }

                     if ((fsmIP == null) || (fsmIP.length() < 1)) //if FRM ip address is null
                     {
                             fsmIP = "0.0.0.0";
                             ITMEHomePageActivator.warning(CLASS, "run", "FRM IP was null for: " + chassisName);
                     }

                     if ((chassisIP == null) || (chassisIP.length() < 1)) //if chassis IP is null
                     {
                             chassisIP = "0.0.0.0";
                             ITMEHomePageActivator.warning(CLASS, "run", "Chassis IP was null for: " + chassisName);
                     }

                     //Example of CSV chassisName: 00000067#ABCD12ASLKDD#203.0.113.2#XYZ2329291ASLKDD#10.0.0.22

                     chassisNameCSV += chassisName + separator + chassisUUID + separator + chassisIP + separator + fsmUUID + separator + fsmIP;

                     // The UUIDs are appended before they are checked and are never defaulted; a
                     // null, empty or "0" UUID counts as missing, and the run stops before the
                     // string is used.
                     if ( null == chassisUUID || chassisUUID.equals("") || chassisUUID.equals("0") )
                     {
                         noUUIDFound = true;

                         //add a separator "#" to this chassisname in the CSV only if there is an existing chassis name in the CSV
                         if (ChassisNamesWithOutUUID.length()>0)
                         {
                             ChassisNamesWithOutUUID += "#";
                         }

                         ChassisNamesWithOutUUID += chassisName;

                     }

                     // A missing FSM UUID uses the same null, empty or "0" rule but records no
                     // names, so message 1081 is shown without arguments.
                     if ( null == fsmUUID || fsmUUID.equals("") || fsmUUID.equals("0") )
                     {
                         noFSMUUIDFound = true;
                     }
                }

                // Both flags are set across the whole loop first, so message 1080 names every
                // chassis without a UUID, and this check runs before the FSM UUID check.
                if (noUUIDFound)
                {
                            ITMEConsoleUtils.displayMessage( "ID_MESSAGE_1080", new String[]{ChassisNamesWithOutUUID});
                            return;
                }

                if (noFSMUUIDFound)
                {
                            ITMEConsoleUtils.displayMessage( "ID_MESSAGE_1081");
                            return;
                }

                ITMEHomePageActivator.finest(CLASS, methodName, "chassisNameCSV = " + chassisNameCSV);

                //The properties used to activate the task will have the UUID to forward.
                final String TASK_ID = "com.ibm.itme.console.domains.manageStatus.navigationElement";

                ITask task = null;
                task = UsmiService.Task.getByTaskID(TASK_ID);

                List properties = new ArrayList();
                // A ResourceCollectionException here is only printed, and the task is still
                // activated with whatever properties were added before it.
                try
                {
                    properties.add(new Property( "CHASSIS_HOSTNAMES_KEY", chassisNameCSV));
                    ITMEHomePageActivator.finest(CLASS, methodName, "setting task hostname property : " + chassisNameCSV);
                    properties.add(new Property("TaskID", TASK_ID));

                }
                catch(ResourceCollectionException e)
                {
                    e.printStackTrace();
                }

                //After building up the argument list, deselect
                navigatorControllerInterface.deselectAll( "TABLE" );

                // The task is activated only after all checks passed and the selection was
                // cleared.
                UsmiService.Task.activateTask(task, null, null, properties);
            }catch (MessageException e)
            {
                // A MessageException is only printed; no message is shown to the user.
                e.printStackTrace();
            }

            return;
        }

        /**
         * Any node is accepted as a target, and with isMultiTargeted returning true, run can
         * receive several selected chassis at once.
         */
        public boolean validateTarget( INavNode targetNode )
        {
            return true;
        }

        public boolean isTargeted()
        {
            return true;
        }

        public boolean isMultiTargeted()
        {
            return true;
        }

        public String getLabel()
        {
            // The label and description are looked up by key in the console's current locale.
            return ITMEConsoleStringFetcher.getString( "MANAGE_CHASSIS_BUTTON", ITMEConsoleUtils.getLocale() );
        }

        public String getDescription()
        {
            return ITMEConsoleStringFetcher.getString( "MANAGE_CHASSIS", ITMEConsoleUtils.getLocale() );
        }

    }
