/*
 * Backs the add-agent wizard's system page. The table widget lets the user pick operating-system
 * rows, and when the page is left, performPostProcessing copies the picked SystemNode rows into
 * m_selectedSystems, which the summary table's constructor reads later. The style getters show
 * either the table or the no-systems message, depending on whether a system collection has any
 * rows. The alert flag starts from the IS_ITME_COMPLIANCE_ON system property and the page can
 * change it afterwards.
 */
package com.ibm.itme.console.wizard.agents;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.console.wizard.agents.data.SystemCollection;
import com.ibm.itme.console.wizard.agents.data.SystemNode;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.task.ITask;

/**
 * System page of the add-agent wizard (managed bean "agentSystemSelectionPageBean"): the operating
 * systems to update with the platform agent, chosen in the table, and whether new systems
 * without the agent raise an alert (the compliance policy).
 */
public class SystemSelectionPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "SystemSelectionPage";

    /** The id of the page's table of systems. */
    static final String TABLE_ID = "systemSelectionNavWidget";

    private SystemCollection m_collection;
    private SystemNode[] m_selectedSystems = new SystemNode[0];
    /**
     * Only the exact string "true" turns the alert on at first; an unset property, "TRUE" or "yes"
     * leave it off.
     */
    private boolean m_newSystemAlert = "true".equals(System.getProperty("IS_ITME_COMPLIANCE_ON"));

    public static SystemSelectionPageBean getInstance() {
        return (SystemSelectionPageBean) lookupBean("agentSystemSelectionPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("ADD_AGENT_WIZARD_SYSTEMS_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("ADD_AGENT_WIZARD_SYSTEMS_TITLE"); }
    public String getWizardDescription() { return fetchString("ADD_AGENT_WIZARD_SYSTEMS_DESCRIPTION"); }

    public void setCollection(SystemCollection collection) { m_collection = collection; }
    public boolean isNewSystemAlert() { return m_newSystemAlert; }
    public void setNewSystemAlert(boolean alert) { m_newSystemAlert = alert; }

    /** The systems chosen when the page was left. */
    public SystemNode[] getSelectedSystems() { return m_selectedSystems; }
    /**
     * Null is stored as an empty array, so readers such as the summary table can loop without a
     * null check.
     */
    public void setSelectedSystems(SystemNode[] systems) { m_selectedSystems = systems == null ? new SystemNode[0] : systems; }

    private boolean hasSystems() {
        // the table's collection (which registers itself here), made now when the page asks before its table did
        return (m_collection != null ? m_collection : new SystemCollection()).getNodeCount() > 0;
    }

    /**
     * Each style getter calls hasSystems separately. Without a registered collection, each call
     * counts a freshly built collection, and exactly one of the two styles is "hidden".
     */
    public String getSystemsAvailableStyle() { return hasSystems() ? "" : "hidden"; }
    public String getSystemsNotAvailableStyle() { return hasSystems() ? "hidden" : ""; }
    public String getNoOSFoundText() { return fetchString("ADD_AGENT_WIZARD_NO_OS_FOUND"); }
    public String getNoOSFoundDetailsText() { return fetchString("ADD_AGENT_WIZARD_NO_OS_FOUND_DETAILS"); }

    public String getSummaryMessage() {
        return fetchString("ADD_AGENT_WIZARD_SYSTEMS_SUMMARY");
    }

    /** Opens the server's system discovery, to find operating systems the table lacks. */
    public String onSystemDiscoveryTask() {
        // A missing discovery task is skipped silently; a failure while launching is logged and
        // not shown to the user.
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID("com.ibm.usmi.console.discovery.SystemDiscoveryTask");
        try {
            if (task != null) {
                ITMEConsoleUtils.launchTaskFromConsole(task);
            }
        } catch (Exception e) {
            ITMEHomePageActivator.severe(SystemSelectionPageBean.class.getName(), "onSystemDiscoveryTask", "System discovery not launched", e);
        }
        // Returning null from the action keeps the user on the current view.
        return null;
    }

    /** Keeps the systems chosen in the table. */
    public void performPostProcessing() {
        UINavigator table = (UINavigator) findComponentInRoot(TABLE_ID);
        // Without the table in the view there is nothing to read, and the earlier choice is kept.
        if (table == null) {
            return;
        }
        List<SystemNode> chosen = new ArrayList<SystemNode>();
        for (INavNode node : ITMEConsoleUtils.getSelectedNodes(table)) {
            // Only SystemNode rows are kept and other selected node types are dropped; an empty
            // selection gives an empty array.
            if (node instanceof SystemNode) {
                chosen.add((SystemNode) node);
            }
        }
        m_selectedSystems = chosen.toArray(new SystemNode[chosen.size()]);
    }

    /**
     * Only the choice is cleared; the alert flag and the collection keep their values.
     */
    public void reset() {
        m_selectedSystems = new SystemNode[0];
    }

    /**
     * An empty selection is not an error on this page.
     */
    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }
}
