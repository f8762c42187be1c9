/*
 * Collects, from the local FRM, the managed chassis and the compute nodes, storage nodes and I/O
 * modules it reports. It keeps their manageable elements as targets for console tasks and their
 * numbers for the step's status messages. load() rebuilds all this state from scratch at
 * construction and after each page load. The click handlers then launch the update, deploy, I/O
 * and inventory tasks on the lists gathered by the last load, most of them through launch() for
 * its checks and messages.
 */
package com.ibm.itme.console.welcome.step.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.faces.context.FacesContext;

/**
 * Bean for the Update Chassis Components step: what the appliance discovered in the managed
 * chassis (chassis, compute nodes, storage nodes and their clustered systems, I/O modules), the
 * chassis with updates not yet installed, and the update and inventory tasks for them. The counts
 * are read when the bean is made and again after each render.
 */
public class UpdateChassisCompStepBean extends BaseFacesBean {

    private static final String CLASS = UpdateChassisCompStepBean.class.getName();

    private static final String SHOW_NEEDED_UPDATES_TASK = "com.ibm.usmi.console.updates.showneeded";
    private static final String UPDATE_THE_CMM_DIALOG_TASK = "com.ibm.itme.console.updateTheCMMDialog";
    private static final String UPDATE_IO_MODULES_TASK = "com.ibm.itme.console.updateIOModules";
    private static final String OS_DEPLOY_DISCOVER_TASK = "com.ibm.itme.console.osDeployDiscover";
    private static final String INVENTORY_TASK = "INVENTORY_TASK";
    /** The status category the server's update manager files a chassis's missing updates under. */
    private static final String COMPLIANCE_CATEGORY = "ComplianceStatus";

    /**
     * Only chassis with a manageable element are held; m_chassisNeedingUpdates is always a subset
     * of m_chassis.
     */
    private final List<IManageableElement> m_chassis = new ArrayList<IManageableElement>();
    private final List<IManageableElement> m_chassisNeedingUpdates = new ArrayList<IManageableElement>();
    private final List<IManageableElement> m_computeNodes = new ArrayList<IManageableElement>();
    private final List<IManageableElement> m_storageNodes = new ArrayList<IManageableElement>();
    private final List<IManageableElement> m_ioModules = new ArrayList<IManageableElement>();
    /**
     * These counters include items without a manageable element, so they can be larger than the
     * matching lists, which hold only non-null elements.
     */
    private int m_numComputeNodes;
    private int m_numStorageNodes;
    private int m_numClusteredStorageSystems;
    private int m_numIOModules;

    public UpdateChassisCompStepBean() {
        load();
    }

    /** Reads the counts again for the next render. */
    public void onPageLoadEnd(FacesContext context) {
        load();
    }

    private void load() {
        // Everything is cleared first, so repeated loads replace the previous results instead of
        // adding to them.
        m_chassis.clear();
        m_chassisNeedingUpdates.clear();
        m_computeNodes.clear();
        m_storageNodes.clear();
        m_ioModules.clear();
        m_numComputeNodes = m_numStorageNodes = m_numClusteredStorageSystems = m_numIOModules = 0;
        LogicalFRM localFRM = ITMEConsoleUtils.getLocalFrm();
        // Without a local FRM the bean keeps empty lists and zero counts. Every message then shows
        // zero, and the handlers that pass lists, other than onUpdateCMMClick, show the
        // nothing-discovered message.
        if (localFRM == null) {
            ITMEHomePageActivator.info(CLASS, "load", "localFRM was null");
            return;
        }
        for (Chassis chassis : localFRM.getManagedChassis()) {
            IManageableElement me = chassis.getME();
            // A chassis without a manageable element is neither listed nor checked for updates.
            if (me != null) {
                m_chassis.add(me);
                if (needsUpdates(me)) {
                    m_chassisNeedingUpdates.add(me);
                }
            }
        }
        for (ITE node : localFRM.getComputeNodes()) {
            // Nodes whose isITME() is true are left out of both the count and the target list.
            if (!node.isITME()) {
                m_numComputeNodes++;
                addME(m_computeNodes, node);
            }
        }
        // Storage nodes sharing a subsystem GUID form one clustered system: GUIDs A, A, B and one
        // null give 4 storage nodes but 2 clustered systems.
        Set<String> clusters = new HashSet<String>();
        for (SCU scu : localFRM.getNimitz()) {
            m_numStorageNodes++;
            addME(m_storageNodes, scu);
            if (scu.getStorageSubsystemGUID() != null) {
                clusters.add(scu.getStorageSubsystemGUID());
            }
        }
        m_numClusteredStorageSystems = clusters.size();
        // Switches and pass-through modules are merged into a new list, so the FRM's own list is
        // not changed; both kinds count as I/O modules.
        List<AbstractCollectionDataObject> ioms = new ArrayList<AbstractCollectionDataObject>(localFRM.getSwitches());
        ioms.addAll(localFRM.getPassThroughModules());
        for (AbstractCollectionDataObject iom : ioms) {
            m_numIOModules++;
            addME(m_ioModules, iom);
        }
    }

    private static void addME(List<IManageableElement> list, AbstractCollectionDataObject object) {
        if (object.getME() != null) {
            list.add(object.getME());
        }
    }

    /** Whether the server's update manager holds a (not ignored) compliance status entry on the chassis. */
    private static boolean needsUpdates(IManageableElement chassis) {
        try {
            // The first entry that is not ignored and is in the compliance category settles the
            // answer.
            for (IStatusEntry entry : UsmiService.Status.getStatusEntriesForID(chassis.getObjectID())) {
                if (!entry.isIgnored() && COMPLIANCE_CATEGORY.equals(entry.getStatusCategory().getCategoryID())) {
                    return true;
                }
            }
        } catch (Exception e) {
            // A status read failure is logged, and the chassis is treated as needing no updates.
            ITMEHomePageActivator.warning(CLASS, "needsUpdates", "Status of chassis " + chassis.getObjectID() + " not read: " + e);
        }
        return false;
    }

    public String getChassisDiscoveredStatusMessage() {
        // All the status messages read the counts fixed at the last load, not live values.
        return message("UPDATE_CHASSIS_COMP_STEP_CHASSIS_STATUS_TEXT", m_chassis.size());
    }

    public String getComputeNodesDiscoveredStatusMessage() {
        return message("UPDATE_CHASSIS_COMP_STEP_COMPUTE_NODES_STATUS_TEXT", m_numComputeNodes);
    }

    public String getStorageNodesDiscoveredStatusMessage() {
        return message("UPDATE_CHASSIS_COMP_STEP_STORAGE_NODES_STATUS_TEXT", m_numStorageNodes);
    }

    public String getClusteredStorageSystemsStatusMessage() {
        return message("UPDATE_CHASSIS_COMP_STEP_CLUSTERED_STORAGE_STATUS_TEXT", m_numClusteredStorageSystems);
    }

    public String getIomDiscoveredStatusMessage() {
        return message("UPDATE_CHASSIS_COMP_STEP_IOM_STATUS_TEXT", m_numIOModules);
    }

    private static String message(String key, int count) {
        return ITMEConsoleStringFetcher.getString(key, ITMEConsoleUtils.getLocale(), count);
    }

    /** Whether a managed chassis has updates not yet installed. */
    public boolean isUpdatesNotInstalled() {
        return !m_chassisNeedingUpdates.isEmpty();
    }

    /** Shows and installs the updates the chassis need (as the Update the CMM step does). */
    public void executeShowAndInstallUpdates() {
        try {
            // Passes a copy of the chassis that needed updates at the last load, with null for the
            // second argument. A failure is only logged, with no message to the user.
            ITMEHomePageActivator.getTaskService().activateTask(
                    ITMEHomePageActivator.getTaskService().getByTaskID(SHOW_NEEDED_UPDATES_TASK), null,
                    new ArrayList<IManageableElement>(m_chassisNeedingUpdates));
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, "executeShowAndInstallUpdates", "Updates not shown: " + e);
        }
    }

    /** The updates of the managed chassis; with none managed, the Update the CMM dialog says what to do first. */
    public void onUpdateCMMClick() {
        // With no managed chassis the CMM dialog is opened instead. A missing task, or one that is
        // not a user-interface task, fails the instanceof test and is only logged.
        if (m_chassis.isEmpty()) {
            ITask dialog = ITMEHomePageActivator.getTaskService().getByTaskID(UPDATE_THE_CMM_DIALOG_TASK);
            if (dialog instanceof IUserInterfaceTask) {
                ITMEConsoleUtils.launchInteractiveTask((IUserInterfaceTask) dialog, null, null);
            } else {
                ITMEHomePageActivator.warning(CLASS, "onUpdateCMMClick", "No console task " + UPDATE_THE_CMM_DIALOG_TASK);
            }
        } else {
            // Goes through launch, so it gets launch's message clearing and task checks.
            launch(SHOW_NEEDED_UPDATES_TASK, m_chassis);
        }
    }

    public void onUpdateStorageClick() {
        launch(SHOW_NEEDED_UPDATES_TASK, m_storageNodes);
    }

    /** Opens the Deploy and Discover Operating Systems step. */
    public void onUpdateNodesClick() {
        // A null target list makes launch skip the nothing-discovered check and start the task
        // without targets.
        launch(OS_DEPLOY_DISCOVER_TASK, null);
    }

    /** Opens the Update I/O Modules step. */
    public void onUpdateIOModulesClick() {
        launch(UPDATE_IO_MODULES_TASK, null);
    }

    /** Collects the inventory of the managed chassis and their components, so that their firmware levels show. */
    public void onViewAndCollectInventoryClick() {
        // The targets are the four lists joined in order: chassis, compute nodes, storage nodes,
        // I/O modules. launch shows the nothing-discovered message only when every one of them is
        // empty.
        List<IManageableElement> targets = new ArrayList<IManageableElement>(m_chassis);
        targets.addAll(m_computeNodes);
        targets.addAll(m_storageNodes);
        targets.addAll(m_ioModules);
        launch(INVENTORY_TASK, targets);
    }

    private static void launch(String taskId, List<IManageableElement> targets) {
        // Earlier messages are cleared first, so only this launch's outcome shows.
        ITMEConsoleUtils.clearDisplayMessages();
        // A null list means the task takes no targets; an empty list means the step found nothing,
        // so the task is not started.
        if (targets != null && targets.isEmpty()) {
            ITMEConsoleUtils.displayMessage(true, "UPDATE_CHASSIS_COMP_STEP_NOTHING_DISCOVERED");
            return;
        }
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(taskId);
        if (task == null) {
            ITMEHomePageActivator.warning(CLASS, "launch", "No task " + taskId);
            return;
        }
        try {
            // The task gets a copy of the targets, so a later load clearing the bean's lists does
            // not change what it received.
            ITMEConsoleUtils.launchTaskFromConsole(task, null, targets == null ? null : new ArrayList<IManageableElement>(targets));
        } catch (Exception e) {
            ITMEHomePageActivator.warning(CLASS, "launch", "Task " + taskId + " not launched: " + e);
            // The exception's localized message is shown to the user as well as being logged.
            ITMEConsoleUtils.displayMessageFromText(e.getLocalizedMessage());
        }
    }
}
