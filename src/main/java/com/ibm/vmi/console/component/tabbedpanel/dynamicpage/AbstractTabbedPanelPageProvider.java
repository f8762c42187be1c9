/*
 * Adapts a contributed tab to the console's dynamic tabbed-panel page contract. Subclasses supply
 * the task id, texts, root component, cleanup and validation. This base derives the page name,
 * titles and validation status from them, collects the subpages the handler adds, and orders tabs
 * by priority and then extension id. loadPages sets priority and id before the handler sorts and
 * uses the tabs.
 */
package com.ibm.vmi.console.component.tabbedpanel.dynamicpage;

import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * A tab of an appliance settings panel, contributed to the panel's page extension point
 * (attributes class, id, priority, enabled; ordered by priority, then id). The tab's name is its
 * task id; its component is getPage(null, null) followed by the components of its subpages.
 */
public abstract class AbstractTabbedPanelPageProvider implements ITabbedPanelDynamicPage,
        Comparable<AbstractTabbedPanelPageProvider> {

    private String extensionId;
    /**
     * Default priority when the contribution gives none; lower values sort first.
     */
    private Integer priority = 30;
    private boolean ishidden = false;
    /**
     * Filled by CommonTabbedPanelHandler when it is built; getPage appends these in the order they
     * were added.
     */
    private final List<AbstractTabbedPanelSubPage> m_subPages = new ArrayList<AbstractTabbedPanelSubPage>();

    public abstract String getTaskID();

    public abstract String getTitle(Locale locale);

    public abstract String getDescription(Locale locale);

    public abstract UIComponent getPage(IManageableElement first, IManageableElement second);

    /** Called when the panel closes, to drop what the tab keeps in the session. */
    public abstract void cleanup();

    /** @return false when the tab's input is not valid */
    public abstract boolean pageValidate();

    public UIComponent getPage() {
        // Each call builds the root through getPage(null, null) and appends every subpage
        // component as a child, after whatever the root already holds.
        UIComponent page = getPage(null, null);
        for (AbstractTabbedPanelSubPage subPage : m_subPages) {
            page.getChildren().add(subPage.getSubPage());
        }
        return page;
    }

    public void addSubPage(AbstractTabbedPanelSubPage subPage) {
        m_subPages.add(subPage);
    }

    public List<AbstractTabbedPanelSubPage> getSubPages() {
        return m_subPages;
    }

    /** The task id made a valid component id (the panel names the tab's container by it). */
    public String getPageName() {
        // A task id "com.x.net" gives "com_x_net".
        return getTaskID().replace('.', '_');
    }

    public PageStatus validate(boolean doFullValidation) {
        // Only pageValidate decides; doFullValidation is not used.
        return pageValidate() ? PageStatus.VALID : PageStatus.ERROR_ALLOW_PAGE_CHANGE;
    }

    public String getPropertiesTabTitle() {
        return getTitle(getLocale());
    }

    public String getPropertiesTitle() {
        return getTitle(getLocale());
    }

    public String getPropertiesDescription() {
        return getDescription(getLocale());
    }

    public boolean isIconRendered() {
        return false;
    }

    public String getIconImage() {
        return null;
    }

    public boolean isHidden() {
        return ishidden;
    }

    public void setHidden(boolean b) {
        ishidden = b;
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
    }

    public void reset() {
    }

    protected Locale getLocale() {
        FacesContext context = FacesContext.getCurrentInstance();
        // Outside a faces request, the JVM default locale is used.
        return context != null ? context.getExternalContext().getRequestLocale() : Locale.getDefault();
    }

    public int compareTo(AbstractTabbedPanelPageProvider page) {
        // Priority first, then extension id ignoring case: ids "b.net" and "A.time", both at
        // priority 30, sort "A.time" first.
        int ret = priority.compareTo(page.getPriority());
        return ret != 0 ? ret : extensionId.compareToIgnoreCase(page.getExtensionId());
    }

    public String getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public int getPriority() {
        // Unboxes the field, which the default and the int setter keep non-null.
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
