/*
 * Backs the I/O modules update page. Each load queries the server's switches twice, once
 * unfiltered and once for those whose access state is not Unlocked, and keeps the full list and
 * the locked count. The access status text derives the accessible count as their difference.
 * Request access opens an interactive task with no targets. Inventory and update checks go through
 * launch, which runs a non-interactive task on every discovered module, or shows a message when
 * none were found.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The Update I/O Modules setup step: request access to the I/O modules the appliance discovered,
 * collect their inventory, then check for their updates. The counts are read at each page load.
 */
public class UpdateIOModulesBean extends BaseFacesBean {

    private static final String CLASS = UpdateIOModulesBean.class.getName();

    private static final String REQUEST_ACCESS_TASK = "com.ibm.itme.console.requestIOModulesAccess";
    private static final String INVENTORY_TASK = "INVENTORY_TASK";
    private static final String CHECK_FOR_UPDATES_TASK = "com.ibm.usmi.console.updates.showneeded";
    private static final String HELP_TASK_ID = "com.ibm.itme.console.updateIOModules.help";

    /**
     * Starts empty so the getters and launch work before the first load.
     */
    private List<IManageableElement> m_ioModules = new ArrayList<IManageableElement>();
    private int m_numLocked;

    /** Counts the I/O modules and those the appliance has no access to yet. */
    public void onPageLoadBegin(FacesContext context) {
        // These are two separate queries, so the locked count comes from the server's condition
        // rather than from inspecting the elements of the first list.
        m_ioModules = ioModules(null);
        m_numLocked = ioModules("AccessState != 'Unlocked'").size();
    }

    public void onPageLoadEnd(FacesContext context) {
    }

    /** The I/O modules (switches) the server knows that pass the filter (none: all). */
    private static List<IManageableElement> ioModules(String filter) {
        IManageableElementService meService = ITMEHomePageActivator.getManageableElementServiceService();
        if (meService != null) {
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            ResourceListCriteria list = new ResourceListCriteria();
            list.addResourceFilter(new ResourceFilter("Switch", null, filter));
            criteria.addResourceListCriteria(list);
            try {
                List<IManageableElement> found = meService.getByCriteria(criteria);
                // A missing service, a null result or any exception all fall through to an empty
                // list, so callers never get null.
                if (found != null) {
                    return found;
                }
            } catch (Exception e) {
                ITMEHomePageActivator.warning(CLASS, "ioModules", "I/O modules not read: " + e);
            }
        }
        return new ArrayList<IManageableElement>();
    }

    public int getNumIOMsDiscovered() {
        return m_ioModules.size();
    }

    public String getDescriptionText() {
        return fetchString("UPDATE_IO_MODULES_PAGE_DESCRIPTION");
    }

    public String getRequestAccessDescriptionText() {
        return fetchString("UPDATE_IO_MODULES_REQUEST_ACCESS_DESCRIPTION");
    }

    /** How many of the I/O modules the appliance has access to. */
    public String getRequestAccessStatusText() {
        // For example, 5 modules with 2 locked give the arguments 5 and 3.
        return ITMEConsoleStringFetcher.getString("IO_MODULES_REQUEST_ACCESS_STATUS_TEXT", ITMEConsoleUtils.getLocale(),
                m_ioModules.size(), m_ioModules.size() - m_numLocked);
    }

    public void onRequestAccessClick() {
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(REQUEST_ACCESS_TASK);
        // Anything other than an interactive task, including a missing one, is ignored without a
        // log entry or a message.
        if (task instanceof IUserInterfaceTask) {
            ITMEConsoleUtils.launchInteractiveTask((IUserInterfaceTask) task, null, null);
        }
    }

    /** Collects the inventory of the I/O modules. */
    public void onCollectInventoryClick() {
        launch(INVENTORY_TASK);
    }

    /** Shows the updates the I/O modules need. */
    public void onCheckForUpdatesClick() {
        launch(CHECK_FOR_UPDATES_TASK);
    }

    private void launch(String taskId) {
        ITMEConsoleUtils.clearDisplayMessages();
        // Checked before the task lookup, so a page with no modules shows a message instead of
        // starting a task with no targets.
        if (m_ioModules.isEmpty()) {
            ITMEConsoleUtils.displayMessage(true, "UPDATE_IO_MODULES_NONE_DISCOVERED");
            return;
        }
        try {
            // Every discovered module is targeted, including those the appliance has no access to.
            ITMEConsoleUtils.launchNonInteractiveTask(ITMEHomePageActivator.getTaskService().getByTaskID(taskId), m_ioModules);
        } catch (Exception e) {
            ITMEHomePageActivator.warning(CLASS, "launch", "Task " + taskId + " not launched: " + e);
            ITMEConsoleUtils.displayMessageFromText(e.getLocalizedMessage());
        }
    }

    public void onIOModulesInfoClick() {
        launchHelp(HELP_TASK_ID);
    }
}
