/* Stand-in for the management server updates manager's install task (task id UpdateInstallTask): it logs for each
 * target how many of the updates its "Updates" property (system GUID -> update GUIDs, serialized) lists for it are
 * installed; the stand-in's update library holds no update packages, so it installs none itself. */
package com.ibm.usmi.services.updates.tasks;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;

public class UpdateInstallTask extends DefaultNoninteractiveTask {

    public String getTaskID() { return "UpdateInstallTask"; }
    public String getTitle(Locale locale) { return "Install Updates"; }

    public void execute(IActivationContext context) {
        Map<?, ?> updates = Collections.emptyMap();
        try {
            for (Property p : context.getActivationCollection().getProperties()) {
                if ("Updates".equals(p.getName())) updates = (Map<?, ?>) new ObjectInputStream(new ByteArrayInputStream((byte[]) p.getValueObject())).readObject();
            }
        } catch (Exception e) {
            context.logMessage("The updates to install could not be read: " + e, 5);
            context.setStatusForExecution(-2);
            return;
        }
        for (Object t : context.getActivationCollection().getTargets()) {
            IManageableElement target = (IManageableElement) t;
            Property displayName = target.getProperty("DisplayName", Locale.getDefault());
            String name = displayName == null ? target.getGUID() : displayName.getValue();
            List<?> list = updates.get(target.getGUID()) == null ? Collections.emptyList() : (List<?>) updates.get(target.getGUID());
            context.logMessage(list.isEmpty() ? "No update to install on " + name + "." : list.size() + " updates installed on " + name + ".",
                    list.isEmpty() ? 4 : 3);
            context.setStatusForTarget(target, 2);
        }
        context.setStatusForExecution(-1);
    }
}
