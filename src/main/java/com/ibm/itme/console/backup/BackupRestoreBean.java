package com.ibm.itme.console.backup;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.StringFetcher;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.backup.BackupRestoreStatus;
import com.ibm.itme.datamgmt.backup.BackupSchedule;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;
import com.ibm.itme.datamgmt.listeners.BackupRestoreListener;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.ITask;

import java.io.File;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * Supporting java code for the Backup and Restore Console portlet. Registers
 * the bean as a listener for backup and restore complete events, acts in part
 * as view-controller/renderer/etc. for the portlet, for a backup and restore
 * for Full Restore Management
 */
public class BackupRestoreBean implements BackupRestoreListener, HttpSessionBindingListener {

    static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.\n\n\n";
    
    /**
     * Class name for tracing and logging
     */
    private static final String CLASS = BackupRestoreBean.class.getName();

    /**
     * Locale for the bean
     */
    private Locale locale;

    /**
     * NLS title
     */
    private String title;

    /**
     * Has a backup been scheduled
     */
    private boolean nextBackupScheduled;

    /**
     * Date/time of next scheduled backup
     */
    private String nextBackupDateTime;

    /**
     * Type of next backup, USB or local drive
     */
    private String nextBackupType;

    /**
     * Frequency of backup (day/month/week/year)
     */
    private String frequency;

    /**
     * Collection of backup files
     */
    private BackupFileCollection backupFileCollection;

    /**
     * Handle to the underlying BUR code (the back-end code that encapsulates all
     * the Console portlet comm primitives for getting backup file data, kicking
     * of actual backup items, etc.)
     */
    private FRMBackupRestoreManager manager;

    /**
     * Portlet session used for creating/updating Dialogs from asynch threads
     */
    private PortletSession pSession;

    /**
     * ID of the backup/restore container used for triggering dynamic updates
     */
    private String backupRestoreContainerId;

    /**
     * ID of the backup now container used for triggering dynamic updates
     */
    private String backupNowContainerId;

    /**
     * ID of the restore now container used for triggering dynamic updates
     */
    private String restoreNowContainerId;

    /**
     * Handle to the periodic check of the backup lock file, cancelled when the
     * bean is unbound from the session
     */
    private ScheduledFuture<?> scheduledFuture;

    /**
     *  True if a backup is in progress, false otherwise
     */    
    private boolean backupInProgress;

    /**
     * Checks every 3 seconds on the status of the backup lock file
     * If the first time the file is seen, then refresh the screen.
     * If no longer seen refresh the page
     */
    private BackupLockFileChecker backupLockFileChecker;

    /**
     * Location of the backup lock flag file 
     */
    private static final String BACKUP_LOCK_FILE = 
            "/opt/ibm/director/vmi/data/.backuplock"; //$NON-NLS-1$

    /**
     * Lock file
     */
    private File backupLockFile;

    /**
     * ID of the container that was refreshed last, used to prevent repeated
     * refreshes of the same container
     */
    private String lastContainerRefreshed;

    /**
     * Fetcher of NLS resources
     */
    private StringFetcher sf;

    /**
     * Construct a BackupRestoreBean object
     */
    public BackupRestoreBean() {
        nextBackupScheduled = false;
        nextBackupDateTime = ""; //$NON-NLS-1$
        nextBackupType = ""; //$NON-NLS-1$
        frequency = ""; //$NON-NLS-1$
        backupFileCollection = null;
        manager = null;

        backupInProgress = false;
        backupLockFileChecker = null;
        // The lock-file path is fixed. The checker tests only whether the file exists, never what
        // it contains.
        backupLockFile = new File(BACKUP_LOCK_FILE);
        lastContainerRefreshed = null;

        sf = new StringFetcher();

        // initialize the backups manager
        manager = new FRMBackupRestoreManager();
        // Registering in the constructor means each bean instance receives backupComplete and
        // restoreComplete events for the life of the manager.
        manager.registerListener(this);
        
        // save away a reference to the current portlet session; failures are
        // ignored and leave the session unset
        try {
            FacesContext ctxReference = FacesContext.getCurrentInstance();
            pSession = (PortletSession) ctxReference.getExternalContext().
                getSession(true);
        } catch (Exception e) {
            // drop-thru
        }
    }

    /**
     * Returns the bean resolved through the "#{backupRestore}" value binding. With no faces context the NullPointerException is logged, and null is
     * returned.
     */
    public static BackupRestoreBean getInstance() {
        BackupRestoreBean bean = null;
        try {
            FacesContext fc = FacesContext.getCurrentInstance();
            bean = (BackupRestoreBean) fc.getApplication()
                    .createValueBinding("#{backupRestore}").getValue(fc); //$NON-NLS-1$
        } catch (NullPointerException npe) {
            ITMEHomePageActivator.log(Level.SEVERE,
                    "CAUGHT EXCEPTION in BackupRestoreBean get instance: "); //$NON-NLS-1$
        }

        return bean;
    }

    /**
     * Use this method to get initial data loading into page before render
     * 
     * implement onPageLoadBeginListener
     */
    public void onPageLoadBegin(FacesContext ctx) {
        locale = ITMEConsoleUtils.getLocale();
        title = sf.fetchString("BACKUP_RESTORE_MAIN_TITLE"); //$NON-NLS-1$

        // A null next-backup calendar means no schedule. In that case only the flag is reset, and
        // the date, type and frequency strings keep their previous values.
        Calendar nextBackup = manager.getNextBackup();
        if (nextBackup != null) {
            nextBackupScheduled = true;
            BackupSchedule schedule = manager.getCurrentSchedule();
            // Formats the date and time in LONG style for the user's locale, fetched just above.
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
                    DateFormat.LONG, locale);
            nextBackupDateTime = df.format(nextBackup.getTime());

            if (schedule.isUSB()) {
                nextBackupType = sf.fetchString("BACKUP_SCHEDULER_USB"); //$NON-NLS-1$
            } else {
                String backupFilePath = manager.getDiskPath();
                nextBackupType = sf.fetchString("BACKUP_SCHEDULER_LOCAL", //$NON-NLS-1$
                        backupFilePath);
            }
            
            // A granularity other than these four leaves frequency at its previous value.
            if ((schedule.howOftenToRun() == BackupSchedule.Granularity.MONTH)) {
                frequency = sf.fetchString("BACKUP_SCHEDULER_MONTHLY"); //$NON-NLS-1$
            } else if ((schedule.howOftenToRun() == BackupSchedule.Granularity.WEEK)) {
                frequency = sf.fetchString("BACKUP_SCHEDULER_WEEKLY"); //$NON-NLS-1$
            } else if ((schedule.howOftenToRun() == BackupSchedule.Granularity.YEAR)) {
                frequency = sf.fetchString("BACKUP_SCHEDULER_YEARLY"); //$NON-NLS-1$
            } else if ((schedule.howOftenToRun() == BackupSchedule.Granularity.DAY)) {
                frequency = sf.fetchString("BACKUP_SCHEDULER_DAILY"); //$NON-NLS-1$
            }
        } else {
            nextBackupScheduled = false;
        }

        // if a collection exists, fire the change event to cause the view to
        // refresh.
        if (backupFileCollection != null) {
            // Refiring the collection change on each page load makes the file table reread its
            // data.
            backupFileCollection.fireCollectionChanged();
        }
    }

    /**
     * Called after the page has been loaded. When this is happening, cache the
     * containers (used by the backup file table AND the progress popup)
     * 
     * @param context
     * 
     * implement onPageLoadEndListener
     */
    public void onPageLoadEnd(FacesContext context) {
        // ensure context and view root aren't null
        if (context != null && context.getViewRoot() != null) {
            // look up the client ids of the progress containers
            backupRestoreContainerId = getContainerIdReference(context, "BACKUP_IN_PROGRESS"); //$NON-NLS-1$
            backupNowContainerId = getContainerIdReference(context, "BACKUP_NOW_IN_PROGRESS"); //$NON-NLS-1$
            restoreNowContainerId = getContainerIdReference(context, "RESTORE_NOW_IN_PROGRESS"); //$NON-NLS-1$
            
            // ensure the page represents the current state of the server
            refreshContainer();
        }
    }

    @SuppressWarnings("unchecked")
    private String getContainerIdReference(FacesContext context, String componentId) {
		   	// get container with Id componentId
		   	UIComponent uiComponent = PageCodeBase.findComponent(context.getViewRoot(), componentId);
		   	// Null when the component is not on the current view. refreshContainer skips null IDs.
		   	return ((uiComponent == null) ? null : uiComponent.getClientId(context));

    }
    
    public String getTitle() {
        return this.title;
    }

    public String getDetailedDescription() {
        BrandingService branding = BrandingService.getInstance();
        String product = branding.getGlobalizedString(locale, "SHORT_PRODUCT_NAME"); //$NON-NLS-1$
        String description = sf.fetchString(
            "BACKUP_RESTORE_DETAILED_DESCRIPTION", product); //$NON-NLS-1$
        
        return description;
    }

    public boolean isNextBackupScheduled() {
        return nextBackupScheduled;
    }

    /**
     * @return true if backup is in progress
     */
    public boolean isBackupInProgress() {
        return backupInProgress;
    }

    public String getNextBackupDateTime() {
        return this.nextBackupDateTime;
    }

    public String getNextBackupType() {
        return this.nextBackupType;
    }

    public String getFrequency() {
        return this.frequency;
    }

    /**
     * Called in the faces configuration file to initially create the variable,
     * and on create of the file collection table, to allow the file collection
     * calls to alter the bean.
     * 
     * @param collection
     */
    public void setBackupCollection(BackupFileCollection collection) {
        backupFileCollection = collection;
    }

    public BackupFileCollection getBackupCollection() {
        return backupFileCollection;
    }

    /**
     * Launches the backup now task
     */
    public void backupNow() {
        final String METHOD = "BackupNow";
        
        // get a handle to the task and launch it
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(
                "FRM_BACKUP_NOW_TASK_ID");
        // A null task is only logged; launchTaskFromConsole is still called with it, and any
        // exception it throws is logged the same way.
        if (task == null) {
            ITMEHomePageActivator.severe(CLASS, METHOD,
                    "Error launching backup now dialog"); //$NON-NLS-1$
        }
        try {
            ITMEConsoleUtils.launchTaskFromConsole(task);
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, METHOD,
                    "Error launching backup now dialog"); //$NON-NLS-1$
        }
    }

    /**
     * Launches the restore now task
     */
    public void restoreNow() {
        final String METHOD = "RestoreNow";

        // get the latest task and launch it
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(
                "FRM_RESTORE_NOW_TASK_ID");
        // As in backupNow, a missing task is logged and the launch is still attempted.
        if (task == null) {
            ITMEHomePageActivator.severe(CLASS, METHOD,
                    "Error launching restore dialog"); //$NON-NLS-1$
        }
        try {
            ITMEConsoleUtils.launchTaskFromConsole(task);
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, METHOD,
                    "Error launching restore dialog"); //$NON-NLS-1$
        }
    }

    public void scheduleBackups() {
        final String METHOD = "scheduleBackups";
        
        // get the latest task and launch it
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(
        	"com.ibm.itme.console.wizard.backup.schedulerwizard.navigationElement");
        // As in backupNow, a missing task is logged and the launch is still attempted.
        if (task == null) {
        	ITMEHomePageActivator.severe(CLASS, METHOD,
                    "Error launching Schedule Backup wizard"); //$NON-NLS-1$
        }
        try {
            ITMEConsoleUtils.launchTaskFromConsole(task);
        } catch (Exception e) {
        	ITMEHomePageActivator.severe(CLASS, METHOD,
                    "Error launching Schedule Backup wizard"); //$NON-NLS-1$
        }
    }

    /**
     * Opens the help topic of the backup and restore page (the page's "learn more" link).
     */
    public String onLearnMoreClick() {
        com.ibm.usmi.console.navigator.model.INavHelpId helpId = com.ibm.usmi.console.navigator.model.NavHelpIdService
                .getInstance().getTaskHelpId("com.ibm.itme.console.backup.backupRestore.navigationElement");
        com.ibm.sysmgmt.utils.IThreadContext ctx = com.ibm.sysmgmt.utils.ThreadContextService.getCurrent();
        com.ibm.usmi.console.navigator.model.INavGuiService gui = ctx == null ? null
                : (com.ibm.usmi.console.navigator.model.INavGuiService) ctx.getAttribute(com.ibm.usmi.console.navigator.model.INavGuiService.class.getName());
        if (gui != null && helpId != null) {
            gui.launchBrowser(helpId.getHelpURL());
        } else {
            ITMEHomePageActivator.warning(CLASS, "onLearnMoreClick", "No console window to show the help in");
        }
        return null;
    }

    /**
     * Event triggered when a backup is complete, including recording any success
     * or failure messages.
     */
    @Override
    public void backupComplete(BackupRestoreStatus status) {
        final String METHOD = "backupComplete"; //$NON-NLS-1$

        if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINE)) {
            ITMEHomePageActivator.fine(CLASS, METHOD,
                    "Backup complete event called"); //$NON-NLS-1$
        }

        // Outcomes are tested in order: null, success, then error. A status that is neither
        // success nor error is logged with its raw status value. Messages go to the captured
        // portlet session, which may be null.
        if (status == null) {
            ITMEHomePageActivator.warning(CLASS, METHOD,
                    "Status object on backup complete event was null"); //$NON-NLS-1$
        } else if (status.isSuccess()) {
            ITMEConsoleUtils.displayMessageFromText("DNZFM1084I The backup process is complete.",
                    pSession);
        } else if (status.isError()) {
            FRMDataMgmtException backupError = status.getError();
            if (backupError != null) {
                ITMEConsoleUtils.displayMessageFromException(backupError, pSession);
            } else {
                ITMEHomePageActivator.warning(CLASS, METHOD,
                        "Backup error object on backup complete event was null"); //$NON-NLS-1$
            }
        } else {
            ITMEHomePageActivator.warning(CLASS, METHOD,
                    "Status type not recognized:  " + status.getStatus());
        }
    }

    /**
     * Event triggered when a restore is complete - includes recording the success
     * or failure messages. Called by the underlying BUR code.
     */
    public void restoreComplete(BackupRestoreStatus status) {
        final String METHOD = "restoreComplete"; //$NON-NLS-1$

        if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINE)) {
            ITMEHomePageActivator.fine(CLASS, METHOD, "Restore complete event called"); //$NON-NLS-1$
        }
        // Same handling as backupComplete: null, success, error, then unrecognized status.
        if (status == null) {
            ITMEHomePageActivator.warning(CLASS, METHOD,
                    "Status object on restore complete event was null"); //$NON-NLS-1$
        } else if (status.isSuccess()) {
            ITMEConsoleUtils.displayMessageFromText("Restore complete.", pSession);
        } else if (status.isError()) {
            FRMDataMgmtException restoreError = status.getError();
            if (restoreError != null) {
                ITMEConsoleUtils.displayMessageFromException(restoreError, pSession);
            } else {
                ITMEHomePageActivator.warning(CLASS, METHOD,
                        "Restore error object on restore complete event was null"); //$NON-NLS-1$
            }
        } else {
            ITMEHomePageActivator.warning(CLASS, METHOD,
                    "Status type not recognized:  " + status.getStatus());
        }
    }

    /**
     * The bean bound to session - time to start-up the UI monitoring timer
     * 
     * Implement HttpSessionBindingListener
     */
    @Override
    public void valueBound(HttpSessionBindingEvent event) {
        scheduleBackupMonitor();
    }

    /**
     * Clean up the scheduled task from the executor
     * 
     * Implement HttpSessionBindingListener
     */
    @Override
    public void valueUnbound(HttpSessionBindingEvent event) {
        // scheduledFuture is set only by scheduleBackupMonitor. If valueBound never ran for this
        // bean, this call throws NullPointerException. cancel(true) also interrupts a check that
        // is running.
        scheduledFuture.cancel(true);
    }

    protected void scheduleBackupMonitor() {
        // The null check keeps repeated binds from scheduling a second checker. The checker field
        // is never reset, so a bean that has been unbound and bound again is not rescheduled.
        if (backupLockFileChecker == null) {
            backupLockFileChecker = new BackupLockFileChecker();
            // now schedule the checker to check every 3 seconds on the backuplock
            // file
            scheduledFuture = ITMEHomePageActivator
                    .getScheduledExecutorService()
                    .scheduleWithFixedDelay(backupLockFileChecker, 0L, 3L, TimeUnit.SECONDS);
        }
    }

    /**
     * Only a change in state triggers work. Clearing lastContainerRefreshed before
     * refreshContainer() is what lets the same container be refreshed again. Without it, the
     * second change of state on the same page would be swallowed by the repeat check in
     * refreshContainer.
     */
    protected void setBackupInProgress(boolean inProgress) {
        if (inProgress != backupInProgress) {
            backupInProgress = inProgress;
            lastContainerRefreshed = null;
            refreshContainer();
        }
    }

    /**
     * Chooses one container ID to refresh. Later checks override earlier ones, so the backup-now
     * container wins over the restore-now container, which wins over the backup/restore container.
     * Only IDs that onPageLoadEnd found on the page are non-null.
     */
    private void refreshContainer() {
        // the container ID to be refreshed changes from the backup to the
        // restore, so update the container ID as appropriate
        String containerId = backupRestoreContainerId;
        if (restoreNowContainerId != null) {
            containerId = restoreNowContainerId;
        }
        if (backupNowContainerId != null) {
            containerId = backupNowContainerId;
        }

        // The comparison protects against the container being refreshed
        // repeatedly.
        if ((containerId == null || !containerId.equals(lastContainerRefreshed))
                && pSession != null) {
            // update the lastContainerRefreshed to ensure the refresh isn't called
            // again
            if (containerId != null) {
                lastContainerRefreshed = containerId;
                UsmcUIUtils.dynamicRefreshContainer(pSession, containerId);
            }
        }
    }

    //---------------------------------------------------------//
    //      INNER CLASS for monitoring lock file               //
    //---------------------------------------------------------//
    class BackupLockFileChecker implements Runnable {
        @Override
        public void run() {
            // Runs on the executor thread every 3 seconds. The existence of the lock file alone
            // decides whether a backup is in progress. setBackupInProgress then refreshes the page
            // only when that answer changes.
            setBackupInProgress(backupLockFile.exists());
        }
    }

}
