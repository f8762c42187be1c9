/*
 * Builds and drives an appliance settings panel. The constructor loads the sorted tabs and the
 * subpages, attaches each subpage to the tabs whose task id it names, registers the tabs in the
 * page set and shows the first visible one. Later, applySetting runs the completion handlers over
 * the combined list of tabs and subpages, and finish starts the apply task. cancelButtonAction
 * lets every tab and subpage clean up before closing the page. Subclasses name the apply task and
 * its kickoff message.
 */
package com.ibm.vmi.console.component.tabbedpanel.statemachine;

import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.console.component.common.PageExtensions;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelSubPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of an appliance settings tabbed panel. Its tabs come from the page extension point (in
 * priority order); the subpage extension point adds parts to the tab they name. OK starts the
 * task getApplySettingTaskId(), which calls applySetting; Cancel closes the page.
 */
public abstract class CommonTabbedPanelHandler extends AbstractTabbedPanelHandler {

    private final PageSet m_pageSet = new PageSet();
    /**
     * The tabs alone, in priority order.
     */
    private final List<ITabbedPanelDynamicPage> m_dynamicPages = new ArrayList<ITabbedPanelDynamicPage>();
    /** The tabs, each followed by its subpages: the order their settings are applied in. */
    private final List<Object> m_allPages = new ArrayList<Object>();
    /**
     * Replaced rather than cleared by each applySetting, so a list handed out earlier keeps the
     * older messages.
     */
    private List<TaskMessage> m_taskMessages = new ArrayList<TaskMessage>();

    public CommonTabbedPanelHandler(String pageExtensionPoint, String subPageExtensionPoint) {
        List<AbstractTabbedPanelPageProvider> pages =
                PageExtensions.loadPages(pageExtensionPoint, AbstractTabbedPanelPageProvider.class);
        for (AbstractTabbedPanelSubPage subPage :
                PageExtensions.loadPages(subPageExtensionPoint, AbstractTabbedPanelSubPage.class)) {
            for (AbstractTabbedPanelPageProvider page : pages) {
                // An exact, case-sensitive match on the task id: a subpage that matches no tab is
                // dropped, and one that matches several tabs is added to each.
                if (page.getTaskID().equals(subPage.getHomePageName())) {
                    page.addSubPage(subPage);
                }
            }
        }
        for (AbstractTabbedPanelPageProvider page : pages) {
            m_pageSet.addBean(page);
            m_dynamicPages.add(page);
            // Each tab comes before its subpages: tabs A (with parts a1, a2) and B give A, a1, a2,
            // B.
            m_allPages.add(page);
            m_allPages.addAll(page.getSubPages());
        }
        // The pages make their components (converters too) when the panel first shows them, so
        // nothing is validated yet (reset() would): the first visible tab is shown.
        m_pageSet.resetBeans(false);
        // When every tab is hidden, no current tab is chosen and no preprocessing runs.
        for (ITabbedPanelDynamicPage page : m_dynamicPages) {
            if (!page.isHidden()) {
                // The current tab and its column classes, both inherited fields, are set before
                // the tab's preprocessing runs.
                m_currentTab = page.getPageName();
                m_columnClasses = buildColClasses(m_pageSet, m_currentTab);
                page.performPreProcessing();
                break;
            }
        }
    }

    /** Id of the task that applies the settings (it calls applySetting). */
    public abstract String getApplySettingTaskId();

    /** Message shown when the apply task has been started. */
    public abstract String getKickoffString();

    public PageSet getBeans() {
        return m_pageSet;
    }

    public List<ITabbedPanelDynamicPage> getDynamicPages() {
        return m_dynamicPages;
    }

    /**
     * Runs the completion handlers of the visible tabs and their subpages (or of the tab named
     * pageName only); collects their task messages.
     * @return false when a handler failed
     */
    public boolean applySetting(Object session, String pageName) {
        m_taskMessages = new ArrayList<TaskMessage>();
        // pageName only narrows which pages that are IPage instances run; any other page that is a
        // completion handler always runs.
        return PageExtensions.completePages(m_allPages, session, pageName, m_taskMessages);
    }

    /** The task messages of the last applySetting. */
    public List<TaskMessage> getAllTaskMessages() {
        return m_taskMessages;
    }

    /** Starts the apply task and marks it launched ("taskLaunchComplete") in the session. */
    protected boolean finish() {
        // Returns false, without marking the session, when the task is missing or fails to start.
        return PageExtensions.launchApplyTask(getApplySettingTaskId(), getKickoffString());
    }

    /** The tabs and their parts drop their session data and the console page closes. */
    public String cancelButtonAction() {
        // Every tab and subpage cleans up, hidden ones included.
        for (Object page : m_allPages) {
            if (page instanceof AbstractTabbedPanelPageProvider) {
                ((AbstractTabbedPanelPageProvider) page).cleanup();
            } else {
                ((AbstractTabbedPanelSubPage) page).cleanup();
            }
        }
        new ComponentBaseBean().closePage();
        // A null outcome leaves JSF on the current view.
        return null;
    }
}
