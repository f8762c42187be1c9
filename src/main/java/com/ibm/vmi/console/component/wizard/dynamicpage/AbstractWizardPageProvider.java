package com.ibm.vmi.console.component.wizard.dynamicpage;

import com.ibm.usmi.console.faces.model.IWizardDynamicPage;

import javax.faces.component.UIComponent;

/**
 * A page of an appliance settings wizard, contributed to the wizard's page extension point
 * (attributes class, id, priority, enabled). Pages are ordered by ascending priority, then by
 * extension id.
 */
public abstract class AbstractWizardPageProvider implements IWizardDynamicPage,
        Comparable<AbstractWizardPageProvider> {

    private String extensionId;
    private Integer priority = 30;
    private boolean ishidden = false;

    public boolean isHidden() {
        return ishidden;
    }

    public void setHidden(boolean b) {
        ishidden = b;
    }

    public void performPostProcessing() {
    }

    public void performPreProcessing() {
    }

    public void reset() {
    }

    /** Called when the wizard ends, to drop what the page keeps in the session. */
    public void cleanupPage() {
    }

    /** Title of the page's section on the summary page; null for none. */
    public String getSummaryMessage() {
        return null;
    }

    public UIComponent getSummaryContent() {
        return null;
    }

    /** Line of the page on the welcome page; null for none. */
    public String getWelcomeMessage() {
        return null;
    }

    public String getMessageSessionAttribute() {
        return "Default_MessageSession";
    }

    /** false: Next on this page skips its substeps. */
    public boolean isNextSubstep() {
        return true;
    }

    public int compareTo(AbstractWizardPageProvider pageExtension) {
        int ret = priority.compareTo(pageExtension.getPriority());
        if (ret == 0) {
            return extensionId.compareToIgnoreCase(pageExtension.getExtensionId());
        }
        return ret;
    }

    public String getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
