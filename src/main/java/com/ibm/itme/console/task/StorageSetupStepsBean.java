/*
 * Backs the storage setup page. Each load reads the storage subsystems and fabrics the server
 * knows and shows their counts. The page launches discovery, inventory or the storage summary
 * task, and both discovery links start the same system discovery task with no targets. The
 * inventory link targets the storage systems and fabrics read at the last load, and shows a
 * message instead when there are none. Every launch goes through launch, which logs unknown task
 * IDs and shows the message of a failed launch.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.common.util.RcsConstants;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The Storage setup steps: discover the storage systems and the storage networks (fabrics), then
 * collect their inventory; the storage management summary is the common link. The counts of what
 * the server discovered are read at each page load.
 */
public class StorageSetupStepsBean extends BaseFacesBean {

    private static final String CLASS = StorageSetupStepsBean.class.getName();

    private static final String DISCOVER_TASK = "com.ibm.usmi.console.discovery.SystemDiscoveryTask";
    private static final String INVENTORY_TASK = "INVENTORY_TASK";
    private static final String STORAGE_MANAGEMENT_TASK = "com.ibm.director.storage.StorageSummaryTask";
    private static final String SMIS_HELP_TASK_ID = "com.ibm.itme.console.storageSetupSteps.help1";
    private static final String SMIA_HELP_TASK_ID = "com.ibm.itme.console.storageSetupSteps.help2";

    /**
     * Both lists start empty so the status getters work before the first load, and each load
     * replaces them whole.
     */
    private List<IManageableElement> m_storageSystems = new ArrayList<IManageableElement>();
    private List<IManageableElement> m_fabrics = new ArrayList<IManageableElement>();

    @SuppressWarnings("unchecked")
    public void onPageLoadBegin(FacesContext context) {
        // The unchecked suppression covers assigning getElementsByType's results to the typed
        // lists.
        m_storageSystems = MesUtilities.getElementsByType(RcsConstants.RESOURCE_TYPE_StorageSubsystem);
        m_fabrics = MesUtilities.getElementsByType(RcsConstants.RESOURCE_TYPE_Fabric);
    }

    public void onPageLoadEnd(FacesContext context) {
    }

    public String getDiscoverStorageSystemDescriptionText() {
        return fetchString("STORAGE_SETUP_STEPS_DISCOVER_STORAGE_SYSTEMS_DESCRIPTION");
    }

    public String getDiscoverStorageNetworkDescriptionText() {
        return fetchString("STORAGE_SETUP_STEPS_DISCOVER_STORAGE_NETWORKS_DESCRIPTION");
    }

    public String getStorageSubsystemsStatusText() {
        return ITMEConsoleStringFetcher.getString("STORAGE_SETUP_STEPS_STORAGE_SYSTEMS_STATUS_TEXT", ITMEConsoleUtils.getLocale(),
                m_storageSystems.size());
    }

    public String getStorageNetworkStatusText() {
        return ITMEConsoleStringFetcher.getString("STORAGE_SETUP_STEPS_STORAGE_NETWORKS_STATUS_TEXT", ITMEConsoleUtils.getLocale(),
                m_fabrics.size());
    }

    /** Storage systems and the fabrics' switches are both found by the server's system discovery. */
    public void onDiscoverStorageSystemClick() {
        launch(DISCOVER_TASK, null);
    }

    public void onDiscoverStorageNetworkClick() {
        launch(DISCOVER_TASK, null);
    }

    /** Collects the inventory of the discovered storage systems and fabrics. */
    public void onCollectStorageInventoryClick() {
        ITMEConsoleUtils.clearDisplayMessages();
        // A new list is built so adding the fabrics leaves m_storageSystems unchanged. For
        // example, 2 storage systems and 1 fabric give 3 targets.
        List<IManageableElement> targets = new ArrayList<IManageableElement>(m_storageSystems);
        targets.addAll(m_fabrics);
        // After the clear, the click shows either the none-discovered message or the launch, never
        // both.
        if (targets.isEmpty()) {
            ITMEConsoleUtils.displayMessage(true, "STORAGE_SETUP_STEPS_NONE_DISCOVERED");
        } else {
            launch(INVENTORY_TASK, targets);
        }
    }

    public void onStorageManagementClick() {
        launch(STORAGE_MANAGEMENT_TASK, null);
    }

    public void onSMISProviderInfoClick() {
        launchHelp(SMIS_HELP_TASK_ID);
    }

    public void onApplicationStatucClick() {
        launchHelp(SMIA_HELP_TASK_ID);
    }

    private static void launch(String taskId, List<IManageableElement> targets) {
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(taskId);
        // An unknown task ID is only logged, and the user sees no message.
        if (task == null) {
            ITMEHomePageActivator.warning(CLASS, "launch", "No task " + taskId);
            return;
        }
        try {
            // Discovery and the summary task pass null targets; only inventory passes resources.
            ITMEConsoleUtils.launchTaskFromConsole(task, null, targets);
        } catch (Exception e) {
            ITMEHomePageActivator.warning(CLASS, "launch", "Task " + taskId + " not launched: " + e);
            ITMEConsoleUtils.displayMessageFromText(e.getLocalizedMessage());
        }
    }
}
