package com.ibm.itme.console.wizard.mcConfig;

import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * Controller page of the IP wizard (managed bean "mcConfigSelectMCPageBean"): the controllers the
 * wizard was started on, of which at least one must remain.
 */
public class SelectMCPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "SelectMCPage";

    public static SelectMCPageBean getInstance() {
        return (SelectMCPageBean) lookupBean("mcConfigSelectMCPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("MC_CONFIG_SELECT_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("MC_CONFIG_SELECT_TITLE"); }
    public String getWizardDescription() { return fetchString("MC_CONFIG_SELECT_DESCRIPTION"); }

    /** Bound by the page for its side effect only. */
    public String getInitialSelection() {
        return "";
    }

    public PageStatus validate(boolean doFullValidation) {
        MCConfigStateMachine machine = MCConfigStateMachine.getInstance();
        return machine == null || !machine.getSelectedNodes().isEmpty() ? PageStatus.VALID : PageStatus.ERROR;
    }
}
