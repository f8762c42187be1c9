/*
 * Backs the update-chassis-components welcome step with a live count. Every call walks all managed
 * chassis from the local FRM and counts those carrying a compliance status entry that is not
 * ignored. Nothing is cached, so isUninstalledUpdateAvailable and the message each query the
 * status service on their own and can disagree if status changes between them.
 */
package com.ibm.itme.console.welcome.step;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.status.IStatusEntry;

import java.util.List;
import java.util.logging.Level;

/**
 * The bean of the welcome page's "update chassis components" step: besides launching the update
 * task, it tells whether managed chassis have updates not yet installed (a compliance status
 * entry of the server's update manager on the chassis) and says how many.
 */
public class UpdateChassisComponentsWelcomeBean extends WelcomeStepBean
{
    private static final String COMPLIANCE_CATEGORY = "ComplianceStatus";

    public UpdateChassisComponentsWelcomeBean(String taskId, UpdateChassisComponentsExt component) {
        super(taskId, component);
    }

    /** The managed chassis with an update not yet installed. */
    private int chassisNeedingUpdates() {
        int count = 0;
        for (Chassis chassis : ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(ITMEConsoleUtils.getLocale())) {
            try {
                List<IStatusEntry> entries = UsmiService.Status.getStatusEntriesForID(chassis.getME().getObjectID());
                for (IStatusEntry entry : entries) {
                    // A chassis counts once however many matching entries it has. With three
                    // chassis, where one has two matching entries and another only an ignored one,
                    // the count is 1.
                    if (!entry.isIgnored() && COMPLIANCE_CATEGORY.equals(entry.getStatusCategory().getCategoryID())) {
                        count++;
                        break;
                    }
                }
            } catch (Exception e) {
                // Any failure for one chassis, including a missing manageable element, is logged;
                // that chassis is left uncounted while the loop goes on.
                ITMEHomePageActivator.log(Level.WARNING, "Status of chassis " + chassis.getDisplayName() + " not read: " + e);
            }
        }
        return count;
    }

    public boolean isUninstalledUpdateAvailable() {
        return chassisNeedingUpdates() > 0;
    }

    public String getChassisNeedsUpdatesMessage() {
        return ITMEConsoleStringFetcher.getString("UPDATE_CHASSIS_COMP_STEP_CHASSIS_NEED_UPDATES", ITMEConsoleUtils.getLocale(),
                Integer.valueOf(chassisNeedingUpdates()));
    }
}
