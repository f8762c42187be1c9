package com.ibm.itme.tasks;

import java.util.List;

/** 
 * The interface for a task command manager.
 *
 */
public interface IFrmTaskService
{
    
	/** Copyright */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$
    
    
    /**
     * Has this task service been properly initialized?
     * @return true, if it is properly initialized; false otherwise.
     */
    boolean isInitialized();
        

    /**
     * Get valid tasks
     * @return List<CommonTask>
     */
    List<CommonTask> getTaskList();


}
