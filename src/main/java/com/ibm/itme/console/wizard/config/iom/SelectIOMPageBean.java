/*
 * Reads which I/O module rows the user selected in the page's navigator table and makes that
 * selection the wizard's set of modules. chosen() looks the table up by its widget id on every
 * call and keeps only IOMNode rows. validate blocks the page while that list is empty.
 * performPostProcessing hands the same list to the IOMConfigStateMachine, whose selected nodes
 * later fill the IPv4 and IPv6 tables.
 */
package com.ibm.itme.console.wizard.config.iom;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.console.wizard.config.iom.data.IOMNode;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Module page of the I/O module IP wizard (managed bean "iomConfigSelectIOMPageBean"): the modules
 * chosen in the table of the managed chassis' I/O modules, of which at least one is needed.
 */
public class SelectIOMPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "SelectIOMPage";
    /**
     * Id of the navigator widget in the page's component tree; chosen() finds the table by this
     * id, so it must match the id the page gives the table.
     */
    private static final String NAV_WIDGET_ID = "selectIOMPage_iomSelectionNavWidget";

    public static SelectIOMPageBean getInstance() {
        return (SelectIOMPageBean) lookupBean("iomConfigSelectIOMPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("IOM_CONFIG_SELECT_IOM_TITLE"); }
    public String getWizardTitle() { return fetchString("IOM_CONFIG_SELECT_IOM_TITLE"); }
    public String getWizardDescription() { return fetchString("IOM_CONFIG_SELECT_IOM_HEADER"); }

    /** Bound by the page for its side effect only. */
    public String getInitialSelection() {
        return "";
    }

    /** The modules chosen in the table. */
    private List<IOMNode> chosen() {
        List<IOMNode> chosen = new ArrayList<IOMNode>();
        // Selected nodes of any other type are skipped, so the result holds only module rows; it
        // is always a new list, never null.
        for (INavNode node : ITMEConsoleUtils.getSelectedNodes((UINavigator) findComponentInRoot(NAV_WIDGET_ID))) {
            if (node instanceof IOMNode) {
                chosen.add((IOMNode) node);
            }
        }
        return chosen;
    }

    /** At least one module must be chosen. */
    public PageStatus validate(boolean doFullValidation) {
        if (chosen().isEmpty()) {
            // Without full validation the page still reports ERROR but shows no message.
            if (doFullValidation) {
                ITMEConsoleUtils.displayMessage("IOM_CONFIG_NO_IOM_SELECTED");
            }
            return PageStatus.ERROR;
        }
        return PageStatus.VALID;
    }

    /** The wizard configures the chosen modules. */
    public void performPostProcessing() {
        IOMConfigStateMachine machine = IOMConfigStateMachine.getInstance();
        // With no state machine available, the selection is not recorded anywhere.
        if (machine != null) {
            machine.setSelectedNodes(chosen());
        }
    }
}
