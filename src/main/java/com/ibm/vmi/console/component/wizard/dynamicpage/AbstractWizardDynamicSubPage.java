/*
 * Base for a substep page, which names the home page it belongs under; by default Next walks the
 * substeps in order and returns home after the last.
 */
package com.ibm.vmi.console.component.wizard.dynamicpage;

import com.ibm.usmi.console.faces.model.IWizardSubstepPage;

/**
 * A substep of a wizard page, contributed to the wizard's substep extension point; it names its
 * home page.
 */
public abstract class AbstractWizardDynamicSubPage extends AbstractWizardPageProvider
        implements IWizardSubstepPage {

    /**
     * Must equal a home page's getPageName, or CommonWizardStateMachine leaves the substep out
     * entirely.
     */
    public abstract String getHomePageName();

    /** The sibling substep Next goes to, or null for the next one in order. */
    public String getNextPageName() {
        return null;
    }

    /** true: Next on the last substep returns to the home page; false: it goes on after the group. */
    public boolean isNextHome() {
        return true;
    }
}
