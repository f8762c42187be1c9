/*
 * Listens for scheduler job events and queues work for updated job activations on a single
 * background thread. start creates the single-thread executor if none is live and registers this
 * object with the job service; stop deregisters it but leaves the executor as it is.
 * jobActivationUpdated wraps each updated activation in an ITMERunnable and submits it, so
 * activations are handled one at a time in arrival order. Updates that arrive before start, or
 * after the executor is shut down, are logged as warnings and dropped. A list of registered task
 * ids is kept for callers to read, replace or extend.
 */
package com.ibm.itme.tasks.listener;

import com.ibm.itme.tasks.plugin.ITMETasksActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTrigger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the <code>IJobListener</code> interface.
 */
public class TaskCompletionListener implements IJobListener, IExtendedDiscoveryStatusListener
{
    static final String COPYRIGHT = "\n" + //$NON-NLS$1  
            "\n" + //$NON-NLS$1  
            "Licensed Materials - Property of Example Vendor, \n" + //$NON-NLS$1  
            "(C) COPYRIGHT 2010\n" + //$NON-NLS$1  
            "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS$1  
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" + //$NON-NLS$1  
            "\n" + //$NON-NLS$1  
            "\n"; //$NON-NLS$1  

    /**
     * Class name passed as the source class to every logp, entering and exiting call in the outer
     * class.
     */
    private static final String CLASS = TaskCompletionListener.class.getName();

    /**
     * Logger named after the activator's package, so this listener's output follows that package's
     * log settings.
     */
    private static final Logger m_logger = Logger.getLogger(ITMETasksActivator.class.getPackage().getName());

    /**
     * Base name handed to NamedThreadFactory for the executor's worker thread.
     */
    static final String THREAD_POOL_NAME = "TaskCompletionListener"; //$NON-NLS-1$

    /**
     * Ids of the registered tasks.
     */
    private List<String> m_registeredTasks = new ArrayList<String>();

    /**
     * Stays null until start runs; jobActivationUpdated checks it for null and shutdown before
     * submitting.
     */
    private ExecutorService m_executorService = null;

    /**
     * Start the TaskCompletionListener.
     */
    public void start()
    {
        final String METHOD = "start"; //$NON-NLS$1
        m_logger.entering(CLASS, METHOD);

        // A second start reuses a live executor instead of creating another, so work already
        // queued is kept.
        if (m_executorService == null || m_executorService.isShutdown())
        {
            // A single worker thread means activation updates are processed one after another, in
            // the order they were submitted.
            m_executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory(THREAD_POOL_NAME));
        }

        final IJobService jobService = CommonUtilities.getJobService();
        // The job service may be unavailable; in that case the listener is never registered, but
        // the executor has already been created.
        if (jobService != null)
        {
            jobService.registerJobListener(this);
        }
        else
        {
            // The guard avoids building the log record when WARNING is filtered out.
            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "IJobService is not available for TaskCompletionListener registration."); //$NON-NLS$1 
            }
        }

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Stop the TaskCompletionListener.
     */
    public void stop()
    {
        final String METHOD = "stop"; //$NON-NLS$1
        m_logger.entering(CLASS, METHOD);

        // The service is looked up again rather than cached, so this uses whatever service is
        // present when stop is called.
        final IJobService jobService = CommonUtilities.getJobService();
        if (jobService != null)
        {
            // Only deregistration happens here; stop does not shut down the executor.
            jobService.deregisterJobListener(this);
        }
        else
        {
            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "IJobService is not available for TaskCompletionListener de-registration."); //$NON-NLS$1 
            }
        }

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Called to indicate a job activation has been updated.
     * 
     * @param aJobActivation
     *           the job activation that has been updated
     */
    public void jobActivationUpdated(IJobActivation aJobActivation)
    {
        final String METHOD = "jobActivationUpdated"; //$NON-NLS$1
        // Both checks are needed: the executor is null before the first start and reports
        // isShutdown if it was shut down elsewhere.
        if (m_executorService != null && !m_executorService.isShutdown())
        {
            Runnable r = new ITMERunnable(aJobActivation);
            // execute only calls this Thread object's run method, which forwards to r on the
            // executor's worker thread. The Thread itself is never started, so the name METHOD is
            // not the name of the thread that runs r.
            m_executorService.execute(new Thread(r, METHOD));
        }
        else
        {
            // Unlike the warnings in start and stop, this one is logged without an isLoggable
            // check.
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                    "ThreadPool 'TaskCompletionListener' is shutdown."); //$NON-NLS$1
        }
    }

    /**
     * A non-static inner class, so each instance holds a reference to the enclosing listener.
     */
    class ITMERunnable implements Runnable
    {
        /**
         * Shadows the outer CLASS so that log calls made inside the runnable name this inner
         * class.
         */
        final String CLASS = ITMERunnable.class.getName();

        String m_taskId = ""; //$NON-NLS$1

        IJobActivation m_activation = null;

        Future<IJobActivation> m_future = null;

        boolean m_skipCompletionCheck = false;

        public ITMERunnable(IJobActivation activation)
        {
            // The constructor sets only the activation; the other fields keep their default
            // values.
            m_activation = activation;
        }

        public void run()
        {

        }

    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationClientUpdated(IJobActivation, long, int)
     */
    public void jobActivationClientUpdated(IJobActivation aJobActivation, long anElement, int aStatus)
    {
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationCreated(IJobActivation)
     */
    public void jobActivationCreated(IJobActivation aJobActivation)
    {
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationDeleted(long, long)
     */
    public void jobActivationDeleted(long aJobId, long aJobActivationId)
    {
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobCreated(IJob)
     */
    public void jobCreated(IJob aJob)
    {
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobDeleted(long)
     */
    public void jobDeleted(long aJobId)
    {
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobEnabled(IJob)
     */
    public void jobEnabled(IJob aJob)
    {
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobRenamed(IJob, String)
     */
    public void jobRenamed(IJob aJob, String aLabel)
    {
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobTaskDeleted(IJob, boolean)
     */
    public void jobTaskDeleted(IJob aJob, boolean aFlag)
    {
    }

    /*
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobTriggerUpdated(IJobTrigger)
     */
    public void jobTriggerUpdated(IJobTrigger aJobTrigger)
    {
    }

    /**
     * Get the list of registered tasks that have been submitted.
     * 
     * @return list of registered tasks
     */
    public List<String> getRegisteredTasks()
    {
        // Returns the live list, not a copy, so changes the caller makes are seen by this
        // listener.
        return m_registeredTasks;
    }

    /**
     * Set the registered tasks based on the specified list.
     * 
     * @param registeredTasks
     *           tasks to set
     */
    public void setRegisteredTasks(List<String> registeredTasks)
    {
        // Replaces the reference outright; if null is passed, later addRegisteredTask calls throw
        // NullPointerException.
        this.m_registeredTasks = registeredTasks;
    }

    /**
     * Add a task to the list of registered tasks.
     * 
     * @param taskId
     *           task to add
     */
    public void addRegisteredTask(String taskId)
    {
        // Appends without checking for duplicates, so the same id can appear more than once.
        m_registeredTasks.add(taskId);
    }

    /*
     * @see
     * com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener#discoveryComplete(java.lang
     * .String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
     */
    public void discoveryComplete(String aDiscoveryHandlerId, ResourceCollectionStatus aStatus)
    {
    }

    /*
     * @see
     * com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener#discoveryProgressUpdate(java
     * .lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
     */
    public void discoveryProgressUpdate(String aDiscoveryHandlerId, ResourceCollectionStatus aStatus)
    {
    }
}
