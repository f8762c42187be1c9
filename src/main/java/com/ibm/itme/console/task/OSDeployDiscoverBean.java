/*
 * Backs a setup page that counts the local management node's compute nodes and launches tasks
 * against those the appliance has unlocked. onPageLoadBegin resets and refills the counts and the
 * unlocked-node list on every load, so the status getters and launch reflect the last load. Nodes
 * whose architecture starts with ppc are counted separately from the others. Discover, inventory
 * and update checks share launch, which starts nothing when no node is unlocked. Request access
 * opens an interactive task instead and does not need an unlocked node.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The Deploy and Discover setup step: discover the operating systems of the compute nodes, request
 * access to the nodes, collect their inventory, then check for their updates. Power Systems nodes
 * are counted apart. The counts are read at each page load.
 */
public class OSDeployDiscoverBean extends BaseFacesBean {

    private static final String CLASS = OSDeployDiscoverBean.class.getName();

    private static final String DISCOVER_OS_TASK = "com.ibm.itme.console.task.DiscoverOSTask";
    private static final String REQUEST_ACCESS_TASK = "com.ibm.itme.console.requestNodesAccess";
    private static final String INVENTORY_TASK = "INVENTORY_TASK";
    private static final String CHECK_FOR_UPDATES_TASK = "com.ibm.usmi.console.updates.showneeded";
    private static final String DISCOVER_HELP_TASK_ID = "com.ibm.itme.console.osDeployDiscover.help1";
    private static final String POWER_HELP_TASK_ID = "com.ibm.itme.console.osDeployDiscover.help2";

    /** The compute nodes (not the management node itself) the appliance can reach. */
    private final List<IManageableElement> m_unlockedNodes = new ArrayList<IManageableElement>();
    /**
     * These are the counts of non-ppc nodes and of those among them judged accessible; the ppc
     * pair below follows the same rule.
     */
    private int m_numNodes;
    private int m_numNodesWithAccess;
    private int m_numPowerNodes;
    private int m_numPowerNodesWithAccess;

    /** Counts the compute nodes, the Power Systems ones apart, and those the appliance has access to. */
    public void onPageLoadBegin(FacesContext context) {
        m_unlockedNodes.clear();
        // Reset first, so a load that finds no local management node shows zeros rather than the
        // previous load's counts.
        m_numNodes = m_numNodesWithAccess = m_numPowerNodes = m_numPowerNodesWithAccess = 0;
        LogicalFRM localFRM = ITMEConsoleUtils.getLocalFrm();
        if (localFRM == null) {
            ITMEHomePageActivator.info(CLASS, "onPageLoadBegin", "localFRM was null");
            return;
        }
        // Take three nodes: one for which isITME is true, one ppc node in state Unlocked that has
        // an element, and one other node with no access state. They give 1 ppc node with access
        // and 1 other node with access, and only the ppc node's element goes into the unlocked
        // list.
        for (ITE node : localFRM.getComputeNodes()) {
            if (node.isITME()) {
                continue;
            }
            // as ConfigChassisCompStepBean: a node without an access state counts as accessible
            boolean access = node.getAccessState() == null || node.getAccessState().equals("Unlocked");
            String arch = node.getArch();
            if (arch != null && arch.startsWith("ppc")) {
                m_numPowerNodes++;
                m_numPowerNodesWithAccess += access ? 1 : 0;
            } else {
                m_numNodes++;
                m_numNodesWithAccess += access ? 1 : 0;
            }
            // This is stricter than the count above. Only an explicit Unlocked state with an
            // element makes a launch target, so a node with no state is counted as accessible yet
            // never targeted.
            if ("Unlocked".equals(node.getAccessState()) && node.getME() != null) {
                m_unlockedNodes.add(node.getME());
            }
        }
    }

    public void onPageLoadEnd(FacesContext context) {
    }

    public String getRequestAccessDescriptionText() {
        return fetchString("OS_DEPLOY_DISCOVER_REQUEST_ACCESS_DESCRIPTION");
    }

    public String getRequestAccessStatusText() {
        // The node count is passed first and the accessible count second as the message arguments.
        return ITMEConsoleStringFetcher.getString("COMPUTE_NODES_REQUEST_ACCESS_STATUS_TEXT", ITMEConsoleUtils.getLocale(),
                m_numNodes, m_numNodesWithAccess);
    }

    /** The Power Systems nodes' line shows only when there are such nodes. */
    public boolean isDisplayPowerNodeStatus() {
        return m_numPowerNodes > 0;
    }

    public String getPowerNodeAccessStatusText() {
        return ITMEConsoleStringFetcher.getString("OS_DEPLOY_DISCOVER_POWER_NODES_STATUS_TEXT", ITMEConsoleUtils.getLocale(),
                m_numPowerNodes, m_numPowerNodesWithAccess);
    }

    /** Discovers the operating systems of the compute nodes the appliance has access to. */
    public void onDiscoverClick() {
        launch(DISCOVER_OS_TASK);
    }

    public void onRequestAccessClick() {
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(REQUEST_ACCESS_TASK);
        // A task that is missing or not interactive is only logged, and the page shows the user
        // nothing.
        if (task instanceof IUserInterfaceTask) {
            ITMEConsoleUtils.launchInteractiveTask((IUserInterfaceTask) task, null, null);
        } else {
            ITMEHomePageActivator.warning(CLASS, "onRequestAccessClick", "No console task " + REQUEST_ACCESS_TASK);
        }
    }

    public void onCollectInventoryClick() {
        launch(INVENTORY_TASK);
    }

    public void onCheckForUpdatesClick() {
        launch(CHECK_FOR_UPDATES_TASK);
    }

    private void launch(String taskId) {
        // Earlier messages are cleared before either outcome, so only this click's message shows.
        ITMEConsoleUtils.clearDisplayMessages();
        if (m_unlockedNodes.isEmpty()) {
            ITMEConsoleUtils.displayMessage(true, "OS_DEPLOY_DISCOVER_NO_ACCESSIBLE_NODES");
            return;
        }
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(taskId);
        try {
            if (task == null) {
                ITMEHomePageActivator.warning(CLASS, "launch", "No task " + taskId);
            } else {
                // A copy of the list is passed, so the clear at the next page load does not empty
                // the list the task was given.
                ITMEConsoleUtils.launchTaskFromConsole(task, null, new ArrayList<IManageableElement>(m_unlockedNodes));
            }
        } catch (Exception e) {
            // Any exception from the launch is logged and its localized message shown on the page,
            // while a missing task only logs a warning.
            ITMEHomePageActivator.warning(CLASS, "launch", "Task " + taskId + " not launched: " + e);
            ITMEConsoleUtils.displayMessageFromText(e.getLocalizedMessage());
        }
    }

    public void onDiscoverLearnMoreClick() {
        launchHelp(DISCOVER_HELP_TASK_ID);
    }

    public void onPowerBladeInfoClick() {
        launchHelp(POWER_HELP_TASK_ID);
    }
}
