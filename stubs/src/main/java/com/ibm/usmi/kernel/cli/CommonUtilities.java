/* Stand-in for the management server API com.ibm.usmi.kernel.cli.CommonUtilities (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.cli;

public class CommonUtilities {

    /** The server job service: keeps the registered job listeners in memory and tells them of job activations. */
    public static com.ibm.usmi.services.scheduler.IJobService getJobService() {
        return JobService.INSTANCE;
    }

    /** Job service of the stand-in server. */
    public static final class JobService implements com.ibm.usmi.services.scheduler.IJobService {
        static final JobService INSTANCE = new JobService();
        private final java.util.List<com.ibm.usmi.services.scheduler.IJobListener> m_listeners =
                new java.util.concurrent.CopyOnWriteArrayList<com.ibm.usmi.services.scheduler.IJobListener>();
        public void registerJobListener(com.ibm.usmi.services.scheduler.IJobListener listener) {
            if (!m_listeners.contains(listener)) m_listeners.add(listener);
        }
        public void deregisterJobListener(com.ibm.usmi.services.scheduler.IJobListener listener) {
            m_listeners.remove(listener);
        }
        private final java.util.Map<Long, Job> m_jobs = new java.util.concurrent.ConcurrentHashMap<Long, Job>();
        private final java.util.concurrent.atomic.AtomicLong m_nextJobId = new java.util.concurrent.atomic.AtomicLong(1);

        /** A job of the stand-in: its tasks, targets and task properties, and how often it ran. */
        public static final class Job implements com.ibm.usmi.services.scheduler.IJob {
            final long id;
            final String name;
            final java.util.List<com.ibm.usmi.services.task.ITask> tasks;
            final java.util.List<com.ibm.usmi.services.manageableelement.IManageableElement> targets;
            final java.util.List<com.ibm.sysmgmt.resource.collection.Property> properties;
            volatile int runs;
            Job(long id, String name, java.util.List<com.ibm.usmi.services.task.ITask> tasks,
                    java.util.List<com.ibm.usmi.services.manageableelement.IManageableElement> targets,
                    java.util.List<com.ibm.sysmgmt.resource.collection.Property> properties) {
                this.id = id; this.name = name; this.tasks = tasks; this.targets = targets; this.properties = properties;
            }
            public long getJobId() { return id; }
            public String getName() { return name; }
            public int getRuns() { return runs; }
        }

        public long addJob(String name, java.util.List<com.ibm.usmi.services.task.ITask> tasks,
                java.util.List<com.ibm.usmi.services.manageableelement.IManageableElement> targets, int a, int b, int c,
                java.util.Date start, Object schedule, Object scheduleInfo, int scheduleType, int masterJobId, int severity,
                int messageId, int scheduleId, int scheduleCode, Object messageParms,
                java.util.List<com.ibm.sysmgmt.resource.collection.Property> properties, String processKey, int conflictStrategy,
                int timeout, int targetWindowStart, String processName, java.util.Locale locale) {
            long id = m_nextJobId.getAndIncrement();
            m_jobs.put(id, new Job(id, name, tasks, targets, properties));
            return id;
        }

        public boolean deleteJob(com.ibm.usmi.services.scheduler.IJob job) {
            return job != null && m_jobs.remove(job.getJobId()) != null;
        }

        public java.util.List<com.ibm.usmi.services.scheduler.IJob> getAllJobs() {
            return new java.util.ArrayList<com.ibm.usmi.services.scheduler.IJob>(m_jobs.values());
        }

        public com.ibm.usmi.services.scheduler.IJob getJob(long jobId) {
            return m_jobs.get(jobId);
        }

        /** Runs the job: false when it is unknown or has no task or target. */
        public boolean executeJob(com.ibm.usmi.services.scheduler.IJob job) {
            Job j = job == null ? null : m_jobs.get(job.getJobId());
            if (j == null || j.tasks == null || j.tasks.isEmpty() || j.targets == null || j.targets.isEmpty()) return false;
            j.runs++;
            return true;
        }

        public java.util.List<com.ibm.usmi.services.scheduler.IJobListener> getJobListeners() {
            return java.util.Collections.unmodifiableList(m_listeners);
        }
    }

    /** The strings of a CLI bundle in the locale; a message goes to stderr when the bundle is not there for it. */
    public static ResourceBundleLoader getResourceBundleLoader(java.util.Locale locale, String bundleName, ClassLoader loader,
            java.io.PrintWriter stderr) {
        ResourceBundleLoader rbl = new ResourceBundleLoader(bundleName, locale, loader);
        if (!rbl.isLocaleValid() && stderr != null) stderr.println("Locale " + locale + " is not supported by " + bundleName);
        return rbl;
    }
}
