/*
 * Drives the backup scheduler wizard. The constructor builds the step model from the four session
 * page beans, and the is...StepSelected getters tell the view which step is current. finish turns
 * the type and frequency pages' values into a BackupSchedule for FRMBackupRestoreManager, or
 * clears the schedule when backups are disabled. A refusal from the manager is logged, shown as a
 * message, and keeps the wizard open; success closes the console page through the thread's
 * navigation GUI service. The page beans' values are read only at finish, so they must still hold
 * the user's entries then.
 */
package com.ibm.itme.console.wizard.backup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.faces.context.FacesContext;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.backup.BackupSchedule;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;

/**
 * State machine of the backup scheduler wizard (managed bean "backupSchedulerStateMachine"):
 * welcome, backup type, frequency, summary. Finish hands the schedule to the backup manager, or
 * clears it when scheduled backups were turned off.
 */
public class BackupSchedulerStateMachine extends UsmcAbstractWizardStateMachine {

    private static final String CLASS = BackupSchedulerStateMachine.class.getName();

    public BackupSchedulerStateMachine() {
        super();
        reset();
    }

    public static BackupSchedulerStateMachine getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        // Resolved through a faces value binding, so a managed bean is created on first use;
        // outside a faces request there is no context and null is returned.
        return context == null ? null : (BackupSchedulerStateMachine) context.getApplication()
            .createValueBinding("#{backupSchedulerStateMachine}").getValue(context);
    }

    /**
     * Each check compares the current step name with a page's PAGE_NAME, so the step names must
     * match those constants.
     */
    public boolean isWelcomeStepSelected() { return WelcomePageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isBackupTypeStepSelected() { return BackupTypePageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isFrequencyStepSelected() { return FrequencyPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isSummaryStepSelected() { return SummaryPageBean.PAGE_NAME.equals(getCurrentStep()); }

    protected void reset() {
        AbstractWizardPageSet pages = new AbstractWizardPageSet();
        for (IPage page : new IPage[] { WelcomePageBean.getInstance(), BackupTypePageBean.getInstance(),
                                        FrequencyPageBean.getInstance(), SummaryPageBean.getInstance() }) {
            // Beans that cannot be looked up are left out, so the step list can be shorter than
            // four.
            if (page != null) {
                pages.addBean(page);
            }
        }
        m_stepsModel.addSteps(pages);
    }

    /** The schedule the type and frequency pages describe. */
    static BackupSchedule buildSchedule(BackupTypePageBean type, FrequencyPageBean frequency) throws FRMDataMgmtException {
        Calendar start = Calendar.getInstance();
        start.setTime(frequency.getStartDate());
        Calendar time = Calendar.getInstance();
        time.setTime(frequency.getStartTime());
        // Only the hour and minute come from the time field; the day comes from the start date. A
        // start date of some day with a time of 14:30 gives that day at 14:30.
        start.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        start.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        boolean daily = "daily".equals(frequency.getFrequencyMenuValue());
        List<BackupSchedule.WeekDay> days = new ArrayList<BackupSchedule.WeekDay>();
        if (!daily) {
            // A weekly schedule gets one day: the menu value's position in DAYS picks the WeekDay
            // constant at the same index. "monday" gives index 1, and an unknown value (index -1)
            // becomes index 0.
            days.add(BackupSchedule.WeekDay.values()[Math.max(0, Arrays.asList(FrequencyPageBean.DAYS).indexOf(frequency.getDayOfWeekMenuValue()))]);
        }
        BackupSchedule.Granularity granularity = daily ? BackupSchedule.Granularity.DAY : BackupSchedule.Granularity.WEEK;
        BackupSchedule schedule = new BackupSchedule();
        // Any location other than "local" schedules the backups to USB.
        if ("local".equals(type.getBackupLocationRadioSelection())) {
            schedule.scheduleLocalBackup(granularity, start, days);
        } else {
            schedule.scheduleUSBBackup(granularity, start, days);
        }
        // With "unlimited" or any other duration, neither scheduleBackupFor nor
        // scheduleBackupUntil is called.
        if ("for".equals(frequency.getDurationRadioSelection())) {
            String units = frequency.getRepeatForMenuValue();
            // The count is parsed as an integer (the frequency page's check allows 1 to 999), and
            // units other than weeks or months mean years, so "3" with "months" gives
            // scheduleBackupFor(3, MONTH).
            schedule.scheduleBackupFor(Integer.parseInt(frequency.getRepeatForInputText()), "weeks".equals(units) ? BackupSchedule.Granularity.WEEK
                : "months".equals(units) ? BackupSchedule.Granularity.MONTH : BackupSchedule.Granularity.YEAR);
        } else if ("until".equals(frequency.getDurationRadioSelection())) {
            Calendar end = Calendar.getInstance();
            end.setTime(frequency.getRepeatUntilDate());
            schedule.scheduleBackupUntil(end);
        }
        return schedule;
    }

    /** Schedules (or clears) the backups; a refusal is shown and the wizard stays open. */
    protected boolean finish() {
        BackupTypePageBean type = BackupTypePageBean.getInstance();
        FrequencyPageBean frequency = FrequencyPageBean.getInstance();
        FRMBackupRestoreManager manager = new FRMBackupRestoreManager();
        try {
            // When backups are off, the frequency values are not read and the schedule is cleared.
            if (type.isEnabled()) {
                manager.scheduleBackups(buildSchedule(type, frequency));
            } else {
                manager.clearSchedule();
            }
        } catch (FRMDataMgmtException e) {
            ITMEHomePageActivator.severe(CLASS, "finish", "Backup schedule not set", e);
            // The manager's message text is shown as it is, and returning false leaves the wizard
            // in place.
            ITMEConsoleUtils.displayMessageFromText(e.getMessage());
            return false;
        }
        // The page is closed only after the manager has accepted the change.
        yesAction();
        return true;
    }

    protected String yesAction() {
        IThreadContext context = ThreadContextService.getCurrent();
        // Without a thread context or a registered GUI service the page stays open; null is
        // returned in every case.
        INavGuiService gui = context == null ? null : (INavGuiService) context.getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
        return null;
    }

    /**
     * Both hooks do nothing; the page beans carry their own processing, such as BackupTypePageBean
     * hiding the frequency page.
     */
    protected void performPreProcessing(String page) {
    }

    protected void performPostProcessing(String page) {
    }
}
