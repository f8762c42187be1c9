package com.ibm.itme.console.wizard.setup;

import com.ibm.itme.common.util.RcsConstants;
import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Chassis page of the appliance setup wizard (managed bean "frmSetupAssignChassisPageBean"): the
 * discovered chassis chosen in the table are the ones the progress page manages; where the
 * appliance offers centralized management, whether the chassis' users are managed centrally.
 */
public class FRMSetupWizardAssignChassisPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "AssignChassisPage";
    private static final String NAV_WIDGET_ID = "assignChassisNavWidget";

    private int m_numberOfChassisToManage = 0;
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

    public boolean isCentralized() { return m_centralized; }
    public void setCentralized(boolean centralized) { m_centralized = centralized; }

    /** How many chassis were chosen when the page was left. */
    public int getNumberOfChassisToManage() {
        return m_numberOfChassisToManage;
    }

    public void performPostProcessing() {
        m_numberOfChassisToManage = ITMEConsoleUtils.getSelectedNodes((UINavigator) findComponentInRoot(NAV_WIDGET_ID)).size();
    }

    public void reset() {
        m_numberOfChassisToManage = 0;
    }
}
