/* Stand-in for the management server API com.ibm.usmi.services.scheduler.IJobService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.scheduler;

public interface IJobService {

    void registerJobListener(IJobListener listener);

    void deregisterJobListener(IJobListener listener);

/**
     * Adds a job running the tasks on the targets (the many schedule, message and conflict values of
     * the server are kept as given); returns the job id.
     */
    long addJob(String name, java.util.List<com.ibm.usmi.services.task.ITask> tasks,
            java.util.List<com.ibm.usmi.services.manageableelement.IManageableElement> targets, int a, int b, int c,
            java.util.Date start, Object schedule, Object scheduleInfo, int scheduleType, int masterJobId, int severity,
            int messageId, int scheduleId, int scheduleCode, Object messageParms,
            java.util.List<com.ibm.sysmgmt.resource.collection.Property> properties, String processKey, int conflictStrategy,
            int timeout, int targetWindowStart, String processName, java.util.Locale locale) throws com.ibm.sysmgmt.utils.MessageException;

IJob getJob(long jobId);

boolean executeJob(IJob job) throws com.ibm.sysmgmt.utils.MessageException;
    /** The job with the name, null when there is none. */
    default IJob getJobByName(String name) { for (IJob j : getAllJobs()) if (name != null && name.equals(j.getName())) return j; return null; }
    /** Removes the job; true when it was known. */
    default boolean deleteJob(IJob job) { return false; }
    /**
     * Adds a scheduled job (first run, last date, run dates, repeat type and frequency, end basis,
     * interval and count, day of repeat, chosen days); schedule errors go into errorTemplates.
     */
    default long addJob(String name, java.util.List<com.ibm.usmi.services.task.ITask> tasks,
            java.util.List<com.ibm.usmi.services.manageableelement.IManageableElement> targets, int flags, int concurrentActions,
            int timeout, java.util.Date start, java.util.Date until, java.util.List runDates, int repeatType, int repeatFrequency,
            int endBasis, int interval, int intervalCount, int repeatDay, int[] selectedDays, java.util.List errorTemplates)
            throws com.ibm.sysmgmt.utils.MessageException {
        return addJob(name, tasks, targets, flags, concurrentActions, timeout, start, until, runDates, repeatType, 0, 0, 0, 0, 0,
                selectedDays, null, null, 0, timeout, 0, name, java.util.Locale.getDefault());
    }
    default java.util.List<IJob> getAllJobs() { return new java.util.ArrayList<IJob>(); }
}
