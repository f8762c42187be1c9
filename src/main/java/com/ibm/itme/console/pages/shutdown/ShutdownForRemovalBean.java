/*
 * Backs the page used before removing the appliance. Every getter re-reads the local appliance's
 * managed chassis, so the page reflects the current list. unmanageAllChassis packs those chassis
 * into a '#'-separated string for the manage status bean and starts the unmanage. It then sets a
 * flag that shows the status table and disables the remove button. callShutdown runs the
 * appliance's shutdown task without restart. Both actions return null, which keeps the current
 * page displayed.
 */
package com.ibm.itme.console.pages.shutdown;

import com.ibm.isdvmi.ha.VMIHighAvailabilityService;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.domains.ManageStatusBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.task.ITask;
import com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Backs the "shut down for removal" page (shutdownForRemoval.jsp, managed bean
 * "shutdownForRemoval"): before the appliance is taken out of its chassis, the chassis it manages
 * are unmanaged (their progress shows in the manage status table), then the appliance is shut
 * down. With high availability configured the partner takes the chassis over, so only shutdown
 * is offered.
 */
public class ShutdownForRemovalBean
{
    private static final String CLASS = ShutdownForRemovalBean.class.getName();

    /**
     * Becomes true in unmanageAllChassis; nothing in this class sets it back.
     */
    private boolean m_showChassisStatus = false;

    private Locale locale() { return ITMEConsoleUtils.getLocale(); }

    private String text(String key, Object... args) { return ITMEConsoleStringFetcher.getString(key, locale(), args); }

    private List<Chassis> managedChassis() {
        // When the data service is unavailable the list is empty, so the page shows no chassis and
        // the remove button is disabled.
        return ITMEConsoleUtils.checkDataServiceAvailable() ? ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(locale())
                : new ArrayList<Chassis>();
    }

    public boolean isAreThereChassisToRemove() { return !managedChassis().isEmpty(); }

    /** True when the server's high-availability service reports this appliance configured for HA. */
    public boolean isHighAvailabilityEnabled() {
        BundleContext context = ITMEHomePageActivator.getBundleContext();
        // Each lookup is guarded: a missing bundle context, reference or service, or a service of
        // another type, all give false.
        ServiceReference ref = context == null ? null : context.getServiceReference(VMIHighAvailabilityService.class.getName());
        Object service = ref == null ? null : context.getService(ref);
        return service instanceof VMIHighAvailabilityService && ((VMIHighAvailabilityService) service).isConfiguredForHighAvailability();
    }

    public boolean isShowChassisStatus() { return m_showChassisStatus; }

    /** The remove button stays off while the chassis are being unmanaged. */
    public boolean isDisableRemoveAllChassisButton() { return m_showChassisStatus || !isAreThereChassisToRemove(); }

    public String getChassisToRemoveString() {
        StringBuilder names = new StringBuilder();
        for (Chassis chassis : managedChassis()) {
            // Names are joined with ", ", giving "A, B" for two chassis.
            names.append(names.length() == 0 ? "" : ", ").append(chassis.getDisplayName());
        }
        return names.toString();
    }

    public String getTitle() { return text("SHUTDOWN_FOR_REMOVAL_TITLE"); }
    public String getInfoText1() { return text("SHUTDOWN_FOR_REMOVAL_INFO_1"); }
    public String getInfoText2() { return text("SHUTDOWN_FOR_REMOVAL_INFO_2"); }
    public String getHaInfoText1() { return text("SHUTDOWN_FOR_REMOVAL_HA_INFO_1"); }
    public String getHaInfoText2() { return text("SHUTDOWN_FOR_REMOVAL_HA_INFO_2"); }
    public String getChassisPrefaceText() { return text("SHUTDOWN_FOR_REMOVAL_CHASSIS_PREFACE"); }
    public String getNoChassisAssignedText() { return text("SHUTDOWN_FOR_REMOVAL_NO_CHASSIS"); }
    public String getWhenToPressShutdownText() { return text("SHUTDOWN_FOR_REMOVAL_WHEN_TO_SHUT_DOWN"); }
    public String getConsoleWillCloseText() { return text("SHUTDOWN_FOR_REMOVAL_CONSOLE_WILL_CLOSE"); }

    /** Unmanages every chassis of this appliance through the manage status bean, whose table shows their progress. */
    public String unmanageAllChassis() {
        LogicalFRM frm = ITMEConsoleUtils.getLocalFrm();
        StringBuilder hostnames = new StringBuilder();
        for (Chassis chassis : managedChassis()) {
            // Each chassis adds exactly five '#'-separated fields: name, UUID, IP, appliance UUID
            // and appliance IP. The name is the only field escaped, with '#' becoming "_POUND_".
            // Two chassis give ten fields.
            hostnames.append(hostnames.length() == 0 ? "" : "#").append(chassis.getDisplayName().replaceAll("#", "_POUND_"))
                .append('#').append(chassis.getUUID()).append('#').append(chassis.getIP())
                .append('#').append(frm == null ? "" : frm.getUUID()).append('#').append(frm == null ? "" : frm.getIP());
        }
        ManageStatusBean manage = ManageStatusBean.getInstance();
        // The chassis list must be handed over before unManageChassis is called.
        manage.setChassisHostnames(hostnames.toString(), ManageStatusBean.UNMANAGE_TASK);
        manage.unManageChassis();
        // Set after the unmanage call, so a failing call leaves the button enabled.
        m_showChassisStatus = true;
        return null;
    }

    /** Shuts the appliance down through its shutdown task. */
    public String callShutdown() {
        try {
            ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(IsdShutdownTask.TASK_ID);
            List<Property> properties = new ArrayList<Property>();
            // The restart property is false, so the appliance powers off instead of rebooting.
            properties.add(new Property(IsdShutdownTask.RESTART_PROP, "false"));
            ITMEHomePageActivator.getTaskService().activateNoninteractiveTask(task, null, new ArrayList<Object>(), properties);
        } catch (Exception e) {
            // Failures are only logged; the action returns null either way.
            ITMEHomePageActivator.log(Level.SEVERE, CLASS + ": the appliance shutdown task failed", e);
        }
        return null;
    }
}
