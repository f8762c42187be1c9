/*
 * Holds the steps shared by the wizard and tabbed-panel handlers. loadPages instantiates the
 * contributions of an Eclipse extension point and, for the two provider base types, sets priority
 * and id on them before filtering and sorting. completePages later walks such a list and calls
 * each handler's pageComplete. launchApplyTask starts the server task that drives that apply step
 * and records the launch in the session. All state lives in the callers' lists and in the session.
 */
package com.ibm.vmi.console.component.common;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * What the wizard and tabbed-panel state machines share: loading their pages from an extension
 * point, applying the pages' settings and starting the task that applies them.
 */
public class PageExtensions {

    private static final Logger m_logger = Activator.getLogger();

    /** Session attribute the task launch beans read once the apply task is started. */
    public static final String TASK_LAUNCHED = "taskLaunchComplete";

    /**
     * Private, so the class is never instantiated.
     */
    private PageExtensions() {
    }

    /**
     * The enabled contributions (attributes class, id, priority, enabled) of the extension point
     * that are of the given type, ordered by priority where the type has one; none for a null extension point. A
     * contribution that cannot be created is logged and skipped.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T> List<T> loadPages(String extensionPoint, Class<T> type) {
        List<T> pages = new ArrayList<T>();
        if (extensionPoint != null) {
            for (IConfigurationElement config : Platform.getExtensionRegistry()
                    .getConfigurationElementsFor(extensionPoint)) {
                try {
                    // Only the literal "false", in any case, disables a contribution; an absent or
                    // different value keeps it.
                    if ("false".equalsIgnoreCase(config.getAttribute("enabled"))) {
                        continue;
                    }
                    // The class is created before the type check, so a contribution of the wrong
                    // type is still instantiated and then dropped.
                    Object page = config.createExecutableExtension("class");
                    String priority = config.getAttribute("priority");
                    if (page instanceof AbstractWizardPageProvider) {
                        // Without a priority attribute the provider keeps its default. A
                        // non-numeric priority throws NumberFormatException, which the catch below
                        // logs, skipping that contribution.
                        if (priority != null) {
                            ((AbstractWizardPageProvider) page).setPriority(Integer.parseInt(priority));
                        }
                        ((AbstractWizardPageProvider) page).setExtensionId(config.getAttribute("id"));
                    } else if (page instanceof AbstractTabbedPanelPageProvider) {
                        if (priority != null) {
                            ((AbstractTabbedPanelPageProvider) page).setPriority(Integer.parseInt(priority));
                        }
                        ((AbstractTabbedPanelPageProvider) page).setExtensionId(config.getAttribute("id"));
                    }
                    if (type.isInstance(page)) {
                        pages.add((T) page);
                    }
                } catch (Throwable t) {
                    // Any failure, including errors thrown by the contribution's class, skips only
                    // this contribution; loading continues.
                    m_logger.log(Level.SEVERE, "page of " + extensionPoint + " not loaded", t);
                }
            }
        }
        // Sorting uses the type's compareTo: tab providers with priorities 10, none and 20 come
        // out as 10, 20, then the default 30. Types that are not Comparable keep registry order.
        if (Comparable.class.isAssignableFrom(type)) {
            Collections.sort((List<Comparable>) pages);
        }
        return pages;
    }

    /**
     * Runs pageComplete of each visible completion handler among the pages (or only of the one
     * named pageName) and collects the task messages they report.
     * @return false when a handler failed
     */
    public static boolean completePages(List<?> pages, Object session, String pageName, List<TaskMessage> messages) {
        boolean rc = true;
        for (Object page : pages) {
            // A hidden page is skipped, as is, when pageName is given, a page with another name;
            // an object that is not an IPage is never skipped by these tests.
            if (page instanceof IPage && (((IPage) page).isHidden()
                    || (pageName != null && !pageName.equals(((IPage) page).getPageName())))) {
                continue;
            }
            if (page instanceof ICompletionHandler) {
                // &= still calls every later handler after one fails, and the result stays false
                // once any handler returns false.
                rc &= ((ICompletionHandler) page).pageComplete(session);
                // A null list adds nothing.
                if (page instanceof ICompletionMessage && ((ICompletionMessage) page).getTaskMessages() != null) {
                    messages.addAll(((ICompletionMessage) page).getTaskMessages());
                }
            }
        }
        return rc;
    }

    /**
     * Starts the server task taskId as a job on the server's own endpoint, shows the kickoff message and marks the launch in
     * the session.
     * @return false when the task is not registered or cannot be started
     */
    public static boolean launchApplyTask(String taskId, String kickoff) {
        try {
            ITask task = UsmiService.Task.getByTaskID(taskId);
            if (task == null) {
                m_logger.log(Level.SEVERE, "no task " + taskId);
                return false;
            }
            // the settings are the appliance's own: the task's target is the server's endpoint
            List<Object> targets = new ArrayList<Object>();
            // Without a local endpoint, the task is started with an empty target list.
            if (UsmiService.LocalSystem != null && UsmiService.LocalSystem.getEndpoint() != null) {
                targets.add(UsmiService.LocalSystem.getEndpoint());
            }
            UsmiService.Task.activateNoninteractiveTask(task, null, targets, new ArrayList<Property>());
        } catch (Exception e) {
            // A failure here returns false before the session is marked or the kickoff message is
            // shown.
            m_logger.log(Level.SEVERE, "task " + taskId + " not started", e);
            return false;
        }
        // Reached only after the task has started; it needs a current FacesContext.
        FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put(TASK_LAUNCHED, "true");
        // Shown at INFO severity, unlike the error default of displayMessage(String).
        ComponentBaseBean.displayMessage(kickoff, ActionMessage.SEVERITY_INFO);
        return true;
    }
}
