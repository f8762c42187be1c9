/*
 * Collects the chassis the user ticks in this page's navigator table and keeps them for the rest
 * of the wizard. validate re-reads the table's current selection on every call.
 * performPostProcessing copies that same selection into m_selectedChassis, which
 * getSelectedChassis hands to the state machine's finish and to the summary collection. reset
 * clears the copy.
 */
package com.ibm.itme.console.wizard.chassisGroup;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.console.model.ChassisNodeNoME;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Chassis page of the chassis group wizard (managed bean "assignChassisPageBean"): the discovered
 * chassis chosen in the table become the members of the group.
 */
public class AssignChassisPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "AssignChassisPage";
    private static final String NAV_WIDGET_ID = "assignChassisNavWidget";

    /**
     * Holds the copy taken by performPostProcessing. It is empty until the page is first left, and
     * callers get this same list object until the next copy or a reset replaces it.
     */
    private List<Chassis> m_selectedChassis = new ArrayList<Chassis>();

    public static AssignChassisPageBean getInstance() {
        return (AssignChassisPageBean) lookupBean("assignChassisPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("CHASSIS_GROUP_WIZARD_ASSIGN_CHASSIS_PAGE_TITLE"); }
    public String getWizardTitle() { return fetchString("CHASSIS_GROUP_WIZARD_ASSIGN_CHASSIS_PAGE_TITLE"); }
    public String getWizardDescription() { return fetchString("CHASSIS_GROUP_WIZARD_ASSIGN_CHASSIS_PAGE_DESCRIPTION"); }
    public String getAdditionalDescription() { return fetchString("CHASSIS_GROUP_WIZARD_ASSIGN_CHASSIS_ADDITIONAL_DESCRIPTION"); }

    /** The chassis chosen when the page was left. */
    public List<Chassis> getSelectedChassis() {
        return m_selectedChassis;
    }

    /**
     * Builds a fresh list from the navigator's currently selected nodes. Only chassis nodes that
     * carry a Chassis are kept, so a selection made up only of other nodes gives an empty list.
     */
    private List<Chassis> chosen() {
        List<Chassis> chosen = new ArrayList<Chassis>();
        for (INavNode node : ITMEConsoleUtils.getSelectedNodes((UINavigator) findComponentInRoot(NAV_WIDGET_ID))) {
            if (node instanceof ChassisNodeNoME && ((ChassisNodeNoME) node).getChassis() != null) {
                chosen.add(((ChassisNodeNoME) node).getChassis());
            }
        }
        return chosen;
    }

    /** At least one chassis must be chosen. */
    public PageStatus validate(boolean doFullValidation) {
        // Reads the live table selection rather than the stored copy, so the check matches what is
        // ticked now. The message appears only on full validation, but a quiet check still returns
        // ERROR.
        if (chosen().isEmpty()) {
            if (doFullValidation) {
                ITMEConsoleUtils.displayMessage("CHASSIS_GROUP_WIZARD_NO_CHASSIS_SELECTED");
            }
            return PageStatus.ERROR;
        }
        return PageStatus.VALID;
    }

    public void performPostProcessing() {
        // Assigns a new list instead of editing the old one, so a list already handed out by
        // getSelectedChassis keeps its earlier contents.
        m_selectedChassis = chosen();
    }

    public void reset() {
        m_selectedChassis = new ArrayList<Chassis>();
    }
}
