/*
 * Reads the controller rows ticked in the page's navigator table, refuses the page while none is
 * ticked, and on leaving writes them into the state machine's selected-node list. validate and
 * performPostProcessing both call chosen(), which looks up the table widget by its id on every
 * call, so both see the current ticks. Post-processing edits the list that getSelectedNodes()
 * returns in place, so anything that later reads that list sees the new choice.
 */
package com.ibm.itme.console.wizard.mcConfig;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.console.wizard.mcConfig.data.MCNode;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Controller page of the IP wizard (managed bean "mcConfigSelectMCPageBean"): the controllers
 * chosen in the table of the managed nodes' controllers, of which at least one is needed.
 */
public class SelectMCPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "SelectMCPage";
    private static final String NAV_WIDGET_ID = "selectMCPage_mcSelectionNavWidget";

    public static SelectMCPageBean getInstance() {
        return (SelectMCPageBean) lookupBean("mcConfigSelectMCPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("MC_CONFIG_SELECT_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("MC_CONFIG_SELECT_TITLE"); }
    public String getWizardDescription() { return fetchString("MC_CONFIG_SELECT_DESCRIPTION"); }

    /** Bound by the page for its side effect only. */
    public String getInitialSelection() {
        // Always the empty string; nothing in this class reads the result.
        return "";
    }

    /** The controllers chosen in the table. */
    private List<MCNode> chosen() {
        List<MCNode> chosen = new ArrayList<MCNode>();
        // Only MCNode rows count and any other selected node type is dropped; an empty selection
        // gives an empty list.
        for (INavNode node : ITMEConsoleUtils.getSelectedNodes((UINavigator) findComponentInRoot(NAV_WIDGET_ID))) {
            if (node instanceof MCNode) {
                chosen.add((MCNode) node);
            }
        }
        return chosen;
    }

    public PageStatus validate(boolean doFullValidation) {
        // doFullValidation is ignored, so the check is the same on every call: no ticked
        // controller means ERROR.
        return chosen().isEmpty() ? PageStatus.ERROR : PageStatus.VALID;
    }

    /** The wizard configures the chosen controllers. */
    @SuppressWarnings("unchecked")
    public void performPostProcessing() {
        MCConfigStateMachine machine = MCConfigStateMachine.getInstance();
        // With no state machine instance the choice is not stored anywhere.
        if (machine != null) {
            // a controller chosen before keeps the values entered for it
            List<MCNode> nodes = new ArrayList<MCNode>();
            for (MCNode node : chosen()) {
                // A row with the same mep id already in the machine's list takes the place of the
                // freshly ticked one; e.g. ticking ids 7 and 9 when 7 was chosen before keeps the
                // old 7 object and adds the new 9. If the list held two rows with one id, the last
                // one wins.
                for (MCNode kept : (List<MCNode>) machine.getSelectedNodes()) {
                    if (kept.getMepId() == node.getMepId()) {
                        node = kept;
                    }
                }
                nodes.add(node);
            }
            // nodes is built in full before clear(), because the loop above reads this same list
            // and clearing first would lose the kept rows; rows no longer ticked drop out here.
            machine.getSelectedNodes().clear();
            machine.getSelectedNodes().addAll(nodes);
        }
    }
}
