/* Stand-in for the management server's power service task PowerOffNow (task id = class name): sets the
 * OperatingState property of each target element to 5 (off) and records the request in the activation log. */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;

public class PowerOffNow extends com.ibm.usmi.kernel.task.DefaultNoninteractiveTask {
    public void execute(com.ibm.usmi.services.task.IActivationContext context) {
        boolean ok = true;
        for (Object target : context.getActivationCollection().getTargets()) {
            if (target instanceof IManageableElement && ((IManageableElement) target).setProperty(new Property("OperatingState", 5))) {
                context.logMessage("PowerOffNow: " + ((IManageableElement) target).getObjectID(), 0);
            } else {
                ok = false;
            }
        }
        context.setStatusForExecution(ok ? -1 : -2);
    }
}
