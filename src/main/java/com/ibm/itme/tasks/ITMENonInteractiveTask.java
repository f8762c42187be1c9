/*
 * Base class for non-interactive tasks that answers the display and targeting questions with
 * defaults and serves job data for each run. Job data lives in a map keyed by job activation ID,
 * and each entry maps a data key to a value. getJobData looks up the entry for one activation and
 * can poll it until a value appears or a timeout in seconds runs out. Listeners registered here
 * are held in a list without duplicates. Most display methods print a trace line to standard
 * output before returning.
 */
package com.ibm.itme.tasks;

import com.ibm.itme.common.util.ITMEResourceFilterUtility;
import com.ibm.itme.tasks.plugin.ITMETasksActivator;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

public abstract class ITMENonInteractiveTask extends DefaultNoninteractiveTask implements ITaskDisplayInfo
{

    /** Copyright */
   static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$
    
   /**
    * The outer key is an activation ID, and the inner map holds one run's values by data key;
    * getJobData reads the inner map again after each sleep.
    */
   private final Map<Long,Map<String,Object>> m_jobData = new HashMap<Long,Map<String,Object>>();
   private final List<IDataAccessJobListener> m_jobListeners = new ArrayList<IDataAccessJobListener>();
   
  
    /**
     * Returns the key itself for every locale, so keys serve as the display text.
     */
    public String getString(String key, Locale locale) {
		return key;
	}
    
    /**
     * The task serves as its own display info, since it implements ITaskDisplayInfo.
     */
    public ITaskDisplayInfo getDisplayInfo() {
    	System.out.println("Base ITME Task getDisplayInfo");
		return this;
	}

	public ResourceListCriteria getTargetSpec()
    {
		System.out.println("Base ITME Task getTargetSpec");
		return ITMEResourceFilterUtility.getSystemTargetCriteria();//retrieve all the systems
    }


    /**
     * custom task?
     */
    public boolean isCustomTask()
    {
    	System.out.println("Base ITME Task isCustomTask");
        return false;
    }


    /**
     * single or mass targeted?
     */
    public int isTargeted()
    {
    	System.out.println("Base ITME Task isTargeted");
        return 1;
    }

    /**
     * is MultiTargeted
     */
    public boolean isMultiTargeted()
	{
    	System.out.println("Base ITME Task isMultiTargeted");
		return false;
	}


    /**
     * Return a user visible String for this task in the passed in locale
     * 
     * @param locale
     *            User visible String locale
     * @return User visible String in the passed in locale for a task.
     */
    public String getTitle(Locale locale)
    {
    	System.out.println("Base ITME Task getTitle");
        return "Base ITME non-interactive task";
    }

	public boolean isHidden()
	{
		System.out.println("Base ITME Task isHidden");
		return false;
	}
	public boolean isSchedulable()
	{
		System.out.println("Base ITME Task isSchedulable");
		return true;
	}
	
	  static final String CLASS = ITMENonInteractiveTask.class.getName();

	/**
	 * List.contains compares with equals, so registering the same listener twice keeps one entry.
	 */
	public void registerJobListener(IDataAccessJobListener jobListener)
    {
        if (!m_jobListeners.contains(jobListener))
        {
            m_jobListeners.add(jobListener);
        }
    }
	
    public Object getJobData(IJobActivation jobActivation, String dataKey, Long timeout)
     {
         Object data = null;
         
         Long key = jobActivation.getActivationID();
         
         // An unknown activation ID returns null at once, with no wait, after a warning is logged.
         if (m_jobData.containsKey(key))
         {
             Map<String, Object> dataObjects = m_jobData.get(key);
             data = dataObjects.get(dataKey);
             
             long sleepTotal = 0;
             long interval = 1000;
             
             // Timeout is in seconds and polling runs once a second. A timeout of 3 gives at most
             // three sleeps, and a null, zero or negative timeout gives none. The loop ends early
             // once the value is non-null.
             while ((data == null) && (timeout != null) && (sleepTotal < timeout * 1000))
             {
                 // An interrupt is swallowed, and the full interval is still added to the total.
                 try
                 {
                     Thread.sleep(interval);
                 }
                 catch (InterruptedException ex)
                 {}
                 
                 sleepTotal += interval;
                 data = dataObjects.get(dataKey);
             }
         }
         else
         {
             ITMETasksActivator.getLogger().logp(Level.WARNING, 
                                                          CLASS, 
                                                          "getJobData", //$NON-NLS-1$
                                                          "Unable to retrieve job data for key '" + dataKey + "' using activation '" + key + 
                                                          "'. The job may have already completed and notifications have been sent to " + 
                                                          "registered listeners. Current job status: " + jobActivation.getStatus()); //$NON-NLS-1$
         }
         
         return data;
     }
}
