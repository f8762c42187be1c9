package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.itme.common.util.GroupUtilities;
import com.ibm.itme.console.CompliancePolicySetup;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.updates.UpdateGroupUtility;
import com.ibm.usmi.console.updates.fragments.ConnectionSettingsPageBean;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupCreationException;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;

/**
 * Update job, connection and compliance services for the fix/update wizard.
 *
 */
public class FixUpdateWizardUpdateProvider {
    static final String COPYRIGHT =  "\n\nLicensed Materials - Property of Acme Systems, \n" +
        "(C) COPYRIGHT 2013\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems Corp.\n\n\n";
    private FixUpdateWizardUIDataObject uiDataObject = null;
    private CompliancePolicySetup complianceUtils = null;
    private IGroup systemGroup = null;
    private IGroup osGroup = null;
    private IGroupService groupService = null;
    private IJobService jobService = null;
    private ITaskService taskService = null;

    /**
     * @param uiDataObject
     * @throws DuplicateGroupIDException
     * @throws UpdateServiceException
     * @throws ResourceCollectionException
     */
    public FixUpdateWizardUpdateProvider( final FixUpdateWizardUIDataObject uiDataObject ) throws DuplicateGroupIDException, UpdateServiceException, ResourceCollectionException {
        this.uiDataObject = uiDataObject;
        // The services are fetched once at construction. The setters allow them to be replaced
        // afterwards, and generateUpdateJob checks the job and task services for null before use.
        groupService = ITMEHomePageActivator.getGroupService();
        jobService = ITMEHomePageActivator.getJobService();
        taskService = ITMEHomePageActivator.getTaskService();

        // Use the system group as scope of filter of updates available for target systems.
        systemGroup = groupService.getByGroupID( "BLADECENTER_AND_MEMBERS" );
        osGroup = groupService.getByGroupID( "ALL_SYSTEMS" );
        complianceUtils = CompliancePolicySetup.getCompliancePolicyUtils();
    }

    /**
     * @param uiDataObject
     * @param systemGroup
     */
    public FixUpdateWizardUpdateProvider( final FixUpdateWizardUIDataObject uiDataObject, final IGroup systemGroup ) {
        this.uiDataObject = uiDataObject;
        this.systemGroup = systemGroup;
        groupService = ITMEHomePageActivator.getGroupService();
        jobService = ITMEHomePageActivator.getJobService();
        taskService = ITMEHomePageActivator.getTaskService();

        // the system group is given by the caller
        osGroup = groupService.getByGroupID( "ALL_SYSTEMS" );
        complianceUtils = CompliancePolicySetup.getCompliancePolicyUtils();
    }

    /**
     * @return the groupService
     */
    public IGroupService getGroupService() {
        return this.groupService;
    }

    /**
     * @param groupService the groupService to set
     */
    public void setGroupService( final IGroupService groupService ) {
        this.groupService = groupService;
    }

    /**
     * @return the jobService
     */
    public IJobService getJobService() {
        return this.jobService;
    }

    /**
     * @param jobService the jobService to set
     */
    public void setJobService( final IJobService jobService ) {
        this.jobService = jobService;
    }

    /**
     * @return the taskService
     */
    public ITaskService getTaskService() {
        return this.taskService;
    }

    /**
     * @param taskService the taskService to set
     */
    public void setTaskService( final ITaskService taskService ) {
        this.taskService = taskService;
    }

    /**
     * get root group
     *
     * @return root group @throws Exception
     */
    @SuppressWarnings("static-method")
    protected IGroup getRootGroup() throws Exception {
        return GroupUtilities.getRootGroup();
    }

    /**
     * this method defines input criteria to get updates available for ME lists
     *
     * @param meList
     * @throws UpdateServiceException
     */
    @SuppressWarnings("static-method")
    protected List<CriteriaValue> getSystemBasedCriteria( final List<IManageableElement> meList ) throws UpdateServiceException {
        List<CriteriaValue> critList = null;
        critList = UpdateGroupUtility.getSystemBasedCriteria( meList, true );
        return critList;
    }

    /**
     * a method builds the ResourceCollectionCriteria under UI logic.
     */
    @SuppressWarnings("static-method")
    protected ResourceCollectionCriteria buildUpdateCollectionCriteria( final List<CriteriaValue> updateCriteria ) {
        return UpdateCriteriaUtility.buildUpdateCollectionCriteria( updateCriteria, true );
    }

    /**
     * get the job name based on task
     *
     * @param scheduledTask task
     * @return job name
     */
    private String getJobNameByTask( final ITask scheduledTask ) {
        String jobName = "";
        String baseTitle = "";

        // get task name
        if ( scheduledTask != null ) {
            baseTitle = scheduledTask.getDisplayInfo().getTitle( ITMEConsoleUtils.getLocale() );
            jobName = "Updates Wizard - " + baseTitle;
        }

        return jobName;
    }

    /*
     * combine a date and time
     */
    private Date combineDateTime( final Date date, final Date time ) {
        Date resultDate = null;

        // Returns null when either part is null or the joined string fails to parse, and callers
        // treat null as a failed input.
        if ( date == null ) {
            ITMEHomePageActivator.log( Level.SEVERE, "Date is null." );
        }
        else if ( time == null ) {
            ITMEHomePageActivator.log( Level.SEVERE, "Time is null." );
        }
        else {
            // The date and time are joined by formatting both in the default locale and time zone
            // with SHORT styles and parsing the result back. SHORT time has no seconds, so seconds
            // and milliseconds of the time value are dropped. For example, a date shown as
            // "3/5/24" and a time shown as "2:30 PM" become "3/5/24 2:30 PM", and that string is
            // parsed as one instant.
            Object[] formatArgs = new Object[2];

            DateFormat m_dateFormat = DateFormat.getDateInstance( DateFormat.SHORT );
            DateFormat m_timeFormat = DateFormat.getTimeInstance( DateFormat.SHORT );
            m_dateFormat.setTimeZone( TimeZone.getDefault() );
            m_timeFormat.setTimeZone( TimeZone.getDefault() );

            formatArgs[0] = m_dateFormat.format( date );
            formatArgs[1] = m_timeFormat.format( Long.valueOf( time.getTime() ) );

            // based on the given date and time, we need to create the date:
            try {
                // The parser joins the patterns of the two formatters above with the same space,
                // so the joined text round-trips (the locale's own date-time pattern may join
                // them differently).
                DateFormat format = new java.text.SimpleDateFormat( ( (java.text.SimpleDateFormat) m_dateFormat ).toPattern() + " "
                        + ( (java.text.SimpleDateFormat) m_timeFormat ).toPattern() );
                resultDate = format.parse( formatArgs[0].toString() + " " + formatArgs[1].toString() );
                ITMEHomePageActivator.log( Level.INFO, "Original string: " + formatArgs[0].toString() + " " + formatArgs[1].toString() );
                ITMEHomePageActivator.log( Level.INFO, "Parsed date: " + resultDate.toString() );
            }
            catch ( ParseException e ) {
                ITMEHomePageActivator.log( Level.SEVERE, "ERROR: could not parse date in string \"" + formatArgs[0].toString() + " " + formatArgs[1].toString() + "\"" );
                ITMEHomePageActivator.log( Level.SEVERE, e.getMessage() );
            }
        }

        return resultDate;
    }

    /**
     * Save connection settings.
     *
     * @return true if success
     */
    public boolean saveConnectionSettings() {
        boolean ok;

        ConnectionSettingsPageBean conSettingBean = null;
        try {
            // Any failure to get the bean is reported the same way as a null bean, by returning
            // false.
            conSettingBean = ConnectionSettingsPageBean.getInstance();
        }
        catch ( Exception e ) {
            // a missing bean is reported below
        }

        if ( conSettingBean == null ) {
            ok = false;
            ITMEHomePageActivator.log( Level.SEVERE, "Fail to get ConnectionSettingsPageBean" );
        }
        else if ( uiDataObject == null ) {
            ok = false;
            ITMEHomePageActivator.log( Level.SEVERE, "The uiDataObject is null" );
        }
        else {
            String connectionSelection = uiDataObject.getConnectionRadioSelection();
            if ( connectionSelection != null ) {
                // Direct connection is the default. It is switched to proxy only when the
                // selection is exactly "HTTPProxy", and the proxy fields are copied only in that
                // case. A null selection leaves the bean's stored mode unchanged, but the bean is
                // still written.
                conSettingBean.setRadioSelection( "direct" );

                if ( connectionSelection.equals( "HTTPProxy" ) ) {
                    conSettingBean.setRadioSelection( "proxy" );

                    // get the authentication value and set it!
                    conSettingBean.setAuthenticating( uiDataObject.isConnectionAuthenticating() );

                    // get the hostname value and set it!
                    conSettingBean.setProxyHostname( uiDataObject.getConnectionProxyHostname() );

                    // get the port value and set it!
                    conSettingBean.setProxyPort( uiDataObject.getConnectionProxyPort() );

                    // get the username and set it!
                    conSettingBean.setProxyUsername( uiDataObject.getConnectionProxyUsername() );

                    // get the password value and set it!
                    conSettingBean.setProxyPassword( uiDataObject.getConnectionProxyPassword() );
                }
            }

            // Success depends only on the write result. Any other connection selection text is
            // saved as direct.
            if ( !conSettingBean.write() ) {
                ok = false;
                ITMEHomePageActivator.log( Level.SEVERE, "Connection settings write failed" );
            }
            else {
                ok = true;
            }
        }

        return ok;
    }

    /**
     * Generate an update job.
     *
     * @return true if success @throws DuplicateGroupIDException @throws UpdateServiceException
     *         @throws ResourceCollectionException @throws MessageException @throws IGroupCreationException
     */
    @SuppressWarnings("unused")
    public boolean generateUpdateJob() throws DuplicateGroupIDException, UpdateServiceException, ResourceCollectionException, MessageException, IGroupCreationException {
        boolean ok;
        if ( uiDataObject == null ) {
            ok = false;
            ITMEHomePageActivator.log( Level.SEVERE, "UI data object is null. Execute fail." );
        }
        else if ( jobService == null ) {
            ok = false;
            ITMEHomePageActivator.log( Level.SEVERE, "Job service is null. Execute fail." );
        }
        else if ( taskService == null ) {
            ok = false;
            ITMEHomePageActivator.log( Level.SEVERE, "Task service is null. Execute fail." );
        }
        else {
            // set defaults:
            int flags = 0;
            int ESMConcurrentActions = 0;
            int ESMMaxTimeout = 0;
            ESMConcurrentActions = 10;
            ESMMaxTimeout = 30;

            // repeat type value - 0 default
            int jobRepeatType = 0;

            int repeatOnce = uiDataObject.getUpdateCheckFrequency();
            // This reads the same frequency as repeatOnce. It is kept separately because 5 also
            // means the job is run right away after it is created.
            int repeatStartNow = uiDataObject.getUpdateCheckFrequency();

            // map the wizard frequency to the scheduler repeat type
            if ( ( repeatOnce == 0 ) || ( repeatOnce == 5 ) ) {
                jobRepeatType = 0;
            }
            else if ( repeatOnce == 2 ) {
                jobRepeatType = 3;
            }
            else if ( repeatOnce == 3 ) {
                jobRepeatType = 4;
            }
            else if ( repeatOnce == 4 ) {
                jobRepeatType = 6;
            }
            else if ( repeatOnce == -1 ) {
                // if user select Never, then the repeat type is not valid
                //remove the scheduler job
                deleteCheckForUpdatesJob();
                ok = true;
                return ok;
            }
            else {
                ok = false;
                ITMEHomePageActivator.log( Level.SEVERE, "Unsupported repeat type - " + repeatOnce + ". Execute fail." );
                return ok;
            }

            // validate other input fields
            Date checkStartDate = uiDataObject.getUpdateCheckStartDate();
            Date checkStartTime = uiDataObject.getUpdateCheckStartTime();
            // combine the separate date and time to the Date type
            Date startDate = combineDateTime( checkStartDate, checkStartTime );
            if ( startDate == null ) {
                ok = false;
                ITMEHomePageActivator.log( Level.SEVERE, "Start date is null. Execute fail." );
                return ok;
            }

            int endbasis = 0;
            Date untilDate = null;
            int interval = 0;
            int intervalcount = 0;
            // End basis 0 means end at an until date, 1 means end after a count of intervals, and
            // any other value gives no end. Unused fields stay at null or 0 for the scheduler.
            endbasis = uiDataObject.getUpdateRepeatType();
            switch ( endbasis ) {
            case 0:
                // until date set - get the date and time and combine them
                // as the until date
                untilDate = combineDateTime( uiDataObject.getUpdateRepeatUntilDate(), checkStartTime );
                break;
            case 1:
                // intervals set - get the value of each combo box and set
                // it accordingly
                interval = uiDataObject.getUpdateRepeatUnits();
                intervalcount = uiDataObject.getUpdateRepeatCount();
                break;
            default:
                // job runs forever or until user removes it
                // from the table
                break;
            }

            int[] selectedindices = null;
            // Only weekly (3) and monthly (4) repeat types need selected indices. For other types
            // the array stays null.
            if ( ( jobRepeatType == 3 ) || ( jobRepeatType == 4 ) ) {
                switch ( jobRepeatType ) {
                case 4:
                    Calendar cal = Calendar.getInstance();
                    cal.setTime( startDate );
                    selectedindices = new int[1];
                    int day = cal.get( Calendar.DAY_OF_MONTH );
                    // Monthly runs are keyed by a zero-based day of month taken from the start
                    // date. For example, a start on the 15th gives index 14.
                    selectedindices[0] = day - 1;
                    break;
                case 3:
                    Integer[] days = uiDataObject.getUpdateDaysOfWeek();
                    selectedindices = new int[days.length];
                    for ( int i = 0; i < days.length; i++ ) {
                        // Weekly indices are copied as given by the wizard's day-of-week
                        // selection.
                        selectedindices[i] = days[i].intValue();
                    }
                    break;
                default:
                    break;
                }
            }
            int jobRepeatFrequency = 0;
            List runDates = null;
            int repeatDay = 0;
            List<IManageableElement> meList = new ArrayList<IManageableElement>();

            // The job targets both the system group and the all-systems group. In the two-argument
            // constructor the system group comes from the caller instead.
            meList.add( systemGroup );
            meList.add( osGroup );

            //For Update Checking
            ITask taskToSchedule = taskService.getByTaskID( "UpdateCheckTask" );
            String jobName = getJobNameByTask( taskToSchedule );
            List<ITask> tasks = new ArrayList<ITask>();
            tasks.add( taskToSchedule );

            // The existing check job is removed first, so that re-running the wizard replaces the
            // job rather than adding a second one with the same name. With frequency 5 the removal
            // is skipped and the new job is added alongside any existing one.
            if ( repeatStartNow != 5 ) {
                //remove existed checking job from job list first.
                deleteCheckForUpdatesJob();
            }

            ITMEHomePageActivator.log( Level.INFO, "Start to create job." );

            List errorTemplateList = new ArrayList();
            Long jobID = jobService.addJob( jobName, tasks, meList, flags, ESMConcurrentActions, ESMMaxTimeout, startDate, untilDate, runDates, jobRepeatType, jobRepeatFrequency,
                    endbasis, interval, intervalcount, repeatDay, selectedindices, errorTemplateList );

            // frequency 5 runs the job right away
            if ( 5 == repeatStartNow ) {
                // The job ID returned by addJob is used to fetch the new job so that it can be
                // executed at once.
                IJob job = jobService.getJob( jobID );
                jobService.executeJob( job );
            }

            ITMEHomePageActivator.log( Level.INFO, "Job has been created." );

            ok = true;
        }

        return ok;
    }

    /**
     * Deletes the existing update check job, if any.
     */
    private void deleteCheckForUpdatesJob() {
        ITask taskToSchedule = taskService.getByTaskID( "UpdateCheckTask" );
        String jobName = getJobNameByTask( taskToSchedule );
        // The job is found by the same task-derived name that generateUpdateJob uses. If no job
        // has that name, nothing happens. A failed delete is only logged and does not stop the
        // caller.
        IJob updateJob = jobService.getJobByName( jobName );
        if ( updateJob != null ) {
            boolean delResult = jobService.deleteJob( updateJob );
            if ( !delResult ) {
                // log the failure as a troubleshooting aid
                ITMEHomePageActivator.log( Level.SEVERE, "fail to delete existed job - " + jobName );

            }
        }
    }

    /**
     * Returns null when a service or the UpdateCheckTask is missing, or when no job has the
     * task-derived name. The lookup uses the name built from the task, not the jobName argument.
     */
    public IJob getUpdateJob( final String jobName ) {
        IJob updateJob = null;
        if ( jobService == null ) {
            ITMEHomePageActivator.log( Level.SEVERE, "Job service is null. Execute fail." );
        }
        else if ( taskService == null ) {
            ITMEHomePageActivator.log( Level.SEVERE, "Task service is null. Execute fail." );
        }
        else {
            ITask taskToSchedule = taskService.getByTaskID( "UpdateCheckTask" );
            if ( taskToSchedule == null ) {
                ITMEHomePageActivator.log( Level.SEVERE, "fail to get schedule task from TaskService." );
            }
            else {
                List<ITask> tasks = new ArrayList<ITask>();
                tasks.add( taskToSchedule );
                String taskJobName = getJobNameByTask( taskToSchedule );
                updateJob = jobService.getJobByName( taskJobName );
            }
        }
        return updateJob;
    }

    /**
     * Removes the update check job.
     *
     * @return true if the job was found and deleted
     */
    public boolean removeUpdateJob() {
        String jnameUB = "";
        boolean ok;
        // The update job is found through the task-derived name.
        IJob updateJob = getUpdateJob( jnameUB );
        if ( updateJob != null ) {
            boolean delResult = jobService.deleteJob( updateJob );
            if ( !delResult ) {
                // log the failure as a troubleshooting aid
                ITMEHomePageActivator.log( Level.SEVERE, "fail to delete existing job - " + jnameUB );
                ok = false;
            }
            else {
                ok = true;
            }
        }
        else {
            // False covers both "no job found" and "delete failed".
            ok = false;
        }

        return ok;
    }

    /**
     * @param compliancePolicySelected true to apply compliance policy, false to remove
     * @throws DuplicateGroupIDException
     * @throws UpdateServiceException
     * @throws ResourceCollectionException
     * @throws IGroupCreationException
     */
    public void applyComplianceSettings( final boolean compliancePolicySelected ) throws DuplicateGroupIDException, UpdateServiceException, ResourceCollectionException,
            IGroupCreationException {
        // True sets up the compliance policy and false removes it. Both calls go to the shared
        // CompliancePolicySetup instance obtained at construction.
        if ( compliancePolicySelected == true ) {
            complianceUtils.setupCompliancePolicy();
        }
        else {
            complianceUtils.removeCompliancePolicy();
        }
    }
}
