package com.ibm.itme.tasks;

import com.ibm.itme.tasks.plugin.ITMETasksActivator;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Job Data Reader to access job data from an IJobActivation
 *
 */
public class TaskJobDataReader implements IDataAccessJobListener
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$
    static final String CLASS = TaskJobDataReader.class.getName();
    private static Logger m_logger = ITMETasksActivator.getLogger();
    static final long SLEEP_INTERVAL = 3000L;
    
    private ITMENonInteractiveTask m_task = null;
    private IJobActivation m_jobActivation = null;
    private final HashMap<String, Object> m_jobDataKeysMap = new HashMap<String, Object>();
    private boolean m_isJobActivationCompleted = false;
    private boolean m_isTimeout = false;
    
    
    /**
     * Constructor
     * @param task The task
     * @param jobDataKeysList Job Activation data keys list
     */
    public TaskJobDataReader(ITMENonInteractiveTask task, List<String> jobDataKeysList)
    {
        m_task = task;
        m_task.registerJobListener(this);
        
        // Every key starts out mapped to null, which is why a stored null cannot be told apart
        // from data not yet read.
        for (String jobDataKey : jobDataKeysList)
        {
            // A null key is rejected mid-loop; keys placed before it stay in the map and this
            // listener stays registered.
            if (jobDataKey == null)
            {
                throw new IllegalArgumentException("jobDataKey == null");
            }
            
            synchronized (m_jobDataKeysMap)
            {
                m_jobDataKeysMap.put(jobDataKey, null);
            }
        }
    }

    /**
     * Set job activation. Must be called before blockUntilJobActivationCompletes() and/or getJobData() are called.
     * @param jobActivation Job Activation 
     */
    public void setJobActivation(IJobActivation jobActivation)
    {
        final String METHOD = "setJobActivation";
        m_logger.entering(CLASS, METHOD);
        
        // The activation can be set only once; a second call throws even when it passes the same
        // object.
        if (m_jobActivation != null)
        {
            throw new IllegalArgumentException("IJobActivation is already set.");
        }
        
        m_jobActivation = jobActivation;
                
        m_logger.exiting(CLASS, METHOD);
    }
    
    
    @Override
    public void jobCompleted(IJobActivation jobActivation, ITMENonInteractiveTask task)
    {
        final String METHOD = "jobCompleted";
        m_logger.entering(CLASS, METHOD);
        
        // Wait for client to call setJobActivation
        while (m_jobActivation == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Waiting for client to call setJobActivation method...");
            
            try {
                Thread.sleep(SLEEP_INTERVAL);
            } catch (InterruptedException e) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred while waiting for client to call setJobActivation method...");
            }            
        }
        
        // Compared by identity: notices for other activations of the same task are ignored.
        if (jobActivation != m_jobActivation)
        {
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "jobActivation != m_jobActivation (will ignore this jobCompleted notification)");
            }
            
            return;
        }
        
        Collection<String> keySet = null;
        
        synchronized (m_jobDataKeysMap)
        {
            // The key set is a live view. Iterating it outside the lock is fine only because put
            // on existing keys leaves the map's structure unchanged.
            keySet = m_jobDataKeysMap.keySet();
        }
        
        for (String jobDataKey : keySet)
        {
            // A null timeout takes one read with no polling; data the task has already dropped is
            // cached as null.
            Object jobData = m_task.getJobData(m_jobActivation, jobDataKey, null);
            
            synchronized (m_jobDataKeysMap)
            {
                m_jobDataKeysMap.put(jobDataKey, jobData);
            }
        }
        
        // Set after every key is cached, so readers that see true find the final values. The field
        // is not volatile, so another thread may see the change late.
        m_isJobActivationCompleted = true;
        
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Blocks until the job activation has completed
     * @param timeout If not null and greater than zero, the maximum time to wait in seconds.
     * @return Flag indicating whether or not the operation timed out (true=timed out, false=did not time out)
     */
    public boolean blockUntilJobActivationCompletes(Long timeout)
    {
        final String METHOD = "blockUntilJobActivationCompletes";
        m_logger.entering(CLASS, METHOD);

        if (m_jobActivation == null)
        {
            throw new RuntimeException("Client must call setJobActivation method before calling 'blockUntilJobActivationCompletes' method");
        }
        
        // Seconds to ms, e.g. 5 -> 5000. Null or 0 means no wait; a negative value means wait
        // forever.
        long timeoutMillis;
        
        if (timeout == null)
        {
            timeoutMillis = 0;
        }
        else
        {
            timeoutMillis = timeout.longValue() * 1000;
        }
        
        // A no-wait call returns true and marks a timeout even when the job already completed.
        if (timeoutMillis == 0)
        {                
            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Caller specified 'no wait' resulting in automatic timeout. Skipping block.");
            }
            
            m_isTimeout = true;
            return true;
        }
        
        if (timeoutMillis < 0)
        {
            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Caller specified 'infinite wait'.");
            }
        }
        
        if (m_logger.isLoggable(Level.FINEST))
        {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "m_isJobActivationCompleted = " + m_isJobActivationCompleted);
        }

        long startTimeMillis = System.currentTimeMillis();
        long elapsedTimeMillis = 0;

        while (!m_isJobActivationCompleted)
        {
            // Wait for job activation to complete...
            try {
                // Checks once every 3 s, so the real wait can run up to one interval past the
                // timeout.
                Thread.sleep(SLEEP_INTERVAL);
            } catch (InterruptedException e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred while waiting for IJobActivation to complete.");
            }
            
            elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
            
            // Check to see if we have exceeded the timeout limit
            if ((timeoutMillis >= 0) && 
                (elapsedTimeMillis >= timeoutMillis))
            {
                m_isTimeout = true;
                
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Operation timed out while waiting for IJobActivation to complete.");
                
                return true;
            }
        }
        
        m_logger.exiting(CLASS, METHOD);
        
        return false;
    }

    /**
     * Get job data from Job Activation
     * @param jobDataKey Job Activation data key
     * @param timeout If not null and greater than zero, the maximum time to wait in seconds.
     * @return The job data for the specified jobDataKey; null if timeout occurs.
     */
    public Object getJobData(String jobDataKey, Long timeout)
    {
        final String METHOD = "getJobData";
        m_logger.entering(CLASS, METHOD);
        
        if (m_jobActivation == null)
        {
            throw new RuntimeException("Client must call setJobActivation method before calling 'getJobData' method");
        }
        
        long timeoutMillis;
        
        if (timeout == null)
        {
            timeoutMillis = 0;
        }
        else
        {
            timeoutMillis = timeout.longValue() * 1000;
        }
        
        if (m_logger.isLoggable(Level.WARNING))
        {
            if (timeoutMillis == 0)
            {    
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Caller specified 'no wait'.");
            }
            else if (timeoutMillis < 0)
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Caller specified 'infinite wait'.");
            }
        }

        long startTimeMillis = System.currentTimeMillis();
        long elapsedTimeMillis = 0;
        Object jobData = null;
        
        // Sleeps before the first check, so even a no-wait call takes about 3 s. A 0 timeout then
        // leaves after a single pass.
        do
        {            
            // Wait for job activation to complete...
            try {
                Thread.sleep(SLEEP_INTERVAL);
            } catch (InterruptedException e) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred while waiting for job-data for key '" + jobDataKey + "'.");
            }
            
            // Has the IJobActivation completed already?
            if (m_isJobActivationCompleted)
            {
                if (m_logger.isLoggable(Level.FINEST))
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD, "JobActivation completed. elapsedTimeMillis = " + elapsedTimeMillis);
                }
                
                // Yes, then get the job data
                synchronized (m_jobDataKeysMap)
                {
                    jobData = m_jobDataKeysMap.get(jobDataKey);
                }
                
                if (jobData == null)
                {
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        // WARNING: The job completed but there is no job data available.
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "The job completed but there is no job-data available for key '" + jobDataKey + "'.");
                    }
                    
                    return null;
                }
                else
                {
                    if (m_logger.isLoggable(Level.FINEST))
                    {
                        m_logger.logp(Level.FINEST, CLASS, METHOD, "Found Job Data after Task completed. Returning...");
                    }
                    
                    return jobData;
                }
            }
            
            // JobActivation has NOT completed, try retrieving the job data again...
            jobData = m_task.getJobData(m_jobActivation, jobDataKey, null);
            
            if (jobData != null)
            {
                if (m_logger.isLoggable(Level.FINEST))
                {
                    // Job data found, return it...
                    m_logger.logp(Level.FINEST, CLASS, METHOD, "Found Job Data before Task completed. Returning...");
                }
                
                return jobData;
            }

            elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
            
            // Check to see if we have exceeded the timeout limit
            if ((timeoutMillis >= 0) && 
                (elapsedTimeMillis >= timeoutMillis))
            {
                m_isTimeout = true;
                
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Operation timed out while waiting for job-data for key '" + jobDataKey + "'.");
                
                return null;
            }
        }
        while (jobData == null);
        
        // Exit is logged only on this path; the early returns skip it.
        m_logger.exiting(CLASS, METHOD);
        
        return jobData;
    }
    
    /**
     *  Is operation timed out? 
     *  @return true = operation timed out; otherwise, false (operation did not time out).
     */
    public boolean isTimeout()
    {
        return m_isTimeout;
    }

    /**
     * Is Job Activation completed yet?
     * @return TRUE if Job Completed yet
     */
    public boolean isJobActivationCompleted()
    {
        final String METHOD = "isJobActivationCompleted";
        
        if (m_jobActivation == null)
        {
            throw new RuntimeException("Client must call setJobActivation method before calling 'isJobActivationCompleted' method");
        }
                
        return m_isJobActivationCompleted;
    }
}
