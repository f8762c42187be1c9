/* Stand-in for the management server console's high-availability wizard task: the console runs the wizard
 * (HighAvailabilityWizard.configure) with what the user entered: HostName (this node), HostList (both nodes),
 * AddressList (the addresses to check) and FloatingAddresses (each "IPv4,IPv6", separated by ";"), all
 * task data. Without a host name or a floating address the wizard does not run and the task fails. */
package com.ibm.isdvmi.ha;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.IActivationContext;

public class HighAvailabilityWizardTask extends DefaultNoninteractiveTask {

    public static final String TASK_ID = "com.ibm.isdvmi.ha.HighAvailabilityWizardTask";

    public String getTaskID() { return TASK_ID; }

    public void execute(IActivationContext context) {
        String host = value(context, "HostName");
        List<String> floating = list(context, "FloatingAddresses", ";");
        if (host == null || floating.isEmpty()) {
            context.logMessage("The wizard needs HostName and FloatingAddresses.", 2);
            context.setStatusForExecution(-2);
            return;
        }
        try {
            List<String> checked = HighAvailabilityWizard.configure(host, list(context, "HostList", ","), list(context, "AddressList", ","), floating);
            context.logMessage("Configured " + host + " with floating addresses " + floating + "; network checked at " + checked, 0);
            context.setStatusForExecution(-1);
        } catch (Exception e) {
            context.logMessage("The configuration failed: " + e, 2);
            context.setStatusForExecution(-2);
        }
    }

    private static String value(IActivationContext context, String name) {
        for (Object o : context.getData()) {
            if (o instanceof Property && name.equals(((Property) o).getName())) {
                String v = String.valueOf(((Property) o).getValue()).trim();
                return v.length() == 0 ? null : v;
            }
        }
        return null;
    }

    private static List<String> list(IActivationContext context, String name, String separator) {
        String v = value(context, name);
        return v == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(v.split(separator)));
    }
}
