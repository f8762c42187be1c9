/*
 * Drives the chassis group wizard. reset, which the constructor calls, builds the ordered page set
 * from an inline welcome page and the four page beans. The isXStepSelected methods compare the
 * current step with each page's name. finish gathers the state the pages left behind: the chassis
 * page's stored copy, the name page's group name and the summary's launch flag. It turns these
 * into a static group and can then launch a task. yesAction closes the page through the navigator
 * GUI service when the thread context has one.
 */
package com.ibm.itme.console.wizard.chassisGroup;

import java.util.ArrayList;
import java.util.List;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.task.ITask;

/**
 * State machine of the chassis group wizard (managed bean "chassisGroupWizardStateMachine"):
 * welcome, chassis, group name, primary group, summary. Finish creates a static group of the chosen
 * chassis through the server's group service and, when asked, opens the group management task.
 */
public class ChassisGroupWizardStateMachine extends UsmcAbstractWizardStateMachine {

    private static final String CLASS = ChassisGroupWizardStateMachine.class.getName();
    static final String WELCOME_PAGE = "WelcomePage";
    /** The console task that shows and manages groups. */
    static final String GROUP_MANAGEMENT_TASK = "com.ibm.usmi.console.resnav";

    public ChassisGroupWizardStateMachine() {
        super();
        // The steps model is filled as soon as the machine exists. The page beans are fetched
        // through their getInstance lookups at this point.
        reset();
    }

    public boolean isWelcomeStepSelected() { return WELCOME_PAGE.equals(getCurrentStep()); }
    public boolean isAssignChassisStepSelected() { return AssignChassisPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isGroupNameStepSelected() { return GroupNamePageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isPrimaryGroupStepSelected() { return PrimaryGroupPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isSummaryStepSelected() { return SummaryPageBean.PAGE_NAME.equals(getCurrentStep()); }

    protected void reset() {
        AbstractWizardPageSet pages = new AbstractWizardPageSet();
        // The welcome page has no bean class of its own, so an anonymous AbstractWizardBean
        // supplies its name and texts. Its name is WELCOME_PAGE so that isWelcomeStepSelected can
        // match it.
        pages.addBean(new AbstractWizardBean() {
            public String getPageName() { return WELCOME_PAGE; }
            public String getWizardTOCTitle() { return fetchString("WELCOME_TOC_TITLE"); }
            public String getWizardTitle() { return fetchString("CHASSIS_GROUP_WIZARD_TITLE"); }
            public String getWizardDescription() { return fetchString("CHASSIS_GROUP_WIZARD_WELCOME_TEXT"); }
        });
        // These are the same instances that finish later reaches through getInstance, so the
        // values set on the pages are the ones read at Finish.
        pages.addBean(AssignChassisPageBean.getInstance());
        pages.addBean(GroupNamePageBean.getInstance());
        pages.addBean(PrimaryGroupPageBean.getInstance());
        pages.addBean(SummaryPageBean.getInstance());
        m_stepsModel.addSteps(pages);
    }

    /** Creates the group of the chosen chassis; a failure is shown and keeps the wizard open. */
    protected boolean finish() {
        // Member ids are the chassis object ids, boxed as Long. An empty stored copy gives an
        // empty member list.
        List<Long> members = new ArrayList<Long>();
        for (Chassis chassis : AssignChassisPageBean.getInstance().getSelectedChassis()) {
            members.add(Long.valueOf(chassis.getObjectId()));
        }
        String name = GroupNamePageBean.getInstance().getGroupName();
        try {
            IGroupService groups = ITMEHomePageActivator.getGroupService();
            // The group is created under the group whose id is ROOT, with an empty description.
            // The boolean arguments are passed as they stand.
            IGroup group = groups.createStaticGroup(name, "", false, false, false, true, members, groups.getByGroupID("ROOT"));
            ITMEHomePageActivator.info(CLASS, "finish", "Created chassis group " + group.getName() + " of " + members.size() + " chassis");
        } catch (Exception e) {
            // Any exception is logged and shown with the group name, including one from fetching
            // the service or the parent group. Returning false then ends finish before any task is
            // launched.
            ITMEHomePageActivator.severe(CLASS, "finish", "Chassis group " + name + " not created", e);
            ITMEConsoleUtils.displayMessage("CHASSIS_GROUP_WIZARD_CREATE_FAILED", new Object[] { name });
            return false;
        }
        // The task is launched only after the group exists. A launch failure is only logged, and
        // finish still returns true.
        if (SummaryPageBean.getInstance().isLaunchTask()) {
            ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(GROUP_MANAGEMENT_TASK);
            try {
                // If the task is not found, nothing is launched and no message is shown.
                if (task != null) {
                    ITMEConsoleUtils.launchTaskFromConsole(task);
                    ConsoleThreadContext console = ConsoleThreadContext.getCurrent();
                    // The launch is marked complete in the portlet session only when a console
                    // thread context with a portlet request is present.
                    if (console != null && console.getPortletRequest() != null) {
                        console.getPortletRequest().getPortletSession().setAttribute("taskLaunchComplete", "true");
                    }
                }
            } catch (Exception e) {
                ITMEHomePageActivator.severe(CLASS, "finish", "Group management task not launched", e);
            }
        }
        return true;
    }

    protected String yesAction() {
        IThreadContext context = ThreadContextService.getCurrent();
        // If there is no thread context or no GUI service, nothing is closed. The null result
        // names no outcome.
        INavGuiService gui = context == null ? null : (INavGuiService) context.getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
        return null;
    }

    /**
     * Left empty, so the machine does no extra work when a page is entered or left.
     */
    protected void performPreProcessing(String page) {
    }

    protected void performPostProcessing(String page) {
    }
}
