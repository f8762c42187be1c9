/*
 * Builds the add-agent wizard's page list from the three session page beans, in display order.
 */
package com.ibm.itme.console.wizard.agents;

import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IPage;

/**
 * The add-agent wizard's pages in order: welcome, systems, summary.
 */
public class AgentWizardPageSet extends AbstractWizardPageSet {

    public AgentWizardPageSet() {
        super();
        IPage[] pages = { WelcomePageBean.getInstance(), SystemSelectionPageBean.getInstance(), SummaryPageBean.getInstance() };
        for (IPage page : pages) {
            // A bean that cannot be looked up is left out rather than added as null, which makes
            // the wizard shorter.
            if (page != null) {
                addBean(page);
            }
        }
    }
}
