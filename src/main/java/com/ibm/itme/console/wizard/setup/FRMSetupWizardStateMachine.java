/*
 * Drives the six setup pages in a fixed order and reacts when two of them are left: leaving the HA
 * choice shows or hides the two HA pages, and leaving the chassis page builds a '#'-joined chassis
 * string and starts the manage through the manage status bean. finish either closes the wizard or
 * launches the HA task and keeps the page open with m_launchedHaWizard set. reset builds a fresh
 * page set, resets every page bean and hides the HA pages; the constructor runs it once.
 */
package com.ibm.itme.console.wizard.setup;

import com.ibm.isdvmi.ha.HighAvailabilityWizardTask;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.domains.ManageStatusBean;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;

/**
 * State machine of the appliance setup wizard (managed bean "frmSetupStateMachine"): welcome,
 * whether to set up high availability, the HA partner and its summary (only when chosen), the
 * chassis to manage and the progress of their manage. Leaving the chassis page manages the chosen
 * chassis (through the manage status bean, whose table the progress page shows); Finish with HA
 * chosen hands the HA setup on to the server's high-availability wizard.
 */
public class FRMSetupWizardStateMachine extends UsmcAbstractWizardStateMachine {

    private static final String CLASS = FRMSetupWizardStateMachine.class.getName();

    /**
     * Cleared by reset, so a new run of the wizard starts without the Close state.
     */
    private boolean m_launchedHaWizard = false;

    public FRMSetupWizardStateMachine() {
        super();
        reset();
    }

    public boolean isWelcomeStepSelected() { return FRMSetupWizardWelcomePageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isChooseHaStepSelected() { return FRMSetupWizardChooseHAPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isHaStepSelected() { return FRMSetupWizardHAPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isHaSummaryStepSelected() { return FRMSetupWizardHASummaryPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isAssignChassisStepSelected() { return FRMSetupWizardAssignChassisPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isProgressStepSelected() { return FRMSetupWizardProgressPageBean.PAGE_NAME.equals(getCurrentStep()); }

    /** True once Finish has handed the HA setup on; the page then shows that with a Close button. */
    public boolean isLaunchedHaWizard() { return m_launchedHaWizard; }

    protected void reset() {
        m_launchedHaWizard = false;
        // The order the beans are added in here is the step order.
        AbstractWizardPageSet pages = new AbstractWizardPageSet();
        pages.addBean(FRMSetupWizardWelcomePageBean.getInstance());
        pages.addBean(FRMSetupWizardChooseHAPageBean.getInstance());
        pages.addBean(FRMSetupWizardHAPageBean.getInstance());
        pages.addBean(FRMSetupWizardHASummaryPageBean.getInstance());
        pages.addBean(FRMSetupWizardAssignChassisPageBean.getInstance());
        pages.addBean(FRMSetupWizardProgressPageBean.getInstance());
        // Every page bean is reset before the steps are registered, so a reused bean carries no
        // choice over from an earlier run.
        for (Object page : pages.getPages()) {
            ((AbstractWizardBean) page).reset();
        }
        // The HA pages start hidden, which matches the HA choice page's default of No.
        FRMSetupWizardHAPageBean.getInstance().setHidden(true);
        FRMSetupWizardHASummaryPageBean.getInstance().setHidden(true);
        m_stepsModel.addSteps(pages);
    }

    protected void performPreProcessing(String page) {
    }

    /** The HA steps follow the choice; leaving the chassis page manages the chosen chassis. */
    protected void performPostProcessing(String page) {
        if (FRMSetupWizardChooseHAPageBean.PAGE_NAME.equals(page)) {
            boolean ha = FRMSetupWizardChooseHAPageBean.getInstance().isSetUpHA();
            // Both HA pages are shown or hidden together, so going back and choosing No again
            // hides them both.
            FRMSetupWizardHAPageBean.getInstance().setHidden(!ha);
            FRMSetupWizardHASummaryPageBean.getInstance().setHidden(!ha);
        } else if (FRMSetupWizardAssignChassisPageBean.PAGE_NAME.equals(page)) {
            FRMSetupWizardAssignChassisPageBean assign = FRMSetupWizardAssignChassisPageBean.getInstance();
            LogicalFRM frm = ITMEConsoleUtils.getLocalFrm();
            StringBuilder hostnames = new StringBuilder();
            for (Chassis chassis : assign.getSelectedChassis()) {
                // Each chassis adds five '#'-separated fields: name, chassis UUID, chassis IP,
                // local node UUID, local node IP. Records are joined by '#' as well, so two
                // chassis give ten fields in a row; a '#' inside a name is replaced by _POUND_ to
                // keep that count.
                hostnames.append(hostnames.length() == 0 ? "" : "#").append(chassis.getDisplayName().replaceAll("#", "_POUND_"))
                    .append('#').append(chassis.getUUID()).append('#').append(chassis.getIP())
                    .append('#').append(frm.getUUID()).append('#').append(frm.getIP());
            }
            ManageStatusBean manage = ManageStatusBean.getInstance();
            // With no chassis chosen, the hostnames string is empty and manageChassis is still
            // called.
            manage.setChassisHostnames(hostnames.toString(), null);
            manage.setCentralizedManage(assign.isCentralized());
            manage.manageChassis();
        }
    }

    /** Without HA the wizard is done and its page closes; with HA, the server's HA wizard runs with the partner chosen. */
    protected boolean finish() {
        // Without HA the wizard resets, closes its page and returns true.
        if (!FRMSetupWizardChooseHAPageBean.getInstance().isSetUpHA()) {
            closeWizard();
            return true;
        }
        try {
            // With HA the method returns false whether or not the launch worked; only a successful
            // launch sets m_launchedHaWizard, and a failure is logged and shown to the user as the
            // exception's text.
            ITMEConsoleUtils.launchTaskFromConsole(ITMEHomePageActivator.getTaskService().getByTaskID(HighAvailabilityWizardTask.TASK_ID));
            m_launchedHaWizard = true;
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, "finish", "High availability wizard not launched", e);
            ITMEConsoleUtils.displayMessageFromText(e.toString());
        }
        return false;
    }

    /** Closes the wizard's page (Cancel, and Close after the HA wizard was launched). */
    protected String yesAction() {
        IThreadContext context = ThreadContextService.getCurrent();
        // With no thread context or no GUI service nothing is closed; the method returns null
        // either way.
        INavGuiService gui = context == null ? null : (INavGuiService) context.getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
        return null;
    }

    public String closeWizard() {
        // The wizard is reset before its page is closed.
        resetWizard();
        return yesAction();
    }
}
