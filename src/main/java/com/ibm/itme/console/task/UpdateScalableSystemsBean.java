/*
 * Backs the scalable systems update page. Each load walks the managed chassis of the local
 * management node and collects the elements of complexes, of partitions, and of the partitions
 * that host an operating system. It also counts orphan nodes and complexes for which
 * isSMPConnected is false, and the message flags and status getters read those counts. Each update
 * or inventory click first records its action in m_launchNext. It then shows a message for an
 * empty target set or launches a non-interactive task on the matching elements. Request access and
 * discovery open interactive tasks without targets.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.Complex;
import com.ibm.itme.datamgmt.model.Partition;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The Update Scalable Systems setup step: the scalable complexes of the managed chassis and their
 * partitions. What a click is to do next stands in launchNext for the step's dialog
 * (UpdateScalableDialogBean); with nothing to act on, the dialog's text is shown instead.
 */
public class UpdateScalableSystemsBean extends BaseFacesBean {

    private static final String CLASS = UpdateScalableSystemsBean.class.getName();

    private static final String REQUEST_ACCESS_TASK = "com.ibm.itme.console.requestNodesAccess";
    private static final String DISCOVER_TASK = "com.ibm.usmi.console.discovery.SystemDiscoveryTask";
    private static final String INVENTORY_TASK = "INVENTORY_TASK";
    private static final String UPDATES_TASK = "com.ibm.usmi.console.updates.showneeded";
    private static final String HELP_TASK_ID = "com.ibm.itme.console.updateScalableSystems.help";

    /**
     * Holds the elements of complexes that have one. A complex without an element is left out here
     * but still adds to the orphan and stand-alone counts.
     */
    private final List<IManageableElement> m_complexes = new ArrayList<IManageableElement>();
    private final List<IManageableElement> m_partitions = new ArrayList<IManageableElement>();
    /**
     * A subset of m_partitions: those with at least one related OperatingSystem element through
     * the hosts relation.
     */
    private final List<IManageableElement> m_partitionsWithOS = new ArrayList<IManageableElement>();
    private int m_orphanNodes;
    private int m_standAloneComplexes;
    /**
     * Starts as CHECK and keeps the last clicked action across page loads, since onPageLoadBegin
     * does not reset it.
     */
    private String m_launchNext = "CHECK";

    /** Reads the complexes and partitions of the managed chassis. */
    public void onPageLoadBegin(FacesContext context) {
        // Lists and counters are reset on every load so that repeated loads do not accumulate.
        m_complexes.clear();
        m_partitions.clear();
        m_partitionsWithOS.clear();
        m_orphanNodes = 0;
        m_standAloneComplexes = 0;
        List<Chassis> chassisList = ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(ITMEConsoleUtils.getLocale());
        // A null chassis list is treated as empty, which gives zero complexes and turns on the
        // no-complex message.
        for (Chassis chassis : chassisList == null ? new ArrayList<Chassis>() : chassisList) {
            for (Complex complex : chassis.getComplexList()) {
                if (complex.getME() != null) {
                    m_complexes.add(complex.getME());
                }
                // Added for every complex, even one with no element.
                m_orphanNodes += complex.getOrphanNodes().size();
                if (!complex.isSMPConnected()) {
                    m_standAloneComplexes++;
                }
                for (Partition partition : complex.getPartitionList()) {
                    IManageableElement me = partition.getME();
                    if (me == null) {
                        continue;
                    }
                    m_partitions.add(me);
                    // Every partition with an element is counted; only those hosting an
                    // OperatingSystem become update targets.
                    if (!MesUtilities.getRelatedElements(me, "hosts", "OperatingSystem", false).isEmpty()) {
                        m_partitionsWithOS.add(me);
                    }
                }
            }
        }
    }

    public void onPageLoadEnd(FacesContext context) {
    }

    public int getNumComplexes() {
        return m_complexes.size();
    }

    public int getNumPartitionWithOS() {
        return m_partitionsWithOS.size();
    }

    /** What the step's dialog continues with: CHECK, COMPLEX, INVENTORY or PARTITION. */
    public String getLaunchNext() {
        return m_launchNext;
    }

    public boolean isShowNoComplexMessage() {
        return m_complexes.isEmpty();
    }

    public boolean isShowOrphanNodesMessage() {
        return m_orphanNodes > 0;
    }

    public boolean isShowStandAloneModeMessage() {
        return m_standAloneComplexes > 0;
    }

    public String getOrphanNodesMessage() {
        return ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_ORPHAN_NODE_WARNING", ITMEConsoleUtils.getLocale(), m_orphanNodes);
    }

    public String getStandAloneModeMessage() {
        return ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_STANDALONE_MODE_WARNING", ITMEConsoleUtils.getLocale(), m_standAloneComplexes);
    }

    public String getRequestAccessDescriptionText() {
        return fetchString("UPDATE_SCALABLE_REQUEST_ACCESS_DESCRIPTION");
    }

    public String getRequestAccessStatusText() {
        return ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_REQUEST_ACCESS_STATUS_TEXT", ITMEConsoleUtils.getLocale(), m_complexes.size());
    }

    public String getUpdateComplexesStatusText() {
        return ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_COMPLEXES_STATUS_TEXT", ITMEConsoleUtils.getLocale(), m_complexes.size());
    }

    public String getUpdatePartitionsStatusText() {
        return ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_PARTITIONS_STATUS_TEXT", ITMEConsoleUtils.getLocale(),
                m_partitions.size(), m_partitionsWithOS.size());
    }

    public void onRequestAccessClick() {
        launchInteractive(REQUEST_ACCESS_TASK);
    }

    public void onDiscoverClick() {
        launchInteractive(DISCOVER_TASK);
    }

    public void onDiscoverLearnMoreClick() {
        launchHelp(HELP_TASK_ID);
    }

    public void onCheckForUpdatesClick() {
        // Check for updates and update complexes run the same task on the complexes; only the
        // recorded m_launchNext value differs.
        m_launchNext = "CHECK";
        updateComplexes();
    }

    /** The complexes' firmware: the updates the complexes need. */
    public void onUpdateComplexesClick() {
        m_launchNext = "COMPLEX";
        updateComplexes();
    }

    private void updateComplexes() {
        if (m_complexes.isEmpty()) {
            ITMEConsoleUtils.displayMessage(true, "UPDATE_SCALABLE_DIALOG_NO_COMPLEX_DESCRIPTION");
        } else {
            launch(UPDATES_TASK, m_complexes);
        }
    }

    public void onCollectInventoryClick() {
        m_launchNext = "INVENTORY";
        // m_launchNext is set before the empty check, so it reads INVENTORY even when the message
        // is shown instead of a launch.
        if (m_complexes.isEmpty()) {
            ITMEConsoleUtils.displayMessage(true, "UPDATE_SCALABLE_DIALOG_NO_COMPLEX_INVENTORY_DESCRIPTION");
        } else {
            launchInventoryTask();
        }
    }

    public void onUpdatePartitionsClick() {
        m_launchNext = "PARTITION";
        if (m_partitionsWithOS.isEmpty()) {
            ITMEConsoleUtils.displayMessage(true, "UPDATE_SCALABLE_DIALOG_NO_PARTITION_OS_DESCRIPTION_UPDATE");
        } else {
            launchUpdatePartitionsTask();
        }
    }

    /** Collects the inventory of the complexes and their partitions. */
    public void launchInventoryTask() {
        // For example, 2 complexes and 5 partitions give 7 inventory targets. Partitions without
        // an operating system are included here but not in the update targets.
        List<IManageableElement> targets = new ArrayList<IManageableElement>(m_complexes);
        targets.addAll(m_partitions);
        launch(INVENTORY_TASK, targets);
    }

    /** Shows the updates of the partitions that run an operating system. */
    public void launchUpdatePartitionsTask() {
        launch(UPDATES_TASK, m_partitionsWithOS);
    }

    private static void launchInteractive(String taskId) {
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(taskId);
        // A missing or non-interactive task is only logged.
        if (task instanceof IUserInterfaceTask) {
            ITMEConsoleUtils.launchInteractiveTask((IUserInterfaceTask) task, null, null);
        } else {
            ITMEHomePageActivator.warning(CLASS, "launchInteractive", "No console task " + taskId);
        }
    }

    private static void launch(String taskId, List<IManageableElement> targets) {
        // Returns silently on an empty list. The click handlers show their own messages before
        // reaching here, but the public launchInventoryTask and launchUpdatePartitionsTask skip
        // those checks and rely on this one.
        if (targets.isEmpty()) {
            return;
        }
        try {
            // The task is looked up on every call. A failure during the launch is logged and shown
            // as the exception's localized text.
            ITMEConsoleUtils.launchNonInteractiveTask(ITMEHomePageActivator.getTaskService().getByTaskID(taskId), targets);
        } catch (Exception e) {
            ITMEHomePageActivator.warning(CLASS, "launch", "Task " + taskId + " not launched: " + e);
            ITMEConsoleUtils.displayMessageFromText(e.getLocalizedMessage());
        }
    }
}
