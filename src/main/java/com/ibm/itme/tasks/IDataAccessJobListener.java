package com.ibm.itme.tasks;

import com.ibm.usmi.services.scheduler.IJobActivation;

/**
 * IDataAccessJobListener interface
 */
public interface IDataAccessJobListener {

    /**
     * Called once a job finishes; implementations read data through task.getJobData while the
     * job's entry still exists.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$
    
    /**
     * When a job has completed, this method will be called by the task so that the JobDataReader can process the job data.
     * @param jobActivation The IJobActivation
     * @param task The task
     */
    void jobCompleted(IJobActivation jobActivation, ITMENonInteractiveTask task);
    
}
