/*
 * Unmanages the chassis nodes selected in the navigator by handing their details to the manage
 * status task. run reads five columns from each node and joins them into one '#'-delimited string.
 * If any selected chassis or its FRM lacks a UUID, it shows a message and activates nothing.
 * Otherwise it activates the manage status task with that string and the task ID "unmanageTask".
 * The other methods return fixed targeting answers and localized texts.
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
 * Activates the manage status task to remove the selected chassis from management.
 * @see NavTaskAdapter
 */
public class UnmanageChassisNavTaskAdapter extends NavTaskAdapter {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" + "(C) COPYRIGHT 2011\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    /**
     * Passed as the source name to every log call in run.
     */
    private static final String CLASS = UnmanageChassisNavTaskAdapter.class.getName();

    /**
     * Default constructor.
     */
    public UnmanageChassisNavTaskAdapter() {
        super("unmanageChassisNavTaskAdapter", true, true, 75, 0);
    }

    /**
     * Returns the level of confirmation required from the system.
     * @return The level of confirmation required from the system.
     */
    public int getTaskType() {
        return 1;
    }

    /**
     * Run this task.
     * @param map The context in which to execute the task.
     */
    public void run(Map map) {
        final String methodName = "run";
        // The context map must hold the navigator controller under the INavController class key.
        INavController navController = (INavController) map.get(INavController.class);
        List selectedNodes = navController.getSelectedNodes();

        // With no selection, run returns without showing a message or activating a task.
        if (selectedNodes == null || selectedNodes.isEmpty()) {
            return;
        } // end if

        // These flags and the name list are built up over every selected node, so the outcome is
        // decided only after the whole loop.
        boolean systemWithNoUUID = false;
        String listSystemsWithNoUUID = "";
        boolean fsmWithNoUUID = false;
        try {
            String chassisHostnamesStringTemp = "";
            for (int i = 0; i < selectedNodes.size(); i++) {
                INavNode selectedChassis = (INavNode) selectedNodes.get(i);
                // A '#' is added only before the second and later records, so the string neither
                // starts nor ends with '#'. For two chassis the result is
                // "a#u1#ip1#r1#rip1#b#u2#ip2#r2#rip2".
                if (!chassisHostnamesStringTemp.equals(""))
                    chassisHostnamesStringTemp += "#";
                String chassisName, chassisUUID, chassisIP, resourceUUID, resourceIP;

                String tempString = selectedChassis.getProperty("CHASSIS_NAME_COLUMN")
                        .getDisplayValue();
                // Only the name is escaped. For example, "rack#1" becomes "rack_POUND_1", so it
                // cannot split into an extra field. The UUID and IP values are used as read.
                if (tempString != null)
                    tempString = tempString.replaceAll("#", "_POUND_");

                chassisName = tempString;
                tempString = selectedChassis.getProperty("CHASSIS_UUID_COLUMN")
                        .getDisplayValue();

                chassisUUID = tempString;
                tempString = selectedChassis.getProperty("CHASSIS_AMM_IP_COLUMN")
                        .getDisplayValue();

                chassisIP = tempString;
                tempString = selectedChassis.getProperty("CHASSIS_FRM_UUID_COLUMN")
                        .getDisplayValue();

                resourceUUID = tempString;
                tempString = selectedChassis.getProperty("CHASSIS_FRM_IP_COLUMN")
                        .getDisplayValue();

                resourceIP = tempString;
                if (chassisName == null || chassisName.length() < 1) {
                    chassisName = "0";
                    ITMEHomePageActivator.warning(CLASS, methodName, "Chassis name was null");
                } // end if

                if (resourceIP == null || resourceIP.length() < 1) {
                    resourceIP = "0.0.0.0";
                    ITMEHomePageActivator.warning(CLASS, methodName, "FRM IP was null for: " + chassisName);
                } // end if

                if (chassisIP == null || chassisIP.length() < 1) {
                    chassisIP = "0.0.0.0";
                    ITMEHomePageActivator.warning(CLASS, methodName, "Chassis IP was null for: " + chassisName);
                } // end if

                // Field order in each record is name, chassis UUID, chassis IP, FRM UUID, FRM IP,
                // which is the order the receiving task reads.
                chassisHostnamesStringTemp += chassisName + "#" + chassisUUID + "#" + chassisIP + "#" + resourceUUID + "#"
                        + resourceIP;

                // A chassis UUID counts as missing when it is null, empty or "0". The names of
                // such chassis are '#'-joined for the message.
                if (chassisUUID == null || chassisUUID.equals("") || chassisUUID.equals("0")) {
                    systemWithNoUUID = true;
                    if (listSystemsWithNoUUID.length() > 0)
                        listSystemsWithNoUUID += "#";
                    listSystemsWithNoUUID += chassisName;
                } // end if

                // For the FRM UUID only the flag is set, with no name list.
                if (resourceUUID == null || resourceUUID.equals("") || resourceUUID.equals("0")) {
                    fsmWithNoUUID = true;
                } // end if
            } // end for i

            // A missing chassis UUID takes precedence over a missing FRM UUID. The task runs only
            // when every selected node has both UUIDs.
            if (systemWithNoUUID) {
                ITMEConsoleUtils.displayMessage("ID_MESSAGE_1080",
                        new String[] { listSystemsWithNoUUID });
            } // end if
            else if (fsmWithNoUUID) {
                ITMEConsoleUtils.displayMessage("ID_MESSAGE_1081");
            } // end else if
            else {
                String manageStatusTaskId = "com.ibm.itme.console.domains.manageStatus.navigationElement";
                ITask manageStatusTask = null;
                manageStatusTask = UsmiService.Task.getByTaskID(manageStatusTaskId);
                List taskProps = new ArrayList();
                String chassisHostNameStringKey = "CHASSIS_HOSTNAMES_KEY";
                String taskIdPropertyKey = "TaskID";
                String taskIdPropertyValue = "unmanageTask";
                try {
                    // If adding a property throws, the trace is printed and the task is still
                    // activated with whatever properties were added before the failure.
                    taskProps.add(new Property(chassisHostNameStringKey, chassisHostnamesStringTemp));
                    taskProps.add(new Property(taskIdPropertyKey, taskIdPropertyValue));
                    ITMEHomePageActivator.finest(CLASS, methodName,
                            "setting task hostname property : " + chassisHostnamesStringTemp);
                } // end try
                catch (ResourceCollectionException e) {
                    e.printStackTrace();
                } // end catch

                // The selection is cleared before the task is activated.
                navController.deselectAll("groupsSourgeWidget");
                // Activate the manage status task, passing in the selected chassis.
                UsmiService.Task.activateTask(manageStatusTask, null, null, taskProps);

            } // end else
        } // end try
        catch (MessageException e) {
            // A MessageException from anywhere in the block ends run after printing the trace, so
            // the task is not activated.
            e.printStackTrace();
        }

    } // run

    /**
     * Validates the provided INavNode; every node is accepted.
     * @param node The node to be validated.
     * @return Always true.
     */
    @Override
    public boolean validateTarget(INavNode node) {
       return true;
    }

    /**
     * The task requires a target, and several nodes may be targeted at once, which is why run
     * loops over every selected node.
     */
    @Override
    public boolean isTargeted() {
        return true;
    } // isTargeted

    @Override
    public boolean isMultiTargeted() {
        return true;
    } // isMultiTargeted

    public String getLabel() {
        // Both texts are looked up by key in the console's current locale on each call.
        return ITMEConsoleStringFetcher.getString("UNMANAGE_CHASSIS_BUTTON",
                ITMEConsoleUtils.getLocale());
    } // getLabel

    public String getDescription() {
        return ITMEConsoleStringFetcher.getString("UNMANAGE_CHASSIS",
                ITMEConsoleUtils.getLocale());
    } // getDescription
}
