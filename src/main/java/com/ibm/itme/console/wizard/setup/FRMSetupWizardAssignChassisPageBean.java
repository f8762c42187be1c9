/*
 * Turns the chassis ticked in the page's navigator table into a list of Chassis when the page is
 * left, and holds the user's central-management checkbox. The state machine reads
 * getSelectedChassis and isCentralized right after this page's post-processing to start the
 * manage, so the list reflects the ticks at the moment the page was left, not the table's current
 * state. reset empties the list but leaves the checkbox as it is.
 */
package com.ibm.itme.console.wizard.setup;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.common.util.RcsConstants;
import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.model.ChassisNodeNoME;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Chassis page of the appliance setup wizard (managed bean "frmSetupAssignChassisPageBean"): the
 * discovered chassis chosen in the table are the ones the progress page manages; where the
 * appliance offers centralized management, whether the chassis' users are managed centrally.
 */
public class FRMSetupWizardAssignChassisPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "AssignChassisPage";
    private static final String NAV_WIDGET_ID = "assignChassisNavWidget";

    /**
     * Replaced, never edited, by performPostProcessing and reset, so a list handed out earlier
     * keeps its old contents.
     */
    private List<Chassis> m_selectedChassis = new ArrayList<Chassis>();
    /**
     * Defaults to true; reset leaves it as the user set it.
     */
    private boolean m_centralized = true;

    public static FRMSetupWizardAssignChassisPageBean getInstance() {
        return (FRMSetupWizardAssignChassisPageBean) lookupBean("frmSetupAssignChassisPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("FRM_SETUP_WIZARD_ASSIGN_CHASSIS_TITLE"); }
    public String getWizardTitle() { return fetchString("FRM_SETUP_WIZARD_ASSIGN_CHASSIS_TITLE"); }
    public String getWizardDescription() { return fetchString("FRM_SETUP_WIZARD_ASSIGN_CHASSIS_DESCRIPTION"); }
    public String getDescriptionText1() { return fetchString("FRM_SETUP_WIZARD_ASSIGN_CHASSIS_TEXT1"); }
    public String getDescriptionText2() { return fetchString("FRM_SETUP_WIZARD_ASSIGN_CHASSIS_TEXT2"); }
    public String getCentralizedManageText() { return fetchString("FRM_SETUP_WIZARD_CENTRALIZED_MANAGE_TEXT"); }

    /** The centralized management choice is offered only where the function is enabled. */
    public boolean isRenderCentralized() {
        return RcsUtilities.isFunctionEnabled(RcsConstants.DESCOPED_FUNCTION_CENTRALIZED_MANAGEMENT);
    }

    /** Central user management only where the function is enabled (the page offers the choice only then). */
    public boolean isCentralized() { return m_centralized && isRenderCentralized(); }
    public void setCentralized(boolean centralized) { m_centralized = centralized; }

    /** How many chassis were chosen when the page was left. */
    public int getNumberOfChassisToManage() {
        // Zero before the page has been left and after reset.
        return m_selectedChassis.size();
    }

    /** The chassis chosen when the page was left. */
    public List<Chassis> getSelectedChassis() {
        // Returns the field itself, so a caller that edits the list changes this bean's choice.
        return m_selectedChassis;
    }

    public void performPostProcessing() {
        m_selectedChassis = new ArrayList<Chassis>();
        for (INavNode node : ITMEConsoleUtils.getSelectedNodes((UINavigator) findComponentInRoot(NAV_WIDGET_ID))) {
            // Rows of any other type, or without a chassis, are skipped.
            if (node instanceof ChassisNodeNoME && ((ChassisNodeNoME) node).getChassis() != null) {
                m_selectedChassis.add(((ChassisNodeNoME) node).getChassis());
            }
        }
    }

    public void reset() {
        m_selectedChassis = new ArrayList<Chassis>();
    }
}
